/*
 * Runs one chat screen: it builds the conversation view, wires the input bar (text, voice, camera,
 * gallery, file, favourites) and hands each outgoing message to MessageVM.sendMessage.
 * Conversation state lives in the view model, which is initialised from the launching intent in
 * onCreate and again in onNewIntent. LiveData observers push the title, mute, group and private
 * flags and the message list back into the views, while one-off events arrive through listen.
 * Camera capture paths are held in photoUrl and videoUrl between launching a capture and reading
 * its result, and they survive recreation through the saved-instance bundle. The static start
 * helpers record the open conversation id in PublicData, and onDestroy clears it.
 */
package com.zalvibex.message.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.adapter.MessageAdapter;
import com.zalvibex.message.databinding.ActivityMessageBinding;
import com.zalvibex.message.databinding.DialogPrivateTipsBinding;
import com.zalvibex.message.dialog.AudioPopup;
import com.zalvibex.message.dialog.CustomDialogFragment;
import com.zalvibex.message.entity.ConversationExBean;
import com.zalvibex.message.entity.GroupMembersExBean;
import com.zalvibex.message.store.PublicData;
import com.zalvibex.message.tools.ConversationApi;
import com.zalvibex.message.tools.IMLog;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.tools.ResourceApi;
import com.zalvibex.message.tools.Time;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.ViewUtils;
import com.zalvibex.message.tools.picture.PictureUtils;
import com.zalvibex.message.vm.MessageVM;

import io.openim.android.sdk.models.GroupInfo;
import io.openim.android.sdk.models.GroupMembersInfo;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chat screen for either a single-user or a group conversation, chosen by the "conversationType"
 * extra.
 */
