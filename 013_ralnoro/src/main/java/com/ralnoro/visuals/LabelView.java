/*
 * Shows the text of an attached string model as a multi-line label, splitting it into lines,
 * measuring them with font metrics and drawing them with horizontal and vertical alignment inside
 * its insets. A model "text" change reaches propertyChange, which calls refresh; refresh copies
 * the text, runs parseText to build multilineText, then calculateTextDisplay to fill lineWidths
 * and the currentTextSize cache, then resizes and repaints. paint and getMinimumSize read that
 * cache, rebuilding it when it is null, which is how setters and setBounds mark the layout as
 * stale. parseText must run before calculateTextDisplay, because the latter only measures the
 * lines already built.
 */
package com.ralnoro.visuals;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.awt.Component;
import com.ralnoro.awt.VisualInterfaceSupport;
import com.ralnoro.awt.print.PrintException;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.lang.StringData;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.Strings;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads and writes its text only through the attached model, which must implement
 * StringDataInterface; the text field is a copy that refresh updates.
 */
public class LabelView extends Component implements StringDataInterface, IconInterface, Alignment, ResizeToFitInterface, PublicClonable, ViewDefaultModelInterface
{
	// Constants
	
	public static final int TOP        = 0x004;
	public static final int BOTTOM     = 0x008;
	public static final int LEFT       = 0x001;
	public static final int RIGHT      = 0x002;
	/**
	 * The center variants combine 0x100, which paint treats as centering, with LEFT or RIGHT. They
	 * change the result only when the text is wider than the area: CENTER_LEFT then pins the block
	 * to the left edge and CENTER_RIGHT to the right edge.
	 */
	public static final int CENTER_LEFT = 0x101;
	public static final int CENTER_RIGHT= 0x102;

	// Serialization constants
	
	static final long serialVersionUID = 7063356250913448657L;
	
	// Resource keys
	
	static final String RB_KEY = "LabelView.";
	
	// Variables
	
	static String[] requiredInterfacesString = new String[] {StringDataInterface.class.getName()};
	
	/**
	 * Marks "text" as the default input and output property, gives the two alignment properties
	 * their editors and takes the short description from the resource bundle.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		String[][][] propertyMetadata = 
		{
			{ {"Name", "horizontalAlignment"},{"Property editor class", "com.ralnoro.beans.editors._LabelViewHorizontalAlignmentEditor"} },
			{ {"Name", "verticalAlignment"},  {"Property editor class", "com.ralnoro.beans.editors._VerticalAlignmentEditor"} }
		};
		ebi.defaultInputPropertyName = "text";
		ebi.defaultOutputPropertyName = "text";
		ebi.shortDescription = RB.getStringResource(RB_KEY,"shortDescription.pd.txt");
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}
	
	/**
	 * Created by setDefaultValues; detachModel installs it again when no model is left, and clone
	 * duplicates it only while it is the attached model.
	 */
	StringData defaultModel;

	/**
	 * Lines built by parseText or wordWrap; calculateTextDisplay measures them and paint draws
	 * them in order.
	 */
	StringCollection multilineText;
	/**
	 * Nothing is painted while this is null, so the label stays blank until the first refresh.
	 */
	String text;
	int hAlign;
	int vAlign;
	/**
	 * Margins set through setInsets; getInsets merges them with the border insets.
	 */
	Insets currentInsets;
	boolean resizeToFit;
	boolean wordWrap = false;
	/**
	 * Filled by calculateTextDisplay; being transient they are zero after deserialization until
	 * the text is measured again.
	 */
	transient int fontAscent;
	transient int fontDescent;
	transient int fontHeight;
	/**
	 * Pixel width of each line, kept in step with multilineText by calculateTextDisplay.
	 */
	transient Vector lineWidths;
	/**
	 * Cached size of the whole text block; null means it must be measured again.
	 */
	transient Dimension currentTextSize;
	/**
	 * Own font at the last paint, used to notice a font change and drop the cached size.
	 */
	transient Font prevFont;
	/**
	 * Class-wide values shared by every instance, read and written through the static accessors
	 * below.
	 */
	private static int defaultHeight = 23;
	private static int defaultWidth = 124;
	// Number of spaces a tab character is expanded to
	int tab = 4;
	
