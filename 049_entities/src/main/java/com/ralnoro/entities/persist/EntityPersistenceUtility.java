/*
 * Converts an entity, meaning an attribute group of attribute descriptors plus their current
 * values, to and from an XML form rooted at an Entity element. The writeXMLToString overloads and
 * write all build a DOM through writeNodes. writeNodes emits one AttributeGroup with an
 * AttributeDescriptor element per attribute, holding its flags, Type, defaults, current values,
 * localized Value/Text elements, configuration XML, editors, customizers and supplemental
 * properties. The version attribute starts at a value chosen by the caller and may be raised while
 * attributes are written. readNodes and read walk the same structure back into a new Entity,
 * converting typed strings by SQL type, and createOldEntityFromXML reads an older
 * entities/entityAttribute layout. Marker strings stand in for explicit null and empty values so
 * that they survive the round trip.
 */
package com.ralnoro.entities.persist;

import com.ralnoro.MissingValues;
import com.ralnoro.entities.AttributeDescriptor;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeGroup;
import com.ralnoro.entities.AttributeGroupInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.AttributeType;
import com.ralnoro.entities.AttributeTypeInterface;
import com.ralnoro.entities.AttributeTypeUtility;
import com.ralnoro.entities.Entity;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.util.Classes;
import com.ralnoro.util.Strings;
import com.ralnoro.util.transforms.MissingValuesToStringTransform;
import com.ralnoro.util.transforms.StringToMissingValuesTransform;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * All members are static and no per-call state is kept; the only mutable field is the lazily
 * cached String class used to find String constructors of supplemental property types.
 */
public class EntityPersistenceUtility {
	/**
	 * Passed as the first argument, together with a message key such as "missingNameAttr.ex.txt",
	 * whenever an exception text is looked up.
	 */
	public static final String RB_KEY = "EntityPersistenceUtility.";

	/**
	 * Characters tested by containsEntityRef; besides the five XML special characters it also
	 * counts a newline.
	 */
	final static char ENTITYREF[] = { '&', '<', '>', '"', '\'', '\n' };

	/**
	 * NULL_STRING and EMPTY_STRING are markers written where XML could not otherwise tell values
	 * apart. NULL_STRING stands for an explicit null default, current value or list item, and the
	 * readers map it back to null. EMPTY_STRING replaces an empty localized text so that its Text
	 * element still has a child node when read back.
	 */
	final static String NULL_STRING = "$$nullValue$$"; // this means we have an
														// explicit null
														// attribute value
	final static String EMPTY_STRING = "$$emptyString$$"; // this means we have
															// an explicit empty
															// String value

	// strings in xml that need replacing for or be escaped
	private static char[] xmlSpecial = { '&', '"', '<', '>', '\'' };

	/**
	 * Paired by index with xmlSpecial, so the character at position i is replaced by the string at
	 * position i; for example '<', at index 2, becomes "&lt;", and "a<b" becomes "a&lt;b".
	 */
	private static String[] xmlReplacements = { "&amp;", "&quot;", "&lt;",
			"&gt;", "&apos;" };

	/**
	 * The capitalized constants up to VALUE name elements in the persisted form. LABEL,
	 * DESCRIPTION and the two icon URL names are instead the name attribute of a Value element in
	 * version 2.0 and later, and child element or attribute names in version 1.0 documents.
	 */
	public static final String ATTRIBUTE_DESCRIPTOR = "AttributeDescriptor";

	public static final String ATTRIBUTE_GROUP = "AttributeGroup";

	public static final String ENTITY = "Entity";

	public static final String EDITOR = "Editor";

	public static final String TYPE = "Type";

	public static final String CUSTOMIZER = "Customizer";

	public static final String DESCRIPTION = "description";

	public static final String LABEL = "label";

	public static final String SMALL_ICON_URL = "smallIconURL";

	public static final String LARGE_ICON_URL = "largeIconURL";

	/**
	 * ConfigurationXML holds the configuration as escaped text when writing to a string; when
	 * writing into a caller's DOM node, a parsed Configuration subtree is written instead.
	 */
	public static final String CONFIGURATION_XML = "ConfigurationXML";

	public static final String SUPPLEMENTAL_PROPERTY = "SupplementalProperty";

	public static final String VALUE = "Value";

	public static final String UNDERSCORE = "_";

	/**
	 * The lower-case private names below are XML attribute names on the AttributeGroup,
	 * AttributeDescriptor, Type, Editor, Customizer and SupplementalProperty elements.
	 */
	private static final String VISIBLE = "visible";

	private static final String MODIFIABLE = "modifiable";

	private static final String EXPERT = "expert";

	private static final String ENTITY_KEY = "entityKey";

	private static final String REQUIRED = "required";

	/**
	 * The XML attribute is named attributeHasDefaultValueSet, while the property key handed to
	 * isDefaultValueForAttributeDescriptorProperty is "defaultValueHasBeenSet"; both refer to the
	 * same descriptor flag.
	 */
	private static final String DEFAULT_VALUE_SET = "attributeHasDefaultValueSet";

	/**
	 * Used as an XML attribute for a single default value; readNodes and read also accept an
	 * element of this name whose first child element holds the text. currentValue follows the same
	 * pattern.
	 */
	private static final String DEFAULT_VALUE = "defaultValue";

	private static final String CURRENT_VALUE = "currentValue";

	private static final String CONTEXT = "context";

	private static final String SQLTYPE = "sqlType";

	private static final String CLASSNAME = "className";

	private static final String CLASSTYPE = "classType";

	private static final String PROPERTY = "property";

	/**
	 * These wrap one DefaultValue or CurrentValue element per list item, each with the item's text
	 * in its value attribute.
	 */
	private static final String DEFAULT_VALUES = "DefaultValues";

	private static final String CURRENT_VALUES = "CurrentValues";

	/**
	 * Writes the specified EntityInterface object to an XML String.
	 */
	public static String writeXMLToString(EntityInterface ei) {
		// With no map the version written is "2.0"; current values are left out and the XML header
		// is included.
		return writeXMLToString(ei, false, true, null);
	}

	/**
	 * Writes the specified EntityInterface object to an XML String. Upon
	 * completion, the specified map has the version number of the XML string.
	 * (i.e., 2.0, 9.1_SP4, etc.)
	 */
	public static String writeXMLToString(EntityInterface ei, Map map) {
		// A non-null map switches the starting version to version_9_1 and receives the final
		// version under the key "version".
		return writeXMLToString(ei, false, true, map);
	}

	/**
	 * Writes the specified EntityInterface object to an XML String. The result
	 * string will contain control information plus all the attributes and their
	 * defaults. The current values will be included too if the optional second
	 * argument is set to <code>true</code>.
	 */
	public static String writeXMLToString(EntityInterface ei,
			boolean writeCurrentValue) {
		// Passing true adds, for every attribute the entity contains, a currentValue attribute or
		// a CurrentValues element.
		return writeXMLToString(ei, writeCurrentValue, true, null);
	}

	/**
	 * Writes the specified EntityInterface object to an XML String. The result
	 * string will contain control information plus all the attributes and their
	 * defaults. The current values will be included too if the optional second
	 * argument is set to <code>true</code>. Upon completion, the specified map
	 * has the version number of the XML string. (i.e., 2.0, 9.1_SP4, etc.)
	 */
	public static String writeXMLToString(EntityInterface ei,
			boolean writeCurrentValue, Map map) {
		return writeXMLToString(ei, writeCurrentValue, true, map);
	}

	/**
	 * Writes the specified EntityInterface object to an XML String. The result
	 * string will contain control information plus all the attributes and their
	 * defaults. The current values will be included too if the optional second
	 * argument is set to <code>true</code>. The XML header information will be
	 * included if the third argument is set to <code>true</code>.
	 */
	public static String writeXMLToString(EntityInterface ei,
			boolean writeCurrentValue, boolean includeHeaders) {
		// Passing false for includeHeaders leaves the XML header out of the returned string.
		return writeXMLToString(ei, writeCurrentValue, includeHeaders, null);
	}

	/**
	 * Writes the specified EntityInterface object to XML within an Entity
	 * parent Element, which is written as a child of the specified Node. The
	 * result string will contain control information plus all the attributes
	 * and their defaults. The current values will be included too if the
	 * optional third argument is set to <code>true</code>.
	 */

	public static Element write(EntityInterface ei, Node parentNode,
			boolean writeCurrentValue, Map map) {
		// A null parent is rejected before any DOM work, so nothing is appended on failure.
		if (parentNode == null)
			throw new IllegalArgumentException(RB
					.getStringResource("nullNode.ex.txt"));

		// This path always starts at version_9_1_SP4, whether or not a map is given; in
		// writeXMLToString only the map chooses between "2.0" and version_9_1.
		String versionNumber = PersistenceUtil.version_9_1_SP4;
		// parentNode must sit inside a document: getOwnerDocument returns null for a Document node
		// itself, and createElement would then fail.
		Document domDoc = parentNode.getOwnerDocument();
		Element entity = domDoc.createElement(ENTITY);
		parentNode.appendChild(entity);

		// escapeChars is false here, so names and single values are stored without
		// Strings.replace, and the configuration XML is written as a parsed Configuration subtree
		// rather than as text.
		writeNodes(ei, entity, writeCurrentValue, map, versionNumber, false);
		return entity;
	}

	/**
	 * Writes the specified EntityInterface object to an XML String. The result
	 * string will contain control information plus all the attributes and their
	 * defaults. The current values will be included too if the optional second
	 * argument is set to <code>true</code>. The XML header information will be
	 * included if the third argument is set to <code>true</code>. Upon
	 * completion, the specified map has the version number of the XML string.
	 * (i.e., 2.0, 9.1_SP4, etc.)
	 */
	public static String writeXMLToString(EntityInterface ei,
			boolean writeCurrentValue, boolean includeHeaders, Map map) {
		String xmlString = null;

		String versionNumber = null;

		// The starting version is "2.0" for a null map and version_9_1 otherwise; writeNodes may
		// still raise it, for example to version_9_1_SP4 when a TIME or TIMESTAMP type is met.
		if (map == null) {
			versionNumber = "2.0";
		} else {
			versionNumber = PersistenceUtil.version_9_1;
		}

		// The entity is built in a fresh document whose root is the Entity element and is then
		// serialized into the StringWriter; includeHeaders is passed straight through to
		// writeDocument.
		DOMDoc domDoc = new DOMDoc();
		StringWriter stringWriter = new StringWriter();
		domDoc.newDocument(false);
		Element entity = domDoc.createElement(ENTITY);
		domDoc.appendChild(entity);

		// With escapeChars true, names and single values are passed through Strings.replace and
		// the configuration XML is stored as a text ConfigurationXML element.
		writeNodes(ei, entity, writeCurrentValue, map, versionNumber, true);

		domDoc.writeDocument(stringWriter, true, includeHeaders);
		return stringWriter.toString();
	}

