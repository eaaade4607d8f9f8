/*
 * Dialog fragment showing a question and its answer, read from the arguments under
 * "question_selected" and "answer_selected", with a close icon that dismisses it. The factory does
 * not use its parent parameter and sets no arguments, so the texts are filled only when the caller
 * sets arguments before the view is created.
 */
package com.galralia.calories.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.galralia.calories.R;

public class AnswersDialog extends DialogFragment {


    public static AnswersDialog newInstance(Fragment parent) {
        return new AnswersDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answers, container, false);
        TextView tvQuestion = view.findViewById(R.id.tv_question_selected);
        TextView tvAnswer = view.findViewById(R.id.tv_answer_question_selected);

        view.findViewById(R.id.iv_close_dialog).setOnClickListener(v -> {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        });

        // Without arguments, both text views keep whatever text the layout gives them.
        if (getArguments() != null) {
            String question = getArguments().getString("question_selected");
            String answer = getArguments().getString("answer_selected");
            tvQuestion.setText(question);
            tvAnswer.setText(answer);

        }

        return view;
    }
}
