/*
 * Converts configuration constraints between an in-memory map and XML whose root element is
 * Configuration, and parses that XML back into a ParsedConfigurationXMLObject.
 * writeConfigurationXML builds a DOM through DOMDoc with one child element per map key. It sends
 * Enumeration values to one of three writeEnumerationElement overloads by value type, and range
 * maps to writeIntegerRangeElement or writeNumericRangeElement. The static enumerationOptions map
 * supplies the isOthersAllowed flag and the SelectionRange bounds during a write.
 * createParsedConfigurationXMLObject reads documents carrying a version attribute and hands
 * attribute-less roots to createOldParsedConfigurationXMLObject. Both readers rebuild enumeration
 * lists and range maps keyed by attribute name, turning text into numbers by classType through
 * createClassType.
 */
package com.ralnoro.services.information.metadata.configpersist;

import com.ralnoro.entities.persist.DOMDoc;
import com.ralnoro.util.Strings;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * All members are static; the writer methods and the readers share only the enumerationOptions map
 * and the constant tables below.
 */
public class ConfigurationXMLPersistenceUtility {
    /**
     * Initial capacities for the option map, the range maps and each Enumeration's item list; they
     * only size the collections and set no upper limit.
     */
    private static final int OPTION_MAP_INIT = 16;
    private static final int RANGE_MAP_INIT = 4;
    private static final int ATTRIBUTE_LIST_INIT = 48;
    // special characters and their entity equivalents
    static final char[]  ENTITYREF = new char[]
        {'&','<','>','\"','\'','\n'};
    /**
     * Used in pairs with xmlReplacements by Strings.replace: each character here lines up with the
     * entity at the same index there, so the two arrays must keep the same length and order.
     */
    private static char[] xmlSpecial = new char[] {'&','\"','<','>','\''};
    private static String[] xmlReplacements = new String[] {"&amp;","&quot;","&lt;","&gt;","&apos;"};

    /**
     * Keys of the map given to writeConfigurationXML and element names in the XML; only
     * Enumeration, IntegerRange, NumericRange and StringLengthRange get content, and any other key
     * yields an empty element.
     */
    public static final String ENUMERATION = "Enumeration";
    public static final String ENUMERATION_OPTIONS = "EnumerationOptions";
    public static final String ENUMERATION_MINIMUM_SELECTIONS = "EnumerationMinimumSelections";
    public static final String ENUMERATION_MAXIMUM_SELECTIONS = "EnumerationMaximumSelections";
    public static final String ENUMERATION_OTHERS_ALLOWED = "isOthersAllowed";
    public static final String SELECTION_RANGE = "SelectionRange";
    public static final String INTEGER_RANGE = "IntegerRange";
    public static final String NUMERIC_RANGE = "NumericRange";
    /**
     * Attribute recording the Java class name of numeric values, written on Enumeration and
     * NumericRange elements and read back to choose the number type.
     */
    public static final String CLASS_TYPE = "classType";
    /**
     * The five range keywords below are the only map keys isValidKeyWord accepts, and they become
     * attribute names on range elements.
     */
    public static final String RANGE_INCREMENT = "increment";
    public static final String MINIMUM = "min";
    public static final String MINIMUM_EXCLUSIVE = "minExclusive";
    public static final String MAXIMUM = "max";
    public static final String MAXIMUM_EXCLUSIVE = "maxExclusive";
    public static final String STRING_LENGTH_RANGE = "StringLengthRange";


    /**
     * Root element name; both readers return an empty result object when the root has any other
     * name.
     */
    private static final String CONFIGURATION = "Configuration";
    // Enumeration Elements
    private static final String VALUE = "Value";
    /**
     * Child of Value holding a label; with no xml:lang attribute it is the default label,
     * otherwise a label for that language.
     */
    private static final String TEXT = "Text";

    // attributes
    private static final String VERSION = "version";
    /**
     * Attribute of Value that carries the enumeration value itself as text.
     */
    private static final String NAME = "name";

    /**
     * Shared static state: writeConfigurationXML uses a copy of the caller's options for that call
     * only, when they are supplied, and setEnumerationOptions adds to or clears the shared map,
     * so options set there persist from one call to the next.
     */
    static Map enumerationOptions = new HashMap(OPTION_MAP_INIT); 