	/**
	 * Writes a locale sensitive property of an attribute as a Value element
	 * holding one escaped Text element per locale.
	 * 
	 * @param domDoc
	 *            the Document used to create Elements
	 * @param entityAttribute
	 *            the Element representing the attribute
	 * @param attributeName
	 *            the name of the property being written
	 * @param attributeMap
	 *            the map of Locale to String containing values for Labels,
	 *            Descriptions, etc.
	 * @param adi
	 *            the attribute descriptor the property belongs to
	 */
	protected static void writeLocaleSensitiveElement(DOMDoc domDoc,
			Element entityAttribute, String attributeName, Map attributeMap,
			AttributeDescriptorInterface adi) {
		// A null or empty map writes nothing, so no Value element ever appears without Text
		// children.
		if (attributeMap != null) {
			if (attributeMap.size() > 0) {
				String attributeValue = null;
				// the container
				Element value = domDoc.createElement(VALUE);
				entityAttribute.appendChild(value);
				// attribute for name
				Attr name = domDoc.createAttribute("name");
				value.setAttributeNode(name);
				name.setValue(attributeName);

				Locale tmpLocale;
				String tmpValue;

				for (Iterator localeKeys = attributeMap.keySet().iterator(); localeKeys
						.hasNext();) {
					tmpLocale = (Locale) localeKeys.next();
					tmpValue = (String) attributeMap.get(tmpLocale);

					// An empty string becomes EMPTY_STRING because an empty text leaves the Text
					// element without a child. createLocaleSensitiveProperties skips such
					// elements, so the empty value would be lost; the reader turns the marker back
					// into "".
					if (tmpValue != null) {
						if (tmpValue.equals("")) {
							tmpValue = EMPTY_STRING;
						}
					}

					Element textElement = domDoc.createElement("Text");
					value.appendChild(textElement);

					// A null locale key gets no xml:lang attribute, and
					// createLocaleSensitiveProperties then passes a null locale to the setter, so
					// the entry round-trips as the locale-less value.
					if (tmpLocale != null) {
						Attr xml_lang = domDoc.createAttribute("xml:lang");
						textElement.setAttributeNode(xml_lang);
						xml_lang.setValue(tmpLocale.toString());
					}
					if (tmpValue == null) {
						Text textNode = domDoc.createTextNode(tmpValue);
						textElement.appendChild(textNode);
					} else {
						// Non-null values are escaped with the xmlSpecial table before they become
						// text.
						Text textNode = domDoc.createTextNode(Strings.replace(
								tmpValue, xmlSpecial, xmlReplacements));
						textElement.appendChild(textNode);
					}

				}
			}
		}

	}

	/**
	 * Creates an <code>EntityInterface</code> object from an XML document in a
	 * <code>String</code>.
	 * 
	 * @param docString
	 *            a XML document in a String
	 * 
	 * @return the <code>EntityInterface</code> object read from the XML document
	 *         String
	 */
	public static EntityInterface createEntityFromXML(String docString) {
		// Null or empty input yields null rather than an empty entity.
		if (docString == null || docString.length() == 0)
			return null;
		EntityInterface entity = null;
		String version = null;
		DOMDoc doc = new DOMDoc();
		doc.loadDocument(new StringReader(docString), false);
		Element rootElement = doc.getDocumentElement();
		// readNodes does the parsing; the root must be an Entity element, and any other root gives
		// an Entity with no descriptors.
		entity = EntityPersistenceUtility.readNodes(rootElement);
		return entity;
	}

