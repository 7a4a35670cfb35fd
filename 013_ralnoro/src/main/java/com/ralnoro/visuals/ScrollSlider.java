package com.ralnoro.visuals;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.awt.AWTEventMulticaster2;
import com.ralnoro.awt.Component;

import java.util.Vector;

/**
 * The <c>ScrollSlider</c> is a visual bar component for scrolling through
 * a range.
 * <p>
 * A ScrollSlider is the Bean implementation of a scrollable range
 * area. It encapsulates the BoundedNumberInterface of a scrollable range.
 * Its visual representation and range can be changed to reflect the amount 
 * of scrolling that should take place.
 */
public class ScrollSlider extends Component implements SliderInterface, 
        com.ralnoro.models.RangeInterface, com.ralnoro.models.IncrementInterface,
        java.awt.event.ActionListener, java.awt.Adjustable  {
    /**
     * Fixed so that serialized instances stay readable while the class changes.
     */
    static final long serialVersionUID = 5685271723946819104L;

    // Properties/fields non-transient
    protected boolean trackEnabled;
    protected boolean thumbVisible;
    /**
     * Recomputed by every layout and read by incrementBy.
     */
    protected boolean allowIncrements;
    protected boolean maximumReachable;
    protected int orientation;
    protected Number visibleAmt;
    protected int minThumbHeight;

    // Properties/fields transient
    protected transient boolean modelSet;
    /**
     * False means the areas must be recomputed before painting.
     */
    protected transient boolean validBounds;
    protected transient java.awt.Rectangle
        incrementBounds, decrementBounds, thumbBounds;
    protected transient boolean thumbMove;
    protected transient java.awt.event.AdjustmentListener adjustmentListener;
    protected com.ralnoro.util.transforms.TransformInterface roundNumberTransform;

    protected ButtonModelInterface incrModel, decrModel, trackModel;
    protected ButtonListenerInterface sliderListener;
    protected com.ralnoro.models.BoundedNumberInterface defaultModel;
      
    static String[] requiredInterfacesString = 
        { "com.ralnoro.models.BoundedNumberInterface" };

    static int defaultWidth = 16;
    static int defaultHeight = 124;
    public static int getDefaultWidth() {
        return defaultWidth;
    }
    /**
     * The setter is synchronized and the getter is not. Values apply to instances sized
     * afterwards.
     */
    public static synchronized void setDefaultWidth(int newDefaultWidth){
        defaultWidth = newDefaultWidth;
    }           
    public static int getDefaultHeight() {
        return defaultHeight;
    }
            
    public static synchronized void setDefaultHeight(int newDefaultHeight){
        defaultHeight = newDefaultHeight;
    }
           
   public static com.ralnoro.beans.ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][] propertyMetadata = new String[][][] { 
            {{"Name","blockIncrement"},{"Expert","true"}},
            {{"Name","defaultModelAttached"},{"Description",com.ralnoro.util.Util.getCommonStringResource("defaultModelAttached.pd.txt")},{"Expert","true"}},
            {{"Name","maximum"},{"Expert","true"}},
            {{"Name","minimum"},{"Expert","true"}},
            {{"Name","orientation"},{"Property editor class","com.ralnoro.beans.editors.ScrollbarOrientationEditor"}},
            {{"Name","unitIncrement"},{"Expert","true"}},
            {{"Name","value"},{"Expert","true"}},
            {{"Name","defaultWidth"},{"Default value","16"},{"Description",com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt")}},
            {{"Name","defaultHeight"},{"Default value","124"},{"Description",com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt")}},
        };
        com.ralnoro.beans.ExtendedBeanInfo ebi = new com.ralnoro.beans.ExtendedBeanInfo();
        // numberValue is the bean's default input and output property.
        ebi.defaultInputPropertyName = "numberValue";
        ebi.defaultOutputPropertyName = "numberValue";
        ebi.propertyMetadata = propertyMetadata;
        return ebi;
    }

    /**
     * Listens to events coming from the button models.
     */
    public void actionPerformed(java.awt.event.ActionEvent evt) {
        int typeEvent = -1;
        // The buttons step by one through incrementBy, which may refuse forward steps at the end.
        // The event reports the value read afterwards.
        if (evt.getSource() == this.incrModel) {
            typeEvent =
                java.awt.event.AdjustmentEvent.BLOCK_INCREMENT; 
          this.incrementBy(1, 1);
        } else
        if (evt.getSource() == this.decrModel) {
            typeEvent =
                java.awt.event.AdjustmentEvent.BLOCK_DECREMENT; 
          this.incrementBy(-1, 1);
        } else
        if (evt.getSource() == this.trackModel) {
            typeEvent =
                java.awt.event.AdjustmentEvent.TRACK; 
            java.awt.Rectangle r = this.layoutActionAreas();
            this.repaint(r.x, r.y, r.width, r.height);
        }
        // Only button presses produce an adjustment event here, and it is sent even when the value
        // did not change.
        if (typeEvent == java.awt.event.AdjustmentEvent.BLOCK_INCREMENT ||
                typeEvent == java.awt.event.AdjustmentEvent.BLOCK_DECREMENT) {
          this.processAdjustmentEvent(new java.awt.event.AdjustmentEvent(this,
            java.awt.event.AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
            typeEvent, this.getValue()));
        }
    }
    /**
     * Adds an <code>AdjustmentListener</code> to handle adjustment events.
     * @param l the listener to be notified when the internal value of the
     * <code>ScrollSlider</code> changes.
     */
    public void addAdjustmentListener(java.awt.event.AdjustmentListener l) {
        // AWTEventMulticaster chains the listeners, and adding null leaves the chain unchanged.
        adjustmentListener = java.awt.AWTEventMulticaster.
            add(adjustmentListener, l);
    }
    /**
     * Sets the appropriate model for this scrollslider class.
     * The model for a <c>ScrollSlider</c> class needs to be a 
     * BoundedNumberInterface.
     * 
     * @param model	The <c>BoundedNumberInterface</c> to be associated with
     * 	this <c>ScrollSlider</c> class.
     */
    public void setModelInterface(com.ralnoro.ModelInterface model) {
        // While modelSet is true, detachModel does not reattach the default model. The flag is
        // raised only for a non-null model, so setting null lets detachModel put the default model
        // back.
        try {            
            if (model != null)
                modelSet = true;
            super.setModelInterface(model);
        } finally {
            // Cleared in finally so that a throwing superclass call cannot leave detachModel
            // unable to fall back to the default model.
            modelSet = false;
        }
    }
      /**
       * Detaches the model.  If no model is left attached and no new
       * model is being set, the default model is attached again.
       * 
       * @param model The <code>ModelInterface</code> attached to the 
       *	slider to be cleaned up.
       */
    public void detachModel(com.ralnoro.ModelInterface model) {
            com.ralnoro.beans.Util.removePropertyChangeListener(model, this);
  
        super.detachModel(model);
        
                com.ralnoro.ModelInterface modelInterface = this.getModelInterface();
                // Falls back to defaultModel only when nothing is attached and no non-null model
                // is being set. The fallback goes through setModelInterface, which raises modelSet
                // for the default model.
                if (modelInterface == null && !modelSet)
                    this.setModelInterface((com.ralnoro.ModelInterface) defaultModel);
    }

    public java.awt.Dimension computePreferredSize() {
        // The preferred size equals the minimum size and depends only on orientation.
        return this.getMinimumSize();
    }

    /**
     * Return the minimum size for this Component
     * 
     * @return The minimum size <code>Dimension</code> for this
     * <code>ScrollSlider</code> class.
     */
    public java.awt.Dimension getMinimumSize() {
        // 20 pixels along the slider and 14 across.
        if (orientation == java.awt.Adjustable.HORIZONTAL) {
            return new java.awt.Dimension(20, 14);
        } else {
            return new java.awt.Dimension(14, 20);
        }
    }

    /**
     * Returns the value of <code>blockIncrement</code>.
     * @return the blockIncrement.
     */
    public final int getBlockIncrement() {
        return this.getBlockIncrementNumber().intValue();
    }
    /**
     * Gets the button model used when handling the decrement button.
     * 
     * @return The <c>ButtonModelInterface</c> used by the decrement button.
     */
    public ButtonModelInterface getDecrementModel() {
        return this.decrModel;
    }
    /**
     * Gets the button model used when handling the increment button.
     * 
     * @return The <c>ButtonModelInterface</c> used by the increment button.
     */
    public ButtonModelInterface getIncrementModel() {
        return this.incrModel;
    }

    /**
     * Gets the maximum value for the <c>ScrollSlider</c>
     */
    public final int getMaximum() {
        return this.getMaximumNumber().intValue();
    }
    /**
     * Gets the minimum value for the <c>ScrollSlider</c>
     * 
     * @return The current <c>minimum</c> value of the 
     * <c>ScrollSlider</c>
     */
    public final int getMinimum() {
        return this.getMinimumNumber().intValue();
    }
    /**
     * Gets the minimum height for the thumb area.
     * @return int
     */
    public int getMinimumThumbHeight() {
        return minThumbHeight;
    }
    /**
     * Returns the value of <code>orientation</code>.
     */
    public int getOrientation() {
        return this.orientation;
    }
    /**
     * Returns the required interfaces for this scrollslider.
     * The <c>ScrollSlider</c> requires the BoundedNumberInterface.
     * 
     * @return The required interfaces for this <c>ScrollSlider</c> class.<p>
     * In this case, the returned vector holds an array with the
     * following element:<br>
     * "com.ralnoro.models.BoundedNumberInterface".
     */
    public Vector getRequiredInterfaces() {
        Vector requiredInterfaces = new Vector(1);
        // The vector's single element is the whole String array, not its entries.
        requiredInterfaces.addElement(requiredInterfacesString);
        return requiredInterfaces;
    }
    /**
     * Gets the button model used when handling the track area.
     * 
     * @return The <c>ButtonModelInterface</c> used by the track area.
     */
    public ButtonModelInterface getTrackModel() {
        return this.trackModel;
    }
    /**
     * Returns the value of <code>unitIncrement</code>.
     * @return the unitIncrement.
     */
    public final int getUnitIncrement() {
        return this.getUnitIncrementNumber().intValue();
    }
    /**
     * Returns the value of <code>value</code>.
     * @return int
     */
    public final int getValue() {
        // Truncated by intValue. Throws NullPointerException when no model is attached, because
        // getNumberValue then returns null.
        return this.getNumberValue().intValue();
    }
     /**
     * Returns the calculated value of the thumb block.  This is the value
     * to display at the end of the range in addition to the highest value
     * in the range.
     * @return Number
     */
    public Number getVisibleAmountNumber() {
        return this.visibleAmt;
    }
    /**
     * Returns the calculated value of the thumb block.  This is the value
     * to display at the end of the range in addition to the highest value
     * in the range.
     */
    public int getVisibleAmount() {
        return this.visibleAmt.intValue();
    }
    /** 
     * Scrolls through the data using the number of increments requested.<br>
     * Forward scrolling is only passed to the model while the thumb has not
     * reached the end, unless <c>setMaximumReachable(true)</c> was called.
     * 
     * @param increment		Positive number for forward scrolling, 0 for no scrolling, and
     * 										negative number for backward scrolling.
     * @param incrementType	The kind of increment passed on to the model.
     * @return The <code>numberValue</code> after the increment.
     */
    public Number incrementBy(int increment, int incrementType) {
        com.ralnoro.models.BoundedNumberInterface model = 
            (com.ralnoro.models.BoundedNumberInterface)this.getModelInterface();
        // Without a model there is nothing to step, and this returns null.
        if (model == null) {return getNumberValue();}
        Number inc = null;
        // A forward or zero step is swallowed while the last layout found the thumb at the far end
        // (allowIncrements false) and maximumReachable is false. The current value is returned
        // unchanged. Backward steps always reach the model.
        if (increment >= 0 && (!allowIncrements) && 
                (!this.isMaximumReachable())) {
            inc = this.getNumberValue();  // just return current value
        } else {
            inc = model.incrementBy(increment, incrementType);
        }
        return inc;
    }

    /**
     * Determines whether the maximum number value <code>numberValue</code> can
     * be set to is the maximum value of the number (e.g., the maximum value
     * of an integer) or if it is limited by the <code>visibleAmount</code>
     * subtracted from the maximum value (default).
     */
    public boolean isMaximumReachable() {
        return maximumReachable;
    }

    /**
     * Paints the <code>Component</code> on the given graphics context,
     * recomputing the areas first if their bounds are stale.
     * 
     * @param g	The graphics context to paint on.
     */
    public void paint(java.awt.Graphics g) {
        super.paint(g);
        // Areas are recomputed only when setBounds or deserialization has marked them stale.
        if (g != null && (! validBounds)) {
            this.layoutActionAreas();
        }
        this.paintBackground(g);
        this.paintIncrementArea(g, this.getIncrementBounds());
        this.paintDecrementArea(g, this.getDecrementBounds());
        this.paintThumbArea(g, this.getThumbBounds());
    }
    /**
     * Paints the background of the <code>ScrollSlider</code>.
     * <p>
     * Current implementation is to do nothing.
     */
    protected void paintBackground(java.awt.Graphics g) {
    }
    /**
     * Paints the increment area of the scroll slider.
     * 
     * @param incr		The bounds for the increment button.
     */
    protected void paintIncrementArea(java.awt.Graphics g,
            java.awt.Rectangle incr) {
    }
    /**
     * Paints the decrement area of the scroll slider.
     * 
     * @param dec		The bounds for the decrement button.
     */
    protected void paintDecrementArea(java.awt.Graphics g,
            java.awt.Rectangle dec) {
    }
    /**
     * Paints the thumb area of the slider based on the size of the thumb.
     * 
     * @param tRect	The bounds for the thumb.  
     */
    protected void paintThumbArea(java.awt.Graphics g,
            java.awt.Rectangle tRect) {
        java.awt.Dimension size = this.getSize();
        // A thumb covering the full length is not drawn. The layout disables the track in that
        // same case.
        if (((orientation == VERTICAL) && (tRect.height >= size.height)) ||
           ((orientation == HORIZONTAL) && (tRect.width >= size.width))) {
            return;  // a thumb filling the whole slider is not drawn
        }

        if (!this.isThumbVisible()) {
            return;
        }
        // The clip is narrowed to the thumb within the component and restored at the end, so the
        // fill and border stay inside the thumb and later painting gets the original clip.
        java.awt.Shape clip = g.getClip();
        g.setClip(tRect);
        g.clipRect(0, 0, size.width, size.height);
        g.setColor(java.awt.SystemColor.control);
        g.fillRect(tRect.x, tRect.y, tRect.width, tRect.height);
           
        BaseBorder.paintBorder (
            g,
            tRect.x,
            tRect.y,
            tRect.width,
            tRect.height, 
            null,
            null,
            4,
            2,
            5,
            15);
        g.setClip(clip);
    }
    /**
     * Traps any property changes from the model.
     * 
     * @param event	The PropertyChangeEvent indicating that a linked property has changed.
     */
    public void propertyChange(java.beans.PropertyChangeEvent event) {
        super.propertyChange(event);
        Object eSource = event.getSource();
        String propName = event.getPropertyName();
         Object oldValue = event.getOldValue();
         Object newValue = event.getNewValue();
         // Only events from the attached model with non-null Number old and new values are
         // relayed. Anything else is ignored.
         if (eSource == this.getModelInterface() &&
            propName != null && oldValue != null && oldValue instanceof Number
            && newValue != null && newValue instanceof Number) {
            // The int-named properties carry truncated Integer copies, while the Number-named ones
            // are re-fired with the original objects. Listeners of either form are told.
            Integer oldIntegerValue = new Integer(((Number)oldValue).intValue());
            Integer newIntegerValue = new Integer(((Number)newValue).intValue());
            if (propName.equals("minimumNumber")) {
                this.firePropertyChange("minimum", oldIntegerValue,
                    newIntegerValue);
              this.firePropertyChange(propName, (Object)oldValue, 
                (Object)newValue);
            } else if (propName.equals("maximumNumber")) {
                this.firePropertyChange("maximum", oldIntegerValue,
                    newIntegerValue);
              this.firePropertyChange(propName, (Object)oldValue, 
                (Object)newValue);
            } else if (propName.equals("numberValue")) {
                this.firePropertyChange("value", oldIntegerValue,
                    newIntegerValue);
              this.firePropertyChange(propName, (Object)oldValue, 
                (Object)newValue);
            } else if (propName.equals("blockIncrementNumber")) {
                this.firePropertyChange("blockIncrement", oldIntegerValue,
                    newIntegerValue);
              this.firePropertyChange(propName, (Object)oldValue, 
                (Object)newValue);
            } else if (propName.equals("unitIncrementNumber")) {
                this.firePropertyChange("unitIncrement", oldIntegerValue,
                    newIntegerValue);
              this.firePropertyChange(propName, (Object)oldValue, 
                (Object)newValue);
            } else { 
                // Not a linked property
                return;
            } 
            // Skipped while setThumbPosition runs. That method has placed the thumb at the
            // pointer, and a layout here would overwrite those bounds with ones computed from the
            // value.
            if (! thumbMove) {
                java.awt.Rectangle r = this.layoutActionAreas();
                this.repaint(r.x, r.y, r.width, r.height);
            }
        }
    }
    /**
     * Dispatches AdjustmentEvents to <code>processAdjustmentEvent</code>;
     * all other events go to the superclass.
     */
    protected void processEvent(java.awt.AWTEvent e) {
        // AdjustmentEvents stop here and never reach the superclass.
        if (e instanceof java.awt.event.AdjustmentEvent) {
            // Handle AdjustmentEvents
            processAdjustmentEvent((java.awt.event.AdjustmentEvent)e);
            return;
        }
        super.processEvent(e);
    }
    /**
     * Processes AdjustmentEvents of this <code>ScrollSlider</code> by dispatching
     * them to any registered AdjustmentListener objects.
     * @param e The AdjustmentEvent.
     */
    protected void processAdjustmentEvent(java.awt.event.AdjustmentEvent e) {
        if (adjustmentListener != null) {
            adjustmentListener.adjustmentValueChanged(e);
        }
    }

    private void readObject(java.io.ObjectInputStream s) 
        throws ClassNotFoundException, java.io.IOException {
        s.defaultReadObject();
        Object keyOrNull;
        // Listener state follows the default fields as key/value pairs ended by a null key,
        // matching writeObject. The value of an unknown key is still read so that the stream stays
        // aligned on the next key.
        while(null != (keyOrNull = s.readObject())) {
            // Interning lets the key be compared with == against the literal, since Java string
            // literals are interned.
            String key = ((String)keyOrNull).intern();
            if ("adjustmentL" == key)
                addAdjustmentListener((java.awt.event.AdjustmentListener)(s.readObject()));
            
            else // skip value for unrecognized key
                s.readObject();
        }
        // Removing before adding leaves this slider listed once on the track model, even if the
        // restored model already had it.
        if (trackModel != null) {
            // Remove listeners first
            trackModel.removeActionListener(this);
            trackModel.addActionListener(this);
        }
        // These fields are transient and must be rebuilt. validBounds false makes the next paint
        // recompute the layout.
        incrementBounds = new java.awt.Rectangle();
        decrementBounds = new java.awt.Rectangle();
        thumbBounds = new java.awt.Rectangle();
        thumbMove = false;
        validBounds = false;
        modelSet = false;
        if (incrModel != null && incrModel instanceof AlarmButtonModel) {
            AlarmButtonModel incrementModel = (AlarmButtonModel) incrModel;
            // A restored delay of 0 is replaced by 500, the value setDefaultValues uses.
            if (incrementModel.getDelay() == 0) {
                // Use defaults so model responds
                incrementModel.setDelay(500);
            }
        }
        if (decrModel != null && decrModel instanceof AlarmButtonModel) {
            AlarmButtonModel decrementModel = (AlarmButtonModel) decrModel;
            if (decrementModel.getDelay() == 0) {
                // Use defaults so model responds
                decrementModel.setDelay(500);
            }
        }
    }
    public void refresh(ModelInterface model) {
        // Only a bounded number model can be posted back
        if (model != null && model instanceof com.ralnoro.models.BoundedNumberInterface) {
            com.ralnoro.beans.Util.removePropertyChangeListener(model, this);
            com.ralnoro.models.BoundedNumberInterface mM
                = (com.ralnoro.models.BoundedNumberInterface) model;
            // Post back every property that is watched as a linking property so the
            // connected end points always have a copy of the current value in this
            // model.  Currently this is minimum, maximum, numberValue, blockIncrement
            // and unitIncrement.
            Integer integerValue =
                new Integer(mM.getNumberValue().intValue());
            Integer integerMax =
                new Integer(mM.getMaximumNumber().intValue());
            Integer integerMin =
                new Integer(mM.getMinimumNumber().intValue());
            Integer integerBlock =
                new Integer(mM.getBlockIncrementNumber().intValue());
            Integer integerUnit =
                new Integer(mM.getUnitIncrementNumber().intValue());
            // Each linked property is posted with equal old and new values, once in its int form
            // and once in its Number form.
            this.firePropertyChange("value", integerValue, integerValue);
            this.firePropertyChange("maximum", integerMax, integerMax);
            this.firePropertyChange("minimum", integerMin, integerMin);
            this.firePropertyChange("blockIncrement", integerBlock,
                integerBlock);
            this.firePropertyChange("unitIncrement", integerUnit, integerUnit);
            this.firePropertyChange("numberValue", mM.getNumberValue(), 
                mM.getNumberValue());
            this.firePropertyChange("maximumNumber", mM.getMaximumNumber(), 
                mM.getMaximumNumber());
            this.firePropertyChange("minimumNumber", mM.getMinimumNumber(),
                mM.getMinimumNumber());
            this.firePropertyChange("blockIncrementNumber", mM.getBlockIncrementNumber(),
                mM.getBlockIncrementNumber());
            this.firePropertyChange("unitIncrementNumber", mM.getUnitIncrementNumber(),
                mM.getUnitIncrementNumber()); 
            com.ralnoro.beans.Util.addPropertyChangeListener(model, this);
            // Skipped during setThumbPosition for the same reason as in propertyChange.
            if (! thumbMove) {
                java.awt.Rectangle r = this.layoutActionAreas();
                this.repaint(r.x, r.y, r.width, r.height);
            }
        }
    }
    /**
     * Removes the specified AdjustmentListener so that it no longer receives
     * AdjustmentEvents from this <code>ScrollSlider</code> class. This
     * method performs no function, nor does it throw an exception, if the
     * listener specified by the argument was not previously added to this
     * component.
     * 
     * @param l The AdjustmentListener to remove.
     */
    public void removeAdjustmentListener(java.awt.event.AdjustmentListener l) {
        adjustmentListener = java.awt.AWTEventMulticaster.
            remove(adjustmentListener, l);
    }
    /** 
     * Sets the bounds for this component. Flags the bounds as stale.  The
     * method layoutActionAreas (called from paint()) will re-compute the locations.
     * 
     * @param x 		The x coordinate of the upper left corner.
     * @param y 		The y coordinate of the upper left corner.
     * @param width		The number of pixels wide the component should be.
     * @param height	The number of pixels high the component should be.
     */
    public void setBounds(int x, int y,
            int width, int height) {
        // Marking the bounds stale before resizing makes the next paint lay out the areas for the
        // new size.
        validBounds = false;
        super.setBounds(x, y, width, height);
    }
    /**
     * Sets the value of <code>blockIncrement</code>.
     * @param block the blockIncrement to set.
     */
    public final void setBlockIncrement(int block) {
        this.setBlockIncrementNumber(new Integer(block));
    }
    /**
     * Resets the <code>ScrollSlider</code> to its default state.
     * <p>
     * This method resets the following values to their defaults;
     * <ul>
     * <li><i>Default</i> background color.
     * <li><i>Default</i> increment, decrement and track button models.
     * <li><i>Default</i> BoundedLong model.
     * <li>The <i>default</i> orientation is set to VERTICAL.
     * </ul>
     */
    public void setDefaultValues() {
        super.setDefaultValues();
        this.setBackground(java.awt.SystemColor.scrollbar);
        // this component is never transparent
        this.setTransparent(false);
        this.thumbMove = false;
        
        this.incrModel = new AlarmButtonModel();
        this.incrModel.addActionListener(this);
        ((AlarmButtonModel)this.incrModel).setDelay(500);
        ((AlarmButtonModel)this.incrModel).setStartInterval(150);
        this.decrModel = new AlarmButtonModel();
        this.decrModel.addActionListener(this);
        ((AlarmButtonModel)this.decrModel).setDelay(500);
        ((AlarmButtonModel)this.decrModel).setStartInterval(150);
        trackModel = new DefaultButtonModel();
        trackModel.addActionListener(this);
    
        // Wire up the slider listener that will drive the internal models
        this.sliderListener = new SliderListener(
            this.trackModel, this.incrModel, this.decrModel, this);
        // One SliderListener takes mouse, motion and key input and drives the three button models.
        this.addMouseListener(this.sliderListener);
        this.addMouseMotionListener(this.sliderListener);
        this.addKeyListener(this.sliderListener);
        this.maximumReachable = false;
        this.orientation = VERTICAL;
        this.setRoundNumberTransform(new com.ralnoro.util.transforms.RoundNumberTransform(2));
        this.setMinimumThumbHeight(7);
        this.setThumbVisible(true);
        // visibleAmt must be non-null before any layout, since layoutActionAreas and
        // setTrackEnabled dereference it. It starts at the default model's block increment.
        this.defaultModel = new com.ralnoro.models.BoundedLong();
        this.visibleAmt = this.defaultModel.getBlockIncrementNumber();
        // detachModel reattaches this same default model whenever the attached model is removed.
        this.setModelInterface((com.ralnoro.ModelInterface)this.defaultModel);
        this.validBounds = false;
    }
    /**
     * Sets whether or not this component responds to user input.
     * The track is enabled or disabled along with the component.
     *
     * @param enabled    If <i>true</i>, the component is enabled;
     *             it is disabled if <i>false</i>.
     * @see #isEnabled
     */
    public void setEnabled(boolean enabled) {
        // super.setEnabled runs first, so setTrackEnabled already sees the new isEnabled() value.
        if (enabled != isEnabled()) {
            super.setEnabled(enabled);
            this.setTrackEnabled(enabled);
        }
    }
    /**
     * Determines whether the maximum number value <code>numberValue</code> can
     * be set to is the maximum value of the number (e.g., the maximum value
     * of an integer) or if it is limited by the <code>visibleAmount</code>
     * subtracted from the maximum value (default).
     */
    public void setMaximumReachable(boolean reachable) {
        // Switching modes changes how the thumb is sized and placed, so the layout is recomputed
        // at once.
        if (reachable != maximumReachable) {
            maximumReachable = reachable;
            java.awt.Rectangle r = this.layoutActionAreas();
            this.repaint(r.x, r.y, r.width, r.height);
            ComponentInterfaceSupport.firePropertyChange(this,
                "maximumReachable",
                  maximumReachable);
        }
    }
    /**
     * Sets the value of <code>maximum</code>.
     * Note: maximum is the highest number the range of values may handle.
     */
    public final void setMaximum(int max) {
        this.setMaximumNumber(new Long(max));
    }
    /**
     * Sets the value of <code>minimum</code>.
     * Note: minimum is the lowest number the range of values may handle.
     */
    public final void setMinimum(int min) {
        this.setMinimumNumber(new Long(min));
    }
    /**
     * Sets the minimum height for the thumb area.
     * @param minThumb The minimum height of the thumb 
     * button as expressed in pixels.
     */
    public void setMinimumThumbHeight(int minThumb) {
        if (minThumb != minThumbHeight) {
            int oldMinThumb = minThumbHeight;
            minThumbHeight = minThumb;
            ComponentInterfaceSupport.firePropertyChange(this,
                  "minimumThumbHeight",
                    oldMinThumb, minThumbHeight);
        }
    }
    /**
     * Determines whether the thumb, range/increment areas in the 
     * <code>ScrollSlider</code> class responds to user input.
     * <p>
     * The thumbHeight is computed by dividing the visibleAmount/(max-min)
     * and then multiplying it by the size of the 
     *<c>ScrollSlider</c> class.  The logic used is as follows:
     * If the thumbHeight is less than the size of the
     * <code>ScrollSlider</code> class, allow this trackEnabled
     * settings to determine the enabled state.
     */
    public boolean isTrackEnabled() {
        return trackEnabled;
    }
    /**
     * Sets whether the thumb, range/increment areas in the 
     * <code>ScrollSlider</code> class responds to user input.
     * <p>
     * The thumbHeight is computed by dividing the visibleAmount/(max-min)
     * and then multiplying it by the size of the 
     *<c>ScrollSlider</c> class.  The logic used is as follows:
     * If this trackEnabled setting is false, return <b>false</b>.
     * If the thumbHeight is less than the size of the
     * <code>ScrollSlider</code> class, allow this trackEnabled
     * settings to determine the enabled state.
     */
    public void setTrackEnabled(boolean te) {
        // A request equal to the current state does nothing, even if the geometry has changed
        // since.
        if (te != trackEnabled) {
            boolean enabled = te;
            // With maximumReachable the requested state is applied as is. Otherwise the track is
            // enabled only when true was requested, the component is enabled, and the thumb (at
            // least minThumbHeight long) is shorter than the slider.
            if (!this.isMaximumReachable()) {
                java.awt.Dimension size = this.getSize();
                double diff = getMaximumNumber().doubleValue()
                    - getMinimumNumber().doubleValue(); // produces the diff
                double thumbPercent = this.getVisibleAmountNumber().doubleValue() / diff;
                if (thumbPercent > 1) {
                    thumbPercent = 1;
                }
                int sizeField = size.height;
                if (orientation == VERTICAL) {
                    sizeField = size.width;
                }
                int thumbHeight = (int) (sizeField * thumbPercent);
                int minThumb = this.getMinimumThumbHeight();
                if (thumbHeight < minThumb) {
                    thumbHeight = minThumb;
                }
                if (thumbHeight < sizeField && te && this.isEnabled()) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            }
            // The three button models and the thumb visibility always follow trackEnabled
            // together.
            if (enabled != trackEnabled) {
                trackEnabled = enabled;
                incrModel.setDisabled(! trackEnabled);
                decrModel.setDisabled(! trackEnabled);
                trackModel.setDisabled(! trackEnabled);
                this.setThumbVisible(trackEnabled);
                ComponentInterfaceSupport.firePropertyChange(this,
                    "trackEnabled",
                    trackEnabled);
            }
        }
    }
    /**
     * Returns whether the thumb is visible.
     */
    public boolean isThumbVisible() {
        return this.thumbVisible;
    }
    /**
     * Sets whether the thumb of the slider is visible.
     */
    public void setThumbVisible(boolean vis) {
        if (vis != thumbVisible) {
            this.thumbVisible = vis;
            ComponentInterfaceSupport.firePropertyChange(
                this, 
                "thumbVisible", 
                thumbVisible);
        }
    }
    /**
     * Returns the transform used to round newly computed numbers.
     * @return the rounding transform.
     */
    public com.ralnoro.util.transforms.TransformInterface getRoundNumberTransform() {
        return this.roundNumberTransform;
    }
    /**
     * Sets the transform used to round newly computed numbers.
     * @param transform the rounding transform.
     */
    public void setRoundNumberTransform(
        com.ralnoro.util.transforms.TransformInterface transform) {
        if (transform != roundNumberTransform) {
            com.ralnoro.util.transforms.TransformInterface oldTransform =
                roundNumberTransform;
            roundNumberTransform = transform;
            this.firePropertyChange("roundNumberTransform", (Object)oldTransform,
                (Object)roundNumberTransform);
        }
    }
    /**
     * Sets the value of <code>unitIncrement</code>.
     * @param unit the unitIncrement to set.
     */
    public final void setUnitIncrement(int unit) {
        this.setUnitIncrementNumber(new Long(unit));
    }
    /**
     * Sets the value of <code>value</code>.
     * Note: value is in the range of minimum to maximum the range of values
     * may handle.
     * @see ScrollSlider#setNumberValue
     */
    public final void setValue(int newValue) {
        this.setNumberValue(new Long(newValue));
    }
    /**
     * Sets the calculated value of the thumb block.  This is the value
     * to display at the end of the range in addition to the highest value
     * in the range.
     * @param visAmount the value to set.
     */
    public void setVisibleAmount(int visAmount) {
        this.setVisibleAmountNumber(new Integer(visAmount));
    }
    /** 
     * Sets the calculated value of the thumb block.  This is the value
     * to display at the end of the range in addition to the highest value
     * in the range.  This also recalculates the bounds needed to paint
     * the slider.
     * @param visAmount
     */
    public void setVisibleAmountNumber(Number visAmount) {
        // Null is ignored, and an equal value causes no relayout or events. Both property names
        // are fired with the same Number objects.
        if (visAmount != null &&
                com.ralnoro.util.Util.unequal(visAmount, this.visibleAmt)) {
            // Changed values
            Number oldVisAmt = this.visibleAmt;
            this.visibleAmt = visAmount;
            // Recalculate and repaint
            java.awt.Rectangle paintRect = this.layoutActionAreas();
            this.repaint(paintRect.x, paintRect.y, paintRect.width,
                    paintRect.height);
            this.firePropertyChange("visibleAmount", (Object)oldVisAmt,
                (Object)this.visibleAmt);
            this.firePropertyChange("visibleAmountNumber", 
                (Object)oldVisAmt,
                (Object)this.visibleAmt);
        }
    }
    /**
     * Set the orientation of the slider.  This does not recalculate the 
     * layout of the slider.
     */
    public void setOrientation(int orient) {
        // Neither the bounds nor the display are touched. The old layout stays until something
        // recomputes it.
        this.orientation = orient;
    }
    /**
     * Get the unit increment value from the current model.
     * 
     * @return The unit increment value.
     */
    public Number getUnitIncrementNumber() {
        com.ralnoro.models.BoundedNumberInterface model = 
            (com.ralnoro.models.BoundedNumberInterface)this.getModelInterface();
        Number n = null;
        // Returns null when no model is attached.
        if (model != null) {
            n = model.getUnitIncrementNumber();
        }
        return n;
    }
    /**
     * Get the block increment value from the current model.
     * 
     * @return The block increment value.
     */
    public Number getBlockIncrementNumber() {
        com.ralnoro.models.BoundedNumberInterface model = 
            (com.ralnoro.models.BoundedNumberInterface)this.getModelInterface();
        Number n = null;
        if (model != null) {
            n = model.getBlockIncrementNumber();
        }
        return n;
    }
    /** 
     * Get the maximum value from the current model.
     * 
     * @return The maximum value.
     */
    public Number getMaximumNumber() {
        com.ralnoro.models.BoundedNumberInterface model = 
            (com.ralnoro.models.BoundedNumberInterface)this.getModelInterface();
        Number n = null;
        if (model != null) {
            n = model.getMaximumNumber();
        }
        return n;
    }
    /**
     * Get the minimum value from the current model.
     * 
     * @return The minimum value.
     */
    public Number getMinimumNumber() {
        com.ralnoro.models.BoundedNumberInterface model = 
            (com.ralnoro.models.BoundedNumberInterface)this.getModelInterface();
        Number n = null;
        if (model != null) {
            n = model.getMinimumNumber();
        }
        return n;
    }
    /**
     * Get the number value for the current model.
     * 
     * @return The current slider value.
     */
    public Number getNumberValue() {
        com.ralnoro.models.BoundedNumberInterface model = 
            (com.ralnoro.models.BoundedNumberInterface)this.getModelInterface();
        Number n = null;
        if (model != null) {
            n = model.getNumberValue();
        }
        return n;
    }
    /**
     * Set the maximum value on the current model.
     */
    synchronized public void setMaximumNumber(Number max) {
        com.ralnoro.models.BoundedNumberInterface model = 
            (com.ralnoro.models.BoundedNumberInterface)this.getModelInterface();
        // A null argument or a missing model is ignored silently.
        if (model != null && max != null) {
            model.setMaximumNumber(max);
        }
    }
    /**
     * Set the minimum value on the current model.
     */
    synchronized public void setMinimumNumber(Number min) {
        com.ralnoro.models.BoundedNumberInterface model = 
            (com.ralnoro.models.BoundedNumberInterface)this.getModelInterface();
        if (model != null && min != null) {
            model.setMinimumNumber(min);
        }
    }
    /**
     * Set the block increment value on the current model.
     */
    synchronized public void setBlockIncrementNumber(Number block) {
        com.ralnoro.models.BoundedNumberInterface model = 
            (com.ralnoro.models.BoundedNumberInterface)this.getModelInterface();
        if (model != null && block != null) {
            model.setBlockIncrementNumber(block);
        }
    }
    /**
     * Set the unit increment value on the current model.
     */
    synchronized public void setUnitIncrementNumber(Number unit) {
        com.ralnoro.models.BoundedNumberInterface model = 
            (com.ralnoro.models.BoundedNumberInterface)this.getModelInterface();
        if (model != null && unit != null) {
            model.setUnitIncrementNumber(unit);
        }
    }
    /**
     * Set the number value on the current model.
     */
    synchronized public void setNumberValue(Number newValue) {
        com.ralnoro.models.BoundedNumberInterface model = 
            (com.ralnoro.models.BoundedNumberInterface)this.getModelInterface();
        if (model != null && newValue != null) {
            model.setNumberValue(newValue);
        }
    }
    /**
     * Calculates the location of the different areas in the slider.
     * 
     * @return A rectangle covering the old and new thumb area.
     */
    protected java.awt.Rectangle layoutActionAreas() {
        double diff = getMaximumNumber().doubleValue()
            - getMinimumNumber().doubleValue(); // produces the diff
        double valueDiff = getNumberValue().doubleValue()
            - getMinimumNumber().doubleValue(); // produces the diff
        double visibleAmount = this.getVisibleAmountNumber().doubleValue();
        java.awt.Dimension size = this.getSize();
        if (thumbBounds == null) {
            thumbBounds = new 
            java.awt.Rectangle(0, 0, size.width, size.height);
        }
        if (incrementBounds == null) {
            incrementBounds = new java.awt.Rectangle();
        }
        if (decrementBounds == null) {
            decrementBounds = new java.awt.Rectangle();
        }
        java.awt.Rectangle diffRect = 
            new java.awt.Rectangle(thumbBounds);
        // Reset on every layout. Only the visible-range branch below clears it, when the thumb
        // touches the far end, and incrementBy reads it to refuse forward steps.
        allowIncrements = true;
        if (isMaximumReachable()) {
            // Allow full sweep through the range
            int thumbHeight = 0;
            // unitDisplay is pixels per value unit, with the range widened by one unit increment
            // so the last value still has room. Example: height 124, minimum 0, maximum 100, unit
            // 1 gives 124 / 101 ≈ 1.228. A value of 50 puts the thumb at y 61, and a visible
            // amount of 10 gives a length of 12.
            if (orientation == VERTICAL) {
                // vertical
                double unitDisplay = size.height / (diff
                    + getUnitIncrementNumber().doubleValue());
                thumbBounds.x = 0;
                thumbBounds.y = (int) (unitDisplay * valueDiff);
                thumbHeight = (int) (unitDisplay * visibleAmount);
                double maxThumb = getNumberValue().doubleValue() + visibleAmount;
                // When the visible block would run past the maximum, the thumb is stretched to the
                // end of the slider instead of keeping its computed length.
                if (maxThumb > getMaximumNumber().doubleValue()) {
                    // Extend area to end of slider
                    thumbHeight = size.height - thumbBounds.y;
                }
                // The minimum thumb length wins over the computed one. If it pushes the thumb past
                // the end, the thumb is moved back so it ends at the edge.
                if (thumbHeight < getMinimumThumbHeight()) {
                    thumbHeight = getMinimumThumbHeight();
                    if ((thumbBounds.y + thumbHeight) > size.height) {
                        // position it at the end
                        thumbBounds.y = size.height - thumbHeight;
                    }
                }
                thumbBounds.height = thumbHeight;
                // The whole width is available
                thumbBounds.width = size.width;  
            } else {
                // HORIZONTAL orientation
                double unitDisplay = size.width / (diff
                    + getUnitIncrementNumber().doubleValue());
                // Same arithmetic as the vertical case, measured along the width.
                thumbBounds.y = 0;
                thumbBounds.x = (int) (unitDisplay * valueDiff);
                thumbHeight = (int) (unitDisplay * visibleAmount);
                double maxThumb = getNumberValue().doubleValue() + visibleAmount;
                if (maxThumb > getMaximumNumber().doubleValue()) {
                    // Extend area to end of slider
                    thumbHeight = size.width - thumbBounds.x;
                }
                if (thumbHeight < getMinimumThumbHeight()) {
                    thumbHeight = getMinimumThumbHeight();
                    if ((thumbBounds.x + thumbHeight) > size.width) {
                        // position it at the end
                        thumbBounds.x = size.width - thumbHeight;
                    }
                }
                thumbBounds.width = thumbHeight;
                thumbBounds.height = size.height;  // all height available
            }
        } else {
            // Only use visible range
            double thumbPercent = visibleAmount / diff;
            // visDiff is the span of values the thumb start can take. Example: height 124, minimum
            // 0, maximum 100, visible amount 10, value 45. thumbPercent 0.1 gives a 12-pixel
            // thumb, visDecrPercent is 45 / 90 = 0.5, and the thumb starts at (124 - 12) * 0.5 =
            // 56.
            double visDiff = diff - visibleAmount;
            double visDecrPercent = valueDiff / visDiff;
            int thumbHeight = 0;
            if (orientation == VERTICAL) {
                // A visible amount larger than the range, or a zero range with a positive visible
                // amount, gives a ratio above 1. Clamping keeps the thumb no longer than the
                // slider.
                if (thumbPercent > 1) {
                    thumbPercent = 1;
                }
                thumbHeight = (int) (size.height * thumbPercent);
                int minThumb = this.getMinimumThumbHeight();
                if (thumbHeight < minThumb) {
                    thumbHeight = minThumb;
                }
                thumbBounds.height = thumbHeight;
                // The whole width is available
                thumbBounds.width = size.width;
                thumbBounds.x = 0;
                thumbBounds.y = (int)
                    ((size.height - thumbHeight) * visDecrPercent);
                // The start is kept inside the slider. Touching or passing the far end pins the
                // thumb there and disallows further forward steps until the next layout.
                if (thumbBounds.y < 0) {
                    thumbBounds.y = 0;
                } else if (thumbBounds.y + thumbHeight >= size.height) {
                    // thumb reached the end of the slider
                    thumbBounds.y = size.height - thumbHeight;
                    this.allowIncrements = false;
                }
            } else {
                // HORIZONTAL orientation
                if (thumbPercent > 1) {
                    thumbPercent = 1;
                }
                thumbHeight = (int) (size.width * thumbPercent);
                int minThumb = this.getMinimumThumbHeight();
                if (thumbHeight < minThumb) {
                    thumbHeight = minThumb;
                }
                thumbBounds.width = thumbHeight;
                thumbBounds.height = size.height;
                thumbBounds.y = 0;
                thumbBounds.x = (int)
                    ((size.width - thumbHeight) * visDecrPercent);
                // Same pinning rule as the vertical case, along the width.
                if (thumbBounds.x < 0) {
                    thumbBounds.x = 0;
                } else if (thumbBounds.x + thumbHeight >= size.width) {
                    // thumb reached the end of the slider
                    thumbBounds.x = size.width - thumbHeight;
                    this.allowIncrements = false;
                }
            }
        }
        
        // Now calculate the sizes of the other areas
        if (orientation == VERTICAL) {
            // A thumb as long as the slider disables the track, the buttons and the thumb through
            // setTrackEnabled.
            this.checkTrackEnabled(thumbBounds.height, size.height);
            // The increment area is everything after the thumb and the decrement area everything
            // before it, so the three areas together cover the slider length.
            incrementBounds.height = size.height - (thumbBounds.y + thumbBounds.height);
            incrementBounds.y = (thumbBounds.y + thumbBounds.height);
            incrementBounds.x = 0;
            incrementBounds.width = size.width;
            decrementBounds.height = (thumbBounds.y);
            decrementBounds.y = 0;
            decrementBounds.x = 0;
            decrementBounds.width = size.width;
        } else {
            this.checkTrackEnabled(thumbBounds.width, size.width);
            incrementBounds.height = size.height;
            incrementBounds.width = size.width - (thumbBounds.x + thumbBounds.width);
            incrementBounds.y = 0;
            incrementBounds.x = (size.width - incrementBounds.width);
            decrementBounds.height = size.height;
            decrementBounds.width = thumbBounds.x;
            decrementBounds.y = 0;
            decrementBounds.x = 0;
        }
        // The result covers both the old and the new thumb, grown by one pixel on each side, so a
        // single repaint clears the old position and draws the new one.
        diffRect.add(thumbBounds);
        diffRect.grow(1, 1); 
        validBounds = true;
        return diffRect;
    }
    /**
     * Checks the track enabled state, to see if the visual representation
     * of the scrollslider area needs to be adjusted.
     */
    protected void checkTrackEnabled(int thumbHeight, int sizeHeight) {
        if (thumbHeight >= sizeHeight) {
            // Block us from moving if the slider is at full size
            this.setTrackEnabled( false);
        } else {
            this.setTrackEnabled( true);
        }
    }
    /**
     * Returns the live rectangle, not a copy. Layout is forced only when it has never run.
     */
    public java.awt.Rectangle getIncrementBounds() {
        if (incrementBounds == null) {
            // This will force the calculation
            this.layoutActionAreas();
        }
        return this.incrementBounds;
    }
    public java.awt.Rectangle getDecrementBounds() {
        if (decrementBounds == null) {
            // This will force the calculation
            this.layoutActionAreas();
        }
        return decrementBounds;
    }
    protected java.awt.Rectangle getThumbBounds() {
        if (thumbBounds == null) {
            // This will force the calculation
            this.layoutActionAreas();
        }
        return this.thumbBounds;
    }
    public java.awt.Point getThumbPosition() {
        // A new Point built from the current thumb bounds, so callers cannot move the thumb
        // through it.
        return new java.awt.Point(thumbBounds.x, thumbBounds.y);
    }
    /**
     * Will reposition the thumb area of the scrollbar.  This 
     * should not occur for ScrollSlider that are not enabled.
     */
    public void setThumbPosition(java.awt.Point pt) {
        try {
            // Raised for the whole drag step and cleared in finally, even on the early returns.
            // While it is set, propertyChange and refresh skip their relayout. Without that, the
            // model events caused by setNumberValue below would move the thumb away from the
            // pointer.
            thumbMove = true;
            java.awt.Dimension size = this.getSize(); 
            Number oldNumberValue = this.getNumberValue();
            double minNumber = getMinimumNumber().doubleValue();
            double maxNumber = getMaximumNumber().doubleValue();
            double diff =  maxNumber - minNumber;
            // Get amount to use 
            double visibleAmount = this.getVisibleAmountNumber().doubleValue();
            int thumbSize = thumbBounds.height;
            int sizeField = size.height;
            int point = pt.y;
            // Everything below works along the slider axis: y and height for vertical, x and width
            // for horizontal.
            if (orientation == HORIZONTAL) {
                point = pt.x;
                sizeField = size.width;
                thumbSize = thumbBounds.width;
            }
            double newValue = 0;
            // Calculate the value to use
            if (! isMaximumReachable()) {
                // This a normal scrolling edit;
                // the value may not go beyond the maximum less the
                // visible amount.
                double visDiff = diff - visibleAmount;
                // Inverse of the visible-range layout. Example: height 124, minimum 0, maximum
                // 100, visible amount 10 gives a 12-pixel thumb. A pointer at 56 yields 90 * 56 /
                // 112 + 0 = 45. The result is capped at maximum minus visible amount, 90 here.
                double thumbPercent = visibleAmount / diff;
                int thumbHeight = (int) (sizeField * thumbPercent);
                int minThumb = getMinimumThumbHeight();
                if (thumbHeight < minThumb) {
                    thumbHeight = minThumb;
                }
                newValue = visDiff * point / (sizeField - thumbHeight)
                    + minNumber;
                double adjustedMax = maxNumber - visibleAmount;
                if (newValue > adjustedMax) {
                    newValue = adjustedMax;
                }
            } else {
               // Inverse of the maximum-reachable layout. With height 124, range 0 to 100 and unit
               // 1, a pointer at 61 yields 61 * 101 / 124 ≈ 49.69 before rounding.
               double unitIncrement = getUnitIncrementNumber().doubleValue();
               double adjustedDiff = diff + unitIncrement;  
                double unitDisplay = sizeField  / adjustedDiff;
                newValue = minNumber + point / unitDisplay;
            }
            Number numberValue = new Double(newValue);
            // If the transform throws TransformException, the unrounded Double is kept.
            if (roundNumberTransform != null) {
                try {
                    numberValue =
                        (Number)roundNumberTransform.transform(numberValue);
                } catch(com.ralnoro.util.transforms.TransformException e) {
                }
            }
            java.awt.Rectangle diffRect = 
                new java.awt.Rectangle(thumbBounds);
            boolean validValue = true;
            // A pointer past the end pins the thumb at the far edge. If the thumb is already there
            // and the value is already at its largest allowed value, the method returns without
            // repaint or value change. A pointer before the start pins the thumb at 0, but the
            // value computed from the negative position is still used.
            if (orientation == HORIZONTAL) {
                // HORIZONTAL  
                if ((pt.x + thumbBounds.width) > size.width) {
                    // Cursor beyond end of slider thumb
                    if (thumbBounds.x == (size.width - thumbBounds.width)) {
                        double unitIncrement = 0;
                        if (isMaximumReachable()) {
                            unitIncrement =
                                getUnitIncrementNumber().doubleValue();
                        }
                        double value = maxNumber - visibleAmount
                            + unitIncrement;
                        if (value <= getNumberValue().doubleValue()) {
                            // No movement possible
                            return;
                        }
                    }
                    thumbBounds.x = size.width - thumbBounds.width;
                    incrementBounds.x = thumbBounds.x + thumbBounds.width;
                    incrementBounds.width = 0;
                    decrementBounds.width = thumbBounds.x;  
                    // The value computed from the pointer is discarded, and the largest allowed
                    // value is set further down.
                    validValue = false;
                } else if (pt.x < 0) {
                    // Start of area is visible and cursor is before;
                    if (thumbBounds.x == 0) {
                        // No movement possible
                        return;
                    } else {
                         // just fill to edge
                        thumbBounds.x = 0;
                        decrementBounds.width = 0;  
                        incrementBounds.x = thumbBounds.width;
                        incrementBounds.width = size.width - thumbBounds.width; 
                     }
                } else  {
                    // Inside the slider the thumb follows the pointer exactly, and the areas
                    // before and after it are resized to match.
                    thumbBounds.x = pt.x;
                    incrementBounds.x = pt.x + thumbBounds.width;
                    incrementBounds.width = (size.width - incrementBounds.x);
                    decrementBounds.width = pt.x;
                }
            } else { 
                // VERTICAL;
                if ((pt.y + thumbBounds.height) > size.height) {
                    // Cursor beyond end of slider thumb
                    if (thumbBounds.y == (size.height - thumbBounds.height)) {
                        double unitIncrement = 0;
                        if (isMaximumReachable()) {
                            unitIncrement =
                                getUnitIncrementNumber().doubleValue();

                        }
                        double value = maxNumber - visibleAmount
                            + unitIncrement;
                        if (value <= getNumberValue().doubleValue()) {
                            // No movement possible
                            return;
                        }
                    }
                    thumbBounds.y = size.height - thumbBounds.height;
                    incrementBounds.y = thumbBounds.y + thumbBounds.height;
                    incrementBounds.height = 0;
                    decrementBounds.height = thumbBounds.y;
                    validValue = false;
                } else if (pt.y < 0) {
                    // Start of area is visible and cursor is before;
                    if (thumbBounds.y == 0) {
                        // No movement possible
                        return;
                    } else {
                         // just fill to edge
                        thumbBounds.y = 0;
                        decrementBounds.height = 0;  
                        incrementBounds.y = thumbBounds.height;
                        incrementBounds.height = size.height - thumbBounds.height;
                     }
                } else  {
                    thumbBounds.y = pt.y;
                    incrementBounds.y = thumbBounds.y + thumbBounds.height;
                    incrementBounds.height = (size.height - incrementBounds.y);
                    decrementBounds.height = pt.y;
                }
            }
            diffRect.add(thumbBounds);
            diffRect.grow(1, 1); 
            // The bounds were set directly here, so they count as current and paint does not
            // relayout.
            validBounds = true;
            this.repaint(diffRect.x, diffRect.y, diffRect.width, 
                diffRect.height);
            if (! validValue) {
                // Thumb was pinned at the end; use the largest value
                double unitIncrement = 0;
                if (isMaximumReachable()) {
                    unitIncrement = getUnitIncrementNumber().doubleValue();
                }
                // Largest allowed value. Example: maximum 100 and visible amount 10 give 90, and
                // with maximumReachable and a unit increment of 1 they give 91.
                numberValue = new Double(maxNumber - visibleAmount +
                    unitIncrement);
            }
            this.setNumberValue(numberValue);
            // A TRACK adjustment event goes out only when the model value actually changed, so no
            // event is sent when rounding lands on the old value.
            if (!oldNumberValue.equals(getNumberValue())) {
                // Value changed
                this.processEvent(new java.awt.event.AdjustmentEvent(
                     this, java.awt.event.AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                    java.awt.event.AdjustmentEvent.TRACK, this.getValue()));
            }
        } finally {
            thumbMove = false;
            
        }
    }  
    private void writeObject(java.io.ObjectOutputStream s)
    throws java.io.IOException {
    s.defaultWriteObject();
    
    // Saved under "adjustmentL", the key readObject passes to addAdjustmentListener.
    AWTEventMulticaster2.save(s, "adjustmentL", adjustmentListener); 
    // The null key ends the key/value pairs that readObject loops over.
    s.writeObject(null);
            
    }
}
