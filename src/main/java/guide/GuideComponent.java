package guide;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A view shown next to the highlighted target of a guide mask.
 */
public interface GuideComponent {
    /**
     * GuideMaskView centres a view on the target for any anchor other than the four sides,
     * ANCHOR_OVER included.
     */
    int ANCHOR_LEFT = 1, ANCHOR_TOP = 2, ANCHOR_RIGHT = 3, ANCHOR_BOTTOM = 4, ANCHOR_OVER = 5;
    int FIT_START = 16, FIT_END = 32, FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    /** @return where the view sits against the target (ANCHOR_*) */
    int getAnchor();

    /** @return how the view lines up along the target's side (FIT_*) */
    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