	/**
	 * Creates an <code>EntityInterface</code> object from an XML document
	 * containing an Entity element.
	 * 
	 * @param rootElement
	 *            An XML document node of name <code>ENTITY</code>
	 * @return the <code>EntityInterface</code> object read from the XML document
	 *         String
	 */
	public static EntityInterface readNodes(Element rootElement) {
		String version = null;
		Entity entity = null;

		// Descriptors read below are added to ag, the new entity's own attribute group, which
		// makes them the entity's attributes.
		entity = new Entity();
		AttributeGroup ag = (AttributeGroup) entity.getAttributeGroup();
		ArrayList oldEntityInfo = new ArrayList();
		if (rootElement.getTagName().equals(ENTITY)) {
			NamedNodeMap rootAttributesMap = rootElement.getAttributes();
			// When the root has any attribute, an entityKey attribute must be among them, because
			// its value is read without a null check. The root must also carry a version
			// attribute, since version is compared right after.
			if (rootAttributesMap.getLength() > 0) {
				entity
						.setEntityKey(rootAttributesMap.getNamedItem("entityKey")
								.getNodeValue());
				Node versionNode = rootAttributesMap.getNamedItem("version");
				if (versionNode != null) {
					version = versionNode.getNodeValue();
				}
			}
			// Accepted versions are "1.0", "2.0" and whatever PersistenceUtil.isValidVersionNumber
			// allows; any other version returns the entity with only its key set.
			if (version.equals("1.0")
					|| version.equals("2.0")
					|| PersistenceUtil.isValidVersionNumber(version)) {

				// Each AttributeGroup's name, modifiable and visible values go onto the single
				// group ag, so with several groups the last one's values remain. The descriptor
				// search below runs over the whole root rather than this group; writeNodes writes
				// exactly one group, so each descriptor is read once.
				NodeList nl = rootElement.getElementsByTagName(ATTRIBUTE_GROUP);
				int nodeLength = nl.getLength();

				for (int i = 0; i < nodeLength; i++) {
					Node attributeElement = (Node) nl.item(i);
					if (attributeElement.hasAttributes()) {

						NamedNodeMap attributeNodeMap = attributeElement
								.getAttributes();
						Node tstNode = attributeNodeMap.getNamedItem("name");
						if (tstNode != null) {
							String checkName = tstNode.getNodeValue();
							if (checkName != null) {
								ag.setName(tstNode.getNodeValue());
							}
						}
						tstNode = attributeNodeMap.getNamedItem(MODIFIABLE);
						if (tstNode != null) {
							// new Boolean(String) is true only for "true" in any letter case; any
							// other text, such as "yes" or "1", gives false.
							ag.setModifiable(new Boolean(tstNode.getNodeValue()));
						}
						tstNode = attributeNodeMap.getNamedItem(VISIBLE);
						if (tstNode != null) {
							ag.setVisible(new Boolean(tstNode.getNodeValue()));
						}

					}

					NodeList adList = rootElement
							.getElementsByTagName(ATTRIBUTE_DESCRIPTOR);
					int adListLength = adList.getLength();

					for (int j = 0; j < adListLength; j++) {
						// Values that depend on the attribute type are only collected here,
						// because the Type child element is read after the XML attributes.
						// Conversion happens after both passes, once ad.getType() is known.
						AttributeDescriptor ad = new AttributeDescriptor();
						String attributeCurrentValue = null;
						boolean hasCurrentValue = false;
						Object currentDefaultValue = null;
						boolean haveNullDefaultValue = false;
						ArrayList defaultValues = null;
						ArrayList currentValues = null;

						attributeElement = (Node) adList.item(j);
						NamedNodeMap attributesMap = attributeElement
								.getAttributes();
						int attributesMapLength = attributesMap.getLength();

						Node attributeNode = null;
						String attributeName = null;
						// First pass, over the XML attributes of the AttributeDescriptor element.
						// The defaultValue attribute is kept only if attributeHasDefaultValueSet
						// has already been applied, so the result depends on the NamedNodeMap
						// visiting that attribute first; DOM does not define attribute order.
						for (int k = 0; k < attributesMapLength; k++) {
							attributeNode = attributesMap.item(k);
							attributeName = attributeNode.getNodeName();

							if (attributeName.equals("name")) {
								ad.setName(attributeNode.getNodeValue());
							} else if (attributeName.equals(DEFAULT_VALUE_SET)) {
								ad
										.setDefaultValueHasBeenSet(new Boolean(
												attributeNode.getNodeValue()));
							} else if (attributeName.equals(DEFAULT_VALUE)) {
								if (ad.isDefaultValueHasBeenSet()) {
									String attributeNodeValue = attributeNode
											.getNodeValue();
									// The NULL_STRING marker sets a null default at once;
									// currentDefaultValue stays null, and the block after the
									// child loop applies that null again for an untyped or plain
									// descriptor.
									if (attributeNodeValue.equals(NULL_STRING)) {
										// explicit null default value
										haveNullDefaultValue = true;
										ad.setDefault(null);
									} else
										currentDefaultValue = attributeNodeValue;
								}
							} else if (attributeName.equals(CURRENT_VALUE)) {
								hasCurrentValue = true;
								attributeCurrentValue = attributeNode
										.getNodeValue();
							} else if (attributeName.equals(EXPERT)) {
								ad
										.setExpert(new Boolean(attributeNode
												.getNodeValue()));
							} else if (attributeName.equals(MODIFIABLE)) {
								ad.setModifiable(new Boolean(attributeNode
										.getNodeValue()));
							} else if (attributeName.equals(PROPERTY)) {
								ad.setProperty(new Boolean(attributeNode
										.getNodeValue()));
							} else if (attributeName.equals(REQUIRED)) {
								ad.setRequired(new Boolean(attributeNode
										.getNodeValue()));
							} else if (attributeName.equals(VISIBLE)) {
								ad.setVisible(new Boolean(attributeNode
										.getNodeValue()));
							} else if (attributeName.equals(LABEL)) {
								// The attribute forms of label, description and icon URLs carry no
								// locale, so they are stored under a null locale.
								ad.setLabel(null, attributeNode.getNodeValue());
							} else if (attributeName.equals(DESCRIPTION)) {
								ad.setDescription(null, attributeNode
										.getNodeValue());
							} else if (attributeName.equals(SMALL_ICON_URL)) {
								ad.setSmallIconURL(null, attributeNode
										.getNodeValue());
							} else if (attributeName.equals(LARGE_ICON_URL)) {
								ad.setLargeIconURL(null, attributeNode
										.getNodeValue());
							}
						}
						// Second pass, over child nodes, including whitespace text nodes; those
						// are named "#text" and match none of the branches.
						NodeList remainingAttributesList = attributeElement
								.getChildNodes();
						int remainingAttributesListLength = remainingAttributesList
								.getLength();
						Node remainingNode = null;
						String remainingNodeName = null;
						for (int m = 0; m < remainingAttributesListLength; m++) {
							remainingNode = (Node) remainingAttributesList
									.item(m);
							remainingNodeName = remainingNode.getNodeName();

							// Version 1.0 keeps localized properties as child elements whose first
							// child element holds the text. Later versions use Value elements with
							// a name attribute and one Text child per locale.
							if (version.equals("1.0")) {
								if (remainingNodeName.equals(LABEL)) {
									ad.setLabel(null,
											getValueForLocaleSensitiveItem(remainingNode));
								} else if (remainingNodeName
										.equals(DESCRIPTION)) {
									ad.setDescription(null,
											getValueForLocaleSensitiveItem(remainingNode));
								} else if (remainingNodeName
										.equals(SMALL_ICON_URL)) {
									ad.setSmallIconURL(null,
											getValueForLocaleSensitiveItem(remainingNode));
								} else if (remainingNodeName
										.equals(LARGE_ICON_URL)) {
									ad.setLargeIconURL(null,
											getValueForLocaleSensitiveItem(remainingNode));
								}
							} else if (version.equals("2.0")
									|| PersistenceUtil
											.isValidVersionNumber(version)) {
								if (remainingNodeName.equals(VALUE)) {
									String attributeValue = null;

									// A Value element must have attributes, and among them a name
									// that selects the property in
									// createLocaleSensitiveProperties; a missing name attribute
									// leaves getNamedItem returning null.
									if (!remainingNode.hasAttributes()) {
										throw new IllegalStateException(
												RB
														.getStringResource(RB_KEY, "missingNameAttr.ex.txt"));
									}
									NamedNodeMap nodeMap = remainingNode
											.getAttributes();
									attributeValue = nodeMap.getNamedItem("name")
											.getNodeValue();

									createLocaleSensitiveProperties(
											remainingNode, attributeValue, ad);
								}
							}

							// These tags are handled for every accepted version.
							if (remainingNodeName.equals(EDITOR)) {
								if (remainingNode.hasAttributes()) {
									NamedNodeMap editorAttributesMap = remainingNode
											.getAttributes();
									String context = null;
									Node contextNode = editorAttributesMap
											.getNamedItem(CONTEXT);
									if (contextNode != null) {
										context = contextNode.getNodeValue();
									}
									Node classNameNode = editorAttributesMap
											.getNamedItem(CLASSNAME);
									if (classNameNode != null) {
										// The editor class name is stored under its context, which
										// is null when the context attribute is absent.
										ad.setEditor(context, classNameNode
												.getNodeValue());
									}
								}
							} else if (remainingNodeName.equals(CUSTOMIZER)) {
								if (remainingNode.hasAttributes()) {
									NamedNodeMap customizerAttributesMap = remainingNode
											.getAttributes();
									String context = null;
									Node contextNode = customizerAttributesMap
											.getNamedItem(CONTEXT);
									if (contextNode != null) {
										context = contextNode.getNodeValue();
									}
									Node classNameNode = customizerAttributesMap
											.getNamedItem(CLASSNAME);
									if (classNameNode != null) {
										ad.setCustomizer(context, classNameNode
												.getNodeValue());
									}
								}
							} else if (remainingNodeName.equals(TYPE)) {
								if (remainingNode.hasAttributes()) {
									NamedNodeMap typeAttributesMap = remainingNode
											.getAttributes();
									String typeName = null;
									Node nameNode = typeAttributesMap
											.getNamedItem("name");
									if (nameNode != null) {
										typeName = nameNode.getNodeValue();
									}
									Node sqlTypeNode = typeAttributesMap
											.getNamedItem(SQLTYPE);
									if (sqlTypeNode != null) {
										// sqlType must be a decimal integer; other text throws
										// NumberFormatException out of this method. Without
										// sqlType no type is set, and the typed conversions below
										// fall back to plain strings.
										int sqlType = (new Integer(
												sqlTypeNode.getNodeValue()))
												.intValue();
										AttributeType at = new AttributeType(
												typeName, sqlType);
										ad.setType(at);
									}
								}
							} else if (remainingNodeName
									.equals(SUPPLEMENTAL_PROPERTY)) {
								if (remainingNode.hasAttributes()) {
									NamedNodeMap supPropertyAttributesMap = remainingNode
											.getAttributes();
									String name = null;
									Node nameNode = supPropertyAttributesMap
											.getNamedItem("name");
									if (nameNode != null) {
										name = nameNode.getNodeValue();
									}
									String classType = null;
									Node classTypeNode = supPropertyAttributesMap
											.getNamedItem(CLASSTYPE);
									if (classTypeNode != null)
										classType = classTypeNode.getNodeValue();
									String attributeValue = null;
									// The text is taken from the first child element's first
									// child. When the first child is whitespace text, as in
									// indented XML such as a newline and spaces before
									// <Value>12</Value>, the next sibling element is used instead,
									// giving "12"; otherwise the text is "".
									if (remainingNode.hasChildNodes()) {
										NodeList valueList = remainingNode
												.getChildNodes();
										if (valueList.getLength() > 0) {
											Node valueElement = (Node) valueList
													.item(0);
											if (valueElement.hasChildNodes()) {
												NodeList childList = valueElement
														.getChildNodes();
												Node childElement = (Node) childList
														.item(0);
												attributeValue = childElement
														.getNodeValue();
											} else if (valueElement instanceof Text) {
												Node nextNode = valueElement
														.getNextSibling();
												if (nextNode instanceof Element
														&& nextNode
																.hasChildNodes()) {
													NodeList childList = nextNode
															.getChildNodes();
													Node childElement = (Node) childList
															.item(0);
													attributeValue = childElement
															.getNodeValue();
												} else {
													attributeValue = "";
												}
											} else {
												attributeValue = "";
											}
										}
									}
									// With a classType, the class is loaded and its one-String
									// constructor is called with the text, so classType
									// java.lang.Integer and text "12" give Integer 12. Any
									// failure, such as a missing class or constructor or a parse
									// error, is ignored and the property stays unset. Without
									// classType the property is set to null, matching writeNodes,
									// which omits classType for null values.
									if (classType != null) {
										// stringClass is filled on first use and reused
										// afterwards.
										Class[] stringArgsClass = { stringClass == null ? stringClass = classForName("java.lang.String") : stringClass };
										Class c;
										try {
											c = Classes.loadClass(classType,
													null, null);

											Constructor stringArgsConstructor = c
													.getConstructor(stringArgsClass);
											Object[] stringArgs = { attributeValue };
											Object o = stringArgsConstructor
													.newInstance(stringArgs);
											ad.setSupplementalProperty(name, o);
										} catch (Exception e) {
										}
									} else {
										ad.setSupplementalProperty(name, null);
									}
								}
							}

							else if (remainingNodeName
									.equals(CURRENT_VALUE)) {
								// Only the first child's first child is read; if the first child
								// is whitespace text the element is ignored and hasCurrentValue
								// keeps its earlier value.
								if (remainingNode.hasChildNodes()) {
									NodeList valueList = remainingNode
											.getChildNodes();
									if (valueList.getLength() > 0) {
										Node valueElement = (Node) valueList
												.item(0);
										if (valueElement.hasChildNodes()) {
											NodeList childList = valueElement
													.getChildNodes();
											Node childElement = (Node) childList
													.item(0);
											hasCurrentValue = true;
											attributeCurrentValue = childElement
													.getNodeValue();
										}
									}
								}
							} else if (remainingNodeName.equals(DEFAULT_VALUE)) {
								if (remainingNode.hasChildNodes()) {
									NodeList valueList = remainingNode
											.getChildNodes();
									if (valueList.getLength() > 0) {
										Node valueElement = (Node) valueList
												.item(0);
										if (valueElement.hasChildNodes()) {
											NodeList childList = valueElement
													.getChildNodes();
											Node childElement = (Node) childList
													.item(0);
											currentDefaultValue = childElement
													.getNodeValue();
										}
									}
								}
							} else if (remainingNodeName.equals(DEFAULT_VALUES)) {
								// Items are converted with ad.getType(), which is already set
								// because writeNodes appends the Type element before DefaultValues
								// and child order is preserved. If a Type element came later, the
								// items would stay plain strings.
								if (remainingNode.hasChildNodes()) {
									NodeList defaultValueList = remainingNode
											.getChildNodes();
									int listLength = defaultValueList
											.getLength();
									if (listLength > 0) {
										defaultValues = new ArrayList();
										AttributeTypeInterface ati = ad.getType();
										for (int p = 0; p < listLength; p++) {
											Node valueElement = (Node) defaultValueList
													.item(p);

											// Items written by writeNodes carry their text in a
											// value attribute; items without attributes use their
											// text content. Whitespace text nodes have neither
											// attributes nor children and are skipped.
											if (valueElement.hasAttributes()) {
												NamedNodeMap typeAttributesMap = valueElement
														.getAttributes();
												String typeName = null;
												Node nameNode = typeAttributesMap
														.getNamedItem("value");
												if (nameNode != null) {
													String nodeValue = nameNode
															.getNodeValue();

													if (ati != null) {
														int sqlType = ati.getSQLType();
														// DOUBLE and FLOAT go through
														// StringToMissingValuesTransform. TIME and TIMESTAMP
														// are parsed as milliseconds, so "0" gives new
														// Time(0L). NULL_STRING becomes null only for other
														// types, and without a type the raw string, marker
														// included, is kept.
														if (sqlType == Types.DOUBLE
																|| sqlType == Types.FLOAT) {
															Object o = StringToMissingValuesTransform.defaultInstance
																	.transform(nodeValue);
															defaultValues
																	.add(o);

														} else {
															if (sqlType == Types.TIME) {
																long ntime = (new Long(
																		nodeValue))
																		.longValue();
																defaultValues
																		.add(new Time(
																				(new Long(
																						nodeValue))
																						.longValue()));
															} else if (sqlType == Types.TIMESTAMP) {
																defaultValues
																		.add(new Timestamp(
																				(new Long(
																						nodeValue))
																						.longValue()));
															} else if (nodeValue
																	.equals(NULL_STRING)) {
																defaultValues
																		.add(null);
															} else
																defaultValues
																		.add(nodeValue);
														}
													} else {
														defaultValues
																.add(nodeValue);
													}

												}

											} else {
												// The text-content form converts only DOUBLE and
												// FLOAT; TIME, TIMESTAMP and NULL_STRING are not
												// recognised on this path and stay strings.
												if (valueElement.hasChildNodes()) {
													NodeList childList = valueElement
															.getChildNodes();
													Node childElement = (Node) childList
															.item(0);
													String nodeValue = childElement
															.getNodeValue();
													if (ati != null) {
														int sqlType = ati.getSQLType();
														if (sqlType == Types.DOUBLE
																|| sqlType == Types.FLOAT) {
															Object o = StringToMissingValuesTransform.defaultInstance
																	.transform(nodeValue);
															defaultValues
																	.add(o);

														} else {
															defaultValues
																	.add(nodeValue);
														}
													} else {
														defaultValues
																.add(nodeValue);
													}
												}

											}

										}

									}

								}

							} else if (remainingNodeName
									.equals(CURRENT_VALUES)) {
								if (remainingNode.hasChildNodes()) {
									NodeList currentValueList = remainingNode
											.getChildNodes();
									int listLength = currentValueList
											.getLength();
									if (listLength > 0) {
										currentValues = new ArrayList();
										AttributeTypeInterface ati = ad.getType();
										for (int q = 0; q < listLength; q++) {
											Node valueElement = (Node) currentValueList
													.item(q);

											if (valueElement.hasAttributes()) {
												NamedNodeMap typeAttributesMap = valueElement
														.getAttributes();
												String typeName = null;
												Node nameNode = typeAttributesMap
														.getNamedItem("value");
												if (nameNode != null) {
													String nodeValue = nameNode
															.getNodeValue();

													if (ati != null) {
														int sqlType = ati.getSQLType();
														if (sqlType == Types.DOUBLE
																|| sqlType == Types.FLOAT) {
															Object o = StringToMissingValuesTransform.defaultInstance
																	.transform(nodeValue);
															currentValues
																	.add(o);

														} else {
															if (sqlType == Types.TIME) {
																long ntime = (new Long(
																		nodeValue))
																		.longValue();
																currentValues
																		.add(new Time(
																				(new Long(
																						nodeValue))
																						.longValue()));
															} else if (sqlType == Types.TIMESTAMP) {
																currentValues
																		.add(new Timestamp(
																				(new Long(
																						nodeValue))
																						.longValue()));
															} else if (nodeValue
																	.equals(NULL_STRING)) {
																currentValues
																		.add(null);
															} else
																currentValues
																		.add(nodeValue);
														}
													} else {
														currentValues
																.add(nodeValue);
													}

												}

											} else {
												if (valueElement.hasChildNodes()) {
													NodeList childList = valueElement
															.getChildNodes();
													Node childElement = (Node) childList
															.item(0);
													String nodeValue = childElement
															.getNodeValue();
													if (ati != null) {
														int sqlType = ati.getSQLType();
														if (sqlType == Types.DOUBLE
																|| sqlType == Types.FLOAT) {
															Object o = StringToMissingValuesTransform.defaultInstance
																	.transform(nodeValue);
															currentValues
																	.add(o);

														} else {
															currentValues
																	.add(nodeValue);
														}
													} else {
														currentValues
																.add(nodeValue);
													}
												}

											}

										}
										// hasCurrentValue is set only when CurrentValues has child
										// nodes, so an empty CurrentValues element sets no value.
										hasCurrentValue = true;

									}

								}

							}

							else if (remainingNodeName
									.equals(CONFIGURATION_XML)) {
								if (remainingNode.hasChildNodes()) {
									NodeList childList = remainingNode
											.getChildNodes();
									if (childList.getLength() > 0) {
										Node childElement = (Node) childList
												.item(0);
										// The first child's node value, the parsed text of the
										// ConfigurationXML element, becomes the configuration
										// string.
										ad.setConfigurationXML(childElement
												.getNodeValue());
									}
								}
							} else if (remainingNodeName.equals("Configuration")) {
								// handle Configuration subelement
								Element configElement = (Element) remainingNode;
								// A Configuration subtree, as written by write with escapeChars
								// false, is parsed and turned back into a string.
								ParsedConfigurationXMLObject parsedObject = ConfigurationXMLPersistenceUtility
										.createParsedConfigurationXMLObjectFromNode(
												configElement, null);
								ad
										.setConfigurationXML(ConfigurationXMLPersistenceUtility
												.writeConfigurationXML(parsedObject));
							}

						}
						// Defaults are applied only if the flag is set. A DefaultValues list wins
						// over a single value, and a single value is converted by SQL type as list
						// items are, with other types keeping the raw string.
						if (ad.isDefaultValueHasBeenSet()) {
							if (defaultValues != null) {
								ad.setDefault(defaultValues);
							} else {
								AttributeTypeInterface ati = ad.getType();
								if (ati != null) {
									int sqlType = ati.getSQLType();
									if (sqlType == Types.DOUBLE
											|| sqlType == Types.FLOAT) {
										ad
												.setDefault(StringToMissingValuesTransform.defaultInstance
														.transform(currentDefaultValue));
									} else {
										if (sqlType == Types.TIME) {
											long ntime = (new Long(
													(String) currentDefaultValue))
													.longValue();
											ad
													.setDefault(new Time(
															(new Long(
																	(String) currentDefaultValue))
																	.longValue()));
										} else if (sqlType == Types.TIMESTAMP) {
											ad
													.setDefault(new Timestamp(
															(new Long(
																	(String) currentDefaultValue))
																	.longValue()));
										} else
											ad.setDefault(currentDefaultValue);
									}
								} else {
									ad.setDefault(currentDefaultValue);
								}
							}
						}
						// The descriptor joins the group before any current value is set under its
						// name.
						ag.addAttributeDescriptor(ad, -1);
						// Current value resolution: NULL_STRING sets null. Otherwise a type other
						// than null or Types.NULL is required, or an IllegalArgumentException,
						// which is not caught here, ends the read. A collected list wins; DOUBLE
						// and FLOAT pass through StringToMissingValuesTransform and
						// AttributeTypeUtility.transformAttributeValue; TIME and TIMESTAMP are
						// parsed as milliseconds; other types get the raw string. An
						// AttributeSetException leaves the descriptor without a value.
						if (hasCurrentValue) {
							try {
								if (attributeCurrentValue != null
										&& attributeCurrentValue
												.equals(NULL_STRING)) {
									// explicit null current value
									entity.setAttribute(ad.getName(), null);
								} else {
									AttributeTypeInterface ati = ad.getType();
									if (ati == null
											|| ati.getSQLType() == Types.NULL) {
										throw new IllegalArgumentException(
												MessageFormat
														.format(
																RB
																		.getStringResource(RB_KEY, "nullAttributeType.ex.txt"),
																new Object[] { attributeCurrentValue }));
									}
									int sqlType = ati.getSQLType();
									if (currentValues != null) {
										entity.setAttribute(ad.getName(),
												currentValues);
									} else {
										if (ati.getSQLType() == Types.DOUBLE
												|| sqlType == Types.FLOAT) {

											Object o = StringToMissingValuesTransform.defaultInstance
													.transform(attributeCurrentValue);

											entity
													.setAttribute(
															ad.getName(),
															AttributeTypeUtility
																	.transformAttributeValue(
																			o,
																			ad));

										} else {

											if (sqlType == Types.TIME) {
												entity
														.setAttribute(
																ad.getName(),
																new Time(
																		(new Long(
																				attributeCurrentValue))
																				.longValue()));
											} else if (sqlType == Types.TIMESTAMP) {
												entity
														.setAttribute(
																ad.getName(),
																new Timestamp(
																		(new Long(
																				attributeCurrentValue))
																				.longValue()));
											} else
												entity
														.setAttribute(
																ad.getName(),
																attributeCurrentValue);

										}
									}
								}
							} catch (AttributeSetException ase) {
								// a value that cannot be set is skipped
							}
						}
					}
				}
			}
		}

		// The entity has no descriptors when the root tag or version did not match.
		return entity;
	}

