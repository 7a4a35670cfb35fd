/*
 * Converts between generic CORBA references and DataSetInterface, and moves them through streams
 * and Any values. Both narrow and read end in the private narrow. It returns null for a null
 * reference, passes through an object that already implements the interface, and otherwise wraps
 * the reference's delegate in a _portable_stub_DataSetInterface. type() builds the TypeCode once
 * from the singleton ORB and caches it in _type, and insert and extract depend on it.
 */
package com.ralnoro.sasserver.dataset.corba.dataset;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

abstract public class DataSetInterfaceHelper
{
        public static DataSetInterface narrow(org.omg.CORBA.Object that) {
                return narrow(that, false);
        }

        public static DataSetInterface read(InputStream istream) {
                // Unchecked: a reference read from a stream is wrapped without asking the remote
                // object for its id, so no extra remote call is made.
                return narrow(istream.read_Object(), true);
        }

        public static void write(OutputStream ostream, DataSetInterface value) {
                ostream.write_Object(value);
        }

        public static void insert(Any any, DataSetInterface value) {
                OutputStream o = any.create_output_stream();
                write(o, value);
                any.read_value(o.create_input_stream(), type());
        }

        public static DataSetInterface extract(Any any) {
                // A type mismatch throws BAD_TYPECODE instead of returning null.
                if (!any.type().equal(type())) throw new BAD_TYPECODE();
                return read(any.create_input_stream());
        }

        public static synchronized TypeCode type() {
                if( _type == null ) {
                        _type = _orb().create_interface_tc(id(),"DataSetInterface");
                }
                return _type;
        }

        public static String id() {
                return "DCE:6668b4f0-6155-11d3-8793-00c04f421564:1";
       }

       private static TypeCode _type = null;
       private static ORB _orb() {
            return ORBBase.getSingletonORB();
       }


        // With unchecked set, the repository id is not verified before wrapping the delegate.
        private static DataSetInterface narrow(org.omg.CORBA.Object that, boolean unchecked) {
                if(that == null) return null;
                if(that instanceof DataSetInterface) return (DataSetInterface)that;

                if(!unchecked && !that._is_a(id())) return null;
                _portable_stub_DataSetInterface newThat = new _portable_stub_DataSetInterface();
                // The cast throws ClassCastException for a reference that is not an ObjectImpl,
                // and the new stub shares that reference's delegate.
                newThat._set_delegate(((ObjectImpl)that)._get_delegate());
                return newThat;
       }

}
