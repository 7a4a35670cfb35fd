/*
 * Checks a JSP page that uses this tag library by parsing the page's XML view and scanning only
 * the root element's direct children. A flashvar, parameter or attribute tag found there sits
 * outside any application tag and yields one nesting message, and any failure while parsing yields
 * a generic one instead. A page with no messages gets a null result, which the container reads as
 * valid.
 */
package com.ralnoro.taglib.flex;

import java.util.ArrayList;

import javax.servlet.jsp.tagext.PageData;
import javax.servlet.jsp.tagext.TagLibraryValidator;
import javax.servlet.jsp.tagext.ValidationMessage;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Validator extends TagLibraryValidator
{
  protected ArrayList messageList = new ArrayList(3);

  public static final String APPLICATION_TAG = "application";
  public static final String INIT_TAG = "init";
  public static final String FLASHVAR_TAG = "flashvar";
  public static final String PARAMETER_TAG = "parameter";
  public static final String ATTRIBUTE_TAG = "attribute";

  public ValidationMessage[] validate(String prefix, String uri, PageData page) {
    ArrayList messageList = new ArrayList(3);
    try {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // do not resolve external entities while parsing the page
      dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbf.setExpandEntityReferences(false);
      DocumentBuilder db = dbf.newDocumentBuilder();
      Document originalDoc = db.parse(page.getInputStream());

      Element root = originalDoc.getDocumentElement();
      NodeList nl = root.getChildNodes();

      boolean nestingError = false;
      int length = nl.getLength();
      // Tags inside an application element are grandchildren of the root, so this loop never sees
      // them.
      for (int i = 0; i < length; i++) {
        Node currentNode = nl.item(i);
        String currentNodeName = currentNode.getNodeName();
        if (currentNodeName.startsWith(prefix + ":" ) ) {
          // With prefix fx, fx:parameter is cut from index 3, leaving parameter.
          String tagName = currentNodeName.substring(prefix.length() + 1);

          if (tagName.equals("flashvar")) {
            nestingError = true;
          } else if (tagName.equals("parameter")) {
            nestingError = true;
          } else if (tagName.equals("attribute")) {
            nestingError = true;
          }
        }
      }
      // Several misplaced tags still produce a single message, since the flag only records that at
      // least one was seen.
      if (nestingError)
        messageList.add(new ValidationMessage("", 
          "flashvar, parameter, and attribute must be nested within application."));
    }
    catch (Exception e)
    {
      // Parser setup, parse and I/O failures all end here, and the exception's own detail is
      // dropped in favour of this fixed text.
      messageList.add(new ValidationMessage("", "Error using this taglib."));
    }

    if (messageList.isEmpty()) {
      return null;
    }
    // The list is local to this call, so each page gets only its own messages.
    return (ValidationMessage[])(ValidationMessage[])messageList.toArray(new ValidationMessage[0]);
  }
}
