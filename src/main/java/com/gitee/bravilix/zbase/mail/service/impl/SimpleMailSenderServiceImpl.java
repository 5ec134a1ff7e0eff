/*
 * Sends a mail to a single recipient through JavaMail. Both public methods build the message with
 * createMessage, set the body as UTF-8 text or HTML, and send it with Transport.send. A
 * MessagingException is printed and turned into false, while other runtime exceptions reach the
 * caller.
 */
package com.gitee.bravilix.zbase.mail.service.impl;

import java.util.Date;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import com.gitee.bravilix.zbase.common.CommonConst;
import com.gitee.bravilix.zbase.mail.domain.MailSenderInfo;
import com.gitee.bravilix.zbase.mail.service.SimpleMailSenderService;

public class SimpleMailSenderServiceImpl implements SimpleMailSenderService{

	@Override
	public boolean sendTextMail(MailSenderInfo mailInfo) {
		try {
			MimeMessage mailMessage = createMessage(mailInfo);
			// A bad address makes createMessage throw an AddressException, which is a
			// MessagingException, so it also ends in false.
			mailMessage.setText(mailInfo.getContent(), CommonConst.CHARSET_UTF_8);
			Transport.send(mailMessage);
			return true;
		} catch (MessagingException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean sendHtmlMail(MailSenderInfo mailInfo) {
		try {
			MimeMessage mailMessage = createMessage(mailInfo);
			mailMessage.setContent(mailInfo.getContent(), CommonConst.CONTENTTYPE_HTMLTEXT);
			Transport.send(mailMessage);
			return true;
		} catch (MessagingException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 根据邮件发送信息创建邮件：会话（需要验证时带登录信息）、发件人、收件人、主题与发送时间
	 */
	private MimeMessage createMessage(final MailSenderInfo mailInfo) throws MessagingException {
		// Left null when no validation is needed, so the session sends without logging in.
		Authenticator authenticator = null;
		if (mailInfo.isValidate()) {
			authenticator = new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					return new PasswordAuthentication(mailInfo.getUserName(), mailInfo.getPassword());
				}
			};
		}
		// Session.getInstance builds a new session on every call from the info's properties.
		Session sendMailSession = Session.getInstance(mailInfo.getProperties(), authenticator);
		MimeMessage mailMessage = new MimeMessage(sendMailSession);
		mailMessage.setFrom(new InternetAddress(mailInfo.getFromAddress()));
		mailMessage.setRecipient(Message.RecipientType.TO, new InternetAddress(mailInfo.getToAddress()));
		mailMessage.setSubject(mailInfo.getSubject(), CommonConst.CHARSET_UTF_8);
		mailMessage.setSentDate(new Date());
		return mailMessage;
	}
}
