/*
 * Offers the same queries and saves as BaseDao, but deletes and the list save report success as a
 * boolean instead of a row count. Query results are generic in T, fixed by the caller, with the
 * same unchecked typing as BaseDao.
 */
package com.gitee.bravilix.zbase.framework;

import java.util.List;
import java.util.Map;

/**
 * <b>功能说明：</b>通用数据访问服务接口 <br/>
 */
public interface BaseService {

	<T> T queryObjectById(Object id, Class<? extends StandardBean> clz);

	<T> T queryObjectByObject(Object params, Class<? extends StandardBean> clz);

	<T> List<T> queryObjectByMulitiIdList(List<? extends Object> idList, Class<? extends StandardBean> clz);

	<T> T queryObjectByMulitiCondition(Map<String, Object> params, Class<? extends StandardBean> clz);

	<T> List<T> queryListByMultiCondition(Map<String, Object> params, Class<? extends StandardBean> clz);

	/**
	 * The boolean replaces the affected-row count that BaseDao returns.
	 */
	boolean deleteById(Object id, Class<? extends StandardBean> clz);

	boolean deleteByIdList(List<? extends Object> idList, Class<? extends StandardBean> clz);

	boolean deleteByMulitiCondition(Map<String, Object> params, Class<? extends StandardBean> clz);

	Object saveOrUpdate(StandardBean bean);

	/**
	 * Reports success as a boolean instead of a count.
	 */
	boolean saveOrUpdate(List<StandardBean> list);

	<T> List<T> queryListByPage(Map<String, Object> params, Class<? extends StandardBean> clz);

	int queryCountByPage(Map<String, Object> params, Class<? extends StandardBean> clz);
}
