package com.ralnoro.workflow.xml;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Helpers over W3C DOM elements; separate from the JDOM based XMLObject.
 */
public class XMLUtil {

   /**
    * Returns the text (PCDATA) within an Xml element
    * @param element The element 
    * @return The text (PCDATA)
    */
    
   public String getNodeData(Node element){
      // Assumes the first child is a Text node; any other first child makes this cast throw
      // ClassCastException.
      Text dn= (Text)(element.getFirstChild());
      return dn.getData();
   }  
   
   /**
    * Recursively puts the attributes and the trimmed text of the element
    * and its descendants into the table, keyed by attribute or tag name.
    */
   public void getXMLValues(Element element, Hashtable table){
      
      // An element with no children is skipped entirely, attributes included.
      if(!element.hasChildNodes())
         return;
	               
      NamedNodeMap names = element.getAttributes();
      
      for(int i=0;i<names.getLength();i++){
      	Node n = names.item(i);
      	// Attribute names and tag names share one table, so a later entry with the same name
      	// replaces an earlier one.
      	table.put(n.getNodeName(),n.getNodeValue());
      }
      
      for(Node node = element.getFirstChild(); node != null;
                                   node = node.getNextSibling()) {
              
         if(node instanceof Text){
            table.put(element.getTagName(),((Text)node).getData().trim());
         }
         else if(node instanceof Element){
            // Only Element children are descended into; other nodes, such as comments, are
            // skipped.
            getXMLValues((Element)node, table);              
         }
      } 
   }   
   
   
   
   /**
    * Gets an Xml element given the tag name and an element
    * @param key The key: the tag name or an attribute name
    * @param element The element to be searched, including its descendants
    * @return The element with the key 
    */
    
   public Element getXMLElement(String key, Element element){
   
   // A matching tag counts only if it has children; an empty match returns null at once without
   // searching further.
   if(element.getTagName().equals(key)){	
      if(element.hasChildNodes())
         return element;
      else 
         return null;
   }
   
   // getAttribute returns "" for an absent attribute, so an attribute whose value is empty is
   // treated as missing.
   if(!(element.getAttribute(key).equals(""))){
	   
      return element;
   }
   
   if(!element.hasChildNodes())
      return null;
               
   // Depth-first; the first match in document order is returned.
   for(Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
      Element e=null;                        
      if ( node instanceof Element ) { 
         e =getXMLElement(key,(Element)node);
      }
      if(e!=null)
         return e;   
   }
   return null;
}	    
}
