/*
 * Tie servant for sclListInterface: it extends sclListInterfacePOA but keeps no list state of its
 * own, and forwards each operation to a separate sclListInterfaceOperations object, so the class
 * doing the work does not have to extend a POA class. Each forwarding method passes its arguments
 * to the delegate unchanged and in the same order. It returns the delegate's result as is, and
 * exceptions from the delegate propagate to the caller. The only state is the delegate and an
 * optional POA. The delegate can be swapped through the setter, and each call is sent to whichever
 * delegate the field holds at that moment.
 */
package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

import org.omg.PortableServer.POA;

/**
 * Tie servant for sclListInterface that forwards every operation to a delegate.
 */
public class sclListInterfacePOATie extends sclListInterfacePOA
{
    //
    // Private reference to implementation object
    //
    private sclListInterfaceOperations _delegate;

    /**
     * Null unless the two-argument constructor supplied a POA; _default_POA tests this field to
     * choose between it and the superclass default.
     */
    private POA _poa;
    //
    // Constructor
    //
    public sclListInterfacePOATie(sclListInterfaceOperations delegate)
    {
        // Leaves _poa null, so _default_POA falls back to the superclass. Nothing checks the
        // delegate for null here; a null delegate only fails, with a NullPointerException, when
        // the first operation is forwarded.
        this._delegate = delegate;
    }

    public sclListInterfacePOATie(sclListInterfaceOperations delegate, POA poa)
    {
        // The delegate receives every forwarded operation, and the POA is kept so that
        // _default_POA returns it instead of the superclass default.
        this._delegate = delegate;
        this._poa = poa;
    }

    /**
     * Returns the object that currently receives the forwarded calls, which may differ from the
     * constructor argument if the setter has been used since.
     */
    public sclListInterfaceOperations _delegate()
    {
        return this._delegate;
    }

    /**
     * Replaces the target of all later forwarded calls, because each forwarding method reads
     * _delegate when it runs; a call that has already read the old delegate finishes on it.
     */
    public void _delegate(sclListInterfaceOperations delegate)
    {
        this._delegate = delegate;
    }

    public POA _default_POA()
    {
        // An explicitly given POA wins. For example, a tie built with a POA returns that POA,
        // while one built with the one-argument constructor returns whatever sclListInterfacePOA's
        // default gives.
        if(_poa != null)
        {
            return _poa;
        }
        else
        {
            return super._default_POA();
        }
    }

    /**
     * Operation description
     */
    public java.lang.String description(
    )
    {
        // Plain pass-through; the tie adds no caching, so each call reaches the delegate again.
        return _delegate.description();
    }

    /**
     * Operation id
     */
    public double id(
    )
    {
        return _delegate.id();
    }

    /**
     * Operation SAS_sclList
     */
    public void SAS_sclList(
    )
    {
        // Takes no arguments and returns nothing, so its only effect is whatever the delegate's
        // SAS_sclList does.
        _delegate.SAS_sclList();
    }

    /**
     * Operation SAS_getId
     */
    public double SAS_getId(
    )
    {
        return _delegate.SAS_getId();
    }

    /**
     * Operation SAS_setId
     */
    public void SAS_setId(
        double newId
    )
    {
        // The new id goes to the delegate unchanged; the tie keeps no copy, so SAS_getId and id
        // both read the value back through the delegate.
        _delegate.SAS_setId(newId);
    }

    /**
     * Operation SAS_addDouble
     */
    public void SAS_addDouble(
        double val, 
        double index, 
        java.lang.String name
    )
    {
        // Value, position and name reach the delegate in the same order they were received; the
        // tie does not check whether the index is in range.
        _delegate.SAS_addDouble(val, index, name);
    }

    /**
     * Operation SAS_addString
     */
    public void SAS_addString(
        java.lang.String val, 
        double index, 
        java.lang.String name
    )
    {
        _delegate.SAS_addString(val, index, name);
    }

    /**
     * Operation SAS_addList
     */
    public void SAS_addList(
        double val, 
        double index, 
        java.lang.String name
    )
    {
        _delegate.SAS_addList(val, index, name);
    }

