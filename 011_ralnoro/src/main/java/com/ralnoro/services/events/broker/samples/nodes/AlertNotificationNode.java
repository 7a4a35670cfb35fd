/*
 * Turns the XML body of an incoming message into alert notifications and sends one new message per
 * notification to a named output of the flow. execute reads the body as a DOM and finds the
 * notification elements. parseNotification fills an AlertNotificationMessage for each one with its
 * type, recipient fields and template settings. processNotifications then loads each template from
 * a DAV resource, a file or a URL and merges in the variables. It routes each result to the
 * "MailMessage", "DAVMessage" or "UserPrefMessage" output by type. Every failure on the way ends
 * the node with a ProcessNodeException built from a resource bundle message.
 */
package com.ralnoro.services.events.broker.samples.nodes;

import com.ralnoro.services.events.EventFactory;
import com.ralnoro.services.events.EventInterface;
import com.ralnoro.services.events.broker.MessageBodyConversionException;
import com.ralnoro.services.events.broker.MessageFactory;
import com.ralnoro.services.events.broker.MessageInterface;
import com.ralnoro.services.events.broker.SecurityContext;
import com.ralnoro.services.events.broker.flowengine.InvalidOutputException;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeException;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeHandlerInterface;
import com.ralnoro.services.events.broker.flowengine.ProcessNodeInterface;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.util.SimpleTemplate;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * AlertNotificationNode<br>
 */
public class AlertNotificationNode implements ProcessNodeInterface {

  /**
   * Resource bundle key prefix
   */
  private static final String RB_KEY = "AlertNotificationNode.";
  private static ResourceBundle rb = RB.getResources();

  /**
   * Event Definition
   */
  private static final String NOTIFICATION_EVENT_NAME = "com.ralnoro.solutions.events.AlertEvent";

  /**
   * Implementation of the execute method in ProcessNodeInterface.
   */
  public void execute(Set messages, Map properties,
                      ProcessNodeHandlerInterface handler)
          throws ProcessNodeException, RemoteException {

    // Get the input message
    MessageInterface inMsg = (MessageInterface)messages.iterator().next();
    Map inProps = inMsg.getProperties();

    // Get the input body as a DOM
    DocumentFragment messageDOM = null;
    // Only the message taken above is parsed, and any others in the set are ignored. A body that
    // cannot be turned into a DOM ends the node with the conversion error's message.
    try {
      messageDOM = inMsg.getBodyAsDocumentFragment();
    }
    catch (MessageBodyConversionException mbce) {
      throw new ProcessNodeException(mbce.getMessage());
    }

    // Filled by parseNotification in document order and then handed to processNotifications; if no
    // notification element is found the list stays empty and nothing is propagated.
    List notifications = new ArrayList(1);

    //
    // Scan the XML body looking for either a Notifications or single
    // Notification tag
    //
    NodeList nl = messageDOM.getChildNodes();
    // Only top-level children of the fragment are examined, and the breaks stop at the first
    // Notifications or Notification element found. For example, a body of <Notification/> followed
    // by <Notifications>…</Notifications> yields just the single notification.
    for (int i = 0; i < nl.getLength(); i++) {
      Node child = nl.item(i);
      if (child.getNodeType() == Node.ELEMENT_NODE) {
        if (child.getNodeName().equals("Notifications")) {
          // Only direct Notification children of the container are parsed; other elements and
          // deeper descendants are skipped.
          NodeList notificationsList = child.getChildNodes();

          // parse the notifications and add to list
          for (int j = 0; j < notificationsList.getLength(); j++) {
            Node notificationsChild = notificationsList.item(j);
            if (notificationsChild.getNodeType() == Node.ELEMENT_NODE) {
              if (notificationsChild.getNodeName().equals("Notification")) {
                parseNotification(notifications,
                                  (Element)notificationsChild);
              }
            }
          }
          break;
        }
        else if (child.getNodeName().equals("Notification")) {
          parseNotification(notifications, (Element)child);
          break;
        }
      }
    }

    //
    // Process notifications by creating a new outbound message and
    // propagating to the correct output
    //
    processNotifications(notifications, inMsg, handler);

  }

