/*
 * Counts down the mock test. Every second it writes the remaining time into arrays shared with the
 * caller and shows it as minutes:seconds in the activity's timerInfo; when time runs out it opens
 * SelfTestResultActivityNew.
 */
package app.listeners;

import android.content.Intent;
import android.os.CountDownTimer;

import com.briravex.agentrecruitmentportal.MockTestActivity;
import com.briravex.agentrecruitmentportal.SelfTestResultActivityNew;

public final class ExamCountdownTimer extends CountDownTimer {
       /**
        * One-element arrays owned by the caller, so the caller can read the latest remaining time.
        */
       public final int[] minutes;
        public final int[] seconds;
        public final MockTestActivity activity;
        public final int[] totalSeconds;


        public ExamCountdownTimer(MockTestActivity activity, int[] totalSeconds, int[] seconds, int[] minutes) {
            // 25 minutes, ticking every second
            super(1500000, 1000);
            this.activity = activity;
            this.totalSeconds=totalSeconds;
            this.seconds=seconds;
            this.minutes=minutes;



        }

        @Override
        public void onTick(long arg0) {


            // For example, 754321 ms left gives 754 s, split into 12 minutes and 34 seconds and
            // shown as "12:34"; seconds are not zero-padded, so 605 s shows as "10:5".
            totalSeconds[0] = (int) arg0 / 1000;

            seconds[0] = totalSeconds[0] % 60;
            minutes[0] = totalSeconds[0] / 60;
            activity.timerInfo.setText(minutes[0] + ":" + seconds[0]);

        }

        @Override
        public void onFinish() {

            activity.startActivity(new Intent(activity,SelfTestResultActivityNew.class));
        }
    }
