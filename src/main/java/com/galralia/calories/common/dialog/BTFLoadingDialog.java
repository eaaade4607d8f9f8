package com.galralia.calories.common.dialog;

import android.content.Context;
import android.os.Bundle;

import com.galralia.calories.databinding.DialogBtfLoadingBinding;
import com.galralia.calories.designsystem.view.dialog.BTFDialog;

/**
 * The loading dialog shown while a request runs; callers show it and dismiss it when the answer
 * arrives.
 */
public class BTFLoadingDialog extends BTFDialog {

    public BTFLoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogBtfLoadingBinding.inflate(getLayoutInflater()).getRoot());
    }
}
