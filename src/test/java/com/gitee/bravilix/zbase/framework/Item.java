/*
 * Test entity for table Item; ItemService.context runs its DDL string to create the table before
 * Spring starts.
 */
package com.gitee.bravilix.zbase.framework;

/**
 * 测试与示例用实体，对应表 Item(id, name, qty)
 */
public class Item extends StandardBean {

	private static final long serialVersionUID = 1L;

	public static final String DDL = "CREATE TABLE Item (id BIGINT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(50), qty INT)";

	private Long id;
	private String name;
	private Integer qty;

	public Item() {
	}

	/**
	 * Leaves id null, since the id column is AUTO_INCREMENT.
	 */
	public Item(String name, Integer qty) {
		this.name = name;
		this.qty = qty;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getQty() {
		return qty;
	}

	public void setQty(Integer qty) {
		this.qty = qty;
	}
}
