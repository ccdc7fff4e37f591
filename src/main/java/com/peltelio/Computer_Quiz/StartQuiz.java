/*
 * Runs one timed multiple-choice quiz. All rows of a table are loaded into the static quesList and
 * visited in the shuffled order held in the static questions array. Each unanswered question gets
 * a 30-second countdown. An answer records its result on that Quiz object and in the static
 * correct and wrong counts, then moves forward after a one-second pause. Going back redraws an
 * answered question from its stored state with its buttons locked. The quiz starts ResultShow,
 * which reads these same statics, once 15 questions are attempted or when time runs out at
 * position 29.
 */
package com.peltelio.Computer_Quiz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

import prophotoeffects.photolab.com.autolayout.AutoLayout;

public class StartQuiz extends Activity implements View.OnClickListener {

	/**
	 * Shuffled row indexes into quesList; only positions 1 to 29 are visited, and ResultShow reads
	 * positions 1 to 15.
	 */
	static int[] questions;
	public DataBaseHelper db;
	public int attempted;
	/**
	 * Static so that ResultShow can read it; each Quiz keeps its own answered state, which
	 * setQuestion uses to redraw a question on a return visit.
	 */
	public static java.util.List<Quiz> quesList;
	/**
	 * flag is the current position in questions and starts at 1; skip counts Skip presses that
	 * moved on.
	 */
	public int flag = 1, skip = 0;
	/**
	 * totalQuestion moves in step with flag, so the shown Q: number always equals the position.
	 */
	int totalQuestion = 1, next;
	MediaPlayer mp, mp1, mp2;

	/**
	 * These statics are not reset when this activity starts, so they carry over from any earlier
	 * run in the process until ResultShow's Yes choice zeroes them.
	 */
	public static int correct, wrong, CATEGORY;
	/**
	 * Timer ticks since the current question was shown, roughly seconds; it is saved into the Quiz
	 * on an answer or skip and zeroed on every move.
	 */
	static int time_count;
	Button btnA, btnB, btnC, btnD, btnNext, btnPrevious, btnSkip, btnShare;
	int level;
	/**
	 * Cleared while a one-second pause before moving on is pending, so onClick ignores every
	 * button, Next and Previous included, until the delayed task sets it back.
	 */
	private boolean performClick = true;
	private final int OPTION_A = 101;
	private final int OPTION_B = 102;
	private final int OPTION_C = 103;
	private final int OPTION_D = 104;
	private final int BUTTON_NEXT = 105;
	private final int BUTTON_PREVIOUS = 106;
	private final int BUTTON_SHARE = 107;
	private final int BUTTON_SKIP = 108;
	AutoLayout layoutStart;
	Quiz quiz;
	String table_name,Test;
	TextView tvSetQ, tvCountQ, tvTimer, tvAttemptQ;
	
	CountDownTimer timer;
	Handler handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AutoLayout.CANVAS_WIDTH = 1080;
		AutoLayout.CANVAS_HEIGHT = 1920;
		layoutStart = new AutoLayout(getBaseContext(), this, false);
		RelativeLayout layout = layoutStart.createMainLayout(R.drawable.bgstart);

		// ========================Typeface
		// start=======================================
		Typeface bn = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/mangal.ttf");
		Typeface en = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/arial.ttf");
		Typeface mat = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/matura-mt-script-capitals.ttf");
		Typeface franklin = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/franklin.ttf");
		// ========================Typeface
		// over=======================================

		// ========================create TextView
		// start=======================================
		int tvTopMargin =310;
		tvSetQ = layoutStart.createTextView(80, tvTopMargin, 60, "#ffffff", "");
		tvSetQ.setTypeface(franklin);
	    tvSetQ.setMaxWidth(450);

		tvTopMargin = tvTopMargin - 75;
		tvCountQ = layoutStart.createTextView(40,tvTopMargin, 50, "#ffffff", "");
		tvCountQ.setTypeface(mat);
		// ========================create TextView
		// over=======================================

		int tvTimerMargin =900,tvTimerTopMargin =10;

		tvTimer = layoutStart.createTextView(tvTimerMargin, tvTimerTopMargin, 40,"#ffffff", "");
		tvTimer.setTypeface(bn);
		tvAttemptQ = layoutStart.createTextView(10,tvTimerTopMargin, 25, "#ffffff", "");
		tvAttemptQ.setTypeface(bn);

		mp = MediaPlayer.create(StartQuiz.this, R.raw.correct);
		mp1 = MediaPlayer.create(StartQuiz.this, R.raw.wrong);
		mp2 = MediaPlayer.create(StartQuiz.this, R.raw.btnclick);

