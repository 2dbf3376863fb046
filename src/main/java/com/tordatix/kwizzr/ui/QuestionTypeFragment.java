package com.tordatix.kwizzr.ui;

/**
 * What the question screen asks of the fragment of each question type (Text, Picture, Audio).
 */
public interface QuestionTypeFragment {

    /**
     * Every question type's fragment must implement each of these calls, so a new event added here
     * needs code in each of them.
     */
    void gotItRight();

    void hint1ButtonUsed();

    void hint2ButtonUsed();

    void hint3ButtonUsed();

    void reveal1ButtonUsed();

    void askOnSocialButtonUsed();

    void multipleChoiceInputButtonUsed();

    void disableMultipleChoiceButton();
}
