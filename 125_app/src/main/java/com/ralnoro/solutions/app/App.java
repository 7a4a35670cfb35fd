package com.ralnoro.solutions.app;

import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.solutions.app.i18n.RB;
import com.ralnoro.solutions.app.visuals.WindowManager;
import com.ralnoro.solutions.app.visuals.util.ChangeCursorCommand;
import com.ralnoro.solutions.app.visuals.util.Util;
import com.ralnoro.solutions.util.ActionMap;
import com.ralnoro.swing.util.Action;
import com.ralnoro.swing.util.SASJavaHelp;

import java.awt.Cursor;
import java.awt.Window;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.event.SwingPropertyChangeSupport;

/**
 * The model of the running application.<p>
 */
public abstract class App implements PropertyChangeSource {
    /**
     * The value that must be passed to
     * <code>WindowManager.get/releaseWindow(Window parent, <b>String context</b>)</code>
     * in order to reuse instances of <code>Windows</code> that are created
     * from the <code>App</code> utilities.
     */
    public static final String APP_CONTEXT = loadClass("com.ralnoro.solutions.app.App").getName();
    /**
     * The current app instance.
     */
    private static App APP_INSTANCE;
    /**
     * The app host for this app model. An app host is an application
     * shell that manages the GUI's containing window.<p>
     */
    private AppHost _appHost;

    /**
     * The app view associated with this app model. The app view is basically
     * a factory for windows, workspaces, tasklets (such as single dataset
     * selectors)
     * and panels.<p>
     */
    private AppView _appView;

    /**
     * A collection of App Actions.
     */
    private ActionMap _actionMap;

    /**
     * The ResourceBundle for the App Actions.
     */
    private ResourceBundle _actionResourceBundle;

    /**
     * Support for dispatching PropertyChangeEvents.
     */
    private SwingPropertyChangeSupport _propertySupport;

    /**
     * The product as presented in the Help window.
     */
    private String _helpProduct;

    /**
     * Class that invokes the SASJavaHelp window.
     */
    private SASJavaHelp _sasJavaHelp;

    /**
     * A Map of app properties.
     */
    private Map _appProperties;

    /**
     * The command that slaps an hour glass on all the components in the
     * visible hierarchy.
     *
     * @see #setWorking
     */
    private ChangeCursorCommand _changeCursorCommand;

    /**
     * Constructs a new app.
     *
     * @param appHost see class comment
     */

    public App(AppHost appHost) {
        // The static instance is set before any subclass constructor body runs, so
        // getAppInstance() already returns this object while the subclass is still being built.
        // Creating a second App replaces the first one for all callers.
        APP_INSTANCE = this;
        _appHost = appHost;
        // WindowManager is initialized on every App construction, not only once per process.
        WindowManager.init();
    }

    /**
     * Gets the instance of the currently running appliction.
     *
     * @return Application instance referenced by a static variable.
     */
    public static final App getAppInstance() {
        return APP_INSTANCE;
    }

    /**
     * Gets the <b>currently</b> active visible top level parent of the app host.
     * <p/>
     * This method provides a level of indirection to hide the difference between
     * using parent <code>Windows</code> versus <code>Workspaces</code>. It
     * first retrieves the active visible window. If no such window exists,
     * it returns the visible window of the AWT host's parent window.<p>
     *
     * @return Currently active visible top level parent.
     * @see com.ralnoro.solutions.app.visuals.WindowManager#getActiveVisibleWindow
     */
    public Window getCurrentWindow() {
        Window win = WindowManager.getActiveVisibleWindow();
        // When no active window is visible, this falls back to the window that contains the host's
        // AWT component.
        if (win == null) {
            // Default to the host window.
            return WindowManager.getVisibleWindow(Util.getParentWindow(getAppHost().getAWTHost()));
        } else {
            return win;
        }
    }

