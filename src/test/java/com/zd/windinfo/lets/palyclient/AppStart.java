/*
 * Drives the first-run path end to end: launch, accept the welcome dialog, sign in with a freshly
 * registered account, and reach the main screen. After each step, show prints every visible text
 * of the activity and of any showing dialog, then draws the decor view into a PNG file.
 */
package com.zd.windinfo.lets.palyclient;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zd.windinfo.lets.palyclient.databinding.ActivityLoginPassBinding;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (mvn -B test -Dtest=AppStart): runs the app from its launcher against
 * the backend replacement, prints each screen it reaches and saves a screenshot of it under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity welcome = launchApp();
        show(welcome, "start-welcome");
        // The latest dialog must be the one holding btn_yes. Its click is what starts the sign-in
        // activity that nextScreen then picks up.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Activity signIn = nextScreen();
        show(signIn, "start-signin");
        // The account is created directly through the backend rather than through the app's own
        // register screen, so the sign-in form has a user to match.
        register("13700000000", "start123");
        // The first child of android.R.id.content is the view the activity set as its content, so
        // the binding is attached to that layout.
        ActivityLoginPassBinding b = ActivityLoginPassBinding.bind(((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0));
        b.inputPhone.setText("13700000000");
        b.inputPass.setText("start123");
        b.checkProtocal.setChecked(true);
        b.loginBtn.performClick();
        Activity main = nextScreen();
        // The condition is always true, so this runs the main looper once and returns; it does not
        // wait for any particular data to arrive.
        idleUntil("the main screen's data", () -> true);
        show(main, "start-main");
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append(" | dialog:");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("SCREEN " + activity.getClass().getName() + " shows:" + texts);
        // Math.max(1, …) avoids a zero width or height when the root has not been laid out, since
        // createBitmap rejects sizes of zero or less.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or FileOutputStream throws.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT " + file.getAbsolutePath());
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible or gone view hides its whole subtree, so the recursion stops at it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and newlines are flattened so each screen prints on a single
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText().toString().replace('\n', ' ')).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
