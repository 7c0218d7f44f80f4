/*
 * Hosts one OpenIMFragment built from the "type" extra given to start, and places it in the
 * fragment container with a replace transaction during onCreate.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvibex.message.databinding.ActivityMainBinding;
import com.zalvibex.message.fragment.OpenIMFragment;

public class OpenIMActivity extends BaseActivity {

    private ActivityMainBinding bind;
    private Fragment openIMFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityMainBinding.inflate(getLayoutInflater());
        // A missing extra defaults to 0.
        openIMFragment = OpenIMFragment.start(getIntent().getIntExtra("type", 0));
        setContentView(bind.getRoot());
        init();
    }

    void init() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // replace swaps out whatever the container holds, so when onCreate runs again on
        // recreation the new fragment takes the place of any restored one instead of stacking on
        // it.
        transaction.replace(bind.fragmentContainerView.getId(), openIMFragment).commit();
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, OpenIMActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