    /**
     * Initializes this <code>App</code> and its <code>About</code> dialog.<p>
     */
    public void initializeApp() {
        // This must run after the action map can be built, because newActionMap() uses
        // getActionResourceBundle(). It throws a NullPointerException if the map has no "About"
        // action.
        Action action = getActionMap().getAction("About");
        action.putValue("AppTitle", getAppName());
        action.putValue("AppIcon", getAppView().getLargeAppIcon());
        action.putValue("AppVersion", getAppProperty("AppVersion"));
        action.putValue("FirstCopyright", getAppProperty("FirstCopyright"));
        action.putValue("LastCopyright", getAppProperty("LastCopyright"));
        // The map is stored on the action before it is filled. Later puts are visible through the
        // action because the same map object is shared.
        Map appInformation = new HashMap();
        action.putValue("AppInformation", appInformation);
        // Use the same keys as their map counterparts.
        appInformation.put("AppJar", getAppProperty("AppJar"));

        // The action's "label.fmt.txt" pattern gets the app name as argument {0}. For example,
        // "About {0}..." with "Data Explorer" gives "About Data Explorer...".
        String name = MessageFormat.format(
                (String) action.getValue("label.fmt.txt"), getAppName());
        Util.configureMnemonicForAction(action, name);
        action.putValue("SmallIcon", getAppView().getSmallAppIcon());
    }

    /**
     * Gets the name of this app. This name should be short, yet descriptive
     * of the GUIs.<p>
     *
     * @return Name of the app, such as "Data Explorer"
     */
    public abstract String getAppName();

    public AppHost getAppHost() {
        return _appHost;
    }

    /**
     * Lazy initialization of the app view.<p>
     *
     * @return the app view
     */
    public AppView getAppView() {
        // The result of newAppView() is cached after the first call, so subclasses see their
        // factory run at most once. A null result is rejected at once rather than cached.
        if (_appView == null) {
            _appView = newAppView();
            if (_appView == null) {
                throw new NullPointerException("A non-null AppView must be returned from newAppView().");
            }
        }
        return _appView;
    }

    /**
     * Lazy initialization of the action map.<p>
     *
     * @return a collection of App Actions
     */
    public final ActionMap getActionMap() {
        // Unlike getAppView(), a null from newActionMap() is neither cached nor rejected. The
        // factory is called again on each access until it returns a non-null map.
        if (_actionMap == null) {
            _actionMap = newActionMap();
        }
        return _actionMap;
    }

    /**
     * Lazy initialization of the resource bundle.<p>
     *
     * @return a ResourceBundle for the Actions
     */
    public final ResourceBundle getActionResourceBundle() {
        if (_actionResourceBundle == null) {
            _actionResourceBundle = newActionResourceBundle();
        }
        return _actionResourceBundle;
    }

    /**
     * Looks up a property object by the supplied key.<p>
     *
     * @param key Placeholder for a value.
     * @return Object corresponding to key. Has a value of null if the property does not exist.
     */
    public final Object getAppProperty(Object key) {
        // The property map is created only by the first put, so lookups before any put return
        // null, just as a missing key does.
        if (_appProperties == null) {
            return null;
        }
        return _appProperties.get(key);
    }

    /**
     * Returns the value the key held before, or null if it was absent or no map existed yet.
     */
    public final Object putAppProperty(Object key, Object value) {
        if (_appProperties == null) {
            _appProperties = new HashMap();
        }
        return _appProperties.put(key, value);
    }

    /**
     * Constructs the app's app view. Note the app view will be a workspace-based app view.<p>
     *
     * @return a new workspace-based app view
     */
    protected AppView newAppView() {
        AppView appView = new AppView(this);
        appView.setWorkspaceBased(true);
        return appView;
    }


    /**
     * Creates the collection of App Actions.<p>
     *
     * @return collection of App Actions
     */
    protected ActionMap newActionMap() {
        return new DefaultAppActionMap(this, getActionResourceBundle());
    }


    /**
     * Loads/returns a ResourceBundle for all the Actions associated with this
     * app. This method must be implemented in order to allow for localization
     * of a SAS Solution to create an analogous ResourceBundle with alternate language strings.<p>
     *
     * @return ResourceBundle for Actions associates with this app.
     */
    protected abstract ResourceBundle newActionResourceBundle();

    /**
     * The product as presented inside Java SASHelp.
     *
     * @return Product as presented inside Java SASHelp.
     */
    public String getHelpProduct() {
        return _helpProduct;
    }

    protected void setHelpProduct(String newValue) {
        _helpProduct = newValue;
    }

