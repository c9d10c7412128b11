/*
 * Fills a ten-row table of squares or cubes, chosen by the table_sign extra. onCreate reads the
 * extras, then setupButtons wires the five image buttons, sets the title from table_title and
 * calls fillSquareTable once. tableNumber is never changed here, so the rows always run from 1 to
 * 10. Only the back button does more than show a toast.
 */
package com.pelrivex.mathsforall;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows squares or cubes for ten consecutive numbers beginning at tableNumber minus 1; for
 * example, tableNumber 2 gives 1 through 10.
 */
public class Read_Square extends AppCompatActivity implements View.OnClickListener {
	int tableNumber = 2;
	String tableSign;
	String tableTitle;
	
	/**
	 * Each row's cells are looked up by the names i1_x through i10_ans. For example, row 4 with
	 * "sq" gets num 4, x "4X4", cntr 4 with a superscript 2 and ans 16. With "cube" it gets x
	 * "4X4X4" and ans 64.
	 */
	public void fillSquareTable() {
		TextView x;
		for (int i = 1; i <= 10; i++) {
			int num = tableNumber + i - 2;
			String elementId = "i" + i + "_x";
			x = findViewById(getResources().getIdentifier(elementId, "id", getPackageName()));
			elementId = "i" + i + "_sign";
			TextView sign = findViewById(getResources().getIdentifier(elementId, "id", getPackageName()));
			elementId = "i" + i + "_cntr";
			TextView cntr = findViewById(getResources().getIdentifier(elementId, "id", getPackageName()));
			elementId = "i" + i + "_equals";
			TextView equals = findViewById(getResources().getIdentifier(elementId, "id", getPackageName()));
			elementId = "i" + i + "_ans";
			TextView ans = findViewById(getResources().getIdentifier(elementId, "id", getPackageName()));
			String result = "";
			if (tableSign.equals("sq")) {
				int resultInt = num * num;
				result = String.valueOf(resultInt);
				String xText = num + "X" + num;
				sign.setText("=");
				x.setText(xText);
				String power2 = num + "<sup>2</sup>";
				cntr.setText(power2);
				cntr.setText(Html.fromHtml(power2));
			} else if (tableSign.equals("cube")) {
				int resultInt = num * num * num;
				result = String.valueOf(resultInt);
				String xText = num + "X" + num + "X" + num;
				sign.setText("=");
				x.setText(xText);
				String power3 = num + "<sup>3</sup>";
				cntr.setText(power3);
				cntr.setText(Html.fromHtml(power3));
			} else result = String.valueOf(tableNumber + i);
			// For a sign other than sq or cube, only ans is set, to tableNumber + i (3 to 12), and
			// the other cells keep their layout text. A null tableSign throws at the first equals
			// call.
			ans.setText(result);
		}
	}
	
	@Override
	@SuppressLint("ShowToast")
	public void onClick(View v) {
		// back finishes the activity, while prev, next, practice and test only show the toast.
		switch (v.getId()) {
			case R.id.back: 
				finish();
				break;
			default:
				Toast.makeText(this, "Feature in development. Please remain updated!", Toast.LENGTH_SHORT).show();
			break;
	    	}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scr_squaretable);
		// The extras are read before setupButtons because the title and the fill use them.
		tableSign = getIntent().getStringExtra("table_sign");
		tableTitle = getIntent().getStringExtra("table_title");
		setupButtons();
	}

	public void setupButtons() {
		ImageView iv ;
		iv = findViewById(R.id.prev); 
		iv.setOnClickListener(this);
		iv = findViewById(R.id.next); 
		iv.setOnClickListener(this);
		iv = findViewById(R.id.back); 
		iv.setOnClickListener(this);
		iv = findViewById(R.id.practice); 
		iv.setOnClickListener(this);
		iv = findViewById(R.id.test); 
		iv.setOnClickListener(this);
		TextView title = findViewById(R.id.title);
		title.setText(tableTitle);
		fillSquareTable();
	}
}