    /**
     * Builds the document by walking dataTypesMap in its own iteration order, so element order
     * follows the map type used. Keys must be Strings that are legal XML names, and each value
     * must match its key: a List, Map or EnumerationItem for Enumeration, a Map of keyword to
     * Integer for IntegerRange and StringLengthRange, and a Map of keyword to Number for
     * NumericRange. A mismatch throws ClassCastException to the caller after the finally block has
     * restored the shared options.
     */
    public static String writeConfigurationXML(Map dataTypesMap)
    {
        DOMDoc domDoc = new DOMDoc();
        domDoc.newDocument(false);
        // Build a Configuration element
        Element configuration = domDoc.createElement(CONFIGURATION);
        domDoc.appendChild(configuration);

        // The version attribute is what marks the new format: the reader sends any Configuration
        // root without attributes to the old-format parser.
        Attr entityVersion = domDoc.createAttribute(VERSION);
        entityVersion.setValue("2.0");
        configuration.setAttributeNode(entityVersion);

        // use the supplied Enumeration Options, if any
        Map sharedOptions = enumerationOptions;
        // A copy of the caller's options replaces the shared map for this call only, so
        // setEnumerationOptions values are ignored here; the value under EnumerationOptions must
        // itself be a Map or the cast fails before the try.
        if(dataTypesMap.containsKey(ENUMERATION_OPTIONS))
            enumerationOptions = new HashMap((Map)dataTypesMap.get(ENUMERATION_OPTIONS));

        try
        {
        // create an iterator over our map
        Iterator iter = dataTypesMap.entrySet().iterator();
        Map.Entry mapEntry = null;
        while(iter.hasNext())
        {
            mapEntry = (Map.Entry)iter.next();
            String elementName = (String)mapEntry.getKey();
            // Every key gets an element, EnumerationOptions included, which is left empty because
            // no branch below matches it.
            Element eachElement = domDoc.createElement(elementName);
            configuration.appendChild(eachElement);
				
						// is it an enumeration
            if(elementName.equals(ENUMERATION))
            {
                // a List, a Map or a single EnumerationItem
			      Object type = mapEntry.getValue();
			      // isOthersAllowed is written only when the options hold that key, and its value
			      // must be a Boolean; Boolean.TRUE gives isOthersAllowed="true", which the reader
			      // turns back with Boolean.valueOf.
			      boolean haveEnumerationOptions = enumerationOptions.size() > 0;
			      if(haveEnumerationOptions && enumerationOptions.containsKey(ENUMERATION_OTHERS_ALLOWED))
			      {
			      	Boolean othersAllowedValue = (Boolean)
			      	 enumerationOptions.get(ENUMERATION_OTHERS_ALLOWED);
			      	Attr othersAllowed = domDoc.createAttribute(
			      	 ConfigurationXMLPersistenceUtility.ENUMERATION_OTHERS_ALLOWED);
			      	eachElement.setAttributeNode(othersAllowed);
			      	othersAllowed.setValue(othersAllowedValue.toString());
			      }
			      // A value that is not a List, Map or EnumerationItem leaves the Enumeration
			      // element with attributes only and no Value children.
			      if(type instanceof List)
				        writeEnumerationElement(domDoc, eachElement, (List)type);
			      else if(type instanceof Map)
				        writeEnumerationElement(domDoc, eachElement, (Map)type);
			      else if (type instanceof EnumerationItem)
			      	writeEnumerationElement(domDoc, eachElement, 
			      	 (EnumerationItem)type);
			      // Now do the Selection range 
			      if(enumerationOptions.size() > 0 && enumerationOptions.containsKey(SELECTION_RANGE))
			      {
            	// SelectionRange is appended after the Value children, and the reader picks it up
            	// in the same child loop that reads the Values.
            	writeSelectionRangeElement(domDoc, eachElement);
			      }
             
            }
            else if(elementName.equals(INTEGER_RANGE))
            {
                // Range maps with an unknown key stop the whole write with
                // IllegalArgumentException from the helper.
                writeIntegerRangeElement(domDoc, eachElement, (Map)mapEntry.getValue());
            }
            else if(elementName.equals(NUMERIC_RANGE))
            {
                writeNumericRangeElement(domDoc, eachElement, (Map)mapEntry.getValue());
            }
                else if(elementName.equals(STRING_LENGTH_RANGE))
            {
        	    // StringLengthRange must be treated as an IntegerRange
                writeIntegerRangeElement(domDoc, eachElement, (Map)mapEntry.getValue());
            }
        }
        }
        finally
        {
            // Runs on both normal and exceptional exit, so a failed call cannot leave the caller's
            // options installed as the shared map.
            enumerationOptions = sharedOptions;
        }
    
        // Serialization sits outside the try, so if building fails it is skipped and the exception
        // reaches the caller instead of a partial string.
        StringWriter stringWriter = new StringWriter();
        domDoc.writeDocument(stringWriter, true);
        return stringWriter.toString();
    }


