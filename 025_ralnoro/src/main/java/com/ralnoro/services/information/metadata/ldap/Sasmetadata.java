package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents an object of the type sasMetadata.
 *
 *
 * @see Sascommontop
 */

public class Sasmetadata extends Sascommontop
{
    private static final int ARRAY_LIST_INIT = 8;

    // Entity attributes
    // Attribute states: 0 = not yet read, 1 = changed locally, 2 = read from the repository

    private String _cn;
    private int _cnState;
    private String _description;
    private int _descriptionState;
    private String _sasclassaffinity;
    private int _sasclassaffinityState;
    private String _sasmetadataid;
    private int _sasmetadataidState;
    private String _sasmetadatatype;
    private int _sasmetadatatypeState;
    private String _sasuniquename;
    private int _sasuniquenameState;

    /** Create a blank sasMetadata entity
     *
     */
    public Sasmetadata()
    {
        super();

        _objectClass = "sasMetadata";
        _cn = null;
        _cnState = 0;
        _description = null;
        _descriptionState = 0;
        _sasclassaffinity = null;
        _sasclassaffinityState = 0;
        _sasmetadataid = null;
        _sasmetadataidState = 0;
        _sasmetadatatype = null;
        _sasmetadatatypeState = 0;
        _sasuniquename = null;
        _sasuniquenameState = 0;

        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    /** Create a sasMetadata entity for the given repository and DN.
     *
     */
    public Sasmetadata(RepositoryInterface repos, String dn)
    {
        super(repos, dn);

        _objectClass = "sasMetadata";
        _cn = null;
        // A DN-bound entity starts with every attribute marked changed, so its first update writes
        // all six, including the null defaults.
        _cnState = 1;
        _description = null;
        _descriptionState = 1;
        _sasclassaffinity = null;
        _sasclassaffinityState = 1;
        _sasmetadataid = null;
        _sasmetadataidState = 1;
        _sasmetadatatype = null;
        _sasmetadatatypeState = 1;
        _sasuniquename = null;
        _sasuniquenameState = 1;

        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    /** Create a sasMetadata entity from a RepositoryData entity.
     *
     */
    public Sasmetadata(RepositoryData entity)
    {
        super(entity);

        _nameAttribute = "cn";
        _descAttribute = "description";

        // Every attribute state starts at 0 here, so this refresh reads each one from the entity
        // and leaves it at 2.
        refresh(entity);
    }

    protected void buildUpdateList()
    {
        super.buildUpdateList();

        // Only attributes in state 1 are sent; clearLocalFlags then moves them to 2, so calling it
        // before this list is built would drop those edits.
        if (_cnState == 1)
            addUpdateSingle("cn", _cn);
        if (_descriptionState == 1)
            addUpdateSingle("description", _description);
        if (_sasclassaffinityState == 1)
            addUpdateSingle("sasclassaffinity", _sasclassaffinity);
        if (_sasmetadataidState == 1)
            addUpdateSingle("sasmetadataid", _sasmetadataid);
        if (_sasmetadatatypeState == 1)
            addUpdateSingle("sasmetadatatype", _sasmetadatatype);
        if (_sasuniquenameState == 1)
            addUpdateSingle("sasuniquename", _sasuniquename);
    }

    public boolean isUpdatePending()
    {
        // The superclass is asked first, so a pending change there is reported even when every
        // field here is unchanged.
        if (super.isUpdatePending() == true)
            return true;

        if (_cnState == 1)
            return true;
        if (_descriptionState == 1)
            return true;
        if (_sasclassaffinityState == 1)
            return true;
        if (_sasmetadataidState == 1)
            return true;
        if (_sasmetadatatypeState == 1)
            return true;
        if (_sasuniquenameState == 1)
            return true;

        return false;
    }

    public void clearLocalFlags()
    {
        super.clearLocalFlags();

        // Only changed values move to 2; a value still at 0 stays unread, so the next get still
        // loads it.
        if (_cnState == 1)
            _cnState = 2;
        if (_descriptionState == 1)
            _descriptionState = 2;
        if (_sasclassaffinityState == 1)
            _sasclassaffinityState = 2;
        if (_sasmetadataidState == 1)
            _sasmetadataidState = 2;
        if (_sasmetadatatypeState == 1)
            _sasmetadatatypeState = 2;
        if (_sasuniquenameState == 1)
            _sasuniquenameState = 2;
    }

    public void refresh(LdapEntity entity)
    {
        Sasmetadata sentity;

        if ( !(entity instanceof Sasmetadata) )
            return;

        sentity = (Sasmetadata)entity;

        super.refresh(entity);

        // Only values the other entity changed locally are copied; values it merely read are left
        // alone here.
        if (sentity.getCnState() == 1)
            _cn = sentity.getCn();
        if (sentity.getDescriptionState() == 1)
            _description = sentity.getDescription();
        if (sentity.getSasclassaffinityState() == 1)
            _sasclassaffinity = sentity.getSasclassaffinity();
        if (sentity.getSasmetadataidState() == 1)
            _sasmetadataid = sentity.getSasmetadataid();
        if (sentity.getSasmetadatatypeState() == 1)
            _sasmetadatatype = sentity.getSasmetadatatype();
        if (sentity.getSasuniquenameState() == 1)
            _sasuniquename = sentity.getSasuniquename();
    }

    public void refresh(RepositoryData entity)
    {

        ArrayList list;

        super.refresh(entity);

        // A locally changed value is kept, so a refresh never overwrites an edit that is still
        // waiting to be written.
        if (_cnState != 1)
        {
            list = (ArrayList)entity.get("cn");
            // Only the first value is kept; a missing attribute leaves the previous value
            // unchanged, and the state still becomes 2.
            if (list != null)
                _cn = (String)list.get(0);

            _cnState = 2;
        }

        if (_descriptionState != 1)
        {
            list = (ArrayList)entity.get("description");
            if (list != null)
                _description = (String)list.get(0);

            _descriptionState = 2;
        }

        if (_sasclassaffinityState != 1)
        {
            list = (ArrayList)entity.get("sasclassaffinity");
            if (list != null)
                _sasclassaffinity = (String)list.get(0);

            _sasclassaffinityState = 2;
        }

        if (_sasmetadataidState != 1)
        {
            list = (ArrayList)entity.get("sasmetadataid");
            if (list != null)
                _sasmetadataid = (String)list.get(0);

            _sasmetadataidState = 2;
        }

        if (_sasmetadatatypeState != 1)
        {
            list = (ArrayList)entity.get("sasmetadatatype");
            if (list != null)
                _sasmetadatatype = (String)list.get(0);

            _sasmetadatatypeState = 2;
        }

        if (_sasuniquenameState != 1)
        {
            list = (ArrayList)entity.get("sasuniquename");
            if (list != null)
                _sasuniquename = (String)list.get(0);

            _sasuniquenameState = 2;
        }
    }

    public List getAttribute(String attribute)
    {
        List result = null;
        // A name the superclass knows is answered there first, so a matching name below is used
        // only when the superclass returns null.
        result = super.getAttribute(attribute);

        if (result != null)
            return result;

        // The match ignores case, so "sasMetadataID" and "sasmetadataid" find the same attribute.
        if (attribute.equalsIgnoreCase("cn"))
        {
            ArrayList list;

            list = new ArrayList(ARRAY_LIST_INIT);
            // The list always has one element, which is null when no value has been read or set.
            list.add(_cn);

            return list;
        }

        if (attribute.equalsIgnoreCase("description"))
        {
            ArrayList list;

            list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_description);

            return list;
        }

        if (attribute.equalsIgnoreCase("sasClassAffinity"))
        {
            ArrayList list;

            list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasclassaffinity);

            return list;
        }

        if (attribute.equalsIgnoreCase("sasMetadataID"))
        {
            ArrayList list;

            list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasmetadataid);

            return list;
        }

