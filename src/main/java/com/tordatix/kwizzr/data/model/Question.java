/*
 * Carries one question between the database and the question screen as plain fields with getters
 * and setters and no logic. The question screen reads the content fields to pick and fill its
 * fragments. It sets the used and progress fields as the player buys help or answers, and writes
 * the whole object back with updateQuestion after each change. The answer's points come from these
 * fields: each wrong guess and each used help lowers them. For example, with two wrong guesses and
 * hint 1 used, the penalty is twice the wrong-guess cost plus the hint 1 cost.
 */
package com.tordatix.kwizzr.data.model;

/**
 * One question: its content, the help it offers and the player's progress on it.
 */
public class Question {

    private int id;
    /**
     * Links the question to its level; the questions loader selects on this value.
     */
    private int levelId;
    /**
     * True once the question is answered right; the question screen then opens on the correct
     * screen instead of the keyboard.
     */
    private boolean isCorrect;
    private int questionNumber;
    /**
     * Raised by one on each wrong answer, then multiplied by the wrong-guess point cost when the
     * question is finally answered right.
     */
    private int numberOfIncorrectGuesses;
    /**
     * Stores the points from the correct answer: the maximum less all penalties, but not below the
     * minimum.
     */
    private int pointsAwarded;
    /**
     * Set to the minimum question token count on a correct answer.
     */
    private int tokensAwarded;
    /**
     * Each used flag stays true once bought, so a later click shows that help again at no token
     * cost. Each true flag also adds its cost to the point penalty.
     */
    private boolean usedHint1;
    private boolean usedHint2;
    private boolean usedHint3;
    /**
     * When true, the keyboard input is replaced by the three-button choice, and the point penalty
     * includes this help's cost.
     */
    private boolean usedMultipleChoiceInput;
    private boolean usedReveal1;
    /**
     * Compared case-insensitively with the chosen multiple choice text, and shown by the reveal
     * dialog.
     */
    private String answer;
    /**
     * Names a raw resource; a name with no such resource makes the audio button play nothing.
     */
    private String audio;
    private String hint1;
    private String hint2;
    private String hint3;
    private String image;
    private String question;
    /**
     * Matched exactly against the picture and audio type constants; any other value gets the text
     * fragment.
     */
    private String type;
    /**
     * Appended after a space to the ask-on-social text, but only when the matching Constants flag
     * is on.
     */
    private String placeholderText;
    private String alternateAnswer1;
    private String alternateAnswer2;
    private String alternateAnswer3;
    private String alternateAnswer4;
    private String alternateAnswer5;
    /**
     * A hint that isn't available can't be bought, so its click does nothing unless the hint is
     * already marked used.
     */
    private boolean isHint1Available;
    private boolean isHint2Available;
    private boolean isHint3Available;
    /**
     * The two other choices shown beside the answer, in shuffled order, on the multiple choice
     * input.
     */
    private String multipleChoiceAnswer1;
    private String multipleChoiceAnswer2;
    private boolean isMultipleChoiceDynamic;
    /**
     * When false, the question type fragment's multiple choice button is disabled on each start,
     * and buying this help is refused.
     */
    private boolean isMultipleChoiceAvailable;
    /**
     * Gates the reveal help the same way; a bought reveal shows the answer itself.
     */
    private boolean isRevealAvailable;
    private String linkUrl;
    private boolean isInfoAvailable;
    private boolean isAskOnSocialAvailable;
    /**
     * Counts toward the point penalty like the hints, but no used-help counter is raised for it.
     */
    private boolean usedAskOnSocial;
    private String sourceUrl;

    public int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    public int getLevelID() {
        return levelId;
    }

    public void setLevelID(int levelId) {
        this.levelId = levelId;
    }

    public boolean getIsCorrect() {
        return isCorrect;
    }

    /**
     * Setting this alone awards nothing; gotItRight sets it together with the points and tokens
     * before saving.
     */
    public void setIsCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public int getNumberOfIncorrectGuesses() {
        return numberOfIncorrectGuesses;
    }

    public void setNumberOfIncorrectGuesses(int numberOfIncorrectGuesses) {
        this.numberOfIncorrectGuesses = numberOfIncorrectGuesses;
    }

    public int getPointsAwarded() {
        return pointsAwarded;
    }

    public void setPointsAwarded(int pointsAwarded) {
        this.pointsAwarded = pointsAwarded;
    }

    public int getTokensAwarded() {
        return tokensAwarded;
    }

    public void setTokensAwarded(int tokensAwarded) {
        this.tokensAwarded = tokensAwarded;
    }

    public boolean getUsedHint1() {
        return usedHint1;
    }

    public void setUsedHint1(boolean usedHint1) {
        this.usedHint1 = usedHint1;
    }

    public boolean getUsedHint2() {
        return usedHint2;
    }

