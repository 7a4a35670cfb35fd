package com.ralnoro.table;

import com.ralnoro.Component;
import com.ralnoro.ComponentException;
import com.ralnoro.ModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.sasserver.SASProcedureTemplate;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.sasserver.submit.SubmitInterface;
import com.ralnoro.util.Util;

import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * Used to sort the data set shown in a <code>TableView</code>.
 * Click on the column header cell to sort the data model.
 * It is possible to have the data remain unsorted,
 * sorted by one column, sorted by two columns, etc..
 * Simply set the number of columns that are to remain sorted.
 * <p>
 * Implements the <code>ItemListener</code> interface
 * so it can handle <code>ItemEvents</code> from the 
 * <code>TableView</code> object.
 * As well, in order to reset itself,
 * <code>DataTableSortController</code> listens for
 * property changes of the table view's current element
 * and of the <code>DataSetInterface</code>'s data set.
 * </p>
 */

public class DataTableSortController extends Component implements ItemListener {

	// ****************************************************************
	// Protected Variables
	// ****************************************************************

	protected TableView tableView;

	protected DataSetInterface dataSetInterface;

	protected int maxSortedColumns;

	protected boolean enabled;

	/**
	* Store the sort cell's column name, as well
	* as the sort order.  Data managed by method calls.
	*/
	protected class ColumnSort {
		private String columnSortName;

		private boolean descending;

		public ColumnSort(String s) {
			this(s, false);
		}
		public ColumnSort(String s, boolean descend) {
			columnSortName = s;
			descending = descend;
		}
		public String getColumnSortName() {
			return columnSortName;
		}
		public void changeColumnSortState() {
			descending = !descending;
		}
		public boolean isDescending() {
			return descending;
		}
		public boolean isAscending() {
			return !descending;
		}
		public String toString() {
			if (isDescending())
				return " DESCENDING " + columnSortName;
			else
				return " " + columnSortName;
		}
	}

	protected Vector sortedVector;

	//
	// Variables to keep track of the original Dataset and the new Sorted DataSets
	//
	protected boolean inPlace;

	/**
	 * Initialised before any constructor body runs, so setDataSetInterface and setWorkDataSetName
	 * called from the constructor already have a template to configure.
	 */
	protected SASProcedureTemplate proc = newSortProcedure();

	protected String originalDataSetName;

	protected String originalDataSet;

	protected String workDataSetName;

	private static final String RB_KEY = "DataTableSortController.";

	private static final String[] requiredInterfacesString = { "com.ralnoro.sasserver.dataset.DataSetInterface"};
	// Keeps track of the control version that was used to serialize this class
	static final long serialVersionUID = 75421830048266897L;


