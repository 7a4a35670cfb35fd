package com.ralnoro.sasserver.remoteutilities.corba.remoteutilities;

/**
 * Interface definition: sclListInterface.
 */
public interface sclListInterface extends com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer
{
    /**
     * Operation description
     */
    public java.lang.String description(
    );

    /**
     * Operation id
     */
    public double id(
    );

    /**
     * Operation SAS_sclList
     */
    public void SAS_sclList(
    );

    /**
     * Operation SAS_getId
     */
    public double SAS_getId(
    );

    /**
     * Operation SAS_setId
     */
    public void SAS_setId(
        double newId
    );

    /**
     * Operation SAS_addDouble
     */
    public void SAS_addDouble(
        double val, 
        double index, 
        java.lang.String name
    );

    /**
     * Operation SAS_addString
     */
    public void SAS_addString(
        java.lang.String val, 
        double index, 
        java.lang.String name
    );

    /**
     * Operation SAS_addList
     */
    public void SAS_addList(
        double val, 
        double index, 
        java.lang.String name
    );

    /**
     * Operation SAS_addObject
     */
    public void SAS_addObject(
        org.omg.CORBA.Object val, 
        double index, 
        java.lang.String name
    );

    /**
     * Operation SAS_getDouble
     */
    public double SAS_getDouble(
        double index
    );

    /**
     * Operation SAS_getString
     */
    public java.lang.String SAS_getString(
        double index
    );

    /**
     * Operation SAS_getList
     */
    public double SAS_getList(
        double index
    );

    /**
     * Operation SAS_getObject
     */
    public org.omg.CORBA.Object SAS_getObject(
        double index
    );

    /**
     * Operation SAS_getNamedDoubleAt
     */
    public double SAS_getNamedDoubleAt(
        java.lang.String name, 
        double nth, 
        double start, 
        double SAS_default
    );

    /**
     * Operation SAS_getNamedStringAt
     */
    public java.lang.String SAS_getNamedStringAt(
        java.lang.String name, 
        double nth, 
        double start, 
        java.lang.String SAS_default
    );

    /**
     * Operation SAS_getNamedListAt
     */
    public double SAS_getNamedListAt(
        java.lang.String name, 
        double nth, 
        double start, 
        double SAS_default
    );

    /**
     * Operation SAS_getNamedObjectAt
     */
    public org.omg.CORBA.Object SAS_getNamedObjectAt(
        java.lang.String name, 
        double nth, 
        double start, 
        org.omg.CORBA.Object SAS_default
    );

    /**
     * Operation SAS_getNamedDouble
     */
    public double SAS_getNamedDouble(
        java.lang.String name, 
        double SAS_default
    );

    /**
     * Operation SAS_getNamedString
     */
    public java.lang.String SAS_getNamedString(
        java.lang.String name, 
        java.lang.String SAS_default
    );

    /**
     * Operation SAS_getNamedList
     */
    public double SAS_getNamedList(
        java.lang.String name, 
        double SAS_default
    );

    /**
     * Operation SAS_getNamedObject
     */
    public org.omg.CORBA.Object SAS_getNamedObject(
        java.lang.String name, 
        org.omg.CORBA.Object SAS_default
    );

    /**
     * Operation SAS_setDouble
     */
    public double SAS_setDouble(
        double val, 
        double index
    );

    /**
     * Operation SAS_setString
     */
    public double SAS_setString(
        java.lang.String val, 
        double index
    );

    /**
     * Operation SAS_setList
     */
    public double SAS_setList(
        double val, 
        double index
    );

    /**
     * Operation SAS_setObject
     */
    public double SAS_setObject(
        org.omg.CORBA.Object val, 
        double index
    );

    /**
     * Operation SAS_setNamedDoubleAt
     */
    public double SAS_setNamedDoubleAt(
        double val, 
        java.lang.String name, 
        double nth, 
        double start
    );

    /**
     * Operation SAS_setNamedStringAt
     */
    public double SAS_setNamedStringAt(
        java.lang.String val, 
        java.lang.String name, 
        double nth, 
        double start
    );

    /**
     * Operation SAS_setNamedListAt
     */
    public double SAS_setNamedListAt(
        double val, 
        java.lang.String name, 
        double nth, 
        double start
    );

    /**
     * Operation SAS_setNamedObjectAt
     */
    public double SAS_setNamedObjectAt(
        org.omg.CORBA.Object val, 
        java.lang.String name, 
        double nth, 
        double start
    );

    /**
     * Operation SAS_setNamedDouble
     */
    public double SAS_setNamedDouble(
        double val, 
        java.lang.String name
    );

    /**
     * Operation SAS_setNamedString
     */
    public double SAS_setNamedString(
        java.lang.String val, 
        java.lang.String name
    );

    /**
     * Operation SAS_setNamedList
     */
    public double SAS_setNamedList(
        double val, 
        java.lang.String name
    );

    /**
     * Operation SAS_setNamedObject
     */
    public double SAS_setNamedObject(
        org.omg.CORBA.Object val, 
        java.lang.String name
    );

    /**
     * Operation SAS_find
     */
    public double SAS_find(
        java.lang.String name, 
        double nth, 
        double start
    );

