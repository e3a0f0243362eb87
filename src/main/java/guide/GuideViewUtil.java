package guide;

import android.graphics.Rect;
import android.view.View;

public class GuideViewUtil {

    /** The view's bounds in the window, less the given origin (the mask's own position). */
    public static Rect getViewAbsRect(View view, int parentX, int parentY) {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        Rect rect = new Rect();
        // Uses the measured size, so the view must have been measured. Subtracting the mask origin
        // gives the rect in mask coordinates.
        rect.set(loc[0], loc[1], loc[0] + view.getMeasuredWidth(), loc[1] + view.getMeasuredHeight());
        rect.offset(-parentX, -parentY);
        return rect;
    }
}