	/**
	* Gets the <code>ExtendedBeanInfo</code> 
	* for <code>DataTableSortController</code>.  
	* This method is public static to
	* allow the application to use the bean characteristics
	* at design time.
	* @return the <code>ExtendedBeanInfo</code>
	* for <code>DataTableSortController</code>.  
	*/
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.shortDescription = RB.getStringResource(RB_KEY,
				"shortDescription.txt");
		return ebi;
	}

	/**
	* Creates a <code>DataTableSortController</code>
	* object with default values.
	*/
	public DataTableSortController() {
		this(null, null, 0);
	}
	/**
	* Creates a <code>DataTableSortController</code>
	* object using the specified table view and data set interface,
	* and using the default values 
	* for max sorted columns, enabled,
	* in place, and work data set name.
	* @param tv the <code>TableView</code> component.
	* @param dsi the <code>DataSetInterface</code> assigned to the above TableView.
	*/
	public DataTableSortController(TableView tv, DataSetInterface dsi) {
		this(tv, dsi, 0);
	}
	/**
	* Creates a <code>DataTableSortController</code>
	* object using the specified table view and data set interface,
	* sets the maximum number of columns to sort on,
	* and using the default values 
	* for enabled, in place, and work data set name.
	* @param tv the <code>TableView</code> component.
	* @param dsi the <code>DataSetInterface</code> assigned to the above TableView.
	* @param numColumns the maximum number of columns to sort on.
	*/
	public DataTableSortController(TableView tv, DataSetInterface dsi, 
		int numColumns) {
		// The vector must exist before the setters run, because listener callbacks triggered by
		// them may reach code that reads it.
		sortedVector = new Vector();
		setTableView(tv);
		setDataSetInterface(dsi);
		setMaxSortedColumns(numColumns);
		setEnabled(true);
		// Runs after setDataSetInterface, so the work name is chosen after the input data set is
		// set on the procedure. The following setOutput repeats what setWorkDataSetName already
		// does when the name changes.
		setWorkDataSetName(newWorkDataSetName());
		proc.setOutput(getWorkDataSetName());
	}

	private void writeObject(ObjectOutputStream s) throws ClassNotFoundException, IOException {
		// The vector is cleared before default serialisation writes it, so neither the stream
		// nor this live object keeps the sort list.
		sortedVector.removeAllElements();
		s.defaultWriteObject();
	}

	// Listeners are not serialized, so register again with the table view
	private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
		s.defaultReadObject();
		TableView tv = getTableView();
		if (tv != null) {
			// Removing before adding keeps a single registration if the view already holds this
			// listener.
			tv.removeItemListener(this);
			tv.removePropertyChangeListener(this);
			tv.addItemListener(this);
			tv.addPropertyChangeListener(this);
		}
	}

	/**
	* Handles <code>ItemEvents</code> 
	* from the table view component.
	* When a single column is selected, that column becomes the first
	* sort column (or its sort direction is toggled if it already was),
	* and the data set is sorted with {@link #sortDataset sortDataset}.
	* Only goes forward if the controller is enabled and there is a
	* <code>DataSetInterface</code>.
	* A wait cursor is shown while sorting.
	* @param event an <code>ItemEvent</code>.
	* @see com.ralnoro.table.ColumnSelection
	* @see #sortDataset
	*/
	public void itemStateChanged(ItemEvent event) {
		if (event.getItem() instanceof ColumnSelection) {
			if (isEnabled() && getDataSetInterface() != null) {
				ColumnSelection columns = (ColumnSelection) event.getItem();
				// Only a selection of exactly one column triggers a sort; multi-column or empty
				// selections are ignored.
				if (columns.count() == 1) {
					Column col = (Column) columns.getAnchor();
					try {
						String columnName = getDataSetInterface().getColumnInfo(
							col.getIndex(), "NAME").toString();
						// The vector keeps the most recent sort key at index 0. Clicking the
						// current first key toggles its direction; clicking another column moves
						// it to the front in ascending order and drops its older entry.
						if (!sortedVector.isEmpty()) {
							ColumnSort lastColumnSelected = (ColumnSort) sortedVector.elementAt(0);
							if (!columnName.equals(lastColumnSelected.getColumnSortName())) {
								// The search starts at 1 because index 0 was already compared
								// above.
								for (int ii = 1; ii < sortedVector.size(); ii++) {
									lastColumnSelected = (ColumnSort) sortedVector.elementAt(ii);
									if (columnName.equals(lastColumnSelected.getColumnSortName())) {
										sortedVector.removeElement(lastColumnSelected);
										break;
									}
								}
								sortedVector.insertElementAt(new ColumnSort(columnName), 0);
							} else {
								lastColumnSelected.changeColumnSortState();
							}
						} else {
							sortedVector.insertElementAt(new ColumnSort(columnName), 0);
						}
						Cursor previousCursor = getTableView().getCursor();
						// The listener is detached before close and setDataSet so that the
						// resulting "dataSet" change is not handled by propertyChange, which would
						// reset and clear the sort list just built.
						getDataSetInterface().removePropertyChangeListener(this);
						getTableView().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						try {
							getDataSetInterface().close();
							String sortStatement = getSortStatement();
							// An exception here becomes a ComponentException, which TableException
							// does not catch; the finally block still restores the cursor and
							// listener on that path.
							sortDataset(sortStatement);
							if (isInPlace() == true) {
								getDataSetInterface().setDataSet(getOriginalDataSetName());
							} else {
								getDataSetInterface().setDataSet(getWorkDataSetName());
							}
						} finally {
							getTableView().setCursor(previousCursor);
							getDataSetInterface().addPropertyChangeListener(this);
						}
					} catch (TableException te) {
						te.printStackTrace();
					}
				} // only 1 column so far
			} // sort enabled
		} // these are sort columns
	}
	/**
	* Creates a default SAS procedure template for sorting.
	* For internal use.
	* @return  a default SAS procedure template.
	*/
	protected SASProcedureTemplate newSortProcedure() {
		SASProcedureTemplate newSort = new SASProcedureTemplate();
		newSort.setProc("SORT");
		newSort.setProcPrint(false);
		return newSort;
	}
	/**
	* Returns the data set interface associated with the controller
	* to its original data set
	* and sets the sorted columns vector to empty.
	*/
	public void reset() {
		// The view may be null; the cursor is saved and restored only when one is attached.
		Cursor previousCursor = null;
		if (getTableView() != null) {
			previousCursor = getTableView().getCursor();
			getTableView().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
		if (getDataSetInterface() != null) {
			// Same detach and reattach as in itemStateChanged, so restoring the data set does not
			// re-enter reset.
			getDataSetInterface().removePropertyChangeListener(this);
			getDataSetInterface().close();
			sortedVector.removeAllElements();
			getDataSetInterface().setDataSet(originalDataSet);
			getDataSetInterface().addPropertyChangeListener(this);
		}
		if (getTableView() != null) {
			getTableView().setCursor(previousCursor);
		}
	}
	/**
	* Gets the sort statement.
	* Set the limit of the columns to sort,
	* up to the maximum number of columns.
	* <p>Loop through all the columns to be sorted, up to the max limit,
	* and the direction of the sort.
	* All sort information is contained in a single <code>String</code>.
	* Set the column(s) into the <code>By</code>
	* parameter and return the complete SAS Procedure that will sort the data.</p>
	* @return the complete SAS Procedure that sorts the data set.
	*/
	protected String getSortStatement() {
		SASProcedureTemplate newSort = (SASProcedureTemplate) getSortProcedure();
		StringBuffer sstate = new StringBuffer(100 + sortedVector.size() * 20);
		String by = new String();
		int maxColumns;
		// A limit of zero or less means no limit, and a limit at or above the list size uses the
		// whole list. For 5 keys and a limit of 2, only the two most recent keys go into BY.
		if (getMaxSortedColumns() > 0 && getMaxSortedColumns() < sortedVector.size())
			maxColumns = getMaxSortedColumns();
		else
			maxColumns = sortedVector.size();
		// Each ColumnSort supplies its own leading space, so concatenating entries gives " A
		// DESCENDING B".
		for (int ii = 0; ii < maxColumns; ii++) {
			ColumnSort lastColumnSelected = (ColumnSort) sortedVector.elementAt(ii);
			by += lastColumnSelected.toString();
		}
		newSort.setBy(by);
		return getSortProcedure().getText();
	}
	/**
	* Gets the <code>SASProcedureTemplate</code> property.
	* The procedure is used to sort the data.
	* @return the sort procedure.
	*/
	public SASProcedureTemplate getSortProcedure() {
		return proc;
	}
	/**
	* Sets the <code>sortProcedure</code> property.
	* Can be dynamically set .
	* <p>When this value is changed, a change event is fired to notify the bean property change.
	* </p>
	* @param newSort A reference to the sort procedure.
	*/
	public void setSortProcedure(SASProcedureTemplate newSort) {
		SASProcedureTemplate oldSort = getSortProcedure();
		proc = newSort;
		newSort = getSortProcedure();
		if (Util.unequal(oldSort, newSort)) {
			firePropertyChange("sortProcedure", oldSort, newSort);
		}
	}
	/**
	* For internal use, runs the sort.
	* <p>A submit interface is created on the connection of the current
	* data set interface, and the sort program is submitted through it.
	* </p>
	* @param strSort the text of the sort procedure to submit.
	*/
	protected void sortDataset(String strSort) {
		try {
			RemoteBaseClient rbo = (RemoteBaseClient) getDataSetInterface();
			Connection con = rbo._RemoteObject_getContext();
			// A new submit object is created per sort on the data set's own connection, so the
			// data set interface must be a RemoteBaseClient or the cast fails and is rethrown as
			// ComponentException.
			SubmitInterface submit = (SubmitInterface) con.getClassFactory().newInstance(SubmitInterface.class, con);
			submit.setProgramText(strSort);
			con.stop(submit);
		} catch (Exception e) {
			throw new ComponentException(e);
		}
	}
	/**
	* Gets the interfaces required for this controller.
	* @return a <code>Vector</code> of <code>String</code>[]
	* arrays. 
	* Therefore, to get strings for every required interface,
	* iterate through the <code>Vector</code> and then the array.
	* The zero element of each array is the default implementation
	* for that interface. 
	*/
	public Vector getRequiredInterfaces() {
		Vector requiredInterfaces = new Vector(1);
		requiredInterfaces.addElement(requiredInterfacesString);
		return requiredInterfaces;
	}

	/**
	* Sets the <code>ModelInterface</code> component
	* as specified and sets the 
	* <code>DataSetInterface</code> 
	* to the current model, if 
	* the specified model implements 
	* <code>DataSetInterface</code>.
	* @param model  The <code>ModelInterface</code> to use.
	*/
	public void setModelInterface(ModelInterface model) {
		super.setModelInterface(model);
		if (model instanceof DataSetInterface)
			setDataSetInterface((DataSetInterface) model);
	}
	/**
	* Gets the <code>maxSortedColumns</code> property.
	* This determines the maximum number of columns
	* to sort.
	* @return the value of this property.
	*/
	public int getMaxSortedColumns() {
		return maxSortedColumns;
	}
	/**
	* Sets the <code>maxSortedColumns</code> property.
	* This determines the maximum number of columns
	* to sort;
	* can be set dynamically.
	* <p>When this value is changed, a change event is fired to notify the bean property change.
	* </p>
	* @param numCol the maximum number of columns that can be sorted.
	*/
	public void setMaxSortedColumns(int numCol) {
		int oldNumCol = getMaxSortedColumns();
		maxSortedColumns = numCol;
		numCol = getMaxSortedColumns();
		if (oldNumCol != numCol) {
			firePropertyChange("maxSortedColumns", new Integer(oldNumCol), new Integer(numCol));
		}
	}
	/**
	* Creates a temporary work name. It will be of the form:
	* <br>
	* <code>WORK.T<constant>NNNNNNN</constant></code>
	* <br>
	* where N is a hexadecimal digit based upon current system milliseconds.
	*
	* Users can change this value by setting the workDataSetName property.
	*
	* @return the new work data set name.
	*/
	protected String newWorkDataSetName() {
		// Takes the last 7 hex digits of the millisecond clock, which change every millisecond.
		String hex = Long.toHexString(System.currentTimeMillis());
		return "WORK.T" + hex.substring(hex.length() - 7);
	}
	/**
	* Checks the status of the <code>inPlace</code> property.
	* If the <code>inPlace</code> property is <code>true</code>,
	* it sorts the original data, rather than a copy.
	* The default is <code>false</code>.
	* @return the value of the <code>inPlace</code> property.
	*/
	public boolean isInPlace() {
		return inPlace;
	}
	/**
	* Sets the <code>inPlace</code> property.
	* Can be set dynamically.
	* <p>When this value is changed, a change event is fired to notify the bean property change.
	* </p>
	* @param val <code>boolean</code> value.
	*/
	public void setInPlace(boolean val) {
		boolean oldInPlace = isInPlace();
		inPlace = val;
		val = isInPlace();
		if (oldInPlace != val) {
			firePropertyChange("inPlace", new Boolean(oldInPlace), new Boolean(val));
			// Switching to in-place drops the OUTPUT option so the sort overwrites its input;
			// switching back restores the current work name.
			if (isInPlace() == true)
				proc.removeOption("OUTPUT");
			else {
				proc.setOutput(getWorkDataSetName());
			}
		}
	}
	/**
	* Sets the <code>dataSetInterface</code> property, that is, 
	* the <code>DataSetInterface</code> that holds the data being sorted.
	* If changed, the controller listens for property change events 
	* from the new data set interface.
	* <p>When this value is changed, a change event is fired to notify the bean property change.
	* </p>
	* <p>
	* Initializes the original data set name and value from the
	* new data set interface, and sets the data set of the
	* <code>SASProcedureTemplate</code>.
	* </p>
	*/
	public void setDataSetInterface(DataSetInterface dsi) {
		DataSetInterface oldDSI = getDataSetInterface();
		dataSetInterface = dsi;
		dsi = getDataSetInterface();
		if (Util.unequal(oldDSI, dsi)) {
			firePropertyChange("dataSetInterface", oldDSI, dsi);
			if (oldDSI != null) {
				oldDSI.removePropertyChangeListener(this);
			}
			if (dsi != null) {
				dsi.addPropertyChangeListener(this);
				// Reads through the field rather than dsi, which are the same object at this
				// point.
				originalDataSetName = dataSetInterface.getDataSetName();
				originalDataSet = dataSetInterface.getDataSet();
				proc.setDataSet(getOriginalDataSet());
			}
		}
	}
	/**
	* Gets the <code>dataSetInterface</code> property.
	* @return the value of this property.
	*/
	public DataSetInterface getDataSetInterface() {
		return dataSetInterface;
	}

	/**
	* Sets the <code>TableView</code> property.
	* This is the view component that
	* is serviced by this controller.
	* The controller listens for <code>ItemEvent</code> objects
	* and property changes from this view component.
	* <p>When this value is changed, a change event is fired to notify the bean property change.
	* </p>
	* @param tv  the view component.
	*/
	public void setTableView(TableView tv) {
		TableView oldTV = getTableView();
		tableView = tv;
		tv = getTableView();
		if (Util.unequal(oldTV, tv)) {
			firePropertyChange("tableView", oldTV, tv);
			if (oldTV != null) {
				oldTV.removeItemListener(this);
				oldTV.removePropertyChangeListener(this);
			}
			if (tv != null) {
				tv.addItemListener(this);
				tv.addPropertyChangeListener(this);
			}
		}
	}
	/**
	* Gets the <code>TableView</code> property.
	* This is the view component that
	* is serviced by this controller.
	* @return the view component.
	*/
	public TableView getTableView() {
		return tableView;
	}
	/**
	* Listens for property changes.
	* If the table view's <code>currentElement</code> property changes
	* to the origin cell and the controller is enabled,
	* the controller resets the table.
	* If the <code>dataSet</code> property of the <code>DataSetInterface</code>
	* changes, it updates the original data set name and value,
	* the data set of the sort procedure, and resets.
	* @param prop a property that has been bound to changes.
	*/
	public void propertyChange(PropertyChangeEvent prop) {
		// Events with no property name, meaning several properties may have changed, are ignored.
		if (prop.getPropertyName() == null)
			return;
		if (prop.getSource() == getTableView()) {
			if (prop.getPropertyName().equals("currentElement")) {
				// Moving to the origin cell is the reset gesture, and it acts only while the
				// controller is enabled.
				if (getTableView().getCurrentElement() == getTableView().getOriginCell()) {
					if (isEnabled())
						reset();
				}
			}
			// Table view events stop here, so a source that is both the view and the data set is
			// handled only as the view.
			return;
		} // TableView
		if (prop.getSource() == getDataSetInterface()) {
			if (prop.getPropertyName().equals("dataSet")) {
				originalDataSetName = dataSetInterface.getDataSetName();
				originalDataSet = dataSetInterface.getDataSet();
				proc.setDataSet(getOriginalDataSet());
				// The reset after a "dataSet" change runs even when the controller is disabled,
				// unlike the origin-cell reset.
				reset();
			}
			return;
		}
	}
	/**
	* Gets the <code>originalDataSetName</code> property.
	* This is the name of the data set
	* that originally had its
	* value displayed in the table view
	* before this controller sorted it.
	* For internal use.  Method is protected.
	* @return the original data set name.
	*/
	protected String getOriginalDataSetName() {
		return originalDataSetName;
	}
	/**
	* Gets the <code>originalDataSet</code> property.
	* This is the value of the data set
	* that originally had its
	* value displayed in the table view
	* before this controller sorted it.
	* For internal use.  Method is protected.
	* @return the original data set value.
	*/
	protected String getOriginalDataSet() {
		return originalDataSet;
	}
	/**
	* Gets the <code>workDataSetName</code> property.
	* This is the name of the new data set used to replace the original data set,
	* as long as {@link #isInPlace isInPlace} is <code>false</code>.
	* The default name is created automatically.
	* @return the new work data set name.
	*/
	public String getWorkDataSetName() {
		return workDataSetName;
	}

	/**
	* Sets the <code>workDataSetName</code> property.
	* This is the name of the new data set used to replace the original data set,
	* as long as {@link #isInPlace() isInPlace} returns 
	* <code>false</code>.
	* The default name is created automatically.
	* Can be set dynamically.
	* <p>When this value is changed, a change event is fired to notify the bean property change.
	* </p>
	* @param wds A String corresponding to the new work data set name.
	*/
	public void setWorkDataSetName(String wds) {
		String oldWork = getWorkDataSetName();
		workDataSetName = wds;
		wds = getWorkDataSetName();
		if (Util.unequal(oldWork, wds)) {
			firePropertyChange("workDataSetName", oldWork, wds);
			proc.setOutput(getWorkDataSetName());
		}
	}

	/**
	* Returns the current state of the sort controller.
	* @return the value of <code>enabled</code>.
	*/
	public boolean isEnabled() {
		return enabled;
	}
	/**
	* Sets the current state of <code>isEnabled</code>
	* to a specified value.
	* Can be set dynamically.
	* <p>When this value is changed, a change event is fired to notify the bean property change.
	* </p>
	* @param val A boolean indicating whether this object will sort or not.
	*/
	public void setEnabled(boolean val) {
		boolean oldVal = isEnabled();
		enabled = val;
		val = isEnabled();
		if (oldVal != val) {
			firePropertyChange("enabled", new Boolean(oldVal), new Boolean(val));
		}
	}
}
