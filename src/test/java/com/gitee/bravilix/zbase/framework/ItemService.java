/*
 * Test service on BaseServiceSupport, with a factory that creates an H2 in-memory database for the
 * given name, adds the Item table, and starts a Spring context holding that DataSource, this
 * service and the scanned framework package.
 */
package com.gitee.bravilix.zbase.framework;

import javax.sql.DataSource;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * 应用的服务：继承 BaseServiceSupport，由 Spring 注入 defaultBaseDao
 */
public class ItemService extends BaseServiceSupport {

	/**
	 * 以 H2 内存库为 DataSource、扫描 framework 包（DefaultBaseDao）并注册本服务的 Spring 容器
	 */
	public static AnnotationConfigApplicationContext context(String database) {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database, and the table made next, alive after
		// this connection closes.
		DataSource dataSource = new DriverManagerDataSource("jdbc:h2:mem:" + database + ";DB_CLOSE_DELAY=-1");
		// The CREATE TABLE fails if the table already exists, so each call needs a new database
		// name.
		new JdbcTemplate(dataSource).execute(Item.DDL);
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
		context.registerBean("dataSource", DataSource.class, () -> dataSource);
		context.registerBean(ItemService.class);
		context.scan("com.gitee.bravilix.zbase.framework");
		// Must follow the registrations and scan; beans are only created and wired here.
		context.refresh();
		return context;
	}
}
