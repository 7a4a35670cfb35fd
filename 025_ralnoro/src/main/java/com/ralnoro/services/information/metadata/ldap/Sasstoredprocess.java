/*
 * Holds one directory entry of object class "sasStoredProcess" as nine attributes: two single
 * strings (sasstoredprocesscn, description) and seven string lists, each paired with an int state
 * flag. Getters load lazily through the inherited refresh() when a flag is 0. Setters, add and
 * remove set the flag to 1. buildUpdateList() then sends only the attributes marked 1, and
 * clearLocalFlags() moves them to 2. refresh(RepositoryData) fills every attribute not edited
 * locally, and refresh(LdapEntity) copies the attributes another instance has edited. The generic
 * name and description accessors map onto sasstoredprocesscn and description.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

public class Sasstoredprocess extends Sascommontop {
    /**
     * Every attribute starts at state 0, so the first getter call for any of them triggers a
     * refresh(). The lists start empty with capacity 8 rather than null, so add, remove and set
     * work before any load.
     */
    public Sasstoredprocess () {
        super ();
        _objectClass = "sasStoredProcess";
        _sasstoredprocesscn = null;
        _sasstoredprocesscnState = 0; 
        _description = null;
        _descriptionState = 0; 
        _saskeyword  = new ArrayList(ARRAY_LIST_INIT);
        _saskeywordState = 0; 
        _sasparameter  = new ArrayList(ARRAY_LIST_INIT);
        _sasparameterState = 0; 
        _sasportaljsp  = new ArrayList(ARRAY_LIST_INIT);
        _sasportaljspState = 0; 
        _sasstoredprocessabstract  = new ArrayList(ARRAY_LIST_INIT);
        _sasstoredprocessabstractState = 0; 
        _sasstoredprocessmetadata  = new ArrayList(ARRAY_LIST_INIT);
        _sasstoredprocessmetadataState = 0; 
        _sasstoredprocessname  = new ArrayList(ARRAY_LIST_INIT);
        _sasstoredprocessnameState = 0; 
        _sasstoredprocessvalue  = new ArrayList(ARRAY_LIST_INIT);
        _sasstoredprocessvalueState = 0; 
        _nameAttribute = "sasstoredprocesscn";
        _descAttribute = "description";
    }
             
    /**
     * Every attribute starts at state 1 here, so isUpdatePending() is true at once. Unless setters
     * fill them first, buildUpdateList() will send all nine attributes, the two single values as
     * null and the seven lists empty. refresh(RepositoryData) will also skip all of them.
     */
    public Sasstoredprocess (RepositoryInterface repos,
                             String dn) {
        super (repos, dn);
        _objectClass = "sasStoredProcess";
        _sasstoredprocesscn = null;
        _sasstoredprocesscnState = 1; 
        _description = null;
        _descriptionState = 1; 
        _saskeyword  = new ArrayList(ARRAY_LIST_INIT);
        _saskeywordState = 1; 
        _sasparameter  = new ArrayList(ARRAY_LIST_INIT);
        _sasparameterState = 1; 
        _sasportaljsp  = new ArrayList(ARRAY_LIST_INIT);
        _sasportaljspState = 1; 
        _sasstoredprocessabstract  = new ArrayList(ARRAY_LIST_INIT);
        _sasstoredprocessabstractState = 1; 
        _sasstoredprocessmetadata  = new ArrayList(ARRAY_LIST_INIT);
        _sasstoredprocessmetadataState = 1; 
        _sasstoredprocessname  = new ArrayList(ARRAY_LIST_INIT);
        _sasstoredprocessnameState = 1; 
        _sasstoredprocessvalue  = new ArrayList(ARRAY_LIST_INIT);
        _sasstoredprocessvalueState = 1; 
        _nameAttribute = "sasstoredprocesscn";
        _descAttribute = "description";
    }
    
    /**
     * This body sets no field itself. Nothing here puts a state at 1, so refresh(entity) loads
     * every attribute from the data, marks each one 2, and replaces the list fields with a copy or
     * an empty list.
     */
    public Sasstoredprocess (RepositoryData entity) {
        super (entity);
        _nameAttribute = "sasstoredprocesscn";
        _descAttribute = "description";
        refresh(entity);
    }
              
    /**
     * Adds only state-1 attributes, after the superclass entries: single values through
     * addUpdateSingle and lists through addUpdateMultiple. Unchanged or unloaded attributes are
     * left out. Flags are not reset here; clearLocalFlags() does that.
     */
    protected void buildUpdateList () {
        super.buildUpdateList();
        if (_sasstoredprocesscnState == 1) {
            addUpdateSingle("sasstoredprocesscn", _sasstoredprocesscn);
        }
        if (_descriptionState == 1) {
            addUpdateSingle("description", _description);
        }
        if (_saskeywordState == 1) {
            addUpdateMultiple("saskeyword", _saskeyword);
        }
        if (_sasparameterState == 1) {
            addUpdateMultiple("sasparameter", _sasparameter);
        }
        if (_sasportaljspState == 1) {
            addUpdateMultiple("sasportaljsp", _sasportaljsp);
        }
        if (_sasstoredprocessabstractState == 1) {
            addUpdateMultiple("sasstoredprocessabstract", _sasstoredprocessabstract);
        }
        if (_sasstoredprocessmetadataState == 1) {
            addUpdateMultiple("sasstoredprocessmetadata", _sasstoredprocessmetadata);
        }
        if (_sasstoredprocessnameState == 1) {
            addUpdateMultiple("sasstoredprocessname", _sasstoredprocessname);
        }
        if (_sasstoredprocessvalueState == 1) {
            addUpdateMultiple("sasstoredprocessvalue", _sasstoredprocessvalue);
        }
    }
    
    /**
     * Mirrors the tests in buildUpdateList(). It is true when the superclass reports pending
     * changes or any of the nine attributes is in state 1.
     */
    public boolean isUpdatePending () {
        if (super.isUpdatePending()) return(true);
        if (_sasstoredprocesscnState == 1) return(true);
        if (_descriptionState == 1) return(true);
        if (_saskeywordState == 1) return(true);
        if (_sasparameterState == 1) return(true);
        if (_sasportaljspState == 1) return(true);
        if (_sasstoredprocessabstractState == 1) return(true);
        if (_sasstoredprocessmetadataState == 1) return(true);
        if (_sasstoredprocessnameState == 1) return(true);
        if (_sasstoredprocessvalueState == 1) return(true);
        return(false);    
    }
         
    /**
     * Moves each modified attribute from 1 to 2 and leaves 0 alone, so a never-loaded attribute
     * still loads lazily on its next getter call. Afterwards this class contributes nothing to
     * isUpdatePending().
     */
    public void clearLocalFlags () {
        super.clearLocalFlags();
        if (_sasstoredprocesscnState == 1) _sasstoredprocesscnState = 2;
        if (_descriptionState == 1) _descriptionState = 2;
        if (_saskeywordState == 1) _saskeywordState = 2;
        if (_sasparameterState == 1) _sasparameterState = 2;
        if (_sasportaljspState == 1) _sasportaljspState = 2;
        if (_sasstoredprocessabstractState == 1) _sasstoredprocessabstractState = 2;
        if (_sasstoredprocessmetadataState == 1) _sasstoredprocessmetadataState = 2;
        if (_sasstoredprocessnameState == 1) _sasstoredprocessnameState = 2;
        if (_sasstoredprocessvalueState == 1) _sasstoredprocessvalueState = 2;
    }
          
    /**
     * Returns without effect, skipping the superclass refresh too, when the argument is not a
     * Sasstoredprocess. Otherwise it copies only the attributes the other object marks as 1. This
     * object's own flags stay unchanged, so a copied value keeps whatever state the attribute
     * already had here.
     */
    public void refresh (LdapEntity entity) {
        if (!(entity instanceof Sasstoredprocess))
            return;
        Sasstoredprocess sentity = (Sasstoredprocess)entity;
        super.refresh(entity);
        // The getters on the other object load lazily only at state 0, and only state-1 values
        // reach this line, so no load is triggered on the source. The list getters hand back fresh
        // copies, which are copied once more here.
        if (sentity.getSasstoredprocesscnState() == 1) _sasstoredprocesscn = sentity.getSasstoredprocesscn();
        if (sentity.getDescriptionState() == 1) _description = sentity.getDescription();
        if (sentity.getSaskeywordState() == 1) _saskeyword = new ArrayList(sentity.getSaskeywordList());
        if (sentity.getSasparameterState() == 1) _sasparameter = new ArrayList(sentity.getSasparameterList());
        if (sentity.getSasportaljspState() == 1) _sasportaljsp = new ArrayList(sentity.getSasportaljspList());
        if (sentity.getSasstoredprocessabstractState() == 1) _sasstoredprocessabstract = new ArrayList(sentity.getSasstoredprocessabstractList());
        if (sentity.getSasstoredprocessmetadataState() == 1) _sasstoredprocessmetadata = new ArrayList(sentity.getSasstoredprocessmetadataList());
        if (sentity.getSasstoredprocessnameState() == 1) _sasstoredprocessname = new ArrayList(sentity.getSasstoredprocessnameList());
        if (sentity.getSasstoredprocessvalueState() == 1) _sasstoredprocessvalue = new ArrayList(sentity.getSasstoredprocessvalueList());
    }
          
    /**
     * Skips any attribute in state 1, so local edits survive a reload. Each data value arrives as
     * a list. For cn and description, the first element becomes the field value.
     */
    public void refresh (RepositoryData entity) {
        super.refresh(entity);
        // If the data has no entry for this attribute, the previous value (possibly null) is kept.
        // The state still becomes 2, so the getter will not retry the load.
        if (_sasstoredprocesscnState != 1) {
            ArrayList list = (ArrayList)entity.get("sasstoredprocesscn");
            if (list != null)
                _sasstoredprocesscn = (String)list.get(0);
            _sasstoredprocesscnState = 2;
        }
        if (_descriptionState != 1) {
            ArrayList list = (ArrayList)entity.get("description");
            if (list != null)
                _description = (String)list.get(0);
            _descriptionState = 2;
        }
        // For list attributes a missing entry yields an empty list instead of keeping the old one.
        // For example, data with saskeyword [a, b] gives a separate copy [a, b], while data
        // without it gives [].
        if (_saskeywordState != 1) {
            ArrayList list = (ArrayList)entity.get("saskeyword");
            _saskeyword = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _saskeywordState = 2;
        }
        if (_sasparameterState != 1) {
            ArrayList list = (ArrayList)entity.get("sasparameter");
            _sasparameter = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _sasparameterState = 2;
        }
        if (_sasportaljspState != 1) {
            ArrayList list = (ArrayList)entity.get("sasportaljsp");
            _sasportaljsp = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _sasportaljspState = 2;
        }
        if (_sasstoredprocessabstractState != 1) {
            ArrayList list = (ArrayList)entity.get("sasstoredprocessabstract");
            _sasstoredprocessabstract = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _sasstoredprocessabstractState = 2;
        }
        if (_sasstoredprocessmetadataState != 1) {
            ArrayList list = (ArrayList)entity.get("sasstoredprocessmetadata");
            _sasstoredprocessmetadata = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _sasstoredprocessmetadataState = 2;
        }
        if (_sasstoredprocessnameState != 1) {
            ArrayList list = (ArrayList)entity.get("sasstoredprocessname");
            _sasstoredprocessname = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _sasstoredprocessnameState = 2;
        }
        if (_sasstoredprocessvalueState != 1) {
            ArrayList list = (ArrayList)entity.get("sasstoredprocessvalue");
            _sasstoredprocessvalue = (list != null) ? new ArrayList(list) : new ArrayList(ARRAY_LIST_INIT);
            _sasstoredprocessvalueState = 2;
        }
    } 
         
    /**
     * Asks the superclass first, and any non-null answer from it wins. Names match ignoring case,
     * so "SASKEYWORD" and "sasKeyword" both hit. Fields are read directly without the lazy
     * refresh, so an unloaded attribute gives [null] or an empty list. Unknown names return null.
     */
    public List getAttribute (String attribute) {
        List result = null;
        result = super.getAttribute(attribute);
        if (result != null) {
            return result;
        }
        // A single value is wrapped as a one-element list even when it is null, so callers get
        // [null] rather than an empty list.
        if (attribute.equalsIgnoreCase("sasStoredProcessCn")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_sasstoredprocesscn);
            return(list);
        }
        if (attribute.equalsIgnoreCase("description")) {
            ArrayList list = new ArrayList(ARRAY_LIST_INIT);
            list.add(_description);
            return(list);
        }
        // Each list attribute is returned as a fresh copy, so editing the result changes neither
        // the entry nor its state flag.
        if (attribute.equalsIgnoreCase("sasKeyword")) {
            ArrayList list = new ArrayList(_saskeyword);
            return(list);
        }
        if (attribute.equalsIgnoreCase("sasParameter")) {
            ArrayList list = new ArrayList(_sasparameter);
            return(list);
        }
        if (attribute.equalsIgnoreCase("sasPortalJSP")) {
            ArrayList list = new ArrayList(_sasportaljsp);
            return(list);
        }
        if (attribute.equalsIgnoreCase("sasStoredProcessAbstract")) {
            ArrayList list = new ArrayList(_sasstoredprocessabstract);
            return(list);
        }
        if (attribute.equalsIgnoreCase("sasStoredProcessMetadata")) {
            ArrayList list = new ArrayList(_sasstoredprocessmetadata);
            return(list);
        }
        if (attribute.equalsIgnoreCase("sasStoredProcessName")) {
            ArrayList list = new ArrayList(_sasstoredprocessname);
            return(list);
        }
        if (attribute.equalsIgnoreCase("sasStoredProcessValue")) {
            ArrayList list = new ArrayList(_sasstoredprocessvalue);
            return(list);
        }
        return(null);
    }
    
    /**
     * Return the Name attribute of the sasStoredProcess
     * object.
     * 
     * @return the Name attribute
     */
    public String getNameAttr () {
        // Goes through the getter, so unlike getAttribute a cn that was never loaded is fetched
        // first.
        return(getSasstoredprocesscn());
    }
    
    /**
     * Set the Name attribute of the sasStoredProcess
     * object.
     * 
     * @param name the new Name. 
     */
    public void setNameAttr (String name) {
        // Marks cn as state 1, so the next buildUpdateList() includes it.
        setSasstoredprocesscn(name);
    }
    
    /**
     * Return the description of the sasStoredProcess object.
     * 
     * @return the description attribute
     */
    public String getDescAttr () {
        // Like getNameAttr, this loads lazily through getDescription() when the description is
        // still at state 0.
        return(getDescription());
    }
    
    /**
     * Set the description of the sasStoredProcess
     * object.
     * 
     * @param description the new description. 
     */
    public void setDescAttr (String description) {
        // Marks description as state 1 even when the new text equals the old one.
        setDescription(description);
    }
    /**
     * Only the starting capacity of each attribute list; lists grow beyond it as values are added.
     */
    private static final int ARRAY_LIST_INIT = 8;
    // Attribute states: 0 = not yet loaded, 1 = modified locally, 2 = loaded/in sync.
    private String _sasstoredprocesscn;
    /**
     * Every setter, every add and every successful remove sets its flag to 1. The refresh methods
     * are what set a flag to 2.
     */
    private int _sasstoredprocesscnState;
    private String _description;
    private int _descriptionState;
    /**
     * refresh(RepositoryData) replaces the whole list object, while the set methods refill the
     * existing one in place.
     */
    private ArrayList _saskeyword;
    private int _saskeywordState;
    private ArrayList _sasparameter;
    private int _sasparameterState;
    private ArrayList _sasportaljsp;
    private int _sasportaljspState;
    private ArrayList _sasstoredprocessabstract;
    private int _sasstoredprocessabstractState;
    private ArrayList _sasstoredprocessmetadata;
    private int _sasstoredprocessmetadataState;
    private ArrayList _sasstoredprocessname;
    private int _sasstoredprocessnameState;
    private ArrayList _sasstoredprocessvalue;
    private int _sasstoredprocessvalueState;
    
    /**
     * Only state 0 triggers the inherited no-argument refresh(). States 1 and 2 return the field
     * as is, so a value set locally is never overwritten by a read.
     */
    public String getSasstoredprocesscn () {
        if (_sasstoredprocesscnState == 0) refresh();
        return(_sasstoredprocesscn);
    }
     
    /**
     * Null is accepted and still marks state 1, so null is then passed to addUpdateSingle.
     */
    public void setSasstoredprocesscn (String sasstoredprocesscn) {
        this._sasstoredprocesscn = sasstoredprocesscn; 
        this._sasstoredprocesscnState = 1; 
    }
    
    /**
     * Reads the flag without any load, which refresh(LdapEntity) relies on when it decides what to
     * copy from another entry.
     */
    public int getSasstoredprocesscnState () {
        return(_sasstoredprocesscnState);
    }
    
    public String getDescription () {
        if (_descriptionState == 0) refresh();
        return(_description);
    }
     
    public void setDescription (String description) {
        this._description = description; 
        this._descriptionState = 1; 
    }
    
    public int getDescriptionState () {
        return(_descriptionState);
    }
    
    /**
     * Returns a copy, so changes to the result must go through add, remove or set to reach the
     * entry and its flag.
     */
    public List getSaskeywordList () {
        if (_saskeywordState == 0) refresh();
        return(new ArrayList(_saskeyword));
    }
     
    /**
     * Duplicates are kept. On an attribute still at state 0, the list holds only what is added
     * here. Because the state becomes 1, later refreshes skip this attribute and the stored values
     * never join it.
     */
    public void addSaskeyword (String saskeyword) {
        this._saskeyword.add(saskeyword);
        this._saskeywordState = 1; 
    }
     
    /**
     * Removes only the first equal element. When nothing matches, false is returned and the flag
     * stays as it was, so a failed removal schedules no update.
     */
    public boolean removeSaskeyword (String saskeyword) {
        if (!this._saskeyword.remove(saskeyword))
            return false;
        this._saskeywordState = 1; 
        return true;
    }
     
    /**
     * Copies the argument's elements into the existing list, so later changes to the argument do
     * not leak in. An empty argument clears the attribute and still marks it modified. A null
     * argument makes addAll throw before the flag changes.
     */
    public void setSaskeyword (List saskeywordList) {
        this._saskeyword.clear();
        this._saskeyword.addAll(saskeywordList);
        this._saskeywordState = 1; 
    }
    
    public int getSaskeywordState () {
        return(_saskeywordState);
    }
    
    /**
     * Copies on every call, so repeated reads in a loop each allocate a new list.
     */
    public List getSasparameterList () {
        if (_sasparameterState == 0) refresh();
        return(new ArrayList(_sasparameter));
    }
     
    public void addSasparameter (String sasparameter) {
        this._sasparameter.add(sasparameter);
        this._sasparameterState = 1; 
    }
     
    /**
     * Uses equals on the string, so removing "x" deletes one "x" entry and keeps any duplicates.
     */
    public boolean removeSasparameter (String sasparameter) {
        if (!this._sasparameter.remove(sasparameter))
            return false;
        this._sasparameterState = 1; 
        return true;
    }
     
    /**
     * Replaces the whole parameter list; to change one entry, combine the remove and add methods
     * instead.
     */
    public void setSasparameter (List sasparameterList) {
        this._sasparameter.clear();
        this._sasparameter.addAll(sasparameterList);
        this._sasparameterState = 1; 
    }
    
    public int getSasparameterState () {
        return(_sasparameterState);
    }
    
    public List getSasportaljspList () {
        if (_sasportaljspState == 0) refresh();
        return(new ArrayList(_sasportaljsp));
    }
     
    /**
     * Appends at the end, so values keep their insertion order in the list that buildUpdateList()
     * sends.
     */
    public void addSasportaljsp (String sasportaljsp) {
        this._sasportaljsp.add(sasportaljsp);
        this._sasportaljspState = 1; 
    }
     
    public boolean removeSasportaljsp (String sasportaljsp) {
        if (!this._sasportaljsp.remove(sasportaljsp))
            return false;
        this._sasportaljspState = 1; 
        return true;
    }
     
    public void setSasportaljsp (List sasportaljspList) {
        this._sasportaljsp.clear();
        this._sasportaljsp.addAll(sasportaljspList);
        this._sasportaljspState = 1; 
    }
    
    public int getSasportaljspState () {
        return(_sasportaljspState);
    }
    
    /**
     * At state 0 this calls refresh() before copying, so the returned list reflects loaded data
     * only when that refresh fills the field.
     */
    public List getSasstoredprocessabstractList () {
        if (_sasstoredprocessabstractState == 0) refresh();
        return(new ArrayList(_sasstoredprocessabstract));
    }
     
    public void addSasstoredprocessabstract (String sasstoredprocessabstract) {
        this._sasstoredprocessabstract.add(sasstoredprocessabstract);
        this._sasstoredprocessabstractState = 1; 
    }
     
    public boolean removeSasstoredprocessabstract (String sasstoredprocessabstract) {
        if (!this._sasstoredprocessabstract.remove(sasstoredprocessabstract))
            return false;
        this._sasstoredprocessabstractState = 1; 
        return true;
    }
     
    public void setSasstoredprocessabstract (List sasstoredprocessabstractList) {
        this._sasstoredprocessabstract.clear();
        this._sasstoredprocessabstract.addAll(sasstoredprocessabstractList);
        this._sasstoredprocessabstractState = 1; 
    }
    
    public int getSasstoredprocessabstractState () {
        return(_sasstoredprocessabstractState);
    }
    
    public List getSasstoredprocessmetadataList () {
        if (_sasstoredprocessmetadataState == 0) refresh();
        return(new ArrayList(_sasstoredprocessmetadata));
    }
     
    /**
     * Like the other add methods, this does not check whether the value is already present.
     */
    public void addSasstoredprocessmetadata (String sasstoredprocessmetadata) {
        this._sasstoredprocessmetadata.add(sasstoredprocessmetadata);
        this._sasstoredprocessmetadataState = 1; 
    }
     
    public boolean removeSasstoredprocessmetadata (String sasstoredprocessmetadata) {
        if (!this._sasstoredprocessmetadata.remove(sasstoredprocessmetadata))
            return false;
        this._sasstoredprocessmetadataState = 1; 
        return true;
    }
     
    /**
     * Clearing first means the result equals the argument exactly; for example, setting [p] on [a,
     * b] leaves [p].
     */
    public void setSasstoredprocessmetadata (List sasstoredprocessmetadataList) {
        this._sasstoredprocessmetadata.clear();
        this._sasstoredprocessmetadata.addAll(sasstoredprocessmetadataList);
        this._sasstoredprocessmetadataState = 1; 
    }
    
    public int getSasstoredprocessmetadataState () {
        return(_sasstoredprocessmetadataState);
    }
    
    /**
     * Reading never changes the flag; only writes and refreshes do.
     */
    public List getSasstoredprocessnameList () {
        if (_sasstoredprocessnameState == 0) refresh();
        return(new ArrayList(_sasstoredprocessname));
    }
     
    public void addSasstoredprocessname (String sasstoredprocessname) {
        this._sasstoredprocessname.add(sasstoredprocessname);
        this._sasstoredprocessnameState = 1; 
    }
     
    public boolean removeSasstoredprocessname (String sasstoredprocessname) {
        if (!this._sasstoredprocessname.remove(sasstoredprocessname))
            return false;
        this._sasstoredprocessnameState = 1; 
        return true;
    }
     
    /**
     * Marks state 1 even if the new contents match the old ones, so an identical list is still
     * sent by buildUpdateList().
     */
    public void setSasstoredprocessname (List sasstoredprocessnameList) {
        this._sasstoredprocessname.clear();
        this._sasstoredprocessname.addAll(sasstoredprocessnameList);
        this._sasstoredprocessnameState = 1; 
    }
    
    public int getSasstoredprocessnameState () {
        return(_sasstoredprocessnameState);
    }
    
    /**
     * The returned copy is independent of later refreshes, which may replace the underlying list
     * object.
     */
    public List getSasstoredprocessvalueList () {
        if (_sasstoredprocessvalueState == 0) refresh();
        return(new ArrayList(_sasstoredprocessvalue));
    }
     
    public void addSasstoredprocessvalue (String sasstoredprocessvalue) {
        this._sasstoredprocessvalue.add(sasstoredprocessvalue);
        this._sasstoredprocessvalueState = 1; 
    }
     
    /**
     * A true result guarantees the value is sent on the next buildUpdateList(), because the flag
     * is now 1.
     */
    public boolean removeSasstoredprocessvalue (String sasstoredprocessvalue) {
        if (!this._sasstoredprocessvalue.remove(sasstoredprocessvalue))
            return false;
        this._sasstoredprocessvalueState = 1; 
        return true;
    }
     
    /**
     * Once this sets the flag to 1, refresh(RepositoryData) skips the attribute until
     * clearLocalFlags() moves it to 2.
     */
    public void setSasstoredprocessvalue (List sasstoredprocessvalueList) {
        this._sasstoredprocessvalue.clear();
        this._sasstoredprocessvalue.addAll(sasstoredprocessvalueList);
        this._sasstoredprocessvalueState = 1; 
    }
    
    /**
     * Returns 0, 1 or 2; no other value is ever assigned to this flag in this class.
     */
    public int getSasstoredprocessvalueState () {
        return(_sasstoredprocessvalueState);
    }
}
