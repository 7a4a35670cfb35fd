package com.ralnoro.services.information.rules;

import com.ralnoro.util.ChainedException;

/**
 * This exception is thrown when the rules evaluator cannot process a rule evaluation expression.
 */
public class RuleProcessingException extends ChainedException {
    private static final long serialVersionUID = -6993168626591784417L;

    /**
     * @param message explanation for this exception
     */
    public RuleProcessingException(String message) {
        // Use this form when no underlying exception caused the failure.
        super(message);
    }

    /**
     * @param cause exception that triggered this exception
     * @param message explanation for this exception
     */
    public RuleProcessingException(Throwable cause, String message) {
        // Passes both on to ChainedException so the triggering exception travels with this one.
        super(cause, message);
    }

}
