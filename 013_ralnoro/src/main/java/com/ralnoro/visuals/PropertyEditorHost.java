/*
 * Hosts one property editor in a panel with two CardLayout cards, "view" and "edit", for either a
 * bean property (optionally indexed) or a standalone value of a given type. setProperty and
 * setPropertyValue reset state, call inspectProperty to find the type, editor, value and access
 * flags, then call createControls to build labels, paint areas, a text field or choice, and a
 * "..." button. The host listens to the editor only after the controls exist. User input from the
 * field, choice or custom editor window reaches the editor through setAsText, and the editor's
 * change events refresh the controls and are re-fired from this panel. Failures go through
 * handleException, which logs, shows a message box and rereads the value.
 */
package com.ralnoro.visuals;

import com.ralnoro.ComponentException;
import com.ralnoro.awt.Choice;
import com.ralnoro.awt.Panel;
import com.ralnoro.beans.ExtendedPropertyEditorInterface;
import com.ralnoro.beans.Introspector;
import com.ralnoro.beans.PropertyEditorBeanRequestor;
import com.ralnoro.beans.PropertyEditorDescriptorRequestor;
import com.ralnoro.beans.SwingCustomizerUtil;
import com.ralnoro.beans.Util;
import com.ralnoro.graphics.IDEDnDManager;
import com.ralnoro.swing.visuals.SwingCustomizerDialog;
import com.ralnoro.util.SystemLog;

