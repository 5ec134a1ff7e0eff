/*
 * Runs the subclass's exec on queued items one at a time, in a single background thread that the
 * first add starts. The add method and the worker share the queue under its monitor. The worker
 * waits while the queue is empty and pauses getWaitTime milliseconds (10 by default) after each
 * item.
 */
package com.gitee.bravilix.zbase.queuetask;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 队列实现，由单一线程依次处理队列中的元素
 * @param <T>
 */
public abstract class DefaultQueueTask<T> implements IqueueTask<T>{
	boolean isStart=false;
	protected Queue<T> queue = new LinkedList<T>();
	Thread thread = new Thread(){
		public void run() {
			while (true) {
				try {
					//让线程不断的等待执行，防止线程过于繁忙
					synchronized (queue) {
						while(queue.isEmpty()){
							queue.wait();
						}
						System.out.println("队列中剩余个数"+queue.size());
					}
					exec(remove());
					synchronized (queue) {
						// A notify from add can end this pause early.
						queue.wait(getWaitTime());
					}
				} catch (InterruptedException | RuntimeException e) {
					e.printStackTrace();
				}
			}
		};
	};
	
	public long getWaitTime(){
		return 10l;
	}
	
	@Override
	public void add(T t) {
		start();
		synchronized (queue) {
			queue.add(t);
			queue.notify();
		}
	}

	@Override
	public T remove() {
		synchronized (queue) {
			return queue.remove();
		}
	}

	@Override
	public synchronized void start() {
		if (!isStart) {
			thread.start();
			isStart = true;
		}
		
	}

	
}
