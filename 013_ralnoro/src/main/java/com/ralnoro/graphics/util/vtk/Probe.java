/*
 * Keeps an ordered list of named entries, each bound to a Pipe, and renders their values at one
 * value index as a two-column label/value box drawn near a point. getLabels and getValues build
 * the column text, with missing values replaced by configurable strings; calcPreferredSize
 * measures that text with the Graphics font metrics; and draw places the box above the point,
 * moving it inside the viewport when one is set. getString gives the same content as plain
 * multi-line text. Lookups by name, pipe or string all share one linear search that returns the
 * first match.
 */
package com.ralnoro.graphics.util.vtk;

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

public class Probe extends PropertyContainer {
    public final StringProperty title = new StringProperty(this, false);

    private Font font = FontManager.getDefaultFont();
    private Color backgroundColor = new Color(0.85f, 0.85f, 0.75f);
    private Color foregroundColor = Color.black;
    private Rectangle viewport;
    private String connectionString;
    private String leftPad;
    private String rightPad;
    private Insets insets;
    /**
     * Null means the default of 2 applies; see getTextBuffer.
     */
    private Integer textBuffer;

    private static final String DEFAULT_CONNECTION_STRING = " = ";
    private static final String DEFAULT_LEFT_PAD = " ";
    private static final String DEFAULT_RIGHT_PAD = " ";
    private static Insets DEFAULT_INSETS = new Insets(2, 2, 2, 2);
    private static Integer DEFAULT_TEXT_BUFFER = new Integer(2);

    /**
     * Appended as chars, so each getString line ends with a space and then a newline.
     */
    private static final char[] NEWLINE = {' ', '\n'};
    private static final String INVALID_PIPE = " Invalid pipe ";

    private static final int SEARCH_BY_NAME   = 0;
    private static final int SEARCH_BY_STRING = 1;
    private static final int SEARCH_BY_PIPE   = 2;
    
    /**
     * ProbeEntry objects in insertion order, which is also the row order when drawn.
     */
    private Vector entries = new Vector();
    private String missingReplacement = null;
    private Hashtable missingReplacementTable = null;
    /**
     * Vertical gap in pixels between the anchor point and the box in draw.
     */
    private int pointerOffset = 30;

    public void setPointerOffset(int pointerOffset) {
	this.pointerOffset = pointerOffset;
    }
    public int getPointerOffset() {
	return pointerOffset;
    }

    public void setFont(Font aFont) {
	font = aFont;
    }
    public Font getFont() {
	return font;
    }
    public void setMissingReplacement(String string) {
	missingReplacement = string;
    }
    public String getMissingReplacement() {
	return missingReplacement;
    }
    /**
     * A per-kind replacement takes precedence over the single replacement set by
     * setMissingReplacement(String).
     */
    public void setMissingReplacement(String string, MissingValues missingValue) {
	if (missingReplacementTable == null) {
	    missingReplacementTable = new Hashtable();
	}
	missingReplacementTable.put(missingValue, string);
    }
    /**
     * Falls back in order: the per-kind table, then the general replacement, then a dot followed
     * by missingValue.toString(), so the result is never null.
     */
    public String getMissingReplacement(MissingValues missingValue) {
	String result = missingReplacement;
	if (missingReplacementTable != null) {
	    Object value = missingReplacementTable.get(missingValue);
	    if (value != null) { result = (String)value; }
	}
	if (result == null) {
	    result = missingReplacement;
	}
	if (result == null) {
		result = new StringBuffer().append(".").append(missingValue.toString()).toString();
	}
	return result;
    }
    
    public void setViewport(int x, int y, Dimension dimension) {
      setViewport(x, y, dimension.width, dimension.height);
    }

    /**
     * Treats the insets as margins of a width by height area; width 200, height 100 and insets of
     * 2 on every side give the viewport (2, 2, 196, 96).
     */
    public void setViewport(int width, int height, Insets insets) {
      setViewport(insets.left, insets.top, width-insets.left-insets.right, height-insets.top-insets.bottom);
    }

