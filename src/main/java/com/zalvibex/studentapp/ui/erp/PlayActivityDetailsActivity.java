/*
 * A screen that loads one activity receipt and shows either its details with a QR code or a
 * failure message. onCreate reads an id and a url from the intent extras, starts the request
 * through Api, and then sets up the title bar. The request callback shows a waiting dialog while
 * loading and switches between the success scroll view and the failure layout. A reply that
 * succeeds but carries no data goes through the same onFailed path as a failed request, using the
 * server's message.
 */
package com.zalvibex.studentapp.ui.erp;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.king.zxing.util.CodeUtils;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.welfare.PlayActivityReceiptData;

import java.lang.reflect.Type;
import java.util.Formatter;

public class PlayActivityDetailsActivity extends BaseActivity {
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvClassType)
    TextView tvClassType;
    @BindView(R.id.tvPayDeposit)
    TextView tvPayDeposit;
    @BindView(R.id.tvDepositDesc)
    TextView tvDepositDesc;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.scSuccess)
    NestedScrollView scSuccess;
    @BindView(R.id.imgQrCode)
    ImageView imgQrCode;
    @BindView(R.id.tvFailedDesc)
    TextView tvFailedDesc;
    @BindView(R.id.llFailed)
    LinearLayout llFailed;

    private int mActivityID;
    private String mActivityUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_activity_details);
        ButterKnife.bind(this);
        // The extra keys must match the callers' spelling exactly; a missing id falls back to -1
        // and is still sent in the request.
        mActivityID = getIntent().getIntExtra("ActivitiyID", -1);
        mActivityUrl = getIntent().getStringExtra("ActivitiyUrl");

        onRequestPlayActivityDetailsData();
        initAppTitleBar();
    }

    /**
     * 获取活动回执单信息
     */
    private void onRequestPlayActivityDetailsData() {
        // Api calls onStart before the request and then either onSuccess or onFailed; getType
        // tells it how to parse the reply.
        Api.getInstance().onRequestPlayActivityReceiptData(mActivityID, mActivityUrl, new RequestCallback<PlayActivityReceiptData>() {
            @Override
            public void onStart() {
                // The dialog opened here is closed in both result paths.
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String message, PlayActivityReceiptData data) {
                // Null data counts as a failure, so the failure layout appears with the server's
                // message.
                if (data == null) {
                    onFailed(message);
                }else {
                    scSuccess.setVisibility(View.VISIBLE);
                    llFailed.setVisibility(View.GONE);
                    tvAddress.setText(data.getAdds());
                    tvName.setText(data.getUserName());
                    tvMobile.setText(data.getUserMobile());
                    tvClassType.setText(data.getWantClass());
                    // The amount is formatted to two decimals in the default locale; for example,
                    // 50.5 becomes "￥50.50元".
                    tvPayDeposit.setText("￥"+new Formatter().format("%.2f", data.getPayAmount()).toString()+"元");
                    tvDepositDesc.setText(data.getPayGoods());
                    tvDate.setText(data.getLastCheckTime());

                    // Encodes the check code as a 600-pixel QR image drawn in the color
                    // color_333333.
                    Bitmap bitmap = CodeUtils.createQRCode(data.getCheckCode(), 600, ContextCompat.getColor(PlayActivityDetailsActivity.this, R.color.color_333333));
                    imgQrCode.setImageBitmap(bitmap);
                }
                dismissWaitingDialog();
            }

            @Override
            public void onFailed(String message) {
                // Hides the details and shows the failure layout; the message is both written
                // there and shown as a toast.
                scSuccess.setVisibility(View.GONE);
                llFailed.setVisibility(View.VISIBLE);
                tvFailedDesc.setText(message);
                dismissWaitingDialog();
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Type getType() {
                // The anonymous TypeToken subclass keeps the full generic type, so the reply
                // parses as a BaseApiEntity wrapping PlayActivityReceiptData.
                return new TypeToken<BaseApiEntity<PlayActivityReceiptData>>() {
                }.getType();
            }
        });
    }


}
