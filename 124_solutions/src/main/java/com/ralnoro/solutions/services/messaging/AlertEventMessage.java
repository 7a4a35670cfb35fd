/*
 * Represents an alert event as a list of conditions plus an optional target, and converts it to
 * and from a small XML form. Data comes in three ways: through the constructors and setters, from
 * an AlertInfo map unpacked by setAlertInformation, or from an XML fragment read by create.
 * toString writes an AlertInformation element with one Condition per complete condition, and a
 * Target block only when hasTarget holds. create reads the same element names back, and the Type
 * element decides whether each value returns as a Double or a String. escapeXml keeps text and
 * attribute content well formed.
 */
package com.ralnoro.solutions.services.messaging;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AlertEventMessage extends BaseEventMessage {
  /**
   * Used for both parse failures in create: a null child node, or no AlertInformation element at
   * all.
   */
  private static final String INVALID_MESSAGE = "Document fragment is not a valid AlertEventMessage.";

  public static final String RB_KEY = "AlertEventMessage.";

  public static final String XML_PROCESS = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";

  public static final String ELEMENT_ALERT_INFO = "AlertInformation";

  public static final String ELEMENT_TARGET = "Target";

  public static final String ELEMENT_COMPONENT = "SoftwareComponent";

  public static final String ELEMENT_URL = "Url";

  public static final String ELEMENT_DIRECTIVE = "Directive";

  public static final String ELEMENT_HTTP_PARAM = "HttpParam";

  public static final String ELEMENT_TEMPLATE = "MessageTemplate";

  public static final String ELEMENT_CONDITION = "Condition";

  public static final String ELEMENT_ATTRIBUTE = "Attribute";

  public static final String ELEMENT_VALUE = "Value";

  public static final String ELEMENT_TYPE = "Type";

  /**
   * Written into each Type element and compared in create to choose how the value text is
   * restored.
   */
  public static final String STRING = "String";

  public static final String DOUBLE = "Double";

  /**
   * Raw list of AlertCondition objects; it stays null until it is set or until addAlertCondition
   * first creates it.
   */
  protected List alertConditions;

  protected String softwareComponent;

  protected String url;

  protected String directive;

  /**
   * Parameter names mapped to values, written as HttpParam elements inside Target.
   */
  protected Properties httpParameters;

  protected String messageTemplate;

  public AlertEventMessage() {
    super();
  }

  public AlertEventMessage(List alertConditions) {
    super();
    setAlertConditions(alertConditions);
  }

  /**
   * Conditions are stored first, then the AlertInfo entries fill the target fields; a null
   * AlertInfo leaves those fields unset.
   */
  public AlertEventMessage(List alertConditions, AlertInfo alertInformation) {
    super();
    setAlertConditions(alertConditions);
    setAlertInformation(alertInformation);
  }

  /**
   * Hands the XML text to the superclass constructor, which may throw EventMessageParseException.
   */
  public AlertEventMessage(String xml) throws EventMessageParseException {
    super(xml);
  }

  public void addAlertCondition(AlertCondition alertCondition) {
    // Creates the list lazily so the first call works on a message built without conditions; a
    // list given to setAlertConditions is added to directly, not copied.
    if (alertConditions == null)
      alertConditions = new ArrayList();
    alertConditions.add(alertCondition);
  }

  public List getAlertConditions() {
    return alertConditions;
  }

  public void setAlertConditions(List alertConditions) {
    this.alertConditions = alertConditions;
  }

  /**
   * A target needs a software component plus either a url or a directive. For example, component
   * and directive set with url null gives true, while a url with no component gives false.
   */
  public boolean hasTarget() {
    boolean result = false;
    if (url != null && softwareComponent != null)
      result = true;
    else
      result = (directive != null && softwareComponent != null) ? true : false;
    return result;
  }

  public String getDirective() {
    return directive;
  }

  public Properties getHttpParameters() {
    return httpParameters;
  }

  public String getUrl() {
    return url;
  }

  public void setDirective(String directive) {
    this.directive = directive;
  }

  public void setHttpParameters(Properties httpParameters) {
    this.httpParameters = httpParameters;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getSoftwareComponent() {
    return softwareComponent;
  }

  public void setSoftwareComponent(String softwareComponent) {
    this.softwareComponent = softwareComponent;
  }

  public String getMessageTemplate() {
    return messageTemplate;
  }

  public void setMessageTemplate(String template) {
    this.messageTemplate = template;
  }

  /**
   * Maps the fixed sas_alert_event_* keys onto the template, url, directive and component fields,
   * casting each value to String; absent keys leave the field untouched.
   */
  protected void setAlertInformation(AlertInfo alertInformation) {
    if (alertInformation == null)
      return;

    if (alertInformation.containsKey("sas_alert_event_template")) {
      setMessageTemplate((String) alertInformation.get("sas_alert_event_template"));
    }
    if (alertInformation.containsKey("sas_alert_event_target_url")) {
      setUrl((String) alertInformation.get("sas_alert_event_target_url"));
    }
    if (alertInformation.containsKey("sas_alert_event_target_directive")) {
      setDirective((String) alertInformation.get("sas_alert_event_target_directive"));
    }
    if (alertInformation.containsKey("sas_alert_event_target_component")) {
      setSoftwareComponent((String) alertInformation.get("sas_alert_event_target_component"));
    }
    // Any non-empty map replaces httpParameters, with an empty Properties when no key carries the
    // parameter prefix.
    if (alertInformation.size() > 0) {
      Iterator it = alertInformation.keySet().iterator();
      String prefix = "sas_alert_event_target_param_";
      int prefixLength = prefix.length();
      Properties httpParams = new Properties();
      while (it.hasNext()) {
        String key = (String) it.next();
        if (key.startsWith(prefix)) {
          // The prefix is stripped, so sas_alert_event_target_param_formID becomes the parameter
          // formID.
          httpParams.setProperty(key.substring(prefixLength), (String) alertInformation.get(key));
        }
      }
      setHttpParameters(httpParams);
    }
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    AlertCondition alertCondition;
    Iterator it;

    // alertConditions must be non-null here; a message with no conditions needs an empty list.
    it = alertConditions.iterator();
    sb.append("<" + ELEMENT_ALERT_INFO + ">");
    while (it.hasNext()) {
      alertCondition = (AlertCondition) it.next();
      // Incomplete conditions are dropped silently, so the XML can hold fewer conditions than the
      // list.
      if (alertCondition.isComplete()) {
        sb.append("<" + ELEMENT_CONDITION + ">");
        sb.append("<" + ELEMENT_ATTRIBUTE + ">");
        sb.append(escapeXml(alertCondition.getAttribute()));
        sb.append("</" + ELEMENT_ATTRIBUTE + ">");
        sb.append("<" + ELEMENT_VALUE + ">");
        sb.append(escapeXml(alertCondition.getValue()));
        sb.append("</" + ELEMENT_VALUE + ">");
        sb.append("<" + ELEMENT_TYPE + ">");
        // Only a Double value is marked Double; any other type, such as an Integer, is marked
        // String and comes back from create as text.
        if (alertCondition.getValue() instanceof Double)
          sb.append(DOUBLE);
        else
          sb.append(STRING);
        sb.append("</" + ELEMENT_TYPE + ">");
        sb.append("</" + ELEMENT_CONDITION + ">");
      }
    }

    // Template and parameters live inside Target, so without a component and a url or directive
    // they are not written at all.
    if (hasTarget()) {
      sb.append("<" + ELEMENT_TARGET + ">");
      if (softwareComponent != null)
        sb.append("<" + ELEMENT_COMPONENT + ">" + escapeXml(getSoftwareComponent()) + "</" + ELEMENT_COMPONENT + ">");
      // When both url and directive are set, only Url is written; hasTarget guarantees directive
      // is non-null on the else branch.
      if (url != null) {
        sb.append("<" + ELEMENT_URL + ">" + escapeXml(getUrl()) + "</" + ELEMENT_URL + ">");
      }
      else
        sb.append("<" + ELEMENT_DIRECTIVE + ">" + escapeXml(getDirective()) + "</" + ELEMENT_DIRECTIVE + ">");
      if (httpParameters != null) {
        Enumeration names = httpParameters.propertyNames();
        String field, value;
        while (names.hasMoreElements()) {
          field = (String) names.nextElement();
          value = httpParameters.getProperty(field);
          // A missing value is written as the literal text null rather than dropping the
          // parameter.
          if (value == null)
            value = "null";
          sb.append("<" + ELEMENT_HTTP_PARAM + " name=\"" + escapeXml(field) + "\">" + escapeXml(value) + "</" + ELEMENT_HTTP_PARAM + ">");
        }
      }
      if (messageTemplate != null)
        sb.append("<" + ELEMENT_TEMPLATE + ">" + escapeXml(getMessageTemplate()) + "</" + ELEMENT_TEMPLATE + ">");
      sb.append("</" + ELEMENT_TARGET + ">");

    }

    sb.append("</" + ELEMENT_ALERT_INFO + ">");
    return sb.toString();
  }

  /**
   * Replaces the five XML special characters with entities, so a<b & 'c' becomes a&lt;b &amp;
   * &apos;c&apos;. A null argument becomes the text null through String.valueOf.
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

  /**
   * Parsing has two phases: first find the AlertInformation child of the fragment, then walk its
   * element children for Condition and Target.
   */
  protected void create(DocumentFragment fragment) throws EventMessageParseException {
    boolean isValid = false;
    Node child = null;
    NodeList children = fragment.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      child = children.item(i);

      if (child == null)
        throw new EventMessageParseException(INVALID_MESSAGE);

      // children is reused to hold the AlertInformation child list for the second loop; any later
      // siblings are ignored.
      if (ELEMENT_ALERT_INFO.equals(child.getNodeName())) {
        children = child.getChildNodes();
        isValid = true;
        break;
      }
    }

    if (!isValid) {
      throw new EventMessageParseException(INVALID_MESSAGE);
    }

    for (int i = 0; i < children.getLength(); i++) {
      child = children.item(i);

      // Skips whitespace text and comment nodes between elements.
      if (child.getNodeType() != Node.ELEMENT_NODE)
        continue;

      String childName = child.getNodeName();
      NodeList grandchildren;
      Node grandchild;
      if (childName.equals(ELEMENT_CONDITION)) {
        grandchildren = child.getChildNodes();
        AlertCondition condition = new AlertCondition();
        String value = null, type = null;

        for (int j = 0; j < grandchildren.getLength(); j++) {
          grandchild = grandchildren.item(j);

          if (grandchild.getNodeType() != Node.ELEMENT_NODE)
            continue;

          String grandchildName = grandchild.getNodeName();

          if (grandchildName.equals(ELEMENT_ATTRIBUTE)) {
            // Only the first child is read, and only when it is a text node, so an empty element
            // or one starting with another node type leaves the field unset.
            grandchild = grandchild.getFirstChild();
            if (grandchild != null && grandchild.getNodeType() == Node.TEXT_NODE)
              condition.setAttribute(grandchild.getNodeValue());
          }
          else if (grandchildName.equals(ELEMENT_VALUE)) {
            grandchild = grandchild.getFirstChild();
            if (grandchild != null && grandchild.getNodeType() == Node.TEXT_NODE)
              value = grandchild.getNodeValue();
          }
          else if (grandchildName.equals(ELEMENT_TYPE)) {
            grandchild = grandchild.getFirstChild();
            if (grandchild != null && grandchild.getNodeType() == Node.TEXT_NODE) {
              type = grandchild.getNodeValue();
            }
          }
        }

        // A Type of Double turns value text such as 100.5 into a Double; any other or missing type
        // keeps the text as a String.
        if (DOUBLE.equals(type))
          condition.setValue(Double.valueOf(value)); // double parsed from its string representation
        else
          condition.setValue(value);

        // Conditions that isComplete rejects are discarded without error.
        if (condition.isComplete())
          addAlertCondition(condition);
      }

      // Checked independently of the Condition branch; each Target sets the target fields through
      // the setters, overwriting values from any earlier Target.
      if (childName.equals(ELEMENT_TARGET)) {
        Properties httpParams = new Properties();
        String field, value;
        Node node;

        grandchildren = child.getChildNodes();
        for (int j = 0; j < grandchildren.getLength(); j++) {
          grandchild = grandchildren.item(j);
          // Reset on each pass so a missing name attribute or text gives an empty string rather
          // than the previous parameter's data.
          field = value = "";
          if (grandchild.getNodeType() != Node.ELEMENT_NODE)
            continue;
          childName = grandchild.getNodeName();
          if (childName.equals(ELEMENT_HTTP_PARAM)) {
            node = grandchild.getFirstChild();
            if (node != null && node.getNodeType() == Node.TEXT_NODE)
              value = node.getNodeValue();
            node = grandchild.getAttributes().getNamedItem("name");
            if (node != null)
              field = node.getNodeValue();
            httpParams.setProperty(field, value);
          }
          else if (childName.equals(ELEMENT_URL)) {
            node = grandchild.getFirstChild();
            if (node != null && node.getNodeType() == Node.TEXT_NODE)
              this.setUrl(node.getNodeValue());
          }
          else if (childName.equals(ELEMENT_COMPONENT)) {
            node = grandchild.getFirstChild();
            if (node != null && node.getNodeType() == Node.TEXT_NODE)
              this.setSoftwareComponent(node.getNodeValue());
          }
          else if (childName.equals(ELEMENT_DIRECTIVE)) {
            node = grandchild.getFirstChild();
            if (node != null && node.getNodeType() == Node.TEXT_NODE)
              this.setDirective(node.getNodeValue());
          }
          else if (childName.equals(ELEMENT_TEMPLATE)) {
            node = grandchild.getFirstChild();
            if (node != null && node.getNodeType() == Node.TEXT_NODE)
              this.setMessageTemplate(node.getNodeValue());
          }
        }
        // Each Target replaces the parameters wholly.
        setHttpParameters(httpParams);
      }
    }
  }

  /**
   * Demonstrates a round trip: builds a message with one condition, a url, a component and two
   * parameters, prints its XML, parses that XML into a second message, and prints the recovered
   * conditions.
   */
  public static void main(String[] args) {
    try {
      AlertCondition aCondition = new AlertCondition();
      aCondition.setAttribute("KPI");
      aCondition.setValue("100");
      ArrayList conditions = new ArrayList();
      conditions.add(aCondition);
      AlertEventMessage message = new AlertEventMessage(conditions);
      message.setUrl("http://www.vendor.example");
      message.setSoftwareComponent("Solutions Common");
      Properties params = new Properties();
      params.setProperty("formID","3000001");
      params.setProperty("cycleID", "CycleThis");
      message.setHttpParameters(params);
      System.out.println("This is the message:");
      System.out.println(message.toString());
      AlertEventMessage secondMessage = new AlertEventMessage(message.toString());
      System.out.println("This is the second message:");
      System.out.println(secondMessage.toString());
      List list = secondMessage.getAlertConditions();
      if (!list.isEmpty()) {
        Iterator i = list.iterator();
        while (i.hasNext()) {
          AlertCondition newCondition = (AlertCondition) i.next();
          System.out.println("AlertCondition attribute = " + newCondition.getAttribute());
          System.out.println("AlertCondition value = " + newCondition.getValue());
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Exits the JVM explicitly after printing, whether or not an exception was caught.
    System.exit(0);
  }
}