	public static int getDefaultHeight()
	{
		return defaultHeight;
	}

	public static int getDefaultWidth()
	{
		return defaultWidth;
	}

	/**
	 * The setters are synchronized on the class, so concurrent writes to the shared defaults are
	 * serialized.
	 */
	public static synchronized void setDefaultHeight(int newHeight)
	{
		defaultHeight = newHeight;
	}

	public static synchronized void setDefaultWidth(int newWidth)
	{
		defaultWidth = newWidth;
	}
	
	/**
	 * Constructs a <code>LabelView</code> with default values.
	 */
	public LabelView()
	{
		// In design mode the label starts with a placeholder text from the resource bundle.
		if (isDesignTime())
			setText(RB.getStringResource(RB_KEY, "defaultLabel.txt"));
	}

	/**
	 * Constructs a <code>LabelView</code> with the specified label text.
	 *
	 * @param text the character string to display in this view
	 */
	public LabelView(String text)
	{
		// Calling this() first lets the given text replace any design-time placeholder.
		this();
		setText(text);
	}
	
	// PUBLIC METHODS
	
	public void attachModel(ModelInterface model)
	{
		super.attachModel(model);
		// Registering as listener is what lets model "text" changes reach propertyChange and
		// refresh.
		Util.addPropertyChangeListener(model,this);
	}
	
	public void detachModel(ModelInterface model)
	{
		super.detachModel(model);
		Util.removePropertyChangeListener(model,this);
		// Falling back to the default model keeps getText working, since it casts whatever model
		// is attached.
		ModelInterface modelInterface = getModelInterface();
		if (modelInterface == null)
			setModelInterface(defaultModel);
	}

	/**
	 * Creates and returns a clone of this <code>LabelView</code>.
	 *
	  * @return a copy of this <code>LabelView</code>
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// Once the copy is made, the support classes copy shared state, and the default model is
		// cloned so the two labels do not share one text; a model other than the default is not
		// replaced here.
		LabelView clone = (LabelView)super.clone();
		ComponentInterfaceSupport.clone(this,clone);
		VisualInterfaceSupport.clone(this,clone);
		if (defaultModel != null && getModelInterface() == defaultModel)
		{
			StringData clonedModel = (StringData)defaultModel.clone();
			clone.setModelInterface(clonedModel);
			clone.defaultModel = clonedModel;
		}
		
		try 
		{
			clone.multilineText = (StringCollection)multilineText.clone();
		}
		catch(CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		// A new Insets object, so the clone and the original never share one mutable margins
		// instance.
		clone.currentInsets = new Insets(currentInsets.top,currentInsets.left,currentInsets.bottom,currentInsets.right);
		// Layout caches are reset, so the clone measures its text again on first paint or size
		// query.
		clone.lineWidths = new Vector();
		clone.currentTextSize = null;
		return clone;
	}

	public void addNotify()
	{
		super.addNotify();
		// resizeToFit does nothing until the component is displayable, so it is applied again once
		// it becomes so.
		resizeToFit();
	}
	
	/**
	 * Returns the horizontal alignment constant for this <code>LabelView</code>.
	 *
	 * @return one of the constants <code>LEFT</code>, <code>RIGHT</code>, or <code>CENTER</code>
	 * @see #setHorizontalAlignment
	 */
	public int getHorizontalAlignment()
	{
		return hAlign;
	}

	/**
	 * Returns an Insets object containing the amount of space currently in use between the content of a component and the border.
	 */
	public Insets getInsets()
	{
		// Each side takes the larger of margin and border inset; for example margin top 2 with
		// border top 5 gives 5, margin left 8 with border left 3 gives 8.
		Insets borderInsets = getBorder().getInsets();
		Insets insets = new Insets(currentInsets.top,currentInsets.left,currentInsets.bottom,currentInsets.right);
		if (currentInsets.top < borderInsets.top)
			insets.top = borderInsets.top;
		if (currentInsets.bottom < borderInsets.bottom)
			insets.bottom = borderInsets.bottom;
		if (currentInsets.left < borderInsets.left)
			insets.left = borderInsets.left;
		if (currentInsets.right < borderInsets.right)
			insets.right = borderInsets.right;
		return insets;
	}

