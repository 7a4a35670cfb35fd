package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.Debug;
import com.ralnoro.graphics.util.FontManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
  * A Probe is a data structure for associating a glyph with display information.
  * It supports data pipes and string properties.
  * <p>
  * Details: Specify a font, background and foreground colors, and viewport. The viewport
  * is used to keep the probe inside the visible area when it is drawn.
  * <p>
  * Contents of the probe are specified with addPipe(name, pipe) or
  * addString(name, constantString).
  * <pre>
        probe.addPipe("X", xCalculatorX.getPipe());
        probe.addPipe("Y", xCalculatorY.getPipe());
        probe.addPipe("Color", xCalculatorColor.getPipe());
        probe.addString("Computation", "x = (y - 2 * a) / b");
  * </pre>
  * The ProbeEntry is only a label-pipe pair. Use addString(name, constantString) to create ProbeEntry's
  * with no underlying calculator.
  * A probe entry is removed by name or reference.
  * <p>
  * Probe shares scratch buffers between calls, so it is not thread-safe.
  * @see Element
  */
public class Probe extends PropertyContainer
{
	//========================================================================================
	//	Members
	//========================================================================================
	public final StringProperty title = new StringProperty(this, false);

	private Font font = FontManager.getDefaultFont();
	/**
	 * The background is a light greyish yellow: red and green at 85%, blue at 75%.
	 */
	private Color backgroundColor = new Color((float) 0.85, (float) 0.85, (float) 0.75);
	private Color foregroundColor = Color.black;
	private Rectangle viewport;
	private String connectionString;
	private String leftPad;
	private String rightPad;
	private Insets insets;
	private Integer textBuffer;
	/**
	 * The padding and connection defaults are used whenever a setter gets null or a field is still
	 * unset, so the getters never return null.
	 */
	static private final String DEFAULT_CONNECTION_STRING = " = ";
	static private final String DEFAULT_LEFT_PAD = " ";
	static private final String DEFAULT_RIGHT_PAD = " ";

	/**
	 * These defaults are shared, non-final instances; setInsets(null) stores this same Insets
	 * object in the probe.
	 */
	static private Insets DEFAULT_INSETS = new Insets(2, 2, 2, 2);
	static private Integer DEFAULT_TEXT_BUFFER = new Integer(2);
	/**
	 * Each entry line in getString ends with a space followed by a newline.
	 */
	static private final char[] NEWLINE = new char[]{' ', '\n'};
	static private final String INVALID_PIPE = " Invalid pipe ";
	// value for lookup() operation
	static private final int SEARCH_BY_NAME = 0;
	static private final int SEARCH_BY_STRING = 1;
	static private final int SEARCH_BY_PIPE = 2;

	/**
	 * Holds ProbeEntry objects in insertion order; that order is the drawing order and the order
	 * of getLabels and getValues.
	 */
	private Vector entries = new Vector();
	private String missingReplacement = null;

	// Missing replacement by type.
	// Keys are a MissingValues instance; values are Strings
	private Hashtable missingReplacementTable = null;


	//========================================================================================
	//	Rendering
	//========================================================================================
	// Distance in pixels between the pointer and the probe
	private int pointerOffset = 30;
	private boolean trimOn = false;

	//==================================================================================
	//	Multi-Line Strings
	//==================================================================================
	// This class is used to return metrics for multi-line strings.
	// See measureAndDrawString method.
	private static class MultiLineStringMetrics
	{
		public int lineCount;
		public int maxLineWidth;
	}

	//==================================================================================
	//	Implementation
	//==================================================================================
	private AInitAction initAction = new AInitAction();
	/**
	 * Filled in by measureAndDrawString and read right after each call, so one instance is reused
	 * across calls.
	 */
	private final MultiLineStringMetrics multiLineStringMetrics = new MultiLineStringMetrics();


	public void setPointerOffset(int pointerOffset)
	{
		this.pointerOffset = pointerOffset;
	}

	public int getPointerOffset()
	{
		return pointerOffset;
	}

	/**
	 * Specifies the font used for labels and values.
	 * If unspecified, the default font is used.
     * @param aFont font to use.
     */
	public void setFont(Font aFont)
	{
		font = aFont;
	}

