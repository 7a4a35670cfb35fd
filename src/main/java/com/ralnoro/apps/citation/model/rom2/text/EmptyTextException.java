package com.ralnoro.apps.citation.model.rom2.text;

/**
 * Thrown when a text to be turned into a report element holds nothing to show.
 */
public class EmptyTextException extends Exception {

    /**
     * Kept fixed so serialized instances stay readable while the class keeps its shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * parse throws this form when the HTML adds nothing to the text.
     */
    public EmptyTextException() {
        super("The text is empty");
    }

    public EmptyTextException(String message) {
        super(message);
    }
}
