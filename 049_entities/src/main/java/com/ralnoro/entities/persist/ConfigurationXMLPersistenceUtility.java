package com.ralnoro.entities.persist;

import com.ralnoro.entities.edit.models.providers.DynamicValuesHandlerInterface;
import com.ralnoro.entities.edit.models.providers.DynamicValuesProviderInterface;
import com.ralnoro.entities.edit.models.providers.ProviderNotFoundProvider;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Provides a single point of access for writing XML documents from an
 * underlying data structure and creating an underlying data structure from an
 * XML document.
 * 
 */
public class ConfigurationXMLPersistenceUtility {

    /**
     * Shared by every call in the class. createConfigurationMap and
     * writeConfigurationXML(ParsedConfigurationXMLObject) fill it, and the Enumeration writers
     * read it later. Building the map and writing from it must therefore run one after the other,
     * with no other write in between. After each Enumeration element is written it is emptied
     * again.
     */
    static HashMap enumerationOptions = new HashMap();

    /**
     * The version number written to the Configuration element. It is
     * recomputed for every document depending on the constructs in use.
     */
    static String versionNumber;

    /* Management of special XML characters */
    private static char[] xmlSpecial = { '&', '"', '<', '>', '\'' };

    private static String[] xmlReplacements = { "&amp;", "&quot;", "&lt;",
            "&gt;", "&apos;" };

    /** The key for enumerations in the Hash Map **/
    public static final String ENUMERATION = "Enumeration";

    /**
     * Key for string used to set enumeration options in enumerationOptions map
     */
    public static final String ENUMERATION_OPTIONS = "EnumerationOptions";

    /**
     * Key for string used to set the minimum number of selections for an
     * enumerated type that has multi-selection enabled
     */
    public static final String ENUMERATION_MINIMUM_SELECTIONS = "EnumerationMinimumSelections";

    /**
     * Key for string used to set the maximum number of selections for an
     * enumerated type that has multi-selection enabled
     */
    public static final String ENUMERATION_MAXIMUM_SELECTIONS = "EnumerationMaximumSelections";

    /**
     * Key for string used to set the isOthersAllowed flag that determines
     * whether a non-built in enumeration value could be set manually from the UI
     */
    public static final String ENUMERATION_OTHERS_ALLOWED = "isOthersAllowed";

    /**
     * Key for string used to set the SelectionRange that controls multi-select
     * enumerations and has a minimun and maximum
     */
    public static final String SELECTION_RANGE = "SelectionRange";

    /** The <code>IntegerRange</code> key in the DataTypesMap **/
    public static final String INTEGER_RANGE = "IntegerRange";

    /** The <code>NumericRange</code> key in DataTypesMap **/
    public static final String NUMERIC_RANGE = "NumericRange";

    /** The key for the type of NumericRange **/
    public static final String CLASS_TYPE = "classType";

    /** The key for the range increment **/
    public static final String RANGE_INCREMENT = "increment";

    /** The key for the minimum value at the range **/
    public static final String MINIMUM = "min";

    /** The key for the minimum exclusive value at the range **/
    public static final String MINIMUM_EXCLUSIVE = "minExclusive";

    /** The key for the maximum value at the range **/
    public static final String MAXIMUM = "max";

    /** The key for the maximum exclusive value at the range **/
    public static final String MAXIMUM_EXCLUSIVE = "maxExclusive";

    /**
     * This key should contain a Map with minimum ("min") and maximum ("max")
     * string length constraints for Text attributes who's value must be within
     * the specified range.
     */
    public static final String STRING_LENGTH_RANGE = "StringLengthRange";

    /** The <code>Configuration</code> root element **/
    private static final String CONFIGURATION = "Configuration";

    /** The Value sub-element of Enumeration **/
    private static final String VALUE = "Value";

    /**
     * The Text sub-element of Value, to provide local-specific alternatives to
     * Enumeration Values.
     */
    private static final String TEXT = "Text";

    /** The <code>DynamicValues</code> node in the DataTypesMap **/
    public static final String DYNAMIC_VALUES = "DynamicValues";

    /**
     * The <code>writeConfigurationXML</code> method returns a String
     * representing the specified Map of configuration data type names to
     * corresponding data in the Map. This String is an XML document containing
     * appropriate configuration XML elements ordered within the specified Map.
     * 
     * @param dataTypesMap
     *            The Map of <code>String</code> tag representations for
     *            configuration values of different types and key/value pairs
     *            for different value types such as IntegerRange, Enumeration,
     *            numericRange
     * @return String The XML-formatted <code>String</code> of the entity
     *         element
     */
    public static String writeConfigurationXML(Map dataTypesMap) {
        // versionNumber is static and is reset at the start of each write. Two writes running at
        // the same time share it.
        String xmlString = null;

        // Initialize the versionNumber to the base version.
        // Subsequently, this will be altered depending
        // on specifically what constructs of the XSD are in use:
        // - for dynamic values -> 9.1_SP2
        // - for SelectionRange -> depending on the max value specified
        versionNumber = PersistenceUtil.version_9_1;

        // The false argument is passed through to newDocument unchanged.
        DOMDoc domDoc = new DOMDoc();
        domDoc.newDocument(false);

        // <Configuration>
        Element configuration = domDoc.createElement(CONFIGURATION);
        domDoc.appendChild(configuration);

        // Add the attribute first whose value will be set later:
        // <Configuration version="...">
        Attr entityVersion = domDoc.createAttribute("version");
        // The attribute is attached before any children are added, and its value is filled in
        // after the loop. Only then is it known which constructs the document uses.
        configuration.setAttributeNode(entityVersion);

        Set keySet = dataTypesMap.keySet();
        Iterator iter = keySet.iterator();
        Element enumerationElement = null;
        // Elements follow the map's key order. For a HashMap that order is unspecified, so
        // Enumeration, IntegerRange and other elements may appear in any order.
        while (iter.hasNext()) {
            // <Enumeration> + Value subelements + DynamicValues subelement
            String elementName = (String) iter.next();
            // Every key becomes an element, including keys that none of the branches below handle;
            // those are written empty.
            Element eachElement = domDoc.createElement(elementName);
            configuration.appendChild(eachElement);

            if (elementName.equals(ENUMERATION)) {
                enumerationElement = eachElement; // cache it
                Object type = dataTypesMap.get(elementName);

                // Save the isOthersAllowed enumeration option in an attribute
                // of the Enumeration element, for example:
                // <Enumeration isOthersAllowed="true">

                boolean haveEnumerationOptions = (enumerationOptions.size() > 0);
                // isOthersAllowed comes from the static options, not from the data map. It must be
                // set through setEnumerationOptions before this call.
                if (haveEnumerationOptions
                        && enumerationOptions
                                .containsKey(ENUMERATION_OTHERS_ALLOWED)) {
                    Boolean othersAllowedValue = (Boolean) enumerationOptions
                            .get(ENUMERATION_OTHERS_ALLOWED);
                    Attr othersAllowed = domDoc
                            .createAttribute(ENUMERATION_OTHERS_ALLOWED);
                    eachElement.setAttributeNode(othersAllowed);
                    // The option value must be a Boolean, or the cast above raises
                    // ClassCastException.
                    othersAllowed.setValue(othersAllowedValue.toString());
                }

                // A List writes names only; a Map writes names with Text labels; a Node writes the
                // DynamicValues provider. Any other value leaves the Enumeration without values.
                if (type instanceof List) {
                    writeEnumerationElement(domDoc, eachElement,
                            (List) dataTypesMap.get(elementName));
                } else if (type instanceof Map) {
                    writeEnumerationElement(domDoc, eachElement,
                            (Map) dataTypesMap.get(elementName));
                } else if (type instanceof Node) {
                    writeDynamicValuesElement(domDoc, eachElement,
                            (Node) dataTypesMap.get(elementName));

                    // Update the version number if we are not already at the
                    // latest
                    // version:
                    // VERSION_9_1 < VERSION_9_1_SP2 < LatestVersionNumber
                    if (!versionNumber.equals(PersistenceUtil
                            .getLatestVersionNumber())) {
                        // Dynamic values need at least 9.1_SP2. A document already at the latest
                        // version keeps it.
                        versionNumber = PersistenceUtil.version_9_1_SP2;
                    }
                }
                // The enumeration options could have a selectionRange too
                if ((enumerationOptions.size() > 0)
                        && enumerationOptions.containsKey(SELECTION_RANGE)) {

                    // Update the version number if we are not already at the
                    // latest
                    // version:
                    // Upgrade the version depending on whether min or max
                    // values
                    // are specified like <SelectionRange min="2" max="3"/>
                    if (!versionNumber.equals(PersistenceUtil
                            .getLatestVersionNumber())) {
                        // The version is raised only here and where dynamic values are written.
                        // Example: SelectionRange {max=3} gives 9.1_SP2, {max=1} leaves the
                        // version unchanged, and a range with no max, or an empty or null range,
                        // gives 9.1_SP2. If the version is already the latest, it is left as it
                        // is.
                        versionNumber = determineVersionNumberFromSelectionRangeSetting();
                    }

                    // Must place this element AFTER writing the Value
                    // Subelements or the schema will be violated.
                    writeSelectionRangeElement(domDoc, eachElement);
                }
                // Reset to empty to prevent enumeration options from
                // applying to subsequent enumerated types
                setEnumerationOptions(enumerationOptions);
            } else if (elementName.equals(INTEGER_RANGE)) {
                // <IntegerRange>
                writeIntegerRangeElement(domDoc, eachElement,
                        (Map) dataTypesMap.get(elementName));
            } else if (elementName.equals(NUMERIC_RANGE)) {
                // <NumericRange>
                writeNumericRangeElement(domDoc, eachElement,
                        (Map) dataTypesMap.get(elementName));
            } else if (elementName.equals(STRING_LENGTH_RANGE)) {
                // <StringLengthRange>
                // Recycle the IntegerRange writer since it
                // is a 1-production of "String-valued" attributes names
                // and corresponding integral values; both
                // the xml:lang attribute and the Value subelement are excluded.
                writeIntegerRangeElement(domDoc, eachElement,
                        (Map) dataTypesMap.get(elementName));
            }

        }// end while

        // Set the document version depending on what all constructs were
        // found in the document
        // If nothing got found to require re-versioning then this will
        // still be at the base version 9_1
        entityVersion.setValue(versionNumber);

        StringWriter stringWriter = new StringWriter();
        domDoc.writeDocument(stringWriter, true);
        return stringWriter.toString();
    }// method writeConfigurationXML