    /**
     * Each entry becomes a Value whose name attribute is the key and whose single Text child holds
     * the entry's value; both key and value are cast to String.
     */
    protected static void writeEnumerationElement(DOMDoc domDoc, Element eachElement,
            Map valuesMap)
    {
        Iterator iter = valuesMap.entrySet().iterator();
        Map.Entry mapEntry = null;
        String mapValue = null;
        Element value = null;

        // item loop
        while(iter.hasNext())
        {
            mapEntry = (Map.Entry)iter.next();
            mapValue = (String)mapEntry.getKey();
            // Build a Value element and put it in the Enumeration element
            value = domDoc.createElement(VALUE);
            eachElement.appendChild(value);
            Attr name = domDoc.createAttribute(NAME);
            value.setAttributeNode(name);
            // Special characters are replaced with entity text here, before the DOM serializer
            // escapes again, so "&" is stored as "&amp;" and most likely written out as
            // "&amp;amp;". The readers below do not reverse this replacement.
            name.setValue(Strings.replace(mapValue, xmlSpecial, xmlReplacements));
            // Build a Text element
            String s = Strings.replace((String)mapEntry.getValue(), xmlSpecial, xmlReplacements);
            // This Text carries no xml:lang, so the new-format reader stores it as the default
            // label rather than a localized one.
            Element textElement = domDoc.createElement(TEXT);
            value.appendChild(textElement);
            Text textNode = domDoc.createTextNode(s);
            textElement.appendChild(textNode);
        } // end while
    }
    /**
     * Writes one Value for a single item: the name attribute is getValue().toString(), an optional
     * default Text comes from getTextLabel, and one Text per locale comes from getTextLabels.
     */
    protected static void writeEnumerationElement(DOMDoc domDoc, Element eachElement,
            EnumerationItem item)
    {
        String mapValue = null;
        Element value = null;
        // get the value
        mapValue = item.getValue().toString();
        // Build a Value element and put it in the Enumeration element
        value = domDoc.createElement(VALUE);
        eachElement.appendChild(value);
        Attr name = domDoc.createAttribute(ConfigurationXMLPersistenceUtility.NAME);
        value.setAttributeNode(name);
        name.setValue(Strings.replace(mapValue, xmlSpecial, xmlReplacements));
        // Build the Value element and see if we have a default lang/text item
        if(item.getTextLabel() != null)
        {
            String s = Strings.replace(item.getTextLabel(), xmlSpecial, xmlReplacements);
            Element textElement = domDoc.createElement(TEXT);
            value.appendChild(textElement);
            Text textNode = domDoc.createTextNode(s);
            textElement.appendChild(textNode);
        }
        // are there localized messages
        Map labelMap = item.getTextLabels();
        // labelMap is dereferenced directly, so getTextLabels must return a map, possibly empty.
        if(labelMap.size() > 0)
        {
            // each Entry in a set represents a Value/Text pair
            Iterator it = labelMap.entrySet().iterator();
            Map.Entry mapEntry = null;
            String s = null;
            while(it.hasNext())
            {
                mapEntry = (Map.Entry)it.next();
                // pick off the key (Locale)
                java.util.Locale locale = (java.util.Locale)mapEntry.getKey();
                // pick off the value (label)
                s = Strings.replace((String)mapEntry.getValue(), xmlSpecial, xmlReplacements);
                // create a Text element
                Element textElement = domDoc.createElement(TEXT);
                value.appendChild(textElement);
                // Only the language is kept: a label keyed by Locale("fr","CA") is written as
                // xml:lang="fr", and the reader rebuilds it as new Locale("fr"), so the country is
                // lost on a round trip.
                textElement.setAttribute("xml:lang",locale.getLanguage());
                Text textNode = domDoc.createTextNode(s);
                textElement.appendChild(textNode);
            } // end text element iteration
        } // end Value

    }
    /**
     * Reads the static enumerationOptions, which during writeConfigurationXML is the caller's copy
     * when one was supplied. The map under SelectionRange goes through writeIntegerRangeElement,
     * so its keys must be range keywords and its values Integers. If the key is missing, an empty
     * SelectionRange element is still appended, which the reader then skips.
     */
    protected static void writeSelectionRangeElement(DOMDoc domDoc,
            Element enumerationElement)
    {
        Element selectionRange = domDoc.createElement(SELECTION_RANGE);
        enumerationElement.appendChild(selectionRange);
        if(enumerationOptions.containsKey(SELECTION_RANGE))
        {
        	Map rangeOptions = (Map)enumerationOptions.get(SELECTION_RANGE);
            writeIntegerRangeElement(domDoc, selectionRange, rangeOptions);
        }

    }
    /**
     * Writes one Value per list element in list order. A String element gives only a name
     * attribute, an EnumerationItem is written the same way as the single-item overload, and an
     * Integer or Float gives a name plus a classType attribute on the enclosing Enumeration
     * element; any other type leaves an empty Value.
     */
    protected static void writeEnumerationElement(DOMDoc domDoc, Element eachElement,
            List valuesList)
    {
			int listSize = valuesList.size(); // how big are we
			Object listValue = null;
			// actual item in the list
			Element value = null;
			Attr name = null;
			Attr rClassType = null;
			for(int i = 0; i < listSize; i++)
			{
				listValue = valuesList.get(i);
				value = domDoc.createElement(VALUE);
				eachElement.appendChild(value);
				if(listValue instanceof String)
				{
					name = domDoc.createAttribute(NAME);
					value.setAttributeNode(name);
					name.setValue(Strings.replace((String) listValue,
					 xmlSpecial, xmlReplacements));
				}
				else if(listValue instanceof EnumerationItem)
				{
					EnumerationItem item = (EnumerationItem)listValue;
	        // we need to get the text label if any
	        name = domDoc.createAttribute(ConfigurationXMLPersistenceUtility.NAME);
	        value.setAttributeNode(name);
	        name.setValue(Strings.replace(item.getValue().toString(),
	         xmlSpecial, xmlReplacements));
	        // Build a value element and see if there is a default lang/text item
	        if(item.getTextLabel() != null)
	        {
	        	String s = Strings.replace(item.getTextLabel(), xmlSpecial,
	        	 xmlReplacements);
	        	Element textElement = domDoc.createElement(TEXT);
	        	value.appendChild(textElement);
	        	Text textNode = domDoc.createTextNode(s);
	        	textElement.appendChild(textNode);
	        }
	        // are there other text elements to process
	        Map labelMap = item.getTextLabels();
	        if(labelMap.size() > 0)
	        {
	        	// each Entry in a set represents a Value/Text pair
	        	Iterator it = labelMap.entrySet().iterator();
	        	Map.Entry mapEntry = null;
	        	String s = null;
	        	while(it.hasNext())
	        	{
	        		mapEntry = (Map.Entry)it.next();
	        		// pick off the key (Locale)
	        		java.util.Locale locale = (java.util.Locale)mapEntry.getKey();
	        		// pick off the value (label)
	        		s = Strings.replace((String)mapEntry.getValue(),
	        		 xmlSpecial, xmlReplacements);
	        		// create a Text element
	        		Element textElement = domDoc.createElement(TEXT);
	        		value.appendChild(textElement);
	        		textElement.setAttribute("xml:lang",locale.getLanguage());
	        		Text textNode = domDoc.createTextNode(s);
	        		textElement.appendChild(textNode);
	        	} // end text element iteration
	        } // end Value
					
				}
				else
				{
					// Both flags are local to one iteration, so every Integer or Float item sets
					// classType again. A later attribute with the same name replaces the earlier
					// one, so the list [Integer 1, Float 2.5] ends with
					// classType="java.lang.Float", and the reader then parses every Value as
					// Float.
					boolean foundClassType = false;
					boolean haveSetClassType = false;
					// Runs for every element that is neither String nor EnumerationItem, so a null
					// list element throws NullPointerException here.
					Class listValueClass = listValue.getClass();
					if(listValue instanceof Integer)
					{
						Integer intValue = (Integer) listValue;
						name = domDoc.createAttribute(NAME);
						value.setAttributeNode(name);
						name.setValue(intValue.toString());
						foundClassType = true;
					}
					else if(listValue instanceof Float)
					{
						Float floatValue = (Float) listValue;
						name = domDoc.createAttribute(NAME);
						value.setAttributeNode(name);
						name.setValue(floatValue.toString());
						foundClassType = true;
					}
					if(foundClassType && !haveSetClassType)
					{
						rClassType = domDoc.createAttribute(CLASS_TYPE);
						eachElement.setAttributeNode(rClassType);
						rClassType.setValue(listValueClass.getName());
						haveSetClassType = true;
					}
				}
			}
    } // end EnumerationList

