package com.ralnoro.visuals;

import com.ralnoro.security.SecuritySupport;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * A splash window that shows an image centered over the containing frame
 * while an activity that takes a long time is completing.
 */
public class Splash implements Runnable
{
    /**
     * m_blocked stays true until run finishes setup, and start() polls it. m_complete is set by
     * the caller's task and read by run.
     */
    Thread m_thread = null;
    Container m_container;
    String m_imageName;
    Window m_window;
    Image m_image;
    int m_maxTime;
    int m_minTime;
    boolean m_complete = false;
    boolean m_blocked = true;

    /**
     * Create a self-closing splash window for the named image, given the
     * minimum and maximum length of time in milliseconds to display it.
     */
    public Splash(final Container container, final String imageName,
            final int minMilliSeconds, final int maxMilliSeconds)
    {
        m_container = container;
        m_imageName = imageName;
        m_minTime = minMilliSeconds;
        m_maxTime = maxMilliSeconds;
    }

    /**
     * Create a self-closing splash window for the named image.  The window
     * is closed once the task is complete.
     */
    public Splash(final Container container, final String imageName)
    {
        // Defaults are a minimum of 1.5 seconds and a maximum of 10 seconds.
        this(container, imageName, 1500, 10000);
    }

    /**
     * Create a self-closing splash window for the given image, given the
     * minimum and maximum length of time in milliseconds to display it.
     */
    public Splash(final Container container, final Image image,
            final int minMilliSeconds, final int maxMilliSeconds)
    {
        m_container = container;
        m_image = image;
        m_minTime = minMilliSeconds;
        m_maxTime = maxMilliSeconds;
    }

    /**
     * Create a self-closing splash window for the given image.  The window
     * is closed once the task is complete.
     */
    public Splash(final Container container, final Image image)
    {
        this(container, image, 1500, 10000);
    }

