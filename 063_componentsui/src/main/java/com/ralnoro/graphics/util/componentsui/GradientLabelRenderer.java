package com.ralnoro.graphics.util.componentsui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * This is a sample renderer that can be used for JComboBox to
 * have labels with a gradient on the left side of the labels.  The
 * items in question must be GradientItem instances, which
 * have helper methods to provide the gradient colors.
 */
public class GradientLabelRenderer extends BasicComboBoxRenderer{
	/**
	 * One label, gradient panel and container are reused for every cell, so each call must reset
	 * every property it depends on.
	 */
	JLabel label = new JLabel();
	GradientPanel gradient = new GradientPanel();
	JPanel control = new JPanel();

	public GradientLabelRenderer(){
		//layout for gradient - user could change this, just sample
		control.setLayout ( new BorderLayout(5, 5) ) ;
		// The gradient swatch sits at the left; the label takes the remaining center space.
		control.add(gradient, BorderLayout.WEST);
		control.add(label);
	}
	
	/**
	 * Gets the list cell renderer for a JComboBox
	 */
	public Component getListCellRendererComponent(
			JList list, Object value, int index, 
			boolean isSelected, boolean cellHasFocus){
		
		// Values that are not GradientItem instances leave the shared panel as the previous call
		// left it, so it returns with that earlier cell's text and colors.
		if(value instanceof GradientItem){
			GradientItem gradientItem = (GradientItem)value;
			
			label.setText(gradientItem.getName());
			// Opaque children are needed so the selection background fills the whole row, not just
			// the container.
			label.setOpaque(true);
			gradient.setColors(gradientItem.getColors());
			gradient.setOpaque(true);
			if(isSelected){
				label.setBackground ( list.getSelectionBackground () );
				label.setForeground ( list.getSelectionForeground () );
				gradient.setBackground ( list.getSelectionBackground () );
				control.setBackground (list.getSelectionBackground () );
			}
			else{
				label.setBackground ( list.getBackground () );
				label.setForeground ( list.getForeground () );
				gradient.setBackground( list.getBackground() );
				control.setBackground( list.getBackground() );
			}
		
			//set the enabled status - sorta - not this's not the real way...is examples only
			boolean enabled = list.isEnabled();
			gradient.setEnabled(enabled);
			label.setEnabled(enabled);
			
			//build matching font
			Font font = list.getFont();
			label.setFont(font);

			// Swing renderers reuse one component per call, so the panel itself must also be
			// opaque to show the per-row background.
			control.setOpaque(true);
				
		}
		return control;
	}
	
	/**
	 * The basic item that can have a name and gradient map.  These are 
	 * set within the items in a list of a gradient - these GradientItems 
	 * provide the gradient for the component on the left.
	 */
	public static class GradientItem{
		String name;
		Color[] colors;
		
		public GradientItem(String label, Color[] colorlist){
			name = label;
			colors = colorlist;
		}
		
		/**
		 * Gets the name of this gradient item
		 */
		public String getName(){
			return name;
		}
		
		/**
		 * Gets the array of colors representing the gradient map
		 */
		public Color[] getColors(){
			return colors;
		}
		
		/**
		 * Returns the name when toString() is called
		 */
		public String toString(){
			return name;
		}
	}
	
	/**
	 * Custom panel that draws a gradient using Graphics2D
	 * and takes an incoming array of colors to build the
	 * gradient from
	 */
	class GradientPanel extends JPanel{
		
		/**
		 * Starts empty so painting before setColors draws nothing instead of failing.
		 */
		Color[] colors = new Color[0];
		
		/**
		 * All panels need a preferred size to start.
		 * We will take up 20 pixels wide
		 */
		public Dimension getPreferredSize(){
			// Only the width is fixed; the height follows the layout's preferred height.
			return new Dimension(20, (int)super.getPreferredSize().getHeight());
		}
		
		/**
		 * Sets the list of colors to display in the gradient
		 * map
		 */
		public void setColors(Color[] newColors){
			colors = newColors;
		}
		
		/**
		 * This custom panel will draw a gradient using the
		 * incoming colors. 
		 */
		public void paintComponent(Graphics gc){
			super.paintComponent(gc);
			float x1 = 0;
			float y1 = 0;
			float x2;
			float y2;
			
			//if there's no list of colors, return
			if(colors == null || colors.length <= 0)
				return;
			
			Graphics2D g = (Graphics2D)gc;
			
			int numColors = colors.length;
			x2 = getSize().width;												
			y1 = getSize().height / 2;							
			y2 = y1;
			if ( numColors == 1 )
			{
				g.setColor(colors[0]);
				g.fillRect(0,0,getSize().width,getSize().height);
			}
			
			//create substeps of gradient
			else
			{								
				for ( int i = 0; i < numColors-1; i++ )
				{
					// Integer division: with width 20 and 3 colors each band is 10 pixels; with
					// width 21 and 4 colors each is 7, so a rounding gap can remain at the right
					// edge.
					x1 = getSize().width / (numColors-1) * i;
					x2 = x1 + getSize().width / (numColors-1);
					GradientPaint gPaint = new GradientPaint (x1,y1,colors[i], x2,y2,colors[i+1]);
					g.setPaint(gPaint);
					g.fillRect(getSize().width / (numColors-1)*i,0,getSize().width / (numColors-1),getSize().height);
				}
			}
		}
	}
}