    /**
     * Reuses the existing Rectangle, so a reference returned by getViewport sees later changes.
     */
    public void setViewport(int x, int y, int width, int height) {
      if(viewport==null) {
          viewport = new Rectangle();
      }
      viewport.x = x;
      viewport.y = y;
      viewport.width = width;
      viewport.height = height;
    }
    
    public Rectangle getViewport() {
      return viewport;
    }
    
    public void setBackgroundColor(Color color) {
      this.backgroundColor = color;
    }
    
    public Color getBackgroundColor() {
      return backgroundColor;
    }
    
    public void setForegroundColor(Color color) {
      this.foregroundColor = color;
    }
    
    public Color getForegroundColor() {
      return foregroundColor;
    }

    /**
     * Null resets to the default, so the getter never returns null.
     */
    public void setConnectionString(String s) {
      connectionString = (s==null) ? DEFAULT_CONNECTION_STRING : s;
    }

    public String getconnectionString() {
      return (connectionString==null) ? DEFAULT_CONNECTION_STRING : connectionString;
    }

   public void setLeftPad(String s) {
      leftPad = (s==null) ? DEFAULT_LEFT_PAD : s;
    }

    public String getLeftPad() {
      return (leftPad==null) ? DEFAULT_LEFT_PAD : leftPad;
    }

    public void setRightPad(String s) {
      rightPad = (s==null) ? DEFAULT_RIGHT_PAD : s;
    }

    public String getRightPad() {
      return (rightPad==null) ? DEFAULT_RIGHT_PAD : rightPad;
    }

    public void setInsets(Insets i) {
      insets = (i==null) ? DEFAULT_INSETS : i;
    }

    public Insets getInsets() {
      return (insets==null) ? DEFAULT_INSETS : insets;
    }
  
    /**
     * Zero or negative values fall back to the default, so the buffer is always at least 1.
     */
    public void setTextBuffer(int i) {
      textBuffer = (i>0) ? new Integer(i) : DEFAULT_TEXT_BUFFER;
    }

    public int getTextBuffer() {
      return (textBuffer==null) ? DEFAULT_TEXT_BUFFER.intValue() : textBuffer.intValue();
    }
    
    public void addPipe(String name, Pipe pipe) {
      entries.addElement( new ProbeEntry(name, pipe) );
    }

    /**
     * Wraps the text in a StringProperty with no container; ProbeEntry.getString reads it back,
     * which is what removeString matches against.
     */
    public void addString(String name, String string) {
      final StringProperty sp = new StringProperty();
      sp.setValue(string);
      entries.addElement( new ProbeEntry(name,sp) );
    }

    /**
     * Returns null when no entry has that name.
     */
    public ProbeEntry getProbeEntry(String aName) {
      Lookup lu = lookup(aName,null,null,SEARCH_BY_NAME);
      return lu.probeEntry;
    }

    public ProbeEntry getProbeEntry(Pipe aPipe) {
      Lookup lu = lookup(null,aPipe,null,SEARCH_BY_PIPE);
      return lu.probeEntry;
    }
    
    /**
     * Matches by reference and removes only the first matching entry; nothing happens when none
     * matches.
     */
    public void removePipe(Pipe aPipe) {

      Lookup lu = lookup(null,aPipe,null,SEARCH_BY_PIPE);

      if(lu.i>=0) {
        entries.removeElementAt(lu.i);
      }
    }
    
    public void removeName(String aName) {

      Lookup lu = lookup(aName,null,null,SEARCH_BY_NAME);

      if(lu.i>=0) {
        entries.removeElementAt(lu.i);
      }
    }

    public void removeString(String aString) {

      Lookup lu = lookup(null,null,aString,SEARCH_BY_STRING);

      if(lu.i>=0) {
        entries.removeElementAt(lu.i);
      }
    }

