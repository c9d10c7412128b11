/*
 * Checks every bottom-bar screen's buttons. Table buttons must open the right reader with the sign
 * and title extras. Quiz buttons must open Activity_Maths_Quiz with the mode and smallest number
 * the fragments pass, and the first card must be drawn. The last test links the Help Us settings
 * to the reader's speech through the MyApplication values that Tables reads when it is shown.
 */
package com.pelrivex.mathsforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import org.junit.Test;

import ui.AdvanceFragment;
import ui.BasicsFragment;
import ui.HelpUsFragment;
import ui.IntermediateFragment;
import ui.TablesFragment;

public class ScreensTest extends AppTestBase {
    private void assertTable(View screen, int buttonId, Class<? extends Activity> reader, String sign,
                             String title) {
        // The title comes from the button's text, so these strings also pin the layout's button
        // labels.
        Intent intent = tapToOpen(screen, buttonId, reader).getIntent();
        assertEquals(sign, intent.getStringExtra("table_sign"));
        assertEquals(title, intent.getStringExtra("table_title"));
    }

    /** The quiz opens on the mode and smallest number given, and its first card shows dark ink. */
    private void assertQuiz(View screen, int buttonId, int gameMode, int numMin) {
        Activity_Maths_Quiz quiz = tapToOpen(screen, buttonId, Activity_Maths_Quiz.class);
        // The default -1 makes a missing extra fail instead of matching mode 0 or smallest number
        // 0.
        assertEquals(gameMode, quiz.getIntent().getIntExtra("GameMode", -1));
        assertEquals(numMin, quiz.getIntent().getIntExtra("Nummin", -1));
        // Waits 0.3 seconds so the first card is drawn before its pixels are read.
        idle(300);
        Bitmap card = card(quiz);
        int ink = 0;
        for (int x = 0; x < card.getWidth(); x++) {
            for (int y = 0; y < card.getHeight(); y++) {
                // A pixel counts as ink when it is more than half opaque and its red part is below
                // 100.
                if (Color.alpha(card.getPixel(x, y)) > 128 && Color.red(card.getPixel(x, y)) < 100) ink++;
            }
        }
        // More than 50 ink pixels shows the card was drawn with dark content rather than left
        // blank.
        assertTrue(ink > 50);
    }

    @Test
    public void tablesScreenOpensEachReader() {
        View tables = showTab(R.id.action_tables, TablesFragment.class);
        assertTable(tables, R.id.table_multiplication, Read_Multi_Addition.class, "X", "Multiplication tables");
        assertTable(tables, R.id.table_addition, Read_Multi_Addition.class, "+", "Addition tables");
        assertTable(tables, R.id.table_squares, Read_Square.class, "sq", "Squares");
        assertTable(tables, R.id.table_cubes, Read_Square.class, "cube", "Cubes");
        assertTable(tables, R.id.table_square_roots, Read_SquareRoot.class, "sqroot", "Square roots");
        assertTable(tables, R.id.table_cube_roots, Read_SquareRoot.class, "cuberoot", "Cube roots");
    }

    @Test
    public void basicsScreenOpensModesZeroToFour() {
        View basics = showTab(R.id.action_basics, BasicsFragment.class);
        assertQuiz(basics, R.id.quiz_addition, 0, 0);
        assertQuiz(basics, R.id.quiz_subtraction, 1, 0);
        assertQuiz(basics, R.id.quiz_multiplication, 2, 1);
        assertQuiz(basics, R.id.quiz_division, 3, 0);
        assertQuiz(basics, R.id.quiz_comparison, 4, 0);
    }

    @Test
    public void intermediateScreenOpensModesFiveToTen() {
        View intermediate = showTab(R.id.action_Intermidiate, IntermediateFragment.class);
        assertQuiz(intermediate, R.id.quiz_squares, 5, 1);
        assertQuiz(intermediate, R.id.quiz_square_roots, 6, 1);
        assertQuiz(intermediate, R.id.quiz_time, 8, 0);
        assertQuiz(intermediate, R.id.quiz_integers, 9, 1);
        assertQuiz(intermediate, R.id.quiz_profit_loss, 10, 1);
    }

    @Test
    public void advanceScreenOpensDecimalsFourFractionKindsAndPowerLaws() {
        View advance = showTab(R.id.action_advance, AdvanceFragment.class);
        assertQuiz(advance, R.id.quiz_decimals, 11, 0);
        assertQuiz(advance, R.id.quiz_circle_fractions, 12, 0);
        // Mode 12 again; only the smallest number, 11 here and 51 or 101 below, differs between
        // the fraction buttons.
        assertQuiz(advance, R.id.quiz_compare_circles, 12, 11);
        assertQuiz(advance, R.id.quiz_fractions_small, 12, 51);
        assertQuiz(advance, R.id.quiz_fractions_large, 12, 101);
        assertQuiz(advance, R.id.quiz_power_laws, 13, 0);
    }

    @Test
    public void helpUsSettingsChangeTheNextTableLineOnceTablesIsShown() {
        View helpUs = showTab(R.id.action_helpus, HelpUsFragment.class);
        // Tag "2" is the second speak style; the click checks it and stores style 2.
        helpUs.findViewWithTag("2").performClick();
        assertCheckedStyle(helpUs, "2");
        // Flips auto speak from its stored value; the checks below expect no speech after five
        // seconds.
        helpUs.findViewById(R.id.auto_speak).performClick();

        View tables = showTab(R.id.action_tables, TablesFragment.class);
        Read_Multi_Addition reader = tapToOpen(tables, R.id.table_multiplication, Read_Multi_Addition.class);
        MyApplication app = (MyApplication) main.getApplication();
        // Five seconds is longer than the three the reader otherwise waits before speaking row 1.
        idle(5000);
        assertNull(shadowOf(app.tts).getLastSpokenText());
        reader.findViewById(R.id.l1).performClick();
        // Style 2 speaks "times ... equals", where the default style speaks "2 1 za 2".
        assertEquals("2 times 1 equals 2", shadowOf(app.tts).getLastSpokenText());
        // Showing Help Us again reads the stored style back, so "2" is still checked.
        assertCheckedStyle(showTab(R.id.action_helpus, HelpUsFragment.class), "2");
    }

    /** Only the speak style with the given tag is shown checked. */
    private void assertCheckedStyle(View helpUs, String tag) {
        for (String style : new String[] {"1", "2", "3"}) {
            // The message is the style tag; each button must be checked exactly when its tag is
            // the expected one.
            assertEquals(style, style.equals(tag), ((CompoundButton) helpUs.findViewWithTag(style)).isChecked());
        }
    }
}
