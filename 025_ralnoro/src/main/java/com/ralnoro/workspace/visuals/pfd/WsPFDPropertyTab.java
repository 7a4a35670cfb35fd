/*
 * Hosts a WsPFDPanel inside a PFDScrollView as a property tab, and drives its zoom, layout
 * direction, printing, PNG export and right-click menus through Swing actions. Construction runs
 * in a fixed order: attributes, model, availability flags, components, actions, and then defaults
 * read from the workspace app-defaults file. All zoom and layout changes pass through zoomImpl and
 * setLayoutDirectionImpl, which update the panel and the action state. The public zoom, zoomToFit
 * and setLayoutDirection also write the user's choice back to app defaults when the matching
 * update flag is set. An AppDefaultsListener on that file re-applies layout or zoom when those
 * keys change, and saveSettingsAndCleanUp removes it and disposes the panel.
 */
package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDPrimitive;
import com.ralnoro.graphics.components.pfd.PFDScrollView;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAIntTextField;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractToggleAction;
import com.ralnoro.workspace.WsPopupMenuRequestListener;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.visuals.WsFileChooser;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;

public class WsPFDPropertyTab extends WAPropertyTab {

  private static final long serialVersionUID = 1L;

  /**
   * Shared by every instance and by the static CustomZoomPanel for localized texts and action
   * resources.
   */
  private static WAdminResource bundle = WAdminResource.getBundle(com.ralnoro.workspace.visuals.pfd.WsPFDPropertyTab.class);

  /**
   * Appended to the suggested export name when it is missing. The check is case-sensitive, so
   * "Chart.PNG" is suggested as "Chart.PNG.png".
   */
  private static final String IMAGE_FILENAME_SUFFIX = ".png";

  /**
   * Bounds enforced by zoomImpl, from 0.10 to 5.0 (10% to 500%). zoomIn and zoomOut move the scale
   * by 0.10 per step.
   */
  public static final double ZOOM_MIN = 0.10;
  public static final double ZOOM_MAX = 5.0;
  public static final double ZOOM_INCREMENT = 0.10;

  /**
   * Direction strings handed to the panel. setLayoutDirection and setLayoutDirectionImpl match
   * them with ==, so callers pass these constants themselves.
   */
  public static final String LAYOUT_RIGHT = "Right";
  public static final String LAYOUT_LEFT = "Left";
  public static final String LAYOUT_UP = "Up";
  public static final String LAYOUT_DOWN = "Down";

  /**
   * Integer codes stored under the layout key. installDefaultLayout and setLayoutDirection
   * translate between these codes and the LAYOUT_ strings.
   */
  protected static final int APPDEFAULT_LAYOUT_RIGHT = 0;
  protected static final int APPDEFAULT_LAYOUT_DOWN = 1;
  protected static final int APPDEFAULT_LAYOUT_LEFT = 2;
  protected static final int APPDEFAULT_LAYOUT_UP = 3;

  /**
   * Stored under the zoom key in place of a percent when the user chose zoom to fit, so the next
   * install refits instead of restoring a fixed scale.
   */
  private static final int APPDEFAULT_ZOOM_TO_FIT = -1;

  /**
   * The custom-percent key holds a percent such as 150. The index key holds the menu index that
   * installDefaultZoom decodes.
   */
  private static final String DEFAULT_ZOOM_KEY = "pfd.zoom.custompercent";
  private static final String DEFAULT_ZOOM_INDEX_KEY = "PFDFrame.DefaultZoomIndex";
  private static final String DEFAULT_LAYOUT_KEY = "PFDFrame.LayoutDirection";
  private static final String DEFAULT_BACKGROUND_KEY = "pfd.color.Background";

  /**
   * Fallbacks used when app defaults lack the keys: Right layout and 100%.
   */
  private static final int DEFAULT_LAYOUT = APPDEFAULT_LAYOUT_RIGHT;
  private static final int DEFAULT_ZOOM = 100;

  private WsPFDModel m_mdl;
  private WsPFDPanel m_pfd;
  private PFDScrollView m_scr;

  private JMenuItem[] m_aCommonPopupMenuItems;

  /**
   * Availability decides whether a group's menus are offered and whether
   * updateWorkspaceUIComponents may make its actions active.
   */
  private boolean m_bZoomActionsAvailable;
  private boolean m_bLayoutActionsAvailable;
  private boolean m_bPrintActionsAvailable;

  /**
   * The print job title and export file name both start as the localized untitled text.
   */
  private String m_sPrintJobTitle;

  private String m_sGIFFileName;
  /**
   * App-defaults key under which the directory of the last export is remembered.
   */
  private String m_sGIFDefaultDirectoryKey;

  /**
   * When true, user changes are written to app defaults and the listener follows outside changes
   * to those keys. Layout starts true, zoom starts false.
   */
  private boolean m_bUpdateDefaultLayout;
  private boolean m_bUpdateDefaultZoom;

  private Point m_pClickedPoint; // keeps the clicked point for use outside the context where it is given.

  /**
   * Read once in installDefaults. A subclass whose key getter returns null skips applying that
   * default at startup.
   */
  private String m_sDefaultLayoutKey;
  private String m_sDefaultZoomKey;

  // Set when the app defaults ask for zoom to fit; the zoom is applied later
  // by zoomToFitIfPending().
  private boolean m_bZoomToFitPending;

  /**
   * m_actZoom does nothing when fired; it only labels the zoom submenu.
   */
  private WsAbstractAction m_actZoom;
  private WsAbstractAction m_actZoomOut;
  private WsAbstractAction m_actZoomIn;
  private WsAbstractAction m_actZoomCustom;
  private WsAbstractAction m_actZoomToFit;
  private WsAbstractAction m_actZoom25;
  private WsAbstractAction m_actZoom50;
  private WsAbstractAction m_actZoom75;
  private WsAbstractAction m_actZoom100;
  private WsAbstractAction m_actZoom200;

