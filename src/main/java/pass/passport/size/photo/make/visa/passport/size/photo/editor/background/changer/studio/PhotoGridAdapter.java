/*
 * Backs a grid with a list of Uris: count and item come straight from the list, the item id is the
 * position, and every cell is decoded again from its Uri each time it is bound.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.util.List;

/**
 * Grid of square, downsampled thumbnails, one per photo Uri. getItem returns the Uri.
 */
public class PhotoGridAdapter extends BaseAdapter {
    /** Longest side a thumbnail is decoded at. */
    private static final int THUMB_SIZE = 256;
    private final Context context;
    /**
     * Raw list; getView casts each element to Uri, so any other element type throws
     * ClassCastException.
     */
    private final List photoList;

    public PhotoGridAdapter(GalleryActivity activity, Context context, List photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    @Override
    public int getCount() {
        return photoList.size();
    }

    @Override
    public Object getItem(int position) {
        return photoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        // A recycled cell keeps its scale type, so it is set only on a new view.
        if (imageView == null) {
            imageView = new CustomSquareImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        try {
            // Decoded on every bind, on the UI thread, with no cache; scrolling back decodes the
            // same file again.
            imageView.setImageBitmap(BitmapUtils.loadBitmap((Uri) photoList.get(position), context, THUMB_SIZE));
        } catch (IOException e) {
            // An unreadable file leaves an empty cell.
            imageView.setImageBitmap(null);
        }
        return imageView;
    }
}
