/*
 * Callback receiving a request's status code and response text, plus the error on failure.
 */
package com.galralia.calories.data.legacy;

public interface IApiFacadeListener {
    void onSuccess(int responseCode, String responseContent);

    void onFailure(int responseCode, String responseContent, Throwable error);
}