    /**
     * Writes xml representing parsedObject to parentNode.
     * 
     * @param parsedObject
     *            holds the data
     */
    public static void write(ParsedConfigurationXMLObject parsedObject,
            Node parentNode) {

        // TODO: we could write directly here, instead of creating intermediate
        Map dataTypesMap = ConfigurationXMLPersistenceUtility
                .createConfigurationMap(parsedObject);

        versionNumber = PersistenceUtil.version_9_1;

        // parentNode must already belong to a document, because all new nodes are created by its
        // owner document.
        Document domDoc = parentNode.getOwnerDocument();

        // <Configuration>
        Element configuration = domDoc.createElement(CONFIGURATION);
        parentNode.appendChild(configuration);

        // Add the attribute first whose value will be set later:
        // <Configuration version="...">
        Attr entityVersion = domDoc.createAttribute("version");
        configuration.setAttributeNode(entityVersion);

        Set keySet = dataTypesMap.keySet();
        Iterator iter = keySet.iterator();
        Element enumerationElement = null;
        while (iter.hasNext()) {
            // <Enumeration> + Value subelements + DynamicValues subelement
            String elementName = (String) iter.next();
            Element eachElement = domDoc.createElement(elementName);
            configuration.appendChild(eachElement);

            if (elementName.equals(ENUMERATION)) {
                enumerationElement = eachElement; // cache it
                Object type = dataTypesMap.get(elementName);

                // Save the isOthersAllowed enumeration option in an attribute
                // of the Enumeration element, for example:
                // <Enumeration isOthersAllowed="true">

                boolean haveEnumerationOptions = (enumerationOptions.size() > 0);
                if (haveEnumerationOptions
                        && enumerationOptions
                                .containsKey(ENUMERATION_OTHERS_ALLOWED)) {
                    Boolean othersAllowedValue = (Boolean) enumerationOptions
                            .get(ENUMERATION_OTHERS_ALLOWED);
                    Attr othersAllowed = domDoc
                            .createAttribute(ENUMERATION_OTHERS_ALLOWED);
                    eachElement.setAttributeNode(othersAllowed);
                    othersAllowed.setValue(othersAllowedValue.toString());
                }

                if (type instanceof List) {
                    // Values are stored as given, without the special-character replacement used
                    // by the String writer.
                    writeEnumerationElement(domDoc, eachElement,
                            (List) dataTypesMap.get(elementName), false);
                } else if (type instanceof Map) {
                    writeEnumerationElement(domDoc, eachElement,
                            (Map) dataTypesMap.get(elementName), false);
                } else if (type instanceof Node) {
                    writeDynamicValuesElement(domDoc, eachElement,
                            (Node) dataTypesMap.get(elementName));

                    // Update the version number
                    // VERSION_9_1 < VERSION_9_1_SP2 < LatestVersionNumber
                    versionNumber = PersistenceUtil
                            .getLatestVersionNumber(versionNumber,
                                    PersistenceUtil.version_9_1_SP2);
                }
                // The enumeration options could have a selectionRange too
                if ((enumerationOptions.size() > 0)
                        && enumerationOptions.containsKey(SELECTION_RANGE)) {

                    // Update the version number if we are not already at the
                    // latest
                    // version:
                    // Upgrade the version depending on whether min or max
                    // values
                    // are specified like <SelectionRange min="2" max="3"/>
                    if (!versionNumber.equals(PersistenceUtil
                            .getLatestVersionNumber())) {
                        // Same rule as in writeConfigurationXML. A max above 1, a missing max, or
                        // an empty range raises the version to at least 9.1_SP2. A max of 1 or
                        // less leaves it unchanged.
                        versionNumber = determineVersionNumberFromSelectionRangeSetting();
                    }

                    // Must place this element AFTER writing the Value
                    // Subelements or the schema will be violated.
                    writeSelectionRangeElement(domDoc, eachElement);
                }
                // Reset to empty to prevent enumeration options from
                // applying to subsequent enumerated types
                setEnumerationOptions(enumerationOptions);
            } else if (elementName.equals(INTEGER_RANGE)) {
                // <IntegerRange>
                writeIntegerRangeElement(domDoc, eachElement,
                        (Map) dataTypesMap.get(elementName));
            } else if (elementName.equals(NUMERIC_RANGE)) {
                // <NumericRange>
                writeNumericRangeElement(domDoc, eachElement,
                        (Map) dataTypesMap.get(elementName));
            } else if (elementName.equals(STRING_LENGTH_RANGE)) {
                // <StringLengthRange>
                // Recycle the IntegerRange writer since it
                // is a 1-production of "String-valued" attributes names
                // and corresponding integral values; both
                // the xml:lang attribute and the Value subelement are excluded.
                writeIntegerRangeElement(domDoc, eachElement,
                        (Map) dataTypesMap.get(elementName));
            }
        }// end while

        // Set the document version depending on what all constructs were
        // found in the document
        // If nothing got found to require re-versioning then this will
        // still be at the base version 9_1
        entityVersion.setValue(versionNumber);
    }// method write

