/*
 * Shows a form for joining a welfare activity. showDialog fills the name and mobile from AppConfig
 * and the first class and the deposit from a WelfareListData, then opens the dialog. Tapping the
 * class text opens a bottom options picker, and its choice updates the shown class name and
 * insPos, which is the index into getClasses(). Confirm requires a non-empty name, then passes
 * insPos and the name to OnPlayActivityListener.onPlay and dismisses. insPos and welfareListData
 * are the state that showDialog, the picker callback and confirm share.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.welfare.WelfareListData;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

public class PlayActivityDialog extends Dialog {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvClassType)
    TextView tvClassType;
    @BindView(R.id.llClassType)
    LinearLayout llClassType;
    @BindView(R.id.edtYourName)
    EditText edtYourName;
    @BindView(R.id.llYourName)
    LinearLayout llYourName;
    @BindView(R.id.tvRegisterMobile)
    TextView tvRegisterMobile;
    @BindView(R.id.llRegisterMobile)
    LinearLayout llRegisterMobile;
    @BindView(R.id.tvPayDeposit)
    TextView tvPayDeposit;
    @BindView(R.id.llPayDeposit)
    LinearLayout llPayDeposit;
    @BindView(R.id.tvDepositDesc)
    TextView tvDepositDesc;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;

    private String mMoney = "";
    private Context mContext;
    private OnPlayActivityListener onPlayActivityListener;

    /**
     * Holds the index of the chosen class in welfareListData.getClasses(), or -1 when the data has
     * no classes; it is the value onPlay receives as classType.
     */
    private int insPos = -1;
    private WelfareListData welfareListData;


    public PlayActivityDialog(Context context, OnPlayActivityListener onPlayActivityListener) {
        super(context);
        this.mContext = context;
        this.onPlayActivityListener = onPlayActivityListener;
        initView();


    }

    private void initView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_play_activiyt, null);
        // Binding runs against the inflated root before setContentView, so every view field is set
        // as soon as the constructor returns.
        ButterKnife.bind(this, rootView);
        setContentView(rootView);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度
        lp.gravity = Gravity.CENTER;


        // Applied after setContentView, giving a full-width dialog that is as tall as its content
        // and centred on screen.
        dialogWindow.setAttributes(lp);
    }

    //展示活动对话框
    public void showDialog(WelfareListData welfareListData) {
        this.welfareListData = welfareListData;
        // Null data leaves the dialog hidden and its views unchanged.
        if (null == welfareListData) return;
        edtYourName.setText(AppConfig.getInstance().getData("user.real.name", ""));
        tvRegisterMobile.setText(AppConfig.getInstance().getData("mobile_number", ""));


        // A missing or empty class list hides the class row and sets insPos to -1; otherwise the
        // first class is preselected as index 0.
        if (welfareListData.getClasses() == null || welfareListData.getClasses().size() == 0) {
            llClassType.setVisibility(View.GONE);
            insPos = -1;
        } else {
            tvClassType.setText(welfareListData.getClasses().get(0).getClassName());
            insPos = 0;
            llClassType.setVisibility(View.VISIBLE);
        }

        if (welfareListData.getDeposit() > 0) {
            tvDepositDesc.setVisibility(View.VISIBLE);
            llPayDeposit.setVisibility(View.VISIBLE);
            tvDepositDesc.setText(welfareListData.getDepositDesc());
            // Shows two decimal places; for example, a deposit of 12.5 is shown as ￥12.50元.
            tvPayDeposit.setText("￥" + new Formatter().format("%.2f", welfareListData.getDeposit()).toString() + "元");
        } else {
            tvDepositDesc.setVisibility(View.GONE);
            llPayDeposit.setVisibility(View.GONE);
        }

        show();
    }


    @OnClick({R.id.tvClassType, R.id.btnConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvClassType:
                showSelectClassView(getClassNameList());
                break;
            case R.id.btnConfirm:
                String name = edtYourName.getText().toString();
                if(TextUtils.isEmpty(name)){
                    ToastUtils.show(mContext,"请输入你的姓名");
                    // An empty name shows a toast asking for the name and keeps the dialog open.
                    return;
                }
                onPlayActivityListener.onPlay(insPos, name);
                dismiss();
                break;
        }
    }

    private List<String> getClassNameList() {
        List<String> classNameList = new ArrayList<>();
        for (int i = 0; i < welfareListData.getClasses().size(); i++) {
            // Each entry is the class name, two spaces and the current price; for example, a class
            // priced 99 becomes "Name  ￥99.00元". Entries keep the order of getClasses(), so a
            // picker row index maps straight back to that list.
            classNameList.add(welfareListData.getClasses().get(i).getClassName() + "  ￥" + new Formatter().format("%.2f", welfareListData.getClasses().get(i).getNowPrice()).toString() + "元");
        }
        return classNameList;
    }

    private void showSelectClassView(List<String> classList) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v1) -> {
            tvClassType.setText(welfareListData.getClasses().get(options1).getClassName());
            // options1 is the picked row, which is the same index as in getClasses() because the
            // picker list was built in that order.
            insPos = options1;
        }).isDialog(true)
                .setTitleText("选择班型")
                .setTitleSize(20)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setLineSpacingMultiplier(1.8f)
                .setSelectOptions(0)
                .build();
        Dialog mDialog = pvOptions.getDialog();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pvOptions.getDialogContainerLayout().getLayoutParams();
        // Zeroing both margins lets the picker container span the dialog's full width.
        params.leftMargin = 0;
        params.rightMargin = 0;
        pvOptions.getDialogContainerLayout().setLayoutParams(params);
        // The window settings apply only when the picker has a dialog and a window; they dock it
        // at the bottom at full width with a light 0.3 dim.
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.dimAmount = 0.3f;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
        // setSelectOptions(0) above starts the wheel at the first row, whatever insPos currently
        // holds.
        pvOptions.setPicker(classList);
        pvOptions.show();
    }

    public interface OnPlayActivityListener {

        /**
         * classType is the class index or -1, not a class id, and customerName is the non-empty
         * text from the name field.
         */
        void onPlay(int classType, String customerName);
    }
}
