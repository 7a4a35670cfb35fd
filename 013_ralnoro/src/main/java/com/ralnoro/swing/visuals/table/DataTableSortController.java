package com.ralnoro.swing.visuals.table;

import com.ralnoro.ComponentException;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.sasserver.SASProcedureTemplate;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.sasserver.submit.SubmitInterface;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Util;

import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * Sorts a remote data set when a single column header is selected in the table view. Columns are
 * kept most recently selected first in sortedVector and passed as the BY list of a SORT procedure.
 * Selecting the leading column again reverses its direction.
 */
public class DataTableSortController implements ItemListener, PropertyChangeListener, PropertyChangeSource {
	/**
	 * One BY entry: a column name and whether it sorts in descending order. A new entry sorts
	 * ascending.
	 */
	protected class ColumnSort {
		private String			columnSortName;
		private boolean			descending;

		/**
		 * Instantiates a new column sort.
		 * 
		 * @param name the name
		 */
		public ColumnSort(String name) {
			this(name, false);
		}

		/**
		 * Instantiates a new column sort.
		 * 
		 * @param name the name
		 * @param descending the descending
		 */
		public ColumnSort(String name, boolean descending) {
			this.columnSortName = name;
			this.descending = descending;
		}

		/**
		 * Gets the column sort name.
		 * 
		 * @return the column sort name
		 */
		public String getColumnSortName() {
			return this.columnSortName;
		}

		/**
		 * Change column sort state.
		 */
		public void changeColumnSortState() {
			this.descending = !this.descending;
		}

		/**
		 * Checks if is descending.
		 * 
		 * @return true, if is descending
		 */
		public boolean isDescending() {
			return this.descending;
		}

		/**
		 * Checks if is ascending.
		 * 
		 * @return true, if is ascending
		 */
		public boolean isAscending() {
			return !this.descending;
		}

		@Override
		public String toString() {
			if (isDescending()) {
				return new StringBuffer().append(" DESCENDING ").append(this.columnSortName).toString();
			} else {
				return new StringBuffer().append(" ").append(this.columnSortName).toString();
			}
		}
	}

	static Class				submitInterfaceClass;
	
	private static final String	RB_KEY					= "DataTableSortController.";
	/**
	 * Gets the extended bean info.
	 * 
	 * @return the extended bean info
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		String[][][] propertyMetadata =
			{ { { "Name", "model" }, { "Description", RB.getStringResource(RB_KEY, "model.pd.txt") },
			    { "Property editor class", "com.ralnoro.beans.editors._SwingModelEditor" } } };
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultOutputPropertyName = "model";
		ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
		ebi.propertyMetadata = propertyMetadata;

		return ebi;
	}

	protected PropertyChangeSupport	propSupport				= new PropertyChangeSupport(this);
	protected TableView				tableView;
	protected DataSetInterface      model;
	protected int					maxSortedColumns;
	protected boolean				enabled;
	protected boolean				inPlace;
	protected Vector				sortedVector			= new Vector();
	/**
	 * Created during field initialization, before any constructor body runs, so the setters called
	 * from the constructors can use proc.
	 */
	protected SASProcedureTemplate	proc					= newSortProcedure();
	protected String				originalDataSetName;
	protected String				originalDataSet;
	protected String				workDataSetName;

	/**
	 * Instantiates a new default data table sort controller.
	 */
	public DataTableSortController() {
		this(null, null, 0);
	}

	/**
	 * Instantiates a new data table sort controller.
	 * 
	 * @param tv the underlying tableView.
	 * @param dsi the underlying dataSet.
	 */
	public DataTableSortController(TableView tv, DataSetInterface dsi) {
		this(tv, dsi, 0);
	}

