package com.ralnoro.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.awt.AWTEventMulticaster2;
import com.ralnoro.awt.TextField;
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
import com.ralnoro.util.IntegerRange;
import com.ralnoro.util.PrefixPredicate;
import com.ralnoro.util.Util;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.transforms.EnumerationTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.util.validators.ValidationInterface;

import java.awt.AWTEventMulticaster;
import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.TextComponent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Vector;

/** A SpinBox is a compound component which provides a text component and up/down SpinButtons 
 *for incrementing and decrementing. It may be used to edit numeric values or items of an
 *ordered collection.
 *
 */
public class SpinBox extends CompositeContainer
  implements Adjustable, ItemSelectable, AdjustmentListener, StringDataInterface, DoubleDataInterface, ContentsChangedListener
{
  public static final String RB_KEY = "SpinBox.";
  static final long serialVersionUID = 8622081177453794884L;

  
  /**The Adjustment Component of the spinner 
   */
  protected SpinButton spinBtn;

  /** The SpinBox is a composite of two user interface components: a text entry and and a spin button for 
   *incrementing/decrementing values. The text component is used to edit values that are set/changed by the spin button. 
   */
  protected TextField text;

  /**The value of changes to be used for numeric values.
   */
  protected double precision;

  /**The format in which to display a value. */
  protected NumberFormat numberFormat;

  /**True if a numeric format has been assigned to the SpinBox. */
  protected boolean numberFormatSet;

  private IntegerRange defaultModel;
  private double scale, scaledValue;

  /**The default BoundedDouble model used when no other model is attached. 
   */
  protected BoundedNumberInterface defaultRangeModel;

  /**True if the precision of the numberFormat will be displayed. 
   */
  protected boolean precisionDisplayed;

  /** <b>Internal use only - do not use in application code.</b><p>
   *A private flag that is used to prevent an infinite loop. When the textbox is modified by the user action 
   *a value change event occurs that updates the spin button model. In some instances the spin button's model 
   *could modify the value which in turn updates the textbox. The two become chained from that point on such 
   *that neither will allow the other to update (repaint) causing a deadlock. This flag allows the textbox 
   *notification to be executed only once per user input showing change, thus allowing the value to change 
   *in the model.<p>*/
  protected transient boolean textInvoked;

  /** <b>Internal use only - do not use in application code.</b><p>
   */
  protected transient boolean valueInvoked;

  /** <b>Internal use only - do not use in application code.</b><p>
   */
  protected transient PrefixPredicate prefixPredicate;

  /** <b>Internal use only - do not use in application code.</b><p>
   */
  protected transient ArrowKeyAdapter arrowKeyAdapter;

  /** <b>Internal use only - do not use in application code.</b><p>
   */
  protected transient ItemTextAdapter itemTextAdapter;

  /**<b>Internal use only - do not use in application code.</b><p>
   *AdjustmentListeners of this SpinBox.
   */
  protected transient AdjustmentListener adjustmentListener;

  /**<b>Internal use only - do not use in application code.</b><p>
   *ItemListeners of this spinbox.
   */
  protected transient ItemListener itemListener;

  /**The value displayed in the text will be filtered through this transform. The value stored in the model is not affected.
   */
  protected TransformInterface displayTransform;

  private static int defaultWidth = 124;
  private static int defaultHeight = 23;
  
  private static String[] requiredInterface1String   = { "com.ralnoro.models.BoundedNumberInterface" };
  private static String[] requiredInterface2String   = { "com.ralnoro.collection.StaticOrderedCollectionInterface" };

  /**The constant for up-down orientation of the underlying spinbutton. 
   */
  public static final int UP_DOWN = 2;

  /**The constant for left-right orientation of the underlying spinbutton. 
   */
  public static final int LEFT_RIGHT = 3;

  
  /**
   *The size to which the SpinBox defaults when constructed. 
   *@return The default size.
   */
  public static int getDefaultHeight()
  {
    return defaultHeight;
  }

  /**
   *The size to which the SpinBox defaults when constructed. 
   *@return The default size.
   */
  public static int getDefaultWidth()
  {
    return defaultWidth;
  }

  /**
   *Set the initial height of the SpinBox at construction time.
   *@param newHeight The default size.
   */
  public static synchronized void setDefaultHeight(int newHeight)
  {
    defaultHeight = newHeight;
  }

    /**
   *Set the initial width  of the SpinBox at construction time.
   *@param newWidth The default size.
   */
  public static synchronized void setDefaultWidth(int newWidth)
  {
    defaultWidth = newWidth;
  }

  /**<b>Internal use only - do not use in application code.</b><p>.
   *Return the SpinBox's ExtendedBeanInfo class.
   *@return ExtendedBeanInfo
   */
  public static ExtendedBeanInfo getExtendedBeanInfo()
  {
    ExtendedBeanInfo ebi = new ExtendedBeanInfo();

    String[][][] propertyMetadata =
    {
      {{"Name", "alarm"}, {"Hidden", "true"}},
      {{"Name", "columns"}, {"Expert", "true"}},
      {{"Name", "blockIncrement"}, {"Hidden", "true"}},
      {{"Name", "blockIncrementNumber"}, {"Hidden", "true"}},
      {{"Name", "maximum"}, {"Expert", "true"}},
      {{"Name", "minimum"}, {"Expert", "true"}},
      {{"Name", "precisionDisplayed"}, {"Hidden", "true"}},
      {{"Name", "precision"}, {"Hidden", "true"}},
      {{"Name", "unitIncrement"}, {"Expert", "true"}},
      {{"Name", "value"}, {"Expert", "true"}},
      {{"Name", "visibleAmount"}, {"Hidden", "true"}},
    };
    ebi.defaultInputPropertyName = "text";
    ebi.defaultOutputPropertyName = "text";
    ebi.propertyMetadata = propertyMetadata;
    ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
    return ebi;
  }

  /**
   *Adds an AdjustmentListener to this object. 
   *@param l The component to add as a listener.
   */
  public synchronized void addAdjustmentListener(AdjustmentListener l)
  {
    adjustmentListener = AWTEventMulticaster.add(adjustmentListener, l);
  }

  /**
   *Adds an ItemListener for this component. 
   *@param l the listener to add.
   */
  public synchronized void addItemListener(ItemListener l)
  {
    itemListener = AWTEventMulticaster.add(itemListener, l);
  }

  /**
   *Listener for SpinButton AdjustmentEvents. Forwards the event to this SpinBox's AdjustmentListeners. 
   *@param e The AdjustmentEvent.
   */
  public void adjustmentValueChanged(AdjustmentEvent e)
  {
    Object eSource = e.getSource();
    // Only events from this SpinBox or its spin button are passed on. They are sent again with
    // this SpinBox as the source.
    if (adjustmentListener != null && (eSource == this || eSource == spinBtn))
    {
      adjustmentListener.adjustmentValueChanged(new AdjustmentEvent(this, e.getID(), e.getAdjustmentType(), e.getValue()));
    }
  }

  /**
   *Checks model for changes in item count, updates the maximum of the spin button model. 
   *@param e The ContentsChangedEvent.
   */
  public synchronized void contentsChanged(ContentsChangedEvent e)
  {
    ModelInterface model = getModelInterface();
    if (e.getSource() == model)
    {
      if (model instanceof IndexedGetInterface)
      {
        IndexedGetInterface collection = (IndexedGetInterface)model;

        // count holds the last valid index. For an empty collection it becomes 1 rather than -1,
        // so the maximum stays at 1 even though nothing can be fetched.
        int count = collection.count() - 1;
        if (count < 0)
        {
          count = 1;
        }

        int curIndex = spinBtn.getValue();
        // The text is refreshed only while the current index is still in range. Otherwise the spin
        // button's maximum is lowered first and the text is left as it was.
        if (curIndex <= count)
        {
          Object item = collection.get(curIndex);
          try
          {
            if (displayTransform != null)
            {
              item = displayTransform.transform(item);
            }
          }
          catch (TransformException exc)
          {
            System.out.println("TransformException in contentsChanged " + exc);
          }
          // The text is only rewritten when it differs, which avoids firing another text event for
          // the same content.
          if (item != null && Util.unequal(getText(), item.toString()))
          {
            text.setText(item.toString());
          }
        }
        setMaximum(count);
      }
    }
  }

  /**
   *Remove a connection to a model. If no model remains attached, the default model is used again.
   *@param model The model to detach.
   */
  public void detachModel(ModelInterface model)
  {
    if (model instanceof BoundedNumberInterface)
    {
      // A numeric model is attached to the spin button, while a collection model was registered
      // for contents changes, so each is detached where it was attached.
      spinBtn.detachModel(model);
    }
    else if (model instanceof ContentsChangedSource)
    {
      ((ContentsChangedSource)model).removeContentsChangedListener(this);
    }
    super.detachModel(model);
    ModelInterface modelInterface = getModelInterface();
    if (modelInterface == null)
    {
      // Detaching the last model puts the default range model back, so a model is always attached.
      setModelInterface((ModelInterface)defaultRangeModel);
    }
  } // detachModel()

  /**
   *Returns the SpinButton's alarm.
   *@return The Alarm in use.
   */
  public Alarm getAlarm()
  {
    return spinBtn.getAlarm();
  }

  /**
   *Returns the orientation of the arrows (left-right or up-down) and their plus/minus state.
   *@return an int of the configuration.
   */
  public int getArrowDirection()
  {
    return spinBtn.getArrowDirection();
  }

  /**
   *Get the delay in milliseconds between button press and autoscroll 
   *@return The delay in milliseconds.
   */
  public long getDelay()
  {
    return spinBtn.getDelay();
  }

  /**
   *Get the time interval between successive operations during auto scrolling
   *@return The interval in milliseconds.
   */
  public long getStartInterval()
  {
    return spinBtn.getStartInterval();
  }

  /**
   *Gets the block increment of the SpinBox for changing events increment/decrement amount.  This is a short cut to leaving the cursor on the spinbutton.
   *When in autoscroll mode, the block increment will be invoked every   <b>unit increment </b> * (spinbox value / <b>block increment </b>) steps.
   *@return The value to be used for changing the thumb's location.
   */
  public  int getBlockIncrement()
  {
    return spinBtn.getBlockIncrement();
  }

  /**
   *Gets the number of columns or the length of the text entry.
   *@return The number of columns displayed in the textfield.
   */
  public int getColumns()
  {
    return text.getColumns();
  }

  /** Gets the transform that is applied to the value before displaying. The value in the model is not affected by this transform.
   *@return The current TransformInterface or null if there is none.
   */
  public TransformInterface getDisplayTransform()
  {
    return displayTransform;
  }

  /**
   *Gets the value represented by the SpinBox.
   *@return The double representation of the value.
   */
  public final double getDoubleData()
  {
    return getNumberValue().doubleValue();
  }

  /**
   *Gets the maxmum number of objects.
   *@return The maximum value of the SpinBox.
   */
  public int getMaximum()
  {
    return spinBtn.getMaximum();
  }

  /**
   *Gets the minimum number of objects.
   *@return The minimum value for the SpinBox.
   */
  public int getMinimum()
  {
    return spinBtn.getMinimum();
  }



  /**
   *Retrieve the Number used to determine the increment value for the SpinButton when incrementing/decrementing.
   *@see #setBlockIncrementNumber
   *@return The Number that is being used as the increment value.
   */
  public  Number getBlockIncrementNumber()
  {
    return spinBtn.getBlockIncrementNumber();
  }

  /**
   *Retrieve the maximum value that the Number value may contain.
   *@see #setMaximum
   *@return The maximum value that may be contained.
   */
  public  Number getMaximumNumber()
  {
    return spinBtn.getMaximumNumber();
  }

  /**
   *Retrieve the lower boundary of this number range.
   *@see #setMinimum
   *@return The minimum that may be displayed.
   */
  public  Number getMinimumNumber()
  {
    return spinBtn.getMinimumNumber();
  }

   /**
     * Get the required interfaces the ModelUser requires.  Called by the
     * model-get methods to sort ModelInterface lists.
     * @return The required interface String array of names.
     */
    public Vector getRequiredInterfaces()
    {
      Vector requiredInterfaces = new Vector(2);
      requiredInterfaces.addElement(requiredInterface1String);
      requiredInterfaces.addElement(requiredInterface2String);
      return requiredInterfaces;
    }


  /**
   *Retrieve the Number used to determine the increment value for the SpinButton when being incremented/decremented.
   *@see #setUnitIncrementNumber
   *@return The Number that is being used as the increment value.
   */
  public  Number getUnitIncrementNumber()
  {
    return spinBtn.getUnitIncrementNumber();
  }

  /**
   *Gets the numeric representation of the current value in the background model.
   *@see #setNumberValue
   *@return The value stored in the background model.
   */
  public  Number getNumberValue()
  {
    return spinBtn.getNumberValue();
  }

  /**
   *Returns the current NumberFormat in use by the SpinBox.
   *@return The NumberFormat controlling the number format.
   */
  public NumberFormat getNumberFormat()
  {
    return numberFormat;
  }

  /**
   *Returns the orientation of the spin button arrows, possible values are SpinBox.LEFT_RIGHT and SpinBox.UP_DOWN.
   *@return The orientation of the arrows in the spin button.
   */
  public int getOrientation()
  {
    return spinBtn.getOrientation();
  }

  /**
   *Gets the accuracy of the Model item to be displayed in the textfield. This does not affect the number to the right of the decimal point but the number of decimal points displayed.
   *@return The number of decimals (accuracy) to be displayed.
   */
  public double getPrecision()
  {
    return precision;
  }

  /**
   *Gets the objects that are selected in the component.
   *@return An array object containing the selected items or null if there is no selection.
   */
  public Object[] getSelectedObjects()
  {
    ModelInterface model = getModelInterface();
    // A single selection is returned, taken at the spin button's index.
    if (model != null && model instanceof StaticOrderedCollectionInterface)
    {
      Object[] selectedItem = new Object[1];
      selectedItem[0] = ((StaticOrderedCollectionInterface)model).get(getValue());
      return (selectedItem);
    }
    return (null);
  }

  /**
   *Gets the text currently displayed in the textfield.
   *@return The string representation of the textfield.
   */
  public String getText()
  {
    return text.getText();
  }

  /**
   *Guides the interface's adjustment behavior for single LineUp/LineDown operations. It is the amount that the thumb deviates from the current bounding value when the arrow is pressed once.
   *This is also referred to as the <b> minor tic </b> mark on a slider.
   *@return The value to be used for changing the thumb's location.
   */
  public  int getUnitIncrement()
  {
    return spinBtn.getUnitIncrement();
  }

  /**
   *Gets the value that is represented by of the currently selected item. For Strings it is the index in the collection. The value is kept <= maximum and >= minimum.
   *@see #setValue
   *@return The value of the thumb.
   */
  public int getValue()
  {
    return spinBtn.getValue();
  }

  /**Returns the visible amount of the underlying spin button.
   *@return The spin button's visible amount.
   */
  public int getVisibleAmount()
  {
    return spinBtn.getVisibleAmount();
  }

  /**
   *Returns on or off for the state of the Spinbutton's circular operation.
   *@return If true, the spinner will cycle around the maximum and minimum values (adding and subtracting to itself if the minimum and maximum difference is greater than the block increment.  If false, the spinner will stop at the maximum and minimum.
   *@see #setCycleOn
   */
  public boolean isCycleOn()
  {
    return spinBtn.isCycleOn();
  }

  /**
   *Returns the state of the number format display, whether the precision is to be displayed. Default is false.
   *@return True if the accuracy of values displayed in the textfield is being displayed; false otherwise.
   */
  public boolean isPrecisionDisplayed()
  {
    return precisionDisplayed;
  }

  public void propertyChange(PropertyChangeEvent event)
  {
    super.propertyChange(event);

    Object eSource = event.getSource();
    String name = event.getPropertyName();

    if (eSource == spinBtn && name != null)
    {
      Object newValue = event.getNewValue();

      if (Util.equal(name, "numberValue"))
      {
        // textInvoked is true while updateValue pushes typed text into the model. Skipping
        // updateText then stops the text and value updates from chasing each other.
        if (!textInvoked && newValue != null && newValue instanceof Number)
        {
          updateText((Number)newValue);
        }

        // Listeners bound to doubleData are told about every numberValue change, because
        // getDoubleData reads the same value.
        firePropertyChange("doubleData", event.getOldValue(), newValue);
        firePropertyChange(name, event.getOldValue(), newValue);
      }
      else if (Util.equal(name, "value") ||
        Util.equal(name, "maximumNumber") ||
        Util.equal(name, "minimumNumber") ||
        Util.equal(name, "unitIncrementNumber") ||
        Util.equal(name, "blockIncrementNumber") ||
        Util.equal(name, "maximum") ||
        Util.equal(name, "minimum") ||
        Util.equal(name, "unitIncrement") ||
        Util.equal(name, "blockIncrement") ||
        Util.equal(name, "alarm") ||
        Util.equal(name, "cycleOn") ||
        Util.equal(name, "arrowDirection") ||
        Util.equal(name, "orientation"))
      {
        firePropertyChange(name, event.getOldValue(), newValue);
      }
    }
    else if (eSource == text && name != null)
    {
      // valueInvoked is true while the code itself writes the text. Skipping updateValue then
      // keeps a formatted value from being parsed and written back.
      if (Util.equal(name, "text") && !valueInvoked)
      {
        updateValue(text.getText());
      }

      if (Util.equal(name, "text") || Util.equal(name, "columns"))
      {
        firePropertyChange(name, event.getOldValue(), event.getNewValue());
      }
    }
  }

  private void readObject(ObjectInputStream s)
    throws ClassNotFoundException, IOException
  {
    s.defaultReadObject();

    Object keyOrNull;
    // The stream holds key and listener pairs ending in a null, as written by writeObject. Keys
    // are interned so that == matches the literals, and for an unknown key its value is read and
    // dropped.
    while (null != (keyOrNull = s.readObject())) {
      String key = ((String)keyOrNull).intern();

      if (("adjustmentL" == key))
      {
        addAdjustmentListener((AdjustmentListener)(AdjustmentListener)s.readObject());
      }
      else if (("itemL" == key))
      {
        addItemListener((ItemListener)(ItemListener)s.readObject());
      }
      else
      {
        s.readObject();
      }
    }



    // This branch handles streams that carry no BoundedDouble default. It rebuilds one from the
    // stored scale and scaledValue and replaces an older IntegerRange default with it.
    if (defaultRangeModel == null)
    {
      defaultModel = null;
      defaultRangeModel = new BoundedDouble();
      ((BoundedDouble)defaultRangeModel).initialize();
      ((BoundedDouble)defaultRangeModel).setUnitIncrement(scale);
      ((BoundedDouble)defaultRangeModel).setValue(scaledValue);
      ((BoundedDouble)defaultRangeModel).setMaximum(Double.MAX_VALUE);
      ((BoundedDouble)defaultRangeModel).setMinimum(-Double.MAX_VALUE);

      // if the current model is an old IntegerRange default, replace it
      // with the new default model
      ModelInterface model = getModelInterface();
      if (model instanceof IntegerRange)
      {
        setModelInterface((BoundedDouble)defaultRangeModel);
      }
    }

    // The adapters and listeners are transient, so they are rebuilt and registered again after the
    // fields are read.
    arrowKeyAdapter = new ArrowKeyAdapter();
    arrowKeyAdapter.setSpinButton(spinBtn);
    text.addKeyListener(arrowKeyAdapter);

    itemTextAdapter = new ItemTextAdapter();

    ModelInterface model = getModelInterface();
    if (model instanceof StaticOrderedCollectionInterface)
    {
      int index = spinBtn.getValue();
      if (index < ((Countable)model).count())
      {
        Object item = ((StaticOrderedCollectionInterface)model).get(index);
        try
        {
          if (displayTransform != null)
          {
            item = displayTransform.transform(item);
          }
        }
        catch (TransformException e)
        {
          System.out.println("TransformException in readObject " + e);
        }
        if (item != null)
        {
          text.setText(item.toString());
        }
      }

      text.addTextListener(itemTextAdapter);
      itemTextAdapter.setCollection((StaticOrderedCollectionInterface)model);
    }


    prefixPredicate = new PrefixPredicate(" ");
    textInvoked = false;
    valueInvoked = false;

    spinBtn.addPropertyChangeListener(this);
    text.addPropertyChangeListener(this);

    // When the precision is shown and no format was set explicitly, the format is rebuilt from the
    // precision with the same rule as setPrecision.
    if (isPrecisionDisplayed() && !numberFormatSet)
    {
      numberFormat = new DecimalFormat();
      if (precision != 0.0 && precision != 1.0)
      {
        // round upward for a "ceiling" so if the precision is .002 it uses .01
        // 1/.002 ==> 500
        double multiplier = 1.0 / precision;
        Number precisionNumber = new Long(Math.round(multiplier));
        String precisionString = precisionNumber.toString();
        int stringLength = precisionString.length() - 1;
        String formatString = "#0";
        if (stringLength > 0)
        {
          formatString += ".";
          for (int i = 0; i < stringLength; i++)
          {
            formatString += "#";
          }
        }
        ((DecimalFormat)numberFormat).applyPattern(formatString);
        numberFormatSet = true;
      }
      else
      {
        ((DecimalFormat)numberFormat).applyPattern("#0");
      }

    }
  }


  /**
   *re-initialize a model.
   *@param model The model to refresh.
   */
  public void refresh(ModelInterface model)
  {
    if (model instanceof ValidationInterface)
    {
      setValidator((ValidationInterface)model);
    }
    else
    {
      setValidator(null);
    }

    if (model instanceof BoundedNumberInterface)
    {
      if (itemTextAdapter != null)
      {
        // For numeric models the prefix-matching listener must not react to typed text.
        text.removeTextListener(itemTextAdapter);
      }
      spinBtn.setModelInterface(model);
      try
      {
        // valueInvoked keeps the text written here from being parsed back into the model. The
        // finally clause clears it even if formatting throws.
        valueInvoked = true;
        Number newNumberValue = spinBtn.getNumberValue();
        String newText = null;
        if (numberFormat != null && numberFormat instanceof DecimalFormat)
        {
          newText = numberFormat.format(newNumberValue);
        }
        else
        {
          if (newNumberValue instanceof Double)
          {
            newText = DoubleData.toString((Double)newNumberValue);
          }
          else if (newNumberValue instanceof Float)
          {
            newText = FloatData.toString((Float)newNumberValue);
          }
          else
          {
            newText = newNumberValue.toString();
          }
        }
        text.setText(newText);
      }
      finally
      {
        valueInvoked = false;
      }
    }
    else if (model instanceof StaticOrderedCollectionInterface)
    {
      if (itemTextAdapter != null)
      {
        // The listener is removed first so that it is registered only once when refresh runs more
        // than once.
        text.removeTextListener(itemTextAdapter);
        text.addTextListener(itemTextAdapter);
        itemTextAdapter.setCollection((StaticOrderedCollectionInterface)model);
      }

      Object item = null;
      int count = ((Countable)model).count();
      int value = spinBtn.getValue();

      if (count > value)
      {
        item = ((StaticOrderedCollectionInterface)model).get(value);
      }
      else if (count > 0)
      {
        item = ((StaticOrderedCollectionInterface)model).get(0);
      }

      // The maximum becomes the last index, with 1 as the floor when the collection is empty.
      // Example: 5 items gives a range of 0..4 with cycling on.
      if (--count < 0)
      {
        count = 1;
      }

      int itemIndex = 0;
      if (item != null)
      {
        itemIndex = ((StaticOrderedCollectionInterface)model).getIndex(item, 0);
      }


      // A collection model is driven through an index range of step 1, starting at the index of
      // the shown item. The collection itself never becomes the spin button's model.
      BoundedLong boundedLong = new BoundedLong(itemIndex, 0, count, 1, 1);
      spinBtn.setModelInterface(boundedLong);
      try
      {
        if (displayTransform != null)
        {
          item = displayTransform.transform(item);
        }
      }
      catch (TransformException e)
      {
        System.out.println("TransformException in refresh " + e);
      }
      if (item != null)
      {
        text.setText(item.toString());
      }
      else
      {
        text.setText("");
      }
      spinBtn.setCycleOn(true);
      if (model instanceof ContentsChangedSource)
      {
        ((ContentsChangedSource)model).addContentsChangedListener(this);
      }
    }
  }


  /**
   *Removes the AdjustmentListener. 
   *@param l An adjustment listener.
   */
  public synchronized void removeAdjustmentListener(AdjustmentListener l)
  {
    adjustmentListener = AWTEventMulticaster.remove(adjustmentListener, l);
  }

  /**
   *Remove the ItemListener.
   *@param l The listener to remove.
   */
  public synchronized void removeItemListener(ItemListener l)
  {
    itemListener = AWTEventMulticaster.remove(itemListener, l);
  }

  /**
   *Sets the SpinButton's alarm instance. 
   *@param alarm The Alarm to set.
   */
  public void setAlarm(Alarm alarm)
  {
    spinBtn.setAlarm(alarm);
  }

  /**
   *Tells the arrows which way they should be pointing, i.e. +/-.
   *@param d The arrow direction.
   *@see #getArrowDirection
   */
  public void setArrowDirection(int d)
  {
    spinBtn.setArrowDirection(d);
    invalidate();
    validate();
  }

  /**
   *Guides the SpinBox's adjustment behavior for double LineUp/LineDown operations. It is the amount that the thumb deviates from the current bounding value when the arrow is pressed once.
   *This is also referred to as the <b> minor tic </b> mark on a slider.
   *@param block The value to be used for changing the thumb's location.
   */
  public void setBlockIncrement(int block)
  {
    spinBtn.setBlockIncrement(block);
  }

  /** 
   *Sets the textfield width. 
   *@param cols The number of columns to display.
   */
  public void setColumns(int cols)
  {
    text.setColumns(cols);
  }

  /**
   *Sets the state of the cycle option.
   *@param cycle If true, then the SpinButton will <b>roll around</b> its maximum and minimum boundaries. The spinbutton will not cycle around if BoundedLong's maximum minus its minimum is less than the block increment.
   *@see #isCycleOn
   *@see BoundedLong
   */
  public void setCycleOn(boolean cycle)
  {
    spinBtn.setCycleOn(cycle);
  }

  /**
   *Invoked by the SpinBox instantiation, this method is used to initialize the SpinBox graphical components, parameters and anything else. 
   */
  public void setDefaultValues()
  {
    super.setDefaultValues();

    AutoSizingGridLayout layout = new AutoSizingGridLayout();

    spinBtn = new SpinButton();
    text = new TextField();

    defaultModel = null;
    defaultRangeModel = new BoundedDouble();

    itemTextAdapter = new ItemTextAdapter();

    arrowKeyAdapter = new ArrowKeyAdapter();
    arrowKeyAdapter.setSpinButton(spinBtn);

    prefixPredicate = new PrefixPredicate(" ");

    spinBtn.initialize();
    text.initialize();
    ((BoundedDouble)defaultRangeModel).initialize();

    precision = 1.0;

    precisionDisplayed = false;
    layout.setRemainderColumn(1);
    layout.setUseColumnRemainder(true);
    layout.setFillCell(true);
    // A new SpinBox counts as having a format set, so readObject does not build one from the
    // precision unless this flag is cleared.
    numberFormatSet = true;

    ((BoundedDouble)defaultRangeModel).setUnitIncrement(1.0);
    ((BoundedDouble)defaultRangeModel).setValue(0.0);
    ((BoundedDouble)defaultRangeModel).setMaximum(Double.MAX_VALUE);
    ((BoundedDouble)defaultRangeModel).setMinimum(-Double.MAX_VALUE);

    text.setColumns(5);
    text.addKeyListener(arrowKeyAdapter);
    text.setText("0");

    spinBtn.setOrientation(Adjustable.VERTICAL);
    Dimension spinSize = spinBtn.getPreferredSize();
    // The spin button keeps its preferred width, and its height comes from the layout's fill.
    spinBtn.setSize(spinSize.width, 0);
    spinBtn.addAdjustmentListener(this);

    text.addPropertyChangeListener(this);
    spinBtn.addPropertyChangeListener(this);

    setLayout(layout);
    // must be done before adding components
    setModelInterface((ModelInterface)defaultRangeModel);


    //remove the default DnD behavior from the MVC object
    setIDEDnDDropBarrier(true);
    setIDEDnDDropTarget(false);

    add(text);
    add(spinBtn);
    return;
  }

  /**Sets the colors of the textfield. 
   *@param color the color
   */
  public void setForeground(Color color)
  {
    if (text != null)
    {
      text.setForegroundColor(color);
    }
    super.setForeground(color);
  }

  /**
   *Sets the delay, in milliseconds, between the button press and the beginning of auto scrolling.
   *@param delay A delay in milliseconds.
   */
  public void setDelay(long delay)
  {
    spinBtn.setDelay(delay);
  }

  /**
   *Sets the time interval (in msec) that takes place between successive perhaps faster operations.
   *@param startInterval A time interval in milliseconds.
   *@see #getStartInterval
   */
  public void setStartInterval(long startInterval)
  {
    spinBtn.setStartInterval(startInterval);
  }

  /** Sets the transform to be applied to the value before displaying. The value stored in the model will not be affected by this transform.
   *@param transform The transform to set. Set to null for no transform.
   */
  public void setDisplayTransform(TransformInterface transform)
  {
    // Nothing is done when the transform is unchanged, so no event fires. For a collection model
    // the current item is shown again through the new transform.
    if (Util.unequal(transform, displayTransform))
    {
      TransformInterface oldTransform = displayTransform;
      displayTransform = transform;

      ModelInterface model = getModelInterface();
      if (model instanceof StaticOrderedCollectionInterface)
      {
        int value = spinBtn.getValue();
        Object item = ((StaticOrderedCollectionInterface)model).get(value);
        try
        {
          if (displayTransform != null)
          {
            item = displayTransform.transform(item);
          }
        }
        catch (TransformException e)
        {
          System.out.println("TransformException in refresh " + e);
        }
        if (item != null)
        {
          text.setText(item.toString());
        }
        else
        {
          text.setText("");
        }
      }
      firePropertyChange("displayTransform", oldTransform, displayTransform);
    }
  }

  public final void setDoubleData(double d)
  {
    setNumberValue(new Double(d));
  }

  public void setEnabled(boolean e)
  {
    // The text field and spin button are only touched on a real change of enabled state.
    if (e != isEnabled())
    {
      super.setEnabled(e);
      spinBtn.setEnabled(e);
      text.setEnabled(e);
    }
  }

  /**
   *Sets the maximum value.
   *@param max The maximum value.
   *@see #getMaximum
   */
  public void setMaximum(int max)
  {
    spinBtn.setMaximum(max);
  }

  /**
   *Sets the minimum value.
   *@param min The minimum value.
   */
  public void setMinimum(int min)
  {
    spinBtn.setMinimum(min);
  }

  /**
   *Set the amount that the value changes by when using the block changing event. 
   *@param block The Number that is used to determine the increment value.
   *@see #getBlockIncrementNumber
   */
  public void setBlockIncrementNumber(Number block)
  {
    spinBtn.setBlockIncrementNumber(block);
  }

  /**
   *Set the maximum value that may be used for the value of the SpinBox.
   *@param max The maximum value to set.
   *@see #getMaximumNumber
   */
  public void setMaximumNumber(Number max)
  {
    spinBtn.setMaximumNumber(max);
  }

  /**
   *Set the minimum value that may be used for the value of the SpinBox.
   *@param min The minimum value to set.
   */
  public void setMinimumNumber(Number min)
  {
    spinBtn.setMinimumNumber(min);
  }



  /**
   *Set the amount that the value changes by when using the changing event. 
   *@param unit The Number that is used to determine the increment value.
   *@see #getUnitIncrementNumber
   */
  public void setUnitIncrementNumber(Number unit)
  {
    spinBtn.setUnitIncrementNumber(unit);
  }

  /** 
   *Set the value of the background model, same as setValue(int). This method also performs number type conversions between the Number objects.
   *@param value The value to be set.
   *@see #getNumberValue
   */
  public void setNumberValue(Number value)
  {
    spinBtn.setNumberValue(value);
  }

  /**
   *Set the formatter to be used to display the textfield portion of the SpinBox .
   *@param nf A NumberFormat instance.
   */
  public void setNumberFormat(NumberFormat nf)
  {
    // Only reference identity is compared, so handing back the same instance after changing it
    // does not refresh the text.
    if (nf != numberFormat)
    {
      NumberFormat oldFormat = numberFormat;
      numberFormat = nf;
      // numberFormatSet marks an explicit format. After deserialization this stops readObject from
      // building one from the precision.
      numberFormatSet = true;
      updateText(getNumberValue());
      firePropertyChange("numberFormat", oldFormat, numberFormat);
    }
  }

  /**
   *Sets the orientation of the spin button arrows, SpinBox.LEFT_RIGHT or SpinBox.UP_DOWN.
   *@param orient The orientation to set.
   */
  public void setOrientation(int orient)
  {
    spinBtn.setOrientation(orient);
    invalidate();
    validate();
  }

  /**
   *Sets the accuracy of the data (number) to the right of the decimal point that is to be displayed in the textfield.
   *@param p The desired precision.
   *@see #getPrecision
   */
  public void setPrecision(double p)
  {
    if (p != precision)
    {
      double oldPrecision = precision;
      // Setting the field before setNumberFormat runs means updateText, which that call triggers,
      // already sees the new precision.
      precision = p;
      boolean formatChanged = false;
      // An existing format is changed in place. Only a newly created one goes through
      // setNumberFormat, so in the in-place case the text is not reformatted here.
      NumberFormat newFormat = getNumberFormat();
      if (newFormat == null)
      {
        newFormat = new DecimalFormat();
        formatChanged = true;
      }
      // A precision of 0 or 1 means whole numbers. Otherwise the number of decimals is one less
      // than the digit count of 1/precision, rounded. Example: 0.002 gives 500, which has 3
      // digits, so the pattern is "#0.##". 0.01 gives 100, also "#0.##". 0.1 gives 10, so "#0.#".
      if (precision != 0.0 && precision != 1.0)
      {
        // round upward for a "ceiling" so if the precision is .002 it uses .01
        // 1/.002 ==> 500
        double multiplier = 1.0 / precision;
        Number precisionNumber = new Long(Math.round(multiplier));
        String precisionString = precisionNumber.toString();
        int stringLength = precisionString.length() - 1;
        String formatString = "#0";
        if (stringLength > 0)
        {
          formatString += ".";
          for (int i = 0; i < stringLength; i++)
          {
            formatString += "#";
          }
        }
        ((DecimalFormat)newFormat).applyPattern(formatString);
      }
      else
      {
        ((DecimalFormat)newFormat).applyPattern("#0");
      }
      if (formatChanged)
      {
        setNumberFormat(newFormat);
      }
      firePropertyChange("precision", new Double(oldPrecision), new Double(precision));
    }
  }

  /**
   *Set the SpinBox to show precision on the number value in the text. For double values this is the number of digits to the right of the decimal point to display.
   *@param b If true, precision is displayed.
   *@see #isPrecisionDisplayed
   */
  public void setPrecisionDisplayed(boolean b)
  {
    if (b != precisionDisplayed)
    {
      precisionDisplayed = b;
      updateText(getNumberValue());
      firePropertyChange("precisionDisplayed", new Boolean(!b), new Boolean(b));
    }
  }

  /**
   *Sets the text in the textfield of the SpinBox.
   *@param txt The desired text.
   */
  public void setText(String txt)
  {
    text.setText(txt);
  }

  /**
   *Sets the unit increment.
   *@param unit The SpinButton will be changed by this value when the arrows are pressed.
   *@see #getUnitIncrement
   */
  public void setUnitIncrement(int unit)
  {
    spinBtn.setUnitIncrement(unit);
  }


  /**
   *Sets the value of the spin button. 
   *@param val value to use when setting value.
   */
  public void setValue(int val)
  {
    spinBtn.setValue(val);
  }

  /** Sets the validator that is used to validate changes. If the new validator does not work with the event, the event is ignored.
   *@param validator The ValidationInterface of the validator to set.
   */
  public void setValidator(ValidationInterface validator)
  {
    super.setValidator(validator);
    text.setValidator(validator);
  }

  /**Sets the error handler for this component.
  *@param errorHandler The ErrorHandlerInterface that handles errors.
  */
  public void setErrorHandler(ErrorHandlerInterface errorHandler)
  {
    super.setErrorHandler(errorHandler);
    text.setErrorHandler(errorHandler);
  }

  /**This method does nothing. It exists to meet the requirements of the Adjustable interface.
   *@param amt unused
   */
  public void setVisibleAmount(int amt)
  {
    // this is not relevent/used yet for the SpinBox.
  }

  /**
   *Update the textfield according to the Number value.
   *@param newValue The Number object with the new contents.
   */
  protected void updateText(Number newValue)
  {
    ModelInterface model = getModelInterface();
    if (model instanceof StaticOrderedCollectionInterface)
    {
      Object item = null;
      // For collection models the number value is an item index. An index past the end leaves the
      // text unchanged and fires no ItemEvent.
      int index = newValue.intValue();
      if (index < ((Countable)model).count())
      {
        item = ((StaticOrderedCollectionInterface)model).get(index);
      }
      if (item != null)
      {
        try
        {
          try
          {
            if (displayTransform != null)
            {
              item = displayTransform.transform(item);
            }
          }
          catch (TransformException e)
          {
            System.out.println("TransformException in updateText " + e);
          }
          if (item != null)
          {
            // valueInvoked is set only around setText, so the resulting text property event does
            // not call updateValue and feed the value back into the model.
            valueInvoked = true;
            text.setText(item.toString());
          }
        }
        finally
        {
          valueInvoked = false;
        }
        // The ItemEvent fires even when the transform threw. In that case the event carries the
        // untransformed item.
        if (itemListener != null)
        {
          ItemEvent evt = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED);
          itemListener.itemStateChanged(evt);
        }
      }
    }
    else if (model instanceof BoundedNumberInterface)
    {
      BoundedNumberInterface numberRange = (BoundedNumberInterface)model;
      String valueText =null; 
      if (numberFormat != null)
      {
        valueText = numberFormat.format(newValue);
      }
      else
      {
        if (newValue instanceof Double)
        {
          valueText = DoubleData.toString((Double)newValue);
        }
        else if (newValue instanceof Float)
        {
          valueText = FloatData.toString((Float)newValue);
        }
        else
        {
          valueText = newValue.toString();
        }
      }

      if (valueText != null)
      {
        try
        {
          valueInvoked = true;
          text.setText(valueText);
        }
        finally
        {
          valueInvoked = false;
        }
      }
    }
  }

  /**
   *Update the SpinBoxValue according to the text value.
   *@param txt The string value that the textfield is to be set to.
   */
  protected void updateValue(String txt)
  {
    ModelInterface model = getModelInterface();
    if (model instanceof StaticOrderedCollectionInterface)
    {
      // we have a string here, lets see if we can movie to this value
      prefixPredicate.setPrefix(txt);
      Enumeration e = ((StaticOrderedCollectionInterface)model).getItems();
      if (displayTransform != null)
      {
        e = new EnumerationTransform(e, displayTransform);
      }

      int index = prefixPredicate.findItemByPrefix(e, 0);
      if (index >= 0)
      {
        try
        {
          // keep the resulting value change from updating the text again
          textInvoked = true;
          spinBtn.setValue(index);
          if (adjustmentListener != null)
          {
            adjustmentListener.adjustmentValueChanged(new AdjustmentEvent(this, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
              AdjustmentEvent.TRACK, index));
          }
        }
        finally
        {
          textInvoked = false;
        }
        if (itemListener != null)
        {
          ItemEvent evt =
            new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, ((StaticOrderedCollectionInterface)model).get(index),
            ItemEvent.SELECTED);
          itemListener.itemStateChanged(evt);
        }
      }
    }
    else if (model instanceof BoundedNumberInterface)
    {
      BoundedNumberInterface numberRange = (BoundedNumberInterface)model;
      Number value = numberRange.getNumberValue();

      Number txtValue = null;
      try
      {
        if (numberFormat != null)
        {
          txtValue = numberFormat.parse(txt);
        }
        else
        {
          if (value instanceof Long)
          {
            // A Long model with no format parses with new Long, so "2.5" throws
            // NumberFormatException and the text is restored.
            txtValue = new Long(txt);
          }
          else
          {
            txtValue = new Double(DoubleData.valueOf(txt));
          }
        }
      }
      catch (ParseException e)
      {
        System.out.println("ParseException for " + txt);
        try
        {
          valueInvoked = true;
          DecimalFormat formatter = new DecimalFormat();
          text.setText(formatter.format(value));
        }
        finally
        {
          valueInvoked = false;
        }
      }
      catch (NumberFormatException e)
      {
        System.out.println("NumberFormatException for " + txt);
        try
        {
          valueInvoked = true;
          DecimalFormat formatter = new DecimalFormat();
          text.setText(formatter.format(value));
        }
        finally
        {
          valueInvoked = false;
        }
      }
      if (txtValue != null)
      {
        try
        {
          // This is the numeric counterpart of the textInvoked guard above. The model change
          // raised here must not reformat the text the user is still typing.
          textInvoked = true;
          spinBtn.setNumberValue(txtValue);
          if (adjustmentListener != null)
          {
            adjustmentListener.adjustmentValueChanged(new AdjustmentEvent(this, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
              AdjustmentEvent.TRACK, txtValue.intValue()));
          }
        }
        finally
        {
          textInvoked = false;
        }
      }
    }
  }

  private void writeObject(ObjectOutputStream s)
    throws IOException
  {
    s.defaultWriteObject();

    // The listeners are saved under the keys that readObject matches, and a trailing null ends the
    // list.
    AWTEventMulticaster2.save(s, "adjustmentL", adjustmentListener);
    AWTEventMulticaster2.save(s, "itemL", itemListener);
    s.writeObject(null);
  }

  class ArrowKeyAdapter
    implements KeyListener
  {
    SpinButton spinBtn;

    public ArrowKeyAdapter()
    {
    }

    public void setSpinButton(SpinButton sBtn)
    {
      spinBtn = sBtn;
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
      int keyCode = e.getKeyCode();
      // Arrow keys only step while the spin button allows movement that way. The event is sent
      // with the spin button as source so adjustmentValueChanged accepts and forwards it.
      if (keyCode == KeyEvent.VK_DOWN && spinBtn.isDecrementEnabled())
      {
        spinBtn.incrementBy(-1, 0);
        SpinBox.this.adjustmentValueChanged(new AdjustmentEvent(spinBtn, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
          AdjustmentEvent.UNIT_DECREMENT, spinBtn.getValue()));
      }
      else if (keyCode == KeyEvent.VK_UP && spinBtn.isIncrementEnabled())
      {
        spinBtn.incrementBy(1, 0);
        SpinBox.this.adjustmentValueChanged(new AdjustmentEvent(spinBtn, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
          AdjustmentEvent.UNIT_INCREMENT, spinBtn.getValue()));
      }
    }

    public void keyTyped(KeyEvent e)
    {
    }
  }

  class ItemTextAdapter
    implements TextListener
  {
    StaticOrderedCollectionInterface collection;
    PrefixPredicate predicate = new PrefixPredicate(" ");

    public ItemTextAdapter()
    {
    }

    public void setCollection(StaticOrderedCollectionInterface c)
    {
      collection = c;
    }

    public void textValueChanged(TextEvent e)
    {
      if (collection == null)
      {
        return;
      }

      Object eSource = e.getSource();
      String txt = null;
      if (eSource instanceof TextComponent)
      {
        txt = ((TextComponent)eSource).getText();
      }
      else if (eSource instanceof StringDataInterface)
      {
        txt = ((StringDataInterface)eSource).getText();
      }
      if (txt == null)
      {
        return;
      }

      TransformInterface transform = SpinBox.this.getDisplayTransform();
      predicate.setPrefix(txt.trim());
      // The empty check runs after setPrefix, so the predicate keeps the blank prefix. An empty or
      // blank field never moves the selection.
      if (txt.length() == 0)
      {
        return;
      }
      Enumeration enumer = collection.getItems();
      if (transform != null)
      {
        enumer = new EnumerationTransform(enumer, transform);
      }
      int index = predicate.findItemByPrefix(enumer, 0);

      // findItemByPrefix returns a negative index on no match. The upper bound also guards against
      // a collection that shrank between the enumeration and the get.
      if (index >= 0 && index < collection.count())
      {
        Object item = collection.get(index);
        try
        {
          if (transform != null)
          {
            item = transform.transform(item);
          }
        }
        catch (TransformException excp)
        {
          System.out.println("TransformException in textValueChanged " + excp);
        }
        // The field is only rewritten when the matched item's text differs from what was typed.
        // Rewriting fires this listener again, and that second pass finds the same item with equal
        // text and stops, so the recursion ends after one round.
        if (item != null && !item.toString().equals(txt))
        {
          SpinBox.this.text.setText(item.toString());
        }
      }

    }
  }

} // SpinBox
