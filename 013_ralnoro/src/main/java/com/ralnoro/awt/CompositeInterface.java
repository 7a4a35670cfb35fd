/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.ralnoro.awt;

public interface CompositeInterface {
}
