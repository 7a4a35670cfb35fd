/*
 * Holds one alert transport and one template together, storing the constructor's references and
 * returning them unchanged through the getters.
 */
package com.ralnoro.services.publish.alerts;

public class AlertNotification
{
  private AlertTransportInterface _transport;
  private TemplateInterface _template;

  /**
   * Neither argument is checked, so a null is stored and later returned as null.
   */
  public AlertNotification( AlertTransportInterface transport, TemplateInterface template )
  {
    _transport = transport;
    _template = template;
  }

  public TemplateInterface getTemplate()
  {
    return _template;
  }

  public AlertTransportInterface getTransport()
  {
    return _transport;
  }

}
