/*
 * Wraps the activity's window content in a sliding drawer. The constructor takes the decor's first
 * child, stacks it above a padded container that holds both menus, and puts itself in the decor.
 * The toggle methods start a Scroller animation, and computeScroll moves slidingView one frame at
 * a time; once the animation rests, it sets the overlay and menu visibility. onMeasure records the
 * menu widths that the toggles use as scroll distances, so a toggle before the first measure
 * scrolls by 0.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Side drawer. It moves the activity's content into slidingView and puts itself in the decor view,
 * with the menus behind. Opening the left menu scrolls slidingView to -leftMenuWidth, so the
 * content slides right and shows the menu; a closed menu is INVISIBLE (still measured).
 */
class AdHelper extends FrameLayout {
    /**
     * Holds the original content and the overlay; opening a menu changes only its scroll offset,
     * never its layout position.
     */
    final FrameLayout slidingView;
    /**
     * insetContainer gets padding from the visible display frame on every measure, and it holds
     * both menus.
     */
    final PaddedLayout insetContainer, leftMenu, rightMenu;
    /**
     * Shared by both toggles, and read by computeScroll on every frame.
     */
    final Scroller scroller;
    final SwipeHandler leftSwipeHandler = new LeftSwipeHandler(this, this);
    final SwipeHandler rightSwipeHandler = new RightSwipeHandler(this, this);
    /**
     * Covers the content while a menu is open; a tap on it goes to a ToggleClickListener.
     */
    private final ClickableOverlay overlay;
    /**
     * Set from the menus' measured widths in onMeasure, and 0 until the first measure.
     */
    int leftMenuWidth, rightMenuWidth;
    /**
     * Scroller durations in milliseconds.
     */
    int leftScrollDuration = 180, rightScrollDuration = 180;

    AdHelper(Activity activity) {
        super(activity);
        scroller = new Scroller(activity, new AccelerateDecelerateInterpolator());
        // Child 0 of the decor is taken as the content; it must be removed first because a view
        // that still has a parent cannot be added to slidingView.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);

        insetContainer = new PaddedLayout(this, activity);
        insetContainer.setWeightSum(1f);
        leftMenu = new PaddedLayout(this, activity);
        rightMenu = new PaddedLayout(this, activity);
        // INVISIBLE keeps leftMenu in layout, so onMeasure gets its width before it is first
        // opened.
        leftMenu.setVisibility(INVISIBLE);
        rightMenu.setVisibility(GONE);
        // The left menu takes 80% of the width, whatever its layout asks for. Nothing is ever
        // attached to the right menu, so it stays 0 wide.
        insetContainer.addView(leftMenu, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 0.8f));
        insetContainer.addView(rightMenu);
        addView(insetContainer);

        // slidingView is added after insetContainer, so it draws above the menus and hides them
        // until it scrolls.
        slidingView = new FrameLayout(activity);
        slidingView.addView(content);
        overlay = new ClickableOverlay(this, activity);
        overlay.setOnClickListener(new ToggleClickListener(this));
        // Stays hidden until computeScroll finds a menu open.
        overlay.setVisibility(GONE);
        slidingView.addView(overlay);
        addView(slidingView);
        decor.addView(this);
    }

    /** Inflates the menu layout into leftMenu, so the activity's findViewById finds its views. */
    void setupMenu(int layoutRes) {
        // attachToRoot is true, so the inflated views become children of leftMenu directly.
        LayoutInflater.from(getContext()).inflate(layoutRes, leftMenu, true);
    }

    /** The menu button: opens the left menu, or closes it when open. */
    void toggleMenu() {
        toggleLeftMenu();
    }

    /** A menu row was tapped: the menu slides shut. */
    void closeMenu() {
        // Any nonzero scroll counts as open, even in the middle of an animation; toggleLeftMenu
        // then scrolls by -x back to 0.
        if (slidingView.getScrollX() != 0) {
            toggleLeftMenu();
        }
    }

    void toggleLeftMenu() {
        int x = slidingView.getScrollX();
        // With leftMenuWidth 640: from closed, startScroll(0, 0, -640, …) ends at -640; toggling
        // again gives dx = 640, ending at 0.
        if (x == 0) {
            leftMenu.setVisibility(VISIBLE);
            rightMenu.setVisibility(GONE);
        }
        scroller.startScroll(x, 0, x == 0 ? -leftMenuWidth : -x, 0, leftScrollDuration);
        // invalidate leads to a draw, which calls computeScroll, which drives the animation.
        invalidate();
    }

    void toggleRightMenu() {
        int x = slidingView.getScrollX();
        if (x == 0) {
            rightMenu.setVisibility(VISIBLE);
            leftMenu.setVisibility(GONE);
        }
        // A positive dx scrolls the content left to show the right menu; from open, -x returns the
        // scroll to 0.
        scroller.startScroll(x, 0, x == 0 ? rightMenuWidth : -x, 0, rightScrollDuration);
        invalidate();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Drags go to the handler of the menu that is showing.
        if (leftMenu.getVisibility() == VISIBLE) {
            return leftSwipeHandler.handleTouch(event);
        }
        return rightSwipeHandler.handleTouch(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Rect frame = new Rect();
        // The padding is applied before super.onMeasure, so the menus are measured inside it.
        getWindowVisibleDisplayFrame(frame);
        insetContainer.applyPadding(frame);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure, because measured widths are set only then.
        leftMenuWidth = leftMenu.getMeasuredWidth();
        rightMenuWidth = rightMenu.getMeasuredWidth();
    }

    @Override
    public void computeScroll() {
        // computeScroll runs on every draw. On the last frame computeScrollOffset still returns
        // true but isFinished is true, so control falls through to the at-rest settling below.
        if (scroller.computeScrollOffset()) {
            slidingView.scrollTo(scroller.getCurrX(), 0);
            if (!scroller.isFinished()) {
                // Asks for another frame, which calls computeScroll again.
                postInvalidate();
                return;
            }
        }
        // At rest: the overlay covers the content while a menu is open; a closed menu is hidden
        // again, leaving the left one as the default.
        boolean open = slidingView.getScrollX() != 0;
        overlay.setVisibility(open ? VISIBLE : GONE);
        if (!open) {
            // INVISIBLE rather than GONE, so leftMenu keeps its measured width for the next open.
            leftMenu.setVisibility(INVISIBLE);
            rightMenu.setVisibility(GONE);
        }
    }
}
