package com.ralnoro.services.logging;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.PatternParser;

/**
 * An extension of the log4j pattern layout class that uses a CustomPatternParser to support
 * additional conversion characters.
 */
public class CustomPatternLayout extends PatternLayout {

    /**
     * Constructs a custom pattern layout using the %m%n format
     */
    public CustomPatternLayout() {
        this("%m%n");
    }

    /**
     * Constructs a custom pattern layout using a caller specified conversion patter
     */
    public CustomPatternLayout(String pattern) {
        super(pattern);
    }

    /**
     * Creates a custom patter parser to scan the conversion patter for supported characters
     */
    public PatternParser createPatternParser(String pattern) {
        // A null pattern falls back to the same "%m%n" default as the no-argument constructor.
        return new CustomPatternParser((pattern == null) ? "%m%n" : pattern);
    }
}
