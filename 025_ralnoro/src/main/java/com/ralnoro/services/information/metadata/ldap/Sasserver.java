/*
 * Keeps an in-memory copy of one directory entry of object class sasServer, holding each attribute
 * beside an int state that drives lazy loading and change tracking. State 0 makes a getter call
 * the inherited refresh() before returning. State 1 marks a value set locally and not yet written.
 * State 2 marks a value taken from repository data or moved there by clearLocalFlags. Setters and
 * the add/remove methods move a field to 1; isUpdatePending and buildUpdateList read the 1s,
 * clearLocalFlags turns them into 2, and refresh(RepositoryData) overwrites only fields that are
 * not 1, while the update, flag and lookup methods also call their superclass versions so
 * inherited attributes follow the same cycle.
 */
package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends Sascommontop, whose inherited fields _objectClass, _nameAttribute and _descAttribute are
 * assigned by the constructors here; the attribute values themselves live only in the fields
 * below.
 */
public class Sasserver extends Sascommontop
{
    /**
     * Initial capacity for every freshly created attribute list and for the one-element lists
     * built by getAttribute; it only sizes the backing array, so a list still grows past 8 values.
     */
    private static final int ARRAY_LIST_INIT=8;

// sasserver OBJECT CLASS ATTRIBUTES

    private ArrayList _sasmachinednsname;
    /**
     * State for _sasmachinednsname, the first of three multi-valued attributes held as ArrayList;
     * like every state field below it takes 0 (getter calls refresh() first), 1 (set locally,
     * emitted by buildUpdateList) or 2 (loaded, or moved there by clearLocalFlags).
     */
    private int _sasmachinednsnameState;
    private String _sasprotocol;
    private int _sasprotocolState;
    /**
     * Value of sasservercn, which the constructors name as _nameAttribute, so getNameAttr and
     * setNameAttr read and write this field.
     */
    private String _sasservercn;
    private int _sasservercnState;

    /**
     * Value of description, named as _descAttribute and also reached through getDescAttr and
     * setDescAttr.
     */
    private String _description;
    private int _descriptionState;
    /**
     * Stored under the repository key sas-proxyurl, with a hyphen, as are the three attributes
     * after it; the Java names drop the hyphen, so lookups must use the strings in refresh and
     * buildUpdateList.
     */
    private String _sasproxyurl;
    private int _sasproxyurlState;
    private String _sasrecycleactivationlimit;
    private int _sasrecycleactivationlimitState;
    private String _sasserverrunforever;
    private int _sasserverrunforeverState;
    private String _sasservershutdownafter;
    private int _sasservershutdownafterState;
    private String _sasclientencryptionalgorithm;
    private int _sasclientencryptionalgorithmState;
    private String _sascommand;
    private int _sascommandState;
    private String _sasdcomauthenticationlevel;
    private int _sasdcomauthenticationlevelState;
    private String _sasdcomsecurityservice;
    private int _sasdcomsecurityserviceState;
    private String _sasdomainname;
    private int _sasdomainnameState;
    /**
     * Second multi-valued attribute; like _sasmachinednsname and _sasnetencralg it is never null
     * after a constructor or refresh(RepositoryData), since a missing key yields an empty list.
     */
    private ArrayList _saslogicalname;
    private int _saslogicalnameState;
    private String _sasmaxperworkspacepool;
    private int _sasmaxperworkspacepoolState;
    private String _sasmultiuserobject;
    private int _sasmultiuserobjectState;
    private ArrayList _sasnetencralg;
    private int _sasnetencralgState;
    private String _saspluname;
    private int _sasplunameState;
    private String _sasport;
    private int _sasportState;
    private String _sasrequiredencryptionlevel;
    private int _sasrequiredencryptionlevelState;
    private String _sasservice;
    private int _sasserviceState;
    private String _sassurrogate;
    private int _sassurrogateState;
    private String _sastpname;
    private int _sastpnameState;



//sasserver CONSTRUCTOR
	public Sasserver()
	{
		super();
		// Every field in this constructor starts at state 0, so the first getter call on any
		// attribute triggers the inherited refresh() before returning.
		_objectClass="sasServer";
		    // Multi-valued fields get an empty list rather than null, so add, remove and set can
		    // run at once without a load.
		    _sasmachinednsname=new ArrayList(ARRAY_LIST_INIT);
		    _sasmachinednsnameState=0;
		    _sasprotocol=null;
		    _sasprotocolState=0;
		    _sasservercn=null;
		    _sasservercnState=0;
		    _description=null;
		    _descriptionState=0;
		    _sasproxyurl=null;
		    _sasproxyurlState=0;
		    _sasrecycleactivationlimit=null;
		    _sasrecycleactivationlimitState=0;
		    _sasserverrunforever=null;
		    _sasserverrunforeverState=0;
		    _sasservershutdownafter=null;
		    _sasservershutdownafterState=0;
		    _sasclientencryptionalgorithm=null;
		    _sasclientencryptionalgorithmState=0;
		    _sascommand=null;
		    _sascommandState=0;
		    _sasdcomauthenticationlevel=null;
		    _sasdcomauthenticationlevelState=0;
		    _sasdcomsecurityservice=null;
		    _sasdcomsecurityserviceState=0;
		    _sasdomainname=null;
		    _sasdomainnameState=0;
		    _saslogicalname=new ArrayList(ARRAY_LIST_INIT);
		    _saslogicalnameState=0;
		    _sasmaxperworkspacepool=null;
		    _sasmaxperworkspacepoolState=0;
		    _sasmultiuserobject=null;
		    _sasmultiuserobjectState=0;
		    _sasnetencralg=new ArrayList(ARRAY_LIST_INIT);
		    _sasnetencralgState=0;
		    _saspluname=null;
		    _sasplunameState=0;
		    _sasport=null;
		    _sasportState=0;
		    _sasrequiredencryptionlevel=null;
		    _sasrequiredencryptionlevelState=0;
		    _sasservice=null;
		    _sasserviceState=0;
		    _sassurrogate=null;
		    _sassurrogateState=0;
		    _sastpname=null;
		    _sastpnameState=0;
		
		    // Tells the superclass which attribute keys hold the display name and description;
		    // both strings match keys used in buildUpdateList and refresh(RepositoryData).
		    _nameAttribute="sasservercn";
	    _descAttribute="description";
	}

