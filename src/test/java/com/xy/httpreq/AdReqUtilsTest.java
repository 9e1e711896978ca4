/*
 * Starts a loopback HTTP server on the port of the configured report URL and launches the app. It
 * expects the template banner's request and show records, in that order, with exactly these
 * encoded bodies.
 */
package com.xy.httpreq;

import static org.junit.Assert.*;

import com.callevex.sdk.Configure;
import com.game.main.Start;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdReqUtilsTest {
    @Test
    public void bannerRecordsArriveAtTheReportServer() throws Exception {
        BlockingQueue<String> records = new LinkedBlockingQueue<>();
        // Only the port is taken from config. The server binds loopback, so the configured host
        // must resolve there for records to arrive.
        int port = new URL(Configure.getString("report")).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/record", exchange -> {
            records.add(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            // Status 204 with length -1 sends no body; AdReqUtils reads only the status.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            Start.app();
            // Each poll waits up to ten seconds because records leave on AdReqUtils' worker
            // thread.
            for (String action : new String[]{"request", "show"}) {
                assertEquals("type=templatebanner&action=" + action + "&platform=unknown&msg=&adid=vivo_template_1",
                        records.poll(10, TimeUnit.SECONDS));
            }
        } finally {
            server.stop(0);
        }
    }
}
