/*
 * Tests the wallet screens against a backend whose logged-in user has real-name data, a pay
 * password and two rebates credited today. Each test first calls wallet(), which opens the wallet
 * from the Mine tab and waits until the total shows the two credits. Each step then taps a view,
 * opens the activity it started and waits with runUntil for data from the backend, often for up to
 * 10 s. Assertions check both the screens and the backend user's JSON arrays for cards, bind
 * records and cash-outs. boundCard writes a card into that JSON directly, so the cash-out tests
 * don't go through binding.
 */
package com.zalvibex.studentapp.ui.wallet;

import static com.zalvibex.studentapp.AppDriver.assertOnScreen;
import static com.zalvibex.studentapp.AppDriver.find;
import static com.zalvibex.studentapp.AppDriver.findText;
import static com.zalvibex.studentapp.AppDriver.open;
import static com.zalvibex.studentapp.AppDriver.runFor;
import static com.zalvibex.studentapp.AppDriver.runUntil;
import static com.zalvibex.studentapp.AppDriver.tap;
import static com.zalvibex.studentapp.ui.mine.MineDriver.openFromMine;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.openMain;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.realName;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.row;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.rowText;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.rows;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.startLoggedIn;
import static com.zalvibex.studentapp.AppDriver.started;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.tapRow;
import static com.zalvibex.studentapp.ui.erp.ErpDriver.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonObject;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.erp.ErpDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import backend.BackendServer;
import backend.Wallet;

