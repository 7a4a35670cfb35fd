package com.ralnoro.visuals;

import com.ralnoro.ModelInterface;
import com.ralnoro.awt.Choice;
import com.ralnoro.awt.TextField;
import com.ralnoro.awt.util.Util;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.AssociationListInterface;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.lang.DoubleData;
import com.ralnoro.lang.DoubleDataInterface;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.measures.Distance;
import com.ralnoro.measures.MeasureInterface;
import com.ralnoro.measures.Time;
import com.ralnoro.text.Message;
import com.ralnoro.util.IntegerRange;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.util.validators.ValidationInterface;

import java.awt.Color;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The UnitsBox lets users enter a double precision numeric value and choose
 * from a list of units.  The underlying magnitude is preserved even as the
 * units are changed.  The units list uses two values - the first value 
 * function applied to the key.  If the value is 1, the key is displayed as
 * the current choice unless another unit is selected.  The displayed content
 * has a double precision value followed by a string with the current units.
 * <p>
 * The underlying text representation inherits public landmark values from StringDataInterface:
 * <ul>
 * <li>public static final java.lang.String {@link com.ralnoro.lang.StringDataInterface#LAYOUT StringDataInterface.LAYOUT}
 * <li>public static final java.lang.String {@link com.ralnoro.lang.StringDataInterface#EDITABLE StringDataInterface.EDITABLE}
 * <li>public static final java.lang.String {@link com.ralnoro.lang.StringDataInterface#ROWS StringDataInterface.ROWS}
 * <li>public static final java.lang.String {@link com.ralnoro.lang.StringDataInterface#COLUMNS StringDataInterface.COLUMNS}
 * </ul>
 */
public class UnitsBox extends CompositePanel
       implements DoubleDataInterface, StringDataInterface, MeasureInterface, ContentsChangedListener {

    /** Resource key for UnitsBox metadata resources. */
    public static final String RB_KEY = "UnitsBox.";

    
   /* ***********************************************
    *
    *   S e r i a l   V e r s i o n   U I D
    *
    **************************************************/
    static final long serialVersionUID = 6040867900509794160L;
    /**
     * The names of interfaces required by components.
     */
    private static String [] requiredInterfacesString = {
      "com.ralnoro.collection.AssociationListInterface",
    };

    
    private AssociationListInterface units;
    private double value;
    private double currentScale;
    private Object currentUnits;
    private boolean textScaled;
    private boolean valueInvoked;
    private   transient boolean textChanged;
    static int defaultWidth = 175;
    static int defaultHeight = 25; 
    private TextField textField;

    private SpinButton spinButton;
    protected Choice choice;
    
    private IntegerRange integerRange;

    protected SpinBox spinBox;

    /**
     * Returns the default width of the UnitsBox.
     *
     *  @return an int, the width to set for the UnitsBox
     */
    public static int getDefaultWidth() {
        return defaultWidth;
    }

    /**
     * Sets the default width of the UnitsBox.
     *
     *  @param newDefaultWidth an int, the new default Width
     */
    public synchronized static void setDefaultWidth(int newDefaultWidth) {
        defaultWidth = newDefaultWidth;
    }

    /**
     * Returns the default height of the UnitsBox.
     *
     *  @return an int, the Height to set for the UnitsBox
     */
    public static int getDefaultHeight() {
        return defaultHeight;
    }

    /**
     * Sets the default height of the UnitsBox.
     *
     *  @param newDefaultHeight an int, the Height to set for the UnitsBox
     */
    public synchronized static void setDefaultHeight(int newDefaultHeight) {
        defaultHeight = newDefaultHeight;
    }

    /**
     * Returns an ExtendedBeanInfo for this class.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][]   propertyMetadata =
            { {{"Name", "magnitude"            }, {"Description", RB.getStringResource(RB_KEY, "magnitude.pd.txt"      )}},
              {{"Name", "minimumMagnitude"     }, {"Description", RB.getStringResource(RB_KEY, "minimumMagnitude.pd.txt")}},
              {{"Name", "maximumMagnitude"     }, {"Description", RB.getStringResource(RB_KEY, "maximumMagnitude.pd.txt")}},
              {{"Name", "doubleData"           }, {"Bound", "false" },
                                                  {"Description", RB.getStringResource(RB_KEY, "doubleData.pd.txt"       )}},
              {{"Name", "text"                 }, {"Description", RB.getStringResource(RB_KEY, "text.pd.txt"             )}},
              {{"Name", "unit"                 }, {"Description", RB.getStringResource(RB_KEY, "unit.pd.txt"             )}},
              {{"Name", "displayedUnit"        }, {"Description", RB.getStringResource(RB_KEY, "displayedUnit.pd.txt"    )}},
              {{"Name", "unitsDisplayTransform"}, {"Description", RB.getStringResource(RB_KEY, "unitsDisplayTransform.pd.txt")}, {"Expert", "true"}},
              {{"Name", "currentUnits"         }, {"Hidden", "true"}},
              {{"Name", "textScaled"           }, {"Hidden", "true"}} };


        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.shortDescription = RB.getStringResource(RB_KEY, "shortDescription.txt");
        ebi.defaultInputPropertyName  = "text";
        ebi.defaultOutputPropertyName = "text";
        ebi.propertyMetadata    = propertyMetadata;
        return ebi;
    }

    /**
     * Constructs a default UnitsBox with an association units list
     * based on a distance with default units in meters.
     */
    public UnitsBox() {
        // The list is set before the default unit because setDisplayedUnit searches the current
        // list and throws if the key is absent.
        setUnits(Distance.makeUnitsAssociationList(Distance.FIXED_UNITS));
        setCurrentUnits(com.ralnoro.measures.RB.getStringResource("Distance.m.txt"));
    }

    /**
     * Each element of the returned vector is a whole array of interface names, not a single name.
     */
    public Vector getRequiredInterfaces() {
        Vector requiredInterfaces = new Vector(1);
        requiredInterfaces.addElement(requiredInterfacesString);
        return requiredInterfaces;
    }

    /**
     * The components are built before setMagnitude runs, because setMagnitude reads the clamping
     * limits from spinBox.
     */
    public void setDefaultValues() {
        super.setDefaultValues();
        setIDEDnDDropTarget(false);
        // value is the magnitude in the scale-1 unit. The shown number is value / currentScale, so
        // with a scale of 2 and a value of 6 the field shows 3.
        value = 1.0;
        currentScale = 1.0;
        currentUnits = "";
        valueInvoked = false;
        createComponents();
        hookupComponents();
        layoutComponents();
        // value was just set to 1.0, so this call matches it and returns without clamping or
        // firing an event.
        setMagnitude(1.0);
    }

    /**
     * Enables or disables the UnitsBox and its children.
     *
     * @param e a boolean, true to enable UnitsBox and its children, false to disable it and its children
     */
    public void setEnabled(boolean e) {
        super.setEnabled(e);
        Util.setEnabledOnContainer(this, e);
    }

    /**
     * Children are coloured first and the panel last, so the children already match by the time
     * the panel's foreground changes.
     */
    public void setForeground(Color c) {
        if (spinBox != null) {
            spinBox.setForegroundColor(c);
        }
        if (choice != null) {
            choice.setForegroundColor(c);
        }
        super.setForeground(c);
    }
    
    /**
     * Sets the units list for the UnitsBox to use.  The list should have two
     * values - the unit key to be contained in the UnitsBox's text and its 
     * magnitude function.  One of the units must be set to 1.
     *
     * @param newUnits an AssociationListInterface, the units to set into the UnitsBox
     */
    public void setUnits(AssociationListInterface newUnits) {
        // Setting the same list again does nothing, so the recursive call from attachModel stops
        // here.
        if (newUnits != units) {
            if (units != null)
                units.removeContentsChangedListener(this);
            // A list with a zero scale or with no scale of 1 throws here, before the new list is
            // stored in units.
            validateUnits(newUnits);
            AssociationListInterface old = units;
            units = newUnits;
            if (units != null) {
                units.addContentsChangedListener(this);
            }
            // attachModel calls setUnits again with this same list; the identity check above ends
            // that second call at once.
            if (units instanceof ModelInterface) {
                attachModel((ModelInterface)units);
            }
            updateUnits();
            firePropertyChange("units", old, units);
        } 
    }

    /**
     * Only spinBox and choice report through propertyChange; a list change arrives through
     * contentsChanged.
     */
    protected void hookupComponents() {
        if (units != null) {
          units.removePropertyChangeListener(this);
          units.addContentsChangedListener(this);
        }
        
        spinBox.addPropertyChangeListener(this);
        choice.addPropertyChangeListener(this);

    }

    /**
     *  Warning - not used
     */
    public void setTextScaled(boolean shouldBeScaled) {}

    /**
     *  Warning - not used; always returns true
     */
    public boolean getTextScaled() {
        return true;
    }

    /**
     * Attaches the UnitsBox to a units list.
     *
     * @param model a ModelInterface, presumably an AssociationList
     */
    public void attachModel(ModelInterface model) {
        super.attachModel(model);
        setUnits((AssociationListInterface)model);
    }

    /**
     * The choice entries are rebuilt from the list keys in list order, so a choice index is also
     * an index into units.
     */
    protected void updateUnits() {
        choice.detachModel(choice.getModelInterface());
        
        OrderedCollection choiceUnits = new OrderedCollection();
        choiceUnits.addItems(units.getKeys());
        choice.removeAll();
        choice.attachModel(choiceUnits);
        choice.refresh(choiceUnits);                                                
        // On an empty list no unit is reselected. If the current unit is not a key in the new
        // list, setDisplayedUnit throws.
        if (choiceUnits.count() > 0) {
            setDisplayedUnit(getCurrentUnits());
        }
        invalidate();
        validate();
    }

    /**
     * Retrieves the unit list used by this UnitsBox.
     *
     * @return an AssociationListInterface, an association list as defined above
     */
    public AssociationListInterface getUnits() {
        return units;
    }

    /**
     * Events from any list other than the attached one are ignored. An edited list is checked
     * again and throws if it breaks the scale rules.
     */
    public void contentsChanged(ContentsChangedEvent event) {
        if (event.getSource() == units) {
            validateUnits(units);
            updateUnits();
        }
    }
    
    /**
     * Sanity checks the units list ensuring that no unit has a scale of 0
     * and that a non-empty list contains a unit equal to 1.
     *
     * @param unitList the AssociationList to validate
     */
    public static void validateUnits(AssociationListInterface unitList) {
      // An empty list passes. Every value must be a Number, or the cast throws ClassCastException.
      int unitValueIndex = -1 ;
      int len = unitList.count();
      for(int i = 0; i < len; i++) {
         double d = ((Number)unitList.get(i)).doubleValue();
         // A zero scale is refused because the shown number is value / scale.
         if (d == 0.0)
            throw new IllegalArgumentException(
               RB.getStringResource("UnitsBox.", "invalidScale.ex.txt") 
            );
         else if (d == 1.0)
            unitValueIndex = i ;
      }
      if (len > 0 && unitValueIndex == -1)
         throw new IllegalArgumentException(
            RB.getStringResource("UnitsBox.", "noScaleUnits.ex.txt") 
         );
    }

    /**
     * Gets the text of the UnitsBox
     *
     * @return String the text
     */
    public String getText() {
      // Before the children exist, the text is built from the stored fields instead.
      if (spinBox != null && choice != null) 
        return spinBox.getText() + ' ' + choice.getText();
      else
        return toString(value) + ' ' + (currentUnits != null ? currentUnits.toString() : "");
    }
    
  public String toString() {
     return "com.ralnoro.visuals.UnitsBox[" + getText() + "]";
  }

    protected static String toString(double d) {
        return DoubleData.toString(d);
    }
    
    /**
     * Sets the text of the UnitsBox.  The text must be two tokens - text representing
     * a double and a valid key contained in the unit list.
     *
     * @see #getUnits
     *
     * @param text a String, the new text for the UnitsBox
     */
    public void setText(String text) {
         // A null text throws NullPointerException here, outside the try block. Any tokens after
         // the second are ignored.
         StringTokenizer t = new StringTokenizer(text);
  
         String a = null, b = null;
         try {
           a = t.nextToken();
           b = t.nextToken();
           for (int i = 0; i < units.count(); i++) {
             if (b.equals(units.getKey(i).toString())) {
          // textChanged stops updateText and updateMagnitude from each firing their own "text"
          // event; exactly one is fired below.
          textChanged = true;
          // The unit is switched before the number is set, so the number is read in the new unit's
          // scale.
          setDisplayedUnit(i);
          
          spinBox.setText(a);
          
          firePropertyChange("text", null, getText());
          
          return;
           }
        }

        // This message never reaches the caller: the catch below replaces it with the
        // invalid-input message, as it does for a missing token or a bad number.
        Message exceptionMessage = new Message(RB.getResources(), "UnitsBox.invalidUnit.ex.txt", b);
            throw new IllegalArgumentException(exceptionMessage.toString());
     }
        catch (Exception e) {
            Message exceptionMessage = new Message(RB.getResources(), "UnitsBox.invalidInput.ex.txt", text);
            throw new IllegalArgumentException(exceptionMessage.toString());
        }
        finally {
          // The flag is cleared on every path, including exceptions, so later edits fire "text"
          // events again.
          textChanged = false;
        }
    }

    public void setCurrentUnits(Object v) {
       setDisplayedUnit(v);
    }
    
    /**
     * Same as getDisplayedUnit; see also getPreferredUnits and getUnit -
     * there are some subtle differences between these methods.
     *
     * @see #getDisplayedUnit
     * @see #getPreferredUnits
     * @see #getUnit
     *
     * @return Object the current units
     */
    final public Object getCurrentUnits() {
      return getDisplayedUnit();
    }

    /**
     * Returns the currently displayed unit.
     *
     * @return Object the current displayed unit
     */
    public Object getDisplayedUnit() {
      return currentUnits;
    }
    
    /**
     * Sets the displayed unit to one of the keys in the units list.
     *
     * @param unit an object, one of the units in the units list
     */
    public void setDisplayedUnit(Object unit) {
    // Keys are compared with equals. A null unit throws NullPointerException, and an unknown key
    // throws IllegalArgumentException.
    for (int i = 0; i < units.count(); i++) {
       if (unit.equals(units.getKey(i))) {
          setDisplayedUnit(i);
          return;
       }
    }
    Message exceptionMessage = new Message(RB.getResources(), "UnitsBox.invalidUnit.ex.txt", unit);
    throw new IllegalArgumentException(exceptionMessage.toString());
    }
    

    /**
     * Gets the units preferred for this units list.  The preferred units is one of the unit keys with
     * a magnitude of 1.  If no unit has a magnitude of 1, it returns null. 
     * @return Object the chosen units
     */
    final public Object getPreferredUnits() {
       return getUnit();
    }
    
    
    /**
     * Get the unit key whose magnitude is equal to 1.  The same as <code>getPreferredUnits().</code>
     * 
     * @return Object the unit of measure
     * @see #getPreferredUnits
     */
    public Object getUnit() {
       // The first key with a scale of exactly 1.0 wins. If the list has none, or is empty, the
       // result is null.
       for (int u = 0; u < units.count(); u++) {        
          Number scale = (Number)units.get(u);
          if (scale.doubleValue() == 1.0) {
            return units.getKey(u);
          }
       }
       return null;
    }
        
    /**
     * Get the unit name as a string, assuming the unit is a string.
     *
     * @see com.ralnoro.visuals.UnitsBoxPanel#getUnitName
     *
     * @return String the unit name
     */
    public String getUnitName() {
      // The cast throws ClassCastException when the scale-1 key is not a String.
      Object unit = getUnit();
      if (unit != null)
        return (String)getUnit();
      else
        return null;
    }
        
    
    /**
     * Gets the equivalent of the unit.  Normally, one
     * would use <code>getMagnitude(Object)</code>
     *
     * @return a double, the equivalent value given the display units
     * @see #getMagnitude
     */
    final public double getEquivalent(String unit) {
       return getMagnitude(unit);
    }
    
    /**
     * Get the equivalent magnitude for the current magnitude and given
     * units.  The units must be one of the keys in the units list.
     *
     * @param unit an Object, a key in the units list
     * @return a double, the equivalent value given the units
     */
   public double getMagnitude(Object unit) {
    // The result is the stored magnitude divided by that unit's scale; for a magnitude of 6 and a
    // scale of 2 it returns 3.
    for (int i = 0; i < units.count(); i++) {
      if (unit.equals(units.getKey(i))) {
         Number scaleFactor = (Number)units.get(i);
         return getMagnitude() / scaleFactor.doubleValue();
      }
    }
    Message exceptionMessage = new Message(RB.getResources(), "UnitsBox.invalidUnit.ex.txt", unit);
    throw new IllegalArgumentException(exceptionMessage.toString());
   }

    /**
     * Gets the current scale from the current units list scalefactor.
     *
     * @return a double, the current scale
     */
    public double getCurrentScale() {
       return currentScale;
    }
    
    /**
     * Sets the displayed units from the index in the unit list.
     *
     * @param i an int, the index into the units list
     */
    public void setDisplayedUnit(int i) {
        Object unit = null;
        // An index outside the list, such as -1 from an empty choice, leaves unit null, and the
        // call does nothing.
        if (i >= 0 && i < units.count())
            unit = units.getKey(i);

       // Reselecting the current unit changes nothing and fires no event.
       if (unit == null || com.ralnoro.util.Util.equal(unit, currentUnits))
          return;

       Object oldUnit = currentUnits;
       currentUnits = unit;
       // The magnitude is kept while the scale changes, so updateText shows the same amount in the
       // new unit. For example, a value of 6 shows as 6 at scale 1 and as 3 at scale 2.
       currentScale = ((Number)units.get(i)).doubleValue();
       choice.setText(currentUnits.toString());
       firePropertyChange("displayedUnit", oldUnit, currentUnits);
       updateText();
    }

    /**
     * Chooses the best units to match the current magnitude.  That is, it selects
     * the units whose scale is closest to the current magnitude.   For example, if a distance 
     * UnitsBox is set with a magnitude of 0.001 and default units in meters, the
     * <code>pickBestUnits</code> selects kilometers, as the magnitude is closer 
     * to 1 in kilometers than meters.
     *
     * @see #setMagnitude
     */
    public void pickBestUnits() {
      // delta starts as NaN, so the first unit is always taken as the first candidate.
      int bestUnit = -1;
      double delta = Double.NaN;
      for (int i = 0; i < units.count(); i++) {
        double d = ((Number)units.get(i)).doubleValue();
        // Units are ranked by how close their scale is to the magnitude; a tie keeps the earlier
        // unit. A magnitude of zero also accepts a scale-1 unit, though a later unit with a
        // smaller delta can still replace it.
        if (value == 0.0 && d == 1.0 || Double.isNaN(delta) || Math.abs(d - value) < delta) {
          bestUnit = i;
          delta = Math.abs(d - value);
        }
      }
      // With an empty list bestUnit stays -1 and the displayed unit is left as it is.
      if (bestUnit != -1)
        setDisplayedUnit(bestUnit);
    }   

    /**
     * Sets the number of columns in the text field
     *
     * @param nCols the number of columns in the text field
     */
    public void setColumns(int nCols) {
        spinBox.setColumns(nCols);
        
        spinBox.invalidate();
        validate();
    }

    /**
     * Sets the maximum allowable magnitude
     *
     * @param newMaximumMagnitude a double, a new maximum magnitude
     */
    public void setMaximumMagnitude(double newMaximumMagnitude) {
        spinBox.setMaximumNumber(Double.valueOf(newMaximumMagnitude));
    }

    /**
     * Retrieve the maximum allowable magnitude
     * @return a double, the maximum allowable magnitude
     */
    public double getMaximumMagnitude() {
        return spinBox.getMaximumNumber().doubleValue();
    }

    /**
     * Sets the minimum allowable magnitude
     *
     * @param newMinimumMagnitude a double, a new minimum magnitude
     */
    public void setMinimumMagnitude(double newMinimumMagnitude) {
        spinBox.setMinimumNumber(Double.valueOf(newMinimumMagnitude));
    }

    /**
     * Gets the minimum allowable magnitude
     * @return a double, the minimum allowable magnitude
     */
    public double getMinimumMagnitude() {
        return spinBox.getMinimumNumber().doubleValue();
    }

    /**
     * Updates the magnitude
     */
    protected void updateMagnitude() {
        // The magnitude is read back from the field in the current unit; for example, 3 shown at
        // scale 2 gives a value of 6.
        Double old = Double.valueOf(value);
        value = spinBox.getDoubleData() * currentScale;
        firePropertyChange("magnitude", old, Double.valueOf(value));
        // During setText the single "text" event is fired by setText itself.
        if (!textChanged)
          firePropertyChange("text", null, getText());
    }

    /**
     * Get the magnitude for the UnitsBox
     *
     * @return a double, the magnitude
     */
    final public double getDoubleData() {
       return getMagnitude();
    }
    
    /**
     * Gets the magnitude for the UnitsBox
     * 
     * @return a double, the magnitude
     */
    public double getMagnitude() {
      return value;    
    }

    /**
     * Sets the magnitude for the UnitsBox
     *
     * @param d a double, the magnitude
     */
    final public void setDoubleData(double d) {
       setMagnitude(d);
    }
    

    /**
     * Sets the magnitude for the UnitsBox
     *
     * @param d a double, the magnitude
     */
    public void setMagnitude(double d) {
            // The limits come from spinBox, so this throws if the children have not been created.
            if (d != value) {
                double maximumMagnitude = getMaximumMagnitude();
                double minimumMagnitude = getMinimumMagnitude();
                if (d > maximumMagnitude) d = maximumMagnitude;
                if (d < minimumMagnitude) d = minimumMagnitude;

                // A value clamped to the current magnitude fires no event.
                if (d == value) return;
                Double old = Double.valueOf(value);

        value = d;
        firePropertyChange("magnitude", old, Double.valueOf(value));
        updateText();
    }
    }

    /**
     * Updates the text
     */
    protected void updateText() {
         // valueInvoked stops the spinBox echo from calling updateMagnitude, which would recompute
         // value from the displayed number.
         double scaled = value/currentScale;
         try {
           valueInvoked = true;
           spinBox.setDoubleData(scaled);

           if (!textChanged)
             firePropertyChange("text", null, getText());
         }
         finally {
           // The guard is cleared even if spinBox throws, so later user edits still update the
           // magnitude.
           valueInvoked = false;
         }
    }

    /**
     * Calling this again does nothing, because an existing spinBox marks the children as already
     * built.
     */
    public void initialize() {
      if (spinBox != null) {
        return;
      }

      createComponents();
      hookupComponents();
      layoutComponents();

    }
    
    
    protected Choice newChoice() {
        Choice ch = new Choice();
        return ch;
    }

    protected SpinBox newSpinBox() {
        return new SpinBox();
    }

    /**
     * The three fields cleared here belong to the older layout that readObject dismantles.
     */
    protected void createComponents() {
        spinButton = null;
        textField  = null;
        integerRange = null;

        spinBox = new SpinBox();
        spinBox.initialize();
        choice  = newChoice();
        choice.initialize();

    }

    protected void layoutComponents() {
        // The layout has two columns; column 1, the unit choice, receives the leftover width.
        AutoSizingGridLayout layout = new AutoSizingGridLayout(0, 2, 6, 6);
        layout.setUseColumnRemainder(true);
        layout.setRemainderColumn(1);
        setLayout(layout);
        add(spinBox);
        add(choice);
        validate();     
    }
    
    public void propertyChange(PropertyChangeEvent e) {
      Object source = e.getSource();
      String propertyName = e.getPropertyName();
      if (source == spinBox) {
        // Number changes caused by updateText are skipped, so only user edits reach the magnitude.
        if ("numberValue".equals(propertyName) && !valueInvoked) {
          updateMagnitude();
        }       
      }
      else if (source == choice) {
        if ("selectedIndex".equals(propertyName)) {
          setDisplayedUnit(choice.getSelectedIndex());
        }
      }
      super.propertyChange(e);
    }
    
    /**
     * Gets the units display transform from the choice component
     *
     * @see Choice#getDisplayTransform
     */
    public TransformInterface getUnitsDisplayTransform() {
      // initialize runs first so that choice exists when the transform is read.
      initialize();
      return choice.getDisplayTransform();
    }
    
    /**
     * Sets the units display transform in the choice component.  The units
     * display transform is a TransformInterface that is used to modify the
     * units displayed in the choice list.
     *
     * @see Choice#setDisplayTransform(TransformInterface) Choice.setDisplayTransform(TransformInterface)
     *
     * @param unitsDisplayTransform a TransformInterface
     */
    public void setUnitsDisplayTransform(TransformInterface unitsDisplayTransform) {
      choice.setDisplayTransform(unitsDisplayTransform);
    }
    
    /**
     * Sets the validator in the spinBox
     *
     * @see SpinBox
     *
     * @param validator a ValidationInterface, a validator used by the spinBox
     */
    public void setValidator(ValidationInterface validator) {
      spinBox.setValidator(validator);
    }
    
    /**
     * Sets the error handler in the spinBox
     *
     * @see SpinBox
     *
     * @param errorHandler a ErrorHandlerInterface, an error handler used by the spinBox
     */
    public void setErrorHandler(ErrorHandlerInterface errorHandler) {
      spinBox.setErrorHandler(errorHandler);
    }
    
    /**
     * Makes an association list of time units.
     * 
     * @return AssociationListInterface the time units
     */
    public static AssociationListInterface makeTimeUnits() {
       return Time.makeUnitsAssociationList();
    }
    
   /**
    * textChanged is transient, so it is reset explicitly after reading.
    */
   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      // A stream holding the separate spinButton and textField has those parts removed and
      // replaced by a single spinBox.
      if (spinButton != null) {
         Container spinPanel = (Container) spinButton.getParent();
         spinPanel.remove(spinButton);
         spinPanel.remove(textField);
         remove (spinPanel);
         integerRange = null;
         spinButton = null;
         textField = null;
      }
      textChanged = false;
      if (spinBox == null) {
         spinBox = new SpinBox();
         spinBox.initialize();
         // The spinBox is inserted at index 0 so that it stays ahead of choice in the grid.
         add(spinBox, 0);
      } 
      // Listeners are registered again only when choice was restored from the stream.
      if (choice != null)
         hookupComponents();
   }
   
   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
   }

}
