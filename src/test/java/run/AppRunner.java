package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.doc.selector.DefDocSelActivity;
import com.valtaza.doc.selector.R;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stark.common.basic.media.MediaInfo;

/**
 * Starts the app under Robolectric, its host, as a person would: the launcher opens and hands on
 * to the main screen, each screen reached is printed; then, with the device's storage being the
 * folder given as -Ddocs=..., the document picker opens (with the types of -Dtypes=md,txt, if given), the
 * first document is tapped, and what the screen showed and the result are printed.
 * Not part of the test suite: run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        String docs = System.getProperty("docs");
        if (docs == null) {
            throw new IllegalArgumentException("give the documents folder as -Ddocs=<folder>");
        }
        launch();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(docs).toAbsolutePath());
        ShadowEnvironment.addExternalDir("sdcard");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefDocSelActivity.class);
        String types = System.getProperty("types");
        if (types != null && !types.isEmpty()) {
            intent.putStringArrayListExtra("type", new ArrayList<>(Arrays.asList(types.split(","))));
        }
        System.out.println("== Document picker on " + docs + (types == null ? "" : ", types " + types));
        ActivityController<DefDocSelActivity> controller = Robolectric.buildActivity(DefDocSelActivity.class, intent).setup();
        Activity activity = controller.get();
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                break;
            }
            Thread.sleep(10);
        }
        System.out.println("== The screen shows:");
        System.out.println("  [title bar] " + activity.getTitle());
        print(activity.findViewById(android.R.id.content), "  ");

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        if (list.getVisibility() != View.VISIBLE || list.getChildCount() == 0) {
            System.out.println("== Nothing to tap.");
            return;
        }
        System.out.println("== Tapping the first document");
        list.getChildAt(0).performClick();
        int code = shadowOf(activity).getResultCode();
        System.out.println("== Result: " + (code == Activity.RESULT_OK ? "RESULT_OK" : String.valueOf(code))
                + ", screen closing: " + activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        MediaInfo info = result == null ? null : (MediaInfo) result.getSerializableExtra("data");
        if (info != null) {
            System.out.println("== data: " + info.getName() + " (" + info.getPath() + ")");
        }
    }

    /** Starts the app from its launcher entry and follows the screens it opens until one stays. */
    private static void launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen;
            try {
                screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== Screen: " + screen.getSimpleName());
            print(activity.findViewById(android.R.id.content), "  ");
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Prints the texts of the views that are shown, one line per text view or list row. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean list = view instanceof RecyclerView;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), list ? indent + "[row " + i + "] " : indent);
            }
        }
    }
}
