package com.zalvibex.message.activity;

import static com.zalvibex.message.ImTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** I13: the service centre loads its questions from the backend and answers a question with the matching ones. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCenterActivityTest {
    @Before
    public void setUp() throws Exception {
        com.zalvibex.message.ImTestSupport.setUp();
        String me = appUser("13800000113");
        signIn(me, "Me", "13800000113");
    }

    @Test
    public void answersWithMatchingQuestions() {
        ServiceCenterActivity center = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        settle();
        RecyclerView list = center.findViewById(R.id.recycler);
        int before = list.getAdapter().getItemCount();
        ((EditText) center.findViewById(R.id.edit_message)).setText("我想预约练车");
        center.findViewById(R.id.send_message).performClick();
        settle();
        // the user's line, then the questions found for it (type 3)
        assertEquals(before + 2, list.getAdapter().getItemCount());
        assertEquals(3, list.getAdapter().getItemViewType(before + 1));
    }
}
