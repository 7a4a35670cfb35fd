package com.ralnoro.services.events;

import com.ralnoro.services.util.XMLUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.w3c.dom.Node;

/**
* An event that can be serialized to the SAS event XML format,
* either as a string or as a DOM document.
*/
@com.ralnoro.codepolicy.SASScope
public class Event implements EventInterface {

  /**
   * A null name makes serialize emit no XML at all.
   */
  String _eventName         = null;
  double _version           = 1.0;
  String _identity          = null;
  String _userName          = null;
  String _userPW            = null;
  String _domain            = null;
  String _sessionContextId  = null;
  String _sessionContextLockId = null;
  String _priority          = null;
  String _from              = null;
  /**
   * Null means serialize stamps the current UTC time.
   */
  String _time              = null;
  /**
   * Only "none", "ack" or "result"; setResponseType ignores any other value.
   */
  String _responseType      = "none";
  /**
   * Keys may be "namespace:name"; only String keys with String values are written.
   */
  HashMap _properties       = new HashMap();
  Object _body              = null;

  public final static String NS_URI     = "http://www.ralnoro.com/xml/namespace/services.events-1.1";
  public final static String NS_PREFIX  = "sas-event";
  public final static String NS_PREFIX_COLON = NS_PREFIX + ":";

  //---------------------------
  //--- Public Constructors ---
  //---------------------------

  public Event() {
  }

  /**
  * @param eventName - name of sas event
  */
  public Event(String eventName) {
    _eventName = eventName;
  }

  //------------------------------
  //--- Public Interface Methods
  //------------------------------

  public final void setName(String eventName) {
    _eventName = eventName;
  }

  public final String getName() {
    return _eventName;
  }

  public final void setVersion(double version) {
    _version = version;
  }

  public final double getVersion() {
    return _version;
  }

  public final void setIdentity(String identity) {
    _identity = identity;
  }

  public final String getIdentity() {
    return _identity;
  }

  public final void setCredentials(String name, String password, String domain) {
    _userName = name;
    _userPW = password;
    _domain = domain;
  }

  public final void setCredentials(String sessionContextId, String sessionContextLockId) {
    _sessionContextId = sessionContextId;
    _sessionContextLockId = sessionContextLockId;
  }

  public final String getCredentialsName() {
    return _userName;
  }

  public final String getCredentialsPW() {
    return _userPW;
  }

  public final String getCredentialsDomain() {
    return _domain;
  }

  public final String getCredentialsSessionContextId() {
    return _sessionContextId;
  }

  public final String getCredentialsSessionContextLockId() {
    return _sessionContextLockId;
  }

  /**
   * Stored as text so that null can mean no Priority element.
   */
  public final void setPriority(int priority) {
    _priority = String.valueOf(priority);
  }

  /**
   * Throws NumberFormatException when no priority was set, since _priority is then null.
   */
  public final int getPriority() {
    return Integer.parseInt(_priority);
  }

  public final void setFrom(String from) {
    _from = from;
  }

  public final String getFrom() {
    return _from;
  }

  public final void setTime(String time) {
    _time = time;
  }

  public final String getTime() {
    return _time;
  }

  /**
   * Case-insensitive and matched against known values only; any other value leaves the type
   * unchanged, and null throws.
   */
  public final void setResponseType(String responseType) {
    if (responseType.equalsIgnoreCase("ack"))
      _responseType = "ack";
    else if  (responseType.equalsIgnoreCase("result"))
      _responseType = "result";
  }

  public final String getResponseType() {
    return _responseType;
  }

  /**
   * Merges into the existing properties instead of replacing them; same keys are overwritten.
   */
  public final void setProperties(Map map) {
    _properties.putAll(map);
  }

  /**
   * Returns the live map, so changes to it show up in later serialization.
   */
  public final Map getProperties() {
    return _properties;
  }

  public final void setBody(String body) {
    _body = body;
  }

  public final void setBody(Node body) {
    _body = body;
  }

  public final Object getBody() {
    return _body;
  }

