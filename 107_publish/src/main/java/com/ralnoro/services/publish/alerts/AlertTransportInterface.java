package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.TransportException;

import org.apache.logging.log4j.Logger;

/**
 * <br />
 * The class implements this interface to send notifications.
 * An example implementation is MailAlertTransport (for sending
 * SMTP mail).
 *
 * @see Logger
 */

@SASScope("ALL")
@BinaryCompatibilityOnly
public interface AlertTransportInterface {
  
  /**
   * Notification transport method. An example implementation is sending
   * SMTP messages (MailAlertTransport.java).
   * 
   * @param t A Template that is the source of the notification's content.
   */
  public void send(TemplateInterface t) throws TransportException, IllegalArgumentException;
  
  /**
   * Sets the Logger for the transport class.
   * 
   * @param logger An instance of Logger against which the
   *               send method may send messages should it
   *               so choose.
   */
  public void setLogger(Logger logger);
  
  /**
   * Returns the Logger for the transport class.
   */
  public Logger getLogger();
}
