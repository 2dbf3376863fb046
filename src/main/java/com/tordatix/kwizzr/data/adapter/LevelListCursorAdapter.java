/*
 * Binds each level row of a cursor to a framed card. onBindViewHolder reads the row's name, id,
 * lock flag and required progress, then queries the database for that level's questions and counts
 * the correct ones. It tints six framed backgrounds with a colour picked by row position, then
 * shows either a score with a progress bar or a locked message. Clicks go from ViewHolder.onClick
 * to a listener held in a static field, along with the id and name stored on the holder at bind
 * time.
 */
package com.tordatix.kwizzr.data.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordatix.kwizzr.GameStatsManager;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.data.model.Question;
import com.tordatix.kwizzr.provider.KwizzrDatabase;

import java.util.ArrayList;

public class LevelListCursorAdapter extends CursorRecyclerViewAdapter<LevelListCursorAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Static, so each new adapter replaces the listener that every holder calls, including holders
     * created by earlier adapters.
     */
    private static RecyclerViewClickListener itemListener;
    private String[] allColors;

    public LevelListCursorAdapter(Context contextParam, Cursor cursorParam, RecyclerViewClickListener clickListenerParam) {
        super(contextParam, cursorParam);
        mContext = contextParam;
        itemListener = clickListenerParam;
        // Read once. Each entry is passed to Color.parseColor, so it must be a colour string such
        // as "#RRGGBB". The array is indexed directly by row position, so it needs at least as
        // many entries as there are rows.
        allColors = contextParam.getResources().getStringArray(R.array.level_colors);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.list_item_level, parent, false);

        ViewHolder vh = new ViewHolder(itemView);
        return vh;

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Cursor cursor) {

        //Get values of cursor and bind to view
        final String name = cursor.getString(cursor.getColumnIndex("name"));
        final String id = cursor.getString(cursor.getColumnIndex("_id"));

        final boolean isLevelUnlocked;

        // Any is_locked value other than 1, such as 0 or 2, counts as unlocked.
        if (cursor.getInt(cursor.getColumnIndex("is_locked")) != 1){
            isLevelUnlocked = true;
        } else {
            isLevelUnlocked = false;
        }

        final int requiredProgress = cursor.getInt(cursor.getColumnIndex("required_progress"));
        // The id is read as a string and parsed, so a non-numeric _id throws
        // NumberFormatException.
        final int levelId = Integer.parseInt(id);

        // Each bind opens the database and reloads the level's questions, so the score is
        // recomputed whenever the row is rebound.
        KwizzrDatabase db = new KwizzrDatabase(mContext);
        db.getReadableDatabase();
        ArrayList<Question> questions = db.getAllQuestionsForLevel(levelId);

        // Starts true, so a level with no questions counts as complete and shows "0 / 0" with the
        // tick. With 5 questions of which 3 are correct, the row shows "3 / 5" and levelComplete
        // becomes false.
        boolean levelComplete = true;
        int totalQuestions = 0;
        int questionsCorrect = 0;
        for (Question question : questions) {
            totalQuestions ++;

            if(!question.getIsCorrect()){
                levelComplete = false;
            } else {
                questionsCorrect ++;
            }

        }

        viewHolder.itemId = levelId;
        viewHolder.itemName = name;

        // The row position picks the row's colour from allColors.
        final int position = viewHolder.getAdapterPosition();
        final int selectedColor = Color.parseColor(allColors[position]);

        //Get pixels for stroke
        final float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,4,mContext.getResources().getDisplayMetrics());

        //Outer frame
        LayerDrawable layerDrawable = (LayerDrawable) viewHolder.frame.getBackground().mutate();
        // The background must be a LayerDrawable holding a GradientDrawable layer with this id,
        // otherwise the casts fail.
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.level_box_shape);
        gradientDrawable.setStroke((int) px, selectedColor);

        //Inner top
        final LayerDrawable layerDrawable1 = (LayerDrawable) viewHolder.innerTopFrame.getBackground().mutate();
        GradientDrawable gradientDrawable1 = (GradientDrawable) layerDrawable1.findDrawableByLayerId(R.id.level_box_shape);
        gradientDrawable1.setStroke((int) px, selectedColor);

        //Inner top left outer
        LayerDrawable layerDrawable2 = (LayerDrawable) viewHolder.topLeftOuterFrame.getBackground().mutate();
        // Each corner piece has two layers. The outer layer gets a coloured stroke and the inner
        // layer is filled by setColor.
        GradientDrawable gradientDrawable2 = (GradientDrawable) layerDrawable2.findDrawableByLayerId(R.id.level_box_outer_shape);
        gradientDrawable2.setStroke((int)px, selectedColor);

        //Inner top left inner
        LayerDrawable layerDrawable3 = (LayerDrawable) viewHolder.topLeftInnerFrame.getBackground().mutate();
        GradientDrawable gradientDrawable3 = (GradientDrawable) layerDrawable3.findDrawableByLayerId(R.id.level_box_inner_shape);
        gradientDrawable3.setColor(selectedColor);

        //Inner top right outer
        LayerDrawable layerDrawable4 = (LayerDrawable) viewHolder.topRightOuterFrame.getBackground().mutate();
        GradientDrawable gradientDrawable4 = (GradientDrawable) layerDrawable4.findDrawableByLayerId(R.id.level_box_outer_shape);
        gradientDrawable4.setStroke((int)px, selectedColor);

        //Inner top right inner
        LayerDrawable layerDrawable5 = (LayerDrawable) viewHolder.topRightInnerFrame.getBackground().mutate();
        GradientDrawable gradientDrawable5 = (GradientDrawable) layerDrawable5.findDrawableByLayerId(R.id.level_box_inner_shape);
        gradientDrawable5.setColor(selectedColor);

        // Both branches set the visibility of the frame, the locked text and the icon, because a
        // recycled holder may have last shown the other state.
        if(isLevelUnlocked){

            viewHolder.flUnlockedFrame.setVisibility(View.VISIBLE);
            viewHolder.tvLockedText.setVisibility(View.INVISIBLE);
            viewHolder.tvScore.setText(questionsCorrect + " / " + totalQuestions);
            viewHolder.pbProgress.setMax(totalQuestions);
            viewHolder.pbProgress.setProgress(questionsCorrect);

            if(levelComplete){
                Glide.with(mContext).load(R.drawable.white_tick).centerCrop().into(viewHolder.imageView);
                viewHolder.imageView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imageView.setVisibility(View.INVISIBLE);
            }

        } else {

            viewHolder.flUnlockedFrame.setVisibility(View.INVISIBLE);
            viewHolder.tvLockedText.setVisibility(View.VISIBLE);

            // The remaining count is the level's required progress minus the player's total
            // correct guesses. For example, a requirement of 50 with 42 correct shows "You need 8
            // more correct answers".
            int currentProgress = GameStatsManager.get().getTotalCorrectGuesses();
            int levelProgressNeeded = requiredProgress - currentProgress;
            viewHolder.tvLockedText.setText("You need " + levelProgressNeeded + " more correct answers to unlock this level");
            Glide.with(mContext).load(R.drawable.lock_icon_192).centerCrop().into(viewHolder.imageView);
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setColorFilter(Color.WHITE);
            viewHolder.tvLockedText.setVisibility(View.VISIBLE);

        }

        //Handle unescaped characters
        viewHolder.tvLevelName.setText(unescape(name));

    }

    //Turn escaped \n and \r sequences into real line breaks
    private String unescape(String description) {
        // The pattern matches a literal backslash followed by n or r. In the replacement, the
        // backslash escapes a real newline or carriage return, so a stored "Level\nOne" shows on
        // two lines.
        return description.replaceAll("\\\\n", "\\\n").replaceAll("\\\\r", "\\\r");
    }

    public interface RecyclerViewClickListener {
        /**
         * Receives the clicked view, its adapter position and the level id and name stored on the
         * holder.
         */
        void recyclerViewListClicked(View v, int position, int levelId, String levelName);
    }

    /**
     * Looks up every child view once in the constructor and registers itself as the row's click
     * listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvLevelName;
        public TextView tvLockedText;
        public FrameLayout flUnlockedFrame;
        public ProgressBar pbProgress;
        public TextView tvScore;
        public ImageView imageView;
        public View frame;
        public View innerTopFrame;
        public View topLeftOuterFrame;
        public View topLeftInnerFrame;
        public View topRightOuterFrame;
        public View topRightInnerFrame;


        public final View mView;
        /**
         * Rewritten on every bind, so a click reports the level that the recycled row currently
         * shows.
         */
        public int itemId;
        public String itemName;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            tvLevelName = (TextView) view.findViewById(R.id.level_item_name);
            tvLockedText = (TextView) view.findViewById(R.id.level_item_locked_text);
            flUnlockedFrame = (FrameLayout) view.findViewById(R.id.level_item_unlocked_frame);
            pbProgress = (ProgressBar) view.findViewById(R.id.level_item_unlocked_frame_progress_value);
            tvScore = (TextView) view.findViewById(R.id.level_item_unlocked_frame_score_value_text);
            imageView = (ImageView) view.findViewById(R.id.level_item_status_icon);
            frame = view.findViewById(R.id.level_frame);
            innerTopFrame = view.findViewById(R.id.level_frame_inner_top);
            topLeftOuterFrame = view.findViewById(R.id.level_frame_inner_top_left_outer);
            topLeftInnerFrame = view.findViewById(R.id.level_frame_inner_top_left);
            topRightOuterFrame = view.findViewById(R.id.level_frame_inner_top_right_outer);
            topRightInnerFrame = view.findViewById(R.id.level_frame_inner_top_right);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is being
            // removed or the adapter is updating.
            itemListener.recyclerViewListClicked(v, this.getAdapterPosition(), this.itemId, this.itemName);
        }

    }

}
