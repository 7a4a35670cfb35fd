package com.ralnoro.awt;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.PublicClonable;
import com.ralnoro.ViewDefaultModelInterface;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.lang.StringData;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.util.Util;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.util.validators.ValidationInterface;
import com.ralnoro.util.validators.ValidatorInterface;

import java.awt.AWTEvent;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class TextArea extends TextAreaVisualComponent implements ContentsChangedListener, PublicClonable,
        ValidatorInterface, ViewDefaultModelInterface, StringDataInterface {
    private boolean keystrokeUpdate;
    private boolean doSuper;
    private boolean columnFlag;
    private boolean autoHighlight;
    private transient boolean setStartLocation;
    // boolean representing whether we are holding down the mouse
    private transient boolean mouseDragged;
    // int representing where the start position of the click is
    private transient int startLocation = 0;
    private int oldSelStart = 0;
    private int oldSelEnd = 0;
    private int oldCaret;
    private String oldSText;
    private String previousText;
    private int versionNumber = 1;
    private boolean selectRowText;
    private ValidationInterface validator;
    private ErrorHandlerInterface errorHandler;
    private boolean isValid;
    private transient Object setTextOnModelLock;
    private transient boolean inSetTextOnModel;
    protected TransformInterface displayTransform;
    protected TransformInterface inputTransform;
    protected TransformInterface outputTransform;
    protected transient int currentCaretRow = 0;
    protected transient String currentCaretRowText = null;
    protected transient int currentRowCount = 0;
    protected transient int caretRowBeforeDoubleClick = 0;
    protected StringData defaultModel = null;
    static final long serialVersionUID = 4657196121305472477L;
    public static final String RB_KEY = "TextArea.";

    /**
     * Each bound model must implement one of these two interfaces.
     */
    private static String[] requiredInterfacesString1 = new String[] { "com.ralnoro.lang.StringDataInterface" };
    private static String[] requiredInterfacesString2 = new String[] { "com.ralnoro.collection.StaticOrderedCollectionInterface" };

    private static boolean sizeSetFromConstructor;
    private static int constructorColumns, constructorRows;
    static int defaultWidth = 124;
    static int defaultHeight = 124;

    public static int getDefaultWidth() {
        return defaultWidth;
    }

    public synchronized static void setDefaultWidth(int newDefaultWidth) {
        defaultWidth = newDefaultWidth;
    }

    public static int getDefaultHeight() {
        return defaultHeight;
    }

    public synchronized static void setDefaultHeight(int newDefaultHeight) {
        defaultHeight = newDefaultHeight;
    }

    /**
     * Returns an ExtendedBeanInfo describing TextArea.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        String[][][] propertyMetadata = new String[][][] {
                { { "Name", "border" }, { "Hidden", "true" } },
                { { "Name", "defaultModelAttached" },
                        { "Description", Util.getCommonStringResource("defaultModelAttached.pd.txt") },
                        { "Expert", "true" } },
                { { "Name", "displayTransform" }, { "Description", RB.getStringResource("displayTransform.pd.txt") },
                        { "Expert", "true" } },
                { { "Name", "inputTransform" }, { "Description", RB.getStringResource("inputTransform.pd.txt") },
                        { "Expert", "true" } },
                { { "Name", "outputTransform" }, { "Description", RB.getStringResource("outputTransform.pd.txt") },
                        { "Expert", "true" } },
                { { "Name", "autoHighlight" },
                        { "Description", RB.getStringResource("TextComponent.autoHighlight.pd.txt") } },
                { { "Name", "caretPosition" },
                        { "Description", RB.getStringResource("TextComponent.caretPosition.pd.txt") } },
                { { "Name", "columns" }, { "Description", RB.getStringResource("TextComponent.columns.pd.txt") } },
                { { "Name", "editable" }, { "Description", RB.getStringResource("TextComponent.editable.pd.txt") } },
                { { "Name", "transparent" }, { "Hidden", "true" } },
                { { "Name", "keystrokeUpdate" },
                        { "Description", RB.getStringResource("TextComponent.keystrokeUpdate.pd.txt") } },
                { { "Name", "rows" }, { "Description", RB.getStringResource(RB_KEY, "rows.pd.txt") } },
                { { "Name", "scrollbarVisibility" },
                        { "Description", RB.getStringResource(RB_KEY, "scrollbarVisibility.pd.txt") } },
                { { "Name", "selectedText" },
                        { "Description", RB.getStringResource("TextComponent.selectedText.pd.txt") } },
                { { "Name", "selectionEnd" },
                        { "Description", RB.getStringResource("TextComponent.selectionEnd.pd.txt") } },
                { { "Name", "selectionStart" },
                        { "Description", RB.getStringResource("TextComponent.selectionStart.pd.txt") } },
                { { "Name", "selectRowText" },
                        { "Description", RB.getStringResource(RB_KEY, "selectRowText.pd.txt") } },
                { { "Name", "text" }, { "Description", RB.getStringResource("TextComponent.text.pd.txt") },
                        { "Property editor class", "com.ralnoro.beans.editors._TextEditor" } },
                { { "Name", "defaultWidth" }, { "Default value", "124" },
                        { "Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt") } },
                { { "Name", "defaultHeight" }, { "Default value", "124" },
                        { "Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt") } } };

        ExtendedBeanInfo ebi = new ExtendedBeanInfo();
        ebi.defaultInputPropertyName = "text";
        ebi.defaultOutputPropertyName = "text";
        ebi.shortDescription = RB.getStringResource(RB_KEY, "description.txt");
        ebi.propertyMetadata = propertyMetadata;

        return ebi;
    }

    /**
     * Creates a TextArea object.
     */
    public TextArea() {
        initializeComponent();

        // enable focus, key, mouse and mouse motion events
        enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
                | AWTEvent.KEY_EVENT_MASK);
    }

    /**
     * Creates a TextArea object.
     */
    public TextArea(String text) {
        this();
        setText(text);
    }

    /**
     * Creates a TextArea object.
     */
    public TextArea(int rows, int columns) {
        super(rows, columns);
        initializeComponent();

        // enable focus, key, mouse and mouse motion events
        enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
                | AWTEvent.KEY_EVENT_MASK);
    }

    /**
     * Creates a TextArea object.
     */
    public TextArea(String text, int rows, int columns) {
        super(text, rows, columns);
        initializeComponent();

        // enable focus, key, mouse and mouse motion events
        enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
                | AWTEvent.KEY_EVENT_MASK);
    }

    /**
     * Creates a TextArea object.
     */
    public TextArea(String text, int rows, int columns, int scrollbars) {
        super(text, rows, columns, scrollbars);
        initializeComponent();

        // enable focus, key, mouse and mouse motion events
        enableEvents(AWTEvent.FOCUS_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK
                | AWTEvent.KEY_EVENT_MASK);
    }

    /**
     * Appends a string of text.
     *
     * @param str
     *            the string to insert
     */
    public void append(String str) {
        // Nothing happens when there is no model. The peer is appended first, and doSuper stays
        // off while the model is updated, so the model's refresh does not replace the text a
        // second time.
        if (str == null || getModelInterface() == null) {
            return;
        }

        String text = super.getText() + str;
        super.append(str);
        doSuper = false;
        setTextOnModel(text);

        if (Util.unequal(previousText, text)) {
            firePropertyChange("text", previousText, text);
        }
        previousText = text;
        doSuper = true;

        if (getSelectedText() != null && getSelectedText().length() > 0) {
            // clear any existing selection
            select(0, 0);
            sendTextEvents();
        }
    }

    /**
     * Attaches a model to this component.
     *
     * @param model
     *            Model to attach to this component.
     */
    public void attachModel(ModelInterface model) {
        // account for property changes in the ModelInterface side
        // and contents changed in the collection (from a list say)
        com.ralnoro.beans.Util.addPropertyChangeListener(model, this);

        if (model instanceof ContentsChangedSource) {
            ((ContentsChangedSource) model).addContentsChangedListener(this);
        }
        // models that are neither StringDataInterface nor OrderedCollectionInterface are read-only
        if (!(model instanceof StringDataInterface)
                && !(model instanceof OrderedCollectionInterface)) {
            setEditable(false);
        }
        super.attachModel(model);
    }

    /**
     * Will create a copy of the current textarea.
     *
     * @return a copy of the current TextArea.
     */
    public Object clone() throws CloneNotSupportedException {
        try {
            TextArea clone = (TextArea) this.getClass().newInstance();

            // copy state from ComponentInterfaceSupport and VisualInterfaceSupport
            ComponentInterfaceSupport.clone(this, clone);
            VisualInterfaceSupport.clone(this, clone);
            // clone the public properties from this object into
            // the newly created object
            clone.setText(getText());
            clone.setEditable(isEditable());
            clone.setSelectionStart(getSelectionStart());
            clone.setSelectionEnd(getSelectionEnd());
            clone.setCaretPosition(getCaretPosition());

            // clone the default model. run the cloned model through the setModelInterface() logic
            if (defaultModel != null && getModelInterface() == defaultModel) {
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
     * If there are contents changed, refresh the display.
     *
     * @see com.ralnoro.collection.ContentsChangedListener#contentsChanged(ContentsChangedEvent)
     */
    public void contentsChanged(ContentsChangedEvent evt) {
        refresh();
    }

    /**
     * This method returns the number of newline characters in the text of this textArea.
     *
     * @return int the number of newline characters.
     */
    protected int countRows() {
        // This counts newlines, not lines. "a\nb" gives 1, and text with no newline gives 0.
        String text = getText();
        int rows = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                rows++;
            }
        }

        return rows;
    }

    /**
     * Deletes the content beginning at <code>start</code> and ending at <code>end</code> by calling
     * <code>replaceRange()</code> with an empty string.
     *
     * @param start
     *            the beginning position in the section to replace.
     * @param end
     *            the end position in the section to replace.
     */
    public void delete(int start, int end) {
        replaceRange("", start, end);
    }

    /**
     * Will remove any current text selection.
     */
    public void deselectAll() {
        if (getSelectedText() != null && Util.unequal(getSelectedText(), "")) {
            select(0, 0);
            sendTextEvents();
        }
    }

    public void detachModel(ModelInterface model) {
        // remove any listener(s) for our data model
        if (model instanceof ContentsChangedSource) {
            ((ContentsChangedSource)model).removeContentsChangedListener(this);
        }

        super.detachModel(model);

        // we must remove our component that is listening for javabean property
        // changes on this model
        com.ralnoro.beans.Util.removePropertyChangeListener(model, this);

        // if no model is left attached, clear the defaultModel and attach it
        ModelInterface modelInterface = getModelInterface();
        // When the last model is removed, the default model is emptied and reattached, so the
        // component always has a model.
        if (modelInterface == null) {
            defaultModel.setText(null);
            setModelInterface(defaultModel);
        }
    }

    /**
     * Returns the row that the caret is located at.
     *
     * @return the current row location (int)
     */
    public int getCaretRow() {
        // This counts the newlines before the caret, giving a 0-based row. For "a\nb" with the
        // caret at 3 the row is 1.
        String testText = getText();

        testText = testText.substring(0, getCaretPosition());

        if (testText.length() > 0) {
            int[] pos = Strings.positions(testText, 0, -1, "\n", false);
            return pos.length;
        }

        return 0;
    }

    /**
     * Gets the current TransformInterface.
     *
     * @return The current TransformInterface. Only used for OrderedCollectionInterface-based models.
     */
    public TransformInterface getDisplayTransform() {
        return displayTransform;
    }

    public com.ralnoro.util.errorhandlers.ErrorHandlerInterface getErrorHandler() {
        return errorHandler;
    }

    /**
     * Gets the current InputTransform of this TextArea.
     *
     * @return The current TransformInterface. Only used for OrderedCollectionInterface-based models.
     */
    public TransformInterface getInputTransform() {
        return inputTransform;
    }

    /**
     * Gets the current OutputTransform of this TextArea.
     *
     * @return The current TransformInterface. Only used for OrderedCollectionInterface-based models.
     */
    public TransformInterface getOutputTransform() {
        return outputTransform;
    }

    public Vector getRequiredInterfaces() {
        Vector requiredInterfaces = new Vector(2);
        requiredInterfaces.addElement(requiredInterfacesString1);
        requiredInterfaces.addElement(requiredInterfacesString2);
        return requiredInterfaces;
    }

    /**
     * Returns the text of the row associated with input.
     *
     * @param row
     *            the row to query
     * @return the String representing the row text.
     */
    public String getRowText(int row) {
        // Returns the text of the 0-based row, without its newline. Past the last newline it
        // returns the trailing text, or "" when the text ends in a newline. For "a\nb" row 5 gives
        // "b".
        String text = getText();
        if (text != null && text.length() > 0) {

            int[] pos = Strings.positions(text, 0, -1, "\n", false);
            if (pos.length > 0) {
                int maxPosition = pos.length - 1;

                if (row == 0) {
                    return text.substring(0, pos[0]);
                } else if (row >= pos.length) {
                    if (text.length() - 1 > pos[maxPosition]) {
                        return text.substring(pos[maxPosition] + 1);
                    }
                    return "";
                } else {
                    return text.substring(pos[row - 1] + 1, pos[row]);
                }
            }
            return text;
        }

        return "";
    }

    public ValidationInterface getValidator() {
        return validator;
    }

    protected void handleError() {
        // allow for errorHandling to start local and look up the containership
        ErrorHandlerInterface handler = getErrorHandler();
        java.awt.Container parent = getParent();
        // Looks for an error handler up through the containers, stopping at the first parent that
        // is not a ValidatorInterface.
        while (handler == null && parent != null && parent instanceof ValidatorInterface) {
            handler = ((ValidatorInterface) parent).getErrorHandler();
            parent = parent.getParent();
        }

        if (handler != null) {
            handler.handleError(this, validator.getValidationMessage(), validator
                    .getValidationMessageCode());
        }
    }

    /**
     * Returns whether the row of text at the caret is highlighted.
     */
    public boolean isSelectRowText() {
        return selectRowText;
    }

    /**
     * Returns <code>true</code> if the text value of this <code>TextArea</code> is valid.
     *
     * @return <code>true</code> if the current value of this <code>TextArea</code> instance is valid.
     */
    public boolean isValid() {
        if (validator != null) {
            return validator.validateValue(this, getText());
        }
        return true;
    }

    /**
     * This method highlights a row of text in the text area. The user will also have to set the
     * selectRowText property in order to use this method, else nothing will happen.
     */
    private void highlightRowText() {
        if (isSelectRowText()) {
            String text;
            int currentCaretPos;
            text = getText();
            currentCaretPos = getCaretPosition();
            // When the caret is on the last row, highlighting is skipped because that row has no
            // newline after it.
            if (text == null || text.length() <= 0 || getCaretRow() > countRows() - 1) {
                select(currentCaretPos, currentCaretPos);
                return;
            }

            String subtext = getRowText(getCaretRow());
            if (subtext != null && subtext.length() > 0) {
                // positions of every newline character in the text
                int[] pos = Strings.positions(text, 0, -1, "\n", false);
                if (pos.length > 0) {
                    if (getCaretRow() == 0) {
                        select(0, pos[0]);
                    } else {
                        // Selects from just after the previous newline up to the next newline,
                        // leaving the newline itself out of the selection.
                        select(pos[getCaretRow() - 1] + 1, pos[getCaretRow()]);
                    }
                } else {
                    // the text is a single line without a newline character
                    selectAll();
                }
            } else {
                select(currentCaretPos, currentCaretPos);
            }
        }
    }

    /**
     * Inserts the supplied String (<code>str</code>) at the position indicated by <code>pos</code>.
     *
     * @param str
     *            the String to be inserted.
     * @param pos
     *            the position to insert the *str* at.
     */
    public void insert(String str, int pos) {
        if (str == null || getModelInterface() == null) {
            return;
        }
        String text = "";
        // A position past the end appends, and a negative position prepends, instead of throwing.
        if (pos > getText().length()) {
            text = getText() + str;
        } else if (pos < 0) {
            text = str + getText();
        } else {
            text = getText().substring(0, pos) + str + getText().substring(pos);
        }

        setTextOnModel(text);

        if (getSelectedText() != null && getSelectedText().length() > 0) {
            // clear any existing selection
            select(0, 0);
            sendTextEvents();
        }
    }

    /**
     * Returns the autoHighlight property.
     */
    public boolean isAutoHighlight() {
        return autoHighlight;
    }

    /**
     * public method to determine if the model attached to this component is a transient default model.
     */
    public boolean isDefaultModelAttached() {
        return defaultModel == getModelInterface();
    }

    /**
     * Returns true if target data source will be updated on every key stroke.
     */
    public boolean isKeystrokeUpdate() {
        return keystrokeUpdate;
    }

    /**
     * This method intercepts focus events.
     */
    protected void processFocusEvent(FocusEvent e) {
        ModelInterface model = getModelInterface();
        if (model != null) {
            // Losing focus pushes the pending text to the model. For string models this happens
            // only when the text has changed.
            if (e.getID() == FocusEvent.FOCUS_LOST) {
                if (model instanceof StringDataInterface) {
                    if (getText() != null
                            && Util.unequal(previousText, getText())) {
                        setTextOnModel(getText());
                    }
                    if (autoHighlight) {
                        deselectAll();
                    }
                }
                // when the component loses focus
                // we make sure that the new text makes it through to the model
                else if (model instanceof OrderedCollectionInterface) {
                    updateOrderedCollectionModel(getText());
                }
            } else if (e.getID() == FocusEvent.FOCUS_GAINED && autoHighlight) {
                selectAll();
            }
        }
        super.processFocusEvent(e);
    }

    /**
     * This method intercepts all key events. We first of all allow the event to be processed by all
     * event handlers (like keyListener), then we update our target model with the new text.
     */
    protected void processKeyEvent(KeyEvent e) {
        // All model syncing happens on KEY_RELEASED, after the peer has already applied the
        // keystroke. Pressed and typed events are only passed on to super.
        if (e.getID() == KeyEvent.KEY_RELEASED) {
            ModelInterface model = getModelInterface();

            // if text was selected, fire the selection events
            if (Util.unequal(oldSText, "")) {
                sendTextEvents();
            }
            // if the caret has been moved
            if (oldCaret != getCaretPosition()) {
                if (anyPropertyChangeListeners()) {
                    firePropertyChange("caretPosition", new Integer(oldCaret), new Integer(
                            getCaretPosition()));
                }
                oldCaret = getCaretPosition();
            }

            // while doSuper is false, refresh() does not modify the TextArea
            String newText = getText();
            // Enter always pushes the text to the model, whether or not keystrokeUpdate is set.
            // Other keys do so only when keystrokeUpdate is on.
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                super.processKeyEvent(e);
                if (model != null) {
                    // doSuper is cleared so that the refresh fired by the model's change event
                    // does not overwrite the text being typed. It must be restored to true on
                    // every path that reaches this point.
                    doSuper = false;
                    if (model instanceof StringDataInterface) {
                        if (Util.unequal(previousText, newText)) {
                            setTextOnModel(newText);
                            // the model may not have accepted the text unchanged
                            String text = null;
                            if (model instanceof StringDataInterface) {
                                text = ((StringDataInterface) model).getText();
                            }
                            // if so, display the model's text
                            if (Util.unequal(text, getText())) {
                                newText = text;
                                // The display is replaced with the model's accepted text by
                                // clearing it and appending. This keeps the peer in step when a
                                // validator normalized the value.
                                super.setText(null);
                                super.append(text);
                            }
                            firePropertyChange("text", previousText, newText);
                            previousText = newText;
                        }
                    }
                    // handle the OrderedCollectionInterface case
                    else if (model instanceof OrderedCollectionInterface) {
                        updateCaretPosition();
                        firePropertyChange("text", previousText, newText);
                        previousText = newText;
                    }

                    doSuper = true;
                } else {
                    firePropertyChange("text", null, newText);
                }
            } else {
                doSuper = false;
                char checkKey = e.getKeyChar();
                super.processKeyEvent(e);
                // we must make sure that no text is passed to the model if
                // there is no actual character being typed into the textArea
                if (isKeystrokeUpdate() && checkKey != KeyEvent.CHAR_UNDEFINED) {
                    if (model instanceof StringDataInterface) {
                        if (Util.unequal(previousText, newText)) {
                            setTextOnModel(newText);
                            // the model may not have accepted the text unchanged
                            String text = ((StringDataInterface) model).getText();
                            // if so, display the model's text
                            if (Util.unequal(text, getText())) {
                                newText = text;
                                super.setText(null);
                                super.append(text);
                            }
                            firePropertyChange("text", previousText, newText);
                            previousText = newText;
                        }
                    }
                    // handle the OrderedCollectionInterface and attached data
                    else if (model instanceof OrderedCollectionInterface) {
                        setTextOnModel(newText);
                        firePropertyChange("text", previousText, newText);
                        previousText = newText;
                    }
                } else if (e.getKeyCode() == KeyEvent.VK_UP
                        || e.getKeyCode() == KeyEvent.VK_DOWN) {
                    updateCaretPosition();
                }

                doSuper = true;
            }
        } else {
            super.processKeyEvent(e);
        }
    }

    /**
     * This method processes all mouse events that happen to this object.
     */
    protected void processMouseEvent(MouseEvent e) {
        ModelInterface model = getModelInterface();

        // A drag finishes on release. startLocation was recorded when the drag began, and
        // setStartLocation is set again so the next drag records a new start.
        if (e.getID() == MouseEvent.MOUSE_RELEASED && mouseDragged) {
            // if we have text, and we have been dragging, highlight it and fire the
            // selection events
            String text = getText();
            if (text != null) {
                boolean oneRowOnly = true;
                int i = 0;
                for (i = 0; i < text.length(); i++) {
                    if (text.charAt(i) == '\n') {
                        oneRowOnly = false;
                        break;
                    }
                }

                if (oneRowOnly) {
                    int newSelStart = startLocation;
                    // the user dragged to the right
                    if (getCaretPosition() >= startLocation) {
                        super.setSelectionStart(startLocation);
                    }
                    // the user dragged to the left
                    else {
                        super.setSelectionStart(getCaretPosition());
                        super.setSelectionEnd(newSelStart);
                    }
                    super.select(getSelectionStart(), getSelectionEnd());
                    sendTextEvents();
                    // return everything to its defaults
                    setStartLocation = true;
                    mouseDragged = false;
                }
                // not only a single line
                else {
                    sendTextEvents();
                    setStartLocation = true;
                    mouseDragged = false;
                }
            } else {
                sendTextEvents();
                setStartLocation = true;
                mouseDragged = false;
            }
        }
        else if (e.getID() == MouseEvent.MOUSE_CLICKED) {
            // currentCaretRow and getCaretRow() are the caret position
            // expressed as a row index
            if (model instanceof StringDataInterface) {
                // Row highlighting reacts only when a click changes the row, using the row stored
                // by the last updateCaretPosition.
                if (isSelectRowText() && currentCaretRow != getCaretRow()) {
                    // highlight the row first, then update the current
                    // caret row & row text so we know we already handled the click.
                    highlightRowText();
                    updateCaretPosition();
                } else if (oldSText.length() > 0) {
                    // if text has been highlighted, deal with it
                    sendTextEvents();
                }
            } else if (model instanceof OrderedCollectionInterface) {
                updateCaretPosition();
            }
        }

        super.processMouseEvent(e);
    }

    /**
     * Processes all mouse motion events. On a drag, the caret position at the start of the drag is
     * remembered so the selection can be completed when the mouse is released.
     */
    protected void processMouseMotionEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_DRAGGED) {
            String text = getText();
            boolean oneRowOnly = true;
            for (int i = 0; i < text.length(); i++) {
                if (text.charAt(i) == '\n') {
                    oneRowOnly = false;
                    break;
                }
            }

            // Only the first drag event of a gesture records the start position, and this stays so
            // until the mouse is released.
            if (setStartLocation) {
                mouseDragged = true;
                startLocation = getCaretPosition();
                setStartLocation = false;
            }
        }
        super.processMouseMotionEvent(e);
    }

    /**
     * This method intercepts java property change events. If the text or items of the model change,
     * the display is refreshed.
     */
    public void propertyChange(PropertyChangeEvent event) {
        super.propertyChange(event);
        if (Util.equal(event.getPropertyName(), "text")
                || Util.equal(event.getPropertyName(), "items")) {
            refresh();
        }
    }

    /**
     * Sets the text to the value provided by the associated model.
     */
    public void refresh() {
        ModelInterface model = getModelInterface();
        if (model != null) {
            // get that text that we want to display
            String text = "";
            if (model instanceof StringDataInterface) {
                text = ((StringDataInterface) model).getText();
            } else if (model instanceof StaticOrderedCollectionInterface) {
                StaticOrderedCollectionInterface collection = (StaticOrderedCollectionInterface) model;

                if (collection.count() > 0) {
                    Enumeration e = collection.getItems();
                    while (e.hasMoreElements()) {
                        Object item = e.nextElement();
                        TransformInterface transform = getDisplayTransform();
                        // if a transform is available, use it
                        if (transform != null) {
                            try {
                                item = transform.transform(item);
                            } catch (TransformException exception) {
                            }
                        }
                        // each item goes on its own line
                        text += item.toString() + "\n";
                    }
                }
            }

            // if the text to set is null, then set it as an empty string
            if (text == null) {
                text = "";
            }

            // if the text has changed, redraw the visual
            // unless doSuper has been turned off by processKeyEvent
            if (Util.unequal(text, previousText) && doSuper) {
                super.setText(text);
                firePropertyChange("text", previousText, text);
                previousText = text;
            }

            // if text has been highlighted, highlight it again in the new text
            if (Util.unequal(oldSText, "") && Util.unequal(text, "")) {
                int startpos = text.indexOf(oldSText);
                super.select(startpos, startpos + oldSText.length());
            }
        }
    }

    // clears the text if no model is given, otherwise refreshes from the attached model
    public void refresh(ModelInterface model) {
        if (model == null) {
            setText(null);
        } else {
            refresh();
        }
    }

    /**
     * Replaces characters beginning at the index <code>start</code> and ending at the index
     * <code>end</code> with the new string, <code>str</code>.
     *
     * @param str
     *            the replacement string
     * @param start
     *            the beginning position in the section to replace.
     * @param end
     *            the end position in the section to replace.
     */
    public void replaceRange(String str, int start, int end) {
        // A null string or no model does nothing. A negative start prepends str. An end that is
        // negative or past the end replaces everything from start onward. A reversed range keeps
        // the text before end and after start.
        if (str == null || getModelInterface() == null) {
            return;
        }
        // nothing to insert and no start location
        else if (Util.equal(str, "") && start < 0) {
            return;
        }
        String text = null;
        // no start location was supplied
        if (start < 0 && Util.unequal(str, "")) {
            // prepend the text
            text = str + getText();
        }
        else {
            // the end location is out of range,
            // so replace everything after start
            if (end > getText().length() || end < 0) {
                text = getText().substring(0, Math.min(start, getText().length())) + str;
            }
            // start and end given in reverse order
            else if (end < start) {
                text = getText().substring(0, end) + str + getText().substring(start);
            }
            // normal case
            else {
                text = getText().substring(0, start) + str + getText().substring(end);
            }
        }

        setTextOnModel(text);

        if (getSelectedText() != null && getSelectedText().length() > 0) {
            // clear any existing selection
            select(0, 0);
            sendTextEvents();
        }
    }

    /**
     * Selects text from text component.
     */
    public void select(int selectionStart, int selectionEnd) {
        // This is a no-op on empty text, so select(0, 0) cannot fail on an empty area.
        if (getText() != null && getText().length() > 0) {
            super.select(selectionStart, selectionEnd);
        }
    }

    /**
     * Selects all of the text in the text field.
     */
    public void selectAll() {
        super.selectAll();
        sendTextEvents();
    }

    /**
     * This method will cause the selectedText, selectionStart and selectionEnd events to fire if a
     * change occurs in this component that changes the selections of the component.
     */
    private void sendTextEvents() {
        // Recomputes the selection and caret, subtracting one for each newline before them. It
        // fires selectedText, selectionStart, selectionEnd and caretPosition changes, but only
        // when the selected text itself differs from oldSText. A selection that moves while
        // keeping the same text fires nothing.
        String test = getSelectedText();

        // we have to get the selection start and end, and caret position
        int start = getSelectionStart();
        int end = getSelectionEnd();
        int caret = getCaretPosition();
        String text = getText();
        int textLength = text.length();
        int endcount = 0;
        int count = 0;
        if (test == null) {
            test = "";
        }

        // positions of every newline character in the text
        int[] pos = Strings.positions(text, 0, -1, "\n", false);

        // Worked example: the text "ab\ncd" has a newline at 2. A selection from 3 to 5 counts one
        // newline before each end, so the stored start becomes 2 and the stored end becomes 4.
        if (pos.length > 0 && start < textLength) {
            // count the newlines before the selection start
            for (int i = 0; i < pos.length; i++) {
                if (start > pos[i]) {
                    count++;
                } else {
                    break;
                }
            }
            // count the newlines before the selection end
            for (int i = 0; i < pos.length; i++) {
                if (end > pos[i]) {
                    endcount++;

                } else {
                    break;
                }
            }

            // When the selection end sits right after any newline, endcount is forced to 1 rather
            // than left at the count taken above.
            for (int i = 0; i < pos.length; i++) {
                // the selection ends right after a newline
                if (end - pos[i] == 1) {
                    endcount = 1;
                    break;
                }

            }
            // remove the counted newlines from the positions
            start = start - count;
            caret = caret - count;
            end = end - endcount;
        }

        // keep the positions within the text
        if (end > (textLength)) {
            end = textLength;
        }

        if (start > textLength) {
            start = textLength;
        }

        if (Util.unequal(oldSText, test)) {
            // the selection was changed,
            // remember that
            firePropertyChange("selectedText", oldSText, test);
            oldSText = test;
            // notify on these events too
            if (oldSelStart != start) {
                if (anyPropertyChangeListeners()) {
                    // The event carries the raw getSelectionStart() value, while oldSelStart keeps
                    // the newline-adjusted start. Old and new values in later events are therefore
                    // measured differently. The same holds for selectionEnd and caretPosition
                    // below.
                    firePropertyChange("selectionStart", new Integer(oldSelStart), new Integer(
                            getSelectionStart()));
                }
                oldSelStart = start;
            }
            if (oldSelEnd != end) {
                if (anyPropertyChangeListeners()) {
                    firePropertyChange("selectionEnd", new Integer(oldSelEnd), new Integer(
                            getSelectionEnd()));
                }
                oldSelEnd = end;
            }

            if (oldCaret != caret) {
                if (anyPropertyChangeListeners()) {
                    firePropertyChange("caretPosition", new Integer(oldCaret), new Integer(
                            getCaretPosition()));
                }

                oldCaret = caret;
            }
        }
    }

    /**
     * Sets the autoHighlight property.
     */
    public void setAutoHighlight(boolean value) {
        if (value != autoHighlight) {
            autoHighlight = value;
            // The old value is always the opposite of the new one, since an event is fired only
            // when the value changes.
            firePropertyChange("autoHighlight", value ? Boolean.FALSE : Boolean.TRUE,
                    value ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    /**
     * Sets the caretPosition attrib and fires the change event for the propertyChangeSupport obj.
     *
     * @param position
     *            : the int representing the location of the caret on the screen
     */
    public void setCaretPosition(int position) {
        // super.setCaretPosition runs only once a peer exists, yet the event is still fired.
        // Before the peer is realized, listeners can be told of a position that was never applied.
        if (getCaretPosition() != position) {
            int oldCaret = getCaretPosition();
            if (isDisplayable()) {
                super.setCaretPosition(position);
            }

            // if no one cares, they dont have to know
            if (!anyPropertyChangeListeners()) {
                return;
            }

            // send the update
            firePropertyChange("caretPosition", new Integer(oldCaret), new Integer(position));
        }
    }

    public void setColumns(int columns) {
        if (getColumns() != columns) {
            int oldCols = getColumns();
            super.setColumns(columns);
            // resize to fit the new rows and columns
            if (columns != 0 && getRows() != 0) {
                // Resizes only when both rows and columns are non-zero. Zero means the size comes
                // from the defaultWidth and defaultHeight values.
                setSize(getPreferredSize(getRows(), columns));
            }
            // if no one cares, they dont have to know
            if (!anyPropertyChangeListeners()) {
                return;
            }

            // send the update
            firePropertyChange("columns", new Integer(oldCols), new Integer(columns));
        }
    }

    /**
     * Set the default values for a newly created component.
     */
    public void setDefaultValues() {
        super.setDefaultValues();

        Vector requiredInterfaces = new Vector(1);
        requiredInterfaces.addElement(requiredInterfacesString1);
        requiredInterfaces.addElement(requiredInterfacesString2);
        setRequiredInterfaces(requiredInterfaces);

        displayTransform = null;
        inputTransform = null;
        outputTransform = null;
        validator = null;
        // The lock is created here and again in readObject because it is transient. setTextOnModel
        // synchronizes on it, so it must exist before any text is pushed.
        setTextOnModelLock = new Object();
        // first, always add a default model so the model and model events can be detected
        defaultModel = new StringData();

        String model_text = "";

        defaultModel.initialize();

        if (super.getText() != null) {
            model_text = super.getText();
        }

        defaultModel.setText(model_text);
        attachModel(defaultModel);

        // set the background to the system window color
        setBackgroundColor(SystemColor.window);

        // an unknown caret position, so the first
        // key event reports the caret position
        oldCaret = -1;
        oldSText = "";
        previousText = "";
        setStartLocation = true;

        doSuper = true;
    }

    /**
     * Sets the TransformInterface to be used when displaying this TextArea. Only used for
     * OrderedCollectionInterface-based models.
     *
     * @param displayTransform
     *            a TransformInterface to display this TextArea.
     *
     */
    public void setDisplayTransform(TransformInterface displayTransform) {
        if (this.displayTransform != displayTransform) {
            TransformInterface oldDisplayTransform = this.displayTransform;
            this.displayTransform = displayTransform;
            firePropertyChange("displayTransform", oldDisplayTransform, displayTransform);
        }
    }

    /**
     * Sets the editable state of this TextArea.
     *
     * @param t
     *            true if this TextArea should be editable, false if not.
     */
    public void setEditable(boolean t) {
        if (isEditable() != t) {
            super.setEditable(t);

            firePropertyChange("editable", t ? Boolean.FALSE : Boolean.TRUE,
                    t ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    public void setErrorHandler(com.ralnoro.util.errorhandlers.ErrorHandlerInterface errorHandler) {
        this.errorHandler = errorHandler;
        // Fired with a null old value every time, even when the handler is unchanged.
        firePropertyChange("errorHandler", null, errorHandler);
    }

    /**
     * Sets if target data source will be updated on every key stroke or not.
     *
     * @param value
     *            true to update target data source on every key stroke.
     */
    public void setKeystrokeUpdate(boolean value) {
        if (isKeystrokeUpdate() != value) {
            keystrokeUpdate = value;
            firePropertyChange("keystrokeUpdate", value ? Boolean.FALSE : Boolean.TRUE,
                    value ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    /**
     * Sets the TransformInterface to be used when data from the user is processed into this TextArea.
     * Only used for OrderedCollectionInterface-based models.
     *
     * @param inputTransform
     *            a TransformInterface to be used when data from the user is processed into this
     *            TextArea.
     */
    public void setInputTransform(TransformInterface inputTransform) {
        if (this.inputTransform != inputTransform) {
            TransformInterface oldInputTransform = this.inputTransform;
            this.inputTransform = inputTransform;
            firePropertyChange("inputTransform", oldInputTransform, inputTransform);
        }
    }

    /**
     * Sets the TransformInterface to be used when data from the internal model is processed back onto
     * the model. Only used for OrderedCollectionInterface-based models.
     *
     * @param outputTransform
     *            a TransformInterface to be used when data from the internal model is processed back
     *            onto the model.
     */
    public void setOutputTransform(TransformInterface outputTransform) {
        if (this.outputTransform != outputTransform) {
            TransformInterface oldOutputTransform = this.outputTransform;
            this.outputTransform = outputTransform;
            firePropertyChange("outputTransform", oldOutputTransform, outputTransform);
        }
    }

    /**
     * Sets the number of rows.
     *
     * @param rows
     *            the number of rows
     */
    public void setRows(int rows) {
        if (getRows() != rows) {
            int oldRows = getRows();
            super.setRows(rows);
            // resize to fit the new rows and columns
            if (rows != 0 && getColumns() != 0) {
                setSize(getPreferredSize(rows, getColumns()));
            }

            // if no one cares, they dont have to know
            if (!anyPropertyChangeListeners()) {
                return;
            }

            // send the update
            firePropertyChange("rows", new Integer(oldRows), new Integer(rows));
        }
    }

    /**
     * Sets the end position of highlighted text.
     *
     * @param selectionEnd
     *            set the position at the end of the highlighted region.
     */
    public void setSelectionEnd(int selectionEnd) {
        if (getSelectionEnd() != selectionEnd) {
            super.setSelectionEnd(selectionEnd);

            sendTextEvents();
        }
    }

    /**
     * sets the start position of highlighted text.
     *
     * @param selectionStart
     *            the start position of highlighted text.
     */
    public void setSelectionStart(int selectionStart) {
        if (getSelectionStart() != selectionStart) {
            super.setSelectionStart(selectionStart);

            sendTextEvents();
        }
    }

    /**
     * This method sets the ability to select a row of text in the current cursor position.
     *
     * @param value
     *            the boolean representing if the user wants to select rows at a time or ignore it.
     */
    public void setSelectRowText(boolean value) {
        if (value != isSelectRowText()) {
            selectRowText = value;
            firePropertyChange("selectRowText", value ? Boolean.FALSE : Boolean.TRUE,
                    value ? Boolean.TRUE : Boolean.FALSE);
        }
    }

    /**
     * Sets this TextArea's text.
     *
     * @param text
     *            The String to which this TextArea's text should be set.
     */
    public void setText(String text) {
        if (text == null) {
            text = "";
        }

        // The display is updated only after the model accepts the text. A rejected value leaves
        // the display unchanged.
        if (getText() == null || Util.unequal(getText(), text)) {
            ModelInterface model = getModelInterface();
            if (model != null) {
                boolean goodText = setTextOnModel(text);
                if (model instanceof com.ralnoro.lang.StringDataInterface) {
                    ((com.ralnoro.lang.StringDataInterface) getModelInterface()).getText();

                    if (goodText && Util.unequal(getText(), text)) {
                        super.setText(text);
                    }
                }
            }
        }
    }

    /**
     * Pushes text into the attached model and returns false if it was refused. A re-entrant call
     * made while a push is in progress returns true at once without touching the model, so nested
     * updates triggered by the model's own change events are dropped. Only the check and set of
     * the flag are guarded by the lock; the flag is cleared outside it.
     */
    protected boolean setTextOnModel(String text) {
        synchronized (setTextOnModelLock) {
            // Need to avoid re-entering setTextOnModel() under certain conditions
            if (inSetTextOnModel) {
                return true;
            }
            inSetTextOnModel = true;
        }

        // With no validator, a StringDataInterface or OrderedCollectionInterface model always
        // accepts the text. A model of any other type falls through to the failure path and
        // returns false, and no "valid" event is fired.
        ModelInterface model = getModelInterface();
        if (validator == null) {
            if (model instanceof StringDataInterface) {
                isValid = true;
                firePropertyChange("valid", Boolean.FALSE, Boolean.TRUE);
                ((StringDataInterface) model).setText(text);
                inSetTextOnModel = false;
                return true;
            } else if (model instanceof OrderedCollectionInterface) {
                isValid = true;
                firePropertyChange("valid", Boolean.FALSE, Boolean.TRUE);
                updateOrderedCollectionModel(text);
                inSetTextOnModel = false;
                return true;
            }
        } else {
            // The normalized value, not the typed text, is what reaches the model, so the model
            // text can differ from the display afterwards. Callers such as processKeyEvent re-read
            // the model for this reason.
            if (validator.validateValue(this, text)) {
                text = (String) validator.normalizeValue(this, text);
                if (model instanceof StringDataInterface) {
                    isValid = true;
                    firePropertyChange("valid", Boolean.FALSE, Boolean.TRUE);
                    ((StringDataInterface) model).setText(text);
                    inSetTextOnModel = false;
                    return true;
                } else if (model instanceof OrderedCollectionInterface) {
                    isValid = true;
                    firePropertyChange("valid", Boolean.FALSE, Boolean.TRUE);
                    updateOrderedCollectionModel(text);
                    inSetTextOnModel = false;
                    return true;
                }
            }

            // A rejected value marks the component invalid and calls handleError. previousText is
            // then reset to "" below, so the next refresh treats the model text as changed and
            // redisplays it.
            isValid = false;
            firePropertyChange("valid", Boolean.TRUE, Boolean.FALSE);
            handleError();
        }

        // Both the failure path and the no-matching-model path reach this point, clear the
        // re-entry flag and report that the text was not taken.
        previousText = "";
        inSetTextOnModel = false;
        return false;
    }

    public void setValidator(ValidationInterface validator) {
        this.validator = validator;
        firePropertyChange("validator", null, validator);
    }

    /**
     * Tokenizes a String containing newline-delimited text items and adds the resulting text items to
     * an OrderedCollection. Only used for OrderedCollectionInterface-based models.
     *
     * @param text
     *            A String containing newline-delimited text items.
     * @return an OrderedCollection of text items obtained from the provided text input.
     */
    protected com.ralnoro.collection.OrderedCollection transformStrings(String text) {
        com.ralnoro.collection.OrderedCollection outputCollection = new com.ralnoro.collection.OrderedCollection();

        outputCollection.initialize();
        // Parse through the text and break it into multiple strings
        StringTokenizer strToken = new StringTokenizer(text, "\n");
        while (strToken.hasMoreElements()) {
            Object element = (Object) strToken.nextElement();
            if (outputTransform != null) {
                try {
                    element = outputTransform.transform(element);
                } catch (Exception exception) {
                }
            }
            outputCollection.add(element);
        }

        return outputCollection;
    }

    /**
     * This method checks the row count and if it is different from the last known row count, then that
     * means a new row has been added or subtracted. If the row count or the text of the previous caret
     * row has changed, the model is updated; otherwise the row text is highlighted if selectRowText is
     * set. The current caret row and row text variables are updated after the compare.
     */
    public void updateCaretPosition() {
        // currentRowCount is always updated here, even when no model update follows. A change in
        // line count, or an edit to the row the caret just left, triggers a push to the model. The
        // push happens only when the component is editable; otherwise the row is re-highlighted
        // when selectRowText is set.
        boolean updateNeeded = false;
        // this occurs everytime - it is imperative that we set the currentrowcount variable
        int rows = countRows();
        if (currentRowCount != rows) {
            currentRowCount = rows;
            // the user either deleted an entire line, or added one
            updateNeeded = true;
        }
        int newCaretRow = getCaretRow();
        if (newCaretRow != currentCaretRow) {
            if (anyPropertyChangeListeners()) {
                firePropertyChange("caretRow", new Integer(currentCaretRow), new Integer(
                        newCaretRow));
            }
            // Compares the row the caret just left, as it reads now, with the text recorded when
            // the caret entered it. A difference means that row was edited.
            String oldCaretRowText = getRowText(currentCaretRow);
            if (Util.unequal(oldCaretRowText, currentCaretRowText)) {
                // the row that was left has changed, so the model must be updated
                updateNeeded = true;
            }

            // update the current caret pos variables
            currentCaretRow = newCaretRow;
            currentCaretRowText = getRowText(newCaretRow);
        }

        // if rows or row text changed
        if (updateNeeded && isEditable()) {
            setTextOnModel(getText());
        }
        // nothing changed
        else if (isSelectRowText()) {
            highlightRowText();
        }
    }

    /**
     * updateOrderedCollectionModel is a utility function for updating attached OrderedCollectionData
     * models with the contents of the TextArea, synchronized so that only one thread can insert a new
     * item into the OrderedCollectionInterface data model at a time.
     *
     * @param text
     *            The String representing the contents of the TextArea. Only used for
     *            OrderedCollectionInterface-based models.
     */
    protected synchronized void updateOrderedCollectionModel(String text) {
        // The caret is saved first because emptying and refilling the collection fires change
        // events that reset the text, and the caret would otherwise jump.
        int caretPos = getCaretPosition();
        OrderedCollectionInterface collection = (OrderedCollectionInterface) getModelInterface();
        OrderedCollection transformedTextCollection = transformStrings(text);
        TransformInterface displayTransform = getDisplayTransform();
        // The collection is replaced only when its contents differ. Items are removed all at once,
        // then the items split from the newline-separated lines are added back one by one.
        if (Util.unequal(collection, transformedTextCollection)) {
            // first remove all the items, then add the new ones
            collection.removeAll();
            Enumeration enumeration = transformedTextCollection.getItems();
            while (enumeration.hasMoreElements()) {
                Object object = enumeration.nextElement();
                // The display transform is applied once to each item.
                if (displayTransform != null) {
                    try {
                        object = displayTransform.transform(object);
                    } catch (TransformException e) {
                    }
                }

                collection.add(object);
            }
        }
        // reset the caret so it doesnt go to the end
        setCaretPosition(caretPos);

        if (isSelectRowText()) {
            highlightRowText();
        }
    }

    private void readObject(ObjectInputStream oi) throws IOException,
            ClassNotFoundException {
        oi.defaultReadObject();
        // Streams written with versionNumber 0 lack these fields, so they are given defaults here.
        if (versionNumber == 0) {
            oldSText = "";
            oldCaret = -1;
            autoHighlight = false;
            versionNumber = 1;
        }
        setTextOnModelLock = new Object();

        setStartLocation = true;

        // Rows and columns of 12 with unchanged defaults of 124 are reset to 0, so the size falls
        // back to the default width and height.
        if (getRows() == 12 && getDefaultHeight() == 124) {
            setRows(0);
        }
        if (getColumns() == 12 && getDefaultWidth() == 124) {
            setColumns(0);
        }
    }
}
