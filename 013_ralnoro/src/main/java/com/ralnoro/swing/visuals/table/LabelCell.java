package com.ralnoro.swing.visuals.table;

import com.ralnoro.collection.PropertyBag;
import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.TableException;

/**
 * The run-time object for row and column labels which is used in rendering a BaseTableView.
 */
public class LabelCell extends Cell {
	public final static LabelCellTypeInterface COLUMN_LABEL = new ColumnLabelCellType();
	public final static LabelCellTypeInterface ROW_LABEL = new RowLabelCellType();
	public final static LabelCellTypeInterface ORIGIN_LABEL = new OriginLabelCellType();

	/**
	 * A single scratch bag is shared by every label cell, so each use of it must stay inside a
	 * synchronized block on the bag.
	 */
	private static PropertyBag m_tempPropertyBag = new PropertyBag();

	/*
	 * The child this label belongs to, for row and column labels the CellVector of the row or column. This value may change between BaseTableView updates.
	 */
	private Object m_child;
	/**
	 * Equals this until setObsolete() sets it to null; after that it holds the replacement cell
	 * found on the next lookup.
	 */
	private LabelCell m_self = this;
	private LabelCellTypeInterface type;

	public LabelCell(BaseTableView table, LabelCellTypeInterface labelType, Object child) {
		super(table);
		this.type = labelType;
		this.m_child = child;
	}

	/**
	 * Tests whether this Cell is equivalent to another LabelCell.
	 * 
	 * @param obj The Object to test
	 * @return <code>true</code> if the given LabelCell, <code>obj</code>, is equivalent to this LabelCell.
	 */
	public final boolean equals(Cell obj) {
		// This overloads equals() rather than overriding equals(Object), so collections that call
		// equals(Object) do not reach it.
		return obj instanceof LabelCell && equals((LabelCell) obj);
	}

	/**
	 * Tests whether this Cell is equivalent to another LabelCell.
	 * <p>
	 * Equality represents whether or not the LabelCells represent the same underlying row or columns in the BaseTableView model and are in the same BaseTableView.
	 * 
	 * @param obj The cell to test
	 * @return true if the given cell is equivalent to this cell.
	 */
	public boolean equals(LabelCell obj) {
		// Children are compared by identity first and then by equals(), so two null children count
		// as equal; the views must be the same instance.
		return obj != null && (getChild() == obj.getChild() || getChild() != null && getChild().equals(obj.getChild())) && tableView == obj.tableView;
	}

	/**
	 * Returns the <code>CellVector</code> representing a column or row in <code>BaseTableView</code>.
	 * 
	 * @return the current cell vector
	 */
	private CellVector getCellVector() {
		// Callers check that m_child is a CellVector first, because this cast throws for the
		// origin label's child.
		CellVector cv = (CellVector) m_child;
		cv = cv.getThisCellVector();
		// The child is replaced by its current vector, so later calls to getChild() and hashCode()
		// follow the replacement.
		m_child = cv;
		return cv;
	}

	/**
	 * Returns a column/row <code>Object</code> in the <code>BaseTableView</code> model.
	 * 
	 * @return the child
	 */
	public final Object getChild() {
		return m_child;
	}

	/**
	 * Return the style inherited by all label cells at initialization.
	 * 
	 * @return style inherited by all label cells at initialization.
	 */
	public StaticPropertyBagInterface getDefaultStyle() {
		return tableView.getDefaultLabelStyle();
	}

	/**
	 * Returns the height of the visual area occupied by this Label Cell.
	 * 
	 * @return the height of the visual area occupied by the label cell.
	 */
	public int getDisplayedHeight() {
		return type.getDisplayedHeight(this);
	}

	/**
	 * Returns the width of the visual area occupied by this Label Cell.
	 * 
	 * @return the width of the visual area occupied by the label cell.
	 */
	public int getDisplayedWidth() {
		return type.getDisplayedWidth(this);
	}

	/**
	 * Returns the height of this Label Cell.
	 * 
	 * @return the height of this cell.
	 */
	public int getHeight() {
		return type.getHeight(this);
	}

	/**
	 * Returns the screen position of the edge of the left side of any (column) child.
	 * 
	 * @return the screen position of the edge of the left side of any (column) child.
	 */
	public int getHorizontalPosition() {
		return type.getHorizontalPosition(this);
	}

	/**
	 * Returns String as the Class of the data in this cell.
	 * 
	 * @return Class
	 */
	public Class getObjectDataClass() {
		return String.class;
	}

