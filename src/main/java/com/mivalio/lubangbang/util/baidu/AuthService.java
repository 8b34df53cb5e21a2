package com.mivalio.lubangbang.util.baidu;

import com.mivalio.lubangbang.service.Config;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a Baidu AI access token (client-credentials grant) from the token host in
 * Config.OCR_AUTH_URL, for the OCR calls.
 */
public class AuthService {
    /** The app's key and secret at Baidu AI. */
    private static final String API_KEY = "YOUR_BAIDU_API_KEY";
    private static final String SECRET_KEY = "YOUR_BAIDU_SECRET_KEY";

    public static String getAuth() {
        return getAuth(API_KEY, SECRET_KEY);
    }

    /** The access token, or null when the host can't be reached or refuses the key. */
    public static String getAuth(String ak, String sk) {
        String getAccessTokenUrl = Config.OCR_AUTH_URL
                + "grant_type=client_credentials"
                + "&client_id=" + ak
                + "&client_secret=" + sk;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(getAccessTokenUrl).openConnection();
            connection.setRequestMethod("GET");
            connection.connect();
            StringBuilder result = new StringBuilder();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) {
                    result.append(line);
                }
            }
            return new JSONObject(result.toString()).getString("access_token");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
