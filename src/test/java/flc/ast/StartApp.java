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
import androidx.recyclerview.widget.RecyclerView;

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
 * that -Dclick names (ids, comma-separated, in order; id:N a list's row), following a screen a tap
 * opens, prints the texts its screen and any open dialog show, the screens it opened and the last
 * toast, and saves a PNG of it to -Dpng (target/screen.png).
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
        // An empty -Dscreen opens the activity the manifest marks as launcher.
        Intent intent = screen.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(context, Class.forName(screen));
        String fragment = System.getProperty("fragment", "");
        if (!fragment.isEmpty()) { // the IR library's screens, opened as a host app opens them
            IrContentActivity.start(context, System.getProperty("title", ""), Class.forName(fragment).asSubclass(Fragment.class));
            // The IR library starts its screen on the application context, so the intent is read
            // back from the application's shadow; it replaces any -Dscreen.
            intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The device's IR emitter (Robolectric registers none): it prints what the remotes send.
        Screens.irEmitter((pattern, hz) -> System.out.println("IR sent: " + hz + " Hz, " + pattern.length + " timings"));
        IrCodeServer server = new IrCodeServer();
        // Set before the activity is built, so requests made in onCreate already go to the
        // loopback server.
        IRextReqManager.setBaseUrl(server.baseUrl());
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        settle();
        // Taps, in order: the view with that id (on the screen, else in its open dialog), row N of the
        // list with that id (id:N) or of the open dialog's list (:N); a screen that a tap opens is
        // followed, and the next taps go to it.
        for (String tap : System.getProperty("click", "").split(",")) {
            if (!tap.isEmpty()) {
                // "list:2" gives ["list", "2"], ":2" gives ["", "2"] (the open dialog's first
                // list), and a bare id gives one element.
                String[] idRow = tap.split(":");
                // An unknown name resolves to 0; no view has that id, so the lookup falls through
                // to the dialog, and a null there fails at performClick.
                int resId = activity.getResources().getIdentifier(idRow[0], "id", context.getPackageName());
                Dialog dialog = ShadowDialog.getLatestDialog();
                // An empty id needs an open dialog; with none, dialog.getWindow() throws
                // NullPointerException.
                View view = idRow[0].isEmpty() ? firstList(dialog.getWindow().getDecorView()) : activity.findViewById(resId);
                view = view == null && dialog != null ? dialog.findViewById(resId) : view;
                (idRow.length > 1 ? Screens.row((RecyclerView) view, Integer.parseInt(idRow[1])) : view).performClick();
                settle();
                // Only one started activity is followed per tap; a second one started by the same
                // tap stays queued.
                Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
                // Intents without a component, such as a share chooser, are printed nowhere and
                // not followed.
                if (opened != null && opened.getComponent() != null) {
                    System.out.println("Opens: " + opened.getComponent().getClassName());
                    activityClass = Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
                    // The earlier activity is left as it was; later taps and the printout use only
                    // this one.
                    activity = Robolectric.buildActivity(activityClass, opened).setup().get();
                    settle();
                }
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activityClass.getName());
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed; only a showing one is printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        if (Screens.toast() != null) {
            System.out.println("Toast: " + Screens.toast());
        }
        savePng(root, System.getProperty("png", "target/screen.png"));
        server.stop();
    }

    /** Lets background answers (the stand-in servers') reach the screen. */
    private static void settle() throws InterruptedException {
        // 30 rounds of 100 ms, three seconds of real time, because the servers answer on real
        // threads that the looper idling alone doesn't wait for.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    static void printTexts(View view) {
        // GONE and INVISIBLE views are skipped together with all their children.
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

    /**
     * Depth-first in child order, so the first list drawn in the tree wins; null when there is
     * none.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = firstList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    static void savePng(View root, String path) throws Exception {
        // The size comes from layout: w360dp-h640dp at xhdpi (2x) is 720 x 1280 px; a zero size
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + path);
    }
}
