/*
 * Supplies the shared enum editor with the "VariableRoleTypes." key prefix, a resource bundle and
 * the VariableRoleTypes list head.
 */
package com.ralnoro.graphics.chart.bean;

import java.util.ResourceBundle;

public class VariableRoleTypesEditor extends com.ralnoro.util.Enum.Editor {
	public String classKey() {
		return "VariableRoleTypes.";
	}
	public ResourceBundle resources() {
		return RB.getResources();
	}
	public com.ralnoro.util.Enum first() {
		return VariableRoleTypes.getFirst();
	}
}
