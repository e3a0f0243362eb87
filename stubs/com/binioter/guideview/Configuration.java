// Replacement for the unserved guide-view library: the settings of a guide mask, under the
// field names its callers use.
package com.binioter.guideview;

import android.view.View;

public class Configuration {
    /** the view to highlight */
    public View a;
    /** padding of the highlight, then its left, top, right and bottom paddings */
    public int b, c, d, e, f;
    /** true: touches outside the highlight pass through to the screen below */
    public boolean g;
    /** mask alpha (0-255) */
    public int h = 255;
    /** id of the view to highlight when a is null */
    public int j = -1;
    /** corner radius of the highlight */
    public int k;
    /** highlight shape: 0 rectangle, 1 circle */
    public int l;
    /** mask colour resource */
    public int m = android.R.color.black;
    /** true: the highlighted view is drawn over the mask as well */
    public boolean o;
    /** enter animation resource, -1 for none */
    public int p = -1;
}
