/*
 * An ImageView whose onMeasure sets both measured dimensions from the width spec it is given.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomSquareImageView extends ImageView {

	public CustomSquareImageView(Context context)
	{
		super(context);
	}

	public CustomSquareImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Runs after super, so the width-based values replace the size the image measured for
		// itself.
		setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
	}
}
