/*
 * Robolectric tests of a whole quiz round. Before each test the app is launched, view 102 opens
 * the 14-item lesson list, and item 2 opens a StartQuiz reading the "Hardware" table. Scores live
 * in StartQuiz's static correct and wrong fields, which AppTest zeroes before each test. The quiz
 * moves on only when the paused main looper's clock is advanced: one second after an answer, or
 * when the question's timer of about 30 seconds runs out. Tests cover scoring and button colours,
 * timeouts, previous and next, back, sharing and the result grid.
 */
package com.peltelio.Computer_Quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.TimeZone;

/** Start screen, Test, the lesson list, a lesson, its quiz and the result grid, as the app joins them. */
public class QuizTest extends AppTest {
	private StartQuiz quiz;

	@Before
	public void openHardwareQuiz() throws Exception {
		StartActivity start = launch();
		click(start, 102);
		List lessons = follow(start);
		ListView list = lessons.findViewById(R.id.list);
		assertEquals(14, list.getCount());
		shadowOf(list).performItemClick(2);
		assertTrue(lessons.isFinishing());
		quiz = follow(lessons);
	}

	/**
	 * Returns the first of the four buttons whose text equals the correct answer (right) or
	 * differs from it (wrong); when several options are wrong, the first in A–D order is taken.
	 */
	private Button option(boolean right) {
		for (Button b : new Button[] {quiz.btnA, quiz.btnB, quiz.btnC, quiz.btnD}) {
			if (b.getText().toString().equals(quiz.quiz.getCorrectAnswer()) == right) {
				return b;
			}
		}
		throw new AssertionError("no such option");
	}

	/**
	 * Advances the main looper's clock by the given seconds, running every delayed post due in
	 * that span; the one-second move to the next question and the countdown both fire only through
	 * this.
	 */
	private static void wait(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void fifteenAnswersOrSkipsOpenTheResultGrid() throws Exception {
		assertEquals("Hardware", quiz.table_name);
		assertEquals("Q:1", quiz.tvCountQ.getText().toString());
		// Of 14 steps, i = 4 and 9 are skips; the even steps left (0, 2, 6, 8, 10, 12) answer
		// right and the odd ones (1, 3, 5, 7, 11, 13) answer wrong, giving 6 and 6. The 15th
		// answer below is right, so the tallies become 7 and 6.
		for (int i = 0; i < 14; i++) {
			if (i % 5 == 4) {
				quiz.btnSkip.performClick();
			} else {
				option(i % 2 == 0).performClick();
				wait(1);
			}
		}
		option(true).performClick();
		wait(1);

		// peek leaves the intent queued so that follow can still take it.
		assertEquals(ResultShow.class.getName(), shadowOf(quiz).peekNextStartedActivity().getComponent().getClassName());
		assertEquals(7, StartQuiz.correct);
		assertEquals(6, StartQuiz.wrong);
		ResultShow result = follow(quiz);
		assertEquals("Correct \n7", result.txtCorrect.getText().toString());
		assertEquals("Incorrect \n6", result.txtIncorrect.getText().toString());
		int ticks = 0, crosses = 0, times = 0;
		ViewGroup grid = (ViewGroup) result.txtCorrect.getParent();
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (grid.getChildAt(i) instanceof TextView) {
				times += ((TextView) grid.getChildAt(i)).getText().toString().startsWith("Time:0:") ? 1 : 0;
			} else if (grid.getChildAt(i) instanceof ImageView) {
				int image = shadowOf(((ImageView) grid.getChildAt(i)).getDrawable()).getCreatedFromResId();
				ticks += image == R.drawable.tick ? 1 : 0;
				crosses += image == R.drawable.cross ? 1 : 0;
			}
		}
		assertEquals(7, ticks);
		// Crosses count the 6 wrong answers plus the 2 skips, 8 in all, so skips show as crosses;
		// each of the 15 questions has one time text.
		assertEquals(8, crosses);
		assertEquals(15, times);

		answerBack(result, DialogInterface.BUTTON_POSITIVE);
		// Confirming exit on the result screen zeroes both tallies and returns to the lesson list.
		assertEquals(0, StartQuiz.correct + StartQuiz.wrong);
		assertEquals(List.class.getName(), nextStarted(result));
	}

