package com.ralnoro.workspace;

import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * This class represents a column that can hold integer values.
 */
public class WsIntegerTableColumn extends WsAbstractTableColumn {


    //  RESOURCE BUNDLE
    //===================

    // Resource bundle for this class.
    private static WAdminResource bundle = WAdminResource.getBundle(WsIntegerTableColumn.class);


    //  INSTANCE VARIABLES
    //=======================

    // The default integer value.
    protected int m_iDefault;

    // The minimum value allowed in this column.
    protected int m_iMinimum = 0;

    // The maximum value allowed in this column.
    protected int m_iMaximum = Integer.MAX_VALUE;

    // Value to use for "missing" (if any).
    private Integer m_iMissing;

    // Should negative values be allowed?
    private boolean m_bAllowNegative;

    // Format for dealing with integers.
    private DecimalFormat m_fmt;


    //   CONSTRUCTORS
    //================


    /**
     * Creates a new WsIntegerTableColumn.
     */
    public WsIntegerTableColumn() {
        this(0);
    }

    /**
     * Creates a new WsIntegerTableColumn.
     *
     * @param iModelIndex The model index.
     */
    public WsIntegerTableColumn(int iModelIndex) {
        this(iModelIndex, 75);
    }

    /**
     * Creates a new WsIntegerTableColumn.
     *
     * @param iModelIndex The model index.
     * @param cxWidth The column width.
     */
    public WsIntegerTableColumn(int iModelIndex, int cxWidth) {
        this(iModelIndex, "", cxWidth); //$NON-NLS-1$
    }

    /**
     * Creates a new WsIntegerTableColumn.
     *
     * @param iModelIndex The model index.
     * @param sName The column name.
     * @param cxWidth The column width.
     */
    public WsIntegerTableColumn(int iModelIndex, String sName, int cxWidth) {
        this(iModelIndex, sName, cxWidth, 0);
    }

    /**
     * Creates a new WsIntegerTableColumn.
     *
     * @param iModelIndex The model index.
     * @param sName The column name.
     * @param cxWidth The column width.
     * @param iDefault The default value.
     */
    public WsIntegerTableColumn(int iModelIndex, String sName, int cxWidth, int iDefault) {
        // Defaults to a range of 0 through Integer.MAX_VALUE, so negative values fail validation
        // unless a lower minimum is given.
        this(iModelIndex, sName, cxWidth, iDefault, 0, Integer.MAX_VALUE);
    }

    /**
     * Creates a new WsIntegerTableColumn.
     *
     * @param iModelIndex The model index.
     * @param sName The column name.
     * @param cxWidth The column width.
     * @param iDefault The default value.
     * @param iMinimum The minimum allowed value.
     * @param iMaximum The maximum allowed value.
     */
    public WsIntegerTableColumn(int iModelIndex, String sName, int cxWidth,
                                int iDefault, int iMinimum, int iMaximum) {

        // Basic initialization.
        super(iModelIndex, sName, cxWidth);
        m_iDefault = iDefault;
        m_iMinimum = iMinimum;
        m_iMaximum = iMaximum;
        setColumnClass(Integer.class);

    }


    //   IMPLEMENTATION
    //==================

    /**
     * Creates the default value for this column.
     */
    public Object createDefaultValue() {
        return new Integer(m_iDefault);
    }


    /**
     * Creates the cell editor for this column.
     *
     * @return The newly-created editor.
     */
    public TableCellEditor createCellEditor() {

        // Whether the text field accepts a minus sign comes from m_bAllowNegative, set apart from
        // m_iMinimum; a negative minimum still needs setAllowNegative(true) before the editor is
        // made.
        WAIntTextField txtNumber = new WAIntTextField(m_bAllowNegative);
        WsDefaultCellEditor edt = new WsDefaultCellEditor(txtNumber);

        // Passes the missing value along to the editor; it may be null when none was set.
        edt.setMissingValue(m_iMissing);
        return edt;
    }


