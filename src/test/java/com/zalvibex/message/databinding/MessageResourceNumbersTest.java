package com.zalvibex.message.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import com.zalvibex.message.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The IM module reads its resources through the fixed numbers of com.zalvibex.message.R. Each of
 * those numbers must name, in the app's built resource table, the resource of the same type and
 * name (res/values/public.xml pins them); a failure lists each number with what the table holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageResourceNumbersTest {

    @Test
    public void everyFixedNumberNamesItsOwnResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> wrong = new ArrayList<>();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            for (Field f : type.getDeclaredFields()) {
                if (f.getType() != int.class) {
                    continue;
                }
                int id = f.getInt(null);
                count++;
                String want = type.getSimpleName() + "/" + f.getName();
                String got;
                try {
                    got = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
                } catch (Resources.NotFoundException e) {
                    got = "nothing";
                }
                if (!want.equals(got)) {
                    wrong.add(String.format("0x%08x %s: the table has %s", id, want, got));
                }
            }
        }
        assertTrue("numbers found: " + count, count > 600);
        assertTrue(wrong.size() + " of " + count + " numbers are wrong:\n" + String.join("\n", wrong),
                wrong.isEmpty());
    }
}
