/*
 * Builds a random true-or-false statement about two decimal numbers and draws it into an offscreen
 * bitmap of fixed size. Each operand is a random whole number from min to max plus a fraction from
 * 0.10 to 0.90. The operator is chosen at random, and exactAnswer decides whether the shown result
 * or relation is the correct one or a wrong one. The layout is inflated and measured once in the
 * constructor and reused for every render.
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

public class DecimalArithmeticView {
    TextView questionText;
    int width, height;
    View view;
    private Context context;

    DecimalArithmeticView(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        setupViews();
    }

    private int randomInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max + 1) - min) + min;
    }

    /**
     * randomInt(0, 2) yields "+", "-" and ">" with equal chance.
     */
    private String randomOperator() {
        int op = randomInt(0, 2);

        if (op == 0)
            return "+";
        else if (op == 1)
            return "-";
        else if (op == 2)
            return ">";


        return "+";
    }

    private void setupViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.view_integers, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(width,
                     View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.EXACTLY));
        questionText = view.findViewById(R.id.tv_question);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(questionText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    Bitmap renderQuestion(Boolean exactAnswer, int min, int max) {
        float f_num1, f_num2;
        String operation;
        float result = 0;
        float dupeRes = 0;
        String question = "";

        // Whole hundredths from 10 to 90, so 37 gives 0.37.
        float decimalPart1 = (float) randomInt(10, 90) / 100;
        float decimalPart2 = (float) randomInt(10, 90) / 100;

        int i_num1 = randomInt(min, max);
        int i_num2 = randomInt(min, max);

        f_num1 = i_num1 + decimalPart1;
        f_num2 = i_num2 + decimalPart2;
        operation = randomOperator();

        switch (operation) {
            case "+":
                // A wrong sum shows the difference instead: 3.25 and 1.50 give 4.75 as the true
                // result and 1.75 as the wrong one.
                result = f_num1 + f_num2;
                dupeRes = f_num1 - f_num2;
                break;

            case "-":
                //ensure that the first number is bigger (positive), then swap if needed
                if (f_num1 < f_num2) {
                    float temp = f_num1;
                    f_num1 = f_num2;
                    f_num2 = temp;
                }
                result = f_num1 - f_num2;
                // The wrong difference is the sum plus 1, so 5.40 and 2.10 show 3.30 when exact
                // and 8.50 otherwise.
                dupeRes = f_num1 + f_num2 + 1;
                break;

            case ">":
                //comparison question; a wrong statement shows the inverted relation
                if (exactAnswer) {
                    // Comparisons print the floats in their default string form rather than to two
                    // decimal places. With equal operands the wrong statement claims the first is
                    // greater.
                    if (f_num1 > f_num2)
                        question = f_num1 + " > " + f_num2;
                    if (f_num1 < f_num2)
                        question = f_num1 + " < " + f_num2;
                    if (f_num1 == f_num2)
                        question = f_num1 + " = " + f_num2;
                } else {
                    if (f_num1 > f_num2)
                        question = f_num1 + " < " + f_num2;
                    if (f_num1 < f_num2)
                        question = f_num1 + " > " + f_num2;
                    if (f_num1 == f_num2)
                        question = f_num1 + " > " + f_num2;
                }
                break;

            case "X":
                result = f_num1 * f_num2;
                dupeRes = f_num1 * f_num2 + 1;
                break;

            case "÷":
                if (f_num2 == 0)
                    f_num2 = 1;

                result = f_num1 / f_num2;
                dupeRes = f_num1 * f_num2 + 1;
                break;
        }


        // Every operator other than ">" ends up here, because the comparison branch has already
        // built its text. Each number is formatted to two decimals, so the shown answer is
        // rounded, not the raw float.
        if (!operation.equals(">")) {
            String number1 = String.format("%.2f", f_num1) + " ";
            String number2 = " " + String.format("%.2f", f_num2);

            if (exactAnswer)
                question = number1 + operation + number2 + " = " + String.format("%.2f", result);
            else
                question = number1 + operation + number2 + " = " + String.format("%.2f", dupeRes);



        }

        // Html.fromHtml parses the text before it is shown. The drawing steps below lay the view
        // out at its measured size and draw it onto a new ARGB_8888 bitmap of width by height.
        questionText.setText(Html.fromHtml(question));

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(c);
        return b;
    }
}
