/*
 * Supplies Retrofit with a response converter that parses each body into a Gson tree, adjusts the
 * tree when it is an object with a code field, and then hands it to the Gson adapter for the
 * declared return type. A non-success code removes the data field before adapting. The
 * token-invalid code also deletes the stored token and posts a TokenEvent on the default EventBus.
 */
package com.normerex.demo.library.http;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.normerex.demo.library.PhoneConstants;
import com.normerex.demo.library.event.TokenEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换器：返回体为 {code, msg, data}，code 非 200 时不解析 data；code 为 2001 时 token 失效，清除 token 并发送 TokenEvent
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // One converter is built per declared type, and all of them use the single Gson instance
        // made in create.
        return new ResponseConverter<>(gson.getAdapter(TypeToken.get(type)));
    }

    private static class ResponseConverter<T> implements Converter<ResponseBody, T> {

        private final TypeAdapter<T> adapter;

        ResponseConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                // The whole body is read into memory once; JSON that isn't an object with a code,
                // such as a bare array, goes to the adapter unchanged.
                JsonElement json = new JsonParser().parse(value.string());
                if (json.isJsonObject() && json.getAsJsonObject().has("code")) {
                    JsonObject envelope = json.getAsJsonObject();
                    // A code that isn't a number makes getAsInt throw, and the finally block still
                    // closes the body.
                    int code = envelope.get("code").getAsInt();
                    // 失败时 data 无意义（可能为 null、"" 或 []），不参与解析，调用方只读 code 和 msg
                    if (code != PhoneConstants.HTTP_RESPONSE_SUCCESS) {
                        envelope.remove("data");
                    }
                    if (code == PhoneConstants.HTTP_RESPONSE_TOKEN_INVALID) {
                        SPUtils.getInstance().remove("token");
                        EventBus.getDefault().post(new TokenEvent());
                    }
                }
                return adapter.fromJsonTree(json);
            } finally {
                value.close();
            }
        }
    }
}
