package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.text.Message;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.StringTokenizer;

/**
 * Validates a date string on the client by passing a '%'-marked form of a SimpleDateFormat pattern
 * to the script function.
 */
public class DateStringValidator extends JavaScriptValidator {

  public static final String    RB_KEY = "DateValidator.";

  protected SimpleDateFormat  format;

  /**
   * Validates a date with the default style, DateFormat.SHORT.
   * 
   * @see java.text.DateFormat.SHORT
   * 
   */
  public DateStringValidator()
  {
    this(DateFormat.SHORT);
  }

  /**
   * Validates a date based on the specified date format pattern.
   * 
   */
  public DateStringValidator(String pattern)
  {
    this(new SimpleDateFormat(pattern));
  }

  /**
   * Validates a date based on the specified style, one of DateFormat.SHORT,
   * DateFormat.MEDIUM, DateFormat.LONG, or DateFormat.FULL.
   * 
   * @see java.text.DateFormat.SHORT,
   *      java.text.DateFormat.MEDIUM,
   *      java.text.DateFormat.LONG, DateFormat.FULL
   * 
   */
  public DateStringValidator(int style)
  {
    this(DateFormat.getDateInstance(style));
  }

  /**
   * Validates a date based on the specified date formatter.
   * 
   * 
   */
  public DateStringValidator(DateFormat format)
  {
    setValidationFunctionName("sas_Validator_isDateStringValid");
    // The format must be a SimpleDateFormat, or this cast throws ClassCastException; the style and
    // default constructors depend on getDateInstance returning one.
    this.format = (SimpleDateFormat) format;
    // Runs after the function name is set, so the date message is added to the list built by the
    // superclass.
    createValidationMessages();
  }

  /**
   * Sets the date formatter by which to validate.
   * 
   */
  public void setFormat(DateFormat format)
  {
    // The same SimpleDateFormat rule applies here; a null format is allowed and is replaced later
    // by a default pattern.
    this.format = (SimpleDateFormat) format;
  }

  /**
   * Returns the date formatter by which dates will be validated.
   * 
   */
  public DateFormat getFormat()
  {
    return format;
  }

  /**
   * Gets the value string for months.
   */
  public String getMonthValueString() 
  { 
    return RB.getStringResource(RB_KEY, "monthValueArr.txt");
  }

  /**
   * Gets the string specifying a short month.
   */
  public String getShortMonthString() 
  {
    return RB.getStringResource(RB_KEY, "shortMonthPat.txt");
  }

  /**
   * Gets the string specifying a full month.
   */
  public String getFullMonthString() 
  {
    return RB.getStringResource(RB_KEY, "fullMonthPat.txt");
  }

  /**
   * 
   * Creates the message used to alert the user that the date format entered was
   * not valid.
   * 
   */
  public void createValidationMessages()
  {
    super.createValidationMessages();
    // The call builder reads this message as messages.get(0).
    messages.add(newValidationMessage(RB.getStringResource(RB_KEY, "invalidDate.txt")));
  }

  /**
   * 
   * Creates the Javascript function call, passing the date pattern
   * with each field of the pattern marked by a leading '%'.
   * 
   */
  public String createValidationFunctionCall(
    TransformationInterface ti)
  {
    StringBuffer sb = new StringBuffer();
    String argumentDelimeter = "";
    String fieldName = ti.getName();
    String validationFunctionName = getValidationFunctionName();
    String errorHandlerFunctionName = getErrorHandlerFunctionName();

    sb.append(validationFunctionName);
    sb.append("(\"");
    sb.append(fieldName);
    sb.append("\"");
    sb.append(",\"");
    
    // A null format is replaced with the default SimpleDateFormat and kept, so later calls reuse
    // it.
    if (format == null) {
    	format = new SimpleDateFormat();
    }
    
   	StringBuffer pattern = new StringBuffer();

   	// The separators '/', ' ', '-' and '.' are returned as tokens, so the pattern text can be
   	// rebuilt exactly.
   	StringTokenizer st = new StringTokenizer(format.toPattern(), "/ - .  ", true);
   	if (st.countTokens() > 1) {
	    while (st.hasMoreTokens()) {
    	
    		// Separators are assumed to sit where 4 or 2 tokens remain, as in "M/d/yy": 5 tokens
    		// become "%M/%d/%yy". Patterns with a different layout get '%' on other tokens.
    		if (st.countTokens() != 2 && st.countTokens() != 4)
				pattern.append("%"); 
	
			pattern.append(st.nextToken());
	   	}
   	} else {
  		// With no separator, a '%' starts each run of equal letters, so "yyyyMMdd" becomes
  		// "%yyyy%MM%dd".
  		int index = 0;
  		String temp = format.toPattern();
  		pattern.append("%");  	
  		pattern.append(temp.charAt(0));
  		index = index + 1;
  		
  		while (index<temp.length()) {
  			if (temp.substring(index,index+1).equals(temp.substring(index - 1, index))) {
  				pattern.append(temp.charAt(index));
  			} else {
				pattern.append("%"); 
				pattern.append(temp.charAt(index));	  			
  			}
  		   index = index + 1;
  		}  		
  	}

    sb.append(pattern.toString());
    sb.append("\"");
    
    sb.append(",");
    sb.append(errorHandlerFunctionName);
    sb.append(",\"");

    Message sharedMessage = null;
    String validationMessage = null;
    if ((sharedMessage = getValidationMessage()) == null)
      validationMessage = (messages.get(0) + " " + fieldName);
    else
      validationMessage = sharedMessage.toString();
    sb.append(validationMessage);
    sb.append("\"");

    sb.append(",");
    sb.append(getClearErrorsFunctionName());
    sb.append(")");

    return sb.toString();
  }

}
