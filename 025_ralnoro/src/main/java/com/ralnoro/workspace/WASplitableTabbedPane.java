package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeListener;

/**
 * A tabbed window whose selected tab can be split out into a separate
 * pane beside or below the tabs, so that several panels can be viewed
 * side by side. Split-out tabs can be rejoined to the tabbed window.
 */
public class WASplitableTabbedPane extends JPanel {
	private static final long serialVersionUID = 1L;
    // The resource bundle
    private static WAdminResource bundle = WAdminResource.getBundle(WASplitableTabbedPane.class);

	// Some constants we may need
	public final static int    SPLIT_NONE        = 0x00;
	public final static int    SPLIT_HORIZONTAL  = 0x01;
	public final static int    SPLIT_VERTICAL    = 0x02;
	public final static int    SPLIT_BOTH        = 0x03;

	// The top-level component. Will never be changed ofter initialisation (you
	// should only ever change the title for it!)
	protected cTabbedPane m_frmTabs;
	// The actual initial tabber. Will remain constant for the lifetime of the class
	protected JTabbedPane m_pnlTabs;
	// The current main component. Should change every time a user splits a tab out!
	protected Component m_cmpMain = null;
	// A series of panels that are created when a tab is split out
	protected Vector   m_vFrames = new Vector();
	// A series of split panels that are created on the fly
	protected Vector   m_vSplits = new Vector();
	// close buttons on tabs, or no?
	protected boolean  m_bClosable;

    /**
     * Panel class for a new frame that is forcefully added to the main
     * tabbed window when the user splits off a tab
     */
	protected class cSplitOutPane extends WATitledPane implements ActionListener {
		private static final long serialVersionUID = 1L;

		public cSplitOutPane(int iDir, boolean bClosable) {
			super("", false, false, true, bClosable);
			JButton btnMax = getMaxButton();
			// The rejoin icon points back toward the main tabs: left for a side-by-side split, up
			// for a split below.
			String sDir = (iDir == JSplitPane.HORIZONTAL_SPLIT) ? "Left" : "Up";
			btnMax.setIcon(bundle.getImageIcon("WASplittableTabbedPane.Rejoin" + sDir + ".image"));
			btnMax.addActionListener(this);
			if (bClosable) {
				JButton btnClose = getCloseButton();
				btnClose.addActionListener(this);
			}
		}

		public void actionPerformed(ActionEvent e) {
			Object objSource = e.getSource();
			if (objSource == getMaxButton()) {
				rejoin(this);
			} else if (objSource == getCloseButton()) {
				closeSplitOutTab(this);
			}
		}
	}

    /**
     * Panel class for the main tabbed window, which is a bit cleverer
     */
	protected class cTabbedPane extends WATitledPane {
		private static final long serialVersionUID = 1L;

