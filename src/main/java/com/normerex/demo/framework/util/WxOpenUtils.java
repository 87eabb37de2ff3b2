/*
 * Builds and sends a webpage share request through the WeChat open SDK. shareUrl wraps the link,
 * title, description and a drawable thumbnail into a message, encodes the thumbnail with
 * bmpToByteArray, and tags the request with a time-stamped transaction id from buildTransaction
 * before sending it through BaseApplication.api.
 */
package com.normerex.demo.framework.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.normerex.demo.framework.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

public class WxOpenUtils {

    /**
     * 分享网页
     * @param shareTo 分享场景
     * @param iconId 缩略图资源ID
     */
    public static void shareUrl(Context context,String url, String title, String des, int shareTo, int iconId) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url; // 连接地址
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = des;

        // This bitmap is recycled inside bmpToByteArray, so it must not be used after the next
        // line.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), iconId);
        msg.thumbData = WxOpenUtils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxOpenUtils.buildTransaction("webpage");
        req.message = msg;
        // shareTo is passed straight through as the SDK scene value.
        req.scene = shareTo;
        // BaseApplication.api must be set before sharing.
        BaseApplication.api.sendReq(req);
    }


    /**
     * 图片压缩处理，转为PNG字节数组
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 does not change the size, and the bitmap is
        // not downscaled here.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 生成唯一标识
     */
    private static String buildTransaction(final String type) {
        // For example, type "webpage" at time 123 ms gives "webpage123". Two calls in the same
        // millisecond produce the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
