/*
 * Declares a data model of named string and numeric variables. It covers creating variables,
 * looking up names by name or index, and counting variables and size. It also restricts the data
 * by an expression, caches data and culls variables by name.
 */
package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.NumericVariable;
import com.ralnoro.graphics.util.vtk.StringVariable;

public interface RectangularDataModelInterface {
	// creation and subsetting
	public abstract StringVariable newStringVariable(String name);
	public abstract NumericVariable newNumericVariable(String name);
	public abstract String getVariableName(String v);
	public abstract String getVariableName(int variableIndex);
	public abstract int getVariableCount();

	public abstract String[] getVariableNames();
	public abstract void where(String expr);
	public abstract boolean isString(String name);
	public abstract boolean isNumeric(String name);
	public abstract int size();
	public abstract void cacheData();
	public abstract boolean cullVariables(String[] names);
}
