/*
 * Shows a picture question: the picture is downloaded from Firebase Storage into a temp file and
 * drawn with Glide, while six button frames (three hints, reveal, ask-on-social, multiple choice)
 * are pushed off-screen by negative margins in onCreateView and slide back in, staggered, from
 * onStart. The caller must assign question before the view is created. Its flags choose which
 * picture is fetched, which button images turn grey and whether the buttons are hidden. The
 * hosting screen then calls gotItRight and the *ButtonUsed methods to update the same views, which
 * only exist once onCreateView has run.
 */
package com.tordatix.kwizzr.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.tordatix.kwizzr.AppConstants;
import com.tordatix.kwizzr.Constants;
import com.tordatix.kwizzr.R;
import com.tordatix.kwizzr.data.model.Question;

import java.io.File;
import java.io.IOException;

public class QuestionTypePictureFragment extends Fragment implements QuestionTypeFragment {

	/**
	 * Root of the inflated layout, kept so hideHintsAndStuff can look the frames up again after
	 * onCreateView returns.
	 */
	private View mView;

	/**
	 * Set by the caller before the fragment is shown; onCreateView and onStart dereference it with
	 * no null check, so an unset question throws a NullPointerException.
	 */
	public Question question;

	//frames, buttons, etc...
	private FrameLayout hint1Frame;
	private FrameLayout hint2Frame;
	private FrameLayout hint3Frame;
	private FrameLayout revealFrame;		//Reveal the answer
	private FrameLayout askOnSocialFrame;	//Ask on Social Media
	private FrameLayout multipleChoiceSelectFrame; //Select from multiple choices


	/**
	 * The hint, reveal and multiple-choice images are swapped to grey drawables when used, and
	 * pictureImageView receives the question picture from either loading path.
	 */
	private ImageView hint1ImageView;
	private ImageView hint2ImageView;
	private ImageView hint3ImageView;
	private ImageView revealImageView;    //Reveal the answer
	private ImageView askOnSocialImageView;    //Ask on Social Media
	private ImageView pictureImageView;    //The question's picture
	private ImageView multipleChoiceInputImageView; //Select from multiple choices


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mView = inflater.inflate(R.layout.fragment_question_type_picture, container, false);

		//Get the frames for the buttons (we need to start them off sliding off stage)
		hint1Frame = (FrameLayout) mView.findViewById(R.id.hint1_frame);
		hint2Frame = (FrameLayout) mView.findViewById(R.id.hint2_frame);
		hint3Frame = (FrameLayout) mView.findViewById(R.id.hint3_frame);
		revealFrame = (FrameLayout) mView.findViewById(R.id.reveal_frame);
		askOnSocialFrame = (FrameLayout) mView.findViewById(R.id.ask_on_social_frame);
		multipleChoiceSelectFrame = (FrameLayout) mView.findViewById(R.id.multiple_choice_select_frame);


		//Get the ImageViews so we can turn them grey when we use them
		hint1ImageView = (ImageView) mView.findViewById(R.id.hint1_frame_picture);
		hint2ImageView = (ImageView) mView.findViewById(R.id.hint2_frame_picture);
		hint3ImageView = (ImageView) mView.findViewById(R.id.hint3_frame_picture);
		revealImageView = (ImageView) mView.findViewById(R.id.reveal_frame_picture);
		askOnSocialImageView = (ImageView) mView.findViewById(R.id.ask_on_social_frame_picture);
		multipleChoiceInputImageView = (ImageView) mView.findViewById(R.id.multiple_choice_select_frame_picture);

		pictureImageView = (ImageView) mView.findViewById(R.id.question_fragment_picture);


