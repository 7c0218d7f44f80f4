/*
 * Shows a swipeable series of guide images with a row of indicator dots and a start button.
 * initView inflates the layout and finds the pager, the dots row and the button. setGuideData then
 * builds one image page and one dot per data item and attaches the adapter. It also wires a page
 * listener that moves the dot selection, shows the button only on the last page and forwards each
 * event to the caller's listener. The adapter and the dots both follow mList's indices, so page i
 * is marked by dot i.
 */
package com.zalvibex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalvibex.widget.tools.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GuidePageView extends LinearLayout {
    private static final String TAG = "GuidePageView";
    /**
     * Page views in page order; the adapter serves exactly these, and their count decides which
     * position counts as last.
     */
    private List<ImageView> mList = new ArrayList<ImageView>();
    private Context context;
    private ViewPager viewPager;
    private LinearLayout pointGroup;
    private Button button;
    private MyAdapter adapter;

    public GuidePageView(Context context) {
        super(context);
        initView(context, null);
    }

    public GuidePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GuidePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflated without a parent and then added to this layout, so the pager, button and dots
        // row are looked up inside it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.guide_page_layout, null);
        this.addView(inflate);
        viewPager = (ViewPager) inflate.findViewById(R.id.guide_viewpage);
        button = (Button) inflate.findViewById(R.id.start_use_btn);
        button.setVisibility(GONE);
        pointGroup = (LinearLayout) this.findViewById(R.id.pointgroup);
        // Created here but attached to the pager only in setGuideData, after mList has been
        // filled.
        adapter = new MyAdapter();
    }

    /**
     * 设置指导页图片数据、点点动作、按钮点击
     */
    public void setGuideData(List<?> guideDataList, final ViewPager.OnPageChangeListener pageChangeListener, final ButtonOnClickListener buttonOnClickListener) {
        // Each item is handed to GlideImageLoader unchanged. An empty list leaves the pager with
        // no pages, the dots row with no dots and the button hidden.
        mList = new ArrayList<ImageView>();
        for (int i = 0; i < guideDataList.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            new GlideImageLoader().displayImage(context, guideDataList.get(i), imageView);
            mList.add(imageView);
            ImageView point = new ImageView(context);
            point.setImageResource(R.drawable.shape_point_selector);

            // Dots are point_size square. Every dot after the first gets a point_margin left gap,
            // and only the first starts selected, matching lastPosition's initial 0.
            int size = getResources().getDimensionPixelSize(R.dimen.point_size);
            LayoutParams layoutParams = new LayoutParams(size, size);
            //设置间距
            if (i > 0) {
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.point_margin);
                point.setSelected(false);
            } else {
                point.setSelected(true);
            }
            point.setLayoutParams(layoutParams);
            //添加到线性布局中
            pointGroup.addView(point);
        }
        viewPager.setAdapter(adapter);
        // The first page is never reported as selected, so a single page is also the last page here.
        if (mList.size() == 1) {
            button.setVisibility(VISIBLE);
        }
        // 添加监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The button appears only at the final index: with 3 pages it shows at position 2
                // and hides again when going back to 1.
                if (position + 1 == mList.size()) {
                    button.setVisibility(VISIBLE);
                } else {
                    button.setVisibility(GONE);
                    //消失
                }

                // getCount equals mList.size(), so positions are already in range and the modulo
                // leaves them unchanged. The new dot is selected before the old one is cleared:
                // moving from page 0 to 1 selects dot 1, clears dot 0 and stores 1.
                position = position % mList.size();
                pointGroup.getChildAt(position).setSelected(true);
                pointGroup.getChildAt(lastPosition).setSelected(false);
                lastPosition = position;
                Log.i(TAG, "onPageSelected: " + position + "  size" + mList.size());
                // The caller's listener is told only after the dots and the button are updated,
                // and it gets the same index.
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            // Index of the currently selected dot; it starts at 0 because the first dot is created
            // selected.
            int lastPosition;

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Clicks on the start button are passed to the caller's callback when one was given.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonOnClickListener != null) {
                    buttonOnClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Serves the views in mList directly. instantiateItem adds the stored view to the pager and
     * returns that same view as the page key. isViewFromObject matches it by identity, and
     * destroyItem removes it.
     */
    private class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            position = position % mList.size();
            container.addView(mList.get(position));
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Callback for the start button; it receives the clicked view.
     */
    public interface ButtonOnClickListener {
        void onClick(View v);
    }
}
