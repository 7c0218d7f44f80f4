/*
 * Walks from the settings' help entry to the work-order records, submits an order from the submit
 * screen, and checks the records list and details against the backend. The first test's steps
 * depend on order: the records screen is opened first and stays open, so after submission the same
 * list is checked for the new row. The photo is a tiny PNG written to a temporary folder and
 * passed straight to upLoadImage rather than picked from an album. The second test makes the
 * records endpoint fail and checks both the shown error and that the waiting dialog closed.
 */
package com.zalvibex.studentapp.ui.work;

import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.openMain;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.row;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.rowText;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.rows;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.settleNetwork;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.startLoggedIn;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.erp.ErpDriver;
import com.zalvibex.studentapp.ui.mine.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * W5: feedback from the settings' help entry: a work order with its type, description and a
 * photo is submitted (one without a type refused) and shows in the records and its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ErpDriver.TALL_SCREEN)
public class WorkOrderTest {
    /**
     * Holds the photo file; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Each test starts with a logged-in backend; tearDown stops it and clears the backend.url
        // system property.
        backend = startLoggedIn("13800002006");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    @Test
    public void aWorkOrderIsSubmittedAndShownInTheRecords() throws Exception {
        openMain(R.id.tabMine);
        openFromMine(R.id.imgSetting, SettingActivity.class);
        runFor(1000);
        tap(R.id.tv_mine_help);
        WorkOrderRecordActivity records = open(started(WorkOrderRecordActivity.class));
        RecyclerView list = records.findViewById(R.id.mRecycler);
        // The account starts with zero work orders, checked before anything is submitted, so the
        // single row seen later is the new order.
        rows(list, 0);
        // The toolbar's right button opens the submit screen.
        tap(R.id.frame_toolbar_right);

        SubmitWorkOrderActivity submit = open(started(SubmitWorkOrderActivity.class));
        ((EditText) submit.findViewById(R.id.edtQuestionDesc)).setText("练车计时没有开始");
        // Submitting with a description but no type must be refused with the type toast, before
        // any type is chosen.
        tap(R.id.btnSubmit);
        assertEquals("请选择工单类型", ShadowToast.getTextOfLatestToast());
        RecyclerView types = submit.findViewById(R.id.srgTasRecyclerView);
        // Waits for five type rows, then taps the second; the record's type asserted later comes
        // from this choice.
        rows(types, 5);
        tapRow(types, 1, R.id.taskBtn);
        // The chosen type's text is coloured apart from the others.
        assertNotEquals(((TextView) row(types, 0).findViewById(R.id.taskBtn)).getCurrentTextColor(),
                ((TextView) row(types, 1).findViewById(R.id.taskBtn)).getCurrentTextColor());
        // An 8 by 8 PNG is written to a real file so upLoadImage gets an actual image to send.
        File photo = tmp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        submit.upLoadImage(photo);
        // Lets the upload complete so the image counter reads one of six before submitting.
        settleNetwork();
        assertEquals("上传图片(1/6)", ((TextView) submit.findViewById(R.id.tvImageCount)).getText().toString());
        tap(R.id.btnSubmit);
        // The submit screen finishes on success, leaving the records screen opened earlier, whose
        // list then shows one row.
        assertTrue(runUntil(submit::isFinishing, 10000));

        rows(list, 1);
        assertEquals("设备问题", rowText(list, 0, R.id.tv_task_type));
        assertEquals("待处理", rowText(list, 0, R.id.tv_state));
        // Opens the new order's details; the typed description and one photo must come back from
        // the backend there.
        tapRow(list, 0, 0);
        WorkOrderDetailsActivity details = open(started(WorkOrderDetailsActivity.class));
        TextView desc = details.findViewById(R.id.tvQueryDesc);
        // The description arrives asynchronously, so it is polled rather than read at once.
        assertTrue(runUntil(() -> "练车计时没有开始".contentEquals(desc.getText()), 10000));
        rows(details.findViewById(R.id.queryPhotoRecyclerView), 1);
    }

    @Test
    public void aFailedRecordsLoadClosesTheWaitingDialog() {
        // Every records call now fails with status 500 and the message the empty-list tip must
        // show.
        backend.handle("/v1/workorder/records", call -> BackendServer.fail(500, "服务繁忙"));
        // Opened directly by intent, since the settings path plays no part in the failure.
        WorkOrderRecordActivity records = open(new Intent(RuntimeEnvironment.getApplication(), WorkOrderRecordActivity.class));
        TextView tips = records.findViewById(R.id.tvNotDataTips);
        assertTrue(runUntil(() -> "服务繁忙".contentEquals(tips.getText()), 10000));
        // The latest dialog is the waiting dialog shown while loading; it must be dismissed on
        // failure too.
        assertFalse("waiting dialog closed", ShadowDialog.getLatestDialog().isShowing());
    }
}