  //
  // parseNotification
  //
  // OK... so we need a .dtd but let's do it the quick way...
  //
  private void parseNotification(List notifications, Element notification)
          throws ProcessNodeException {

    // The type starts at -1 and keeps that value unless the type attribute matches one of the
    // strings below.
    AlertNotificationMessage amsg = new AlertNotificationMessage();
    int type = -1;

    //
    // Set notification type
    //
    String typestr = notification.getAttribute("type");
    // Matching ignores case but needs the exact text, including the single space. A missing
    // attribute reads as an empty string, so the type stays -1; such a notification is still
    // parsed but later matches no output and is never propagated.
    if (typestr.equalsIgnoreCase("mail text/plain")) {
      type = amsg.NOTIFICATION_TYPE_MAIL_TEXT;
    }
    else if (typestr.equalsIgnoreCase("mail text/html")) {
      type = amsg.NOTIFICATION_TYPE_MAIL_HTML;
    }
    else if (typestr.equalsIgnoreCase("mail digested")) {
      type = amsg.NOTIFICATION_TYPE_MAIL_DIGEST;
    }
    else if (typestr.equalsIgnoreCase("portlet")) {
      type = amsg.NOTIFICATION_TYPE_PORTLET;
    }
    else if (typestr.equalsIgnoreCase("user-pref")) {
      type = amsg.NOTIFICATION_TYPE_USERPREF;
    }
    amsg.setType(type);

    //
    // Notification To information
    //
    NodeList toList = notification.getElementsByTagName("To");
    // getElementsByTagName searches all descendants, so a To element nested anywhere under the
    // notification counts, but only the first is used. If a child tag repeats, each later value
    // overwrites the earlier one, so the last wins.
    if (toList.getLength() > 0) {

      // process
      Element to = (Element)toList.item(0);
      NodeList toIntList = to.getChildNodes();
      int ttl = toIntList.getLength();

      // these should all be text elements
      for (int j = 0; j < ttl; j++) {
        Node toChild = toIntList.item(j);
        if (toChild.getNodeType() == Node.ELEMENT_NODE) {
          String ename = toChild.getNodeName();
          if (ename.equals("Userid")) {
            amsg.setDAVSubscriber(getTextValue(toChild));
          }
          else if (ename.equals("EmailAddress")) {
            amsg.setEmailSubscriber(getTextValue(toChild));
          }
          else if (ename.equals("DisplayName")) {
            amsg.setDisplayName(getTextValue(toChild));
          }
          else if (ename.equals("SMTPHost")) {
            amsg.setSMTPHost(getTextValue(toChild));
          }
          else if (ename.equals("SMTPPort")) {
            // An empty or non-numeric port such as "25a" aborts the whole node. Because all
            // parsing finishes before any processing, none of the notifications in this message
            // are propagated.
            String sp = getTextValue(toChild);
            try {
              int port = Integer.parseInt(sp);
              amsg.setSMTPPort(port);
            }
            catch (NumberFormatException nef) {
              throw new ProcessNodeException(
                      MessageFormat.format(
                              rb.getString(RB_KEY +
                                           "invalidSMTPPort.ex.fmt.txt"), sp));
            }
          }
          else if (ename.equals("SMTPSubject")) {
            amsg.setSMTPSubject(getTextValue(toChild));
          }
          else if (ename.equals("SMTPFrom")) {
            amsg.setSMTPFrom(getTextValue(toChild));
          }
        }
      }
    }

    //
    // Notification Template information
    //
    NodeList templateList = notification.getElementsByTagName("Template");
    // Only the first Template element is read; without one, the template keeps whatever name,
    // directory and variables AlertNotificationMessage gives it by default.
    if (templateList.getLength() > 0) {

      // Gather all relevant information for the template
      Element template = (Element)templateList.item(0);
      String templateName = template.getAttribute("name");
      amsg.getTemplate().setName(templateName);

      // Dir
      NodeList dirList = template.getElementsByTagName("Dir");
      if (dirList.getLength() > 0) {
        Element dir = (Element)dirList.item(0);
        String dirType = dir.getAttribute("type");
        String path = dir.getAttribute("path");

        // set type
        int ttype = -1;
        // An unrecognised directory type stores -1, which matches none of the read branches in
        // processNotifications, so the template body stays empty.
        if (dirType.equalsIgnoreCase("dav")) {
          ttype = amsg.getTemplate().TEMPLATE_DIR_TYPE_DAV;
        }
        else if (dirType.equalsIgnoreCase("file")) {
          ttype = amsg.getTemplate().TEMPLATE_DIR_TYPE_FILE;

        }
        else if (dirType.equalsIgnoreCase("url")) {
          ttype = amsg.getTemplate().TEMPLATE_DIR_TYPE_URL;
        }
        amsg.getTemplate().setDirType(ttype);
        amsg.getTemplate().setDirPath(path);
      }

      // Merge Variables
      NodeList mergeVarList =
              template.getElementsByTagName("MergeVariables");
      if (mergeVarList.getLength() > 0) {
        Element mergeVars = (Element)mergeVarList.item(0);
        Map mergeVariables =
                amsg.getTemplate().getMergeVariables();

        // Variables
        NodeList varList = mergeVars.getElementsByTagName("Variable");
        // Variable elements are collected at any depth below the first MergeVariables element.
        for (int j = 0; j < varList.getLength(); j++) {

          // Name/Value
          Element varE = (Element)varList.item(j);
          // A missing name attribute gives the key "", and a repeated name replaces the earlier
          // value in the map.
          String name = varE.getAttribute("name");
          String value = "";

          // get the value either as a string or a decoded URL'ed string
          Node valNode = varE.getFirstChild();
          // Only the first child node is looked at. A text value is URL-decoded, so "Q%26A+list"
          // becomes "Q&A list", while CDATA is kept verbatim so literal % and + survive. If
          // whitespace text comes before the CDATA, that whitespace becomes the value; an element
          // or comment first child leaves "".
          if (valNode != null) {
            if (valNode.getNodeType() == Node.TEXT_NODE) {
              value = valNode.getNodeValue();
              try {
                // A malformed escape such as "100%" makes decode throw, and the raw text is kept.
                value = URLDecoder.decode(value, "utf-8");
              }
              catch (Throwable t) {
                // keep the undecoded value
              }
            } else if (valNode.getNodeType() == Node.CDATA_SECTION_NODE) {
              value = valNode.getNodeValue();
            }
          }

          // add to the template mergeVariable map for the template
          mergeVariables.put(name, value);
        }
      }
    }

    //
    // Save notification
    //
    notifications.add(amsg);
  }

