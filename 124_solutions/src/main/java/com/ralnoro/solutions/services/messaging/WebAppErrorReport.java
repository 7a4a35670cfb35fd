/*
 * Holds an error report for a web application: the base report's fields plus client host and
 * browser, HTTP form parameters, request and session attributes, and a session key. toString
 * writes every field as an XML string, and create reads a DOM fragment of the same shape back into
 * the fields, so both must agree on element names and on which values pass through encode and
 * decode. formatMessage, formatUserInformation and formatDetails write human-readable sections.
 * formatDetails builds the form, request and session sections first and then calls
 * getSessionContextAttributes, which looks up the session context by the session key through the
 * discovery service and, when a lock object is stored under this report's id, unlocks and destroys
 * that context.
 */
package com.ralnoro.solutions.services.messaging;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.LockingException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.i18n.RB;

import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Stack;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Extends ErrorReport, which supplies the id, application, exception, user and system-property
 * fields and the encode, decode, omitPasswords, wrapCDATA and formatSection helpers used here.
 */
public class WebAppErrorReport extends ErrorReport
{

  /**
   * Prefix joined to a suffix to build every resource-bundle key this class looks up, for example
   * RB_KEY + "browser.type.txt".
   */
  public static final String RB_KEY = "WebAppErrorReport.";
  public static final String XML_PROCESS = "";

  /**
   * Element names shared by toString and create; changing one changes both the output and what the
   * parser recognises.
   */
  public static final String ELEMENT_CLIENT = "Client";
  public static final String ELEMENT_HOST_IP = "HostIP";
  public static final String ELEMENT_BROWSER_TYPE = "BrowserType";
  public static final String ELEMENT_BROWSER_VERSION = "BrowserVersion";
  public static final String ELEMENT_HTTP_PARAMETERS = "HTTPParameters";
  public static final String ELEMENT_PARAMETER = "Parameter";
  public static final String ELEMENT_HTTP_REQUEST = "HTTPRequest";
  public static final String ELEMENT_HTTP_SESSION = "HTTPSession";
  public static final String ELEMENT_ATTRIBUTE = "Attribute";
  public static final String ELEMENT_SESSION_CREATED = "SessionCreated";
  public static final String ELEMENT_SESSION_ACCESSED = "SessionLastAccessed";
  public static final String ELEMENT_SESSION_CONTEXT_ID = "SessionContextId";
  /**
   * Opening and closing pieces of a tag; toString joins them with an element name, so
   * START_ELEMENT + "/" + name + END_ELEMENT forms the closing tag.
   */
  public static final String START_ELEMENT = "<";
  public static final String END_ELEMENT = ">";

  /**
   * Stores the text as given; getHostIP resolves it each time it is read, and toString writes that
   * resolved form.
   */
  private String hostIP;

  private String browserType;

  private String browserVersion;

  /**
   * toString reads keySet on this map without a null check and casts every value to String, so it
   * must be set to a map of String values before toString runs.
   */
  protected Map httpParameters;

  /**
   * Same precondition as httpParameters: toString iterates this map and casts its values to
   * String.
   */
  protected Map requestAttributes;

  /**
   * Same precondition as httpParameters: toString iterates this map and casts its values to
   * String.
   */
  protected Map sessionAttributes;

  protected String sessionID;

  protected String sessionCreateTime;

  protected String sessionLastAccessedTime;

  /**
   * Key passed to the session service to find the application session context, and written in
   * toString as the SessionContextId element.
   */
  protected String sessionKey;

  /**
   * Gives each new report an id from a java.rmi.dgc.VMID string, which is generated to be unique
   * among virtual machines, so reports created in parallel get distinct ids.
   */
  public WebAppErrorReport()
  {
    super();
    setID(new VMID().toString());
  }

  /**
   * Hands the XML text to the superclass constructor; any EventMessageParseException it raises
   * propagates unchanged to the caller.
   */
  public WebAppErrorReport(String messageXML)
    throws EventMessageParseException
  {
    super(messageXML);
  }

  public void setHostIP(String hostIP)
  {
    this.hostIP = hostIP;
  }

  public String getHostIP()
  {
    String hostName = hostIP;
    if (hostName != null && !"".equals(hostName)) {
      InetAddress address = null;
      try {
        address = InetAddress.getByName(hostName);
      } catch (UnknownHostException unknownHost) {
        return hostName;
      }
      return address.getHostName();
    } else {
      return hostName;
    }
  }

  public void setBrowserType(String browserType)
  {
    this.browserType = browserType;
  }

  public String getBrowserType()
  {
    return browserType;
  }

  public void setBrowserVersion(String browserVersion)
  {
    this.browserVersion = browserVersion;
  }

  public String getBrowserVersion()
  {
    return browserVersion;
  }

  /**
   * Keeps a reference to the caller's map instead of a copy, so later changes to that map show up
   * in toString and formatDetails.
   */
  public void setRequestAttributes(Map reqAttrs)
  {
    requestAttributes = reqAttrs;
  }

  public Map getRequestAttributes()
  {
    return requestAttributes;
  }

  /**
   * Keeps a reference to the caller's map instead of a copy; toString casts its values to String.
   */
  public void setSessionAttributes(Map sessionAttrs)
  {
    sessionAttributes = sessionAttrs;
  }

  public Map getSessionAttributes()
  {
    return sessionAttributes;
  }

  public void setSessionID(String id)
  {
    sessionID = id;
  }

  public String getSessionID()
  {
    return sessionID;
  }