    /**
     * Gets a SASJavaHelp to help display the help information for a particular solution.
     *
     * @return SASJavaHelp to help display the help information for a particular solution.
     */
    public SASJavaHelp getSASJavaHelp() {
        // The help product is read only when this object is first created. Calling setHelpProduct
        // afterwards does not change the help object already cached.
        if (_sasJavaHelp == null) {
            _sasJavaHelp = new SASJavaHelp(getHelpProduct());
        }
        return _sasJavaHelp;
    }

    /**
     * Adds a property change listener.
     *
     * @param listener Listener to attach to solution.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // The support object is created lazily with this App as the event source. Until the first
        // listener is added, firePropertyChange does nothing.
        if (_propertySupport == null) {
            _propertySupport = new SwingPropertyChangeSupport(this);
        }
        _propertySupport.addPropertyChangeListener(listener);
    }

    /**
     * Removes a property change listener.
     *
     * @param listener Listner to be removed from listener list.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        if (_propertySupport != null) {
            _propertySupport.removePropertyChangeListener(listener);
        }
    }

    /**
     * Notifies listeners that a change in some property has occurred.
     *
     * @param propertyName Name of the property changed.
     * @param oldValue old property value
     * @param newValue new property value
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        if (_propertySupport != null) {
            // SwingPropertyChangeSupport sends the event on the event dispatch thread. It sends
            // nothing when oldValue and newValue are equal and non-null.
            _propertySupport.firePropertyChange(propertyName,
                    oldValue, newValue);
        }
    }

    /**
     * Sets the desktop frame's cursor to a wait cursor.<p>
     *
     * @param working <code>true</code> to activate a hour glass (to indicate work is being performed)
     *                hour glass, <code>false</code> to disable.
     */
    public void setWorking(boolean working) {
        if (working) {
            if (_changeCursorCommand != null) { // Already working
                return;
            }
            // Only one command is held at a time, and a second true call returns early, so nested
            // setWorking(true) calls do not stack. The first setWorking(false) restores the
            // cursors even if several callers asked for the wait cursor.
            _changeCursorCommand =
                    new ChangeCursorCommand(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            com.ralnoro.swing.visuals.util.Util.apply(getAppHost().getAWTHost(), _changeCursorCommand);
        } else { // No longer working
            if (_changeCursorCommand == null) { // not working
                return;
            }
            // Undoing through the same command that applied the wait cursor returns each component
            // to the cursor it had before. Clearing the field afterwards lets the next
            // setWorking(true) apply a fresh command.
            _changeCursorCommand.undoAll();
            _changeCursorCommand = null;
        }
    }

    /**
     * Generic error handling method for use with a <code> throwable</code> thrown from elsewhere in the application.<p>
     *
     * @param t Throwable passed up from lower levels.
     */
    public void handleError(Throwable t) {
        handleError(t, null, null);
    }

    /**
     * Generic error handling method for use with a <code> throwable</code> thrown from elsewhere in the application.
     * This method will display the error message from the Throwable.<p>
     *
     * @param t       Throwable passed up from lower levels.
     * @param message Custom message to be displayed to the user.
     */
    public void handleError(Throwable t, String message) {
        handleError(t, null, message);
    }


    public void handleError(Throwable t, String title, String message) {
        if (title == null) {
            // A null title or message is replaced by the default text from the resource bundle.
            // Callers may pass null for either one.
            title = RB.getString("ErrorDialog.defaultTitle.txt");
        }
        if (message == null) {
            message = RB.getString("ErrorDialog.defaultMessage.txt");
        }
        // With no throwable there is nothing to show as an exception, so a plain error dialog with
        // the message is used instead.
        if (t == null) {
            Util.showErrorDialog(getCurrentWindow(), message, title);
        } else {
            Util.showException(getCurrentWindow(), t, title, message);
        }
    }

    public String getApplicationDataPath() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(System.getProperty("user.home"));
        buffer.append(File.separatorChar);
        buffer.append("Application Data");
        buffer.append(File.separatorChar);
        buffer.append("SAS");
        buffer.append(File.separatorChar);
        buffer.append(getAppName());
        return buffer.toString();
    }

    //
    // Loads a Class, rethrowing a ClassNotFoundException as a
    // NoClassDefFoundError.
    //
    static Class loadClass(String name) {
        try {
            // The unchecked error lets APP_CONTEXT be initialized in a static field initializer,
            // where a checked exception cannot be thrown.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
