package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.workspace.metadata.WsMetadataUtil;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.BevelBorder;

public class WAWizardDialog extends WAStandardDialog {
    private static final long serialVersionUID = 1L;

    /**
     * Static and shared by every wizard, so it must be set before a wizard is constructed:
     * cWizardPanel decides in its constructor whether to build the image card panel, and later
     * calls assume the same style.
     */
    static private boolean s_bNewStyle = false;

	/**
	 * Sets whether the new UI style is used for wizards.
	 * This preference will be used generally for all wizards.
	 */
	 public static void setUsingNewStyle(boolean bNewStyle) {
		s_bNewStyle = bNewStyle;
	 }

	/**
	 * Returns whether the new UI style is used for wizards.
	 */
	 public static boolean isUsingNewStyle() {
		return s_bNewStyle;
	 }

/**
 * Return value for FINISH button
 */
public static final int FINISH = 3;

/**
 * Wizard Dialog attribute name for the name of the folder in which the main object will be written
 */
public static final String FOLDER = "FOLDER";

	/**
	 * The class literal is resolved once through classForName and cached in wizardDialogClass; a
	 * missing class surfaces as NoClassDefFoundError during static initialization, so the bundle
	 * and the default icons below all depend on this succeeding first.
	 */
	private static final WAdminResource bundle = WAdminResource.getBundle(WAWizardDialog.wizardDialogClass == null ?
	WAWizardDialog.wizardDialogClass = classForName("com.ralnoro.workspace.WAWizardDialog")
		: WAWizardDialog.wizardDialogClass);
	
	/**
	 * Default banner icon.
	 * Used for pages with a banner icon.
	 */
	public static final Icon DEFAULT_BANNER_ICON =
		bundle.getImageIcon("WAWizardDialog.Banner.image");

	/**
	 * Default sidebar icon.
	 * Used for the introduction and summary pages, or other pages
	 * depending on the wizard page type (see getWizardPageType).
	 */
	public static final Icon DEFAULT_SIDEBAR_ICON =
		bundle.getImageIcon("WAWizardDialog.Sidebar.image");

	/**
	 * Used to determine whether Next should be enabled or disabled.
	 * True if the data on the current page is valid.
	 */
	protected boolean m_bNextValid = true;

	/**
	 * The main panel contains the panels of the wizard pages.
	 * The next button switches between the pages.
	 */
	protected cWizardPanel                    m_pnlWizard;

	/**
	 * The buttons panel at the bottom of the dialog.
	 * The Next and Finish buttons are created and added to this panel.
	 */
	protected JButton                         m_btnFinish;
	protected JButton                         m_btnNext;
	protected JButton                         m_btnBack;

	/**
	 * The MdObjectStroe into which we will place wizard data objects.
	 * A reference to this store will be available for all wizard pages.
	 */
 	protected MdObjectStore             m_parentStore                      = null;
	/**
	 * True whenever the caller owns the store; the dispose paths in onCancel, doCleanup,
	 * doDisposeOfStore and doThreadedWrite only dispose a store this dialog created.
	 */
	protected boolean					m_fStoreWasPassedIn                = false;

	protected WAWizardModel m_WizardModel;
	protected HashMap m_wizardData;

	/**
	 * The lead object for the wizard.
	 */
	protected CMetadata	m_oMetadata = null;

	/**
	 * Defaults to true, so Next and Finish each get their own button spot unless a subclass turns
	 * this off.
	 */
	private boolean                     m_bFinishEarly = true;

	private Icon                        m_iconBanner;
	private Icon                        m_iconSidebar;

