package com.ralnoro.entities.edit.visuals;

/**
 * <code>ComboValueEditorInterface</code> is a marker interface for attribute
 * value editors that present their values in a combo box.
 */
public interface ComboValueEditorInterface
{
}
