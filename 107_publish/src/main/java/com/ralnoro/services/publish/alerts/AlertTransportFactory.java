package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.user.UserContextInterface;

/**
 * Factory class to create alert transport objects.
 */
public class AlertTransportFactory
{
  /**
   * Default constructor.
   */
  public AlertTransportFactory()
  {
  }

  /**
   * Returns an instance of MailAlertTransportInterface.
   * 
   * @param serverInfo SMTP server information
   * @return reference to the MailAlertTransportInterface implementation
   */
  public static MailAlertTransportInterface getMailAlertTransport( SMTPServerInfo serverInfo )
  {
    // Each call builds a new transport, and no instance is cached or shared.
    return new MailAlertTransport( serverInfo );
  }

  /**
   * Returns an instance of DAVAlertTransportInterface.
   * 
   * @param uc context information about current user
   * @param location location of the WebDAV server.
   * @param subscriptionById Id of the alert subscription
   * @return reference to the DAVAlertTransportInterface implementation
   */
  public static DAVAlertTransportInterface getDAVAlertTransport( UserContextInterface uc, String location, String subscriptionById )
  {
    // Each call creates a new DAV transport for the given user context, location and subscription
    // id.
    return new DAVAlertTransport( uc, location, subscriptionById );
  }
}
