package com.ralnoro.graphics.util.componentsui;

import java.awt.Frame;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;

/**
  * <p>
  * A FileSystemView over files served by an HTTP server, for use with a
  * JFileChooser.  File listings are kept in a cache that is flushed after a
  * period of inactivity.
  *
  * @see         javax.swing.JFileChooser
  * 
**/
public class HttpFileSystemView extends FileSystemView {
    private String rootUrlString;
    private HttpFile[] roots;
    private HttpFile homeDir;
    private HttpAuthentication auth;
    private Hashtable cache = new Hashtable();
    private long activityTimestamp;
    private long cacheValidityDuration;
    private long cacheInactivityFlush;
    private Timer cacheFlushTimer;
    private TimerTask cacheFlushTask;
    private static final int SECOND = 1000;
    private static final int MINUTE = 60 * SECOND;

    private static final String HTTP_SEPARATOR = "/";

    /**
     * Holds weak references only, so views that are never closed can still be collected; stale
     * entries are skipped by getAllRoots and removed by close.
     */
    private static Vector allInstances = new Vector();

    private WeakReference weakThis;

    /**
      * For testing the class.  Opens a chooser on a locally running web
      * server and prints details of each chosen file.
      */
    public static void main (String[] argv) {
        try {
            // Needs a web server on localhost serving the root and home paths, or construction
            // throws.
            HttpFileSystemView v = new HttpFileSystemView ("http://localhost/foo", "http://localhost/foo/bar/bla");
            JFileChooser fc = new JFileChooser (v);
            fc.setFileSelectionMode (fc.FILES_AND_DIRECTORIES);
            while (true) {
                int rc = fc.showOpenDialog (null);
                if (rc == fc.APPROVE_OPTION) {
                    File f = fc.getSelectedFile ();
                    if (f == null) {
                        System.out.println ("chooser returned null!");
                        continue;
                    }
                    System.out.println ("You chose file: '" + f.getAbsolutePath() + "'");
                    System.out.println ("Does file '" + f.getName() + "' exist? " + f.exists());
                    System.out.println ("Length of file '" + f.getName() + "' is " + f.length());
                    System.out.println ("Is file '" + f.getName() + "' a directory? " + f.isDirectory());
                    System.out.println ("Is file '" + f.getName() + "' a regular file? " + f.isFile());
                }
                try { Thread.sleep (5000); } catch (Exception x) { }
            }
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
      * Creates a new HTTP FileSystemView
      *
      * @param root is the http URL used as the top-level logical folder.
      *             A dialog collects user name and password when the
      *             server requests authentication.
      * @see #HttpFileSystemView(String, String, boolean)
      */
    public HttpFileSystemView(String root) {
        this(root, null,true);
    }

    /**
      * Creates a new HTTP FileSystemView
      * @see #HttpFileSystemView(String, String, boolean)
      */
    public HttpFileSystemView(String root, String home) {
        this(root, home,true);
    }

    /**
      * Creates a new HTTP FileSystemView
      * @see #HttpFileSystemView(String, String, boolean)
      */
    public HttpFileSystemView(String root, boolean auth) {
        this(root, null, auth);
    }

    /**
      * Creates a new HTTP FileSystemView
      *
      * @param root is the http URL used as the top-level logical folder.
      *
      * @param home is the home directory, either a full URL or a path
      *             relative to root; may be null.
	  *
	  * @param auth - if this is true, a web authentication dialog pops up
	  *               to collect user name and password (or a cancellation).
	**/
    public HttpFileSystemView(String root, String home, boolean auth) {
		// The authenticator is installed as the JVM-wide default before init, since init already
		// contacts the server to check the root.
		if (auth) {
			new Auth();
		}
        init(root, home);
        addInstance();
    }

    /**
      * Creates a new HTTP FileSystemView
      *
      * @param root is the http URL used as the top-level logical folder.
	  *
	  * @param user - the authorized user name
	  * @param pass - the password of the user
	**/
    public HttpFileSystemView(String root, String user, String pass) {
		this(root, null, user, pass);
	}

    /**
      * Creates a new HTTP FileSystemView
      *
      * @see #HttpFileSystemView(String, String, String)
      */
    public HttpFileSystemView(String root, String home, String user, String pass) {
		// Credentials given here are installed as the JVM-wide default authenticator and replace
		// any earlier one.
		new Auth(user, pass);
        init(root, home);
        addInstance();
    }

    private void init(String rootUrl, String homeUrl) {
        initFileCache();
        while (rootUrl.endsWith(HTTP_SEPARATOR)) {
            rootUrl = rootUrl.substring(0,rootUrl.length() - 1);
        }
        this.rootUrlString = rootUrl;

        // The root is made before roots is set, since HttpFile.get makes a root only while there
        // are none yet.
        HttpFile root = HttpFile.get(this, null, rootUrl, true);
        roots = new HttpFile[1];
        roots[0] = root;

        for (int i = 0; i < roots.length; i++) {
            // A root that does not exist aborts construction with an HttpFileAccessException
            // carrying the server response code.
            if (!roots[i].exists()) missingFile(roots[i]);
        }
        setHomeDirectory(homeUrl);
    }
    
    private void initFileCache () {
        // Must run before the timer is scheduled, because the task period is derived from the
        // inactivity flush value set here.
        setCacheValidity (MINUTE);
        cacheFlushTimer = new Timer (true);
        cacheFlushTask = new TimerTask() {
            public void run () {
                // The cache is cleared only when nothing has updated the activity timestamp for
                // longer than the inactivity flush period; the timer thread is a daemon, so it
                // never keeps the JVM alive.
                if (getTime() - activityTimestamp > cacheInactivityFlush) {
                    if (! cache.isEmpty()) {
                        flushCache();
                    }
                }
            }
        };
        // First run comes after 30 s, then every half of the inactivity flush period; with the
        // default 60000 ms validity that period is 6 min, so the check runs every 3 min.
        cacheFlushTimer.scheduleAtFixedRate (cacheFlushTask, MINUTE / 2, cacheInactivityFlush / 2);
    }

    /**
      * Returns the file with the given name under the given parent.
      */ 
    public File createFileObject(File parentDir, String name) {
        return HttpFile.get(this, (HttpFile)parentDir, name, false);
    }
    
    /**
      * Creates a File object within this FileSystemView structure.  A path
	  * not starting with the root URL is taken relative to the root.
      */ 
    public File createFileObject(String path) {
        // A path beginning with the root URL is resolved with no parent; any other path is taken
        // as relative to the single root.
        File p = path.startsWith(rootUrlString) ? null : roots[0];
		return createFileObject (p, path);
    }

    protected File createFileSystemRoot(File f) {
        return f;
    }

    public File createNewFolder(File path) throws IOException {
        // This view is read-only; folder creation always throws.
        throw new NotWritableException();
    }

    public File getChild(File path, String name) {
        return HttpFile.get(this, (HttpFile)path, name, false);
    }

    public File getDefaultDirectory() {
        return roots[0];
    }

    public File[] getFiles(File d, boolean showHidden) {
        return d.listFiles();
    }

    /** 
      * Public class factory method.
      */
    public static FileSystemView getFileSystemView() {
        return new HttpFileSystemView("http://localhost");
    }

    public File getHomeDirectory() {
        return homeDir;
    }

    public File getParentDirectory(File f) {
        return f != null ? f.getParentFile() : null;
    }

    public File[] getRoots() {
        return roots;
    }

    /**
      * returns files for all root files in all instances created through this class
     **/
    public static File[] getAllRoots() {
        Vector allRoots = new Vector();
        // Roots are merged across live views with duplicates dropped by equals, so two views on
        // the same root yield it once.
        synchronized (allInstances) {
            for (int i=0; i<allInstances.size(); i++) {
                WeakReference w = (WeakReference)allInstances.elementAt(i);
                HttpFileSystemView fs = (HttpFileSystemView)w.get();
                if (fs == null) {
                    continue;
                }
                File[] fsroots = fs.getRoots();
                for (int j=0; j<fsroots.length; j++) {
                    if (!allRoots.contains(fsroots[j])) {
                        allRoots.addElement(fsroots[j]);
                    }
                }
            }
        }
        return (File[])(File[])allRoots.toArray(new File[0]);
    }


    /**
      * Create a friendly display representation the specified File Object.
      * This is simply the file name, given that the FileSystemView
      * has no further description of the file object.
      * @param f The file object to display
      */
    public String getSystemDisplayName(File f) {
        String s;
        if (f == null) {
            s = "";
        } else {
            s = f.getName();
        }
        return s;
    }

    /**
      * Returns the file icon ... none for now
      * @param f the file object to query
      */
    public Icon getSystemIcon(File f) {
        return null;
    }

    /**
      * Returns a file type string, which is an appropriate enough description
      * of a file anyway ...
      * @param f the file object to query
      */
    public String getSystemTypeDescription(File f) {
        if (f == null) {
            return "null";
        } else if (f.isDirectory()) {
            // Directories are all described by the separator string.
            return HTTP_SEPARATOR;
        } else {
            String s = f.getName();
            int p = s.lastIndexOf(".");
            // With no dot, lastIndexOf gives -1 and the whole name is returned in upper case;
            // "readme" yields "README".
            return s.substring(p+1).toUpperCase();
        }
    }

    /**
      * No nodes represent computers here.
      * @param f The file in question
      * @return false
      */
    public boolean isComputerNode(File f) {
        return false;
    }

    /**
      * No drives are represented here.
      * @param f The file in question 
      * @return false
      */
    public boolean isDrive(File f) {
        return false;
    }

    /**
      * All files handled here are treated as file systems.
      * @param f The file in question 
      * @return true
      */
    public boolean isFileSystem(File f) {
        return true;
    }

    /**
      * For the current http context, roots are file system roots.
      * @param f The file in question 
      * @return isRoot(f)
      */
    public boolean isFileSystemRoot(File f) {
        return isRoot(f);
    }

    /**
      * No floppies for the systemview model
      * @param f The file in question 
      * @return false
      */
    public boolean isFloppyDrive(File f) {
        return false;
    }

    /**
      * Defers to the file itself.
      * @param f The file in question
      * @return f.isHidden
      */
    public boolean isHiddenFile(File f) {
        return f.isHidden();
    }

    /**
      * Matters to the JFileChooser API.
      * @param d Potential parent directory.
      * @param f The file in question
      * @return defer to super if either file is not an HttpFile
      */
    public boolean isParent(File d, File f) {
        if (d instanceof HttpFile && f instanceof HttpFile)
            return ((HttpFile)d).isParent((HttpFile)f);
        else
            return super.isParent(d,f);
    }

    /**
      * Determine if an abstract file name is for a root.
      * @return false if f is null or f not found in as root.
      */
    public boolean isRoot(File f) {
        if (f == null)
            return false;
        for (int i = 0; i < roots.length; i++) {
            if (f.equals(roots[i]))
                return true;
        }
        return false;
    }

    /**
      * Returns whether the file is a directory.
      */
    public Boolean isTraversable(File f) {
        return new Boolean(f.isDirectory());
    }

    public void setHomeDirectory(String s) {
        if (s == null) {
            setHomeDirectory((HttpFile)null);
        } else {
            try {
                new URL(s);
            } catch (MalformedURLException x) {
                // Any string that does not parse as a URL is treated as a path under the root,
                // joined with one separator.
                s = rootUrlString + HTTP_SEPARATOR + s;  // relative url
            }
            setHomeDirectory(HttpFile.get(this, null, s, true));
        }
    }

    /**
     * A null home is accepted and clears the home directory; a file from another view or a missing
     * file throws instead of being stored.
     */
    public void setHomeDirectory(HttpFile d) {
        if (d == null) {
            this.homeDir = d;
        } else if (d.getFileSystem() != this) {
            wrongFileSystem(d);
        } else if (!d.exists()) {
            missingFile(d);
        } else {
            this.homeDir = d;
        }
    }

    /**
      * Register each instance it is constructed.
      */
    private void addInstance () {
        synchronized (allInstances) {
            allInstances.addElement (new WeakReference(this));
        }
    }

    /**
      * Perform last rites during close-down.  This should get called to 
	  * remove weak references from keeping the object on the instance list.
      */
    public void close () {
        // The task and timer are cancelled first so no flush runs against a closed view.
        cacheFlushTask.cancel();
        cacheFlushTimer.cancel();
        synchronized (allInstances) {
            // Iterates backwards so removing an element does not shift entries still to be
            // visited; cleared references are pruned along with this view's own.
            for (int i=allInstances.size()-1; i>=0; i--) {
                WeakReference w = (WeakReference)allInstances.elementAt(i);
                HttpFileSystemView fs = (HttpFileSystemView)w.get();
                if (fs == null || fs == this) {	   // remove this entry
                    allInstances.removeElementAt(i);
                }
            }
        }
    }

	/**
	  * Returns the root associated with the file name.
	  *
	  * @return null if no root associated with file.
	**/
    HttpFile findRootForFile (String filename) {
        for (int i = 0; i < roots.length; i++) {
            // A filename matches a root when it equals the root name or continues past it after a
            // separator, so "foo" does not match "foobar".
            if (filename.equals(roots[i].getName()) || filename.startsWith(roots[i].getName() + HTTP_SEPARATOR))
                return roots[i];
        }
        return null;
    }

    private void wrongFileSystem(HttpFile f) throws HttpFileAccessException {
        throw new HttpFileAccessException(new FileNotFoundException());
    }

    private void missingFile(HttpFile f) throws HttpFileAccessException {
        throw new HttpFileAccessException(new FileNotFoundException("http " + f.getResponseCode()));
    }

	/**
	  * Provides user name and password to Http... This class default presents
	  * a dialog (using the AuthenticationDialog class) to collect user name
	  * and password.  public Auth (user, pass) gives values w/o a dialog.
	**/
	public class Auth extends Authenticator {
        String scheme;           // ignore
        String host = null;
        String user;
        String pass;
        int port;
		PasswordAuthentication passAuth;

		public Auth () {
			super();
			passAuth = null;
			setDefault (this);
		}

		public Auth (String user, String pass) {
			super();
			passAuth = new PasswordAuthentication (user, pass.toCharArray());
			setDefault (this);
		}

		/**
		  * Defined by Authenticator.  Requests a password from some source if
		  * one is not already set.  
		**/
		protected PasswordAuthentication getPasswordAuthentication () {
			// A dialog is shown when no credentials are held yet, or when a different host asks
			// than the one the dialog last answered.
			if (passAuth == null || (host != null && !host.equals(getRequestingHost()))) {
				Properties p = new Properties();
	
				AuthenticationDialog ad = new AuthenticationDialog ((Frame)null, p);
				ad.setVisible (true);
	
				// On cancel the previous credentials, possibly null, are returned unchanged.
				if (!ad.isCancelled()) {
					host = getRequestingHost();
					passAuth = new PasswordAuthentication (p.getProperty("user"), p.getProperty("password").toCharArray());
				}
			}
			return passAuth;
		}

    }

    /**
      * Set the duration beyond which the cache is considered out of 
	  * date and not used.
      * <p>
	  * By default, this time interval is set to 60000 ms.
      *
	  * @param milliseconds is the cache validity duration in msecs.
      * @see #getCacheValidity
      * @see #updateCacheActivityTimestamp
	**/
	public void setCacheValidity (long milliseconds) {
		cacheValidityDuration = milliseconds;
		// The flush period is always the validity plus five minutes; 60000 ms validity gives
		// 360000 ms before an idle cache is cleared.
		cacheInactivityFlush = cacheValidityDuration + 5 * MINUTE;
	}

    /**
      * Returns the duration beyond which the cache is considered out of 
	  * date and not used.
      *
      * @see #setCacheValidity
      * @see #updateCacheActivityTimestamp
	**/
	public long getCacheValidity () {
		return cacheValidityDuration;
	}

    /**
      * Update the most recent use timestamp.
      *
      * @see #getCacheValidity
      * @see #setCacheValidity
	**/
	public void updateCacheActivityTimestamp () {
		activityTimestamp = getTime();
	}

	/**
	  * Convenience access method for cached file.  Returns null if the
	  * path is not cached.
	**/
	HttpFile getCachedFile (String pathname) {
	    HttpFile f = (HttpFile)cache.get (pathname);
	    return f;
	}

	/**
	  * Convenience access method for put cached file.
	**/
	void putCachedFile (String pathname, HttpFile f) {
	    // Replacing a key with a different object is allowed but reported on standard output.
	    if (cache.containsKey(pathname)  &&  cache.get(pathname) != f)
	        System.out.println("HttpFileSystemView.putCachedFile() overwriting cache entry!");
	    cache.put (pathname, f);
	}
	
	/**
	  * Flush the cache.
	**/
	public void flushCache () {
	    cache.clear();
	}

    /**
     * Returns the current time in milliseconds.
     */
    private static long getTime () {
        return System.currentTimeMillis();
    }

}