/**
 * W1–W4: the wallet's totals and details from the Mine tab, a bank card bound with the SMS code,
 * a cash-out with its tax (a wrong pay password refused), the earnings statistics handed to the
 * charts; then the amount rules the cash-out screen holds to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ErpDriver.TALL_SCREEN)
public class WalletTest {
    private static final String MOBILE = "13800002005";
    private static final String CARD = "6222020000000000000";
    private BackendServer backend;
    /**
     * Credits are dated with this value, so they fall in the current month and on today's entry of
     * the statistics chart.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @Before
    public void setUp() throws Exception {
        // A fresh backend for each test, stopped again in tearDown, so credits and cash-outs don't
        // carry from one test to the next.
        backend = startLoggedIn(MOBILE);
        JsonObject user = realName(backend);
        // The user's pay password, set with its SMS code on the security screens.
        user.addProperty("_safetyCode", "123456");
        user.addProperty("SafetyCode", "******");
        // Rebates the school settled to the user's wallet today.
        String id = user.get("UserID").getAsString();
        // 120.5 + 5000 = 5120.50, the total that wallet() waits for and the balance the tests
        // start from.
        Wallet.credit(backend, id, "C1普通班", "C1", "武侯区", 120.5, today + " 09:00:00", "李四");
        Wallet.credit(backend, id, "C2周末班", "C2", "武侯区", 5000, today + " 10:00:00", "王五");
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("backend.url");
    }

    /**
     * Waits up to 10 s for the total, so every caller starts with the credits loaded.
     */
    private WalletActivity wallet() {
        openMain(R.id.tabMine);
        WalletActivity wallet = openFromMine(R.id.navWallet, WalletActivity.class);
        TextView total = wallet.findViewById(R.id.tvTotalRevenue);
        assertTrue(runUntil(() -> "￥5120.50".contentEquals(total.getText()), 10000));
        return wallet;
    }

    private static String text(int id) {
        // Throws a NullPointerException if no view with this id is showing; the tests check for a
        // view with find first where it may be missing.
        return ((TextView) find(id)).getText().toString();
    }

    /** A bound debit card, as the binding screens leave it. */
    private void boundCard() {
        // Mirrors what the binding flow stores. The account number ends in 0000, which is what
        // cashOut waits for in the card's label.
        JsonObject card = new JsonObject();
        card.addProperty("CardID", "CARD1");
        card.addProperty("AccountName", ErpDriver.NAME);
        card.addProperty("AccountNumber", CARD);
        card.addProperty("MainBankName", "中国工商银行");
        card.addProperty("CardType", "Personal");
        card.addProperty("IsDef", true);
        com.google.gson.JsonArray cards = new com.google.gson.JsonArray();
        cards.add(card);
        // Changes the backend's user JSON in place, so it has to run before wallet() opens the
        // screens that read the cards.
        user(backend).add("_bankCards", cards);
    }

    @Test
    public void theWalletShowsItsTotalsAndDetails() {
        WalletActivity wallet = wallet();
        assertEquals("￥5120.50", text(R.id.tvBalance));
        assertEquals("结算中：￥0.00", text(R.id.tvSettleMoney));
        assertEquals("￥0.00", text(R.id.tvTotalWithdrawn));
        assertEquals("去修改", text(R.id.tvPasswordStatus));

        // Gives queued work a second to settle before the tap. The other flows do the same before
        // each menu tap.
        runFor(1000);
        tap(R.id.navWallDetails);
        WalletDetailActivity details = open(started(WalletDetailActivity.class));
        RecyclerView list = details.findViewById(R.id.rvItems);
        rows(list, 2);
        assertEquals("+5000.00", rowText(list, 0, R.id.tvAmount));
        // The rows run newest first: the 5000 credit leaves a balance of 5120.5, and the older
        // 120.5 credit leaves 120.5.
        assertEquals("余额：5120.5", rowText(list, 0, R.id.tvMoney));
        assertEquals("余额：120.5", rowText(list, 1, R.id.tvMoney));
    }

    @Test
    public void aBankCardIsBoundWithTheSmsCode() {
        wallet();
        runFor(1000);
        tap(R.id.navMyBankCard);
        BankCardInfoActivity cards = open(started(BankCardInfoActivity.class));
        // The add-card entry shows only once the card list has loaded, so the test waits for it
        // before tapping.
        assertTrue(runUntil(() -> find(R.id.tvAddBankCard) != null, 10000));
        assertEquals("添加银行卡", text(R.id.tvAddBankCard));
        assertOnScreen(find(R.id.tvAddBankCard));
        tap(R.id.tvAddBankCard);
        assertTrue(runUntil(() -> find(R.id.btnPersonBack) != null, 10000));
        tap(R.id.btnPersonBack);
        // The pay password is asked for first, and typing its six digits moves on to the personal
        // card form.
        PayPasswordActivity password = open(started(PayPasswordActivity.class));
        ((EditText) password.findViewById(R.id.pwdView)).setText("123456");

        BindPersonBankCardActivity person = open(started(BindPersonBankCardActivity.class));
        assertTrue(runUntil(() -> ErpDriver.NAME.equals(text(R.id.tvUserName)), 10000));
        ((EditText) person.findViewById(R.id.edBankCardNumber)).setText(CARD);
        ((EditText) person.findViewById(R.id.edBackMastName)).setText("成都科华支行");
        // Opens the bank picker; the test waits for the bank's name to appear in the list, then
        // taps it.
        tap(R.id.llBack);
        assertTrue(runUntil(() -> findText("中国工商银行") != null, 10000));
        com.zalvibex.studentapp.AppDriver.tapText("中国工商银行");
        tap(R.id.btnNext);

        BindBankCardActivity bind = open(started(BindBankCardActivity.class));
        // the title, once the account's real-name state is read
        TextView title = bind.findViewById(R.id.toolbar_title);
        // The title changes only after the account's real-name state is read, so waiting for it
        // keeps the mobile number and SMS request from starting too early.
        assertTrue(runUntil(() -> "银行预留手机号码".contentEquals(title.getText()), 10000));
        ((EditText) bind.findViewById(R.id.edMobile)).setText(MOBILE);
        tap(R.id.tvGetSmsCode);
        assertTrue(runUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A wrong code is refused and binds nothing.
        ((EditText) bind.findViewById(R.id.edtSmsCode)).setText("000000".equals(backend.smsCode(MOBILE)) ? "111111" : "000000");
        tap(R.id.btnConfirm);
        // btnConfirm brings up a confirmation whose tvConfirm button sends the code.
        tap(R.id.tvConfirm);
        assertTrue(runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        ((EditText) bind.findViewById(R.id.edtSmsCode)).setText(backend.smsCode(MOBILE));
        tap(R.id.btnConfirm);
        assertEquals("取消", text(R.id.tvCancel));
        // The confirmation shows 取消 and 确定; tapping 确定 binds the card and returns to the card
        // list.
        com.zalvibex.studentapp.AppDriver.tapText("确定");

        BankCardInfoActivity bound = open(started(BankCardInfoActivity.class));
        RecyclerView list = bound.findViewById(R.id.mRecycler);
        rows(list, 1);
        // The personal card's row offers 换绑 and shows 默认账户 by its default mark.
        assertEquals("换绑", rowText(list, 0, R.id.tvBankCardChangeBind));
        assertEquals("默认账户", rowText(list, 0, R.id.tvDefaultAccount));
        assertOnScreen(row(list, 0).findViewById(R.id.tvBankCardChangeBind));
        assertOnScreen(row(list, 0).findViewById(R.id.tvDefaultAccount));
        assertEquals(CARD, user(backend).getAsJsonArray("_bankCards").get(0).getAsJsonObject().get("AccountNumber").getAsString());
        // Exactly one bind record exists, so the refused code before it recorded nothing.
        assertEquals(1, user(backend).getAsJsonArray("_bindRecords").size());
    }

    /** Opens the cash-out screen from the wallet and asks for this amount. */
    private TaskCashActivity cashOut(String amount) {
        runFor(1000);
        tap(R.id.navTakeCash);
        TaskCashActivity cash = open(started(TaskCashActivity.class));
        // The card's label ends with the last four digits of CARD, so this waits until the bound
        // card has loaded before entering the amount.
        assertTrue(runUntil(() -> text(R.id.tvOpenBackName).endsWith("(0000)"), 10000));
        ((EditText) cash.findViewById(R.id.tvAmount)).setText(amount);
        tap(R.id.btnTakeCash);
        return cash;
    }

    @Test
    public void aCashOutIsTaxedAndNeedsThePayPassword() {
        boundCard();
        wallet();
        cashOut("5000");
        // Labour remuneration: 5000 less 20% is taxed at 20%; the channel's fee is 1 yuan.
        assertTrue(runUntil(() -> find(R.id.tvDeductionTaxMoney) != null, 10000));
        // 5000 less 20% is 4000, and 20% of that is 800.
        assertEquals("￥800.00", text(R.id.tvDeductionTaxMoney));
        assertEquals("￥1.00", text(R.id.tvTransactionFeesMoney));
        // 5000 − 800 tax − 1 fee = 4199.00.
        assertEquals("实际到账：￥4199.00", text(R.id.tvGetMoney));
        ((EditText) find(R.id.pwdView)).setText("654321");
        TaskApplyFailedActivity failed = open(started(TaskApplyFailedActivity.class));
        assertEquals("支付密码错误", ((TextView) failed.findViewById(R.id.tvMessage)).getText().toString());
        // The refused password created no cash-out in the backend.
        assertEquals(0, user(backend).getAsJsonArray("_cashouts").size());

        // The failure screen left the flow, so the wallet is opened again to retry with the right
        // password.
        WalletActivity wallet = wallet();
        cashOut("5000");
        assertTrue(runUntil(() -> find(R.id.tvDeductionTaxMoney) != null, 10000));
        ((EditText) find(R.id.pwdView)).setText("123456");
        open(started(TaskApplySuccessActivity.class));
        // Nothing is paid out: the amount is held as settling.
        assertEquals(0, user(backend).getAsJsonArray("_cashouts").get(0).getAsJsonObject().get("Status").getAsInt());
        // Recreating the wallet reloads its totals: 5000 now settles, and the balance is 5120.50 −
        // 5000 = 120.50.
        wallet.recreate();
        assertTrue(runUntil(() -> "结算中：￥5000.00".equals(text(R.id.tvSettleMoney)), 10000));
        assertEquals("￥120.50", text(R.id.tvBalance));
        runFor(1000);
        tap(R.id.navTaskRecord);
        TaskRecordsActivity records = open(started(TaskRecordsActivity.class));
        RecyclerView list = records.findViewById(R.id.mRecycler);
        rows(list, 1);
        // The record list shows the amount with one decimal, unlike the "+5000.00" format in the
        // wallet details.
        assertEquals("-5000.0", rowText(list, 0, R.id.tvAmount));

        // Its tax invoice is sent on paper to the address the form offers to copy.
        tapRow(list, 0, 0);
        open(started(TaskRecordsDetailsActivity.class));
        tap(R.id.tvInvoice);
        assertTrue(runUntil(() -> find(R.id.btnPaperInvoice) != null, 10000));
        tap(R.id.btnPaperInvoice);
        open(started(CompanyInvoiceOpenInfoActivity.class));
        for (int id : new int[] {R.id.tvCopyCompany, R.id.tvCopyAddress}) {
            // The copy buttons for the company and the address both show 复制 and lie within the
            // screen.
            assertEquals("复制", text(id));
            assertOnScreen(find(id));
        }
    }

    @Test
    public void theCashOutAmountIsHeldToTheRules() {
        boundCard();
        wallet();
        runFor(1000);
        tap(R.id.navTakeCash);
        TaskCashActivity cash = open(started(TaskCashActivity.class));
        // The tax rule text loads from the backend, and the amount checks below depend on it being
        // read first.
        assertTrue(runUntil(() -> text(R.id.tvTaxRule).startsWith("单笔提现10元"), 10000));
        EditText amount = cash.findViewById(R.id.tvAmount);
        // Below the rule's minimum: the button does nothing.
        amount.setText("5");
        tap(R.id.btnTakeCash);
        runFor(1000);
        // Without the tax breakdown view, no confirmation opened for the 5 yuan request.
        assertNull(find(R.id.tvDeductionTaxMoney));
        // More than the card may take is cut to what it may.
        amount.setText("9000");
        // The 9000 entered is cut right away to 5120.5, the wallet's balance from the two credits.
        assertEquals("5120.5", amount.getText().toString());
        // At most two decimals; within 800 yuan no tax is withheld, only the fee.
        amount.setText("12.345");
        // The third decimal is dropped, not rounded: 12.345 becomes 12.34.
        assertEquals("12.34", amount.getText().toString());
        tap(R.id.btnTakeCash);
        assertTrue(runUntil(() -> find(R.id.tvDeductionTaxMoney) != null, 10000));
        // 12.34 − 1 fee = 11.34, with no tax at this amount.
        assertEquals("实际到账：￥11.34", text(R.id.tvGetMoney));
        // No deduction description is shown when nothing is withheld.
        assertNull(find(R.id.llDeductionDescription));
    }

    @Test
    public void theEarningsStatisticsReachTheCharts() {
        wallet();
        runFor(1000);
        tap(R.id.navYearReports);
        StatisticsActivity statistics = open(started(StatisticsActivity.class));
        assertTrue(runUntil(() -> "￥5120.50".equals(text(R.id.allAmountTextView)), 10000));
        assertEquals("共2笔", text(R.id.allNumberTextView));
        LineData data = ((LineChart) statistics.findViewById(R.id.lineChart)).getData();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The line chart has one entry per day of the current month.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), data.getDataSetByIndex(0).getEntryCount());
        // Both credits are dated today, so today's entry, at index day − 1, holds their sum of
        // 5120.5.
        assertEquals(5120.5f, data.getDataSetByIndex(0).getEntryForIndex(day - 1).getY(), 0.001f);
        RecyclerView seniorities = statistics.findViewById(R.id.recyclerView);
        rows(seniorities, 2);
        // The first seniority row is the product with the larger earnings, the 5000 credit.
        assertEquals("C2周末班", ((com.telbelix.student.entity.EarningStatistic.Seniority)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) seniorities.getAdapter()).getData().get(0)).product);

        // The earnings records of this month, newest first.
        runFor(1000);
        statistics.findViewById(R.id.frame_toolbar_right).performClick();
        EarningRecordsActivity earnings = open(started(EarningRecordsActivity.class));
        RecyclerView list = earnings.findViewById(R.id.rvItems);
        rows(list, 2);
        assertEquals("+5000.00", rowText(list, 0, R.id.tvAmount));
        assertEquals("王五", rowText(list, 0, R.id.userInfoTv));
        // Closing the records brings the statistics screen back to the front for the tab and row
        // checks.
        earnings.finish();

        statistics.findViewById(R.id.tabulateTab).performClick();
        runFor(1000);
        // Each product's bar shows its percentage of the earnings: 97.65% and 2.35%.
        assertEquals(97, ((ProgressBar) row(seniorities, 0).findViewById(R.id.progressBar)).getProgress());
        assertEquals(2, ((ProgressBar) row(seniorities, 1).findViewById(R.id.progressBar)).getProgress());
        statistics.findViewById(R.id.navIncomeDistribution).performClick();
        IncomeStatisticsActivity income = open(started(IncomeStatisticsActivity.class));
        // The income distribution screen shows the total with one decimal, 5120.5.
        assertTrue(runUntil(() -> findText("总收益：￥5120.5") != null, 10000));
        assertNotNull(income);
    }
}