	/**
	 * Returns the style inherited by all label cells when set to the default value.
	 * 
	 * @return style inherited by all label cells when set to the default value.
	 */
	public StaticPropertyBagInterface getModelDefaultStyle() {
		return tableView.m_modelDefaultLabelStyle;
	}

	protected final Cell getThisCell() {
		return getThisLabelCell();
	}

	/**
	 * Returns this Label Cell if not {@link #setObsolete()}, otherwise this Label Cell's replacement.
	 * 
	 * @return this Label Cell or the Label Cell which replaced this Label Cell.
	 */
	protected LabelCell getThisLabelCell() {
		// Resolves the replacement lazily: null means it has not been looked up yet, and a
		// non-null other cell may itself have gone obsolete, so the chain is followed.
		if (m_self != this) {
			if (m_self == null)
				m_self = type.getThisLabelCell(this);
			else
				m_self = m_self.getThisLabelCell();
		}

		return (m_self);
	}

	public final LabelCellTypeInterface getLabelType() {
		return (type);
	}

	/**
	 * Returns the screen position of the edge of the top side of any (row) child.
	 * 
	 * @return the screen position of the edge of the top side of any (row) child.
	 */
	public int getVerticalPosition() {
		return type.getVerticalPosition(this);
	}

	/**
	 * Returns the width of this Label Cell.
	 * 
	 * @return the width of this cell.
	 */
	public int getWidth() {
		return type.getWidth(this);
	}

	/**
	 * Returns a hash code value for this Label Cell: the hash code of its child, or the inherited hash code if there is no child.
	 * 
	 * @return the hash code value for this cell;
	 */
	public int hashCode() {
		// hashCode follows the child to stay consistent with equals, but it can change when
		// getCellVector() swaps the child, so a cell held in a hashed collection may no longer be
		// found.
		if (m_child != null) {
			return m_child.hashCode();
		}
		return super.hashCode();
	}

	/**
	 * Returns <code>true</code> if this Label Cell is a column label.
	 * 
	 * @return <code>true</code> if this Label Cell is a column label.
	 */
	public final boolean isColumnLabel() {
		return type == COLUMN_LABEL;
	}

	/**
	 * Returns <code>true</code> if this label cell is displayed, <code>false</code> otherwise.
	 * 
	 * @return <code>true</code> if this label cell is displayed, <code>false</code> otherwise.
	 */
	public boolean isDisplayed() {
		return type.isDisplayed(this);
	}

	/**
	 * Returns <code>true</code>.
	 * 
	 * @return <code>true</code>.
	 */
	public final boolean isLabel() {
		return (true);
	}

	/**
	 * Returns <code>true</code> if this is the origin label cell.
	 * 
	 * @return <code>true</code> if this is the origin label cell.
	 */
	public final boolean isOriginLabel() {
		return type == ORIGIN_LABEL;
	}

	/**
	 * Returns <code>true</code> if this Label Cell is a row label.
	 * 
	 * @return <code>true</code> if this Label Cell is a row label.
	 */
	public final boolean isRowLabel() {
		return type == ROW_LABEL;
	}

	/**
	 * Merges the effective style properties for this Cell into the provided property bag, in this order: the label style of this label's vector, the inherited cell
	 * styles, the default cell style of the view and the default cell style of the connected model.
	 * 
	 * @param propertyID  the id of the property we are getting the style for
	 * @param propertyBag <code>PropertyBag</code> instance to hold the style properties values.
	 */
	protected void onGetEffectiveStylePropertyBag(String propertyID, PropertyBagInterface propertyBag) {
		StaticPropertyBagInterface cellStyle;

		// The vector's label style is checked first, so it overrides the inherited and default
		// cell styles merged after it.
		if (m_child instanceof CellVector) {
			synchronized (m_tempPropertyBag) {
				// The scratch bag is refilled while the lock is held, because another thread could
				// overwrite it between the fill and the read.
				getCellVector().getEffectiveStylePropertyBag("defaultLabelStyle", m_tempPropertyBag, true);
				if (m_tempPropertyBag.containsKey(propertyID)) {
					cellStyle = (StaticPropertyBagInterface) m_tempPropertyBag.get(propertyID);
					propertyBag.merge(cellStyle);
				}
			}
		}

		super.onGetEffectiveStylePropertyBag(propertyID, propertyBag);

		cellStyle = tableView.getDefaultCellStyle();
		if (cellStyle.containsKey(propertyID)) {
			propertyBag.merge((StaticPropertyBagInterface) cellStyle.get(propertyID));
		}

		cellStyle = tableView.m_modelDefaultCellStyle;
		if (cellStyle != null && cellStyle.containsKey(propertyID)) {
			propertyBag.merge((StaticPropertyBagInterface) cellStyle.get(propertyID));
		}
	}

