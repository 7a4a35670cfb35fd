/*
 * Keeps a message pattern and its own copy of the arguments, and builds the text only when asked,
 * using MessageFormat in the caller's locale. A null pattern gives null. With no arguments the
 * pattern is returned as it is, so quoting and braces are only processed when there are arguments
 * to format.
 */
package com.ralnoro.iquery.util.impl;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;

/**
 * A message kept as a pattern and its arguments, formatted in the locale it is shown in.
 */
public class MessageFormatter implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String _pattern;
    private final Object[] _arguments;

    public MessageFormatter(String pattern) {
        this(pattern, new Object[0]);
    }

    public MessageFormatter(String pattern, Object[] arguments) {
        _pattern = pattern;
        // A null argument array becomes an empty one, so getMessage never has to check for null.
        // The array is cloned here and in getArguments, so callers cannot change the stored
        // arguments.
        _arguments = arguments == null ? new Object[0] : arguments.clone();
    }

    public String getPattern() {
        return _pattern;
    }

    public Object[] getArguments() {
        return _arguments.clone();
    }

    /** @return the message with its arguments, in the locale (the default when null) */
    public String getMessage(Locale locale) {
        if (_pattern == null) {
            return null;
        }
        if (_arguments.length == 0) {
            return _pattern;
        }
        return new MessageFormat(_pattern, locale == null ? Locale.getDefault() : locale).format(_arguments);
    }

    public String toString() {
        return getMessage(Locale.getDefault());
    }
}
