package com.ralnoro.apps.citation.model.rom.parser;

/**
 * Thrown when the text of a calculated item cannot be read as an expression.
 */
public class ParserException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Checker messages end with the 1-based position and the whole text.
     */
    public ParserException(String message) {
        super(message);
    }

    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
