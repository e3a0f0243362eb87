/*
 * Reports a finished code-file download. On failure it first deletes filePath. Then, if a callback
 * is given, it passes the success flag, a message, and the path on success or null on failure.
 */
package irext;

import stark.common.basic.retrofit.IReqRetCallback;

import com.blankj.utilcode.util.FileUtils;

/**
 * Reports a code file download to its callback; a failed one leaves no partial file behind.
 */
public class DownloadResultTask implements Runnable {
    private final boolean success;
    private final String filePath;
    private final IReqRetCallback<String> callback;

    public DownloadResultTask(boolean success, String filePath, IReqRetCallback<String> callback) {
        this.success = success;
        this.filePath = filePath;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!success) {
            FileUtils.delete(filePath);
        }
        if (callback != null) {
            callback.onResult(success, success ? "Download bin file success" : "Download bin file failed",
                    success ? filePath : null);
        }
    }
}
