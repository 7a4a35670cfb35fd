package com.ralnoro.storage.vr.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * QueryItem search criteria with a conditional (a column search expression).
 * <p>
 * <p>
 * Required properties are - LeftExpression : QueryItem column definition -
 * Operator if other than SearchOperatorEnum.ALL_OPERATOR - one of -
 * ValueItemList expressions in a list - (String)rightExpression literal - (List
 * <String>) rightExpression literal list - (QueryItem)rightExpression column
 * definition - (SearchCriteria)rightExpression the parent search criteria
 * <p>
 * <p/>
 * Notes: Each search criteria has an LeftExpression Each search criteria has an
 * Operator Each RightExpression has a ValueDataType Valid top level search
 * operators are: - SearchOperatorEnum.DATE_EQUAL_OPERATOR -
 * SearchOperatorEnum.DATE_LESS_THAN_OPERATOR -
 * SearchOperatorEnum.DATE_GREATER_THAN_OPERATOR -
 * SearchOperatorEnum.DATE_LESS_THAN_EQUAL_OPERATOR -
 * SearchOperatorEnum.DATE_GREATER_THAN_EQUAL_OPERATOR -
 * SearchOperatorEnum.LIKE_OPERATOR // %% all at star positions -
 * SearchOperatorEnum.CONTAINS_OPERATOR // %% all at star positions -
 * SearchOperatorEnum.NOT_CONTAINS_OPERATOR // %% all at star positions -
 * SearchOperatorEnum.STARTS_WITH_OPERATOR // %% at star position -
 * SearchOperatorEnum.ENDS_WITH_OPERATOR // %% at star position -
 * SearchOperatorEnum.BETWEEN_OPERATOR -
 * SearchOperatorEnum.BETWEEN_OPERATOR_EXCLUSIVE -
 * SearchOperatorEnum.NOT_BETWEEN_OPERATOR -
 * SearchOperatorEnum.NOT_BETWEEN_OPERATOR_INCLUSIVE // use none for Is NULL //
 * search operator - SearchOperatorEnum.IN_OPERATOR
 * <p>
 * <p/>
 * List of nested search criteria operator <br>
 * - SearchOperatorEnum.ANY_OPERATOR <br>
 * - SearchOperatorEnum.ALL_OPERATOR <br/>
 * - SearchOperatorEnum.SOME_OPERATOR <br/>
 * - SearchOperatorEnum.EQUAL_OPERATOR <br/>
 * - SearchOperatorEnum.NOT_EQUAL_OPERATOR <br/>
 * - SearchOperatorEnum.GREATER_THAN_OPERATOR <br/>
 * - SearchOperatorEnum.LESS_THAN_OPERATOR <br/>
 * - SearchOperatorEnum.GREATER_THAN_EQUAL_OPERATOR <br/>
 * - SearchOperatorEnum.LESS_THAN_EQUAL_OPERATOR <br/>
 * - SearchOperatorEnum.IS_NULL_OPERATOR <br/>
 * - SearchOperatorEnum.IN_OPERATOR <br/>
 * - SearchOperatorEnum.AVG_OPERATOR with numbers <br/>
 * <p/>
 * date time values use time period expressions <br>
 * - LESS_THAN_DATE_START_OPERATOR - LESS_THAN_EQUAL_DATE_START_OPERATOR <br/>
 * - GREATER_THAN_EQUAL_DATE_START_OPERATOR <br/>
 * - LESS_THAN_EQUAL_DATE_END_OPERATOR <br/>
 * - GREATER_THAN_DATE_END_OPERATOR <br/>
 * - NOT_OPERATOR <br>
 * <p>
 * <p>
 * <p>
 * <p>
 * <p>
 * Java class for QueryItemSearchCriteria complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <p>
 * <pre>
 * &lt;complexType name="QueryItemSearchCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="LeftExpression" type="QueryItem"/>
 *         &lt;element name="Operator" type="SearchOperatorEnum"/>
 *         &lt;element name="RightExpression" type="objectType"/>
 *         &lt;element name="CaseSensitive" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="rightRefId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryItemSearchCriteria", propOrder = {
    "leftExpression",
    "operator",
    "rightExpression",
    "caseSensitive",
    "rightRefId"
})
public class QueryItemSearchCriteria implements Serializable {
    // Kept at 1 so serialized forms stay compatible across releases.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "LeftExpression", required = true)
    protected QueryItem leftExpression;
    @XmlElement(name = "Operator", required = true)
    protected SearchOperatorEnum operator;
    // Declared as Object so it can carry a literal String, a list of literals, a QueryItem or
    // nested criteria; each runtime class must be known to the JAXB context to marshal with
    // xsi:type.
    @XmlElement(name = "RightExpression", required = true)
    protected Object rightExpression;
    // Primitive, so a missing element reads as false and comparisons default to case-insensitive.
    @XmlElement(name = "CaseSensitive")
    protected boolean caseSensitive;
    // No name is given, so the XML element is "rightRefId" in lower camel case, unlike the
    // capitalised sibling elements.
    @XmlElement(required = true)
    protected String rightRefId;

    /**
     * Gets the value of the leftExpression property.
     * 
     * @return possible object is {@link QueryItem }
     * 
     */
    public QueryItem getLeftExpression() {
        return leftExpression;
    }

    /**
     * Sets the value of the leftExpression property.
     * 
     * @param value
     *            allowed object is {@link QueryItem }
     * 
     */
    public void setLeftExpression(QueryItem value) {
        this.leftExpression = value;
    }

    /**
     * Gets the value of the operator property.
     * 
     * @return possible object is {@link SearchOperatorEnum }
     * 
     */
    public SearchOperatorEnum getOperator() {
        return operator;
    }

    /**
     * Sets the value of the operator property.
     * 
     * @param value
     *            allowed object is {@link SearchOperatorEnum }
     * 
     */
    public void setOperator(SearchOperatorEnum value) {
        this.operator = value;
    }

    /**
     * Gets the value of the rightExpression property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getRightExpression() {
        return rightExpression;
    }

    /**
     * Sets the value of the rightExpression property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setRightExpression(Object value) {
        // No check ties the value's type to the operator; callers must pick a right-hand shape the
        // operator accepts.
        this.rightExpression = value;
    }

    /**
     * Gets the value of the caseSensitive property.
     * 
     */
    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    /**
     * Sets the value of the caseSensitive property.
     * 
     */
    public void setCaseSensitive(boolean value) {
        this.caseSensitive = value;
    }

    /**
     * Gets the value of the rightRefId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRightRefId() {
        return rightRefId;
    }

    /**
     * Sets the value of the rightRefId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRightRefId(String value) {
        this.rightRefId = value;
    }

}
