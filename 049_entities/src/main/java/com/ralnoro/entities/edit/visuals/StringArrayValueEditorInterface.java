package com.ralnoro.entities.edit.visuals;

/**
 * <code>StringArrayValueEditorInterface</code> is a marker interface for
 * string array type attribute value editors.
 */
public interface StringArrayValueEditorInterface
{
    // No additional methods to implement
}
