/*
 * Holds one workflow data value with its id, label, ACL, owning process, metadata and attributes,
 * and converts it to and from the JAXB OperandType form. The dataType attribute decides where the
 * value lives: Date and Number values in their own fields, plain text in index_value or
 * large_value split at 4000 characters, and XML in xml_value after validation against a compiled
 * XML Schema. setText routes a value by that state and getText reads it back in the matching
 * order; both reject Date and Number operands. XML needs a schema, set by setSchema or kept as
 * schemaStr, before setXmlValue parses and validates it and keeps DOM and XmlBeans forms for
 * execQuery.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.policy.PolicyExecutionException;
import com.ralnoro.workflow.types.jaxb.MapType;
import com.ralnoro.workflow.types.jaxb.OperandType;
import com.ralnoro.workflow.util.UniqueId;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Serializable, but the parsed document, compiled schema, XmlBeans object and validator are
 * transient, so after deserialization only the schema string and raw XML text remain.
 */
public class Operand implements Serializable, ProcessAssociatedObject {

    private static final long serialVersionUID = 6773952135860503373L;

    // Maximum length of index_value before the text is put into large_value
    private static final int SHORT_TEXT_MAX_LENGTH = 4000;

    public static final String SCHEMA = "schema";

    protected String id;
    protected String label;
    protected String description;
    protected ACL acl = new ACL();
    protected boolean visible_in_entire_subtree;
    /**
     * setText, setIndexValue and setLargeValue put text in one of these two fields and reset the
     * other to empty, so getText can tell which holds the value.
     */
    protected String large_value = "";
    protected String index_value = "";
    protected WorkflowObjectId process;
    /**
     * Filled by parseXML; stays null until XML is parsed in this JVM instance.
     */
    protected transient Document document = null;
    protected Date date_value;
    protected Number number_value;
    /**
     * Raw map; getMetadata and copy cast its values to String, so callers should store only
     * strings.
     */
    private Map metadata = new HashMap();
    private Map attributes = new HashMap();
    protected String schemaStr;
    /**
     * Compiled from schemaStr; setXmlValue rebuilds it from schemaStr when it is null, for example
     * after deserialization.
     */
    protected transient Schema schema;
    protected String xml_value;
    /**
     * XmlBeans view of the validated document, used by execQuery.
     */
    protected transient XmlObject xmlObj;
    private transient Validator schemaValidator;

    protected String labeledEntityId;
    protected String resourceBundleKeyForName;
    protected String resourceBundleKeyForDescription;
    
    public String getLabeledEntityId() {
        return labeledEntityId;
    }

    public void setLabeledEntityId(String labeledEntityId) {
        this.labeledEntityId = labeledEntityId;
    }

    public String getResourceBundleKeyForName() {
        return resourceBundleKeyForName;
    }

    public void setResourceBundleKeyForName(String resourceBundleKeyForName) {
        this.resourceBundleKeyForName = resourceBundleKeyForName;
    }

    public String getResourceBundleKeyForDescription() {
        return resourceBundleKeyForDescription;
    }

    public void setResourceBundleKeyForDescription(String resourceBundleKeyForDescription) {
        this.resourceBundleKeyForDescription = resourceBundleKeyForDescription;
    }
    
    public String getXmlValue() {
        return xml_value;
    }

    public void setXmlValue(String xmlValue) throws OperandFormatException {
        // Null or empty input returns at once, leaving the stored XML, document and index value
        // unchanged.
        if (null == xmlValue || 0 == xmlValue.length()) {
            return;
        }
        // The compiled schema is transient while schemaStr is not, so it is compiled lazily here
        // when only the string survived.
        if (null == schema && null != schemaStr) {
            this.setSchema(schemaStr);
        }
        if (null == schema) {
            throw new OperandFormatException("Schema Missing");
        }

        // Parsing and validation run before xml_value is assigned, so rejected XML never replaces
        // the stored text, though parseXML has already replaced the document field by the time
        // validation fails.
        this.parseXML(xmlValue);
        this.xml_value = xmlValue;
        // When the parsed object's XmlBeans schema type is a built-in primitive, its text is also
        // kept as index value so getValue returns it.
        if (xmlObj.schemaType().isPrimitiveType()) {
            this.index_value = xmlObj.xmlText();
        }
    }

