/*
 * Carries a LibraryListInterface reference as a CORBA out or inout parameter, handing marshalling
 * and the type code to LibraryListInterfaceHelper so the value is written and read the same way as
 * elsewhere.
 */
package com.ralnoro.sasserver.librarylist.corba.librarylist;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LibraryListInterfaceHolder implements Streamable
{
  public LibraryListInterface value;
  
  public LibraryListInterfaceHolder()
  {
  }
  
  public LibraryListInterfaceHolder(LibraryListInterface initialValue)
  {
    value = initialValue;
  }
  
  public void _read(InputStream in)
  {
    value = LibraryListInterfaceHelper.read(in);
  }
  
  public void _write(OutputStream out)
  {
    LibraryListInterfaceHelper.write(out, value);
  }
  
  public TypeCode _type()
  {
    return LibraryListInterfaceHelper.type();
  }
}