	/**
	 * Creates an <code>EntityInterface</code> object from an XML document
	 * containing an Entity element.
	 * 
	 * @param rootElement
	 *            An XML document node of name <code>ENTITY</code>
	 * @return the <code>EntityInterface</code> object read from the XML document
	 *         String
	 */
	public static EntityInterface read(Element rootElement) {
		// Parses the same structure as readNodes, with three differences. The null-type and
		// Types.NULL cases are checked one after the other with the same message. A
		// ConfigurationXML text element is not read; only a Configuration subtree is. A
		// SupplementalProperty whose first child is whitespace text with no usable next element
		// leaves the text null rather than "".
		String version = null;
		Entity entity = null;

		entity = new Entity();
		AttributeGroup ag = (AttributeGroup) entity.getAttributeGroup();
		ArrayList oldEntityInfo = new ArrayList();
		if (rootElement.getTagName().equals(ENTITY)) {
			NamedNodeMap rootAttributesMap = rootElement.getAttributes();
			if (rootAttributesMap.getLength() > 0) {
				entity
						.setEntityKey(rootAttributesMap.getNamedItem("entityKey")
								.getNodeValue());
				Node versionNode = rootAttributesMap.getNamedItem("version");
				if (versionNode != null) {
					version = versionNode.getNodeValue();
				}
			}
			if (version.equals("1.0")
					|| version.equals("2.0")
					|| PersistenceUtil.isValidVersionNumber(version)) {

				NodeList nl = rootElement.getElementsByTagName(ATTRIBUTE_GROUP);
				int nodeLength = nl.getLength();

				for (int i = 0; i < nodeLength; i++) {
					Node attributeElement = (Node) nl.item(i);
					if (attributeElement.hasAttributes()) {

						NamedNodeMap attributeNodeMap = attributeElement
								.getAttributes();
						Node tstNode = attributeNodeMap.getNamedItem("name");
						if (tstNode != null) {
							String checkName = tstNode.getNodeValue();
							if (checkName != null) {
								ag.setName(tstNode.getNodeValue());
							}
						}
						tstNode = attributeNodeMap.getNamedItem(MODIFIABLE);
						if (tstNode != null) {
							ag.setModifiable(new Boolean(tstNode.getNodeValue()));
						}
						tstNode = attributeNodeMap.getNamedItem(VISIBLE);
						if (tstNode != null) {
							ag.setVisible(new Boolean(tstNode.getNodeValue()));
						}

					}

					NodeList adList = rootElement
							.getElementsByTagName(ATTRIBUTE_DESCRIPTOR);
					int adListLength = adList.getLength();

					for (int j = 0; j < adListLength; j++) {
						AttributeDescriptor ad = new AttributeDescriptor();
						String attributeCurrentValue = null;
						boolean hasCurrentValue = false;
						Object currentDefaultValue = null;
						boolean haveNullDefaultValue = false;
						ArrayList defaultValues = null;
						ArrayList currentValues = null;

						attributeElement = (Node) adList.item(j);
						NamedNodeMap attributesMap = attributeElement
								.getAttributes();
						int attributesMapLength = attributesMap.getLength();

						Node attributeNode = null;
						String attributeName = null;
						for (int k = 0; k < attributesMapLength; k++) {
							attributeNode = attributesMap.item(k);
							attributeName = attributeNode.getNodeName();

							if (attributeName.equals("name")) {
								ad.setName(attributeNode.getNodeValue());
							} else if (attributeName.equals(DEFAULT_VALUE_SET)) {
								ad
										.setDefaultValueHasBeenSet(new Boolean(
												attributeNode.getNodeValue()));
							} else if (attributeName.equals(DEFAULT_VALUE)) {
								if (ad.isDefaultValueHasBeenSet()) {
									String attributeNodeValue = attributeNode
											.getNodeValue();
									if (attributeNodeValue.equals(NULL_STRING)) {
										// explicit null default value
										haveNullDefaultValue = true;
										ad.setDefault(null);
									} else
										currentDefaultValue = attributeNodeValue;
								}
							} else if (attributeName.equals(CURRENT_VALUE)) {
								hasCurrentValue = true;
								attributeCurrentValue = attributeNode
										.getNodeValue();
							} else if (attributeName.equals(EXPERT)) {
								ad
										.setExpert(new Boolean(attributeNode
												.getNodeValue()));
							} else if (attributeName.equals(MODIFIABLE)) {
								ad.setModifiable(new Boolean(attributeNode
										.getNodeValue()));
							} else if (attributeName.equals(PROPERTY)) {
								ad.setProperty(new Boolean(attributeNode
										.getNodeValue()));
							} else if (attributeName.equals(REQUIRED)) {
								ad.setRequired(new Boolean(attributeNode
										.getNodeValue()));
							} else if (attributeName.equals(VISIBLE)) {
								ad.setVisible(new Boolean(attributeNode
										.getNodeValue()));
							} else if (attributeName.equals(LABEL)) {
								ad.setLabel(null, attributeNode.getNodeValue());
							} else if (attributeName.equals(DESCRIPTION)) {
								ad.setDescription(null, attributeNode
										.getNodeValue());
							} else if (attributeName.equals(SMALL_ICON_URL)) {
								ad.setSmallIconURL(null, attributeNode
										.getNodeValue());
							} else if (attributeName.equals(LARGE_ICON_URL)) {
								ad.setLargeIconURL(null, attributeNode
										.getNodeValue());
							}
						}
						NodeList remainingAttributesList = attributeElement
								.getChildNodes();
						int remainingAttributesListLength = remainingAttributesList
								.getLength();
						Node remainingNode = null;
						String remainingNodeName = null;
						for (int m = 0; m < remainingAttributesListLength; m++) {
							remainingNode = (Node) remainingAttributesList
									.item(m);
							remainingNodeName = remainingNode.getNodeName();

							if (version.equals("1.0")) {
								if (remainingNodeName.equals(LABEL)) {
									ad.setLabel(null,
											getValueForLocaleSensitiveItem(remainingNode));
								} else if (remainingNodeName
										.equals(DESCRIPTION)) {
									ad.setDescription(null,
											getValueForLocaleSensitiveItem(remainingNode));
								} else if (remainingNodeName
										.equals(SMALL_ICON_URL)) {
									ad.setSmallIconURL(null,
											getValueForLocaleSensitiveItem(remainingNode));
								} else if (remainingNodeName
										.equals(LARGE_ICON_URL)) {
									ad.setLargeIconURL(null,
											getValueForLocaleSensitiveItem(remainingNode));
								}
							} else if (version.equals("2.0")
									|| PersistenceUtil
											.isValidVersionNumber(version)) {
								if (remainingNodeName.equals(VALUE)) {
									String attributeValue = null;

									if (!remainingNode.hasAttributes()) {
										throw new IllegalStateException(
												RB
														.getStringResource(RB_KEY, "missingNameAttr.ex.txt"));
									}
									NamedNodeMap nodeMap = remainingNode
											.getAttributes();
									attributeValue = nodeMap.getNamedItem("name")
											.getNodeValue();

									createLocaleSensitiveProperties(
											remainingNode, attributeValue, ad);
								}
							}

							if (remainingNodeName.equals(EDITOR)) {
								if (remainingNode.hasAttributes()) {
									NamedNodeMap editorAttributesMap = remainingNode
											.getAttributes();
									String context = null;
									Node contextNode = editorAttributesMap
											.getNamedItem(CONTEXT);
									if (contextNode != null) {
										context = contextNode.getNodeValue();
									}
									Node classNameNode = editorAttributesMap
											.getNamedItem(CLASSNAME);
									if (classNameNode != null) {
										ad.setEditor(context, classNameNode
												.getNodeValue());
									}
								}
							} else if (remainingNodeName.equals(CUSTOMIZER)) {
								if (remainingNode.hasAttributes()) {
									NamedNodeMap customizerAttributesMap = remainingNode
											.getAttributes();
									String context = null;
									Node contextNode = customizerAttributesMap
											.getNamedItem(CONTEXT);
									if (contextNode != null) {
										context = contextNode.getNodeValue();
									}
									Node classNameNode = customizerAttributesMap
											.getNamedItem(CLASSNAME);
									if (classNameNode != null) {
										ad.setCustomizer(context, classNameNode
												.getNodeValue());
									}
								}
							} else if (remainingNodeName.equals(TYPE)) {
								if (remainingNode.hasAttributes()) {
									NamedNodeMap typeAttributesMap = remainingNode
											.getAttributes();
									String typeName = null;
									Node nameNode = typeAttributesMap
											.getNamedItem("name");
									if (nameNode != null) {
										typeName = nameNode.getNodeValue();
									}
									Node sqlTypeNode = typeAttributesMap
											.getNamedItem(SQLTYPE);
									if (sqlTypeNode != null) {
										int sqlType = (new Integer(
												sqlTypeNode.getNodeValue()))
												.intValue();
										AttributeType at = new AttributeType(
												typeName, sqlType);
										ad.setType(at);
									}
								}
							} else if (remainingNodeName
									.equals(SUPPLEMENTAL_PROPERTY)) {
								if (remainingNode.hasAttributes()) {
									NamedNodeMap supPropertyAttributesMap = remainingNode
											.getAttributes();
									String name = null;
									Node nameNode = supPropertyAttributesMap
											.getNamedItem("name");
									if (nameNode != null) {
										name = nameNode.getNodeValue();
									}
									String classType = null;
									Node classTypeNode = supPropertyAttributesMap
											.getNamedItem(CLASSTYPE);
									if (classTypeNode != null)
										classType = classTypeNode.getNodeValue();
									String attributeValue = null;
									if (remainingNode.hasChildNodes()) {
										NodeList valueList = remainingNode
												.getChildNodes();
										if (valueList.getLength() > 0) {
											Node valueElement = (Node) valueList
													.item(0);
											if (valueElement.hasChildNodes()) {
												NodeList childList = valueElement
														.getChildNodes();
												Node childElement = (Node) childList
														.item(0);
												attributeValue = childElement
														.getNodeValue();
											} else if (valueElement instanceof Text) {
												Node nextNode = valueElement
														.getNextSibling();
												if (nextNode instanceof Element
														&& nextNode
																.hasChildNodes()) {
													NodeList childList = nextNode
															.getChildNodes();
													Node childElement = (Node) childList
															.item(0);
													attributeValue = childElement
															.getNodeValue();
												}
											} else {
												// Reached only when the first child is neither an
												// element with children nor text; a text first child
												// with no usable sibling leaves attributeValue null.
												attributeValue = "";
											}
										}
									}
									if (classType != null) {
										Class[] stringArgsClass = { stringClass == null ? stringClass = classForName("java.lang.String") : stringClass };
										Class c;
										try {
											c = Classes.loadClass(classType,
													null, null);

											Constructor stringArgsConstructor = c
													.getConstructor(stringArgsClass);
											Object[] stringArgs = { attributeValue };
											Object o = stringArgsConstructor
													.newInstance(stringArgs);
											ad.setSupplementalProperty(name, o);
										} catch (Exception e) {
										}
									} else {
										ad.setSupplementalProperty(name, null);
									}
								}
							}

							else if (remainingNodeName
									.equals(CURRENT_VALUE)) {
								if (remainingNode.hasChildNodes()) {
									NodeList valueList = remainingNode
											.getChildNodes();
									if (valueList.getLength() > 0) {
										Node valueElement = (Node) valueList
												.item(0);
										if (valueElement.hasChildNodes()) {
											NodeList childList = valueElement
													.getChildNodes();
											Node childElement = (Node) childList
													.item(0);
											hasCurrentValue = true;
											attributeCurrentValue = childElement
													.getNodeValue();
										}
									}
								}
							} else if (remainingNodeName.equals(DEFAULT_VALUE)) {
								if (remainingNode.hasChildNodes()) {
									NodeList valueList = remainingNode
											.getChildNodes();
									if (valueList.getLength() > 0) {
										Node valueElement = (Node) valueList
												.item(0);
										if (valueElement.hasChildNodes()) {
											NodeList childList = valueElement
													.getChildNodes();
											Node childElement = (Node) childList
													.item(0);
											currentDefaultValue = childElement
													.getNodeValue();
										}
									}
								}
							} else if (remainingNodeName.equals(DEFAULT_VALUES)) {
								if (remainingNode.hasChildNodes()) {
									NodeList defaultValueList = remainingNode
											.getChildNodes();
									int listLength = defaultValueList
											.getLength();
									if (listLength > 0) {
										defaultValues = new ArrayList();
										AttributeTypeInterface ati = ad.getType();
										for (int p = 0; p < listLength; p++) {
											Node valueElement = (Node) defaultValueList
													.item(p);

											if (valueElement.hasAttributes()) {
												NamedNodeMap typeAttributesMap = valueElement
														.getAttributes();
												String typeName = null;
												Node nameNode = typeAttributesMap
														.getNamedItem("value");
												if (nameNode != null) {
													String nodeValue = nameNode
															.getNodeValue();

													if (ati != null) {
														int sqlType = ati.getSQLType();
														if (sqlType == Types.DOUBLE
																|| sqlType == Types.FLOAT) {
															Object o = StringToMissingValuesTransform.defaultInstance
																	.transform(nodeValue);
															defaultValues
																	.add(o);

														} else {
															if (sqlType == Types.TIME) {
																long ntime = (new Long(
																		nodeValue))
																		.longValue();
																defaultValues
																		.add(new Time(
																				(new Long(
																						nodeValue))
																						.longValue()));
															} else if (sqlType == Types.TIMESTAMP) {
																defaultValues
																		.add(new Timestamp(
																				(new Long(
																						nodeValue))
																						.longValue()));
															} else if (nodeValue
																	.equals(NULL_STRING)) {
																defaultValues
																		.add(null);
															} else
																defaultValues
																		.add(nodeValue);
														}
													} else {
														defaultValues
																.add(nodeValue);
													}

												}

											} else {
												if (valueElement.hasChildNodes()) {
													NodeList childList = valueElement
															.getChildNodes();
													Node childElement = (Node) childList
															.item(0);
													String nodeValue = childElement
															.getNodeValue();
													if (ati != null) {
														int sqlType = ati.getSQLType();
														if (sqlType == Types.DOUBLE
																|| sqlType == Types.FLOAT) {
															Object o = StringToMissingValuesTransform.defaultInstance
																	.transform(nodeValue);
															defaultValues
																	.add(o);

														} else {
															defaultValues
																	.add(nodeValue);
														}
													} else {
														defaultValues
																.add(nodeValue);
													}
												}

											}

										}

									}

								}

							} else if (remainingNodeName
									.equals(CURRENT_VALUES)) {
								if (remainingNode.hasChildNodes()) {
									NodeList currentValueList = remainingNode
											.getChildNodes();
									int listLength = currentValueList
											.getLength();
									if (listLength > 0) {
										currentValues = new ArrayList();
										AttributeTypeInterface ati = ad.getType();
										for (int q = 0; q < listLength; q++) {
											Node valueElement = (Node) currentValueList
													.item(q);

											if (valueElement.hasAttributes()) {
												NamedNodeMap typeAttributesMap = valueElement
														.getAttributes();
												String typeName = null;
												Node nameNode = typeAttributesMap
														.getNamedItem("value");
												if (nameNode != null) {
													String nodeValue = nameNode
															.getNodeValue();

													if (ati != null) {
														int sqlType = ati.getSQLType();
														if (sqlType == Types.DOUBLE
																|| sqlType == Types.FLOAT) {
															Object o = StringToMissingValuesTransform.defaultInstance
																	.transform(nodeValue);
															currentValues
																	.add(o);

														} else {
															if (sqlType == Types.TIME) {
																long ntime = (new Long(
																		nodeValue))
																		.longValue();
																currentValues
																		.add(new Time(
																				(new Long(
																						nodeValue))
																						.longValue()));
															} else if (sqlType == Types.TIMESTAMP) {
																currentValues
																		.add(new Timestamp(
																				(new Long(
																						nodeValue))
																						.longValue()));
															} else if (nodeValue
																	.equals(NULL_STRING)) {
																currentValues
																		.add(null);
															} else
																currentValues
																		.add(nodeValue);
														}
													} else {
														currentValues
																.add(nodeValue);
													}

												}

											} else {
												if (valueElement.hasChildNodes()) {
													NodeList childList = valueElement
															.getChildNodes();
													Node childElement = (Node) childList
															.item(0);
													String nodeValue = childElement
															.getNodeValue();
													if (ati != null) {
														int sqlType = ati.getSQLType();
														if (sqlType == Types.DOUBLE
																|| sqlType == Types.FLOAT) {
															Object o = StringToMissingValuesTransform.defaultInstance
																	.transform(nodeValue);
															currentValues
																	.add(o);

														} else {
															currentValues
																	.add(nodeValue);
														}
													} else {
														currentValues
																.add(nodeValue);
													}
												}

											}

										}
										hasCurrentValue = true;

									}

								}

							}

							else if (remainingNodeName.equals("Configuration")) {
								// handle Configuration subelement
								Element configElement = (Element) remainingNode;
								ParsedConfigurationXMLObject parsedObject = ConfigurationXMLPersistenceUtility
										.createParsedConfigurationXMLObjectFromNode(
												configElement, null);
								ad
										.setConfigurationXML(ConfigurationXMLPersistenceUtility
												.writeConfigurationXML(parsedObject));
							}

						}
						if (ad.isDefaultValueHasBeenSet()) {
							if (defaultValues != null) {
								ad.setDefault(defaultValues);
							} else {
								AttributeTypeInterface ati = ad.getType();
								if (ati != null) {
									int sqlType = ati.getSQLType();
									if (sqlType == Types.DOUBLE
											|| sqlType == Types.FLOAT) {
										ad
												.setDefault(StringToMissingValuesTransform.defaultInstance
														.transform(currentDefaultValue));
									} else {
										if (sqlType == Types.TIME) {
											long ntime = (new Long(
													(String) currentDefaultValue))
													.longValue();
											ad
													.setDefault(new Time(
															(new Long(
																	(String) currentDefaultValue))
																	.longValue()));
										} else if (sqlType == Types.TIMESTAMP) {
											ad
													.setDefault(new Timestamp(
															(new Long(
																	(String) currentDefaultValue))
																	.longValue()));
										} else
											ad.setDefault(currentDefaultValue);
									}
								} else {
									ad.setDefault(currentDefaultValue);
								}
							}
						}
						ag.addAttributeDescriptor(ad, -1);
						if (hasCurrentValue) {
							try {
								if (attributeCurrentValue != null
										&& attributeCurrentValue
												.equals(NULL_STRING)) {
									// explicit null current value
									entity.setAttribute(ad.getName(), null);
								} else {
									AttributeTypeInterface ati = ad.getType();
									if (ati == null) {
										throw new IllegalArgumentException(
												MessageFormat
														.format(
																RB
																		.getStringResource(RB_KEY, "nullAttributeType.ex.txt"),
																new Object[] { attributeCurrentValue }));
									}
									int sqlType = ati.getSQLType();
									// Checked separately from the null type above, but with the
									// same message and exception.
									if (ati.getSQLType() == Types.NULL) {
										throw new IllegalArgumentException(
												MessageFormat
														.format(
																RB
																		.getStringResource(RB_KEY, "nullAttributeType.ex.txt"),
																new Object[] { attributeCurrentValue }));
									}
									if (currentValues != null) {
										entity.setAttribute(ad.getName(),
												currentValues);
									} else {
										if (sqlType == Types.DOUBLE
												|| sqlType == Types.FLOAT) {

											Object o = StringToMissingValuesTransform.defaultInstance
													.transform(attributeCurrentValue);

											entity
													.setAttribute(
															ad.getName(),
															AttributeTypeUtility
																	.transformAttributeValue(
																			o,
																			ad));

										} else {

											if (sqlType == Types.TIME) {
												entity
														.setAttribute(
																ad.getName(),
																new Time(
																		(new Long(
																				attributeCurrentValue))
																				.longValue()));
											} else if (sqlType == Types.TIMESTAMP) {
												entity
														.setAttribute(
																ad.getName(),
																new Timestamp(
																		(new Long(
																				attributeCurrentValue))
																				.longValue()));
											} else
												entity
														.setAttribute(
																ad.getName(),
																attributeCurrentValue);
										}
									}
								}
							} catch (AttributeSetException ase) {
								// a value that cannot be set is skipped
							}
						}
					}
				}
			}
		}

		return entity;
	}

