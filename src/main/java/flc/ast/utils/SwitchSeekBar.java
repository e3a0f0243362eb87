/*
 * A seek bar that records its progress while dragged. On release, it snaps to one of four
 * positions and reports that position's index, 0 to 3, to a SeekTouchListener.
 */
package flc.ast.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SwitchSeekBar extends AppCompatSeekBar implements
        SeekBar.OnSeekBarChangeListener {

    public SeekTouchListener touchListener;
    public int progress = 0;

    public SwitchSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering itself keeps the progress field in step and delivers the release callback;
        // replacing this listener would stop the snapping.
        setOnSeekBarChangeListener(this);
        setProgress(0);
    }
//松手后吸附到四个档位之一（0、33、66、100）
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Below 17 snaps to 0, 17 to 49 to 33, 50 to 78 to 66, and 79 and up to 100. For example,
        // releasing at 60 snaps to 66 and reports 2.
        if (progress < 17) {
            progress = 0;
            setProgress(0);
            if (touchListener != null) {
                touchListener.onProgressChange(0);
            }
        } else if (progress >= 17 && progress < 50) {
            progress = 33;
            setProgress(33);
            if (touchListener != null) {
                touchListener.onProgressChange(1);
            }
        }else if (progress >= 50 && progress < 79) {
            progress = 66;
            setProgress(66);
            if (touchListener != null) {
                touchListener.onProgressChange(2);
            }
        } else {
            progress = 100;
            setProgress(100);
            if (touchListener != null) {
                touchListener.onProgressChange(3);
            }
        }
    }

    public interface SeekTouchListener {
        void onProgressChange(int po);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Mirrors every progress change, including the snapped values set on release, for
        // onStopTrackingTouch to read.
        this.progress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void setSeekTouchListenr(SeekTouchListener l) {
        this.touchListener = l;
    }

}
