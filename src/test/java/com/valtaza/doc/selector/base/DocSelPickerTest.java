/*
 * Opens the document picker activity over files written into a shadowed external storage
 * directory. Each test opens it with an optional list of extensions, pumps the main looper until
 * the loading dialog has closed, then checks the listed rows, the returned result, the empty view,
 * the all-files-access prompt or the fragment factory. Scanning runs off the main thread, so the
 * loading helper mixes looper time with short real sleeps. The setup step must run first, so that
 * storage resolves to a real directory.
 */
package com.valtaza.doc.selector.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.doc.selector.DefDocSelActivity;
import com.valtaza.doc.selector.DefDocSelFragment;
import com.valtaza.doc.selector.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.media.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class DocSelPickerTest {
    private Application app;
    private File storage;

    @Before
    public void setUp() {
        // Without a registered external directory, getExternalStorageDirectory would not point at
        // a writable folder for the files.
        ShadowEnvironment.addExternalDir("sdcard");
        app = RuntimeEnvironment.getApplication();
        storage = Environment.getExternalStorageDirectory();
    }

    private void write(String relativePath) throws IOException {
        File file = new File(storage, relativePath);
        file.getParentFile().mkdirs();
        // Creates any missing parent folders, then writes a small text body.
        Files.write(file.toPath(), "# doc".getBytes());
    }

    private ActivityController<DefDocSelActivity> open(String... types) {
        Intent intent = new Intent(app, DefDocSelActivity.class);
        // With no types, the "type" extra is omitted altogether.
        if (types.length > 0) {
            intent.putStringArrayListExtra("type", new ArrayList<>(Arrays.asList(types)));
        }
        // setup drives the activity through create, start and resume, which triggers the first
        // load.
        return Robolectric.buildActivity(DefDocSelActivity.class, intent).setup();
    }

    private static DefDocSelFragment fragmentOf(Activity activity) {
        return (DefDocSelFragment) activity.getFragmentManager().findFragmentById(R.id.fl_doc_sel_container);
    }

    /** Runs the main looper until the loading dialog has been shown and closed again. */
    private static void awaitLoaded() throws InterruptedException {
        // Allows up to 500 rounds of 100 ms of looper time plus 10 ms of real time, so results
        // from the background scan can post back. A dialog that exists but is no longer showing
        // means loading has finished.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && !dialog.isShowing()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("documents not loaded");
    }

    private static String rowTitle(RecyclerView list, int row) {
        // Reads the title text of the row view at that position.
        return ((TextView) list.getChildAt(row).findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void tapReturnsThePickedDocumentOfTheRequestedType() throws Exception {
        // Only the two md files match "md", regardless of case. They come out as a.MD then b.md,
        // across different folders.
        write("Documents/b.md");
        write("Download/a.MD");
        write("Documents/notes.txt");
        ActivityController<DefDocSelActivity> controller = open("md");
        awaitLoaded();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        assertEquals("a.MD", rowTitle(list, 0));
        assertEquals("b.md", rowTitle(list, 1));
        assertEquals(View.GONE, controller.get().findViewById(R.id.layout_no_data).getVisibility());

        // Tapping the second row returns b.md under "data" and finishes the activity.
        list.getChildAt(1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        MediaInfo picked = (MediaInfo) shadowOf(controller.get()).getResultIntent().getSerializableExtra("data");
        assertEquals(new File(storage, "Documents/b.md").getPath(), picked.getPath());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void noTypesListAllDocumentsAndASecondLoadDoesNothing() throws Exception {
        // With no types, the txt and pdf files are listed and the png is not.
        write("x.txt");
        write("y.pdf");
        write("z.png");
        ActivityController<DefDocSelActivity> controller = open();
        awaitLoaded();
        BaseDocSelFragment fragment = fragmentOf(controller.get());
        assertEquals(2, fragment.mDocAdapter.getItemCount());

        write("w.txt");
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Neither another load call nor a resume opens a new dialog or picks up w.txt, so
        // documents load only once.
        fragment.loadDocData();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(2, fragment.mDocAdapter.getItemCount());
    }

    @Test
    public void noDocumentsHidesTheListAndShowsTheNoDataView() throws Exception {
        write("only.txt");
        ActivityController<DefDocSelActivity> controller = open("md");
        awaitLoaded();
        assertEquals(View.GONE, controller.get().findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void withoutAccessItAsksAndLoadsOnceGrantedOnResume() throws Exception {
        write("a.md");
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        int uid = android.os.Process.myUid();
        // With all-files access refused, opening the picker shows a toast with that string
        // resource and starts the settings screen for the permission. It shows no loading dialog
        // and loads nothing.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        ActivityController<DefDocSelActivity> controller = open("md");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(0x7F1000B7), ShadowToast.getTextOfLatestToast());
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.getAction());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(fragmentOf(controller.get()).hasLoadData);

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        // After access is granted, the next resume loads the documents.
        controller.pause().resume();
        awaitLoaded();
        assertEquals(1, fragmentOf(controller.get()).mDocAdapter.getItemCount());
    }

    @Test
    public void createFragmentPutsTheTypesUnderType() {
        ArrayList<String> types = new ArrayList<>(Arrays.asList("md", "txt"));
        // Instantiates the given class and stores the list under "type".
        BaseDocSelFragment fragment = BaseDocSelFragment.createFragment(DefDocSelFragment.class, types);
        assertTrue(fragment instanceof DefDocSelFragment);
        assertEquals(types, fragment.getArguments().getStringArrayList("type"));
        // A null list still leaves the "type" key in the arguments.
        assertTrue(BaseDocSelFragment.createFragment(DefDocSelFragment.class, null).getArguments().containsKey("type"));
    }
}
