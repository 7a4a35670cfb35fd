/*
 * Holds one IDL any value as a CORBA TypeCode, an integer IOM type code and a Java object, and
 * converts that value to and from a list of objects that serves as its stream form. Typed insert
 * methods store a boxed value and reset the cached stream, and typed extract methods check the
 * stored TypeCode before casting the value back. The list is built lazily by iomValueToStream when
 * clone, equal, write_value or create_input_stream needs it, and read_value parses an incoming
 * list with iomValueFromStream. Equality walks the two lists and compares arrays by content. Only
 * InputStreamImpl and OutputStreamImpl streams are accepted, since the list is passed between them
 * directly.
 */
package com.ralnoro.iom.orb;

import com.ralnoro.iom.SASIOMDefs.AnySeqHelper;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHelper;
import com.ralnoro.iom.SASIOMDefs.StringSeqHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDHelper;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfAnyHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfBooleanHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDateTimeHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfFloatHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongLongHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfShortHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfUUIDHelper;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Any is a class that represents an IDL any.
 * 
 * An Any object holds a TypeCode object describing the type of the value contained as well as the value itself. 
 * The Any interface provides methods for extracting a value from an Any as well as methods for inserting a value 
 * into an Any. <BR><BR> 
 * 
 */
public final class AnyImpl extends org.omg.CORBA.Any implements java.lang.Cloneable
{
	/**
	 * Only _orbTC and _iomTC are non-transient, so after Java deserialization the ORB, the value
	 * and the cached list come back as null.
	 */
	private static final long serialVersionUID = -5791154914191851964L;

	/**
	 * A new instance is empty: a tk_null TypeCode, IOM code 39, no value and no list. The orb
	 * argument is dereferenced at once, so it must not be null.
	 */
	protected AnyImpl(ORBBase orb) {
	    _orb = orb;
	    _orbTC = orb.get_primitive_tc(TCKind.tk_null);
	    // 39: no type specified
	    _iomTC = 39;
    }

    // -------- implementation of org.omg.CORBA.Any
    
    public Object clone() {
        // super.clone() gives a shallow copy that shares this Any's value and list, and the steps
        // after it replace both in the copy.
        AnyImpl cl = null;
        try {
            cl = (AnyImpl)super.clone();
        } catch (CloneNotSupportedException cnse) {
            // we implement it
            throw new Error(cnse);
        }
        // Getting an input stream first makes this Any build and cache its own list if it has none
        // yet.
        InputStream is = create_input_stream();
        // read_value on the copy sets its list, TypeCode and IOM code from that stream and parses
        // its value again, so the copy's value comes from the list and not from the shared
        // reference.
        cl.read_value( is, _orbTC );
        return cl;
    }

    /**
     * Any other kind of object is unequal; every Any, including ones from other implementations,
     * goes on to equal(), which may throw NO_IMPLEMENT instead of returning false.
     */
    public boolean equals(Object that) {
        if ( that == null ||
        	 !(that instanceof Any))
        	return false;
    	Any thatAny = (Any) that;
    	return this.equal( thatAny );
    }

    /**
     * Two TypeCodes are compared first; with tk_null nothing more is checked. Otherwise both
     * values are turned into lists and compared element by element. A list of [3, long[]{1,2,3}]
     * equals another [3, long[]{1,2,3}] even when the arrays are different instances, because
     * arraysEqual compares contents.
     */
    public boolean equal(Any thatAny) {
    	if ( thatAny == null )
    		return false;
    	TypeCode thatTC = thatAny.type();
        if ( !_orbTC.equal( thatTC ) )
        	return false;
 
        if (TCKind.tk_null.equals( _orbTC.kind() ))
        	// no value, type must match
        	return true;
        
        if ( !(thatAny instanceof AnyImpl) )
        	// our iomValueToStream() works for our Any implementation, but we don't know how to convert someone else's values
        	throw new NO_IMPLEMENT();
        
    	// This Any's list is built and cached here, so a later write_value or create_input_stream
    	// reuses it.
    	if ( _stream == null )
    		_stream = iomValueToStream( _orb, _iomVal, _iomTC );
        AnyImpl thatAnyImpl = (AnyImpl)thatAny; 
        List thatStream = thatAnyImpl._stream;
        // The other Any's list is built into a local variable only and is not stored back into
        // that Any.
        if ( thatStream == null ) {
        	ORBBase thatORB = thatAnyImpl._orb;
        	Object thatIOMVal = thatAnyImpl._iomVal;
        	int thatIOMTC = thatAnyImpl._iomTC;
        	thatStream = iomValueToStream( thatORB, thatIOMVal, thatIOMTC );
        }
        
        Iterator thisItr = _stream.iterator();
        Iterator thatItr = thatStream.iterator();
        while ( thisItr.hasNext() && thatItr.hasNext() ) {
            Object thisO = thisItr.next();
            Object thatO = thatItr.next();
            if ( !objectsEqual( thisO, thatO ) )
            	return false;
        }
        // Both iterators must be exhausted: a list that matches the other's first elements but has
        // more of them is unequal.
        return !thisItr.hasNext() &&
           		!thatItr.hasNext();
    }
     
