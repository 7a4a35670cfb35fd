package com.ralnoro.servlet.beans;

/**
 * A text entry field whose characters are hidden as they are typed.
 */
public interface PasswordInterface extends TextEntryInterface {
}
