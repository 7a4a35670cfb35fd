package com.ralnoro.visuals;

import com.ralnoro.awt.AWTEventMulticaster2;
import com.ralnoro.awt.util.Util;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.util.CharBuffer;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

	/**
	 * An extension of the {@link com.ralnoro.visuals.LabelView LabelView} class so it can display multiple lines 
	 * and text style change tags.
	 * <p>{@link #setFont(java.awt.Font) Font},
	 *    {@link #setForeground(java.awt.Color) Foreground}, and the style tags that are described below 
	 *    are supported.<br>
	 *    Note that the {@link #getFont() Font} value returned from the <code>StyledLabelView</code>
	 *    is the font set by the {@link #setFont(java.awt.Font) setFont} method and not the 
	 *    font from a style tag in effect at the end of the text.<br>
	 *    Note that the {@link #getForeground() Foreground} value returned from the <code>StyledLabelView</code>
	 *    is the foreground set by the {@link #setForeground(java.awt.Color) setForeground} method 
	 *    and not the foreground from a style tag in effect at the end of the text.</p>
	 * <p>Style tags: <br>
     *    &lt;u&gt; underlined text &lt;/u&gt;<br>
     *    &lt;color:java.awt.Color&gt; text text &lt;/color&gt; (case is relevant)<br>
     *    &lt;font:java.awt.Font&gt; text text &lt;/font&gt; (case is relevant) <br>
     *    &lt;action:commandString&gt; text text &lt;/action&gt; (case is relevant) <br>
     *    Note that the tags can be nested.</p>
	 * <p>For example: "This text is &lt;color:0xFF0000&gt;red and in &lt;font:Dialog-bold-14&gt;14 point bold font, &lt;u&gt;and underlined&lt;/u&gt;&lt;/font&gt;.&lt;/color&gt;"</p>
	 * <p>Lines are separated by the newline character.</p>
	 */
public class StyledLabelView extends LabelView 
{
	/**
	 * Fixed so that serialized instances stay readable as long as the class remains compatible.
	 */
	static final long serialVersionUID = 5733843951012358858L;

	/**
	 * The parsed element tree and its layout are transient; they are rebuilt from the text rather
	 * than serialized.
	 */
	transient TextElement textElements;
	transient TextPositionMouseAdapter textPositionMouseAdapter;

	transient String actionCommand;
	transient ActionListener actionListenerList;

	/** Returns the ExtendedBeanInfo for this class.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "text";
		ebi.defaultOutputPropertyName = "text";
		ebi.shortDescription = "Multi-line with style tags text label";
		return ebi;
	}

    private static int defaultHeight = 46;
	private static int defaultWidth = 124;

	/** Returns the class's default height for the default constructor. 
     */
    public static int getDefaultHeight()
    {		
		return defaultHeight;
	}

	/** Returns the class's default width for the default constructor. 
     */
	public static int getDefaultWidth()
	{
		return defaultWidth;
	}

    /** Sets the class's default height for the default constructor.  
     */
    public static synchronized void setDefaultHeight(int newHeight)
    {
    	defaultHeight = newHeight;
    }

	/** Sets the class's default width for the default constructor. 
     */
	public static synchronized void setDefaultWidth(int newWidth)
    {
    	defaultWidth = newWidth;
    }
	
	/** Constructs a label display area with no text displayed.
     */
    public StyledLabelView()
    {
    	super();
    }

 	/**
     * Constructs a label that displays the given text.
     *
     * @param text  the text to be displayed by the label.
     */
    public StyledLabelView(String text)
    {
    	super(text);
    }    

	/**
	 * Adds the specified action listener to receive action events
	 * from this label.
	 * @param listener The action listener.
     */
	public void addActionListener(ActionListener listener)
	{
		// The multicaster returns a new chain, so the field has to be reassigned; adding a null
		// listener leaves the chain unchanged.
		actionListenerList = AWTEventMulticaster.add(actionListenerList, listener);
	}

	/**
	 * Removes an action listener from this label.
	 * @param listener The action listener.
	 */
	public void removeActionListener(ActionListener listener)
	{
		actionListenerList = AWTEventMulticaster.remove(actionListenerList, listener);
	}

