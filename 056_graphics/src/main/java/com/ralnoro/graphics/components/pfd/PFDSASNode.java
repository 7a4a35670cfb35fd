package com.ralnoro.graphics.components.pfd;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * A node with a title bar, content text and optional node and message icons.
 *
 */
public class PFDSASNode extends PFDAbstractNode {

    protected PFDCompoundRectangle drawable = null;

    final public static int NODE_SIZE_LARGE = 0;
    final public static int NODE_SIZE_SMALL = 1;
	private final static int nodeIconSizeLarge    = 24;
	private final static int nodeIconSizeSmall    = 16;
	private final static int  messageIconSizeLarge = 16;
	private final static int  messageIconSizeSmall = 12;
    private final static int   arcRadius = 4;
    
    //Large
    final public static int largeWidth = 150;
    final public static int largeMinHeight = 59;
    final public static int largeMaxHeight = 85;
    private final static int   largeTitlebarHeight = 23;
    private final static int   largeTitleWidth = 119;
    private final static int   largeTitleWidthNoIcon = 138;
    private final static int   largeTitleHeight = 14;
    private final static int   largeTitlePosX = 6;
    private final static int   largeTitlePosY = 4;
    private final static int   largeMessageImagePosX = 130;
    private final static int   largeMessageImagePosY = 4;
    private final static int   largeNodeImagePosLeftX = 6;    
    private final static int   largeNodeImagePosRightX = 120;
    private final static int   largeNodeImagePosY = 29; 
    private final static int   largeContentWidth = 109;
    private final static int   largeContentHeight = 52;  
    private final static int   largeContentPosLeftX = 6;
    private final static int   largeContentPosRightX = 35;
    private final static int   largeContentPosY = 27;
    
    //Small (variable content height)
    final public static int smallWidth = 120;
    final public static int smallMinHeight = 45;
    final public static int smallMaxHeight = 75;  
    private final static int   smallTitleWidth = 95;
    private final static int   smallTitleWidthNoIcon = 110;
    private final static int   smallTitleHeight = 12;
    private final static int   smallTitlebarHeight = 19;
    private final static int   smallTitlePosX = 5;
    private final static int   smallTitlePosY = 3;
    private final static int   smallMessageImagePosX = 105;
    private final static int   smallMessageImagePosY = 4;
    private final static int   smallNodeImagePosLeftX = 5;    
    private final static int   smallNodeImagePosRightX = 99;
    private final static int   smallNodeImagePosY = 24; 
    private final static int   smallContentWidth = 90;
    private final static int   smallContentHeight = 48;  
    private final static int   smallContentPosLeftX = 5;
    private final static int   smallContentPosRightX = 25;
    private final static int   smallContentPosYTop = 22;
    private final static int   smallContentPosYCenter = 25;

    protected int nodeSize;
    protected Point location;
    protected Dimension size;
    protected int titlebarHeight;
    private String fontName = "SansSerif";
    private Color fontColor = Color.BLACK;
    private int largeFontSize = 11;
    private int smallFontSize = 10;
    protected Color titleAreaColor = Color.WHITE;
    protected Color contentAreaColor = Color.WHITE;
    protected Color borderColor =  Color.BLACK;
    protected Color seperatorColor = Color.BLACK;
    
    protected PFDPen selectionPen = null;
    protected Color selectionColor = new Color(255, 204, 0);
    protected int selectionLineWidth = 2;
    protected PFDPen focusPen = null;
    protected Color focusColor = Color.BLACK;

    protected PFDPort port = null;

    protected PFDText titleText = null;
    protected PFDText contentText = null;

    protected ImageIcon largeNodeIcon = null;
    protected ImageIcon smallNodeIcon = null;
    protected PFDImage nodeImage = null;
    protected boolean nodeIconVisible = true;
    // 3 = icon on the left, 4 = icon on the right
    protected int nodeIconPosition = 3;
    
    //Alert Image
    protected ImageIcon largeMessageIcon = null;
    protected ImageIcon smallMessageIcon = null;
    protected PFDImage messageImage = null;
    protected boolean messageIconVisible = true;

    public PFDSASNode( Point loc, int size, String title, String content ) {
        // The given Point is stored as-is, and createDrawable receives this same object.
        location = loc;
        nodeSize = size;
        titleText = new PFDText( title );
        contentText = new PFDText( content );
        initialize();
    }

