package com.ralnoro.text.util;

/**
 * Base class of a message object: a subclass declares one private, non-static, non-final String
 * field per message key, and {@link MessageResourceBundle#load(String, Class, java.util.Locale, NLS)}
 * fills those fields from the properties files of a bundle (a key "a.b" fills the field "a_b").
 */
public abstract class NLS {
}
