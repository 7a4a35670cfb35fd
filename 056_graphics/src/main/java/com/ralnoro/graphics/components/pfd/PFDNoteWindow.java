package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.ui.actions.PFDAbstractAction;
import com.ralnoro.graphics.styles.Style;
import com.ralnoro.graphics.styles.StyleElement;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.Icon;

public class PFDNoteWindow extends PFDTextPaneWindow {

    private PFDButton menuButton;
    private PFDNote note;
    private String noteStyleContext = "NoteStyleYellow";

    public PFDNoteWindow(PFDNote note)
    {
        this.note = note;
        // Selection from this window acts on the note rather than on the window itself.
        selectPrimitive = note;
        initialize();
    }

    private void initialize()
    {
        minWindowSize = new Dimension(150,81);
        defaultWindowSize = new Dimension(180,141);
        maxWindowSize = new Dimension(300,246);

        // The window starts at the default size, which lies between the minimum and maximum sizes.
        preferredSize.setSize(defaultWindowSize);
        menuButton = new PFDButton();
        menuButton.setAction(new MenuAction());
        addPrimitive(menuButton);
    }

    /**
     * Called whenever the close button is pressed.
     */
    protected void closeWindow()
    {
        // set the note to be collapsed instead of deleting it.
        note.setCollapsed(true);
    }

    protected void layoutChildren()
    {
        super.layoutChildren();

        // This centers the menu button vertically on the close button, so it relies on
        // super.layoutChildren having positioned closeButton first.
        int y = closeButton.getY()+closeButton.getHeight()/2 - menuButton.getHeight()/2;
        menuButton.setLocation((int)backgroundRect.getX()+7,y);
    }

    /**
     * Returns the content area size given the specified window size
     */
    protected Dimension getContentSize(Dimension windowSize)
    {
        // Content is inset 7 pixels on the left, right and bottom, and starts directly below the
        // title bar. A 180x141 window with a title bar of height h gives content of 166 x (134 -
        // h).
        return new Dimension(windowSize.width-7-7, windowSize.height - getTitleBarHeight() - 7);
    }

    /**
     * Returns the content area location given the specified window location.
     */
    protected Point getContentLocation(Point windowLocation)
    {
        // The x offset matches the 7 pixel left inset used in getContentSize; there is no extra
        // top inset beyond the title bar.
        return new Point(windowLocation.x+7, windowLocation.y + getTitleBarHeight());
    }

    /**
     * Returns the window size given the specified content size.
     */
    protected Dimension getWindowSize(Dimension contentSize)
    {
        // This is the exact inverse of getContentSize, so converting a size one way and back gives
        // the same value.
        return new Dimension(contentSize.width + 7+7, contentSize.height + getTitleBarHeight() + 7);
    }

    protected void draw(Graphics2D g,PFDView v,boolean selected)
    {
        backgroundRect.paint(g);
        closeButton.paint(g);
        menuButton.paint(g);
        drawTitleBar(g);
        drawSeperator(g);
        componentPrimitive.paint(g);
        if(resizable)
        {
            drawResizeHandle(g);
        }
        if(selected){
            drawSelection(g);
        }
    }

    protected void drawTitleBar(Graphics2D g)
    {
        int numLines = 4;
        // The lines start 4 pixels to the right of the menu button, which itself sits 7 pixels
        // from the left edge.
        int x = (int)titleBar.getX()+7+menuButton.getWidth()+4;
        int y = (int)titleBar.getY()+7;
        // The lines stop clear of both buttons. The width subtracts the 7 pixel margins on each
        // side, two 4 pixel gaps, and both button widths.
        int width = (int)titleBar.getWidth()-7-7-8-menuButton.getWidth()-closeButton.getWidth();
        int height = (int)titleBar.getHeight()-7-4;
        // Four lines give three gaps. Integer division can leave the last line slightly above the
        // bottom of height.
        int dy = height/(numLines-1);
        // The clip test is widened by half the stroke so that thick lines touching the clip edge
        // are still drawn.
        int halfStrokeWidth = (int)Math.floor((seperatorStroke.getLineWidth()/2));

        // only draw if needed
        if( g.hitClip(x-halfStrokeWidth,y-halfStrokeWidth,width-1+2*halfStrokeWidth,height+1+2*halfStrokeWidth) )
        {
            g.setColor(lineColor);
            g.setStroke(seperatorStroke);

            for(int i=0;i<numLines;i++)
            {
                g.drawLine(x,y+i*dy,x+width-1,y+i*dy);
            }
        }
    }

    /**
     * Overrides super to include the application of style specific to notes.
     * Note that the note style context must be set first (via setNoteStyleContext)
     * for the correct style settings to be applied.
     */

