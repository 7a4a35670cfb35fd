/*
 * Adapts a remote file service, reached through an RMI stub, to the local table-model, folder,
 * rename, delete, paste, system-folder and filter interfaces, so a Swing file selector can use it
 * like a local model. Most methods forward one call to the delegate and rethrow any failure
 * through processException. Listener registration works differently: the first listener of a kind
 * turns on server-side event keeping for that kind and raises a watch count. The first rise of
 * that count starts one daemon thread that polls the delegate for event batches and hands them to
 * the registered listeners. destroy() switches keeping off, empties both lists and ends the
 * polling loop.
 */
package com.ralnoro.swing.models.remotefileselector2.rmi;

import com.ralnoro.swing.models.remotefileselector2.AddFolderInterface;
import com.ralnoro.swing.models.remotefileselector2.DeleteFileInterface;
import com.ralnoro.swing.models.remotefileselector2.MutableFileFilterInterface;
import com.ralnoro.swing.models.remotefileselector2.PasteFileInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModel2Interface;
import com.ralnoro.swing.models.remotefileselector2.RemoteFileModelDirectoriesOnlyInterface;
import com.ralnoro.swing.models.remotefileselector2.RenameFileInterface;
import com.ralnoro.swing.models.remotefileselector2.informationservices.IncludeSystemFoldersInterface;
import com.ralnoro.util.log.CommonLoggerInterface;
import com.ralnoro.util.log.LoggerRepository;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Exceptions raised by the delegate calls in this class are translated to
 * RuntimeExceptions using processException().
 */
