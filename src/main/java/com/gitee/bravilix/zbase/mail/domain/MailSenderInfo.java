/*
 * Plain holder for one outgoing mail: the SMTP server, an optional login, the sender and recipient
 * addresses, and the subject and content. getProperties turns the server fields into JavaMail
 * session keys. The user name and password are not among those keys and have to be passed on
 * separately.
 */
package com.gitee.bravilix.zbase.mail.domain;

import java.util.Properties;

/**
 * 一封邮件的发送信息：SMTP 服务器、登录信息、收发地址与内容
 */
public class MailSenderInfo {
	private String mailServerHost;
	/**
	 * Kept as text, because it goes into Properties as a string.
	 */
	private String mailServerPort = "25";
	/**
	 * SMTP 服务器是否需要登录验证
	 */
	private boolean validate = false;
	private String userName;
	private String password;
	private String fromAddress;
	private String toAddress;
	private String subject;
	private String content;

	/**
	 * 获得邮件会话属性
	 */
	public Properties getProperties() {
		// Properties is a Hashtable and rejects null values, so mailServerHost must be set before
		// this call or put throws NullPointerException.
		Properties p = new Properties();
		p.put("mail.smtp.host", this.mailServerHost);
		p.put("mail.smtp.port", this.mailServerPort);
		// Written as the string "true" or "false", the form JavaMail reads for this key.
		p.put("mail.smtp.auth", validate ? "true" : "false");
		return p;
	}

	public String getMailServerHost() {
		return mailServerHost;
	}

	public void setMailServerHost(String mailServerHost) {
		this.mailServerHost = mailServerHost;
	}

	public String getMailServerPort() {
		return mailServerPort;
	}

	public void setMailServerPort(String mailServerPort) {
		this.mailServerPort = mailServerPort;
	}

	public boolean isValidate() {
		return validate;
	}

	public void setValidate(boolean validate) {
		this.validate = validate;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFromAddress() {
		return fromAddress;
	}

	public void setFromAddress(String fromAddress) {
		this.fromAddress = fromAddress;
	}

	public String getToAddress() {
		return toAddress;
	}

	public void setToAddress(String toAddress) {
		this.toAddress = toAddress;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
