package com.ralnoro.swing.models.remotefileselector2.rmi;

import com.ralnoro.swing.models.remotefileselector2.AddFolderInterface;
import com.ralnoro.swing.models.remotefileselector2.DeleteFileInterface;
import com.ralnoro.swing.models.remotefileselector2.MutableFileFilterInterface;
import com.ralnoro.swing.models.remotefileselector2.PasteFileInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModelDirectoriesOnlyInterface;
import com.ralnoro.swing.models.remotefileselector2.RenameFileInterface;
import com.ralnoro.swing.models.remotefileselector2.ifileservice.IFileServiceNavigationModel;
import com.ralnoro.swing.models.remotefileselector2.informationservices.IncludeSystemFoldersInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.InformationServicesNavigationModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * RemoteFileServiceModelRmiImpl is an implementation of RemoteFileServiceModelRmi that uses rmi in client/server communication.
 */

public class RemoteFileServiceModelRmiImpl extends UnicastRemoteObject implements RemoteFileServiceModelRmi, TableModelListener, PropertyChangeListener
{
	
	/*
	* Amount of time to wait (in seconds) for table model and property changed events before returning an empty list
	* because no qualifying events occurred.
	*/
	
	private static final long EVENT_WAIT_LIMIT_SECS = 60;

	/**
	 * Every call is forwarded to this model; optional operations cast it to a narrower interface
	 * and fail with ClassCastException if it lacks that interface.
	 */
	RemoteFileModel2Interface _delegate;
	/**
	 * When true, this object is registered as a table model listener on the delegate and queues
	 * the events it receives.
	 */
	private boolean keepTableModelEvents;
	/**
	 * When true, this object is registered as a property change listener on the delegate and
	 * queues the events it receives.
	 */
	private boolean keepPropertyChangeEvents;
	/**
	 * Counts how many event kinds are currently kept, from 0 to 2. getEvents only blocks while it
	 * is above zero.
	 */
	private int watchedEventTypes;
	/**
	 * A private object used only as a monitor for watchedEventTypes, so watch changes never wait
	 * on the queue monitor that a blocked getEvents holds.
	 */
	private Integer watchedEventTypesLock;
	/**
	 * Holds table model and property change events in arrival order until the next getEvents call
	 * drains them.
	 */
	private LinkedBlockingQueue queue;
	/**
	 * The thread blocked in getEvents, or null. changeWatchLevel interrupts it when the last watch
	 * is removed.
	 */
	private Thread occupant;
	
	/**
	 * Creates a new <code>RemoteFileServiceModelRmiImpl</code>.
	 * @param delegate An instance of a <code>RemoteFileModel2Interface</code>.
	 * @throws RemoteException If there is any error passing arguments.
	 */
	public RemoteFileServiceModelRmiImpl(RemoteFileModel2Interface delegate) throws RemoteException
	{
		// The delegate must be assigned before init, and it must not be null, since every remote
		// method uses it.
		_delegate = delegate;
		init();
	}

	/**
	 * Use a TCP socket to communicate with remote requests.
	 * @see UnicastRemoteObject#UnicastRemoteObject(int)
	 */
	public RemoteFileServiceModelRmiImpl(RemoteFileModel2Interface delegate, int port) throws RemoteException
	{
		// Exports this object on the given port; a port of 0 lets RMI choose one.
		super(port);
		_delegate = delegate;
		init();
	}
	
	/**
	 * Use the given socket factories for communication with remote requests.
	 * @see UnicastRemoteObject#UnicastRemoteObject(int, RMIClientSocketFactory, RMIServerSocketFactory)
	 */
	public RemoteFileServiceModelRmiImpl(RemoteFileModel2Interface delegate, int port, RMIClientSocketFactory csf, RMIServerSocketFactory ssf) throws RemoteException
	{
		// Exports this object on the given port through the supplied socket factories.
		super(port, csf, ssf);
		_delegate = delegate;
		init();
	}

