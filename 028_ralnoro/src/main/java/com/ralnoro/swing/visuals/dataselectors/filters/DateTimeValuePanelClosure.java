/*
 * Declares an empty, package-private class with no fields or methods.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

class DateTimeValuePanelClosure {}
