package androidx.datastore.preferences.rxjava3;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesSerializer;
import androidx.datastore.rxjava3.RxDataStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/*
 * Stand-in for androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder
 * (datastore-preferences-rxjava3, not served here). Builds an RxDataStore of the served
 * datastore-preferences-core Preferences kept in files/datastore/<name>.preferences_pb, read and
 * written by that package's own PreferencesSerializer (its calls finish without suspending), the
 * file replaced whole on each write.
 */
public class RxPreferenceDataStoreBuilder {
    private final File file;

    public RxPreferenceDataStoreBuilder(Context context, String name) {
        file = new File(new File(context.getApplicationContext().getFilesDir(), "datastore"),
                name + "." + PreferencesSerializer.INSTANCE.getFileExtension());
    }

    public RxDataStore<Preferences> build() {
        return new RxDataStore<>(new RxDataStore.Storage<Preferences>() {
            @Override
            public Preferences read() throws Exception {
                if (!file.exists()) return PreferencesFactory.createEmpty();
                try (InputStream in = new FileInputStream(file)) {
                    return (Preferences) PreferencesSerializer.INSTANCE.readFrom(in, NO_SUSPEND);
                }
            }

            @Override
            public void write(Preferences value) throws Exception {
                File dir = file.getParentFile();
                if (dir != null) dir.mkdirs();
                File tmp = new File(file.getPath() + ".tmp");
                try (OutputStream out = new FileOutputStream(tmp)) {
                    PreferencesSerializer.INSTANCE.writeTo(value, out, NO_SUSPEND);
                }
                if (!tmp.renameTo(file)) throw new java.io.IOException("cannot replace " + file);
            }
        });
    }

    /**
     * The library runs the serializer's suspend calls inside its own coroutine. Here they are
     * called directly with a continuation whose resumeWith does nothing, so only a call that
     * returns without suspending gives its result.
     */
    private static final Continuation<Object> NO_SUSPEND = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };
}
