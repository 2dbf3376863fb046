/*
 * Reads the question set by the question screen and fills three buttons with its choices in random
 * order. Each tap is reported back to that screen's gotItRight or gotItWrong, which scores and
 * saves it.
 */
package com.tordatix.kwizzr.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.data.model.Question;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Multiple choice answer input: the answer and the question's two multiple choice answers in
 * shuffled order; the chosen one is compared case-insensitively with the answer.
 */
public class InputTypeMultipleChoiceFragment extends Fragment {

    /**
     * Must be set before onCreateView, which reads its answers right away.
     */
    public Question question;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_type_multiple_choice, container, false);

        // Arrays.asList gives a fixed-size list backed by an array; shuffle can still reorder it
        // in place because it only swaps elements.
        List<String> choices = Arrays.asList(question.getAnswer(), question.getMultipleChoiceAnswer1(), question.getMultipleChoiceAnswer2());
        Collections.shuffle(choices);
        int[] buttonIds = { R.id.input_type_multiple_choice_answer_1, R.id.input_type_multiple_choice_answer_2, R.id.input_type_multiple_choice_answer_3 };

        // Button i gets choice i, so the ids array and the choices list must stay the same length.
        for (int i = 0; i < buttonIds.length; i++) {
            final Button button = (Button) view.findViewById(buttonIds[i]);
            button.setText(choices.get(i));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the button's own text at tap time; if another choice equals the
                    // answer, ignoring case, its button counts as right too.
                    markQuestion(button.getText().toString());
                }
            });
        }

        return view;
    }

    /**
     * getActivity must be a QuestionContainerFragmentActivity, or the cast fails.
     */
    private void markQuestion(String selectedAnswer) {
        if (selectedAnswer.equalsIgnoreCase(question.getAnswer())) {
            ((QuestionContainerFragmentActivity) getActivity()).gotItRight();
        } else {
            ((QuestionContainerFragmentActivity) getActivity()).gotItWrong();
        }
    }
}
