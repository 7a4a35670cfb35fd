package com.ralnoro.swing.visuals.remotefileselector;

import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;

/**
 * A list is a table showing only the file name column with no header.
 */
public class RemoteFileListComponent extends RemoteFileTableComponent {

     public RemoteFileListComponent(BaseRemoteFileSelectorPanel parentComponent) {
         this(parentComponent, "");
     }
     public RemoteFileListComponent(BaseRemoteFileSelectorPanel parentComponent, String supportType) {
         super(parentComponent, supportType);
     }

    // Hide the column header and all columns but the first, so the table looks like a list
    @Override
    public void setRemoteModel(RemoteFileServerModelInterface remoteServerModel) {
        // The columns can only be hidden once the model is installed, so super must run first.
        super.setRemoteModel(remoteServerModel);
        table.setColumnHeaderVisible(false);
        // Starts at 1 because column 0 is the file name; a model with 3 columns hides columns 1
        // and 2.
        for (int i = 1; i < remoteServerModel.getColumnCount(); i++) { // start index from 1, col 0 is filename col
            table.hideColumn(i);
        }
    }
}