import java.awt.AWTEvent;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.BeanInfo;
import java.beans.IndexedPropertyDescriptor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class PropertyEditorHost extends Panel implements ActionListener, MouseListener, FocusListener, ItemListener, PropertyChangeListener, WindowListener, ComponentListener {

	static final long serialVersionUID = 114027145874281113L;

  /**
   * Passed to each paint area for both dimensions; createControls widens the width to 100 when the
   * editor has no text form.
   */
  static int PAINT_AREA_SIZE = 18;

  protected Object bean;
  protected String property;
  /**
   * Only meaningful while indexed is true; both are set by the three-argument setProperty.
   */
  protected int index;
  protected boolean indexed;
  protected boolean readOnly;
  protected boolean writeOnly;
	/**
	 * Copied from the descriptor by inspectProperty and passed to every label and text field that
	 * createControls or createEdittingControls builds.
	 */
	protected boolean masked;
  protected Object propertyValue;
  /**
   * Null means inspectProperty must work the type out from the bean; setPropertyValue supplies it
   * directly instead.
   */
  protected Class propertyType = null;
  protected PropertyEditor propertyEditor;
  protected PEHostLabel valueLabel;
  protected PEHostLabel editValueLabel;
  protected PEHostTextField textField;
  protected Choice choice;
  protected PropertyEditorPaintArea paintArea;
  protected PropertyEditorPaintArea editPaintArea;
  protected PushButton customButton;
  protected AutoSizingGridLayout layout;
  protected AutoSizingGridLayout editLayout;
  /**
   * True shows the edit card as soon as controls are built; false shows a label on the view card
   * until a mouse press or focus switches cards.
   */
  protected boolean alwaysShowControls = true;
  /**
   * Non-null while a custom editor window is open; windowClosed disposes it and clears it.
   */
  protected Window customEditorWindow;
  protected java.awt.Panel viewPanel;
  protected java.awt.Panel editPanel;
  /**
   * Set while handleException runs so that focusLost does nothing in that time.
   */
  protected boolean ignoreFocusLost = false;
  /**
   * Set by focusLost when focus comes back to this panel, so the next mousePressed skips
   * requesting focus once and clears the flag.
   */
  protected boolean dontSetFocus = false;
  /**
   * Read only when labels and the text field are created, so a new width takes effect at the next
   * createControls.
   */
  protected int maximumValueFieldWidth = 512;

  /**
   * Both grids start with remainder column 1, which createControls resets and raises to 2 when a
   * paint area is added ahead of the label or field. CardLayout shows the first card added,
   * "view", until something switches it.
   */
  public PropertyEditorHost() {
    CardLayout cardLayout = new CardLayout();
    setLayout(cardLayout);
    layout = new AutoSizingGridLayout(1, 0);
    layout.setFillCell(true);
    layout.setUseColumnRemainder(true);
    layout.setRemainderColumn(1);
    layout.setUseRowRemainder(true);
    layout.setHgap(3);
    editLayout = new AutoSizingGridLayout(1, 0);
    editLayout.setFillCell(true);
    editLayout.setUseColumnRemainder(true);
    editLayout.setRemainderColumn(1);
    editLayout.setUseRowRemainder(true);
    editLayout.setHgap(3);
    viewPanel = new java.awt.Panel();
    viewPanel.setLayout(layout);
    add(viewPanel, "view");
    editPanel = new java.awt.Panel();
    editPanel.setLayout(editLayout);
    add(editPanel, "edit");
  }

  /**
   * Registers with an editor assigned earlier; the setters already register on their own.
   */
  public void initialize() {
    if(propertyEditor != null) {
      propertyEditor.addPropertyChangeListener(this);
    }
  }

  public PropertyEditor getPropertyEditor() {
    return propertyEditor;
  }

  public int getMaximumValueFieldWidth() {
    return maximumValueFieldWidth;
  }

  public void setMaximumValueFieldWidth(int width) {
    maximumValueFieldWidth = width;
  }

  public boolean isAlwaysShowControls() {
    return alwaysShowControls;
  }

  /**
   * False is kept only if the system event queue can be reached, because focusLost peeks that
   * queue when controls are hidden; if the call throws, the flag falls back to true. The new value
   * is used from the next createControls, mousePressed or focusLost.
   */
  public void setAlwaysShowControls(boolean show) {
    try {
      getToolkit().getSystemEventQueue();
      alwaysShowControls = show;
    }
    catch(Exception e) {
      alwaysShowControls = true;
    }
  }

  /**
   * inspectProperty is not run here, so the controls are built from the current value and readOnly
   * and writeOnly flags as they stand.
   */
  public void setPropertyEditor(PropertyEditor propertyEditor) {
    this.propertyEditor = propertyEditor;
    createControls();
    if(propertyEditor != null) {
      propertyEditor.addPropertyChangeListener(this);
    }
  }

  /**
   * Standalone mode: clearing bean and property makes inspectProperty skip the bean lookup and
   * search for an editor by propertyType alone. The listener is removed before the editor is
   * dropped and added to the new one after its controls exist. setEnabled(isEnabled()) applies the
   * current enabled state to the new subcomponents.
   */
  public void setPropertyValue(Object value, Class propertyType) {
    propertyValue = value;
    bean = null;
    property = null;
    this.propertyType = propertyType;
    if(propertyEditor != null) {
      propertyEditor.removePropertyChangeListener(this);
    }
    propertyEditor = null;
    indexed = false;
    readOnly = false;
    writeOnly = false;
    inspectProperty();
    createControls();
    setEnabled(isEnabled());
    if(propertyEditor != null) {
      propertyEditor.addPropertyChangeListener(this);
    }
  }

  /**
   * Stores the value only; the editor and the controls are not updated.
   */
  public void setPropertyValue(Object value) {
    propertyValue = value;
  }

  /**
   * Clearing propertyType makes inspectProperty read the type from the bean. indexed is left as it
   * is so the three-argument form can set it before delegating here.
   */
  public void setProperty(Object bean, String property) {
    this.bean = bean;
    this.property = property;
    if(propertyEditor != null) {
      propertyEditor.removePropertyChangeListener(this);
    }
    propertyEditor = null;
    propertyType = null;
    readOnly = false;
    writeOnly = false;
    inspectProperty();
    createControls();
    if(propertyEditor != null) {
      propertyEditor.addPropertyChangeListener(this);
    }
  }

  public void setProperty(Object bean, String property, int index) {
    this.index = index;
    indexed = true;
    setProperty(bean, property);
  }

  /**
   * Finds the type, editor, value and access flags, in that order. The runtime class of the value
   * is tried first and the declared type second. For example, a String value in an Object property
   * picks the String editor. readOnly and writeOnly are only ever set to true here; the callers
   * clear them first.
   */
  protected void inspectProperty() {
    // The bean lookup runs only when no type was supplied, which means only in bean mode.
    if(propertyType == null && bean != null) {
      if(indexed) {
        propertyValue = Util.getIndexedPropertyValue(bean, property, index);
        if(propertyValue != null) {
          propertyType = propertyValue.getClass();
        }
        else {
          propertyType = Util.getIndexedPropertyType(bean, property, index);
        }
      }
      else {
        // If reading the value throws, the value is not used and the declared type below is used
        // instead.
        try {
          propertyValue = Util.getPropertyValue(bean, property);
          if(propertyValue != null) {
            propertyType = propertyValue.getClass();
          }
        }
        catch(Exception e) {
        }
        if(propertyType == null) {
          propertyType = Util.getPropertyType(bean, property);
        }
      }
      // An editor class named for the property takes priority over any editor that
      // PropertyEditorManager would find.
      Class propertyEditorClass = Util.getPropertyEditorClass(bean, property);
      if(propertyEditorClass != null) {
        try {
          propertyEditor = (PropertyEditor)propertyEditorClass.newInstance();
        }
        catch(Exception e) {
        }
      }
    }

    // First searches by the runtime type. In bean mode it then retries with the declared type,
    // e.g. a value of a subclass with no registered editor falls back to the editor of the
    // declared type. The retry overwrites propertyType.
    if(propertyEditor == null) {
      propertyEditor = PropertyEditorManager.findEditor(propertyType);
      if(propertyEditor == null && bean != null) {
        if(indexed) {
          propertyType = Util.getIndexedPropertyType(bean, property, index);
        }
        else {
          propertyType = Util.getPropertyType(bean, property);
        }
        propertyEditor = PropertyEditorManager.findEditor(propertyType);
      }
    }
    // A null value is not pushed, so the editor keeps whatever value it held before.
    if(propertyEditor != null && propertyValue != null) {
      propertyEditor.setValue(propertyValue);
    }

    try {
      // In standalone mode the type's own BeanInfo is used and property is null. If anything in
      // this block throws, the access flags stay as the caller cleared them.
      BeanInfo beanInfo = Introspector.getBeanInfo(bean != null ? bean.getClass() : propertyType);
      PropertyDescriptor propertyDescriptor = Introspector.getPropertyDescriptor(property, beanInfo);
      if(propertyEditor != null && propertyDescriptor != null) {
        if(propertyEditor instanceof PropertyEditorDescriptorRequestor) {
          ((PropertyEditorDescriptorRequestor)propertyEditor).setPropertyDescriptor(propertyDescriptor);
        }
      }
			// Reset on every inspection; it becomes true only when the descriptor is the library's
			// own PropertyDescriptor type and reports masking.
			masked = false;
			if((Object)propertyDescriptor instanceof com.ralnoro.beans.PropertyDescriptor) {
				masked = ((com.ralnoro.beans.PropertyDescriptor)(Object)propertyDescriptor).isMasked();
			}
      // Indexed properties are judged by their indexed accessors; a missing setter makes the
      // property read-only, and a missing getter makes it write-only.
      if(propertyDescriptor instanceof IndexedPropertyDescriptor) {
        IndexedPropertyDescriptor pd = (IndexedPropertyDescriptor)propertyDescriptor;
        if(pd.getIndexedWriteMethod() == null) {
          readOnly = true;
        }
        if(pd.getIndexedReadMethod() == null) {
          writeOnly = true;
        }
      }
      else {
        if(propertyDescriptor.getWriteMethod() == null) {
          readOnly = true;
        }
        if(propertyDescriptor.getReadMethod() == null) {
          writeOnly = true;
        }
      }
    }
    catch(Exception e) {
    }
    if(propertyEditor != null && bean != null && propertyEditor instanceof PropertyEditorBeanRequestor) {
      ((PropertyEditorBeanRequestor)propertyEditor).setBeanContainingProperty(bean);
    }
    // An extended editor that reports itself not editable forces read-only display even when a
    // setter exists.
    if(propertyEditor != null && propertyEditor instanceof ExtendedPropertyEditorInterface) {
      if(!((ExtendedPropertyEditorInterface)propertyEditor).isEditable()) {
        readOnly = true;
      }
    }
  }

  /**
   * Detaches from every current control before createControls discards them, so dropped controls
   * no longer call back into the host. Removing a listener that was never added has no effect.
   */
  protected void removeEventHandlers() {
    if(textField != null) {
      textField.removeActionListener(this);
      textField.removeFocusListener(this);
    }
    if(choice != null) {
      choice.removeItemListener(this);
      choice.removeFocusListener(this);
    }
    if(customButton != null) {
      customButton.removeActionListener(this);
      customButton.removeFocusListener(this);
    }
    if(valueLabel != null) {
      valueLabel.removeMouseListener(this);
    }
    if(editValueLabel != null) {
      editValueLabel.removeMouseListener(this);
    }
    if(paintArea != null) {
      paintArea.removeMouseListener(this);
    }
    if(editPaintArea != null) {
      editPaintArea.removeMouseListener(this);
    }
  }

  /**
   * Rebuilds both cards from scratch. Without an editor, or when read-only, it shows disabled
   * labels and sets no card. Otherwise it shows paint areas and editing controls, or a clickable
   * label when controls are hidden.
   */
  protected void createControls() {
    removeEventHandlers();
    textField = null;
    choice = null;
    // An empty oldTags makes readTags see the next non-empty tag list as new and fill the choice.
    oldTags = new String[0];
    paintArea = null;
    editPaintArea = null;
    customButton = null;
    valueLabel = null;
    editValueLabel = null;
    viewPanel.removeAll();
    editPanel.removeAll();
    layout.setRemainderColumn(1);
    editLayout.setRemainderColumn(1);
    if(propertyEditor == null || readOnly) {
      String labelText;
      if(propertyValue == null) {
        if(writeOnly) {
          labelText = "[ write-only property ]";
        }
        else {
          labelText = "null";
        }
      }
      else {
        if(propertyEditor != null) {
          labelText = getLabelAsText();
        }
        else {
          // Without an editor only simple values are printed; e.g. a java.util.Date shows "[
          // instance of java.util.Date ]" and a Class shows its name.
          if(propertyValue instanceof String || propertyValue instanceof Boolean || propertyValue instanceof Number) {
            labelText = propertyValue.toString();
          }
          else {
            if(propertyValue instanceof Class) {
              labelText = ((Class)propertyValue).getName();
            }
            else {
              labelText = "[ instance of " + propertyValue.getClass().getName() + " ]";
            }
          }
        }
      }
      valueLabel = new PEHostLabel(labelText, maximumValueFieldWidth);
      valueLabel.initialize();
			valueLabel.setMasked(masked);
      valueLabel.setEnabled(false);
      viewPanel.add(valueLabel);
      editValueLabel = new PEHostLabel(labelText, maximumValueFieldWidth);
      editValueLabel.initialize();
			editValueLabel.setMasked(masked);
      editValueLabel.setEnabled(false);
      editPanel.add(editValueLabel);
    }
    else {
      // The paint area is 18 wide next to text; with no text form it widens to 100 so that
      // painting becomes the main display.
      if(propertyEditor.isPaintable()) {
        int paintWidth = PAINT_AREA_SIZE;
        if(getAsText() == null) {
          paintWidth = 100;
        }
        paintArea = new PropertyEditorPaintArea(propertyEditor, paintWidth, PAINT_AREA_SIZE);
        paintArea.initialize();
        paintArea.addMouseListener(this);
        viewPanel.add(paintArea);
        editPaintArea = new PropertyEditorPaintArea(propertyEditor, paintWidth, PAINT_AREA_SIZE);
        editPaintArea.initialize();
        editPaintArea.addMouseListener(this);
        editPanel.add(editPaintArea);
      }
      // The button added here listens for actions only, while the one built in mousePressed also
      // listens for focus.
      if(alwaysShowControls) {
        createEdittingControls();
        if(propertyEditor.supportsCustomEditor()) {
          customButton = new PushButton("...");
          editPanel.add(customButton);
          customButton.addActionListener(this);
        }
        ((CardLayout)getLayout()).show(this, "edit");
      }
      else {
				// If the editor returns null text, no label is added and the view card holds at
				// most the paint area.
				String valueText = "";
        valueText = getLabelAsText();
				if (valueText != null) {
					if (valueText == null) {
						valueText = "";
					}
					valueLabel = new PEHostLabel(valueText, maximumValueFieldWidth);
					valueLabel.initialize();
					valueLabel.setMasked(masked);
					viewPanel.add(valueLabel);
					// Pressing the label calls mousePressed, which switches to the edit card.
					valueLabel.addMouseListener(this);
					if(paintArea != null) {
						layout.setRemainderColumn(2);
					}
				}
      }
      validate();
      repaint();
    }
  }

  /**
   * Labels show a placeholder for write-only properties, while getAsText gives editable controls
   * an empty string, because no value was read from the bean.
   */
  protected String getLabelAsText() {
    if(writeOnly) {
      return "[ write-only property ]";
    }
		String text = propertyEditor.getAsText();
    return text;
  }

  protected String getAsText() {
    if(writeOnly) {
      return "";
    }
    String text = propertyEditor.getAsText();
    return text;
  }

  /**
   * The last tag list shown in the choice, kept as a copy so that changes to the caller's array
   * don't affect the comparison.
   */
  protected String[] oldTags = new String[0];

  static {
    Util.prependToPropertyEditorSearchPath("com.ralnoro.beans.editors");
  }

  /**
   * Refills the choice only when the length or some entry differs. E.g. after ["Left","Right"],
   * the list ["Left","Center"] sets differentTags, refills the choice and reselects the editor's
   * text, while an identical list returns early. oldTags is updated even when no choice exists.
   */
  protected void readTags(String[] tags) {
    boolean differentTags = false;
    if (oldTags == null || tags == null || oldTags.length != tags.length) {
      oldTags = new String[tags.length];
      System.arraycopy(tags, 0, oldTags, 0, tags.length);
    }
    else {
      for (int i = 0; i < oldTags.length; i++) {
        if (!oldTags[i].equals(tags[i])) {
          differentTags = true;
        }
        oldTags[i] = tags[i];
      }
      if (!differentTags) {
        return;
      }
    }
    if(choice != null) {
      choice.removeAll();
      if(tags != null) {
        for (int i = 0; i < tags.length; i++) {
          choice.add(tags[i]);
        }
      }
      {
        String s = getAsText();
        if(s != null) {
          choice.select(s);
        }
      }
    }
  }

  /**
   * Tags give a choice. Otherwise a text field is built only if the editor has a text form. An
   * editor with neither gets no editing field, only its paint area or custom button.
   */
  protected void createEdittingControls() {
    String tags[] = propertyEditor.getTags();
    if(tags != null) {
      choice = new Choice();
      choice.initialize();
      readTags(tags);
      editPanel.add(choice);
      choice.addItemListener(this);
      choice.addFocusListener(this);
      if(editPaintArea != null) {
        editLayout.setRemainderColumn(2);
      }
    }
    else {
      String text = getAsText();
      if(text != null) {
        textField = new PEHostTextField(text, maximumValueFieldWidth);
        textField.initialize();
				textField.setMasked(masked);
        editPanel.add(textField);
        textField.addActionListener(this);
        textField.addFocusListener(this);
        if(editPaintArea != null) {
          editLayout.setRemainderColumn(2);
        }
      }
    }
  }

  /**
   * Rereads the bean and pushes into the editor unless the editor already holds the very same
   * object. Write-only non-indexed properties skip the push. Every control is then refreshed from
   * the editor. With no bean, only the refresh happens.
   */
  public void updateValue() {
    if(propertyEditor == null) {
      return;
    }
    if(bean != null) {
      if(!indexed) {
        Object value = Util.getPropertyValue(bean, property);
        Object propertyEditorValue = propertyEditor.getValue();
        if(propertyEditorValue != value || (propertyEditorValue != null && !propertyEditorValue.equals(value))) {
          if(!writeOnly) {
            propertyEditor.setValue(value);
          }
        }
      }
      else {
        Object value = Util.getIndexedPropertyValue(bean, property, index);
        Object propertyEditorValue = propertyEditor.getValue();
        if(propertyEditorValue != value || (propertyEditorValue != null && !propertyEditorValue.equals(value))) {
          propertyEditor.setValue(value);
        }
      }
    }
    if(choice != null) {
      String text = getAsText();
      if(text != null) {
        choice.select(text);
      }
    }
    if(textField != null) {
      textField.setText(getAsText());
    }
    if(valueLabel != null) {
      valueLabel.setText(getLabelAsText());
    }
    if(editValueLabel != null) {
      editValueLabel.setText(getLabelAsText());
    }
    if(paintArea != null) {
      paintArea.repaint();
    }
    if(editPaintArea != null) {
      editPaintArea.repaint();
    }
  }

  public void handleException(Exception e) {
    handleException((Throwable)e);
  }

  /**
   * Unwraps InvocationTargetException so the log and message show the setter's own exception. The
   * box is shown through invokeLater so this listener returns first. updateValue then puts the
   * bean's current value back into the controls, discarding the rejected input.
   */
  public void handleException(Throwable e) {
    ignoreFocusLost = true;
    if(e instanceof InvocationTargetException) {
      e = ((InvocationTargetException)e).getTargetException();
    }
    SystemLog.logException("Unable to set property value for " + property, e);
    Frame frame = getContainingFrame();
    if(customButton != null) {
      customButton.getButtonModel().setArmed(false);
    }
    final MessageBox mb = new MessageBox(frame, "Note", true, "Unable to set value of property " + property + " : " + e.getClass() + " - " + e.getMessage(), 1, 1, 1);
    com.ralnoro.swing.visuals.util.Util.centerOver(mb, this);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        mb.setVisible(true);
      }
    });
    updateValue();
    ignoreFocusLost = false;
  }

  /**
   * Commits only when the field is displayable and its text differs from the editor's. E.g. editor
   * "10" and field "12" calls setAsText("12"), the editor's change event then refreshes the
   * controls, and a rejected value goes to handleException.
   */
  public void updateTextValue() {
    if(propertyEditor == null || textField == null || !textField.isDisplayable()) {
      return;
    }
    {
      String oldText = getAsText();
      String text = textField.getText();
      if(oldText == null || text == null || !oldText.equals(text)) {
        try {
          propertyEditor.setAsText(text);
        }
        catch(Throwable e) {
          handleException(e);
        }
      }
    }
  }

  /**
   * Enter in the text field commits its text. The custom button stays disabled while the custom
   * window is open, and windowClosed enables it again.
   */
  public void actionPerformed(ActionEvent evt) {
    if(evt.getSource() == textField) {
      if(editPaintArea != null) {
        editPaintArea.repaint();
      }
      updateTextValue();
    }
    else if(evt.getSource() == customButton) {
      customButton.setEnabled(false);
      showCustomEditor();
    }
  }

  /**
   * The tags are reread after applying the selection, in case the editor's tag list depends on its
   * value.
   */
  public void itemStateChanged(ItemEvent evt) {
    if(evt.getSource() == choice) {
      String text = choice.getSelectedItem();
      try {
        propertyEditor.setAsText(text);
      }
      catch(Throwable e) {
        handleException(e);
      }
    }
    if(editPaintArea != null) {
      editPaintArea.invalidate();
      editPaintArea.repaint();
    }
    readTags(propertyEditor.getTags());
  }

  /**
   * A Window from the editor is used as is. Any other component is wrapped in a modal customizer
   * dialog grown to at least its preferred size, e.g. current 200x150 and preferred 300x100 gives
   * 300x150. For a modal dialog, setVisible blocks until it closes, so drag-and-drop resumes
   * afterwards.
   */
  public void showCustomEditor() {
    Component customEditor = propertyEditor.getCustomEditor();
    if(customEditor instanceof Window) {
      customEditorWindow = (Window)customEditor;
    }
    else if(customEditor != null) {
      SwingCustomizerDialog dialog = SwingCustomizerUtil.getCustomizerDialog(propertyEditor.getValue(), customEditor, getContainingFrame());
      if(dialog != null) {
        dialog.setModal(true);
        customEditorWindow = dialog;
        Dimension prefSize = customEditor.getPreferredSize();
        Dimension curSize = customEditorWindow.getSize();
        Dimension newSize = new Dimension();
        newSize.width = Math.max(curSize.width, prefSize.width);
        newSize.height = Math.max(curSize.height, prefSize.height);
        customEditorWindow.setSize(newSize);
      }
    }
    if(customEditorWindow != null) {
      customEditorWindow.addWindowListener(this);
      com.ralnoro.swing.visuals.util.Util.centerOverWindow(customEditorWindow, this);
      IDEDnDManager.suspend(getContainingFrame());
      customEditorWindow.setVisible(true);
      IDEDnDManager.resume(getContainingFrame());
    }
    else {
      handleException(new ComponentException("Unable to create custom editor"));
    }
  }

  /**
   * Walks up the parents to the nearest Frame. If there is none, it returns a new Frame that is
   * never shown, to serve as the owner of dialogs.
   */
  protected Frame getContainingFrame() {
    Component component = this;
    while(component != null) {
      if(component instanceof Frame) {
        break;
      }
      else {
        component = component.getParent();
      }
    }
    if(component == null) {
      component = new Frame();
    }
    return (Frame)component;
  }

  /**
   * A null property name from the editor means its whole value changed. Each control is refreshed
   * and the change is re-fired with the editor's value so that the host's own listeners see
   * commits. An event from the bean naming this property rereads the value through updateValue.
   */
  public void propertyChange(PropertyChangeEvent e) {
    if(e.getSource() == propertyEditor && e.getPropertyName() == null) {
      if(valueLabel != null) {
        String text = getLabelAsText();
        valueLabel.setText(text);
      }
      if(textField != null) {
        String text = getAsText();
        textField.setText(text);
      }
      if(choice != null) {
        readTags(propertyEditor.getTags());
        String text = getAsText();
        choice.setSelectedItem(text);
      }
      if(paintArea != null) {
        paintArea.invalidate();
        paintArea.repaint();
      }
      if(editPaintArea != null) {
        editPaintArea.invalidate();
        editPaintArea.repaint();
      }
      firePropertyChange(null, null, propertyEditor.getValue());
    } else if(e.getSource() == bean && e.getPropertyName().equals(property)) {
      updateValue();
    }
  }

  /**
   * Centers the custom editor over the enclosing window, or over this panel when it is not inside
   * a window.
   */
  public void windowOpened(WindowEvent evt) {
    Window parentWindow = (Window)SwingUtilities.getWindowAncestor(this);
    if(parentWindow != null) {
      com.ralnoro.swing.visuals.util.Util.centerOver(customEditorWindow, parentWindow);
    }
    else {
      com.ralnoro.swing.visuals.util.Util.centerOverWindow(customEditorWindow, this);
    }
  }

  /**
   * Routes the close box through windowClosed. The dispose there fires windowClosed again, but by
   * then customEditorWindow is null and nothing happens.
   */
  public void windowClosing(WindowEvent evt) {
    windowClosed(evt);
  }

  /**
   * After the custom editor closes, the bean is reread because that editor may have changed the
   * value.
   */
  public void windowClosed(WindowEvent evt) {
    if(customEditorWindow != null && evt.getSource() == customEditorWindow) {
      customEditorWindow.dispose();
      customEditorWindow = null;
      if(customButton != null) {
        customButton.setEnabled(true);
        customButton.requestFocus();
        updateValue();
      }
    }
  }

  public void windowIconified(WindowEvent evt) {
  }

  public void windowDeiconified(WindowEvent evt) {
  }

  public void windowActivated(WindowEvent evt) {
  }

  public void windowDeactivated(WindowEvent evt) {
  }

  /**
   * Focus on the panel itself acts like a press: the edit card is shown and the field or choice is
   * focused. The null event is fine because mousePressed never reads it.
   */
  public void focusGained(FocusEvent evt) {
    if(evt.getSource() == this) {
      mousePressed(null);
    }
  }

  /**
   * Text is committed before anything else, so tabbing away saves an edit in both modes; with
   * controls always shown, that is all this does.
   */
  public void focusLost(FocusEvent evt) {
    if(ignoreFocusLost) {
      return;
    }
    if(editPaintArea != null) {
      editPaintArea.repaint();
    }
    updateTextValue();
    if(alwaysShowControls) {
      return;
    }
    // The focus owner is not updated yet, so the first pending FOCUS_GAINED event tells where
    // focus is going; it may be null.
    AWTEvent e = getToolkit().getSystemEventQueue().peekEvent(FocusEvent.FOCUS_GAINED);
    Component focusOwner = null;
    if(e != null) {
      focusOwner = (Component)e.getSource();
    }
    if(focusOwner != null && focusOwner == this) {
      // focus changed back to our host panel
      dontSetFocus = true;
      return;
    }
    else if(focusOwner == null || (focusOwner != textField && focusOwner != choice && focusOwner != customButton && focusOwner != customEditorWindow)) {
      // update the display, but don't set focus
      ((CardLayout)getLayout()).show(this, "view");
      firePropertyChange("_focus", null, Boolean.FALSE);
    }
    else {
      // the focused component is a component in our panel
      dontSetFocus = false;
    }
  }

  public void mouseClicked(MouseEvent evt) {
  }

  /**
   * "_focus" true is fired before any check, even for a disabled label. A disabled label means
   * read-only or no editor and stops here. With hidden controls, the editing controls and button
   * are built on the first press, and the parent is validated because the sizes change.
   */
  public void mousePressed(MouseEvent evt) {
    firePropertyChange("_focus", null, Boolean.TRUE);
    if(valueLabel != null && !valueLabel.isEnabled()) {
      return;
    }
    if(!alwaysShowControls) {
      if(textField == null && choice == null && getAsText() != null) {
        createEdittingControls();
      }
      if(customButton == null && propertyEditor.supportsCustomEditor()) {
        customButton = new PushButton("...");
        editPanel.add(customButton);
        if(textField == null && choice == null) {
          customButton.requestFocus();
        }
        customButton.addActionListener(this);
        customButton.addFocusListener(this);
      }
      invalidate();
      if(getParent() != null) {
        getParent().validate();
      }
      ((CardLayout)getLayout()).show(this, "edit");
    }
    // dontSetFocus is consumed here, so only one press after focus comes back skips requesting
    // focus.
    if(!dontSetFocus) {
      if(textField != null) {
        textField.requestFocus();
      }
      if(choice != null) {
        choice.requestFocus();
      }
    }
    else {
      dontSetFocus = false;
    }
  }

  public void mouseReleased(MouseEvent evt) {
  }

  public void mouseEntered(MouseEvent evt) {
  }

  public void mouseExited(MouseEvent evt) {
  }

  /**
   * A disabled value label keeps read-only hosts out of focus traversal; hosts without a label
   * stay traversable.
   */
  public boolean isFocusTraversable() {
    if(valueLabel != null) {
      return valueLabel.isEnabled();
    }
    return true;
  }

  /**
   * Reapplies the enabled state to subcomponents that were built before the peer existed.
   */
  public void addNotify() {
    super.addNotify();
    addFocusListener(this);
    enableSubcomponents(isEnabled());
  }

  public void removeNotify() {
    super.removeNotify();
  }

  public void componentResized(ComponentEvent evt) {
  }

  public void componentMoved(ComponentEvent evt) {
  }

  public void componentShown(ComponentEvent evt) {
  }

  public void componentHidden(ComponentEvent evt) {
  }

  /**
   * When enabled, the fields and labels follow readOnly, and the labels also need an editor. The
   * custom button follows only the enabled flag.
   */
  protected void enableSubcomponents(boolean enabled) {
    if(!enabled) {
      if(valueLabel != null) {
        valueLabel.setEnabled(enabled);
      }
      if(editValueLabel != null) {
        editValueLabel.setEnabled(enabled);
      }
      if(textField != null) {
        textField.setEnabled(enabled);
      }
      if(choice != null) {
        choice.setEnabled(enabled);
      }
    }
    else {
      if(valueLabel != null) {
        valueLabel.setEnabled(!readOnly && propertyEditor != null);
      }
      if(editValueLabel != null) {
        editValueLabel.setEnabled(!readOnly && propertyEditor != null);
      }
      if(textField != null) {
        textField.setEnabled(!readOnly);
      }
      if(choice != null) {
        choice.setEnabled(!readOnly);
      }
    }
    if(customButton != null) {
      customButton.setEnabled(enabled);
    }
  }

  /**
   * Keeps subcomponents in step with the panel, subject to the readOnly rules in
   * enableSubcomponents.
   */
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    enableSubcomponents(enabled);
  }

}