	@Test
	public void rightAndWrongAnswersAreScoredColouredAndTheNextQuestionComesASecondLater() {
		Button right = option(true);
		right.performClick();
		assertEquals(1, StartQuiz.correct);
		assertEquals(R.drawable.greeen, background(right));
		assertTrue(quiz.mp.isPlaying());
		wait(1);
		assertEquals("Q:2", quiz.tvCountQ.getText().toString());

		right = option(true);
		Button wrong = option(false);
		wrong.performClick();
		assertEquals(1, StartQuiz.wrong);
		assertEquals(R.drawable.red, background(wrong));
		assertEquals(R.drawable.greeen, background(right));
		assertTrue(quiz.mp1.isPlaying());
		// After 900 ms the question has not changed; the next full second passes the one-second
		// mark and brings Q:3.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		assertEquals("Q:2", quiz.tvCountQ.getText().toString());
		wait(1);
		assertEquals("Q:3", quiz.tvCountQ.getText().toString());
	}

	@Test
	public void aTimeoutRevealsTheAnswerAndMovesOn() {
		Button right = option(true);
		TimeZone zone = TimeZone.getDefault();
		// Kolkata's offset of five and a half hours would shift the minutes of a time formatted in
		// the default zone, so reading "00:2" here shows that the countdown does not depend on it.
		// The finally block restores the zone so that other tests are unaffected.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
		try {
			wait(5);
			assertTrue(quiz.tvTimer.getText().toString().startsWith("00:2"));
		} finally {
			TimeZone.setDefault(zone);
		}
		// After 30 seconds in all the time is up: the right option turns green and neither tally
		// changes.
		wait(25);
		assertEquals(R.drawable.greeen, background(right));
		assertEquals(0, StartQuiz.correct + StartQuiz.wrong);
		wait(1);
		assertEquals("Q:2", quiz.tvCountQ.getText().toString());
	}

	@Test
	public void previousBringsBackAnAnsweredQuestionLockedWithItsColours() {
		String question = quiz.tvSetQ.getText().toString();
		Button right = option(true), wrong = option(false);
		wrong.performClick();
		wait(1);
		// The wrong answer has already moved the quiz to Q:2; next then jumps to Q:3 without an
		// answer.
		quiz.btnNext.performClick();
		assertEquals("Q:3", quiz.tvCountQ.getText().toString());

		// Two presses go back from Q:3 to Q:1, which keeps its red and green buttons and no longer
		// takes answers or skips.
		quiz.btnPrevious.performClick();
		quiz.btnPrevious.performClick();
		assertEquals(question, quiz.tvSetQ.getText().toString());
		assertEquals(R.drawable.red, background(wrong));
		assertEquals(R.drawable.greeen, background(right));
		assertFalse(quiz.btnA.isClickable());
		assertFalse(quiz.btnSkip.isClickable());
	}

	@Test
	public void backStopsTheClockSoTheClosedQuizGoesNoFurther() {
		quiz.onBackPressed();
		assertTrue(quiz.isFinishing());
		// Under Robolectric, finishing does not destroy the activity, so onDestroy is called
		// directly; 32 seconds later the quiz must still show Q:1 and have started nothing.
		InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(quiz);
		wait(32);
		assertEquals("Q:1", quiz.tvCountQ.getText().toString());
		assertNull(shadowOf(quiz).getNextStartedActivity());
	}

	@Test
	public void nextStopsAtTheLastQuestionWhereATimeoutEndsTheQuiz() {
		// Thirty presses run past the end, yet the count stops at Q:29, so the extra next presses
		// change nothing.
		for (int i = 0; i < 30; i++) {
			quiz.btnNext.performClick();
		}
		assertEquals("Q:29", quiz.tvCountQ.getText().toString());
		wait(31);
		assertEquals(ResultShow.class.getName(), nextStarted(quiz));
	}

	@Test
	public void shareOffersTheQuestionAndItsOptions() {
		quiz.btnShare.performClick();
		Intent chooser = shadowOf(quiz).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		Quiz shown = quiz.quiz;
		// The shared text puts "Question:" before the question and A: to D: before the options,
		// each on its own line.
		assertEquals("Question:" + shown.getQuestion() + "\nA:" + shown.getOption1() + "\nB:" + shown.getOption2()
				+ "\nC:" + shown.getOption3() + "\nD:" + shown.getOption4(), send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
