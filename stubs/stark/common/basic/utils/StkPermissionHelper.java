// Replacement for the maker's unserved base framework: asks for permissions through utilcode's
// PermissionUtils, showing the given reason first when the system advises one.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

public class StkPermissionHelper {

    public interface ACallback {
        void onGranted();

        void onDenied(boolean once);
    }

    public static Request permission(String... permissions) {
        return new Request(permissions);
    }

    public static class Request {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        Request(String[] permissions) {
            this.permissions = permissions;
        }

        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            PermissionUtils.permission(permissions)
                    .explain((activity, denied, shouldRequest) -> {
                        ToastUtils.showLong(desc);
                        shouldRequest.start(true);
                    })
                    .callback((allGranted, granted, deniedForever, denied) -> {
                        if (allGranted) {
                            callback.onGranted();
                        } else {
                            callback.onDenied(deniedForever.isEmpty());
                        }
                    }).request();
        }
    }
}
