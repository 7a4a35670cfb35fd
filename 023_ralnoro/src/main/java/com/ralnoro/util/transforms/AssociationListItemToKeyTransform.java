/*
 * Maps each item to its key in the AssociationList given to the constructor.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.collection.AssociationList;

public class AssociationListItemToKeyTransform implements TransformInterface
{
  public AssociationListItemToKeyTransform(AssociationList associationList) {
    this.associationList = associationList;
  }

  public Object transform(Object item) {
    Object key = associationList.getKey(item);
    return key;
  }

  AssociationList associationList = null;
}