    /**
     * Returns the first match; with no match, i stays -1 and probeEntry null. Only the argument
     * chosen by searchType is used.
     */
    private Lookup lookup(String aName, Pipe aPipe, String aString, int searchType) {
	
    	Lookup lu = new Lookup();
    	int n = entries.size();
    	
	    for (int i = 0; i<n; i++) {
	      ProbeEntry pe = (ProbeEntry)entries.elementAt(i);
          switch(searchType) {
            case SEARCH_BY_NAME:
              // entries with a null name are skipped
              if(pe.getName() != null && pe.getName().equals(aName)) {
                lu.i = i;
                lu.probeEntry = pe;
                return lu;
              }
              break;
            case SEARCH_BY_STRING:
              // entries backed by a pipe have no string
              if(pe.getString() != null && pe.getString().equals(aString)) {
                lu.i = i;
                lu.probeEntry = pe;
                return lu;
              }
		      break;
            case SEARCH_BY_PIPE:
              // Reference comparison, not equals.
              if(pe.getPipe() == aPipe) {
                lu.i = i;
                lu.probeEntry = pe;
                return lu;
              }
		      break;
        }
      }
      return lu;
    }
    
    public void removeAll() {
      entries.removeAllElements();
    }

    /**
     * Scratch buffer shared by getString and getValues; each resets it before use.
     */
    private StringBuffer s = new StringBuffer(300);
    
    /**
     * Each entry becomes leftPad, name, connectionString and value on its own line. Null pad and
     * connection fields are written back as defaults, and an unsupported pipe type contributes no
     * value text, only a debug message.
     */
    public String getString(int valueIndex) {
      
      if (leftPad==null) { leftPad = DEFAULT_LEFT_PAD; }
      if (connectionString==null) { connectionString = DEFAULT_CONNECTION_STRING; }
      
      s.setLength(0);
      
      final int n = entries.size();
      
      for(int i = 0; i<n; i++) {

        ProbeEntry probeEntry = (ProbeEntry)entries.elementAt(i);
        s.append(
          new StringBuffer()
          .append(leftPad)
          .append(probeEntry.getName())
          .append(connectionString)
          .toString()
        );

	    final Pipe p = probeEntry.getPipe();
	    Formatter format = p.getFormatter();
	    try {
	    if(p instanceof StringPipe) {
	      final StringPipe sp = (StringPipe)p;
		  s.append(format.format(sp.getValue(valueIndex)));
	    }
	    else if(p instanceof NumericPipe) {
	      final NumericPipe np = (NumericPipe)p;
		  s.append(format.format(new Double(np.getValue(valueIndex))));
	    }
	    else if(p instanceof ColorPipe) {
	      final ColorPipe cp = (ColorPipe)p;
	      final Color color = cp.getValue(valueIndex);
	      s.append(color.toString());
	    }
		else if(p instanceof BooleanPipe) {
	        final BooleanPipe bp = (BooleanPipe)p;
	        s.append(bp.getValue(valueIndex));
		}
		else if(p instanceof IntegerPipe) {
	        final IntegerPipe ip = (IntegerPipe)p;
	        s.append(ip.getValue(valueIndex));
		}
	    else {
		  Debug.println("ProbeEntry has a bad pipe: "+p);
	    }
	    }
		catch(MissingValueException mve) {
			// A missing value surfaces as an exception from getValue and is shown as its
			// replacement text.
			s.append(getMissingReplacement(mve.getMissingValue()));
	    }
	    s.append(NEWLINE);
      }

      return s.toString();
    }


    /**
     * A null name is appended by StringBuffer as the text "null".
     */
    public String[] getLabels() {

      final int size = entries.size();
      final String[] labels = new String[size];
      
      if (leftPad==null) { leftPad = DEFAULT_LEFT_PAD; }
      
      for(int ii = 0; ii<size; ii++) {
        labels[ii] = new StringBuffer().append(leftPad).append(((ProbeEntry)entries.elementAt(ii)).getName()).toString();
      }

      return labels;
    }


