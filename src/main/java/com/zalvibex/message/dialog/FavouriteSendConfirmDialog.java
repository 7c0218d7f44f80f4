/*
 * Builds a confirmation dialog that previews one favourited message under a recipient's avatar and
 * name. The constructor creates a CustomDialogFragment for the confirm layout and sets its
 * callBack, so initView runs only once the fragment's view exists and receives the inflated
 * binding. initView chooses a favourite holder by message content type, inserts the holder's item
 * view into the root ConstraintLayout between the header and the two buttons, then fills the
 * avatar and name and wires the buttons. Nothing appears until show is called with a
 * FragmentManager.
 */
package com.zalvibex.message.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.zalvibex.message.Constant;
import com.zalvibex.message.R;
import com.zalvibex.message.databinding.DialogFavouriteSendConfirmBinding;
import com.zalvibex.message.databinding.ItemFavouriteFileBinding;
import com.zalvibex.message.databinding.ItemFavouriteImageBinding;
import com.zalvibex.message.databinding.ItemFavouriteSoundBinding;
import com.zalvibex.message.databinding.ItemFavouriteTextBinding;
import com.zalvibex.message.databinding.ItemFavouriteVideoBinding;
import com.zalvibex.message.tools.ImageLoader;
import com.zalvibex.message.tools.Result;
import com.zalvibex.message.viewholder.FavouriteFileHolder;
import com.zalvibex.message.viewholder.FavouriteHolder;
import com.zalvibex.message.viewholder.FavouriteImageHolder;
import com.zalvibex.message.viewholder.FavouriteSoundHolder;
import com.zalvibex.message.viewholder.FavouriteTextHolder;
import com.zalvibex.message.viewholder.FavouriteVideoHolder;

import io.openim.android.sdk.models.Message;

public class FavouriteSendConfirmDialog {
    private Result<Void> callback;
    private Message msg;
    private FavouriteHolder holder;
    private CustomDialogFragment dialog;
    /**
     * name and face are applied to the header in initView; face is the avatar source passed to
     * ImageLoader.
     */
    String name;
    String face;
    private Context mContext;
    /**
     * Screen density, used to turn dp margins into pixel values for the ConstraintSet.
     */
    private float density;

    public FavouriteSendConfirmDialog(Context context, Message msg, String name, String face, Result<Void> callback) {
        this.msg = msg;
        this.callback = callback;
        dialog = CustomDialogFragment.getInstance(DialogFavouriteSendConfirmBinding.class);
        dialog.callBack = me -> initView((DialogFavouriteSendConfirmBinding) me.bind);
        this.name = name;
        this.face = face;
        mContext = context;
        density = context.getResources().getDisplayMetrics().density;
    }

    void initView(DialogFavouriteSendConfirmBinding bind) {
        ConstraintLayout root = bind.getRoot();
        // Image, sound, video and file content types get matching holders; any other type falls
        // back to the text holder. Every holder is built with a null second argument and filled
        // through setData.
        switch (msg.getContentType()) {
            case Constant.MsgType.ImageMessage: // picture
                FavouriteImageHolder imageHolder = new FavouriteImageHolder(ItemFavouriteImageBinding.inflate(LayoutInflater.from(mContext), null, false), null);
                imageHolder.setData(msg);
                holder = imageHolder;
                break;
            case Constant.MsgType.SoundMessage: // voice
                FavouriteSoundHolder soundHolder = new FavouriteSoundHolder(ItemFavouriteSoundBinding.inflate(LayoutInflater.from(mContext), null, false), null);
                soundHolder.setData(msg);
                holder = soundHolder;
                break;
            case Constant.MsgType.VideoMessage: // video
                FavouriteVideoHolder videoHolder = new FavouriteVideoHolder(ItemFavouriteVideoBinding.inflate(LayoutInflater.from(mContext), null, false), null);
                videoHolder.setData(msg);
                holder = videoHolder;
                break;
            case Constant.MsgType.FileMessage: // file
                FavouriteFileHolder fileHolder = new FavouriteFileHolder(ItemFavouriteFileBinding.inflate(LayoutInflater.from(mContext), null, false), null);
                fileHolder.setData(msg);
                holder = fileHolder;
                break;
            default:
                FavouriteTextHolder textHolder = new FavouriteTextHolder(ItemFavouriteTextBinding.inflate(LayoutInflater.from(mContext), null, false), null);
                textHolder.setData(msg);
                holder = textHolder;
                break;
        }
        // ConstraintSet addresses views only by id, so the freshly inflated item is given a newly
        // generated id before any constraint names it.
        int viewId = View.generateViewId();
        holder.itemView.setId(viewId);
        ConstraintSet set = new ConstraintSet();
        set.clone(root);
        // Margins are dp times density, cast to int: at density 2.0 the 24 dp gap becomes 48 px
        // and the 10 dp side margins 20 px.
        set.connect(viewId, ConstraintSet.TOP, bind.head.getId(), ConstraintSet.BOTTOM, (int) (24 * density));
        set.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, (int) (10 * density));
        set.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, (int) (10 * density));
        set.constrainWidth(viewId, ConstraintSet.MATCH_CONSTRAINT);
        set.constrainHeight(viewId, ConstraintSet.WRAP_CONTENT);
        // Both buttons are re-anchored to the preview's bottom so they stay below it whatever
        // height the chosen holder needs.
        set.connect(bind.cancel.getId(), ConstraintSet.TOP, viewId, ConstraintSet.BOTTOM);
        set.connect(bind.delete.getId(), ConstraintSet.TOP, viewId, ConstraintSet.BOTTOM);
        // The view must be added before applyTo, because the set only applies to children already
        // in root; applyTo also replaces the MATCH_PARENT size given here with the constrained
        // width and wrapped height set above.
        root.addView(holder.itemView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        set.applyTo(root);
        // The cast requires every holder's item root to be a ConstraintLayout.
        ConstraintLayout itemView = (ConstraintLayout) holder.itemView;
        itemView.setBackgroundResource(R.drawable.bg_rectangle_f8f8f8_ra_6);
        // Removing the listeners leaves the preview inert inside the dialog.
        itemView.setOnClickListener(null);
        itemView.setOnLongClickListener(null);

        ImageLoader.load(bind.head, face, R.drawable.user_header);
        bind.name.setText(name);
        // Cancel dismisses the dialog; delete only reports to callback with null and does not
        // dismiss here.
        bind.cancel.setOnClickListener(v -> dialog.dismiss());
        bind.delete.setOnClickListener(v -> {
            if (null != callback) callback.observe(null);
        });
    }

    public void show(FragmentManager fragmentManager) {
        dialog.show(fragmentManager, "favourite_send_confim");
    }
}
