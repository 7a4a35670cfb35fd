package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.border.Border;

/**
 * A panel of property tabs (WAPropertyTab) that acts as one panel: moving data to the view or
 * the store, populating the store, validating, making editable and cleaning up are done for
 * every tab, and the panel's data changed flag is set while any tab's is. The help topic and
 * product are those of the selected tab, if it has them.
 * <p>
 * Subclasses may change how the tabs are shown ({@link #createTabbedPane()}), the border put
 * around each tab, and how data changes of the tabs are listened to.
 */
public class WATabbedPanel extends WAPanel
{
	private static final long serialVersionUID = 1L;

	/** The pages. */
	protected WsTabbedInterface m_Tabs;

	/** Told of the data changes of every tab. */
	protected PropertyChangeListener m_lsnrDataChanged;

	public WATabbedPanel()
	{
		super(new BorderLayout());
		// Both factory calls run from this constructor, before any subclass field is set, so
		// overrides must not rely on their own fields.
		m_Tabs = createTabbedPane();
		m_lsnrDataChanged = createDataChangedListener();
		add(m_Tabs.getComponent(), BorderLayout.CENTER);
	}

	/**
	 * @return the component that shows the tabs; by default tabs that cannot be split out
	 */
	protected WsTabbedInterface createTabbedPane()
	{
		return new WsSplittableTabbedPane2(WsSplittableTabbedPane2.SPLIT_NONE, false);
	}

	/**
	 * @return the listener told of the data changes of the tabs; by default it sets this
	 *         panel's data changed flag when a tab's is set, and clears it when no tab's is set
	 */
	protected PropertyChangeListener createDataChangedListener()
	{
		return new cDataChangedListener();
	}

	/*******************************************************************
	 * Tabs
	 *******************************************************************/

	/** Adds a tab titled with the tab's name. */
	public void addTab(WAPropertyTab tab)
	{
		addTab(tab.getName(), null, tab, null);
	}

	public void addTab(String sTitle, WAPropertyTab tab)
	{
		addTab(sTitle, null, tab, null);
	}

	public void addTab(String sTitle, Icon icon, WAPropertyTab tab, String sToolTipText)
	{
		// The margin and the editable state are set before the tab is shown.
		addBorderToTab(tab);
		// A new tab starts with the panel's current editable state, not its own.
		tab.setEditable(isEditable());
		m_Tabs.addTab(sTitle, icon, tab, sToolTipText);
		// Listening starts last, so data changed events fired while the tab was being set up do
		// not reach this panel.
		listenForDataChangesTo(tab);
	}

	public int getTabCount()
	{
		return m_Tabs.getTabCount();
	}

	public WAPropertyTab getTabAt(int iTab)
	{
		return (WAPropertyTab) m_Tabs.getTabAt(iTab);
	}

	public WAPropertyTab getSelectedTab()
	{
		return (WAPropertyTab) m_Tabs.getSelectedTab();
	}

	public void setSelectedTab(WAPropertyTab tab)
	{
		m_Tabs.setSelectedTab(tab);
	}

	public void removeTabAt(int iTab)
	{
		removeTab(getTabAt(iTab));
	}

	public void removeTab(WAPropertyTab tab)
	{
		// The steps run in the reverse order of addTab.
		stopListeningForDataChangesTo(tab);
		m_Tabs.removeTab(tab);
		removeBorderFromTab(tab);
	}

	public void removeAllTabs()
	{
		// Goes from the last tab down, so removing a tab never shifts the index of a tab still to
		// be removed.
		for (int iTab = getTabCount() - 1; iTab >= 0; iTab--)
			removeTabAt(iTab);
	}

	/**
	 * Puts an empty margin around a tab's contents.
	 */
	protected void addBorderToTab(WAPropertyTab tab)
	{
		// An 8 pixel margin on every side goes outside any border the tab already has, so
		// removeBorderFromTab can get the tab's own border back as the inside border.
		Border brdrMargin = BorderFactory.createEmptyBorder(8, 8, 8, 8);
		Border brdrTab = tab.getBorder();
		tab.setBorder(brdrTab == null ? brdrMargin : BorderFactory.createCompoundBorder(brdrMargin, brdrTab));
	}

	/**
	 * Takes away the margin put by {@link #addBorderToTab(WAPropertyTab)}.
	 */
	protected void removeBorderFromTab(WAPropertyTab tab)
	{
		Border brdrTab = tab.getBorder();
		// This expects the border addBorderToTab put: a compound one gives back the tab's own
		// border, and the bare margin gives none.
		if (brdrTab instanceof javax.swing.border.CompoundBorder)
			tab.setBorder(((javax.swing.border.CompoundBorder) brdrTab).getInsideBorder());
		else if (brdrTab instanceof javax.swing.border.EmptyBorder)
			tab.setBorder(null);
	}

