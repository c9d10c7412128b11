/*
 * Renders a card that pairs a shaded circle with a written fraction into a bitmap, and the circle
 * either matches the text or deliberately does not. The constructor inflates and measures the
 * layout once. Each renderFraction call chooses a fraction, sets the circle and writes the
 * numerator and denominator. It then lays out the reused view tree at the measured size and draws
 * it into a new bitmap of the constructor's size.
 */
package com.pelrivex.mathsforall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.Random;

public class FractionCard {
	private Context context;
	View rootView;
	View_circle_fract circle;
	TextView numeratorView, denominatorView, signView;
	int width, height;

	FractionCard(Context context, int w, int h) {
		this.context = context;
		this.width = w;
		this.height = h;
		inflateLayout();
	}

	private int randomInt(int min, int max) {
		if (min > max) return min;
		int r = new Random().nextInt((max - min + 1)) + min;
		return r;
	}

	private void inflateLayout() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.view_circle_fraction, null);
		rootView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		this.signView = rootView.findViewById(R.id.sign);
		this.circle = rootView.findViewById(R.id.vc);
		this.denominatorView = rootView.findViewById(R.id.rd);
		this.numeratorView = rootView.findViewById(R.id.rn);
		TextViewCompat.setAutoSizeTextTypeWithDefaults(numeratorView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
		TextViewCompat.setAutoSizeTextTypeWithDefaults(denominatorView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
		TextViewCompat.setAutoSizeTextTypeWithDefaults(signView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
	}

	Bitmap renderFraction(Boolean match) {
		final int maxOptions = 10;
		final int norm = 3;
		final int vary = maxOptions - norm;
		int fracX = norm + randomInt(0, vary);
		// fracX falls in 3 to 10 and fracY in 1 to fracX, so the text can be a whole, such as 4/4.
		int fracY = 1 + randomInt(0, fracX - 1);
		if (match) {
			circle.setFraction(fracX, fracY);
		}
		if (!match) {
			// The options each change one part by one: 1 adds a slice, 2 adds a shaded slice, 3
			// removes a slice, and 4 removes a shaded slice. For text 4/4, ranNo 3 is redirected
			// to option 1 and draws 4 of 5 slices. For text 1/6, option 4 is also redirected,
			// because setFraction would raise 0 shaded back to 1.
			int ranNo = randomInt(1, 4);
			// Options that would still match the text take option 1 instead: one shaded slice less
			// than one, or a full circle that stays full.
			if ((ranNo == 4 && fracY == 1) || ((ranNo == 2 || ranNo == 3) && fracY == fracX)) ranNo = 1;
			if (ranNo == 1) circle.setFraction(fracX + 1, fracY);
			if (ranNo == 2) circle.setFraction(fracX, fracY + 1);
			// With fracX 3, this option draws a circle of 2 slices.
			if (ranNo == 3) circle.setFraction(fracX - 1, fracY);
			if (ranNo == 4) circle.setFraction(fracX, fracY - 1);
		}
		// The text always shows the original fracY over fracX, even when the circle was changed.
		// It must be set before the layout and draw calls below for the bitmap to include it.
		numeratorView.setText(Html.fromHtml(String.valueOf(fracY)));
		denominatorView.setText(Html.fromHtml(String.valueOf(fracX)));
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The layout takes the size from the earlier measure, drawing the full card into the
		// bitmap.
		rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
		rootView.draw(canvas);
		return bitmap;
	}
}