    /**
     * The <code>writeConfigurationXML</code> method returns a String
     * representing the specified ParsedConfigurationXMLObject. This String is
     * an XML document containing appropriate Configuration XML elements ordered
     * within the ParsedConfigurationXMLObject.
     * 
     * @param parsedObject
     *            holds the data
     * @return String The XML-formatted <code>String</code> of the entity
     *         element
     */
    public static String writeConfigurationXML(ParsedConfigurationXMLObject parsedObject) {
        // Same mapping as createConfigurationMap, including the side effect on the static
        // enumeration options, followed directly by the write.
        HashMap configDataMap = new HashMap();

        // Add the enumeration values
        if (parsedObject.hasEnumeration()) {

            // Check if any of the enumeration items has its text labels
            // localized; if so, then the model map of the data should be
            // another map keyed by the enumeration value as the key and the
            // values are maps of locales to locale-specific text labels.
            // Otherwise, use a List.
            if (parsedObject.hasLocalizedLabels()) {
                HashMap localizedValuesMap = new HashMap();
                List enumItemList = parsedObject.getEnumerationItems();
                int enumItemListLength = enumItemList.size();
                for (int i = 0; i < enumItemListLength; i++) {
                    EnumerationItem enumItem = (EnumerationItem) enumItemList
                            .get(i);
                    localizedValuesMap.put(enumItem.getValue(), enumItem
                            .getTextLabels());
                }

                configDataMap
                        .put(ConfigurationXMLPersistenceUtility.ENUMERATION,
                                localizedValuesMap);
            } else {

                if (parsedObject.hasUniqueTextLabels(null)) {
                    Map valuesLabelsMap = parsedObject
                            .getEnumerationValuesLabelsMap(null);

                    configDataMap
                            .put(ConfigurationXMLPersistenceUtility.ENUMERATION,
                                    valuesLabelsMap);
                } else {
                    List valuesList = parsedObject.getEnumerationValues();

                    configDataMap
                            .put(ConfigurationXMLPersistenceUtility.ENUMERATION,
                                    valuesList);
                }
            }

            // Flag whether more than just the builtin enumeration values
            // should be permitted.
            HashMap optionsMap = null;
            boolean isAttributeSet = parsedObject
                    .isEnumerationOthersAllowedSet();
            if (isAttributeSet) {
                boolean attributeValue = parsedObject
                        .isEnumerationOthersAllowed();
                optionsMap = new HashMap();
                optionsMap.put(ENUMERATION_OTHERS_ALLOWED, new Boolean(
                        attributeValue));
            }

            // Add the selection range for multi-selection enumerations
            Map selectionRange = parsedObject.getSelectionRange();
            if (selectionRange != null) {
                if (optionsMap == null) {
                    optionsMap = new HashMap();
                }
                optionsMap.put(SELECTION_RANGE, selectionRange);
            }

            if (optionsMap != null) {
                // Must happen before the write below, because the Enumeration writer reads
                // isOthersAllowed and SelectionRange only from the static options.
                setEnumerationOptions(optionsMap);
            }

        }// end enumeration

        // Add the string length range
        Map stringLengthRangeMap = parsedObject.getStringLengthRange();
        if (stringLengthRangeMap != null) {
            HashMap stringLengthRange = new HashMap();

            // TO DO: Validate that key is present before key is used into Map

            if (stringLengthRangeMap.containsKey(MINIMUM)) {
                stringLengthRange.put(MINIMUM, stringLengthRangeMap
                        .get(MINIMUM));
            }
            if (stringLengthRangeMap.containsKey(MAXIMUM)) {
                stringLengthRange.put(MAXIMUM, stringLengthRangeMap
                        .get(MAXIMUM));
            }

            if (configDataMap == null) {
                configDataMap = new HashMap();
            }
            configDataMap.put(STRING_LENGTH_RANGE, stringLengthRange);

        }// end stringLengthRange

        // Add the integer-valued range
        Map integerRange = parsedObject.getIntegerRange();
        if (integerRange != null) {
            HashMap intRange = new HashMap();

            // TO DO: Validate that key is present before key is used into Map

            if (parsedObject.isIntegerRangeMinimumSet()) {
                intRange.put(MINIMUM, new Integer(parsedObject
                        .getIntegerRangeMinimum()));
            }
            if (parsedObject.isIntegerRangeMaximumSet()) {
                intRange.put(MAXIMUM, new Integer(parsedObject
                        .getIntegerRangeMaximum()));
            }
            if (parsedObject.isIntegerRangeIncrementSet()) {
                intRange.put(RANGE_INCREMENT, new Integer(parsedObject
                        .getIntegerRangeIncrement()));
            }

            if (configDataMap == null) {
                configDataMap = new HashMap();
            }
            configDataMap.put(INTEGER_RANGE, intRange);

        }// end integerRange

        // Add the numeric range
        Map numericRange = parsedObject.getNumericRange();
        if (numericRange != null) {
            HashMap numRange = new HashMap();

            // TO DO: Validate that key is present before key is used into Map

            if (parsedObject.isNumericRangeMinimumSet()) {

                Number minimum = parsedObject.getNumericRangeMinimum();
                if (parsedObject.isNumericRangeMinimumExclusive()) {
                    if (minimum instanceof Float) {
                        // Bounds must be Float or Double; the cast rejects other Number types with
                        // ClassCastException.
                        numRange.put(MINIMUM_EXCLUSIVE, (Float) minimum);
                    } else {
                        numRange.put(MINIMUM_EXCLUSIVE, (Double) minimum);
                    }
                } else if (minimum instanceof Float) {
                    numRange.put(MINIMUM, (Float) minimum);
                } else {
                    numRange.put(MINIMUM, (Double) minimum);
                }
            }

            if (parsedObject.isNumericRangeMaximumSet()) {

                Number maximum = parsedObject.getNumericRangeMaximum();
                if (parsedObject.isNumericRangeMaximumExclusive()) {
                    if (maximum instanceof Float) {
                        numRange.put(MAXIMUM_EXCLUSIVE, (Float) maximum);
                    } else {
                        numRange.put(MAXIMUM_EXCLUSIVE, (Double) maximum);
                    }
                } else if (maximum instanceof Float) {
                    numRange.put(MAXIMUM, (Float) maximum);
                } else {
                    numRange.put(MAXIMUM, (Double) maximum);
                }
            }

            if (parsedObject.isNumericRangeIncrementSet()) {

                Number increment = parsedObject.getNumericRangeIncrement();
                if (increment instanceof Float) {
                    numRange.put(RANGE_INCREMENT, (Float) increment);
                } else {
                    numRange.put(RANGE_INCREMENT, (Double) increment);
                }
            }

            if (configDataMap == null) {
                configDataMap = new HashMap();
            }
            configDataMap.put(NUMERIC_RANGE, numRange);

        }// end numericRange

        // Writing also empties the static enumeration options again after the Enumeration element
        // is written.
        return writeConfigurationXML(configDataMap);
    }// method writeConfigurationXML

    /**
     * The <code>writeEnumerationElement</code> method fills in the Enumeration
     * section of the Configuration block.
     * 
     * @param domDoc
     *            The configuration <code>Document</code> object to be written
     *            to.
     * @param eachElement
     *            <code>Element</code> representation of the <code>
     *                  Enumeration</code>
     *            key in the <code>mapIterator</code>
     * @param valuesMap
     *            Map representation of the values within the
     *            <code>Enumeration</code> tags. could be a Map of String values
     *            or Map of supported Objects
     */
    protected static void writeEnumerationElement(DOMDoc domDoc,
            Element eachElement, Map valuesMap) {

        writeEnumerationElement(domDoc, eachElement, valuesMap, true);
    }// end writeEnumerationElement

    protected static void writeEnumerationElement(Document domDoc,
            Element eachElement, Map valuesMap, boolean escapeChars) {

        Iterator iter = valuesMap.keySet().iterator();

        Element value = null;
        boolean foundClassType = false;
        boolean haveSetClassType = false;
        // the following while loop will write supported objects Value
        // tags
        while (iter.hasNext()) {

            // Do not assume that the key Object will be a String even though
            // this is required for localized labels keyed by locale
            Object omapValue = iter.next();
            String mapValue = null;
            if (omapValue != null) {
                mapValue = omapValue.toString();
            }

            // The lookup uses the key object itself, so typed keys are found as well.
            Object o = valuesMap.get(omapValue);

            // A Map value holds locale-specific labels, keyed by locale, for this enumeration
            // value.
            if (o instanceof Map) {
                // write a locale-sensitive mark up
                PersistenceUtil.writeLocaleSensitiveElement(domDoc,
                        eachElement, mapValue,
                        (Map) o, null,
                        true);
            } else {
                // locale-indifferent mark up

                // write the Enumeration/Value element
                // <Enumeration>
                // <Value name="someValue">Some text</Value>
                value = domDoc.createElement(VALUE);
                eachElement.appendChild(value);

                Attr name = domDoc.createAttribute("name");
                value.setAttributeNode(name);

                // Save String representation
                // Write name to the value attribute and text to the node
                // value. If this is a String that contains special XML
                // characters
                // then substitute their symbolic form instead.
                // If the elements are neither String nor Time nor Timestamp,
                // it is assumed that they will persist in the String
                // form that they will be parsed from.
                if ((omapValue instanceof java.sql.Time)
                        || (omapValue instanceof java.sql.Timestamp)) {

                    // Save Date type info, only once
                    java.util.Date date = (java.util.Date) omapValue;

                    // Times are stored as milliseconds since the epoch; the classType attribute
                    // lets the reader rebuild the Time or Timestamp.
                    name.setValue(new Long(date.getTime()).toString());
                    foundClassType = true;
                } else if ((omapValue instanceof Integer)
                        || (omapValue instanceof Float)) {

                    // Integer and Float keys are written in their toString form
                    // and typed by the classType attribute.
                    name.setValue(mapValue);
                    foundClassType = true;
                } else if ((omapValue instanceof String) && escapeChars) {

                    // String type: write the requested XML representation
                    name.setValue(PersistenceUtil
                            .replaceStringsWithSpecialChars(mapValue));
                } else {
                    // Non-String keys are written in their toString form and are expected to be
                    // parsed back from it.
                    name.setValue(mapValue);
                }
                // Save type information, only once
                if (foundClassType && !haveSetClassType) {
                    // Create ClassType Attribute
                    Attr rClassType = domDoc.createAttribute(CLASS_TYPE);
                    eachElement.setAttributeNode(rClassType);
                    // Set only once per Enumeration, from the first time value found; later values
                    // are assumed to share its class.
                    rClassType.setValue(omapValue.getClass().getName());
                    haveSetClassType = true;
                }

                Element textElement = domDoc.createElement(TEXT);
                value.appendChild(textElement);

                Text textNode = null;
                // Labels must be Strings, or the cast raises ClassCastException.
                if (escapeChars)
                    textNode = domDoc
                            .createTextNode(PersistenceUtil
                                    .replaceStringsWithSpecialChars((String) valuesMap
                                            .get(omapValue)));
                else
                    textNode = domDoc.createTextNode((String) valuesMap
                            .get(omapValue));
                textElement.appendChild(textNode);
            }
        }
    }// end writeEnumerationElement

    /**
     * The <code>writeSelectionRangeElement</code> method fills in the
     * SelectionRange section of the Configuration block.
     * 
     * @param domDoc
     *            The entity <code>Document</code> object to be written to.
     * @param enumerationElement
     *            The parent enumeration <code>Element</code>
     */
    protected static void writeSelectionRangeElement(DOMDoc domDoc,
            Element enumerationElement) {

        // Appended after the Value children because the schema requires SelectionRange to follow
        // them.
        Element selectionRange = domDoc.createElement(SELECTION_RANGE);
        enumerationElement.appendChild(selectionRange);

        String selectionValue = null;
        if (enumerationOptions.containsKey(SELECTION_RANGE)) {
            Map rangeOptions = (Map) enumerationOptions.get(SELECTION_RANGE);
            // The range keys must pass isValidKeyWord and the values must be Integers, or
            // writeIntegerRangeElement throws.
            writeIntegerRangeElement(domDoc, selectionRange, rangeOptions);
        }

    }// end writeSelectionRangeElement

    /**
     * The <code>writeSelectionRangeElement</code> method fills in the
     * SelectionRange section of the Configuration block.
     * 
     * @param domDoc
     *            The entity <code>Document</code> object to be written to.
     * @param enumerationElement
     *            The parent enumeration <code>Element</code>
     */
    protected static void writeSelectionRangeElement(Document domDoc,
            Element enumerationElement) {

        Element selectionRange = domDoc.createElement(SELECTION_RANGE);
        enumerationElement.appendChild(selectionRange);

        String selectionValue = null;
        if (enumerationOptions.containsKey(SELECTION_RANGE)) {
            Map rangeOptions = (Map) enumerationOptions.get(SELECTION_RANGE);
            // Same rule: only the five range keywords with Integer values are accepted.
            writeIntegerRangeElement(domDoc, selectionRange, rangeOptions);
        }

    }// end writeSelectionRangeElement

