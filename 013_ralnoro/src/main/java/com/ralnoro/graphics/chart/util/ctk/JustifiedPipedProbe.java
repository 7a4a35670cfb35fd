package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.chart.util.ctk.vtk.Point2;
import com.ralnoro.graphics.util.vtk.MissingValueException;
import com.ralnoro.graphics.util.vtk.Probe;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Class that draws the label, tab, and value pipes.
 */
public class JustifiedPipedProbe extends com.ralnoro.graphics.util.vtk.Probe implements PipedProbeInterface {

    /**
     * Null in these fields means "unset"; each getter then falls back to a default rather than
     * returning null.
     */
    protected String connectionString, leftPad, rightPad;
    protected Insets insets;
    protected Integer textBuffer, orientation, displacement, xDisplacement, yDisplacement;
    protected static String DEFAULT_CONNECTION_STRING = " = ",
			    DEFAULT_LEFT_PAD = " ",
			    DEFAULT_RIGHT_PAD = " ";
    protected static Insets DEFAULT_INSETS = new Insets(4, 4, 4, 4);
    protected static Integer DEFAULT_TEXT_BUFFER = new Integer(2);
    protected Point2[] highlightPoints;
    protected Color highlightColor;

    /**
     * Constructor.
     */
    public JustifiedPipedProbe() {
    }

    /**
     * Sets the preferred position for the JustifiedPipedProbe relative to the
     * probed point.  The JustifiedPipedProbe is displaced by the value set through
     * setDisplacement() along the direction indicated by the orientation parameter.
     * <ul><li>0 -- centered horizontally, above the point</li>
     * <li>1 -- centered horizontally, below the point</li>
     * <li>2 -- right of the point, centered vertically</li>
     * <li>3 -- left of the point, centered vertically</li>
     * <li>4 -- right of and above the point</li>
     * <li>5 -- left of and above the point</li>
     * <li>6 -- right of and below the point</li>
     * <li>7 -- left of and below the point</li></ul>
     *
     * @param orientation the preferred position of the JustifiedPipedProbe; invalid values result
     * in the orientation value being cleared
     */
    public void setOrientation(int orientation) {
	// Cleared first so an out-of-range value leaves the orientation unset, and getOrientation()
	// then reports 0.
	this.orientation = null;
	switch(orientation){	
	case 0:
	case 1:
	case 2:
	case 3:
	case 4:
	case 5:
	case 6:
	case 7: this.orientation = new Integer(orientation); break;
	default:
	}	
    }

    /**
     * Returns the preferred position of the JustifiedPipedProbe; 0 is returned
     * if no value was set through setOrientation().
     *
     * @return the preferred position of the JustifiedPipedProbe
     */
    public int getOrientation() {
	return orientation==null ? 0 : orientation.intValue();
    }

    /**
     * Sets the displacement, in pixels, between the probed point and the
     * JustifiedPipedProbe.  A negative value clears the displacement.
     *
     * @param displacement the displacement of the JustifiedPipedProbe
     */
    public void setDisplacement(int displacement) {
	this.displacement = displacement>=0 ? new Integer(displacement) : null;
    }

    /**
     * Returns the displacement of the JustifiedPipedProbe; 50 is returned if no 
     * value was previously set through setDisplacement().
     *
     * @return the displacement of the JustifiedPipedProbe
     */
    public int getDisplacement() {
	return displacement==null ? 50 : displacement.intValue();
    }

    /**
     * Sets the horizontal displacement, in pixels, used to fine-tune the
     * horizontal position of the JustifiedPipedProbe.
     * <p>The horizontal displacement has no effect if getOrientation()
     * returns 0 or 1.  Only values of 0 or greater are valid; a call with an
     * invalid value clears the horizontal displacement.
     *
     * @param displacement the horizontal displacement used
     * to fine-tune the position of the JustifiedPipedProbe
     */
    public void setXDisplacement(int displacement) {
	xDisplacement = displacement>=0 ? new Integer(displacement) : null;
    }

    /**
     * Returns the horizontal displacement used to fine-tune the horizontal
     * position of the JustifiedPipedProbe.  If no value for the horizontal displacement
     * has been set, the displacement set using setDisplacement() will be
     * returned.
     *
     * @return the horizontal displacement used to fine-tune the horizontal
     * position of the JustifiedPipedProbe
     */
    public int getXDisplacement() {
	// An unset horizontal displacement follows getDisplacement(), which itself falls back to 50,
	// so with nothing set this returns 50.
	return xDisplacement==null ? getDisplacement() : xDisplacement.intValue();
    }

