package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.IConsumerIrService;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.ObjIntConsumer;

/** What the screen tests do alike: tap, follow to the next screen, wait, read. */
public final class Screens {

    private Screens() {
    }

    /** The row's view, with the list laid out first (720 x 4000). */
    public static View row(RecyclerView list, int position) {
        // Exact specs make the list create and bind view holders; without a measure and layout,
        // findViewHolderForAdapterPosition returns null for every position.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // Only rows that fit in the 4000 px height get a holder; a row past that makes this null,
        // and itemView then throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row as the user does (lays the list out first). */
    public static void clickRow(BaseQuickAdapter<?, ?> adapter, int position) {
        click(row(adapter.getRecyclerView(), position));
    }

    public static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        // performClick runs the handler at once; idling the main looper also runs what it posted,
        // such as started activities, dialogs and toasts.
        ShadowLooper.idleMainLooper();
    }

    /** Builds the activity that from started last, which must be a cls. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // The started intent is taken off the queue, so a second follow sees the next one; with
        // nothing started, open throws NullPointerException.
        return open(shadowOf(from).getNextStartedActivity(), cls);
    }

    public static <T extends Activity> T open(Intent intent, Class<T> cls) {
        // Fails the test when the tap opened some other screen, before the wrong activity is
        // built.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 polls of 50 ms, about five seconds, then the assert below fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Gives a list that loads in the background up to two seconds to hold count rows. */
    public static void awaitRows(RecyclerView list, int count) {
        // 100 polls of 20 ms make the two seconds; this asserts nothing, so callers still check
        // the rows.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < count; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait goes on.
                Thread.currentThread().interrupt();
            }
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** utilcode's ToastUtils shows its text in a view of its own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown yet.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A three-byte file at name under external storage; returns its path. */
    public static String place(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Creates folders such as Movies for names with a path; an existing folder is fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes don't matter; durations are registered per path through the media shadows.
            out.write(new byte[]{1, 2, 3});
        }
        return file.getPath();
    }

    /**
     * Robolectric registers no consumer IR service; the platform's ConsumerIrManager runs over
     * this one, as on a phone with an IR emitter. Each send reaches sent (pattern, carrier Hz).
     */
    public static void irEmitter(ObjIntConsumer<int[]> sent) {
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class,
                new IConsumerIrService.Stub() {
                    public boolean hasIrEmitter() { return true; }
                    public void transmit(String pkg, int hz, int[] pattern) { sent.accept(pattern, hz); }
                    // The emitter reports carriers of 30000 and 60000 Hz.
                    public int[] getCarrierFrequencies() { return new int[]{30000, 60000}; }
                });
    }
}