		btnA = layoutStart.createButton(255,911, 640, 120,0, OPTION_A);
		btnB = layoutStart.createButton(255,1057,640, 120,0,OPTION_B);
		btnC = layoutStart.createButton(255,1200,640, 120,0, OPTION_C);
		btnD = layoutStart.createButton(255,1343,640, 122,0, OPTION_D);
		Adsmanager ads=new Adsmanager(getBaseContext(),this);
		ads.showAdmobInterstitial();
		ads.requestNewInterstitial();

		btnPrevious = layoutStart.createButton(5,1720, 353,198,R.drawable.selectorbtnprevious, BUTTON_PREVIOUS);
		btnNext = layoutStart.createButton(723,1721,352,198 , R.drawable.selectorbtnnext, BUTTON_NEXT);
		btnSkip = layoutStart.createButton(380,1514,313,175,R.drawable.selectorbtnskip, BUTTON_SKIP);
		btnShare = layoutStart.createButton(370,1726, 342,191,R.drawable.selectorbtnshare, BUTTON_SHARE);

		btnA.setOnClickListener(this);
		btnB.setOnClickListener(this);
		btnC.setOnClickListener(this);
		btnD.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		btnPrevious.setOnClickListener(this);
		btnShare.setOnClickListener(this);
		btnSkip.setOnClickListener(this);

		setContentView(layout);

		// The extra's key is the current value of the static List.CURRENT_LIST, not a fixed name.
		table_name = getIntent().getStringExtra(List.CURRENT_LIST);
		Test=getIntent().getStringExtra("TEST");
		// The upper bound is exclusive, so this gives the 30 rows 0 to 29 in random order; flag
		// shows positions 1 to 29.
		questions = getRandomNonrepeat(0,30);
		db = new DataBaseHelper(this);
		// The database is used only for this load and is closed once the first question is set;
		// everything after that reads the in-memory quesList.
		db.openDataBase();
		quesList = db.getTest(table_name);
		quiz = quesList.get(questions[flag]);

