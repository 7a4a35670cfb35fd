package com.ralnoro.awt;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.lang.StringData;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.Util;
import com.ralnoro.util.datamonitors.DataMonitorInterface;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.validators.ValidationInterface;
import com.ralnoro.util.validators.ValidatorInterface;
import com.ralnoro.visuals.ResizeToFitInterface;

import java.awt.AWTEvent;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

/**
 * Public class <code>TextField</code> provides user interface capabilities for
 * entering a single line of text.
 * 
 * <h2>Listener Support</h2>
 * <ul>
 * <li>Property Change
 * </ul>
 * <h2>Design-time Information</h2>
 * <strong>Default Size:</strong> The default size is the one set by
 * {@link #setDefaultWidth(int) setDefaultWidth} and
 * {@link #setDefaultHeight(int) setDefaultHeight}, or by
 * {@link #defaultWidth defaultWidth} and {@link #defaultHeight defaultHeight}
 * if not customized.
 * 
 * @see com.ralnoro.awt.TextFieldVisualComponent
 */

public class TextField extends TextFieldVisualComponent 
                       implements PropertyChangeListener, PublicClonable,
                       ResizeToFitInterface, ValidatorInterface,
                       ViewDefaultModelInterface, StringDataInterface {
  /**
   * Fields with initializers are assigned again after the superclass constructor, so any value
   * setDefaultValues gives them is replaced by these.
   */
  private boolean resizeToFit = false;

  private boolean keystrokeUpdate = false;

  private transient ActionListener actionListener;

  /**
   * True except while processKeyEvent writes to the model. While false, refresh leaves the field's
   * text and text events alone.
   */
  private boolean doSuper;

  /**
   * Width set by dragging or setBounds, or -1 when none is set. readObject gives this priority
   * over columnWidth.
   */
  private int dragWidth = -1; // used when dragging again sets getColumns() to 0

  /**
   * Preferred pixel width for the columns last set, or -1. readObject uses it only when dragWidth
   * is -1.
   */
  private int columnWidth = -1; // used when setting columns.

  /**
   * Set by setColumns just before its own setSize, so the setBounds call that follows does not
   * count as a user drag. It is cleared after that one call.
   */
  private boolean columnFlag = false;

  private StringData defaultModel;

  private int oldSelStart = 0;

  private int oldSelEnd = 0;

  /**
   * Set to -1 by setDefaultValues, so the first caret check always sees a change.
   */
  private int oldCaret; // must be less than 0 initially

  private String oldSText;

  private String previousText;

  private boolean autoHighlight = false;

  private transient boolean setStartLocation;

  private transient boolean mouseDragged = false;

  private transient int startLocation = 0;

  private boolean resizeToDefaultSize = false;

  protected ValidationInterface validator;

  protected ErrorHandlerInterface errorHandler;

  protected boolean isValid;

  protected transient Object setTextOnModelLock;

  protected transient boolean inSetTextOnModel;

  protected DataMonitorInterface dataMonitor;

  static final long serialVersionUID = -4163652375961662610L;

  /**
   * Prefix for resource bundle keys for resources in this class's resource
   * bundle.
   */
  public static final String RB_KEY = "TextField.";

  private static String[] requiredInterfacesString = { "com.ralnoro.lang.StringDataInterface" };

  private static boolean columnsSetFromConstructor = false;

  private static int constructorColumns = 0;

  static int defaultWidth = 124;

  static int defaultHeight = 23;

  /**
   * Gets the default width.
   * 
   * @return Default width.
   */
  public static int getDefaultWidth() {
    return defaultWidth;
  }

  /**
   * Public method <code>setDefaultWidth</code> sets the default width of the
   * text field.
   * 
   * @param aDefaultWidth
   *          Default width.
   */
  public static synchronized void
    setDefaultWidth(int aDefaultWidth) {
    defaultWidth = aDefaultWidth;
  }

  /**
   * Gets the default height.
   * 
   * @return Default height.
   */
  public static int getDefaultHeight() {
    return defaultHeight;
  }

  /**
   * Public method <code>setDefaultHeight</code> sets the default height of the
   * text field.
   * 
   * @param aDefaultHeight
   *          Default height.
   */
  public static synchronized void
    setDefaultHeight(int aDefaultHeight) {
    defaultHeight = aDefaultHeight;
  }

  /**
   * Return extended bean information.
   */
  public static ExtendedBeanInfo getExtendedBeanInfo() {
    String[][][] propertyMetadata = {
        { // preferredSize
            { "Name", "preferredSize" },
            { "Read method", "getPreferredSize" },
            { "Write method", "setPreferredSize" } },
        { // border
            { "Name", "border" },
            { "Hidden", "true" } },
        { // autoHighlight
            { "Name", "autoHighlight" },
            { "Description", RB.
                getStringResource("TextComponent.autoHighlight.pd.txt") } },
        { // caretPosition
            { "Name", "caretPosition" },
            { "Description", RB.getStringResource(
                "TextComponent.caretPosition.pd.txt") } },
        { // columns
            { "Name", "columns" },
            { "Description", RB.getStringResource(
                "TextComponent.columns.pd.txt") } },
        { // defaultModelAttached
            { "Name", "defaultModelAttached" },
            { "Description",
                Util.getCommonStringResource("defaultModelAttached.pd.txt") },
            { "Expert", "true" } },
        { // echoChar
            { "Name", "echoChar" },
            { "Description", RB.getStringResource(
                "TextField.", "echoChar.pd.txt") } },
        { // echoCharacter
            { "Name", "echoCharacter" },
            { "Hidden", "true" } },
        { // editable
            { "Name", "editable" },
            { "Description", RB.getStringResource(
                "TextComponent.editable.pd.txt") } },
        { // keystrokeUpdate
            { "Name", "keystrokeUpdate" },
            { "Description", RB.getStringResource(
                "TextComponent.keystrokeUpdate.pd.txt") } },
        { // resizeToDefaultSize
            { "Name", "resizeToDefaultSize" },
            { "Hidden", "true" } },
        { // resizeToFit
            { "Name", "resizeToFit" },
            { "Description", Util.
                getCommonStringResource("resizeToFit.pd.txt") } },
        { // selectedText
            { "Name", "selectedText" },
            { "Description", RB.getStringResource(
                "TextComponent.selectedText.pd.txt") } },
        { // selectionEnd
            { "Name", "selectionEnd" },
            { "Description", RB.getStringResource(
                "TextComponent.selectionEnd.pd.txt") } },
        { // selectionStart
            { "Name", "selectionStart" },
            { "Description", RB.getStringResource(
                "TextComponent.selectionStart.pd.txt") } },
        { // transparent
            { "Name", "transparent" },
            { "Hidden", "true" } },
        { // text
            { "Name", "text" },
            { "Description", RB.getStringResource(
                "TextComponent.text.pd.txt") },
            { "Property editor class",
                "com.ralnoro.beans.editors._TextEditor" } },
        { // defaultWidth
            { "Name", "defaultWidth" },
            { "Default value", "124" },
            { "Description", com.ralnoro.RB.getStringResource(
                "VisualInterface.defaultWidth.pd.txt") } },
        { // defaultHeight
            { "Name", "defaultHeight" },
            { "Default value", "23" },
            { "Description", com.ralnoro.RB.getStringResource(
                "VisualInterface.defaultHeight.pd.txt") } } };

    ExtendedBeanInfo ebi = new ExtendedBeanInfo();
            ebi.defaultInputPropertyName = "text";
            ebi.defaultOutputPropertyName = "text";
            ebi.shortDescription = 
              RB.getStringResource(RB_KEY, "description.txt");
            ebi.propertyMetadata = propertyMetadata;
    return ebi;
  }

  /**
   * Constructs a text field.
   */
  public TextField() {
    initializeComponent();
  }

  /**
   * Create a text field, initializing its value.
   * 
   * @param text
   *          Initial value.
   */
  public TextField(String text) {
    // must call super first or else setText sets the value
    // of text to blank
    super(text);
    setText(text);
    initializeComponent();
  }

  /**
   * Create a text field, initializing its value and specifying the number of
   * columns.
   * 
   * @param text
   *          Initial value.
   * @param columns
   *          Width of text field in characters.
   */
  public TextField(String text, int columns) {
    // Here the text reaches the default model only through super.getText() in setDefaultValues.
    super(text, columns);
    initializeComponent();
  }

  /**
   * Create a text field with a specified number of columns.
   * 
   * @param columns
   *          Width of text field in characters.
   */
  public TextField(int columns) {
    super(columns);
    initializeComponent();
  }

  /**
   * Append a string to the end of the text in the field.
   * 
   * @param suffix
   *          String to append to text field.
   */
  public void append(String suffix) {
    if (suffix == null)
      return;
    if (getModelInterface() == null)
      return;
    // The selection is cleared first, so the stale selection is not sent again after the text
    // changes. An attached model is needed because the new text goes to the model, not straight
    // into the field.
    select(0, 0); // deselect text
    String text = super.getText() + suffix;
    setTextOnModel(text);
  }

  public void addNotify() {
    super.addNotify();
    if (resizeToFit) {
      setSize(getPreferredSize());
    }
  }

  /**
   * Attach this to an instance of ModelInterface.
   * 
   * @param model
   *          The instance of ModelInterface to which we want to attach.
   */
  public void attachModel(ModelInterface model) {
    super.attachModel(model);
    com.ralnoro.beans.Util.addPropertyChangeListener(model, this);
  }

  /**
   * Check if resizing is necessary.
   */
  private void checkForResizing() {
    if (resizeToFit) {
      setSize(getPreferredSize());
    }
  }

  /**
   * Duplicate this text field, and use the copy anywhere the original could be
   * used.
   */
  public Object clone() throws CloneNotSupportedException {
    try {
      // This needs a public no-argument constructor. Any failure, including one while copying
      // properties, becomes CloneNotSupportedException with the cause's message.
      TextField clone = (TextField) getClass().newInstance();
      ComponentInterfaceSupport.clone(this, clone);
      VisualInterfaceSupport.clone(this, clone);
      // set clone to the same values as this
      clone.setCaretPosition(getCaretPosition());
      clone.setEchoChar(getEchoChar());
      // A columns value of 0 is not copied, because setColumns(0) has no useful effect.
      if (getColumns() > 0)
        clone.setColumns(getColumns());
      clone.setEditable(isEditable());
      clone.setKeystrokeUpdate(isKeystrokeUpdate());
      clone.setResizeToFit(isResizeToFit());
      clone.setSelectionStart(getSelectionStart());
      clone.setSelectionEnd(getSelectionEnd());
      clone.setText(getText());
      // Only a default model is copied. An external model is not shared with the clone, and its
      // default model is set from the copy.
      if ((defaultModel != null) && (getModelInterface() == defaultModel)) {
        StringData clonedModel = (StringData) defaultModel.clone();
        clone.setModelInterface(clonedModel);
        clone.defaultModel = clonedModel;
      }
      clone.initialize();
      return clone;
    } catch (Exception e) {
      throw new CloneNotSupportedException(e.getMessage());
    }
  }

  /**
   * Computes the text fields preferred size.
   */
  public Dimension computePreferredSize() {
    if (isResizeToDefaultSize()) {
      // While resizeToDefaultSize is on, the preferred size is the current static default and
      // ignores text and columns.
      return new Dimension(defaultWidth, defaultHeight);
    }
    return super.computePreferredSize();
  }

  /**
   * Delete the text between <code>start</code> (inclusive) to <code>end</code>
   * (exclusive).
   * 
   * @param start
   *          Starting index for the range.
   * @param end
   *          Ending index for the range.
   */
  public void delete(int start, int end) {
    replaceRange("", start, end);
  }

  /**
   * Deselect all text within the text field.
   */
  public void deselectAll() {
    if (Util.unequal(getSelectedText(), ""))
      select(0, 0);
  }

  /**
   * Detach this from an instance of ModelInterface.
   */
  public void detachModel(ModelInterface model) {
    super.detachModel(model);
    com.ralnoro.beans.Util.removePropertyChangeListener(model, this);
    ModelInterface modelInterface = getModelInterface();
    if (modelInterface == null) {
      // When detaching leaves no model, the default model is cleared and attached again, so the
      // field always has a model to write to.
      defaultModel.setText(null);
      setModelInterface(defaultModel);
    }
  }

  public DataMonitorInterface getDataMonitor() {
    return dataMonitor;
  }

  public ErrorHandlerInterface getErrorHandler() {
    return errorHandler;
  }

  /**
   * Public method <code>getRequiredInterfaces</code> to return required
   * interfaces.
   * 
   * @return Vector requiredInterface which contains the interfaces that
   *         makeModel calls to find attachable models.
   */
  public Vector getRequiredInterfaces() {
    Vector requiredInterfaces = new Vector(1);
    // The only element is the String array itself, not its separate entries.
    requiredInterfaces.addElement(requiredInterfacesString);
    return requiredInterfaces;
  }

  public ValidationInterface getValidator() {
    return validator;
  }

  /**
   * Look for the nearest ancestor which implements ValidatorInterface and ask
   * its ErrorHandler to handle the error.
   */
  protected void handleError() {
    // look for an ErrorHandler that was set directly.
    ErrorHandlerInterface handler = getErrorHandler();
    // failing that, ask a containing component for its ErrorHandler
    if (handler == null) {
      Container parent = getParent();
      // The search goes up only through a chain of parents that implement ValidatorInterface, and
      // stops at the first parent that does not.
      while (handler == null && parent != null
          && parent instanceof ValidatorInterface) {
        handler = ((ValidatorInterface) parent).getErrorHandler();
        parent = parent.getParent();
      }
    }
    // Only called after a failed validation, so validator is not null here. With no handler found,
    // the error is not reported.
    if (handler != null)
      handler.handleError(this, validator.getValidationMessage(),
          validator.getValidationMessageCode());
  }

  /**
   * Insert text at a specified position within the text field. <p> If the value
   * of position is less than zero or greater than the length, position is reset
   * to either zero or the length, respectively.
   * 
   * @param insertion
   *          String to be inserted.
   * @param pos
   *          Index of insertion point.
   */
  public void insert(String insertion, int pos) {
    if (insertion == null)
      return;
    if (getModelInterface() == null)
      return;
    select(0, 0);
    String text = "";
    // Out-of-range positions are clamped. A position past the end appends, a negative one
    // prepends, e.g. "abc" with "X" at 9 gives "abcX".
    if (pos > getText().length())
      text = getText() + insertion;
    else if (pos < 0)
      text = insertion + getText();
    else
      text = getText().substring(0, pos) + insertion + 
        getText().substring(pos);
    setTextOnModel(text);
  }

  /**
   * Determine if the text field is highlighted when tabbed to.
   * 
   * @return True, if the text field is highlighted.
   */
  public boolean isAutoHighlight() {
    return autoHighlight;
  }

  /**
   * Determine if a default model is attached.
   * 
   * @return True, if a default model is attached.
   */
  public boolean isDefaultModelAttached() {
    return defaultModel == getModelInterface();
  }

  /**
   * Determine if the text field has been updated by each keystroke.
   * 
   * @return True, if keystroke updating is on.
   */
  public boolean isKeystrokeUpdate() {
    return keystrokeUpdate;
  }

  /**
   * Determine if the text field is sized to the default size.
   * 
   * @return True, if the text field uses <code>defaultWidth</code> and
   *         <code>defaultHeight</code>.
   */
  public boolean isResizeToDefaultSize() {
    return resizeToDefaultSize;
  }

  /**
   * Determine if the text field resizes itself to the size of its text.
   * 
   * @return True, if the text field resizes itself.
   */
  public boolean isResizeToFit() {
    return resizeToFit;
  }

  public boolean isValid() {
    if (validator != null)
      return validator.validateValue(this, getText());
    return true;
  }

  /**
   * Process an action event. <p> The only action event we will receive or
   * produce is hitting enter on the text field. We then want this event to
   * return its text value to the model. So we add this feature for this reason
   * (not by listening).
   * 
   * @param e
   *          The action event passed to us.
   */
  protected void processActionEvent(ActionEvent e) {
    ModelInterface model = getModelInterface();
    // On Enter, the text goes to the model only if it differs from the last text sent. The action
    // event is passed on after the model has been updated.
    if ((model != null) && Util.unequal(previousText, getText())) {
      setTextOnModel(getText());
    }
    super.processActionEvent(e);
    if (isAutoHighlight())
      selectAll();
  }

  /**
   * Process a focus event.
   * 
   * @param e
   *          The focus event passed to us.
   */
  protected void processFocusEvent(FocusEvent e) {
    ModelInterface model = getModelInterface();
    if (model != null) { // model version
      // Model mode: losing focus sends any pending edit to the model.
      if ((e.getID() == FocusEvent.FOCUS_LOST) &&
          Util.unequal(previousText, getText())) {
        setTextOnModel(getText());
      }
      if (autoHighlight) {
        if (e.getID() == e.FOCUS_GAINED)
          selectAll();
        else if (e.getID() == e.FOCUS_LOST)
          deselectAll();
      }
    } else { // non-model version
      // don't process focus event unless the text has actually changed
      if (Util.unequal(previousText, getText())) {
        firePropertyChange("text", previousText, getText());
        // save new value
        previousText = getText();
      }
    }
    super.processFocusEvent(e);
  }

  /**
   * Process key events received by this text field.
   */
  protected void processKeyEvent(KeyEvent e) {
    if (e.getID() == e.KEY_RELEASED) {
      // If there was selected text, send the text related events.
      // Otherwise, check for a change in the caret.
      if (Util.unequal(oldSText, ""))
        sendTextEvents();
      else if (oldCaret != getCaretPosition()) {
        if (anyPropertyChangeListeners()) {
          firePropertyChange("caretPosition", new Integer(oldCaret),
              new Integer(getCaretPosition()));
        }
        oldCaret = getCaretPosition();
      }
      char checkKey = e.getKeyChar();
      super.processKeyEvent(e);
      // Keys without a character, such as arrows, do not send text to the model even when
      // keystrokeUpdate is on.
      if (isKeystrokeUpdate() && checkKey != e.CHAR_UNDEFINED) {
        ModelInterface model = getModelInterface();
        if (model != null) { // model version
          // keep refresh from resetting the field's own text
          doSuper = false;
          if (Util.unequal(previousText, getText())) {
            setTextOnModel(getText());
            firePropertyChange("text", null, getText());
            // save value
            previousText = getText();
          }
          // restore value
          doSuper = true;
        } else { // non-model
          // where we want to check whether it's a real change
          if (Util.unequal(previousText, getText())) {
            // save new value
            firePropertyChange("text", null, getText());
            previousText = getText();
          }
        }
      }
    } else
      super.processKeyEvent(e);
  }

  /**
   * This method checks for Mouse Motion events. On the first <code>
   * MOUSE_DRAGGED</code> it records the caret position where the drag started.
   * 
   * @param evt
   *          <code>MouseEvent</code> received.
   */
  protected void processMouseMotionEvent(MouseEvent evt) {
    // setStartLocation is true only until the first drag event of a gesture, so startLocation
    // keeps the caret position from where the drag began. It is set back to true on MOUSE_RELEASED
    // and in readObject.
    if (evt.getID() == MouseEvent.MOUSE_DRAGGED && setStartLocation) {
      mouseDragged = true;
      startLocation = getCaretPosition();
      setStartLocation = false;
    }
    super.processMouseMotionEvent(evt);
  }

  /**
   * This method checks for Mouse events. If it finds a <code>
   * MOUSE_RELEASED</code> after a drag, it fires the selection events and then
   * sends the event on to the super event.
   * 
   * @param evt
   *          <code>MouseEvent</code> received.
   */
  protected void processMouseEvent(MouseEvent evt) {
    if (evt.getID() == MouseEvent.MOUSE_RELEASED && mouseDragged) {
      // need to set the selected text based on whether or not the
      // mouse drag was up or down
      int newSelStart = startLocation; // must hold the start location
      // The caret is at the end where the drag stopped. If it is at or past the start, the
      // selection runs from the start to the caret. Otherwise the two ends are swapped, e.g. start
      // 8 with caret 3 selects 3..8. The super setters are used so the overridden setters do not
      // each fire events partway through.
      if (getCaretPosition() >= startLocation) { // dragged down
        // call super version to avoid catching the event
        super.setSelectionStart(startLocation);
      } else {
        super.setSelectionStart(getCaretPosition());
        super.setSelectionEnd(newSelStart);
      }
      super.select(getSelectionStart(), getSelectionEnd());
      sendTextEvents();
      setStartLocation = true;
      mouseDragged = false;
    } else if (evt.getID() == MouseEvent.MOUSE_CLICKED && oldSText.length() > 0)
      // reset old values for highlighting
      sendTextEvents();
    super.processMouseEvent(evt);
  }

  /**
   * Public method <code>propertyChange</code> that is called when a property
   * changes for this class.
   * 
   * @param aEvent
   *          The <code>PropertyChangeEvent</code> that is passed for a
   *          property change.
   */
  public void propertyChange(PropertyChangeEvent aEvent) {
    super.propertyChange(aEvent);
    // if this is text, then refresh
    if (Util.equal(aEvent.getPropertyName(), "text"))
      refresh();
  }

  /**
   * Update this view component with the data from its model, using the default
   * names for its data items in its model.
   */
  public void refresh() {
    ModelInterface model = getModelInterface();
    if (model != null) {
      String oldText = previousText; // save old value for change notification
      String text = ((StringDataInterface) model).getText();
      if (text == null)
        text = ""; // TextField does not allow null
      // When doSuper is false the field keeps its own text, because the user is typing. The data
      // monitor still sees the model text, and no text change is fired from here, because
      // processKeyEvent fires it itself.
      if (doSuper)
        super.setText(text);
      if (dataMonitor != null)
        dataMonitor.monitorData(this, text);
      checkForResizing();
      // fire change if the text differs from the previous text
      if (doSuper
          && (previousText == null || Util.unequal(previousText, text))) {
        // if validation is on, verify that the text is good
        if (isValid()) {
          previousText = text;
        } else
          previousText = "";
        firePropertyChange("text", oldText, text);
      }
      // Selection events are sent again after each refresh whenever the field has text, because
      // the new text may have made the old selection shorter.
      if (((getText() != null) && (getText().length() > 0)))
        sendTextEvents();
    }
  }

  /**
   * Update this view component with the data from its model.
   * 
   * @param model
   *          The model; if null, the text is cleared.
   */
  public void refresh(ModelInterface model) {
    if (model == null)
      setText(null);
    else
      refresh();
  }

  /**
   * Replace the close-open interval portion of text with the specified string
   * or append it. <p> If the value of position is less than zero or greater
   * than the length, position is reset to either zero or the length,
   * respectively.
   * 
   * @param replacement
   *          String to replace or append.
   * @param start
   *          Starting index.
   * @param end
   *          Ending index exclusive OR if start is greater than end replace
   *          beginning from zero to end.
   */
  public void replaceRange(String replacement, int start, int end) {
    if (replacement == null)
      return;
    if (getModelInterface() == null)
      return;
    // An empty replacement with a negative start makes no change.
    if (Util.equal(replacement, "") && start < 0)
      return; // nothing to do
    select(0, 0);
    String text = null;
    if (start < 0 && Util.unequal(replacement, "")) { // if no start point
      // and
      // not blank
      text = replacement + getText();
    } else if (end <= getText().length() && end >= 0) { // end is in the string
      // When end is less than start, the text from end up to start is replaced, e.g. "abcdef" with
      // "X", start 4, end 1 gives "aXef".
      if (end < start) // append to the beginning from zero
        text = getText().substring(0, end) + replacement
            + getText().substring(start);
      else
        text = getText().substring(0, start) + replacement
            + getText().substring(end);
    } else
      text = getText().substring(0, Math.min(start, getText().length()))
          + replacement;
    setTextOnModel(text);
  }

  /**
   * Select a range of text.
   * 
   * @param selectionStart
   *          Starting index of the text range to be selected.
   * @param selectionEnd
   *          Ending index of the text range to be selected.
   */
  public void select(int selectionStart, int selectionEnd) {
    super.select(selectionStart, selectionEnd);
    sendTextEvents();
  }

  /**
   * Select all text in the text field.
   */
  public void selectAll() {
    super.selectAll();
    sendTextEvents();
  }

  /**
   * Send events for text related properties (selectedText, selectionStart,
   * selectionEnd, and caretPosition).
   */
  private void sendTextEvents() {
    // oldSText is null until setDefaultValues runs, so events sent during construction are
    // skipped.
    if (oldSText == null)
      return;
    // The selection end is clamped to the text length, so a selection left over from longer text
    // does not run past the end, e.g. end 10 with 4 characters becomes 4.
    if (getSelectionEnd() > getText().length())
      setSelectionEnd(getText().length());
    String test = getSelectedText();
    if (test == null)
      test = "";
    // Selection start, end and caret events are sent only when the selected text has changed. A
    // moved caret with an unchanged, empty selection is handled by processKeyEvent instead.
    if (Util.unequal(oldSText, test)) {
      firePropertyChange("selectedText", oldSText, test);
      oldSText = test;
      if (oldSelStart != getSelectionStart()) {
        if (anyPropertyChangeListeners()) {
          firePropertyChange("selectionStart", new Integer(oldSelStart),
              new Integer(getSelectionStart()));
        }
        oldSelStart = getSelectionStart();
      }// end if
      if (oldSelEnd != getSelectionEnd()) {
        if (anyPropertyChangeListeners()) {
          firePropertyChange("selectionEnd", new Integer(oldSelEnd),
              new Integer(getSelectionEnd()));
        }
        oldSelEnd = getSelectionEnd();
      }
      if (oldCaret != getCaretPosition()) {
        if (anyPropertyChangeListeners()) {
          firePropertyChange("caretPosition", new Integer(oldCaret),
              new Integer(getCaretPosition()));
        }
        oldCaret = getCaretPosition();
      }
    }
  }

  /**
   * Determine if the text field is highlighted when tabbed to.
   * 
   * @param value
   *          True, if autoHighlighting is to be on.
   */
  public void setAutoHighlight(boolean value) {
    if (value != autoHighlight) {
      autoHighlight = value;
      firePropertyChange("autoHighlight", value ? Boolean.FALSE : Boolean.TRUE,
          value ? Boolean.TRUE : Boolean.FALSE);
    }
  }

  /**
   * Public method <code>setBounds</code> sets the bounds rectangle for this
   * text field.
   * 
   * @param x
   *          New x position.
   * @param y
   *          New y position.
   * @param width
   *          New width.
   * @param height
   *          New height.
   */
  public void setBounds(int x, int y, int width, int height) {
    if (isResizeToFit()) {
      // This call's return value is ignored, and the requested bounds are applied unchanged. The
      // Rectangle overload, by contrast, rejects bounds that differ from the preferred size.
      getPreferredSize();
      super.setBounds(x, y, width, height);
    } else {
      super.setBounds(x, y, width, height);
      // A width that does not come from setColumns and differs from defaultWidth counts as a
      // manual resize. It turns off the default size and is saved for readObject.
      if (!columnFlag && width != defaultWidth) {
        setResizeToDefaultSize(false);
        dragWidth = width;
      } else
        columnFlag = false;
    }
  }

  /**
   * Public method <code>setBounds</code> sets the bounds of this text field. If
   * the text field is resizing itself to fit its contents, bounds that do not
   * match its preferred size are ignored.
   * 
   * @param bounds
   *          New bounds.
   */
  public void setBounds(Rectangle bounds) {
    if (isResizeToFit()) {
      Dimension prefSize = getPreferredSize();
      // While resizeToFit is on, any size other than the preferred size is ignored, including the
      // position that comes with it.
      if (bounds.width == prefSize.width && bounds.height == prefSize.height)
        super.setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
    } else {
      super.setBounds(bounds);
    }
    // This check runs even in resize-to-fit mode, so a rejected size is still saved as dragWidth.
    if (!columnFlag && bounds.width != defaultWidth) {
      setResizeToDefaultSize(false);
      dragWidth = bounds.width;
    } else
      columnFlag = false;
  }

  /**
   * Set the position of the text insertion caret for the text field.
   * 
   * @param position
   *          Location of the insertion caret in the text field.
   */
  public void setCaretPosition(int position) {
    if (getCaretPosition() != position) {
      int oldCaret = getCaretPosition();
      // The caret moves only when a peer exists. The event is still fired with the requested
      // position, even if the caret did not move.
      if (isDisplayable()) {
        addNotify();
        super.setCaretPosition(position);
      }
      if (!anyPropertyChangeListeners())
        return;
      firePropertyChange("caretPosition", new Integer(oldCaret), new Integer(
          position));
    }
  }

  /**
   * Set the number of columns for the text field. <p> The actual size of the
   * text field will depend upon the widths of the characters and the number of
   * columns. <p> If <code>columns</code> is 0, the number of
   * columns is not fixed. Set the columns to non-zero for more predictable
   * sizing.
   * 
   * @param columns
   *          Number of characters to use as the columns width of the text
   *          field.
   */
  public void setColumns(int columns) {
    if (getColumns() != columns) {
      int oldCols = getColumns();
      // Set size to preferred size for new columns and current height
      Dimension oldSize = getSize();
      // This branch is skipped in resize-to-fit mode because the width there comes from the text.
      // Setting 0 columns changes no size.
      if (columns > 0 && !isResizeToFit()) {
        super.setColumns(columns);
        // save the width, since when you drag the object, getColumns is
        // reset to 0. Since the component will automatically reset to the
        // default size once columns is 0, this makes it seem as though, once
        // you
        // set columns and drag the object, the object switches back to the old
        // size. The saved width is applied again in readObject.
        Dimension preferred = super.getPreferredSize(columns);
        columnFlag = true;
        columnWidth = preferred.width;
        // At design time, setting columns clears any earlier drag width so the column width
        // applies when the field is restored.
        if (isDesignTime())
          dragWidth = -1; // if create a new component this
        // resets drag
        setSize(preferred.width, oldSize.height);
        if (!anyPropertyChangeListeners())
          return;
        // notify property listeners
        firePropertyChange("columns", new Integer(oldCols),
            new Integer(columns));
      } else {
        super.setColumns(columns);
        if (!anyPropertyChangeListeners())
          return;
        // notify property listeners
        firePropertyChange("columns", new Integer(oldCols),
            new Integer(columns));
      }
    }
  }

  public void setDataMonitor(DataMonitorInterface dataMonitor) {
    if (this.dataMonitor != dataMonitor) {
      DataMonitorInterface oldDataMonitor = this.dataMonitor;
      this.dataMonitor = dataMonitor;
      firePropertyChange("dataMonitor", oldDataMonitor, dataMonitor);
    }

  }

  /**
   * Set default values. Called from constructors.
   */
  public void setDefaultValues() {
    super.setDefaultValues();
    // set the required interfaces that this class can be attached to.
    Vector requiredInterfaces = new Vector(1);
    requiredInterfaces.addElement(requiredInterfacesString);
    setRequiredInterfaces(requiredInterfaces);
    setTextOnModelLock = new Object();
    defaultModel = new StringData();
    String model_text = "";
    defaultModel.initialize();
    // The default model starts with any text already given to the superclass constructor, or with
    // "" when that text is null.
    if (super.getText() != null) {
      model_text = super.getText();
    }
    defaultModel.setText(model_text);
    // The default model is attached as a listener, so model changes reach propertyChange and then
    // refresh.
    attachModel(defaultModel);
    enableEvents(AWTEvent.ACTION_EVENT_MASK | AWTEvent.FOCUS_EVENT_MASK
        | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK
        | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    setBackgroundColor(SystemColor.window);
    // These values are set here and not in field initializers, because this runs from the
    // superclass constructor, before this class's field initializers. Those initializers run later
    // and would overwrite anything set here.
    oldCaret = -1;
    oldSText = "";
    previousText = "";
    setStartLocation = true;
    doSuper = true;
  }

  /**
   * Sets the echo character for this text field.
   * 
   * @param echoChar
   *          The new echo character.
   */
  public void setEchoChar(char echoChar) {
    if (getEchoChar() != echoChar) {
      char oldEcho = getEchoChar();
      super.setEchoChar(echoChar);
      // The text is set again so the field redraws with the new echo character before the size is
      // checked.
      super.setText(getText());
      checkForResizing();
      if (!anyPropertyChangeListeners())
        return;
      firePropertyChange("echoChar", new Character(oldEcho),
          new Character(getEchoChar()));
    }
  }

  /**
   * Set whether this text field is editable.
   * 
   * @param editable
   *          True, if the text field is editable.
   */
  public void setEditable(boolean editable) {
    if (isEditable() != editable) {
      super.setEditable(editable);
      firePropertyChange("editable", editable ? Boolean.FALSE : Boolean.TRUE,
          editable ? Boolean.TRUE : Boolean.FALSE);
    }
  }

  public void setErrorHandler(ErrorHandlerInterface errorHandler) {
    if (this.errorHandler != errorHandler) {
      ErrorHandlerInterface oldErrorHandler = this.errorHandler;
      this.errorHandler = errorHandler;
      firePropertyChange("errorHandler", oldErrorHandler, errorHandler);
    }
  }

  public void setFont(java.awt.Font font) {
    super.setFont(font);
    checkForResizing();
  }

  /**
   * Public method <code>setKeystrokeUpdate</code> determines whether or not the
   * text field is updated by each keystroke. The default is false.
   * 
   * @param value
   *          <code>true</code> to turn keystroke update on.
   */
  public void setKeystrokeUpdate(boolean value) {
    if (keystrokeUpdate != value) {
      keystrokeUpdate = value;
      firePropertyChange("keystrokeUpdate",
          value ? Boolean.FALSE : Boolean.TRUE, value ? Boolean.TRUE
              : Boolean.FALSE);
    }
  }

  /**
   * Public method <code>setSelectionEnd</code> sets the ending index
   * of the selected text in the text field.
   * 
   * @param selectionEnd
   *          The ending index of the selected text in the text field.
   */
  public void setSelectionEnd(int selectionEnd) {
    if (getSelectionEnd() != selectionEnd) {
      super.setSelectionEnd(selectionEnd);
      sendTextEvents();
    }
  }

  /**
   * Set the starting index of the selection range for this text field.
   * 
   * @param selectionStart
   *          Starting index of the selection range in the text field.
   */
  public void setSelectionStart(int selectionStart) {
    if (getSelectionStart() != selectionStart) {
      super.setSelectionStart(selectionStart);
      sendTextEvents();
    }
  }

  /**
   * Public method <code>setResizeToDefaultSize</code> sets whether the field
   * uses the default size:
   * <ul>
   * <li>If <CODE>resizeState</CODE> is true, the columns are cleared, the
   * field is resized to the default size, and resizing to fit its text is
   * turned off.
   * <li>If <CODE>resizeState</CODE> is false, the default size is not used
   * </ul>
   * 
   * @param resizeState
   *          Size the field to the width and height specified by
   *          {@link #defaultWidth defaultWidth} and {@link #defaultHeight
   *          defaultHeight}.
   */
  public void setResizeToDefaultSize(boolean resizeState) {
    if (resizeState != resizeToDefaultSize) {
      resizeToDefaultSize = resizeState;
      if (resizeState == true) {
        // Columns are cleared with super.setColumns so that setColumns here does not fire a
        // columns event or resize.
        super.setColumns(0);
        setSize(defaultWidth, defaultHeight);
        if (isResizeToFit()) {
          setResizeToFit(false);
        }
      }
    }
  }

  /**
   * Set the text field to dynamically resize itself to conform to its text.
   * 
   * @param resizeState
   *          True, to dynamically resize the text field.
   */
  public void setResizeToFit(boolean resizeState) {
    if (resizeToFit != resizeState) {
      resizeToFit = resizeState;
      if (resizeState == true) {
        // Fixed columns would fight the fitted width, so they are cleared first. setColumns(0)
        // does not resize.
        if (getColumns() > 0) {
          setColumns(0);
        }
        // Resizing needs a font to measure the text; without one the size is left as it is.
        if (getFont() != null) {
          checkForResizing();
        }
      } else {
        // Turning fit off sets the size to the preferred size once, which removes any earlier
        // fitted size.
        setSize(getPreferredSize());
      }
      firePropertyChange("resizeToFit", resizeState ? Boolean.FALSE
          : Boolean.TRUE, resizeState ? Boolean.TRUE : Boolean.FALSE);
    }
  }

  /**
   * Set the text string in this text field.
   * 
   * @param text
   *          New text string for the field.
   */
  public void setText(String text) {
    // TextField cannot handle null - we use "" for null.
    if (text == null)
      text = "";
    // it's not the same as the old value
    if ((getText() == null || Util.unequal(getText(), text))
        && getModelInterface() != null) {
      // setTextOnModel usually updates the field through the model's change event and refresh.
      // super.setText is called directly only if that did not already happen, for example when a
      // nested call returned early. A rejected value is never put into the field.
      boolean goodText = setTextOnModel(text);
      ((StringDataInterface) getModelInterface()).getText();
      // push the text through if the model did not already update the field
      if (goodText && Util.unequal(getText(), text))
        super.setText(text);
    }
  }

  /**
   * Set the text field's model text to value if it is a valid value.
   */
  protected boolean setTextOnModel(String value) {
    // Re-entrancy guard: the model's setText can fire a property change that calls refresh, and
    // refresh or setText can come back here. While inSetTextOnModel is true a nested call returns
    // true at once and does nothing, so the model is written only once per outer call. The flag is
    // tested and set under the lock so two threads cannot both see it false and both enter.
    synchronized (setTextOnModelLock) {
      // must be set in a synchronized statement because otherwise
      // multiple threads could enter this method and each find
      // inSetTextOnModel false and setTextOnModel more than once
      if (inSetTextOnModel)
        return true; // to keep setText stuff working
      inSetTextOnModel = true;
    }
    if (validator == null) {
      isValid = true;
      firePropertyChange("valid", Boolean.FALSE, Boolean.TRUE);
      // set the value on the model
      ((StringDataInterface) getModelInterface()).setText(value);
      // The flag is cleared outside the lock and on every return path. An exception thrown by the
      // model or validator would leave it true, and after that every later call would return true
      // without writing anything.
      inSetTextOnModel = false;
      return true;
    }
    if (validator.validateValue(this, value)) {
      isValid = true;
      firePropertyChange("valid", Boolean.FALSE, Boolean.TRUE);
      // set the value on the model
      value = (String) validator.normalizeValue(this, value);
      ((StringDataInterface) getModelInterface()).setText(value);
      inSetTextOnModel = false;
      return true;
    }
    // Invalid value: the model is left unchanged, the error goes to the nearest handler, and false
    // is returned so setText does not push the rejected text into the field.
    isValid = false;
    firePropertyChange("valid", Boolean.TRUE, Boolean.FALSE);
    handleError();
    // Clearing previousText means the next focus or key comparison sees a difference, so a later
    // valid entry of the same text is still sent to the model.
    previousText = ""; // reset so that non-model TextField will not
    // fire property change for invalid text
    inSetTextOnModel = false;
    return false;
  }

  public void setValidator(ValidationInterface validator) {
    if (this.validator != validator) {
      ValidationInterface oldValidator = this.validator;
      this.validator = validator;
      firePropertyChange("validator", oldValidator, validator);
    }

  }

  /**
   * Restores this text field from a stream and reapplies its saved width.
   * 
   * @param stream -
   *          Input stream.
   */
  private void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
    // The lock is transient and is not restored by deserialization, so it is created again before
    // setTextOnModel can be used.
    setTextOnModelLock = new Object();
    // A field at the default size keeps the size that was saved. Otherwise the saved drag width,
    // or else the column width, is applied again at the current height, because the columns value
    // may be 0 after a drag.
    if (isResizeToDefaultSize())
      return;
    Dimension currentSize = getSize(); // keep height and do the rest
    if (dragWidth != -1)
      setSize(dragWidth, currentSize.height);
    else if (columnWidth != -1)
      setSize(columnWidth, currentSize.height);
    // Only this transient flag is set again here. mouseDragged and startLocation are left at their
    // default values.
    setStartLocation = true;
  }
}
