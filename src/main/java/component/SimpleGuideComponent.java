package component;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ruantiankong.lcxx.R;

import guide.GuideComponent;

/**
 * The hint under the highlighted key: press it.
 */
public class SimpleGuideComponent implements GuideComponent {

    /** @param anchor the highlighted key, which the mask places this hint under */
    public SimpleGuideComponent(View anchor) {
    }

    @Override
    public View getView(LayoutInflater inflater) {
        TextView tip = new TextView(inflater.getContext());
        tip.setText(R.string.ir_guide_press_key);
        tip.setTextColor(Color.WHITE);
        // These values are pixels, not dp.
        tip.setPadding(16, 16, 16, 16);
        return tip;
    }

    @Override
    public int getAnchor() {
        // Placed below the anchor and centred on it, with no extra offset.
        return ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
