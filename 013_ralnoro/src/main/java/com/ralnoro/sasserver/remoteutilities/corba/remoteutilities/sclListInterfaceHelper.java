package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

/**
 * Helper class for : sclListInterface
 */ 
public abstract class sclListInterfaceHelper
{
    /**
     * Insert sclListInterface into an any
     * @param a an any
     * @param t sclListInterface value
     */
    public static void insert( org.omg.CORBA.Any a, com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.sclListInterface t )
    {
        // The value is marshalled into a scratch stream and read back so the any takes on this
        // interface's type code, not a generic object one.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write( out, t );
        a.read_value( out.create_input_stream(), type() );
    }

    /**
     * Extract sclListInterface from an any
     * @param a an any
     * @return the extracted sclListInterface value
     */
    public static com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.sclListInterface extract( org.omg.CORBA.Any a )
    {
        // Only an any whose type code matches this interface may be extracted; any other kind
        // raises BAD_TYPECODE instead of a failed cast later.
        if ( !a.type().equal( type() ) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read( a.create_input_stream() );
    }

    /**
     * Built lazily on first call to type() and then reused; the method is synchronized so
     * concurrent first calls create it only once.
     */
    private static org.omg.CORBA.TypeCode _type = null;
    /**
     * Return the sclListInterface TypeCode
     * @return a TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if ( _type == null ) 
        { 
            // The type code comes from the singleton ORB, so type() must not be called before that
            // ORB can be obtained.
            _type = _orb().create_interface_tc( id(), "sclListInterface" );
        }
        return _type;
    }

    /**
     * Return the sclListInterface IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    /**
     * Repository ID compared in narrow's remote type check and embedded in the type code; it must
     * match the server's definition or narrowing fails.
     */
    private static String  _id = "DCE:eb421d70-2b18-11d3-b974-00c04f81d407:1";

    /**
     * Read sclListInterface from a marshalled stream
     * @param istream the input stream
     * @return the readed sclListInterface value
     */
    public static com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.sclListInterface read( org.omg.CORBA.portable.InputStream istream )
    {
        // Passes true to skip the remote _is_a check, since the stream is taken to already carry a
        // reference of this type.
        return narrow( istream.read_Object(), true );
    }

    /**
     * Write sclListInterface into a marshalled stream
     * @param ostream the output stream
     * @param value sclListInterface value
     */
    public static void write( org.omg.CORBA.portable.OutputStream ostream, com.ralnoro.sasserver.remoteutilities.corba.remoteutilities.sclListInterface value )
    {
        ostream.write_Object( value );
    }

    /**
     * Narrow CORBA::Object to sclListInterface
     * @param obj the CORBA Object
     * @return sclListInterface Object
     */
    public static sclListInterface narrow( org.omg.CORBA.Object obj )
    {
        // Public narrowing always asks the remote object whether it implements this ID, which
        // costs a round trip when the object is not local.
        return narrow( obj, false );
    }

    private static sclListInterface narrow( org.omg.CORBA.Object obj, boolean is_a )
    {
        // A null reference narrows to null rather than throwing.
        if( obj == null )
            return null;

        // A local object that already implements the interface is returned as is, with no stub and
        // no remote call.
        if( obj instanceof sclListInterface )
            return (sclListInterface)obj;

        // If the type check is requested and the remote object denies this ID, null is returned
        // rather than an exception.
        if( !is_a && !obj._is_a( id() ) )
            return null;

        // The new stub shares the original reference's delegate, so both talk to the same remote
        // object; this cast requires obj to be an ObjectImpl.
        _portable_stub_sclListInterface stub = new _portable_stub_sclListInterface();
        stub._set_delegate( ( (org.omg.CORBA.portable.ObjectImpl) obj )._get_delegate() );
        return (sclListInterface) stub;
    }

    private static org.omg.CORBA.ORB _orb( )
    {
        return com.ralnoro.iom.orb.ORBBase.getSingletonORB();
    }

}
