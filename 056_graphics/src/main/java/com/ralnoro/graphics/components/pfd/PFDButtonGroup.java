/*
 * Holds abstract buttons as the children of a group and lays them out in a single left-to-right
 * row, starting at the group's bounding-box corner with a fixed gap between buttons. The button
 * methods forward to the inherited primitive-list methods, so index and removal rules are those of
 * the group. An "all" or "children" update re-lays out the row before the inherited update runs,
 * then tells an enclosing group that its children changed. Cloning copies the group's properties,
 * then clones each child through the shared table.
 */
package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDButtonCollection;

import java.util.Hashtable;

public class PFDButtonGroup extends PFDGroup implements PFDButtonCollection{
	private int innerButtonSpace = 4;
    
    public PFDButtonGroup(){
        setEditable(true);
        setDraggable(false);
        setSelectable(false);
        setResizable(false);
        // The group removes itself as its own mouse and motion listener, so the group itself does
        // not react to those events.
        removeMouseListener(this);
        removeMouseMotionListener(this);
    }
    
	public void addButton(PFDAbstractButton button) {
		addPrimitive(button);
	}

	public void addButton(int index, PFDAbstractButton button) {
		addPrimitive(index, button);
	}

	public boolean removeButton(PFDAbstractButton button) {
		return removePrimitive(button);
	}

	public PFDAbstractButton removeButton(int index) {
		return (PFDAbstractButton)removePrimitive(index);
	}

	public void removeAllButtons() {
		removeAllPrimitives();
	}

	public PFDAbstractButton getButton(int index) {
		return (PFDAbstractButton)getPrimitive(index);
	}

	public boolean containsButton(PFDAbstractButton button) {
		return containsPrimitive(button);
	}

	public int indexOfButton(PFDAbstractButton button) {
		return indexOfPrimitive(button);
	}

	public int getNumButtons() {
		return getNumPrimitives();
	}
	
	protected void update(String property, PFDView v){
		if (property.equals("all") || property.equals("children")){
		    layoutButtons();
		    // The box may have grown or shrunk with the new layout, so an enclosing group is told
		    // that its children changed.
		    if (getGroup() != null)
		       getGroup().firePropertyChange("children");
		}
		super.update(property, v);
	}
	
    // Places the buttons in a row from left to right, separated by innerButtonSpace.
    private void layoutButtons(){
        int x = bbox.x;
        int y = bbox.y;
        for(int i=0;i<children.size();i++){
            PFDAbstractButton button = (PFDAbstractButton)children.elementAt(i);
            button.setLocation(x,y);
            // Example: with buttons 20 and 30 wide starting at x=10, they land at x=10 and x=34,
            // and a third would go at x=68.
            x += button.getRBBox().width+innerButtonSpace;
        }
        // The group's box is recomputed only after every button has been placed.
        calculateBBox();
    }
    
    public int getButtonSpacing(){
        return innerButtonSpace;
    }
    
    public Object cloneObject(Hashtable table){
        PFDButtonGroup clone = new PFDButtonGroup();
     	table.put(this, clone);
        copyObject(clone);
        PFDPrimitive p, np;
        for(int i=0;i<children.size();i++){
            p = (PFDPrimitive)children.elementAt(i);
            // Each child is cloned through the same table and added to the clone, and the clone's
            // box is recalculated once all children are in.
            np = (PFDPrimitive) p.cloneObject(table);
            clone.addPrimitive(np);
        }
        clone.calculateBBox();
        return clone;
    }
    
	public void copyObject(PFDButtonGroup toObject){
		super.copyObject(toObject);
	}
}
