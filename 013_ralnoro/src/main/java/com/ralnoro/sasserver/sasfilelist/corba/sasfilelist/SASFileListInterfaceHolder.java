/*
 * Mutable single-value container for passing the interface reference as an out or inout parameter;
 * its stream and type-code methods hand all work to the helper.
 */
package com.ralnoro.sasserver.sasfilelist.corba.sasfilelist;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SASFileListInterfaceHolder implements Streamable
{

   /**
    * Null after the no-argument constructor until set; _write passes it to the helper as is.
    */
   public SASFileListInterface value;

   public SASFileListInterfaceHolder()
   {
   }

   public SASFileListInterfaceHolder(SASFileListInterface value)
   {
      this.value = value;
   }

   public void _read(InputStream in)
   {
      value = SASFileListInterfaceHelper.read(in);
   }

   public void _write(OutputStream out)
   {
      SASFileListInterfaceHelper.write(out, value);
   }

   public TypeCode _type()
   {
      return SASFileListInterfaceHelper.type();
   }
}
