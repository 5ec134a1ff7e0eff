/*
 * Walks through four uses of the library in order. It computes chart values and stars, saves and
 * reads Item rows through BaseService in a Spring context, and round-trips a UTF-8 file through
 * LocalFileServer in a temp folder. Finally it hands two strings to a DefaultQueueTask and waits
 * until both have been processed.
 */
package com.gitee.bravilix.zbase.example;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.gitee.bravilix.zbase.common.LanarCommonUtil;
import com.gitee.bravilix.zbase.file.service.FileServer;
import com.gitee.bravilix.zbase.file.service.impl.LocalFileServer;
import com.gitee.bravilix.zbase.framework.BaseService;
import com.gitee.bravilix.zbase.framework.Item;
import com.gitee.bravilix.zbase.framework.ItemService;
import com.gitee.bravilix.zbase.queuetask.DefaultQueueTask;

/**
 * 示例：应用如何使用 zbase
 */
public class ZbaseExample {

	public static void main(String[] args) throws Exception {
		String bazi = "癸卯乙卯甲午乙亥";
		System.out.println("今日能量值:" + LanarCommonUtil.calculateTodayCapVal("丁酉壬子辛巳", bazi));
		System.out.println("吉神:" + LanarCommonUtil.getGoodSiZhuShenSha(bazi) + " 凶神:" + LanarCommonUtil.getBadSiZhuShenSha(bazi));

		// try-with-resources closes the Spring context, and with it the database access, before
		// the file part starts.
		try (AnnotationConfigApplicationContext context = ItemService.context("example")) {
			BaseService service = context.getBean(ItemService.class);
			// No id is set, so the save inserts and returns the generated id.
			Object id = service.saveOrUpdate(new Item("笔", 3));
			service.saveOrUpdate(new Item("纸", 5));
			Item item = service.queryObjectById(id, Item.class);
			// An empty condition map counts every row, so the count includes both saved items.
			System.out.println("数据库中 " + service.queryCountByPage(new HashMap<>(), Item.class) + " 条，id=" + id + " 为 " + item.getName());
		}

		// Only "docs" is deleted later; the temp root itself stays on disk.
		Path root = Files.createTempDirectory("zbase");
		FileServer fileServer = new LocalFileServer(root.toString());
		// copy creates the missing docs folder before writing.
		fileServer.copy(new ByteArrayInputStream("你好".getBytes(StandardCharsets.UTF_8)), "docs/hello.txt");
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		fileServer.copy("docs/hello.txt", output);
		System.out.println("文件内容:" + new String(output.toByteArray(), StandardCharsets.UTF_8));
		fileServer.deleteFolder("docs");

		// The count is 2, one per queued string, so await returns only after exec has run for
		// both.
		final CountDownLatch done = new CountDownLatch(2);
		DefaultQueueTask<String> queue = new DefaultQueueTask<String>() {
			@Override
			public void exec(String t) {
				System.out.println("处理:" + t);
				done.countDown();
			}
		};
		queue.add("任务一");
		queue.add("任务二");
		done.await();
		// 队列的工作线程不是守护线程，示例结束时退出
		System.exit(0);
	}
}
