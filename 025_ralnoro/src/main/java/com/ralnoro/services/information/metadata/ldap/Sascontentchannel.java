package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the multi-valued saspersondn to Sasportalcontent and keeps the same states: 0 unread, 1
 * pending write, 2 in step with the repository.
 */
public class Sascontentchannel extends Sasportalcontent
{

   /* ==========================================================================================================
    *					H E L P E R   D E F I N I T I O N S
    * ==========================================================================================================
    */
   private static final int	ARRAY_LIST_INIT=	8;

   /* ==========================================================================================================
    *					I N S T A N C E   V A R I A B L E S
    * ==========================================================================================================
    */
    private ArrayList _saspersondn;
    private int _saspersondnState;
   /* ==========================================================================================================
    *					C O N S T R U C T O R S
    * ==========================================================================================================
    */
    public Sascontentchannel()
    {
        _objectClass= "sas-ContentChannel";
        // The list exists even in state 0, so addSaspersondn works before any load has happened.
        _saspersondn= new ArrayList(ARRAY_LIST_INIT);
        _saspersondnState= 0;

        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    public Sascontentchannel(RepositoryInterface repos, String dn)
    {
        super(repos, dn);
        _objectClass= "sas-ContentChannel";
        _saspersondn= new ArrayList(ARRAY_LIST_INIT);
        // A new entry at dn sends saspersondn on its first update, even when the list is empty.
        _saspersondnState= 1;

        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    public Sascontentchannel(RepositoryData entity)
    {
        super(entity);

        _nameAttribute = "cn";
        _descAttribute = "description";

        // _saspersondnState is still at its default 0 here, so refresh loads the list and sets the
        // state to 2.
        refresh(entity);
    }

   /* ==========================================================================================================
    *					U T I L I T I E S
    * ==========================================================================================================
    */

   /* =========================================================================================================
    *	Adds instance attributes to the "to be updated" list.
    *
    *  Checks the state of the fields in this class and adds them to the
    *  "to be updated" list accordingly.
    *
    * =========================================================================================================
    */
    protected void buildUpdateList()
    {
        // The superclass, including its cn and description, is written first, then saspersondn if
        // it is pending.
        super.buildUpdateList();
        if (_saspersondnState == 1) {
           addUpdateMultiple("saspersondn", _saspersondn);
        }
    }	// buildUpdateList()

   /* =========================================================================================================
    *	Checks whether there are any modified attributes in this class.
    *
    *  Checks the state of the flags in this class, and returns true if anyone is equal
    *  to 1.
    *
    * =========================================================================================================
    */
    public boolean isUpdatePending()
    {
        if (super.isUpdatePending()) return true;
        if (_saspersondnState == 1) return true;
        return false;
    }	// isUpdatePending()

   /* =========================================================================================================
    *	Clears all local flags in this class.
    *
    *  Checks the state of the flags in this class, and sets them to 2 if they were
    *  equal to 1.
    *
    * =========================================================================================================
    */
    public void clearLocalFlags()
    {
        super.clearLocalFlags();
        // Only a pending state becomes 2; an unread 0 stays 0 for lazy loading.
        if (_saspersondnState == 1) _saspersondnState= 2;
    }	// clearLocalFlags()

   /* =========================================================================================================
    *	Refresh the instance variables from another entity.
    *
    *  Only values that are marked as modified in the given entity are copied.
    *	entity: holds the values of all attributes of the refreshed entity
    *
    * =========================================================================================================
    */
    public void refresh(LdapEntity entity)
    {
        // Other entity types are ignored without an error, and super.refresh is skipped for them.
        if (!(entity instanceof Sascontentchannel))
            return;

        Sascontentchannel sentity= (Sascontentchannel) entity;
        super.refresh(entity);

        if (sentity.getSaspersondnState() ==1)
        {
            // The copy keeps this list separate from the source entity's list.
            _saspersondn= new ArrayList(sentity.getSaspersondnList());
        }
    }	// refresh()

   /* =========================================================================================================
    * Reads in the current field values from the repository data.
    * Fields with local modifications are left untouched.
    * =========================================================================================================
    */
    public void refresh(RepositoryData entity)
    {
        super.refresh(entity);

        if (_saspersondnState != 1) {
           ArrayList list= (ArrayList) entity.get("saspersondn");
           // A missing attribute resets the list to empty. A list that is present is copied, not
           // shared.
           _saspersondn= (list != null) ? new ArrayList(list) :
                                        new ArrayList(ARRAY_LIST_INIT); 
           _saspersondnState= 2;
        }
    }	// refresh() repository specific

   /* =========================================================================================================
    *	Return the list of values for the specified attribute.
    *
    *  Search through the instance variables and if the specified attribute is there,
    *  then return a list of the values. Otherwise, return null.
    *	In: attr - the id of the attribute whose value is requested
    *	Out: list of values (strings) in this entity for the specified attribute.
    *
    * =========================================================================================================
    */
    public List getAttribute(String attr)
    {
        List v= null;

        v= super.getAttribute(attr);
        if (v != null)
            return v;

        if (attr.equalsIgnoreCase("sasPersonDn")) {
            // This returns a copy, so edits made by the caller do not change the state or the
            // stored list.
            v= new ArrayList(_saspersondn);
            return v;
        }
        return null;
     }	// getAttribute()
   /* =========================================================================================================
    *	genereal setters and getters
    * =========================================================================================================
    */

    public String getNameAttr()
    {
        return getCn();
    }
    public void setNameAttr(String s)
    {
        setCn(s);
    }
    public String getDescAttr()
    {
        return getDescription();
    }
    public void setDescAttr(String s)
    {
        setDescription(s);
    }

   // setters and getters for _saspersondn
   public List getSaspersondnList()
   {
        if (_saspersondnState == 0) {
            this.refresh();
        }
        // The copy means outside edits skip the state flag; use add, remove or set instead.
        return new ArrayList(_saspersondn);
   }
   public void addSaspersondn( String i)
   {
        _saspersondn.add(i);
        _saspersondnState= 1;
   }
   public boolean removeSaspersondn( String i)
   {
        // Only the first matching DN is removed, and a miss leaves the state as it was.
        if (! _saspersondn.remove(i))
            return false;
        _saspersondnState= 1;
        return true;
   }
   public void setSaspersondn(List l)
   {
        // Contents are replaced in the same list object. A null argument throws after the list has
        // been cleared.
        _saspersondn.clear();
        _saspersondn.addAll(l);
        _saspersondnState= 1;
   }

   public int getSaspersondnState()
   {
       return _saspersondnState;
   }
}	// Sascontentchannel{} class
