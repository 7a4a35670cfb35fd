package com.ralnoro.commands.relational;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.servlet.tbeans.navigationbar.EditNavigationInterface;
import com.ralnoro.servlet.tbeans.navigationbar.html.NavigationBarEditingElement;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;

/**
 * Commits edited cell values for one row through the editing model.
 */
public class UpdateCommand extends BaseEditCommand {

    public UpdateCommand() {

        super();
    } // END Constructor

    public UpdateCommand(String name) {

        super(name);
    } // END Constructor

    public UpdateCommand(String name, String modelName) {

        super(name, modelName);
    } // END Constructor
    
    
    public void execute(Object o) {

        EditNavigationInterface model = getModel();
        
        // The changed values must be staged on the model before update runs, because update
        // commits whatever is staged for the row.
        model.setUncommittedValues(getChangedNameValuePairs());

        // When instanceof BaseTableView, set CurrentRow before calling update
        if (model instanceof BaseTableView) {

            ((BaseTableView)model).setCurrentRow(getRow());
        } // END if
        // The same row is passed here that was made current above, so both calls refer to one row.
        model.update(getRow());
    } // END execute


    /**
     * Check to see whether this command is supported for the filter information passed.
     */
    public boolean isSupported(ActionSupportFilter filter) {

        boolean supported = false;
        ActionProviderViewInterface viewer = filter.getViewer();
        // The editing model is found either through a navigation bar editing element or by using
        // the viewer itself when it is an editing model.
        if(viewer instanceof NavigationBarEditingElement) {

            EditNavigationInterface model = (EditNavigationInterface) ((NavigationBarEditingElement)viewer).getModel();
            supported = model.isUpdateSupported();
        } // END if
        else if(viewer instanceof EditNavigationInterface) {

            EditNavigationInterface model = (EditNavigationInterface) viewer;
            supported = model.isUpdateSupported();
        } // END if

        // False for any other kind of viewer.
        return supported;
    } // END isSupported
} // END UpdateCommand