	/**
	 * Returns the minimum width and height the label needs to correctly display its text.
	 */
	public Dimension getMinimumSize()
	{
		// Text size plus insets, measuring lazily; a text 60x16 with insets of 2 on every side
		// gives 64x20. It stays 0x0 when there is no text, no font, or an empty block.
		Dimension minSize = new Dimension(0,0);
		Insets insets = getInsets();
		if (this.currentTextSize == null)
		{
			this.currentTextSize = calculateTextDisplay();
			if (this.currentTextSize == null)
				return minSize;
		}
		
		if (this.currentTextSize.width > 0 && this.currentTextSize.height > 0)
		{
			minSize.width = this.currentTextSize.width  + insets.left + insets.right;
			minSize.height= this.currentTextSize.height + insets.top  + insets.bottom;
		}
		return minSize;
	}

	public Vector getRequiredInterfaces()
	{
		// The single element is the whole array of interface names, not its entries.
		Vector requiredInterfaces = new Vector(1);
		requiredInterfaces.addElement(requiredInterfacesString);
		return requiredInterfaces;
	}
	
    /**
     * Preferred equals minimum, so resizeToFit sizes the label exactly to its text plus insets.
     */
    public Dimension computePreferredSize()
    {
    	return getMinimumSize();
    }
    
	public int getTabSpace()
	{
		return tab;
	}
    	
	public String getText()
	{
		// Requires the attached model to implement StringDataInterface.
		return ((StringDataInterface)getModelInterface()).getText();
	}

	/**
	 * Returns the vertical alignment constant for this <code>LabelView</code>.
	 *
	 * @return one of the constants <code>TOP</code>, <code>BOTTOM</code>, or <code>CENTER</code>
	 * @see #setVerticalAlignment
	 */
	public int getVerticalAlignment()
	{
		return vAlign;
	}
	
	public boolean isDefaultModelAttached()
	{
		return defaultModel == getModelInterface();
	}
	
	public boolean isResizeToFit()
	{
		return resizeToFit;
	}
	
	public boolean isWordWrap()
	{
		return wordWrap;
	}
	
