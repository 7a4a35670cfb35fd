package com.ralnoro.swing.dataselectors.editors;

/** An editor of the qualifiers of a filter item. */
public interface QualifiersEditorInterface extends EditorInterface
{
}