    /**
     * Operation SAS_addObject
     */
    public void SAS_addObject(
        org.omg.CORBA.Object val, 
        double index, 
        java.lang.String name
    )
    {
        // The object reference is handed on as given, including null; any narrowing or validation
        // is left to the delegate.
        _delegate.SAS_addObject(val, index, name);
    }

    /**
     * Operation SAS_getDouble
     */
    public double SAS_getDouble(
        double index
    )
    {
        return _delegate.SAS_getDouble(index);
    }

    /**
     * Operation SAS_getString
     */
    public java.lang.String SAS_getString(
        double index
    )
    {
        return _delegate.SAS_getString(index);
    }

    /**
     * Operation SAS_getList
     */
    public double SAS_getList(
        double index
    )
    {
        return _delegate.SAS_getList(index);
    }

    /**
     * Operation SAS_getObject
     */
    public org.omg.CORBA.Object SAS_getObject(
        double index
    )
    {
        return _delegate.SAS_getObject(index);
    }

    /**
     * Operation SAS_getNamedDoubleAt
     */
    public double SAS_getNamedDoubleAt(
        java.lang.String name, 
        double nth, 
        double start, 
        double SAS_default
    )
    {
        // The fallback value is passed straight through; choosing between a found item and
        // SAS_default is entirely the delegate's job.
        return _delegate.SAS_getNamedDoubleAt(name, nth, start, SAS_default);
    }

    /**
     * Operation SAS_getNamedStringAt
     */
    public java.lang.String SAS_getNamedStringAt(
        java.lang.String name, 
        double nth, 
        double start, 
        java.lang.String SAS_default
    )
    {
        return _delegate.SAS_getNamedStringAt(name, nth, start, SAS_default);
    }

    /**
     * Operation SAS_getNamedListAt
     */
    public double SAS_getNamedListAt(
        java.lang.String name, 
        double nth, 
        double start, 
        double SAS_default
    )
    {
        return _delegate.SAS_getNamedListAt(name, nth, start, SAS_default);
    }

    /**
     * Operation SAS_getNamedObjectAt
     */
    public org.omg.CORBA.Object SAS_getNamedObjectAt(
        java.lang.String name, 
        double nth, 
        double start, 
        org.omg.CORBA.Object SAS_default
    )
    {
        // A null SAS_default is forwarded as null, so what a caller gets when no match exists
        // depends only on the delegate.
        return _delegate.SAS_getNamedObjectAt(name, nth, start, SAS_default);
    }

    /**
     * Operation SAS_getNamedDouble
     */
    public double SAS_getNamedDouble(
        java.lang.String name, 
        double SAS_default
    )
    {
        return _delegate.SAS_getNamedDouble(name, SAS_default);
    }

    /**
     * Operation SAS_getNamedString
     */
    public java.lang.String SAS_getNamedString(
        java.lang.String name, 
        java.lang.String SAS_default
    )
    {
        return _delegate.SAS_getNamedString(name, SAS_default);
    }

    /**
     * Operation SAS_getNamedList
     */
    public double SAS_getNamedList(
        java.lang.String name, 
        double SAS_default
    )
    {
        return _delegate.SAS_getNamedList(name, SAS_default);
    }

    /**
     * Operation SAS_getNamedObject
     */
    public org.omg.CORBA.Object SAS_getNamedObject(
        java.lang.String name, 
        org.omg.CORBA.Object SAS_default
    )
    {
        return _delegate.SAS_getNamedObject(name, SAS_default);
    }

    /**
     * Operation SAS_setDouble
     */
    public double SAS_setDouble(
        double val, 
        double index
    )
    {
        // Both arguments are doubles, so the argument order here (value first, then index) is what
        // keeps them apart; swapping them would still compile.
        return _delegate.SAS_setDouble(val, index);
    }

    /**
     * Operation SAS_setString
     */
    public double SAS_setString(
        java.lang.String val, 
        double index
    )
    {
        return _delegate.SAS_setString(val, index);
    }

    /**
     * Operation SAS_setList
     */
    public double SAS_setList(
        double val, 
        double index
    )
    {
        return _delegate.SAS_setList(val, index);
    }

    /**
     * Operation SAS_setObject
     */
    public double SAS_setObject(
        org.omg.CORBA.Object val, 
        double index
    )
    {
        return _delegate.SAS_setObject(val, index);
    }