    /**
     * Draws into the given rectangle, taking font and colors from component, or from this label
     * when component is null; width and height shrink by the insets while x and y are used as
     * given.
     */
    public void paint(java.awt.Component component,Graphics g,int x,int y,int width,int height)
    {
        if (text == null)
        	return;
    	Insets insets = getInsets();
    	
        Dimension paintSize = new Dimension();
    	Point initPoint = new Point(x,y);
	
    	paintSize.width = width - insets.left-insets.right;
    	paintSize.height = height - insets.top-insets.bottom;
        
        java.awt.Component comp = component;
        if (component == null)
        	comp = this;
        Font f = comp.getFont();
        // Only this label's own font is tracked; a change drops the cached size so it is measured
        // again.
        if (comp == this && f != prevFont)
        {
        	prevFont = f;
        	currentTextSize = null;
        }
        // With word wrap the block is measured first, because parseText wraps only while
        // currentTextSize is non-null; the wrapped lines are then measured again.
        if (currentTextSize == null)
        {
        	currentTextSize = calculateTextDisplay();
			if (isWordWrap())
			{
	        	parseText();
				currentTextSize = calculateTextDisplay();	
			}
            if (this.currentTextSize == null)
           	 return;
            resizeToFit();
        }
        // The caller's clip is saved, narrowed to the text area and restored at the end.
        Rectangle clipBounds = g.getClipBounds();
        g.clipRect(x,y,paintSize.width,paintSize.height);
        g.setColor(comp.getForeground());
        if (f != null && !f.equals(g.getFont()))
        	g.setFont(f);
        
        // Places the whole block horizontally. When the text is wider than the area, RIGHT and
        // CENTER_RIGHT push it left so its right edge meets the area's right edge (area 100, text
        // 140 gives x - 40), 0x100 overflows on both sides, and LEFT and CENTER_LEFT keep x;
        // otherwise every centered variant centers.
        if (paintSize.width < currentTextSize.width)
        {
        	if (hAlign == CENTER_LEFT)
        		initPoint.x = x;
        	else if (hAlign == CENTER_RIGHT)
        		initPoint.x = (paintSize.width - currentTextSize.width) + x;
        	else if (hAlign == 0x100)
        		initPoint.x = (paintSize.width - currentTextSize.width)/2 + x;
        	//right
        	else if (hAlign == RIGHT)
        		initPoint.x = ( paintSize.width - currentTextSize.width ) + x;
        }
        else if (hAlign == 0x100  || hAlign == CENTER_RIGHT || hAlign == CENTER_LEFT)
            initPoint.x = (paintSize.width - currentTextSize.width)/2 + x;
        else if (hAlign == RIGHT)
        	initPoint.x = ( paintSize.width - currentTextSize.width ) + x;
        
		// 0x100 centers vertically and BOTTOM aligns to the bottom; any other value keeps y. Area
		// 50 and text 32 high, centered, gives y + 9.
		if (vAlign == 0x100)
			initPoint.y = (paintSize.height - currentTextSize.height)/2 + y;
		else if (vAlign == BOTTOM)
			initPoint.y = ( paintSize.height - currentTextSize.height ) + y;
		
		// drawString expects a baseline, so the first line starts one ascent below the block top.
		initPoint.y += fontAscent;
        int origX = initPoint.x;
        int multilineCount = multilineText.count();
        // Lines without a measured width are not drawn.
        if (lineWidths.size() < multilineCount)
        {
        	multilineCount = lineWidths.size();
        }
        for (int i=0;i < multilineCount;i++)
        {
        	int lineWidth = ((Integer)lineWidths.elementAt(i)).intValue();
            if (paintSize.width < currentTextSize.width)
            {
                if (hAlign == CENTER_RIGHT || hAlign == RIGHT)
                    initPoint.x = origX + (currentTextSize.width - lineWidth);
                else if (hAlign == CENTER_LEFT || hAlign == LEFT)
                    initPoint.x = x;
                else if (hAlign == 0x100)
                    initPoint.x = origX + (currentTextSize.width - lineWidth) / 2;
            }
            else if (hAlign == 0x100  || hAlign == CENTER_RIGHT || hAlign == CENTER_LEFT)
            	initPoint.x = origX + (currentTextSize.width - lineWidth) / 2;
            else if (hAlign == RIGHT)
            	initPoint.x = origX + (currentTextSize.width - lineWidth);

            com.ralnoro.awt.util.Util.drawString(g,(String)multilineText.get(i),initPoint.x,initPoint.y,isEnabled());
            // Lines are stacked one font height apart and x is reset for the next line.
            initPoint.y += fontHeight;
            initPoint.x = origX;
        }
        g.setClip(clipBounds);
    }
    
    public void paint(Graphics g)
    {
        // Once the superclass has painted, the text is drawn at the inset origin with the full
        // size, and the inner paint subtracts the insets from it.
        super.paint(g);
        Dimension size = getSize();
        Insets insets = getInsets();
        paint(this,g,insets.left,insets.top,size.width,size.height);
    }
    
    public void propertyChange(PropertyChangeEvent event)
    {
		super.propertyChange(event);
		// Only a "text" change from the attached model triggers a refresh.
		if (event.getSource() == getModelInterface() && com.ralnoro.util.Util.equal(event.getPropertyName(),"text"))
			refresh();
    }
    
	private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException
	{
		s.defaultReadObject();
		// An alignment of 0 matches no constant and is read as 0x100, centered; lineWidths is
		// transient and must exist before calculateTextDisplay clears it.
		if (hAlign == 0)
			hAlign = 0x100;
		if (vAlign == 0)
			vAlign = 0x100;
		lineWidths = new Vector();
	}
    
    public void refresh(ModelInterface model)
    {
    	refresh();
    }
    
    /**
     * Order matters: lines are rebuilt before measuring, measuring before resizing. The "text"
     * event fires only when the new string is a different reference from the old one.
     */
    public void refresh()
    {
    	ModelInterface model = getModelInterface();
    	if (model != null)
    	{
    		String modelText = ((StringDataInterface)model).getText();
    		String oldText = text;
    		text = modelText;
    		 
    		parseText();
    		currentTextSize = calculateTextDisplay();
    		resizeToFit();
        	repaint();
    		if (oldText != text)
    			firePropertyChange("text",oldText,text);
    	}
    }
    
