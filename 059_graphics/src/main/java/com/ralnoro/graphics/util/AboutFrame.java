/*
 * Shows a fixed-size, non-resizable AWT window of centered text lines around an optional icon. The
 * constructor gets each line of text through GRS. GRS takes the value from a resource bundle when
 * one is given and it holds the key, and otherwise uses a built-in default. The constructor then
 * reads an optional size from the bundle through getRBBounds and fixes the frame size. paint later
 * reads those stored strings and the cached icon dimensions, centers each line horizontally and
 * steps down by one or two line heights. Closing the window disposes it, and the other window
 * events do nothing.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

// AboutFrame--a standard About frame

public class AboutFrame extends Frame implements WindowListener {
	/**
	 * When false, getRBBounds ignores any bundle entry and returns the defaults it was given.
	 */
	protected boolean useRBSizing = true;	 // dialog sizing

	// dimensions used for background image of icon
	protected int imgWidth = 0;
	/**
	 * These stay zero without an icon, so paint lays out around the point one third of the way
	 * down the frame.
	 */
	protected int imgHeight = 0;

	// default frame size, may be overridden by the resource bundle
	protected int width = 350;
	/**
	 * The constructor replaces these with the bundle's "AboutDialog.size" entry before setSize,
	 * but paint uses the actual frame size instead.
	 */
	protected int height = 500;

	protected String  titleText = null;
	protected String  copyrightText = null;
	protected String  sasText = null;
	protected String  locationText = null;
	protected String  rightsText = null;
	protected String  bldstrg = null;
	protected String text6 = null;
	protected String text7 = null;
	protected String text8 = null;
	protected String text9 = null;
	protected String text10 = null;
	protected String text11 = null;
	protected String text12 = null;
	protected String text13 = null;
	protected String text14 = null;
	protected String text15 = null;
	protected String text16 = null;
	protected String text17 = null;
	protected String text18 = null;

	 /**
	  * Optional; when null, paint skips drawing it and the zero image size is used for layout.
	  */
	 SASIcon icon = null;

	 /**
	  * Null when the caller passed anything other than a ResourceBundle, and GRS then returns the
	  * default for every key.
	  */
	 ResourceBundle rb = null;

	public AboutFrame(Object rbIn, SASIcon iconIn,
			  String title, String version) {
		// Delegates with bundle sizing turned on.
		this(rbIn, iconIn, title, version, true);
	}

	public AboutFrame(Object rbIn, SASIcon iconIn, String title,
			  String version,  boolean useRBSizingIn) {
		// Passes a fixed build date string, so the build line becomes the prefix followed by that
		// string.
		this(rbIn, iconIn, title, version, "0000.0000", useRBSizingIn);
	}

	public AboutFrame(Object rbIn, SASIcon iconIn, String title, String version,
			  String buildDate, boolean useRBSizingIn) {
		super(title);
		Rectangle r = null;

		useRBSizing = useRBSizingIn;

		// The instanceof test alone already rejects null, and any non-bundle object leaves rb
		// null, so all text falls back to defaults.
		if (rbIn != null && rbIn instanceof ResourceBundle) {
			rb = (ResourceBundle)rbIn;
		}
		else {
			rb = null;
		}

		// set default about strings
		if (title == null) {
			titleText = GRS(rb, "AboutDialog.TitleText.txt",
						"Example(R) 9.1 Java Applet");
		}
		else {
			titleText = title;
		}
		bldstrg = GRS(rb, "AboutDialog.BuildPrefix.txt",
					"Build");
		// With a null build date the build line is just the prefix, untrimmed; for example, prefix
		// " Build " and date "1.2 " give "Build 1.2".
		if (buildDate != null) {
														// add space separator
			bldstrg = bldstrg.trim() + " " + buildDate.trim();
		}
		copyrightText = GRS(rb, "AboutDialog.CopyrightText.txt",
							  "Copyright (c) 1998-2003");
		sasText = GRS(rb, "AboutDialog.SASText.txt",
						"Example Software Inc.");
		locationText = GRS(rb, "AboutDialog.LocationText.txt",
						 "Exampletown, USA");
		rightsText = GRS(rb, "AboutDialog.RightsText.txt",
						"All rights reserved");
		text6 = GRS(rb, "AboutDialog.Text6.txt",
			"This software is protected by copyright laws and");
		text7 = GRS(rb, "AboutDialog.Text7.txt",
			"international treaties.");
		text8 = GRS(rb, "AboutDialog.Text8.txt",
			"This software is being provided \"AS IS\" without");
		text9 = GRS(rb, "AboutDialog.Text9.txt",
			"any express or implied warranties. Example Software Inc.");
		text10 = GRS(rb, "AboutDialog.Text10.txt",
			"is not liable for any damages caused by the use of this");
		text11 = GRS(rb, "AboutDialog.Text11.txt",
			"software. This software may not be exported or reexported");
		text12 = GRS(rb, "AboutDialog.Text12.txt",
			"except in compliance with all US export laws.");
		text13 = GRS(rb, "AboutDialog.Text13.txt",
			"U.S. GOVERNMENT RESTRICTED RIGHTS");
		text14 = GRS(rb, "AboutDialog.Text14.txt",
			"Use, duplication, or disclosure of this software and related");
		text15 = GRS(rb, "AboutDialog.Text15.txt",
			"documentation by the U.S. government is subject to the");
		text16 = GRS(rb, "AboutDialog.Text16.txt",
			"Agreement with Example Software and the restrictions set forth");
		text17 = GRS(rb, "AboutDialog.Text17.txt",
			"in FAR 52.227-19, Commercial Computer Software");
		text18 = GRS(rb, "AboutDialog.Text18.txt",
			"- Restricted Rights (June 1987).");

		// The frame listens to its own window events, so windowClosing can dispose it.
		addWindowListener(this);
		// x=1 and y=1 only fill the Rectangle, because a ".size" key reads just width and height;
		// for example, "400,-1" gives 400 wide by the default 500 high.
		if ((r=getRBBounds(rb,"AboutDialog.size",1,1,width,height)) != null) {
			width = r.width;
			height = r.height;
		}
		setSize(width, height);
		setResizable(false);

		// save our icon and get the dimensions
		icon = iconIn;
		// The dimensions are read once here, and paint uses these cached values.
		if (icon != null) {
			imgWidth = icon.getWidth();
			imgHeight = icon.getHeight();
		}
	}

		// reads "width,height" (or "x,y,width,height" for .bounds) from the bundle;
		// -1 keeps the given default
		protected Rectangle getRBBounds(ResourceBundle rb, String name,
					int x, int y, int width, int height) {
			// A missing key or a null bundle yields null, which leaves the defaults untouched.
			String s = GRS(rb, name, null);
			Rectangle rect = new Rectangle(x, y, width, height);

			// Parses comma-separated integers left to right, cutting each field off before reading
			// the next; any field of -1 keeps the matching argument.
			if (s != null && rect != null && useRBSizing) {
				try {
						// .bounds prefix + position + size
					if (name.endsWith(".bounds")) {
						int i = s.indexOf(",");
						rect.x = Integer.valueOf(s.substring(0, i));
						if (rect.x == -1) rect.x = x;
						s = s.substring(i+1);
						i = s.indexOf(",");
						rect.y = Integer.valueOf(s.substring(0, i));
						if (rect.y == -1) rect.y = y;
						s = s.substring(i+1);
					}
						// .size only--keep x, y
					int i = s.indexOf(",");
					rect.width = Integer.valueOf(s.substring(0, i));
					if (rect.width == -1) rect.width = width;
					s = s.substring(i+1);
					rect.height = Integer.valueOf(s);
					if (rect.height == -1) rect.height = height;
				}
				catch (NumberFormatException e) {
					rect.x = x;
					rect.y = y;
					rect.width = width;
					rect.height = height;
				}
			}
			return rect;
		}

		// returns the bundle string for name, or defStrg if it is missing
		protected String GRS(ResourceBundle rb, String name,
					   String defStrg) {
			String s = null;

			// A null key skips the lookup entirely.
			if (name == null) return defStrg;

			try {
				// With no bundle, s stays null and the default is used; a missing key is caught
				// here rather than passed on.
				if (rb != null) s = rb.getString(name);
			}
			catch (MissingResourceException e) {
				s = null;
			}
			if (s == null) s = defStrg;
			return s;
	}

	/**
	 * The layout turns on the icon's top edge, which sits near one third of the frame height: the
	 * header block is drawn above it and the notice block below it.
	 */
	public void paint( Graphics g ) {
		int x = 0, y = 0, strgWidth = 0;
		int curWidth = width, curHeight = height;
		FontMetrics  fm = g.getFontMetrics();
		Color c = null, bColor = null, fColor = null;
		// One line step is maxAscent plus maxDescent, and the gaps between paragraphs use twice
		// that.
		int maxDescent = fm.getMaxDescent();
		int maxAscent = fm.getMaxAscent();
		// The current window size, not the stored width and height, drives the centering.
		Dimension d = getSize();

		// override defaults with the actual size
		curWidth = d.width;
		curHeight = d.height;

		// if the foreground and background colors are the same, make sure
		// the foreground color can't blend in with the background color
		bColor = getBackground();
		fColor = g.getColor();
		// The color changes only when the graphics color equals the background: black and white
		// swap, and any other color is brightened twice.
		if (bColor != null && bColor.equals(fColor)) {
			if (bColor.equals(Color.black)) {
				c = Color.white;
			}
			else if (bColor.equals(Color.white)) {
				c = Color.black;
			}
			else {
				c = fColor.brighter().brighter();
			}
			g.setColor(c);
		}

		// clearRect fills with the background color, which erases the previous painting.
		g.clearRect(0, 0, curWidth, curHeight);

		// draw graphic that comes with this
		x = curWidth/2 - imgWidth/2;
		y = curHeight/3 - imgHeight/2;

		if (icon != null) icon.DrawIcon(this, g, x,y);

		 strgWidth = fm.stringWidth(titleText);
		 x =(curWidth - strgWidth)/2;
		 // The title starts six line steps above the icon's top edge, so the sixth header line,
		 // the build line, lands one line step above that edge.
		 y=y - 6*maxDescent - 6*maxAscent;
		 g.drawString(titleText, x, y);

		 strgWidth = fm.stringWidth(copyrightText);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(copyrightText, x, y);

		 strgWidth = fm.stringWidth(sasText);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(sasText, x, y);

		 strgWidth = fm.stringWidth(locationText);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(locationText, x, y);

		 strgWidth = fm.stringWidth(rightsText);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(rightsText, x, y);

		 strgWidth = fm.stringWidth(bldstrg);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(bldstrg, x, y);

		 // Restarts at the icon's bottom edge, and the next step adds two line heights as a gap.
		 y = curHeight/3 - imgHeight/2 + imgHeight;

		 strgWidth = fm.stringWidth(text6);
		 x=(curWidth - strgWidth)/2;
		 y+=2*maxDescent+2*maxAscent;
		 g.drawString(text6, x, y);

		 strgWidth = fm.stringWidth(text7);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(text7, x, y);

		 strgWidth = fm.stringWidth(text8);
		 x=(curWidth - strgWidth)/2;
		 // A double step leaves a blank line between paragraphs, and the same step is used again
		 // before text13.
		 y+=maxDescent*2 + maxAscent*2;
		 g.drawString(text8, x, y);

		 strgWidth = fm.stringWidth(text9);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(text9, x, y);

		 strgWidth = fm.stringWidth(text10);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(text10, x, y);

		 strgWidth = fm.stringWidth(text11);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(text11, x, y);

		 strgWidth = fm.stringWidth(text12);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(text12, x, y);

		 strgWidth = fm.stringWidth(text13);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent*2 + maxAscent*2;
		 g.drawString(text13, x, y);

		 strgWidth = fm.stringWidth(text14);
		 x= (curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(text14, x, y);

		 strgWidth = fm.stringWidth(text15);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(text15, x, y);

		 strgWidth = fm.stringWidth(text16);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(text16, x, y);

		 strgWidth = fm.stringWidth(text17);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(text17, x, y);

		 strgWidth = fm.stringWidth(text18);
		 x=(curWidth - strgWidth)/2;
		 y+=maxDescent + maxAscent;
		 g.drawString(text18, x, y);
	}

	public void
	windowDeactivated(WindowEvent ev) {
	}
	public void
	windowClosing(WindowEvent ev) {
		// Disposing releases the window's native resources, and no other event handler here reacts
		// to the close.
		this.dispose();
	}
	public void
	windowOpened(WindowEvent ev) {
	}
	public void
	windowClosed(WindowEvent ev) {
	}
	public void
	windowDeiconified(WindowEvent ev) {
	}
	public void
	windowActivated(WindowEvent ev) {
	}
	public void
	windowIconified(WindowEvent ev) {
	}
}
