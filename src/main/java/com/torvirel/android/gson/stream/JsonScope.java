package com.torvirel.android.gson.stream;

/**
 * Lexical scoping elements within a JSON reader or writer.
 */
enum JsonScope {

    EMPTY_ARRAY,

    NONEMPTY_ARRAY,

    EMPTY_OBJECT,

    DANGLING_NAME,

    NONEMPTY_OBJECT,

    EMPTY_DOCUMENT,

    NONEMPTY_DOCUMENT,

    CLOSED
}
