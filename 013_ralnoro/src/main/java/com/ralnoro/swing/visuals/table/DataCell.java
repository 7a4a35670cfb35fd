/*
 * DataCell ties one table view cell to a single Row and Column. It answers size, position,
 * visibility, data, type and style questions by asking that row and column, or by asking the
 * view's table models at the current row and column indices. Style lookup walks eight column and
 * row sources in a fixed order before handing over to the base class. Row, column and the cell's
 * own instance are looked up again on each access through getThisRow, getThisColumn and
 * getThisDataCell, so callers always get the latest resolved objects.
 */
package com.ralnoro.swing.visuals.table;

import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.table.TableException;

import java.awt.Graphics;

public class DataCell extends Cell {	
	private Column					m_col;
	private Row						m_row;
	/**
	 * Holds the instance this cell resolves to: it is this after construction, null after
	 * setObsolete, and otherwise another DataCell whose chain getThisDataCell follows.
	 */
	private DataCell				m_self;

	public DataCell(BaseTableView table, Row row, Column column) {
		super(table);
		// Both arguments are required, and a null for either throws before any field is set; the
		// stored values are what getThisRow and getThisColumn return, not the arguments
		// themselves.
		if (row != null && column != null) {
			m_row = row.getThisRow();
			m_col = column.getThisColumn();
			m_self = this;
		} else {
			throw new IllegalArgumentException();
		}
	}

	@Override
	public final boolean equals(Cell obj) {
		// Any Cell that is not a DataCell compares unequal; DataCells are routed to the typed
		// overload below.
		return obj instanceof DataCell && equals((DataCell) obj);
	}

	public boolean equals(DataCell other) {
		// Two cells are equal when their refreshed column and row are equal and they share the
		// same view instance, whether or not they are the same object.
		return other != null && getColumn().equals(other.getColumn()) && getRow().equals(other.getRow()) && tableView == other.tableView;
	}

	public final Column getColumn() {
		// The refreshed column is stored back, so the next call starts from the latest reference
		// rather than the original one.
		m_col = m_col.getThisColumn();
		return m_col;
	}

	public StaticPropertyBagInterface getDefaultStyle() {
		return tableView.getDefaultCellStyle();
	}

	public int getDisplayedHeight() {
		return getRow().getDisplayedSize();
	}

	public int getDisplayedWidth() {
		return getColumn().getDisplayedSize();
	}

	public int getHeight() {
		return getRow().getSize();
	}

	public int getHorizontalPosition() {
		return getColumn().getPosition();
	}

	public StaticPropertyBagInterface getModelDefaultStyle() {
		return tableView.m_modelDefaultCellStyle;
	}

	public Class getObjectDataClass() throws TableException {
		// Row and column indices are read at call time, so the class is looked up for the cell's
		// current coordinates.
		return tableView.m_staticTableModel.getCellClass(getRow().getIndex(), getColumn().getIndex());
	}

	public final Row getRow() {
		m_row = m_row.getThisRow();
		return m_row;
	}

	protected final Cell getThisCell() {
		return getThisDataCell();
	}

	protected final DataCell getThisDataCell() {
		// Resolves and caches the current instance. If m_self is null, the view is asked for the
		// cell at this row and column; otherwise the chain is followed and only its end is kept.
		// For example, if a points to b and b points to c, where c points to itself, then a stores
		// c.
		if (m_self != this) {
			if (m_self == null) {
				m_self = tableView.getCell(getRow(), getColumn());
			} else {
				m_self = m_self.getThisDataCell();
			}
		}
		return m_self;
	}

	public int getVerticalPosition() {
		return getRow().getPosition();
	}

	public int getWidth() {
		return getColumn().getSize();
	}

	public boolean isDisplayed() {
		return getColumn().isDisplayed() && getRow().isDisplayed();
	}

	public final boolean isLabel() {
		return false;
	}