	/**
	 * Marks every attribute as state 1, so isUpdatePending is true at once and buildUpdateList
	 * emits all twenty-three attributes, null Strings and empty lists included, until
	 * clearLocalFlags runs; no getter calls refresh() because no state is 0.
	 */
	public Sasserver(RepositoryInterface repos, String dn)
	{
		super(repos,dn);
		    _objectClass="sasServer";
		    _sasmachinednsname=new ArrayList(ARRAY_LIST_INIT);
		    _sasmachinednsnameState=1;
		    _sasprotocol=null;
		    _sasprotocolState=1;
		    _sasservercn=null;
		    _sasservercnState=1;
		    _description=null;
		    _descriptionState=1;
		    _sasproxyurl=null;
		    _sasproxyurlState=1;
		    _sasrecycleactivationlimit=null;
		    _sasrecycleactivationlimitState=1;
		    _sasserverrunforever=null;
		    _sasserverrunforeverState=1;
		    _sasservershutdownafter=null;
		    _sasservershutdownafterState=1;
		    _sasclientencryptionalgorithm=null;
		    _sasclientencryptionalgorithmState=1;
		    _sascommand=null;
		    _sascommandState=1;
		    _sasdcomauthenticationlevel=null;
		    _sasdcomauthenticationlevelState=1;
		    _sasdcomsecurityservice=null;
		    _sasdcomsecurityserviceState=1;
		    _sasdomainname=null;
		    _sasdomainnameState=1;
		    _saslogicalname=new ArrayList(ARRAY_LIST_INIT);
		    _saslogicalnameState=1;
		    _sasmaxperworkspacepool=null;
		    _sasmaxperworkspacepoolState=1;
		    _sasmultiuserobject=null;
		    _sasmultiuserobjectState=1;
		    _sasnetencralg=new ArrayList(ARRAY_LIST_INIT);
		    _sasnetencralgState=1;
		    _saspluname=null;
		    _sasplunameState=1;
		    _sasport=null;
		    _sasportState=1;
		    _sasrequiredencryptionlevel=null;
		    _sasrequiredencryptionlevelState=1;
		    _sasservice=null;
		    _sasserviceState=1;
		    _sassurrogate=null;
		    _sassurrogateState=1;
		    _sastpname=null;
		    _sastpnameState=1;
		    
	    _nameAttribute="sasservercn";
	    _descAttribute="description";
	}

	/**
	 * The fields have no initializers, so states start at Java's default 0, which refresh(entity)
	 * treats as not pending; it therefore fills every attribute from entity and leaves each state
	 * at 2.
	 */
	public Sasserver(RepositoryData entity)
	{
		super(entity);
	    _nameAttribute="sasservercn";
	    _descAttribute="description";
		refresh(entity);
	}
	
