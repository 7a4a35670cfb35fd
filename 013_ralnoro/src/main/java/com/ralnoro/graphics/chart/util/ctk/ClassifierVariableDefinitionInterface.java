/*
 * Marks a variable definition as a classifier and declares no members.
 */
package com.ralnoro.graphics.chart.util.ctk;

public interface ClassifierVariableDefinitionInterface extends VariableDefinitionInterface {
}
