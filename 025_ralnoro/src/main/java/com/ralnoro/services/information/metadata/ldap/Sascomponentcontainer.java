package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry whose two attributes, sascomponent and description, each keep a state flag: 0 means not
 * yet read, 1 means changed locally and waiting to be written, 2 means in step with the
 * repository.
 */
public class Sascomponentcontainer extends Sascommontop {

    /* ==========================================================================================================
    *					I N S T A N C E   V A R I A B L E S
    * ==========================================================================================================
    */
    private String _sascomponent;
    /**
     * Only state 1 puts sascomponent into the update list; 0 makes its getter call refresh()
     * first.
     */
    private int _sascomponentState;

    private String _description;
    private int _descriptionState;

    /* ==========================================================================================================
    *					C O N S T R U C T O R S
    * ==========================================================================================================
    */
    public Sascomponentcontainer()
    {
        // The no-argument constructor leaves every state at 0, so the first get of each attribute
        // triggers refresh().
        _objectClass= "sasComponentContainer";
        _sascomponent= null;
        _sascomponentState= 0;
        _description= null;
        _descriptionState= 0;

        _nameAttribute = "sascomponent";
        _descAttribute = "description";
    }

    public Sascomponentcontainer(RepositoryInterface repos, String dn)
    {
        super(repos, dn);
        _objectClass= "sasComponentContainer";
        _sascomponent= null;
        // States start at 1 here, so a new entry at dn sends both attributes on the first update,
        // even while they are still null.
        _sascomponentState= 1;
        _description= null;
        _descriptionState= 1;

        _nameAttribute = "sascomponent";
        _descAttribute = "description";
    }

    public Sascomponentcontainer(RepositoryData entity)
    {
        // No states are set before refresh(entity) runs. The int fields default to 0, which is not
        // 1, so every attribute is read from the repository data and left at state 2.
        super(entity);

        _nameAttribute = "sascomponent";
        _descAttribute = "description";

        // refresh(entity) has to come after the attribute names are set, because it is the step
        // that fills the fields.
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
        // The superclass attributes are added first, then only the ones in state 1 from this
        // class.
        super.buildUpdateList();
        if (_sascomponentState == 1) {
           addUpdateSingle("sascomponent", _sascomponent);
        }
        if (_descriptionState == 1) {
           addUpdateSingle("description", _description);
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
        // Any pending change in the superclass is enough on its own; this class's flags are
        // checked only after that.
        if (super.isUpdatePending()) return true;
        if (_sascomponentState == 1) return true;
        if (_descriptionState == 1) return true;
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
        // Only state 1 moves to 2. A state of 0 stays 0, so a field that was never read is still
        // loaded lazily.
        if (_sascomponentState == 1) _sascomponentState= 2;
        if (_descriptionState == 1) _descriptionState= 2;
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
        // Any other entity type is ignored without an error, and the superclass fields are not
        // refreshed either.
        if (!(entity instanceof Sascomponentcontainer))
            return;

        Sascomponentcontainer sentity= (Sascomponentcontainer) entity;
        super.refresh(entity);

        // Only attributes that the other entity has changed (state 1) are copied. This object's
        // own state flags do not change.
        if (sentity.getSascomponentState() ==1)
            _sascomponent= sentity.getSascomponent();
        if (sentity.getDescriptionState() ==1)
            _description= sentity.getDescription();
    }	// refresh()

   /* =========================================================================================================
    * Reads in the current field values from the repository data.
    * Fields with local modifications are left untouched.
    * =========================================================================================================
    */
    public void refresh(RepositoryData entity)
    {
        super.refresh(entity);

        // A local change (state 1) wins over the repository value. In every other case the state
        // ends at 2, even when the attribute is missing.
        if (_sascomponentState != 1) {
           ArrayList list= (ArrayList) entity.get("sascomponent");
           // When the attribute is missing, the old value stays as it is. Only the first value of
           // a multi-valued attribute is kept.
           if (list != null) _sascomponent= (String) list.get(0);
           _sascomponentState= 2;
        }

        if (_descriptionState != 1) {
           ArrayList list= (ArrayList) entity.get("description");
           if (list != null) _description= (String) list.get(0);
           _descriptionState= 2;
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

        // The match ignores case, so "sasComponent" and "sascomponent" both hit. The list always
        // has one element, which may be null, and nothing triggers a lazy load here.
        if (attr.equalsIgnoreCase("sasComponent")) {
            v= new ArrayList();
            v.add(_sascomponent);
            return v;
        }
        if (attr.equalsIgnoreCase("description")) {
            v= new ArrayList();
            v.add(_description);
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
        // The name attribute maps to sascomponent, in line with _nameAttribute.
        return getSascomponent();
    }
    public void setNameAttr(String s)
    {
        setSascomponent(s);
    }
    public String getDescAttr()
    {
        return getDescription();
    }
    public void setDescAttr(String s)
    {
        setDescription(s);
    }

   // setters and getters for sascomponent
   public String getSascomponent()
   {
        if (_sascomponentState == 0) {
            // This load runs only while the state is 0. After it, refresh(RepositoryData) is
            // expected to have moved the state to 2.
            this.refresh();
        }
        return _sascomponent;
   }

   public void setSascomponent(String i)
   {
        _sascomponent= i;
        // Any set, even with an unchanged value or null, marks the field for the next update.
        _sascomponentState= 1;
   }

   public int getSascomponentState()
   {
       return _sascomponentState;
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

}	// Sascomponentcontainer{} class
