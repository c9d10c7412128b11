/*
 * Shows ten rows of square or cube roots, selected by the table_sign extra. onCreate reads the
 * extras, then setupButtons wires the buttons, sets the title and fills the table once. back
 * finishes the activity, and every other button shows a toast.
 */
package com.pelrivex.mathsforall;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists square or cube roots, to three decimals, for ten consecutive numbers beginning at
 * tableNumber minus 1.
 */
public class Read_SquareRoot extends AppCompatActivity implements View.OnClickListener {
	String tableSign;
	String tableTitle;

	int tableNumber = 2;

	public void fillRootTable() {
		TextView tv = findViewById(R.id.title);
		TextView cntr, ans;
		for (int i = 1; i <= 10; i++) {
			String result;
			// tableNumber stays 2, so num runs from 1 to 10.
			int num = tableNumber + i - 2;
			String elementId;
			elementId = "i" + i + "_cntr";
			cntr = findViewById(getResources().getIdentifier(elementId, "id", getPackageName()));
			elementId = "i" + i + "_ans";
			ans = findViewById(getResources().getIdentifier(elementId, "id", getPackageName()));

			if (tableSign.equals("sqroot")) {
				double s = Math.sqrt(num);
				// %.3f rounds to three places using the default locale, so the decimal separator
				// may be a comma; for example, √2 gives 1.414 and ∛2 gives 1.260.
				result = String.format("%.3f", s);
				String symbol = "<bold>√</bold>" + num;
				cntr.setText(Html.fromHtml(symbol));
			} else if (tableSign.equals("cuberoot")) {
				double s = Math.cbrt(num);
				result = String.format("%.3f", s);
				String symbol = "<bold>∛</bold>" + num;
				cntr.setText(Html.fromHtml(symbol));
			} else {
				// Other signs set only ans, to tableNumber + i, and leave cntr as laid out.
				int resultInt = tableNumber + i;
				result = String.valueOf(resultInt);
			}
			ans.setText(result);
		}
	}

	@Override
	public void onClick(View v) {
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
		setContentView(R.layout.scr_roottable);
		tableSign = getIntent().getStringExtra("table_sign");
		tableTitle = getIntent().getStringExtra("table_title");
		setupButtons();
	}

	public void setupButtons() {
		ImageView iv;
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
		fillRootTable();
	}
}
