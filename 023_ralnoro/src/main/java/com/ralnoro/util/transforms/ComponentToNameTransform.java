/*
 * Returns the name RunningObjectTable has for an object, or null for a null input.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.RunningObjectTable;

public class ComponentToNameTransform implements TransformInterface
{
  public Object transform(Object o) {
    if (o == null) {
      return null;
    }

    return RunningObjectTable.lookupComponentName(o);
  }

  public static final ComponentToNameTransform defaultInstance = new ComponentToNameTransform();
}
