package com.pelrivex.mathsforall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app as its launcher does; the tests go on from there.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    MainActivity main;

    @Before
    public void startApp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs messages posted during setup so each test starts from a settled screen.
        idle(0);
    }

    /**
     * The paused main looper runs only what falls due within millis, and 0 runs just what is
     * already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a tab of the bottom bar, checks which screen it shows and returns that screen. */
    View showTab(int tabId, Class<? extends Fragment> screen) {
        main.findViewById(tabId).performClick();
        idle(0);
        Fragment shown = main.getFragmentManager().findFragmentById(R.id.fragment_frame);
        assertEquals(screen, shown.getClass());
        return shown.getView();
    }

    /** Taps a button of a screen and opens the activity it starts, with the intent it starts. */
    <T extends Activity> T tapToOpen(View screen, int buttonId, Class<T> activity) {
        screen.findViewById(buttonId).performClick();
        // Takes the intent the tap queued on the main activity. A tap that started nothing gives
        // null and fails on the next line.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        // Robolectric does not start it by itself, so it is built from that same intent.
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle(0);
        return started;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The question card the quiz shows. */
    static Bitmap card(Activity_Maths_Quiz quiz) {
        // The cast requires the card image to be a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) quiz.findViewById(R.id.quiz1)).getDrawable()).getBitmap();
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle(0);
    }
}