    public PFDSASNode() {
        // With the default constructor, the node starts large at the origin with null title and
        // content strings.
        this( new Point(0, 0), NODE_SIZE_LARGE, null, null );
    }
    
    protected void initialize() {
        setBreakable( false );
        titleText.setSelectable( false );
        contentText.setSelectable( false );
        selectionPen = new PFDPen();
        selectionPen.setColor( selectionColor );
        selectionPen.setLineWidth( selectionLineWidth );
        setCustomSelection( true );
        focusPen = new PFDPen();
        focusPen.setColor( focusColor );
        focusPen.setStyle( 2 );
        // initNodeSize must run before createDrawable, which reads size and titlebarHeight. The
        // primitives must be added before layoutChildren positions them.
        initNodeSize();
        createDrawable();
        titleText.setFontName(fontName);
        contentText.setFontName(fontName);
        titleText.getPen().setColor(fontColor);
        contentText.getPen().setColor(fontColor);

        port = new PFDPort();
        port.setName( "port" );
        port.setFromLinkSpot( 9 );
        port.setToLinkSpot( 9 );
        port.setValidFromPort( true );
        port.setValidToPort( true );
        port.setType( 0 );

        addPrimitive( drawable );
        addPrimitive( port );
        addPrimitive( titleText );
        addPrimitive( contentText );
        layoutChildren();
    }
    
    protected void createDrawable() {
    	// The drawable is one pixel narrower and shorter than the node size; computeNodeSize keeps
    	// the same one-pixel difference.
    	drawable = new PFDCompoundRectangle(location, new Dimension(size.width - 1, size.height - 1));
        drawable.setArcWidth(arcRadius);
        drawable.setArcHeight(arcRadius);
        drawable.setTopHeight(titlebarHeight);
        drawable.getBrush().setColor(contentAreaColor);
        drawable.getPen().setColor(borderColor);
        drawable.getTopBrush().setColor(titleAreaColor);
        drawable.getTopPen().setColor(seperatorColor);
    }

