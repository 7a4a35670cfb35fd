package com.ralnoro.servlet.tbeans;

import java.io.IOException;
import java.io.Writer;

/**
 * A named component that renders its markup to a writer. A data bean form
 * fills each field widget it finds by this name with the bean's value for it,
 * renames it after the form and writes it.
 */
public interface RenderableInterface {

    /** The name of the component (for a form field, the name it is posted under). */
    String getName();

    /**
     * A data bean form renames each field widget after itself through this, changing the name it
     * is posted under.
     */
    void setName(String name);

    /** Sets the value the component shows. */
    void setObjectData(Object objectData);

    /** Names the bean property of the component that holds the value it shows. */
    void setObjectDataProperty(String property);

    /** Writes the component's markup. */
    void write(Writer writer) throws IOException;
}
