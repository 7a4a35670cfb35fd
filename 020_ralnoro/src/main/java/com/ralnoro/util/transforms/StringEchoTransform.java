package com.ralnoro.util.transforms;

import com.ralnoro.codepolicy.SASScope;

/**
 * StringEchoTransform converts an input String to an
 * "echo" of the input String. It returns an empty String
 * if the input is null or blank.
 */

    @SASScope public class StringEchoTransform
        implements TransformInputOutputInterface  {
    private static final long serialVersionUID = 8931902064916612130L;

    /** Default instance with \'*\' as echo char. */
    public static final StringEchoTransform defaultInstance = new StringEchoTransform();

    private char echoChar;

    /** Constructs a StringEchoTransform which uses \'*\' as the echo char. */
    public StringEchoTransform() {
        this('*');
    }

    /**
     * Constructs an StringEchoTransform which uses a supplied character as echo char.
     *
     * @param echoChar the echo char
     */
    public StringEchoTransform(char echoChar) {
        // Any char is accepted, including a space.
        this.echoChar = echoChar;
    }

    /**
     * Converts an input String to a String containing n instances of the echo char,
     * where n is the number of characters in the trimmed input String.
     * 
     * @param input An input String.
     * @return A String of echo chars.
     */
    public Object transform(Object input) {
        if (input == null) {
            return "";
        }

        // Only the trimmed length counts, so "  ab " gives "**", and leading or trailing blanks
        // are never echoed.
        String text = ((String) input).trim();
        int n = text.length();
        // An input of only blanks returns "", the same result as null.
        if (n == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer("");
        for (int i=0; i<n; i++) {
            sb.append(echoChar);
        }
        return sb.toString();
    }

    /**
     * String is the input.
     *
     * @return String.class The Class of input expected by the Transform.
     */
    public Class getInputClass() {
        return String.class;
    }

    /**
     * String is the output.
     *
     * @return String.class The Class of output returned by the Transform.
     */
    public Class getOutputClass() {
        return String.class;
    }

    /** @return The echo char. */
    public char getEchoChar() {
        return echoChar;
    }

    /** @param echoChar the new echo char. */
    public void setEchoChar(char echoChar) {
        // Setting the same character again changes nothing.
        if (this.echoChar != echoChar) {
            this.echoChar = echoChar;
        }
    }
}