	protected void listenForDataChangesTo(WAPanel pnl)
	{
		pnl.addPropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrDataChanged);
	}

	protected void stopListeningForDataChangesTo(WAPanel pnl)
	{
		pnl.removePropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrDataChanged);
	}

	/*******************************************************************
	 * Data exchange, done for every tab
	 *******************************************************************/

	public void populateStore()
	{
		// A tab that fails is reported, and the tabs after it are still populated.
		for (int iTab = 0; iTab < getTabCount(); iTab++)
		{
			try
			{
				getTabAt(iTab).populateStore();
			}
			catch (MdException ex)
			{
				MessageUtil.displayMetadataExceptionMessage(ex, MessageUtil.READING);
			}
			catch (RemoteException ex)
			{
				Workspace.handleRemoteException(ex);
			}
		}
		// The store counts as populated even when some tabs failed.
		setStorePopulated(true);
	}

	public void moveDataToView()
	{
		for (int iTab = 0; iTab < getTabCount(); iTab++)
		{
			WAPropertyTab tab = getTabAt(iTab);
			// Change listening is off while values are loaded, so loading does not count as a user
			// change.
			boolean bListening = tab.isListeningForChanges();
			tab.setListeningForChanges(false);
			try
			{
				tab.moveDataToView();
			}
			catch (MdException ex)
			{
				MessageUtil.displayMetadataExceptionMessage(ex, MessageUtil.READING);
			}
			catch (RemoteException ex)
			{
				Workspace.handleRemoteException(ex);
			}
			finally
			{
				// The tab's earlier listening state comes back even when loading fails.
				tab.setListeningForChanges(bListening);
			}
		}
	}

	/**
	 * Stores every tab in turn; a remote failure of a tab reaches the caller as an MdException.
	 */
	public void moveDataToStore() throws MdException
	{
		for (int iTab = 0; iTab < getTabCount(); iTab++)
		{
			try
			{
				// Storing stops at the first tab that fails, and the tabs before it have already
				// stored. An MdException from a tab reaches the caller as it is.
				getTabAt(iTab).moveDataToStore();
			}
			catch (RemoteException ex)
			{
				throw new MdException(ex);
			}
		}
	}

	/**
	 * @return false (after selecting it) at the first tab whose data is not valid
	 */
	public boolean validateData()
	{
		for (int iTab = 0; iTab < getTabCount(); iTab++)
		{
			WAPropertyTab tab = getTabAt(iTab);
			// The tabs after the first invalid one are not checked.
			if (!tab.validateData())
			{
				setSelectedTab(tab);
				return false;
			}
		}
		return true;
	}

	public void setEditable(boolean bEditable)
	{
		super.setEditable(bEditable);
		for (int iTab = 0; iTab < getTabCount(); iTab++)
			getTabAt(iTab).setEditable(bEditable);
	}

	public void setDataChanged(boolean bDataChanged)
	{
		// Setting the flag to true sets it only on the panel. Each tab cleared below fires its own
		// event, and the listener then clears the panel's flag again once no tab's flag is set.
		super.setDataChanged(bDataChanged);
		// Clearing the flag of the panel clears that of every tab (after a save, for instance).
		if (!bDataChanged)
		{
			for (int iTab = 0; iTab < getTabCount(); iTab++)
				getTabAt(iTab).setDataChanged(false);
		}
	}

	public boolean canClose()
	{
		for (int iTab = 0; iTab < getTabCount(); iTab++)
		{
			// The first tab that refuses ends the loop, and the later tabs are not asked.
			if (!getTabAt(iTab).canClose())
				return false;
		}
		return true;
	}

	public void onParentOK()
	{
		for (int iTab = 0; iTab < getTabCount(); iTab++)
			getTabAt(iTab).onParentOK();
	}

	public void onParentApply()
	{
		for (int iTab = 0; iTab < getTabCount(); iTab++)
			getTabAt(iTab).onParentApply();
	}

	public void onParentCancel()
	{
		for (int iTab = 0; iTab < getTabCount(); iTab++)
			getTabAt(iTab).onParentCancel();
	}

	public void saveSettingsAndCleanUp()
	{
		// The tabs are cleaned up before the panel itself.
		for (int iTab = 0; iTab < getTabCount(); iTab++)
			getTabAt(iTab).saveSettingsAndCleanUp();
		super.saveSettingsAndCleanUp();
	}

	/** @return the help topic of the selected tab, if it has one, else this panel's */
	public String getHelpTopic()
	{
		WAPropertyTab tab = getSelectedTab();
		if (tab != null && tab.getHelpTopic() != null)
			return tab.getHelpTopic();
		return super.getHelpTopic();
	}

	/** @return the help product of the selected tab, if it has one, else this panel's */
	public String getHelpProduct()
	{
		WAPropertyTab tab = getSelectedTab();
		if (tab != null && tab.getHelpProduct() != null)
			return tab.getHelpProduct();
		return super.getHelpProduct();
	}

	/**
	 * Sets this panel's data changed flag when a tab's is set, and clears it when no tab's
	 * flag is set any longer.
	 */
	protected class cDataChangedListener implements PropertyChangeListener
	{
		public void propertyChange(PropertyChangeEvent e)
		{
			// Any tab's flag being set marks the panel at once. A false, null or non-Boolean value
			// makes it look at every tab again.
			if (Boolean.TRUE.equals(e.getNewValue()))
			{
				WATabbedPanel.this.setDataChangedFlag(true);
				return;
			}
			for (int iTab = 0; iTab < getTabCount(); iTab++)
			{
				if (getTabAt(iTab).hasDataChanged())
					return;
			}
			// This is reached only when no tab has changed data.
			WATabbedPanel.this.setDataChangedFlag(false);
		}
	}

	/** Sets only this panel's flag (not the tabs'), as the tabs report their own changes. */
	private void setDataChangedFlag(boolean bDataChanged)
	{
		// This skips this class's setDataChanged, which on false would clear every tab and fire
		// this listener once more for each tab.
		super.setDataChanged(bDataChanged);
	}
}