        if (attribute.equalsIgnoreCase("sasMetadataType"))
        {
            ArrayList list;

            list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasmetadatatype);

            return list;
        }

        if (attribute.equalsIgnoreCase("sasUniqueName"))
        {
            ArrayList list;

            list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasuniquename);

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
        return getCn();
    }

    /** Set the "most common" name attribute.
     *
     * @param nameAttr The most common name attribute as a <code>String</code>.
     */
    public void setNameAttr(String nameAttr)
    {
        setCn(nameAttr);
    }

    /** Get the "most common" description attribute.
     *
     * @return The most common description attribute as a <code>String</code>.
     */
    public String getDescAttr()
    {
        return getDescription();
    }

    /** Set the "most common" description attribute.
     *
     * @param descAttr The most common description attribute as a
     *                 <code>String</code>.
     */
    public void setDescAttr(String descAttr)
    {
        setDescription(descAttr);
    }

    // Set and get functions

    /** Get the attribute property 'cn'.
    *
    * @return The attribute property 'cn' as a <code>String</code>.
    */
    public String getCn()
    {
        // A state of 0 means the value was never read, so the first get loads it from the
        // repository.
        if (_cnState == 0)
            refresh();

        return _cn;
    }

    /** Set the attribute property 'cn'.
    *
    * @param cn The attribute property 'cn'
    *         as a <code>String</code>.
    */
    public void setCn(String cn)
    {
        _cn = cn;
        // Any set marks the value changed, even when it equals the stored one or is null, so it is
        // always written on the next update.
        _cnState = 1;
    }

    /** Check the local state of attribute property 'cn'.
    *
    * @return The local state of attribute property 'cn'
    *         as an <code>int</code>.
    */
    public int getCnState()
    {
        return _cnState;
    }


    /** Get the attribute property 'description'.
    *
    * @return The attribute property 'description' as a <code>String</code>.
    */
    public String getDescription()
    {
        if (_descriptionState == 0)
            refresh();

        return _description;
    }

    /** Set the attribute property 'description'.
    *
    * @param description The attribute property 'description'
    *         as a <code>String</code>.
    */
    public void setDescription(String description)
    {
        _description = description;
        _descriptionState = 1;
    }

    /** Check the local state of attribute property 'description'.
    *
    * @return The local state of attribute property 'description'
    *         as an <code>int</code>.
    */
    public int getDescriptionState()
    {
        return _descriptionState;
    }


    /** Get the attribute property 'sasClassAffinity'.
    *
    * @return The attribute property 'sasClassAffinity' as a <code>String</code>.
    */
    public String getSasclassaffinity()
    {
        if (_sasclassaffinityState == 0)
            refresh();

        return _sasclassaffinity;
    }

    /** Set the attribute property 'sasClassAffinity'.
    *
    * @param sasclassaffinity The attribute property 'sasClassAffinity'
    *         as a <code>String</code>.
    */
    public void setSasclassaffinity(String sasclassaffinity)
    {
        _sasclassaffinity = sasclassaffinity;
        _sasclassaffinityState = 1;
    }

    /** Check the local state of attribute property 'sasClassAffinity'.
    *
    * @return The local state of attribute property 'sasClassAffinity'
    *         as an <code>int</code>.
    */
    public int getSasclassaffinityState()
    {
        return _sasclassaffinityState;
    }


    /** Get the attribute property 'sasMetadataID'.
    *
    * @return The attribute property 'sasMetadataID' as a <code>String</code>.
    */
    public String getSasmetadataid()
    {
        if (_sasmetadataidState == 0)
            refresh();

        return _sasmetadataid;
    }

    /** Set the attribute property 'sasMetadataID'.
    *
    * @param sasmetadataid The attribute property 'sasMetadataID'
    *         as a <code>String</code>.
    */
    public void setSasmetadataid(String sasmetadataid)
    {
        _sasmetadataid = sasmetadataid;
        _sasmetadataidState = 1;
    }

    /** Check the local state of attribute property 'sasMetadataID'.
    *
    * @return The local state of attribute property 'sasMetadataID'
    *         as an <code>int</code>.
    */
    public int getSasmetadataidState()
    {
        return _sasmetadataidState;
    }


    /** Get the attribute property 'sasMetadataType'.
    *
    * @return The attribute property 'sasMetadataType' as a <code>String</code>.
    */
    public String getSasmetadatatype()
    {
        if (_sasmetadatatypeState == 0)
            refresh();

        return _sasmetadatatype;
    }

    /** Set the attribute property 'sasMetadataType'.
    *
    * @param sasmetadatatype The attribute property 'sasMetadataType'
    *         as a <code>String</code>.
    */
    public void setSasmetadatatype(String sasmetadatatype)
    {
        _sasmetadatatype = sasmetadatatype;
        _sasmetadatatypeState = 1;
    }

    /** Check the local state of attribute property 'sasMetadataType'.
    *
    * @return The local state of attribute property 'sasMetadataType'
    *         as an <code>int</code>.
    */
    public int getSasmetadatatypeState()
    {
        return _sasmetadatatypeState;
    }


    /** Get the attribute property 'sasUniqueName'.
    *
    * @return The attribute property 'sasUniqueName' as a <code>String</code>.
    */
    public String getSasuniquename()
    {
        if (_sasuniquenameState == 0)
            refresh();

        return _sasuniquename;
    }

    /** Set the attribute property 'sasUniqueName'.
    *
    * @param sasuniquename The attribute property 'sasUniqueName'
    *         as a <code>String</code>.
    */
    public void setSasuniquename(String sasuniquename)
    {
        _sasuniquename = sasuniquename;
        _sasuniquenameState = 1;
    }

    /** Check the local state of attribute property 'sasUniqueName'.
    *
    * @return The local state of attribute property 'sasUniqueName'
    *         as an <code>int</code>.
    */
    public int getSasuniquenameState()
    {
        return _sasuniquenameState;
    }


}
