package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.table.DeleteRowInterface;
import com.ralnoro.table.InsertRowInterface;

import java.util.HashMap;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * When executed, <code>DeleteRow</code> invokes the <code>deleteRow</code>
 * method in a <code>DeleteRowInterface</code> model if present. Otherwise, the row is
 * removed from a
 * <code>DefaultTableModel</code>.
 *
 * @see javax.swing.table.DefaultTableModel
 * @see com.ralnoro.table.DeleteRowInterface
 * @see com.ralnoro.swing.visuals.tableview.TableView
 *
 */
public class DeleteRowCommand extends BaseCommand implements ContentsChangedInterface, CommandSupportedInterface {

	// --------------------
	// --- Documentation
	// --------------------
	/*****************************************************************************
	 * The DeleteRowCommand is used by (optional) components of the TableView.
	 * When invoked, the DeleteRowCommand invokes the deleteRow method in a DeleteRowInterface model.
	 * Otherwise, the row is removed from a DefaultTableModel.
	 ***********************************************************************************/

	// ----------------------
	// --- Resource Bundle
	// ----------------------
	public final static String RB_KEY = "DeleteRowCommand.";

	// ---------------------
	// --- Other Variables
	// ---------------------
	// The TableView which is the source of this action
	protected TableView table;
	/**
	 * A view row index. execute converts it to a model row, so after sorting view row 0 may delete
	 * a different model row.
	 */
	protected int row;

	/**
	 * Null unless the two-argument constructor is used; execute then never deletes.
	 */
	private String actionClass; // execute acts only for the Swing action class
	private boolean contentsChanged;
	private HashMap eventInfo;
	private Object eventSource; // see ContentsChangedInterface for rules

	// --------------------
	// --- Constructors
	// --------------------
	/**
	 * Empty constructor
	 */
	public DeleteRowCommand() {
		super();
	}

	/**
	 * Constructor that takes command name
	 *
	 * @param name command name
	 */
	public DeleteRowCommand(String name) {
		super(name);
	}

	/**
	 * Constructor that takes command name and actionClass
	 *
	 * @param name command name
	 * @param actionClass the action class
	 */
	public DeleteRowCommand(String name, String actionClass) {
		// The name constructor runs before the action class is stored.
		this(name);
		this.actionClass = actionClass;

		// Returned only while contentsChanged is true.
		eventInfo = new HashMap(2);
	}

	// ---------------
	// --- Methods
	// ---------------
	/**
	 * This method implements the execute method in the Command interface.
	 *
	 * @param anEvent The event or argument for this invocation.
	 */
	public void execute(Object anEvent) {
		// Compared by value, so equal text built at run time also matches.
		if ("com.ralnoro.actionprovider.SwingAction".equals(actionClass)) {
			// The result is unused; the field is tested.
			getTable();
			if (table != null) {
				TableModel model = table.getModel();
				// DeleteRowInterface is checked before DefaultTableModel, so a model implementing
				// both goes through deleteRow. Both branches convert the view row to a model row
				// first, and any other model type is left unchanged.
				if (model instanceof DeleteRowInterface) {
					((DeleteRowInterface) model).deleteRow(table.convertRowIndexToModel(row));
					contentsChanged = true;
				} else if (model instanceof DefaultTableModel) {
					((DefaultTableModel) model).removeRow(table.convertRowIndexToModel(row));
					contentsChanged = true;
				}
				// A reported change needs a source for its event; the model is the one that changed.
				if (contentsChanged && eventSource == null)
					eventSource = model;
			}
		}
	}

	/**
	 * This method indicates whether the data contents of the EventSource
	 * have changed as a result of this command's execution. The data contents
	 * include the internal contents of the EventSource or its scope if it is
	 * a part of a larger entity. In other words, the EventSource could
	 * change but not its data contents (e.g., an event that changes the
	 * RowSet for the model associated with a CategoryGraph), but the
	 * opposite is not allowed. This is a good method to call when deciding
	 * whether to save changes to a resource or submit changes. For example,
	 * if you change a field value in a cell and then press return to start a
	 * command, you can tell whether to save that change to disk by checking if
	 * that command fires a method that returns true for this method. Note that
	 * commands that change window positions return true for this method, even
	 * though it is arguable that the position of a window constitutes an
	 * alteration of the contents.
	 *
	 * @return boolean Whether the event source contents changed.
	 */
	public boolean isContentsChanged() {
		return contentsChanged;
	}

