package com.ralnoro.swing.visuals.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

/**
* A manager used to lay out Containers whose Components are placed in a row at their preferred size.
* Particular Components can request extra space to their right by using an Integer or Float constraint.
* In addition, a single Component can request all the surplus space by using the "Remainder" constraint.
* ButtonLayouts can justify the row to the left or right.
*/
public class ButtonLayout implements LayoutManager2 {
    // ---------------------------------- RB Access --------------------------------
    
    public static final String RB_KEY = "ButtonLayout.";
    
    // ---------------------------------- Constants ----------------------------------
    
    /**
    * A static String to hold the "Remainder" designation.
    */
    public static final String REMAINDER = "Remainder";
    
    // ---------------------------------- Fields ----------------------------------
    
    /**
    * Map of components being layed out by this layout and their 
    * Integer, Float or "Remainder" constraints.
    */
    protected Hashtable spaceRequestTable;
    
    /**
    * Another map of component being layed out by this layout with their 
    * Integer constraints.  This map is used to recalculate space 
    * allotments after a resize happens.
    */
    protected Hashtable rightSpaceTable;
    
    /**
    * Which way should the components be justified (1 = left, 2 = right).  
    * Default is to justify to the right.
    */
    protected int justify = 2;
    
    /**
    * That part of the overall space requested by the Float constraints 
    * that hasn't already been granted.
    */
    protected float remainingPercentSpace = new Float(1.0).floatValue();
    
    /**
    * Which component has been given the "Remainder" constraint.  
    * If this value is null, no component has been assigned the "Remainder" constraint.
    */
    protected Component remainderComponent;
    
    // --------------------------- Constructors ---------------------------
    
    /** 
    * Construct a Wizard button layout.
    */
    public ButtonLayout() {
        this.spaceRequestTable = new Hashtable();
        this.rightSpaceTable = new Hashtable();
    }
    
    // --------------------------- LayoutManager Interface ---------------------------
    
    /** Delegates to <b><i>addLayoutComponent(Component, Object)</i></b> using the name as constraint.
    */
    public void addLayoutComponent(String name, Component comp) {
        this.addLayoutComponent(comp, name);
    }
    
