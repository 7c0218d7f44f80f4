/*
 * Shows a bottom sheet for sharing a coupon, with a post through MomentsApi, a share through
 * ShareUtils.shareMin, or cancel. One BottomDialogFragment is created per instance. Each
 * shareTicket call installs a fresh view callback before showing it, and every button dismisses
 * the sheet.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalvibex.message.dialog.BottomDialogFragment;
import com.zalvibex.message.tools.MomentsApi;
import com.zalvibex.studentapp.databinding.DialogShareTicketBinding;
import com.zalvibex.studentapp.entity.circle.CircleTrendsDetailsData;
import com.zalvibex.studentapp.entity.circle.CouponDetailsData;
import com.zalvibex.studentapp.utils.ShareUtils;

public class ShareBusinessDialog {

    /**
     * Must be a FragmentActivity: it is cast to Activity for shareMin and to FragmentActivity to
     * reach the fragment manager.
     */
    private Context context;
    private BottomDialogFragment bottomDialogFragment;

    public ShareBusinessDialog(Context context) {
        this.context = context;
        bottomDialogFragment = BottomDialogFragment.getInstance(DialogShareTicketBinding.class);
    }


    /**
     * Copies the coupon fields embedded in a circle post into a CouponDetailsData, mapping
     * storeNames to storeName, so both entry points share one show path.
     */
    public void shareTicket(CircleTrendsDetailsData data) {
        CouponDetailsData detailsData = new CouponDetailsData();
        detailsData.couponID = data.couponJson.couponID;
        detailsData.couponImgs = data.couponJson.couponImgs;
        detailsData.title = data.couponJson.title;
        detailsData.starTime = data.couponJson.starTime;
        detailsData.expireTime = data.couponJson.expireTime;
        detailsData.couponType = data.couponJson.couponType;
        detailsData.computedValue = data.couponJson.computedValue;
        detailsData.storeName = data.couponJson.storeNames;
        shareTicket(detailsData);
    }

    public void shareTicket(CouponDetailsData detailsData) {
        // Runs with the shown fragment; its binding is cast to the DialogShareTicketBinding type
        // given to getInstance in the constructor.
        bottomDialogFragment.callBack = fragment -> {
            DialogShareTicketBinding bind = (DialogShareTicketBinding) bottomDialogFragment.bind;
            bind.friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MomentsApi.shareMessage(context, ShareUtils.shareMomentTicket(detailsData));
                    fragment.dismiss();
                }
            });
            bind.wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first comma-separated image is sent: "a.jpg,b.jpg" gives "a.jpg",
                    // and a value without commas is sent whole.
                    ShareUtils.shareMin((Activity) context,
                            String.valueOf(detailsData.couponID),
                            detailsData.title,
                            detailsData.storeName,
                            detailsData.couponImgs.split(",")[0]
                    );
                    fragment.dismiss();
                }
            });
            bind.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.dismiss();
                }
            });
        };
        bottomDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "share_dialog");


    }


}
