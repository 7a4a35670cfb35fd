package com.ralnoro.table;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;

/**
 * A Cell implementation for row and column labels. A label cell is:
 * 
 * <ul>
 * <li>A cell that stores an object that represents a row or column label.
 * <li>A cell that maintains a r/w set of layout and metrics properties.
 * <li>A cell that maintains an r/o array of supported object types.
 * <li>A cell that has a r/o model style applied to it prior to a table style.
 * </ul>
 * 
 * The second item indicates that label cells will sometimes break from the
 * common layout that is shared between row and column labels.
 */
public class LabelCell extends Cell {

  public static final LabelCellTypeInterface COLUMN_LABEL = new ColumnLabelCellType();

  public static final LabelCellTypeInterface ROW_LABEL = new RowLabelCellType();

  public static final LabelCellTypeInterface ORIGIN_LABEL = new OriginLabelCellType();

  /** Shared scratch bag for collecting the cell vector's label style. */
  private static PropertyBag m_tempPropertyBag = new PropertyBag();

  /** The row or column this label belongs to. */
  private Object m_child;

  /** The instance responsible for this cell; null once obsolete. */
  private LabelCell m_self = this;

  private LabelCellTypeInterface type;

  /**
   * Creates a label cell.
   * 
   * @param table the owning table view
   * @param labelType the kind of label this cell represents
   * @param child the row or column this label belongs to
   */
  public LabelCell(TableView table, LabelCellTypeInterface labelType,
      Object child) {
    super(table);
    this.type = labelType;
    this.m_child = child;

  }

  /**
   * LabelCells compare equal if they represent the same row or column of the
   * same table.
   * 
   * @param obj the cell to compare with
   * 
   * @sas.returns true, if the given object is equal to this object.
   */
  public final boolean equals(Cell obj) {
    // Overloads rather than overrides Object.equals, so collections using equals(Object) keep
    // identity equality while hashCode is based on the child.
    return obj instanceof LabelCell && equals((LabelCell) obj);

  }

  /**
   * Returns true if the two objects represent the same row or column of the same
   * table.
   * 
   * @param obj the label cell to compare with
   * 
   * @sas.returns true if the two objects represent the same row or column of the
   *              same table.
   */
  public boolean equals(LabelCell obj) {
    // Children match by identity or equals; the table view must be the same instance.
    return (obj != null)
        && ((getChild() == obj.getChild()) || ((getChild() != null) && getChild()
            .equals(obj.getChild())))
        && (tableView == obj.tableView);

  }

  /**
   * Returns the current cell vector of this label and updates the stored one.
   */
  private CellVector getCellVector() {
    // Only valid for row and column labels; the origin label's child is not required to be a
    // CellVector and would throw ClassCastException here.
    CellVector cv = (CellVector) m_child;

    // Follows the vector to its current instance and stores it, so later calls start from the
    // newer one.
    cv = cv.getThisCellVector();
    m_child = cv;
    return cv;

  }

  public final Object getChild() {
    return m_child;

  }

  /**
   * This method overrides Cell.getDefaultStyle
   */
  public StaticPropertyBagInterface getDefaultStyle() {
    return tableView.getDefaultLabelStyle();

  }

  /**
   * The type for this cell changes whether the cell represents the row label
   * area, the column label area or the origin cell within this table view
   * instance.
   */
  public int getDisplayedHeight() {
    return type.getDisplayedHeight(this);

  }

  /**
   * The type for this cell changes whether the cell represents the row label
   * area, the column label area or the origin cell within this table view
   * instance.
   */
  public int getDisplayedWidth() {
    return type.getDisplayedWidth(this);

  }

  /**
   * The type for this cell changes whether the cell represents the row label
   * area, the column label area or the origin cell within this table view
   * instance.
   */
  public int getHeight() {
    return type.getHeight(this);

  }

