/*
 * Holds and lazily builds the Swing parts of an application window (menu bar, toolbar, status bar,
 * task pane, shortcut pane, banner and workspace) and reports each replacement to property change
 * listeners. A getter builds its component through a protected new* factory on first request, and
 * most factories read an ActionList from a getter that is itself filled lazily by an overridable
 * new*ActionList method. A bitfield records which components have gone through a setter, so a
 * component set to null stays null instead of being rebuilt on the next get. When the App has a
 * "workspaceBased" property, a WorkspaceCardPane stands in for the single workspace, and
 * setActiveWorkspace switches cards, updates the banner and notifies WorkspaceListeners.
 */
package com.ralnoro.solutions.app;

import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.Banner;
import com.ralnoro.solutions.app.visuals.DefaultIconMap;
import com.ralnoro.solutions.app.visuals.SASConstants;
import com.ralnoro.solutions.app.visuals.ShortcutPane;
import com.ralnoro.solutions.app.visuals.TaskPane;
import com.ralnoro.solutions.app.visuals.WorkspaceCardPane;
import com.ralnoro.solutions.app.visuals.WorkspaceDescriptor;
import com.ralnoro.solutions.app.visuals.WorkspaceInterface;
import com.ralnoro.solutions.app.visuals.WorkspaceListener;
import com.ralnoro.solutions.app.visuals.util.StatusBar;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.ActionList;
import com.ralnoro.swing.visuals.util.ActionUIFactory;
import com.ralnoro.swing.visuals.util.IconMap;
import com.ralnoro.util.Util;

import java.awt.Image;
import java.awt.Insets;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.event.EventListenerList;
import javax.swing.event.SwingPropertyChangeSupport;

/**
 * Provides a default view for a SAS Enterprise Application, containing major
 * components an application would typically contain {e.g. toolbar, menubar,
 * statusbar}.
 */
public class AppView implements PropertyChangeSource {

  /* ********************
   * Static variables
   **********************/

  /**
   * Property names
   */
  private static final String WORKSPACE_PROPERTY_KEY = "workspace";
  /**
   * Property names used when the component setters fire events; the ActionList setters pass their
   * own literal names instead.
   */
  private static final String MENUBAR_PROPERTY_KEY = "menuBar";
  private static final String TOOLBAR_PROPERTY_KEY = "toolBar";
  private static final String STATUSBAR_PROPERTY_KEY = "statusBar";
  private static final String TASKPANE_PROPERTY_KEY = "taskPane";
  private static final String SHORTCUTPANE_PROPERTY_KEY = "shortcutPane";
  private static final String BANNER_PROPERTY_KEY = "banner";
  private static final String ACTIVE_WORKSPACE_PROPERTY_KEY = "activeWorkspace";

  // Initialized on static load of AppView
  private static final String APP_ICON_KEY_PREFIX =
      new StringBuffer().append(AppView.class.getName()).append(".").toString();

  /** Application-specific Icons **/
  public static final String SPLASH_SCREEN_ICON_KEY =
      new StringBuffer().append(APP_ICON_KEY_PREFIX).append(
          "splashScreenIcon").toString();
  /**
   * Each icon key is the class name, a dot and a suffix, e.g.
   * com.ralnoro.solutions.app.AppView.smallAppIcon, and is looked up in the IconMap by the
   * matching get*Icon method.
   */
  public static final String SMALL_APP_ICON_KEY =
      new StringBuffer().append(APP_ICON_KEY_PREFIX).append("smallAppIcon")
          .toString();
  public static final String MEDIUM_APP_ICON_KEY =
      new StringBuffer().append(APP_ICON_KEY_PREFIX).append("mediumAppIcon")
          .toString();
  public static final String LARGE_APP_ICON_KEY =
      new StringBuffer().append(APP_ICON_KEY_PREFIX).append("largeAppIcon")
          .toString();

  /* ********************
   * Member variables
   **********************/

  /**
   * App represented by this AppView
   */
  private App _app;

  /**
   * Components used by the app
   */
  private JMenuBar _menuBar;
  /**
   * Each field stays null until its getter builds it or its setter assigns it.
   */
  private JComponent _statusBar;
  private JComponent _taskPane;
  private JComponent _toolBar;
  private JComponent _workspace;
  private JComponent _shortcutPane;
  private Banner _banner;

