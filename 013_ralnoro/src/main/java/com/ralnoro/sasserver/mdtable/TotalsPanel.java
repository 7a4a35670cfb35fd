/*
 * A Swing panel that shows an array of totals in a TableView with three columns: a total-state
 * checkbox, the name, and an editable label. The panel is itself the table's model, and the table
 * reads and writes each cell through getCell and setCell. A checkbox below the table fires
 * "onlyTotalsInUseDisplayed" property changes, and selecting a cell fires "tableSelection". The
 * constructor only stores the headers and checkbox label. initialize() must run before any method
 * that touches the table or checkbox, and setDataElements() must follow it to load and style the
 * rows.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.StaticPropertyBagInterface;
import com.ralnoro.measures.Length;
import com.ralnoro.swing.visuals.table.CellStyle;
import com.ralnoro.swing.visuals.table.Column;
import com.ralnoro.swing.visuals.table.ColumnStyle;
import com.ralnoro.swing.visuals.table.DataCell;
import com.ralnoro.swing.visuals.table.Row;
import com.ralnoro.swing.visuals.table.TableView;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.table.TableInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/*
 * Panel showing a table of totals (state, name, label) and a checkbox
 * that toggles the "onlyTotalsInUseDisplayed" property.
 */
public class TotalsPanel extends JPanel implements StaticColumnLabelInterface, TableInterface, ItemListener, ModelInterface {
    static final long serialVersionUID = -2200126657774826693L;
	public static final String RB_KEY = "TotalsPanel.";
	/**
	 * Column indexes start at 1 to match the table's numbering. getColumnLabel subtracts one to
	 * index headers.
	 */
	private static final int TotalColumnIndex = 1;
	private static final int NameColumnIndex = 2;
	private static final int TotalLabelColumnIndex = 3;

	/**
	 * This field is static, so every panel shares it. It is only written by
	 * isOnlyTotalsInUseDisplayed.
	 */
	static boolean inUseCheckboxState;

	static boolean alreadyInitialized = false;

    private transient String checkBoxLabel;
	/**
	 * The panel owns this array, but the elements are the caller's objects. Edits made through
	 * setCell therefore change them in place.
	 */
	private transient TotalInterface data[];
	private transient String headers[];
	private transient JCheckBox inUseCheckbox;
	private transient boolean showInUseOnly;
	private transient TableView table;
	/**
	 * Holds the last row index reported by "tableSelection" and is sent as the old value of the
	 * next report. It is null until the first selection.
	 */
	private Integer previousSelection;
	
	/**
	 * Any header array whose length is not exactly 3 is rejected. The three labels are copied, so
	 * later changes to the caller's array do not reach the column labels.
	 */
	public TotalsPanel(String headers[], String inUseLabel) {
		super();
        if (headers.length != 3)
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidColumnCount.ex.txt"));
        this.headers = new String[3];
        this.headers[0] = headers[0];
        this.headers[1] = headers[1];
        this.headers[2] = headers[2];
        checkBoxLabel = inUseLabel;

	}
	
	/**
	 * A shallow copy: null gives null, and the elements are shared rather than cloned.
	 */
	private TotalInterface[] getCopyOfDataElements(TotalInterface data[]) {
        if (data == null)
            return null;
        TotalInterface copiedData[] = new TotalInterface[data.length];
        int cnt = data.length;
        for (int i = 0; i < cnt; i++) {
            copiedData[i] = data[i];
        }
        return copiedData;
    }
    
    public TotalInterface[] getDataElements() {
        // Pending cell edits are committed first so that they pass through setCell into the
        // elements before the copy is taken. Otherwise a label still being typed would be missing
        // from the result.
        table.commitModifiedCells();
        return getCopyOfDataElements(data);
    }
    
    /**
     * Unlike setDataElements, this neither re-attaches the model nor restyles the columns.
     */
    public void setDataE(TotalInterface totals[]){
    	data = getCopyOfDataElements(totals);
    }


