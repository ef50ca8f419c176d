package me.fenveto.core_selsatra.data.local.models.common;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * An answer of a survey: how many chose it and whether the member did. Rows are matched by the id of what they belong to and its type.
 */
public class ViewSurveyAnswer extends RealmObject {
    private String id;
    private int type;
    @SerializedName("answer_id")
    private int answerId;
    @SerializedName("answer")
    private String answer;
    @SerializedName("count")
    private int count;
    @SerializedName("selected")
    private boolean selected;

    public ViewSurveyAnswer() {
    }

    public ViewSurveyAnswer(String id, int type, int answerId, String answer, int count, boolean selected) {
        this.id = id;
        this.type = type;
        this.answerId = answerId;
        this.answer = answer;
        this.count = count;
        this.selected = selected;
    }

    public void setOwner(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public int getAnswerId() {
        return answerId;
    }

    public String getAnswer() {
        return answer;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }
}