	public Font getFont()
	{
		return font;
	}

	/**
	 * Whether formatted string and numeric values are trimmed of surrounding whitespace.
	 * @return	Given field.
	 */
	public boolean isTrimOn()
	{
		return trimOn;
	}

	/**
	 * Sets whether formatted string and numeric values are trimmed of surrounding whitespace.
	 * @param	trimOn is the value to set (true or false).
	 */
	public void setTrimOn(boolean trimOn)
	{
		this.trimOn = trimOn;
	}

	/**
	  * The replacement value used in place of a missing value.
	  * Replacement values are determined by the value returned by MissingValueException.getMissingValue().
	  * Use setMissingReplacement(String, MissingValues) to set a
	  * missing value replacement for a specific MissingValues type.
	  *
	  * For example, would used to specify different replacements for alphabetical labels
	  * versus numerical labels:
	  * <pre>
			probe.setMissingReplacement("None", MissingValues.A);
			probe.setMissingReplacement("-1", MissingValues.N);
	  * </pre>
	  * @see #setMissingReplacement(String, MissingValues missingValue)
	  * @see com.ralnoro.MissingValues
	  * @see MissingValueException
	  */
	public void setMissingReplacement(String string)
	{
		missingReplacement = string;
	}

	/**
	  * Returns the default missing replacement.
	  * @see #setMissingReplacement(String missingReplacement)
	  */
	public String getMissingReplacement()
	{
		return missingReplacement;
	}

	/**
	  * The replacement value used instead of a missing value of the indicated type.
	  * @see #setMissingReplacement(String missingReplacement)
	  * @see com.ralnoro.MissingValues
	  */
	public void setMissingReplacement(String string, MissingValues missingValue)
	{
		if (missingReplacementTable == null)
		{
			missingReplacementTable = new Hashtable();
		}
		missingReplacementTable.put(missingValue, string);
	}

	/**
	  * The replacement value used instead of a missing value of the indicated type.
	  * This method finds the most-specific replacement value for a missing value.
	  * That is, if a replacement value for a MissingValues type has not been explictly set,
	  * then the default Missing Value replacement <i>( for that type)</i> is used.
	  * @see #setMissingReplacement(String missingReplacement)
	  * @see #setMissingReplacement(String string, MissingValues missingValue)
	  * @see com.ralnoro.MissingValues
	  */
	public String getMissingReplacement(MissingValues missingValue)
	{
		// Lookup order: the per-type table first, then the general replacement, then the default
		// label for that missing value type.
		String result = missingReplacement;

		if (missingReplacementTable != null)
		{
			Object value = missingReplacementTable.get(missingValue);
			if (value != null)
			{
				result = (String) value;
			}
		}

		// Only reached when the table has no entry for this type; result already holds
		// missingReplacement, so this reassignment changes nothing.
		if (result == null)
		{
			result = missingReplacement;
		}

		// If no replacement specified, get default replacement
		if (result == null)
		{
			result = ValueMap.getDefaultMissingValueLabel(missingValue);
		}

		return result;
	}


	/**
	 * Specify clipping rectangle for preferred size and render methods.
	 * @param x the x-offset from left
	 * @param y the y-offset from top
	 * @param dimension width and height disregarding viewport-offsets
	 */
	public void setViewport(int x, int y, Dimension dimension)
	{
		setViewport(x, y, dimension.width, dimension.height);
	}

	/**
	 * Specify clipping rectangle for preferred size and render methods.
	 * @param totalWidth the outer width
	 * @param totalHeight the outer height
	 * @param insets the insets
	 */
	public void setViewport(int totalWidth, int totalHeight, Insets insets)
	{
		// Example: a 400 x 300 area with insets of 10 on every side gives a viewport at (10, 10)
		// sized 380 x 280.
		setViewport(insets.left, insets.top,
			totalWidth - insets.left - insets.right,
			totalHeight - insets.top - insets.bottom);
	}

	/**
	 * Specify clipping rectangle for preferred size and render methods.
	 * @param x the x-offset from left
	 * @param y the y-offset from top
	 * @param width the width
	 * @param height the entire height
	 */
	public void setViewport(int x, int y, int width, int height)
	{
		// Reuses the existing Rectangle, so a caller holding the result of getViewport sees the
		// new bounds.
		if (viewport == null)
		{
			viewport = new Rectangle();
		}
		viewport.x = x;
		viewport.y = y;
		viewport.width = width;
		viewport.height = height;
	}

