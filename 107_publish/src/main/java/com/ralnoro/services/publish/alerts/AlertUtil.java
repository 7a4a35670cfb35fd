package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ParseException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.svcs.mail.client.MailServiceInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.util.SimpleTemplate;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The central Alert class.
 * Use this class from any service or client to create a Document instance
 * that conforms to the ALERT specification. Once that instance is created
 * you may call AlertUtil.notify to initiate the process of sending
 * notifications. In short, the Alert Service is as follows:<br /><br />
 * <ol>
 * <li> Your client or service creates a Document instance.
 * <li> The client or service then calls AlertUtil.notify.
 * <li> The notification List is then sent into the appropriate Transport class.
 * <li> The Transport class uses the information in the Document instances
 *      to process the information, for example by creating a MIME email
 *      (MailAlertTransport.java) or storing a document in a DAV location.
 * <li> The content of the notification exists in a Template class
 *      (Template.java, URLTemplate.java or DAVTemplate.java).
 * <li> AlertUtil then determines whether the Template content needs
 *      to be resolved (whether the Template contains any Merge Variables).
 * <li> If any Merge Variables are present, these substitutions are made
 *      using the SimpleTemplate class.
 * <li> The Transport classes obtain the content of the Template 
 *      via the getResult method of the Template class.
 *  <li> Once the content is sent into the appropriate Transport
 *       class, the Transport classes know what to do with the
 *       content.
 * </ol>
 * <p>
 * In the case of sending an email notification through the MailAlertTransport
 * class, the Content-Type header is set to <b>text/html</b> or <b>text/plain</b>. 
 * If the <b>text/html</b> Content-Type header is received, the assumption is that 
 * the Template consists of a complete HTML document.
 */

@SASScope("ALL")
@BinaryCompatibilityOnly
public class AlertUtil {
  private static final String NS_URI = "http://www.ralnoro.com/xml/namespace/services.events-1.1";
  private static final String UTF8_ENCODING = "UTF-8";

/**
   * Interprets a notification doc and creates the notification objects.
   * 
   * @param alertDoc The notification doc that is to be parsed.
   *                 The only type of doc that is allowed is a DOM Level-2 doc.
   * @param logger   The logger instance. Not used.
   * @see Document
   * @see Logger
   */
  public static void notify(Document alertDoc, Logger logger) throws ServiceException {
    // The logger argument is ignored; no session means no credential lookups, and the mail
    // transport creates its own mail service.
    sendNotification(alertDoc, null, null);
  }

  /**
   * Convenience method with added SessionContext object. The user context of
   * the session is used to resolve credentials for domains named in the
   * notification. The SessionContext object may be passed as null.
   * 
   * @param alertDoc The notification document that is to be parsed.
   * @param logger   The logger instance. Not used.
   * @see Document
   * @see Logger
   */
  public static void notify(Document alertDoc, Logger logger, SessionContextInterface sessionContext) throws ServiceException {
    sendNotification(alertDoc, sessionContext, null);
  }

  /**
   * Convenience method with added SessionContext object. The user context of
   * the session is used to resolve credentials for domains named in the
   * notification. The SessionContext object may be passed as null.
   * If your client wants to use its own MailServiceInterface instance and
   * not allow AlertUtil to create a default mail transport, simply call
   * AlertUtil.notify with the MailServiceInterface instance as a parameter.
   * 
   * @param alertDoc The notification document that is to be parsed.
   * @param logger   The logger instance. Not used.
   * @see Document
   * @see Logger
   */
  public static void notify(Document alertDoc, Logger logger, SessionContextInterface sessionContext, MailServiceInterface mailService) throws ServiceException, IllegalArgumentException {
    sendNotification(alertDoc, sessionContext, mailService);
  }

