/*
 * Replays a recorded exam drive on a map. It loads a list of HisPoint records from a file and
 * starts a background thread that posts one point every BackSpeed milliseconds to BackHandler. On
 * the main thread, BackHandler moves the car, updates the time and speed text, shows deduction
 * codes and advances the seek bar. BackCount is the shared read position. The playback thread, the
 * seek-bar drag and the deduction-list click all change it while holding the activity's lock. When
 * the thread passes the last point it posts END_PLAY, which rewinds to the start and lets the next
 * play tap start a fresh thread.
 */
package com.zalvibex.studentapp.ui.backplayexam;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.mapback.common.BackUpData;
import com.zalvibex.studentapp.mapback.entity.HisPoint;
import com.zalvibex.studentapp.mapback.entity.MixSignal;
import com.zalvibex.studentapp.mapback.widget.MapDisplayView;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayCar;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayMap;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayMark;
import com.zalvibex.studentapp.mapback.widget.model.display.DisplayTextMark;
import com.zalvibex.studentapp.ui.widget.MyErrorListView;
import com.zalvibex.studentapp.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 考试轨迹回放
 */
public class LuckTrajectoryActivity extends BaseBackPlayExamActivity implements View.OnClickListener, MyErrorListView.OnErrorClickListener {

    private LinearLayout ll_error_list_btn;//打开侧滑的按钮

    private LinearLayout id_drawer;//侧滑布局
    private DrawerLayout drawer_layout;

    private MyErrorListView mMyErrorListView;//扣分列表
    private View mSliderBg;


    private TextView mTimeTextView;
    private TextView car_txt;
    private FrameLayout mSeekbarContainer;
    private TextView tvStartTime, tvEndTime;
    private ImageView start_back;
    private TextView start_rushKJ;
    private ImageView back_imgFD;
    private ImageView back_imgJX;
    private SeekBar Back_progress;
    private LinearLayout ketwoErrorLayout;//扣分部分


    private MapDisplayView my_view;//地图
    private Context mContext;
    private static final String TAG = "BackPlayActivity";
    private Thread BackingThread;//回放的线程

    /**
     * Set in initView from the file at getFilePath(). It stays null if loading returns null, and
     * then no seek-bar range or markers are set up.
     */
    private List<HisPoint> HisData;//回放数据集

    /**
     * Equals HisData.size() and is also the seek bar's maximum. It stays 0 when no data loaded, so
     * the playback thread ends on its first pass.
     */
    private int DataCount;//回放数据条数


    /**
     * Toggled on the main thread and polled by the playback thread. While it is false, the thread
     * keeps looping and sleeping without advancing BackCount.
     */
    private volatile boolean IsBacking = false;//是否回放

    /**
     * Index of the next point the playback thread will post. Writes from the thread, the seek-bar
     * drag and onErrorClicked are each made inside synchronized(this) on the activity.
     */
    private volatile int BackCount = 0;//回放的条数
    /**
     * Milliseconds the playback thread sleeps between points. The speed button switches it between
     * 200 (5 points per second) and 50 (20 points per second).
     */
    private int BackSpeed = 200;//回放的速度


    private boolean _isOpenDeduct = false;//扣分项是否打开
    private TextView error_list_btn;//扣分项文字
    private ImageView img_error_list_btn;//扣分项图标


    /**
     * Deduction texts currently on screen, keyed by ErrorText.getKey(). addError fills it and
     * showErrorText prunes entries older than 2800 ms.
     */
    public ConcurrentHashMap<String, ErrorText> errorMap = new ConcurrentHashMap<>();


    /**
     * 回放的handler
     */
    @SuppressLint("SetTextI18n")
    private Handler BackHandler = new Handler() {
        // Runs on the main thread once per posted point, and msg.obj must be a HisPoint. The
        // progress shown comes from BackCount when the message is handled, which may already be
        // past this point.
        public void handleMessage(Message msg) {

            HisPoint data = (HisPoint) msg.obj;
            Log.d(TAG, "time d :" + data.Time + " " + data.DeCode);

            //更新地图数据
            MixSignal difSignal = getDifSignal(data);
            mTimeTextView.setText(data.getReadableTime());
            if (difSignal != null) {

                //回放过程中rtk状态设置为固定
                difSignal.rtkCarSignal.rtkStatus = 2;
                my_view.updateSignal(difSignal);

                car_txt.setText("车速:" + difSignal.carSignal.speed);
                Log.i(TAG, "回放数据刷新信号" + difSignal.rtkCarSignal.positionX + "/" + difSignal.rtkCarSignal.positionY);
            }

            //汇报错误信息
            if (!TextUtils.isEmpty(data.DeCode))
                addError(data.DeCode);

            // This programmatic setProgress does trigger onProgressChanged, but the listener
            // ignores it because no user drag is in progress.
            Back_progress.setProgress(BackCount);
        }
    };