	public Rectangle getViewport()
	{
		return viewport;
	}

	public void setBackgroundColor(Color color)
	{
		backgroundColor = color;
	}

	public Color getBackgroundColor()
	{
		return backgroundColor;
	}

	public void setForegroundColor(Color color)
	{
		foregroundColor = color;
	}

	public Color getForegroundColor()
	{
		return foregroundColor;
	}

	/**
	 * Connect name with value (defaults to " = ").
	 * @param s the string to use to connect a label with a value.
	 */
	public void setConnectionString(String s)
	{
		connectionString = s == null ? DEFAULT_CONNECTION_STRING : s;
	}

	public String getconnectionString()
	{
		return connectionString == null ? DEFAULT_CONNECTION_STRING : connectionString;
	}

	/**
	 * Text placed before each label.
	 * @param s the left-padding text. Defaults to DEFAULT_LEFT_PAD;
	 */
	public void setLeftPad(String s)
	{
		leftPad = s == null ? DEFAULT_LEFT_PAD : s;
	}

	public String getLeftPad()
	{
		return leftPad == null ? DEFAULT_LEFT_PAD : leftPad;
	}

	/**
	 * Text appended after each value.
	 * @param s the right-padding text. Default is DEFAULT_RIGHT_PAD;
	 */
	public void setRightPad(String s)
	{
		rightPad = s == null ? DEFAULT_RIGHT_PAD : s;
	}

	public String getRightPad()
	{
		return rightPad == null ? DEFAULT_RIGHT_PAD : rightPad;
	}

	public void setInsets(Insets i)
	{
		insets = i == null ? DEFAULT_INSETS : i;
	}

	public Insets getInsets()
	{
		return insets == null ? DEFAULT_INSETS : insets;
	}

	public void setTextBuffer(int i)
	{
		// Non-positive values fall back to the default, as they would render the entries on top of one another.
		textBuffer = i > 0 ? new Integer(i) : DEFAULT_TEXT_BUFFER;
	}

	public int getTextBuffer()
	{
		return textBuffer == null ? DEFAULT_TEXT_BUFFER.intValue() : textBuffer.intValue();
	}

	/**
	 * Specify name for data source. This name will be printed in the output.
	 * @param name the column label
	 * @param pipe the data source.
	 */
	public void addPipe(String name, Pipe pipe)
	{
		entries.addElement(new ProbeEntry(name, pipe));
	}

	/**
	 * Insert a const string in the output.
	 * @param name the column label
	 * @param string the constant string for this 'column'
	 */
	public void addString(String name, String string)
	{
		// A constant string is wrapped in a StringProperty so it can be stored as a Pipe;
		// removeString and ProbeEntry.getString depend on this.
		StringProperty sp = new StringProperty();

		sp.setValue(string);
		entries.addElement(new ProbeEntry(name, sp));
	}

	/**
	 * ProbeEntry are data pipes with labels. Finds the first ProbeEntry with the given name.
	 */
	public ProbeEntry getProbeEntry(String aName)
	{
		Lookup lu = lookup(aName, null, null, SEARCH_BY_NAME);

		return lu.probeEntry;
	}

	/**
	 * ProbeEntry are data pipes with labels. Finds the first ProbeEntry with the given pipe.
	 */
	public ProbeEntry getProbeEntry(Pipe aPipe)
	{
		Lookup lu = lookup(null, aPipe, null, SEARCH_BY_PIPE);

		return lu.probeEntry;
	}

	/**
	 * Removes the first occurence of the specified pipeline.
	 * @param aPipe the pipeline whose entry should be removed
	 */
	public void removePipe(Pipe aPipe)
	{
		Lookup lu = lookup(null, aPipe, null, SEARCH_BY_PIPE);

		if (lu.i >= 0)
		{
			entries.removeElementAt(lu.i);
		}
	}

