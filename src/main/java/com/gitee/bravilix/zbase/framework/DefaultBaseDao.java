/*
 * Maps StandardBean subclasses to tables by building SQL text at run time: the table is the class
 * simple name, the columns are property names, and the key column is id. Filters come from where,
 * which keeps only map keys that match writable properties and binds their values as named
 * parameters. saveOrUpdate reads bean values through toMap. Every statement runs through the one
 * NamedParameterJdbcTemplate built when the DataSource is injected, so nothing works before
 * setDataSource has been called.
 */
package com.gitee.bravilix.zbase.framework;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;

/**
 * 默认的通用数据访问实现（Spring JDBC）。实体的表名为类的简单名，列名为属性名，主键为 id。
 */
@SuppressWarnings("unchecked")
@Repository("defaultBaseDao")
public class DefaultBaseDao implements BaseDao {

	/**
	 * Used both as the key column in SQL text and as the bean property name read and written by
	 * BeanWrapper.
	 */
	private static final String ID = "id";

	/**
	 * Stays null until setDataSource runs.
	 */
	private NamedParameterJdbcTemplate jdbcTemplate;

	@Resource
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new NamedParameterJdbcTemplate(dataSource);
	}

	@Override
	public <T> T queryObjectById(Object id, Class<? extends StandardBean> clz) {
		// Reuses the condition query, so the result is the first matching row or null.
		Map<String, Object> params = new HashMap<>();
		params.put(ID, id);
		return queryObjectByMulitiCondition(params, clz);
	}

	@Override
	public <T> T queryObjectByObject(Object params, Class<? extends StandardBean> clz) {
		// Every non-null readable and writable property becomes an equality condition. For
		// example, Item(null, 2) filters on qty = 2 only, while an object with every property null
		// gives no WHERE and returns the first row of the whole table.
		return queryObjectByMulitiCondition(toMap(params, false), clz);
	}

	@Override
	public <T> List<T> queryObjectByMulitiIdList(List<? extends Object> idList, Class<? extends StandardBean> clz) {
		// NamedParameterJdbcTemplate expands the collection into one placeholder per element. Rows
		// come back in database order, not list order, and unknown ids are simply absent.
		return (List<T>) jdbcTemplate.query("SELECT * FROM " + clz.getSimpleName() + " WHERE id IN (:ids)",
				new MapSqlParameterSource("ids", idList), BeanPropertyRowMapper.newInstance(clz));
	}

	@Override
	public <T> T queryObjectByMulitiCondition(Map<String, Object> params, Class<? extends StandardBean> clz) {
		List<T> list = queryListByMultiCondition(params, clz);
		// The SQL has no ORDER BY, so which matching row is "first" is up to the database.
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public <T> List<T> queryListByMultiCondition(Map<String, Object> params, Class<? extends StandardBean> clz) {
		MapSqlParameterSource source = new MapSqlParameterSource();
		// An empty map produces no WHERE and returns every row. A null value binds NULL, and "col
		// = NULL" matches no row in SQL.
		String sql = "SELECT * FROM " + clz.getSimpleName() + where(params, clz, source);
		return (List<T>) jdbcTemplate.query(sql, source, BeanPropertyRowMapper.newInstance(clz));
	}

	@Override
	public int deleteById(Object id, Class<? extends StandardBean> clz) {
		// Returns 0 when no row has this id.
		return jdbcTemplate.update("DELETE FROM " + clz.getSimpleName() + " WHERE id = :id",
				new MapSqlParameterSource(ID, id));
	}

	@Override
	public int deleteByIdList(List<? extends Object> idList, Class<? extends StandardBean> clz) {
		return jdbcTemplate.update("DELETE FROM " + clz.getSimpleName() + " WHERE id IN (:ids)",
				new MapSqlParameterSource("ids", idList));
	}

	@Override
	public int deleteByMulitiCondition(Map<String, Object> params, Class<? extends StandardBean> clz) {
		MapSqlParameterSource source = new MapSqlParameterSource();
		// An empty or unrelated params map yields no WHERE, so every row of the table is deleted.
		String sql = "DELETE FROM " + clz.getSimpleName() + where(params, clz, source);
		return jdbcTemplate.update(sql, source);
	}

	/**
	 * id 为空时新增（生成的主键写回 bean），否则按 id 更新，无记录更新时按该 id 新增；返回 id
	 */
	@Override
	public Object saveOrUpdate(StandardBean bean) {
		// For example, a new Item("a", 1) with a null id skips the update, runs INSERT with only
		// its non-null columns and gets the generated key back. An existing id runs UPDATE first;
		// when that touches 0 rows, as for an unknown id 42, the code falls through and inserts a
		// row with that id.
		BeanWrapper wrapper = new BeanWrapperImpl(bean);
		String table = bean.getClass().getSimpleName();
		if (null != wrapper.getPropertyValue(ID)) {
			// The map keeps null values, so UPDATE writes NULL into columns whose property is
			// null.
			Map<String, Object> values = toMap(bean, true);
			List<String> sets = new ArrayList<>();
			for (String column : values.keySet()) {
				if (!ID.equals(column)) {
					sets.add(column + " = :" + column);
				}
			}
			if (jdbcTemplate.update("UPDATE " + table + " SET " + String.join(", ", sets) + " WHERE id = :id",
					new MapSqlParameterSource(values)) > 0) {
				return wrapper.getPropertyValue(ID);
			}
		}
		// Null properties are left out, so the database applies the column defaults for them.
		Map<String, Object> values = toMap(bean, false);
		// Both lists come from the same keySet of a LinkedHashMap, so each column lines up with
		// its placeholder.
		String sql = "INSERT INTO " + table + " (" + String.join(", ", values.keySet()) + ") VALUES (:"
				+ String.join(", :", values.keySet()) + ")";
		if (values.containsKey(ID)) {
			jdbcTemplate.update(sql, new MapSqlParameterSource(values));
		} else {
			KeyHolder keyHolder = new GeneratedKeyHolder();
			// Asks the driver for the generated value of the id column; BeanWrapper then converts
			// that Number to the id property's type.
			jdbcTemplate.update(sql, new MapSqlParameterSource(values), keyHolder, new String[] { ID });
			wrapper.setPropertyValue(ID, keyHolder.getKey());
		}
		return wrapper.getPropertyValue(ID);
	}

	@Override
	public int saveOrUpdate(List<StandardBean> list) {
		// Counts beans processed rather than rows. Each bean is saved by its own statement, so a
		// failure stops the loop after the earlier beans have already been written, unless a
		// surrounding transaction undoes them.
		int count = 0;
		for (StandardBean bean : list) {
			saveOrUpdate(bean);
			count++;
		}
		return count;
	}

	/**
	 * 分页查询：按 id 排序，页码 pageNo 从 1 开始（默认 1），每页 pageSize 条（默认 10）
	 */
	@Override
	public <T> List<T> queryListByPage(Map<String, Object> params, Class<? extends StandardBean> clz) {
		// Values are parsed from toString, so both 2 and "2" work, while non-numeric text throws
		// NumberFormatException. With pageNo 2 and pageSize 2 the query is LIMIT 2 OFFSET 2, i.e.
		// the third row by id.
		int pageNo = null == params.get("pageNo") ? 1 : Integer.parseInt(params.get("pageNo").toString());
		int pageSize = null == params.get("pageSize") ? 10 : Integer.parseInt(params.get("pageSize").toString());
		MapSqlParameterSource source = new MapSqlParameterSource();
		String sql = "SELECT * FROM " + clz.getSimpleName() + where(params, clz, source)
				+ " ORDER BY id LIMIT :pageSize OFFSET :pageOffset";
		source.addValue("pageSize", pageSize).addValue("pageOffset", (pageNo - 1) * pageSize);
		return (List<T>) jdbcTemplate.query(sql, source, BeanPropertyRowMapper.newInstance(clz));
	}

	@Override
	public int queryCountByPage(Map<String, Object> params, Class<? extends StandardBean> clz) {
		MapSqlParameterSource source = new MapSqlParameterSource();
		String sql = "SELECT COUNT(*) FROM " + clz.getSimpleName() + where(params, clz, source);
		// Paging keys are not part of the WHERE, so this counts every matching row, not the rows
		// of one page.
		return jdbcTemplate.queryForObject(sql, source, Integer.class);
	}

	/**
	 * 条件中键为实体属性的项成为 "列 = :值"，其余键（如 pageNo、pageSize）不作为条件
	 */
	private String where(Map<String, Object> params, Class<? extends StandardBean> clz, MapSqlParameterSource source) {
		List<String> conditions = new ArrayList<>();
		// The "class" pseudo-property has no setter, so it is never a condition. Column names come
		// from the property, never from raw map keys, and values are bound rather than
		// concatenated.
		for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(clz)) {
			if (null != pd.getWriteMethod() && params.containsKey(pd.getName())) {
				conditions.add(pd.getName() + " = :" + pd.getName());
				source.addValue(pd.getName(), params.get(pd.getName()));
			}
		}
		// For example, {"name": "c", "pageNo": 2} becomes " WHERE name = :name". A misspelled key
		// adds no filter at all.
		return conditions.isEmpty() ? "" : " WHERE " + String.join(" AND ", conditions);
	}

	/**
	 * 对象的可读属性（withNull 为 false 时只取非空属性）
	 */
	private Map<String, Object> toMap(Object object, boolean withNull) {
		BeanWrapper wrapper = new BeanWrapperImpl(object);
		Map<String, Object> values = new LinkedHashMap<>();
		for (PropertyDescriptor pd : wrapper.getPropertyDescriptors()) {
			// Requires both a getter and a setter, which excludes "class" and read-only derived
			// values.
			if (null != pd.getReadMethod() && null != pd.getWriteMethod()) {
				Object value = wrapper.getPropertyValue(pd.getName());
				if (withNull || null != value) {
					values.put(pd.getName(), value);
				}
			}
		}
		return values;
	}
}
