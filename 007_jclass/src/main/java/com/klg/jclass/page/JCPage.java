package com.klg.jclass.page;

import com.klg.jclass.page.render.BoxRender;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * This class represents an abstract page within a page layout. This 
 * extends <CODE>PageArea</CODE>.
 * A page has an associated size and style and contains a set of 
 * JCFrame objects.
 */
public class JCPage extends PageArea {
    /**
     * Zero for every page that is not a document page; setPageType resets it to zero whenever the
     * type changes away from PAGE_TYPE_DOCUMENT.
     */
    protected int pageNumber=0;
    /**
     * Holds only frames that are also in frameList, the check in setFlowFrameList enforces this;
     * draw() walks this list instead of frameList when rendering to Markup.
     */
    protected List	   flowFrameList;
    protected JCPage   flowPageTemplate;
    protected JCPage   flowSectionTemplate;
    protected int      pageType=PAGE_TYPE_DOCUMENT;
    protected String   templateName;
    protected boolean  firstTemplate=false;
    protected int      orientation=ORIENTATION_AUTOMATIC;

    /**
     * PageType to be used when the page is a "Template", a model that serves
     * as a base to other pages.
     */
    public final static int PAGE_TYPE_TEMPLATE=1;
    /**
     * PageType to be used when the page is to be used within the "Document".
     */
    public final static int PAGE_TYPE_DOCUMENT=2;
    /**
     * PageType to be used when the page is not renderable; It is used only
     * in the PageEditor case.
     */
    public final static int PAGE_TYPE_TEAR_OFF=3;
    /**
     * PageType to be used when the page has been deleted.
     */
    public final static int PAGE_TYPE_DELETED=4;

    /**
     * Orientation to reference when no orientation is specified.
     */
    public final static int ORIENTATION_AUTOMATIC=0;
    /**
     * Orientation when the height of a page measured on the vertical axis 
     * is greater than the width measured on the horizontal axis.
     */
    public final static int ORIENTATION_PORTRAIT=1;
    /**
     * Orientation when the width of a page measured on the horizontal axis 
     * is greater than the height measured on the vertical axis.
     */
    public final static int ORIENTATION_LANDSCAPE=2;

    public JCPage(){
	flowFrameList=new Vector();
    }

    public JCPage(JCDocument doc){
	super(doc);
	flowFrameList=new Vector();
    }

    /**
     * Creates a cloned JCPage with a new name
     */
    public JCPage(String name, JCPage page) {
        // The location and size objects of the source page are passed on as they are, so any
        // copying depends on the superclass.
        super(name, page.location, page.size);
	// Records the source page's name as the template this clone was made from.
	templateName=new String(page.name.toString());
	orientation=page.orientation;
	// flow templates of the page and/or its clones must not be cloned!
	flowPageTemplate=page.flowPageTemplate;
	flowSectionTemplate=page.flowSectionTemplate;
	// copy color
	if (page.color!=null)
	    setColor(page.color);
	// clone the frames and replace their page reference
	for (Iterator e=page.frameList.iterator();e.hasNext();) {
	    // Frames are cloned one by one and re-parented, so edits to the clone's frames never reach
	    // the source page.
	    JCFrame frame=(JCFrame) e.next();
	    JCFrame frame1=(JCFrame)frame.clone(); 
	    frame1.setPage(this); 
	    frameList.add(frame1); 
	}
	// replace frames in the flow list with their equivalent
	// frame in the clone
	flowFrameList=new Vector();
	for (Iterator e=page.flowFrameList.iterator();e.hasNext();) { 
	    JCFrame frame=(JCFrame) e.next(); 
	    // Must run after all frames are cloned: the lookup is by name among this page's frames, so
	    // the flow list points at the clones and not at the source page's frames. Two frames with
	    // the same name would both resolve to whichever frame stringToFrame finds.
	    JCFrame frame1=stringToFrame(frame.getName());
	    flowFrameList.add(frame1); 
	}		 
    }

    /**
     * Creates a cloned JCPage with a new name and a new document
     */
    public JCPage(String name, JCDocument doc, JCPage page) {
        // Same cloning steps as the constructor above, but the frames are also moved into the
        // given document.
        super(name, doc, page.location, page.size);
	templateName=new String(page.name.toString());
	orientation=page.orientation;
	// flow templates of the page and/or its clones must not be cloned!
	flowPageTemplate=page.flowPageTemplate;
	flowSectionTemplate=page.flowSectionTemplate;
	// copy color
	if (page.color!=null)
	    setColor(page.color);
	// clone the frames and replace their page reference
	for (Iterator e=page.frameList.iterator();e.hasNext();) {
	    JCFrame frame=(JCFrame) e.next();
	    JCFrame frame1=(JCFrame)frame.clone(); 
	    // The document is set before the page so each cloned frame belongs to doc before it is
	    // attached to this page.
	    frame1.setDocument(doc);
	    frame1.setPage(this);
	    frameList.add(frame1); 
	}
	// replace frames in the flow list with their equivalent
	// frame in the clone
	flowFrameList=new Vector();
	for (Iterator e=page.flowFrameList.iterator();e.hasNext();) { 
	    JCFrame frame=(JCFrame) e.next(); 
	    // Resolved by name against the frames just cloned, so the flow list ends up referring to
	    // this page's frames.
	    JCFrame frame1=stringToFrame(frame.getName());
	    flowFrameList.add(frame1); 
	}		 
    }

