/*
 * Plays the videos of one syllabus section. The section arrives as a serializable intent extra,
 * its children fill a list, and the selected child's VID is appended to the teach info's plan URL
 * to form the address the embedded player loads. Setup starts only when onLoadTeachUserDataSuccess
 * delivers the user config and teach info. The fields pos, playFlag and position carry the
 * selection and resume state between the list click handler and the lifecycle methods. A delayed
 * runnable releases the player fifteen seconds after the screen stops, and the sign-out button
 * checks the sign-in state before opening the face screen.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.TeachSubSectionAdapter;
import com.zalvibex.studentapp.entity.user.TeachSiChuanInfo;
import com.zalvibex.studentapp.entity.user.TeachSyncSyllabusData;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.EnhancedQSVideoView;
import com.zalvibex.studentapp.utils.PerMissionUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.song.videoplayer.PlayListener;
import org.song.videoplayer.QSVideo;
import org.song.videoplayer.media.AndroidMedia;

/**
 * 播放页面
 */
public class TeachSubSectionActivity extends BaseTeachActivity {
    private static final Logger log = LoggerFactory.getLogger(TeachSubSectionActivity.class);

    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvChapterName)
    TextView tvChapterName;
    @BindView(R.id.rvSubSection)
    RecyclerView rvSubSection;
    @BindView(R.id.videoPlayer)
    EnhancedQSVideoView mVideoView;
    private TeachSiChuanInfo mUserTeachInfo;
    /**
     * Section whose children are the playable items; initData must set it before initView runs,
     * because initView and initVideo read its children straight away.
     */
    private TeachSyncSyllabusData.ChapterBean.SectionData data;
    private TeachSubSectionAdapter mAdapter;
    /**
     * Index into data.getChildren() of the item now playing, starting at 0; the click handler
     * keeps the setPlay(true) flag on this entry.
     */
    private int pos = 0;
    private MyCustomDialog customDialog;
    private int lastDuration = 0;
    /**
     * Posts the release runnable; created with the activity, so it uses the main thread's looper.
     */
    private Handler handler = new Handler();
    // 停止后延时释放播放器，并记录播放位置
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mVideoView.getCurrentState() != 5)
                position = mVideoView.getPosition();
            mVideoView.release();
        }
    };
    /**
     * Whether the video was playing when onPause ran; onResume restarts playback only in that
     * case.
     */
    private boolean playFlag;
    /**
     * Position saved by the release runnable; zero means there is nothing to restore, and onResume
     * resets it after seeking.
     */
    private int position;
    /**
     * Set in onLoadTeachUserDataSuccess and read when the sign-out button is clicked, so it must
     * be set before that click is handled.
     */
    private UserConfigBean mUserConfigBean;

    @Override
    protected int getLayout() {

        return R.layout.activity_teach_video_palyer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Black status bar; onMode and onResume repeat this call so the colour is restored after
        // player mode switches and when the screen is shown again.
        setStatusBar(Color.parseColor("#000000"), false);

    }

    @Override
    public void onLoadTeachUserDataSuccess(UserConfigBean userConfigBean, TeachSiChuanInfo userTeachInfo) {
        mUserTeachInfo = userTeachInfo;
        mUserConfigBean = userConfigBean;
        // initData has to come first because initView reads data.
        initData();
        initView();
    }

    private void initView() {
        mAdapter = new TeachSubSectionAdapter();
        rvSubSection.setLayoutManager(new LinearLayoutManager(this));
        rvSubSection.setAdapter(mAdapter);
        // Flags the starting item (pos is 0 here) before the adapter receives the list, so the
        // first bind already shows it as playing.
        data.getChildren().get(pos).setPlay(true);
        mAdapter.setNewInstance(data.getChildren());
        // Index 0 matches pos at this point, so the header shows the title of the item that
        // initVideo starts.
        tvChapterName.setText(data.getChildren().get(0).getTitle());
        initVideo();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the current item does nothing. For example, with pos 0 and a tap on item 2,
            // item 0 is unflagged, item 2 is flagged, pos becomes 2, and the whole list rebinds so
            // both rows redraw before item 2 starts playing.
            if (pos != position) {
                data.getChildren().get(pos).setPlay(false);
                data.getChildren().get(position).setPlay(true);
                pos = position;
                mAdapter.notifyDataSetChanged();
                tvChapterName.setText(data.getChildren().get(pos).getTitle());
                play(getUrl(data.getChildren().get(pos).getVID()), data.getChildren().get(pos).getTitle());
            }
        });
    }

    private void initVideo() {
        // The height is width * 9 / 16 for a 16:9 frame, using integer division; a 1080-pixel-wide
        // screen gives 607 pixels.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().widthPixels * 9 / 16);
        mVideoView.setLayoutParams(params);
        mVideoView.enterFullMode = 3;  //全屏模式
        mVideoView.isWindowGesture = false;  //窗口手势,长按关闭窗口显示等;
        mVideoView.setPlayListener(new PlayListener() {
            @Override
            public void onStatus(int status) {
                if (status == 5)
                    mVideoView.quitWindowFullscreen();       //当全屏播放完成后退出全屏
            }

            @Override
            public void onMode(int mode) {          //模式切换时重设状态栏
                setStatusBar(Color.parseColor("#000000"), false);
            }

            @Override
            public void onEvent(int what, Integer... extra) {
                if (what == 1005 && extra[0] == R.id.help_float_close && mVideoView.isSystemFloatMode()) {
                    finish();
                }
            }
        });
        mVideoView.setDecodeMedia(AndroidMedia.class);
        play(getUrl(data.getChildren().get(pos).getVID()), data.getChildren().get(pos).getTitle());
    }

    private void play(String url, String title) {
        // Releases the current media before loading the new source, so switching items does not
        // keep the previous stream; seekTo(0) starts every selection from the beginning.
        mVideoView.release();
        mVideoView.setUp(QSVideo.Build(url)
                .title(title).definition("高清").resolution("高清1080P")
                .build());
        mVideoView.seekTo(0);
        mVideoView.play();
    }

    private String getUrl(String vid) {
        // Plain concatenation with no separator added: plan URL P and vid V give P + V +
        // "/index.m3u8".
        return mUserTeachInfo.getPlanUrl() + vid + "/index.m3u8";
    }

    private void initData() {
        // Unchecked cast of the "data" extra; it is null if the caller did not put one.
        data = (TeachSyncSyllabusData.ChapterBean.SectionData) getIntent().getSerializableExtra("data");
    }

    @OnClick({R.id.tvBack, R.id.tvSignOut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvSignOut:
                // A missing auth info, a missing sign-in info or a sign-in value of "0" all count
                // as not signed in and end with a toast; the order of the checks ensures each
                // getter is called only on a non-null object.
                if (mUserConfigBean.getTeachAuthInfo() == null ||
                        mUserConfigBean.getTeachAuthInfo().getSignInInfo() == null ||
                        mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSignIn().equals("0")) {
                    ToastUtils.show(mContext,"未签到");
                    return;
                }
                // The dialog is created on the first click and reused for later ones.
                if (customDialog == null) {
                    customDialog = new MyCustomDialog(mContext);
                }
                customDialog.showDialog("", "是否现在就进行退签？", "取消", "签退", new MyCustomDialog.CustomDialogListener() {
                    @Override
                    public void onBtnLeft() {
                        customDialog.dismiss();
                    }

                    @Override
                    public void onBtnRight() {
                        // The face screen opens only after the camera permission is granted; on
                        // denial the message passed to unOpen is shown.
                        PerMissionUtils.openCameraPermission(mContext,"肆科卫士正在申请“相机”权限，用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
                            @Override
                            public void open() {
                                Intent intent=new Intent(getApplicationContext(),TeachFaceActivity.class);
                                intent.putExtra("type", "18");//退签
                                // CLEAR_TOP brings an existing TeachFaceActivity forward and
                                // closes the activities above it; NEW_TASK goes with starting it
                                // from the application context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }

                            @Override
                            public void unOpen(String per) {
                                ToastUtils.show(mContext,per);
                            }
                        });
                    }
                });
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, for example to leave full screen, and the activity
        // handles it only when the player returns false.
        if (mVideoView.onBackPressed())
            return;
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        setStatusBar(Color.parseColor("#000000"), false);
        if (playFlag) {
            mVideoView.play();
        }
        // Returning within 15 seconds of onStop cancels the pending release, so the player keeps
        // its media.
        handler.removeCallbacks(runnable);
        // A positive value means the runnable already released the player and saved a spot; the
        // activity seeks there once and clears it so a later resume does not seek again.
        if (position > 0) {
            mVideoView.seekTo(position);
            position = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // In system float mode the pause is skipped and playback continues.
        if (mVideoView.isSystemFloatMode())
            return;
        playFlag = mVideoView.isPlaying();
        mVideoView.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mVideoView.isSystemFloatMode())
            return;
        // 15 * 1000 ms gives a 15-second delay before the player is released.
        handler.postDelayed(runnable, 15 * 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the float window before release so nothing keeps showing after the activity is
        // gone.
        if (mVideoView.isSystemFloatMode())
            mVideoView.quitWindowFloat();
        mVideoView.release();        //在onDestroy里面调用mVideoView.release();
        // Removes a pending release so it cannot run after the view has been released here.
        handler.removeCallbacks(runnable);
    }
}
