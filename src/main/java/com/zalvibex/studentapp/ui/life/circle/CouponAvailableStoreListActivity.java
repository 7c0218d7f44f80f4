/*
 * Lists the stores where a coupon can be used and lets the user start navigation to one of them.
 * The store list arrives as the serializable extra "data" and is shown as given. Tapping a store's
 * address first asks for the permission to read installed apps. It then shows a dialog for
 * choosing a map app, which is opened with that store's coordinates and address.
 */
package com.zalvibex.studentapp.ui.life.circle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.CouponAvailableStoreAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.circle.CouponDetailsData;
import com.zalvibex.studentapp.ui.dialog.SelectMapDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.MapUtil;
import com.zalvibex.studentapp.utils.PerMissionUtils;

import java.util.List;

public class CouponAvailableStoreListActivity extends BaseActivity {
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    private CouponAvailableStoreAdapter mAdapter;
    private SelectMapDialog mSelectMapDialog;
    /**
     * The store whose coordinates the current mSelectMapDialog holds, compared by reference.
     */
    private CouponDetailsData.StoreInfosbean mSelectMapStore;
    private List<CouponDetailsData.StoreInfosbean> storeInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_available_store_list);
        ButterKnife.bind(this);
        initAppTitleBar();
        initUi();
        initData();
    }


    private void initData() {
        // Unchecked cast: the caller must put a serializable list of StoreInfosbean under "data".
        storeInfos = (List<CouponDetailsData.StoreInfosbean>) getIntent().getSerializableExtra("data");
        mAdapter.setNewInstance(storeInfos);
    }

    private void initUi() {
        mAdapter = new CouponAvailableStoreAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.tvStoreAddress);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tvStoreAddress:
                    CouponDetailsData.StoreInfosbean temp = (CouponDetailsData.StoreInfosbean) adapter.getData().get(position);
                    // If the permission is granted, the map chooser for the tapped store opens; if
                    // it is refused, the result text is shown as a toast.
                    PerMissionUtils.openGetInstalledPermission(mContext, "示例应用正在向你申请“获取用用列表”权限，用于检测是否安装三方导航应用。", new PerMissionUtils.OnPermissionListener() {
                        @Override
                        public void open() {
                            showNavigationDialog(temp);
                        }

                        @Override
                        public void unOpen(String result) {
                            ToastUtils.show(mContext, result);
                        }
                    });

                    break;
            }
        });

    }

    private void showNavigationDialog(CouponDetailsData.StoreInfosbean data) {
        // The dialog is built once per store and reused on later taps of the same store.
        if (mSelectMapDialog == null || mSelectMapStore != data) {
            mSelectMapStore = data;
            // locationGPS must hold two comma-separated numbers, passed in that order, so
            // "30.5,114.3" gives 30.5 and then 114.3; parsing happens inside each callback when a
            // map is picked, not when the dialog is built.
            String[] split = data.locationGPS.split(",");
            mSelectMapDialog = new SelectMapDialog(mContext, new SelectMapDialog.OnSelectTypeListener() {
                @Override
                public void onBaiDuMap() {
                    // Passes 0, 0 and null for the first three arguments; only the destination
                    // comes from the store.
                    MapUtil.openBaiDuNavi(mContext, 0, 0, null, Double.parseDouble(split[0]), Double.parseDouble(split[1]), data.address);
                }

                @Override
                public void onTencentMap() {
                    MapUtil.openTencentMap(mContext, 0, 0, null, Double.parseDouble(split[0]), Double.parseDouble(split[1]), data.address);
                }

                @Override
                public void onGaoDeMap() {
                    MapUtil.openGaoDeNavi(mContext, 0, 0, null, Double.parseDouble(split[0]), Double.parseDouble(split[1]), data.address);
                }
            });
        }
        mSelectMapDialog.show();
    }


}
