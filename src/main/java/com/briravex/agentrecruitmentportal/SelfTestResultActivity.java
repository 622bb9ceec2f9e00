/*
 * Shows a result string passed in the launching intent's "results" extra, rendering it as HTML in
 * a text view that scrolls its own content.
 */
package com.briravex.agentrecruitmentportal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import base.ActivityHolder;

public class SelfTestResultActivity extends ActivityHolder
{
	public TextView resultText;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_selftest_result);
		Intent selfTestResultIntent = getIntent();
		Bundle bundleData = selfTestResultIntent.getExtras();
		String finalResult = bundleData.getString("results");
		resultText = findViewById(R.id.selftest_results_text);
		// The movement method lets the TextView scroll text longer than its height without a
		// surrounding ScrollView.
		resultText.setMovementMethod(new ScrollingMovementMethod());
		resultText.setText(Html.fromHtml(finalResult));
	}
}
