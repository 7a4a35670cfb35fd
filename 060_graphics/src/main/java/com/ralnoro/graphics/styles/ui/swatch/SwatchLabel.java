package com.ralnoro.graphics.styles.ui.swatch;

import com.ralnoro.graphics.styles.ui.Messages;
import com.ralnoro.graphics.util.Markers;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Label showing one swatch value: a color rectangle, an icon or image, a marker shape, or plain
 * text.
 */
public class SwatchLabel extends JLabel
{

	private static Border spaceBorder = BorderFactory.createEmptyBorder(0,2*UIUtil.DLU,0,0);

	static final Color backColor = UIManager.getColor("TextPane.background"); //$NON-NLS-1$
	static final Color foreground = UIManager.getColor("TextPane.foreground"); //$NON-NLS-1$
	static final Color hiliteBackground = UIManager.getColor("TextPane.selectionBackground"); //$NON-NLS-1$
	static final Color hiliteForeground = UIManager.getColor("TextPane.selectionForeground"); //$NON-NLS-1$
	static final Border hiliteBorder = BorderFactory.createLineBorder(
			hiliteForeground);
	static final Border lineBorder = BorderFactory.createLineBorder(
			backColor, 2);
	static final Border textHiliteBorder = BorderFactory.createCompoundBorder(
			hiliteBorder, spaceBorder);
	static final Border textLineBorder = BorderFactory.createCompoundBorder(
			lineBorder, spaceBorder);
	static final int PREFERRED_WIDTH = 10*2*UIUtil.DLU;
	static final int PREFERRED_HEIGHT = 10*2*UIUtil.DLU;


	/**
	 * This default is replaced at once by setValue in the constructor.
	 */
	protected Object value = UIManager.getColor("ComboBox.foreground"); //$NON-NLS-1$
	protected boolean hilite;
	/**
	 * Stays -1 for labels that can't be picked, such as blank grid padding.
	 */
	protected int index = -1;

	public SwatchLabel(Object obj)
	{
		hilite = false;
		this.setVerticalAlignment(JLabel.CENTER);
		this.setHorizontalAlignment(JLabel.LEFT);
		this.setHorizontalTextPosition(JLabel.LEFT);
		this.setIconTextGap(8);
		setValue(obj);
		// A string that Markers.getShape doesn't recognise (-1) is shown as text with no value, so
		// getValue then returns the text.
		if (obj instanceof String)
		{
			int id = Markers.getShape((String)obj);
			if (id==-1)
			{
				this.setText((String) obj);
				//not a marker name, so show it as plain text
				this.value = null;
			}
		}
		this.setOpaque(true);
	}