  /**
   * Built on first use by getActionUIFactory; it shares the view's IconMap.
   */
  private ActionUIFactory _uiFactory;
  private IconMap _iconMap;
  private Image _appIconImage;

  /**
   * Filled lazily by the new*ActionList factories, which return null by default, meaning no menu
   * bar or toolbar and panes without actions.
   */
  private ActionList _menuBarActions;
  private ActionList _shortcutPaneActions;
  private ActionList _taskPaneActions;
  private ActionList _toolBarActions;

  /**
   * Source of every property change event; listeners come in through
   * add/removePropertyChangeListener.
   */
  private SwingPropertyChangeSupport _propertySupport;

  /**
   * Created only in the constructor, and only in workspace-based mode; otherwise it stays null,
   * which is why the workspace methods check the mode before touching it.
   */
  private WorkspaceCardPane _wsCardPane;
  private WorkspaceInterface _activeWorkspace;

  private boolean _usesWorkspaces;

  /**
   * Holds only WorkspaceListeners, keyed by their class.
   */
  private EventListenerList _listeners = new EventListenerList();

  // Bitfield to store whether any component in the application has changed
  // after being initialized
  // or is null after being requested.
  private int _userSettings;

  // Flags to indicate if menu, tool, status, and task have been nulled or
  // modified by the user.
  private static final int TOOLBAR = 0x01;
  /**
   * Each flag is a separate bit so they can be ORed into _userSettings; e.g. setToolBar(null) then
   * setMenuBar(x) leaves _userSettings at 0x09.
   */
  private static final int SHORTCUTPANE = 0x02;
  private static final int TASKPANE = 0x04;
  private static final int MENUBAR = 0x08;
  private static final int STATUSBAR = 0x10;
  private static final int BANNER = 0x20;

  /**
   * True once the flag's bit has been set; no code clears a bit, so the flag lasts for the life of
   * the view.
   */
  private boolean isUserModified(int flag) {
    return ((_userSettings & flag) != 0);
  }

  private void setUserModified(int flag) {
    _userSettings |= flag;
  }

  /* ********************
   * Constructors
   **********************/

  public AppView(App app) {
    _app = app;
    _propertySupport = new SwingPropertyChangeSupport(this);
    // Only the presence of the property matters; any non-null value turns workspace mode on, and
    // it must be decided before the card pane below is created.
    setWorkspaceBased(app.getAppProperty("workspaceBased") != null);

    if (isWorkspaceBased()) {
      _wsCardPane = new WorkspaceCardPane(this);
    }
  }

  public AppView(App app, IconMap iconMap) {
    // Delegates first so the mode and card pane are set up; a null iconMap simply leaves
    // getIconMap to build the default later.
    this(app);
    _iconMap = iconMap;
  }

  /* ********************
   * Accessor/Mutators
   **********************/

  public App getApp() {
    return _app;
  }

  /**
   * All four icon getters go through getIconMap, so the first call may build the default IconMap.
   */
  public final Icon getSmallAppIcon() {
    return getIconMap().getIcon(SMALL_APP_ICON_KEY);
  }

  public final Icon getMediumAppIcon() {
    return getIconMap().getIcon(MEDIUM_APP_ICON_KEY);
  }

  public final Icon getLargeAppIcon() {
    return getIconMap().getIcon(LARGE_APP_ICON_KEY);
  }

  public final Icon getSplashScreenIcon() {
    return getIconMap().getIcon(SPLASH_SCREEN_ICON_KEY);
  }

    public final JComponent getWorkspace() {
    
    	// In workspace mode the card pane is returned, and _workspace and newWorkspace are never
    	// consulted.
    	if (isWorkspaceBased()) {
   		return _wsCardPane;
    	}
    	
      // The default newWorkspace returns null, so without an override this stays null and the
      // factory is called again on every get.
      if (_workspace == null) {
        _workspace = newWorkspace();
      }

      return _workspace;
    }

  public void setWorkspace(JComponent newValue) {

    // In workspace mode the card pane owns the workspace, so replacing it is refused.
    if (isWorkspaceBased()) {
      throw new IllegalStateException(
          "Cannot change the workspace in workspace-based mode.");
    }

    JComponent oldValue = _workspace;

    // No event fires when Util.equal reports the values as equal.
    if (Util.equal(newValue, oldValue)) {
      return;
    } else {
      _workspace = newValue;

    	_propertySupport.firePropertyChange(WORKSPACE_PROPERTY_KEY, oldValue,
          newValue);
    }
  }