    /**
     * Each entry becomes an attribute named by its key holding the Integer's decimal text; for
     * example {min=1, max=10} gives min="1" max="10". A key outside the five keywords throws
     * IllegalArgumentException with no message, and a non-Integer value throws ClassCastException.
     * An empty map leaves an element without attributes, which the readers skip.
     */
    protected static void writeIntegerRangeElement(DOMDoc domDoc,
            Element rangeElement, Map valuesMap)
    {
        Iterator iter = valuesMap.entrySet().iterator();
        Map.Entry mapEntry = null;
        String rangePoint = null;
        Attr rPoint;

        while(iter.hasNext())
        {
            mapEntry = (Map.Entry)iter.next();
            rangePoint = (String)mapEntry.getKey();
            if(ConfigurationXMLPersistenceUtility.isValidKeyWord(rangePoint))
            {
                Integer rangeValue = (Integer) mapEntry.getValue();
                rPoint = domDoc.createAttribute(rangePoint);
                rangeElement.setAttributeNode(rPoint);
                rPoint.setValue(rangeValue.toString());
            }
            else
                throw new java.lang.IllegalArgumentException();
        }
    } // end write Range values
    /**
     * The chained conditional is a case-sensitive exact match against the five range keywords, so
     * "Min" or "minimum" is rejected; a null value throws NullPointerException.
     */
    protected static boolean isValidKeyWord(String value)
    {
        return
            value.equals(ConfigurationXMLPersistenceUtility.RANGE_INCREMENT) ? true :
                value.equals(ConfigurationXMLPersistenceUtility.MINIMUM) ?  true :
                    value.equals(ConfigurationXMLPersistenceUtility.MINIMUM_EXCLUSIVE)  ? true :
                        value.equals (ConfigurationXMLPersistenceUtility.MAXIMUM)  ? true :
                            value.equals(ConfigurationXMLPersistenceUtility.MAXIMUM_EXCLUSIVE) ?  true : false;
    }
    /**
     * Like writeIntegerRangeElement but accepts any Number. It records one classType, taken from
     * the first valid entry the iteration reaches. With {min=Double 0.5, max=Integer 3} and min
     * visited first, classType is java.lang.Double and max="3" is read back as Double 3.0. A class
     * createClassType does not know, such as java.lang.Long, is also read back as Double.
     */
    protected static void writeNumericRangeElement(DOMDoc domDoc,
            Element rangeElement, Map valuesMap)
    {
        Iterator iter = valuesMap.entrySet().iterator();
        Map.Entry mapEntry = null;
        String rangePoint = null;
        Attr rPoint;
        boolean haveSetNumericType = false;

        while(iter.hasNext())
        {
            mapEntry = (Map.Entry)iter.next();
            // either min,max or increment
            rangePoint = (String)mapEntry.getKey();
            if(ConfigurationXMLPersistenceUtility.isValidKeyWord(rangePoint))
            {
                if(! haveSetNumericType)
                {
                	// This lookup returns the same object as mapEntry.getValue(), so a null value
                	// throws NullPointerException at getClass.
                	Object o = (Object) valuesMap.get(rangePoint);
                	Class c = o.getClass();
                    Attr rClassType = domDoc.createAttribute(CLASS_TYPE);
                    rangeElement.setAttributeNode(rClassType);
                    rClassType.setValue(c.getName());
                    haveSetNumericType = true;
                }
                Number rangeValue = (Number) mapEntry.getValue();
                rPoint = domDoc.createAttribute(rangePoint);
                rangeElement.setAttributeNode(rPoint);
                rPoint.setValue(rangeValue.toString());
            } // end processing Range values
            else
                throw new java.lang.IllegalArgumentException();
        }
    } // end Numeric