  /**
   * The type for this cell changes whether the cell represents the row label
   * area, the column label area or the origin cell within this table view
   * instance.
   */
  public int getHorizontalPosition() {
    return type.getHorizontalPosition(this);

  }

  /** Lazily resolved String class. */
  static Class stringClass;

  /**
   * LabelCell returns String as its object data class.
   * 
   * @sas.returns the String class.
   */
  public Class getObjectDataClass() {
    // Cached after the first lookup; concurrent first calls may both resolve it, which gives the
    // same class.
    return stringClass == null ? (stringClass = classForName("java.lang.String"))
        : stringClass;

  }

  /**
   * This method overrides Cell.getModelDefaultStyle
   */
  public StaticPropertyBagInterface getModelDefaultStyle() {
    return tableView.m_modelDefaultLabelStyle;

  }

  /**
   * The type for this cell changes whether the cell represents the row label
   * area, the column label area or the origin cell within this table view
   * instance. Each of these different type cells has its own instance stored in
   * its table view. This hook returns the instance that is responsible for the
   * current cell.
   */
  protected final Cell getThisCell() {
    return getThisLabelCell();

  }

  /**
   * The type for this cell changes whether the cell represents the row label
   * area, the column label area or the origin cell within this table view
   * instance. Each of these different type cells has its own instance stored in
   * its table view. This hook returns the instance that is responsible for the
   * current cell.
   */
  protected LabelCell getThisLabelCell() {
    // Follows the chain of replacements: a null link asks the type to locate the live cell,
    // otherwise it defers to the next cell in the chain.
    if (m_self != this) {
      if (m_self == null) {
        m_self = type.getThisLabelCell(this);

      } else {
        m_self = m_self.getThisLabelCell();

      }
    }
    return m_self;

  }

  public final LabelCellTypeInterface getLabelType() {
    return type;

  }

  /**
   * The type for this cell changes whether the cell represents the row label
   * area, the column label area or the origin cell within this table view
   * instance.
   */
  public int getVerticalPosition() {
    return type.getVerticalPosition(this);

  }

  /**
   * The type for this cell changes whether the cell represents the row label
   * area, the column label area or the origin cell within this table view
   * instance.
   */
  public int getWidth() {
    return type.getWidth(this);

  }

  public int hashCode() {
    // Hashes by the child so that equal labels of the same row or column hash alike; the table
    // view is not part of the hash.
    return (m_child != null) ? m_child.hashCode() : super.hashCode();

  }

  public final boolean isColumnLabel() {
    return type == COLUMN_LABEL;

  }

  /**
   * The type for this cell changes whether the cell represents the row label
   * area, the column label area or the origin cell within this table view
   * instance.
   */
  public boolean isDisplayed() {
    return type.isDisplayed(this);

  }

  public final boolean isLabel() {
    return true;

  }

  public final boolean isOriginLabel() {
    return type == ORIGIN_LABEL;

  }

  public final boolean isRowLabel() {
    return type == ROW_LABEL;

  }

  /**
   * Merges the cell vector's label style, the inherited styles and the default
   * cell styles for the given property into the bag.
   */
  protected void onGetEffectiveStylePropertyBag(String propertyID,
      PropertyBagInterface bag) {
    if (m_child instanceof CellVector) {
      // The scratch bag is reused across calls, so it is filled and read inside one lock to keep
      // other threads from overwriting it.
      synchronized (m_tempPropertyBag) {
        // The trailing true is passed to the vector's lookup for this bag; its meaning is defined
        // by that call.
        getCellVector().getEffectiveStylePropertyBag(
            "defaultLabelStyle", m_tempPropertyBag, true);
        if (m_tempPropertyBag.containsKey(propertyID)) {
          // Label style from the cell vector is merged first, ahead of the inherited and the
          // default cell styles.
          bag.merge((StaticPropertyBagInterface) m_tempPropertyBag
              .get(propertyID));
        }
      } // synchronized
    }
    // Default cell styles are merged after the label-specific and inherited ones, in that order.
    super.onGetEffectiveStylePropertyBag(propertyID, bag);

    StaticPropertyBagInterface b = tableView.getDefaultCellStyle();
    if (b.containsKey(propertyID)) {
      bag.merge((StaticPropertyBagInterface) b.get(propertyID));

    }
    b = tableView.m_modelDefaultCellStyle;
    // The model default cell style may be null and is skipped then.
    if ((b != null) && b.containsKey(propertyID)) {
      bag.merge((StaticPropertyBagInterface) b.get(propertyID));

    }
  }

