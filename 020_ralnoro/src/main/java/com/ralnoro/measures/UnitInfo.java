/*
 * Package-private holder of a unit's name, id, normf and long name, each set once by the
 * constructor.
 */
package com.ralnoro.measures;

import com.ralnoro.codepolicy.SASScope;

@SASScope
class UnitInfo
{
  String name;
  int id;
  double normf;
  String longName;
    
  public UnitInfo(String name, int id, double normf, String longName)
  {
      this.name = name;
      this.id = id;
      this.normf = normf;
      this.longName = longName;
  }
}
