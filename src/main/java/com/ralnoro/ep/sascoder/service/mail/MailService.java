package com.ralnoro.ep.sascoder.service.mail;

import com.ralnoro.ep.sascoder.rest.representations.RestSession;

/**
 * Sends results by e-mail for a session.
 */
public interface MailService {

	/**
	 * Sends a message from the session's user.
	 * @param session - The session sending
	 * @param to - The recipients
	 * @param ccRecipients - The copy recipients, or empty
	 * @param subject - The subject
	 * @param msgContent - The message text
	 * @param attachURL - The address of the results to attach, or empty
	 * @param suffixes - The kinds of result to attach (e.g. html, pdf, rtf)
	 * @param fileName - The base name of the attachments
	 * @param summary - A summary added to the message
	 */
	public void send(RestSession session, String to, String ccRecipients, String subject, String msgContent,
			String attachURL, String[] suffixes, String fileName, String summary) throws Exception;

	/** True when the service has what it needs to send (a mail server, a sender). */
	public boolean isConfigured();
}