	/**
	 * Removes the first occurence of the probe entry by name.
	 * @param aName the name of the pipeline whose entry should be removed
	 */
	public void removeName(String aName)
	{
		Lookup lu = lookup(aName, null, null, SEARCH_BY_NAME);

		if (lu.i >= 0)
		{
			entries.removeElementAt(lu.i);
		}
	}

	/**
	 * Removes the first occurence of a probe entry referencing the string.
	 * @param aString a string the probe entry's string (constant)
	 */
	public void removeString(String aString)
	{
		Lookup lu = lookup(null, null, aString, SEARCH_BY_STRING);

		if (lu.i >= 0)
		{
			entries.removeElementAt(lu.i);
		}
	}


	//========================================================================================
	//	lookup
	//========================================================================================
	private Lookup lookup(String aName, Pipe aPipe, String aString, int searchType)
	{
		// Returns a Lookup with i = -1 and a null entry when nothing matches; callers check i
		// before removing.
		Lookup lu = new Lookup();
		int n = entries.size();

		for (int i = 0; i < n; i++)
		{
			ProbeEntry pe = (ProbeEntry) entries.elementAt(i);

			switch (searchType)
			{
			case SEARCH_BY_NAME:
				// Entries with a null name are skipped.
				if (pe.getName() != null && pe.getName().equals(aName))
				{
					lu.i = i;
					lu.probeEntry = pe;
					return lu;
				}
				break;
			case SEARCH_BY_STRING:
				// getString returns null for entries that are not constant strings; such entries
				// are skipped.
				if (pe.getString() != null && pe.getString().equals(aString))
				{
					lu.i = i;
					lu.probeEntry = pe;
					return lu;
				}
				break;
			case SEARCH_BY_PIPE:
				// Compares pipes by reference, not by equals.
				if (pe.getPipe() == aPipe)
				{
					lu.i = i;
					lu.probeEntry = pe;
					return lu;
				}
			}
		}
		return lu;
	}

	public void removeAll()
	{
		entries.removeAllElements();
	}


	//=================================================================
	//	getString(int)
	//=================================================================
	private StringBuffer scratchStringBuffer = new StringBuffer(300);

	/*
	 * Used to interpolate numeric values between two group values.
	 */
	private LineConnectorDetail lineConnectorDetail;

	/**
	 * Returns all entries as "label = value" lines for the given value index.
	 */
	public String getString(int valueIndex)
	{
		// Fills in defaults in the fields themselves, so later getString calls skip these checks.
		if (leftPad == null)
		{
			leftPad = DEFAULT_LEFT_PAD;
		}

		if (connectionString == null)
		{
			connectionString = DEFAULT_CONNECTION_STRING;
		}

		// Clearing the shared buffer first matters: getValue may append missing-value and
		// invalid-pipe text into this same buffer.
		scratchStringBuffer.setLength(0);

		int n = entries.size();

		for (int i = 0; i < n; i++)
		{
			ProbeEntry probeEntry = (ProbeEntry) entries.elementAt(i);

			// Label
			scratchStringBuffer.append(leftPad + probeEntry.getName() + connectionString);

			Pipe p = probeEntry.getPipe();
			String s = getValue(p, valueIndex);

			scratchStringBuffer.append(s);
			scratchStringBuffer.append(NEWLINE);
		}
		return scratchStringBuffer.toString();
	}

	//========================================================================================
	//	getLabels
	//========================================================================================
	/**
	 * Returns the left-padded labels of all entries.
	 */
	public String[] getLabels()
	{
		int size = entries.size();
		String[] labels = new String[size];

		if (leftPad == null)
		{
			leftPad = DEFAULT_LEFT_PAD;
		}

		// Null labels become empty strings, which tells draw to render only the value.
		for (int ii = 0; ii < size; ii++)
		{
			String label = ((ProbeEntry) entries.elementAt(ii)).getName();
			if (label != null)
			{
				labels[ii] = leftPad + ((ProbeEntry) entries.elementAt(ii)).getName();
			}
			else
			{
				labels[ii] = "";
			}
		}
		return labels;
	}

