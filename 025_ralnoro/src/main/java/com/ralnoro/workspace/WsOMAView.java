package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.plugins.PluginViewInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.Icon;

/**
 * WsOMAView manages the visual components, actions, and property pages
 * for a OMA object.  It can be initialize with a metadata object, but both
 * the metadata and setFrame() must called before the view can be used.
 */
public class WsOMAView implements WsBaseView
{
	private static WAdminResource bundle = WAdminResource.getBundle(WsOMAView.class);
	protected WAInternalFrame m_frame;
	protected Root m_metadata;
	private String m_sFQID;
	protected MdObjectListener m_lsnrMetadata;
	
	/**
	 * Return the frame used by this view or null if the view has not yet
	 * been initialized.
	 */
	public WAInternalFrame getFrame()
	{
		return m_frame;
	}
	
	/**
	 * Set the metadata object used by this view.  This methods can be overridden
	 * to change the behavior of the UI based on different metadata.
	 * This method is allowed to be called with null as the metadata object.
	 * @param   mdoObject  the metadata object
	 */
	public void setMetadata(Root mdoObject)
	{
		try 
		{
			m_metadata = mdoObject;
			// The ID is stored so dispose can release the lock even if the object can no longer be
			// reached.
			m_sFQID = mdoObject != null ? mdoObject.getFQID() : null;
		}
		catch (RemoteException ex) 
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * Get the metadata object used by this view.  If the metadata has not been
	 * set, then <code>null</code> will be returned.
	 */
	public Root getMetadata()
	{
		return m_metadata;
	}
	
	/**
	 * Return the unique ID for the metaata being used by this view or null.
	 */
	public String getID()
	{
		return m_sFQID;
	}
	
	/**
	 * Set the frame to be used as a view.  The view can be the same
	 * object at the frame.
	 */
	public void setFrame(WAInternalFrame frame)
	{
		// A frame can be set only once; a second call throws even if it passes the same frame.
		if (m_frame != null)
			throw new UnsupportedOperationException("Can not change a view's frame once it has been set");
		m_frame = frame;
		frame.setView(this);
		// The lock and the change listener are only taken when metadata was set before the frame,
		// and dispose releases them under the same condition.
		if (m_metadata != null)
		{
			WsLockManager.getInstance().addLock(m_sFQID);
			m_lsnrMetadata = createMetadataListener();
			try 
			{
				m_metadata.addMdObjectListener(m_lsnrMetadata);
			}
			catch (RemoteException ex) 
			{
				ex.printStackTrace();
			}
		}
		// Defaults are keyed by the concrete view class, so each subclass keeps its own saved
		// size.
		frame.setDefaultsName(getClass().getName());
		frame.useDefaultSize(true);
		frame.setTitle(getFrameTitle());
		frame.setFrameIcon(getFrameIcon());
	}
	
	/**
	 * Recompute the frame's title (call getFrameTitle()) and
	 * call frame.setTitle().
	 */
	public void updateFrameTitle()
	{
		m_frame.setTitle(getFrameTitle());
	}
	
	/**
	 * Release resources being used by the view.  The objects
	 * frame and metadata will be set null and any access to
	 * them will cause a null pointed exception.
	 */
	public void dispose()
	{
		// Calling setMetadata(null) before dispose skips the lock release and leaves the listener
		// registered.
		if (m_metadata != null)
		{
			WsLockManager.getInstance().removeLock(m_sFQID);
			try 
			{
				m_metadata.removeMdObjectListener(m_lsnrMetadata);
			} 
			catch (RemoteException ex) 
			{
				ex.printStackTrace();
			}
			m_lsnrMetadata = null;
			m_metadata = null;
		}
		// Calling dispose twice throws a NullPointerException because the frame is already null.
		m_frame.setView(null);
		m_frame = null;
	}
	
	/**
	 * Return the title to be used for the frame.  By default, the title
	 * is formatted from the name of the metadata.  Subclasses
	 * should override this method if they have a more elaborate title.
	 */
	protected String getFrameTitle()
	{
		String sName;
		try 
		{
			// Throws NullPointerException when no metadata is set; a remote failure gives an empty
			// name.
			sName = m_metadata.getName();
		}
		catch (RemoteException ex) 
		{
			sName = "";
		}
		return bundle.formatString("Common.Properties.fmt", sName);
	}
	
	/**
	 * Return the icon to be used for the frame.  By default, the icon
	 * is computed using WAdminResource.getTypeIcon() and WAdminResource.getCMTypeIcon().
	 */
	protected Icon getFrameIcon()
	{
		Icon icon = WAdminResource.getTypeIcon(m_metadata);
		icon = WAdminResource.getCMTypeIcon(m_metadata, icon, false);
		return icon;
	}
	
	/**
	 * Return true if the advanced (plugin) tabs should be shown.  Advanced
	 * tabs are shown by default.
	 */
	protected boolean getShouldShowAdvancedTabs()
	{
		WorkspaceFile appDefaultsFile = Workspace.getWorkspace().getAppDefaultsFile();
		// When the setting is absent, advanced tabs are shown.
		return appDefaultsFile.getPropertyBoolean("Workspace.ShowAdvancedPropertyTabs", true);
	}	
	
	/**
	 * If authorization plug-ins have been registered, add their tabs for
	 * this object.  The tabs will be displayed using the specified tabs object.
	 * @param   tabs  the tabs to be used to display the plug-in tab.
	 * @param   oMetadata  the metadata object for which the plug-in tab should be displayed.
	 */
	protected void addAuthorizationTab(WAPropertyTabGroup tabs, CMetadata oMetadata)
	{
		ArrayList alPlugins = getAuthorizationPluginTabs(oMetadata);
		int nTabs = alPlugins.size();
		for (int iTab=0; iTab<nTabs; iTab++)
		{
			WAPropertyTab tab = (WAPropertyTab)alPlugins.get(iTab);
			tabs.addTab(tab.getTitle(), tab);
		}
	}
	
	/**
	 * If authorization plug-ins have been registered, add their tabs for
	 * this object.  The tabs will be displayed using the specified tab panel.
	 * @param   tabPanel  the tabs to be used to display the plug-in tab.
	 * @param   oMetadata  the metadata object for which the plug-in tab should be displayed.
	 */
	protected void addAuthorizationTab(WATabbedPanel tabPanel, CMetadata oMetadata)
	{
		ArrayList alPlugins = getAuthorizationPluginTabs(oMetadata);
		int nTabs = alPlugins.size();
		for (int iTab=0; iTab<nTabs; iTab++)
		{
			WAPropertyTab tab = (WAPropertyTab)alPlugins.get(iTab);
			tabPanel.addTab(tab.getTitle(), tab);
		}
	}
	
	/**
	 * Return the authorization tabs supported by this view, collected from
	 * the registered authorization plug-ins.  Subclasses implementations
	 * can override this method to prevent support of the authorization
	 * tabs by returning an empty list.
	 */
	protected ArrayList getAuthorizationPluginTabs(CMetadata oMetadata)
	{
		ArrayList alPluginTabs = new ArrayList();
		PluginLoader pluginLoader = Workspace.getWorkspace().getPluginLoader();
		if (pluginLoader==null)
			return alPluginTabs;
		// The true argument is passed through to the loader unchanged.
		ArrayList alPlugins = pluginLoader.getPlugins("com.ralnoro.wadmin.plugins.authtab.AuthorizationTabPluginInterface", true);
		int nPlugins = alPlugins.size();
		for (int iPlugin=0; iPlugin<nPlugins; iPlugin++)
		{
			PluginViewInterface plugTabs = (PluginViewInterface)alPlugins.get(iPlugin);
			ArrayList alTabs = plugTabs.getPropertyTabs(oMetadata);
			// A plugin that returns null contributes no tabs.
			if (alTabs!=null)
			{
				int nTabs = alTabs.size();
				for (int iTab=0; iTab<nTabs; iTab++)
				{
					WAPropertyTab tab = (WAPropertyTab)alTabs.get(iTab);
					alPluginTabs.add(tab);
				}
			}
		}
		return alPluginTabs;
	}
	
	/** 
	 * Create a metadata listener to be used to watch for changes to the metadata.
	 * The default implement returns and instance of cMetadataListener.
	 */
	protected MdObjectListener createMetadataListener()
	{
		return new cMetadataListener();
	}
	
	/**
	 * Updates the frame's icon and title when the metadata changes.
	 */
	protected class cMetadataListener implements MdObjectListener
	{
		/**
		 * Update the UI 
		 */
		public void MdObjectModified(MdEvent e)
		{
			// Uses the frame as it is now; an event that arrives after dispose would hit a null
			// frame.
			m_frame.setFrameIcon(getFrameIcon());
			m_frame.setTitle(getFrameTitle());
		}
	}

}
