package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the wrapper class for a Column.
 * Sascolumn contains the fields for a single column entry to represent the metadata in MetaDataServer.
 * The constructors of this class set the default value for its fields.
 */
public class Sascolumn extends Sascommontop {
    // field states: 0 = not yet loaded, 1 = modified locally, 2 = loaded or already written
    private String _sascolumnlength;
    /**
     * Each field is paired with a state int; the getters, buildUpdateList, isUpdatePending,
     * clearLocalFlags and both refresh methods all key on that int, so a new field needs a new
     * state and a branch in each of them.
     */
    private int _sascolumnlengthState;
    private String _sascolumnname;
    private int _sascolumnnameState;
    private String _sascolumntype;
    private int _sascolumntypeState;
    private String _sasuniquename;
    private int _sasuniquenameState;
    private String _cn;
    private int _cnState;
    private String _description;
    private int _descriptionState;
    private String _sascolumnsortorder;
    private int _sascolumnsortorderState;
    private String _sascolumnstatistic;
    private int _sascolumnstatisticState;
    private String _sascolumnsummaryrole;
    private int _sascolumnsummaryroleState;
    private String _sascolumnformat;
    private int _sascolumnformatState;
    private String _sascolumninformat;
    private int _sascolumninformatState;
	
    /**
     * This constructor sets the ObjectClass, and other fields for this Column when it is created.
     */		
	public Sascolumn() {
		// With state 0 on every field, the first getter call on any of them runs refresh() before
		// returning the value.
		_objectClass = "sasColumn";
        _sascolumnlength=null;
        _sascolumnlengthState = 0;
		_sascolumnname=null;
        _sascolumnnameState = 0;
		_sascolumntype=null;
        _sascolumntypeState = 0;
		_sasuniquename=null;
        _sasuniquenameState = 0;
		_cn=null;
        _cnState = 0;
		_description=null;
        _descriptionState = 0;
		_sascolumnsortorder=null;
        _sascolumnsortorderState = 0;
		_sascolumnstatistic=null;
        _sascolumnstatisticState = 0;
		_sascolumnsummaryrole=null;
        _sascolumnsummaryroleState = 0;
		_sascolumnformat=null;
        _sascolumnformatState = 0;
		_sascolumninformat=null;
        _sascolumninformatState = 0;
                
        // getNameAttr and getDescAttr here read cn and description, replacing the sasguid name and
        // empty description that the superclass constructor sets.
        _nameAttribute = "cn";
        _descAttribute = "description";
    }
    
    /**
     * This constructor sets the ObjectClass, and other fields for this Column,
     * marking all fields as modified.
     * @param repos 
     * @param dn
     */
	public Sascolumn(RepositoryInterface repos, String dn) {
		// The superclass constructor also marks its own fields as modified, so the whole entry
		// starts out pending.
		super(repos,dn);
		_objectClass = "sasColumn";
        _sascolumnlength=null;
        // State 1 on every field puts each one, even the null ones, into the first update list,
        // and getters never trigger a refresh from the repository.
        _sascolumnlengthState = 1;
        _sascolumnname=null;
        _sascolumnnameState = 1;
        _sascolumntype=null;
        _sascolumntypeState = 1;
        _sasuniquename=null;
        _sasuniquenameState = 1;
        _cn=null;
        _cnState = 1;
        _description=null;
        _descriptionState = 1;
        _sascolumnsortorder=null;
        _sascolumnsortorderState = 1;
        _sascolumnstatistic=null;
        _sascolumnstatisticState = 1;
        _sascolumnsummaryrole=null;
        _sascolumnsummaryroleState = 1;
        _sascolumnformat=null;
        _sascolumnformatState = 1;
        _sascolumninformat=null;
        _sascolumninformatState = 1;

        _nameAttribute = "cn";
        _descAttribute = "description";
    }
	
	/**
	 * This constructor sets the name and description attributes for this Column,
	 * and refreshes the fields from the RepositoryData object.
	 * @param entity
	 */
	public Sascolumn(RepositoryData entity){
		// The superclass constructor already runs refresh(entity), and through dynamic dispatch
		// that reaches this class's override, which reads the fields a first time while
		// _nameAttribute is still the superclass value.
		super(entity);
        _nameAttribute = "cn";
        _descAttribute = "description";
		// This call repeats the read with the name and description attributes now set; because the
		// fields were never marked modified, every field is overwritten again and set to state 2.
		refresh(entity);
	}
    
