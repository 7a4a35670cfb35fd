package com.ralnoro.services.user;

import java.io.Serializable;

/**
 * A <code>GeneratedUserIdentity</code> is a <code>SimpleUserIdentity</code> that removes
 * itself from its user's identities when it is finalized.
 */
public class GeneratedUserIdentity extends SimpleUserIdentity implements Serializable {

  static final long serialVersionUID = 3291172309673083058L;
/**
	 * Reference to the UserContext
	*/ 
	private UserContextInterface _user;

  /**
	 * Default constructor.
	 */	
	public GeneratedUserIdentity() {
    super();
	}
	
  /**
	 * Constructor.  Sets the identity's name, type and value. 
	 */
	public GeneratedUserIdentity(String name, String type, String value, UserContextInterface user){
		super( name, type, value);
		_user = user;
	}

	/** 
	 * This method is used to remove the GeneratedUserIdentity from the User's
	 * Identity Collection.
	 */
	public void finalize() {
		// A null user means the identity was never attached, so there is nothing to remove.
		if ( _user != null ) {
			try {
				// Exceptions are swallowed because an exception thrown from finalize is ignored
				// anyway and must not stop collection.
				_user.removeIdentity(this)
;
			} catch(Exception ce) {}
    }
	}

		/**
		 * Lets a identity made by the no-argument constructor be tied to a user so finalize can
		 * remove it.
		 */
		public void setUser(UserContextInterface value){
		_user = value;
	}
}
