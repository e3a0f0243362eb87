// Replacement for the unserved guide-view library: the settings of a guide mask.
package com.binioter.guideview;

import android.view.View;

public class Configuration {
    /** the view to highlight */
    public View targetView;
    /** padding of the highlight, then its left, top, right and bottom paddings */
    public int padding, paddingLeft, paddingTop, paddingRight, paddingBottom;
    /** true: touches outside the highlight pass through to the screen below */
    public boolean outsideTouchable;
    /** mask alpha (0-255) */
    public int alpha = 255;
    /** id of the view to highlight when targetView is null */
    public int targetViewId = -1;
    /** corner radius of the highlight */
    public int corner;
    /** highlight shape: 0 rectangle, 1 circle */
    public int highlightShape;
    /** mask colour resource */
    public int maskColorId = android.R.color.black;
    /** true: the highlighted view is drawn over the mask as well */
    public boolean overlayTarget;
    /** enter animation resource, -1 for none */
    public int enterAnimationId = -1;
}
