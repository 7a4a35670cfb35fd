package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.metadata.WsMetadataUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Base class for property frames.
 * This class implements the common functionality that all property
 * windows exhibit.
 * This includes an OK button, an Apply button, a Close button, etc.
 * It also includes support for having its contents displayed with
 * tabs.
 * Smarts for checking for edit privileges is also
 * included in this class.
 */
public class WAPropertyFrame extends WAStandardInternalFrame
{
	private static final long serialVersionUID = 1L;

	private static WAdminResource bundle = WAdminResource.getBundle(WAPropertyDialog.class);
	
	public static final String	RefreshViewsProperty	= "RefreshViews";
	public static final int		AlwaysRefreshViews		= 0;
	public static final int		PromptForRefreshViews	= 1;
	public static final int		NeverRefreshViews		= 2;

	protected CMetadata m_oMetadata; // the metadata object
	protected MdObjectStore m_oStore; // the metadata object cached for listeners to use
	protected WATabbedPanel m_pnlTabs; // the panel containing all property tabs

	protected VetoableChangeListener m_lsnrVetoableChanges; // my store vetoable change listener
	protected MdStoreListener m_lsnrStoreChanges; // my store change listener
	protected boolean m_bUpdateToServer = true; // should we update changes to the server?
	private boolean m_isFromClosingFrame = false; // are we closing from hitting the X
	private boolean m_isFromClosingApplication = false; // were we prompted to close from the Application

	public WAPropertyFrame(CMetadata oMetadata, String sTitle)
	{
		this(sTitle);
		setMetadataObject(oMetadata);
	}

	public WAPropertyFrame(String sTitle)
	{
		super(sTitle);

		setResizable(true);

		m_lsnrVetoableChanges = createVetoableChangeListener();
		m_lsnrStoreChanges = createStoreChangeListener();

		m_pnlTabs = createMainPanel();
		setMainPanel(m_pnlTabs);
	}

	/**
	 * This method is called to create the main control panel.
	 * Subclasses should override this method to return an
	 * object other than a WATabbedPanel.
	 * @return the main panel
	 */
	protected WATabbedPanel createMainPanel()
	{
		return new WATabbedPanel();
	}

	/**
	 * Perform the OK button default action, which is to
	 * apply any changes to the metadata repository (if
	 * we have editing permissions).
	 * @return true if ok button processing completed, and false if processing should stop.
	 */
	protected boolean onOK()
	{
        // propagate to derived classes...
        if (!super.onOK()) return false;
		
		// With no metadata object there is nothing to write, so OK succeeds once the superclass
		// accepts it.
		if (m_oMetadata != null)
        {
            if (isEditable())
            {
		       if(Workspace.getWorkspace().isServerStatusCheckEnabled())
		       {
		           // Returning false on an error or paused status keeps the frame open so the user
		           // can retry or cancel instead of losing edits.
		           int iRC = Workspace.getWorkspace().checkMetadataServerStatus(true);
		           if(iRC == Workspace.SERVERSTATUS_ERROR || iRC == Workspace.SERVERSTATUS_PAUSED)
		           {
					   // server status is "disconnected"
		        	   // (if paused, the thread to check server status is currently running)
		        	   // should stay on this panel so they can cancel, retry, etc
		        	   // return false here so the item won't be closed thereby avoiding data loss
		        	   return false;
		           }
		        }
	        	// Passing true lets the local flush path dispose the frame; the threaded server
	        	// write does not dispose here.
	        	writeMetadata(true);
            }
            else
            {
           		// no metadata update needed 
            	return true;
            }
        }
        
        return true;
	}

