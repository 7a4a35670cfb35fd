/*
 * Lets the user pick a color by clicking on a component: grabComponent is painted into an
 * offscreen buffer, and the pixel under the mouse is read back. setMouseEventGenerator must be
 * called before setMouseEventListener, which strips the generator's own mouse listeners, installs
 * this object in their place and, when the component has a root pane, routes glass-pane events
 * through ModalListener. removeMouseEventListener restores the saved listeners and must follow
 * setMouseEventListener. Moves fire colorpicker:updating events and a click fires colorpicker:done
 * to the action listeners, with the one set by setLastListener notified after the rest.
 */
package com.ralnoro.graphics.styles.ui.swatch;

import com.ralnoro.graphics.styles.ui.Messages;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;
import java.util.EventListener;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;
import javax.swing.event.MouseInputAdapter;

/**
 * Grab a color under cursor and return the value.
 */
public class ColorGrabber implements MouseListener, MouseMotionListener
{
	public static Cursor colorPickerCursor = UIUtil.createCursor("ColorPicker", new Point(8,8), "colorPickerCursor.gif");
	JComponent grabComponent;
	Container parent = null;
	JComponent mouseEventGenerator = null;
	Color currentColor = Color.WHITE;
	/**
	 * Value reported on done when no color could be read; it may be any object, not only a Color.
	 */
	Object startColor=Color.WHITE;
	Image buffer = null;
	int[] pixels = new int[9];
	/**
	 * True when the buffer must be repainted before the next pick. It starts true and is set true
	 * again after every click, so each picking session takes one fresh snapshot.
	 */
	boolean colorPicked = true;
	private ModalListener mouseListner = new ModalListener();
	protected EventListenerList listenerList = new EventListenerList();
	private ActionListener lastListener = null;
	MouseListener [] mouseListeners=null;
	MouseMotionListener [] mouseMotionListeners=null;
	/**
	 * Cleared by mouseClicked; isColorPicked reports its negation.
	 */
	boolean needToPick=true;
	/**
	 * Gates only the glass-pane move forwarding in ModalListener; moves arriving directly on the
	 * generator are handled regardless.
	 */
	boolean mouseMoveEnabled=false;
	public ColorGrabber(JComponent component)
	{
		grabComponent = component;
		if(component != null)
			parent = component.getParent();
	}

	public void addActionListener(ActionListener listener)
	{
		listenerList.add(ActionListener.class, listener);
	}
	
	public void removeActionListener(ActionListener listener)
	{
		listenerList.remove(ActionListener.class, listener);	
	}
	
	public ActionListener[] getAllActionListener()
	{
		EventListener []elist=listenerList.getListeners(ActionListener.class);
		ActionListener[] list=new ActionListener[elist.length];
		System.arraycopy(elist,0,list,0,elist.length);
		return list;
	}

	public void setLastListener(ActionListener listener)
	{
		lastListener = listener;
	}
	
	/**
	 * Listeners run in list order except lastListener, which is held back and run after all
	 * others. With listeners A, L, B and L set as last, the order is A, B, L. A lastListener that
	 * is not registered is never called.
	 */
	protected void fireActionPerformed(ActionEvent ae)
	{
		// Guaranteed to return a non-null array
		EventListener []listeners = listenerList.getListeners(ActionListener.class);
		boolean hasLast=false;
		for (int i = 0; i<listeners.length; i++)
		{
			if(listeners[i]==lastListener)
				hasLast=true;
			else
				((ActionListener)listeners[i]).actionPerformed(ae);		
		}
		if(hasLast)
			lastListener.actionPerformed(ae);		
	}
	