    /**
     * Sets the vertical displacement, in pixels, used to fine-tune the
     * vertical position of the JustifiedPipedProbe.
     * <p>The vertical displacement has no effect if getOrientation()
     * returns 2 or 3.  Only values of 0 or greater are valid; a call with an
     * invalid value clears the vertical displacement.
     *
     * @param displacement the vertical displacement used
     * to fine-tune the position of the JustifiedPipedProbe
     */
    public void setYDisplacement(int displacement) {
	yDisplacement = displacement>=0 ? new Integer(displacement) : null;
    }

    /**
     * Returns the vertical displacement used to fine-tune the vertical
     * position of the JustifiedPipedProbe.  If no value for the vertical displacement
     * has been set, the displacement set using setDisplacement() will be
     * returned.
     *
     * @return the vertical displacement used to fine-tune the vertical
     * position of the JustifiedPipedProbe
     */
    public int getYDisplacement() {
	return yDisplacement==null ? getDisplacement() : yDisplacement.intValue();
    }

    /**
     * Sets the probe title.
     *
     * @param title a string representing the title of the probe
     */
    public void setTitle(String title) {
	this.title.setValue(title);
    }

    /**
     * Returns the probe title, or null if the title value is missing.
     *
     * @return a string representing the title of the probe.
     */
    public String getTitle() {
	// Only the first title value is used; a missing value comes back as null rather than an
	// exception.
	try {
	    return this.title.getValue(0);
	} catch (MissingValueException e) {
	    return null;
	}
    }


     /**
     * Sets the string that separates labels from values.  This string 
     * will be inserted between label and value.
     *
     * @param s the string that will be inserted between label and value 
     */
    public void setConnectionString(String s) {
	connectionString = s==null ? DEFAULT_CONNECTION_STRING : s;
    }

     /**
     * Returns the string that separates labels from values.  This string 
     * will be inserted between label and value.
     *
     * @return the string that will be inserted between label and value 
     */
    public String getconnectionString() {
	return connectionString==null ? DEFAULT_CONNECTION_STRING : connectionString;
    }

     /**
     * Sets a string that should be prepended to each label.  If this
     * string contains spaces, they will be preserved when the probe is
     * rendered.  The form of this pad can be used by a subclass to signify
     * a hierarchy among the labels.
     *
     * @param s a string that should be prepended to each label
     */
    public void setLeftPad(String s) {
	leftPad = s==null ? DEFAULT_LEFT_PAD : s;
    }

     /**
     * Returns the string that should be prepended to each label.  If this
     * string contains spaces, they are be preserved when the probe is
     * rendered.  The form of this pad can signify a hierarchy among the
     * labels.
     *
     * @return the string that should be prepended to each label
     */
    public String getLeftPad() {
	return leftPad==null ? DEFAULT_LEFT_PAD : leftPad;
    }

     /**
     * Sets a string that should be appended to each value.  If this
     * string contains spaces, they are preserved when the probe is
     * rendered.
     *
     * @param s the string that should be appended to each value
     */
    public void setRightPad(String s) {
	rightPad = s==null ? DEFAULT_RIGHT_PAD : s;
    }


     /**
     * Returns the string that should be appended to each value.  If this
     * string contains spaces, they are be preserved when the probe is
     * rendered.
     *
     * @return the string that should be appended to each value
     */
    public String getRightPad() {
	return rightPad==null ? DEFAULT_RIGHT_PAD : rightPad;
    }


     /**
     * Sets the insets within the JustifiedPipedProbe border that define where the
     * label pipes and value pipes are drawn.
     *
     * @param i a Java AWT Insets object describing the border 
     * around all of the text labels and values.  An insets value of null
     * resets the insets to the defaults: 4 pixels on each side.
     */
    public void setInsets(Insets i) {
	insets = i==null ? DEFAULT_INSETS : i;
    }

     /**
     * Returns the insets within the JustifiedPipedProbe border that define where the
     * label pipes and value pipes are drawn.
     *
     * @return the Java AWT Insets object describing the border 
     * around all of the text labels and values.
     */
    public Insets getInsets() {
	return insets==null ? DEFAULT_INSETS : insets;
    }


     /**
     * Sets the vertical spacing between labels/probe pipes.
     *
     * @param i the spacing between labels/probe pipes.  A value of
     * 2 pixels is used if i <= 0.
     */
    public void setTextBuffer(int i) {
	// Values of zero or less store the default of 2 rather than clearing the field, so the buffer
	// can never be unset again once this is called.
	textBuffer = i>0 ? new Integer(i) : DEFAULT_TEXT_BUFFER;
    }