    public TypeCode type() { return _orbTC; }
      
    /**
     * Only the two type fields change; the stored value and any cached list are left as they were,
     * so the caller has to keep the value consistent with the new type.
     */
    public void type(TypeCode t) { 
    	_orbTC = t; 
    	_iomTC = TypeCodeImpl.typeCodeToIOMType( t );
    }
      
    /**
     * The list held by the input stream becomes this Any's cache, and the value is parsed at once,
     * so a malformed list fails here with BAD_OPERATION, and an IOM code with no case in
     * iomValueFromStream fails with INTERNAL.
     */
    public synchronized void read_value(InputStream is, TypeCode t)
        throws MARSHAL
    {
        if ( !(is instanceof InputStreamImpl) ) 
            // our implementation of Any requires our implementation of the stream
            throw new NO_IMPLEMENT();
        InputStreamImpl isImpl = (InputStreamImpl)is;
        _stream = isImpl.getStream();
        _orbTC = t;
        _iomTC = TypeCodeImpl.typeCodeToIOMType( t );
        _iomVal = iomValueFromStream( _orb, _stream, _iomTC );
    }
      
    /**
     * The cached list is built from the value if needed and then handed to the output stream with
     * setStream.
     */
    public synchronized void write_value(OutputStream os) 
    {
        if ( !(os instanceof OutputStreamImpl) ) 
            // our implementation of Any requires our implementation of the stream
            throw new NO_IMPLEMENT();
        if ( _stream == null )
        	_stream = iomValueToStream( _orb, _iomVal, _iomTC );
        OutputStreamImpl osImpl = (OutputStreamImpl)os;
        osImpl.setStream( _stream );       
    }

	public OutputStream create_output_stream() { return _orb.create_output_stream(); }

    /**
     * For IOM codes that iomValueToStream turns into no list (such as 39), _stream stays null and
     * the stream is built over null; each later call tries the conversion again.
     */
    public org.omg.CORBA.portable.InputStream create_input_stream()
	{
	    if ( _stream == null )
	    	_stream = iomValueToStream( _orb, _iomVal, _iomTC );
        InputStreamImpl isImpl = new InputStreamImpl( _orb, _stream );
        return isImpl;
    } 
  
