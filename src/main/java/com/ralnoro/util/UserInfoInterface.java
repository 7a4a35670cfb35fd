package com.ralnoro.util;

import java.util.List;

/**
 * Read access to user information: text values kept by key, attached by an application to an
 * object (a prompt definition, prompt values, a parameter mapping) for its own use.
 */
public interface UserInfoInterface
{
    /** @return the text stored under the key, or null. */
    String get(String key);

    /** @return the keys, in the order they were first stored. */
    List<String> getKeys();

    /**
     * True also for a key stored with a null value, which get cannot show.
     */
    boolean contains(String key);

    /**
     * True when no key is stored.
     */
    boolean isEmpty();
}
