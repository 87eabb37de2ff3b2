/*
 * Lazily created singleton that owns a fixed thread pool of twice the processor count, for example
 * 8 threads on 4 cores. addTask submits each runnable to that pool.
 */
package com.evvofen.sdk.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理
 */
public class ThreadPoolManager {

	// 线程池管理类的实例
	private static ThreadPoolManager instance;

	// 定义管理内部的线程池对象属性
	private ExecutorService service;

	private ThreadPoolManager() {
		int num = Runtime.getRuntime().availableProcessors();// 获取核心个数
		service = Executors.newFixedThreadPool(num * 2);// 创建固定数量的线程池
	}
	public static ThreadPoolManager getInstance() {

		if(instance==null){
			instance = new ThreadPoolManager();
		}
		return instance;
	}

	public void addTask(Runnable task) {
		service.submit(task);
	}
}
