package com.ralnoro.editor.language;

/**
 * The tables of the editor's table-driven scanner ({@link SasTokenizer}).
 * <p>
 * {@link #Sascls} gives, for each character 0..255, the offset of its character class in the
 * transition table: class number times {@link SasTokenizer#YTNSTATES}. {@link #Sasscn} is indexed by
 * that offset plus the current state. Each entry holds an action in its low 4 bits:
 * <ul>
 * <li>1: append the character, consume it and go to the state in the upper bits;</li>
 * <li>3: append the character, consume it and return the token;</li>
 * <li>5: return the token, leaving the character for the next token;</li>
 * </ul>
 * for actions 3 and 5 the upper bits hold the token type shifted left 4 bits, or'ed with the
 * subtype. Token types are those of {@link SasToken}: whitespace, identifier, string literal (subtype 1
 * for double quotes, 2 for single quotes, as the tokenizer counts them), integer, real, dotted name,
 * format, date/time/datetime constant, missing value, name literal, comment ("/*", subtype 1, which
 * the tokenizer then extends to its closing "*&#47;"; a lone "*&#47;", subtype 2), other, and the
 * statement-ending semicolon.
 * <p>
 * The class numbers the tokenizer itself names are kept: 10 for letters beyond Latin-1 (and the
 * Latin-1 letters), 19 for the single quote, 20 for the double quote, 24 for '*' and 28 for '/'.
 * Classes no character maps to are reserved. The scanner starts in state
 * {@link SasTokenizer#YTSTARTSTATE}.
 */
public final class SasScannerTable
{
    /**
     * Every state constant below must stay under NSTATES. set() indexes class * NSTATES + state,
     * so a larger state would write into the next class's row.
     */
    private static final int NSTATES = SasTokenizer.YTNSTATES;
    private static final int NCLASSES = SasTokenizer.YTNCLASSES;

    // ---- character classes
    static final int C_EOF = 0;          // the character 0 the tokenizer reads past the end
    static final int C_SPACE = 1;        // blank, tab, line ends, form feed
    static final int C_LETTER = 2;       // letters other than the ones below
    static final int C_D = 3;            // d D: date constant suffix
    static final int C_E = 4;            // e E: exponent
    static final int C_N = 5;            // n N: name literal suffix
    static final int C_T = 6;            // t T: time constant suffix
    static final int C_UNDERSCORE = 7;
    static final int C_DIGIT = 8;
    static final int C_DOT = 9;
    static final int C_OTHERLETTER = 10; // letters outside ASCII
    static final int C_DOLLAR = 11;      // character formats
    static final int C_SEMICOLON = 12;
    static final int C_PERCENT = 13;     // macro statements and calls
    static final int C_AMPERSAND = 14;   // macro variable references
    static final int C_PUNCT = 15;       // other printable characters, each a token of its own
    static final int C_SIGN = 16;        // + -
    static final int C_CONTROL = 17;     // other control characters
    static final int C_SQUOTE = 19;
    static final int C_DQUOTE = 20;
    static final int C_STAR = 24;
    static final int C_SLASH = 28;

    // ---- token types (see SasToken)
    private static final int T_EOF = -1, T_WHITESPACE = 0, T_IDENTIFIER = 2, T_LITERAL = 3,
        T_INTEGER = 4, T_REAL = 5, T_IDDOTID = 6, T_FORMATID = 7, T_DATECONSTANT = 8,
        T_TIMECONSTANT = 9, T_DATETIMECONSTANT = 10, T_MISSINGCONSTANT = 11, T_NLITERAL = 12,
        T_COMMENT = 21, T_OTHER = 22, T_SEMICOLON = 30;

