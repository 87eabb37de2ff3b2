package com.normerex.demo.library.bean;

/**
 * An item of the book type list response.
 */
public class BookType {
}
