/*
 * Tests MailSendUtil against a GreenMail SMTP server that is started on a free local port before
 * each test and stopped after it, so each test begins with an empty inbox. The mail helper builds
 * a MailSenderInfo aimed at that port. One test checks that a text mail and an HTML mail both
 * arrive with the right subject, body, content type and recipient. The other checks that an empty
 * recipient, or a port with no server, returns false and delivers nothing.
 */
package com.gitee.bravilix.zbase.mail.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;

import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.gitee.bravilix.zbase.mail.domain.MailSenderInfo;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

public class MailSendUtilTest {

	private GreenMail greenMail;
	private int port;

	@Before
	public void startServer() throws IOException {
		port = freePort();
		greenMail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		greenMail.start();
	}

	@After
	public void stopServer() {
		greenMail.stop();
	}

	/**
	 * Binding port 0 lets the OS pick an unused port; the socket is closed again, so the port is
	 * free but not reserved.
	 */
	private static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	private MailSenderInfo mail(String content) {
		MailSenderInfo info = new MailSenderInfo();
		info.setMailServerHost("127.0.0.1");
		info.setMailServerPort(String.valueOf(port));
		info.setFromAddress("from@zbase.test");
		info.setToAddress("to@zbase.test");
		info.setSubject("主题");
		info.setContent(content);
		return info;
	}

	@Test
	public void textAndHtmlMailArrive() throws Exception {
		assertTrue(MailSendUtil.sendTextMail(mail("正文")));
		assertTrue(MailSendUtil.sendHtmlMail(mail("<b>正文</b>")));
		// The index checks below assume messages are listed in the order they were sent.
		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(2, received.length);
		assertEquals("主题", received[0].getSubject());
		assertEquals("正文", received[0].getContent());
		assertTrue(received[0].getContentType().startsWith("text/plain"));
		assertEquals("<b>正文</b>", received[1].getContent());
		assertTrue(received[1].getContentType().startsWith("text/html"));
		assertEquals("to@zbase.test", GreenMailUtil.getAddressList(received[1].getAllRecipients()));
	}

	@Test
	public void badAddressOrNoServerReturnsFalse() throws Exception {
		MailSenderInfo noAddress = mail("正文");
		noAddress.setToAddress("");
		assertFalse(MailSendUtil.sendTextMail(noAddress));
		MailSenderInfo noServer = mail("正文");
		// A newly picked free port has no server on it, so the connection fails.
		noServer.setMailServerPort(String.valueOf(freePort()));
		assertFalse(MailSendUtil.sendHtmlMail(noServer));
		assertEquals(0, greenMail.getReceivedMessages().length);
	}
}