	/**
	 * A list of tabs to clean up when the dialog is closed
	 * and the tab has not been visited.
	 */
	protected List m_lTabsToCleanupOnCancel;

/**
 * Constructor for WAWizardDialog
 * @param dlgOwner Dialog which owns the wizard
 */
public WAWizardDialog(Dialog dlgOwner)
{
    this(dlgOwner, false, null);
}

/**
 * Constructor for WAWizardDialog
 * @param dlgOwner Dialog which owns the wizard
 * @param bModal flag to set the modality of the dialog
 */
public WAWizardDialog(Dialog dlgOwner, boolean bModal)
{
    this(dlgOwner, null, bModal, null);
}

/**
 * Constructor for WAWizardDialog
 * @param dlgOwner Dialog which owns the wizard
 * @param sTitle Title for the dialog
 */
public WAWizardDialog(Dialog dlgOwner, String sTitle)
{
    this(dlgOwner, sTitle, false, null);
}

/**
  * Constructor for WAWizardDialog
  * @param dlgOwner Dialog which owns the wizard
  * @param sTitle Title for the dialog
  * @param bModal flag to set the modality of the dialog
  */
public WAWizardDialog(Dialog dlgOwner, String sTitle, boolean bModal)
{
    this(dlgOwner, sTitle, bModal, null);
}

/**
* Constructor for WAWizardDialog
* @param frmOwner Frame which owns the wizard
*/
public WAWizardDialog(Frame frmOwner)
{
    this(frmOwner, false, null);
}

/**
 * Constructor for WAWizardDialog
 * @param frmOwner Frame which owns the wizard
 * @param bModal flag to set the modality of the dialog
 */
public WAWizardDialog(Frame frmOwner, boolean bModal)
{
	this(frmOwner, null, bModal, null);
}

/**
 * Constructor for WAWizardDialog
 * @param frmOwner Frame which owns the wizard
 * @param sTitle Title for the dialog
 */
public WAWizardDialog(Frame frmOwner, String sTitle)
{
	this(frmOwner, sTitle, false, null);
}

/**
  * Constructor for WAWizardDialog
  * @param frmOwner Frame which owns the wizard
  * @param sTitle Title for the dialog
  * @param bModal flag to set the modality of the dialog
  */
public WAWizardDialog(Frame frmOwner, String sTitle, boolean bModal)
{
	this(frmOwner, sTitle, bModal, null);
}

/**
 * Constructor for WAWizardDialog.
 * @param dlgOwner Dialog which owns the wizard
 * @param store MdObjectStore to use as wizard parent store.
 */
public WAWizardDialog(Dialog dlgOwner, MdObjectStore store)
{
  this(dlgOwner, false, store);
}

/**
 * Constructor for WAWizardDialog.
 * @param dlgOwner Dialog which owns the wizard
 * @param bModal flag to set the modality of the dialog
 * @param store MdObjectStore to use as wizard parent store.
 */
public WAWizardDialog(Dialog dlgOwner, boolean bModal, MdObjectStore store)
{
	this(dlgOwner, null, bModal, store);
}

/**
 * Constructor for WAWizardDialog.
 * @param dlgOwner Dialog which owns the wizard
 * @param sTitle Title for the dialog
 * @param store MdObjectStore to use as wizard parent store.
 */
public WAWizardDialog(Dialog dlgOwner, String sTitle, MdObjectStore store)
{
  this(dlgOwner, sTitle, false, store);
}


/**
 * Constructor for WAWizardDialog.
 * @param dlgOwner Dialog which owns the wizard
 * @param sTitle Title for the dialog
 * @param bModal flag to set the modality of the dialog
 * @param store MdObjectStore to use as wizard parent store.
 * @param createStore whether to create a store when none is passed in
 */
public WAWizardDialog(Dialog dlgOwner, String sTitle, boolean bModal, MdObjectStore store, boolean createStore)
{
	// With createStore false and a null store, nothing is created and the store is treated as
	// passed in, so m_parentStore stays null and no dispose path runs.
	super(dlgOwner, sTitle, bModal);

	m_wizardData	= new HashMap(10);

	m_WizardModel   = new WASimpleWizardModel();
	m_pnlWizard     = new cWizardPanel();

	// Make the wizard panel the main panel of the dialog.
	setMainPanel(m_pnlWizard);

	// Set banner and sidebar images.  These can be changed later.
	setBannerIcon(DEFAULT_BANNER_ICON);
	setSidebarIcon(DEFAULT_SIDEBAR_ICON);

	// If createObjectStore throws, the exception is handed to the workspace and m_parentStore
	// stays null while still being marked as owned, so "OBJECTSTORE" is published as null.
	if (store == null && createStore) {
		try{
			m_parentStore = Workspace.getMdFactory().createObjectStore();
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
		m_fStoreWasPassedIn = false;
	}
	else {
		m_parentStore = store;
		m_fStoreWasPassedIn = true;
	}
	// Store some data in the wizard that will be available for all the pages to use
	addWizardData("FINISHINFO", "");

	addWizardData("OBJECTSTORE",m_parentStore);
	addWizardData("REPOSITORY",Workspace.getWorkspace().getDefaultRepository());

	if (Workspace.getWorkspace().getProjectRepository()!=null)
		addWizardData("PROJECTREPOSITORY",Workspace.getWorkspace().getProjectRepository());

}

/**
 * Constructor for WAWizardDialog.
 * @param dlgOwner Dialog which owns the wizard
 * @param sTitle Title for the dialog
 * @param bModal flag to set the modality of the dialog
 * @param store MdObjectStore to use as wizard parent store.
 */
public WAWizardDialog(Dialog dlgOwner, String sTitle, boolean bModal, MdObjectStore store)
{
	// Unlike the createStore variant, a null store here always leads to a new store being created.
	super(dlgOwner, sTitle, bModal);

	m_wizardData	= new HashMap(10);

	m_WizardModel   = new WASimpleWizardModel();
	m_pnlWizard     = new cWizardPanel();

	// Make the wizard panel the main panel of the dialog.
	setMainPanel(m_pnlWizard);

	// Set banner and sidebar images.  These can be changed later.
	setBannerIcon(DEFAULT_BANNER_ICON);
	setSidebarIcon(DEFAULT_SIDEBAR_ICON);

	if (store == null) {
		try{
			m_parentStore = Workspace.getMdFactory().createObjectStore();
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
		m_fStoreWasPassedIn = false;
	}
	else {
		m_parentStore = store;
		m_fStoreWasPassedIn = true;
	}
	// Store some data in the wizard that will be available for all the pages to use
	addWizardData("FINISHINFO", "");

	addWizardData("OBJECTSTORE",m_parentStore);
	addWizardData("REPOSITORY",Workspace.getWorkspace().getDefaultRepository());

	if (Workspace.getWorkspace().getProjectRepository()!=null)
		addWizardData("PROJECTREPOSITORY",Workspace.getWorkspace().getProjectRepository());

}


/**
 * Constructor for WAWizardDialog.
 * @param frmOwner Frame which owns the wizard
 * @param store MdObjectStore to use as wizard parent store.
 */
public WAWizardDialog(Frame frmOwner, MdObjectStore store)
{
 this(frmOwner, false, store);
}

/**
 * Constructor for WAWizardDialog.
 * @param frmOwner Frame which owns the wizard
 * @param bModal flag to set the modality of the dialog
 * @param store MdObjectStore to use as wizard parent store.
 */
public WAWizardDialog(Frame frmOwner, boolean bModal, MdObjectStore store)
{
	this(frmOwner, null, bModal, store);
}

/**
 * Constructor for WAWizardDialog.
 * @param frmOwner Frame which owns the wizard
 * @param sTitle Title for the dialog
 * @param store MdObjectStore to use as wizard parent store.
 */
public WAWizardDialog(Frame frmOwner, String sTitle, MdObjectStore store)
{
 this(frmOwner, sTitle, false, store);
}

/**
 * Constructor for WAWizardDialog.
 * @param frmOwner Frame which owns the wizard
 * @param sTitle Title for the dialog
 * @param bModal flag to set the modality of the dialog
 * @param store MdObjectStore to use as wizard parent store.
 */
public WAWizardDialog(Frame frmOwner, String sTitle, boolean bModal, MdObjectStore store)
{
	this(frmOwner,sTitle, bModal, store, true);
}


/**
 * Constructor for WAWizardDialog.
 * @param frmOwner Frame which owns the wizard
 * @param sTitle Title for the dialog
 * @param bModal flag to set the modality of the dialog
 * @param store MdObjectStore to use as wizard parent store.
 * @param createStore whether to create or use a store
 */
public WAWizardDialog(Frame frmOwner, String sTitle, boolean bModal, MdObjectStore store, boolean createStore)
{
	// Both the owned and the passed-in branch depend on createStore; with createStore false a
	// supplied store is ignored, m_parentStore stays null and m_fStoreWasPassedIn stays false.
	super(frmOwner, sTitle, bModal);

	m_wizardData	= new HashMap(10);

	m_WizardModel   = new WASimpleWizardModel();
	m_pnlWizard     = new cWizardPanel();

	// Make the wizard panel the main panel of the dialog.
	setMainPanel(m_pnlWizard);

	// Set banner and sidebar images.  These can be changed later.
	setBannerIcon(DEFAULT_BANNER_ICON);
	setSidebarIcon(DEFAULT_SIDEBAR_ICON);

	if (store == null && createStore) {
		try{
			m_parentStore = Workspace.getMdFactory().createObjectStore();
		} catch (RemoteException ex) {
			Workspace.handleRemoteException(ex);
		}
		m_fStoreWasPassedIn = false;
	}
	else if (createStore){
		m_parentStore = store;
		m_fStoreWasPassedIn = true;
	}
	// Store some data in the wizard that will be available for all the pages to use
	addWizardData("FINISHINFO", "");

	addWizardData("OBJECTSTORE",m_parentStore);
	addWizardData("REPOSITORY",Workspace.getWorkspace().getDefaultRepository());

	if (Workspace.getWorkspace().getProjectRepository()!=null)
		addWizardData("PROJECTREPOSITORY",Workspace.getWorkspace().getProjectRepository());

}



/**
 * Override show to initialize the current panel
 * before the dialog is displayed.
 */
public void show()
{
	// The current page must be loaded from the model before the dialog becomes visible; the wait
	// cursor is set on the owner because this dialog is not yet shown.
	WizardTabInfo info = m_WizardModel.getCurrent();
	getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	doDataExchangeOnCurrentPanel(false);
	getParent().setCursor(Cursor.getDefaultCursor());

	// Set title first, then show the panel
	if (!isUsingNewStyle())
		setTitle(info.getTitle());

	m_pnlWizard.showPanel(info);

	super.show();
}


public void setBounds(int x, int y, int w, int h)
{
	// Enforces a minimum size of 600 by 450, so a request of 400 by 500 becomes 600 by 500.
	w = Math.max(w, 600);
	h = Math.max(h, 450);
	super.setBounds(x,y,w,h);
}


/**
 * This method creates the GUI for the Wizard Dialog
 */
protected void initialize()
{
	super.initialize();

	m_btnFinish	= new JButton();
	m_btnNext	= new JButton();
	m_btnBack	= new JButton();

	m_btnBack.setText(bundle.getString("Common.Back.txt"));
	m_btnNext.setText(bundle.getString("Common.Next.txt"));
	m_btnFinish.setText(bundle.getString("Common.Finish.txt"));

	// Each mnemonic resource must be non-empty; only its first character is used.
	m_btnBack.setMnemonic(bundle.getString("Common.Back.mnem").charAt(0));
	m_btnNext.setMnemonic(bundle.getString("Common.Next.mnem").charAt(0));
	m_btnFinish.setMnemonic(bundle.getString("Common.Finish.mnem").charAt(0));

	m_btnBack.addActionListener(this);
	m_btnNext.addActionListener(this);
	m_btnFinish.addActionListener(this);
}

/**
 * Create the border for the main panel in the dialog.
 * The new UI style does not use any customized border.
 */
protected void createMainPanelBorder()
{
	if (!isUsingNewStyle()) {
		super.createMainPanelBorder();
	}
}

/**
 * Restore regular etched border on main panel.
 */
protected void restoreMainPanelBorder()
{
	if (!isUsingNewStyle()) {
		super.restoreMainPanelBorder();
	}
}

/**
 * Lays out the button row by hand. The row always holds Help, Cancel, Back, Next and Finish, each
 * sized to the largest button's preferred size.
 */
protected class cWizardButtonsPaneLayout implements LayoutManager
{
	protected static final int cxSmallButtonGap = 7;
	protected static final int cxLargeButtonGap = 20;
	/**
	 * Old style: two large gaps between Cancel/Back and Next/Finish, one small gap between Back
	 * and Next, plus one more large gap as slack before Help: 3*20+7 = 67 pixels.
	 */
	protected static final int cxTotalButtonGap = 3 * cxLargeButtonGap + cxSmallButtonGap;

	private static final int wTinyButtonGap = 0;
	private static final int wLargeButtonGap = 14;
	private static final int wSmallButtonGap = 7;

	public void addLayoutComponent(String name, Component c)
	{
	}

	public void removeLayoutComponent(Component c)
	{
	}

	public Dimension preferredLayoutSize(Container c)
	{
		int wTotalButtonGap = cxTotalButtonGap;
		int nButtons = 5;
		// New style without early finish: Next and Finish overlap, so four spots and gaps of
		// 7+14+0 = 21. With early finish: five spots and 14+14+7 = 35.
		if (isUsingNewStyle()) {
			if (!canFinishEarly()) {
				// Next and Finish shares one button spot
				nButtons--;
				wTotalButtonGap = wSmallButtonGap + wLargeButtonGap + wTinyButtonGap;
			}
			else {
				wTotalButtonGap = 2* wLargeButtonGap + wSmallButtonGap;
			}
		}

		Dimension dimButton = getPreferredButtonSize();
		Dimension dimLayout = new Dimension(dimButton.width * nButtons + wTotalButtonGap,
			dimButton.height);

		Insets insContainer = c.getInsets();
		dimLayout.width += insContainer.left + insContainer.right;
		dimLayout.height += insContainer.top + insContainer.bottom;

		return dimLayout;
	}

	public Dimension minimumLayoutSize(Container c)
	{
		// The minimum is the same as the preferred size, so the row never gets narrower than all
		// buttons and gaps together.
		return preferredLayoutSize(c);
	}

	public void layoutContainer(Container c)
	{
		Insets insContainer = c.getInsets();
		boolean bLeftToRight =
			WAWizardDialog.this.getComponentOrientation().isLeftToRight();
		int cxPanel = c.getWidth();
		Dimension dimButton = getPreferredButtonSize();
		int cxButton = dimButton.width;
		int cyButton = dimButton.height;

		if (!isUsingNewStyle()) {
			// Old style puts Help at the leading edge and then works inward from the trailing
			// edge: Finish, Next, Back, Cancel. For right-to-left the offsets flip sign.
			int xBtn = bLeftToRight ? insContainer.left : cxPanel - insContainer.right - cxButton;
			m_btnHelp.setBounds(xBtn, insContainer.top, cxButton, cyButton);

			xBtn = bLeftToRight ? cxPanel - insContainer.right - cxButton : insContainer.left;
			m_btnFinish.setBounds(xBtn, insContainer.top, cxButton, cyButton);
			xBtn += bLeftToRight ? -(cxButton + cxLargeButtonGap) : cxButton + cxLargeButtonGap;
			m_btnNext.setBounds(xBtn, insContainer.top, cxButton, cyButton);
			xBtn += bLeftToRight ? -(cxButton + cxSmallButtonGap) : cxButton + cxSmallButtonGap;
			m_btnBack.setBounds(xBtn, insContainer.top, cxButton, cyButton);
			xBtn += bLeftToRight ? -(cxButton + cxLargeButtonGap) : cxButton + cxLargeButtonGap;
			m_btnCancel.setBounds(xBtn, insContainer.top, cxButton, cyButton);
		}
		else {
			// Help is placed at the trailing edge
			int xBtn = bLeftToRight ?
				cxPanel - insContainer.right - cxButton : insContainer.left;
			m_btnHelp.setBounds(xBtn, insContainer.top, cxButton, cyButton);

			// Cancel comes next to Help
			xBtn += bLeftToRight ? -(cxButton + wSmallButtonGap) : cxButton + wSmallButtonGap;
			m_btnCancel.setBounds(xBtn, insContainer.top, cxButton, cyButton);

			// place Next|Finish next to Cancel
			xBtn += bLeftToRight ? -(cxButton + wLargeButtonGap) : cxButton + wLargeButtonGap;

			m_btnFinish.setBounds(xBtn, insContainer.top, cxButton, cyButton);
			// Without early finish, Next stays on Finish's spot; updateNavigationButtons shows
			// only one of them at a time.
			if (canFinishEarly())
				xBtn += bLeftToRight ? -(cxButton + wLargeButtonGap) : cxButton + wLargeButtonGap;
			m_btnNext.setBounds(xBtn, insContainer.top, cxButton, cyButton);

			// Back touches Next with a zero gap.
			xBtn += bLeftToRight ? -(cxButton + wTinyButtonGap) : cxButton + wTinyButtonGap;
			m_btnBack.setBounds(xBtn, insContainer.top, cxButton, cyButton);
		}
	}

	protected Dimension getPreferredButtonSize()
	{
		// Starts at 0 by 0 and grows to the widest and tallest button, so all buttons get the same
		// size.
		cMaxDimension dim = new cMaxDimension(0, 0);

		dim.max(m_btnHelp.getPreferredSize());
		dim.max(m_btnNext.getPreferredSize());
		dim.max(m_btnBack.getPreferredSize());
		dim.max(m_btnFinish.getPreferredSize());
		dim.max(m_btnCancel.getPreferredSize());

		return dim;
	}

	//---------------------------------------------------------------------
	// Implementation classes
	//---------------------------------------------------------------------

	protected class cMaxDimension extends Dimension
	{
        private static final long serialVersionUID = 1L;

		public cMaxDimension(int Width, int Height)
		{
			super(Width, Height);
		}

		public void max(Dimension dim)
		{
			width  = Math.max(width, dim.width);
			height = Math.max(height, dim.height);
		}
	}
}

/**
 * Update the buttons panel.
 * A LayoutManager is installed in the panel and the buttons are added
 * to the new panel.  Because of the layout manager, the order of the
 * buttons is undefined.  All buttons are presumed to be constructed.
 */
protected void updateButtonsPanel()
{
	// The new style pads the button row with 12 pixels on every side.
	if (isUsingNewStyle()) {
		m_pnlButtons.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
	}

	// Key listeners are removed before removeAll and re-added afterwards, so a repeated call does
	// not leave a handler attached twice.
	removeKeyListeners(m_pnlButtons, m_KeyHandler);

	m_pnlButtons.removeAll();

	// The layout places buttons by field, not by the order in which they are added.
	m_pnlButtons.setLayout(new cWizardButtonsPaneLayout());

	m_pnlButtons.add(m_btnHelp);
	m_pnlButtons.add(m_btnCancel);
	m_pnlButtons.add(m_btnBack);
	m_pnlButtons.add(m_btnNext);
	m_pnlButtons.add(m_btnFinish);

	addKeyListeners(m_pnlButtons, new cKeyHandler());

	updateNavigationButtons();
}

/**
 * Always returns true; an existing key is overwritten just as in replaceWizardData.
 */
public boolean addWizardData(String key, Object value)
{
	m_wizardData.put(key, value);

	return true;

}

public void replaceWizardData(String key, Object value)
{
	m_wizardData.put(key, value);
}

public Object getWizardData(String key)
{
	return ((Object)m_wizardData.get(key));
}

public void removeWizardData(String key)
{
	m_wizardData.remove(key);
}


/**
 * Add a tab to the wizard.
 * @param sTitle the title of the wizard tab.
 * @param tab the WAPropertyTab for the wizard tab.
 */
public WizardTabInfo addTab(String sTitle, WAPropertyTab tab)
{
	return addTab(sTitle, null, tab, null, null, false);
}

/**
 * Add a tab to the wizard.
 * @param sTitle the title of the wizard tab.
 * @param sTabName the tab's name
 * @param tab the WAPropertyTab for the wizard tab.
 */
public WizardTabInfo addTab(String sTitle, String sTabName, WAPropertyTab tab)
{
	return addTab(sTitle, sTabName, tab, null, null, false);
}

/**
 * Add a tab to the wizard.
 * @param sTitle the title of the wizard tab.
 * @param sTabName the tab's name
 * @param tab the WAPropertyTab for the wizard tab.
 */
public WizardTabInfo addTab(String sTitle, String sTabName, WAPropertyTab tab,
	String sImageName, Icon image)
{
	return addTab(sTitle, sTabName, tab, sImageName, image, false);
}

/**
 * Add a tab to the wizard.
 * @param sTitle the title of the wizard tab.
 * @param sTabName the tab's name
 * @param tab the WAPropertyTab for the wizard tab.
 * @param sImageName the name of the image card
 * @param image the image for the tab
 * @param bFinish flag to indicate if the Finish button can always be pressed on this tab.
 */
public WizardTabInfo addTab(String sTitle, String sTabName, WAPropertyTab tab,
	String sImageName, Icon image, boolean bFinish)
{
	// A null tab name falls back to the title, which becomes the card key; two tabs with the same
	// key share one card, and the later one is shown for both.
	if (sTabName == null)
		sTabName = sTitle;

	// With no image, the shared default icon is loaded once and stored under a fixed card name, so
	// every image-less tab shows the same image card.
	if (image == null) {
		if (m_DefaultImage == null) {
			m_DefaultImage = bundle.getImageIcon("WAWizardDialog.DefaultImage.image");
		}

		image = m_DefaultImage;
		sImageName = "importgif.gif";
	}

	WizardTabInfo info = new WizardTabInfo(sTitle, sTabName, tab, sImageName, image, bFinish);

	m_pnlWizard.addPanel(info);
	m_WizardModel.addPanel(info);
	return info;
}

/**
 * Add a tab to the wizard.
 * @param sTitle the title of the wizard tab.
 * @param sTabName the tab's name
 * @param tab the WAPropertyTab for the wizard tab.
 * @param bFinish flag to indicate if the Finish button can always be pressed on this tab.
 */
public WizardTabInfo addTab(String sTitle, String sTabName, WAPropertyTab tab, boolean bFinish)
{
	// This overload passes no image, so in the old style no image card is added and showPanel
	// leaves the previous image visible.
	if (sTabName == null)
		sTabName = sTitle;

	WizardTabInfo info = new WizardTabInfo(sTitle, sTabName, tab, null, null, bFinish);

	m_pnlWizard.addPanel(info);
	m_WizardModel.addPanel(info);
	return info;
}

public WAWizardModel getWizardModel()
{
	return m_WizardModel;
}

public void setWizardModel(WAWizardModel model)
{
	m_WizardModel = model;
}

public void setCanFinishEarly(boolean bFinishEarly)
{
	m_bFinishEarly = bFinishEarly;
}

public boolean canFinishEarly()
{
	return m_bFinishEarly;
}

public void setBannerIcon(Icon iconBanner)
{
	m_iconBanner = iconBanner;
}

public Icon getBannerIcon()
{
	return m_iconBanner;
}

public void setSidebarIcon(Icon iconSidebar)
{
	m_iconSidebar = iconSidebar;
}

public Icon getSidebarIcon()
{
	return m_iconSidebar;
}

/**
 * Adds a wizard tab that will be cleaned up (saveSettingsAndCleanup()) when
 * the dialog is closed and the tab has not been visited.
 * <p>
 * A tab that has not been visited will otherwise not have its method
 * saveSettingsAndCleanUp called.
 * 
 * @param tab The tab to clean up if it was not visited.
 */
public void addTabToCleanupOnCancel(WAPropertyTab tab)
{
	if (m_lTabsToCleanupOnCancel == null)
		m_lTabsToCleanupOnCancel = new ArrayList();

	m_lTabsToCleanupOnCancel.add(tab);
}

/**
 * Removes a wizard tab from the list of tabs that will be cleaned up
 * (saveSettingsAndCleanup()) when the dialog is closed.
 * <p>
 * A tab that is removed (or never added) will not have saveSettingsAndCleanUp
 * called on it when it has not been visited.
 * 
 * @param tab The tab that shouldn't be saved / cleaned up.
 */
public void removeTabToCleanupOnCancel(WAPropertyTab tab)
{
	if (m_lTabsToCleanupOnCancel != null)
		m_lTabsToCleanupOnCancel.remove(tab);
}


/**
 * The base class handles its own buttons first; afterwards only Finish, Next and Back are handled
 * here.
 */
public void actionPerformed(ActionEvent e){

	super.actionPerformed(e);

	Object src = e.getSource();

	if( src == m_btnFinish ){

		// The dialog is disposed only when onFinish reports success, so a failed server check
		// leaves the wizard open.
		if (onFinish())
		{
			dispose();
		}
	}
	else if( src == m_btnNext ){

		onNext();
		// When validation fails the page does not change, so the buttons are left as they are.
		if (m_bNextValid) {
			updateNavigationButtons();
		}
	}
 	else if( src == m_btnBack ){
 		onBack();
		updateNavigationButtons();
	}
}

protected boolean onCancel()
{
	boolean brc = super.onCancel();
	// When the base class refuses to cancel, nothing is released.
	if (brc == false)
		return false;

	// Only a store this dialog created is disposed; the factory's detail map is dumped along with
	// it.
	if ((m_parentStore != null) && (m_fStoreWasPassedIn != true)){
		try {
			m_parentStore.dispose();
			Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
		} catch (RemoteException ex) {
			Workspace.getDefaultLogger().error("WAWizardDialog.onCancel", ex);
		}
	}

	termAppServer();

    Workspace.getWorkspace().clearStatusText();

	return brc;
}

private void termAppServer() {
	WsAppServer	appServer;
	String		sAutoTerm;

	appServer = (WsAppServer) getWizardData("AppServer");
	sAutoTerm = (String) getWizardData("AutoTermAppServer");
	// The app server is disposed unless "AutoTermAppServer" is present and not equal to "YES" in
	// any case; a missing value counts as yes.
	if ( (sAutoTerm == null) || (sAutoTerm.equalsIgnoreCase("YES")) ) {
		if (appServer != null) {
			appServer.dispose();
		}
	}
}

public boolean doCleanup()
{
	// Runs the base OK handling first, then releases the owned store and clears the reference so a
	// later dispose path skips it.
	super.onOK();
	if ((m_parentStore != null) && (m_fStoreWasPassedIn != true)){
		try {
			m_parentStore.dispose();
			Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
			} catch (RemoteException ex) {
				Workspace.getDefaultLogger().error("WAWizardDialog.doCleanup", ex);
			}
		m_parentStore=null;
	}

	termAppServer();

    Workspace.getWorkspace().clearStatusText();
    return true;
}

public boolean doDisposeOfStore()
{
    if ((m_parentStore != null) && (m_fStoreWasPassedIn != true)){
        try {
            m_parentStore.dispose();
            Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
            } catch (RemoteException ex) {
                Workspace.getDefaultLogger().error("WAWizardDialog.doDisposeOfStore", ex);
            }
        m_parentStore=null;
    }
    return true;
}

protected boolean onFinish(){
    Workspace workspace = Workspace.getWorkspace();
	// The metadata server check is skipped unless it is enabled, a handle exists and the workspace
	// is connected; an error or paused status stops Finish and keeps the dialog open.
	if (workspace.isServerStatusCheckEnabled()
			&& (workspace.getCMRHandle() != null)
			&& workspace.isConnected()) {
		int iRC = workspace.checkMetadataServerStatus(true);
		if (iRC == Workspace.SERVERSTATUS_ERROR || iRC == Workspace.SERVERSTATUS_PAUSED)
			return false;
	}

	// Objects in the wizard store are added to the project repository before the base OK runs;
	// failures are reported but do not stop Finish.
	CMetadata projectRepository = (CMetadata) getWizardData("PROJECTREPOSITORY");
    if (projectRepository != null) {
    	try{
            ProjectUtil.addObjects((MdObjectStore)getWizardData("OBJECTSTORE"),projectRepository);
    	}catch (MdException e){
    		MessageUtil.displayMetadataExceptionMessage(e,"Reading");
			e.printStackTrace();
    	}catch (RemoteException re) {
    		Workspace.handleRemoteException(re);
    	}
    }

    boolean brc = super.onOK();

	termAppServer();

    return brc;
}

/**
 * Validation runs before the page's own onNext, and the model advances only when the data is
 * valid; the finally block restores the cursor even on an early return.
 */
protected void onNext(){

	try {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		WAPropertyTab tabCurrent = m_WizardModel.getCurrent().getTab();
		m_bNextValid = tabCurrent.validateData();
		if(!m_bNextValid){

			return;
		}

		tabCurrent.onNext();
		WizardTabInfo info = m_WizardModel.next();

		// Set title first, then show the panel
		if (!isUsingNewStyle())
			setTitle(info.getTitle());
		m_pnlWizard.showPanel(info);
		// The newly shown page is loaded from the model, not saved.
		doDataExchangeOnCurrentPanel(false);

	} finally {
		setCursor(Cursor.getDefaultCursor());
	}
}

protected void onBack(){
	// The current page is notified before the model moves back; no validation or reload happens on
	// the way back.
	m_WizardModel.getCurrent().getTab().onBack();
	WizardTabInfo info = m_WizardModel.prev();
	if (!isUsingNewStyle())
		setTitle(info.getTitle());
	m_pnlWizard.showPanel(info);
}

protected void updateNavigationButtons()
{
	boolean bFinish = m_WizardModel.canBeFinish();

	m_btnBack.setEnabled(m_WizardModel.hasPrev());
	m_btnNext.setEnabled(m_WizardModel.hasNext());
	m_btnFinish.setEnabled(bFinish);

	// When the button spot is shared, exactly one of Next and Finish is visible, chosen by
	// canBeFinish; a model that reports both a next page and finish is reported on stderr.
	if (!canFinishEarly() && isUsingNewStyle()) {
		// new UI style shares the Next|Finish button spot
		m_btnNext.setVisible(!bFinish);
		m_btnFinish.setVisible(bFinish);
		if (m_btnNext.isEnabled() && bFinish) {
			System.err.println("both next and finish are enabled in a non-early finish wizard");
		}
	}

	// Enter goes to Next while it is enabled and to Finish otherwise.
	if (!m_btnNext.isEnabled()) {
		((WARootPane) getRootPane()).setRealDefaultButton(m_btnFinish);
	}
	else {
		((WARootPane) getRootPane()).setRealDefaultButton(m_btnNext);
	}

	//
	// Set focus to the default focus component of the current panel.
	//
	Component cmp = getDefaultFocusComponent();
	if (cmp != null) {
		cmp.requestFocus();
	}
}

/**
 * Metadata and remote errors are reported here and turned into false.
 */
protected boolean doDataExchangeOnCurrentPanel(boolean bSaveToModel)
{
	try{
		WAPropertyTab tab = m_WizardModel.getCurrent().getTab();
		return tab.doDataExchange(bSaveToModel);
	}catch (MdException e){
		MessageUtil.displayMetadataExceptionMessage(e,"Accessing");
		return false;
	}catch (RemoteException re) {
		Workspace.handleRemoteException(re);
		return false;
	}
}

/**
 * Only the panel is replaced; tabs added before must be added again, and the model keeps its
 * state.
 */
public void reconstructWizard() {
	m_pnlWizard = new cWizardPanel();
	setMainPanel(m_pnlWizard);
}

/**
 * Write metadata.
 */
protected void writeMetadata()
{
	// Needs "MASTEROBJECT" set through setMasterObject; the write runs through OpRequestUI, which
	// shows a cancel dialog after a 200 ms delay, and ordinary exceptions are only logged.
	m_oMetadata = (CMetadata)getWizardData("MASTEROBJECT");
	try {
		if (m_oMetadata instanceof Root) {
            WsMetadataUtil.updateModifiedByFor((Root)m_oMetadata);
        }

        String message = bundle.getString("WriteMetadataProgressIndicator.Msg.Message.txt");
        String title   = bundle.getString("WriteMetadataProgressIndicator.Msg.Title");
        String cancel = bundle.getString("WriteMetadataProgressIndicator.Msg.Cancel.txt");

        OpRequestUI request = new OpRequestUI(Workspace.getWorkspace(),  message,
                                        			                title, cancel);
        request.setDelayBeforeProgressCancelDialog(200);
        request.execute(new Runnable()
                            {
                                public void run()
                                {
                                   doThreadedWrite();
                                }
                            });
        // Wait for the request to finish.
        Workspace.getDefaultLogger().debug("Finished waiting on write");
	} catch (MdException e){
		MessageUtil.displayMetadataExceptionMessage(e,"Writing");
	} catch (RemoteException re) {
		Workspace.handleRemoteException(re);
	} catch (Exception ge) {
		Workspace.getDefaultLogger().error("Error encountered while writing data" + ge.getMessage());
	}
}

/**
 * Write errors are reported but do not stop the project update and the disposal of the owned
 * store. The detail map is dumped before the store is disposed here, the reverse of the other
 * paths.
 */
public void doThreadedWrite()
{
    Workspace.getDefaultLogger().debug("Starting write");
	try{
		m_oMetadata.updateMetadataAll();
	} catch (MdException e){
		MessageUtil.displayMetadataExceptionMessage(e,"Writing");
	} catch (RemoteException re) {
		Workspace.handleRemoteException(re);
	}
    Workspace.getDefaultLogger().debug("Finished write");

	CMetadata projectRepository = (CMetadata) getWizardData("PROJECTREPOSITORY");
    if (projectRepository != null) {
    	try{
            ProjectUtil.addObjects((MdObjectStore) m_oMetadata.getObjectStore(),projectRepository);
    	}catch (MdException e){
    		MessageUtil.displayMetadataExceptionMessage(e,"Reading");
			e.printStackTrace();
    	}catch (RemoteException re) {
    		Workspace.handleRemoteException(re);
    	}
    }
    if ((m_parentStore != null) && (m_fStoreWasPassedIn != true)){
	    try{
	        Workspace.getWorkspace().getMdObjectFactory().dumpDetailHashMap();
    		m_parentStore.dispose();
        } catch (RemoteException re) {
            Workspace.handleRemoteException(re);
        }
		m_parentStore=null;
	}

}

/**
 * Finish strings of visited pages are joined in visit order with no separator; null results are
 * skipped and unvisited pages add nothing.
 */
public void runFinish(){
	// Collect all the finish messages and add them to the data
	WizardTabInfo[] aoInfos = m_WizardModel.getVisitedPanels();
	int nInfos = aoInfos.length;
	String finishString = "";
	for(int iInfo = 0; iInfo < nInfos; iInfo ++){
		String temp = aoInfos[iInfo].getTab().createFinishString();
		if (temp != null)
			finishString = finishString+temp;
	}
	addWizardData("FINISHINFO", finishString);
}

/**
 * Set the master object for the wizard.
 * This will be the object that is written to the repository after
 * all of the wizard pages have executed onFinish().
 * @param object The meta data object to be written.
 */
public void setMasterObject(CMetadata object)
{
	// The first object becomes the master and goes onto its own change list; every later call only
	// adds the object to the master's change list.
	try {
		if (getWizardData("MASTEROBJECT") == null) {
			addWizardData("MASTEROBJECT",object);
			object.addElementToChangeList(object);
		}
		else {
			CMetadata master = (CMetadata) getWizardData("MASTEROBJECT");
			master.addElementToChangeList(object);
		}
	} catch (RemoteException ex) {
		Workspace.handleRemoteException(ex);
	}
}

/**
 * If the object's id contains '$', updates the ids of the objects in
 * its store's change list from the project repository to the
 * checkin repository.
 * @param object The updated object to be written.
 * @param primaryID not used
 */
public void fixupID(CMetadata object, String primaryID)
{
	try {
    // Ids without '$' are left alone; otherwise change-list ids under the project repository are
    // moved to the checkin repository. This needs a checkin repository whenever a project
    // repository exists.
    if ((object.getFQID().indexOf('$') == -1)) return;

	CMetadata projectRepository = Workspace.getWorkspace().getProjectRepository();
	if (projectRepository != null) {
		String projectReposID = projectRepository.getFQID();
		((MdObjectStore)object.getObjectStore()).updateChangeListObjectIDs(projectReposID,
				projectReposID,
				Workspace.getWorkspace().getCheckinRepository().getFQID());
	}
	} catch (RemoteException ex) {
		Workspace.handleRemoteException(ex);
	}
}

/**
 * If the object's id contains '$', updates the ids of the objects in
 * its store's change list to point to the checkin repository
 * @param object The updated object to be written.
 */
public void fixupID(CMetadata object)
{
	try {
    if ((object.getFQID().indexOf('$') == -1)) return;

	CMetadata projectRepository = Workspace.getWorkspace().getProjectRepository();
	if (projectRepository != null) {
		String projectReposID = projectRepository.getFQID();
		((MdObjectStore)object.getObjectStore()).updateChangeListObjectIDs(projectReposID,
				projectReposID,
				Workspace.getWorkspace().getCheckinRepository().getFQID());
	}
	} catch (RemoteException ex) {
		Workspace.handleRemoteException(ex);
	}
}


protected class cWizardPanel extends WAPanel
{
    private static final long serialVersionUID = 1L;

	protected JPanel m_pnlWizardPanes;
	protected JPanel m_pnlImages;
	protected CardLayout m_cardsWizardPanes;
	protected CardLayout m_cardsImages;
	protected JSeparator m_separator;

	public cWizardPanel()
	{
		initialize();
		layoutWidgets();
	}

	protected void initialize()
	{
		m_pnlWizardPanes = new JPanel();
		m_cardsWizardPanes = new CardLayout();
		m_pnlWizardPanes.setLayout(m_cardsWizardPanes);

		if (!isUsingNewStyle()) {
			m_pnlImages = new JPanel();
			m_cardsImages = new CardLayout();
			m_pnlImages.setLayout(m_cardsImages);
		}

		m_separator = new JSeparator();
	}

	protected void layoutWidgets()
	{
		if (isUsingNewStyle()) {
			setLayout(new BorderLayout());

			add(m_pnlWizardPanes);

			add(m_separator, BorderLayout.SOUTH);
                }
                else {
			setLayout(new GridBagLayout());

			add(m_pnlImages,
				new GridBagConstraints(0, 0, 1, 3, 0, 1.0,
					GridBagConstraints.NORTH,
					GridBagConstraints.NONE,
					new Insets(0, 0, 0, 0), 0, 0));
			add(m_pnlWizardPanes,
				new GridBagConstraints(1, 0, 3, 3, 1.0, 1.0,
					GridBagConstraints.NORTHWEST,
					GridBagConstraints.BOTH,
					new Insets(0, 12, 0, 0), 0, 0));
			add(m_separator,
				new GridBagConstraints(0, 3, 4, 1, 1.0, 0,
					GridBagConstraints.SOUTHWEST,
					GridBagConstraints.BOTH,
					new Insets(15, 0, 0, 0), 0, 0));
                }
        }

        /**
         * Add a panel (image if present and wizard page) to the dialog.
         * In the old style, the image is taken from the tab information
         * and shown in the image card panel.
         * @param info The wizard information about the panel to be added.
         */
	public void addPanel(WizardTabInfo info)
	{
		// The new style wraps each tab by page type: 0 is an introduction page, 2 a summary page,
		// and any other value a content page with a banner.
		if (isUsingNewStyle()) {
			// new wizard style
			WAPropertyTab panel = info.getTab();

			// determine description from panel, if possible
			String sDescr = null;
			if (panel instanceof WsDescriptionWizardTab) {
				sDescr = ((WsDescriptionWizardTab) panel).getDescription();
			}

			int eType = panel.getWizardPageType();
			JPanel pnlPage;
			if (eType == 0) {
				pnlPage = new cIntroductionPage(panel,
					info.getTitle(), WAWizardDialog.this.getSidebarIcon());
			}
			else if (eType == 2) {
				// A summary page without a description uses the tab title in its header.
				if (sDescr == null)
					sDescr = info.getTitle();
				pnlPage = new cSummaryPage(panel,
					sDescr, WAWizardDialog.this.getSidebarIcon());
			}
			else {
				pnlPage = new cContentPage(panel,
					info.getTitle(), sDescr, WAWizardDialog.this.getBannerIcon());
			}

			m_pnlWizardPanes.add(pnlPage, info.getTabName());

			WAWizardDialog.this.addKeyListeners(panel, m_KeyHandler);
		}
		else {
			// old wizard style
			Icon image = info.getImage();
			if(image != null){

				JLabel lblImage = new JLabel(info.getImage());
				JPanel pnlImage = new JPanel(new BorderLayout());
				pnlImage.add(lblImage, BorderLayout.CENTER);

				m_pnlImages.add(pnlImage, info.getImageName());
				m_pnlImages.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			}

			JComponent panel = info.getTab();
			// For a description tab, the old style adds the tab's real panel instead of the
			// wrapper.
			if (panel instanceof WsDescriptionWizardTab) {
				panel = ((WsDescriptionWizardTab) panel).getRealPanel();
			}
			m_pnlWizardPanes.add(panel, info.getTabName());
			WAWizardDialog.this.addKeyListeners(panel, m_KeyHandler);
		}
	}

        /**
         * Show the panel specified.
         * First show the panel and then the image.
         * @param info The wizard information about the panel to display.
         */
	public void showPanel(WizardTabInfo info)
	{
		m_cardsWizardPanes.show(m_pnlWizardPanes, info.getTabName());

		if (!isUsingNewStyle())
		{
			if(info.getImageName() != null){
				m_cardsImages.show(m_pnlImages, info.getImageName());
			}
		}
	}

	public boolean validateData()
	{
		return m_WizardModel.getCurrent().getTab().validateData();
	}

	/**
	 * Saving goes through every visited page in order and then writes the master object when one
	 * is set; loading does nothing here and always returns true.
	 */
	public boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException
	{
		if(bSaveToModel){
			WizardTabInfo[] aoInfos = m_WizardModel.getVisitedPanels();

			int nInfos = aoInfos.length;
			for(int iInfo = 0; iInfo < nInfos; iInfo ++){
				aoInfos[iInfo].getTab().doDataExchange(bSaveToModel);
			}
			if (getWizardData("MASTEROBJECT") != null) {
				writeMetadata();
			}
		}
		return true;
	}

	public void saveSettingsAndCleanUp()
	{
		WizardTabInfo[] aoInfos = m_WizardModel.getVisitedPanels();
		int nInfos = aoInfos.length;
		for(int iInfo = 0; iInfo < nInfos; iInfo ++){
			aoInfos[iInfo].getTab().saveSettingsAndCleanUp();
		}
	}

	public ClassLoader getHelpClassLoader()
	{
		return m_WizardModel.getCurrent().getTab().getHelpClassLoader();
	}

	public String getHelpTopic()
	{
		return m_WizardModel.getCurrent().getTab().getHelpTopic();
	}

	public String getHelpProduct()
	{
		return m_WizardModel.getCurrent().getTab().getHelpProduct();
	}

	public Component getDefaultFocusComponent()
	{
		WAPropertyTab tab = m_WizardModel.getCurrent().getTab();
		return CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent(tab);
	}

	public boolean canClose()
	{
		WAPropertyTab tab = m_WizardModel.getCurrent().getTab();
		return tab.canClose();
	}

	public void onParentOK()
	{
		cleanUpUnvisitedPanels();
	}

	public void onParentCancel()
	{
		cleanUpUnvisitedPanels();
	}

	/**
	 * Cleans up the tabs in the cleanup list that were not visited.
	 * Visited tabs are cleaned up by saveSettingsAndCleanUp.
	 */
	private void cleanUpUnvisitedPanels()
	{
		// The visited tabs already get saveSettingsAndCleanUp elsewhere, so only registered tabs
		// that were never visited are cleaned here, each at most once.
		if (m_lTabsToCleanupOnCancel == null)
			return;
			
		WizardTabInfo[] aTabInfo = m_WizardModel.getVisitedPanels();
		List aPropertyTabs = new ArrayList(aTabInfo.length);
		for (int i = 0; i < aTabInfo.length; i++)
			 aPropertyTabs.add(aTabInfo[i].getTab());
		
		// if a pane is in the list, but not visited..clean it up.
		for (int i = 0; i < m_lTabsToCleanupOnCancel.size(); i++) {
			WAPropertyTab propertyTab = (WAPropertyTab) m_lTabsToCleanupOnCancel.get(i);
			if (!aPropertyTabs.contains(propertyTab))
				propertyTab.saveSettingsAndCleanUp();
		}
	}
}


protected Icon m_DefaultImage;

private static Class classForName(String className)
{
	try {
		return Class.forName(className);
	}
	catch (ClassNotFoundException e) {
		throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
	}
}
static Class wizardDialogClass;

/**
 * Wizard page panel for new UI style containing a simple content page.
 * It has the banner title (sTitle), a description and a banner icon
 * on the right side.
 */
private static class cContentPage extends JPanel
{
    private static final long serialVersionUID = 1L;

	private WATextArea m_txtDescription;

	public cContentPage(JComponent cmp, String sTitle, String sDescr, Icon icon)
	{
		// title and description
		Font fnt = WsUIUtilities.getSystemDefaultFont();
		JLabel lblTitle = new JLabel(sTitle);
		
		 // The header title is 1.125 times the system font size in bold, for example 16 for a 14
		 // point font.
		 lblTitle.setFont(fnt.deriveFont(Font.BOLD, fnt.getSize() * 1.125f));

		m_txtDescription = new WATextArea();
		m_txtDescription.setBehavior(1);
		m_txtDescription.setFont(fnt);
		m_txtDescription.setRows(2);
		m_txtDescription.setLineWrap(true);
		m_txtDescription.setWrapStyleWord(true);
		m_txtDescription.setText(sDescr);

		JLabel lblIcon = new JLabel(icon);
		lblIcon.setVerticalAlignment(JLabel.TOP);
		// zero height so that a tall icon does not enlarge the header
		Dimension dim = lblIcon.getPreferredSize();
		// Only the width is kept; the VERTICAL fill stretches the icon to the height of the title
		// and description.
		dim.height = 0;
		lblIcon.setMinimumSize(dim);
		lblIcon.setPreferredSize(dim);

		JPanel pnlTitle = new JPanel(new GridBagLayout());
		pnlTitle.setBackground(SystemColor.window);
		pnlTitle.add(lblTitle, new GridBagConstraints(
			0, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(7, 12, 0, 0), 0, 0));
		pnlTitle.add(m_txtDescription, new GridBagConstraints(
			0, 1, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(0, 12, 7, 0), 0, 0));
		pnlTitle.add(lblIcon, new GridBagConstraints(
			1, 0, 1, 2, 0, 1.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL,
			new Insets(0, 12, 0, 0), 0, 0));

		setLayout(new GridBagLayout());
		add(pnlTitle, new GridBagConstraints(
			0, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(0, 0, 0, 0), 0, 0));
		add(new JSeparator(), new GridBagConstraints(
			0, 1, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(0, 0, 0, 0), 0, 0));
		add(cmp, new GridBagConstraints(
			0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
			new Insets(12, 12, 13, 12),
			0, 0));

		// A "description" property change on the wrapped tab replaces the banner text; the new
		// value must be a String.
		cmp.addPropertyChangeListener("description", new DescriptionChangeListener());
	}

	/**
	 * Listens to description changes on the wrapped property tab.
	 * The description in the banner is updated appropriately.
	 */
	private class DescriptionChangeListener implements PropertyChangeListener
	{
		public void propertyChange(PropertyChangeEvent ev)
		{
			m_txtDescription.setText((String) ev.getNewValue());
		}
	}
}

/**
 * Wizard page panel for new UI style containing an introduction page.
 * It takes (very little) text and a side-panel image.
 */
private static class cIntroductionPage extends JPanel
{
    private static final long serialVersionUID = 1L;

	public cIntroductionPage(JComponent cmp, String sTitle, Icon icon)
	{
		Font fnt = WsUIUtilities.getSystemDefaultFont();
		JLabel lblTitle = new JLabel(sTitle);
		
		// The introduction title is 1.5 times the system font size, for example 18 for a 12 point
		// font.
		lblTitle.setFont(fnt.deriveFont(Font.BOLD, fnt.getSize() * 1.5f));

		setBackground(SystemColor.window);

		JLabel lblIcon = new JLabel(icon);
		lblIcon.setVerticalAlignment(JLabel.TOP);
		// zero height so that a tall icon does not enlarge the page
		Dimension dim = lblIcon.getPreferredSize();
		dim.height = 0;
		lblIcon.setPreferredSize(dim);

		setBackground(SystemColor.window);
		cmp.setBackground(SystemColor.window);

		setLayout(new GridBagLayout());
		add(lblIcon, new GridBagConstraints(
			0, 0, 1, 3, 0, 1.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL,
			new Insets(0, 0, 0, 2), 0, 0));
		add(lblTitle, new GridBagConstraints(
			1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(9, 0, 0, 12), 0, 0));
		add(cmp, new GridBagConstraints(
			1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
			new Insets(2, 0, 13, 12), 0, 0));
	}
}

/**
 * Wizard page panel for new UI style containing a summary page.
 * It has the banner title (sTitle) as a description of the page. It contains
 * a panel whose text may vary, showing a summary of what is to
 * be done or was already done, and a side-panel image.
 */
private static class cSummaryPage extends JPanel
{
    private static final long serialVersionUID = 1L;

	public cSummaryPage(JComponent cmp, String sTitle, Icon icon)
	{
		Font fnt = WsUIUtilities.getSystemDefaultFont();
		JLabel lblTitle = new JLabel(sTitle);

		lblTitle.setFont(fnt.deriveFont(Font.BOLD, fnt.getSize() * 1.125f));

		setBackground(SystemColor.window);

		JLabel lblIcon = new JLabel(icon);
		lblIcon.setVerticalAlignment(JLabel.TOP);
		// zero height so that a tall icon does not enlarge the page
		Dimension dim = lblIcon.getPreferredSize();
		dim.height = 0;
		lblIcon.setPreferredSize(dim);

		setBackground(SystemColor.window);
		cmp.setBackground(SystemColor.window);

		setLayout(new GridBagLayout());
		add(lblIcon, new GridBagConstraints(
			0, 0, 1, 3, 0, 1.0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL,
			new Insets(0, 0, 0, 2), 0, 0));
		add(lblTitle, new GridBagConstraints(
			1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			new Insets(10, 0, 0, 12), 0, 0));
		add(cmp, new GridBagConstraints(
			1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
			new Insets(2, 0, 13, 12), 0, 0));
	}
}

}
