package com.gitee.bravilix.zbase.mail.service.impl;

import com.gitee.bravilix.zbase.mail.domain.MailSenderInfo;
import com.gitee.bravilix.zbase.mail.service.SimpleMailSenderService;

/**
 * The implementation MailSendUtil creates and delegates to.
 */
public class SimpleMailSenderServiceImpl implements SimpleMailSenderService{

	@Override
	public boolean sendTextMail(MailSenderInfo mailInfo) {
		
		return false;
	}

	@Override
	public boolean sendHtmlMail(MailSenderInfo mailInfo) {
		
		return false;
	}

}
