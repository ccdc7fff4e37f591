/*
 * Holds one quiz question and what the quiz records about answering it: the question text, four
 * option strings, the correct answer and an explanation, plus the option shown as right, the one
 * picked wrongly, two flags and a timer value. Every field is read and written through plain
 * accessors with no checks, so null strings and any int pass through unchanged. The id has a
 * setter but no getter, so nothing here reads it back.
 */
package com.peltelio.Computer_Quiz;

/**
 * One row of a lesson table or of the grammar table, with what the quiz records about its answer.
 */
public class Quiz {
	private int id;
	/**
	 * correctAnswer holds the text of the right option, not its position: QuizTest finds the right
	 * button by comparing each button's text with it, and the share text is built from the
	 * question and the four options.
	 */
	private String question, option1, option2, option3, option4, correctAnswer, explanation;
	/** The option marked right and the one picked wrongly, as shown on the buttons. */
	private String correct, incorrect;
	private boolean corrected, attempted;
	private int timer;

	public void setId(int id) {
		this.id = id;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getOption1() {
		return option1;
	}

	public void setOption1(String option1) {
		this.option1 = option1;
	}

	public String getOption2() {
		return option2;
	}

	public void setOption2(String option2) {
		this.option2 = option2;
	}

	public String getOption3() {
		return option3;
	}

	public void setOption3(String option3) {
		this.option3 = option3;
	}

	public String getOption4() {
		return option4;
	}

	public void setOption4(String option4) {
		this.option4 = option4;
	}

	public String getCorrectAnswer() {
		return correctAnswer;
	}

	public void setCorrectAnswer(String correctAnswer) {
		this.correctAnswer = correctAnswer;
	}

	public String getExplanation() {
		return explanation;
	}

	public void setExplanation(String explanation) {
		this.explanation = explanation;
	}

	public String getCorrect() {
		return correct;
	}

	public void setCorrect(String correct) {
		this.correct = correct;
	}

	public String getIncorrect() {
		return incorrect;
	}

	public void setIncorrect(String incorrect) {
		this.incorrect = incorrect;
	}

	public boolean getCorrected() {
		return corrected;
	}

	public void setCorrected(boolean corrected) {
		this.corrected = corrected;
	}

	public boolean getAttempted() {
		return attempted;
	}

	public void setAttempted(boolean attempted) {
		this.attempted = attempted;
	}

	public int getTimer() {
		return timer;
	}

	public void setTimer(int timer) {
		this.timer = timer;
	}
}
