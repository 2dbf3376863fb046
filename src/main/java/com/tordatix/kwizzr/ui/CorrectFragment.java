/*
 * Shows the screen for a correctly answered question: onCreateView inflates the layout, hides the
 * info box or wires its button to open the question's link, shows the answer and colours the box
 * frames. onResume then writes the awarded points whenever the question is marked correct, and
 * setPoints lets a caller write a points value directly. The public question field must be set
 * before the view is created, since onCreateView and onResume both read it, and setPoints needs
 * the view that onCreateView stores.
 */
package com.tordatix.kwizzr.ui;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.data.model.Question;

public class CorrectFragment extends Fragment {

    /**
     * Set by the caller before the fragment is shown; it supplies the link, the answer, the
     * correct flag and the awarded points.
     */
    public Question question;
    /**
     * The inflated root, kept so setPoints and onResume can look up views after onCreateView
     * returns.
     */
    private View view;
    private Button infoButton, nextButton;
    private TextView tvPoints, tvAnswer;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragment_correct, container, false);

            infoButton = (Button) view.findViewById(R.id.correct_fragment_info_button);

            FrameLayout fl2 = (FrameLayout) view.findViewById(R.id.correct_fragment_frame_inner_top_right_outer);
            FrameLayout fl = (FrameLayout) view.findViewById(R.id.correct_fragment_frame_inner_top_right);
            TextView tv = (TextView) view.findViewById(R.id.correct_fragment_button_text);

            // An empty link hides the whole top-right info box, both frames, the label and the
            // button; INVISIBLE rather than GONE keeps their space so the layout does not shift.
            if(question.getLinkUrl().equals("")) {
                fl.setVisibility(View.INVISIBLE);
                fl2.setVisibility(View.INVISIBLE);
                tv.setVisibility(View.INVISIBLE);
                infoButton.setVisibility(View.INVISIBLE);

            } else {
                // The URL is read again at click time, and an ACTION_VIEW intent with the parsed
                // URI lets the system choose which app opens it.
                infoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = question.getLinkUrl();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                });
            }


            tvAnswer = (TextView) view.findViewById(R.id.correct_fragment_answer_textbox);
            // Shows the main answer only, not any of the alternate answers.
            tvAnswer.setText(question.getAnswer());

        setBoxColours();

        return view;
    }

    public void prepareQuestion() {
    }

    /**
     * Writes the value followed by " Points", so 30 becomes "30 Points"; the text view is looked
     * up on every call and must be inside the view that onCreateView inflated.
     */
    public void setPoints(int points) {
        tvPoints = (TextView) view.findViewById(R.id.correct_fragment_congratulations_frame_points_text);
        String pointsString = Integer.toString(points);
        tvPoints.setText(pointsString + " Points");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each resume, so the points text is rebuilt from getPointsAwarded and replaces
        // whatever setPoints wrote earlier; an incorrect question leaves the text as it was.
        if(question.getIsCorrect()) {
            tvPoints = (TextView) view.findViewById(R.id.correct_fragment_congratulations_frame_points_text);
            String pointsString = Integer.toString(question.getPointsAwarded());
            tvPoints.setText(pointsString + " Points");

        }
    }

    private void setBoxColours() {

        // Converts 2 dp to pixels for the stroke width; at a density of 1.5 this gives 3.0, and
        // the int cast in the setStroke calls drops any fraction, so 0.75 density gives 1.5 and
        // then 1.
        float px = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                        getResources().getDisplayMetrics());


        View frame = view.findViewById(R.id.correct_fragment_frame);
        View topLeftOuterFrame = view.findViewById(R.id.correct_fragment_frame_inner_top_left_outer);
        View topLeftInnerFrame = view.findViewById(R.id.correct_fragment_frame_inner_top_left);
        View topRightOuterFrame = view.findViewById(R.id.correct_fragment_frame_inner_top_right_outer);
        View topRightInnerFrame = view.findViewById(R.id.correct_fragment_frame_inner_top_right);

        int outerBoxColour = getResources().getColor(R.color.statsColourGrey);
        int boxColour = getResources().getColor(R.color.green_color);

        // Each background is mutated first, so recolouring it leaves other views made from the
        // same resource as they were.
        GradientDrawable shape = (GradientDrawable) ((LayerDrawable)frame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_shape);
        // Assumes the background is a LayerDrawable with a layer of this id that is a
        // GradientDrawable; any other background makes the cast or the lookup fail.
        shape.setStroke((int) px, outerBoxColour);

        shape = (GradientDrawable) ((LayerDrawable)topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        shape.setStroke((int) px, outerBoxColour);

        shape = (GradientDrawable) ((LayerDrawable)topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        shape.setColor(boxColour);

        shape = (GradientDrawable) ((LayerDrawable)topRightOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        shape.setStroke((int) px, outerBoxColour);

        shape = (GradientDrawable) ((LayerDrawable)topRightInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        shape.setColor(boxColour);

        // The congratulations box gets the same grey outline, but a single inner box filled with
        // shopPack3Colour instead of green.
        frame = view.findViewById(R.id.correct_fragment_congratulations_frame);
        topLeftOuterFrame = view.findViewById(R.id.correct_fragment_congratulations_frame_inner_top_left_outer);
        topLeftInnerFrame = view.findViewById(R.id.correct_fragment_congratulations_frame_inner_top_left);


        outerBoxColour = getResources().getColor(R.color.statsColourGrey);
        boxColour = getResources().getColor(R.color.shopPack3Colour);

        shape = (GradientDrawable) ((LayerDrawable)frame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_shape);
        shape.setStroke((int) px, outerBoxColour);

        shape = (GradientDrawable) ((LayerDrawable)topLeftOuterFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_outer_shape);
        shape.setStroke((int) px, outerBoxColour);

        shape = (GradientDrawable) ((LayerDrawable)topLeftInnerFrame.getBackground().mutate()).findDrawableByLayerId(R.id.shop_box_inner_shape);
        shape.setColor(boxColour);

    }
}
