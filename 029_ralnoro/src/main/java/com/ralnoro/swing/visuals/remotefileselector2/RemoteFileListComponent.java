/*
 * Shows files as a single-column list by reusing the table view: whenever a model is set, it hides
 * the header and every column except the first.
 */
package com.ralnoro.swing.visuals.remotefileselector2;

import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;

public class RemoteFileListComponent extends RemoteFileTableComponent
{
    public RemoteFileListComponent(BaseRemoteFileSelectorPanel parentComponent){
        // Defaults the support type to an empty string.
        this(parentComponent, "");
    }

    public RemoteFileListComponent(BaseRemoteFileSelectorPanel parentComponent, String supportType)
    {
        super(parentComponent, supportType);
    }

    public void setModel(BaseRemoteFileModelInterface rfsModel)
    {
        super.setModel(rfsModel);
        table.setColumnHeaderVisible(false);
        // Starts at 1 so column 0 stays visible; a model with 4 columns hides columns 1, 2 and 3.
        for (int i = 1; i < rfsModel.getColumnCount(); i++){
            table.hideColumn(i);
        }
    }
    
}