	/**
	 * Gets the value for a Label, Description, etc. item.
	 */
	protected static String getValueForLocaleSensitiveItem(Node remainingNode) {
		// Expects the first child to be an element containing the text, as in
		// <label><Text>Name</Text></label>, which yields "Name". An item with no children gives
		// null; if its first child has no children, item(0) returns null and getNodeValue fails.
		String value = null;
		NodeList dataList = remainingNode.getChildNodes();
		if (dataList.getLength() > 0) {
			Node textNode = dataList.item(0);
			NodeList valueList = textNode.getChildNodes();
			Node textValueNode = valueList.item(0);
			value = textValueNode.getNodeValue();
		}
		return value;

	}

	/**
	 * Creates an <code>EntityInterface</code> object from an XML document in a
	 * <code>String</code>. The only difference between this method and
	 * <code>createEntityFromXML</code> is that it reads the older xml with the
	 * <entity> <entityAttribute> tags.
	 * 
	 * @param docString
	 *            a XML document in a String
	 * 
	 * @return the <code>EntityInterface</code> object read from the XML document
	 *         String
	 */
	private static EntityInterface createOldEntityFromXML(String docString) {
		// docString must be non-null, because indexOf runs before the null check. A
		// configurationXML attribute holding a whole XML document is first moved into a CDATA
		// section by _fixBadConfigXML.
		Entity entity = new Entity();
		if (docString.indexOf("configurationXML=\"<?xml version=") > -1)
			docString = _fixBadConfigXML(docString);

		if (docString == null || docString.length() == 0)
			return null;
		DOMDoc doc = new DOMDoc();
		doc.loadDocument(new StringReader(docString), false);
		Element rootElement = doc.getDocumentElement();
		AttributeGroup ag = (AttributeGroup) entity.getAttributeGroup();
		ArrayList oldEntityInfo = new ArrayList();
		// The root must be "entities"; getElementsByTagName("*") returns every descendant element
		// in document order, so entity and entityAttribute elements are visited at any depth.
		if (rootElement.getTagName().equals("entities")) {
			NodeList nl = rootElement.getElementsByTagName("*");
			int nodeLength = nl.getLength();

			for (int i = 0; i < nodeLength; i++) {
				Node attributeElement = (Node) nl.item(i);
				String nodeName = attributeElement.getNodeName();
				int nodeType = attributeElement.getNodeType();
				if (nodeName.equals("entity")) {
					NamedNodeMap keyNodeMap = attributeElement.getAttributes();
					if (keyNodeMap.getLength() > 0) {
						// The key comes from the entity element's first attribute, whatever its
						// name.
						entity.setEntityKey(keyNodeMap.item(0).getNodeValue());
					}
				} else if (nodeName.equals("entityAttribute")
						&& attributeElement.hasAttributes()) {

					NamedNodeMap nodeMap = attributeElement.getAttributes();
					String attributeDescriptorName = nodeMap.getNamedItem("name")
							.getNodeValue();
					// An entityAttribute named entityKey holds the key in its entityKey attribute
					// and is not turned into a descriptor.
					if (!attributeDescriptorName.equals("entityKey")) {
						AttributeDescriptor ad = new AttributeDescriptor(
								attributeDescriptorName);
						if (attributeElement.hasChildNodes()) {
							NodeList childList = attributeElement
									.getChildNodes();
							int nLength = childList.getLength();
							for (int k = 0; k < nLength; k++) {
								Node childElement = (Node) childList.item(k);
								// CDATA children, such as those made by _fixBadConfigXML, give the
								// configuration XML, and a configurationXML attribute read in the
								// loop below replaces it. The text is kept exactly as found,
								// including the '.' that _fixBadConfigXML puts at each end.
								if (childElement.getNodeType() == Node.CDATA_SECTION_NODE) {
									String configurationXML = childElement
											.getNodeValue();
									ad.setConfigurationXML(configurationXML);
								}
							}
						}

						int nodeMapLength = nodeMap.getLength();

						for (int j = 0; j < nodeMapLength; j++) {
							Node attributeDescriptorNode = nodeMap.item(j);
							String attrDescriptorName = attributeDescriptorNode
									.getNodeName();

							if (attrDescriptorName
									.equals("attributeHasDefaultValueSet")) {
								ad
										.setDefaultValueHasBeenSet(new Boolean(
												attributeDescriptorNode
														.getNodeValue()));
							} else if (attrDescriptorName.equals("expert")) {
								ad
										.setExpert(new Boolean(
												attributeDescriptorNode
														.getNodeValue()));
							} else if (attrDescriptorName.equals("modifiable")) {
								ad
										.setModifiable(new Boolean(
												attributeDescriptorNode
														.getNodeValue()));
							} else if (attrDescriptorName.equals("property")) {
								ad.setProperty(new Boolean(
										attributeDescriptorNode.getNodeValue()));
							} else if (attrDescriptorName.equals("required")) {
								ad.setRequired(new Boolean(
										attributeDescriptorNode.getNodeValue()));
							} else if (attrDescriptorName.equals("visible")) {
								ad.setVisible(new Boolean(
										attributeDescriptorNode.getNodeValue()));
							} else if (attrDescriptorName
									.equals("configurationXML")) {
								ad
										.setConfigurationXML(attributeDescriptorNode
												.getNodeValue());
							} else if (attrDescriptorName.equals("defaultValue")) {
								// As in readNodes, the default is kept only if
								// attributeHasDefaultValueSet was visited first in the attribute
								// map.
								if (ad.isDefaultValueHasBeenSet()) {
									ad.setDefault(attributeDescriptorNode
											.getNodeValue());
								}
							} else if (attrDescriptorName.equals("description")) {
								ad.setDescription(null, attributeDescriptorNode
										.getNodeValue());
							} else if (attrDescriptorName.equals("editorJava")) {
								// Old editor attributes map to fixed contexts: editorJava to
								// "Java" and editorServlet to "Servlet".
								ad.setEditor("Java", attributeDescriptorNode
										.getNodeValue());
							} else if (attrDescriptorName.equals("editorServlet")) {
								ad.setEditor("Servlet", attributeDescriptorNode
										.getNodeValue());
							} else if (attrDescriptorName.equals("label")) {
								ad.setLabel(null, attributeDescriptorNode
										.getNodeValue());
							} else if (attrDescriptorName.equals("type")) {
								// The type starts as a String type and then takes the attribute
								// text through setType.
								AttributeType type = new AttributeType(
										"String", "java.lang.String");
								type.setType(attributeDescriptorNode
										.getNodeValue());
								ad.setType(type);
							}
						}
						ag.addAttributeDescriptor(ad, -1);
						// The default is also stored straight into the entity's delegate, which
						// must be a HashMap, so each attribute starts with its default as its
						// value.
						Object defaultValue = entity.getAttributeDescriptor(
								attributeDescriptorName).getDefault();
						// store the default as the attribute's value
						((HashMap) entity.getDelegate()).put(
								attributeDescriptorName, defaultValue);

					} else {
						// it's the entityKey
						Node entityKeyNode = nodeMap
								.getNamedItem("entityKey");
						entity
								.setEntityKey(entityKeyNode
										.getNodeValue());
					}
				}
			}
		}
		return entity;
	}

