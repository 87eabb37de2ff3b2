/*
 * A typed Glide request builder that adds nothing to RequestBuilder. Its package-private
 * constructor passes every argument straight through, so only classes in this package can create
 * one.
 */
package com.normerex.demo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * @description: GlideRequests创建的请求类型
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
