/*
 * An AWT dialog for choosing a color, with one model held twice: hue, saturation and brightness as
 * floats from 0 to 1, and red, green and blue as ints from 0 to 255. Each input path (a scrollbar,
 * the standard-color list, or a call from outside) updates one form first and then derives the
 * other from it. It then pushes the values to the brightness panel, the hue-saturation panel, the
 * value labels and the scrollbars. The dialog starts compact, with the numeric rows hidden; "More"
 * enlarges it and shows them, while OK, Cancel and closing shrink it back. Callers pass a color to
 * setColor, show the dialog, then read getCancelFlag and getColor.
 */
package com.ralnoro.graphics.util;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ColorEditDialog extends Dialog
				implements AdjustmentListener,
							ItemListener,
							ActionListener,
							KeyListener,
							WindowListener,
							TextListener {

	/**
	 * Hue, saturation and brightness in the 0 to 1 range used by Color.getHSBColor and
	 * Color.RGBtoHSB; brightness starts at 0.5, so the first preview is black until a color is
	 * set.
	 */
	protected float currentHue;
	protected float currentSat;
	protected float currentBrightness = 0.5f;
	/**
	 * Red, green and blue from 0 to 255; getColor builds its result from these three, so every
	 * path that changes the HSB fields also recomputes them.
	 */
	protected int red;
	protected int green;
	protected int blue;

	/**
	 * Color given to the last setColor call; Cancel and closing the window restore it, and
	 * setStandardColor matches it against the list.
	 */
	protected Color oldColor;
	protected ResourceBundle rb = null;
	/**
	 * Stays true unless OK is pressed; show sets it back to true, so every showing counts as
	 * canceled until OK ends it.
	 */
	protected boolean cancelFlag = true;
	/**
	 * Compact size measured in addNotify after the insets are added; OK, Cancel and closing
	 * restore it.
	 */
	protected Dimension savedSize = null;
	protected boolean updatingSelf = false;
	protected boolean rgbFlag = false;
	protected boolean hsbFlag = false;

	/**
	 * Display names for the standard-color list, paired by position with the colors array below.
	 */
	protected String[] colorNames = {
							"Black",
							"Blue",
							"Cyan",
							"DarkGray",
							"Gray",
							"Green",
							"LightGray",
							"Magenta",
							"Orange",
							"Pink",
							"Red",
							"White",
							"Yellow"};

	protected Color[] colors = {
						Color.black,
						Color.blue,
						Color.cyan,
						Color.darkGray,
						Color.gray,
						Color.green,
						Color.lightGray,
						Color.magenta,
						Color.orange,
						Color.pink,
						Color.red,
						Color.white,
						Color.yellow };

	public ColorEditDialog(ResourceBundle rbIn, Frame parent, boolean modal) {
		// Passing -1 as grid granularity; the resource title is set afterwards because the
		// delegated constructor sets no title.
		this(rbIn, parent, modal, -1, false);
		setTitle(GRS(rb, "ColorEditDialog.Title.txt", "Color"));
	}

	public ColorEditDialog(ResourceBundle rbIn, Frame parent, boolean modal,
																boolean useRBSizingIn) {
		this(rbIn, parent, modal, -1, false);
		setTitle(GRS(rb, "ColorEditDialog.Title.txt", "Color"));
	}

	public ColorEditDialog(ResourceBundle rbIn, Frame parent, String title,
																boolean modal) {
		this(rbIn, parent, modal, -1, false);
		setTitle(title);
	}

	public ColorEditDialog(ResourceBundle rbIn, Frame parent, String title,
																boolean modal,
																boolean useRBSizingIn) {
		this(rbIn, parent, modal, -1, false);
		setTitle(title);
	}

	public ColorEditDialog(ResourceBundle rbIn, Frame parent, String title,
																boolean modal,
																int colorGridGranularity) {
		this(rbIn, parent, modal, colorGridGranularity, false);
		setTitle(title);
	}

	public ColorEditDialog(ResourceBundle rbIn, Frame parent, String title,
																boolean modal,
																int colorGridGranularity,
																boolean useRBSizingIn) {
		this(rbIn, parent, modal, colorGridGranularity, false);
		setTitle(title);
	}

	// useRBSizing not implemented yet...
	public ColorEditDialog(ResourceBundle rbIn, Frame parent, boolean modal,
																int colorGridGranularity,
																boolean useRBSizingIn) {
		// Absolute layout: every child gets fixed bounds relative to the inner area, and addNotify
		// later shifts them by the insets.
		super(parent, modal);
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		rb = rbIn;
		setLayout(null);
		setVisible(false);
		// The 190-pixel height cuts off the numeric rows placed at y 190 and below; the More
		// button raises the height to 360 to show them.
		setSize(450,190);

		{
			brightnessPanel = new BrightnessPanel(this);
			brightnessPanel.setLayout(null);
			brightnessPanel.setBounds(180,20,20,150);
			this.add(brightnessPanel);
		}

		{
			// A disabled button used only as the preview swatch; its background is the current
			// color, set in paint and redrawRepresentation.
			colorPanel = new Button();
			colorPanel.setEnabled(false);
			colorPanel.setBounds(218,68,114,100);
			colorPanel.setBackground(new Color(0));
			this.add(colorPanel);
		}

		{
			hueSatPanel = new HueSatPanel(colorGridGranularity, this);
			hueSatPanel.setLayout(null);
			hueSatPanel.setBounds(5,20,167,150);
			this.add(hueSatPanel);
		}

		{
			label1 = new Label(GRS(rb, "ColorEditDialog.Red.txt", "Red")+":");
			label1.setBounds(240,196,70,16);
			this.add(label1);
		}

		{
			label2 = new Label(GRS(rb, "ColorEditDialog.Green.txt", "Green")+":");
			label2.setBounds(240,225,70,16);
			this.add(label2);
		}

		{
			label3 = new Label(GRS(rb, "ColorEditDialog.Blue.txt", "Blue")+":");
			label3.setBounds(240,254,70,16);
			this.add(label3);
		}

		{
			label4 = new Label(GRS(rb, "ColorEditDialog.Hue.txt", "Hue")+":");
			label4.setBounds(5,196,80,16);
			this.add(label4);
		}

		{
			label5 = new Label(GRS(rb, "ColorEditDialog.Saturation.txt", "Saturation")+":");
			label5.setBounds(5,225,80,16);
			this.add(label5);
		}

		{
			label6 = new Label(GRS(rb, "ColorEditDialog.Brightness.txt", "Brightness")+":");
			label6.setBounds(5,254,80,16);
			this.add(label6);
		}

		{
			label7 = new Label(GRS(rb, "ColorEditDialog.Preview.txt", "Preview")+":", Label.LEFT);
			label7.setBounds(218,52,100,16);
			this.add(label7);
		}

		{
			// Range 0 to 256 with a visible amount of 1 gives usable values 0 to 255, matching the
			// 255 scale used for both the RGB ints and the scaled HSB floats.
			horizontalScrollbarHue = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
			horizontalScrollbarHue.setBounds(142,194,75,20);
			this.add(horizontalScrollbarHue);
		}

		{
			labelHue = new Label(" ");
			labelHue.setBounds(100,190,40,28);
			this.add(labelHue);
		}

		{
			horizontalScrollbarSat = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
			horizontalScrollbarSat.setBounds(142,223,75,20);
			this.add(horizontalScrollbarSat);
		}

		{
			labelSat = new Label(" ");
			labelSat.setBounds(100,219,40,28);
			this.add(labelSat);
		}

		{
			horizontalScrollbarBright = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
			horizontalScrollbarBright.setBounds(142,252,75,20);
			this.add(horizontalScrollbarBright);
		}

		{
			labelBright = new Label(" ");
			labelBright.setBounds(100,248,40,28);
			this.add(labelBright);
		}

		{
			horizontalScrollbarRed = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
			horizontalScrollbarRed.setBounds(355,194,75,20);
			this.add(horizontalScrollbarRed);
		}

		{
			labelRed = new Label(" ");
			labelRed.setBounds(314,190,40,28);
			this.add(labelRed);
		}

		{
			horizontalScrollbarGreen = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
			horizontalScrollbarGreen.setBounds(355,223,75,20);
			this.add(horizontalScrollbarGreen);
		}

		{
			labelGreen = new Label(" ");
			labelGreen.setBounds(314,219,40,28);
			this.add(labelGreen);
		}

		{
			horizontalScrollbarBlue = new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,256);
			horizontalScrollbarBlue.setBounds(355,252,75,20);
			this.add(horizontalScrollbarBlue);
		}

		{
			labelBlue = new Label(" ");
			labelBlue.setBounds(314,248,40,28);
			this.add(labelBlue);
		}

		{
			choiceStandardColor = new Choice();
			// Fills the list before it is added; the blank item appended last stands for "no
			// standard color".
			updateColorNames();
			this.add(choiceStandardColor);
			choiceStandardColor.setBounds(218,20,114,27);
		}

		{
			label8 = new Label(GRS(rb, "ColorEditDialog.Custom.txt", "Custom")+":", Label.LEFT);
			label8.setBounds(5,5,167,14);
			this.add(label8);
		}

		{
			label9 = new Label(GRS(rb, "ColorEditDialog.Standard.txt", "Standard")+":", Label.LEFT);
			label9.setBounds(218,5,114,14);
			this.add(label9);
		}

		{
			buttonOK = new Button();
			buttonOK.setLabel(GRS(rb, "ColorEditDialog.OK.txt", "OK"));
			buttonOK.setBounds(355,20,80,20);
			this.add(buttonOK);
		}

		{
			buttonCancel = new Button();
			buttonCancel.setLabel(GRS(rb, "ColorEditDialog.Cancel.txt", "Cancel"));
			buttonCancel.setBounds(355,44,80,20);
			this.add(buttonCancel);
		}

		{
			buttonMore = new Button();
			buttonMore.setLabel(GRS(rb, "ColorEditDialog.More.txt", "More")+"...");
			buttonMore.setBounds(355,148,80,20);
			this.add(buttonMore);
		}
		// Two window listeners are registered: SymWindow shrinks and hides the dialog on close,
		// and this dialog's own windowClosing restores oldColor when the close counts as a cancel.
		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);

		addWindowListener(this);

		// set adjustment listeners on scrollbars
		horizontalScrollbarHue.addAdjustmentListener(this);
		horizontalScrollbarSat.addAdjustmentListener(this);
		horizontalScrollbarBright.addAdjustmentListener(this);
		horizontalScrollbarRed.addAdjustmentListener(this);
		horizontalScrollbarGreen.addAdjustmentListener(this);
		horizontalScrollbarBlue.addAdjustmentListener(this);

		choiceStandardColor.addItemListener(this);
		buttonOK.addActionListener(this);
		buttonCancel.addActionListener(this);
		buttonMore.addActionListener(this);

		// Fills the value labels from the initial model (hue 0, saturation 0, brightness 0.5 shown
		// as 127) before enableMore(false) hides them.
		resetText();
		enableMore(false);
	}

	/**
	 * Attaches this dialog to all six scrollbars; removeListeners below detaches the same six.
	 */
	protected void addListeners() {
		horizontalScrollbarHue.addAdjustmentListener(this);
		horizontalScrollbarSat.addAdjustmentListener(this);
		horizontalScrollbarBright.addAdjustmentListener(this);
		horizontalScrollbarRed.addAdjustmentListener(this);
		horizontalScrollbarGreen.addAdjustmentListener(this);
		horizontalScrollbarBlue.addAdjustmentListener(this);
	}
	public void resetTitle() {
		setTitle(GRS(rb, "ColorEditDialog.Title.txt", "Color"));
	}

	protected void removeListeners() {
		horizontalScrollbarHue.removeAdjustmentListener(this);
		horizontalScrollbarSat.removeAdjustmentListener(this);
		horizontalScrollbarBright.removeAdjustmentListener(this);
		horizontalScrollbarRed.removeAdjustmentListener(this);
		horizontalScrollbarGreen.removeAdjustmentListener(this);
		horizontalScrollbarBlue.removeAdjustmentListener(this);
	}

	/**
	 * Looks up a localized string: a null key or bundle, or a key missing from the bundle
	 * (reported on stderr), gives the default instead.
	 */
	protected String GRS(ResourceBundle rb, String name, String defStrg) {
		String s = null;

		if (name==null) {
			return defStrg;
		}
		try {
			if (rb!=null) {
				s = rb.getString(name);
			}
		}
		catch (MissingResourceException e) {
			System.err.println("Resource '" + name + "' not found. Using default value.");
			System.err.flush();
			s = null;
		}
		if (s==null) {
			s = defStrg;
		}
		return s;
	}

	/**
	 * Lists only the positions where both the name and the color are non-null. Selecting index 0
	 * throws IllegalArgumentException when nothing was added, and the catch ignores it. The blank
	 * item is appended after the selection, so it is always last.
	 */
	protected void updateColorNames() {
		choiceStandardColor.removeAll();
		for (int i = 0; i< colorNames.length ; i++) {
			if (colors[i] != null && colorNames[i] != null)
				choiceStandardColor.addItem(colorNames[i]);
		}
		try {
			choiceStandardColor.select(0);
		}
		catch (IllegalArgumentException e) { }
		choiceStandardColor.addItem(" ");
	}

	/**
	 * Swaps in new name and color arrays only when both are non-null and of equal length;
	 * otherwise the call does nothing. The arrays themselves are stored, not copies.
	 */
	public void setColors(String s[], Color c[]){
		if (s != null && c != null) {
			if (s.length == c.length) {
				colorNames = s;
				colors = c;
				updateColorNames();
			}
		}
	}

	/**
	 * The size is read before super.addNotify because the insets are only known once the native
	 * peer exists.
	 */
	public void addNotify() {
		//resize to maintain inner data area
		Dimension d = getSize();
		super.addNotify();

		// The flag keeps a second addNotify, for example after the dialog is re-added, from
		// enlarging the window and shifting the children again.
		if (fComponentsAdjusted)
			return;
		// Adjust components according to the insets
		setSize(getInsets().left + getInsets().right + d.width,
			getInsets().top + getInsets().bottom + d.height);
		Component components[] = getComponents();
		// Each child moves by the left and top insets, so a control placed at (5,20) lands at
		// (5+left, 20+top) inside the frame border.
		for (int i = 0; i < components.length; i++) {
			Point p = components[i].getLocation();
			p.translate(getInsets().left, getInsets().top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
		// Taken after the inset growth, so this is the full compact window size that OK, Cancel
		// and closing restore.
		savedSize = getSize();
	}
	// Used for addNotify check.
	boolean fComponentsAdjusted = false;

	BrightnessPanel brightnessPanel;
	Button colorPanel;
	HueSatPanel hueSatPanel;
	Label label1;
	Label label2;
	Label label3;
	Label label4;
	Label label5;
	Label label6;
	Label label7;
	Scrollbar horizontalScrollbarHue;
	Label labelHue;
	Scrollbar horizontalScrollbarSat;
	Label labelSat;
	Scrollbar horizontalScrollbarBright;
	Label labelBright;
	Scrollbar horizontalScrollbarRed;
	Label labelRed;
	Scrollbar horizontalScrollbarGreen;
	Label labelGreen;
	Scrollbar horizontalScrollbarBlue;
	Label labelBlue;
	Choice choiceStandardColor;
	Label label8;
	Label label9;
	Button buttonOK;
	Button buttonCancel;
	Button buttonMore;
	
	public synchronized void show() {
		// Resets the flag before the base show, which may block when the dialog is modal; only OK
		// can clear it before the dialog hides.
		cancelFlag = true;
		super.show();
	}

	public void setVisible(boolean b) {
		if(b)
		{
			// Center this dialog window over its parent
			Rectangle parentR = getParent().getBounds();
			Rectangle rbr = getBounds();
			setLocation(
				parentR.x + (parentR.width - rbr.width)/2,
				parentR.y + (parentR.height - rbr.height)/2);
		}
		super.setVisible(b);
	}

	class SymWindow extends WindowAdapter {
		public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			if (object == ColorEditDialog.this) {
				// Collapses the dialog to its compact form before hiding it, the same steps OK and
				// Cancel take, so it opens compact next time.
				setSize(savedSize);
				buttonMore.setEnabled(true);
				enableMore(false);
				ColorEditDialog_WindowClosing(event);
			}
		}
	}
	
	void ColorEditDialog_WindowClosing(WindowEvent event)
	{
		setVisible(false);
	}
	

	public void paint(Graphics g) {
		// Derives the swatch color from the HSB fields on every repaint, so each handler only
		// needs to call repaint to refresh the preview.
		colorPanel.setBackground(Color.getHSBColor(
			currentHue,currentSat,currentBrightness));
		super.paint(g);
	}
	
	/**
	 * Called from outside to change hue and saturation; the brightness panel is updated here, but
	 * the hue-saturation panel is not. Scrollbars and labels are refreshed only in the expanded
	 * form, which is when More is disabled; More refreshes them on expansion.
	 */
	public void setHueSat(float h, float s) {
		currentHue = h;
		currentSat = s;

		// set current UI contol values
		brightnessPanel.setHueSat(currentHue, currentSat);
		resetRGBFromHSB();		
		if (!buttonMore.isEnabled()) {
			resetScrollbars();
			resetText();
		}
		repaint();
	}
	
	public void setBrightness(float b) {
		currentBrightness = b;

		resetRGBFromHSB();		
		if (!buttonMore.isEnabled()) {
			resetScrollbars();
			resetText();
		}
		repaint();
	}

	/**
	 * Sets all three HSB values and pushes them to both panels, unlike setHueSat and
	 * setBrightness, which update at most one panel.
	 */
	public void setHueSatBrightness(float h, float s, float b) {
		currentHue = h;
		currentSat = s;
		currentBrightness = b;

		// set current UI contol values
		brightnessPanel.setHueSatBrightness(
			currentHue, currentSat, currentBrightness);
		hueSatPanel.setHueSat(currentHue, currentSat);
		resetRGBFromHSB();
		if (!buttonMore.isEnabled()) {
			resetScrollbars();
			resetText();
		}
		repaint();
	}
	
	protected void resetRGBFromHSB() {
		// Example: hue 0, saturation 1, brightness 1 gives red 255, green 0, blue 0.
		java.awt.Color rgbVal = Color.getHSBColor(
			currentHue, currentSat, currentBrightness);
		red = rgbVal.getRed();
		green = rgbVal.getGreen();
		blue = rgbVal.getBlue();
	}

	protected void resetHSBFromRGB() {
		float[] vals = new float[3];
		// Example: red 255, green 0, blue 0 gives hue 0, saturation 1, brightness 1; a gray has
		// saturation 0 and hue 0.
		java.awt.Color.RGBtoHSB(red, green, blue, vals);
		currentHue = vals[0]; currentSat = vals[1]; currentBrightness = vals[2];
	}

	protected void resetHSBText() {
		// Scales to the scrollbar range by truncating: 0.5 becomes 127, not 128, so an HSB value
		// shown after an RGB change may differ by one from where the scrollbar was dragged.
		labelHue.setText(Integer.toString((int)(currentHue*255.0f)));
		labelSat.setText(Integer.toString((int)(currentSat*255.0f)));
		labelBright.setText(Integer.toString((int)(currentBrightness*255.0f)));
	}

	protected void resetRGBText() {
		labelRed.setText(Integer.toString(red));
		labelGreen.setText(Integer.toString(green));
		labelBlue.setText(Integer.toString(blue));
	}
	
	// No hex display here; does nothing
	protected void resetHex() {
		return;
	}
	
	protected void resetText() {
		resetHSBText();
		resetRGBText();
		resetHex();

	}

	protected void resetHSBScrollbars() {
		// Scrollbar.setValue fires no AdjustmentEvent, so these updates do not loop back into
		// adjustmentValueChanged.
		horizontalScrollbarHue.setValue((int)(currentHue*255.0f));
		horizontalScrollbarSat.setValue((int)(currentSat*255.0f));
		horizontalScrollbarBright.setValue((int)(currentBrightness*255.0f));
	}

	protected void resetRGBScrollbars() {
		horizontalScrollbarRed.setValue(red);
		horizontalScrollbarGreen.setValue(green);
		horizontalScrollbarBlue.setValue(blue);
	}

	protected void resetScrollbars() {
		resetHSBScrollbars();
		resetRGBScrollbars();
	}
	
	protected void resetRGB() {
		resetRGBText();
		resetRGBScrollbars();
	}

	protected void resetHSB() {
		resetHSBText();
		resetHSBScrollbars();
	}

	/**
	 * An HSB scrollbar sets its float and derives RGB; an RGB scrollbar sets its int and derives
	 * all of HSB, so moving red also moves the hue, saturation and brightness displays. The label
	 * of the moved scrollbar is set straight from the event value. For example, hue at 128 stores
	 * 128/255, about 0.502.
	 */
	public void adjustmentValueChanged(AdjustmentEvent event) {
		Object object = event.getSource();

		// Scrollbar values are from 0-255. Use 0.0f-1.0f in code
	
		if (object == horizontalScrollbarHue) {
			currentHue = event.getValue()/255.0f;
			labelHue.setText(Integer.toString(event.getValue()));
			brightnessPanel.setHueSat(currentHue, currentSat);
			hueSatPanel.setHueSat(currentHue, currentSat);
			resetRGBFromHSB();
			resetRGB();
			resetHex();
		} else if (object == horizontalScrollbarSat) {
			currentSat = event.getValue()/255.0f;
			labelSat.setText(Integer.toString(event.getValue()));
			brightnessPanel.setHueSat(currentHue, currentSat);
			hueSatPanel.setHueSat(currentHue, currentSat);
			resetRGBFromHSB();
			resetRGB();
			resetHex();
		} else if (object == horizontalScrollbarBright) {
			// Brightness updates only the brightness panel; the hue-saturation panel is left as it
			// is.
			labelBright.setText(Integer.toString(event.getValue()));
			currentBrightness = event.getValue()/255.0f;
			brightnessPanel.setBrightness(currentBrightness);
			resetRGBFromHSB();
			resetRGB();
			resetHex();
		} else if (object == horizontalScrollbarRed) {
			labelRed.setText(Integer.toString(event.getValue()));
			red = event.getValue();
			resetHSBFromRGB();
			brightnessPanel.setHueSatBrightness(
				currentHue, currentSat, currentBrightness);
			hueSatPanel.setHueSat(currentHue, currentSat);
			resetHSB();
			resetHex();
		} else if (object == horizontalScrollbarGreen) {
			labelGreen.setText(Integer.toString(event.getValue()));
			green = event.getValue();
			resetHSBFromRGB();
			brightnessPanel.setHueSatBrightness(
				currentHue, currentSat, currentBrightness);
			hueSatPanel.setHueSat(currentHue, currentSat);
			resetHSB();
			resetHex();
		} else if (object == horizontalScrollbarBlue) {
			labelBlue.setText(Integer.toString(event.getValue()));
			blue = event.getValue();
			resetHSBFromRGB();
			brightnessPanel.setHueSatBrightness(
				currentHue, currentSat, currentBrightness);
			hueSatPanel.setHueSat(currentHue, currentSat);
			resetHSB();
			resetHex();
		}

		this.repaint();
	}

	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() != choiceStandardColor) {
			return;
		}
		// The last entry is the blank "no standard color" item
		if (choiceStandardColor.getSelectedIndex() == choiceStandardColor.getItemCount() - 1) {
			return;
		}
		float[] vals = new float[3];
		// The selected index is used directly into colors. Example: orange (255,200,0) gives hue
		// 200/255/6, about 0.131, with saturation and brightness 1.
		Color newColor = colors[ choiceStandardColor.getSelectedIndex()];
		java.awt.Color.RGBtoHSB(newColor.getRed(), newColor.getGreen(), newColor.getBlue(), vals); 
		currentHue = vals[0]; currentSat = vals[1]; currentBrightness = vals[2];

		red = newColor.getRed();
		green = newColor.getGreen();
		blue = newColor.getBlue();
		brightnessPanel.setHueSatBrightness(
			currentHue, currentSat, currentBrightness);
		hueSatPanel.setHueSat(currentHue, currentSat);
		// As in setHueSat, labels and scrollbars are refreshed only while the expanded rows are
		// visible.
		if (!buttonMore.isEnabled()) {
			resetHSB();
			resetRGB();
			resetHex();
		}
		this.repaint();
	}
	
	/**
	 * Always a new opaque color from the RGB ints; any alpha of the color passed to setColor is
	 * not kept.
	 */
	public Color getColor() {
		return new java.awt.Color(red,green,blue);
	}
	
	/**
	 * The color must be non-null, since its components are read at once. Unlike the handlers, it
	 * refreshes labels and scrollbars whatever the expanded state.
	 */
	public void setColor(Color newColor) {
		oldColor = newColor;
		// Reset all UI controls
		float[] vals = new float[3];
		java.awt.Color.RGBtoHSB(
			newColor.getRed(), newColor.getGreen(), newColor.getBlue(), vals);
		currentHue = vals[0]; currentSat = vals[1]; currentBrightness = vals[2];
		red = newColor.getRed();
		green = newColor.getGreen();
		blue = newColor.getBlue();
		brightnessPanel.setHueSatBrightness(
			currentHue, currentSat, currentBrightness);
		hueSatPanel.setHueSat(currentHue, currentSat);
		setStandardColor();
		resetHSB();
		resetRGB();
		resetHex();
		this.repaint();
	}
	
	/**
	 * Set the standard color list to a specific color.
	 */
	public void setStandardColor() {
		// Color.equals compares the packed RGB and alpha, so only an exact match selects an entry;
		// otherwise the blank item is selected.
		for (int i = 0; i < colors.length; i++) {
			if (oldColor.equals(colors[i])) {
				choiceStandardColor.select(i);
				return;
			}
		}
		choiceStandardColor.select(" ");		
	}
	
	public void actionPerformed(ActionEvent e) {
		Object object = e.getSource();

		if (object == buttonOK) {
			// Cleared before hiding so a caller waiting on a modal show sees the dialog as
			// accepted.
			cancelFlag = false;
			setSize(savedSize);
			buttonMore.setEnabled(true);
			enableMore(false);
			setVisible(false);
		} else if (object == buttonCancel) {
			cancelFlag = true;
			// setColor(oldColor) rolls the model and all controls back before hiding; nothing is
			// rolled back if setColor was never called.
			if (oldColor != null)
				setColor(oldColor);
			setSize(savedSize);
			buttonMore.setEnabled(true);
			enableMore(false);
			setVisible(false);
		} else if (object == buttonMore) {
			buttonMore.setEnabled(false);
			enableMore(true);
			// The hidden controls may hold stale values because updates skip them in compact form,
			// so they are refreshed before being shown.
			resetScrollbars();
			resetText();
			// Only the height changes, to 360, which is enough to show the rows placed between y
			// 190 and 276.
			setSize(savedSize.width, 360);
		}
	}

	public void keyPressed(KeyEvent e) { }
	public void keyReleased(KeyEvent e) { }
	public void keyTyped(KeyEvent e) { }
	public void updateTextValues(KeyEvent e) {
	}
	/**
	 * True unless OK was pressed since the last show.
	 */
	public boolean getCancelFlag() {
		return cancelFlag;
	}

	/**
	 * Maps the fixed English names to colors regardless of the current colorNames array; any other
	 * text, including a translated name, gives black.
	 */
	protected Color getColorFromText(String text) {
		Color color = Color.black;
		if (text.equals("Black")) color = Color.black;
		else if (text.equals("Blue")) color = Color.blue;
		else if (text.equals("Cyan")) color = Color.cyan;
		else if (text.equals("DarkGray")) color = Color.darkGray;
		else if (text.equals("Gray")) color = Color.gray;
		else if (text.equals("Green")) color = Color.green;
		else if (text.equals("LightGray")) color = Color.lightGray;
		else if (text.equals("Magenta")) color = Color.magenta;
		else if (text.equals("Orange")) color = Color.orange;
		else if (text.equals("Pink")) color = Color.pink;
		else if (text.equals("Red")) color = Color.red;
		else if (text.equals("White")) color = Color.white;
		else if (text.equals("Yellow")) color = Color.yellow;
		return color;
	}

	/**
	 * Updates only the swatch, without repainting the whole dialog as paint does.
	 */
	public void redrawRepresentation() {
		colorPanel.setBackground(Color.getHSBColor(
			currentHue,currentSat,currentBrightness));
		colorPanel.repaint();
	}

	/**
	 * Shows or hides all eighteen controls of the numeric rows: six value labels, six scrollbars
	 * and six captions.
	 */
	protected void enableMore(boolean val) {
		labelRed.setVisible(val);
		labelGreen.setVisible(val);
		labelBlue.setVisible(val);
		labelHue.setVisible(val);
		labelSat.setVisible(val);
		labelBright.setVisible(val);
		horizontalScrollbarRed.setVisible(val);
		horizontalScrollbarGreen.setVisible(val);
		horizontalScrollbarBlue.setVisible(val);
		horizontalScrollbarHue.setVisible(val);
		horizontalScrollbarSat.setVisible(val);
		horizontalScrollbarBright.setVisible(val);
		label1.setVisible(val);
		label2.setVisible(val);
		label3.setVisible(val);
		label4.setVisible(val);
		label5.setVisible(val);
		label6.setVisible(val);
	}
	public void windowActivated(WindowEvent e) { }
	public void windowClosed(WindowEvent e) { }
	/**
	 * Runs on every close request; when the close counts as a cancel it rolls back to oldColor and
	 * collapses. SymWindow hides the dialog.
	 */
	public void windowClosing(WindowEvent e) {
		if (cancelFlag) {
			if (oldColor != null)
				setColor(oldColor);
			setSize(savedSize);
			buttonMore.setEnabled(true);
			enableMore(false);
		}
	}
	public void windowDeactivated(WindowEvent e) { }
	public void windowDeiconified(WindowEvent e) { }
	public void windowIconified(WindowEvent e) { }
	public void windowOpened(WindowEvent e) { }
	public void textValueChanged(TextEvent e) { }
}
