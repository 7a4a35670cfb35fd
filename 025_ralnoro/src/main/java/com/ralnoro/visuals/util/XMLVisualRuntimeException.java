/*
 * Unchecked exception that only this package can construct; XMLTrickMenu.addDynamicMenuItem
 * declares it.
 */
package com.ralnoro.visuals.util;

public class XMLVisualRuntimeException extends RuntimeException {

    XMLVisualRuntimeException() {
        super();
    }

    XMLVisualRuntimeException(String arg) {
        super(arg);
    }
    
}
