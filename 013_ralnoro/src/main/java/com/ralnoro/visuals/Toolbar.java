package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A Toolbar is a pane that contains a horizontal or vertical arrangement of
 * components, laid out by a {@link com.ralnoro.visuals.ToolbarLayout}. Toolbars
 * can be docked and undocked.
 * 
 */
public class Toolbar extends BufferedPanel implements Dockable {
public  static final int VERTICAL = 0;
public  static final int HORIZONTAL = 1;
protected  boolean docked = true;
protected boolean wrapped;

    
  /**
   * Sets the orientation of the layout, set to one of:
   * Toolbar.VERTICAL,Toolbar.HORIZONTAL
   * 
   */
  public void setOrientation(int orientation) {
    ((ToolbarLayout)getLayout()).setOrientation(orientation);
  }

  public int getOrientation() {
    return ((ToolbarLayout)getLayout()).getOrientation();
  }

  /**
   * Sets the gap, in pixels between components.
   * 
   */
  public void setGap(int gap) {
    ((ToolbarLayout)getLayout()).setGap(gap);
  }

  public int getGap() {
    return ((ToolbarLayout)getLayout()).getGap();
  }

  /**
   * Sets whether the layout wraps consecutive components into several rows
   * or columns.
   * 
   */
  public void setWrapped(boolean wrap) {
    ((ToolbarLayout)getLayout()).setWrapped(wrap);
  }

  public boolean isWrapped() {
    return ((ToolbarLayout)getLayout()).isWrapped();
  }

  /**
   * Simplified convenience method to add components at the end of the
   * toolbar.
   * @param comp the component to add
   * 
   */
public Component add(Component comp) {
    // The index is passed as a string constraint so that ToolbarLayout puts the component at the
    // end.
    int index = ((ToolbarLayout)getLayout()).elementCount();
    return super.add(index + "", comp);
  }

  /** 
  * Convenience method to add a space to the layout.
  * @param space the space to add
  * 
  */
public void add(int space) {
    ((ToolbarLayout)getLayout()).add(space);
  }

  /** 
  * Convenience method to add a space to the layout at the given position.
  * @param space the space to add
  * @param pos the position of the space
  * 
  */
public void add(int space, int pos) {
    ((ToolbarLayout)getLayout()).add(space, pos);
  }

  /** 
  * Convenience method to insert a space at the given position.
  * @param space the space to insert
  * @param pos the position of the space
  * 
  */
public void insert(int space, int pos) {
    add(space, pos);
  }


  /**
   * This method adds components to the {@link com.ralnoro.visuals.Toolbar}.
   * @param comp : The component to add to the container
   * @param pos : An integer representing the position at which the 
   * component is to be added
   * 
   */
public Component add(Component comp, int pos) {
    return super.add(pos + "", comp);
  }

  /**
   * This method removes a specified component from the toolbar.
   * @param comp : The component to remove.
   * 
   */
public void remove(Component comp) {
    super.remove(comp);
  }

  /** Convenience method to remove a space from the layout.
  * @param space : The space to remove.
  * @param pos : The position of the space.
  *  
  */
public void remove(int space, int pos) {
    ((ToolbarLayout)getLayout()).remove(space, pos);
  }

  public void dockNotify(Object object) {
    //Laying out north and south Toolbars horizontally seems to make sense
    //use vertical orientation for west and east
    if("West".equals(object)||"East".equals(object)) {
        setOrientation(Toolbar.VERTICAL);
	}
    else {
        setOrientation(Toolbar.HORIZONTAL);
    }
	setWrapped(wrapped);
	docked = true;
  }
	
  public void undockNotify(Object object) {
    // The current wrap state is saved before it is forced to true while floating, so that
    // dockNotify can restore it.
    wrapped = isWrapped();
	setOrientation(Toolbar.HORIZONTAL);
	setWrapped(true);
	docked = false;
  }
	
  public boolean isDocked() {return docked;}

  public java.awt.LayoutManager getLayout() {
    LayoutManager layout = super.getLayout();
    // Any layout that is not a ToolbarLayout is replaced on access, so the casts in this class
    // always succeed.
    if(layout==null || !(layout instanceof ToolbarLayout)) {
      layout = new ToolbarLayout();
      super.setLayout(layout);
    }
    return layout;
  }

  public void setLayout(LayoutManager layout) {
    if(!(layout instanceof ToolbarLayout)) 
        layout =new ToolbarLayout();  
    super.setLayout(layout);
  }
  
  /**
   * Default constructor.
   */
public Toolbar() { }

/**
   * This constructor sets the orientation of the {@link com.ralnoro.visuals.Toolbar},
   * (either VERTICAL or HORIZONTAL) according to the value of orientation.
   * @param orientation : The orientation of the {@link com.ralnoro.visuals.Toolbar},
   * {@link com.ralnoro.visuals.Toolbar#HORIZONTAL} or {@link com.ralnoro.visuals.Toolbar#VERTICAL}
   * 
   */
public Toolbar(int orientation) {
    this();
    setOrientation(orientation);
  }

  public Insets getInsets() {
    Insets insets = super.getInsets();
    
    // Doubles the inherited insets on every side.
    return new Insets(insets.top * 2, insets.left * 2, insets.bottom * 2, insets.right * 2);
  }

  public void setDefaultValues() {
    super.setDefaultValues();

//     Standard toolbar border.
    setBorder(new ToolbarBorder(this));
  }

}
