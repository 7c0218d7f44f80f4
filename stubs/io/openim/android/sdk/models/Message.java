/*
 * Carries one chat message as a Gson bean: strings start empty, there is one optional element per
 * content kind, and the nested adapter turns the two untyped extension fields into JSON text.
 */
package io.openim.android.sdk.models;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Stand-in for the OpenIM client SDK model of the same name (io.openim.android.sdk, not served
// here): a Gson bean whose field names are the ones the IM module reads; accessors are those it calls.
public class Message {
    public String clientMsgID = "";
    public String serverMsgID = "";
    public long createTime;
    public long sendTime;
    public int sessionType;
    public String sendID = "";
    public String recvID = "";
    public int contentType;
    public String senderNickname = "";
    public String senderFaceUrl = "";
    public String groupID = "";
    public String content = "";
    public int seq;
    public boolean isRead;
    public int status;
    /** The module keeps a bean or its JSON here; on the wire it is always a JSON string. */
    @JsonAdapter(AsJsonString.class)
    public Object ex;
    @JsonAdapter(AsJsonString.class)
    public Object ext;
    public PictureElem pictureElem;
    public SoundElem soundElem;
    public VideoElem videoElem;
    public FileElem fileElem;
    public CustomElem customElem;
    public NotificationElem notificationElem;
    public AttachedInfoElem attachedInfoElem;

    public String getClientMsgID() { return clientMsgID; }
    public void setClientMsgID(String clientMsgID) { this.clientMsgID = clientMsgID; }
    public long getSendTime() { return sendTime; }
    public void setSendTime(long sendTime) { this.sendTime = sendTime; }
    public int getSessionType() { return sessionType; }
    public void setSessionType(int sessionType) { this.sessionType = sessionType; }
    public String getSendID() { return sendID; }
    public void setSendID(String sendID) { this.sendID = sendID; }
    public String getRecvID() { return recvID; }
    public void setRecvID(String recvID) { this.recvID = recvID; }
    public int getContentType() { return contentType; }
    public void setContentType(int contentType) { this.contentType = contentType; }
    public String getSenderNickname() { return senderNickname; }
    public void setSenderNickname(String senderNickname) { this.senderNickname = senderNickname; }
    public String getSenderFaceUrl() { return senderFaceUrl; }
    public String getGroupID() { return groupID; }
    public void setGroupID(String groupID) { this.groupID = groupID; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public int getSeq() { return seq; }
    public boolean isRead() { return isRead; }
    public void setRead(boolean read) { this.isRead = read; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public Object getExt() { return ext; }
    public Object getEx() { return ex; }
    public void setEx(Object ex) { this.ex = ex; }
    public void setExt(Object ext) { this.ext = ext; }
    public PictureElem getPictureElem() { return pictureElem; }
    public void setPictureElem(PictureElem pictureElem) { this.pictureElem = pictureElem; }
    public SoundElem getSoundElem() { return soundElem; }
    public void setSoundElem(SoundElem soundElem) { this.soundElem = soundElem; }
    public VideoElem getVideoElem() { return videoElem; }
    public void setVideoElem(VideoElem videoElem) { this.videoElem = videoElem; }
    public FileElem getFileElem() { return fileElem; }
    public void setFileElem(FileElem fileElem) { this.fileElem = fileElem; }
    public CustomElem getCustomElem() { return customElem; }
    public void setCustomElem(CustomElem customElem) { this.customElem = customElem; }
    public NotificationElem getNotificationElem() { return notificationElem; }
    public void setNotificationElem(NotificationElem notificationElem) { this.notificationElem = notificationElem; }
    public AttachedInfoElem getAttachedInfoElem() { return attachedInfoElem; }

    /** Writes any object as its JSON text and reads back a string, so the field survives a round trip. */
    static class AsJsonString extends TypeAdapter<Object> {
        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            // A String is written unchanged and any other value becomes its Gson text, so a bean
            // whose field a is 1 goes out as the string {"a":1}.
            if (value == null) out.nullValue();
            else out.value(value instanceof String ? (String) value : new Gson().toJson(value));
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.STRING) return in.nextString();
            // Non-string JSON such as {"a":1} is read back as its compact text, so after a round
            // trip ex and ext hold a String, never the bean that was set.
            return JsonParser.parseReader(in).toString();
        }
    }
}