    /**
     * Only UnsupportedEncodingException is caught, so a malformed number, a Value without a name
     * attribute or a null docString throws to the caller. An empty string returns null, and a root
     * with another name returns an empty object. A root without attributes is parsed again by the
     * old-format reader.
     */
    public static ParsedConfigurationXMLObject createParsedConfigurationXMLObject(String docString)
    {
        ParsedConfigurationXMLObject parsedObject = new ParsedConfigurationXMLObject();
        try
        {
            // UTF-8 is a charset every Java platform must support, so the catch below only logs in
            // theory.
            byte[] xmlBytes = docString.getBytes("UTF-8");
            if(xmlBytes == null || xmlBytes.length == 0)
                return null;
            DOMDoc doc = new DOMDoc();
            doc.loadDocument(new java.io.ByteArrayInputStream(xmlBytes), false);
            Element rootElement = doc.getDocumentElement();
            if(rootElement.getTagName().equals(ConfigurationXMLPersistenceUtility.CONFIGURATION))
            {
                // a Configuration without attributes is in the old format
                NamedNodeMap rootAttributesMap = rootElement.getAttributes();
                // Any attribute at all, not only version, selects the new format; the string is
                // parsed a second time by the old reader.
                if(rootAttributesMap.getLength() == 0)
                {
                    return ConfigurationXMLPersistenceUtility.createOldParsedConfigurationXMLObject(docString);
                }
                // get all of the elements
                NodeList nl = rootElement.getElementsByTagName("*");
                // number of elements
                int nodeLength = nl.getLength();
                // variables reused across the loop below

                NodeList valueType = null;
                EnumerationItem eItem = null;
                // This local map hides the static field of the same name, so options read from XML
                // go only into parsedObject and never into the shared map used by
                // writeConfigurationXML.
                HashMap enumerationOptions = null;
                ArrayList al = null;
                Node subtagElement = null;
                NamedNodeMap nodeMap = null;
                int nodeMapLength = 0;
                Node attributeElement = null;
                String attributeName = null;
                String attributeValue = null;
                HashMap numericMap = null;
                String nodeName = null;
                int valueTypeLength = 0;
                String subtagName = null;
                Node intElement = null;
                Node numericElement = null;
                String classTypeName = null;
                String stringValue = null;
                Integer nodeValue = null;
                Boolean booleanValue = null;


                int j = 0;
                int k = 0;
                // iterate over all of the Configuration 'children'
                for(int i = 0; i < nodeLength; i++)
                {
                    attributeElement = nl.item(i);
                    nodeName = attributeElement.getNodeName();
                    if(nodeName.equals(ConfigurationXMLPersistenceUtility.ENUMERATION))
                    {
                        // collects the EnumerationItems of this Enumeration
                        al = new java.util.ArrayList(ATTRIBUTE_LIST_INIT);
                        String enumerationType = null;
                        if(attributeElement.hasAttributes())
                        {
                            nodeMap = attributeElement.getAttributes();
                            nodeMapLength = nodeMap.getLength();
                            nodeValue = null;
                            for(int w = 0; w < nodeMapLength; w++)
                            {
                                Node enumOption = nodeMap.item(w);
                                String enumNodeName = enumOption.getNodeName();
                                if(enumNodeName.equals(ConfigurationXMLPersistenceUtility.ENUMERATION_OTHERS_ALLOWED))
                                {
                                    booleanValue = Boolean.valueOf(enumOption.getNodeValue());
                                    // The map is created and stored only the first time
                                    // isOthersAllowed is seen, so a later Enumeration's value
                                    // never replaces it; Boolean.valueOf gives TRUE only for
                                    // "true" in any case, and FALSE for anything else.
                                    if(enumerationOptions == null)
                                    {
                                        enumerationOptions = new HashMap(OPTION_MAP_INIT);
                                        enumerationOptions.put(
                                         ConfigurationXMLPersistenceUtility.ENUMERATION_OTHERS_ALLOWED, 
                                         booleanValue);
                                        parsedObject.setEnumerationOptions(enumerationOptions);
                                    }
                                }
                                else if(enumNodeName.equals(
                                 ConfigurationXMLPersistenceUtility.CLASS_TYPE))
                                {
                                    String classType = enumOption.getNodeValue();
                                    // classType is removed from the live attribute map inside the
                                    // loop over that same map, so the index and length are
                                    // stepped back to follow the shift.
                                    nodeMap.removeNamedItem(
                                     ConfigurationXMLPersistenceUtility.CLASS_TYPE);
                                    w--; nodeMapLength--;
                                    // Applies to every Value of this Enumeration: with
                                    // classType="java.lang.Integer", a name of "5" becomes Integer
                                    // 5 through createClassType, while without classType names
                                    // stay Strings.
                                    enumerationType = classType;
                                }
                            }
                        }
                        // Child nodes include whitespace text nodes; their names match neither
                        // branch, so the EnumerationItem built for that pass is dropped.
                        valueType = attributeElement.getChildNodes(); // Subtags of
                        // Enumeration
                        valueTypeLength = valueType.getLength();
                        // Enumeration. Can be Value or Selection Range
                        eItem = null;
                        // Get to some attributes now
                        for(j = 0; j < valueTypeLength; j++)
                        {
                            eItem = new EnumerationItem(); // initialize for each instance
                            subtagElement = valueType.item(j);
                            subtagName = subtagElement.getNodeName();
                            if(subtagName.equals(ConfigurationXMLPersistenceUtility.VALUE))
                            {
                                attributeValue = null;
                                if(subtagElement.hasAttributes())
                                {
                                    nodeMap = subtagElement.getAttributes();
                                    // A Value that has any attributes must have a name attribute,
                                    // or getNamedItem returns null and this line throws
                                    // NullPointerException.
                                    attributeValue = nodeMap.getNamedItem("name").getNodeValue();
                                    if(enumerationType == null)
                                        eItem.setValue(attributeValue);
                                    else
                                        eItem.setValue(ConfigurationXMLPersistenceUtility.createClassType(attributeValue,enumerationType));
                                } // end top if attributes
                                else
                                {
                                    // A Value without attributes takes its value from its first
                                    // child node, such as text or CDATA content.
                                    NodeList dataList = subtagElement.getChildNodes();
                                    if(dataList.getLength() > 0)
                                    {
                                        Node childElement = dataList.item(0);
                                        String listValue = childElement.getNodeValue();
                                        eItem.setValue(listValue);
                                    }
                                }// end data else
                                //------------------------------------------------------
                                // determine if we had Text elements. there may be many
                                //------------------------------------------------------
                                if(subtagElement.hasChildNodes())
                                {
                                    NodeList textList = subtagElement.getChildNodes();
                                    Node textElement = null;
                                    String textName = null;
                                    int textListLength = textList.getLength();
                                    // must iterate over all Text items
                                    for(int m = 0; m < textListLength; m++)
                                    {
                                        Locale locale = null;
                                        textElement = textList.item(m);
                                        // now have a text child. Need to check for the default
                                        NamedNodeMap textAtts = textElement.getAttributes();
                                        // Only elements have an attribute map; text nodes between
                                        // elements return null here and are left with no locale.
                                        if(textAtts != null)
                                        {
                                            Node langNode = textAtts.getNamedItem("xml:lang");
                                            if(langNode != null)
                                            {
                                                String language = langNode.getNodeValue();
                                                locale = new Locale(language);
                                            } // end not null language
                                        }
                                        textName = textElement.getNodeName();
                                        // Only Text children produce labels; any other child name
                                        // is passed over.
                                        if(textName.equals(ConfigurationXMLPersistenceUtility.TEXT))
                                        {
                                            if(textElement.hasChildNodes())
                                            {
                                                // must process by adding the labels to the EnumerationItem
                                                NodeList textChildList = textElement.getChildNodes();
                                                int listLength = textChildList.getLength();
                                                // get all of the children Nodes
                                                for(int p = 0; p < listLength; p++)
                                                {
                                                    Node childElement = textChildList.item(p);
                                                    String listValue = childElement.getNodeValue();
                                                    if(locale != null)
                                                        eItem.setTextLabel(locale,listValue);
                                                    else
                                                        eItem.setTextLabel(listValue);
                                                } // end Text for Value loop
                                            }
                                            else // Text element without children
                                                eItem.setTextLabel(textElement.getNodeValue());
                                        } // end Text
                                    } // end text iteration
                                }
                                // Every Value adds exactly one item, even one with no name and no
                                // Text.
                                al.add(eItem); // done with this Value item
                            } // end enumerationList of single or multiple Value
                            // handle SelectionRange
                            else if(subtagName.equals(
                             ConfigurationXMLPersistenceUtility.SELECTION_RANGE))
                            {
                                // Every SelectionRange attribute is parsed as an Integer, so a
                                // non-numeric value throws NumberFormatException out of the
                                // method.
                                numericMap = new HashMap(RANGE_MAP_INIT);
                                nodeMap = subtagElement.getAttributes();
                                nodeMapLength = nodeMap.getLength();
                                nodeValue = null;
                                for(k = 0; k < nodeMapLength; k++)
                                {
                                    intElement = nodeMap.item(k);
                                    attributeName = intElement.getNodeName();
                                    nodeValue = new Integer(intElement.getNodeValue());
                                    numericMap.put(attributeName,nodeValue);
                                }
                                // A SelectionRange without attributes leaves the object's
                                // selection range unset rather than empty.
                                if(numericMap.size() > 0)
                                {
                                    // put the options into the object
                                    // do we have a selection range
                                    parsedObject.setSelectionRange(numericMap);
                                }

                            }
                            //-----------------------------------------------------------------

                        } // end inner loop over Value/SelectionRange
                        // Runs even when no Value was found, so an empty Enumeration stores an
                        // empty list.
                        parsedObject.setEnumerationData(al);

                    } // end Enumeration
                    else if (nodeName.equals(ConfigurationXMLPersistenceUtility.INTEGER_RANGE))
                    {
                        // Every attribute becomes a map entry named by that attribute with an
                        // Integer value, so min="1" max="10" gives {min=1, max=10}; attribute
                        // names are not checked against the range keywords here.
                        numericMap = new HashMap(RANGE_MAP_INIT);
                        nodeMap = attributeElement.getAttributes();
                        nodeMapLength = nodeMap.getLength();
                        nodeValue = null;
                        for(j = 0; j < nodeMapLength; j++)
                        {
                            intElement = nodeMap.item(j);
                            attributeName = intElement.getNodeName();
                            nodeValue = new Integer(intElement.getNodeValue());
                            numericMap.put(attributeName,nodeValue);
                        }
                        if(numericMap.size() > 0)
                        {
                            // put the options into the object
                            // do we have an integer range
                            parsedObject.setIntegerRange(numericMap);
                        }
                    } // end IntegerRange
                    else if(nodeName.equals(ConfigurationXMLPersistenceUtility.NUMERIC_RANGE))
                    {
                        classTypeName = null;
                        numericMap = new HashMap(RANGE_MAP_INIT);
                        nodeMap = attributeElement.getAttributes();
                        // classType is removed from the parsed DOM before the loop, otherwise it
                        // would be parsed as a number; when it is absent every bound is read as
                        // Double. For example classType="java.lang.Float" min="0.5" gives
                        // {min=Float 0.5}.
                        Node classTypeNode = nodeMap.getNamedItem(ConfigurationXMLPersistenceUtility.CLASS_TYPE);
                        if(classTypeNode != null)
                        {
                            classTypeName = classTypeNode.getNodeValue();
                            nodeMap.removeNamedItem(ConfigurationXMLPersistenceUtility.CLASS_TYPE);
                        }
                        else
                            classTypeName = "java.lang.Double";
                        nodeMapLength = nodeMap.getLength();
                        for(j = 0; j < nodeMapLength; j++)
                        {
                            numericElement = nodeMap.item(j);
                            attributeName = numericElement.getNodeName();
                            stringValue = numericElement.getNodeValue();
                            numericMap.put(attributeName,ConfigurationXMLPersistenceUtility.createClassType(stringValue,classTypeName));
                        }
                        if(numericMap.size() > 0)
                        {
                            // put the options into the object
                            // do we have a numeric range
                            parsedObject.setNumericRange(numericMap);
                        }
                    } // end NumericRange
                    // handle StringLengthRange, has to be treated as an IntegerRange if it has any values
                    else if(nodeName.equals(ConfigurationXMLPersistenceUtility.STRING_LENGTH_RANGE))
                    {
                        // Parsed exactly like IntegerRange but stored through
                        // setStringLengthRange, matching the writer, which emits StringLengthRange
                        // with the integer-range helper.
                        numericMap = new HashMap(RANGE_MAP_INIT);
                        nodeMap = attributeElement.getAttributes();
                        nodeMapLength = nodeMap.getLength();
                        nodeValue = null;
                        for(j = 0; j < nodeMapLength; j++)
                        {
                            intElement = nodeMap.item(j);
                            attributeName = intElement.getNodeName();
                            nodeValue = new Integer(intElement.getNodeValue());
                            numericMap.put(attributeName,nodeValue);
                        }
                        if(numericMap.size() > 0)
                        {
                            // put the options into the object
                            // do we have a StringLengthRange
                            parsedObject.setStringLengthRange(numericMap);
                        }
                    } // end StringLengthRange
                } // end for doc structure
            } // end section if was a configuration element
        } // end try
        catch (UnsupportedEncodingException uee)
        {
            // The exception is logged and parsing stops; the object is returned with whatever was
            // set before the failure.
            Logger logger = Logger.getLogger(ConfigurationXMLPersistenceUtility.class.getName());
            logger.warn(uee.getMessage(),uee);
        }
        // Returned even when no recognised element was found, so callers get an object whose parts
        // may all be unset.
        return parsedObject;
    } // end createParsedConfigurationXMLObject

