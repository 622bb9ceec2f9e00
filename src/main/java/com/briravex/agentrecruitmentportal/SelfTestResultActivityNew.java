/*
 * Scores the mock test by comparing MockTestActivity's static selectedAnswers and correctAnswers
 * position by position. It shows the score out of questionCount, then hands those same static
 * arrays and the question data to a ReviewAdapter for a per-question list. It depends on
 * MockTestActivity having filled those statics first.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.ReviewAdapter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.ActivityHolder;

public class SelfTestResultActivityNew extends ActivityHolder
{
	public TextView scoreText;
	public RecyclerView reviewList;
	public ReviewAdapter adapter;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_selftest_result_new);
		getTitleBar().setTitleText("Mock Test Result");
		reviewList = findViewById(R.id.test_result_reviewlist);
		reviewList.setLayoutManager(new LinearLayoutManager(this));
		scoreText = findViewById(R.id.test_result_score);
		int score = 0;
		// Counts exact matches. For example, selected {2,4,3} against correct {2,1,3} gives "You
		// scored: 2/3".
		for(int i = 0; i < MockTestActivity.questionCount; i++)
			if(MockTestActivity.selectedAnswers[i] == MockTestActivity.correctAnswers[i])
				score++;
		scoreText.setText("You scored: " + score + "/" + MockTestActivity.questionCount);
		try
		{
			ReviewAdapter reviewAdapter = new ReviewAdapter();
			reviewAdapter.count = MockTestActivity.questionCount;
			reviewAdapter.questions = MockTestActivity.questionsJson;
			reviewAdapter.questionIds = MockTestActivity.questionKeys;
			reviewAdapter.submitted = MockTestActivity.selectedAnswers;
			reviewAdapter.correct = MockTestActivity.correctAnswers;
			adapter = reviewAdapter;
		}
		catch(Exception ex)
		{

		}
		reviewList.setAdapter(adapter);
	}
}
