package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents an object of the type sasMap.
 *
 *
 * @see Sascommontop
 */

public class Sasmap extends Sascommontop
{
    private static final int ARRAY_LIST_INIT = 8;

    // Entity attributes
    // Attribute states: 0 = not yet read, 1 = changed locally, 2 = read from the repository

    private ArrayList _sasdescriptor;
    private int _sasdescriptorState;
    private String _sasmapcn;
    private int _sasmapcnState;

    /** Create a blank sasMap entity
     *
     */
    public Sasmap()
    {
        super();

        _objectClass = "sasmap";
        _sasdescriptor = new ArrayList(ARRAY_LIST_INIT);
        _sasdescriptorState = 0;
        _sasmapcn = null;
        _sasmapcnState = 0;

        _nameAttribute = "sasmapcn";
        _descAttribute = "";
    }

    /** Create a sasMap entity for the given repository and DN.
     *
     */
    public Sasmap(RepositoryInterface repos, String dn)
    {
        super(repos, dn);

        _objectClass = "sasmap";
        _sasdescriptor = new ArrayList(ARRAY_LIST_INIT);
        // A DN-bound entity starts with every attribute marked changed, so its first update writes
        // all of them, including the null defaults.
        _sasdescriptorState = 1;
        _sasmapcn = null;
        _sasmapcnState = 1;

        _nameAttribute = "sasmapcn";
        _descAttribute = "";
    }

    /** Create a sasMap entity from a RepositoryData entity.
     *
     */
    public Sasmap(RepositoryData entity)
    {
        super(entity);

        _nameAttribute = "sasmapcn";
        _descAttribute = "";

        // Every attribute state starts at 0 here, so this refresh reads each one from the entity
        // and leaves it at 2.
        refresh(entity);
    }

    protected void buildUpdateList()
    {
        super.buildUpdateList();

        if (_sasdescriptorState == 1)
            addUpdateMultiple("sasdescriptor", _sasdescriptor);
        if (_sasmapcnState == 1)
            addUpdateSingle("sasmapcn", _sasmapcn);
    }

    public boolean isUpdatePending()
    {
        if (super.isUpdatePending() == true)
            return true;

        if (_sasdescriptorState == 1)
            return true;
        if (_sasmapcnState == 1)
            return true;

        return false;
    }

    public void clearLocalFlags()
    {
        super.clearLocalFlags();

        if (_sasdescriptorState == 1)
            _sasdescriptorState = 2;
        if (_sasmapcnState == 1)
            _sasmapcnState = 2;
    }

    public void refresh(LdapEntity entity)
    {
        Sasmap sentity;

        if ( !(entity instanceof Sasmap) )
            return;

        sentity = (Sasmap)entity;

        super.refresh(entity);

        // Only values the other entity changed locally are copied; values it merely read are left
        // alone here.
        if (sentity.getSasdescriptorState() == 1)
            _sasdescriptor = new ArrayList(sentity.getSasdescriptorList());
        if (sentity.getSasmapcnState() == 1)
            _sasmapcn = sentity.getSasmapcn();
    }

    public void refresh(RepositoryData entity)
    {

        ArrayList list;

        super.refresh(entity);

        // A locally changed list is kept as is, so a refresh never overwrites an edit that is
        // still waiting to be written.
        if (_sasdescriptorState != 1)
        {
            list = (ArrayList)entity.get("sasdescriptor");
            // A missing attribute becomes an empty list, so the field is never null after a
            // refresh.
            if (list != null)
                _sasdescriptor = new ArrayList(list);
            else
                _sasdescriptor = new ArrayList(ARRAY_LIST_INIT);

            _sasdescriptorState = 2;
        }

        if (_sasmapcnState != 1)
        {
            list = (ArrayList)entity.get("sasmapcn");
            // Only the first value is kept; a missing attribute leaves the previous value
            // unchanged.
            if (list != null)
                _sasmapcn = (String)list.get(0);

            _sasmapcnState = 2;
        }
    }

