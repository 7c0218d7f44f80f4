/*
 * Hosts either the wrong-question fragment or the saved-question fragment for one subject, chosen
 * by the "type" extra that start writes. onCreate binds the title bar with ButterKnife before
 * initView, because initView takes the title and right-button views from it. switchContent builds
 * a new fragment with the subject as its argument, puts it into fragment_pager, updates the title
 * texts and records the type. The clean button reads that recorded type to call the clear method
 * of the matching fragment.
 */
package com.zalvibex.studentapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.widget.AppTitleBar;

public class ErrorAndSaveQuestionActivity extends BaseActivity {
    public static final int Error = 1;
    public static final int Save = 2;
    public static final String TYPE = "type";

    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;

    TextView tvTitle;
    TextView tvClean;
    ErrorQuestionFragment eqFragment;
    SaveQuestionFragment sqFragment;

    private int type = Error;

    private int subject = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_and_save_question);
        // Binding must run before initView, or appTitleBar would still be null when its title and
        // button are read.
        ButterKnife.bind(this);
        subject = getIntent().getIntExtra("subject", 1);
        // Any value other than Error (1) takes the saved-question branch in switchContent, so both
        // 2 and 5 show saved questions.
        type = getIntent().getIntExtra(TYPE, Error);
        initView();
    }

    private void initView() {
        tvTitle = appTitleBar.getTitleTv();
        tvClean = appTitleBar.getRightBtn1();
        // The branch is chosen from the type at click time, and the null checks cover a fragment
        // of that kind not having been created yet.
        tvClean.setOnClickListener(view -> {
            if (type == Error) {
                if (eqFragment != null)
                    eqFragment.clearErrorQuestion();
            } else {
                if (sqFragment != null)
                    sqFragment.clearSaveQuestion();
            }
        });
        // This must run after tvTitle and tvClean are assigned, because switchContent sets their
        // texts.
        switchContent(type);
        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View view) {
                finish();
            }

            @Override
            public void onClickRightBtn1(View view) {

            }

            @Override
            public void onClickRightBtn2(View view) {

            }

            @Override
            public void onClickTitle(View view) {

            }
        });
    }

    /**
     * A new fragment is made on every call instead of reusing one; the field for the kind not
     * chosen keeps whatever it held before.
     */
    public void switchContent(int type) {
        Bundle bundleArgs = new Bundle();
        bundleArgs.putInt("subject", subject);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        BaseFragment baseFragment = null;
        if (type == Error) {
            eqFragment = new ErrorQuestionFragment();
            eqFragment.setArguments(bundleArgs);
            baseFragment = eqFragment;
            tvTitle.setText(getResources().getString(R.string.my_error_question));
            tvClean.setText(getResources().getString(R.string.my_error_question_clean));

            this.type = type;
        } else {
            sqFragment = new SaveQuestionFragment();
            sqFragment.setArguments(bundleArgs);
            baseFragment = sqFragment;
            tvTitle.setText(getResources().getString(R.string.my_save_question));
            tvClean.setText(getResources().getString(R.string.my_save_question_clean));
            this.type = type;
        }
        // replace removes whatever fragment fragment_pager currently holds, and commit schedules
        // the change rather than applying it at once.
        beginTransaction.replace(R.id.fragment_pager, baseFragment);
        beginTransaction.commit();
    }

    public static void start(Context context, int subject, int type) {
        Intent intent = new Intent(context, ErrorAndSaveQuestionActivity.class);
        intent.putExtra("subject", subject);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

}
