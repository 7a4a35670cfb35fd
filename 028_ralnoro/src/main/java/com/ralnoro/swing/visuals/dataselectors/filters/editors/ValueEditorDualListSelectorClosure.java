/*
 * Declares only an empty package-private class with no fields or methods.
 */
package com.ralnoro.swing.visuals.dataselectors.filters.editors;

class ValueEditorDualListSelectorClosure
{
}