    /**
     * Queues a write for each attribute in state 1, using addUpdateMultiple for the three list
     * attributes and addUpdateSingle for the rest; super runs first so inherited attributes are
     * queued too, and states are left unchanged here.
     */
    protected void buildUpdateList()
    {
        super.buildUpdateList();
        
	// Passes the field list itself, not a copy; keys are the lower-case repository keys that
	// refresh(RepositoryData) reads, not the mixed-case names accepted by getAttribute.
	if(_sasmachinednsnameState==1)
	{
	    addUpdateMultiple("sasmachinednsname",_sasmachinednsname);
	}

	if(_sasprotocolState==1)
	{
	    addUpdateSingle("sasprotocol",_sasprotocol);
	}

	if(_sasservercnState==1)
	{
	    addUpdateSingle("sasservercn",_sasservercn);
	}

	if(_descriptionState==1)
	{
	    addUpdateSingle("description",_description);
	}

	// The hyphenated keys must match the ones read in refresh(RepositoryData) so a written value
	// comes back into the same field.
	if(_sasproxyurlState==1)
	{
	    addUpdateSingle("sas-proxyurl",_sasproxyurl);
	}

	if(_sasrecycleactivationlimitState==1)
	{
	    addUpdateSingle("sas-recycleactivationlimit",_sasrecycleactivationlimit);
	}

	if(_sasserverrunforeverState==1)
	{
	    addUpdateSingle("sas-serverrunforever",_sasserverrunforever);
	}

	if(_sasservershutdownafterState==1)
	{
	    addUpdateSingle("sas-servershutdownafter",_sasservershutdownafter);
	}

	if(_sasclientencryptionalgorithmState==1)
	{
	    addUpdateSingle("sasclientencryptionalgorithm",_sasclientencryptionalgorithm);
	}

	if(_sascommandState==1)
	{
	    addUpdateSingle("sascommand",_sascommand);
	}

	if(_sasdcomauthenticationlevelState==1)
	{
	    addUpdateSingle("sasdcomauthenticationlevel",_sasdcomauthenticationlevel);
	}

	if(_sasdcomsecurityserviceState==1)
	{
	    addUpdateSingle("sasdcomsecurityservice",_sasdcomsecurityservice);
	}

	if(_sasdomainnameState==1)
	{
	    addUpdateSingle("sasdomainname",_sasdomainname);
	}

	if(_saslogicalnameState==1)
	{
	    addUpdateMultiple("saslogicalname",_saslogicalname);
	}

	if(_sasmaxperworkspacepoolState==1)
	{
	    addUpdateSingle("sasmaxperworkspacepool",_sasmaxperworkspacepool);
	}

	if(_sasmultiuserobjectState==1)
	{
	    addUpdateSingle("sasmultiuserobject",_sasmultiuserobject);
	}

	if(_sasnetencralgState==1)
	{
	    addUpdateMultiple("sasnetencralg",_sasnetencralg);
	}

	if(_sasplunameState==1)
	{
	    addUpdateSingle("saspluname",_saspluname);
	}

	if(_sasportState==1)
	{
	    addUpdateSingle("sasport",_sasport);
	}

	if(_sasrequiredencryptionlevelState==1)
	{
	    addUpdateSingle("sasrequiredencryptionlevel",_sasrequiredencryptionlevel);
	}

	if(_sasserviceState==1)
	{
	    addUpdateSingle("sasservice",_sasservice);
	}

	if(_sassurrogateState==1)
	{
	    addUpdateSingle("sassurrogate",_sassurrogate);
	}

	if(_sastpnameState==1)
	{
	    addUpdateSingle("sastpname",_sastpname);
	}

    }

		
	/**
	 * Short-circuits on the first pending attribute, inherited ones first; states 0 and 2 both
	 * count as clean, so an attribute never loaded does not make the object dirty.
	 */
	public boolean isUpdatePending()
    {
    	if (super.isUpdatePending())
    	{
    	    return(true);
    	}
    	
        		if(_sasmachinednsnameState==1)
		{
		    return(true);
		}
			
		if(_sasprotocolState==1)
		{
		    return(true);
		}
			
		if(_sasservercnState==1)
		{
		    return(true);
		}
			
		if(_descriptionState==1)
		{
		    return(true);
		}
			
		if(_sasproxyurlState==1)
		{
		    return(true);
		}
			
		if(_sasrecycleactivationlimitState==1)
		{
		    return(true);
		}
			
		if(_sasserverrunforeverState==1)
		{
		    return(true);
		}
			
		if(_sasservershutdownafterState==1)
		{
		    return(true);
		}
			
		if(_sasclientencryptionalgorithmState==1)
		{
		    return(true);
		}
			
		if(_sascommandState==1)
		{
		    return(true);
		}
			
		if(_sasdcomauthenticationlevelState==1)
		{
		    return(true);
		}
			
		if(_sasdcomsecurityserviceState==1)
		{
		    return(true);
		}
			
		if(_sasdomainnameState==1)
		{
		    return(true);
		}
			
		if(_saslogicalnameState==1)
		{
		    return(true);
		}
			
		if(_sasmaxperworkspacepoolState==1)
		{
		    return(true);
		}
			
		if(_sasmultiuserobjectState==1)
		{
		    return(true);
		}
			
		if(_sasnetencralgState==1)
		{
		    return(true);
		}
			
		if(_sasplunameState==1)
		{
		    return(true);
		}
			
		if(_sasportState==1)
		{
		    return(true);
		}
			
		if(_sasrequiredencryptionlevelState==1)
		{
		    return(true);
		}
			
		if(_sasserviceState==1)
		{
		    return(true);
		}
			
		if(_sassurrogateState==1)
		{
		    return(true);
		}
			
		if(_sastpnameState==1)
		{
		    return(true);
		}
			
		// Reached only when all twenty-three states here are 0 or 2 and super reported nothing
		// pending.
		return(false);
    }
    