    public void setXmlValue(String schema, String xmlValue) throws OperandFormatException {
        // setSchema ignores a blank schema, in which case the previously set schema stays in
        // effect for validation.
        this.setSchema(schema);
        this.setXmlValue(xmlValue);
    }

    public Operand() {
        // New operands get a generated id and default to Short Text.
        this.id = UniqueId.getId();
        this.attributes.put("dataType", "Short Text");
    }

    public Operand(final String dataType) {
        this();
        // Only these nine exact, case-sensitive names are accepted; a null dataType throws
        // NullPointerException from the equals call.
        if (!dataType.equals("Short Text") && !dataType.equals("Date") && !dataType.equals("Number")
                && !dataType.equals("Long Text") && !dataType.equals("ItemList") && !dataType.equals("Email")
                && !dataType.equals("Currency") && !dataType.equals("URL") && !dataType.equals("XML Object")) {
            throw new IllegalArgumentException("Invalid dataType.");
        }
        this.attributes.put("dataType", dataType);
    }

    public Operand(OperandType op) throws OperandFormatException {
        // This constructor does not call the default one, so the id comes only from the JAXB
        // object and no generated id is used.
        this.setACL(ACL.convertToACL(op.getAcl()));
        if (null != op.getAssociatedProcess()) {
            this.setProcess(new WorkflowObjectId(op.getAssociatedProcess()));
        }
        this.setDescription(op.getDescription());
        this.setId(op.getId());
        this.setLabel(op.getLabel());
        // Both maps are replaced wholesale by the converted JAXB maps, so the dataType attribute
        // must come from the attributes element.
        this.metadata = Util.convertToMap((MapType) op.getMetadata().getValue());
        this.attributes = Util.convertToMap((MapType) op.getAttributes().getValue());
        this.setSubtreeScope(op.isVisibleInEntireSubtree());

        // Attributes are loaded first, so Date and Number operands, which hold no text, skip
        // setText.
        if (null != op.getOperandXmlValue()) {
            // The schema is set before the value because setXmlValue validates against it.
            this.setSchema(op.getOperandXmlValue().getSchema());
            this.setXmlValue(op.getOperandXmlValue().getValue());
        } else if (!"Date".equals(this.getAttribute("dataType")) && !"Number".equals(this.getAttribute("dataType"))) {
            this.setText(op.getOperandValue());
        }
    }

    public OperandType toOperandType() {
        // The value is written through getText, so it carries xml_value, large_value or
        // index_value, whichever getText picks.
        OperandType operand = Util.getJaxbObjectFactory().createOperandType();
        operand.setAcl(this.getACL().toAclType());
        if (null != this.getProcess()) {
            operand.setAssociatedProcess(this.getProcess().toObjectReferenceType());
        }
        operand.setDescription(this.getDescription());
        operand.setId(this.getId());
        operand.setLabel(this.getLabel());
        operand.setAttributes(Util.getJaxbObjectFactory().createPmoAttributes(
                Util.convertToMapType(this.attributes)));
        operand.setMetadata(Util.getJaxbObjectFactory().createPmoMetadata(Util.convertToMapType(this.metadata)));
        operand.setOperandValue(this.getText());
        operand.setVisibleInEntireSubtree(this.isSubtreeScope());
        return operand;
    }

    public String getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public String getDescription() {
        return this.description;
    }

    public ACL getACL() {
        return this.acl;
    }

    public boolean isSubtreeScope() {
        return this.visible_in_entire_subtree;
    }

    /**
     * Delegates to getIndexValue, so it throws IllegalStateException for Date and Number operands
     * and returns only the short text.
     */
    public String getValue() {
        return this.getIndexValue();
    }

