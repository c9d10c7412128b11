/*
 * Makes a random arithmetic question with signed whole numbers, draws it into an offscreen bitmap
 * and keeps the correct answer in result for getResult. Operand magnitudes come from min to max
 * with a random sign, the operator comes from randomOperator, and the question text always ends in
 * " = ?". The view is inflated and measured once in the constructor and reused by each
 * renderOperation call.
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

public class IntegerArithmeticView {
    TextView questionText;
    int width, height, result;
    View view;
    private Context context;

    IntegerArithmeticView(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        setupViews();
    }

    /**
     * Picks a magnitude from min to max inclusive and makes it negative half the time; with min 2
     * and max 5 it can return -4 or 4. Zero comes back as 0 with either sign. max must not be
     * below min.
     */
    private int randomSignedInt(int min, int max) {
        Random rand = new Random();
        int sign = 1;
        int nextInt = rand.nextInt(2);

        if (nextInt < 1)
            sign = -1;

        int val = rand.nextInt((max + 1) - min) + min;
        return val * sign;
    }

    private String randomOperator() {
        // Taking the absolute value leaves 0 to 3 with equal chance. Both 0 and 3 give "+", so
        // addition comes up half the time and subtraction and multiplication a quarter each.
        int op = randomSignedInt(0, 3);

        if (op < 0) op = op * -1;

        if (op == 0)
            return "+";
        else if (op == 1)
            return "-";
        else if (op == 2)
            return "X";
        else if (op == 3)
            return "+";


        return "-";
    }

    private void setupViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.view_integers, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.EXACTLY));
        questionText = view.findViewById(R.id.tv_question);
    }

    public int getResult() {
        return result;
    }

    Bitmap renderOperation(Boolean exactAnswer , int min, int max) {
        int num1, num2;
        String operation;
        String question = "";

        num1 = randomSignedInt(min, max);
        num2 = randomSignedInt(min, max);
        operation = randomOperator();

        switch (operation) {
            case "+":
                // result is a field, so it holds the answer of the latest render until the next
                // call replaces it.
                result = num1 + num2;
                break;

            case "-":
                result = num1 - num2;
                break;

            case ">":
                //comparison question; a wrong statement shows the inverted relation
                result = 0;
                if (exactAnswer) {
                    if (num1 > num2)
                        question = num1 + " > " + num2;
                    if (num1 < num2)
                        question = num1 + " < " + num2;
                    if (num1 == num2)
                        question = num1 + " = " + num2;
                } else {
                    if (num1 > num2)
                        question = num1 + " < " + num2;
                    if (num1 < num2)
                        question = num1 + " > " + num2;
                    if (num1 == num2)
                        question = num1 + " > " + num2;
                }
                break;

            case "X":
                // A zero second factor is changed to 1 before both the product and the text are
                // made, so the shown question and result agree: 7 X 0 becomes 7 X 1 with result 7.
                if (num2 == 0)
                    num2 = 1;

                result = num1 * num2;
                break;

            case "÷":
                if (num2 == 0)
                    num2 = 1;

                result = num1 / num2;
                break;
        }

        if (!operation.equals(">")) {
            String number1, number2;
            // Negative operands are put in brackets so their signs stay readable: -4 minus -3
            // shows as (-4) - (-3) followed by = ?.
            if (num1 < 0)
                number1 = "(" + num1 + ") ";
            else
                number1 = num1 + " ";

            if (num2 < 0)
                number2 = " (" + num2 + ") ";
            else
                number2 = " " + num2;

            if (exactAnswer)
                question = number1 + operation + number2 + " = ?";
            else
                question = number1 + operation + number2 + " = ?";
       }

        questionText.setText(Html.fromHtml(question));

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(c);
        return b;
    }
}