  public void setSessionCreateTime(String createTime)
  {
    sessionCreateTime = createTime;
  }

  public String getSessionCreateTime()
  {
    return sessionCreateTime;
  }

  public void setSessionLastAccessedTime(String lastAccessedTime)
  {
    sessionLastAccessedTime = lastAccessedTime;
  }

  public String getSessionLastAccessedTime()
  {
    return sessionLastAccessedTime;
  }

  /**
   * Set the HTTP Form request parameters.
   * @param formParameters HTTP parameter values keyed by parameter name.
   */
  public void setHttpFormParameters(Map formParameters)
  {
    httpParameters = formParameters;
  }

  /**
   * Get the HTTP form submission parameters.
   * @return HTTP parameter values keyed by parameter name.
   */
  public Map getHttpFormParameters()
  {
    return httpParameters;
  }

  /**
   * Builds the report as one XML string in a fixed order: id, Application, ThrownException, User,
   * SystemProperties, Client, HTTPParameters, HTTPRequest, User, HTTPSession and SessionContextId.
   * Values that go through encode here are decoded by create, while version, build date, component
   * fields, host, session id and times are written as they stand and read back without decoding.
   */
  public String toString()
  {
    StringBuffer retval = new StringBuffer();
    // The root name must be exactly ErrorReport, because create throws unless the fragment's first
    // node carries this name.
    retval.append("<ErrorReport>");

    retval.append(START_ELEMENT + "ErrorReportID" + END_ELEMENT)
      .append(encode(getID()))
      .append(START_ELEMENT + "/").append("ErrorReportID").append(END_ELEMENT);

    retval.append("<Application>");
    retval.append(START_ELEMENT + "Type" + END_ELEMENT)
      .append(encode(getType()))
      .append(START_ELEMENT + "/")
      .append("Type")
      .append(END_ELEMENT);

    retval.append(START_ELEMENT + "Version" + END_ELEMENT)
      .append(getApplicationVersion())
      .append(START_ELEMENT + "/")
      .append("Version")
      .append(END_ELEMENT);

    retval.append(START_ELEMENT + "BuildDate" + END_ELEMENT)
      .append(getApplicationBuildDate())
      .append(START_ELEMENT + "/")
      .append("BuildDate")
      .append(END_ELEMENT);

    retval.append(START_ELEMENT + "SoftwareComponentName" + END_ELEMENT)
      .append(getSoftwareComponentName())
      .append(START_ELEMENT + "/")
      .append("SoftwareComponentName")
      .append(END_ELEMENT);

    retval.append(START_ELEMENT + "SoftwareComponentID" + END_ELEMENT)
    .append(getSoftwareComponentID())
    .append(START_ELEMENT + "/")
    .append("SoftwareComponentID")
    .append(END_ELEMENT);

    retval.append(START_ELEMENT + "SoftwareComponentDesc" + END_ELEMENT)
    .append(getSoftwareComponentDesc())
    .append(START_ELEMENT + "/")
    .append("SoftwareComponentDesc")
    .append(END_ELEMENT);

    retval.append(START_ELEMENT + "SoftwareComponentProductID" + END_ELEMENT)
    .append(getSoftwareComponentProductID())
    .append(START_ELEMENT + "/")
    .append("SoftwareComponentProductID")
    .append(END_ELEMENT);

    retval.append(START_ELEMENT + "SoftwareComponentServerIP" + END_ELEMENT)
    .append(getSoftwareComponentServerIP())
    .append(START_ELEMENT + "/")
    .append("SoftwareComponentServerIP")
    .append(END_ELEMENT);

    retval.append(START_ELEMENT + "SoftwareComponentMetadataCreated" + END_ELEMENT)
      .append(getSoftwareComponentCreated())
      .append(START_ELEMENT + "/")
      .append("SoftwareComponentMetadataCreated")
      .append(END_ELEMENT);
    
    retval.append(START_ELEMENT + "SoftwareComponentMetadataUpdated" + END_ELEMENT)
      .append(getSoftwareComponentUpdated())
      .append(START_ELEMENT + "/")
      .append("SoftwareComponentMetadataUpdated")
      .append(END_ELEMENT);
    
    // The URL element is written only when a URL is set, and its text goes inside a CDATA section;
    // create sets the URL only when the element holds text.
    if (getSoftwareComponentURL() != null) {
        retval.append(START_ELEMENT + "SoftwareComponentURL" + END_ELEMENT)
          .append(wrapCDATA(getSoftwareComponentURL()))
          .append(START_ELEMENT + "/")
          .append("SoftwareComponentURL")
          .append(END_ELEMENT);
    }

    retval.append("</Application>");

    retval.append("<ThrownException>");
    retval.append(START_ELEMENT + "ExceptionMessage" + END_ELEMENT)
      .append(encode(getExceptionMessage()))
      .append(START_ELEMENT + "/")
      .append("ExceptionMessage")
      .append(END_ELEMENT);

    retval.append(START_ELEMENT + "StackTrace" + END_ELEMENT)
      .append(encode(getExceptionStackTrace()))
      .append(START_ELEMENT + "/")
      .append("StackTrace")
      .append(END_ELEMENT);

    retval.append("</ThrownException>");

    // The user name is carried as an attribute; create reads only its name attribute, trims it and
    // decodes it.
    retval.append("<User name=")
      .append("\"")
      .append(encode(getUserName()))
      .append("\"")
      .append("/>");

    retval.append("<SystemProperties>");
    // Each property's value is looked up again by key, a null value is written as the text "null",
    // and omitPasswords is applied by key before encoding.
    Properties props = getSystemProperties();
    for (Enumeration propertyNames = props.propertyNames(); propertyNames.hasMoreElements();) {
      String key = (String) propertyNames.nextElement();
      String val = getSystemProperties().getProperty(key);
      if (val == null) {
        val = "null";
      }
      val = omitPasswords(key, val);
      retval.append("<Property name=")
        .append("\"")
        .append(key)
        .append("\"")
        .append(END_ELEMENT)
        .append(encode(val))
        .append(START_ELEMENT + "/")
        .append("Property")
        .append(END_ELEMENT);
    }
    retval.append("</SystemProperties>");

    // Host name, browser type and browser version go inside one Client element, which create
    // parses child by child.
    retval.append("<").append(ELEMENT_CLIENT).append(">");
    retval.append(START_ELEMENT + ELEMENT_HOST_IP + END_ELEMENT)
      .append(getHostIP())
      .append(START_ELEMENT + "/")
      .append(ELEMENT_HOST_IP)
      .append(END_ELEMENT);

    retval.append(START_ELEMENT + ELEMENT_BROWSER_TYPE + END_ELEMENT)
      .append(encode(getBrowserType()))
      .append(START_ELEMENT + "/")
      .append(ELEMENT_BROWSER_TYPE)
      .append(END_ELEMENT);

    retval.append(START_ELEMENT + ELEMENT_BROWSER_VERSION + END_ELEMENT)
      .append(encode(getBrowserVersion()))
      .append(START_ELEMENT + "/")
      .append(ELEMENT_BROWSER_VERSION)
      .append(END_ELEMENT);
    retval.append("</").append(ELEMENT_CLIENT).append(">");

    retval.append("<").append(ELEMENT_HTTP_PARAMETERS).append(">");
    // Entries are written in the map's iteration order; an entry whose value is null after
    // omitPasswords is left out entirely.
    Set parameterNames = httpParameters.keySet();
    for (Iterator it = parameterNames.iterator(); it.hasNext();) {
      String key = (String) it.next();
      String val = (String) httpParameters.get(key);
      val = omitPasswords(key, val);
      // A null value here covers both a missing value and any value omitPasswords returns as null
      // for its key.
      if (val != null) {
        retval.append(START_ELEMENT)
          .append(ELEMENT_PARAMETER)
          .append(" name=")
          .append("\"")
          .append(key)
          .append("\"")
          .append(END_ELEMENT)
          .append(encode(val))
          .append(START_ELEMENT + "/")
          .append(ELEMENT_PARAMETER)
          .append(END_ELEMENT);
      }
    }
    retval.append("</").append(ELEMENT_HTTP_PARAMETERS).append(">");

    retval.append("<").append(ELEMENT_HTTP_REQUEST).append(">");
    // Request attributes use the Attribute element name, the same as session attributes, but sit
    // inside HTTPRequest, so create keeps them apart by their parent.
    parameterNames = requestAttributes.keySet();
    for (Iterator it = parameterNames.iterator(); it.hasNext();) {
      String key = (String) it.next();
      String val = (String) requestAttributes.get(key);
      val = omitPasswords(key, val);
      if (val != null) {
        retval.append(START_ELEMENT)
          .append(ELEMENT_ATTRIBUTE)
          .append(" name=")
          .append("\"")
          .append(key)
          .append("\"")
          .append(END_ELEMENT)
          .append(encode(val))
          .append(START_ELEMENT + "/")
          .append(ELEMENT_ATTRIBUTE)
          .append(END_ELEMENT);
      }
    }
    retval.append("</").append(ELEMENT_HTTP_REQUEST).append(">");

    // A second User element; create handles each User child in document order, so the name from
    // this later one is the value set last.
    retval.append("<User name=")
      .append("\"")
      .append(getUserName())
      .append("\"")
      .append("/>");

    // The session id is an attribute of HTTPSession, and the created time, last-accessed time and
    // Attribute children sit inside it.
    retval.append(START_ELEMENT)
      .append(ELEMENT_HTTP_SESSION)
      .append(" id=")
      .append("\"")
      .append(getSessionID())
      .append("\"")
      .append(END_ELEMENT);
    retval.append(START_ELEMENT + ELEMENT_SESSION_CREATED + END_ELEMENT)
      .append(getSessionCreateTime())
      .append(START_ELEMENT + "/")
      .append(ELEMENT_SESSION_CREATED)
      .append(END_ELEMENT);
    retval.append(START_ELEMENT + ELEMENT_SESSION_ACCESSED + END_ELEMENT)
      .append(getSessionLastAccessedTime())
      .append(START_ELEMENT + "/")
      .append(ELEMENT_SESSION_ACCESSED)
      .append(END_ELEMENT);
    // Session attributes follow the same rules as the request attributes: value cast to String,
    // passwords omitted by key, null values skipped.
    Set sessAttrNames = sessionAttributes.keySet();
    for (Iterator it = sessAttrNames.iterator(); it.hasNext();) {
      String key = (String) it.next();
      String val = (String) sessionAttributes.get(key);
      val = omitPasswords(key, val);
      if (val != null) {
        retval.append(START_ELEMENT)
          .append(ELEMENT_ATTRIBUTE)
          .append(" name=")
          .append("\"")
          .append(key)
          .append("\"")
          .append(END_ELEMENT)
          .append(encode(val))
          .append(START_ELEMENT + "/")
          .append(ELEMENT_ATTRIBUTE)
          .append(END_ELEMENT);
      }
    }
    retval.append(START_ELEMENT + "/")
      .append(ELEMENT_HTTP_SESSION)
      .append(END_ELEMENT);
    // The session context id sits outside HTTPSession as a direct child of the root, where create
    // looks for it.
    retval.append(START_ELEMENT + ELEMENT_SESSION_CONTEXT_ID + END_ELEMENT)
      .append(getSessionKey())
      .append(START_ELEMENT + "/")
      .append(ELEMENT_SESSION_CONTEXT_ID)
      .append(END_ELEMENT);

    retval.append("</ErrorReport>");

    return retval.toString();
  }

