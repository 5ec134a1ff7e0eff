/*
 * Contract for generic persistence of StandardBean subclasses, where the entity class argument
 * selects the table. Query results are generic in T, chosen by the caller's assignment, so a wrong
 * T only fails with a ClassCastException where the value is used.
 */
package com.gitee.bravilix.zbase.framework;

import java.util.List;
import java.util.Map;

/**
 * <b>功能说明：</b>通用数据访问接口，BaseServiceSupport 通过它访问数据库 <br/>
 */
public interface BaseDao {

	<T> T queryObjectById(Object id, Class<? extends StandardBean> clz);

	<T> T queryObjectByObject(Object params, Class<? extends StandardBean> clz);

	<T> List<T> queryObjectByMulitiIdList(List<? extends Object> idList, Class<? extends StandardBean> clz);

	<T> T queryObjectByMulitiCondition(Map<String, Object> params, Class<? extends StandardBean> clz);

	<T> List<T> queryListByMultiCondition(Map<String, Object> params, Class<? extends StandardBean> clz);

	/**
	 * Returns the number of rows removed, 0 when none match.
	 */
	int deleteById(Object id, Class<? extends StandardBean> clz);

	int deleteByIdList(List<? extends Object> idList, Class<? extends StandardBean> clz);

	int deleteByMulitiCondition(Map<String, Object> params, Class<? extends StandardBean> clz);

	/**
	 * Returns the entity's id, including a newly generated one.
	 */
	Object saveOrUpdate(StandardBean bean);

	/**
	 * Returns a count rather than a boolean.
	 */
	int saveOrUpdate(List<StandardBean> list);

	<T> List<T> queryListByPage(Map<String, Object> params, Class<? extends StandardBean> clz);

	/**
	 * Counts the rows matching the conditions.
	 */
	int queryCountByPage(Map<String, Object> params, Class<? extends StandardBean> clz);
}
