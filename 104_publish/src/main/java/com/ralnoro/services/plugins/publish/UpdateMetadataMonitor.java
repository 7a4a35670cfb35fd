package com.ralnoro.services.plugins.publish;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdServerStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildRepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.apache.logging.log4j.LogManager;

/** 
 * Monitors the property dialog window to write metadata out to the repository 
 * when a command (OK, APPLY), OR on a window closing event.
 * To observe the window closing event, register the monitor as a window listener
 * on the property sheet window.
 * 
 */
public class UpdateMetadataMonitor extends WindowAdapter
{
	
	/** The metdata we are observing */
	private final MetadataInterface _metadata;

	/** We only care about the tabbed pane in the dialog (and is set to null if no metadata has been specified. */
	private final JTabbedPane _tabbedPane;

	/** Need a reference to the property sheet window */
	private final WAPropertyDialog _propertyDialog;

	/** 
	 * Typical constructor. Register the monitor object with the property sheet. Pass in the tab that adds panels
	 * to tabbed pane so that an update metadata is called on a specified tab along with metadata 
	 * <p>
	 * It is OK to specify a null metadata for cases where nothing has to be done when 
	 * the window closes (i.e., no cleanup is really required). However, must supply a 
	 * valid WAPropertyTab object for cases that need cleanup and call updateMetadata().
	 * 
	 * @param metadata A metadata interface object, or null if no cleanup is required. 
	 * @param propertyTab A non-null WAPropertyTab object that populates the tab pane (and is needed to call updateMetadata)
	 * @exception IllegalArgumentException if a null WAPropertyTab is passed in, or if the
	 * 			   tab's ancestors are not a property dialog and a tabbed pane. 
	 */
	public UpdateMetadataMonitor(MetadataInterface metadata, WAPropertyTab propertyTab)
	{
		if ( propertyTab == null )
		{
			// Must have a valid PropertyTab for cleanup processing
			throw new IllegalArgumentException( RB.getStringResource("UpdateMetadataMonitor.specifyPropertyTab.ex.txt") );
		}
		
		try
		{
			if (metadata == null)
			{
				_metadata = null;
			}
			else
			{
				_metadata = metadata;
			}
			
			if (metadata == null)
			{
				_propertyDialog = null;
			}
			else
			{
				// The dialog and tabbed pane are looked up only when metadata is given; with null
				// metadata both stay null and start() registers nothing.
				_propertyDialog = (WAPropertyDialog) propertyTab.getTopLevelAncestor();
			}
			
			if (metadata == null)
				_tabbedPane = null;
			else
				_tabbedPane = (JTabbedPane) propertyTab.getParent();
		}
		catch (ClassCastException e)
		{
			// A tab whose ancestors are not a property dialog and a tabbed pane ends up here as an
			// IllegalArgumentException.
			throw new IllegalArgumentException(e.getLocalizedMessage());
		}
	}
	
	/** 
	 * The window is closed, tell the dialog to handle the return value (persist)
	 * @param e A non-null window event object
	 */
	@Override
	public void windowClosed(WindowEvent e)
	{
		if (_propertyDialog != null)
		{
			// A return value of 1 is the only case that persists; any other close skips straight
			// to closing the repository.
			if (1 == _propertyDialog.getReturnValue())
			{
				// User clicked OK, try and persist the metadata
				try
				{
					persistMetadata();
				}
				catch (ServiceException se)
				{
					String msg = se.getLocalizedMessage();
					LogManager.getLogger(UpdateMetadataMonitor.class).error(msg, se);
					MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
				}
			}
			
			Exception ex = null;
			try
			{
				// Reached only when the dialog is non-null, which the constructor ties to non-null
				// metadata. A repository that is not a ChildRepositoryInterface is reported rather
				// than closed.
				ChildRepositoryInterface repository = (ChildRepositoryInterface) _metadata.getRepository();
				if (repository != null)
				{
					repository.close();
				}
			}
			catch (ClassCastException cce)
			{
				ex = cce;
			}
			catch (RemoteException re)
			{
				ex = re;
			}
			finally
			{
				// we are done with this window listener, remove it from the window
				_propertyDialog.removeWindowListener(this);
				
				// The listener is removed before reporting, so a failure still detaches it and a
				// later close event does nothing.
				if (ex != null)
				{
					String msg = ex.getLocalizedMessage();
					LogManager.getLogger(UpdateMetadataMonitor.class).error(msg, ex);
					MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
				}
			}
		}
	}
	
	/** Start watching for events */
	public void start()
	{
		// Both checks matter: with null metadata the dialog is also null, and the monitor never
		// listens.
		if (_metadata != null && _propertyDialog != null)
		{
			// we will check when the property window is closed to see if we need to persist the meta
			_propertyDialog.addWindowListener(this);
		}
	}
	
	/**
	 * Add the metadata on the repository. Also, persist the metadata and the 
	 * relationships.
	 * 
	 * @exception ServiceException if an error was thrown when persisting any data.
	 */
	private final void persistMetadata() throws ServiceException
	{
		boolean ok = false;
		Exception ex = null;
		
		// ok starts false, so without a tabbed pane nothing is written to the repository.
		try
		{
			// First, make sure the selected tab is in its proper state by calling moveDataToStore(). 
			if (_tabbedPane != null)
			{
				// Only the currently selected WAPropertyTab is handled here.
				WAPropertyTab propertyTab = (WAPropertyTab)_tabbedPane.getSelectedComponent();
				
				// Validate data before moving to the store.
				ok = propertyTab instanceof InternalDataValidationInterface
			          ? ((InternalDataValidationInterface)propertyTab).validateDataInternal(false) 
			          : true;
			    
			    // When validation fails, ok stays false and the repository update below is skipped
			    // without raising an error.
			    if (ok)
			    {
					propertyTab.moveDataToStore();
			    }
			}
			// Now, try and update the repository - if any MetadataInterface
			if (ok && _metadata != null) {
				Object obj = _metadata.getRepositoryEntity();
				if (obj instanceof com.ralnoro.metadata.remote.CMetadata) {
				    CMetadata metadata = (CMetadata) obj;

				    // Persist all properties, methods, items using updateMetadataAll()
				    metadata.updateMetadataAll();

				    // Call updatedMetadataAll() on the owning store unless it 
				    // is a server store.
				    MdStore store = metadata.getObjectStore().getOwningStore();
				    // A server store is left alone; only other owning stores get the extra
				    // updatedMetadataAll call.
				    if ( !(store instanceof MdServerStore) ) {
				        store.updatedMetadataAll();
				    }
				}
			}
		} // try
		catch (MdException me)
	    {
			ex = me;
	    }
		catch (RemoteException re)
		{
			ex = re;
		}
		catch (ClassCastException cce)
		{
			ex = cce;
		}
		finally 
		{
			if (ex != null)
			{
				// Every caught failure is rethrown as a ServiceException so windowClosed has one
				// type to log and show.
				throw new ServiceException(ex);
			}
		}
	}
}