    /**
     * Operation SAS_setNamedDoubleAt
     */
    public double SAS_setNamedDoubleAt(
        double val, 
        java.lang.String name, 
        double nth, 
        double start
    )
    {
        // The order here is value, name, nth, start, which differs from the getters, where name
        // comes first and the default last; the tie keeps each order exactly as received.
        return _delegate.SAS_setNamedDoubleAt(val, name, nth, start);
    }

    /**
     * Operation SAS_setNamedStringAt
     */
    public double SAS_setNamedStringAt(
        java.lang.String val, 
        java.lang.String name, 
        double nth, 
        double start
    )
    {
        return _delegate.SAS_setNamedStringAt(val, name, nth, start);
    }

    /**
     * Operation SAS_setNamedListAt
     */
    public double SAS_setNamedListAt(
        double val, 
        java.lang.String name, 
        double nth, 
        double start
    )
    {
        return _delegate.SAS_setNamedListAt(val, name, nth, start);
    }

    /**
     * Operation SAS_setNamedObjectAt
     */
    public double SAS_setNamedObjectAt(
        org.omg.CORBA.Object val, 
        java.lang.String name, 
        double nth, 
        double start
    )
    {
        return _delegate.SAS_setNamedObjectAt(val, name, nth, start);
    }

    /**
     * Operation SAS_setNamedDouble
     */
    public double SAS_setNamedDouble(
        double val, 
        java.lang.String name
    )
    {
        return _delegate.SAS_setNamedDouble(val, name);
    }

    /**
     * Operation SAS_setNamedString
     */
    public double SAS_setNamedString(
        java.lang.String val, 
        java.lang.String name
    )
    {
        return _delegate.SAS_setNamedString(val, name);
    }

    /**
     * Operation SAS_setNamedList
     */
    public double SAS_setNamedList(
        double val, 
        java.lang.String name
    )
    {
        return _delegate.SAS_setNamedList(val, name);
    }

    /**
     * Operation SAS_setNamedObject
     */
    public double SAS_setNamedObject(
        org.omg.CORBA.Object val, 
        java.lang.String name
    )
    {
        return _delegate.SAS_setNamedObject(val, name);
    }

    /**
     * Operation SAS_find
     */
    public double SAS_find(
        java.lang.String name, 
        double nth, 
        double start
    )
    {
        // Name, occurrence count and starting point are forwarded untouched, and the delegate's
        // double result is returned as is.
        return _delegate.SAS_find(name, nth, start);
    }

    /**
     * Operation SAS_findDouble
     */
    public double SAS_findDouble(
        double val, 
        double nth, 
        double start
    )
    {
        return _delegate.SAS_findDouble(val, nth, start);
    }

    /**
     * Operation SAS_findString
     */
    public double SAS_findString(
        java.lang.String val, 
        double nth, 
        double start, 
        double ignorecase, 
        double truncate
    )
    {
        // All five arguments are forwarded in order, including the two double flags, which the tie
        // does not interpret.
        return _delegate.SAS_findString(val, nth, start, ignorecase, truncate);
    }

    /**
     * Operation SAS_findList
     */
    public double SAS_findList(
        double val, 
        double nth, 
        double start
    )
    {
        return _delegate.SAS_findList(val, nth, start);
    }

    /**
     * Operation SAS_findObject
     */
    public double SAS_findObject(
        org.omg.CORBA.Object val, 
        double nth, 
        double start
    )
    {
        return _delegate.SAS_findObject(val, nth, start);
    }

    /**
     * Operation SAS_getItem
     */
    public org.omg.CORBA.Object SAS_getItem(
        double index
    )
    {
        // Returns the delegate's object reference as is; the tie does not narrow it to any more
        // specific interface.
        return _delegate.SAS_getItem(index);
    }

    /**
     * Operation SAS_getNamedItemAt
     */
    public org.omg.CORBA.Object SAS_getNamedItemAt(
        java.lang.String name, 
        double index, 
        double offset
    )
    {
        return _delegate.SAS_getNamedItemAt(name, index, offset);
    }

    /**
     * Operation SAS_getNamedItem
     */
    public org.omg.CORBA.Object SAS_getNamedItem(
        java.lang.String name
    )
    {
        return _delegate.SAS_getNamedItem(name);
    }