  public final JMenuBar getMenuBar() {

    // Unlike the other getters, this goes through setMenuBar, so even the first build sets the
    // MENUBAR flag and fires a menuBar event; if newMenuBar returns null, the flag is still set
    // and no rebuild is tried again.
    if (_menuBar == null && !isUserModified(MENUBAR)) {
      setMenuBar(newMenuBar());
    }

    return _menuBar;
  }

  public void setMenuBar(JMenuBar newValue) {

    JMenuBar oldValue = _menuBar;

    // Setting null over null only records the flag, with no event, so later gets return null
    // instead of building a default.
    if (oldValue == null && newValue == null) {
      setUserModified(MENUBAR);
      return;
    }

    if (Util.equal(newValue, oldValue)) {
      return;
    }

    _menuBar = newValue;
    setUserModified(MENUBAR);
    _propertySupport.firePropertyChange(MENUBAR_PROPERTY_KEY, oldValue,
        newValue);
  }

  public final JComponent getToolBar() {

    if (_toolBar == null && !isUserModified(TOOLBAR)) {
      // Assigned directly: no flag, no event and no focus change, so a null result from newToolBar
      // means the factory is retried on every call.
      _toolBar = newToolBar();
    }

    return _toolBar;
  }

  public void setToolBar(JComponent newValue) {

    JComponent oldValue = _toolBar;

    if (oldValue == null && newValue == null) {
      setUserModified(TOOLBAR);
      return;
    }

    if (Util.equal(newValue, oldValue)) {
      return;
    }

    _toolBar = newValue;

    // Only a toolbar passed through this setter is made non-focusable, via the helper's
    // setFocusable(component, false).
    if (_toolBar != null) {
      com.ralnoro.solutions.app.visuals.util.Util.setFocusable(_toolBar, false);
    }
    setUserModified(TOOLBAR);
    _propertySupport.firePropertyChange(TOOLBAR_PROPERTY_KEY, oldValue,
        newValue);
  }

  public final JComponent getStatusBar() {
    // Same lazy rule as the toolbar: built without flag or event, and retried while the result is
    // null and no setter has run.
    if (_statusBar == null && !isUserModified(STATUSBAR)) {
      _statusBar = newStatusBar();
    }

    return _statusBar;
  }

  public void setStatusBar(JComponent newValue) {

    JComponent oldValue = _statusBar;

    if (oldValue == null && newValue == null) {
      setUserModified(STATUSBAR);
      return;
    }

    if (Util.equal(newValue, oldValue)) {
      return;
    }

    _statusBar = newValue;
    setUserModified(STATUSBAR);
    _propertySupport.firePropertyChange(STATUSBAR_PROPERTY_KEY, oldValue,
        newValue);
  }

  public final JComponent getTaskPane() {
    // Building the task pane also pulls getTaskPaneActions, which may call newTaskPaneActionList.
    if (_taskPane == null && !isUserModified(TASKPANE)) {
      _taskPane = newTaskPane();
    }

    return _taskPane;
  }

  public void setTaskPane(JComponent newValue) {

    JComponent oldValue = _taskPane;

    if (oldValue == null && newValue == null) {
      setUserModified(TASKPANE);
      return;
    }

    if (Util.equal(newValue, oldValue)) {
      return;
    }

    _taskPane = newValue;
    setUserModified(TASKPANE);
    _propertySupport.firePropertyChange(TASKPANE_PROPERTY_KEY, oldValue,
        newValue);
  }

  public final JComponent getShortcutPane() {
    // Building the shortcut pane also pulls getShortcutPaneActions, which may call
    // newShortcutPaneActionList.
    if (_shortcutPane == null && !isUserModified(SHORTCUTPANE)) {
      _shortcutPane = newShortcutPane();
    }

    return _shortcutPane;
  }

  public void setShortcutPane(JComponent newValue) {
    JComponent oldValue = _shortcutPane;

    if (newValue == null && oldValue == null) {
      setUserModified(SHORTCUTPANE);
      return;
    }

    if (Util.equal(newValue, oldValue)) {
      return;
    }

    _shortcutPane = newValue;
    setUserModified(SHORTCUTPANE);
    _propertySupport.firePropertyChange(SHORTCUTPANE_PROPERTY_KEY, oldValue,
        newValue);
  }

