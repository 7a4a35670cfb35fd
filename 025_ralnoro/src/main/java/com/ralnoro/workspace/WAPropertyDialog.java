package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.MdStoreListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.metadata.WsMetadataUtil;

import java.awt.Dialog;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Icon;

/**
 * This class is the basic class for creating 
 * a multi-page tab style property dialog.
 * <p>Use the {@link #addTab} method to add a tab to a dialog.
 * <dl><dt><b>Resources:</b></dt>
 * <dd><table>
 * 			<tr><td>Common.RefreshData.Message.txt</td> <td>Query asking the user if they would like
 * 													to accept changes made to the underlying
 * 													metadata store while the current 
 * 													properties are displayed for editing.</td></tr>
 *    </table></dd>
 *   </dl>
 */
public class WAPropertyDialog extends WAStandardDialog
{
	private static final long serialVersionUID = 1L;

	/** localized resource bundle for this class */
	private static WAdminResource bundle = WAdminResource.getBundle(WAPropertyDialog.class);
	
	/** Configuration property name controlling how views are refreshed. */
	public static final String RefreshViewsProperty = "RefreshViews";
	/** RefreshViews constant indicating that views should always be refreshed. */
	public final static int AlwaysRefreshViews = 0;
	/** RefreshViews constant indicating that user should always be prompted for view refresh. */
	public final static int PromptForRefreshViews = 1;
	/** RefreshViews constant indicating that views should never be refreshed. */
	public final static int NeverRefreshViews = 2;

	/** underlying metadata object */
	protected CMetadata m_oMetadata;

	/** underlying metadata object store */
	protected MdObjectStore m_oStore;

	/** for managing multiple tabs within this property dialog */
	protected WATabbedPanel m_pnlTabs;
	
	/** Used to determine if quiet updated is occuring in another
	 *		client.
	 */
	protected VetoableChangeListener m_lsnrVetoableChanges;

	/** Used to determine if quiet updated is occuring in another
	 *		client.
	 */
	protected MdStoreListener m_lsnrStoreChanges;

	/** should metadata changes be flushed immediately to the server */
	protected boolean m_bUpdateToServer = true;
	
	/** 
	 * Create a new instance of the property dialog, using the given 
	 *		dialog as the owner.
	 * @param Owner		parent dialog that will own this one, may be null
	 */
	//--------------------------------------------------------------------------	
	public WAPropertyDialog(Dialog Owner)		{ this(Owner,"",false); }

	/** 
	 * Create a new instance of the property dialog, using the given 
	 *		dialog as the owner.
	 * @param Owner		parent dialog that will own this one, may be null
	 * @param bModal	set this dialog as modal?
	 */
	//--------------------------------------------------------------------------	
	public WAPropertyDialog(Dialog Owner, boolean bModal) { this(Owner,"",bModal); }

	/** 
	 * Create a new instance of the property dialog, using the given 
	 *		dialog as the owner and with a title bar caption at the 
	 *		top of the dialog.
	 * @param Owner		parent dialog that will own this one, may be null
	 * @param sTitle	title caption at the top of the caption bar, may
	 *						be null
	 */
	//--------------------------------------------------------------------------	
	public WAPropertyDialog(Dialog Owner, String sTitle) { this(Owner,sTitle,false); }

	/** 
	 * Create a new instance of the property dialog, using the given 
	 *		dialog as the owner and with a title bar caption at the 
	 *		top of the dialog.
	 * @param Owner		parent dialog that will own this one, may be null
	 * @param sTitle	title caption at the top of the caption bar, may
	 *						be null
	 * @param bModal	set this dialog as modal?
	 */
	//--------------------------------------------------------------------------	
	public WAPropertyDialog(Dialog Owner, String sTitle, boolean bModal)
	{
		// createMainPanel is called from here, so an override runs before the subclass's own
		// fields are initialized.
		super(Owner, sTitle, bModal);
	
		// create the dialog's main panel
		m_pnlTabs = createMainPanel();
		
		// make the new tabbed panel the dialog's main panel
		setMainPanel(m_pnlTabs);

		// create views changed listener
		m_lsnrVetoableChanges = createVetoableChangeListener();

		// create store changed listener
		m_lsnrStoreChanges = createStoreChangeListener();
	}

	/** 
	 * Create a new instance of the property dialog, using the given 
	 *		frame as the owner.
	 * @param owner		parent frame that will own this one, may be null
	 */
	//--------------------------------------------------------------------------	
	public WAPropertyDialog(Frame owner)						{ this(owner,"",false); }

