package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * Attributes of a column in a table or view.
 * 
 * @see DataTableInterface
 */
public class ColumnAttributes implements Serializable {
    /**
     * Plain value holder for column attributes; every field is filled once by the constructor and
     * can then be changed through its setter.
     */
    private static final long serialVersionUID = 6557528662980431333L;
    
    /**
     * Arguments are stored as given, with no checks on nulls, ranges, or whether begin comes
     * before end. Take care with the order: many neighbouring parameters share a type, so swapping
     * two would still compile.
     */
    public ColumnAttributes(String sDescription, String sSortOrder, boolean bIsNullable, boolean bIsDiscrete,
            int nSASColumnLength, String sSummaryRole, String sSASColumnType, String sSASColumnName,
            String sSASExtendedColumnType, String sSASAttribute, double dSASPrecision, double dSASScale,
            double dSASExtendedLength, int nBeginPosition, int nEndPosition, String sSASInformat, String sSASFormat,
            int nColumnLength, int nColumnType, String sColumnName) {
        description = sDescription;
        sortOrder = sSortOrder;
        isNullable = bIsNullable;
        isDiscrete = bIsDiscrete;
        sasColumnLength = nSASColumnLength;
        summaryRole = sSummaryRole;
        sasColumnType = sSASColumnType;
        sasColumnName = sSASColumnName;
        sasExtendedColumnType = sSASExtendedColumnType;
        sasAttribute = sSASAttribute;
        sasPrecision = dSASPrecision;
        sasScale = dSASScale;
        sasExtendedLength = dSASExtendedLength;
        beginPosition = nBeginPosition;
        endPosition = nEndPosition;
        sasInformat = sSASInformat;
        sasFormat = sSASFormat;
        columnLength = nColumnLength;
        columnType = nColumnType;
        columnName = sColumnName;
    }

    /**
     * @return int the beginPosition
     */
    public final int getBeginPosition() {
        return beginPosition;
    }
    /**
     * @param the beginPosition to set
     */
    public final void setBeginPosition(int beginPosition) {
        this.beginPosition = beginPosition;
    }
    /**
     * @return int the columnLength
     */
    public final int getColumnLength() {
        return columnLength;
    }
    /**
     * @param the columnLength to set
     */
    public final void setColumnLength(int columnLength) {
        this.columnLength = columnLength;
    }
    /**
     * @return String the columnName
     */
    public final String getColumnName() {
        return columnName;
    }
    /**
     * @param the columnName to set
     */
    public final void setColumnName(String columnName) {
        this.columnName = columnName;
    }
    /**
     * @return int the columnType
     */
    public final int getColumnType() {
        return columnType;
    }
    /**
     * @param the columnType to set
     */
    public final void setColumnType(int columnType) {
        this.columnType = columnType;
    }
    /**
     * @return int the endPosition
     */
    public final int getEndPosition() {
        return endPosition;
    }
    /**
     * @param the endPosition to set
     */
    public final void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }
    /**
     * @return boolean the isDiscrete
     */
    public final boolean isDiscrete() {
        return isDiscrete;
    }
    /**
     * @param the isDiscrete to set
     */
    public final void setDiscrete(boolean isDiscrete) {
        this.isDiscrete = isDiscrete;
    }
    /**
     * @return boolean the isNullable
     */
    public final boolean isNullable() {
        return isNullable;
    }
    /**
     * @param the isNullable to set
     */
    public final void setNullable(boolean isNullable) {
        this.isNullable = isNullable;
    }
    /**
     * @return String the sasAttribute
     */
    public final String getSasAttribute() {
        return sasAttribute;
    }
    /**
     * @param the sasAttribute to set
     */
    public final void setSasAttribute(String sasAttribute) {
        this.sasAttribute = sasAttribute;
    }
    /**
     * @return int the sasColumnLength
     */
    public final int getSasColumnLength() {
        return sasColumnLength;
    }
    /**
     * @param the sasColumnLength to set
     */
    public final void setSasColumnLength(int sasColumnLength) {
        this.sasColumnLength = sasColumnLength;
    }
    /**
     * @return String the sasColumnName
     */
    public final String getSasColumnName() {
        return sasColumnName;
    }
    /**
     * @param the sasColumnName to set
     */
    public final void setSasColumnName(String sasColumnName) {
        this.sasColumnName = sasColumnName;
    }
    /**
     * @return String the sasColumnType
     */
    public final String getSasColumnType() {
        return sasColumnType;
    }
    /**
     * @param the sasColumnType to set
     */
    public final void setSasColumnType(String sasColumnType) {
        this.sasColumnType = sasColumnType;
    }
    /**
     * @return String the sasExtendedColumnType
     */
    public final String getSasExtendedColumnType() {
        return sasExtendedColumnType;
    }
    /**
     * @param the sasExtendedColumnType to set
     */
    public final void setSasExtendedColumnType(String sasExtendedColumnType) {
        this.sasExtendedColumnType = sasExtendedColumnType;
    }
    /**
     * @return double the sasExtendedLength
     */
    public final double getSasExtendedLength() {
        return sasExtendedLength;
    }
    /**
     * @param the sasExtendedLength to set
     */
    public final void setSasExtendedLength(double sasExtendedLength) {
        this.sasExtendedLength = sasExtendedLength;
    }
    /**
     * @return String the sasFormat
     */
    public final String getSasFormat() {
        return sasFormat;
    }
    /**
     * @param the sasFormat to set
     */
    public final void setSasFormat(String sasFormat) {
        this.sasFormat = sasFormat;
    }
    /**
     * @return String the sasInformat
     */
    public final String getSasInformat() {
        return sasInformat;
    }
    /**
     * @param the sasInformat to set
     */
    public final void setSasInformat(String sasInformat) {
        this.sasInformat = sasInformat;
    }
    /**
     * @return double the sasPrecision
     */
    public final double getSasPrecision() {
        return sasPrecision;
    }
    /**
     * @param the sasPrecision to set
     */
    public final void setSasPrecision(double sasPrecision) {
        this.sasPrecision = sasPrecision;
    }
    /**
     * @return double the sasScale
     */
    public final double getSasScale() {
        return sasScale;
    }
    /**
     * @param the sasScale to set
     */
    public final void setSasScale(double sasScale) {
        this.sasScale = sasScale;
    }
    /**
     * @return String the sortOrder
     */
    public final String getSortOrder() {
        return sortOrder;
    }
    /**
     * @param the sortOrder to set
     */
    public final void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
    /**
     * @return String the summaryRole
     */
    public final String getSummaryRole() {
        return summaryRole;
    }
    /**
     * @param the summaryRole to set
     */
    public final void setSummaryRole(String summaryRole) {
        this.summaryRole = summaryRole;
    }
    /**
     * @return String the description
     */
    public final String getDescription() {
        return description;
    }
    /**
     * @param the description to set
     */
    public final void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * Double-valued fields hold precision, scale and extended length; the remaining numeric fields
     * are ints.
     */
    private String description;
    private String sortOrder;
    private boolean isNullable;
    private boolean isDiscrete;
    private int sasColumnLength;
    private String summaryRole;
    private String sasColumnType;
    private String sasColumnName;
    private String sasExtendedColumnType;
    private String sasAttribute;
    private double sasPrecision;
    private double sasScale;
    private double sasExtendedLength;
    private int beginPosition;
    private int endPosition;
    private String sasInformat;
    private String sasFormat;
    private int columnLength;
    private int columnType;
    private String columnName;
}