    /** <b>LayoutManager Interface</b><br>
    * Add a component to this layout manager.  The constraint Object must either an Integer, 
    * a Float between 0.0 and 1.0, or <i>REMAINDER</i>.  Any other Object throws an 
    * <i>IllegalArgumentException</i>.  If constraint is null, this method behaves the 
    * same as with an Integer of 0.
    * @param comp  The component being added to this layout.
    * @param constraint  An object designating how much of the remaining 
    * (unrequested) free space the component wants.  Can be an Integer in 
    * pixels or a Float representing a percentage of the available space.  
    * Also, the first Component added with a REMAINDER constraint will get
    * all empty space unless later replaced by another REMAINDER component.
    */
    public void addLayoutComponent(final Component comp, final Object constraint) {
        // Component registration runs under the AWT tree lock so it cannot interleave with a
        // layout pass.
        synchronized(comp.getTreeLock()) {
            if(constraint == null) {
                this.spaceRequestTable.put(comp, new Integer(0));
            } else if(constraint instanceof Integer) {
                if(((Integer)constraint).intValue() < 0)
                    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "negativeConstraintValue.ex.txt"));
                
                this.spaceRequestTable.put(comp, constraint);
            } else if(constraint instanceof Float) {
                if((((Float)constraint).floatValue() < 0) || (((Float)constraint).floatValue() > 1))
                    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidFloatConstraint1.ex.txt"));
                // The Float shares added must not total more than 1.0; with 0.6 already granted, a
                // request of 0.5 is rejected.
                if(((Float)constraint).floatValue() > remainingPercentSpace + Math.ulp(1.0f))
                    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidFloatConstraint2.ex.txt"));
                // The budget goes back up in removeLayoutComponent, which is why setConstraint
                // removes before it adds again.
                remainingPercentSpace -= ((Float)constraint).floatValue();
                this.spaceRequestTable.put(comp, constraint);
            } else if(constraint instanceof String) {
                if(!constraint.equals(REMAINDER))
                    throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalConstraintValue.ex.txt"));
                
                // There is only one REMAINDER component; an earlier holder drops back to a
                // zero-pixel Integer constraint.
                if(this.remainderComponent != null) {
                    this.spaceRequestTable.remove(this.remainderComponent);
                    this.spaceRequestTable.put(this.remainderComponent, new Integer(0));
                }
                this.remainderComponent = comp;
                this.spaceRequestTable.put(comp, constraint);
            } else
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalConstraintObject.ex.txt"));
        }
    }
    
    /** <b>LayoutManager Interface</b><br>
    * Remove a component from this Layout.
    * @param comp  A component being managed by this Layout.	
    */
    public void removeLayoutComponent(Component comp) {
        synchronized(comp.getTreeLock()) {
            final Object constraint = this.spaceRequestTable.get(comp);
            // Returns a Float share to the budget so later Float constraints can use it again.
            if(constraint instanceof Float)
                remainingPercentSpace += ((Float)constraint).floatValue();
            if(comp == remainderComponent)
                remainderComponent = null;
            
            this.spaceRequestTable.remove(comp);
            this.rightSpaceTable.remove(comp);
        }
    }
    
    /** <b>LayoutManager Interface</b><br>
    * Get the preferred size for this layout.  This will be determined by adding 
    * the preferred widths of all the components plus any Integer constraints.<br>
    * @param parent  The container being layed out.
    * @return A <b>Dimension</b> object set to the preferred size of the container.
    */
    public Dimension preferredLayoutSize(final Container parent) {
        synchronized(parent.getTreeLock()) {
            Insets insets = parent.getInsets();
            int totalWidth = 0;
            int maxHeight = 0;
            final int numComponents = parent.getComponentCount();
            
            for(int i = 0; i < numComponents; i++) {
                final Component nextComp = parent.getComponent(i);
                final Dimension nextPrefDim = nextComp.getPreferredSize();
                final Object constraint = this.spaceRequestTable.get(nextComp);
                
                // Integer constraints count as fixed gaps after the component; Float and Remainder
                // shares add nothing to the size.
                if(constraint instanceof Integer)
                    totalWidth += ((Integer)constraint).intValue();
                
                totalWidth += nextPrefDim.width;
                if(nextPrefDim.height > maxHeight)
                    maxHeight = nextPrefDim.height;
            }
        
            return new Dimension(insets.left + insets.right + totalWidth, 
                                 insets.top + insets.bottom + maxHeight);
        }
    }

    /** <b>LayoutManager Interface</b><br>
    * Get the minimum size for this layout.  This will be determined by adding 
    * the minimum widths of all the components plus any Integer constraints.<br>
    * @param parent  The container being layed out.
    * @return A <b>Dimension</b> object set to the minimum size of the container.
    */
    public Dimension minimumLayoutSize(final Container parent) {
        synchronized(parent.getTreeLock()) {
            final Insets insets = parent.getInsets();
            int totalWidth = 0;
            int maxHeight = 0;
            final int numComponents = parent.getComponentCount();
            
            for(int i = 0; i < numComponents; i++) {
                final Component nextComp = parent.getComponent(i);
                final Dimension nextPrefDim = nextComp.getMinimumSize();
                final Object constraint = this.spaceRequestTable.get(nextComp);
                
                if(constraint instanceof Integer)
                    totalWidth += ((Integer)constraint).intValue();
                
                totalWidth += nextPrefDim.width;
                if(nextPrefDim.height > maxHeight)
                    maxHeight = nextPrefDim.height;
            }

            return new Dimension(insets.left + insets.right + totalWidth, 
                                 insets.top + insets.bottom + maxHeight);
        }
    }
    
    /** <b>LayoutManager Interface</b><br>
    * Handle layout and resize of components.<br>
    * @param parent  The container being layed out.
    */
    public void layoutContainer(final Container parent) {
        synchronized(parent.getTreeLock()) {
            int remainderSpace = 0;
            int xPlace = 0;
            int yPlace = 0;
            int width = 0;
            int height = 0;
            final Insets insets = parent.getInsets();
            final int numComponents = parent.getComponentCount();
            
            if(numComponents == 0) return;
            
            // The space available inside the insets; components wider than this leave the free
            // space negative.
            final int maxWidth = parent.getSize().width - (insets.left + insets.right);
            final int maxHeight = parent.getSize().height - (insets.top + insets.bottom);
            int leftMargin = insets.left;
            
            // add up the preferred sizes of the components
            int totalPrefWidth = 0;
            for(int i = 0; i < numComponents; i++)
                totalPrefWidth += parent.getComponent(i).getPreferredSize().width;
            
            // calculate the total right space available
            int totalRightSpace = maxWidth - totalPrefWidth;
            
            for(int i = 0; i < numComponents; i++) {
                final Component nextComp = parent.getComponent(i);
                final Object constraint = this.spaceRequestTable.get(nextComp);
                
                if(constraint instanceof Integer) {
                    this.rightSpaceTable.put(nextComp, constraint);
                    totalRightSpace -= ((Integer)constraint).intValue();
                }
            }
            
            // Float and Remainder shares only get space when some is left; otherwise they get zero
            // gaps below, so every component still has an entry.
            if(totalRightSpace > 0) {
                double totalFloatSpace = 1.0;
                
                for(int i = 0; i < numComponents; i++) {
                    final Component nextComp = parent.getComponent(i);
                    final Object constraint = this.spaceRequestTable.get(nextComp);
                    
                    if(constraint instanceof Float) {
                        float nextFloat = ((Float)constraint).floatValue();
                        // Example: a 0.25 share of 80 px gives a 20 px gap, truncated toward zero.
                        this.rightSpaceTable.put(nextComp, new Integer((int)(nextFloat * totalRightSpace)));
                        totalFloatSpace -= nextFloat;
                    }
                }
                
                // What the Float shares leave unclaimed; it goes to the remainder component, or
                // else pads the row start when justifying right.
                remainderSpace = (int)(totalFloatSpace * totalRightSpace);
                if(this.remainderComponent != null)
                    this.rightSpaceTable.put(this.remainderComponent, new Integer(remainderSpace));
            } else
                for(int i = 0; i < numComponents; i++) {
                    final Component nextComp = parent.getComponent(i);
                    final Object constraint = this.spaceRequestTable.get(nextComp);
                    
                    if((constraint instanceof Float) || (constraint instanceof String))
                        this.rightSpaceTable.put(nextComp, new Integer(0));
                }
            
            // all ready for the grand finale
            for(int i = 0; i < numComponents; i++) {
                final Component nextComp = parent.getComponent(i);
                final Dimension nextPrefDim = nextComp.getPreferredSize();
                
                width = nextPrefDim.width;
                height = nextPrefDim.height;
                
                xPlace = leftMargin;
                // Each component is centered vertically in the space inside the insets.
                yPlace = ((maxHeight - height) / 2) + insets.top;
                
                // right justification: shift the first component by the unclaimed space
                if((i == 0) && (this.remainderComponent == null) && (this.justify == 2))
                    xPlace += remainderSpace;
                
                nextComp.setBounds(xPlace, yPlace, width, height);
                
                // Every component needs an entry here; one added without going through
                // addLayoutComponent has none, and the unboxing fails.
                final Integer nextRightSpace = (Integer)this.rightSpaceTable.get(nextComp);
                leftMargin += width + nextRightSpace.intValue();
            }
        }
    }
    
    // --------------------------- LayoutManager2 Interface ---------------------------
    
    /** <b>LayoutManager2 Interface</b><br>
    * Defined as such a large number here that the user should be able 
    * to get almost as large as they want.
    */
    public Dimension maximumLayoutSize(Container target) {
        // Effectively no upper limit on the container size.
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE); 
    }
    
    /** <b>LayoutManager2 Interface</b><br>
    * If using a horizontal alignment, always return half the container's axis.
    */
    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }
    
    /** <b>LayoutManager2 Interface</b><br>
    * If using a vertical alignment, always return half the container's axis.
    */
    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }
    
    /** <b>LayoutManager2 Interface</b><br>
    * This method is a NOP.
    */
    public void invalidateLayout(Container target) {
    }

    // ---------------------------------- ButtonLayout Interface ----------------------------------

    /** <br>
    * Simple setter to put the justification of the button row to the left (1) or right (2).  
    * Default is to justify to the right.  Other values throw an IllegalArgumentException.
    */
    public void setJustification(int justify) {
        // Only 1 (left) and 2 (right) are accepted; with left, the unclaimed space falls after the
        // last component.
        if(!((justify == 1) || (justify == 2)))
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidJustificationValue.ex.txt"));
        
        this.justify = justify;
    }
    
    /** <br>
    * Change the constraint for a particular component managed by the Layout.
    */
    public void setConstraint(final Component comp, final Object constraint) {
        synchronized(comp.getTreeLock()) {
            // Components that are not registered are ignored; removing and adding again keeps the
            // Float budget and the remainder holder consistent.
            if(this.spaceRequestTable.containsKey(comp)) {
                this.removeLayoutComponent(comp);
                this.addLayoutComponent(comp, constraint);
            }
        }
    }
    
    /** <br>
    * Return the constraint for the given component.  This method will return null 
    * if the given component isn't found in the managed list.
    */
    public Object getConstraint(Component comp) {
        return this.spaceRequestTable.get(comp);
    }
}
