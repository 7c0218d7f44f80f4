/*
 * Maps this app's layout resource ids to their data-binding classes and back, as a
 * DataBinderMapper subclass. getDataBinder turns a layout id into a dense internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires a tag on the view. It then picks one of two switch
 * helpers by block of 50, and that helper checks that the tag string names the same layout before
 * building the matching BindingImpl. getLayoutId goes the other way, from tag string to layout id,
 * through a HashMap in a nested class, and convertBrIdToString reads a one-entry table. The
 * constants, both lookup tables and the switch cases must agree entry for entry, and all tables
 * are filled once when their class is initialized.
 */
package com.zalvibex.studentapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.databinding.ActivityAdsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityApplyTaskFailedTipsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityApplyTaskSuccessTipsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityAreagroupStatisticsLayoutBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityBaseRecyclerListBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityBindBankcardBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityBindPersonBankCardBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityCompanyInvoiceOpenInfoBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityContractSignBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityIncomeStatisticsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityLauncherLayoutBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityMappingBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityMineBankcardBindRecordsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityMineBankcardInfoBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityMineInviterBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityMineRewardBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityPayPasswordBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityPdfPreviewBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityRemotePdfBindingImpl;
import com.zalvibex.studentapp.databinding.ActivitySchoolClassDetailsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivitySchoolDetailsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivitySchoolListBindingImpl;
import com.zalvibex.studentapp.databinding.ActivitySchoolProjectListBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityStatisticsctivityBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityStudentBmDetailsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityStudentBmESignBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityStudentBmFeeBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityStudentBmFeeSuccessBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityStudentContractListBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityStudentRegisterBindingImpl;
import com.zalvibex.studentapp.databinding.ActivitySubmitWorkorderBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityTakeCashBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityTaskRecordsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityTaskRecordsDetailsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityTeachAuthorizeBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityTeachSignYunnanBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityWalletBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityWalletDetailsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityWebBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityWithdrawalRecordsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityWithdrawalRecordsDetailsBindingImpl;
import com.zalvibex.studentapp.databinding.ActivityWorkOrderDetailsBindingImpl;
import com.zalvibex.studentapp.databinding.DialogActivityShareBindingImpl;
import com.zalvibex.studentapp.databinding.DialogImageBindingImpl;
import com.zalvibex.studentapp.databinding.DialogOrderRefundBindingImpl;
import com.zalvibex.studentapp.databinding.DialogSchoolInfoBindingImpl;
import com.zalvibex.studentapp.databinding.DialogStudentBmStudyBindingImpl;
import com.zalvibex.studentapp.databinding.DialogTeachVipBindingImpl;
import com.zalvibex.studentapp.databinding.FragmentIncomeStatisticsLayoutBindingImpl;
import com.zalvibex.studentapp.databinding.FragmentIncomestatisticsDetailsLayoutBindingImpl;
import com.zalvibex.studentapp.databinding.FragmentMineBindingImpl;
import com.zalvibex.studentapp.databinding.FragmentSchoolProjectBindingImpl;
import com.zalvibex.studentapp.databinding.IncludeBaseRecyclerviewBindingImpl;
import com.zalvibex.studentapp.databinding.IncludeNotDataBindingImpl;
import com.zalvibex.studentapp.databinding.ItemStudentContractListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 55 with no gaps. They start at 1 because SparseIntArray.get returns
   * 0 for a key it lacks, so 0 must keep meaning "not a layout of this mapper" in both
   * getDataBinder overloads. The dispatch in getDataBinder relies on these values, not on the
   * names: the value chooses both the 50-wide block and the case inside the helper.
   */
  private static final int LAYOUT_ACTIVITYADS = 1;

  private static final int LAYOUT_ACTIVITYAPPLYTASKFAILEDTIPS = 2;

  private static final int LAYOUT_ACTIVITYAPPLYTASKSUCCESSTIPS = 3;

  private static final int LAYOUT_ACTIVITYAREAGROUPSTATISTICSLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYBASERECYCLERLIST = 5;

  private static final int LAYOUT_ACTIVITYBINDBANKCARD = 6;

  private static final int LAYOUT_ACTIVITYBINDPERSONBANKCARD = 7;

  private static final int LAYOUT_ACTIVITYCOMPANYINVOICEOPENINFO = 8;

  private static final int LAYOUT_ACTIVITYCONTRACTSIGN = 9;

  private static final int LAYOUT_ACTIVITYINCOMESTATISTICS = 10;

  private static final int LAYOUT_ACTIVITYLAUNCHERLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYMAPPING = 12;

  private static final int LAYOUT_ACTIVITYMINEBANKCARDBINDRECORDS = 13;

  private static final int LAYOUT_ACTIVITYMINEBANKCARDINFO = 14;

  private static final int LAYOUT_ACTIVITYMINEINVITER = 15;

  private static final int LAYOUT_ACTIVITYMINEREWARD = 16;

  private static final int LAYOUT_ACTIVITYPAYPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYPDFPREVIEW = 18;

  private static final int LAYOUT_ACTIVITYREMOTEPDF = 19;

  private static final int LAYOUT_ACTIVITYSCHOOLCLASSDETAILS = 20;

  private static final int LAYOUT_ACTIVITYSCHOOLDETAILS = 21;

  private static final int LAYOUT_ACTIVITYSCHOOLLIST = 22;

  private static final int LAYOUT_ACTIVITYSCHOOLPROJECTLIST = 23;

  private static final int LAYOUT_ACTIVITYSTATISTICSCTIVITY = 24;

  private static final int LAYOUT_ACTIVITYSTUDENTBMDETAILS = 25;

  private static final int LAYOUT_ACTIVITYSTUDENTBMESIGN = 26;

  private static final int LAYOUT_ACTIVITYSTUDENTBMFEE = 27;

  private static final int LAYOUT_ACTIVITYSTUDENTBMFEESUCCESS = 28;

  private static final int LAYOUT_ACTIVITYSTUDENTCONTRACTLIST = 29;

  private static final int LAYOUT_ACTIVITYSTUDENTREGISTER = 30;

  private static final int LAYOUT_ACTIVITYSUBMITWORKORDER = 31;

  private static final int LAYOUT_ACTIVITYTAKECASH = 32;

  private static final int LAYOUT_ACTIVITYTASKRECORDS = 33;

  private static final int LAYOUT_ACTIVITYTASKRECORDSDETAILS = 34;

  private static final int LAYOUT_ACTIVITYTEACHAUTHORIZE = 35;

  private static final int LAYOUT_ACTIVITYTEACHSIGNYUNNAN = 36;

  private static final int LAYOUT_ACTIVITYWALLET = 37;

  private static final int LAYOUT_ACTIVITYWALLETDETAILS = 38;

  private static final int LAYOUT_ACTIVITYWEB = 39;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORDS = 40;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORDSDETAILS = 41;

  private static final int LAYOUT_ACTIVITYWORKORDERDETAILS = 42;

  private static final int LAYOUT_DIALOGACTIVITYSHARE = 43;

  private static final int LAYOUT_DIALOGIMAGE = 44;

  private static final int LAYOUT_DIALOGORDERREFUND = 45;

  private static final int LAYOUT_DIALOGSCHOOLINFO = 46;

  private static final int LAYOUT_DIALOGSTUDENTBMSTUDY = 47;

  private static final int LAYOUT_DIALOGTEACHVIP = 48;

  private static final int LAYOUT_FRAGMENTINCOMESTATISTICSLAYOUT = 49;

  /**
   * 50 is the last id in the first block: (50 - 1) / 50 = 0, so it is still handled by
   * internalGetViewDataBinding0. Its tag string keeps the name
   * fragment_incomestatistics_details_layout, and the constant name differs from it only because
   * it is the upper-cased layout name without underscores.
   */
  private static final int LAYOUT_FRAGMENTINCOMESTATISTICSDETAILSLAYOUT = 50;

  /**
   * 51 is the first id of the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1. This is why its case sits in that helper and not in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMINE = 51;

  private static final int LAYOUT_FRAGMENTSCHOOLPROJECT = 52;

  private static final int LAYOUT_INCLUDEBASERECYCLERVIEW = 53;

  private static final int LAYOUT_INCLUDENOTDATA = 54;

  /**
   * 55 is the highest internal id. Ids up to 100 still fall in block 1, but id 101 would give (101
   * - 1) / 50 = 2, a block with no case in getDataBinder's switch, so that id would reach the
   * final return null.
   */
  private static final int LAYOUT_ITEMSTUDENTCONTRACTLIST = 55;

  /**
   * Maps an app layout resource id (the key) to one of the internal ids above (the value). The
   * initial capacity of 55 equals the number of put calls in the static block below, so the array
   * is filled without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // R.layout here and the short R.layout in InnerLayoutIdLookup name the same class. This file
    // is in package com.zalvibex.studentapp and imports no other R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_ads, LAYOUT_ACTIVITYADS);
    // Each put pairs one layout resource with its internal constant. Order does not matter to
    // SparseIntArray, but a layout left out here makes getDataBinder return null for it even when
    // a switch case exists, because the lookup then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_apply_task_failed_tips, LAYOUT_ACTIVITYAPPLYTASKFAILEDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_apply_task_success_tips, LAYOUT_ACTIVITYAPPLYTASKSUCCESSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_areagroup_statistics_layout, LAYOUT_ACTIVITYAREAGROUPSTATISTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_base_recycler_list, LAYOUT_ACTIVITYBASERECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_bind_bankcard, LAYOUT_ACTIVITYBINDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_bind_person_bank_card, LAYOUT_ACTIVITYBINDPERSONBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_company_invoice_open_info, LAYOUT_ACTIVITYCOMPANYINVOICEOPENINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_contract_sign, LAYOUT_ACTIVITYCONTRACTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_income_statistics, LAYOUT_ACTIVITYINCOMESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_launcher_layout, LAYOUT_ACTIVITYLAUNCHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_mapping, LAYOUT_ACTIVITYMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_mine_bankcard_bind_records, LAYOUT_ACTIVITYMINEBANKCARDBINDRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_mine_bankcard_info, LAYOUT_ACTIVITYMINEBANKCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_mine_inviter, LAYOUT_ACTIVITYMINEINVITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_mine_reward, LAYOUT_ACTIVITYMINEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_pay_password, LAYOUT_ACTIVITYPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_pdf_preview, LAYOUT_ACTIVITYPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_remote_pdf, LAYOUT_ACTIVITYREMOTEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_school_class_details, LAYOUT_ACTIVITYSCHOOLCLASSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_school_details, LAYOUT_ACTIVITYSCHOOLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_school_list, LAYOUT_ACTIVITYSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_school_project_list, LAYOUT_ACTIVITYSCHOOLPROJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_statisticsctivity, LAYOUT_ACTIVITYSTATISTICSCTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_student_bm_details, LAYOUT_ACTIVITYSTUDENTBMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_student_bm_e_sign, LAYOUT_ACTIVITYSTUDENTBMESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_student_bm_fee, LAYOUT_ACTIVITYSTUDENTBMFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_student_bm_fee_success, LAYOUT_ACTIVITYSTUDENTBMFEESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_student_contract_list, LAYOUT_ACTIVITYSTUDENTCONTRACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_student_register, LAYOUT_ACTIVITYSTUDENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_submit_workorder, LAYOUT_ACTIVITYSUBMITWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_take_cash, LAYOUT_ACTIVITYTAKECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_task_records, LAYOUT_ACTIVITYTASKRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_task_records_details, LAYOUT_ACTIVITYTASKRECORDSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_teach_authorize, LAYOUT_ACTIVITYTEACHAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_teach_sign_yunnan, LAYOUT_ACTIVITYTEACHSIGNYUNNAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_wallet_details, LAYOUT_ACTIVITYWALLETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_withdrawal_records, LAYOUT_ACTIVITYWITHDRAWALRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_withdrawal_records_details, LAYOUT_ACTIVITYWITHDRAWALRECORDSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.activity_work_order_details, LAYOUT_ACTIVITYWORKORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.dialog_activity_share, LAYOUT_DIALOGACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.dialog_order_refund, LAYOUT_DIALOGORDERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.dialog_school_info, LAYOUT_DIALOGSCHOOLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.dialog_student_bm_study, LAYOUT_DIALOGSTUDENTBMSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.dialog_teach_vip, LAYOUT_DIALOGTEACHVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.fragment_income_statistics_layout, LAYOUT_FRAGMENTINCOMESTATISTICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.fragment_incomestatistics_details_layout, LAYOUT_FRAGMENTINCOMESTATISTICSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.fragment_school_project, LAYOUT_FRAGMENTSCHOOLPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.include_base_recyclerview, LAYOUT_INCLUDEBASERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.include_not_data, LAYOUT_INCLUDENOTDATA);
    // This is the 55th and final entry. Any layout added here also needs a constant, a case in the
    // helper for its block and an entry in InnerLayoutIdLookup, or the tables disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalvibex.studentapp.R.layout.item_student_contract_list, LAYOUT_ITEMSTUDENTCONTRACTLIST);
  }

  /**
   * Builds the binding for internal ids 1 to 50. It is reached only from getDataBinder after the
   * tag has been checked for null, so tag is never null here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case compares the view's tag with the literal string for its own layout. equals is
    // called on the literal, so a tag of any type other than an equal String fails the test and
    // causes the throw instead of a ClassCastException.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADS: {
        // The expected tag is "layout/", the layout name and the suffix "_0". getLayoutId uses
        // exactly the same strings as keys, so a change here must be matched in
        // InnerLayoutIdLookup.
        if ("layout/activity_ads_0".equals(tag)) {
          return new ActivityAdsBindingImpl(component, view);
        }
        // A view whose tag names a different layout is rejected rather than bound with the wrong
        // class. The message includes the received tag so the mismatch can be seen, and the
        // exception leaves this method and getDataBinder without a result.
        throw new IllegalArgumentException("The tag for activity_ads is invalid. Received: " + tag);
      }
      // Every remaining case in this helper follows the same pattern: match the tag literal,
      // construct the BindingImpl with the same component and view, or throw
      // IllegalArgumentException naming the layout.
      case  LAYOUT_ACTIVITYAPPLYTASKFAILEDTIPS: {
        if ("layout/activity_apply_task_failed_tips_0".equals(tag)) {
          return new ActivityApplyTaskFailedTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_task_failed_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYTASKSUCCESSTIPS: {
        if ("layout/activity_apply_task_success_tips_0".equals(tag)) {
          return new ActivityApplyTaskSuccessTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_task_success_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAREAGROUPSTATISTICSLAYOUT: {
        if ("layout/activity_areagroup_statistics_layout_0".equals(tag)) {
          return new ActivityAreagroupStatisticsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_areagroup_statistics_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASERECYCLERLIST: {
        if ("layout/activity_base_recycler_list_0".equals(tag)) {
          return new ActivityBaseRecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_recycler_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDBANKCARD: {
        if ("layout/activity_bind_bankcard_0".equals(tag)) {
          return new ActivityBindBankcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bankcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPERSONBANKCARD: {
        if ("layout/activity_bind_person_bank_card_0".equals(tag)) {
          return new ActivityBindPersonBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_person_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYINVOICEOPENINFO: {
        if ("layout/activity_company_invoice_open_info_0".equals(tag)) {
          return new ActivityCompanyInvoiceOpenInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_invoice_open_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTSIGN: {
        if ("layout/activity_contract_sign_0".equals(tag)) {
          return new ActivityContractSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMESTATISTICS: {
        if ("layout/activity_income_statistics_0".equals(tag)) {
          return new ActivityIncomeStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHERLAYOUT: {
        if ("layout/activity_launcher_layout_0".equals(tag)) {
          return new ActivityLauncherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPPING: {
        if ("layout/activity_mapping_0".equals(tag)) {
          return new ActivityMappingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mapping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEBANKCARDBINDRECORDS: {
        if ("layout/activity_mine_bankcard_bind_records_0".equals(tag)) {
          return new ActivityMineBankcardBindRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_bankcard_bind_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEBANKCARDINFO: {
        if ("layout/activity_mine_bankcard_info_0".equals(tag)) {
          return new ActivityMineBankcardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_bankcard_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINVITER: {
        if ("layout/activity_mine_inviter_0".equals(tag)) {
          return new ActivityMineInviterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_inviter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEREWARD: {
        if ("layout/activity_mine_reward_0".equals(tag)) {
          return new ActivityMineRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYPASSWORD: {
        if ("layout/activity_pay_password_0".equals(tag)) {
          return new ActivityPayPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDFPREVIEW: {
        if ("layout/activity_pdf_preview_0".equals(tag)) {
          return new ActivityPdfPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOTEPDF: {
        if ("layout/activity_remote_pdf_0".equals(tag)) {
          return new ActivityRemotePdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLCLASSDETAILS: {
        if ("layout/activity_school_class_details_0".equals(tag)) {
          return new ActivitySchoolClassDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_class_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLDETAILS: {
        if ("layout/activity_school_details_0".equals(tag)) {
          return new ActivitySchoolDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLLIST: {
        if ("layout/activity_school_list_0".equals(tag)) {
          return new ActivitySchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLPROJECTLIST: {
        if ("layout/activity_school_project_list_0".equals(tag)) {
          return new ActivitySchoolProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_project_list is invalid. Received: " + tag);
      }
      // The layout name, the tag literal and the binding class all use the spelling
      // statisticsctivity, and they must stay identical to one another for the match to succeed.
      case  LAYOUT_ACTIVITYSTATISTICSCTIVITY: {
        if ("layout/activity_statisticsctivity_0".equals(tag)) {
          return new ActivityStatisticsctivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_statisticsctivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTBMDETAILS: {
        if ("layout/activity_student_bm_details_0".equals(tag)) {
          return new ActivityStudentBmDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_bm_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTBMESIGN: {
        if ("layout/activity_student_bm_e_sign_0".equals(tag)) {
          return new ActivityStudentBmESignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_bm_e_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTBMFEE: {
        if ("layout/activity_student_bm_fee_0".equals(tag)) {
          return new ActivityStudentBmFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_bm_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTBMFEESUCCESS: {
        if ("layout/activity_student_bm_fee_success_0".equals(tag)) {
          return new ActivityStudentBmFeeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_bm_fee_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTCONTRACTLIST: {
        if ("layout/activity_student_contract_list_0".equals(tag)) {
          return new ActivityStudentContractListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_contract_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTREGISTER: {
        if ("layout/activity_student_register_0".equals(tag)) {
          return new ActivityStudentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITWORKORDER: {
        if ("layout/activity_submit_workorder_0".equals(tag)) {
          return new ActivitySubmitWorkorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_workorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKECASH: {
        if ("layout/activity_take_cash_0".equals(tag)) {
          return new ActivityTakeCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKRECORDS: {
        if ("layout/activity_task_records_0".equals(tag)) {
          return new ActivityTaskRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKRECORDSDETAILS: {
        if ("layout/activity_task_records_details_0".equals(tag)) {
          return new ActivityTaskRecordsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_records_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHAUTHORIZE: {
        if ("layout/activity_teach_authorize_0".equals(tag)) {
          return new ActivityTeachAuthorizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teach_authorize is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHSIGNYUNNAN: {
        if ("layout/activity_teach_sign_yunnan_0".equals(tag)) {
          return new ActivityTeachSignYunnanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teach_sign_yunnan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETDETAILS: {
        if ("layout/activity_wallet_details_0".equals(tag)) {
          return new ActivityWalletDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALRECORDS: {
        if ("layout/activity_withdrawal_records_0".equals(tag)) {
          return new ActivityWithdrawalRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALRECORDSDETAILS: {
        if ("layout/activity_withdrawal_records_details_0".equals(tag)) {
          return new ActivityWithdrawalRecordsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_records_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKORDERDETAILS: {
        if ("layout/activity_work_order_details_0".equals(tag)) {
          return new ActivityWorkOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYSHARE: {
        if ("layout/dialog_activity_share_0".equals(tag)) {
          return new DialogActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGE: {
        if ("layout/dialog_image_0".equals(tag)) {
          return new DialogImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERREFUND: {
        if ("layout/dialog_order_refund_0".equals(tag)) {
          return new DialogOrderRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCHOOLINFO: {
        if ("layout/dialog_school_info_0".equals(tag)) {
          return new DialogSchoolInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_school_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTUDENTBMSTUDY: {
        if ("layout/dialog_student_bm_study_0".equals(tag)) {
          return new DialogStudentBmStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_student_bm_study is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEACHVIP: {
        if ("layout/dialog_teach_vip_0".equals(tag)) {
          return new DialogTeachVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_teach_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCOMESTATISTICSLAYOUT: {
        if ("layout/fragment_income_statistics_layout_0".equals(tag)) {
          return new FragmentIncomeStatisticsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_statistics_layout is invalid. Received: " + tag);
      }
      // The last case of the first block, id 50. Its tag literal uses the layout's own name
      // fragment_incomestatistics_details_layout, not the spelling of its constant.
      case  LAYOUT_FRAGMENTINCOMESTATISTICSDETAILSLAYOUT: {
        if ("layout/fragment_incomestatistics_details_layout_0".equals(tag)) {
          return new FragmentIncomestatisticsDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incomestatistics_details_layout is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId matches no case. Through getDataBinder that cannot happen for ids
    // 1 to 50 that are in the table, so null here means an id outside this helper's block.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100. Only 51 to 55 exist, so it has five cases, and
   * it works the same way as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTMINE: {
        // As in the first helper, the tag must equal the layout's "layout/..._0" string exactly,
        // or the view is refused.
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOLPROJECT: {
        if ("layout/fragment_school_project_0".equals(tag)) {
          return new FragmentSchoolProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_project is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEBASERECYCLERVIEW: {
        if ("layout/include_base_recyclerview_0".equals(tag)) {
          return new IncludeBaseRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_base_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENOTDATA: {
        if ("layout/include_not_data_0".equals(tag)) {
          return new IncludeNotDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_not_data is invalid. Received: " + tag);
      }
      // Id 55, the last defined layout. A layout added after it with id 56 would go in this
      // switch, because (56 - 1) / 50 = 1.
      case  LAYOUT_ITEMSTUDENTCONTRACTLIST: {
        if ("layout/item_student_contract_list_0".equals(tag)) {
          return new ItemStudentContractListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_contract_list is invalid. Received: " + tag);
      }
    }
    // Returned for an internal id with no case here, for example 56 if it were added to the lookup
    // table without a matching case.
    return null;
  }

  /**
   * Looks up the binding for a single root view. The result is null for a layout this mapper does
   * not know. For a known layout, a view with no tag raises RuntimeException and a tag naming
   * another layout raises IllegalArgumentException. The view must not be null for a known layout,
   * since getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which the next test treats as "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids are dispatched. Because the tables hold only 1 to 55, this test
    // separates this app's layouts from any other id.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so both helpers compare the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one helper method per block.
      switch((localizedLayoutId - 1) / 50) {
        // Internal ids 1 to 50 give (id - 1) / 50 = 0. For example, id 1 for activity_ads gives 0
        // / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 100 give 1. For example, id 55 gives 54 / 50 = 1, so
        // item_student_contract_list is built by the second helper.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a known id whose block has no case in the switch
    // above.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array returns null
   * before any lookup, and otherwise the tag is taken from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below can never throw for a missing element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload, with 0 again meaning the layout is not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout still needs a tagged first view, so a missing tag throws before the switch.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no internal id, so a known layout with a tagged first view also ends at
      // the return null below.
      switch(localizedLayoutId) {
      }
    }
    // This overload therefore returns a binding for no input. Its possible outcomes are null or
    // the RuntimeException for an untagged first view.
    return null;
  }

  /**
   * Converts a tag string such as "layout/activity_web_0" back into its layout resource id. A null
   * tag and any tag not in the table both give 0, so callers cannot tell those two cases apart by
   * the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the lookup so that a null tag returns 0 directly.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys here triggers that nested class's static initializer on
    // first use. The map is built the first time this method runs, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a missing (null) Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. The table holds only id 0, so 0 gives "_all" and
   * any other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, which fills its one-entry table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers whose layouts can be bound alongside this one's. Each call creates a
   * new list and two new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the mapper from the data-binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the DataBinderMapperImpl of another package. It is named by its
    // full path because its simple name is the same as this class.
    result.add(new com.telbelix.student.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in a nested class so that it is built only when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only name this mapper can return from convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id map in a nested class, so the 55-entry HashMap is built only when
   * getLayoutId first needs it. It is the reverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the
   * tag literals in the two helpers.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 55 is the number of keys put below. A HashMap with the default load
     * factor of 0.75 still resizes once while it fills, which changes nothing about the results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Keys are the same "layout/<name>_0" strings that the helpers compare against. Values are
      // app layout resource ids, the same ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so
      // getLayoutId's result can be passed straight into getDataBinder.
      sKeys.put("layout/activity_ads_0", R.layout.activity_ads);
      sKeys.put("layout/activity_apply_task_failed_tips_0", R.layout.activity_apply_task_failed_tips);
      sKeys.put("layout/activity_apply_task_success_tips_0", R.layout.activity_apply_task_success_tips);
      sKeys.put("layout/activity_areagroup_statistics_layout_0", R.layout.activity_areagroup_statistics_layout);
      sKeys.put("layout/activity_base_recycler_list_0", R.layout.activity_base_recycler_list);
      sKeys.put("layout/activity_bind_bankcard_0", R.layout.activity_bind_bankcard);
      sKeys.put("layout/activity_bind_person_bank_card_0", R.layout.activity_bind_person_bank_card);
      sKeys.put("layout/activity_company_invoice_open_info_0", R.layout.activity_company_invoice_open_info);
      sKeys.put("layout/activity_contract_sign_0", R.layout.activity_contract_sign);
      sKeys.put("layout/activity_income_statistics_0", R.layout.activity_income_statistics);
      sKeys.put("layout/activity_launcher_layout_0", R.layout.activity_launcher_layout);
      sKeys.put("layout/activity_mapping_0", R.layout.activity_mapping);
      sKeys.put("layout/activity_mine_bankcard_bind_records_0", R.layout.activity_mine_bankcard_bind_records);
      sKeys.put("layout/activity_mine_bankcard_info_0", R.layout.activity_mine_bankcard_info);
      sKeys.put("layout/activity_mine_inviter_0", R.layout.activity_mine_inviter);
      sKeys.put("layout/activity_mine_reward_0", R.layout.activity_mine_reward);
      sKeys.put("layout/activity_pay_password_0", R.layout.activity_pay_password);
      sKeys.put("layout/activity_pdf_preview_0", R.layout.activity_pdf_preview);
      sKeys.put("layout/activity_remote_pdf_0", R.layout.activity_remote_pdf);
      sKeys.put("layout/activity_school_class_details_0", R.layout.activity_school_class_details);
      sKeys.put("layout/activity_school_details_0", R.layout.activity_school_details);
      sKeys.put("layout/activity_school_list_0", R.layout.activity_school_list);
      sKeys.put("layout/activity_school_project_list_0", R.layout.activity_school_project_list);
      sKeys.put("layout/activity_statisticsctivity_0", R.layout.activity_statisticsctivity);
      sKeys.put("layout/activity_student_bm_details_0", R.layout.activity_student_bm_details);
      sKeys.put("layout/activity_student_bm_e_sign_0", R.layout.activity_student_bm_e_sign);
      sKeys.put("layout/activity_student_bm_fee_0", R.layout.activity_student_bm_fee);
      sKeys.put("layout/activity_student_bm_fee_success_0", R.layout.activity_student_bm_fee_success);
      sKeys.put("layout/activity_student_contract_list_0", R.layout.activity_student_contract_list);
      sKeys.put("layout/activity_student_register_0", R.layout.activity_student_register);
      sKeys.put("layout/activity_submit_workorder_0", R.layout.activity_submit_workorder);
      sKeys.put("layout/activity_take_cash_0", R.layout.activity_take_cash);
      sKeys.put("layout/activity_task_records_0", R.layout.activity_task_records);
      sKeys.put("layout/activity_task_records_details_0", R.layout.activity_task_records_details);
      sKeys.put("layout/activity_teach_authorize_0", R.layout.activity_teach_authorize);
      sKeys.put("layout/activity_teach_sign_yunnan_0", R.layout.activity_teach_sign_yunnan);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_details_0", R.layout.activity_wallet_details);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_withdrawal_records_0", R.layout.activity_withdrawal_records);
      sKeys.put("layout/activity_withdrawal_records_details_0", R.layout.activity_withdrawal_records_details);
      sKeys.put("layout/activity_work_order_details_0", R.layout.activity_work_order_details);
      sKeys.put("layout/dialog_activity_share_0", R.layout.dialog_activity_share);
      sKeys.put("layout/dialog_image_0", R.layout.dialog_image);
      sKeys.put("layout/dialog_order_refund_0", R.layout.dialog_order_refund);
      sKeys.put("layout/dialog_school_info_0", R.layout.dialog_school_info);
      sKeys.put("layout/dialog_student_bm_study_0", R.layout.dialog_student_bm_study);
      sKeys.put("layout/dialog_teach_vip_0", R.layout.dialog_teach_vip);
      sKeys.put("layout/fragment_income_statistics_layout_0", R.layout.fragment_income_statistics_layout);
      // The key keeps the layout's own spelling, fragment_incomestatistics_details_layout,
      // matching the tag literal tested for internal id 50.
      sKeys.put("layout/fragment_incomestatistics_details_layout_0", R.layout.fragment_incomestatistics_details_layout);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_school_project_0", R.layout.fragment_school_project);
      sKeys.put("layout/include_base_recyclerview_0", R.layout.include_base_recyclerview);
      sKeys.put("layout/include_not_data_0", R.layout.include_not_data);
      // This is the 55th key. It ends the map and matches the last put in
      // INTERNAL_LAYOUT_ID_LOOKUP, so both tables cover the same 55 layouts.
      sKeys.put("layout/item_student_contract_list_0", R.layout.item_student_contract_list);
    }
  }
}
