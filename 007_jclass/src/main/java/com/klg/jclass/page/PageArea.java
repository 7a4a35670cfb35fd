package com.klg.jclass.page;

import com.klg.jclass.page.render.LineRender;
import com.klg.jclass.page.render.Render;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * A PageArea is one of the three basic concepts in page layout.  Every page layout
 * contains a collection of PageAreas.  Every PageArea contains a grouping of
 * Frames whose contents become clipped to the bounds of its PageArea.
 * 
 */
public class PageArea 
{
	protected String name;
	protected JCDocument document;
	protected JCUnit.Point location;
	protected JCUnit.Dimension size;
	protected Color color;
	
	protected Render background;
	
	protected List frameList;
	
	/**
	 * Starts at 1. calcLayoutStatus and updateLayoutStatus overwrite it.
	 */
	protected int layoutStatus = 1;
	
	
	
	public PageArea()
	{
		// A Vector by default. setFrameList may replace it with any List, and every element is
		// later cast to JCFrame.
		frameList = new Vector();
		
		// These take their units from JCUnit's default unit at this moment.
		location = new JCUnit.Point();
		size = new JCUnit.Dimension();

		background = null;
		color = null;
		
		name = null;
		document = null;
	}
	
	public PageArea(String name)
	{
		this();
		this.name = name;
	}
	
	public PageArea(JCDocument doc)
	{
		this();
		this.document = doc;
	}
	
	public PageArea(String name, JCDocument doc)
	{
		this();
		this.name = name;
		this.document = doc;
	}
	
	public PageArea(String name, JCUnit.Point location, JCUnit.Dimension size)
	{
		this();
		this.name = name;
		// Stored by reference, not copied, so later changes the caller makes to these objects move
		// or resize this area.
		this.location = location;
		this.size = size;
	}
	
	public PageArea(String name, JCDocument doc, JCUnit.Point location, JCUnit.Dimension size)
	{
		this();
		this.name = name;
		this.document = doc;
		this.location = location;
		this.size = size;
	}
	
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return Returns the document.
	 */
	public JCDocument getDocument() {
		return document;
	}
	/**
	 * @param doc is the document to set.
	 */
	public void setDocument(JCDocument doc) 
	{
		// The document is pushed to every frame now in the list. Frames added later do not receive
		// it here.
		document = doc;
		
		// loop thru the frames and set the document
		JCFrame frame;
		int size = frameList.size();
		
		for (int i = 0; i < size; i++)
		{
			frame = (JCFrame)frameList.get(i);
			frame.setDocument(doc);
		}		
	}

	/**
	 * @return Returns the location.
	 */
	public JCUnit.Point getLocation() {
		return location;
	}
	/**
	 * @param location is the location to set.
	 */
	public void setLocation(JCUnit.Point location) {
		this.location = location;
	}
	/**
	 * @return Returns the size.
	 */
	public JCUnit.Dimension getSize() {
		return size;
	}
	/**
	 * @param size is the size to set.
	 */
	public void setSize(JCUnit.Dimension size) {
		this.size = size;
	}
	/**
	 * @return Returns the color.
	 */
	public Color getColor() {
		return color;
	}
	/**
	 * @param color is the color to set.
	 */
	public void setColor(Color color) 
	{
		// Null clears the colour, and an equal colour keeps the stored instance. Otherwise a new
		// Color built from getRGB is stored instead of the caller's instance.
		if (color == null)
			this.color = null;
		else if (!color.equals(this.color))
			this.color = new Color(color.getRGB());
	}
	
	/**
	 * @return Returns the layoutStatus.
	 */
	public int getLayoutStatus() {
		return layoutStatus;
	}
	/**
	 * @param layoutStatus is the layoutStatus to set.
	 */
	public void setLayoutStatus(int layoutStatus) {
		this.layoutStatus = layoutStatus;
	}	
	
	/**
	 * Get a frame from the frame list by name (case-insensitive).
	 * @return the frame
	 * @throws NoSuchElementException if no frame has that name
	 */
	public JCFrame stringToFrame(String frame) 
	{
		JCFrame f;
		
		// The first frame in list order with a matching name wins. A null argument matches nothing
		// and ends in the exception.
		for (Iterator t = this.frameList.iterator(); t.hasNext();)
		{
			f = (JCFrame)t.next();
			
			if (f.getName().equalsIgnoreCase(frame))
				return f;
		}
		
		throw new NoSuchElementException("Frame not Found: "+frame);
	}
	
	/**
	 * Set the PageArea name
	 * 
	 */
	protected void setName()
	{
	}
	
	/**
	 * get the PageArea background Render
	 * 
	 */
	protected Render getBackground()
	{
		return this.background;
	}
	
	public void setFrameList(List frameList)
	{
		// Replaces the list reference only. The frames in it are not given this area's document.
		this.frameList = frameList;
	}
	
	public List getFrameList()
	{
		return this.frameList;
	}
	
