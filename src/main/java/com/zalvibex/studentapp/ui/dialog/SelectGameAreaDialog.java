/*
 * Shows an immersive full-screen picker for a game area, with provinces in a vertical list and the
 * cities of the chosen province in a three-column grid. show(list) copies each province into
 * mGameArea, highlights the one at lastPos and loads its cities into the grid. Tapping a province
 * moves the highlight and swaps the grid's data. Tapping a city reports a display name and code to
 * SelectGameAreaListener. lastPos survives between shows, so the dialog reopens on the last
 * highlighted province.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.SelectGameAreaAdapter;
import com.zalvibex.studentapp.adapter.SelectGameProvinceAdapter;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.game.GameAreaData;
import com.zalvibex.studentapp.ui.widget.GridSpacingItemDecoration;
import com.zalvibex.tools.config.AppConfig;
import com.zalvibex.tools.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectGameAreaDialog extends Dialog {
    private Context mContext;
    /**
     * 省
     */
    @BindView(R.id.rvProvince)
    RecyclerView rvProvince;
    /**
     * 市
     */
    @BindView(R.id.rvCity)
    RecyclerView rvCity;
    /**
     * 上次选择
     */
    @BindView(R.id.tvLastArea)
    TextView tvLastArea;
    @BindView(R.id.imgClose)
    ImageView imgClose;

    private View view;
    /**
     * Index into mGameArea of the highlighted province; it starts at 0 and show does not reset it.
     */
    private int lastPos = 0;

    private SelectGameProvinceAdapter mSelectGameProvinceAdapter;
    private SelectGameAreaAdapter mSelectGameAreaAdapter;

    /**
     * Copies built in show; checked flags set here change these copies, not the caller's list
     * items.
     */
    private List<GameAreaData> mGameArea = new ArrayList<>();

    private SelectGameAreaListener listener;

    @Override
    protected void onStart() {
        super.onStart();
        // Applied on every start so the status and navigation bars stay hidden while the dialog is
        // up; immersive mode lets a swipe bring them back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    public SelectGameAreaDialog(Context context, SelectGameAreaListener listener) {
        super(context, R.style.DialogStyle2);
        mContext = context;
        this.listener = listener;
        initView();
    }
    private void initView() {
        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Consuming the insets stops the decor view from padding the content for the system bars,
        // so the layout covers the whole screen.
        ViewCompat.setOnApplyWindowInsetsListener(w.getDecorView(), (v, insets) -> insets.consumeSystemWindowInsets());

        view = LinearLayout.inflate(mContext, R.layout.dialog_select_game_area, null);

        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(false);

        // 设置背景颜色全屏
        w.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = w.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        w.setAttributes(layoutParams);

        mSelectGameProvinceAdapter = new SelectGameProvinceAdapter();
        rvProvince.setLayoutManager(new LinearLayoutManager(mContext));
        rvProvince.setAdapter(mSelectGameProvinceAdapter);
        mSelectGameProvinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the province already highlighted does nothing. Otherwise the flag moves from
            // the old row to the new one, and the whole list refreshes to redraw both.
            if (lastPos == position) {
                return;
            }
            mGameArea.get(lastPos).setChecked(false);
            mGameArea.get(position).setChecked(true);
            GameAreaData areaData = (GameAreaData) adapter.getData().get(position);
            mSelectGameAreaAdapter.setNewInstance(areaData.getChild());
            adapter.notifyDataSetChanged();
            lastPos = position;
        });

        mSelectGameAreaAdapter = new SelectGameAreaAdapter();
        rvCity.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvCity.addItemDecoration(new GridSpacingItemDecoration(3, UIUtils.dip2Px(mContext, 15), false, false));
        rvCity.setAdapter(mSelectGameAreaAdapter);
        mSelectGameAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            GameAreaData.CityBean areaData = (GameAreaData.CityBean) adapter.getData().get(position);
            if (listener != null) {
                // The name is the city title alone when it matches the province title, so province
                // "Beijing" with city "Beijing" gives "Beijing". Otherwise the two are joined with
                // a dash, so "Hubei" and "Wuhan" give "Hubei-Wuhan".
                String name = "";
                if (mGameArea.get(lastPos).getTitle().equals(areaData.getTitle())) {
                    name = areaData.getTitle();
                }else {
                    name = mGameArea.get(lastPos).getTitle() + "-" + areaData.getTitle();
                }
                listener.onSelectCity(name, areaData.getCode());
                // The dialog is not dismissed here; the listener decides that. Unchecking clears
                // the province's highlight in the data, though lastPos still points to it.
                mGameArea.get(lastPos).setChecked(false);
            }
        });

        // Prefers the stored game.area.name and falls back to the cached city name if that is
        // empty. The label is set once, when the dialog is built.
        String name = AppConfig.getInstance().getData("game.area.name", "");
        if (TextUtils.isEmpty(name)) {
            name = AppCache.getInstance().mCityName;
        }
        tvLastArea.setText("上次选择：" + name);
    }


    public void show(List<GameAreaData> list) {
        // list must hold at least lastPos + 1 entries, because the highlighted province is read by
        // index after the copy.
        super.show();
        mGameArea.clear();
        for (int i = 0; i < list.size(); i++) {
            GameAreaData data = new GameAreaData();
            data.setCode(list.get(i).getCode());
            data.setTitle(list.get(i).getTitle());
            data.setChild(list.get(i).getChild());
            mGameArea.add(data);

        }
        mGameArea.get(lastPos).setChecked(true);
        mSelectGameProvinceAdapter.setNewInstance(mGameArea);
        mSelectGameAreaAdapter.setNewInstance(mGameArea.get(lastPos).getChild());
    }

    @OnClick(R.id.imgClose)
    public void onClick(View v) {
        // Only notifies the listener; the dialog does not dismiss itself, and back cannot cancel
        // it.
        switch (v.getId()) {
            case R.id.imgClose:
                if (listener != null) {
                    listener.onCloseGameAreaDialog();
                }
                break;
        }
    }

    public interface SelectGameAreaListener {
        void onSelectCity(String name, String code);
        void onCloseGameAreaDialog();
    }
}