     /**
     * Returns the vertical spacing between labels/probe pipes.
     *
     * @return the spacing between labels/probe pipes.  A value of
     * 2 pixels will be returned if no spacing has been set.
     */
    public int getTextBuffer() {
	return textBuffer==null ? DEFAULT_TEXT_BUFFER.intValue() : textBuffer.intValue();
    }

    /**
     * Returns the name of each probe entry, preceded by the left pad string.
     *
     * @return the entry names of the Probe
     */
    public String[] getLabels() {
	int size = getProbeEntryCount();
	String[] labels = new String[size];

	// The default pad is written into the field here, so after the first call leftPad is no longer
	// null.
	if (leftPad==null)
	    leftPad = DEFAULT_LEFT_PAD;

	for (int ii=0; ii<size; ii++) {
	    // An entry with a null name still gets a label: the pad alone, which keeps the label and
	    // value arrays the same length.
	    labels[ii] = leftPad;
            String label = getProbeEntry(ii).getName();
	    if (label!=null) {
		labels[ii] = new StringBuffer().append(labels[ii]).append(label).toString();
	    }
	}
	return labels;
    }

    /**
     * @return an array of the pipes' values at a given index; missing value
     * appears as "missing"; the right pad (" ") appears at the end of the value
     */
    public String[] getValues(int valueIndex) {

	int size = getProbeEntryCount();
        String[] values = new String[size];

	if (connectionString==null)
	    connectionString = DEFAULT_CONNECTION_STRING;

	if (rightPad==null)
	    rightPad = DEFAULT_RIGHT_PAD;

	for(int ii=0; ii<size; ii++) {

	    Probe.ProbeEntry probeEntry = getProbeEntry(ii);
	    // The connection string is added only for named entries, so an unnamed entry shows its
	    // value with no separator.
	    String s = getProbeEntry(ii).getName()==null ? "" : connectionString;
            com.ralnoro.graphics.util.vtk.Pipe p = probeEntry.getPipe();
	    com.ralnoro.graphics.util.vtk.Formatter format = p.getFormatter();
	    // Each known pipe type is formatted its own way; the formatter is applied only to string
	    // and numeric pipes.
	    try {
		if( p instanceof com.ralnoro.graphics.util.vtk.StringPipe ){
                    com.ralnoro.graphics.util.vtk.StringPipe sp = (com.ralnoro.graphics.util.vtk.StringPipe)p;
		    s = new StringBuffer().append(s).append(format.format(sp.getValue(valueIndex))).toString();

		} else if( p instanceof com.ralnoro.graphics.util.vtk.NumericPipe ){
                    com.ralnoro.graphics.util.vtk.NumericPipe np = (com.ralnoro.graphics.util.vtk.NumericPipe)p;
		    s = new StringBuffer().append(s).append(format.format(new Double(np.getValue(valueIndex)))).toString();

		} else if( p instanceof com.ralnoro.graphics.util.vtk.ColorPipe ){
                    com.ralnoro.graphics.util.vtk.ColorPipe cp = (com.ralnoro.graphics.util.vtk.ColorPipe)p;
		    Color color = cp.getValue(valueIndex);
		    s = new StringBuffer().append(s).append(color.toString()).toString();

		} else if( p instanceof com.ralnoro.graphics.util.vtk.BooleanPipe ){
		    com.ralnoro.graphics.util.vtk.BooleanPipe bp = (com.ralnoro.graphics.util.vtk.BooleanPipe)p;
		    Boolean b = new Boolean(bp.getValue(valueIndex));
		    s = new StringBuffer().append(s).append(b.toString()).toString();

		} else if( p instanceof com.ralnoro.graphics.util.vtk.IntegerPipe ){
                    com.ralnoro.graphics.util.vtk.IntegerPipe ip = (com.ralnoro.graphics.util.vtk.IntegerPipe)p;
		    int iv = ip.getValue(valueIndex);
		    s = new StringBuffer().append(s).append(Integer.toString(iv)).toString();

		} else {
		    // An unknown pipe type is not a MissingValueException, so this escapes the catch below
		    // and stops the whole draw.
		    throw new RuntimeException( new StringBuffer().append("ProbeEntry has a bad pipe: ").append(p).toString() );
		}

	    } catch(com.ralnoro.graphics.util.vtk.MissingValueException mve) {
		s = new StringBuffer().append(s).append("missing").toString();
	    }
	    // The right pad is appended to every value, including "missing".
	    values[ii] = new StringBuffer().append(s).append(rightPad).toString();
	}

	return values;
    }

    /**
     * Sets the highlighting outline used by the probe.
     * @param pt the source polyline that contains the highlight outline.
     * If this array is null or has fewer than two points, no highlighting outline will be rendered.
     */
    public void setHighlightOutline(Point2[] pt) {
	// The caller's array is kept by reference, so later changes to it appear on the next draw.
	highlightPoints = pt;
    }

