/*
 * Drives a help-center chat list in which position 0 is always a header of question categories. It
 * is followed by entries in data: chat bubbles, matched-question cards, question lists and
 * call-phone cards. Entries are only ever appended, and each append notifies an insert and scrolls
 * to the new last row. Text the user types goes through addSelfMsg, which scores questions in
 * qaMap by keyword hits and appends the ranked matches or a call-phone card; events from the
 * shared ServiceCenterVM reach listen and append bubbles or question lists.
 */
package com.zalvibex.message.adapter;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.message.activity.BaseActivity;
import com.zalvibex.message.entity.ServiceCenterAdapterBase;
import com.zalvibex.message.entity.ServiceCenterQABean;
import com.zalvibex.message.vm.ServiceCenterVM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ServiceCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  // 类型: 头部, 文本(系统/自己), 问题, 问题列表, 拨打电话
  private static final int HeaderCount = 1;
  private static final int HeaderType = 1,MessageType = 2,QAType = 3,QAListType = 4,CallPhoneType = 5;


  /**
   * Comes from a ViewModelProvider on the activity, so every holder created here gets this same
   * instance and posts its events through it.
   */
  private ServiceCenterVM model;
  private RecyclerView recycler;

  private List<ServiceCenterAdapterBase> data = new ArrayList<>();
  /**
   * Maps each category name to its questions; null until setData is called, and while null no
   * keyword matching happens.
   */
  private Map<String, List<ServiceCenterQABean>> qaMap;
  // 最后一次分词后的数据
  private List<ServiceCenterQABean> qaList = new ArrayList<>();

  // 检测返回人工客服关键字
  private String[] person = {"人工","在线客服","客服"};


  public ServiceCenterAdapter(BaseActivity act, RecyclerView recycler) {
    model = new ViewModelProvider(act).get(ServiceCenterVM.class);
    model.getNotify(act, this::listen);

    this.recycler = recycler;
  }


  /**
   * Returns true for the three event kinds handled here and false for any other.
   */
  boolean listen(Pair<Integer, Object> pair) {
    switch (pair.first) {
      // 问题答案
      case ServiceCenterVM.OnClick_Question:
        // A tapped question is echoed as a right-hand bubble, followed by its answer as a
        // left-hand one.
        ServiceCenterQABean data = (ServiceCenterQABean) pair.second;
        addMsg(data.question, false);
        addMsg(data.answer, true);
        break;
      case ServiceCenterVM.Auto_Rely:
        addMsg("示例助手将不断进步为您带来更好的体验，祝您生活愉快！", true);
        break;
      // 更多问题
      case ServiceCenterVM.Other_Question:
        addQAList((List<ServiceCenterQABean>) pair.second);
        break;
      default:
        return false;
    }
    return true;
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return viewType == HeaderType ?
        ServiceCenterViewHolderHeader.create(parent, model) :
        viewType == MessageType ?
            ServiceCenterViewHolderMsg.create(parent, model) :
            viewType == QAType ?
                ServiceCenterViewHolderQA.create(parent, model) :
                viewType == QAListType ?
                    ServiceCenterViewHolderQAList.create(parent, model) :
                    viewType == CallPhoneType ?
                        ServiceCenterViewHolderCallPhone.create(parent, model) :
                        null;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    switch (holder.getItemViewType()) {
      case HeaderType:
        ((ServiceCenterViewHolderHeader) holder).setData(qaMap);
        break;
      case MessageType:
        ((ServiceCenterViewHolderMsg) holder).setData((ServiceCenterAdapterBase.Msg) data.get(position - HeaderCount));
        break;
      case QAType:
        ((ServiceCenterViewHolderQA) holder).setData((ServiceCenterAdapterBase.QA) data.get(position - HeaderCount));
        break;
      case QAListType:
        ((ServiceCenterViewHolderQAList) holder).setData((ServiceCenterAdapterBase.QAList) data.get(position - HeaderCount));
        break;
      case CallPhoneType:
        ((ServiceCenterViewHolderCallPhone) holder).setData((ServiceCenterAdapterBase.CallPhone) data.get(position - HeaderCount));
    }
  }

  @Override
  public int getItemCount() {
    return data.size() + HeaderCount;
  }


  @Override
  public int getItemViewType(int position) {
    return position < HeaderCount ? HeaderType : data.get(position - HeaderCount).type;
  }


  public void setData(Map<String, List<ServiceCenterQABean>> data) {
    this.qaMap = data;
    notifyItemChanged(0);
  }


  public void addMsg(String message, boolean isLeft) {
    ServiceCenterAdapterBase.Msg msg = new ServiceCenterAdapterBase.Msg();
    msg.text = message;
    msg.left = isLeft;
    msg.type = MessageType;

    data.add(msg);
    update();
  }

  public void addSelfMsg(String message) {
    ServiceCenterAdapterBase.Msg msg = new ServiceCenterAdapterBase.Msg();
    msg.text = message;
    msg.left = false;
    msg.type = MessageType;
    data.add(msg);
    update();


    // segmented returns false only when qaMap is null. Once categories are loaded, the person
    // keyword check is skipped, and a text that matches no question gets a call-phone card.
    if (segmented(message)) {
      if (qaList.size() == 0)
        addCallPhone();
      else addQA(qaList);
    } else if (checkPerson(message))
      addCallPhone();
  }

  public void addQA(List<ServiceCenterQABean> list) {
    ServiceCenterAdapterBase.QA qaStatus = new ServiceCenterAdapterBase.QA();
    qaStatus.list = list;
    qaStatus.type = QAType;

    data.add(qaStatus);
    update();
  }

  public void addQAList(List<ServiceCenterQABean> list) {
    ServiceCenterAdapterBase.QAList qaList = new ServiceCenterAdapterBase.QAList();
    qaList.list = list;
    qaList.type = QAListType;

    data.add(qaList);
    update();
  }

  public void addCallPhone() {
    ServiceCenterAdapterBase.CallPhone callPhone = new ServiceCenterAdapterBase.CallPhone();
    callPhone.type = CallPhoneType;

    data.add(callPhone);
    update();
  }


  void update() {
    // With HeaderCount 1 the count is never 0, so position always ends as the index of the new
    // last row; three entries give four items and position 3.
    int position = data.size() + HeaderCount;
    if (position != 0)
      position--;

    notifyItemInserted(position);
    recycler.smoothScrollToPosition(position);
  }


  boolean checkPerson(String text) {
    for (int i = 0; i < person.length; i++) {
      if (text.contains(person[i]))
        return true;
    }
    return false;
  }


  // 分词处理,关键字处理,排名
  boolean segmented(String text) {
    qaList = new ArrayList<>();
    if (qaMap == null)
      return false;

    List<ServiceCenterQABean> value;
    for (Map.Entry<String, List<ServiceCenterQABean>> entry : qaMap.entrySet()) {
      value = entry.getValue();
      for (ServiceCenterQABean qa : value) {
        // keyCount is stored on the bean objects shared with qaMap and is reset here, so scores
        // from an earlier text do not carry over.
        qa.keyCount = 0;
        for (String key : qa.key) {
          // Uses plain substring matching: a question with keys "reset" and "password" scores 2 on
          // a text that contains both, and a question with no key present is left out.
          if (text.contains(key))
            qa.keyCount++;
        }

        if (qa.keyCount > 0)
          qaList.add(qa);
      }
    }

    // 排名
    Collections.sort(qaList, (o1, o2) -> Integer.compare(o2.keyCount, o1.keyCount));

    return true;
  }
}
