package com.ralnoro.entities.persist;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.xmlpersist.XmlUtil;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class PersistenceUtil {
    /**
     * The prefix that is attached to the front of all resource bundle keys.
     */
    public static final String RB_KEY = "PersistenceUtil.";

    /**
     * The standard value of an empty string that we write out to persistence.
     */
    public static final String EMPTY_STRING = "$$emptyString$$";

    /**
     * The standard empty string value.
     */
    public static final String EMPTY_STRING_VALUE = "";

    /**
     * The default characters to handle special replacement for. 
     */
    public static char xmlSpecial[] = {
        '&',
        '"',
        '<',
        '>',
        '\''
        };
    
    /**
     * The array of replacement strings for the special 
     * characters specified in xmlSpecial. The ith character 
     * in xmlSpecial gets replaced by the ith string listed.
     */
    public static String xmlReplacements[] = {
        "&amp;", "&quot;",
        "&lt;",  "&gt;",
        "&apos;"
        };
    
    public static final String VALUE = "Value";
    public static final String VALUE_LC = "value";
    public static final String UNDERSCORE = "_";
    public static final String TEXT = "Text";
    public static final String XML_LANG = "xml:lang";
    public static final String NAME = "name";
    public static final String VERSION = "version";
    /**
     * These fields are not final, so reassigning them changes validation, fallback and ordering in
     * every class that uses them.
     */
    public static String version_9_1 = "9.1.2";
    public static String version_9_1_SP2 = "9.1.3.2";
    public static String version_9_1_SP4 = "9.1.3.4";
    public final static String CONFIGURATION = "Configuration";

    /**
     * A convenience method to write out a locale sensitive element. Typically 
     * this would be the value of a setting that has entries in multiple locales. 
     * <p>
     * The type of map object is assumed (locale => String). A Value element
     * is added as a child to the given element, holding one Text element for
     * each locale in the map, in the form of: 
     * <br><br>
     * <code>
     *  &lt;Value name="SettingName"&gt; <br>
     *  &lt;Text xml:lang="en"&gt;SettingValue&lt;/Text&gt; <br>
     *  &lt;Text xml:lang="fr"&gt;SettingValuefr&lt;/Text&gt; <br>
     *  .<br> 
     *  .<br> 
     *  .<br> 
     *  &lt;/Value&gt; <br>
     * </code> 
     * <br><br>
     * Special characters in the values are escaped.
     * 
     * @param domDoc =
     *            The DOMDoc to be written to
     * @param entityAttribute =
     *            The element node: parent, to which the Value element is added
     * @param attributeName =
     *            The name attribute of the Value element
     * @param attributeMap =
     *            The map holding the data to write out
     * @param adi
     *            AttributeDescriptorInterface reference for error handling
     */
    public static void writeLocaleSensitiveElement(DOMDoc domDoc,
            Element entityAttribute, String attributeName,
            Map attributeMap, AttributeDescriptorInterface adi) {
        // DOMDoc is passed straight to the Document overload, so it must be a Document.
        writeLocaleSensitiveElement(domDoc, entityAttribute, attributeName, attributeMap, adi, true);
    }
    
    
    /**
     * By default, writeLocaleSensitiveElement calls 
     * this method with escapeChars set to true, so that every non null 
     * value will have every special character, as specified in xmlSpecial, 
     * replaced with it's associated replacement sequence by 
     * replaceStringsWithSpecialChars(String inputString). Setting escapeChars to 
     * false writes the values unchanged. 
     * 
     * @param domDoc
     * @param entityAttribute
     * @param attributeName
     * @param attributeMap
     * @param adi
     * @param escapeChars
     */
    public static void writeLocaleSensitiveElement(Document domDoc,
            Element entityAttribute, String attributeName,
            Map attributeMap, AttributeDescriptorInterface adi, boolean escapeChars) {
        // A null or empty map writes nothing at all, not even an empty Value element.
        if ((attributeMap != null) && (attributeMap.size() > 0)) {

            String attributeValue = null;
            Element value = domDoc.createElement(VALUE);
            entityAttribute.appendChild(value);
            Attr name = domDoc.createAttribute(NAME);
            value.setAttributeNode(name);
            name.setValue(attributeName);
            // get the set of locales for which there are localized bundles
            Iterator localeKeys = attributeMap.keySet().iterator();
            Locale locale;
            while (localeKeys.hasNext()) {
                locale = (Locale) localeKeys.next();
                String localeValue = (String) attributeMap.get(locale);
                // detect a simple empty string and handle it 
                if (localeValue != null && localeValue.equals(EMPTY_STRING_VALUE)) {
                    localeValue = EMPTY_STRING;
                }
                Element textElement = domDoc.createElement(TEXT);
                value.appendChild(textElement);
                // A null locale key writes a Text element with no xml:lang attribute, which serves
                // as the default entry.
                if (locale != null) {
                    Attr xmlLang = domDoc.createAttribute(XML_LANG);
                    textElement.setAttributeNode(xmlLang);
                    xmlLang.setValue(XmlUtil.localeToXml(locale));
                }
                Text textNode = null;
                // A null value is passed through as null rather than as the empty-string marker,
                // so null and "" stay distinct in the output.
                if (localeValue == null) { 
                    //never convert a null into != null
                    textNode = domDoc.createTextNode(localeValue);
                    textElement.appendChild(textNode);
                  }
                else {
                    if (escapeChars) 
                        textNode = domDoc.createTextNode(replaceStringsWithSpecialChars(localeValue));
                    else
                        textNode = domDoc.createTextNode(localeValue);
                    textElement.appendChild(textNode);
                }
            }

        }
    }
    
    
    /**
     * Replaces any of the characters specified in xmlSpecial with the
     * sequence of characters specified at the same index in xmlReplacements
     * so that it can be safely written as proper xml character data.
     * 
     * @param inputString -
     *            the String with any special characters
     * @return the escaped String, or null if the input is null.
     */
    public static String replaceStringsWithSpecialChars(String inputString) {
        // short circuit if the input string is null
        if (inputString == null) {
            return null;
        }
        // xmlSpecial and xmlReplacements are matched by index, so both arrays have to keep the
        // same length and order.
        return Strings.replace(inputString, xmlSpecial, xmlReplacements);
    }

    /**
     * Returns true if this is a valid release version for a Configuration
     * 
     * <br>
     * 
     * @param versionNumber
     * @return true if this is a valid release and false otherwise
     */
    public static boolean isValidVersionNumber(String versionNumber) {
        // Calling equals on the argument means a null version throws a NullPointerException.
        if (versionNumber.equals(version_9_1) || versionNumber.equals(version_9_1_SP2) || 
                versionNumber.equals(version_9_1_SP4)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the version number that is the latest version.
     * 
     * <br>
     * 
     * @return version
     */
    public static String getLatestVersionNumber() {
        return version_9_1_SP4;
    }

    /**
     * Compares the first and second versions and returns latest version.
     * 
     * <br>
     * 
     * @param first
     * @param second
     * @return string
     */
    public static String getLatestVersionNumber(String first, String second) {
        // Ties return second. Unknown strings rank with version_9_1 at 0, so for example ("9.1.2",
        // "x") gives "x".
        return intVersion(first) > intVersion(second) ? first : second;
    }

    /**
     * gets the int value of the version.
     * @param sversion
     * @return int value
     */
    private static int intVersion(String sversion) {
        // The ranks are version_9_1 = 0, SP2 = 2, SP4 = 4. Anything unrecognised also gets 0.
        int i = 0;
        if (sversion.equals(version_9_1))
            return i;
        if (sversion.equals(version_9_1_SP2))
            return i + 2;
        if (sversion.equals(version_9_1_SP4))
            return i + 4;
        return i;
    }

    /**
     * Converts a string into a Locale object. A string containing '-' is
     * converted with XmlUtil.xmlToLocale. Otherwise the string is assumed to be of
     * the format "lang[_COUNTRY[_variant]]", i.e. the string has to start with
     * the ISO Language Code which is optionally be followed by '_', ISO Country
     * Code which can optionally followed by '_', followed by the variant.
     * <p>
     * 
     * @param localeCode
     * @return java.util.Locale, or null if the string has an unsupported form
     */
    protected static Locale parseLocaleItem(String localeCode) {
        // parse the local mask here
        Locale locale = null;
        // see if the name contains a '-'
        if (localeCode.indexOf("-") > 0) {
            // indexOf(...) > 0 requires the '-' to appear after the first character, so a string
            // starting with '-' goes to the underscore parser instead.
            locale = XmlUtil.xmlToLocale(localeCode);
        } else {
            // is is assumed that all other cases will be the
            // form of lang_Country_variation
            StringTokenizer tokenizer = new StringTokenizer(localeCode, UNDERSCORE, true);
            int tokenCount = tokenizer.countTokens();
            if (tokenCount == 1) {
                locale = new Locale(tokenizer.nextToken().trim());
            } else if (tokenCount == 2) {
                String theToken = null;
                String parameter = null;
                for (int i = 0; i < tokenCount; i++) {
                    theToken = tokenizer.nextToken().trim();
                    if (theToken.equals(UNDERSCORE)) {
                        continue; // skip the underscore
                    }
                    parameter = theToken;
                    locale = new Locale("", parameter);
                }
            } else if (tokenCount == 3) {
                String theToken = null;
                String parameter = null;
                String langCode = null;
                for (int i = 0; i < tokenCount; i++) {
                    theToken = tokenizer.nextToken().trim();
                    if (i == 0) {
                        langCode = theToken;
                        continue; // skip the underscore get the
                    }
                    // countrycode
                    if (i == 2) {
                        parameter = theToken;
                        locale = new Locale(langCode, parameter);
                    }
                }
            } else if (tokenCount == 4) {
                int x = 0;
                String theToken = null;
                String parameter = null;
                for (int i = 0; i < tokenCount; i++) {
                    theToken = tokenizer.nextToken().trim();
                    if (i == 0) {
                        if (theToken.equals(UNDERSCORE)) {
                            x = 1;
                        } else {
                            x = 0;
                        }
                    }
                    if (i == x) {
                        parameter = theToken;
                    }
                    if (i == 3) {
                        if (x == 0) {
                            locale = new Locale(parameter, "", theToken); // case 2
                        } else {
                            locale = new Locale("", parameter, theToken); // case 1
                        }
                    }
                }
            } else if (tokenCount == 5) {
                String langCode = null;
                String countryCode = null;
                String theToken = null;
                for (int i = 0; i < tokenCount; i++) {
                    theToken = tokenizer.nextToken().trim();
                    if (i == 0) {
                        // the langCode
                        langCode = theToken;
                    }
                    if (i == 2) {
                        countryCode = theToken;
                    }
                    if (i == 4) {
                        locale = new Locale(langCode, countryCode, theToken);
                    }
                }
            }
        }
        return locale;
    }
    
    /**
     * Compares the default value for the passed String 'propertyName' based
     * upon the passed in AttributeGroupInterface. Currently only used during
     * writing out to persistence.
     * <p>
     * If the property is not found false is returned otherwise a logical
     * comparison is made between the default value and the value found in
     * AttributeGroupInterface passed in. The method simply returns true or
     * fase. If the value is the default value, even though it was present in
     * the persistence XML, then true is returned.
     * <p>
     * Important that this method handles only those properties that actually
     * have a default.
     * 
     * 
     * @param attributeGroup
     * @param propertyName
     * @return true if the property is set to the default value
     */
    public static boolean isDefaultValueForAttributeGroupProperty(AttributeGroupInterface attributeGroup, String propertyName ){
        // These AttributeGroup defaults are true, so true is returned only when the flag is false.
        if (propertyName.equals("modifiable")) {
            if (attributeGroup.isModifiable()){
                return false;
            }
            else {
                return true;
            }
        } else if (propertyName.equals("visible")) {
            if (attributeGroup.isVisible()){
                return false;
            }
            else {
                return true;
            }
        }
        return false;
        
    }
    
    /**
     * Just as for an AttributeGroupInterface, there exist some properties which 
     * have default values. Only objectType and name are such properties. This
     * method provides a simple means for determining if the given member
     * property is set to the default as if the property had not been set.
     * @param attributeType
     * @param propertyName
     * @return false if the property is set
     */
    public static boolean isDefaultValueForAttributeTypeProperty(AttributeTypeInterface attributeType, String propertyName ){
        // A null name or objectType is what counts as the default here.
        if (propertyName.equals("name")) {
            if (attributeType.getName()!= null){
                return false;
            }
            else {
                return true;
            }
        } else if (propertyName.equals("objectType")) {
            if (attributeType.getObjectType()!=null){
                return false;
            }
            else {
                return true;
            }
        }
        // Unknown property names are never reported as default, so the caller writes them out.
        return false;
        
    }
    
    /**
     * Compares the default value for the passed String 'propertyName' based
     * upon the passed in AttributeDescriptorInterface. Currently only used during
     * writing out to persistence. hence assumes setting of property in writing 
     * context.
     * 
     * <p>
     * If the property is not found false is returned otherwise a logical
     * comparison is made between the default value and the value found in
     * AttributeDescriptorInterface passed in. The method simply returns true or
     * fase. If the value is the default value, even though it was present in
     * the persistence XML, then true is returned.
     * <p>
     * Important that this method handles only those properties that actually
     * have a default.
     * 
     * @param attributeDescriptor
     * @param propertyName
     * @return true if the property is set to the default value
     */
    public static boolean isDefaultValueForAttributeDescriptorProperty(AttributeDescriptorInterface attributeDescriptor, String propertyName ){
        // The defaults for expert, required, property and defaultValueHasBeenSet are false, so
        // these return true when the flag is set, which is the reverse of the modifiable and
        // visible branches below.
        if (propertyName.equals("expert")) {
            if (attributeDescriptor.isExpert()){
                return false;
            }
            else {
                return true;
            }
        } else if (propertyName.equals("required")) {
            if (attributeDescriptor.isRequired()){
                return false;
            }
            else {
                return true;
            }
        }else if (propertyName.equals("property")) {
            if (attributeDescriptor.isProperty()){
                return false;
            }
            else {
                return true;
            }
        }else if (propertyName.equals("defaultValueHasBeenSet")) {
            if (attributeDescriptor.isDefaultValueHasBeenSet()){
                return false;
            }
            else {
                return true;
            }
        }else if (propertyName.equals("modifiable")) {
            // The descriptor's modifiable and visible checks return true when the flag is true,
            // which is the reverse of the AttributeGroup version of the same properties.
            if (attributeDescriptor.isModifiable()){
                return true;
            }
            else {
                return false;
            }
        }else if (propertyName.equals("visible")) {
            if (attributeDescriptor.isVisible()){
                return true;
            }
            else {
                return false;
            }
        }

        return false;
        
    }

}
