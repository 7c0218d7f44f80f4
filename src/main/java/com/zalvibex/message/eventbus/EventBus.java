/*
 * Process-wide publish and subscribe hub: Publish pushes any BaseNotify into one shared subject,
 * and Listen returns only events of one class, delivered on the Android main thread. Subscribers
 * receive only events published after they subscribe.
 */
package com.zalvibex.message.eventbus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public class EventBus {
    private final Subject<Object> subject;

    private EventBus() {
        // Serialized so that Publish can be called from several threads at once while observers
        // still see events one at a time.
        subject = PublishSubject.create().toSerialized();
    }

    private static EventBus eventBus;

    private static EventBus getInstance() {
        if (null == eventBus) {
            synchronized (EventBus.class) {
                if (null == eventBus) {
                    eventBus = new EventBus();
                }
            }
        }
        return eventBus;
    }

    public static <T extends BaseNotify> void Publish(T object) {
        getInstance().subject.onNext(object);
    }

    public static <T extends BaseNotify> Observable<T> Listen(Class<T> eventType) {

        // ofType also lets through subclasses of eventType, and the subscription stays live until
        // it is disposed.
        return getInstance().subject.ofType(eventType).observeOn(AndroidSchedulers.mainThread());

    }
}
