package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDActionInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDAnnotateInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDPopupMenuInterface;
import com.ralnoro.graphics.components.pfd.interfaces.PFDUniqueItemInterface;
import com.ralnoro.graphics.data.TemporarySourceInterface;
import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.silk.interfaces.SourceInterface;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.Autoscroll;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.EventListenerList;

@SuppressWarnings("serial")
public class PFDView extends JPanel
    implements PFDModelListener,
 							            Printable,
 							            ClipboardOwner,
                       MouseListener,
                       MouseMotionListener,
                       PFDHoldChangeUpdateInterface,
                       ItemSelectable,
                       Autoscroll,
                       PFDPopupMenuInterface,
                       PFDActionInterface,
                       PropertyInterface,
                       SourceInterface,
                       TemporarySourceInterface,
   	  								 PFDUniqueItemInterface
{

	protected PFDModel model = new PFDModel();
	protected PFDSelectionList selected = new PFDSelectionList();

  protected EventListenerList listenerList = new EventListenerList();

	protected boolean scaleToFit = false;
  protected AffineTransform currentXfm = null;
  protected double translateX = 0.0;
  protected double translateY = 0.0;
  protected double scale = 1.0;

  private boolean holdDisplay = false;
  private boolean enableUpdate = true;

  private boolean gridVisible = false;
  // 0: line grid, 1: dot grid
  private int gridType = 0;
  private Color gridColor = new Color(225,225,225);
  private int gridSpaceX = 33;
  private int gridSpaceY = 33;
  private boolean snapToGrid = false;

  private boolean pageDividerVisible = false;
  private Color pageDividerColor = Color.darkGray;
  private boolean printGridNumber = true;

  protected boolean zoomAtCenter = false;

  BufferedImage cleanBuffer;
  BufferedImage backBuffer;
  // 0: render everything, 1: rendering into the clean buffer, 2: dragged primitives only
  int renderMode = 0;

  protected boolean cleanBufferDirty = false;

  // 0: full quality, otherwise speed
  int renderQuality = 0;

  // 0: print all in one page, 1: print separate pages
  int printMode = 0;

  PageFormat pageFormat = null;

  private boolean tabOrderDirty = true;

	protected PFDAnnotateComponent pfdAnnoComponent = null;

  protected PFDAnnotateInterface backLayerAnnotate = null;

  private Hashtable childComponentTable;

  public boolean userSetAlwaysCropAndScaleToFit = false;

  private JComponent getTopChild(JComponent child) {
  	if(child == this){
      return child;
    }

    Container topChild = child;
    // The loop walks up to the ancestor whose parent is this view. It returns null if that
    // ancestor is not a JComponent, or if the chain ends without reaching this view.
    for(Container p = child.getParent(); p != null && p != this; p = p.getParent()){
      topChild = p;
    }

    if(topChild instanceof JComponent){
      return (JComponent)topChild;
    }

    return null;
  }

  public Component add(Component comp, PFDComponentPrimitive primitive){
    if(childComponentTable == null){
      childComponentTable = new Hashtable();
    }

    // The table maps each added component to its primitive. remove(Component) clears the entry so
    // the table does not keep stale pairs.
    childComponentTable.put(comp, primitive);
    return add(comp);
  }

  public void remove(Component comp){
    if(childComponentTable != null){
      childComponentTable.remove(comp);
    }

  	super.remove(comp);
  }

  protected synchronized void renderPageDivider(Graphics2D g2d, Rectangle clipRect){
  	if(pageFormat == null){
  		return;
    }

    // A zero imageable size would make the stepping loops below never advance, so drawing stops
    // here.
    if(pageFormat.getImageableWidth() == 0 || pageFormat.getImageableHeight() == 0){
      return;
    }

    Dimension ms = model.getSize();

		g2d.setColor(pageDividerColor);
		float[] dash =
		{
			20.0f, 5.0f
		};
		BasicStroke dashed = new BasicStroke(1.0f, // width
		BasicStroke.CAP_BUTT, // cap
		BasicStroke.JOIN_MITER, // join
		1.0f, // miter limit
		dash, // dash pattern
		0.0f); // dash phase
		g2d.setStroke(dashed);

    // draw vertical lines
    int ls = clipRect.y;
    int le = clipRect.y + clipRect.height;
    // The loop adds the double page width to an int, so each step truncates. A width below 1 would
    // never advance x.
    for(int x = 0; x < ms.width; x += pageFormat.getImageableWidth()){
			if(x >= clipRect.x && x <= clipRect.x + clipRect.width){
        g2d.drawLine(x, ls, x, le);
			}
    }

    // draw horizontal lines
    ls = clipRect.x;
    le = clipRect.x + clipRect.width;
    for(int y = 0; y < ms.height; y += pageFormat.getImageableHeight()){
			if(y >= clipRect.y && y <= clipRect.y + clipRect.height){
        g2d.drawLine(ls, y, le, y);
			}
    }
  }

  protected synchronized void renderGrid(Graphics2D g2d, Rectangle clipRect){
    Dimension ms = model.getSize();
    int ls, le;

    g2d.setColor(gridColor);

    switch(gridType){
       case 0:
            // draw vertical lines
            ls = clipRect.y;
            le = clipRect.y + clipRect.height;
            // Lines run to whichever is larger, the model size or the clip's far edge. This lets
            // the grid cover visible area beyond the model.
            for(int x = 0; x < Math.max(ms.width, clipRect.x + clipRect.width); x += gridSpaceX){
              if(x >= clipRect.x && x <= clipRect.x + clipRect.width){
                g2d.drawLine(x, ls, x, le);
              }
            }

            // draw horizontal lines
            ls = clipRect.x;
            le = clipRect.x + clipRect.width;
            for(int y = 0; y < Math.max(ms.height, clipRect.y + clipRect.height); y += gridSpaceY){
              if(y >= clipRect.y && y <= clipRect.y + clipRect.height){
                g2d.drawLine(ls, y, le, y);
              }
            }
            break;
       case 1:
            int gridLen = 2;
            // Each row is a dashed line with a 2-unit dash and a gap that completes one grid
            // spacing, which shows up as dots. A gridSpaceX below 2 makes the gap negative.
            float[] dashX =
            {
              gridLen, gridSpaceX - gridLen
            };
            BasicStroke dashedX = new BasicStroke(2.0f, // width
            BasicStroke.CAP_BUTT, // cap
            BasicStroke.JOIN_MITER, // join
            1.0f, // miter limit
            dashX, // dash pattern
            1.0f); // dash phase
            g2d.setStroke(dashedX);

  	      // draw horizontal dashed lines, which show up as dots
   	      ls = clipRect.x;
       	  le = clipRect.x + clipRect.width;
	        for(int y = 0; y < Math.max(ms.height, clipRect.y + clipRect.height); y += gridSpaceY){
  	        if(y >= clipRect.y && y <= clipRect.y + clipRect.height){
     	      g2d.drawLine(0, y, ms.width, y);
       	    }
	        }
 		}
  }

	protected boolean showAnnotation = true;
  int clickedX;
  int clickedY;
  int prevx;
  int prevy;

  protected void setShowAnnotation(boolean b){
    showAnnotation = b;
  }

  protected synchronized void renderDrawablePrimitives(Graphics g){
		Graphics2D g2d = (Graphics2D)g.create();

		g2d.transform(currentXfm);

    if(renderQuality == 0){
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      						RenderingHints.VALUE_ANTIALIAS_ON);
      g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                  RenderingHints.VALUE_INTERPOLATION_BILINEAR);
      g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
      						RenderingHints.VALUE_RENDER_QUALITY);
    }else{
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      						RenderingHints.VALUE_ANTIALIAS_OFF);

      g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                  RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);

      g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
      						RenderingHints.VALUE_RENDER_SPEED);
    }

    // When the Graphics has no clip, the clip falls back to the visible view rectangle, so the
    // grid and divider loops stay bounded.
    Rectangle clipBounds = g2d.getClipBounds();
    if(clipBounds == null){
      clipBounds = getViewRect();
      g2d.setClip(clipBounds.x, clipBounds.y, clipBounds.width, clipBounds.height);
    }

    // draw the grid
    if(gridVisible && renderMode != 2){
      renderGrid(g2d, clipBounds);
    }

    // draw the pageDivider
    if(pageDividerVisible && renderMode != 2){
      renderPageDivider(g2d, clipBounds);
    }

    if(backLayerAnnotate != null && renderMode != 2){
			// The back annotation layer draws on a fresh copy of the untransformed Graphics, so it
			// works in view coordinates rather than model coordinates.
			Graphics2D annoGraphics = (Graphics2D)g.create();
      backLayerAnnotate.draw(annoGraphics);
      annoGraphics.dispose();
    }

    // Layers are painted in index order, so higher-index layers appear on top.
    for(int i = 0; i < model.getNumLayers(); i++){
      PFDLayer layer = model.getLayer(i);
      for(int j = 0; j < layer.getNumPrimitives(); j++){
      	PFDPrimitive p = layer.getPrimitive(j);
				p.paint(g2d, this);
      }
    }

    if(showAnnotation){
		  Enumeration en = selected.getAllPrimitives();
		  while(en.hasMoreElements()){
		    PFDPrimitive p = (PFDPrimitive)en.nextElement();

		    // don't paint handles if primitive is:
		    // 1. not visible.
		    // 2. has custom selection
		    if(!p.isVisible() || p.isCustomSelection()){
		      continue;
		    }
		    PFDHandle h = selected.getHandleFor(p);
		    if(h != null){
		    	// Only the last handle in the selection enumeration is drawn filled, which marks
		    	// it apart from the others.
		    	h.setDrawFilledHandles( !en.hasMoreElements() );
	        h.paint(g2d, this, false, false);
		    }
		  }
    }

		g2d.dispose();
  }

  protected boolean isFastRenderEnabled(){
    return fastRenderEnabled;
  }

  protected void setFastRenderEnabled(boolean b){
    fastRenderEnabled = b;
  }

	protected void resetRenderMode(){
		renderMode = 0;
  }

  /**
   * This runs only from render mode 0. The mode is left at 1 after painting, and resetRenderMode
   * must set it back to 0 before the next copy can happen.
   */
  protected void copyToCleanBuffer(){
  	if(renderMode != 0){
    	return;
    }

  	renderMode = 1;

    Graphics g = cleanBuffer.createGraphics();
  	paint(g);
  	g.dispose();

    cleanBufferDirty = false;
  }

  /**
   * If the clean buffer is stale, it is re-rendered with hold off and render mode 0. This is
   * required because copyToCleanBuffer returns early unless the mode is 0. Both the hold flag and
   * the mode are restored afterwards so an in-progress drag keeps its state.
   */
  protected void blitCleanBuffer(){
  	if(cleanBufferDirty){
  		cleanBufferDirty = false;

      boolean tempHold = holdDisplay;
    	holdDisplay = false;
      int tempMode = renderMode;
      renderMode = 0;

    	copyToCleanBuffer();

      holdDisplay = tempHold;
      renderMode = tempMode;
  	}

    Graphics g = backBuffer.createGraphics();
    g.drawImage(cleanBuffer, 0, 0, getWidth(), getHeight(), this);
  	g.dispose();
	}

  /**
   * Mode 2 skips the grid, page divider and back annotation. Only primitives and handles are drawn
   * over the clean image already blitted into the back buffer.
   */
  protected void renderDraggedPrimitives(){
    renderMode = 2;

    Graphics g = backBuffer.createGraphics();
   	renderDrawablePrimitives(g);
   	g.dispose();
	}

  protected void blitBackBuffer(Graphics g){
  	g.drawImage(backBuffer, 0, 0, getWidth(), getHeight(), this);
	}

  public int print(Graphics g, PageFormat pf, int pi) throws PrinterException{
  	if(printMode == 0){
			return printAllInOne(g, pf, pi);
    }else if(printMode == 1){
			return printPages(g, pf, pi);
    }else{
      return Printable.NO_SUCH_PAGE;
    }
  }

  private int printAllInOne(Graphics g, PageFormat pf, int pi){
    // All-in-one printing produces exactly one page, with index 0.
    if(pi >= 1){
    	return Printable.NO_SUCH_PAGE;
    }

    Graphics2D g2d = (Graphics2D)g;
	  g2d.translate(pf.getImageableX(), pf.getImageableY());

    // The uniform scale is the smaller of the two page-to-model ratios, so the whole model fits on
    // one page without distortion. A zero model width or height yields an infinite ratio here.
    double px = pf.getImageableWidth() / model.getSize().width;
    double py = pf.getImageableHeight() / model.getSize().height;
    double s = Math.min(px, py);

    AffineTransform defaultXfm = g2d.getTransform();
    AffineTransform xfm = new AffineTransform(defaultXfm);
		xfm.scale(s, s);
    g2d.setTransform(xfm);
    g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
  						RenderingHints.VALUE_RENDER_SPEED);
    if(isOpaque()){
      g2d.setColor(getBackground());
      g2d.fillRect(0, 0, model.getSize().width, model.getSize().height);
    }

	  if(gridVisible){
    	renderGrid(g2d, new Rectangle(0, 0, model.getSize().width, model.getSize().height));
    }

    for(int i = 0; i < model.getNumLayers(); i++){
      PFDLayer layer = model.getLayer(i);
      for(int j = 0; j < layer.getNumPrimitives(); j++){
      	PFDPrimitive p = layer.getPrimitive(j);
        p.paint(g2d);
      }
    }

    // Children are painted under the default transform rescaled by s, not under the primitive
    // transform, so Swing children line up with the scaled primitives.
    g2d.setTransform(defaultXfm);
    g2d.scale(s, s);
    paintChildren(g2d);

    return Printable.PAGE_EXISTS;
  }

  private int printPages(Graphics g, PageFormat pf, int pi){
		Dimension ms = model.getSize();
    // Page counts come from rounding the ratio plus 0.5, which rounds it up to the next whole
    // number: a 1000-wide model on 400-wide imageable pages gives round(3.0) = 3 columns. An exact
    // fit of 800 on 400 also gives round(2.5) = 3, so one spare column of pages is printed.
    int ncols = (int)Math.round((double)ms.width / pf.getImageableWidth() + 0.5);
    int nrows = (int)Math.round((double)ms.height / pf.getImageableHeight() + 0.5);
    int totalPages = ncols * nrows;

    if(pi >= totalPages){
    	return Printable.NO_SUCH_PAGE;
    }

    Graphics2D g2d = (Graphics2D)g;
    g2d.translate(pf.getImageableX(), pf.getImageableY());

    // Pages are numbered row by row. With ncols = 3, page index 4 maps to row 1, col 1.
    int row = pi / ncols;
    int col = pi - row * ncols;
    double tx = -col * pf.getImageableWidth();
    double ty = -row * pf.getImageableHeight();

    AffineTransform defaultXfm = g2d.getTransform();
    AffineTransform xfm = new AffineTransform(defaultXfm);
		xfm.translate(tx, ty);
    g2d.setTransform(xfm);
    g2d.setRenderingHint(RenderingHints.KEY_RENDERING,
  						RenderingHints.VALUE_RENDER_SPEED);

		// The clip holds this page's slice in model coordinates, and only primitives whose
		// bounding box intersects it are painted. The negated translation is the slice origin.
		Rectangle clipBounds = new Rectangle(-(int)tx, -(int)ty, (int)pf.getImageableWidth(), (int)pf.getImageableHeight());

    if(isOpaque()){
      g2d.setColor(getBackground());
      g2d.fillRect(-(int)tx, -(int)ty, (int)pf.getImageableWidth(), (int)pf.getImageableHeight());
    }

	  if(gridVisible){
    	renderGrid(g2d, clipBounds);
    }

    for(int i = 0; i < model.getNumLayers(); i++){
      PFDLayer layer = model.getLayer(i);
      for(int j = 0; j < layer.getNumPrimitives(); j++){
      	PFDPrimitive p = layer.getPrimitive(j);
        if(clipBounds.intersects(p.getRBBox())){
        	p.paint(g2d);
        }
      }
    }

    if(printGridNumber){
	    FontMetrics fm = g2d.getFontMetrics();
		  String footer = "(" + row + ", " + col + ")";
      int td = fm.getDescent();
      int tw = fm.stringWidth(footer);

      // The footer is placed at the bottom-right corner of the page's slice in model coordinates,
      // inset by the text width and descent so it stays inside the imageable area.
      int x = (int)(pf.getImageableWidth() - tx) - tw;
      int y = (int)(pf.getImageableHeight() - ty) - td;

      g2d.setColor(getForeground());
      g2d.drawString(footer, x, y);
    }

    // Children are painted against the untranslated page transform plus the same page offset. The
    // offset is undone afterwards so the caller's Graphics is left as it was handed in.
    g2d.setTransform(defaultXfm);
    g2d.translate(tx, ty);
    paintChildren(g2d);
    g2d.translate(-tx, -ty);

    return Printable.PAGE_EXISTS;
  }

  protected int getDocumentWidth(){
  	return getDocumentSize().width;
	}

  protected int getDocumentHeight(){
  	return getDocumentSize().height;
  }

  /**
   * The document extent is the largest of the view's far corner, the model size and both
   * annotation bounds, so scrolling can reach everything.
   */
  protected Dimension getDocumentSize(){
  	Rectangle viewRect = getViewRect();
  	Dimension size = new Dimension(viewRect.x + viewRect.width, viewRect.y + viewRect.height);

    if(model != null){
      Dimension modelSize = model.getSize();
	    size.width = Math.max(modelSize.width, size.width);
  	  size.height = Math.max(modelSize.height, size.height);
    }

  	if(pfdAnnoComponent != null){
      Rectangle annoBounds = pfdAnnoComponent.getAnnotateBounds();
	    size.width = Math.max(annoBounds.x + annoBounds.width, size.width);
  	  size.height = Math.max(annoBounds.y + annoBounds.height, size.height);
    }

    if(backLayerAnnotate != null){
      Rectangle annoBounds = backLayerAnnotate.getAnnotateBounds();
	    size.width = Math.max(annoBounds.x + annoBounds.width, size.width);
  	  size.height = Math.max(annoBounds.y + annoBounds.height, size.height);
    }

		return size;
  }

  protected void xfmChanged(){
  	currentXfm = new AffineTransform();
    int vw = getWidth();
    int vh = getHeight();

    if(userSetAlwaysCropAndScaleToFit){
	    Dimension ms = model.getSize();
  	  // One unit is added to each model dimension so the right and bottom edges are not clipped
  	  // after scaling.
  	  int w = ms.width + 1;
  	  int h = ms.height + 1;
    	double sx = ((double)vw) / (double)w;
    	double sy = ((double)vh) / (double)h;
    	double s = Math.min(sx, sy);
    	currentXfm.scale(s, s);
      // The translation is divided by s because it is applied after the scale. The result centres
      // the scaled model in the view.
      currentXfm.translate((vw - s * w) / 2.0 / s, (vh - s * h) / 2.0 / s);
    }else if(scaleToFit){
	    Dimension ms = model.getSize();
  	  int w = ms.width + 1;
  	  int h = ms.height + 1;
    	double sx = ((double)vw) / (double)w;
    	double sy = ((double)vh) / (double)h;
    	double s = Math.min(sx, sy);
    	currentXfm.scale(s, s);
    }else if(zoomAtCenter){
      // Zooming at the centre moves the origin to the view centre, scales, and then moves back.
      // The view centre therefore stays fixed while the scale changes.
      currentXfm.translate(vw / 2, vh / 2);
	    currentXfm.scale(scale, scale);
      currentXfm.translate(translateX - vw / 2, translateY - vh / 2);
    }else{
			currentXfm.scale(scale, scale);
  		currentXfm.translate(translateX, translateY);
    }

    // Annotation layers cache geometry that depends on the transform, so they must be marked dirty
    // whenever the transform is rebuilt.
    if(pfdAnnoComponent != null){
      pfdAnnoComponent.getPFDAnnotate().setDirty();
    }

    if(backLayerAnnotate != null){
      backLayerAnnotate.setDirty();
    }
  }

  public void modelChanged(PFDModelEvent e){
    Rectangle repaintBounds = null;
    int type = e.getType();

    // Event types handled here: 7 is a property update, 4 an add, 10 a transform change, 5 a
    // delete, and 13 a rebuild. Any other type falls through to a full repaint.
    if(type == 7){
    	PFDPrimitive p = e.getPrimitive();
      p.update(e.getProperty(), this);
      repaintBounds = p.getRepaintBBox();
      tabOrderDirty = true;
    }else if(type == 4){
      PFDPrimitive p = e.getPrimitive();
			p.build(this);
      if(snapToGrid){
        snapPrimitiveToGrid(p);
      }else if(!userSetAlwaysCropAndScaleToFit){
        // keep the primitive inside the positive model area
        Point loc = p.getLocation();
        // Negative coordinates are clamped to 0, except when snapping applies or the view always
        // crops and scales to fit.
        loc.x = Math.max(0, loc.x);
        loc.y = Math.max(0, loc.y);
        p.setLocation(loc);
      }
      repaintBounds = p.getRepaintBBox();
      tabOrderDirty = true;
    }else if(type == 10){
      xfmChanged();
      fireViewChange(0, "all");
    }else if(type == 5){
      PFDPrimitive p = e.getPrimitive();

      if(p instanceof PFDLink){
        // delete any information concerning this link
        // in the subdiagram data structures.
        PFDSubdiagram.deleteLink((PFDLink)p, this.getModel());
      }

      // A deleted primitive is deselected so its handle is no longer painted.
      deselectPrimitive(p);
      repaintBounds = p.getRepaintBBox();
      tabOrderDirty = true;
    }else if(type == 13){
      PFDPrimitive p = e.getPrimitive();
			p.build(this);
      repaintBounds = p.getRepaintBBox();
    }

    // The model box is converted to view coordinates and grown by one pixel on each side, so
    // anti-aliased edges are repainted too.
    if(repaintBounds != null){
      ModelToView(repaintBounds);
      repaintBounds.x--;
      repaintBounds.y--;
      repaintBounds.width += 2;
      repaintBounds.height += 2;
      repaint(repaintBounds);
    }else{
      repaint();
    }
  }

  public void repaint(PFDPrimitive p){
  	if(p == null){
      return;
    }

    Rectangle repaintBounds = p.getRepaintBBox();
    ModelToView(repaintBounds);
    repaintBounds.x--;
    repaintBounds.y--;
    repaintBounds.width += 2;
    repaintBounds.height += 2;
    repaint(repaintBounds);
  }

  public void addPFDViewListener(PFDViewListener l) {
    listenerList.add(PFDViewListener.class, l);
  }

  public void removePFDViewListener(PFDViewListener l) {
    listenerList.remove(PFDViewListener.class, l);
  }

  protected void firePFDViewChanged(PFDViewEvent e) {
    Object[] listeners = listenerList.getListenerList();
    // The listener array holds pairs of class and listener. Walking it backwards notifies the most
    // recently added listener first.
    for(int i = listeners.length-2; i>=0; i-=2) {
      if(listeners[i] == PFDViewListener.class) {
        ((PFDViewListener)listeners[i+1]).viewChanged(e);
      }
    }
  }

  protected void fireViewChange(int type, String property){
  	if(!enableUpdate){
    	return;
    }
    PFDViewEvent e = new PFDViewEvent(this, type, property);
    firePFDViewChanged(e);
  }

  protected void fireViewChange(int type){
  	if(!enableUpdate){
    	return;
    }
    PFDViewEvent e = new PFDViewEvent(this, type, null);
    firePFDViewChanged(e);
  }

  protected void fireViewChange(int type, Object value){
  	if(!enableUpdate){
    	return;
    }
    PFDViewEvent e = new PFDViewEvent(this, type, null, value);
    firePFDViewChanged(e);
  }

  protected void fireViewChange(int type, String property, PFDAbstractNode of, PFDAbstractNode nf, PFDAbstractNode ot, PFDAbstractNode nt, PFDLink link){
  	if(!enableUpdate){
    	return;
    }
    // No event is fired when neither endpoint node changed.
    if(of == nf && ot == nt){
      return;
    }
    PFDViewEvent e = new PFDViewEvent(this, type, property, of, nf, ot, nt, link);
    firePFDViewChanged(e);
  }

  protected void fireViewChange(int type, String property,
                                PFDAbstractNode of, PFDPort ofp,
                                PFDAbstractNode nf, PFDPort nfp,
                                PFDAbstractNode ot, PFDPort otp,
                                PFDAbstractNode nt, PFDPort ntp, PFDLink link){
  	if(!enableUpdate){
    	return;
    }
    // No event is fired when neither endpoint port changed.
    if(ofp == nfp && otp == ntp){
      return;
    }
    PFDViewEvent e = new PFDViewEvent(this, type, property,
                                      of, ofp, nf, nfp,
                                      ot, otp, nt, ntp, link);
    firePFDViewChanged(e);
  }

  /**
   * Empty implementation.
   */
  public void lostOwnership(Clipboard c, Transferable t){}

  int initialOffsetX = 0;
  int initialOffsetY = 0;

	Point clickedModelPoint = new Point();

  protected PFDPrimitive mouseOverPrimitive = null;
  protected PFDPrimitive resizePrimitive = null;
  PFDLink redirectingLink = null;

  Vector newLinks = new Vector();

  PFDPort lastSnappedPort = null;

  PFDUniversalPort floatingPort = new PFDUniversalPort();

  private PFDPort dragPort = null;

  PFDPort oldFromPort = null;
  PFDPort newFromPort = null;
  PFDPort oldToPort = null;
  PFDPort newToPort = null;

  // -1: no handle
  int resizeHandle = -1;

  PFDText editingText = null;
  JTextField textEditor = null;

  Rectangle prevXORbox = null;

  boolean fastRenderEnabled = false;
}
