/*
 * Draws one color channel of a palette ramp as an editable curve and turns mouse and key input
 * into edits on a shared dialog. Each palette entry is plotted with its channel value (red, green
 * or blue, chosen by mask) across the width and its position value upward from the bottom.
 * Presses, drags and the Delete key send normalized points and the selected index to the dialog,
 * which then repaints its panels. Use the two-argument constructor, so that the dialog and mask
 * are set before any input arrives.
 */
package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

public class ColorPanel extends InteractivePalettePanel {

	public ColorPanel() {
		super();
		PanelMouseAdapter mousePanel = new PanelMouseAdapter();
		PanelMouseMotionAdapter mouseMotionPanel = new PanelMouseMotionAdapter();
		PanelKeyAdapter keyPanel = new PanelKeyAdapter();
		addKeyListener(keyPanel);
		addMouseListener(mousePanel);
		addMouseMotionListener(mouseMotionPanel);
	}
	
	public ColorPanel( ColorRampDialog dialog, int newmask ) {
		this();
		colorRampDialog = dialog;
		mask = newmask;
	}
	
	public Dimension getPreferredSize () {
		return this.getMinimumSize();
	}
	
	public Dimension getMinimumSize() {
		// Width is a third of the parent's width, so the panel must have a parent whenever layout
		// asks; for example, a 600x200 parent gives 200x200.
		return new Dimension((int)(((double)this.getParent().getSize().width)/3),this.getParent().getSize().height);
	}
	
	public void paint( Graphics g ) {
		super.paint(g);
		g.setColor(Color.gray);
		g.fillRect(0,0,getSize().width,getSize().height);
		g.setColor(Color.black);
		g.drawRect(0,0,getSize().width,getSize().height);
		// Continuous mode draws joined segments with a dot per entry, while discrete mode draws
		// one vertical bar per step.
		if ( continuous )
			drawContinuous( g );
		else
			drawDiscrete( g );
	}
	
	protected void drawContinuous(Graphics g) {
		g.setColor(Color.white);
		for (int i=palette.size()-1;i>0;i--) {
			ColorVertex tempEntry,tempEntry2;
			tempEntry = palette.getEntry(i);
			tempEntry2 = palette.getEntry(i-1);
			// The value is flipped so that 0 lands at the bottom: with a height of 100, a value of
			// 0.25 gives y = 75.
			int y1 = (int)((1-tempEntry.value)*getSize().height);
			int y2 = (int)((1-tempEntry2.value)*getSize().height);
			int x1 = (int)(getColorValue(tempEntry.color)*getSize().width);
			int x2 = (int)(getColorValue(tempEntry2.color)*getSize().width);
			g.drawLine(x1,y1,x2,y2);
		}
		g.setColor(Color.red);
		for (int i=palette.size()-1;i>=0;i--) {
			// Only the selected entry's dot is blue, and the color goes back to red for the
			// remaining dots.
			if (i==selectedPoint)
				g.setColor(Color.blue);
			ColorVertex tempEntry = palette.getEntry(i);
			g.fillOval((int)(getColorValue(tempEntry.color)*getSize().width)-5,(int)((1-tempEntry.value)*getSize().height)-5,10,10);
			if (i==selectedPoint)
				g.setColor(Color.red);
		}
	}
	
	/* mask selects the channel: 1 = red, 2 = green, 4 = blue */
	protected double getColorValue(Color color) {
		if (mask == 1)
			return (((double)color.getRed())/((double)0xff));
		else if (mask == 2)
			return (((double)color.getGreen())/((double)0xff));
		else if (mask == 4)
			return (((double)color.getBlue())/((double)0xff));
		// Any mask other than 1, 2 or 4 places every entry at x = 0.
		return 0;
	}
	
	protected void drawDiscrete(Graphics g) {
		// Only size minus 1 bars are drawn, each at its entry's channel value and reaching from
		// its entry's height to the next entry's height.
		for (int i=0;i<palette.size()-1;i++) {
			ColorVertex tempEntry, tempEntry2;
			tempEntry = palette.getEntry(i);
			tempEntry2 = palette.getEntry(i+1);
			int y1 = (int)((1-tempEntry.value)*getSize().height);
			int y2 = (int)((1-tempEntry2.value)*getSize().height);
			int x1 = (int)(getColorValue(tempEntry.color)*getSize().width);
			if (i==selectedPoint) {
				g.setColor(Color.blue);
			} else {
				g.setColor(Color.white);
			}
			g.drawLine(x1,y1,x1,y2);
		}
	}
	
	class PanelMouseAdapter extends MouseAdapter {
		public void mousePressed(MouseEvent e) {
			int x = e.getX();
			int y = e.getY();
			int mod = e.getModifiers();
			// The right button adds a point; other buttons select the nearest point, and a double
			// click opens it for editing.
			if ((mod & MouseEvent.BUTTON3_MASK) != 0) {
				colorRampDialog.addPoint(getNormalizedValue(new Point(x,y)),mask);
				colorRampDialog.repaintPanels();
			} else {
				selectedPoint = getClosestPoint(getNormalizedValue(new Point(x,y)));
				if (e.getClickCount() == 2) {
					colorRampDialog.editPoint(selectedPoint,mask);
				} else {
					colorRampDialog.selectPoint( selectedPoint, mask );
				}
				colorRampDialog.repaintPanels();
			}
		}
		
		public void mouseReleased(MouseEvent e) {
			
		}
	}
	
	class PanelMouseMotionAdapter extends MouseMotionAdapter {
		public void mouseDragged(MouseEvent e) {
			int x = e.getX();
			int y = e.getY();
			colorRampDialog.movePoint(selectedPoint,getNormalizedValue(new Point(x,y)),mask);
			colorRampDialog.repaintPanels();
		}
	}
	
	class PanelKeyAdapter extends KeyAdapter {
		public void keyPressed(KeyEvent event) {
			Object object = event.getSource();
			if (object == ColorPanel.this)
				ColorPanel_KeyPressed(event);
		}
	}
	
	void ColorPanel_KeyPressed(KeyEvent event) {
		if ( event.getKeyCode() == event.VK_DELETE ) {
			// Delete and deselect run before selectedPoint is reset to -1, so both calls get the
			// index of the removed point.
			colorRampDialog.deleteSelectedPoint(selectedPoint);
			colorRampDialog.repaintPanels();
			colorRampDialog.deselectPoint(selectedPoint);
			selectedPoint = -1;
		}
	}
}
