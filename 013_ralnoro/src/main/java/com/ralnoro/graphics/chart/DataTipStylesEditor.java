/*
 * Feeds the generic enum editor the DataTipStyles key prefix, the shared resource bundle and the
 * head of the constant list.
 */
package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

public class DataTipStylesEditor extends com.ralnoro.util.Enum.Editor {

	public String classKey() {
		return "DataTipStyles.";
	}

	public ResourceBundle resources() {
		return RB.getResources();
	}

	public com.ralnoro.util.Enum first() {
		return DataTipStyles.getFirst();
	}
}
