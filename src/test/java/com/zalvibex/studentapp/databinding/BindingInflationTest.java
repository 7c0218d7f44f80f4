package com.zalvibex.studentapp.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zalvibex.studentapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Every generated binding class of the app (ViewBinding and data binding, the IM module's
 * included) inflates its layout through its own static inflate and finds each view it binds, with
 * the type it casts to. A failure names the binding, its layout and the exception, which for a
 * missing view carries the id; a data binding, which leaves a missing view null instead of
 * throwing, fails naming each public view field that is still null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {

    private static final String[] PACKAGES = {
            "com.zalvibex.studentapp.databinding",
            "com.telbelix.student.databinding",
            "com.zalvibex.message.databinding",
    };

    @Test
    public void everyBindingInflatesThroughItsOwnInflate() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecordingInflater inflater = new RecordingInflater(LayoutInflater.from(context), context);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Class<?> c : bindingClasses()) {
            count++;
            inflater.lastLayout = 0;
            try {
                Object binding = inflate(c, inflater, context);
                if (binding == null) {
                    failures.add(describe(c, inflater, context) + ": inflate returned null (root tag not mapped)");
                } else if (((ViewBinding) binding).getRoot() == null) {
                    failures.add(describe(c, inflater, context) + ": no root view");
                } else {
                    List<String> missing = nullViewFields(binding);
                    if (!missing.isEmpty()) {
                        failures.add(describe(c, inflater, context) + ": null after inflate (id missing from the layout): " + missing);
                    }
                }
            } catch (InvocationTargetException e) {
                failures.add(describe(c, inflater, context) + ": " + e.getCause());
            }
        }
        assertTrue("binding classes found: " + count, count > 300);
        assertTrue(failures.size() + " of " + count + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    private static Object inflate(Class<?> c, LayoutInflater inflater, Context context) throws Exception {
        try {
            Method m = c.getMethod("inflate", LayoutInflater.class);
            return m.invoke(null, inflater);
        } catch (NoSuchMethodException e) {
            // A <merge> layout: its binding inflates into the parent it is given.
            Method m = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return m.invoke(null, inflater, new FrameLayout(context));
        }
    }

    /** The binding's public final view and included-binding fields that inflate left null. */
    private static List<String> nullViewFields(Object binding) throws IllegalAccessException {
        List<String> missing = new ArrayList<>();
        for (Field f : binding.getClass().getFields()) {
            int m = f.getModifiers();
            Class<?> t = f.getType();
            if (Modifier.isStatic(m) || !Modifier.isFinal(m)) continue;
            if (!View.class.isAssignableFrom(t) && !ViewBinding.class.isAssignableFrom(t)) continue;
            if (f.get(binding) == null) missing.add(f.getName());
        }
        return missing;
    }

    private static String describe(Class<?> c, RecordingInflater inflater, Context context) {
        String layout = "0x" + Integer.toHexString(inflater.lastLayout);
        try {
            layout = context.getResources().getResourceEntryName(inflater.lastLayout);
        } catch (Resources.NotFoundException e) {
            // no such layout in the resource table: the number stays in the message
        }
        return c.getSimpleName() + " (layout " + layout + ")";
    }

    /** The public binding types of each package: ViewBinding classes and abstract data bindings. */
    private static List<Class<?>> bindingClasses() throws Exception {
        ClassLoader loader = BindingInflationTest.class.getClassLoader();
        TreeSet<String> names = new TreeSet<>();
        for (String pkg : PACKAGES) {
            Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                if (!"file".equals(url.getProtocol())) continue;
                File[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8.name())).listFiles();
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName();
                    if (n.endsWith("Binding.class") && !n.contains("$")) {
                        names.add(pkg + "." + n.substring(0, n.length() - ".class".length()));
                    }
                }
            }
        }
        List<Class<?>> out = new ArrayList<>();
        for (String n : names) {
            Class<?> c = Class.forName(n, false, loader);
            if (ViewBinding.class.isAssignableFrom(c) && Modifier.isPublic(c.getModifiers())) out.add(c);
        }
        return out;
    }

    /** Remembers the last layout inflated, and resolves short tags as the platform inflater does. */
    private static final class RecordingInflater extends LayoutInflater {
        private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app."};
        int lastLayout;

        RecordingInflater(LayoutInflater original, Context context) {
            super(original, context);
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            return new RecordingInflater(this, newContext);
        }

        @Override
        public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
            if (lastLayout == 0) lastLayout = resource;
            return super.inflate(resource, root, attachToRoot);
        }

        @Override
        protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
            for (String prefix : PREFIXES) {
                try {
                    View view = createView(name, prefix, attrs);
                    if (view != null) return view;
                } catch (ClassNotFoundException ignored) {
                    // try the next package
                }
            }
            return super.onCreateView(name, attrs);
        }
    }
}
