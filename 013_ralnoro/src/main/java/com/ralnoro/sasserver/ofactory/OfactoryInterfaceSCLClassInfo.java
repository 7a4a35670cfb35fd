/*
 * Static metadata tables: each row of methods and attributes holds three name strings for one
 * member, the attribute row starting with RW, plus two one-element int arrays named after
 * createObject and destroyObject.
 */
package com.ralnoro.sasserver.ofactory;

public
class OfactoryInterfaceSCLClassInfo
{

public static final String[][] methods =
{
    new String[] { "CreateObject",
                   "createObject",
                   "createObject"
                 },
};

public static final String[][] attributes =
{
    new String[] { "RW",
                   "debug",
                   "debug"
                 },
};

public static final int[] method_createObject_parameters = new int[] {
		1 };

public static final int[] method_destroyObject_parameters = new int[] {
		1 };
}