    /**
     * The <code>determineVersionNumberFromSelectionRangeSetting</code> method
     * returns the proper setting for the version number given the field values
     * within the SelectionRange placed into the enumerationOptions Map.
     * 
     * @return String, either 9.1_SP2 or the latest version depending on the
     *         settings.
     */
    private static String determineVersionNumberFromSelectionRangeSetting() {

        // Reads and updates the static versionNumber as well as returning it. Callers may assign
        // the result back without losing anything. With no SelectionRange option the version is
        // returned unchanged.
        if (enumerationOptions.containsKey(SELECTION_RANGE)) {
            Map rangeOptions = (Map) enumerationOptions.get(SELECTION_RANGE);

            // Check if the SelectionRange contains any setting that
            // would force a bump in the version number for the document
            if ((rangeOptions == null) || (rangeOptions.size() == 0)) {
                versionNumber = PersistenceUtil
                        .getLatestVersionNumber(versionNumber,
                                PersistenceUtil.version_9_1_SP2);
            } else {
                if (rangeOptions.containsKey(MAXIMUM)) {
                    Integer maxSel = (Integer) rangeOptions.get(MAXIMUM);
                    // A null max is treated like an unbounded multi-selection and raises the
                    // version. Example: max=1 is single selection and keeps the current version;
                    // max=2 raises it.
                    if ((maxSel == null) || (maxSel.intValue() > 1)) {
                        if (!versionNumber.equals(PersistenceUtil
                                .getLatestVersionNumber())) {
                            versionNumber = PersistenceUtil
                                    .getLatestVersionNumber(versionNumber,
                                            PersistenceUtil.version_9_1_SP2);
                        }
                    }
                } else {
                    // maximum not specified
                    if (!versionNumber.equals(PersistenceUtil
                            .getLatestVersionNumber())) {
                        // Here the version is set straight to 9.1_SP2, not compared with the
                        // current value. Any version other than the latest is replaced by 9.1_SP2.
                        versionNumber = PersistenceUtil.version_9_1_SP2;
                    }
                }
            }// the options map is populated
        }// the options map contains enumeration options

        return versionNumber;
    }

    /**
     * The <code>writeEnumerationElement</code> method fills in the Enumeration
     * section of the Configuration block.
     * 
     * @param domDoc
     *            The configuration <code>Document</code> object to be written
     *            to.
     * @param eachElement
     *            <code>Element</code> representation of the <code>
     *                  Enumeration</code>
     *            key in the <code>mapIterator</code>
     * @param valuesList
     *            List of values within the <code>Enumeration</code> tags could
     *            be a List of support objects
     */
    protected static void writeEnumerationElement(DOMDoc domDoc,
            Element eachElement, List valuesList) {

        writeEnumerationElement(domDoc, eachElement, valuesList, true);
    }// end writeEnumerationElement

    protected static void writeEnumerationElement(Document domDoc,
            Element eachElement, List valuesList, boolean escapeChars) {

        int listSize = valuesList.size();
        Object listValue = null;
        Element value = null;

        for (int i = 0; i < listSize; i++) {

            // Create the Name (attribute) for every
            // Value node. The type information if present will be added as well
            // at the first occurrence.
            listValue = valuesList.get(i);

            // Create the Value element:
            // <Enumeration>
            // <Value name="someValue"/>
            value = domDoc.createElement(VALUE);
            eachElement.appendChild(value);

            // Add the "name" attribute to the new Value element:
            Attr name = domDoc.createAttribute("name");
            value.setAttributeNode(name);

            // Save String representation
            // Write name to the value attribute. If this is a String that
            // contains special XML characters then substitute their symbolic
            // form instead.
            // Integer, Float, Time and Timestamp values also record their
            // class type on the Enumeration element.

            if (listValue == null) {

                // A null list entry still produces a Value element; only its name attribute is
                // given a null value.
                name.setValue(null);
            } else if (listValue instanceof String) {

                // String type: write the requested XML representation
                if (escapeChars)
                    name
                            .setValue(PersistenceUtil
                                    .replaceStringsWithSpecialChars((String) listValue));
                else
                    name.setValue((String) listValue);
            } else {

                // These flags are reset for every list element. The classType attribute is
                // therefore written again for each typed value. Because an attribute of the same
                // name is replaced, the class of the last typed value is the one that remains.
                boolean foundClassType = false;
                boolean haveSetClassType = false;
                Class listValueClass = listValue.getClass();

                if (listValue instanceof Integer) {

                    Integer intValue = (Integer) listValue;
                    name.setValue(intValue.toString());
                    foundClassType = true;
                } else if (listValue instanceof Float) {

                    Float floatValue = (Float) listValue;
                    name.setValue(floatValue.toString());
                    foundClassType = true;
                } else if ((listValue instanceof java.sql.Time)
                        || (listValue instanceof java.sql.Timestamp)) {

                    // Java Date type: write the milliseconds of
                    // this type
                    java.util.Date date = (java.util.Date) listValue;

                    // Time and Timestamp values are stored as milliseconds since the epoch.
                    // Example: a Timestamp 1000 ms after the epoch is written as name="1000".
                    // createClassType reads it back with new Long(nodeValue).
                    name.setValue(new Long(date.getTime()).toString());
                    foundClassType = true;
                    // Time values require the 9.1_SP4 version
                    versionNumber = PersistenceUtil.version_9_1_SP4;
                }

                if (foundClassType && !haveSetClassType) {
                    // Create ClassType Attribute
                    Attr rClassType = domDoc.createAttribute(CLASS_TYPE);
                    eachElement.setAttributeNode(rClassType);
                    // classType records the Java class name, for example "java.lang.Integer". On
                    // reading it is passed to createClassType so that "0" comes back as an Integer
                    // and not a String.
                    rClassType.setValue(listValueClass.getName());
                    haveSetClassType = true;
                }

            }// if built-in type

        }// for i = 0 to size of the enumeration values list
    }// end writeEnumerationElement

    /**
     * The <code>writeDynamicValuesElement</code> method fills in the
     * DynamicValues section of the Configuration block.
     * 
     * @param domDoc
     *            The configuration <code>Document</code> object to be written
     *            to.
     * @param eachElement
     *            <code>Element</code> representation of the <code>
     *                  Enumeration</code>
     *            key in the <code>mapIterator</code>
     * @param dynamicValuesNode
     *            passed in node representation to write to the document. Assume
     *            that this Node must be imported into the owning document
     *            before insertion into it by appendChild.
     */
    protected static void writeDynamicValuesElement(DOMDoc domDoc,
            Element eachElement, Node dynamicValuesNode) {

        // The first child will be a dynamic values provider of some kind
        Node importNode = domDoc.importNode(dynamicValuesNode
                .getFirstChild(), true);
        // Only the first child of the given node is imported, as a deep copy owned by this
        // document. The node passed in is left unchanged.
        eachElement.appendChild(importNode);
    }

    /**
     * The <code>writeDynamicValuesElement</code> method fills in the
     * DynamicValues section of the Configuration block.
     * 
     * @param domDoc
     *            The configuration <code>Document</code> object to be written
     *            to.
     * @param eachElement
     *            <code>Element</code> representation of the <code>
     *                  Enumeration</code>
     *            key in the <code>mapIterator</code>
     * @param dynamicValuesNode
     *            passed in node representation to write to the document.
     */
    protected static void writeDynamicValuesElement(Document domDoc,
            Element eachElement, Node dynamicValuesNode) {

        // The first child will be a dynamic values provider of some kind
        Node importNode = domDoc.importNode(dynamicValuesNode
                .getFirstChild(), true);

        // The first child is imported deeply into this document before it is appended. A node from
        // another document cannot be appended directly.
        eachElement.appendChild(importNode);
    }

    /**
     * The <code>writeIntegerRangeElement</code> fills in the
     * <code>IntegerRange</code> section of the Configuration block.
     * 
     * @param domDoc
     *            The configuration <code>Document</code> object to be written
     *            to.
     * @param rangeElement
     *            <code>Element</code> representation of the
     *            <code>IntegerRange</code>
     * @param valuesMap
     *            Map representation of the values within the
     *            <code>IntegerRange</code> tags.
     */
    protected static void writeIntegerRangeElement(DOMDoc domDoc,
            Element rangeElement, Map valuesMap) {

        // Relies on DOMDoc also being a Document; the cast fails otherwise.
        writeIntegerRangeElement((Document) domDoc, rangeElement, valuesMap);
    }

    /**
     * The <code>writeIntegerRangeElement</code> fills in the
     * <code>IntegerRange</code> section of the Configuration block.
     * 
     * @param domDoc
     *            The configuration <code>Document</code> object to be written
     *            to.
     * @param rangeElement
     *            <code>Element</code> representation of the
     *            <code>IntegerRange</code>
     * @param valuesMap
     *            Map representation of the values within the
     *            <code>IntegerRange</code> tags.
     */
    protected static void writeIntegerRangeElement(Document domDoc,
            Element rangeElement, Map valuesMap) {

        Set keySet = valuesMap.keySet();
        Iterator iter = keySet.iterator();

        // loop through the IntegerRange Values
        while (iter.hasNext()) {

            String rangePoint = (String) iter.next();
            // Only increment, min, minExclusive, max and maxExclusive are accepted. Any other key,
            // such as a classType left in the map, raises an IllegalArgumentException with no
            // message.
            if (!isValidKeyWord(rangePoint)) {
                throw new IllegalArgumentException();
            }
            // Values must be Integers. A Float or Double here raises ClassCastException, and a
            // null value raises NullPointerException on the following toString.
            Integer rangeValue = (Integer) valuesMap.get(rangePoint);

            // The key value is the name for each attribute, the rangeValue is
            // the value
            Attr rPoint = domDoc.createAttribute(rangePoint);
            rangeElement.setAttributeNode(rPoint);
            rPoint.setValue(rangeValue.toString());
        }
    }// end writeIntegerRangeElement

