/*
 * Turns a rule expression into tokens one call at a time: the first call to nextToken reads the
 * whole Reader into a string, and each call then scans that string from a shared position,
 * skipping white space first. Each token records its type, a fixed text per operator (== gives =,
 * <> gives !=, && gives and) and its 1-based column in the whole input, which the error messages
 * also use. Quoted strings go through a helper that turns doubled quotes back into one.
 */
package com.ralnoro.services.information.rules;

import com.ralnoro.antlr.TokenStreamException;

import java.io.IOException;
import java.io.Reader;

/**
 * Splits a rule expression into tokens for {@link ExpressionParser}.
 * <p>
 * A rule expression tests an object through paths, as in
 * <code>*Properties/@Name='Owner' and not (@PublicType = "Report" or @Type != Folder)</code>:
 * <ul>
 * <li>a path is a run of characters other than blanks, quotes and the operator characters
 * <code>( ) = ! &lt; &gt; &amp; |</code>, for example <code>*Assoc/*Assoc/@Attr</code>;</li>
 * <li>a value is a path-like word or a string quoted with ' or " (a doubled quote stands for
 * itself);</li>
 * <li>operators are <code>=</code> (also <code>==</code>), <code>!=</code> (also
 * <code>&lt;&gt;</code>), <code>and</code> (also <code>&amp;&amp;</code>, <code>&amp;</code>),
 * <code>or</code> (also <code>||</code>, <code>|</code>), <code>not</code> (also <code>!</code>)
 * and parentheses; the word operators are matched without case.</li>
 * </ul>
 */
public class ExpressionLexer
{
    /** Token types, which are also the node types of the parse tree. */
    public static final int EOF = 1;
    public static final int LPAREN = 4;
    public static final int RPAREN = 5;
    public static final int AND = 6;
    public static final int OR = 7;
    public static final int NOT = 8;
    public static final int EQ = 9;
    public static final int NE = 10;
    public static final int WORD = 11;
    public static final int STRING = 12;

    /** A token: its type, its text and the 1-based column it starts at. */
    public static class Token
    {
        private final int _type;
        private final String _text;
        private final int _column;

        public Token(int type, String text, int column)
        {
            _type = type;
            _text = text;
            _column = column;
        }

        public int getType()
        {
            return _type;
        }

        public String getText()
        {
            return _text;
        }

        public int getColumn()
        {
            return _column;
        }

        public String toString()
        {
            return _type == EOF ? "end of expression" : "\"" + _text + "\"";
        }
    }

    /**
     * Characters that end a path word; each one also has its own case in nextToken, so a word
     * never starts with one and always takes at least one character.
     */
    private static final String OPERATOR_CHARS = "()=!<>&|'\"";

    private final Reader _input;
    private String _text;
    /**
     * Index in _text of the next unread character; at the end it stays there, so every further
     * call returns EOF again.
     */
    private int _pos;

    public ExpressionLexer(Reader input)
    {
        _input = input;
    }

    /**
     * @return the next token; a token of type EOF at the end of the input, and again on each
     *         later call
     * @throws TokenStreamException if the input cannot be read, holds a character that starts no
     *         token or ends inside a quoted string
     */
    public Token nextToken() throws TokenStreamException
    {
        String s = text();
        while (_pos < s.length() && Character.isWhitespace(s.charAt(_pos)))
            _pos++;
        int start = _pos;
        // The column is the 0-based offset plus one: in a != 'x' the != starts at offset 2 and
        // gets column 3.
        int column = start + 1;
        if (_pos >= s.length())
            return new Token(EOF, "<EOF>", column);

        char c = s.charAt(_pos);
        // At the end of the text next is '\0', which matches none of the second characters checked
        // below, so a final = or & is taken alone.
        char next = _pos + 1 < s.length() ? s.charAt(_pos + 1) : '\0';
        switch (c)
        {
            case '(':
                _pos++;
                return new Token(LPAREN, "(", column);
            case ')':
                _pos++;
                return new Token(RPAREN, ")", column);
            case '=':
                _pos += next == '=' ? 2 : 1;
                return new Token(EQ, "=", column);
            case '!':
                if (next == '=')
                {
                    _pos += 2;
                    return new Token(NE, "!=", column);
                }
                _pos++;
                // A ! not followed directly by = is negation, so != gives NE while ! = gives NOT
                // then EQ.
                return new Token(NOT, "not", column);
            case '<':
                if (next == '>')
                {
                    _pos += 2;
                    return new Token(NE, "!=", column);
                }
                // Only the pair <> is accepted; a lone < or > stops lexing with an error.
                throw new TokenStreamException("unexpected character '<' at column " + column);
            case '>':
                throw new TokenStreamException("unexpected character '>' at column " + column);
            case '&':
                _pos += next == '&' ? 2 : 1;
                return new Token(AND, "and", column);
            case '|':
                _pos += next == '|' ? 2 : 1;
                return new Token(OR, "or", column);
            case '\'':
            case '"':
                return new Token(STRING, quoted(s, c, column), column);
            default:
                while (_pos < s.length() && !Character.isWhitespace(s.charAt(_pos))
                        && OPERATOR_CHARS.indexOf(s.charAt(_pos)) < 0)
                    _pos++;
                // Word operators must match the whole run, so AND or Not become operators while
                // android stays a WORD.
                String word = s.substring(start, _pos);
                if (word.equalsIgnoreCase("and"))
                    return new Token(AND, "and", column);
                if (word.equalsIgnoreCase("or"))
                    return new Token(OR, "or", column);
                if (word.equalsIgnoreCase("not"))
                    return new Token(NOT, "not", column);
                return new Token(WORD, word, column);
        }
    }

    /**
     * Starting at the opening quote, collects characters up to the matching closing quote and
     * leaves _pos just past it; a doubled quote adds one quote and goes on, so 'x''y' yields x'y.
     * The other kind of quote is plain text inside.
     */
    private String quoted(String s, char quote, int column) throws TokenStreamException
    {
        StringBuffer value = new StringBuffer();
        _pos++;
        while (_pos < s.length())
        {
            char c = s.charAt(_pos++);
            if (c != quote)
            {
                value.append(c);
                continue;
            }
            if (_pos < s.length() && s.charAt(_pos) == quote)
            {
                value.append(quote);
                _pos++;
                continue;
            }
            return value.toString();
        }
        // The text ended before a closing quote; the column reported is that of the opening quote.
        throw new TokenStreamException("unterminated string starting at column " + column);
    }

    /**
     * Reads the whole input on the first call and caches it, so the Reader is read only once; a
     * read error becomes a TokenStreamException with the IOException as its cause.
     */
    private String text() throws TokenStreamException
    {
        if (_text == null)
        {
            StringBuffer sb = new StringBuffer();
            char[] buf = new char[256];
            try
            {
                int n;
                while ((n = _input.read(buf)) > 0)
                    sb.append(buf, 0, n);
            }
            catch (IOException ex)
            {
                throw new TokenStreamException(ex.getMessage(), ex);
            }
            _text = sb.toString();
        }
        return _text;
    }
}