    /** Paints the styled text within the given area, calculating the text layout first if needed.
     */
    public void paint (Component component, Graphics g, int x, int y, int width, int height)
    {
		if (getText() == null)
		{
			return;
		}

		// The layout is computed lazily and cached in currentTextSize; a null result means there
		// are no lines, and nothing is painted.
		if (currentTextSize == null)
		{
			// calc it
			currentTextSize = calculateTextDisplay();
			if (currentTextSize == null)
			{
				return;
			}
		}

		Point initPoint = getInitialPoint(x,y,width,height);
		Rectangle clipBounds = g.getClipBounds();

		Dimension size = getSize();
		// The clip is narrowed to the component and the caller's clip is restored afterward,
		// because paint changes the graphics state.
		g.clipRect(0,0,size.width,size.height);	// Don't paint outside component.
	
		paintTextElements(g,textElements,initPoint.x,initPoint.y);

		g.setClip(clipBounds);  // put it back

	}

	/**
	 * Walks the element tree depth-first; only leaf elements, the styled runs, are drawn, all
	 * relative to the same origin.
	 */
	protected void paintTextElements(Graphics g, TextElement element, int x, int y)
	{
		if (element.isSubElementsSet())
		{
			OrderedCollectionInterface subElements = element.getSubElements();
			int count = subElements.count();
			for (int i=0;i<count;i++)
			{
				paintTextElements(g,(TextElement)subElements.get(i),x,y);
			}
		}
		else
		{
			paintTextElement(g,element,x,y);
		}
	}

	protected void paintTextElement(Graphics g, TextElement element, int x, int y)
	{
		// Runs that have not been measured yet have no location or size and are skipped.
		if (!element.isTextSet() || !element.isDisplayLocationSet() || !element.isDisplaySizeSet())
		{
			return;
		}

		Point elementLocation = element.getDisplayLocation();
		Dimension elementSize = element.getDisplaySize();
		String txt = element.getText();
		Font font = (Font)element.get("font",getFont());
		Color color = (Color)element.get("color",getForeground());
		// A run with no color and no foreground is drawn in black.
		if (color == null)
		{
			color = Color.black;
		}

		g.setFont(font);
		g.setColor(color);

		boolean underlined = false;
		if (element.isUnderlinedSet())
		{
			underlined = element.isUnderlined();
		}

		// The run's y location is its line's baseline, so startY is the baseline passed to
		// drawString.
		int startX = x + elementLocation.x;
		int startY = y + elementLocation.y;
		
		Util.drawString(g, txt, startX,startY, isEnabled());
	
		if (underlined)
		{
			FontMetrics fontInfo = getFontMetrics(font);
			// The underline is drawn one pixel above the bottom of the descent and is as long as
			// the measured run width.
			int descent = fontInfo.getDescent() - 1;	// one pixel above the descent
			g.drawLine(startX,startY+descent,startX+elementSize.width,startY+descent);
		}
	}
	
	/** Return point where paint should start. 
	 */
    protected Point getInitialPoint(int x, int y, int width, int height)
    {
		Insets insets = getInsets();
		Dimension paintSize = new Dimension();
		Point initPoint = new Point(x,y);

		paintSize.width = width - insets.left - insets.right;
		paintSize.height = height - insets.top - insets.bottom;
				
		// Alignment constants: 256 is center, 8 is bottom, and 2 is right. Any other value keeps
		// the top-left start at x and y.
		if (vAlign == 256)	// center
		{
			initPoint.y = ( (paintSize.height - currentTextSize.height) / 2 ) + y;
		}
		else if (vAlign == 8)	// bottom
		{
			initPoint.y = paintSize.height - currentTextSize.height + y;
		}
	
		if (hAlign == 256)	// center
		{
			initPoint.x = ( (paintSize.width - currentTextSize.width) / 2 ) + x;
		}
		else if (hAlign == 2)	// right
		{
			initPoint.x = paintSize.width - currentTextSize.width + x;
		}

		return initPoint;
    }

