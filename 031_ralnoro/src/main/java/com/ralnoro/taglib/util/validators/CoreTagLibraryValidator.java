package com.ralnoro.taglib.util.validators;

import java.lang.reflect.Constructor;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import javax.servlet.jsp.tagext.PageData;
import javax.servlet.jsp.tagext.TagLibraryValidator;
import javax.servlet.jsp.tagext.ValidationMessage;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Tag library validator that checks the nesting of tags and their id, ref
 * and instantiate attributes.
 */
public class CoreTagLibraryValidator extends TagLibraryValidator
{
	/**
	 * RB key used for locating resources
	 */
   public static final String RB_KEY = "CoreTagLibraryValidator.";

   /**
    * Parsed anew on each validate call from the library's nesting-rule resource.
    */
   protected Document subtagXML;
   protected String subtagXMLFile;
	
   /**
    * Cleared at the start of each validate call.
    */
   protected ArrayList messageList = new ArrayList();
	
   /**
    * Validates the XML view of a JSP page against the nesting rules of the tag library
    * @param prefix tag lib prefix being validated
    * @param uri URI being validated
    * @param pageData the XML document to validate
    * @return An array of ValidationMessage objects
    */
   public synchronized ValidationMessage[] validate(String prefix, String uri, PageData pageData) {
	   Map initParams = getInitParameters();

       // The nesting rules are read from a resource named after the library's short-name
       subtagXMLFile = initParams.get("short-name") + "TLV.xml";
       // Reset first so a failed parse does not leave the previous page's rules in place.
       subtagXML = null;
       messageList.clear();
	   try {
           DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
           try {
               // External entities are turned off in the page's XML; parsers that refuse these
               // features still go on and parse.
               dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
               dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
           }
           catch (ParserConfigurationException pce) {
               // parser does not support these features
           }
           DocumentBuilder db = dbf.newDocumentBuilder();
           Document originalDoc = db.parse(pageData.getInputStream());
           
           // With no short-name init parameter the file name is "nullTLV.xml", so this check does
           // not skip that case.
           if(subtagXMLFile != null && subtagXMLFile.length() > 0) {
               subtagXML = db.parse(this.getClass().getResourceAsStream(subtagXMLFile));
               
               //Start the validation
               Element root = originalDoc.getDocumentElement();
               NodeList nl = root.getChildNodes();
               int length = nl.getLength();
               // Only top-level elements with this library's prefix are validated; validateNode
               // descends into their children.
               for (int i = 0; i < length; i++) {
                 Node currentNode = nl.item(i);
                 String currentNodeName = currentNode.getNodeName();
                 if (currentNodeName.startsWith(prefix + ":")) {
                    validateNode(prefix, uri, currentNode);
                 }
              }          
           }
	   }
	   catch (Exception e) {
          String message = RB.getStringResource(CoreTagLibraryValidator.RB_KEY, "exception.txt");
          // Any parse or lookup failure becomes one message with the exception text, and
          // validation stops there.
          messageList.add(new ValidationMessage("", MessageFormat.format(message, new Object[] { e.getMessage() })));
	   }
	   // Returning null, not an empty array, signals to the container that the page is valid.
	   if(messageList.isEmpty())
	     return null;

	   return (ValidationMessage[])(ValidationMessage[])messageList.toArray(new ValidationMessage[0]);
   }

