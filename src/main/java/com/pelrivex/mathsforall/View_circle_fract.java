/*
 * A custom view that draws a circle cut into equal slices, with some shaded yellow and the rest
 * white, each outlined in black. The card classes call setFraction and then draw. onDraw reads
 * both counts afresh on each pass.
 */
package com.pelrivex.mathsforall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class View_circle_fract extends View {

	int sliceCount = 6;
	int shadedCount = 2;
	/**
	 * A zero is replaced: 0 shaded becomes 1 and 0 slices becomes 2, so (3, 0) draws 1 of 3. A
	 * shaded count above the slice count shades every slice.
	 */
	public void setFraction(int slices, int shaded) {
		if (shaded==0) shaded = 1;
		this.sliceCount = slices == 0 ? 2 : slices; 
		this.shadedCount = shaded;
	}

	public View_circle_fract(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public View_circle_fract(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.TRANSPARENT); 
		Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG); 
		linePaint.setColor(Color.BLACK);
		linePaint.setStyle (Paint.Style.STROKE);
		linePaint.setStrokeWidth(5); 
		
		Paint yellow = new Paint(Paint.ANTI_ALIAS_FLAG);
		yellow.setColor(Color.YELLOW);
		Paint white = new Paint(Paint.ANTI_ALIAS_FLAG);
		white.setColor (Color.WHITE);
		
		float height = getMeasuredHeight(); 
		// The circle's diameter equals the measured height and sits at the left edge; any width
		// beyond the height is left empty.
		RectF oval = new RectF(0, 0, height, height);
		// Fractional angles cover the whole circle; for example, 7 slices give 51.43 degrees each.
		float angle = 360f/sliceCount;
		float start = 0;
		// A copy of the shaded count is used up while drawing, so every draw shades the same slices.
		int shaded = shadedCount;
		for (int i=0; i<sliceCount; i++) {
			canvas.drawArc(oval, start, angle, true, shaded>0?yellow:white);
			if(shaded>0) shaded--;
			canvas.drawArc(oval, start, angle, true, linePaint);
			// Each arc sweeps clockwise from its start, with angle 0 at three o'clock. Lowering
			// start puts each next slice counterclockwise of the last, so the shaded run goes
			// counterclockwise from three o'clock.
			start -= angle;
		}
	}
}