	/** 
	 * Create a new instance of the property dialog, using the given 
	 *		frame as the owner.
	 * @param Owner		parent frame that will own this one, may be null
	 * @param bModal	set this dialog as modal?
	 */
	//--------------------------------------------------------------------------	
	public WAPropertyDialog(Frame Owner, boolean bModal)	{ this(Owner,"",bModal); }

	/** 
	 * Create a new instance of the property dialog, using the given 
	 *		frame as the owner and with a title bar caption at the 
	 *		top of the dialog.
	 * @param Owner		parent frame that will own this one, may be null
	 * @param sTitle	title caption at the top of the caption bar, may
	 *						be null
	 */
	//--------------------------------------------------------------------------	
	public WAPropertyDialog(Frame Owner, String sTitle)			{ this(Owner,sTitle,false); }

	/** 
	 * Create a new instance of the property dialog, using the given 
	 *		frame as the owner and with a title bar caption at the 
	 *		top of the dialog.
	 * @param Owner		parent frame that will own this one, may be null
	 * @param sTitle	title caption at the top of the caption bar, may
	 *						be null
	 * @param bModal	set this dialog as modal?
	 */
	//--------------------------------------------------------------------------	
	public WAPropertyDialog(Frame Owner, String sTitle, boolean bModal)
	{
		super(Owner, sTitle, bModal);
	
		// create the dialog's main panel
		m_pnlTabs = createMainPanel();
		
		// make the new tabbed panel the dialog's main panel
		setMainPanel(m_pnlTabs);

		// create views changed listener
		m_lsnrVetoableChanges = createVetoableChangeListener();

		// create store changed listener
		m_lsnrStoreChanges = createStoreChangeListener();
	}

	/**
	 * Set the main panel for the dialog.  All descendent classes <b>must</b>
	 *		call this method instead of the <i>WAStandardDiallog</i> (parent
	 *		class) version
	 * @param pnlMain	dialog's main panel
	 */
	//--------------------------------------------------------------------------
	public void setMainPanel(WAPanel pnlMain)
	{
		// The parent class's main panel is always replaced. The tab reference changes only when
		// the panel is a WATabbedPanel, otherwise the previous tab panel is kept.
		super.setMainPanel(pnlMain);
		if (pnlMain instanceof WATabbedPanel)
			m_pnlTabs = (WATabbedPanel)pnlMain;
	}

	/** 
	 * Create the main tabbed panel for the dialog.  By default this is 
	 *		a tabbed panel of type <b>WATabbedPanel</b>.  This method is 
	 *		called during construction.  All descendent classes should
	 *		override this method if they provide their own 
	 *		pane for the dialog's main panel.  
	 * @return the dialog's main panel
	 */
	//--------------------------------------------------------------------------
	protected WATabbedPanel createMainPanel()
	{
		return new WATabbedPanel();
	}
	
	/**
	 * Add a property tab to this dialog.
	 * <p>This method automatically gleans the text used for the tab's
	 *		name from the tab itself.
	 * @param tab	reference to the property tab
	 */
	//--------------------------------------------------------------------------
	public void addTab(WAPropertyTab tab)
	{
			addTab(tab.getName(), null, tab, null);
	}
	/**
	 * Add a property tab to this dialog.
	 * @param sTitle	text to use as the tab's name
	 * @param tab		reference to the property tab
	 */
	//--------------------------------------------------------------------------
	public void addTab(String sTitle, WAPropertyTab tab)
	{
		addTab(sTitle, null, tab, null);
	}
	/**
	 * Add a property tab to this dialog.
	 * @param sTitle		text to use as the tab's name
	 * @param icon		icon to use for the tab
	 * @param tab		reference to the tab dialog panel
	 * @param sToolTipText	display text to use as the tab's tool tip
	 *							caption
	 */
	//--------------------------------------------------------------------------
	public void addTab(String sTitle, Icon icon, WAPropertyTab tab, String sToolTipText)
	{
		// The dialog key handler is attached to each tab on adding and removed on every removal
		// path. Adding and removing must stay paired.
		addKeyListeners(tab, m_KeyHandler);
		m_pnlTabs.addTab(sTitle, icon, tab, sToolTipText);

		// pass along this dialog's editable level
		tab.setEditable(isEditable());
	}

	/** 
	 * show the given tab the front and center
	 * @param tab		reference to the tab to show
	 */
	//--------------------------------------------------------------------------
	public void showTab(WAPropertyTab tab)
	{
		m_pnlTabs.setSelectedTab(tab);
	}

