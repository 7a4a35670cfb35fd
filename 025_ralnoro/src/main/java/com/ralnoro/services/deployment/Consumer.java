package com.ralnoro.services.deployment;

import com.ralnoro.entities.GUID;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

  /**
   * Represents a software platform component that consumes one or more 
   * resources.
   */   
 public final class Consumer implements Cloneable
   {
      /**
       * Element name written by createElement and required by the XML constructor. Both must match
       * for a round trip.
       */
      static final String XML_ELEMENT_CONSUMER = "Consumer";
       
      // XML Attributes
      private static final String XML_ATTRIBUTE_ID = "id";
      private static final String XML_ATTRIBUTE_NAME = "name";
       
      /**
       * Each new Consumer gets a fresh GUID. The XML constructor replaces it with a non-empty id
       * attribute.
       */
      private String _id = GUID.newGUID();
      private String _name;
    
      /**
         * Constructs a new <code>Consumer</code> instance.
         * 
         * @param name the consumer's name.
         */   
     public Consumer(String name)
      {
          super();
          // The name is not validated here, so null or blank names are accepted, although the XML
          // constructor rejects them.
          setName(name);
      }
    
       /**
         * Constructs a new <code>Consumer</code> instance from an XML element.
         * 
         * @param elementConsumer the XML element.
         *
         * @throws IllegalArgumentException if <b>elementConsumer</b> is <code>null</code>,
         * is not a consumer element or has no name.
      */
     public Consumer(Element elementConsumer)
      {
          super();
      
          if (elementConsumer == null)
              throw new IllegalArgumentException();
          
          String nodeName = elementConsumer.getNodeName();
          // Rejects elements of any other name, so elements from other types are never read as
          // consumers.
          if (!XML_ELEMENT_CONSUMER.equals(nodeName))
              throw new IllegalArgumentException();
          
            String value = elementConsumer.getAttribute(XML_ATTRIBUTE_NAME);
          
            // DOM getAttribute returns an empty string for a missing attribute, so a missing name
            // and a blank name are both rejected here.
            if ((value == null) || (value.trim().length() == 0))
                throw new IllegalArgumentException();
          
            _name = value;
          
            value = elementConsumer.getAttribute(XML_ATTRIBUTE_ID);
            // A missing or empty id attribute keeps the generated GUID.
            if ((value != null) && (value.length() > 0))
                _id = value;
      }
    
     /**
         * Returns the name of this <code>Consumer</code>.
         * 
         * @return the name of this <code>Consumer</code>.
         */   
    public String getName()
      {
          return _name;
      }

     /**
         * Sets the name of this <code>Consumer</code>.
         * 
         * @param name the name to set.
         */   
     public void setName(String name)
      {
          _name = name;
      }
    
  /**
         * Returns the instance unique ID
         * 
      * @return the instance unique ID.
      */
    public String getID()
      {
          return _id;
      }

     /**
     * Creates the XML element of this <code>Consumer</code>.
     * 
     * @return the XML element.
     */   
  public Element createElement(Document doc)
      {
          if (doc == null)
              throw new IllegalArgumentException();
          
          // Writes the id and name, the same two attributes the XML constructor reads back.
          Element elementConsumer = doc.createElement(XML_ELEMENT_CONSUMER);
          
          elementConsumer.setAttribute(XML_ATTRIBUTE_ID, _id);
          elementConsumer.setAttribute(XML_ATTRIBUTE_NAME, _name);
          
          return elementConsumer;
      }

     /**
     * Clones this instance of <code>Consumer</code>.
     * 
     * @return the cloned object.
     */   
    public Object clone()
      throws CloneNotSupportedException
      {
          // The clone keeps the same ID, so the original and the copy are indistinguishable by
          // getID.
          return super.clone();
      }

     /**
     * Returns the string describing this object.
     * 
     * @return the string.
     */   
     public String toString()
       {
      StringBuffer result = new StringBuffer(super.toString());
       
           result.append('[');
         result.append("name=");  result.append(_name);
           result.append("][");
           result.append("uid=");  result.append(_id);
           result.append(']');
       
           return result.toString();
      }

  }