  /**
   * Fills this report from a fragment whose first child node must be an ErrorReport element. Each
   * element child of the root is matched by name against every section check in turn, and children
   * with other names are ignored. Sections that build maps or properties replace the stored value
   * with a freshly built one, so a section appearing twice keeps only its last copy.
   */
  protected void create(final DocumentFragment dfrag)
    throws EventMessageParseException
  {
    // build the message from the XML
    Node docNode = dfrag.getChildNodes().item(0);
    // Only item(0) is examined, so a fragment whose first node is anything other than the
    // ErrorReport element reaches the exception at the end.
    if ("ErrorReport".equals(docNode.getNodeName())) {
      NodeList docNodeList = docNode.getChildNodes();
      for (int index = 0; index < docNodeList.getLength(); index++) {
        Node node = docNodeList.item(index);
        if (node.getNodeType() != Node.ELEMENT_NODE) {
          continue;
        }
        String nodeName = node.getNodeName();
        // Reads the id from the first child's text, so this element is expected to hold text; the
        // value is trimmed and then decoded.
        if (nodeName.equals("ErrorReportID")) {
          setID(decode(node.getFirstChild().getNodeValue().trim()));
        }
        if (nodeName.equals("Application")) {
          // iterate through app information
          NodeList appList = node.getChildNodes();
          for (int i = 0; i < appList.getLength(); i++) {
            Node appNode = appList.item(i);
            if (appNode.getNodeType() != Node.ELEMENT_NODE) {
              continue;
            }
            String appNodeName = appNode.getNodeName();
            Node appFirstChild = appNode.getFirstChild();
            // An Application child with no content is skipped, so an empty Type or Version element
            // is accepted silently. The required-value checks below fire only when a first child
            // exists but has a null node value, as when <Type> holds a nested element.
            if (appFirstChild == null) {
              continue;
            }
            String value = appFirstChild.getNodeValue();
            if (appNodeName.equals("Type")) {
              if (null == value) {
                throw new EventMessageParseException(RB.formatString(RB_KEY + "required.attribute.missing.txt", "<" + "Type" + ">"));
              }
              setType(decode(value.trim()));
            } else if (appNodeName.equals("Version")) {
              if (null == value) {
                throw new EventMessageParseException(RB.formatString(RB_KEY + "required.attribute.missing.txt", "<" + "Version" + ">"));
              }
              // The version is trimmed but not decoded, since toString writes it without encoding.
              setApplicationVersion(value.trim());
            } else if (appNodeName.equals("BuildDate")) {
            	if (value!= null) {
            		setApplicationBuildDate(value.trim());
            	}
            } else if (appNodeName.equals("SoftwareComponentName")) {
                // Unlike the build date, component values are stored without trimming and without
                // decoding.
                if (value!= null) {
                	setSoftwareComponentName(value);
                }
            } else if (appNodeName.equals("SoftwareComponentID")) {
                if (value!= null) {
                	setSoftwareComponentID(value);
                }
            } else if (appNodeName.equals("SoftwareComponentDesc")) {
                if (value!= null) {
                	setSoftwareComponentDesc(value);
                }
            } else if (appNodeName.equals("SoftwareComponentProductID")) {
                if (value!= null) {
                	setSoftwareComponentProductID(value);
                }
            } else if (appNodeName.equals("SoftwareComponentServerIP")) {
                if (value!= null) {
                	setSoftwareComponentServerIP(value);
                }
            } else if (appNodeName.equals("SoftwareComponentMetadataCreated")) {
                if (value!= null) {
                	setSoftwareComponentCreated(value);
                }
            } else if (appNodeName.equals("SoftwareComponentMetadataUpdated")) {
                if (value!= null) {
                	setSoftwareComponentUpdated(value);
                }
            } else if (appNodeName.equals("SoftwareComponentURL")) {
                if (value != null) {
                	setSoftwareComponentURL(value);
                }
            }
          }
        }

        if (nodeName.equals("ThrownException")) {
          // iterate through exceptions
          NodeList exceptionList = node.getChildNodes();
          // The count covers all child nodes, whitespace text included. For example, a
          // ThrownException holding only one ExceptionMessage element and no surrounding
          // whitespace has one child and throws; toString always writes two children.
          if (exceptionList.getLength() < 2) {
            throw new EventMessageParseException(RB.formatString(RB_KEY + "required.attribute.missing.txt", "<ThrownException>"));
          }
          for (int i = 0; i < exceptionList.getLength(); i++) {
            Node exceptionNode = exceptionList.item(i);
            if (exceptionNode.getNodeType() != Node.ELEMENT_NODE) {
              continue;
            }
            String exceptionNodeName = exceptionNode.getNodeName();
            Node exceptionFirstChild = exceptionNode.getFirstChild();
            if (exceptionFirstChild == null) {
              continue;
            }
            String value = exceptionFirstChild.getNodeValue();
            // Only ExceptionMessage and StackTrace are read, each trimmed then decoded; a child
            // with no text is skipped and leaves the earlier value in place.
            if (value != null) {
              if (exceptionNodeName.equals("ExceptionMessage")) {
                setExceptionMessage(decode(value.trim()));
              } else if (exceptionNodeName.equals("StackTrace")) {
                setExceptionStackTrace(decode(value.trim()));
              }
            }
          }
        }

        if (nodeName.equals("User")) {
          NamedNodeMap attrs = node.getAttributes();
          Node userName = attrs.getNamedItem("name");
          if (userName != null) {
            // A User element without a name attribute leaves the current user name unchanged.
            setUserName(decode(userName.getNodeValue().trim()));
          }
        }

        if (nodeName.equals("SystemProperties")) {
          // iterate through properties
          Properties props = new java.util.Properties();
          NodeList propertyList = node.getChildNodes();
          for (int i = 0; i < propertyList.getLength(); i++) {
            Node propertyNode = propertyList.item(i);
            // Defaults apply when parts are missing: a Property without a name attribute is stored
            // under the empty key, and one whose first child is not text gets an empty value. A
            // repeated name keeps the last value.
            String propValue = "";
            String propName = "";
            if (propertyNode.getNodeType() != Node.ELEMENT_NODE
              || !propertyNode.getNodeName().equals("Property")) {
              continue;
            }
            Node propertyFirstChild = propertyNode.getFirstChild();
            if (propertyFirstChild != null) {
              if (propertyFirstChild.getNodeType() == Node.TEXT_NODE) {
                propValue = propertyFirstChild.getNodeValue();
              }
            }
            NamedNodeMap attrs = propertyNode.getAttributes();
            Node name = attrs.getNamedItem("name");
            if (name != null) {
              propName = name.getNodeValue();
            }
            props.setProperty(propName, decode(propValue));
          }
          setSystemProperties(props);
        }
        
        if (nodeName.equals(ELEMENT_CLIENT)) {
          NodeList clientINodeList = node.getChildNodes();
          for (int j = 0; j < clientINodeList.getLength(); j++) {
            Node clientNode = clientINodeList.item(j);
            if (clientNode.getNodeType() == Node.ELEMENT_NODE) {
              String clientNodeName = clientNode.getNodeName();
              Node clientFirstChild = clientNode.getFirstChild();
              // An empty Client child yields an empty string rather than null, so the setters
              // below receive "" for missing text.
              String clientValue = clientFirstChild == null ? "" : clientFirstChild.getNodeValue().trim();
              if (clientNodeName.equals(ELEMENT_HOST_IP)) {
                // Client values are trimmed. The host is not decoded, matching toString, which
                // writes it without encoding; browser type and version are encoded and decoded.
                setHostIP(clientValue);
              } else if (clientNodeName.equals(ELEMENT_BROWSER_TYPE)) {
                setBrowserType(decode(clientValue));
              } else if (clientNodeName.equals(ELEMENT_BROWSER_VERSION)) {
                setBrowserVersion(decode(clientValue));
              }
            }
          }
        }
        if (nodeName.equals(ELEMENT_HTTP_PARAMETERS)) {
          // Only Parameter children count. One missing its name attribute or its text child keeps
          // the default literal and is dropped, and the rest are stored with decoded values.
          Map parameterMap = new HashMap();
          NodeList parameterNodeList = node.getChildNodes();
          for (int j = 0; j < parameterNodeList.getLength(); j++) {
            Node parameterNode = parameterNodeList.item(j);
            String parameterValue = "";
            String parameterName = "";
            if (parameterNode.getNodeType() != Node.ELEMENT_NODE
              || !parameterNode.getNodeName().equals(ELEMENT_PARAMETER)) {
              continue;
            }
            Node parameterNodeChild = parameterNode.getFirstChild();
            if (parameterNodeChild != null) {
              if (parameterNodeChild.getNodeType() == Node.TEXT_NODE) {
                parameterValue = parameterNodeChild.getNodeValue();
              }
            }
            NamedNodeMap atts = parameterNode.getAttributes();
            Node name = atts.getNamedItem("name");
            if (name != null) {
              parameterName = name.getNodeValue();
            }
            if (parameterName != "" && parameterValue != "") {
              parameterMap.put(parameterName, decode(parameterValue));
            }
          }
          // Replaces any form parameters set earlier with the map built from this element.
          setHttpFormParameters(parameterMap);
        }
        if (nodeName.equals(ELEMENT_HTTP_REQUEST)) {
          // Parses HTTPRequest with the same rules as HTTPParameters, matching Attribute children
          // instead of Parameter children.
          Map parameterMap = new HashMap();
          NodeList parameterNodeList = node.getChildNodes();
          for (int j = 0; j < parameterNodeList.getLength(); j++) {
            Node parameterNode = parameterNodeList.item(j);
            String parameterValue = "";
            String parameterName = "";
            if (parameterNode.getNodeType() != Node.ELEMENT_NODE
              || !parameterNode.getNodeName().equals(ELEMENT_ATTRIBUTE)) {
              continue;
            }
            Node parameterNodeChild = parameterNode.getFirstChild();
            if (parameterNodeChild != null) {
              if (parameterNodeChild.getNodeType() == Node.TEXT_NODE) {
                parameterValue = parameterNodeChild.getNodeValue();
              }
            }
            NamedNodeMap atts = parameterNode.getAttributes();
            Node name = atts.getNamedItem("name");
            if (name != null) {
              parameterName = name.getNodeValue();
            }
            if (parameterName != "" && parameterValue != "") {
              parameterMap.put(parameterName, decode(parameterValue));
            }
          }
          setRequestAttributes(parameterMap);
        }
        // The id attribute is trimmed but not decoded, since toString writes the session id
        // without encoding.
        if (nodeName.equals(ELEMENT_HTTP_SESSION)) {
          NamedNodeMap sessionAtts = node.getAttributes();
          Node id = sessionAtts.getNamedItem("id");
          if (id != null) {
            setSessionID(id.getNodeValue().trim());
          }

          Map attributeMap = new HashMap();
          NodeList sessionNodeList = node.getChildNodes();
          for (int j = 0; j < sessionNodeList.getLength(); j++) {
            Node sessionNode = sessionNodeList.item(j);
            String attributeValue = "";
            String attributeName = "";
            if (sessionNode.getNodeType() == Node.ELEMENT_NODE) {
              String sessionElementName = sessionNode.getNodeName();
              // Attribute children fill the session attribute map with the same missing-part rules
              // as form parameters, and the two time elements set their fields directly.
              if (sessionElementName.equals(ELEMENT_ATTRIBUTE)) {
                Node n = sessionNode.getFirstChild();
                if (n != null) {
                  if (n.getNodeType() == Node.TEXT_NODE) {
                    attributeValue = n.getNodeValue();
                  }
                }
                NamedNodeMap atts = sessionNode.getAttributes();
                Node name = atts.getNamedItem("name");
                if (name != null) {
                  attributeName = name.getNodeValue();
                }
                if (attributeName != "" && attributeValue != "") {
                  attributeMap.put(attributeName, decode(attributeValue));
                } // else this attribute is ignored
              } else if (sessionElementName.equals(ELEMENT_SESSION_CREATED)) {
                // Expects text inside SessionCreated; the value is trimmed but not decoded, like
                // the last-accessed time below.
                setSessionCreateTime(sessionNode.getFirstChild().getNodeValue().trim());
              } else if (sessionElementName.equals(ELEMENT_SESSION_ACCESSED)) {
                setSessionLastAccessedTime(sessionNode.getFirstChild().getNodeValue().trim());
              }
            }
          }
          // Set even when no Attribute children were found, so the session attributes become an
          // empty map rather than staying null.
          setSessionAttributes(attributeMap);
        }
        if (nodeName.equals(ELEMENT_SESSION_CONTEXT_ID)) {
          // Expects text inside SessionContextId; the value is trimmed and decoded before it
          // becomes the session key.
          setSessionKey(decode(node.getFirstChild().getNodeValue().trim()));
        }
      }
    } else {
      // Reached when the fragment's first node is not named ErrorReport.
      throw new EventMessageParseException("Document fragment is not a valid WebAppErrorReport message.");
    }
  }