	/**
	 * remove the tab at the given tab index
	 * @param iTab	index of the tab to be removed
	 */
	//--------------------------------------------------------------------------
	public void removeTabAt(int iTab)
	{
		// The tab is fetched before removal so its key listeners can still be detached.
		WAPropertyTab tab = m_pnlTabs.getTabAt(iTab);
		removeKeyListeners(tab, m_KeyHandler);
		m_pnlTabs.removeTabAt(iTab);
	}

	/**
	 * remove the specified tab
	 * @param tab	reference to the tab to be removed
	 */
	//--------------------------------------------------------------------------
	public void removeTab(WAPropertyTab tab)
	{
		removeKeyListeners(tab, m_KeyHandler);
		m_pnlTabs.removeTab(tab);
	}

	/**
	 * remove all tabs within this dialog
	 */
	//--------------------------------------------------------------------------
	public void removeAllTabs()
	{
		int	iTab;
		int	nTabs;
	
		nTabs = m_pnlTabs.getTabCount();
		// The count is read once before the loop. Nothing is removed inside the loop, so the
		// indexes stay valid.
		for (iTab=0; iTab < nTabs; iTab++)
		{
			WAPropertyTab tab = m_pnlTabs.getTabAt(iTab);
			removeKeyListeners(tab, m_KeyHandler);
		}

		m_pnlTabs.removeAllTabs();
	}

	/** number of tabs within this dialog */
	//--------------------------------------------------------------------------
	public int getTabCount()
	{
		return m_pnlTabs.getTabCount();
	}

	/**
	 * OK button clicked, write data file.
	 * @return true to continue with the dispose of the dialog
	 */
	//--------------------------------------------------------------------------
	protected boolean onOK ()
	{
		if (!super.onOK())
			return false;

		// update metadata data file?
		if ((m_oMetadata != null) && isEditable())
		{
			// connected to a metadata server?
			if (Workspace.getWorkspace().isServerStatusCheckEnabled())
			{
				int iRC = Workspace.getWorkspace().checkMetadataServerStatus(true);
				// An error or paused server status keeps the dialog open, and nothing is written.
				if ((iRC == Workspace.SERVERSTATUS_ERROR) || (iRC == Workspace.SERVERSTATUS_PAUSED))
					return false;	// don't allow property dialog to be closed, server is offline
			}
			// On the editable path this returns false even after writing. Closing is left to
			// writeMetadata, which disposes the dialog itself once the write is done (after the
			// background write when updating the server).
			writeMetadata(true);
			return false;
		}
		return true;
	}

	/**
	 * Apply button clicked, check and copy data and write data file.
	 * @return true if the inherited apply processing succeeded,
	 *         false otherwise
	 */
	//--------------------------------------------------------------------------
	protected boolean onApply ()
	{
		if (!super.onApply())
			return false;

		// update metadata data file?
		if ((m_oMetadata != null) && isEditable())
			writeMetadata(false);

		return true;
	}

	/**
	 * write metadata object to the metadata file
	 * @param bCleanUp		close the dialog?
	 */
	//--------------------------------------------------------------------------
	protected void writeMetadata(boolean bCleanUp)
	{
		try
		{
			// Only Root objects get their modified-by information updated before the write.
			if (m_oMetadata instanceof Root)
				WsMetadataUtil.updateModifiedByFor((Root)m_oMetadata);

			// always write to the metadata server?
			if(!m_bUpdateToServer) {
				/* Only hand the changes back to the parent store; nothing
				 * is written to the server here.
				 */
				uninstallStoreListeners();
				// The store listeners are detached around the flush, so this dialog's own changes
				// do not trigger its veto prompt or a refresh of its view.
				m_oStore.flushUpdatesToParentStore();
				installStoreListeners();
				if (bCleanUp)
					dispose();
			} else {
				// write changes directly to the server
				Runnable runWrite;
				Runnable runPostProcess = null;
				OpRequestUI opWrite;
				
				runWrite = new Runnable()
				{
					public void run() { doThreadedWrite(); }
				};
	
				String sMsg = bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt");
				String sTitle = bundle.getString("WriteMetadataProgressIndicator.Msg.Title");
				String sCancel = bundle.getString("WriteMetadataProgressIndicator.Msg.Cancel.txt");
				opWrite = new OpRequestUI(Workspace.getWorkspace(), sMsg, sTitle, sCancel);
				// The progress and cancel dialog appears only if the write takes longer than 200
				// units of delay.
				opWrite.setDelayBeforeProgressCancelDialog(200);
	
				// close the dialog when the write is complete?
				if (bCleanUp)
				{
					runPostProcess = new Runnable()
					{
						public void run() { dispose(); }
					};
				}
				// The write runs in runWrite, and runPostProcess is null unless bCleanUp is set,
				// in which case it disposes the dialog afterwards.
				opWrite.execute(runWrite, runPostProcess);
				Workspace.getDefaultLogger().debug("Finished waiting on write");
			}
		}
		catch(MdException e)
		{
			MessageUtil.displayMetadataExceptionMessage(e, "Writing");
		}
		catch(RemoteException re)
		{
			Workspace.handleRemoteException(re);
		}
		catch(Exception ge)
		{
			// Any other exception is only logged at debug level. The dialog stays open, and the
			// listeners may remain detached if the failure happened during the flush.
			Workspace.getDefaultLogger().debug("Error encountered while writing data" + ge.getMessage());
		}
	}

