package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.MouseInputListener;

/**
 * Provides a visual component that looks like a {@link JTabbedPane} except that
 * it allows the user to split the display of the tab contents into multiple
 * panes. You do this by clicking on the small down arrow in a tab label and
 * selecting the desired split action. You can rejoin the tab page in a similar
 * fashion.
 */
public class WsSplittableTabbedPane2 extends JPanel
  implements WsTabbedInterface
{
	
	private static WAdminResource bundle = WAdminResource.getBundle(WsSplittableTabbedPane2.class);

	public static final int SPLIT_NONE = 0;
	public static final int SPLIT_HORIZONTAL = 1;
	public static final int SPLIT_VERTICAL = 2;
	public static final int SPLIT_BOTH = 3;

	protected Component m_cmpMain = null;
	protected JTabbedPane m_pnlTabs;
	protected cTabbedPane m_pnlTabsParent;
	protected Vector m_vPages = new Vector();
	protected Vector m_vSplitPanes = new Vector();
	protected boolean m_bClosable;
	protected boolean m_bSplitDown;
	protected boolean m_bSplitRight;

	protected Component m_cmpSelectedTab = null;

	/*================================================ WsSplittableTabbedPane2 == */
	public WsSplittableTabbedPane2()
	{
		this(WsSplittableTabbedPane2.SPLIT_BOTH, true);
	}

	public WsSplittableTabbedPane2(int fStyle)
	{
		this(fStyle, true);
	}

	public WsSplittableTabbedPane2(int fStyle, boolean bCloseable)
	{
		this(fStyle, bCloseable, SwingConstants.BOTTOM);
	}

	public WsSplittableTabbedPane2(int fStyle, boolean bClosable, int tabLocation)
	{
		//  This tabbed pane panel is used as the main component of the container.
		//  It hides the split controls while only one page is present.
		m_pnlTabsParent = new cMainTabbedPane(tabLocation);
		m_bClosable = bClosable;
		m_pnlTabs = m_pnlTabsParent.getTabbedPane();
		m_pnlTabs.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				Component cmpPage = m_pnlTabs.getSelectedComponent();
				setSelectedTabInternal(cmpPage);
			}
		});
		// The style is a bit mask: SPLIT_BOTH (3) sets both the vertical (2) and horizontal (1)
		// bits, and SPLIT_NONE (0) allows no split at all.
		m_bSplitDown = (fStyle & WsSplittableTabbedPane2.SPLIT_VERTICAL) ==
			WsSplittableTabbedPane2.SPLIT_VERTICAL;
		m_bSplitRight = (fStyle & WsSplittableTabbedPane2.SPLIT_HORIZONTAL) ==
			WsSplittableTabbedPane2.SPLIT_HORIZONTAL;
		m_cmpMain = m_pnlTabsParent;

		//  Set up the layout
		setLayout(new BorderLayout());
		add(m_pnlTabsParent, BorderLayout.CENTER);
	}

	/*====================================================== getComponent ========*/
	public JComponent getComponent()
	{
		return this;
	}

	/*======================================================== setTitle ==========*/
	public void setTitle(String sTitle)
	{
		// Do Nothing
	}

	/*======================================================== addTab ============*/
	public void addTab(String sTitle, Component cmp)
	{
		addTab(sTitle, cmp, null, null);
	}

	/*======================================================== addTab ============*/
	/**
	 * Add a new tab to the tabbed pane, display the given icon on the tab, and
	 * assign the given tooltip to the tab label.
	 *
	 * @param sTitle title for the new tab page.
	 * @param cmpTab component to be displayed in the new tab page.
	 * @param icon icon for the tab label.
	 * @param sToolTip tooltip for the tab label.
	 */
	public void addTab(String sTitle, Icon icon, Component cmpTab, String sToolTip)
	{
		addTab(sTitle, cmpTab, icon, sToolTip);
	}

	/*======================================================== addTab ============*/
	/**
	 * Add a new tab to the tabbed pane, display the given icon on the tab, and
	 * assign the given tooltip to the tab label.
	 *
	 * @param sTitle title for the new tab page.
	 * @param cmp component to be displayed in the new tab page.
	 * @param icon icon for the tab label.
	 * @param sToolTip tooltip for the tab label.
	 */
	public void addTab(String sTitle, Component cmp, Icon icon, String sToolTip)
	{
		cTabLabel cmpLabel = new cTabLabel(cmp, sTitle, m_bSplitDown,
			m_bSplitRight, m_bClosable);
		cPageObject page = new cPageObject(sTitle, cmp, cmpLabel, m_pnlTabs,
			WsSplittableTabbedPane2.SPLIT_NONE, sToolTip);
		page.getLabel().setIcon(icon);
		m_vPages.add(page);

		//  Add the page to the parent TabbedPane
		m_pnlTabsParent.addTab(page);
	}

	/*======================================================== insertTab =========*/
	/**
	 * Insert a new tab into the tabbed pane in the given location, using the
	 * given title and component. The inserted tab becomes the selected tab.
	 * This version of the method allows all tab splitting actions.
	 *
	 * @param sTitle title of the new tab.
	 * @param cmp component to be displayed in the tab page.
	 * @param iTab index in the tabbed pane to insert the new tab. The "new" tab
	 * will be at this index and all subsequent tabs will be shifted right.
	 */
	public void insertTab(String sTitle, Component cmp, int iTab)
	{
		insertTab(sTitle, cmp, iTab, true);
	}

	/*======================================================== insertTab =========*/
	/**
	 * Insert a new tab into the tabbed pane in the given location, using the
	 * given title and component. The inserted tab becomes the selected tab.
	 *
	 * @param sTitle title of the new tab.
	 * @param cmp component to be displayed in the tab page.
	 * @param iTab index in the tabbed pane to insert the new tab. The "new" tab
	 * will be at this index and all subsequent tabs will be shifted right.
	 * @param bAllowSplit <code>true</code> if the new tab can be split.
	 */
	public void insertTab(String sTitle, Component cmp, int iTab, boolean bAllowSplit)
	{
		insertTab(sTitle, cmp, null, null, iTab, bAllowSplit);
	}

	/*======================================================== insertTab =========*/
	/**
	 * Insert a new tab into the tabbed pane in the given location, using the
	 * given title and component, and assign the given tooltip to the tab label.
	 * The inserted tab becomes the selected tab. This version of the method
	 * allows all tab splitting actions.
	 *
	 * @param sTitle title of the new tab.
	 * @param cmp component to be displayed in the tab page.
	 * @param icon icon for the tab label.
	 * @param sToolTip tooltip for the tab label
	 * @param iTab index in the tabbed pane to insert the new tab. The "new" tab
	 * will be at this index and all subsequent tabs will be shifted right.
	 */
	public void insertTab(String sTitle, Component cmp, Icon icon,
		String sToolTip, int iTab)
	{
		insertTab(sTitle, cmp, icon, sToolTip, iTab, true);
	}

	/*======================================================== insertTab =========*/
	/**
	 * Insert a new tab into the tabbed pane in the given location, using the
	 * given title and component, and assign the given tooltip to the tab label.
	 * The inserted tab becomes the selected tab.
	 *
	 * @param sTitle title of the new tab.
	 * @param cmp component to be displayed in the tab page.
	 * @param icon icon for the tab label.
	 * @param sToolTip tooltip for the tab label
	 * @param iTab index in the tabbed pane to insert the new tab. The "new" tab
	 * will be at this index and all subsequent tabs will be shifted right.
	 * @param bAllowSplit <code>true</code> if the new tab can be split.
	 */
	public void insertTab(String sTitle, Component cmp, Icon icon,
		String sToolTip, int iTab, boolean bAllowSplit)
	{
		cTabLabel cmpLabel = new cTabLabel(cmp, icon, sTitle,
			(bAllowSplit && m_bSplitDown), (bAllowSplit && m_bSplitRight),
			m_bClosable);

		cPageObject page = new cPageObject(sTitle, cmp, cmpLabel, m_pnlTabs,
			WsSplittableTabbedPane2.SPLIT_NONE, sToolTip);
		// The page goes into m_vPages before findInsertIndex runs, because that method finds the
		// position by walking this list up to the page.
		m_vPages.insertElementAt(page, iTab);

		//  Add the page to its parent TabbedPane
		m_pnlTabsParent.insertTab(page, findInsertIndex(page));
	}

	/*==================================================== removeTabAt ===========*/
	/**
	 * Remove the tab page at the specified index.
	 */
	public void removeTabAt(int iTab)
	{
		close(getTabAt(iTab));
	}

	/*==================================================== removeTab =============*/
	/**
	 * Remove the tab for the specified component. The page must exist in the
	 * container.
	 */
	public void removeTab(Component cmp)
	{
		close(cmp);
	}

	/*===================================================== getTabCount ==========*/
	/**
	 * Get the total number of tab pages in the tabbed pane, including split pages.
	 */
	public int getTabCount()
	{
		// Each split pane holds exactly one page, so the split pane count equals the split page
		// count. The result matches getTotalTabCount.
		return(getTabbedTabCount() + getSplitTabCount());
	}

	/*===================================================== getTabbedTabCount ====*/
	/**
	 * Get the number of tab pages in the tabbed pane, not counting split tabs.
	 */
	public int getTabbedTabCount()
	{
		return(m_pnlTabs.getTabCount());
	}

	/*===================================================== getSplitTabCount =====*/
	/**
	 * Get the number of tabs that are <strong>not</strong> in the primary tabbed
	 * pane. These are tabs that are side-by-side or top-and-bottom with the
	 * primary tabbed pane.
	 */
	public int getSplitTabCount()
	{
		return(m_vSplitPanes.size());
	}

	/*===================================================== getTotalTabCount =====*/
	/**
	 * Get the total number of tabs in the container, both in the primary tabbed
	 * pane and side-by-side.
	 */
	public int getTotalTabCount()
	{
		return(m_pnlTabs.getTabCount() + getSplitTabCount());
	}

	/*===================================================== getSelectedTab =======*/
	/**
	 * Get the tab page that is currently activated in the tab (whether it is in
	 * the primary tab pane or not).
	 */
	public Component getSelectedTab()
	{
		return(m_cmpSelectedTab);
	}

	/*===================================================== getTabAt =============*/
	/**
	 * Get the tab page at a given position, whether or not it is in the primary
	 * tab pane.
	 *
	 * @return the page at the given location.
	 */
	public Component getTabAt(int iTab)
	{
		// The index follows m_vPages, the order of all pages including split ones, not the
		// position of the tab in the primary pane.
		return(((cPageObject) m_vPages.get(iTab)).getPage());
	}

	/*===================================================== setSelectedTab =======*/
	/**
	 * Sets a specified page to be selected, whether or not it is in the primary
	 * tab pane.
	 */
	public void setSelectedTab(Component cmpTab)
	{
		// The page must belong to this container: findPage returns null for an unknown component,
		// and it is dereferenced here.
		cPageObject page = findPage(cmpTab);
		if (page.getState() == WsSplittableTabbedPane2.SPLIT_NONE)
		{
			// For a primary-pane page, selecting it in the JTabbedPane makes the change listener
			// call setSelectedTabInternal.
			m_pnlTabs.setSelectedComponent(cmpTab);
		}
		else
		{
			// Split pages are not in m_pnlTabs, so selection is tracked directly.
			setSelectedTabInternal(cmpTab);
		}
	}

	/*================================================ setSelectedTabInternal ====*/
	/**
	 * Perform the work to change the selection internally.
	 */
	protected void setSelectedTabInternal(Component cmpTab)
	{
		// The active labels and the change event are updated only on a real change. Setting the
		// same tab again does nothing.
		if (m_cmpSelectedTab != cmpTab)
		{
			if (m_cmpSelectedTab != null)
			{
				cPageObject page = findPage(m_cmpSelectedTab);
				if (page != null)
				{
					page.getLabel().setActive(false);
				}
			}
			m_cmpSelectedTab = cmpTab;
			if (m_cmpSelectedTab != null)
			{
				cPageObject page = findPage(m_cmpSelectedTab);
				if (page != null)
				{
					page.getLabel().setActive(true);
				}
			}
			fireChangeEvent(new ChangeEvent(this));
		}
	}

	/*================================================ setTitle ==================*/
	/**
	 * Sets the visible label (title) for a specified tab. The title of the tab
	 * and the title assigned to the component do not need to match (and on the UI
	 * typically do not).
	 */
	public void setTitle(Component cmpTab, String sTitle)
	{
		cPageObject page = findPage(cmpTab);
		page.getLabel().setLabel(sTitle);
	}

	/*================================================ getTitle ===================*/
	/**
	 * Gets the title (label) assigned to the tab.
	 */
	public String getTitle(Component cmpTab)
	{
		cPageObject page = findPage(cmpTab);
		return(page.getLabel().getLabel());
	}

	/*================================================ getTabState ================*/
	/**
	 * Gets the current state of the tab.
	 *
	 * @return an integer indicating the current location of the tab. This will
	 * one of the following: {@link #SPLIT_NONE}, {@link #SPLIT_HORIZONTAL},
	 * {@link #SPLIT_VERTICAL}, or {@link #SPLIT_BOTH}. If the tab is in the
	 * primary tabbed pane, the return value is {@link #SPLIT_NONE}, otherwise
	 * the tab is in a split pane and shows one of the other constants.
	 * @throws UnsupportedOperationException if the given page is not found.
	 */
	public int getTabState(Component cmpTab)
	{
		// Unlike setSelectedTab and setTitle, this reports an unknown page with an
		// UnsupportedOperationException.
		cPageObject page = findPage(cmpTab);
		if (page == null)
		{
			throw new UnsupportedOperationException();
		}
		return(page.getState());
	}

	/*==================================================== addChangeListener =====*/
	/**
	 * Add a listener that will be notified when the selected tab is changed in
	 * the tabbed pane.
	 *
	 * @param l the listener.
	 */
	public void addChangeListener(ChangeListener l)
	{
		listenerList.add(ChangeListener.class, l);
	}

	/*==================================================== removeChangeListener ==*/
	/**
	 * Removes a registered change listener.
	 *
	 * @param l the listener to remove.
	 */
	public void removeChangeListener(ChangeListener l)
	{
		 listenerList.remove(ChangeListener.class, l);
	}

	/*================================================ createSplitDownAction =====*/
	/**
	 * Factory method to create the action to perform a vertical split.
	 *
	 * @param cmpTab the tab page to be split.
	 * @return the new action.
	 */
	protected WsAbstractAction createSplitDownAction(Component cmpTab)
	{
		return(new cSplitDownAction(cmpTab));
	}

	/*================================================ createSplitRightAction ====*/
	/**
	 * Factory method to create the action to perform a horizontal split.
	 *
	 * @param cmpTab the tab page to be split.
	 * @return the new action.
	 */
	protected WsAbstractAction createSplitRightAction(Component cmpTab)
	{
		return(new cSplitRightAction(cmpTab));
	}

	/*================================================ createRejoinUpAction ======*/
	/**
	 * Factory method to create the action to join a tab back into the primary
	 * tab pane from below.
	 *
	 * @param cmpTab the tab page in the primary split tab pane.
	 * @return the new action.
	 */
	protected WsAbstractAction createRejoinUpAction(Component cmpTab)
	{
		return(new cRejoinUpAction(cmpTab));
	}

	/*================================================ createRejoinLeftAction ====*/
	/**
	 * Factory method to create the action to join a tab back into the primary
	 * tab pane from the right.
	 *
	 * @param cmpTab the tab page in the primary split tab pane.
	 * @return the new action.
	 */
	protected WsAbstractAction createRejoinLeftAction(Component cmpTab)
	{
		return(new cRejoinLeftAction(cmpTab));
	}

	/*================================================ fireChangeEvent ===========*/
	/**
	 * Notify the listeners when the selected tab changes.
	 */
	protected void fireChangeEvent(ChangeEvent e)
	{
		Object[] oaListeners = listenerList.getListenerList();
		// The listener list stores pairs of (class, listener), so the loop steps by two from the
		// end and notifies the most recently added listener first.
		for(int iListener = oaListeners.length - 2;
			iListener >= 0;
			iListener -= 2)
		{
			if (oaListeners[iListener] == ChangeListener.class)
			{
				((ChangeListener) oaListeners[iListener+1]).stateChanged(e);
			}
		}
	}

	/*================================================ addSplittableTabbedPaneListener ======*/
	/**
	 * Adds the specified <code>SplittableTabbedPaneListener</code> to receive
	 * <code>SplittableTabbedPaneEvent</code>s from this tabbed pane.
	 * If <code>l</code> is <code>null</code>, no exception is thrown and
	 * no action is performed.
	 *
	 * @param l  the <code>SplittableTabbedPaneListener</code> to be added
	 *
	 * @see #removeSplittableTabbedPaneListener
	 */
	public void addSplittableTabbedPaneListener(SplittableTabbedPaneListener l)
	{
		listenerList.add(SplittableTabbedPaneListener.class, l);
	}

	/*================================================ removeSplittableTabbedPaneListener ===*/
	/**
	 * Removes the specified <code>SplittableTabbedPaneListener</code> so that
	 * it no longer receives a <code>SplittableTabbedPaneEvent</code> from this
	 * tabbed pane. This method performs no function, nor does it throw an
	 * exception, if the listener specified by the argument was not previously
	 * added to this component. If <code>l</code> is <code>null</code>, no
	 * exception is thrown and no action is performed.
	 *
	 * @param l  the <code>SplittableTabbedPaneListener</code> to be removed
	 *
	 * @see #addSplittableTabbedPaneListener
	 */
	public void removeSplittableTabbedPaneListener(SplittableTabbedPaneListener l)
	{
		 listenerList.remove(SplittableTabbedPaneListener.class, l);
	}

	/*================================================ fireSplittableTabbedPaneEvent ========*/
	/**
	 * Notify the listeners when a tab is closed, split, or rejoined.
	 *
	 * @param e the event describing the action. The ID of the split pane event
	 * identifies the type of action.
	 *
	 * @see SplittableTabbedPaneListener
	 */
	protected void fireSplittableTabbedPaneEvent(SplittableTabbedPaneEvent e)
	{
		Object[] oaListeners = listenerList.getListenerList();
		for(int iListener = oaListeners.length - 2;
			iListener >= 0;
			iListener -= 2)
		{
			if (oaListeners[iListener] == SplittableTabbedPaneListener.class)
			{
				SplittableTabbedPaneListener listener =
					(SplittableTabbedPaneListener) oaListeners[iListener+1];
				// The event ID selects the callback: 300 is split, 301 is closed, 302 is rejoined
				// and 303 is split tab closed. Any other ID is ignored.
				switch(e.getID())
				{
				case 300:	//  tab split
					listener.tabSplit(e);
					break;
				case 301:	//  tab closed
					listener.tabClosed(e);
					break;
				case 302:	//  tab rejoined
					listener.tabRejoined(e);
					break;
				case 303:	//  split tab closed
					listener.splitTabClosed(e);
					break;
				}
			}
		}
	}

	/*================================================ close =====================*/
	/**
	 * Remove a page from the container.
	 */
	public void close(Component cmpTab)
	{
		// Closing a page that is not in this container throws, so removeTab and removeTabAt expect
		// an existing page.
		cPageObject page = findPage(cmpTab);
		if (page == null)
		{
			throw new UnsupportedOperationException();
		}
		// The selection is cleared before the page leaves the layout, so listeners get a change
		// with no selected tab rather than a reference to a removed page.
		if (m_cmpSelectedTab == cmpTab)
		{
			setSelectedTabInternal(null);
		}
		// A split page is the only page in its split pane, so removing the whole split pane also
		// removes the page.
		if (page.getState() != WsSplittableTabbedPane2.SPLIT_NONE)
		{
			//  Split Tab Closed
			removeSplitPane(page.getSplitPane());
		}
		else
		{
			//  Tab Closed
			m_pnlTabsParent.removeTab(page);
		}
		m_vPages.remove(page);

		// The close event is fired only after the page is gone from both the layout and m_vPages.
		fireSplittableTabbedPaneEvent(new SplittableTabbedPaneEvent(this,
			301, cmpTab));
	}

	/*================================================ split =====================*/
	/**
	 * Move a page into a side-by-side tab pane.
	 *
	 * @param cmpTab the page to be moved. This tab must currently be in the
	 * primary tab pane.
	 * @param eSplitDir the direction in which the tab will be split, normally
	 * {@link #SPLIT_HORIZONTAL} or {@link #SPLIT_VERTICAL}.
	 * @throws UnsupportedOperationException if the page doesn't exist or is not
	 * in unsplit state.
	 */
	public void split(Component cmpTab, int eSplitDir)
	{
		cPageObject page = findPage(cmpTab);
		if ((page != null) &&
			(page.getState() == WsSplittableTabbedPane2.SPLIT_NONE))
		{
			//  Make the split tabbed pane
			m_pnlTabsParent.removeTab(page);
			cTabbedPane pnlTabs = new cTabbedPane(
				m_pnlTabsParent.getTabbedPane().getTabPlacement());
			// The label switches to the rejoin-only menu for this direction before the page moves
			// into its own tabbed pane.
			page.getLabel().setSplit(eSplitDir);
			pnlTabs.addTab(page);

			//  Insert the split tabbed pane into the split container
			int eSplitPaneType = (eSplitDir == WsSplittableTabbedPane2.SPLIT_HORIZONTAL)
				? JSplitPane.HORIZONTAL_SPLIT : JSplitPane.VERTICAL_SPLIT;
			JSplitPane pnlSplit = new JSplitPane(eSplitPaneType);
			// Each split wraps everything shown so far as its left component, so split panes nest
			// outward and m_vSplitPanes runs from innermost (index 0) to outermost (last).
			pnlSplit.setLeftComponent(m_cmpMain);
			pnlSplit.setRightComponent(pnlTabs);
			add(pnlSplit, BorderLayout.CENTER);
			// The new split pane becomes the outermost view, so the next split or a removal starts
			// from it.
			m_cmpMain = pnlSplit;

			//  Update state information
			page.setSplit(eSplitDir, pnlTabs.getTabbedPane(), pnlSplit);
			m_vSplitPanes.add(pnlSplit);
			validate();

			//  Put the focus into the page.
			cmpTab.setVisible(true);
			cmpTab.requestFocus();

			//  Finish the redraw
			repaint();

			//  Position the divider in proportion to the number of splits.
			int nSplits = m_vSplitPanes.size();
			// The divider fraction grows with each nested split so the new pane gets an equal
			// share of the space: the first split gives 1/2, the second 2/3 of the outer pane
			// (about 1/3 of the whole for the new pane), and the third 3/4.
			double loc = nSplits/((double) (nSplits + 1));
			pnlSplit.setDividerLocation(loc);
			// A resize weight of 0.5 shares any change in size equally between both sides of the
			// divider.
			pnlSplit.setResizeWeight(0.5);

			fireSplittableTabbedPaneEvent(new SplittableTabbedPaneEvent(this,
				300, cmpTab));
		}
		else
		{
			throw new UnsupportedOperationException();
		}
	}

	/*================================================ rejoin ====================*/
	/**
	 * Move a page from its split pane back into the primary tab pane.
	 *
	 * @param cmpTab the page to be moved. This tab must currently be in a
	 * side-by-side or up-and-down tab pane.
	 * @throws UnsupportedOperationException if the page doesn't exist or is in
	 * unsplit state.
	 */
	public void rejoin(Component cmpTab)
	{
		cPageObject page = findPage(cmpTab);
		if ((page != null) &&
			(page.getState() != WsSplittableTabbedPane2.SPLIT_NONE))
		{
			//  Remove the split pane
			cTabLabel cmpLabel = page.getLabel();
			JSplitPane cmpSplitPane = page.getSplitPane();
			cTabbedPane pnlTabs = (cTabbedPane) cmpSplitPane.getRightComponent();
			// The label is reset to the two split actions before it returns.
			// cMainTabbedPane.insertTab then switches it to no actions if it will be the only
			// page.
			cmpLabel.setSplit(WsSplittableTabbedPane2.SPLIT_BOTH);
			pnlTabs.removeTab(page);

			//  Return the tab to the primary tabbed pane
			m_pnlTabsParent.insertTab(page, findInsertIndex(page));
			// The page is marked unsplit only once it is back in the primary pane, so it is
			// counted when later insert positions are worked out.
			page.setSplit(WsSplittableTabbedPane2.SPLIT_NONE, m_pnlTabs, null);
			// The split pane is removed after the page has moved out of it. By then its right side
			// is empty and only its left content stays in the layout.
			removeSplitPane(cmpSplitPane);

			//  Put the focus into the tab page.
			m_pnlTabs.requestFocus();

			fireSplittableTabbedPaneEvent(new SplittableTabbedPaneEvent(this,
				302, cmpTab));
		}
		else
		{
			throw new UnsupportedOperationException();
		}
	}

	/*================================================ saveState =================*/
	/**
	 * Saves the current configuration and selected tab in the supplied settings
	 * container. This method should be called to record changes in the state of
	 * the tabbed pane.
	 *
	 * @param sStatePrefix prefix up to the start of the state entries for the
	 * tab pane itself.
	 */
	public void saveState(String sStatePrefix)
	{
		//  Save the user defaults file to record the configuration of tabs and
		//  the selected tab.
		WorkspaceFile fileAppDefaults = Workspace.getWorkspace().
			getAppDefaultsFile();

		//  Record the number of split panes
		int nSplitPanes = m_vSplitPanes.size();

		//  Save the configuration of tab pages in the split panes
		for(int iSplitPane = 0; iSplitPane < nSplitPanes; iSplitPane++)
		{
			// Each split pane holds one page, taken from index 0 of its right-hand tabbed pane.
			JSplitPane pnlSplit = (JSplitPane) m_vSplitPanes.get(iSplitPane);
			cTabbedPane pnlTabs = (cTabbedPane) pnlSplit.getRightComponent();
			Component cmpPage = pnlTabs.getTabbedPane().
				getComponentAt(0);
			int iPage = findPageAt(cmpPage);
			// If a split page cannot be matched, saving stops here and the split count and
			// selected tab are not written.
			if (iPage == -1)
			{
				//  Not sure what this is, so just bail.
				return;
			}
			cPageObject page = (cPageObject) m_vPages.get(iPage);

			//  Record the tab page and the split configuration.
			String sPrefix = sStatePrefix + ".Split" + iSplitPane + ".";
			// The saved index is the page's position in m_vPages, which is also the position
			// restoreState reads back.
			fileAppDefaults.setPropertyInt(sPrefix + "TabIndex", iPage);
			fileAppDefaults.setPropertyInt(sPrefix + "SplitDirection",
				page.getState());

			//  Record the divider location as well.
			fileAppDefaults.setPropertyInt(sPrefix + "DividerLocation",
				pnlSplit.getDividerLocation());
		}

		//  Save the number of split tabs so we know how many to restore
		fileAppDefaults.setPropertyInt(sStatePrefix + ".SplitCount", nSplitPanes);

		//  Record the selected tab
		fileAppDefaults.setPropertyInt(sStatePrefix + ".SelectedTab",
			findPageAt(m_pnlTabs.getSelectedComponent()));
	}

	/*================================================ restoreState ==============*/
	/**
	 * Restores the state of the tabbed pane saved with the {@link #saveState}
	 * method. This will restore both the configuration of split tabs and the
	 * selected tab in the pane.
	 *
	 * @param sStatePrefix prefix up to the start of the state entries for the
	 * tab pane itself.
	 */
	public void restoreState(String sStatePrefix)
	{
		restoreState(sStatePrefix, true);
	}

	/*================================================ restoreState ==============*/
	/**
	 * Restores the state of the tabbed pane saved with the {@link #saveState}
	 * method. This will restore both the configuration of split tabs and the
	 * selected tab in the pane.
	 *
	 * @param sStatePrefix prefix up to the start of the state entries for the
	 * tab pane itself.
	 * @param bSelectTab <code>true</code> to indicate the tab to select from
	 * the values in the settings file, <code>false</code> if we want to go
	 * with the first tab even if the settings file indicates a different one.
	 */
	public void restoreState(String sStatePrefix, boolean bSelectTab)
	{
		//  Read the configuration of tabs and the selected tab from the user
		//  defaults file.
		WorkspaceFile fileAppDefaults = Workspace.getWorkspace().
			getAppDefaultsFile();

		//  Determine how many tab splits were in progress.
		int nSplitPanes = fileAppDefaults.getPropertyInt(sStatePrefix +
			".SplitCount", 0);

		//  Restore each individual split tab
		for(int iSplitPane = 0; iSplitPane < nSplitPanes; iSplitPane++)
		{
			String sPrefix = sStatePrefix + ".Split" + iSplitPane + ".";
			int iPage = fileAppDefaults.getPropertyInt(sPrefix + "TabIndex", -1);
			int eDir = fileAppDefaults.getPropertyInt(sPrefix + "SplitDirection", -1);
			int loc = fileAppDefaults.getPropertyInt(sPrefix + "DividerLocation", -1);
			// Restoring stops at the first incomplete or out-of-range entry. Splits restored
			// before it stay in place and no tab is selected.
			if ((iPage == -1) || (iPage >= m_vPages.size()) || (eDir == -1) ||
				(loc == -1))
			{
				//  Not sure what this is, so just bail.
				return;
			}
			cPageObject page = (cPageObject) m_vPages.get(iPage);
			// The splits are replayed in saved order, innermost first, which rebuilds the same
			// nesting. split throws if the page is already split.
			split(page.getPage(), eDir);
			page.getSplitPane().setDividerLocation(loc);
		}

		//  Select a tab. Start by reading the page index from the settings file,
		//  then determine if that is a sensible value.
		int iPage = fileAppDefaults.getPropertyInt(sStatePrefix +
			".SelectedTab", 0);
		// An out-of-range index falls back to the first page. bSelectTab set to false also forces
		// the first page.
		if ((iPage < 0) ||
				(iPage >= m_vPages.size()))
		{
			iPage = 0;
		}
		else if (!bSelectTab)
		{
			iPage = 0;
		}

		//  Display the selected tab. If there are no tabs, don't try to select
		//  anything.
		if (m_vPages.size() != 0)
		{
			setSelectedTab(((cPageObject) m_vPages.get(iPage)).getPage());
		}
	}

	/*================================================ findPageAt ================*/
	/**
	 * Find the index of a page based on its content component.
	 */
	protected int findPageAt(Component cmpPage)
	{
		int nPages = m_vPages.size();
		for(int iPage = 0; iPage < nPages; iPage++)
		{
			cPageObject page = (cPageObject) m_vPages.get(iPage);
			if (page.getPage() == cmpPage)
			{
				return(iPage);
			}
		}
		return(-1);
	}

	/*================================================ findInsertIndex ===========*/
	/**
	 * Find the position in the primary tab pane where we should insert a given
	 * tab page. This counts the unsplit pages that precede the page in the
	 * list of all pages.
	 */
	protected int findInsertIndex(cPageObject page)
	{
		int nPrevPages = 0;
		// The page must already be in m_vPages; if it is not, the loop runs to the end and returns
		// the count of all unsplit pages, so the tab is appended.
		int nPages = m_vPages.size();
		for(int iPage = 0; iPage < nPages; iPage++)
		{
			cPageObject pageLoop = (cPageObject) m_vPages.get(iPage);
			if (page == pageLoop)
			{
				break;
			}
			// Split pages are skipped because they are not in the primary tabbed pane. For
			// example, with pages A (split), B, C and the page after them, the result is 2.
			if (pageLoop.getState() == WsSplittableTabbedPane2.SPLIT_NONE)
			{
				nPrevPages++;
			}
		}
		return(nPrevPages);
	}

	/*================================================ removeSplitPane ===========*/
	/**
	 * Perform the work to remove a split pane from the tabbed layout. The
	 * remaining view will take up the space given to the split pane.
	 *
	 * @param cmpSplitPane the split pane being removed.
	 */
	protected void removeSplitPane(JSplitPane cmpSplitPane)
	{
		int iSplitPane = m_vSplitPanes.indexOf(cmpSplitPane);
		// The last entry is the outermost split pane, the one attached directly to this panel, so
		// removing it means promoting its left component.
		if (iSplitPane == (m_vSplitPanes.size() - 1))
		{
			//  Innermost split, move the left component out to the main window
			remove(cmpSplitPane);
			m_cmpMain = cmpSplitPane.getLeftComponent();
			add(m_cmpMain, BorderLayout.CENTER);
		}
		else
		{
			//  Not the last split, so instead of removing the pane we just have
			//  to eliminate one level of nesting.
			JSplitPane cmpSplitPaneNext = (JSplitPane) m_vSplitPanes.get(
				iSplitPane + 1);
			// For an inner split, the next outer split pane takes over this pane's left content,
			// which removes one level of nesting without changing the rest of the layout.
			cmpSplitPaneNext.setLeftComponent(cmpSplitPane.getLeftComponent());
		}

		//  Remove this split pane from the list of panes
		remove(cmpSplitPane);
		// This keeps m_vSplitPanes in step with the nesting, which later removals and saveState
		// rely on.
		m_vSplitPanes.remove(cmpSplitPane);
		validate();
		repaint();
	}

	/*================================================ findPage ==================*/
	/**
	 * Find the page object for a given content component.
	 *
	 * @param cmpPage the component displayed in the page.
	 * @return the page object, or <code>null</code> if not found.
	 */
	protected cPageObject findPage(Component cmpPage)
	{
		cPageObject page = null;
		int nPages = m_vPages.size();
		for(int iPage = 0; iPage < nPages; iPage++)
		{
			page = (cPageObject) m_vPages.get(iPage);
			if (page.getPage() == cmpPage)
			{
				return(page);
			}
		}
		return(null);
	}

	/*===============================================================================================*/