  /**
   * Missing values and invalid pipes are written to the scratch buffer instead of the result.
   * @param p the pipe.
   * @param valueIndex the value index to fetch.
   */
	private String getValue(Pipe p, int valueIndex)
	{
		// Stays empty for a null pipe, an unknown pipe type or a missing value; in the last two
		// cases the text goes into scratchStringBuffer instead.
		String s = "";

		if (p != null)
		{
			Formatter format = p.getFormatter();

			try
			{
				if (p instanceof StringPipe)
				{
					StringPipe sp = (StringPipe) p;

					s = format.format(sp.getValue(valueIndex));
					if (isTrimOn())
					{
						s = s.trim();
					}
				}
				else if (p instanceof NumericPipe)
				{
					NumericPipe np = (NumericPipe) p;

					// Interpolation is used only when the line connector brackets the probe with
					// exactly two group indices; in that case valueIndex is ignored.
					boolean interpolate = (lineConnectorDetail != null) && lineConnectorDetail.isInterpolationAvailable() && (lineConnectorDetail.getGroupValueIndexCount() == 2);

					Double d;
					if (interpolate)
					{
						lineConnectorDetail.getGroupValueIndexCount();
						
						int valueIndex1 = lineConnectorDetail.getGroupValueIndexAt(0);
						int valueIndex2 = lineConnectorDetail.getGroupValueIndexAt(1);

						// Example: values 10 and 20 with an interpolation percent of 0.25 give
						// 12.5.
						double interpolated = lerp(np.getValue(valueIndex1), np.getValue(valueIndex2),
							lineConnectorDetail.getInterpolationPercent());
						d = new Double(interpolated);
					}
					else
					{
						d = new Double(np.getValue(valueIndex));
					}

					s = format.format(d);

					if (isTrimOn())
					{
						s = s.trim();
					}
				}
				else if (p instanceof ColorPipe)
				{
					ColorPipe cp = (ColorPipe) p;
					Color color = cp.getValue(valueIndex);
					s = color.toString();
				}
				else if (p instanceof BooleanPipe)
				{
					BooleanPipe bp = (BooleanPipe) p;
					s = Boolean.toString(bp.getValue(valueIndex));
				}
				else if (p instanceof IntegerPipe)
				{
					IntegerPipe ip = (IntegerPipe) p;
					s = Integer.toString(ip.getValue(valueIndex));
				}
				else
				{
					Debug.println("ProbeEntry has a bad pipe: " + p);
					scratchStringBuffer.append(INVALID_PIPE);
				}
			}
			catch (MissingValueException mve)
			{
				// Only the caller's buffer receives the replacement text, so it shows in getString
				// and getValues output while the returned value is empty.
				scratchStringBuffer.append(getMissingReplacement(mve.getMissingValue()));
			}
		}
		return s;
	}

  /**
   * @param lineConnectorDetail the LineConnectorDetail instance with the indices bracketing the probe.
   */
	public void setLineConnectorDetail(LineConnectorDetail lineConnectorDetail)
	{
		this.lineConnectorDetail = lineConnectorDetail;
	}

  /**
   * linear interpolation of data1 to data2, given the specified alpha value.
   * @param data1 lower value.
   * @param data2 higher value.
   * @param alpha interpolation factor used to calculate value between the two data values.
   * @return the interpolated value.
   */
	private double lerp(double data1, double data2, double alpha)
	{
		// alpha 0 yields data1 and alpha 1 yields data2; values outside 0..1 extrapolate.
		return data1 + ((data2 - data1) * alpha);
	}


	//========================================================================================
	//	getValues
	//========================================================================================
	/**
	 * Returns the right-padded values of all entries for the given value index.
	 */
	public String[] getValues(int valueIndex)
	{
		int size = entries.size();
		String[] values = new String[size];

		if (rightPad == null)
		{
			rightPad = DEFAULT_RIGHT_PAD;
		}

		for (int ii = 0; ii < size; ii++)
		{
			ProbeEntry probeEntry = (ProbeEntry) entries.elementAt(ii);
			// The buffer is cleared before getValue so any missing-value text it appends comes
			// before the formatted value and the right pad.
			scratchStringBuffer.setLength(0);

			Pipe p = probeEntry.getPipe();
			// The pipe is initialized before it is read. Unlike getString, a null pipe here throws
			// NullPointerException.
			p.init(initAction);
			String s = getValue(p, valueIndex);

			scratchStringBuffer.append(s);
			values[ii] = scratchStringBuffer.append(rightPad).toString();
		}
		return values;
	}