  /**
   * Writes the localized message line once: inside a paragraph tag for HTML, or as plain text
   * followed by a line holding a single space.
   */
  protected void formatMessage(PrintWriter writer, String rText)
  {
    // Print out the event text as the first section of the list
    String txt = RB.formatString(RB_KEY + "message.txt", Locale.getDefault(), rText);
    if (isFormatHTML()) {
      writer.println("<p>" + txt + "</p>");
    } else {
      writer.println(txt);
      writer.println(" ");
    }
  }

  /**
   * Builds a table of user rows labelled in the given locale and hands it to formatSection. Every
   * null value is turned into "" first, because Hashtable rejects null values.
   */
  protected void formatUserInformation(PrintWriter writer, Locale locale)
  {
    Hashtable<String, String> userInfoTable = new Hashtable<String, String>();
    // add user id
    String value = getUserName();
    if (value == null) {
      value = "";
    }
    userInfoTable.put(RB.getString("ErrorReport.user.id.txt", locale), value);
    // add user browser type
    value = getBrowserType();
    if (value == null) {
      value = "";
    }
    userInfoTable.put(RB.getString(RB_KEY + "browser.type.txt", locale), value);
    // add user browser version
    value = getBrowserVersion();
    if (value == null) {
      value = "";
    }
    userInfoTable.put(RB.getString(RB_KEY + "browser.version.txt", locale), value);
    // add user host IP address
    value = getHostIP();
    if (value == null) {
      value = "";
    }
    userInfoTable.put(RB.getString(RB_KEY + "client.host.ip.txt", locale), value);

    formatSection(writer, locale, RB.getString("ErrorReport.user.info.title.txt", locale), userInfoTable);
  }