    /**
     * Stop flag for the playback loop. Only clearSrc sets it, and nothing resets it.
     */
    private boolean _exit = false;


    private Runnable BackingRunnable = new Runnable() {
        public void run() {
            while (!_exit) {
                if (IsBacking) {
                    synchronized (LuckTrajectoryActivity.this) {
                        // The bounds check, the post and the increment share one lock, so a
                        // seek-bar jump cannot land between reading BackCount and incrementing it.
                        if (BackCount < DataCount) {
                            Message message = new Message();
                            message.obj = HisData.get(BackCount);
                            BackHandler.sendMessage(message);
                            BackCount++;
                        }
                    }
                }
                // With 3 points the thread posts index 0, sleeps, posts 1, sleeps, then posts 2.
                // BackCount is then 3, so it sends END_PLAY at once and exits without a final
                // sleep. A paused thread still sleeps each pass.
                if (BackCount < DataCount) {
                    try {
                        Thread.sleep(BackSpeed);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 2 is END_PLAY, so mHandler calls endPlay on the main thread.
                    mHandler.sendEmptyMessage(2);
                    break;
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_trajectory);


        // Holds the activity itself; clearSrc casts it back to Activity to finish it.
        mContext = this;
        setStatusBar(Color.WHITE, false);
    }

    @Override
    public void initView() {
        // Binds the playback buttons, the drawer, the seek bar and the map. It loads the history
        // and defers drawing the first frame and the deduction markers.
        findViewById(R.id.start_rushKJ).setOnClickListener(this);//加速
        findViewById(R.id.start_back).setOnClickListener(this);//开始
        findViewById(R.id.back_imgFD).setOnClickListener(this);//放大
        findViewById(R.id.back_imgJX).setOnClickListener(this);//缩小

        error_list_btn = (TextView) findViewById(R.id.error_list_btn);//侧滑按钮文字
        ll_error_list_btn = (LinearLayout) findViewById(R.id.ll_error_list_btn);//侧滑按钮
        img_error_list_btn = (ImageView) findViewById(R.id.img_error_list_btn);//侧滑按钮图标

        ll_error_list_btn.setOnClickListener(this);
        findViewById(R.id.centerbtn).setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);

        findViewById(R.id.img_background).setOnClickListener(this);


        id_drawer = findViewById(R.id.id_drawer);
        drawer_layout = findViewById(R.id.drawer_layout);
        drawer_layout.addDrawerListener(new MyDrawerListener());

        mMyErrorListView = findViewById(R.id.error_sliderview);
        mMyErrorListView.setOnErrorClickListener(this);
        mSliderBg = findViewById(R.id.img_background);
        mSliderBg.setVisibility(View.GONE);

        mTimeTextView = findViewById(R.id.time_txt);
        car_txt = (TextView) findViewById(R.id.car_txt);
        mSeekbarContainer = findViewById(R.id.seekbar_container);
        tvStartTime = findViewById(R.id.tvStartTime);
        tvEndTime = findViewById(R.id.tvEndTime);
        start_back = (ImageView) findViewById(R.id.start_back);
        start_rushKJ = (TextView) findViewById(R.id.start_rushKJ);
        back_imgFD = (ImageView) findViewById(R.id.back_imgFD);
        back_imgJX = (ImageView) findViewById(R.id.back_imgJX);
        Back_progress = (SeekBar) findViewById(R.id.Back_progress);
        ketwoErrorLayout = (LinearLayout) findViewById(R.id.ketwo_error_layout);

        Back_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            private boolean isTracking = false;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d(TAG, "onProgressChanged:" + progress + " " + isTracking);
                // Acts only during a user drag (between start and stop tracking), so setProgress
                // calls made from code do not move BackCount.
                if (isTracking) {
                    // Once BackCount reaches the last index, the drag stops jumping and the play
                    // icon is restored. Jumping resumes only when a new drag begins.
                    if (HisData != null && BackCount < HisData.size() - 1) {
                        try {
                            synchronized (LuckTrajectoryActivity.this) {
                                // The bar's maximum is DataCount, one past the last index, so
                                // progress is clamped. With 100 points, dragging to the end gives
                                // 100, which becomes index 99.
                                BackCount = Math.min(seekBar.getProgress(), HisData.size() - 1);
                                Message msg = new Message();
                                msg.obj = HisData.get(BackCount);
                                BackHandler.sendMessage(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        isTracking = false;
                        start_back.setBackgroundResource(R.mipmap.ic_ting_play_pressed);
                    }

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTracking = false;
            }
        });


        //1.地图设置
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.map_layout);
        my_view = new MapDisplayView(mContext, null);
        my_view.invalidate();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        linearLayout.addView(my_view, layoutParams);
        my_view.setDisplayMode(1);
        my_view.setBackgroundColor(getResources().getColor(R.color.coler_385181));
        DisplayMap displayMap = new DisplayMap(getRealMap());
        my_view.setDisplayMap(displayMap);
        my_view.setDisplayCar(new DisplayCar(getCarModel()));
        my_view.setDisplayMode(1);
        my_view.setHideZoomButton(true);
        DisplayMark displayMark = getDisplayMark();
        DisplayTextMark displayTextMark = getDisplayTextMark();
        DisplayMark displayMarkPolygon = getDisplayMarkPolygon();
        // Each mark getter may return null, and a missing mark is simply not set on the map.
        if (displayMark != null) {
            my_view.setFixedSizeDisplayMark(displayMark);
        }
        if (displayTextMark != null) {
            my_view.setFixedSizeDisplayTextMark(displayTextMark);
        }
        if (displayMarkPolygon != null) {
            my_view.setDisplayMark(displayMarkPolygon);
        }


        //2.回放数据解析以及进度条设置
        long startTime = DateUtils.getStringToDate(getExamRecord().getStartTime(), "yyyy-MM-dd HH:mm:ss");
        long endTime = DateUtils.getStringToDate(getExamRecord().getEndTime(), "yyyy-MM-dd HH:mm:ss");
        tvStartTime.setText(DateUtils.getToFormatDate(startTime, "MM月dd日 HH:mm"));
        tvEndTime.setText(DateUtils.getToFormatDate(endTime, "MM月dd日 HH:mm"));
        HisData = BackUpData.GetHisData(getFilePath());
        if (HisData != null) {
            DataCount = HisData.size();
            Back_progress.setMax(DataCount);
            // This is queued through the map view rather than run inline. addSeekBarIndicator
            // places markers from mSeekbarContainer.getWidth(), which needs the container to have
            // been measured.
            my_view.post(() -> {
                if (HisData == null || HisData.size() <= 0) {
                    return;
                }
                // Posts the first point immediately so the map shows the starting position before
                // play is pressed.
                Message msg = new Message();
                msg.obj = HisData.get(0);
                BackHandler.sendMessage(msg);

                List<HisPoint> deductionList = new ArrayList<>();

                //显示扣分点
                for (int i = 0; i < DataCount; i++) {
                    HisPoint hisPoint = HisData.get(i);
                    if (TextUtils.isEmpty(hisPoint.DeCode)) {
                        continue;
                    }
                    addSeekBarIndicator(i);
                    deductionList.add(hisPoint);

                }

                mMyErrorListView.setErrorList(deductionList);

            });

        }


    }

    /**
     * Returns the point's mixed signal, or null for a null point, which makes BackHandler skip the
     * map and speed update.
     */
    private MixSignal getDifSignal(HisPoint data) {
        if (data == null) {
            return null;
        }
        return data.mixSignal;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearSrc();
    }

    /**
     * The interrupt only wakes the playback thread from Thread.sleep; the thread then exits by
     * seeing _exit. Finishing the activity follows.
     */
    private void clearSrc() {
        IsBacking = false;
        _exit = true;
        try {
            if (BackingThread != null) {
                BackingThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((Activity) mContext).finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Every key press, not only Back, stops playback and closes the screen. Returning true
        // keeps the key from any further handling.
        clearSrc();
        return true;
    }


    private void addSeekBarIndicator(int errorPosition) {
        ImageView iv = new ImageView(mContext);
        iv.setBackgroundResource(R.drawable.bg_oval_ffba3d);
        //设置居中
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.CENTER_VERTICAL;
        // The marker's x is width × index / DataCount in integer maths, then offset by 25 px. With
        // a width of 1000, index 250 and 1000 points, x is 250 and the marker is placed at 275.
        int x = mSeekbarContainer.getWidth() * errorPosition / DataCount;
        iv.setX(x + 25);
        mSeekbarContainer.addView(iv, flp);
    }


    /**
     * The finished thread has already left its loop, so dropping the reference lets the next play
     * tap create a new thread that starts from index 0.
     */
    private void endPlay() {
        IsBacking = false;
        BackCount = 0;
        BackingThread = null;
        Back_progress.setProgress(0);
        start_back.setBackgroundResource(R.mipmap.ic_ting_play_pressed);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_back:

                // The thread is created only on the first play tap after start or after endPlay.
                // Pause and resume just flip IsBacking while the same thread keeps running.
                if (BackingThread == null) {
                    BackingThread = new Thread(BackingRunnable);
                    BackingThread.start();
                }
                IsBacking = !IsBacking;
                if (IsBacking) {
                    start_back.setBackgroundResource(R.mipmap.ic_ting_pause_pressed);
                } else {
                    start_back.setBackgroundResource(R.mipmap.ic_ting_play_pressed);
                }
                break;
            case R.id.back_imgFD:
                // Zoom in, zoom out and re-centre act only while playback is running.
                if (IsBacking) {
                    my_view.zoom(true);
                }
                break;
            case R.id.back_imgJX:
                if (IsBacking) {
                    my_view.zoom(false);
                }
                break;
            case R.id.start_rushKJ:

                // Each tap alternates the interval between 200 ms and 50 ms and sets the label
                // text to match.
                if (BackSpeed == 200) {
                    BackSpeed = 50;
                    start_rushKJ.setText("x1.5");
                } else if (BackSpeed == 50) {
                    BackSpeed = 200;
                    start_rushKJ.setText("x0");
                }
                break;

            case R.id.ll_error_list_btn:


                // _isOpenDeduct records the button's own open/close toggle and picks which drawer
                // call to make.
                if (!_isOpenDeduct) {
                    _isOpenDeduct = true;
                    drawer_layout.openDrawer(id_drawer);
                } else {
                    _isOpenDeduct = false;
                    drawer_layout.closeDrawers();
                }

                if (IsBacking) {
                    my_view.resetPosition();
                }

                break;

            case R.id.centerbtn:
                if (IsBacking) {
                    my_view.resetPosition();
                }
                break;

            case R.id.img_back:
                finish();
                break;
        }

    }

    private void addError(String deductionCode) {

        // Each ';'-separated code becomes its own entry stamped with the current uptime. Given
        // "A;B", the overlay shows "1、A" and "2、B".
        String[] split = deductionCode.split(";");
        if (split == null || split.length == 0) {
            return;
        }

        try {
            for (String s : split) {
                ErrorText errorText = new ErrorText(SystemClock.uptimeMillis(), s);
                // The key is the text plus the timestamp, so the same code at a later time adds a
                // new entry. A repeat within the same millisecond replaces the earlier one.
                errorMap.put(errorText.getKey(), errorText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cancelling the pending check means the clear-out always runs 3000 ms after the latest
        // deduction. By then every entry from that call is older than 2800 ms and is dropped.
        mHandler.removeMessages(CHECK_ERROR);
        mHandler.sendEmptyMessageDelayed(CHECK_ERROR, 3000);
        mHandler.sendEmptyMessage(SHOW_ERROR);
    }

    /**
     * What values mHandler handles: END_PLAY comes from the playback thread, while SHOW_ERROR and
     * CHECK_ERROR come from addError.
     */
    private static final int END_PLAY = 2;
    private static final int SHOW_ERROR = 3;
    private static final int CHECK_ERROR = 4;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case END_PLAY:
                    endPlay();
                    break;
                case SHOW_ERROR:
                    showErrorText();
                case CHECK_ERROR:
                    showErrorText();
                    break;
            }
        }
    };

    private void showErrorText() {
        // Rebuilds the overlay from scratch each time. Entries aged 2800 ms or more are skipped
        // and collected, and the rest are numbered from 1 in the map's iteration order.
        ketwoErrorLayout.removeAllViews();
        List expired = new ArrayList();

        try {

            int index = 1;
            for (LuckTrajectoryActivity.ErrorText errorText : errorMap.values()) {
                long timePassed = SystemClock.uptimeMillis() - errorText.time;
                if (timePassed >= 2800) {
                    expired.add(errorText.getKey());
                    continue;
                }


                View rtv = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_ketwo_error_layout, null);
                // The cast requires the root of item_ketwo_error_layout to be a TextView.
                TextView tvErrorInfo = (TextView) rtv;
                tvErrorInfo.setText(index++ + "、" + errorText.text);
                ketwoErrorLayout.addView(rtv);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Removal happens after the loop, so the loop above reads the map before any entry is
            // removed.
            for (Object e : expired) {
                errorMap.remove(e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Kept within 50 to 5000. The logged scale is this value divided by 500, so the default 1000
     * logs as 2.0.
     */
    private float mScaleFactor = 1000;

    public void SetSize(boolean bb) {
        if (bb) {
            // Steps by 200 and then clamps. For example, 4900 + 200 gives 5100, which is clamped
            // to 5000, and 100 − 200 gives −100, which is raised to 50.
            mScaleFactor = mScaleFactor + 200;
        } else {
            mScaleFactor = mScaleFactor - 200;
        }
        mScaleFactor = Math.max(50, Math.min(mScaleFactor, 5000.0f));

        Log.d(TAG, "scale :" + mScaleFactor / 500f);
    }

    @Override
    public void onErrorClicked(HisPoint hisPoint) {

        // Jumps only while playback is running. The point is found with indexOf, so it must be
        // equal to an entry of HisData.
        if (!IsBacking) {
            return;
        }

        int errorPosition = HisData.indexOf(hisPoint);
        if (errorPosition == -1) {
            return;
        }

        synchronized (this) {
            // Starts two points before the deduction so the approach to it is replayed. A
            // deduction at index 1 gives −1, which is raised to 0.
            BackCount = errorPosition - 2;
            if (BackCount < 0) {
                BackCount = 0;
            }
        }
        // The bar is moved to the deduction itself, not to BackCount. Being a call from code, it
        // does not trigger the drag listener.
        Back_progress.setProgress(errorPosition);
        drawer_layout.closeDrawers();

    }

    /**
     * 递归删除文件夹
     */
    public boolean deleteDirectory(String dir) {
        // The trailing separator is added first. The method returns false if the path is missing,
        // is not a directory or cannot be listed. It also returns false at the first child that
        // fails to delete, leaving the remaining children in place. Subdirectories are emptied
        // recursively, and true means the directory itself was deleted.
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
        if ((!dirFile.exists()) || (!dirFile.isDirectory())) {
            return false;
        }
        boolean flag = true;

        File[] files = dirFile.listFiles();
        if (files == null) {
            return false;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                if (files[i] != null) {
                    flag = files[i].delete();
                }
                if (!flag)
                    break;
            } else {
                if (files[i] != null) {
                    flag = deleteDirectory(files[i].getAbsolutePath());
                }
                if (!flag)
                    break;
            }
        }
        if (!flag)
            return false;

        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }


    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // onDown returns true so the detector keeps receiving the gesture and can recognise a
            // double tap, which is only logged.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.d(TAG, "DoubleTapped at: (" + e.getX() + "," + e.getY() + ")");
            return true;
        }

    }

    public class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            // Multiplies the stored factor by the detector's factor for this event, then clamps it
            // to the same 50 to 5000 range as SetSize.
            mScaleFactor *= scaleGestureDetector.getScaleFactor();

            mScaleFactor = Math.max(50, Math.min(mScaleFactor, 5000.0f));
            Log.d(TAG, "mScaleFactor :" + mScaleFactor);
            Log.d(TAG, "scale :" + mScaleFactor / 500f);
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            Log.d(TAG, "scale end");
        }
    }

//侧滑的监听类

    public class MyDrawerListener implements DrawerLayout.DrawerListener {
        /**
         * 侧滑菜单滑动时
         *
         * @param slideOffset 侧滑菜单在原始位置移动了多少偏移量。
         */
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            Log.i(TAG, "onDrawerSlide" + slideOffset);
        }

        /**
         * 抽屉打开
         */
        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            Log.i(TAG, "onDrawerOpened" + drawerView);
            // When the drawer opens, the button shows the checked icon and its text is cleared;
            // onDrawerClosed restores both.
            img_error_list_btn.setBackgroundResource(R.mipmap.icon_luck_deduction_checked);//打开的图标
            error_list_btn.setText("");
        }

        /**
         * 抽屉关闭
         */
        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            Log.i(TAG, "onDrawerClosed" + drawerView);
            img_error_list_btn.setBackgroundResource(R.mipmap.icon_luck_deduction_nomer);//关闭的图标
            error_list_btn.setText("扣分项");
        }

        /**
         * 当抽屉状态改变的时候
         */
        @Override
        public void onDrawerStateChanged(int newState) {

            Log.i(TAG, "onDrawerStateChanged" + newState);
        }
    }

    /**
     * One on-screen deduction line: the uptime when it was added, used for expiry, and its code
     * text.
     */
    public class ErrorText {
        public ErrorText(long time, String text) {
            this.time = time;
            this.text = text;
        }

        public long time;
        public String text;

        public String getKey() {
            // Joins the text and the uptime, so entries differ by time even when they carry the
            // same code.
            return text + time;
        }
    }

}