    protected void updateStyle(Style style)
    {
        super.updateStyle(style);
        // If the context has no style element, the colors set by super.updateStyle are left
        // unchanged.
        StyleElement se = style.getStyleElement(noteStyleContext);
        if( se != null )
        {
            setFillColor(se.getColorAttribute("fillColor", defaultFillColor));
            // The style's lineColor becomes the window outline. altColor becomes lineColor, which
            // draws the title bar lines and the menu icon.
            Color lineColor = se.getColorAttribute("lineColor", defaultOutlineColor);
            Color contrastColor = se.getColorAttribute("altColor", defaultOutlineColor);
            setOutlineColor(lineColor);
            setLineColor(contrastColor);
        }
    }

    public void setNoteStyleContext(String styleContext)
    {
        // A null context is ignored, and setting the same context again does not restyle.
        if( styleContext != null && !styleContext.equals(noteStyleContext))
        {
            noteStyleContext = styleContext;
            updateStyle();
        }
    }

    public void endResize()
    {
        note.endResize();
    }

    public void mousePressed(MouseEvent e)
    {
        // The event is consumed at once, so other listeners do not also handle this press.
        e.consume();
        int mouseMode = theView.getMouseExtendedMode();

        theView.setMouseOverPrimitive(this,e);

        // Only the window body or the title bar select the note; only the title bar starts a drag.
        if( e.getSource() == this || e.getSource() == titleBar )
        {
            // selectable check
            if( !selectable )
                return;

            switch(mouseMode)
            {
            case 2: // toggle selection
                // if its selected, deselect it
                if( theView.isSelected(note))
                {
                    theView.deselectPrimitive(note);
                }
                // if its not, select it
                else {
                    theView.selectPrimitive(note);
                    if( theView.isEditMode() )
                    {
                        // allow dragging of note on toggle as well
                        if( isDraggable() && e.getSource() == titleBar )
                            theView.setDragMode(0);
                    }
                }
                break;
            case 4:
                // if its not already selected, select it
                if( !theView.isSelected(note))
                {
                    theView.clearSelections();
                    theView.selectPrimitive(note);
                }


                break;
            default:
                // if its not already selected, select it
                if( !theView.isSelected(note) )
                {
                    theView.clearSelections();
                    theView.selectPrimitive(note);
                }

                if( theView.isEditMode() )
                {
                    // allow dragging of note
                    if( isDraggable() && e.getSource() == titleBar )
                        theView.setDragMode(0);
                }
                break;
            }
        }
        else if( e.getSource() == resizeHotSpot )
        {
            // if the note is resizable
            if( isResizable() && theView.isEditMode() && mouseMode == 0 )
            {
                theView.setResizePrimitive( this, 4 );
                theView.setDragMode( 4 );
            }
        }
    }

    protected void attachView(PFDView v)
    {
        super.attachView(v);
        ((PFDAbstractAction)menuButton.getAction()).setView(v);
    }

    protected void detachView(PFDView v)
    {
        super.detachView(v);
        ((PFDAbstractAction)menuButton.getAction()).setView(null);
    }

    private class MenuAction extends PFDAbstractAction {
        public MenuAction()
        {
            super(null); // since we want to override actionPerformed, pass null
            putValue("SmallIcon", new MenuIcon());
            putValue("ShortDescription", RB.getStringResource("PFDNoteWindow.MenuAction.action.tip"));
        }

        public void actionPerformed(ActionEvent e)
        {
            // if a view has been set, perform the operation
            if( view != null ){
                // clear the current selections
                view.clearSelections();
                // and select this one
                view.selectPrimitive(note);
                // now show context menu at a spot on the title bar
                Point p = titleBar.getSpotLocation(7,null);
                // change p to be view space
                view.ModelToView(p);
                // The popup menu is shown in view coordinates, so p must be converted before this
                // call.
                view.showPopupMenu(new PFDPrimitive[]{note},p.x,p.y);
            }
        }
    }

    private class MenuIcon implements Icon {

        private Polygon triangle = new Polygon();
        private int width = 8;
        /**
         * The icon is an equilateral triangle with side 8, so its height is sqrt(8*8 - 4*4) =
         * sqrt(48), about 6.93, truncated to 6.
         */
        private int height = (int)Math.sqrt(Math.pow(width,2)-Math.pow(width/2.0,2));

        public MenuIcon(){}

        public int getIconWidth() {
            return width;
        }

        public int getIconHeight() {
            return height;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            Graphics2D g2d = (Graphics2D)g;

            // The same polygon is reused on every paint, so it must be cleared before adding
            // points.
            triangle.reset();
            triangle.addPoint(x,y);
            // The apex points down, which gives a drop-down arrow.
            triangle.addPoint(x+width/2,y+height);
            triangle.addPoint(x+width,y);

            g2d.setColor(lineColor);
            g2d.fill(triangle);
        }
    }

}
