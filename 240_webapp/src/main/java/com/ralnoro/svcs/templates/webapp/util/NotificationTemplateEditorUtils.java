/*
 * Reads and edits typed sections of a notification template text, where each section opens with a
 * $if(_SAS_TEMPLATE_<type>)$ marker and its body ends at the last $endif$ before the next marker.
 * editTemplateStr replaces a section's body or appends a new section, and calls getTemplateByType
 * first to skip the edit when the body is unchanged. getMergeVariables collects dollar-delimited
 * tokens that are not reserved words. The other helpers pick a matching locale and convert between
 * bytes and text. All methods are static and share no mutable state.
 */
package com.ralnoro.svcs.templates.webapp.util;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class NotificationTemplateEditorUtils {

	/**
	 * Compared case-insensitively by isReservedWord, so tokens such as $Endif$ are not reported as
	 * merge variables.
	 */
	private final static String [] RESERVED_WORDS = { "default", "first", "group", "if", "implements", "interface", "last", "length", 
													  "optional", "rest", "strip", "super", "trunc", "else", "endif", "elseif"
													};
	
	/**
	 * For type "SMS" this yields a banner comment line followed by "$if(_SAS_TEMPLATE_SMS)$" on
	 * its own line.
	 */
	private static String getEmptyHeadSection(String type) {
		if (StringUtils.isNotBlank(type)) {
			return ( new StringBuilder()
				.append("$!========================").append(type).append("======================================!$")
				.append("\n$if(_SAS_TEMPLATE_").append(type).append(")$\n")
            ).toString();
		}
		return null;
	}
	
	public static String editTemplateStr(String template, String newContent, String type) {
		String templateStr = null;
		String footer = null;
		if (template!=null && type!=null) {
			// newContent must be non-null here. An unchanged body returns the template as given,
			// without trimming.
			if (newContent.equals(getTemplateByType(template, type))) {
				return template;
			}
			StringBuffer newTemplate = new StringBuffer();
			// The greedy leading .* with DOTALL makes group 1 run through the last marker for this
			// type, and group 2 holds everything after it.
			String regex1 = "(.*\\$if\\(_SAS_TEMPLATE_"+type+"\\)\\$)(.*)"; 
            Matcher m1 = Pattern.compile(regex1, Pattern.DOTALL | Pattern.MULTILINE).matcher(template);
            if (m1.find()) {
            	templateStr = m1.group(2); 
            	newTemplate.append(m1.group(1)).append("\n").append(newContent).append("\n");
            	// split off the following template sections, if any
            	String regex2 = "(\\$if\\(_SAS_TEMPLATE_)(.*)"; 
            	// The first later section marker found in the remainder starts the footer, which
            	// is kept unchanged.
            	Matcher m2 = Pattern.compile(regex2, Pattern.DOTALL | Pattern.MULTILINE).matcher(templateStr);
            	if (m2.find()) {
            		footer = templateStr.substring(m2.start());
            		templateStr = templateStr.substring(0, m2.start());
            	}
            	// keep everything from the last $endif$ of this section
            	String regex3 = "\\$endif\\$(?!.*\\$endif\\$)";
                // The lookahead selects the last $endif$, so the closing tag and anything after it
                // are kept. When no $endif$ is found, neither that tail nor the footer is
                // appended.
                Matcher m3 = Pattern.compile(regex3, Pattern.DOTALL | Pattern.MULTILINE).matcher(templateStr);
                if (m3.find()) {
                	templateStr = templateStr.substring(m3.start());
                	newTemplate.append(templateStr);
                	if (StringUtils.isNotBlank(footer)) 
                		newTemplate.append(footer);
                }
            } else {
            	// With no section for this type, a new section closed by $endif$ is appended to
            	// the end of the template.
            	newTemplate.append(template)
            		.append(getEmptyHeadSection(type))
            		.append(newContent).append("\n$endif$\n");
            } 
            return newTemplate==null?null:newTemplate.toString().trim();
		}
		return null;
	}
	
	/**
	 * The first list entry whose string form equals the language alone, or language_country, wins.
	 * For example, en_US matches an entry "en" or "en_US", whichever comes first.
	 */
	public static Locale getLocale(List<Locale> locales, Locale locale) {
		String lang = locale.getLanguage();
		String l =  lang + "_" + locale.getCountry();
		for (Locale s : locales) {
			if (s.toString().equals(lang) || s.toString().equals(l))
				return s;
		}
		return null;
	}
	
	public static Set<String> getMergeVariables(String template) {
		Set<String> vars = new HashSet<String>();
		// Matches names such as $user.name$. Each repetition needs at least two word characters,
		// so $a$ is not matched.
		String regex = "(\\${1}((\\w+)\\.?(\\w+))+\\${1})"; 
        Matcher m1 = Pattern.compile(regex).matcher(template);
        while (m1.find()) {
        	// Drops the surrounding dollar signs.
        	String val = template.substring(m1.start()+1, m1.end()-1);
        	if (!isReservedWord(val) && !vars.contains(val))
        		vars.add(val);
        }
        return vars;
	}
	
	public static String getTemplateByType(String template, String type) {
		String templateStr = null;
		if (StringUtils.isNotBlank(template) && StringUtils.isNotBlank(type)) {
			// There is no leading .* here, so the first marker for this type is used.
			String regex1 = "(\\$if\\(_SAS_TEMPLATE_"+type+"\\)\\$)(.*)"; 
            Matcher m1 = Pattern.compile(regex1, Pattern.DOTALL | Pattern.MULTILINE).matcher(template);
            if (m1.find()) {
            	templateStr = m1.group(2);
            	// cut off the following template sections, if any
            	String regex2 = "(.*?\\$if\\(_SAS_TEMPLATE_)"; 
            	Matcher m2 = Pattern.compile(regex2, Pattern.DOTALL | Pattern.MULTILINE).matcher(templateStr);
            	if (m2.find())
            		templateStr = m2.group(1);
            	// drop everything from the last $endif$ on
            	String regex3 = "\\$endif\\$(?!.*\\$endif\\$)";
                Matcher m3 = Pattern.compile(regex3, Pattern.DOTALL | Pattern.MULTILINE).matcher(templateStr);
                if (m3.find())
                	templateStr = templateStr.substring(0, m3.start());
            }
		}
		// Returns null when either argument is blank or the marker is absent.
		return templateStr==null?null:templateStr.trim();
	}
	
	private static boolean isReservedWord(String val) {
		for(String reserved : RESERVED_WORDS) {
			if (val.equalsIgnoreCase(reserved))
				return true;
		}
		return false;
	}

	public static String getTemplateContent(byte[] contentStream, String encoding) {
		String content = null;
		try {
			// An unknown charset name falls back to the platform default charset instead of
			// failing.
			content = new String(contentStream, encoding); 
		} catch (UnsupportedEncodingException e) {
			content = new String(contentStream);
		}
		return content;		
	}

	public static byte[] getTemplateContentStream(String content, String encoding) {
		byte[] contentStream;
		try {
			// Uses the same default-charset fallback as getTemplateContent, so the two methods
			// round-trip text under the same encoding name.
			contentStream = content.getBytes(encoding);
		} catch (UnsupportedEncodingException e) {
			contentStream = content.getBytes();
		}
		return contentStream;
	}	
	
	private NotificationTemplateEditorUtils() {
		// private constructor - purely static methods
	}
}
