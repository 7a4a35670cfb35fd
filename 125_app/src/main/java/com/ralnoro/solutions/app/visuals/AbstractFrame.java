package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.App;
import com.ralnoro.solutions.app.AppHost;
import com.ralnoro.solutions.app.AppView;
import com.ralnoro.solutions.app.util.AppHostProperties;
import com.ralnoro.solutions.app.visuals.util.SplashScreen;
import com.ralnoro.solutions.app.visuals.util.StatusBar;
import com.ralnoro.solutions.app.visuals.util.Util;
import com.ralnoro.swing.util.Action;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A main frame for a specific App implementation.
 * Subclasses create the App and this frame provides
 * a GUI around it, based on the App's AppView.
 */
public abstract class AbstractFrame extends JFrame
    implements AppHost, PropertyChangeListener  {
    private App _app;
    private SplashScreen _splash;
    private AppHostProperties _hostProperties;
    private Desktop _desktop;
    private boolean _constructorFinished;

    /**
     * Constructor
     */
    public AbstractFrame() {
        // Any failure to install the system look and feel is swallowed, leaving the default look
        // and feel in place.
        try {
            // enable this VM wide look and feel
            UIManager.setLookAndFeel(
                UIManager.getSystemLookAndFeelClassName());

             // enable this VM wide look and feel
            UIManager.setLookAndFeel(
                UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception e) {}
        // listen to window events
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // The App is created before anything else that calls getApp(), since every later step
        // dereferences it; newApp() runs while this subclass's constructor has not yet run, so it
        // must not rely on subclass fields.
        _app = newApp();
        // listen to property change event
        _app.getAppView().addPropertyChangeListener(this);
        // set the icon image for this frame
        Icon icon = getApp().getAppView().getSmallAppIcon();
        // The icon is converted with getAWTHost() as the target, so an override of getAWTHost()
        // changes the component used here.
        Image image = Util.convertIconToImage(getAWTHost(), icon);
        setIconImage(image);
        // set the title for this frame
        setTitle(getApp().getAppName());
        // make the splash screen visible
        setSplashScreenVisible(true);
        // get all of the properties from the file
        getAppHostProperties();
        // init the application
        initializeApplication();
        // Actions are initialized after initializeApplication() so the App's action map is
        // populated before toggle states are read from the properties.
        initializeActions();
        // create the GUI
        createGUI();
        // hide the splash screen
        setSplashScreenVisible(false);
        // constructor finished
        _constructorFinished = true;
    }

    /**
     * Initalize the application, call app.initializeApp
     * This method can be overridden to provide more
     * functioning
     */
    protected void initializeApplication() {
        getApp().initializeApp();
    }

    /**
     * get the application
     *
     */
    public App getApp() {
        return _app;
    }

    /**
     * Create the application
     */
    protected abstract App newApp();

    /**
     * Create the gui, default
     */
    protected void createGUI() {
        // get the AppView, contains navigation GUI elements
        AppView view = getApp().getAppView();
        // get the app host properties
        AppHostProperties hostProperties = getAppHostProperties();
        // get the content pane for this frame
        JPanel contentPane = new JPanel(new BorderLayout(2,2));
        // The desktop is created here, not in the constructor, so getDesktop() returns null until
        // createGUI() runs and stays null if newDesktop() returns null.
        _desktop = newDesktop();
        // get the content for this frame
        // return the default content
        Desktop desktop = getDesktop();
        // With no desktop the content pane stays empty and the status bar is not hooked to window
        // state changes.
        if (desktop != null) {
            contentPane.add(desktop);
            // if status bar is windowStateListener, than add it to this frame
            JComponent comp = getApp().getAppView().getStatusBar();
            // Only a StatusBar can be registered, because addWindowStateListener needs its
            // listener type.
            if (comp != null && comp instanceof StatusBar) {
                addWindowStateListener((StatusBar)comp);
            }
        }
        // set the menu bar, if one is defined
        if (view.getMenuBar() != null) {
            this.setJMenuBar(view.getMenuBar());
        }
        // Location and size come from the properties, so the first open and later opens restore
        // the last saved bounds.
        setContentPane(contentPane);
        // set location and size from the properties
        setLocation(hostProperties.getLocation());
        setSize(hostProperties.getSize());

        JComponent sPane = getApp().getAppView().getShortcutPane();
        // The small-icon flag defaults to false when the property is absent.
        if (sPane != null && sPane instanceof ShortcutPane) {
            ShortcutPane shortcutPane = (ShortcutPane)sPane;
            boolean smallIcons = hostProperties.getBooleanProperty(
                "ShortcutPane.SmallIcons", false);
            shortcutPane.setSmallIcons(smallIcons);
        }
    }

    /**
     * Initialize the different GUI actions
     */
    protected void initializeActions() {

    // set the toggle states from the properties
    AppHostProperties hostProperties =
        getAppHostProperties();
    // Each toggle action receives a Boolean "state" so its button shows the saved visibility; a
    // missing action is skipped.
    Action action = null;
    Boolean visible = null;
    action = getApp().getActionMap().getAction("ToggleStatusBar");
    if (action != null) {
        visible = hostProperties.isStatusBarVisible() ?
            Boolean.TRUE : Boolean.FALSE;
        action.putValue("state", visible);
    }

    action = getApp().getActionMap().getAction("ToggleTaskPane");
    if (action != null) {
        visible = hostProperties.isTaskPaneVisible() ?
            Boolean.TRUE : Boolean.FALSE;
        action.putValue("state", visible);
    }

    action = getApp().getActionMap().getAction("ToggleToolBar");
    if (action != null) {
        visible = hostProperties.isToolBarVisible() ?
            Boolean.TRUE : Boolean.FALSE;
        action.putValue("state", visible);
    }

    action = getApp().getActionMap().getAction("ToggleShortcutPane");
    if (action != null) {
        visible = hostProperties.isShortcutPaneVisible() ?
            Boolean.TRUE : Boolean.FALSE;
        action.putValue("state", visible);
    }

    // set the edit actions to disabled
    action = getApp().getActionMap().getAction("Cut");
    // Edit actions start disabled until some component enables them.
    if (action != null) {
        action.setEnabled(false);
    }
    action = getApp().getActionMap().getAction("Copy");
    if (action != null) {
        action.setEnabled(false);
    }
    action = getApp().getActionMap().getAction("Paste");
    if (action != null) {
        action.setEnabled(false);
    }
  }

    /**
     * Get the desktop
     */
    public Desktop getDesktop() {
        return _desktop;
    }

    /**
     * Create the desktop
     */
    protected Desktop newDesktop() {
        return new Desktop(getApp().getAppView());
    }

    /**
     * override to perform custom actions
     */
    protected void processWindowEvent(WindowEvent e) {
        // window closing event
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            // Closing the window is routed to the Exit action instead of the default close
            // handling, so the frame never closes by itself; a missing "Exit" action throws a
            // NullPointerException.
            getApp().getActionMap().getAction("Exit").performAction();
        } else {
            super.processWindowEvent(e);
        }
    }

    /**
     * Override as necessary
     */
    public Container getAWTHost() {
        return this;
    }

    /**
     * make the splash screen visible
     */
    protected void setSplashScreenVisible(boolean newValue) {
    // Without a splash icon no splash screen is ever shown or hidden.
    if (getApp().getAppView().getSplashScreenIcon() == null) {
        return;
    }
    if (newValue) {
        if (_splash == null) {
            _splash = new SplashScreen(
                    getApp().getAppView().getSplashScreenIcon());
            // A failure starting the splash screen is ignored so startup continues without it.
            try {
                _splash.start();
            }
            catch (Exception exc) {
                // ignore
            }
        } else {
            // we have a splash, let's set it visible
            _splash.setVisible(newValue);
        }
    } else {
        if (_splash != null) {
            _splash.setVisible(false);
        }
        // The reference is dropped on hide, so a later show creates a new splash screen.
        _splash = null;
    }
    }

    /**
     * Get the icon image for this
     */
    public java.awt.Image getIconImage() {
        Icon icon = getApp().getAppView().getSmallAppIcon();
        return Util.convertIconToImage(getAWTHost(), icon);
    }

    /**
     * Gets the AppHostProperties
     */
    protected AppHostProperties getAppHostProperties() {
        // The properties are created lazily once and reused, so the constructor and exit() share
        // one instance.
        if (_hostProperties == null) {
            _hostProperties = newAppHostProperties();
        }
        return _hostProperties;
    }

    /**
     * Creates a AppHostProperties initialized with this AppHost
     */
    protected AppHostProperties newAppHostProperties() {
        return new AppHostProperties(this);
    }

    /**
     * Updates the AppHostProperties before it is saved
     */
    protected void updateAppHostProperties() {
    }

    /**
     * Saves the host properties of this Frame on exit
     */
    public void exit() {
        // if constructor didin't finish, don't attempt to exit
        if (!_constructorFinished) {
            // exit() can arrive before construction completes; saving then would record bounds and
            // states of a half-built frame.
            return;
        }
        // get the properties
        AppHostProperties hostProperties = getAppHostProperties();

        hostProperties.setLocation(getLocation());
        hostProperties.setSize(getSize());
        // if desktop is null, then don't record any desktop settings
        if (getDesktop() != null) {
            hostProperties.setShortcutPaneVisible(
                            getDesktop().isShortcutPaneVisible());
            hostProperties.setStatusBarVisible(
                            getDesktop().isStatusBarVisible());
            hostProperties.setTaskPaneVisible(
                            getDesktop().isTaskPaneVisible());
            hostProperties.setToolBarVisible(
                            getDesktop().isToolBarVisible());
        }

        JComponent sPane = getApp().getAppView().getShortcutPane();
        if (sPane != null && sPane instanceof ShortcutPane) {
            ShortcutPane shortcutPane = (ShortcutPane)sPane;
            hostProperties.setBooleanProperty(
                    "ShortcutPane.SmallIcons", shortcutPane.isSmallIcons());
        }

        // Subclass additions are made after the built-in values are set, so they can overwrite
        // them before saving.
        updateAppHostProperties();

        // Store the properties file
        try {
            hostProperties.saveProperties();
        }
        catch (IOException exc) {
            // A failed save is only printed; exit still completes.
            exc.printStackTrace();
        }
    }//exit

    /*
     * The property change could be applied to the menu bar
     * External listeners should have the source set
     */
    public void propertyChange(PropertyChangeEvent evt) {
        String name = evt.getPropertyName();
        Object source = evt.getSource();

        // Process the property change appropriately
        // lets start by checking if the event originated
        // from the app view.
        if (source == getApp().getAppView()) {
            AppView appView = getApp().getAppView();
            // OK, now maybe it was a menu property change
            if ("menuBar".equals(name)) {
                // Only "menuBar" changes from the App's own view are applied; other sources and
                // properties are ignored.
                this.setJMenuBar(appView.getMenuBar());
                if (this.getJMenuBar() != null) {
                    this.getJMenuBar().revalidate();
                }
            }
        }
    }

}