	/**
	 * Instantiates a new data table sort controller.
	 * 
	 * @param tv the underlying tableView.
	 * @param dsi the underlying dataSet.
	 * @param numColumns the number of sort columns.
	 */
	public DataTableSortController(TableView tv, DataSetInterface dsi, int numColumns) {
		// setTableView and setModel register this object as a listener and record the original
		// data set, so they run before sorting can occur.
		super();
		setTableView(tv);
		setModel(dsi);
		setMaxSortedColumns(numColumns);
		setEnabled(true);
		setWorkDataSetName(newWorkDataSetName());
		// Repeats the output setting in case the generated name matched the previous work name and
		// setWorkDataSetName saw no change.
		this.proc.setOutput(getWorkDataSetName());
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		this.propSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		this.propSupport.removePropertyChangeListener(listener);
	}

	public void firePropertyChange(PropertyChangeEvent propertyChangeEvent) {
		this.propSupport.firePropertyChange(propertyChangeEvent);
	}

	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		this.propSupport.firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * Writes the object and then clears the sorted columns.
	 * 
	 * @param s the output stream
	 * @throws ClassNotFoundException the class not found exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	private void writeObject(ObjectOutputStream s) throws java.lang.ClassNotFoundException, IOException {
		s.defaultWriteObject();

		sortedVector.removeAllElements();
	}

	/**
	 * Reinstall event listeners.
	 * 
	 * @param s the input stream
	 * @throws ClassNotFoundException the class not found exception
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	private void readObject(ObjectInputStream s) throws java.lang.ClassNotFoundException, IOException {
		// Listeners are removed before being added so that no listener is registered twice.
		s.defaultReadObject();
		//reinstall listeners
		TableView tv = getTableView();
		if (tv != null) {
			tv.removeItemListener(this);
			tv.removePropertyChangeListener(this);
			tv.addItemListener(this);
			tv.addPropertyChangeListener(this);
		}
	}

	/**
	 * Property change.
	 * 
	 * @param prop the property change event.
	 */
	public void propertyChange(PropertyChangeEvent prop) {
		if (prop.getPropertyName() != null) {
			if (prop.getSource() == getTableView()) {
				// Moving the current element to the origin cell resets the table to the unsorted
				// data set.
				if (prop.getPropertyName().equals("currentElement")) {
					// Perform a sort reset if the current node is the origin cell and enabled
					if (getTableView().getCurrentElement() == getTableView().getOriginCell() && isEnabled()) {
						reset();
					}
				}
			} else if (prop.getSource() == getModel()) {
				// When the model switches data sets, the new one becomes the original to sort from
				// and reset to.
				if (prop.getPropertyName().equals("dataSet")) {
					// Update data set info on data set change and reset
					originalDataSetName = ((DataSetInterface) prop.getSource()).getDataSetName();
					originalDataSet = ((DataSetInterface) prop.getSource()).getDataSet();
					proc.setDataSet(getOriginalDataSet());
					reset();
				}
			}
		}
	}