	/**
	 * Builds a tree: a root element holding one element per newline-separated line, each holding
	 * styled runs of text. Closing tags restore the value from getFont or getForeground, not an
	 * outer open tag, so nested tags of the same kind do not stack.
	 */
	protected void parseText()
	{
		String txt = getText();

		textElements = new TextElement();

		OrderedCollection lineElements = new OrderedCollection(); 	// collection of TextElements
		
		multilineText = new StringCollection(txt,'\n');

		Font currentFont = getFont();
		Color currentColor = getForeground();
		boolean currentUnderlined = false;
		String currentActionCmd = null;

		// With no font set, the dialog font is stored through the superclass setter, so the
		// refresh done by this class's setFont is not triggered during parsing.
		if (currentFont == null)
		{
			currentFont = Util.getDialogFont();
			super.setFont(currentFont);	// don't use ours
		}

		Font newFont = currentFont;  
		Color newColor = currentColor;
		boolean underlinedOn = false;
		String actionCmd = null;

		for (int i=0;i<multilineText.count();i++)
		{
			TextElement lineElement = new TextElement();	// for the line

			OrderedCollection objectElements = new OrderedCollection();
			CharBuffer textLine = new CharBuffer((String)multilineText.get(i));
			
			int currentIndex = 0;
			int startIndex = 0;
			int endIndex = 0;

			TextElement objectElement = new TextElement(); // for the object within the line

			while (currentIndex < textLine.length() )
			{
				if (textLine.charAt(currentIndex) == '<')
				{	
					boolean objectDone = false;	// flag to be set when an object is created from the tag
					
					// A '<' that starts no known tag, or a tag with no closing '>', leaves
					// objectDone false and is kept as ordinary text.
					if (currentIndex+1 < textLine.length() && textLine.charAt(currentIndex+1) == '/') // </???>
					{

						if (textLine.toString().regionMatches(currentIndex,"</u>",0,3))
						{
							objectDone = true;
							underlinedOn = false;
							textLine.remove(currentIndex,currentIndex+4);
						}
						else if (textLine.toString().regionMatches(currentIndex,"</color>",0,7))
						{
							objectDone = true;
							newColor = getForeground();
							textLine.remove(currentIndex,currentIndex+8);	

						}
						else if (textLine.toString().regionMatches(currentIndex,"</font>",0,6))
						{
							objectDone = true;
							newFont = getFont();
							textLine.remove(currentIndex,currentIndex+7);
						}
						else if (textLine.toString().regionMatches(currentIndex,"</action>",0,8))
						{
							objectDone = true;
							actionCmd = null;
							textLine.remove(currentIndex,currentIndex+9);
						}
					}
					else if (textLine.toString().regionMatches(currentIndex,"<u>",0,3))
					{
						underlinedOn = true;
						objectDone = true;
						textLine.remove(currentIndex,currentIndex+3);	
					}
					else if (textLine.toString().regionMatches(currentIndex,"<color:",0,7))
					{
						int colorIndex = textLine.indexOf('>',currentIndex);
						
						if (colorIndex != -1)
						{
							try
							{
								String colorString = textLine.substring(currentIndex+7,colorIndex);
								colorString = colorString.trim();
								newColor = Color.decode(colorString);
								objectDone = true;
								textLine.remove(currentIndex,colorIndex+1);

							}
							catch (NumberFormatException e)
							{
								System.out.println("exception " + e );
								textLine.remove(currentIndex,colorIndex+1);
								newColor = currentColor;
							}
						}
					}
					else if (textLine.toString().regionMatches(currentIndex,"<font:",0,6))
					{
						int fontIndex = textLine.indexOf('>',currentIndex);	
						if (fontIndex != -1)
						{
							String fontString = textLine.substring(currentIndex+6,fontIndex);
							fontString = fontString.trim();
							newFont = Font.decode(fontString);
						
							objectDone = true;
							textLine.remove(currentIndex,fontIndex+1);
							
						}
					}
					else if (textLine.toString().regionMatches(currentIndex,"<action:",0,8))
					{
						int actionIndex = textLine.indexOf('>',currentIndex);	
						if (actionIndex != -1)
						{
							String actionString = textLine.substring(currentIndex+8,actionIndex);
							actionCmd = actionString.trim();
							objectDone = true;
							textLine.remove(currentIndex,actionIndex+1);
						}
					}

					if (objectDone)
					{
						// The tag has already been removed, so the text from startIndex up to
						// currentIndex is the run that was styled before this tag. It is stored
						// with the old current style, and only then are the pending new values
						// made current.
						int newEndIndex = currentIndex - 1;	// to adjust for the removal of the tag
						if (newEndIndex >= startIndex)
						{
							endIndex = newEndIndex;
							String newText = textLine.substring(startIndex,currentIndex);
						
							objectElement.setText(newText);
							startIndex = currentIndex;
							objectElement.setFont(currentFont);
							objectElement.setColor(currentColor);
							objectElement.setUnderlined(currentUnderlined);
							if (currentActionCmd != null)
							{
								objectElement.setActionCommand(currentActionCmd);
							}
							objectElements.add(objectElement);

							objectElement = new TextElement();
						}

						// Tags only change the pending style values; they become the current style
						// here, so the next run of text uses the style set by the tag.
						currentFont = newFont;
						currentColor = newColor;
						currentUnderlined = underlinedOn;
						currentActionCmd = actionCmd;
					}
					else
					{
						currentIndex++;
					}
				}
				else
				{
					currentIndex++;
				}
			}

			// Text after the last tag on the line becomes the final run. A line with no tags
			// yields a single run holding the whole line.
			if (startIndex < currentIndex)
			{
				// add the last object

				objectElement.setText(textLine.substring(startIndex,-1));
				objectElement.setFont(currentFont);
				objectElement.setColor(currentColor);
				objectElement.setUnderlined(currentUnderlined);
				if (currentActionCmd != null)
				{
					objectElement.setActionCommand(currentActionCmd);
				}
				objectElements.add(objectElement);
			}
				
			// The line element keeps the line with its tags stripped, and its runs become its
			// sub-elements. The style values carry over to the next line, so a tag left open
			// continues onto following lines.
			lineElement.setText(textLine.toString());
			lineElement.setSubElements(objectElements);
			lineElements.add(lineElement);
		}

		textElements.setSubElements(lineElements);
	}

