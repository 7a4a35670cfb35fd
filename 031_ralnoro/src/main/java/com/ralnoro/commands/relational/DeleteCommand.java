package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.EditNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarEditingElement;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * A command to delete the current data displayed in a single row, and also to
 * perform the same operation on multiple selected rows when editing.
 * <p>
 */

public class DeleteCommand extends BaseEditCommand {

    private String selectedRows;

    public DeleteCommand() {

	super();

    }

    public DeleteCommand(String name) {

	super(name);

    }

    public DeleteCommand(String name, String actionClass) {

	super(name, actionClass);

    }

    public void execute(Object context) {

	EditNavigationInterface model = (EditNavigationInterface) getModel();

	// Changed values and selected rows are both given to the model before delete, so one request
	// can cover the current row and any selected rows.
	model.setUncommittedValues(getChangedNameValuePairs());
	model.setRowsToDelete(getSelectedRowsNameValuePairs());

	// Positioning happens before delete so a table view acts on the command's row.
	if (model instanceof BaseTableView) {
	    ((BaseTableView) model).setCurrentRow(getRow());
	}

	model.delete(getRow());

    }

    /**
     * The command is supported only if an editing navigation bar is currently
     * present and allows the delete operation.
     * 
     * @return true if the delete operation is supported
     * 
     * @param filter
     *                The action support filter that holds context for this
     *                command execution
     */

    public boolean isSupported(ActionSupportFilter filter) {

	boolean commandEnabled = false;

	ActionProviderViewInterface viewer = filter.getViewer();

	// A navigation bar is checked through its model, while a viewer that is itself an edit model
	// is asked directly. Any other viewer leaves the command disabled.
	if (viewer instanceof NavigationBarEditingElement) {

	    EditNavigationInterface model = (EditNavigationInterface) ((NavigationBarEditingElement) viewer)
		    .getModel();

	    commandEnabled = model.isDeleteSupported();

	} else if (viewer instanceof EditNavigationInterface) {

	    commandEnabled = ((EditNavigationInterface) viewer)
		    .isDeleteSupported();

	}

	return commandEnabled;

    }

    public void setSelectedRows(String rows) {

	this.selectedRows = rows;

    }

    public String getSelectedRows() {

	return this.selectedRows;

    }

    /**
     * Maps each ";"-separated key in selectedRows to its request parameter. Returns null when
     * selectedRows is null or empty; empty tokens are skipped and a repeated key keeps one entry.
     */
    protected Map getSelectedRowsNameValuePairs() {

	HashMap map = null;

	if (this.selectedRows != null && this.selectedRows.length() > 0) {
	    map = new HashMap();

	    HttpServletRequest request = (HttpServletRequest) getAttribute("request");

	    StringTokenizer tokens = new StringTokenizer(selectedRows, ";",
		    false);
	    while (tokens.hasMoreTokens()) {
		String key = tokens.nextToken();

		String value = request.getParameter(key);

		if(value == null){
			// try to pick up the row key from a hidden element
			value = request.getParameter(key+"_HIDDEN");
		}

		// When neither the key nor its "_HIDDEN" variant is present, the key maps to null.
		map.put(key, value);
	    }

	} else {
	    return map;
	}

	return map;

    }

}