    /**
     * The <code>isValidKeyWord</code> used to determine if the supplied key
     * value type is a valid keyword.
     * 
     * @param value
     *            the key value that provides the Type of the supplied value in
     *            the IntegerRange map
     * @return boolean indicating if the value is a valid key.
     */
    protected static boolean isValidKeyWord(String value) {

        // A null key raises NullPointerException here, not a false result.
        if (value.equals(RANGE_INCREMENT)) {

            return true;
        } else if (value.equals(MINIMUM)) {

            return true;
        } else if (value.equals(MINIMUM_EXCLUSIVE)) {
            return true;
        } else if (value.equals(MAXIMUM)) {

            return true;
        } else if (value.equals(MAXIMUM_EXCLUSIVE)) {
            return true;
        }

        return false;
    }// end isValidKey

    /**
     * The <code>writeNumericRangeElement</code> fills in the
     * <code>NumericRange</code> section of the Configuration block.
     * 
     * @param domDoc
     *            The configuration <code>Document</code> object to be written
     *            to.
     * @param rangeElement
     *            <code>Element</code> representation of the
     *            <code>NumericRange</code>
     * @param valuesMap
     *            Map representation of the values within the
     *            <code>NumericRange</code> tags.
     */
    protected static void writeNumericRangeElement(DOMDoc domDoc,
            Element rangeElement, Map valuesMap) {

        // assume that numeric range values will only have one type within an
        // element
        boolean haveSetNumericType = false;
        Set keySet = valuesMap.keySet();
        Iterator iter = keySet.iterator();

        while (iter.hasNext()) {

            String rangePoint = (String) iter.next();
            if (!isValidKeyWord(rangePoint)) {
                throw new IllegalArgumentException();
            }

            // get the type of numericRange type for the map
            if (!haveSetNumericType) {
                // write the type of the values to the to Range Element
                Object o = valuesMap.get(rangePoint);

                // The classType is taken from whichever key the map iterator yields first. All
                // values in one range are expected to share a type. With mixed Float and Double
                // values, the recorded type depends on HashMap iteration order.
                Class c = o.getClass();
                Number rangeValue = (Number) valuesMap.get(rangePoint);

                // Create ClassType Attribute
                Attr rClassType = domDoc.createAttribute(CLASS_TYPE);
                rangeElement.setAttributeNode(rClassType);
                rClassType.setValue(c.getName());
                haveSetNumericType = true;
            }

            // Each value must be a Number. A non-Number value raises ClassCastException, and a
            // null value raises NullPointerException on toString.
            Number rangeValue = (Number) valuesMap.get(rangePoint);

            // The key value is the name for each attribute, the rangeValue is
            // the value
            Attr rPoint = domDoc.createAttribute(rangePoint);
            rangeElement.setAttributeNode(rPoint);
            rPoint.setValue(rangeValue.toString());
        }
    }// end writeNumericRangeElement

    /**
     * The <code>writeNumericRangeElement</code> fills in the
     * <code>NumericRange</code> section of the Configuration block.
     * 
     * @param domDoc
     *            The configuration <code>Document</code> object to be written
     *            to.
     * @param rangeElement
     *            <code>Element</code> representation of the
     *            <code>NumericRange</code>
     * @param valuesMap
     *            Map representation of the values within the
     *            <code>NumericRange</code> tags.
     */
    protected static void writeNumericRangeElement(Document domDoc,
            Element rangeElement, Map valuesMap) {

        // assume that numeric range values will only have one type within an
        // element
        boolean haveSetNumericType = false;
        Set keySet = valuesMap.keySet();
        Iterator iter = keySet.iterator();

        while (iter.hasNext()) {

            String rangePoint = (String) iter.next();
            if (!isValidKeyWord(rangePoint)) {
                throw new IllegalArgumentException();
            }

            // get the type of numericRange type for the map
            if (!haveSetNumericType) {
                // write the type of the values to the to Range Element
                Object o = valuesMap.get(rangePoint);

                // The classType is taken from the first key iterated. All range values must share
                // one Number class, because the reader converts every attribute with that single
                // class name.
                Class c = o.getClass();
                Number rangeValue = (Number) valuesMap.get(rangePoint);

                // Create ClassType Attribute
                Attr rClassType = domDoc.createAttribute(CLASS_TYPE);
                rangeElement.setAttributeNode(rClassType);
                rClassType.setValue(c.getName());
                haveSetNumericType = true;
            }

            // Each value must be a non-null Number; its toString form is written, for example
            // Double 2.5 as "2.5".
            Number rangeValue = (Number) valuesMap.get(rangePoint);

            // The key value is the name for each attribute, the rangeValue is
            // the value
            Attr rPoint = domDoc.createAttribute(rangePoint);
            rangeElement.setAttributeNode(rPoint);
            rPoint.setValue(rangeValue.toString());
        }
    }// end writeNumericRangeElement

    /**
     * Creates a <code>ParsedConfigurationXMLObject</code> from the Configuration
     * XML specified in an xml <code>String</code>. If the Configuration XML
     * document is not well-formed, a <code>DOMDOCException</code> will be
     * thrown.
     * 
     * @param docString
     *            an XML String defining the entity to create
     * @return ParsedConfigurationXMLObject, the Configuration data parsed from
     *         the xml <code>String</code>
     * @throws DOMDOCException
     *             <ul>
     *             <li> if docString is null</li>
     *             <li> if docString is an empty String (zero-length).</li>
     *             <li> if docString represents a malformed document.</li>
     *             </ul>
     */
    public static ParsedConfigurationXMLObject createParsedConfigurationXMLObject(
            String docString) {
        // With no handlers, any DynamicValues content is parsed to a ProviderNotFoundProvider.
        return createParsedConfigurationXMLObject(docString, null);
    }

    /**
     * Creates a <code>ParsedConfigurationXMLObject</code> from the Configuration
     * XML specified in an xml <code>String</code>. If the Configuration XML
     * document is not well-formed, a <code>DOMDOCException</code> will be
     * thrown.
     * 
     * @param docString
     *            an XML String defining the entity to create
     * @return ParsedConfigurationXMLObject, the Configuration data parsed from
     *         the xml <code>String</code>
     * @throws DOMDOCException
     *             <ul>
     *             <li> if docString is null</li>
     *             <li> if docString is an empty String (zero-length).</li>
     *             <li> if docString represents a malformed document.</li>
     *             </ul>
     */
    public static ParsedConfigurationXMLObject createParsedConfigurationXMLObject(
            String docString, Map dvHandlers) {

        ParsedConfigurationXMLObject parsedObject = null;

        // get at least one byte from string
        try {
            // null in...
            if (docString == null) {
                throw new DOMDOCException(RB.getStringResource("emptyXML.ex.txt"));
            }

            // An empty string encodes to zero bytes and is rejected below with the same message as
            // null.
            byte[] xmlBytes = docString.getBytes("UTF-8");

            if ((xmlBytes == null) || (xmlBytes.length == 0)) {
                throw new DOMDOCException(RB.getStringResource("emptyXML.ex.txt"));
            }

            // New doc
            DOMDoc doc = new DOMDoc();

            // yes, and well-formed
            try {
                // Any failure while loading is wrapped with its cause kept, so callers see only
                // DOMDOCException for bad input.
                doc.loadDocument(new ByteArrayInputStream(xmlBytes), false);
            } catch (Exception e) {
                // not well formed: rethrow as a DOMDOCException
                DOMDOCException de = new DOMDOCException(e.getMessage());
                de.initCause(e);
                throw de;

            }

            Element rootElement = doc.getDocumentElement();
            ArrayList al = new ArrayList();

            /**
             * we expect the root element to be Configuration; if it is, create
             * a ParsedConfigurationXMLObject to put the information in and
             * return it
             */
            if (!rootElement.getTagName().equals(CONFIGURATION)) {
                // Only a document whose root is Configuration is accepted; any other root counts
                // as malformed.
                throw new DOMDOCException(RB.getStringResource("malformedXML.ex.txt"));
            } else {
                parsedObject = createParsedConfigurationXMLObjectFromNode(
                        (Element) rootElement, dvHandlers);

            }// end rootElementTagName is Configuration
        } catch (UnsupportedEncodingException uee) {
            // UTF-8 must be supported by every Java platform, so this branch is not expected to
            // run; it is still converted to DOMDOCException.
            DOMDOCException de = new DOMDOCException(uee.getMessage());
            de.initCause(uee);
            throw de;

        }

        return parsedObject;
    }// end createParsedConfigurationXMLObject(String docString)

