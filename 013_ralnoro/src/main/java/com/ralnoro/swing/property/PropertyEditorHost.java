package com.ralnoro.swing.property;

import com.ralnoro.ComponentException;
import com.ralnoro.beans.ExtendedPropertyEditorInterface;
import com.ralnoro.beans.Introspector;
import com.ralnoro.beans.ParentWindowRequestor;
import com.ralnoro.beans.PropertyEditorBeanRequestor;
import com.ralnoro.beans.PropertyEditorDescriptorRequestor;
import com.ralnoro.beans.SwingCustomizerUtil;
import com.ralnoro.beans.Util;
import com.ralnoro.graphics.IDEDnDManager;
import com.ralnoro.security.SecuritySupport;
import com.ralnoro.swing.visuals.SwingCustomizerView;
import com.ralnoro.text.Message;
import com.ralnoro.util.SystemLog;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.BeanInfo;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.InvocationTargetException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * This class is a GUI for hosting a PropertyEditor. A PropertyEditor
 * may provide a paintable area to display the property value, a combo box
 * of tags when a list of values is offered, a button for its custom
 * editor, or just a JTextField to carry the property value.
 */
public
class PropertyEditorHost
  extends JPanel
  implements ActionListener, FocusListener, PropertyChangeListener
{
  public static final String RB_KEY = "PropertyEditorHost.";
  static int PAINT_AREA_SIZE = 18;

  /**
   * Marks the focus sentinel placed before the controls; any other value selects the one after
   * them.
   */
  private static int START = 1;
  private static int END   = 2;

  protected static String EDITING_DONE = "editingDone";

  /** The object that is being inspected. */
  protected Object                        bean;
  /** Property descriptor containing property method, name, masked flag... */
  protected PropertyDescriptor            propertyDescriptor;
  /** The property editor instance that is GUIed. */
  protected PropertyEditor                propertyEditor;
  /** The property value. */
  protected Object                        propertyValue;
  /** The property type since this object may not have a PropertyDescriptor. */
  protected Class                         propertyType;
  /** The property name being edited (not displayed). */
  protected String                        property;
  /** Denotes if the property is an IndexedPropertyDescriptor. */
  protected boolean                       indexed;
  /** Denotes if the property is readOnly. */
  protected boolean                       readOnly;
  /** Denotes if the property is writeOnly. */
  protected boolean                       writeOnly;
  /** Denotes if the property is masked. */
  protected boolean                       masked;
  /** Indicates the index of an PropertyDescriptor. */
  protected int                           initialIndex;
  /** Set to true when a public set/get method throws an exception. */
  protected boolean                       propertyExceptionThrown;
  /** Determines if to show IndexedPropertyes in text area. */
  protected boolean                       showIndexed;
  /** Determines if to show controls regardless if they pertain to the property. */
  protected boolean                       alwaysShowControls;
  /** Set to true when the controls have been initialized. */
  protected boolean                       controlsInitialized;
  /** Set to true when the value is update to prevent recursive loops. */
  protected boolean                       updateValue;
  /** Set to true when the propertyEditor has updated the overall value. */
  protected boolean                       updateEditor;
  /** True when actively editing the property. */
  protected boolean                       editMode;
  /** Grid layout manager for this view. */
  protected AutoSizingGridLayout          layout;
  /** Graphical area for the property editor. */
  protected PropertyEditorPaintArea       paintArea;
  /** Used to display text representation of the property. */
  protected JLabel                        propertyLabel;
  /** Used to display and inspect a property if none else are available. */
  protected JTextField                    propertyField;
  /** Used to display a combobox of a property's tags. */
  protected JComboBox<String>             propertyTags;
  /** Data model for the property tags control. */
  protected DefaultComboBoxModel<String>  propertyTagsModel;
  /** Used to display customEditor in a Frame. */
  protected JButton                       customButton;

  /**
   * Focus sentinels created on demand by initFocusControl, one before and one after the editing
   * controls.
   */
  protected JComponent                    startFocusComponent;
  protected JComponent                    endFocusComponent;
  protected FocusAdapter                  propertyFieldFocusAdapter;


  /**
   * Constructor.  Creates an instance of this View based on the JDK Panel.
   */
  public PropertyEditorHost()
  {
    // One row with as many columns as components; only the remainder column is stretched, and
    // hidden components take no space.
    layout = new AutoSizingGridLayout(1,0);
    layout.setFillCell(true);
    layout.setUseColumnRemainder(true);
    layout.setRemainderColumn(1);
    layout.setUseRowRemainder(true);
    layout.setIgnoreSizeOfNonVisibleComponents(true);
    setLayout(layout);
    showIndexed        = false;
    // Editing controls are shown by default; when false the value is always shown as a label.
    alwaysShowControls = true;
    controlsInitialized = false;
    updateEditor        = false;
    updateValue         = false;
    editMode            = false;
  }

  protected boolean forceReadOnly = false;

  /**
   * Either flag makes the host read only; forceReadOnly overrides a writable property.
   */
  public boolean isReadOnly() {
    return forceReadOnly || readOnly;
  }

  public void setReadOnly(boolean ro) {
    readOnly = ro;
  }

  /**
   * Forces this property editor to be considered read only
   * even when both get and set methods are available.
   * @param fro true will make this host read only; false will allow
   * the read/write status of the property to determine read only status.
   */
  public void setForceReadOnly(boolean fro) {
    forceReadOnly = fro;
  }

  /**
   * Returns true when this is forcing the property, i.e., component, read only.
   * Returns false when the read only status is determined by the
   * property access to get/set methods.
   * @return true when read only is forced regardless of set/get availability.
   */
  public boolean isForceReadOnly() {
    return forceReadOnly;
  }

  /**
   * Handles traversal on and off this parent component.
   * When focus is gained, it is passed on to the first editing control.
   */
  protected void processFocusEvent(FocusEvent evt)
  {
    super.processFocusEvent(evt);
    if (evt.getID() == FocusEvent.FOCUS_GAINED) {
      if (propertyTags != null) {
        propertyTags.requestFocus();
      }
      else if (propertyField != null) {
        propertyField.requestFocus();
      }
      else if (customButton != null) {
        customButton.requestFocus();
      }
    }
  }

  /**
   * Returns whether the value of an indexed property is shown rather than
   * a text noting that the property is indexed.
   */
  public boolean getShowIndexedProperty()
  {
    return showIndexed;
  }

  /**
   * Sets whether the value of an indexed property is shown rather than
   * a text noting that the property is indexed.
   */
  public void setShowIndexedProperty(boolean showProperty)
  {
    showIndexed = showProperty;
  }

  /**
   * Returns whether editing controls are shown for the property.
   * @return true if editing controls are shown for a writable property;
   * false if the property is shown as text in a label.
   */
  public boolean isAlwaysShowControls()
  {
    return alwaysShowControls;
  }

  /**
   * Sets whether editing controls are shown for the property.
   * @param show true if editing controls are shown for a writable property;
   * false if the property is shown as text in a label.
   */
  public void setAlwaysShowControls(boolean show)
  {
    alwaysShowControls = show;
  }

  /**
   * Returns the property value, delegating the retrieval of the value
   * to the propertyEditor acting as a buffer.
   */
  public Object getPropertyValue()
  {
    // While an editor is set, its value is the buffered current value, which may differ from
    // propertyValue until a change event copies it back.
    PropertyEditor propEditor = getPropertyEditor();
    if (propEditor != null) {
      return propEditor.getValue();
    }
    return propertyValue;
  }

  /**
   * Sets the property value to display in this view and passes it
   * to the property editor, if one has been set.
   */
  public void setPropertyValue(Object value)
  {
    propertyValue = value;
    PropertyEditor propEditor = getPropertyEditor();
    if (propEditor != null) {
      propEditor.setValue(value);
    }
  }

  /**
   * Sets the property value and type to display in this view when not
   * given a propertyEditor or property descriptor. When this method is 
   * called, a PropertyEditor is found for the given property type.
   */
  public void setPropertyValue(Object value, Class propertyType)
  {
    // Clears bean and property so updateValue no longer reads from an earlier bean.
    bean           = null;
    property       = null;
    propertyValue  = value;
    this.propertyType = propertyType;
    indexed        = false;
    setReadOnly(false);
    writeOnly      = false;
    masked         = false;
    showIndexed    = false;

    // The editor is looked up by the given type; a type with no registered editor yields null, and
    // the value is then shown in a label.
    PropertyEditor propEditor = PropertyEditorManager.findEditor(this.propertyType);
    setPropertyEditor(propEditor);
  }

  /**
   * Returns a reference to the property editor instance used to inspect the
   * property value.
   */
  public PropertyEditor getPropertyEditor()
  {
    return propertyEditor;
  }

  /**
   * Sets the property editor instance used to inspect the property value.
   * A client of this view can access the PropertyEditor instance
   * and use it's buffered getValue() to obtain a property value for assignment.
   */
  public void setPropertyEditor(PropertyEditor propEditor)
  {
    // Don't reinitialize if the property editor is still the same instance
    if (propertyEditor == propEditor && controlsInitialized) {
      return;
    }
    // The listener is moved from the old editor so only the current editor's changes update this
    // view.
    if (propertyEditor != null) {
      propertyEditor.removePropertyChangeListener(this);
    }
    propertyEditor = propEditor;
    if (propertyEditor != null) {
      // Avoid setting a null value
      if (propertyValue != null) {
        propertyEditor.setValue(propertyValue);
      }
      // Set PropertyDescriptor and/or bean for newly created PropertyEditor
      if (propertyDescriptor != null && propertyEditor instanceof PropertyEditorDescriptorRequestor) {
        ((PropertyEditorDescriptorRequestor)propertyEditor).setPropertyDescriptor(propertyDescriptor);
      }
      if (bean != null && propertyEditor instanceof PropertyEditorBeanRequestor) {
        ((PropertyEditorBeanRequestor)propertyEditor).setBeanContainingProperty(bean);
      }
      // Update editable flag if able
      if (propertyEditor instanceof ExtendedPropertyEditorInterface) {
        // An editor that reports itself not editable makes the host read only; this is never
        // reversed here, so readOnly stays true after a later editable editor until
        // setReadOnly(false).
        if (!((ExtendedPropertyEditorInterface)propertyEditor).isEditable()) {
          readOnly = true;
        }
      }
    }
    // Controls are built before the listener is added, so change events fired while the controls
    // read the editor are not handled against half-built controls.
    initializeControls();
    // To minimize side effects, add the listener after the controls are setup
    if (propertyEditor != null) {
      propertyEditor.addPropertyChangeListener(this);
    }
  }

  public int getPropertyValueIndex()
  {
    // Returns -1 for a property that is not indexed, whatever index was stored.
    if (indexed) {
      return initialIndex;
    }
    return -1;
  }

  public void setPropertyValueIndex(int propertyIndex)
  {
    initialIndex = propertyIndex;
  }

  /**
   * Sets the property index, then assigns the named property of the
   * given bean to this view.
   * @param bean the bean object being inspected.
   * @param property Name of a property to inspect.
   * @param index Index of a property to inspect.
   */
  public void setProperty(Object bean, String property, int index)
    throws IntrospectionException
  {
    setPropertyValueIndex(index);
    setProperty(bean, property);
  }

  /**
   * Assigns the named property of the given bean to this view, using
   * introspection to find its PropertyDescriptor.
   */
  public void setProperty(Object bean, String property)
    throws IntrospectionException
  {
    // Nothing to inspect without a bean
    if (bean == null) {
      return;
    }
    // Parse the property thru introspection for a PropertyDescriptor
    BeanInfo beanInfo = Introspector.getBeanInfo(bean.getClass());
    PropertyDescriptor propDesc = Introspector.getPropertyDescriptor(property,beanInfo);
    // If have a property descriptor, try to initialize this view from it
    if (propDesc != null) {
      setProperty(bean, propDesc);
    }
  }

  /**
   * Sets the given propertyDescription object and corresponding bean containing
   * this property. Updates the property value and property editor being used.
   * <p>
   * This method invokes {@link #updateProperty updateProperty} to read the
   * property from the bean and PropertyDescriptor.
   */
  public void setProperty(Object bean, PropertyDescriptor propDesc)
  {
    this.bean = bean;
    propertyDescriptor = propDesc;

    // updateProperty must run first: it sets propertyType from the current value, which
    // findPropertyEditor then uses for its lookup.
    updateProperty(this.bean, propDesc);
    PropertyEditor propEditor = findPropertyEditor(propDesc, propertyType);
    setPropertyEditor(propEditor);
  }

  /**
   * Returns the bean that has introspection applied to obtain property values.
   */
  public Object getBean()
  {
    return bean;
  }

  /**
   * Return property descriptor for this property host.
   */
  public PropertyDescriptor getPropertyDescriptor()
  {
    return propertyDescriptor;
  }


  /**
   * Updates "some" instance variables from the given propertyDescription.
   * Working instance variables updated are propertyValue, property, masked,
   * indexed, readOnly, writeOnly and propertyType.
   * Additionally, propertyValue is set from
   * the get method for this property using introspection, and exceptions
   * may be encountered that set the propertyExceptionThrown field.
   */
  protected void updateProperty(Object bean, PropertyDescriptor propDesc)
  {
    // Clears the exception flag, masked, indexed, readOnly and writeOnly, so a host reused for
    // another property does not keep earlier read only or write only state.
    propertyExceptionThrown   = false;
    readOnly  = false;
    writeOnly = false;
    property = propDesc.getName();
    masked = false;
    if ((Object)propDesc instanceof com.ralnoro.beans.PropertyDescriptor) {
      masked = ((com.ralnoro.beans.PropertyDescriptor)(Object)propDesc).isMasked();
    }
    if (propDesc instanceof IndexedPropertyDescriptor) {
      indexed = true;
      IndexedPropertyDescriptor indexedPropDesc = (IndexedPropertyDescriptor)propDesc;
      if (indexedPropDesc.getIndexedWriteMethod() == null) {
        readOnly = true;
      }
      if (indexedPropDesc.getIndexedReadMethod() == null) {
        writeOnly = true;
      }
      // Indexed values are not read from the object; only a message is printed
      if (bean != null && showIndexed) {
        /*TRANS_OFF*/
        System.out.println(RB.getStringResource(RB_KEY,"updateProperty.txt"));
        /*TRANS_ON*/
      }
      // Determine a propertyType from the actual class, not the introspection
      if (propertyValue != null) {
        propertyType = propertyValue.getClass();
      }
      else {
        // Get the class info from the descriptor
        propertyType = indexedPropDesc.getIndexedPropertyType();
      }
    }
    else {
      indexed = false;
      if (propDesc.getWriteMethod() == null) {
        readOnly = true;
      }
      if (propDesc.getReadMethod() == null) {
        writeOnly = true;
      }
      // Invoke the "get" method to obtain property value
      try {
        if (bean != null && !writeOnly) {
          // The getter is called through SecuritySupport with no arguments. Any failure sets
          // propertyExceptionThrown, which makes getAsText show an error text and
          // initializeControls show only a label.
          propertyValue = SecuritySupport.securitySupport.invokeMethod(propDesc.getReadMethod(), bean, null);
        }
      }
      // Caused by bad introspection
      catch (IllegalAccessException e1) {
        propertyExceptionThrown = true;
      }
      // Caused by bad introspection
      catch (IllegalArgumentException e1) {
        propertyExceptionThrown = true;
      }
      // Thrown by the get method itself - report the exception
      catch (InvocationTargetException e1) {
        /*TRANS_OFF*/
        System.out.println(Message.format(RB.getStringResource(RB_KEY,"exceptionThrown.txt"),e1));
        /*TRANS_ON*/
        propertyExceptionThrown = true;
      }
      // Determine a propertyType from the actual class, not the introspection
      if (propertyValue != null) {
        propertyType = propertyValue.getClass();
      }
      else {
        propertyType = propDesc.getPropertyType();
      }
    }
  }

  /**
   * Retrieve a primitive or object PropertyEditor registered for the
   * given propertyDescriptor and propertyType Class.
   */
  protected PropertyEditor findPropertyEditor(PropertyDescriptor propDesc, Class propType)
  {
    // Using property descriptor, property editor can be determined
    Class propertyEditorClass = propDesc.getPropertyEditorClass();
    if (propertyEditorClass != null) {
      // Instantiate the descriptor's editor; on failure fall back to a lookup by type
      try {
        return (PropertyEditor)propertyEditorClass.newInstance();
      } catch (Exception e1) {}
    }
    // Try the given propertyType
    PropertyEditor propEditor = PropertyEditorManager.findEditor(propType);
    // Try the propertyDescriptor type
    if (propEditor == null) {
      Class descPropType = propDesc.getPropertyType();
      // Relies on the indexed flag set by updateProperty for this same descriptor; the cast fails
      // if the flag is stale from another property.
      if (indexed) {
        // Use the element type of an indexed property
        descPropType = ((IndexedPropertyDescriptor)propDesc).getIndexedPropertyType();
      }
      propEditor = PropertyEditorManager.findEditor(descPropType);
    }
    return propEditor;
  }

  /**
   * Returns the property value as text - when the property is writeOnly,
   * text indicating this is returned.  If not indexed, and the property
   * value is an instance of String, an instance of toString() is returned.
   */
  protected String getAsText()
  {
    // The order matters. The write only, indexed and exception texts take priority over the
    // editor's text, so a failed or unreadable value is never shown through the editor.
    if (writeOnly) {
      return RB.getStringResource(RB_KEY,"writeOnly.txt");
    }
    if (indexed && !showIndexed) {
      return RB.getStringResource(RB_KEY,"indexedProperty.txt");
    }
    // Return the local string when a get method exception is thrown
    if (propertyExceptionThrown) {
      return RB.getStringResource(RB_KEY,"exceptionThrownGettingValue.txt");
    }
    // Get value from editor when present
    PropertyEditor propEditor = getPropertyEditor();
    if (propEditor != null) {
      return propEditor.getAsText();
    }
    // Generate text from the object value
    String labelText = "";
    // The literal "null" is shown for a null value. maskText checks for this same text so that it
    // is not masked as four stars.
    if (propertyValue == null) {
      labelText = "null";
    }
    // For strings, booleans and numbers, use the value toString()
    else if (propertyValue instanceof String ||
             propertyValue instanceof Boolean ||
             propertyValue instanceof Number) {
      labelText = propertyValue.toString();
    }
    // For a Class, use the class name
    else if (propertyValue instanceof Class) {
      labelText = ((Class)propertyValue).getName();
    }
    // Return a string representing non-string class type
    else {
      labelText = Message.format(RB.getStringResource(RB_KEY,"instanceOf.txt"),propertyValue.getClass().getName());
    }
    return labelText;
  }

  /**
   * Sets the propertyTagsModel to the list of tags to display.
   */
  protected void readTags(String[] tags)
  {
    // WARNING: update of combo box SELECTED item triggers actionListener
    boolean prevUpdateValue = updateValue;
    // Selecting an item in the combo box model fires actionPerformed, which calls
    // updateSelectedTag. Holding updateValue true makes that call return early instead of writing
    // the old text back into the editor. The previous flag is restored rather than cleared so
    // nested calls from updateValue keep their guard.
    try {
      updateValue = true;
      if (propertyTagsModel == null) {
        propertyTagsModel = new DefaultComboBoxModel<>(tags);
      }
      else {
        propertyTagsModel.removeAllElements();
        // Add each tag to the list for this property
        if (tags != null) {
          for (int i=0; i < tags.length; i++) {
            propertyTagsModel.addElement(tags[i]);
          }
        }
      }
      // The selection is matched by text, so a value whose getAsText is not one of the tags leaves
      // the combo box showing whatever the model chooses; null tags give an empty model.
      propertyTagsModel.setSelectedItem(getAsText());
    }
    finally {
      updateValue = prevUpdateValue;
    }
  }

  /**
   * Initialize the label showing the property value as text.
   */
  protected Component initLabel()
  {
    // The label is reused if present, but it is never re-enabled here; enableSubcomponents does
    // that.
    if (propertyLabel == null) {
      propertyLabel = new JLabel();
    }
    if (isReadOnly()) {
      propertyLabel.setEnabled(false);
    }
    String txt = getAsText();
    // Provide feedback with a "*" placeholder to shield display and hardcopy
    if (masked) {
      txt = maskText(txt);
    }
    propertyLabel.setText(txt);
    return propertyLabel;
  }

  /**
   * Mask the given string with a like-length string of "*".
   */
  protected String maskText(String txt)
  {
    // Returns null for a null value so a masked label shows nothing, instead of "****" hinting at
    // a four character value.
    if (txt == null || (txt.equals("null") && propertyValue == null)) {
      return null;
    }
    int txtLen = txt.length();
    StringBuffer maskedText = new StringBuffer(txtLen);
    for (int i=0; i < txtLen; i++) {
      maskedText.append('*');
    }
    return maskedText.toString();
  }

  protected Component initPaintArea()
  {
    if (paintArea == null) {
      paintArea = new PropertyEditorPaintArea();
    }
    paintArea.setPropertyEditor(getPropertyEditor());
    int paintWidth = PAINT_AREA_SIZE;
    // When no text needs to be shown, use generic width for a significant size
    if (getAsText() == null) {
      paintWidth = 100;
    }
    Dimension paintAreaSize = new Dimension(paintWidth,PAINT_AREA_SIZE);
    paintArea.setPreferredSize(paintAreaSize);
    return paintArea;
  }

  protected Component initPropertyTags()
  {
    if (propertyTags == null) {
      propertyTags = new JComboBox<>();
    }
    PropertyEditor propEditor = getPropertyEditor();
    // Called only when getTags is non-null, so readTags receives a real array here.
    String[] tags = propEditor.getTags();
    readTags(tags);
    propertyTags.setModel(propertyTagsModel);
    propertyTags.setSelectedItem(getAsText());
    return propertyTags;
  }

  protected Component initPropertyField()
  {
    if (propertyField == null) {
      // The echo char is set so a masked value shows as stars.
      if (masked) {
        propertyField = new JPasswordField();
        ((JPasswordField)propertyField).setEchoChar('*');
      }
      else {
        propertyField = new JTextField();
      }
    }
    // Replace the current component with what we need
    if (masked && !(propertyField instanceof JPasswordField)) {
      propertyField = new JPasswordField();
      ((JPasswordField)propertyField).setEchoChar('*');
    }
    else if (!masked && propertyField instanceof JPasswordField) {
      propertyField = new JTextField();
    }
    // Leave a masked field empty when there is no value
    if (masked && propertyValue == null) {
      propertyField.setText(null);
    }
    else {
      propertyField.setText(getAsText());
    }
    return propertyField;
  }

  protected Component initCustomButton()
  {
    if (customButton == null) {
      customButton = new JButton("...");
      customButton.setMargin(new Insets(0,2,0,2));
    }
    return customButton;
  }

  /**
   * Any index other than START returns the end component.
   */
  protected Component initFocusControl(int index)
  {
    if (index == START) {
      if (startFocusComponent == null) {
        startFocusComponent = new FocusComponent();
      }
      return startFocusComponent;
    }
    if (endFocusComponent == null) {
      endFocusComponent = new FocusComponent();
    }
    return endFocusComponent;
  }

  protected void addSpacerComponent()
  {
    JComponent spacerComp = new JLabel();
    spacerComp.setPreferredSize(new Dimension(3,1));
    // A spacer goes only between controls, never before the first one; each spacer is 3 pixels
    // wide.
    if (getComponentCount() != 0) {
      add(spacerComp);
    }
  }

  protected void resetControls()
  {
    paintArea     = null;
    propertyLabel = null;
    propertyField = null;
    propertyTags  = null;
    propertyTagsModel = null;
    customButton  = null;
  }

  protected void initializeControls()
  {
    // Set first so that setPropertyEditor's early return applies to later calls even if building
    // the view fails.
    controlsInitialized = true;
    // Clean out the old view
    removeListeners();
    removeAll();
    resetControls();
    // Use new property editor to build the view
    PropertyEditor propEditor = getPropertyEditor();
    // No editor, or a failed get, falls through to a plain label showing the value or the error
    // text.
    if (propEditor != null && !propertyExceptionThrown) {
      boolean showPaintAreaOnly = false;
      if (propEditor.isPaintable()) {
        showPaintAreaOnly = true;
        add(initPaintArea());
      }
      int remainderColumn = 1;
      String[] tags = propEditor.getTags();
      if (!isReadOnly() && alwaysShowControls) {
        // Show the propertyTags if available
        if (tags != null) {
          addSpacerComponent();
          add(initPropertyTags());
          showPaintAreaOnly = false;
        }
          // Else, show the property field if the object returns a text value
        else if (propEditor.getAsText() != null) {
          addSpacerComponent();
          add(initPropertyField());
          showPaintAreaOnly = false;
        }
        // The remainder column is fixed after the value control and before the custom button, so
        // the field or combo box takes the spare width, not the button. For example, paint area,
        // spacer and field give 3 components, so column 3 gets the spare width.
        remainderColumn = getComponentCount();
        // Show the customizer if available
        if (propEditor.supportsCustomEditor()) {
          addSpacerComponent();
          add(initCustomButton());
          showPaintAreaOnly = false;
        }
        addListeners();
      }
      // Else, show the property as Text (must have a getAsText)
      else {//request was to only show text for a readonly label
        addSpacerComponent();
        add(initLabel());
        String labelText = propertyLabel.getText();
        if (labelText != null && labelText.length() > 0) {
          showPaintAreaOnly = false;
        }
        remainderColumn = getComponentCount();
      }
      // A paint area with no other control, or with an empty label, takes all remaining width
      // itself.
      if (showPaintAreaOnly) {
        remainderColumn = 1;//let the paint area take the remaining width
      }
      layout.setRemainderColumn(remainderColumn);
      validate();
    }
    else {
      layout.setRemainderColumn(1);
      add(initLabel());
    }
  }

  protected void addListeners()
  {
    // Add listener for the Combo box selection
    if (propertyTags != null) {
      propertyTags.addActionListener(this);
    }
    // Add listener to the modifiable field
    if (propertyField != null) {
      propertyField.addActionListener(this);
      propertyFieldFocusAdapter = new PropertyFieldFocusAdapter();
      propertyField.addFocusListener(propertyFieldFocusAdapter);
    }
    // Add listener to the custom editor button
    if (customButton != null) {
      customButton.addActionListener(this);
    }
  }

  protected void removeListeners()
  {
    // Remove listener for the Combo box selection
    if (propertyTags != null) {
      propertyTags.removeActionListener(this);
    }
    // Remove listener to the modifiable field
    if (propertyField != null) {
      propertyField.removeActionListener(this);
      propertyField.removeFocusListener(propertyFieldFocusAdapter);
    }
    // Remove listener from the custom editor button
    if (customButton != null) {
      customButton.removeActionListener(this);
    }
  }

  /**
   * Updates the value shown on the appropriate editor components.
   * When a bean is set, its current property value is read and passed to
   * the PropertyEditor if it differs from the editor's value.
   */
  public void updateValue(boolean forceUpdate)
  {
    // Do nothing while editing unless forced
    if (editMode && !forceUpdate) {
      return;
    }
    PropertyEditor propEditor = getPropertyEditor();
    // Use the most up to date value when a bean-getMethod value is available
    if (bean != null) {
      Object value = null;
      // Indexed properties are never read back here, so the value stays null and the editor is
      // then set to null unless the property is write only.
      if (!indexed) {
        value = Util.getPropertyValue(bean,property);
      }
      // Without an editor there is nothing to buffer the value, so the controls are rebuilt from
      // the freshly read value instead of being updated in place.
      if (propEditor == null) {
        propertyValue = value;
        resetControls();
        initializeControls();
        return;
      }
      Object propertyEditorValue = propEditor.getValue();
      // The editor is only set when its value differs, which avoids a change event and a redundant
      // refresh for an unchanged value.
      if (!writeOnly && com.ralnoro.util.Util.unequal(propertyEditorValue,value)) {
        propEditor.setValue(value);
      }
    }
    // Flag the refresh so control events do not write the value back
    try {
      updateValue = true;
      if (propertyLabel != null) {
        String txt = getAsText();
        if (masked) {
          txt = maskText(txt);
        }
        propertyLabel.setText(txt);
      }
      if (propertyTagsModel != null) {
        readTags(propEditor.getTags());
      }
      if (propertyField != null) {
        propertyField.setText(getAsText());
      }
      if (paintArea != null) {
        paintArea.repaint();
      }
    }
    finally {
      // Cleared unconditionally rather than restored, so a caller already inside readTags or
      // another guarded section loses its guard after this returns.
      updateValue = false;
    }
  }


  class PropertyEditorPaintArea
    extends JComponent
  {
    protected PropertyEditor editor;

    public PropertyEditorPaintArea()
    {
      super();
    }

    public PropertyEditorPaintArea(PropertyEditor editor)
    {
      this.editor = editor;
    }

    public void setPropertyEditor(PropertyEditor editor)
    {
      this.editor = editor;
    }

    public void paintComponent(Graphics g)
    {
      if (editor != null) {
        editor.paintValue(g,new Rectangle(0,0,getSize().width,getSize().height));
      }
    }
  }


  public void handleException(Throwable e)
  {
    if (e instanceof InvocationTargetException) {
      e = ((InvocationTargetException)e).getTargetException();
    }
    // Remove the focus listener to prevent more exceptions from occuring
    if (propertyField != null) {
      propertyField.removeFocusListener(propertyFieldFocusAdapter);
    }
    // Log this exception to the logger facility
    SystemLog.logException(Message.format(RB.getStringResource(RB_KEY,"unableToSetProperty.txt"),property), e);
    // Create dialog for user feedback
    Frame frame = com.ralnoro.swing.visuals.util.Util.getParentAWTFrame(this);
    if (frame == null) {
      frame = new Frame();
    }
    JOptionPane pane = new JOptionPane(
      Message.format(RB.getStringResource(RB_KEY,"unableToSetValue.txt"),property,e.getClass(),e.getMessage()),
      JOptionPane.INFORMATION_MESSAGE);
    JDialog dialog = pane.createDialog(frame,RB.getStringResource(RB_KEY,"note.txt"));
    // Ensure the dialog does not block any event dispatch thread that may be running
    // Do this by posting an event which shows the dialog
    com.ralnoro.swing.visuals.util.Util.centerOver(dialog,this);
    final JDialog finalDialog = dialog;
    // The dialog is shown later on the event queue so that this handler, often running inside an
    // event callback, returns first.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run() {
        finalDialog.show();
      }
    });
    // Restore the focus listener
    if (propertyField != null) {
      propertyField.addFocusListener(propertyFieldFocusAdapter);
    }
    // Restore value - sets value into all controls
    updateValue(true);
  }


  class PropertyFieldFocusAdapter
    extends FocusAdapter
  {
    public void focusLost(FocusEvent e) {
      updateTextValue();
    }
  }


  public void updateTextValue()
  {
    // Does not update value if no editor present
    PropertyEditor propEditor = getPropertyEditor();
    if (propEditor == null || propertyField == null) {
      return;
    }
    // Return if nothing to do
    if (updateValue) {
      return;
    }
    // Update the property value using new text
    String oldText = getAsText();
    String text    = propertyField.getText();
    // Only a real change is passed to the editor; for example, a focus loss without typing does
    // not call setAsText.
    if (com.ralnoro.util.Util.unequal(oldText,text)) {
      try {
        // updateEditor tells propertyChange not to rebuild the tags while the editor is being set
        // from this control.
        updateEditor = true;
        propertyEditor.setAsText(text);
      }
      catch (Throwable e) {
        handleException(e);
      }
      finally {
        updateEditor = false;
      }
    }
  }

  public void actionPerformed(ActionEvent evt)
  {
    Object eSource = evt.getSource();
    if (eSource == propertyField) {
      updateTextValue();
    }
    else if (eSource == propertyTags) {
      updateSelectedTag();
    }
    else if (eSource == customButton) {
      showCustomEditor();
    }
  }

  protected void updateSelectedTag()
  {
    // Does not update value if no editor present
    PropertyEditor propEditor = getPropertyEditor();
    if (propEditor == null) {
      return;
    }
    // Return if nothing to do
    if (updateValue) {
      return;
    }
    // Update the property value using new tag
    String oldText = getAsText();
    // The selected item is assumed to be a String because the model is only filled from the
    // editor's tags.
    String text = (String)propertyTagsModel.getSelectedItem();
    if (com.ralnoro.util.Util.unequal(oldText,text)) {
      try {
        updateEditor = true;
        propertyEditor.setAsText(text);
      }
      catch (Throwable e) {
        handleException(e);
      }
      finally {
        updateEditor = false;
      }
    }
  }

  protected String getCustomizerTitle()
  {
    return null;
  }

  public void showCustomEditor()
  {
    Window customEditorWindow = null;
    PropertyEditor propEditor = getPropertyEditor();
    if (propEditor instanceof ParentWindowRequestor) {
      ((ParentWindowRequestor)propEditor).setParentWindow(getContainingFrame());
    }
    Component customEditor = propEditor.getCustomEditor();
    // FIND THE WINDOW TO HOST THE CUSTOM EDITOR
    // User provided Window
    if (customEditor instanceof Window) {
      customEditorWindow = (Window)customEditor;
    }
    // No editor component - create a customizer dialog for the current value
    else if (customEditor == null) {
      Object value = Util.getPropertyValue(bean,property);
      if (value == null) {
        handleException(new ComponentException(RB.getStringResource(RB_KEY,"noCustomEditor.txt")));
        return;
      }
      customEditorWindow = SwingCustomizerUtil.getCustomizerDialog(value,customEditor,getContainingFrame());
    }
    // Default to a Dialog containing the given Component
    else if (customEditor != null) {
      customEditorWindow = SwingCustomizerUtil.getCustomizerDialog(getPropertyEditor().getValue(),
        customEditor,getContainingFrame());
      // Make the dialog at least as large as the editor's preferred size
      Dimension prefSize = customEditor.getPreferredSize();
      Dimension curSize  = customEditorWindow.getSize();
      Dimension newSize  = new Dimension();
      newSize.width  = Math.max(curSize.width, prefSize.width);
      newSize.height = Math.max(curSize.height,prefSize.height);
      customEditorWindow.setSize(newSize);
    }
    // Report an error if no editor window could be created
    if (customEditorWindow == null) {
      handleException(new ComponentException(RB.getStringResource(RB_KEY,"errorCreatingEditor.txt")));
      return;
    }
    // WIRE THE SHOWN WINDOW
    // Set the viewer for the custom component if wanted
    if (customEditor instanceof SwingCustomizerView) {
      ((SwingCustomizerView)customEditor).setViewer(bean);
    }
    // For Dialogs - set modal to allow filling in the property value
    if (customEditorWindow instanceof Dialog) {
      ((Dialog)customEditorWindow).setModal(true);
      // For getCustomEditor, allow overriding the title for the dialog by subclasses
      String customTitle = getCustomizerTitle();
      if (customTitle != null && customTitle.length() > 0) {
        ((Dialog)customEditorWindow).setTitle(customTitle);
      }
    }
    // Center the dialog over this viewer
    com.ralnoro.swing.visuals.util.Util.centerOverWindow(customEditorWindow,this);
    // Always center the dialog over the root window
    final Window editorWindow = customEditorWindow;
    // Centering again when the window opens uses the final window layout, which may differ from
    // the position set above.
    WindowListener listener = new WindowAdapter()
    {
      public void windowOpening(WindowEvent evt) {
        Window parentWindow = SwingUtilities.getWindowAncestor(PropertyEditorHost.this);
        if (parentWindow != null) {
          com.ralnoro.swing.visuals.util.Util.centerOver(editorWindow,parentWindow);
        }
        else {
          com.ralnoro.swing.visuals.util.Util.centerOverWindow(editorWindow,PropertyEditorHost.this);
        }
      }
    };
    customEditorWindow.addWindowListener(listener);
    // SHOW THE CUSTOMIZER WINDOW
    IDEDnDManager.suspend(getContainingFrame());
    customEditorWindow.setVisible(true);
    IDEDnDManager.resume(getContainingFrame());
    // Always fire a change event after the editor is committed
    propertyChange(new PropertyChangeEvent(propertyEditor,null,null,null));
    // Always dispose the dialog since it was made a modal dialog
    customEditorWindow.dispose();
    // The button is re-enabled and given focus back after the modal window closes.
    customButton.setEnabled(true);
    customButton.requestFocus();
  }

  /**
   * Returns the primary containing Frame that this view (parent)
   * is a direct descendant of.
   * The call search up the view parent chain for the first Frame instance.
   * If not found, an arbitrary Frame instance is created to use
   * in context for JOptionPane dialogs, etc.
   *
   * @return Frame the Frame that contains this view.
   */
  protected Frame getContainingFrame()
  {
    Component component = this;
    for (; component != null; component=component.getParent()) {
      if (component instanceof Frame) {
        break;
      }
    }
    // When no Frame is found among the parents, a new unshown Frame is returned, so callers never
    // get null.
    if (component == null) {
      component = new Frame();
    }
    return (Frame)component;
  }

  public void propertyChange(PropertyChangeEvent e)
  {
    // Reacts only to the editor's own whole-value change events, which carry a null property name;
    // events from other sources or naming a single property are ignored. The identity test on the
    // name is enough because only null is accepted.
    if (e.getSource() == propertyEditor && e.getPropertyName() == null) {
      if (propertyLabel != null) {
        String txt = getAsText();
        // Provide feedback with a "*" placeholder to shield display and hardcopy
        if (masked) {
          txt = maskText(txt);
        }
        propertyLabel.setText(txt);
      }
      if (propertyField != null)
        propertyField.setText(getAsText());
      // Tags are not re-read while updateEditor is set, because the change came from the combo box
      // or field itself; rebuilding the model then would reset the selection the user just made
      // and fire the action listener again.
      if (propertyTagsModel != null && !updateEditor) {
        readTags(propertyEditor.getTags());
      }
      if (paintArea != null) {
        paintArea.repaint();
      }
      // Buffer the property value
      propertyValue = propertyEditor.getValue();
      // Notify other classes of this property change
      firePropertyChange("propertyValue",null,propertyEditor.getValue());
    }
  }

  class FocusComponent
    extends JComponent
  {
    public boolean isFocusTraversable() {
      return true;
    }
  }

  public void focusGained(FocusEvent evt)
  {
    // Notify listeners that editing is done
    if (editMode) {
      fireActionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,EDITING_DONE));
    }
  }
  public void focusLost(FocusEvent evt) {
  }


  // Resolved lazily on first use
  static Class actionListenerClass;

  public void addActionListener(ActionListener l)
  {
    listenerList.add(actionListenerClass == null ?
      (actionListenerClass = classForName("java.awt.event.ActionListener")) : actionListenerClass,l);
  }

  public void removeActionListener(ActionListener l)
  {
    listenerList.remove(actionListenerClass == null ?
      (actionListenerClass = classForName("java.awt.event.ActionListener")) : actionListenerClass,l);
  }

  protected void fireActionPerformed(ActionEvent event)
  {
    Object[] listeners = listenerList.getListenerList();
    ActionEvent e=null;
    // Check for listeners
    for (int i=listeners.length-2; i>=0; i-=2) {
      // For each listener
      if (listeners[i]== (actionListenerClass == null ?
      (actionListenerClass = classForName("java.awt.event.ActionListener")) : actionListenerClass)){
        if (e== null) {
          e= new ActionEvent(this,ActionEvent.ACTION_PERFORMED,EDITING_DONE,event.getModifiers());
        }
        // Fire the event to this listener
        ((ActionListener)listeners[i+1]).actionPerformed(e);
      }
    }
  }

  /**
   * Puts this host in edit mode, during which value refreshes
   * are skipped unless forced.
   */
  public void startEditing()
  {
    editMode = true;
  }

  /**
   * Notifies the editor that editing has stopped and the value
   * should be committed.
   */
  public void stopEditing()
  {
    if (editMode) {
      editMode = false;
      // Leaving edit mode commits the field text, but only if editing was active.
      updateTextValue();
    }
  }

  protected void enableSubcomponents(boolean enabled)
  {
    // Disabling disables every child. Enabling restores each control only as far as read only
    // allows, so read only controls stay disabled.
    if (!enabled) {
      com.ralnoro.swing.visuals.util.Util.setEnabledOnContainer(this, enabled);
    } else {
      if(propertyLabel != null)
        propertyLabel.setEnabled(!isReadOnly());
    if(propertyField != null)
        propertyField.setEnabled(!isReadOnly());
    if(propertyTags != null)
        propertyTags.setEnabled(!isReadOnly());
    }
    // The custom button follows the enabled flag even when read only.
    if(customButton != null)
      customButton.setEnabled(enabled);
  }

  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    enableSubcomponents(enabled);
  }

  public void setForeground(Color color) {
    super.setForeground(color);
    if (propertyLabel != null)
      propertyLabel.setForeground(color);
    if (paintArea != null)
      paintArea.setForeground(color);
  }

  public void setBackground(Color color) {
    super.setBackground(color);
    if (propertyLabel != null)
      propertyLabel.setBackground(color);
    if (paintArea != null)
      paintArea.setBackground(color);
  }

  static {
    // set the search path to have packages which contain property editors.
    Util.prependToPropertyEditorSearchPath("com.ralnoro.beans.editors");
  }

  // Loads the named class, reporting a missing class as NoClassDefFoundError
  static Class classForName(String className)
  {
    Class classObj = null;
    try {
      classObj = Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      // A missing class is treated as a linkage error, so callers need no checked exception.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
    }
    return classObj;
  }

}
