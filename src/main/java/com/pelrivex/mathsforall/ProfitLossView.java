/*
 * Shows a cost price and a selling price on three text lines, asks for the profit or the loss,
 * stores the correct amount in result and draws the view into an offscreen bitmap. Both prices
 * come from min to max, and which question is asked depends on which price is larger.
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

public class ProfitLossView {
    TextView firstQuestionText, secondQuestionText, thirdQuestionText;
    int width, height, result;
    View view;
    private Context context;

    ProfitLossView(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        setupViews();
    }

    /**
     * Returns a value from min to max inclusive; max must not be below min.
     */
    private int randomInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max + 1) - min) + min;
    }

    private void setupViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.view_cpsp, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.EXACTLY));
        firstQuestionText = view.findViewById(R.id.tv_question);
        secondQuestionText = view.findViewById(R.id.tv_question2);
        thirdQuestionText = view.findViewById(R.id.tv_question3);
    }

    public int getResult() {
        return result;
    }

    Bitmap renderProfitLoss(Boolean exactAnswer , int min, int max) {
        int costPrice, sellingPrice;
        boolean isProfit;
        costPrice = randomInt(min, max);
        sellingPrice = randomInt(min, max);

        // Zero prices become 1 and a tie raises the selling price by 1, so the two prices always
        // differ and result is at least 1. For example, 7 and 7 become a cost of 7 and a selling
        // price of 8, a profit of 1.
        if (costPrice == 0) costPrice = costPrice + 1;
        if (sellingPrice == 0) sellingPrice = sellingPrice + 1;
        if (costPrice == sellingPrice) sellingPrice = sellingPrice + 1;

        String question1 = "";
        String question2 = "";
        String question3 = "";

        // A selling price above cost asks for profit, otherwise for loss; result is the positive
        // gap either way.
        isProfit = costPrice < sellingPrice;

        if (isProfit) {
            result = sellingPrice - costPrice;
            question1 = "Cost Price: " + costPrice;
            question2 = "Selling Price:" + sellingPrice;
            question3 = "Profit = ?";
        } else {
            result = costPrice - sellingPrice;
            question1 = "Cost Price:" + costPrice;
            question2 = "Selling Price:" + sellingPrice;
            question3 = "Loss = ?";
        }

        // Html.fromHtml parses each line before it goes into its own text view.
        firstQuestionText.setText(Html.fromHtml(question1));
        secondQuestionText.setText(Html.fromHtml(question2));
        thirdQuestionText.setText(Html.fromHtml(question3));

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(c);
        return b;
    }
}