    public WorkflowObjectId getProcess() {
        return this.process;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setACL(ACL acl) {
        this.acl = acl;
    }

    public void setSubtreeScope(boolean visibleInEntireSubtree) {
        this.visible_in_entire_subtree = visibleInEntireSubtree;
    }

    /**
     * Wraps the checked length failure in OperandRuntimeException so callers need not declare it;
     * a value over 4000 characters fails this way.
     */
    public void setValue(final String operandValue) throws OperandRuntimeException {
        try {
            this.setIndexValue(operandValue);
        } catch (OperandLengthException ole) {
            throw new OperandRuntimeException(ole);
        }
    }

    public void setProcess(WorkflowObjectId id) {
        this.process = id;
    }

    public String getMetadata(String key) {
        // Returns null both for a missing key and for a key mapped to null.
        if (this.metadata.containsKey(key)) {
            return (String) this.metadata.get(key);
        } else {
            return null;
        }
    }

    public void putMetadata(String key, String value) {
        this.metadata.put(key, value);
    }

    public void removeMetadata(String key) {
        this.metadata.remove(key);
    }

    public Set getMetadataKeys() {
        return this.metadata.keySet();
    }

    public String getAttribute(String key) {
        if (this.attributes.containsKey(key)) {
            return (String) this.attributes.get(key);
        } else {
            return null;
        }
    }

    /**
     * Returns the live map, so changes made by the caller alter this operand's attributes.
     */
    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    public void putAttribute(String key, String value) {
        this.attributes.put(key, value);
    }

    public void removeAttribute(String key) {
        this.attributes.remove(key);
    }

    public void clearAttrbiutes() {
        this.attributes.clear();
    }

    public Set getAttributeKeys() {
        return this.attributes.keySet();
    }

    public ProcessMediationObject copy() {
        // A missing or blank dataType falls back to Short Text; any other value not in the
        // constructor's list makes copy throw IllegalArgumentException.
        String dtype = this.getAttribute("dataType");
        if (null == dtype || dtype.trim().equals("")) {
            dtype = "Short Text";
        }
        Operand copy = new Operand(dtype);
        // Overwrites the id generated by the constructor, so the copy keeps the same identity.
        copy.id = this.id;
        copy.label = this.label;
        copy.description = this.description;
        // The copy gets its own ACL object built from this one rather than sharing the reference.
        copy.acl = new ACL(this.acl);
        copy.visible_in_entire_subtree = this.visible_in_entire_subtree;
        // Only the value fields for the data type are copied; for example a Number copy gets
        // number_value but keeps empty text fields.
        if ("Number".equals(dtype)) {
            copy.number_value = this.number_value;
        } else if ("Date".equals(dtype)) {
            copy.date_value = this.date_value;
        } else {
            copy.large_value = this.large_value;
            copy.index_value = this.index_value;
            copy.xml_value = this.xml_value;
        }
        // The compiled schema and schemaStr are shared, but document and xmlObj are not copied, so
        // execQuery on the copy fails.
        copy.schema = this.schema;
        copy.schemaStr = this.schemaStr;
        copy.process = this.process;

        copy.labeledEntityId = this.labeledEntityId;
        copy.resourceBundleKeyForName = this.resourceBundleKeyForName;
        copy.resourceBundleKeyForDescription = this.resourceBundleKeyForDescription;
        // Entries are copied one by one into the copy's own map, so later changes to either
        // operand's metadata do not reach the other.
        for (Iterator<String> i = this.metadata.keySet().iterator(); i.hasNext();) {
            String key = i.next();
            copy.putMetadata(key, (String) this.metadata.get(key));
        }
        // This also copies dataType again, overwriting the constructor's entry with the same
        // value.
        for (Iterator i = this.attributes.keySet().iterator(); i.hasNext();) {
            String key = (String) i.next();
            copy.putAttribute(key, (String) this.attributes.get(key));
        }
        return copy;
    }

    /**
     * Compares id, label, description, ACL, both text fields and the subtree flag; each must be
     * null on both sides or equal, and the classes must match exactly.
     */
    public boolean isSameAs(Object o) {
        if (null == o) {
            return false;
        }
        if (!o.getClass().equals(this.getClass())) {
            return false;
        }
        Operand other = (Operand) o;
        if (null != this.id) {
            if (!this.id.equals(other.id)) {
                return false;
            }
        } else if (null != other.id) {
            return false;
        }
        if (null != this.label) {
            if (!this.label.equals(other.label)) {
                return false;
            }
        } else if (null != other.label) {
            return false;
        }
        if (null != this.description) {
            if (!this.description.equals(other.description)) {
                return false;
            }
        } else if (null != other.description) {
            return false;
        }
        if (null != this.acl) {
            if (!this.acl.sameAs(other.acl)) {
                return false;
            }
        } else if (null != other.acl) {
            return false;
        }
        if (null != this.large_value) {
            if (!this.large_value.equals(other.large_value)) {
                return false;
            }
        } else if (null != other.large_value) {
            return false;
        }
        if (null != this.index_value) {
            if (!this.index_value.equals(other.index_value)) {
                return false;
            }
        } else if (null != other.index_value) {
            return false;
        }
        if (this.visible_in_entire_subtree != other.visible_in_entire_subtree) {
            return false;
        }
        return true;
    }

    public String getRootProcessId() {
        // Derived from this operand's own id, not from the process field.
        return WorkflowObjectId.getRootProcessId(this.getId());
    }

    public String toString() {
        // A null or empty label falls back to the id.
        if (null != this.label && !this.label.equals("")) {
            return this.label;
        }
        return this.id;
    }

    public void addToProcessMediationObjectSet(ProcessMediationObjectSetInterface pmoSet) {
        // Lets the set store this object through its operand-specific method.
        pmoSet.addOperand(this);
    }

    public String getText() {
        String returnString = null;
        // Order of preference: XML whenever a schema is known, else large_value when non-empty,
        // else index_value; a 5000-character text stored by setText is returned from large_value.
        if (null != this.schema || null != this.schemaStr) {
            returnString = this.xml_value;
        } else if (null != this.large_value && 0 != this.large_value.length()) {
            returnString = this.large_value;
        } else {
            returnString = this.index_value;
        }
        String dataType = this.getAttribute("dataType");
        // The type check runs after the value is chosen, so Date and Number operands always throw
        // regardless of stored text.
        if ("Date".equals(dataType)) {
            throw new IllegalStateException("Cannot get text on a Date data object.");
        }
        if ("Number".equals(dataType)) {
            throw new IllegalStateException("Cannot get text on a Number data object.");
        }
        return returnString;
    }

    /**
     * This op is deceptive. It actually works differently depending on what data object you
     * call it on: XML values go through the schema, long text goes to large_value and
     * Date and Number data objects are rejected.
     */
    public void setText(String value) throws OperandFormatException {
        String dataType = this.getAttribute("dataType");
        if ("Date".equals(dataType)) {
            throw new IllegalStateException("Cannot set text on a Date data object.");
        }
        if ("Number".equals(dataType)) {
            throw new IllegalStateException("Cannot set text on a Number data object.");
        }
        if (null == value) {
            // With a schema, null reaches setXmlValue, which returns early, so the stored XML
            // stays unchanged.
            if (null != this.schema) {
                this.setXmlValue(value);
            } else {
                // empty operand
                this.index_value = null;
                this.large_value = "";
            }
            return;
        }
        // Only the compiled schema is checked here, not schemaStr.
        if (null != this.schema) {
            this.setXmlValue(value);
        } else if (value.length() > SHORT_TEXT_MAX_LENGTH) {
            this.large_value = value;
            this.index_value = "";
        } else {
            this.index_value = value;
            this.large_value = "";
        }
    }

    public String getShortText() {
        return this.index_value;
    }

    public void setShortText(String value) throws OperandLengthException {
        this.getAttribute("dataType");
        if (null == value) {
            this.index_value = null;
            this.large_value = "";
            return;
        }
        // A value over 4000 characters throws OperandLengthException whose message is the length,
        // such as "4001".
        if (value.length() > SHORT_TEXT_MAX_LENGTH) {
            throw new OperandLengthException(value.length() + "");
        }
        this.index_value = value;
    }

    public String getLongText() {
        return this.large_value;
    }

    public void setLongText(String large_value) {
        // Clearing index_value keeps only the long text; no type or length check is made.
        this.large_value = large_value;
        this.index_value = "";
    }

    public String getIndexValue() {
        String dataType = getAttribute("dataType");
        if ("Date".equals(dataType)) {
            throw new IllegalStateException("Cannot get text on a Date data object.");
        }
        if ("Number".equals(dataType)) {
            throw new IllegalStateException("Cannot get text on a Number data object.");
        }
        // Returns only the short text; text stored in large_value is not visible here.
        return this.index_value;
    }

    public void setIndexValue(String value) throws OperandLengthException {
        String dataType = getAttribute("dataType");
        if ("Date".equals(dataType)) {
            throw new IllegalStateException("Cannot set text on a Date data object.");
        }
        if ("Number".equals(dataType)) {
            throw new IllegalStateException("Cannot set text on a Number data object.");
        }
        // Null is allowed and stored as is; 4001 or more characters throw with the length as
        // message.
        if (null != value && value.length() > SHORT_TEXT_MAX_LENGTH) {
            throw new OperandLengthException(value.length() + "");
        }
        this.index_value = value;
        // Clearing large_value makes getText return this short value instead of an older long one.
        this.large_value = "";
    }

    public String getLargeValue() {
        return this.large_value;
    }

    public void setLargeValue(String large_value) {
        // Clearing index_value leaves large_value as the only text getText can return.
        this.large_value = large_value;
        this.index_value = "";
    }

    public String getSchema() {
        return schemaStr;
    }

    public void setSchema(String schema) {
        // A null, empty or whitespace-only schema is ignored, keeping any earlier schema and
        // schemaStr.
        if (null == StringUtils.trimToNull(schema)) {
            return;
        }

        String sl = "http://www.w3.org/2001/XMLSchema";
        StringReader sr = null;
        try {
            SchemaFactory factory = SchemaFactory.newInstance(sl);
            sr = new StringReader(schema);
            StreamSource ss = new StreamSource(sr);
            // Compiles with the W3C XML Schema factory; a SAXException becomes an unchecked
            // PolicyExecutionException.
            this.schema = factory.newSchema(ss);
        } catch (SAXException e) {
            throw new PolicyExecutionException("Could not parse Schema ", e);
        } finally {
            if (null != sr) {
                sr.close();
            }
        }
        // schemaStr is assigned only after the schema compiled, so a failed compile leaves both
        // fields as they were.
        this.schemaStr = schema;
    }

    public String[] execQuery(String xpathExpr) {
        // Needs xmlObj from a successful setXmlValue in this JVM instance; otherwise xmlObj is
        // null and this call throws NullPointerException.
        XmlObject[] results = xmlObj.execQuery(xpathExpr);
        String[] array = new String[results.length];
        if (results.length == 0) {
            return array;
        }
        for (int i = 0; i < results.length; i++) {
            // Each match is rendered with XmlObject.toString, so results are XML text, not bare
            // node values.
            array[i] = results[i].toString();
        }
        return array;
    }

    private void parseXML(String value) throws OperandFormatException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Namespace awareness is needed so elements match the namespaces declared in the
            // schema during validation.
            dbf.setNamespaceAware(true);
            dbf.setIgnoringElementContentWhitespace(true);

            DocumentBuilder builder;
            try {
                // do not resolve external entities from the parsed value
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                builder = dbf.newDocumentBuilder();
            } catch (ParserConfigurationException e) {
                throw new OperandFormatException("Could not parse XML (see underlying error).", e);
            }
            StringReader sr = null;
            try {
                sr = new StringReader(value);
                // The document field is replaced as soon as parsing succeeds, before validation.
                this.document = builder.parse(new InputSource(sr));
            } catch (SAXException e) {
                throw new OperandFormatException("Could not parse XML (see underlying error).", e);
            } catch (IOException e) {
                throw new OperandFormatException("Could not parse XML (see underlying error).", e);
            } finally {
                if (null != sr) {
                    sr.close();
                }
            }
            // Callers must have a compiled schema; setXmlValue checks this before calling here.
            schemaValidator = schema.newValidator();
            try {
                // Validates the parsed DOM rather than the string, so the document and xmlObj
                // match exactly what was validated.
                schemaValidator.validate(new DOMSource(document));
            } catch (SAXException e) {
                throw new OperandFormatException("validation failure.", e);
            }
            // Built from the same validated document, so execQuery runs against the accepted
            // content.
            xmlObj = XmlObject.Factory.parse(document);
        } catch (XmlException e) {
            throw new OperandFormatException("Could not parse XML (see underlying error).", e);
        } catch (Exception e) {
            throw new OperandFormatException("Could not parse XML (see underlying error).", e);
        }
    }

    public Document getDocument() {
        return document;
    }

    public void setMetaData(Map map) {
        // Stores the given map itself, so later changes by the caller show through in this
        // operand.
        metadata = map;

    }

    public Number getNumber() {
        return number_value;
    }

    public void setNumber(Number number) {
        // No dataType check is made; the number is kept whatever type the operand declares.
        number_value = number;
    }

    public Date getDate() {
        return date_value;
    }

    public void setDate(Date date) {
        // Like setNumber, stores the date without checking the operand's dataType.
        date_value = date;
    }
}