    /**
     * Turns each state 1 into 2 after calling super; 0 is left alone, so a never-loaded attribute
     * still triggers refresh() on its next get. For example, after setSasport the port state goes
     * to 1, then to 2 here, and isUpdatePending no longer counts it.
     */
    public void clearLocalFlags()
    {
        super.clearLocalFlags();
        
		if(_sasmachinednsnameState==1)
		{
		    _sasmachinednsnameState=2;
		}
			
		if(_sasprotocolState==1)
		{
		    _sasprotocolState=2;
		}
			
		if(_sasservercnState==1)
		{
		    _sasservercnState=2;
		}
			
		if(_descriptionState==1)
		{
		    _descriptionState=2;
		}
			
		if(_sasproxyurlState==1)
		{
		    _sasproxyurlState=2;
		}
			
		if(_sasrecycleactivationlimitState==1)
		{
		    _sasrecycleactivationlimitState=2;
		}
			
		if(_sasserverrunforeverState==1)
		{
		    _sasserverrunforeverState=2;
		}
			
		if(_sasservershutdownafterState==1)
		{
		    _sasservershutdownafterState=2;
		}
			
		if(_sasclientencryptionalgorithmState==1)
		{
		    _sasclientencryptionalgorithmState=2;
		}
			
		if(_sascommandState==1)
		{
		    _sascommandState=2;
		}
			
		if(_sasdcomauthenticationlevelState==1)
		{
		    _sasdcomauthenticationlevelState=2;
		}
			
		if(_sasdcomsecurityserviceState==1)
		{
		    _sasdcomsecurityserviceState=2;
		}
			
		if(_sasdomainnameState==1)
		{
		    _sasdomainnameState=2;
		}
			
		if(_saslogicalnameState==1)
		{
		    _saslogicalnameState=2;
		}
			
		if(_sasmaxperworkspacepoolState==1)
		{
		    _sasmaxperworkspacepoolState=2;
		}
			
		if(_sasmultiuserobjectState==1)
		{
		    _sasmultiuserobjectState=2;
		}
			
		if(_sasnetencralgState==1)
		{
		    _sasnetencralgState=2;
		}
			
		if(_sasplunameState==1)
		{
		    _sasplunameState=2;
		}
			
		if(_sasportState==1)
		{
		    _sasportState=2;
		}
			
		if(_sasrequiredencryptionlevelState==1)
		{
		    _sasrequiredencryptionlevelState=2;
		}
			
		if(_sasserviceState==1)
		{
		    _sasserviceState=2;
		}
			
		if(_sassurrogateState==1)
		{
		    _sassurrogateState=2;
		}
			
		if(_sastpnameState==1)
		{
		    _sastpnameState=2;
		}
			
    }
    
    
    /**
     * Copies from another Sasserver only the attributes that object has changed locally (state 1),
     * leaving this object's own states as they were; attributes the other object has not touched
     * keep their current values here.
     */
    public void refresh(LdapEntity entity)
    {
    	// Any other LdapEntity is ignored entirely, inherited fields included, because the return
    	// comes before super.refresh.
    	if (!(entity instanceof Sasserver))
    	{
    		return;
    	}
    	
    	Sasserver sentity=(Sasserver)entity;
    	super.refresh(entity);
    	
	    	
			// Because the source state is 1, the List getter does not call refresh(); it already
			// returns a copy, and wrapping it again means the two objects never share a list.
			if(sentity.getSasmachinednsnameState()==1)
			{
			    _sasmachinednsname=new ArrayList(sentity.getSasmachinednsnameList());
			}
	
			if(sentity.getSasprotocolState()==1)
			{
			    // Single values are copied by reference, and a null set on the source is copied as
			    // null.
			    _sasprotocol=sentity.getSasprotocol();
			}
	
			if(sentity.getSasservercnState()==1)
			{
			    _sasservercn=sentity.getSasservercn();
			}
	
			if(sentity.getDescriptionState()==1)
			{
			    _description=sentity.getDescription();
			}
	
			if(sentity.getSasproxyurlState()==1)
			{
			    _sasproxyurl=sentity.getSasproxyurl();
			}
	
			if(sentity.getSasrecycleactivationlimitState()==1)
			{
			    _sasrecycleactivationlimit=sentity.getSasrecycleactivationlimit();
			}
	
			if(sentity.getSasserverrunforeverState()==1)
			{
			    _sasserverrunforever=sentity.getSasserverrunforever();
			}
	
			if(sentity.getSasservershutdownafterState()==1)
			{
			    _sasservershutdownafter=sentity.getSasservershutdownafter();
			}
	
			if(sentity.getSasclientencryptionalgorithmState()==1)
			{
			    _sasclientencryptionalgorithm=sentity.getSasclientencryptionalgorithm();
			}
	
			if(sentity.getSascommandState()==1)
			{
			    _sascommand=sentity.getSascommand();
			}
	
			if(sentity.getSasdcomauthenticationlevelState()==1)
			{
			    _sasdcomauthenticationlevel=sentity.getSasdcomauthenticationlevel();
			}
	
			if(sentity.getSasdcomsecurityserviceState()==1)
			{
			    _sasdcomsecurityservice=sentity.getSasdcomsecurityservice();
			}
	
			if(sentity.getSasdomainnameState()==1)
			{
			    _sasdomainname=sentity.getSasdomainname();
			}
	
			if(sentity.getSaslogicalnameState()==1)
			{
			    _saslogicalname=new ArrayList(sentity.getSaslogicalnameList());
			}
	
			if(sentity.getSasmaxperworkspacepoolState()==1)
			{
			    _sasmaxperworkspacepool=sentity.getSasmaxperworkspacepool();
			}
	
			if(sentity.getSasmultiuserobjectState()==1)
			{
			    _sasmultiuserobject=sentity.getSasmultiuserobject();
			}
	
			if(sentity.getSasnetencralgState()==1)
			{
			    _sasnetencralg=new ArrayList(sentity.getSasnetencralgList());
			}
	
			if(sentity.getSasplunameState()==1)
			{
			    _saspluname=sentity.getSaspluname();
			}
	
			if(sentity.getSasportState()==1)
			{
			    _sasport=sentity.getSasport();
			}
	
			if(sentity.getSasrequiredencryptionlevelState()==1)
			{
			    _sasrequiredencryptionlevel=sentity.getSasrequiredencryptionlevel();
			}
	
			if(sentity.getSasserviceState()==1)
			{
			    _sasservice=sentity.getSasservice();
			}
	
			if(sentity.getSassurrogateState()==1)
			{
			    _sassurrogate=sentity.getSassurrogate();
			}
	
			if(sentity.getSastpnameState()==1)
			{
			    _sastpname=sentity.getSastpname();
			}
	
    	
    	
    }

