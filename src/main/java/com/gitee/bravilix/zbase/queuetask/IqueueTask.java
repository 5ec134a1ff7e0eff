/*
 * Queue contract: add items, remove the next one, process it with exec, and start processing.
 */
package com.gitee.bravilix.zbase.queuetask;

//定义队列
public interface IqueueTask<T> {
	
	void add(T t);
	
	T remove();
	
	void exec(T t);

	void start();
}