	/**
	 * Shared by all constructors; nothing is watched at first, so getEvents returns at once until
	 * a keep flag is set.
	 */
	private void init()
	{
		keepTableModelEvents = false;
		keepPropertyChangeEvents = false;
		watchedEventTypes = 0;
		// Must be a distinct instance, since changeWatchLevel synchronizes on it.
		watchedEventTypesLock = new Integer(0);
		
		queue = new LinkedBlockingQueue();
	}
	
	/**
	 * @see com.ralnoro.swing.models.remotefileselector2.rmi.RemoteFileServiceModelRmi#loadFileInfo()
	 */
	@Override
	public void loadFileInfo() throws RemoteException
	{
		// Any failure in the delegate is rethrown as a RemoteException carrying only its text, so
		// the cause's class and stack trace are not sent to the client.
		try
		{
			_delegate.loadFileInfo();
		}
		catch (Exception e)
		{
			throw new RemoteException(e.toString());
		}
	}
	
	/**
	 * @see com.ralnoro.swing.models.remotefileselector2.rmi.RemoteFileServiceModelRmi#setFilterValues(java.util.List)
	 */
	@Override
	public void setFilterValues(List values) throws RemoteException
	{
		_delegate.setFilterValues(values);
	}
	/**
	 * Returns the queued events. If none are queued and events are being watched,
	 * waits up to <code>EVENT_WAIT_LIMIT_SECS</code> for one to arrive.
	 */
	@Override
	public List getEvents() throws RemoteException
	{
		// Long-poll: queued events are returned at once. With none queued, the call waits up to 60
		// seconds while something is watched, and otherwise returns an empty list. It never
		// returns null.
		List list = null;
		// Only one caller waits at a time, so occupant names a single thread; other callers block
		// here until it returns.
		synchronized(queue)
		{
			list = new ArrayList();
			if (queue.drainTo(list) == 0)
			{
				// Recorded before the wait so that changeWatchLevel can interrupt this thread if
				// every watch is removed.
				occupant = Thread.currentThread();
				if (watchedEventTypes > 0)
				{
					try
					{
						// Wakes on the first event; any others that arrived with it are drained
						// below and returned in the same list.
						Object obj = queue.poll(EVENT_WAIT_LIMIT_SECS, TimeUnit.SECONDS);
						if (obj != null)
						{
							list.add(obj);
							queue.drainTo(list);
						}
					}
					catch (InterruptedException ex)
					{
						// do nothing.  Expected if watchedEventTypes goes to zero
						// i.e. all watchers unwatch.
					}
				}
				// Cleared so that a later unwatch does not interrupt a thread that is no longer
				// waiting here.
				occupant = null;
			}
		}
		return list;
	}

	/**
	 * delta is +1 or -1. When the count reaches zero, a waiting getEvents is interrupted and
	 * returns its (empty) list instead of waiting out the full limit.
	 */
	private void changeWatchLevel(int delta)
	{
		Thread t;
		synchronized(watchedEventTypesLock)
		{
			watchedEventTypes += delta;
			if (watchedEventTypes == 0)
			{
				if ((t = occupant) != null)
				{
					t.interrupt();
				}
			}
		}
	}
	
	/**
	 * Sets whether property change events will be stored in the queue.
	 * @param keep A <code>boolean</code>. If true property change events are queued.
	 * @throws RemoteException If there is any error passing arguments.
	 */
	@Override
	public void setKeepPropertyChangeEvents(boolean keep) throws RemoteException
	{
		// Repeated calls with the same value do nothing, so the listener is registered once and
		// the watch count moves once per real change.
		if (keepPropertyChangeEvents == keep) { return; }
		keepPropertyChangeEvents=keep;
		if (keep)
		{
			// The listener is added before the count rises, so events that arrive once a wait is
			// possible are not missed.
			_delegate.addPropertyChangeListener(this);
			changeWatchLevel(1);
		}
		else
		{
			// Only these two model types are known to support removal; for any other delegate the
			// listener stays registered, but propertyChange ignores events once the flag is false.
			if(_delegate instanceof IFileServiceNavigationModel)
			{
				((IFileServiceNavigationModel)_delegate).removePropertyChangeListener(this);
			}
			else if(_delegate instanceof InformationServicesNavigationModel)
			{
				((InformationServicesNavigationModel)_delegate).removePropertyChangeListener(this);
			}
				
			// The count drops even when no removal happened, keeping it paired with the earlier
			// increment.
			changeWatchLevel(-1);
		}
	}

