/*
 * Shows a Sichuan teaching student's profile and drives payment of the training fee. The base
 * class delivers loaded data to onLoadTeachUserDataSuccess, which stores it in mUserTeachInfo and
 * fills the views. The click handler and every network callback later read that field. Tapping the
 * pay state first asks the server whether the fee is already active. If it is, the paid status is
 * synced. If not, the price is fetched and a PayDialog opens, and its success callback also ends
 * in the same sync. The "route" intent extra decides whether the screen confirms a new
 * authorization or shows an existing one.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.TeachPriceData;
import com.zalvibex.studentapp.entity.user.TeachSiChuanInfo;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.mine.VerificationGesturePasswordActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

import java.lang.reflect.Type;

/**
 * @Description 四川教学-用户信息
 */
public class TeachSiChuanUserInfoActivity extends BaseTeachActivity implements PayDialog.OnPayCallback {
  @BindView(R.id.tvUserName)
  TextView tvUserName;
  @BindView(R.id.tvIdCard)
  TextView tvIdCard;
  @BindView(R.id.tvTeachState)
  TextView tvTeachState;
  @BindView(R.id.tvMobile)
  TextView tvMobile;
  @BindView(R.id.tvDriving)
  TextView tvDriving;
  @BindView(R.id.tvStudentNumber)
  TextView tvStudentNumber;
  @BindView(R.id.tvCardNumber)
  TextView tvCardNumber;
  @BindView(R.id.tvTrainType)
  TextView tvTrainType;
  @BindView(R.id.tvPayState)
  TextView tvPayState;
  @BindView(R.id.llPayInfo)
  LinearLayout llPayInfo;
  @BindView(R.id.btnSign)
  Button btnConfirm;
  @BindView(R.id.llDriving)
  LinearLayout llDriving;

  /**
   * Read from the intent in initData; empty or missing means the user was already authorized
   * before opening this screen.
   */
  private String route;
  /**
   * Created on the first price lookup and reused after that; this activity receives its result
   * through onPayResultRestUi.
   */
  private PayDialog payDialog;
  private RequestPayOrderBean orderBean;
  /**
   * Stays null until the data-loaded callback runs; the click and payment paths assume it is set.
   */
  private TeachSiChuanInfo mUserTeachInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  @Override
  protected int getLayout() {
    return R.layout.activity_teach_user_info;
  }

  @Override
  public void onLoadTeachUserDataSuccess(UserConfigBean siChuanInfo, TeachSiChuanInfo mUserTeachInfo) {
    // Kept so that later clicks and callbacks can use the school code, student number and fee
    // flags.
    this.mUserTeachInfo = mUserTeachInfo;

    initAppTitleBar();
    initData();

    tvUserName.setText(this.mUserTeachInfo.getName());
    tvIdCard.setText(this.mUserTeachInfo.getIdcard());
    tvMobile.setText(this.mUserTeachInfo.getPhone());
    tvDriving.setText(this.mUserTeachInfo.getSchname());
    tvStudentNumber.setText(this.mUserTeachInfo.getStunum());
    tvCardNumber.setText(this.mUserTeachInfo.getCardno());
    tvTrainType.setText(this.mUserTeachInfo.getTraintype());

    // The fee row appears only when training requires a fee.
    if (this.mUserTeachInfo.isIstrainfee()) {
      llPayInfo.setVisibility(View.VISIBLE);
    } else {
      llPayInfo.setVisibility(View.GONE);
    }

    // Paid gives a grey "已缴费" label and unpaid gives a blue "去缴费" label; restStuPayStatus applies
    // the same paid styling after a sync.
    if (this.mUserTeachInfo.isIspaytrainfee()) {
      tvPayState.setBackgroundResource(R.drawable.bg_dda064_raid_25_top);
      tvPayState.setText("已缴费");
      tvPayState.setTextColor(getResources().getColor(R.color.color_cccccc));
    } else {
      tvPayState.setBackgroundResource(R.drawable.bg_rectangle_white_border_488eff_ra_25);
      tvPayState.setText("去缴费");
      tvPayState.setTextColor(getResources().getColor(R.color.color_488eff));
    }
  }

  private void initData() {
      route = getIntent().getStringExtra("route");
      // With no route the screen shows "已授权", hides the confirm button and shows the
      // driving-school row. With a route it shows "授权成功", keeps the button and hides that row.
      if(TextUtils.isEmpty(route)){
          tvTeachState.setText("已授权");
          btnConfirm.setVisibility(View.GONE);
          llDriving.setVisibility(View.VISIBLE);
      }else {
          llDriving.setVisibility(View.GONE);
          tvTeachState.setText("授权成功");
      }

  }

