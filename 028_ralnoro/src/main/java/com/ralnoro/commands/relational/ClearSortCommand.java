package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;

import javax.swing.table.TableModel;

/**
 * Removes any data modification sort applied to the model. Note that there may be other sorts/renderings applied to the
 * visualization itself.
 * @see com.ralnoro.swing.visuals.tableview.TableView
 *
 */
public class ClearSortCommand extends BaseCommand implements CommandSupportedInterface, CommandStatusInterface {

// ----------------------
// --- Resource Bundle
// ----------------------
	public final static String RB_KEY = "ClearSortCommand.";

	/**
	 * Set only through setModel; execute reads this field, not the filter's "model" attribute.
	 */
	private SortableInterface model;

// --------------------
// --- Constructors
// --------------------
	/**
	 * Empty constructor
	 */
	public ClearSortCommand() {
		super();
	}

	/**
	 * Constructor that takes command name
	 * @param name command name
	 */
	public ClearSortCommand(String name) {
		super(name);
	}

// ---------------
// --- Methods
// ---------------
	/**
	 * Specifies the model for which the clear sort action should be executed.
	 * @param model
	 */
	public void setModel(SortableInterface model) {
		this.model = model;
	}

	/**
	 * Gets the model to be used for sorting.
	 * @return com.ralnoro.table.SortableInterface The model to be used for sorting.
	 */
	public SortableInterface getModel() {
		return model;
	}

	/**
	 * This method implements the execute method in the Command interface.
	 * Sorting by no columns clears the sort.
	 *
	 * @param anEvent The event or argument for this invocation.
	 */
	public void execute(Object anEvent) {
		// The model must have been set beforehand; a null model makes execute a no-op.
		SortableInterface theModel = getModel();

		// The model must also be a TableModel; a sortable model that is not one is left untouched.
		if (theModel != null && theModel instanceof TableModel) {
			try {
				// Empty column and direction arrays, both of length 0, request a sort by no
				// columns, which clears the sort.
				theModel.sort(new String[0], new int[0]);
			}
			catch (SortException sex) {
				// Failures are only printed; the caller sees no exception and the sort state may
				// be unchanged.
				sex.printStackTrace();
			}
		}
	}

	/**
	 * Supported when the filter's "model" attribute is a
	 * <code>SortableInterface</code> that allows sorting.
	 * @param filter
	 */
	public boolean isSupported(ActionSupportFilter filter) {
		Object model = filter.getAttribute("model");
		boolean ret = false;

		// The instanceof test already rejects null, so the explicit null check changes nothing.
		if (model != null && model instanceof SortableInterface && ((SortableInterface) model).isSortAllowed()) {
			ret = true;
		}

		return ret;
	}

	/**
	 * Gets the status of the command: 0 when the sortable model has sorted
	 * columns, 8 when it has none, and 2 when the model is not sortable.
	 *
	 * @param filter
	 */
	public int getCommandStatus(ActionSupportFilter filter) {
		Object model = filter.getAttribute("model");
		// Default status 2, used when the model is missing, not sortable, or disallows sorting.
		int status = 2;

		if (model != null && model instanceof SortableInterface && ((SortableInterface) model).isSortAllowed()) {
			String[] sortedColumns = ((SortableInterface) model).getSortedColumns();
			// A null array counts the same as an empty one: nothing sorted gives status 8, and at
			// least one sorted column gives status 0.
			if (sortedColumns != null && sortedColumns.length > 0) {
				status = 0;
			}
			else {
				status = 8;
			}
		}
		return status;
	}
}