    /**
     * Each value is connectionString + value + rightPad. The buffer is cut back to the connection
     * string after each entry so that prefix is reused: " = " with value "3.5" gives " = 3.5 ",
     * and the buffer then returns to " = ".
     */
    public String[] getValues(int valueIndex) {


      final int size = entries.size();
      final String[] values = new String[size];

      if (connectionString==null) { connectionString = DEFAULT_CONNECTION_STRING; }
      if (rightPad==null) { rightPad = DEFAULT_RIGHT_PAD; }
      
      s.setLength(0);
      s.append(connectionString);

      for(int ii = 0; ii<size; ii++) {

        ProbeEntry probeEntry = (ProbeEntry)entries.elementAt(ii);
	    final Pipe p = probeEntry.getPipe();
	    final Formatter format = p.getFormatter();
	    try {
	    if(p instanceof StringPipe) {
	      final StringPipe sp = (StringPipe)p;
		  s.append(format.format(sp.getValue(valueIndex)));
	    }
	    else if(p instanceof NumericPipe) {
	      final NumericPipe np = (NumericPipe)p;
		  s.append(format.format(new Double(np.getValue(valueIndex))));
	    }
	    else if(p instanceof ColorPipe) {
	      final ColorPipe cp = (ColorPipe)p;
	      final Color color = cp.getValue(valueIndex);
	      s.append(color.toString());
	    }
		else if(p instanceof BooleanPipe) {
        	final BooleanPipe bp = (BooleanPipe)p;
        	s.append(bp.getValue(valueIndex));
		}
		else if(p instanceof IntegerPipe) {
        	final IntegerPipe ip = (IntegerPipe)p;
        	s.append(ip.getValue(valueIndex));
		}
	    else {
		  Debug.println("ProbeEntry has a bad pipe: "+p);
		  // Unlike getString, an unsupported pipe leaves a visible marker in its cell.
		  s.append(INVALID_PIPE);
	    }
	    }
		catch(MissingValueException mve) {
			s.append(getMissingReplacement(mve.getMissingValue()));
	    }
	    
        values[ii] = s.append(rightPad).toString();	    

	    s.setLength(connectionString.length());

      }
      return values;
    }

    
    /**
     * Adds 3 pixels to the width and 1 to the height computed by calcPreferredSize.
     */
    public Dimension getPreferredSize(Graphics gc, int valueIndex) {
	Info info = calcPreferredSize(gc, valueIndex);
	return  new Dimension(info.width+3, info.height+1);
    }
  

    private static class Info {
	private int height;
	private int width;
	private String[] labels;
	private String[] values;
	private int size;
	private int textHeight;
	private int ascent;
	private int maxLabelWidth;
	private int maxValueWidth;
    }
  