  private WsAbstractAction m_actLayout;
  /**
   * Only setLayoutDirectionImpl selects these toggles, so they track the panel's current
   * direction.
   */
  private WsAbstractToggleAction m_actLayoutLeft;
  private WsAbstractToggleAction m_actLayoutRight;
  private WsAbstractToggleAction m_actLayoutUp;
  private WsAbstractToggleAction m_actLayoutDown;

  private WsAbstractAction m_actPrint;
  private WsAbstractAction m_actPageSetup;
  private WsAbstractAction m_actSaveToImage;
  private WsAbstractAction m_actSaveToImageCurrent;

  /**
   * Kept so saveSettingsAndCleanUp can unregister the very instance that was added.
   */
  private PropertyChangeListener m_lsnrAppDefaults;

  public WsPFDPropertyTab() {
    initialize();
  }

  protected void initialize() {
    initializeAttributes();

    // The model must exist before createComponents, because createPFDComponent hands it to the new
    // panel.
    m_mdl = createPFDModel();
    
    initializeActionsAvailable();

    m_pClickedPoint = new Point();

    // Components come before actions, and actions before installDefaults. Applying defaults
    // selects layout toggles and sets the enabled state of zoom in and out, so with the order
    // reversed those action fields would still be null.
    createComponents();
    layoutComponents();
    createActions();

    installDefaults();
  }

  private void initializeActionsAvailable() {
    setZoomActionsAvailable(true);
    setLayoutActionsAvailable(true);
    setPrintActionsAvailable(true);
  }
  
  private void initializeAttributes() {
    m_sPrintJobTitle = bundle.getString("WsPFDPropertyTab.Untitled.txt");
    m_sGIFFileName = bundle.getString("WsPFDPropertyTab.Untitled.txt");
    m_sGIFDefaultDirectoryKey = "PFDPanel.SaveToGif.DefaultDirectory";

    m_bUpdateDefaultLayout = true;
    m_bUpdateDefaultZoom = false;
  }

  /**
   * Each default is applied without writing it back, through the Impl methods. The listener is
   * registered only after the first application.
   */
  protected void installDefaults() {
    m_sDefaultZoomKey = getDefaultZoomKey();
    m_sDefaultLayoutKey = getDefaultLayoutKey();

    if (m_sDefaultLayoutKey != null) {
      installDefaultLayout();
    }
    if (m_sDefaultZoomKey != null) {
      installDefaultZoom();
    }

    m_lsnrAppDefaults = createAppDefaultsListener();
    Workspace.getWorkspace().getAppDefaultsFile().addPropertyChangeListener(m_lsnrAppDefaults);
  }

  private void installDefaultLayout() {
    // Codes outside 0 to 3 fall through the default label to Right, so a stored 7 yields
    // LAYOUT_RIGHT. Using setLayoutDirectionImpl avoids storing the value just read.
    int eLayout = Workspace.getWorkspace().getAppDefaultsFile().getPropertyInt(m_sDefaultLayoutKey, getInitialDefaultLayout());
    String sLayout;
    switch (eLayout) {
      default:
      case APPDEFAULT_LAYOUT_RIGHT:
        sLayout = LAYOUT_RIGHT;
        break;
      case APPDEFAULT_LAYOUT_DOWN:
        sLayout = LAYOUT_DOWN;
        break;
      case APPDEFAULT_LAYOUT_LEFT:
        sLayout = LAYOUT_LEFT;
        break;
      case APPDEFAULT_LAYOUT_UP:
        sLayout = LAYOUT_UP;
        break;
    }
    setLayoutDirectionImpl(sLayout);
  }

  private void installDefaultZoom() {
    WorkspaceFile appDefaults = Workspace.getWorkspace().getAppDefaultsFile();
    int zoom = 0;

    // The index key is consulted only for the standard custom-percent key. Subclasses with other
    // keys read their percent directly.
    if (m_sDefaultZoomKey.equals("pfd.zoom.custompercent")) {
      // zoom index: 0 = 200%, 1 = 100%, 2 = 75%, 3 = 50%, 4 = 25%, 5 = fit, 6 = custom
      int eZoom = appDefaults.getPropertyInt(DEFAULT_ZOOM_INDEX_KEY, 1);
      // Index 6, and any index outside 0 to 6, leaves zoom at 0, so the percent key is read next.
      // For example, index 3 gives 50 and the percent key is ignored.
      switch (eZoom) {
        case 0:
          zoom = 200;
          break;
        case 1:
          zoom = 100;
          break;
        case 2:
          zoom = 75;
          break;
        case 3:
          zoom = 50;
          break;
        case 4:
          zoom = 25;
          break;
        case 5:
          zoom = APPDEFAULT_ZOOM_TO_FIT;
          break;
        case 6:
          zoom = 0;
          break;
      }
    }

    // Zoom is still 0 here in two cases: a custom index was chosen, or the index key was not
    // consulted. A stored percent of 0 then reaches zoomImpl as 0.0 and is clamped to 0.10.
    if (zoom == 0) {
      zoom = appDefaults.getPropertyInt(m_sDefaultZoomKey, getInitialDefaultZoom());
    }

    // Fit is only flagged here. Other values become a scale, for example 150 becomes 1.5.
    if (zoom == APPDEFAULT_ZOOM_TO_FIT) {
      m_bZoomToFitPending = true;
    }
    else {
      zoomImpl(zoom / 100.0);
    }
  }

  /**
   * Applies the fit scale once and clears the flag, so repeat calls do nothing until
   * installDefaultZoom sets it again. The constructor never calls this, so a fit default stays
   * pending until someone does.
   */
  protected void zoomToFitIfPending() {
    if (m_bZoomToFitPending) {
      zoomImpl(m_pfd.getFitScale());
      m_bZoomToFitPending = false;
    }
  }