    public List getAttribute(String attribute)
    {
        List result = null;
        result = super.getAttribute(attribute);

        if (result != null)
            return result;

        if (attribute.equalsIgnoreCase("sasdescriptor"))
        {
            ArrayList list;
            // A copy is returned, so changes by the caller do not reach the entity or mark it
            // changed.
            list = new ArrayList(_sasdescriptor);

            return list;
        }

        // The match ignores case, so "sasmapcn" also finds this attribute.
        if (attribute.equalsIgnoreCase("sasMapcn"))
        {
            ArrayList list;

            list = new ArrayList(ARRAY_LIST_INIT);
            // The list always has one element, which is null when no value has been read or set.
            list.add(_sasmapcn);

            return list;
        }

        return null;
    }

    /** Get the "most common" name attribute.
     *
     * @return The most common name attribute as a <code>String</code>.
     */
    public String getNameAttr()
    {
        return getSasmapcn();
    }

    /** Set the "most common" name attribute.
     *
     * @param nameAttr The most common name attribute as a <code>String</code>.
     */
    public void setNameAttr(String nameAttr)
    {
        setSasmapcn(nameAttr);
    }

    /** Get the "most common" description attribute.
     *
     * This entity has no description attribute.
     *
     * @return Always <code>null</code>.
     */
    public String getDescAttr()
    {
        return null;
    }

    /** Set the "most common" description attribute.
     *
     * This entity has no description attribute, so the value is ignored.
     *
     * @param descAttr The most common description attribute as a
     *                 <code>String</code>.
     */
    public void setDescAttr(String descAttr)
    {
        return;
    }

    // Set and get functions

    /** Get the attribute property 'sasDescriptor'.
    *
    * @return The attribute property 'sasDescriptor' as a <code>List</code>.
    */
    public List getSasdescriptorList()
    {
        // A state of 0 means the value was never read, so the first get loads it from the
        // repository.
        if (_sasdescriptorState == 0)
            refresh();

        return new ArrayList(_sasdescriptor);
    }

    /** Add a single property to attribute property 'sasDescriptor'.
    *
    * @param sasdescriptor The attribute property 'sasDescriptor'
    *         as a <code>String</code>.
    */
    public void addSasdescriptor(String sasdescriptor)
    {
        _sasdescriptor.add(sasdescriptor);
        _sasdescriptorState = 1;
    }

    /** Remove a single property from attribute property 'sasDescriptor'.
    *
    * @param sasdescriptor The attribute property 'sasDescriptor'
    *         as a <code>String</code>.
    * @return <code>true</code> if removal succeeded, <code>false</code> otherwise.
    */
    public boolean removeSasdescriptor(String sasdescriptor)
    {
        // A failed removal leaves the state unchanged, so nothing is queued for update.
        if (_sasdescriptor.remove(sasdescriptor) != true)
            return false;

        _sasdescriptorState = 1;
        return true;
    }

    /** Set the attribute property 'sasDescriptor'.
    *
    * @param sasdescriptorList The attribute property 'sasDescriptor'
    *         as a <code>List</code>.
    */
    public void setSasdescriptor(List sasdescriptorList)
    {
        // The contents are copied into the existing list, so later changes to the argument do not
        // reach the entity.
        _sasdescriptor.clear();
        _sasdescriptor.addAll(sasdescriptorList);
        _sasdescriptorState = 1;
    }

    /** Check the local state of attribute property 'sasDescriptor'.
    *
    * @return The local state of attribute property 'sasDescriptor'
    *         as an <code>int</code>.
    */
    public int getSasdescriptorState()
    {
        return _sasdescriptorState;
    }


    /** Get the attribute property 'sasMapcn'.
    *
    * @return The attribute property 'sasMapcn' as a <code>String</code>.
    */
    public String getSasmapcn()
    {
        if (_sasmapcnState == 0)
            refresh();

        return _sasmapcn;
    }

    /** Set the attribute property 'sasMapcn'.
    *
    * @param sasmapcn The attribute property 'sasMapcn'
    *         as a <code>String</code>.
    */
    public void setSasmapcn(String sasmapcn)
    {
        _sasmapcn = sasmapcn;
        _sasmapcnState = 1;
    }

    /** Check the local state of attribute property 'sasMapcn'.
    *
    * @return The local state of attribute property 'sasMapcn'
    *         as an <code>int</code>.
    */
    public int getSasmapcnState()
    {
        return _sasmapcnState;
    }


}