    /**
     * Creates a Map of objects from the ParsedConfigurationXMLObject
     * for writing the configuration portion.
     * 
     * @param parsedObject
     *            <code>ParsedConfigurationXMLObject</code> to be examined.
     * @return a <code>Map</code> containing the object data
     */
    public static Map createConfigurationMap(
            ParsedConfigurationXMLObject parsedObject) {
        // Builds the map consumed by writeConfigurationXML(Map). As a side effect it replaces the
        // static enumeration options when isOthersAllowed or a SelectionRange is present. The
        // write that follows must use this map before any other call changes those options.
        HashMap configDataMap = new HashMap();

        // Add the enumeration values
        if (parsedObject.hasEnumeration()) {

            // Check if any of the enumeration items has its text labels
            // localized; if so, then the model map of the data should be
            // another map keyed by the enumeration value as the key and the
            // values are maps of locales to locale-specific text labels.
            // Otherwise, use a List.
            if (parsedObject.hasLocalizedLabels()) {
                // Localized labels take priority. The value is then a map from enumeration value
                // to a map of locale to label, and the writer emits locale-sensitive elements for
                // it.
                HashMap localizedValuesMap = new HashMap();
                List enumItemList = parsedObject.getEnumerationItems();
                int enumItemListLength = enumItemList.size();
                for (int i = 0; i < enumItemListLength; i++) {
                    EnumerationItem enumItem = (EnumerationItem) enumItemList
                            .get(i);
                    localizedValuesMap.put(enumItem.getValue(), enumItem
                            .getTextLabels());
                }

                configDataMap
                        .put(ConfigurationXMLPersistenceUtility.ENUMERATION,
                                localizedValuesMap);
            } else {

                // With unique labels, a value-to-label map is written, giving Value elements with
                // Text children. Otherwise only a list of values is written, without labels.
                if (parsedObject.hasUniqueTextLabels(null)) {
                    Map valuesLabelsMap = parsedObject
                            .getEnumerationValuesLabelsMap(null);
                    configDataMap
                            .put(ConfigurationXMLPersistenceUtility.ENUMERATION,
                                    valuesLabelsMap);
                } else {
                    List valuesList = parsedObject.getEnumerationValues();
                    configDataMap
                            .put(ConfigurationXMLPersistenceUtility.ENUMERATION,
                                    valuesList);
                }
            }

            // Flag whether more than just the builtin enumeration
            // values should be permitted.
            HashMap optionsMap = null;
            boolean isAttributeSet = parsedObject
                    .isEnumerationOthersAllowedSet();
            if (isAttributeSet) {
                boolean attributeValue = parsedObject
                        .isEnumerationOthersAllowed();
                optionsMap = new HashMap();
                // Stored as a Boolean; the writer emits its toString, "true" or "false".
                optionsMap.put(ENUMERATION_OTHERS_ALLOWED, new Boolean(
                        attributeValue));
            }

            // Add the selection range for multi-select enumerations
            Map selectionRange = parsedObject.getSelectionRange();
            if (selectionRange != null) {
                if (optionsMap == null) {
                    optionsMap = new HashMap();
                }
                optionsMap.put(SELECTION_RANGE, selectionRange);
            }

            // When neither option is set, the static options are left as they were. Stale options
            // from an earlier unfinished call would then still apply.
            if (optionsMap != null) {
                setEnumerationOptions(optionsMap);
            }

        }// end enumeration

        // Add the string length range
        Map stringLengthRangeMap = parsedObject.getStringLengthRange();
        if (stringLengthRangeMap != null) {
            HashMap stringLengthRange = new HashMap();

            // TO DO: Validate that key is present before key is used into Map

            if (stringLengthRangeMap.containsKey(MINIMUM)) {
                stringLengthRange.put(MINIMUM, stringLengthRangeMap
                        .get(MINIMUM));
            }
            if (stringLengthRangeMap.containsKey(MAXIMUM)) {
                stringLengthRange.put(MAXIMUM, stringLengthRangeMap
                        .get(MAXIMUM));
            }

            configDataMap.put(STRING_LENGTH_RANGE, stringLengthRange);
        }// end stringLengthRange

        // Add the integer-valued range
        Map integerRange = parsedObject.getIntegerRange();
        if (integerRange != null) {
            HashMap intRange = new HashMap();

            // TO DO: Validate that key is present before key is used into Map

            if (parsedObject.isIntegerRangeMinimumSet()) {
                intRange.put(MINIMUM, new Integer(parsedObject
                        .getIntegerRangeMinimum()));
            }
            if (parsedObject.isIntegerRangeMaximumSet()) {
                intRange.put(MAXIMUM, new Integer(parsedObject
                        .getIntegerRangeMaximum()));
            }
            if (parsedObject.isIntegerRangeIncrementSet()) {
                // Increment is stored only when set, so an IntegerRange with only min and max
                // writes no increment attribute.
                intRange.put(RANGE_INCREMENT, new Integer(parsedObject
                        .getIntegerRangeIncrement()));
            }

            configDataMap.put(INTEGER_RANGE, intRange);
        }// end integerRange

        // Add the numeric range
        Map numericRange = parsedObject.getNumericRange();
        if (numericRange != null) {
            HashMap numRange = new HashMap();

            // TO DO: Validate that key is present before key is used into Map

            if (parsedObject.isNumericRangeMinimumSet()) {

                // Bounds must be Float or Double. Any other Number, such as an Integer, raises
                // ClassCastException in the cast below.
                Number minimum = parsedObject.getNumericRangeMinimum();
                if (parsedObject.isNumericRangeMinimumExclusive()) {
                    if (minimum instanceof Float) {
                        numRange.put(MINIMUM_EXCLUSIVE, (Float) minimum);
                    } else {
                        numRange.put(MINIMUM_EXCLUSIVE, (Double) minimum);
                    }
                } else if (minimum instanceof Float) {
                    numRange.put(MINIMUM, (Float) minimum);
                } else {
                    numRange.put(MINIMUM, (Double) minimum);
                }
            }

            if (parsedObject.isNumericRangeMaximumSet()) {

                Number maximum = parsedObject.getNumericRangeMaximum();
                if (parsedObject.isNumericRangeMaximumExclusive()) {
                    if (maximum instanceof Float) {
                        numRange.put(MAXIMUM_EXCLUSIVE, (Float) maximum);
                    } else {
                        numRange.put(MAXIMUM_EXCLUSIVE, (Double) maximum);
                    }
                } else if (maximum instanceof Float) {
                    numRange.put(MAXIMUM, (Float) maximum);
                } else {
                    numRange.put(MAXIMUM, (Double) maximum);
                }
            }

            if (parsedObject.isNumericRangeIncrementSet()) {

                Number increment = parsedObject.getNumericRangeIncrement();
                if (increment instanceof Float) {
                    numRange.put(RANGE_INCREMENT, (Float) increment);
                } else {
                    numRange.put(RANGE_INCREMENT, (Double) increment);
                }
            }

            // The range is added even when none of min, max or increment is set. An empty map then
            // writes a NumericRange element whose only attribute is absent.
            configDataMap.put(NUMERIC_RANGE, numRange);
        }// end numericRange

        return configDataMap;
    }// method createConfigurationMap

    /**
     * The <code>createClassType</code> method returns the Object provided by
     * classType as a Java type.
     * 
     * @param nodeValue
     *            the value as a String
     * @param className
     *            the String representation of the type of numeric value
     *            supplied
     */
    public static Object createClassType(String nodeValue, String className) {

        // "java.lang.Double", "java.lang.Integer", "java.sql.Time",
        // "java.sql.Timestamp", "java.lang.Float"
        if (className.equals("java.lang.Double")) {
            // A null className raises NullPointerException in the equals call above; a null or
            // non-numeric nodeValue raises NumberFormatException or NullPointerException in the
            // constructors.
            return new Double(nodeValue);
        } else if (className.equals("java.lang.Float")) {
            return new Float(nodeValue);
        } else if (className.equals("java.lang.Integer")) {
            return new Integer(nodeValue);
        } else if (className.equals("java.sql.Time")) {
            // The text must be a whole number of milliseconds, as written by the enumeration
            // writers. Example: "1000" gives a Time one second after the epoch.
            return new Time(new Long(nodeValue).longValue());
        } else if (className.equals("java.sql.Timestamp")) {
            return new Timestamp(new Long(nodeValue).longValue());
        }

        // An unrecognised class name falls back to Double. The value must still be numeric text,
        // or the constructor throws NumberFormatException.
        return new Double(nodeValue);
    }// end createClassType

    /**
     * Set the enumeration options to the given Map.
     * 
     * @param options
     *            a hashmap of enumeration options.
     */
    public static void setEnumerationOptions(Map options) {
        // Clearing comes before copying, so passing this same map as options empties it. putAll
        // then finds nothing to add. The writers use this to reset the options after each
        // Enumeration element.
        enumerationOptions.clear();
        if (options != null) {
            enumerationOptions.putAll(options);
        }
    }// end setEnumerationOptions

