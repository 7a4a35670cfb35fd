/*
 * Multiple-values editor for doubles that passes a new DoubleEditor and the locale to
 * MultipleValuesEditor.
 */
package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.swing.visuals.DoubleEditor;

import java.util.Locale;

public class MultipleValuesDoubleEditor extends MultipleValuesEditor{
	
	private static final long serialVersionUID = 4214343813553608768L;
	
	public MultipleValuesDoubleEditor( Locale locale) {
		super(new DoubleEditor(),locale);	
	}

}