   public void validateNode(String prefix, String uri, Node node) {
      Element xmlRoot = subtagXML.getDocumentElement();
      NodeList xmlNodeList = xmlRoot.getChildNodes();
      Element xmlNode = null;
      
      // Strips the prefix and colon, so "p:form" with prefix "p" gives "form".
      String nodeName = node.getNodeName().substring(prefix.length() + 1);
      
      //used to detect subtags that may be nested only once
      HashSet multipleSet = new HashSet(1);
      
      //Find the appropriate definition for tag 'node'
      int xmlNodeListLength = xmlNodeList.getLength();
      for (int i = 0; i < xmlNodeListLength; i++) {
         // Uses the first tag element whose name matches; tags with no definition are not checked
         // at all.
         if (xmlNodeList.item(i).getNodeName().equals("tag") && ((Element)xmlNodeList.item(i)).getAttribute("name").equals(nodeName)) {
            xmlNode = (Element)xmlNodeList.item(i);
            break;
         }
      }
      //If definition not found, stop processing this node
      if (xmlNode == null) {
         return;
      }
      
      //run the tag-specific validator class named in the definition, if any
      NodeList vList = xmlNode.getElementsByTagName("tag-validator-class");
      if (vList != null && vList.getLength() > 0) {
         Node n = vList.item(0).getFirstChild();
         String vclass = null;
         // A missing or non-text first child leaves vclass null, and forName then fails into the
         // RuntimeException below.
         if (n.getNodeType() == Text.TEXT_NODE) {
            vclass = ((Text)n).getData();
         }
         try {
            Class c = Class.forName(vclass);
            Constructor cons = c.getConstructor(null);
            ValidationInterface v = (ValidationInterface)cons.newInstance(null);
            v.validate(prefix, uri, node, messageList);
         }
         catch (Exception e) {
            // Any failure to load or run the tag validator aborts validation with no message text.
            throw new RuntimeException();
         }
      }
      
      //Make sure id is set for those that instantiate, non-empty ids and refs
      NamedNodeMap attrMap = node.getAttributes();
      Node idNode = attrMap.getNamedItem("id");
      Node instantiateNode = attrMap.getNamedItem("instantiate");
      Node refNode = attrMap.getNamedItem("ref");

      // A tag that instantiates needs an id; an empty ref is only checked when id is absent.
      if (idNode == null) {
         if (instantiateNode != null) {
            String message = RB.getStringResource(CoreTagLibraryValidator.RB_KEY, "instantiateError.txt");
            messageList.add(new ValidationMessage("", MessageFormat.format(message, new Object[] { node.getNodeName() })));
         }
         else if (refNode != null && refNode.getNodeValue().length() == 0) {
            String message = RB.getStringResource(CoreTagLibraryValidator.RB_KEY, "emptyStringError.txt");
            messageList.add(new ValidationMessage("", MessageFormat.format(message, new Object[] { node.getNodeName(), "ref" })));
         }
      }
      else if (idNode.getNodeValue().length() == 0) {
         String message = RB.getStringResource(CoreTagLibraryValidator.RB_KEY, "emptyStringError.txt");
         messageList.add(new ValidationMessage("", MessageFormat.format(message, new Object[] { node.getNodeName(), "id" })));
      }

      //Validate the nested tags of 'node' are allowed
      NodeList children = node.getChildNodes();
      int childrenLength = children.getLength();
      for (int j = 0; j < childrenLength; j++) {
         Node currentSubtag = children.item(j);
         if(currentSubtag.getNodeName().startsWith(prefix + ":")) {
            //report a subtag that may appear only once but was already nested
            if (multipleSet != null && multipleSet.contains(currentSubtag.getNodeName().substring(prefix.length() + 1))) {
               String message = RB.getStringResource(CoreTagLibraryValidator.RB_KEY, "multipleNestError.txt");
               messageList.add(new ValidationMessage("", MessageFormat.format(message, new Object[] { currentSubtag.getNodeName(), node.getNodeName() })));
            }
            else {
               //check the children of the current node against the tags allowed inside 'node'
               if (!isValidSubtag(xmlNode, currentSubtag.getNodeName().substring(prefix.length() + 1), multipleSet)) {
                  String message = RB.getStringResource(CoreTagLibraryValidator.RB_KEY, "nestError.txt");
                  messageList.add(new ValidationMessage("", MessageFormat.format(message, new Object[] { currentSubtag.getNodeName(), node.getNodeName() })));
               }

               //Process nested tags
               // Recursion gives each nested tag its own multipleSet; a disallowed subtag is
               // still descended into.
               validateNode(prefix, uri, currentSubtag);
            }
         }
      }
   }
   
   public boolean isValidSubtag(Element tag, String subtag, HashSet multipleSet) {
      // getElementsByTagName searches all descendants, so an allow-all anywhere in the definition
      // allows every subtag.
      NodeList allow = tag.getElementsByTagName("allow-all");
      if(allow != null && allow.getLength() > 0) {
         return true;
      }
      
      if(tag.hasChildNodes()) {
         NodeList nl = tag.getChildNodes();
         
         int length = nl.getLength();
         for (int i = 0; i < length; i++) {
            if (nl.item(i).getNodeName().equals("subtag") && ((Element)nl.item(i)).getAttribute("name").equals(subtag)) {
               // Only the exact value "false" marks a subtag as allowed once; any other or missing
               // value allows repeats.
               if(((Element)nl.item(i)).getAttribute("multiple").equals("false")) {
                 multipleSet.add(subtag);
               }
               return true;
            }
         }
      }
      
      return false;
   }
}