  /**
   * Looks the property up in the cell vector's label style, then the inherited
   * styles, then the default cell styles.
   */
  protected Object onGetEffectiveStylePropertyValue(String propertyID,
      Object defaultValue) {
    if (m_child instanceof CellVector) {
      synchronized (m_tempPropertyBag) {
        getCellVector().getEffectiveStylePropertyBag(
            "defaultLabelStyle", m_tempPropertyBag, true);
        if (m_tempPropertyBag.containsKey(propertyID)) {
          // Returned from inside the lock; the value is read out of the bag before another thread
          // can refill it.
          return m_tempPropertyBag.get(propertyID);
        }
      } // synchronized
    }
    // NO_SUCH_ELEMENT is used as the sentinel so a stored null is told apart from a missing
    // property.
    Object value = super.onGetEffectiveStylePropertyValue(propertyID,
        PropertyBag.NO_SUCH_ELEMENT);
    if (value != PropertyBag.NO_SUCH_ELEMENT) {
      return value;
    }

    StaticPropertyBagInterface b = tableView.getDefaultCellStyle();
    if (b.containsKey(propertyID)) {
      return b.get(propertyID);
    }

    b = tableView.m_modelDefaultCellStyle;
    if ((b != null) && b.containsKey(propertyID)) {
      return b.get(propertyID);
    }
    // Search order is vector label style, inherited styles, default cell style, model default cell
    // style, then defaultValue.
    return defaultValue;

  }

  /**
   * LabelCell implements Cell.onGetObjectData by asking the LabelCellType
   * instance for this cell. The LabelCellType instance that is responsible
   * depends on whether the this cell represents the row labels area, the column
   * labels area or the column origin of the table view.
   * 
   * @sas.throws TableException
   * 
   * @sas.returns the <b>Object</b> representing this cell.
   */
  protected Object onGetObjectData() throws TableException {
    return type.onGetObjectData(this);

  }

  /**
   * LabelCell implements Cell.onGetModelStyle by asking the LabelCellType
   * instance for this cell. The LabelCellType instance that is responsible
   * depends on whether the this cell represents the row labels area, the column
   * labels area or the column origin of the table view.
   * 
   * @sas.throws TableException
   * 
   * @sas.returns the <b>StaticPropertyBagInterface</b>.
   */
  protected StaticPropertyBagInterface onGetModelStyle() throws TableException {
    return type.onGetModelStyle(this);

  }

  /**
   * LabelCell implements Cell.onGetTypes by asking the LabelCellType instance
   * for this cell. The LabelCellType instance that is responsible depends on
   * whether the this cell represents the row labels area, the column labels area
   * or the column origin of the table view.
   * 
   * @sas.throws TableException
   * 
   * @sas.returns the <b>String[]</b>.
   */
  protected String[] onGetTypes() throws TableException {
    return type.onGetTypes(this);

  }

  /**
   * LabelCell implements Cell.onWriteObjectData by asking the LabelCellType
   * instance for this cell. The LabelCellType instance that is responsible
   * depends on whether the this cell represents the row labels area, the column
   * labels area or the column origin of the table view.
   * 
   * @sas.throws TableException
   */
  protected void onWriteObjectData() throws TableException {
    type.onWriteObjectData(this);

  }

  public void setObsolete() {
    super.setObsolete();
    // Cleared after the superclass marks the cell obsolete, so the next lookup resolves a
    // replacement.
    m_self = null;

  }