		// Only picture questions get the off-screen start position, the picture and the hint
		// state; any other type returns the bare inflated layout. onStart repeats the same check,
		// so it never animates frames that were never moved.
		if (question.getType().equals(AppConstants.QUESTION_TYPE_PICTURE)) {


			// Pulls the hint frame left by its own width so it starts just outside its laid-out
			// spot: with a width of 120 px the left margin becomes -120, and onStart's
			// translationX of +120 brings it back. This needs a fixed pixel width, since
			// MATCH_PARENT (-1) or WRAP_CONTENT (-2) would give a margin of only 1 or 2 px.
			FrameLayout.LayoutParams paramsFrame1 = (FrameLayout.LayoutParams) hint1Frame.getLayoutParams();
			paramsFrame1.setMargins((-1 * paramsFrame1.width), paramsFrame1.topMargin, paramsFrame1.rightMargin, paramsFrame1.bottomMargin);

			hint1Frame.setLayoutParams(paramsFrame1);
			hint1Frame.requestLayout();


			FrameLayout.LayoutParams paramsFrame2 = (FrameLayout.LayoutParams) hint2Frame.getLayoutParams();
			paramsFrame2.setMargins((-1 * paramsFrame2.width), paramsFrame2.topMargin, paramsFrame2.rightMargin, paramsFrame2.bottomMargin);

			hint2Frame.setLayoutParams(paramsFrame2);
			hint2Frame.requestLayout();


			FrameLayout.LayoutParams paramsFrame3 = (FrameLayout.LayoutParams) hint3Frame.getLayoutParams();
			paramsFrame3.setMargins((-1 * paramsFrame3.width), paramsFrame3.topMargin, paramsFrame3.rightMargin, paramsFrame3.bottomMargin);

			hint3Frame.setLayoutParams(paramsFrame3);
			hint3Frame.requestLayout();


			// The reveal, ask-on-social and multiple-choice frames get a negative right margin of
			// their width instead, which pairs with the negative translationX used for them in
			// onStart.
			FrameLayout.LayoutParams paramsFrame4 = (FrameLayout.LayoutParams) revealFrame.getLayoutParams();
			paramsFrame4.setMargins(paramsFrame4.leftMargin, paramsFrame4.topMargin, (-1 * paramsFrame4.width), paramsFrame4.bottomMargin);

			revealFrame.setLayoutParams(paramsFrame4);
			revealFrame.requestLayout();


			FrameLayout.LayoutParams paramsFrame5 = (FrameLayout.LayoutParams) askOnSocialFrame.getLayoutParams();
			paramsFrame5.setMargins(paramsFrame5.leftMargin, paramsFrame5.topMargin, (-1 * paramsFrame5.width), paramsFrame5.bottomMargin);

			askOnSocialFrame.setLayoutParams(paramsFrame5);
			askOnSocialFrame.requestLayout();


			FrameLayout.LayoutParams paramsFrame6 = (FrameLayout.LayoutParams) multipleChoiceSelectFrame.getLayoutParams();
			paramsFrame6.setMargins(paramsFrame6.leftMargin, paramsFrame6.topMargin, (-1 * paramsFrame6.width), paramsFrame6.bottomMargin);

			multipleChoiceSelectFrame.setLayoutParams(paramsFrame6);
			multipleChoiceSelectFrame.requestLayout();

			String url;

			// A question already answered correctly loads the completed picture and hides every
			// button frame at once. For an image name cat the paths are cat_complete.png and
			// cat.png.
			if (question.getIsCorrect()) {
				url = question.getImage() + "_complete.png";
				hideHintsAndStuff();
			} else {
				url = question.getImage() + ".png";
			}

			loadFirebaseFile(url);

			// Runs in both branches, so used buttons are greyed even when the frames were just
			// hidden.
			processHintsAndStuff();
		}
		return mView;
	}


	@Override
	public void onStart() {
		super.onStart();
		// Each frame slides by its own width back toward the place its margin took away. Delays
		// step by 250 ms from 500 to 1750 ms, each lasting 500 ms, so the hint frames enter first
		// and the last frame settles at 2250 ms. animate() starts without an explicit start(), and
		// onStart runs after onCreateView, so the frames and margins are already in place.
		if (question.getType().equals(AppConstants.QUESTION_TYPE_PICTURE)) {

			FrameLayout.LayoutParams paramsFrame1 = (FrameLayout.LayoutParams) hint1Frame.getLayoutParams();
			hint1Frame.animate().translationX(paramsFrame1.width)
				.setStartDelay(500).setDuration(500);

			FrameLayout.LayoutParams paramsFrame2 = (FrameLayout.LayoutParams) hint2Frame.getLayoutParams();
			hint2Frame.animate().translationX(paramsFrame2.width)
				.setStartDelay(750).setDuration(500);

			FrameLayout.LayoutParams paramsFrame3 = (FrameLayout.LayoutParams) hint3Frame.getLayoutParams();
			hint3Frame.animate().translationX(paramsFrame3.width)
				.setStartDelay(1000).setDuration(500);

			FrameLayout.LayoutParams paramsFrame4 = (FrameLayout.LayoutParams) revealFrame.getLayoutParams();
			revealFrame.animate().translationX(-paramsFrame4.width)
				.setStartDelay(1250).setDuration(500);

			FrameLayout.LayoutParams paramsFrame5 = (FrameLayout.LayoutParams) askOnSocialFrame.getLayoutParams();
			askOnSocialFrame.animate().translationX(-paramsFrame5.width)
				.setStartDelay(1500).setDuration(500);

			FrameLayout.LayoutParams paramsFrame6 = (FrameLayout.LayoutParams) multipleChoiceSelectFrame.getLayoutParams();
			multipleChoiceSelectFrame.animate().translationX(-paramsFrame6.width)
				.setStartDelay(1750).setDuration(500);


		}

	}


	/**
	 * Reads the question's used flags and swaps each matching image to its grey drawable; no flag
	 * is checked for the ask-on-social image, so it keeps its layout image.
	 */
	private void processHintsAndStuff() {
		//update the UI... turn any previously used hints grey.
		if (question.getUsedHint1()) {
			hint1ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
		}
		if (question.getUsedHint2()) {
			hint2ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
		}
		if (question.getUsedHint3()) {
			hint3ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
		}
		if (question.getUsedReveal1()) {
			revealImageView.setImageDrawable(getResources().getDrawable(R.drawable.reveal_button_android_grey));
		}
		if (question.getUsedMultipleChoiceInput()) {
			multipleChoiceInputImageView.setImageDrawable(getResources().getDrawable(R.drawable.multiple_choice_button_android_grey));
		}
	}

	/**
	 * Looks the frames up again from mView instead of using the fields, so it needs mView from
	 * onCreateView. INVISIBLE, unlike GONE, keeps each frame's space in the layout.
	 */
	private void hideHintsAndStuff() {
		FrameLayout hint1Frame = (FrameLayout) mView.findViewById(R.id.hint1_frame);
		FrameLayout hint2Frame = (FrameLayout) mView.findViewById(R.id.hint2_frame);
		FrameLayout hint3Frame = (FrameLayout) mView.findViewById(R.id.hint3_frame);
		FrameLayout revealFrame = (FrameLayout) mView.findViewById(R.id.reveal_frame);
		FrameLayout askOnSocialFrame = (FrameLayout) mView.findViewById(R.id.ask_on_social_frame);
		FrameLayout multipleChoiceFrame = (FrameLayout) mView.findViewById(R.id.multiple_choice_select_frame);
		hint1Frame.setVisibility(View.INVISIBLE);
		hint2Frame.setVisibility(View.INVISIBLE);
		hint3Frame.setVisibility(View.INVISIBLE);
		revealFrame.setVisibility(View.INVISIBLE);
		askOnSocialFrame.setVisibility(View.INVISIBLE);
		multipleChoiceFrame.setVisibility(View.INVISIBLE);
	}

	/**
	 * Unlike onCreateView, this loads from raw resources packaged with the app rather than from
	 * Firebase Storage, and it needs getActivity to be non-null.
	 */
	public void gotItRight() {

		//Prefer the "_complete" raw resource, fall back to the plain picture
		String pictureFile = question.getImage() + "_complete";
		int pictured_id = getActivity().getResources().getIdentifier(pictureFile, "raw", getActivity().getPackageName());

		// getIdentifier returns 0 when no raw resource has that name, so an image without a
		// cat_complete variant falls back to plain cat.
		if (pictured_id == 0) {
			pictureFile = question.getImage();
			pictured_id = getActivity().getResources().getIdentifier(pictureFile, "raw", getActivity().getPackageName());
		}
		Glide
			.with(getActivity())
			.load(pictured_id)
			.fitCenter()
			.into(pictureImageView);

		hideHintsAndStuff();
	}

	public void prepareQuestion() {

	}

	/**
	 * Greys the button as soon as it is used, with the same drawable processHintsAndStuff picks
	 * from the question flags, so live taps and state restored from the question look alike.
	 */
	public void hint1ButtonUsed() {
		hint1ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
	}

	public void hint2ButtonUsed() {
		hint2ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
	}

	public void hint3ButtonUsed() {
		hint3ImageView.setImageDrawable(getResources().getDrawable(R.drawable.hint_button_android_grey));
	}

	public void reveal1ButtonUsed() {
		revealImageView.setImageDrawable(getResources().getDrawable(R.drawable.reveal_button_android_grey));
	}

	public void askOnSocialButtonUsed() {
	}

	public void multipleChoiceInputButtonUsed() {
		multipleChoiceInputImageView.setImageDrawable(getResources().getDrawable(R.drawable.multiple_choice_button_android_grey));
	}

	/**
	 * Gives the same grey image as multipleChoiceInputButtonUsed.
	 */
	public void disableMultipleChoiceButton() {
		multipleChoiceInputImageView.setImageDrawable(getResources().getDrawable(R.drawable.multiple_choice_button_android_grey));
	}