	/**
	 * Moves configurationXML attribute values that hold a whole XML document
	 * into CDATA sections inside the entityAttribute element.
	 */
	private static String _fixBadConfigXML(String entityAsString) {
		// Each match is rewritten by copying the text before configurationXML= and then taking
		// substring(18, j+16). The 18 skips configurationXML=" (16 letters plus '=' and the
		// quote), and j+16 ends just after </Configuration>, so the document from <?xml to
		// </Configuration> is wrapped in CDATA; j+17 also skips the closing quote. When no closing
		// marker is found the loop stops, and the rest is copied unchanged.
		String newString = "";
		String oldString = entityAsString;
		String holding = "";
		int i = 0;
		while (-1 != (i = oldString.indexOf("configurationXML=\"<?xml version="))) {
			newString += oldString.substring(0, i);
			oldString = oldString.substring(i);
			int j = oldString.indexOf("</Configuration>\"");
			if (j == -1)
				break;
			holding = "\n<![CDATA[.".concat(oldString.substring(18, j + 16))
					.concat(".]]>\n");
			oldString = oldString.substring(j + 17);
			int k1 = oldString.indexOf("/>");
			int k2 = oldString.indexOf("</entityAttribute>");
			if (k1 == -1 && k2 == -1)
				break;
			// For a self-closing element such as <entityAttribute name="a" configurationXML="<?xml
			// ...</Configuration>"/>, the text up to '/' is copied, then ">", the CDATA and
			// "</entityAttribute". Continuing from k1+1 reuses the '>' of "/>" to close the tag,
			// giving <entityAttribute name="a" > CDATA </entityAttribute>. Otherwise the CDATA is
			// inserted just before the existing closing tag.
			if (k1 != -1 && (k2 == -1 || k2 > k1)) {
				newString += oldString.substring(0, k1);
				newString += ">" + holding + "</entityAttribute";
				oldString = oldString.substring(k1 + 1);
			} else {
				newString += oldString.substring(0, k2);
				newString += holding;
				oldString = oldString.substring(k2);
			}

		}
		if (oldString.length() > 0)
			newString += oldString;
		return newString;
	}