  /**
   * The listener and key getters are protected factories, so a subclass can change which keys are
   * followed or disable a default by returning null.
   */
  protected PropertyChangeListener createAppDefaultsListener() {
    return new AppDefaultsListener();
  }
  
  protected String getDefaultZoomKey() {
    return DEFAULT_ZOOM_KEY;
  }

  protected String getDefaultLayoutKey() {
    return DEFAULT_LAYOUT_KEY;
  }
  
  protected String getDefaultBackgroundKey() {
    return DEFAULT_BACKGROUND_KEY;
  }
  
  protected int getInitialDefaultZoom() {
    return DEFAULT_ZOOM;
  }

  protected int getInitialDefaultLayout() {
    return DEFAULT_LAYOUT;
  }
  
  /**
   * The panel is created first because the scroll view is built around m_pfd.
   */
  protected void createComponents() {
    m_pfd = createPFDComponent();
    m_scr = createScrollComponent();
  }
  
  protected WsPFDPanel createPFDComponent() {
    WsPFDPanel pfd = new WsPFDPanel();
    pfd.setModel(m_mdl);
    pfd.setPopupMenuRequestListener(createDefaultPopupMenuRequestListener());
    return pfd;
  }
  
  protected WsPFDModel createPFDModel() {
    return new WsPFDModel();
  }
  
  protected WsPopupMenuRequestListener createDefaultPopupMenuRequestListener() {
    return new PopupMenuRequestListener();
  }
  
  protected WsPFDPanel getPFDComponent() {
    return m_pfd;
  }

  protected WsPFDModel getPFDModel() {
    return m_mdl;
  }
  
  protected PFDScrollView getScrollComponent() {
    return m_scr;
  }

  protected PFDScrollView createScrollComponent() {
    PFDScrollView scr = new PFDScrollView(m_pfd);
    // Takes its border from the current look and feel under the standard scroll-pane key.
    LookAndFeel.installBorder(scr, "ScrollPane.border");
    return scr;
  }

  protected Point getSavedClickedPoint() {
    return m_pClickedPoint;
  }

  protected void setSavedClickedPoint(Point clickedPoint) {
    m_pClickedPoint = clickedPoint;
  }
  
  protected void layoutComponents() {
    setLayout(new BorderLayout());
    add(m_scr);
  }

  protected void createActions() {
    createZoomActions();
    createLayoutActions();
    createPrintActions();
  }

  /**
   * A group becomes active only when the tab is active and the group is available. An active tab
   * with printing unavailable keeps all four print actions inactive.
   */
  public void updateWorkspaceUIComponents(boolean bActive) {
    super.updateWorkspaceUIComponents(bActive);

    setZoomActionsActive(bActive && isZoomActionsAvailable());
    setLayoutActionsActive(bActive && isLayoutActionsAvailable());
    setPrintActionsActive(bActive && isPrintActionsAvailable());

    m_pfd.setActive(bActive);
  }

  /**
   * The panel gets the new editable state first, and then the zoom and layout actions re-evaluate
   * their enabled state.
   */
  public void setEditable(boolean bEditable) {
    super.setEditable(bEditable);
    m_pfd.setEditable(bEditable);
    updateActions();
  }

  protected void updateActions() {
    updateZoomActions();
    updateLayoutActions();
  }
  
  /**
   * After this call, changes to app defaults no longer reach this tab or its disposed panel.
   */
  public void saveSettingsAndCleanUp() {
    Workspace.getWorkspace().getAppDefaultsFile().removePropertyChangeListener(m_lsnrAppDefaults);
    m_pfd.dispose();
  }

  /**
   * The array is kept as given and its items are reused for every popup.
   */
  public void setCommonPopupMenuItems(JMenuItem[] aMenuItems) {
    m_aCommonPopupMenuItems = aMenuItems;
  }

  public JMenuItem[] getCommonPopupMenuItems() {
    return m_aCommonPopupMenuItems;
  }

  public void setZoomActionsAvailable(boolean bAvailable) {
    m_bZoomActionsAvailable = bAvailable;
  }

  public boolean isZoomActionsAvailable() {
    return m_bZoomActionsAvailable;
  }
  
  public void setLayoutActionsAvailable(boolean bAvailable) {
    m_bLayoutActionsAvailable = bAvailable;
  }
  
  public boolean isLayoutActionsAvailable() {
    return m_bLayoutActionsAvailable;
  }
  
  public void setPrintActionsAvailable(boolean bAvailable) {
    m_bPrintActionsAvailable = bAvailable;
  }
  
  public boolean isPrintActionsAvailable() {
    return m_bPrintActionsAvailable;
  }
  
  public void setPrintJobTitle(String sTitle) {
	m_sPrintJobTitle = sTitle;
  }

  public String getPrintJobTitle() {
	return m_sPrintJobTitle;
  }

  public void setGIFFileName(String sFileName) {
    this.m_sGIFFileName = sFileName;
  }

  public String getGIFFileName() {
    return m_sGIFFileName;
  }

  public void setGIFDefaultDirectoryKey(String sKey) {
    this.m_sGIFDefaultDirectoryKey = sKey;
  }

  public String getGIFDefaultDirectoryKey() {
    return m_sGIFDefaultDirectoryKey;
  }
  
  public void setUpdateDefaultZoom(boolean bUpdate) {
    m_bUpdateDefaultZoom = bUpdate;
  }
  
  public boolean isUpdateDefaultZoom() {
    return m_bUpdateDefaultZoom;
  }

  public void setUpdateDefaultLayout(boolean bUpdate) {
    m_bUpdateDefaultLayout = bUpdate;
  }
  
  public boolean isUpdateDefaultLayout() {
    return m_bUpdateDefaultLayout;
  }

