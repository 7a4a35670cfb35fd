package com.ralnoro.swing.dataselectors.editors;

/** An editor of an expression value of a filter. */
public interface ExpressionValueEditorInterface extends EditorInterface
{
}