    /**
     * Drops carriage returns and expands each tab to getTabSpace spaces before splitting. For
     * "ab\n\ncd" the newline positions are [2,3], giving "ab", " " and then "cd" from after the
     * last break.
     */
    protected synchronized void parseText()
    {
		String txt = getText();
		if(txt.indexOf("\r") != -1)
		 	txt = Strings.replace(txt,0,-1,"\r","");
		if(txt.indexOf("\t") != -1)
		{
		 	StringBuffer tabSpace = new StringBuffer();
		 	int spaces = getTabSpace();
		 	for(int i = 0; i < spaces; i++)
		 		tabSpace.append(' ');
		 	txt = Strings.replace(txt,0,-1,"\t",tabSpace.toString());
		}
		 	
		multilineText = new StringCollection();
    	StringCollection tempMultilineText = new StringCollection();
    	if ( isWordWrap() && currentTextSize != null )
			wordWrap(txt);
    	else
    	{
			int txtLength = txt.length() - 1;
			int[] positions = Strings.positions(txt,0,-1,'\n');
			int posLength = positions.length;
			String subString = "";
    		for (int i=0;i<posLength;i++) 
    		{
				// Every piece after the first starts at the previous newline, which is why a
				// leading "\n" is stripped below.
				if (i==0) //beginning so just grab 0 to 1st index
					subString = txt.substring(0,positions[i]);
				else
					subString = txt.substring(positions[i-1],positions[i]);
				// A piece holding only a newline is an empty line; it is stored as one space so it
				// still takes a line.
				if (subString.length()==1 && subString.equals("\n")) 
					tempMultilineText.add(" "); //there is just a \n
				else if (subString.startsWith("\n"))  
					tempMultilineText.add(subString.substring(1)); //if we have a \n at the beginning, don't add in
				else
			    	tempMultilineText.add(subString);
				// A newline at the last index adds a blank final line, so "ab\n" yields "ab" and "
				// ".
				if (positions[i]==txtLength) //hits the end of the text so add in an empty line
			    	tempMultilineText.add(" ");  
    		}
    		
			if (posLength==0) //A string with no \n
				tempMultilineText.add(txt);
    	    else if (positions[posLength-1] < txtLength) //A string that does not end in a \n
    	    	tempMultilineText.add(txt.substring(positions[positions.length-1] + 1));
    	    	
	        int tempCount = tempMultilineText.count();
	        for (int i=0;i < tempCount;i++)
	           multilineText.add(tempMultilineText.get(i));
    	}
    }

	protected void wordWrap(String string)
	{
   		// The available width is the current size minus insets; text that fits is split only at
   		// newlines, where StringTokenizer skips empty lines.
   		Dimension Psize = this.getSize();
		multilineText = new StringCollection();
		StringCollection tempMultilineText = new StringCollection();
		StringTokenizer st = new StringTokenizer(string, " \t\r\n", true);
		Font f = getFont();
		java.awt.Component parent = getParent();
		if(f == null && parent != null)
		{
			f = parent.getFont();
		}
		// With no font on the label or its parent, multilineText is left empty.
		if (f == null)
			return;
		FontMetrics fm = getFontMetrics(f);
		int wordIndex= 0;
		int startIndex = 0;
		int subLength = 0;
		int endIndex = 0;
		int wordLength = 0;
		Insets inset = getInsets();
		int PsizeWidth = Psize.width - inset.right - inset.left;
		if (fm.stringWidth(string)>PsizeWidth)
		{
			// Delimiters are returned as tokens; single spaces are skipped. The last entry of
			// tempMultilineText is provisional: each token removes it and writes the current line,
			// plus the rest of the text when a break occurs.
			while(st.hasMoreTokens())
			{
				String word = st.nextToken();
				if(word.equals(" "))
				{
					continue;
				}
				// A token is looked up from the end of the previous one, falling back to its first
				// occurrence.
				if(string.indexOf(word,endIndex) == -1)
					wordIndex= string.indexOf(word);
				else
					wordIndex= string.indexOf(word, endIndex);
				if ( word.equals("\t"))
				{
					wordLength = getTabSpace();
				}
				else
				{
					wordLength = word.length();
				}
				endIndex = wordIndex + wordLength;
				String subString = string.substring ( startIndex, endIndex);
				subLength = fm.stringWidth(subString);
				  		
				// At a newline the line ends before it and the next line starts just after it.
				if( word.equals("\n")) 
				{
					if(tempMultilineText.count()>=1)
					{
						tempMultilineText.removeAt(tempMultilineText.count()-1);
					}
					tempMultilineText.add ( string.substring ( startIndex, wordIndex ) );
					tempMultilineText.add ( string.substring ( wordIndex + 1 , string.length() ) );  		
					startIndex = wordIndex + 1;
				}
				else if(subLength>PsizeWidth && wordIndex > startIndex) 
				{
					if(tempMultilineText.count()>=1)
					{
						tempMultilineText.removeAt(tempMultilineText.count()-1);
					}
					tempMultilineText.add ( string.substring ( startIndex, wordIndex-1 ) );
					tempMultilineText.add ( string.substring ( wordIndex , string.length() ) );  		
					startIndex = wordIndex;
				}
				else
				{
						
					if(tempMultilineText.count()>=1)
					{
						tempMultilineText.removeAt(tempMultilineText.count()-1);
					}
					tempMultilineText.add ( string.substring ( startIndex, endIndex) );
				}
			}
		}
		else
		{                   
	        tempMultilineText.addItems(new StringTokenizer(string,"\n"));
		}
        int tempCount = tempMultilineText.count();
        for (int i=0;i < tempCount;i++)
           multilineText.add(tempMultilineText.get(i));
	}

