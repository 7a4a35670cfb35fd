package com.ralnoro.services.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.util.XMLUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.w3c.dom.Node;

/**
 * This class defines the contents of a SAS Stored Process Server web service event
 * such as START, ERROR, etc.
 * Since this is an internal class, and it only defines a data structure, there is
 * no need to implement its XMLSerializable interface.
 * The serialize method in this class is not synchronized and
 * doesn't do extensive argument checking.
 */
@SASScope
class Event {

/**
 * Atomic Name of Event as defined in the Event Schema
 */
  String _eventName = null;

/**
 * Version of the Event 
 */
  double _version = 1.0;

/**
 * Type of response requested from the client
 */
  String _responseType = "none";

/**
 * Properties of the event
 */
  HashMap _properties = new HashMap();

/**
 * Body of the event
 */
  Node _body = null;


  // event namespace
  static final String NS_URI = "http://www.ralnoro.com/xml/namespace/services.events-1.1";
  static final String NS_PREFIX = "sas-event";
  static final String NS_PREFIX_COLON = "sas-event:";

/**
 Event constructor 
 **/
 Event (String eventName) {
    _eventName = eventName; 
  } // Event constructor


/**
 Adds properties to an Event
 **/
  final void setProperties (Map map) {
    _properties.putAll(map);
  } // setProperties


/**
 Adds body to an Event
 **/
  final void setBody(Node body) {
    _body = body;
  } // setBody


/**
 Serialize the event to an XML String
 **/
  String serialize() {  
    StringBuffer buf = new StringBuffer();

  // no name? then dummy event, return empty.
    if(_eventName != null) {
      // Returns "" when _eventName is null, so a nameless event serializes to an empty string
      // rather than a partial document.
      buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
      // _eventName goes into the attribute without escaping, so a quote or '<' in the name yields
      // malformed XML.
      buf.append("<"+NS_PREFIX_COLON+"Event " +"xmlns:"+ NS_PREFIX + "=\"" + NS_URI + "\" "+ NS_PREFIX_COLON +"name=\"" + _eventName + "\">");

    // first, the header ...
      buf.append("<" + NS_PREFIX_COLON + "Header>");
      buf.append("<"+NS_PREFIX_COLON+"Version>"+ String.valueOf(_version) +"</"+NS_PREFIX_COLON+"Version>");
      
    // Calculate the xsd:dateTime representation of the current instant in ISO format :
   //    YYYY-MM-DDThh:mm:ssZ
        String gmt = null;
        // A new formatter is made on every call because SimpleDateFormat keeps mutable state; the
        // literal 'Z' is only correct because the zone is forced to UTC next.
        SimpleDateFormat formatter = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss'Z'");
        TimeZone utc = TimeZone.getTimeZone("UTC");
        formatter.setTimeZone(utc);
        // Example output: 2009-03-05T14:07:09Z, with second precision and no fraction.
        gmt = formatter.format(new Date());
     
      buf.append("<"+NS_PREFIX_COLON+"SentAt>" + gmt +"</"+NS_PREFIX_COLON+"SentAt>");
      buf.append("<"+NS_PREFIX_COLON+"Response "+ NS_PREFIX_COLON + "type=\"" + _responseType +"\"/>");

      if(!_properties.isEmpty()) { 
        buf.append("<"+NS_PREFIX_COLON+"Properties>");

      // get stored properties from the collection
        Set keys = _properties.keySet(); 
        Iterator iter = keys.iterator(); 
        while(iter.hasNext()) {

        // store key and value as Strings, we only allow Strings as property values
          String strKey = null;
          String strPropValue = null;

        // who knows what keys we'll get, check it out.
          Object key = iter.next();
          if (key instanceof String) {
            strKey = (String)key;
            String strPropName = "";
            String strNS = "";

          // is there a namespace?
            int index = strKey.lastIndexOf(":");
            if(index == -1) {
              strPropName = strKey;
            }
            else {
              strNS = strKey.substring(0, index);
              strPropName = strKey.substring(index+1);
            } 

          // we can put anything into the hashmap, but we only serialize Strings.
          // if it's not a string, append nothing
            Object value = _properties.get(key);
            // Non-String values are skipped silently, and so are non-String keys above; if none
            // survive, an empty Properties element is still written.
            if (value instanceof String) {
	            strPropValue = (String)value;
              // Property names are not escaped; an empty name (a key ending in ':')
              // produces "<>".
              buf.append('<' + strPropName );
              if(strNS.length() > 0) {
                // The default xmlns is declared on the property element itself, so it applies only
                // to that element.
                buf.append(" xmlns=\"" + strNS + '\"');  
              }
              buf.append(">");
              buf.append(strPropValue.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
              buf.append("</" + strPropName + '>');
            } // if
          } // if  
        } //while
        buf.append("</"+NS_PREFIX_COLON+"Properties>");
      } // if

    // header end
      buf.append("</" + NS_PREFIX_COLON + "Header>");


    // add the body, if any.
      if(_body != null) {
        buf.append("<"+NS_PREFIX_COLON+"Body>");

      // pick up via the XMLUtil
        String body = "";
        try {
          // Any failure or null result leaves the body empty but still wraps it in Body tags, so
          // the event is always emitted.
          String result = XMLUtil.convertNodeToString(_body, true);
          if(result != null) {
             body = result;
          }
        }
        catch(Throwable ignore) {
        }
        buf.append(body);
        buf.append("</"+NS_PREFIX_COLON+"Body>");
      } // if

      buf.append("</"+NS_PREFIX_COLON+"Event>");
    } // if
    return buf.toString();
  } // serialize

} // class Event
