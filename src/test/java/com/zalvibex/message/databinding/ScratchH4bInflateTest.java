package com.zalvibex.message.databinding;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScratchH4bInflateTest {
    @Test
    public void inflateAll() throws Exception {
        Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.zalvibex.studentapp.R.style.AppTheme);
        LayoutInflater inf = LayoutInflater.from(c);
        List<String> fails = new ArrayList<>();
        int n = 0;
        for (String line : Files.readAllLines(Paths.get("/tmp/h4b/layouts.txt"))) {
            int id = c.getResources().getIdentifier(line, "layout", "com.zalvibex.studentapp");
            n++;
            try {
                inf.inflate(id, new android.widget.FrameLayout(c), false);
            } catch (Throwable t) {
                Throwable r = t;
                while (r.getCause() != null) r = r.getCause();
                fails.add(line + ": " + r);
            }
        }
        for (String cn : Files.readAllLines(Paths.get("/tmp/h4b/classes.txt"))) {
            n++;
            try {
                Class.forName(cn).getMethod("inflate", LayoutInflater.class).invoke(null, inf);
            } catch (java.lang.reflect.InvocationTargetException t) {
                fails.add(cn + ": " + t.getCause());
            } catch (NoSuchMethodException t) {
                fails.add(cn + ": merge?");
            }
        }
        System.out.println("H4B inflated " + n + ", failed " + fails.size());
        for (String f : fails) System.out.println("H4B FAIL " + f);
    }
}
