package com.ralnoro.swing.visuals.dataselectors.calculateditems;

/** Marks the editor dialog of an advanced calculated item (the dialog is its only implementation). */
public interface AdvancedCalculatedItemEditorInterface
{
}