  /**
   * Format 0 gives a String and 1 a DOM Document; any other format, or a failed parse, returns
   * null.
   */
  public Object serialize(int format) {
    Object object = null;
    StringBuffer buf = new StringBuffer();

    // With no name, a format 0 call returns an empty string.
    if (_eventName != null) {
      buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");

      // Create the opening event element tag.
      buf.append("<" + NS_PREFIX_COLON + "Event" + " xmlns:"
                 + this.NS_PREFIX + "=\""
                 + this.NS_URI + "\" "
                 + NS_PREFIX_COLON + "name=\""
                 + escapeXml(_eventName)
                 + "\">");

      // Create the header element.
      buf.append("<" + NS_PREFIX_COLON + "Header>");

      buf.append("<" + NS_PREFIX_COLON + "Version>"
                 + String.valueOf(_version)
                 + "</" + NS_PREFIX_COLON+ "Version>");

      if (_identity != null)
        buf.append("<" + NS_PREFIX_COLON + "Identity>"
                   + escapeXml(_identity)
                   + "</" + NS_PREFIX_COLON+ "Identity>");

      // Create the credentials element - if any of the attributes are present.
      if ((_userName != null)
          || (_userPW != null)
          || (_domain != null)
          || (_sessionContextId != null)
          || (_sessionContextLockId != null)) {
        // Create the opening credentials tag.
        buf.append("<" + NS_PREFIX_COLON + "Credentials");
        // Credential fields become attributes of one empty element, written only when at least one
        // is set.
        if (_userName != null)
          buf.append( " " + NS_PREFIX_COLON + "name=\"" + escapeXml(_userName) + '\"');
        if (_userPW != null)
          buf.append( " " + NS_PREFIX_COLON + "password=\"" + escapeXml(_userPW) + '\"');
        if (_domain != null)
          buf.append( " " + NS_PREFIX_COLON + "domain=\"" + escapeXml(_domain) + '\"');
        if (_sessionContextId != null)
          buf.append( " " + NS_PREFIX_COLON + "sessionContextId=\"" + escapeXml(_sessionContextId) + '\"');
        if (_sessionContextLockId != null)
          buf.append( " " + NS_PREFIX_COLON + "sessionContextLockId=\"" + escapeXml(_sessionContextLockId) + '\"');

        // Create the end character of tag.
        buf.append("/>");
      }

      // if priority element is null, don't do anything.
      if (_priority != null)
        buf.append("<" + NS_PREFIX_COLON + "Priority>"
                   + _priority
                   + "</" + NS_PREFIX_COLON + "Priority>");

      // if from element is null, don't do anything.
      if (_from != null)
        buf.append("<" + NS_PREFIX_COLON + "SentFrom>"
                   + escapeXml(_from)
                   + "</" + NS_PREFIX_COLON + "SentFrom>");

      // if time element is null, create XMLSchema dateTime.
      String gmt = null;
      // The pattern gives second precision in UTC, for example 2000-01-02T03:04:05Z.
      if (_time == null) {
        SimpleDateFormat formatter
          = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss'Z'");
        TimeZone utc = TimeZone.getTimeZone("UTC");
        formatter.setTimeZone(utc);
        gmt = formatter.format(new java.util.Date());
      } else
        gmt = _time;
      buf.append("<" + NS_PREFIX_COLON + "SentAt>"
               + escapeXml(gmt)
               + "</" + NS_PREFIX_COLON + "SentAt>");

      // Include Response element.
      buf.append("<" + NS_PREFIX_COLON + "Response "
               + NS_PREFIX_COLON + "type=\""
               + _responseType
               + "\"/>");

      // if the properties hash is not empty, create the properties element.
      if (!_properties.isEmpty()) {
        // Create the opening properties tag.
        buf.append("<" + NS_PREFIX_COLON + "Properties>");

        // Begin loop to iterate through the set of keys.
        Set keys = _properties.keySet();
        Iterator iter = keys.iterator();
        while (iter.hasNext()) {
          String strKey = null;
          String strPropValue = null;
          Object key = iter.next();

          if (key instanceof String) {
            // Get the property itself.
            strKey = (String) key;
            String strPropName = "";
            String strNS = "";

            // retrieve property name and name space.
            int index = strKey.lastIndexOf(":");
            if (index == -1)
              strPropName = strKey;
            else {
              strNS = strKey.substring(0, index);
              strPropName = strKey.substring(index + 1);
            }

            // get the value.
            Object value = _properties.get(key);
            if (value instanceof String) {
              strPropValue = (String)value;

              // place property with namespace in stream.
              buf.append('<' + strPropName);
              if (strNS.length() > 0)
                  buf.append(" " + "xmlns" + "=\"" + escapeXml(strNS) + '\"');
              buf.append('>');

              buf.append(escapeXml(strPropValue));

              // close property tag.
              buf.append("</" + strPropName + '>');
            }
          }
        }

        // close the properties tag.
        buf.append("</" + NS_PREFIX_COLON + "Properties>");
      }

      // Close header tag.
      buf.append("</" + NS_PREFIX_COLON + "Header>");

      // if the body is defined, write it out.
      if (_body != null) {
        // Create the body open tag.
        buf.append("<" + NS_PREFIX_COLON + "Body>");

        // Retrieve and write the body.
        String  body = "";
        if (_body instanceof String) {
          body = (String) _body;
          
          // If its in the form of an xml.. its not appropriate to place it
          // with the body since it will be a nested doc.  Strip out the stuff
          // up to the the ?> (document end).
          if (body.startsWith("<?xml")) {
            // Drops the XML declaration so the body does not nest a second document prologue.
            int index = body.indexOf("?>");
            if (index != -1)
               body = body.substring(index+2);    // +2 => skipping ?>
          }
         }
        else if(_body instanceof Node) {
          //Lets make this fault-tolerant.  If the conversion fails, the
          //body is treated as an empty element.
          try {
            Node node = (Node)_body;
            // Any conversion failure leaves the body empty rather than failing serialization.
            String result = XMLUtil.convertNodeToString(node, true);
            if (result != null)
              body = result;
            } catch (Throwable e) {
            }  //intentional fallthrough to following code.
          }

        buf.append(body);

        // Create the body close tag.
        buf.append("</" + NS_PREFIX_COLON + "Body>");
      }

      // Create the closing event tag.
      buf.append("</" + NS_PREFIX_COLON + "Event>");
    }

    // 0 => string, 1 => DOM document
    if (format == 0)
      object = buf.toString();
    else if (format == 1) {
      try {
          // Parsing back to a DOM checks well-formedness; a failure yields null.
          object = XMLUtil.convertStringToDocument(buf.toString());
        }  catch( Throwable e) {
          // a failed conversion leaves the result null
          }
       }

    return object;
  }

  /**
   * Escapes the five XML special characters for use in both text and attributes; a null input
   * throws.
   */
  private static String escapeXml(String s) {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&':  sb.append("&amp;");  break;
        case '<':  sb.append("&lt;");   break;
        case '>':  sb.append("&gt;");   break;
        case '"':  sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        default:   sb.append(c);
      }
    }
    return sb.toString();
  }
}