    /* Step through and Position the Drawable and Children within the Node*/
    protected void layoutChildren() {
        // Spot 1 is the origin for every offset below; all the layout constants are relative to
        // it.
        Point p = drawable.getSpotLocation( 1, null );

        // Title Text
        titleText.setHorizontalAlignment(1);
        titleText.setVerticalAlignment(1);
        titleText.setMultiline(false); //single line only for title
        titleText.setClipping(true); //turn on text-clipping for title
        // Content Text
        contentText.setHorizontalAlignment(1);
        contentText.setVerticalAlignment(1);
        contentText.setMultiline(true);   //multiple lines allowed for content
        contentText.setClipping(true); //turn on text-clipping for content

		if (nodeSize == NODE_SIZE_LARGE) {
            //Large - Images
		    //Node Images
            if (nodeImage != null){
                // Position 3 puts the icon on the left, so the content moves right past it; any
                // other value puts the icon on the right and the content on the left.
                if (nodeIconPosition == 3)
                    nodeImage.setBBox( p.x + largeNodeImagePosLeftX, p.y + largeNodeImagePosY, nodeIconSizeLarge, nodeIconSizeLarge );
                else
                    nodeImage.setBBox( p.x + largeNodeImagePosRightX, p.y + largeNodeImagePosY, nodeIconSizeLarge, nodeIconSizeLarge );
            }
            //Alert Images
            if (messageImage!= null){
                messageImage.setBBox( p.x + largeMessageImagePosX, p.y + largeMessageImagePosY, messageIconSizeLarge, messageIconSizeLarge );  
            }
            //Titles - without a visible message icon the title gets the wider wrap width
            titleText.setFontSize(largeFontSize);
            titleText.setLocation( p.x + largeTitlePosX, p.y + largeTitlePosY );
            int wrapWidth = largeTitleWidth;
            // A title that has no message icon beside it may use the space the icon would take.
            // Only a stored large icon that is set visible narrows the title.
            if ((largeMessageIcon == null) || !this.messageIconVisible)
                wrapWidth = largeTitleWidthNoIcon;
            titleText.setWrapWidth(wrapWidth);
            titleText.setClipHeight(largeTitleHeight);
            titleText.forceUpdate(); //force update to re-calc if the wrapping has changed the number of lines
            
            //Content
            if (nodeIconPosition == 3)
                contentText.setLocation( p.x +  largeContentPosRightX, p.y + largeContentPosY );
            else
                contentText.setLocation( p.x +  largeContentPosLeftX, p.y + largeContentPosY );
        	contentText.setFontSize(largeFontSize);
            contentText.setWrapWidth(largeContentWidth);
            contentText.setClipHeight(largeContentHeight);
            contentText.forceUpdate(); //force update to re-calc if the wrapping has changed the number of lines
        }
        else {

            //Small - Images
		    //Node Images
            if (nodeImage != null){
                if (nodeIconPosition == 3)
                    nodeImage.setBBox( p.x + smallNodeImagePosLeftX, p.y + smallNodeImagePosY, nodeIconSizeSmall, nodeIconSizeSmall );
                else
                    nodeImage.setBBox( p.x + smallNodeImagePosRightX, p.y + smallNodeImagePosY, nodeIconSizeSmall, nodeIconSizeSmall );
            }
            //Alert Image
            if  (messageImage!= null){
                messageImage.setBBox( p.x + smallMessageImagePosX, p.y + smallMessageImagePosY, messageIconSizeSmall, messageIconSizeSmall );
            }
            // Title
            titleText.setFontSize(smallFontSize);
            titleText.setLocation( p.x + smallTitlePosX, p.y + smallTitlePosY );
            int wrapWidth = smallTitleWidth;
            // This is the small-size twin of the large rule: only a stored small message icon that
            // is set visible narrows the title.
            if ((smallMessageIcon == null) || !this.messageIconVisible)
                wrapWidth = smallTitleWidthNoIcon;
            titleText.setWrapWidth(wrapWidth);
            titleText.setClipHeight(smallTitleHeight);
            titleText.forceUpdate(); //force update to re-calc if the wrapping has changed the number of lines

            // Content
        	contentText.setFontSize(smallFontSize);
            contentText.setWrapWidth( smallContentWidth );
            contentText.setClipHeight( smallContentHeight );
            // The font, wrap width and clip height must be set before this update, because the
            // vertical placement below reads the resulting line count.
            contentText.forceUpdate(); //force update to re-calc if the wrapping has changed the number of lines
            
            //Content
            int textXPos = 0;
            int textYPos = 0;
            
            if  (nodeIconPosition == 3)
                textXPos = p.x + smallContentPosRightX;
            else
                textXPos = p.x + smallContentPosLeftX;       
        
        	// This test must run after contentText.forceUpdate(), so the line count reflects the
        	// current font and wrap width. A single line is placed lower to centre it; several
        	// lines start at the top of the content area.
        	if (contentText.getNumLines() <= 1)
        		textYPos = p.y + smallContentPosYCenter;
        	else        	
        		textYPos = p.y + smallContentPosYTop;

        	contentText.setLocation( textXPos, textYPos);
        }
		
		// Re-calc the size of the node
        computeNodeSize();   
        // re-calc ports
        Rectangle r = drawable.getRBBox();
        // Spot 0 is the spot getCenterLocation reads, so the zero-sized port sits at the node's
        // centre and every offset below is relative to that point.
        drawable.getSpotLocation( 0, p );
        port.setBBox( p.x, p.y, 0, 0 );
        port.setFreeSpotBox( true );
        // The free-spot and snap distances are half the drawable's size, which reaches from the
        // centre to the edges.
        port.setFreeSpotOffsetX( (r.width / 2) + 1);
        port.setFreeSpotOffsetY( (r.height / 2) + 1);
        
        port.setSnapBox( true );
        port.setSnapXDistance( r.width / 2 );
        port.setSnapYDistance( r.height / 2 );
        // port area covers the node below the title bar
        port.setCustomPortArea( new Rectangle( -(r.width / 2), -(r.height / 2) + titlebarHeight, r.width, 
                              r.height - titlebarHeight ) );
        calculateBBox();
    }

    protected void initNodeSize() {
        if ( nodeSize == NODE_SIZE_LARGE ){
        	size = new Dimension( largeWidth, largeMinHeight );
        	titlebarHeight = largeTitlebarHeight;
        }
        else if ( nodeSize == NODE_SIZE_SMALL ){
            size = new Dimension( smallWidth, smallMinHeight );
            titlebarHeight = smallTitlebarHeight;
        }
    }

