/*
 * Moves catalog entry list references into and out of CORBA streams and Any values, and narrows
 * generic references to this interface. insert and extract go through read, write and the cached
 * type code, and narrow wraps a foreign reference in a stub that shares that reference's delegate.
 */
package com.ralnoro.sasserver.catalogentrylist.corba.catalogentrylist;

import com.ralnoro.iom.orb.ORBBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

      abstract public class CatalogEntryListInterfaceHelper
      {
      	    /**
      	     * This repository id is returned by id(). It names the interface in the type code, is
      	     * the value checked with _is_a, and is the one id listed by the POA.
      	     */
      	    private static String  _id = "DCE:6a80f790-6155-11d3-8793-00c04f421564:1";

      	        public static void insert (Any a, CatalogEntryListInterface that)
      		    {
      			        // The reference is written to a fresh stream and then read back into the
      			        // Any together with the type code, so the Any holds both the value and its
      			        // type.
      			        OutputStream out = a.create_output_stream ();
      				        write (out, that);
      					    a.read_value (out.create_input_stream (), type ());
      				      }

      				          public static CatalogEntryListInterface extract (Any a)
      					      {
      						          // A type code mismatch raises BAD_TYPECODE instead of
      						          // returning null.
      						          if (!a.type ().equal (type ()))
      						              throw new BAD_TYPECODE ();
      						          return read (a.create_input_stream ());
      							    }

      							      private static TypeCode __typeCode = null;
      								      /**
      								       * The type code is built on the first call from the
      								       * singleton ORB and then cached; the method is
      								       * synchronized so two first callers cannot both create
      								       * it.
      								       */
      								      synchronized public static TypeCode type ()
      								          {
      										    if (__typeCode == null)
      										            {
															__typeCode = _orb ().create_interface_tc ( id (), "CatalogEntryListInterface" );
																        }
																		    return __typeCode;
																		    }

     public static String id (){
        return _id;
    }

     private static ORB _orb (){
        return ORBBase.getSingletonORB ();
    }
																			
								      public static CatalogEntryListInterface read (InputStream istream)
								          {
										    return narrow (istream.read_Object (), true);
										    }

										      public static void write (OutputStream ostream, CatalogEntryListInterface value)
										          {
												    ostream.write_Object (value);
												    }

												        public static CatalogEntryListInterface narrow (org.omg.CORBA.Object obj)
												    {
													        return narrow (obj, false);
													    }

												        // is_a skips the repository id check, used when reading from a stream
												        private static CatalogEntryListInterface narrow (org.omg.CORBA.Object obj, boolean is_a)
												    {
													        // Null narrows to null, and an object already of
													        // this type is returned as it is. Otherwise the
													        // public narrow asks _is_a and returns null on a
													        // false answer, while read skips that question.
													        if (obj == null)
														            return null;
															        else if (obj instanceof CatalogEntryListInterface)
																            return (CatalogEntryListInterface)obj;
																	        else if (!is_a && !obj._is_a (id ()))
																		            return null;
																			        else
																				    {
																					                // The new stub reuses the incoming reference's
																					                // delegate, so both reach the same remote object; a
																					                // reference that is not an ObjectImpl fails here
																					                // with ClassCastException.
																					                org.omg.CORBA.portable.Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
																							_portable_stub_CatalogEntryListInterface stub = new _portable_stub_CatalogEntryListInterface ();
																							            stub._set_delegate(delegate);
																								                return stub;
																									        }

																										  }

																										  }
