/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.normerex.demo.library.bean;

public class UploadDataBean {
}