/*===================================================== cTabbedPane ==========*/
	/**
	 * A panel that wraps a JTabbedPane and overlays the custom tab labels on
	 * its tabs.
	 */
	protected class cTabbedPane extends JPanel
		implements FocusListener
	{
		protected JTabbedPane m_pnlTabs1;

		/*================================================ cTabbedPane ===============*/
		public cTabbedPane()
		{
			this(SwingConstants.BOTTOM);
		}

		public cTabbedPane(int tabLocation)
		{
			m_pnlTabs1 = new JTabbedPane(tabLocation);
			setLayout(new WsTabbedPaneOverlayLayout(m_pnlTabs1));
			add(m_pnlTabs1);
			WsFocusListenerPropagator flp = new WsFocusListenerPropagator(this);
			flp.startListeningTo(this);
		}

		/*================================================ getTabbedPane =============*/
		public JTabbedPane getTabbedPane()
		{
			return(m_pnlTabs1);
		}

		/*================================================ addTab ====================*/
		/**
		 * Add a new tab at the end.
		 */
		public void addTab(cPageObject page)
		{
			Component cmpPage = page.getPage();
			// The tab is added with an empty title; the cTabLabel overlaid by
			// WsTabbedPaneOverlayLayout shows the title and icon.
			m_pnlTabs1.addTab("", null, cmpPage, page.getToolTip());
			WsTabbedPaneOverlayLayout.Constraints cons =
				new WsTabbedPaneOverlayLayout.Constraints(0, 3,
					cmpPage);
			add(page.getLabel(), cons, 0);
		}

		/*================================================ insertTab =================*/
		/**
		 * Insert a new tab in the given location and make it the selected tab.
		 */
		public void insertTab(cPageObject page, int iTab)
		{
			Component cmpPage = page.getPage();
			m_pnlTabs1.insertTab("", null, cmpPage, page.getToolTip(), iTab);
			// If the new tab already sits at the selected index, JTabbedPane may send no change
			// event, so the selection is set directly.
			if (iTab != m_pnlTabs1.getSelectedIndex())
			{
				m_pnlTabs1.setSelectedIndex(iTab);
			}
			else
			{
				setSelectedTabInternal(cmpPage);
			}
			WsTabbedPaneOverlayLayout.Constraints cons =
				new WsTabbedPaneOverlayLayout.Constraints(0, 0,
					cmpPage);
			add(page.getLabel(), cons, 0);
		}

		/*================================================ removeTab =================*/
		/**
		 * Remove a specified tab from this tabbed pane and keep the selection
		 * in step with the remaining tabs.
		 */
		public void removeTab(cPageObject page)
		{
			//  The tab should be in this tabbed pane.
			Component cmpPage = page.getPage();
			// The index and selection are read before removal, because the removal shifts the
			// indexes of later tabs.
			int iComponent = m_pnlTabs1.indexOfComponent(cmpPage);
			int iSelected = m_pnlTabs1.getSelectedIndex();
			m_pnlTabs1.remove(cmpPage);
			// Removing a tab before the selected one moves the selection back by one, so the same
			// page stays selected.
			if (iComponent < iSelected)
			{
				iSelected--;
				m_pnlTabs1.setSelectedIndex(iSelected);
			}
			Component cmpSelected = m_pnlTabs1.getSelectedComponent();
			// If the pane moved its selection to a different page, the container's selected tab is
			// updated to match.
			if ((cmpSelected != null) && (cmpSelected != getSelectedTab()))
			{
				setSelectedTabInternal(cmpSelected);
			}
			remove(page.getLabel());
		}

		/*================================================ focusGained ===============*/
		/**
		 * Event listener called when the focus changes. Makes the page selected
		 * in this tabbed pane the selected tab of the container.
		 */
		public void focusGained(FocusEvent e)
		{
			//  Ignore focus changes before the pane is placed in a window.
			if (SwingUtilities.getWindowAncestor(WsSplittableTabbedPane2.this) == null)
			{
				return;
			}

			//  Tell the rest of the world that the selected tab has changed.
			Component tabSelected = m_pnlTabs1.getSelectedComponent();
			// Focusing a split pane makes its page the container's selected tab, which is why
			// selection can be on a page outside m_pnlTabs.
			if (getSelectedTab() != tabSelected)
			{
				setSelectedTabInternal(tabSelected);
			}
		}

		/*================================================ focusLost =================*/
		/**
		 * Event listener called when the focus changes. Nothing to do here.
		 */
		public void focusLost(FocusEvent e)
		{
		}
	}