  public Banner getBanner() {
    // A banner set to null through setBanner is never rebuilt here; setActiveWorkspace relies on
    // this and skips banner updates then.
    if (_banner == null && !isUserModified(BANNER)) {
      _banner = newBanner();
    }

    return _banner;
  }

  public void setBanner(Banner newValue) {
    JComponent oldValue = _banner;

    if (newValue == null && oldValue == null) {
      setUserModified(BANNER);
      return;
    }

    if (Util.equal(newValue, oldValue)) {
      return;
    }

    _banner = newValue;
    setUserModified(BANNER);
    _propertySupport.firePropertyChange(BANNER_PROPERTY_KEY, oldValue,
        newValue);
  }

  /**
   * Creates the Banner component. A custom banner can be created by changing
   * this method and/or changing the attributes of the created Banner
   */
  private Banner newBanner() {
    // The default banner uses the SAS blue background with the swirl image taken from the view's
    // IconMap.
    Banner banner = new Banner();
    banner.setBackground(SASConstants.SAS_BLUE);
    banner.setBackgroundIcon(getIconMap().getIcon("banner_swirl_bg.gif"));

    return banner;
  }

  /**
   * Simple accessor. Creates default IconMap, if it hasn't been set.
   */
  public final IconMap getIconMap() {
    // The IconMap passed to the two-argument constructor wins; otherwise the default is built from
    // the App and RB resources.
    if (_iconMap == null) {
      _iconMap = newIconMap();
    }

    return _iconMap;
  }

