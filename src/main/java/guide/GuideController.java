package guide;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.binioter.guideview.Configuration;

/**
 * One shown guide: its settings, components and mask; dismissing it takes the mask away.
 */
public class GuideController implements View.OnKeyListener, View.OnTouchListener {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    public interface OnSlideListener {
        void onSlideListener(boolean up);
    }

    public GuideComponent[] components;
    public Configuration configuration;
    public OnVisibilityChangedListener visibilityListener;
    public OnSlideListener slideListener;
    public GuideMaskView maskView;

    public void dismiss() {
        // A second call does nothing, so onDismiss is heard once per mask.
        if (maskView == null) return;
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
        if (visibilityListener != null) {
            visibilityListener.onDismiss();
        }
    }

    /** The back key closes the guide. */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts on the key's release only. The press itself returns false and is left for others.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismiss();
            return true;
        }
        return false;
    }

    /** A touch on a mask that lets nothing through closes the guide. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        // Every event is consumed, even those that do not dismiss, so no touch reaches the views
        // under the mask.
        return true;
    }
}