    // ---- states
    static final int S_START = SasTokenizer.YTSTARTSTATE;
    private static final int S_SPACE = 1;
    private static final int S_ID = 2;            // a name
    private static final int S_IDDOT = 3;         // a name and a dot
    private static final int S_IDDOTID = 4;       // name.name
    private static final int S_IDDOTIDDOT = 5;    // name.name.
    private static final int S_FMTWIDTH = 6;      // digits after a format's dot
    private static final int S_DOLLAR = 7;
    private static final int S_DOLLARNAME = 8;    // $name or $width
    private static final int S_DOLLARDOT = 9;     // $name.
    private static final int S_INT = 10;
    private static final int S_REAL = 11;
    private static final int S_EXP = 12;          // after e
    private static final int S_EXPSIGN = 13;      // after e+ or e-
    private static final int S_EXPDIGITS = 14;
    private static final int S_DOT = 15;          // a leading dot
    private static final int S_SQ = 16;           // in '...'
    private static final int S_SQEND = 17;        // after the closing '
    private static final int S_SQD = 18;          // after '...'d
    private static final int S_DQ = 19;           // in "..."
    private static final int S_DQEND = 20;
    private static final int S_DQD = 21;
    private static final int S_SLASH = 22;
    private static final int S_SLASHSTAR = 23;    // "/*" read
    private static final int S_STAR = 24;

    /** Character class offsets (class * number of states) of the characters 0..255. */
    public static final int[] Sascls = new int[256];

    /** The transition table: [class offset + state]. */
    public static final int[] Sasscn = new int[NCLASSES * NSTATES];

    /**
     * These are the classes that start or continue a name. Digits are left out because a leading
     * digit must reach S_INT, so S_ID and the dotted states add digits separately.
     */
    private static final int[] NAME_CHARS = {C_LETTER, C_D, C_E, C_N, C_T, C_UNDERSCORE, C_OTHERLETTER};

