/*
 * Declares a package-private class with no fields, constructors or methods.
 */
package com.ralnoro.servlet.tbeans.html;

class TreeTableSorterClosure { }
