/*
 * Shows favourites in four tabbed lists, and runs in one of two modes set by the "flag" extra. In
 * browse mode, tapping an item opens image and video previews, or downloads a file and then opens
 * it. In pick mode, started through the result contract with a recipient's UserInfo, tapping asks
 * for confirmation and returns the message as JSON, which parseResult turns into the value of
 * MessageApi.forward. A long press offers deletion and then refreshes every created tab. Page
 * fragments are kept in an array so that search and refresh can reach them.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.zalvibex.message.Constant;
import com.zalvibex.message.IM;
import com.zalvibex.message.databinding.ActivityFavouriteBinding;
import com.zalvibex.message.databinding.DialogTitleCancelDeleteBinding;
import com.zalvibex.message.databinding.LayoutCustomTabItemBinding;
import com.zalvibex.message.dialog.CustomDialogFragment;
import com.zalvibex.message.dialog.FavouriteSendConfirmDialog;
import com.zalvibex.message.entity.FavouriteBean;
import com.zalvibex.message.fragment.FavouriteListFragment;
import com.zalvibex.message.tools.JsonUtils;
import com.zalvibex.message.tools.MessageApi;
import com.zalvibex.message.tools.OpenFileUtil;
import com.zalvibex.message.tools.ResourceApi;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.tools.ViewUtils;

import io.openim.android.sdk.models.FileElem;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.UserInfo;

import java.io.File;

public class FavouriteActivity extends BaseActivity {
    /**
     * The array length sets the page count and the size of fragments, and each index is passed to
     * FavouriteListFragment.start to choose that page's content.
     */
    private static final String[] titleArr = {"全部", "最近使用", "图片与视频", "文件"};
    private ActivityFavouriteBinding bind;
    /**
     * Filled by createFragment as pages are built, or by restoreFragments for pages restored after
     * recreation, so a slot stays null until its tab has been created.
     */
    private FavouriteListFragment[] fragments = new FavouriteListFragment[titleArr.length];
    private FragmentStateAdapter adapter;
    private CustomDialogFragment deleteFavourite;
    /**
     * true is browse mode, and is also the default when the extra is missing; false is pick mode,
     * set only by the result contract.
     */
    private boolean type;
    /**
     * Set only in pick mode, for display in the send confirmation dialog; both are null in browse
     * mode.
     */
    String face, name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityFavouriteBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        type = getIntent().getBooleanExtra("flag", true);
        name = getIntent().getStringExtra("name");
        face = getIntent().getStringExtra("face");
        initView();
        // Runs after the adapter is attached. Fragments that the FragmentManager recreates do not
        // pass through createFragment, so their click and longClick fields must be set again here
        // or taps on them would do nothing.
        restoreFragments();
    }

    private void restoreFragments() {
        for (Fragment fr : getSupportFragmentManager().getFragments()) {
            String tag = fr.getTag();
            // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which is its
            // position by default, so a tag of "f2" maps to slot 2.
            if (!(fr instanceof FavouriteListFragment) || tag == null || !tag.startsWith("f"))
                continue;
            int position = Integer.parseInt(tag.substring(1));
            // Ignores any tag whose number falls outside the tab range rather than indexing past
            // the array.
            if (position < 0 || position >= fragments.length)
                continue;
            FavouriteListFragment f = (FavouriteListFragment) fr;
            f.click = this::click;
            f.longClick = this::longClick;
            fragments[position] = f;
        }
    }

    private void initView() {
        bind.title.title.setText("收藏");
        bind.title.leftButton.setOnClickListener(v -> finish());
        ViewUtils.showCleanText(bind.search.etSearch, bind.search.ivClear);
        bind.search.etSearch.setHint("请输入搜索内容");
        bind.search.ivSearch.setOnClickListener(v -> {
            String key = bind.search.etSearch.getText().toString();
            // An empty key clears an earlier filter.
            // The search applies only to the tab being shown.
            FavouriteListFragment f = fragments[bind.viewPager.getCurrentItem()];
            // Null when the current page's fragment has not been created yet.
            if (f == null)
                return;
            f.key = key;
            f.update();
        });

        adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                FavouriteListFragment favouriteListFragment = FavouriteListFragment.start(position);
                favouriteListFragment.click = FavouriteActivity.this::click;
                favouriteListFragment.longClick = FavouriteActivity.this::longClick;
                // Overwrites the slot whenever a page is rebuilt, so search and update always
                // reach the live instance.
                fragments[position] = favouriteListFragment;
                return favouriteListFragment;
            }

            @Override
            public int getItemCount() {
                return titleArr.length;
            }
        };

        bind.viewPager.setAdapter(adapter);
        new TabLayoutMediator(bind.tabLayout, bind.viewPager, (tab, position) -> {
            LayoutCustomTabItemBinding item = LayoutCustomTabItemBinding.inflate(LayoutInflater.from(this));
            item.title.setText(titleArr[position]);
            tab.setCustomView(item.getRoot());
        }).attach();

        // One dialog instance is reused; longClick replaces its callBack for each message before
        // showing it.
        deleteFavourite = CustomDialogFragment.getInstance(DialogTitleCancelDeleteBinding.class);
    }

    void click(Message m) {
        if (type) {
            // images and videos open the preview, files are downloaded and then opened
            switch (m.getContentType()) {
                case Constant.MsgType.ImageMessage:
                case Constant.MsgType.VideoMessage:
                    ImagePreviewActivity.start(this, m, false);
                    break;
                case Constant.MsgType.FileMessage:
                    FileElem f = m.getFileElem();
                    // The file name is the last path segment, so "/a/b/doc.pdf" is saved as
                    // IM.CacheDir/doc.pdf. Content types other than image, video and file do
                    // nothing on tap.
                    String[] s = f.getFilePath().split("/");
                    String filename = s[s.length - 1];
                    String p = IM.CacheDir + File.separator + filename;
                    ResourceApi.downloadFile(f, p1 -> {
                        // The callback receives download progress; the file is opened only when
                        // that value reaches 100.
                        if (p1 == 100)
                            OpenFileUtil.openFile(this, p);
                    }, true);
                    break;
            }
        } else {
            // Pick mode shows the recipient's name and face. On confirmation, the message is
            // serialized into the "msg" extra and the activity finishes with RESULT_OK.
            new FavouriteSendConfirmDialog(this, m, name, face, v -> {
                Intent intent = new Intent();
                intent.putExtra("msg", JsonUtils.toString(m));
                setResult(RESULT_OK, intent);
                finish();
            }).show(getSupportFragmentManager());
        }
    }

    void longClick(Message m) {
        // Assigned before show so that the dialog's buttons act on this message.
        deleteFavourite.callBack = cf -> {
            DialogTitleCancelDeleteBinding b = (DialogTitleCancelDeleteBinding) cf.bind;
            b.title.setText("确定删除此收藏吗？");
            b.cancel.setOnClickListener(v -> cf.dismiss());
            b.delete.setOnClickListener(v1 -> {
                FavouriteBean.DataDTO data = (FavouriteBean.DataDTO) m.getExt();
                // With no favourite data attached, the tap does nothing and the dialog stays open,
                // because the method returns before dismiss.
                if (data == null)
                    return;
                // A non-null result counts as success and refreshes every tab, since the deleted
                // item may appear in more than one list, such as the all tab and the files tab.
                IM.callBack.favouriteDelete(data.id, p1 -> {
                    if (p1 != null) {
                        update();
                        Tools.toast("删除成功");
                    } else {
                        Tools.toast("删除失败,请重试");
                    }
                });
                // Dismisses at once, without waiting for the delete result.
                cf.dismiss();
            });
        };
        deleteFavourite.show(getSupportFragmentManager(), "delete");
    }

    void update() {
        for (FavouriteListFragment f :
                fragments) {
            // pages that were never shown have no fragment yet
            if (f != null)
                f.update();
        }
    }

    /**
     * Browse-mode entry; no result is returned.
     */
    public static void start(Context c) {
        Intent i = new Intent(c, FavouriteActivity.class);
        i.putExtra("flag", true);
        c.startActivity(i);
    }

    /**
     * Pick-mode entry. As with any ActivityResult registration, this must be called before the
     * caller reaches STARTED.
     */
    public static ActivityResultLauncher<UserInfo> start(ActivityResultCaller c, ActivityResultCallback<Message> callback) {
        return c.registerForActivityResult(new ActivityResultContract<UserInfo, Message>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, UserInfo input) {
                Intent i = new Intent(context, FavouriteActivity.class);
                i.putExtra("flag", false);
                i.putExtra("face", input.getFaceURL());
                i.putExtra("name", input.getNickname());
                return i;
            }

            @Override
            public Message parseResult(int resultCode, @Nullable Intent intent) {
                // A cancel, or any other non-OK code, hands null to the callback.
                if (resultCode != RESULT_OK)
                    return null;
                // The message is rebuilt from the JSON in the "msg" extra, and the callback
                // receives whatever MessageApi.forward returns for it.
                Message msg = JsonUtils.toObject(intent.getStringExtra("msg"), Message.class);
                return MessageApi.forward(msg);
            }
        }, callback);
    }
}
