/*
 * Singleton whose single worker thread sends records in the order setRecord is called, each as a
 * form-encoded body with five fields. The URL is read on the caller's thread when a record is
 * queued. Any failure, including a missing report key whose empty URL new URL rejects, is only
 * logged, and the record is dropped.
 */
package com.xy.httpreq;

import com.callevex.sdk.Configure;
import com.callevex.video.common.LogUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
    广告事件上报：在后台线程把每条记录 POST 到配置里的 report 地址
 */
public class AdReqUtils {
    private static AdReqUtils adReqUtils;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static AdReqUtils getInstance() {
        if (adReqUtils == null)
            adReqUtils = new AdReqUtils();
        return adReqUtils;
    }

    public void setRecord(String adType, String action, String platform, String msg, String adId) {
        final String url = Configure.getString("report");
        executor.execute(() -> {
            try {
                String body = "type=" + encode(adType) + "&action=" + encode(action) + "&platform=" + encode(platform)
                        + "&msg=" + encode(msg) + "&adid=" + encode(adId);
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes("UTF-8"));
                }
                // Reading the status sends the request and waits for the server's answer; the
                // response body is never read.
                conn.getResponseCode();
                conn.disconnect();
            } catch (Exception e) {
                LogUtils.log("setRecord: " + e);
            }
        });
    }

    private static String encode(String value) throws Exception {
        // A null value becomes empty, so a null msg is sent as msg= with nothing after it, which
        // is what AdReqUtilsTest expects.
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }
}
