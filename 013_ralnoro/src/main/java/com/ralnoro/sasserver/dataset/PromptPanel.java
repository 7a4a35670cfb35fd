/*
 * Builds a two-column grid of labelled text fields from parallel arrays and returns a field's
 * typed text by its index.
 */
package com.ralnoro.sasserver.dataset;

import com.ralnoro.awt.Panel;
import com.ralnoro.awt.TextField;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.LabelView;

class PromptPanel extends Panel {
	protected TextField[] textFields;

	public PromptPanel(String[] promptStrings, String[] defaultValues, int[] columns, boolean[] masked) {
		super();
		LabelView label;
		TextField field;
		// All four arrays are read with the same index and must be at least as long as
		// promptStrings.
		textFields = new TextField[(promptStrings.length)];
		setInsets(10, 10, 10, 10);
		AutoSizingGridLayout layout = new AutoSizingGridLayout(0, 2);
		layout.setHgap(5);
		layout.setVgap(5);
		this.setLayout(layout);
		for (int i = 0; i < (promptStrings.length); i++) {
			label = new LabelView(promptStrings[(i)]);
			add(label);
			field = new TextField(defaultValues[(i)]);
			field.setColumns(columns[(i)]);
			// Masked fields show '*' in place of each typed character.
			if (masked[(i)]) {
				field.setEchoChar('*');
			}
			textFields[(i)] = field;
			add(field);
		}
	}

	public String getFieldValue(int fieldIndex) {
		return textFields[(fieldIndex)].getText();
	}
}
