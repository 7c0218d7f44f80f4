package com.zalvibex.message.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvibex.message.entity.CheckPasswdBean;
import com.zalvibex.message.store.Preference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Wrong private-password tries: the third locks for ten minutes, a right one unlocks. */
@RunWith(RobolectricTestRunner.class)
public class RecordErPasswdTest {
    @Test
    public void thirdWrongTryLocksForTenMinutes() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        RecordErPasswd.clear();
        CheckPasswdBean wrong = new CheckPasswdBean();
        wrong.mode = 0;
        RecordErPasswd.add(wrong);
        RecordErPasswd.add(wrong);
        assertFalse(RecordErPasswd.isLock());
        RecordErPasswd.add(wrong);
        assertTrue(RecordErPasswd.isLock());
        assertEquals(10, RecordErPasswd.unLockTime);
        // the tries are kept: a new screen reads them back
        RecordErPasswd.init();
        assertTrue(RecordErPasswd.isLock());
        RecordErPasswd.clear();
        assertFalse(RecordErPasswd.isLock());
    }

    @Test
    public void lockRunsTenMinutesFromTheLastTry() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        long minute = 60 * 1000, now = System.currentTimeMillis();
        // wrong tries 11, 8 and 6 minutes ago: the first is older than ten minutes
        Preference.getInstance().setTag(Preference.ErPasswd,
                "[" + (now - 11 * minute) + "," + (now - 8 * minute) + "," + (now - 6 * minute) + "]");
        RecordErPasswd.init();
        assertTrue(RecordErPasswd.isLock());
        assertEquals(4, RecordErPasswd.unLockTime);
    }
}
