/*
 * Shows an image centered on the screen in an undecorated window owned by the given frame, and
 * closes it on a mouse press or after waitTime milliseconds.
 */
package com.ralnoro.contentserver.jcrtree;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * Initial splash screen to display while the main application loads.
 */
public final class Splash extends JWindow {

	private static final long serialVersionUID = 3257004362860738614L;

	public Splash(Frame f, final int waitTime) {
		super(f);
		// Center label on screen
        JLabel l = new JLabel(new ImageIcon(getClass().getClassLoader().getResource("com/ralnoro/contentserver/jcrtree/splash.gif")));
		getContentPane().add(l, BorderLayout.CENTER);
		pack();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension lDim = l.getPreferredSize();
		// Centering uses the label's preferred size, which pack has just laid out.
		setLocation(screenSize.width / 2 - lDim.width / 2,
			screenSize.height / 2 - lDim.height / 2);
		// Dismiss on mouse click
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent me) {
				setVisible(false);
				dispose();
			}
		});
		final int pause = waitTime;
		final Runnable executioner = new Runnable() {
			public void run() {
				setVisible(false);
				dispose();
			}
		};
		// Sleeps on its own thread so the constructor returns at once, then runs the close through
		// invokeAndWait so hiding and disposing happen on the event dispatch thread.
		final Runnable splasher = new Runnable() {
			public void run() {
				try {
					Thread.sleep(pause);
					EventQueue.invokeAndWait(executioner);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		setVisible(true);
		Thread splashThread = new Thread(splasher);
		splashThread.start();
	}

}
