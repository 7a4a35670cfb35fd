/*
 * Shows a single color as a swatch: a label with a one-pixel black border fills the white panel
 * inside a 5 by 10 pixel margin, and setColor changes the swatch by setting the label's
 * background.
 */
package com.ralnoro.graphics.styles.ui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ColorRenderer extends JPanel {

	private static final long serialVersionUID = 2267528824862336055L;
	private JLabel colorLabel = null;
	/**
	 * This is the default constructor
	 */
	public ColorRenderer() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		colorLabel = new JLabel();
		colorLabel.setText("");
		// The label must be opaque or its background color would not be painted.
		colorLabel.setOpaque(true);
		colorLabel.setBorder(BorderFactory.createLineBorder(Color.black, 1));
		colorLabel.setBackground(Color.white);
		this.setLayout(new BorderLayout());
		this.setSize(231, 53);
		this.setBackground(Color.white);
		this.setOpaque(true);
		this.setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 10));
		this.add(colorLabel, java.awt.BorderLayout.CENTER);
	}

	public void setColor(Color c) {
		colorLabel.setBackground(c);
	}
}
