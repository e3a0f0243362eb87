/*
 * Paints maskPaint over the whole view except a window around targetRect, and lays out child views
 * beside that window. window() widens targetRect by padding on every side plus each side's own
 * padding. onLayout and onDraw both build on it, so the children and the hole line up. Each
 * child's LayoutParams choose its side, its alignment along that side and an extra offset.
 */
package guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dims the screen except a window around targetRect, and places its component views around it.
 */
public class GuideMaskView extends ViewGroup {

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int offsetX, offsetY;
        public int targetAnchor = GuideComponent.ANCHOR_BOTTOM;
        /**
         * By default a child goes below the window, centred on it.
         */
        public int targetParentPosition = GuideComponent.FIT_CENTER;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect targetRect = new Rect();
    public int corner, padding, paddingLeft, paddingTop, paddingRight, paddingBottom;
    /** 0: rectangle window, 1: circle */
    public int style;
    public boolean overlayTarget;

    public GuideMaskView(Context context) {
        super(context);
        // ViewGroup skips onDraw unless this is cleared.
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private RectF window() {
        // With targetRect (100,200)-(300,260), padding 10 and paddingLeft 5, the left edge is 100
        // - 10 - 5 = 85.
        return new RectF(targetRect.left - padding - paddingLeft, targetRect.top - padding - paddingTop,
                targetRect.right + padding + paddingRight, targetRect.bottom + padding + paddingBottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        // Each child is measured to at most the mask's own size.
        measureChildren(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        RectF w = window();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            boolean vertical = lp.targetAnchor == GuideComponent.ANCHOR_TOP || lp.targetAnchor == GuideComponent.ANCHOR_BOTTOM;
            float x, y;
            if (vertical) {
                x = lp.targetParentPosition == GuideComponent.FIT_START ? w.left
                        : lp.targetParentPosition == GuideComponent.FIT_END ? w.right - cw : w.centerX() - cw / 2f;
                y = lp.targetAnchor == GuideComponent.ANCHOR_TOP ? w.top - ch : w.bottom;
            } else {
                y = lp.targetParentPosition == GuideComponent.FIT_START ? w.top
                        : lp.targetParentPosition == GuideComponent.FIT_END ? w.bottom - ch : w.centerY() - ch / 2f;
                // ANCHOR_OVER, or any value that is not a side, centres the child on the window
                // both ways.
                x = lp.targetAnchor == GuideComponent.ANCHOR_LEFT ? w.left - cw
                        : lp.targetAnchor == GuideComponent.ANCHOR_RIGHT ? w.right : w.centerX() - cw / 2f;
            }
            // The clamp keeps the child on the mask: with width 720 and a 200 px child, x = 600
            // becomes 520, and a child wider than the mask goes to 0.
            x = Math.max(0, Math.min(getWidth() - cw, x + lp.offsetX));
            y = Math.max(0, Math.min(getHeight() - ch, y + lp.offsetY));
            child.layout((int) x, (int) y, (int) x + cw, (int) y + ch);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path mask = new Path();
        // Under EVEN_ODD the area inside both the full rectangle and the window is covered twice
        // and left unfilled, which makes the hole.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!overlayTarget) {
            RectF w = window();
            if (style == 1) {
                // The radius is half the longer side, so a 200 by 60 window gets radius 100.
                mask.addCircle(w.centerX(), w.centerY(), Math.max(w.width(), w.height()) / 2, Path.Direction.CW);
            } else {
                mask.addRoundRect(w, corner, corner, Path.Direction.CW);
            }
        }
        canvas.drawPath(mask, maskPaint);
    }
}
