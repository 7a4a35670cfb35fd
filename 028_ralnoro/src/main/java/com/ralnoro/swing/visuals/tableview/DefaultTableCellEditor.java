package com.ralnoro.swing.visuals.tableview;

import com.ralnoro.MissingValues;
import com.ralnoro.text.Message;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;
import com.ralnoro.util.transforms.BaseTransforms;
import com.ralnoro.util.transforms.ObjectToStringTransform;
import com.ralnoro.util.transforms.StringToDateTransform;
import com.ralnoro.util.transforms.StringToDoubleTransform;
import com.ralnoro.util.transforms.StringToFloatTransform;
import com.ralnoro.util.transforms.StringToSQLDateTransform;
import com.ralnoro.util.transforms.StringToSQLTimeTransform;
import com.ralnoro.util.transforms.StringToSQLTimestampTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.util.validators.ValidationInterface;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Constructor;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * DefaultTableCellEditor extends DefaultCellEditor on a JTextField
 * to provide editing services for table cells.  Additional support
 * for transforms, validation, and error handling is provided.
 * <p> 
 * This class will attempt to transform the value as necessary
 * based on its type found in <code>getTableCellEditorComponent</code>
 * and on the type of value found in <code>stopCellEditing</code>.
 * <p>
 * This class depends on <code>TableView.getUnformattedColumnClass()</code>
 * being valid and accurate.
 */
public class DefaultTableCellEditor extends DefaultCellEditor implements SupportsGenericErrorHandlerInterface {

    /** Message catalog key **/
    public static final String RB_KEY = "DefaultTableCellEditor.";

    /**
     * Parameter types looked up for a one-argument constructor of the column type: boolean for the
     * check box editor, String for the combo box and text field editors.
     */
    private Class[] argTypes;
    private Constructor constructor;
    private Class type;
    /**
     * Value built by stopCellEditing and returned by getCellEditorValue; reset to null each time
     * editing starts, so a failed edit yields null.
     */
    private Object value;

    /**
     * Transform used to convert the cell value for display in the editor.
     */
    private TransformInterface transform;
    /**
     * Optional transform from the entered text back to the column type; when null, one is looked
     * up from BaseTransforms on each stop.
     */
    private TransformInterface outputTransform;

    /**
     * Error handler set on this editor.
     */
    private GenericErrorHandlerInterface genericErrorHandler;

    /**
     * Instance of any viewer error handler we can find in our view.
     */
    private GenericErrorHandlerInterface viewerErrorHandler;

    /**
     * Validator set on this editor.
     */
    private ValidationInterface validator;
    
    /**
     * The locale to use for transforms
     */
    private Locale     locale;

    /**
     * Last object we tried to work with, 
     * so we don't get an error handler up twice for the same problem.
     */
    private Object lastValue;

    /**
     * State of the last validation.
     */
    private boolean valid;

    // Keep track if the transform was set by the user
    private boolean defaultTransform;

    /**
     * Creates an instance of a DefatultTableCellEditor with a JTextField
     * for editing.
     */
    public DefaultTableCellEditor() {
        // A text field editor gets String constructor arguments, so a column type with a String
        // constructor can be built from the text.
        this(new JTextField());
    }

    /**
     * Overridden constructor which calls a the superclass (DefaultCellEditor)
     * and sets additional default values.
     */
    public DefaultTableCellEditor(JCheckBox checkBox) {
        super(checkBox);
        initLocalVars();
        // Only a check box editor looks for a boolean constructor, so the empty-string check in
        // stopCellEditing never keeps an empty value here.
        this.argTypes = new Class[] { Boolean.TYPE };
    }

