package com.gitee.bravilix.zbase.mail.util;

import com.gitee.bravilix.zbase.mail.domain.MailSenderInfo;
import com.gitee.bravilix.zbase.mail.service.SimpleMailSenderService;
import com.gitee.bravilix.zbase.mail.service.impl.SimpleMailSenderServiceImpl;

/**
 * Static front for sending mail: every call goes through one SimpleMailSenderServiceImpl created
 * when the class loads, and that instance has no fields.
 */
public final class MailSendUtil {
	private static SimpleMailSenderService mailService = 
			new SimpleMailSenderServiceImpl();
	
	public static boolean sendTextMail(MailSenderInfo mailInfo){
		return mailService.sendTextMail(mailInfo);
	}
	
	public static boolean sendHtmlMail(MailSenderInfo mailInfo){
		return mailService.sendHtmlMail(mailInfo);
	}
}
