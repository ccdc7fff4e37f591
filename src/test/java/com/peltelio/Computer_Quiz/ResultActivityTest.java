/*
 * Robolectric tests of ResultActivity, the score screen, opened with int extras correct, wrong,
 * skip and totalQuestion that it shows as text. Retry and menu zero StartQuiz's static tallies and
 * open StartActivity or List. Back asks before it does anything. The @Before method sets the
 * tallies to the same 8 and 4 as the extras so that the zeroing can be seen.
 */
package com.peltelio.Computer_Quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;

public class ResultActivityTest extends AppTest {
	private ResultActivity score;

	@Before
	public void openScoreScreen() {
		StartQuiz.correct = 8;
		StartQuiz.wrong = 4;
		score = (ResultActivity) start(ResultActivity.class, new Intent().putExtra("correct", 8)
				.putExtra("wrong", 4).putExtra("skip", 3).putExtra("totalQuestion", 15));
	}

	@Test
	public void showsTheCountsAndRetryZeroesTheTalliesAndOpensTheStart() {
		assertEquals("8", score.txtCorrect.getText().toString());
		assertEquals("4", score.txtWrong.getText().toString());
		assertEquals("3", score.txtSkip.getText().toString());
		assertEquals("15", score.txtTotal.getText().toString());

		score.btnRetry.performClick();
		assertEquals(0, StartQuiz.correct + StartQuiz.wrong);
		assertEquals(StartActivity.class.getName(), nextStarted(score));
		assertTrue(score.isFinishing());
	}

	@Test
	public void menuZeroesTheTalliesAndOpensTheLessonList() {
		score.btnMenu.performClick();
		assertEquals(0, StartQuiz.correct + StartQuiz.wrong);
		assertEquals(List.class.getName(), nextStarted(score));
		assertTrue(score.isFinishing());
	}

	@Test
	public void backAsksAndEachAnswerDoesWhatItSays() {
		// The negative button only closes the dialog: nothing starts and the screen stays open.
		answerBack(score, DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(score).getNextStartedActivity());
		assertFalse(score.isFinishing());

		answerBack(score, DialogInterface.BUTTON_POSITIVE);
		assertEquals(StartActivity.class.getName(), nextStarted(score));
		assertTrue(score.isFinishing());

		// The positive button finished the screen, so a new one with the same intent tests the
		// neutral button, which finishes without starting anything.
		score = (ResultActivity) start(ResultActivity.class, score.getIntent());
		answerBack(score, DialogInterface.BUTTON_NEUTRAL);
		assertNull(shadowOf(score).getNextStartedActivity());
		assertTrue(score.isFinishing());
	}
}
