/*
 * Lists the chapters of one syllabus part. The chapter list, part number and title arrive as
 * intent extras, and the part number picks the label shown. The list is filled only after the app
 * cache returns the user config, whose teach auth info the chapter adapter is built with. The same
 * config gates the title bar's right button, which checks sign-in before requesting camera
 * permission and opening the face screen for sign-out. onCreate binds the views before initData,
 * initView and initAppTitleBar, so the bound fields exist when these run.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.TeachChapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.user.TeachSyncSyllabusData;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.widget.AppTitleBar;

import java.util.List;

public class TeachSubject1And4ChapterActivity extends BaseActivity {

    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvChapterTitle)
    TextView tvChapterTitle;
    @BindView(R.id.rvChapter)
    RecyclerView rvChapter;
    /**
     * Chapters shown in the list; read from the "chapterBean" extra by an unchecked cast.
     */
    private List<TeachSyncSyllabusData.ChapterBean> chapterBean;
    private TeachChapter mTeachChapter;
    /**
     * initData overwrites this default with the "subject" extra.
     */
    private String mSubject = "1";//1第一部分,;2第二部分,;3第三部分,;4第四部分,
    private String titleStr = "";
    /**
     * Null until getUserConfig succeeds; the right title bar button checks for that.
     */
    private UserConfigBean mUserConfigBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_subject_1_and_4_chapter);
        ButterKnife.bind(this);
        initData();
        initView();
        initAppTitleBar();
    }

    private void initData() {
        chapterBean = (List<TeachSyncSyllabusData.ChapterBean>) getIntent().getSerializableExtra("chapterBean");
        // If the extra is missing this becomes null, and switching on a null String throws
        // NullPointerException, so callers must supply it.
        mSubject = getIntent().getStringExtra("subject");
        titleStr = getIntent().getStringExtra("title");
    }

    private void initView() {
        // Values other than "1" to "4" leave the label as the layout defines it.
        switch (mSubject) {
            case "1":
                tvSubject.setText("第一部分");
                break;
            case "2":
                tvSubject.setText("第二部分");
                break;
            case "3":
                tvSubject.setText("第三部分");
                break;
            case "4":
                tvSubject.setText("第四部分");
                break;

        }
        // The waiting dialog is shown in onStart and dismissed in onFinish whatever the outcome;
        // on failure only the error toast appears and the list stays empty.
        AppCache.getInstance().getUserConfig(new AsynOperationListener<UserConfigBean>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onFinish(boolean isSuccess, String errMsg, UserConfigBean result) {
                dismissWaitingDialog();
                if (isSuccess) {
                    mUserConfigBean = result;
                    tvChapterTitle.setText(titleStr);
                    // The adapter is built from the freshly loaded auth info, so it can only be
                    // created inside this callback.
                    mTeachChapter = new TeachChapter(result.getTeachAuthInfo());
                    rvChapter.setLayoutManager(new LinearLayoutManager(mContext));
                    rvChapter.setAdapter(mTeachChapter);
                    // The data is set after the adapter is attached, so the first layout already
                    // shows the chapters.
                    mTeachChapter.setNewInstance(chapterBean);
                } else {
                    Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initAppTitleBar() {
        // Looks the view up by id again; the instanceof check also skips setup if the view is
        // missing.
        View view = findViewById(R.id.appTitleBar);

        if (view instanceof AppTitleBar) {

            ((AppTitleBar) view).setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
                @Override
                public void onClickBackBtn(View mView) {
                    // 返回上一页
                    finish();
                }

                @Override
                public void onClickRightBtn1(View mView) {
                    // mUserConfigBean is checked first because it stays null until the config load
                    // succeeds; then a missing auth info, a missing sign-in info or a sign-in
                    // value of "0" ends with the "not signed in" toast.
                    if (mUserConfigBean==null||mUserConfigBean.getTeachAuthInfo() == null ||
                            mUserConfigBean.getTeachAuthInfo().getSignInInfo() == null ||
                            mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSignIn().equals("0")) {
                        ToastUtils.show(mContext,"未签到");
                        return;
                    }
                    PerMissionUtils.openCameraPermission(mContext,"肆科卫士正在申请“相机”权限，用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
                        @Override
                        public void open() {
                            Intent intent=new Intent(getApplicationContext(),TeachFaceActivity.class);
                            // Same request as the video screen's sign-out: type "18", and
                            // CLEAR_TOP with NEW_TASK so an existing face screen is brought
                            // forward.
                            intent.putExtra("type", "18");//退签
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                        @Override
                        public void unOpen(String per) {
                            ToastUtils.show(mContext,per);
                        }
                    });
                }

                // The second right button and the title do nothing on this screen.
                @Override
                public void onClickRightBtn2(View mView) {
                }

                @Override
                public void onClickTitle(View mView) {
                }
            });
        }
    }

}
