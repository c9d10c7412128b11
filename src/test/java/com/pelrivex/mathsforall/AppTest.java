/*
 * Robolectric tests of app start and of the exit confirmation in the quiz and reader activities.
 * Each test starts from the MainActivity that AppTestBase launches. It opens screens through the
 * bottom bar and answers dialogs by pressing their buttons, letting the main looper run after each
 * press.
 */
package com.pelrivex.mathsforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;

import ui.BasicsFragment;
import ui.TablesFragment;

public class AppTest extends AppTestBase {
    @Test
    public void startInitializesSpeechAndSoundAndShowsTables() {
        MyApplication app = (MyApplication) main.getApplication();
        assertNotNull(app.tts);
        assertNotNull(app.audioManager);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_frame) instanceof TablesFragment);

        // Showing Tables again sets speech up anew and shuts the earlier engine down.
        TextToSpeech first = app.tts;
        showTab(R.id.action_tables, TablesFragment.class);
        assertTrue(app.tts != first);
        // The Robolectric shadow of the earlier engine records whether shutdown was called on it.
        assertTrue(shadowOf(first).isShutdown());
    }

    @Test
    public void quizBackAsksExitAndOnlyYesCloses() {
        View basics = showTab(R.id.action_basics, BasicsFragment.class);
        Activity_Maths_Quiz quiz = tapToOpen(basics, R.id.quiz_addition, Activity_Maths_Quiz.class);
        // Lets a second of queued main-looper work run, so the quiz is settled before back is
        // pressed.
        idle(1000);
        quiz.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals("Exit?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The negative answer must leave the quiz open.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(quiz.isFinishing());

        quiz.onBackPressed();
        // A second back press builds a fresh dialog rather than showing the dismissed one again.
        assertTrue(latestDialog() != dialog);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void readerBackAsksExitAndContinueCloses() {
        View tables = showTab(R.id.action_tables, TablesFragment.class);
        Read_Multi_Addition reader = tapToOpen(tables, R.id.table_multiplication, Read_Multi_Addition.class);
        // The reader's own back button raises its dialog; pressing its positive button is what
        // finishes the reader.
        reader.findViewById(R.id.back).performClick();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(reader.isFinishing());
    }
}