	//========================================================================================
	//	getPreferredSize
	//========================================================================================
	public Dimension getPreferredSize(Graphics gc, int valueIndex)
	{
		Info info = calcPreferredSize(gc, valueIndex);
		// The extra 3 x 1 pixels leave room for the border; drawRect covers width + 1 by height +
		// 1 pixels.
		return new Dimension(info.width + 3, info.height + 1);
	}

	//=================================================================
	//	class Info
	//=================================================================
	private static class Info
	{
		private int height;
		private int width;
		private String[] labels;
		private String[] values;
		private int size;

		private int textHeight;
		private int ascent;
		private int maxLabelWidth;
		private int maxValueWidth;
		private int connectionStringWidth;

	}

	//========================================================================================
	//	calcPreferredSize
	//========================================================================================
	public Info calcPreferredSize(Graphics gc, int valueIndex)
	{
		Info info = new Info();
		info.labels = getLabels();
		info.values = getValues(valueIndex);
		info.size = Math.min(info.labels.length, info.values.length);
		info.maxLabelWidth = 0;
		info.maxValueWidth = 0;

		if (insets == null)
		{
			insets = DEFAULT_INSETS;
		}

		// The font is set on the graphics context here because draw later calls drawString without
		// setting the font again.
		gc.setFont(font);

		FontMetrics fontMetrics;
		if (font == null)
		{
			fontMetrics = gc.getFontMetrics();
		}
		else
		{
			fontMetrics = gc.getFontMetrics(font);
		}

		info.textHeight = fontMetrics.getHeight();
		info.ascent = fontMetrics.getAscent();
		int textBuff = getTextBuffer();
		// This first height assumes one line per entry and is replaced after the values are
		// measured. Example: 2 entries with text height 12, buffer 2 and insets 2 give 2 + 14 * 2
		// - 2 + 2 = 30.
		info.height = insets.top + (info.textHeight + textBuff) * info.size - textBuff + insets.bottom;

		// compute max string widths
		// New: also figure out the probe's height because the values can
		// be multiline strings.
		int lineCount = 0;
		for (int ii = 0; ii < info.size; ii++)
		{
			info.width = fontMetrics.stringWidth(info.labels[ii]);
			if (info.width > info.maxLabelWidth)
			{
				info.maxLabelWidth = info.width;
			}

			// Multi-line strings.
			measureAndDrawString(gc, fontMetrics, info.values[ii], 0, 0, info.textHeight, false, true, multiLineStringMetrics);
			info.width = multiLineStringMetrics.maxLineWidth;
			lineCount += multiLineStringMetrics.lineCount;

			if (info.width > info.maxValueWidth)
			{
				info.maxValueWidth = info.width;
			}
		}

		// Use lineCount to re-calculate the height of the probe.
		info.height = insets.top + (info.textHeight + textBuff) * lineCount - textBuff + insets.bottom;

		// Width of connectionString = " = "
		if (connectionString == null)
		{
			connectionString = DEFAULT_CONNECTION_STRING;
		}
		info.connectionStringWidth = fontMetrics.stringWidth(connectionString);

		// Labels and values form two columns: every value starts at the widest label plus the
		// connection string.
		info.width = insets.left + info.maxLabelWidth + info.connectionStringWidth + info.maxValueWidth + insets.right;

		return info;
	}

	//========================================================================================
	//	render
	//========================================================================================

