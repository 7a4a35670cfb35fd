package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.datatypes.TimeStampType;

import java.util.Date;
import java.util.Map;

public class TimestampOperand extends BaseValueOperand 
	implements OperandInterface { 

		public TimestampOperand( ) {
			this( null );
		}

		public TimestampOperand( Date value ){
			super();
			setValue( value );
		}
	
		public String getOperandAsString( Map context ) {
			// Renders as a quoted literal with a dt suffix; a null value is passed straight to
			// TimeStampType.getQueryString.
			return new StringBuffer().append( "'" ).append( TimeStampType.getQueryString( getValueAsDate() ) ).append( "'dt" ).toString();
		}

		public Date getValueAsDate(){
			return (Date) getValue();
		}	
	
	/**
	 * This method returns the tag that will be associated with object references.
	 * @return the tag name
	 */
	public String getDefinitionElementName() {
		return "TimestampOperand";
	}

	
}