  /**
   * Print out the HTML web page form parameters, HTTP request attributes, HTTP
   * session attributes, and application session context attributes that may have
   * been captured.
   * @param writer Output stream to write information to.
   * @param locale Locale for human-readable output.
   */
  protected void formatDetails(PrintWriter writer, Locale locale)
  {
    // Writes up to four sections. The form and request sections appear only when their maps hold
    // entries. The session section always appears because its id and time rows are always added.
    // The session-context section appears only when getSessionContextAttributes returns entries.
    // Keys accepted by exclude are left out of every section.
    String key = null;
    Set keys = null;
    Iterator iter = null;

    Hashtable formTable = new Hashtable();
    Map parameterTable = getHttpFormParameters();
    if (parameterTable != null && parameterTable.size() > 0) {
      keys = parameterTable.keySet();
      iter = keys.iterator();
      // Print out form parameters
      while (iter.hasNext()) {
        key = (String) iter.next();
        if (exclude(key)) {
          continue;
        }
        // String.valueOf turns a null value into the text "null", which normalizeValue returns
        // unchanged, and normalizeValue never returns null, so the Hashtable put never receives a
        // null value.
        formTable.put(key, normalizeValue(String.valueOf(parameterTable.get(key))));
      }
      formatSection(writer, locale, RB.getString(RB_KEY + "form.parameters.title.txt", locale), formTable);
    }

    // print out HTTP request attributes
    Hashtable requestTable = new Hashtable();
    Map reqAtrTable = getRequestAttributes();
    if (reqAtrTable != null && reqAtrTable.size() > 0) {
      keys = reqAtrTable.keySet();
      iter = keys.iterator();
      // Print out request attributes
      while (iter.hasNext()) {
        key = (String) iter.next();
        if (exclude(key)) {
          continue;
        }
        requestTable.put(key, normalizeValue(String.valueOf(reqAtrTable.get(key))));
      }
      formatSection(writer, locale, RB.getString(RB_KEY + "request.title.txt", locale), requestTable);
    }

    // print out HTTP session attributes
    Hashtable sessTable = new Hashtable();
    String tmpAtt = getSessionID();
    if (tmpAtt == null) {
      tmpAtt = "";
    }
    // The id and time rows are keyed by localized labels in the same table as the session
    // attributes, so an attribute whose key equals one of those labels replaces that row.
    sessTable.put(RB.getString(RB_KEY + "session.id.txt", locale), tmpAtt);
    tmpAtt = getSessionCreateTime();
    if (tmpAtt == null) {
      tmpAtt = "";
    }
    sessTable.put(RB.getString(RB_KEY + "session.create.time.txt", locale), tmpAtt);
    tmpAtt = getSessionLastAccessedTime();
    if (tmpAtt == null) {
      tmpAtt = "";
    }
    sessTable.put(RB.getString(RB_KEY + "session.last.accessed.time.txt", locale), tmpAtt);

    Map sessAtrTable = getSessionAttributes();
    if (sessAtrTable != null && sessAtrTable.size() > 0) {
      keys = sessAtrTable.keySet();
      iter = keys.iterator();
      // Print out session attributes
      while (iter.hasNext()) {
        key = (String) iter.next();
        if (exclude(key)) {
          continue;
        }
        sessTable.put(key, normalizeValue(String.valueOf(sessAtrTable.get(key))));
      }
    }
    formatSection(writer, locale, RB.getString(RB_KEY + "session.title.txt", locale), sessTable);
    
    // print out any application session context attributes
    Hashtable appTable = new Hashtable();
    // This call unlocks and destroys the session context when a lock object is found, so it comes
    // after the HTTP sections, whose values normalizeValue may look up through that context.
    Map appAtrTable = getSessionContextAttributes();
    if (appAtrTable != null && appAtrTable.size() > 0) {
      keys = appAtrTable.keySet();
      iter = keys.iterator();
      // Print out session context attributes
      while (iter.hasNext()) {
        key = (String) iter.next();
        if (exclude(key)) {
          continue;
        }
        appTable.put(key, normalizeValue(String.valueOf(appAtrTable.get(key))));
      }
      formatSection(writer, locale, RB.getString(RB_KEY + "sessionContext.title.txt", locale), appTable);
    }
  }