  /**
   * The selection count picks the menu. None gives the canvas menu, one gives the primitive's
   * menu, and several give only the common items.
   */
  protected void showPopupMenu(Point ptLocation) {
    PFDPrimitive[] aSelectedPrimitives = m_pfd.getSelectedPrimitives();
    
    JPopupMenu menuPopup;
    if (aSelectedPrimitives.length == 0) {
      menuPopup = createCanvasPopupMenu();
    }
    else if (aSelectedPrimitives.length == 1) {
      menuPopup = createPrimitivePopupMenu(aSelectedPrimitives[0]);
    }
    else {
      menuPopup = createPrimitivesPopupMenu(aSelectedPrimitives);
    }
    
    // A menu is shown only if it has items. A multi-selection with no common items therefore shows
    // nothing.
    if (menuPopup != null && menuPopup.getComponentCount() > 0 ) {
      menuPopup.show(m_pfd, ptLocation.x, ptLocation.y);
    }
  }
  
  protected JPopupMenu createPrimitivePopupMenu(PFDPrimitive prim) {
    JPopupMenu menuPopup = new JPopupMenu();
    
    // Only WsPFDPrimitive instances contribute their own items. Any other primitive gets just the
    // common items.
    if (prim instanceof WsPFDPrimitive) {
      ((WsPFDPrimitive)prim).addPopupMenuItems(menuPopup);
    }
    addCommonPopupMenuItems(menuPopup);
    
    return menuPopup;
  }
  
  protected JPopupMenu createPrimitivesPopupMenu(PFDPrimitive[] aPrimitives) {
    JPopupMenu menuPopup = new JPopupMenu();
    
    addCommonPopupMenuItems(menuPopup);
    
    return menuPopup;
  }
  
  protected JPopupMenu createCanvasPopupMenu() {
    JPopupMenu menuPopup = new JPopupMenu();
    
    addCanvasPopupMenuItems(menuPopup);
    addCommonPopupMenuItems(menuPopup);

    return menuPopup;
  }
  
  /**
   * Each group appears only while available, so hiding a group here also removes it from the
   * canvas popup.
   */
  protected void addCanvasPopupMenuItems(JPopupMenu menuPopup) {
    if (isZoomActionsAvailable()) {
      menuPopup.add(createZoomMenu());
    }
    if (isLayoutActionsAvailable()) {
      menuPopup.add(createLayoutMenu());
    }
    if (isPrintActionsAvailable()) {
      menuPopup.add(m_actPrint);
    }
  }

  protected JMenu createZoomMenu() {
    // A new submenu is built for every popup, but it holds the shared actions, so their enabled
    // state, such as zoom in at 500%, carries over.
    JMenu menu = new JMenu(m_actZoom);
    
    menu.add(m_actZoomOut);
    menu.add(m_actZoomIn);
    menu.add(m_actZoomCustom);
    menu.add(m_actZoomToFit);
    menu.add(m_actZoom25);
    menu.add(m_actZoom50);
    menu.add(m_actZoom75);
    menu.add(m_actZoom100);
    menu.add(m_actZoom200);
    
    return menu;
  }

  protected JMenu createLayoutMenu() {
    JMenu menu = new JMenu(m_actLayout);
    
    // New check-box items are bound to the shared toggle actions, so each one shows the direction
    // selected by setLayoutDirectionImpl.
    menu.add(WsUIUtilities.createCheckBoxMenuItem(m_actLayoutRight));
    menu.add(WsUIUtilities.createCheckBoxMenuItem(m_actLayoutDown));
    menu.add(WsUIUtilities.createCheckBoxMenuItem(m_actLayoutLeft));
    menu.add(WsUIUtilities.createCheckBoxMenuItem(m_actLayoutUp));
    
    return menu;
  }
  
  protected void addCommonPopupMenuItems(JPopupMenu menuPopup) {
    // With no common items, nothing is added, not even a separator.
    if (m_aCommonPopupMenuItems == null || m_aCommonPopupMenuItems.length == 0) {
      return;
    }
    
    // A separator is added only between existing items and the common ones, so a primitive menu
    // without its own items starts directly with them.
    if (menuPopup.getComponentCount() > 0) {
      menuPopup.addSeparator();
    }
    // The same JMenuItem instances go into each new popup. A Swing component has one parent, so
    // adding them here moves them out of any earlier popup.
    for (int iMenuItem = 0 ; iMenuItem < m_aCommonPopupMenuItems.length ; iMenuItem++) {
      menuPopup.add(m_aCommonPopupMenuItems[iMenuItem]);
    }
  }
  
  public void zoomIn() {
    // Relies on zoom for clamping. From 4.95, 5.05 becomes 5.0, and updateZoomActions then
    // disables zoom in.
    zoom(m_pfd.getScale() + ZOOM_INCREMENT);
  }
  
  public void zoomOut() {
    // From 0.15, 0.05 is clamped to 0.10, and zoom out becomes disabled.
    zoom(m_pfd.getScale() - ZOOM_INCREMENT);
  }
  
  /**
   * When updating is enabled, the sentinel is stored rather than the fitted percent, so the next
   * installDefaultZoom refits.
   */
  public void zoomToFit() {
    zoomImpl(m_pfd.getFitScale());
    
    if (m_bUpdateDefaultZoom) {
      Workspace.getWorkspace().getAppDefaultsFile().setPropertyInt(m_sDefaultZoomKey, APPDEFAULT_ZOOM_TO_FIT);
    }
  }

  public void zoom(double scale) {
    zoomImpl(scale);

    if (m_bUpdateDefaultZoom) {
      // The percent is truncated, not rounded. A scale of 1.1 becomes 110.00000000000001 and then
      // 110.
      Workspace.getWorkspace().getAppDefaultsFile().setPropertyInt(m_sDefaultZoomKey, (int)(scale * 100));
    }
  }