/**
 * Download a file from Firebase Storage and put it in the picture ImageView. We first download
 * to a temporary file and then load the temporary file into Glide
 */
private void loadFirebaseFile(String url) {

	// Create a storage reference from our app
	final FirebaseStorage st = FirebaseStorage.getInstance();
	// The file path is built as the storage root from the URL constant, then the STORAGEREF_CHILD
	// folder, then the name passed in, such as cat.png.
	StorageReference storageRef = st.getReferenceFromUrl(Constants.STORAGE_REFERENCEFORURL);
	// Create a child reference
	StorageReference imagesRef = storageRef.child(Constants.STORAGEREF_CHILD);
	StorageReference imgRef = imagesRef.child(url);

	File localFile = null;
	try {
		// createTempFile puts a random part between the prefix and suffix, so each call gets a
		// fresh file and earlier downloads are not overwritten.
		localFile = File.createTempFile("images", "png");
	} catch (IOException ignored) {
	}

	// captured by the listener below
	final File tmpFile = localFile;

	// getFile runs asynchronously, and its listeners fire on the main thread once the download
	// ends, which is why the fragment may be detached by then.
	imgRef.getFile(tmpFile)
		.addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
			@Override
			public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
				// The download can finish after the fragment has left its activity. In that case
				// getActivity() may be null, and the resulting exception is swallowed so the
				// callback does not crash.
				try {
					Glide
						.with(getActivity())
						.load(tmpFile)
						.fitCenter()
						.into(pictureImageView);
				} catch (Exception ignored) {
				}
			}
		})
		.addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception e) {
			}
		});

}

/**
 * Draws a file already on disk into the picture view with the same fit-center scaling as the
 * download path; getActivity must be non-null.
 */
private void loadLocalFile(File localFile) {
	Glide
		.with(getActivity())
		.load(localFile)
		.fitCenter()
		.into(pictureImageView);
}
}