    /**
     * Creates the cell renderer for this column.
     *
     * @return The newly-created renderer.
     */
    protected TableCellRenderer createCellRenderer() {

        WsDefaultTableCellRenderer rdr = new WsDefaultTableCellRenderer();
        rdr.setHorizontalAlignment(JLabel.RIGHT);
        rdr.setMissingValue(m_iMissing);
        // The format is read when the renderer is made, so setFormat must come before then to take
        // effect. It may be null.
        rdr.setFormat(m_fmt);
        return rdr;
    }


    /**
     * Validates the given value. If it doesn't validate,
     * then an error is displayed and <code>false</code>
     * is returned. If it does validate, then
     * <code>true</code>> is returned.
     *
     * @param oValue The value to validate.
     * @param mdlTable The table model.
     * @param iRow The row of the value to validate.
     * @return <code>true</code> if the value validates,
     * <code>false</code> if not.
     */
    public boolean validateValue(Object oValue, WsAbstractTableModel mdlTable, int iRow) {

        // Check the values.
        String sMessage;
        // Casts before the missing-value check, so a non-Integer value throws even when it matches
        // nothing; a null value throws here.
        int iValue = ((Integer) oValue).intValue();
        // The missing value is accepted as is, even when it lies outside the minimum and maximum.
        // With no missing value set, equals against null is always false.
        if (oValue.equals(m_iMissing)) {
            return true;
        }
        // Bounds are inclusive: with minimum 0 and maximum 100, both 0 and 100 pass and 101 fails.
        if (iValue < m_iMinimum) {
            sMessage = bundle.formatString("WsIntegerTableColumn.TooSmallError.fmt", //$NON-NLS-1$
                                           getName(), new Integer(m_iMinimum));
            // The error is shown to the user here, so callers only need to act on the false
            // result.
            MessageUtil.displayMessage(sMessage, JOptionPane.ERROR_MESSAGE);
            return false;
        } else if (iValue > m_iMaximum) {
            sMessage = bundle.formatString("WsIntegerTableColumn.TooLargeError.fmt", //$NON-NLS-1$
                                           getName(), new Integer(m_iMaximum));
            MessageUtil.displayMessage(sMessage, JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }


    //   PROPERTY METHODS
    //=====================

    /**
     * Sets the default value.
     *
     * @param iDefault The default value.
     */
    public void setDefaultValue(int iDefault) {
        m_iDefault = iDefault;
    }

    /**
     * Returns the default value.
     *
     * @return The default value.
     */
    public int getDefaultValue() {
        return m_iDefault;
    }

    /**
     * Sets the maximum value.
     *
     * @param iMaximum The maximum value.
     */
    public void setMaximumValue(int iMaximum) {
        m_iMaximum = iMaximum;
    }

    /**
     * Returns the maximum value.
     *
     * @return The maximum value.
     */
    public int getMaximumValue() {
        return m_iMaximum;
    }

    /**
     * Sets the minimum value.
     *
     * @param iMinimum The minimum value.
     */
    public void setMinimumValue(int iMinimum) {
        m_iMinimum = iMinimum;
    }

    /**
     * Returns the minimum value.
     *
     * @return The minimum value.
     */
    public int getMinimumValue() {
        return m_iMinimum;
    }

    /**
     * Sets the missing value (if any).
     *
     * @param iMissing The missing value.
     */
    public void setMissingValue(Integer iMissing) {
        m_iMissing = iMissing;
    }

    /**
     * Returns the missing value (if any).
     *
     * @return The missing value.
     */
    public Integer getMissingValue() {
        return m_iMissing;
    }

    /**
     * Sets whether or not to allow negative values.
     *
     * @param bAllowNegative If <code>true</code>, negative values are allowed.
     */
    public void setAllowNegative(boolean bAllowNegative) {
        m_bAllowNegative = bAllowNegative;
    }

    /**
     * Returns whether or not negative values are allowed.
     *
     * @return Whether or not negative values are allowed.
     */
    public boolean isAllowNegative() {
        return m_bAllowNegative;
    }

    
  //this format will be applied to the cell's values
    public void setFormat(DecimalFormat fmt){
    	m_fmt = fmt;
    }

    public DecimalFormat getFormat(){
    	return m_fmt;
    }


}