	/**
	 * Returns the value of the specified style property. If this Label Cell is currently being used to label a row or column, this method consults the row or column's
	 * label style first.
	 * 
	 * @param propertyID   The style property id.
	 * @param defaultValue The value returned when no style defines the property.
	 * @return The specified style property id value, or <code>defaultValue</code> if no style defines it.
	 */
	protected Object onGetEffectiveStylePropertyValue(String propertyID, Object defaultValue) {
		Object propertyValue;
		if (m_child instanceof CellVector) {
			synchronized (m_tempPropertyBag) {
				getCellVector().getEffectiveStylePropertyBag("defaultLabelStyle", m_tempPropertyBag, true);
				// The first source that defines the property wins; the remaining sources are
				// checked in the same order as in onGetEffectiveStylePropertyBag.
				if (m_tempPropertyBag.containsKey(propertyID))
					return m_tempPropertyBag.get(propertyID);
			}
		}

		// NO_SUCH_ELEMENT is passed as a sentinel so that a property stored with the value null
		// can be told apart from a property that is absent.
		propertyValue = super.onGetEffectiveStylePropertyValue(propertyID, PropertyBag.NO_SUCH_ELEMENT);
		if (propertyValue != PropertyBag.NO_SUCH_ELEMENT) {
			return propertyValue;
		}

		StaticPropertyBagInterface cellStyle = tableView.getDefaultCellStyle();
		if (cellStyle.containsKey(propertyID)) {
			return cellStyle.get(propertyID);
		}

		// The model default style may be null when no model style is connected, unlike the view's
		// default style.
		cellStyle = tableView.m_modelDefaultCellStyle;
		if (cellStyle != null && cellStyle.containsKey(propertyID)) {
			return cellStyle.get(propertyID);
		}

		return defaultValue;
	}

	/**
	 * Returns the current data in this <code>LabelCell</code> as an <code>Object</code>. The class of the Object data of this cell should be the same as the class
	 * returned from {@link #getObjectDataClass}.
	 * 
	 * @return Object the object data in this Cell
	 * @throws TableException if an error occurs in the communication with the model.
	 */
	protected Object onGetObjectData() throws TableException {
		return type.onGetObjectData(this);
	}

	/**
	 * Returns a <code>StaticPropertyBagInterface</code> supported by this Cell's model.
	 * 
	 * @return static style or <code>null</code> if model does not use styles
	 * @throws TableException A table exception occurred
	 */
	protected StaticPropertyBagInterface onGetModelStyle() throws TableException {
		return type.onGetModelStyle(this);
	}

	/**
	 * Returns an array of <code>String</code> as the class types of the data in this row or column label, where each String is the name of a Java interface that all classes
	 * which support the transfer of the data in this row or column label must implement.
	 * 
	 * @return An array of <code>String</code> class names being the types of data this row or column label supports.
	 * @throws TableException
	 */
	protected String[] onGetTypes() throws TableException {
		return type.onGetTypes(this);
	}

	/**
	 * Writes the object data of this <code>LabelCell</code> to the row or column label model.
	 * 
	 * @throws TableException if an error occurs in the communication with the model.
	 */
	protected void onWriteObjectData() throws TableException {
		type.onWriteObjectData(this);
	}

	/**
	 * Marks this Label Cell as obsolete; its replacement is looked up on the next call to {@link #getThisLabelCell()}.
	 */
	public void setObsolete() {
		super.setObsolete();
		// Clearing m_self makes the next getThisLabelCell() ask the label type for the replacement
		// cell.
		m_self = null;
	}

	private static final class OriginLabelCellType implements LabelCellTypeInterface {
		public int getDisplayedHeight(LabelCell cell) {
			// The origin cell sits where the column-label row meets the row-label column, so its
			// height comes from that row and its width from that column.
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
			return cell.tableView.getRowLabelsColumn().isDisplayed() && cell.tableView.getColumnLabelsRow().isDisplayed();
		}