    /**
     * Overridden constructor which calls a the superclass (DefaultCellEditor)
     * and sets additional default values.
     * <p>
     * Note that the JComboBox is not made editable by this editor.
     * 
     * @param comboBox The combobox of items to display.
     */
    public DefaultTableCellEditor(JComboBox comboBox) {
        super(comboBox);
        initLocalVars();
        // The String class is looked up lazily and cached in a static field; the same idiom recurs
        // wherever stringClass or objectClass is used.
        this.argTypes = new Class[] { (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass };
    }

    /**
     * Overridden constructor which calls a the superclass (DefaultCellEditor)
     * and sets additional default values.
     */
    public DefaultTableCellEditor(JTextField textField) {
        super(textField);
        initLocalVars();
        this.argTypes = new Class[] { (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass };
    }

    /**
     * Initialize instance variables.
     */
    private void initLocalVars() {
        // Use default locale if one isn't set
        locale = null; 

        // Set the default transform 
        defaultTransform = true;
        // The default transform is replaced when a locale is set; defaultTransform records that it
        // has not been replaced by the caller.
        transform = new ObjectToStringTransform();
        ((ObjectToStringTransform)transform).setNullString(""); // empty string for nulls

        // Default state of circumstances
        valid = true;
    }

    /**
     * Set the locale that will be used for transforms in the editor
     * 
     * @param locale new locale to set
     */
    public void setLocale(Locale locale)
    {
        this.locale = locale;
        
        // Override the transform if it isn't a user-defined transform and a new locale is defined
        if (defaultTransform && this.locale != null)
        {
            // A null locale leaves the current transform in place, so resetting the locale to null
            // does not bring back a locale-free transform.
            transform = new ObjectToStringTransform(locale);
            ((ObjectToStringTransform)transform).setNullString(""); // empty string for nulls
        }
    }

    /**
     * Get the locale that's being used for transforms in the editor
     * 
     * @return current locale, or null if the default locale is used
     */
    public Locale getLocale()
    {
        return this.locale;
    }
    
    /**
     * Set the transform to be used by the editor.
     * 
     * @param transform transform to set
     */
    public void setTransform(TransformInterface transform) {
        this.transform = transform;
        // From now on setLocale no longer replaces this transform, even with a new locale.
        defaultTransform = false;
    }

    /**
     * Get the transform currently being used by the editor.
     * This is an internal transform that transforms the object to string.
     * 
     * @return transform currently set
     * 
     * @see #getOutputTransform
     */
    public TransformInterface getTransform() {
        return transform;
    }

    /**
     * Set the transform used to translate the string entered by
     * the user to the object.
     * 
     * @param transform transform to set
     * 
     * @see #getOutputTransform
     */
    public void setOutputTransform(TransformInterface transform) {
        this.outputTransform = transform;
    }

    /**
     * Get the transform currently being used by the editor to translate 
     * the string entered by the user to the object.
     * 
     * @return transform currently set
     */
    public TransformInterface getOutputTransform() {
        return outputTransform;
    }

    /**
     * Get the generic error handler being used by the editor.
     * 
     * If one has not been explicitly set, then the method returns null.
     * 
     * @return current generic error handler
     * 
     * @see #setGenericErrorHandler
     */
    public GenericErrorHandlerInterface getGenericErrorHandler()
    {
        return this.genericErrorHandler;
    }


    /**
     * Set the generic error handler used by the editor.
     * 
     * @param handler new handler
     * 
     * @see #getGenericErrorHandler
     */
    public void setGenericErrorHandler(GenericErrorHandlerInterface handler)
    {
        this.genericErrorHandler = handler;
    }


    /**
    * Get the validator currently being used by the editor.
    * 
    * @return validator currently set
    */
    public ValidationInterface getValidator() {
        return validator;
    }


    /**
     * Set the validator to be used by the editor.
     * The validator is used to validate the text entered in the editor.
     * 
     * @param validator validator to set
     */
    public void setValidator(ValidationInterface validator) {
        this.validator = validator;
    }


    /** 
     * Override stopCellEditing to actually enforce validation.  If the
     * getCellEditorValue() returns a valid value as defined by 
     * the attached getValidator(), then stopCellEditing() returns
     * true.  If the value is not valid, then stopCellEditing()
     * returns false.
     * <p>
     * @return boolean      - true if the the value is acceptable
     *                      and the editor can be stopped.
     */
    public boolean stopCellEditing() {
        Object tempValue;
        // The raw component value, normally the text typed by the user, before any conversion.
        tempValue = super.getCellEditorValue();

        // If the dot value, return explicit dot and stop editing
        if (transform instanceof ObjectToStringTransform
            && tempValue != null
            && tempValue.equals(((ObjectToStringTransform)transform).getDotString())) 
        {
            // The transform's dot string stands for a missing value; it is stored as
            // MissingValues.Dot and skips validation and conversion.
            value = MissingValues.Dot;
            return super.stopCellEditing();
        }

        // handle the validation    
        if (this.getValidator() != null) {
            // If the text has not changed since the last check, the earlier result is reused so
            // the error handler is not called twice for the same input.
            if (tempValue != null && tempValue.equals(lastValue)) {
                // If same string, return the last validity check
                if (!this.valid) {
                    // reset the border
                    ((JComponent) this.getComponent()).setBorder(new LineBorder(Color.red));
                    // Editing stays open while the text is invalid; the red border marks the cell.
                    return false;
                }
            } else if (!this.getValidator().validateValue(this.getComponent(), tempValue)) {
                // If validation failed, then return false
                this.valid = false;

                // reset the border
                ((JComponent) this.getComponent()).setBorder(new LineBorder(Color.red));

                // Send error messages
                if (this.getGenericErrorHandler() != null)
                    this.getGenericErrorHandler().handleError(this.getComponent(), this.getValidator().getValidationMessage(), this.getValidator().getValidationMessageCode());

                // Remembering the rejected text lets a repeated stop with the same text fail
                // silently.
                lastValue = tempValue;
                return false;
            }
        }

        // If the string is empty, keep it only if the type is built from a string
        if ("".equals(tempValue)) {
            // An empty string is kept only when the column type has a constructor from a String
            // declared by String itself, that is a String column; otherwise value stays null.
            // Either way editing stops.
            try {
                // Does this value allow the type that its suppose to have (string)
                // if no, and our value is empty string, we should not save any value and exit
                Constructor c = type.getConstructor(argTypes);
                // getConstructor throws rather than returning null when no constructor matches;
                // the catch below then leaves value null.
                if (c != null) {
                    if (c.getDeclaringClass() == ((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass))
                        value = tempValue;
                }
            } catch (Exception nse) {
            }

            // Editing stops with an empty string even for non-String columns, so the cell receives
            // null.
            return super.stopCellEditing();
        } else {
            // Any non-empty text that reached this point passed validation, or there is no
            // validator.
            this.valid = true;
        }

        try {
            // get any transform information we can
            TransformInterface t = null;
            // A caller-supplied output transform always wins over the lookup below and is never
            // localized.
            if (this.getOutputTransform() != null)
                t = this.getOutputTransform();
            else {
                // The transform is looked up from the runtime class of the entered value to the
                // column type found when editing began.
                if (tempValue != null)
                    t = BaseTransforms.defaultInstance.lookupTransform(tempValue.getClass(), type);
                else // For a null value, look up a transform from string
                    t = BaseTransforms.defaultInstance.lookupTransform((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, type);

                // Special cases - we need to construct the transform using the proper
                // locale
                if (locale != null)
                {                    
                    // Localized transforms are rebuilt by type. The SQL date, time and timestamp
                    // checks come before StringToDateTransform, because a subtype would also match
                    // that test.
                    if (t instanceof StringToDoubleTransform)
                        t = new StringToDoubleTransform(locale);
                    else if (t instanceof StringToFloatTransform)
                        t = new StringToFloatTransform(locale);
                    else if (t instanceof StringToSQLDateTransform)
                        t = new StringToSQLDateTransform(locale);
                    else if (t instanceof StringToSQLTimestampTransform)
                        t = new StringToSQLTimestampTransform(locale);
                    else if (t instanceof StringToSQLTimeTransform)
                        t = new StringToSQLTimeTransform(locale);
                    else if (t instanceof StringToDateTransform)
                        t = new StringToDateTransform(locale);
                }
            }

            // Use the transform to inverse-transform the value if we have one,
            if (t != null) {
                // A transform failure goes to the outer catch, which marks the cell red and keeps
                // editing open.
                value = t.transform(tempValue);
            }
            // or else just try to build an object with the string as input.
            else {
                // See if we have a constructor that takes a string and return the value if not
                try {
                    // With no transform, the column type must have a public constructor taking
                    // argTypes; otherwise editing stays open with no error message.
                    constructor = type.getConstructor(argTypes);
                    value = constructor.newInstance(new Object[] { tempValue });
                } catch (Exception ex) {
                    // The value cannot be built, so do not stop editing
                    return false;
                }
            }
        } catch (Exception ex) {
            ((JComponent) this.getComponent()).setBorder(new LineBorder(Color.red));

            // Give the editor's error handler first dibs
            if (this.getGenericErrorHandler() != null)
                this.viewerErrorHandler = this.getGenericErrorHandler();

            // Send any of the error messaging up the way
            if (viewerErrorHandler != null && (tempValue == null || !tempValue.equals(lastValue))) {
                // The message is reported only once for the same failing text; a repeated stop
                // with unchanged text just returns false.
                String msg = RB.getStringResource("DefaultTableCellEditor.", "errorSettingValue.txt");
                this.viewerErrorHandler.handleError(tempValue, new Message(msg, tempValue), null);
            }
            lastValue = tempValue;
            return false;
        }

        // The accepted text is remembered, so a later stop with the same text takes the cached
        // validation result.
        lastValue = tempValue;
        return super.stopCellEditing();
    }


    /** 
     * Returns the editor component for the cell.  The column type is
     * looked up from the table and the cell value is passed through
     * the transform before it is handed to the editor component.
     */
    public Component getTableCellEditorComponent(JTable table, Object cellValue, boolean isSelected, int row, int column) {
        // Per-edit state is reset so nothing from the previous cell leaks into this one; lastValue
        // starts as the original cell value.
        this.value = null;
        this.lastValue = cellValue;
        this.valid = true;
        this.type = null;

        // Assume the editor will work fine, reset the border
        ((JComponent) this.getComponent()).setBorder(new LineBorder(Color.black));

        // Get the column type from the table view
        type = ((TableView) table).getUnformattedColumnClass(column);

        // If we ended up with an object for a type, we should try to force it up
        // to a string - which hopefully cell value came with anyway.
        if (type == ((objectClass == null) ? (objectClass = classForName("java.lang.Object")) : objectClass))
            type = (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass;

        // Do we have a transform (not output transform) and try to invoke it
        if (transform != null) {
            try {
                // The cell value is converted to its display text; the default transform shows
                // null as an empty string.
                cellValue = transform.transform(cellValue);
            } catch (TransformException ex) {
                // If is fails, leave the display value as it is.
            }
        }

        // Do we have an error handler?
        // Try to find one in the viewer if not set by the user
        if (this.getGenericErrorHandler() == null) {
            // The viewer's handler is only used when no handler is set on the editor;
            // stopCellEditing prefers the editor's own.
            if (table instanceof SupportsGenericErrorHandlerInterface)
                this.viewerErrorHandler = ((SupportsGenericErrorHandlerInterface) table).getGenericErrorHandler();
        }

        return super.getTableCellEditorComponent(table, cellValue, isSelected, row, column);
    }


    /**
     * Returns the value to set in the cell in the viewer.
     * This is the value built in <code>stopCellEditing</code>,
     * or null if none could be built.
     * 
     * @return Object       - The value in the cell's new data type
     */
    public Object getCellEditorValue() {
        return value;
    }

    /**
     * A class that cannot be found is turned into an unchecked error, so the lazy caches can be
     * filled inside expressions.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Lazily filled caches for String and Object classes; static and shared by all editors.
     */
    static Class stringClass;
    static Class objectClass;
}
