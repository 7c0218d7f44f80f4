/*
 * Builds its layout through view binding and sets the title bar text from the launching intent. It
 * then gives the intent's serialized icon list to a new IconShorthandMoreAdapter shown as a
 * three-column grid.
 */
package com.zalvibex.studentapp.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvibex.studentapp.adapter.IconShorthandMoreAdapter;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.databinding.ActivityIconShorthandMoreBinding;
import com.zalvibex.studentapp.entity.category.IconInfo;

import java.util.List;

/**
 * 图标速记-某一分类的全部图标（IconCategoryAdapter 传入标题 "title" 和图标列表 "data"）。
 */
public class IconShorthandMoreActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityIconShorthandMoreBinding binding = ActivityIconShorthandMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAppTitleBar();
        binding.appTitleBar.getTitleTv().setText(getIntent().getStringExtra("title"));
        // The cast is unchecked, so a list holding other element types fails only when its items
        // are read, and a missing "data" extra passes null to setList.
        @SuppressWarnings("unchecked")
        List<IconInfo> icons = (List<IconInfo>) getIntent().getSerializableExtra("data");
        IconShorthandMoreAdapter adapter = new IconShorthandMoreAdapter();
        binding.iconshorthandRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        binding.iconshorthandRecyclerview.setAdapter(adapter);
        adapter.setList(icons);
    }
}
