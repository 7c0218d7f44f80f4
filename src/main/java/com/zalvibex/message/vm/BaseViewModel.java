/*
 * Gives each ViewModel a queue of one-off notifications. addNotify appends a (flag, data) pair to
 * one list and republishes it, and getNotify hands the pending pairs to a callback. The same list
 * object is kept and set again each time, so pairs the callback does not consume stay queued and
 * are offered again on the next post.
 */
package com.zalvibex.message.vm;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalvibex.message.tools.Tools;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseViewModel extends ViewModel {
    private MutableLiveData<List<Pair<Integer, Object>>> notify = new MutableLiveData<>();

    /**
     * Both overloads change and republish the list through setValue, which LiveData requires to be
     * called on the main thread.
     */
    public void addNotify(int flag) {
        List<Pair<Integer, Object>> oldData = this.notify.getValue();
        if (oldData == null) {
            oldData = new ArrayList<>();
        }
        oldData.add(Pair.create(flag, null));
        this.notify.setValue(oldData);
    }


    public void addNotify(int flag, Object data) {
        List<Pair<Integer, Object>> oldData = this.notify.getValue();
        if (oldData == null) {
            oldData = new ArrayList<>();
        }
        oldData.add(Pair.create(flag, data));
        this.notify.setValue(oldData);
    }

    public void getNotify(LifecycleOwner owner, Item item) {
        this.notify.observe(owner, data -> {
            if (data == null) return;
            Iterator<Pair<Integer, Object>> iterator = data.listIterator();
            while (iterator.hasNext()) {
                Pair<Integer, Object> next = iterator.next();
                // A callback that returns true consumes the pair and removes it from the queue.
                // Returning false keeps it for the next emission or another observer.
                if (item.op(next)) {
                    iterator.remove();
                }
            }
        });
    }

    public interface Item {
        boolean op(Pair<Integer, Object> item);
    }

    void showToast(String toast) {
        Tools.toast(toast);
    }
}
