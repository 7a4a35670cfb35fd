package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents an object of the type sasMDDB.
 *
 *
 * @see Sascontent
 */

public class Sasmddb extends Sascontent
{
    private static final int ARRAY_LIST_INIT = 8;

    // Entity attributes
    // Attribute states: 0 = not yet read, 1 = changed locally, 2 = read from the repository

    private String _sasmetabase;
    private int _sasmetabaseState;
    private String _saspromptforcredentials;
    private int _saspromptforcredentialsState;
    private String _sasdomainname;
    private int _sasdomainnameState;

    /** Create a blank sasMDDB entity
     *
     */
    public Sasmddb()
    {
        super();

        _objectClass = "sasMDDB";
        _sasmetabase = null;
        _sasmetabaseState = 0;
        _saspromptforcredentials = null;
        _saspromptforcredentialsState = 0;
        _sasdomainname = null;
        _sasdomainnameState = 0;

        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    /** Create a sasMDDB entity for the given repository and DN.
     *
     */
    public Sasmddb(RepositoryInterface repos, String dn)
    {
        super(repos, dn);

        _objectClass = "sasMDDB";
        _sasmetabase = null;
        // A DN-bound entity starts with every attribute marked changed, so its first update writes
        // all of them, including the null defaults.
        _sasmetabaseState = 1;
        _saspromptforcredentials = null;
        _saspromptforcredentialsState = 1;
        _sasdomainname = null;
        _sasdomainnameState = 1;

        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    /** Create a sasMDDB entity from a RepositoryData entity.
     *
     */
    public Sasmddb(RepositoryData entity)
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

        // The repository names "sas-metabase" and "sas-promptforcredentials" contain a hyphen that
        // the field names drop, so these strings must match the keys read in refresh.
        if (_sasmetabaseState == 1)
            addUpdateSingle("sas-metabase", _sasmetabase);
        if (_saspromptforcredentialsState == 1)
            addUpdateSingle("sas-promptforcredentials", _saspromptforcredentials);
        if (_sasdomainnameState == 1)
            addUpdateSingle("sasdomainname", _sasdomainname);
    }

    public boolean isUpdatePending()
    {
        if (super.isUpdatePending() == true)
            return true;

        if (_sasmetabaseState == 1)
            return true;
        if (_saspromptforcredentialsState == 1)
            return true;
        if (_sasdomainnameState == 1)
            return true;

        return false;
    }

    public void clearLocalFlags()
    {
        super.clearLocalFlags();

        if (_sasmetabaseState == 1)
            _sasmetabaseState = 2;
        if (_saspromptforcredentialsState == 1)
            _saspromptforcredentialsState = 2;
        if (_sasdomainnameState == 1)
            _sasdomainnameState = 2;
    }

    public void refresh(LdapEntity entity)
    {
        Sasmddb sentity;

        if ( !(entity instanceof Sasmddb) )
            return;

        sentity = (Sasmddb)entity;

        super.refresh(entity);

        // Only values the other entity changed locally are copied; values it merely read are left
        // alone here.
        if (sentity.getSasmetabaseState() == 1)
            _sasmetabase = sentity.getSasmetabase();
        if (sentity.getSaspromptforcredentialsState() == 1)
            _saspromptforcredentials = sentity.getSaspromptforcredentials();
        if (sentity.getSasdomainnameState() == 1)
            _sasdomainname = sentity.getSasdomainname();
    }

    public void refresh(RepositoryData entity)
    {

        ArrayList list;

        super.refresh(entity);

        // A locally changed value is kept, so a refresh never overwrites an edit that is still
        // waiting to be written.
        if (_sasmetabaseState != 1)
        {
            list = (ArrayList)entity.get("sas-metabase");
            // Only the first value is kept; a missing attribute leaves the previous value
            // unchanged, and the state still becomes 2.
            if (list != null)
                _sasmetabase = (String)list.get(0);

            _sasmetabaseState = 2;
        }

        if (_saspromptforcredentialsState != 1)
        {
            list = (ArrayList)entity.get("sas-promptforcredentials");
            if (list != null)
                _saspromptforcredentials = (String)list.get(0);

            _saspromptforcredentialsState = 2;
        }

        if (_sasdomainnameState != 1)
        {
            list = (ArrayList)entity.get("sasdomainname");
            if (list != null)
                _sasdomainname = (String)list.get(0);

            _sasdomainnameState = 2;
        }
    }

    public List getAttribute(String attribute)
    {
        List result = null;
        result = super.getAttribute(attribute);

        if (result != null)
            return result;

        // The match ignores case, so the mixed-case names here also match the lower-case keys used
        // in refresh.
        if (attribute.equalsIgnoreCase("sas-Metabase"))
        {
            ArrayList list;

            list = new ArrayList(ARRAY_LIST_INIT);
            // The list always has one element, which is null when no value has been read or set.
            list.add(_sasmetabase);

            return list;
        }

        if (attribute.equalsIgnoreCase("sas-PromptForCredentials"))
        {
            ArrayList list;

            list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_saspromptforcredentials);

            return list;
        }

        if (attribute.equalsIgnoreCase("sasDomainName"))
        {
            ArrayList list;

            list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasdomainname);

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
        // "cn" and "description" are not fields of this class, so these accessors rely on the
        // inherited ones.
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

    /** Get the attribute property 'sas-Metabase'.
    *
    * @return The attribute property 'sas-Metabase' as a <code>String</code>.
    */
    public String getSasmetabase()
    {
        // A state of 0 means the value was never read, so the first get loads it from the
        // repository.
        if (_sasmetabaseState == 0)
            refresh();

        return _sasmetabase;
    }

    /** Set the attribute property 'sas-Metabase'.
    *
    * @param sasmetabase The attribute property 'sas-Metabase'
    *         as a <code>String</code>.
    */
    public void setSasmetabase(String sasmetabase)
    {
        _sasmetabase = sasmetabase;
        _sasmetabaseState = 1;
    }

    /** Check the local state of attribute property 'sas-Metabase'.
    *
    * @return The local state of attribute property 'sas-Metabase'
    *         as an <code>int</code>.
    */
    public int getSasmetabaseState()
    {
        return _sasmetabaseState;
    }


    /** Get the attribute property 'sas-PromptForCredentials'.
    *
    * @return The attribute property 'sas-PromptForCredentials' as a <code>String</code>.
    */
    public String getSaspromptforcredentials()
    {
        if (_saspromptforcredentialsState == 0)
            refresh();

        return _saspromptforcredentials;
    }

    /** Set the attribute property 'sas-PromptForCredentials'.
    *
    * @param saspromptforcredentials The attribute property 'sas-PromptForCredentials'
    *         as a <code>String</code>.
    */
    public void setSaspromptforcredentials(String saspromptforcredentials)
    {
        _saspromptforcredentials = saspromptforcredentials;
        _saspromptforcredentialsState = 1;
    }

    /** Check the local state of attribute property 'sas-PromptForCredentials'.
    *
    * @return The local state of attribute property 'sas-PromptForCredentials'
    *         as an <code>int</code>.
    */
    public int getSaspromptforcredentialsState()
    {
        return _saspromptforcredentialsState;
    }


    /** Get the attribute property 'sasDomainName'.
    *
    * @return The attribute property 'sasDomainName' as a <code>String</code>.
    */
    public String getSasdomainname()
    {
        if (_sasdomainnameState == 0)
            refresh();

        return _sasdomainname;
    }

    /** Set the attribute property 'sasDomainName'.
    *
    * @param sasdomainname The attribute property 'sasDomainName'
    *         as a <code>String</code>.
    */
    public void setSasdomainname(String sasdomainname)
    {
        _sasdomainname = sasdomainname;
        _sasdomainnameState = 1;
    }

    /** Check the local state of attribute property 'sasDomainName'.
    *
    * @return The local state of attribute property 'sasDomainName'
    *         as an <code>int</code>.
    */
    public int getSasdomainnameState()
    {
        return _sasdomainnameState;
    }


}
