/*
 * Paints a Swing border around a component in one of four looks (bevelled bands, flat bands, a
 * two-tone groove, or a two-pixel button edge), with an optional title set into the top edge. The
 * painting path runs from paintBorder to drawInRect, which lays out the title, cuts the title cell
 * out of the clip, picks one of the static drawBezel or drawEmboss helpers by style and light
 * source, restores the clip, then paints the title background and string. getBorderInsets reserves
 * matching space, and both it and drawInRect write the shared textHeight field. Setters report
 * changes through a SwingPropertyChangeSupport, and setComponent hangs a
 * PropertyChangeCommandAdaptor built around a RefreshCommand for the current component on it.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.awt.RefreshCommand;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.PropertyChangeCommandAdaptor;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.io.IOException;
import java.io.ObjectInputStream;

import javax.swing.JComponent;
import javax.swing.border.AbstractBorder;
import javax.swing.event.SwingPropertyChangeSupport;

public class BaseBorder extends AbstractBorder implements StringDataInterface
{
	static final long serialVersionUID = -5931736587553705325L;
	
	public static final String RB_KEY = "BaseBorder.";

	/**
	 * Null colours here mean fall back to the painted component's colours, then to white or black,
	 * when the title is drawn.
	 */
	Color backgroundColor;
	Color foregroundColor;
	Color highlightColor;

	Color shadowColor;

	Font font;
	Component component;
	String text;

	/**
	 * Horizontal padding in pixels added on each side of the title string; it widens both the
	 * cut-out cell and the filled background.
	 */
	int textGap;
	/**
	 * Height of the title font line, rewritten by drawInRect, getBorderInsets and setComponent; it
	 * is 0 whenever there is no title or no font could be measured.
	 */
	int textHeight;
	int alignment;
	/**
	 * Distance in pixels of the title from the left or right end of the top edge; CENTER alignment
	 * ignores it.
	 */
	int margin;

	/**
	 * Bit mask of the sides to draw and to reserve insets for; a cleared top bit also suppresses
	 * the title.
	 */
	int sidesPainted;
	/**
	 * Serialised format number that readObject upgrades step by step to 2.
	 */
	int version;
	int borderWidth;

	/**
	 * Holds the value of the baseColor bean property; only the SIMPLE style paints with it
	 * directly.
	 */
	protected Color baseColorJ;
	protected int lightSource = RAISED;
	protected int style = NONE;

	/**
	 * 256 lies outside the four side bits, so it never coincides with LEFT or RIGHT.
	 */
	public static final int CENTER = 256;
	public static final int RIGHT = 2;
	public static final int LEFT = 1;
	// Side bits: 1 = left, 2 = right, 4 = top, 8 = bottom
	public static final int ALL_SIDES = 15;

	public static final int BEZEL = 1;
	public static final int SIMPLE = 2;
	public static final int EMBOSS = 3;
	public static final int BUTTON = 4;
	public static final int NONE = 0;

	public static final int DEFAULT = 1;

	public static final int RAISED = 5;

	public static final int LOWERED = 10;

	/**
	 * The corner constants are side-bit combinations: TOP_LEFT is 4|1, TOP_RIGHT 4|2, BOTTOM_RIGHT
	 * 8|2 and BOTTOM_LEFT 8|1, so RAISED and LOWERED share the values of the top-left and
	 * bottom-right corners.
	 */
	public static final int TOP_LEFT = 5;

	public static final int TOP_RIGHT = 6;

	public static final int BOTTOM_RIGHT = 10;

	public static final int BOTTOM_LEFT = 9;
	private SwingPropertyChangeSupport changeSupport;
	private transient PropertyChangeCommandAdaptor refreshListener;
	
	/**
	 * Builds bean metadata as an array of property entries, each a list of name/value pairs;
	 * descriptions are fetched through RB.getStringResource with RB_KEY and a per-property key,
	 * and component is marked Hidden.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		String[][][] md =
		{
		{
			{"Name","backgroundColor"},
			{"Description",RB.getStringResource(RB_KEY,"backgroundColor.pd.txt")}
		},
		{
			{"Name","baseColor"},
			{"Description",RB.getStringResource(RB_KEY,"baseColor.pd.txt")}
		},
		{
			{"Name","borderWidth"},
			{"Description",RB.getStringResource(RB_KEY,"borderWidth.pd.txt")}
		},
		{
			{"Name","component"},
			{"Hidden","true"}
		},
		{
			{"Name","font"},
			{"Description",RB.getStringResource(RB_KEY,"font.pd.txt")}
		},
		{
			{"Name","foregroundColor"},
			{"Description",RB.getStringResource(RB_KEY,"foregroundColor.pd.txt")}
		},
		{
			{"Name","highlightColor"},
			{"Description",RB.getStringResource(RB_KEY,"highlightColor.pd.txt")}
		},
		{
			{"Name","shadowColor"},
			{"Description",RB.getStringResource(RB_KEY,"shadowColor.pd.txt")}
		},
		{
			{"Name","text"},
			{"Description",RB.getStringResource(RB_KEY,"text.pd.txt")}
		},
		{
			{"Name","textAlignment"},
			{"Description",RB.getStringResource(RB_KEY,"textAlignment.pd.txt")}
		},
		{
			{"Name","textMargin"},
			{"Description",RB.getStringResource(RB_KEY,"textMargin.pd.txt")}
		}
		};
		ExtendedBeanInfo beanInfo = new ExtendedBeanInfo();
		beanInfo.propertyMetadata = md;
		
		return beanInfo;
	}

	/**
	 * The chain of constructors fills defaults of a raised border of width 2; the style passed as
	 * DEFAULT has the same value as BEZEL.
	 */
	public BaseBorder()
	{
		this(DEFAULT, RAISED, 2);
	}

	public BaseBorder(int borderStyle)
	{
		this(borderStyle, RAISED, 2);
	}

	public BaseBorder(int borderStyle, int lightSourceParam)
	{
		this(borderStyle, lightSourceParam, 2);
	}

	public BaseBorder(int borderStyle, int lightSourceParam, int borderW)
	{
		this(borderStyle, lightSourceParam, borderW, SystemColor.windowBorder, SystemColor.controlHighlight, SystemColor.controlShadow);
	}

	/**
	 * baseCol must be non-null here, because brighter and darker are called on it before the full
	 * constructor runs.
	 */
	public BaseBorder(int borderStyle, int lightSourceParam, int borderW, Color baseCol)
	{
		this(borderStyle, lightSourceParam, borderW, baseCol, baseCol.brighter(), baseCol.darker());
	}

	public BaseBorder(int borderStyle, int lightSourceParam, int borderW, Color baseCol, Color highlightCol, Color shadowCol)
	{
		this(borderStyle, lightSourceParam, borderW, baseCol, highlightCol, shadowCol, null, LEFT, 10, Util.getDialogFont());
	}

	/**
	 * setBaseColor runs first because it overwrites highlight and shadow with brighter and darker
	 * shades; assigning the explicit colours afterwards keeps them. The setters called here fire
	 * no events, since changeSupport is only created on the last line.
	 */
	public BaseBorder(int borderStyle, int lightSourceParam, int borderW, Color baseCol, Color highlightCol, Color shadowCol, String text,int textAlignment, int textMargin, Font font)
	{
		this.setBaseColor(baseCol);
		this.highlightColor = highlightCol;
		this.shadowColor = shadowCol;

		this.backgroundColor = null; // The component background
		this.foregroundColor = null; // The component foreground (e.g.
										// labelColors
										// for titles)
		this.font = font; // The component's font
										// (e.g. label font for titles)

		this.borderWidth = borderW;
		this.text = text;
		this.textHeight = 0;
		this.textGap = 3;
		this.alignment = textAlignment;
		this.margin = textMargin;

		this.setStyle(borderStyle);
		this.setLightSource(lightSourceParam);

		this.version = 2;
		this.sidesPainted = ALL_SIDES;

		changeSupport = new SwingPropertyChangeSupport(this);
	}

	/**
	 * The null guard lets setters run during construction, before changeSupport exists.
	 */
	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue)
	{
		if (changeSupport != null)
		{
			changeSupport.firePropertyChange(propertyName, oldValue, newValue);
		}
	}

	/**
	 * Equal old and new values fire nothing; unequal ones are boxed as Integer objects.
	 */
	public void firePropertyChange(String propertyName, int oldValue, int newValue)
	{
		if (changeSupport == null || oldValue == newValue)
		{
			return;
		}

		changeSupport.firePropertyChange(propertyName, new Integer(oldValue), new Integer(newValue));
	}

	public int getSidesPainted()
	{
		return this.sidesPainted;
	}

	public void setSidesPainted(int sidesPainted)
	{
		if (sidesPainted != this.sidesPainted)
		{
			int old = this.sidesPainted;
			this.sidesPainted = sidesPainted;
			firePropertyChange("sidesPainted", old, this.sidesPainted);
		}
	}

	/**
	 * Draws all four sides with one colour for top and left and one for bottom and right.
	 */
	public static void drawBezel(Graphics g, int x, int y, int width, int height, Color topLeftColor, Color bottomRightColor, int thickness)
	{
		drawBezel(g, x, y, width, height, topLeftColor, topLeftColor, bottomRightColor, bottomRightColor, thickness, ALL_SIDES);
	}

	/**
	 * Each side is a four-point trapezoid whose inner corners are cut at 45 degrees only where the
	 * neighbouring side is also drawn, so adjacent colours meet on a diagonal. For x=0, y=0, width
	 * 100, height 50, thickness 2 with all sides, left is (0,0),(2,2),(2,48),(0,50) and top is
	 * (0,0),(2,2),(98,2),(100,0). When a neighbour is off, that end stays square. Nothing happens
	 * for a null Graphics.
	 */
	public static void drawBezel(Graphics g, int x, int y, int width, int height, Color topColor, Color leftColor, Color bottomColor, Color rightColor,int thickness, int sidesPainted)
	{
		if (g == null)
		{
			return;
		}

		boolean top = true;
		boolean bottom = true;
		boolean left = true;
		boolean right = true;

		int clipTop = 0;

		if ((sidesPainted & 4) != 4)
		{
			top = false;
		}
		if ((sidesPainted & 8) != 8)
		{
			bottom = false;
		}
		if ((sidesPainted & LEFT) != LEFT)
		{
			left = false;
		}
		if ((sidesPainted & RIGHT) != RIGHT)
		{
			right = false;
		}

		Polygon p = null;

		// The cut depth equals the band thickness, giving square 45-degree mitres.
		int clipLength = thickness;

		// Left side
		if (left)
		{
			p = new Polygon();
			p.addPoint(x, y);
			// Clip the top
			clipTop = 0;
			if (top)
			{
				clipTop = clipLength;
			}
			p.addPoint(x + clipLength, y + clipTop);

			// Clip the bottom
			int clipBottom = 0;
			if (bottom)
			{
				clipBottom = clipLength;
			}
			p.addPoint(x + clipLength, y + height - clipBottom);
			p.addPoint(x, y + height);
			g.setColor(leftColor);
			g.fillPolygon(p);
		}

		// Top side
		if (top)
		{
			// clipTop is reused here as the horizontal cut at the left end, not a vertical one.
			p = new Polygon();
			p.addPoint(x, y);
			// Clip the left
			clipTop = 0;
			if (left)
			{
				clipTop = clipLength;
			}
			p.addPoint(x + clipTop, y + clipLength);

			// Clip the right
			int clipRight = 0;
			if (right)
			{
				clipRight = clipLength;
			}
			p.addPoint(x + width - clipRight, y + clipLength);
			p.addPoint(x + width, y);
			g.setColor(topColor);
			g.fillPolygon(p);
		}

		// Right side
		if (right)
		{
			p = new Polygon();
			p.addPoint(x + width, y);

			// Clip top
			clipTop = 0;
			if (top)
			{
				clipTop = clipLength;
			}
			p.addPoint(x + width - clipLength, y + clipTop);

			// Clip bottom
			int clipBottom = 0;
			if (bottom)
			{
				clipBottom = clipLength;
			}
			p.addPoint(x + width - clipLength, y + height - clipBottom);
			p.addPoint(x + width, y + height);
			g.setColor(rightColor);
			g.fillPolygon(p);
		}

		// Bottom side
		if (bottom)
		{
			p = new Polygon();
			p.addPoint(x, y + height);

			// Clip left
			clipTop = 0;
			if (left)
			{
				clipTop = clipLength;
			}
			p.addPoint(x + clipTop, y + height - clipLength);

			// Clip right
			int clipRight = 0;
			if (right)
			{
				clipRight = clipLength;
			}
			p.addPoint(x + width - clipRight, y + height - clipLength);
			p.addPoint(x + width, y + height);
			g.setColor(bottomColor);
			g.fillPolygon(p);
		}
	}

	public static void drawEmboss(Graphics g, int x, int y, int width, int height, Color topColor, Color bottomColor,int thickness)
	{
		drawEmboss(g, x, y, width, height, topColor, bottomColor, thickness, ALL_SIDES);
	}

	/**
	 * First fills full-thickness bands in bottomColor, then overlays half-thickness strips in
	 * topColor: the outer half of top and left, the inner half of bottom and right. With thickness
	 * 2 the bottom band covers rows height-2 and height-1 and only row height-2 turns topColor,
	 * giving a two-tone groove or ridge.
	 */
	public static void drawEmboss(Graphics g, int x, int y, int width, int height, Color topColor, Color bottomColor, int thickness, int sidesPainted)
	{
		if (g == null)
		{
			return;
		}
		// Integer division, so thickness 3 yields a one-pixel strip and thickness 1 yields none.
		int tinyInset = thickness / 2;

		// With right or bottom drawn, the topColor strips stop tinyInset short, so they end before
		// the far corner; with that side off they run the full length.
		int clipWidth = width - tinyInset;
		int clipHeight = height - tinyInset;
		g.setColor(bottomColor);

		if ((sidesPainted & 4) == 4)
		{
			g.fillRect(x, y, width, thickness);
		}
		if ((sidesPainted & 8) == 8)
		{
			g.fillRect(x, y + height - thickness, width, thickness);
		}
		else
		{
			clipHeight = height;
		}
		if ((sidesPainted & LEFT) == LEFT)
		{
			g.fillRect(x, y, thickness, height);
		}
		if ((sidesPainted & RIGHT) == RIGHT)
		{
			g.fillRect(x + width - thickness, y, thickness, height);
		}
		else
		{
			clipWidth = width;
		}

		g.setColor(topColor);

		if ((sidesPainted & 4) == 4)
		{
			g.fillRect(x, y, clipWidth, tinyInset);
		}
		if ((sidesPainted & 8) == 8)
		{
			g.fillRect(x, y + height - thickness, clipWidth, tinyInset);
		}
		if ((sidesPainted & LEFT) == LEFT)
		{
			g.fillRect(x, y, tinyInset, clipHeight);
		}
		if ((sidesPainted & RIGHT) == RIGHT)
		{
			g.fillRect(x + width - thickness, y, tinyInset, clipHeight);
		}
	}

	public void drawInRect(Graphics g, Rectangle rect)
	{
		drawInRect((Component) null, g, rect.x, rect.y, rect.width, rect.height);
	}

	/**
	 * Swaps the light source in directly, bypassing setLightSource so no change event fires, and
	 * puts the old value back after drawing.
	 */
	public void drawInRect(Graphics g, Rectangle rect, int light)
	{
		int oldLight = this.lightSource;
		this.lightSource = light;

		drawInRect(g, rect);

		this.lightSource = oldLight;
	}

	/**
	 * These overloads pass a null component, which setComponent then stores in place of any
	 * earlier one.
	 */
	public void drawInRect(Graphics g, int x, int y, int width, int height)
	{
		drawInRect((Component) null, g, x, y, width, height);
	}

	/**
	 * Records c as the current component, measures and places the title, narrows the clip to keep
	 * the border out of the title cell, draws the styled border, restores the clip, then paints
	 * the title over its own background. A zero borderWidth returns before anything is drawn,
	 * title included.
	 */
	public void drawInRect(Component c, Graphics g, int x, int y, int width, int height)
	{
		this.setComponent(c);
		if (g == null)
		{
			return;
		}
		if (borderWidth == 0)
		{
			return;
		}

		// Saved so the Graphics colour can be restored at the end; the font given back comes from
		// the component when it has one.
		Color oldc = g.getColor();

		Font oldFont = null;
		if (c != null)
		{
			oldFont = c.getFont();
		}
		if (oldFont == null)
		{
			oldFont = g.getFont();
		}

		int oy = y;

		textHeight = 0;
		int textWidth = 0;
		Point textAt = new Point(0, 0);
		boolean needClip = false;

		// The title is laid out only when the top side is drawn, since it sits on the top edge.
		if (text != null && text.length() != 0)
		{
			if ((sidesPainted & 4) == 4)
			{

				Font font = this.font;
				if (this.font == null && oldFont != null)
				{
					// A copy of the fallback font is used when no font of its own was set.
					font = new Font(oldFont.getFamily(), oldFont.getStyle(), oldFont.getSize());
				}

				g.setFont(font);
				FontMetrics fm = g.getFontMetrics();
				textHeight = fm.getHeight();

				textWidth = fm.stringWidth(text) + (2 * textGap);
				textAt.x = x;
				// Baseline placed so the text cell spans from y to y+textHeight.
				textAt.y = y + textHeight - fm.getDescent();

				// Moves the border's top down by half the text height, so the top band runs
				// through the middle of the title.
				y += textHeight / 2;
				height -= textHeight / 2;

				needClip = true;

				// Example with width 200, textWidth 60 and margin 10: CENTER puts the cell at
				// x+70, RIGHT at x+130, anything else at x+10, so unknown values act as LEFT.
				if (alignment == CENTER)
				{
					textAt.x += (width - textWidth) / 2;
				}
				else if (alignment == RIGHT)
				{
					textAt.x += width - textWidth - this.margin;
				}
				else
				{
					textAt.x += this.margin;
				}
			}
		}
		// The clip bounds are read after font setup; a null clip means nothing is carved out.
		Rectangle oldClip = g.getClipBounds();

		// Exclude the title text area from the clip while the border is drawn
		if (oldClip != null && needClip)
		{
			// Title cell one pixel left of textAt, matching the background fill below; its top is
			// 0, not oy.
			Rectangle tmp = new Rectangle(textAt.x - 1, 0, textWidth, textHeight);

			Rectangle intersection = null;
			if (oldClip.intersects(tmp))
			{
				intersection = oldClip.intersection(tmp);
			}

			if (intersection != null)
			{
				Point iTL = new Point(intersection.x, intersection.y);
				Point iTR = new Point(intersection.x + intersection.width, intersection.y);
				Point iBR = new Point(intersection.x + intersection.width, intersection.y + intersection.height);
				Point iBL = new Point(intersection.x, intersection.y + intersection.height);

				Point oTL = new Point(oldClip.x, oldClip.y);
				Point oTR = new Point(oldClip.x + oldClip.width, oldClip.y);
				Point oBR = new Point(oldClip.x + oldClip.width, oldClip.y + oldClip.height);
				Point oBL = new Point(oldClip.x, oldClip.y + oldClip.height);

				Point[] p = null;

				// The new clip is the old clip outline with a notch where the title cell touches
				// it; cell corners that coincide with clip corners give six points, a cell on one
				// edge gives eight. Example: clip (0,0,200,100) and cell (69,0,60,16) meet only on
				// the top edge, giving
				// (0,0),(69,0),(69,16),(129,16),(129,0),(200,0),(200,100),(0,100). A cell touching
				// no edge leaves the clip unchanged.
				if (iTL.equals(oTL))
				{
					p = new Point[] { iBL, iBR, iTR, oTR, oBR, oBL };
				}
				else if (iTR.equals(oTR))
				{
					p = new Point[] { oTL, iTL, iBL, iBR, oBR, oBL };
				}
				else if (iBR.equals(oBR))
				{
					p = new Point[] { oTL, oTR, iTR, iTL, iBL, oBL };
				}
				else if (iBL.equals(oBL))
				{
					p = new Point[] { oTL, oTR, oBR, iBR, iTR, iTL };
				}
				else if (iTL.y == oTL.y)
				{
					p = new Point[] { oTL, iTL, iBL, iBR, iTR, oTR, oBR, oBL };
				}
				else if (iTL.x == oTL.x)
				{
					p = new Point[] { oTL, oTR, oBR, oBL, iBL, iBR, iTR, iTL };
				}
				else if (iBR.y == oBR.y)
				{
					p = new Point[] { oTL, oTR, oBR, iBR, iTR, iTL, iBL, oBL };
				}
				else if (iBR.x == oBR.x)
				{
					p = new Point[] { oTL, oTR, iTR, iTL, iBL, iBR, oBR, oBL };
				}

				if (p != null)
				{
					Polygon newClip = new Polygon();
					for (int i = 0; i < p.length; i++)
					{
						newClip.addPoint(p[i].x, p[i].y);
					}
					g.setClip(newClip);
				}
			}
		}

		// NONE and unknown styles draw no border; any light source other than RAISED is drawn
		// lowered.
		if (this.getStyle() == BEZEL)
		{
			if (this.getLightSource() == RAISED)
			{
				drawBezel(g, x, y, width, height, highlightColor, highlightColor, shadowColor, shadowColor, borderWidth, sidesPainted);
			}
			else
			{
				drawBezel(g, x, y, width, height, shadowColor, shadowColor, highlightColor, highlightColor, borderWidth, sidesPainted);
			}
		}
		else if (this.getStyle() == SIMPLE)
		{
			Color baseColor = this.getBaseColor();
			drawBezel(g, x, y, width, height, baseColor, baseColor, baseColor, baseColor, borderWidth, sidesPainted);
		}
		else if (this.getStyle() == EMBOSS)
		{
			if (this.getLightSource() == RAISED)
			{
				drawEmboss(g, x, y, width, height, highlightColor, shadowColor, borderWidth, sidesPainted);
			}
			else
			{
				drawEmboss(g, x, y, width, height, shadowColor, highlightColor, borderWidth, sidesPainted);
			}
		}
		else if (this.getStyle() == BUTTON)
		{
			// BUTTON ignores borderWidth and the colour fields, drawing two nested one-pixel
			// bezels in system colours.
			if (this.getLightSource() == RAISED)
			{
				drawBezel(g, x, y, width, height, SystemColor.controlLtHighlight, SystemColor.controlLtHighlight, SystemColor.controlDkShadow, SystemColor.controlDkShadow, 1, sidesPainted);
				drawBezel(g, x + 1, y + 1, width - 2, height - 2, SystemColor.controlHighlight, SystemColor.controlHighlight, SystemColor.controlShadow, SystemColor.controlShadow, 1, sidesPainted);
			}
			else
			{
				drawBezel(g, x, y, width, height, SystemColor.controlDkShadow, SystemColor.controlDkShadow, SystemColor.controlLtHighlight, SystemColor.controlLtHighlight, 1, sidesPainted);
				drawBezel(g, x + 1, y + 1, width - 2, height - 2, SystemColor.controlShadow, SystemColor.controlShadow, SystemColor.controlHighlight, SystemColor.controlHighlight, 1, sidesPainted);
			}
		}

		// The clip is restored before the title is painted, otherwise the string would fall
		// outside it.
		if (needClip && oldClip != null)
		{
			g.setClip(oldClip);
		}

		if (text != null && text.length() != 0)
		{
			if ((sidesPainted & 4) == 4)
			{

				// Background falls back from the set colour to the passed component, then the
				// stored component, then white.
				Color bgc = this.backgroundColor;
				if ((bgc == null) && (c != null))
				{
					bgc = c.getBackground();
				}

				if ((bgc == null) && (this.component != null))
				{
					bgc = this.component.getBackground();
				}

				if (bgc == null)
				{
					bgc = Color.white;
				}

				// For a JComponent the cell is filled only when it is opaque; any other component
				// always gets the fill.
				if (this.component instanceof JComponent)
				{
					if (((JComponent) this.component).isOpaque())
					{
						g.setColor(bgc);
						g.fillRect(textAt.x - 1, oy, textWidth + 2, textHeight);
					}
				}
				else
				{
					g.setColor(bgc);
					g.fillRect(textAt.x - 1, oy, textWidth + 2, textHeight);
				}
				// Foreground follows the same fallback order, ending at black.
				Color fgc = this.foregroundColor;

				if ((fgc == null) && (c != null))
				{
					fgc = c.getForeground();
				}

				if ((fgc == null) && (this.component != null))
				{
					fgc = this.component.getForeground();
				}

				if (fgc == null)
				{
					fgc = Color.black;
				}

				g.setColor(fgc);
				g.drawString(text, textAt.x + textGap, textAt.y);
			}
		}

		if (oldFont != null)
		{
			g.setFont(oldFont);
		}

		g.setColor(oldc);
	}

	/**
	 * BUTTON always reports 2, the width of its two one-pixel bezels, whatever is stored.
	 */
	public int getBorderWidth()
	{
		if (getStyle() == BUTTON)
		{
			return 2;
		}

		return borderWidth;
	}

	public Color getBaseColor()
	{
		return this.baseColorJ;
	}

	public int getLightSource()
	{
		return this.lightSource;
	}

	public int getStyle()
	{
		return this.style;
	}

	/**
	 * Passes null, so insets are measured with the stored component.
	 */
	public Insets getInsets()
	{
		return getBorderInsets(null);
	}

	public Component getComponent()
	{
		return this.component;
	}

	public Font getFont()
	{
		return this.font;
	}

	/**
	 * Without a title all four sides get the border width, 0 for NONE. With a title the top
	 * becomes the larger of width plus half the text height and the full text height: width 2 and
	 * text height 16 give max(10, 16) = 16. Sides whose bits are clear are then zeroed. No
	 * measurable component leaves textHeight at 0.
	 */
	public Insets getBorderInsets(Component c)
	{
		Insets insets = null;

		if (text == null || text.length() == 0)
		{
			int x = getBorderWidth();
			if (getStyle() == NONE)
			{
				x = 0;
			}
			else if (getStyle() == BUTTON)
			{
				x = 2;
			}
			insets = new Insets(x, x, x, x);
		}
		else
		{
			// Get the component.
			Component comp = c;
			// A passed component takes precedence over the stored one.
			if ((c == null) && (this.component != null))
			{
				comp = this.component;
			}

			textHeight = 0;

			if (font == null)
			{
				if ((comp != null) && (comp.getFont() != null))
				{
					textHeight = comp.getFontMetrics(comp.getFont()).getHeight();
				}
			}
			else if (comp != null)
			{
				textHeight = comp.getFontMetrics(font).getHeight();
			}

			int x = getBorderWidth();
			if (getStyle() == BUTTON)
			{
				x = 2;
			}
			else if (getStyle() == NONE)
			{
				x = 0;
			}

			int y = textHeight / 2;
			y = x + y;
			if (textHeight > y)
			{
				y = textHeight;
			}
			insets = new Insets(y, x, x, x);
		}

		if ((sidesPainted & 4) != 4)
		{
			insets.top = 0;
		}
		if ((sidesPainted & 8) != 8)
		{
			insets.bottom = 0;
		}
		if ((sidesPainted & LEFT) != LEFT)
		{
			insets.left = 0;
		}
		if ((sidesPainted & RIGHT) != RIGHT)
		{
			insets.right = 0;
		}

		return insets;
	}

	public String getText()
	{
		return this.text;
	}

	public int getTextAlignment()
	{
		return this.alignment;
	}

	public int getTextGap()
	{
		return this.textGap;
	}

	public int getTextMargin()
	{
		return this.margin;
	}

	public Color getBackgroundColor()
	{
		return this.backgroundColor;
	}

	public Color getForegroundColor()
	{
		return this.foregroundColor;
	}

	public Color getHighlightColor()
	{
		return this.highlightColor;
	}

	public Color getShadowColor()
	{
		return this.shadowColor;
	}

	/**
	 * Swing entry point; painting also rebinds the border to c.
	 */
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
	{
		drawInRect(c, g, x, y, width, height);
	}

	/**
	 * Stateless variant that draws by explicit colours, with topColor as the light shade and
	 * bottomColor as the dark one; SIMPLE paints every side in topColor, and BUTTON ignores the
	 * colours and thickness.
	 */
	public static void paintBorder(Graphics g, int x, int y, int width, int height, Color topColor, Color bottomColor, int style, int thickness, int lightSource, int sidesPainted)
	{
		if (style == BaseBorder.BEZEL)
		{
			if (lightSource == BaseBorder.RAISED)
			{
				drawBezel(g, x, y, width, height, topColor, topColor, bottomColor, bottomColor, thickness, sidesPainted);
			}
			else
			{
				drawBezel(g, x, y, width, height, bottomColor, bottomColor, topColor, topColor, thickness, sidesPainted);
			}
		}
		else if (style == BaseBorder.SIMPLE)
		{
			drawBezel(g, x, y, width, height, topColor, topColor, topColor, topColor, thickness, sidesPainted);
		}
		else if (style == BaseBorder.EMBOSS)
		{
			if (lightSource == BaseBorder.RAISED)
			{
				drawEmboss(g, x, y, width, height, topColor, bottomColor, thickness, sidesPainted);
			}
			else
			{
				drawEmboss(g, x, y, width, height, bottomColor, topColor, thickness, sidesPainted);
			}
		}
		else if (style == BaseBorder.BUTTON)
		{
			if (lightSource == BaseBorder.RAISED)
			{
				drawBezel(g, x, y, width, height, SystemColor.controlLtHighlight, SystemColor.controlLtHighlight, SystemColor.controlDkShadow, SystemColor.controlDkShadow, 1, sidesPainted);
				drawBezel(g, x + 1, y + 1, width - 2, height - 2, SystemColor.controlHighlight, SystemColor.controlHighlight, SystemColor.controlShadow, SystemColor.controlShadow, 1, sidesPainted);
			}
			else
			{
				drawBezel(g, x, y, width, height, SystemColor.controlDkShadow, SystemColor.controlDkShadow, SystemColor.controlLtHighlight, SystemColor.controlLtHighlight, 1, sidesPainted);
				drawBezel(g, x + 1, y + 1, width - 2, height - 2, SystemColor.controlShadow, SystemColor.controlShadow, SystemColor.controlHighlight, SystemColor.controlHighlight, 1, sidesPainted);
			}
		}
	}

	/**
	 * After default reading, an alignment of 0, which matches no alignment constant, becomes
	 * CENTER; this runs before the version 0 swap so CENTER is not swapped. Each upgrade step sets
	 * the next version, so a version 0 stream passes through both steps and ends at 2 with all
	 * sides drawn.
	 */
	private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException
	{
		s.defaultReadObject();

		if (this.alignment == 0)
		{
			this.alignment = CENTER;
		}

		// Version 0 stored LEFT and RIGHT swapped
		if (this.version == 0)
		{
			if (this.alignment == LEFT)
			{
				this.alignment = RIGHT;
			}
			else if (this.alignment == RIGHT)
			{
				this.alignment = LEFT;
			}

			this.version = 1;
		}

		if (this.version == 1)
		{
			this.sidesPainted = ALL_SIDES;
			this.version = 2;
		}
	}

	/**
	 * The old value is read through getBorderWidth, so under BUTTON the event reports 2.
	 */
	public void setBorderWidth(int borderWidth)
	{
		if (this.borderWidth != borderWidth)
		{
			int old = getBorderWidth();
			this.borderWidth = borderWidth;
			firePropertyChange("borderWidth", new Integer(old), new Integer(this.borderWidth));
		}
	}

	public void setStyle(int style)
	{
		if (this.style != style)
		{
			int old = getStyle();
			this.style = style;
			firePropertyChange("style", new Integer(old), new Integer(style));
		}
	}

	public void setLightSource(int lightSource)
	{
		if (this.lightSource != lightSource)
		{
			int old = getLightSource();
			this.lightSource = lightSource;
			firePropertyChange("lightSource", new Integer(old), new Integer(lightSource));
		}
	}

	/**
	 * Only a different component triggers work: the previous refresh listener is removed and one
	 * for the new component added, so a single one stays registered. If no font was set, the
	 * component's font is adopted and measured, and later insets then use that font.
	 */
	public void setComponent(Component component)
	{
		if (this.component != component)
		{
			this.component = component;
			if (refreshListener != null)
			{
				changeSupport.removePropertyChangeListener(refreshListener);
			}
			refreshListener = new PropertyChangeCommandAdaptor(new RefreshCommand(this.component));
			changeSupport.addPropertyChangeListener(refreshListener);

			if (font == null && this.component != null)
			{
				if (this.component.getFont() != null)
				{
					font = this.component.getFont();
					textHeight = this.component.getFontMetrics(font).getHeight();
				}
			}
		}
	}

	public void setFont(Font font)
	{
		// Comparison goes through com.ralnoro.util.Util.equal, so equal fonts fire no event.
		if (!com.ralnoro.util.Util.equal(this.font, font))
		{
			Font old = this.font;
			this.font = font;
			firePropertyChange("font", old, this.font);
		}
	}

	public void setText(String text)
	{
		// Two nulls return at once, before the equality check.
		if (this.text == null && text == null)
		{
			return;
		}
		if (!com.ralnoro.util.Util.equal(this.text, text))
		{
			String old = this.text;
			this.text = text;
			firePropertyChange("text", old, this.text);
		}
	}

	public void setTextAlignment(int textAlignment)
	{
		if (this.alignment != textAlignment)
		{
			int old = this.alignment;
			this.alignment = textAlignment;
			// The event is named alignment, the field name.
			firePropertyChange("alignment", new Integer(old), new Integer(this.alignment));
		}
	}

	public void setTextGap(int textGap)
	{
		if (this.textGap != textGap)
		{
			int old = this.textGap;
			this.textGap = textGap;
			firePropertyChange("textGap", new Integer(old), new Integer(this.textGap));
		}
	}

	public void setTextMargin(int textMargin)
	{
		if (this.margin != textMargin)
		{
			int old = this.margin;
			this.margin = textMargin;
			firePropertyChange("margin", new Integer(old), new Integer(this.margin));
		}
	}

	public void setBackgroundColor(Color backgroundColor)
	{
		Color old = this.backgroundColor;
		if (!com.ralnoro.util.Util.equal(backgroundColor, this.backgroundColor))
		{
			this.backgroundColor = backgroundColor;
			firePropertyChange("backgroundColor", old, this.backgroundColor);
		}
	}

	public void setForegroundColor(Color foregroundColor)
	{
		Color old = this.foregroundColor;
		if (!com.ralnoro.util.Util.equal(foregroundColor, this.foregroundColor))
		{
			this.foregroundColor = foregroundColor;
			firePropertyChange("foregroundColor", old, this.foregroundColor);
		}
	}

	/**
	 * Null is ignored. A new base colour replaces highlight and shadow with its brighter and
	 * darker shades, firing their events; no baseColor event is fired.
	 */
	public void setBaseColor(Color c)
	{
		if ((c != null) && (!com.ralnoro.util.Util.equal(c, getBaseColor())))
		{
			this.baseColorJ = c;
			setHighlightColor(getBaseColor().brighter());
			setShadowColor(getBaseColor().darker());
		}
	}

	public void setHighlightColor(Color highlightColor)
	{
		if (!com.ralnoro.util.Util.equal(highlightColor, this.highlightColor))
		{
			Color old = this.highlightColor;
			this.highlightColor = highlightColor;
			firePropertyChange("highlightColor", old, this.highlightColor);
		}
	}

	public void setShadowColor(Color shadowColor)
	{
		if (!com.ralnoro.util.Util.equal(shadowColor, this.shadowColor))
		{
			Color old = this.shadowColor;
			this.shadowColor = shadowColor;
			firePropertyChange("shadowColor", old, this.shadowColor);
		}
	}
	
	/**
	 * Unknown styles print as NONE, and unknown alignments leave out the TextAlignment entry.
	 * Calling getInsets here can rewrite textHeight.
	 */
	protected String paramString()
	{
		String cstr = "NONE";
		switch (getStyle())
		{
		case BEZEL:
			cstr = "BEZEL";
			break;
		case SIMPLE:
			cstr = "SIMPLE";
			break;
		case EMBOSS:
			cstr = "EMBOSS";
			break;
		case BUTTON:
			cstr = "BUTTON";
			break;
		}
		String str = "Insets=" + getInsets() + ",Style=" + cstr + ",Shadow=" + this.shadowColor + ",Highlight=" + this.highlightColor + ",Base=" + getBaseColor() + ",Foreground=" + this.foregroundColor
				+ ",Background=" + this.backgroundColor + ",Font=" + this.font + ",Text=" + text + ",TextMargin=" + this.margin;

		switch (getTextAlignment())
		{
		case LEFT:
			str += ",TextAlignment=LEFT";
			break;
		case RIGHT:
			str += ",TextAlignment=RIGHT";
			break;
		case CENTER:
			str += ",TextAlignment=CENTER";
			break;
		}

		return str;
	}

	public String toString()
	{
		return getClass().getName() + "[" + paramString() + "]";
	}
	
	/**
	 * Sums the hashes of a subset of the fields equals compares, so equal borders always share a
	 * hash code.
	 */
	public int hashCode()
	{
		int hashCode = 0;

		if (getShadowColor() != null)
		{
			hashCode += getShadowColor().hashCode();
		}
		if (getHighlightColor() != null)
		{
			hashCode += getHighlightColor().hashCode();
		}
		if (getBackgroundColor() != null)
		{
			hashCode += getBackgroundColor().hashCode();
		}
		if (getForegroundColor() != null)
		{
			hashCode += getForegroundColor().hashCode();
		}
		if (getFont() != null)
		{
			hashCode += getFont().hashCode();
		}
		if (getText() != null)
		{
			hashCode += getText().hashCode();
		}

		hashCode += getTextGap();
		hashCode += getTextAlignment();
		hashCode += getTextMargin();
		hashCode += getSidesPainted();

		return hashCode;
	}

	/**
	 * Compares every visible property except the component; border width goes through
	 * getBorderWidth, so two BUTTON borders with different stored widths compare equal.
	 */
	public boolean equals(Object obj)
	{
		if (obj instanceof BaseBorder)
		{
			BaseBorder tmpo = (BaseBorder) obj;
			if (tmpo != null)
			{
				if (com.ralnoro.util.Util.equal(tmpo.getShadowColor(), this.getShadowColor()))
				{
					if (com.ralnoro.util.Util.equal(tmpo.getHighlightColor(), this.getHighlightColor()))
					{
						if (com.ralnoro.util.Util.equal(tmpo.getBackgroundColor(), this.getBackgroundColor()))
						{
							if (com.ralnoro.util.Util.equal(tmpo.getForegroundColor(), this.getForegroundColor()))
							{
								if (com.ralnoro.util.Util.equal(tmpo.getFont(), this.getFont()))
								{
									if (com.ralnoro.util.Util.equal(tmpo.getText(), this.getText()))
									{
										if (tmpo.getTextGap() == this.getTextGap())
										{
											if (tmpo.getTextAlignment() == this.getTextAlignment())
											{
												if (tmpo.getTextMargin() == this.getTextMargin())
												{
													if (tmpo.getSidesPainted() == this.getSidesPainted())
													{
														if (this.getLightSource() == tmpo.getLightSource())
														{
															if (this.getStyle() == tmpo.getStyle())
															{
																if (this.getBorderWidth() == tmpo.getBorderWidth())
																{
																	if (com.ralnoro.util.Util.equal(this.getBaseColor(), tmpo.getBaseColor()))
																	{
																		return true;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return false;
	}
}