	/**
	 * Sets whether table model events will be stored in the queue.
	 * @param keep A <code>boolean</code>. If true table model events are queued.
	 * @throws RemoteException If there is any error.
	 */
	@Override
	public void setKeepTableModelEvents(boolean keep) throws RemoteException
	{
		// Same idempotent guard as setKeepPropertyChangeEvents.
		if (keepTableModelEvents == keep) { return; }
		keepTableModelEvents = keep;
		if (keep)
		{
			_delegate.addTableModelListener(this);
			changeWatchLevel(1);
		}
		else
		{
			// Removing the listener and then lowering the count stops new events; events already
			// queued stay in the queue for the next getEvents call.
			_delegate.removeTableModelListener(this);
			changeWatchLevel(-1);
        }
    }

    /**
     * Returns the status of the <code>isFolderPopulated</code> of the node.
     *
     * @param folderNode The <code>RemoteFileMetadataInterface</code> object.
     * @return A boolean representing the status of the folder.
     * @throws RemoteException If there is any error.
     */
    @Override
    public boolean isFolderPopulated(RemoteFileMetadataInterface folderNode) throws RemoteException
    {
        return _delegate.isFolderPopulated(folderNode);
    }

    /**
     * Returns the location of the <code>fileName</code> in a folder.
     *
     * @param fileName The name of the file.
     * @return The location of the file if the file exists within a folder.
     * @throws RemoteException If there is any error.
     */
    @Override
    public String getLocationForFolderItem(String fileName) throws RemoteException
    {
        return _delegate.getLocationForFolderItem(fileName);
    }

    /**
     * Returns the file name and type for fileName.
     *
     * @param fileName The file name and type of file.
     * @return A <code>String[]</code> containing the file name and the file type.
     * @throws RemoteException If there is any error.
     */
    @Override
    public String[] getFileInfo(String fileName) throws RemoteException
    {
        return _delegate.getFileInfo(fileName);
    }

    /**
     * Builds a fully qualified location.
     *
     * @param location        The location of the file.
     * @param entryFile       The file name and extension.
     * @return A <code>String</code> representing the fully qualified location of the file.
     * @throws RemoteException If there is any error.
     */
    @Override
    public String buildFullyQualifiedLocation(String location, String entryFile) throws RemoteException
    {
        return _delegate.buildFullyQualifiedLocation(location, entryFile);
    }


    /**
     * Return the root location.
     *
     * @return A <code>String</code> value representing the root location.
     * @throws RemoteException If there is any error.
     */
    @Override
    public String getRootLocation() throws RemoteException
    {
        return _delegate.getRootLocation();
    }
    
    

    /**
     * Checks whether the <code>folderName</code> exists in the <code>path</code>.
     *
     * @param path     The location of where the folder exists.
     * @param folderName  The name of the folder.
     * @return <code>true</code> if folder exists, <code>false</code> otherwise.
     * @throws RemoteException If there is any error.
     */
    @Override
    public boolean isExistingSubFolder(String path, String folderName) throws RemoteException
    {
        // Valid only when the delegate implements AddFolderInterface.
        return ((AddFolderInterface) _delegate).isExistingSubFolder(path, folderName);
    }

    /**
     * This method adds a folder in the <code>path</code>.
     *
     * @param path    The location where the folder will be created.
     * @param folderName The name of the folder.
     * @return The <code>RemoteFileMetadataInterface</code> of the new folder, as returned by the model.
     * @throws RemoteException If there is any error.
     */
    @Override
    public RemoteFileMetadataInterface addFolder(String path, String folderName) throws RemoteException
    {
        return ((AddFolderInterface) _delegate).addFolder(path, folderName);
    }