	/**
	 * Renders the swatch label cell: a swatch of the value color, or the
	 * marker shape of the value, placed after the text if there is any.
	 */
	public void paint(Graphics g)
	{
		Color fg;
		String text = this.getText();
		boolean hasText = (text != null && text.length()>0);
		// Colors and border are set on every paint so that a setHilite change shows on the next
		// repaint.
		if (hilite)
        {
			this.setBackground(hiliteBackground);
			this.setForeground(hiliteForeground);
			if (hasText)
			{
				this.setBorder(textHiliteBorder);
			}else
			{
				this.setBorder(hiliteBorder);
			}
            fg = hiliteForeground;
        }else
        {
			this.setBackground(backColor);
			this.setForeground(foreground);
			if (hasText)
			{
				this.setBorder(textLineBorder);
			}else
			{
				this.setBorder(lineBorder);
			}
            fg = foreground;
        }
		super.paint(g);
		if (value instanceof Color)
		{
			//draw a rectangle of the color
			Insets i = this.getInsets();
			Rectangle r = this.getBounds();
			if (hasText)
			{
				// With text, the color rectangle starts after the text width plus the icon-text
				// gap.
				int dx = g.getFontMetrics().stringWidth(text)+this.getIconTextGap();
				g.setColor((Color)value);
				g.fillRect(i.left+dx, i.top+2*UIUtil.DLU,
						r.width-i.left-i.right-dx-2*UIUtil.DLU, 
						r.height-i.top-i.bottom-5*UIUtil.DLU);
				g.setColor(java.awt.Color.LIGHT_GRAY);
				g.drawRect(i.left+dx, i.top+2*UIUtil.DLU,
						r.width-i.left-i.right-dx-2*UIUtil.DLU, 
						r.height-i.top-i.bottom-5*UIUtil.DLU);
			}else
			{
				g.setColor((Color)value);
				g.fillRect(i.left+2, i.top+2*UIUtil.DLU,
						r.width-i.left-i.right-5*UIUtil.DLU, 
						r.height-i.top-i.bottom-5*UIUtil.DLU);
				g.setColor(java.awt.Color.LIGHT_GRAY);
				g.drawRect(i.left+2, i.top+2*UIUtil.DLU,
						r.width-i.left-i.right-5*UIUtil.DLU, 
						r.height-i.top-i.bottom-5*UIUtil.DLU);				
			}
		}else
		{
			//render it as a marker shape
			Rectangle r = this.getBounds();
			int cy = r.height/2;
			int cx=r.width/2;
			// Marker size is capped at 13. For example, with DLU at 2, a 40x40 cell gives min(13,
			// 40-8) = 13.
			int size = Math.min(13, Math.min(r.width, r.height)-4*UIUtil.DLU);
			if (hasText)
			{
				// With text, the marker is centred half its size after the text and the gap.
				cx = g.getFontMetrics().stringWidth(text)+this.getIconTextGap()+size/2;
			}
			if (value instanceof Integer)
			{
				// Integer values are shape ids passed straight to Markers. String values are
				// resolved by name.
				Markers.drawStroke(g, fg, null, (Integer)value, size, cx, cy, true);
			}else if (value instanceof String)
			{
				Markers.drawStroke(g, fg, null, Markers.getShape((String)value), size, cx, cy, false);				
			}
		}
	}

	/**
	 * @return Returns the hilite.
	 */
	public boolean isHilite()
	{
		return hilite;
	}

	/**
	 * @param hilite The hilite to set.
	 */
	public void setHilite(boolean hilite)
	{
		this.hilite = hilite;
	}

	/**
	 * This method returns a SwatchLabel's underlying value object.  
	 * For example, if the swatch label is displaying a color,
	 * this method will return a Color.  Without a value the text is returned.
	 * 
	 * @return Object
	 */
	public Object getValue()
	{
		if (value!=null)
			return value;
		else
			return this.getText();
	}
	
	/**
	 * This method sets the value object for a swatch label.  A swatch label
	 * can be an Icon, an Image, or a color.
	 * 
	 * Sets the swatch label to an Icon passed in.  If the value is an Image,
	 * the method will convert the Image to an Icon before setting it.  If the
	 * object is an element such as a color, the method will treat it as a
	 * color swatch and use the preferred width and height.
	 * @param obj value Object that will be associated with the swatch label
	 */
	public void setValue(Object obj)
	{
		// Calling this always resets the preferred size, and for non-image values it also resets
		// the text.
		this.value = obj;
		if (obj instanceof Icon)
		{
			Icon im = (Icon) obj;
			this.setIcon(im);
			// Icons get 12 pixels of padding in each direction: a 16x16 icon asks for 28x28.
			this.setPreferredSize(new Dimension(im.getIconWidth() + 12,
					im.getIconHeight() + 12));
		}else if (obj instanceof Image)
		{
			Icon im = new ImageIcon((Image) obj);
			this.setIcon(im);
			this.setPreferredSize(new Dimension(im.getIconWidth() + 12,
					im.getIconHeight() + 12));
		}else
		{
			this.setPreferredSize(new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT));
			// The "more colors" message string becomes the label text and leaves no value.
			if (value!=null && value.equals(Messages.getString("morecolorsdots.txt"))) //$NON-NLS-1$
			{
				this.setText((String)value);
				value = null;
			}else
			{
				this.setText(null);
			}
		}
	}
	
	public int getIndex()
	{
		return index;
	}
	
	public void setIndex(int index)
	{
		this.index=index;
	}
	
}
