package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A stored process parameter naming data the process reads (a source) or writes (a target). It
 * keeps the parameter's XML element and, under its Culture child, the Label and Description
 * elements that hold the texts shown for the parameter.
 */
public abstract class DataSourceOrTarget implements Serializable
{
   private static final long serialVersionUID = 1L;

   /**
    * Not transient, unlike the elements: after deserialization only the direction survives, and
    * getLabel and getDescription return null.
    */
   private boolean _source;

   /** The parameter's element, set by readXML. */
   protected transient Element _element;

   /** The Culture child of the parameter's element, or null when it has none yet. */
   protected transient Element _cultureElement;

   /** The Label child of the Culture element, or null. */
   protected transient Element _labelElement;

   /** The Description child of the Culture element, or null. */
   protected transient Element _descElement;

   /** Whether the data is read by the stored process (true) or written by it (false). */
   public boolean isSource() {
      return _source;
   }

   public void setSource(boolean isSource) {
      _source = isSource;
   }

   /** The label text, or null when the parameter has none. */
   public String getLabel() {
      return _labelElement == null ? null : _labelElement.getTextContent();
   }

   /** The description text, or null when the parameter has none. */
   public String getDescription() {
      return _descElement == null ? null : _descElement.getTextContent();
   }

   /**
    * Checks that the parameter is complete and well formed.
    *
    * @throws ServiceException with the reason when it is not
    */
   public abstract void validate() throws ServiceException;

   /**
    * Keeps the parameter's element and finds its Culture element with the Label and Description
    * in it.
    */
   protected void readXML(Element element) {
      _element = element;
      // child() returns null for a null parent, so a missing Culture leaves all three fields null
      // with no further checks.
      _cultureElement = child(element, "Culture");
      _labelElement = child(_cultureElement, "Label");
      _descElement = child(_cultureElement, "Description");
   }

   /**
    * Writes the label and description, those that are set, into a Culture child of the given
    * element.
    */
   public void writeXML(Document document, Element element) {
      String label = getLabel();
      String description = getDescription();
      // Nothing is written when both are missing, so no empty Culture element is added.
      if (label == null && description == null)
         return;
      Element culture = document.createElement("Culture");
      element.appendChild(culture);
      if (label != null) {
         Element e = document.createElement("Label");
         e.setTextContent(label);
         culture.appendChild(e);
      }
      if (description != null) {
         Element e = document.createElement("Description");
         e.setTextContent(description);
         culture.appendChild(e);
      }
   }

   private static Element child(Element parent, String name) {
      if (parent == null)
         return null;
      // Only direct children are searched and the first match wins; text and comment nodes are
      // skipped.
      for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
         if (n instanceof Element && name.equals(((Element) n).getTagName()))
            return (Element) n;
      }
      return null;
   }
}