	/**
	 * Although EventSource may indicate where the component of interest can be
	 * found, it is often necessary to give additional information about what
	 * changed. A good example is a text field that indicates it changed its
	 * value. The text field could be a part of the HTML Forms standard, a part
	 * of CAS data, or some other component. The event handler class then needs
	 * to obtain the latest information from the text field. EventSource could
	 * indicate the value before the change and EventInfo could specify the
	 * value after the change. Sometimes EventInfo is not needed to properly
	 * handle the event, because the value can be directly discerned. In these
	 * cases, EventInfo can be null. This should be documented in the usage
	 * notes for a particular command (which take the form of methods). Most
	 * commands are meant to be used in particular contexts with necessary
	 * requirements for how to work with EventSource or EventInfo. Whenever
	 * possible, however, general rules for finding information should be
	 * formalized and implemented using standard Java coding patterns. For
	 * example, accessor methods could be used with a common naming convention
	 * to obtain more information from EventSource or EventInfo.
	 */
	public HashMap getEventInfo() {
		// Null unless contentsChanged is true.
		return contentsChanged ? eventInfo : null;
	}

	/**
	 * When a method is invoked that changes content (i.e.,
	 * <code>setContentsChanged(true)</code> is called), the method will
	 * indicate which component had its data change as a result. These methods
	 * must obey the scope principle for the properties of an object. For
	 * example, commands that manipulate a World Wide Web page often change the
	 * page by adding a request that changes the davC to indicate a different
	 * page should be shown. The page or its window frame could be the object
	 * whose data changes. It is good object-oriented practice to only fire the
	 * finest grained item that has changed. Therefore, even when many things
	 * change because of a command being executed, the documentation will only
	 * set the originating place for the call for a method that sets the
	 * properties for a component or other object. Note that the value of this
	 * attribute can be null if no contents were changed (i.e., also indicated
	 * by <code>isContentsChanged</code>).
	 *
	 * @return java.lang.Object component or object that changed
	 */
	public Object getEventSource() {
		return eventSource;
	}

	/**
	 * Sets the event source.
	 *
	 * @param newSource the new source.
	 */
	public void setEventSource(Object newSource) {
		eventSource = newSource;
	}

	/**
	 * Returns whether the requested properties are supported.
	 */
	public boolean isSupported (ActionSupportFilter filter) {

		// The filter attributes must be a TableView and an Integer; other types throw
		// ClassCastException.
		TableView theTable = (TableView)filter.getAttribute ("table");
		Integer theRow = (Integer)filter.getAttribute ("row");

		// Integer.MAX_VALUE marks an unknown row
		if ((theRow == null) || (theRow.intValue() == Integer.MAX_VALUE))
			return false;

		// Negative rows, which can mean no row is selected, are rejected along with a missing
		// table.
		if ((theTable == null) || (theRow.intValue() < 0))
			return false;

		if (theTable.getModel() instanceof DeleteRowInterface) {
			// While an uncommitted row is pending, deletion is refused so the pending insert is
			// resolved first.
			if (theTable.getModel() instanceof InsertRowInterface) {
				return  ((DeleteRowInterface)theTable.getModel()).isRowDeletionAllowed() &&
				        !((InsertRowInterface)theTable.getModel()).isUncommittedRowPresent();
			}
			else
				return ((DeleteRowInterface)theTable.getModel()).isRowDeletionAllowed();
		}
		else if (theTable.getModel() instanceof DefaultTableModel)
			return true;

		// Reached only when the model is neither a DeleteRowInterface nor a DefaultTableModel.
		return false;
	}

	/**
	 * Specifies the associated table view.
	 *
	 * @param aTable
	 */
	public void setTable(TableView aTable) {
		table = aTable;
	}

	/**
	 * @return com.ralnoro.swing.visuals.tableview.TableView
	 */
	public TableView getTable() {
		return table;
	}

	/*********************************************
	 * Sets the row to delete. Note that the value of this attribute represents the viewed row of the table; it is
	 * converted to the model row before deleting.
	 *
	 * @param aRow
	 **********************************************/
	public void setRow(int aRow) {
		row = aRow;
	}

	/*********************************************
	 * Gets the row to delete, as a viewed row of the table.
	 *
	 * @return int The row.
	 **********************************************/
	public int getRow() {
		return row;
	}

}
