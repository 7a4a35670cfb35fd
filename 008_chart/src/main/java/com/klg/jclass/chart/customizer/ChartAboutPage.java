/*
 * Shows a single centered label that combines a logo image with text, a tooltip and blue text
 * placed below the image. init builds it, and main shows the page in a frame of its own.
 * getPageTitle and getPageName give the localized title and the fixed page name.
 */
package com.klg.jclass.chart.customizer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ChartAboutPage extends JPropertyPage //NO_UCD
{
    public void init() {
	super.init();

        setToolTipText(getPageTitle());

	setLayout(new BorderLayout());

	ImageIcon image = null;
	JLabel logoLabel = new JLabel();

	// If creating the icon throws SecurityException, a message is printed and init returns before
	// anything is added, so the page stays empty.
	try {
	    // The resource-style path is handed to the ImageIcon constructor as a file name.
	    image = new ImageIcon("/com/klg/jclass/chart/customizer/klglogo.gif");
	    logoLabel = new JLabel("", image, JLabel.CENTER);
	} catch (SecurityException se) {
	    System.out.println(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key18"));
	    return;
	}

	logoLabel.setIconTextGap(12);
	logoLabel.setText("http://www.vendor.example");
	logoLabel.setToolTipText(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key19"));
	// These two settings place the text centered below the icon, separated from it by the 12 pixel
	// gap set above.
	logoLabel.setHorizontalTextPosition(SwingConstants.CENTER);
	logoLabel.setVerticalTextPosition(SwingConstants.BOTTOM);
	logoLabel.setForeground(Color.blue);

	add("Center",logoLabel);
    }

    public static void main(String[] args) {
	JFrame f;
	try {
	    Class cl = null;
	    cl = Class.forName("com.klg.jclass.chart.customizer.JCustomizerCustomFrame");
	    f = (JFrame)cl.newInstance();
	} catch (Exception e) { System.out.println(e); f = new JFrame();}
	f.setTitle(getPageTitle());
	ChartAboutPage ap = new ChartAboutPage();
	ap.setBackground(Color.lightGray);
	ap.init();
	f.getContentPane().add(ap);
	f.pack();
	Dimension d = ap.getPreferredSize();
	f.setSize(d.width + 200,d.height + 100);
	f.show();
    }

    /**
     * Get the title of this panel.
     */
    public static String getPageTitle() {
        return(JCustomizerBundle.string("com.klg.jclass.chart.customizer.Key301"));
    }

    /**
     * Get the name of this page.
     */
    public static String getPageName() {
        return("ChartAboutPage");
    }
}
