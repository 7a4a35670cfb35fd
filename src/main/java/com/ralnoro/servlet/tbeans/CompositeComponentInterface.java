package com.ralnoro.servlet.tbeans;

import java.util.Map;

/**
 * A transformation made of child transformations, each stored under a name.
 * It is rendered through a template whose placeholders are the names of its
 * visible children (see TemplateSupport).
 */
public interface CompositeComponentInterface extends TemplateInterface {

    /** Returns the child stored under the name, or null. */
    TransformationInterface getComponent(String name);

    /** Stores the child under the name and returns the one it replaced, if any. */
    TransformationInterface setComponent(String name, TransformationInterface component);

    /** Removes the child stored under the name and returns it, if any. */
    TransformationInterface removeComponent(String name);

    /** All children, by name. */
    Map getComponents();

    /** The children that are visible, by name. */
    Map getVisibleComponents();
}