    /**
     * Renames a folder in the hierarchical structure.
     *
     * @param folderNode    The <code>RemoteFileMetadataInterface</code> that represents the folder node in a hierarchy.
     * @param newFolderName The new name of the folder.
     * @throws RemoteException If there is any error.
     */
    @Override
    public void renameFolder(RemoteFileMetadataInterface folderNode, String newFolderName) throws RemoteException
    {
        ((AddFolderInterface) _delegate).renameFolder(folderNode, newFolderName);
    }

    /**
     * Move an item to a new location.
     *
     * @param itemNode A <code>RemoteFileMetadataInterface</code> representing item you want to move.
     * @throws RemoteException If there is any error.
     */
    @Override
    public void moveItem(RemoteFileMetadataInterface itemNode) throws RemoteException
    {
        ((PasteFileInterface) _delegate).moveItem(itemNode);
    }

    /**
     * Delete an item in a table.
     *
     * @param nodeOfItemToDelete node of item to be deleted.
     * @throws RemoteException If there is any error.
     */
    @Override
    public void deleteItem(RemoteFileMetadataInterface nodeOfItemToDelete) throws RemoteException
    {
        ((DeleteFileInterface) _delegate).deleteItem(nodeOfItemToDelete);
    }

   
    /**
     * Renames item in a table.
     *
     * @param itemNode     Node of an item to be renamed.
     * @param newItemName The new name for the item.
     * @throws RemoteException If there is any error.
     */
    @Override
    public void renameItem(RemoteFileMetadataInterface itemNode, String newItemName) throws RemoteException
    {
        ((RenameFileInterface) _delegate).renameItem(itemNode, newItemName);
    }

    /**
     * Renames by table row index. Valid only when the delegate implements RenameFileRmiInterface.
     */
    @Override
    public void renameItem(int rowIndex, String newItemName) throws RemoteException
    {
        ((RenameFileRmiInterface) _delegate).renameItem(rowIndex, newItemName);
    }

    /**
     * Finds a file in a hierarchical structure using <code>path</code> and <code>itemName</code>.
     *
     * @param path     Location where file resides.
     * @param itemName An item name of the file.
     * @return If the item name exists. <code>true</code>
     * otherwise return <code>false</code>;
     * @throws RemoteException If there is any error.
     */
    @Override
    public boolean isExistingFileItem(String path, String itemName) throws RemoteException
    {
        // Valid only when the delegate implements RenameFileInterface.
        return ((RenameFileInterface) _delegate).isExistingFileItem(path, itemName);
    }

    /**
     * Sets the current location for the file model.
     *
     * @param path The directory to be set as current.
     * @throws RemoteException If there is any error.
     */
    @Override
    public void setLocation(String path) throws RemoteException
    {
        _delegate.setLocation(path);
    }

    /**
     * Gets the current directory location.
     *
     * @return The <code>String</code> value of the location.
     * @throws RemoteException If there is any error.
     */
    @Override
    public String getLocation() throws RemoteException
    {
        return _delegate.getLocation();
    }

    /**
     * Returns whether the upward path is restricted.
     *
     * @throws RemoteException If there is any error.
     * @return A <code>boolean</code>. <code>true</code> if the upward path is restricted.
     */
    @Override
    public boolean isUpwardPathRestricted() throws RemoteException
    {
        return _delegate.isUpwardPathRestricted();
    }

    /**
     * Returns the base path for the location.
     *
     * @return The base path to the location.
     * @throws RemoteException If there is any error.
     */
    @Override
    public String getBasePath() throws RemoteException
    {
        return _delegate.getBasePath();
    }


    /**
     * Gets the name of the server.
     *
     * @return The <code>String</code> value of the server name.
     * @throws RemoteException If there is any error.
     */
    @Override
    public String getServerName() throws RemoteException
    {
        return _delegate.getServerName();
    }

    /**
     * Gets the <code>RemoteFileMetadataInterface</code> instance for <code>rowIndex</code>.
     *
     * @param rowIndex The index of the row in JTable.
     * @return The <code>RemoteFileMetadataInterface</code> of the node at the row index
     * specified by the <code>rowIndex</code>.
     * @throws RemoteException If there is any error.
     */
    @Override
    public RemoteFileMetadataInterface getNodeAt(int rowIndex) throws RemoteException
    {
        return _delegate.getNodeAt(rowIndex);
    }