	/**
	 * Every source that defines propertyID is merged into the bag, not just the first one found,
	 * in this order: column visual, row visual, column model, row model, column default, row
	 * default, column model default, row model default, and finally the table style through super.
	 */
	protected void onGetEffectiveStylePropertyBag(String propertyID, PropertyBagInterface bag) {
		Column column = getColumn();
		Row row = getRow();
		StaticPropertyBagInterface cvStyle = column.getStyle();
		StaticPropertyBagInterface columnCellStyle, rowCellStyle;
		// Column visual cell style.
		if ((cvStyle != null)
				&& (columnCellStyle = (CellStyle) cvStyle.get("defaultCellStyle", null)) != null) {
			if (columnCellStyle.containsKey(propertyID)) {
				bag.merge((StaticPropertyBagInterface) columnCellStyle.get(propertyID));
			}
		}
		// Row visual cell style.
		cvStyle = row.getStyle();
		if ((cvStyle != null)
				&& (rowCellStyle = (CellStyle) cvStyle.get("defaultCellStyle", null)) != null) {
			if (rowCellStyle.containsKey(propertyID)) {
				bag.merge((StaticPropertyBagInterface) rowCellStyle.get(propertyID));
			}
		}
		// Column model cell style.
		cvStyle = column.getModelStyle();
		StaticPropertyBagInterface columnModelCellStyle, rowModelCellStyle;
		if ((cvStyle != null)
				&& (columnModelCellStyle = (CellStyle) cvStyle.get("defaultCellStyle", null)) != null) {
			if (columnModelCellStyle.containsKey(propertyID)) {
				bag.merge((StaticPropertyBagInterface) columnModelCellStyle.get(propertyID));
			}
		}
		// Row model cell style.
		cvStyle = row.getModelStyle();
		if ((cvStyle != null)
				&& (rowModelCellStyle = (CellStyle) cvStyle.get("defaultCellStyle", null)) != null) {
			if (rowModelCellStyle.containsKey(propertyID)) {
				bag.merge((StaticPropertyBagInterface) rowModelCellStyle.get(propertyID));
			}
		}
		// Column defaultStyle.defaultCellStyle.
		StaticPropertyBagInterface defaultStyleCell = (CellStyle) column.getDefaultStyle().get(
				"defaultCellStyle", null);
		if (defaultStyleCell != null && defaultStyleCell.containsKey(propertyID)) {
			bag.merge((StaticPropertyBagInterface) defaultStyleCell.get(propertyID));
		}
		// Row defaultStyle.defaultCellStyle.
		defaultStyleCell = (CellStyle) row.getDefaultStyle().get("defaultCellStyle",
				null);
		if (defaultStyleCell != null && defaultStyleCell.containsKey(propertyID)) {
			bag.merge((StaticPropertyBagInterface) defaultStyleCell.get(propertyID));
		}
		// Column model defaultStyle.defaultCellStyle.
		cvStyle = column.getModelDefaultStyle();
		if (cvStyle != null) {
			if ((defaultStyleCell = (CellStyle) cvStyle.get("defaultCellStyle", null)) != null
					&& defaultStyleCell.containsKey(propertyID)) {
				bag.merge((StaticPropertyBagInterface) defaultStyleCell.get(propertyID));
			}
		}
		// Row model defaultStyle.defaultCellStyle.
		cvStyle = row.getModelDefaultStyle();
		if (cvStyle != null) {
			if ((defaultStyleCell = (CellStyle) cvStyle.get("defaultCellStyle", null)) != null
					&& defaultStyleCell.containsKey(propertyID)) {
				bag.merge((StaticPropertyBagInterface) defaultStyleCell.get(propertyID));
			}
		}
		// Table style.
		super.onGetEffectiveStylePropertyBag(propertyID, bag);
	}

