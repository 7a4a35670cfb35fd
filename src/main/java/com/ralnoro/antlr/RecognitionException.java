package com.ralnoro.antlr;

/**
 * Thrown by a parser or tree walker when its input does not match the grammar. Carries the
 * column (1-based, or -1 when unknown) of the input where the mismatch was found.
 */
public class RecognitionException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * This stays -1 when the one-argument constructor is used.
     */
    private int _column = -1;

    public RecognitionException(String message)
    {
        super(message);
    }

    public RecognitionException(String message, int column)
    {
        // A column of 0 or less adds nothing to the message but is still stored and returned by
        // getColumn.
        super(column > 0 ? message + " (column " + column + ")" : message);
        _column = column;
    }

    /** @return the 1-based column of the input where the mismatch was found, or -1 */
    public int getColumn()
    {
        return _column;
    }
}
