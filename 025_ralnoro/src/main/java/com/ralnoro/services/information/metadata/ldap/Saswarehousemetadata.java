/*
 * Models one directory entry of object class sasWarehouseMetadata, holding two multi-valued
 * attributes, saswarehousenote and saswarehouseobjecttype, on top of what Sasmetadata keeps. Each
 * attribute has a state flag driven by the code below: 0 until it is read, 1 once it is changed
 * here, and 2 once it is loaded or flushed. buildUpdateList and isUpdatePending pick up only
 * attributes at state 1, and clearLocalFlags then moves them to 2. Getters lazily call the
 * inherited refresh() while a state is still 0, and they hand out copies of the lists.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Saswarehousemetadata extends Sasmetadata
{
    /**
     * Initial capacity of the value lists. It only sizes the ArrayList and does not cap how many
     * values an attribute may hold.
     */
    private static final int ARRAY_LIST_INIT=8;
    private ArrayList _saswarehousenote;
    /**
     * 0 makes getSaswarehousenoteList call refresh() first, 1 makes the attribute part of the next
     * update, and 2 means the list matches what was loaded or written.
     */
    private int _saswarehousenoteState;
    private ArrayList _saswarehouseobjecttype;
    private int _saswarehouseobjecttypeState;
    /**
     * Both states start at 0, so the first list getter triggers a refresh() before it returns
     * anything.
     */
    public Saswarehousemetadata()
    {
        super();
        _objectClass="sasWarehouseMetadata";
        _saswarehousenote=new ArrayList(ARRAY_LIST_INIT);
        _saswarehousenoteState=0;
        _saswarehouseobjecttype=new ArrayList(ARRAY_LIST_INIT);
        _saswarehouseobjecttypeState=0;
        _nameAttribute="cn";
        _descAttribute="description";
    }
    /**
     * States start at 1, so both attributes, though still empty lists, count as pending right away
     * and buildUpdateList will send them.
     */
    public Saswarehousemetadata(RepositoryInterface repos,String dn)
    {
        super(repos,dn);
        _objectClass="sasWarehouseMetadata";
        _saswarehousenote=new ArrayList(ARRAY_LIST_INIT);
        _saswarehousenoteState=1;
        _saswarehouseobjecttype=new ArrayList(ARRAY_LIST_INIT);
        _saswarehouseobjecttypeState=1;
        _nameAttribute="cn";
        _descAttribute="description";
    }
    /**
     * No state is assigned before refresh(entity), so each is still Java's default 0. That lets
     * refresh load both attributes from entity and mark them 2.
     */
    public Saswarehousemetadata(RepositoryData entity)
    {
        super(entity);
        _nameAttribute="cn";
        _descAttribute="description";
        refresh(entity);
    }
    protected void buildUpdateList()
    {
        super.buildUpdateList();
        if(_saswarehousenoteState==1)
        {
            // A multi-valued attribute goes out as the whole current list, not as single added or
            // removed values.
            addUpdateMultiple("saswarehousenote",_saswarehousenote);
        }
        if(_saswarehouseobjecttypeState==1)
        {
            addUpdateMultiple("saswarehouseobjecttype",_saswarehouseobjecttype);
        }
    }
    public boolean isUpdatePending()
    {
        if(super.isUpdatePending())
        {
            return true;
        }
        if(_saswarehousenoteState==1)
        {
            return true;
        }
        if(_saswarehouseobjecttypeState==1)
        {
            return true;
        }
        return false;
    }
    /**
     * Only state 1 becomes 2. A 0 stays 0, so an attribute that was never read is still loaded
     * lazily later.
     */
    public void clearLocalFlags()
    {
        super.clearLocalFlags();
        if(_saswarehousenoteState==1)
        {
            _saswarehousenoteState=2;
        }
        if(_saswarehouseobjecttypeState==1)
        {
            _saswarehouseobjecttypeState=2;
        }
    }
    public void refresh(LdapEntity entity)
    {
        // The type check comes before super.refresh, so an entity of another class leaves both
        // this object and its superclass fields untouched.
        if(!(entity instanceof Saswarehousemetadata))
        {
            return;
        }
        Saswarehousemetadata sentity=(Saswarehousemetadata)entity;
        super.refresh(entity);
        // Only values the other object changed locally (its state 1) are copied. This object's own
        // state is not changed, so the copies are not marked pending.
        if(sentity.getSaswarehousenoteState()==1)
        {
            _saswarehousenote=new ArrayList(sentity.getSaswarehousenoteList());
        }
        if(sentity.getSaswarehouseobjecttypeState()==1)
        {
            _saswarehouseobjecttype=new ArrayList(sentity.getSaswarehouseobjecttypeList());
        }
    }
    public void refresh(RepositoryData entity)
    {
        super.refresh(entity);
        // A locally changed attribute is skipped so unsaved edits survive a reload. For example,
        // after addSaswarehousenote("x") the note list keeps "x" while the object-type list is
        // reloaded.
        if(_saswarehousenoteState!=1)
        {
            ArrayList list=(ArrayList)entity.get("saswarehousenote");
            // If entity lacks the attribute, the field becomes an empty list rather than null, so
            // later copies and adds still work.
            _saswarehousenote=(list!=null ? (new ArrayList(list)) : (new ArrayList(ARRAY_LIST_INIT)));
            _saswarehousenoteState=2;
        }
        if(_saswarehouseobjecttypeState!=1)
        {
            ArrayList list=(ArrayList)entity.get("saswarehouseobjecttype");
            _saswarehouseobjecttype=(list!=null ? (new ArrayList(list)) : (new ArrayList(ARRAY_LIST_INIT)));
            _saswarehouseobjecttypeState=2;
        }
    }
    /**
     * Superclass attributes are matched first. Names here compare case-insensitively, and an
     * unknown name gives null. The fields are read directly, so unlike the getters this never
     * triggers refresh().
     */
    public List getAttribute(String attribute)
    {
        List result=null;
        result=super.getAttribute(attribute);
        if(result!=null)
        {
            return result;
        }
        if(attribute.equalsIgnoreCase("sasWarehouseNote"))
        {
            ArrayList list=new ArrayList(_saswarehousenote);
            return list;
        }
        else if(attribute.equalsIgnoreCase("sasWarehouseObjectType"))
        {
            ArrayList list=new ArrayList(_saswarehouseobjecttype);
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
     * A copy is returned, so changing it neither alters this object nor marks the attribute
     * pending.
     */
    public List getSaswarehousenoteList()
    {
        if(_saswarehousenoteState==0)
        {
            refresh();
        }
        return new ArrayList(_saswarehousenote);
    }
    /**
     * Duplicates are allowed, and each call marks the attribute for update.
     */
    public void addSaswarehousenote(String saswarehousenote)
    {
        _saswarehousenote.add(saswarehousenote);
        _saswarehousenoteState=1;
    }
    /**
     * Only the first equal value is removed. The state changes only if something was actually
     * found, so removing an absent value leaves no pending update.
     */
    public boolean removeSaswarehousenote(String saswarehousenote)
    {
        if(!_saswarehousenote.remove(saswarehousenote))
        {
            return false;
        }
        _saswarehousenoteState=1;
        return true;
    }
    /**
     * The existing list is cleared and refilled with the given elements, so later changes to the
     * caller's list do not reach this object.
     */
    public void setSaswarehousenote(List saswarehousenoteList)
    {
        _saswarehousenote.clear();
        _saswarehousenote.addAll(saswarehousenoteList);
        _saswarehousenoteState=1;
    }
    public int getSaswarehousenoteState()
    {
        return _saswarehousenoteState;
    }
    public List getSaswarehouseobjecttypeList()
    {
        if(_saswarehouseobjecttypeState==0)
        {
            refresh();
        }
        return new ArrayList(_saswarehouseobjecttype);
    }
    public void addSaswarehouseobjecttype(String saswarehouseobjecttype)
    {
        _saswarehouseobjecttype.add(saswarehouseobjecttype);
        _saswarehouseobjecttypeState=1;
    }
    public boolean removeSaswarehouseobjecttype(String saswarehouseobjecttype)
    {
        if(!_saswarehouseobjecttype.remove(saswarehouseobjecttype))
        {
            return false;
        }
        _saswarehouseobjecttypeState=1;
        return true;
    }
    public void setSaswarehouseobjecttype(List saswarehouseobjecttypeList)
    {
        _saswarehouseobjecttype.clear();
        _saswarehouseobjecttype.addAll(saswarehouseobjecttypeList);
        _saswarehouseobjecttypeState=1;
    }
    public int getSaswarehouseobjecttypeState()
    {
        return _saswarehouseobjecttypeState;
    }
}