	public void draw(Graphics gc, int x, int y, int valueIndex)
	{
		// We need the font info, so calculate preferred size.
		Info info = calcPreferredSize(gc, valueIndex);

		// Do not draw empty probes
		if (info.size == 0)
		{
			return;
		}

		// calculate upper-left coordinates
		int ulx = x - info.width / 2;
		// By default the box is centered horizontally on x and sits pointerOffset pixels above y.
		int uly = y - pointerOffset - info.height;

		// adjust x and y for viewport
		if (viewport != null)
		{
			// A box that would cross the left edge is pinned 2 pixels from x = 0, ignoring
			// viewport.x; one that would cross the right edge is pinned 2 pixels inside it.
			if (x < info.width / 2)
			{
				ulx = 2;
			}
			else if (viewport.x + viewport.width - x < info.width / 2 - 2)
			{
				ulx = viewport.x + viewport.width - info.width - 2;
			}

			// If it doesn't fit above the point, move it below.
			if (y < pointerOffset + info.height)
			{
				// When the box fits above y without the pointer offset, it stays above and is
				// clamped to y = 1; otherwise it is placed below the point and moved back up if it
				// runs past the viewport bottom, but never above y.
				if (info.height <= y)
				{
					uly = y - pointerOffset - info.height;
					if (uly <= 0)
					{
						uly = 1;
					}
				}
				else
				{
					uly = y + pointerOffset;
					if (uly + info.height > viewport.height)
					{
						uly = viewport.height - info.height - 1;
						if (uly < y)
						{
							uly = y;
						}
					}
				}
			}
		}
		// draw background
		gc.setColor(backgroundColor);
		gc.fillRect(ulx, uly, info.width, info.height);

		// draw border
		gc.setColor(foregroundColor);
		gc.drawRect(ulx, uly, info.width, info.height);

		// Note how the y-value changes.
		int yy = uly + info.ascent + insets.top;
		for (int ii = 0; ii < info.size; ii++)
		{
			// if value is empty, draw only the label
			int lineCount = 1;
			if (info.values[ii].length() == 0)
			{
				gc.drawString(info.labels[ii], ulx + insets.left, yy);
			}
			// if label is empty, draw only the value
			else if (info.labels[ii].length() == 0)
			{
				measureAndDrawString(gc, null, info.values[ii], ulx + insets.left, yy, info.textHeight, true, false, multiLineStringMetrics);
				lineCount = multiLineStringMetrics.lineCount;
			}

			// draw label, connection string and value
			else
			{
				gc.drawString(info.labels[ii], ulx + insets.left, yy);
				gc.drawString(connectionString, ulx + insets.left + info.maxLabelWidth, yy);
				measureAndDrawString(gc, null, info.values[ii], ulx + insets.left + info.maxLabelWidth + info.connectionStringWidth, yy, info.textHeight, true, false, multiLineStringMetrics);
				lineCount = multiLineStringMetrics.lineCount;
			}
			// Advances past every line the value used, matching the per-line step inside
			// measureAndDrawString.
			yy = yy += (info.textHeight + getTextBuffer()) * lineCount;
		}

	}

	//-----------------------------------------------------------------------------------
	//	measureAndDrawString
	//-----------------------------------------------------------------------------------
	/**
	 * Draws the indicated string using newlines or other control characters as line breaks.
	 * @param g Graphics context
	 * @param fm FontMetrics
	 * @param s String to draw
	 * @param x x-coordinate
	 * @param y y-coordinate
	 * @param textHeight the height of the text
	 * @param draw true if string should actually be drawn, false if just measuring
	 * @param computeWidth true if width should be calculated (in addition to lineCount).
	 * @param mlsm the instance to load with the metrics.
	 */
	private void measureAndDrawString(Graphics g, FontMetrics fm, String s, int x, int y, int textHeight, boolean draw, boolean computeWidth, MultiLineStringMetrics mlsm)
	{
		// The result goes into the shared breakIndexInfo field, which is overwritten on every
		// call.
		indexOfBreak(s, breakIndexInfo);
		if (breakIndexInfo.index < 0)
		{
			if (draw)
				g.drawString(s, x, y);
			if (computeWidth)
			{
				// When computeWidth is true, fm must be non-null; draw passes null only together
				// with computeWidth false.
				mlsm.maxLineWidth = fm.stringWidth(s);
			}
			mlsm.lineCount = 1;
		}
		else
		{
			mlsm.lineCount = 0;
			mlsm.maxLineWidth = 0;

			while (breakIndexInfo.index >= 0)
			{
				// Example: "a\nb" draws "a", then continues with "b" and counts 2 lines. A
				// trailing break adds no empty line.
				String l = s.substring(0, breakIndexInfo.index);
				if (draw)
					g.drawString(l, x, y);
				if (computeWidth)
				{
					int width = fm.stringWidth(l);
					if (width > mlsm.maxLineWidth)
					{
						mlsm.maxLineWidth = width;
					}
				}
				y += textHeight + getTextBuffer();
				s = s.substring(breakIndexInfo.index + breakIndexInfo.breakLength);
				indexOfBreak(s, breakIndexInfo);

				mlsm.lineCount++;
			}
			if (s.length() > 0)
			{
				if (draw)
					g.drawString(s, x, y);
				if (computeWidth)
				{
					int width = fm.stringWidth(s);
					if (width > mlsm.maxLineWidth)
					{
						mlsm.maxLineWidth = width;
					}
				}
				mlsm.lineCount++;
			}
		}
	}

