package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application: gives the utility library its context.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any ToastUtils or other utility call that needs the app context.
        Utils.init(this);
    }
}
