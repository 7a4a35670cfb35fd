package com.ralnoro.swing.models.remotefileselector2.rmi;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RenameFileInterface;
import com.ralnoro.swing.visuals.remotefileselector2.RB;

import java.util.HashMap;

public class RenameCommand extends BaseCommand implements ContentsChangedInterface 
{
	/**
	 * Prefix used for resource bundle lookups.
	 */
	public static final String RB_KEY = "RenameCommand.";
	
	private String path;
	private BaseRemoteFileModelInterface remoteModel;
	private String actionClass;

	private boolean contentsChanged;
	/**
	 * Holds the "path" entry for listeners; it is handed out only after a successful rename.
	 */
	private HashMap eventInfo = new HashMap(2);
	private Object eventSource;
	private String newName;
	private String oldName;
	private SortableTableModelAdapter tableModel;
	/**
	 * Row index in the table model, used both to look up the node and by index-based renames.
	 */
	private int index;
	
	public RenameCommand()
	{
		this(null);
	}
	
	public RenameCommand(String name)
	{
		super(name);
	}
	
	public RenameCommand(String name, String actionClass)
	{
		this(name);
		this.actionClass = actionClass;
		// Replaces the map made by the field initializer with an equivalent empty map.
		eventInfo = new HashMap(2);
	}

	/**
	 * @see com.ralnoro.actionprovider.ActionInterface#execute(java.lang.Object)
	 */
	@Override
	public void execute(Object object) throws IllegalArgumentException 
	{
		// setTableModel, setIndex and setNewName must be called before execute; a null table model
		// throws NullPointerException.
		tableModel = getTableModel();
		remoteModel = (BaseRemoteFileModelInterface) tableModel.getModel();
		setEventSource(remoteModel);
	
		// A null node, or a model without RenameFileInterface, renames nothing, and
		// contentsChanged keeps its previous value.
		RemoteFileMetadataInterface node = remoteModel.getNodeAt(getIndex());
		
		if(node != null)
		{
			if(remoteModel instanceof RenameFileInterface)
			{
				RenameFileInterface rfsModel = (RenameFileInterface)remoteModel;
				
				// Folders and files are checked against different name sets; a clash throws an
				// exception and leaves contentsChanged false.
				if (node.isFolder() && true == rfsModel.isExistingSubFolder(remoteModel.getLocation(), newName))
				{
					contentsChanged = false;
					throw new IllegalArgumentException(RB.getStringResource("AddFolderCommand.","sameName.txt"));
				}
				else if (!node.isFolder() && true == rfsModel.isExistingFileItem(remoteModel.getLocation(), newName))
				{
					contentsChanged = false;
					throw new IllegalArgumentException(RB.getStringResource("AddFolderCommand.","sameName.txt"));
				}			
				
				// Index-based renaming is preferred when the model supports it, so an RMI-backed
				// model can locate the row on its own side.
				if(rfsModel instanceof RenameFileRmiInterface)
				{
					((RenameFileRmiInterface)rfsModel).renameItem(getIndex(), newName);
				}
				else
				{
					rfsModel.renameItem(node, newName);
				}
				// Set only after a rename completes without an exception.
				contentsChanged = true;
			}
		}
		// Recorded on every path that reaches this line, but getEventInfo exposes it only when
		// contentsChanged is true.
		eventInfo.put("path", remoteModel.getLocation());
	}

	/**
	 * @see com.ralnoro.commands.ContentsChangedInterface#isContentsChanged()
	 */
	@Override
	public boolean isContentsChanged() 
	{
		return contentsChanged;
	}

	/**
	 * @see com.ralnoro.commands.ContentsChangedInterface#getEventInfo()
	 */
	@Override
	public HashMap getEventInfo() 
	{	
		// We are using contentsChanged to determine if we should return the eventInfo.
		// We don't want to return the eventInfo if we aren't sure it is 100% accurate so 
		// if a change was made we will return the eventInfo otherwise nothing will be passed.
		if(contentsChanged==true)
		{
			return eventInfo;
		}
			
		return null;
	}
	
	/**
	 * @see com.ralnoro.commands.ContentsChangedInterface#getEventSource()
	 */
	@Override
	public Object getEventSource() 
	{
		return eventSource;
	}

	/**
	 * Sets the source object for content change events.
	 * @param eventSource The event source.
	 */
	public void setEventSource(Object eventSource) 
	{	
		this.eventSource = eventSource;
	}
	
	/**
	 * Always returns true.
	 */
	public boolean isSupported(ActionSupportFilter actionFilter) 
	{			
		// The command is offered for every filter.
		return true;		
	}

	/**
	 * @param path Set the path that the command is using. 
	 */
	public void setPath(String path) 
	{
		this.path = path;
	}
	
	/**
	 * @return Path being used in this command 
	 */
	public String getPath() 
	{
		return path;
	}
	
	/**
	 * Set the original name of the item to be renamed 
	 * @param oldName
	 */
	public void setOldName(String oldName) 
	{
		this.oldName = oldName;
	}
	/**
	 * @return the original name of the item
	 */
	public String getOldName() 
	{
		return oldName;
	}
	
	/**
	 * Set the new name of the item to be renamed 
	 * @param newName
	 */
	public void setNewName(String newName) 
	{
		this.newName = newName;
	}
	
	/**
	 * @return the new name of the item
	 */
	public String getNewName() 
	{
		return newName;
	}

	/**
	 * @param sortTableModel
	 */
	public void setTableModel(SortableTableModelAdapter sortTableModel) 
	{
		this.tableModel = sortTableModel;
	}
	
	/**
	 * @return the table model
	 */
	public SortableTableModelAdapter getTableModel() 
	{
		return tableModel;
	}

	/**
	 * @param tableIndex
	 */
	public void setIndex(int tableIndex) 
	{
		this.index = tableIndex;
	}
	
	/**
	 * @return the tables index
	 */
	public int getIndex() 
	{
		return index;
	}
	
}
