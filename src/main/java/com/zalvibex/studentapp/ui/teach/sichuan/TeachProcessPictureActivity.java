/*
 * Shows a two-column grid of picture strings fetched for one record, and tapping a cell opens a
 * full preview at that index. Nothing is built in onCreate. Once the base class has loaded the
 * user's data, the views are set up, the "recnum" extra is read, and the request is sent with the
 * student's stunum and inscode. A non-empty result fills the adapter and shows the grid. An empty,
 * null or failed result hides the grid and shows the empty-state layout with a message.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.TeachProcessPictureAdapter;
import com.zalvibex.studentapp.entity.user.TeachSiChuanInfo;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.widget.picture_preview.PicturePreviewActivity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class TeachProcessPictureActivity extends BaseTeachActivity {
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;

    private TeachProcessPictureAdapter mAdapter;

    private String recnum;
    /**
     * Set only from a non-empty response; it is the list the preview screen receives, along with
     * the tapped position.
     */
    private List<String> imgList;
    private MyCustomDialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teach_process_picture;
    }

    @Override
    public void onLoadTeachUserDataSuccess(UserConfigBean mUserConfigBean, TeachSiChuanInfo mUserTeachInfo) {
        // Order matters: the adapter must exist and recnum must be read before the request is
        // sent, because the request takes recnum as an argument and its callbacks write to the
        // adapter.
        initView();
        initData();
        requestProcessPicture(mUserTeachInfo);
    }

    private void initView() {
        initAppTitleBar();
        mRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new TeachProcessPictureAdapter();
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(mContext, PicturePreviewActivity.class).putExtra("imgList", (Serializable) imgList).putExtra("pos", position));
        });
    }

    private void initData() {
        recnum = getIntent().getStringExtra("recnum");
    }

    private void requestProcessPicture(TeachSiChuanInfo info) {
        Api.getInstance().requestProcessPicture(recnum, info.getStunum(), info.getInscode(), new RequestCallback<List<String>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String tips, List<String> stringList) {
                // A null or empty list is shown like a failure, so zero pictures gives the
                // empty-state layout with the fixed no-data text.
                if (stringList != null && stringList.size() > 0) {
                    imgList = stringList;
                    mAdapter.setNewInstance(stringList);
                    mRecycler.setVisibility(View.VISIBLE);
                    llNotData.setVisibility(View.GONE);
                } else {
                    onFailed("暂无数据");
                }
            }

            @Override
            public void onFailed(String message) {
                mRecycler.setVisibility(View.GONE);
                llNotData.setVisibility(View.VISIBLE);
                tvNotDatTips.setText(message);
            }

            @Override
            public Type getType() {
                // The full generic type of the response envelope lets the parser build a
                // List<String> despite type erasure.
                return new TypeToken<BaseApiEntity<List<String>>>() {
                }.getType();
            }
        });
    }
}
