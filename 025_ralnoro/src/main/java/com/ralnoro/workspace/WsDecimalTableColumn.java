package com.ralnoro.workspace;

import java.text.DecimalFormat;

import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * @see WsAbstractTableColumn
 * 
 */
public class WsDecimalTableColumn extends WsAbstractTableColumn {
  static Class decimalTableColumnClass;
  /**
   * The bundle is looked up with this class's Class object, loaded by name on first use and cached
   * in decimalTableColumnClass. If the class cannot be found, loadClass throws
   * NoClassDefFoundError during static initialisation.
   */
  private static WAdminResource bundle = WAdminResource.getBundle(decimalTableColumnClass == null ? (decimalTableColumnClass = loadClass("com.ralnoro.workspace.WsDecimalTableColumn")) : decimalTableColumnClass);

  /** The default value to prepopulate cells with in this column */
  protected double m_dDefault;

  /** The minimum allowed value in the column */
  protected double m_dMinimum = 0;

  /** The maximum allowed value in the column */
  protected double m_dMaximum = Double.MAX_VALUE;

  /** The value to use for missing values */
  private Double m_dMissing;

  /** Whether to allow negative decimal values */
  private boolean m_bAllowNegative;

  /** The format for the values */
  private DecimalFormat m_fmt;

  /**
   * @see WsAbstractTableColumn#WsAbstractTableColumn()
   */
  public WsDecimalTableColumn() {
    this(0);
  }

  /**
   * @see WsAbstractTableColumn#WsAbstractTableColumn(int)
   */
  public WsDecimalTableColumn(int iModelIndex) {
    this(iModelIndex, 75);
  }

  /**
   * @see WsAbstractTableColumn#WsAbstractTableColumn(int, int)
   */
  public WsDecimalTableColumn(int iModelIndex, int cxWidth) {
    this(iModelIndex, "", cxWidth);
  }

  /**
   * @see WsAbstractTableColumn#WsAbstractTableColumn(int, String, int)
   */
  public WsDecimalTableColumn(int iModelIndex, String sName, int cxWidth) {
    this(iModelIndex, sName, cxWidth, 0);
  }

  /**
   * @param iDefault The default value for new rows in the column
   * @see WsAbstractTableColumn#WsAbstractTableColumn(int, String, int)
   */
  public WsDecimalTableColumn(int iModelIndex, String sName, int cxWidth, double iDefault) {
    this(iModelIndex, sName, cxWidth, iDefault, 0, Double.MAX_VALUE);
  }

  /**
   * @param iDefault The default value for new rows in the column
   * @see WsAbstractTableColumn#WsAbstractTableColumn(int, String, int)
   */
  public WsDecimalTableColumn(int iModelIndex, String sName, int cxWidth, double iDefault, double iMinimum, double iMaximum) {
    super(iModelIndex, sName, cxWidth);

    // The constructor stores these values without checking them, so a default outside [minimum,
    // maximum] is accepted here. Only validateValue enforces the range.
    m_dDefault = iDefault;
    m_dMinimum = iMinimum;
    m_dMaximum = iMaximum;

    // Declares Double as the column class, so cells in this column hold Double values.
    // validateValue and createDefaultValue rely on that.
    setColumnClass(doubleClass == null ? (doubleClass = loadClass("java.lang.Double")) : doubleClass);
  }

  /**
   * @see WsAbstractTableColumn#createDefaultValue()
   */
  public Object createDefaultValue() {
    return new Double(m_dDefault);
  }

  /**
   * @see WsAbstractTableColumn#createCellEditor()
   */
  public TableCellEditor createCellEditor() {
    // A new editor is built on every call. It copies the missing value and the negative-number
    // setting as they are now, so later calls to setMissingValue or setAllowNegative reach only
    // editors created afterwards.
    WADecimalTextField txtNumber = new WADecimalTextField(m_bAllowNegative);
    WsDefaultCellEditor editor = new WsDefaultCellEditor(txtNumber);
    // m_dMissing is a Double or null, so it meets the type check in
    // WsDefaultCellEditor.setMissingValue for a WADecimalTextField editor. Null means no missing
    // value.
    editor.setMissingValue(m_dMissing);

    return editor;
  }