    protected Dimension calculateTextDisplay()
    {
		String txt = getText();
        if (txt != null)
        {
            Font f = getFont();
            java.awt.Component parent = getParent();
            if(f == null && parent != null)
        	   f = parent.getFont();
            if (f == null)
        	   return null;
            
            int multilineCount = multilineText.count();
	        FontMetrics fontInfo = getFontMetrics(f);
	        fontAscent = fontInfo.getAscent();
			fontDescent = fontInfo.getDescent();
			fontHeight = fontInfo.getHeight();
	        Dimension textSize = new Dimension(0,fontHeight * multilineCount);
            int width;
            lineWidths.removeAllElements();
            for (int i=0;i < multilineCount;i++)
            {
                width = fontInfo.stringWidth(multilineText.getString(i));
                lineWidths.addElement(new Integer(width));
                if (width > textSize.width)
                	textSize.width = width;
            }
            return textSize;
        }
        return null;
    }
	
	public void resizeToFit()
	{
		// Acts only when resize-to-fit is on and the component is displayable, then lets the
		// parent lay out again.
		if (isResizeToFit() && isDisplayable())
		{
			setSize(getPreferredSize());
			invalidate();
	    	Container parent = getParent();
			if (parent != null)
				parent.validate();
		}
	}
	
	public void setBounds(int x, int y, int width, int height)
	{
		// Without resize-to-fit the cache is cleared so paint measures, and with word wrap
		// re-wraps, at the new size; with it the requested size is replaced by the preferred size.
		if (!isResizeToFit())
		{
			currentTextSize = null;
			super.setBounds(x,y,width,height);
		}
		else
		{
			Dimension pSize = getPreferredSize();
			super.setBounds(x,y,pSize.width,pSize.height);
		}
	}
    
    public void setDefaultValues()
    {
    	super.setDefaultValues();
		// Restores a blank layout state: zero margins, vertical 0x100, horizontal LEFT, and a new
		// initialized StringData as the model.
		currentInsets = new Insets(0,0,0,0);
		currentTextSize = null;
		lineWidths = new Vector();
    	vAlign = 0x100;
    	hAlign = LEFT;
    	fontAscent = fontDescent = fontHeight = 0;
    	resizeToFit = false;
		defaultModel = new StringData();
		defaultModel.initialize();
		setModelInterface(defaultModel);
    }
    
    public void setEnabled(boolean enabled)
    {
    	super.setEnabled(enabled);
    	repaint();
    }
    
    public void setFont(Font newFont)
    {
    	super.setFont(newFont);
		// Remeasures the existing lines with the new font at once so resizeToFit sees the new
		// size.
		currentTextSize = calculateTextDisplay();
    	resizeToFit();
    }

	public void setHorizontalAlignment(int align)
	{
		if (align != hAlign)
		{
			int oldAlign = hAlign;
			hAlign = align;
        	repaint();
			firePropertyChange("horizontalAlignment",new Integer(oldAlign),new Integer(hAlign));
		}
	}

