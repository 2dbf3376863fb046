/*
 * Lets the player type an answer and marks it: the check button reads the text box, markQuestion
 * compares it with the answer and five alternates, and gotItRight or gotItWrong recolours the
 * title box, swaps its icon and reports to the host QuestionContainerFragmentActivity. Editing the
 * text afterwards resets the box to its neutral colour and help icon, so each check shows fresh
 * feedback. The question field must be set before onCreateView, which reads its placeholder text.
 */
package com.tordatix.kwizzr.ui;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.data.model.Question;

public class InputTypeKeyboardFragment extends Fragment {

    /**
     * Set by the caller before the view is created; it supplies the placeholder text and the
     * accepted answers.
     */
    public Question question;
    private View view;
    private TextView tvAnswer;
    /**
     * Holds the text captured by the last check; markQuestion reads it instead of reading the text
     * box again.
     */
    private String selectedAnswer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_input_type_keyboard, container, false);


        Button checkButton = (Button) view.findViewById(R.id.input_type_keyboard_check_button);

        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer();
            }
        });

        tvAnswer = (TextView) view.findViewById(R.id.input_type_keyboard_answer_textbox);
        // The placeholder text shows as a hint only while the box is empty, so it is never read
        // back as an answer.
        tvAnswer.setHint(question.getPlaceholderText());


        // Editing the answer resets the title box to its neutral colour and icon
        tvAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every keystroke and restores the neutral shopPack4Colour fill that
                // setBoxColours first set, clearing the red or green left by the last check.
                View topLeftInnerFrame = view.findViewById(R.id.input_type_keyboard_frame_inner_top_left);

                int boxColour = getResources().getColor(R.color.shopPack4Colour);

                // No mutate here: setBoxColours already mutated this background when the view was
                // created, and getBackground returns that same instance, so the change stays on
                // this view.
                GradientDrawable shape = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground()).findDrawableByLayerId(R.id.shop_box_inner_shape);

                shape.setColor(boxColour);

                ImageView imageView = (ImageView) view.findViewById(R.id.input_type_keyboard_title_icon);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.main_top_left_help_android));

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });



        setBoxColours();

        return view;
    }

    /**
     * Must run before any listener recolours the boxes, because only this method calls mutate on
     * the backgrounds; the stroke is 2 dp in pixels, truncated to an int.
     */
    private void setBoxColours() {

        float px = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                        getResources().getDisplayMetrics());


        View frame = view.findViewById(R.id.input_type_keyboard_frame);
        View topLeftOuterFrame = view.findViewById(R.id.input_type_keyboard_frame_inner_top_left_outer);
        View topLeftInnerFrame = view.findViewById(R.id.input_type_keyboard_frame_inner_top_left);
        View topRightOuterFrame = view.findViewById(R.id.input_type_keyboard_frame_inner_top_right_outer);
        View topRightInnerFrame = view.findViewById(R.id.input_type_keyboard_frame_inner_top_right);

        int outerBoxColour = getResources().getColor(R.color.statsColourGrey);
        int boxColour = getResources().getColor(R.color.shopPack4Colour);

        GradientDrawable shape = (GradientDrawable) ((LayerDrawable)frame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_shape);
        shape.setStroke((int) px, outerBoxColour);

        shape = (GradientDrawable) ((LayerDrawable)topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        shape.setStroke((int) px, outerBoxColour);

        shape = (GradientDrawable) ((LayerDrawable)topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        shape.setColor(boxColour);

        shape = (GradientDrawable) ((LayerDrawable)topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        shape.setStroke((int) px, outerBoxColour);

        shape = (GradientDrawable) ((LayerDrawable)topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        shape.setColor(boxColour);

    }

    public void prepareQuestion() {
    }


    /**
     * Captures the current text, then marks it.
     */
    private void checkAnswer() {
        selectedAnswer = tvAnswer.getText().toString();
        markQuestion();
    }

    private void markQuestion() {
        // Empty input is never compared and counts as a wrong answer, so pressing check on a blank
        // box still reports a wrong guess.
        if(selectedAnswer != null && selectedAnswer.length() != 0) {
            String answer = question.getAnswer();
            String alternateAnswer1 = question.getAlternateAnswer1();
            String alternateAnswer2 = question.getAlternateAnswer2();
            String alternateAnswer3 = question.getAlternateAnswer3();
            String alternateAnswer4 = question.getAlternateAnswer4();
            String alternateAnswer5 = question.getAlternateAnswer5();

            // Matches ignore case but not whitespace, so "paris" matches an answer of "Paris"
            // while "Paris " does not; an alternate that is null never matches, since
            // equalsIgnoreCase returns false for null.
            if (selectedAnswer.toLowerCase().equalsIgnoreCase(answer) ||
                    selectedAnswer.toLowerCase().equalsIgnoreCase(alternateAnswer1) ||
                    selectedAnswer.toLowerCase().equalsIgnoreCase(alternateAnswer2) ||
                    selectedAnswer.toLowerCase().equalsIgnoreCase(alternateAnswer3) ||
                    selectedAnswer.toLowerCase().equalsIgnoreCase(alternateAnswer4) ||
                    selectedAnswer.toLowerCase().equalsIgnoreCase(alternateAnswer5)) {
                gotItRight();
            } else {
                gotItWrong();
            }
        }

        else {
            // Blank input follows the same path as a wrong match, including the report to the host
            // activity.
            gotItWrong();

        }
    }


   /**
    * Fills the title box green and shows a tick before telling the host; the cast requires the
    * fragment to be hosted by QuestionContainerFragmentActivity.
    */
   private void gotItRight() {
       View topLeftInnerFrame = view.findViewById(R.id.input_type_keyboard_frame_inner_top_left);

       int boxColour = getResources().getColor(R.color.green_color);

       GradientDrawable shape = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground()).findDrawableByLayerId(R.id.shop_box_inner_shape);

       shape.setColor(boxColour);

       ImageView imageView = (ImageView) view.findViewById(R.id.input_type_keyboard_title_icon);
       imageView.setImageDrawable(getResources().getDrawable(R.drawable.white_tick));

       ((QuestionContainerFragmentActivity) getActivity()).gotItRight();
    }

    /**
     * Fills the title box red and shows the wrong-answer icon, then reports to the same host
     * activity; the next edit of the text resets both.
     */
    private void gotItWrong() {
        View topLeftInnerFrame = view.findViewById(R.id.input_type_keyboard_frame_inner_top_left);

        int boxColour = getResources().getColor(R.color.red_color);

        GradientDrawable shape = (GradientDrawable) ((LayerDrawable) topLeftInnerFrame.getBackground()).findDrawableByLayerId(R.id.shop_box_inner_shape);

        shape.setColor(boxColour);

        ImageView imageView = (ImageView) view.findViewById(R.id.input_type_keyboard_title_icon);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.answer_box_wrong_android));

        ((QuestionContainerFragmentActivity) getActivity()).gotItWrong();


    }
}
