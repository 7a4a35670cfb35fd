package com.ralnoro.flex.utils;

import com.ralnoro.svcs.job.client.JobParameter;
import com.ralnoro.svcs.job.client.ParameterValue;
import com.ralnoro.svcs.work.workflow.client.ProcessAttribute;

import flex.messaging.io.BeanProxy;

import java.util.Calendar;
import java.util.Date;

/**
 * Implementation of DateProxy, overriding the standard to try to handle timezone mis-matches between browser and server.
 * Takes the simple approach of assuming years 107+ (e.g. 2007+) are left as they are and any year less than that is probably input through date chooser controls.
 */
public class DateProxy extends BeanProxy
{

	private static final long serialVersionUID = 1L;
	
	@Override
	public Object getValue ( Object instance, String propertyName )
	{
		// A copy of the Date is adjusted, so the object held by the bean stays unchanged.
		Object result =  super.getValue(instance, propertyName);
		// Only dates with getYear() below 107 (before 2007) are adjusted; JobParameter,
		// ParameterValue and ProcessAttribute values always pass through untouched.
		if (result != null
		    && (result instanceof Date)
		    && !(instance instanceof JobParameter) 
		    && !(instance instanceof ParameterValue)
		    && !(instance instanceof ProcessAttribute)
		    && ((Date)result).getYear() < 107
		    ){
			// put into current time zone
			Calendar tempC = Calendar.getInstance();
			tempC.setTime((Date)result);
			// Moving the date into the current year gives the offset that applies today, so a date
			// picked in winter and read in summer compares against the current daylight rule.
			tempC.set(Calendar.YEAR, Calendar.getInstance().get (Calendar.YEAR));	
			Date tempDate = tempC.getTime();
			// Offsets are in minutes; e.g. an original offset of 300 and a current one of 240
			// subtracts 60 minutes.
			if (((Date)result).getTimezoneOffset() != tempDate.getTimezoneOffset()) {
		     result = ((Date)result).clone();
		     ((Date)result).setTime(((Date)result).getTime()-(60*1000*(		        
		              (((Date)result).getTimezoneOffset() - tempDate.getTimezoneOffset())          
		           )            
		     )       
		    );
		  }
		}

	 return result;

	}
	
	
	@Override
	public void setValue ( Object instance, String propertyName, Object value )
	{

		if (value != null
			      && (value instanceof Date)
			      && !(instance instanceof JobParameter) 
			      && !(instance instanceof ParameterValue)
			      && !(instance instanceof ProcessAttribute)
		    	  && ((Date)value).getYear() < 107
		    		 ){
			// Same test as getValue, but the shift is added here, so a value written then read
			// back returns to its original instant.
			Calendar tempC = Calendar.getInstance();
			tempC.setTime((Date)value);
  		    tempC.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));

  			// put into current time zone
  			Date tempDate = tempC.getTime();

  		    if (((Date)value).getTimezoneOffset() != tempDate.getTimezoneOffset()) {
  		     ((Date)value).setTime(((Date)value).getTime()+(60*1000*(		        
  		              (((Date)value).getTimezoneOffset() - tempDate.getTimezoneOffset())          
  		           )            
  		     )       
  		    );
  		  }
  		}
		
		    
		// The possibly shifted value is stored; non-matching values are stored as given.
		super.setValue(instance, propertyName, value);
		
		 
	}
	
	
}