	/**
	 * Loads from repository data every attribute not in state 1, so local edits waiting to be
	 * written survive a reload; each attribute handled ends at state 2. Each key's value is cast
	 * to ArrayList without a check, so any other type throws ClassCastException.
	 */
	public void refresh(RepositoryData entity)
	{
		super.refresh(entity);

		if(_sasmachinednsnameState!=1)
		{
		    // A missing key resets the list to empty and a present one is copied, so later add or
		    // remove calls never alter the caller's RepositoryData.
		    ArrayList list=(ArrayList)entity.get("sasmachinednsname");
			_sasmachinednsname=(list!=null)?new ArrayList(list):new ArrayList(ARRAY_LIST_INIT);
		    _sasmachinednsnameState=2;
		}

		if(_sasprotocolState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sasprotocol");
		    // A single-valued attribute takes only the first element, so for a list of a and b the
		    // field becomes a; a missing key keeps the previous value instead of clearing it, and
		    // an empty list makes get(0) throw IndexOutOfBoundsException.
		    if (list!=null)
		    {
		    	_sasprotocol=(String)list.get(0);
		    }
		    
		    // State becomes 2 even when the key was absent, so the getter will not call refresh()
		    // for this attribute again.
		    _sasprotocolState=2;
		}

		if(_sasservercnState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sasservercn");
		    if (list!=null)
		    {
		    	_sasservercn=(String)list.get(0);
		    }
		    
		    _sasservercnState=2;
		}

		if(_descriptionState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("description");
		    if (list!=null)
		    {
		    	_description=(String)list.get(0);
		    }
		    
		    _descriptionState=2;
		}

		if(_sasproxyurlState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sas-proxyurl");
		    if (list!=null)
		    {
		    	_sasproxyurl=(String)list.get(0);
		    }
		    
		    _sasproxyurlState=2;
		}

		if(_sasrecycleactivationlimitState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sas-recycleactivationlimit");
		    if (list!=null)
		    {
		    	_sasrecycleactivationlimit=(String)list.get(0);
		    }
		    
		    _sasrecycleactivationlimitState=2;
		}

		if(_sasserverrunforeverState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sas-serverrunforever");
		    if (list!=null)
		    {
		    	_sasserverrunforever=(String)list.get(0);
		    }
		    
		    _sasserverrunforeverState=2;
		}

		if(_sasservershutdownafterState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sas-servershutdownafter");
		    if (list!=null)
		    {
		    	_sasservershutdownafter=(String)list.get(0);
		    }
		    
		    _sasservershutdownafterState=2;
		}

		if(_sasclientencryptionalgorithmState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sasclientencryptionalgorithm");
		    if (list!=null)
		    {
		    	_sasclientencryptionalgorithm=(String)list.get(0);
		    }
		    
		    _sasclientencryptionalgorithmState=2;
		}

		if(_sascommandState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sascommand");
		    if (list!=null)
		    {
		    	_sascommand=(String)list.get(0);
		    }
		    
		    _sascommandState=2;
		}

		if(_sasdcomauthenticationlevelState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sasdcomauthenticationlevel");
		    if (list!=null)
		    {
		    	_sasdcomauthenticationlevel=(String)list.get(0);
		    }
		    
		    _sasdcomauthenticationlevelState=2;
		}

		if(_sasdcomsecurityserviceState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sasdcomsecurityservice");
		    if (list!=null)
		    {
		    	_sasdcomsecurityservice=(String)list.get(0);
		    }
		    
		    _sasdcomsecurityserviceState=2;
		}

		if(_sasdomainnameState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sasdomainname");
		    if (list!=null)
		    {
		    	_sasdomainname=(String)list.get(0);
		    }
		    
		    _sasdomainnameState=2;
		}

		if(_saslogicalnameState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("saslogicalname");
			// Same reset rule as sasmachinednsname: a reload whose data lacks saslogicalname
			// leaves this list empty.
			_saslogicalname=(list!=null)?new ArrayList(list):new ArrayList(ARRAY_LIST_INIT);
		    _saslogicalnameState=2;
		}

		if(_sasmaxperworkspacepoolState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sasmaxperworkspacepool");
		    if (list!=null)
		    {
		    	_sasmaxperworkspacepool=(String)list.get(0);
		    }
		    
		    _sasmaxperworkspacepoolState=2;
		}

		if(_sasmultiuserobjectState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sasmultiuserobject");
		    if (list!=null)
		    {
		    	_sasmultiuserobject=(String)list.get(0);
		    }
		    
		    _sasmultiuserobjectState=2;
		}

		if(_sasnetencralgState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sasnetencralg");
			_sasnetencralg=(list!=null)?new ArrayList(list):new ArrayList(ARRAY_LIST_INIT);
		    _sasnetencralgState=2;
		}

		if(_sasplunameState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("saspluname");
		    if (list!=null)
		    {
		    	_saspluname=(String)list.get(0);
		    }
		    
		    _sasplunameState=2;
		}

		if(_sasportState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sasport");
		    if (list!=null)
		    {
		    	_sasport=(String)list.get(0);
		    }
		    
		    _sasportState=2;
		}

		if(_sasrequiredencryptionlevelState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sasrequiredencryptionlevel");
		    if (list!=null)
		    {
		    	_sasrequiredencryptionlevel=(String)list.get(0);
		    }
		    
		    _sasrequiredencryptionlevelState=2;
		}

		if(_sasserviceState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sasservice");
		    if (list!=null)
		    {
		    	_sasservice=(String)list.get(0);
		    }
		    
		    _sasserviceState=2;
		}

		if(_sassurrogateState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sassurrogate");
		    if (list!=null)
		    {
		    	_sassurrogate=(String)list.get(0);
		    }
		    
		    _sassurrogateState=2;
		}

		if(_sastpnameState!=1)
		{
		    ArrayList list=(ArrayList)entity.get("sastpname");
		    if (list!=null)
		    {
		    	_sastpname=(String)list.get(0);
		    }
		    
		    _sastpnameState=2;
		}


	
	}

