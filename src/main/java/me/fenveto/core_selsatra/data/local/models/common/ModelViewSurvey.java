package me.fenveto.core_selsatra.data.local.models.common;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A survey (poll) of an event or agenda session, with its answers. Rows are matched by the id of what they belong to and its type.
 */
public class ModelViewSurvey extends RealmObject {
    private String id;
    private int type;
    @SerializedName("poll_id")
    private String pollId;
    @SerializedName("text")
    private String text;
    @SerializedName("allow_custom_answer")
    private boolean allowCustomAnswer;
    @SerializedName("answers")
    private RealmList<ViewSurveyAnswer> answers = new RealmList<>();

    public ModelViewSurvey() {
    }

    public ModelViewSurvey(String id, int type, String pollId, String text, boolean allowCustomAnswer, RealmList<ViewSurveyAnswer> answers) {
        this.id = id;
        this.type = type;
        this.pollId = pollId;
        this.text = text;
        this.allowCustomAnswer = allowCustomAnswer;
        this.answers = answers;
    }

    /** Stamps the survey and its answers with what they belong to. */
    public void setOwner(String id, int type) {
        this.id = id;
        this.type = type;
        for (ViewSurveyAnswer answer : answers) {
            answer.setOwner(id, type);
        }
    }

    public String getPollId() {
        return pollId;
    }

    public String getText() {
        return text;
    }

    public boolean isAllowCustomAnswer() {
        return allowCustomAnswer;
    }

    public RealmList<ViewSurveyAnswer> getAnswers() {
        return answers;
    }
}
