/*
 * Entry screen for the simulated exam room. It shows the stored user nickname and a masked ID
 * number, and picks a header background from the subject extra. Confirming first checks the VIP
 * info. If there is none, it shows a toast and requests it. If VIP is open, it fetches questions
 * for the subject and opens ExamRoomSimulaActivity with them; otherwise it opens BrowserActivity's
 * VIP page.
 */
package com.zalvibex.studentapp.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.entity.http.Question;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.tools.config.AppConfig;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MockExamPlaceActivity extends BaseActivity {


    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.tvIdCard)
    TextView tvIdCard;
    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * Subject for this screen, read from the intent with 1 as the default. It is sent with the
     * question request and forwarded to the exam room.
     */
    private int subject=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which Android enforces by
        // throwing. Binding follows setContentView so that the ids already exist.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mock_exam_place);
        ButterKnife.bind(this);
        initView();
        initData();
    }
    void initData(){
        // Any subject other than 1, including an unexpected value, gets the sub4 background.
        subject=getIntent().getIntExtra("subject",1);
        if(subject==1){
            llTitle.setBackgroundResource(R.mipmap.bg_title_real_exam_sub1);
        }else{
            llTitle.setBackgroundResource(R.mipmap.bg_title_real_exam_sub4);
        }
        tvName.setText("考生姓名: "+AppConfig.getInstance().getData("user.nick.name", ""));
        //身份证号码
        if(TextUtils.isEmpty(AppConfig.getInstance().getData("user.id.card", ""))){
            tvIdCard.setText("身份证号: "+"暂无");
        }else{
            String idCard = AppConfig.getInstance().getData("user.id.card","");
            // Masking keeps the first 4 and last 4 characters. A 15-digit number becomes 4 digits,
            // 7 asterisks and 4 digits. An 18-character one keeps 4 and 4 and masks the middle 10.
            // If a pattern does not match, replaceAll returns the string unchanged.
            if(idCard.length()==15){
                idCard = idCard.replaceAll("(\\d{4})\\d{7}(\\d{4})", "$1*******$2");
            }else if(idCard.length()==18){
                // the last character of an 18-digit ID may be the check letter X
                idCard = idCard.replaceAll("(\\d{4})\\d{10}(\\d{3}[0-9Xx])", "$1**********$2");
            }
            tvIdCard.setText("身份证号: "+idCard);
        }
    }
    @OnClick({R.id.imgBtn_back, R.id.exam_confirme})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBtn_back:
                finish();
                break;
            case R.id.exam_confirme:
                // A null result from getVipOpenInfo is treated as not yet loaded: the user is
                // asked to retry, a fresh request starts, and nothing else happens on this click.
                if(getVipOpenInfo()==null){
                    Toast.makeText(mContext, "数据获取失败，请稍候重试", Toast.LENGTH_SHORT).show();
                    requestVipOpenInfo();
                }else{
                    if(isOpenVip()){
                        getQuestion();
                    }else{
                        BrowserActivity.startIntentOpenVip(mContext);
                    }
                }

                break;
        }
    }

    private void getQuestion() {
        // The waiting dialog opened here is dismissed in both onSuccess and onFailed.
        showWaitingDialog(this, "数据加载中...");
        Api.getInstance().getRealExaminationRoomSimulationQuestion(subject, new RequestCallback<List<Question>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String message, List<Question> datas) {
                dismissWaitingDialog();
                // A null or empty list stops here with a toast that appends the server message, so
                // the exam room never opens without questions.
                if(datas==null||datas.size()==0){
                    showToast("未获取到考题数据," + message);
                    return;
                }
                Intent intent=new Intent();
                intent.setClass(mContext, ExamRoomSimulaActivity.class);
                intent.putExtra("subject",subject);
                // The list travels as a Serializable extra, so its concrete type must be
                // serializable for the intent to carry it.
                intent.putExtra("data", (Serializable) datas);
                startActivity(intent);
            }

            @Override
            public void onFailed(String message) {
                showToast(message);
                dismissWaitingDialog();
            }

            @Override
            public Type getType() {
                // The returned type is the whole BaseApiEntity wrapper around the question list,
                // not the list alone.
                return new TypeToken<BaseApiEntity<List<Question>>>() {}.getType();
            }
        });
    }

    void initView() {

    }

}