	/**
	 * Uses the same eight sources in the same order as the bag variant but returns the first
	 * match. For example, if both the row visual style and the column model style define a key,
	 * the row visual value wins because it is checked second. defaultValue reaches only the super
	 * call, used when no source has the key.
	 */
	protected Object onGetEffectiveStylePropertyValue(String propertyID, Object defaultValue) {
		Column column = getColumn();
		Row row = getRow();
		StaticPropertyBagInterface cvStyle = column.getStyle();
		StaticPropertyBagInterface columnCellStyle, rowCellStyle;
		// Column visual cell style.
		if ((cvStyle != null)
				&& (columnCellStyle = (CellStyle) cvStyle.get("defaultCellStyle", null)) != null) {
			if (columnCellStyle.containsKey(propertyID)) {
				return columnCellStyle.get(propertyID);
			}
		}
		// Row visual cell style.
		cvStyle = row.getStyle();
		if ((cvStyle != null)
				&& (rowCellStyle = (CellStyle) cvStyle.get("defaultCellStyle", null)) != null) {
			if (rowCellStyle.containsKey(propertyID)) {
				return rowCellStyle.get(propertyID);
			}
		}
		// Column model style.
		cvStyle = column.getModelStyle();
		StaticPropertyBagInterface columnModelCellStyle, rowModelCellStyle;
		if ((cvStyle != null)
				&& (columnModelCellStyle = (CellStyle) cvStyle.get("defaultCellStyle", null)) != null) {
			if (columnModelCellStyle.containsKey(propertyID)) {
				return columnModelCellStyle.get(propertyID);
			}
		}
		// Row model style.
		cvStyle = row.getModelStyle();
		if ((cvStyle != null)
				&& (rowModelCellStyle = (CellStyle) cvStyle.get("defaultCellStyle", null)) != null) {
			if (rowModelCellStyle.containsKey(propertyID)) {
				return rowModelCellStyle.get(propertyID);
			}
		}
		// Column defaultStyle.
		StaticPropertyBagInterface defaultStyleCell = (CellStyle) column.getDefaultStyle().get(
				"defaultCellStyle", null);
		if (defaultStyleCell != null && defaultStyleCell.containsKey(propertyID)) {
			return defaultStyleCell.get(propertyID);
		}
		// Row defaultStyle.
		defaultStyleCell = (CellStyle) row.getDefaultStyle().get("defaultCellStyle",
				null);
		if (defaultStyleCell != null && defaultStyleCell.containsKey(propertyID)) {
			return defaultStyleCell.get(propertyID);
		}
		// Column model defaultStyle.
		cvStyle = column.getModelDefaultStyle();
		if (cvStyle != null) {
			if ((defaultStyleCell = (CellStyle) cvStyle.get("defaultCellStyle", null)) != null
					&& defaultStyleCell.containsKey(propertyID)) {
				return defaultStyleCell.get(propertyID);
			}
		}
		// Row model defaultStyle.
		cvStyle = row.getModelDefaultStyle();
		if (cvStyle != null) {
			if ((defaultStyleCell = (CellStyle) cvStyle.get("defaultCellStyle", null)) != null
					&& defaultStyleCell.containsKey(propertyID)) {
				return defaultStyleCell.get(propertyID);
			}
		}
		// Table style.
		return super.onGetEffectiveStylePropertyValue(propertyID, defaultValue);
	}

	protected String onGetFormattedData() throws TableException {
		// The formatted-data model is optional; without it, formatting is left to the base class.
		if (tableView.m_staticFormattedDataModel != null) {
			return tableView.m_staticFormattedDataModel.getFormattedCell(getRow().getIndex(), getColumn().getIndex());
		} else {
			return super.onGetFormattedData();
		}
	}

	protected Object onGetObjectData() throws TableException {
		return tableView.m_staticTableModel.getCell(getRow().getIndex(), getColumn().getIndex());
	}

	protected StaticPropertyBagInterface onGetModelStyle() throws TableException {
		// When the view reports no cell-style support, the style model is never queried and null
		// is returned.
		if (tableView.m_modelSupportsCellStyles) {
			return tableView.m_staticTableStyleModel.getCellStyle(getRow().getIndex(), getColumn().getIndex());
		} else {
			return null;
		}
	}

	protected String[] onGetTypes() throws TableException {
		return tableView.m_staticTableTypeModel.getCellType(getRow().getIndex(), getColumn().getIndex());
	}

	protected void onPaintForeground(Graphics g, int width, int height) throws TableException {
		// Grid lines are drawn on the cell's bottom and right edges. With width 80 and height 20,
		// the bottom line runs from (0,19) to (79,19) and the right line from (79,0) to (79,19).
		// Each line is skipped when its row or column is only partly displayed. Base painting
		// follows, so it draws on top of the grid.
		if (tableView.isGridVisible()) {
			g.setColor(tableView.getGridColor());
			if (!getRow().isPartiallyDisplayed()) {
				g.drawLine(0, height - 1, width - 1, height - 1);
			}
			if (!getColumn().isPartiallyDisplayed()) {
				g.drawLine(width - 1, 0, width - 1, height - 1);
			}
		}
		super.onPaintForeground(g, width, height);
	}

	protected void onWriteObjectData() throws TableException {
		// When a formatted model exists and the view's preferred output type is 1, the view's
		// formatted text is written; otherwise the raw object goes to the table model at the same
		// coordinates.
		if (tableView.m_formattedDataModel != null && getView().getPreferredOutputType() == 1) {
			tableView.m_formattedDataModel.setFormattedCell(getRow().getIndex(), getColumn().getIndex(), getView().getFormattedData());
		} else {
			tableView.m_tableModel.setCell(getRow().getIndex(), getColumn().getIndex(), getView().getObjectData());
		}
	}

	@Override
	public void setObsolete() {
		// Clearing m_self makes the next getThisDataCell call ask the view for a fresh cell at
		// this row and column.
		super.setObsolete();
		m_self = null;
	}
}
