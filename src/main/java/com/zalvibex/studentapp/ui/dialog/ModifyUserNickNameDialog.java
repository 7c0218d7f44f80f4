/*
 * Centered, cancelable dialog for entering a new nickname. Each show clears the text field. Save
 * trims the input and rejects empty text, or text failing GetSystemInfoUtils.isInputStr, with a
 * toast. Otherwise it passes the text to the listener from setListener and dismisses, while Cancel
 * just dismisses.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.utils.GetSystemInfoUtils;

public class ModifyUserNickNameDialog extends Dialog {
    private Context mContext;
    View view;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.btnSave)
    Button btnSave;

    private ModifyContentCallbackListener listener;


    /**
     * This constructor keeps the default dialog theme; the two-argument one applies
     * R.style.DialogStyle2.
     */
    public ModifyUserNickNameDialog(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public ModifyUserNickNameDialog( Context context, int themeResId) {
        super(context, R.style.DialogStyle2);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        view = LinearLayout.inflate(context, R.layout.dialog_modify_user_nickname, null);
        setContentView(view);
        setCancelable(true);
        ButterKnife.bind(this, view);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

    }


    @Override
    public void dismiss() {
        super.dismiss();


    }

    @Override
    public void show() {
        super.show();
        // Cleared after super.show, so earlier input never reappears when the dialog is reopened.
        edtContent.setText("");

    }


    @OnClick({R.id.btnCancel, R.id.btnSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSave:
                // Trimmed first, so input of only spaces counts as empty; for example "  ab " is
                // validated and saved as "ab".
                String content = edtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(mContext, "请输入要修改的昵称");
                    return;
                } else if (!GetSystemInfoUtils.isInputStr(content)){
                    ToastUtils.show(mContext, "只能输入中文/字母/数字");
                    return;
                }
                // setListener must have been called before Save is tapped; the dialog closes only
                // after the callback returns.
                listener.save(content);
                dismiss();
                break;
            default:
                break;
        }

    }

    public void setListener(ModifyContentCallbackListener listener) {
        this.listener = listener;
    }

    public interface ModifyContentCallbackListener {
        void save(String strContent);
    }
}
