/*
 * Caches the ten attributes of one directory entry of object class "sasArchive": seven
 * single-valued strings and three multi-valued lists, each paired with an int state. Getters load
 * lazily through the inherited no-argument refresh() while a state is 0. Setters and the
 * add/remove methods mark a state 1, and buildUpdateList and isUpdatePending report exactly those
 * state-1 attributes to the parent's update handling. clearLocalFlags then turns each 1 into 2, so
 * it must run after the pending changes were built, or they are lost. refresh(RepositoryData)
 * reloads every attribute not in state 1, so local edits survive a reload, and list values are
 * copied on the way in and out.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasarchive extends Sascommontop
{
    /** Bean initial size for ArrayList's */
    private static final int ARRAY_LIST_INIT = 8;

    // Attribute states: 0 = not loaded, 1 = locally modified, 2 = loaded and unchanged

    private String _sasarchivecn;
    private int _sasarchivecnState;

    private String _sasarchivecreation;
    private int _sasarchivecreationState;

    private String _description;
    private int _descriptionState;

    private String _sasarchiveabstract;
    private int _sasarchiveabstractState;

    private String _sasarchiveexpiration;
    private int _sasarchiveexpirationState;

    /**
     * Every assignment in this class gives this a new ArrayList, so add, remove and set can use it
     * without a null check.
     */
    private ArrayList _sasarchivename;
    private int _sasarchivenameState;

    private ArrayList _sasarchivevalue;
    private int _sasarchivevalueState;

    private String _saschannelcn;
    private int _saschannelcnState;

    private ArrayList _saskeyword;
    private int _saskeywordState;

    private String _saspublisher;
    private int _saspublisherState;

    /**
     * All states start at 0, so the first getter call for any attribute triggers the inherited
     * refresh() before returning.
     */
    public Sasarchive()
    {
        super();
        _objectClass = "sasArchive";

        _sasarchivecn = null;
        _sasarchivecnState = 0;

        _sasarchivecreation = null;
        _sasarchivecreationState = 0;

        _description = null;
        _descriptionState = 0;

        _sasarchiveabstract = null;
        _sasarchiveabstractState = 0;

        _sasarchiveexpiration = null;
        _sasarchiveexpirationState = 0;

        _sasarchivename = new ArrayList(ARRAY_LIST_INIT);
        _sasarchivenameState = 0;

        _sasarchivevalue = new ArrayList(ARRAY_LIST_INIT);
        _sasarchivevalueState = 0;

        _saschannelcn = null;
        _saschannelcnState = 0;

        _saskeyword = new ArrayList(ARRAY_LIST_INIT);
        _saskeywordState = 0;

        _saspublisher = null;
        _saspublisherState = 0;

        _nameAttribute = "sasarchivecn";
        _descAttribute = "description";
    }

    /**
     * All states start at 1, so buildUpdateList hands every attribute to the parent, including
     * null strings and empty lists, and getters never trigger a refresh.
     */
    public Sasarchive(RepositoryInterface repos,String dn)
    {
        super(repos,dn);
        _objectClass = "sasArchive";

        _sasarchivecn = null;
        _sasarchivecnState = 1;

        _sasarchivecreation = null;
        _sasarchivecreationState = 1;

        _description = null;
        _descriptionState = 1;

        _sasarchiveabstract = null;
        _sasarchiveabstractState = 1;

        _sasarchiveexpiration = null;
        _sasarchiveexpirationState = 1;

        _sasarchivename = new ArrayList(ARRAY_LIST_INIT);
        _sasarchivenameState = 1;

        _sasarchivevalue = new ArrayList(ARRAY_LIST_INIT);
        _sasarchivevalueState = 1;

        _saschannelcn = null;
        _saschannelcnState = 1;

        _saskeyword = new ArrayList(ARRAY_LIST_INIT);
        _saskeywordState = 1;

        _saspublisher = null;
        _saspublisherState = 1;

        _nameAttribute = "sasarchivecn";
        _descAttribute = "description";
    }

    /**
     * Java initialises the state ints to 0, so the refresh below passes the "not 1" test for every
     * attribute, loads all ten and leaves each state at 2.
     */
    public Sasarchive(RepositoryData entity)
    {
        super(entity);
        _nameAttribute = "sasarchivecn";
        _descAttribute = "description";
        refresh(entity);
    }

    /**
     * The parent's entries are added first, then one entry per state-1 attribute; multi-valued
     * attributes send their whole list, not the individual change. For example, after only
     * setDescription("x"), the only entry added here is ("description", "x").
     */
    protected void buildUpdateList()
    {
        super.buildUpdateList();

        if(_sasarchivecnState == 1)
        {
            addUpdateSingle("sasarchivecn", _sasarchivecn);
        }

        if(_sasarchivecreationState == 1)
        {
            addUpdateSingle("sasarchivecreation", _sasarchivecreation);
        }

        if(_descriptionState == 1)
        {
            addUpdateSingle("description", _description);
        }

        if(_sasarchiveabstractState == 1)
        {
            addUpdateSingle("sasarchiveabstract", _sasarchiveabstract);
        }

        if(_sasarchiveexpirationState == 1)
        {
            addUpdateSingle("sasarchiveexpiration", _sasarchiveexpiration);
        }

        if(_sasarchivenameState == 1)
        {
            addUpdateMultiple("sasarchivename", _sasarchivename);
        }

        if(_sasarchivevalueState == 1)
        {
            addUpdateMultiple("sasarchivevalue", _sasarchivevalue);
        }

        if(_saschannelcnState == 1)
        {
            addUpdateSingle("saschannelcn", _saschannelcn);
        }

        if(_saskeywordState == 1)
        {
            addUpdateMultiple("saskeyword", _saskeyword);
        }

        if(_saspublisherState == 1)
        {
            addUpdateSingle("saspublisher", _saspublisher);
        }
    }

    /**
     * Must check the same attributes as buildUpdateList, so that "pending" and "something to
     * write" agree when an attribute is added to this class.
     */
    public boolean isUpdatePending()
    {
        if (super.isUpdatePending()) return true;

        if(_sasarchivecnState == 1) return true;
        if(_sasarchivecreationState == 1) return true;
        if(_descriptionState == 1) return true;
        if(_sasarchiveabstractState == 1) return true;
        if(_sasarchiveexpirationState == 1) return true;
        if(_sasarchivenameState == 1) return true;
        if(_sasarchivevalueState == 1) return true;
        if(_saschannelcnState == 1) return true;
        if(_saskeywordState == 1) return true;
        if(_saspublisherState == 1) return true;

        return(false);
    }

    /**
     * Only 1 becomes 2; attributes still at 0 stay unloaded and will still lazy-load on their
     * first get.
     */
    public void clearLocalFlags()
    {
        super.clearLocalFlags();
        if(_sasarchivecnState == 1) _sasarchivecnState = 2;
        if(_sasarchivecreationState == 1) _sasarchivecreationState = 2;
        if(_descriptionState == 1) _descriptionState = 2;
        if(_sasarchiveabstractState == 1) _sasarchiveabstractState = 2;
        if(_sasarchiveexpirationState == 1) _sasarchiveexpirationState = 2;
        if(_sasarchivenameState == 1) _sasarchivenameState = 2;
        if(_sasarchivevalueState == 1) _sasarchivevalueState = 2;
        if(_saschannelcnState == 1) _saschannelcnState = 2;
        if(_saskeywordState == 1) _saskeywordState = 2;
        if(_saspublisherState == 1) _saspublisherState = 2;
    }

    /**
     * A null or non-Sasarchive argument returns before super.refresh is reached, so nothing at all
     * is changed.
     */
    public void refresh(LdapEntity entity)
    {
        if(!( entity instanceof Sasarchive )) return;
        Sasarchive sentity = (Sasarchive)entity;

        // Only values the other object marked as local edits (state 1) are copied, and this
        // object's own states are left as they were. So a copied value whose state here is 2 is
        // not reported as pending.
        super.refresh(entity);

        if (sentity.getSasarchivecnState() == 1)
            _sasarchivecn = sentity.getSasarchivecn();

        if (sentity.getSasarchivecreationState() == 1)
            _sasarchivecreation = sentity.getSasarchivecreation();

        if (sentity.getDescriptionState() == 1)
            _description = sentity.getDescription();

        if (sentity.getSasarchiveabstractState() == 1)
            _sasarchiveabstract = sentity.getSasarchiveabstract();

        if (sentity.getSasarchiveexpirationState() == 1)
            _sasarchiveexpiration = sentity.getSasarchiveexpiration();

        // Copied so the two entities do not share and co-modify one list.
        if (sentity.getSasarchivenameState() == 1)
            _sasarchivename = new ArrayList(sentity.getSasarchivenameList());

        if (sentity.getSasarchivevalueState() == 1)
            _sasarchivevalue = new ArrayList(sentity.getSasarchivevalueList());

        if (sentity.getSaschannelcnState() == 1)
            _saschannelcn = sentity.getSaschannelcn();

        if (sentity.getSaskeywordState() == 1)
            _saskeyword = new ArrayList(sentity.getSaskeywordList());

        if (sentity.getSaspublisherState() == 1)
            _saspublisher = sentity.getSaspublisher();
    }

    /**
     * Each attribute comes from the data as a list of values, and single-valued attributes take
     * element 0. Example: with state 0 and "description" mapped to ["x","y"], _description becomes
     * "x" and its state 2.
     */
    public void refresh(RepositoryData entity)
    {
        super.refresh(entity);

        // A state-1 attribute is skipped so an unsaved local edit is not overwritten by the stored
        // value.
        if(_sasarchivecnState != 1 )
        {
            ArrayList list = ( ArrayList ) entity.get ( "sasarchivecn" );

            // When the attribute is absent, the previous string is kept rather than cleared, yet
            // the state still becomes 2, so the getter will not reload it.
            if ( list != null )
            {
                _sasarchivecn = ( String ) list.get ( 0 );
            }

            _sasarchivecnState = 2;
        }

        if(_sasarchivecreationState != 1 )
        {
            ArrayList list = ( ArrayList ) entity.get ( "sasarchivecreation" );

            if ( list != null )
            {
                _sasarchivecreation = ( String ) list.get ( 0 );
            }

            _sasarchivecreationState = 2;
        }

        if(_descriptionState != 1 )
        {
            ArrayList list = ( ArrayList ) entity.get ( "description" );

            if ( list != null )
            {
                _description = ( String ) list.get ( 0 );
            }

            _descriptionState = 2;
        }

        if(_sasarchiveabstractState != 1 )
        {
            ArrayList list = ( ArrayList ) entity.get ( "sasarchiveabstract" );

            if ( list != null )
            {
                _sasarchiveabstract = ( String ) list.get ( 0 );
            }

            _sasarchiveabstractState = 2;
        }

        if(_sasarchiveexpirationState != 1 )
        {
            ArrayList list = ( ArrayList ) entity.get ( "sasarchiveexpiration" );

            if ( list != null )
            {
                _sasarchiveexpiration = ( String ) list.get ( 0 );
            }

            _sasarchiveexpirationState = 2;
        }

        if(_sasarchivenameState != 1 )
        {
            ArrayList list = ( ArrayList ) entity.get ( "sasarchivename" );

            // Unlike the single-valued case, an absent attribute resets the list to empty. Copying
            // keeps later add/remove calls from changing the repository data's own list.
            _sasarchivename = ( list != null ) ? new ArrayList ( list ) : new ArrayList ( ARRAY_LIST_INIT );

            _sasarchivenameState = 2;
        }

        if(_sasarchivevalueState != 1 )
        {
            ArrayList list = ( ArrayList ) entity.get ( "sasarchivevalue" );

            _sasarchivevalue = ( list != null ) ? new ArrayList ( list ) : new ArrayList ( ARRAY_LIST_INIT );

            _sasarchivevalueState = 2;
        }

        if(_saschannelcnState != 1 )
        {
            ArrayList list = ( ArrayList ) entity.get ( "saschannelcn" );

            if ( list != null )
            {
                _saschannelcn = ( String ) list.get ( 0 );
            }

            _saschannelcnState = 2;
        }

        if(_saskeywordState != 1 )
        {
            ArrayList list = ( ArrayList ) entity.get ( "saskeyword" );

            _saskeyword = ( list != null ) ? new ArrayList ( list ) : new ArrayList ( ARRAY_LIST_INIT );

            _saskeywordState = 2;
        }

        if(_saspublisherState != 1 )
        {
            ArrayList list = ( ArrayList ) entity.get ( "saspublisher" );

            if ( list != null )
            {
                _saspublisher = ( String ) list.get ( 0 );
            }

            _saspublisherState = 2;
        }
    }

    /**
     * The parent gets the first chance at the name, and a non-null answer wins. Names here match
     * case-insensitively, and an unknown name gives null. Fields are read directly without a lazy
     * refresh, so an unloaded attribute yields [null] or an empty list.
     */
    public List getAttribute(String attribute)
    {
        java.util.List result = null;

        result = super.getAttribute(attribute);
        if(result != null) return result;

        if(attribute.equalsIgnoreCase("sasArchiveCn"))
        {
            // A single value is always wrapped in a one-element list, even when it is null.
            ArrayList list = new ArrayList ( ARRAY_LIST_INIT );
            list.add(_sasarchivecn);
            return(list);
        }

        if(attribute.equalsIgnoreCase("sasArchiveCreation"))
        {
            ArrayList list = new ArrayList ( ARRAY_LIST_INIT );
            list.add(_sasarchivecreation);
            return(list);
        }

        if(attribute.equalsIgnoreCase("description"))
        {
            ArrayList list = new ArrayList ( ARRAY_LIST_INIT );
            list.add(_description);
            return(list);
        }

        if(attribute.equalsIgnoreCase("sasArchiveAbstract"))
        {
            ArrayList list = new ArrayList ( ARRAY_LIST_INIT );
            list.add(_sasarchiveabstract);
            return(list);
        }

        if(attribute.equalsIgnoreCase("sasArchiveExpiration"))
        {
            ArrayList list = new ArrayList ( ARRAY_LIST_INIT );
            list.add(_sasarchiveexpiration);
            return(list);
        }

        if(attribute.equalsIgnoreCase("sasArchiveName"))
        {
            // A copy is returned, so callers cannot change the cached values without going through
            // the add/remove/set methods.
            return(new ArrayList(_sasarchivename));
        }

        if(attribute.equalsIgnoreCase("sasArchiveValue"))
        {
            return(new ArrayList(_sasarchivevalue));
        }

        if(attribute.equalsIgnoreCase("sasChannelCn"))
        {
            ArrayList list = new ArrayList ( ARRAY_LIST_INIT );
            list.add(_saschannelcn);
            return(list);
        }

        if(attribute.equalsIgnoreCase("sasKeyword"))
        {
            return(new ArrayList(_saskeyword));
        }

        if(attribute.equalsIgnoreCase("sasPublisher"))
        {
            ArrayList list = new ArrayList ( ARRAY_LIST_INIT );
            list.add(_saspublisher);
            return(list);
        }

        return(null);
    }

    /**
     * Going through the getter means the name is lazily loaded like any other read.
     */
    public String getNameAttr()
    {
        return getSasarchivecn();
    }

    /**
     * Marks sasarchivecn as pending (state 1), just like a direct setter call.
     */
    public void setNameAttr(String name)
    {
        setSasarchivecn(name);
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
     * With state 0, the inherited refresh() is called first; states 1 and 2 return the cached
     * field as it is.
     */
    public String getSasarchivecn()
    {
        if(_sasarchivecnState == 0) refresh();
        return(_sasarchivecn);
    }

    /**
     * A null value is stored as given, and the state becomes 1 even if the value did not change,
     * so it will be written on the next update.
     */
    public void setSasarchivecn(String sasarchivecn)
    {
        _sasarchivecn = sasarchivecn;
        _sasarchivecnState = 1;
    }

    /**
     * Read by refresh(LdapEntity) of another instance to decide whether this value gets copied.
     */
    public int getSasarchivecnState()
    {
        return(_sasarchivecnState);
    }

    public String getSasarchivecreation()
    {
        if(_sasarchivecreationState == 0) refresh();
        return(_sasarchivecreation);
    }

    public void setSasarchivecreation(String sasarchivecreation)
    {
        _sasarchivecreation = sasarchivecreation;
        _sasarchivecreationState = 1;
    }

    public int getSasarchivecreationState()
    {
        return(_sasarchivecreationState);
    }

    public String getDescription()
    {
        if(_descriptionState == 0) refresh();
        return(_description);
    }

    public void setDescription(String description)
    {
        _description = description;
        _descriptionState = 1;
    }

    public int getDescriptionState()
    {
        return(_descriptionState);
    }

    public String getSasarchiveabstract()
    {
        if(_sasarchiveabstractState == 0) refresh();
        return(_sasarchiveabstract);
    }

    public void setSasarchiveabstract(String sasarchiveabstract)
    {
        _sasarchiveabstract = sasarchiveabstract;
        _sasarchiveabstractState = 1;
    }

    public int getSasarchiveabstractState()
    {
        return(_sasarchiveabstractState);
    }

    public String getSasarchiveexpiration()
    {
        if(_sasarchiveexpirationState == 0) refresh();
        return(_sasarchiveexpiration);
    }

    public void setSasarchiveexpiration(String sasarchiveexpiration)
    {
        _sasarchiveexpiration = sasarchiveexpiration;
        _sasarchiveexpirationState = 1;
    }

    public int getSasarchiveexpirationState()
    {
        return(_sasarchiveexpirationState);
    }

    /**
     * Returns a copy after any lazy load, so later changes to the entity do not show up in the
     * returned list.
     */
    public List getSasarchivenameList()
    {
        if(_sasarchivenameState == 0) refresh();
        return(new ArrayList(_sasarchivename));
    }

    /**
     * No lazy load happens here, and duplicates are appended. On an entry still at state 0, call
     * getSasarchivenameList first if stored values must be kept, since the whole list is sent on
     * update.
     */
    public void addSasarchivename(String sasarchivename)
    {
        _sasarchivename.add(sasarchivename);
        _sasarchivenameState = 1;
    }

    /**
     * Only the first equal element is removed. When nothing matches, false is returned and the
     * state is left untouched, so a failed remove never creates a pending update.
     */
    public boolean removeSasarchivename(String sasarchivename)
    {
        if (!_sasarchivename.remove(sasarchivename))
        {
            return false;
        }

        _sasarchivenameState = 1;
        return true;
    }

    /**
     * The caller's elements are copied into the internal list, not the caller's list itself. A
     * null argument throws from addAll after the clear, leaving the list empty with its state
     * unchanged.
     */
    public void setSasarchivename(List sasarchivenameList)
    {
        _sasarchivename.clear();
        _sasarchivename.addAll(sasarchivenameList);
        _sasarchivenameState = 1;
    }

    public int getSasarchivenameState()
    {
        return(_sasarchivenameState);
    }

    /**
     * Same lazy-load-then-copy behaviour as getSasarchivenameList.
     */
    public List getSasarchivevalueList()
    {
        if(_sasarchivevalueState == 0) refresh();
        return(new ArrayList(_sasarchivevalue));
    }

    /**
     * Same rules as addSasarchivename: no lazy load, duplicates allowed.
     */
    public void addSasarchivevalue(String sasarchivevalue)
    {
        _sasarchivevalue.add(sasarchivevalue);
        _sasarchivevalueState = 1;
    }

    /**
     * Returns false, with no state change, when the value is not present.
     */
    public boolean removeSasarchivevalue(String sasarchivevalue)
    {
        if (!_sasarchivevalue.remove(sasarchivevalue))
        {
            return false;
        }

        _sasarchivevalueState = 1;
        return true;
    }

    /**
     * Replaces all values and marks the attribute pending, even when the new list is empty.
     */
    public void setSasarchivevalue(List sasarchivevalueList)
    {
        _sasarchivevalue.clear();
        _sasarchivevalue.addAll(sasarchivevalueList);
        _sasarchivevalueState = 1;
    }

    public int getSasarchivevalueState()
    {
        return(_sasarchivevalueState);
    }

    /**
     * Lazy-loads on state 0, like the other single-valued getters.
     */
    public String getSaschannelcn()
    {
        if(_saschannelcnState == 0) refresh();
        return(_saschannelcn);
    }

    public void setSaschannelcn(String saschannelcn)
    {
        _saschannelcn = saschannelcn;
        _saschannelcnState = 1;
    }

    public int getSaschannelcnState()
    {
        return(_saschannelcnState);
    }

    /**
     * Returns a copy, so the cached keywords change only through the methods below.
     */
    public List getSaskeywordList()
    {
        if(_saskeywordState == 0) refresh();
        return(new ArrayList(_saskeyword));
    }

    /**
     * Appends without loading first; a duplicate keyword is kept as a second entry.
     */
    public void addSaskeyword(String saskeyword)
    {
        _saskeyword.add(saskeyword);
        _saskeywordState = 1;
    }

    /**
     * Only a successful removal marks the keywords pending.
     */
    public boolean removeSaskeyword(String saskeyword)
    {
        if (!_saskeyword.remove(saskeyword))
        {
            return false;
        }

        _saskeywordState = 1;
        return true;
    }

    /**
     * Clears the list before copying, so a null argument leaves it empty without marking it
     * pending.
     */
    public void setSaskeyword(List saskeywordList)
    {
        _saskeyword.clear();
        _saskeyword.addAll(saskeywordList);
        _saskeywordState = 1;
    }

    public int getSaskeywordState()
    {
        return(_saskeywordState);
    }

    /**
     * Lazy-loads on state 0; in state 1 it returns the local value, even a null one.
     */
    public String getSaspublisher()
    {
        if(_saspublisherState == 0) refresh();
        return(_saspublisher);
    }

    /**
     * Stores the value and marks it pending for the next buildUpdateList.
     */
    public void setSaspublisher(String saspublisher)
    {
        _saspublisher = saspublisher;
        _saspublisherState = 1;
    }

    public int getSaspublisherState()
    {
        return(_saspublisherState);
    }
}