public class RemoteFileServiceModelClientImpl
		implements RemoteFileModel2Interface,
		RemoteFileModelDirectoriesOnlyInterface,
		AddFolderInterface,
		DeleteFileInterface,
		RenameFileRmiInterface,
		RenameFileInterface,
		PasteFileInterface,
		IncludeSystemFoldersInterface,
		MutableFileFilterInterface {

	private final static boolean CHAIN_EXCEPTIONS = false;

	private final static boolean DELAY_TABLE_MODEL_DELIVERY = false;

	private final static boolean DELAY_PROPERTY_CHANGE_DELIVERY = false;

	/**
	 * Remote stub that every forwarded call goes through; a RemoteException from it becomes a
	 * RuntimeException in the forwarding methods, or ends the dispatcher in listen().
	 */
	private RemoteFileServiceModelRmi _delegate;
	/**
	 * Local copy of the last filter list the delegate accepted; getFilterValues returns it without
	 * a remote call, and it starts as an empty list.
	 */
	private List _filterValues = new ArrayList();

	/**
	 * Copy-on-write lists let listeners be added or removed from other threads while the
	 * dispatcher and Swing threads read them by index.
	 */
	private CopyOnWriteArrayList tableModelListeners;
	private CopyOnWriteArrayList propertyChangeListeners;
	/**
	 * Dispatcher thread, created by changeWatchLevel the first time the watch count goes above
	 * zero; it is never reset to null, so at most one is ever started.
	 */
	private Thread daemon;
	/**
	 * Counts listener kinds (table model, property change) that currently have at least one
	 * registered listener.
	 */
	private int watchedEventTypes;
	/**
	 * Separate monitor for changeWatchLevel; new Integer gives a distinct instance rather than a
	 * shared cached one.
	 */
	private Integer watchedEventTypesLock;
	/**
	 * Once true, listener add and remove calls return without effect, and listen() leaves its
	 * loop.
	 */
	private boolean destroyed;
	/**
	 * Monitor shared by the add, remove and destroy methods, so a first-add or last-remove check
	 * and its remote keep-events switch run as one step with respect to each other.
	 */
	private Object listenerToken;
	private CommonLoggerInterface log;

	public RemoteFileServiceModelClientImpl(RemoteFileServiceModelRmi delegate) {
		this._delegate = delegate;
		this.propertyChangeListeners = new CopyOnWriteArrayList();
		this.tableModelListeners = new CopyOnWriteArrayList();
		this.daemon = null;
		this.destroyed = false;

		// A value of 0 means the daemon should be running but yielding.
		// A value of >0 means the daemon should be listening on the server side.
		this.watchedEventTypes = 0;
		this.watchedEventTypesLock = new Integer(0);

		this.listenerToken = new Object();

		// The logger is null-checked at each use below.
		this.log = LoggerRepository.getLogger(getClass().getName(), null);
	}

	/**
	 * Turns off server-side keeping for each listener kind that still has listeners and empties
	 * those lists. A RemoteException here is only logged, so cleanup of the second kind still
	 * runs.
	 */
	public void destroy() {

		if (this.destroyed)
			return;

		synchronized (this.listenerToken) {
			this.destroyed = true;

			if (this.tableModelListeners.size() > 0) {
				// The dispatcher stops on the destroyed flag set above; the count is lowered so
				// that it matches the emptied lists.
				this.watchedEventTypes--;
				try {
					this._delegate.setKeepTableModelEvents(false);
				} catch (RemoteException ex) {
					if (log != null)
						log.debug(ex.getMessage(), ex);
				}
				this.tableModelListeners.clear();
			}

			if (this.propertyChangeListeners.size() > 0) {
				this.watchedEventTypes--;
				try {
					this._delegate.setKeepPropertyChangeEvents(false);
				} catch (RemoteException ex) {
					if (log != null)
						log.debug(ex.getMessage(), ex);
				}
				this.propertyChangeListeners.clear();
			}
		}
	}

	/**
	 * Adds delta, which is +1 when a kind gets its first listener and -1 when it loses its last.
	 * Example: the first addTableModelListener takes the count from 0 to 1 and starts the thread.
	 * A later drop to 0 leaves the thread running, and listen() then only yields until the count
	 * rises again.
	 */
	private void changeWatchLevel(int delta) {
		synchronized (this.watchedEventTypesLock) {
			this.watchedEventTypes += delta;
			if (this.watchedEventTypes > 0 && this.daemon == null) {
				Runnable r = new Runnable() {
					public void run() {
						listen();
					}
				};
				this.daemon = new Thread(r, "RFS Remote Event Dispatcher");
				// Marked as a daemon so that the polling thread does not keep the JVM alive.
				this.daemon.setDaemon(true);
				this.daemon.start();
			}
		}
	}

	/**
	 * Run by the listening daemon thread. This method loops, continually querying
	 * for event(s). If no event types are watched, the thread yields itself in
	 * the loop. Whenever events are available, it will fire them.
	 */
	private void listen() {
		while (!destroyed) {
			if (watchedEventTypes == 0) {
				// Only listen on the server if there are events to be delivered.
				Thread.yield();
			} else {
				try {
					// Each getEvents() round trip hands back a batch; table model events are handed
					// to the Swing event thread, property change events run on this dispatcher thread.
					deliverEvents(_delegate.getEvents());
				} catch (RemoteException ex) {
					// A failed round trip tears down all listening. After destroy(), add calls
					// return early, so polling does not resume, and the thrown exception ends this
					// thread.
					destroy();
					throw new RuntimeException(ex.getMessage());
				}
			}
		}
	}

	/**
	 * Dispatches one batch in list order, chosen by runtime type. A TableModelEvent goes to the
	 * table listeners on the Swing thread, a PropertyChangeEvent goes to the property listeners on
	 * this thread, and any other EventObject is skipped. A non-EventObject element, or a failure
	 * or interruption of invokeAndWait, surfaces as a RuntimeException.
	 */
	private void deliverEvents(List events) {

		try {

			Iterator iter = events.iterator();
			while (iter.hasNext()) {

				// These MUST be final to be accessed inside the Runnable objects below!
				final EventObject evt = (EventObject) iter.next();

				if (evt instanceof TableModelEvent) {

					Runnable r = new Runnable() {
						public void run() {
							// The try wraps the whole loop, so a throwing listener stops delivery
							// of this event to the listeners after it; the error is only logged.
							try {
								for (int i = 0; i < tableModelListeners.size(); i++) {
									((TableModelListener) tableModelListeners.get(i)).tableChanged((TableModelEvent) evt);
								}
							} catch (Throwable t) {
								if (log != null)
									log.debug(t.getMessage(), t);
							}
						}
					};

					// run the Runnable on the Swing event thread, waiting so events keep their order
					SwingUtilities.invokeAndWait(r);

				} else if (evt instanceof PropertyChangeEvent) {

					Runnable r = new Runnable() {
						public void run() {
							// As above, one throwing listener cuts delivery short for the
							// remaining listeners of this event.
							try {
								for (int i = 0; i < propertyChangeListeners.size(); i++) {
									((PropertyChangeListener) propertyChangeListeners.get(i)).propertyChange((PropertyChangeEvent) evt);
								}
							} catch (Throwable t) {
								if (log != null)
									log.debug(t.getMessage(), t);
							}
						}
					};

					// run the Runnable in the current thread
					r.run();

				}
			}

		} catch (Throwable t) {
			throw processException(t);
		}
	}

	/**
	 * CopyOnWriteArrayList.add always returns true, so a listener added twice is stored twice and
	 * called twice per event. Only the add that takes the list from empty to one entry touches the
	 * server and the watch count.
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {

		try {
			synchronized (this.listenerToken) {

				if (this.destroyed)
					return;

				if (this.propertyChangeListeners.add(listener)) {
					if (this.propertyChangeListeners.size() == 1) {
						// The remote switch comes before changeWatchLevel. If it throws, the count
						// and thread stay unchanged, while the listener stays in the list.
						this._delegate.setKeepPropertyChangeEvents(true);
						changeWatchLevel(1);
					}
				}
			}
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	/**
	 * remove drops one occurrence. Only emptying the list lowers the count and turns server
	 * keeping off. An absent listener, or a call after destroy(), changes nothing.
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {

		try {
			synchronized (this.listenerToken) {

				if (this.destroyed)
					return;

				if (this.propertyChangeListeners.remove(listener)) {
					if (this.propertyChangeListeners.size() == 0) {
						// If this was the last watched kind, the count reaches 0 and listen()
						// stops calling getEvents before the server stops keeping events.
						changeWatchLevel(-1);
						this._delegate.setKeepPropertyChangeEvents(false);
					}
				}
			}
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	/**
	 * Mirrors addPropertyChangeListener for table events: only the first entry switches
	 * table-event keeping on and raises the count.
	 */
	public void addTableModelListener(TableModelListener l) {

		try {
			synchronized (this.listenerToken) {

				if (this.destroyed)
					return;

				if (this.tableModelListeners.add(l)) {
					if (this.tableModelListeners.size() == 1) {
						this._delegate.setKeepTableModelEvents(true);
						changeWatchLevel(1);
					}
				}
			}
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void removeTableModelListener(TableModelListener l) {

		try {
			synchronized (this.listenerToken) {

				if (this.destroyed)
					return;

				// Mirrors removePropertyChangeListener: only emptying the list lowers the count
				// and stops table-event keeping.
				if (this.tableModelListeners.remove(l)) {
					if (this.tableModelListeners.size() == 0) {
						changeWatchLevel(-1);
						this._delegate.setKeepTableModelEvents(false);
					}
				}
			}
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	/**
	 * Returns the local copy, not the server's list; updateFilteredValues does not change it.
	 */
	public List getFilterValues() {
		return this._filterValues;
	}

	public void setFilterValues(List filterValues) {

		try {
			this._delegate.setFilterValues(filterValues);
			// Stored only after the remote call succeeds, so a failed call keeps the previous
			// local value.
			this._filterValues = filterValues;
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public boolean isFolderPopulated(RemoteFileMetadataInterface folderNode) {

		try {
			return this._delegate.isFolderPopulated(folderNode);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public String getLocationForFolderItem(String fileName) {

		try {
			return this._delegate.getLocationForFolderItem(fileName);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public String[] getFileInfo(String fileName) {

		try {
			return this._delegate.getFileInfo(fileName);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public String buildFullyQualifiedLocation(String location, String entryFile) {

		try {
			return this._delegate.buildFullyQualifiedLocation(location, entryFile);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public String getRootLocation() {

		try {
			return this._delegate.getRootLocation();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void loadFileInfo() throws Exception {

		try {
			this._delegate.loadFileInfo();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void setLocation(String path) {

		try {
			this._delegate.setLocation(path);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void cancelLoadFileInfo() {
	}

	public boolean isUpwardPathRestricted() {

		try {
			return this._delegate.isUpwardPathRestricted();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public String getBasePath() {

		try {
			return this._delegate.getBasePath();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public String getServerName() {

		try {
			return this._delegate.getServerName();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	/**
	 * If the delegate reports an out-of-range row with IndexOutOfBoundsException, the caller gets
	 * null instead of a RuntimeException.
	 */
	public RemoteFileMetadataInterface getNodeAt(int rowIndex) {

		try {
			return this._delegate.getNodeAt(rowIndex);
		} catch (IndexOutOfBoundsException ioobe) {
			return null;
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public boolean isTableEditable() {

		try {
			return this._delegate.isTableEditable();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void setTableEditable(boolean editable) {

		try {
			this._delegate.setTableEditable(editable);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public String[][] parseIntoFoldersAndLocations(String path) {

		try {
			return this._delegate.parseIntoFoldersAndLocations(path);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public int getColumnIndex(String column) {

		try {
			return this._delegate.getColumnIndex(column);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void setRefreshNeeded(boolean needsRefresh) {

		try {
			this._delegate.setRefreshNeeded(needsRefresh);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public boolean isRefreshNeeded() {

		try {
			return this._delegate.isRefreshNeeded();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void addToPasteBuffer(Object node) {

		try {
			this._delegate.addToPasteBuffer(node);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void clearPasteBuffer() {

		try {
			this._delegate.clearPasteBuffer();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public List getPasteBuffer() {

		try {
			return this._delegate.getPasteBuffer();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void setPasteBufferCommandType(int commandType) {

		try {
			// Forwards to the delegate method spelled setPasetBufferCommandType, whose name
			// differs from this method's.
			this._delegate.setPasetBufferCommandType(commandType);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public int getPasteBufferCommandType() {

		try {
			return this._delegate.getPasteBufferCommandType();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public int getColumnCount() {

		try {
			return this._delegate.getColumnCount();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public int getRowCount() {

		try {
			return this._delegate.getRowCount();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {

		try {
			return this._delegate.isCellEditable(rowIndex, columnIndex);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public Class getColumnClass(int columnIndex) {

		try {
			return this._delegate.getColumnClass(columnIndex);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	/**
	 * As in getNodeAt, an IndexOutOfBoundsException from the delegate yields null for the cell.
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {

		try {
			return this._delegate.getValueAt(rowIndex, columnIndex);
		} catch (IndexOutOfBoundsException ioobe) {
			return null;
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

		try {
			this._delegate.setValueAt(aValue, rowIndex, columnIndex);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public String getColumnName(int columnIndex) {

		try {
			return this._delegate.getColumnName(columnIndex);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public String getLocation() {

		try {
			return this._delegate.getLocation();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public java.util.List getLocations() {

		try {
			return this._delegate.getLocations();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public int getLocationsCurrentPathIndex() {

		try {
			return this._delegate.getLocationsCurrentPathIndex();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public boolean isDirectoriesOnly() {

		try {
			return this._delegate.isDirectoriesOnly();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void setDirectoriesOnly(boolean directoriesOnly) {

		try {
			this._delegate.setDirectoriesOnly(directoriesOnly);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public RemoteFileMetadataInterface addFolder(String path, String folderName) {

		try {
			return this._delegate.addFolder(path, folderName);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public boolean isExistingSubFolder(String path, String folderName) {

		try {
			return this._delegate.isExistingSubFolder(path, folderName);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void renameFolder(RemoteFileMetadataInterface folderNode, String newFolderName) {

		try {
			this._delegate.renameFolder(folderNode, newFolderName);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void deleteItem(RemoteFileMetadataInterface nodeOfItemToDelete) {

		try {
			this._delegate.deleteItem(nodeOfItemToDelete);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public boolean isExistingFileItem(String path, String itemName) {

		try {
			return this._delegate.isExistingFileItem(path, itemName);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void renameItem(RemoteFileMetadataInterface itemNode, String newItemName) {

		try {
			this._delegate.renameItem(itemNode, newItemName);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void renameItem(int rowIndex, String newItemName) {

		try {
			this._delegate.renameItem(rowIndex, newItemName);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void moveItem(RemoteFileMetadataInterface itemNode) {

		try {
			this._delegate.moveItem(itemNode);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public String[] getFileInfo(String folderLocation, String fileName, String fileType) {

		try {
			return this._delegate.getFileInfo(folderLocation, fileName, fileType);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public String getValidName(String fileName) {

		try {
			return this._delegate.getValidName(fileName);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public String getValidNameStatus(String fileName) {

		try {
			return this._delegate.getValidNameStatus(fileName);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public boolean isFileDuplicate(String path, String fileName, String selectedFileType) {

		try {
			return this._delegate.isFileDuplicate(path, fileName, selectedFileType);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public boolean isIncludeSystemFolders() {

		try {
			return this._delegate.isIncludeSystemFolders();
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void setIncludeSystemFolders(boolean include) {

		try {
			this._delegate.setIncludeSystemFolders(include);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	public void updateFilteredValues(List newFilterValues) {

		try {
			this._delegate.updateFilteredValues(newFilterValues);
		} catch (Throwable t) {
			throw processException(t);
		}
	}

	/**
	 * Keeps only the message, so the original type, stack trace and cause are not carried, and a
	 * Throwable without a message gives a null message. loadFileInfo, although declared to throw
	 * Exception, also fails through this path.
	 */
	private RuntimeException processException(Throwable t) {
		return new RuntimeException(t.getMessage());
	}

}
