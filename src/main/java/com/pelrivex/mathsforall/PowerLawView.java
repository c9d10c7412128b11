/*
 * Draws a statement about an index law (a product, a quotient or a power of powers of a) into an
 * offscreen bitmap, as true or false according to exactAnswer. Two exponents are drawn from min +
 * 1 to max and sorted, and one of three operations is chosen. The shown exponent is either the
 * correct one or one more than it.
 */
package com.pelrivex.mathsforall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Random;

public class PowerLawView {
    TextView questionText;
    int width, height;
    View view;
    private Context context;

    PowerLawView(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        setupViews();
    }

    private int randomInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max + 1) - min) + min;
    }


    private void setupViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.view_integers, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.EXACTLY));
        questionText = view.findViewById(R.id.tv_question);
    }

    Bitmap renderPowerLaw(Boolean exactAnswer, int min, int max) {
        // The lower bound is min + 1, so max must be at least min + 1 for Random.nextInt to get a
        // positive bound.
        int power1 = randomInt(min + 1, max);
        int power2 = randomInt(min + 1, max);

        int bigger, smaller;
        // Ordering the pair keeps the quotient exponent bigger - smaller at zero or above.
        if (power1 < power2) {
            bigger = power2;
            smaller = power1;
        } else {
            bigger = power1;
            smaller = power2;
        }

        // With bigger 5 and smaller 3 the true results are a^8, a^2 and a^15, and the false ones
        // a^9, a^3 and a^16.
        int operation = randomInt(1, 3);
        int shownExponent;
        String equation = "";

        if (operation == 1) {
            if (exactAnswer)
                shownExponent = smaller + bigger;
            else
                shownExponent = smaller + bigger + 1;

            equation = "a<sup>" + bigger + "</sup>" + " × a<sup>" + smaller + "</sup> = a<sup>" + shownExponent + "</sup>";
        } else if (operation == 2) {
            if (exactAnswer)
                shownExponent = bigger - smaller;
            else
                shownExponent = bigger - smaller + 1;

            equation = "a<sup>" + bigger + "</sup>" + " ÷ a<sup>" + smaller + "</sup> = a<sup>" + shownExponent + "</sup>";
        } else {
            if (exactAnswer)
                shownExponent = bigger * smaller;
            else
                shownExponent = bigger * smaller + 1;

            equation = "(a<sup>" + bigger + "</sup>)<sup>" + smaller + "</sup> = a<sup>" + shownExponent;
        }

        // Html.fromHtml parses the sup tags so the exponents are shown raised.
        questionText.setText(Html.fromHtml(equation));

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(c);

        return b;
    }
}
