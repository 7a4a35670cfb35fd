package com.ralnoro.svcs.mail.client;

/**
 * Contract for delivering Mail objects one at a time or as a batch.
 */
public interface MailServiceInterface
{
	/**
	 * Send an email to a set of addresses
	 * 
	 * @param mail
	 *            an instance of {@link Mail}
	 */
	public void send(Mail mail);

	/**
	 * Send several email messages.
	 * 
	 * @param mails
	 *            an array of {@link Mail} instances
	 */
	public void send(Mail[] mails);
}
