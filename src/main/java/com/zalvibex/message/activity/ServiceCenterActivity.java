/*
 * Shows a customer-service screen with a chat-style list, a call button, a button that opens the
 * chat, and a text box whose sends are added to the list. The view model is fetched and
 * initialised before the layout is inflated, and init then wires every listener.
 * Question-and-answer data arrives asynchronously from IM.callBack.getQA as JSON, is converted
 * into a map of lists of ServiceCenterQABean, and is handed to the adapter.
 */
package com.zalvibex.message.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvibex.message.AndroidBug5497Workaroundss;
import com.zalvibex.message.IM;
import com.zalvibex.message.adapter.ServiceCenterAdapter;
import com.zalvibex.message.databinding.ActivityServiceCenterBinding;
import com.zalvibex.message.entity.ServiceCenterQABean;
import com.zalvibex.message.tools.Tools;
import com.zalvibex.message.vm.ServiceCenterVM;

import java.util.List;
import java.util.Map;

public class ServiceCenterActivity extends BaseActivity {
    private ActivityServiceCenterBinding bind;
    private ServiceCenterAdapter adapter;

    //vm
    private ServiceCenterVM model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider scopes the view model to this activity, and init is called on every
        // onCreate, including after recreation.
        model = new ViewModelProvider(this).get(ServiceCenterVM.class);
        model.init();

        bind = ActivityServiceCenterBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        AndroidBug5497Workaroundss.assistActivity(this);

        init();
    }

    void init() {
        bind.layoutTitle.leftButton.setOnClickListener(v -> finish());
        bind.layoutTitle.title.setText("客服中心");

        // The adapter is also given the RecyclerView it is attached to on the next line.
        adapter = new ServiceCenterAdapter(this, bind.recycler);
        bind.recycler.setAdapter(adapter);
        bind.recycler.setLayoutManager(new LinearLayoutManager(this));

        bind.callPhone.setOnClickListener(v -> {
            Tools.callPhone(ServiceCenterActivity.this, "000-00000000");
        });

        bind.message.setOnClickListener(v -> {
            adapter.addMsg("您好，请问有什么能帮到您？", true);
            bind.group1.setVisibility(View.GONE);
        });

        bind.sendMessage.setOnClickListener(v -> {
            String content = bind.editMessage.getText().toString();
            // Only a truly empty field is ignored; text of spaces alone is still sent, because
            // nothing trims it.
            if (content.isEmpty()) {
                return;
            }
            adapter.addSelfMsg(content);
            // The field is cleared only after the message has been added, so the text is read
            // before it is reset.
            bind.editMessage.setText("");
        });

        // Without a registered callback no Q&A is requested, and the adapter keeps whatever it
        // started with; an empty or null reply is likewise skipped.
        if (IM.callBack != null) {
            IM.callBack.getQA(qa -> {
                if (!TextUtils.isEmpty(qa)) {
                    Map<String, List<ServiceCenterQABean>> map = ServiceCenterQABean.convertJson(qa);
                    adapter.setData(map);
                }
            });
        }
    }

    /**
     * Starts the activity with no extras, since onCreate reads none.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ServiceCenterActivity.class);
        context.startActivity(starter);
    }
}