    // Node height expands to fit the text and maintain padding. 
    protected void computeNodeSize() {
        // The content text's height decides the node height. Large nodes add 33 pixels of padding
        // and small nodes add 27, clamped to the min/max heights. For example, 40-pixel large
        // content gives 73, 10-pixel content is raised to 59, and 70-pixel content is capped at
        // 85.
        int newHeight = 0;
        Rectangle rect = null;
        Rectangle bounds = null;
        
        // The node keeps its current height if the drawable, the content text or its bounding box
        // is missing, or if nodeSize is neither size constant.
        if ( drawable != null && contentText != null && ( rect = contentText.getRBBox() ) != null ) {
            if ( nodeSize == NODE_SIZE_LARGE )
            	newHeight = Math.min( Math.max( largeMinHeight, ( rect.height + 33) ), largeMaxHeight );
            else if ( nodeSize == NODE_SIZE_SMALL )
                newHeight = Math.min( Math.max( smallMinHeight, ( rect.height + 27 ) ), smallMaxHeight );
            else { return; }
                                                      
            bounds = drawable.getRBBox();
            // Only the height changes; x, y and width are kept. The drawable is one pixel smaller
            // than the node size, matching createDrawable, so newHeight-1 is passed.
            drawable.setBBox( bounds.x, bounds.y, bounds.width, newHeight-1 );
            
        }
    }

    /**
     * Sets the node size.
     *
     * @param s The node size to set. Must be one of the constants defined
     *          in the PFDSASNode class.
     */
    public boolean setNodeSize( int s ) {
        // Values other than the two size constants are rejected and leave the node unchanged.
        if ( s != NODE_SIZE_LARGE &&
             s != NODE_SIZE_SMALL ) { return false; }
        nodeSize = s;
        // initNodeSize resets the height to the new size's minimum. setImages then swaps in the
        // icons stored for that size, or removes the images if none is stored. layoutChildren
        // regrows the height to fit the content.
        initNodeSize();
        drawable.setSize( size );
        drawable.setTopHeight( titlebarHeight );
        setImages(s);
        layoutChildren();
        firePropertyChange( "nodeSize" );
        return true;
    }

    /**
     * Returns the currently set node size.
     *
     * @return The currently set node size.
     */
    public int getNodeSize() {
        return nodeSize;
    }

    /**
     * Sets the title area color.
     *
     * @param c The Color to be set.
     */
    public void setTitleAreaColor( Color c ) {
        // A null colour is ignored and keeps the previous one.
        if ( c == null ) { return; }
        titleAreaColor = c;
        drawable.getTopBrush().setColor( c );
    }

    /**
     * Returns the currently set title area color.
     *
     * @return The currently set title area color.
     */
    public Color getTitleAreaColor() {
        return titleAreaColor;
    }

    /**
     * Sets the content area color.
     *
     * @param c The Color to be set.
     */
    public void setContentAreaColor( Color c ) {
        if ( c == null ) { return; }
        contentAreaColor = c;
        drawable.getBrush().setColor( c );
    }

    /**
     * Returns the currently set content area color.
     *
     * @return The currently set content area color.
     */
    public Color getContentAreaColor() {
        return contentAreaColor;
    }

    /**
     * Sets the border color.
     *
     * @param c The Color to be set.
     */
    public void setBorderColor( Color c ) {
        if ( c == null ) { return; }
        borderColor = c;
        drawable.getPen().setColor( c );
    }

    /**
     * Returns the currently set border color.
     *
     * @return The currently set border color.
     */
    public Color getBorderColor() {
        return borderColor;
    }

    /**
     * Sets the seperator color.
     *
     * @param c The Color to be set.
     */
    public void setSeperatorColor( Color c ) {
        if ( c == null ) { return; }
        seperatorColor = c;
        drawable.getTopPen().setColor( c );
    }

    /**
     * Returns the currently set seperator color.
     *
     * @return The currently set seperator color.
     */
    public Color getSeperatorColor() {
        return seperatorColor;
    }

    @Override
    public Point getCenterLocation() {
        return getSpotLocation( 0, null );
    }

    @Override
    public void setCenterLocation( Point p ) {
        // The node is positioned by its top-left corner, so half of the bounding box is
        // subtracted. This relies on bbox already being current.
        setLocation( p.x - bbox.width / 2, p.y - bbox.height / 2 );
    }
    
    @Override
    public PFDPort getInputPort() { return port; }

    @Override
    public PFDPort getOutputPort() { return port; }