	/**
	 * write the data for this metadata object in the background
	 */
	//--------------------------------------------------------------------------
	public void doThreadedWrite()
	{
		// The listeners are detached for the whole write. They are put back even when the write
		// fails, because both expected exceptions are caught before the reinstall.
		uninstallStoreListeners();
			Workspace.getDefaultLogger().debug("Starting write");
			try
			{
				m_oMetadata.updateMetadataAll();
			}
			catch(MdException e)
			{
				MessageUtil.displayMetadataExceptionMessage(e, "Writing");
			}
			catch(RemoteException re)
			{
				Workspace.handleRemoteException(re);
			}
			Workspace.getDefaultLogger().debug("Finished write");
			installStoreListeners();
	}

	/**
	 * release any reusable memory, including objects, in use by this dialog
	 */
	//--------------------------------------------------------------------------
	public void dispose()
	{
		// deallocate metadata objects
		MdStore store = m_oStore;
		// The store is captured before this call, because setMetadataObject(null) clears m_oStore.
		// Without the copy, the store could not be disposed after super.dispose().
		setMetadataObject(null);
	  
		// perform inherited dispose processing
		super.dispose();

		if (store != null)
		{
			try
			{
				store.dispose();
				Workspace.getMdFactory().dumpDetailHashMap();
			}
			catch(RemoteException ex)
			{
				Workspace.getDefaultLogger().error("WAPropertyDialog.dispose",ex);
			}
		}
	}

	/**
	 * establish the metadata object that this property dialog will display
	 *		and potentially modify
	 * @param oMetadata		underlying metadata object
	 */
	//--------------------------------------------------------------------------
	public void setMetadataObject(CMetadata oMetadata)
	{
		// uninstall old listeners
		if (m_oStore != null)
			uninstallStoreListeners();

		// set new object
		m_oMetadata = oMetadata;

		// extract store and install new listeners
		if (m_oMetadata != null)
		{
			try
			{
				// The store is taken from the metadata object. Its listeners are installed before
				// the editable check, which may make the dialog read-only.
				m_oStore = (MdObjectStore)m_oMetadata.getObjectStore(); 
				installStoreListeners();
			}
			catch(RemoteException ex)
			{
				Workspace.getDefaultLogger().error("WAPropertyDialog.setMetadataObject", ex);
				m_oStore = null;
			}
		}
		else
			m_oStore = null;

		// check to see if the metadata is editable
		Workspace work = Workspace.getWorkspace();
		boolean bEditable = true;
		if (m_oMetadata != null)
			bEditable = work.isObjectEditable(m_oMetadata);
		// This only ever turns editing off. An editable object does not turn editing back on for a
		// dialog that is already read-only.
		if (!bEditable) 
			setEditable(bEditable);
	}

	/**
	 * get the metadata object for this dialog
	 * @return underlying metadata object, may be null if nothing established
	 *		previously
	 */
	//--------------------------------------------------------------------------
	public CMetadata getMetadataObject()
	{
		return m_oMetadata;
	}

	/**
	 * establish the metadata store that this property dialog will use.
	 * <p>If a store was already set, the dialog's metadata object
	 *		is cleared.
	 * @param oStore	underlying metadata store object
	 */
	//--------------------------------------------------------------------------
	public void setObjectStore(MdObjectStore oStore)
	{
		// If a store was already set, the metadata object is dropped so the object never refers to
		// a store other than m_oStore. Listeners on the old store stay installed.
		if (m_oStore != null)
			m_oMetadata = null;
		m_oStore = oStore;
	}

	/**
	 * get the current metadata object store
	 * @return underlying object store
	 */
	//--------------------------------------------------------------------------
	public MdObjectStore getObjectStore()
	{
		return m_oStore;
	}

	/**
	 * should saving data immediately send the data to the metadata server?
	 * @return true if data should be flushed to the metadata server upon writing
	 */
	//--------------------------------------------------------------------------
	public boolean getUpdateToServer() 						{ return m_bUpdateToServer; }

