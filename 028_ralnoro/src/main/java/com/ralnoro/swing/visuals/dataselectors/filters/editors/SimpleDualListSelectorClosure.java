/*
 * Declares an empty class, visible only inside this editors package.
 */
package com.ralnoro.swing.visuals.dataselectors.filters.editors;

         class SimpleDualListSelectorClosure {}
