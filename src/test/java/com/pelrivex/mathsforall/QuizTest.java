/*
 * Drives Activity_Maths_Quiz, and the card views it draws, through many random cards. Answers are
 * checked through the tags on the option views, where "T" marks the right one and "F" a wrong one,
 * and through the result and score texts. Views such as ClockView and FractionView are also built
 * alone and sampled hundreds of times, since their content is random.
 */
package com.pelrivex.mathsforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.SoundPool;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

import ui.AdvanceFragment;
import ui.BasicsFragment;
import ui.IntermediateFragment;

public class QuizTest extends AppTestBase {
    /**
     * The three option views a card can show; statement cards hide the third.
     */
    private static final int[] OPTIONS = {R.id.opt1, R.id.opt2, R.id.opt3};

    /**
     * Returns the visible option whose tag matches, so a hidden option is never picked; if none
     * matches, the AssertionError fails the test.
     */
    private static TextView option(Activity_Maths_Quiz quiz, String tag) {
        for (int id : OPTIONS) {
            TextView option = quiz.findViewById(id);
            if (option.getVisibility() == View.VISIBLE && tag.equals(option.getTag())) return option;
        }
        throw new AssertionError("no option tagged " + tag);
    }

    /** Over many cards the button tagged "T" shows the answer that a tap on it reveals. */
    private void assertRightButtonShowsAnswer(View screen, int buttonId) {
        Activity_Maths_Quiz quiz = tapToOpen(screen, buttonId, Activity_Maths_Quiz.class);
        for (int card = 1; card <= 30; card++) {
            // Lets 2.1 seconds of looper time pass, so each next card and its options are in place
            // before they are read.
            idle(2100);
            TextView right = option(quiz, "T");
            right.performClick();
            // The result reads "Ans: " plus the right option's text, for example "Ans: 7" for an
            // option showing 7.
            assertEquals("Ans: " + right.getText(), text(quiz, R.id.tv_result));
            // The correct counter must equal the loop count; after the third card it reads "3", so
            // every tap on "T" was scored right.
            assertEquals(String.valueOf(card), text(quiz, R.id.correct));
        }
    }

    @Test
    public void numberComputedComparisonAndClockOptionsHoldTheAnswer() {
        View basics = showTab(R.id.action_basics, BasicsFragment.class);
        assertRightButtonShowsAnswer(basics, R.id.quiz_addition);
        assertRightButtonShowsAnswer(basics, R.id.quiz_comparison);
        View intermediate = showTab(R.id.action_Intermidiate, IntermediateFragment.class);
        assertRightButtonShowsAnswer(intermediate, R.id.quiz_squares);
        assertRightButtonShowsAnswer(intermediate, R.id.quiz_time);
    }

    @Test
    public void divisionCardAsksWithOneEquals() {
        View basics = showTab(R.id.action_basics, BasicsFragment.class);
        Activity_Maths_Quiz quiz = tapToOpen(basics, R.id.quiz_division, Activity_Maths_Quiz.class);
        idle(300);
        Bitmap card = card(quiz);
        // The quiz's answer field holds the quotient as a string.
        int quotient = Integer.parseInt(quiz.answer);
        boolean shown = false;
        // Every dividend is the quotient times a divisor from the quotient up to 10; quotient 3
        // tries 9 ÷ 3, 12 ÷ 4, up to 30 ÷ 10.
        for (int divisor = quotient; divisor <= 10; divisor++) {
            String question = quotient * divisor + " \u00f7 " + divisor + " = ?";
            // sameAs compares pixels, so a match means the card shows exactly that question text;
            // one match among the divisors is enough.
            shown |= card.sameAs(quiz.renderSpanned(Html.fromHtml(question), Color.BLACK, 1, 30));
        }
        assertTrue(shown);
    }

    @Test
    public void clockShowsEveryFiveMinutesAndTheLaterHourWrapsAfterTwelve() {
        Set<String> minutes = new HashSet<>();
        // With twelve five-minute marks, each one is missed by all 400 clocks with chance
        // (11/12)^400, which is negligible.
        for (int i = 0; i < 400; i++) {
            ClockView clock = new ClockView(main, 200, 200);
            clock.renderClock(true);
            // A displayed time such as " 12:35" is trimmed and split into an hour and a minute
            // string.
            String[] time = clock.getDisplayedTime().trim().split(":");
            minutes.add(time[1]);
            // When 12 is shown, the later time must start at " 01:", so the hour wraps to 1 and
            // not 13.
            if (time[0].equals("12")) assertTrue(clock.getLaterTime().startsWith(" 01:"));
        }
        // Exactly twelve distinct minute strings, "00" through "55" in steps of five, with "55"
        // present.
        assertEquals(12, minutes.size());
        assertTrue(minutes.contains("55"));
    }

