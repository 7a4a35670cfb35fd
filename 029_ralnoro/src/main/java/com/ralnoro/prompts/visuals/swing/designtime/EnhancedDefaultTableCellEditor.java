package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.MissingValues;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.Strings;
import com.ralnoro.util.SupportedSpecialValues;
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
import java.util.Date;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * An enhanced version of DefaultCellEditor. Features and enhancements include:
 * <ul>
 * <li>Has a validator which provides validation.</li>
 * <li>Has a user settable generic error handler (which can display error
 * messages in a status bar or pop up a message dialog)</li>
 * <li>Has a default transform which can be used to convert objects during
 * editing.</li>
 * <li>Editor will use the cell's column's class during editing and then use
 * this class to reconstruct the object this editor is editing the value of</li>
 * <li>Has a setLocale which handles changing the locale of the
 * transform so that things like BigDecimal and Date transforms play nicely</li>
 * </ul>
 */
public class EnhancedDefaultTableCellEditor extends DefaultCellEditor
   implements SupportsGenericErrorHandlerInterface {

   public static final String RB_KEY = "DefaultTableCellEditor.";

   private Class[] argTypes;
   private Constructor constructor;
   private Class type;
   private Object value;
   private TransformInterface transform;
   private TransformInterface outputTransform;
   private GenericErrorHandlerInterface genericErrorHandler;
   private GenericErrorHandlerInterface viewerErrorHandler;
   private ValidationInterface validator;
   private Locale locale;
   private Object lastValue;
   private boolean valid;
   private boolean defaultTransform;
   private SupportedSpecialValues specialValues;
   // Instance vars for min, max values
   private int minLength;
   private int maxLength;
   private int maxValue;
   private int minValue;
   private double minDoubleValue;
   private double maxDoubleValue;
   private int minDecimalPlaces;
   private int maxDecimalPlaces;
   private long minDateValue;
   private long maxDateValue;
   private boolean minDateRelative;
   private boolean maxDateRelative;

   public EnhancedDefaultTableCellEditor() {
      this(new JTextField());
   }

   public EnhancedDefaultTableCellEditor(JCheckBox checkBox) {
      super(checkBox);
      initLocalVars();
      argTypes = new Class[] { boolean.class };
   }

   public EnhancedDefaultTableCellEditor(JComboBox comboBox) {
      super(comboBox);
      initLocalVars();
      argTypes = new Class[] { String.class };
   }

   public EnhancedDefaultTableCellEditor(JTextField textField) {
      super(textField);
      initLocalVars();
      argTypes = new Class[] { String.class };
      maxLength = Integer.MAX_VALUE;
   }

   private void initLocalVars() {
      locale = null;
      defaultTransform = true;
      transform = new ObjectToStringTransform();
      ((ObjectToStringTransform) transform).setNullString("");
      valid = true;
      // initialize min/max values
      minLength = 0;
      maxLength = Integer.MAX_VALUE;
      minValue = Integer.MIN_VALUE;
      maxValue = Integer.MAX_VALUE;
      minDoubleValue = -Double.MAX_VALUE;
      maxDoubleValue = Double.MAX_VALUE;
      minDecimalPlaces = 0;
      maxDecimalPlaces = Integer.MAX_VALUE;
      minDateValue = Long.MIN_VALUE;
      maxDateValue = Long.MAX_VALUE;
   }

   /**
    * Modifies the locale associated with this editor. This associated locale is
    * used by the transform used to convert between String and the type of object
    * this editor edits the value of.
    * 
    * @param newLocale
    *           The new <code>Locale</code>
    */
   public void setLocale(Locale newLocale) {
      locale = newLocale;
      if (defaultTransform && locale != null) {
         transform = new ObjectToStringTransform(locale);
         ((ObjectToStringTransform) transform).setNullString("");
      }
   }

   /**
    * Returns this editor's currently associated locale
    * 
    * @return The <code>Locale</code> associated with this editor.
    */
   public Locale getLocale() {
      return locale;
   }

   /**
    * Modifies the default transform this editor uses to convert an object to a
    * string. When a cell is selected for editting this transform is used to
    * obtain an editable version of the object. The editable version is placed
    * in a text field in the cell. Thus this transform converts an object into a
    * string.
    * 
    * @param newTransform
    *           The new <code>TransformInterface</code>
    * @see TransformInterface
    * @see #stopCellEditing()
    * @see #getCellEditorValue()
    * @see ObjectToStringTransform
    */
   public void setTransform(TransformInterface newTransform) {
      transform = newTransform;
      defaultTransform = false;
   }

   /**
    * Returns the currently associated <code>TransformInterface</code> used to
    * convert from an object to a string.
    * 
    * @return The <code>TransformInterface</code> currently associated with this
    *         editor.
    * @see TransformInterface
    */
   public TransformInterface getTransform() {
      return transform;
   }
   
   /**
    * Modifies the transform used when stopCellEditing() is called.
    * 
    * @param newTransform
    *           The new <code>TransformInterface</code>
    * @see #stopCellEditing()
    * @see #setTransform(TransformInterface)
    * @see #getCellEditorValue()
    */
   public void setOutputTransform(TransformInterface newTransform) {
      outputTransform = newTransform;
   }

   /**
    * Returns the transform used when stopCellEditing() is called
    * 
    * @return The <code>TransformInterface</code> currently associated with this
    *         editor for output transforms.
    * @see #setOutputTransform(TransformInterface)
    */
   public TransformInterface getOutputTransform() {
      return outputTransform;
   }

   /**
    * Modifies the generic error handler associated with this editor. Errors
    * such as "no such method" may not be able to display via a dialog. Or
    * dialogs could be a distracting inconvenience. The error handler provides a
    * means by which these types of errors can be displayed in the form deemed
    * appropriate by the provided handler.
    * 
    * @param errorHandler
    *           the new <code>GenericErrorHandlerInterface</code>
    * @see GenericErrorHandlerInterface
    */
   public void setGenericErrorHandler(GenericErrorHandlerInterface errorHandler) {
      genericErrorHandler = errorHandler;
   }

   /**
    * Returns the currently associated generic error handler. This handler, if
    * non-null, will be called whenever a problem occures.
    * 
    * @return the associated <code>GenericErrorHandlerInterface</code>.
    * @see GenericErrorHandlerInterface
    */
   public GenericErrorHandlerInterface getGenericErrorHandler() {
      return genericErrorHandler;
   }

   public ValidationInterface getValidator() {
      return validator;
   }

   /**
    * Modifies the validator associated with this editor. Validators are only
    * invoked when the cell stops editting.
    * 
    * @param newValidator
    *           the new <code>ValidationInterface</code>
    * @see ValidationInterface
    */
   public void setValidator(ValidationInterface newValidator) {
      validator = newValidator;
   }

   /**
    * Passes the edited value through the object supplied with the
    * <code>setValidator</code> method and then converts it to the class of the
    * edited column.<br>
    * If validation if passed then the resulting object is returned by
    * getCellEditorValue().<br>
    * If validation if failed then:
    * <ul>
    * <li>The component being edited's border is set to a red LineBorder</li>
    * <li>The genericErrorHandler is sent the message owned by the
    * validator</li>
    * <li>The editor remains in the editing state.</li>
    * </ul>
    * 
    * @see ObjectToStringTransform
    */
   public boolean stopCellEditing() {
      // The validator sees the raw editor text before any conversion; if the text equals the last
      // value seen and that value failed, the stored result is reused so the error handler is not
      // called again for unchanged input.
      Object s = super.getCellEditorValue();
      if (getValidator() != null) {// test strings against validator 1st!
         // A null text never matches here, so null is always passed to the validator again.
         if (s != null && s.equals(lastValue)) {
            if (!(valid)) {
               ((JComponent) getComponent()).setBorder(new LineBorder(Color.red));
               return false;
            }
         } else if (!(getValidator().validateValue(getComponent(), s))) {
            valid = false;
            ((JComponent) getComponent()).setBorder(new LineBorder(Color.red));
            if (getGenericErrorHandler() != null) {
               getGenericErrorHandler().handleError(getComponent(), getValidator().getValidationMessage(), getValidator().getValidationMessageCode());
            }
            lastValue = s;
            return false;
         }
      }

      // empty input: only kept as the value for columns built from a String
      if (("".equals(s))) {
         try {
            // Lookup failures are swallowed; in that case value stays as set when editing began,
            // normally null, and editing still stops.
            Constructor constructor = type.getConstructor(argTypes);
            // Only a column whose constructor is declared by String keeps the empty text; other
            // column types keep the earlier value, so empty input clears them to null.
            if (constructor != null && constructor.getDeclaringClass() == String.class) {
               value = s;
            }
         } catch (Exception e) {
         }
         // Empty text skips conversion and all min/max checks, and the valid flag is left as it
         // was.
         return super.stopCellEditing();
      }

      valid = true;
      try {
         TransformInterface editTransform = null;
         if (getOutputTransform() != null) {
            editTransform = getOutputTransform();
         } else {
            if (s != null) {
               // The transform is chosen from the runtime class of the edited text to the column
               // class; a null text is looked up as String.
               editTransform = (TransformInterface) BaseTransforms.defaultInstance.lookupTransform(s.getClass(), type);
            } else {
               editTransform = (TransformInterface) BaseTransforms.defaultInstance.lookupTransform(String.class, type);
            }
            // Looked-up transforms are rebuilt with the editor locale so numbers and dates parse
            // by that locale; a transform set through setOutputTransform is never replaced.
            if (locale != null) {
               if (editTransform instanceof StringToDoubleTransform) {
                  editTransform = new StringToDoubleTransform(locale);
               } else if (editTransform instanceof StringToFloatTransform) {
                  editTransform = new StringToFloatTransform(locale);
               } else if (editTransform instanceof StringToSQLDateTransform) {
                  editTransform = new StringToSQLDateTransform(locale);
               } else if (editTransform instanceof StringToSQLTimestampTransform) {
                  editTransform = new StringToSQLTimestampTransform(locale);
               } else if (editTransform instanceof StringToSQLTimeTransform) {
                  editTransform = new StringToSQLTimeTransform(locale);
               } else if (editTransform instanceof StringToDateTransform) {
                  editTransform = new StringToDateTransform(locale);
               }
            }
         }
         if (editTransform == null) {
            try {
               // With no transform, the column class is built directly from the text through a
               // constructor taking argTypes; any failure keeps the editor open without a message.
               constructor = type.getConstructor(argTypes);
               value = constructor.newInstance(new Object[] { s });
            } catch (Exception e) {
               return false;
            }
         } else {
            // a MissingValues value is transformed itself rather than the edited text
            if (value instanceof MissingValues) {
               value = editTransform.transform(value);
            }
            else {
                value = editTransform.transform(s);
            }
         }
      } catch (Exception e) {
         // A conversion failure puts the exception text, with single quotes padded, into the
         // message, marks the border red and keeps the editor open.
         flagError(new Message(Strings.padSingleQuotesForMessage(e.getMessage())), s);
         return false;
      }
      /* A MissingValues value other than MissingValues.Dot and MissingValues._BLANK_
      is accepted only when missing values are supported; any other MissingValues
      value is flagged as an error. */
      if (value instanceof MissingValues) {
         // Dot and _BLANK_ are always rejected, and every other missing value is rejected unless
         // missing values are declared supported.
         boolean missingValuesError = true;
         if (!value.equals(MissingValues.Dot) && !value.equals(MissingValues._BLANK_)
               && getSupportedSpecialValues() != null && getSupportedSpecialValues().isMissingValuesSupported()) {
            missingValuesError = false;
         }
         if (missingValuesError) {
            flagError(new Message(RB.getStringResource("errorSettingValue.fmt.txt"), s), s);
            value = null;
            return false;
         }
      }
      else if (value instanceof String) {
         // Min/max failures only report through the error handler; they do not return false, so
         // the value is still committed.
         if ( ((String)value).length() < getMinLength()) {
            displayMinMaxError(new Message(RB.getStringResource("lengthBelowMin.fmt.txt"), String.valueOf(getMinLength())), s);
         }
         else if ( ((String)value).length() > getMaxLength()) {
            displayMinMaxError(new Message(RB.getStringResource("lengthAboveMax.fmt.txt"), String.valueOf(getMaxLength())), s);
         }
      }
      else if (value instanceof Integer) {
         if ( ((Integer)value).intValue() < getMinValue()) {
            displayMinMaxError(new Message(RB.getStringResource("valueBelowMin.fmt.txt"), String.valueOf(getMinValue())), s);
         }
         else if ( ((Integer)value).intValue() > getMaxValue()) {
            displayMinMaxError(new Message(RB.getStringResource("valueAboveMax.fmt.txt"), String.valueOf(getMaxValue())), s);
         }
      }
      else if (value instanceof Double) {
         String stringVal = value.toString();
         // Decimal places are counted from the Double's toString text; for 12.345 this gives 3.
         // With no dot, indexOf returns -1 and the whole text is counted; an exponent form such
         // as 1.0E10 is counted from its plain value, giving 0.
         int decPlaces = stringVal.substring(stringVal.indexOf(".")+1).length();
         if (stringVal.indexOf('E') >= 0) {
            decPlaces = Math.max(0, new java.math.BigDecimal(stringVal).stripTrailingZeros().scale());
         }
         // Only the first failing bound is reported: minimum, then maximum, then decimal places.
         if ( ((Double)value).doubleValue() < getMinDoubleValue()) {
            displayMinMaxError(new Message(RB.getStringResource("valueBelowMin.fmt.txt"), String.valueOf(getMinDoubleValue())), s);
         }
         else if ( ((Double)value).doubleValue() > getMaxDoubleValue()) {
            displayMinMaxError(new Message(RB.getStringResource("valueAboveMax.fmt.txt"), String.valueOf(getMaxDoubleValue())), s);
         }
         else if (decPlaces > getMaxDecimalPlaces()) {
            displayMinMaxError(new Message(RB.getStringResource("decimalPlacesAboveMax.fmt.txt"), String.valueOf(getMaxDecimalPlaces())), s);
         }
      }
      else if (value instanceof Date) {
         try {
            if (value != null) {
               // A DatePeriod is compared by its period start, and only against a bound of the
               // same kind, relative with relative or absolute with absolute; a bound of the other
               // kind is ignored.
               if (value instanceof DatePeriod) {
                  boolean bothRelativeOrAbsolute = false;
                  if ( ((DatePeriod)value).isRelativeDate() && minDateRelative) {
                     bothRelativeOrAbsolute = true; 
                  }
                  else if (!(((DatePeriod)value).isRelativeDate()) && !minDateRelative) {
                     bothRelativeOrAbsolute = true;
                  }
                  if (bothRelativeOrAbsolute
                        && ((DatePeriod)value).getStartOfPeriod().getTime() < getMinDateValue().getTime()) {
                     // The bound is formatted with the object-to-string transform for the message;
                     // a TransformException here drops the message silently.
                     displayMinMaxError(new Message(RB.getStringResource("valueBelowMin.fmt.txt"), transform.transform(getMinDateValue())), s);
                  }
                  else {
                     bothRelativeOrAbsolute = false;
                     if ( ((DatePeriod)value).isRelativeDate() && maxDateRelative) {
                        bothRelativeOrAbsolute = true;
                     }
                     else if (!(((DatePeriod)value).isRelativeDate()) && !maxDateRelative) {
                        bothRelativeOrAbsolute = true;
                     }
                     if (bothRelativeOrAbsolute) {
                        if (((DatePeriod)value).getStartOfPeriod().getTime() > getMaxDateValue().getTime()) {
                           displayMinMaxError(new Message(RB.getStringResource("valueAboveMax.fmt.txt"), transform.transform(getMaxDateValue())), s);
                        }
                     }
                  }
               }
               else {
                  // A plain Date is never checked against a relative bound.
                  if (!minDateRelative && ((Date)value).getTime() < getMinDateValue().getTime()) {
                     displayMinMaxError(new Message(RB.getStringResource("valueBelowMin.fmt.txt"), transform.transform(getMinDateValue())), s);
                  }
                  else if (!maxDateRelative && ((Date)value).getTime() > getMaxDateValue().getTime()) {
                     displayMinMaxError(new Message(RB.getStringResource("valueAboveMax.fmt.txt"), transform.transform(getMaxDateValue())), s);
                  }
               }
            }
         } catch (TransformException te){
         }
      }
      // Remembered so the next stop with the same text can skip repeat validation and repeat
      // messages.
      lastValue = s;
      return super.stopCellEditing();
   }

   /**
    * Looks up the class of the edited column (String for Object columns) and
    * uses the transform to turn the cell's object into a string for editing.
    */
   public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
      // Clearing value means a failed or skipped conversion never commits the previous cell's
      // object.
      this.value = null;
      // lastValue starts as the cell's own object, not its text, so a first stop with text equal
      // to it only skips validation when the text equals that object, such as a String cell.
      lastValue = value;
      valid = true;
      type = null;
      ((JComponent) getComponent()).setBorder(new LineBorder(Color.black));
      if (table instanceof TableView) {
         // TableView supplies the unformatted column class so conversion targets the underlying
         // data type rather than the formatted one.
         type = ((TableView)table).getUnformattedColumnClass(column);
      } else {
         type = table.getColumnClass(column);
      }
      if ((type) == Object.class) {
         // Object columns are edited and stored as String.
         type = String.class;
      }
      if (transform != null) {
         try {
            // The cell object is turned into edit text; if the transform fails, the raw object is
            // passed to the component unchanged.
            value = transform.transform(value);
         } catch (TransformException e) {
         }
      }
      // fall back to the table's error handler when none is set on this editor
      if (getGenericErrorHandler() == null) {
         if (table instanceof SupportsGenericErrorHandlerInterface) {
            SupportsGenericErrorHandlerInterface viewer = (SupportsGenericErrorHandlerInterface) table;
            // Cached so flagError and displayMinMaxError can report through the table when this
            // editor has no handler of its own.
            viewerErrorHandler = viewer.getGenericErrorHandler();
         }
      }
      return super.getTableCellEditorComponent(table, value, isSelected, row, column);
   }

   /**
    * Returns the value that this cell editor holds. Use by the table to set the
    * formatted table edit value for the cell. This method assumes that the
    * object was properly constructed by the method stopCellEditing.
    */
   public Object getCellEditorValue() {
      return value;
   }

   /**
    * flag an error at stop editing, showing the error with the generic error interface
    * and setting the border of the editor to red
    */
   public void flagError(Message message, Object s) {
      ((JComponent) getComponent()).setBorder(new LineBorder(Color.red));
      if (getGenericErrorHandler() != null) {
         viewerErrorHandler = getGenericErrorHandler();
      }
      // A message is shown only when the text differs from the last one reported, so pressing
      // enter again on the same bad text does not repeat it; null text always reports.
      if (viewerErrorHandler != null && (s == null || (!s.equals(lastValue)))) {
         lastValue = s;
         viewerErrorHandler.handleError(getComponent(), message, null);
      }
      // Always updated, even when no handler exists, so duplicate detection stays in step.
      lastValue = s;

   }

   /**
    * flag a min/max error at stop editing, showing the error with the generic error interface
    * but do not change the editor border to red
    */
   public void displayMinMaxError(Message message, Object s) {
      if (getGenericErrorHandler() != null) {
         viewerErrorHandler = getGenericErrorHandler();
      }
      // Same repeat suppression as flagError, but the border is left as it is.
      if (viewerErrorHandler != null && (s == null || (!s.equals(lastValue)))) {
         lastValue = s;
         viewerErrorHandler.handleError(getComponent(), message, null);
      }
      lastValue = s;
      
   }

   /**
    * Sets the collection of supported special values.
    */
   public void setSupportedSpecialValues(SupportedSpecialValues specialValues) {
      this.specialValues = specialValues;
   }
   
   /**
    * Returns the collection of supported special values.
    * 
    * @return The <code>SupportedSpecialValues</code> for this object.
    */
   public SupportedSpecialValues getSupportedSpecialValues() {
      return specialValues;
   }

   // mutator methods for min, max values:
   
   /**
    * Set the minimum string length to be accepted by this editor.  If the length of the
    * string is below this minimum, a min/max error message will be shown when editing of
    * this cell stops.
    * @param length The minimum length for the string.
    */
   public void setMinLength(int length) {
      minLength = length;
   }

   /**
    * Set the maximum string length to be accepted by this editor.  If the length of the
    * string is above this maximum, a min/max error message will be shown when editing of
    * this cell stops.
    * @param length The maximum length for the string.
    */
   public void setMaxLength(int length) {
      maxLength = length;
   }

   /**
    * Get the minimum string length to be accepted by this editor.  If the length of the
    * string is below this minimum, a min/max error message will be shown when editing of
    * this cell stops.
    */
   public int getMinLength() {
      return minLength;
   }

   /**
    * Get the maximum string length to be accepted by this editor.  If the length of the
    * string is above this maximum, a min/max error message will be shown when editing of
    * this cell stops.
    */
   public int getMaxLength() {
      // Zero is read as no limit, so setMaxLength(0) cannot restrict strings to an empty length.
      if (maxLength == 0) {
         return Integer.MAX_VALUE;
      }
      return maxLength;
   }

   /**
    * Set the minimum integer value to be accepted by this editor.  If this value is below
    * the minimum, a min/max error message will be shown when editing of this cell stops.
    * @param value The minimum value.
    */
   public void setMinValue(int value) {
      minValue = value;
   }

   /**
    * Set the maximum integer value to be accepted by this editor.  If this value is above
    * the maximum, a min/max error message will be shown when editing of this cell stops.
    * @param value The maximum value.
    */
   public void setMaxValue(int value) {
      maxValue = value;
   }

   /**
    * Get the minimum integer value to be accepted by this editor.  If this value is below
    * the minimum, a min/max error message will be shown when editing of this cell stops.
    */
   public int getMinValue() {
      return minValue;
   }

   /**
    * Get the maximum integer value to be accepted by this editor.  If this value is above
    * the maximum, a min/max error message will be shown when editing of this cell stops.
    */
   public int getMaxValue() {
      // Zero is read as no limit, so a maximum of exactly 0 cannot be set.
      if (maxValue == 0) {
         return Integer.MAX_VALUE;
      }
      return maxValue;
   }
   
   /**
    * Set the minimum decimal places for this editor.
    * @param value The minimum number of decimal places.
    */
   public void setMinDecimalPlaces(int value) {
      minDecimalPlaces = value;
   }

   /**
    * Set the maximum decimal places to be accepted by this editor.  If the number of
    * decimal places is above this maximum, a min/max error message will be shown when editing of
    * this cell stops.
    * @param value The maximum number of decimal places.
    */
   public void setMaxDecimalPlaces(int value) {
      maxDecimalPlaces = value;
   }

   /**
    * Get the minimum decimal places for this editor.
    */
   public int getMinDecimalPlaces() {
      return minDecimalPlaces;
   }

   /**
    * Get the maximum decimal places to be accepted by this editor.  If the number of
    * decimal places is above this maximum, a min/max error message will be shown when editing of
    * this cell stops.
    */
   public int getMaxDecimalPlaces() {
      // Zero, the value for an unset limit, defaults to 15 decimal places, not to no limit,
      // whereas initLocalVars starts the field at Integer.MAX_VALUE.
      if (maxDecimalPlaces == 0) {
         return 15;
      }
      return maxDecimalPlaces;
   }


   /**
    * Set the minimum decimal value to be accepted by this editor.  If this value is below
    * the minimum, a min/max error message will be shown when editing of this cell stops.
    * @param value The minimum value.
    */
   public void setMinDoubleValue(double value) {
      minDoubleValue = value;
   }

   /**
    * Set the maximum decimal value to be accepted by this editor.  If this value is above
    * the maximum, a min/max error message will be shown when editing of this cell stops.
    * @param value The maximum value.
    */
   public void setMaxDoubleValue(double value) {
      maxDoubleValue = value;
   }

   /**
    * Get the minimum decimal value to be accepted by this editor.  If this value is below
    * the minimum, a min/max error message will be shown when editing of this cell stops.
    */
   public double getMinDoubleValue() {
      return minDoubleValue;
   }

   /**
    * Get the maximum decimal value to be accepted by this editor.  If this value is above
    * the maximum, a min/max error message will be shown when editing of this cell stops.
    */
   public double getMaxDoubleValue() {
      // Zero is read as no limit, so a maximum of exactly 0.0 cannot be set.
      if (maxDoubleValue == 0) {
         return Double.MAX_VALUE;
      }
      return maxDoubleValue;
   }
   
   /**
    * Set the minimum date value to be accepted by this editor.  If this value is below
    * the minimum, a min/max error message will be shown when editing of this cell stops.
    * @param value The minimum value.
    */
   public void setMinDateValue(Date value) {
      minDateRelative = false;
      // The cast to Object lets the DatePeriod test compile whatever DatePeriod's relation to Date
      // is. A DatePeriod bound stores its period start and whether it is relative.
      if ((Object) value instanceof DatePeriod) {
         if ( ((DatePeriod)(Object)value).isRelativeDate() ) {
            minDateRelative = true;
         }
         minDateValue = ((DatePeriod)(Object)value).getStartOfPeriod().getTime();
      }
      else if (value != null) {
         minDateValue = value.getTime();
      }   
   }

   /**
    * Set the maximum date value to be accepted by this editor.  If this value is above
    * the maximum, a min/max error message will be shown when editing of this cell stops.
    * @param value The maximum value.
    */
   public void setMaxDateValue(Date value) {
      maxDateRelative = false;
      if ((Object) value instanceof DatePeriod) {
         if ( ((DatePeriod)(Object)value).isRelativeDate() ) {
            maxDateRelative = true;
         }
         maxDateValue = ((DatePeriod)(Object)value).getStartOfPeriod().getTime();
      }
      else if (value != null) {
         maxDateValue = value.getTime();
      }
   }

   /**
    * Get the minimum date value to be accepted by this editor.  If this value is below
    * the minimum, a min/max error message will be shown when editing of this cell stops.
    */
   public Date getMinDateValue() {
      // A new Date is built on each call, so changing the returned object does not change the
      // stored bound.
      return new Date(minDateValue);
   }

   /**
    * Get the maximum date value to be accepted by this editor.  If this value is above
    * the maximum, a min/max error message will be shown when editing of this cell stops.
    */
   public Date getMaxDateValue() {
      return new Date(maxDateValue);
   }
   
   public Object getValue() {
      return value;
   }
}
