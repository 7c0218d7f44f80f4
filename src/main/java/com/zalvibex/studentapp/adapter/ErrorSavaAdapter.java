/*
 * Supplies a plain BaseAdapter with chapter rows: a 1-based index, the chapter name and its count.
 * getView inflates item_errorsava_layout only when no view is offered for reuse and stores the
 * three TextViews in a Holder set as the view's tag, so later binds read them from the tag instead
 * of searching the layout again.
 */
package com.zalvibex.studentapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.question.ServerErrorCollectionQuestion;

import java.util.ArrayList;
import java.util.List;

public class ErrorSavaAdapter extends BaseAdapter {

    private Context mContext;
    private List<ServerErrorCollectionQuestion.ChaptersBean> chapters;

    /**
     * A null list becomes a new empty ArrayList; otherwise the caller's list is kept by reference,
     * so changes made to it show after notifyDataSetChanged.
     */
    public ErrorSavaAdapter(Context context, List<ServerErrorCollectionQuestion.ChaptersBean> list){
        if(list == null){
            chapters = new ArrayList<>();
        } else {
            chapters = list;
        }
        mContext = context;
    }

    @Override
    public int getCount() {
        return chapters.size();
    }

    @Override
    public ServerErrorCollectionQuestion.ChaptersBean getItem(int position) {
        return chapters.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow order rather than the chapter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if(convertView == null){
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_errorsava_layout,parent,false);
            holder.mTextIndex = (TextView) convertView.findViewById(R.id.textIndex);
            holder.mTitleTv = (TextView) convertView.findViewById(R.id.titleTv);
            holder.mNumTv = (TextView) convertView.findViewById(R.id.numTv);
            convertView.setTag(holder);
        } else {
            holder = (Holder)convertView.getTag();
        }
        ServerErrorCollectionQuestion.ChaptersBean item = chapters.get(position);
        // position is zero-based, so the first row shows "1"; appending "" also turns a null name
        // or count into "null".
        holder.mTextIndex.setText(position + 1 + "");
        holder.mTitleTv.setText(item.name + "");
        holder.mNumTv.setText(item.num + "");
        return convertView;
    }

    /**
     * Caches one row's three TextViews; stored in and read back from the row view's tag.
     */
    public class Holder{

        TextView mTextIndex;
        TextView mTitleTv;
        TextView mNumTv;
    }
}
