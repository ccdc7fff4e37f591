/*
 * Shows the result of a finished quiz. The correct, wrong and skipped counts and the question
 * total arrive as int extras and are written into four text views, laid out with AutoLayout on a
 * 760 by 1280 canvas. Before leaving, both buttons reset StartQuiz's static correct and wrong
 * counters; retry goes to StartActivity and menu goes to List. Back opens a confirmation dialog.
 */
package com.peltelio.Computer_Quiz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import prophotoeffects.photolab.com.autolayout.AutoLayout;

public class ResultActivity extends Activity{
	AutoLayout layoutResult;
	Button btnRetry,btnMenu;
	TextView txtCorrect,txtWrong,txtSkip,txtTotal;
	MediaPlayer mp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The canvas size is static and ExitActivity sets it to 480 by 808, so it must be set
		// again here before the AutoLayout is built.
		AutoLayout.CANVAS_WIDTH = 760;
		AutoLayout.CANVAS_HEIGHT = 1280;
		layoutResult=new AutoLayout(getBaseContext(),this,false);
		RelativeLayout rel=layoutResult.createMainLayout(R.drawable.cross);
		btnRetry=layoutResult.createButton(83, 1145, 273,105, R.drawable.cross, 20);
		btnMenu=layoutResult.createButton(395, 1145, 281,105, R.drawable.cross, 21);
		txtCorrect=layoutResult.createTextView(513, 275, 43, "#e14066", "");
		txtWrong=layoutResult.createTextView(513, 410, 43, "#e14066", "");
		txtSkip=layoutResult.createTextView(513, 530, 43, "#e14066", "");
		txtTotal=layoutResult.createTextView(513, 880, 43, "#e14066", "");
		mp = MediaPlayer.create(ResultActivity.this, R.raw.btnclick);
		setContentView(rel);
		// The intent must carry extras, or getExtras returns null. A missing key reads as 0, so an
		// absent "skip" shows 0.
		Bundle extras=getIntent().getExtras();
		int correct=extras.getInt("correct");
		int wrong=extras.getInt("wrong");
		int skip=extras.getInt("skip");
		int totalquestion=extras.getInt("totalQuestion");

		// Seven or more correct answers opens the LEVEL_LOCK preferences and commits an editor. No
		// put calls come before the commit, so the stored values stay as they were.
		if (correct>=7) {
			SharedPreferences mPrefs2 = this.getSharedPreferences("LEVEL_LOCK", MODE_PRIVATE);
			SharedPreferences.Editor prefsEditor2 = mPrefs2.edit();
			prefsEditor2.commit();
		}
		txtTotal.setText(""+totalquestion);
		txtSkip.setText(""+skip);
		txtCorrect.setText(""+correct);
		txtWrong.setText(""+wrong);

		btnRetry.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mp.start();
				// The counters are static, so without this reset the next quiz would start from
				// this quiz's totals.
				StartQuiz.correct=0;
				StartQuiz.wrong=0;
				Intent menu=new Intent(getApplicationContext(), StartActivity.class);
				startActivity(menu);
				finish();
			}
		});
		btnMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mp.start();
				StartQuiz.correct=0;
				StartQuiz.wrong=0;
				// List reads the static CURRENT_LIST, which still holds the value from before the
				// quiz, so the same kind of list is shown again.
				Intent menu=new Intent(getBaseContext(), List.class);
				startActivity(menu);
				finish();
			}
		});

	}

	@Override
	public void onBackPressed() {
		// Yes goes to StartActivity and closes this screen, No only dismisses the dialog, and Exit
		// finishes this activity without starting another.
		new AlertDialog.Builder(ResultActivity.this)
				.setMessage("Do you want to Exit?")

				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						Intent i = new Intent(getBaseContext(),StartActivity.class);
						try {
							startActivity(i);
							finish();
						} catch (ActivityNotFoundException e) {
						}

					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {}
				})
				.setNeutralButton("Exit", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the click player created in onCreate.
		mp.release();
	}
}
