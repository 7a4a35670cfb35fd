/*
 * Implementers accept ColorListener registrations and removals.
 */
package com.ralnoro.graphics.util;

public interface ColorSource {
    void addColorListener(ColorListener cl);
    void removeColorListener(ColorListener cl);
}
