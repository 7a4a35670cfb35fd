package com.ralnoro.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.awt.AWTEventMulticaster2;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.models.IncrementInterface;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * A scrollbar built as a CompositeContainer from two arrow buttons and a
 * track area, which holds the data.
 * 
 * It implements the java.awt.Adjustable interface and sends adjustment events
 * like the java.awt.Scrollbar.
 */
public class Scrollbar extends CompositeContainer implements IncrementInterface,
    ActionListener, Adjustable, AdjustmentListener {

  /**
   * Changing this breaks reading of serialized Scrollbars written with the current value.
   */
  static final long serialVersionUID = -4529445756573007495L;

  /* these are the components on this composite container */
  protected ArrowButton upArrow;
  protected ArrowButton downArrow;
  protected ScrollSlider trackArea;

  /**
   * Class-wide defaults read by every new Scrollbar; changing them does not resize existing ones.
   */
  static int defaultWidth = 16;
  static int defaultHeight = 124;

  /**
   * Returns the extended bean info for this class.
   **/
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    // Each entry is a list of name/value pairs for one property; the "Default value" strings must
    // match defaultWidth and defaultHeight.
    String[][][] propertyMetadata = {
        { { "Name", "blockIncrement" }, { "Expert", "true" } },
        { { "Name", "defaultModelAttached" },
            { "Description", Util.getCommonStringResource("defaultModelAttached.pd.txt") },
            { "Expert", "true" } }, { { "Name", "maximum" }, { "Expert", "true" } },
        { { "Name", "minimum" }, { "Expert", "true" } },
        { { "Name", "orientation" },
            { "Property editor class", "com.ralnoro.beans.editors.ScrollbarOrientationEditor" } },
        { { "Name", "unitIncrement" }, { "Expert", "true" } },
        { { "Name", "value" }, { "Expert", "true" } },
        { { "Name", "defaultWidth" }, { "Default value", "16" },
            { "Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt") } },
        { { "Name", "defaultHeight" }, { "Default value", "124" },
            { "Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt") } } };

    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
    ebi.defaultInputPropertyName = "numberValue";
    ebi.defaultOutputPropertyName = "numberValue";
    ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

  /**
   * Get the default width.
   * 
   * @return the default width of new Scrollbars
   **/
  public static int getDefaultWidth() {
    return defaultWidth;
  }

  /**
   * Set the default width for new Scrollbars.
   * 
   * @param newDefaultWidth
   *          the default width of new Scrollbars
   **/
  public static synchronized void setDefaultWidth(int newDefaultWidth) {
    defaultWidth = newDefaultWidth;
  }

  /**
   * Get the default height.
   * 
   * @return the default height of new Scrollbars
   **/
  public static int getDefaultHeight() {
    return defaultHeight;
  }

  /**
   * Set the default height for new Scrollbars.
   * 
   * @param newDefaultHeight
   *          the default height of new Scrollbars
   **/
  public static synchronized void setDefaultHeight(int newDefaultHeight) {
    defaultHeight = newDefaultHeight;
  }

  /**
   * Returns the delay of the up arrow button, or -1 if its model has no delay.
   * 
   * @return the delay on the Scrollbar.
   **/
  public long getDelay() {
    ButtonModelInterface btnModel = upArrow.getButtonModel();
    if (btnModel instanceof AlarmButtonModel) {
      // Only the up arrow is asked, on the assumption that setDelay keeps all four models equal.
      return ((AlarmButtonModel) upArrow.getButtonModel()).getDelay();
    }
    // -1 is the sentinel when the up arrow's model has no delay.
    return -1;
  }

  /**
   * Sets the delay for both the up and down arrow buttons and scrollslider areas of the
   * Scrollbar.
   * 
   * @param delay
   *          will set the delay on the Scrollbar.
   **/
  public void setDelay(long delay) {
    ButtonModelInterface upBtnModel = upArrow.getButtonModel();
    ButtonModelInterface downBtnModel = downArrow.getButtonModel();
    // The track area's page-up and page-down models also repeat, so they get the same delay as the
    // arrows.
    ButtonModelInterface trackDecModel = trackArea.getDecrementModel();
    ButtonModelInterface trackIncModel = trackArea.getIncrementModel();

    if (upBtnModel instanceof AlarmButtonModel) {
      ((AlarmButtonModel) upBtnModel).setDelay(delay);
    }

    if (downBtnModel instanceof AlarmButtonModel) {
      ((AlarmButtonModel) downBtnModel).setDelay(delay);
    }

    if (trackDecModel instanceof AlarmButtonModel) {
      ((AlarmButtonModel) trackDecModel).setDelay(delay);
    }

    if (trackIncModel instanceof AlarmButtonModel) {
      ((AlarmButtonModel) trackIncModel).setDelay(delay);
    }
  }

  /**
   * Get all necessary data objects.
   **/
  public Vector getRequiredInterfaces() {
    return trackArea.getRequiredInterfaces();
  }

  /**
   * Return horizontal (0) or vertical (1) orientation
   **/
  public int getOrientation() {
    return trackArea.getOrientation();
  }

  /**
   * Set horizontal or vertical orientation
   **/
  public void setOrientation(int orient) {
    // Setting the current orientation again does nothing, which keeps the width/height swap below
    // from undoing itself.
    if (orient != trackArea.getOrientation()) {
      trackArea.setOrientation(orient);
      BaseBorder border = (BaseBorder) trackArea.getBorder();
      ScrollbarButtonLayout layout = (ScrollbarButtonLayout) getLayout();
      layout.setOrientation(orient);
      if (orient == Adjustable.HORIZONTAL) {
        // The track border paints only the sides facing the arrows, and the arrows point along the
        // new axis; the same values are used by setDefaultValues for vertical.
        border.setSidesPainted(12);
        upArrow.setOrientation(1);
        downArrow.setOrientation(2);
        // The remainder cell is the middle one, so extra space goes to the track, not the arrows.
        layout.setRemainderColumn(2);
        layout.setRemainderRow(1);
      } else {
        border.setSidesPainted(3);
        upArrow.setOrientation(4);
        downArrow.setOrientation(8);
        layout.setRemainderColumn(1);
        layout.setRemainderRow(2);
      }

      // Swapping width and height keeps the bar's thickness when it turns; e.g. 16x124 vertical
      // becomes 124x16 horizontal.
      Dimension size = getSize();
      setSize(size.height, size.width); // swap width and height for the new
                        // orientation
      invalidate();
      validate();
    }
  }

  /**
   * Returns the visible amount as a java.lang.Number.
   * 
   * @return The visible amount of the current data range.
   **/
	public Number getVisibleAmountNumber() {
    return trackArea.getVisibleAmountNumber();
  }

  /**
   * Sets the visible amount for the current data range.
   * 
   * @param amt
   *          The new visible amount, in accordance with the current data range.
   **/
	public void setVisibleAmountNumber(Number amt) {
    trackArea.setVisibleAmountNumber(amt);
  }

  /**
   * Returns the visible amount as an integer primitive.
   * 
   * @return The visible amount of the current data range.
   **/
  public int getVisibleAmount() {
    return trackArea.getVisibleAmount();
  }

  /**
   * Sets the visible amount for the current data range.
   * 
   * @param amt
   *          The new visible amount, in accordance with the current data range.
   **/
  public void setVisibleAmount(int amt) {
    trackArea.setVisibleAmount(amt);
  }

  /**
   * Sets the layout and creates the arrow buttons and the track area.
   **/
  @Override
	public void setDefaultValues() {
    super.setDefaultValues();

    // Three rows and one column give up arrow, track, down arrow in a vertical stack.
    ScrollbarButtonLayout layout = new ScrollbarButtonLayout(3, 1, 0, 0, true, true, true);
    setLayout(layout);
    // The track row (index 2 in the layout's counting) takes the leftover height.
    layout.setRemainderRow(2);

    setIDEDnDDropTarget(false);

    trackArea = new ScrollSlider();
    BaseBorder border = (BaseBorder) trackArea.getBorder();
    border.setBaseColor(SystemColor.controlShadow);
    border.setSidesPainted(3);
    border.setStyle(2);
    border.setBorderWidth(1);

    upArrow = new ArrowButton(4);
    downArrow = new ArrowButton(8);

    // Without this listener the track's property changes are never re-fired by the Scrollbar.
    com.ralnoro.beans.Util.addPropertyChangeListener(trackArea, this);

    upArrow.addActionListener(this);
    downArrow.addActionListener(this);
    // Track events are re-sourced to this Scrollbar in adjustmentValueChanged so listeners see the
    // Adjustable they registered with.
    trackArea.addAdjustmentListener(this); // used to manage adjustment
                        // properly for Adjustable
                        // interface

    add(upArrow);
    add(trackArea);
    add(downArrow);
  }

  /**
   * Enables or disables the scrollbar and its arrow buttons.
   **/
  @Override
	public void setEnabled(boolean enabled) {
    // Arrows stay disabled while the track itself is disabled, even when the Scrollbar is enabled.
    if (enabled != isEnabled()) {
      trackArea.setEnabled(enabled);
      upArrow.setEnabled(enabled && trackArea.isTrackEnabled());
      downArrow.setEnabled(enabled && trackArea.isTrackEnabled());
      super.setEnabled(enabled);
    }
  }

  /**
   * @param s
   * @throws IOException
   */
  private void writeObject(ObjectOutputStream s) throws IOException {
    s.defaultWriteObject();
    // Writes key/value pairs for serializable listeners, then a null that ends the list for
    // readObject.
    AWTEventMulticaster2.save(s, "adjustmentL", adjustmentListener);
    s.writeObject(null);
  }

  /**
   * @param s
   * @throws ClassNotFoundException
   * @throws IOException
   */
  private void readObject(ObjectInputStream s) throws ClassNotFoundException,
      IOException {
    s.defaultReadObject();

    Object keyOrNull;
    // Reads pairs until the null terminator; values under unknown keys are read and dropped to
    // keep the stream aligned.
    while (null != (keyOrNull = s.readObject())) {
      // Interning lets the identity test below match the literal key.
      String key = ((String) keyOrNull).intern();

      if ("adjustmentL" == key) {
        addAdjustmentListener((AdjustmentListener) (AdjustmentListener) s.readObject());
      } else
      /* skip value for unrecognized key */
      {
        s.readObject();
      }
    }
    // It is important to start listening to the property changes
    com.ralnoro.beans.Util.addPropertyChangeListener(trackArea, this);
  }

  /**
   * Transient because listeners go out through the key/value list in writeObject.
   */
  protected transient AdjustmentListener adjustmentListener;

  /*
   * These methods implement the Adjustable interface so that a Scrollbar can be
   * used anywhere that a Java AWT Scrollbar can be used, for adjustment events
   * and adding/removing listeners.
   */
  public void addAdjustmentListener(AdjustmentListener l) {
    adjustmentListener = AWTEventMulticaster.add(adjustmentListener, l);
  }

  public void removeAdjustmentListener(AdjustmentListener l) {
    adjustmentListener = AWTEventMulticaster.remove(adjustmentListener, l);
  }

  public void adjustmentValueChanged(AdjustmentEvent e) {
    // Only events from the track are forwarded, re-sourced to this Scrollbar with the same id,
    // type and value.
    if (e.getSource() == trackArea) {
      processAdjustmentEvent(new AdjustmentEvent(this, e.getID(), (int) e.getAdjustmentType(), e
          .getValue()));
    }
  }

  /**
   * Steps the value by one unit when an arrow button is pressed.
   * 
   * @param e
   */
  public void actionPerformed(ActionEvent e) {
    Object eSource = e.getSource();
    Number oldValue = trackArea.getNumberValue();
    // The up arrow steps by -1 unit and the down arrow by +1.
    if (upArrow == eSource) {
      Number newValue = trackArea.incrementBy(-1, 0);
      // No event fires when the value was already at a limit and did not move.
      if (!oldValue.equals(newValue)) {
        processAdjustmentEvent(new AdjustmentEvent(this, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
            AdjustmentEvent.UNIT_DECREMENT, getValue()));
      }
    } else if (downArrow == eSource) {
      Number newValue = trackArea.incrementBy(1, 0);
      if (!oldValue.equals(newValue)) {
        processAdjustmentEvent(new AdjustmentEvent(this, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
            AdjustmentEvent.UNIT_INCREMENT, getValue()));
      }
    }
  }

  /**
   * Attach a model to this Scrollbar.
   * 
   * @param model
   *          the model to attach
   **/
  public void attachModel(ModelInterface model) {
    trackArea.attachModel(model);
  }

  /**
   * Detach a model from this Scrollbar.
   * 
   * @param model
   *          the model to detach
   **/
  public void detachModel(ModelInterface model) {
    trackArea.detachModel(model);
  }

  /**
   * Return the model interface
   * 
   * @return the model of this Scrollbar as a ModelInterface
   **/
  public ModelInterface getModelInterface() {
    return trackArea.getModelInterface();
  }

  /**
   * Set the model interface
   * 
   * @param model
   *          a new model for this Scrollbar
   **/
  public void setModelInterface(ModelInterface model) {
    trackArea.setModelInterface(model);
  }

  /**
   * Refresh this view's data from model's existing data
   **/
  public void refresh(ModelInterface model) {
    trackArea.refresh(model);
  }

  /**
   * @param increment
   *          A object to be added to the current data
   * @param incrementType
   *          The type of increment (i.e., unit, block), etc...
   */
  @Override
  public Number incrementBy(int increment, int incrementType) {
    return trackArea.incrementBy(increment, incrementType);
  }

  /**
   * Process Adjustment events, and pass all other events on.
   * 
   * @param e
   *          the event
   **/
  @Override
	protected void processEvent(AWTEvent e) {
    if (e instanceof AdjustmentEvent) {
      processAdjustmentEvent((AdjustmentEvent) e);
      return;
    }
    super.processEvent(e);
  }

  /**
   * Process Adjustment events by passing them to the adjustment listeners.
   * 
   * @param e
   *          the event
   **/
  protected void processAdjustmentEvent(AdjustmentEvent e) {
    if (adjustmentListener != null) {
      adjustmentListener.adjustmentValueChanged(e);
    }
  }

  @Override
	public void propertyChange(PropertyChangeEvent event) {
    super.propertyChange(event);
    String propName = event.getPropertyName();
    // Only track events are forwarded; a null name (several properties changed) is ignored.
    if (event.getSource() == trackArea && propName != null) {
      if (propName.equals("visibleAmount") || propName.equals("visibleAmountNumber")
          || propName.equals("modelInterface") || propName.equals("blockIncrement")
          || propName.equals("maximum") || propName.equals("minimum")
          || propName.equals("unitIncrement") || propName.equals("value")
          || propName.equals("maximumReachable") || propName.equals("minimumThumbHeight")
          || propName.equals("roundNumberTransform") || propName.equals("blockIncrementNumber")
          || propName.equals("maximumNumber") || propName.equals("minimumNumber")
          || propName.equals("unitIncrementNumber") || propName.equals("numberValue")) {
        firePropertyChange(propName, event.getOldValue(), event.getNewValue());
      } else if (propName.equals("trackEnabled")) { // correct the enabled
                            // button states on the
                            // up and down arrow buttons
        boolean enabled = (trackArea.isTrackEnabled() && isEnabled());
        // A held arrow is released when it becomes disabled so it does not stay pressed.
        if (upArrow.getButtonModel().isPressed() && !enabled) {
          upArrow.getButtonModel().setPressed(false);
        }
        if (downArrow.getButtonModel().isPressed() && !enabled) {
          downArrow.getButtonModel().setPressed(false);
        }
        upArrow.setEnabled(enabled);
        downArrow.setEnabled(enabled);
      }
    }
  }

  /**
   * @return Block increment
   **/
  public final int getBlockIncrement() {
    // Number values are cut to int; fractional parts are lost.
    return trackArea.getBlockIncrementNumber().intValue();
  }

  /**
   * @return maximum value
   **/
  public final int getMaximum() {
    return trackArea.getMaximumNumber().intValue();
  }

  /**
   * @return minimum value
   **/
  public final int getMinimum() {
    return trackArea.getMinimumNumber().intValue();
  }

  /**
   * @return unit increment
   **/
  public final int getUnitIncrement() {
    return trackArea.getUnitIncrementNumber().intValue();
  }

  /**
   * @return value
   **/
  public final int getValue() {
    return trackArea.getNumberValue().intValue();
  }

  /**
   * @param block
   *          Block increment
   **/
  public final void setBlockIncrement(int block) {
    trackArea.setBlockIncrementNumber(new Integer(block));
  }

  /**
   * @return true if the maximum is visibly reachable
   **/
  public boolean isMaximumReachable() {
    return trackArea.isMaximumReachable();
  }

  /**
   * Although the mathematical maximum of a scrollbar is (maximum - visible),
   * often the user may want to choose to have the scrollbar position be
   * reflective of (maximum).
   */
  public void setMaximumReachable(boolean reachable) {
    trackArea.setMaximumReachable(reachable);
  }

  /**
   * @param max
   *          Maximum data value
   **/
  public final void setMaximum(int max) {
    // Setters wrap ints as Long but setBlockIncrement uses Integer; getters go through intValue in
    // either case.
    trackArea.setMaximumNumber(new Long(max));
  }

  /**
   * @param min
   *          first data value
   **/
  public final void setMinimum(int min) {
    trackArea.setMinimumNumber(new Long(min));
  }

  /**
   * Gets the current minimum thumb height in pixels
   * 
   * @return The minimum height of the thumb in pixels
   **/
  public int getMinimumThumbHeight() {
    return trackArea.getMinimumThumbHeight();
  }

  /**
   * Sets the minimum thumb height in pixels
   * 
   * @param minThumb
   *          The minimum height of the thumb in pixels
   **/
  public void setMinimumThumbHeight(int minThumb) {
    trackArea.setMinimumThumbHeight(minThumb);
  }

  /**
   * Gets the roundNumberTransform associated with this Scrollbar.
   * 
   * @return The roundNumberTransform used by this Scrollbar.
   **/
  public TransformInterface getRoundNumberTransform() {
    return trackArea.getRoundNumberTransform();
  }

  /**
   * Sets the roundNumberTransform associated with this Scrollbar.
   * 
   * @param transform
   *          the new roundNumberTransform to use.
   **/
  public void setRoundNumberTransform(TransformInterface transform) {
    trackArea.setRoundNumberTransform(transform);
  }

  /**
   * @param unit
   *          unit increment
   **/
  public final void setUnitIncrement(int unit) {
    trackArea.setUnitIncrement(unit);
  }

  /**
   * @param newValue
   *          value
   **/
  public final void setValue(int newValue) {
    trackArea.setValue(newValue);
  }

  /**
   * Return the amount the data advances by for a unit increment.
   * 
   * @return unit increment value
   **/
  @Override
	public Number getUnitIncrementNumber() {
    return trackArea.getUnitIncrementNumber();
  }

  /**
   * Return the amount the data advances by for a block increment.
   * 
   * @return block increment value
   **/
  @Override
	public Number getBlockIncrementNumber() {
    return trackArea.getBlockIncrementNumber();
  }

  /**
   * Return the maximum value of the data.
   * 
   * @return maximum value
   **/
  @Override
	public Number getMaximumNumber() {
    return trackArea.getMaximumNumber();
  }

  /**
   * Return the minimum value of the data.
   * 
   * @return minimum value
   **/
  @Override
	public Number getMinimumNumber() {
    return trackArea.getMinimumNumber();
  }

  /**
   * Return the current value of the data.
   * 
   * @return value
   **/
  @Override
	public Number getNumberValue() {
    return trackArea.getNumberValue();
  }

  /**
   * Set the maximum value of the data.
   * 
   * @param max
   *          maximum data value
   **/
  @Override
	public synchronized void setMaximumNumber(Number max) {
    trackArea.setMaximumNumber(max);
  }

  /**
   * Set the minimum value of the data.
   * 
   * @param min
   *          first data value
   **/
  @Override
	public synchronized void setMinimumNumber(Number min) {
    trackArea.setMinimumNumber(min);
  }

  /**
   * Set the amount the data advances by for a block increment.
   * 
   * @param block
   *          block increment value
   **/
  @Override
	public synchronized void setBlockIncrementNumber(Number block) {
    trackArea.setBlockIncrementNumber(block);
  }

  /**
   * Set the amount the data advances by for a unit increment.
   * 
   * @param unit
   *          unit increment value
   **/
  @Override
	public synchronized void setUnitIncrementNumber(Number unit) {
    trackArea.setUnitIncrementNumber(unit);
  }

  /**
   * Set the current value of the data.
   * 
   * @param newValue
   *          value
   **/
  @Override
	public synchronized void setNumberValue(Number newValue) {
    trackArea.setNumberValue(newValue);
  }
}