  @OnClick({R.id.tvPayState, R.id.btnSign})
  public void onClick(View v) {

    switch (v.getId()) {
      case R.id.tvPayState:
        // Taps after payment do nothing, so no second lookup or order can start.
        if(mUserTeachInfo.isIspaytrainfee()) return;
        checkTeachPriceSuccessToUser();
        break;
      case R.id.btnSign:
        // finish removes this screen, so pressing back from the home screen does not return here.
        startActivity(new Intent(TeachSiChuanUserInfoActivity.this, TeachSiChuanHomeActivity.class));
        finish();
        break;
    }
  }

  /**
   * 查询理论教学总价格
   */
  private void requestTheoryTimingPrice() {
    // The price is looked up by the school code, and the same code becomes the order's business
    // licence number.
    Api.getInstance().requestTheoryTimingPrice(mUserTeachInfo.getScode(), new RequestCallback<TeachPriceData>() {
      @Override
      public void onStart() {
        showWaitingDialog(mContext, "查询中");
      }

      @Override
      public void onSuccess(String message, TeachPriceData teachPriceData) {
        if (payDialog == null) {
          payDialog = new PayDialog(mContext, TeachSiChuanUserInfoActivity.this);
        }

        // A new order is built for each lookup, with the price turned into text by String.valueOf.
        orderBean = new RequestPayOrderBean();
        orderBean.setMoney(String.valueOf(teachPriceData.getPrice()));
        orderBean.setBusinessLicenseNo(mUserTeachInfo.getScode());
        payDialog.show("teach", orderBean);
        dismissWaitingDialog();
      }

      @Override
      public void onFailed(String message) {
        dismissWaitingDialog();
        // Only this exact message text opens the dialog that leads to identity-card verification.
        // The toast below appears for every failure, this one included.
        if (message.equals("您尚未实名认证，请先认证")) {
          new android.app.AlertDialog.Builder(mContext)
                  .setMessage(message)
                  .setPositiveButton(
                          "认证", (di, i) -> {
                    startActivity(new Intent(mContext, VerificationGesturePasswordActivity.class).putExtra("type", "id.card"));
                    di.cancel();
                  })
                  .setNegativeButton(
                          "取消", (di, i) -> {
                    di.cancel();
                  }).create().show();
        }
        ToastUtils.show(mContext, message);
      }

      @Override
      public Type getType() {
        // The anonymous TypeToken subclass keeps the full generic type,
        // BaseApiEntity<TeachPriceData>, so the response parser can build it despite type erasure.
        return new TypeToken<BaseApiEntity<TeachPriceData>>() {
        }.getType();
      }
    });
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * 获取缴费状态
   */
  private void checkTeachPriceSuccessToUser() {
    // The waiting dialog opens before the request; onStart then opens it again with the "查询中"
    // text.
    showWaitingDialog(mContext, "请稍候...");
    Api.getInstance().checkTeachIsPaySuccess(new RequestCallback<String>() {
      @Override
      public void onStart() {
        showWaitingDialog(mContext, "查询中");
      }

      @Override
      public void onSuccess(String message, String data) {
        dismissWaitingDialog();
        // The branch depends only on the message text: "已开通" leads to a status sync, and any other
        // text leads to price lookup and payment.
        if (message.equals("已开通")) {
          restStuPayStatus();
        } else {
          requestTheoryTimingPrice();
        }
      }

      @Override
      public void onFailed(String message) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, message);
      }

      @Override
      public Type getType() {
        return new TypeToken<BaseApiEntity<String>>() {
        }.getType();
      }
    });
  }

  /**
   * 重置用户缴费成功状态
   */
  private void restStuPayStatus() {
    // Reports the paid status for this student number; on success the label turns to paid and the
    // flag is set, so later taps return early.
    Api.getInstance().restStuPayStatus(mUserTeachInfo.getStunum(),true, new RequestCallback<String>() {
      @Override
      public void onStart() {
        showWaitingDialog(mContext, "正在同步数据...");
      }

      @Override
      public void onSuccess(String message, String data) {
        dismissWaitingDialog();
        tvPayState.setBackgroundResource(R.drawable.bg_dda064_raid_25_top);
        tvPayState.setText("已缴费");
        tvPayState.setTextColor(getResources().getColor(R.color.color_cccccc));
        mUserTeachInfo.setIspaytrainfee(true);
        ToastUtils.show(TeachSiChuanUserInfoActivity.this, message);

      }

      @Override
      public void onFailed(String message) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, message);
      }

      @Override
      public Type getType() {
        return new TypeToken<BaseApiEntity<String>>() {
        }.getType();
      }
    });
  }

  @Override
  public void onPayResultRestUi(boolean isSuccess) {
    // The flag is set before the sync request, so later taps are ignored even if that sync then
    // fails; a failed payment changes nothing.
    if(isSuccess){
      mUserTeachInfo.setIspaytrainfee(true);
      restStuPayStatus();

    }
  }
}
