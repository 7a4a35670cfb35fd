package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.elements.SGLine;
import com.ralnoro.graphics.sg.interfaces.LineInterface;
import com.ralnoro.graphics.sg.util.Util;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;

import javax.swing.JLabel;

/**
 *
 * This class is used to paint a line example next to a line.
 *
 *
 */
public class LineLabel extends JLabel
{
	/**
	 * Set to true if you want to display text next to a line example.
	 *
	 */
	protected boolean displayText = false;

	/**
	 * The line to paint.
	 *
	 */
	LineInterface line;

	/**
	 * Create a LineLabel. The horizontal alignment is set to LEFT.
	 *
	 */
	public LineLabel()
	{
		super();
		this.setHorizontalAlignment(JLabel.LEFT);
	}

	/**
	 * Create a LineLabel. The vertical alignment is set to JLabel.CENTER, the horizontal alignment and
	 * the horizontal text position are set to LEFT and the icon text gap is set to 8.
	 *
	 * @param line  not stored; use setLine(LineInterface) to set the line to paint
	 */
	public LineLabel(LineInterface line)
	{
		super();
		this.setVerticalAlignment(JLabel.CENTER);
		this.setHorizontalAlignment(JLabel.LEFT);
		this.setHorizontalTextPosition(JLabel.LEFT);
		this.setIconTextGap(8);
	}

	/**
	 * Set the LineInterface to paint
	 *
	 * @param line  the LineInterface to paint
	 */
	public void setLine(LineInterface line)
	{
		this.line = line;
	}

	/**
	 * Set weather text should be displayed next to the line example.
	 * @param displayText  true to indicate that text should be displayed
	 */
	public void displayText(boolean displayText)
	{
		this.displayText = displayText;
	}

	/**
	 * Set the line example based on a string representation of the line. It can
	 * be a number indicating the line thickness or the name of a line pattern.
	 *
	 * @param line  the String representation of the line
	 * @param selected  weather this item has been selected from a JList
	 */
	public void setLine(String line, boolean selected)
	{
		String[] stringList;
		// The menu entry string clears the line, so paintComponent draws only the text and no
		// example.
		if (line.equals(RB.getStringResource("morecolorsdots.txt")))
		{
			// we are in [More Colors...][More Dots...]
			super.setText(line);
			this.line = null;

		}
		else
		{
			boolean displayLineThickness = false;
			try
			{
				// A numeric string is a thickness; any other string is taken as a pattern name and
				// drawn two pixels wide.
				int thickness = Integer.parseInt(line);
				displayLineThickness = true;
				this.line = new SGLine(1, thickness, this.getForeground());
			}
			catch(NumberFormatException nfe)
			{
				this.line = new SGLine(Util.getLineEnum(line), 2, this.getForeground());
			}

			if(displayText)
			{
				if(displayLineThickness)
					stringList = UIUtil.getLineThickness();
				else
					stringList = UIUtil.getLines();
				// The displayed text is the one-based position in the matching list, e.g. the
				// third entry shows "3"; with no match it stays a single space.
				String saveLine = line;
				line = " ";
				for(int i = 0; i < stringList.length; i++)
				{
					if(saveLine.equals(stringList[i]))
					{
						line = Integer.toString(i + 1);
						break;
					}
				}


				super.setText(line);
				// With the text leading, it is pushed right so the line example fills the left
				// side.
				if(this.getHorizontalTextPosition() == JLabel.LEADING)
					super.setHorizontalAlignment(JLabel.RIGHT);
				else
					super.setHorizontalAlignment(JLabel.LEFT);
			}
			else
				super.setText(null);
		}
	}


	@Override
	public void paintComponent(Graphics graphics)
	{
		super.paintComponent(graphics);

		// Only width and height of the bounds are used; drawing starts at x0 in component
		// coordinates.
		Rectangle bounds = this.getBounds();
		int x0 = 2 * UIUtil.DLU;
		int y0 = (2 * UIUtil.DLU) + (bounds.height / 2);

		if(line != null && graphics instanceof Graphics2D)
		{
			Graphics2D g2d = (Graphics2D) graphics;
			Stroke temp = g2d.getStroke();
			Stroke lineStroke = Util.getStroke(line.getLinePattern(), line.getLineWidth());
			g2d.setColor(this.getForeground());
			if (lineStroke != null)
			{
				g2d.setStroke(lineStroke);
				String saveText = this.getText();
				// The text width plus the icon text gap is kept clear of the line, on whichever
				// side the text sits.
				if(displayText && saveText != null && saveText.length() > 0)
				{
					int stringWidth = g2d.getFontMetrics().stringWidth(saveText) + this.getIconTextGap();
					if(this.getHorizontalTextPosition() == JLabel.LEADING)
						g2d.drawLine(x0, y0, x0 + bounds.width - stringWidth - (4 * UIUtil.DLU), y0);
					else
						g2d.drawLine(x0 + stringWidth, y0, x0 + bounds.width - (4 * UIUtil.DLU), y0);
				}
				else
					g2d.drawLine(x0, y0, x0 + bounds.width - (2 * UIUtil.DLU), y0);
				// The caller's stroke is restored so later painting with this Graphics is not
				// affected.
				g2d.setStroke(temp);
			}
		}
	}
}
