package androidx.datastore.rxjava3;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/*
 * Stand-in for androidx.datastore.rxjava3.RxDataStore (datastore-rxjava3, not served here; the
 * served datastore-core has no RxJava side). The current value is read from its file when first
 * asked for; updates run one after another on the store's own thread, each result written back
 * before it is published, and start at once whether or not the caller subscribes. data() is
 * served on that same thread, so it sees every update queued before it.
 */
public class RxDataStore<T> {

    /** How the value is read from and written to its file. */
    public interface Storage<T> {
        T read() throws Exception;

        void write(T value) throws Exception;
    }

    private final Storage<T> storage;
    private final Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RxDataStore");
        t.setDaemon(true);
        return t;
    }));
    private final BehaviorProcessor<T> current = BehaviorProcessor.create();

    public RxDataStore(Storage<T> storage) {
        this.storage = storage;
    }

    private T value() throws Exception {
        if (!current.hasValue()) current.onNext(storage.read());
        return current.getValue();
    }

    public Flowable<T> data() {
        return Single.fromCallable((Callable<T>) this::value).subscribeOn(scheduler)
                .flatMapPublisher(first -> current);
    }

    public Single<T> updateDataAsync(Function<T, Single<T>> transform) {
        Single<T> update = Single.fromCallable(this::value)
                .flatMap(transform)
                .map(next -> {
                    storage.write(next);
                    current.onNext(next);
                    return next;
                }).subscribeOn(scheduler).cache();
        update.subscribe(v -> { }, e -> { });
        return update;
    }
}
