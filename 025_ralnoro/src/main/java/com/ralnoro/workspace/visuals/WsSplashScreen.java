/*
 * Shows an image from a resource bundle in an undecorated window centred on screen, and closes it
 * the first time its owning frame is activated. When no frame is passed in, a background thread
 * polls every 100 ms until Workspace.getWorkspace() returns a frame, then attaches the same
 * activation listener to it. Closing is posted to the Swing event thread.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

public class WsSplashScreen extends JWindow
{

    private static final long serialVersionUID = 1L;

    private WAdminResource bundle = null;
    private Frame owningFrame     = null;
    private cWindowListener windowListener = null;

    public WsSplashScreen(final Class bundleLocation, final String filename, final Frame f)
    {
        super(f);
        boolean usingFrame = false;

        // Listen on the owning frame so the splash screen closes once that frame is activated
        if(f != null)
        {
            owningFrame = f;
            usingFrame  = true;
        }
        else
        {
            // If we get a null value in for the frame, then wait until the workspace frame exists
            // and set that to the owning frame
            cStartedFrame frameStarter = new cStartedFrame();
            frameStarter.start();
        }

        bundle      = WAdminResource.getBundle(bundleLocation);
        final JLabel l = new JLabel(bundle.getImageIcon(filename));
        getContentPane().add(l, "Center");
        pack();

        final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        final Dimension labelSize  = l.getPreferredSize();
        // Centres on the label's preferred size: a 1920x1080 screen and a 400x300 image give a
        // location of (760, 390).
        setLocation(screenSize.width/2 - (labelSize.width/2),
                    screenSize.height/2 - (labelSize.height/2));

        windowListener = new cWindowListener();
        if(usingFrame) owningFrame.addWindowListener(windowListener);

        setVisible(true);
    }

    public class cCloseSplash implements Runnable
    {

        public void run()
        {
            setVisible(false);
            dispose();
        }

    }

    public class cWindowListener extends WindowAdapter
    {

        /**
         * The hide and dispose run on the event dispatch thread through invokeLater; the listener
         * then removes itself, so later activations do nothing.
         */
        public void windowActivated(final WindowEvent e)
        {
            SwingUtilities.invokeLater(new cCloseSplash());
            owningFrame.removeWindowListener(windowListener);
        } 

    }

    public class cStartedFrame extends Thread implements Runnable
    {
        boolean bpopulated = false;

        public void run()
        {
            while(!bpopulated)
            {
                try
                {
                    // An interruption is only reported and polling continues; the first workspace
                    // check happens after the first 100 ms sleep.
                    sleep(100); // Maybe a better time-frame will present itself
                }
                catch(final InterruptedException ie)
                {
                    MessageUtil.displayMessage(ie.getLocalizedMessage());
                    ie.printStackTrace();
                }

                if(Workspace.getWorkspace() != null)
                {
                    owningFrame = Workspace.getWorkspace();
                    owningFrame.addWindowListener(windowListener);
                    bpopulated = true;
                }
            }
        } 

    }

}