/*===============================================================================================*/
/*===================================================== cMainTabbedPane ======*/
	/**
	 * The primary tabbed pane. It shows the split controls on the tab labels
	 * only while more than one page is present.
	 */
	protected class cMainTabbedPane extends cTabbedPane
	{
		/*================================================ cMainTabbedPane ===========*/
		public cMainTabbedPane()
		{
			this(SwingConstants.BOTTOM);
		}

		public cMainTabbedPane(int tabLocation)
		{
			super(tabLocation);
		}

		/*================================================ addTab ====================*/
		/**
		 * Add and reset the style of the tab labels if necessary.
		 */
		public void addTab(cPageObject page)
		{
			//  Set the style of the label based on how many tabs are in the pane.
			int nPages = m_pnlTabs1.getTabCount();
			if (nPages == 0)
			{
				//  Single page, display a non-button border
				page.getLabel().setSplit(WsSplittableTabbedPane2.SPLIT_NONE);
			}
			else if (nPages == 1)
			{
				//  Two pages, display buttons on both
				Component cmpPage = m_pnlTabs1.getComponentAt(0);
				// A page in the primary pane is always in m_vPages, so findPage finds a match
				// here.
				cPageObject page0 = findPage(cmpPage);
				page0.getLabel().setSplit(WsSplittableTabbedPane2.SPLIT_BOTH);
			}
			super.addTab(page);
		}

		/*================================================ insertTab =================*/
		/**
		 * Insert a new tab in the given location. Reset the style of the tab
		 * labels if necessary.
		 */
		public void insertTab(cPageObject page, int iTab)
		{
			//  Set the style of the label based on how many tabs are in the pane.
			int nPages = m_pnlTabs1.getTabCount();
			if (nPages == 0)
			{
				//  Single page, display a non-button border
				page.getLabel().setSplit(WsSplittableTabbedPane2.SPLIT_NONE);
			}
			else if (nPages == 1)
			{
				//  Two pages, display buttons on both
				Component cmpPage = m_pnlTabs1.getComponentAt(0);
				cPageObject page0 = findPage(cmpPage);
				page0.getLabel().setSplit(WsSplittableTabbedPane2.SPLIT_BOTH);
			}
			super.insertTab(page, iTab);
		}

		/*================================================ removeTab =================*/
		/**
		 * Remove a specified tab and reset the style of the tab labels if
		 * necessary.
		 */
		public void removeTab(cPageObject page)
		{
			super.removeTab(page);

			//  Eliminate the split buttons if only one page remains.
			int nPages = m_pnlTabs1.getTabCount();
			// When a single page is left, it loses its split menu, because a lone page has nothing
			// to split from.
			if (nPages == 1)
			{
				//  Single page, display a non-button border
				Component cmpPage = m_pnlTabs1.getComponentAt(0);
				cPageObject page0 = findPage(cmpPage);
				page0.getLabel().setSplit(WsSplittableTabbedPane2.SPLIT_NONE);
			}
		}
	}


