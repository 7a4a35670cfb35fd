/*
 * Keeps the application host's window position and size, pane visibility and a few other user
 * settings in a properties file under the app's data directory. The constructor can load the file
 * at once, and saveProperties writes it back. Both go through getPropertiesFile, which creates the
 * directory and an empty file when they are absent. Typed getters parse the stored text and fall
 * back to the caller's default when a key is missing or cannot be parsed. Setters store booleans
 * as yes/no and integers as decimal text.
 */
package com.ralnoro.solutions.app.util;

import com.ralnoro.solutions.app.AppHost;

import java.awt.Dimension;
import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

public class AppHostProperties extends Properties {

    public static final String APP_X = "applicationX";
    public static final String APP_Y = "applicationY";
    public static final String APP_WIDTH = "applicationWidth";
    public static final String APP_HEIGHT = "applicationHeight";
    public static final String SPLITPANE_DIVIDER_LOCATION = "splitPaneDividerLocation";
    public static final String STATUSBAR_VISIBLE = "statusBarVisible";
    public static final String TASKPANE_VISIBLE = "taskPaneVisible";
    public static final String TOOLBAR_VISIBLE = "toolBarVisible";
    public static final String SHORTCUTPANE_VISIBLE = "shortcutPaneVisible";
    public static final String INITIAL_WORKSPACE_TAB = "selectedWorkspaceTab";
    public static final String LAST_USER_NAME = "lastUserName";
    public static final String DOMAIN_NAME = "domain";

    private AppHost _appHost;

    public AppHostProperties(AppHost ah) {
        this(ah, true);
    }

