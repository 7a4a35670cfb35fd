package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.util.transforms.DataTypeToObjectTransform;
import com.ralnoro.util.transforms.DataTypeToValueStringTransform;

import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * This class extends {@link com.ralnoro.prompts.visuals.swing.designtime.EnhancedDefaultTableCellEditor}.
 * It adds consistent alignment and formatting for integers. It also populates the {@link com.ralnoro.util.transforms.Transform}
 * {@link com.ralnoro.util.transforms.DataTypeToValueStringTransform} so that localization works correctly.
 * 
 * 
 * @sas.bean 
 * @sas.bean.property-group-inherits
 * source="com.ralnoro.prompts.visuals.swing.designtime.EnhancedDefaultTableCellEditor"
 * group="_alias:supers"
 */


public class EnhancedIntegerEditor extends EnhancedDefaultTableCellEditor {

	/**
	 * Constructor
	 * 
	 * @sas.bean.constructor
	 */
	public EnhancedIntegerEditor() {
		// The text field component is cast, so the superclass must supply a JTextField editor.
		super();
		((JTextField)getComponent()).setHorizontalAlignment(SwingConstants.RIGHT);
		// The input and output transforms both use the default locale so that displayed and parsed
		// integers agree.
		setTransform(new DataTypeToValueStringTransform(IntegerType.DEFAULT_INSTANCE, Locale.getDefault()));
		setOutputTransform(new DataTypeToObjectTransform(IntegerType.DEFAULT_INSTANCE, Locale.getDefault()));
	}
}