/*===============================================================================================*/
/*===================================================== cPageObject ==========*/
	/**
	 * A data object to contain the data used to represent a single tab page of
	 * the container.
	 */
	protected class cPageObject
	{
		protected String m_sTitle;
		protected Component m_cmpPage;
		protected cTabLabel m_cmpLabel;
		protected JTabbedPane m_pnlTabs2;
		protected int m_eState;
		protected String m_sToolTip;
		protected JSplitPane m_cmpSplitPane;

		/*================================================ cPageObject ===============*/
		public cPageObject(String sTitle, Component cmpPage,
			cTabLabel cmpLabel, JTabbedPane pnlTabs, int eState, String sToolTip)
		{
			m_sTitle = sTitle;
			m_cmpPage = cmpPage;
			m_cmpLabel = cmpLabel;
			m_pnlTabs2 = pnlTabs;
			m_eState = eState;
			m_sToolTip = sToolTip;
			m_cmpSplitPane = null;
		}

		/*================================================ getTitle ==================*/
		/**
		 * Gets the title for the page.
		 */
		public String getTitle()
		{
			return(m_sTitle);
		}

		/*================================================ getPage ===================*/
		/**
		 * Gets the component displayed in the page.
		 */
		public Component getPage()
		{
			return(m_cmpPage);
		}

		/*================================================ getLabel ==================*/
		/**
		 * Gets the label to be displayed on the tab.
		 */
		public cTabLabel getLabel()
		{
			return(m_cmpLabel);
		}

		/*================================================ getTabbedPanel ============*/
		/**
		 * Gets the underlying tabbed pane object.
		 */
		public JTabbedPane getTabbedPanel()
		{
			return(m_pnlTabs2);
		}

		/*================================================ getState ==================*/
		/**
		 * Gets a value indicating whether the page is presently split.
		 */
		public int getState()
		{
			return(m_eState);
		}

		/*================================================ getToolTip ==================*/
		/**
		 * Gets the tooltip assigned to the tab.
		 */
		public String getToolTip()
		{
			return(m_sToolTip);
		}

		/*================================================ getSplitPane ==============*/
		/**
		 * Get the split pane the tab page is assigned to, <code>null</code> if not split.
		 */
		public JSplitPane getSplitPane()
		{
			return(m_cmpSplitPane);
		}

		/*================================================ setSplit ==================*/
		/**
		 * Sets the location this tab is split into.
		 */
		public void setSplit(int eState, JTabbedPane pnlTabs, JSplitPane cmpSplitPane)
		{
			m_eState = eState;
			m_pnlTabs2 = pnlTabs;
			m_cmpSplitPane = cmpSplitPane;
		}
	}


