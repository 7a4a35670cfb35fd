/*
 * Paints a light gray horizontal separator line, optionally preceded by a left-aligned title
 * label.
 */
package com.ralnoro.graphics.sg.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Simple component that draws a line for separation.
 *
 */
public class LineComponent extends JPanel {

	JLabel title;

	public LineComponent() {
		super();
	}

    public LineComponent(String aTitle) {
        super();
        title = new JLabel(aTitle);
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        add(title);
        add(Box.createHorizontalGlue());
    }

    @Override
	public Dimension getPreferredSize() {
	  // Height is fixed at 20 and width is at least 100.
	  return new Dimension(Math.max(super.getPreferredSize().width,100), 20);
	}
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		Rectangle b = getBounds();
		// The line runs at half the height, from 5 pixels past the title (or from 0 without one)
		// to the right edge; e.g. height 20 and title width 60 give y 10, starting at x 65.
		int ly = (int)(b.getHeight()/2.0);
		int xo = (title == null) ? 0 : title.getWidth()+5;
		g.setColor(Color.lightGray);
		g.drawLine(xo, ly, (int) b.getWidth() , ly);
	}

}
