package com.ralnoro.graphics.chart.util.ctk;

/**
 * Used to define Classifier variables.
 */
public class ClassifierVariableDefinition extends VariableDefinition implements ClassifierVariableDefinitionInterface {
}
