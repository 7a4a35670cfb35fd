package com.ralnoro.swing.dataselectors.editors;

/** An editor of a prompt value of a filter. */
public interface PromptValueEditorInterface extends EditorInterface
{
}
