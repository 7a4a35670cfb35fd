package com.ralnoro.services.events.broker.samples.nodes;

import com.ralnoro.services.events.EventInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * AlertNotificationMessage
 *
 */
public class AlertNotificationMessage {

  /*
   * Alert Notification types
   */
  public static final int NOTIFICATION_TYPE_MAIL_TEXT = 0;  // mail text/plain
  public static final int NOTIFICATION_TYPE_MAIL_HTML = 1;  // mail text/html
  public static final int NOTIFICATION_TYPE_MAIL_DIGEST = 2;// mail digested
  public static final int NOTIFICATION_TYPE_PORTLET = 3;    // portlet
  /**
   * parseNotification leaves the type at -1 when the type attribute matches none of these strings,
   * and processNotifications then propagates nothing for that notification.
   */
  public static final int NOTIFICATION_TYPE_USERPREF = 4;   // userpref


  /**
   * The message specific properties.
   */
  private int _type;

  // Subscriber Information
  private String _davSubscriber;
  private String _emailSubscriber;
  private String _displayName;
  private String _smtpHost;
  /**
   * Stays 0 unless an SMTPPort element is parsed; a non-numeric port aborts parsing before this is
   * ever set.
   */
  private int _smtpPort;
  private String _smtpSubject;
  private String _smtpFrom;

  // Alert Template
  private Template _template = new Template();

  // Optional Notification Event
  private EventInterface _notificationEvent;

  /**
   * Constructor
   */
  public AlertNotificationMessage() {
  }

  /**
   * get the message type
   *
   * @return notification type
   */
  public int getType() {
    return _type;
  }

  /**
   * Set the message type
   *
   * @param type notification type
   */
  public void setType(int type) {
    _type = type;
  }

  /**
   * Get the DAV subscriber
   *
   * @return dav subscriber
   */
  public String getDAVSubscriber() {
    return _davSubscriber;
  }

  /**
   * Set the DAV subscriber
   *
   * @param value dav subscriber
   */
  public void setDAVSubscriber(String value) {
    _davSubscriber = value;
  }

  /**
   * Get the EMAIL subscriber
   *
   * @return email subscriber
   */
  public String getEmailSubscriber() {
    return _emailSubscriber;
  }

  /**
   * Set the EMAIL subscriber
   *
   * @param value email subscriber
   */
  public void setEmailSubscriber(String value) {
    _emailSubscriber = value;
  }

  /**
   * Get the display name
   *
   * @return display name
   */
  public String getDisplayName() {
    return _displayName;
  }

  /**
   * Set the display name
   *
   * @param value display name
   */
  public void setDisplayName(String value) {
    _displayName = value;
  }

  /**
   * Get the SMTP host
   *
   * @return smtp host
   */
  public String getSMTPHost() {
    return _smtpHost;
  }

  /**
   * Set the SMTP host
   *
   * @param value smtp host
   */
  public void setSMTPHost(String value) {
    _smtpHost = value;
  }

  /**
   * Get the SMTP port
   *
   * @return smtp port
   */
  public int getSMTPPort() {
    return _smtpPort;
  }

  /**
   * Set the SMTP port
   *
   * @param port smtp port
   */
  public void setSMTPPort(int port) {
    _smtpPort = port;
  }

  /**
   * Get the SMTP subject
   *
   * @return smtp subject
   */
  public String getSMTPSubject() {
    return _smtpSubject;
  }

  /**
   * Set the SMTP subject
   *
   * @param value smtp subject
   */
  public void setSMTPSubject(String value) {
    _smtpSubject = value;
  }

  /**
   * Get the SMTP from
   *
   * @return smtp from
   */
  public String getSMTPFrom() {
    return _smtpFrom;
  }

  /**
   * Set the SMTP from
   *
   * @param value smtp from
   */
  public void setSMTPFrom(String value) {
    _smtpFrom = value;
  }

  /**
   * Get the notification template
   *
   * @return template
   */
  public Template getTemplate() {
    // Returns the live instance, so changes made through it alter this message.
    return _template;
  }

  /**
   * Get the notification event
   *
   * @return event
   */
  public EventInterface getNotificationEvent() {
    return _notificationEvent;
  }

  /**
   * Set the notification event
   *
   * @param event event
   */
  public void setNotificationEvent(EventInterface event) {
    _notificationEvent = event;
  }


  //
  // Alert template definition
  //
  class Template {

    /**
     * Inner (non-static) class, so every Template belongs to an enclosing message instance.
     */
    private String _name;

    public static final int TEMPLATE_DIR_TYPE_DAV = 0;  // dav
    public static final int TEMPLATE_DIR_TYPE_FILE = 1; // file
    public static final int TEMPLATE_DIR_TYPE_URL = 2;  // url
    /**
     * Defaults to 0, the DAV value, when no Dir element was parsed; an unrecognised Dir type gives
     * -1.
     */
    private int _dirType;
    private String _dirPath;
    private Map _mergeVariables;
    private String _result;

    /**
     * Constructor
     */
    public Template() {
      _mergeVariables = new HashMap();
      // Empty, not null, so an unmerged template reads as an empty string; processNotifications
      // replaces it only when merge variables exist.
      _result = "";
    }

    /**
     * get the template name
     *
     * @return template name
     */
    public String getName() {
      return _name;
    }

    /**
     * set the template name
     *
     * @param value template name
     */
    public void setName(String value) {
      _name = value;
    }

    /**
     * get the template dir type
     *
     * @return template dir type
     */
    public int getDirType() {
      return _dirType;
    }

    /**
     * Set the template dir type
     *
     * @param type template dir type
     */
    public void setDirType(int type) {
      _dirType = type;
    }

    /**
     * Get the template dir path
     *
     * @return template dir path
     */
    public String getDirPath() {
      return _dirPath;
    }

    /**
     * Set the template dir path
     *
     * @param value template dir path
     */
    public void setDirPath(String value) {
      _dirPath = value;
    }

    /**
     * Get the template merge variables
     *
     * @return merge variables (in a Map)
     */
    public Map getMergeVariables() {
      // Returns the backing map itself; parseNotification fills it through this reference.
      return _mergeVariables;
    }

    /**
     * Get the resolved template
     *
     * @return result
     */
    public String getResult() {
      return _result;
    }

    /**
     * Set the resolved template
     *
     * @param value result
     */
    public void setResult(String value) {
      _result = value;
    }
  }
};
