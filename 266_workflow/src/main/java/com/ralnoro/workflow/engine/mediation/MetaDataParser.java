package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.xml.XMLEncoder;
import com.ralnoro.workflow.xml.XMLObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jdom.Element;

/**
 * The metadata String in any workflow client service interface object
 * has a key pair like structure that needs to be parsed. This utility
 * helps with that parsing.
 * 
 */
public class MetaDataParser implements Serializable {
   private static final long serialVersionUID = -2021364098627875162L;
   
   protected Map map = null;
   protected String metaDataString;
   
   public MetaDataParser(String metaDataString) {
      this.metaDataString = metaDataString; 
   }
   
   /**
    * Insert a key pair value and return the resulting metadata string.
    * 
    * @param key
    * @param value
    */
   public String addPair(String key, String value) {
      if((null == key) || (key.length() <= 0))
         return metaDataString;
      
      if(null == value)
         return metaDataString;
      
      // The map is built lazily from the current string before the first change.
      if(null == map)
         parseMetaDataString();
      
      //Encode the key and the value
      key = XMLEncoder.encode(key);
      // Keys are stored encoded, so getValue must encode its key the same way before the lookup.
      value = XMLEncoder.encode(value);
      
      map.put(key, value);
      generateMetaDataString();
      
      return metaDataString;
   }
   
   /**
    * Get the value associated the indicated property
    * 
    * @param key
    * @return
    */
   public String getValue(String key) {
      // Returns a decoded value; the decode call receives null when the key is absent.
      if(null == key)
         return null;
      
      if(null == map)
         parseMetaDataString();
      
      //Encode the key
      key = XMLEncoder.encode(key);
      
      String value = (String) map.get(key);
      
      //Decode the value
      return XMLEncoder.decode(value);
   }
   
   /**
    * Parse the metadata string so that elements can be read
    * from the map.
    */
   public void parseMetaDataString() {
      String key = null;
      String value = null;
      
      //create the map for use first
      map = new HashMap();
      
      if(null == metaDataString)
         return;
      
      //Create an XMLObject utility to parse the xml
      XMLObject xmlObject = new XMLObject(metaDataString.trim());
      Element root = xmlObject.toElement();
      if(null == root)
         return;
      
      Iterator iterator = root.getChildren("pair").iterator();
      while(iterator.hasNext()) {
         Element pairEle = (Element) iterator.next();
         if(null == pairEle)
            continue;
         
         //Read the key and value
         key = pairEle.getChildText("key");
         // Pairs without a key or value element are skipped silently, and a repeated key keeps its
         // last value.
         if(null == key)
            continue;
         
         value = pairEle.getChildText("value");
         if(null == value)
            continue;
         
         map.put(key, value);
      }
   }
   
   /**
    * Generate a new meta data string based on the contents of 
    * the map.
    *
    */
   public void generateMetaDataString() {
      if(null == map)
         return;
      
      // An empty map leaves the previous metadata string unchanged instead of writing an empty
      // root.
      if(map.isEmpty())
         return;
      
      Element rootEle = new Element("metadata");
      
      Iterator iterator = map.entrySet().iterator();
      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         // The encoded text is added as element content, which the XML output escapes again.
         String key = (String) entry.getKey();
         String value = (String) entry.getValue();
         
         Element pairEle = new Element("pair");
         
         Element keyEle = new Element("key");
         keyEle.addContent(key);
         
         Element valueEle = new Element("value");
         valueEle.addContent(value);
         
         //Build the pair element
         pairEle.addContent(keyEle);
         pairEle.addContent(valueEle);
         
         //Place the pair element under the root
         rootEle.addContent(pairEle);
      }
      
      //Build the XMLObject based on the root document
      //then write the string
      XMLObject xmlObject = new XMLObject(rootEle);
      metaDataString = xmlObject.toString();            
   }
}
