/*
 * Runs Retrofit with CustomGsonConverterFactory against a local JDK HttpServer that answers every
 * request with whatever JSON the body field holds, and checks how the ResultData envelope is
 * handled. setUp starts the server, builds the client, registers a TokenSubscriber on the default
 * EventBus and stores token t-1; each test sets body before calling, and tearDown unregisters and
 * stops the server. On code 200 the envelope is read and the token kept; on code 2001 the token is
 * cleared and one TokenEvent is posted.
 */
package com.normerex.demo.library.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.normerex.demo.framework.BaseApplication;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.library.event.TokenEvent;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CustomGsonConverterFactoryTest {

    interface Api {
        @GET("user/info")
        Call<ResultData<JsonObject>> info();
    }

    /**
     * The subscriber method is public as EventBus requires; events records each TokenEvent
     * received.
     */
    public static class TokenSubscriber {
        final List<TokenEvent> events = new ArrayList<>();

        @Subscribe
        public void tokenState(TokenEvent event) {
            events.add(event);
        }
    }

    private HttpServer server;
    private String body;
    private Api api;
    private final TokenSubscriber subscriber = new TokenSubscriber();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress() for the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // body is read on each request, so a test must set it before calling execute(); the
            // length sent is the UTF-8 byte count, not the character count.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api/")
                .addConverterFactory(CustomGsonConverterFactory.create())
                .build().create(Api.class);
        EventBus.getDefault().register(subscriber);
        SPUtils.getInstance().put("token", "t-1");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(subscriber);
        server.stop(0);
    }

    @Test
    public void readsTheEnvelopeAndKeepsTheTokenOnSuccess() throws Exception {
        body = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"name\":\"n1\"}}";
        ResultData<JsonObject> result = api.info().execute().body();
        assertEquals(200, result.getCode());
        assertEquals("ok", result.getMsg());
        assertEquals("n1", result.getData().get("name").getAsString());
        assertTrue(subscriber.events.isEmpty());
        assertEquals("t-1", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void code2001SignsOutAndPostsTokenEvent() throws Exception {
        body = "{\"code\":2001,\"msg\":\"登录失效\",\"data\":null}";
        ResultData<JsonObject> result = api.info().execute().body();
        assertEquals(2001, result.getCode());
        assertEquals("登录失效", result.getMsg());
        // @Subscribe delivers on the posting thread by default and execute() converts on the
        // calling thread, so the event is already recorded when the call returns.
        assertEquals(1, subscriber.events.size());
        assertEquals("", SPUtils.getInstance().getString("token"));
    }
}
