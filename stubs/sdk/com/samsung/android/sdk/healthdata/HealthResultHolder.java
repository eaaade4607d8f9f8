// Stand-in for Samsung Health's HealthResultHolder (not served): hands a finished result to its listener on the main thread.
package com.samsung.android.sdk.healthdata;

import android.os.Handler;
import android.os.Looper;

public class HealthResultHolder<T> {
    public interface ResultListener<T> {
        void onResult(T result);
    }

    private final T mResult;

    HealthResultHolder(T result) {
        mResult = result;
    }

    public void setResultListener(ResultListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(mResult));
    }
}
