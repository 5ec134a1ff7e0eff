/*
 * Drives BaseService, obtained from an ItemService Spring context, through saves, queries, paging,
 * updates and deletes on Item rows stored by DefaultBaseDao. Each test opens its own context under
 * a different name.
 */
package com.gitee.bravilix.zbase.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class BaseServiceSupportTest {

	/**
	 * Sorts the names because the queries have no ORDER BY and row order is up to the database.
	 */
	private static List<String> names(List<Item> items) {
		List<String> names = new ArrayList<>();
		for (Item item : items) {
			names.add(item.getName());
		}
		Collections.sort(names);
		return names;
	}

	@Test
	public void serviceReachesTheDatabaseThroughDefaultBaseDao() {
		try (AnnotationConfigApplicationContext context = ItemService.context("base")) {
			BaseService service = context.getBean(ItemService.class);
			Item a = new Item("a", 1);
			Object idA = service.saveOrUpdate(a);
			// The generated key is also written back into the bean.
			assertEquals(a.getId(), idA);
			assertTrue(service.saveOrUpdate(Arrays.<StandardBean>asList(new Item("b", 2), new Item("c", 2))));
			// b and c are read back to learn the ids generated for them.
			Item c = service.queryObjectByMulitiCondition(map("name", "c"), Item.class);
			Item b = service.queryObjectByMulitiCondition(map("name", "b"), Item.class);

			Item read = service.queryObjectById(idA, Item.class);
			assertEquals("a", read.getName());
			assertEquals(Integer.valueOf(1), read.getQty());
			// An id with no row gives null, not an exception.
			assertNull(service.queryObjectById(-1L, Item.class));
			assertEquals(Arrays.asList("a", "c"), names(service.queryObjectByMulitiIdList(Arrays.asList(idA, c.getId()), Item.class)));
			assertEquals(Arrays.asList("b", "c"), names(service.queryListByMultiCondition(map("qty", 2), Item.class)));
			Item example = new Item(null, 2);
			// The null name adds no condition, so only qty = 2 filters; b is expected first.
			assertEquals("b", service.<Item>queryObjectByObject(example, Item.class).getName());

			Map<String, Object> page = map("pageNo", 2);
			page.put("pageSize", 2);
			// Page 2 of size 2 skips two rows by id, leaving only c.
			assertEquals(Arrays.asList("c"), names(service.queryListByPage(page, Item.class)));
			// The paging keys are not filters, so all three rows are counted.
			assertEquals(3, service.queryCountByPage(page, Item.class));
			assertEquals(2, service.queryCountByPage(map("qty", 2), Item.class));

			read.setName("a2");
			// Updates write null properties, so qty becomes NULL in the row.
			read.setQty(null);
			assertEquals(idA, service.saveOrUpdate(read));
			Item updated = service.queryObjectById(idA, Item.class);
			assertEquals("a2", updated.getName());
			assertNull(updated.getQty());

			assertTrue(service.deleteById(idA, Item.class));
			// The row is already gone, so the second delete reports false.
			assertFalse(service.deleteById(idA, Item.class));
			// Only b exists, so fewer rows are removed than ids given and the result is false,
			// although b is deleted, as the next line shows.
			assertFalse(service.deleteByIdList(Arrays.asList(b.getId(), -1L), Item.class));
			assertFalse(service.deleteByMulitiCondition(map("name", "b"), Item.class));
			assertTrue(service.deleteByMulitiCondition(map("name", "c"), Item.class));
			// a, b and c have all been removed, leaving the table empty.
			assertEquals(0, service.queryCountByPage(new HashMap<String, Object>(), Item.class));
		}
	}

	@Test
	public void savingWithAnUnknownIdInserts() {
		try (AnnotationConfigApplicationContext context = ItemService.context("insert")) {
			BaseService service = context.getBean(ItemService.class);
			Item item = new Item("x", 5);
			item.setId(42L);
			// No row has id 42, so the update touches nothing and the save inserts with that id,
			// returning 42 as a Long.
			assertEquals(42L, service.saveOrUpdate(item));
			assertEquals("x", service.<Item>queryObjectById(42L, Item.class).getName());
			assertTrue(service.deleteByIdList(Arrays.asList(42L), Item.class));
		}
	}

	/**
	 * Builds a single-entry condition map.
	 */
	private static Map<String, Object> map(String key, Object value) {
		Map<String, Object> map = new HashMap<>();
		map.put(key, value);
		return map;
	}
}