    static
    {
        // Sascls holds the offset already multiplied, so a lookup is Sasscn[Sascls[c] + state]
        // with no multiply. With NSTATES states, '7' (class 8) maps to 8 * NSTATES.
        for (int c = 0; c < 256; c++)
            Sascls[c] = classOf(c) * NSTATES;

        // By default a state returns what it has read, and the start state returns any character
        // as a token of its own.
        for (int s = 0; s < NSTATES; s++)
            for (int cls = 0; cls < NCLASSES; cls++)
                set(s, cls, give(T_OTHER, 0));
        // This must follow the loop above, which it overwrites for the start state. The start
        // state uses take rather than give because a give there would return an empty token and
        // leave the character unread forever.
        for (int cls = 0; cls < NCLASSES; cls++)
            set(S_START, cls, take(T_OTHER, 0));

        // start
        set(S_START, C_EOF, give(T_EOF, 0));
        set(S_START, C_SPACE, go(S_SPACE));
        // A digit is not in NAME_CHARS, so "1a" scans as the integer 1 and then a name.
        setAll(S_START, NAME_CHARS, go(S_ID));
        set(S_START, C_DIGIT, go(S_INT));
        set(S_START, C_DOT, go(S_DOT));
        set(S_START, C_DOLLAR, go(S_DOLLAR));
        set(S_START, C_SEMICOLON, take(T_SEMICOLON, 0));
        set(S_START, C_SQUOTE, go(S_SQ));
        set(S_START, C_DQUOTE, go(S_DQ));
        set(S_START, C_SLASH, go(S_SLASH));
        set(S_START, C_STAR, go(S_STAR));

        // whitespace
        returnAll(S_SPACE, T_WHITESPACE, 0);
        set(S_SPACE, C_SPACE, go(S_SPACE));

        // names, dotted names and formats (name. name.12 name.12.3 $name. $12.)
        returnAll(S_ID, T_IDENTIFIER, 0);
        // Digits may continue a name but not start one.
        setAll(S_ID, NAME_CHARS, go(S_ID));
        set(S_ID, C_DIGIT, go(S_ID));
        set(S_ID, C_DOT, go(S_IDDOT));

        // A name followed by a dot and then anything other than a name character or digit is a
        // format, and the token includes the dot ("abc.").
        returnAll(S_IDDOT, T_FORMATID, 0);
        // A name character after the dot makes a dotted name. A digit makes a format width.
        setAll(S_IDDOT, NAME_CHARS, go(S_IDDOTID));
        set(S_IDDOT, C_DIGIT, go(S_FMTWIDTH));

        returnAll(S_IDDOTID, T_IDDOTID, 0);
        setAll(S_IDDOTID, NAME_CHARS, go(S_IDDOTID));
        set(S_IDDOTID, C_DIGIT, go(S_IDDOTID));
        set(S_IDDOTID, C_DOT, go(S_IDDOTIDDOT));

        // "a.b." returns with the trailing dot. Only a name character continues ("a.b.c" is one
        // token), so a digit after "a.b." starts a new token.
        returnAll(S_IDDOTIDDOT, T_IDDOTID, 0);
        setAll(S_IDDOTIDDOT, NAME_CHARS, go(S_IDDOTID));

        // Only digits continue a width. Any other character ends the format and is left unread.
        returnAll(S_FMTWIDTH, T_FORMATID, 0);
        set(S_FMTWIDTH, C_DIGIT, go(S_FMTWIDTH));

        // A lone "$" is an ordinary one-character token.
        returnAll(S_DOLLAR, T_OTHER, 0);
        setAll(S_DOLLAR, NAME_CHARS, go(S_DOLLARNAME));
        set(S_DOLLAR, C_DIGIT, go(S_DOLLARNAME));

        // "$name" without a closing dot is not a format. Only the dot turns it into one.
        returnAll(S_DOLLARNAME, T_OTHER, 0);
        setAll(S_DOLLARNAME, NAME_CHARS, go(S_DOLLARNAME));
        set(S_DOLLARNAME, C_DIGIT, go(S_DOLLARNAME));
        set(S_DOLLARNAME, C_DOT, go(S_DOLLARDOT));

        // "$name." is a format. Digits after it continue as a width.
        returnAll(S_DOLLARDOT, T_FORMATID, 0);
        set(S_DOLLARDOT, C_DIGIT, go(S_FMTWIDTH));

        // numbers: 12 1.5 .5 1e10 1.5E-3
        returnAll(S_INT, T_INTEGER, 0);
        set(S_INT, C_DIGIT, go(S_INT));
        set(S_INT, C_DOT, go(S_REAL));
        set(S_INT, C_E, go(S_EXP));

        // "1." is already a real. A second dot ends it, so "1.2.3" gives "1.2" and then ".3".
        returnAll(S_REAL, T_REAL, 0);
        set(S_REAL, C_DIGIT, go(S_REAL));
        set(S_REAL, C_E, go(S_EXP));

        // "1e" and "1e+" with no digits still return a real that includes the e or sign.
        returnAll(S_EXP, T_REAL, 0);
        set(S_EXP, C_DIGIT, go(S_EXPDIGITS));
        set(S_EXP, C_SIGN, go(S_EXPSIGN));

        returnAll(S_EXPSIGN, T_REAL, 0);
        set(S_EXPSIGN, C_DIGIT, go(S_EXPDIGITS));

        returnAll(S_EXPDIGITS, T_REAL, 0);
        set(S_EXPDIGITS, C_DIGIT, go(S_EXPDIGITS));

        // a dot: missing value (. .A ._) or the start of a real (.5)
        returnAll(S_DOT, T_MISSINGCONSTANT, 0);
        set(S_DOT, C_DIGIT, go(S_REAL));
        // These are NAME_CHARS without the non-ASCII letters. One of them is taken and ends the
        // token at once, so ".AB" gives the missing value ".A" followed by the name "B".
        int[] missingLetters = {C_LETTER, C_D, C_E, C_N, C_T, C_UNDERSCORE};
        for (int i = 0; i < missingLetters.length; i++)
            set(S_DOT, missingLetters[i], take(T_MISSINGCONSTANT, 0));

        // quoted strings, with a doubled quote inside, and their suffixes:
        // 'x'd date, 'x't time, 'x'dt datetime, 'x'n name literal
        quoted(S_SQ, S_SQEND, S_SQD, C_SQUOTE, 2);
        // The subtype records the quote: 2 for single quotes, 1 for double quotes, carried into
        // every literal and constant built from the string.
        quoted(S_DQ, S_DQEND, S_DQD, C_DQUOTE, 1);

        // comments: "/*" (the tokenizer reads on to the closing "*/"), a lone "*/", and "**"
        returnAll(S_SLASH, T_OTHER, 0);
        set(S_SLASH, C_STAR, go(S_SLASHSTAR));
        returnAll(S_SLASHSTAR, T_COMMENT, 1);

        returnAll(S_STAR, T_OTHER, 0);
        set(S_STAR, C_STAR, take(T_OTHER, 0));
        set(S_STAR, C_SLASH, take(T_COMMENT, 2));
    }