    /**
     * Determines whether JTable or JTree cell is editable.
     *
     * @return <code>true</code> when cells are editable.
     * @throws RemoteException If there is any error.
     */
    @Override
    public boolean isTableEditable() throws RemoteException
    {
        return _delegate.isTableEditable();
    }

    /**
     * Sets JTable or JTree cells editable if <code>editable</code>
     * is set to <code>true</code>, otherwise sets the cells to
     * not editable.
     *
     * @param editable Table cells are editable if this argument is set to <code>true</code>,
     *                 otherwise, the table is not editable.
     * @throws RemoteException If there is any error.
     */
    @Override
    public void setTableEditable(boolean editable) throws RemoteException
    {
        _delegate.setTableEditable(editable);
    }

    /**
     * Parses the filePath into hierarchical arrays of strings
     * for folders and locations.
     *
     * @param filePath The string that represents a hierarchy.
     * @return An <code>String[][]</code> containing strings for folder and location.
     * @throws RemoteException If there is any error.
     */
    @Override
    public String[][] parseIntoFoldersAndLocations(String filePath) throws RemoteException
    {
        return _delegate.parseIntoFoldersAndLocations(filePath);
    }

    /**
     * Gets the index of the column in a JTable (based on the column name).
     *
     * @param column The column name.
     * @return An <code>int</code> value of the column index.
     * @throws RemoteException If there is any error.
     */
    @Override
    public int getColumnIndex(String column) throws RemoteException
    {
        return _delegate.getColumnIndex(column);
    }

    /**
     * Sets the value of the refresh needed object.
     *
     * @param needsRefresh boolean value.
     * @throws RemoteException If there is any error.
     */
    @Override
    public void setRefreshNeeded(boolean needsRefresh) throws RemoteException
    {
        _delegate.setRefreshNeeded(needsRefresh);
    }

    /**
     * Returns the value of the refresh needed object.
     *
     * @return A <code>boolean</code> value. <code>true</code> if refresh is needed.
     * @throws RemoteException If there is any error.
     */
    @Override
    public boolean isRefreshNeeded() throws RemoteException
    {
        return _delegate.isRefreshNeeded();
    }

    @Override
    public void addToPasteBuffer(Object node) throws RemoteException
    {
        _delegate.addToPasteBuffer(node);
    }

    @Override
    public void clearPasteBuffer() throws RemoteException
    {
        _delegate.clearPasteBuffer();
    }

    @Override
    public List getPasteBuffer() throws RemoteException
    {
        return _delegate.getPasteBuffer();
    }

    /**
     * Forwards to the delegate's setPasteBufferCommandType; the remote method name is spelled as
     * declared in the remote interface.
     */
    @Override
    public void setPasetBufferCommandType(int commandType) throws RemoteException
    {
         _delegate.setPasteBufferCommandType(commandType);
    }

    @Override
    public int getPasteBufferCommandType() throws RemoteException
    {
        return _delegate.getPasteBufferCommandType();
    }

    @Override
    public int getColumnCount() throws RemoteException
    {
        return _delegate.getColumnCount();
    }

    @Override
    public int getRowCount() throws RemoteException
    {
        return _delegate.getRowCount();
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) throws RemoteException
    {
        return _delegate.isCellEditable(rowIndex, columnIndex);
    }

    @Override
    public Class getColumnClass(int columnIndex) throws RemoteException
    {
        return _delegate.getColumnClass(columnIndex);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) throws RemoteException
    {
        return _delegate.getValueAt(rowIndex, columnIndex);
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) throws RemoteException
    {
        _delegate.setValueAt(value, rowIndex, columnIndex);
    }

    @Override
    public String getColumnName(int columnIndex) throws RemoteException
    {
        return _delegate.getColumnName(columnIndex);
    }

    @Override
    public List getLocations() throws RemoteException
    {
       return _delegate.getLocations();
    }