	/**
	 * set whether to immediately update data to the meta server when data is saved
	 * @param fUpdate	true to immediately flush data to the metadata server upon writing, false to simply flush 
	 *						the store when updates are involved 
	 */
	//--------------------------------------------------------------------------	
	public void setUpdateToServer(boolean fUpdate)	{ m_bUpdateToServer = fUpdate; }

	/**
	 * creates the vetoable change listener used to determine if metadata
	 *		is being committed to the current metadata object while
	 *		a user is editing it.
	 */
	//--------------------------------------------------------------------------
	protected VetoableChangeListener createVetoableChangeListener()
	{
		return new cVetoableChangeListener();
	}
	
	/**
	 * create the change listener used to refresh dialog data when 
	 * 		the metadata item behind the dialog is modified.
	 */
	//--------------------------------------------------------------------------
	protected MdStoreListener createStoreChangeListener()
	{
		return new cStoreChangeListener();
	}
	
	/**
	 * assign store listeners to the current store object
	 */
	//--------------------------------------------------------------------------
	protected void installStoreListeners()
	{
		try
		{
			m_oStore.addVetoableChangeListener(m_lsnrVetoableChanges);
			m_oStore.addMdStoreListener(m_lsnrStoreChanges);
		}
		catch(RemoteException ex)
		{
			Workspace.getDefaultLogger().error("WAPropertyDialog.installStoreListeners",ex);
		}
	}
	
	/**
	 * remove store listeners from the current store object
	 */
	//--------------------------------------------------------------------------
	protected void uninstallStoreListeners()
	{
		try
		{
			m_oStore.removeVetoableChangeListener(m_lsnrVetoableChanges);
			m_oStore.removeMdStoreListener(m_lsnrStoreChanges);
		}
		catch(RemoteException ex)
		{
			Workspace.getDefaultLogger().error("WAPropertyDialog.uninstallStoreListeners", ex);
		}
	}

	/** 
	 * A cVetoableChangeListener may deny property change
	 *		events depending on the refresh configuration or the user's answer.
	 */
	protected class cVetoableChangeListener
		implements	VetoableChangeListener
	{	
		protected Object m_oNew;
		protected Object m_oOld;

	
		/**
		 * Check for a quiet update event.
		 * @param e notification event
		 */
		//---------------------------------------------------------------------
		public void vetoableChange(PropertyChangeEvent e)
			throws PropertyVetoException
		{
			// make sure this is not the reversal of the last change seen
			//
			if (
				(e.getNewValue() != m_oOld) ||
				(e.getOldValue() != m_oNew)
				)
			{
				m_oNew = e.getNewValue();
				m_oOld = e.getOldValue();
	
				// A missing setting means the change is accepted. A value other than the three
				// constants falls through to asking the user.
				int iRefresh = Workspace.getWorkspace().getAppDefaultsFile().getPropertyInt(RefreshViewsProperty, AlwaysRefreshViews);
				if (iRefresh == AlwaysRefreshViews)
					return;	// always accept
				else if (iRefresh == NeverRefreshViews)
					throw new PropertyVetoException("Changes always rejected", e);	// never accept
				
				// An answer of 1 vetoes the change. Any other answer lets it through.
				int eAnswer = MessageUtil.displayMessage(bundle.getString("Common.RefreshData.Message.txt"), getTitle(), 2, 0);
				if (eAnswer == 1)
					throw new PropertyVetoException("Changes rejected by user", e);
			}
			else {
				m_oNew = null;
				m_oOld = null;
			}
		}
	}

	/** 
	 * A cStoreChangeListener listens for modifications to the 
	 *		current metadata object behind this dialog.  If 
	 *		changes are made they will be displayed on the 
	 *		dialog.
	 */
	protected class cStoreChangeListener
		implements	MdStoreListener
	{	
		//---------------------------------------------------------------------
		public void MdObjectsAdded(MdEvent e, List sEvents)		{ }
		//---------------------------------------------------------------------
		public void MdObjectsRemoved(MdEvent e, List sEvents)		{ }
		//---------------------------------------------------------------------
		public void MdObjectsModified(MdEvent e, List sEvents)		
		{
			try
			{
				// refresh the data
				if (m_pnlMain != null)
					m_pnlMain.moveDataToView();
			}
			catch(MdException ex)
			{
				MessageUtil.displayMetadataExceptionMessage(ex, "Reading");
			}
			catch(RemoteException re)
			{
				Workspace.handleRemoteException(re);
			}
		}
	}
}
