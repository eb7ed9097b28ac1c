/*
 * A float 2D point that normalizes in place; angleBetween normalizes both arguments, changing
 * them, and returns v2's direction minus v1's, in degrees.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.graphics.PointF;

public class Vector2D extends PointF {
	
	public static float angleBetween(Vector2D v1, Vector2D v2) {
		v1.normalize(); v2.normalize();
		return (float) Math.toDegrees(Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x));
	}
	
	public void normalize() {
		float length = (float) Math.sqrt((x * x + y * y));
		x = x / length;
		y = y / length;
	}
}
