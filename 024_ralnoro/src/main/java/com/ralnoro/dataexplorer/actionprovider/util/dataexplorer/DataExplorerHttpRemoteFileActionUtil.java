package com.ralnoro.dataexplorer.actionprovider.util.dataexplorer;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.util.remotefile2.HttpRemoteFileActionUtil;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesFileMetadata;
import com.ralnoro.util.Strings;

/**
 * This is the DataExplorer specific Action Filter for checking information about file actions (Save/Rename/Delete)
 * The Save and rename actions do the same thing as parent does, the delete action is different.
 *
 */
public class DataExplorerHttpRemoteFileActionUtil extends HttpRemoteFileActionUtil {

    /**
     * Checks to see if the delete button/menu item is enabled/disabled
     * For DataExplorer:
     *     Disable the folder delete option, because you cannot delete folders in the DataExplorerView
     *     Disable files that are not DataExploration files
     * @param  filter - The filter the call is being made from
     * @param status  - The current status, it gets passed in because the impacts can be cumulative
     * @return the new status of the filter.
     */
    public int getDeleteFileStatus(ActionSupportFilter filter, int status) {

        // Status bits are only ever OR-ed in, so flags set by earlier filters survive and this
        // method can never re-enable an item.
        int deleteFileStatus = status;

        // Disable the area unless the model column is the delete column
        deleteFileStatus = getAreaDisabledIfNotDeleteColumn(filter, deleteFileStatus);

        // get the node for the filter and then check to see if the node type is allowed to be deleted
        RemoteFileMetadataInterface node = getNode(filter);

        if (node != null) {

           // The 4 bit disables the delete item; it is set for folders, for files whose smart type
           // is not "DataExploration", for any other metadata type and when there is no node.
           if  ( node.isFolder() ) {
               // Disable for folders
               deleteFileStatus = deleteFileStatus | 4;
           } else {

                // If the node is a InformationServicesFileMetadata then further refine the disable condition
               if ( node instanceof InformationServicesFileMetadata ) {
                    InformationServicesFileMetadata iNode = (InformationServicesFileMetadata) node;
                    // The literal comes first so that a null smart type counts as a mismatch
                    // instead of throwing.
                    if ( !"DataExploration".equals(iNode.getSmartType()) ) {
                        deleteFileStatus = deleteFileStatus | 4;
                    }
               } else {
                    // Disable for anything other than folders and InformationServicesFileMetadata
                    deleteFileStatus = deleteFileStatus | 4;
               }
            }
        } else {
            // disable for no node
            deleteFileStatus = deleteFileStatus | 4;
        }

        return deleteFileStatus;
    }

    /*
     * escape the special chars in the location String object
     */
    public Object getFullyQualifiedLocation(ActionSupportFilter filter) {
        Object locationString = super.getFullyQualifiedLocation(filter);
        // A non-String location from the parent is returned unchanged.
        if ((locationString != null) && (locationString instanceof String)) {
            // Escaping runs before the quote replacement, so the "&" of the added reference is not
            // escaped a second time.
            locationString = BaseUtil.escapeSpecialCharacters((String) locationString);
            // BaseUtil.escapeSpecialCharacters does not escape the double quote,
            // so it is replaced with its character reference here.

            char[] specialCharacters = {'"'};
            // The replacement has no trailing semicolon, so a quote becomes the six characters
            // &#34.
            String[] specialCharacterReplacements = {"&#34"};
            locationString = (Object) Strings.replace((String) locationString, specialCharacters, specialCharacterReplacements);

        }
        return locationString;
    }

    /**
     * A method to check to see that the Table is only enabled if the modelColumn == Delete column.
     * @param filter The ActionSupportFilter
     * @param status The status of the action
     * @return the new status of the action
     */
    public int getAreaDisabledIfNotDeleteColumn(ActionSupportFilter filter, int status) {
        ActionSupportFilter localFilter = filter;
        // The cast throws ClassCastException unless the filter is a TableViewActionSupportFilter.
        TableViewActionSupportFilter tvFilter = (TableViewActionSupportFilter) localFilter;
        int modelColumn = tvFilter.getModelColumn();
        // A model column of -1 leaves the status unchanged; any other column sets the 0x40 bit.
        if (modelColumn != -1) {
            status = status | 0x40;
        }
        return status;
    }

}
