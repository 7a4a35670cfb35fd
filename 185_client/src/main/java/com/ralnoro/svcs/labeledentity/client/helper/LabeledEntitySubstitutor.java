package com.ralnoro.svcs.labeledentity.client.helper;

import com.ralnoro.svcs.labeledentity.client.LabeledEntityEvaluationService;
import com.ralnoro.svcs.labeledentity.client.LabeledEntityNotFoundException;

import java.util.Locale;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This Class is just a helper class that can be used by other modules; it allows to pass a string or a list of Http Parameters
 * with substitution IDs  of LabeledEntity. The helper class will try to get the LabeledEntity  and return its value,
 * of course depending on the Locale.
 */
public class LabeledEntitySubstitutor { 

	private static final Logger logger = Logger.getLogger(LabeledEntitySubstitutor.class);

	/**
	 * Ids wrapped in this marker on both sides, such as "$abc$", are looked up.
	 */
	private String delimiter = "$";

	private LabeledEntityEvaluationService labeledEntityEvaluator;
	
	public void setDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	@Autowired
	public void setLabeledEntityEvaluationService(LabeledEntityEvaluationService service) {
		this.labeledEntityEvaluator = service;
	}
	
	public String getLocalizedValue(String id, Locale lcoale) {
		if(null != id &&  id.length() != 0 && null != labeledEntityEvaluator) {
			// The length check stops a lone "$" from counting as both start and end; "$$" yields
			// an empty id.
			if (id.length() >= 2 * delimiter.length() && id.startsWith(delimiter) && id.endsWith(delimiter)) {
				String label = null;
				try { 
					String str = id.substring(delimiter.length(), id.length() - delimiter.length());
					label = labeledEntityEvaluator.getLabel(str, lcoale);
				} catch( LabeledEntityNotFoundException ex ) {
					// A missing entity is logged and yields null instead of the original id.
					logger.error( "Labeled Entity not found " + ex );
				}
				return label; 
			} else { 
				return id;
			}}  else {
				return id;
			}
	}
	
	public String getLocalizedHttpParameters(String param, Locale locale) {
		if(param != null && param.length() > 0 ) {
			StringBuffer http = new StringBuffer();
			int c1 = 0;
			int c2 = 0;
			// StringTokenizer skips empty tokens, so "a&&b" becomes "a&b" and "=x" loses its
			// leading "=".
			StringTokenizer tok = new StringTokenizer(param,"&");  
			int count = tok.countTokens();	
			while (tok.hasMoreTokens()) {
				String val = tok.nextToken();
				StringTokenizer tok1 = new StringTokenizer(val,"=");  
				while (tok1.hasMoreTokens()) {
					String val1 = tok1.nextToken();
					if(c1 > 0) {
						http.append("=");
					}
					// Names and values are localized alike; an unresolved marked id is appended as
					// "null".
					http.append(getLocalizedValue(val1,locale));
					c1 ++;
				}
				c1 = 0;
				// Adds "&" after every pair except the last.
				if(++c2 != count) {
					http.append("&");
				}
			}
			return http.toString();
		} else {
			return param;
		}
	}
	
	
}