  /**
   * Loads a class by name, turning a missing class into NoClassDefFoundError.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Turns the checked exception into an Error, keeping the original as its cause.
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
    }
  }

  /**
   * Base for label types whose layout comes from their row or column.
   */
  private static abstract class CellVectorLabelCellType implements
      LabelCellTypeInterface {
    public int getDisplayedHeight(LabelCell cell) {
      return cell.getCellVector().getDisplayedSize();

    }

    public int getDisplayedWidth(LabelCell cell) {
      return cell.getCellVector().getDisplayedSize();

    }

    public int getHeight(LabelCell cell) {
      return cell.getCellVector().getSize();

    }

    public int getWidth(LabelCell cell) {
      return cell.getCellVector().getSize();

    }

    public int getHorizontalPosition(LabelCell cell) {
      return cell.getCellVector().getPosition();

    }

    public int getVerticalPosition(LabelCell cell) {
      return cell.getCellVector().getPosition();

    }

    public final int getIndex(LabelCell cell) {
      return cell.getCellVector().getIndex();

    }
  }

  /**
   * Label type for column labels.
   */
  private final static class ColumnLabelCellType extends CellVectorLabelCellType {
    private ColumnLabelCellType() {
    }

    public int getDisplayedHeight(LabelCell cell) {
      // Column labels take their height and vertical position from the shared column-labels row,
      // and their width and horizontal position from their own column.
      return cell.tableView.getColumnLabelsRow().getDisplayedSize();

    }

    public int getHeight(LabelCell cell) {
      return cell.tableView.getColumnLabelsRow().getSize();

    }

    public int getVerticalPosition(LabelCell cell) {
      return cell.tableView.getColumnLabelsRow().getPosition();

    }

    public LabelCell getThisLabelCell(LabelCell cell) {
      // Finds the live label by index, so it relies on the column index still being current.
      return cell.tableView.getColumn(getIndex(cell)).getLabel();

    }

    public boolean isDisplayed(LabelCell cell) {
      // Hidden when either its column is hidden or column labels are turned off.
      return cell.getCellVector().isDisplayed()
          && cell.tableView.isColumnLabelsVisible();

    }

    /**
     * @sas.throws TableException
     */
    public Object onGetObjectData(LabelCell cell) throws TableException {
      // Reads through the static model but writes through the column label model.
      return cell.tableView.m_staticColumnLabelModel.getColumnLabel(cell
          .getCellVector().getIndex());

    }

    /**
     * @sas.throws TableException
     */
    public void onWriteObjectData(LabelCell cell) throws TableException {
      cell.tableView.m_columnLabelModel.setColumnLabel(cell.getCellVector()
          .getIndex(), cell.getObjectData());

    }

    /**
     * @sas.throws TableException
     */
    public StaticPropertyBagInterface onGetModelStyle(LabelCell cell)
        throws TableException {
      if (cell.tableView.m_modelSupportsColumnLabelStyles) {
        return cell.tableView.m_staticTableStyleModel.getColumnLabelStyle(this
            .getIndex(cell));

      }
      // Returns null when the model does not support column label styles.
      return null;

    }

    /**
     * @sas.throws TableException
     */
    public String[] onGetTypes(LabelCell cell) throws TableException {
      return cell.tableView.m_staticTableTypeModel.getColumnLabelType(this
          .getIndex(cell));

    }
  }

