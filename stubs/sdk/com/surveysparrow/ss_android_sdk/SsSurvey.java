// Stand-in for SurveySparrow's SsSurvey (not served): the survey's domain and token.
package com.surveysparrow.ss_android_sdk;

public class SsSurvey {
    final String domain;
    final String token;

    public SsSurvey(String domain, String token) {
        this.domain = domain;
        this.token = token;
    }
}
