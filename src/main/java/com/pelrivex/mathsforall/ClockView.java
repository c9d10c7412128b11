/*
 * Draws a clock face for a random time into an offscreen bitmap, and keeps text forms of that time
 * and of two shifted times for callers to read afterwards. The constructor inflates and measures
 * the layout once. Each renderClock call then picks a new hour and minute, rotates the two hand
 * images, sets the label and draws the measured view onto a fresh bitmap. The getters return the
 * values from the latest render and are null before the first one.
 */
package com.pelrivex.mathsforall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.Random;

public class ClockView {
    TextView timeText;
    String displayedTime, earlierTime, laterTime;
    ImageView hourHand, minuteHand;
    Context context;
    View view;
    int width, height;

    ClockView(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        inflateView();
    }

    /**
     * Returns a value from min to max inclusive; max must not be below min, since Random.nextInt
     * throws on a bound of zero or less.
     */
    private int randomInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max + 1) - min) + min;
    }

    private void inflateView() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.view_clock, null);
        //Update width and height
        view.measure(View.MeasureSpec.makeMeasureSpec(width,
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.EXACTLY));
        hourHand = view.findViewById(R.id.hourhand1);
        minuteHand = view.findViewById(R.id.minhand1);
        timeText = view.findViewById(R.id.tv_time);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(timeText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    public String getDisplayedTime() {
        return displayedTime;
    }

    public String getLaterTime() {
        return laterTime;
    }

    public String getEarlierTime() {
        return earlierTime;
    }

    public Bitmap renderClock(Boolean displayText) {
        // The minute is a multiple of five from 0 to 55.
        final int minute = randomInt(0, 11) * 5;
        final int hour = randomInt(1, 12);
        int displayMinute;
        String timeString = "";

        // With displayText false the label gets only the two trailing spaces, so the clock is
        // shown with no digital time.
        if (displayText) {
            String hoursString = String.format(" %02d", hour);
            String minutesString = String.format("%02d ", minute);
            timeString = hoursString + ":" + minutesString;
        }

        //shifted minute used by the alternative times (one hour later and the same hour)
        if (minute < 30)
            displayMinute = minute + 10;
        else
            displayMinute = minute - 5;

        // The later hour wraps from 12 to 1.
        laterTime = String.format(" %02d", hour % 12 + 1) + ":" + String.format("%02d ", displayMinute);
        // For 12:40 the shifted minute is 35, giving a later time of " 01:35 " and an earlier time
        // of " 12:35 "; for 3:10 it is 20, giving " 04:20 " and " 03:20 ".
        earlierTime = String.format(" %02d", hour) + ":" + String.format("%02d ", displayMinute);

        int clockFace = randomInt(0, 1);

        timeString += "  ";
        timeText.setText(timeString);
        displayedTime = timeString;
        // The minute hand turns 6 degrees per minute and the hour hand 30 degrees per hour plus
        // half a degree per minute, so at 3:30 they sit at 180 and 105 degrees. minute / 2 is
        // integer division, so 25 minutes adds 12 degrees, not 12.5.
        minuteHand.setRotation(minute * 6);
        hourHand.setRotation((hour * 30) + (minute / 2));

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Layout gives the view the size it was measured at, then the view is drawn into an
        // offscreen bitmap of the requested size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(c);
        return b;
    }

}
