/*
 * Metadata record kept as element 0 of a column's value Vector: class, name, description, format
 * and missing count.
 */
package com.ralnoro.graphics.util.ods.data;

import com.ralnoro.text.SASFormat;

class VariableAttributes {

  public int nmiss = 0;
  public String name;
  public String description;
  public SASFormat format = null;
  public Class objClass;

  public VariableAttributes(Class typeIn, String nameIn, String descIn) {
    this.name = nameIn;
    this.description = descIn;
    this.objClass = typeIn;
  }
}
