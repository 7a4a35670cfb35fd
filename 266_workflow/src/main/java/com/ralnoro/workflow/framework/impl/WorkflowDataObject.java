package com.ralnoro.workflow.framework.impl;

import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.framework.client.DataFormatException;
import com.ralnoro.workflow.framework.client.DataObject;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class WorkflowDataObject extends WorkflowCommonObject implements DataObject, Serializable {
    private static final long serialVersionUID = 1L;

    DataObject.ObjectType type = DataObject.ObjectType.TEXT;

    Operand operand;

    Map<String, String> attributes = new HashMap<String, String>();

    /**
     * The dataType attribute picks the type; a missing or unknown value leaves TEXT, so accessors
     * for other types then throw.
     */
    public WorkflowDataObject(Operand op) {
        super(op);
        this.operand = op;
        this.attributes = op.getAttributes();
        String dataType = op.getAttribute("dataType");
        if (dataType != null) {
            // Short Text and Long Text both map to TEXT.
            if ("Short Text".equals(dataType) || "Long Text".equals(dataType)) type = DataObject.ObjectType.TEXT;
            else if ("Date".equals(dataType)) type = DataObject.ObjectType.DATE;
            else if ("Number".equals(dataType)) type = DataObject.ObjectType.NUMBER;
            else if ("ItemList".equals(dataType)) type = DataObject.ObjectType.ITEM_LIST;
            else if ("URL".equals(dataType)) {
                type = DataObject.ObjectType.URL;
                type = DataObject.ObjectType.URL;
            } else if ("Email".equals(dataType)) type = DataObject.ObjectType.EMAIL;
            else if ("XML Object".equals(dataType)) type = DataObject.ObjectType.XML_OBJECT;
        } else type = DataObject.ObjectType.TEXT;
    }

    // BEAN style constructor.
    public WorkflowDataObject() {

    }

    /**
     * Gets the value of a data object.
     * 
     * @return dataObject value. Returns <code>null</code> if no value has been
     *         set.
     */
    public Object getValue() {
        return this.value;
    }

    /**
     * Gets the type of the data item.
     * 
     * @return The type of the DataObject.
     */
    public DataObject.ObjectType getType() {
        return this.type;
    }

    /**
     * Gets the value of a date data item.
     * 
     * @return The DataObject date value.
     * @throws com.ralnoro.workflow.framework.client.DataFormatException
     */

    public Date getDate() throws DataFormatException {
        // Each getter first checks the type, so reading a value under the wrong type fails with
        // DataFormatException instead of a bad cast.
        if (type != DataObject.ObjectType.DATE) throw new DataFormatException("ExpectedType:" + DataObject.ObjectType.DATE + "Actual Type:" + type);
        return (Date) operand.getDate();
    }

    /**
     * Gets the value of a data object.
     * 
     * @return a List containing the value of the data object's Item List. A
     *         private delimiter is used to build the list of Strings to be
     *         retrieved from actual items stored in the underlying datastore
     * @throws DataFormatException
     */
    public List<String> getList() throws DataFormatException {
        if (type != DataObject.ObjectType.ITEM_LIST)
         throw new DataFormatException("ExpectedType: " + DataObject.ObjectType.ITEM_LIST +
                        " Actual Type: " + type);

        String s = operand.getText();
        List<String> l = new ArrayList<String>();
        // The list delimiter comes from the operand's attributes and falls back to a comma.
        String delimiter = operand.getAttribute("_SAS_WF_DELIMITER");
        if (delimiter == null) {
            delimiter = ",";
        }
        // StringTokenizer treats each delimiter character as a separator and drops empty tokens,
        // so "a,,b" gives [a, b] and an empty text gives an empty list; a null text throws
        // NullPointerException.
        StringTokenizer tk = new StringTokenizer(s, delimiter);
        while (tk.hasMoreTokens()) {
            l.add(tk.nextToken());
        }
        return l;

    }

    /**
     * Returns the data item as a Number.
     * 
     * @return number value.
     * @throws com.ralnoro.workflow.framework.client.DataFormatException
     */
    public Number getNumber() throws DataFormatException {
        if (type != DataObject.ObjectType.NUMBER)
         throw new DataFormatException("ExpectedType: " + DataObject.ObjectType.NUMBER + " Actual Type: " + type);
        return (Number) operand.getNumber();
    }

    /**
     * Gets the value of a text data object.
     * 
     * @return a String containing the value of the data object's text value.
     * @throws com.ralnoro.workflow.framework.client.DataFormatException
     */
    public String getText() throws DataFormatException {
        if (type != DataObject.ObjectType.TEXT)
         throw new DataFormatException("ExpectedType: " + DataObject.ObjectType.TEXT + " Actual Type: " + type);
        return operand.getText();
    }

    /**
     * Gets the URL value of a data object.
     * 
     * @return an URL object containing the value of the data object's URL value.
     * @throws com.ralnoro.workflow.framework.client.DataFormatException
     */
    public java.net.URL getURL() throws DataFormatException {
        if (type != DataObject.ObjectType.URL)
         throw new DataFormatException("ExpectedType: " + DataObject.ObjectType.URL +
                        " Actual Type: " + type);

        String s = operand.getText();
        // Null or empty text gives null rather than an exception; only badly formed non-empty text
        // throws.
        if (s == null || s.length() == 0) return null;
        try {
            URL url = new java.net.URL(s);
            return url;
        } catch (java.net.MalformedURLException e) {
            throw new com.ralnoro.workflow.framework.client.DataFormatException("URL object  invalid ");
        }
    }

    /**
     * Gets the XML value of a XML Object data item.
     * 
     * @return a String containing the value of the data object's XML value.
     * @throws com.ralnoro.workflow.framework.client.DataFormatException
     */

    public String getXMLValue() throws DataFormatException {

        if (type != DataObject.ObjectType.XML_OBJECT)
         throw new DataFormatException("ExpectedType: " + DataObject.ObjectType.XML_OBJECT +
                        " Actual Type: " + type);
        return (String) operand.getXmlValue();
    }

    public void setDate(Date date) throws DataFormatException {
        // In the setters' messages the expected and actual types are swapped compared with the
        // getters.
        if (type != DataObject.ObjectType.DATE)
         throw new DataFormatException("ExpectedType: " + type + " Actual Type: " + DataObject.ObjectType.DATE);
        ((com.ralnoro.workflow.engine.mediation.Operand) operand).setDate(date);
    }

    /**
     * Sets the value of a data object.
     * 
     * @param list
     *            a List containing the value of the data items list for a data
     *            object.
     */
    public void setList(List<String> list) throws DataFormatException {
        if (type != ObjectType.ITEM_LIST)
            throw new DataFormatException("ExpectedType: " + type + " Actual Type: " + ObjectType.ITEM_LIST);
        // Items are joined with the same delimiter getList splits on; e.g. [a, b, c] becomes
        // "a,b,c". An item that contains the delimiter, or an empty item, does not survive the
        // round trip.
        StringBuffer buf = new StringBuffer();
        boolean bFirst = true;
        // Each String entry in List list is separated by private delimiter
        String delimiter = operand.getAttribute("_SAS_WF_DELIMITER");
        if (delimiter == null) {
            delimiter = ",";
        }
        // An empty list stores an empty string, which getList reads back as an empty list.
        for (String item : list) {

            if (bFirst == true) {
                buf.append(item);
                bFirst = false;
            } else {
                buf.append(delimiter);
                buf.append(item);
            }
        }
        // Any failure from the operand is reported as DataFormatException, and the cause is
        // dropped.
        try {
            ((com.ralnoro.workflow.engine.mediation.Operand) operand).setText(buf.toString());
        } catch (Exception e) {
            throw new DataFormatException("Error Setting item list in DataObject");
        }
    }

    /**
     * Sets the value of a Number data object.
     * 
     * @param number
     *            a Number containing the value of the data object.
     * @throws com.ralnoro.workflow.framework.client.DataFormatException
     * 
     */
    public void setNumber(Number number) throws DataFormatException {
        if (type != DataObject.ObjectType.NUMBER)
         throw new DataFormatException("ExpectedType: " + type + " Actual Type: " + DataObject.ObjectType.NUMBER);
        ((com.ralnoro.workflow.engine.mediation.Operand) operand).setNumber(number);
    }

    public void setSchema(String schema) throws DataFormatException {
        if (this.type != ObjectType.XML_OBJECT)
            throw new DataFormatException("Schema is defined only on XML objects. This data object is of type " + this.type);
        ((com.ralnoro.workflow.engine.mediation.Operand) this.operand).setSchema(schema);

    }

    /**
     * Sets the value of a text data object.
     * 
     * @param text
     *            a String containing the new value.
     */
    public void setText(String text) throws DataFormatException {
        if (type != DataObject.ObjectType.TEXT)
         throw new DataFormatException("ExpectedType: " + type + " Actual Type: " + DataObject.ObjectType.TEXT);
        try {
            ((com.ralnoro.workflow.engine.mediation.Operand) operand).setText(text);
        } catch (com.ralnoro.workflow.engine.mediation.OperandFormatException e) {
            throw new com.ralnoro.workflow.framework.client.DataFormatException("Error Setting Text in DataObject");
        }

    }

    /**
     * Sets the value of an URL data object.
     * 
     * @param url
     *            an URL object containing the value of the data object's URL.
     */
    public void setURL(java.net.URL url) throws com.ralnoro.workflow.framework.client.DataFormatException {
        if (type != DataObject.ObjectType.URL)
         throw new DataFormatException("ExpectedType: " + type + " Actual Type: " + DataObject.ObjectType.URL);
        // A null url throws NullPointerException here, before the operand is called.
        try {
            ((com.ralnoro.workflow.engine.mediation.Operand) operand).setText(url.toString());
        } catch (com.ralnoro.workflow.engine.mediation.OperandFormatException e) {
            throw new com.ralnoro.workflow.framework.client.DataFormatException("Error Setting URL in DataObject");
        }
    }

    /**
     * Sets the value of a XML Object data object.
     * 
     * @param xml
     *            a XML string containing the value of the data object.
     * @throws com.ralnoro.workflow.framework.client.DataFormatException
     * 
     */
    public void setXMLValue(String xml) throws com.ralnoro.workflow.framework.client.DataFormatException {
        if (type != DataObject.ObjectType.XML_OBJECT)
         throw new DataFormatException("ExpectedType: " + type + " Actual Type: " + DataObject.ObjectType.XML_OBJECT);
        try {
            ((com.ralnoro.workflow.engine.mediation.Operand) operand).setXmlValue(xml);
        } catch (com.ralnoro.workflow.engine.mediation.OperandFormatException e) {
            throw new com.ralnoro.workflow.framework.client.DataFormatException("Error Setting XML value in DataObject", e);
        }
    }

    /**
     * Returns the specific attribute associated with the data object
     * 
     * @return the attribute value, or <code>null</code> if not present
     */
    public String getAttribute(String name) {
        return this.attributes.get(name);
    }

    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    public String toString() {
        return "DataObject: label:" + getLabel() + "  ID:" + getId();
    }

    /**
     * Runs an XPath query on data object {value contains data in XML
     * format}
     */

    public String[] execQuery(String XPathExpression) throws DataFormatException {
        // Only XML_OBJECT data objects accept a query; every other type throws.
        if (type != DataObject.ObjectType.XML_OBJECT)
            throw new DataFormatException("XPath query is not allowed only on XML object type. This data object is of type :" + type);
        String[] results = operand.execQuery(XPathExpression);
        return results;
    }

    /**
     * Sets the value of a data object. The type of the data object must be
     * derived by the caller. set "value" should be of the expected type
     */
    public void setValue(Object value) throws DataFormatException {
        // First check the type and then set called.
        switch (type) {
            // Each case casts value to the Java type that fits; a value of another class throws
            // ClassCastException, not DataFormatException.
            case TEXT:
                setText((String) value);
                break;
            // EMAIL is stored as text on the operand directly, since setText accepts only TEXT.
            case EMAIL:
                try {
                    ((com.ralnoro.workflow.engine.mediation.Operand) operand).setText((String) value);
                } catch (com.ralnoro.workflow.engine.mediation.OperandFormatException e) {
                    throw new com.ralnoro.workflow.framework.client.DataFormatException("Error Setting Text in DataObject");
                }
                break;
            case URL:
                setURL((URL) value);
                break;
            case NUMBER:
                setNumber((Number) value);
                break;

            case ITEM_LIST:
                setList((List) value);
                break;
            case XML_OBJECT:
                setXMLValue((String) value);
                break;
            // Any type with no case here is ignored without error.
            case DATE:
                setDate((Date) value);
                break;
        }
    }
    public Operand getOperand(){
    	return operand;
    }
}
