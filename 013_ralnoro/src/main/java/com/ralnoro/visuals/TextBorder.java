package com.ralnoro.visuals;

import com.ralnoro.awt.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * This class allows a Border to support text above or below the border.
 */
public class TextBorder extends Border {
	static final long serialVersionUID = 1272955305698820085L;

	/** centered either vertically on top or bottom or horizontally */
	public static final int CENTER = 0x100;
	/** justified to the right */
	public static final int RIGHT = 0x002;
	/** justified to the left */
	public static final int LEFT = 0x001;
	/** aligned with the top edge of the component */
	public static final int TOP = 0x004;
	/** aligned with the bottom edge of the component */
	public static final int BOTTOM = 0x008;
	
	protected String text;
	protected int textBorderGap;
	protected int textPosition;
	protected int textHAlignment;
	protected int textVAlignment;
	protected int textMargin;
	protected Font textFont;
	protected Color textColor;

	protected Border border;
	protected Component component;

	/**
	 * Creates a new instance of a TextBorder.
	 */
	public TextBorder() {
		this(null, null, null, 0, 0, 0, null, null);
	}
	
	/**
	 * Creates a new instance of a TextBorder.
	 */
	public TextBorder(Component comp, String txt) {
		this(comp, txt, null, 0, 0, 0, null, null);
	}
	
	/**
	 * Creates a new instance of a TextBorder.
	 */
	public TextBorder(Component comp, String txt, Border b) {
		this(comp, txt, b, 0, 0, 0, null, null);
	}
	
	/**
	 * Creates a new instance of a TextBorder.
	 */
	public TextBorder(Component comp, String txt, Border b,
					  		int textHAlign,
							int textVAlign,
							int textPos) {
		this(comp, txt, b, textHAlign, textVAlign, textPos, null, null);
	}
	
	/**
	 * Creates a new instance of a TextBorder.
	 */
	public TextBorder(Component comp, String txt, Border b,
					  		int textHAlign,
							int textVAlign,
							int textPos,
							Font f) {
		this(comp, txt, b, textHAlign, textVAlign, textPos, f, null);
	}

	/**
	 * Creates a new instance of a TextBorder.
	 * @param comp The component on which the border is to be drawn.  This can
	 *        be specified as null in many cases, though will be required for
	 * 		  proper drawing of the border.
	 * @param txt The user-specified text of the border.
	 * @param b The border drawn under the text.
	 * @param textHAlign Specifies whether the text is to be justified to the
	 *                   left, centered or justified to the right.
	 * 					 Valid values are LEFT, CENTER or RIGHT.
	 * @param textVAlign Specifies whether the text is to be aligned with the
	 *                   top, bottom, or center of the TextBorder line (not
	 *                   component bounds).
	 *                   Valid values are TOP, BOTTOM or CENTER.
	 * @param textPos Specifies whether the text is to be positioned at the top
	 *                or bottom of the border.
	 * 				  Valid values are TOP and BOTTOM.
	 * @param f The text font, or null to use the component's font.
	 * @param c The text color, or null to use the component's foreground.
	 */
	public TextBorder(Component comp, String txt, Border b,
					  		int textHAlign,
							int textVAlign,
							int textPos,
							Font f, 
							Color c) {
		component = comp;
		text = txt;
		border = b;
		textPosition = textPos;
		textHAlignment = textHAlign;
		textVAlignment = textVAlign;
		textMargin = 10;
		textBorderGap = 2;
		textFont = f;
		textColor = c;
	}

