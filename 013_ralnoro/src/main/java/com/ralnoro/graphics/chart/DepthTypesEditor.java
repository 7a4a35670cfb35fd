/*
 * Feeds the generic enum editor the DepthTypes key prefix, the shared resource bundle and the head
 * of the depth constant list.
 */
package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

public class DepthTypesEditor extends com.ralnoro.util.Enum.Editor {

	public String classKey() {
		return "DepthTypes.";
	}

	public ResourceBundle resources() {
		return RB.getResources();
	}

	public com.ralnoro.util.Enum first() {
		return DepthTypes.getFirst();
	}
}
