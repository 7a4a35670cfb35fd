/*
 * Shows a splash image centred on screen in a borderless window owned by the given frame. The
 * window is hidden and disposed when the user presses the mouse on it, or after waitTime
 * milliseconds. The constructor makes the window visible itself and then starts a background
 * thread that sleeps for the wait and runs the close step on the AWT event thread.
 */
package com.ralnoro.services.webdav.tools;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * Custom Splash screen.
 *
 * This class uses the JWindow API.
 */
public final class Splash extends JWindow {
	
	private static final long serialVersionUID = 3257004362860738614L;

	public Splash(Frame f, int waitTime) {
		super(f);
		// Get specified image
		URL fileLocation = this.getClass().getClassLoader().getResource("com/ralnoro/services/webdav/tools/splash.gif");
		JLabel l = new JLabel(new ImageIcon(fileLocation));
		getContentPane().add(l, BorderLayout.CENTER);
		pack();
		Dimension screenSize =
			Toolkit.getDefaultToolkit().getScreenSize();
		Dimension lDim = l.getPreferredSize();
		// Centres using the label's preferred size; e.g. a 400x300 image on a 1920x1080 screen
		// lands at 760, 390.
		setLocation(screenSize.width / 2 - lDim.width / 2, screenSize.height / 2 - lDim.height / 2);
		
		// When user presses mouse, close Window
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent me) {
				setVisible(false);
				dispose();
			}
		});
		// Finally set the time that you want the splash
		// screen to be visible
		final int pause = waitTime;
		final Runnable executioner = new Runnable() {
			public void run() {
				setVisible(false);
				dispose();
			}
		};
		final Runnable splasher = new Runnable() {
			public void run() {
				try {					
					Thread.sleep(pause);
					// invokeAndWait runs the hide and dispose on the event thread and blocks this
					// background thread until they finish.
					EventQueue.invokeAndWait(executioner);					
				} catch (Exception e) {e.printStackTrace(); }
			}
		};
		setVisible(true);
		Thread splashThread = new Thread(splasher);
		splashThread.start();
	}
}