    @Override
    public boolean isForceShowPorts() {
        return false;
    }
    
    @Override
    public void setForceShowPorts( boolean v ) {}

    @Override
    public PFDPort getPort( String name ) { return null; }

    @Override
    public void addPort( String name, int alignment ) {
    }
    
    @Override
    public void removePort( String s ) {
    }

    @Override
    protected Vector getChildren() {
        Vector cv = new Vector();
        Vector outLinks = port.getFromLinks();
        PFDLink l = null;
        // A target reached by several outgoing links is listed only once, and links without a
        // target node are skipped.
        for ( int j = 0; j < outLinks.size(); j++ ) {
            l = (PFDLink)outLinks.elementAt( j );
            if ( l.getToNode() != null &&
                 !cv.contains( l.getToNode() ) ) {
                cv.addElement( l.getToNode() );
            }
        }
        return cv;
    }

    @Override
    protected Vector getParents() {
        Vector pv = new Vector();
        Vector inLinks = port.getToLinks();
        PFDLink l = null;
        // A source reached by several incoming links is listed only once, and links without a
        // source node are skipped.
        for ( int j = 0; j < inLinks.size(); j++ ) {
            l = (PFDLink)inLinks.elementAt( j );
            if ( l.getFromNode() != null &&
                 !pv.contains( l.getFromNode() ) ) {
                pv.addElement( l.getFromNode() );
            }
        }
        return pv;
    }

    @Override
    protected synchronized void renderSelected( Graphics2D g2d, PFDView v ) {
        render( g2d, v );
        Rectangle bounds = drawable.getRBBox();
        selectionPen.apply( g2d );
        // The rectangle runs from 3 pixels outside the top-left to 2 pixels outside the
        // bottom-right of the drawable's bounds, with 7-pixel rounded corners.
        g2d.drawRoundRect( bounds.x - 3, bounds.y - 3,
                           bounds.width + 5, bounds.height + 5,
                           7, 7 );
    }

    @Override
    protected Rectangle getCustomSelectionBBox() {
        Rectangle bounds = drawable.getBBox();
        // The selection ring is drawn 3 pixels outside the drawable, and half its stroke extends
        // further out. With line width 2, the half stroke is 1, so the box grows 4 pixels on each
        // side: x-4 and width+8.
        int halfStrokeWidth = (int)Math.floor( (double)selectionPen.getLineWidth() / 2);
        bounds.x -= 3 + halfStrokeWidth;
        bounds.y -= 3 + halfStrokeWidth;
        bounds.width += 6 + halfStrokeWidth * 2;
        bounds.height += 6 + halfStrokeWidth * 2;
        return bounds;
    }

    @Override
    protected synchronized void renderFocused( Graphics2D g2d, PFDView v ) {
        render( g2d, v );
        Rectangle bounds = drawable.getRBBox();
        // draw the selection border
        selectionPen.apply( g2d );
        g2d.drawRoundRect( bounds.x - 3, bounds.y - 3,
                           bounds.width + 5, bounds.height + 5,
                           7, 7 );
        // draw the focus border
        focusPen.apply( g2d );
        // The focus border is inset 3 pixels inside the content area below the title bar, so it
        // does not overlap the selection ring.
        g2d.drawRect( bounds.x + 3, bounds.y + titlebarHeight + 3,
                      bounds.width - 7, bounds.height - titlebarHeight - 7 );
    }

