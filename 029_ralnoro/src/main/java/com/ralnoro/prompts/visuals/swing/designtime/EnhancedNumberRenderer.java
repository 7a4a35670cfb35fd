package com.ralnoro.prompts.visuals.swing.designtime;

import javax.swing.SwingConstants;

/**
 * This class extends {@link com.ralnoro.prompts.visuals.swing.designtime.EnhancedDefaultTableCellRenderer}.  It sets
 * "right" alignment for all columns of this type to improve the look and feel.
 * 
 * @sas.bean 
 * 
 * @sas.bean.property-group-inherits
 * source="com.ralnoro.prompts.visuals.swing.designtime.EnhancedDefaultTableCellRenderer"
 * group="_alias:supers"
 */
public class EnhancedNumberRenderer extends EnhancedDefaultTableCellRenderer {
	/**
	 * Constructor
	 * 
	 * @sas.bean.constructor
	 */
	public EnhancedNumberRenderer() {
		// Right alignment lines up digits across rows; the range checks stay those of the
		// superclass.
		super();
		setHorizontalAlignment(SwingConstants.RIGHT);
	}
	/**
	 * Passes the flag through so missing and special values get their display strings.
	 */
	public EnhancedNumberRenderer(boolean coerceSpecialAndMissingValues) {
		super(coerceSpecialAndMissingValues);
		setHorizontalAlignment(SwingConstants.RIGHT);
	}	
}
