/*
 * Drives the app the way a person would: it keeps a stack of activity controllers as a back stack,
 * so the screen on top is always the one being clicked and shown. A click may grant a pending
 * permission, press a dialog button found by its text, or press a view found by its id name. After
 * a click it pushes activities the app starts within its own package and pops one that finishes.
 * show waits for any scan to end, then prints the shown views, any new permission request or
 * toast, and the screen with its dialog drawn as one PNG.
 */
package com.network.networkip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command (see README): starts the launcher on the device file named by -Ddevice, does the
 * comma-separated -Dclicks in order (a view's id name, or a dialog button's text), and after the start
 * and each click prints the screen and saves it as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Used as a stack: peek is the current screen, push adds one the app starts, pop removes one
     * that finishes.
     */
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    /**
     * Counts saved screenshots, so file names run from screen-1.png upward.
     */
    private int screens;
    /**
     * How many toasts have already been printed.
     */
    private int toasts;
    /**
     * The last permission request printed, compared by identity so that the same request is not
     * printed again.
     */
    private ShadowActivity.PermissionsRequest permission;

    @Test
    public void start() throws Exception {
        // Without -Ddevice, the default device file is used.
        Device.apply(Device.load(System.getProperty("device", "stubs/device.properties")));
        activities.push(Robolectric.buildActivity(MainActivity2.class).setup());
        show("start");
        // An empty -Dclicks splits into one empty name, which isBlank skips; the spaces around
        // each name are trimmed.
        for (String click : System.getProperty("clicks", "").split(",")) {
            if (!click.isBlank()) {
                click(click.trim());
                show("click " + click.trim());
            }
        }
    }

    private void click(String name) {
        Activity activity = activities.peek().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // "Allow" counts as answering the permission prompt only while a request exists; otherwise
        // it is looked for as text like any other name.
        if (name.equals("Allow") && request != null) {
            // The system's permission prompt: the activity pauses, is handed the grant, and resumes.
            activities.peek().pause();
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            // new int[n] is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
            // requested permission is reported as granted.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            activities.peek().resume();
            return;
        }
        // Text in a showing dialog is tried before view ids, so a dialog button wins over a view
        // with the same id name.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View target = dialog != null && dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), name) : null;
        if (target == null) {
            target = activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
        }
        if (target == null) {
            throw new IllegalArgumentException("nothing to click named " + name);
        }
        target.performClick();
        // Idling runs the click's posted work, so any activity the click starts or finishes is
        // seen below.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("started: " + started);
            // Only an intent naming a component in this app's package opens a new screen; others,
            // such as a settings action, are only printed.
            if (started.getComponent() != null && started.getComponent().getPackageName().equals(activity.getPackageName())) {
                activities.peek().pause();
                activities.push(Robolectric.buildActivity(activityClass(started), started).setup());
                // Cleared so the finishing check below skips the screen that was just covered.
                activity = null;
            }
        }
        // The finished screen is paused, the one below is restarted and resumed, and only then is
        // the finished one stopped and destroyed.
        if (activity != null && activity.isFinishing()) {
            System.out.println("finished: " + activity.getClass().getSimpleName());
            ActivityController<? extends Activity> finished = activities.pop().pause();
            activities.peek().restart().resume();
            finished.stop().destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Depth-first search for the first shown TextView whose text matches exactly; buttons are
     * TextViews, so dialog buttons match by their labels.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void show(String step) throws Exception {
        Activity activity = activities.peek().get();
        View search = activity.findViewById(R.id.BtnSearchIp);
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        // A running scan keeps the Search button disabled; wait, bounded, for it to end, handling
        // each message as the main thread would.
        for (long end = System.currentTimeMillis() + 120_000; search != null && !search.isEnabled()
                && System.currentTimeMillis() < end; main.poll(50)) {
            main.idle();
        }
        // One more idle runs work posted as a scan ends, and still runs when the screen has no
        // Search button.
        main.idle();
        System.out.println("== " + activity.getClass().getSimpleName() + " after " + step + " ==");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Identity comparison: the shadow keeps returning the last request, so without this check
        // the same request would print at every step.
        if (request != null && request != permission) {
            System.out.println("permission requested: " + String.join(", ", request.requestedPermissions));
            permission = request;
        }
        // Only toasts shown since the last step are reported, and of those only the latest text.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        View screen = activity.getWindow().getDecorView();
        print(screen, "", false);
        // The bitmap takes the decor view's measured size, and the whole view tree is drawn into
        // it.
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(png);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            System.out.println("dialog:");
            print(window, "  ", false);
            // The screen is dimmed with black at alpha 128 of 255, and the dialog window is
            // centred by half the size difference; for example, a 480-wide screen and a 400-wide
            // dialog shift it 40 px.
            canvas.drawARGB(128, 0, 0, 0);
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The counter is pre-incremented, so the first file is screen-1.png; the target folder
        // must already exist, or FileOutputStream throws.
        String file = "target/screen-" + ++screens + ".png";
        try (OutputStream out = new FileOutputStream(file)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    /** Prints each shown view that has an id: its text, its image's name, a list's rows, a bar's progress. */
    private static void print(View view, String indent, boolean row) {
        // Rows made by getView are never attached to a window, so isShown would be false for them;
        // rows are checked by their own visibility instead.
        if (row ? view.getVisibility() != View.VISIBLE : !view.isShown()) {
            return;
        }
        // Views with no id (NO_ID is -1) print nothing themselves, but their children are still
        // visited.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
        if (id != null && view instanceof TextView) {
            System.out.println(indent + id + ": " + ((TextView) view).getText());
        } else if (id != null && view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // The image is named by the resource id its drawable was created from, as the shadow
            // records it.
            System.out.println(indent + id + ": " + view.getResources().getResourceName(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()));
        } else if (id != null && view instanceof ProgressBar) {
            System.out.println(indent + id + ": " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax());
        }
        // A list prints its adapter's rows as built by getView, and its attached child views are
        // not visited, so no row is printed twice.
        if (view instanceof ListView) {
            Adapter adapter = ((ListView) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                System.out.println(indent + id + " row " + i + ":");
                print(adapter.getView(i, null, (ListView) view), indent + "  ", true);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent, row);
            }
        }
    }
}