    public JCPage(String name){
        super(name);
	flowFrameList=new Vector();
    }

    public JCPage(String name, JCDocument doc){
	super(name, doc);
	flowFrameList=new Vector();
    }

    public JCPage(String name,JCUnit.Point location,JCUnit.Dimension size){
        super(name,location,size);
	flowFrameList=new Vector();
    }

    public JCPage(String name, JCDocument doc,JCUnit.Point location,JCUnit.Dimension size){
        super(name,doc,location,size);
	flowFrameList=new Vector();
    }

    /**
     * Returns the current page number.
     */
    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * Sets the page number.
     * @param pageNumber	The page number
     */
    public void setPageNumber(int pageNumber) {
       this.pageNumber=pageNumber;
    }

    /**
     * Returns the current flow page template.
     * This could be null if no template is specified.
     */
    public JCPage getFlowPageTemplate() {
        return this.flowPageTemplate;
    }

    /**
     * Sets the flow page template.
     * @param flowPageTemplate	The page of this page type
     */
    public void setFlowPageTemplate(JCPage flowPageTemplate) {
        this.flowPageTemplate=flowPageTemplate;
    }

    /**
     * Returns the current flow section template.
     * This could be null if no template is specified.
     */
    public JCPage getFlowSectionTemplate() {
        return this.flowSectionTemplate;
    }

    /**
     * Sets the flow section template.
     * @param flowSectionTemplate The page of this page type
     */
    public void setFlowSectionTemplate(JCPage flowSectionTemplate) {
        this.flowSectionTemplate=flowSectionTemplate;
    }

    /**
     * Returns the current set of flow frames.
     */
    public List getFlowFrameList() {
        return this.flowFrameList;
    }
    
    /**
     * Sets the set of flow frames.
     * @param flowFrameList	Set of flow frames
     * @throws IllegalArgumentException if some frame does not belongs to this
     * page
     */
    public void setFlowFrameList(List flowFrameList) {
        // Every frame is checked before the field is replaced; on failure the previous flow list
        // stays in place. The list is stored by reference, not copied.
        for (Iterator e=flowFrameList.iterator();e.hasNext();) {
            JCFrame  obj=(JCFrame) e.next();
            if (!frameList.contains(obj)) {
                throw new IllegalArgumentException("Frame specified in flow " +
		    "List not in this page");
            }
        }
        this.flowFrameList=flowFrameList;
    }

    /**
     * Returns true if this page should be used as the first page of a 
     * document or section.
     */
    public boolean isFirstTemplate(){
        return firstTemplate;
    }

    /**
     * Sets the state of the first page template flag.
     * @param firstTemplate <I>true</I> if this should be the first page of the document or section
     */
    public void setFirstTemplate(boolean firstTemplate) {
        this.firstTemplate=firstTemplate;
    }

    /**
     * Returns the name of the template.
     */
    protected String getTemplateName(){
        return templateName;
    }

    /**
     * Sets the templateName.
     * @param templateName	The name of the template
     */
    protected void setTemplateName(String templateName) {
        this.templateName=templateName;
    }

    /**
     * Returns the orientation.
     */
    protected int getOrientation() {
        return this.orientation;
    }

    /**
     * Sets the orientation.
     * @param orientation		PORTRAIT or LANDSCAPE
     */
    protected void setOrientation(int orientation) {
        this.orientation=orientation;
    }

    /**
     * Returns the pageType.
     * @see JCPage#PAGE_TYPE_TEMPLATE
     * @see JCPage#PAGE_TYPE_DOCUMENT
     * @see JCPage#PAGE_TYPE_TEAR_OFF
     * @see JCPage#PAGE_TYPE_DELETED
     */
    public int getPageType() {
        return pageType;
    }

