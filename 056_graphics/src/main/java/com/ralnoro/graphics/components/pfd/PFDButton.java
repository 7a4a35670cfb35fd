package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.silk.interfaces.PropertyInterface;
import com.ralnoro.graphics.util.PropertyEvent;
import com.ralnoro.graphics.util.PropertyList;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * A PFDButton is a primitive with a normal icon and a rollover icon.  PFDButtons
 * fire the actionPerformed() event when the button is released.  Applications
 * register an ActionListener with PFDButtons in order to respond to these
 * events.  The actionCommand property of the PFDButton can be set using 
 * the setActionCommand() method.
 */
public class PFDButton extends PFDAbstractButton implements PropertyInterface{
	/**
	 * Holds property changes queued by setPropertyValue until applyPropertyChanges runs;
	 * transient, so readObject must rebuild it.
	 */
	protected transient PropertyList pending = null;
	 private static final long serialVersionUID = 1979632578790057059L;

	public PFDButton(){
	   pending = new PropertyList();
	}
	
	/**
	 * Similar to bounding box X,Y.	
	 */
	public void setLocation(int x, int y) {
		// The normal icon fixes the button's position; the rollover icon is centred on it.
		// Example: icon box at (10,10) size 20x20 gives centre (20,20), so a 30x30 rollover icon
		// goes to (5,5).
		icon.setLocation(x,y);
		//center position
		Rectangle b = icon.getRBBox();
		int cx = b.x+b.width/2;
		int cy = b.y+b.height/2;
		
		// center the mouse over icon
		b = rolloverIcon.getRBBox();
		int mox = cx-b.width/2, moy = cy-b.height/2;
		rolloverIcon.setLocation(mox,moy);
		
		// Bounding boxes are recalculated before the "bbox" change fires, so listeners read the
		// new bounds.
		calculateBBox();
		firePropertyChange("bbox");
	}
	
	/**
	 * Sets the cached bounding boxes.
	 */
	protected void calculateBBox(){
		bbox.setBounds(icon.getRBBox());
		oldVisualBBox.setBounds(visualBBox);
		// The visual box is the union of both icons, so the area repainted on a hover switch
		// covers whichever icon is larger.
		visualBBox.setBounds(icon.getVisualRBBox().union(rolloverIcon.getVisualRBBox()));
		bboxDirty = false;
	}
	
	/**
	 * @param x X location.
	 * @param y Y location.
	 * @return True if primitive contains point.
	 */
	public boolean contains(int x, int y){
		// Hit testing uses whichever icon is showing, so a rollover icon larger than the normal
		// one widens the hit area while hovered.
		if (icon.isVisible())
			return icon.contains(x, y);
		else
			return rolloverIcon.contains(x, y);
	}
	
	/**
	 * Just here to cancel any underlying mouse handling.
	 */
	public void mouseMoved(MouseEvent e){
		// Just here so that it doesn't propogate
		e.consume();
		theView.setMouseOverPrimitive(this, e);
		if (enabled)
			theView.setCursor(5);
	}

	/**
	 * Just here to cancel any underlying mouse handling.
	 */
	public void mouseDragged(MouseEvent e){
		// Just here so that it doesn't propogate
		if (theView.getDragMode() != 9)
			return;
		// Drags are consumed only in drag mode 9; in any other mode the event passes on unchanged.
		e.consume();
		theView.setMouseOverPrimitive(this, e);
		if (enabled)
			theView.setCursor(5);
	}
	
	/**
	 * Just here to cancel any underlying mouse handling.
	 */
	public void mousePressed(MouseEvent e){
		// Just here so that it doesn't propogate
		e.consume();
		theView.setMouseOverPrimitive(this, e);
		int mouseMode = theView.getMouseExtendedMode();
		// In extended mode 4 a press clears the view's selections, and the release below then
		// fires no action.
		if (mouseMode == 4)
			theView.clearSelections();
		if (enabled)
			theView.setCursor(5);
	}
	
