/*
 * Keeps a ControlNotify subscription open from init until onCleared, handing each event to listen.
 */
package com.zalvibex.message.vm;

import com.zalvibex.message.eventbus.ControlNotify;
import com.zalvibex.message.eventbus.EventBus;

import io.reactivex.rxjava3.disposables.Disposable;

public class ConversationVM extends BaseViewModel {
    private Disposable controlDisposable;

    public void init() {
        controlDisposable = EventBus.Listen(ControlNotify.class).subscribe(this::listen);
    }

    void listen(ControlNotify notify) {
    }

    @Override
    protected void onCleared() {
        // The null check lets clearing succeed even if init was never called.
        if (controlDisposable != null)
            controlDisposable.dispose();
        super.onCleared();
    }
}
