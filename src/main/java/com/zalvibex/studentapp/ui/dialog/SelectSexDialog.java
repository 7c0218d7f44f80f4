/*
 * Lets the user pick male or female from two image buttons or the rows around them, and reports
 * the choice through OnSexListener on save. show(sex) sets the working value and both button
 * images from the current value. Each click then updates sexStr and swaps the selected and
 * unselected icons. Save passes sexStr to the listener only when it is non-empty, and otherwise
 * shows a toast; cancel dismisses without reporting. The ImageButton fields are filled by
 * ButterKnife.bind in initView, and setSexListener must be called before Save is tapped.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

/**
 * 设置性别
 */
public class SelectSexDialog extends Dialog {

    private Context mContext;
    private View view;
    @BindView(R.id.imgBtnMan)
    ImageButton imgBtnMan;
    @BindView(R.id.imgBtnWoMan)
    ImageButton imgBtnWoMan;
    private OnSexListener sexListener;
    // 暂时保存
    private String sexStrTemp = "";
    // 保存的性别
    private String sexStr = "";

    public SelectSexDialog(Context context) {
        super(context);
        this.mContext=context;
        initView(context);
    }

    /**
     * The int argument is never read; this overload differs only by applying R.style.DialogStyle2.
     */
    public SelectSexDialog(Context context, int d) {
        super(context, R.style.DialogStyle2);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with a null parent; the size comes from the window attributes set below, not
        // from the layout root.
        View view = LinearLayout.inflate(context, R.layout.dialog_select_sex, null);
        setContentView(view);
        setCancelable(true);
        ButterKnife.bind(this, view);
        Window mWindow = getWindow();
        // A transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity= Gravity.CENTER;
        mWindow.setAttributes(layoutParams);
    }


    /**
     * Any non-empty value other than "男" is treated as female. Example: show("女") sets both fields
     * to "女", and since that value is neither empty nor "男", the else branch lights the female
     * icon.
     */
    public void show(String sex) {
        sexStrTemp = sex;
        sexStr = sex;
        if (TextUtils.isEmpty(sexStrTemp)) {
            imgBtnMan.setBackgroundResource(R.mipmap.icon_un_man);
            imgBtnWoMan.setBackgroundResource(R.mipmap.icon_un_woman);
        }else if(sexStrTemp.equals("男")){
            imgBtnMan.setBackgroundResource(R.mipmap.icon_man);
            imgBtnWoMan.setBackgroundResource(R.mipmap.icon_un_woman);
        }else{
            imgBtnMan.setBackgroundResource(R.mipmap.icon_un_man);
            imgBtnWoMan.setBackgroundResource(R.mipmap.icon_woman);
        }
        super.show();
    }

    @OnClick({R.id.imgBtnMan, R.id.imgBtnWoMan, R.id.llMan, R.id.llWoMan, R.id.btnCancel, R.id.btnSave})
    @SuppressWarnings("all")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBtnMan:
            case R.id.llMan:
                // Re-tapping the option already chosen returns early, leaving sexStr and the icons
                // unchanged.
                if ("男".equals(sexStr)) {
                    return;
                }
                sexStr = "男";
                imgBtnMan.setBackgroundResource(R.mipmap.icon_man);
                imgBtnWoMan.setBackgroundResource(R.mipmap.icon_un_woman);
                break;
            case R.id.imgBtnWoMan:
            case R.id.llWoMan:
                if ("女".equals(sexStr)) {
                    return;
                }
                sexStr = "女";
                imgBtnMan.setBackgroundResource(R.mipmap.icon_un_man);
                imgBtnWoMan.setBackgroundResource(R.mipmap.icon_woman);
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSave:
                // sexStr is empty only when no option has been tapped and show was never called,
                // or was given an empty or null value.
                if(TextUtils.isEmpty(sexStr)){
                    ToastUtils.show(mContext,"您未选择性别");
                    return;
                }
                sexListener.sex(sexStr);
                dismiss();
                break;
        }
    }

    public void setSexListener(OnSexListener sexListener) {
        this.sexListener = sexListener;
    }

    public interface OnSexListener {
        /**
         * 返回性别
         *
         * @param sex 男/女
         */
        void sex(String sex);
    }
}
