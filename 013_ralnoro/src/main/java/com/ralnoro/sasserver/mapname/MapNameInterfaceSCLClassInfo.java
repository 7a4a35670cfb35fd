/*
 * Static class metadata with empty attribute and method tables, plus one int array per
 * MapNameInterface method whose value matches that method's parameter count.
 */
package com.ralnoro.sasserver.mapname;

public class MapNameInterfaceSCLClassInfo
{
  public static final String[][] attributes = new String[0][];
  public static final String[][] methods = new String[0][];
  public static final int[] method_setSearch_parameters = { 1 };
  public static final int[] method_getSearch_parameters = new int[0];
  public static final int[] method_map_parameters = { 1 };
}
