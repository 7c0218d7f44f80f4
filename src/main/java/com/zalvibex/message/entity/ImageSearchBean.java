/*
 * Splits a list of image messages into grid rows for display. A new row starts when
 * Time.compareDate returns false for the last titled send time, and such rows get a year-month
 * title.
 */
package com.zalvibex.message.entity;

import com.zalvibex.message.tools.Time;

import io.openim.android.sdk.models.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ImageSearchBean {

    public Message[] imageMsg;
    public String titleTime;
    /**
     * Number of filled slots in imageMsg, which is also the next index to write.
     */
    public int count = 0;

    public ImageSearchBean(int length){
        imageMsg = new Message[length];
    }

    public static List<ImageSearchBean> createList(List<Message> srcList, int count){
        List<ImageSearchBean> list = new ArrayList<>();
        // Empty input gives an empty list.
        if(srcList.size() == 0)
            return list;
        ListIterator<Message> iterator = srcList.listIterator();
        ImageSearchBean imageSearchBean = null;
        // Starting at 0 means the first message is compared against 0 and, when compareDate
        // returns false, opens a titled row.
        long timeTemp = 0;
        while (iterator.hasNext()){
            boolean isNewTime = false;
            Message message = iterator.next();
            if(!Time.compareDate(timeTemp,message.getSendTime())){
                isNewTime = true;
            }
            // Example with count 4: messages 1 to 3 fill slots 0 to 2, and message 4 opens a new
            // row even on the same date.
            if(isNewTime || imageSearchBean == null || imageSearchBean.count == (count -1)){
                imageSearchBean = new ImageSearchBean(count);
                if(isNewTime){
                    // Only rows opened by a date change get a title, so rows split by size keep
                    // titleTime null.
                    timeTemp = message.getSendTime();
                    //时间标题
                    imageSearchBean.titleTime = Time.getDate(message.getSendTime(),"yyyy年M月");
                }
                list.add(imageSearchBean);
            }
            //正常的添加数据
            imageSearchBean.imageMsg[imageSearchBean.count++] = message;
        }

        return list;
    }

}
