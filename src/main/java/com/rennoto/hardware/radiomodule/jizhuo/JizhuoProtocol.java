package com.rennoto.hardware.radiomodule.jizhuo;

import java.io.IOException;
import java.io.InputStream;

/**
 * Commands and reply checks of the Jizhuo data radio's configuration port. Every command is an
 * ASCII line ending in CR LF; the radio answers with lines of its own:
 * <pre>
 *   AT+AIRBAUD=&lt;rate&gt;   ->  +AIRBAUD:&lt;rate&gt;  OK      (set the air baud rate)
 *   AT+AIRBAUD?          ->  +AIRBAUD:&lt;rate&gt;  OK      (read it)
 *   AT+CH=&lt;id&gt;          ->  +CH:&lt;id&gt;  OK             (set the channel, 1-based)
 *   AT+CH?               ->  +CH:&lt;id&gt;  OK             (read it)
 * </pre>
 * A reply check reads what the radio sends within the given time and returns as soon as a whole
 * answer has arrived.
 */
public class JizhuoProtocol {
    private static final String AIR_BAUD = "AIRBAUD";
    private static final String CHANNEL = "CH";

    /**
     * The radio's channels; channel id n is entry n - 1.
     */
    public static final String[] CHANNEL_ID_INFO = {
            "信道1", "信道2", "信道3", "信道4", "信道5", "信道6", "信道7", "信道8",
            "信道9", "信道10", "信道11", "信道12", "信道13", "信道14", "信道15", "信道16"};

    public byte[] generateSetAirBaudRateData(int airBaudRate) {
        return ("AT+" + AIR_BAUD + "=" + airBaudRate + "\r\n").getBytes();
    }

    public byte[] generateReadAirBaudRateData() {
        return ("AT+" + AIR_BAUD + "?\r\n").getBytes();
    }

    public byte[] generateSetChannelIdData(int channelId) {
        return ("AT+" + CHANNEL + "=" + channelId + "\r\n").getBytes();
    }

    public byte[] generateReadChannelIdData() {
        return ("AT+" + CHANNEL + "?\r\n").getBytes();
    }

    public boolean checkSetAirBaudRateReply(int airBaudRate, InputStream inputStream, long timeout)
            throws IOException, InterruptedException {
        return readValue(AIR_BAUD, inputStream, timeout) == airBaudRate;
    }

    public boolean checkSetChannelIdReply(int channelId, InputStream inputStream, long timeout)
            throws IOException, InterruptedException {
        return readValue(CHANNEL, inputStream, timeout) == channelId;
    }

    /**
     * @return the radio's air baud rate, or -1 without a valid reply
     */
    public int checkReadAirBaudRateReply(InputStream inputStream, long timeout)
            throws IOException, InterruptedException {
        return readValue(AIR_BAUD, inputStream, timeout);
    }

    /**
     * @return the radio's channel id, or -1 without a valid reply
     */
    public int checkReadChannelIdReply(InputStream inputStream, long timeout)
            throws IOException, InterruptedException {
        return readValue(CHANNEL, inputStream, timeout);
    }

    /**
     * Collects the reply until it holds "+NAME:value" and "OK", or the time is up.
     *
     * @return the value, or -1 when the reply is missing, incomplete or not a number
     */
    private int readValue(String name, InputStream inputStream, long timeout)
            throws IOException, InterruptedException {
        StringBuilder reply = new StringBuilder();
        long end = System.currentTimeMillis() + timeout;
        while (System.currentTimeMillis() < end) {
            int available = inputStream.available();
            if (available > 0) {
                byte[] buffer = new byte[available];
                int count = inputStream.read(buffer);
                if (count > 0) reply.append(new String(buffer, 0, count));
                String value = findValue(reply.toString(), name);
                if (value != null) {
                    try {
                        return Integer.parseInt(value);
                    } catch (NumberFormatException e) {
                        return -1;
                    }
                }
            } else {
                Thread.sleep(10);
            }
        }
        return -1;
    }

    private String findValue(String reply, String name) {
        String key = "+" + name + ":";
        int start = reply.indexOf(key);
        if (start < 0) return null;
        int lineEnd = reply.indexOf("\r\n", start);
        if (lineEnd < 0 || reply.indexOf("OK", lineEnd) < 0) return null;
        return reply.substring(start + key.length(), lineEnd).trim();
    }
}
