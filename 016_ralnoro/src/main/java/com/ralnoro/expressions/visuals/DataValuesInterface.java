/*
 * Reports a data item's type, length and nullability, and returns its values either as one list or
 * in sets of a requested size.
 */
package com.ralnoro.expressions.visuals;

import java.util.List;

public interface DataValuesInterface {
   public boolean supportsDataValues();
   public int getDataType();
   public int getLength();
   public boolean isNullable();
   public List getDataValues();
   public List getDataValueSet(int setSize);
   public boolean isThereAnotherDataValue();
   public List getNextDataValueSet(int setSize);
   public String getInsertValue(Object dataValue);
}