  /**
   * Label type for the origin cell where row and column labels meet.
   */
  private final static class OriginLabelCellType implements
      LabelCellTypeInterface {
    /**
     * The origin cell takes its height from the column-labels row and its width from the
     * row-labels column.
     */
    public int getDisplayedHeight(LabelCell cell) {
      return cell.tableView.getColumnLabelsRow().getDisplayedSize();

    }

    public int getDisplayedWidth(LabelCell cell) {
      return cell.tableView.getRowLabelsColumn().getDisplayedSize();

    }

    public int getHeight(LabelCell cell) {
      return cell.tableView.getColumnLabelsRow().getSize();

    }

    public int getWidth(LabelCell cell) {
      return cell.tableView.getRowLabelsColumn().getSize();

    }

    public int getHorizontalPosition(LabelCell cell) {
      return cell.tableView.getRowLabelsColumn().getPosition();

    }

    public int getVerticalPosition(LabelCell cell) {
      return cell.tableView.getColumnLabelsRow().getPosition();

    }

    public LabelCell getThisLabelCell(LabelCell cell) {
      return cell.tableView.getOriginCell();

    }

    public boolean isDisplayed(LabelCell cell) {
      return cell.tableView.getRowLabelsColumn().isDisplayed()
          && cell.tableView.getColumnLabelsRow().isDisplayed();

    }

    /**
     * @sas.throws TableException
     */
    public Object onGetObjectData(LabelCell cell) throws TableException {
      if (cell.tableView.m_staticRowLabelModel.isRowsLabelSupported()) {
        // Prefers row label 0, then column label 0, and falls back to null when neither is
        // supported.
        return cell.tableView.m_staticRowLabelModel.getRowLabel(0);

      } else if (cell.tableView.m_staticColumnLabelModel
          .isColumnsLabelSupported()) {
        return cell.tableView.m_staticColumnLabelModel.getColumnLabel(0);

      }
      return null;

    }

    /**
     * @sas.throws TableException
     */
    public void onWriteObjectData(LabelCell cell) throws TableException {

    }

    /**
     * @sas.throws TableException
     */
    public StaticPropertyBagInterface onGetModelStyle(LabelCell cell)
        throws TableException {
      return null;

    }

    /**
     * @sas.throws TableException
     */
    public String[] onGetTypes(LabelCell cell) throws TableException {
      return null;

    }
  }

  /**
   * Label type for row labels.
   */
  private final static class RowLabelCellType extends CellVectorLabelCellType {
    private RowLabelCellType() {
    }

    public int getDisplayedWidth(LabelCell cell) {
      // Row labels take their width and horizontal position from the shared row-labels column, and
      // their height and vertical position from their own row.
      return cell.tableView.getRowLabelsColumn().getDisplayedSize();

    }

    public int getWidth(LabelCell cell) {
      return cell.tableView.getRowLabelsColumn().getSize();

    }

    public int getHorizontalPosition(LabelCell cell) {
      return cell.tableView.getRowLabelsColumn().getPosition();

    }

    public LabelCell getThisLabelCell(LabelCell cell) {
      // Finds the live label by index, so it relies on the row index still being current.
      return cell.tableView.getRow(this.getIndex(cell)).getLabel();

    }

    public boolean isDisplayed(LabelCell cell) {
      return cell.getCellVector().isDisplayed()
          && cell.tableView.isRowLabelsVisible();

    }

    /**
     * @sas.throws TableException
     */
    public Object onGetObjectData(LabelCell cell) throws TableException {
      return cell.tableView.m_staticRowLabelModel.getRowLabel(cell
          .getCellVector().getIndex());

    }

    /**
     * @sas.throws TableException
     */
    public void onWriteObjectData(LabelCell cell) throws TableException {
      cell.tableView.m_rowLabelModel.setRowLabel(cell.getCellVector()
          .getIndex(), cell.getObjectData());

    }

    /**
     * @sas.throws TableException
     */
    public StaticPropertyBagInterface onGetModelStyle(LabelCell cell)
        throws TableException {
      if (cell.tableView.m_modelSupportsRowLabelStyles) {
        return cell.tableView.m_staticTableStyleModel.getRowLabelStyle(this
            .getIndex(cell));

      }
      // Returns null when the model does not support row label styles.
      return null;

    }

    /**
     * @sas.throws TableException
     */
    public String[] onGetTypes(LabelCell cell) throws TableException {
      return cell.tableView.m_staticTableTypeModel.getRowLabelType(this
          .getIndex(cell));

    }
  }
}
