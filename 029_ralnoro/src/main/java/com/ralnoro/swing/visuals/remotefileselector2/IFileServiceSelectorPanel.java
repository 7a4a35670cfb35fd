package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceNavigationModel;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * implements the file services selector panel backed by an IFileServiceNavigationModel.
 * This panel is a remote file selector for use with doing remote file selection through an app server.
 */
public class IFileServiceSelectorPanel extends BaseRemoteFileSelectorPanel {
 
    
    /** no arg constructor. */
    public IFileServiceSelectorPanel() {
    
    }
    
    /** the resource bundle key string. */
    private static final String RB_KEY = "RemoteFileSelector.";

    /** a fileservices navigation model contains a interface to the logic required to use the model to get things done.*/
    private IFileServiceNavigationModel navigationModel;

    /**
     * the method to show the IOM file services selector panel.
     * @param parentFrameOrDialog   the parent frame or dialog associated with this dialog
     * @param titleOfDialog The caption for the dialog
     * @param modal If the dialog should be modal or not.
     * @param typeOfDialog the type of dialog.
     * @param initialPath The starting path on the server.
     * @param workspace the workspace object to use.
     * @param returnSelectedItems boolean on how to return. true if you want the as a return value. false if you just want model to be set.
     * @param showDirectoriesOnly   set to true if you only want directories selectable.
     * @return List the returned information of the panel. This list will be empty if cancelled.
     */
    public static List showDialog(Frame parentFrameOrDialog,
                                                   String titleOfDialog,
                                                   boolean modal,
                                                   int typeOfDialog,
                                                   String initialPath,
                                                   IWorkspace workspace,
                                                   boolean returnSelectedItems,
                                                   boolean showDirectoriesOnly) {
        // Delegates with a null panel, so the full overload creates a default one.
        return showDialog(parentFrameOrDialog, titleOfDialog, modal, typeOfDialog, initialPath,
                workspace, returnSelectedItems, showDirectoriesOnly, (IFileServiceSelectorPanel)null);
                
    }

    /*this is used to set the navigationModel's fileSystem and show the dialog for that file system.*/
    public static List showDialog(Frame parentFrameOrDialog,
                                  String titleOfDialog,
                                  boolean modal,
                                  int typeOfDialog,
                                  String currentRemoteDirectory,
                                  IWorkspace workspace,
                                  int fileSystem) {
        // The panel built here carries the requested file system into its navigation model;
        // directories-only is off and selected items are returned.
        IFileServiceSelectorPanel rfssp = new IFileServiceSelectorPanel(currentRemoteDirectory, workspace, null, fileSystem);
        return showDialog(parentFrameOrDialog, titleOfDialog, modal, typeOfDialog, currentRemoteDirectory, workspace,
                          true, false, rfssp);
    }

    /**
     * Creates the dialog with a custom IFileServiceSelectorPanel, allowing non existent selections.
     * @param parentFrameOrDialog the parentframeordialog of this dialog.
     * @param titleOfDialog Caption for dialog as shown on dialog.
     * @param modal whether or not this dialog is modal.
     * @param typeOfDialog the type of dialog.
     * @param initialPath The path to start the dialog at in relation to the server.
     * @param workspace the workspace object to use.
     * @param returnSelectedItems boolean on how to return. true if you want the as a return value. false if you just want model to be set.
     * @param showDirectoriesOnly If the user only wants directories remotely selectable.
     * @param myCustomRfssp the custom selector panel, null creates a default one.
     * @return List the returned information of the panel.
     */
    public static List showDialog(Frame parentFrameOrDialog,
                                                   String titleOfDialog,
                                                   boolean modal,
                                                   int typeOfDialog,
                                                   String initialPath,
                                                   IWorkspace workspace,
                                                   boolean returnSelectedItems,
                                                   boolean showDirectoriesOnly,
                                                   IFileServiceSelectorPanel myCustomRfssp) {
        // Nonexistent selections are allowed by default in this overload.
        return showDialog(parentFrameOrDialog, titleOfDialog, modal, typeOfDialog, initialPath,
                workspace, returnSelectedItems, showDirectoriesOnly, myCustomRfssp, true);
    }

