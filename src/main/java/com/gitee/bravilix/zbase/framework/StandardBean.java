package com.gitee.bravilix.zbase.framework;

import java.io.Serializable;

/**
 * <b>功能说明：</b>实体基类，BaseService 与 BaseDao 所操作的实体都继承它 <br/>
 */
public abstract class StandardBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