  public ActionUIFactory getActionUIFactory() {
    if (_uiFactory == null) {
      _uiFactory = newActionUIFactory();
    }

    return _uiFactory;
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    _propertySupport.addPropertyChangeListener(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener) {
    _propertySupport.removePropertyChangeListener(listener);
  }

        /* ********************
         * Internal methods
         **********************/

  /**
   * Creates the workspace component
   */
  protected JComponent newWorkspace() {
    // No workspace by default; subclasses not in workspace mode override this to supply one.
    return null;
  }

  /**
   * Creates the status bar component
   */
  protected JComponent newStatusBar() {
    return new StatusBar();
  }

  /**
   * Creates the task pane component
   */
  protected JComponent newTaskPane() {
    // The pane gets the App's "ToggleTaskPane" action, and its action list only when one exists.
    TaskPane taskPane =
        new TaskPane(getActionUIFactory(), getApp().getActionMap().getAction(
            "ToggleTaskPane"));

    ActionList actions = getTaskPaneActions();
    if (actions != null) {
      taskPane.setActions(actions);
    }

    return taskPane;
  }

  /**
   * Creates the shortcut pane component
   */
  protected JComponent newShortcutPane() {
    // The shortcut pane receives the App's whole action map, plus the shortcut list when one
    // exists.
    ShortcutPane shortcutPane =
        new ShortcutPane(getActionUIFactory(), getApp().getActionMap());

    ActionList actions = getShortcutPaneActions();
    if (actions != null) {
      shortcutPane.setActions(actions);
    }

    return shortcutPane;
  }

  /**
   * Creates the Application's menubar component
   */
  protected JMenuBar newMenuBar() {
    // With no menu actions the result is null, which getMenuBar then records as a user setting.
    ActionList menuActions = getMenuBarActions();
    if (menuActions == null) {
      return null;
    } else {
      return getActionUIFactory().getMenuBar(menuActions);
    }
  }

  /**
   * Creates the Application's toolbar component
   */
  protected JComponent newToolBar() {
    ActionList toolActions = getToolBarActions();
    if (toolActions == null) {
      return null;
    }

    // The factory's result may be null, so the margin of 5 pixels left and right is applied only
    // to a real toolbar.
    JToolBar toolBar = getActionUIFactory().getToolBar(toolActions);

    if (toolBar != null) {
      toolBar.setMargin(new Insets(0, 5, 0, 5));
    }

    return toolBar;
  }

  /**
   * Creates the IconMap used to look up the Application's icons.
   */
  protected IconMap newIconMap() {
    return new DefaultIconMap(getApp(), RB.getResources());
  }

  /**
   * Creates the Application's ActionUIFactory The ActionUIFactory is used to
   * display actions via the menubar, toolbar, task pane etc. Overriding this
   * method to use your own ActionUIFactory is optional.
   */
  protected ActionUIFactory newActionUIFactory() {
    // When showing tool items - only display icons, not the Action name
    ActionUIFactory uiFactory = new ActionUIFactory() {
      /**
       * When showing tool items - only display icons, not the Action name
       */
      protected AbstractButton newToolItem(Action action) {
        // Clearing the text and setting hideActionText keeps tool buttons icon-only, even if the
        // action later updates its name.
        AbstractButton btn = super.newToolItem(action);
        btn.setText(null);

        // Tells the button to hide the action's text
        btn.putClientProperty("hideActionText", Boolean.TRUE);
        return btn;
      }
    };

    // The factory looks up action icons in the same map the view uses.
    uiFactory.setIconMap(getIconMap());

    return uiFactory;
  }

  public ActionList getMenuBarActions() {
    if (_menuBarActions == null) {
      _menuBarActions = newMenuBarActionList();
    }

    return _menuBarActions;
  }

  public void setMenuBarActions(ActionList newValue) {

    // Reading the old value through the getter may first fill the default list, so the event's old
    // value is that default rather than null.
    ActionList oldValue = getMenuBarActions();

    _menuBarActions = newValue;
    // Rebuilding through setMenuBar fires a menuBar event before the menuBarActions event below; a
    // null list here makes getMenuBarActions refill the default during the rebuild.
    setMenuBar(newMenuBar());
    _propertySupport.firePropertyChange("menuBarActions", oldValue, newValue);
  }

  public ActionList getToolBarActions() {
    if (_toolBarActions == null) {
      _toolBarActions = newToolBarActionList();
    }

    return _toolBarActions;
  }

  public void setToolBarActions(ActionList newValue) {

    ActionList oldValue = getToolBarActions();

    _toolBarActions = newValue;
    // As with the menu bar, null is not sticky: newToolBar calls getToolBarActions, which refills
    // the default list, and setToolBar then fires toolBar before toolBarActions.
    setToolBar(newToolBar());
    _propertySupport.firePropertyChange("toolBarActions", oldValue, newValue);
  }

  public ActionList getTaskPaneActions() {
    if (_taskPaneActions == null) {
      _taskPaneActions = newTaskPaneActionList();
    }

    return _taskPaneActions;
  }

  public void setTaskPaneActions(ActionList newValue) {

    ActionList oldValue = getTaskPaneActions();

    _taskPaneActions = newValue;

    // getTaskPane may build the pane right here, already applying the list; only a TaskPane gets
    // the list, so a custom component set by the user is left untouched.
    JComponent jcTaskPane = getTaskPane();
    if (jcTaskPane instanceof TaskPane) {
      ((TaskPane) jcTaskPane).setActions(getTaskPaneActions());
    }

    _propertySupport.firePropertyChange("taskPaneActions", oldValue, newValue);
  }

  public ActionList getShortcutPaneActions() {
    if (_shortcutPaneActions == null) {
      _shortcutPaneActions = newShortcutPaneActionList();
    }

    return _shortcutPaneActions;
  }

  public void setShortcutPaneActions(ActionList newValue) {
    ActionList oldValue = getShortcutPaneActions();

    _shortcutPaneActions = newValue;

    // Same pattern as the task pane: the pane may be built now, and only a ShortcutPane instance
    // gets the list.
    JComponent jcShortCutBar = getShortcutPane();
    if (jcShortCutBar instanceof ShortcutPane) {
      ((ShortcutPane) jcShortCutBar).setActions(getShortcutPaneActions());
    }

    _propertySupport.firePropertyChange("shortcutPaneActions", oldValue,
        newValue);
  }

  /**
   * Creates the ActionList used to display the menubar Override this method
   * instead of setMenuBarActions() to provide a different ActionList
   */
  protected ActionList newMenuBarActionList() {
    // Returning null means getMenuBar yields no menu bar.
    return null;
  }

  /**
   * Creates the ActionList used to display the toolbar Override this method
   * instead of setToolBarActions() to provide a different ActionList
   */
  protected ActionList newToolBarActionList() {
    return null;
  }

  /**
   * Creates the ActionList used to display the TaskPane Override this method
   * instead of setTaskPaneActions() to provide a different ActionList
   */
  protected ActionList newTaskPaneActionList() {
    return null;
  }

  /**
   * Creates the ActionList used to display the shortcutpane Override this
   * method instead of setShortcutPaneActions() to provide a different ActionList
   */
  protected ActionList newShortcutPaneActionList() {
    return null;
  }

  /* ********************
   * WorkspaceInterface support
   **********************/
  public void addWorkspaceListener(WorkspaceListener listener) {
    _listeners.add(WorkspaceListener.class, listener);
  }

  public void removeWorkspaceListener(WorkspaceListener listener) {
    _listeners.remove(WorkspaceListener.class, listener);
  }

  public final WorkspaceInterface getActiveWorkspace() {

    // Outside workspace mode there is no active workspace, so the getter throws instead of
    // returning null.
    if (!isWorkspaceBased()) {
      throw new UnsupportedOperationException(
          "Cannot set an active workspace when not in workspace-based mode.");
    }

    return _activeWorkspace;
  }

  public void setActiveWorkspace(WorkspaceInterface workspace) {

    if (!isWorkspaceBased()) {
      throw new UnsupportedOperationException(
          "Cannot set an active workspace when not in workspace-based mode.");
    }

    WorkspaceInterface oldWorkspace = getActiveWorkspace();

    // Reassigning the same workspace, by identity or equals, does nothing and fires no events.
    if ((oldWorkspace == workspace)
        || ((oldWorkspace != null) && oldWorkspace.equals(workspace))) {
      return;
    } else {
      // The field changes before the old workspace is deactivated, so code reacting to
      // deactivation already sees the new active workspace.
      _activeWorkspace = workspace;

      /* Deactivate old workspace */
      if (oldWorkspace != null) {
        // Order: deactivate and notify for the old workspace, then select the card, refresh the
        // task pane, update the banner, activate and notify for the new one, then fire the
        // property event. Passing null only deactivates.
        oldWorkspace.deactivate();
        fireWorkspaceDeactivated(oldWorkspace);
      }

      WorkspaceInterface newWorkspace = getActiveWorkspace();

      /* Activate new workspace */
      if (newWorkspace != null) {
        _wsCardPane.setSelectedWorkspace(newWorkspace);
        _wsCardPane.refreshTaskPane();

        // getBanner may create the default banner now; a banner set to null is skipped.
        Banner banner = getBanner();

        if (banner != null) {
          // The banner shows the label and icon of the new workspace's descriptor.
          WorkspaceDescriptor descriptor = newWorkspace.getDescriptor();
          banner.setText(descriptor.getLabel());
          banner.setIcon(descriptor.getIcon());
        }

        newWorkspace.activate();
        fireWorkspaceActivated(newWorkspace);
      }

      _propertySupport.firePropertyChange(ACTIVE_WORKSPACE_PROPERTY_KEY,
          oldWorkspace, newWorkspace);
    }
  }

  final boolean isWorkspaceBased() {
    return _usesWorkspaces;
  }

  /**
   * The card pane is created only in the constructor, which calls this before deciding whether to
   * build it.
   */
  final void setWorkspaceBased(boolean newValue) {
    _usesWorkspaces = newValue;
  }

  private void fireWorkspaceActivated(WorkspaceInterface workspace) {

    // getListeners returns an array copy, so listeners added or removed during dispatch do not
    // change this round.
    WorkspaceListener[] listeners =
        (WorkspaceListener[]) _listeners.getListeners(WorkspaceListener.class);

    // No registered listeners means an early return.
    if ((listeners == null) || (listeners.length <= 0)) {
      return;
    }

    int cnt = listeners.length;
    for (int i = 0; i < cnt; i++) {
      listeners[i].workspaceActivated(workspace);
    }
  }

  private void fireWorkspaceDeactivated(WorkspaceInterface workspace) {

    WorkspaceListener[] listeners =
        (WorkspaceListener[]) _listeners.getListeners(WorkspaceListener.class);

    if ((listeners == null) || (listeners.length <= 0)) {
      return;
    }

    int cnt = listeners.length;
    for (int i = 0; i < cnt; i++) {
      listeners[i].workspaceDeactivated(workspace);
    }
  }
}
