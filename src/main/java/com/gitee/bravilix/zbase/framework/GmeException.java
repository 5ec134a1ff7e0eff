/*
 * Unchecked exception holding only a message, with no cause attached.
 */
package com.gitee.bravilix.zbase.framework;

/**
 * <b>功能说明：</b>平台运行时异常 <br/>
 */
public class GmeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public GmeException(String message) {
		super(message);
	}
}
