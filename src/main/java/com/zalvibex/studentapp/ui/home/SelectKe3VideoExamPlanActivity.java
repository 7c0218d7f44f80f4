/*
 * Lists exam plans from the server for a fixed subject, lets the user filter them by keyword, and
 * passes the tapped plan back over EventBus before closing. onCreate binds the views, builds the
 * list and its adapter, then sends the first request with an empty keyword. The search button and
 * pull-to-refresh call the same request method and share the stored keyword, so a refresh repeats
 * the last search. Each response either fills the adapter or switches to the empty-state view.
 */
package com.zalvibex.studentapp.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.SelectKe3VideoExamPlanAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.Ke3VideoExamPlanData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc   : 科三考试计划
 */
public class SelectKe3VideoExamPlanActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Sent unchanged as the first argument of every exam plan request; nothing in this class
     * reassigns it.
     */
    private int subject = 3;
    /**
     * Last keyword used for a request. It starts empty so the first load is unfiltered, and
     * pull-to-refresh reuses whatever the search button last stored here.
     */
    private String mKeyWord = "";

    private SelectKe3VideoExamPlanAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_ke3_video_examplan);
        ButterKnife.bind(this);
        initAppTitleBar();

        tvNotDatTips.setText("暂无数据");

        // initView must run before initData because the success callback writes into mAdapter,
        // which initView creates.
        initView();
        initData();
    }

    private void initData(){
        requestExamPlanData(mKeyWord);
    }

    /**
     * A non-empty list hides the empty-state view and replaces the adapter contents. A null or
     * empty list goes to this callback's own onFailed, so both cases end with a toast and the
     * empty-state view shown in place of the list.
     */
    private void requestExamPlanData(String key){
        Api.getInstance().requestExamPlanData(subject,key,new RequestCallback<List<Ke3VideoExamPlanData>>(){

            @Override
            public void onStart() {
                showWaitingDialog(mContext,"获取数据");
            }

            @Override
            public void onSuccess(String msg, List<Ke3VideoExamPlanData> data) {
                dismissWaitingDialog();
                refresh.finishRefresh();
                if(data!=null && data.size()>0){
                    llNotData.setVisibility(View.GONE);
                    mRecycler.setVisibility(View.VISIBLE);
                    mAdapter.setNewInstance(data);
                }else{
                    onFailed("暂无数据");
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                llNotData.setVisibility(View.VISIBLE);
                mRecycler.setVisibility(View.GONE);
            }

            @Override
            public Type getType() {
                // Gives the request layer the full response shape, BaseApiEntity wrapping the plan
                // list; the TypeToken subclass keeps the generic arguments that erasure would
                // otherwise drop.
                return new TypeToken<BaseApiEntity<List<Ke3VideoExamPlanData>>>() {
                }.getType();
            }
        });
    }

    private void initView(){
        mAdapter = new SelectKe3VideoExamPlanAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);
        refresh.setOnRefreshListener(this);

        // Posts the tapped plan object itself to EventBus subscribers and closes this screen; the
        // cast is needed because the listener's adapter is untyped.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Ke3VideoExamPlanData data = (Ke3VideoExamPlanData)adapter.getData().get(position) ;
            //把选中的考试计划传回上一页
            EventBus.getDefault().post(new EventBusMessage.UpKe3VideDataEvent(data));
            finish();
        });
    }

    @OnClick({R.id.imgNotData,R.id.tvNotDataTips,R.id.imgSearch})
    public void onClick(View view){
        int id = view.getId();
        if (id == R.id.imgSearch){
            // The trimmed text is stored before the empty check. An empty search therefore leaves
            // mKeyWord empty, and the next pull-to-refresh loads the unfiltered list even though
            // no request was sent now.
            mKeyWord = edtSearch.getText().toString().trim();
            if(TextUtils.isEmpty(mKeyWord)){
                ToastUtils.show(mContext,"请输入搜索的考场名称");
                return;
            }
            requestExamPlanData(mKeyWord);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestExamPlanData(mKeyWord);
        // Schedules the refresh indicator to end after 3000 ms whatever the request outcome, which
        // also covers the failure path that never calls finishRefresh.
        refresh.finishRefresh(3000);
    }
}
