package com.ralnoro.table;

import com.ralnoro.GlobalInfoTable;
import com.ralnoro.collection.PropertyBag;
import com.ralnoro.measures.Length;

/**
  *
  * A class containing the functionality and definitions of the style properties of CellVector.
  *
  *
  * @see CellVector
  *
  */

public class CellVectorStyle extends PropertyBag
{
  static final long serialVersionUID = -4487767656684754339L;

  /**
    * Whether the cells of the vector are aligned.
    * <p>
    * <table>
    *   <tr><td>Property Type:</td><td>Boolean</td></tr>
    * </table>
    */
  public static final String ALIGN_CELLS = "alignCells";

  /**
    * The number of cells used to compute the size of the row or column.
    * A negative value means that all cells are used.
    * <p>
    * <table>
    *   <tr><td>Property Type:</td><td>Integer</td></tr>
    *   <tr><td>Initial Value:</td><td>1</td></tr>
    * </table>
    */
  public static final String CELLS_TO_SIZE_COUNT = "cellsToSizeCount";

  /**
    * The value of this property is a CellStyle object that defines default
    *   presentation for the non-label cells in a vector object.
    * <p>
    * <table>
    *   <tr><td>Property Type:</td><td>CellStyle</td></tr>
    * </table>
    */
  public static final String DEFAULT_CELL_STYLE = "defaultCellStyle";

  /**
    * The value of this property is a CellStyle object that defines default
    *   presentation for the label cells in a vector object.
    * <p>
    * <table>
    *   <tr><td>Property Type:</td><td>CellStyle</td></tr>
    * </table>
    */
  public static final String DEFAULT_LABEL_STYLE = "defaultLabelStyle";

  /**
    * The minimum size of the vector.
    * <p>
    * <table>
    *   <tr><td>Property Type:</td><td>Length</td></tr>
    * </table>
    */
  public static final String MIN_SIZE = "minSize";

  /**
    * The maximum size of the vector.
    * <p>
    * <table>
    *   <tr><td>Property Type:</td><td>Length</td></tr>
    * </table>
    */
  public static final String MAX_SIZE = "maxSize";

  /**
    * Indicates whether the size of the vector can be changed
    *   by the user.
    * <p>
    * <table>
    *   <tr><td>Property Type:</td><td>Boolean</td></tr>
    *   <tr><td>Initial Value:</td><td>true</td></tr>
    * </table>
    */
  public static final String RESIZABLE = "resizable";

  /**
    * Sets the size of a row or column, overriding its computed preferred size.
    * <p>
    * <table>
    *   <tr><td>Property Type:</td><td>Length</td></tr>
    * </table>
    */
  public static final String SIZE = "size";

  /**
   * These getters unbox directly and throw NullPointerException if the property is not set. Use
   * the isXxxSet methods to check first.
   */
  public boolean isAlignCells() { return ((Boolean) get(ALIGN_CELLS)).booleanValue(); }
  public void setAlignCells(boolean newValue) { this.set(ALIGN_CELLS, new Boolean(newValue)); }
  public boolean isAlignCellsSet() { return containsKey(ALIGN_CELLS); }
  public void unsetAlignCells() { remove(ALIGN_CELLS); }
  public int getCellsToSizeCount() { return ((Integer) get(CELLS_TO_SIZE_COUNT)).intValue(); }
  public void setCellsToSizeCount(int newValue) { this.set(CELLS_TO_SIZE_COUNT, new Integer(newValue)); }
  public boolean isCellsToSizeCountSet() { return containsKey(CELLS_TO_SIZE_COUNT); }
  public void unsetCellsToSizeCount() { remove(CELLS_TO_SIZE_COUNT); }
  public CellStyle getDefaultCellStyle() { return (CellStyle)(get(DEFAULT_CELL_STYLE)); }
  public void setDefaultCellStyle(CellStyle newValue) { this.set(DEFAULT_CELL_STYLE, newValue); }
  public boolean isDefaultCellStyleSet() { return containsKey(DEFAULT_CELL_STYLE); }
  public void unsetDefaultCellStyle() { remove(DEFAULT_CELL_STYLE); }
  public CellStyle getDefaultLabelStyle() { return (CellStyle)(get(DEFAULT_LABEL_STYLE)); }
  public void setDefaultLabelStyle(CellStyle newValue) { this.set(DEFAULT_LABEL_STYLE, newValue); }
  public boolean isDefaultLabelStyleSet() { return containsKey(DEFAULT_LABEL_STYLE); }
  public void unsetDefaultLabelStyle() { remove(DEFAULT_LABEL_STYLE); }
  public Length getMinSize() { return (Length)(get(MIN_SIZE)); }
  public void setMinSize(Length newValue) { this.set(MIN_SIZE, newValue); }
  public boolean isMinSizeSet() { return containsKey(MIN_SIZE); }
  public void unsetMinSize() { remove(MIN_SIZE); }
  public Length getMaxSize() { return (Length)(get(MAX_SIZE)); }
  public void setMaxSize(Length newValue) { this.set(MAX_SIZE, newValue); }
  public boolean isMaxSizeSet() { return containsKey(MAX_SIZE); }
  public void unsetMaxSize() { remove(MAX_SIZE); }
  public Length getSize() { return (Length)(get(SIZE)); }
  public void setSize(Length newValue) { this.set(SIZE, newValue); }
  public boolean isSizeSet() { return containsKey(SIZE); }
  public void unsetSize() { remove(SIZE); }
  public boolean isResizable() { return ((Boolean) get(RESIZABLE)).booleanValue(); }
  public void setResizable(boolean newValue) { this.set(RESIZABLE, new Boolean(newValue)); }
  public boolean isResizableSet() { return containsKey(RESIZABLE); }
  public void unsetResizable() { remove(RESIZABLE); }

  /**
   * Keys are compared by reference, so only the constant strings declared here match. Any other
   * key throws IllegalArgumentException.
   */
  static Class getPropertyClass(String property)
    {
    if (property == CellVectorStyle.CELLS_TO_SIZE_COUNT)
      return (integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass;
    if (property == CellVectorStyle.MIN_SIZE)
      return GlobalInfoTable._loadClass("com.ralnoro.measures.Length");
    if (property == CellVectorStyle.MAX_SIZE)
      return GlobalInfoTable._loadClass("com.ralnoro.measures.Length");
    if (property == CellVectorStyle.SIZE)
      return GlobalInfoTable._loadClass("com.ralnoro.measures.Length");
    if (property == CellVectorStyle.DEFAULT_CELL_STYLE)
      return GlobalInfoTable._loadClass("com.ralnoro.table.CellStyle");
    if (property == CellVectorStyle.DEFAULT_LABEL_STYLE)
      return GlobalInfoTable._loadClass("com.ralnoro.table.CellStyle");
    if (property == CellVectorStyle.RESIZABLE)
      return (booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass;
    if (property == CellVectorStyle.ALIGN_CELLS)
      return (booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass;

    throw new IllegalArgumentException();
    }

  // Loads a class by name, turning a missing class into a NoClassDefFoundError.
  static Class classForName(String className)
    {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          // A missing class is reported as an error rather than as a checked exception, and the
          // original exception is kept as the cause.
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    }

  private static Class integerClass;
  private static Class booleanClass;

  }
