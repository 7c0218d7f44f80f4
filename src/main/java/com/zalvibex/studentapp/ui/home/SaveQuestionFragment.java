/*
 * Shows the saved questions for one subject. Each onResume fetches error and collection data
 * through AppCaches, and bindData fills two counters and a per-chapter list. A tap on a chapter,
 * or on the whole collection, becomes a practice sheet opened in QuestionSheetActivity. The last
 * good result is kept in serverErrorCollectionQuestion, and the all-questions click reads it.
 * Every asynchronous call shows a waiting dialog in onStart and dismisses it in onFinish before
 * acting on the result.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.ErrorSavaAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.entity.question.ServerErrorCollectionQuestion;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.studentapp.ui.web.BrowserActivity;

public class SaveQuestionFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Set by casting getActivity in onCreate, so hosting this fragment in any other activity type
     * throws there.
     */
    ErrorAndSaveQuestionActivity esqActivity;
    private ListView mListView;
    private TextView mMySaveNum;
    private LinearLayout mMySaveNumLayout;
    private LinearLayout mSaveQuestion;
    private LinearLayout mErrorQuestion;
    private LinearLayout mMostErrorQuestion;
    private LinearLayout include_not_data;
    private TextView mMyErrornumTv;
    private FrameLayout mIncludeVipPassRightLayout;
    /**
     * Holds only a successful fetch; it stays null until the first one succeeds, and the
     * all-questions click checks for that.
     */
    private ServerErrorCollectionQuestion serverErrorCollectionQuestion;

    /**
     * Subject code passed to every AppCaches call.
     */
    private int subject = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        esqActivity = (ErrorAndSaveQuestionActivity) getActivity();
        // Arguments must be present; a missing "subject" key falls back to 1.
        subject = getArguments().getInt("subject", 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_save_question, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from another screen redraws the counters and
        // list from new data.
        refreshDataView();
    }

    /**
     * Asks AppCaches to clear this subject's collected questions, then refetches so the list and
     * counters redraw; on failure only the message is shown and the current view is left
     * unchanged.
     */
    public void clearSaveQuestion() {
        AppCaches.getInstance().clearEmptyCollectionQuestion(subject, new AsynOperationListener<String>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在清空数据，请稍后...");
            }

            @Override
            public void onFinish(boolean isSuccess, String message, String data) {
                dismissWaitingDialog();
                if (!isSuccess) {
                    showToast(message);
                    return;
                }
                refreshDataView();
            }
        });
    }

    private void initView(View view) {
        mMySaveNum = (TextView) view.findViewById(R.id.my_sava_num);
        mMySaveNumLayout = (LinearLayout) view.findViewById(R.id.my_sava_num_layout);
        mErrorQuestion = (LinearLayout) view.findViewById(R.id.error_question);
        mMyErrornumTv = (TextView) view.findViewById(R.id.my_errornum_tv);
        mSaveQuestion = (LinearLayout) view.findViewById(R.id.save_question);
        mMostErrorQuestion = (LinearLayout) view.findViewById(R.id.most_error_question);
        mIncludeVipPassRightLayout = (FrameLayout) view.findViewById(R.id.include_vip_pass_right_layout);
        mListView = (ListView) view.findViewById(R.id.listView);
        mMySaveNumLayout.setOnClickListener(this);
        mSaveQuestion.setOnClickListener(this);
        mMostErrorQuestion.setOnClickListener(this);
        mMostErrorQuestion.setOnClickListener(this);
        mIncludeVipPassRightLayout.setOnClickListener(this);

        // Banner visibility is decided once, when the view is built.
        mIncludeVipPassRightLayout.setVisibility(isOpenVip() ? View.GONE : View.VISIBLE);
        include_not_data = (LinearLayout) view.findViewById(R.id.include_not_data);
    }

    private void bindData(ServerErrorCollectionQuestion questionResponse) {
        // Each counter is the size of that section's id list, or "0" when the section is null; for
        // example, 12 collected ids show "12".
        mMySaveNum.setText(questionResponse.collectionData==null? "0" : questionResponse.collectionData.getAllQuestionIds().size() + "");
        mMyErrornumTv.setText(questionResponse.errorData!=null ? questionResponse.errorData.getAllQuestionIds().size() + "" : "0");
        // The empty-state view appears when there is no collection or it has no chapters.
        if (null == questionResponse.collectionData || null == questionResponse.collectionData.chapters || questionResponse.collectionData.chapters.isEmpty()) {
            include_not_data.setVisibility(View.VISIBLE);
        } else {
            include_not_data.setVisibility(View.GONE);
        }
        // Without collection data, whatever adapter the list already had stays in place.
        if (questionResponse.collectionData == null) {
            return;
        }
        // A new adapter is built on each bind, so the list always matches the latest fetch.
        ErrorSavaAdapter adapter = new ErrorSavaAdapter(mContext, questionResponse.collectionData.chapters);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);
    }

    /**
     * 刷新数据
     */
    private void refreshDataView() {
        AppCaches.getInstance().getMyErrorOrCollectQuestions(subject, new AsynOperationListener<ServerErrorCollectionQuestion>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在获取数据，请稍后...");
            }

            @Override
            public void onFinish(boolean isSuccess, String statusCode, ServerErrorCollectionQuestion data) {
                dismissWaitingDialog();
                // A result without errorData counts as a failure even if it has a collection, so
                // nothing is bound and the cached result keeps its earlier value.
                if (!isSuccess || null == data || data.errorData == null) {
                    showToast("未获取到错题:" + statusCode);
                    include_not_data.setVisibility(View.VISIBLE);
                    return;
                }
                serverErrorCollectionQuestion = data;
                bindData(serverErrorCollectionQuestion);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Falls through, so the count row and the most-error row both start practice on every
            // collected question, with code "ALL".
            case R.id.my_sava_num_layout:
                //所有
            case R.id.most_error_question:
                if (serverErrorCollectionQuestion == null || serverErrorCollectionQuestion.collectionData == null) {
                    showToast("没有数据");
                    return;
                } else {
                    goPracticeSaveQuestion(serverErrorCollectionQuestion.collectionData.getAllQuestionIdStr(), "ALL");
                }

                break;
            case R.id.save_question:
                // Hands control to the host activity, which switches to content index 1.
                esqActivity.switchContent(1);

                break;
            case R.id.include_vip_pass_right_layout: {
                if (isOpenVip()) {
                    return;
                }
                // Only non-VIP users reach this line, which opens the VIP page.
                BrowserActivity.startIntentOpenVip(mContext);
            }
            break;
            default:
                break;
        }

    }

    /**
     * Requests a sheet bundle in "Collect" mode for the given id string and code, then opens
     * QuestionSheetActivity with it under the "RequestSheetBundle" extra. An empty id string stops
     * with a toast before any request is made.
     */
    private void goPracticeSaveQuestion(String questionIds, String code) {
        if (TextUtils.isEmpty(questionIds)) {
            showToast("题目为空");
            return;
        }
        AppCaches.getInstance()
                .getModeRecordRequestSheetBundleForIds(subject, "Collect", code, questionIds, new AsynOperationListener<RequestSheetBundle>() {
                    @Override
                    public void onStart() {
                        showWaitingDialog(mContext, "正在获取数据，请稍后...");
                    }

                    @Override
                    public void onFinish(boolean isSuccess, String statusCode, RequestSheetBundle data) {
                        dismissWaitingDialog();
                        // On failure, the status code itself is the toast text.
                        if (!isSuccess || null == data) {
                            showToast(statusCode);
                            return;
                        }
                        Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                        intent.putExtra("RequestSheetBundle", data);
                        mContext.startActivity(intent);
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast holds because bindData is the only place an adapter is set on this list;
        // tapping row 2 sends that chapter's questionIds and code to practice.
        ErrorSavaAdapter adapter = (ErrorSavaAdapter) parent.getAdapter();
        ServerErrorCollectionQuestion.ChaptersBean item = adapter.getItem(position);
        goPracticeSaveQuestion(item.questionIds, item.code);
    }
}