  /**
   * Get the contents of the application session context attributes.  If a lock
   * object is held, the session context is unlocked and destroyed before returning.
   * @return Map containing all the server side session context attributes.
   */
  protected Map getSessionContextAttributes()
  {
    // Collects only the back-navigation stack, stored under the shorter key BackURLStack; with no
    // session context the map is returned empty. Afterwards, when getLockObject finds a lock
    // stored under this report's id, it unlocks the context with it and then destroys it. Because
    // both calls share one try block, an exception from unlock skips destroy. A LockingException
    // is logged at info level and the other exceptions at error level.
    Map retval = new HashMap();
    Stack backNavigationStack = null;
    SessionContextInterface sci = getSessionContext();
    if (sci != null) {
      try {
        backNavigationStack = (Stack) sci.getAttribute("com.ralnoro.solutions.BackURLStack");
      } catch (IllegalStateException ise) {
        logException(ise);
      } catch (RemoteException re) {
        logException(re);
      }
      if (backNavigationStack != null) {
        retval.put("BackURLStack", backNavigationStack);
      }
      // unlock and destroy the session context
      Object lck = getLockObject();
      if (lck != null) {
        try {
          if (lck != null) {
            sci.unlock(lck);
          }
          sci.destroy();
        } catch (LockingException le) {
          logException(le, false);
        } catch (IllegalArgumentException iae) {
          logException(iae);
        } catch (IllegalStateException ise) {
          logException(ise);
        } catch (RemoteException re) {
          logException(re);
        }
      }
    }
    return retval;
  }

