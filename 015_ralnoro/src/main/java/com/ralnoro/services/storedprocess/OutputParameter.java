package com.ralnoro.services.storedprocess;

import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.datatypes.TimeStampType;
import com.ralnoro.datatypes.TimeType;
import com.ralnoro.storage.editableproperties.LocalizableProperties;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;

import java.io.Serializable;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An output parameter from the stored process.  An output parameter is one of the values output by the stored process.
 */
class OutputParameter
   implements OutputParameterInterface, Serializable, Cloneable, LocalizableProperties
{
   private static final long serialVersionUID = -7021317069765866717L;

   private String _name;
   private String _type;
   private String _label = "";
   private String _description = "";
   private String _stringValue = "";
   private Object _typedValue;

   private boolean _typedValueValid;
   private boolean _valuesSet;

   private transient Element _descElement;
   private transient Element _labelElement;
   private transient Element _parmElement;
   private transient Element _cultureElement;
   private transient Document _document;

   /**
    * Builds the parameter from its metadata element. The element and its document are kept so that
    * later label or description changes are written back into the same tree.
    */
   public OutputParameter(Element parmE) throws MetadataConstants.MCException {
      _parmElement = parmE;
      _document = _parmElement.getOwnerDocument();
      _name = parmE.getAttribute("Name");
      _type = parmE.getAttribute("Type");
      NodeList cultureElements = parmE.getElementsByTagName("Culture");
      boolean seenValidCulture = false;
      // Only a Culture with no xml:lang attribute is read; localized Cultures are skipped. Two
      // such neutral Cultures make the metadata ambiguous and raise an MCException.
      for (int j = 0; j < cultureElements.getLength(); j++)  {
         Element cultureE = (Element)cultureElements.item(j);
         String xmlLangValue = cultureE.getAttribute("xml:lang");
         if (xmlLangValue.length() > 0) {
            continue;
         }
         if (seenValidCulture) {
        	 //should only be one Culture node with no "xml:lang" attribute
        	 throw new MetadataConstants.MCException(RB.getStringResource("MC.MultplVldCultr.ex.txt"));
         }
         seenValidCulture = true;
         _cultureElement = cultureE;
         NodeList cultureChildren = cultureE.getChildNodes();
         for (int k = 0; k < cultureChildren.getLength(); k++) {
            Node childNode = cultureChildren.item(k);
            // Text, comment and whitespace nodes between children are skipped; only Label and
            // Description elements are taken. A repeated Label or Description overwrites the
            // earlier one, so the last one wins.
            if(childNode.getNodeType() != Node.ELEMENT_NODE) {
               continue;
            }
            Element labelOrDesc = (Element) childNode;
            if(!(labelOrDesc.getTagName().equals("Label")
                     || labelOrDesc.getTagName().equals("Description"))) {
               continue;
            }
            if(labelOrDesc.getTagName().equals("Label")) {
                _labelElement = labelOrDesc;
                _label = _labelElement.getTextContent();
            } else {
                _descElement = labelOrDesc;
                _description = _descElement.getTextContent();
            }
         }
      }
   }

   /**
    * Built without an element, so _document, _parmElement and _cultureElement stay null. Calling
    * setLabel or setDescription on such an instance fails with a NullPointerException.
    */
   public OutputParameter(String name, String type) {
      _name = name;
      _type = type;
   }

   /**
    * Returns the description of this output parameter.  If there is no description, this method returns the empty string("").
    * @see #setDescription(String)
    * @return string description of parameter
    */
   public String getDescription() {
      return _description;
   }

   /**
    * Returns the label of this output parameter.  If there is no label, this method returns the empty string("").
    * @see #setLabel(String)
    * @return string label of parameter
    */
   public String getLabel() {
      return _label;
   }

   /**
    * Returns the name of this output parameter.
    * @return string name of parameter
    */
   public String getName() {
      return _name;
   }

   /**
    * Returns the type of this output parameter. If this value is one of the defined TYPE constants, the typed value is coerced to that type.
    * @see #getTypedValue()
    * @return string type of parameter
    */
   public String getType() {
      return _type;
   }

   /**
    * Updates the field and the matching XML element together. A Description element is created
    * under the neutral Culture only when none was found or made before.
    */
   private void setDescription(String description) {
      _description = description;
      if (_descElement == null) {
         ensureCultureExists();
         _descElement = _document.createElement("Description");
         _cultureElement.appendChild(_descElement);
      }
      _descElement.setTextContent(description);
   }

   private void setLabel(String label) {
      _label = label;
      if (_labelElement == null) {
         ensureCultureExists();
         _labelElement = _document.createElement("Label");
         _cultureElement.appendChild(_labelElement);
      }
      _labelElement.setTextContent(label);
   }

   /**
    * Creates the neutral Culture element, with no xml:lang, the first time a label or description
    * has to be written. Later calls reuse the same element.
    */
   private void ensureCultureExists() {
      if(_cultureElement != null) {
         return;
      }
      //create new neutral Culture Element
      _cultureElement = _document.createElement("Culture");
      _parmElement.appendChild(_cultureElement);
   }

   /**
    * Returns the typed value of this output parameter, coerced from the string value according to the type. If the value could not be coerced, an exception is thrown.
    * @see #getType()
    * @see #isTypedValueValid()
    * @return Typed value of this output parameter. Never null.
    * @exception java.lang.IllegalStateException This exception is thrown if the value of this instance of output parameter has not been initialized or the typed value is invalid.
    */
   public Object getTypedValue() {
      // Neither value can be read until setValue has run at least once.
      if (_valuesSet == false) {
         throw new IllegalStateException(RB.getStringResource("OP.noOP.ex.txt"));
      }
      if (_typedValueValid == false) {
         throw new IllegalStateException(RB.getStringResource("OP.typValuInvld.ex.txt"));
      }
      return _typedValue;
   }

   /**
    * Returns the value of this output parameter as returned directly from the server.
    * @return string representation of this output parameter
    * @exception java.lang.IllegalStateException This exception is thrown if the string value of this instance of output parameter has not been initialized.
    */
   public String getStringValue() {
      if (_valuesSet == false) {
         throw new IllegalStateException(RB.getStringResource("OP.noOP.ex.txt"));
      }
      return _stringValue;
   }

   /**
    * If this value returns: true then the typed value was able to be coerced to the proper type.
    * @return boolean indicating whether this value is valid for the determined type
    * @exception java.lang.IllegalStateException This exception is thrown if the typed value of this instance of output parameter has not been initialized.
    */
   public boolean isTypedValueValid() {
      if (_valuesSet == false) {
         throw new IllegalStateException(RB.getStringResource("OP.noOP.ex.txt"));
      }
      return _typedValueValid;
   }

   /**
    * Shallow copy. The clone shares the transient DOM elements, so setting a label or description
    * on either copy changes the same XML tree.
    */
   public Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         throw new IllegalStateException("Clone is supported (Object should be able to clone all members of this class) and this exception should never be thrown.");
      }
   }

   /**
    * Sets the value to be a string.  Using the type, coerce the value into the Java type (String, Integer, Double, Date, Time, Timestamp) as needed. If it is invalid, mark it so.
    */
   void setValue(String value) {
      _stringValue = value;
      _typedValue = null;
      _typedValueValid = false;
      Object dataType = null;
      if (_type.equals("Date")) {
         dataType = DateType.DEFAULT_INSTANCE;
      }
      else if (_type.equals("Double")) {
         dataType = DoubleType.DEFAULT_INSTANCE;
      }
      else if (_type.equals("Integer")) {
         dataType = IntegerType.DEFAULT_INSTANCE;
      }
      else if (_type.equals("String")) {
         dataType = StringType.DEFAULT_INSTANCE;
      }
      else if (_type.equals("Time")) {
         dataType = TimeType.DEFAULT_INSTANCE;
      }
      else if (_type.equals("TimeStamp")) {
         dataType = TimeStampType.DEFAULT_INSTANCE;
      }
      if (dataType != null) {
         try {
            _typedValue = ((DataTypeInterface)dataType).coerceValue(_stringValue, Locale.US);
            // A null result from coercion is also treated as invalid. This keeps the promise that
            // getTypedValue never returns null.
            if (_typedValue != null) {
               _typedValueValid = true;
            }
         }
         catch (Exception ex) {
            // a value that cannot be coerced leaves the typed value marked invalid
         }
      }
      // Set last, so the values count as initialized even when coercion failed.
      _valuesSet = true;
   }

   /**
    * Returns a list of localizable properties for this class.
    * @return The list of localizable properties for this class.
    */
   public PropertyList getLocalizableProperties() {
      PropertyList list = new PropertyList();
      list.addProperty("Label", getLabel());
      list.addProperty("Description", getDescription());
      return list;
   }

   /**
    * Sets localizable properties for this class.
    * @param propertyMap The localized properties.
    */
   public void setLocalizableProperties(PropertyMap propertyMap) {
      // Only the keys that are present are changed; a missing key leaves the current value and its
      // XML as they are.
      if(propertyMap.containsProperty("Label")) {
         setLabel(propertyMap.getProperty("Label"));
      }
      if(propertyMap.containsProperty("Description")) {
         setDescription(propertyMap.getProperty("Description"));
      }
   }
}