	/**
	 * Allows the Border to draw itself.
	 * @param comp the component which is to be drawn.
	 * @param g The graphics context passed in for drawing into.
	 * @param x The x coordinate of the upper-left of the rectangle.
	 * @param y The y coordinate of the upper-left of the rectangle.
	 * @param width The width of the rectangle in which to draw the line.
	 * @param height The height of the rectangle in which to draw the line.
	 */
	public void drawInRect(Component comp, Graphics g, int x, int y, int width, int height) {
		// Without a graphics context nothing can be drawn, so the call returns before touching
		// fonts or colors.
		if (g == null)
			return;
		String txt = getText();
		Border b = getBorder();
		// Null or empty text draws only the wrapped border over the full rectangle; with no border
		// and no text the method falls through and fills a blank strip of the text height.
		if ((txt == null || (txt != null && txt.length() == 0)) && b != null)
			{b.drawInRect(g, x, y, width, height);return;}
		if (txt == null)
			txt = "";

		// Zero insets stand in for a missing border so the layout arithmetic below needs no null
		// checks.
		Insets borderInsets = new Insets(0,0,0,0);
		if (b != null)
			borderInsets = b.getInsets();
		Color currentColor = g.getColor();
		Font currentFont = g.getFont();
		Component compTemp = getComponent();
		Font f = getTextFont();
		// Font lookup order is the text font, then the stored component's font, then the graphics
		// font, then the dialog font.
		if (f == null) {
			if (compTemp != null)
				f = compTemp.getFont();
			else if (component != null)
				f = component.getFont();
		}
		if (f == null)
			f = g.getFont();
		if (f == null)
			f = Util.getDialogFont();
		// The font is set on the graphics before reading metrics, so ascent, descent and width
		// match what is drawn.
		g.setFont(f);
		FontMetrics fontMetrics = g.getFontMetrics();
		int ascent = fontMetrics.getAscent();
		int descent = fontMetrics.getDescent();
		int textHeight = ascent + descent;
		int textWidth = fontMetrics.stringWidth(txt);
		Rectangle borderRect = new Rectangle(x,y,width,height);
		Point textPoint = new Point(0, 0);
		int textPos = getTextPosition();
		int vAlign = getVerticalAlignment();
		// Text aligned TOP sits outside the border edge: the border rectangle shrinks by the text
		// height plus the gap to leave room for it.
		if (vAlign == TOP) {
			if (textPos == BOTTOM) {
				// With TOP alignment at the bottom, the baseline sits above the bottom inset,
				// leaving the gap and the descent below it, so the text lands inside the border.
				textPoint.y = y + height - borderInsets.bottom - getTextBorderGap() - descent;
			} else {
				// Text at the top has its baseline one ascent below y; the border starts below the
				// text and the gap. For example, ascent 11, descent 3 and gap 2 move the border
				// down 16 pixels.
				textPoint.y = y + ascent;
				borderRect.y = y + textHeight + getTextBorderGap();
				borderRect.height = height - textHeight - getTextBorderGap();
			}
		} else if (vAlign == BOTTOM) {
			// With BOTTOM alignment at the bottom position the text hangs below the border, which
			// is shortened by the text height plus the gap.
			if (textPos == BOTTOM) {
				textPoint.y = y + height - descent;
				borderRect.height = height - getTextBorderGap() - textHeight;
			} else {
				// With BOTTOM alignment at the top the text sits inside the border, below the top
				// inset and the gap.
				textPoint.y = y + borderInsets.top + getTextBorderGap() + ascent;
			}
		} else {
			// Center alignment lays the text across the border line itself.
			if (textPos == BOTTOM) {
				// When the inset is taller than the text, the text is centered within the inset
				// band and the border keeps its full rectangle.
				if (borderInsets.bottom > textHeight) {
					textPoint.y = y + height - borderInsets.bottom/2 + textHeight/2 - descent;
				} else {
					// Otherwise the border's bottom edge moves up so that its midline meets the
					// text midline. For example, text height 14 and inset 4 shorten the border by
					// 7 - 2 = 5.
					textPoint.y = y + height - descent;
					borderRect.height = height - textHeight/2 + borderInsets.bottom/2;
				}
			} else {
				// This is the top-side mirror of the case above: the text is centered in the
				// inset, or the border moves down by textHeight/2 - inset/2.
				if (borderInsets.top > textHeight) {
					textPoint.y = y + borderInsets.top/2 - textHeight/2 + ascent; 
				} else {
					textPoint.y = y + ascent;
					borderRect.y = y + textHeight/2 - borderInsets.top/2;
					borderRect.height = height - textHeight/2 + borderInsets.top/2;
				}
			}
		}
		// The border is drawn before the text, so the background fill below can blank out the line
		// behind the label.
		if (b != null)
			b.drawInRect(comp, g, borderRect.x, borderRect.y, borderRect.width, borderRect.height);
    	int hAlign = getHorizontalAlignment();
		// Any value other than CENTER or RIGHT is treated as left justification at the text
		// margin.
		if (hAlign == CENTER)
			textPoint.x = x + width/2 - textWidth/2;
		else if (hAlign == RIGHT)
			textPoint.x = x + width - getTextMargin() - textWidth;
		else
			textPoint.x = x + getTextMargin();
		if (compTemp != null)
			g.setColor(compTemp.getBackground());
		else if (comp != null)
			g.setColor(comp.getBackground());
		else
			g.setColor(Color.lightGray);
		// The strip is 3 pixels wider than the text on each side and is filled with the background
		// color, so the border line breaks around the label.
		g.fillRect(textPoint.x - 3, textPoint.y - ascent, textWidth + 6, textHeight);
		Color newColor = getTextColor();
		if (newColor != null)
			g.setColor(newColor);
		else if (compTemp != null)
			g.setColor(compTemp.getForeground());
		else if (comp != null)
			g.setColor(comp.getForeground());
		else
			g.setColor(Color.black);
		// The enabled state comes from the stored component first, then from the drawing
		// component, and defaults to true when neither is set.
		boolean enabled = true;
		if (compTemp != null)
			enabled = compTemp.isEnabled();
		else if (comp != null)
			enabled = comp.isEnabled();
		Util.drawString(g, txt, textPoint.x, textPoint.y, enabled);
		// The graphics color and font are restored so later painting on this context is not
		// affected.
		g.setColor(currentColor);
		g.setFont(currentFont);
	}
	
