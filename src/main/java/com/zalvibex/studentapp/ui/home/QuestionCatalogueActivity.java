/*
 * Lists the question categories for one subject and opens a question sheet for the chosen
 * category. requestData fetches the category list through AppCaches. The first three entries fill
 * fixed cards for area, new and wrong questions, and the rest go to a two-column grid. A tap on
 * either a card or a grid item goes through startQuestionActivity, which asks for a "QuestionType"
 * bundle with that category's type code. Pull-to-refresh simply repeats requestData.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.QuestionCatalogueAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.QuestionCategoryData;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.GridSpacingItemDecoration;
import com.zalvibex.tools.log.MyLog;
import com.zalvibex.tools.utils.UIUtils;

import java.util.List;

public class QuestionCatalogueActivity extends BaseActivity implements OnRefreshListener {

    private int subject = 1;

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.moreCategory)
    RecyclerView recyclerView;
    @BindView(R.id.question_category_area_name)
    TextView questionCategoryAreaName;
    @BindView(R.id.question_category_area_count)
    TextView questionCategoryAreaCount;
    @BindView(R.id.question_category_new_name)
    TextView questionCategoryNewName;
    @BindView(R.id.question_category_new_count)
    TextView questionCategoryNewCount;
    @BindView(R.id.question_category_error_name)
    TextView questionCategoryErrorName;
    @BindView(R.id.question_category_error_count)
    TextView questionCategoryErrorCount;
    @BindView(R.id.layoutCategoryTop)
    LinearLayout layoutCategoryTop;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;

    private QuestionCatalogueAdapter adapter;
    /**
     * Full list from the last successful request. It is assigned only when it holds at least three
     * entries, so indexes 0 to 2 are valid whenever it is non-null.
     */
    private List<QuestionCategoryData> allCategory;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_catalogue_layout);
        ButterKnife.bind(this);
        subject = getIntent().getIntExtra("subject", 1);
        refreshLayout.setOnRefreshListener(this);
        initView();
        requestData();

    }


    private void initView() {
        tvNotDatTips.setText("暂无数据");
        adapter = new QuestionCatalogueAdapter();
        // Two columns; the item decoration below uses the same span count of 2 with 10 dp spacing.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dip2Px(mContext, 10), false, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Positions refer to the adapter's own data, which is the sublist starting at index 3
            // of allCategory; grid position 0 is therefore allCategory entry 3.
            QuestionCategoryData qcs = (QuestionCategoryData) quickAdapter.getData().get(position);
            startQuestionActivity(qcs);
        });

        initAppTitleBar();
    }


    void requestData() {

        AppCaches.getInstance().getQuestionCatalogue(subject, new AsynOperationListener<List<QuestionCategoryData>>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "数据加载中...");
            }

            @Override
            public void onFinish(boolean success, String message, List<QuestionCategoryData> data) {
                dismissWaitingDialog();
                MyLog.e("===============message:" + message);
                // Fewer than three entries cannot fill the fixed cards, so the empty state is
                // shown; allCategory keeps whatever an earlier request stored.
                if (!success || data == null || data.size() < 3) {
                    recyclerView.setVisibility(View.GONE);
                    llNotData.setVisibility(View.VISIBLE);
                    return;
                }
                recyclerView.setVisibility(View.VISIBLE);
                llNotData.setVisibility(View.GONE);

                allCategory = data;

                questionCategoryAreaName.setText(data.get(0).getTypeName());
                questionCategoryAreaCount.setText(data.get(0).getTotalNum());
                questionCategoryNewName.setText(data.get(1).getTypeName());
                questionCategoryNewCount.setText(data.get(1).getTotalNum());
                questionCategoryErrorName.setText(data.get(2).getTypeName());
                questionCategoryErrorCount.setText(data.get(2).getTotalNum());

                // subList(3, size) passes only the categories after the three fixed ones; for
                // example, 5 entries give a grid of entries 3 and 4.
                adapter.setNewInstance(allCategory.subList(3, allCategory.size()));


            }
        });

    }

    @OnClick({R.id.llAreaQuestion, R.id.llNewQuestion, R.id.llErrorQuestion})
    public void onClick(View view) {
        // Before any successful load, a tap shows a toast and retries the request instead of
        // opening a category.
        if (allCategory == null || allCategory.size() == 0) {
            ToastUtils.show(mContext, "暂无数据,请稍候重试");
            requestData();
            return;
        }
        switch (view.getId()) {
            case R.id.llAreaQuestion:
                startQuestionActivity(allCategory.get(0));
                break;
            case R.id.llNewQuestion:
                startQuestionActivity(allCategory.get(1));
                break;
            case R.id.llErrorQuestion:
                startQuestionActivity(allCategory.get(2));
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData();
        // Ends the refresh indicator after a 1000 ms delay without waiting for the request to
        // finish.
        refreshLayout.finishRefresh(1000);
    }

    void startQuestionActivity(QuestionCategoryData categoryData) {
        // A category with no question IDs opens nothing, so no bundle request is made.
        if (TextUtils.isEmpty(categoryData.getQuestionIDs())) {
            ToastUtils.show(mContext, "暂无题库数据");
            return;
        }

        // On success the bundle goes to QuestionSheetActivity; on failure the listener's message
        // is shown as a toast.
        AppCaches.getInstance().getModeRecordRequestSheetBundle(subject, "QuestionType", categoryData.getTypeCode(), new AsynOperationListener<RequestSheetBundle>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "正在获取数据，请稍后...");
            }

            @Override
            public void onFinish(boolean success, String message, RequestSheetBundle bundle) {
                dismissWaitingDialog();
                if (success && bundle != null) {
                    Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                    intent.putExtra("RequestSheetBundle", bundle);
                    mContext.startActivity(intent);
                } else {
                    Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                }
            }
        });


    }


}
