package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.util.validators.ValidationInterface;

/**
 * A validator that also checks a form field in the browser: the form writes
 * the script call this validator builds for each field it validates.
 */
public interface JavaScriptValidationInterface extends ValidationInterface {

    /**
     * Builds the script call that validates the field in the browser.
     * @param ti the form field to validate
     * @return the script call, e.g. <code>name("field", handler, "message", clear)</code>
     */
    String createValidationFunctionCall(TransformationInterface ti);
}
