/*
 * Shows an undecorated, always-on-top window holding the splash.png image, centred on the screen.
 */
package com.ralnoro.webone.singleuser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

public class SplashWindow extends JWindow
{
	private static final long serialVersionUID = 8778304802985075294L;

	public SplashWindow()
	{
		JLabel label = new JLabel(createImage("splash.png"));
		getContentPane().add(label, BorderLayout.CENTER);
		pack();
		setAlwaysOnTop(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension labelSize = label.getPreferredSize();
		// Offsets half the label size from the screen midpoint; a 1920x1080 screen and a 400x300
		// image give (760, 390).
		setLocation
		(
			(screenSize.width  / 2) - (labelSize.width  / 2),
			(screenSize.height / 2) - (labelSize.height / 2)
		);
	}
	
    private static ImageIcon createImage(String path)
    {
        // Resolves the image relative to UserInterface's package; a missing resource gives a null
        // icon, so the label shows nothing instead of failing.
        URL imageURL = UserInterface.class.getResource(path);
        ImageIcon image = null;
        if( null != imageURL )
        {
        	image = new ImageIcon(imageURL);
        }

        return image;
    }
}