/*===============================================================================================*/
/*===================================================== cTabLabel ============*/
	/**
	 * A UI component that contains the information displayed in the labels for
	 * the individual tab pages. This is simply a JLabel with a control for
	 * splitting (not displayed if not applicable).
	 */
	protected class cTabLabel extends JPanel
	{
		protected Component m_cmpPage;
		protected JLabel m_lblLabel;
		protected Font m_fntNormal;
		protected Font m_fntActive;
		protected int m_eSplitDir;
		protected boolean m_bActive;
		protected boolean m_bAllowSplitDown;
		protected boolean m_bAllowSplitRight;
		protected JToolBar m_tbrSplit;
		protected JPopupMenu m_mnuSplit;
		protected JMenuItem m_itemSplitDown;
		protected JMenuItem m_itemSplitRight;
		protected JMenuItem m_itemRejoinUp;
		protected JMenuItem m_itemRejoinLeft;

		/*================================================ cTabLabel =================*/
		public cTabLabel(Component cmpPage, String sLabel, boolean bDown,
			boolean bRight, boolean bClose)
		{
			this(cmpPage, null, sLabel, bDown, bRight, bClose);
		}

		public cTabLabel(Component cmpPage, Icon icon, String sLabel,
			boolean bDown, boolean bRight, boolean bClose)
		{
			initialize(cmpPage, icon, sLabel, bDown, bRight, bClose);
			layoutWidgets();
		}

		/*================================================ setSplit ==================*/
		/**
		 * Set the split state for the page associated with this label.
		 *
		 * @param eSplitDir one of the values {@link #SPLIT_NONE},
		 * {@link #SPLIT_HORIZONTAL}, {@link #SPLIT_VERTICAL}, or
		 * {@link #SPLIT_BOTH}
		 */
		public void setSplit(int eSplitDir)
		{
			//  Update the buttons on the label to indicate appropriate actions based
			//  on the state of the page.
			m_mnuSplit.removeAll();
			// The menu is rebuilt for each state: none shows nothing, a split page shows only its
			// matching rejoin action, and SPLIT_BOTH shows both split actions.
			switch(eSplitDir)
			{
			case WsSplittableTabbedPane2.SPLIT_NONE:
				break;
			case WsSplittableTabbedPane2.SPLIT_HORIZONTAL:
				m_mnuSplit.add(m_itemRejoinLeft);
				break;
			case WsSplittableTabbedPane2.SPLIT_VERTICAL:
				m_mnuSplit.add(m_itemRejoinUp);
				break;
			case WsSplittableTabbedPane2.SPLIT_BOTH:
				m_mnuSplit.add(m_itemSplitDown);
				m_mnuSplit.add(m_itemSplitRight);
				break;
			}
			m_eSplitDir = eSplitDir;
		}

		/*================================================ setLabel ==================*/
		/**
		 * Set the text of the label. This will focus on adjusting the size of the
		 * label and propagating the revalidation of the UI.
		 */
		public void setLabel(String sLabel)
		{
			m_lblLabel.setText(sLabel);

			//  Compute a new size for the UI of the label, in case the label changes
			//  and should have its display size increased.
			Font font = m_lblLabel.getFont().deriveFont(Font.BOLD);
			Rectangle2D rect = m_lblLabel.getFontMetrics(font).getStringBounds(
				sLabel, m_lblLabel.getGraphics());
			Dimension dim = new Dimension();
			// The bounds are rounded up to whole pixels, and room is left for any icon.
			dim.width = (int) Math.ceil(rect.getWidth());
			dim.height = (int) Math.ceil(rect.getHeight());
			Icon icon = m_lblLabel.getIcon();
			if (icon != null)
			{
				dim.width += icon.getIconWidth() + m_lblLabel.getIconTextGap();
				dim.height = Math.max(dim.height, icon.getIconHeight());
			}
			m_lblLabel.setPreferredSize(dim);
			WsSplittableTabbedPane2.this.revalidate();
			WsSplittableTabbedPane2.this.repaint();
		}

		/*================================================ getLabel ==================*/
		/**
		 * Get the text of the label.
		 */
		public String getLabel()
		{
			return(m_lblLabel.getText());
		}

		/*================================================ setIcon ===================*/
		/**
		 * Set the icon displayed on the tab label.
		 */
		public void setIcon(Icon icon)
		{
			m_lblLabel.setIcon(icon);
			setLabel(m_lblLabel.getText());
			WsSplittableTabbedPane2.this.revalidate();
			WsSplittableTabbedPane2.this.repaint();
		}

		/*================================================ getIcon ===================*/
		/**
		 * Get the icon assigned to the tab.
		 */
		public Icon getIcon()
		{
			return(m_lblLabel.getIcon());
		}

		/*================================================ setActive =================*/
		/**
		 * Sets the state of the label as active (selected) or inactive (not selected).
		 * Active labels are displayed bold.
		 */
		public void setActive(boolean bActive)
		{
			//  Only reformat and notify the container when there is a change in state.
			if (m_bActive != bActive)
			{
				//  Update the font to denote the active tab grouping -- that is,
				//  make it bold.
				m_bActive = bActive;
				m_lblLabel.setFont((bActive) ? m_fntActive : m_fntNormal);
				Container cntParent = getParent();
				// The owning tabbed pane is invalidated so its tab sizes are recalculated for the
				// changed font width.
				if ((cntParent != null) && (cntParent instanceof cTabbedPane))
				{
					cTabbedPane tabParent = (cTabbedPane) cntParent;
					tabParent.getTabbedPane().invalidate();
				}
				WsSplittableTabbedPane2.this.revalidate();
				WsSplittableTabbedPane2.this.repaint();
			}
		}

		/*================================================ isActive ==================*/
		/**
		 * Determines if the label is defined as "active".
		 *
		 * @return <code>true</code> if the label is active, <code>false</code>
		 * if displayed inactive.
		 */
		public boolean isActive()
		{
			return(m_bActive);
		}

		/*================================================ initialize ================*/
		protected void initialize(Component cmpPage, Icon icon, String sLabel,
			boolean bDown, boolean bRight, boolean bClose)
		{
			m_cmpPage = cmpPage;
			m_bAllowSplitDown = bDown;
			m_bAllowSplitRight = bRight;
			setOpaque(false);

			//  Create the label text component.
			m_lblLabel = new JLabel(sLabel, icon, SwingConstants.CENTER);
			setLabel(sLabel);

			//  Create the list of actions allowed for this page. These may or may
			//  not be displayed depending upon the state of the page.
			m_mnuSplit = new JPopupMenu();
			m_itemSplitDown = WsUIUtilities.createMenuItem(
				createSplitDownAction(m_cmpPage));
			m_itemSplitRight = WsUIUtilities.createMenuItem(
				createSplitRightAction(m_cmpPage));
			m_itemRejoinUp = WsUIUtilities.createMenuItem(
				createRejoinUpAction(m_cmpPage));
			m_itemRejoinLeft = WsUIUtilities.createMenuItem(
				createRejoinLeftAction(m_cmpPage));

			//  Create the toolbar that holds the drop-down button used to request
			//  splitting.
			WsDropMenuAction actDropMenu = new WsDropMenuAction();
			actDropMenu.setDropMenu(m_mnuSplit);
			JButton btnSplit = WsUIUtilities.createFlatToolButton(actDropMenu);
			m_tbrSplit = WsUIUtilities.createToolBar();
			m_tbrSplit.add(btnSplit);
			m_tbrSplit.setOpaque(false);
			btnSplit.setOpaque(false);
			Icon icnSplit = btnSplit.getIcon();
			// The button is 4 pixels wider and taller than its icon, which leaves a 2-pixel margin
			// on each side.
			btnSplit.setPreferredSize(new Dimension(icnSplit.getIconWidth() + 4,
				icnSplit.getIconHeight() + 4));

			//  Define the fonts for the label. The normal version is for a tab that
			//  is not selected, the active version is made bold when the tab is
			//  selected (that is, the component placed in the display.)
			m_fntNormal = m_lblLabel.getFont();
			if ((m_fntNormal.getStyle() & Font.BOLD) != 0)
			{
				Workspace.getDefaultLogger().debug("Label font is already bold!");
			}
			// The active font is the normal font made bold. If the normal font is already bold,
			// the two look the same, which is why the case is logged.
			m_fntActive = m_fntNormal.deriveFont(Font.BOLD);

			//  Hook up mouse handling to the label so that its events reach the
			//  tabbed pane.
			MouseInputListener lsnrMouse = new cTabLabelMouseListener();
			m_lblLabel.addMouseListener(lsnrMouse);
			m_lblLabel.addMouseMotionListener(lsnrMouse);

			//  We've got all the components created, now set their individual states.
			setSplit(WsSplittableTabbedPane2.SPLIT_BOTH);
		}

		/*================================================ layoutWidgets =============*/
		/**
		 * Sets up the upper part of the UI for the tab, namely the tab and its
		 * associated tools for splitting.
		 */
		protected void layoutWidgets()
		{
			//  Arrange the name of the tab and the splitting controls in a grid
			//  horizontally.
			setLayout(new GridBagLayout());
			add(m_lblLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 10, 0, 10), 0, 0));
			// The separator and drop-down button are added only if a split is allowed. Otherwise
			// the label holds just the text.
			if (m_bAllowSplitDown || m_bAllowSplitRight)
			{
				JSeparator separator = new JSeparator(SwingConstants.VERTICAL);
				add(separator, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.EAST, GridBagConstraints.VERTICAL,
					new Insets(0, 0, 0, 0), 0, 0));
				add(m_tbrSplit, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.EAST, GridBagConstraints.NONE,
					new Insets(0, 0, 0, 0), 0, 0));
			}
		}


		/*===================================================== cTabLabelMouseListener ==*/
		/**
		 * Internal class that selects the page on a press and forwards other mouse
		 * events generated on the label to the tab panel component.
		 */
		protected class cTabLabelMouseListener extends MouseInputAdapter
		{
			/*============================================ mousePressed =========*/
			public void mousePressed(MouseEvent e)
			{
				//  Ignore any events that someone else has already consumed.
				if (e.isConsumed())
				{
					return;
				}

				//  A page in a split pane only needs its own tabbed pane focused;
				//  a page in the primary pane is selected first.
				if ((m_eSplitDir == WsSplittableTabbedPane2.SPLIT_HORIZONTAL) ||
					(m_eSplitDir == WsSplittableTabbedPane2.SPLIT_VERTICAL))
				{
					JTabbedPane pnlTabs = findPage(m_cmpPage).getTabbedPanel();
					pnlTabs.requestFocus();
					pnlTabs.repaint();
				}
				else
				{
					if (getSelectedTab() == m_cmpPage)
					{
						m_pnlTabs.requestFocus();
						//  Force a repaint to re-draw the actual component.
						m_pnlTabs.repaint();
					}
					else
					{
						setSelectedTab(m_cmpPage);
						m_pnlTabs.requestFocus();
						//  Force a repaint to re-draw the actual component.
						m_pnlTabs.repaint();
					}
				}
			}

			/*============================================ mouseEntered =========*/
			/**
			 * Mouse moved over label. Forward the event.
			 */
			public void mouseEntered(MouseEvent ev)
			{
				forwardMouseEventToTabsPanel(ev);
			}

			/*============================================ mouseExited ==========*/
			/**
			 * Mouse exited label. Forward the event.
			 */
			public void mouseExited(MouseEvent ev)
			{
				forwardMouseEventToTabsPanel(ev);
			}

			/*============================================ mouseMoved ===========*/
			/**
			 * Mouse moved over label. Forward the event.
			 */
			public void mouseMoved(MouseEvent ev)
			{
				forwardMouseEventToTabsPanel(ev);
			}

			/*============================================ mouseDragged =========*/
			/**
			 * Mouse dragged over label. Forward the event.
			 */
			public void mouseDragged(MouseEvent ev)
			{
				forwardMouseEventToTabsPanel(ev);
			}

			/*============================================ forwardMouseEventToTabsPanel */
			/**
			 * Translate the event into the tabbed pane's coordinates and forward it to the pane.
			 */
			private void forwardMouseEventToTabsPanel(MouseEvent ev)
			{
				// Events are re-targeted to whichever tabbed pane currently holds the page, so
				// hover and drag effects still reach the real tab underneath the label.
				JTabbedPane pnlTabs = findPage(m_cmpPage).getTabbedPanel();
				// The coordinates are converted so the tabbed pane sees the position relative to
				// itself and not to the label.
				MouseEvent evForward = SwingUtilities.convertMouseEvent(ev.getComponent(), ev, pnlTabs);
				pnlTabs.dispatchEvent(evForward);
			}
		}
	}