		public cTabbedPane(boolean bVertical, boolean bHorizontal, boolean bClosable) {
			super("", false, bVertical, bHorizontal, bClosable);

			if (bVertical) {
				JButton btnMin = getMinButton();
				btnMin.setIcon(bundle.getImageIcon("WASplittableTabbedPane.SplitDown.image"));
				btnMin.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        split(JSplitPane.VERTICAL_SPLIT);
                    }
                });
			}

			if (bHorizontal) {
				JButton btnMax = getMaxButton();
				btnMax.setIcon(bundle.getImageIcon("WASplittableTabbedPane.SplitRight.image"));
				btnMax.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        split(JSplitPane.HORIZONTAL_SPLIT);
                    }
                });
			}

			if (bClosable) {
				JButton btnClose = getCloseButton();
				btnClose.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        closeSelectedTab();
                    }
                });
			}
		}
	}

    /**
     * Public constructors
     */
	public WASplitableTabbedPane() {
		this(SPLIT_BOTH);
	}
	public WASplitableTabbedPane(int fStyle) {
		this(fStyle, true);
	}
	public WASplitableTabbedPane(int fStyle, boolean bClosable) {
		super();

		m_pnlTabs = new JTabbedPane(JTabbedPane.BOTTOM);
		m_bClosable = bClosable;
		// Construct inner panel. To this, we will add the tabbed pane
		boolean bVertical = ((fStyle & SPLIT_VERTICAL) == SPLIT_VERTICAL);
		boolean bHorizontal = ((fStyle & SPLIT_HORIZONTAL) == SPLIT_HORIZONTAL);
		m_frmTabs = new cTabbedPane(bVertical, bHorizontal, bClosable);
		m_frmTabs.setContents(m_pnlTabs);
		updateSplitButtons();
		// This should be our formal 'main' window
		m_cmpMain = m_frmTabs;

		setLayout(new BorderLayout());
		add(m_frmTabs, BorderLayout.CENTER);
	}
	
	public void setTitle(String sTitle) {
	    m_frmTabs.setTitle(sTitle);
	}

	public void addTab(String sTitle, Component cmp)
	{
		m_pnlTabs.addTab(sTitle, cmp);
		updateSplitButtons();
	}

	public int getTabCount() {
		return m_pnlTabs.getTabCount();
	}
	
	public int getSplitTabCount() {
		return m_vFrames.size();
	}
	
	public int getTotalTabCount() {
		return m_pnlTabs.getTabCount() + m_vFrames.size();
	}
	
	public Component getSelectedTab() {
		return m_pnlTabs.getSelectedComponent();
	}
	
	public void setSelectedTab(int iTab) {
		m_pnlTabs.setSelectedIndex(iTab);
	}

	/**
	 * Returns whether or not a tab is in the main tabbed window (value of
	 * SPLIT_NONE) or whether it is in a split-out pane, and in
	 * that case, whether it has been split vertically or horizontally
	 */
	public int getTabState(Component cmpTab) {
		// Iterate over split-out components
		int nFrames = m_vFrames.size();
		// Frame i lives in split pane i of the parallel split list, so the same index selects its
		// orientation.
		for (int iFrame = 0; iFrame < nFrames; iFrame++) {
			// Get current frame
			cSplitOutPane cmpFrame = (cSplitOutPane) m_vFrames.get(iFrame);
			// If this panel contains the component we're after
			if (cmpFrame.getContents() == cmpTab) {
				// Get holding split pane
				JSplitPane split = (JSplitPane) m_vSplits.get(iFrame);
				return (split.getOrientation() == JSplitPane.HORIZONTAL_SPLIT) ?
				         SPLIT_HORIZONTAL :
				         SPLIT_VERTICAL;
			}
		}
		// If we get here, we haven't found it, so assume it is in main tabbed view
		return SPLIT_NONE;
	}

	/**
	 * Pass this event on to the underlying JTabbedPane
	 */
	public void addChangeListener(ChangeListener l) {
		m_pnlTabs.addChangeListener(l);
	}

	/**
	 * Pass this event on to the underlying JTabbedPane
	 */
	public void removeChangeListener(ChangeListener l) {
		m_pnlTabs.removeChangeListener(l);
	}

	public void addSplittableTabbedPaneListener(SplittableTabbedPaneListener l) {
        listenerList.add(SplittableTabbedPaneListener.class, l);
    }

    public void removeSplittableTabbedPaneListener(SplittableTabbedPaneListener l) {
        listenerList.remove(SplittableTabbedPaneListener.class, l);
    }

    protected void fireSplittableTabbedPaneEvent(SplittableTabbedPaneEvent e) {
        // Get the listener list
        Object[] oaListeners = listenerList.getListenerList();

        // Each listener occupies two elements, an instanceof tag and the event
        // listener
        for (int iListener = oaListeners.length-2; iListener>=0; iListener-=2) {
            // The listener list stores class and listener in pairs, and walking backwards calls
            // the most recently added listener first.
            if (oaListeners[iListener] == SplittableTabbedPaneListener.class) {
                SplittableTabbedPaneListener listener = (SplittableTabbedPaneListener) oaListeners[iListener+1];
                switch (e.getID()) {
                // Event IDs 300 to 303 stand for split, close, rejoin and close of a split-out
                // tab, matching the IDs passed by the methods below; any other ID is ignored.
                case 300: listener.tabSplit(e); break;
                case 301: listener.tabClosed(e); break;
                case 302: listener.tabRejoined(e); break;
                case 303: listener.splitTabClosed(e); break;
                }
            }
        }
    }

    public void closeSelectedTab() {
		int iSelected = m_pnlTabs.getSelectedIndex();
		// Nothing to close when no tab is selected
		if (iSelected < 0) {
			return;
		}
		Component cmpTab = m_pnlTabs.getSelectedComponent();
		// The component is read before its tab is removed so it can still be passed in the close
		// event.
		m_pnlTabs.removeTabAt(iSelected);
		fireSplittableTabbedPaneEvent(new SplittableTabbedPaneEvent(this, 301, cmpTab));
		updateSplitButtons();
	}

	public void split(int SplitDir) {
		// Construct new window
		cSplitOutPane pnlSplitTab = new cSplitOutPane(SplitDir, m_bClosable);
		// Use the title of the selected tab
		pnlSplitTab.setTitle(m_pnlTabs.getTitleAt(m_pnlTabs.getSelectedIndex()));
		// Get the active component
		Component cmpTab = m_pnlTabs.getSelectedComponent();
		// Put the component into the new pane
		pnlSplitTab.setContents(cmpTab);

		// Create new split pane to contain this
		JSplitPane pnlSplit = new JSplitPane(SplitDir);
		// Each split wraps the whole current main component as its left side, so splits nest and
		// the newest split pane is always the outermost one.
		pnlSplit.setLeftComponent(m_cmpMain);
		pnlSplit.setRightComponent(pnlSplitTab);
		// Add splitout pane to frame
		add(pnlSplit, BorderLayout.CENTER);
		// Add split pane to main component
		m_cmpMain = pnlSplit;

		// Add references to these components
		m_vSplits.add(pnlSplit);
		m_vFrames.add(pnlSplitTab);
		validate();
		// The component may have been hidden by the tabbed pane while it was an unselected tab, so
		// it is made visible again in its new pane.
		cmpTab.setVisible(true);
		cmpTab.requestFocus();
		
		// position splitter bar appropriately
		int nSplits = m_vSplits.size();
		// The divider fraction grows with each nested split: the first split puts it at 1/2, the
		// second at 2/3, the third at 3/4, so earlier panes keep a share of the space.
		double loc = (double) nSplits / ( (double) nSplits + 1.0 );
		pnlSplit.setDividerLocation(loc);
		pnlSplit.setResizeWeight(0.5);

		fireSplittableTabbedPaneEvent(new SplittableTabbedPaneEvent(this, 300, cmpTab));
		updateSplitButtons();
	}

	public void rejoin(cSplitOutPane pnlSplitTab) {
		// Add the component back to the tabbed pane
		Component cmpTab = pnlSplitTab.getContents();
		// A rejoined tab is appended at the end of the tab list, not returned to its earlier
		// position.
		m_pnlTabs.addTab(pnlSplitTab.getTitle(), cmpTab);

		// Delete the panel
		removeSplitOutPanel(pnlSplitTab);
		// Ensure this is shown AND focused
		m_pnlTabs.requestFocus();
		updateSplitButtons();

		// Notify listeners that this tab has been rejoined
		fireSplittableTabbedPaneEvent(new SplittableTabbedPaneEvent(this, 302, cmpTab));
	}

	public void closeSplitOutTab(cSplitOutPane pnlSplitTab) {
		// Delete the panel
		Component cmpTab = pnlSplitTab.getContents();
		removeSplitOutPanel(pnlSplitTab);
		// Notify listeners that this tab has been closed
		fireSplittableTabbedPaneEvent(new SplittableTabbedPaneEvent(this, 303, cmpTab));
	}

	protected void removeSplitOutPanel(cSplitOutPane pnlSplitTab) {
		// Remove the component from the pane
		int iFrame = m_vFrames.indexOf(pnlSplitTab);

		// Replace the split pane component with its left hand component
		JSplitPane pnlSplit = (JSplitPane) m_vSplits.get(iFrame);
		// The last frame's split pane is the outermost one, so removing it exposes its left side
		// as the new main component; otherwise the next, outer split pane adopts that left side,
		// keeping the chain intact.
		if (iFrame == m_vFrames.size() - 1) {
			remove(pnlSplit);
			m_cmpMain = pnlSplit.getLeftComponent();
			add(m_cmpMain, BorderLayout.CENTER);
		} else {
			JSplitPane pnlSplitNext = (JSplitPane) m_vSplits.get(iFrame + 1);
			pnlSplitNext.setLeftComponent(pnlSplit.getLeftComponent());
		}
		// Frames and split panes are kept at matching indices, so both entries must be removed
		// together.
		m_vFrames.remove(iFrame);
		m_vSplits.remove(iFrame);

		validate();
	}

	/**
	 * En/disable split buttons depending on whether there are two or more sheets
	 */
	protected void updateSplitButtons() {
		// Splitting needs at least two tabs so that one always remains in the main tabbed window.
		boolean bEnabled = (m_pnlTabs.getTabCount() > 1);
		JButton btnMin = m_frmTabs.getMinButton();
		// The split buttons exist only for the directions allowed by the style flags, so either
		// may be null.
		if (btnMin != null) {
			btnMin.setEnabled(bEnabled);
		}
		JButton btnMax = m_frmTabs.getMaxButton();
		if (btnMax != null) {
			btnMax.setEnabled(bEnabled);
		}
	}

}
