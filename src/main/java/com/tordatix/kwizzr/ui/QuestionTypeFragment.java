package com.tordatix.kwizzr.ui;

/**
 * What the question screen asks of the fragment of each question type (Text, Picture, Audio).
 */
public interface QuestionTypeFragment {

    void gotItRight();
}
