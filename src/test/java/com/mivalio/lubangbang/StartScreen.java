/*
 * Runs the app's launcher activity under Robolectric and reports what ends up on screen. show
 * first calls AppTestSupport.server(), then resolves the launch intent and builds that activity
 * with launch. If the first activity finished itself, show follows one forwarded start. The final
 * decor view is printed as an indented tree by print, then measured, laid out and drawn into a
 * 1080 by 1920 bitmap that is saved as a PNG.
 */
package com.mivalio.lubangbang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Launches the app as the launcher does and shows its screen: the view tree on standard output
 * and target/screen.png. Not logged in, the launcher hands on to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void show() throws Exception {
        AppTestSupport.server();
        System.out.println("Server stand-in at " + com.mivalio.lubangbang.service.Config.BASE_URL);
        // Android returns null here when the package declares no launcher activity, so the
        // manifest must declare one for launch to find a component.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(launcher);
        // peekNextStartedActivity leaves the intent queued. Only one hop is followed, so a further
        // start made by the second activity is not launched.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (activity.isFinishing() && next != null) {
            activity = launch(next);
        }
        AppTestSupport.waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(root, "  ");
        // Exact specs force the tree to the same size as the bitmap it is drawn into. Skipping
        // measure and layout would leave whatever size the window last gave it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Real pixels come from the class's NATIVE graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream throws
        // FileNotFoundException if the target directory does not exist.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Loads the intent's component class by name. asSubclass throws ClassCastException if that
     * class is not an Activity. setup takes the activity through create, start, postCreate, resume
     * and visible.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Walks the tree depth-first, adding two spaces of indent per level. A view that is not
     * VISIBLE is skipped together with its whole subtree. TextView subclasses such as Button and
     * EditText also print their text.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up, so a view with NO_ID (-1) prints no name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