    @Override
    public int getLocationsCurrentPathIndex() throws RemoteException
    {
       return _delegate.getLocationsCurrentPathIndex();
    }

    /**
     * Returns directoriesOnly flag.
     * @return boolean directoriesOnly whether only directories will be shown in JTable and JTree
     */
    @Override
    public boolean isDirectoriesOnly() throws RemoteException
    {
        // Valid only when the delegate implements RemoteFileModelDirectoriesOnlyInterface.
        return ((RemoteFileModelDirectoriesOnlyInterface)_delegate).isDirectoriesOnly();
    }
	
	/**
	 * Indicates if only directories will be shown in JTable and JTree
	 */
	@Override
	public void setDirectoriesOnly(boolean directoriesOnly) throws RemoteException
    {
	    ((RemoteFileModelDirectoriesOnlyInterface)_delegate).setDirectoriesOnly(directoriesOnly);
	}

    @Override
    public void propertyChange(PropertyChangeEvent evt)
	{
		// The flag is checked as well as the listener registration, because for some delegates the
		// listener cannot be removed.
		if(keepPropertyChangeEvents)
		{
			// An unbounded queue, so add never blocks or fails. Events pile up until getEvents
			// drains them.
			queue.add(evt);
		}
	}
	
	@Override
	public void tableChanged(TableModelEvent evt)
	{
		// Events that arrive after the flag is cleared are dropped.
		if(keepTableModelEvents)
		{
			queue.add(evt);
		}
	}

    /**
     * Gets the name and extension of a file.
     *
     * @param folderLocation The path for the file.
     * @param fileName The name of the file to parse.
     * @param fileType The file type of file.
     * @return An <code>String[]</code> containing fileName and file type with the parsed file name.
     * @throws RemoteException If there is any error.
     */
    @Override
    public String[] getFileInfo(String folderLocation, String fileName,
            String fileType) throws RemoteException
    {
        return _delegate.getFileInfo(folderLocation, fileName, fileType);
    }
    /**
     * Calls the valid name in the model side where getValidName
     * on other platforms will occur based on its implementation.
     *
     * @param fileName The name of the file. 
     * @return A <code>String</code> of the valid name.
     * @throws RemoteException If there is any error.
     */
    @Override
    public String getValidName(String fileName) throws RemoteException
    {
        return _delegate.getValidName(fileName);
    }

    /**
     * Calls the valid name status in the model side where
     * getValidNameStatus on other platforms will occur based
     * on its implementation.
     *
     * @param fileName The name of the file. 
     * @return A error <code>String</code>.
     * @throws RemoteException If there is any error.
     */
    @Override
    public String getValidNameStatus(String fileName) throws RemoteException
    {
        return _delegate.getValidNameStatus(fileName);
    }

    /**
     * Checks for any duplicated file.
     *
     * @param remoteFilePath The path to the file. 
     * @param selectedFileName The name of the file. 
     * @param fileType the file type.
     * @return true if there are duplicates.
     * @throws RemoteException If there is any error.
     */
    @Override
    public boolean isFileDuplicate(String remoteFilePath, String selectedFileName, String fileType) throws RemoteException
    {
        return _delegate.isFileDuplicate(remoteFilePath, selectedFileName, fileType);
    }

    @Override
    public boolean isIncludeSystemFolders() throws RemoteException
    {
        // Valid only when the delegate implements IncludeSystemFoldersInterface.
        return ((IncludeSystemFoldersInterface)_delegate).isIncludeSystemFolders();
    }

    @Override
    public void setIncludeSystemFolders(boolean include) throws RemoteException
    {
        ((IncludeSystemFoldersInterface)_delegate).setIncludeSystemFolders(include);
    }

    /**
     * Allows the user to change the filteredValues list that returns filteredValues in the file selector.
     *
     * @param newFilterValues A <code>List</code> that contains the filteredValues.
     * @throws RemoteException If there is any error.
     */
    @Override
    public void updateFilteredValues(List newFilterValues) throws RemoteException
    {
        ((MutableFileFilterInterface)_delegate).updateFilteredValues(newFilterValues);
    }

}
