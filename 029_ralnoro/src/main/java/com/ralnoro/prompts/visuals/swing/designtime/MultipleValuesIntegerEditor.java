package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.swing.visuals.IntegerEditor;

import java.util.Locale;

/**
 * This class is used for table cell editing of Integer values.
 */

public class MultipleValuesIntegerEditor extends MultipleValuesEditor {

	private static final long serialVersionUID = 4214343813553608768L;

	/**
	 * Constructor for MultipleValuesIntegerEditor.
	 */
	public MultipleValuesIntegerEditor(Locale locale) {

		// The integer transforms and the integer coercion in the base class are chosen from this
		// editor's type.
		super(new IntegerEditor(), locale);

	}

}