    public AppHostProperties(AppHost ah, boolean load) {
        _appHost = ah;
        // A failed load only prints the stack trace, so the object keeps whatever entries were
        // read before the failure, possibly none, and the getters then return their defaults.
        try {
            if (load) {
                load();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires _appHost and its App to be non-null, because the constructor reaches this through
     * load before any setter could be used.
     */
    protected String getPropertyFileDirectoryName() {
        return _appHost.getApp().getApplicationDataPath();
    }

    protected String getPropertyFileName() {
        return "appHost.properties";
    }

    protected File getPropertiesFile() throws IOException {
        File dir = new File(getPropertyFileDirectoryName());
        // The results of mkdirs and createNewFile are ignored; if either fails, opening the stream
        // in load or saveProperties raises the IOException instead.
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String idfn = getPropertyFileDirectoryName() + File.separatorChar +
            getPropertyFileName();
        File f = new File(idfn);

        // Creating an empty file on demand lets the first load succeed with no entries, so every
        // getter returns its default.
        if (!f.exists()) {
            f.createNewFile();
        }

        return f;
    }

    public void load() throws IOException {
        FileInputStream fin = new FileInputStream(getPropertiesFile());
        try {
            load(fin);
        } finally {
            fin.close();
        }
    }

    public void saveProperties() throws IOException {
        FileOutputStream fos = new FileOutputStream(getPropertiesFile());
        try {
            // The app name becomes the header comment line written at the top of the file.
            store(fos, _appHost.getApp().getAppName());
        } finally {
            fos.close();
        }

    }

    /**
     * Callers enumerating keys get them alphabetically; the sort needs all keys to be mutually
     * comparable, such as Strings, or Collections.sort throws ClassCastException.
     */
    public Enumeration keys() {
        return sortedEnumeration(super.keys());
    }

    private Enumeration sortedEnumeration(Enumeration en) {
        if (en == null) {
            return null;
        }
        List keys = Collections.list(en);
        Collections.sort(keys);
        return Collections.enumeration(keys);
    }

    ////////////////////////////////////////////////////////////////////
    //  Property Get/Set methods
    ////////////////////////////////////////////////////////////////////
    public boolean getBooleanProperty(String key, boolean defaultValue) {
        String rs = getProperty(key);

        if (rs == null) {
            return defaultValue;
        }

        // Matching ignores case, so "YES" and "True" are both accepted. Old true/false values are
        // rewritten in memory as yes/no on first read, and the next save stores that form. Any
        // other text returns defaultValue and leaves the entry unchanged.
        rs = rs.toLowerCase();
        if ("yes".equals(rs)) {
            return true;
        }
        if ("no".equals(rs)) {
            return false;
        }

        if ("true".equals(rs)) {
            setBooleanProperty(key, true);
            return true;
        }
        if ("false".equals(rs)) {
            setBooleanProperty(key, false);
            return false;
        }

        return defaultValue;
    }

    public void setBooleanProperty(String key, boolean b) {
        setProperty(key, b ? "yes" : "no");
    }

    public int getIntegerProperty(String key, int defaultValue) {
        String rs = getProperty(key);

        try {
            // A missing key makes this parseInt(null), which throws NumberFormatException and so
            // also yields the default; a value like "12px" does the same.
            return Integer.parseInt(rs);
        } catch (NumberFormatException nfe) {
            return defaultValue;
        }

    }

    public void setIntegerProperty(String key, int i) {
        setProperty(key, String.valueOf(i));
    }

    ////////////////////////////////////////////////////////////////////
    //  DeskTopProperies types methods
    ////////////////////////////////////////////////////////////////////
    public Point getLocation() {
        // When no coordinates are stored, the window is placed at 100,100, with an 800 by 600
        // default size below.
        int x = getIntegerProperty(APP_X, 100);
        int y = getIntegerProperty(APP_Y, 100);
        return new Point(x, y);
    }

    public void setLocation(Point pt) {
        setIntegerProperty(APP_X, pt.x);
        setIntegerProperty(APP_Y, pt.y);
    }

    public Dimension getSize() {
        int width = getIntegerProperty(APP_WIDTH, 800);
        int height = getIntegerProperty(APP_HEIGHT, 600);
        return new Dimension(width, height);
    }

    public void setSize(Dimension d) {
        setIntegerProperty(APP_WIDTH, d.width);
        setIntegerProperty(APP_HEIGHT, d.height);
    }

    public int getSplitPaneDividerLocation() {
        // The default divider sits at 80% of the stored or default width: a width of 800 gives
        // 640, and the cast truncates, so 1001 gives 800.
        int size = (int) (getSize().width * .8);
        return getIntegerProperty(SPLITPANE_DIVIDER_LOCATION, size);
    }

    public void setSplitPaneDividerLocation(int i) {
        setIntegerProperty(SPLITPANE_DIVIDER_LOCATION, i);
    }

    public boolean isStatusBarVisible() {
        return getBooleanProperty(STATUSBAR_VISIBLE, true);
    }

    public void setStatusBarVisible(boolean b) {
        setBooleanProperty(STATUSBAR_VISIBLE, b);
    }

    public boolean isTaskPaneVisible() {
        return getBooleanProperty(TASKPANE_VISIBLE, true);
    }

    public void setTaskPaneVisible(boolean b) {
        setBooleanProperty(TASKPANE_VISIBLE, b);
    }

    public boolean isShortcutPaneVisible() {
        return getBooleanProperty(SHORTCUTPANE_VISIBLE, true);
    }

    public void setShortcutPaneVisible(boolean b) {
        setBooleanProperty(SHORTCUTPANE_VISIBLE, b);
    }

    public boolean isToolBarVisible() {
        return getBooleanProperty(TOOLBAR_VISIBLE, true);
    }

    public void setToolBarVisible(boolean b) {
        setBooleanProperty(TOOLBAR_VISIBLE, b);
    }

    public int getInitialWorkspaceTab() {
        return getIntegerProperty(INITIAL_WORKSPACE_TAB, 0);
    }

    public void setInitialWorkspaceTab(int i) {
        setIntegerProperty(INITIAL_WORKSPACE_TAB, i);

    }

}
