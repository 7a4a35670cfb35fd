/*
 * Shows a metadata Root's keywords as a table: the constructor hands the root and its keyword list
 * to RootTableModel, and createColumnDefinitions fills three column slots, a read-only name, a
 * read-only value and a metadata column.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.WsAbstractTableColumn;
import com.ralnoro.workspace.WsMetadataTableColumn;
import com.ralnoro.workspace.WsStringTableColumn;

import java.rmi.RemoteException;

final class ServiceAttributeTableModel
    extends RootTableModel
{
	private static final long serialVersionUID = 3258131366725367096L;

    ServiceAttributeTableModel(Root root)
        throws MdException, RemoteException
	{
		super(root, root.getKeywords());
	}	
	
    @Override
    protected void createColumnDefinitions()
        throws MdException
	{
        try {
            Root root = getMetadata();
    		// The array length comes from the superclass counts, and the three slots filled below
    		// need that sum to be at least three.
    		m_aColumns = new WsAbstractTableColumn[getColumnCount() + getHiddenColumnCount()];
    		
    		WsStringTableColumn tableColumnName = new WsStringTableColumn(
    				0, RB.getStringResource("TableColumn.name.txt"), 
    				175, root.getNameMaxLength());	
    		tableColumnName.setEditable(false);
    		m_aColumns[0]  = tableColumnName;

    		WsAbstractTableColumn tableColumnDesc = new WsStringTableColumn(
                    1, RB.getStringResource("TableColumn.value.txt"), 
                    250, root.getDescMaxLength());
    		tableColumnDesc.setEditable(false);
    		
    		m_aColumns[1] = tableColumnDesc;
    		m_aColumns[2] = new WsMetadataTableColumn();
    		// The name column is flagged as sorted only after all columns exist.
    		tableColumnName.setSorted(true);
        } catch (RemoteException ex) {
            throw new MdException(ex);
        }
	}		

}
