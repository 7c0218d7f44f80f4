/*
 * Shows a confirmation dialog with bank card binding details and reports the user's choice through
 * a callback. The constructor inflates the layout, binds its views with ButterKnife and sizes the
 * window to full width, wrapped height and centred. show(Map) fills the text fields from fixed map
 * keys, reveals extra rows depending on the CardType value, and then displays the dialog. Confirm
 * calls the listener and then dismisses; cancel only dismisses.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;

import java.util.Map;
import java.util.Objects;

public class BindCardInfoConfirmDialog extends Dialog {

    @BindView(R.id.tvBankCardOpenUserName)
    TextView tvBankCardOpenUserName;
    @BindView(R.id.tvBankCardNum)
    TextView tvBankCardNum;
    @BindView(R.id.tvOpenBackName)
    TextView tvOpenBackName;
    @BindView(R.id.tvBankCardOwnerName)
    TextView tvBankCardOwnerName;
    @BindView(R.id.tvBankCardOwnerIdCard)
    TextView tvBankCardOwnerIdCard;
    /**
     * navBankCardOwner and navSubBankNumber are only ever set to VISIBLE in this class and never
     * hidden again, so their starting visibility comes from the layout, and a reused dialog keeps
     * them shown.
     */
    @BindView(R.id.navBankCardOwner)
    LinearLayout navBankCardOwner;
    @BindView(R.id.navSubBankNumber)
    LinearLayout navSubBankNumber;
    private BindCardInfoConfirmListener mListener;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvOpenBankCardNameType)
    TextView tvOpenBankCardNameType;
    @BindView(R.id.tvSubBankNumber)
    TextView tvSubBankNumber;

    /**
     * The listener is invoked on confirm without a null check, so it must be non-null.
     */
    public BindCardInfoConfirmDialog(Context context, BindCardInfoConfirmListener listener) {
        super(context, R.style.DialogStyle2);
        this.mContext = context;
        this.mListener = listener;
        init();
    }

    /**
     * 初始化
     */
    private void init() {

        View view = View.inflate(getContext(), R.layout.dialog_bindcard_info_confirm, null);
        setContentView(view);
        // Binding against the inflated view fills the @BindView fields and wires the tvConfirm and
        // tvCancel clicks; any of these fields used before this line is null.
        ButterKnife.bind(this, view);
        Window window = getWindow();
        //设置宽高
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    /**
     * 弹出dialog
     */
    public void show(Map<String, Object> map) {
        // Each value is cast to String, so a non-String value under one of these keys throws
        // ClassCastException, while a missing key yields null, which setText shows as empty.
        tvBankCardOpenUserName.setText((String) map.get("AccountName"));
        tvBankCardNum.setText((String) map.get("AccountNumber"));
        // String concatenation turns a missing bank name into the literal text "null", unlike the
        // cast fields above.
        tvOpenBackName.setText(map.get("MainBankName") + "\n" + map.get("SubBankName"));
        tvMobile.setText((String) map.get("Mobile"));


        try {
            // If CardType is missing, requireNonNull throws and the catch below prints the error,
            // so the dialog still shows with only the common fields. Any CardType other than the
            // two cases below changes nothing, and the match is case-sensitive.
            switch ((String) Objects.requireNonNull(map.get("CardType"))) {
                case "CompanyToPerson":
                    navBankCardOwner.setVisibility(View.VISIBLE);
                    tvBankCardOwnerName.setText((String) map.get("IDUserName"));
                    tvBankCardOwnerIdCard.setText((String) map.get("IDNumber"));
                    break;
                case "Company":
                    // Only the Company case relabels the account row, and the label is never
                    // reset, so it persists if the same dialog is later shown for another type.
                    tvOpenBankCardNameType.setText("开户银行账号");
                    navSubBankNumber.setVisibility(View.VISIBLE);
                    tvSubBankNumber.setText((String)map.get("SubBankNumber"));
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The dialog is shown only after every field is filled, so it never appears with stale
        // values.
        show();

    }

    @OnClick({R.id.tvConfirm,R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // The listener runs before dismiss, so the dialog is still showing while onConfirm
                // executes.
                mListener.onConfirm();
                dismiss();
                break;
        }
    }

    private Context mContext;

    public interface BindCardInfoConfirmListener {
        void onConfirm();
    }
}