    /**
     * Operation SAS_removeItem
     */
    public org.omg.CORBA.Object SAS_removeItem(
        double index
    )
    {
        // Removal and the returned item both come from the delegate; the tie does not touch any
        // list contents itself.
        return _delegate.SAS_removeItem(index);
    }

    /**
     * Operation SAS_removeNamedItemAt
     */
    public org.omg.CORBA.Object SAS_removeNamedItemAt(
        java.lang.String name, 
        double index, 
        double offset
    )
    {
        return _delegate.SAS_removeNamedItemAt(name, index, offset);
    }

    /**
     * Operation SAS_removeNamedItem
     */
    public org.omg.CORBA.Object SAS_removeNamedItem(
        java.lang.String name
    )
    {
        return _delegate.SAS_removeNamedItem(name);
    }

    /**
     * Operation SAS_setListAttribute
     */
    public void SAS_setListAttribute(
        java.lang.String attr
    )
    {
        // The attribute string is passed on without parsing; SAS_hasListAttribute and
        // SAS_getListAttributes also go to the same delegate.
        _delegate.SAS_setListAttribute(attr);
    }

    /**
     * Operation SAS_setItemAttribute
     */
    public void SAS_setItemAttribute(
        java.lang.String attr, 
        double index
    )
    {
        _delegate.SAS_setItemAttribute(attr, index);
    }

    /**
     * Operation SAS_hasListAttribute
     */
    public double SAS_hasListAttribute(
        java.lang.String attr
    )
    {
        return _delegate.SAS_hasListAttribute(attr);
    }

    /**
     * Operation SAS_hasItemAttribute
     */
    public double SAS_hasItemAttribute(
        java.lang.String attr, 
        double index
    )
    {
        return _delegate.SAS_hasItemAttribute(attr, index);
    }

    /**
     * Operation SAS_getListAttributes
     */
    public java.lang.String SAS_getListAttributes(
    )
    {
        return _delegate.SAS_getListAttributes();
    }

    /**
     * Operation SAS_getItemAttributes
     */
    public java.lang.String SAS_getItemAttributes(
        double index
    )
    {
        return _delegate.SAS_getItemAttributes(index);
    }

    /**
     * Operation SAS_getName
     */
    public java.lang.String SAS_getName(
        double index
    )
    {
        return _delegate.SAS_getName(index);
    }

    /**
     * Operation SAS_setName
     */
    public void SAS_setName(
        java.lang.String name, 
        org.omg.CORBA.DoubleHolder index
    )
    {
        // The same DoubleHolder instance is passed to the delegate, so any value the delegate
        // stores in index.value is what the caller sees afterwards as the out result.
        _delegate.SAS_setName(name, index);
    }

    /**
     * Operation SAS_reverse
     */
    public void SAS_reverse(
    )
    {
        _delegate.SAS_reverse();
    }

    /**
     * Operation SAS_rotate
     */
    public void SAS_rotate(
        double count
    )
    {
        // The count is forwarded as a double without rounding, so fractional or negative counts
        // reach the delegate unchanged.
        _delegate.SAS_rotate(count);
    }

    /**
     * Operation SAS_write
     */
    public byte[] SAS_write(
    )
    {
        // The array the delegate returns is returned directly; the tie makes no copy of it.
        return _delegate.SAS_write();
    }

    /**
     * Operation SAS_read
     */
    public void SAS_read(
        byte[] buffer
    )
    {
        // The caller's buffer reference goes to the delegate as is, so the delegate sees the same
        // array object, including null.
        _delegate.SAS_read(buffer);
    }

    /**
     * Operation SAS_copyListIn
     */
    public void SAS_copyListIn(
        java.lang.String options, 
        double inlist
    )
    {
        // Options string and list number are forwarded without parsing; SAS_copyListOut and
        // SAS_copy follow the same pattern and differ only in what they return.
        _delegate.SAS_copyListIn(options, inlist);
    }

    /**
     * Operation SAS_copyListOut
     */
    public double SAS_copyListOut(
        java.lang.String options, 
        double targetid
    )
    {
        return _delegate.SAS_copyListOut(options, targetid);
    }

