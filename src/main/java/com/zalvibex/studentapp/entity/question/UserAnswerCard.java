/*
 * Represents one question slot on an answer sheet: its position, the question id, the
 * comma-separated id set it belongs to, the user's answer, a nullable result, statistics and a
 * confirm listener. The question is either supplied up front or loaded on first request through
 * AppCaches using allIds and id, then kept for later calls. Collection state is read and changed
 * through AppCaches by question category and id. Parcelling carries only allIds, position, id and
 * result, so the other fields arrive null on the receiving side.
 */
package com.zalvibex.studentapp.entity.question;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.studentapp.entity.http.QuestionAttributes;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.home.topic.v2.listener.OnConfirmAnswerListenner;

public class UserAnswerCard implements Parcelable {

    /**
     * 位置
     */
    private int position;
    /**
     * 题目
     */
    private Question question;
    /**
     * 题目id
     */
    private int id;
    /**
     * 题目全部id
     */
    private String allIds;
    /**
     * 答题记录
     */
    private UserAnswer answer;
    /**
     * 是否作对
     */
    private Boolean result;
    /**
     * 题目统计情况
     */
    private QuestionAttributes questionAttributes;
    /**
     * answer view 点击确认回调
     */
    private OnConfirmAnswerListenner onConfirmAnswerListenner;


    /**
     * Leaves question null, so getQuestion loads it later from allIds and id.
     */
    public UserAnswerCard(int position, String allIds, int questionId, UserAnswer answer) {
        this.position = position;
        this.allIds = allIds;
        this.id = questionId;
        this.answer = answer;
    }

    /**
     * Supplies the question directly. allIds stays null, so a lookup is needed only if question is
     * null.
     */
    public UserAnswerCard(int position, int questionId, Question question, UserAnswer answer) {
        this.position = position;
        this.question = question;
        this.id = questionId;
        this.answer = answer;
    }


    public UserAnswerCard(int position, String allIds, int id) {
        this.position = position;
        this.allIds = allIds;
        this.id = id;
    }

    /**
     * Must read in exactly the order writeToParcel writes. Byte 0 maps to null, 1 to true and 2 to
     * false.
     */
    protected UserAnswerCard(Parcel in) {
        allIds = in.readString();
        position = in.readInt();
        id = in.readInt();
        byte tmpResult = in.readByte();
        result = tmpResult == 0 ? null : tmpResult == 1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCollect(int questionCategory) {
        return AppCaches.getInstance().isCollection(questionCategory, this.id);
    }

    public void setCollect(int questionCategory, boolean collect) {
        //注意 collect为操作结果
        AppCaches.getInstance().doCollection(questionCategory, this, collect);
    }

    public UserAnswer getAnswer() {
        return answer;
    }

    public void setAnswer(UserAnswer answer) {
        this.answer = answer;
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public int getPosition() {
        return position;
    }

    public Question getQuestion() {
        return question;
    }

    /**
     * 获取当前题目的统计
     */
    public QuestionAttributes getQuestionAttributes() {
        return questionAttributes;
    }

    /**
     * 设置或更新题目的统计情况
     */
    public void setQuestionAttributes(QuestionAttributes questionAttributes) {
        this.questionAttributes = questionAttributes;
    }

    /**
     * When question is already set, the listener gets onFinish synchronously and never gets
     * onStart. The raw cast below passes a Question where the caller expects T, so T must be
     * Question or a supertype, or the caller's use of the value fails with ClassCastException.
     */
    public <T> void getQuestion(final AsynOperationListener<T> listener) {
        if(question != null)
        {
            if (listener != null) {
                listener.onFinish(true, "获取成功", (T) question);
            }
            return;
        }
        AppCaches.getInstance().getQuestionDetailed(allIds, id, new AsynOperationListener<Question>() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onFinish(boolean success, String result, Question data) {
                // Stores data.copy() for reuse. When data is null, question stays null and the
                // next call looks it up again.
                question = data != null ? data.copy() : null;
                if (listener != null) {
                    ((AsynOperationListener) listener).onFinish(success, result, question);
                }
            }
        });
    }

    public OnConfirmAnswerListenner getOnConfirmAnswerListenner() {
        return onConfirmAnswerListenner;
    }

    public void setOnConfirmAnswerListenner(OnConfirmAnswerListenner onConfirmAnswerListenner) {
        this.onConfirmAnswerListenner = onConfirmAnswerListenner;
    }

    public static final Creator<UserAnswerCard> CREATOR = new Creator<UserAnswerCard>() {
        @Override
        public UserAnswerCard createFromParcel(Parcel source) {
            return new UserAnswerCard(source);
        }

        @Override
        public UserAnswerCard[] newArray(int size) {
            return new UserAnswerCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(allIds);
        dest.writeInt(position);
        dest.writeInt(id);
        // Encodes the nullable result as three states: null is 0, true is 1, false is 2.
        dest.writeByte((byte) (result == null ? 0 : result ? 1 : 2));
    }
}