    @Override
    protected synchronized void renderOverview( Graphics2D g2d, PFDView v ) {
        if ( !visible ) { return; }
        drawable.renderOverview( g2d, v );
    }
    protected void setImages(int size){
        if (size == NODE_SIZE_LARGE){
            // When no icon is stored for this size, any existing image primitive is removed, so a
            // smaller size never shows the other size's icon.
            if (largeNodeIcon == null){
                if (nodeImage != null){
                    removePrimitive(nodeImage);
                    nodeImage = null;
                }}
            else{
                if (nodeImage == null){
                    // A new image primitive takes the current visibility flag, so a hidden icon
                    // stays hidden after a size change.
                    nodeImage = new PFDImage( largeNodeIcon.getImage() );
                    nodeImage.setVisible(nodeIconVisible);
                    addPrimitive( nodeImage );
                }
                else
                    nodeImage.setImage(largeNodeIcon.getImage());
            }

            if (largeMessageIcon == null){
                if (messageImage != null){
                    removePrimitive(messageImage);
                    messageImage = null;
                }}
            else{
                if (messageImage == null){
                    messageImage = new PFDImage( largeMessageIcon.getImage() );
                    messageImage.setVisible(messageIconVisible);
                    addPrimitive( messageImage );
                }
                else
                    messageImage.setImage(largeMessageIcon.getImage());
            }}
        else if (size == NODE_SIZE_SMALL){
            if (smallNodeIcon == null){
                if (nodeImage != null){
                    removePrimitive(nodeImage);
                    nodeImage = null;
                }}
            else{
                if (nodeImage == null){
                    nodeImage = new PFDImage( smallNodeIcon.getImage() );
                    nodeImage.setVisible(nodeIconVisible);
                    addPrimitive( nodeImage );
                }
                else 
                    nodeImage.setImage(smallNodeIcon.getImage());
            }

            if (smallMessageIcon == null){
                if (messageImage != null){
                    removePrimitive(messageImage);
                    messageImage = null;
                }}
            else{
                if (messageImage == null){
                    messageImage = new PFDImage( smallMessageIcon.getImage() );
                    messageImage.setVisible(messageIconVisible);
                    addPrimitive( messageImage );
                }
                else
                    messageImage.setImage(smallMessageIcon.getImage());
            }}
    }
    
    
    /**
     * Sets the node icon for the given node size.
     *
     * @param icon The node icon; must match the icon size for the given node size.
     * @param size The node size the icon is used for.
     */
    public boolean setNodeIcon( ImageIcon icon,  int size ) {
        // A null icon, an unknown size, or an icon whose dimensions do not match returns false and
        // leaves the stored icons unchanged.
        if (icon == null) return false;
        if (size == NODE_SIZE_LARGE){
        	if (!validateIconSize(icon, nodeIconSizeLarge))
        		return false;
            largeNodeIcon = icon;
        }
        else if (size == NODE_SIZE_SMALL){
        	if (!validateIconSize(icon, nodeIconSizeSmall))
        		return false;
            smallNodeIcon = icon;
        }
        else
            return false;
        // The icon is always stored for its size, but the visible image changes only when that
        // size is the current one. An icon for the other size is applied later by setNodeSize
        // through setImages.
        if (size == nodeSize){
            if ( nodeImage == null ) {
                nodeImage = new PFDImage( icon.getImage() );
                nodeImage.setVisible( nodeIconVisible );
                addPrimitive( nodeImage );
            }
            else {
                nodeImage.setImage( icon.getImage() );
            }            
        }
        layoutChildren();
        firePropertyChange( "nodeIcon" );
        return true;
    }

    /**
     * Turns the display of the node icon on or off. This method invokes
     * the {@link PFDSASNode#layoutChildren()} method which will result in
     * the re-calculation of node bounding boxes.
     *
     * @param v A boolean value indicating whether to display the node icon.
     */
    public void setNodeIconVisible( boolean v ) {
        // Setting the same value again returns early and skips the relayout.
        if ( nodeIconVisible == v ) { return; }
        nodeIconVisible = v;
        if ( nodeImage != null ) { nodeImage.setVisible( v ); }
        layoutChildren();
    }
    
    /**
     * Returns whether or not the node icon is currently visible.
     *
     * @return A boolean value indicating whether the node icon is currently visible.
     */
    public boolean isNodeIconVisible() {
        return nodeIconVisible;
    } 
    
    
    /**
     * Sets the position of the node icon (left or right).
     *
     * @param position The position value (3 for left, 4 for right)
     */
    public void setNodeIconPosition( int position ) { 
        // Only 3 (left) and 4 (right) are accepted; other values are ignored without a relayout.
        if (position == 3 || position == 4){
            nodeIconPosition = position; 
            layoutChildren();
        }
    } 
    
    /**
     * Returns the currently set node icon position.
     *
     * @return The currently set node icon position (3 for left, 4 for right).
     */
    public int getNodeIconPosition() {
        return nodeIconPosition;
    } 
    
