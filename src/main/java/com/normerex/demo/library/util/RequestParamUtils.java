/*
 * Builds a multipart form part for a file upload, named partName and carrying the file's own name
 * with a multipart/form-data media type.
 */
package com.normerex.demo.library.util;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 请求参数工具类
 */
public class RequestParamUtils {

    /**
     * 文件上传参数
     */
    public static MultipartBody.Part prepareFilePart(String partName, File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }
}
