/*
 * A FrameLayout that sets its measured height from the width spec, so its shape follows its width.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomSquareFrameLayout extends FrameLayout {

	public CustomSquareFrameLayout(Context context)
	{
		super(context);
	}

	public CustomSquareFrameLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Both dimensions get the width spec unchanged, replacing the size that super just
		// computed.
		setMeasuredDimension(widthMeasureSpec, widthMeasureSpec);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Super receives w as the new height as well.
		super.onSizeChanged(w, w, oldw, oldh);
	}
}
