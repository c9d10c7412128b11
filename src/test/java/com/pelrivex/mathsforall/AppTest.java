package com.pelrivex.mathsforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;

import ui.TablesFragment;

public class AppTest extends AppTestBase {
    @Test
    public void startInitializesSpeechAndSoundAndShowsTables() {
        MyApplication app = (MyApplication) main.getApplication();
        assertNotNull(app.tts);
        assertNotNull(app.audioManager);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_frame) instanceof TablesFragment);
    }

    @Test
    public void quizBackAsksExitAndOnlyYesCloses() {
        Activity_Maths_Quiz quiz = open(Activity_Maths_Quiz.class, new Intent(main, Activity_Maths_Quiz.class)
                .putExtra("NumRange", 10).putExtra("GameMode", 0));
        idle(1000);
        quiz.onBackPressed();
        AlertDialog dialog = latestDialog();
        assertEquals("Exit?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(quiz.isFinishing());

        quiz.onBackPressed();
        assertTrue(latestDialog() != dialog);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void readerBackAsksExitAndContinueCloses() {
        Read_Multi_Addition reader = open(Read_Multi_Addition.class, new Intent(main, Read_Multi_Addition.class)
                .putExtra("table_sign", "X").putExtra("table_title", "Multiplication tables"));
        reader.findViewById(R.id.back).performClick();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(reader.isFinishing());
    }
}