    /**
     * Builds the states of one quote kind. A doubled quote returns from "end" to "in", so 'it''s'
     * is one literal. The suffix classes are case-blind, so 'x'D, 'x'dT and 'x'N are accepted.
     */
    private static void quoted(int in, int end, int afterD, int quote, int subtype)
    {
        // Every class, including the other quote kind, stays inside the string. The two set calls
        // after this loop must come after it to override the loop's entries for the quote and for
        // end of text.
        for (int cls = 0; cls < NCLASSES; cls++)
            set(in, cls, go(in));
        set(in, quote, go(end));
        set(in, C_EOF, give(T_LITERAL, subtype));

        // After the closing quote, anything but the same quote or a d, t or n suffix ends the
        // literal and is left unread.
        returnAll(end, T_LITERAL, subtype);
        set(end, quote, go(in));
        set(end, C_D, go(afterD));
        set(end, C_T, take(T_TIMECONSTANT, subtype));
        set(end, C_N, take(T_NLITERAL, subtype));

        // "'x'd" followed by anything but t is a date constant. "'x'dt" is a datetime.
        returnAll(afterD, T_DATECONSTANT, subtype);
        set(afterD, C_T, take(T_DATETIMECONSTANT, subtype));
    }

    /**
     * The order of tests matters. Spaces come before controls so tab and line ends stay C_SPACE,
     * and digits come before the letter tests.
     */
    private static int classOf(int c)
    {
        if (c == 0)
            return C_EOF;
        // 0x0b is the vertical tab.
        if (c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\f' || c == 0x0b)
            return C_SPACE;
        // This covers the C0 controls not listed as spaces, DEL, and the C1 range 0x80..0x9f.
        if (c < 0x20 || c == 0x7f || (c >= 0x80 && c < 0xa0))
            return C_CONTROL;
        if (c >= '0' && c <= '9')
            return C_DIGIT;
        switch (Character.toLowerCase((char) c))
        {
            case 'd': return C_D;
            case 'e': return C_E;
            case 'n': return C_N;
            case 't': return C_T;
        }
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))
            return C_LETTER;
        // 0xc0..0xff are letters except 0xd7 and 0xf7. 0xa0..0xbf fall through to C_PUNCT.
        if (c >= 0xc0 && c != 0xd7 && c != 0xf7)
            return C_OTHERLETTER;
        switch (c)
        {
            case '_': return C_UNDERSCORE;
            case '.': return C_DOT;
            case '$': return C_DOLLAR;
            case ';': return C_SEMICOLON;
            case '%': return C_PERCENT;
            case '&': return C_AMPERSAND;
            case '+': case '-': return C_SIGN;
            case '\'': return C_SQUOTE;
            case '"': return C_DQUOTE;
            case '*': return C_STAR;
            case '/': return C_SLASH;
            default: return C_PUNCT;
        }
    }

    /** Append, consume and go to the state. */
    private static int go(int state)
    {
        // go(3) = (3 << 4) | 1 = 49.
        return (state << 4) | 1;
    }

    /** Append, consume and return a token of the type. */
    private static int take(int type, int subtype)
    {
        // The type goes in bits 8 and up, the subtype in bits 4..7 (so 0..15), and the action in
        // bits 0..3. take(T_SEMICOLON, 0) = (30 << 8) | 3 = 7683.
        return (((type << 4) | subtype) << 4) | 3;
    }

    /** Return a token of the type without the current character. */
    private static int give(int type, int subtype)
    {
        // give(T_EOF, 0) is negative (-251), but its low 4 bits still read 5, and an arithmetic
        // shift right by 8 gives back -1.
        return (((type << 4) | subtype) << 4) | 5;
    }

    private static void set(int state, int cls, int entry)
    {
        Sasscn[cls * NSTATES + state] = entry;
    }

    private static void setAll(int state, int[] classes, int entry)
    {
        for (int i = 0; i < classes.length; i++)
            set(state, classes[i], entry);
    }

    /**
     * This overwrites every class of the state, so it must come before the set calls that make
     * exceptions for single classes.
     */
    private static void returnAll(int state, int type, int subtype)
    {
        for (int cls = 0; cls < NCLASSES; cls++)
            set(state, cls, give(type, subtype));
    }

    private SasScannerTable()
    {
    }
}
