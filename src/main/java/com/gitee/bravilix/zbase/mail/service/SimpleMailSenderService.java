/*
 * Contract for sending a mail as plain text or HTML, reporting success as a boolean.
 */
package com.gitee.bravilix.zbase.mail.service;

import com.gitee.bravilix.zbase.mail.domain.MailSenderInfo;

public interface SimpleMailSenderService {
	boolean sendTextMail(MailSenderInfo mailInfo);
	boolean sendHtmlMail(MailSenderInfo mailInfo);
}
