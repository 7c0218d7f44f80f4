package com.zenvitor.network.http.request;

import com.lzy.okgo.model.HttpHeaders;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * The headers of a terminal request: the token, the time in milliseconds, and a sign that is the
 * MD5 of the parameters sorted by name ("a=1&b=2") followed by "&timestamp=" and the time.
 */
public class HeadersHelper {

    public static HttpHeaders getHttpHeaders(String url, String token, Map<String, Object> params) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        sb.append("timestamp=").append(timestamp);
        HttpHeaders headers = new HttpHeaders();
        headers.put("token", token == null ? "" : token);
        headers.put("timestamp", timestamp);
        headers.put("sign", md5(sb.toString()));
        return headers;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
