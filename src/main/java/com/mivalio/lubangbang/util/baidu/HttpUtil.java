/*
 * Sends one blocking POST per call over HttpURLConnection, writing params as UTF-8 and reading the
 * reply line by line into one string; the three-argument form fixes the content type to a
 * URL-encoded form. It must run off the Android main thread, since it connects and reads
 * synchronously.
 */
package com.mivalio.lubangbang.util.baidu;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a form to a Baidu AI recogniser with the access token in the query, and returns the
 * answer's text.
 */
public class HttpUtil {

    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        return post(requestUrl, accessToken, "application/x-www-form-urlencoded", params);
    }

    public static String post(String requestUrl, String accessToken, String contentType, String params) throws Exception {
        // The token is appended after "?", so requestUrl must carry no query string of its own,
        // and params must already be encoded for the chosen content type.
        URL url = new URL(requestUrl + "?access_token=" + accessToken);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
            out.write(params.getBytes("UTF-8"));
            out.flush();
        }
        StringBuilder result = new StringBuilder();
        // getInputStream throws for an error status, so a refused request surfaces as an exception
        // rather than a returned body; line breaks in the reply are dropped when the lines are
        // joined.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; ) {
                result.append(line);
            }
        }
        return result.toString();
    }
}
