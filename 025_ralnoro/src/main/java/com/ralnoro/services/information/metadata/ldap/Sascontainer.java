package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry with cn, description and saslabel. Each attribute has a state: 0 unread, 1 changed locally
 * and pending write, 2 in step with the repository.
 */
public class Sascontainer extends Sascommontop
{

   /* ==========================================================================================================
    *					I N S T A N C E   V A R I A B L E S
    * ==========================================================================================================
    */
    private String _cn;
    private int _cnState;
    private String _description;
    private int _descriptionState;
    private String _saslabel;
    /**
     * Here the description role (_descAttribute) is played by saslabel, not by the description
     * attribute. Both are still stored separately.
     */
    private int _saslabelState;
   /* ==========================================================================================================
    *					C O N S T R U C T O R S
    * ==========================================================================================================
    */
    public Sascontainer()
    {
        _objectClass= "sascontainer";
        _cn= null;
        _cnState= 0;
        _description= null;
        _descriptionState= 0;
        _saslabel= null;
        _saslabelState= 0;

        _nameAttribute = "cn";
        // The name comes from cn and the description from saslabel. getDescAttr/setDescAttr route
        // to saslabel.
        _descAttribute = "saslabel";
    }
    public Sascontainer(RepositoryInterface repos, String dn)
    {
        super(repos, dn);
        _objectClass= "sascontainer";
        _cn= null;
        // With the repos/dn constructor all three states start at 1, so cn, description and
        // saslabel are all written on the first update, even when null.
        _cnState= 1;
        _description= null;
        _descriptionState= 1;
        _saslabel= null;
        _saslabelState= 1;

        _nameAttribute = "cn";
        _descAttribute = "saslabel";
    }

    public Sascontainer(RepositoryData entity)
    {
        super(entity);

        _nameAttribute = "cn";
        _descAttribute = "saslabel";

        // Field states default to 0 (not 1), so refresh loads all three and sets each to 2.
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
        // The superclass attributes go into the list first; after that only the fields of this
        // class in state 1 are added.
        super.buildUpdateList();
        if (_cnState == 1) {
           addUpdateSingle("cn", _cn);
        }
        if (_descriptionState == 1) {
           addUpdateSingle("description", _description);
        }
        if (_saslabelState == 1) {
           addUpdateSingle("saslabel", _saslabel);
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
        // This returns true as soon as any level has a field in state 1.
        if (super.isUpdatePending()) return true;
        if (_cnState == 1) return true;
        if (_descriptionState == 1) return true;
        if (_saslabelState == 1) return true;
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
        // Clearing affects only pending fields (1 becomes 2). Unread fields stay at 0.
        if (_cnState == 1) _cnState= 2;
        if (_descriptionState == 1) _descriptionState= 2;
        if (_saslabelState == 1) _saslabelState= 2;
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
        // A different entity type is ignored without an error, and super.refresh is skipped for it
        // as well.
        if (!(entity instanceof Sascontainer))
            return;

        Sascontainer sentity= (Sascontainer) entity;
        super.refresh(entity);

        // This copies only what the source changed locally. The states here are left as they were.
        if (sentity.getCnState() ==1)
            _cn= sentity.getCn();
        if (sentity.getDescriptionState() ==1)
            _description= sentity.getDescription();
        if (sentity.getSaslabelState() ==1)
            _saslabel= sentity.getSaslabel();
    }	// refresh()

   /* =========================================================================================================
    * Reads in the current field values from the repository data.
    * Fields with local modifications are left untouched.
    * =========================================================================================================
    */
    public void refresh(RepositoryData entity)
    {
        super.refresh(entity);

        // Local edits survive the refresh. Unmodified fields become 2 whether or not the
        // repository data holds the attribute.
        if (_cnState != 1) {
           ArrayList list= (ArrayList) entity.get("cn");
           // Only the first value is kept. A missing attribute keeps the previous value rather
           // than clearing it.
           if (list != null) _cn= (String) list.get(0);
           _cnState= 2;
        }

        if (_descriptionState != 1) {
           ArrayList list= (ArrayList) entity.get("description");
           if (list != null) _description= (String) list.get(0);
           _descriptionState= 2;
        }

        if (_saslabelState != 1) {
           ArrayList list= (ArrayList) entity.get("saslabel");
           if (list != null) _saslabel= (String) list.get(0);
           _saslabelState= 2;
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

        // Names compare without regard to case. The result is a one-element list that may hold
        // null, and no lazy load is triggered.
        if (attr.equalsIgnoreCase("cn")) {
            v= new ArrayList();
            v.add(_cn);
            return v;
        }
        if (attr.equalsIgnoreCase("description")) {
            v= new ArrayList();
            v.add(_description);
            return v;
        }
        if (attr.equalsIgnoreCase("sasLabel")) {
            v= new ArrayList();
            v.add(_saslabel);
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
        // The description role reads saslabel, not the description attribute.
        return getSaslabel();
    }
    public void setDescAttr(String s)
    {
        setSaslabel(s);
    }
   // setters and getters for cn
   public String getCn()
   {
        if (_cnState == 0) {
            // The lazy load runs only for a field in state 0, meaning one that was never read or
            // set.
            this.refresh();
        }
        return _cn;
   }

   public void setCn(String i)
   {
        _cn= i;
        // Setting always marks the field as pending, even when the value is the same.
        _cnState= 1;
   }

   public int getCnState()
   {
       return _cnState;
   }

   // setters and getters for description
   public String getDescription()
   {
        if (_descriptionState == 0) {
            this.refresh();
        }
        return _description;
   }

   public void setDescription(String i)
   {
        _description= i;
        _descriptionState= 1;
   }

   public int getDescriptionState()
   {
       return _descriptionState;
   }

   // setters and getters for saslabel
   public String getSaslabel()
   {
        if (_saslabelState == 0) {
            this.refresh();
        }
        return _saslabel;
   }

   public void setSaslabel(String i)
   {
        _saslabel= i;
        _saslabelState= 1;
   }

   public int getSaslabelState()
   {
       return _saslabelState;
   }

}	// Sascontainer{} class
