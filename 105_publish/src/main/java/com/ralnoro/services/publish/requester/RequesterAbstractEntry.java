package com.ralnoro.services.publish.requester;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.AbstractEntry;
import com.ralnoro.services.util.AttributeMap;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.text.Message;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

/**
 * 
 * RequesterAbstractEntry provides property name-value pair attributes for an object.  
 * 
 */
 
@SASScope
abstract class RequesterAbstractEntry extends AbstractEntry {

	// Used internally to determine if attributes are modifiable.
	// It is temporarily set to false to allow attribute modifications.
	// By default, the value is treated as read only.
	boolean _readOnly = true; 

	boolean _nameValuePairsPreviouslyGot;

	/**
	 * creates a RequesterAbstractEntry
	 */
	RequesterAbstractEntry() throws RemoteException {
		this(RequesterAbstractEntry.class);
	}

	protected RequesterAbstractEntry(Class theClass) throws RemoteException {
		super(theClass);
	}

	/**
	 * set the entry description which can be set during 
	 * browsing.
	 * @param description the description
 	 */
	protected void setDescriptionEvenThoughItsBrowseOnly( String 
		description) {

		// Lifts the read-only flag only for this one call; exceptions other than RemoteException
		// leave the flag false.
		_readOnly = false;
		try {
			setDescription(description);
		} catch (RemoteException e) {
			// ignored
		}
		_readOnly = true;
	}




	@Override
	public boolean isReadOnly() {
		return _readOnly;
	}

	/**
 	 * Gets all the attributes, loading them on first request.
     * @return all the attributes set for this entry, or null if there are none.
     * @throws TransportException if a communications error has occured. 
     * @throws RemoteException the remote message.
     */
    @Override
    public AttributeMapInterface getNameValuePairs() throws TransportException, RemoteException {

    	AttributeMapInterface nv = super.getNameValuePairs();


    	// Loads at most once: after the first load, a null result is returned as is instead of
    	// loading again.
    	if (nv == null && _nameValuePairsPreviouslyGot == false) {
   
    		// Loading writes attributes, so the read-only flag is lifted for the duration of the
    		// load and restored afterwards.
    		_readOnly = false;
	    	try {
	    		subSetNameValuePairs();
	    	} finally {
	    		_readOnly = true;
	    	}
	    	nv = super.getNameValuePairs();
	    	_nameValuePairsPreviouslyGot = true;
    	}
	 
    	return nv;
	}

	/**
	 * Loads the name-value pair attributes of this entry.  Called once,
	 * on the first request for the attributes, to allow their delayed loading.
	 */


	abstract void subSetNameValuePairs() throws TransportException,
	  RemoteException;

    void setNameValuePairs(VariableArray2dOfStringHolder holder) throws RemoteException { //NOPMD - incompatible with overloaded base method

    	//Prepare names and values for setNameValuePairs(AttributeMap nv) method

		AttributeMap nv;
		String[][] nameValueArray = holder.value;

		final int count = nameValueArray.length;

		// An empty array clears the attributes by setting null rather than an empty map.
		if (count == 0) {
			nv = null;
		} else {
	    		nv = new AttributeMap();
            // a blank name continues the previous name
            String lastNonBlankName = "";
	    		
			for (int i = 0; i < count; i++) {
			     // A blank name repeats the last non-blank name, so rows ("a","1"), ("","2") both
			     // add to attribute "a"; a blank first row uses the empty name.
			     if (nameValueArray[i][0].length() > 0) {
				     lastNonBlankName = nameValueArray[i][0];
			     }
			     try {
                 nv.addAttribute(lastNonBlankName, nameValueArray[i][1]);
				 } catch (IllegalArgumentException e) {
					   // Rewraps the rejection with a localized message; the original exception is
					   // not kept as the cause.
					   String msg = Message.format(RB.getResources(),
									"RAE.invNV.ex.fmt.txt",
									e.getMessage());
					   throw new IllegalArgumentException(msg);
				 }

		   }
		}
		setNameValuePairs(nv);
   }

    /**
    * Closes an entry
    */
    protected void closeEntry() {

	   setClosed(true);

		try {
			// Forces the entry out of remote export even if calls are in progress; being already
			// unexported is ignored.
			unexportObject(this, true);

		} catch (NoSuchObjectException e) {
			// nothing we can do when this exception occurs
		}

   }


}
