/*
 * Shows a subject's exam question sets to VIP users, and shows a panel with a pay button to
 * everyone else. onCreate fills the views, then initView picks which panel is visible from
 * isOpenVip, and initData loads the sets from Api, again only for VIP users. onRestart runs
 * initView again, so visibility is re-checked whenever the activity comes back, for example after
 * the browser page opened by the pay button. Tapping a set turns its question IDs into a
 * RequestSheetBundle through AppCaches, opens QuestionSheetActivity and finishes this screen,
 * reading the same subject field that initData set.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.CheatsBeforeAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.ExamQuestionInfo;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.studentapp.ui.home.topic.v2.adapter.CheatsBeforeCheatsAdapter;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.ui.widget.MyListView;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;
import java.util.List;

public class CheatsBeforeExamsActivity extends BaseActivity {
    AppTitleBar appTitleBar;
    LinearLayout ll_no_vip;
    TextView tv_pay_vip;
    TextView tvTrainType;
    private MyListView rv_have_vip;
    private CheatsBeforeAdapter mAdapter;

    /**
     * Stays 1 unless initData reads the "subject" extra, which happens only for VIP users; the
     * item click listener reads this field.
     */
    private int subject = 1;//默认科目一
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_tips);
        ll_no_vip = findViewById(R.id.ll_no_vip);
        rv_have_vip = findViewById(R.id.rv_have_vip);

        tv_pay_vip = findViewById(R.id.tv_pay_vip);

        tvTrainType = findViewById(R.id.tvTrainType);
        // The label joins a fixed prefix with the value stored under "mine.traintype", so it shows
        // only the prefix when nothing is stored.
        tvTrainType.setText("考前密卷："+AppConfig.getInstance().getData("mine.traintype", ""));
        initView();
        initData();
    }

    private void initView() {
        appTitleBar = (AppTitleBar) findViewById(R.id.apptitlebar);
        tv_pay_vip.setOnClickListener(v -> {
            BrowserActivity.startIntentOpenVip(CheatsBeforeExamsActivity.this);
        });
        // Exactly one of the two panels is visible at a time; the list is hidden for non-VIP
        // users, so its click listener cannot fire for them.
        if (isOpenVip()) {
            ll_no_vip.setVisibility(View.GONE);
            rv_have_vip.setVisibility(View.VISIBLE);
        } else {
            ll_no_vip.setVisibility(View.VISIBLE);
            rv_have_vip.setVisibility(View.GONE);
        }
        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View view) {
                finish();
            }

            @Override
            public void onClickRightBtn1(View view) {

            }

            @Override
            public void onClickRightBtn2(View view) {

            }

            @Override
            public void onClickTitle(View view) {

            }
        });

    }

    /**
     * The subject passed here is read back by initData under the same "subject" key, with 1 as the
     * default.
     */
    public static void start(Context context, int subject) {
        Intent intent = new Intent(context, CheatsBeforeExamsActivity.class);
        intent.putExtra("subject", subject);
        context.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initView();
    }

    void initData() {
        // Non-VIP users return before any request, so no adapter or click listener is attached to
        // the list.
        if (!isOpenVip()) return;
        subject = getIntent().getIntExtra("subject", 1);//科目
        Api.getInstance().getVipExamQuestion(subject, new RequestCallback<List<ExamQuestionInfo>>() {
            @Override
            public void onStart() {
                showWaitingDialog(CheatsBeforeExamsActivity.this, "数据加载中...");
            }

            @Override
            public void onSuccess(String message, List<ExamQuestionInfo> data) {
                // The server's message is shown as a toast on success too, not only on failure.
                showToast(message);
                dismissWaitingDialog();
                // A new adapter is built for each successful load, and the click listener is
                // attached only once data has arrived.
                rv_have_vip.setAdapter(new CheatsBeforeCheatsAdapter(CheatsBeforeExamsActivity.this,data));
                rv_have_vip.setOnItemClickListener(itemClickListener);
            }

            @Override
            public void onFailed(String message) {
                dismissWaitingDialog();
                showToast("加载数据失败，请重试！" + message);
            }

            @Override
            public Type getType() {
                // The TypeToken keeps the full generic envelope type, BaseApiEntity of a list,
                // which Java's type erasure would otherwise drop.
                return new TypeToken<BaseApiEntity<List<ExamQuestionInfo>>>() {
                }.getType();
            }
        });
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // This cast relies on the adapter being the CheatsBeforeCheatsAdapter set in
            // onSuccess.
            CheatsBeforeCheatsAdapter adapter = (CheatsBeforeCheatsAdapter) parent.getAdapter();
            ExamQuestionInfo item = adapter.getItem(position);
            AppCaches.getInstance().getExamRecordRequestSheetBundleForIds(subject, 3,
                    false, item.QuestionIds, new AsynOperationListener<RequestSheetBundle>() {
                        @Override
                        public void onStart() {
                            showWaitingDialog(mContext, "正在请求数据，请稍后...");
                        }

                        @Override
                        public void onFinish(boolean ok, String message, RequestSheetBundle content) {
                            dismissWaitingDialog();
                            // Both a true flag and a non-null bundle are needed to open the sheet;
                            // otherwise the message is toasted and this screen stays open.
                            if (ok && content != null) {
                                Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                                intent.putExtra("RequestSheetBundle", content);
                                mContext.startActivity(intent);
                                // Finishing here means that pressing back in the question sheet
                                // skips this list.
                                finish();
                            } else {
                                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    };
}