		public Object onGetObjectData(LabelCell cell) throws TableException {
			// Row labels take precedence; the origin takes label 0 from the first model that
			// supports labels, or returns null if neither does.
			if (cell.tableView.m_staticRowLabelModel.isRowsLabelSupported()) {
				return cell.tableView.m_staticRowLabelModel.getRowLabel(0);
			} else if (cell.tableView.m_staticColumnLabelModel.isColumnsLabelSupported()) {
				return cell.tableView.m_staticColumnLabelModel.getColumnLabel(0);
			}
			return null;
		}

		public void onWriteObjectData(LabelCell cell) throws TableException {
			// Origin cell data can not be set
		}

		public StaticPropertyBagInterface onGetModelStyle(LabelCell cell) throws TableException {
			// The origin label does not support a style
			return null;
		}

		public String[] onGetTypes(LabelCell cell) throws TableException {
			// The origin label does not provide types
			return null;
		}
	}

	private static final class RowLabelCellType extends CellVectorLabelCellType {
		public int getDisplayedWidth(LabelCell cell) {
			return cell.tableView.getRowLabelsColumn().getDisplayedSize();
		}

		public int getWidth(LabelCell cell) {
			return cell.tableView.getRowLabelsColumn().getSize();
		}

		public int getHorizontalPosition(LabelCell cell) {
			return cell.tableView.getRowLabelsColumn().getPosition();
		}

		public LabelCell getThisLabelCell(LabelCell cell) {
			// The replacement is the label of whatever row now sits at this vector's index.
			return cell.tableView.getRow(getIndex(cell)).getLabel();
		}

		public boolean isDisplayed(LabelCell cell) {
			return cell.getCellVector().isDisplayed() && cell.tableView.isRowLabelsVisible();
		}

		public Object onGetObjectData(LabelCell cell) throws TableException {
			return cell.tableView.m_staticRowLabelModel.getRowLabel(cell.getCellVector().getIndex());
		}

		public void onWriteObjectData(LabelCell cell) throws TableException {
			cell.tableView.m_rowLabelModel.setRowLabel(cell.getCellVector().getIndex(), cell.getObjectData());
		}

		public StaticPropertyBagInterface onGetModelStyle(LabelCell cell) throws TableException {
			if (cell.tableView.m_modelSupportsRowLabelStyles) {
				return cell.tableView.m_staticTableStyleModel.getRowLabelStyle(getIndex(cell));
			} else {
				return null;
			}
		}

		public String[] onGetTypes(LabelCell cell) throws TableException {
			return cell.tableView.m_staticTableTypeModel.getRowLabelType(getIndex(cell));
		}
	}

	private static final class ColumnLabelCellType extends CellVectorLabelCellType {
		public int getDisplayedHeight(LabelCell cell) {
			return cell.tableView.getColumnLabelsRow().getDisplayedSize();
		}

		public int getHeight(LabelCell cell) {
			return cell.tableView.getColumnLabelsRow().getSize();
		}

		public int getVerticalPosition(LabelCell cell) {
			return cell.tableView.getColumnLabelsRow().getPosition();
		}

		public LabelCell getThisLabelCell(LabelCell cell) {
			return cell.tableView.getColumn(getIndex(cell)).getLabel();
		}

		public boolean isDisplayed(LabelCell cell) {
			return cell.getCellVector().isDisplayed() && cell.tableView.isColumnLabelsVisible();
		}

		public Object onGetObjectData(LabelCell cell) throws TableException {
			return cell.tableView.m_staticColumnLabelModel.getColumnLabel(cell.getCellVector().getIndex());
		}

		public void onWriteObjectData(LabelCell cell) throws TableException {
			cell.tableView.m_columnLabelModel.setColumnLabel(cell.getCellVector().getIndex(), cell.getObjectData());
		}

		public StaticPropertyBagInterface onGetModelStyle(LabelCell cell) throws TableException {
			if (cell.tableView.m_modelSupportsColumnLabelStyles) {
				return cell.tableView.m_staticTableStyleModel.getColumnLabelStyle(getIndex(cell));
			} else {
				return null;
			}
		}

		public String[] onGetTypes(LabelCell cell) throws TableException {
			return cell.tableView.m_staticTableTypeModel.getColumnLabelType(getIndex(cell));
		}
	}

	/**
	 * Row and column labels take their size and position along the vector's own axis from the
	 * vector; the other axis is overridden by each subclass.
	 */
	private static abstract class CellVectorLabelCellType implements LabelCellTypeInterface {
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
}
