package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.commands.relational.SortCommand;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileVisualsUtil;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.table.SortableInterface;

import javax.swing.table.TableModel;

/**
 * Sorts on the chosen column, but keeps folders ahead of files when the table wraps a remote file
 * model.
 */
public class SortFoldersFirstCommand extends SortCommand 
{
	public final static String RB_KEY = "SortFoldersFirstCommand.";
	
    /**
     * Creates a sort folders first command.
     */
    public SortFoldersFirstCommand() 
    {
        this(null);
    }

    /**
     * Creates a command for sorting folders first with a column direction.
     * @param direction The sorting direction.
     */
    public SortFoldersFirstCommand(int direction) 
    {
        this(null, direction);
    }

    /**
     * Creates a sort folders first command with the specified name.
     * @param name The command name.
     */
    public SortFoldersFirstCommand(String name) 
    {
        // A direction of 0 is handed to SortCommand as is.
        this(name, 0);
    }

    /**
     * Creates a sort folders first command with the specified name and the
     * specified sorting direction.
     * @param name The command name.
     * @param direction The sorting direction.
     */
    public SortFoldersFirstCommand(String name, int direction) 
    {
        setName(name);
        setDirection(direction);
    }  
    
    /**
     * Does nothing unless the sort model is a SortableTableModelAdapter over a
     * BaseRemoteFileModelInterface.
     */
    public void execute(Object o) 
    {
        SortableInterface sortModel = getModel();
        if (sortModel != null && sortModel instanceof SortableTableModelAdapter) 
        {
            TableModel model = ((SortableTableModelAdapter) sortModel).getModel();
            // The sort helper takes the column name, not the view column index.
            String sortColName = TableViewUtil.getColumnName(model, getColumn());
            if(model instanceof BaseRemoteFileModelInterface)
            	RemoteFileVisualsUtil.sortFoldersFirst((SortableTableModelAdapter)sortModel,(BaseRemoteFileModelInterface)model, sortColName, getDirection());
        }
    } 	
}