    /**
     * Creates a <code>ParsedConfigurationXMLObject</code> from the Configuration
     * XML specified in an xml <code>String</code>.
     * 
     * @param docString
     *            an XML String defining the entity to create
     * @return ParsedConfigurationXMLObject, the Configuration data parsed from
     *         the xml <code>String</code>, or null if docString is an empty
     *         String (zero-length).
     */
    public static ParsedConfigurationXMLObject createOldParsedConfigurationXMLObject(
            String docString) {

        ParsedConfigurationXMLObject parsedObject = new ParsedConfigurationXMLObject();
        try {
            // A null docString raises NullPointerException here; this method does not convert it
            // to DOMDOCException.
            byte[] xmlBytes = docString.getBytes("UTF-8");
            if ((xmlBytes == null) || (xmlBytes.length == 0)) {
                // An empty string returns null rather than an empty parsed object.
                return null;
            }
            DOMDoc doc = new DOMDoc();
            // Load failures are not caught here and reach the caller as thrown by loadDocument.
            doc.loadDocument(new ByteArrayInputStream(xmlBytes), false);
            Element rootElement = doc.getDocumentElement();
            ArrayList al = new ArrayList();

            if (rootElement.getTagName().equals(CONFIGURATION)) {
                NodeList nl = rootElement.getElementsByTagName("*");
                int nodeLength = nl.getLength();
                for (int i = 0; i < nodeLength; i++) {
                    Node attributeElement = nl.item(i);
                    String nodeName = attributeElement.getNodeName();

                    if (nodeName.equals(ENUMERATION)) {
                        al = new ArrayList();
                        NodeList valueType = attributeElement.getChildNodes();
                        int valueTypeLength = valueType.getLength();
                        for (int j = 0; j < valueTypeLength; j++) {
                            Node valueElement = valueType.item(j);
                            String valueName = valueElement.getNodeName();

                            if (valueName.equals(VALUE)) {
                                if (valueElement.hasAttributes()) {
                                    NamedNodeMap nodeMap = valueElement
                                            .getAttributes();
                                    // A Value element with attributes must carry name, or the
                                    // chained getNodeValue throws NullPointerException.
                                    String attributeValue = nodeMap
                                            .getNamedItem("name").getNodeValue();

                                    al.add(attributeValue);
                                } else {
                                    if (valueElement.hasChildNodes()) {
                                        NodeList childList = valueElement
                                                .getChildNodes();
                                        Node childElement = childList.item(0);
                                        // Without a name attribute, only a CDATA first child
                                        // supplies the value; plain text content is skipped.
                                        if (childElement.getNodeType() == Node.CDATA_SECTION_NODE) {
                                            String listValue = childElement
                                                    .getNodeValue();
                                            al.add(listValue);
                                        }
                                    }
                                }
                            }// end Value node
                        }// end for every value
                        // Enumeration values read here are always Strings, because no classType is
                        // applied.
                        parsedObject.setEnumerationData(al);
                    } else if (nodeName.equals(INTEGER_RANGE)) {
                        HashMap numericMap = new HashMap();
                        NamedNodeMap nodeMap = attributeElement.getAttributes();
                        int nodeMapLength = nodeMap.getLength();
                        for (int j = 0; j < nodeMapLength; j++) {
                            Node intElement = nodeMap.item(j);
                            String intName = intElement.getNodeName();
                            Integer nodeValue = new Integer(intElement
                                    .getNodeValue());
                            numericMap.put(intName, nodeValue);
                        }
                        if (numericMap.size() > 0) {
                            parsedObject.setIntegerRange(numericMap);
                        }
                    } else if (nodeName.equals(NUMERIC_RANGE)) {
                        HashMap numericMap = new HashMap();
                        NamedNodeMap nodeMap = attributeElement.getAttributes();
                        int nodeMapLength = nodeMap.getLength();
                        for (int j = 0; j < nodeMapLength; j++) {
                            Node numericElement = nodeMap.item(j);
                            String numericName = numericElement.getNodeName();
                            // All NumericRange attributes are read as Doubles here, so a classType
                            // attribute would fail to parse as a number.
                            Double nodeValue = new Double(numericElement
                                    .getNodeValue());
                            numericMap.put(numericName, nodeValue);
                        }
                        if (numericMap.size() > 0) {
                            parsedObject.setNumericRange(numericMap);
                        }
                    }
                }// end for every Configuration subelement
            }// end for rootElement Configuration
        } catch (UnsupportedEncodingException uee) {
            // safe to ignore UTF-8 is a supported encoding
        }

        return parsedObject;
    }// end createOldParsedConfigurationXMLObject

