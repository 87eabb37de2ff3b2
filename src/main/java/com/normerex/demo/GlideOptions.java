package com.normerex.demo;

import com.bumptech.glide.request.RequestOptions;

/**
 * @description: GlideRequests保存的请求选项类型
 */
public final class GlideOptions extends RequestOptions {
}
