/*
 * An empty event class that carries no data, so only its type distinguishes it.
 */
package com.normerex.demo.reader.event;

public class TimeChangeEvent {
}
