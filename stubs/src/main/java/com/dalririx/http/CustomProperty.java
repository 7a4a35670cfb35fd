/* Stand-in for the WebDAV-server library (not served by any registry): only what 005_com calls. */
package com.dalririx.http;

/**
 * One custom property: its value typed and as text.
 */
public interface CustomProperty {
    Class<?> getValueClass();

    Object getTypedValue();

    String getFormattedValue();

    void setFormattedValue(String s);
}
