package com.briravex.agentrecruitmentportal;

import app.listeners.ButtonActionListener;
import app.listeners.ExamCountdownTimer;
import app.listeners.QuestionAdapter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.ActivityHolder;
import base.TitleBar;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class shows the questions on screen in random order and runs the exam timer
 */
public class MockTestActivity extends ActivityHolder {

    /*
        These variables persist till app is closed
     */
    public static JSONObject questionsJson = null; //Holds the questions
    /**
     * Set to the shuffled key array, so index i here matches correctAnswers[i] and
     * selectedAnswers[i].
     */
    public static JSONArray questionKeys = null; //Holds questions in random order
    public static int questionCount; //Number of questions
    public static int[] correctAnswers = null; //Holds the correct answer for each question
    public static int[] selectedAnswers = null; //Holds the user selected answer for each question

    public RecyclerView questionList;
    public CountDownTimer cTimer;
    public QuestionAdapter quizAdapter;
    public TextView timerInfo;
    public Button submitBtn;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_login_mock_paper);

        // Hide the action bar
        TitleBar titleBar = getTitleBar();
        if (!titleBar.hiddenByApp) {
            titleBar.hiddenByApp = true;
            titleBar.setShown(false);
        }

        questionList = findViewById(R.id.quiz_holder);
        questionList.setLayoutManager(new LinearLayoutManager(MockTestActivity.this));

        submitBtn = findViewById(R.id.submitQuizBtn);
        timerInfo = findViewById(R.id.timerInfo);

        // Only the first 25 shuffled keys are used. The question file needs at least this many
        // entries.
        questionCount = 25;

        //Create arrays to store correct answers and selected answers
        selectedAnswers = new int[questionCount];
        // Each onCreate replaces both static arrays, which clears answers from any earlier
        // attempt.
        this.correctAnswers = new int[questionCount];

        //Read questions from JSON file and set in required objects
        String json = "";
        try {
            InputStream is = getAssets().open("all_questions");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer);

        } catch (IOException ex) {
        }
        try {
            questionsJson = new JSONObject(json);
        } catch (JSONException e) {
        }

        JSONArray questionKeys1 = questionsJson.names();

        //Shuffle the question keys
        try {
        Random rgen = new Random();  // Random number generator

        // Fisher-Yates shuffle: position i swaps with a random position in 0..i. With 3 keys, i=2
        // picks from 3 slots and i=1 from 2, so each order has a 1 in 6 chance.
        for (int i=questionKeys1.length()-1; i>=0; i--) {
            int randomPosition = rgen.nextInt(i+1);
            Object temp = questionKeys1.get(randomPosition);
            questionKeys1.put(randomPosition, questionKeys1.get(i));
            questionKeys1.put(i, temp);
        }

        this.questionKeys = questionKeys1;

         // Correct answers are stored in shuffled order. With fewer than 25 keys, getString throws
         // here and the remaining entries stay 0.
         for (int i = 0; i < questionCount; i++) {
            String key = questionKeys.getString(i);
            JSONObject currentQuestion = questionsJson.getJSONObject(key);

            String correctAnswerChoice = currentQuestion.getString("correct");
            // The "correct" value must be an integer string. Otherwise parseInt throws
            // NumberFormatException, which the JSONException catch does not handle.
            int correctAnswerChoiceInt = Integer.parseInt(correctAnswerChoice);
            correctAnswers[i] = correctAnswerChoiceInt;
        }

        } catch (JSONException e){

        }


        try {
            QuestionAdapter adapter = new QuestionAdapter();
            adapter.count = questionCount;
            adapter.questions = questionsJson;
            adapter.keys = questionKeys;
            quizAdapter = adapter;
        } catch (Exception e) {
        }

        questionList.setAdapter(quizAdapter);

        // Mode 5 of ButtonActionListener is the quiz submit action.
        submitBtn.setOnClickListener(new ButtonActionListener(5,this));
        showTimer("start");
    }

    // The exam timer belongs to this screen, so it stops when the screen is destroyed.
    @Override
    protected void onDestroy() {
        showTimer("stop");
        super.onDestroy();
    }


    //Handles the CountDownTimer
    public final void showTimer(String action) {
        // Single-element arrays let the timer change the hour, minute and second counters it is
        // given.
        final int[] sec = {0};
        final int[] min = {0};
        final int[] hr = {0};
        if (action.equals("start")) {
            cTimer = new ExamCountdownTimer(this,hr,min,sec).start();
        } else {
            if (cTimer != null) {
                cTimer.cancel();
            }
        }
    }
}
