/*
 * Shows a ten-row multiplication or addition table for tableNumber and can read the rows aloud one
 * by one. fillTable writes the rows and, when auto-speak is on, posts stepRunnable after three
 * seconds. Each run speaks the current step, highlights its row and reposts itself every two
 * seconds until the step passes 10. The fields step, busy, highlighted and handler are shared with
 * the click handlers, readme and the exit dialog. These cancel pending steps or set busy to halt
 * the sequence.
 */
package com.pelrivex.mathsforall;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ui.DialogListener;

public class Read_Multi_Addition extends AppCompatActivity implements View.OnClickListener, DialogListener {
	NextLevelDialog exitDialog;
	MyApplication app;
	int tableNumber = 2;
	String tableSign;
	String tableTitle;
	int step = 1 ;
	boolean busy;
	Handler handler;
	LinearLayout highlighted;
	
	private Runnable stepRunnable =new Runnable() {
		// busy is cleared after each step, so the next post is not taken as a stop request.
		public void run() {
			showProblem(step);
			busy = false ;
		}};
		
		/**
		 * The parameter step shadows the field: the text and the range test use the parameter,
		 * while the field advances for the next run. With tableNumber 2 and sign "X",
		 * showProblem(1) speaks row 1, sets the field to 2, highlights l1 and posts.
		 * showProblem(11) fails the range test, clears the highlight and posts nothing.
		 */
		public void showProblem(int step) {
			if (!busy) {
				String speak = "";
				// Any tableSign other than "X" is read as addition, for example "2 plus 3 equals
				// 5".
				if (tableSign.equals("X")){
					// speakStyle is filled from preferences by initialize; a missing preference
					// gives 0, which takes the default branch.
					switch (app.speakStyle) {
					case 1:
					default:
						speak =  tableNumber + " "+ step+" za "+(tableNumber * step);
						break;
					case 2:
						speak = tableNumber + " times "+  step +" equals "+ (tableNumber * step);
						break;
					case 3:
						speak = tableNumber + " times "+  step +" is "+ (tableNumber * step);
						break;
					}
				}
				else speak = tableNumber + " plus "+  step +" equals "+ (tableNumber + step);
				this.step++;
				
				if (step <= 10 ) {
					app.inputEnabled = false;
					app.speak(speak);
					String elementId = "l" + step;
					// Row containers are looked up by the names l1 to l10, so the layout must
					// define each one.
					LinearLayout element = findViewById(getResources().getIdentifier(elementId, "id", getPackageName())); 
					element.setBackgroundResource(R.drawable.ract_brown);
					if (highlighted!=null) highlighted.setBackgroundResource(0);
					highlighted = element;
					app.inputEnabled = true;
					if (app.autoSpeak) handler.postDelayed(stepRunnable , 2000);
				} else {
					busy = false ;
					if (highlighted!=null) highlighted.setBackgroundResource(0);
				}
			} else {
				// A busy flag here means a stop was requested, so the highlight is cleared and
				// busy reset without speaking or posting.
				if (highlighted!=null) highlighted.setBackgroundResource(0);
				busy = false ; 
			}
		}
		
		public void fillTable() {
			TextView tv ;
			for (int i=1; i<=10; i++) {
				// Each row's cells are found by the names i1_x through i10_ans, and all fifty must
				// exist in the layout.
				String elementId = "i"+i+"_x";
				TextView x = findViewById(getResources().getIdentifier(elementId, "id", getPackageName()));            
				elementId = "i"+i+"_sign";
				TextView sign = findViewById(getResources().getIdentifier(elementId, "id", getPackageName()));            
				elementId = "i"+i+"_cntr";
				TextView cntr = findViewById(getResources().getIdentifier(elementId, "id", getPackageName()));         
				elementId = "i"+i+"_equals";
				TextView equals = findViewById(getResources().getIdentifier(elementId, "id", getPackageName()));         
				elementId = "i"+i+"_ans";
				TextView ans = findViewById(getResources().getIdentifier(elementId, "id", getPackageName()));         
				x.setText(String.valueOf(tableNumber));
				cntr.setText(String.valueOf(i));
				equals.setText("=");
				int result ;
				tv = findViewById(R.id.title);
				if (tableSign.equals("X")) {
					result = tableNumber * i;
					tv.setText("Multiplication table of: " + tableNumber); 
					sign.setText(tableSign);
				}
				else {
					result = tableNumber + i;
					tv.setText("Addition table of: "  + tableNumber); 
					sign.setText(tableSign);
				}
				ans.setText(String.valueOf(result));
			}
			// Resetting step makes reading restart at row 1 whenever the table changes.
			step = 1;
			busy = false;
			if (app.autoSpeak) handler.postDelayed(stepRunnable , 3000);
		}
		
		@Override
		public void onDialogCancelled() {
			// Only a new dialog is prepared here. busy stays true and nothing is reposted, so
			// reading stays halted until fillTable or readme runs.
			exitDialog = new NextLevelDialog(Read_Multi_Addition.this, this, "Exit?", "Are you sure you want to exit?", "Continue", "Back");
		}
		
		@Override
		public void onDialogConfirmed() {
			busy = true;
			// Pending steps are removed so that none runs against a finished activity.
			handler.removeCallbacks(stepRunnable);
			this.finish();
		}
		
		@Override
		public void onBackPressed() {
			// Reading stops before the prepared dialog is shown, and a new dialog is built for the
			// next back press.
			handler.removeCallbacks(stepRunnable);
			busy = true ; 
			exitDialog.show();
			exitDialog = new NextLevelDialog(this, this, "Exit?", "Are you sure you want to exit?", "Continue", "Back");
		}

		public void onClick(View v) {
				if (!app.inputEnabled) return;
				// Every accepted click cancels a pending step; practice and test do nothing beyond
				// that.
				handler.removeCallbacks(stepRunnable);
				switch (v.getId()) {
				case R.id.next: 
					// next wraps from 100 to 1, while prev stops at 1.
					tableNumber ++;
					if(tableNumber >100) tableNumber = 1;
					fillTable();
					break;

			case R.id.prev: 
				tableNumber--;
				if (tableNumber < 1) tableNumber = 1;
				fillTable();
				break;

			case R.id.back: 
				onBackPressed();
				break;

			case R.id.practice: 
				break;

			case R.id.test: 
				break;
			}
		}

		@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tables_multiplication);
		tableSign = getIntent().getStringExtra("table_sign");
		tableTitle = getIntent().getStringExtra("table_title");
		// app must be set before setupButtons because fillTable reads app.autoSpeak. setupButtons
		// creates handler before fillTable posts to it.
		app = (MyApplication) getApplication();
		exitDialog = new NextLevelDialog(this, this, "Exit?", "Are you sure you want to exit?", "Continue", "Back");
		setupButtons();
	}
	
	public void readme(View v) {
		// The tag must hold an integer string or parsing throws NumberFormatException. Afterwards
		// step is 11 and busy is true, so the runnable posted by showProblem ends in the busy
		// branch. For example, tag "4" reads row 4 and highlights l4, and two seconds later the
		// highlight is cleared.
		int step = Integer.valueOf(v.getTag().toString());
		this.step = step;
		busy = false;
		showProblem(step);
		this.step = 11;
		busy = true;
	}
	
	public void setupButtons() {
		handler = new Handler();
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
		fillTable();
	}
}
