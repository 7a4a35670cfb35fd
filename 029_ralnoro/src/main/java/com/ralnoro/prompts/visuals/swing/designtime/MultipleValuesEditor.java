package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.SpecialValues;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.swing.visuals.DoubleEditor;
import com.ralnoro.swing.visuals.EditorListener;
import com.ralnoro.swing.visuals.IntegerEditor;
import com.ralnoro.swing.visuals.TextEditor;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellEditor;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.ValueItem;
import com.ralnoro.util.errorhandlers.GenericErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.SupportsGenericErrorHandlerInterface;
import com.ralnoro.util.transforms.DataTypeToObjectTransform;
import com.ralnoro.util.transforms.DataTypeToValueStringTransform;

import java.awt.Color;
import java.awt.Component;
import java.io.Serializable;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;

/**
 * Extends from DefaultTableCellEditor to add some default behavior and constraints for 
 * Strings, Integers, and Doubles entered as table cell values.
 */
class MultipleValuesEditor extends DefaultTableCellEditor implements 
		EditorListener, CellEditorListener, Serializable
	{
	private static final long serialVersionUID = 3257563988660598326L;

	/**
	 * The supported special values for the parent table, used in the editor to enforce constraints.
	 */
	protected SupportedSpecialValues specialValues;

	/**
	 * The parent table being edited.
	 */
	protected TableView tableForEditor;
	
	/**
	 * The actual editor, one of a DoubleEditor, IntegerEditor, or TextEditor.
	 */
	protected JComponent editor;

	/**
	 * The value that was last return by the editor.
	 */
	private Object lastValue;
	
	/**
	 * The error handler used by this viewer to display error messages when 
	 * the user enters an invalid value.
	 * 
	 *  @see GenericErrorHandlerInterface
	 */
	private GenericErrorHandlerInterface viewerErrorHandler;
	
	/**
	 * The minimum length a text value can be.
	 */
	private int minLength;

	/**
	 * The maximum length a text value can be.
	 */
   private int maxLength;
	
	/**
	 * The maximum integer value allowed.
	 */
   private int maxValue;
		  
	/**
	 * The minimum integer value allowed.
	 */
	private int minValue;
	
    /**
	 * The minimum Double value allowed.
	 */
	private double minDoubleValue;
	
	/**
	 * The maximum Double value allowed.
	 */
	private double maxDoubleValue;

	/**
	 * The minimum Decimal places allowed.
	 */
	private int minDecimalPlaces;
	
	/**
	 * The maximum Decimal places allowed.
	 */
	private int maxDecimalPlaces;
    
	/**
	 * Constructor for MultipleValuesEditor.
	 * 
	 * @param editor - the editor used to enter values
	 * @param locale - the Locale
	 */
	public MultipleValuesEditor(JComponent editor, Locale locale) {

		super();
		setLocale(locale);
		this.editor = editor;
		this.minLength = 0;
		this.maxLength = Integer.MAX_VALUE;
		this.minValue = Integer.MIN_VALUE;
		this.maxValue = Integer.MAX_VALUE;
		this.minDoubleValue = -Double.MAX_VALUE;
		this.maxDoubleValue = Double.MAX_VALUE;
		this.minDecimalPlaces = 0;
		this.maxDecimalPlaces = Integer.MAX_VALUE;

		if (this.editor instanceof DoubleEditor) {
			
			this.setTransform(new DataTypeToValueStringTransform(DoubleType.DEFAULT_INSTANCE, locale));
			this.setOutputTransform(new DataTypeToObjectTransform(DoubleType.DEFAULT_INSTANCE, locale));
			
		} else
			if (this.editor instanceof IntegerEditor) {
				
				this.setTransform(new DataTypeToValueStringTransform(IntegerType.DEFAULT_INSTANCE, locale));
				this.setOutputTransform(new DataTypeToObjectTransform(IntegerType.DEFAULT_INSTANCE, locale));
				
			} else
				if (this.editor instanceof TextEditor) {
					
					this.setTransform(new DataTypeToValueStringTransform(StringType.DEFAULT_INSTANCE, locale));
					this.setOutputTransform(new DataTypeToObjectTransform(StringType.DEFAULT_INSTANCE, locale));
					
				}
		
		// A final local copy lets the anonymous delegate reach the editor.
		JComponent capturedEditor = this.editor;

		editorComponent = capturedEditor;
		delegate = new DefaultCellEditor.EditorDelegate() {
			public void setValue(Object value) {

				try {
					
					if (capturedEditor instanceof DoubleEditor) {
						value = DoubleType.DEFAULT_INSTANCE.coerceValue(value, getLocale());
						((DoubleEditor)capturedEditor).setValue(value);
					} else {
						if (capturedEditor instanceof IntegerEditor) {
							value = IntegerType.DEFAULT_INSTANCE.coerceValue(value, getLocale());
							((IntegerEditor)capturedEditor).setValue(value);
						}
					}
					// This check stands apart from the Double/Integer chain above, so an editor
					// that is both a numeric editor and a TextEditor is coerced twice.
					if (capturedEditor instanceof TextEditor) {
						value = StringType.DEFAULT_INSTANCE.coerceValue(value, getLocale());
						((TextEditor)capturedEditor).setValue(value);
					}
				} catch (final IllegalArgumentException e) {
					/* No op. */
				}
				
				super.setValue(value);
				
			}

			public Object getCellEditorValue() {

				// This casts to TextEditor whatever editor was passed in, so a DoubleEditor or
				// IntegerEditor must be castable to TextEditor, or this throws ClassCastException.
				return ((TextEditor)capturedEditor).getValue();

			}
			
		};

		if (capturedEditor instanceof DoubleEditor) {
			((DoubleEditor)capturedEditor).addEditorListener(this);
		} else if (capturedEditor instanceof IntegerEditor) {
			((IntegerEditor)capturedEditor).addEditorListener(this);
		} else if (capturedEditor instanceof TextEditor) {
			((TextEditor)capturedEditor).addEditorListener(this);
		}
		
	}

	/**
	 * Implements CellEditor.stopCellEditing.  First it decides whether to display the 
	 * minimum-maximum constraints error message based on the editors valid text string.
	 * Once the error message is displayed then it stops the cell editing.
	 */
	public boolean stopCellEditing() {

		Object s = null;

		if (editor instanceof DoubleEditor) {
			s = ((DoubleEditor)editor).getValue();
		} else if (editor instanceof IntegerEditor) {
			s = ((IntegerEditor)editor).getValue();
		} else if (editor instanceof TextEditor) {
			s = ((TextEditor)editor).getValue();			
		}
		
		if (tableForEditor != null) {
			
			DefaultTableModel tableModel = (DefaultTableModel)tableForEditor.getModel();
			int tableSize = tableModel.getRowCount();
			
			Object o = s;
			
			// Special values are only checked against the other rows when the table already holds
			// more than one row; a single-row table has nothing to conflict with.
			if (tableSize > 1) {
					
				// ALL and OTHER are compared by identity, so only those exact instances match, not
				// equal copies.
				if (( s == SpecialValues.ALL) || 
				    (s == SpecialValues.OTHER)) {
						// The dialog result decides which side wins: option 1 drops the ALL/OTHER
						// rows, and any other result, including a closed dialog, keeps only the
						// ALL/OTHER rows.
						int option = getMessageDialogReturnCode((SpecialValues)s);
						if (option == 1) {
							clearSpecialValuesRow();
						} else {
							clearRowsExceptSpecialValues();
						}			    
				} else {
					// A ValueItem is unwrapped so that a wrapped ALL or OTHER gets the same
					// handling, and so that the length and range checks below test the inner
					// value.
					if (s instanceof ValueItem) {
						o = ((ValueItem)s).getValue();
						if (( o == SpecialValues.ALL) || 
							    (o == SpecialValues.OTHER)) {
								int option = getMessageDialogReturnCode((SpecialValues)o);
								if (option == 1) {
									clearSpecialValuesRow();
								} else {
									clearRowsExceptSpecialValues();
								}			    
						}
					}
				}					
			}
					
			if (o instanceof String) {

				if (((String)o).length() < getMinLength()) {
					displayMinMaxError(new Message(
						RB.getStringResource("lengthBelowMin.fmt.txt"), 
							String.valueOf(getMinLength())), s);
				} else if (((String)o).length() > getMaxLength()) {
					displayMinMaxError(new Message(
							RB.getStringResource("lengthAboveMax.fmt.txt"), 
								String.valueOf(getMaxLength())), s);
				}
			
			} else if (o instanceof Integer) {
			
				if (((Integer)o).intValue() < getMinValue()) {
					displayMinMaxError(new Message(
							RB.getStringResource("valueBelowMin.fmt.txt"), 
								String.valueOf(getMinValue())), s);
				} else if (((Integer)o).intValue() > getMaxValue()) {
					displayMinMaxError(new Message(
							RB.getStringResource("valueAboveMax.fmt.txt"), 
								String.valueOf(getMaxValue())), s);
				}
				
			} else if (o instanceof Double) {
			
		        String stringVal = o.toString();
		        // This counts the characters after the first '.' in Double.toString. For example,
		        // 12.345 gives 3, and 5.0 gives 1. An exponent form such as 1.0E-5 is counted from
		        // its plain value, giving 5.
		        int decPlaces =	stringVal.substring(stringVal.indexOf(".") + 1).length();
		        if (stringVal.indexOf('E') >= 0) {
		            decPlaces = Math.max(0, new java.math.BigDecimal(stringVal).stripTrailingZeros().scale());
		        }
					
				if ((double)((Double)o) < getMinDoubleValue()) {
					displayMinMaxError(new Message(
							RB.getStringResource("valueBelowMin.fmt.txt"), 
								String.valueOf(getMinDoubleValue())), s);
				} else if ((double)((Double)o) > getMaxDoubleValue()) {
					displayMinMaxError(new Message(
							RB.getStringResource("valueAboveMax.fmt.txt"), 
								String.valueOf(getMaxDoubleValue())), s);
				} else if (decPlaces > getMaxDecimalPlaces()) {
					displayMinMaxError(new Message(
							RB.getStringResource("decimalPlacesAboveMax.fmt.txt"), 
								String.valueOf(getMaxDecimalPlaces())), s);
				}
					
			}
				
		}

		// lastValue is recorded whether or not a check failed, so the next stop with an equal
		// value does not report the same error again.
		lastValue = s;      
		  
		// Editing is stopped even after a constraint error; the error is reported but the edit is
		// not vetoed.
		return super.stopCellEditing();
	}
	
	/**
	 * Set the supported special values for the parent table to use when constraining
	 * entered values via the editor.
	 * 
	 * @param specialValues the new special values to use
	 */
	public void setSupportedSpecialValues(SupportedSpecialValues specialValues) {

		// Setting the same instance again is skipped; only a changed reference is pushed down to
		// the editor.
		if (this.specialValues != specialValues) {

			Object oldValue = this.specialValues;

			this.specialValues = specialValues;
			if (editor instanceof DoubleEditor) {
				((DoubleEditor)editor).setSupportedSpecialValues(specialValues);
				
			} else if (editor instanceof IntegerEditor) {
				((IntegerEditor)editor).setSupportedSpecialValues(specialValues);
			
			} else if (editor instanceof TextEditor) {
				((TextEditor)editor).setSupportedSpecialValues(specialValues);
			
			}

		}

	}

	/**
	 * Return the supported special values used when constraining entered values via the editor.
	 * 
	 * @return the supported special values
	 */
	public SupportedSpecialValues getSupportedSpecialValues() {

		return specialValues;

	}

	/**
	 * Highlight the cell with a red border, then display the error message.
	 * 
	 * @see GenericErrorHandler
	 * @param message The error message to be displayed
	 */
	public void flagError(final Message message, Object s) {

		((JComponent)getComponent()).setBorder(new LineBorder(Color.red));
	
		// A handler set on this editor takes precedence over the one taken from the table in
		// getTableCellEditorComponent.
		if (getGenericErrorHandler() != null) {
			viewerErrorHandler = getGenericErrorHandler();
		}
			
		if (viewerErrorHandler != null) {
			// The same value is reported only once in a row; null is reported every time, because
			// null cannot be compared with equals.
			if (s == null || (!s.equals(lastValue))) {
				lastValue = s;
				viewerErrorHandler.handleError(getComponent(), message, null);
			}
		}
		
		lastValue = s;
	
	}
	
	/**
	 * This method is used to display the minimum-maximum constraints error message.
	 *
	 *
	 * @param message
	 * @param s
	 */
	public void displayMinMaxError(final Message message, Object s) {

		if (getGenericErrorHandler() != null) {
			viewerErrorHandler = getGenericErrorHandler();
		}
			
		if (viewerErrorHandler != null) {
			if (s == null || (!s.equals(lastValue))) {
				lastValue = s;
				viewerErrorHandler.handleError(getComponent(), message, null);
			}
		}
		
		lastValue = s;
	
	}

	/**
	 * Sets min length for text editors.
	 * 
	 * @param length The minimum length a text value can be.
	 */
	public void setMinLength(int length) {
		this.minLength = length;
	}

	/**
	 * Sets max length for text editors.
	 * 
	 * @param length The maximum length a text value can be.
	 */
	public void setMaxLength(int length) {
		maxLength = length;
	}
	
	/**
	 * Returns min length for text editors.
	 * 
	 * @return the minimum length
	 */
	public int getMinLength() {
		return this.minLength;
	}

	/**
	 * Returns max length for text editors.
	 * 
	 * @return the maximum length
	 */
	public int getMaxLength() {
		
		// A stored 0 means no limit and is read as Integer.MAX_VALUE, so a maximum of 0 can never
		// be enforced.
		if ( maxLength == 0 )  {
						
			return Integer.MAX_VALUE;
			
		} else {
			
			return this.maxLength;
			
		}
		
	}
	
	/**
	 * Sets min value for integer editors.
	 * 
	 * @param value The minimum integer value allowed.
	 */
	public void setMinValue(int value) {
		this.minValue = value;
	}

	/**
	 * Sets max value for integer editors.
	 * 
	 * @param value The maximum integer value allowed.
	 */
	public void setMaxValue(int value) {
		this.maxValue = value;
	}
	
	/**
	 * Returns min value for integer editors.
	 * 
	 * @return the minimum integer value
	 */
	public int getMinValue() {
		return this.minValue;
	}

	/**
	 * Returns max value for integer editors.
	 * 
	 * @return the maximum integer value
	 */
	public int getMaxValue() {
		
		// A stored maximum of 0 is read as no limit, so a range whose top is exactly 0 cannot be
		// set; the minimum has no such rule.
		if ( maxValue == 0 )  {
						
			return Integer.MAX_VALUE;
			
		} else {
			
			return this.maxValue;
			
		}
	
	}

	/**
	 * Sets min decimal places for Double editors.
	 * 
	 * @param value The minimum decimal places allowed.
	 */
	public void setMinDecimalPlaces(int value) {
		this.minDecimalPlaces = value;
	}

	/**
	 * Sets max decimal places for Double editors.
	 * 
	 * @param value The maximum decimal places allowed.
	 */
	public void setMaxDecimalPlaces(int value) {
		this.maxDecimalPlaces = value;
	}
    	
	/**
	 * Returns min decimal places for Double editors.
	 * 
	 * @return the minimum decimal places
	 */
	public int getMinDecimalPlaces() {
		return this.minDecimalPlaces;
	}

	/**
	 * Returns max decimal places for Double editors.
	 * 
	 * @return the maximum decimal places
	 */
	public int getMaxDecimalPlaces() {
		
		// A maximum of 0 decimal places is read as unlimited, so whole numbers cannot be required
		// this way.
		if ( maxDecimalPlaces == 0 )  {
						
			return Integer.MAX_VALUE;
			
		} else {
			
			return this.maxDecimalPlaces;
			
		}
	
	}

	/**
	 * Sets min Double value for Double editors.
	 * 
	 * @param value The minimum Double value allowed.
	 */
	public void setMinDoubleValue(double value) {
		this.minDoubleValue = value;
	}

	/**
	 * Sets max Double value for Double editors.
	 * 
	 * @param value The maximum Double value allowed.
	 */
	public void setMaxDoubleValue(double value) {
		this.maxDoubleValue = value;
	}
    
	/**
	 * Returns min Double value for Double editors.
	 * 
	 * @return the minimum Double value
	 */
	public double getMinDoubleValue() {
		return this.minDoubleValue;
	}

	/**
	 * Returns max Double value for Double editors.
	 * 
	 * @return the maximum Double value
	 */
	public double getMaxDoubleValue() {
		
		// A stored 0.0 maximum is read as Double.MAX_VALUE, so 0.0 cannot be used as an upper
		// bound.
		if ( maxDoubleValue == 0 )  {
						
			return Double.MAX_VALUE;
			
		} else {
			
			return this.maxDoubleValue;
			
		}
	
	}


	/**
	 * Each value change commits at once, which runs the constraint checks and the ALL/OTHER
	 * dialog.
	 */
	public void valueChanged(ChangeEvent e) {
		
		stopCellEditing();
		   
	}

	public void editingStarted(ChangeEvent e) { /* No op. */ }

	public void valueModified(ChangeEvent e) { /* No op. */ }
	  
	public void editingCanceled(ChangeEvent e) {
			
		  cancelCellEditing();
		  
	}
	
	public void editingStopped(ChangeEvent e) {
			
		stopCellEditing();
	  
	}
		
	/**
	 * This is the implementation of the TableCellEditor interface. It
	 * stores the TableView so that we can detect if there is an ALL or OTHER
	 * ValueItem value in the table that needs to be cleared when the user
	 * enters in the cell editor.
	 * @param table
	 * @param value
	 * @param isSelected
	 * @param row
	 * @param column
	 * @return The cell editor component.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		
		// The table is stored so that stopCellEditing and the clear methods can read and change
		// its model; they cast that model to DefaultTableModel.
		tableForEditor = (TableView)table;
		
		if (getGenericErrorHandler() == null && (table instanceof SupportsGenericErrorHandlerInterface)) {
			/* Where we're getting the generic error handler from the table itself. */
			SupportsGenericErrorHandlerInterface viewer = (SupportsGenericErrorHandlerInterface)table;
			viewerErrorHandler = viewer.getGenericErrorHandler();
		}
		
		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}
		
	/**
	 * The Message Dialog to be displayed when they are trying to either delete
	 * the 'All' or 'Other' values from the existing table or if they are trying
	 * to edit the 'All' or 'Other' values to another specific value. In either
	 * case they should be given the same dialog with 'All' or 'Other' mentioned
	 * in the description of the ConfirmMessageDialog.
	 */
	protected int getMessageDialogReturnCode(SpecialValues sp) {

		String errMsg = Message.format(
		        RB.getStringResource("specialValuesError.fmt.txt"),
		        sp);
		
		int option = JOptionPane.showOptionDialog(Util.getParentFrame(tableForEditor),
			errMsg, RB.getStringResource("editList.txt"),
			JOptionPane.DEFAULT_OPTION,
			JOptionPane.WARNING_MESSAGE,
			null,
			PromptPanelConstantsInterface.CONFIRM_MESSAGE_DIALOG_OPTIONS,
			PromptPanelConstantsInterface.CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);

		return option;
	}

	/**
	 * This method clears the 'All' or 'Other' rows from the table.
	 */
	protected void clearSpecialValuesRow() {
		// Removal is deferred to the event queue, so it happens after the current stopCellEditing
		// has finished, not while the edit is being committed.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				DefaultTableModel tableModel = (DefaultTableModel)tableForEditor.getModel();
				int tableSize = tableModel.getRowCount();
				// Rows are walked from the last to the first, so removing a row does not shift the
				// indices still to be visited.
				for (int i = tableSize - 1; i >= 0; i--) {
					Object o = tableModel.getValueAt(i, 0);
					if (( o == SpecialValues.ALL) || 
					    (o == SpecialValues.OTHER)
					   ) {
						tableModel.removeRow(i);
					}
				}
			}
		});
	}
	

	/**
	 * This method clears the values from the table except for the 'All' or 'Other' rows.
	 */
	protected void clearRowsExceptSpecialValues() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				DefaultTableModel tableModel = (DefaultTableModel)tableForEditor.getModel();
				int tableSize = tableModel.getRowCount();
				// Walking backward keeps the remaining indices valid while rows are removed; only
				// column 0 is examined.
				for (int i = tableSize - 1; i >= 0; i--) {
					Object o = tableModel.getValueAt(i, 0);
					if (( o != SpecialValues.ALL) && 
					    (o != SpecialValues.OTHER)
					   ) {
						tableModel.removeRow(i);
					}
				}
			}
		});		
	}
}