    /**
     * Sets the pageType.
     * @param pageType	The page type
     * @throws IllegalArgumentException if page type is not recognized
     * @see JCPage#PAGE_TYPE_TEMPLATE
     * @see JCPage#PAGE_TYPE_DOCUMENT
     * @see JCPage#PAGE_TYPE_TEAR_OFF
     * @see JCPage#PAGE_TYPE_DELETED
     */
    public void setPageType(int pageType) {
	// Only values 1 to 3 are accepted, so PAGE_TYPE_DELETED (4) cannot be set here; delete() is
	// the only way to reach it.
	if (pageType<=0 || pageType>3)
           throw new IllegalArgumentException("Unrecognised page type");
        // Only document pages keep a page number.
        if (pageType!=PAGE_TYPE_DOCUMENT)
	    pageNumber=0;
        this.pageType=pageType;
    }

    /**
     * Location and size are each converted from their own units into points, so they can be in
     * different units.
     */
    public Rectangle2D getPageSize() {
	double x=JCUnit.getAsPoints(location.units,location.x);
	double y=JCUnit.getAsPoints(location.units,location.y);
	double w=JCUnit.getAsPoints(size.units,size.width);
	double h=JCUnit.getAsPoints(size.units,size.height);
	return new Rectangle2D.Double(x,y,w,h);
    }

    /**
     * Sets the pageType to JCPage.PAGE_TYPE_DELETED and all the frames
     * to null.
     * @see JCPage#PAGE_TYPE_DELETED
     */
    public void delete(){
	// After this, both lists are null, and draw() would throw a NullPointerException when it
	// reaches the frame iteration.
	frameList=null;
	flowFrameList=null;
	pageType=PAGE_TYPE_DELETED;
    }

    /**
     * Renders this page
     *
     * @param g		the graphics object to draw on
     */
    public void draw(Graphics2D g){	
	// Fill the background
	if(color!=null){
	    // The background is drawn on its own copy of the graphics context, so the clip set below
	    // does not affect the frames.
	    Graphics2D backgroundG=(Graphics2D)g.create();
	    if (backgroundG instanceof Graphics2DBase) {
	        ((Graphics2DBase)backgroundG).setFrameRoot();
	    }
	    double sizex=size.getWidth().getAs(JCUnit.POINTS);
	    double sizey=size.getHeight().getAs(JCUnit.POINTS);
            // The clip starts at 0,0 in page coordinates, not at the page location.
            backgroundG.setClip(new Rectangle2D.Double(0,0,sizex,sizey));
	    JCDrawStyle drawStyle=new JCDrawStyle();
	    drawStyle.setFillForegroundColor(color);
	    drawStyle.makeImmutable(); 
	    // The background render is built once from the color at that moment and then reused, so
	    // changing the color later does not update an existing background.
	    if(background==null){
	        background=new BoxRender(new JCUnit.Point(),size,drawStyle);
		((BoxRender)background).setFilled(true);
	    }
	    background.draw(backgroundG);
            backgroundG.dispose();
	}
	Iterator iterator;
	// Markup output renders only the flow frames; every other target renders all frames.
	if(g instanceof Markup) {
	    iterator=flowFrameList.iterator();
	}else{
	    iterator=frameList.iterator();
	}
        while(iterator.hasNext()) {
	    JCFrame frame=(JCFrame)iterator.next();
	    JCUnit.Point loc=frame.getLocation();
	    double x=loc.getX().getAs(JCUnit.POINTS);
	    double y=loc.getY().getAs(JCUnit.POINTS);
	    JCUnit.Dimension frameSize=frame.getSize();
	    double w=frameSize.getWidth().getAs(JCUnit.POINTS);
	    double h=frameSize.getHeight().getAs(JCUnit.POINTS);
	    // Each frame gets its own graphics copy so the clip and translation do not carry over from
	    // one frame to the next.
	    Graphics2D frameG=(Graphics2D)g.create();
	    if(frameG instanceof Graphics2DBase) {
		((Graphics2DBase)frameG).setFrameRoot();
	    }
            frameG.setClip(new Rectangle2D.Double(x,y,w,h));
            // The translation comes after the clip, so the clip is in page coordinates and
            // everything the frame draws is relative to its own origin.
            frameG.translate(x,y);
	    JCUnit.Margins clipMask=frame.getClipMask();
	    if(clipMask!=null){
		double left=clipMask.getLeft().getAs(JCUnit.POINTS);
		double top=clipMask.getTop().getAs(JCUnit.POINTS);
		double right=clipMask.getRight().getAs(JCUnit.POINTS);
		double bottom=clipMask.getBottom().getAs(JCUnit.POINTS);
		// This replaces the frame-bounds clip and is applied after the translation, so it is in
		// frame-relative coordinates. Right and bottom are passed as the width and height of the
		// rectangle.
		frameG.setClip(new Rectangle2D.Double(left,top,right,bottom));
	    }
	    frame.draw(frameG);
	    frameG.dispose();
	}
    }
}
