/*
 * Shows two fractions joined by =, > or <, as a statement that is true when exactAnswer is set and
 * false otherwise, and draws it into an offscreen bitmap. renderFraction picks a numerator left
 * and a denominator right, with right never below left. It then picks a level that fixes how the
 * second fraction and the sign are derived, fills the five text views and draws the view that the
 * constructor inflated and measured.
 */
package com.pelrivex.mathsforall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.Random;

public class FractionView {
    TextView signView, rightNumerator, leftNumerator, rightDenominator, leftDenominator;
    View view;
    int width, height;
    private Context context;

    FractionView(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        setupViews();
    }

    private int randomInt(int min, int max) {
        // When min is above max this returns min rather than calling Random.nextInt with a
        // non-positive bound, which would throw.
        if (min > max) return min;
        Random rand = new Random();
        return rand.nextInt((max + 1) - min) + min;
    }


    private void setupViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.view_fraction, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.EXACTLY));
        rightNumerator = view.findViewById(R.id.rn);
        leftNumerator = view.findViewById(R.id.ln);
        signView = view.findViewById(R.id.sign);
        rightDenominator = view.findViewById(R.id.rd);
        leftDenominator = view.findViewById(R.id.ld);

        TextViewCompat.setAutoSizeTextTypeWithDefaults(rightNumerator, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(rightDenominator, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(leftNumerator, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(leftDenominator, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(signView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    Bitmap renderFraction(Boolean exactAnswer, int min, int max) {

        int left, right, key;
        // A min of 0 is raised to 1 so that, with non-negative bounds, neither fraction has a zero
        // numerator or denominator.
        if (min == 0) min = 1;
        left = randomInt(min, max);
        // Drawing right from left up to max keeps left no greater than right, so the first
        // fraction is at most 1; if left equals max, right is max too.
        right = randomInt(left, max);
        // key scales both parts of the equivalent fraction in levels 1 and 5; a key of 1 repeats
        // the first fraction unchanged.
        key = randomInt(1, 10);

        int level;

        // Levels 1 to 4 make true statements and levels 5 to 7 make false ones.
        if (exactAnswer)
            level = randomInt(1, 4);
        else
            level = randomInt(5, 7);

        // Levels 3 and 7 show a denominator below right, so a right of 1 becomes 2.
        if (right == 1 && (level == 3 || level == 7)) right = 2;

        switch (level) {
            case 1:
                leftDenominator.setText(Html.fromHtml(String.valueOf(right)));
                leftNumerator.setText(Html.fromHtml(String.valueOf(left)));
                signView.setText(Html.fromHtml("="));
                // Level 1 is a true equality: 2/5 with key 3 shows 2/5 = 6/15.
                rightNumerator.setText(Html.fromHtml(String.valueOf(left * key)));
                rightDenominator.setText(Html.fromHtml(String.valueOf(right * key)));
                break;
            case 2:
                // Adding 1 to 3 to the numerator over the same denominator makes the left side
                // larger, so > is true.
                leftNumerator.setText(Html.fromHtml(String.valueOf(left + randomInt(1, 3))));
                leftDenominator.setText(Html.fromHtml(String.valueOf(right)));
                signView.setText(Html.fromHtml(">"));
                rightNumerator.setText(Html.fromHtml(String.valueOf(left)));
                rightDenominator.setText(Html.fromHtml(String.valueOf(right)));
                break;
            case 3:
                leftNumerator.setText(Html.fromHtml(String.valueOf(left)));
                // A smaller denominator makes the left fraction bigger.
                leftDenominator.setText(Html.fromHtml(String.valueOf(right - randomInt(1, right - 1))));
                signView.setText(Html.fromHtml(">"));
                rightNumerator.setText(Html.fromHtml(String.valueOf(left)));
                rightDenominator.setText(Html.fromHtml(String.valueOf(right)));
                break;
            case 4:
                leftNumerator.setText(Html.fromHtml(String.valueOf(left)));
                // A larger denominator under the same positive numerator makes the left side
                // smaller, as in 2/7 < 2/5.
                leftDenominator.setText(Html.fromHtml(String.valueOf(right + randomInt(1, 3))));
                signView.setText(Html.fromHtml("<"));
                rightNumerator.setText(Html.fromHtml(String.valueOf(left)));
                rightDenominator.setText(Html.fromHtml(String.valueOf(right)));
                break;
            case 5:
                leftDenominator.setText(Html.fromHtml(String.valueOf(right)));
                // Only the left numerator is raised by 1, so with right 5, left 2 and key 3 it
                // claims 3/5 = 6/15, which is false.
                leftNumerator.setText(Html.fromHtml(String.valueOf(left + 1)));
                signView.setText(Html.fromHtml("="));
                rightNumerator.setText(Html.fromHtml(String.valueOf(left * key)));
                rightDenominator.setText(Html.fromHtml(String.valueOf(right * key)));
                break;
            case 6:
                leftNumerator.setText(Html.fromHtml(String.valueOf(left)));
                // Uses the same fractions as level 4 but with >, so the statement is false: 2/7 >
                // 2/5.
                leftDenominator.setText(Html.fromHtml(String.valueOf(right + randomInt(1, 3))));
                signView.setText(Html.fromHtml(">"));
                rightNumerator.setText(Html.fromHtml(String.valueOf(left)));
                rightDenominator.setText(Html.fromHtml(String.valueOf(right)));
                break;
            case 7:
                leftNumerator.setText(Html.fromHtml(String.valueOf(left)));
                // Subtracting 1 to right - 1 leaves a denominator from 1 to right - 1, so the two
                // sides are never equal.
                leftDenominator.setText(Html.fromHtml(String.valueOf(right - randomInt(1, right - 1))));
                signView.setText(Html.fromHtml("="));
                rightNumerator.setText(Html.fromHtml(String.valueOf(left)));
                rightDenominator.setText(Html.fromHtml(String.valueOf(right)));
                break;
        }

        // Drawing uses the size measured in setupViews, so the width and height passed to the
        // constructor fix the output bitmap for every call.
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(c);

        return b;
    }
}
