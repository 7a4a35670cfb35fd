package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry with five single-valued and two multi-valued attributes (saskeyword, saslogicalname). Each
 * keeps a state: 0 unread, 1 pending write, 2 in step with the repository.
 */
public class Sascontent extends Sascommontop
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
    private String _sasmembername;
    private int _sasmembernameState;
    private String _sasuniquename;
    private int _sasuniquenameState;
    private String _cn;
    private int _cnState;
    private String _description;
    private int _descriptionState;
    /**
     * The multi-valued lists are never null, because every constructor or refresh path assigns a
     * list. Getters return copies, so callers cannot change them without the state flag noticing.
     */
    private ArrayList _saskeyword;
    private int _saskeywordState;
    private String _saslibrarydn;
    private int _saslibrarydnState;
    private ArrayList _saslogicalname;
    private int _saslogicalnameState;
   /* ==========================================================================================================
    *					C O N S T R U C T O R S
    * ==========================================================================================================
    */
    public Sascontent()
    {
        _objectClass= "sasContent";
        _sasmembername= null;
        _sasmembernameState= 0;
        _sasuniquename= null;
        _sasuniquenameState= 0;
        _cn= null;
        _cnState= 0;
        _description= null;
        _descriptionState= 0;
        // The lists are created empty even in state 0, so add/remove work before any load has
        // happened.
        _saskeyword= new ArrayList(ARRAY_LIST_INIT);
        _saskeywordState= 0;
        _saslibrarydn= null;
        _saslibrarydnState= 0;
        _saslogicalname= new ArrayList(ARRAY_LIST_INIT);
        _saslogicalnameState= 0;

        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    public Sascontent(RepositoryInterface repos, String dn)
    {
        super(repos, dn);
        _objectClass= "sasContent";
        _sasmembername= null;
        _sasmembernameState= 1;
        _sasuniquename= null;
        _sasuniquenameState= 1;
        _cn= null;
        _cnState= 1;
        _description= null;
        _descriptionState= 1;
        _saskeyword= new ArrayList(ARRAY_LIST_INIT);
        // With the repos/dn constructor every state starts at 1, so the first update sends all
        // seven attributes, with empty lists and null strings.
        _saskeywordState= 1;
        _saslibrarydn= null;
        _saslibrarydnState= 1;
        _saslogicalname= new ArrayList(ARRAY_LIST_INIT);
        _saslogicalnameState= 1;

        _nameAttribute = "cn";
        _descAttribute = "description";
    }

    public Sascontent(RepositoryData entity)
    {
        super(entity);

        _nameAttribute = "cn";
        _descAttribute = "description";

        // States default to 0, which is not 1, so refresh fills every field, including both lists,
        // and sets each state to 2.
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
        super.buildUpdateList();
        if (_sasmembernameState == 1) {
           addUpdateSingle("sasmembername", _sasmembername);
        }
        if (_sasuniquenameState == 1) {
           addUpdateSingle("sasuniquename", _sasuniquename);
        }
        if (_cnState == 1) {
           addUpdateSingle("cn", _cn);
        }
        if (_descriptionState == 1) {
           addUpdateSingle("description", _description);
        }
        if (_saskeywordState == 1) {
           // Multi-valued attributes go through addUpdateMultiple so that the whole list is
           // written.
           addUpdateMultiple("saskeyword", _saskeyword);
        }
        if (_saslibrarydnState == 1) {
           addUpdateSingle("saslibrarydn", _saslibrarydn);
        }
        if (_saslogicalnameState == 1) {
           addUpdateMultiple("saslogicalname", _saslogicalname);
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
        if (_sasmembernameState == 1) return true;
        if (_sasuniquenameState == 1) return true;
        if (_cnState == 1) return true;
        if (_descriptionState == 1) return true;
        if (_saskeywordState == 1) return true;
        if (_saslibrarydnState == 1) return true;
        if (_saslogicalnameState == 1) return true;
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
        // Only pending fields move to 2. State 0 fields stay unread and still load lazily.
        if (_sasmembernameState == 1) _sasmembernameState= 2;
        if (_sasuniquenameState == 1) _sasuniquenameState= 2;
        if (_cnState == 1) _cnState= 2;
        if (_descriptionState == 1) _descriptionState= 2;
        if (_saskeywordState == 1) _saskeywordState= 2;
        if (_saslibrarydnState == 1) _saslibrarydnState= 2;
        if (_saslogicalnameState == 1) _saslogicalnameState= 2;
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
        // Other entity types are ignored without an error, and the superclass fields are not
        // refreshed for them.
        if (!(entity instanceof Sascontent))
            return;

        Sascontent sentity= (Sascontent) entity;
        super.refresh(entity);

        if (sentity.getSasmembernameState() ==1)
            _sasmembername= sentity.getSasmembername();
        if (sentity.getSasuniquenameState() ==1)
            _sasuniquename= sentity.getSasuniquename();
        if (sentity.getCnState() ==1)
            _cn= sentity.getCn();
        if (sentity.getDescriptionState() ==1)
            _description= sentity.getDescription();
        if (sentity.getSaskeywordState() ==1)
        {
            // This copies the list the other entity holds, so later edits on either side stay
            // separate.
            _saskeyword= new ArrayList(sentity.getSaskeywordList());
        }
        if (sentity.getSaslibrarydnState() ==1)
            _saslibrarydn= sentity.getSaslibrarydn();
        if (sentity.getSaslogicalnameState() ==1)
        {
            _saslogicalname= new ArrayList(sentity.getSaslogicalnameList());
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

        if (_sasmembernameState != 1) {
           ArrayList list= (ArrayList) entity.get("sasmembername");
           // Only the first value is kept. A missing attribute leaves the old value in place.
           if (list != null) _sasmembername= (String) list.get(0);
           _sasmembernameState= 2;
        }

        if (_sasuniquenameState != 1) {
           ArrayList list= (ArrayList) entity.get("sasuniquename");
           if (list != null) _sasuniquename= (String) list.get(0);
           _sasuniquenameState= 2;
        }

        if (_cnState != 1) {
           ArrayList list= (ArrayList) entity.get("cn");
           if (list != null) _cn= (String) list.get(0);
           _cnState= 2;
        }

        if (_descriptionState != 1) {
           ArrayList list= (ArrayList) entity.get("description");
           if (list != null) _description= (String) list.get(0);
           _descriptionState= 2;
        }

        if (_saskeywordState != 1) {
           ArrayList list= (ArrayList) entity.get("saskeyword");
           // Unlike the single-valued fields, a missing multi-valued attribute resets the list to
           // empty instead of keeping the old values. A list that is present is copied rather than
           // shared.
           _saskeyword= (list != null) ? new ArrayList(list) :
                                        new ArrayList(ARRAY_LIST_INIT); 
           _saskeywordState= 2;
        }

        if (_saslibrarydnState != 1) {
           ArrayList list= (ArrayList) entity.get("saslibrarydn");
           if (list != null) _saslibrarydn= (String) list.get(0);
           _saslibrarydnState= 2;
        }

        if (_saslogicalnameState != 1) {
           ArrayList list= (ArrayList) entity.get("saslogicalname");
           _saslogicalname= (list != null) ? new ArrayList(list) :
                                        new ArrayList(ARRAY_LIST_INIT); 
           _saslogicalnameState= 2;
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

        // Single-valued names match without regard to case and return a one-element list that may
        // hold null. No lazy load happens here.
        if (attr.equalsIgnoreCase("sasMemberName")) {
            v= new ArrayList(ARRAY_LIST_INIT);
            v.add(_sasmembername);
            return v;
        }
        if (attr.equalsIgnoreCase("sasUniqueName")) {
            v= new ArrayList(ARRAY_LIST_INIT);
            v.add(_sasuniquename);
            return v;
        }
        if (attr.equalsIgnoreCase("cn")) {
            v= new ArrayList(ARRAY_LIST_INIT);
            v.add(_cn);
            return v;
        }
        if (attr.equalsIgnoreCase("description")) {
            v= new ArrayList(ARRAY_LIST_INIT);
            v.add(_description);
            return v;
        }
        if (attr.equalsIgnoreCase("sasKeyword")) {
            // This returns a copy, so changes made by the caller do not reach _saskeyword or its
            // state.
            v= new ArrayList(_saskeyword);
            return v;
        }
        if (attr.equalsIgnoreCase("sasLibraryDn")) {
            v= new ArrayList(ARRAY_LIST_INIT);
            v.add(_saslibrarydn);
            return v;
        }
        if (attr.equalsIgnoreCase("sasLogicalName")) {
            v= new ArrayList(_saslogicalname);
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
   // setters and getters for sasmembername
   public String getSasmembername()
   {
        if (_sasmembernameState == 0) {
            this.refresh();
        }
        return _sasmembername;
   }

   public void setSasmembername(String i)
   {
        _sasmembername= i;
        _sasmembernameState= 1;
   }

   public int getSasmembernameState()
   {
       return _sasmembernameState;
   }

   // setters and getters for sasuniquename
   public String getSasuniquename()
   {
        if (_sasuniquenameState == 0) {
            this.refresh();
        }
        return _sasuniquename;
   }

   public void setSasuniquename(String i)
   {
        _sasuniquename= i;
        _sasuniquenameState= 1;
   }

   public int getSasuniquenameState()
   {
       return _sasuniquenameState;
   }

   // setters and getters for cn
   public String getCn()
   {
        if (_cnState == 0) {
            this.refresh();
        }
        return _cn;
   }

   public void setCn(String i)
   {
        _cn= i;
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


   // setters and getters for _saskeyword
   public List getSaskeywordList()
   {
        if (_saskeywordState == 0) {
            this.refresh();
        }
        // Callers get a copy. Changes must go through add, remove or set so that the state moves
        // to 1.
        return new ArrayList(_saskeyword);
   }
   public void addSaskeyword( String i)
   {
        // Duplicates are allowed. Each add marks the whole list as pending.
        _saskeyword.add(i);
        _saskeywordState= 1;
   }
   public boolean removeSaskeyword( String i)
   {
        // A value that is not in the list leaves the state unchanged. Only the first equal element
        // is removed.
        if (! _saskeyword.remove(i))
            return false;
        _saskeywordState= 1;
        return true;
   }
   public void setSaskeyword(List l)
   {
        // The contents are replaced in the same list object. Passing null fails after the list has
        // already been cleared.
        _saskeyword.clear();
        _saskeyword.addAll(l);
        _saskeywordState= 1;
   }

   public int getSaskeywordState()
   {
       return _saskeywordState;
   }

   // setters and getters for saslibrarydn
   public String getSaslibrarydn()
   {
        if (_saslibrarydnState == 0) {
            this.refresh();
        }
        return _saslibrarydn;
   }

   public void setSaslibrarydn(String i)
   {
        _saslibrarydn= i;
        _saslibrarydnState= 1;
   }

   public int getSaslibrarydnState()
   {
       return _saslibrarydnState;
   }


   // setters and getters for _saslogicalname
   public List getSaslogicalnameList()
   {
        if (_saslogicalnameState == 0) {
            this.refresh();
        }
        // This returns a copy of the list, like getSaskeywordList.
        return new ArrayList(_saslogicalname);
   }
   public void addSaslogicalname( String i)
   {
        _saslogicalname.add(i);
        _saslogicalnameState= 1;
   }
   public boolean removeSaslogicalname( String i)
   {
        // If nothing was removed, the state stays unchanged and the method returns false.
        if (! _saslogicalname.remove(i))
            return false;
        _saslogicalnameState= 1;
        return true;
   }
   public void setSaslogicalname(List l)
   {
        // The list is cleared before addAll, so a null argument leaves the list empty and throws.
        _saslogicalname.clear();
        _saslogicalname.addAll(l);
        _saslogicalnameState= 1;
   }

   public int getSaslogicalnameState()
   {
       return _saslogicalnameState;
   }

}	// Sascontent{} class
