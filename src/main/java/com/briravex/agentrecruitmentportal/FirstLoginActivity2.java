/*
 * Entry screen whose three buttons each get a LoginNavigationListener2 with its own index: 0 sign
 * up, 1 candidate sign in, 2 sponsor sign in. The public static fields are app-wide shared state:
 * AgentHttpTask reads userId, loginId and userType to fill requests, and writes loginId, userId,
 * fileNamePrefix and the two lists from server answers.
 */
package com.briravex.agentrecruitmentportal;

import app.listeners.LoginNavigationListener2;

import android.os.Bundle;

import base.ActivityHolder;

import java.util.ArrayList;

/**
 * The main screen: sign up, candidate sign in and sponsor sign in. Its static fields hold the
 * signed-in user for the screens that follow.
 */
public class FirstLoginActivity2 extends ActivityHolder {
    public static String mobileNumber = "";
    public static String passwordHash = "";
    public static String loginId = "";
    public static String userType = "";
    public static String emailUserId = "";
    public static String loginPassword = "";
    public static String userId = "";
    public static String fileNamePrefix = "";
    /**
     * Replaced by each list fetch in AgentHttpTask, never cleared in place.
     */
    public static ArrayList<String> uploadList = new ArrayList<String>();
    public static ArrayList<String> documentList = new ArrayList<String>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_login);
        findViewById(R.id.buttonSignUp).setOnClickListener(new LoginNavigationListener2(this, 0));
        findViewById(R.id.buttonCandidateSignIn).setOnClickListener(new LoginNavigationListener2(this, 1));
        findViewById(R.id.buttonSponsorSignIn).setOnClickListener(new LoginNavigationListener2(this, 2));
    }
}