	/**
	 * Prints the line and run tree with layout values, for debugging.
	 */
	private void dumpTextElements()
	{
		System.out.println(" dumpTextElements ");

		if (!textElements.isSubElementsSet()) return;

		OrderedCollectionInterface lineElements = textElements.getSubElements();

		for (int k=0;k<lineElements.count();k++)
		{
			TextElement lineElem = (TextElement)lineElements.get(k);
			OrderedCollectionInterface objElements = lineElem.getSubElements();
			System.out.println(" Line " + k);

			for (int j=0;j<objElements.count();j++)
			{
				TextElement element = (TextElement)objElements.get(j);
				System.out.println(j + " text = " + element.getText());
				System.out.println(j + " size = " + element.get("displaySize",new Dimension(-1,-1)));
				System.out.println(j + " location = " + element.get("displayLocation",new Point(-1,-1)));
				System.out.println(j + " underlined = " + element.get("underlined")); 
				System.out.println(j + " color = " + element.get("color"));
				System.out.println(j + " font = " + element.get("font"));
				if (element.isActionCommandSet())
				{
					System.out.println(j + " actionCommand = " + element.get("actionCommand"));
				}
			}

		}
	}

	/** Calculate the display values (size, locations) of the text elements. 
	 *  Returns the calculated Dimension of the text area that was used.
	 */
	protected Dimension calculateTextDisplay()
	{
		if (textElements != null)
		{
			Font currentFont = getFont(); // original;
			FontMetrics currentFontInfo = getFontMetrics(currentFont); 	// original metrics

			FontMetrics fontInfo = currentFontInfo;
			int fontAscent = currentFontInfo.getAscent();
			int fontDescent = currentFontInfo.getDescent();
			int fontHeight = currentFontInfo.getHeight();
	
			int curPos=0;
			int maxWidth=0;
	
			if (!textElements.isSubElementsSet())	// no lines of text
			{
				return null;
			}
			OrderedCollectionInterface lineElements = textElements.getSubElements();

			for (int i=0;i<lineElements.count();i++)
			{		 
				int lineHeight=0;
				int lineWidth=0;
				int lineAscent = 0;

				TextElement lineElement = (TextElement)lineElements.get(i);

				OrderedCollectionInterface objectElements = lineElement.getSubElements();  // get the list of objects making up the line
		
				// for each object on the line calculate its position in the line

				for (int j=0;j<objectElements.count();j++)
				{

					TextElement objectElement = (TextElement)objectElements.get(j);
			
					Font f = objectElement.getFont();
					// Reuses the metrics of the component font rather than fetching them again for
					// runs in that font.
					if (f.equals(currentFont))	// if same as current font don't bother getting info
					{
						fontInfo = currentFontInfo;
					}
					else
					{
						fontInfo = getFontMetrics(f);
					}

					fontAscent = fontInfo.getAscent();
					fontDescent = fontInfo.getDescent();	// descent = baseline - lowest level of glyphs
					fontHeight = fontInfo.getHeight();

					Dimension textSize = new Dimension(fontInfo.stringWidth(objectElement.getText()),fontHeight);
					Point textLocation = new Point(lineWidth,0);

					objectElement.setDisplaySize(textSize);
					objectElement.setDisplayLocation(textLocation);
	
					lineWidth +=textSize.width;
		
					if (fontHeight > lineHeight)
					{
						lineHeight = fontHeight;
					}

					if (fontAscent > lineAscent)
					{
						lineAscent = fontAscent;
					}
				}

				// set the line width and height and location (baseline of the line)
	
				lineElement.setDisplaySize(new Dimension(lineWidth,lineHeight));
				lineElement.setDisplayLocation(new Point(0,lineAscent+curPos));

				if (lineWidth > maxWidth)
				{
					maxWidth = lineWidth;
				}

				curPos+= lineHeight;

			}

			for (int i=0;i<lineElements.count();i++)
			{
				TextElement lineElement = (TextElement)lineElements.get(i);

				Dimension lineSize = lineElement.getDisplaySize();
				Point lineLocation = lineElement.getDisplayLocation();
		
				// now apply the alignment for the line

				if (getHorizontalAlignment() == 256)	// center
				{
					// A line 40 wide in a block 100 wide is shifted 30 when centered and 60 when
					// right aligned. Run x positions are offsets within the line, so the shift is
					// added to each run.
					lineLocation.x = (maxWidth - lineSize.width)/2;
				}
				else if (hAlign == 2)	// right
				{
					lineLocation.x = maxWidth - lineSize.width;
				}
		
				lineElement.setDisplayLocation(lineLocation);

				// now update the objects to correspond
				OrderedCollectionInterface objectElements = lineElement.getSubElements();

				for (int j=0;j<objectElements.count();j++)
				{
					TextElement objectElement = (TextElement)objectElements.get(j);
					Point objectLocation = objectElement.getDisplayLocation();
					objectLocation.x += lineLocation.x;
					objectLocation.y = lineLocation.y;
					objectElement.setDisplayLocation(objectLocation);
				}
			}

			// The size is the widest line by the sum of the line heights; paint uses it for
			// alignment.
			return new Dimension(maxWidth, curPos );	
		}

		return null;
	}

	
	/** Passes action events to processActionEvent; other events are handled by the superclass.
	 */
	protected void processEvent(AWTEvent e)
	{
		// Action events go to the registered action listeners; all other events use the superclass
		// handling.
		if (e instanceof ActionEvent)
		{
			processActionEvent ((ActionEvent) e);
		}
	
		else
		{
			super.processEvent(e);
		}
	}

