/*
 * Lets a learner pick one study item from a two-column grid and start a face-verified timed
 * session for it. show(...) stores the syllabus data, subject and title and fills the adapter with
 * the subject's progress list. The sign-in handler reads those fields, so it only works after
 * show(...) has accepted data. On click, camera permission is requested first. Once it is granted,
 * the selected item's title decides which chapter section is picked, the section and flags go to
 * TeachFaceActivity in an Intent, and the dialog closes.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.TeachSignAdapter;
import com.zalvibex.studentapp.entity.user.TeachSyncSyllabusData;
import com.zalvibex.studentapp.ui.teach.sichuan.TeachFaceActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.tools.utils.RichTextUtils;

import java.io.Serializable;
import java.util.concurrent.ThreadLocalRandom;

public class TeachSignDialog extends Dialog {
    private View view;
    private Context context;
    @BindView(R.id.rvSingChapter)
    RecyclerView rvSingChapter;
    @BindView(R.id.tvTips)
    TextView tvTips;
    /**
     * getPosition() gives the selected grid index, or -1 when nothing is chosen. It indexes the
     * same progress list that show() passes to setNewInstance.
     */
    private TeachSignAdapter mAdapter;
    /**
     * mData, mSubject and titleStr stay null until show(...) accepts data, and onClick
     * dereferences mData and mSubject.
     */
    private TeachSyncSyllabusData mData;
    private String mSubject;
    private String titleStr;
    /**
     * HTML that initView renders into tvTips through RichTextUtils; its inline spans set the grey
     * and red colors and the 14px size of the numbered rules.
     */
    private String tipsContent = "<p><span style=\"color:#707070\"><span style=\"font-size:14px\">1.单日培训时长不能超过</span></span><span style=\"color:#FB6060\"><span style=\"font-size:14px\">360分钟</span></span><span style=\"color:#707070\"><span style=\"font-size:14px\">，超出部分将视为无效学时<br />\n" +
            "2.单次培训时长不能低于</span></span><span style=\"color:#FB6060\"><span style=\"font-size:14px\">15分钟</span></span><span style=\"color:#707070\"><span style=\"font-size:14px\">，低于15分钟将视为无效学时<br />\n" +
            "3.有效培训时段为</span></span><span style=\"color:#FB6060\"><span style=\"font-size:14px\">6:00-23:59:59</span></span><span style=\"color:#707070\"><span style=\"font-size:14px\">，超出时段整条学时无效<br />\n" +
            "4.签到签退照片需</span></span><span style=\"color:#FB6060\"><span style=\"font-size:14px\">清晰可见人脸</span></span><span style=\"color:#707070\"><span style=\"font-size:14px\">，比对失败整条学时无效<br />\n" +
            "5.学习过程中</span></span><span style=\"color:#FB6060\"><span style=\"font-size:14px\">勿将程序切换至后台运行</span></span><span style=\"color:#707070\"><span style=\"font-size:14px\">，否则无法正常签退导致学时无效</span></span></p>";
    private String mTraintype;

    public TeachSignDialog(Context context) {
        super(context);
        initView(context);
    }

    public TeachSignDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    /**
     * Shared by both constructors. ButterKnife.bind must come after the layout is inflated,
     * because rvSingChapter and tvTips are null until it runs and are used right after it.
     */
    private void initView(Context context) {
        this.context = context;
        view = LinearLayout.inflate(context, R.layout.dialog_teach_sing, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        RichTextUtils.showRichHtmlWithImageContent(tvTips, tipsContent);
        rvSingChapter.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = new TeachSignAdapter();
        rvSingChapter.setAdapter(mAdapter);

        // A transparent background lets only the layout draw; the window is full width, as tall as
        // its content, and centered.
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.btnSingIn})
    public void onClick() {
        // Nothing inside open() runs until camera permission is granted; a refusal only shows msg
        // in a toast.
        PerMissionUtils.openCameraPermission(context, "学车助手正在申请“相机”权限，用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
            @Override
            public void open() {
                // -1 means no grid item is selected, so no activity starts and the dialog stays
                // open.
                int index = mAdapter.getPosition();
                if (index == -1) {
                    ToastUtils.show(context, "请选择要学习的章节");
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(context, TeachFaceActivity.class);

                TeachSyncSyllabusData.ChapterBean.SectionData sectionData = null;
                String itemTitle = mData.getSubject().getProgress().get(mAdapter.getPosition()).getTitle();

                // Subject "1" maps to project code "01" and any other subject to "41"; for
                // example, subject "4" sends "41".
                intent.putExtra("trainproject", mSubject.equals("1") ? "01" : "41");
                // False is the default; the certificate and assessment branches overwrite it with
                // true.
                intent.putExtra("iscer",false);
                // Each branch tries to set sectionData. If no branch finds a match, it stays null
                // and is still sent as the "data" extra.
                switch (itemTitle) {
                    case "总学时":
                        // The label lets the break below leave both loops at the first
                        // chapter/child pair, in list order, whose ISRequired is 0.
                        outer:
                        for (int i = 0; i < mData.getChapter().size(); i++) {
                            for (int j = 0; j < mData.getChapter().get(i).getChildren().size(); j++) {
                                if (mData.getChapter().get(i).getChildren().get(j).getISRequired() == 0) {
                                    sectionData = mData.getChapter().get(i).getChildren().get(j);
                                    intent.putExtra("chapterBean", (Serializable) mData.getChapter());
                                    intent.putExtra("isTotalHours", true);
                                    intent.putExtra("title", titleStr);
                                    break outer;
                                }
                            }
                        }
                        break;
                    case "从业资格证":
                        // Only the first chapter whose isiSCertificate() is true is used, and the
                        // break ends the chapter loop after it.
                        for (int i = 0; i < mData.getChapter().size(); i++) {
                            if (mData.getChapter().get(i).isiSCertificate()) {
                                int count;
                                // A single child is special-cased: its only section is used
                                // directly.
                                if (mData.getChapter().get(i).getChildren().size() == 1) {
                                    count = 0;
                                } else {
                                    // nextInt(0, size) excludes the upper bound, so with 4
                                    // children count is 0 to 3.
                                    count = ThreadLocalRandom.current().nextInt(0, mData.getChapter().get(i).getChildren().size());
                                }
                                sectionData = mData.getChapter().get(i).getChildren().get(count);
                                intent.putExtra("chapterBean", (Serializable) mData.getChapter());
                                intent.putExtra("isTotalHours", false);
                                intent.putExtra("title", titleStr);
                                intent.putExtra("iscer",true);
                                break;
                            }
                        }
                        break;
                    case "考核学时":
                        // Uses the same random pick as the certificate branch, but the chapter is
                        // found by a title containing 考核相关知识, and only the first match is used.
                        for (int i = 0; i < mData.getChapter().size(); i++) {
                            if (mData.getChapter().get(i).getTitle().contains("考核相关知识")) {
                                int count;
                                if (mData.getChapter().get(i).getChildren().size() == 1) {
                                    count = 0;
                                } else {
                                    count = ThreadLocalRandom.current().nextInt(0, mData.getChapter().get(i).getChildren().size());
                                }
                                sectionData = mData.getChapter().get(i).getChildren().get(count);
                                intent.putExtra("chapterBean", (Serializable) mData.getChapter());
                                intent.putExtra("isTotalHours", false);
                                intent.putExtra("title", titleStr);
                                intent.putExtra("iscer",true);
                                break;
                            }
                        }
                        break;
                    default:
                        // Any other title is matched by exact equality against the sections of the
                        // first chapter only. No chapterBean or title extra is added here, and
                        // isTotalHours is set only on a match.
                        for (int i = 0; i < mData.getChapter().get(0).getChildren().size(); i++) {
                            if (itemTitle.equals(mData.getChapter().get(0).getChildren().get(i).getTitle())) {
                                sectionData = mData.getChapter().get(0).getChildren().get(i);
                                intent.putExtra("isTotalHours", false);
                                break;
                            }
                        }
                        break;
                }

                // These extras are added on every branch, after the branch-specific ones.
                intent.putExtra("mSubject", mSubject);
                intent.putExtra("data", sectionData);
                intent.putExtra("type", "17");
                context.startActivity(intent);
                dismiss();
            }

            @Override
            public void unOpen(String msg) {
                ToastUtils.show(context, msg);
            }
        });
    }


    /**
     * If data, its subject or the progress list is null or empty, a toast is shown, nothing is
     * stored and super.show() is not called, so earlier values stay. Otherwise the fields are set
     * before the dialog appears, which onClick depends on.
     */
    public void show(TeachSyncSyllabusData data, String subject, String titleStr, String traintype) {
        if (data == null || data.getSubject() == null || data.getSubject().getProgress() == null || data.getSubject().getProgress().size() == 0) {
            ToastUtils.show(context, "数据获取失败，请退出页面重试");
        } else {
            mData = data;
            mSubject = subject;
            this.titleStr = titleStr;
            this.mTraintype = traintype;

            // The positions of this list are what onClick later indexes through
            // mAdapter.getPosition().
            mAdapter.setNewInstance(data.getSubject().getProgress());

            super.show();
        }
    }


}
