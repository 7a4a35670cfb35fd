package com.ralnoro.sasserver.metabaselist.corba.metabaselist;

/**
 * Holder class for : MetabaseListInterface
 */
final public class MetabaseListInterfaceHolder
        implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Internal MetabaseListInterface value
	 */
	public MetabaseListInterface value;

	/**
	 * Default constructor
	 */
	public MetabaseListInterfaceHolder()
	{
	}

	/**
	 * Constructor with value initialisation
	 * 
	 * @param initial
	 *          the initials value
	 */
	public MetabaseListInterfaceHolder(MetabaseListInterface initial)
	{
		// The value is stored as given; null is allowed and written as a null object reference.
		value = initial;
	}

	/**
	 * Read MetabaseListInterface from a marshalled stream
	 * 
	 * @param istream
	 *          the input stream
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream)
	{
		// Reads via the Helper's unchecked narrow, so no type check is made against the remote
		// object.
		value = MetabaseListInterfaceHelper.read( istream );
	}

	/**
	 * Marshal MetabaseListInterface into a stream
	 * 
	 * @param ostream
	 *          the output stream
	 */
	public void _write(org.omg.CORBA.portable.OutputStream ostream)
	{
		MetabaseListInterfaceHelper.write( ostream, value );
	}

	/**
	 * Return the MetabaseListInterface TypeCode
	 * 
	 * @return a TypeCode
	 */
	public org.omg.CORBA.TypeCode _type()
	{
		return MetabaseListInterfaceHelper.type();
	}
}