    /**
     * Chooses the number type by exact class name: createClassType("3","java.lang.Integer") gives
     * Integer 3, while any other name, such as java.lang.Short, falls back to Double 3.0. Text
     * that does not parse throws NumberFormatException, and a null className throws
     * NullPointerException.
     */
    public static Object createClassType(String nodeValue, String className)
    {
        if(className.equals("java.lang.Double"))
            return new Double(nodeValue);
        else if(className.equals("java.lang.Float"))
            return new Float(nodeValue);
        else if(className.equals("java.lang.Integer"))
            return new Integer(nodeValue);
        else
            return new Double(nodeValue);
    }
    /**
     * Changes the static map used by later writeConfigurationXML calls that supply no
     * EnumerationOptions of their own: null clears every option, and any other map is merged in,
     * replacing entries with the same key and keeping the rest.
     */
    public static void setEnumerationOptions(Map options)
    {
	    if(options == null)
		    enumerationOptions.clear();
	    else
	        enumerationOptions.putAll(options);
	}
// ----------------------------------------------------------------------------------------------
    /**
     *  Parses a configuration document in the original format, whose root element has no attributes.
     *  @param docString   xml document in string form
     *  @return new object for processing
     */
    public static ParsedConfigurationXMLObject createOldParsedConfigurationXMLObject(String docString)
    {
        // Old-format results differ from the new ones: enumeration data is a list of Strings
        // rather than EnumerationItems, IntegerRange values are Integers, and NumericRange values
        // are always Doubles. SelectionRange, StringLengthRange and Text labels are not read.
        ParsedConfigurationXMLObject parsedObject = new ParsedConfigurationXMLObject();
        try
        {
            byte[] xmlBytes = docString.getBytes("UTF-8");
            // Returns null for an empty string, the same rule as the new-format reader.
            if(xmlBytes == null || xmlBytes.length == 0)
                return null;
            DOMDoc doc = new DOMDoc();
            doc.loadDocument(new java.io.ByteArrayInputStream(xmlBytes), false);
            Element rootElement = doc.getDocumentElement();
            // A root with another name leaves the object empty rather than returning null.
            if(rootElement.getTagName().equals(ConfigurationXMLPersistenceUtility.CONFIGURATION))
            {
                // get all of the elements
                NodeList nl = rootElement.getElementsByTagName("*");
                // number of elements
                int nodeLength = nl.getLength();
                // variables reused across the loop below

                NodeList valueType = null;
                ArrayList al = null;
                Node valueElement = null;
                NamedNodeMap nodeMap = null;
                int nodeMapLength = 0;
                Node attributeElement = null;
                String attributeName = null;
                String attributeValue = null;
                HashMap numericMap = null;
                String nodeName = null;
                String valueName = null;
                int valueTypeLength = 0;
                Node intElement = null;
                Node numericElement = null;
                String numericName = null;
                Double nodeValue = null;

                int j = 0;

                // iterate over all of the Configuration 'children'
                for(int i = 0; i < nodeLength; i++)
                {
                    attributeElement = nl.item(i);
                    nodeName = attributeElement.getNodeName();
                    if(nodeName.equals(ConfigurationXMLPersistenceUtility.ENUMERATION))
                    {
                        // collects the values of this Enumeration
                        al = new java.util.ArrayList(ATTRIBUTE_LIST_INIT);

                        valueType = attributeElement.getChildNodes(); // Subtags of
                        // Enumeration
                        valueTypeLength = valueType.getLength();

                        // Get to some attributes now
                        for(j = 0; j < valueTypeLength; j++)
                        {
                            valueElement = valueType.item(j);
                            valueName = valueElement.getNodeName();
                            if(valueName.equals(ConfigurationXMLPersistenceUtility.VALUE))
                            {
                                // A name attribute takes priority; it must be present whenever the
                                // Value has any attributes, or getNamedItem returns null and this
                                // throws.
                                if(valueElement.hasAttributes())
                                {
                                    nodeMap = valueElement.getAttributes();
                                    attributeValue = nodeMap.getNamedItem("name").getNodeValue();
                                    al.add(attributeValue);
                                } // end top if attributes
                                else if(valueElement.hasChildNodes())
                                {
                                    NodeList childList = valueElement.getChildNodes();
                                    Node childElement = childList.item(0);
                                    // Only a CDATA first child is taken:
                                    // <Value><![CDATA[abc]]></Value> adds "abc", while
                                    // <Value>abc</Value> adds nothing.
                                    if(childElement.getNodeType() == Node.CDATA_SECTION_NODE)
                                    {
                                        String listValue = childElement.getNodeValue();
                                        al.add(listValue);
                                    }
                                }// end data else
                            } // end enumerationList of single or multiple Value
                        } // end inner loop over Value
                        // Stored even when empty, as in the new-format reader.
                        parsedObject.setEnumerationData(al);
                    } // end Enumeration
                    else if(nodeName.equals(ConfigurationXMLPersistenceUtility.INTEGER_RANGE))
                    {
                        // Each attribute becomes an Integer entry named by the attribute; a
                        // non-numeric value throws NumberFormatException to the caller.
                        numericMap = new HashMap(RANGE_MAP_INIT);
                        nodeMap = attributeElement.getAttributes();
                        nodeMapLength = nodeMap.getLength();
                        attributeName = null;
                        Integer intValue = null;
                        for(j = 0; j < nodeMapLength; j++)
                        {
                            intElement = nodeMap.item(j);
                            attributeName = intElement.getNodeName();
                            intValue = new Integer(intElement.getNodeValue());
                            numericMap.put(attributeName,intValue);
                        }
                        if(numericMap.size() > 0)
                        {
                            // put the options into the object
                            // do we have an integer range
                            parsedObject.setIntegerRange(numericMap);
                        }
                    } // end IntegerRange
                    else if(nodeName.equals(ConfigurationXMLPersistenceUtility.NUMERIC_RANGE))
                    {
                        // There is no classType handling here, so every attribute, including a
                        // classType if one were present, is parsed as a Double; min="1" gives
                        // Double 1.0.
                        numericMap = new HashMap(RANGE_MAP_INIT);
                        nodeMap = attributeElement.getAttributes();
                        nodeMapLength = nodeMap.getLength();
                        numericName = null;
                        nodeValue = null;
                        for(j = 0; j < nodeMapLength; j++)
                        {
                            numericElement = nodeMap.item(j);
                            numericName = numericElement.getNodeName();
                            nodeValue = new Double(numericElement.getNodeValue());
                            numericMap.put(numericName,nodeValue);
                        }
                        if(numericMap.size() > 0)
                        {
                            // put the options into the object
                            // do we have a numeric range
                            parsedObject.setNumericRange(numericMap);
                        }
                    } // end NumericRange
                } // end for doc structure
            } // end section if was a configuration element
        } // end try
        catch (UnsupportedEncodingException uee)
        {
            // As in the new-format reader, only the encoding exception is caught and logged; every
            // other failure reaches the caller.
            Logger logger = Logger.getLogger(ConfigurationXMLPersistenceUtility.class.getName());
            logger.warn(uee.getMessage(),uee);
        }
        // When reached from the new-format reader, this object is returned in place of the one
        // that method created.
        return parsedObject;
    }

}