  /**
   * Get the current SessionContextInterface for the container sessionKey.
   * @return The SessionContextInterface associated to the application container
   * session ID.  Returns null if an exception occurs.
   */
  protected SessionContextInterface getSessionContext()
  {
    // Each call runs a fresh discovery lookup of the session service and asks it for the context
    // by getSessionKey. The listed exceptions are logged and turn the result into null.
    // normalizeValue, getLockObject and getSessionContextAttributes each call this on their own.
    SessionContextInterface sci = null;
    try {
      SessionServiceInterface ssi =
        (SessionServiceInterface) ((DiscoveryServiceInterface) DiscoveryService.defaultInstance()).findService(new ServiceTemplate(new Class[] {
          SessionServiceInterface.class
        }));
      sci = ssi.getSessionContext(getSessionKey());
    } catch (RemoteException re) {
      logException(re);
    } catch (InitializationException ie) {
      logException(ie);
    } catch (ServiceNotAvailableException sna) {
      logException(sna);
    } catch (ServiceException se) {
      logException(se);
    }

    return sci;
  }

  /**
   * Compare a key name to the list of reserved session attributes
   * used by the application framework.
   * @param name Additional session information key to test.
   * @return True if the session key is one this implementation wishes to exclude.
   */
  protected boolean exclude(String name)
  {
    // Matches exact key names plus any key that starts with the org.apache.struts prefix, so a key
    // such as org.apache.struts.action.ERROR is excluded. The name must be non-null, since equals
    // is called on it.
    if (name.equals("Error.Already.Processed")) {
      return true;
    } else if (name.equals("com.ralnoro.solutions.webapp.EXCEPTION")) {
      return true;
    } else if (name.startsWith("org.apache.struts")) {
      return true;
    } else if (name.equals("com.ralnoro.solutions.webapp.primary.menubar")) {
      return true;
    } else if (name.equals("com.ralnoro.solutions.webapp.secondary.menubar")) {
      return true;
    }
    return false;
  }

