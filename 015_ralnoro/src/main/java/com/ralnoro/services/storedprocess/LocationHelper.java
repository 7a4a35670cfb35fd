package com.ralnoro.services.storedprocess;

import com.ralnoro.text.Message;

/**
  * Location helper base class that manages createNewInstance and the result location
  * in a single place.
  */
abstract class LocationHelper implements java.lang.Cloneable {
	
	private boolean _createNewInstance;
	private String _resultLocation;
	
	LocationHelper(boolean createNewInstance) {
		_createNewInstance = createNewInstance;
	}


	/**
	 * The shallow copy is enough because both fields are a boolean and an immutable String.
	 */
	protected Object clone()
	{
		try
		{
			return super.clone();
		}
		catch (CloneNotSupportedException cnse)
		{
			// Should not happen because the class implements Cloneable; the failure is turned into
			// an unchecked exception.
			String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt", 
											"CloneNotSupportedException from ResultHints");
			throw new IllegalStateException(msg);
		}
	}
	

	/**
	 * @return the createNewInstance flag this helper was constructed with
	 */
	public boolean isNewInstanceCreated()
	{
		return _createNewInstance;
	}
	
		
	/**
	 * @return the result location, or null if none has been set
	 */	
	public String getResultLocation()
	  {
		return _resultLocation;
	}

	
	/**
	 * Package-private, so outside callers can read the location but not change it.
	 */
	void setResultLocation(String resultLocation)
	{
		_resultLocation = resultLocation;
	}

	
}
