/*
 * Runnable that plays anim_test on the first child of toolScroll; getChildAt(0) returns null when
 * the scroll view has no child, so toolScroll needs one.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.view.animation.AnimationUtils;

class EnhanceStartAnimationTask implements Runnable {
    final EnhanceActivity activity;

    EnhanceStartAnimationTask(EnhanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.toolScroll.getChildAt(0).startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.anim_test));
    }
}