	/**
	 * Returns the text Border associated with this TextBorder, or null if the
	 * Border object was not set.
	 *
	 * @return The Border object associated with this TextBorder.
	 */
	public Border getBorder() {
		return border;
	}
	
	/**
	 * Returns the default Component associated with this TextBorder, or null
	 * if the Component object was not set.
	 *
	 * @return The Component object associated with this TextBorder.
	 */
	public Component getComponent() {
		return component;
	}
	
	/**
     * Gets the horizontal alignment of the text in relation to the TextBorder object.
	 * Valid values are LEFT, RIGHT and CENTER.
     * @return Returns the horizontal alignment of the text.
     */
	public int getHorizontalAlignment() {
    	return textHAlignment;
    }

	/**
	 * Returns the insets of the border, enlarged to make room for the text.
	 *
	 * @param c the component for which this border insets value applies.
	 * @return the insets object.
	 */
	public Insets getInsets(Component c) {
		// Insets start from the wrapped border's insets, or zero without one, and are then
		// enlarged for the text.
		Border b = getBorder();
		Insets insets = new Insets(0, 0, 0, 0);
		if (b != null)
			insets = b.getInsets(c);
		Component compTemp = getComponent();
		// The component passed in is used for font metrics only when no default component is set.
		// With neither, no room is added for text.
		if (compTemp == null)
			compTemp = c;
		if (compTemp != null) {
			int textHeight = getTextHeight(compTemp);
			int vAlign = getVerticalAlignment();
			if (textHeight != 0) {
				if (getTextPosition() == TOP) {
					// TOP and BOTTOM alignment put the text beside the border line, so its height
					// and the gap add to the inset.
					if (vAlign == TOP || vAlign == BOTTOM) {
						insets.top = textHeight + insets.top + getTextBorderGap();
					} else {
						// Center alignment overlaps the text with the inset, so the inset only
						// grows to the text height and is never reduced.
						if (textHeight > insets.top)
							insets.top = textHeight;
					}
				} else if (getTextPosition() == BOTTOM) {
					if (vAlign == TOP || vAlign == BOTTOM) {
						insets.bottom = textHeight + insets.bottom + getTextBorderGap();
					} else {
						if (textHeight > insets.bottom)
							insets.bottom = textHeight;
					}
				}
			}
		}
		return insets;
	}
	
    /**
     * Gets the text of this TextBorder object.
     *
     * @return The String of this TextBorder object.
     */
	public String getText() {
    	return text;
    }
	
    /**
     * Gets the gap between the text and the border.
     *
     * @return The gap between the text and the border.
     */
	public int getTextBorderGap() {
    	return textBorderGap;
    }
	
    /**
     * Gets the text color of this TextBorder object.
     *
     * @return The Color of this TextBorder object, or null if it defaults to the color of its Component.
     */
	public Color getTextColor() {
    	return textColor;
    }
	
    /**
     * Gets the text font of this TextBorder object.
     *
     * @return The Font of this TextBorder object, or null if it defaults to the font of its Component.
     */
	public Font getTextFont() {
    	return textFont;
    }
	
	/**
	 * If a font is already set using textFont, it is used.
	 * Otherwise, the font from the component is used.
	 *
	 * Returns the height of the text based on the font used to render it.
	 */
	protected int getTextHeight(Component c) {
		// Returns 0 when there is no component or the text is null or empty. getInsets relies on
		// this to add no space.
		int height = 0;
		if (c != null) {
			if (text != null && text.length() != 0) {
				Font f = textFont;
				if (f == null) {
					if (c != null)
						f = c.getFont();
				}
				if (f == null)
					f = Util.getDialogFont();
				FontMetrics fm = c.getFontMetrics(f);
				height = fm.getAscent() + fm.getDescent();
			}
		}
		return height;
    }

    /**
     * Gets the margin between the edge of the border and the text.
     *
     * @return The margin between the edge of the border and the text.
     */
	public int getTextMargin() {
    	return textMargin;
    }
	