		// The timer must exist before setQuestion runs, because setQuestion starts or cancels it
		// through DisableButtons.
		timer = new CountDownTimer(30000, 1000) {

			public void onTick(long millisUntilFinished) {
				time_count++;
				SimpleDateFormat df = new SimpleDateFormat("mm:ss");
				// The remaining millis are formatted as a UTC date, so the zone adds no offset:
				// 25000 shows "00:25".
				df.setTimeZone(TimeZone.getTimeZone("UTC"));
				tvTimer.setText(df.format(new Date(millisUntilFinished)));
			}

			// On timeout, the correct option is painted green and recorded, but the question is
			// not marked attempted and no count changes, so a return visit offers it again with a
			// fresh countdown.
			public void onFinish() {
				CheckCorrect();
				// Position 29 is the last one Next allows, so a timeout there ends the quiz
				// instead of moving on.
				if (flag == 29) {
					Intent i = new Intent(getApplicationContext(),ResultShow.class);
					Bundle level = new Bundle();
					level.putInt("correct", correct);
					level.putInt("wrong", wrong);
					level.putInt("totalQuestion", attempted);
					level.putInt("LEVEL", StartQuiz.this.level);
					level.putString("TESTQUES",Test );
					i.putExtras(level);
					startActivity(i);

					finish();
					timer.cancel();
					time_count = 0;

				} else {
					performClick = false;
					WaitAndCall();
				}

			}
		};
		setQuestion();
		db.close();

	}
	/**
	 * Returns each value from n1 up to n2 minus 1 exactly once, in random order. It draws a value
	 * for each slot and draws again whenever that value already sits in an earlier slot. Example
	 * with 0 and 3: it could draw 2, then 2 again and retry, then 0, then 1. Equal bounds give an
	 * empty array; n2 below n1 gives a negative array size, which throws.
	 */
	public int[] getRandomNonrepeat(int n1, int n2) {

		int length = n2 - n1;
		int[] source = new int[length];
		for (int i = 0; i < source.length; i++) {
			source[i] = i + n1;
		}

		int[] result = new int[length];
		Random rd = new Random();
		for (int i = 0; i < result.length; i++) {
			result[i] = source[rd.nextInt(length)];
			int j = 0;
			for (j = 0; j < i; j++) {
				if (result[i] == result[j]) {
					break;
				}
			}
			// draw this position again when the value was already taken
			if (j != i && j != result.length - 1) {
				i--;
			}
		}
		return result;
	}
	/**
	 * Trimmed text is compared with the trimmed answer, so surrounding spaces never decide the
	 * result; the static counts change here, once per answer.
	 */
	private boolean CheckAnswer(Button v) {
		boolean r = true;
		String myText = v.getText().toString();
		if (quiz.getCorrectAnswer().trim().equals(myText.trim())) {
			r = true;
			quiz.setCorrected(true);
			correct++;
		} else {
			r = false;
			quiz.setCorrected(false);
			wrong++;
		}

		return r;
	}

	/**
	 * Paints the first option whose trimmed text equals the answer green and stores that text as
	 * the question's correct text; if no option matches, nothing changes.
	 */
	private void CheckCorrect() {
		String myText = btnA.getText().toString();
		if (quiz.getCorrectAnswer().trim().equals(myText.trim())) {
			btnA.setBackgroundResource(R.drawable.greeen);
			quiz.setCorrect(btnA.getText().toString().trim());
		} else {
			myText = btnB.getText().toString();
			if (quiz.getCorrectAnswer().trim().equals(myText.trim())) {
				btnB.setBackgroundResource(R.drawable.greeen);
				quiz.setCorrect(btnB.getText().toString().trim());
			} else {
				myText = btnC.getText().toString();
				if (quiz.getCorrectAnswer().trim().equals(myText.trim())) {
					btnC.setBackgroundResource(R.drawable.greeen);
					quiz.setCorrect(btnC.getText().toString().trim());
				} else {
					myText = btnD.getText().toString();
					if (quiz.getCorrectAnswer().trim().equals(myText.trim())) {
						btnD.setBackgroundResource(R.drawable.greeen);
						quiz.setCorrect(btnD.getText().toString().trim());
					}
				}
			}
		}
	}

	/**
	 * Clicks are re-enabled only after the move, so the green and red colours stay visible for the
	 * full second and cannot be tapped again.
	 */
	private void WaitAndCall() {
		handler.postDelayed(new Runnable() {
			public void run() {
				SetNewQuestion(true);
				performClick = true;
			}
		}, 1000);
	}

	/**
	 * r true moves to the next position and false to the previous. Once exactly 15 questions are
	 * attempted, the call opens the results instead. Example: the 15th answer sets attempted to
	 * 15, and the delayed call one second later starts ResultShow.
	 */
	private void SetNewQuestion(boolean r) {
		time_count = 0;
		if (attempted != 15) {
			if (r) {
				flag++;
				totalQuestion++;
				quiz = quesList.get(questions[flag]);
			} else {
				flag--;
				totalQuestion--;
				quiz = quesList.get(questions[flag]);
			}
			setQuestion();

		} else {
			Intent i = new Intent(getApplicationContext(), ResultShow.class);
			Bundle level = new Bundle();
			level.putInt("correct", correct);
			level.putInt("wrong", wrong);
			level.putInt("skip", skip);
			level.putInt("totalQuestion", attempted);
			level.putInt("LEVEL", this.level);
			i.putExtras(level);
			startActivity(i);
			finish();
			timer.cancel();
			time_count = 0;

		}
	}

	/**
	 * false stops the countdown and locks Skip and the four options. true starts a fresh 30-second
	 * countdown and unlocks them. Next, Previous and Share are never locked here.
	 */
	private void DisableButtons(boolean b) {
		if (!b) {
			timer.cancel();
		} else {
			timer.start();
		}

		btnSkip.setClickable(b);
		btnA.setClickable(b);
		btnB.setClickable(b);
		btnC.setClickable(b);
		btnD.setClickable(b);

	}

	private void setQuestion() {
		// DisableButtons below starts the timer, or keeps it stopped for an already answered
		// question; a second start would run two countdowns that each time out.
		tvAttemptQ.setText("Attemp Questions\n" + attempted + "/" + 15);
		tvCountQ.setText("Q:" + totalQuestion);
		tvSetQ.setText(quiz.getQuestion().trim());
		btnA.setText(quiz.getOption1().trim());
		btnB.setText(quiz.getOption2().trim());
		btnC.setText(quiz.getOption3().trim());
		btnD.setText(quiz.getOption4().trim());

		btnA.setTextColor(Color.parseColor("#ffffff"));
		btnB.setTextColor(Color.parseColor("#ffffff"));
		btnC.setTextColor(Color.parseColor("#ffffff"));
		btnD.setTextColor(Color.parseColor("#ffffff"));

		btnA.setTextSize(15);
		btnA.setPadding(1, 1, 1, 1);
		btnB.setTextSize(15);
		btnB.setPadding(1, 1, 1, 1);
		btnC.setTextSize(15);
		btnC.setPadding(1, 1, 1, 1);
		btnD.setTextSize(15);
		btnD.setPadding(1, 1, 1, 1);

		// Clears any green or red left from the previous question before the stored state repaints
		// it.
		btnA.setBackgroundColor(1);
		btnB.setBackgroundColor(1);
		btnC.setBackgroundColor(1);
		btnD.setBackgroundColor(1);

		// An answered question gets no countdown and is repainted from its saved texts: the
		// correct option green and, after a wrong answer, the chosen option red. The matching
		// reads the button texts, so they must be set first, as above.
		if (quiz.getAttempted()) {
			DisableButtons(false);
			if (btnA.getText().toString().trim().equals(quiz.getCorrect().trim())) {
				btnA.setBackgroundResource(R.drawable.greeen);
			} else if (btnB.getText().toString().trim().equals(quiz.getCorrect()
					.trim())) {
				btnB.setBackgroundResource(R.drawable.greeen);
			} else if (btnC.getText().toString().trim().equals(quiz.getCorrect()
					.trim())) {
				btnC.setBackgroundResource(R.drawable.greeen);
			} else if (btnD.getText().toString().trim().equals(quiz.getCorrect()
					.trim())) {
				btnD.setBackgroundResource(R.drawable.greeen);
			}

			if (!quiz.getCorrected()) {
				if (btnA.getText().toString().trim().equals(quiz.getIncorrect()
						.trim())) {
					btnA.setBackgroundResource(R.drawable.red);
				} else if (btnB.getText().toString().trim().equals(quiz
						.getIncorrect().trim())) {
					btnB.setBackgroundResource(R.drawable.red);
				} else if (btnC.getText().toString().trim().equals(quiz
						.getIncorrect().trim())) {
					btnC.setBackgroundResource(R.drawable.red);
				} else if (btnD.getText().toString().trim().equals(quiz
						.getIncorrect().trim())) {
					btnD.setBackgroundResource(R.drawable.red);
				}
			}
		} else {
			DisableButtons(true);
		}
	}

	@Override
	public void onClick(View v) {
		if (performClick) {
			switch (v.getId()) {
				case OPTION_A:
					ButtonClicked(btnA);
					break;
				case OPTION_B:
					ButtonClicked(btnB);
					break;
				case OPTION_C:
					ButtonClicked(btnC);
					break;
				case OPTION_D:
					ButtonClicked(btnD);
					break;
				case BUTTON_NEXT:
					mp2.start();
					// Next stops at position 29 and Previous stops at 1, which keeps flag within
					// the shuffled range 1 to 29.
					if (flag != 29) {
						timer.cancel();
						time_count = 0;
						SetNewQuestion(true);
						next++;
					}
					break;
				case BUTTON_PREVIOUS:
					mp2.start();
					if (flag != 1) {
						timer.cancel();
						time_count = 0;
						SetNewQuestion(false);
					}
					break;
				case BUTTON_SHARE:
					// Sends the question and its four options as plain text through the system
					// chooser.
					Intent share = new Intent(android.content.Intent.ACTION_SEND);
					share.setType("text/plain");
					String message="Question:"+quiz.getQuestion() + "\nA:"+quiz.getOption1() + "\nB:"+quiz.getOption2() + "\nC:"+quiz.getOption3() + "\nD:"+ quiz.getOption4();
					// Add data to the intent, the receiving app will decide
					// what to do with it.
					share.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
					share.putExtra(Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(share, "Share via"));
					break;
				case BUTTON_SKIP:
					// A skip counts toward the 15 attempts even at position 29, where it does not
					// move. The question stays unanswered with time 0, so it can still be answered
					// later.
					attempted++;
					mp2.start();

					if (flag != 29) {
						timer.cancel();
						time_count = 0;
						quiz.setTimer(time_count);
						quiz.setAttempted(false);
						SetNewQuestion(true);
						skip++;
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * The timer is stopped and clicks are blocked first, so a tick or a second tap cannot act on
	 * this question. The advance is posted now but runs only after this method returns, once the
	 * result below is recorded.
	 */
	private void ButtonClicked(Button btn) {
		attempted++;
		timer.cancel();
		performClick = false;
		WaitAndCall();
		quiz.setAttempted(true);
		quiz.setTimer(time_count);
		if (CheckAnswer(btn)) {
			mp.start();
			btn.setBackgroundResource(R.drawable.greeen);
			quiz.setCorrect(btn.getText().toString().trim());
			quiz.setCorrected(true);
		} else {
			mp1.start();
			btn.setBackgroundResource(R.drawable.red);
			CheckCorrect();
			// The wrong choice is kept so that setQuestion can paint it red on a return visit.
			quiz.setIncorrect(btn.getText().toString().trim());
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		System.gc();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer and dropping pending posts stops a timeout or delayed advance from
		// touching the views after the activity is destroyed.
		timer.cancel();
		handler.removeCallbacksAndMessages(null);
		mp.release();
		mp1.release();
		mp2.release();
		System.gc();
	}
}
