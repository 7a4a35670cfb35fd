/*
 * Plain mutable record pairing an error string with a source index, both held in public fields.
 */
package com.ralnoro.sasserver.mdtable.computedvalues;

public class ParserError
{
  public int    mSourceIndex;
  public String mErrorString;
}
