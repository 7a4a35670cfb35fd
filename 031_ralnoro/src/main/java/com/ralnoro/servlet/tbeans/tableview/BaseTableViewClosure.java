/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.ralnoro.servlet.tbeans.tableview;

class BaseTableViewClosure
{
}