    /**
     * Opens the splash window.  This method blocks until the splash window
     * has been set up.
     */
    public void start()
    {
        if( m_thread == null )
        {
            m_thread = SecuritySupport.securitySupport.createThread(this);
            m_thread.start();
        }
        // Polls every 100 ms until run clears m_blocked. This happens whether or not the splash
        // loaded, so start always returns once setup ends.
        while( m_blocked )
        {
            try
            {
                Thread.sleep(100);
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Closes the splash window immediately.
     */
    public void stop()
    {
        // m_blocked is cleared first so that a start() still waiting returns even when stop comes
        // before setup.
        m_blocked = false;
        dispose();
        if( m_thread != null )
        {
            if( m_thread != Thread.currentThread() )
            {
                m_thread.stop();
            }
            m_thread = null;
        }
    }

    /**
     * Notifies the splash window that the user task is complete.  The
     * splash window will be removed after the minimum amount of time to keep the
     * splash window from flashing.
     */
    public void setComplete(final boolean value)
    {
        m_complete = value;
    }

    public void run()
    {
        boolean didLoad = false;
        if (m_container != null)
        {
            Container parent = m_container;
            // Walks up the parents to the nearest Frame, which owns the window. If there is no
            // Frame, nothing is shown and start is released.
            while (parent != null)
            {
                if (parent instanceof Frame)
                {
                    didLoad = loadImage(m_imageName);
                    if (didLoad)
                    {
                        createSplash((Frame)parent);
                    }
                    break;
                }
                parent = parent.getParent();
            }
        }
        m_blocked = false;
        if (didLoad)  // if the splash screen loaded handle waiting here for it
        {
            int elapsed = 0;
            int cycle = 250;
            boolean forever = false;
            // A negative maximum means wait until the task is complete and the minimum time has
            // passed.
            if (m_maxTime < 0)
            {
                forever = true;
            }
            while (forever || elapsed < m_maxTime)
            {
                try
                {
                    Thread.sleep(cycle);
                    // elapsed counts only completed sleeps, so an interrupted sleep does not
                    // advance it.
                    elapsed += cycle;
                }
                catch (Exception ex) {}
                // Completion is checked once every 250 ms. With the defaults, a task done at 400
                // ms closes the splash at 1500 ms. A task that never completes closes it at 10000
                // ms.
                if (elapsed >= m_minTime && m_complete)
                {
                    break;
                }
            }
        }
        stop();
    }

    /**
     * Loads the given resource from the applet codebase, or else as a
     * system resource.
     */
    protected boolean loadImage(final String imageName)
    {
        boolean loaded = true;
        InputStream in = null;
        byte[] b = null;

        Toolkit toolkit = Toolkit.getDefaultToolkit();
        if (toolkit == null)
        {
            return false;
        }
        // An Image passed to the constructor is used as it is, and the name is ignored.
        if (m_image != null)
        {
            return true;
        }
        if (imageName == null)
        {
            return false;
        }
        if (m_container instanceof Applet)
        {
            try
            {
                Applet a = (Applet)m_container;
                // The name is appended to the code base as a string, so it is taken as relative to
                // the code base.
                URL imageURL = new URL(a.getCodeBase() + imageName);
                m_image = toolkit.getImage(imageURL);
            }
            catch (Exception ex) {}
        }
        // Falls back to a resource on the system class path. createImage(byte[]) below decodes the
        // encoded file bytes.
        if (m_image == null)
        {
            try
            {
                in = ClassLoader.getSystemResourceAsStream(imageName);
                if (in != null)
                {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) != -1)
                    {
                        bytes.write(buf, 0, n);
                    }
                    b = bytes.toByteArray();
                }
                else
                {
                    loaded = false;
                }
            }
            catch (IOException ex)
            {
                loaded = false;
            }
            finally
            {
                if (in != null)
                {
                    try
                    {
                        in.close();
                    }
                    catch (IOException ex) {}
                }
            }
            if (!loaded)
            {
                return loaded;
            }
            m_image = toolkit.createImage(b);
        }
        return (m_image != null);
    }

    /**
     * Creates the splash screen.
     */
    protected void createSplash(final Frame frame)
    {
        ImageView imageview = new ImageView(m_image);
        m_window = new SplashWindow(frame);
        m_window.add(imageview, java.awt.BorderLayout.CENTER);
        m_window.pack();
        Point p = null;
        try
        {
            p = frame.getLocationOnScreen();
        }
        catch (Exception ex)
        {
        }
        Dimension fsize = frame.getSize();
        Dimension wsize = m_window.getSize();
        int w = -1, h = -1;
        // Centers the window over the frame. For example, a frame at (100,50) sized 800x600 and a
        // window 200x100 give (400,300).
        if (p != null)
        {
            w = (p.x + fsize.width / 2 - wsize.width / 2);
            h = (p.y + fsize.height / 2 - wsize.height / 2);
        }
        // If the frame is not on screen, or centering would go off the top or left, the window is
        // centered on the screen instead.
        if (w < 0 || h < 0)
        {
            Dimension ssize = Toolkit.getDefaultToolkit().getScreenSize();
            w = ssize.width / 2 - wsize.width / 2;
            h = ssize.height / 2 - wsize.height / 2;
        }
        m_window.setLocation(w, h);
        imageview.repaint();
        show();
    }

    /**
     * Closes the splash window if it is open.
     */
    public void dispose()
    {
        if (m_window != null)
        {
            m_window.dispose();
            m_window = null;
        }
    }

    /**
     * Opens the splash window if it is closed.
     */
    public void show()
    {
        if (m_window != null)
        {
            m_window.pack();
            m_window.toFront();
            m_window.setVisible(true);
            repaint();
        }
    }

    /**
     * Repaints the splash image.
     */
    public void repaint()
    {
        if (m_window != null)
        {
            m_window.repaint();
        }
    }


    // Inner class definitions

    /**
     * Window that holds the splash image.
     */
    private class SplashWindow extends Window
    {
        /**
         * Create a splash window.
         */
        public SplashWindow(final Frame f)
        {
            super(f);
            setBackground(Color.black);
        }

        /**
         * Skips the background clear that the default update does before painting.
         */
        public void update(Graphics g)
        {
            paint(g);
        }
    }
}