    /**
     * Shared method for all showDialogs that handles showing the dialog.
     * @param parentFrameOrDialog the frame or dialog which is the parent of this dialog.
     * @param titleOfDialog the title of the dialog.
     * @param modal whether or not the dialog is modal/nonmodal.
     * @param typeOfDialog type of dialog.
     * @param initialPath the path that gets shown first.
     * @param workspace the workspace object to use.
     * @param returnSelectedItems whether the selected items should be returned.
     * @param showDirectoriesOnly whether the user wants only directories to be selectable.
     * @param myCustomRfssp the panel, null creates a default one.
     * @param allowNonExistentSelections whether or not the dialog should allow non existent selections.
     * @return List of selected paths from user action, empty if cancelled.
     */
    public static List showDialog(Frame parentFrameOrDialog,
            String titleOfDialog,
            boolean modal,
            int typeOfDialog,
            String initialPath,
            IWorkspace workspace,
            boolean returnSelectedItems,
            boolean showDirectoriesOnly,
            IFileServiceSelectorPanel myCustomRfssp,
            boolean allowNonExistentSelections){
                
        // A null custom panel gets a default panel built from the path, workspace and
        // directories-only flag; a supplied panel is used unchanged and those three arguments are
        // ignored for it.
        IFileServiceSelectorPanel rfssp = myCustomRfssp == null ? new IFileServiceSelectorPanel(initialPath , workspace, null, showDirectoriesOnly) : myCustomRfssp;
        RemoteFileSelectorDialog rfsd = new RemoteFileSelectorDialog(parentFrameOrDialog, titleOfDialog, modal, typeOfDialog, rfssp);
        // Must be set before showing, since a modal dialog blocks in setVisible until closed.
        rfsd.setAllowNonExistentSelections(allowNonExistentSelections);
        // For a modal dialog this call returns only after the user closes the dialog, so the
        // results below are read afterwards.
        rfsd.setVisible(true);

        // A cancelled dialog returns an empty list rather than null, so callers can test isEmpty.
        if (rfssp.isCancelled()) {
            return new ArrayList();
        } else {
            // With returnSelectedItems false the panel only updates its model; what it then
            // returns depends on getReturnedInformation.
            return rfssp.getReturnedInformation(returnSelectedItems);
        }
    }
    
    /**
     * Constructor that will setup rfssp.
     * @param initialPath the path to start on.
     * @param workspace used as a reference
     * @param filterTypes the filterTypes map.
     * @param showDirectoriesOnly whether or not to show directories only.
     */
    public IFileServiceSelectorPanel(String initialPath, IWorkspace workspace,
        Map filterTypes, boolean showDirectoriesOnly) {
        // The directories-only flag goes to the superclass before the model exists, because the
        // model is created after the super call.
        super(showDirectoriesOnly);
        
        // The navigation model owns the workspace reference; the panel is initialized against it
        // immediately.
        navigationModel = new IFileServiceNavigationModel(workspace);
        // A null filter map lets initialization use the defaults from getDefaultFilterTypes.
        initialize(initialPath, navigationModel, supportType, filterTypes);
    }
    
    /**
     * sets the supported types for this panel's model.
     * @return map containing key, value pairs for filters.
     */
    @Override
    protected LinkedHashMap getDefaultFilterTypes() {
        // A LinkedHashMap keeps insertion order, so the filter list shows entries in the order
        // added; the only default is all files.
        LinkedHashMap filterTypes = new LinkedHashMap();
        // The key is the localized label shown in the type filter; the value is the type used in
        // lookups.
        filterTypes.put(RB.getStringResource(RB_KEY, "allfiles.txt"), ALL_TYPES);
        return filterTypes;
    }
    