    /**
     * Returns the highlighting outline used by the probe.
     */
    public Point2[] getHighlightOutline() {
	return highlightPoints;
    }

    /**
     * Sets the highlighting color to be used by the probe.
     * @param color the color of the highlight to use
     */
    public void setHighlightColor( Color color) {
	highlightColor = color;
    }

    /**
     * Returns the highlighting color
     */
    public Color getHighlightColor() {
	// Yellow is used while no highlight color has been set.
	return highlightColor==null ? Color.yellow : highlightColor;
    }

    /**
     * Implements the text drawing for this Probe.  This method is
     * called on a per-render basis while the probe is on the screen.
     *
     * @param gc the Java graphics context in which the Probe should render
     * @param x the x-coordinate (in pixels) of the component being probed at the probe place
     * @param y the y-coordinate (in pixels) of the component being probed at the probe place
     * @param valueIndex the index of values to be displayed in the probe
     */
    public void draw(Graphics gc, int x, int y, int valueIndex) {

	// Get the contents of the probe
	String[] labels = getLabels();
	String[] values = getValues(valueIndex);
	// Rows are drawn only up to the shorter of the two arrays.
	int size = Math.min(labels.length, values.length);
	int maxLabelWidth = 0, maxValueWidth = 0;

	if (insets == null)
	    insets = DEFAULT_INSETS;

	Font font = getFont();
	Font drawFont = new Font( font.getName(), Font.BOLD, font.getSize() );

	// Size up the FontMetrics and Height and Ascent
	FontMetrics fontMetrics = font==null ?
	    gc.getFontMetrics() :
	    gc.getFontMetrics( font );
	int textHeight = fontMetrics.getHeight();
	int ascent = fontMetrics.getAscent();
	int textBuff = getTextBuffer();
	// The bottom of the box. For example, with 3 rows, text height 12, buffer 2 and 4-pixel
	// insets, the height is 4 + 14*3 - 2 + 4 = 48. The buffer is taken off once because it
	// separates rows and does not follow the last one.
	int pos = y + insets.top + (textHeight + textBuff) * size - textBuff + insets.bottom;

	// init sizing stuff
	for (int ii=0; ii<size; ii++) {
            int width;
	    if ((width = fontMetrics.stringWidth(labels[ii])) > maxLabelWidth) {
		maxLabelWidth = width;
	    }
	    if ((width = fontMetrics.stringWidth(values[ii])) > maxValueWidth) {
		maxValueWidth = width;
	    }
	}

	// determine the upper left of the borderRectangle from the displacement and offsets
        int llX = x, llY = y;
        int xAdjust=getXDisplacement(), yAdjust=getYDisplacement();
        // The label and value columns sit side by side. Values start at maxLabelWidth past the
        // left inset, so they line up. For example, insets of 4, labels up to 40 and values up to
        // 60 give a width of 108.
        int width = insets.left + maxLabelWidth + maxValueWidth + insets.right;
        int height = pos - y;
        Rectangle viewport = getBounds();
        // in is a 1-pixel margin kept between the box and the viewport edges.
        int orientation = getOrientation(), in = 1;

	// Horizontal placement: the box is centered for 0 and 1, set to the right for 2/4/6 and to the
	// left for 3/5/7. When a viewport is set, a side that overflows flips to the other side of the
	// point.
	switch(orientation){
	case 0:
	case 1:
	    llX = x - width/2;
	    if (viewport != null) {
		// The right edge is clamped first and the left edge second, so the left edge wins when the
		// box is wider than the viewport.
		if ( viewport.x + viewport.width < llX + width + in)
		    llX = viewport.x + viewport.width - width - in;
		if ( llX < viewport.x + in)
		    llX = viewport.x + in;
	    }
	    break;
	case 2:
	case 4:
	case 6:
	    llX = x + xAdjust;
	    if (viewport != null) {
		if ( viewport.x + viewport.width < llX + width + in) {
		    // The box is flipped to the left of the point. If it still overflows, it is pinned to
		    // the viewport's left edge.
		    llX = x - width - xAdjust;
		    if ( llX < viewport.x + in)
			llX = viewport.x + in;
		}
	    }
	    break;
	case 3:
	case 5:
	case 7:
	    llX = x - width - xAdjust;
	    if (viewport != null) {
		if (llX < viewport.x + in){
		    // The box is flipped to the right of the point. If that overflows too, it falls back
		    // to the viewport's left edge, not back to the left side of the point.
		    llX = x + xAdjust;
		    if ( viewport.x + viewport.width < llX + width + in)
			llX = viewport.x + in;
		}
	    }
	    break;
	}

	// Vertical placement: the box goes above for 0/4/5, below for 1/6/7 and centered for 2/3. The
	// bottom edge is kept 4 pixels inside the viewport, the top edge 1 pixel.
	switch(orientation){	
	case 0:
	case 4:
	case 5:
	    llY = y - height - yAdjust;
	    if (viewport != null) {
		if (viewport.y + in > llY) {
		    // The box is flipped below the point. If it then overflows the bottom as well, it is
		    // pinned to the top of the viewport.
		    llY = y + yAdjust; 
		    if (viewport.y + viewport.height - 4 < llY + height)
			llY = viewport.y + in;
		}
	    }
	    break;
	case 1:
	case 6:
	case 7:
	    llY = y + yAdjust;
	    if (viewport != null) {
		if (viewport.y + viewport.height - 4 < llY + height){
		    // The box is flipped above the point. If it then crosses the top, its bottom is pinned
		    // 4 pixels above the viewport bottom.
		    llY = y - height - yAdjust; 
		    if (viewport.y + in > llY)
			llY = viewport.y + viewport.height - 4 - height;
		}
	    }
	    break;
	case 2:
	case 3:
	    llY = y - height/2;
	    if (viewport != null) {
		// The bottom is clamped before the top, so the top edge wins when the box is taller than
		// the viewport.
		if (viewport.y + viewport.height - 4 < llY + height)
		    llY = viewport.y + viewport.height - 4 - height;
		if (viewport.y + in > llY)
		    llY = viewport.y + in;
	    }
	    break;
 	}

	// A highlight outline needs at least two points. When present, it replaces the linking line.
	if (highlightPoints!=null && highlightPoints.length>1) {

	    gc.setColor( getHighlightColor() );
	    for(int ii=1; ii<highlightPoints.length; ii++)
		gc.drawLine((int)highlightPoints[ii-1].x, (int)highlightPoints[ii-1].y, (int)highlightPoints[ii].x, (int)highlightPoints[ii].y);

	} else {

            // display linking line with background color and foreground color to ensure visibility
	    gc.setColor( getBackgroundColor() );
	    // The line runs from the probed point to the center of the box. The foreground copy is
	    // offset by one pixel.
	    gc.drawLine(x, y, llX + width/2, llY + height/2);
	    gc.setColor( getForegroundColor() );
	    gc.drawLine(x+1, y+1, llX + width/2 + 1, llY + height/2 + 1);

	}

        // draw border with background color and foreground color to ensure visibility
	gc.setColor( getBackgroundColor() );
	// The fill comes first so the outline is drawn over it. AWT's drawRect covers one pixel more
	// than fillRect in each direction.
	gc.fillRect(llX, llY, width, height);
	gc.setColor( getForegroundColor() );
	gc.drawRect(llX, llY, width, height);

	// This is the baseline of the first row: the box top plus the top inset plus the font ascent.
	pos = llY + ascent + insets.top;
	// The caller's font is restored after the text is drawn, so the Graphics state is left as it
	// was found.
	Font oldFont = gc.getFont();
	gc.setFont(font);

	for (int ii=0; ii<size; ii++) {
	    gc.drawString(labels[ii], llX + insets.left, pos);
	    gc.drawString(values[ii], llX + insets.left + maxLabelWidth, pos);
	    pos += textHeight + textBuff;
	}

	gc.setFont(oldFont);
    }

    /**
     * Method to get the rectangular area that the JustifiedPipedProbe
     * should display.  If this method returns a non-null value, the
     * JustifiedPipedProbe is constrained to be drawn with its entire area
     * inside the Rectangle.  A null value returned by this method indicates that no
     * constraint on the drawing bounds of the JustifiedPipedProbe is to be enforced.
     * <p>This method returns the viewport of the probe.
     *
     * @return the Rectangle within which the JustifiedPipedProbe should draw
     * @see #setBounds(Rectangle)
     */
    public Rectangle getBounds(){
	return getViewport();        
    }

    /**
     * Method to set the rectangular area that the JustifiedPipedProbe
     * should display.  The JustifiedPipedProbe is constrained to be drawn with its entire
     * area inside the Rectangle.
     *
     * @param bounds the Rectangle within which the JustifiedPipedProbe should draw
     * @see #getBounds()
     */
    public void setBounds(Rectangle bounds){
	// A null bounds throws a NullPointerException here, so this cannot be used to clear the
	// viewport.
	setViewport(bounds.x, bounds.y, bounds.width, bounds.height);
    }

}
