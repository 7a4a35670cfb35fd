/*
 * Holds one notification for a user: recipient details, optional SMTP settings, a template
 * location and merge variables, and serializes them to a Notification XML element. Recipient
 * fields can be set one by one or copied from a PersonTO by setPerson. getPerson can rebuild a
 * PersonTO from the stored user id and locale. toString writes the fixed elements and five
 * standard merge variables first, then the entries of the variables map.
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.solutions.services.user.PersonTO;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.w3c.dom.DocumentFragment;

public class AlertNotificationMessage extends BaseEventMessage {
  public static final String RB_KEY = "AlertNotificationMessage.";
  public static final String ELEMENT_NOTIFICATION = "Notification";
  public static final String ELEMENT_TO = "To";
  public static final String ELEMENT_USERID = "Userid";
  public static final String ELEMENT_EMAIL = "EmailAddress";
  public static final String ELEMENT_SMTP_HOST = "SMTPHost";
  public static final String ELEMENT_SMTP_PORT = "SMTPPort";
  public static final String ELEMENT_SMTP_SUBJECT = "SMTPSubject";
  public static final String ELEMENT_SMTP_FROM = "SMTPFrom";
  public static final String ELEMENT_DISPLAY_NAME = "DisplayName";
  public static final String ELEMENT_LOCALE = "Locale";
  public static final String ELEMENT_TEMPLATE = "Template";
  public static final String ELEMENT_DIR = "Dir";
  public static final String ELEMENT_MERGE_VARS = "MergeVariables";
  public static final String ELEMENT_VARIABLE = "Variable";
  public static final String ATTRIBUTE_TYPE = "type";
  public static final String ATTRIBUTE_PATH = "path";
  /**
   * The first five names match the Variable names toString writes literally in its MergeVariables
   * block.
   */
  public static final String TARGET_URL = "TARGET_URL";
  public static final String TARGET_DESC = "TARGET_DESC";
  public static final String USER_NAME = "USER_NAME";
  public static final String USER_ID = "USER_ID";
  public static final String USER_EMAIL = "USER_EMAIL";
  public static final String EVENT = "EVENT";
  public static final String SOURCE_EDITOR = "SOURCE_EDITOR";
  public static final String ALERT_NAME = "ALERT_NAME";
  /**
   * Delivery type labels; toString writes deliveryType, without checking it against these, as the
   * Notification type attribute.
   */
  public static final String DELIVERY_TYPE_EMAIL_TEXT = "mail text/plain";
  public static final String DELIVERY_TYPE_EMAIL_HTML = "mail text/html";
  public static final String DELIVERY_TYPE_EMAIL_DIGEST = "mail digested";
  public static final String DELIVERY_TYPE_PORTLET = "portlet";
  /**
   * Template directory kinds; toString writes templateType, without checking it against these, as
   * the Dir type attribute.
   */
  public static final String TEMPLATE_DIR_TYPE_DAV = "dav";
  public static final String TEMPLATE_DIR_TYPE_FILE = "file";
  public static final String TEMPLATE_DIR_TYPE_URL = "url";
  private String deliveryType;
  private String user;
  private String email;
  private String smtpHost;
  private String smtpPort;
  private String smtpSubject;
  private String smtpFrom;
  private String userName;
  private Locale locale;
  private String templateName;
  private String templateType;
  private String templatePath;
  private String targetUrl;
  private String targetDesc;
  /**
   * Extra merge variables; toString casts each key and each value to String.
   */
  private Map variables;
  private PersonTO person;

  public AlertNotificationMessage() {
    super();
  }

  /**
   * Copies the id, name, locale and first email address out of the person, so it expects a
   * non-null person with at least one email address.
   */
  public void setPerson(PersonTO person) {
    this.person = person;
    setUser(person.getId());
    setUserName(person.getName());
    setLocale(person.getLocale());
    setEmail((String) person.getEmailAddresses().get(0));
  }

  public PersonTO getPerson() {
    // Builds a PersonTO lazily from the user id when none was set, adding the locale if known; the
    // result is cached, so later setUser calls do not change it.
    if (person == null && user != null) {
      person = new PersonTO(user);
      if (locale != null)
        person.setLocale(locale);
    }
    return person;
  }

  public String getTargetUrl() {
    return targetUrl;
  }

  public String getTargetDescription() {
    return targetDesc;
  }

  public String getDeliveryType() {
    return deliveryType;
  }

  public String getTemplateName() {
    return templateName;
  }

  public String getTemplatePath() {
    return templatePath;
  }

  public String getTemplateType() {
    return templateType;
  }

  public String getUser() {
    return user;
  }

  public String getEmail() {
    return email;
  }

  public Locale getLocale() {
    return locale;
  }

  public String getUserName() {
    return userName;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  public void setUserName(String name) {
    this.userName = name;
  }

  public Map getVariables() {
    return variables;
  }

  public void setTargetUrl(String url) {
    this.targetUrl = url;
  }

  public void setTargetDescription(String desc) {
    this.targetDesc = desc;
  }

  public void setDeliveryType(String type) {
    this.deliveryType = type;
  }

  public void setTemplateName(String name) {
    this.templateName = name;
  }

  public void setTemplatePath(String path) {
    this.templatePath = path;
  }

  public void setTemplateType(String type) {
    this.templateType = type;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public void setVariables(Map vars) {
    this.variables = vars;
  }

  public void setSMTPHost(String host) {
    this.smtpHost = host;
  }

  public String getSMTPHost() {
    return smtpHost;
  }

  public void setSMTPPort(String port) {
    this.smtpPort = port;
  }

  public String getSMTPPort() {
    return smtpPort;
  }

  public void setSMTPFrom(String from) {
    this.smtpFrom = from;
  }

  public String getSMTPFrom() {
    return smtpFrom;
  }

  public void setSMTPSubject(String subject) {
    this.smtpSubject = subject;
  }

  public String getSMTPSubject() {
    return smtpSubject;
  }

  /**
   * Fields without a null check, such as the user, email and template names, are still written;
   * escapeXml turns a null into the text null.
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();

    buffer.append("<" + ELEMENT_NOTIFICATION + " " + ATTRIBUTE_TYPE + "=\"" + escapeXml(getDeliveryType()) + "\">");
    buffer.append("<" + ELEMENT_TO + ">");
    buffer.append("<" + ELEMENT_USERID + ">" + escapeXml(getUser()) + "</" + ELEMENT_USERID + ">");
    buffer.append("<" + ELEMENT_EMAIL + ">" + escapeXml(getEmail()) + "</" + ELEMENT_EMAIL + ">");
    // The SMTP elements and Locale are optional and appear only for non-null values.
    if (getSMTPHost() != null)
      buffer.append("<" + ELEMENT_SMTP_HOST + ">" + escapeXml(getSMTPHost()) + "</" + ELEMENT_SMTP_HOST + ">");
    if (getSMTPPort() != null)
      buffer.append("<" + ELEMENT_SMTP_PORT + ">" + escapeXml(getSMTPPort()) + "</" + ELEMENT_SMTP_PORT + ">");
    if (getSMTPSubject() != null)
        buffer.append("<" + ELEMENT_SMTP_SUBJECT + ">" + escapeXml(getSMTPSubject()) + "</" + ELEMENT_SMTP_SUBJECT + ">");
    if (getSMTPFrom() != null)
      buffer.append("<" + ELEMENT_SMTP_FROM + ">" + escapeXml(getSMTPFrom()) + "</" + ELEMENT_SMTP_FROM + ">");
    buffer.append("<" + ELEMENT_DISPLAY_NAME + ">" + escapeXml(getUserName()) + "</" + ELEMENT_DISPLAY_NAME + ">");
    // The locale is written in its toString form, for example en_US.
    if (getLocale() != null)
      buffer.append("<" + ELEMENT_LOCALE + ">" + escapeXml(getLocale().toString()) + "</" + ELEMENT_LOCALE + ">");
    buffer.append("</" + ELEMENT_TO + ">");
    buffer.append("<" + ELEMENT_TEMPLATE + " name=\"" + escapeXml(getTemplateName()) + "\">");
    buffer.append("<" + ELEMENT_DIR + " " + ATTRIBUTE_TYPE + "=\"" + escapeXml(getTemplateType()) + "\" " + ATTRIBUTE_PATH + "=\"" + escapeXml(getTemplatePath()) + "\" />");
    buffer.append("<" + ELEMENT_MERGE_VARS + ">");
    // TARGET_URL goes through wrapCDATA, as do the map values below, while the other fixed
    // variables are entity-escaped.
    buffer.append("<" + ELEMENT_VARIABLE + " name=\"TARGET_URL\">");
    buffer.append(wrapCDATA(getTargetUrl()) + "</" + ELEMENT_VARIABLE + ">");
    buffer.append("<" + ELEMENT_VARIABLE + " name=\"TARGET_DESC\">");
    buffer.append(escapeXml(getTargetDescription()) + "</" + ELEMENT_VARIABLE + ">");
    buffer.append("<" + ELEMENT_VARIABLE + " name=\"USER_NAME\">");
    buffer.append(escapeXml(getUserName()) + "</" + ELEMENT_VARIABLE + ">");
    buffer.append("<" + ELEMENT_VARIABLE + " name=\"USER_ID\">");
    buffer.append(escapeXml(getUser()) + "</" + ELEMENT_VARIABLE + ">");
    buffer.append("<" + ELEMENT_VARIABLE + " name=\"USER_EMAIL\">");
    buffer.append(escapeXml(getEmail()) + "</" + ELEMENT_VARIABLE + ">");
    // Map entries follow the five fixed variables in the map's iteration order; a key equal to a
    // fixed name writes a second Variable with that name.
    if (variables != null && !variables.isEmpty()) {
      Iterator it = variables.keySet().iterator();
      String key, value;
      while (it.hasNext()) {
        key = (String) it.next();
        value = (String) variables.get(key);
        buffer.append("<" + ELEMENT_VARIABLE + " name=\"" + escapeXml(key) + "\">");
        buffer.append(wrapCDATA(value) + "</" + ELEMENT_VARIABLE + ">");
      }
    }
    buffer.append("</" + ELEMENT_MERGE_VARS + ">");
    buffer.append("</" + ELEMENT_TEMPLATE + ">");
    buffer.append("</" + ELEMENT_NOTIFICATION + ">");

    return buffer.toString();
  }

  /**
   * Same entity escaping as AlertEventMessage: each of & < > " ' becomes an entity, and null
   * becomes the text null.
   */
  private static String escapeXml(Object value) {
    String text = String.valueOf(value);
    StringBuffer out = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': out.append("&amp;"); break;
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '"': out.append("&quot;"); break;
        case '\'': out.append("&apos;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }

  protected void create(DocumentFragment fragment) throws EventMessageParseException {

  }

}
