/*
 * Small centered, cancelable notice about an exam room, closed by tapping imgSelectExamRoom.
 * show(content) fills tvTips from the given text, or uses a fixed message when the text is empty.
 * It then displays the dialog.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;

public class ExamRoomTipsDialog extends Dialog {
    private View mView;
    private Context mContext;
    @BindView(R.id.tvTips)
    TextView tvTips;

    public ExamRoomTipsDialog(Context context) {
        super(context,R.style.DialogStyle2);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the layout's root size attributes are dropped; the window
        // attributes below set the size instead.
        mView= LayoutInflater.from(mContext).inflate(R.layout.dialog_exam_room_res_tips,null,false);
        setContentView(mView);
        setCancelable(true);
        ButterKnife.bind(this,mView);
        Window window=this.getWindow();
        // A transparent window background leaves only the inflated layout's own drawing visible
        // around the wrap-content content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params=window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @OnClick({R.id.imgSelectExamRoom})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.imgSelectExamRoom:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Both null and "" take the first branch via TextUtils.isEmpty. Otherwise a fixed suffix is
     * appended, so "X" becomes "X，请选择其他考场！".
     */
    public void show(String content){
        if(TextUtils.isEmpty(content)){
            tvTips.setText("获取该考场数据失败，请选择其他考场！");
        }else{
            tvTips.setText(content+"，请选择其他考场！");
        }
        super.show();
    }
}