	/** Resends the action event to any listeners that are listening to this label.
	 */
	protected void processActionEvent(ActionEvent e)
	{
		if (actionListenerList != null)
		{
			actionListenerList.actionPerformed(e);
		}
	}

    // Serialization support.
    private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException
    {
		s.defaultReadObject();

		Object	keyOrNull;
	
		while (
				null != (keyOrNull = s.readObject())
		      )
		{
			// The key is interned so that the == comparison with the literal matches by identity.
			String  key = ((String)keyOrNull).intern();
			
		    if (key == "actionL")
			{
				addActionListener((ActionListener) (s.readObject()));
			}
		    else
			{
				s.readObject();
			}
		}

		textPositionMouseAdapter = new TextPositionMouseAdapter(this);
		addMouseListener(textPositionMouseAdapter);
    }

    private void writeObject(ObjectOutputStream s) throws IOException
    {
		// Listeners are written as key and value pairs after the default fields, and a null ends
		// the list, which is what readObject expects.
		s.defaultWriteObject();

		// Save the non-null event listeners:
		AWTEventMulticaster2.save(s, "actionL", actionListenerList);

		s.writeObject(null);
    }	

	TextElement getTextElement()
	{
		return textElements;
	}

    /** Sets the properties of the component to the default values for this component.
     *  This allows a component to be reset to its default settings.
     *	Derived classes should override as needed.
     */
    public void setDefaultValues()
    {
		// Initialize master data.
		textElements = null;	
	
		super.setDefaultValues();

		// Registers the mouse adapter that maps mouse positions to text elements.
		textPositionMouseAdapter = new TextPositionMouseAdapter(this);
		addMouseListener(textPositionMouseAdapter);
	}

	// Refresh the display when the foreground or font changes.

	public void setForeground (Color fgColor)
	{
		super.setForeground(fgColor);
		refresh();
	}

	public void setFont (Font font)
	{
		super.setFont(font);
		refresh();
	}

	/**
	 * The alignment is stored before the line offsets are recomputed, because calculateTextDisplay
	 * reads it.
	 */
	public void setHorizontalAlignment(int align)
	{
		super.setHorizontalAlignment(align);
		calculateTextDisplay();
	}

}