    public void setUsedHint2(boolean usedHint2) {
        this.usedHint2 = usedHint2;
    }

    public boolean getUsedHint3() {
        return usedHint3;
    }

    public void setUsedHint3(boolean usedHint3) {
        this.usedHint3 = usedHint3;
    }

    public boolean getUsedMultipleChoiceInput() {
        return usedMultipleChoiceInput;
    }

    public void setUsedMultipleChoiceInput(boolean usedMultipleChoiceInput) {
        this.usedMultipleChoiceInput = usedMultipleChoiceInput;
    }

    public boolean getUsedReveal1() {
        return usedReveal1;
    }

    public void setUsedReveal1(boolean usedReveal1) {
        this.usedReveal1 = usedReveal1;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getHint1() {
        return hint1;
    }

    public void setHint1(String hint1) {
        this.hint1 = hint1;
    }

    public String getHint2() {
        return hint2;
    }

    public void setHint2(String hint2) {
        this.hint2 = hint2;
    }

    public String getHint3() {
        return hint3;
    }

    public void setHint3(String hint3) {
        this.hint3 = hint3;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlaceholderText() {
        return placeholderText;
    }

    public void setPlaceholderText(String placeholderText) {
        this.placeholderText = placeholderText;
    }

    public String getAlternateAnswer1() {
        return alternateAnswer1;
    }

    public void setAlternateAnswer1(String alternateAnswer1) {
        this.alternateAnswer1 = alternateAnswer1;
    }

    public String getAlternateAnswer2() {
        return alternateAnswer2;
    }

    public void setAlternateAnswer2(String alternateAnswer2) {
        this.alternateAnswer2 = alternateAnswer2;
    }

    public String getAlternateAnswer3() {
        return alternateAnswer3;
    }

    public void setAlternateAnswer3(String alternateAnswer3) {
        this.alternateAnswer3 = alternateAnswer3;
    }

    public String getAlternateAnswer4() {
        return alternateAnswer4;
    }

    public void setAlternateAnswer4(String alternateAnswer4) {
        this.alternateAnswer4 = alternateAnswer4;
    }

    public String getAlternateAnswer5() {
        return alternateAnswer5;
    }

    public void setAlternateAnswer5(String alternateAnswer5) {
        this.alternateAnswer5 = alternateAnswer5;
    }

    public boolean getIsHint1Available() {
        return isHint1Available;
    }

    public void setIsHint1Available(boolean isHint1Available) {
        this.isHint1Available = isHint1Available;
    }

    public boolean getIsHint2Available() {
        return isHint2Available;
    }

    public void setIsHint2Available(boolean isHint2Available) {
        this.isHint2Available = isHint2Available;
    }

    public boolean getIsHint3Available() {
        return isHint3Available;
    }

    public void setIsHint3Available(boolean isHint3Available) {
        this.isHint3Available = isHint3Available;
    }

    public String getMultipleChoiceAnswer1() {
        return multipleChoiceAnswer1;
    }

    public void setMultipleChoiceAnswer1(String multipleChoiceAnswer1) {
        this.multipleChoiceAnswer1 = multipleChoiceAnswer1;
    }

    public String getMultipleChoiceAnswer2() {
        return multipleChoiceAnswer2;
    }

    public void setMultipleChoiceAnswer2(String multipleChoiceAnswer2) {
        this.multipleChoiceAnswer2 = multipleChoiceAnswer2;
    }

    public boolean getIsMultipleChoiceDynamic() {
        return isMultipleChoiceDynamic;
    }

    public void setIsMultipleChoiceDynamic(boolean isMultipleChoiceDynamic) {
        this.isMultipleChoiceDynamic = isMultipleChoiceDynamic;
    }

    public boolean getIsMultipleChoiceAvailable() {
        return isMultipleChoiceAvailable;
    }

    public void setIsMultipleChoiceAvailable(boolean isMultipleChoiceAvailable) {
        this.isMultipleChoiceAvailable = isMultipleChoiceAvailable;
    }

    public boolean getIsRevealAvailable() {
        return isRevealAvailable;
    }

    public void setIsRevealAvailable(boolean isRevealAvailable) {
        this.isRevealAvailable = isRevealAvailable;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public boolean getIsInfoAvailable() {
        return isInfoAvailable;
    }

    public void setIsInfoAvailable(boolean isInfoAvailable) {
        this.isInfoAvailable = isInfoAvailable;
    }

    public boolean getIsAskOnSocialAvailable() {
        return isAskOnSocialAvailable;
    }

    public void setIsAskOnSocialAvailable(boolean isAskOnSocialAvailable) {
        this.isAskOnSocialAvailable = isAskOnSocialAvailable;
    }

    public boolean getUsedAskOnSocial() {
        return usedAskOnSocial;
    }

    public void setUsedAskOnSocial(boolean usedAskOnSocial) {
        this.usedAskOnSocial = usedAskOnSocial;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