	/**
	 * Sets the insets for this component, representing the margin between the component's border and its text.
	 */
	public void setInsets(Insets margins)
	{
		if (!com.ralnoro.util.Util.equal(margins,currentInsets))
		{
			Insets oldInsets = currentInsets;
			currentInsets = margins;
			// With word wrap the available width changes, so lines are rebuilt before the cache is
			// cleared, since parseText wraps only while the cache is non-null.
			if (isWordWrap())
			{
				parseText();
				currentTextSize = null;
			}
			resizeToFit();
        	repaint();
			firePropertyChange("insets",oldInsets,currentInsets);
		}
	}

	public void setResizeToFit(boolean resize)
	{
		if (resizeToFit != resize)
		{
			resizeToFit = resize;
			resizeToFit();
			// The value only changes when it differs, so the old value is always the negation of
			// the new one.
			firePropertyChange("resizeToFit",new Boolean(!resizeToFit),new Boolean(resizeToFit));
    	}
    }

	public void setTabSpace(int space)
	{
		if( tab != space )
		{
			int oldTab = tab;
			tab = space;
			// parseText runs before the cache is cleared, so the new tab width takes effect with
			// wrapping kept.
			parseText();
			currentTextSize = null;
			resizeToFit();
			repaint();
			ComponentInterfaceSupport.firePropertyChange(this,"tabSpace",oldTab,tab );
		}
	}
	
	public void setVerticalAlignment(int align)
	{
		if (align != vAlign)
		{
			int oldAlign = vAlign;
			vAlign = align;
        	repaint();
    		firePropertyChange("verticalAlignment",new Integer(oldAlign),new Integer(vAlign));
		}
	}
	
	public void setWordWrap(boolean wrap)
	{
		if( wordWrap != wrap )
		{
			wordWrap = wrap;
			// Enabling wrap here wraps only if a size was already cached; otherwise paint wraps on
			// its next measurement.
			parseText();
			currentTextSize = null;
			resizeToFit();
			repaint();
			ComponentInterfaceSupport.firePropertyChange(this,"wordWrap",wordWrap);
    	}
    }
    
	public synchronized void setText(String label)
	{
		String currentText = getText();
		// Writes only when the text differs and a model is attached; the display updates through
		// propertyChange when the model reports the change.
		if (
				(
					(currentText == null && label != null) || 
					(currentText != null && label == null) ||
					(currentText != label && com.ralnoro.util.Util.unequal(currentText,label))
				) &&
			   (getModelInterface() != null)
		)
		{
			String newText = label;
			// At design time typed escape pairs such as backslash-n become real newline, tab and
			// carriage return characters.
			if( isDesignTime() && newText != null )
			{
				// Replace "\\n" with "\n", "\\t" with "\t", and "\\r" with "\r" in the label
				newText = Strings.replace(label,0,-1,"\\n","\n");
				newText = Strings.replace(newText,0,-1,"\\t","\t");
				newText = Strings.replace(newText,0,-1,"\\r","\r");
			}
			((StringDataInterface)getModelInterface()).setText(newText);
		}
	}
	
	public void print(Graphics g)
	{
		paint(g);
	}

	/**
	 * Scales to the page by the smaller of the width and height ratios: component 200x50, page
	 * 600x300 and no insets give 3 and 6, so 3, and a 12-point font becomes 36.
	 */
	public synchronized void print(Graphics g, int pageNumber, int pageWidth, int pageHeight) throws PrintException
	{
		if (!pageExists(pageNumber))
			throw new IndexOutOfBoundsException();

		Font font = getFont();
		Dimension size = getSize();
		Insets insets = getInsets();

		double xRatio = (double)(pageWidth - insets.left - insets.right)   / (double)(size.width - insets.left - insets.right);
		double yRatio = (double)(pageHeight - insets.top - insets.bottom) / (double)(size.height - insets.top - insets.bottom);

		if (xRatio < yRatio)
			yRatio = xRatio;

		// Temporarily scale the font and size to the page, then restore them
		try
		{
			// The finally block restores the font and size even if printing throws.
			setFont(font.deriveFont((float)Math.floor(font.getSize() * yRatio)));
			setSize(pageWidth,pageHeight);
			print(g);
		}
		finally
		{
			setFont(font);
			setSize(size);
		}
	}
}
