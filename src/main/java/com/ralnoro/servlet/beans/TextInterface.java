package com.ralnoro.servlet.beans;

/**
 * A plain text field of a form: its size, maximum length and text come from
 * {@link InputInterface}.
 */
public interface TextInterface extends InputInterface {
}