    /**
     * Each typed extract works the same way: checkType compares the stored TypeCode with the ORB's
     * primitive TypeCode for that kind, then the boxed value is cast and narrowed. Shorts are held
     * as Long, so a stored Long of 7 returns (short) 7.
     */
    public synchronized short extract_short()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_short);
        checkType( typeCode );
        Long iomL = (Long)_iomVal;
        short s = iomL.shortValue(); 
        return s;
    }
      
    /**
     * Widening to Long keeps the exact value, so extract_short's shortValue() gives back the same
     * short.
     */
    public void insert_short(short s) {
        Long iomL = new Long(s);
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_short);
        insert( iomL, typeCode );
    }
   
    /**
     * The int is held as a Long and intValue() narrows it back; insert_long only ever stores
     * values in int range.
     */
    public synchronized int extract_long()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_long);
        checkType( typeCode );
        Long iomL = (Long)_iomVal;
        int l = iomL.intValue();
        return l;
    }
      
    public void insert_long(int l) {
        Long iomL = new Long(l);
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_long);
        insert( iomL, typeCode );
    }
      
    /**
     * Auto-unboxing returns the stored Long as is; a Long that is null here would throw
     * NullPointerException.
     */
    public synchronized long extract_longlong()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_longlong);
        checkType( typeCode );
        Long iomL = (Long)_iomVal;
        long l = iomL; 
        return l;
    }
            
    public void insert_longlong(long l) {
        Long iomL = new Long(l);
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_longlong);
        insert( iomL, typeCode );
    }
      
    /**
     * Java has no unsigned short, so the bits pass through unchanged: insert_ushort((short)-1)
     * stores Long -1, and this returns (short)-1, which the caller reads as 65535.
     */
    public short extract_ushort()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_ushort);
        checkType( typeCode );
        Long iomL = (Long)_iomVal;
        short s = iomL.shortValue(); 
        return s;
    }
      
    public void insert_ushort(short s) {
        Long iomL = new Long(s);
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_ushort);
        insert( iomL, typeCode );
    }
   
    /**
     * As with ushort, the int is sign-extended into the Long on insert and narrowed back here, so
     * 0xFFFFFFFF goes in as -1L and comes out as -1.
     */
    public int extract_ulong()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_ulong);
        checkType( typeCode );
        Long iomL = (Long)_iomVal;
        int l = iomL.intValue();
        return l;
    }
      
    public void insert_ulong(int l) {
        Long iomL = new Long(l);
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_ulong);
        insert( iomL, typeCode );
    }
      
    /**
     * The long passes through unchanged; any value above the signed range appears as a negative
     * long.
     */
    public long extract_ulonglong()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_ulonglong);
        checkType( typeCode );
        Long iomL = (Long)_iomVal;
        long l = iomL; 
        return l;
    }
            
    public void insert_ulonglong(long l) {
        Long iomL = new Long(l);
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_ulonglong);
        insert( iomL, typeCode );
    }
      
    /**
     * Floats are held as Double; insert_float widens exactly, so floatValue() returns the original
     * float.
     */
    public synchronized float extract_float()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_float);
        checkType( typeCode );
        Double iomD = (Double)_iomVal;
        float f = iomD.floatValue();
        return f;
    }
      
    public void insert_float(float f) {
        Double iomD = new Double(f);
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_float);
        insert( iomD, typeCode );
    }
      
    /**
     * The TypeCode check keeps a float stored as Double from being read as a double here, even
     * though both use the same Java type.
     */
    public synchronized double extract_double()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_double);
        checkType( typeCode );
        Double iomD = (Double)_iomVal;
        double d = iomD; 
        return d;
    }
      
    public void insert_double(double d) {
        Double iomD = new Double(d);
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_double);
        insert( iomD, typeCode );
    }
      
    /**
     * Booleans are held as the shared Btrue and Bfalse constants.
     */
    public synchronized boolean extract_boolean()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_boolean);
        checkType( typeCode );
        Boolean iomB = (Boolean)_iomVal;
        boolean b = iomB; 
        return b;
    }
      
    public void insert_boolean(boolean b) {
        // The two shared constants are used instead of new boxes; comparisons in equal go through
        // equals(), so identity is not relied on.
        Object iomB = b? Btrue : Bfalse;
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_boolean);
        insert( iomB, typeCode );
    }    
      
    /**
     * Both char and wchar are held as Character and differ only in the TypeCode that checkType
     * compares.
     */
    public synchronized char extract_char()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_char);
        checkType( typeCode );
        Character iomC = (Character)_iomVal;
        char c = iomC; 
        return c;
    }
      
    /**
     * The char is stored unchanged; no range check is made here.
     */
    public void insert_char(char c)
        throws DATA_CONVERSION
    {
        Character iomC = new Character(c);
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_char);
        insert( iomC, typeCode );
    }

    public char extract_wchar()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_wchar);
        checkType( typeCode );
        Character iomC = (Character)_iomVal;
        char c = iomC; 
        return c;
    }

    public void insert_wchar(char c)
    {
        Character iomC = new Character(c);
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_wchar);
        insert( iomC, typeCode );
    }

    /**
     * Octets are held as Long; byteValue() returns the original signed byte, so (byte)-1 goes in
     * as -1L and comes back as -1.
     */
    public synchronized byte extract_octet()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_octet);
        checkType( typeCode );
        Long iomL = (Long)_iomVal;
        byte b = iomL.byteValue(); 
        return b;
    }
      
    public void insert_octet(byte b) {
        Long iomL = new Long(b);
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_octet);
        insert( iomL, typeCode );
    }
      
    /**
     * The stored Any reference itself is returned, so changes made through it show in the value
     * this Any holds.
     */
    public synchronized Any extract_any()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_any);
        checkType( typeCode );
        Any a = (Any)_iomVal;
        return a;
    }
      
    /**
     * The Any is stored by reference; its own list is built only when this Any's list is built.
     */
    public void insert_any(Any a) {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_any);
        insert( a, typeCode );
    } 
      
    /**
     * No TypeCode check is made here. Only the value itself is tested: a nil object reference
     * gives null, and an empty Any, a missing value of another type or a failed cast is reported
     * as BAD_OPERATION.
     */
    public synchronized  org.omg.CORBA.Object extract_Object()
        throws BAD_OPERATION
    {
        ObjectImpl obj = null;
        try {
            obj = (ObjectImpl)_iomVal;
        } catch ( java.lang.ClassCastException cce ) {
            throw new BAD_OPERATION();
        }
        // A null value is accepted only when the IOM code is 24; an empty Any (code 39) or a null
        // of any other type throws.
        if ( obj == null ) {
            if ( _iomTC != 24 )
                throw new BAD_OPERATION();
            return null;
        }
        try {
	        // Check to see if _iomVal has an associated delegate.
	        obj._get_delegate();
       } catch (BAD_OPERATION bio) {
       	// No delegate, so set one
       	DelegateLocal delegate = new DelegateLocal(_orb);
	    // The delegate is set on the object held in _iomVal itself, so later extractions find it
	    // already in place.
	    obj._set_delegate(delegate);
        }
       return obj;
    }

    /**
     * The object is stored by reference with the ORB's primitive tk_objref TypeCode.
     */
    public void insert_Object(org.omg.CORBA.Object o) {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_objref);
        insert( o, typeCode );
    } 

    /**
     * The given TypeCode becomes the Any's type and the IOM code is derived from it; the object is
     * not checked against that TypeCode here.
     */
    public void insert_Object(org.omg.CORBA.Object o, TypeCode t)
	throws BAD_PARAM
    {
    	insert( o, t );
    }  
      
    /**
     * Valuetypes always fail with NO_IMPLEMENT, both to insert and to extract.
     */
    public Serializable extract_Value()
        throws BAD_OPERATION
    {
        // valuetypes are not supported
        throw new NO_IMPLEMENT();
    }
        
    public void insert_Value(Serializable v) {
        // valuetypes are not supported
        throw new NO_IMPLEMENT();
    }

    public void insert_Value(Serializable v, org.omg.CORBA.TypeCode t)
        throws MARSHAL
    {
        // valuetypes are not supported
        throw new NO_IMPLEMENT();
    }

    /**
     * A null string that was inserted comes back as null, since only the TypeCode is checked.
     */
    public synchronized String extract_string()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_string);
        checkType( typeCode );
        String s = (String)_iomVal;
        return s;
    }
      
    /**
     * The string is stored as is; no length or character check is made here.
     */
    public synchronized void insert_string(String s)
        throws DATA_CONVERSION, MARSHAL
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_string);
        insert( s, typeCode );
    }
      
    /**
     * Strings and wide strings share the String representation and are told apart only by
     * TypeCode.
     */
    public String extract_wstring()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_wstring);
        checkType( typeCode );
        String s = (String)_iomVal;
        return s;
    }
      
    public void insert_wstring(String s)
        throws MARSHAL
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_wstring);
        insert( s, typeCode );
    }
      
    /**
     * The TypeCode held as the value is distinct from _orbTC, which for this kind is the ORB's
     * tk_TypeCode primitive.
     */
    public synchronized TypeCode extract_TypeCode()
        throws BAD_OPERATION
    {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_TypeCode);
        checkType( typeCode );
        TypeCode tc = (TypeCode)_iomVal;
        return tc;
    } 
      
    /**
     * Like the other inserts, this drops the cached list so it is rebuilt from the new TypeCode
     * value.
     */
    public synchronized void insert_TypeCode(TypeCode tc) {
        TypeCode typeCode = _orb.get_primitive_tc(TCKind.tk_TypeCode);
        insert( tc, typeCode );
    }

    // -------- extensions to org.omg.CORBA.Any
      
    public int iomType() { return _iomTC; }

    /**
     * The raw value is returned with no type check; iomType() tells the caller what Java type to
     * expect.
     */
    public Object extractIOM() { return _iomVal; }
      
    /**
     * The TypeCode is derived from the IOM code; the value is not checked against it, so a wrong
     * Java type shows up later as a ClassCastException when the list is built or a value is
     * extracted.
     */
    public void insertIOM(int iomType, Object iomValue)
    {
        TypeCode typeCode = TypeCodeImpl.iomTypeToTypeCode( _orb, iomType );
        insertIOM( iomType, iomValue, typeCode );
    }
      
    /**
     * None of the three arguments is derived from another, so the caller must keep the IOM code,
     * the value and the TypeCode consistent. The cached list is dropped so it is rebuilt from the
     * new value.
     */
    public synchronized void insertIOM(int iomType, Object iomValue, TypeCode typeCode) {
        _iomTC = iomType;
        _iomVal = iomValue;
        _stream = null;
        _orbTC = typeCode;
    }    

    /**
     * This returns to the constructor's state. _stream is set to null rather than emptied in
     * place.
     */
    public synchronized void clear() {
        _orbTC = _orb.get_primitive_tc(TCKind.tk_null);
        _iomTC = 39;
        _iomVal = null;
        if ( _stream != null )
            _stream = null;
    }

    // -------- implementation internals
    
    protected static final Boolean Bfalse = false;
    protected static final Boolean Btrue = true;
      
    // we need an ORB for TypeCode, etc.
    private transient ORBBase _orb;

    // The type of the value in the ORB's representation.
    private TypeCode _orbTC;   
      
    // The type of the value in the IOM's representation.
    private int _iomTC;
    
    // The IOM representation of the value.
    private transient Object _iomVal;
     
    // Lazily initialized any time someone really needs it. 
    private transient List _stream;

    /**
     * Common path for the typed inserts: the value and TypeCode are set, the cached list is
     * dropped so the next conversion uses the new value, and the IOM code is derived from the
     * TypeCode.
     */
    private synchronized void insert(Object o, TypeCode typeCode) {
        _iomVal = o;
        _stream = null;
        _orbTC = typeCode;
        _iomTC = TypeCodeImpl.typeCodeToIOMType( typeCode );
    }

    /**
     * The stored TypeCode must be equals() to the one passed in; an empty Any holding tk_null
     * fails every typed extract with BAD_OPERATION before any cast.
     */
    private void checkType(TypeCode typeCode) {
        if ( !_orbTC.equals(typeCode) )
            throw new BAD_OPERATION();
    }

    /**
     * Parses a list back into the Java value for the given IOM code; it is the inverse of
     * iomValueToStream, and each case here must read the layout that the matching case there
     * writes.
     */
    private static Object iomValueFromStream(ORBBase orb, List stream, int iomType)
    {
        // An empty Any expects no list or an empty one; any elements at all throw BAD_OPERATION.
        if ( iomType == 39 ) {
            if ( stream != null &&
                    stream.size() > 0 )
                // why is there a stream for an unspecified type?
                throw new BAD_OPERATION();
            return null;
        }

        // Every other code needs at least one element, which also lets cases 22 and 23 call next()
        // once without a check.
        if ( stream == null ||
                stream.size() == 0 )
            throw new BAD_OPERATION();    

        Object iomVal = null;

        switch ( iomType ) {

        // Codes -1 and -2 give a null value even when the list has elements.
        case -2:
        case -1:
            break;

        // simple types are represented as their one-element stream
        case 0:
        case 3:
        case 6:
        case 9:
        case 12:
        case 15:
        case 18:
        case 21:
        case 24:
        case 27:
        case 33:
        case 36:
            iomVal = stream.get(0);
            break;

        // a counted (1d) array is represented as its element count followed by the array itself
        case 1:
        case 4:
        case 7:
        case 10:
        case 13:
        case 16:
        case 37:
            {
               // A counted array must be exactly [count, array]; the count element is not compared
               // with the array's length, and the array at index 1 is returned by reference. For
               // example [3L, long[]{4,5,6}] gives that long[].
               if ( stream.size() != 2 )
                   throw new BAD_OPERATION();
               iomVal = stream.get(1);
            }
            break;

        // a non-counted (2d) array is represented as its concatenated 1d counted arrays    
        case 2: 
            {    
                // Codes 2, 5, 8, 11, 14, 17 and 38 are written by hand in iomValueToStream as a
                // row count followed by a length and array for each row; the helper reading each
                // one parses that list through a new InputStreamImpl. The other helper cases below
                // read lists that the same helper wrote.
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = VariableArray2dOfBooleanHelper.read( isImpl );
            }
            break;
        case 5: 
            {    
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = VariableArray2dOfOctetHelper.read( isImpl );
            }
            break;
        case 8:
            {    
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = VariableArray2dOfShortHelper.read( isImpl );
            }
            break;
        case 11:
            { 
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = VariableArray2dOfLongHelper.read( isImpl );
            }
            break;
        case 14:
            {
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = VariableArray2dOfFloatHelper.read( isImpl );
            }
            break;
        case 17: 
            {    
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = VariableArray2dOfDoubleHelper.read( isImpl );
            }
            break;
        case 38: 
            {    
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = VariableArray2dOfLongLongHelper.read( isImpl );
            }
            break;
        case 28:
            {  
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = DateTimeSeqHelper.read( isImpl );  
            }
            break;
        case 29:
            {   
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = VariableArray2dOfDateTimeHelper.read( isImpl );  
            }
            break;
        case 34: 
            { 
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = AnySeqHelper.read( isImpl );  
            }
            break;
        case 31:
            {  
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = UUIDSeqHelper.read( isImpl );
            }
            break;
        case 32:
            {  
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = VariableArray2dOfUUIDHelper.read( isImpl );
            }
            break;
        case 35: 
            { 
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = VariableArray2dOfAnyHelper.read( isImpl );  
            }
            break;
        case 20:
            {
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = VariableArray2dOfStringHelper.read( isImpl );
            }
            break;
         case 30:
            {
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = UUIDHelper.read( isImpl );
            }
            break;
        case 19:
            {
                InputStreamImpl isImpl = new InputStreamImpl( orb, stream );
                iomVal = StringSeqHelper.read( isImpl );
            }
            break;
        case 22:
            {
                // element count followed by each int as a Long
                Iterator streamItr = stream.iterator();
                // The list must hold exactly the count plus that many elements: [2L, 5L, 7L] has
                // size 3 = 2 + 1 and gives int[]{5, 7}. Each Long is narrowed with intValue().
                Long lenObj = (Long)streamItr.next();
                int l = lenObj.intValue();
                if ( stream.size() != l + 1 )
                    throw new BAD_OPERATION();
                int[] intSeq = new int[l];
                for ( int i=0; i<l; ++i ) {
                    Long elemObj = (Long)streamItr.next();
                    intSeq[i] = elemObj.intValue();
                }
                iomVal = intSeq;
            }
            break;
        case 23:
            {
                // row count, then for each row its length followed by each int as a Long
                Iterator streamItr = stream.iterator();
                // Rows may differ in length, and every read is checked with hasNext(): [2L, 1L,
                // 9L, 0L] gives {{9}, {}}. Elements left over after the last row are not checked.
                Long len0Obj = (Long)streamItr.next();
                int dim0 = len0Obj.intValue();
                int[][] intSeqSeq = new int[dim0][];
                for ( int i0=0; i0<dim0; ++i0 ) {
                    if ( !streamItr.hasNext() )
                        throw new BAD_OPERATION();
                    Long len1Obj = (Long)streamItr.next();
                    int dim1 = len1Obj.intValue();
                    intSeqSeq[i0] = new int[dim1];
                    for ( int i1=0; i1<dim1; ++i1 ) {
                        if ( !streamItr.hasNext() )
                            throw new BAD_OPERATION();
                        Long elemObj = (Long)streamItr.next();
                        intSeqSeq[i0][i1] = elemObj.intValue();
                    }
                }
                iomVal = intSeqSeq;
            }
            break;
        default:
            // Codes with no case, such as 25 and 26, throw INTERNAL.
            throw new INTERNAL();
        }

        return iomVal;
    }
    
    /**
     * Builds the list form of a value for the given IOM code. Codes -2, -1 and 39, and any code
     * with no case (such as 25 and 26), give null.
     */
    private static List iomValueToStream(ORBBase orb, Object iomVal, int iomTC)
    {
        List stream = null;

        switch ( iomTC ) {

        case -2:
        case -1:
        case 39:
            break;

        // simple types are represented as their one-element stream
        case 0:
        case 3:
        case 6:
        case 9:
        case 12:
        case 15:
        case 18:
        case 21:
        case 24:
        case 27:
        case 33:
        case 36:
            {
                // Simple values become a one-element list holding the value object itself.
                stream = new ArrayList(1);  // fixed size
                stream.add(iomVal);
            }
            break;

        // a counted (1d) array is represented as its element count followed by the array itself
        case 1:
        case 4:
        case 7:
        case 10:
        case 13:
        case 16:
        case 37:
            {
                if ( stream == null )
                    stream = new ArrayList(2);  // fixed size
                // Array.getLength throws IllegalArgumentException if the value is not an array.
                // long[]{4,5,6} becomes [3L, that array], with the array held by reference.
                int l = Array.getLength(iomVal);
                Long lenObj = new Long( l );
                stream.add(lenObj);
                stream.add(iomVal);
            }
            break;

        // a non-counted (2d) array is represented as its concatenated 1d counted arrays     
        case 2:
        case 5:
        case 8:
        case 11:
        case 14:
        case 17:
        case 38:
            {
                // The list is the row count, then for each row its length and the row array:
                // boolean[][]{{true},{false,true}} becomes [2L, 1L, row0, 2L, row1], which is
                // exactly the 1 + 2*2 = 5 capacity. Rows are held by reference.
                int dim0 = Array.getLength(iomVal);
                if ( stream == null )
                    stream = new ArrayList( 1 + (dim0 * 2) );  // min size
                Long len0Obj = new Long( dim0 );
                stream.add(len0Obj);
                for ( int i=0; i<dim0; ++i ) {
                    Object inner = Array.get( iomVal, i );
                    int dim1 = Array.getLength(inner);
                    Long len1Obj = new Long( dim1 );
                    stream.add(len1Obj);
                    stream.add(inner);
                }
            }
            break;
        case 22:
            {
                // element count followed by each int as a Long
                int[] intSeq = (int[])iomVal;
                // int[]{5, 7} becomes [2L, 5L, 7L], matching what case 22 in iomValueFromStream
                // reads.
                if ( stream == null )
                    stream = new ArrayList( intSeq.length + 1 );
                Long lenObj = new Long( intSeq.length );
                stream.add(lenObj);
                for ( int i=0; i<intSeq.length; ++i ) {
                    Long elemObj = new Long( intSeq[i] );
                    stream.add(elemObj);
                }
            }
            break;
        // Each row is written as its own length followed by that many ints. {{1,2},{3,4}} becomes
        // [2, 2, 1, 2, 2, 3, 4], and the capacity is 1 + 2 + 2*2 = 7.
        case 23:
            {
                // row count, then for each row its length followed by each int as a Long
                int[][] intSeqSeq = (int[][])iomVal;
                int dim0 = intSeqSeq.length;
                // The capacity assumes every row has the first row's length; for ragged rows it is
                // only an estimate, since ArrayList grows as needed.
                int dim1 = dim0 > 0 ? intSeqSeq[0].length : 0;
                if ( stream == null )
                    stream = new ArrayList( 1 + dim0 + (dim0 * dim1) );
                Long len0Obj = new Long( dim0 );
                stream.add(len0Obj);
                if ( dim0 > 0 ) {
                    for ( int i0=0; i0<dim0; ++i0 ) {
                        Long len1Obj = new Long( intSeqSeq[i0].length );
                        stream.add(len1Obj);
                        for ( int i1=0; i1<intSeqSeq[i0].length; ++i1 ) {
                            Long elemObj = new Long( intSeqSeq[i0][i1] );
                            stream.add(elemObj);
                        }
                    }
                }
            }
            break;
        case 31:
            {
                // The remaining cases write the value through a new OutputStreamImpl with its
                // generated helper and take the list it collected; the cast before each call
                // throws ClassCastException if the value has the wrong Java type.
                OutputStreamImpl osImpl = new OutputStreamImpl( orb );
                UUID[] uuidSeq = (UUID[])iomVal;
                UUIDSeqHelper.write( osImpl, uuidSeq );
                stream = osImpl.getStream();
            }
           break;
        case 32:
            {
                OutputStreamImpl osImpl = new OutputStreamImpl( orb );
                UUID[][] uuidSeqSeq = (UUID[][])iomVal;
                VariableArray2dOfUUIDHelper.write( osImpl, uuidSeqSeq );
                stream = osImpl.getStream();
            }
           break;
        case 30:
            {
                OutputStreamImpl osImpl = new OutputStreamImpl( orb );
                UUID uuid = (UUID)iomVal;
                UUIDHelper.write( osImpl, uuid );
                stream = osImpl.getStream();
            }
           break;
        case 28:
            {
                OutputStreamImpl osImpl = new OutputStreamImpl( orb );
                long[] datetimeSeq = (long[])iomVal;
                DateTimeSeqHelper.write( osImpl, datetimeSeq );
                stream = osImpl.getStream();
            }
           break;
        case 29:
            {
                OutputStreamImpl osImpl = new OutputStreamImpl( orb );
                long[][] datetimeSeqSeq = (long[][])iomVal;
                VariableArray2dOfDateTimeHelper.write( osImpl, datetimeSeqSeq );
                stream = osImpl.getStream();
            }
           break;
        case 35:
            {
                Any[][] anySeqSeq = (Any[][])iomVal;
                OutputStreamImpl osImpl = new OutputStreamImpl( orb );
                VariableArray2dOfAnyHelper.write( osImpl, anySeqSeq );
                stream = osImpl.getStream();
            }
            break;
        case 20:
            {
                String[][] strSeqSeq = (String[][])iomVal;
                OutputStreamImpl osImpl = new OutputStreamImpl( orb );
                VariableArray2dOfStringHelper.write( osImpl, strSeqSeq );
                stream = osImpl.getStream();
            }
            break;
         case 19:
            {
                String[] strSeq = (String[])iomVal;
                OutputStreamImpl osImpl = new OutputStreamImpl( orb );
                StringSeqHelper.write( osImpl, strSeq );
                stream = osImpl.getStream();
            }
            break;
        case 34:
            {
                Any[] anySeq = (Any[])iomVal;
                OutputStreamImpl osImpl = new OutputStreamImpl( orb );
                AnySeqHelper.write( osImpl, anySeq );
                stream = osImpl.getStream();
            }
            break;   
        default:
            // Unknown codes fall through here and return null.
            break;
        }

        return stream;
    }

    /**
     * Same reference, including both null, is equal; one null is not. Arrays are compared by
     * content and anything else with equals(), so an AnyImpl element goes through equal(). A
     * long[]{1} and an int[]{1} are unequal, because Array.get boxes them to Long and Integer.
     */
    private static boolean objectsEqual(Object o1, Object o2) {
        if ( o1 == o2 )
            return  true;
        if ( o1 == null ||
        	 o2 == null )
        	return false;
        Class o1Class = o1.getClass();
        if ( o1Class.isArray() ) {
            if ( !o2.getClass().isArray() )
            	return false;
            return arraysEqual( o1, o2 );
        }
        return o1.equals(o2);
    }
    
    /**
     * Lengths must match, then each element is boxed with Array.get and compared with
     * objectsEqual, which recurses into nested arrays such as the rows of a 2d array.
     */
    private static boolean arraysEqual(Object a1, Object a2) {
        int l1 = Array.getLength( a1 );
        int l2 = Array.getLength( a2 );
        if ( l1 != l2 )
            return false;
        for ( int i=0; i<l1; ++i ) {
            Object o1 = Array.get( a1, i );
            Object o2 = Array.get( a2, i );
            if ( !objectsEqual( o1, o2 ) )
                return false;
        }
        return true;
    }
}
