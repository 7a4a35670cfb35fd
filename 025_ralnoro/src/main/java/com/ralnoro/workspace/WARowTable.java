package com.ralnoro.workspace;

import java.awt.Color;

import javax.swing.JTable;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * The secondary table for the WATable containing the row
 * identifier numbers.
 */
public class WARowTable extends JTable implements ListSelectionListener
{
	private static final long serialVersionUID = 1L;

	private static WAdminResource bundle = WAdminResource.getBundle(WARowTable.class);

	int dragDistance = 0;
	int dragRow = -1;
	int stopDragRow = -1;
	int currentRow = -1;
	int[] dragRows = null;
	// We need to make a temporary record of the
	// rows which are to be dragged, since by the
	// time we get to dropping them, the changes
	// to the table will have rendered the saved
	// rows incorrect. Here we have the original
	// ones saved (dragRows), which we use by
	// default, and we have a temporary set
	// (tdragRows) which we use on the way in
	// to the drop. Then we point it back to the
	// backup which will get modified on the drop.
	int[] tdragRows = null;
	/**
	 * The parent table is needed for painting, drag repaint and row numbering, so most methods
	 * assume it is non-null.
	 */
	WATable parentTable = null;
	WARowTableUI myUI = null;
	boolean colSelection = false;
	WAKeyAdapter waka = null;

	/**
	 * The constructor accepts both the data model and
	 * the column model, since RowTable reuses the column
	 * model as well to collapse two columns into one.
	 * @param tm the table model - really empty but required
	 * @param tcm the column model - used for column management
	 * @param parent the parent table
	 */
	public WARowTable(TableModel tm, TableColumnModel tcm, WATable parent)
	{
		super(tm, tcm);

		myUI = new WARowTableUI(parent);
		// The UI is built from the constructor's parent argument, before parentTable is assigned.
		setUI(myUI);

		setForeground(Color.white);
		setBackground(Color.white);
		setCellSelectionEnabled(true);
		parentTable = parent;

	        waka = new WAKeyAdapter(this);
		// We add a WAKeyAdapter as a key listener
		addKeyListener(waka);

		getTableHeader().setReorderingAllowed(false);
	}


	/**
	 * Sets the columnSelection flag. When this is true, the
	 * rowTable will paint itself differently.
	 * @param flag True if we want to paint ourselves as column selected
	 */
	public void setColumnSelectionFlag(boolean flag)
	{
		colSelection = flag;
	}


	/**
	 * @return false (these cells are always non-editable)
	 */
	public boolean isCellEditable(int r, int c)
	{
		return false;
	}


	/**
	 * @return false (this table never is focusable)
	 */
	public boolean isFocusable()
	{
		return false;
	}


	/**
	 * This method sets up the header value and the
	 * WARowCellRenderer for the row number column.
	 */
	public void setupRenderer()
	{
		// Assumes the column model holds at least one column; the first is used for row numbers.
		TableColumn t = getColumnModel().getColumn(0);
		t.setHeaderValue(bundle.getString("WARowTable.NumberSign.txt"));
		t.setCellRenderer(new WARowCellRenderer(parentTable.getRenumber()));

	}


	/**
	 * Simple public set method which will let us keep a pointer
	 * to the parent table.
	 */
	public void setParentTable(WATable t)
	{
		parentTable = t;
		// Requires a non-null table; the column selection flag is copied once here and does not
		// follow later changes in the parent.
		colSelection = parentTable.getColumnSelectionAllowed();
	}


	/**
	 * Simple get method to return the parent table reference
	 * @return WATable our parent table
	 */
	public WATable getParentTable()
	{
		return parentTable;
	}


	/**
	 * Accessor method for dragRows
	 */
	public int[] getDragRows()
	{
		return dragRows;
	}


	/**
	 * Accessor method for tdragRows
	 */
	public int[] getTDragRows()
	{
		return tdragRows;
	}


	/**
	 * Accessor method for dragRows
	 */
	public void setDragRows(int[] iArray)
	{
		dragRows = iArray;
	}


	/**
	 * Accessor method for tdragRows
	 */
	public void setTDragRows(int[] iArray)
	{
		tdragRows = iArray;
	}


	/**
	 * Used in paintComponent to indicate the distance of
	 * the drag operation.
	 */
	public void setDragDistance(int distance)
	{
		dragDistance = distance;
		repaint();
		// Both tables are repainted because drag feedback appears across the row table and the
		// parent.
		parentTable.repaint();
	}


	/**
	 * The getter method for the drag distance (offset) from
	 * the original row selection.
	 */
	public int getDragDistance()
	{
		return dragDistance;
	}


	/**
	 * Getter method for the column selection flag.
	 */
	public boolean getColumnSelectionFlag()
	{
		return colSelection;
	}
    
    
}
