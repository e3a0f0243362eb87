package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread.
 */
public class MainThreadRunner {
    public static void runOnUiThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
