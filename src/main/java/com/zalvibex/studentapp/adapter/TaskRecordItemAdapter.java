/*
 * Binds paging transfer records to list rows. Each row shows the amount as a negative figure, a
 * label for its invoice state and a coloured label for its transfer status. The invoice label
 * comes from taxInvoice and eInvoiceURL. The transfer status can then hide that label again.
 * Implementing LoadMoreModule turns on the library's load-more support for the list.
 */
package com.zalvibex.studentapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.TaskRecordsBean;
import com.zalvibex.studentapp.R;

public class TaskRecordItemAdapter extends BaseQuickAdapter<TaskRecordsBean.TransferRecordsbean, BaseViewHolder> implements LoadMoreModule {
    public TaskRecordItemAdapter() {
        super(R.layout.item_task_record_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskRecordsBean.TransferRecordsbean item) {
            // The minus sign is added to the text, so the amount field itself is expected to be a
            // positive figure.
            holder.setText(R.id.tvAmount, "-" + (item.amount))
                    .setText(R.id.txtCreateDT, item.addTime)
                    .setText(R.id.tvProductName, item.name);
            TextView txtStatus = holder.getView(R.id.txtStatus);
            TextView tvAmount = (TextView) holder.getView(R.id.tvAmount);
            TextView tvInvoiceStatus = (TextView) holder.getView(R.id.tvInvoiceStatus);
            // Rows are recycled, so the invoice label is made visible again on every bind. Without
            // this, a row that last showed status 3 would keep the label hidden for a later
            // record.
            tvInvoiceStatus.setVisibility(View.VISIBLE);
            // An exact float comparison: only a tax value of exactly zero counts as needing no
            // invoice. Any non-zero value, however small, goes to the URL check.
            if (item.taxInvoice == 0.00f) {
                tvInvoiceStatus.setText("无需开票");
                tvInvoiceStatus.setBackgroundResource(R.drawable.bg_rect_1a999999_ra_2);
                tvInvoiceStatus.setTextColor(getContext().getResources().getColor(R.color.color_999999,null));
            } else {
                // TextUtils.isEmpty treats a null URL and an empty URL alike, so both show the
                // label for an invoice still to be uploaded.
                if (TextUtils.isEmpty(item.eInvoiceURL)) {
                    tvInvoiceStatus.setText("待传发票");
                    tvInvoiceStatus.setTextColor(getContext().getResources().getColor(R.color.color_00b277,null));
                    tvInvoiceStatus.setBackgroundResource(R.drawable.bg_rect_1a00b277_ra_2);
                } else {
                    tvInvoiceStatus.setText("已传发票");
                    tvInvoiceStatus.setBackgroundResource(R.drawable.bg_rect_1a999999_ra_2);
                    tvInvoiceStatus.setTextColor(getContext().getResources().getColor(R.color.color_999999,null));
                    tvInvoiceStatus.setBackgroundResource(R.drawable.bg_rect_1a999999_ra_2);
                }
            }


            // Statuses 0 and 1 both use the same blue and status 2 uses green. Status 3 uses red
            // and hides the invoice label set above.
            switch (item.status) {
                case 0:
                    txtStatus.setText("处理中");
                    txtStatus.setTextColor(getContext().getResources().getColor(R.color.color_017cff,null));

                    break;
                case 1:
                    txtStatus.setText("部分到账");
                    txtStatus.setTextColor(getContext().getResources().getColor(R.color.color_017cff,null));

                    break;
                case 2:
                    txtStatus.setText("到账成功");
                    txtStatus.setTextColor(getContext().getResources().getColor(R.color.color_00b277,null));

                    break;
                case 3:
                    tvInvoiceStatus.setVisibility(View.GONE);
                    txtStatus.setText("到账失败");
                    txtStatus.setTextColor(getContext().getResources().getColor(R.color.color_FF4848,null));

                    break;
            }

    }
}