	/**
	 * Fires the action event
	 */
	public void mouseReleased(MouseEvent e){
		e.consume();
		theView.setMouseOverPrimitive(this, e);
		int mouseMode = theView.getMouseExtendedMode();
		// The action fires on release, not on press, and only while the button is enabled and the
		// mode is not 4.
		if (enabled && mouseMode != 4){
			theView.setCursor(5);
			
			ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand, e.getModifiers());
			fireActionPerformed(ae);
		}
	}

	/**
	 * hides the normal icon and shows the rollover icon
	 */
	public void mouseEntered(MouseEvent e){
		// The switch happens only when rollover is enabled and a rollover image is set; otherwise
		// the normal icon stays showing.
		if (rolloverEnabled && rolloverIcon.getIcon() != null){
			icon.setVisible(false);
			rolloverIcon.setVisible(true);
		}
	}
	
	
	/**
	 * shows the normal icon again if it is hidden.
	 */
	public void mouseExited(MouseEvent e){
		// The icons are swapped back only when the normal icon is hidden, so an exit with no
		// earlier switch changes nothing.
		if (!icon.isVisible()){
			icon.setVisible(true);
			rolloverIcon.setVisible(false);
		}
	}

	/**
	 * Creates a new button, registers it in the table and copies this
	 * button's properties into it.
	 */
	public Object cloneObject(Hashtable table){
		PFDButton clone = new PFDButton();
	 	// The clone is put in the table before copying, so references back to this button made
	 	// during the copy resolve to the clone.
	 	table.put(this, clone);
		copyObject(clone);
		return clone;
	}
	
	/**
	 * This is the low level property setting routine required by the
	 * PropertyInterface
	 * This is part of the API.  It is not intended for direct use.
	 */
	public boolean applyPropertyChanges() {
		// A null source applies the changes queued under the null source.
		return applyPropertyChanges(null);
	}
	
	/**
	 * This is the low level property setting routine required by the
	 * PropertyInterface
	 * This is part of the API.  It is not intended for direct use.
	 */
	public boolean applyPropertyChanges(Object source) {
		boolean rc = true;
		Vector changes = pending.getChangesBySource(source);
		if(changes.size() > 0){
			// rc is true on every path, including when nothing is pending.
			rc = true;
			
			for(int i=0;i<changes.size();i++){	
				PropertyEvent event = (PropertyEvent)changes.elementAt(i);
				int key = event.id;
				Object value = event.value;
				applyChange(key,value);
			}
			
		}
		// The source's changes are removed after all of them are applied, and also when none were
		// queued.
		pending.removeChangesBySource(source);
		return rc;
	}
	
	/**
	 * This is the low level property setting routine required by the
	 * PropertyInterface
	 * This is part of the API.  It is not intended for direct use.
	 */
	public void cancelPropertyChanges() {
		cancelPropertyChanges(null);
	}
	public void cancelPropertyChanges(Object source) {
		pending.removeChangesBySource(source);		
	}
	
	/**
	 * This is the low level property getting routine required by the
	 * PropertyInterface
	 * This is part of the API.  It is not intended for direct use.
	 */
	public int getNumberPendingProperties() {
		return pending.getNumberPending(null);
	}	
	
	/**
	 * This is the low level property getting routine required by the
	 * PropertyInterface
	 * This is part of the API.  It is not intended for direct use.
	 */
	public int[] getPendingChanges() {
		return getPendingChanges(null);
	}
	
	/**
	 * This is the low level property getting routine required by the
	 * PropertyInterface
	 * This is part of the API.  It is not intended for direct use.
	 */
	public int[] getPendingChanges(Object source) {
		return pending.getPending(source);
	}
	
	/**
	 * This is the low level property getting routine required by the
	 * PropertyInterface
	 * This is part of the API.  It is not intended for direct use.
	 */
	public Object getPropertyValue(int id) {
        // A queued but unapplied value is returned ahead of the current one, so a read straight
        // after setPropertyValue returns the new value.
        if (pending.isPending(id)){
            return pending.getValueById(id);
        }
        else {
	    	switch (id){	    		
	    	    case 800: // input bitmap
	    	        return icon.getResourceLocation();
	    	    case 801: // rollover bitmap: return the resourcelocation if one exists
	    	        return rolloverIcon.getResourceLocation();
	    	    case 802: // tooltip
	    	       return getToolTipText();	    	        	    		    
	    	    default:
	    	        return null;

	    	}
    	
        }
	}
	
	/**
	 * This is the low level property information routine required by the
	 * PropertyInterface
	 * This is part of the API.  It is not intended for direct use.
	 */
	public boolean hasUserSetValue(int id) {
		boolean userSet = false;
		switch(id){
			case 800:
			case 801:
			case 802:
			    userSet = true;
			    break;
			default:
			    userSet = false;

		}
		return userSet;
	}
	
	/**
	 * This is the low level property information routine required by the
	 * PropertyInterface
	 * This is part of the API.  It is not intended for direct use.
	 */
	public boolean isPropertyPending(int id) {
        return pending.isPending(id);
	}
	
	/**
	 * This is the low level property information routine required by the
	 * PropertyInterface
	 * This is part of the API.  It is not intended for direct use.
	 */
	public boolean isPropertySupported(int id) {
		boolean flag = false;
		switch(id){
			case 800:
			case 801:
			case 802:
				flag = true;
				break;
			default:
				break;
		}
		return flag;
	}
	
	/**
	 * This is the low level property setting routine required by the
	 * PropertyInterface.
	 * This is part of the API.  It is not intended for direct use.
	 */
	public boolean setPropertyValue(int id, Object value) {
        // Unsupported ids are refused without queuing anything; supported values wait in the
        // pending list until applied.
        if (isPropertySupported(id)){
            return pending.store(id,value);
        }
        return false;
	}
	
	protected void applyChange(int key, Object value){
		switch(key){
			case 800: // input bitmap
			    if (value instanceof Icon)
			        setIcon((Icon)value);
			    else if (value instanceof String){
					// A String value is a resource path resolved against this class. When the
					// resource is not found the change is dropped without any report.
					URL imgURL = getClass().getResource((String)value);
					if ( imgURL != null){
						ImageIcon newIcon = new ImageIcon( Toolkit.getDefaultToolkit().getImage(imgURL));
						// The resource path is recorded so getPropertyValue(800) can return it
						// later.
						icon.setResourceLocation((String)value);
						this.setIcon(newIcon);
					} 
			    }
				break;
			case 801: // rollover bitmap
			    if (value instanceof Icon)
			        setRolloverIcon((Icon)value);
			    else if (value instanceof String){
					URL imgURL = getClass().getResource((String)value);
					if ( imgURL != null){
						ImageIcon newIcon = new ImageIcon( Toolkit.getDefaultToolkit().getImage(imgURL));
						rolloverIcon.setResourceLocation((String)value);
						this.setRolloverIcon(newIcon);
						// Loading a rollover image from a path also turns rollover on; passing an
						// Icon object does not.
						this.setRolloverEnabled(true);
					} 
			    }
				break;
			case 802: // tooltip
				if (value instanceof String)
				    setToolTipText((String)value);
				break;
			default:
			    break;
				
		}
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	    in.defaultReadObject();
	    // The transient pending list is not serialized, so it is rebuilt here as an empty list;
	    // any queued changes are lost.
	    pending = new PropertyList();
	}
}
