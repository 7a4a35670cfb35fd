package com.ralnoro.swing.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.DoubleDataInterface;
import com.ralnoro.lang.FloatData;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.models.BoundedDouble;
import com.ralnoro.models.BoundedLong;
import com.ralnoro.models.BoundedNumberInterface;
import com.ralnoro.util.Alarm;
import com.ralnoro.util.Countable;
import com.ralnoro.util.IndexedGetInterface;
import com.ralnoro.util.PrefixPredicate;
import com.ralnoro.util.Util;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.transforms.EnumerationTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.util.validators.ValidationInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.AWTEventMulticaster;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * A <code>JComponent</code> consisting of a
 * <code>SpinButton</code>
 * and a <code>JTextField</code>.
 */

public class SpinBox extends JComponent implements Adjustable,
                                                   ItemSelectable,
                                                   AdjustmentListener,
                                                   StringDataInterface,
                                                   DoubleDataInterface,
                                                   ContentsChangedListener,
                                                   PropertyChangeListener,
                                                   FocusListener,
                                                   ActionListener {
    public static final String RB_KEY = "SpinBox.";
    static final long serialVersionUID = 8622081177453794884L;
    
    // Drawing resources
    protected SpinButton spinBtn;
    protected JTextField text;

    // precision setting
    protected double precision;


    // for when we have to figure out how the usr specified the number display
    // (ie. %, $, etc.)
    protected NumberFormat numberFormat;
    protected boolean numberFormatSet;

    // Models
    protected BoundedNumberInterface defaultRangeModel;
    protected BoundedNumberInterface boundedNumberModel;
    protected StaticOrderedCollectionInterface staticOrderedCollectionModel;

    protected boolean precisionDisplayed;

    /**
     * Prevent feedback from text or value display loop
     */
    protected transient boolean textInvoked;
    protected transient boolean valueInvoked; // also prevents loop

    // Other resources
    protected transient  PrefixPredicate prefixPredicate;
    protected transient  ArrowKeyAdapter arrowKeyAdapter;
    protected transient  AdjustmentListener adjustmentListener;
    protected transient  ItemListener itemListener;

    // Validation stuff
    protected ValidationInterface validator;
    protected GenericErrorHandlerInterface errorHandler;

    // display stuff
    protected TransformInterface displayTransform;
    private String spinBoxText;
    private boolean validating;

    /**
     * These are shared by all instances and are only stored here.
     */
    private static int defaultWidth = 124;
    private static int defaultHeight = 23;

    private static String []requiredInterface1String  = new String[]{
        "com.ralnoro.models.BoundedNumberInterface"
    };

    private static String []requiredInterface2String  = new String[]{
        "com.ralnoro.collection.StaticOrderedCollectionInterface"
    };

    public static final int UP_DOWN = 2;
    public static final int LEFT_RIGHT = 3;
    
    public static int getDefaultHeight() {
        return defaultHeight;
    }

    public static int getDefaultWidth() {
        return defaultWidth;
    }

    public synchronized static void setDefaultHeight (int  newHeight) {
        defaultHeight = newHeight;
    }

    public synchronized static void setDefaultWidth (int newWidth) {
        defaultWidth = newWidth;
    }

    /**
     * Create extended bean info with property metadata and a description.
     * @return ExtendedBeanInfo
     */

    public static ExtendedBeanInfo getExtendedBeanInfo() {
        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        // Each entry is a list of name/value pairs for one bean property.
        String [][][] propertyMetadata = {
            {{"Name","alarm"},{"Hidden","true"}},
            {{"Name","columns"},{"Expert","true"}},
            {{"Name","blockIncrement"},{"Hidden","true"}},
            {{"Name","blockIncrementNumber"},{"Hidden","true"}},
 	    {{"Name","maximum"},{"Expert","true"}},
 	    {{"Name","minimum"},{"Expert","true"}},
 	    {{"Name","precisionDisplayed"},{"Hidden","true"}},
 	    {{"Name","precision"},{"Hidden","true"}},
 	    {{"Name","unitIncrement"},{"Expert","true"}},
 	    {{"Name","value"},{"Expert","true"}},
 	    {{"Name","visibleAmount"},{"Hidden","true"}},
            {{"Name","model"},
             {"Property editor class",
              "com.ralnoro.beans.editors._SwingModelEditor"}}
        };
        
        ebi.defaultInputPropertyName = "text";
        ebi.defaultOutputPropertyName = "text";
        ebi.propertyMetadata = propertyMetadata;
        ebi.shortDescription = RB.getStringResource(RB_KEY, 
						    "shortDescription.txt");
        return ebi;
    }

    /**
     * SpinBox constructor
     */
    public SpinBox() {
	setDefaultValues();
    }

    /**
     * Adds the given listener.
     * @param l AdjustmentListener
     */
    public  synchronized void addAdjustmentListener(AdjustmentListener l) {
        adjustmentListener = AWTEventMulticaster.add(adjustmentListener, l);
    }

    /**
     * Adds the given listener.
     * @param l ItemListener
     */
    public synchronized void addItemListener(ItemListener l) {
        itemListener = AWTEventMulticaster.add(itemListener, l);
    }

    /**
     * Refires the adjustment events to it's listeners
     * after setting the source of the event to ourselves
     * @param e AdjustmentEvent
     */
    public void adjustmentValueChanged(AdjustmentEvent e) {
        Object eSource = e.getSource();
        // Only events from this box or its own spin button are re-sent, with this box as the
        // source. Events passed in from elsewhere are dropped.
        if ((adjustmentListener != null) &&
             ((eSource == this) || (eSource == spinBtn))){
            adjustmentListener.adjustmentValueChanged(
            new AdjustmentEvent(this,
                                e.getID(),
                                e.getAdjustmentType(),
                                e.getValue()));
        }
    }

    /**
     * Update the display if the provided model has it's contents
     * changed and it's the model being displayed.
     * @param e ContentsChangedEvent indicating the model has
     * changed its contents
     */
    public synchronized void contentsChanged(ContentsChangedEvent e) {
      StaticOrderedCollectionInterface model = getStaticOrderedCollectionModel();
      if ( (e.getSource() == model) && (model instanceof IndexedGetInterface)) {

            IndexedGetInterface collection = (IndexedGetInterface)model;
	    // The highest valid index is count()-1. An empty collection is raised to 1 so the spin
	    // button keeps a non-empty range, and the text is cleared in that case.
	    int count = collection.count()-1;

	    // SpinButton model cannot be empty so keep the maximum at least 1
	    if (count < 0) count = 1;

	    // Insure that if contents changed that current value is valid
	    int curIndex = spinBtn.getValue();
	    // The current index is redisplayed only while it is still within the new size. Otherwise
	    // the text is left as it is and only the maximum shrinks.
	    if ( (curIndex <= count) && (collection.count() != 0)) {
	      Object item = collection.get(curIndex);
	      try {
	        if (displayTransform != null) 
	          item = displayTransform.transform(item);
	      } catch (TransformException exc){
                System.out.println("TransformException in contentsChanged " + exc);
	      }
	      if ((item != null) && (Util.unequal(getText(), item.toString())))
	        setText(item.toString());
	    } else if (collection.count() == 0) {
	      setText("");
	    }
      	    setMaximum(count);
	}
    }

    /**
     * Set tooltip text for this comp and components it contains.
     * @param txt String tooltip text
     */
    public void setToolTipText(String txt){
      super.setToolTipText(txt);
      if (text != null) text.setToolTipText(txt);
      if (spinBtn != null) spinBtn.setToolTipText(txt);
    }

    /**
     * Indicates whether the default model has been attached.
     * @return boolean indicating the state of the default model.
     */
    public boolean isDefaultModelAttached() {
    	// While a collection model is attached, the default model is never reported as attached.
    	if (getStaticOrderedCollectionModel() != null) return false;

        // equals is used, not ==, because setModel stores clones of defaultRangeModel, never the
        // instance itself. If equals is the inherited Object.equals, this compares identity and
        // only matches when defaultRangeModel itself was passed to setModel. boundedNumberModel is
        // non-null here, because this line is reached only when no collection model is attached.
        if (getModel().equals(defaultRangeModel)) return true;
        else                                      return false;
    }

    /**
     * Return the model linked to this SpinBox
     * @return BoundedNumberInterface representing
     * the model for the SpinBox.
     */
    public BoundedNumberInterface getModel() {
        return boundedNumberModel;
    }

    /**
     * Denotes the given model as the model of the SpinBox.
     * @param model BoundedNumberInterface specifying the
     * model to use.
     */
    public void setModel(BoundedNumberInterface model) {
	BoundedNumberInterface oldModel = boundedNumberModel;
	// must remove the soc model if it's non-null
	// and a bni model is set
	if ( (model != null) && (staticOrderedCollectionModel != null)) {

	  if ((staticOrderedCollectionModel != null) &&
	      (staticOrderedCollectionModel instanceof ContentsChangedSource) ){

	    ((ContentsChangedSource)staticOrderedCollectionModel).
		    removeContentsChangedListener(this);
	  }
	  StaticOrderedCollectionInterface oldSOCModel = staticOrderedCollectionModel;
	  staticOrderedCollectionModel = null;
	  firePropertyChange("staticOrderedCollectionModel",
                             oldSOCModel,
                             null);
	}

	boundedNumberModel = model;

	// Default bni model?
        // If there's no soc model either, fall back to a copy of the
	// default model
	if ( (boundedNumberModel == null) && (staticOrderedCollectionModel == null)) {
	  try {

	    setModel( (BoundedNumberInterface)((BoundedDouble)defaultRangeModel).clone());
	  } catch (CloneNotSupportedException ex) {
	  }
	// model refresh
        } else {
	  refresh((ModelInterface) boundedNumberModel);
	}

	firePropertyChange("model",
                           oldModel,
                           boundedNumberModel);
    }

    /**
     * Return the ordered collection model linked to this SpinBox
     * @return StaticOrderedCollectionInterface representing
     * the model for the SpinBox.
     */
    public  StaticOrderedCollectionInterface getStaticOrderedCollectionModel() {
        return staticOrderedCollectionModel;
    }

    /**
     * Denotes the given model as the model of the SpinBox.
     * @param model StaticOrderedCollectionInterface specifying the
     * model to use.
     */
    public  void setStaticOrderedCollectionModel(StaticOrderedCollectionInterface model) {

	StaticOrderedCollectionInterface oldModel = staticOrderedCollectionModel;
	if (model == null) {
	  if ((staticOrderedCollectionModel != null) &&
              (staticOrderedCollectionModel instanceof ContentsChangedSource)) {

	    ((ContentsChangedSource)staticOrderedCollectionModel).
		    removeContentsChangedListener(this);
	  }
	  staticOrderedCollectionModel = null;
	  // Try to attach a BNI model
	  try {
	    // Clearing the collection model falls back to a clone of the default range so the box
	    // always has a model. That setModel call also runs refresh, so the refresh below runs
	    // only for a collection model.
	    setModel( (BoundedNumberInterface) ((BoundedDouble)defaultRangeModel).clone());
	  } catch (CloneNotSupportedException ex) {
	  }

	} else {
	  staticOrderedCollectionModel = model;
	  BoundedNumberInterface oldBNIModel = boundedNumberModel;
	  // The bounded number model is cleared without refresh, because refresh(model) below rebuilds
	  // the spin button's range from the collection.
	  boundedNumberModel = null;
	  firePropertyChange("model", oldBNIModel, null);
	}
	if (staticOrderedCollectionModel != null) refresh((ModelInterface) staticOrderedCollectionModel);
	firePropertyChange("staticOrderedCollectionModel",
                           oldModel,
                           staticOrderedCollectionModel);
    }


    /**
     * Paints the component, filling the background when opaque.
     */
    public void paintComponent(Graphics g) {
        //  Clear out old data
	super.paintComponent(g);
	if (isOpaque()){
	  g.setColor(getBackground());
	  g.fillRect(0, 0, getSize().width, getSize().height);
	}
    }

    /**
     * Sets the foreground color of the
     * spinbox and the text field component.
     * @param color Color object specifying the
     * foreground color desired.
     */
    public void setForeground(Color color){
      if (text != null) {
        text.setForeground(color);
      }
      super.setForeground(color);
    }

    /**
     * Sets the background color of the
     * component and the gets propagated
     * to the child components.
     * @param color Color object specifying the
     * desired values.
     */
    public void setBackground(Color color) {
      if (text != null){
        text.setBackground(color);
      }
      super.setBackground(color);
    }

    // Interface overrides follow
    
    /**
     * Return the alarm
     * @return Alarm object represents the alarm state of the value.
     */
    public Alarm getAlarm() {
	return spinBtn.getAlarm();
    }

    /**
     * @return arrow direction
     */
    public int getArrowDirection() {
	return spinBtn.getArrowDirection();
    }

    /**
     * @return delay
     */
    public long getDelay() {
      return spinBtn.getDelay();
    }

    /**
     * @return long milliseconds for each increment.
     */
    public long getStartInterval() {
      return spinBtn.getStartInterval();
    }

    /**
     * @return block increment
     */
    public  int getBlockIncrement() {
        return spinBtn.getBlockIncrement();
    }

    /**
     * Return how many columns of text are displayed.
     * @return columns of text
     */
    public int getColumns() {

        return text.getColumns();
    }

    /**
     * @return TransformInterface object.
     */
    public TransformInterface getDisplayTransform() {
        return displayTransform;
    }

    /**
     * Return the value
     * @return double value
     */
    public final double getDoubleData() {
        return getNumberValue().doubleValue();
    }

    /**
     * Returns the maximum setting on the SpinBox
     * @return int which is the maximum for the
     * SpinBox which is one less than the the
     * record count when used with a soc and
     * getModel().getMaximum() when used with a bni
     */
    public int getMaximum() {

	return spinBtn.getMaximum();
    }

    /**
     * Returns the minimum setting on the SpinBox.
     * @return int which is the minimum for the
     * SpinBox which is 0 when used with a soc and
     * getModel().getMinimum() when used with a bni
     */
    public int getMinimum() {
	return spinBtn.getMinimum();
    }

    /**
     * returns the block increment number
     * @return Number block increment
     */
    public Number getBlockIncrementNumber() {
        return spinBtn.getBlockIncrementNumber();
    }

    /**
     * returns the maximum value
     * @return Number maximum
     */
    public Number getMaximumNumber() {
        return spinBtn.getMaximumNumber();
    }

    /**
     * returns the minimum value
     * @return Number minimum
     */
    public Number getMinimumNumber() {
        return spinBtn.getMinimumNumber();
    }

    /**
     * Overridden method to return required interfaces
     * @return Vector required interfaces
     */
    public Vector getRequiredInterfaces() {

        Vector     requiredInterfaces = new Vector(2);

	requiredInterfaces.addElement(requiredInterface1String);
        requiredInterfaces.addElement(requiredInterface2String);

	return requiredInterfaces;
    }

    /**
     * returns the unit increment number
     * @return Number unit increment
     */
    public Number getUnitIncrementNumber() {
        return spinBtn.getUnitIncrementNumber();
    }

    /**
     * Returns the current value as a number.
     * @return java.lang.Number
     */
    public  Number getNumberValue() {
        return spinBtn.getNumberValue();
    }


    /**
     * @return java.text.NumberFormat
     */
    public NumberFormat getNumberFormat() {
        return numberFormat;
    }

    /**
     * @return spin button orientation
     */
    public int getOrientation() {
	return spinBtn.getOrientation();
    }

    /**
     * @return double precision
     */
    public  double getPrecision() {
        return precision;
    }

    /**
     * Return an array containing the single selected string item.
     * @return array containing the selected string item
     */
    public Object[] getSelectedObjects(){

	StaticOrderedCollectionInterface model = getStaticOrderedCollectionModel();
    	if ( model != null){
          Object[] selectedItem = new Object[1];
          // For a collection model, the value is the index of the shown item.
          selectedItem[0] = model.get(getValue());
          return selectedItem;

    	} else {
	  return null;
    	}
    }

    /**
     * @return String text in field
     */
    public String getText() {
        return text.getText();
    }

    /**
     * Returns a reference to the JTextField component.
     * @return JTextField
     */
    public JTextField getTextField() {
      return text;
    }

    /**
     * Returns the increment button
     * @return JButton representing the
     *  increment button.
     */
    public JButton getIncrementButton() {
	return spinBtn.incrementButton;
    }

    /**
     * Returns the decrement button.
     * @return JButton representing the
     *  decrement button.
     */
    public JButton getDecrementButton() {
	return spinBtn.decrementButton;
    }

    /**
     * @return unit increment
     */
    public  int getUnitIncrement() {

        return spinBtn.getUnitIncrement();
    }

    /**
     * getValue method comment. For a soc model getValue returns
     * the index of the object on display.
     * @return int value
     */
    public  int getValue() {
	return spinBtn.getValue();
    }

    /**
     * @return int visible amount of the spin button
     */
    public int getVisibleAmount() {

        return spinBtn.getVisibleAmount();
    }

    /**
     * Indicates whether cycling is on or off.
     * @return boolean true if cycle is on and false
     *  if the cycle is turned off.
     */
    public boolean isCycleOn() {

        return spinBtn.isCycleOn();
    }

    /**
     * @return true if precision is to be displayed
     */
    public boolean isPrecisionDisplayed() {

        return precisionDisplayed;
    }

    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent e) {

      // Enter commits the typed text through the same validation path as losing focus.
      setText(text.getText());
    }

    /**
     * Invoked when a component gains the keyboard focus.
     */
    public void focusGained(FocusEvent e) {

    }

    /**
     * Commits the field's text when focus is lost.
     */
    public void focusLost(FocusEvent e) {

      // focusLost skips committing the text while a validation is running. An error handler may
      // move focus, and the text would otherwise be committed twice.
      if (!validating) {
        setText(text.getText());
       }
    }

    /**
     * Handles property change events that are coming
     * from the SpinButton and the JTextField.
     */
    public void propertyChange(PropertyChangeEvent event) {
        Object      eSource = event.getSource();
        String      name = event.getPropertyName();

        if ((eSource == spinBtn) && (name != null)) {

            Object      newValue = event.getNewValue();

            if (Util.equal(name, "numberValue")){

                // textInvoked is true while updateValue pushes a parsed value into the spin
                // button. Skipping updateText then keeps the user's typed text from being
                // reformatted in the middle of the edit.
                if ( (!textInvoked) &&
		     (newValue != null) &&
                     (newValue instanceof Number) ) {

                    updateText ((Number)newValue);
                }
                firePropertyChange("doubleData", event.getOldValue(), newValue);
                firePropertyChange(name, event.getOldValue(), newValue);

            } else  {
                if (Util.equal(name, "value") ||
                    /* For DoubleData compliance */
                    Util.equal(name, "maximumNumber") ||
                    Util.equal(name, "minimumNumber") ||
                    Util.equal(name, "unitIncrementNumber") ||
                    Util.equal(name, "blockIncrementNumber") ||
                    /* For IntegerData compliance */
                    Util.equal(name, "maximum") ||
                    Util.equal(name, "minimum") ||
                    Util.equal(name, "unitIncrement") ||
                    Util.equal(name, "blockIncrement") ||
                    /* For alarm compliance */
                    Util.equal(name, "alarm") ||
                    /* Other compliance */
                    Util.equal(name, "cycleOn") ||
                    Util.equal(name, "arrowDirection") ||
                    Util.equal(name, "orientation")) {

                    firePropertyChange(name, event.getOldValue(), newValue);
                }
            }
        } else if ((eSource == text) && (name != null)){

            // A text change made by code with valueInvoked set must not be parsed back into the
            // model. Only edits coming from the field itself update the value.
            if ( (Util.equal(name, "text")) &&
                 (!valueInvoked) ) {

                updateValue(text.getText());
            }
            if ((Util.equal(name, "text")) ||
                (Util.equal(name, "columns"))) {

                firePropertyChange(name, event.getOldValue(), event.getNewValue());
            }
        }
    }

    /**
     *	Handles refreshing or updating all the data
     */
    public void refresh(ModelInterface model) {

      if (model instanceof ValidationInterface) {
	setValidator((ValidationInterface)model);
      } else {
	setValidator((ValidationInterface) null);
      }

      if ( (model instanceof BoundedNumberInterface) && (model != null)) {

	spinBtn.setModel((BoundedNumberInterface)model);

	    // Attempt to set the value based on the models current value.
	try {
	  valueInvoked = true;
	  Number newNumberValue = spinBtn.getNumberValue();
	  String newText = null;

	  // Only a DecimalFormat is applied when refreshing. Otherwise the text follows the runtime
	  // type of the number.
	  if (numberFormat != null && numberFormat instanceof DecimalFormat ){
	    newText = numberFormat.format(newNumberValue);
	  } else if (newNumberValue instanceof Double){
	    newText = DoubleData.toString((Double)newNumberValue);
	  } else if (newNumberValue instanceof Float){
	    newText = FloatData.toString((Float)newNumberValue);
	  } else {
	    newText = newNumberValue.toString();
	  }
	  setText(newText);
	} finally {
	  valueInvoked = false;
	}
      } else if ( (model instanceof StaticOrderedCollectionInterface) && (model != null)) {

          Object item = null;
          // The same Countable requirement applies on refresh.
          int count = ((Countable)model).count();
          int value = spinBtn.getValue();

	  // We handle value being 1 and count being 0 prior to getting
	  // object for display. If value is 1 and the count is also
	  // 1, spinBtn.getVal() will be an invalid index.
	  if (count > value) {
	    item = ((StaticOrderedCollectionInterface)model).get(value);
	  } else if (count > 0) {
	    item = ((StaticOrderedCollectionInterface)model).get(0);
	  }

	  // SpinButton model cannot be empty so if collection is empty 
	  // we'll make it at least 1
	  if (--count < 0) count = 1;

          int itemIndex = 0;
          if (item != null)
	    itemIndex = ((StaticOrderedCollectionInterface)model).getIndex(item,0);

          // The arguments set value itemIndex, minimum 0, maximum count, and increments of 1. Each
          // collection refresh therefore selects the index of the shown item, and cycling is turned
          // on below so the arrows wrap around the list.
          BoundedLong boundedLong = new BoundedLong(itemIndex,0L,count,1L,1L);

	  spinBtn.setModel( boundedLong );

	  // If there's a transform we'll update the displayed value
	  try {
	    if (displayTransform != null) 
	      item = displayTransform.transform(item);
	  } catch (TransformException e){
	    System.out.println("TransformException in refresh " + e);
	  }

	  // Attempt to set the value based on the collections current value.
	  try {
	    valueInvoked = true;

	    if (item != null) {
	      setText(item.toString());
	    } else {
	      setText("");
	    }
	  } finally {
	    valueInvoked = false;
	  }

	  spinBtn.setCycleOn (true);

	  // The listener is added on every refresh with this kind of model.
	  // setStaticOrderedCollectionModel removes it only when the model is set to null, or when
	  // setModel replaces it with a bounded number model.
	  if (model instanceof ContentsChangedSource)
	    ((ContentsChangedSource)model).addContentsChangedListener(this);

      } else {
	// null model
	try {
	  valueInvoked = true;
	  setText("");
	} finally {
	  valueInvoked = false;
	}
      }
    }

    /**
     * Removes the given listener.
     * @param l AdjustmentListener
     */
    public synchronized void removeAdjustmentListener(AdjustmentListener l) {
        adjustmentListener = AWTEventMulticaster.remove(adjustmentListener, l);
    }

    /**
     * Removes the given listener.
     * @param l ItemListener
     */
    public synchronized void removeItemListener(ItemListener l) {
        itemListener = AWTEventMulticaster.remove(itemListener, l);
    }

    /**
     * Set the alarm
     * @param alarm Alarm
     */
    public void setAlarm(Alarm alarm) {
	spinBtn.setAlarm(alarm);
    }

    /**
     * Sets the arrow direction for the box
     * @param d arrow direction
     */
    public void setArrowDirection(int d) {
	spinBtn.setArrowDirection(d);
        invalidate();
        validate();
    }

    /**
     * @param int block increment value
     */
    public void setBlockIncrement(int  block) {
	spinBtn.setBlockIncrement(block);
    }

    /**
     * @param int cols 
     * Sets the text field size.
     */
    public void setColumns(int  cols) {
      text.setColumns(cols);
    }

    /**
     * When cycling is on and the user clicks on an increment
     * and decrement arrow, if value is at upper or lower
     * limit, then set the value to the other limit i.e.
     * at 100 and clicked on the increment arrow, value
     * is set to 0. In reverse, at 0 and clicked on the
     * decrement arrow, value is set to 100.
     * @param boolean
     */
    public void setCycleOn(boolean cycle) {
	spinBtn.setCycleOn(cycle);
    }

    /**
     * Sets default values.
     */
    public void setDefaultValues() {
	// Note we'll use the defaultRangeModel as a quick
	// way of setting a few properties
	AutoSizingGridLayout localLayout = new  AutoSizingGridLayout(1, 2, 0, 0);
	spinBtn          = new  SpinButton();
	text             = new  JTextField();
	// defaultRangeModel is a template: it is set up here and only cloned afterward, never attached
	// directly.
	defaultRangeModel   = new  BoundedDouble();
	arrowKeyAdapter  = new  ArrowKeyAdapter();
	arrowKeyAdapter.setSpinButton (spinBtn);
	prefixPredicate = new PrefixPredicate(" ");
	((BoundedDouble)defaultRangeModel).initialize();
	setOpaque(false);
	validating = false;

	precision = 1.0;
	precisionDisplayed = false;
	// Set AutoSizingGridLayout specific attributes
	localLayout.setRemainderColumn(1);
	localLayout.setUseColumnRemainder(true);
	localLayout.setFillCell(true);

	// Set remaining attributes on the defaultRangeModel
	numberFormatSet = true;
	((BoundedDouble)defaultRangeModel).setUnitIncrement(1.0);
	((BoundedDouble)defaultRangeModel).setValue(0.0);
	((BoundedDouble)defaultRangeModel).setMaximum(Double.MAX_VALUE);
	((BoundedDouble)defaultRangeModel).setMinimum(- Double.MAX_VALUE);
	text.setColumns(5);
	text.addKeyListener(arrowKeyAdapter);
	// This runs before the listeners below are added. At this point there is no validator and no
	// collection model, so this only seeds spinBoxText and text.
	setText("0");
	spinBtn.setOrientation (Adjustable.VERTICAL);

        // Size the spin button to its preferred width
        Dimension spinSize = spinBtn.getPreferredSize();
        // A zero height is given here; the layout sets the final height. Only the preferred width
        // carries over.
        spinBtn.setSize (spinSize.width, 0);

	spinBtn.addAdjustmentListener(this);
	text.addPropertyChangeListener(this);
	spinBtn.addPropertyChangeListener(this);
	text.addFocusListener(this);
	text.addActionListener(this);
	setLayout(localLayout);

	// boundedNumberModel is assigned directly before setModel. setModel then sees a non-null model
	// and refreshes the display instead of cloning again.
	try{
	  boundedNumberModel = (BoundedNumberInterface)
            ((BoundedDouble)defaultRangeModel).clone();
	} catch (CloneNotSupportedException ex) {
	  // Probably can't happen.
	}
	staticOrderedCollectionModel = null;
	// setModel calls refresh, which needs spinBtn, text and the listeners created above.
	setModel(boundedNumberModel);
	add(text);
	add(spinBtn);
    }

    /**
     * @param long in milliseconds
     */
    public void setDelay(long delay){
      spinBtn.setDelay(delay);
    }

    /**
     * Governs the speed of the arrow buttons.
     * @param long milliseconds for each increment.
     */
    public void setStartInterval(long  startInterval) {
      spinBtn.setStartInterval(startInterval);
    }

    /**
     * Sets the display transform to the provided TransformInterface
     * @param transform TransformInterface representing the new
     *   transform.
     */

    public void setDisplayTransform(TransformInterface transform) {
        // The displayed text is rebuilt only for a collection model. A bounded number model's text
        // is not reformatted by the transform.
        if (Util.unequal(transform, displayTransform)) {

	    TransformInterface oldTransform = displayTransform;
	    displayTransform = transform;
	    StaticOrderedCollectionInterface model = getStaticOrderedCollectionModel();
	    // If there's a transform we'll update the displayed value
	    if (model != null) {
	      int value = spinBtn.getValue();
              Object item = model.get(value);
	      try {
		if (displayTransform != null)
		  item = displayTransform.transform(item);
	      } catch (TransformException e){
		System.out.println("TransformException in refresh " + e);
	      }
              if (item != null) {
		setText(item.toString());
              } else {
		setText("");
              }
		}
	    firePropertyChange("displayTransform", oldTransform, displayTransform);
	}
    }

    /**
     * Set the value
     * @param double value
     */
    public  final void setDoubleData(double d) {
        setNumberValue(new Double(d));
    }

    /**
     * Set whether the component responds to input.
     * @param e boolean
     */
    public void setEnabled(boolean e) {
	// Children are updated only on an actual change, so repeat calls do nothing.
	if (e != isEnabled()) {
	  super.setEnabled(e);

	  spinBtn.setEnabled(e);
	  text.setEnabled(e);
	}
    }

    /**
     * sets the maximum for either a soc or bni model as defined by
     * the user
     * @param int max
     */
    public void setMaximum(int max) {

	spinBtn.setMaximum(max);
    }

    /**
     * sets the minimum for a BoundedDouble model as defined by the user
     * @param int min
     */
    public void setMinimum(int min) {
	spinBtn.setMinimum(min);
    }

    /**
     * sets the block increment number
     * @param Number block
     */
    public void setBlockIncrementNumber(Number block) {
	spinBtn.setBlockIncrementNumber(block);
    }

    /**
     * sets the maximum number
     * @param Number max
     */
    public void setMaximumNumber(Number max) {
	spinBtn.setMaximumNumber(max);
    }

    /**
     * sets the minimum number
     * @param Number min
     */
    public void setMinimumNumber(Number min) {
	spinBtn.setMinimumNumber(min);
    }

    /**
     * sets the unit increment number
     * @param Number unit
     */
    public void setUnitIncrementNumber(Number unit) {
	spinBtn.setUnitIncrementNumber(unit);
    }

    /**
     * Sets the current value as a number.
     */
    public void setNumberValue(Number value) {
	spinBtn.setNumberValue(value);
    }

    /**
     * Set the number format - Used to set how the value should be displayed.
     * Dollars,percents, etc..
     * @param java.text.NumberFormat
     */
    public void setNumberFormat(NumberFormat nf) {
        // The check is by identity, so passing an equal but different format object still rewrites
        // the text.
        if ( nf != numberFormat) {
	  NumberFormat oldFormat = numberFormat;
	  numberFormat = nf;
	  numberFormatSet = true;
          updateText(getNumberValue());
	  firePropertyChange("numberFormat", oldFormat, numberFormat);
        }
    }

    /**
     * Sets the orientation for the button
     * @param int orient This parameter can be either
     * VERTICAL or HORIZONTAL
     */
    public void setOrientation(int orient) {
        spinBtn.setOrientation (orient);
	invalidate();
	validate();
    }

    /**
     * Set the text
     * @param String txt
     */
    public void setText(String txt) {
      // Short circuit if there's no change
      if (!txt.equals(spinBoxText)) {

        // no validator, no validation
        if (getValidator() == null) {

  	  String oldText = spinBoxText;
          text.setText(txt);
	  spinBoxText = txt;
	  firePropertyChange("text", oldText, txt);
	  // valueInvoked is true when the text came from the value side (refresh, updateText).
	  // Skipping updateValue then keeps a value-to-text update from being parsed back into the
	  // value.
	  if (!valueInvoked) {
	    updateValue(txt);
	  }
        // text has changed and we're not validating and it's a valid string
         } else if ((!validating) && !(spinBoxText.equals(txt))) {
	    try {

	      validating = true;

	      if (getValidator().validateValue(this, txt)) {

		// normalize
		txt = (String)getValidator().normalizeValue(this,txt);
  		String oldText = spinBoxText;
	        text.setText(txt);
	        spinBoxText = txt;
		firePropertyChange("text", oldText, txt);
		if(!valueInvoked){
		  updateValue(txt);
		}

	      // validation failed so reset to the current text
	      } else {
		// On failed validation, any auto-repeat in the spin button is stopped first. The field is
		// then put back to the last accepted text, so spinBoxText never holds text that failed
		// validation.
		spinBtn.stopAdjusting();
		handleError();
		text.setText(spinBoxText);
		if (!valueInvoked) updateValue(spinBoxText);
	      }
	    } finally {
	      validating = false;
            }
	 }
       }
    }

    /**
     * Handles an error using the error handler and the
     * current validatorinterface.
     */
    protected void handleError() {
	GenericErrorHandlerInterface handler = getErrorHandler();
        if (handler != null && validator != null) {
	  handler.handleError(this,
                              validator.getValidationMessage(),
                              validator.getValidationMessageCode());
	}
    }

    /**
     * @param int unit size
     */
    public void setUnitIncrement(int  unit) {
        spinBtn.setUnitIncrement(unit);
    }

    /**
     * Sets the value of the SpinBox. For a
     * bounded number model, the value is just
     * the new value. For a soc model, the new
     * value is the index displayed.
     * @param int new value of the model
     */
    public void setValue(int  val) {
        spinBtn.setValue(val);
    }

    /**
     * Sets the validator used for the displayed text.
     */
    public void setValidator(ValidationInterface newValidator) {
        if (validator != newValidator) {
	  ValidationInterface oldValidator = validator;
	  validator = newValidator;
	  firePropertyChange("validator", oldValidator, validator);
        }
    }

    /**
     * @return ValidationInterface object being used in validating the display
     */
    public ValidationInterface getValidator() {
        return validator;
    }

    /**
     * Sets the error handler used when validation fails.
     */
    public void setErrorHandler(GenericErrorHandlerInterface newErrorHandler) {

        if (errorHandler != newErrorHandler) {
	  GenericErrorHandlerInterface oldErrorHandler = errorHandler;
	  errorHandler = newErrorHandler;
	  firePropertyChange("errorhandler", oldErrorHandler, errorHandler);
        }
    }

    /**
     * @return ErrorHandler being used for validation error recovery
     */
    public GenericErrorHandlerInterface getErrorHandler() {
        return errorHandler;
    }

    /**
     * Not used - No-op
     * @param int amt
     */
    public void setVisibleAmount(int  amt) {
    }

    /**
     * Update the text field.
     *
     * @param newValue  the new value for the field
     */
    protected void updateText(Number newValue){
      StaticOrderedCollectionInterface socModel = getStaticOrderedCollectionModel();
      if (socModel != null){
        Object item = null;
        // For a collection model the number is an index. A value at or beyond count() leaves item
        // null, so nothing is shown and no item event is fired.
        int index = newValue.intValue();
        // Countable is cast without a check; a collection model must also implement it.
        if ( index < ((Countable) socModel).count()){
          item = socModel.get(index);
        }
        if (item != null){
          try{
            try{
              if (displayTransform != null) item = displayTransform.transform(item);
            } catch (TransformException e){
              System.out.println("TransformException in updateText " + e);
            }
            if (item != null){
	      valueInvoked = true;
              setText(item.toString());
            }
          } finally {
            valueInvoked = false;
          }
          if (itemListener != null) {

            ItemEvent evt = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED);
            itemListener.itemStateChanged(evt);
          }
        }
      } else { // bni model
        BoundedNumberInterface bniModel = getModel();
        if (bniModel != null) {
	  String valueText = null;
	  // BNI models use long or double. SOC models can be String. We'll special case
	  // SOC models above but the default is BNI
          if (numberFormat != null){
	    // Unlike refresh, any NumberFormat is used here, not only a DecimalFormat.
	    valueText = numberFormat.format(newValue);
	  } else if (newValue instanceof Double){
	    valueText = DoubleData.toString((Double)newValue);
	  } else if (newValue instanceof Float){
	    valueText = FloatData.toString((Float)newValue);
          } else {
	    valueText = newValue.toString();
	  }
	  if (valueText != null){
	    try{
    	      valueInvoked = true;
              setText(valueText);
            } finally {
              valueInvoked = false;
            }
    	  }
        }
      }
    }

    /**
     * Update the value when user edits the text field.
     *
     * @param txt  the new text of the field
     */
    protected void updateValue(String txt){

      StaticOrderedCollectionInterface socModel = getStaticOrderedCollectionModel();
      if (socModel != null){

	prefixPredicate.setPrefix(txt);
        Enumeration e = socModel.getItems();
        if (displayTransform != null){
          // Matching is done on the same transformed strings that are displayed, so typed text is
          // compared with what the user sees.
          e = (Enumeration)new EnumerationTransform(e, displayTransform);
        }

        // The first item whose transformed text starts with the typed text becomes the selection.
        // When nothing matches, the value is left unchanged.
        int index = prefixPredicate.findItemByPrefix(e, 0);

	if (index >= 0) {
          try{
            // textInvoked avoids loop within spinBtn
            textInvoked = true;
	    spinBtn.setValue(index);
            if (adjustmentListener != null) {
              adjustmentListener.adjustmentValueChanged(
                    new AdjustmentEvent(this,
                                        AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                                        AdjustmentEvent.TRACK,
                                        index));
            }

          } finally {
            textInvoked = false;
          }
          if (itemListener != null) {
            ItemEvent evt = new ItemEvent(this,
	                              ItemEvent.ITEM_STATE_CHANGED,
                                      socModel.get(index),
	                              ItemEvent.SELECTED);
	    itemListener.itemStateChanged(evt);
          }
        }
      } else { //bni model
        BoundedNumberInterface bniModel = getModel();
        if (bniModel != null) {
	  Number value = bniModel.getNumberValue();
	  Number txtValue = null;

          try {
            // If user specified a number format, use it to parse.
	    if (numberFormat != null) {
   	      txtValue = numberFormat.parse(txt);

            // If not, must use the type of the model.
	    } else {
	      if (value instanceof Long){
	        // A Long model takes only integer text. Text with a decimal point throws
	        // NumberFormatException, and the text is then reset to the current value.
	        txtValue = new Long(txt);
              } else { // double or float
                txtValue = new Double(DoubleData.valueOf( txt));
   	      }
            }
	  } catch (ParseException e) {
	    System.out.println("ParseException for " + txt);
	    try{
 	      valueInvoked = true;
	      // On failure the text is rewritten from the model's current value using a default
	      // DecimalFormat, not numberFormat. valueInvoked keeps that rewrite from being parsed
	      // again.
	      DecimalFormat formatter = new DecimalFormat();
              setText(formatter.format(value));
	    } finally {
  	      valueInvoked = false;
	    }
          } catch(NumberFormatException e) {
	    System.out.println("NumberFormatException for " + txt);
	    try{
 	      valueInvoked = true;
	      DecimalFormat formatter = new DecimalFormat();
              setText(formatter.format(value));
	    } finally {
  	      valueInvoked = false;
    	    }
          }
	  if (txtValue != null){

            try{
              textInvoked = true;
   	      spinBtn.setNumberValue(txtValue);

	      if (adjustmentListener != null) {
	        adjustmentListener.adjustmentValueChanged(
                  new AdjustmentEvent(this,
                                      AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                                      AdjustmentEvent.TRACK,
                                      txtValue.intValue()));
              }
	    } finally {
  	       textInvoked = false;
            }
    	  }
        }
      }
    }

    class ArrowKeyAdapter implements KeyListener{

      SpinButton spinBtn;

      public ArrowKeyAdapter(){
      }

      public void setSpinButton(SpinButton sBtn){
        spinBtn = sBtn;
      }

      /** Invoked when a key has been pressed. */
      public void keyPressed(KeyEvent e) {
      }

    /** Invoked when a key has been released. */
      public void keyReleased(KeyEvent e){

          int keyCode = e.getKeyCode();
          if (keyCode == KeyEvent.VK_DOWN  && spinBtn.isDecrementEnabled()){
            // Arrow keys step by one unit only when the matching button is enabled, so at a limit
            // with cycling off the key is ignored.
            spinBtn.incrementBy(-1,0);
            // Send it on, sending ourselves as the source. Allows spinbox to
            // be used as a single model.
	      SpinBox.this.adjustmentValueChanged(
                        new AdjustmentEvent(spinBtn,
	                                    AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
	                                    AdjustmentEvent.UNIT_DECREMENT,
	                                    spinBtn.getValue()));
          } else if (keyCode == KeyEvent.VK_UP && spinBtn.isIncrementEnabled() ){
            spinBtn.incrementBy(1,0);
            SpinBox.this.adjustmentValueChanged(
                        new AdjustmentEvent(spinBtn,
	                                    AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
	                                    AdjustmentEvent.UNIT_INCREMENT,
	                                    spinBtn.getValue()));
          }
      }

    /** Invoked when a key has been typed. */

    public void keyTyped(KeyEvent e) {
    }
  }
}