    @Test
    public void circleOfSevenShadedSlicesLeavesNoGapOrWhiteSliceWhenDrawnAgain() {
        View_circle_fract circle = new View_circle_fract(main, null);
        // Seven slices with all seven shaded, as the test name says.
        circle.setFraction(7, 7);
        circle.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        circle.layout(0, 0, 400, 400);
        // Drawn twice because the second draw must also fill the whole circle.
        for (int draw = 1; draw <= 2; draw++) {
            Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
            circle.draw(new Canvas(bitmap));
            int gap = 0;
            for (int x = 20; x < 380; x++) {
                for (int y = 20; y < 380; y++) {
                    // Tests only pixels within radius 180 of the centre (200, 200), well inside
                    // the 400-pixel view.
                    boolean inside = (x - 200) * (x - 200) + (y - 200) * (y - 200) < 180 * 180;
                    int pixel = bitmap.getPixel(x, y);
                    // Counts a fully transparent or pure white pixel inside that circle as a gap.
                    if (inside && (Color.alpha(pixel) == 0 || pixel == Color.WHITE)) gap++;
                }
            }
            assertEquals("draw " + draw, 0, gap);
        }
    }

    /** A true fraction card has no zero denominator, and a wrong circle never matches its text. */
    @Test
    public void fractionCardsShowTheStatementTheirFlagGives() {
        // Each case is sampled 200 times because the cards are random.
        for (int i = 0; i < 200; i++) {
            FractionView fractions = new FractionView(main, 600, 300);
            fractions.renderFraction(true, 1, 1);
            // A true card, rendered with arguments 1 and 1, must never show "0" as its left
            // denominator.
            assertNotEquals("0", fractions.leftDenominator.getText().toString());

            FractionCard card = new FractionCard(main, 600, 300);
            card.renderFraction(false);
            View_circle_fract circle = card.circle;
            int numerator = Integer.parseInt(card.numeratorView.getText().toString());
            int denominator = Integer.parseInt(card.denominatorView.getText().toString());
            // Cross-multiplied: numerator/denominator equals shaded/slices only when numerator ×
            // slices = shaded × denominator. For example, 1/2 against 3 of 6 slices gives 6 = 6
            // and would fail the test. The shaded count is capped at the slice count.
            assertNotEquals(numerator * circle.sliceCount,
                    Math.min(circle.shadedCount, circle.sliceCount) * denominator);
        }
    }

    @Test
    public void statementCardsAreAnsweredTrueOrFalseByTheirFlag() {
        View advance = showTab(R.id.action_advance, AdvanceFragment.class);
        Set<Boolean> flags = new HashSet<>();
        // Decimals, small fractions and power laws are all statement modes, opened in turn.
        for (int buttonId : new int[] {R.id.quiz_decimals, R.id.quiz_fractions_small, R.id.quiz_power_laws}) {
            Activity_Maths_Quiz quiz = tapToOpen(advance, buttonId, Activity_Maths_Quiz.class);
            for (int card = 1; card <= 10; card++) {
                idle(2100);
                // Statement cards offer only True and False, so the third option is gone.
                assertEquals(View.GONE, quiz.findViewById(R.id.opt3).getVisibility());
                // The exactAnswer flag alone decides whether the right option reads "True" or
                // "False".
                String right = quiz.exactAnswer ? "True" : "False";
                assertEquals(right, option(quiz, "T").getText().toString());
                flags.add(quiz.exactAnswer);
                // Tapping "F" is always a wrong answer, so the result still names the right one
                // and the wrong counter equals the card count.
                option(quiz, "F").performClick();
                assertEquals("Ans: " + right, text(quiz, R.id.tv_result));
                assertEquals(String.valueOf(card), text(quiz, R.id.wrong));
            }
        }
        // Across the 30 cards both flag values must appear, so true and false statements are both
        // drawn.
        assertEquals(2, flags.size());

        // Mode 7, which no screen starts, states a sum that is always right.
        Activity_Maths_Quiz sums = Robolectric.buildActivity(Activity_Maths_Quiz.class,
                new Intent(main, Activity_Maths_Quiz.class).putExtra("NumRange", 10).putExtra("GameMode", 7))
                .setup().get();
        // Waits 0.3 seconds so the first card is shown before its option is tapped.
        idle(300);
        option(sums, "T").performClick();
        assertEquals("Ans: True", text(sums, R.id.tv_result));
    }

    @Test
    public void cardSoundIsLoadedAndPlayedAsACardSlidesIn() {
        View basics = showTab(R.id.action_basics, BasicsFragment.class);
        tapToOpen(basics, R.id.quiz_addition, Activity_Maths_Quiz.class);
        idle(300);
        // Reads the application's private soundPool field by reflection to reach its Robolectric
        // shadow.
        ShadowSoundPool sounds = shadowOf((SoundPool) ReflectionHelpers.getField(main.getApplication(), "soundPool"));
        // Before the load is reported the card sound has not played; reporting the load is what
        // triggers the play.
        assertFalse(sounds.wasResourcePlayed(R.raw.card));
        sounds.notifyResourceLoaded(R.raw.card, true);
        assertTrue(sounds.wasResourcePlayed(R.raw.card));
    }
}
