/*
 * Binds question rows of a cursor to cells that show either a picture or the question number, with
 * a tick when the answer is correct. For picture questions a placeholder is shown first. The
 * image, or its "_complete" variant for correct answers, is then downloaded from Firebase Storage
 * into a temp file and loaded with Glide, unless the holder has started another download in the
 * meantime. Clicks reach a static listener together with the id and question number stored on the
 * holder at bind time.
 */
package com.tordatix.kwizzr.data.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.tordatix.kwizzr.AppConstants;
import com.tordatix.kwizzr.Constants;
import com.tordatix.kwizzr.R;

import java.io.File;
import java.io.IOException;

public class QuestionListCursorAdapter extends CursorRecyclerViewAdapter<QuestionListCursorAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Static, so the listener passed to the most recently constructed adapter is the one that
     * every holder calls.
     */
    private static RecyclerViewClickListener itemListener;

    public QuestionListCursorAdapter(Context contextParam, Cursor cursorParam, RecyclerViewClickListener clickListenerParam) {
        super(contextParam, cursorParam);
        mContext = contextParam;
        itemListener = clickListenerParam;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.list_item_question, parent, false);

        ViewHolder vh = new ViewHolder(itemView);
        return vh;

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Cursor cursor) {

        //Get values of cursor and bind to view
        final String name = cursor.getString(cursor.getColumnIndex("question_number"));
        final String id = cursor.getString(cursor.getColumnIndex("_id"));
        // Any non-zero is_correct value counts as answered correctly.
        final boolean complete = cursor.getInt(cursor.getColumnIndex("is_correct")) != 0;
        final String picture = cursor.getString(cursor.getColumnIndex("image"));
        final String type = cursor.getString(cursor.getColumnIndex("type"));

        final int questionIdToAdd = Integer.parseInt(id);

        // The type is compared ignoring case. Any other type is shown as a numbered text cell.
        if(type.equalsIgnoreCase(AppConstants.QUESTION_TYPE_PICTURE)){

            // The placeholder goes in first so a recycled holder does not keep showing the
            // previous row's picture while the download runs.
            Glide.with(mContext).load(R.drawable.placeholder).fitCenter().into(viewHolder.imageView);

            String localFileName;

            // For a picture named "q12", a complete question loads "q12_complete.png" and an
            // incomplete one loads "q12.png".
            if(complete){
                localFileName = picture+"_complete"+".png";
            } else {
                localFileName = picture+".png";
            }

            loadFirebaseFile(localFileName, viewHolder);

            if(complete){
                viewHolder.tickImageView.setVisibility(View.VISIBLE);
                // A completed picture is dimmed to 30% opacity under the tick. Otherwise the
                // opacity is set back to full, because holders are recycled.
                viewHolder.imageView.setAlpha(.3f);
            } else {
                viewHolder.tickImageView.setVisibility(View.INVISIBLE);
                viewHolder.imageView.setAlpha(1f);
            }

            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.textView.setVisibility(View.INVISIBLE);

        } else {

            // Text rows show the question_number column and hide the image view.
            viewHolder.textView.setText(name);
            viewHolder.imageView.setVisibility(View.INVISIBLE);
            viewHolder.textView.setVisibility(View.VISIBLE);

            if(complete){
                viewHolder.tickImageView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tickImageView.setVisibility(View.INVISIBLE);
            }

        }

        viewHolder.itemId = questionIdToAdd;
        // itemName holds the question number, which the listener receives as questionNumber.
        viewHolder.itemName = name;

    }

    public interface RecyclerViewClickListener {

        void recyclerViewListClicked(View v, int position, int questionId, String questionNumber);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;
        public ImageView tickImageView;
        public TextView textView;

        public final View mView;
        public int itemId;
        public String itemName;
        // The file of the holder's latest download; an older download that ends later is not shown.
        public File pictureFile;

        public ViewHolder(View view) {

            super(view);
            mView = view;
            tickImageView = (ImageView)view.findViewById(R.id.question_select_tick_image);
            imageView = (ImageView) view.findViewById(R.id.question_image);
            textView = (TextView) view.findViewById(R.id.question_number_text);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            itemListener.recyclerViewListClicked(v, this.getAdapterPosition(), this.itemId, this.itemName);
        }

    }

    /**
     * Downloads the named file from the "kwizdata" folder into a new temp file on each call. On
     * success it loads that file into the given holder's image view, unless the holder has since
     * started another download.
     */
    private void loadFirebaseFile(String localFileName, final ViewHolder holder){

        // Create a storage reference from our app
        FirebaseStorage storage = FirebaseStorage.getInstance();
        // The path is built from the storage root URL constant, then the STORAGEREF_CHILD folder,
        // then the file name.
        StorageReference storageRef = storage.getReferenceFromUrl(Constants.STORAGE_REFERENCEFORURL);

        StorageReference imagesRef = storageRef.child(Constants.STORAGEREF_CHILD);

        StorageReference imgRef = imagesRef.child(localFileName);

        File localFile = null;
        try {

            // The suffix has no leading dot, so the temp file names end in "png" rather than
            // ".png".
            localFile = File.createTempFile("images", "png");

        } catch (IOException e) { }

        final File tmpFile = localFile;
        // Storing the file before the download starts marks this call as the holder's latest one,
        // which onSuccess checks.
        holder.pictureFile = tmpFile;

        imgRef.getFile(localFile).addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>(){

            @Override
            public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {

                // The check compares references. If the holder was rebound and started another
                // download, pictureFile points to a different file and this older result is
                // dropped.
                if (holder.pictureFile != tmpFile) {
                    return;
                }

                try {

                    // Any exception thrown while loading with Glide is caught, so the placeholder
                    // stays in place.
                    Glide.with(mContext).load(tmpFile).fitCenter().into(holder.imageView);

                } catch (Exception ex){}

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exception) {
                //The placeholder image stays in place
            }
        });

    }

    /**
     * Loads an already-downloaded file into the holder's image view with the same fitCenter
     * scaling as the download path.
     */
    private void loadLocalFile(File localFile, ViewHolder viewHolder){
        Glide.with(mContext).load(localFile).fitCenter().into(viewHolder.imageView);
    }

}