	/**
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent e)
	{
		currentColor = pickColor(e);
		needToPick=false;
		// When no color was read, the event carries startColor instead of null, so a declined pick
		// reports the value the session began with.
		SwatchActionEvent ae = new SwatchActionEvent(this, 4, "colorpicker:done", (currentColor==null?startColor:currentColor));
		fireActionPerformed(ae);
		// Forces the next pick to repaint the buffer, since the component may have changed since
		// this snapshot.
		colorPicked = true;
	}
	
	/**
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent e)
	{
	}
	
	/**
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent e)
	{
	}
	
	private Color pickColor(MouseEvent e)
	{
		// Integer.MAX_VALUE coordinates are the marker redispatchMouseEvent sends when the user
		// declines a click outside the generator; such events yield null without touching the
		// buffer.
		if(!(e.getX()==Integer.MAX_VALUE||e.getY()==Integer.MAX_VALUE)){
			
			if(colorPicked)
			{
				// The buffer is reallocated only when it is smaller than the component in either
				// dimension; a larger old buffer is reused and its surplus area is ignored.
				if(buffer == null || buffer.getWidth(null) < grabComponent.getWidth() || buffer.getHeight(null) < grabComponent.getHeight())
					buffer = new BufferedImage(grabComponent.getWidth(), grabComponent.getHeight(), BufferedImage.TYPE_INT_RGB);
				Graphics2D g = (Graphics2D)buffer.getGraphics();
				g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
				g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				// The component is painted once per session and the snapshot is sampled
				// afterwards, so later moves read the component as it looked at the first pick,
				// not its live state.
				grabComponent.paint(g);
				colorPicked = false;
			}				
			
		int[] pixels = new int[9];
		
		Point org	= new Point(e.getX(), e.getY());
		Point annop = SwingUtilities.convertPoint((JComponent)e.getSource(), org, grabComponent);
		// Grabs a 3 by 3 block with scan width 3, centred on the converted point. The centre
		// element is at row 1, column 1, so its index is 1 times 3 plus 1, which is 4.
		PixelGrabber pg = new PixelGrabber(buffer, annop.x-1, annop.y-1, 3, 3, pixels, 0, 3); 
		try
		{
			pg.grabPixels();
		}
		catch(InterruptedException ex)
		{
			// An interrupted grab or an aborted status yields null, which mouseMoved ignores and
			// mouseClicked replaces with startColor.
			return null;
		}
			 
		if((pg.getStatus() & ImageObserver.ABORT)!=0) return null;

		 // Sampling only the center pixel
		return new Color(pixels[4]);
		}
		else
			return null;

	}
	
	/**
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent e)
	{
	}
	
	/**
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent e)
	{
	}
	
	public void setMouseEventListener()
	{
		// The generator's current listeners are saved into fields and removed, so that only this
		// grabber reacts while picking; removeMouseEventListener re-adds exactly these arrays.
		mouseListeners=mouseEventGenerator.getMouseListeners();
		for(int i=0;i<mouseListeners.length;i++)
		   mouseEventGenerator.removeMouseListener(mouseListeners[i]);
		mouseMotionListeners=mouseEventGenerator.getMouseMotionListeners();
		for(int i=0;i<mouseMotionListeners.length;i++)
		   mouseEventGenerator.removeMouseMotionListener(mouseMotionListeners[i]);
			mouseEventGenerator.addMouseListener(this);
			mouseEventGenerator.addMouseMotionListener(this);
			mouseEventGenerator.setCursor(colorPickerCursor);
			if(buffer == null || buffer.getWidth(null) < grabComponent.getWidth() || buffer.getHeight(null) < grabComponent.getHeight())
					buffer = new BufferedImage(grabComponent.getWidth(), grabComponent.getHeight(), BufferedImage.TYPE_INT_RGB);
			// The glass pane is only used when the component has a JRootPane; otherwise
			// only mouseEventGenerator events are seen.
			Container container = grabComponent.getRootPane(); 
			// Without a JRootPane ancestor no glass pane is used, and only events that land on the
			// generator itself are seen.
			if ( container instanceof JRootPane){
				
				Component glass = ((JRootPane)container).getRootPane().getGlassPane(); 
				glass.addMouseListener(mouseListner);
				glass.addMouseMotionListener(mouseListner);
				// A visible glass pane receives mouse events over the whole window, and
				// ModalListener forwards or answers them.
				glass.setVisible(true);
				glass.setCursor(colorPickerCursor);
			}

	}
	public void removeMouseEventListener()
	{
			// The saved listeners are re-added in array order after this grabber is removed, so
			// they keep their original relative order.
			mouseEventGenerator.removeMouseListener(this);
			for(int i=0;i<mouseListeners.length;i++)
			   mouseEventGenerator.addMouseListener(mouseListeners[i]);
			mouseEventGenerator.removeMouseMotionListener(this);
			for(int i=0;i<mouseMotionListeners.length;i++)
			   mouseEventGenerator.addMouseMotionListener(mouseMotionListeners[i]);
			mouseEventGenerator.setCursor(Cursor.getDefaultCursor());
			Container container = grabComponent.getRootPane(); 
			if ( container instanceof JRootPane){
				
				Component glass = ((JRootPane)container).getRootPane().getGlassPane(); 
				glass.removeMouseListener(mouseListner);
				glass.removeMouseMotionListener(mouseListner);
				glass.setVisible(false);
		
			}
	
	}

	public Component getMouseEventGenerator()
	{
		return mouseEventGenerator;
	}
	
	public void setMouseEventGenerator(JComponent mouseEventGenerator)
	{
		this.mouseEventGenerator = mouseEventGenerator;
	}
	
	public boolean isColorPicked()
	{
		return !needToPick;
	}
	
	public JComponent getComponent()
	{	
		return grabComponent;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
	 */
	public void mouseDragged(MouseEvent e)
	{}

