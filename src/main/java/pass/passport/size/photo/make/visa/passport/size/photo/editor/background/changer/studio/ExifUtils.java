/*
 * Reads an image file's EXIF orientation tag and turns it into a rotation in degrees (0, 90, 180
 * or 270) for showing the image upright.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.media.ExifInterface;
import android.text.TextUtils;

public class ExifUtils 
{
	public static int getExifRotation(String imgPath){

		// Stays 0 when the tag is missing or not a number, is a flip or transpose value, or when
		// opening the file throws.
		int degree = 0;
		try {
			ExifInterface exif = new ExifInterface(imgPath);
			String exifOrientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
			if (!TextUtils.isEmpty(exifOrientation)) 
			{
				int orientation = Integer.parseInt(exifOrientation);
				switch (orientation) 
				{
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
				}
			}
		} catch (Exception ex) {
		}
		
		
		return degree;
	}
}