	//==================================================================================
	//	indexOfBreak
	//==================================================================================
	private static final String[] breakStrings = {"\n", "\r", "&#13", "&#10", "^[n]^"};

	private static class BreakIndexInfo
	{
		public int index;
		public int breakLength;
	}

	private final BreakIndexInfo breakIndexInfo = new BreakIndexInfo();

	/**
	 * Finds the first occurance of any of a set of line break sequences in s.
	 * Stores its index (-1 if none) and the length of the matched sequence in bii.
	 * @param s String
	 * @param bii the instance to load with the result.
	 */
	private void indexOfBreak(String s, BreakIndexInfo bii)
	{
		int[] indices = new int[breakStrings.length];
		// Despite the name, this holds the smallest index that is zero or greater, or -1 when no
		// break is found.
		int leastIndexGreaterThanZero = -1;
		int breakLength = 0;	// length of the matched break string

		for (int i = 0; i < breakStrings.length; i++)
		{
			int breakIndex = s.indexOf(breakStrings[i]);
			indices[i] = breakIndex;

			if (breakIndex >= 0)
			{
				if (leastIndexGreaterThanZero == -1 || breakIndex < leastIndexGreaterThanZero)
				{
					leastIndexGreaterThanZero = breakIndex;
					breakLength = breakStrings[i].length();
				}
			}
		}

		bii.index = leastIndexGreaterThanZero;
		bii.breakLength = breakLength;

	}

	//========================================================================================
	//	ProbeEntry class
	//========================================================================================
	public class ProbeEntry
	{
		private String name;
		private Pipe pipe = null;

		ProbeEntry(String aName, Pipe aPipe)
		{
			name = aName;
			pipe = aPipe;
		}

		public void setName(String aName)
		{
			name = aName;
		}

		public String getName()
		{
			return name;
		}

		/**
		 * The typed setters accept only color, string and numeric pipes; the constructor accepts
		 * any Pipe.
		 */
		public void setPipe(ColorPipe aPipe)
		{
			pipe = aPipe;
		}

		public void setPipe(StringPipe aPipe)
		{
			pipe = aPipe;
		}

		public void setPipe(NumericPipe aPipe)
		{
			pipe = aPipe;
		}

		public Pipe getPipe()
		{
			return pipe;
		}

		/**
		 * Convenience method. This presumes the entry holds a constant string.
		 * If it is not a constant string, then this method will simply return null.
		 */
		public String getString()
		{
			String result = null;
			if (pipe instanceof StringProperty)
			{
				result = ((StringProperty) pipe).getValue();
			}
			return result;
		}
	}

	private class Lookup
	{
		public int i = -1;
		public ProbeEntry probeEntry = null;
	}

	public int getProbeEntryCount()
	{
		return entries.size();
	}

	public ProbeEntry getProbeEntry(int i)
	{
		return (ProbeEntry) entries.elementAt(i);
	}

	//========================================================================================
	//	enumerate
	//========================================================================================
	public ProbeEntryEnumerator enumerate()
	{
		return new ProbeEntryEnumerator();
	}

	//========================================================================================
	//	ProbeEntryEnumerator class
	//========================================================================================
	public class ProbeEntryEnumerator implements Enumeration
	{
		/**
		 * The enumeration reads the live entries Vector, so changes made while iterating affect
		 * what it returns.
		 */
		private int i = 0;

		public boolean hasMoreElements()
		{
			return i < entries.size();
		}

		public Object nextElement()
		{
			ProbeEntry pe = (ProbeEntry) entries.elementAt(i);
			i++;
			return pe;
		}
	} // ProbeEntryEnumerator
} // class Probe
