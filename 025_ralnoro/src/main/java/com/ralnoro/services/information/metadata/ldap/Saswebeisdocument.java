/*
 * Models one directory entry of object class sas-webEISDocument, adding two single-valued
 * attributes, sas-promptforcredentials and sasdomainname, to what Sasportalcontent keeps. A state
 * flag per attribute tracks its lifecycle: 0 until read, 1 after a local set, and 2 after loading
 * or a flush. Getters call refresh() while a state is 0. buildUpdateList and isUpdatePending act
 * only on state 1, and clearLocalFlags moves 1 to 2. The name and description hooks delegate to
 * the inherited cn and description accessors.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Saswebeisdocument extends Sasportalcontent
{
    /**
     * This is used here only as the initial capacity of the one-element lists that getAttribute
     * builds.
     */
    private static final int ARRAY_LIST_INIT=8;
    private String _saspromptforcredentials;
    private int _saspromptforcredentialsState;
    private String _sasdomainname;
    private int _sasdomainnameState;
    /**
     * Both states start at 0, so each getter loads lazily through refresh() on first use.
     */
    public Saswebeisdocument()
    {
        super();
        _objectClass="sas-webEISDocument";
        _saspromptforcredentials=null;
        _saspromptforcredentialsState=0;
        _sasdomainname=null;
        _sasdomainnameState=0;
        _nameAttribute="cn";
        _descAttribute="description";
    }
    /**
     * Both attributes begin pending (state 1) with null values, so buildUpdateList sends them
     * unless they are set first.
     */
    public Saswebeisdocument(RepositoryInterface repos,String dn)
    {
        super(repos,dn);
        _objectClass="sas-webEISDocument";
        _saspromptforcredentials=null;
        _saspromptforcredentialsState=1;
        _sasdomainname=null;
        _sasdomainnameState=1;
        _nameAttribute="cn";
        _descAttribute="description";
    }
    /**
     * The states are still Java's default 0, so refresh(entity) loads both attributes and marks
     * them 2.
     */
    public Saswebeisdocument(RepositoryData entity)
    {
        super(entity);
        _nameAttribute="cn";
        _descAttribute="description";
        refresh(entity);
    }
    protected void buildUpdateList()
    {
        super.buildUpdateList();
        if(_saspromptforcredentialsState==1)
        {
            // The stored attribute name keeps its hyphen, while getAttribute accepts it in any
            // letter case.
            addUpdateSingle("sas-promptforcredentials",_saspromptforcredentials);
        }
        if(_sasdomainnameState==1)
        {
            addUpdateSingle("sasdomainname",_sasdomainname);
        }
    }
    public boolean isUpdatePending()
    {
        if(super.isUpdatePending())
        {
            return true;
        }
        if(_saspromptforcredentialsState==1)
        {
            return true;
        }
        if(_sasdomainnameState==1)
        {
            return true;
        }
        return false;
    }
    public void clearLocalFlags()
    {
        super.clearLocalFlags();
        if(_saspromptforcredentialsState==1)
        {
            _saspromptforcredentialsState=2;
        }
        if(_sasdomainnameState==1)
        {
            _sasdomainnameState=2;
        }
    }
    /**
     * On a type mismatch this returns before super.refresh, so nothing at all is updated.
     */
    public void refresh(LdapEntity entity)
    {
        if(!(entity instanceof Saswebeisdocument))
        {
            return;
        }
        Saswebeisdocument sentity=(Saswebeisdocument)entity;
        super.refresh(entity);
        // Only the source's locally changed values are copied in, and this object's flags are left
        // unchanged.
        if(sentity.getSaspromptforcredentialsState()==1)
        {
            _saspromptforcredentials=sentity.getSaspromptforcredentials();
        }
        if(sentity.getSasdomainnameState()==1)
        {
            _sasdomainname=sentity.getSasdomainname();
        }
    }
    public void refresh(RepositoryData entity)
    {
        super.refresh(entity);
        // A state-1 value is not overwritten, so a pending edit survives a reload.
        if(_saspromptforcredentialsState!=1)
        {
            ArrayList list=(ArrayList)entity.get("sas-promptforcredentials");
            // When the attribute is absent, the old value stays. Otherwise only the first listed
            // value is kept.
            if(list!=null)
            {
                _saspromptforcredentials=(String)list.get(0);
            }
            _saspromptforcredentialsState=2;
        }
        if(_sasdomainnameState!=1)
        {
            ArrayList list=(ArrayList)entity.get("sasdomainname");
            if(list!=null)
            {
                _sasdomainname=(String)list.get(0);
            }
            _sasdomainnameState=2;
        }
    }
    /**
     * Superclass names are checked first, and names compare case-insensitively. Each value is
     * wrapped in a one-element list that may contain null, and an unknown name returns null.
     */
    public List getAttribute(String attribute)
    {
        List result=null;
        result=super.getAttribute(attribute);
        if(result!=null)
        {
            return result;
        }
        if(attribute.equalsIgnoreCase("sas-PromptForCredentials"))
        {
            ArrayList list=new ArrayList(ARRAY_LIST_INIT);
            list.add(_saspromptforcredentials);
            return list;
        }
        else if(attribute.equalsIgnoreCase("sasDomainName"))
        {
            ArrayList list=new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasdomainname);
            return list;
        }
        return null;
    }
    public String getNameAttr()
    {
        return getCn();
    }
    public void setNameAttr(String name)
    {
        setCn(name);
    }
    public String getDescAttr()
    {
        return getDescription();
    }
    public void setDescAttr(String description)
    {
        setDescription(description);
    }
    /**
     * The first read with state 0 triggers refresh(), and later reads return the cached field.
     */
    public String getSaspromptforcredentials()
    {
        if(_saspromptforcredentialsState==0)
        {
            refresh();
        }
        return _saspromptforcredentials;
    }
    /**
     * Each call marks the attribute pending, even when the value is null or unchanged.
     */
    public void setSaspromptforcredentials(String saspromptforcredentials)
    {
        _saspromptforcredentials=saspromptforcredentials;
        _saspromptforcredentialsState=1;
    }
    public int getSaspromptforcredentialsState()
    {
        return _saspromptforcredentialsState;
    }
    public String getSasdomainname()
    {
        if(_sasdomainnameState==0)
        {
            refresh();
        }
        return _sasdomainname;
    }
    public void setSasdomainname(String sasdomainname)
    {
        _sasdomainname=sasdomainname;
        _sasdomainnameState=1;
    }
    public int getSasdomainnameState()
    {
        return _sasdomainnameState;
    }
}