	/**
	 * Tries the superclass first, so an inherited name wins; names here match case-insensitively,
	 * e.g. SASPORT and sasport both reach the sasPort branch. Fields are read directly, without
	 * the state-0 refresh() the getters do, and each call returns a fresh list; an unknown name
	 * yields null.
	 */
	public List getAttribute(String attribute)
	{
		List result=null;
		
		result=super.getAttribute(attribute);
		
		if (result!=null)
		{
			return(result);
		}
		
			// Multi-valued attributes return a copy of the whole list, which may be empty.
			if (attribute.equalsIgnoreCase("sasMachineDNSName"))
			{
				ArrayList list=new ArrayList(_sasmachinednsname);
				return(list);
			}
			
			// Each single-valued branch returns a one-element list, so an unset value gives a list
			// holding null rather than an empty list or null.
			if (attribute.equalsIgnoreCase("sasProtocol"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasprotocol);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasServerCn"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasservercn);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("description"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_description);
				return(list);
			}
			
			// The accepted name keeps the hyphen, so sasProxyUrl without it does not match here
			// and falls through to null.
			if (attribute.equalsIgnoreCase("sas-ProxyUrl"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasproxyurl);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sas-RecycleActivationLimit"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasrecycleactivationlimit);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sas-ServerRunForever"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasserverrunforever);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sas-ServerShutDownAfter"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasservershutdownafter);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasClientEncryptionAlgorithm"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasclientencryptionalgorithm);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasCommand"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sascommand);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasDCOMAuthenticationLevel"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasdcomauthenticationlevel);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasDCOMSecurityService"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasdcomsecurityservice);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasDomainName"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasdomainname);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasLogicalName"))
			{
				ArrayList list=new ArrayList(_saslogicalname);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasMaxPerWorkspacePool"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasmaxperworkspacepool);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasMultiUserObject"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasmultiuserobject);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasNetencralg"))
			{
				ArrayList list=new ArrayList(_sasnetencralg);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasPluName"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_saspluname);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasPort"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasport);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasRequiredEncryptionLevel"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasrequiredencryptionlevel);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasService"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sasservice);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasSurrogate"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sassurrogate);
				return(list);
			}
			
			if (attribute.equalsIgnoreCase("sasTpName"))
			{
				ArrayList list=new ArrayList(ARRAY_LIST_INIT);
				list.add(_sastpname);
				return(list);
			}
			

		// Reached when neither super nor any branch above matched the name.
		return(null);
	}	    	

    	
	/*
	 * Return the servercn as this is the object name
	 */
	
	public String getNameAttr()
	{
		// Goes through the getter, so a state-0 name triggers refresh() before it is returned.
		return(getSasservercn());
	}
	
	public void setNameAttr(String name)
	{
		// Uses the setter, so renaming marks sasservercn pending like any other edit.
		setSasservercn(name);
	}
	
	public String getDescAttr()
	{
		// Calls getDescription, so it gets the same state-0 refresh() before returning.
		return(getDescription());
	}

	public void setDescAttr(String description)
	{
		setDescription(description);
	}
	

		
   

		/**
		 * Returns a copy after any state-0 refresh(), so changing the returned list does not
		 * change this object or its state; edits must go through add, remove or set.
		 */
		public List getSasmachinednsnameList()
		{
		    if (_sasmachinednsnameState==0)
		    {
		        refresh();
		    }
		    
		    return(new ArrayList(_sasmachinednsname));
		}
		
		/**
		 * Appends without a duplicate check and without loading first; with state 0 the value
		 * lands in whatever list is held, and the new state 1 then stops refresh(RepositoryData)
		 * from replacing that list.
		 */
		public void addSasmachinednsname(String sasmachinednsname)
		{
		    _sasmachinednsname.add(sasmachinednsname);
		    _sasmachinednsnameState=1;
		}
	
		/**
		 * Removes only the first equal element; if none matched the state is left unchanged, so a
		 * removal that finds nothing does not cause a write.
		 */
		public boolean removeSasmachinednsname(String sasmachinednsname)
		{
		    if (!_sasmachinednsname.remove(sasmachinednsname))
		    {
		        return(false);
		    }

		    _sasmachinednsnameState=1;
		    return(true);
		}

		public void setSasmachinednsname(List sasmachinednsnameList)
		{
		    // Clears before copying; a null argument makes addAll throw after the clear, leaving
		    // the list empty with its state unchanged.
		    _sasmachinednsname.clear();
		    _sasmachinednsname.addAll(sasmachinednsnameList);
		    _sasmachinednsnameState=1;
		}
				
	    /**
	     * Read by refresh(LdapEntity) on another Sasserver to decide whether to copy this list.
	     */
	    public int getSasmachinednsnameState()
	    {
	        return(_sasmachinednsnameState);
	    }
		

		/**
		 * Calls the inherited refresh() only in state 0; in states 1 and 2 it returns the held
		 * value, which may be null.
		 */
		public String getSasprotocol()
		{
		    if (_sasprotocolState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasprotocol);
		}
		
		/**
		 * Sets state 1 even when the value equals the current one or is null, so isUpdatePending
		 * turns true and buildUpdateList will send it.
		 */
		public void setSasprotocol(String sasprotocol)
		{
		    _sasprotocol=sasprotocol;
		    _sasprotocolState=1;
		}
				
	    public int getSasprotocolState()
	    {
	        return(_sasprotocolState);
	    }
		

		public String getSasservercn()
		{
		    if (_sasservercnState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasservercn);
		}
		
		/**
		 * Also the path taken by setNameAttr.
		 */
		public void setSasservercn(String sasservercn)
		{
		    _sasservercn=sasservercn;
		    _sasservercnState=1;
		}
				
	    public int getSasservercnState()
	    {
	        return(_sasservercnState);
	    }
		

		public String getDescription()
		{
		    if (_descriptionState==0)
		    {
		        refresh();
		    }
		    
		    return(_description);
		}
		
		/**
		 * Also reached via setDescAttr; a null description is stored and later passed as null to
		 * addUpdateSingle.
		 */
		public void setDescription(String description)
		{
		    _description=description;
		    _descriptionState=1;
		}
				
	    public int getDescriptionState()
	    {
	        return(_descriptionState);
	    }
		

		public String getSasproxyurl()
		{
		    if (_sasproxyurlState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasproxyurl);
		}
		
		public void setSasproxyurl(String sasproxyurl)
		{
		    _sasproxyurl=sasproxyurl;
		    _sasproxyurlState=1;
		}
				
	    public int getSasproxyurlState()
	    {
	        return(_sasproxyurlState);
	    }
		

		public String getSasrecycleactivationlimit()
		{
		    if (_sasrecycleactivationlimitState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasrecycleactivationlimit);
		}
		
		public void setSasrecycleactivationlimit(String sasrecycleactivationlimit)
		{
		    _sasrecycleactivationlimit=sasrecycleactivationlimit;
		    _sasrecycleactivationlimitState=1;
		}
				
	    public int getSasrecycleactivationlimitState()
	    {
	        return(_sasrecycleactivationlimitState);
	    }
		

		/**
		 * Held as a String; nothing in this class parses it to a number or boolean.
		 */
		public String getSasserverrunforever()
		{
		    if (_sasserverrunforeverState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasserverrunforever);
		}
		
		public void setSasserverrunforever(String sasserverrunforever)
		{
		    _sasserverrunforever=sasserverrunforever;
		    _sasserverrunforeverState=1;
		}
				
	    public int getSasserverrunforeverState()
	    {
	        return(_sasserverrunforeverState);
	    }
		

		public String getSasservershutdownafter()
		{
		    if (_sasservershutdownafterState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasservershutdownafter);
		}
		
		public void setSasservershutdownafter(String sasservershutdownafter)
		{
		    _sasservershutdownafter=sasservershutdownafter;
		    _sasservershutdownafterState=1;
		}
				
	    public int getSasservershutdownafterState()
	    {
	        return(_sasservershutdownafterState);
	    }
		

		public String getSasclientencryptionalgorithm()
		{
		    if (_sasclientencryptionalgorithmState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasclientencryptionalgorithm);
		}
		
		public void setSasclientencryptionalgorithm(String sasclientencryptionalgorithm)
		{
		    _sasclientencryptionalgorithm=sasclientencryptionalgorithm;
		    _sasclientencryptionalgorithmState=1;
		}
				
	    public int getSasclientencryptionalgorithmState()
	    {
	        return(_sasclientencryptionalgorithmState);
	    }
		

		public String getSascommand()
		{
		    if (_sascommandState==0)
		    {
		        refresh();
		    }
		    
		    return(_sascommand);
		}
		
		public void setSascommand(String sascommand)
		{
		    _sascommand=sascommand;
		    _sascommandState=1;
		}
				
	    public int getSascommandState()
	    {
	        return(_sascommandState);
	    }
		

		public String getSasdcomauthenticationlevel()
		{
		    if (_sasdcomauthenticationlevelState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasdcomauthenticationlevel);
		}
		
		public void setSasdcomauthenticationlevel(String sasdcomauthenticationlevel)
		{
		    _sasdcomauthenticationlevel=sasdcomauthenticationlevel;
		    _sasdcomauthenticationlevelState=1;
		}
				
	    public int getSasdcomauthenticationlevelState()
	    {
	        return(_sasdcomauthenticationlevelState);
	    }
		

		public String getSasdcomsecurityservice()
		{
		    if (_sasdcomsecurityserviceState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasdcomsecurityservice);
		}
		
		public void setSasdcomsecurityservice(String sasdcomsecurityservice)
		{
		    _sasdcomsecurityservice=sasdcomsecurityservice;
		    _sasdcomsecurityserviceState=1;
		}
				
	    public int getSasdcomsecurityserviceState()
	    {
	        return(_sasdcomsecurityserviceState);
	    }
		

		public String getSasdomainname()
		{
		    if (_sasdomainnameState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasdomainname);
		}
		
		public void setSasdomainname(String sasdomainname)
		{
		    _sasdomainname=sasdomainname;
		    _sasdomainnameState=1;
		}
				
	    public int getSasdomainnameState()
	    {
	        return(_sasdomainnameState);
	    }
		

		/**
		 * The returned ArrayList is a snapshot; a later refresh(RepositoryData) assigns a new list
		 * to the field and does not touch earlier snapshots.
		 */
		public List getSaslogicalnameList()
		{
		    if (_saslogicalnameState==0)
		    {
		        refresh();
		    }
		    
		    return(new ArrayList(_saslogicalname));
		}
		
		/**
		 * Adding the same name twice stores it twice, and removeSaslogicalname later removes only
		 * one of them.
		 */
		public void addSaslogicalname(String saslogicalname)
		{
		    _saslogicalname.add(saslogicalname);
		    _saslogicalnameState=1;
		}
	
		public boolean removeSaslogicalname(String saslogicalname)
		{
		    if (!_saslogicalname.remove(saslogicalname))
		    {
		        return(false);
		    }

		    _saslogicalnameState=1;
		    return(true);
		}

		/**
		 * Passing back the list from getSaslogicalnameList works because that list is a copy, so
		 * clear() on the field does not empty the argument.
		 */
		public void setSaslogicalname(List saslogicalnameList)
		{
		    _saslogicalname.clear();
		    _saslogicalname.addAll(saslogicalnameList);
		    _saslogicalnameState=1;
		}
				
	    public int getSaslogicalnameState()
	    {
	        return(_saslogicalnameState);
	    }
		

		public String getSasmaxperworkspacepool()
		{
		    if (_sasmaxperworkspacepoolState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasmaxperworkspacepool);
		}
		
		public void setSasmaxperworkspacepool(String sasmaxperworkspacepool)
		{
		    _sasmaxperworkspacepool=sasmaxperworkspacepool;
		    _sasmaxperworkspacepoolState=1;
		}
				
	    public int getSasmaxperworkspacepoolState()
	    {
	        return(_sasmaxperworkspacepoolState);
	    }
		

		public String getSasmultiuserobject()
		{
		    if (_sasmultiuserobjectState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasmultiuserobject);
		}
		
		public void setSasmultiuserobject(String sasmultiuserobject)
		{
		    _sasmultiuserobject=sasmultiuserobject;
		    _sasmultiuserobjectState=1;
		}
				
	    public int getSasmultiuserobjectState()
	    {
	        return(_sasmultiuserobjectState);
	    }
		

		/**
		 * State 0 triggers refresh(); since a copy is returned, callers change sasnetencralg
		 * values only through the methods below.
		 */
		public List getSasnetencralgList()
		{
		    if (_sasnetencralgState==0)
		    {
		        refresh();
		    }
		    
		    return(new ArrayList(_sasnetencralg));
		}
		
		public void addSasnetencralg(String sasnetencralg)
		{
		    _sasnetencralg.add(sasnetencralg);
		    _sasnetencralgState=1;
		}
	
		public boolean removeSasnetencralg(String sasnetencralg)
		{
		    if (!_sasnetencralg.remove(sasnetencralg))
		    {
		        return(false);
		    }

		    _sasnetencralgState=1;
		    return(true);
		}

		/**
		 * Replaces the whole set of values; an empty argument leaves an empty list with state 1,
		 * so buildUpdateList sends an empty list for sasnetencralg.
		 */
		public void setSasnetencralg(List sasnetencralgList)
		{
		    _sasnetencralg.clear();
		    _sasnetencralg.addAll(sasnetencralgList);
		    _sasnetencralgState=1;
		}
				
	    public int getSasnetencralgState()
	    {
	        return(_sasnetencralgState);
	    }
		

		public String getSaspluname()
		{
		    if (_sasplunameState==0)
		    {
		        refresh();
		    }
		    
		    return(_saspluname);
		}
		
		public void setSaspluname(String saspluname)
		{
		    _saspluname=saspluname;
		    _sasplunameState=1;
		}
				
	    public int getSasplunameState()
	    {
	        return(_sasplunameState);
	    }
		

		/**
		 * The port is kept as the String from the repository; no parsing or range check happens
		 * here.
		 */
		public String getSasport()
		{
		    if (_sasportState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasport);
		}
		
		/**
		 * Any String is accepted, non-numeric text included, and is handed to addUpdateSingle as
		 * is.
		 */
		public void setSasport(String sasport)
		{
		    _sasport=sasport;
		    _sasportState=1;
		}
				
	    public int getSasportState()
	    {
	        return(_sasportState);
	    }
		

		public String getSasrequiredencryptionlevel()
		{
		    if (_sasrequiredencryptionlevelState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasrequiredencryptionlevel);
		}
		
		public void setSasrequiredencryptionlevel(String sasrequiredencryptionlevel)
		{
		    _sasrequiredencryptionlevel=sasrequiredencryptionlevel;
		    _sasrequiredencryptionlevelState=1;
		}
				
	    public int getSasrequiredencryptionlevelState()
	    {
	        return(_sasrequiredencryptionlevelState);
	    }
		

		public String getSasservice()
		{
		    if (_sasserviceState==0)
		    {
		        refresh();
		    }
		    
		    return(_sasservice);
		}
		
		public void setSasservice(String sasservice)
		{
		    _sasservice=sasservice;
		    _sasserviceState=1;
		}
				
	    public int getSasserviceState()
	    {
	        return(_sasserviceState);
	    }
		

		public String getSassurrogate()
		{
		    if (_sassurrogateState==0)
		    {
		        refresh();
		    }
		    
		    return(_sassurrogate);
		}
		
		public void setSassurrogate(String sassurrogate)
		{
		    _sassurrogate=sassurrogate;
		    _sassurrogateState=1;
		}
				
	    public int getSassurrogateState()
	    {
	        return(_sassurrogateState);
	    }
		

		/**
		 * Like each single-valued getter, this performs the state-0 refresh() that getAttribute
		 * skips when reading the same field.
		 */
		public String getSastpname()
		{
		    if (_sastpnameState==0)
		    {
		        refresh();
		    }
		    
		    return(_sastpname);
		}
		
		public void setSastpname(String sastpname)
		{
		    _sastpname=sastpname;
		    _sastpnameState=1;
		}
				
	    /**
	     * Read by refresh(LdapEntity) on another Sasserver to decide whether to copy sastpname.
	     */
	    public int getSastpnameState()
	    {
	        return(_sastpnameState);
	    }
		
    }
