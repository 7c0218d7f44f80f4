/*
 * Bottom-anchored dialog that lists purchasable packages, lets the user pick one and reports that
 * pick to a listener. show(data) takes the list and marks only the first entry checked. It then
 * hands the list to the adapter and sets the buy-button label from that entry before the dialog
 * appears. Row taps move both the single checked flag and checkedPos, then refresh the label. A
 * tap on a row's title opens a details screen for that package. The buy button passes
 * mData.get(checkedPos) on and dismisses, so show(data) must run before any click is handled.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.EnDianVideoBuyPackageAdapter;
import com.zalvibex.studentapp.entity.EnDianVideoDetailsData;
import com.zalvibex.studentapp.ui.life.endian.EnDianVideoPackageDetailsActivity;

import java.util.List;

public class EnDianVideoBuyPackageDialog extends Dialog {


    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.tvBuyNow)
    TextView mTvBuyNow;

    private EnDianVideoBuyPackageAdapter mAdapter;

    List<EnDianVideoDetailsData.Packagesbean> mData;
    /**
     * Index into mData of the one entry whose isCheck is true; show resets it to 0 and the row
     * click handler moves it.
     */
    private int checkedPos = 0;
    private EnDianVideoBuyListener mListener;

    /**
     * The listener may be null, in which case the buy button only dismisses the dialog.
     */
    public EnDianVideoBuyPackageDialog(Context context,  EnDianVideoBuyListener listener) {
        super(context, R.style.DialogStyle2);
        this.mListener = listener;
        initView(context);
    }

    private void initView(Context context) {
        View view = LinearLayout.inflate(context, R.layout.dialog_endian_video_buy_parkage, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Half of the display height in pixels. For example, a 1920 px tall screen gives a 960 px
        // sheet spanning the full width at the bottom.
        lp.height = metrics.heightPixels / 2;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new EnDianVideoBuyPackageAdapter();
        mRecycler.setAdapter(mAdapter);
        // Registers tvTitle for child clicks so the title tap reaches the listener below apart
        // from whole-row clicks.
        mAdapter.addChildClickViewIds(R.id.tvTitle);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tvTitle) {
                // The first row's title opens nothing; only titles from index 1 on launch the
                // details screen.
                if (position == 0)
                    return;
                Intent intent = new Intent(context, EnDianVideoPackageDetailsActivity.class);
                intent.putExtra("packageID", mData.get(position).packageID);
                intent.putExtra("title", mData.get(position).packageName);
                context.startActivity(intent);
            }
        });

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Repeat taps on the checked row change nothing. Otherwise the old flag is cleared
            // before the new one is set, keeping exactly one checked entry. For example, with
            // checkedPos 0 and a tap on row 2, entry 0 becomes false, entry 2 becomes true and
            // checkedPos becomes 2.
            if (checkedPos != position) {
                mData.get(checkedPos).isCheck = false;
                mData.get(position).isCheck = true;
                adapter.notifyDataSetChanged();
                checkedPos = position;
                mTvBuyNow.setText("有效期" + mData.get(position).buyMonth + "个月 立即支付￥" + mData.get(position).currentPrice);
            }


        });
    }

  /**
   * Use this instead of the no-argument show, because the click handlers read mData. The list is
   * changed in place: each entry's isCheck is rewritten, true only for index 0. For an empty list,
   * mData.get(0) throws.
   */
  public void show(List<EnDianVideoDetailsData.Packagesbean> data){
        this.mData = data;
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).isCheck = i == 0;
        }

        mAdapter.setNewInstance(mData);
        mAdapter.notifyDataSetChanged();

        checkedPos = 0;
        mTvBuyNow.setText("有效期" + mData.get(checkedPos).buyMonth + "个月 立即支付￥" + mData.get(checkedPos).currentPrice);

        super.show();

  }

    /**
     * Reports the currently checked package, then dismisses whether or not a listener is set.
     */
    @OnClick({R.id.tvBuyNow})
    public void onBindClick(View view) {
        if (view.getId() == R.id.tvBuyNow) {
            if (mListener != null) {
                mListener.onSelectPackage(mData.get(checkedPos));
            }
            dismiss();
        }
    }




    /**
     * Callback for the buy button; it receives the element at checkedPos of the list given to
     * show.
     */
    public interface EnDianVideoBuyListener{
        void onSelectPackage(EnDianVideoDetailsData.Packagesbean packages);

    }



}
