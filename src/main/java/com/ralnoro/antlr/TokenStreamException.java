package com.ralnoro.antlr;

/**
 * Thrown by a lexer when it cannot deliver the next token: a character that starts no token, an
 * unterminated quoted string, or a failure reading the input.
 */
public class TokenStreamException extends Exception
{
    private static final long serialVersionUID = 1L;

    public TokenStreamException(String message)
    {
        super(message);
    }

    public TokenStreamException(String message, Throwable cause)
    {
        // This keeps the underlying failure, for instance an IOException while reading the input,
        // as the cause.
        super(message, cause);
    }
}
