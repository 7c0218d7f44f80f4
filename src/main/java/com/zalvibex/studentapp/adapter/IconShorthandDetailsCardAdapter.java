/*
 * Shows icon cards with title, description and image, plus a button that loads the related
 * questions into QuestionSheetActivity. A click asks AppCaches for a question sheet built from the
 * card's comma-separated ids. onStart shows a waiting dialog, and onFinish hides it and then
 * either opens the sheet or shows the returned message. A null dialog passed in is created on
 * first use and kept in the field for later clicks.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.common.AppCaches;
import com.zalvibex.studentapp.entity.category.IconInfo;
import com.zalvibex.studentapp.entity.question.RequestSheetBundle;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.dialog.WaitingDialog;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetActivity;
import com.zalvibex.widget.tools.GlideImageLoader;

public class IconShorthandDetailsCardAdapter extends BaseQuickAdapter<IconInfo, BaseViewHolder> {
    /**
     * Used for image loading, the dialog, toasts and starting the question sheet, in place of the
     * adapter's own context.
     */
    private Context mContext;
    private WaitingDialog waitingDialog;

    public IconShorthandDetailsCardAdapter(Context mContext, WaitingDialog waitingDialog) {
        super(R.layout.item_incon_details_card_list);
        this.mContext = mContext;
        this.waitingDialog = waitingDialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, IconInfo data) {
        Button btnRelatedTestQuestions = helper.getView(R.id.btnRelatedTestQuestions);

        // With no ids the button is hidden, so no request can be made for an empty id list.
        if (TextUtils.isEmpty(data.QuestionIDs)) {
            btnRelatedTestQuestions.setVisibility(View.GONE);
        } else {
            btnRelatedTestQuestions.setVisibility(View.VISIBLE);
            String[] split = data.QuestionIDs.split(",");
            // Example: ids 101,205,330 split into 3 parts, and the label reads 相关试题（3).
            btnRelatedTestQuestions.setText("相关试题（" + split.length + ")");
        }

        helper.setText(R.id.tvDesc, data.Desc).setText(R.id.tvTitle, data.Title);
        ImageView imgIconCard = helper.getView(R.id.img_icon_card);

        // A new loader is built on every bind.
        GlideImageLoader imageLoader = new GlideImageLoader();
        imageLoader.displayImage(mContext, data.Url, imgIconCard);

        btnRelatedTestQuestions.setOnClickListener(v -> {
            // Only the card's ids come from the data; the other arguments are fixed values passed
            // to AppCaches as they stand.
            AppCaches.getInstance().getModeRecordRequestSheetBundleForIds(1, "NoUpload", "", data.QuestionIDs, new AsynOperationListener<RequestSheetBundle>() {
                @Override
                public void onStart() {
                    if (waitingDialog == null) waitingDialog = new WaitingDialog(mContext);
                    waitingDialog.setMessage("正在请求数据，请稍后...");
                    // Non-cancelable, so the user cannot dismiss the dialog while the request
                    // runs.
                    waitingDialog.setCancelable(false);
                    waitingDialog.show();
                }

                @Override
                public void onFinish(boolean ret, String info, RequestSheetBundle result) {

                    // The dialog is dismissed before either outcome is handled, so it does not
                    // stay on screen after the callback.
                    if (waitingDialog != null && waitingDialog.isShowing()) waitingDialog.dismiss();
                    // Opening the sheet needs both a true flag and a non-null bundle; in any other
                    // case info is shown as a short toast.
                    if (ret && result != null) {
                        Intent intent = new Intent(mContext, QuestionSheetActivity.class);
                        intent.putExtra("RequestSheetBundle", result);
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });
    }
}
