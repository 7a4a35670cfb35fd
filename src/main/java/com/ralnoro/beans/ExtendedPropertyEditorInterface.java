package com.ralnoro.beans;

import java.beans.PropertyEditor;

/**
 * A property editor that can say the value it shows may not be changed; its host then shows the
 * value read-only.
 */
public interface ExtendedPropertyEditorInterface extends PropertyEditor
{
    /**
     * @return false when the value may only be looked at
     */
    public boolean isEditable();
}
