/*
 * Calls the controller's visibilityListener.onShown when the enter animation ends, and does
 * nothing if no listener is set at that moment; the start and repeat events are ignored.
 */
package guide;

import android.view.animation.Animation;

/**
 * Tells the guide's listener it is shown once its enter animation ends.
 */
public class GuideEnterAnimListener implements Animation.AnimationListener {

    private final GuideController controller;

    public GuideEnterAnimListener(GuideController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (controller.visibilityListener != null) {
            controller.visibilityListener.onShown();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
