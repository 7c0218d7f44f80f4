/*
 * Looks up the fragment's views under a supplied root and stores 35 of them in the fragment's
 * fields. It also routes clicks on 19 views to the fragment's single onClick(View). The binding
 * keeps its own reference to each clickable view, including the three (llVideoMore, llLight,
 * tvSchoolMore) that have no fragment field, so unbind can remove every listener. Every lookup is
 * required, so construction must happen once the fragment's view exists. unbind clears the fields
 * and listeners, and a second call fails.
 */
package com.zalvibex.studentapp.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.ui.widget.mitered.MiteredLayout;
import com.zalvibex.widget.ImageTextBtn;
import com.to.aboomy.pager2banner.Banner;

public class Ke1ke4Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-unbound flag.
   */
  private Ke1ke4Fragment target;

  /**
   * The nineteen View fields below match the clickable views one to one. Each is assigned in the
   * constructor, then unregistered and nulled in unbind, so adding a clickable view means changing
   * all three places.
   */
  private View llSimplifyTheQuestionView;

  private View llLocalQuestionBankView;

  private View llCheatsBeforeExamsView;

  private View llSimplifyQuestionsView;

  private View btnOpenVipView;

  private View flSequentialExerciseView;

  private View flMockExamView;

  private View flClockingView;

  private View questionBankCategoryImagebtnView;

  private View iconShorthandImagebtnView;

  private View randomPracticeImagebtnView;

  private View wrongTopicCollectionImagebtnView;

  private View img3dGameView;

  private View tvSubject2View;

  private View tvSubject3View;

  private View tvNotDatTipsView;

  private View llVideoMoreView;

  private View llLightView;

  private View tvSchoolMoreView;

  /**
   * There is only a root-view constructor, so the caller must pass the fragment's inflated view. A
   * missing id or a view of the wrong class throws IllegalStateException naming the field from the
   * description string, and fields assigned before that point stay set.
   */
  public Ke1ke4Fragment_ViewBinding(Ke1ke4Fragment target, View source) {
    this.target = target;

    // view is a scratch variable reused for each clickable lookup, because the same View must be
    // cast into the field and also given a listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.imgSimplifyTheQuestion = Utils.findRequiredViewAsType(source, R.id.imgSimplifyTheQuestion, "field 'imgSimplifyTheQuestion'", ImageView.class);
    // Uses findRequiredView followed by castView rather than findRequiredViewAsType, because the
    // untyped View is also needed for the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.llSimplifyTheQuestion, "field 'llSimplifyTheQuestion' and method 'onClick'");
    target.llSimplifyTheQuestion = Utils.castView(view, R.id.llSimplifyTheQuestion, "field 'llSimplifyTheQuestion'", LinearLayout.class);
    llSimplifyTheQuestionView = view;
    // Each clickable view gets its own DebouncingOnClickListener, and all of them forward to
    // target.onClick. The debouncing drops a rapid repeat click instead of delivering it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener use findRequiredViewAsType, which finds and casts in one step and
    // keeps no extra reference.
    target.imgLocalQuestionBank = Utils.findRequiredViewAsType(source, R.id.imgLocalQuestionBank, "field 'imgLocalQuestionBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llLocalQuestionBank, "field 'llLocalQuestionBank' and method 'onClick'");
    target.llLocalQuestionBank = Utils.castView(view, R.id.llLocalQuestionBank, "field 'llLocalQuestionBank'", LinearLayout.class);
    llLocalQuestionBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCheatsBeforeExams = Utils.findRequiredViewAsType(source, R.id.imgCheatsBeforeExams, "field 'imgCheatsBeforeExams'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llCheatsBeforeExams, "field 'llCheatsBeforeExams' and method 'onClick'");
    target.llCheatsBeforeExams = Utils.castView(view, R.id.llCheatsBeforeExams, "field 'llCheatsBeforeExams'", LinearLayout.class);
    llCheatsBeforeExamsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSimplifyQuestions = Utils.findRequiredViewAsType(source, R.id.imgSimplifyQuestions, "field 'imgSimplifyQuestions'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llSimplifyQuestions, "field 'llSimplifyQuestions' and method 'onClick'");
    target.llSimplifyQuestions = Utils.castView(view, R.id.llSimplifyQuestions, "field 'llSimplifyQuestions'", LinearLayout.class);
    llSimplifyQuestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.examInfoLeftLayout = Utils.findRequiredViewAsType(source, R.id.exam_info_left_layout, "field 'examInfoLeftLayout'", LinearLayout.class);
    // examInfoLeftLayout and flVipFunction are only stored, so this binding routes no clicks from
    // them.
    target.flVipFunction = Utils.findRequiredViewAsType(source, R.id.flVipFunction, "field 'flVipFunction'", FrameLayout.class);
    // onClick receives this TextView as a plain View. One handler serves every bound id and has to
    // tell them apart from its argument.
    view = Utils.findRequiredView(source, R.id.btnOpenVip, "field 'btnOpenVip' and method 'onClick'");
    target.btnOpenVip = Utils.castView(view, R.id.btnOpenVip, "field 'btnOpenVip'", TextView.class);
    btnOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVipDayTips = Utils.findRequiredViewAsType(source, R.id.tvVipDayTips, "field 'tvVipDayTips'", TextView.class);
    target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.tvVipDesc, "field 'tvVipDesc'", TextView.class);
    target.tvSequentialExercise = Utils.findRequiredViewAsType(source, R.id.tvSequentialExercise, "field 'tvSequentialExercise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flSequentialExercise, "field 'flSequentialExercise' and method 'onClick'");
    target.flSequentialExercise = Utils.castView(view, R.id.flSequentialExercise, "field 'flSequentialExercise'", FrameLayout.class);
    flSequentialExerciseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMockExam = Utils.findRequiredViewAsType(source, R.id.tvMockExam, "field 'tvMockExam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flMockExam, "field 'flMockExam' and method 'onClick'");
    target.flMockExam = Utils.castView(view, R.id.flMockExam, "field 'flMockExam'", FrameLayout.class);
    flMockExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flClocking, "field 'flClocking' and method 'onClick'");
    target.flClocking = Utils.castView(view, R.id.flClocking, "field 'flClocking'", FrameLayout.class);
    flClockingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four ImageTextBtn views use snake_case layout ids while the fields are camelCase. The
    // description string carries the field name, so a failure reports the field rather than the
    // id.
    view = Utils.findRequiredView(source, R.id.question_bank_category_imagebtn, "field 'questionBankCategoryImagebtn' and method 'onClick'");
    target.questionBankCategoryImagebtn = Utils.castView(view, R.id.question_bank_category_imagebtn, "field 'questionBankCategoryImagebtn'", ImageTextBtn.class);
    questionBankCategoryImagebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_shorthand_imagebtn, "field 'iconShorthandImagebtn' and method 'onClick'");
    target.iconShorthandImagebtn = Utils.castView(view, R.id.icon_shorthand_imagebtn, "field 'iconShorthandImagebtn'", ImageTextBtn.class);
    iconShorthandImagebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.random_practice_imagebtn, "field 'randomPracticeImagebtn' and method 'onClick'");
    target.randomPracticeImagebtn = Utils.castView(view, R.id.random_practice_imagebtn, "field 'randomPracticeImagebtn'", ImageTextBtn.class);
    randomPracticeImagebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrong_topic_collection_imagebtn, "field 'wrongTopicCollectionImagebtn' and method 'onClick'");
    target.wrongTopicCollectionImagebtn = Utils.castView(view, R.id.wrong_topic_collection_imagebtn, "field 'wrongTopicCollectionImagebtn'", ImageTextBtn.class);
    wrongTopicCollectionImagebtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3dGame, "field 'img3dGame' and method 'onClick'");
    target.img3dGame = Utils.castView(view, R.id.img3dGame, "field 'img3dGame'", ImageView.class);
    img3dGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubject2, "field 'tvSubject2' and method 'onClick'");
    target.tvSubject2 = Utils.castView(view, R.id.tvSubject2, "field 'tvSubject2'", TextView.class);
    tvSubject2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    // Lookups run top to bottom, so their order only decides which missing view is reported first.
    // It does not change what gets bound.
    view = Utils.findRequiredView(source, R.id.tvSubject3, "field 'tvSubject3' and method 'onClick'");
    target.tvSubject3 = Utils.castView(view, R.id.tvSubject3, "field 'tvSubject3'", TextView.class);
    tvSubject3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mke2ke3VideoRecycler = Utils.findRequiredViewAsType(source, R.id.mke2ke3VideoRecycler, "field 'mke2ke3VideoRecycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.imgNotData = Utils.findRequiredViewAsType(source, R.id.imgNotData, "field 'imgNotData'", ImageView.class);
    // The layout id tvNotDataTips is spelled differently from the field tvNotDatTips. This binding
    // is what ties the two together, so a rename must keep both sides in step.
    view = Utils.findRequiredView(source, R.id.tvNotDataTips, "field 'tvNotDatTips' and method 'onClick'");
    target.tvNotDatTips = Utils.castView(view, R.id.tvNotDataTips, "field 'tvNotDatTips'", TextView.class);
    tvNotDatTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llNotData is bound from the id includeNotData. The view carrying that id must be a
    // LinearLayout or the cast throws.
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.includeNotData, "field 'llNotData'", LinearLayout.class);
    target.navSchool = Utils.findRequiredViewAsType(source, R.id.navSchool, "field 'navSchool'", LinearLayout.class);
    target.mSchoolRecycler = Utils.findRequiredViewAsType(source, R.id.mSchoolRecycler, "field 'mSchoolRecycler'", RecyclerView.class);
    // The required-type check means the view with this id must be a MiteredLayout or a subclass of
    // it.
    target.activity_main_qiqiaolayout = Utils.findRequiredViewAsType(source, R.id.activity_main_qiqiaolayout, "field 'activity_main_qiqiaolayout'", MiteredLayout.class);
    // The next three views get a listener but no fragment field. Their descriptions name only the
    // method, and these kept View fields are their sole references.
    view = Utils.findRequiredView(source, R.id.llVideoMore, "method 'onClick'");
    llVideoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLight, "method 'onClick'");
    llLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSchoolMore, "method 'onClick'");
    tvSchoolMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is nulled. The clearing below can then proceed
    // while any later call to unbind sees null and throws.
    Ke1ke4Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled, so fragment code that runs after unbind finds null views.
    target.banner = null;
    target.imgSimplifyTheQuestion = null;
    target.llSimplifyTheQuestion = null;
    target.imgLocalQuestionBank = null;
    target.llLocalQuestionBank = null;
    target.imgCheatsBeforeExams = null;
    target.llCheatsBeforeExams = null;
    target.imgSimplifyQuestions = null;
    target.llSimplifyQuestions = null;
    target.examInfoLeftLayout = null;
    target.flVipFunction = null;
    target.btnOpenVip = null;
    target.tvVipDayTips = null;
    target.tvVipDesc = null;
    target.tvSequentialExercise = null;
    target.flSequentialExercise = null;
    target.tvMockExam = null;
    target.flMockExam = null;
    target.flClocking = null;
    target.questionBankCategoryImagebtn = null;
    target.iconShorthandImagebtn = null;
    target.randomPracticeImagebtn = null;
    target.wrongTopicCollectionImagebtn = null;
    target.img3dGame = null;
    target.tvSubject2 = null;
    target.tvVideoTitle = null;
    target.tvSubject3 = null;
    target.mke2ke3VideoRecycler = null;
    target.refresh = null;
    target.imgNotData = null;
    target.tvNotDatTips = null;
    target.llNotData = null;
    target.navSchool = null;
    target.mSchoolRecycler = null;
    target.activity_main_qiqiaolayout = null;

    // Listeners are detached through the binding's own references rather than the fragment fields
    // just cleared, which also covers the three views with no field. Each anonymous listener
    // captures target, so removing it stops the views from holding the fragment.
    llSimplifyTheQuestionView.setOnClickListener(null);
    llSimplifyTheQuestionView = null;
    llLocalQuestionBankView.setOnClickListener(null);
    llLocalQuestionBankView = null;
    llCheatsBeforeExamsView.setOnClickListener(null);
    llCheatsBeforeExamsView = null;
    llSimplifyQuestionsView.setOnClickListener(null);
    llSimplifyQuestionsView = null;
    btnOpenVipView.setOnClickListener(null);
    btnOpenVipView = null;
    flSequentialExerciseView.setOnClickListener(null);
    flSequentialExerciseView = null;
    flMockExamView.setOnClickListener(null);
    flMockExamView = null;
    flClockingView.setOnClickListener(null);
    flClockingView = null;
    questionBankCategoryImagebtnView.setOnClickListener(null);
    questionBankCategoryImagebtnView = null;
    iconShorthandImagebtnView.setOnClickListener(null);
    iconShorthandImagebtnView = null;
    randomPracticeImagebtnView.setOnClickListener(null);
    randomPracticeImagebtnView = null;
    wrongTopicCollectionImagebtnView.setOnClickListener(null);
    wrongTopicCollectionImagebtnView = null;
    img3dGameView.setOnClickListener(null);
    img3dGameView = null;
    tvSubject2View.setOnClickListener(null);
    tvSubject2View = null;
    tvSubject3View.setOnClickListener(null);
    tvSubject3View = null;
    tvNotDatTipsView.setOnClickListener(null);
    tvNotDatTipsView = null;
    llVideoMoreView.setOnClickListener(null);
    llVideoMoreView = null;
    llLightView.setOnClickListener(null);
    llLightView = null;
    tvSchoolMoreView.setOnClickListener(null);
    tvSchoolMoreView = null;
  }
}