    /*
     * add the modified fields of this object to the update list.
     */
    protected void buildUpdateList() {
        // The superclass adds its own modified fields first, so a single write carries both the
        // inherited and the column attributes.
        super.buildUpdateList();
        if (_sascolumnlengthState == 1) {
            addUpdateSingle("sascolumnlength", _sascolumnlength);
        }
        
        if (_sascolumnnameState == 1) {
            addUpdateSingle("sascolumnname", _sascolumnname);
        }
        
        if (_sascolumntypeState == 1) {
            addUpdateSingle("sascolumntype", _sascolumntype);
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
        
        // This one and the next two use hyphenated LDAP names ("sas-columnsortorder" and the
        // others), unlike the other fields; refresh(RepositoryData) reads the same spellings.
        if (_sascolumnsortorderState == 1) {
            addUpdateSingle("sas-columnsortorder", _sascolumnsortorder);
        }
        
        if (_sascolumnstatisticState == 1) {
            addUpdateSingle("sas-columnstatistic", _sascolumnstatistic);
        }
        
        if (_sascolumnsummaryroleState == 1) {
            addUpdateSingle("sas-columnsummaryrole", _sascolumnsummaryrole);
        }
        
        if (_sascolumnformatState == 1) {
            addUpdateSingle("sascolumnformat", _sascolumnformat);
        }
        
        if (_sascolumninformatState == 1) {
            addUpdateSingle("sascolumninformat", _sascolumninformat);
        }
        
    }
    
    /*
     * check whether the value of any fields of this object has been changed. 
     * It is to determine whether an LDAP update needs to be done.
     * 
     * @return isUpdatePending - true if update is needed; false otherwise.
     */
    public boolean isUpdatePending() {
        // The check stops at the first field in state 1, so the superclass fields decide the
        // answer before any column field is looked at.
        if (super.isUpdatePending()) {
            return true;
        }
        
        if (_sascolumnlengthState == 1) {
            return true;
        }
        
        if (_sascolumnnameState == 1) {
            return true;
        }
        
        if (_sascolumntypeState == 1) {
            return true;
        }
        
        if (_sasuniquenameState == 1) {
            return true;
        }
        
        if (_cnState == 1) {
            return true;
        }
        
        if (_descriptionState == 1) {
            return true;
        }
        
        if (_sascolumnsortorderState == 1) {
            return true;
        }
        
        if (_sascolumnstatisticState == 1) {
            return true;
        }
        
        if (_sascolumnsummaryroleState == 1) {
            return true;
        }
        
        if (_sascolumnformatState == 1) {
            return true;
        }
        
        if (_sascolumninformatState == 1) {
            return true;
        }
        return false;
    }
    
    /*
     * clear the changed state of the fields in this object.
     */
    public void clearLocalFlags() {
        // Only state 1 moves to 2; state 0 stays 0, so a field that was never loaded still
        // refreshes on its first read.
        super.clearLocalFlags();
        
        if (_sascolumnlengthState == 1) {
            _sascolumnlengthState = 2;
        }
        
        if (_sascolumnnameState == 1) {
            _sascolumnnameState = 2;
        }
        
        if (_sascolumntypeState == 1) {
            _sascolumntypeState = 2;
        }
        
        if (_sasuniquenameState == 1) {
            _sasuniquenameState = 2;
        }
        
        if (_cnState == 1) {
            _cnState = 2;
        }
        
        if (_descriptionState == 1) {
            _descriptionState = 2;
        }
        
        if (_sascolumnsortorderState == 1) {
            _sascolumnsortorderState = 2;
        }
        
        if (_sascolumnstatisticState == 1) {
            _sascolumnstatisticState = 2;
        }
        
        if (_sascolumnsummaryroleState == 1) {
            _sascolumnsummaryroleState = 2;
        }
        
        if (_sascolumnformatState == 1) {
            _sascolumnformatState = 2;
        }
        
        if (_sascolumninformatState == 1) {
            _sascolumninformatState = 2;
        }
    }

    /*
     * copy the fields that are modified in the given entity to this object.
     * 
     * @param
     *	entity - the Sascolumn which contains the new field values
     */    
    public void refresh(LdapEntity entity) {
        // If the argument is not a Sascolumn, nothing is copied, not even the superclass fields,
        // because the early return comes before super.refresh.
        if (!(entity instanceof Sascolumn)) {
            return;
        }
        Sascolumn sentity = (Sascolumn) entity;
        super.refresh(entity);
        
        // A value is copied only when the source marked it modified; the local state is left as it
        // was, so a copied value is not added to this object's next update.
        if (sentity.getSascolumnlengthState() == 1) {
            _sascolumnlength = sentity.getSascolumnlength();
        }
        
        if (sentity.getSascolumnnameState() == 1) {
            _sascolumnname = sentity.getSascolumnname();
        }
        
        if (sentity.getSascolumntypeState() == 1) {
            _sascolumntype = sentity.getSascolumntype();
        }
        
        if (sentity.getSasuniquenameState() == 1) {
            _sasuniquename = sentity.getSasuniquename();
        }
        
        if (sentity.getCnState() == 1) {
            _cn = sentity.getCn();
        }
        
        if (sentity.getDescriptionState() == 1) {
            _description = sentity.getDescription();
        }
        
        if (sentity.getSascolumnsortorderState() == 1) {
            _sascolumnsortorder = sentity.getSascolumnsortorder();
        }
        
        if (sentity.getSascolumnstatisticState() == 1) {
            _sascolumnstatistic = sentity.getSascolumnstatistic();
        }
        
        if (sentity.getSascolumnsummaryroleState() == 1) {
            _sascolumnsummaryrole = sentity.getSascolumnsummaryrole();
        }
        
        if (sentity.getSascolumnformatState() == 1) {
            _sascolumnformat = sentity.getSascolumnformat();
        }
        
        if (sentity.getSascolumninformatState() == 1) {
            _sascolumninformat = sentity.getSascolumninformat();
        }   
    }

    /*
     * fetch the fields of this object that are not locally modified from a RepositoryData. 
     * 
     * @param 
     * 	entity - 	the RepositoryData which contains the new values of the fields.
     * 
     */    
    public void refresh(RepositoryData entity) {
        super.refresh(entity);
        
        // A locally modified field (state 1) is skipped here so that a pending edit is not
        // overwritten by the stored value.
        if (_sascolumnlengthState != 1) {
            ArrayList values = (ArrayList) entity.get("sascolumnlength");
            // When the attribute is absent, the old value is kept and the state still becomes 2.
            // Only the first element of a multi-valued attribute is used, and an empty list would
            // throw IndexOutOfBoundsException.
            if (values != null) {
                _sascolumnlength = (String) values.get(0);
            }
            _sascolumnlengthState = 2;
        }
        
        if (_sascolumnnameState != 1) {
            ArrayList values = (ArrayList) entity.get("sascolumnname");
            if (values != null) {
                _sascolumnname = (String) values.get(0);
            }
            _sascolumnnameState = 2;
        }
        
        if (_sascolumntypeState != 1) {
            ArrayList values = (ArrayList) entity.get("sascolumntype");
            if (values != null) {
                _sascolumntype = (String) values.get(0);
            }
            _sascolumntypeState = 2;
        }
        
        if (_sasuniquenameState != 1) {
            ArrayList values = (ArrayList) entity.get("sasuniquename");
            if (values != null) {
                _sasuniquename = (String) values.get(0);
            }
            _sasuniquenameState = 2;
        }
        
        if (_cnState != 1) {
            ArrayList values = (ArrayList) entity.get("cn");
            if (values != null) {
                _cn = (String) values.get(0);
            }
            _cnState = 2;
        }
        
        if (_descriptionState != 1) {
            ArrayList values = (ArrayList) entity.get("description");
            if (values != null) {
                _description = (String) values.get(0);
            }
            _descriptionState = 2;
        }
        
        if (_sascolumnsortorderState != 1) {
            ArrayList values = (ArrayList) entity.get("sas-columnsortorder");
            if (values != null) {
                _sascolumnsortorder = (String) values.get(0);
            }
            _sascolumnsortorderState = 2;
        }
        
        if (_sascolumnstatisticState != 1) {
            ArrayList values = (ArrayList) entity.get("sas-columnstatistic");
            if (values != null) {
                _sascolumnstatistic = (String) values.get(0);
            }
            _sascolumnstatisticState = 2;
        }
        
        if (_sascolumnsummaryroleState != 1) {
            ArrayList values = (ArrayList) entity.get("sas-columnsummaryrole");
            if (values != null) {
                _sascolumnsummaryrole = (String) values.get(0);
            }
            _sascolumnsummaryroleState = 2;
        }
        
        if (_sascolumnformatState != 1) {
            ArrayList values = (ArrayList) entity.get("sascolumnformat");
            if (values != null) {
                _sascolumnformat = (String) values.get(0);
            }
            _sascolumnformatState = 2;
        }
        
        if (_sascolumninformatState != 1) {
            ArrayList values = (ArrayList) entity.get("sascolumninformat");
            if (values != null) {
                _sascolumninformat = (String) values.get(0);
            }
            _sascolumninformatState = 2;
        }
    }
    
    /*
     * get the value of the specified attribute. 
     * 
     * @param
     * 	attribute - the Attribute type to get
     * 
     * @return 
     * 	List - a list of string the value of the Attribute type
     * 		   return null if the attribute is unknown
     * 
     */    
    public List getAttribute(String attribute) {
        List result = null;
        
        // The superclass is checked first, so a name it recognises is never handled here; a result
        // of null means the superclass did not recognise the name.
        result = super.getAttribute(attribute);
        if (result != null) {
            return result;
        }
        
        // Names are compared without regard to case, so "sascolumnlength" matches as well; the
        // list holds a single element, which can be null if the field was never set.
        if (attribute.equalsIgnoreCase("sasColumnLength")) {
            ArrayList list = new ArrayList();
            // The field is read directly, not through its getter, so a field still in state 0
            // gives null with no refresh.
            list.add(_sascolumnlength);
            return list;
        }
        
        if (attribute.equalsIgnoreCase("sasColumnName")) {
            ArrayList list = new ArrayList();
            list.add(_sascolumnname);
            return list;
        }
        
        if (attribute.equalsIgnoreCase("sasColumnType")) {
            ArrayList list = new ArrayList();
            list.add(_sascolumntype);
            return list;
        }
        
        if (attribute.equalsIgnoreCase("sasUniqueName")) {
            ArrayList list = new ArrayList();
            list.add(_sasuniquename);
            return list;
        }
        
        if (attribute.equalsIgnoreCase("cn")) {
            ArrayList list = new ArrayList();
            list.add(_cn);
            return list;
        }
        if (attribute.equalsIgnoreCase("description")) {
            ArrayList list = new ArrayList();
            list.add(_description);
            return list;
        }
        
        if (attribute.equalsIgnoreCase("sas-ColumnSortOrder")) {
            ArrayList list = new ArrayList();
            list.add(_sascolumnsortorder);
            return list;
        }
        
        if (attribute.equalsIgnoreCase("sas-ColumnStatistic")) {
            ArrayList list = new ArrayList();
            list.add(_sascolumnstatistic);
            return list;
        }
        
        if (attribute.equalsIgnoreCase("sas-ColumnSummaryRole")) {
            ArrayList list = new ArrayList();
            list.add(_sascolumnsummaryrole);
            return list;
        }
        
        if (attribute.equalsIgnoreCase("sasColumnFormat")) {
            ArrayList list = new ArrayList();
            list.add(_sascolumnformat);
            return list;
        }
        
        if (attribute.equalsIgnoreCase("sasColumnInformat")) {
            ArrayList list = new ArrayList();
            list.add(_sascolumninformat);
            return list;
        }
        
        // null means the attribute is unknown, which is not the same as a known attribute whose
        // value is null; that case returns a one-element list holding null.
        return null;
    }
    
    /**
     * Get the name attribute of a Sascolumn.
     * 
     * @return a String object which represents the name attribute of a Sascolumn
     */    
    public String getNameAttr() {
        // The name is cn and not the inherited sasguid; calling setNameAttr therefore marks cn as
        // modified.
        return getCn();
    }
    
    /**
     * Set the name attribute of the Sascolumn.
     * @param 
     * 		name - the name attribute of the Sascolumn to set
     */    
    public void setNameAttr( String name ) {
        setCn(name);
    }
    
    /**
     * Get the description attribute of a Sascolumn.
     * 
     * @return a String object which represents the description attribute of a Sascolumn
     */    
    public String getDescAttr() {
        return getDescription();
    }
    
    /**
     * Set the description attribute of the Sascolumn.
     * @param 
     * 		description - the description attribute of the Sascolumn to set
     */    
    public void setDescAttr( String description ) {
        setDescription(description);
    }
    
    /**
     * Get sascolumnlength attribute from a Sascolumn.
     * 
     * @return a String object which represents the sascolumnlength attribute of a Sascolumn
     */
	public String getSascolumnlength() {
		// A lazy load happens only in state 0; once a field is modified (1) or loaded (2), the
		// cached value is returned without going back to the repository.
		if ( _sascolumnlengthState == 0 ) refresh();
		return _sascolumnlength;
	}
	
    /**
     * Set the sascolumnlength attribute of a Sascolumn.
     * 
     * @param
     * 		sascolumnlength the sascolumnlength attribute to set
     */    
	public void setSascolumnlength(String sascolumnlength) {
		_sascolumnlength = sascolumnlength;
		// Setting a field marks it modified even when the value is unchanged or null, and a null
		// value is still sent by buildUpdateList.
		_sascolumnlengthState = 1;
	}
	
    /**
     * Get the flag that indicate whether the sascolumnlength attribute has been changed 
     * since this object was created or regenerated.
     */	
	public int getSascolumnlengthState() {
		// Returns 0, 1 or 2 as given in the field-state legend at the top of the class;
		// refresh(LdapEntity) on another object copies the value only when this returns 1.
		return _sascolumnlengthState;
	}
	
    /**
     * Get sascolumnname attribute from a Sascolumn.
     * 
     * @return a String object which represents the sascolumnname attribute of a Sascolumn
     */
	public String getSascolumnname() {
		if ( _sascolumnnameState == 0 ) refresh();
		return _sascolumnname;
	}
	
    /**
     * Set the sascolumnname attribute of a Sascolumn.
     * 
     * @param
     * 		sascolumnname the sascolumnname attribute to set
     */    
	public void setSascolumnname(String sascolumnname) {
		_sascolumnname = sascolumnname;
		_sascolumnnameState = 1;
	}
	
    /**
     * Get the flag that indicate whether the sascolumnname attribute has been changed 
     * since this object was created or regenerated.
     */		
	public int getSascolumnnameState() {
		return _sascolumnnameState;
	}
	
    /**
     * Get sascolumntype attribute from a Sascolumn.
     * 
     * @return a String object which represents the sascolumntype attribute of a Sascolumn
     */
	public String getSascolumntype() {
		if ( _sascolumntypeState == 0 ) refresh();
		return _sascolumntype;
	}
	
    /**
     * Set the sascolumntype attribute of a Sascolumn.
     * 
     * @param
     * 		sascolumntype the sascolumntype attribute to set
     */    
	public void setSascolumntype(String sascolumntype) {
		_sascolumntype = sascolumntype;
		_sascolumntypeState = 1;
	}
	
    /**
     * Get the flag that indicate whether the sascolumntype attribute has been changed 
     * since this object was created or regenerated.
     */		
	public int getSascolumntypeState() {
		return _sascolumntypeState;
	}
	
	
    /**
     * Get sasuniquename attribute from a Sascolumn.
     * 
     * @return a String object which represents the sasuniquename attribute of a Sascolumn
     */
	public String getSasuniquename() {
		if ( _sasuniquenameState == 0 ) refresh();
		return _sasuniquename;
	}
	
    /**
     * Set the sasuniquename attribute of a Sascolumn.
     * 
     * @param
     * 		sasuniquename the sasuniquename attribute to set
     */    
	public void setSasuniquename(String sasuniquename) {
		_sasuniquename = sasuniquename;
		_sasuniquenameState = 1;
	}
	
    /**
     * Get the flag that indicate whether the sasuniquename attribute has been changed 
     * since this object was created or regenerated.
     */		
	public int getSasuniquenameState() {
		return _sasuniquenameState;
	}
	
	
    /**
     * Get cn attribute from a Sascolumn.
     * 
     * @return a String object which represents the cn attribute of a Sascolumn
     */
	public String getCn() {
		if ( _cnState == 0 ) refresh();
		return _cn;
	}
	
    /**
     * Set the cn attribute of a Sascolumn.
     * 
     * @param
     * 		cn the cn attribute to set
     */    
	public void setCn(String cn) {
		_cn = cn;
		_cnState = 1;
	}
	
    /**
     * Get the flag that indicate whether the cn attribute has been changed 
     * since this object was created or regenerated.
     */		
	public int getCnState() {
		return _cnState;
	}
	
	
    /**
     * Get description attribute from a Sascolumn.
     * 
     * @return a String object which represents the description attribute of a Sascolumn
     */
	public String getDescription() {
		if ( _descriptionState == 0 ) refresh();
		return _description;
	}
	
    /**
     * Set the description attribute of a Sascolumn.
     * 
     * @param
     * 		description the description attribute to set
     */    
	public void setDescription(String description) {
		_description = description;
		_descriptionState = 1;
	}
	
    /**
     * Get the flag that indicate whether the description attribute has been changed 
     * since this object was created or regenerated.
     */		
	public int getDescriptionState() {
		return _descriptionState;
	}
	
    /**
     * Get Sascolumnsortorder attribute from a Sascolumn.
     * 
     * @return a String object which represents the Sascolumnsortorder attribute of a Sascolumn
     */
	public String getSascolumnsortorder() {
		if ( _sascolumnsortorderState == 0 ) refresh();
		return _sascolumnsortorder;
	}
	
    /**
     * Set the Sascolumnsortorder attribute of a Sascolumn.
     * 
     * @param
     * 		Sascolumnsortorder the Sascolumnsortorder attribute to set
     */    
	public void setSascolumnsortorder(String sascolumnsortorder) {
		_sascolumnsortorder = sascolumnsortorder;
		_sascolumnsortorderState = 1;
	}
	
    /**
     * Get the flag that indicate whether the Sascolumnsortorder attribute has been changed 
     * since this object was created or regenerated.
     */		
	public int getSascolumnsortorderState() {
		return _sascolumnsortorderState;
	}
	
	
    /**
     * Get Sascolumnstatistic attribute from a Sascolumn.
     * 
     * @return a String object which represents the Sascolumnstatistic attribute of a Sascolumn
     */
	public String getSascolumnstatistic() {
		if ( _sascolumnstatisticState == 0 ) refresh();
		return _sascolumnstatistic;
	}
	
    /**
     * Set the Sascolumnstatistic attribute of a Sascolumn.
     * 
     * @param
     * 		Sascolumnstatistic the Sascolumnstatistic attribute to set
     */    
	public void setSascolumnstatistic(String sascolumnstatistic) {
		_sascolumnstatistic = sascolumnstatistic;
		_sascolumnstatisticState = 1;
	}
	
    /**
     * Get the flag that indicate whether the Sascolumnstatistic attribute has been changed 
     * since this object was created or regenerated.
     */		
	public int getSascolumnstatisticState() {
		return _sascolumnstatisticState;
	}
	
    /**
     * Get Sascolumnsummaryrole attribute from a Sascolumn.
     * 
     * @return a String object which represents the Sascolumnsummaryrole attribute of a Sascolumn
     */
	public String getSascolumnsummaryrole() {
		if ( _sascolumnsummaryroleState == 0 ) refresh();
		return _sascolumnsummaryrole;
	}
	
    /**
     * Set the Sascolumnsummaryrole attribute of a Sascolumn.
     * 
     * @param
     * 		Sascolumnsummaryrole the Sascolumnsummaryrole attribute to set
     */    
	public void setSascolumnsummaryrole(String sascolumnsummaryrole) {
		_sascolumnsummaryrole = sascolumnsummaryrole;
		_sascolumnsummaryroleState = 1;
	}
	
    /**
     * Get the flag that indicate whether the Sascolumnsummaryrole attribute has been changed 
     * since this object was created or regenerated.
     */		
	public int getSascolumnsummaryroleState() {
		return _sascolumnsummaryroleState;
	}
	
	
    /**
     * Get sascolumnformat attribute from a Sascolumn.
     * 
     * @return a String object which represents the sascolumnformat attribute of a Sascolumn
     */
	public String getSascolumnformat() {
		if ( _sascolumnformatState == 0 ) refresh();
		return _sascolumnformat;
	}
	
    /**
     * Set the sascolumnformat attribute of a Sascolumn.
     * 
     * @param
     * 		sascolumnformat the sascolumnformat attribute to set
     */    
	public void setSascolumnformat(String sascolumnformat) {
		_sascolumnformat = sascolumnformat;
		_sascolumnformatState = 1;
	}
	
    /**
     * Get the flag that indicate whether the sascolumnformat attribute has been changed 
     * since this object was created or regenerated.
     */		
	public int getSascolumnformatState() {
		return _sascolumnformatState;
	}
	
	
    /**
     * Get sascolumninformat attribute from a Sascolumn.
     * 
     * @return a String object which represents the sascolumninformat attribute of a Sascolumn
     */
	public String getSascolumninformat() {
		if ( _sascolumninformatState == 0 ) refresh();
		return _sascolumninformat;
	}
	
    /**
     * Set the sascolumninformat attribute of a Sascolumn.
     * 
     * @param
     * 		sascolumninformat the sascolumninformat attribute to set
     */    
	public void setSascolumninformat(String sascolumninformat) {
		_sascolumninformat = sascolumninformat;
		_sascolumninformatState = 1;
	}
	
    /**
     * Get the flag that indicate whether the sascolumninformat attribute has been changed 
     * since this object was created or regenerated.
     */		
	public int getSascolumninformatState() {
		return _sascolumninformatState;
	}
	
}