  private void zoomImpl(double scale) {
    // Clamped before use, so the panel scale always stays between 0.10 and 5.0.
    scale = Math.min(scale, ZOOM_MAX);
    scale = Math.max(scale, ZOOM_MIN);
    
    m_pfd.setScale(scale);
    updateZoomActions();
    // revalidate lets the scroll view lay out again for the panel's new size.
    m_pfd.revalidate();
  }

  protected void showCustomZoomDialog() {
    CustomZoomPanel pnl = new CustomZoomPanel();
    // Adding 0.5 before the int cast rounds the shown percent. A scale of 0.756 becomes 76.1, then
    // 76.
    pnl.setZoomFactor((int)(m_pfd.getScale() * 100 + 0.5));

    String sTitle = bundle.getString("WsPFDPropertyTab.CustomZoomDialog.Title.txt");
    WAStandardDialog dlg = new WAStandardDialog(Workspace.getWorkspace(), sTitle, true);
    dlg.setHelpButtonVisible(false);
    dlg.setMainPanel(pnl);
    dlg.show();
    // Zoom changes only when the dialog returns 1. An invalid number shows the message and leaves
    // the zoom unchanged.
    if (dlg.getReturnValue() == 1) {
      try {
        zoom(pnl.getZoomFactor() / 100.0);
      }
      catch (WAIntTextField.IllegalIntegerException ex) {
        MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
      }
    }
  }
  
  protected void createZoomActions() {
    m_actZoom = createZoomAction();
    m_actZoomOut = createZoomOutAction();
    m_actZoomIn = createZoomInAction();
    m_actZoomCustom = createZoomCustomAction();
    m_actZoomToFit = createZoomToFitAction();
    m_actZoom25 = createZoom25Action();
    m_actZoom50 = createZoom50Action();
    m_actZoom75 = createZoom75Action();
    m_actZoom100 = createZoom100Action();
    m_actZoom200 = createZoom200Action();
  }
  
  protected void setZoomActionsActive(boolean bActive) {
    m_actZoom.setActive(bActive);
    m_actZoomOut.setActive(bActive);
    m_actZoomIn.setActive(bActive);
    m_actZoomCustom.setActive(bActive);
    m_actZoomToFit.setActive(bActive);
    m_actZoom25.setActive(bActive);
    m_actZoom50.setActive(bActive);
    m_actZoom75.setActive(bActive);
    m_actZoom100.setActive(bActive);
    m_actZoom200.setActive(bActive);
  }
  
  /**
   * Called by zoomImpl after every scale change. At exactly 5.0 zoom in is disabled, and at 0.10
   * zoom out is disabled.
   */
  protected void updateZoomActions() {
    double scale = m_pfd.getScale();
    
    m_actZoomIn.setEnabled(scale < ZOOM_MAX);
    m_actZoomOut.setEnabled(scale > ZOOM_MIN);
  }
  
  protected WsAbstractAction createZoomAction() {
    return new ZoomAction();
  }

  protected WsAbstractAction createZoomOutAction() {
    return new ZoomOutAction();
  }

  protected WsAbstractAction createZoomInAction() {
    return new ZoomInAction();
  }

  protected WsAbstractAction createZoomCustomAction() {
    return new ZoomCustomAction();
  }

  protected WsAbstractAction createZoomToFitAction() {
    return new ZoomToFitAction();
  }

  protected WsAbstractAction createZoom25Action() {
    return new Zoom25Action();
  }

  protected WsAbstractAction createZoom50Action() {
    return new Zoom50Action();
  }

  protected WsAbstractAction createZoom75Action() {
    return new Zoom75Action();
  }

  protected WsAbstractAction createZoom100Action() {
    return new Zoom100Action();
  }

  protected WsAbstractAction createZoom200Action() {
    return new Zoom200Action();
  }
  
  /**
   * The panel is updated first. Only then, if updating is on, is the string mapped to a code and
   * stored.
   */
  public void setLayoutDirection(String eLayoutDirection) {
    setLayoutDirectionImpl(eLayoutDirection);

    if (m_bUpdateDefaultLayout) {
      int eDefaultLayoutDirection;
      if (eLayoutDirection == LAYOUT_UP) {
        eDefaultLayoutDirection = APPDEFAULT_LAYOUT_UP;
      }
      else if (eLayoutDirection == LAYOUT_DOWN) {
        eDefaultLayoutDirection = APPDEFAULT_LAYOUT_DOWN;
      }
      else if (eLayoutDirection == LAYOUT_LEFT) {
        eDefaultLayoutDirection = APPDEFAULT_LAYOUT_LEFT;
      }
      else {
        eDefaultLayoutDirection = APPDEFAULT_LAYOUT_RIGHT;
      }
      Workspace.getWorkspace().getAppDefaultsFile().setPropertyInt(m_sDefaultLayoutKey, eDefaultLayoutDirection);
    }
  }

  public String getLayoutDirection() {
    return m_pfd.getLayoutDirection();
  }

  /**
   * The panel receives the string as given. A toggle is selected only when the string is one of
   * the four constants, and nothing is written to app defaults.
   */
  private void setLayoutDirectionImpl(String eLayoutDirection) {
    m_pfd.setLayoutDirection(eLayoutDirection);

    if (eLayoutDirection == LAYOUT_UP) {
      m_actLayoutUp.setSelected(true);
    } else if (eLayoutDirection == LAYOUT_DOWN) {
      m_actLayoutDown.setSelected(true);
    } else if (eLayoutDirection == LAYOUT_LEFT) {
      m_actLayoutLeft.setSelected(true);
    } else if (eLayoutDirection == LAYOUT_RIGHT) {
      m_actLayoutRight.setSelected(true);
    }
  }

