package com.ralnoro.services.information.rules;

/**
 * This exception is thrown when the rules evaluator is unable to parse a rule evaluation expression.
 */
public class ParseException extends RuleProcessingException {
    private static final long serialVersionUID = 3281678907917271344L;

    /**
     * @param message
     * @param cause exception that triggered this exception
     */
    public ParseException(String message, Throwable cause) {
        // The cause comes first here because the superclass constructor takes it before the
        // message.
        super(cause, message);
    }
}