    /**
     * Gets the position of the text in relation to the TextBorder object.
	 * Valid values are TOP and BOTTOM.
     * @return Returns the position of the text.
     */
	public int getTextPosition() {
    	return textPosition;
    }
		
	/**
     * Gets the vertical alignment of the text in relation to the TextBorder object.
	 * Valid values are TOP, BOTTOM and CENTER.
     * @return Returns the vertical alignment of the text.
     */
	public int getVerticalAlignment() {
    	return textVAlignment;
    }
	
	/**
	 * Sets the border to use under the text in this TextBorder object.
	 */
	public void setBorder(Border b) {
		if (b != border) {
			Border oldValue = border;
			border = b;
			firePropertyChange("border", oldValue, border);
			// Changing the border changes the insets, so listeners are told to lay out again. A
			// null old value makes the event always fire.
			firePropertyChange("insets", null, getInsets());
		}
	}

	/**
	 * Sets the default component for this TextBorder object.
	 * Its font and colors are used for the text when drawing the border.
	 */
	public void setComponent(Component comp) {
		if (comp != component) {
			Component oldValue = component;
			component = comp;
			firePropertyChange("component", oldValue, component);
			firePropertyChange("insets", null, getInsets());
		}
	}

    /**
     * Sets the horizontal alignment of the text in relation to the TextBorder object.
	 * Valid values are LEFT, RIGHT and CENTER.
     */
	public void setHorizontalAlignment(int hAlign) {
		if (hAlign != textHAlignment) {
			int oldValue = textHAlignment;
			textHAlignment = hAlign;
			firePropertyChange("horizontalAlignment", new Integer(oldValue), new Integer(textHAlignment));
		}
    }
	
    /**
     * Sets the text to display in this TextBorder object.
	 * @param txt The text to display.
     */
	public void setText(String txt) {
		if (txt != text) {
			String oldValue = text;
			text = txt;
			firePropertyChange("text", oldValue, text);
			// Insets depend only on whether text is present, so they are re-announced only when
			// the old text was null or empty.
			if ((oldValue == null) || (oldValue != null && oldValue.length() == 0))
				firePropertyChange("insets", null, getInsets());
		}
    }
	
    /**
     * Sets the gap between the text and the border.
	 * @param gap The gap between the text and the border.
     */
	public void setTextBorderGap(int gap) {
		if (gap != textBorderGap) {
			int oldValue = textBorderGap;
			textBorderGap = gap;
			firePropertyChange("textBorderGap", new Integer(oldValue), new Integer(textBorderGap));
			firePropertyChange("insets", null, getInsets());
		}
    }
	
    /**
     * Sets the text color in this TextBorder object.
	 * @param c The text color.
     */
	public void setTextColor(Color c) {
		if (c != textColor) {
			Color oldValue = textColor;
			textColor = c;
			firePropertyChange("textColor", oldValue, textColor);
		}
    }
	
    /**
     * Sets the text font in this TextBorder object.
	 * @param f The text font.
     */
	public void setTextFont(Font f) {
		if (f != textFont) {
			Font oldValue = textFont;
			textFont = f;
			firePropertyChange("textFont", oldValue, textFont);
			firePropertyChange("insets", null, getInsets());
		}
    }
	
    /**
     * Sets the margin between the edge of the border and the text.
	 * @param margin The margin between the edge of the border and the text.
     */
	public void setTextMargin(int margin) {
		if (margin != textMargin) {
			int oldValue = textMargin;
			textMargin = margin;
			firePropertyChange("textMargin", new Integer(oldValue), new Integer(textMargin));
		}
    }
	
    /**
     * Sets the text position in relation to the TextBorder object.
	 * Valid values are TOP and BOTTOM.
     */
	public void setTextPosition(int textPos) {
		if (textPos != textPosition) {
			// Values other than TOP and BOTTOM are ignored and leave the position unchanged.
			if (textPos == TOP || textPos == BOTTOM) {
				int oldValue = textPosition;
				textPosition = textPos;
				firePropertyChange("textPosition", new Integer(oldValue), new Integer(textPosition));
				firePropertyChange("insets", null, getInsets());
			}
		}
    }
	
	/**
     * Sets the vertical alignment of the text in relation to the TextBorder object.
	 * Valid values are TOP, BOTTOM and CENTER.
     */
	public void setVerticalAlignment(int vAlign) {
		if (vAlign != textVAlignment) {
			int oldValue = textVAlignment;
			textVAlignment = vAlign;
			firePropertyChange("verticalAlignment", new Integer(oldValue), new Integer(textVAlignment));
			firePropertyChange("insets", null, getInsets());
		}
    }
	
} // end TextBorder
