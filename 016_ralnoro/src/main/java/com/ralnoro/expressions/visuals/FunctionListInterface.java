/*
 * Declares what a function category exposes: a label, formatting support, a data type code and its
 * function formats.
 */
package com.ralnoro.expressions.visuals;

import java.util.List;

public interface FunctionListInterface {

    public String getFunctionListLabel();

    public boolean supportsFormatting();

    public int getDataType();

    /**
     * Returns list of {@link FunctionFormatInterface} objects.
     */
    public List getFunctionsFormatsList();

    public void addFunctionToList(FunctionFormatInterface function);

}