	/**
	 * Calculate the layout status for this PageArea.
	 */
	protected void calcLayoutStatus()
	{
		// keeps the lowest layout status found among the frames
		int minLayoutStatus = 4;
		
		// Starts from 4 and takes NLS whenever Render.isLayoutLower(min, NLS) says so. With no
		// frames the area ends up at 4. Each frame recomputes its own status before it is read.
		for (Iterator l = frameList.iterator(); l.hasNext();)
		{
			JCFrame f = (JCFrame)l.next();
			f.calcLayoutStatus();
			int NLS = f.getLayoutStatus();
			
			if (Render.isLayoutLower(minLayoutStatus, NLS))
			{
				minLayoutStatus = NLS;
			}
		}
		
		this.layoutStatus = minLayoutStatus;
	}
	
	
	/**
	 * Updates and sets the internal layout status for this PageArea
	 * 
	 * @param flow the calling flow
	 * @param page the calling page	 
	 */
    public void updateLayoutStatus(JCFlow flow, JCPage page)
    {
		int minLayoutStatus = 4;
		
		// Once at 4, the area is not revisited, so its frames are not updated either. A new pass
		// needs calcLayoutStatus or setLayoutStatus first.
		if(this.layoutStatus == 4)
		{
			return;
		}
				
		
		for (Iterator l = frameList.iterator(); l.hasNext();)
		{
			JCFrame f = (JCFrame)l.next();
			// Each frame is updated before its status is read, so the minimum reflects the new
			// frame values.
			f.updateLayoutStatus(flow, page);
			int NLS = f.getLayoutStatus();
			
			if (Render.isLayoutLower(minLayoutStatus, NLS))
			{
				minLayoutStatus = NLS;
			}
		}
		
		this.layoutStatus = minLayoutStatus;
    }

	
	//======================================================================================
	// Drawing Operations
	//======================================================================================

	/**
	 * Draws the PageArea. The default implementation draws nothing.
	 * 
	 * @param  g 2D graphics object (printer, bitmap, screen, etc)
	 */
	public void draw(Graphics2D g)
	{
	}
	
    

	/**
	 * Draws an evaluation watermark on top of the PageArea.
	 * 
	 * The default implementation draws an "e" in Lines.
	 * 
	 * @param g 2D graphics context (printer, bitmap, screen, etc	) 
	 */
	protected void drawEvalWatermark(Graphics2D g)
	{
		// save the Graphics context
		Graphics2D gTemp = (Graphics2D)g.create();
		
		// Works on a copy from create(), so the clip and the drawing below do not alter the
		// caller's Graphics2D.
		if (gTemp instanceof Graphics2DBase)
			((Graphics2DBase)gTemp).setFrameRoot();

		// Sizes are in points, matching the POINTS coordinates used for the clip and the lines.
		double pageWidth = size.getWidth().getAs(JCUnit.POINTS);
		double pageHeight = size.getHeight().getAs(JCUnit.POINTS);

		// Set a clipping region to avoid smearing.
		gTemp.setClip(new Rectangle2D.Double(0, 0, pageWidth, pageHeight));

		// Set up a DrawStyle, and make it immutable
		JCDrawStyle drawStyle = new JCDrawStyle();
		drawStyle.setForegroundColor(Color.lightGray);
		drawStyle.setLineWidth(new JCUnit.Measure(JCUnit.POINTS, 4));

		// Made immutable after setup, because the same style object is shared by every LineRender
		// in the loop.
		drawStyle.makeImmutable();

		LineRender lr;
				
		JCUnit.Point start, end;
		
		// NUM_LINES must not exceed the 11 rows of WATERMARK_POINTS, or the lookup throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < NUM_LINES; i++)
		{

			// Each table entry is a fraction of the area size. Example: on a 612 by 792 point
			// area, 0.5 maps to x 306 and y 396.
			start = new JCUnit.Point(JCUnit.POINTS, 
										pageWidth * WATERMARK_POINTS[i][0], 
										pageHeight * WATERMARK_POINTS[i][1]);
			
			end = new JCUnit.Point(JCUnit.POINTS, 
										pageWidth * WATERMARK_POINTS[i][2], 
										pageHeight * WATERMARK_POINTS[i][3]);
			
			
			lr = new LineRender(start, end, drawStyle);				
									

			lr.draw(gTemp);
		}

		// Remember to dispose of the mutable graphics object.
		gTemp.dispose();
	}
	
	// Constants for drawEvalWatermark
	private static int NUM_LINES = 11;

	// Format: StartX, StartY, FinishX, FinishY
	private static double WATERMARK_POINTS[][] =
	   {	{0.23061515, 0.37929364, 0.41679985, 0.26812136,}, // Top bar
			{0.23061515, 0.37929364, 0.30255015, 0.45122864,}, // First side of the 45 deg slash
			{0.41679985, 0.26812136, 0.48873485, 0.34005636,}, // Second side of the 45 deg slash
			
			{0.3237075,  0.3237075,  0.37765875, 0.37765875,}, // 45 deg elbow
			
			{0.52470235, 0.37602386, 0.37448514, 0.52316364,}, // Top part of looping curve
			{0.37448514, 0.52316364, 0.59663735, 0.44795886,}, // Bottom part of looping curve
			{0.41045264, 0.55913113, 0.63260485, 0.48392636,}, // Bottom part of looping curve
			{0.63260485, 0.48392636, 0.48238765, 0.63106614,},
			
			{0.52152875, 0.52152875, 0.55749625, 0.55749625,}, // 45 deg elbow at the bottom of the curve
			
			{0.70453985, 0.55586136, 0.51835515, 0.66703364,}, // Beam coming off the top of the e. Top bar.
			{0.51835515, 0.66703364, 0.59029015, 0.73896864,}  // Beam coming off the top of the e. 45 deg part.
		};
	   
	
	
}