  protected void createLayoutActions() {
    m_actLayout = createLayoutAction();
    m_actLayoutLeft = createLayoutLeftAction();
    m_actLayoutRight = createLayoutRightAction();
    m_actLayoutUp = createLayoutUpAction();
    m_actLayoutDown = createLayoutDownAction();
  }
  
  protected void setLayoutActionsActive(boolean bActive) {
    m_actLayout.setActive(bActive);
    m_actLayoutLeft.setActive(bActive);
    m_actLayoutRight.setActive(bActive);
    m_actLayoutUp.setActive(bActive);
    m_actLayoutDown.setActive(bActive);
  }

  /**
   * Empty here; it is a hook that updateActions calls on every editable change.
   */
  protected void updateLayoutActions() {
  }

  protected WsAbstractAction createLayoutAction() {
    return new LayoutAction();
  }

  protected WsAbstractToggleAction createLayoutLeftAction() {
    return new LayoutLeftAction();
  }

  protected WsAbstractToggleAction createLayoutRightAction() {
    return new LayoutRightAction();
  }

  protected WsAbstractToggleAction createLayoutUpAction() {
    return new LayoutUpAction();
  }

  protected WsAbstractToggleAction createLayoutDownAction() {
    return new LayoutDownAction();
  }
  
  public void print() {
    // The panel's print mode is set before any printer check, so it is set even when printing
    // stops early.
    m_pfd.setPrintMode(0);

    PrinterJob printJob = PrinterJob.getPrinterJob();
    // Returns before the job is configured and without the repaint below.
    if (!Workspace.getWorkspace().isPrinterConnected(printJob)) {
      return;
    }
    printJob.setJobName(m_sPrintJobTitle);
    printJob.setPrintable(m_pfd, m_pfd.getPageFormat());

    // If the dialog is cancelled, nothing prints. The tab repaints in both cases.
    if (printJob.printDialog()) {
      try {
        printJob.print();
      }
      catch (PrinterException ex) {
		String sTitle = bundle.getString("WsPFDPropertyTab.PrintError.Title.txt");
        MessageUtil.displayMessage(ex.getLocalizedMessage(), sTitle, 0);
      }
    }
    repaint();
  }
  
  public void pageSetup() {
    PrinterJob printJob = PrinterJob.getPrinterJob();
    if (!Workspace.getWorkspace().isPrinterConnected(printJob)) {
      return;
    }

    // PrinterJob.pageDialog returns the passed format unchanged on cancel, so cancelling keeps the
    // current format.
    m_pfd.setPageFormat(printJob.pageDialog(m_pfd.getPageFormat()));
  }
  
  public void saveToGIF() {
    // Every call throws. Callers must use saveToImage or saveToImageCurrent.
    throw new UnsupportedOperationException("save to gif is no longer supported; call saveToImage() instead");
  }

  /**
   * Differs from saveToImage only in the panel call, saveToPng here instead of saveModelToPng.
   */
  public void saveToImageCurrent() {
    WorkspaceFile appDefaults = Workspace.getWorkspace().getAppDefaultsFile();
    String sDefaultPath = appDefaults.getPropertyString(m_sGIFDefaultDirectoryKey, "");

    WsFileChooser dlg = new WsFileChooser(sDefaultPath);
    dlg.setFileSelectionMode(WsFileChooser.FILES_ONLY);
    dlg.setMultiSelectionEnabled(false);
    dlg.setDialogTitle(bundle.getString("WsPFDPropertyTab.SaveToImageDialog.Title.txt"));
    // The suggestion starts from the last saved name, so "Untitled" is offered as "Untitled.png".
    String sFileName = m_sGIFFileName;
    if (!sFileName.endsWith(IMAGE_FILENAME_SUFFIX)) {
      sFileName = sFileName + IMAGE_FILENAME_SUFFIX;
    }
    dlg.setSelectedFile(new File(sFileName));
    if (dlg.showSaveDialog(Workspace.getWorkspace()) == WsFileChooser.APPROVE_OPTION) {
      File file = dlg.getSelectedFile();
      // The chosen file is passed on as selected, without adding the suffix.
      m_pfd.saveToPng(file);
      // Remembers the directory and name for the next export. Cancelling changes neither.
      appDefaults.setPropertyString(m_sGIFDefaultDirectoryKey, dlg.getCurrentDirectory().getPath());
      m_sGIFFileName = file.getName();
    }
  }
  /**
   * Same dialog flow as saveToImageCurrent, but it writes the whole model through saveModelToPng.
   */
  public void saveToImage() {
    WorkspaceFile appDefaults = Workspace.getWorkspace().getAppDefaultsFile();
    String sDefaultPath = appDefaults.getPropertyString(m_sGIFDefaultDirectoryKey, "");

    WsFileChooser dlg = new WsFileChooser(sDefaultPath);
    dlg.setFileSelectionMode(WsFileChooser.FILES_ONLY);
    dlg.setMultiSelectionEnabled(false);
    dlg.setDialogTitle(bundle.getString("WsPFDPropertyTab.SaveToImageDialog.Title.txt"));
    String sFileName = m_sGIFFileName;
    if (!sFileName.endsWith(IMAGE_FILENAME_SUFFIX)) {
      sFileName = sFileName + IMAGE_FILENAME_SUFFIX;
    }
    dlg.setSelectedFile(new File(sFileName));
    if (dlg.showSaveDialog(Workspace.getWorkspace()) == WsFileChooser.APPROVE_OPTION) {
      File file = dlg.getSelectedFile();
      m_pfd.saveModelToPng(file);
      appDefaults.setPropertyString(m_sGIFDefaultDirectoryKey, dlg.getCurrentDirectory().getPath());
      m_sGIFFileName = file.getName();
    }
  }
  protected void createPrintActions() {
    m_actPrint = createPrintAction();
    m_actPageSetup = createPageSetupAction();
    m_actSaveToImage = createSaveToImageAction();
    // The current-view export action comes from createSaveToImageCurrentPageAction.
    m_actSaveToImageCurrent = createSaveToImageCurrentPageAction();
  }
  