  /**
   * Normalize the attribute value from the HTTP request, session request, or
   * session context.  Values shaped like metadata ids are expanded with the
   * name and type of the matching metadata object.
   * @param input Values associated to the captured attribute key.
   * @return Normalized value for the attribute.
   */
  protected String normalizeValue(String input)
  {
    // Returns the input unchanged unless it is exactly 17 characters long with a dot at index 8,
    // such as eight characters, a dot and eight more. For such a value it searches the information
    // service on the Id field, and on a hit returns the localized id, name and type phrases, each
    // followed by its value and separated by two spaces. A blank-padded "null" is reported as
    // plain "null".
    if (input == null) {
      return "null";
    }
    String candidateID = input.trim();
    if ("null".equals(candidateID)) {
      return "null";
    }

    // only values of 17 characters with a dot at position 8 are looked up
    if (input.length() != 17) {
      return input;
    }
    if (input.charAt(8) != '.') {
      return input;
    }

    String retval = input;
    try {
      InformationServiceInterface dii =
        (InformationServiceInterface) ((DiscoveryServiceInterface) DiscoveryService.defaultInstance()).findService(new ServiceTemplate(new Class[] {
          InformationServiceInterface.class
        }));
      // Each candidate value triggers its own service discovery and session context lookup; with
      // no context, user context or service found, the input is returned as given.
      SessionContextInterface sci = getSessionContext();
      if (sci != null) {
        UserContextInterface uci = sci.getUserContext();
        if (uci != null) {
          if (dii != null) {
            Filter searchFilter = new Filter("Id", 0, input);
            List results = dii.search(uci, searchFilter);
            if (results != null && results.size() > 0) {
              // Only the first search result is used when several match.
              MetadataInterface mi = (MetadataInterface) results.get(0);
              Locale l = Locale.getDefault();
              String idPhrase = RB.getString(RB_KEY + "id.txt", l);
              String namePhrase = RB.getString(RB_KEY + "name.txt", l);
              String typePhrase = RB.getString(RB_KEY + "type.txt", l);
              retval =
                idPhrase + " " + retval + "  " + namePhrase + " " + mi.getName() + "  " + typePhrase + " "
                  + mi.getType();
            }
          }
        }
      }
    } catch (IllegalStateException ise) {
      logException(ise);
    } catch (RemoteException re) {
      logException(re);
    } catch (ServiceException se) {
      logException(se);
    }
    return retval;
  }

  /**
   * Retrieve the lock object stored as an application session context attribute
   * under this report's id.
   * @return The lock object, or null if none was found.
   */
  protected Object getLockObject()
  {
    // Looks up a session context attribute keyed by this report's id; a null result makes
    // getSessionContextAttributes skip the unlock and destroy.
    Object retval = null;
    SessionContextInterface sci = getSessionContext();
    if (sci != null) {
      try {
        retval = sci.getAttribute(getID());
      } catch (IllegalStateException ise) {
        logException(ise);
      } catch (RemoteException re) {
        logException(re);
      }
    }
    return retval;
  }

  public String getSessionKey()
  {
    return sessionKey;
  }

  public void setSessionKey(String key)
  {
    this.sessionKey = key;
  }

  /**
   * Defaults to error-level logging.
   */
  protected void logException(Exception e)
  {
    logException(e, true);
  }

  /**
   * Logs through a logger named after the runtime class, so subclasses log under their own name.
   * The error level logs the exception's text, while the info level passes the exception object
   * itself. If the logging service cannot be found, the lookup exception's stack trace is printed
   * to standard error instead, and the original exception is not logged.
   */
  protected void logException(Exception e, boolean useErrorFlag)
  {
    DiscoveryServiceInterface disco = DiscoveryService.defaultInstance();
    try {
      LoggingServiceInterface lsi =
        (LoggingServiceInterface) disco.findService(new ServiceTemplate(new Class[] {
          LoggingServiceInterface.class
        }));
      LoggerInterface logger = lsi.getLogger(this.getClass().getName());
      if (useErrorFlag) {
        logger.error("Exception: " + e);
      } else {
        logger.info(e);
      }
    } catch (InitializationException ie) {
      ie.printStackTrace();
    } catch (ServiceNotAvailableException se) {
      se.printStackTrace();
    } catch (RemoteException re) {
      re.printStackTrace();
    } catch (ServiceException se) {
      se.printStackTrace();
    }
  }
}
