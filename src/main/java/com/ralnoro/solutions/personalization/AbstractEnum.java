package com.ralnoro.solutions.personalization;

/**
 * Base of the user preference choices (help, notification and format settings); lookup by key and
 * labels are those of the solutions enum.
 */
public abstract class AbstractEnum extends com.ralnoro.solutions.util.AbstractEnum {

    /**
     * Protected, so only subclasses create choices, each with the key passed here.
     */
    protected AbstractEnum(String key) {
        super(key);
    }
}
