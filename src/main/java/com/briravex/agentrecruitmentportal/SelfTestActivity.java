/*
 * Runs a ten-question self test drawn from a JSON question bank stored in the app asset
 * "all_questions", where each top-level key names one question object. onCreate loads the bank,
 * shuffles the key list, keeps the first questionCount keys as the test order, records each
 * question's correct answer, and then shows question 1. The bank, order, answer arrays and count
 * are static fields, so the listeners built here with this activity can read and update them.
 * selectedAnswers uses 0 for "not submitted" and 1–4 for an option, and showQuestion reads it to
 * restore the status text and radio choice.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.SelfTestClickListener;
import app.listeners.ResolutionSeekBarListener;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import base.ActivityHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelfTestActivity extends ActivityHolder
{
	public Button submitButton,  finishButton;
	public RadioGroup answerGroup;
	public RadioButton optionARadio, optionBRadio, optionCRadio, optionDRadio;
	public int currentQuestion;
	public static int[] correctAnswers;
	public SeekBar questionSeekBar;
	public ImageButton nextButton, previousButton;
	public TextView questionNumberText, questionText, statusText;
	public static JSONObject questionBank;
	public static JSONArray questionOrder;
	public static int questionCount;
	public static int[] selectedAnswers;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_selftest);

		answerGroup = findViewById(R.id.answerGroup);
		submitButton = findViewById(R.id.buttonSubmit);
		finishButton = findViewById(R.id.buttonFinish);
		nextButton = findViewById(R.id.nextQuestion2);
		previousButton = findViewById(R.id.previousQuestion2);
		questionNumberText = findViewById(R.id.testQuestionNumber);
		questionText = findViewById(R.id.selftest_Question);
		statusText = findViewById(R.id.statusText2);
		optionARadio = findViewById(R.id.radioButtonSelfTestAns1);
		optionBRadio = findViewById(R.id.radioButtonSelfTestAns2);
		optionCRadio = findViewById(R.id.radioButtonSelfTestAns3);
		optionDRadio = findViewById(R.id.radioButtonSelfTestAns4);
		questionSeekBar = findViewById(R.id.selftestProgressBar);

		// Question numbers are 1-based, but the seek bar's progress is zero-based. With ten
		// questions the bar runs from 0 to 9, and question 1 sits at progress 0.
		currentQuestion = 1;
		questionCount = 10;
		// A new int array is filled with zeros, so every question starts as "Not Submitted" in
		// showQuestion.
		selectedAnswers = new int[questionCount];
		correctAnswers = new int[questionCount];

		questionSeekBar.setMax(questionCount - 1);
		questionSeekBar.setProgress(currentQuestion - 1);

		// Load the JSON file
		String json = "";
		try
		{
			InputStream is = getAssets().open("all_questions");
			// The whole asset is read into a buffer sized from available() and decoded with the
			// platform default charset.
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer);
		}
		catch(IOException ex)
		{
		}

		try
		{
			questionBank = new JSONObject(json);
		}
		catch(JSONException ex)
		{
		}

		// Shuffling questions and get questions and answers
		try
		{
			JSONArray questionNumbers = questionBank.names();
			// function for shuffling array
			Random rand = new Random();
			// Fisher–Yates shuffle in place: each slot i, from the last down to 0, swaps with a
			// random j in 0..i. With three names, i=2 picks j from 0–2, then i=1 picks j from 0–1.
			for(int i = questionNumbers.length() - 1; i >= 0; i--)
			{
				int j = rand.nextInt(i + 1);
				Object setter = questionNumbers.get(j);
				questionNumbers.put(j, questionNumbers.get(i));
				questionNumbers.put(i, setter);
			}
			questionOrder = questionNumbers;
			// Only the first questionCount shuffled names become the test. Each "correct" string
			// is parsed to an int, so "3" becomes 3, matching the radio button suffix.
			for(int i = 0; i < questionCount; i++)
			{
				String questionName = questionOrder.getString(i);
				String correctAnswer = questionBank.getJSONObject(questionName).getString("correct");
				correctAnswers[i] = Integer.parseInt(correctAnswer);
			}
		}
		catch(JSONException ex)
		{
		}

		// Each listener gets this activity and an integer code, 0–3 for buttons and 4 for the seek
		// bar.
		previousButton.setOnClickListener(new SelfTestClickListener(this, 0));
		nextButton.setOnClickListener(new SelfTestClickListener(this, 1));
		submitButton.setOnClickListener(new SelfTestClickListener(this, 2));
		questionSeekBar.setOnSeekBarChangeListener(new ResolutionSeekBarListener(this, 4));
		finishButton.setOnClickListener(new SelfTestClickListener(this, 3));
		try
		{
			showQuestion(currentQuestion);
		}
		catch(JSONException ex)
		{
		}
	}

	/**
	 * Fills the screen for a 1-based question number, so question 1 reads index 0 of questionOrder
	 * and selectedAnswers. The check is cleared first so a previous question's choice never
	 * carries over. A stored answer is then restored by building the view id from its number, so
	 * answer 2 resolves "radioButtonSelfTestAns2", the option B radio.
	 */
	public final void showQuestion(int questionNumber) throws JSONException
	{
		JSONObject question;
		String formattedQuestionNumber, theQuestion, OptionA, OptionB, OptionC, OptionD, radioButtonId;
		int a = questionNumber;
		question = questionBank.getJSONObject(questionOrder.get(a - 1).toString());
		theQuestion = question.getString("q");
		OptionA = question.getString("a");
		OptionB = question.getString("b");
		OptionC = question.getString("c");
		OptionD = question.getString("d");
		formattedQuestionNumber = Integer.toString(questionNumber);
		questionNumberText.setText(formattedQuestionNumber);
		questionText.setText(theQuestion);
		optionARadio.setText(OptionA);
		optionBRadio.setText(OptionB);
		optionCRadio.setText(OptionC);
		optionDRadio.setText(OptionD);
		answerGroup.clearCheck();
		if(selectedAnswers[a - 1] == 0)
		{
			statusText.setText("Not Submitted");
			statusText.setTextColor(Color.RED);
		}
		else
		{
			statusText.setText("Submitted");
			statusText.setTextColor(getResources().getColor(R.color.colorPrimary));
			radioButtonId = "radioButtonSelfTestAns" + selectedAnswers[a - 1];
			RadioButton selectedAnswerButton = findViewById(getResources().getIdentifier(radioButtonId, "id", getPackageName()));
			selectedAnswerButton.setChecked(true);
		}
	}
}
