/*
 * Renders a bank-card tile for each AllinPayBankCardInfo item. convert first sets the bank name,
 * balance and holder name. It then takes the account-type label, tile background and change-bind
 * visibility from cardType. The default-account icon and text color come from isDef, and whether
 * the raw or the reformatted card number is shown comes from the eyes flag. Because eyes is read
 * from the data item, changing it only shows once the row is bound again.
 */
package com.zalvibex.studentapp.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telbelix.student.entity.AllinPayBankCardInfo;
import com.zalvibex.studentapp.R;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

public class MineBankCardInfoAdapter extends BaseQuickAdapter<AllinPayBankCardInfo, BaseViewHolder> {
    public MineBankCardInfoAdapter() {
        super(R.layout.item_mine_bankcard_info_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllinPayBankCardInfo mineBankCardInfoData) {
        TextView tvAccountType = baseViewHolder.getView(R.id.tvAccountType);
        TextView tvDefaultAccount = baseViewHolder.getView(R.id.tvDefaultAccount);
        ImageView imgDefaultAccount = baseViewHolder.getView(R.id.imgDefaultAccount);
        TextView tvBankCardChangeBind = baseViewHolder.getView(R.id.tvBankCardChangeBind);
        TextView tvBankCardNum = baseViewHolder.getView(R.id.tvBankCardNum);
        ImageView imgEyes = baseViewHolder.getView(R.id.imgEyes);
        FrameLayout flBackCard = baseViewHolder.getView(R.id.flBackCard);


        // The balance is the yuan sign followed by cardUsableNum as it stands, with no formatting,
        // so 1200.5 shows as ￥1200.5.
        baseViewHolder.setText(R.id.tvBankCardName, mineBankCardInfoData.mainBankName)
                .setText(R.id.tvCardMoney, "￥" + mineBankCardInfoData.cardUsableNum)
                .setText(R.id.tvBankCardOpenUserName, mineBankCardInfoData.accountName);

        // Only the exact strings "Company" and "Personal" are matched. A company account hides the
        // change-bind view and a personal account shows it, each with its own gradient background.
        // Any other cardType changes none of these three views.
        switch (mineBankCardInfoData.cardType) {
            case "Company":
                //公司对公账户
                tvAccountType.setText("企业银行账户（对公）");
                flBackCard.setBackgroundResource(R.drawable.bg_rectangle_gradual_1b5c8e_to_2274b2_ra_12);
                tvBankCardChangeBind.setVisibility(View.GONE);
                break;
            case "Personal":
                //个人对私账户
                tvAccountType.setText("个人银行账户（对私）");
                tvBankCardChangeBind.setVisibility(View.VISIBLE);
                flBackCard.setBackgroundResource(R.drawable.bg_rectangle_gradual_9e4341_to_b85958_ra_12);

                break;
        }

        // isDef chooses between two images and two text colors for the default-account marker.
        // getColor with a theme argument, here null, exists from API 23.
        if (mineBankCardInfoData.isDef) {
            imgDefaultAccount.setImageResource(R.mipmap.theory_useranswer_right);
            tvDefaultAccount.setTextColor(getContext().getResources().getColor(R.color.color_333333, null));
        } else {
            imgDefaultAccount.setImageResource(R.mipmap.checkbox_normal);
            tvDefaultAccount.setTextColor(getContext().getResources().getColor(R.color.color_cccccc, null));
        }

        // When eyes is true the close-eyes icon is shown with accountNumber unchanged. Otherwise
        // the open-eyes icon is shown with the text returned by GetSystemInfoUtils.getBankCardNum
        // for that number.
        if (mineBankCardInfoData.eyes) {
            imgEyes.setImageResource(R.mipmap.icon_close_eyes);
            tvBankCardNum.setText(mineBankCardInfoData.accountNumber);
        } else {
            imgEyes.setImageResource(R.mipmap.icon_open_eyes);
            tvBankCardNum.setText(GetSystemInfoUtils.getBankCardNum(mineBankCardInfoData.accountNumber));
        }
    }
}