public class MessageActivity extends BaseActivity {
    private ActivityMessageBinding bind;
    private static final String TAG = "MessageActivity";
    private InputMethodManager imm;
    private MessageAdapter adapter;
    private MessageVM model;
    /**
     * Last keyboard visibility reported by Tools.isShowIME, so the more-panel is hidden only when
     * the keyboard goes from hidden to shown.
     */
    private boolean showIMM = false;
    /**
     * True while the trimmed input is empty. It decides whether the send button toggles the
     * more-panel or sends the typed text.
     */
    private boolean moreFlag = true;
    private ActivityResultLauncher<String> photoLauncher;
    private ActivityResultLauncher<String> makeVideo;
    private ActivityResultLauncher<UserInfo> favouriteLauncher;
    private ActivityResultLauncher<Void> fileLauncher;
    private ActivityResultLauncher<Void> localFileLauncher;
    private View.OnTouchListener audioListen;
    /**
     * Path created before the camera launches and read again in the result callback. It is saved
     * in the instance state because the activity can be recreated while the camera is in front.
     */
    private String photoUrl;
    private String videoUrl;
    private CustomDialogFragment destroyMessageDialog;
    /**
     * Original audio-button label, captured the first time mute replaces it and restored when mute
     * ends. It stays null until the first mute.
     */
    private CharSequence audioLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture paths before initView registers the launchers, so a result
        // delivered after recreation finds its file path.
        if (savedInstanceState != null) {
            photoUrl = savedInstanceState.getString("photoUrl");
            videoUrl = savedInstanceState.getString("videoUrl");
        }
        bind = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        model = new ViewModelProvider(this).get(MessageVM.class);
        // The view model is initialised before initView attaches observers. onNewIntent later
        // re-runs init on the same view model with the new intent.
        model.init(getIntent());
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initView();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoUrl", photoUrl);
        outState.putString("videoUrl", videoUrl);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        model.init(intent);
    }

    /**
     * Dispatches one-off events from the view model and returns false only for codes it does not
     * handle. The payload in obj.second depends on the code: the message type for SendSuccess, an
     * optional toast text for Close, and a group id for JoinGroup_ok.
     */
    boolean listen(Pair<Integer, Object> obj) {
        switch (obj.first) {
            case MessageVM.ScrollDown:
                if (adapter.getItemCount() > 0)
                    bind.recycler.scrollToPosition(adapter.getItemCount() - 1);
                break;
            case MessageVM.LoadError:
                Tools.toast(this, "加载失败，请重试");
                break;
            case MessageVM.SendSuccess:
                // Only a text send clears the input box, so sending a photo or file leaves a typed
                // draft in place.
                if ((int) obj.second == Constant.MsgType.TextMessage) {
                    bind.message.text.setText("");
                }
                bind.recycler.scrollToPosition(adapter.getItemCount() - 1);
                break;
            case MessageVM.Close:
                if (obj.second != null) Tools.toast((String) obj.second);
                finish();
                break;
            case MessageVM.JoinGroup_ok:
                // Opens a chat for the group just joined, passing 2 as the session type.
                start(this, (String) obj.second, 2);
                break;
            case MessageVM.ShowGroupNotification:
                showGroupNotification();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Registers every activity-result launcher here, while called from onCreate, because AndroidX
     * requires launchers to be registered before the activity is started.
     */
    void initView() {
        setTitle();
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        bind.layoutTitle.rightButton.setImageResource(R.mipmap.icon_title_more);
        bind.layoutTitle.rightButton.setOnClickListener(v -> {
            // A single chat opens the peer's profile using model.uid. Any other conversation type
            // opens the group info for model.gid.
            if (model.conversationType == Constant.SessionType.single) {
                UserInfoActivity.start(this, model.uid, true);
            } else {
                GroupInfoActivity.start(this, model.gid);
            }
        });
        // Only the result code comes back, so the image is sent only if the file at photoUrl
        // actually exists. Otherwise the case is just logged.
        photoLauncher = ResourceApi.makePhoto(this, r -> {
            if (r == RESULT_OK) {
                File file = new File(photoUrl);
                if (file.exists()) {
                    Message message = MessageApi.generateImageMsg(photoUrl);
                    model.sendMessage(message);
                } else {
                    IMLog.e("文件不存在");
                }
            }
        });
        makeVideo = ResourceApi.makeVideo(this, r -> {
            if (r == RESULT_OK) {
                File file = new File(videoUrl);
                if (file.exists()) {
                    // The video builder takes a callback, so model::sendMessage receives the
                    // finished message instead of a return value.
                    MessageApi.generateVideoMsg(file, model::sendMessage);
                } else {
                    Tools.toast("文件不存在");
                }
            }
        });

        // A null intent means nothing was chosen. A content Uri in getData is sent as a file;
        // otherwise the "msg" extra carries a serialized Message, which is parsed and re-sent
        // through MessageApi.forward.
        fileLauncher = FileSelectActivity.start(this, intent -> {
            if (intent == null) {
                return;
            }
            if (intent.getData() != null) {
                ResourceApi.initFile(intent.getData(), model::sendMessage);
            } else {
                Message message = JsonUtils.toObject(intent.getStringExtra("msg"), Message.class);
                model.sendMessage(MessageApi.forward(message));
            }
        });
        // System file picker, used by the file button when private mode is off; a null Uri means
        // the pick was cancelled.
        localFileLauncher = ResourceApi.selectFile(this, r -> {
            if (r == null) {
                return;
            }
            ResourceApi.initFile(r, model::sendMessage);
        });
        favouriteLauncher = FavouriteActivity.start(this, favourite -> {
            if (favourite == null) {
                return;
            }
            model.sendMessage(favourite);
        });

        model.title.observe(this, s -> bind.layoutTitle.title.setText(s));
        // Any mute change re-runs contentStatus, which reads the current value itself rather than
        // using the emitted one.
        model.isMute.observe(this, aBoolean -> contentStatus());
        // Only hides the call button for groups; a false value leaves its visibility unchanged.
        model.isGroup.observe(this, aBoolean -> {
            if (aBoolean) {
                bind.message.callPhone.setVisibility(View.GONE);
            }
        });
        destroyMessageDialog = CustomDialogFragment.getInstance(DialogPrivateTipsBinding.class);
        // Fills the dialog once its view binding exists: the tip text gets the theme colour on a
        // fixed character range, and the open button goes to PrivateActivity and dismisses the
        // dialog.
        destroyMessageDialog.callBack = ins -> {
            DialogPrivateTipsBinding bind = (DialogPrivateTipsBinding) ins.bind;
            SpannableString string = new SpannableString("开启后，密聊消息记录将在已读后自动销毁，无需手动删除。【密聊设置-密聊消息粉碎】");
            int color = getResources().getColor(R.color.openim_color);
            ViewUtils.setTextColor(string, color, 33, 39);
            bind.title.setText(string);
            bind.open.setOnClickListener(v -> {
                PrivateActivity.start(this);
                ins.dismiss();
            });
        };
        // Private chats set FLAG_SECURE, which blocks screenshots and screen recording of this
        // window. The conversation extras are looked up with the single-chat id built from
        // model.uid.
        model.isPrivate.observe(this, aBoolean -> {
            if (aBoolean) {
                String id = ConversationApi.getConversationId(model.uid, Constant.SessionType.single);
                ConversationExBean bean = ConversationApi.getConversationExBean(id);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                if (PublicData.Ins().getPrivateModel()) {
                    bind.layoutTitle.title.setCompoundDrawablePadding(20);
                    Drawable drawable = getDrawable(R.mipmap.icon_private_flage);
                    bind.layoutTitle.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    // Option 0 of the conversation extras records that the tip banner was
                    // dismissed. Tapping the banner stores it, so the banner stays hidden on later
                    // visits.
                    if (!bean.getOpt(0)) {
                        bind.privateTips.setVisibility(View.VISIBLE);
                        bind.privateTips.setOnClickListener(v -> {
                            bind.privateTips.setVisibility(View.GONE);
                            bean.setOpt(0, true);
                            ConversationApi.setConversationExBean(id, bean);
                        });
                    } else {
                        bind.privateTips.setVisibility(View.GONE);
                    }
                    // The destroy-message dialog is shown at most once overall, because the
                    // PublicData flag is set right after showing it.
                    if (!PublicData.Ins().getShowDestroyMsg()) {
                        destroyMessageDialog.show(getSupportFragmentManager(), "private");
                        PublicData.Ins().setShowDestroyMsg(true);
                    }
                } else {
                    // Outside private mode the favourites entry and the tip banner are hidden even
                    // in a private chat.
                    bind.message.favourite.setVisibility(View.GONE);
                    bind.privateTips.setVisibility(View.GONE);
                }
            } else {
                // Clears the secure flag so that a non-private conversation delivered through
                // onNewIntent is not left blocked from screenshots.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                bind.privateTips.setVisibility(View.GONE);
                bind.message.favourite.setVisibility(View.GONE);
            }
        });

        adapter = new MessageAdapter(this);
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));
        bind.recycler.setAdapter(adapter);
        // Makes item-change animations instantaneous, so updated messages are redrawn without a
        // crossfade.
        bind.recycler.getItemAnimator().setChangeDuration(0);
        bind.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Paging runs only once scrolling has stopped. Dragging and settling set this false,
            // and idle sets it back to true.
            private boolean isLoad = true;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isLoad = true;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isLoad = false;
                        break;
                }
                if (!isLoad) return;

                // Reaching the top loads older history and reaching the bottom asks for newer
                // messages. When the whole list fits on screen, both calls run on the same idle
                // event.
                if (!recyclerView.canScrollVertically(-1)) { // 滑到顶
                    model.historyMessage();
                }
                if (!recyclerView.canScrollVertically(1)) { // 滑到底
                    model.newMessage();
                }
            }
        });
        // Touching the list closes the more-panel and the keyboard.
        bind.recycler.motionEventResult = event -> {
            bind.message.layoutMore.setVisibility(View.GONE);
            showKeyboard(false);
        };
        // Each emission hands the adapter the whole current list.
        model.msgList.observe(this, messages -> adapter.setData(messages));

        model.getNotify(this, this::listen);

        // Runs last because the input handlers use the adapter and launchers created above.
        initSendMsg();
    }

    void initSendMsg() {
        // The selected state means voice mode; contentStatus swaps the text box and the
        // hold-to-talk button to match.
        bind.message.selectTextAudio.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            contentStatus();
        });
        // One button does two jobs. With empty input it toggles the more-panel; with text it
        // sends. Opening the panel hides the keyboard and requests a scroll after 300 ms, once the
        // panel has been laid out.
        bind.message.sendMessage.setOnClickListener(v -> {
            if (moreFlag) {
                if (bind.message.layoutMore.getVisibility() == View.VISIBLE) {
                    bind.message.layoutMore.setVisibility(View.GONE);
                    return;
                }
                bind.message.layoutMore.setVisibility(View.VISIBLE);
                bind.message.layoutMore.postDelayed(() -> {
                    model.addNotify(MessageVM.ScrollDown);
                }, 300);
                showKeyboard(false);
            } else {
                // The untrimmed text is sent. The box is cleared only later, when listen receives
                // SendSuccess for a text message.
                Message message = MessageApi.generateTextMsg(bind.message.text.getText().toString());
                model.sendMessage(message);
            }
        });
        bind.message.text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty: "  " trims to length 0, so the button
                // switches back to the more icon.
                showMore(s.toString().trim().length() == 0);
            }
        });
        bind.message.text.setOnClickListener(v -> {
            // The 300 ms delay lets the keyboard open before scrolling to the last message.
            bind.message.text.postDelayed(() -> {
                model.addNotify(MessageVM.ScrollDown);
            }, 300);
        });
        bind.message.text.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                bind.message.text.postDelayed(() -> {
                    model.addNotify(MessageVM.ScrollDown);
                }, 300);
            }
        });
        // Press-and-hold voice recorder. Without the RECORD_AUDIO permission it asks for it and
        // consumes the touch without recording. It always returns true so it keeps receiving the
        // rest of the gesture.
        audioListen = new View.OnTouchListener() {
            AudioPopup popup = new AudioPopup(MessageActivity.this);
            boolean cancel = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!XXPermissions.isGranted(MessageActivity.this, Manifest.permission.RECORD_AUDIO)) {
                    XXPermissions.with(MessageActivity.this).permission(Manifest.permission.RECORD_AUDIO).request(null);
                    return true;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Calls adapter.onDestroy before the recording popup appears.
                        adapter.onDestroy();
                        popup.show(v);
                        break;
                    case MotionEvent.ACTION_UP:
                        // stop returns the recorded message. It is sent only when the gesture
                        // ended without the cancel flag and a message was produced.
                        Message msg = popup.stop(cancel);
                        if (!cancel && msg != null) {
                            model.sendMessage(msg);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        popup.stop(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float y = event.getY();
                        // getY is relative to the button, so sliding more than 50 px above its top
                        // edge cancels. For example, y = -60 marks cancel, and sliding back to y =
                        // -20 clears it.
                        cancel = y < -50;
                        popup.changeStatus(y < -50);
                        break;
                }
                return true;
            }
        };
        bind.message.audio.setOnTouchListener(audioListen);

        // The callback's data flag is true when the keyboard is showing. The panel is closed only
        // on the hidden-to-shown change.
        Tools.isShowIME(bind.message.text, (sender, data) -> {
            if (data && !showIMM) {
                showIMM = true;
                bind.message.layoutMore.setVisibility(View.GONE);
            }
            showIMM = data;
        });
        // With camera permission it creates a target file and launches recording, and a null path
        // aborts with a toast. Otherwise it requests permission; onGranted is empty, so the user
        // taps again. On a permanent denial it opens the permission settings screen.
        bind.message.makeVideo.setOnClickListener(v -> {
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                videoUrl = ResourceApi.createVideoFile();
                if (videoUrl == null) {
                    Tools.toast("不能打开相机,请重试");
                    return;
                }
                makeVideo.launch(videoUrl);
            } else {
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {

                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                if (doNotAskAgain) {
                                    XXPermissions.startPermissionActivity(MessageActivity.this, permissions);
                                }
                            }
                        });
            }
        });
        bind.message.callPhone.setOnClickListener(v -> {
            // Calling needs a loaded peer profile with a non-empty phone number.
            if (model.userInfo == null || TextUtils.isEmpty(model.userInfo.getPhoneNumber())) {
                Tools.toast("手机号码为空");
                return;
            }
            Tools.callPhone(this, model.userInfo.getPhoneNumber());
        });

        // Same permission flow as video capture, but for a still photo stored at photoUrl.
        bind.message.selectPhoto.setOnClickListener(v -> {
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                photoUrl = ResourceApi.createPhotoFile();
                if (photoUrl == null) {
                    Tools.toast("不能打开相机,请重试");
                    return;
                }
                photoLauncher.launch(photoUrl);
            } else {
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {

                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                if (doNotAskAgain) {
                                    XXPermissions.startPermissionActivity(MessageActivity.this, permissions);
                                }
                            }
                        });
            }
        });

        bind.message.selectImage.setOnClickListener(v -> {
            String[] permission;
            // Android 13 and later use the granular media permissions, including partial visual
            // access. Older versions use the external storage permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permission = new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                };
            } else {
                permission = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
            }

            if (XXPermissions.isGranted(this, permission)) {
                Log.i(TAG, "isGranted: " + Arrays.toString(permission) + " 已获取");
                // Each picked item is sent as its own message. A duration of 0 is treated as an
                // image and any other duration as a video.
                PictureUtils.createImageVideo(this, false, new ArrayList<>(), list -> {
                    if (list == null || list.size() == 0) {
                        Tools.toast("未选择或无数据~");
                        return;
                    }
                    for (LocalMedia media : list) {
                        if (media == null) continue;
                        Uri uri = Uri.parse(media.getPath());
                        if (media.getDuration() == 0) {
                            Uri.parse(media.getPath());
                            MessageApi.generateImageMsg(uri, media.getMimeType(), model::sendMessage);
                        } else {
                            MessageApi.generateVideoMsg(uri, model::sendMessage);
                        }
                    }
                });
            } else {
                XXPermissions.with(this)
                        .permission(permission)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                Log.i(TAG, "onGranted: " + Arrays.toString(permissions.toArray()));
                                // Once permission is granted, the picker opens straight away with
                                // the same per-item handling as the granted branch above.
                                PictureUtils.createImageVideo(MessageActivity.this, false, new ArrayList<>(), list -> {
                                    if (list == null || list.size() == 0) {
                                        Tools.toast("未选择或无数据~");
                                        return;
                                    }
                                    for (LocalMedia media : list) {
                                        if (media == null) continue;
                                        Uri uri = Uri.parse(media.getPath());
                                        if (media.getDuration() == 0) {
                                            Uri.parse(media.getPath());
                                            MessageApi.generateImageMsg(uri, media.getMimeType(), message -> model.sendMessage(message));
                                        } else {
                                            MessageApi.generateVideoMsg(uri, message -> model.sendMessage(message));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                Log.i(TAG, "onDenied: " + Arrays.toString(permissions.toArray()));
                                // Any denial shows a toast. A permanent denial also opens the
                                // settings screen.
                                Tools.toast(MessageActivity.this, "无法发送消息，无储存权限,请启用后重试~");
                                if (doNotAskAgain) {
                                    XXPermissions.startPermissionActivity(MessageActivity.this, permissions);
                                }
                            }
                        });
            }
        });
        bind.message.file.setOnClickListener(v -> {
            // Private mode uses the in-app file selector, which can also return a forwarded
            // message. Otherwise the system picker is used.
            if (PublicData.Ins().getPrivateModel()) {
                fileLauncher.launch(null);
            } else {
                localFileLauncher.launch(null);
            }
        });
        bind.message.favourite.setOnClickListener(v -> {
            // Favourites need the peer profile, which is passed to the favourites screen.
            if (model.userInfo == null) return;
            favouriteLauncher.launch(model.userInfo);
        });
        bind.message.mute.setOnClickListener(v -> {
        });
    }

    /**
     * The flag is true when the input is empty. Switching to send mode also hides the more-panel.
     */
    void showMore(boolean flag) {
        moreFlag = flag;
        if (moreFlag) {
            bind.message.sendMessage.setImageResource(R.mipmap.icon_message_more);
        } else {
            bind.message.sendMessage.setImageResource(R.mipmap.icon_message_more_2);
            bind.message.layoutMore.setVisibility(View.GONE);
        }
    }

    /**
     * Mute takes priority over the text/voice choice. Its branch reuses the audio button as a grey
     * notice, hides the text box and shows the mute view.
     */
    void contentStatus() {
        if (Boolean.TRUE.equals(model.isMute.getValue())) {
            // The label is captured only once, so a repeated mute cannot overwrite it with the
            // mute text.
            if (audioLabel == null) audioLabel = bind.message.audio.getText();
            bind.message.audio.setText("全员禁言中");
            bind.message.audio.setTextColor(Color.parseColor("#707070"));
            bind.message.audio.setVisibility(View.VISIBLE);
            bind.message.text.setVisibility(View.GONE);
            bind.message.mute.setVisibility(View.VISIBLE);
        } else {
            bind.message.mute.setVisibility(View.GONE);
            // When not muted, the toggle's selected state picks text mode or voice mode, and the
            // saved label and dark text colour are restored.
            if (!bind.message.selectTextAudio.isSelected()) {
                bind.message.selectTextAudio.setImageResource(R.mipmap.icon_send_message_audio);
                bind.message.audio.setVisibility(View.GONE);
                bind.message.text.setVisibility(View.VISIBLE);
            } else {
                bind.message.selectTextAudio.setImageResource(R.mipmap.icon_message_text);
                if (audioLabel != null) bind.message.audio.setText(audioLabel);
                bind.message.audio.setTextColor(Color.parseColor("#333333"));
                bind.message.audio.setVisibility(View.VISIBLE);
                bind.message.text.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True shows the soft keyboard for the input box; false hides it using the box's window token.
     */
    void showKeyboard(boolean flag) {
        if (flag) {
            imm.showSoftInput(bind.message.text, 0);
        } else {
            imm.hideSoftInputFromWindow(bind.message.text.getWindowToken(), 0);
        }
    }

    /**
     * Shows the group announcement banner once per update. It skips a blank announcement, one
     * already seen (stored time at or after the update time), and one the current member posted.
     * Example: stored 1000 and updated 1200 shows it and stores 1200; the next check sees 1200 >=
     * 1200 and skips.
     */
    void showGroupNotification() {
        GroupMembersInfo info = model.myGroupInfo;
        GroupMembersInfo notifyInfo = model.notifyInfo;
        GroupInfo groupInfo = model.groupInfo;
        if (info == null || groupInfo == null) return;
        GroupMembersExBean bean = GroupMembersExBean.getBean(info);
        String str = groupInfo.getNotification();
        if (str == null || str.trim().isEmpty() ||
                (bean.notificationTime >= groupInfo.getNotificationUpdateTime())
                || (notifyInfo != null && info.getUserID().equals(notifyInfo.getUserID()))) {
            return; // 群公告为空、不是最新的或是自己发布的
        }
        // Marks this announcement as seen. The bean is persisted through the view model at the end
        // of the method.
        bean.notificationTime = groupInfo.getNotificationUpdateTime();
        bind.layoutNotification.notificationClose.setOnClickListener(v -> {
            bind.layoutNotification.getRoot().setVisibility(View.GONE);
        });
        bind.layoutNotification.notificationContent.setText(str);
        // The update time is multiplied by 1000, so it is treated as seconds and converted to
        // milliseconds for formatting.
        String date = Time.getDate(groupInfo.getNotificationUpdateTime() * 1000L, "yyyy-MM-dd HH:mm");
        // Without the poster's member info, the raw poster user id is shown instead of a nickname.
        if (notifyInfo == null) {
            bind.layoutNotification.notificationInfo.setText(groupInfo.getNotificationUserID() + "    " + date);
        } else {
            bind.layoutNotification.notificationInfo.setText(notifyInfo.getNickname() + "    " + date);
        }
        bind.layoutNotification.getRoot().setVisibility(View.VISIBLE);
        model.setGroupMemberInfo(JsonUtils.toString(bean));
    }

    @Override
    protected void onDestroy() {
        // Clears the open-conversation id that the start helpers record in PublicData.
        adapter.onDestroy();
        PublicData.Ins().setMessageUid(null);
        super.onDestroy();
    }

    /**
     * Pulls the title bar up by the system status bar height, which is looked up by resource name
     * on the android package.
     */
    void setTitle() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        ConstraintLayout layout = bind.getRoot().findViewById(R.id.layout_title);
        ConstraintLayout.LayoutParams b = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
        b.topMargin -= getResources().getDimensionPixelSize(resourceId);
        layout.setLayoutParams(b);
    }

    /**
     * Records the conversation id in PublicData before launching, and passes the id and type as
     * the "id" and "conversationType" extras.
     */
    public static void start(Context context, String uid, int sessionType) {
        PublicData.Ins().setMessageUid(uid);
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("id", uid);
        intent.putExtra("conversationType", sessionType);
        context.startActivity(intent);
    }

    /**
     * Works out the conversation id from a message. In a single chat it is the other party: the
     * receiver when the current user sent it, otherwise the sender. A group uses its group id. The
     * message itself goes in the "msg" extra as JSON.
     */
    public static void start(Context context, Message message) {
        Intent intent = new Intent(context, MessageActivity.class);
        String id;
        String uid = PublicData.Ins().getMyUid();
        if (message.getSessionType() == Constant.SessionType.single) {
            if (uid.equals(message.getSendID())) {// 是自己发的
                id = message.getRecvID();
            } else {
                id = message.getSendID();
            }
        } else {
            id = message.getGroupID();
        }
        PublicData.Ins().setMessageUid(id);
        intent.putExtra("id", id);
        intent.putExtra("conversationType", message.getSessionType());
        intent.putExtra("msg", JsonUtils.toString(message));
        context.startActivity(intent);
    }

    /**
     * Builds the same extras as start without launching anything and without updating PublicData.
     */
    public static Intent getIntent(Context context, String id, int sessionType, Message message) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("conversationType", sessionType);
        intent.putExtra("msg", JsonUtils.toString(message));
        return intent;
    }
}
