package com.ralnoro.swing.dataselectors.editors;

/** An editor of the item a filter tests. */
public interface FilterItemEditorInterface extends EditorInterface
{
}