  //
  // getTextValue
  //
  private String getTextValue(Node node) {
    // Returns the first text child only, so text split by a comment, for example, yields just the
    // part before it. An element with no text child gives "".
    String value = "";
    NodeList nl = node.getChildNodes();
    int ttl = nl.getLength();
    for (int i = 0; i < ttl; i++) {
      Node child = nl.item(i);
      if (child.getNodeType() == Node.TEXT_NODE) {
        value = child.getNodeValue();
        break;
      }
    }
    return value;
  }

  //
  // processNotifications
  //
  private void processNotifications(List notifications,
                                    MessageInterface inMsg,
                                    ProcessNodeHandlerInterface handler)
          throws ProcessNodeException, RemoteException {

    //
    // Create and propagate new messages, with the
    // original message as the parent. All the properties
    // of the parent will be copied over. Then overwrite them
    // as necessary
    //
    Iterator iter = notifications.iterator();
    while (iter.hasNext()) {
      AlertNotificationMessage amsg = (AlertNotificationMessage)iter.next();

      // new message
      MessageFactory factory = new MessageFactory();
      // Each notification gets its own message derived from the incoming one. The property holds a
      // reference to amsg, and setResult and setNotificationEvent are called on that same object
      // before propagation, so receivers see both.
      MessageInterface msg = factory.newMessage(inMsg, 1);
      msg.getProperties().put("AlertNotificationMessage", amsg);

      // Template - get to cut down on calls
      String templateBody = "";
      AlertNotificationMessage.Template template = amsg.getTemplate();
      String templateName = template.getName();
      String dirs = template.getDirPath();
      if (template.getDirType() == template.TEMPLATE_DIR_TYPE_DAV) {

        //
        // DAV Template read in
        //
        ResourceInterface res = null;
        SecurityContext securityContext = inMsg.getSecurityContext();
        String davUserId = securityContext.getUserName();
        String davUserPW = securityContext.getUserPW();
        // Joins directory and name with exactly one slash: "/tpl" and "alert.txt" give
        // "/tpl/alert.txt", and "/tpl/" gives the same result.
        StringBuffer path = new StringBuffer();
        path.append(dirs);
        if (!dirs.endsWith("/")) {
          path.append("/");
        }
        path.append(templateName);
        try {
          // The credentials of the incoming message's security context are used only when both
          // user name and password are non-empty; otherwise the resource is bound without them.
          if ((davUserId.length() > 0) && (davUserPW.length() > 0)) {
            res = ResourceFactory.bindResource(path.toString(),
                                               davUserId,
                                               davUserPW);
          }
          else {
            res = ResourceFactory.bindResource(path.toString());
          }
          // A null resource is reported as a missing template at this path rather than read as an
          // empty body.
          if (res != null) {
            templateBody = convertInputStreamToString(res.getContents());
          }
          else {
            throw new ProcessNodeException(
                    MessageFormat.format(
                            rb.getString(RB_KEY +
                                         "noTemplate.ex.fmt.txt"), 
                                         path.toString()));
          }
        }
        catch (DAVException de) {
          throw new ProcessNodeException(
                  MessageFormat.format(
                          rb.getString(RB_KEY +
                                       "DAVExceptionReadingTemplate.ex.fmt.txt"),
                                       path.toString(), de.getMessage()));
        }
        catch (RemoteException re) {
          throw new ProcessNodeException(
                  MessageFormat.format(
                          rb.getString(RB_KEY +
                                       "RemoteExceptionReadingTemplate.ex.fmt.txt"),
                                       path.toString(), re.getMessage()));
        }
        catch (java.io.IOException io) {
          throw new ProcessNodeException(
                  MessageFormat.format(
                          rb.getString(RB_KEY +
                                       "IOExceptionReadingTemplate.ex.fmt.txt"),
                                       path.toString(), io.getMessage()));
        }
      }
      else if (template.getDirType() == template.TEMPLATE_DIR_TYPE_FILE) {

        //
        // FILE Template read in
        //
        StringBuffer path = new StringBuffer();
        path.append(dirs);
        // Uses the platform separator, so on Windows "C:\tpl" and "a.txt" give "C:\tpl\a.txt".
        if (!dirs.endsWith(java.io.File.separator)) {
          path.append(java.io.File.separator);
        }
        path.append(templateName);
        try {
          File f = new java.io.File(path.toString());
          templateBody = AlertNotificationNode.
                  convertInputStreamToString(new FileInputStream(f));
        }
        catch (java.io.IOException io) {
          throw new ProcessNodeException(
                  MessageFormat.format(
                          rb.getString(RB_KEY +
                                       "IOExceptionReadingTemplate.ex.fmt.txt"),
                                       path.toString(), io.getMessage()));
        }
      }
      else if (template.getDirType() == template.TEMPLATE_DIR_TYPE_URL) {

        //
        // URL Template read in
        //
        StringBuffer path = new StringBuffer();
        path.append(dirs);
        if (!dirs.endsWith("/")) {
          path.append("/");
        }
        path.append(templateName);
        try {
          InputStream is = (new URL(path.toString())).openStream();
          templateBody = AlertNotificationNode.
                  convertInputStreamToString(is);
        }
        catch (java.io.IOException io) {
          throw new ProcessNodeException(
                  MessageFormat.format(
                          rb.getString(RB_KEY +
                                       "IOExceptionReadingTemplate.ex.fmt.txt"),
                                       path.toString(), io.getMessage()));
        }
      }

      // Merge the template
      String newBody = templateBody;

      // Merge it
      Map mvs = template.getMergeVariables();
      // With no merge variables the template text passes through unchanged, including a null body.
      if (!mvs.isEmpty()) {
        SimpleTemplate st = new SimpleTemplate(templateBody, mvs);
        newBody = st.format();
      }
      template.setResult(newBody);

      //
      // Now create the appropriate messages
      //
      if ((amsg.getType() == amsg.NOTIFICATION_TYPE_MAIL_TEXT) ||
          (amsg.getType() == amsg.NOTIFICATION_TYPE_MAIL_HTML) ||
          (amsg.getType() == amsg.NOTIFICATION_TYPE_MAIL_DIGEST)) {
        try {
          handler.propagate("MailMessage", msg);
        }
        catch (InvalidOutputException ioe) {
          throw new ProcessNodeException(
                  MessageFormat.format(
                          rb.getString(RB_KEY +
                                       "propagationInvalidOutputException.ex.fmt.txt"),
                                       ioe.getMessage()));
        }
      }
      else if (amsg.getType() == amsg.NOTIFICATION_TYPE_PORTLET) {

        // Create / get the event (only one)
        EventFactory eventFactory = new EventFactory();
        EventInterface event = eventFactory.newEvent(NOTIFICATION_EVENT_NAME);

        // set the body of the message
        event.setBody(template.getResult());

        // Set TargetURL
        Map eventProps = event.getProperties();
        String targetURL = (String)mvs.get("TargetURL");
        if (targetURL != null) {
          eventProps.put("TargetURL", targetURL);
        }

        // Set TargetDesc
        String targetDesc = (String)mvs.get("TargetDesc");
        if (targetDesc != null) {
          eventProps.put("TargetDesc", targetDesc);
        }

        // save a ref to the event
        amsg.setNotificationEvent(event);

        // Proceed as a DAVMessage
        try {
          handler.propagate("DAVMessage", msg);
        }
        catch (InvalidOutputException ioe) {
          throw new ProcessNodeException(
                  MessageFormat.format(
                          rb.getString(RB_KEY +
                                       "propagationInvalidOutputException.ex.fmt.txt"),
                                       ioe.getMessage()));
        }
      }
      else if (amsg.getType() == amsg.NOTIFICATION_TYPE_USERPREF) {
        try {
          handler.propagate("UserPrefMessage", msg);
        }
        catch (InvalidOutputException ioe) {
          throw new ProcessNodeException(
                  MessageFormat.format(
                          rb.getString(RB_KEY +
                                       "propagationInvalidOutputException.ex.fmt.txt"),
                                       ioe.getMessage()));
        }
      }
    }
  }

  //
  // convertInputStreamToString
  //
  // Use a BufferReader and StringBuffer to return the InputStream as a String
  //
  private static String convertInputStreamToString(java.io.InputStream is) 
          throws IOException {

    // Setup
    final int BUFFER_SIZE = 1024;
    // Reads the whole stream as UTF-8 in chunks of 1024 chars; read returns -1 at end of stream,
    // which ends the loop.
    StringBuffer buf = null;
    buf = new StringBuffer();

    // Convert
    BufferedReader bin = new BufferedReader(new InputStreamReader(is, "utf-8"));
    char[] cbuf = new char[BUFFER_SIZE];
    int chars_read;
    while ((chars_read = bin.read(cbuf, 0, BUFFER_SIZE)) > 0) {
      buf.append(cbuf, 0, chars_read);
    }
    // Closing the reader also closes the wrapped stream; this line is reached only when every read
    // succeeds.
    bin.close();

    // return the string
    String input = buf.toString();
    // Empty or whitespace-only content is returned as null rather than "", so callers have to
    // allow for a null template body.
    if ((input != null) && (input.trim().length() == 0)) {
      input = null;
    }
    return input;
  }
}
