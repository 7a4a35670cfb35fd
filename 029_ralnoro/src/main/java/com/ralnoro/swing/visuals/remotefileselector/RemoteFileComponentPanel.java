package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Holds one file view at a time, a list or a table, and keeps each kind once created so switching
 * back reuses the same instance.
 */
public class RemoteFileComponentPanel extends JPanel {

    private static final String RB_KEY = "RemoteFileSelector.";
    private RemoteFileComponentInterface viewComponent;  // List or table
    private RemoteFileListComponent listComponent;
    private RemoteFileTableComponent tableComponent;
    private RemoteFileServerModelInterface remoteModel;
    private AutoSizingGridLayout layout;
    private BaseRemoteFileSelectorPanel parentComponent;

    /**
     * Constructor
     * @param browserComponent parent component
     */
    public RemoteFileComponentPanel(BaseRemoteFileSelectorPanel browserComponent) {
        super();
        this.parentComponent = browserComponent;
        // The panel always starts in list view; init() relies on viewComponent already being set
        // here.
        viewComponent = new RemoteFileListComponent(parentComponent, parentComponent.supportType);
        init();
    }

    protected void init() {
        // One cell that fills the panel, so the list or table takes all available space.
        layout = new AutoSizingGridLayout(1, 1, 10, 10, true, true, true);
        layout.setRemainderRow(1);
        setLayout(layout);

       // Remember the view component as either the list or the table component.
        if (viewComponent instanceof RemoteFileListComponent) {
            listComponent = (RemoteFileListComponent) viewComponent;
        } else if (viewComponent instanceof RemoteFileTableComponent) {
            tableComponent = (RemoteFileTableComponent) viewComponent;
        }
        // add the List/Table
        add((JComponent) viewComponent);
    }

    /**
     * Getter method for list/table component
     */
    public RemoteFileComponentInterface getViewComponent() {
        return viewComponent;
    }

    /**
     * setter method for remote model. This just records it in an internal variable and passes it on to the current view component
     */
    public void setRemoteModel(RemoteFileServerModelInterface model) {
        this.remoteModel = model;
        viewComponent.setRemoteModel(model);
    }

    /**
     * This switches the view component between a table and a list
     * @param view display type. This should be either listText or detailsText in the RemoteFileSelector resources
     */
    public void setViewComponent(String view) {
        // Record the current properties
        boolean directoriesProperty= viewComponent.isShowDirectoriesOnly();
        // Read before the old view is removed, so the new view can show the same selection and
        // directory filter.
        Object selectionObject = viewComponent.getSelectionObject();
        remove((JComponent) viewComponent);                  // Remove the old view
        // Check if viewtype is "List"
        if (view.equals(RB.getStringResource(RB_KEY, "listText.txt"))) {
            if (listComponent == null) {                   //If RemoteFileListComponent is null, create a new instance
                listComponent = new RemoteFileListComponent(parentComponent, parentComponent.supportType);
                listComponent.setRemoteModel(remoteModel);
                listComponent.setActionProvider(parentComponent.getActionProvider());
                // Renderers are copied from the outgoing view, which is still in viewComponent at
                // this point, so this must run before the reassignment below.
                listComponent.setColumnRenderers(viewComponent.getColumnRenderers());
            }
            viewComponent = (RemoteFileComponentInterface) listComponent;     // sets listcomponent as viewcomponent
        }else if (view.equals(RB.getStringResource(RB_KEY, "detailsText.txt"))) {   //Check if viewtype is "Details"
            if (tableComponent == null) {               //If RemoteFileTableComponent is null, create a new instance
                tableComponent = new RemoteFileTableComponent(parentComponent, parentComponent.supportType);
                tableComponent.setRemoteModel(remoteModel);
                tableComponent.setActionProvider(parentComponent.getActionProvider());
                tableComponent.setColumnRenderers(viewComponent.getColumnRenderers());
            }
            // If view matches neither resource string, viewComponent stays the old view, which is
            // then re-added with its own properties restored.
            viewComponent = (RemoteFileComponentInterface) tableComponent;  // sets tablecomponent as viewcomponent
        }

         // Restore previous properties
        viewComponent.setShowDirectoriesOnly(directoriesProperty);
        viewComponent.setSelectionObject(selectionObject);

        add((JComponent) viewComponent);        // add the viewcomponent in place of the old
        // The removed and added children only show up after a repaint; getGraphics() may return
        // null while the panel is not displayable.
        paintAll(this.getGraphics());           // refresh UI
    }
}