  public static void sendNotification(Document alertDoc, SessionContextInterface sessionContext, MailServiceInterface mailService) throws ServiceException, IllegalArgumentException {
    Element root = null;
    UserContextInterface uc = null;

    if (alertDoc == null) {
      throw new IllegalArgumentException(RB.getStringResource("AlertUtil.nullDoc.ex.txt"));
    }
    if (sessionContext != null) {
      try {
        uc = sessionContext.getUserContext();
      } catch (RemoteException e) {
        throw new ServiceException(e, RB.getStringResource("AlertUtil.userContextErr.ex.txt"));
      }
    }
    NodeList outerList = null;
    root = alertDoc.getDocumentElement();
    NodeList nodeList;
    // Searches every descendant in NS_URI. At most one Body is allowed, and its parent must have
    // local name Event. With no Body, only a Notification or Notifications root is read.
    nodeList = root.getElementsByTagNameNS(NS_URI, "Body");
    if(nodeList.getLength()==0){
    	if(root.getNodeName().equals("Notification") || root.getNodeName().equals("Notifications")){
    		// The document's children include the root element, so the loop below finds the root
    		// Notification or Notifications itself.
    		outerList = alertDoc.getChildNodes();
    	}
    }
    else{
    	if (nodeList.getLength() > 1) {
    		throw new ParseException(RB.getStringResource("AlertUtil.parseEventMultipleBody.ex.txt"));
    	} else {
    		Node node = nodeList.item(0);
    		// getLocalName is null for nodes built without namespaces, and that also ends in the
    		// structure ParseException.
    		if ("Event".equals(node.getParentNode().getLocalName())) {
    			outerList = node.getChildNodes();
	    	} else {
	    		throw new ParseException(RB.getStringResource("AlertUtil.parseEventStructure.ex.txt"));
	    	}
    	}
    }

    
    List notifications = new ArrayList(1);

    int outerLen = outerList.getLength();
    for (int i=0; i < outerLen; i++) {
      Node node = outerList.item(i);
      if (node.getNodeType() == Node.ELEMENT_NODE) {
        // getNodeName is the qualified name, so a prefixed element such as ns:Notification does
        // not match here or at the inner checks.
        if (node.getNodeName().equals("Notifications")) {
          NodeList innerList = node.getChildNodes();
          int innerLen = innerList.getLength();
          for (int j=0; j < innerLen; j++) {
            node = innerList.item(j);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
              if (node.getNodeName().equals("Notification")) {
                parseNotification(notifications, (Element)node, uc, mailService);
              }
            }
          }
          // Only the first Notifications or Notification element among the outer children is
          // processed; any later siblings are ignored.
          break;
        }
        if (node.getNodeName().equals("Notification")) {
          parseNotification(notifications, (Element)node, uc, mailService);
          break;
        }
      }
    }
    // Every notification is parsed before any is sent, so a parse or credential error throws
    // before any send has happened.
    processNotifications(notifications);
  }

  /**
   * Returns a String with template that must be resolved. Performs the
   * necessary character translation.
   */
  static String resolveTemplate(InputStream is, TemplateInterface template) throws IOException {
    String templateStr = null;

    templateStr = convertInputStreamToString(is);

    // Perform the merge portion of the resolution.

    Map mergeVars = template.getMergeVariables();
    // With no merge variables the text is returned unchanged, including null for a blank stream.
    if (!mergeVars.isEmpty()) {
      SimpleTemplate simpleTemplate = new SimpleTemplate(templateStr, mergeVars);
      return simpleTemplate.format();
    }

    return templateStr;
  }

  /**
   * Create a notification object from the data in a <Notification> elem.
   */
  private static void parseNotification(List notifications, Element node, final UserContextInterface uc, MailServiceInterface mailService) throws ServiceException {

    AlertTransportInterface alertTransport = null;
    TemplateInterface template = null;

    // Get the notification type attribute.

    String type = node.getAttribute("type");
    // Matching is case-insensitive. An unknown type is rejected before any transport is built.
    // Only "portlet" leads to the DAV transport.
    if (!type.equalsIgnoreCase("mail text/plain") &&
        !type.equalsIgnoreCase("mail text/html") &&
        !type.equalsIgnoreCase("mail digested") &&
        !type.equalsIgnoreCase("portlet")) {
      throw new ServiceException(Message.format(RB.getResources(), "AlertUtil.invalidType.ex.fmt.txt", type));
    }

    if (type.equalsIgnoreCase("mail text/plain") ||
        type.equalsIgnoreCase("mail text/html") ||
        type.equalsIgnoreCase("mail digested")) {
      // Create a mail transport and setup all of its To: info.
      alertTransport = setMailNotificationMessage(node, type, uc, mailService);
    } else {
      // Create a dav transport and setup all of its To: info.
      alertTransport = setDAVNotificationMessage(node, uc);
    }

    // Descendant search; only the first Template and, below, only its first Dir and first
    // MergeVariables are read.
    NodeList list = node.getElementsByTagName("Template");
    if (list.getLength() > 0) {
      // Parse the Template elem.
      Element templateNode = (Element)list.item(0);

      String name = templateNode.getAttribute("name");
      list = templateNode.getElementsByTagName("Dir");

      if (list.getLength() > 0) {

        // Parse the Dir elem.
        Element dirNode = (Element)list.item(0);

        type = dirNode.getAttribute("type");
        String path = dirNode.getAttribute("path");
        final String templateDomain = dirNode.getAttribute("domain");

        if (type.equalsIgnoreCase("dav")) {
          // The slash is added only when path lacks one: path "/docs" and name "a.html" give
          // "/docs/a.html", as does path "/docs/".
          StringBuffer resource = new StringBuffer(path.length() + 1 + name.length());
          resource.append(path);
          if (!path.endsWith("/")) {
            resource.append("/");
          }
          resource.append(name);

          String user = null;
          String pw = null;

          // getAttribute yields "" for a missing attribute, so no domain means no credential
          // lookup.
          if (templateDomain != null && !templateDomain.equals("")) {
            UserIdentityInterface uii = null;

            if (uc != null) {
              // The lookup runs inside doPrivileged, with this class's permissions rather than its
              // callers'. The cause of the PrivilegedActionException is whatever run threw.
              PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                public Object run() throws Exception {
                  return uc.getIdentityByDomain(templateDomain);
                }
              };

              try {
                uii = (UserIdentityInterface)AccessController.doPrivileged(action);
              } catch (PrivilegedActionException pae) {
                Throwable t = pae.getCause();
                throw new TransportException(t, RB.getStringResource("AlertUtil.davTemplateCreds.ex.txt"));
              }
            }
            // Without a user context or a matching identity, the DAV template gets null user and
            // password.
            if (uii != null) {
              user = (String)uii.getPrincipal();
              pw = (String)uii.getCredential();
            }
          }
          template = new DAVTemplate(resource.toString(), user, pw);
        } else if (type.equalsIgnoreCase("file")) {
          // File templates join with the platform File.separator; dav and url templates always use
          // "/".
          StringBuffer resource = new StringBuffer(path.length() + File.separator.length() + name.length());
          resource.append(path);
          if (!path.endsWith(File.separator)) {
            resource.append(File.separator);
          }
          resource.append(name);
          template = new Template(resource.toString());
        } else if (type.equalsIgnoreCase("url")) {
          StringBuffer resource = new StringBuffer(path.length() + 1 + name.length());
          resource.append(path);
          if (!path.endsWith("/")) {
            resource.append("/");
          }
          resource.append(name);
          template = new URLTemplate(resource.toString());
        }
      }

      list = templateNode.getElementsByTagName("MergeVariables");
      if (list.getLength() > 0) {
        Element mergeVarNode = (Element)list.item(0);
        // Puts go straight into the template's own map, so they drive the merge in
        // resolveTemplate.
        Map mergeVars = template.getMergeVariables();
          
        list = mergeVarNode.getElementsByTagName("Variable");
          
        int listLen = list.getLength();
        for (int i=0; i < listLen; i++) {
          Element varNode = (Element)list.item(i);

          name = varNode.getAttribute("name");
          String value = "";
          // Only the first child counts. Text is URL-decoded as UTF-8, so "a%20b+c" becomes "a b
          // c". CDATA is taken verbatim. Anything else, or no child, gives "".
          Node varTextNode = varNode.getFirstChild();
          if (varTextNode != null) {
            if (varTextNode.getNodeType() == Node.TEXT_NODE) {
              value = varTextNode.getNodeValue();
              try {
                // UTF-8 is always supported, so the empty catch never runs. A malformed escape
                // such as "%zz" raises IllegalArgumentException instead.
                value = URLDecoder.decode(value, UTF8_ENCODING);
              } catch (UnsupportedEncodingException e) {}
            } else if (varTextNode.getNodeType() == Node.CDATA_SECTION_NODE) {
              value = varTextNode.getNodeValue();
            }
          }
          // A repeated variable name overwrites the earlier value.
          mergeVars.put(name, value);
        }
      }
    }
    AlertNotification wrap = new AlertNotification(alertTransport, template);
    notifications.add(wrap);
  }

  /**
   * Returns the first text-node child as is, untrimmed; CDATA children are skipped; "" when no
   * text child exists.
   */
  private static String getTextValue(Node node) {
    String value = "";
    
    NodeList list = node.getChildNodes();
    int listLen = list.getLength();
    for (int i=0; i < listLen; i++) {
      Node childNode = list.item(i);
      if (childNode.getNodeType() == Node.TEXT_NODE) {
        value = childNode.getNodeValue();
        break;
      }
    }
    return value;
  }
    
  /**
   * Processes the notifications that have been received from the
   * client and service.
   */
  private static void processNotifications(List notifications) throws ServiceException {
    Iterator nIter = notifications.iterator();
    while(nIter.hasNext()) {
      AlertNotification notification = (AlertNotification)nIter.next();
      // Sent in document order; the first send that throws stops the remaining notifications.
      sendAlertNotification(notification);
    }
  }

  /**
   * Always decodes as UTF-8 and closes the given stream. Returns null for empty or whitespace-only
   * input.
   */
  private static String convertInputStreamToString(InputStream inputStream) throws IOException {
    final int DEFAULT_BUFFER_LENGTH = 1024;
    String s = null;

    StringBuffer sb = new StringBuffer();
    BufferedReader bufferedReader = null;
      
    try {
      bufferedReader = new BufferedReader(new InputStreamReader(inputStream, UTF8_ENCODING));
      char[] chrBuf = new char[DEFAULT_BUFFER_LENGTH];
      int chrs = 0;
      while ((chrs = bufferedReader.read(chrBuf, 0, DEFAULT_BUFFER_LENGTH)) > 0) {
        sb.append(chrBuf, 0, chrs);
      }
      s = sb.toString();
      // Always return s as null if the input is empty or blank.
      if (s != null && s.trim().length() == 0) {
        s = null;
      }
    } finally {
      if (bufferedReader != null) {
        bufferedReader.close();
      }
    }
    return s;
  }
  
  // Factoring methods used to create dav-specific structures.
  private static AlertTransportInterface setDAVNotificationMessage(Element node, UserContextInterface uc) throws ServiceException {
    DAVAlertTransportInterface davTransport = null;
    
    String domain = null;
    String userId = null;
    // Only the first To element is read. If it holds several Userid children, the last one's text
    // and domain win.
    NodeList list = node.getElementsByTagName("To");
    
    if (list.getLength() > 0) {
      Element toNode = (Element)list.item(0);
      NodeList toList = toNode.getChildNodes();
      int toListLen = toList.getLength();
      for(int i=0; i < toListLen; i++) {
        Node childNode = toList.item(i);
        if (childNode.getNodeType() == Node.ELEMENT_NODE) {
          String childName = childNode.getNodeName();
          if (childName.equals("Userid")) {
            userId = getTextValue(childNode);
            Element attNode = (Element)childNode;
            domain = attNode.getAttribute("domain");
          }
        }
      }
    }
    davTransport = AlertTransportFactory.getDAVAlertTransport(uc, domain, userId);
    return davTransport;
  } 
  
  /**
   * Factoring code that places all methods used to 
   * create mail-specific structures here.
   */
  private static AlertTransportInterface setMailNotificationMessage(Element node, String mailType, final UserContextInterface uc, final MailServiceInterface mailService) throws ServiceException {
    String smtpDomain = null;
    String smtpUser = null;
    String smtpPassword = null;

    MailAlertTransportInterface mailTransport = null;
    String contentType;

    // "mail text/html" and "mail digested" both get the HTML content type.
    if (mailType.equalsIgnoreCase("mail text/plain")) {
      contentType = "text/plain;charset=UTF-8";
    } else {
      contentType = "text/html;charset=UTF-8";
    }

    // A null mailService makes the transport create its own default mail service.
    if (mailService == null) {
      mailTransport = new MailAlertTransport();
    } else {
      mailTransport = new MailAlertTransport(mailService);
    }
    mailTransport.setContentType(contentType);

    NodeList list = node.getElementsByTagName("To");
    if (list.getLength() > 0) {
      Element toNode = (Element)list.item(0);
      NodeList toList = toNode.getChildNodes();
      int toListLen = toList.getLength();
      for (int i=0; i < toListLen; i++) {
        Node childNode = toList.item(i);
        if (childNode.getNodeType() == Node.ELEMENT_NODE) {
          String childName = childNode.getNodeName();
          if (childName.equals("EmailAddress")) {
            String value = getTextValue(childNode);
            mailTransport.setEmailAddress(value);
          } else if (childName.equals("Bcc")) {
            String value = getTextValue(childNode);
            mailTransport.setBccAddress(value);
          } else if (childName.equals("SMTPHost")) {
            String value = getTextValue(childNode);
            ((MailAlertTransport)mailTransport).setHost(value);
          } else if (childName.equals("SMTPUser")) {
 	    smtpUser = getTextValue(childNode);
            ((MailAlertTransport)mailTransport).setUser(smtpUser);
          } else if (childName.equals("SMTPPassword")) {
            smtpPassword = getTextValue(childNode);
            ((MailAlertTransport)mailTransport).setPassword(smtpPassword);
          } else if (childName.equals("SMTPDomain")) {
            // Only stored here; it is consulted after the loop.
            smtpDomain = getTextValue(childNode);
          } else if (childName.equals("SMTPReplyTo")) {
            String value = getTextValue(childNode);
            mailTransport.setReplyTo(value);
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
              String charset = ((Element)childNode).getAttribute("charset");
              String personalName = ((Element)childNode).getAttribute("name");
              // The display name is set only when the name attribute is non-empty, with UTF-8 when
              // charset is absent.
              if (personalName != null && !personalName.equals("")) {
                if (charset != null && !charset.equals("")) {
                  mailTransport.setReplyToName(personalName, charset);
                } else {
                  mailTransport.setReplyToName(personalName, UTF8_ENCODING);
                }
              }
            }
          } else if (childName.equals("SMTPPort")) {
            String value = getTextValue(childNode);
            // A non-numeric port is ignored and the transport keeps its current port.
            try {
              ((MailAlertTransport)mailTransport).setPort(Integer.parseInt(value));
            } catch (NumberFormatException e) {
            }
          } else if (childName.equals("SMTPSubject")) {
            Node subjectTextNode = childNode.getFirstChild();
            // A missing first child leaves the subject unset. Without a charset attribute the
            // subject is set as UTF-8.
            if (subjectTextNode != null) {
              String charset = null;
              if (subjectTextNode.getNodeType() == Node.ELEMENT_NODE) {
                charset = ((Element)subjectTextNode).getAttribute("charset");
              }
              String value = subjectTextNode.getNodeValue();
              if (charset != null && !charset.equals("")) {
                mailTransport.setSubject(value, charset);
              } else {
                mailTransport.setSubject(value, UTF8_ENCODING);
              }
            }
          } else if (childName.equals("SMTPFrom")) {
            String value = getTextValue(childNode);
            mailTransport.setFrom(value);
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
              String charset = ((Element)childNode).getAttribute("charset");
              String personalName = ((Element)childNode).getAttribute("name");
              if (personalName != null && !personalName.equals("")) {
                if (charset != null && !charset.equals("")) {
                  mailTransport.setFromName(personalName, charset);
                } else {
                  mailTransport.setFromName(personalName, UTF8_ENCODING);
              }
            }
            }
          } else if (childName.equals("Attachments") && (childNode.getNodeType() == Node.ELEMENT_NODE)) {
            // Finds Attachment elements at any depth under Attachments, not only direct children.
            NodeList attList = ((Element)childNode).getElementsByTagName("Attachment");
            if (attList.getLength() > 0) {
              int attListLen = attList.getLength();
              for (int attIndex=0; attIndex < attListLen; attIndex++) {
                Node currentNode = attList.item(attIndex);
                if (currentNode.getNodeType() == Node.ELEMENT_NODE) {
                  String name = currentNode.getNodeName();
                  if (name.equals("Attachment")){
                    Element attNode = (Element)currentNode;
                    String type = attNode.getAttribute("type");
                    String ct = attNode.getAttribute("contentType");
                    // An empty contentType attribute is passed on as null.
                    if (ct.equals("")) {
                      ct = null;
                    }

                    // Attachment types other than file, url and dav are skipped without error.
                    if (type.equalsIgnoreCase("file")) {
                      mailTransport.addAttachment(attNode.getAttribute("path"), 
                                                  attNode.getAttribute("cid"), 
                                                  attNode.getAttribute("name"), ct);
                    } else if (type.equalsIgnoreCase("url")) {
                      URL u = null; 
                      try {
                        u = new URL(attNode.getAttribute("path"));
                        mailTransport.addAttachment(u, 
                                                    attNode.getAttribute("cid"), 
                                                    attNode.getAttribute("name"), ct);
                      } catch(MalformedURLException e) {
                        // The message names the offending path attribute.
                        throw new ServiceException(Message.format(RB.getResources(), "AlertUtil.urlErr.ex.fmt.txt", attNode.getAttribute("path")));
                      }
                    } else if (type.equalsIgnoreCase("dav")) {
                      final String domain = attNode.getAttribute("domain");
                      String user = null;
                      String pw = null;

                      UserIdentityInterface uii = null; 
                      // Same credential lookup as for DAV templates. With no domain, user context
                      // or identity, the attachment is added with null user and password.
                      if (domain != null && !domain.equals("")) {
                        if (uc != null) {
                          PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                            public Object run() throws Exception {
                              return uc.getIdentityByDomain(domain);
                            }
                          };

                          try {
                            uii = (UserIdentityInterface)AccessController.doPrivileged(action);
                          } catch (PrivilegedActionException pae) {
                            Throwable t = pae.getCause();
                            throw new TransportException(t, RB.getStringResource("AlertUtil.davAttCreds.ex.txt"));
                          }
                        }
                        if (uii != null) {
                          user = (String)uii.getPrincipal();
                          pw = (String)uii.getCredential();
                        }
                      }
                      mailTransport.addAttachment(attNode.getAttribute("path"), 
                                                  user, pw, 
                                                  attNode.getAttribute("cid"),
                                                  attNode.getAttribute("name"), ct);
                    } 
                  }
                }
              }
            }
          }
        }
      }
    }
    // Domain credentials are used only when neither SMTPUser nor SMTPPassword appeared anywhere
    // under To. Unlike DAV credentials, the stored credential is first run through
    // SasPasswordString.decode.
    if (smtpDomain != null && smtpUser == null && smtpPassword == null)  {
      if (uc != null) {
      	final String sdomain = smtpDomain;
      	UserIdentityInterface ui = null;
       
      	if (uc != null) {
         	PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
            	public Object run() throws Exception {
            		return uc.getIdentityByDomain(sdomain);
           	 }
          };

          try {
            ui = (UserIdentityInterface)AccessController.doPrivileged(action);   
          } catch (PrivilegedActionException pae) {
            Throwable t = pae.getCause();
            throw new TransportException(t, RB.getStringResource("AlertUtil.smtpDomainErr.ex.txt"));
          }
          if (ui != null) {
            try {
    	  	((MailAlertTransport)mailTransport).setPassword(SasPasswordString.decode((String)ui.getCredential()));
    	  	((MailAlertTransport)mailTransport).setUser((String)ui.getPrincipal());
            } catch (SasPasswordEncodingException e) {
              throw new TransportException(e, RB.getStringResource("AlertUtil.smtpDomainErr.ex.txt"));
            }
          }
        }
      }
    }
    return mailTransport;
  }

  private static void sendAlertNotification(AlertNotification notification) throws ServiceException {
    AlertTransportInterface transport = notification.getTransport();
    transport.send(notification.getTemplate());
  }
}
