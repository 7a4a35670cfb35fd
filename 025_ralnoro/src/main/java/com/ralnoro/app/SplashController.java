/*
 * Shows an image in an undecorated, centered window during startup and removes it when the
 * starting thread ends, when another window opens, or when the splash window itself closes.
 * doSplash reads the image path from a system property. It gives up if the splash flag is already
 * set, if there is no display, or if a java.awt.SplashScreen is already showing; otherwise it
 * loads the bytes from a file or class resource and builds the window. The single live instance is
 * kept in a synchronized static field. close() clears that field, stops the watcher thread and
 * disposes the window on the event dispatch thread.
 */
package com.ralnoro.app;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.AccessController;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

/**
 * Serves both as the event-queue task that disposes the window and as a listener to window events
 * through the default toolkit.
 */
final class SplashController
    implements
        Runnable,
        AWTEventListener
{

    /**
     * Creates a controller for the given image bytes that watches the current
     * thread and closes the splash when that thread dies.
     */
    private SplashController(byte[] bbuf) {
        super();

        if (bbuf == null) {
            throw Util.illegalNull("imageBytes");
        }

        m_imageBytes = bbuf;
        // Captures the constructing thread so the watcher can join it; doSplash builds this
        // controller, so that is the thread that called doSplash.
        m_knell = new DeathKnell(Thread.currentThread());
    }

    public static final String PROP_SPLASH_PATH = "sas.app.splash.path";

    /**
     * Shows the splash named by the system property PROP_SPLASH_PATH, if set.
     */
    static void doSplash() {

        // Returns without reading the property once the flag is set; the deciding test-and-set
        // happens in wet() inside doSplash(String).
        if (isWet()) {
            return;
        }

        // Read inside doPrivileged so the lookup runs with this class's permissions when a
        // security manager is installed.
        String propValue =
            (String) AccessController.doPrivileged(
                new GetSystemPropertyAction(PROP_SPLASH_PATH));
        if (propValue == null) {
            return;
        }

        doSplash(propValue);
    }

    /**
     * Begins display of a splash screen whose image is in the file represented
     * by propValue, unless screen has already started.
     */
    static void doSplash(String propValue) {
        
        if (propValue == null) {
            return;
        }
        
        // wet() sets the flag and reports its old value, so only the first caller gets past here;
        // later calls show nothing, even with other paths.
        if (wet()) {
            return;
        }

        // No splash without a display.
        if (GraphicsEnvironment.isHeadless()) {
            return;
        }

        final String versionProp = "java.specification.version";
        String specificationVersion =
            (String) AccessController.doPrivileged(
                new GetSystemPropertyAction(versionProp));
        // On a 1.6 or later platform, check whether the launcher already put up a splash through
        // java.awt.SplashScreen; loading the class by name and calling it by reflection means an
        // absent class only leaves classJavaAwtSplashScreen null.
        if (specificationVersion != null) {
            VersionSpec specVersion =
                VersionSpec.parseVersion(specificationVersion);
            VersionSpec ONE_SIX = VersionSpec.parseVersion("1.6");
            assert ONE_SIX != null;
            if (specVersion != null && specVersion.compareTo(ONE_SIX) >= 0) {
                // Look for java.awt.SplashScreen, which needs no Swing.
                Class classJavaAwtSplashScreen = null;
                try {
                    classJavaAwtSplashScreen =
                        SplashController.class
                            .getClassLoader()
                            .loadClass("java.awt.SplashScreen");
                } catch (ClassNotFoundException cnfe) {
                } catch (ExceptionInInitializerError cnfe) {
                }
                if (classJavaAwtSplashScreen != null) {
                    // reflectively call the getSplashScreen method...
                    Object splashScreen =
                        Util
                            .invoke(
                                classJavaAwtSplashScreen,
                                "getSplashScreen",
                                new Class[0],
                                new Object[0],
                                classJavaAwtSplashScreen,
                                null);
                    // A non-null result means a splash is already showing, so no second window is
                    // made.
                    if (splashScreen != null) {
                        // found one, so bail out of here
                        return;
                    }
                }
            }
        }

        byte[] bytes;
        // Read failures become an unchecked exception, so doSplash(String) declares no checked
        // exceptions; the wet flag stays set afterwards.
        try {
            bytes = getImageBytes(propValue);
        } catch (IOException ioEx) {
            throw new RuntimeException(ioEx);
        }
        
        // The window is built before the instance is published, so getSplashWindow returns null
        // until createSplash finishes.
        SplashController sc = new SplashController(bytes);
        sc.createSplash();
        setInstance(sc);
    }

    /**
     * Tries propValue as a file path first and falls back to a resource of the same name on this
     * class's loader only when the file cannot be opened.
     */
    private static byte[] getImageBytes(String propValue)
        throws IOException, ArrayIndexOutOfBoundsException, SecurityException {
        File file = new File(propValue);
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            long len = file.length();
            // A file longer than Integer.MAX_VALUE bytes cannot fit in one array, so it is
            // rejected before allocating.
            if (len > Integer.MAX_VALUE) {
                throw new ArrayIndexOutOfBoundsException(Long.toString(len));
            }
            byte[] bytes = new byte[(int) len];
            DataInputStream dis = new DataInputStream(is);
            // readFully fills the whole array or throws EOFException if the file ends early.
            dis.readFully(bytes);
            return bytes;
        } catch (FileNotFoundException fnf) {
            // The stream constructor is what threw, so is is still null here and this branch is
            // not expected to run.
            if (is != null) {
                assert false;
                Util.close(is);
                is = null;
            }
            
            // try as a resource on this classloader
            is = 
                SplashController.class
                    .getClassLoader()
                    .getResourceAsStream(propValue);

            // With neither a file nor a resource, the original FileNotFoundException is rethrown.
            if (is == null) {
                throw fnf;
            }
            // A resource's length is not known in advance, so it is copied in 8 KB chunks until
            // read returns no more bytes.
            byte[] buf = new byte[8 * 1024];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int cb;
            while ((cb = is.read(buf)) > 0) {
                baos.write(buf, 0, cb);
            }
            return baos.toByteArray();
        } finally {
            // Closes whichever stream is open, file or resource, on success and on failure alike.
            Util.close(is);
        }
    }

    /**
     * Whether startup code has hit the preordained place for splash to happen,
     * returning the previous value of that flag.
     */
    private static synchronized boolean wet() {
        boolean rc = s_wet;
        if (!rc) {
            s_wet = true;
        }
        return rc;
    }

    private static synchronized boolean isWet() {
        return s_wet;
    }

    /**
     * Set by the first doSplash(String) and never reset in this class.
     */
    private static boolean s_wet = false;

    public static JWindow getSplashWindow() {
        SplashController sc = getInstance();
        return sc == null ? null : sc.getWindow();
    }

    /**
     * Does nothing when no instance is registered, as after an earlier close.
     */
    public static void closeSplash() {
        SplashController sc = getInstance();
        if (sc == null) {
            return;
        }
        sc.close();
    }

    /**
     * The current instance -- there is only one.
     */
    private static SplashController s_instance;

    /**
     * Accessor for the one true instance.
     */
    static synchronized SplashController getInstance() {
        return s_instance;
    }

    private static synchronized void setInstance(SplashController sc) {
        s_instance = sc;
    }

    /**
     * The bytes of the image, soon to be nulled.
     */
    private byte[] m_imageBytes;

    /**
     * The splash window.
     */
    private JWindow m_window;

    /**
     * Toolkit to remove us from as a listener, when we die.
     */
    private java.awt.Toolkit m_toolkitListened;

    /**
     * Handles removal of splash when main thread dies.
     */
    private DeathKnell m_knell;

    /**
     * Watches the starting thread through a weak reference from its own daemon thread, and closes
     * the splash once that thread has ended.
     */
    private class DeathKnell
        implements
            Runnable
    {

        DeathKnell(Thread mainThread) {
            if (mainThread == null) {
                throw Util.illegalNull("mainThread");
            }
            if (!mainThread.isAlive()) {
                close();
            }
            // Weak references keep this object from holding the watched and watcher threads
            // reachable.
            m_refWatchedThread = new WeakReference(mainThread);
            Thread watcher = new Thread(this, "mainWatcher");
            try {
                // As a daemon, the watcher does not keep the JVM running; if the flag cannot be
                // set, the thread still starts.
                watcher.setDaemon(true);
            } catch (IllegalThreadStateException itse) {
            } catch (SecurityException se) {
            }
            watcher.start();
        }

        private WeakReference m_refWatchedThread;

        private WeakReference m_refWatchdogThread;

        private boolean m_cancel;

        /**
         * Sets the cancel flag and interrupts the watcher so that its join in run() wakes,
         * rechecks the flag and returns; if the interrupt is refused, the watcher leaves only once
         * the watched thread ends.
         */
        public synchronized void cancel() {
            m_cancel = true;
            WeakReference refTk = m_refWatchdogThread;
            if (refTk == null) {
                return;
            }

            Thread tk = (Thread) refTk.get();
            if (tk == null || !tk.isAlive()) {
                m_refWatchdogThread = null;
                return;
            }

            try {
                tk.interrupt();
                m_refWatchdogThread = null;
            } catch (SecurityException ex) {
            }
        }

        public void run() {
            Thread mainThread;
            synchronized (this) {
                // The watched-thread reference is taken and cleared once, so a second run() call
                // returns at once.
                WeakReference refm = m_refWatchedThread;
                m_refWatchedThread = null;
                if (refm == null) {
                    return;
                }
                mainThread = (Thread) refm.get();
                if (mainThread == null) {
                    return;
                }
                if (m_cancel) {
                    return;
                }
                // Records the running thread as the watchdog so that cancel() has a thread to
                // interrupt.
                if (m_refWatchdogThread == null) {
                    m_refWatchdogThread =
                        new WeakReference(Thread.currentThread());
                } else {
                    assert false;
                }
            }
            try {
                // Each interrupted join comes back here to recheck cancel and isClosed before
                // waiting again.
                while (true) {
                    // Leave promptly if not wanted anymore.
                    synchronized (this) {
                        if (m_cancel) {
                            return;
                        }
                    }
                    // or if splash is gone, like when user clicked it down.
                    if (isClosed()) {
                        return;
                    }
                    try {
                        mainThread.join();
                        break;
                    } catch (InterruptedException ignored) {
                    }
                }
            } finally {
                // References are cleared on every exit, so cancel() no longer tries to interrupt a
                // finished thread.
                synchronized (this) {
                    m_refWatchedThread = null;
                    m_refWatchdogThread = null;
                }
            }
            // Reached only after join returned normally, that is, after the watched thread ended.
            close();
        }
    }

    /**
     * Whether this instance has been closed, with neither image bytes nor a
     * window left.
     */
    synchronized boolean isClosed() {
        return (m_imageBytes == null && m_window == null);
    }

    /* implement eventListener */
    public void eventDispatched(AWTEvent event) {
        // Events arrive for every window in the application, and the listener acts only while this
        // splash still has a window.
        Window ourSplash = getWindow();
        if (ourSplash == null) {
            return;
        }

        switch (event.getID()) {
        // Any other window opening takes the splash down.
        case WindowEvent.WINDOW_OPENED:
            Window w1 = ((WindowEvent) event).getWindow();
            if (w1 != ourSplash) {
                close();
            }
            break;
        case WindowEvent.WINDOW_CLOSED:
            Window w2 = ((WindowEvent) event).getWindow();
            if (w2 == ourSplash) {
                // This is how we get rid of the splash, as user clicks it to
                // nothing
                close();
            }
            break;
        default:
            break;
        }
    }

    public synchronized JWindow getWindow() {
        return m_window;
    }

    /**
     * Destroy an instance and close any open windows. It is safe to close more
     * than once.
     */
    synchronized void close() {
        // Unregisters the instance first so later getSplashWindow and closeSplash calls see
        // nothing; each step clears its field, which makes repeat calls no-ops.
        setInstance(null);
        m_imageBytes = null;

        if (m_toolkitListened != null) {
            m_toolkitListened.removeAWTEventListener(this);
            m_toolkitListened = null;
        }

        if (m_knell != null) {
            m_knell.cancel();
            m_knell = null;
        }

        // Off the event dispatch thread, run() is queued to dispose the window, and m_window stays
        // set until it runs.
        if (m_window != null) {
            if (EventQueue.isDispatchThread()) {
                m_window.dispose();
                m_window = null;
            } else {
                SwingUtilities.invokeLater((Runnable) this);
            }
        }
    }

    /**
     * Takes the window under the lock and disposes it outside the lock, so a second queued run()
     * finds null and does nothing.
     */
    public void run() {
        // Only executed in EventQueue thread.
        assert EventQueue.isDispatchThread();

        Window w;
        synchronized (this) {
            w = m_window;
            m_window = null;
        }
        if (w != null) {
            w.dispose();
        }
    }

    /**
     * Moves the image bytes out and registers the window and listener under the lock, then builds
     * and shows the window outside it.
     */
    private void createSplash() {

        byte[] imageBytes;
        JWindow window;
        synchronized (this) {
            // Bytes are already gone when close() ran first, so no window is made.
            if (m_imageBytes == null) {
                // well, that saved us a lot of work
                close();
                return;
            }
            imageBytes = m_imageBytes;
            m_imageBytes = null;

            window = new JWindow();
            m_window = window;

            Toolkit toolkit = Toolkit.getDefaultToolkit();
            m_toolkitListened = toolkit;
            // WINDOW_EVENT_MASK limits delivery to window events, which eventDispatched relies on
            // when it casts to WindowEvent.
            toolkit.addAWTEventListener(this, AWTEvent.WINDOW_EVENT_MASK);

        }

        Container p = window.getContentPane();
        p.setLayout(new java.awt.BorderLayout());
        p.add(new JLabel(new ImageIcon(imageBytes)), BorderLayout.CENTER);

        GraphicsEnvironment genv =
            GraphicsEnvironment.getLocalGraphicsEnvironment();
        // Centers the window on the screen's center point: with center (960, 540) and a packed
        // 400x300 window, the location is (760, 390).
        Point center = genv.getCenterPoint();

        window.pack();
        window.setLocation(
            center.x - window.getWidth() / 2,
            center.y - window.getHeight() / 2);

        window.setVisible(true);
    }
}
