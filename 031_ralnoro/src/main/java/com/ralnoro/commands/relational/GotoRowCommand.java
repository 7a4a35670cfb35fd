package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.RowNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarScrollingElement;

/**
 * A goto command for scrolling through data rows of a table. The row to scroll
 * to is determined by the gotoRow property. Use the model property to connect
 * the command to a row navigation interface of some viewer, such as a table.
 * <p>
 */

public class GotoRowCommand extends BaseScrollCommand {

    private int gotoRow;

    public GotoRowCommand() {

	super();

    }

    public GotoRowCommand(String name) {

	super(name);

    }

    public GotoRowCommand(String name, String actionClass) {

	super(name, actionClass);

    }

    /**
     * No range check here; the value, 0 when never set, goes to the model unchanged.
     */
    public void setGotoRow(int row) {

	this.gotoRow = row;

    }

    public int getGotoRow() {

	return this.gotoRow;

    }

    /**
     * Executes the goto row command for the caller's location
     * 
     * @param context
     *                Unused
     */

    public void execute(Object context) {

	BaseNavigationInterface model = getModel();

	// A model without row navigation makes this command do nothing.
	if (model instanceof RowNavigationInterface) {
	    ((RowNavigationInterface) model).gotoRow(getGotoRow());
	}

    }

    /**
     * The command is supported only if the caller is in an appropriate location
     * to perform the operation, and only if the model that the command is
     * associated with supports the command.
     * 
     * @return true if the goto row operation is supported
     * 
     * @param filter
     *                The action support filter that holds context for this
     *                command execution
     */

    public boolean isSupported(ActionSupportFilter filter) {

	boolean commandEnabled = false;

	ActionProviderViewInterface viewer = filter.getViewer();

	if (viewer instanceof NavigationBarScrollingElement) {

	    BaseNavigationInterface model = ((NavigationBarScrollingElement) viewer)
		    .getModel();

	    // Enabled only in the row goto area of a scrolling navigation bar whose model supports
	    // goto row. Any other viewer, including an edit model, returns false.
	    if ((filter.getAreaType() == "ROW_GOTO_AREA")
		    && (model instanceof RowNavigationInterface)) {

		commandEnabled = ((RowNavigationInterface) model)
			.isGotoRowSupported();
	    }

	}

	return commandEnabled;

    }

}
