/*
 * Models one directory entry of object class sasWarehouseView, adding three single-valued string
 * attributes, sasuniquename, cn and description, to what Sascommontop keeps. Each attribute has a
 * state flag: 0 until first read, 1 after a local set, and 2 after a load or flush.
 * buildUpdateList sends only state-1 values, isUpdatePending reports any of them, and
 * clearLocalFlags turns 1 into 2. refresh(RepositoryData) reloads every attribute not at state 1
 * and keeps only the first value of each.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Saswarehouseview extends Sascommontop
{
    private String _sasuniquename;
    private int _sasuniquenameState;
    private String _cn;
    private int _cnState;
    private String _description;
    private int _descriptionState;
    /**
     * All three states start at 0, so the first getter call on each attribute runs refresh()
     * before returning the field.
     */
    public Saswarehouseview()
    {
        super();
        _objectClass="sasWarehouseView";
        _sasuniquename=null;
        _sasuniquenameState=0;
        _cn=null;
        _cnState=0;
        _description=null;
        _descriptionState=0;
        _nameAttribute="cn";
        _descAttribute="description";
    }
    /**
     * States start at 1 while the values are null, so all three attributes are pending at once and
     * buildUpdateList sends them with null values unless setters replace them first.
     */
    public Saswarehouseview(RepositoryInterface repos,String dn)
    {
        super(repos,dn);
        _objectClass="sasWarehouseView";
        _sasuniquename=null;
        _sasuniquenameState=1;
        _cn=null;
        _cnState=1;
        _description=null;
        _descriptionState=1;
        _nameAttribute="cn";
        _descAttribute="description";
    }
    /**
     * The states are still Java's default 0 here, so refresh(entity) reads all three attributes
     * and sets them to 2.
     */
    public Saswarehouseview(RepositoryData entity)
    {
        super(entity);
        _nameAttribute="cn";
        _descAttribute="description";
        refresh(entity);
    }
    protected void buildUpdateList()
    {
        super.buildUpdateList();
        if(_sasuniquenameState==1)
        {
            // Single-valued attributes are sent with addUpdateSingle. The value may be null if it
            // was never set or loaded.
            addUpdateSingle("sasuniquename",_sasuniquename);
        }
        if(_cnState==1)
        {
            addUpdateSingle("cn",_cn);
        }
        if(_descriptionState==1)
        {
            addUpdateSingle("description",_description);
        }
    }
    public boolean isUpdatePending()
    {
        if(super.isUpdatePending())
        {
            return true;
        }
        if(_sasuniquenameState==1)
        {
            return true;
        }
        if(_cnState==1)
        {
            return true;
        }
        if(_descriptionState==1)
        {
            return true;
        }
        return false;
    }
    /**
     * A 0 state is left alone, so an attribute never read is still fetched lazily on its next get.
     */
    public void clearLocalFlags()
    {
        super.clearLocalFlags();
        if(_sasuniquenameState==1)
        {
            _sasuniquenameState=2;
        }
        if(_cnState==1)
        {
            _cnState=2;
        }
        if(_descriptionState==1)
        {
            _descriptionState=2;
        }
    }
    public void refresh(LdapEntity entity)
    {
        // Checking the type first means a mismatched entity leaves this object, including its
        // superclass part, unchanged.
        if(!(entity instanceof Saswarehouseview))
        {
            return;
        }
        Saswarehouseview sentity=(Saswarehouseview)entity;
        super.refresh(entity);
        // Only values the source changed locally are taken, and this object's states are not
        // touched, so the copied values are not queued for update.
        if(sentity.getSasuniquenameState()==1)
        {
            _sasuniquename=sentity.getSasuniquename();
        }
        if(sentity.getCnState()==1)
        {
            _cn=sentity.getCn();
        }
        if(sentity.getDescriptionState()==1)
        {
            _description=sentity.getDescription();
        }
    }
    public void refresh(RepositoryData entity)
    {
        super.refresh(entity);
        // Attributes at state 1 keep their local value. Each of the others is reloaded and marked
        // 2 even when entity lacks it.
        if(_sasuniquenameState!=1)
        {
            ArrayList list=(ArrayList)entity.get("sasuniquename");
            // When the attribute is absent, the previous value is kept rather than cleared. Of a
            // list such as ["a","b"], only "a" is stored.
            if(list!=null)
            {
                _sasuniquename=(String)list.get(0);
            }
            _sasuniquenameState=2;
        }
        if(_cnState!=1)
        {
            ArrayList list=(ArrayList)entity.get("cn");
            if(list!=null)
            {
                _cn=(String)list.get(0);
            }
            _cnState=2;
        }
        if(_descriptionState!=1)
        {
            ArrayList list=(ArrayList)entity.get("description");
            if(list!=null)
            {
                _description=(String)list.get(0);
            }
            _descriptionState=2;
        }
    }
    /**
     * Superclass names win, and matching ignores case. Each value comes back as a one-element list
     * that can hold null. Fields are read directly, so no lazy refresh() happens here.
     */
    public List getAttribute(String attribute)
    {
        List result=null;
        result=super.getAttribute(attribute);
        if(result!=null)
        {
            return result;
        }
        if(attribute.equalsIgnoreCase("sasUniqueName"))
        {
            ArrayList list=new ArrayList();
            list.add(_sasuniquename);
            return list;
        }
        else if(attribute.equalsIgnoreCase("cn"))
        {
            ArrayList list=new ArrayList();
            list.add(_cn);
            return list;
        }
        else if(attribute.equalsIgnoreCase("description"))
        {
            ArrayList list=new ArrayList();
            list.add(_description);
            return list;
        }
        return null;
    }
    /**
     * The name and description hooks map onto cn and description, so they share those attributes'
     * state flags.
     */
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
    public String getSasuniquename()
    {
        if(_sasuniquenameState==0)
        {
            refresh();
        }
        return _sasuniquename;
    }
    /**
     * Setting any value, null included, marks the attribute pending even if it equals the current
     * one.
     */
    public void setSasuniquename(String sasuniquename)
    {
        _sasuniquename=sasuniquename;
        _sasuniquenameState=1;
    }
    public int getSasuniquenameState()
    {
        return _sasuniquenameState;
    }
    public String getCn()
    {
        if(_cnState==0)
        {
            refresh();
        }
        return _cn;
    }
    public void setCn(String cn)
    {
        _cn=cn;
        _cnState=1;
    }
    public int getCnState()
    {
        return _cnState;
    }
    public String getDescription()
    {
        if(_descriptionState==0)
        {
            refresh();
        }
        return _description;
    }
    public void setDescription(String description)
    {
        _description=description;
        _descriptionState=1;
    }
    public int getDescriptionState()
    {
        return _descriptionState;
    }
}
