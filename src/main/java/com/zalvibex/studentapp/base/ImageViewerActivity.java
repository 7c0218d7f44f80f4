/*
 * Shows a list of image paths in a portrait, swipeable pager, starting at a given index and titled
 * "current/total". start packs the list, the index and a delete flag into extras whose keys come
 * from the class's string form. On back, if the delete flag was set, the adapter's current list is
 * returned so the caller can see which images remain.
 */
package com.zalvibex.studentapp.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.ImageViewAdapter;
import com.zalvibex.widget.AppTitleBar;

import java.util.ArrayList;

public class ImageViewerActivity extends BaseActivity  {

    public final static int REQUEST_VIEWER = 10056;
    @BindView(R.id.viewpager)ViewPager2 viewpager;
    @BindView(R.id.includeNotData) LinearLayout llNotData;
    TextView title;

    boolean isDelete;


    /**
     * The keys are the class's toString() plus "1" or "2". Concatenating the Class object gives
     * the same string, so the keys used here and in initUi match.
     */
    public static void start(Activity activity, ArrayList<String> list, int index,boolean isDelete,int requestCode){
        Intent intent = new Intent(activity,ImageViewerActivity.class);
        intent.putStringArrayListExtra(ImageViewerActivity.class.toString(),list);
        intent.putExtra(ImageViewerActivity.class.toString()+"1",index);
        intent.putExtra(ImageViewerActivity.class+"2",isDelete);
        activity.startActivityForResult( intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_image_viewer);
        ButterKnife.bind(this);
        setStatusBar(Color.WHITE,true);
        initAppTitleBar();
        initUi();
    }

    ImageViewAdapter mAdapter;

    public void initUi() {

        // Needs the list extra to be present; data.size() below is called on it directly.
        ArrayList<String> data = getIntent().getStringArrayListExtra(ImageViewerActivity.class.toString());
        int index = getIntent().getIntExtra(ImageViewerActivity.class+"1",0);
        isDelete = getIntent().getBooleanExtra(ImageViewerActivity.class+"2",false);

        title  = ((AppTitleBar)findViewById(R.id.appTitleBar)).getTitleTv();
        // The lambda finishes the activity whenever the adapter invokes it.
        mAdapter = new ImageViewAdapter(this,data,(v -> finish()));
        viewpager.setAdapter(mAdapter);
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The title uses one-based numbering against the adapter's current list. For
                // example, position 2 of 5 shows "3/5", and the total follows any removals made in
                // that list.
                title.setText((position+1)+"/"+mAdapter.data.size());
            }
        });
        viewpager.setCurrentItem(index);
        // The title is also set directly here so it shows even when no page-change callback fires
        // for the starting index.
        title.setText((index+1)+"/"+data.size());


    }



    @Override
    public void onBackPressed() {
        if (isDelete) {
            Intent intent = new Intent();
            // Returns result code 1 rather than RESULT_OK, so callers must test for 1. The extra
            // "result" holds the adapter's list as it stands.
            intent.putStringArrayListExtra("result", mAdapter.data);
            setResult(1, intent);
        }
        super.onBackPressed();
    }



}