  /**
   * @see WsAbstractTableColumn#createCellRenderer()
   */
  protected TableCellRenderer createCellRenderer() {
    WsDefaultTableCellRenderer rdr = new WsDefaultTableCellRenderer();
    // Gives the renderer the same missing value as the editor, so both treat that value alike.
    rdr.setMissingValue(m_dMissing);
    rdr.setHorizontalAlignment(SwingConstants.RIGHT);
    rdr.setFormat(m_fmt);

    return rdr;
  }

  /**
   * @return Whether the input value is OK
   * @see WsAbstractTableColumn#validateValue(Object, WsAbstractTableModel, int)
   */
  public boolean validateValue(Object oValue, WsAbstractTableModel mdlTable, int iRow) {
    // oValue must be a non-null Double. The cast runs before the missing-value test, so any other
    // type throws ClassCastException even when it equals the missing value.
    double iValue = ((Double)oValue).doubleValue();

    // Allow the value if it's missing
    if (oValue.equals(m_dMissing))
      return true;
    else if (iValue < m_dMinimum) {
      String sMessage = bundle.formatString("WsDecimalTableColumn.TooSmallError.fmt", getName(), new Double(m_dMinimum));
      MessageUtil.displayMessage(sMessage, 0);
    }
    else if (iValue > m_dMaximum) {
      String sMessage = bundle.formatString("WsDecimalTableColumn.TooLargeError.fmt", getName(), new Double(m_dMaximum));
      MessageUtil.displayMessage(sMessage, 0);
    }

    else
      return true;

    return false;
  }

  /**
   * @param iDefault The new default value
   * @see #m_dDefault
   */
  public void setDefaultValue(double iDefault) {
    m_dDefault = iDefault;
  }

  /**
   * @return The default value
   * @see #m_dDefault
   */
  public double getDefaultValue() {
    return m_dDefault;
  }

  /**
   * @param iMaximum The new maximum value
   * @see #m_dMaximum
   */
  public void setMaximumValue(double iMaximum) {
    m_dMaximum = iMaximum;
  }

  /**
   * @return The maximum value
   * @see #m_dMaximum
   */
  public double getMaximumValue() {
    return m_dMaximum;
  }

  /**
   * @param iMinimum The new minimum value
   * @see #m_dMinimum
   */
  public void setMinimumValue(double iMinimum) {
    m_dMinimum = iMinimum;
  }

  /**
   * @return The minimum value
   * @see #m_dMinimum
   */
  public double getMinimumValue() {
    return m_dMinimum;
  }

  /**
   * @param dMissing The new missing value
   * @see #m_dMissing
   */
  public void setMissingValue(Double dMissing) {
    m_dMissing = dMissing;
  }

  /**
   * @return The missing value
   * @see #m_dMissing
   */
  public Double getMissingValue() {
    return m_dMissing;
  }

  /**
   * @param bAllowNegative The new allow negative values value
   * @see #m_bAllowNegative
   */
  public void setAllowNegative(boolean bAllowNegative) {
    m_bAllowNegative = bAllowNegative;
  }

  /**
   * @return Whether to allow negative values
   * @see #m_bAllowNegative
   */
  public boolean isAllowNegative() {
    return m_bAllowNegative;
  }

  /**
   * @param fmt The new format
   * @see #m_fmt
   */
  public void setFormat(DecimalFormat fmt) {
    m_fmt = fmt;
  }

  /**
   * @return The format
   * @see #m_fmt
   */
  public DecimalFormat getFormat() {
    return m_fmt;
  }
  /**
   * Caches the Double class for the constructor. It is null until the first instance is built.
   */
  static Class doubleClass;

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError and keeps the original as the cause, so
   * callers need no checked exception.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException x) {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(x);
    }
  }
}