	public void initialize() {

		// Removing all children first lets initialize be called again without stacking duplicate
		// tables and checkboxes.
		this.removeAll();

		// Set up the layout
		AutoSizingGridLayout layout = new AutoSizingGridLayout(0, 1, 5, 5, true, true, true);
		layout.setRemainderRow(1);
		layout.setRemainderColumn(1);

		this.setLayout(layout);

		// Add a panel to host the table
		JPanel tablePanel = new JPanel();
		tablePanel.setLayout(new AutoSizingGridLayout(1, 1, 5, 5, true, true, true));
		add(tablePanel);

		ColumnStyle data_headerColumnStyle;
		table = new TableView();
		table.initialize();
		tablePanel.add(table);

		table.setBackground(SystemColor.window);
		table.setRowLabelsVisible(false);
		table.setSize(new java.awt.Dimension(520, 700));
		table.setExtendedSelectionAllowed(false);
		table.setGridVisible(false);
		table.setMultipleSelectionAllowed(false);

		CellStyle cs = table.getDefaultCellStyle();
		cs.setBottomMargin(new Length(0.0, "pt"));
		cs.setTopMargin(new Length(0.0, "pt"));
		table.setOpaque(true);
		table.getDefaultRowStyle().setCellsToSizeCount(3);

		data_headerColumnStyle = table.getDefaultColumnStyle();
		data_headerColumnStyle.setResizable(false);
		table.setColumnsConformed(true);

		CellStyle ls = table.getDefaultLabelStyle();
		ls.setHorizontalJustification(1);

		inUseCheckbox = new JCheckBox(checkBoxLabel);

		// The old value is always the opposite of the new one. This guarantees that
		// firePropertyChange treats each toggle as a change and notifies listeners.
		inUseCheckbox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				boolean value = inUseCheckbox.isSelected();
				firePropertyChange("onlyTotalsInUseDisplayed", value ? Boolean.FALSE : Boolean.TRUE, value ? Boolean.TRUE
						: Boolean.FALSE);
			}
		});

		add(inUseCheckbox);
		// Registers itemStateChanged to receive the table's selection events.
		table.addItemListener(this);
	}

	/**
	 * Acts only on SELECTED events and looks only at the first selected cell. If that cell's row
	 * is not already selected, the whole row is selected and "tableSelection" is fired from the
	 * previous row index to this row's index. Clicking a second cell in an already selected row
	 * fires nothing.
	 */
	public void itemStateChanged(ItemEvent e) {

//Only interested when an item is selected
if (e.getStateChange() == ItemEvent.SELECTED){
		//get the selected item
		Row r = null;
		Enumeration enumer = table.getSelectedCells();
		//only interested when in cell is selected.
		if (enumer.hasMoreElements()){
			DataCell dc = (DataCell) enumer.nextElement();
			r = (Row) dc.getRow();
			int i = r.getIndex();
			Integer oldps = previousSelection;
			//select the whole row of the selected cell and report the new selection
			if (!r.isSelected()){
				table.select(r, r, false);
				Integer ii = new Integer(i);
				previousSelection = ii;
				firePropertyChange("tableSelection", oldps, ii);
			}
		}
	}
	}

	// Public methods

	public boolean isOnlyTotalsInUseDisplayed() {
		// Reading the checkbox also stores its state in the static field shared by all panels.
		inUseCheckboxState = inUseCheckbox.isSelected();
		return inUseCheckboxState;
	}
	/**
	 * Null or empty arrays are rejected. The model is removed before data is swapped and then set
	 * back to this panel, so the table rereads the row count and cells from the new array. Each
	 * column is then styled: the total column shows checkboxes at width 70, the name column is
	 * fixed at width 100, and the label column has a 100px minimum and can be resized.
	 */
	public void setDataElements(TotalInterface[] totals) {

        if (totals == null)
           throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullArray.ex.txt"));
        if (totals.length == 0)
           throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "zeroLengthArray.ex.txt"));
        

        table.setModel(null);
        data = getCopyOfDataElements(totals);
        table.setModel(this);

        ColumnStyle columnStyle;
        Column column;
        CellStyle cellStyle;

        // TotalColumnIndex
        cellStyle = new CellStyle();
        cellStyle.setActivationLevel(3);
        cellStyle.setActivatedOnCurrent(true);
        // Makes the Boolean values that getCell returns for this column render as checkboxes.
        cellStyle.set("viewClass",
                "com.ralnoro.swing.visuals.table.CheckBoxCell");
        cellStyle
                .setHorizontalJustification(1);

        columnStyle = new ColumnStyle();
        columnStyle.setDefaultCellStyle(cellStyle);

        column = table.getColumn(TotalColumnIndex);
        column.setSize(70);
        column.setStyle(columnStyle);

        // NameColumnIndex
        cellStyle = new CellStyle();
        cellStyle
                .setHorizontalJustification(1);

        column = table.getColumn(NameColumnIndex);
        column.setSize(100);
        column.setStyle(cellStyle);

        // TotalLabelColumnIndex
        cellStyle = new CellStyle();
        cellStyle.setActivationLevel(3);
        cellStyle.setActivatedOnCurrent(true);
        cellStyle
                .setHorizontalJustification(1);

        columnStyle = new ColumnStyle();
        columnStyle.setMinSize(new Length(100d,"px"));
        columnStyle.setResizable(true);
        columnStyle.setDefaultCellStyle(cellStyle);

        column = table.getColumn(TotalLabelColumnIndex);
        column.setStyle(columnStyle);
	}
	/**
	 * The checkbox and the table are switched along with the panel itself.
	 */
	public void setEnabled(boolean state) {
		inUseCheckbox.setEnabled(state);
		table.setEnabled(state);
		super.setEnabled(state);
	}

	public void setOnlyTotalsInUseDisplayed(boolean inuseOnly) {
		inUseCheckbox.setSelected(inuseOnly);
	}

	// StaticColumnLabelInterface methods

	public boolean isColumnLabelsSupported() throws TableException {
		return true;
	}

	public Object getColumnLabel(int columnIndex) throws TableException {
		return headers[columnIndex - 1];
	}

	/**
	 * This and the other bulk operations throw TableException, so the table must work one cell at
	 * a time.
	 */
	public Object[] getColumnLabels(int columnIndex, int numColumns) throws TableException {
		throw new TableException(Message.format(RB.getStringResource(RB_KEY, "methodNotSupported.ex.txt"), "getColumnLabels()"));
	}

	// TableInterface methods

	public boolean isColumnsLabelSupported() throws TableException {
		return false;
	}

	/**
	 * findType is ignored, and both counts come straight from the headers and data arrays.
	 */
	public int countColumns(int findType) throws TableException {
		return getColumnCount();
	}

	public int countRows(int findType) throws TableException {
		return getRowCount();
	}

	/**
	 * Table rows start at 1, so row 1 reads data[0]. Column 1 gives a Boolean, column 2 the name
	 * and column 3 the label, and any other column throws TableException. With no data, every call
	 * returns null.
	 */
	public Object getCell(int rowIndex, int columnIndex) throws TableException {
        if (data == null)
            return null;
        
        Object retData = null;
        // datarows starts at 1 in the table
        rowIndex--;
        switch (columnIndex) {
        case TotalColumnIndex:
            retData = data[rowIndex].getTotalState() ? Boolean.TRUE : Boolean.FALSE;
            break;
        case NameColumnIndex:
            retData = data[rowIndex].getName();
            break;
        case TotalLabelColumnIndex:
            retData = data[rowIndex].getTotalLabel();
            break;
        default:
            throw new TableException(Message.format(
                    RB.getStringResource(RB_KEY, "invalidColumnIndex.ex.txt"),
                    new Integer(columnIndex)));
        }
        return retData;
	}

	public Object[][] getCells(int rowIndex, int columnIndex, int numRows, int numColumns) throws TableException {
		throw new TableException(Message.format(RB.getStringResource(RB_KEY, "methodNotSupported.ex.txt"), "getCells()"));
	}

	/**
	 * Never throws: column 1 is Boolean, and every other index, including ones outside 1 to 3,
	 * reports String.
	 */
	public Class getCellClass(int rowIndex, int columnIndex) throws TableException  {
        Class retData;
        if (columnIndex == TotalColumnIndex) {
            retData = Boolean.class;
        } else {
            retData = String.class;
        }
		return retData;
	}

	public Class[][] getCellClasses(int rowIndex, int columnIndex, int numRows, int numColumns) throws TableException {
		throw new TableException(Message.format(RB.getStringResource(RB_KEY, "methodNotSupported.ex.txt"), "getCellClasses()"));
	}

	public Object[] getColumn(int columnIndex) throws TableException {
		throw new TableException(Message.format(RB.getStringResource(RB_KEY, "methodNotSupported.ex.txt"), "getColumn()"));
	}

	public int getColumnCount() throws TableException {
		return headers.length;
	}

	public Object[] getRow(int rowIndex) throws TableException {
		throw new TableException(Message.format(RB.getStringResource(RB_KEY, "methodNotSupported.ex.txt"), "getRow()"));
	}

	public int getRowCount() throws TableException {
		// Reports zero rows when data is null, so a cleared table shows no rows.
		return (data == null) ? 0 : data.length;
	}

	public boolean isCellsModifiable() {
		return true;
	}

	public boolean isMultipleRowUpdateSupported() {
		return false;
	}

	public boolean isMultipleColumnUpdateSupported() {
		return true;
	}

	/**
	 * Row 1 writes data[0], and nothing happens when data is null. A label longer than 200
	 * characters is cut to its first 200, so a 250-character entry keeps characters 0 to 199. An
	 * empty label is stored as a single space. Column 1 expects a Boolean, and writes to the name
	 * column are ignored.
	 */
	public void setCell(int rowIndex, int columnIndex, Object value) throws TableException {
        if (data == null)
            return;
        
        // materialized data rows begin at index 1 in the table
        rowIndex--;
        if (columnIndex == TotalLabelColumnIndex) {
			// truncate or replace empty string if necessary
			if (((String) value).length() > 200) {
				value = ((String) value).substring(0, 200);
			} else {
				if (Util.equal(value, "")) {
					value = " ";
				}
			}
            data[rowIndex].setTotalLabel((String) value);
        } else {
            if (columnIndex == TotalColumnIndex) {
                boolean on = ((Boolean) value).booleanValue();
                data[rowIndex].setTotalState(on);
            }
        }
	}

	public void setCells(int rowIndex, int columnIndex, int numRows, int numColumns, Object[][] data) throws TableException {
		throw new TableException(Message.format(RB.getStringResource(RB_KEY, "methodNotSupported.ex.txt"), "setCells()"));
	}

	public void setColumn(int columnIndex, Object[] data) throws TableException {
		throw new TableException(Message.format(RB.getStringResource(RB_KEY, "methodNotSupported.ex.txt"), "setColumn()"));
	}

	public void setRow(int rowIndex, Object[] data) throws TableException {
		throw new TableException(Message.format(RB.getStringResource(RB_KEY, "methodNotSupported.ex.txt"), "setRow()"));
	}

	/**
	 * The model is detached after data is cleared, so getRowCount would report 0 if the table were
	 * attached again.
	 */
	public void clearData() {
		data = null;
		table.setModel(null);
	}

	public void disableInUseCheckbox() {
		// Only the checkbox is disabled; the table keeps its enabled state.
		inUseCheckbox.enable(false);
	}
	
	public Enumeration getSelectedRows() {
		return table.getSelectedRows();
	}
	
	public StaticPropertyBagInterface getDefaultLabelStyle() {
		return table.getDefaultLabelStyle();
	}
	
	public StaticPropertyBagInterface getDefaultCellStyle() {
		return table.getDefaultCellStyle();
	}
	
	/**
	 * Always accepts being attached, and detachView has nothing to release.
	 */
	public boolean attachView() {
		return true;
	}
	
	public void detachView() {
		//don't need
	}
}
