package com.klg.jclass.page;

/**
 * Unchecked: a printer could not write its output (the I/O failure's text is the message).
 */
public class PrintException extends RuntimeException {

    /**
     * Being unchecked, it passes through methods that declare no exceptions.
     */
    public PrintException(String message) {
        super(message);
    }
}