    /**
     * Creates a <code>ParsedConfigurationXMLObject</code> from the given
     * Configuration root <code>Element</code>.
     * 
     * @param rootElement
     *            a root <code>Element</code> of the XML String defining the
     *            configuration infomation
     * @param dvHandlers
     *            the dynamic values handlers keyed by element name, may be null
     * @return ParsedConfigurationXMLObject, the Configuration data parsed from
     *         the xml <code>Node</code>
     */
    public static ParsedConfigurationXMLObject createParsedConfigurationXMLObjectFromNode(
            Element rootElement, Map dvHandlers) {

        Document doc = rootElement.getOwnerDocument();

        ParsedConfigurationXMLObject parsedObject = new ParsedConfigurationXMLObject();
        // Extract the version value (if any, and if not then use 9_1 as the
        // legacy
        // version number)
        // from the entity if it exists:Note, the Configuration value
        // elements should not have versioning.
        NamedNodeMap rootAttributesMap = rootElement.getAttributes();
        Node versionNode = rootAttributesMap
                .getNamedItem("version");
        // A document without a version attribute is taken to be at the base 9.1 version.
        if (versionNode != null) {
            parsedObject.setVersion(versionNode.getNodeValue());
        } else {
            parsedObject.setVersion(PersistenceUtil.version_9_1);
        }
        // Note that currently no versioning of attribute Value
        // elements is present or allowed.

        NodeList nl = rootElement.getElementsByTagName("*");
        int nodeLength = nl.getLength();
        HashMap enumerationMap = null;
        // This local map shadows the static enumerationOptions, so parsing never changes the
        // options used by the writers.
        HashMap enumerationOptions = null;

        // Loop through the Configuration subelements
        for (int i = 0; i < nodeLength; i++) {
            Node attributeElement = nl.item(i);
            String nodeName = attributeElement.getNodeName();
            if (nodeName.equals(ENUMERATION)) {
                // Fill the list of enumeration values
                ArrayList al = new ArrayList();

                // This type name will be set if the Enumerated type Values
                // were "typed"
                // by the class name attribute classType="<className>". If this
                // attribute
                // is absent then the Values are simply String-valued explicitly
                // and
                // should the absence of the classType attribute assume to mean
                // "java.lang.String".
                String enumerationType = null;

                // Extract enumeration options such as isOthersAllowed
                // and classType from the Enumeration element

                if (attributeElement.hasAttributes()) {
                    NamedNodeMap nodeMap = attributeElement.getAttributes();
                    int mapLength = nodeMap.getLength();
                    for (int w = mapLength - 1; w >= 0; w--) {
                        Node enumOption = nodeMap.item(w);
                        String enumNodeName = enumOption.getNodeName();
                        if (enumNodeName
                                .equals(ConfigurationXMLPersistenceUtility.ENUMERATION_OTHERS_ALLOWED)) {
                            Boolean nodeValue = new Boolean(enumOption
                                    .getNodeValue());
                            /**
                             * enumerationOptions is only set once per
                             * call; later occurrences are ignored.
                             */
                            if (enumerationOptions == null) {

                                enumerationOptions = new HashMap();
                                // Only the first isOthersAllowed attribute met in this call is
                                // kept; later Enumeration elements cannot change it.
                                enumerationOptions
                                        .put(
                                                ConfigurationXMLPersistenceUtility.ENUMERATION_OTHERS_ALLOWED,
                                                nodeValue);
                                parsedObject
                                        .setEnumerationOptions(enumerationOptions);
                            }
                        } else if (enumNodeName.equals(CLASS_TYPE)) {

                            // Retrieve the class type attribute value
                            String classType = enumOption.getNodeValue();

                            // Detaching the classType attribute at this time
                            // makes the processing of the Value nodes easier.
                            // The Value node will be created using the "name"
                            // attribute and then the value and classType are
                            // "fused" using createClassType(value, classType)
                            // so that for example, "0" that should be a
                            // java.lang.Integer shows up as an Integer.
                            nodeMap.removeNamedItem(CLASS_TYPE);

                            // Removing classType changes the caller's DOM. After parsing, the
                            // Enumeration element no longer carries that attribute.
                            enumerationType = classType;

                        }// end if the current attribute is "classType"
                    }// end for all attribute nodes
                }// end if Enumeration has attributes

                // Extract the enumeration values
                NodeList valueType = attributeElement.getChildNodes();
                int valueTypeLength = valueType.getLength();
                for (int j = 0; j < valueTypeLength; j++) {

                    // Create a new enumeration Item that will store the
                    // enumeration value and its optional
                    // Text subelements with their locale
                    // attributes.
                    EnumerationItem eItem = new EnumerationItem();

                    Node subtagElement = valueType.item(j);

                    String subtagName = subtagElement.getNodeName();

                    if (subtagName.equals(VALUE)) {

                        // Extract enumeration value from named attribute or if
                        // absent, then from the first child node.
                        String attributeValue = null;
                        if (subtagElement.hasAttributes()) {

                            NamedNodeMap nodeMap = subtagElement
                                    .getAttributes();
                            // A Value with attributes must have a name attribute. If it has others
                            // but no name, getNamedItem returns null and the chained getNodeValue
                            // throws NullPointerException.
                            attributeValue = nodeMap.getNamedItem("name")
                                    .getNodeValue();

                            // Wrap the instance in creation of the
                            // appropriate
                            // Java object and pass it in.
                            // createClassType(Object, classType)

                            if (enumerationType == null) {
                                // Without a classType, every value stays a String, including
                                // numeric-looking ones such as "0".
                                eItem.setValue(attributeValue);
                            } else {
                                eItem.setValue(createClassType(attributeValue,
                                        enumerationType));
                            }

                        }// end attribute exists
                        else {
                            // A Value with no attributes takes its value from the first child
                            // node, which may be a text or CDATA node.
                            NodeList dataList = subtagElement.getChildNodes();
                            if (dataList.getLength() > 0) {
                                Node childElement = dataList.item(0);
                                String listValue = childElement.getNodeValue();
                                eItem.setValue(listValue);
                            }
                        }

                        // Extract the Text subelements and their
                        // locale attributes
                        // where absence of the xml:lang attribute signifies
                        // that the default locale applies.
                        NodeList textType = subtagElement.getChildNodes();
                        int textTypeLength = textType.getLength();

                        if (subtagElement.hasChildNodes()) {
                            NodeList textList = subtagElement.getChildNodes();
                            Node textElement = null;
                            String textName = null;
                            int textListLength = textList.getLength();
                            for (int m = 0; m < textListLength; m++) {

                                textElement = textList.item(m);

                                textName = textElement.getNodeName();

                                if (textName.equals(TEXT)) {

                                    // A null locale stands for the default locale when the label
                                    // is stored.
                                    Locale locale = null;

                                    // Get the locale of the Text node
                                    if (textElement.hasAttributes()) {
                                        NamedNodeMap localesMap = textElement
                                                .getAttributes();
                                        Node xmlLangNode = localesMap
                                                .getNamedItem("xml:lang");
                                        if (xmlLangNode != null) {
                                            String localeCode = xmlLangNode
                                                    .getNodeValue();
                                            // An xml:lang attribute that is present but has a null
                                            // value is treated as an error, while an absent
                                            // attribute means the default locale.
                                            if (localeCode == null) {
                                                throw new IllegalStateException(RB.getStringResource("EntityPersistenceUtility.localeParsing.ex.txt"));
                                            }

                                            // Parse the locale code to create
                                            // the locale
                                            locale = PersistenceUtil
                                                    .parseLocaleItem(localeCode);
                                        }
                                    } // else: absent at this point means
                                      // default

                                    // Get the Text label, if any therein
                                    // If it is absent, coerce it to an empty
                                    // String.
                                    if (((Node) textElement).hasChildNodes()) {
                                        NodeList textChildList = textElement
                                                .getChildNodes();

                                        for (int p = 0; p < textChildList
                                                .getLength(); p++) {
                                            Node childElement = textChildList
                                                    .item(p);
                                            String listValue = childElement
                                                    .getNodeValue();

                                            // Use setTextLabel rather than
                                            // setTextLabels for performance.
                                            eItem.setTextLabel(locale,
                                                    listValue);
                                        }// end textChildList to get the
                                         // text

                                    } else {
                                        // No Text is a valid String, though
                                        // undesirable choice from the UI.
                                        eItem.setTextLabel("");
                                    }
                                }// else the current node is not a Text: ignore
                                 // it
                            }// end for all textList elements
                        }// end if the Value element has sub elements

                        al.add(eItem);

                    } else if (subtagName.equals(DYNAMIC_VALUES)) {
                        NodeList dynamicValuesList = subtagElement
                                .getChildNodes();
                        int dynamicValuesListLength = dynamicValuesList
                                .getLength();

                        // Each child is handed to the handler registered
                        // under its node name; without a handler a
                        // ProviderNotFoundProvider is set instead.
                        for (int m = 0; m < dynamicValuesListLength; m++) {
                            Node dynamicValuesElement = dynamicValuesList
                                    .item(m);
                            String dynamicValuesName = dynamicValuesElement
                                    .getNodeName();

                            // Without handlers every child of DynamicValues, whitespace text nodes
                            // included, sets a ProviderNotFoundProvider. The object then always
                            // has some provider.
                            if ((dvHandlers == null) || (dvHandlers.size() == 0)) {
                                parsedObject
                                        .setDynamicValuesProvider(new ProviderNotFoundProvider());
                            } else {
                                if (dvHandlers.containsKey(dynamicValuesName)) {
                                    Object o = dvHandlers
                                            .get(dynamicValuesName);
                                    // A registered object of another type is skipped silently,
                                    // leaving any provider set by an earlier child in place.
                                    if (o instanceof DynamicValuesHandlerInterface) {

                                        // The handler receives a deep clone inside a new fragment,
                                        // so it cannot alter or detach nodes of the parsed
                                        // document.
                                        DocumentFragment dynamicValuesNode = doc
                                                .createDocumentFragment();
                                        Node cloneNode = dynamicValuesElement
                                                .cloneNode(true);
                                        dynamicValuesNode
                                                .appendChild(cloneNode);
                                        DynamicValuesProviderInterface dvpi = ((DynamicValuesHandlerInterface) o)
                                                .handleDynamicValues(dynamicValuesNode);
                                        parsedObject
                                                .setDynamicValuesProvider(dvpi);
                                        // The query type is the child element's name, which is
                                        // also the key used to find the handler.
                                        parsedObject
                                                .setQueryType(dynamicValuesName);

                                    }
                                } else {
                                    // A child with no registered handler replaces any provider set
                                    // by an earlier child, because later children overwrite
                                    // earlier ones.
                                    parsedObject
                                            .setDynamicValuesProvider(new ProviderNotFoundProvider());
                                }// do we have handlers
                            }// end if we have handlers
                        }// end for mylist of dynamicvalues elements
                    } else if (subtagName.equals(SELECTION_RANGE)) {

                        // Set the SelectionRange for MultiSelection.
                        // (like the IntegerRange)
                        HashMap numericMap = new HashMap();
                        NamedNodeMap nodeMap = subtagElement.getAttributes();
                        int nodeMapLength = nodeMap.getLength();
                        for (int k = 0; k < nodeMapLength; k++) {
                            Node intElement = nodeMap.item(k);
                            String intName = intElement.getNodeName();
                            // SelectionRange attributes must all be integer text. Example: min="2"
                            // max="3" gives {min=2, max=3}. Any other text throws
                            // NumberFormatException.
                            Integer nodeValue = new Integer(intElement
                                    .getNodeValue());
                            numericMap.put(intName, nodeValue);
                        }
                        // Unlike the range elements, an attribute-less SelectionRange still sets
                        // an empty map. On writing, an empty map raises the version to 9.1_SP2.
                        parsedObject.setSelectionRange(numericMap);

                    }// end if next enumeration list element is a Value
                }// end for each enumeration value

                parsedObject.setEnumerationData(al);
            } else if (nodeName.equals(INTEGER_RANGE)) {
                HashMap numericMap = new HashMap();
                NamedNodeMap nodeMap = attributeElement.getAttributes();
                int nodeMapLength = nodeMap.getLength();
                for (int j = 0; j < nodeMapLength; j++) {
                    Node intElement = nodeMap.item(j);
                    String intName = intElement.getNodeName();
                    // IntegerRange attributes must be integer text; "1.5" throws
                    // NumberFormatException.
                    Integer nodeValue = new Integer(intElement.getNodeValue());
                    numericMap.put(intName, nodeValue);
                }
                // An IntegerRange with no attributes leaves the range unset, so writing it back
                // omits the element.
                if (numericMap.size() > 0) {
                    parsedObject.setIntegerRange(numericMap);
                }
            } else if (nodeName.equals(NUMERIC_RANGE)) {
                String numericType = null;
                HashMap numericMap = new HashMap();
                NamedNodeMap nodeMap = attributeElement.getAttributes();
                // classType is removed before the loop so it is not read as a bound. Without it
                // every bound is read as a Double, as in documents written before the type was
                // recorded.
                Node classTypeNode = nodeMap.getNamedItem(CLASS_TYPE);
                if (classTypeNode != null) {
                    String classType = classTypeNode.getNodeValue();

                    // Detaching the classType attribute at this time
                    // makes the processing of the min/max nodes easier.
                    // The remaining values and the classType are
                    // "fused" using
                    // createClassType(value, classType) so that for example,
                    // "0" that
                    // should be a java.lang.Integer shows up as an Integer.
                    nodeMap.removeNamedItem(CLASS_TYPE);

                    numericType = classType;
                } else
                    numericType = "java.lang.Double";
                int nodeMapLength = nodeMap.getLength();
                for (int j = 0; j < nodeMapLength; j++) {
                    Node numericElement = nodeMap.item(j);
                    String numericName = numericElement.getNodeName();
                    String nodeValue = numericElement.getNodeValue();
                    // Each bound is converted with the one recorded class. Example:
                    // classType="java.lang.Float" min="1.5" gives a Float 1.5.
                    numericMap.put(numericName, (Number) createClassType(
                            nodeValue, numericType));
                }// end for every node

                if (numericMap.size() > 0) {
                    parsedObject.setNumericRange(numericMap);
                }
            } else if (nodeName.equals(STRING_LENGTH_RANGE)) {
                HashMap numericMap = new HashMap();
                NamedNodeMap nodeMap = attributeElement.getAttributes();
                int nodeMapLength = nodeMap.getLength();
                for (int j = 0; j < nodeMapLength; j++) {
                    Node intElement = nodeMap.item(j);
                    String intName = intElement.getNodeName();
                    // StringLengthRange is read like an IntegerRange, so min and max must be
                    // integer text.
                    Integer nodeValue = new Integer(intElement.getNodeValue());
                    numericMap.put(intName, nodeValue);
                }
                if (numericMap.size() > 0) {
                    parsedObject.setStringLengthRange(numericMap);
                }
            }
        }// end for every Configuration subelement

        return parsedObject;
    }// end createParsedConfigurationXMLObjectFromNode
}// end class ConfigurationXMLPersistenceUtility
