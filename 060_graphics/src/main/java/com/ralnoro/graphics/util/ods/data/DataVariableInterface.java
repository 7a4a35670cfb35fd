/*
 * Defines a single data column: its name and description, typed values addressed by zero-based
 * index, missing-value count, minimum and maximum, display format, and replacement of all values
 * at once.
 */
package com.ralnoro.graphics.util.ods.data;

public interface DataVariableInterface {

  public String GetName();

  public boolean SetName(String newName);

  public String GetDescription();

  public boolean SetDescription(String newDesc);

  public int GetNumberMissing();

  public Class GetObjectClass();

  public int GetNumberValues();

  public Object GetValue(int idx);

  public boolean SetValue(int idx, Object newValue);

  public Object GetMinimumValue();

  public Object GetMaximumValue();

  public boolean DeleteValue(int idx);

  public String GetFormat();

  public boolean SetFormat(String name);

  public String GetFormattedValue(Object rawValue);

  public boolean UpdateData(Object dataIn);
}
