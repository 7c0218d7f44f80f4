/*
 * ViewPager2 adapter that gives each image or video message its own fragment. ImageHolder loads
 * the image and shows the message's sequence number. VideoHolder sets up the player from the local
 * file when it exists and otherwise from the URL with caching on. Item IDs come from each Message
 * object's identity hash, and containsItem scans the current list for the same hash, so
 * FragmentStateAdapter can match existing fragments across setData calls. Each fragment gets its
 * message through a constructor; the no-argument constructors leave msg null, and onViewCreated
 * then returns early.
 */
package com.zalvibex.message.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalvibex.message.Constant;
import com.zalvibex.message.databinding.ItemImagePreviewBinding;
import com.zalvibex.message.databinding.ItemVideoHolderBinding;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.MessageApi;

import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.VideoElem;

import java.io.File;
import java.util.List;

import org.song.videoplayer.PlayListener;
import org.song.videoplayer.QSVideo;

public class ImagePreviewAdapter2 extends FragmentStateAdapter {
    public ImagePreviewAdapter2(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    private List<Message> data;
    public View.OnClickListener singleClick;
    public View.OnLongClickListener doubleClick;


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Message message = data.get(position);
        Fragment fragment=null;
        // Only image and video content types are supported; anything else throws.
        switch (message.getContentType()) {
            case Constant.MsgType.ImageMessage:
                fragment=new ImageHolder(message);
                break;
            case Constant.MsgType.VideoMessage:
                fragment=new VideoHolder(message);
                break;
            default:
                throw new IllegalArgumentException("参数错误");
        }
        return fragment;
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ties the ID to the Message object instead of its position, so a message that moves to a
        // new index keeps its fragment.
        return System.identityHashCode(data.get(position));
    }

    /**
     * Has to agree with getItemId: FragmentStateAdapter asks it which kept fragments still belong
     * to the data. With null data no ID is present.
     */
    @Override
    public boolean containsItem(long itemId) {
        if (data == null) return false;
        for (Message m : data) {
            if (System.identityHashCode(m) == itemId) return true;
        }
        return false;
    }

    public void setData(List<Message> data) {
        this.data = data;
        // Notifying makes the adapter re-check its kept fragments against the new IDs through
        // containsItem.
        notifyDataSetChanged();
    }

    /**
     * Fragment page that plays one video message in the player view.
     */
    public static class VideoHolder extends Fragment {
        private ItemVideoHolderBinding bind;
        private Message msg;

        /**
         * Needed by the fragment framework to recreate the page; a recreated page has no message
         * and its view stays empty.
         */
        public VideoHolder() {
        }

        public VideoHolder(Message msg) {
            this.msg = msg;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            bind = ItemVideoHolderBinding.inflate(inflater, container, false);
            return bind.getRoot();
        }

        /**
         * ViewPager2 caps off-screen pages at the STARTED state, so swiping away pauses the video,
         * and so does leaving the activity.
         */
        @Override
        public void onPause() {
            super.onPause();
            bind.demoVideo.pause();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            if (msg == null) return;
            VideoElem videoElem = msg.getVideoElem();
            File file = new File(videoElem.getVideoPath());
            // Prefers the downloaded file and its snapshot path; otherwise it streams from the URL
            // with the snapshot URL as cover and turns the player's cache on.
            if (file.exists()) {
                bind.demoVideo.setUp(QSVideo.Build(file.getPath())
                        .definition("")
                        .resolution("")
                        .build());
                ImageLoader.load(bind.demoVideo.getCoverImageView(), videoElem.getSnapshotPath());
            } else {
                bind.demoVideo.setUp(QSVideo.Build(videoElem.getVideoUrl())
                        .definition("")
                        .resolution("")
                        .build());
                ImageLoader.load(bind.demoVideo.getCoverImageView(), videoElem.getSnapshotUrl());
                bind.demoVideo.openCache();//缓存
            }
            bind.demoVideo.enterFullMode = 1;
            bind.demoVideo.setUp();
            bind.demoVideo.setPlayListener(new PlayListener() {
                @Override
                public void onStatus(int status) {

                }

                @Override
                public void onMode(int mode) {

                }

                @Override
                public void onEvent(int what, Integer... extra) {

                }
            });
        }
    }

    /**
     * Fragment page that shows one image message with its sequence number.
     */
    public static class ImageHolder extends Fragment {
        private ItemImagePreviewBinding bind;
        private Message msg;


        /**
         * Needed by the fragment framework to recreate the page; a recreated page has no message
         * and shows nothing.
         */
        public ImageHolder() {
        }

        public ImageHolder(Message msg) {
            this.msg = msg;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            bind = ItemImagePreviewBinding.inflate(inflater, container, false);
            return bind.getRoot();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            if (msg == null) return;
            ImageLoader.load(bind.image, MessageApi.getImage(msg));
            bind.text.setText(msg.getSeq() + "");
        }
    }
}