/*===============================================================================================*/
/*===================================================== cRejoinLeftAction ====*/
	protected class cRejoinLeftAction extends WsAbstractAction
	{
		private Component m_cmpPage;

		/*================================================ cRejoinLeftAction =========*/
		public cRejoinLeftAction(Component cmpPage)
		{
			super(bundle, "SplitTab.LeftArrow", 0);
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction(
				"Common:MoveTabLeft"));
			m_cmpPage = cmpPage;
		}

		/*================================================ actionPerformed ===========*/
		public void actionPerformed(ActionEvent e)
		{
			rejoin(m_cmpPage);
		}
	}


/*===============================================================================================*/
/*===================================================== cRejoinUpAction ======*/
	protected class cRejoinUpAction extends WsAbstractAction
	{
		private Component m_cmpPage;

		/*================================================ cRejoinUpAction ===========*/
		public cRejoinUpAction(Component cmpPage)
		{
			super(bundle, "SplitTab.UpArrow", 0);
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:MoveTabUp"));
			m_cmpPage = cmpPage;
		}

		/*================================================ actionPerformed ===========*/
		public void actionPerformed(ActionEvent e)
		{
			rejoin(m_cmpPage);
		}
	}


/*===============================================================================================*/
/*===================================================== cSplitRightAction ====*/
	protected class cSplitRightAction extends WsAbstractAction
	{
		private Component m_cmpPage;

		/*================================================ cSplitRightAction =========*/
		public cSplitRightAction(Component cmpPage)
		{
			super(bundle,
				"SplitTab.RightArrow",	0);
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:MoveTabRight"));
			m_cmpPage = cmpPage;
		}

		/*================================================ actionPerformed ===========*/
		public void actionPerformed(ActionEvent e)
		{
			split(m_cmpPage, WsSplittableTabbedPane2.SPLIT_HORIZONTAL);
		}
	}


/*===============================================================================================*/
/*===================================================== cSplitDownAction =====*/
	protected class cSplitDownAction extends WsAbstractAction
	{
		private Component m_cmpPage;

		/*================================================ cSplitDownAction ==========*/
		public cSplitDownAction(Component cmpPage)
		{
			super(bundle, "SplitTab.DownArrow",
				0);
			setIcon(WsAbstractIconFactory.getInstance().getIconForAction("Common:MoveTabDown"));
			m_cmpPage = cmpPage;
		}

		/*================================================ actionPerformed ===========*/
		public void actionPerformed(ActionEvent e)
		{
			split(m_cmpPage, WsSplittableTabbedPane2.SPLIT_VERTICAL);
		}
	}
}
