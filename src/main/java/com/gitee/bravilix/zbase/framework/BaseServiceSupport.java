/*
 * Passes every service call straight to the injected BaseDao. For deletes and list saves, it turns
 * the DAO's affected-row count into a boolean. The DAO must be injected before any method is
 * called.
 */
package com.gitee.bravilix.zbase.framework;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

@SuppressWarnings("unchecked")
public class BaseServiceSupport implements BaseService {
	
	/**
	 * Filled by the container with the resource named defaultBaseDao; if nothing injects it, it
	 * stays null and every method fails.
	 */
	@Resource(name="defaultBaseDao")
	protected BaseDao baseDao;

	@Override
	public <T> T queryObjectById(Object id,
			Class<? extends StandardBean> clz) {
		return this.baseDao.queryObjectById(id, clz);
	}

	@Override
	public <T> T queryObjectByObject(Object params,
			Class<? extends StandardBean> clz) {
		return this.baseDao.queryObjectByObject(params, clz);
	}

	@Override
	public <T> List<T> queryObjectByMulitiIdList(List<? extends Object> idList,
			Class<? extends StandardBean> clz) {
		return this.baseDao.queryObjectByMulitiIdList(idList,clz);
	}

	@Override
	public <T> T queryObjectByMulitiCondition(Map<String, Object> params,
			Class<? extends StandardBean> clz) {
		return this.baseDao.queryObjectByMulitiCondition(params, clz);
	}

	@Override
	public <T> List<T> queryListByMultiCondition(Map<String, Object> params,
			Class<? extends StandardBean> clz) {
		return this.baseDao.queryListByMultiCondition(params, clz);
	}

	@Override
	public boolean deleteById(Object id,
			Class<? extends StandardBean> clz) {
		int dbAffect = this.baseDao.deleteById(id, clz);
		// A count of 0 gives false; any positive count gives true.
		return dbAffect > 0;
	}

	@Override
	public boolean deleteByIdList(List<? extends Object> idList,
			Class<? extends StandardBean> clz) {
		int dbAffect = this.baseDao.deleteByIdList(idList, clz);
		// True only when the row count equals the number of ids: for 3 ids with 2 rows deleted
		// this gives false, and an empty list with 0 rows gives true.
		return dbAffect == idList.size();
	}

	@Override
	public boolean deleteByMulitiCondition(Map<String, Object> params,
			Class<? extends StandardBean> clz) {
		int dbAffect = this.baseDao.deleteByMulitiCondition(params, clz);
		// The condition may match many rows, so any positive count counts as success.
		return dbAffect > 0;
	}

	@Override
	public Object saveOrUpdate(StandardBean bean) {
		return this.baseDao.saveOrUpdate(bean);
	}

	@Override
	public boolean saveOrUpdate(List<StandardBean> list) {
		int dbAffect = this.baseDao.saveOrUpdate(list);
		// The same all-or-nothing check: 5 beans with 4 affected rows gives false.
		return dbAffect == list.size();
	}

	@Override
	public <T> List<T> queryListByPage(Map<String, Object> params,
			Class<? extends StandardBean> clz) {
		return this.baseDao.queryListByPage(params, clz);
	}

	@Override
	public int queryCountByPage(Map<String, Object> params,
			Class<? extends StandardBean> clz) {
		return this.baseDao.queryCountByPage(params, clz);
	}

}
