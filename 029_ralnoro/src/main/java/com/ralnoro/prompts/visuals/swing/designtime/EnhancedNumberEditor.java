package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.util.transforms.DataTypeToObjectTransform;
import com.ralnoro.util.transforms.DataTypeToValueStringTransform;

import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * This class extends {@link com.ralnoro.prompts.visuals.swing.designtime.EnhancedDefaultTableCellEditor}.
 * It adds consistent alignment and formatting for numeric formats. It also populates the {@link com.ralnoro.util.transforms.Transform}
 * {@link com.ralnoro.util.transforms.DataTypeToValueStringTransform} so that localization works correctly.
 * 
 * 
 * @sas.bean 
 * @sas.bean.property-group-inherits
 * source="com.ralnoro.prompts.visuals.swing.designtime.EnhancedDefaultTableCellEditor"
 * group="_alias:supers"
 */

public class EnhancedNumberEditor extends EnhancedDefaultTableCellEditor {
	/**
	 * Constructor
	 * 
	 * @sas.bean.constructor
	 */
	public EnhancedNumberEditor() {
		// The superclass must supply a JTextField editor component for this cast.
		super();
		((JTextField)getComponent()).setHorizontalAlignment(SwingConstants.RIGHT);
		// Both transforms share the default locale so that doubles shown and parsed use the same
		// decimal separator.
		setTransform(new DataTypeToValueStringTransform(DoubleType.DEFAULT_INSTANCE, Locale.getDefault()));	
		setOutputTransform(new DataTypeToObjectTransform(DoubleType.DEFAULT_INSTANCE, Locale.getDefault()));
	}
}