	/**
	 * Returns true as soon as any ENTITYREF character occurs in the value; for example "a&b", or
	 * text with a newline, returns true, and "abc" returns false.
	 */
	private static boolean containsEntityRef(String enumerationValue) {
		for (int i = 0; i < ENTITYREF.length; i++) {
			if (enumerationValue.indexOf(ENTITYREF[i]) != -1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates locale sensitive properties for AttributeDescriptors.
	 */
	protected static void createLocaleSensitiveProperties(Node valueNode,
			String propertyName, AttributeDescriptorInterface ad) {
		// Only child elements named Text are used; other children, including whitespace, are
		// skipped. xml:lang is parsed with PersistenceUtil.parseLocaleItem, and a Text element
		// without it gives a null locale.
		if (valueNode.hasChildNodes()) {
			NodeList textList = valueNode.getChildNodes();
			Node textElement = null;
			String textName = null;
			int textListLength = textList.getLength();
			for (int m = 0; m < textListLength; m++) {
				textElement = (Node) textList.item(m);
				textName = textElement.getNodeName();
				if (textName.equals("Text")) {
					Locale locale = null;
					if (textElement.hasAttributes()) {
						NamedNodeMap localesMap = textElement.getAttributes();
						Node xmllangNode = localesMap.getNamedItem("xml:lang");
						if (xmllangNode != null) {
							String localeCode = xmllangNode.getNodeValue();
							if (localeCode == null) {
								throw new IllegalStateException(
										RB
												.getStringResource(RB_KEY, "localeParsing.ex.txt"));
							}
							locale = PersistenceUtil.parseLocaleItem(localeCode);
						}
					}
					// A Text element without children gives no value. Its first child must be
					// plain text; a child that has children of its own throws
					// IllegalStateException.
					if (textElement.hasChildNodes()) {
						NodeList textChildList = textElement.getChildNodes();
						String listValue = null;
						Node childElement = (Node) textChildList.item(0);
						if (childElement.hasChildNodes()) {
							// Text elements may only hold plain text
							throw new IllegalStateException(
									RB
											.getStringResource(RB_KEY, "missingNameAttr.ex.txt"));
						}
						listValue = childElement.getNodeValue();
						// Undoes the EMPTY_STRING marker written by writeLocaleSensitiveElement.
						if (listValue.equals(EMPTY_STRING)) {
							listValue = "";
						}
						// The Value element's name chooses the setter; unknown names are ignored.
						if (propertyName.equals(LABEL)) {
							ad.setLabel(locale, listValue);
						} else if (propertyName.equals(DESCRIPTION)) {
							ad.setDescription(locale, listValue);
						} else if (propertyName.equals(SMALL_ICON_URL)) {
							ad.setSmallIconURL(locale, listValue);
						} else if (propertyName.equals(LARGE_ICON_URL)) {
							ad.setLargeIconURL(locale, listValue);
						}
					}
				}
			}
		}
	}

	/**
	 * Writes an <code>EntityInterface</code> object to XML contained in an
	 * Element node.
	 * 
	 * @param ei
	 *            the <code>EntityInterface</code> object to write
	 * @param entity
	 *            the <code>Element</code> node in which to put the
	 *            <code>ei</code> contents
	 * @param writeCurrentValue
	 *            write the attribute values if <code>true</code>
	 * @param map
	 *            a <code>Map</code> that will have the version number inserted
	 *            under the key <code>version</code>, may be <code>null</code>
	 * @param versionNumber
	 *            the initial version number written on the Entity element
	 * @param escapeChars
	 *            escape xml special characters in names and single values,
	 *            and write the configuration XML as text, if
	 *            <code>true</code>
	 * @return an updated <code>Element</code>
	 */
	protected static Element writeNodes(EntityInterface ei, Element entity,
			boolean writeCurrentValue, Map map, String versionNumber,
			boolean escapeChars) {
		// The version and entityKey attributes are attached first so that they sit on the Entity
		// element. Their values are filled in later: the key from an attribute named entityKey,
		// and the version at the end, after the loop below may have raised it.
		Document domDoc = entity.getOwnerDocument();
		Attr entityVersion = domDoc.createAttribute("version");
		entity.setAttributeNode(entityVersion);
		Attr entityKey = domDoc.createAttribute("entityKey");
		entity.setAttributeNode(entityKey);

		try {
			// The key is the entity's own attribute named entityKey, cast to String. That
			// descriptor is skipped in the loop below, so it is stored only as the root attribute.
			String[] keys = ei.getAttributeGroup().getAttributeDescriptorNames(true);
			for (int i = 0; i < keys.length; i++) {
				String key = keys[i];
				if (key.equals("entityKey")) {
					entityKey.setValue((String) ei.getAttribute(key));
					break;
				}
			}
			Element entityAttributeGroup = domDoc
					.createElement(ATTRIBUTE_GROUP);

			entity.appendChild(entityAttributeGroup);
			AttributeGroupInterface agi = ei.getAttributeGroup();

			String attributeGroupName = agi.getName();
			if (attributeGroupName != null) {
				Attr groupName = domDoc.createAttribute("name");
				entityAttributeGroup.setAttributeNode(groupName);
				if (escapeChars) {
					groupName.setValue(Strings.replace(attributeGroupName,
							xmlSpecial, xmlReplacements));
				} else {
					groupName.setValue(attributeGroupName);
				}
			}
			// Group and descriptor flags are written only when PersistenceUtil reports a
			// non-default value; readers that find no attribute leave the new object's own default
			// in place.
			if (!PersistenceUtil.isDefaultValueForAttributeGroupProperty(agi,
					MODIFIABLE)) {
				Attr modifiable = domDoc.createAttribute(MODIFIABLE);
				entityAttributeGroup.setAttributeNode(modifiable);
				modifiable.setValue(new Boolean(agi.isModifiable()).toString());
			}
			if (!PersistenceUtil.isDefaultValueForAttributeGroupProperty(agi,
					VISIBLE)) {
				Attr visible = domDoc.createAttribute(VISIBLE);
				entityAttributeGroup.setAttributeNode(visible);
				visible.setValue(new Boolean(agi.isVisible()).toString());
			}

			for (int j = 0; j < keys.length; j++) { // all the properties

				String entityAttributeName = keys[j];
				if (entityAttributeName == null
						|| !entityAttributeName.equals("entityKey")) {

					Element entityAttribute = domDoc
							.createElement(ATTRIBUTE_DESCRIPTOR);

					entityAttributeGroup.appendChild(entityAttribute);
					if (entityAttributeName != null) {
						Attr attributeName = domDoc.createAttribute("name");
						entityAttribute.setAttributeNode(attributeName);
						if (escapeChars) {
							attributeName.setValue(Strings.replace(
									entityAttributeName, xmlSpecial,
									xmlReplacements));
						} else {
							attributeName.setValue(entityAttributeName);
						}
					}

					AttributeDescriptorInterface adi = agi.getAttributeDescriptor(entityAttributeName,
							true);
						if (!PersistenceUtil.isDefaultValueForAttributeDescriptorProperty(adi,
								EXPERT)) {
							Attr expert = domDoc.createAttribute(EXPERT);
							entityAttribute.setAttributeNode(expert);
							expert.setValue(new Boolean(adi.isExpert()).toString());

					}
					if (!PersistenceUtil.isDefaultValueForAttributeDescriptorProperty(adi,
							MODIFIABLE)) {
						Attr attributeModifiable = domDoc.createAttribute(MODIFIABLE);
						entityAttribute.setAttributeNode(attributeModifiable);
						attributeModifiable.setValue(new Boolean(adi.isModifiable())
								.toString());
					}
					if (!PersistenceUtil.isDefaultValueForAttributeDescriptorProperty(adi,
							"property")) {
						Attr property = domDoc.createAttribute("property");
						entityAttribute.setAttributeNode(property);
						property.setValue(new Boolean(adi.isProperty())
								.toString());
					}
					if (!PersistenceUtil.isDefaultValueForAttributeDescriptorProperty(adi,
							"required")) {
						Attr required = domDoc.createAttribute("required");
						entityAttribute.setAttributeNode(required);
						required.setValue(new Boolean(adi.isRequired())
								.toString());
					}
					if (!PersistenceUtil.isDefaultValueForAttributeDescriptorProperty(adi,
							"visible")) {
						Attr attributeVisible = domDoc.createAttribute(VISIBLE);
						entityAttribute.setAttributeNode(attributeVisible);
						attributeVisible
								.setValue(new Boolean(adi.isVisible()).toString());
					}
					if (!PersistenceUtil.isDefaultValueForAttributeDescriptorProperty(adi,
							"defaultValueHasBeenSet")) {
						Attr attributeHasDefaultValueSet = domDoc
								.createAttribute(DEFAULT_VALUE_SET);
						entityAttribute
								.setAttributeNode(attributeHasDefaultValueSet);
						attributeHasDefaultValueSet.setValue(new Boolean(adi
								.isDefaultValueHasBeenSet()).toString());
					}
					// Type is appended before any DefaultValues or CurrentValues element; the
					// readers depend on this order, since they take ad.getType() while reading
					// those lists.
					AttributeTypeInterface attributeType = adi.getType();
					if (attributeType != null) {
						Element typeElement = domDoc.createElement(TYPE);
						entityAttribute.appendChild(typeElement);
						if (!PersistenceUtil.isDefaultValueForAttributeTypeProperty(attributeType,
								"name")) {
							Attr attributeTypeName = domDoc.createAttribute("name");

							String attrTypeName = attributeType.getName();
							if (escapeChars) {
								attributeTypeName.setValue(Strings.replace(
										attrTypeName, xmlSpecial,
										xmlReplacements));
							} else {
								attributeTypeName.setValue(attrTypeName);
							}
							typeElement.setAttributeNode(attributeTypeName);
						}
						// sqlType is always written, because the readers create a type only when
						// it is present.
						Attr sqlType = domDoc.createAttribute("sqlType");
						sqlType.setValue((new Integer(attributeType
								.getSQLType())).toString());
						typeElement.setAttributeNode(sqlType);
						if (!PersistenceUtil.isDefaultValueForAttributeTypeProperty(attributeType,
								"objectType")) {
							String objectType = attributeType.getObjectType();
							Attr objectTypeAttr = domDoc
									.createAttribute("objectType");
							objectTypeAttr.setValue(objectType);
							typeElement.setAttributeNode(objectTypeAttr);
						}
					}
					// Defaults are written only when the flag is set. A null default becomes a
					// defaultValue attribute holding NULL_STRING, a non-empty List becomes
					// DefaultValues, an empty list writes nothing, and any other value becomes a
					// defaultValue attribute.
					if (adi.isDefaultValueHasBeenSet()) {
						Object o = adi.getDefault();
						if (o == null) {
							// the default value was explicitly set to null,
							// so a marker string is written instead
							Attr defaultValue = domDoc
									.createAttribute(DEFAULT_VALUE);
							entityAttribute.setAttributeNode(defaultValue);
							defaultValue.setValue(NULL_STRING);
						} else if (o instanceof List) {
							int listSize = ((List) o).size();
							if (listSize > 0) {
								Element defaultValues = domDoc
										.createElement(DEFAULT_VALUES);
								entityAttribute.appendChild(defaultValues);
								for (int k = 0; k < listSize; k++) {
									Element defaultValue = domDoc
											.createElement("DefaultValue");
									defaultValues.appendChild(defaultValue);
									Object listItem = ((List) o).get(k);
									Attr value = domDoc.createAttribute("value");
									String attributeValue = null;
									// Without a type, sqlType is Types.NULL, so only the
									// MissingValues, color string and plain toString cases can
									// apply. List item text is always escaped, whatever
									// escapeChars says.
									int sqlType = attributeType != null ? attributeType.getSQLType() : Types.NULL;
									if (listItem == null) {
										attributeValue = NULL_STRING;

									} else if (listItem instanceof MissingValues) {
										attributeValue = (String) MissingValuesToStringTransform.defaultInstance
												.transform(listItem);
									} 
									else if (AttributeTypeUtility.isColorStringClass(attributeType)) {
										attributeValue = AttributeTypeUtility.transformValueToSASFormat(
												listItem, attributeType);
									} 
									
									else if (attributeType != null &&
											sqlType == java.sql.Types.DATE) {
										attributeValue = AttributeTypeUtility.transformValueToSASFormat(
												listItem, attributeType);
									} else if (sqlType == java.sql.Types.TIME || sqlType == java.sql.Types.TIMESTAMP) {
										Date date = (Date) listItem;
										attributeValue = (new Long(date.getTime())) .toString();
										versionNumber = PersistenceUtil.version_9_1_SP4;
									} else {
										attributeValue = listItem.toString();
									}

									defaultValue.setAttributeNode(value);
									value.setValue(Strings.replace(
											attributeValue, xmlSpecial,
											xmlReplacements));
								}
							}
						} else {
							String attributeValue = null;
							int sqlType = attributeType != null ? attributeType.getSQLType() : Types.NULL;
							if (o instanceof MissingValues) {
								attributeValue = (String) MissingValuesToStringTransform.defaultInstance
										.transform(o);
							}
							else if (AttributeTypeUtility.isColorStringClass(attributeType)) {
								// Color string and DATE defaults use the descriptor's string form
								// from getStringDefault rather than the object itself.
								attributeValue = adi.getStringDefault();
							} 						
							else if (attributeType != null &&
									sqlType == java.sql.Types.DATE) {
								attributeValue = adi.getStringDefault();
							} else if (sqlType == java.sql.Types.TIME || sqlType == java.sql.Types.TIMESTAMP) {
								Date date = (Date) adi.getDefault();
								attributeValue = (new Long(date.getTime())).toString();
								versionNumber = PersistenceUtil.version_9_1_SP4;
							} else {
								attributeValue = o.toString();
							}


							Attr defaultValueAttr = domDoc
									.createAttribute(DEFAULT_VALUE);
							entityAttribute.setAttributeNode(defaultValueAttr);
							if (escapeChars) {
								defaultValueAttr.setValue(Strings.replace(
										attributeValue, xmlSpecial,
										xmlReplacements));
							} else {
								defaultValueAttr.setValue(attributeValue);
							}
						}
					}
					// Current values are written only when requested and the entity holds the
					// attribute, in the same forms as defaults: NULL_STRING for null,
					// CurrentValues for a non-empty list, and a currentValue attribute otherwise.
					if (writeCurrentValue
							&& (ei.containsAttributeNamed(keys[j]))) {
						Object o = ei.getAttribute(entityAttributeName);
						if (o == null) {
							// the current value is null, so a marker string
							// is written instead
							Attr currentValueAttr = domDoc
									.createAttribute(CURRENT_VALUE);
							entityAttribute.setAttributeNode(currentValueAttr);
							currentValueAttr.setValue(NULL_STRING);
						} else if (o instanceof List) {
							int listSize = ((List) o).size();
							if (listSize > 0) {
								Element currentValues = domDoc
										.createElement(CURRENT_VALUES);
								entityAttribute.appendChild(currentValues);
								for (int m = 0; m < listSize; m++) {
									Element currentValue = domDoc
											.createElement("CurrentValue");
									currentValues.appendChild(currentValue);
									Object listItem = ((List) o).get(m);
									Attr value = domDoc.createAttribute("value");
									String attributeValue = null;
									int sqlType = attributeType != null ? attributeType.getSQLType() : Types.NULL;
									if (listItem == null) {
										attributeValue = NULL_STRING;

									} else if (listItem instanceof MissingValues) {
										attributeValue = (String) MissingValuesToStringTransform.defaultInstance
												.transform(listItem);
									} 
									else if (AttributeTypeUtility.isColorStringClass(attributeType)) {
										attributeValue = AttributeTypeUtility.transformValueToSASFormat(
												listItem, attributeType);
									}
 									else if (attributeType != null
											&& sqlType == java.sql.Types.DATE) {
										attributeValue = AttributeTypeUtility.transformValueToSASFormat(
												listItem, attributeType);
									}						
									
									
									else if (sqlType == java.sql.Types.TIME || sqlType == java.sql.Types.TIMESTAMP) {
										Date date = (Date) listItem;
										attributeValue = ((new Long(date.getTime())).toString());
										versionNumber = PersistenceUtil.version_9_1_SP4;
									} else {
										attributeValue = listItem.toString();
									}
									currentValue.setAttributeNode(value);
									value.setValue(Strings.replace(
											attributeValue, xmlSpecial,
											xmlReplacements));
								}
							}
						} else {
							String attributeValue = null;
							int sqlType = attributeType != null ? attributeType.getSQLType() : Types.NULL;
							if (o instanceof MissingValues) {
								attributeValue = (String) MissingValuesToStringTransform.defaultInstance
										.transform(o);
							}
							else if (AttributeTypeUtility.isColorStringClass(attributeType)) {
								// Color string and DATE values are read through
								// getStringAttribute, with the descriptor's string default as the
								// fallback.
								attributeValue = ei.getStringAttribute(
										entityAttributeName, adi
												.getStringDefault());
							} 
							
							else if (attributeType != null &&
									sqlType == java.sql.Types.DATE) {
								attributeValue = ei.getStringAttribute(
										entityAttributeName, adi
												.getStringDefault());
							} else if (sqlType == java.sql.Types.TIME  || sqlType == java.sql.Types.TIMESTAMP) {
								Date date = (Date) ei
										.getAttribute(entityAttributeName);
								versionNumber = PersistenceUtil.version_9_1_SP4;
								attributeValue = (new Long(date.getTime())).toString();
							} else {
								attributeValue = o.toString();
							}

							Attr currentValueAttr = domDoc
									.createAttribute(CURRENT_VALUE);
							entityAttribute.setAttributeNode(currentValueAttr);
							if (escapeChars) {
								currentValueAttr.setValue(Strings.replace(
										attributeValue, xmlSpecial,
										xmlReplacements));
							} else {
								currentValueAttr.setValue(attributeValue);
							}

						}
					} else {
						// When current values are not written, a TIME or TIMESTAMP type still
						// raises the version to version_9_1_SP4, so on this path the version
						// depends on the types alone.
						AttributeTypeInterface ati = adi.getType();
						if (ati != null) {
							int sqlType = ati.getSQLType();
							if (sqlType == java.sql.Types.TIME  || sqlType == java.sql.Types.TIMESTAMP) {
								versionNumber = PersistenceUtil.version_9_1_SP4;
							}
						}
					}

					// Localized properties go through PersistenceUtil.writeLocaleSensitiveElement,
					// with escapeChars passed on.
					PersistenceUtil.writeLocaleSensitiveElement(domDoc, entityAttribute, LABEL,
							adi.getLabels(), adi, escapeChars);
					PersistenceUtil.writeLocaleSensitiveElement(domDoc, entityAttribute,
							DESCRIPTION, adi.getDescriptions(), adi,
							escapeChars);
					PersistenceUtil.writeLocaleSensitiveElement(domDoc, entityAttribute,
							SMALL_ICON_URL, adi.getSmallIconURLs(), adi,
							escapeChars);
					PersistenceUtil.writeLocaleSensitiveElement(domDoc, entityAttribute,
							LARGE_ICON_URL, adi.getLargeIconURLs(), adi,
							escapeChars);
					// The configuration is parsed first; if parsing or writing throws, the
					// exception is swallowed and no configuration is written for this attribute.
					// With a map, a version that is not the latest is replaced by
					// PersistenceUtil.getLatestVersionNumber of the configuration's version and
					// the current one.
					String configXML = adi.getConfigurationXML();
					if (configXML != null) {
						try {
							ParsedConfigurationXMLObject parsedObject = ConfigurationXMLPersistenceUtility
									.createParsedConfigurationXMLObject(configXML);
							if (map != null) {
								String latestVersionNumber = PersistenceUtil
										.getLatestVersionNumber();
								boolean isLatestVersion = versionNumber
										.equals(latestVersionNumber);
								if (!isLatestVersion) {
									String currentAttributeVersionNumber = parsedObject
											.getVersion();
									versionNumber = PersistenceUtil
											.getLatestVersionNumber(
													currentAttributeVersionNumber,
													versionNumber);
								}
							}
							// String output stores the escaped configuration text in a
							// ConfigurationXML element; DOM output appends the parsed
							// Configuration subtree, which both readers can turn back into a
							// string.
							if (escapeChars) {
								Element configXMLElement = domDoc
										.createElement(CONFIGURATION_XML);
								entityAttribute.appendChild(configXMLElement);
								Text textNode = domDoc.createTextNode(Strings
										.replace(configXML, xmlSpecial,
												xmlReplacements));
								configXMLElement.appendChild(textNode);
							} else {
								ConfigurationXMLPersistenceUtility.write(
										parsedObject, entityAttribute);
							}
						} catch (Exception de) {
							// do nothing
						}
					}
					// One Editor element is written per context with a non-null class name; the
					// context is written as is and the class name is escaped. Customizers below
					// follow the same form.
					Map editorMap = adi.getAttributeEditors();
					if (editorMap != null) {
						Iterator iter = editorMap.keySet().iterator();
						Element editorElement = null;
						while (iter.hasNext()) {
							String context = (String) iter.next();
							String nameOfEditor = (String) editorMap
									.get(context);
							if (nameOfEditor != null) {
								editorElement = domDoc.createElement(EDITOR);

								entityAttribute.appendChild(editorElement);
								Attr editorContext = domDoc
										.createAttribute(CONTEXT);
								editorContext.setValue(context);
								editorElement.setAttributeNode(editorContext);
								Attr editorName = domDoc
										.createAttribute(CLASSNAME);
								editorName.setValue(Strings.replace(
										nameOfEditor, xmlSpecial,
										xmlReplacements));
								editorElement.setAttributeNode(editorName);
							}
						}
					}
					Map customizerMap = adi.getAttributeCustomizers();
					if (customizerMap != null) {
						Iterator iter = customizerMap.keySet().iterator();
						Element customizerElement = null;
						while (iter.hasNext()) {
							String context = (String) iter.next();
							String nameOfCustomizer = (String) customizerMap
									.get(context);
							if (nameOfCustomizer != null) {
								customizerElement = domDoc
										.createElement(CUSTOMIZER);
								entityAttribute.appendChild(customizerElement);
								Attr customizerContext = domDoc
										.createAttribute(CONTEXT);
								customizerContext.setValue(context);
								customizerElement
										.setAttributeNode(customizerContext);
								Attr customizerName = domDoc
										.createAttribute(CLASSNAME);
								customizerName.setValue(Strings.replace(
										nameOfCustomizer, xmlSpecial,
										xmlReplacements));
								customizerElement
										.setAttributeNode(customizerName);
							}
						}
					}
					// Each supplemental property records its value's runtime class name in
					// classType along with its toString text. The readers rebuild it through that
					// class's String constructor, so only values whose toString text that
					// constructor accepts, such as Integer or Boolean, round-trip.
					Map supplementalPropertiesMap = adi
							.getSupplementalProperties();
					if (supplementalPropertiesMap != null) {
						Iterator iter = supplementalPropertiesMap.keySet()
								.iterator();
						Element supplementalPropertyElement = null;
						Object supPropertyValue = null;
						Class supPropertyClass = null;
						while (iter.hasNext()) {
							String supPropertyName = (String) iter.next();

							supplementalPropertyElement = domDoc
									.createElement(SUPPLEMENTAL_PROPERTY);
							entityAttribute
									.appendChild(supplementalPropertyElement);
							Attr attrName = domDoc.createAttribute("name");
							supplementalPropertyElement
									.setAttributeNode(attrName);
							attrName.setValue(Strings.replace(supPropertyName,
									xmlSpecial, xmlReplacements));
							supPropertyValue = supplementalPropertiesMap
									.get(supPropertyName);

							if (supPropertyValue != null) {
								Attr attrClassName = domDoc
										.createAttribute(CLASSTYPE);
								supplementalPropertyElement
										.setAttributeNode(attrClassName);
								supPropertyClass = supPropertyValue.getClass();
								String className = supPropertyClass.getName();
								attrClassName.setValue(className);
							}
							Element valueElement = domDoc
									.createElement(VALUE);
							supplementalPropertyElement
									.appendChild(valueElement);
							if (supPropertyValue != null) {
								String supplementalPropertyValue = supPropertyValue
										.toString();
								Text textNode = null;
								textNode = domDoc
										.createTextNode(Strings.replace(
												supplementalPropertyValue,
												xmlSpecial, xmlReplacements));
								valueElement.appendChild(textNode);
							} else {

								// A null value gets no classType attribute, which the readers turn
								// into a null property.
								Text textNode = domDoc.createTextNode(null);
								valueElement.appendChild(textNode);
							}
						}
					}

				}
			}

			// Set last, after every attribute has had the chance to raise versionNumber.
			entityVersion.setValue(versionNumber);

			if (map != null)
				map.put("version", versionNumber);

			return entity;
		}

		catch (RemoteException re) {
			// Any failure, including RemoteException from the entity's methods, is rethrown as an
			// unchecked RuntimeException that keeps the cause and its message.
			throw new RuntimeException(re.getMessage(), re);
		} catch (Throwable e) {
			throw new RuntimeException(e.getMessage(), e);
		}

	}

	/**
	 * Parses a locale code of the form language_country_variant into a
	 * Locale.
	 */
	protected static Locale parseLocaleItem(String localeCode) {

		// The tokenizer also returns the underscores as tokens, so the token count tells the
		// layout. "en" gives 1 token and Locale("en"). "_US" gives 2, and the non-underscore token
		// becomes the country. "en_US" gives 3 and Locale("en", "US").
		Locale locale = null;
		StringTokenizer tokenizer = new StringTokenizer(localeCode, UNDERSCORE,
				true);
		int tokenCount = tokenizer.countTokens();
		if (tokenCount == 1) {

			locale = new Locale(tokenizer.nextToken().trim());
		} else if (tokenCount == 2) {

			for (int i = 0; i < tokenCount; i++) {
				String theToken = tokenizer.nextToken().trim();

				if (theToken.equals(UNDERSCORE)) {

				} else {

					locale = new Locale("", theToken);
				}
			}
		} else if (tokenCount == 3) {

			String langCode = null;

			for (int i = 0; i < tokenCount; i++) {
				String theToken = tokenizer.nextToken().trim();

				if (i == 0) {
					langCode = theToken;
				}

				if (i == 2) {

					locale = new Locale(langCode, theToken);
				}
			}
		} else if (tokenCount == 4) {

			// With four tokens, a leading underscore means no language. "en__POSIX" (en, _, _,
			// POSIX) gives Locale("en", "", "POSIX"), and "_US_WIN" (_, US, _, WIN) gives
			// Locale("", "US", "WIN").
			String parameter = null;

			int parameterIndex = 0;
			for (int i = 0; i < tokenCount; i++) {
				String theToken = tokenizer.nextToken().trim();

				if (i == 0) {

					if (theToken.equals(UNDERSCORE)) {
						parameterIndex = 1;
					} else {
						parameterIndex = 0;
					}
				}
				if (i == parameterIndex) {
					parameter = theToken;
				}
				if (i == 3) {
					if (parameterIndex == 0) {

						locale = new Locale(parameter, "", theToken);
					} else {

						locale = new Locale("", parameter, theToken);
					}
				}
			}
		} else if (tokenCount == 5) {
			// Five tokens give all three parts; "en_US_WIN" gives Locale("en", "US", "WIN").
			String langCode = null;
			String countryCode = null;
			for (int i = 0; i < tokenCount; i++) {
				String theToken = tokenizer.nextToken().trim();

				if (i == 0) {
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

		// Any other token count, for example an empty code with zero tokens, returns null.
		return locale;
	}

	// cached String class, used to look up String constructors of
	// supplemental property types
	static Class stringClass;
    /**
     * Loads a class by name, turning ClassNotFoundException into a NoClassDefFoundError that
     * carries the original as its cause, so callers need no checked-exception handling.
     */
    static Class classForName(String className) {
        try {
          return Class.forName(className);
        } catch (ClassNotFoundException ex) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}
