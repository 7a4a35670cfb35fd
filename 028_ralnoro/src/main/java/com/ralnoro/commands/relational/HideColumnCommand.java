package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.visuals.tableview.HoldInterface;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.util.HashMap;

/**
 * Hides a column of a table view.
 *
 */
public class HideColumnCommand extends BaseCommand implements ContentsChangedInterface, CommandSupportedInterface, CommandStatusInterface {

	// --------------------
	// --- Documentation
	// --------------------
	/*****************************************************************************
	 * The HideColumnCommand is used by (optional) components of the TableView.
	 * When invoked, the HideColumnCommand calls the hideColumn method in TableView
	 *
	 * @see com.ralnoro.swing.visuals.tableview.TableView
	 ***********************************************************************************/

	// ----------------------
	// --- Resource Bundle
	// ----------------------
	public final static String RB_KEY = "HideColumnCommand.";

	// ---------------------
	// --- Other Variables
	// ---------------------
	// The TableView which is the source of this action
	protected TableView table;
	/**
	 * A view column index, passed unchanged to hideColumn.
	 */
	protected int column;

	/**
	 * Null unless the two-argument constructor is used; execute then does nothing.
	 */
	private String actionClass; // execute acts only for the Swing action class
	private boolean contentsChanged;
	private HashMap eventInfo;
	private Object eventSource; // see ContentsChangedInterface for rules

// --------------------
// --- Constructors
// --------------------
/**
 * Empty constructor.
 */
	public HideColumnCommand() {
		super();
	}

/**
 * Constructor that takes only the command name.
 *
 * @param name command name.
 */
	public HideColumnCommand(String name) {
		super(name);
	}

/**
 * Constructor that takes the command name and the action class.
 *
 * @param name command name.
 * @param actionClass the action class
 */
	public HideColumnCommand(String name, String actionClass) {
		// The name constructor runs before the action class is stored.
		this(name);
		this.actionClass = actionClass;

		// Returned by getEventInfo only while contentsChanged is true.
		eventInfo = new HashMap(2);
	}

// ---------------
// --- Methods
// ---------------

	/**
	 * The execute method of the command.
	 *
	 * @param anEvent The event or argument for this invocation.
	 */
	public void execute(Object anEvent) {
		// Text comparison against the literal; equal text built at run time also matches.
		if ("com.ralnoro.actionprovider.SwingAction".equals(actionClass)) {
			// The result is unused; the field is checked.
			getTable();
			// Without a table, hiding does nothing.
			if (table != null)
				table.hideColumn(column);
		}
	}

	/**
	 * Whether the contents changed.
	 */
	public boolean isContentsChanged() {
		return contentsChanged;
	}

	/**
	 * The event info if the contents changed, otherwise null.
	 */
	public HashMap getEventInfo() {
		// Null unless contentsChanged is true.
		return contentsChanged ? eventInfo : null;
	}

	/**
	 * The event source.
	 *
	 * @return java.lang.Object component or object that changed
	 */
	public Object getEventSource() {
		return eventSource;
	}

	/**
	 * Set the source of the event.
	 *
	 * @param newSource the new source.
	 */
	public void setEventSource(Object newSource) {
		eventSource = newSource;
	}

	/**
	 * Returns whether the requested properties are supported: the held columns
	 * must be present and the model column must not be held.
	 *
	 * @param filter
	 */
	public boolean isSupported (ActionSupportFilter filter) {

		// These attributes must be a HoldInterface and an Integer; other types throw
		// ClassCastException.
		HoldInterface heldColumns = (HoldInterface)filter.getAttribute ("heldColumns");
		Integer modelColumn = (Integer)filter.getAttribute ("modelColumn");

		// Verify that the model column is defined (Integer.MAX_VALUE marks an unknown column).
		if ((modelColumn == null) || (modelColumn.intValue() == Integer.MAX_VALUE))
			return false;

		// A held column cannot be hidden. With no held-columns attribute the command is also
		// unsupported, even for a known column.
		if ((heldColumns != null) && !heldColumns.isHeld (modelColumn.intValue()))
			return true;

		return false;
	}

	/**
	 * The command is always enabled (status 0).
	 *
	 * @param filter
	 */
	public int getCommandStatus (ActionSupportFilter filter) {
		// Availability is decided entirely by isSupported; the status never disables the command.
		return 0;
	}

	/**
	 * Sets the table from which the event originates.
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
	 * Sets the column to hide.
	 *
	 * @param aColumn
	 **********************************************/
	public void setColumn(int aColumn) {
		column = aColumn;
	}

	/*********************************************
	 * Gets the column to hide.
	 *
	 * @return int The column.
	 **********************************************/
	public int getColumn() {
		return column;
	}

}
