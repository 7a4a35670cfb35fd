package com.ralnoro.swing.visuals;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.swing.visuals.remotefileselector2.BaseRemoteFileSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileSelectorDialog;
import com.ralnoro.swing.visuals.util.ChangeCursorCommand;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.JOptionPaneErrorHandler;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.LoggerRepository;
import com.ralnoro.util.log.log4j.Log4JFactory;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.EventListenerList;
import javax.swing.text.JTextComponent;

/**
 * BaseRemoteObjectPicker allows text to be entered directly into its
 * {@link javax.swing.text.JTextComponent} subcomponent and allows text to
 * be entered using a remote file selector invoked via its button subcomponent.<p/>
 *
 * By default a <i>text field / button</i> picker is created.  The
 * text field can be used to edit the currently set text value.  When
 * initial possible values are set, the
 * {@link javax.swing.text.JTextComponent} subcomponent is replaced with an
 * editable {@link javax.swing.JComboBox}.<p/>
 *
 * The button subcomponent can be retained to invoke a remote file
 * selector, or the button can be replaced as described in the
 * {@link #createFileSelectorButton} method.
 */
@SASScope
public abstract class BaseRemoteObjectPicker extends JComponent
  implements EditorInterface, ActionListener, DocumentListener,
    SupportsGenericErrorHandlerInterface, ItemListener
{
  /**
   * RB_KEY is the prefix for this class's resource lookups, such as the browse button label.
   */
  public static final String RB_KEY = "BaseRemoteObjectPicker.";

  private static final long serialVersionUID = -4266846382290931710L;

  protected JComponent locationComponent;
  private JTextComponent textComponent;
  protected AbstractButton rfsButton;
  protected FocusAdapter focusListener;
  private boolean isEditing;
  private boolean valueModified;
  private boolean handlingError;
  private List initialValues;
  private GenericErrorHandlerInterface errorHandler;
  private ChangeCursorCommand changeCursorCommand;
  private EventListenerList listenerList = new EventListenerList();
  protected transient ChangeEvent changeEvent = null;
  
  private LoggerFactoryInterface logFactory;

  /**
   * Subclasses must call init before the picker is used, because it creates the log factory, error
   * handler, cursor command, focus listener and subcomponents.
   */
  protected void init()
  {
    logFactory = createLogFactory();
    // The default error handler reports through an option pane parented on this picker. It can be
    // replaced or cleared with setGenericErrorHandler.
    errorHandler = new JOptionPaneErrorHandler(this);
    changeCursorCommand = 
      new ChangeCursorCommand(
        Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    isEditing = false;

    //-----------------------------------------------------------------
    focusListener =
      new FocusAdapter()
      {
        public void focusLost(FocusEvent anEvent)
        {
          // Temporary focus loss, such as window deactivation, does not end editing.
          if(anEvent.isTemporary())
            // ignore temporary focus loss...
            return;

          Component comp1 = anEvent.getComponent();
          Component comp2 = anEvent.getOppositeComponent();

          // A null component or opposite component means focus went to another window or
          // application, so the edit session ends here.
          if(comp1 == null || comp2 == null)
          {
            // stop editing because focus has been lost to some other window
            // or to some other application...
            isEditing = false;
            // Clearing valueModified lets the first change in the next session fire valueModified
            // again.
            valueModified = false;
            fireEditingStopped();
            return;
          }

          // Focus moving between the text component and the button stays inside this picker, so
          // editing continues and no editingStopped is fired.
          if(!SwingUtilities.isDescendingFrom(comp2, BaseRemoteObjectPicker.this))
          {
            // stop editing because focus has been lost outside of this
            // BaseRemoteObjectPicker...
            isEditing = false;
            valueModified = false;
            fireEditingStopped();
          }
        }

        public void focusGained(FocusEvent anEvent)
        {
          // The isEditing flag makes editingStarted fire once per session, even though focus moves
          // between the subcomponents several times.
          if(!isEditing)
          {
            isEditing = true;
            fireEditingStarted();
          }
        }
      };

    // createUI must run last, after focusListener exists, because addListeners attaches
    // focusListener to both subcomponents; a null listener there would leave focus tracking dead.
    createUI();
  }

  //---------------------------------------------------------------------
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);

    if(locationComponent != null)
	  locationComponent.setEnabled(enabled);
	  
	if(rfsButton != null)
	  rfsButton.setEnabled(enabled);
  }

  //---------------------------------------------------------------------
  public List getInitialPossibleValues()
  {
    return initialValues;
  }

  public void setInitialPossibleValues(List anInitialPossibleValues)
  {
    // Only a different list instance rebuilds the UI. Mutating the same list and passing it again
    // changes nothing on screen.
    if(initialValues != anInitialPossibleValues)
    {
      Object oldValue = initialValues;
      initialValues = anInitialPossibleValues;

      // Listeners are detached before removeAll and createUI because removeListeners works from
      // the current locationComponent, textComponent and rfsButton fields. Once createUI reassigns
      // them, the old components can no longer be reached and would keep calling back into this
      // picker.
      removeListeners();

      removeAll();
      createUI();

      firePropertyChange("initialPossibleValues", oldValue, initialValues);
    }
  }

  //---------------------------------------------------------------------
  protected LoggerFactoryInterface createLogFactory()
  {
    return new Log4JFactory();
  }

  //---------------------------------------------------------------------
  protected void createUI()
  {
    setLayout(new BorderLayout(5, 5));

    locationComponent = createLocationComponent();
    rfsButton = createFileSelectorButton();

    // addListeners dereferences locationComponent and rfsButton directly, so overrides of the
    // create methods must not return null.
    addListeners();

    add(locationComponent, BorderLayout.CENTER);
	add(rfsButton, BorderLayout.EAST);
  }

  //---------------------------------------------------------------------
  protected void addListeners()
  {
    // The action listener is attached only in the text field case. In the combo case, the item
    // listener reports selections, and the document listener watches the editor's text field held
    // in textComponent.
    if(locationComponent instanceof JTextField)
      ( (JTextField)locationComponent).addActionListener(this);

    if(textComponent instanceof JTextComponent)
      ( (JTextComponent)textComponent).getDocument().addDocumentListener(this);

    if(locationComponent instanceof JComboBox)
      ( (JComboBox)locationComponent).addItemListener(this);

    locationComponent.addFocusListener(focusListener);

    rfsButton.addActionListener(this);
    rfsButton.addFocusListener(focusListener);
  }

  //---------------------------------------------------------------------
  public void removeListeners()
  {
    if(locationComponent instanceof JTextField)
      ( (JTextField)locationComponent).removeActionListener(this);
    
    if(textComponent instanceof JTextComponent)
      ( (JTextComponent)textComponent).getDocument().removeDocumentListener(this);

    if(locationComponent != null)
	  locationComponent.removeFocusListener(focusListener);

    if(locationComponent instanceof JComboBox)
      ( (JComboBox)locationComponent).removeItemListener(this);

    if(rfsButton != null)
    {
	  rfsButton.removeActionListener(this);
  	  rfsButton.removeFocusListener(focusListener);
	}
  }

  //---------------------------------------------------------------------
  protected JComponent createLocationComponent()
  {
    JComponent lc = null;

    if(initialValues == null || initialValues.isEmpty())
    {
      // The text field is created with 30 columns, the same as the combo editor's field.
      LimitedTextField textField = new LimitedTextField(30);
      textField.setName("locationTextField");
      textComponent = textField;
      lc = textComponent;
    }
    else
    {
      WideComboBox combo = 
        new WideComboBox(new DefaultComboBoxModel());
      combo.setName("locationComboBox");
      combo.setPopupStyle(5);
      combo.setEditable(true);

      // populates the combo...
      Iterator iterator = initialValues.iterator();
      while(iterator.hasNext())
      {
        Object element = iterator.next();

        if(isInitialValueAllowed(element))
          combo.addItem(element);
      }

      // No item is selected after filling, so the combo starts empty. Items are added before
      // addListeners runs, so filling the combo never reaches itemStateChanged or setValue.
      combo.setSelectedIndex(-1);

      ComboBoxEditor editor = new PlainComboBoxEditor();

      // textComponent is the editor's own field, so getText, selectAll and the document listener
      // all work on the text typed into the combo.
      textComponent = (JTextComponent)editor.getEditorComponent();
      combo.setEditor(editor);
      lc = combo;
    }

    return lc;
  }

  //---------------------------------------------------------------------
  /**
   * <b>Important note:</b>  Subclasses should override this method if
   * for some reason certain initial values should not displayed in the
   * drop-down list.  This might be required, for example, if some of the
   * initial values are not visible with a particular file
   * selector's <i>filter</i> ...<p/>
   *
   * The BaseRemoteObjectPicker class allows every initial value by
   * default.  To filter initial values, this method must be overridden.
   *
   * @param anInitialValue Represents the initial value to check for correctness.
   */
  protected boolean isInitialValueAllowed(Object anInitialValue)
  {
    return true;
  }

  //---------------------------------------------------------------------
  public String getText()
  {
    if(textComponent instanceof JTextComponent)
      return textComponent.getText();

    return null;
  }

  //---------------------------------------------------------------------
  public void setText(String txt)
  {
    // The plain text field is checked first. Setting the combo's selected item can fire
    // itemStateChanged, which calls setValue.
    if(locationComponent instanceof JTextComponent)
      ( (JTextComponent)locationComponent).setText(txt);
    else if(locationComponent instanceof JComboBox)
      ( (JComboBox)locationComponent).setSelectedItem(txt);
    else if(textComponent instanceof JTextComponent)
      textComponent.setText(txt);
  }

  //---------------------------------------------------------------------
  /**
   * <b>Important note:</b>  If desired, subclasses should override this
   * method in order to create some kind of button other than a
   * {@link javax.swing.JButton}.<p/>
   *
   * In order to support such a design choice, the BaseRemoteObjectPicker class
   * defaults to a {@link javax.swing.JButton} reference and does not require
   * one to override this method.
   */
  protected AbstractButton createFileSelectorButton()
  {
    JButton button =
      new JButton(RB.getStringResource(RB_KEY,
                                       "browse.txt",
                                       getLocale()));
    return button;
  }

  //---------------------------------------------------------------------
  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);

    // The whole bounds are filled with the background after the superclass paints.
    if(isOpaque())
    {
      // must if opaque
      g.setColor(getBackground());
      g.fillRect(0, 0, getBounds().width, getBounds().height);
    }
  }

  //---------------------------------------------------------------------
  public void actionPerformed(ActionEvent anEvent)
  {
    Object source = anEvent.getSource();
    if(source == locationComponent)
    {
      if(locationComponent instanceof JTextComponent)
        setValue( ( (JTextComponent)locationComponent).getText());
      else if(locationComponent instanceof JComboBox)
        setValue( ( (JComboBox)locationComponent).getSelectedItem());
    }
    else if(source == rfsButton)
      showFileSelector();
  }

  //---------------------------------------------------------------------
  public void itemStateChanged(ItemEvent anEvent)
  {
    Object source = anEvent.getSource();
    if(anEvent.getStateChange() == ItemEvent.SELECTED &&
       source == locationComponent &&
       (locationComponent instanceof JComboBox))
    {
      setValue( ( (JComboBox)locationComponent).getSelectedItem());
    }
  }

  //---------------------------------------------------------------------
  protected void showFileSelector()
  {
    RemoteFileSelectorDialog dialog = null;
    BaseRemoteFileSelectorPanel panel = null;

    // The finally block restores the cursor on every exit path, including the early return when no
    // panel is supplied and any exception while building the panel or dialog.
    try
    {
      // display an hour glass cursor while the panel is created and while
      // it is initialized...
      Component comp = SwingUtilities.getWindowAncestor(this);
      if(comp != null)
        changeCursorCommand.apply(comp);
      panel = getRemoteFileSelectorPanel();
      if (panel == null)
      {
        return;
      }
      dialog = getRemoteFileSelectorDialog(panel);
    }
    finally
    {
      // remove the hour glass cursor...
      changeCursorCommand.undoAll();
    }

    dialog.setVisible(true);

    // Only the first returned item is used, and only when the selector was not cancelled and
    // returned a non-empty list.
    if(!panel.isCancelled())
    {
      List items = new ArrayList();
      items = panel.getReturnedInformation(true);
      if(items != null && items.size() > 0)
      {
        if (panel instanceof InformationServicesSelectorPanel)
        {
          // Items from the information services selector are passed through
          // PersistHelper.parseSBIPUrl before being set; other selectors' items are set as their
          // string form.
          setValue(PersistHelper.parseSBIPUrl(items.get(0).toString()));
        }
        else
        {
          setValue(items.get(0).toString());
        }
      }
  	}
  }

  //---------------------------------------------------------------------
  protected RemoteFileSelectorDialog getRemoteFileSelectorDialog(BaseRemoteFileSelectorPanel panel)
  {
    // An enclosing Dialog is preferred as owner so the modal selector belongs to that dialog.
    // Otherwise the nearest Frame is used, which is null when the picker has no Frame ancestor.
    Object owner = SwingUtilities.getAncestorOfClass(Dialog.class, this);
    if(owner != null)
      return new RemoteFileSelectorDialog((Dialog)owner,
                                                      getRemoteObjectSelectorTitle(),
                                                      true,
                                                      2,
                                                      panel);
    else
      return new RemoteFileSelectorDialog((Frame)SwingUtilities.getAncestorOfClass(Frame.class, this),
                                                      getRemoteObjectSelectorTitle(),
                                                      true,
                                                      2,
                                                      panel);
  }

  //---------------------------------------------------------------------
  protected abstract BaseRemoteFileSelectorPanel getRemoteFileSelectorPanel();


  //---------------------------------------------------------------------
  protected abstract String getRemoteObjectSelectorTitle();

  //---------------------------------------------------------------------
  protected void handleError(Object anError)
  {
    // This guard stops re-entry while an error is being reported, because the error handler may
    // show a modal option pane whose events lead back here. The flag is always reset in the
    // finally block.
    if(handlingError)
      return;

    try
    {
      handlingError = true;
      String msg = null;
      if(anError instanceof Throwable)
        msg = ( (Throwable)anError).getLocalizedMessage();
      else if(anError != null)
        msg = anError.toString();
      // A null message, or a Throwable without a localized message, is reported as an empty
      // string.
      if(msg == null)
        msg = "";
      if(getGenericErrorHandler() != null)
        getGenericErrorHandler().handleError(this,
          new Message(Strings.padSingleQuotesForMessage(msg)), null);
      else if(anError instanceof Throwable)
          LoggerRepository.getLogger(BaseRemoteObjectPicker.class.getName(), logFactory).error(msg, (Throwable)anError);
      else
        LoggerRepository.getLogger(BaseRemoteObjectPicker.class.getName(), logFactory).error(msg);
    }
    finally
    {
      handlingError = false;
    }
  }

  //---------------------------------------------------------------------
  public boolean isHandlingError()
  {
    return handlingError;
  }

  //---------------------------------------------------------------------
  /**
   * Selects all of the text in the text component, if there is one.
   */
  public void selectAll()
  {
    if(textComponent instanceof JTextComponent)
      textComponent.selectAll();
  }

  //---------------------------------------------------------------------
  public Component getEditorComponent()
  {
    return this;
  }

  /**
   * Subclasses define how the value maps to and from the text. actionPerformed and
   * itemStateChanged pass a String or the selected combo item to setValue.
   */
  public abstract Object getValue();

  public abstract void setValue(Object aValue);

  //---------------------------------------------------------------------
  public void addEditorListener(EditorListener aListener)
  {
    listenerList.add(EditorListener.class, aListener);
  }

  //---------------------------------------------------------------------
  public void removeEditorListener(EditorListener aListener)
  {
    listenerList.remove(EditorListener.class, aListener);
  }

  public EditorListener[] getEditorListeners()
  {
    return (EditorListener[])listenerList.getListeners(EditorListener.class);
  }

  //---------------------------------------------------------------------
  protected void fireEditingStopped()
  {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == EditorListener.class)
      {
        // lazily create the event:
        if (changeEvent == null)
          changeEvent = new ChangeEvent(this);
        ((EditorListener) listeners[i + 1]).editingStopped(changeEvent);
      }
    }
  }

  //---------------------------------------------------------------------
  protected void fireEditingStarted()
  {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == EditorListener.class)
      {
        // lazily create the event:
        if (changeEvent == null)
          changeEvent = new ChangeEvent(this);
        ((EditorListener) listeners[i + 1]).editingStarted(changeEvent);
      }
    }
  }

  //---------------------------------------------------------------------
  protected void fireValueModified()
  {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == EditorListener.class)
      {
        // lazily create the event:
        if (changeEvent == null)
          changeEvent = new ChangeEvent(this);
        ((EditorListener) listeners[i + 1]).valueModified(changeEvent);
      }
    }
  }

  //---------------------------------------------------------------------
  protected void fireValueChanged()
  {
    // Guaranteed to return a non-null array
    Object[] listeners = listenerList.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == EditorListener.class)
      {
        // lazily create the event:
        if (changeEvent == null)
          changeEvent = new ChangeEvent(this);
        ((EditorListener) listeners[i + 1]).valueChanged(changeEvent);
      }
    }
    // valueModified is reset after listeners are notified, so the next edit fires valueModified
    // again.
    valueModified = false;
  }

  //---------------------------------------------------------------------
  public boolean isEditing()
  {
    return isEditing;
  }

  //---------------------------------------------------------------------
  public void requestFocus()
  {
    // Focus requests go to the location component so typing lands in the text field or combo
    // rather than in this container.
    locationComponent.requestFocus();
  }

  //---------------------------------------------------------------------
  public boolean requestFocus(boolean temporary)
  {
    return locationComponent.requestFocus(temporary);
  }

  //---------------------------------------------------------------------
  public boolean requestFocusInWindow()
  {
    return locationComponent.requestFocusInWindow();
  }

  //---------------------------------------------------------------------
  public GenericErrorHandlerInterface getGenericErrorHandler()
  {
    return errorHandler;
  }

  //---------------------------------------------------------------------
  /**
   * Sets the generic error handler used to report errors.  A property
   * change is fired when the handler actually changes.
   *
   * @param errorHandler GenericErrorHandlerInterface instance.
   */
  public void setGenericErrorHandler(GenericErrorHandlerInterface
                                     errorHandler)
  {
    if (this.errorHandler != errorHandler)
    {
      Object oldValue = this.errorHandler;
      this.errorHandler = errorHandler;
      firePropertyChange("genericErrorHandler",
                         oldValue,
                         this.errorHandler);
    }
  }

  //---------------------------------------------------------------------
  public void changedUpdate(DocumentEvent anEvent)
  {
    // valueModified fires only on the first document change, until fireValueChanged runs or focus
    // leaves the picker.
    if(!valueModified)
    {
      valueModified = true;
      fireValueModified();
    }
  }

  //---------------------------------------------------------------------
  public void insertUpdate(DocumentEvent anEvent)
  {
    if(!valueModified)
    {
      valueModified = true;
      fireValueModified();
    }
  }

  //---------------------------------------------------------------------
  public void removeUpdate(DocumentEvent anEvent)
  {
    if(!valueModified)
    {
      valueModified = true;
      fireValueModified();
    }
  }

  //---------------------------------------------------------------------
  @SASScope
  class PlainComboBoxEditor implements ComboBoxEditor
  {
    private LimitedTextField tc = new LimitedTextField(30);

    public PlainComboBoxEditor()
    {
      tc.setBorder(null);
    }


    public JTextComponent getTextComponent()
    {
      return tc;
    }

    public void addActionListener(ActionListener l)
    {
      tc.addActionListener(l);
    }

    public Component getEditorComponent()
    {
      return tc;
    }

    public Object getItem()
    {
      return tc.getText();
    }

    public void removeActionListener(ActionListener l)
    {
      tc.removeActionListener(l);
    }

    public void selectAll()
    {
      tc.selectAll();
    }

    /**
     * A null item clears the editor text.
     */
    public void setItem(Object anObject)
    {
      if (anObject != null)
      {
        tc.setText(anObject.toString());
      }
	  else
	  {
      	tc.setText("");
	  }
    }
  }
}
