/*
 * Carries a DataSetInterface reference as an out or inout argument, reading and writing it through
 * DataSetInterfaceHelper and reporting that helper's cached TypeCode.
 */
package com.ralnoro.sasserver.dataset.corba.dataset;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class DataSetInterfaceHolder implements Streamable
{
        public DataSetInterface value;
        public DataSetInterfaceHolder() {
                // Starts empty. _read fills value, and _write with a null value passes null to
                // write_Object.
                this( null ); 
        }
        public DataSetInterfaceHolder(DataSetInterface initial) {
                this.value = initial;
        }

        public void _read(InputStream istream) {
                value = DataSetInterfaceHelper.read(istream);
        }

        public void _write(OutputStream ostream) {
                DataSetInterfaceHelper.write(ostream,value);
        }

        public TypeCode _type() {
                return DataSetInterfaceHelper.type();
        }

}