    /**
     * Sets the graphics font as a side effect and fills a null insets field with the default. With
     * insets of 2, text height 12, buffer 2 and 3 rows, the height is 2 + 14*3 - 2 + 2 = 44,
     * because the buffer sits only between rows. info.width serves as a scratch value in the loop
     * before it receives the final width.
     */
    public Info calcPreferredSize(Graphics gc, int valueIndex) {

      Info info = new Info();
      info.labels = getLabels();
      info.values = getValues(valueIndex);
      // Both arrays come from entries.size(), but they are read at separate times, so the minimum
      // keeps the loops within both.
      info.size = Math.min(info.labels.length, info.values.length);
      info.maxLabelWidth  = 0;
      info.maxValueWidth  = 0;
      
      if(insets==null) { insets = DEFAULT_INSETS; }

      gc.setFont(font);

      // With no font set, the metrics of the graphics context's current font are used.
      final FontMetrics fontMetrics = (font==null) ? gc.getFontMetrics() : gc.getFontMetrics(font);

      info.textHeight = fontMetrics.getHeight();
      info.ascent = fontMetrics.getAscent();

      final int textBuff = getTextBuffer();
      info.height = insets.top + (info.textHeight+textBuff)*info.size - textBuff + insets.bottom;
      
      for(int ii = 0; ii<info.size; ii++) {
        
        info.width = fontMetrics.stringWidth(info.labels[ii]);
        if(info.width>info.maxLabelWidth) { info.maxLabelWidth = info.width; }
        
        info.width = fontMetrics.stringWidth(info.values[ii]);
        if(info.width>info.maxValueWidth) { info.maxValueWidth = info.width; }
      }

      info.width = insets.left + info.maxLabelWidth + info.maxValueWidth + insets.right;

      return info;
    }

    
    /**
     * Centres the box horizontally on x and places it pointerOffset above y. With a viewport, the
     * box is pushed off the left and right edges, and when there is no room above it goes below
     * the point. For example, y 20, offset 30, height 44 and viewport height 80 give 50 at first;
     * 50+44 exceeds 80, so the box moves to 35.
     */
    public void draw(Graphics gc, int x, int y, int valueIndex) {

      Info info = calcPreferredSize(gc, valueIndex);

      int ulx = x - info.width/2;
      int uly = y - pointerOffset - info.height;
      
      if(viewport!=null) {
          if(x<info.width/2) {
            ulx = 2;
          }
          else if(viewport.x+viewport.width-x<(info.width/2)-2) {
            ulx = viewport.x + viewport.width - info.width-2;
          }
          if(y<pointerOffset + info.height) {
            // Taken only when the box fits above y but the offset does not; the top is then
            // clamped to 1.
            if(info.height <= y) {
              uly = y-pointerOffset-info.height;
              if(uly <= 0) {
                uly = 1;
	          }
	        }
	      else {
            uly = y + pointerOffset;
            if(uly + info.height > viewport.height) {
              uly = viewport.height - info.height - 1;
              // The box never starts above the point itself when it is flipped below.
              if (uly < y) {
                 uly = y;
              }
            }
	      }
	    }
      }
      gc.setColor(backgroundColor);
      gc.fillRect(ulx, uly, info.width, info.height);
      
      gc.setColor(foregroundColor);
      gc.drawRect(ulx, uly, info.width, info.height);
      
      // insets is non-null here because calcPreferredSize has just defaulted it.
      int yy = uly + info.ascent + insets.top;
      
      for(int ii = 0; ii<info.size; ii++) {
        gc.drawString(info.labels[ii], ulx+insets.left, yy);
        // The value column starts at the widest label so rows line up; each value already begins
        // with the connection string.
        gc.drawString(info.values[ii], ulx+insets.left+info.maxLabelWidth, yy);
        yy += info.textHeight;
      }
    }
    

    /**
     * An inner class tied to its Probe. setPipe accepts only the colour, string and numeric pipe
     * types.
     */
    public class ProbeEntry {

      private String name;
      private Pipe pipe = null;

      ProbeEntry(String aName, Pipe aPipe) {
        name = aName;
        pipe = aPipe;
      }
      public void setName(String aName) {
        name = aName;
      }

      public String getName() {
        return name;
      }


      public void setPipe(ColorPipe aPipe) {
        pipe = aPipe;
      }


      public void setPipe(StringPipe aPipe) {
        pipe = aPipe;
      }


      public void setPipe(NumericPipe aPipe) {
        pipe = aPipe;
      }


      public Pipe getPipe() {
        return pipe;
      }


      /**
       * Reads the StringProperty's current value on each call, so a later change to that property
       * changes what removeString matches.
       */
      public String getString() {
        String result = null;
        if (pipe instanceof StringProperty) {
            result = ((StringProperty)pipe).getValue();
        }
        return result;
      }
    }


    /**
     * i stays -1 to signal that no entry matched.
     */
    private class Lookup {
      public int i = -1;
      public ProbeEntry probeEntry = null;
    }

    public int getProbeEntryCount() {
      return entries.size();
    }

    /**
     * An invalid index throws from Vector.elementAt.
     */
    public ProbeEntry getProbeEntry(int i) {
      return (ProbeEntry)entries.elementAt(i);
    }

    public ProbeEntryEnumerator enumerate() {
	  return new ProbeEntryEnumerator();
    }

    /**
     * A live view that reads entries.size() on every call, so entries added or removed during
     * iteration change what it returns.
     */
    public class ProbeEntryEnumerator implements Enumeration {
      private int i = 0;

      public boolean hasMoreElements() {
		return i < entries.size();
      }

      public Object nextElement() {
		final ProbeEntry pe = (ProbeEntry)entries.elementAt(i);
		i++;
		return pe;
      }
    }

  }
