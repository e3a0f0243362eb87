package flc.ast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.ui.IrContentActivity;

import irserver.IrCodeServer;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (see README): launches the manifest's launcher activity, or the activity named by
 * -Dscreen (or IrContentActivity with the fragment class -Dfragment, title -Dtitle), taps the views
 * that -Dclick names (ids, comma-separated, in order), prints the texts its screen and any open
 * dialog show, the screen it opens and the last toast, and saves a PNG of it to -Dpng (target/screen.png).
 * Run with: mvn test -Dtest=StartApp [-Dscreen=flc.ast.activity.SomeActivity]
 * The IR code server's stand-in (irserver.IrCodeServer) runs on loopback for the run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TagApi.setHost(context, tagapi.TagApiServer.start()); // the movie lists from the stand-in resource server
        String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(context, Class.forName(screen));
        String fragment = System.getProperty("fragment", "");
        if (!fragment.isEmpty()) { // the IR library's screens, opened as a host app opens them
            IrContentActivity.start(context, System.getProperty("title", ""), Class.forName(fragment).asSubclass(Fragment.class));
            intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The device's IR emitter (Robolectric registers none): it prints what the remotes send.
        Screens.irEmitter((pattern, hz) -> System.out.println("IR sent: " + hz + " Hz, " + pattern.length + " timings"));
        IrCodeServer server = new IrCodeServer();
        IRextReqManager.setBaseUrl(server.baseUrl());
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        settle();
        for (String id : System.getProperty("click", "").split(",")) { // taps, in order, on the views named by id
            if (!id.isEmpty()) {
                int resId = activity.getResources().getIdentifier(id, "id", context.getPackageName());
                View view = activity.findViewById(resId);
                Dialog dialog = ShadowDialog.getLatestDialog();
                (view == null && dialog != null ? dialog.findViewById(resId) : view).performClick();
                settle();
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activityClass.getName());
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        if (next != null) {
            System.out.println("Opens: " + next.getComponent().getClassName());
        }
        if (Screens.toast() != null) {
            System.out.println("Toast: " + Screens.toast());
        }
        savePng(root, System.getProperty("png", "target/screen.png"));
        server.stop();
    }

    /** Lets background answers (the stand-in servers') reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static void savePng(View root, String path) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + path);
    }
}
