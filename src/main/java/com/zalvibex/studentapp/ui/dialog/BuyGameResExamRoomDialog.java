/*
 * Offers two purchase options for an exam place, built from the first two entries of its price
 * list, and passes the chosen index to a listener. show fills in the name, the month counts and
 * the price lines. When a VIP discount is set, it shows the discounted price with the undiscounted
 * price struck through beside it. Tapping either option calls onBuyRes with the stored ExamPlace
 * and index 0 or 1, then dismisses, so setListener must be called before the user can tap.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.game.ExamPlace;
import com.zalvibex.studentapp.entity.game.Pricesbean;

import java.util.Formatter;

public class BuyGameResExamRoomDialog extends BaseDialog {

    @BindView(R.id.tvExamPlanName)
    TextView tvExamPlanName;
    @BindView(R.id.tv1Month)
    TextView tv1Month;
    @BindView(R.id.tv3Month)
    TextView tv3Month;
    @BindView(R.id.tv1MonthMoney)
    TextView tv1MonthMoney;
    @BindView(R.id.tv1MonthOriginalPrice)
    TextView tv1MonthOriginalPrice;
    @BindView(R.id.ll1MonthBuyExam)
    LinearLayout ll1MonthBuyExam;
    @BindView(R.id.tv3MonthMoney)
    TextView tv3MonthMoney;
    @BindView(R.id.tv3MonthOriginalPrice)
    TextView tv3MonthOriginalPrice;
    @BindView(R.id.ll3MonthBuyExam)
    LinearLayout ll3MonthBuyExam;
    /**
     * This is set only through setListener and is called without a null check.
     */
    private OnGBuyGameResListener listener;
    /**
     * show stores the place here so that onClick can pass the same object back.
     */
    private ExamPlace examPlace;

    public BuyGameResExamRoomDialog(Context context) {
        super(context, WRAP_CONTENT, WRAP_CONTENT, R.layout.dialog_buy_game_res_buy, R.style.DialogStyle2, Gravity.CENTER);
        initView();
    }

    private void initView() {
        // bind(this) searches this dialog's window, which the BaseDialog constructor has already
        // given its content, so the fields are set before show runs.
        ButterKnife.bind(this);
    }

    public void show(ExamPlace examPlace) {
        this.examPlace = examPlace;


        tvExamPlanName.setText(examPlace.getName());
        // The price list needs at least two entries, each a Pricesbean, and a shorter list throws
        // IndexOutOfBoundsException. Index 0 fills the first option and index 1 the second,
        // whatever their month counts.
        tv1Month.setText("购买" + ((Pricesbean) examPlace.getPrices().get(0)).getMonth() + "个月");
        tv3Month.setText("购买" + ((Pricesbean) examPlace.getPrices().get(1)).getMonth() + "个月");

        // A discount of exactly 1.0 or 0.0 means none: the price is shown as is and the
        // original-price line is hidden. Any other value multiplies the price, so price 30 with
        // discount 0.8 shows ￥24.00元 above a struck-through ￥30.00元.
        if (((Pricesbean) examPlace.getPrices().get(0)).getVipDiscount() == 1.0f || ((Pricesbean) examPlace.getPrices().get(0)).getVipDiscount() == 0.0f) {
            // Each new Formatter writes into its own StringBuilder, and concatenation calls its
            // toString to get the text. %.2f uses the default locale, so the decimal separator can
            // vary by device.
            tv1MonthMoney.setText("￥" + (new Formatter().format("%.2f", ((Pricesbean) examPlace.getPrices().get(0)).getPrice())) + "元");
            tv1MonthOriginalPrice.setVisibility(View.GONE);
        } else {
            tv1MonthOriginalPrice.setVisibility(View.VISIBLE);
            tv1MonthMoney.setText("￥" + (new Formatter().format("%.2f", ((Pricesbean) examPlace.getPrices().get(0)).getPrice() * (((Pricesbean) examPlace.getPrices().get(0)).getVipDiscount()))) + "元");
            tv1MonthOriginalPrice.setText("￥" + (new Formatter().format("%.2f",
                    ((Pricesbean) examPlace.getPrices().get(0)).getPrice())) + "元");
            // OR-ing in the strike-through flag keeps the other paint flags. The flag is never
            // cleared, but the view is hidden whenever there is no discount.
            tv1MonthOriginalPrice.setPaintFlags(tv1MonthOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }

        // The second price entry follows the same discount rule.
        if (((Pricesbean) examPlace.getPrices().get(1)).getVipDiscount() == 1.0f || ((Pricesbean) examPlace.getPrices().get(1)).getVipDiscount() == 0.0f) {
            tv3MonthMoney.setText("￥" + (new Formatter().format("%.2f",
                    ((Pricesbean) examPlace.getPrices().get(1)).getPrice())) + "元");
            tv3MonthOriginalPrice.setVisibility(View.GONE);
        } else {
            tv3MonthOriginalPrice.setVisibility(View.VISIBLE);
            tv3MonthMoney.setText("￥" + (new Formatter().format("%.2f", ((Pricesbean) examPlace.getPrices().get(1)).getPrice() * (((Pricesbean) examPlace.getPrices().get(1)).getVipDiscount()))) + "元");
            tv3MonthOriginalPrice.setText("￥" + (new Formatter().format("%.2f",
                    ((Pricesbean) examPlace.getPrices().get(1)).getPrice())) + "元");
            tv3MonthOriginalPrice.setPaintFlags(tv3MonthOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }

        super.show();
    }

    @OnClick({R.id.ll1MonthBuyExam, R.id.ll3MonthBuyExam})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll1MonthBuyExam:
                // The number passed is the position in getPrices, not a month count.
                listener.onBuyRes(examPlace, 0);
                dismiss();
                break;
            case R.id.ll3MonthBuyExam:
                listener.onBuyRes(examPlace, 1);
                dismiss();
                break;
        }
    }

    public interface OnGBuyGameResListener {
        void onBuyRes(ExamPlace examPlace, int whichMonth);
    }

    public void setListener(OnGBuyGameResListener listener) {
        this.listener = listener;
    }
}