	/**
	 * Perform the Apply button default action, which is to
	 * apply any changes to the metadata repository.
	 * @return true if processing should continue
	 */
	protected boolean onApply()
	{
        // propagate to derived classes...
        if (!super.onApply()) return false;
		
		if (m_oMetadata != null)
        {
            if (isEditable())
            {
		       if(Workspace.getWorkspace().isServerStatusCheckEnabled())
		       {
		           int iRC = Workspace.getWorkspace().checkMetadataServerStatus(true);
		           if(iRC == Workspace.SERVERSTATUS_ERROR || iRC == Workspace.SERVERSTATUS_PAUSED)
		           {
					   // server status is "disconnected"
		        	   // (if paused, the thread to check server status is currently running)
		        	   // return false here so the item won't be closed thereby avoiding data loss
		        	   setDataChanged(true);
		        	   return false;
		           }
		        }
              // Passing false keeps the frame open after Apply even on the local flush path.
              writeMetadata(false);
            }
            else
            {
           		// no metadata update needed 
            	return true;
            }
        }
        
        return true;
	}

	/**
	 * Write the data contained within the metadata object cached here.
	 * @param bCleanUp if true, clean up the panel
	 */
	protected void writeMetadata(boolean bCleanUp)
	{
		try{
		    // Setting the name to its current value marks the object as modified in the store
		    // before the write.
		    if( m_oMetadata != null )
		    	m_oMetadata.setName(m_oMetadata.getName());
	    
	        if(m_oMetadata instanceof Root )
	        {	            
	            WsMetadataUtil.updateModifiedByFor((Root)m_oMetadata);               
	        }
    
		    
			if (!m_bUpdateToServer)
			{
				// Listeners are removed around the flush so the frame does not react to, or prompt
				// about, changes it is pushing itself.
				uninstallStoreListeners();
				m_oStore.flushUpdatesToParentStore();
				installStoreListeners();
				// Disposing after the flush clears the metadata object and disposes the store, so
				// nothing may use them after this call.
				if (bCleanUp) dispose();
			}
			else
			{
				String messageText = bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt");
				String titleText = bundle.getString("WriteMetadataProgressIndicator.Msg.Title");
				String cancelText = bundle.getString("WriteMetadataProgressIndicator.Msg.Cancel.txt");
				
				final OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(), messageText, titleText, cancelText);
				// The progress and cancel dialog appears only if the write takes longer than this
				// delay, assumed to be milliseconds.
				request.setDelayBeforeProgressCancelDialog( 200 ); // delay before we warn user
				
				Runnable runWrite = new Runnable() {
					public void run() {
						// The write runs through the request so the user gets feedback; exceptions
						// from the update are handled inside doThreadedWrite, not by the catches
						// below.
						doThreadedWrite();
					}
				};
				
				request.execute(runWrite);
				Workspace.getDefaultLogger().debug("Finished waiting on write");
		
			}
		}catch(MdException e){
		    MessageUtil.displayMetadataExceptionMessage(e, "Writing");
		}catch(RemoteException re){
			Workspace.handleRemoteException(re);
	    }
		catch(Exception ge)
		{
		    Workspace.getDefaultLogger().error("Error encountered while writing data" + ge.getMessage());
		}
	}

	/**
	 * performs the actual write operation separately so can use an OpRequestUI for user feedback.
	 */
	public void doThreadedWrite()
	{
		// Listeners are detached during the update so the store's own change events do not trigger
		// refreshes or veto prompts mid-write.
		uninstallStoreListeners();

		// Currently must synchronize changes from the metadata to the server
		Workspace.getDefaultLogger().debug("Starting write");

		try {
			// Assumes m_oMetadata is non-null; callers reach here only after checking it.
			m_oMetadata.updateMetadataAll();
		} catch (MdException e) {
			MessageUtil.displayMetadataExceptionMessage(e, "Writing");
		} catch (RemoteException re) {
			Workspace.handleRemoteException(re);
		}
		Workspace.getDefaultLogger().debug("Finished write");

		// Listeners are reinstalled even when the update failed, because both exceptions are
		// caught above.
		installStoreListeners();

	}

	/**
	 * Adds in part of application close done by base class of our property frames.
	 * This is so we can avoid discarding changes when they are using a window
	 * but not actually closing the window. We should avoid discarding changes when
	 * our window is still open.
	 * @see com.ralnoro.workspace.WAStandardInternalFrame#doDefaultCloseAction()
	 */
	public void doDefaultCloseAction()
	{
		// The flag is set before the superclass runs so close handling can tell an X click from an
		// application close.
		setIsFromClosingFrame(true);
		super.doDefaultCloseAction();
	}

	/**
	 * Adds in part of application close done by base class of our property frames.
	 * This is so we can avoid discarding changes when they are using a window
	 * but not actually closing the window. We should avoid discarding changes when
	 * our window is still open.
	 * @see javax.swing.JInternalFrame#setClosed(boolean)
	 */
	public void setClosed(boolean closed) throws PropertyVetoException
	{
		// This flag is set on every setClosed call, including setClosed(false).
		setIsFromClosingApplication(true);
		super.setClosed(closed);
	}

	/**
	 * States if the user is closing the frame (by selecting close from the
	 * system menu, or hitting the X) or by hitting the close button on the
	 * dialog itself.
	 * @return boolean true if they are closing the frame
	 */
	public boolean isFromClosingFrame()
	{
		return m_isFromClosingFrame;
	}

	public boolean isFromClosingApplication()
	{
		// were we prompted to close from the Application
		return m_isFromClosingApplication;
	}

	/**
	 * States if the user is closing the frame (by selecting close from the
	 * system menu, or hitting the X) or by hitting the close button on the
	 * dialog itself.
	 * @param isClosing boolean true if they are closing the frame
	 */
	public void setIsFromClosingFrame(boolean isClosing)
	{
		m_isFromClosingFrame = isClosing;
	}

	public void setIsFromClosingApplication(boolean isClosing)
	{
		m_isFromClosingApplication = isClosing;
	}

	/**
	 * @see javax.swing.JInternalFrame#dispose()
	 */
	public void dispose()
	{
		//dispose of our store.
		MdObjectStore store = m_oStore;
		// Clearing the metadata object first detaches the listeners from the store before it is
		// disposed; the store reference is saved beforehand because this call nulls it.
		setMetadataObject(null);
		super.dispose();
		if (store != null)
		{
			try
			{
				store.dispose();
				Workspace.getMdFactory().dumpDetailHashMap();
            }
			catch (RemoteException ex)
			{
				// log the error and continue processing...
				Workspace.getDefaultLogger().error("WAPropertyFrame.dispose", ex);
			}
		}
	}

	/**
	 * Set the metadata object for this dialog. Will overwrite any existing metadata object.
	 * @param oMetadata the metadata object
	 */
	public void setMetadataObject(CMetadata oMetadata)
	{
		// Listeners must come off the old store before the field is replaced, or the old store
		// keeps calling into this frame.
		if (m_oStore != null) uninstallStoreListeners();
		m_oMetadata = oMetadata;
        if (m_oMetadata != null)
        {
            try
            {
                m_oStore = (MdObjectStore)m_oMetadata.getObjectStore();
                installStoreListeners();
            }
            catch (RemoteException ex)
            {
                // log the error and continue processing...
                Workspace.getDefaultLogger().error("WAPropertyFrame.setMetadataObject", ex);
                // On failure the store stays null so later listener calls are skipped by the null
                // guard at the start of this method.
                m_oStore = null;
            }
        }
        else m_oStore = null;
		
		// set edit permissions
		Workspace work = Workspace.getWorkspace();
		// A null object is treated as editable.
		boolean bEditable = true;
		if (m_oMetadata != null)
		{
			bEditable = work.isObjectEditable(m_oMetadata);
		}
		// Editing is only ever turned off here, never back on, so replacing a read-only object
		// with an editable one leaves the frame read-only.
		if (!bEditable) setEditable(false);

	}

	/**
	 * Return the metadata object associated with this window.
	 * @return the metadata object
	 */
	public CMetadata getMetadataObject()
	{
		return m_oMetadata;
	}

	/**
	 * Set whether or not any changes should be applied to the server or not.
	 * @param fUpdate if true, apply changes to the server
	 */
	public void setUpdateToServer(boolean fUpdate)
	{
		m_bUpdateToServer = fUpdate;
	}

	/**
	 * Get whether or not any changes should be applied to the server or not.
	 * @return boolean true if the changes should be applied to the server
	 */
	public boolean getUpdateToServer()
	{
		return m_bUpdateToServer;
	}

	/**
	 * A vetoable change listener for our property frames.
	 * Should be overridden for framework-specific functionality.
	 * @return VetoableChangeListener the store vetoable change listener
	 */
	protected VetoableChangeListener createVetoableChangeListener()
	{
		return new cVetoableChangeListener();
	}

	/**
	 * A metadata store change listener for our frames.
	 * Should be overridden for framework-specific functionality.
	 * @return MdStoreListener the store change listener
	 */
	protected MdStoreListener createStoreChangeListener()
	{
		return new cStoreChangeListener();
	}

	/**
	 * Install the store listeners (metadata vetoable and store change listeners).
	 */
	protected void installStoreListeners()
	{
		try
		{
			// Assumes m_oStore is non-null; callers check it or have just set it.
			m_oStore.addVetoableChangeListener(m_lsnrVetoableChanges);
			m_oStore.addMdStoreListener(m_lsnrStoreChanges);
		}
		catch (RemoteException ex)
		{
			// log the error and continue processing...
			Workspace.getDefaultLogger().error("WAPropertyFrame.installStoreListeners", ex);
		}
	}

	/**
	 * Un-install the store listeners (metadata vetoable and store change listeners).
	 */
	protected void uninstallStoreListeners()
	{
		try
		{
			m_oStore.removeVetoableChangeListener(m_lsnrVetoableChanges);
			m_oStore.removeMdStoreListener(m_lsnrStoreChanges);
		}
		catch (RemoteException ex)
		{
			// log the error and continue processing...
			Workspace.getDefaultLogger().error("WAPropertyFrame.uninstallStoreListeners", ex);
		}
	}
	
	
	/**
	 * Adds a bunch of tabs to the dialog from a group.
	 * Assumes all public strings have been set prior to calling
	 * this method.
	 * @param oTabGroup the tab group
	 */
	public void addTabGroup(WAPropertyTabGroup oTabGroup)
	{
		if (oTabGroup != null)
		{
			int nTabs = oTabGroup.getTabCount();
			for (int iTab = 0; iTab < nTabs; iTab++)
			{
				WAPropertyTab oTab = oTabGroup.getTabAt(iTab);
				// add key listeners for each key in the tab
				addKeyListeners(oTab, m_KeyHandler);
				
				// The tab is fetched twice by index; both calls return the same element of the
				// group.
				m_pnlTabs.addTab(oTabGroup.getTitleAt(iTab), oTabGroup.getTabAt(iTab));
			}
		}
	}
	
	/**
	 * Adds a tab to the internal frame.
	 * @param sTitle	the title of the tab
	 * @param tab		the tab's main panel
	 */
	public void addTab(String sTitle, WAPropertyTab tab)
	{
		addTab(sTitle, null, tab, null);
	}
	
	/**
	 * Adds a tab to the internal frame.
	 * @param sTitle		the title of the tab
	 * @param icon   		An ICON to attach to that tab.
	 * @param tab			the tab's main panel
	 * @param sToolTipText  Tool tip text for that tab.
	 */
	public void addTab(String sTitle, Icon icon, WAPropertyTab tab, String sToolTipText)
	{
		m_pnlTabs.addTab(sTitle, icon, tab, sToolTipText);
		// add key listeners for each key in this tab
		addKeyListeners(tab, m_KeyHandler);
	}
	
	/**
	 * Sets which is the displayed tab.
	 * @param tab the tab to be displayed.
	 */
	public void showTab(WAPropertyTab tab)
	{
		m_pnlTabs.setSelectedTab(tab);
	}
	
	/**
	 * Removes a tab from the internal frame.
	 * @param iTab the index of the tab to remove
	 */
	public void removeTabAt(int iTab)
	{
		// The tab is read before removal so its key listeners can be detached while it is still
		// found at that index.
		WAPropertyTab tab = m_pnlTabs.getTabAt(iTab);
		removeKeyListeners(tab, m_KeyHandler);
		m_pnlTabs.removeTabAt(iTab);
	}
	
	/**
	 * Removes a tab from the internal frame.
	 * @param tab the tab
	 */
	public void removeTab(WAPropertyTab tab)
	{
		removeKeyListeners(tab, m_KeyHandler);
		m_pnlTabs.removeTab(tab);
	}
	
	/**
	 * Removes all the tabs from the internal frame.
	 */
	public void removeAllTabs()
	{
		// first remove all key listeners for each key in the tab..
		int nTabs = m_pnlTabs.getTabCount();
		// Key listeners are removed first because the tabs cannot be reached once the panel has
		// been cleared.
		for (int iTab = 0; iTab < nTabs; iTab++)
		{
			WAPropertyTab tab = m_pnlTabs.getTabAt(iTab);
			removeKeyListeners(tab, m_KeyHandler);
		}
		
		// then remove tabs
		m_pnlTabs.removeAllTabs();
	}
	
	
	/**
	 * Returns the number of tabs in this dialog
	 */
	public int getTabCount()
	{
		return m_pnlTabs.getTabCount();
	}

	/**
	 * A store change listener for our dialog.
	 * It listens for side effect changes (from vetoables) and updates the
	 * views (if any).
	 */
	protected class cStoreChangeListener implements MdStoreListener
	{
        public void MdObjectsAdded(MdEvent e, List lObjects)
		{
		    // do nothing here
		}
		
		public void MdObjectsRemoved(MdEvent e, List lObjects)
		{
		    // do nothing here
		}
		
		public void MdObjectsModified(MdEvent e, List lObjects)
		{
			// Store events may arrive off the event thread, so the view refresh is posted to the
			// Swing thread.
			SwingUtilities.invokeLater(new Runnable() // threadsafe
			{
				public void run()
				{
					try {
						// refresh the view from the modified store
						if((m_oStore != null) && (m_pnlMain != null))
							m_pnlMain.moveDataToView();
					} catch (MdException ex) {
						MessageUtil.displayMetadataExceptionMessage(ex, "Reading");
					} catch (RemoteException re) {
						Workspace.handleRemoteException(re);
					}
				}
			});
		}
	}
	
	/**
	 * A vetoable handler for metadata store changes
	 */
	protected class cVetoableChangeListener implements VetoableChangeListener
	{
		// remember old and new values, so that the reverse of the
		// previous change is not handled a second time
		protected Object m_oNew;
		protected Object m_oOld;

		public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
		{
			// A change that exactly reverses the last one seen is the undo of a veto, so it is
			// accepted and the memory cleared so it is not handled twice.
			if ((e.getNewValue() == m_oOld) && (e.getOldValue() == m_oNew))
			{
				m_oNew = null;
				m_oOld = null;
			}
			else
			{
				m_oNew = e.getNewValue();
				m_oOld = e.getOldValue();
				int iRefresh = Workspace.getWorkspace().getAppDefaultsFile().getPropertyInt(
					RefreshViewsProperty, AlwaysRefreshViews);
				// The default is AlwaysRefreshViews, so a missing setting accepts every change.
				if (iRefresh == AlwaysRefreshViews) return;
				else if (iRefresh == NeverRefreshViews)
				{
					throw new PropertyVetoException("Changes always rejected", e);
				}
				else
				{
					int eAnswer = MessageUtil.displayMessage(bundle.getString("Common.RefreshData.Message.txt"), getTitle(), 2, 0);
					// An answer of 1 rejects the change; any other answer accepts it.
					if (eAnswer == 1) throw new PropertyVetoException("Changes rejected by user", e);
				}
			}
		}
	}
}