    /**
     * Operation SAS_copy
     */
    public org.omg.CORBA.Object SAS_copy(
        java.lang.String options, 
        org.omg.CORBA.Object targetid
    )
    {
        return _delegate.SAS_copy(options, targetid);
    }

    /**
     * Operation SAS_length
     */
    public double SAS_length(
    )
    {
        // The length comes from the delegate on every call, since the tie stores nothing between
        // calls.
        return _delegate.SAS_length();
    }

    /**
     * Operation SAS_getType
     */
    public java.lang.String SAS_getType(
        double index
    )
    {
        return _delegate.SAS_getType(index);
    }

    /**
     * Operation SAS_clear
     */
    public double SAS_clear(
        java.lang.String options
    )
    {
        // The options string is forwarded untouched, and the delegate's double result is returned
        // unchanged.
        return _delegate.SAS_clear(options);
    }

    /**
     * Operation SAS_putList
     */
    public void SAS_putList(
        java.lang.String name, 
        double indentation
    )
    {
        _delegate.SAS_putList(name, indentation);
    }

    /**
     * Operation SAS_popDouble
     */
    public double SAS_popDouble(
        double index
    )
    {
        // Each pop variant forwards only the index and returns the delegate's result, so
        // SAS_popDouble, SAS_popString, SAS_popList and SAS_popObject all behave as their delegate
        // counterparts do.
        return _delegate.SAS_popDouble(index);
    }

    /**
     * Operation SAS_popString
     */
    public java.lang.String SAS_popString(
        double index
    )
    {
        return _delegate.SAS_popString(index);
    }

    /**
     * Operation SAS_popList
     */
    public double SAS_popList(
        double index
    )
    {
        return _delegate.SAS_popList(index);
    }

    /**
     * Operation SAS_popObject
     */
    public org.omg.CORBA.Object SAS_popObject(
        double index
    )
    {
        return _delegate.SAS_popObject(index);
    }

    /**
     * Operation SAS_sortList
     */
    public double SAS_sortList(
        java.lang.String options, 
        double start, 
        double numberofitems
    )
    {
        // Options, start position and item count pass through unchanged; the tie checks no range
        // and does not require start plus count to fit the list.
        return _delegate.SAS_sortList(options, start, numberofitems);
    }

    /**
     * Operation SAS_save
     */
    public double SAS_save(
        java.lang.String type, 
        java.lang.String target, 
        double attrlist, 
        java.lang.String desc
    )
    {
        // Type, target, attribute-list number and description are forwarded in declaration order;
        // SAS_fill below mirrors this with a source in place of the target.
        return _delegate.SAS_save(type, target, attrlist, desc);
    }

    /**
     * Operation SAS_fill
     */
    public double SAS_fill(
        java.lang.String type, 
        java.lang.String source, 
        double attrlist, 
        java.lang.String desc
    )
    {
        return _delegate.SAS_fill(type, source, attrlist, desc);
    }

    /**
     * Operation SAS_toarrayc
     */
    public java.lang.String[] SAS_toarrayc(
    )
    {
        // The string array comes straight from the delegate, as does the numeric array returned by
        // SAS_toarrayn.
        return _delegate.SAS_toarrayc();
    }

    /**
     * Operation SAS_toarrayn
     */
    public double[] SAS_toarrayn(
    )
    {
        return _delegate.SAS_toarrayn();
    }

    /**
     * Operation SAS_fromarrayn
     */
    public void SAS_fromarrayn(
        double[] narray
    )
    {
        // The caller's array reference is handed on unchanged, so the delegate receives the same
        // array object the caller passed in.
        _delegate.SAS_fromarrayn(narray);
    }

    /**
     * Operation SAS_fromarrayc
     */
    public void SAS_fromarrayc(
        java.lang.String[] carray
    )
    {
        _delegate.SAS_fromarrayc(carray);
    }

    /**
     * Operation FindConnectionPoint
     */
    public void FindConnectionPoint(
        com.ralnoro.iom.SASIOMDefs.CP_ID iid, 
        com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder obj
    )
    {
        // This operation is inherited from ConnectionPointContainerOperations rather than declared
        // by sclListInterface. The holder is passed through so that the delegate can set obj.value
        // for the caller.
        _delegate.FindConnectionPoint(iid, obj);
    }

}
