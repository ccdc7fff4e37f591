/*
 * Shows the score screen after a quiz. It reads the correct and wrong counts from the intent
 * extras and draws two aligned 3-column grids, one of tick or cross icons and one of stored times,
 * for positions 1 to 15 of StartQuiz's shuffled order. Both grids read StartQuiz.questions and
 * StartQuiz.quesList directly, so StartQuiz must have filled those statics in this process first.
 */
package com.peltelio.Computer_Quiz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.RelativeLayout;
import android.widget.TextView;

import prophotoeffects.photolab.com.autolayout.AutoLayout;

public class ResultShow extends Activity {

	TextView txtIncorrect ,txtCorrect, txtTime;

	Typeface subject,result;
	int correct, wrong;
	TextView txtHeader,txtSubject;
	AutoLayout autoLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The canvas size is a static shared by every activity, and each one sets its own before
		// building an AutoLayout: this screen uses 768 by 1288, while the menu and quiz use 1080
		// by 1920.
		AutoLayout.CANVAS_WIDTH = 768;
		AutoLayout.CANVAS_HEIGHT = 1288;
		autoLayout =new AutoLayout(getBaseContext(),this,false);
		RelativeLayout layout = autoLayout.createMainLayout(R.drawable.bgresult);
		Adsmanager ads=new Adsmanager(getBaseContext(),this);
		ads.showAdmobInterstitial();
		ads.requestNewInterstitial();

		txtHeader=autoLayout.createButton(0,0,1000,200, R.drawable.header, 15);
		txtCorrect=autoLayout.createTextView(0, 190, 30, "#ffffff", "");
		txtSubject=autoLayout.createTextView(200, 10, 120, "#ffffff", "");
		txtIncorrect=autoLayout.createTextView(560, 190, 30, "#ffffff", "");

		result=Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/mangal.ttf");
		subject=Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/matura-mt-script-capitals.ttf");

		// getExtras() returns null when no extras were sent, so this screen relies on being
		// started with a Bundle, as StartQuiz does.
		Bundle level = getIntent().getExtras();
		correct = level.getInt("correct");
		wrong = level.getInt("wrong");
		level.getString("TESTQUES");

		txtSubject.setText("Result");
		txtSubject.setTypeface(subject);
		txtCorrect.setText("Correct \n" + correct);

		txtIncorrect.setText("Incorrect \n" + wrong);

		setContentView(layout);
		setImageOnButton();
		setTimeOnButton();
	}

	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
		.setMessage("Do you want to Exit?")
		.setPositiveButton("Yes",new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				final Intent i = new Intent(getBaseContext(), List.class);
				try
				{

					// These statics on StartQuiz are not reset when a quiz starts, so they are
					// zeroed here before a new list is shown.
					StartQuiz.wrong = 0;
					StartQuiz.correct = 0;
					startActivity(i);
					finish();
				}
				catch(ActivityNotFoundException e)
				{

				}

			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		})
		.setNeutralButton("Exit", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				// These are this screen's own fields, not StartQuiz's statics, so choosing Exit
				// leaves the quiz counters as they are.
				wrong = 0 ;
				correct= 0;
				finish();
			}
		}).show();
	}
	private void setTimeOnButton(){
		int x_pos = 60,y_pos=440;

		// Positions 1 to 15 are read because StartQuiz begins its walk at questions[1], not
		// questions[0].
		for (int i = 1; i < 16; i++) {
			Quiz quiz = StartQuiz.quesList.get(StartQuiz.questions[i]);
			txtTime=autoLayout.createTextView(x_pos, y_pos, 30,"#177739", "");
			txtTime.setTypeface(result);
			// The stored count is the seconds ticked, split into minutes and seconds, e.g. 75
			// shows "Time:1:15".
			txtTime.setText("Time:"+quiz.getTimer()/60+":"+quiz.getTimer()%60);

			// Three cells per row: after i is 3, 6, 9 or 12, the row drops 190 and x resets. So x
			// runs 60, 310, 560 and the 15 times fill five rows, from y 440 to 1200.
			if (i % 3 != 0) {
				x_pos = x_pos + 250;
			} else {
				y_pos = y_pos + 190;
				x_pos = 60;
			}

		}
	}
	private void setImageOnButton() {
		// Same 250 and 190 steps as the time grid, but starting at y 354, 86 above it, so each
		// icon sits over its question's time.
		int x_pos = 117;
		int y_pos = 354;
		for (int i = 1; i < 16; i++) {
			Quiz quiz = StartQuiz.quesList.get(StartQuiz.questions[i]);
			int imageid = quiz.getCorrected() ? R.drawable.tick : R.drawable.cross;
			autoLayout.createImageView(x_pos, y_pos, 80, 80, imageid);
			if (i % 3 != 0) {
				x_pos = x_pos + 250;
            } else {
					y_pos = y_pos + 190;
					x_pos = 117;

                }

			}
		}

	}
