package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.publish.MailInterface;

/**
 * MailAlertTransportInterface provide configuration for publishing alerts via email.
 * 
 */
@SASScope("ALL")
@BinaryCompatibilityOnly 
public interface MailAlertTransportInterface
	extends AlertTransportInterface, MailInterface
{
	/**
	 * Stores the email address of an alert recipient.
	 * @param emailAddr The email address of the alert recipient.
	 */
	public void setEmailAddress(String emailAddr);
}
