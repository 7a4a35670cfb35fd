package com.ralnoro.solutions.startup;

import java.io.Serializable;

/**
 * Custom initialization event serialization structure.
 */
public class InitializationEvent implements Serializable {
    /**
     * Construct a new initialization event for the specified component.
     * @param compName name of the component
     */
    public InitializationEvent(String compName) {
        // This is the only type the startup listener accepts when reading the stream; a null name
        // is allowed.
        this.componentName = compName;
    }

    /**
     *  Name of the component initializing.
     *  @return the component name
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * name of the component initializing.
     */
    String componentName;
}