	/* (non-Javadoc)
	 * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
	 */
	public void mouseMoved(MouseEvent e)
	{
		// Moves where no color can be read fire nothing and keep the previous currentColor.
		Color c=pickColor(e);
		if(c==null)
			return;
		currentColor = c;
		SwatchActionEvent ae = new SwatchActionEvent(this, 4, "colorpicker:updating", currentColor);
		this.fireActionPerformed(ae);
	}

	public Object getStartColor() {
		
		return startColor;
	}

	public void setStartColor(Object startColor) {
		this.startColor = startColor;
		// Non-Color start values are kept for the done event but leave currentColor unchanged.
		if(startColor instanceof Color)
			currentColor=(Color)startColor;
	}
	
	
	
	public boolean isMouseMoveEnabled() {
		return mouseMoveEnabled;
	}

	public void setMouseMoveEnabled(boolean mouseMoveEnabled) {
		this.mouseMoveEnabled = mouseMoveEnabled;
	}

	/**
	 * Receives mouse events on the glass pane and forwards clicks to the generator, and moves too
	 * when mouseMoveEnabled is true; drags, presses, releases, enters and exits are dropped.
	 */
	class ModalListener extends MouseInputAdapter
	{
		public ModalListener(){		
		}
		
		public void mouseMoved(MouseEvent e)
		{
			if(!mouseMoveEnabled)
				return;
			redispatchMouseEvent(e);
		}
		
		public void mouseDragged(MouseEvent e)
		{
		}
		
		public void mouseClicked(MouseEvent e)
		{
			redispatchMouseEvent(e);
		}
		
		public void mouseEntered(MouseEvent e)
		{
		}
		
		public void mouseExited(MouseEvent e)
		{
		}
		
		public void mousePressed(MouseEvent e)
		{
		}
		
		public void mouseReleased(MouseEvent e)
		{

		}
		
		private void redispatchMouseEvent(MouseEvent e)
		{
			Point orgp = e.getPoint();
			Container container = mouseEventGenerator.getRootPane(); 
			if ( container instanceof JRootPane){
				
				Component glass = ((JRootPane)container).getRootPane().getGlassPane(); 
				// Converts from glass-pane coordinates to the generator's, so the containment test
				// and the synthesized event both use the generator's own space.
				Point annop = SwingUtilities.convertPoint(glass, orgp, mouseEventGenerator);
				if (mouseEventGenerator.contains(annop))
				{
					// The new event has the generator as its source, so its listeners, this
					// grabber among them, handle it as if it happened there.
					mouseEventGenerator.dispatchEvent(
							new MouseEvent(mouseEventGenerator, e.getID(), e.getWhen(), 
										   e.getModifiers(), annop.x, annop.y, 
										   e.getClickCount(), e.isPopupTrigger())); 
					glass.setCursor(colorPickerCursor);
				}
				else{
					
					// Only a click outside the generator asks for confirmation; a move outside
					// just resets the cursor.
					if(e.getID() == MouseEvent.MOUSE_CLICKED){
						String message=Messages.getString("pickerwarning.txt");//$NON-NLS-1$
						String title=Messages.getString("colorPicker.txt");//$NON-NLS-1$
						int returnVal = JOptionPane.showConfirmDialog(null, message, title, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
						// Any answer but Yes, including closing the dialog, sends a click at
						// Integer.MAX_VALUE coordinates, which pickColor turns into null and
						// mouseClicked turns into a done event carrying startColor.
						if (returnVal != JOptionPane.YES_OPTION)

							
							mouseEventGenerator.dispatchEvent(
									new MouseEvent(mouseEventGenerator, e.getID(), e.getWhen(), 
											e.getModifiers(), Integer.MAX_VALUE, Integer.MAX_VALUE, 
											e.getClickCount(), e.isPopupTrigger())); 
						else{
							// On Yes, picking continues. The listener list alternates class and
							// listener entries, and the first JPanel entry whose top-level
							// ancestor is an SGDialog has that dialog brought to the front.
							Object[] ll = listenerList.getListenerList();
							for(int i=0; i<ll.length; i++){
								if(ll[i] instanceof JPanel){
									Container c = ((JPanel)ll[i]).getTopLevelAncestor();
									if(c instanceof SGDialog){
										((SGDialog)c).toFront();
										break;
									}
								}
								
							}
						}
							
					}
					glass.setCursor(Cursor.getDefaultCursor());
				}
				// Consuming the glass-pane event stops any further processing of it.
				e.consume();
		
		}
			
		}

	}
}