    /**
     * This is a constructor that does all the setup, using the fileSystem parameter for the navigation model.
     * @param initialPath the remotedirectory to start in, required
     * @param workspace the iworkspace you want to use to talk to the sevice.
     * @param filterTypes the map of filters in the correct format to set
     * @param fileSystem the file system for the navigation model.
     */
    public IFileServiceSelectorPanel(String initialPath, IWorkspace workspace, Map filterTypes, int fileSystem) {
        // Passing false means this panel never starts in directories-only mode.
        super(false);
        // Same setup as the other constructor, except the navigation model is bound to the given
        // file system.
        navigationModel = new IFileServiceNavigationModel(workspace, fileSystem);
        
        // Both constructors must call initialize last, after the navigation model is assigned.
        initialize(initialPath, navigationModel, supportType, filterTypes);
    }

    /**
     * sets the local variables.
     * @param initialRemoteDirectory this is the directory we are starting into.
     * @param fsModel this is the remote file model.
     * @param supportType whether this runs on a local system or a remote system.
     * @param filterTypes the filter types we are associating with local variable.
     */
    @Override
    public void initialize(String initialRemoteDirectory, BaseRemoteFileModelInterface fsModel, String supportType, Map filterTypes) {
        //an empty initial path resets the model location
        if ("".equals(initialRemoteDirectory)) {
            // The empty path is pushed into the model before the superclass initializes, so the
            // model starts at its empty location instead of a previous one.
            fsModel.setLocation("");
        }
        // The trailing null is passed for the superclass's extra parameter.
        super.initialize(initialRemoteDirectory, fsModel, supportType, filterTypes, null);
    }
    
     /**
     * model columns are NAME, SIZE, MODIFIED_DATE, and ENGINE columns.
     * @return TableColumnModel showing columns to set for display.
     */     
    @Override
    public TableColumnModel getDisplayedColumns() {
            //set the columns appropriately...
            TableColumnModel tcm = new DefaultTableColumnModel();
            //add the Columns appropriately
            tcm.addColumn(new TableColumn(model.getColumnIndex("NAME_COLUMN")));
            // Columns are added in display order: name, size, modified date, engine.
            tcm.addColumn(new TableColumn(model.getColumnIndex("SIZE_COLUMN")));
            // Column indexes are looked up by name, so this works whatever order the model stores
            // them in.
            tcm.addColumn(new TableColumn(model.getColumnIndex("MODIFIED_DATE_COLUMN")));
            // The engine column is specific to this panel's display.
            tcm.addColumn(new TableColumn(model.getColumnIndex("ENGINE_COLUMN")));
            // A fresh column model is built on each call, so callers get no shared state.
            return tcm;
    }
    
    /**
     * update the columns.
     * @param tcm the TableColumnModel we are editing in here.
     */
    @Override
    public void updateColumnHeaders(TableColumnModel tcm) {
            //set the column headers for the dialog.
            Locale locale = this.getLocale(); 
            // The model field is refreshed first so the index lookups match the current model.
            model = getModel();            
            // Headers are matched by model index, so the columns can be in any order in tcm.
            Enumeration e = tcm.getColumns();
            TableColumn column;
            // Columns not recognized here keep their existing header.
            while(e.hasMoreElements()) {
                column = (TableColumn)e.nextElement();
                if (column.getModelIndex() == model.getColumnIndex("NAME_COLUMN")) {
                    // Headers use the panel's locale, so they follow a locale set on this
                    // component.
                    column.setHeaderValue(RB.getStringResource(RB_KEY, "name.txt", locale));
                } else if (column.getModelIndex() == model.getColumnIndex("SIZE_COLUMN")) {
                    column.setHeaderValue(RB.getStringResource(RB_KEY, "size.txt", locale));
                } else if (column.getModelIndex() == model.getColumnIndex("MODIFIED_DATE_COLUMN")) {
                    column.setHeaderValue(RB.getStringResource(RB_KEY, "modDate.txt", locale));
                } else if (column.getModelIndex() == model.getColumnIndex("ENGINE_COLUMN")) {
                    column.setHeaderValue(RB.getStringResource(RB_KEY, "engine.txt", locale));
                }                
            }        
    }
}
