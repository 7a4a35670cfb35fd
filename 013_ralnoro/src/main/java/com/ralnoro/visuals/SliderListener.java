/*
 * Routes keyboard and mouse events for a slider to three button models: one for the thumb, one for
 * the increment button and one for the decrement button. A mouse press is sorted by where it
 * lands, using the bounds the SliderInterface reports. A later drag either moves the thumb while
 * keeping the original grab offset, or arms and disarms the held arrow button as the pointer moves
 * in and out of its bounds. The fields pressedPoint and offset are shared by mousePressed,
 * mouseDragged and actionPerformed.
 */
package com.ralnoro.visuals;

import com.ralnoro.Component;
import com.ralnoro.awt.util.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/** State listener that maintains the interaction of a slider's thumb
  * and its increment and decrement buttons.
  */
public class SliderListener extends Component
	implements ButtonListenerInterface, ActionListener
{
	static final long serialVersionUID = 6873461102193804276L;
	
	/** Our button model. */
    protected ButtonModelInterface model;
    
    protected ButtonModelInterface incrementModel;
    
    protected ButtonModelInterface decrementModel;
    
    protected SliderInterface trackArea;

    /** The position of the MouseEvent when the user pressed the mouse button. */
    protected Point pressedPoint;

    /** The relative offset from the last pressed Mouse position to the thumb
     * position. */
    protected Point offset;

    /** Constructor:  We need a model to manipluate. */
    public SliderListener(
    	ButtonModelInterface btnModel,
    	ButtonModelInterface incModel,
    	ButtonModelInterface decModel,
    	SliderInterface area)
    {
    	// The thumb model is not null-checked here, but the mouse handlers call it without a
    	// check, so it must be non-null before mouse events arrive.
    	model = btnModel;
    	trackArea = area;
    	incrementModel = incModel;
    	// Registering on both arrow models sends their actions back through actionPerformed;
    	// incModel and decModel must therefore be non-null.
    	incrementModel.addActionListener(this);
    	decrementModel = decModel;
    	decrementModel.addActionListener(this);
    	// Created once and then updated in place by mousePressed, so offset is never null.
    	offset = new Point();
    }
    
    public ButtonModelInterface getIncrementButtonModel() { return incrementModel; }
    
    public ButtonModelInterface getDecrementButtonModel() { return decrementModel; }
    
    public ButtonModelInterface getButtonModel() { return model; }
    
    public void setButtonModel( ButtonModelInterface btnModel )
	{
	    // Compares by identity, so setting the same model again fires no property change.
	    if (btnModel != model) {
	        ButtonModelInterface oldModel = model;
	        model = btnModel;
	        firePropertyChange("buttonModel", oldModel, model);
	    }
	}
    
    public void actionPerformed(ActionEvent evt)
    {
    	// Before the first press pressedPoint is null, and arrow actions are ignored. After that,
    	// an arrow model whose latest recorded point lies outside its bounds is disarmed and loses
    	// rollover.
    	if( pressedPoint != null )
    	{
	    	Object eSource = evt.getSource();
	    	if( eSource == incrementModel )
	    	{
	    		if( !trackArea.getIncrementBounds().contains(pressedPoint) )
	    		{
	    			incrementModel.setRollover(false);
	    			incrementModel.setArmed(false);
	    		}
	    	}
	    	else if( eSource == decrementModel )
	    	{
	    		if( !trackArea.getDecrementBounds().contains(pressedPoint) )
	    		{
	    			decrementModel.setRollover(false);
	    			decrementModel.setArmed(false);
	    		}
	    	}
    	}
    }

    /** KeyListener interface. */
    public void keyTyped(KeyEvent evt) {}
    
    public void keyPressed(KeyEvent evt)
	{
    	// Space arms and presses the thumb model; keyReleased only clears pressed and leaves armed
    	// as it is.
    	if (model != null && evt.getKeyCode() == KeyEvent.VK_SPACE)
    	{
	    	model.setArmed(true);
    		model.setPressed(true);
    	}
    }

    public void keyReleased(KeyEvent evt)
    {
    	if (model != null && evt.getKeyCode() == KeyEvent.VK_SPACE)
    		model.setPressed(false);
    }

    /** MouseMotionListener interface. */
    public void mouseMoved(MouseEvent evt) {}

    public void mouseDragged(MouseEvent evt)
    {
    	Point evtPoint = evt.getPoint();
    	// A thumb drag takes priority. Subtracting the offset keeps the grab point fixed: a press
    	// at (50,10) with the thumb at (40,5) gives offset (10,5), so a drag to (70,12) places the
    	// thumb at (60,7).
    	if( model.isPressed() && !model.isDisabled() )
    	{
	        evtPoint.translate(-offset.x, -offset.y);
	        trackArea.setThumbPosition(evtPoint);
	    }
    	else if( incrementModel.isPressed() )
    	{
    		// Storing the drag point lets actionPerformed check where the pointer was when the
    		// button fires.
    		pressedPoint = evtPoint;
    		if( trackArea.getIncrementBounds().contains(evtPoint) )
    		{
    			incrementModel.setRollover(true);
    			incrementModel.setArmed(true);
    		}
    		else
    		{
    			incrementModel.setRollover(false);
    			incrementModel.setArmed(false);
    		}
    	}
    	else if( decrementModel.isPressed() )
    	{
    		pressedPoint = evtPoint;
    		if( trackArea.getDecrementBounds().contains(evtPoint) )
    		{
    			decrementModel.setRollover(true);
    			decrementModel.setArmed(true);
    		}
    		else
    		{
    			decrementModel.setRollover(false);
    			decrementModel.setArmed(false);
    		}
    	}
    }

    /** MouseListener interface. */
    public void mouseClicked(MouseEvent evt) {}

    public void mousePressed(MouseEvent evt)
    {
    	// A new press is ignored while any of the three models is still pressed.
    	if( incrementModel.isPressed() || decrementModel.isPressed() || model.isPressed() )
    		return;
    	
        pressedPoint = evt.getPoint();
        // The right button jumps the thumb to the pointer with a zero offset. On a disabled model,
        // the press falls through to the bounds tests below.
        if( Util.isRightMouseButton(evt) && !model.isDisabled() )
        {
        	trackArea.setThumbPosition(pressedPoint);
	        model.setArmed(true);
	        model.setPressed(true);
	        offset.x = 0;
	        offset.y = 0;
        }
        else if( trackArea.getIncrementBounds().contains(pressedPoint) )
        {
        	incrementModel.setArmed(true);
        	incrementModel.setPressed(true);
        }
        else if( trackArea.getDecrementBounds().contains(pressedPoint) )
        {
        	decrementModel.setArmed(true);
        	decrementModel.setPressed(true);
        }
        else
        {
	        model.setArmed(true);
	        model.setPressed(true);
	        Point thumbPt = trackArea.getThumbPosition();
	        // Records where the press lands inside the thumb, so that dragging does not snap the
	        // thumb's corner to the pointer.
	        offset.x = pressedPoint.x - thumbPt.x;
	        offset.y = pressedPoint.y - thumbPt.y;
        }
    }

    public void mouseReleased(MouseEvent evt)
    {
    	// Only one model is released, tested in the same priority order as in mouseDragged.
    	if( incrementModel.isPressed() )
    	{
    		incrementModel.setPressed(false);
    	}
    	else if( decrementModel.isPressed() )
    	{
    		decrementModel.setPressed(false);
    	}
    	else
    	{
	        model.setPressed(false);
    	}
    }

    public void mouseEntered(MouseEvent evt)
    {
    	Point evtPoint = evt.getPoint();
    	
    	// Increment bounds are tested first, so a point inside both regions counts as the
    	// increment button.
    	if( trackArea.getIncrementBounds().contains(evtPoint) )
    	{
    		incrementModel.setRollover(true);
    	}
    	else if( trackArea.getDecrementBounds().contains(evtPoint) )
    	{
    		decrementModel.setRollover(true);
    	}
    	else
    	{
    		model.setRollover(true);
    	}
    }
    
    public void mouseExited(MouseEvent evt)
    {
    	Point evtPoint = evt.getPoint();
    	
    	// Only the region containing the exit point loses rollover; the other models keep their
    	// state.
    	if( trackArea.getIncrementBounds().contains(evtPoint) )
    	{
    		incrementModel.setRollover(false);
    	}
    	else if( trackArea.getDecrementBounds().contains(evtPoint) )
    	{
    		decrementModel.setRollover(false);
    	}
    	else
    	{
    		model.setRollover(false);
    	}
    }
}
