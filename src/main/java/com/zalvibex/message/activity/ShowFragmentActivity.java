/*
 * Hosts any Fragment subclass named at launch. start stores the class name in the intent, and
 * onCreate creates that class by reflection and places it into R.id.container.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalvibex.message.R;
import com.zalvibex.message.databinding.ActivityShowFragmentBinding;

public class ShowFragmentActivity<T extends Fragment> extends BaseActivity {

    private ActivityShowFragmentBinding bind;
    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityShowFragmentBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());

        try {
            // The extra key is the class's toString on both the writing and reading side, so the
            // two match while the runtime class is ShowFragmentActivity. Creation needs a public
            // no-argument constructor, and any reflection failure is rethrown unchecked.
            fragment = (Fragment) Class.forName(getIntent().getStringExtra(this.getClass().toString()))
                .newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        if (fragment == null) finish();
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.container, fragment)
            .commit();
    }

    public static <T extends Fragment> void  start(Context ctx, Class<T> cls) {
        Intent starter = new Intent(ctx, ShowFragmentActivity.class);
        starter.putExtra(ShowFragmentActivity.class.toString(), cls.getName());
        ctx.startActivity(starter);
    }
}
