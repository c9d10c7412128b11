/*
 * Draws a quiz card that compares two pie-chart fractions into an off-screen bitmap. The
 * constructor inflates the layout and measures it once at the given width and height. Each
 * renderCompare call picks a random fraction and sets both circle views and the sign text. It then
 * lays out the tree at the measured size and draws it into a new ARGB_8888 bitmap. The same views
 * are reused, so each call overwrites the previous card's contents.
 */
package com.pelrivex.mathsforall;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.Random;

public class CompareFractionCard {
	private Context context ;
	View rootView;
	View_circle_fract leftCircle, rightCircle;
	TextView signView;
	int width, height;

	CompareFractionCard(Context context, int w, int h) {
		this.context = context;
		this.width = w ;
		this.height = h ;
        inflateLayout();
	}
	
	/**
	 * Returns a value from min to max inclusive, for example 1 or 2 for (1, 2); an inverted range
	 * gives min.
	 */
	private int randomInt(int min, int max) {
		if (min > max) return min ;
	    int r = new Random().nextInt((max - min + 1)) + min;
	    return r;
	}
	
	private void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_circle_fraction2, null); 
		// Measuring here fixes the size that renderCompare later passes to layout, so width and
		// height must be set before this call.
		rootView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		this.signView = rootView.findViewById(R.id.sign); 
		this.leftCircle = rootView.findViewById(R.id.vc); 
		this.rightCircle = rootView.findViewById(R.id.vc2); 
		TextViewCompat.setAutoSizeTextTypeWithDefaults(signView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    /**
     * exactAnswer is a boxed Boolean, so a null argument throws when it is unboxed in the tests
     * below.
     */
    Bitmap renderCompare (Boolean exactAnswer) {
    	final int maxOptions = 10;
    	final int norm = 3 ;
    	final int vary = maxOptions - norm ;
    	// fracX falls in 3 to 10 and fracY in 1 to fracX-1, so the left circle keeps at least one
    	// unshaded slice.
    	int fracX = norm + randomInt(0, vary);
    	int fracY = 1 + randomInt(0, fracX-2);
    leftCircle.setFraction(fracX, fracY);
    // Example with fracX 5 and fracY 2 and exactAnswer true: ranNo 1 gives a right side of 3/5
    // with "<", and ranNo 2 gives 2/6 with ">".
    int ranNo = randomInt(1, 2);
    	// Changing one part by one gives the right side either one more slice shaded or slices one
    	// size smaller; the sign shown depends on exactAnswer.
    	if (exactAnswer) {
    		if (ranNo == 1) {
 			rightCircle.setFraction(fracX, fracY+1);
 			signView.setText("<");
    		}
    		if (ranNo == 2) {
 			rightCircle.setFraction(fracX+1, fracY);
 			signView.setText(">");
    		} 
    	}
    	
    	// The same right-hand fractions are used here but with the opposite sign, so the card
    	// shows a false comparison.
    	if (!exactAnswer) {
    		if (ranNo == 1) {
 			rightCircle.setFraction(fracX, fracY+1);
 			signView.setText(">");
    		}
    		if (ranNo == 2) {
 			rightCircle.setFraction(fracX+1, fracY);
 			signView.setText("<");
    		} 
    	}
    	
 		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap); 
		// The layout takes the size from the earlier measure, drawing the full card into the
		// bitmap.
		rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
		rootView.draw(canvas);
		return bitmap;
    }
}
