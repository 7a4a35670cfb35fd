/*
 * Shows a borderless window, centered on the screen, holding an image loaded from the classpath.
 * It closes on a mouse press or after waitTime milliseconds. A background thread sleeps for that
 * time and then hides and disposes the window on the Swing event thread.
 */
package com.ralnoro.services.webdav.tools;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

public class Splash extends JWindow {

  /** ctor */
  public Splash(Frame f, int waitTime) {
    super(f);
    JLabel l = new JLabel(new ImageIcon(getClass().getClassLoader().getResource("com/ralnoro/services/webdav/tools/splash.gif")));

    getContentPane().add(l, BorderLayout.CENTER);
    pack();


    Dimension screenSize =
      Toolkit.getDefaultToolkit().getScreenSize();
    Dimension labelSize = l.getPreferredSize();
    // Centers the window by subtracting half the image's preferred size from the middle of the
    // screen.
    setLocation(screenSize.width/2 - (labelSize.width/2),
                screenSize.height/2 - (labelSize.height/2));
    // A mouse press closes the window at once, without waiting for the timer.
    addMouseListener(new MouseAdapter() {
    public void mousePressed(MouseEvent e) {
      setVisible(false);
      dispose();
    }
  });
    final int pause = waitTime;
    final Runnable closerRunner = new Runnable() {
    public void run() {
      setVisible(false);
      dispose();
    }
  };
  Runnable waitRunner = new Runnable() {
    public void run() {
      try {
        Thread.sleep(pause);
        // invokeAndWait runs the close on the event thread. Any interruption or failure is printed
        // and leaves the window as it is.
        SwingUtilities.invokeAndWait(closerRunner);
      } catch(Exception e) {
        e.printStackTrace();
        // can catch InvocationTargetException
        // can catch InterruptedException
      }
    }
  };
  // The window appears as soon as it is constructed, and the timer starts right after.
  setVisible(true);
  Thread splashThread = new Thread(waitRunner);
  splashThread.start();
  }
}
