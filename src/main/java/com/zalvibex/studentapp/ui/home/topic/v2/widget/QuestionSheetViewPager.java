/*
 * Wraps a ViewPager2 that fills this FrameLayout and pages through a list of UserAnswerCards, one
 * QuestionSheetFragment per card. Each fragment gets its card in the arguments under
 * BaseQuestionSheetFragment.USER_ANSWER_CARD. setupDataWithViewPager installs a fresh adapter and
 * swaps the page-change callback, so it can be called again with a new list. setCurrentItem
 * forwards to the inner pager.
 */
package com.zalvibex.studentapp.ui.home.topic.v2.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvibex.studentapp.entity.question.UserAnswerCard;
import com.zalvibex.studentapp.ui.home.topic.v2.BaseQuestionSheetFragment;
import com.zalvibex.studentapp.ui.home.topic.v2.QuestionSheetFragment;

import java.util.List;

/**
 * 答题页的翻页控件：每张答题卡一页 QuestionSheetFragment（ViewPager2 不能被继承，所以包在 FrameLayout 里）。
 */
public class QuestionSheetViewPager extends FrameLayout {
    private final ViewPager2 viewPager;
    /**
     * Holds the one callback currently registered, kept so that the next setup can unregister it
     * before registering its replacement.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public QuestionSheetViewPager(Context context) {
        this(context, null);
    }

    public QuestionSheetViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 重新绑定答题卡（切换答题/背题模式时也会调用），每张卡片作为参数交给它的页面。
     */
    public void setupDataWithViewPager(FragmentActivity activity, final List<UserAnswerCard> cards,
                                       ViewPager2.OnPageChangeCallback callback) {
        // Unregistering first keeps at most one callback registered. Without it, each re-setup
        // would add another callback, and every page change would be reported several times.
        if (pageChangeCallback != null) viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        viewPager.setAdapter(new FragmentStateAdapter(activity) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = new QuestionSheetFragment();
                Bundle args = new Bundle();
                // The list is captured by reference, so position indexes whatever the list holds
                // when the fragment is created. For a null list, getItemCount reports 0 and no
                // page is requested.
                args.putParcelable(BaseQuestionSheetFragment.USER_ANSWER_CARD, cards.get(position));
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return cards == null ? 0 : cards.size();
            }
        });
        pageChangeCallback = callback;
        // A null callback leaves nothing registered. pageChangeCallback is then null, so the next
        // setup unregisters nothing.
        if (callback != null) viewPager.registerOnPageChangeCallback(callback);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }
}