	/**
	 * Item state changed.
	 * 
	 * @param event the event
	 */
	public void itemStateChanged(ItemEvent event) {
		// Sort on Column Header Selection
		if (event.getItem() instanceof ColumnSelection && isEnabled() && getModel() != null) {
			ColumnSelection columns = (ColumnSelection) event.getItem();
			// Can sort using anchor of only one selected
			if (columns.count() == 1) {
				Column col = (Column) columns.getAnchor();

				try {
					// Get name of selected column
					String columnName = getModel().getColumnInfo(col.getIndex(), "NAME").toString();

					// Configure vector of sorted columns and column sort state
					if (!sortedVector.isEmpty()) {
						// Re-selecting the leading column toggles its direction. Any other column
						// is removed from its earlier position, if present, and put first as
						// ascending, so a name never appears twice. For example [B, A] with A
						// selected becomes [A, B].
						ColumnSort lastColumnSelected = (ColumnSort) sortedVector.elementAt(0);
						if (!columnName.equals(lastColumnSelected.getColumnSortName())) {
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

					// Update display to hourglass
					Cursor previousCursor = getTableView().getCursor();
					
					// Remove property change listener from model
					getModel().removePropertyChangeListener(this);
					getTableView().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					
					try {
						// First close the remote data set
						getModel().close();
						
						String sortStatement = getSortStatement();
						// A ComponentException thrown here is not caught below; the finally block
						// still restores the cursor and the listener.
						sortDataset(sortStatement); 
						
						// Change work model's data set to the same data set or the newly
						// created sorted data set
						if (isInPlace()) {
							getModel().setDataSet(getOriginalDataSetName());
						} else {
							getModel().setDataSet(getWorkDataSetName());
						}
					} finally {
						// change cursor back to the previous state
						// and add this as a property change listener to the model
						getTableView().setCursor(previousCursor);
						getModel().addPropertyChangeListener(this);
					}
				} catch (TableException te) {
					te.printStackTrace();
				}
			}
		}
	}

	protected SASProcedureTemplate newSortProcedure() {
		SASProcedureTemplate newSort = new SASProcedureTemplate();
		newSort.setProc("SORT");
		newSort.setProcPrint(false);
		return newSort;
	}

	/**
	 * Close the table model and reset it to the original data set without sorting.
	 */
	public void reset() {
		// Set up variables to change the display to hourglass
		TableView ptv = getTableView();
		Cursor previousCursor = null;
		if (ptv != null) previousCursor = ptv.getCursor(); 

		// Change display to hourglass
		if (ptv != null) ptv.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// reset table model to the original data set
		if (getModel() != null) {
			// Remove property change listener from model
			getModel().removePropertyChangeListener(this);

			// First close the remote data set
			getModel().close();

			// clear the sorted columns
			sortedVector.removeAllElements();

			getModel().setDataSet(originalDataSet);

			getModel().addPropertyChangeListener(this);
		}

		// change cursor back to the previous state
		if (ptv != null) ptv.setCursor(previousCursor);

	}

	/**
	 * Utility method to retrieve sort statement after modifying the sort procedure.
	 * 
	 * @return        The sort statement.
	 */
	protected String getSortStatement() {
		// Get current sort procedure
		SASProcedureTemplate newSort = getSortProcedure();

		// The buffer capacity is only an estimate; the BY text is built in byString.
		StringBuffer byStringBuf = new StringBuffer(100 + sortedVector.size() * 20);
		// Set of "by" values
		String byString = new String();
		// Loop through to create the "by" values and restricting the number of
		// columns to the maximum allowed for sorting.
		ColumnSort lastColumnSelected = null;
		int maxColumns;
		// A maximum of zero or less, or one not below the list size, means all sorted columns are
		// used. With a maximum of 2 and [C, B, A], only C and B appear in the BY list.
		if (getMaxSortedColumns() > 0 && getMaxSortedColumns() < sortedVector.size()) {
			maxColumns = getMaxSortedColumns();
		} else {
			maxColumns = sortedVector.size();
		}
		for (int ii = 0; ii < maxColumns; ii++) {
			lastColumnSelected = (ColumnSort) sortedVector.elementAt(ii);
			byString += lastColumnSelected.toString();
		}
		// Update the by statement of the sort procedure
		newSort.setBy(byString);

		return getSortProcedure().getText();
	}

	/**
	 * Get the sort procedure, a SASProcedure.
	 * 
	 * @return the sort procedure
	 */
	public SASProcedureTemplate getSortProcedure() {
		return proc;
	}

	/**
	 * Sets the sort procedure with a new Sort Procedure
	 * 
	 * @param newSort the new sort procedure
	 */
	public void setSortProcedure(SASProcedureTemplate newSort) {
		// Notifies listeners only when the procedure reference actually changes.
		SASProcedureTemplate oldSort = getSortProcedure();
		proc = newSort;
		newSort = getSortProcedure();
		if (Util.unequal(oldSort, newSort)) {
			firePropertyChange("sortProcedure", oldSort, newSort);
		}
	}

	/**
	 * Method to submit the sort program.
	 * 
	 * @param strSort the str sort
	 */
	protected void sortDataset(String strSort) {
		try {
			RemoteBaseClient rbo = (RemoteBaseClient) getModel();
			Connection con = rbo._RemoteObject_getContext();

			SubmitInterface submit = (SubmitInterface) con.getClassFactory().newInstance(
					(submitInterfaceClass != null) ? submitInterfaceClass  
								: (submitInterfaceClass = classForName("com.ralnoro.sasserver.submit.SubmitInterface")),
							con);
			submit.setProgramText(strSort);
			con.stop(submit);
		} catch (Exception e) {
			throw new ComponentException(e);
		}
	}

	/**
	 * Get the maximum number of sorted columns.
	 * 
	 * @return the max sorted columns
	 */
	public int getMaxSortedColumns() {
		return maxSortedColumns;
	}

	/**
	 * Set the maximum number of sorted columns.
	 * 
	 * @param numCol the new max sorted columns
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
	 * "WORK.T" followed by the last seven hex digits of the current time in milliseconds.
	 */
	protected String newWorkDataSetName() {
		String hexTime = Long.toHexString(System.currentTimeMillis());
		return new StringBuffer().append("WORK.T").append(hexTime.substring(hexTime.length() - 7)).toString();
	}

	/**
	 * Checks if is in place.
	 * 
	 * @return true, if is in place
	 */
	public boolean isInPlace() {
		return inPlace;
	}

	/**
	 * When set to True, does an "inplace" sort and does not create a new dataset.
	 * 
	 * @param val the new in place
	 */
	public void setInPlace(boolean val) {
		boolean oldInPlace = isInPlace();
		inPlace = val;
		val = isInPlace();
		if (oldInPlace != val) {
			firePropertyChange("inPlace", new Boolean(oldInPlace), new Boolean(val));
			if (isInPlace()) {
				proc.removeOption("OUTPUT");
			} else {
				proc.setOutput(getWorkDataSetName());
			}
		}
	}

	/**
	 * Gets the Model for this sort controller
	 * 
	 * @return the dataSetInterface model
	 */
	public DataSetInterface getModel() {
		return model;
	}

	/**
	 * Sets the model for this sort controller.
	 * 
	 * @param dsi the new model.
	 */
	public void setModel(DataSetInterface dsi) {
		DataSetInterface oldDSI = getModel();
		model = dsi;
		dsi = getModel();
		if (Util.unequal(oldDSI, dsi)) {
			firePropertyChange("model", oldDSI, dsi);
			if (oldDSI != null) {
				oldDSI.removePropertyChangeListener(this);
			}
			if (dsi != null) {
				dsi.addPropertyChangeListener(this);
				// Update data set info
				originalDataSetName = ((DataSetInterface) dsi).getDataSetName();
				originalDataSet = ((DataSetInterface) dsi).getDataSet();
				proc.setDataSet(getOriginalDataSet());
			}
		}
	}

	/**
	 * Gets the tableView this sort controller is applied to.
	 * 
	 * @return the tableView
	 */
	public TableView getTableView() {
		return tableView;
	}

	/**
	 * Sets the tableView which items to sort.
	 *
	 * @param tv the new tableView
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
	 * Gets the original data set name.
	 * 
	 * @return the original data set name
	 */
	protected String getOriginalDataSetName() {
		return originalDataSetName;
	}

	/**
	 * Gets the original data set.
	 * 
	 * @return the original data set
	 */
	protected String getOriginalDataSet() {
		return originalDataSet;
	}

	/**
	 * Gets the work data set name.
	 * 
	 * @return the work data set name
	 */
	public String getWorkDataSetName() {
		return workDataSetName;
	}

	/**
	 * Sets the work data set name.
	 * 
	 * @param wds the new work data set name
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
	 * Checks if is enabled.
	 * 
	 * @return the enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets the enabled.
	 * 
	 * @param val the new enabled
	 */
	public void setEnabled(boolean val) {
		boolean oldVal = isEnabled();
		enabled = val;
		val = isEnabled();
		if (oldVal != val) {
			firePropertyChange("enabled", new Boolean(oldVal), new Boolean(val));
		}
	}

	/**
	 * A missing class is rethrown as NoClassDefFoundError, with the original exception as its
	 * cause.
	 */
	static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