    /**
     * Sets the message icon for the given node size.
     *
     * @param icon The message icon; must match the icon size for the given node size.
     * @param size The node size the icon is used for.
     */
    public boolean setMessageIcon( ImageIcon icon,  int size ) {
        if (icon == null) return false;
        if (size == NODE_SIZE_LARGE){
        	if (!validateIconSize(icon, messageIconSizeLarge))
        		return false;
            largeMessageIcon = icon;
        }
        else if (size == NODE_SIZE_SMALL){
        	if (!validateIconSize(icon, messageIconSizeSmall))
        		return false;
            smallMessageIcon = icon;
        }
        else
            return false;
        // As with node icons, only an icon for the current size replaces the displayed image; the
        // other size's icon waits for setNodeSize.
        if (size == nodeSize){
            if (messageImage == null){
                messageImage = new PFDImage( icon.getImage() );
                messageImage.setVisible( messageIconVisible);
                addPrimitive( messageImage );
            }
            else
                messageImage.setImage( icon.getImage() );
        }
        layoutChildren();
        firePropertyChange( "messageIcon" );
        return true;
    }

    /**
     * Turns the display of the message icon on or off. This method invokes
     * the {@link PFDSASNode#layoutChildren()} method which will result in
     * the re-calculation of node bounding boxes.
     *
     * @param v A boolean value indicating whether to display the message icon.
     */
    public void setMessageIconVisible( boolean v ) {
        // Setting the same value again returns early and skips the relayout.
        if ( messageIconVisible == v ) { return; }
        messageIconVisible = v;
        if ( messageImage != null ) { messageImage.setVisible( v ); }
        layoutChildren();
    }
    
    /**
     * Returns whether or not the message icon is currently visible.
     *
     * @return A boolean value indicating whether the message icon is currently visible.
     */
    public boolean isMessageIconVisible() {
        return messageIconVisible;
    }     
    
    private boolean validateIconSize(ImageIcon icon, int iconSize){
    	if (icon == null)
    		return false;
    	else{
            // The icon must be exactly square at the expected size: 24 or 16 for node icons, and
            // 16 or 12 for message icons.
            if (icon.getIconHeight() != iconSize || icon.getIconWidth() != iconSize)
                return false;
    	}
    	return true;
    }
    
    /**
     * Returns the PFDText instance that holds the title for this node. This function is 
     * included to allow the content of the title to be changed, along with any desired formatting.
     *
     * @return A PFDText object holding the title content
     */
    public PFDText getTitleText() {
        return titleText;
    }
    
    /**
     * Returns the PFDText instance that holds the content of this node. This function is 
     * included to allow the content text to be changed, along with any desired formatting.
     *
     * @return A PFDText object holding the content text
     */
    public PFDText getContentText() {
        return contentText;
    } 

    /**
     *  Clones this object.
     */
    @Override
    public Object cloneObject( Hashtable table ) {
        PFDSASNode clone = new PFDSASNode();
        // The table maps each original object to its clone, including the title and content texts,
        // so other objects being cloned can find their counterparts.
        table.put( this, clone );
        copyObject( clone );
        table.put( getTitleText(),   clone.getTitleText() );
        table.put( getContentText(), clone.getContentText() );
        return clone;
    }

    public void copyObject( PFDSASNode toObject ) {
        super.copyObject( toObject );
        // The size is set first, so the icons copied below go to the right size. Icons that are
        // null are refused by the setters and leave the clone without them.
        toObject.setNodeSize(nodeSize);
        toObject.setTitleAreaColor(titleAreaColor);
        toObject.setContentAreaColor(contentAreaColor);
        toObject.setBorderColor(borderColor);
        toObject.setSeperatorColor(seperatorColor);
        toObject.setNodeIcon(largeNodeIcon, NODE_SIZE_LARGE);
        toObject.setNodeIcon(smallNodeIcon, NODE_SIZE_SMALL);
        toObject.setMessageIcon(largeMessageIcon, NODE_SIZE_LARGE);
        toObject.setMessageIcon(smallMessageIcon, NODE_SIZE_SMALL);
        toObject.setNodeIconVisible(nodeIconVisible);
        toObject.setMessageIconVisible(messageIconVisible);
        toObject.setNodeIconPosition(nodeIconPosition);
        // The texts are copied before the clone is centred, because their content decides the
        // clone's height and therefore its bounding box.
        titleText.copyObject(toObject.getTitleText());
        contentText.copyObject(toObject.getContentText());
        // The centre is set after all sizing so the clone sits at the same centre as the original.
        // The final layoutChildren then refreshes the text-dependent geometry.
        toObject.setCenterLocation( getCenterLocation() );
        toObject.layoutChildren();
    }
    
    
}
