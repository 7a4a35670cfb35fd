package com.ralnoro.servlet.beans;

/**
 * A one-line field the user types text into.
 */
public interface TextEntryInterface extends InputInterface {
}