  protected void setPrintActionsActive(boolean bActive) {
    m_actPrint.setActive(bActive);
    m_actPageSetup.setActive(bActive);
    m_actSaveToImage.setActive(bActive);
    m_actSaveToImageCurrent.setActive(bActive);
  }
  
  /**
   * Empty hook; updateActions does not call it.
   */
  protected void updatePrintActions() {
  }
  
  protected WsAbstractAction createPrintAction() {
    return new PrintAction();
  }

  protected WsAbstractAction createPageSetupAction() {
    return new PageSetupAction();
  }

  protected WsAbstractAction createSaveToImageAction() {
    return new SaveToImageAction();
  }

  protected WsAbstractAction createSaveToImageCurrentPageAction() {
    return new SaveToImageCurrentPageAction();
  }
  
  protected class PopupMenuRequestListener implements WsPopupMenuRequestListener {

    public void popupMenuRequested(MouseEvent ev) {
      // The event point is used as the popup position on m_pfd.
      showPopupMenu(ev.getPoint());
    }
    
  }

  protected class AppDefaultsListener implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent ev) {
      String sProperty = ev.getPropertyName();
      // A null name carries no single key, so it is ignored.
      if (sProperty == null) {
        return;
      }

      // The layout branch wins: when layout updates are on and the key matches, the zoom checks
      // are skipped.
      if (m_bUpdateDefaultLayout && sProperty.equals(m_sDefaultLayoutKey)) {
        installDefaultLayout();
      }
      else if (m_bUpdateDefaultZoom) {
        if (sProperty.equals(m_sDefaultZoomKey)) {
          // The new value must be an Integer, or the cast throws. The sentinel fits the view; any
          // other percent, such as 75, gives 0.75.
          int zoom = ((Integer)ev.getNewValue()).intValue();
          zoomImpl(zoom == APPDEFAULT_ZOOM_TO_FIT ? m_pfd.getFitScale() : zoom / 100.0);
        }
        else if (DEFAULT_ZOOM_KEY.equals(m_sDefaultZoomKey)) {
          if (sProperty.equals(DEFAULT_ZOOM_INDEX_KEY)) {
            installDefaultZoom();
            zoomToFitIfPending();
          }
        }
      }
    }
    
  }

  /**
   * Dialog body showing the current percent and an editable integer field for the new one.
   */
  protected static class CustomZoomPanel extends WAPanel {

    private static final long serialVersionUID = 1L;

    private JLabel m_lblCurrent;
    
    private JLabel m_lblCustom;
    
    private JLabel m_lblCurrentValue;

    private WAIntTextField m_txtCustomValue;

    public CustomZoomPanel() {
      initialize();
    }
    
    protected void initialize() {
      // The field holds 100 until setZoomFactor supplies the real value.
      m_txtCustomValue = new WAIntTextField();
      m_txtCustomValue.setColumns(6);
      m_txtCustomValue.setValue(100);

      m_lblCurrent = new JLabel(bundle.getString("WsPFDPropertyTab.CustomZoomPanel.CurrentZoomLabel.txt"));
      
      m_lblCustom = WsUIUtilities.createLabelForComponent(m_txtCustomValue, bundle, "WsPFDPropertyTab.CustomZoomPanel.CustomZoomLabel");
      
      m_lblCurrentValue = new JLabel("100%");
      m_lblCurrentValue.setHorizontalTextPosition(SwingConstants.RIGHT);

      // A two-by-two grid: labels in column 0 with the current value and the input field in column
      // 1.
      setLayout(new GridBagLayout());

      add(m_lblCurrent,
          new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));

      add(m_lblCustom,
          new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0, 0));

      add(m_lblCurrentValue,
          new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));

      add(m_txtCustomValue,
          new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    }

    /**
     * Sets the read-only label and the editable field to the same value.
     */
    public void setZoomFactor(int zoom) {
      m_lblCurrentValue.setText(zoom + "%");
      m_txtCustomValue.setValue(zoom);
    }

    /**
     * Only integer syntax is checked here. A range is imposed later by zoomImpl, so 1000 becomes
     * 10.0 and is clamped to 5.0.
     */
    public int getZoomFactor() throws WAIntTextField.IllegalIntegerException {
      return m_txtCustomValue.getValue2();
    }

    /**
     * Rejects a non-integer entry with a message and puts focus back in the field for correction.
     */
    public boolean validateData() {
      try {
        m_txtCustomValue.getValue2();
        return true;
      }
      catch (WAIntTextField.IllegalIntegerException ex) {
        MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
        m_txtCustomValue.requestFocusInWindow();
        return false;
      }
    }

  }

  protected class ZoomAction extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public ZoomAction() {
      super(bundle, "WsPFDPropertyTab.Action.Zoom", 257);
    }
    
    /**
     * Empty because this action only labels the zoom submenu in createZoomMenu.
     */
    public void actionPerformed(ActionEvent ev) {
    }
    
  }

  protected class ZoomOutAction extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public ZoomOutAction() {
      super(bundle, "WsPFDPropertyTab.Action.ZoomOut", 258);
      setMenuSupportId("zoomout");
      setHidable(true);
    }
    
    public void actionPerformed(ActionEvent ev) {
      // The stored default also follows when zoom updating is on, because zoomOut goes through
      // zoom.
      zoomOut();
    }
    
  }
  
  protected class ZoomInAction extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public ZoomInAction() {
      super(bundle, "WsPFDPropertyTab.Action.ZoomIn", 258);
      setMenuSupportId("zoomin");
      setHidable(true);
    }
    
    public void actionPerformed(ActionEvent ev) {
      zoomIn();
    }
    
  }
  
  protected class ZoomCustomAction extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public ZoomCustomAction() {
      super(bundle, "WsPFDPropertyTab.Action.ZoomCustom", 257);
      setMenuSupportId("zoomcustom");
    }
    
    public void actionPerformed(ActionEvent ev) {
      showCustomZoomDialog();
    }

  }
  
  protected class ZoomToFitAction extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public ZoomToFitAction() {
      super(bundle, "WsPFDPropertyTab.Action.ZoomToFit", 257);
      setMenuSupportId("zoomtofit");
    }
    
    public void actionPerformed(ActionEvent ev) {
      zoomToFit();
    }
    
  }

  protected class Zoom25Action extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public Zoom25Action() {
      super(bundle, "WsPFDPropertyTab.Action.Zoom25", 257);
      setMenuSupportId("zoom25");
    }
    
    public void actionPerformed(ActionEvent ev) {
      // Each fixed-zoom action goes through zoom, so with updating on it also stores the percent.
      zoom(0.25);
    }

  }

  protected class Zoom50Action extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public Zoom50Action() {
      super(bundle, "WsPFDPropertyTab.Action.Zoom50", 257);
      setMenuSupportId("zoom50");
    }
    
    public void actionPerformed(ActionEvent ev) {
      zoom(0.5);
    }

  }

  protected class Zoom75Action extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public Zoom75Action() {
      super(bundle, "WsPFDPropertyTab.Action.Zoom75", 257);
      setMenuSupportId("zoom75");
    }
    
    public void actionPerformed(ActionEvent ev) {
      zoom(0.75);
    }

  }

  protected class Zoom100Action extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public Zoom100Action() {
      super(bundle, "WsPFDPropertyTab.Action.Zoom100", 257);
      setMenuSupportId("zoom100");
    }
    
    public void actionPerformed(ActionEvent ev) {
      zoom(1.0);
    }

  }

  protected class Zoom200Action extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public Zoom200Action() {
      super(bundle, "WsPFDPropertyTab.Action.Zoom200", 257);
      setMenuSupportId("zoom200");
    }
    
    public void actionPerformed(ActionEvent ev) {
      zoom(2.0);
    }

  }

  protected class LayoutAction extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public LayoutAction() {
      super(bundle, "WsPFDPropertyTab.Action.Layout", 257);
    }
    
    /**
     * Empty because this action only labels the layout submenu in createLayoutMenu.
     */
    public void actionPerformed(ActionEvent ev) {
    }
    
  }

  protected class LayoutLeftAction extends WsAbstractToggleAction {

    private static final long serialVersionUID = 1L;

    public LayoutLeftAction() {
      super(bundle, "WsPFDPropertyTab.Action.LayoutLeft", 256);
      setMenuSupportId("layoutleft");
    }
    
    public void actionPerformed(ActionEvent ev) {
      // Goes through setLayoutDirection, so the choice is also stored when layout updating is on.
      setLayoutDirection(LAYOUT_LEFT);
    }
    
  }

  protected class LayoutRightAction extends WsAbstractToggleAction {

    private static final long serialVersionUID = 1L;

    public LayoutRightAction() {
      super(bundle, "WsPFDPropertyTab.Action.LayoutRight", 256);
      setMenuSupportId("layoutright");
    }
    
    public void actionPerformed(ActionEvent ev) {
      setLayoutDirection(LAYOUT_RIGHT);
    }
    
  }

  protected class LayoutUpAction extends WsAbstractToggleAction {

    private static final long serialVersionUID = 1L;

    public LayoutUpAction() {
      super(bundle, "WsPFDPropertyTab.Action.LayoutUp", 256);
      setMenuSupportId("layoutup");
    }
    
    public void actionPerformed(ActionEvent ev) {
      setLayoutDirection(LAYOUT_UP);
    }
    
  }

  protected class LayoutDownAction extends WsAbstractToggleAction {

    private static final long serialVersionUID = 1L;

    public LayoutDownAction() {
      super(bundle, "WsPFDPropertyTab.Action.LayoutDown", 256);
      setMenuSupportId("layoutdown");
    }
    
    public void actionPerformed(ActionEvent ev) {
      setLayoutDirection(LAYOUT_DOWN);
    }
    
  }

  protected class PrintAction extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public PrintAction() {
      super(bundle, "WsPFDPropertyTab.Action.Print", 258);
      setMenuSupportId("print");
    }
    
    public void actionPerformed(ActionEvent ev) {
      print();
    }
    
  }

  protected class PageSetupAction extends WsAbstractAction {

    private static final long serialVersionUID = 1L;

    public PageSetupAction() {
      super(bundle, "WsPFDPropertyTab.Action.PageSetup", 256);
      setMenuSupportId("pagesetup");
    }
    
    public void actionPerformed(ActionEvent ev) {
      pageSetup();
    }
    
  }

  protected class SaveToImageAction extends WsAbstractAction {

    public SaveToImageAction() {
      super(bundle, "WsPFDPropertyTab.Action.SaveToImage", 256);
      setMenuSupportId("printtogif");
    }
    
    public void actionPerformed(ActionEvent ev) {
      // Exports the whole model as PNG. The current-view variant uses saveToImageCurrent instead.
      saveToImage();
    }
    
  }

  protected class SaveToImageCurrentPageAction extends WsAbstractAction {

    public SaveToImageCurrentPageAction() {
      super(bundle, "WsPFDPropertyTab.Action.SaveToImageCurrent", 256);
      setMenuSupportId("Common:SaveCurrentImage");
    }
    
    public void actionPerformed(ActionEvent ev) {
    	// Exports the current view through the panel's saveToPng.
    	saveToImageCurrent();
    }
    
  }

}
