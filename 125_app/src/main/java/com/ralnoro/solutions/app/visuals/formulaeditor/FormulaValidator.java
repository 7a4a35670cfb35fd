package com.ralnoro.solutions.app.visuals.formulaeditor;

import com.ralnoro.solutions.app.util.ValidationInterface;

/**
 * Interface used for validating whether the formula matches the type needed.
 */
public interface FormulaValidator extends ValidationInterface
{

    /**
     * Returns the error message string to display if the formula did not pass
     * validation.
     */
    public String getErrorMessage();

}
