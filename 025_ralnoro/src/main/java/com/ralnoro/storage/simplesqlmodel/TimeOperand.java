package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.datatypes.TimeType;

import java.util.Date;
import java.util.Map;

public class TimeOperand
	extends BaseValueOperand
	implements OperandInterface {

	public TimeOperand( ) {
		this(null);
	}
	
	public TimeOperand( Date value ) {
		super();
		setValue( value );
	}

	public String getOperandAsString( Map context ) {
		// Renders as a quoted literal with a t suffix; a null value is passed straight to
		// TimeType.getQueryString.
		return new StringBuffer().append( "'" ).append( TimeType.getQueryString( getValueAsDate() ) ).append( "'t" ).toString(); 
	}
	
	public Date getValueAsDate() {
		return (Date)getValue();
	}
	
	//----Persistence Methods----

	/**
	 * This method returns the tag that will be associated with object references.
	 * @return the tag name
	 */
	public String getDefinitionElementName() {
		return "TimeOperand";
	}

								
}