    /**
     * Operation SAS_findDouble
     */
    public double SAS_findDouble(
        double val, 
        double nth, 
        double start
    );

    /**
     * Operation SAS_findString
     */
    public double SAS_findString(
        java.lang.String val, 
        double nth, 
        double start, 
        double ignorecase, 
        double truncate
    );

    /**
     * Operation SAS_findList
     */
    public double SAS_findList(
        double val, 
        double nth, 
        double start
    );

    /**
     * Operation SAS_findObject
     */
    public double SAS_findObject(
        org.omg.CORBA.Object val, 
        double nth, 
        double start
    );

    /**
     * Operation SAS_getItem
     */
    public org.omg.CORBA.Object SAS_getItem(
        double index
    );

    /**
     * Operation SAS_getNamedItemAt
     */
    public org.omg.CORBA.Object SAS_getNamedItemAt(
        java.lang.String name, 
        double index, 
        double offset
    );

    /**
     * Operation SAS_getNamedItem
     */
    public org.omg.CORBA.Object SAS_getNamedItem(
        java.lang.String name
    );

    /**
     * Operation SAS_removeItem
     */
    public org.omg.CORBA.Object SAS_removeItem(
        double index
    );

    /**
     * Operation SAS_removeNamedItemAt
     */
    public org.omg.CORBA.Object SAS_removeNamedItemAt(
        java.lang.String name, 
        double index, 
        double offset
    );

    /**
     * Operation SAS_removeNamedItem
     */
    public org.omg.CORBA.Object SAS_removeNamedItem(
        java.lang.String name
    );

    /**
     * Operation SAS_setListAttribute
     */
    public void SAS_setListAttribute(
        java.lang.String attr
    );

    /**
     * Operation SAS_setItemAttribute
     */
    public void SAS_setItemAttribute(
        java.lang.String attr, 
        double index
    );

    /**
     * Operation SAS_hasListAttribute
     */
    public double SAS_hasListAttribute(
        java.lang.String attr
    );

    /**
     * Operation SAS_hasItemAttribute
     */
    public double SAS_hasItemAttribute(
        java.lang.String attr, 
        double index
    );

    /**
     * Operation SAS_getListAttributes
     */
    public java.lang.String SAS_getListAttributes(
    );

    /**
     * Operation SAS_getItemAttributes
     */
    public java.lang.String SAS_getItemAttributes(
        double index
    );

    /**
     * Operation SAS_getName
     */
    public java.lang.String SAS_getName(
        double index
    );

    /**
     * Operation SAS_setName
     */
    public void SAS_setName(
        java.lang.String name, 
        org.omg.CORBA.DoubleHolder index
    );

    /**
     * Operation SAS_reverse
     */
    public void SAS_reverse(
    );

    /**
     * Operation SAS_rotate
     */
    public void SAS_rotate(
        double count
    );

    /**
     * Operation SAS_write
     */
    public byte[] SAS_write(
    );

    /**
     * Operation SAS_read
     */
    public void SAS_read(
        byte[] buffer
    );

    /**
     * Operation SAS_copyListIn
     */
    public void SAS_copyListIn(
        java.lang.String options, 
        double inlist
    );

    /**
     * Operation SAS_copyListOut
     */
    public double SAS_copyListOut(
        java.lang.String options, 
        double targetid
    );

    /**
     * Operation SAS_copy
     */
    public org.omg.CORBA.Object SAS_copy(
        java.lang.String options, 
        org.omg.CORBA.Object targetid
    );

    /**
     * Operation SAS_length
     */
    public double SAS_length(
    );

    /**
     * Operation SAS_getType
     */
    public java.lang.String SAS_getType(
        double index
    );

    /**
     * Operation SAS_clear
     */
    public double SAS_clear(
        java.lang.String options
    );

    /**
     * Operation SAS_putList
     */
    public void SAS_putList(
        java.lang.String name, 
        double indentation
    );

    /**
     * Operation SAS_popDouble
     */
    public double SAS_popDouble(
        double index
    );

    /**
     * Operation SAS_popString
     */
    public java.lang.String SAS_popString(
        double index
    );

    /**
     * Operation SAS_popList
     */
    public double SAS_popList(
        double index
    );

    /**
     * Operation SAS_popObject
     */
    public org.omg.CORBA.Object SAS_popObject(
        double index
    );

    /**
     * Operation SAS_sortList
     */
    public double SAS_sortList(
        java.lang.String options, 
        double start, 
        double numberofitems
    );

    /**
     * Operation SAS_save
     */
    public double SAS_save(
        java.lang.String type, 
        java.lang.String target, 
        double attrlist, 
        java.lang.String desc
    );

    /**
     * Operation SAS_fill
     */
    public double SAS_fill(
        java.lang.String type, 
        java.lang.String source, 
        double attrlist, 
        java.lang.String desc
    );

    /**
     * Operation SAS_toarrayc
     */
    public java.lang.String[] SAS_toarrayc(
    );

    /**
     * Operation SAS_toarrayn
     */
    public double[] SAS_toarrayn(
    );

    /**
     * Operation SAS_fromarrayn
     */
    public void SAS_fromarrayn(
        double[] narray
    );

    /**
     * Operation SAS_fromarrayc
     */
    public void SAS_fromarrayc(
        java.lang.String[] carray
    );

}
