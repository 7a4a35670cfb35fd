/*
 * Expands @-delimited property references and bracketed macros in text, evaluates parenthesized
 * boolean rules, and picks values out of if/else-if/else default expressions. resolveProperties
 * scans the text for '@'. A gendefault macro sends its body to resolveStringRule, which finds each
 * condition's parentheses and passes it to resolveBooleanRule. That call parses the condition with
 * parseRuleClause and evaluates it with resolveClauses, which resolves operands back through
 * resolveProperties. Property values come from the Globals install data (type 1) or config data
 * (any other type). Nine static component-name sets are built lazily from the Globals plan,
 * machine and selection data and stay cached until resetPlanData clears them.
 */
package com.ralnoro.ssn;

import java.io.File;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.StringTokenizer;

public class PropertyRules
{
	
	//
	//local constants
	//
	private static final String CONSTANT_SELECTED_ALL = "@plan.selected.list@";
	/**
	 * The nine names are matched exactly against the left side of a contains-style clause to pick
	 * a component-name set, and are also used as labels by printConstants. They must stay
	 * lowercase because resolveClauses lowercases the clause text before comparing.
	 */
	private static final String CONSTANT_SELECTED_DEPLOY = "@plan.selected.deploy.list@";
	private static final String CONSTANT_SELECTED_CONFIG = "@plan.selected.config.list@";
	
	private static final String CONSTANT_MACHINE_ALL = "@plan.machine.list@";
	private static final String CONSTANT_MACHINE_DEPLOY = "@plan.machine.deploy.list@";
	private static final String CONSTANT_MACHINE_CONFIG = "@plan.machine.config.list@";
	
	private static final String CONSTANT_PLAN_ALL = "@plan.all.list@";
	private static final String CONSTANT_PLAN_DEPLOY = "@plan.all.deploy.list@";
	private static final String CONSTANT_PLAN_CONFIG = "@plan.all.config.list@";
	
	/**
	 * A bare clause is true only when its resolved text equals this word. isdefined macros also
	 * expand to this word or to CONSTANT_FALSE.
	 */
	private static final String CONSTANT_TRUE = "true";
	private static final String CONSTANT_FALSE = "false";
	
	
	/**
	 * Prefixes for RuleClauses types; parseRuleClause appends a per-list counter, giving for
	 * example "string1", "operator1", "clause1", and resolveClauses matches on the prefix alone.
	 */
	private static final String RULE_STRING = "string";
	private static final String RULE_CLAUSE = "clause";
	private static final String RULE_OPERATOR = "operator";
	
	/**
	 * States of the arithmetic pass in resolveProperties: the pending operator to apply to the
	 * next number token.
	 */
	private static final int MATH_INITIAL  = 0;
	private static final int MATH_ADD      = 1;
	private static final int MATH_SUBTRACT = 2;
	
	
	//
	//local variables
	//
	private static HashMap m_selectedAll = null;
	/**
	 * Lazily built sets (keys only, null values) of lowercased component ids, shared by every
	 * caller. Each stays null until its getter first runs and is then reused until resetPlanData.
	 */
	private static HashMap m_selectedDeploy = null;
	private static HashMap m_selectedConfig = null;
	
	private static HashMap m_machineAll = null;
	private static HashMap m_machineDeploy = null;
	private static HashMap m_machineConfig = null;

	private static HashMap m_planAll = null;
	private static HashMap m_planDeploy = null;
	private static HashMap m_planConfig = null;

	
	
	
	//Executes a boolean rule and returns results.
	public static boolean resolveBooleanRule(String rule, boolean initial, int type)
	{
		boolean valid = false;
		
		// An empty rule is false without parsing. With initial true, any comparison whose operands
		// still contain '@' counts as true without being resolved.
		if (rule.length() > 0)
		{
			LinkedList clauses = parseRuleClause(rule);
			valid = resolveClauses(clauses, initial, type);
		}
		return valid;
	}
	
	/**
	 * Drops every cached component set so the next rule that needs one rebuilds it from the
	 * current Globals plan, machine and selection data. Call this after those globals change, or
	 * rules keep seeing the old sets.
	 */
	public static void resetPlanData()
	{
		m_selectedAll = null;
		m_selectedDeploy = null;
		m_selectedConfig = null;
		
		m_machineAll = null;
		m_machineDeploy = null;
		m_machineConfig = null;

		m_planAll = null;
		m_planDeploy = null;
		m_planConfig = null;
	}
	
	/**
	 * Writes each cached set as its constant name followed by its space-joined ids in uppercase.
	 * The order of ids follows HashMap iteration and is not fixed.
	 */
	public static void printConstants(PrintWriter debugFile)
	{
		String prodCodes = "";
		
		debugFile.println("Constants");
		debugFile.println("---------");
		
		// A set that no rule has requested yet is still null and is left out of the output, rather
		// than being built here.
		if (m_selectedAll != null)
		{
			for (Iterator keys = m_selectedAll.keySet().iterator(); keys.hasNext(); )
				prodCodes = prodCodes + " " + (String) keys.next();
			
			debugFile.println(CONSTANT_SELECTED_ALL + " = " + prodCodes.trim().toUpperCase(Locale.ENGLISH));
			debugFile.println("");
		}
		
		if (m_selectedDeploy != null)
		{
			prodCodes = "";
			
			for (Iterator keys = m_selectedDeploy.keySet().iterator(); keys.hasNext(); )
				prodCodes = prodCodes + " " + (String) keys.next();
			
			debugFile.println(CONSTANT_SELECTED_DEPLOY + " = " + prodCodes.trim().toUpperCase(Locale.ENGLISH));
			debugFile.println("");
		}
		
		if (m_selectedConfig != null)
		{
			prodCodes = "";
		
			for (Iterator keys = m_selectedConfig.keySet().iterator(); keys.hasNext(); )
				prodCodes = prodCodes + " " + (String) keys.next();
		
			debugFile.println(CONSTANT_SELECTED_CONFIG + " = " + prodCodes.trim().toUpperCase(Locale.ENGLISH));
			debugFile.println("");
		}
	
		if (m_machineAll != null)
		{
			prodCodes = "";
			
			for (Iterator keys = m_machineAll.keySet().iterator(); keys.hasNext(); )
				prodCodes = prodCodes + " " + (String) keys.next();
			
			debugFile.println(CONSTANT_MACHINE_ALL + " = " + prodCodes.trim().toUpperCase(Locale.ENGLISH));
			debugFile.println("");
		}
		
		if (m_machineDeploy != null)
		{
			prodCodes = "";
			
			for (Iterator keys = m_machineDeploy.keySet().iterator(); keys.hasNext(); )
				prodCodes = prodCodes + " " + (String) keys.next();
			
			debugFile.println(CONSTANT_MACHINE_DEPLOY + " = " + prodCodes.trim().toUpperCase(Locale.ENGLISH));
			debugFile.println("");
		}
		
		if (m_machineConfig != null)
		{
			prodCodes = "";
		
			for (Iterator keys = m_machineConfig.keySet().iterator(); keys.hasNext(); )
				prodCodes = prodCodes + " " + (String) keys.next();
		
			debugFile.println(CONSTANT_MACHINE_CONFIG + " = " + prodCodes.trim().toUpperCase(Locale.ENGLISH));
			debugFile.println("");
		}
	
	
		if (m_planAll != null)
		{
			prodCodes = "";
		
			for (Iterator keys = m_planAll.keySet().iterator(); keys.hasNext(); )
				prodCodes = prodCodes + " " + (String) keys.next();
		
			debugFile.println(CONSTANT_PLAN_ALL + " = " + prodCodes.trim().toUpperCase(Locale.ENGLISH));
			debugFile.println("");
		}
		
		if (m_planDeploy != null)
		{
			prodCodes = "";
			
			for (Iterator keys = m_planDeploy.keySet().iterator(); keys.hasNext(); )
				prodCodes = prodCodes + " " + (String) keys.next();
			
			debugFile.println(CONSTANT_PLAN_DEPLOY + " = " + prodCodes.trim().toUpperCase(Locale.ENGLISH));
			debugFile.println("");
		}
		
		if (m_planConfig != null)
		{
			prodCodes = "";
		
			for (Iterator keys = m_planConfig.keySet().iterator(); keys.hasNext(); )
				prodCodes = prodCodes + " " + (String) keys.next();
		
			debugFile.println(CONSTANT_PLAN_CONFIG + " = " + prodCodes.trim().toUpperCase(Locale.ENGLISH));
			debugFile.println("");
		}
	}
	
	
	//Returns true if the string contains a propery
	public static boolean containsProperty(String text)
	{
		// Any single '@' counts, even one without a closing partner, so callers treat such text as
		// needing resolution.
		boolean contains = text.indexOf("@") > -1;
		
		return contains;
	}
	
	//Resolves properties, macros and math equations.
	public static String resolveProperties(String text, int type)
	{
		// Uses forceDefault false, so a config property listed in g_configKnownProps does not fall
		// back to its default.
		return resolveProperties(text, type, false);
	}
	
	//Resolves properties, macros and math equations.
	public static String resolveProperties(String text, int type, boolean forceDefault)
	{
		boolean performMath = false;
		int firstAt     = text.indexOf("@");
		int nextAt      = 0;
		String property = null;
		String value    = null;
		String newText  = text;
		String before   = "";
		String after    = "";
		String macro    = null;
		
		
		// Each pass looks at the '@' at firstAt and tries the macro forms first. If the text after
		// '@' starts none of them, it is read as a plain @name@ reference.
		while (firstAt > -1)
		{
			// "@gendefault[" is 12 characters, so the macro body starts at firstAt + 12.
			// getMacroEnd returns the index of the matching "]@", and the text after it begins at
			// nextAt + 2.
			if (newText.indexOf("gendefault[", firstAt + 1) == firstAt + 1)
			{
				nextAt = getMacroEnd(newText, firstAt + 12);
				
				if (nextAt > -1)
				{
					macro = newText.substring(firstAt + 12, nextAt);
					// The body is an if/else expression. resolveStringRule returns "" rather than
					// null when it is malformed, so the macro is then replaced by an empty string.
					value = resolveStringRule(macro, type);
					if (value != null)
					{
						before = newText.substring(0, firstAt);
						after  = newText.substring(nextAt + 2);
						newText  = before + value + after;
				    
						// Scanning resumes after the inserted value. Any '@' inside that value is
						// handled by the whole-text recursion near the end of this method. When a
						// macro yields null, its text is kept and scanning resumes from its
						// closing bracket.
						firstAt = newText.indexOf("@", firstAt + value.length());
					}
					else
						firstAt = nextAt;
				}
				else
					firstAt = -1;
			}
			else if (newText.indexOf("metaquery[", firstAt + 1) == firstAt + 1)
			{
				// "@metaquery[" is 11 characters. Unlike gendefault, the body has its own
				// properties and nested macros resolved before it is used as the query.
				nextAt = getMacroEnd(newText, firstAt + 11);
				
				if (nextAt > -1)
				{
					macro = newText.substring(firstAt + 11, nextAt);
					
					//perform any recursive macro resolution for special macros.
					if (PropertyRules.containsProperty(macro))
						macro = PropertyRules.resolveProperties(macro, type, forceDefault);
					
					String host = null;
					String port = null;
					String repository = null;
					String user = null;
					String password = null;
					
					// Mode 2 takes the metadata server connection from the g_cmtConnect globals.
					// Any other mode reads the same five settings from config data. The same
					// choice is repeated for fqidquery, propquery and getldrprop.
					if (Globals.g_mode == 2)
					{
						host       = Globals.g_cmtConnectHost;
						port       = Globals.g_cmtConnectPort;
						repository = Globals.g_cmtConnectRepos;
						user       = Globals.g_cmtConnectUser;
						password   = Globals.g_cmtConnectPassword;
					}
					else
					{
						host       = Globals.g_configData.getProperty("iomsrv.metadatasrv.host", null);
						port       = Globals.g_configData.getProperty("iomsrv.metadatasrv.port", null);
						repository = Globals.g_configData.getProperty("oma.repository.foundation.name", null);
						user       = Globals.g_configData.getProperty("oma.person.admin.login.userid", null);
						password   = Globals.g_configData.getProperty("oma.person.admin.login.passwd", null);
					}
					
					// If any of the five connection settings is missing, no query is made and the
					// macro text stays in place.
					if (host != null && port != null && repository != null && user != null && password != null)
						value = MetadataAccess.metaQuery(host, port, repository, user, password, macro);
					else
						value = null;
					
					if (value != null)
					{
						before = newText.substring(0, firstAt);
						after  = newText.substring(nextAt + 2);
						newText  = before + value + after;
				    
						firstAt = newText.indexOf("@", firstAt + value.length());
					}
					else
						firstAt = nextAt;
				}
				else
					firstAt = -1;
			}
			else if (newText.indexOf("fqidquery[", firstAt + 1) == firstAt + 1)
			{
				// "@fqidquery[" is 11 characters. The resolved body is passed whole to
				// MetadataAccess.fqidQuery.
				nextAt = getMacroEnd(newText, firstAt + 11);
				
				if (nextAt > -1)
				{
					macro = newText.substring(firstAt + 11, nextAt);
					
					//perform any recursive macro resolution for special macros.
					if (PropertyRules.containsProperty(macro))
						macro = PropertyRules.resolveProperties(macro, type, forceDefault);
					
					String host = null;
					String port = null;
					String repository = null;
					String user = null;
					String password = null;
				
					if (Globals.g_mode == 2)
					{
						host       = Globals.g_cmtConnectHost;
						port       = Globals.g_cmtConnectPort;
						repository = Globals.g_cmtConnectRepos;
						user       = Globals.g_cmtConnectUser;
						password   = Globals.g_cmtConnectPassword;
					}
					else
					{
						host       = Globals.g_configData.getProperty("iomsrv.metadatasrv.host", null);
						port       = Globals.g_configData.getProperty("iomsrv.metadatasrv.port", null);
						repository = Globals.g_configData.getProperty("oma.repository.foundation.name", null);
						user       = Globals.g_configData.getProperty("oma.person.admin.login.userid", null);
						password   = Globals.g_configData.getProperty("oma.person.admin.login.passwd", null);
					}
					
					if (host != null && port != null && repository != null && user != null && password != null)
						value = MetadataAccess.fqidQuery(host, port, repository, user, password, macro);				
					else
						value = null;
					
					if (value != null)
					{
						before = newText.substring(0, firstAt);
						after  = newText.substring(nextAt + 2);
						newText  = before + value + after;
				    
						firstAt = newText.indexOf("@", firstAt + value.length());
					}
					else
						firstAt = nextAt;
				}
				else
					firstAt = -1;
			}
			else if (newText.indexOf("propquery[", firstAt + 1) == firstAt + 1)
			{
				// "@propquery[" is 11 characters. The body is a comma-separated fqid, property
				// name and optional default.
				nextAt = getMacroEnd(newText, firstAt + 11);
				
				if (nextAt > -1)
				{
					macro = newText.substring(firstAt + 11, nextAt);
					
					//perform any recursive macro resolution for special macros.
					if (PropertyRules.containsProperty(macro))
						macro = PropertyRules.resolveProperties(macro, type, forceDefault);
					
					// Tokens are split on every comma, so commas inside an xmlselect clause or
					// inside the default are rejoined below.
					StringTokenizer parameters = new StringTokenizer(macro, ",");
				
					//pull out the fqid, prop, and default parameter.
					//properly handle XML select clauses, as they will
					//have additional "," characters between the
					//<xmlselect and the closing >
					int totalCount = parameters.countTokens();
			
					// Fewer than two tokens cannot supply both an fqid and a property. The error
					// is logged and the macro text is left unresolved.
					if (totalCount < 2)
					{
						value = null;
						Logging.log.severe("Invalid propquery[] syntax: " + macro);
					}
					else
					{
						String fqid = "";
						String prop = "";
						String defval = "";
						String parameter = null;
						// Works as a three-state cursor ("fqid", "prop", "default"). It only ever
						// holds these literals, so the == checks below compare the same interned
						// strings.
						String nextParm = "fqid";
						boolean xmlselect = false;
						
						while (parameters.hasMoreTokens())
						{
							parameter = parameters.nextToken();
					
							// A first token starting "<xmlselect" (any case) keeps the cursor on
							// fqid until a token ends with '>'. For example, "<XMLSelect
							// a,b>,Name,x,y" gives fqid "<XMLSelect a,b>", prop "Name" and default
							// "x,y".
							if (nextParm == "fqid")
							{
								//check for xmlselect
								if (parameter.toLowerCase(Locale.ENGLISH).startsWith("<xmlselect") == true)
									xmlselect = true;
								
								if (fqid.length() > 0)
									fqid = fqid + ",";
								
								fqid = fqid + parameter;
	
								//check if this is the end of the xmlselect clause
								if (xmlselect == true && parameter.endsWith(">") == true)
									nextParm = "prop";
								else if (xmlselect == false)
									nextParm = "prop";
							}
							else if (nextParm == "prop")
							{
								// Exactly one token is taken as the property name. Every later
								// token goes to the default.
								prop = parameter;
								nextParm = "default";
							}
							else if (nextParm == "default")
							{
								// Later tokens are rejoined with commas, so a default value may
								// itself contain commas.
								if (defval.length() > 0)
									defval = defval + ",";
								
								defval = defval + parameter;
							}
						}
						
						
						fqid = fqid.trim();
						prop = prop.trim();
						defval = defval.trim();
						
						String host = null;
						String port = null;
						String repository = null;
						String user = null;
						String password = null;
				
						if (Globals.g_mode == 2)
						{
							host       = Globals.g_cmtConnectHost;
							port       = Globals.g_cmtConnectPort;
							repository = Globals.g_cmtConnectRepos;
							user       = Globals.g_cmtConnectUser;
							password   = Globals.g_cmtConnectPassword;
						}
						else
						{
							host       = Globals.g_configData.getProperty("iomsrv.metadatasrv.host", null);
							port       = Globals.g_configData.getProperty("iomsrv.metadatasrv.port", null);
							repository = Globals.g_configData.getProperty("oma.repository.foundation.name", null);
							user       = Globals.g_configData.getProperty("oma.person.admin.login.userid", null);
							password   = Globals.g_configData.getProperty("oma.person.admin.login.passwd", null);
						}
						
						String defaultValue = null; //cannot pass: "" down to set null value.
						if (defval.length() > 0)
							defaultValue = defval;
					
						if (host != null && port != null && repository != null && user != null && password != null)
							value = MetadataAccess.propQuery(host, port, repository, user, password, fqid, prop, defaultValue);
						else
							value = null;

					}
					
					if (value != null)
					{
						before   = newText.substring(0, firstAt);
						after  = newText.substring(nextAt + 2);
						newText  = before + value + after;
				    
						firstAt = newText.indexOf("@", firstAt + value.length());
					}
					else
						firstAt = nextAt;
				}
				else
					firstAt = -1;
			}
			else if (newText.indexOf("normalize[", firstAt + 1) == firstAt + 1)
			{
				// "@normalize[" is 11 characters. After nested resolution, every space and each
				// listed punctuation character is stripped. For example, "My-App v1.2" becomes
				// "MyAppv12".
				nextAt = getMacroEnd(newText, firstAt + 11);
				
				if (nextAt > -1)
				{
					macro = newText.substring(firstAt + 11, nextAt);
					
					//perform any recursive macro resolution for special macros.
					if (PropertyRules.containsProperty(macro))
						macro = PropertyRules.resolveProperties(macro, type, forceDefault);
					
					//normalize does not allow spaces!
					//Remove all spaces and these special characters
					//` ! @ # $ % ^ & * ( ) - _ = + \ | ' " ; : / ? . , > <
					macro = Utils.stringReplaceAll(macro, "`", "");
					macro = Utils.stringReplaceAll(macro, "!", "");
					macro = Utils.stringReplaceAll(macro, "@", "");
					macro = Utils.stringReplaceAll(macro, "#", "");
					macro = Utils.stringReplaceAll(macro, "$", "");
					macro = Utils.stringReplaceAll(macro, "%", "");
					macro = Utils.stringReplaceAll(macro, "^", "");
					macro = Utils.stringReplaceAll(macro, "&", "");
					macro = Utils.stringReplaceAll(macro, "*", "");
					macro = Utils.stringReplaceAll(macro, "(", "");
					macro = Utils.stringReplaceAll(macro, ")", "");
					macro = Utils.stringReplaceAll(macro, "-", "");
					macro = Utils.stringReplaceAll(macro, "_", "");
					macro = Utils.stringReplaceAll(macro, "=", "");
					macro = Utils.stringReplaceAll(macro, "+", "");
					macro = Utils.stringReplaceAll(macro, "\\", "");
					macro = Utils.stringReplaceAll(macro, "|", "");
					macro = Utils.stringReplaceAll(macro, "'", "");
					macro = Utils.stringReplaceAll(macro, "\"", "");
					macro = Utils.stringReplaceAll(macro, ";", "");
					macro = Utils.stringReplaceAll(macro, ":", "");
					macro = Utils.stringReplaceAll(macro, "/", "");
					macro = Utils.stringReplaceAll(macro, "?", "");
					macro = Utils.stringReplaceAll(macro, ".", "");
					macro = Utils.stringReplaceAll(macro, ",", "");
					macro = Utils.stringReplaceAll(macro, ">", "");
					macro = Utils.stringReplaceAll(macro, "<", "");
					macro = Utils.stringReplaceAll(macro, " ", "");
					
					// value is never null here, so the macro is always replaced.
					value = macro;
					
					if (value != null)
					{
						before = newText.substring(0, firstAt);
						after  = newText.substring(nextAt + 2);
						newText  = before + value + after;
				    
						firstAt = newText.indexOf("@", firstAt + value.length());
					}
					else
						firstAt = nextAt;
				}
				else
					firstAt = -1;
			}
			else if (newText.indexOf("compress[", firstAt + 1) == firstAt + 1)
			{
				// "@compress[" is 10 characters. Only spaces are removed. For example,
				// "@compress[a b]@" has its body at indices 10 to 12, "]@" at 13, and becomes
				// "ab".
				nextAt = getMacroEnd(newText, firstAt + 10);
				
				if (nextAt > -1)
				{
					macro = newText.substring(firstAt + 10, nextAt);
					
					//perform any recursive macro resolution for special macros.
					if (PropertyRules.containsProperty(macro))
						macro = PropertyRules.resolveProperties(macro, type, forceDefault);
					
					//remove all spaces
					value = Utils.stringReplaceAll(macro, " ", "");
					
					if (value != null)
					{
						before = newText.substring(0, firstAt);
						after  = newText.substring(nextAt + 2);
						newText  = before + value + after;
				    
						firstAt = newText.indexOf("@", firstAt + value.length());
					}
					else
						firstAt = nextAt;
				}
				else
					firstAt = -1;
			}
			else if (newText.indexOf("isdefined[", firstAt + 1) == firstAt + 1)
			{
				// "@isdefined[" is 11 characters. The body is used as a property name exactly as
				// written, with no nested resolution.
				nextAt = getMacroEnd(newText, firstAt + 11);
				
				if (nextAt > -1)
				{
					macro = newText.substring(firstAt + 11, nextAt);
					
					//look the property up in the install or config data, depending on type.
					
					if (type == 1)
						value = Globals.g_installData.getProperty(macro, null);
					else
						value = Globals.g_configData.getProperty(macro, null);
						
					// Only the primary install or config data is checked, so a property that
					// exists only as a default reports false.
					if (value != null)
						value = CONSTANT_TRUE;
					else
						value = CONSTANT_FALSE;
					
					before = newText.substring(0, firstAt);
					after  = newText.substring(nextAt + 2);
					newText  = before + value + after;
				    
					firstAt = newText.indexOf("@", firstAt + value.length());
				}
				else
					firstAt = -1;
			}
			else if (newText.indexOf("getldrprop[", firstAt + 1) == firstAt + 1)
			{
				// "@getldrprop[" is 12 characters. The last comma-separated token, trimmed, is the
				// property, and all earlier tokens rejoined with commas form the host argument.
				// For example, "h1,h2,port" gives host "h1,h2" and property "port".
				nextAt = getMacroEnd(newText, firstAt + 12);
				
				if (nextAt > -1)
				{
					macro = newText.substring(firstAt + 12, nextAt);
					
					//perform any recursive macro resolution for special macros.
					if (PropertyRules.containsProperty(macro))
						macro = PropertyRules.resolveProperties(macro, type, forceDefault);
					
					StringTokenizer parameters = new StringTokenizer(macro, ",");
					
					int totalCount = parameters.countTokens();
			
					// A single token leaves no property name, so the error is logged and the macro
					// text is left unresolved.
					if (totalCount < 2)
					{
						value = null;
						Logging.log.severe("Invalid getldrprop[] syntax: " + macro);
					}
					else
					{
						String ldrHost = "";
						String prop = "";
						int count = 0;
						String parameter = null;
						
						while (parameters.hasMoreTokens())
						{
							++count;
							
							parameter = parameters.nextToken();
							
							if (count == totalCount)
								prop = parameter.trim();
							else
							{
								if (ldrHost.length() > 0)
									ldrHost = ldrHost + ",";
								
								ldrHost = ldrHost + parameter;
							}
						}
						
						String host = null;
						String port = null;
						String repository = null;
						String user = null;
						String password = null;
					
						if (Globals.g_mode == 2)
						{
							host       = Globals.g_cmtConnectHost;
							port       = Globals.g_cmtConnectPort;
							repository = Globals.g_cmtConnectRepos;
							user       = Globals.g_cmtConnectUser;
							password   = Globals.g_cmtConnectPassword;
						}
						else
						{
							host       = Globals.g_configData.getProperty("iomsrv.metadatasrv.host", null);
							port       = Globals.g_configData.getProperty("iomsrv.metadatasrv.port", null);
							repository = Globals.g_configData.getProperty("oma.repository.foundation.name", null);
							user       = Globals.g_configData.getProperty("oma.person.admin.login.userid", null);
							password   = Globals.g_configData.getProperty("oma.person.admin.login.passwd", null);
						}
						
					
						if (host != null && port != null && repository != null && user != null && password != null)
							value = MetadataAccess.getLDRProp(host, port, repository, user, password, ldrHost, prop);
						else
							value = null;
					}
					
					if (value != null)
					{
						before = newText.substring(0, firstAt);
						after  = newText.substring(nextAt + 2);
						newText  = before + value + after;
				    
						firstAt = newText.indexOf("@", firstAt + value.length());
					}
					else
						firstAt = nextAt;
				}
				else
					firstAt = -1;
			}
			else if (newText.indexOf("getslash[", firstAt + 1) == firstAt + 1)
			{
				// "@getslash[" is 10 characters. The body is resolved and only its first character
				// matters.
				nextAt = getMacroEnd(newText, firstAt + 10);
				
				if (nextAt > -1)
				{
					macro = newText.substring(firstAt + 10, nextAt);
					
					//perform any recursive macro resolution for special macros.
					if (PropertyRules.containsProperty(macro))
						macro = PropertyRules.resolveProperties(macro, type, forceDefault);
						
					// A resolved path starting with '/' yields a forward slash. Anything else,
					// including an empty body, yields a backslash.
					if (macro.startsWith("/"))
						value = "/";
					else
						value = "\\";
					
					before = newText.substring(0, firstAt);
					after  = newText.substring(nextAt + 2);
					newText  = before + value + after;
				    
					firstAt = newText.indexOf("@", firstAt + value.length());
				}
				else
					firstAt = -1;
			}
			else
			{
				// A plain reference runs from this '@' to the next one. With no later '@',
				// scanning stops and the remaining text is left unchanged.
				nextAt = newText.indexOf("@", firstAt + 1);
				if (nextAt > -1)
				{
					property = newText.substring(firstAt + 1, nextAt);
					
					// "@/@" expands to the platform file separator.
					if (property.equals("/"))
						value = File.separator;
					else if (property.equals("+") || property.equals("-"))
					{
						// "@+@" and "@-@" stay in the text as bare operators and switch on the
						// arithmetic pass that runs after scanning.
						performMath = true;
						value = property;
					}
					else
					{
						// Type 1 looks in install data and then install defaults. Any other type
						// looks in config data and then, per the rule below, in config defaults.
						if (type == 1)
						{
							value = Globals.g_installData.getProperty(property, null);
							
							if (value == null)
								value = Globals.g_installDefaults.getDefault(property, null);
						}
						else
						{
							// A config property that is absent from config data but listed in
							// g_configKnownProps keeps null, so its text stays unresolved, unless
							// forceDefault is set or there is no known-props map.
							value = Globals.g_configData.getProperty(property, null);
							
							if (value == null)
							{
								//if the current property is defined in the config file,
								//then it is user overridden so use this value!
								
								if (Globals.g_configKnownProps == null ||
									Globals.g_configKnownProps.containsKey(property) == false ||
									forceDefault == true)
									value = Globals.g_configDefaults.getDefault(property, null);
							}
						}
						
						// A value that itself contains references is expanded at once with the
						// same type and forceDefault, before it is inserted.
						if (value != null && containsProperty(value))
							value = PropertyRules.resolveProperties(value, type, forceDefault);
					}
					
					if (value != null)
					{
						before = newText.substring(0, firstAt);
						// A plain reference ends with a single '@', so the text after it starts at
						// nextAt + 1, unlike the two-character "]@" of macros.
						after  = newText.substring(nextAt + 1);
						newText  = before + value + after;
					    
						firstAt = newText.indexOf("@", firstAt + value.length());
					}
					else
						firstAt = nextAt;
				}
				else
					firstAt = -1;
			}
		}
		
		// Runs once over the fully substituted text and replaces all of it with an integer. For
		// example, "@a@ @+@ 3" with a = 5 becomes "5 + 3" and then "8".
		if (performMath == true)
		{
			int action = MATH_INITIAL;
			int total = 0;
			
			String part = null;
			
			// Tokens are split on whitespace, so operators and numbers must be separated by
			// spaces. "5+3" is a single token that fails to parse.
			StringTokenizer equationParts = new StringTokenizer(newText);
			
			while (equationParts.hasMoreTokens())
			{
				part = equationParts.nextToken();
				
				if (part.equals("+"))
					action = MATH_ADD;
				else if (part.equals("-"))
					action = MATH_SUBTRACT;
				else
				{
					// Before any operator, each number overwrites the total, so "5 7" gives 7.
					// After an operator, the same operator applies to every later number until
					// another operator appears.
					if (action == MATH_INITIAL)
					{
						try
						{
							total = Integer.parseInt(part);
						}
						catch (Exception e)
						{
							// A token that is not an int is logged and skipped, leaving the total
							// unchanged. The sum itself wraps silently on int overflow.
							Logging.log.severe("Invalid property syntax: " + text);
							Logging.logStackTrace(e);
						}
					}
					else if (action == MATH_ADD)
					{
						try
						{
							total = total + Integer.parseInt(part);
						}
						catch (Exception e)
						{
							Logging.log.severe("Invalid property syntax: " + text);
							Logging.logStackTrace(e);
						}
					}
					else if (action == MATH_SUBTRACT)
					{
						try
						{
							total = total - Integer.parseInt(part);
						}
						catch (Exception e)
						{
							Logging.log.severe("Invalid property syntax: " + text);
							Logging.logStackTrace(e);
						}
					}
				}
			}
			
			newText = Integer.toString(total);
		}
		
		// Inserted values were skipped during the scan, so any text that changed and still holds
		// '@' is resolved again as a whole. Text that did not change is returned as is, with its
		// unresolved references.
		if (newText.equals(text) == false)
		{
			if (PropertyRules.containsProperty(newText) == true)
				newText = PropertyRules.resolveProperties(newText, type, forceDefault);
		}
		
		// The result is always trimmed, including the arithmetic result and each recursive result.
		newText = newText.trim();
		
		return newText;
	}
	
	
	/**
	 * Returns the index of the "]@" that closes the macro whose body starts at start, or -1 if
	 * there is none. Each nested macro opener raises a depth counter, and each "]@" at depth above
	 * zero lowers it.
	 */
	private static int getMacroEnd(String text, int start)
	{
		int count = 0;
		int end = -1;
		
		// For example, for "@compress[@normalize[x]@ y]@" starting after the first '[', the
		// "@normalize[" raises the depth to 1, the first "]@" lowers it to 0, and the second "]@"
		// is returned.
		for (int i = start; i < text.length() && end == -1; i++)
		{
			if (text.indexOf("@gendefault[", i) == i ||
				text.indexOf("@metaquery[", i) == i ||
				text.indexOf("@fqidquery[", i) == i ||
				text.indexOf("@propquery[", i) == i ||
				text.indexOf("@normalize[", i) == i ||
			    text.indexOf("@compress[", i) == i ||
			    text.indexOf("@isdefined[", i) == i ||
			    text.indexOf("@getldrprop[", i) == i ||
			    text.indexOf("@getslash[", i) == i)
				count = count + 1;
			else if (text.indexOf("]@", i) == i)
			{
				if (count == 0)
					end = i;
				else
					count = count - 1;
			}
		}
		
		return end;
	}

	
	//Retrieves a default value out of a generate default expression.
	public static String resolveStringRule(String expression, int type)
	{
		// Reads "if (rule) {value} else if (rule) {value} else {value}", case-insensitively for
		// the keywords. It returns the value of the first rule that holds, or of the else. For
		// example, "if (@a@ == x) {one} else {two}" with a = y gives "two".
		boolean valid = true;
		boolean found = false;
		
		int closingPos = 0;
		
		String defaultValue = null;
		String rule = null;
		String workExpression = expression.trim();
		String lcWorkExpression = workExpression.toLowerCase(Locale.ENGLISH);
		
		try
		{
			// Each pass consumes one "if" or "else if" branch. The loop ends when a rule holds or
			// when the remaining text no longer starts with a branch keyword.
			while (found == false && (lcWorkExpression.startsWith("if") || lcWorkExpression.startsWith("else if")))
			{
				// Drops everything up to and including the first "if". The indexOf on the
				// lowercased copy gives the same position in the original text.
				workExpression = workExpression.substring(lcWorkExpression.indexOf("if") + 2).trim();
				
				if (workExpression.startsWith("("))
				{
					// The condition must start with '('. Its matching ')' is found, and a position
					// of 0 means none was found, which makes the expression invalid.
					closingPos = findMatchingParenthesis(workExpression);
					
					if (closingPos > 0)
					{
						rule = workExpression.substring(0, closingPos + 1);
						
						// Rules are evaluated with initial false, so every reference is resolved
						// rather than assumed true.
						found = resolveBooleanRule(rule, false, type);
						
						workExpression = workExpression.substring(closingPos + 1).trim();
						
						if (found == true)
						{
							// A value ends at the first '}', so braces cannot nest. A missing '}'
							// throws, and the catch below turns that into an invalid expression.
							if (workExpression.startsWith("{"))
								defaultValue = workExpression.substring(1, workExpression.indexOf("}"));
							else
								valid = false;
						}
						else
							workExpression = workExpression.substring(workExpression.indexOf("}") + 1).trim();
					}
					else
						valid = false;
				}
				else
					valid = false;
					
				lcWorkExpression = workExpression.toLowerCase(Locale.ENGLISH);
			}
			
			// With no branch taken, a final "else {value}" is required. Without one, even a
			// well-formed if chain is reported as invalid and yields "".
			if (valid == true && found == false)
			{
				lcWorkExpression = workExpression.toLowerCase(Locale.ENGLISH);
				
				if (lcWorkExpression.startsWith("else"))
				{
					workExpression = workExpression.substring(lcWorkExpression.indexOf("else") + 4).trim();
					
					if (workExpression.startsWith("{"))
						defaultValue = workExpression.substring(1, workExpression.indexOf("}"));
					else
						valid = false;
				}
				else
					valid = false;
			}
		}
		catch (Exception e)
		{
			// Any exception during parsing, such as a missing brace, is treated as malformed
			// input.
			valid = false;
		}
		
		if (valid)
		{
			// The chosen value may contain references. These are resolved with forceDefault false.
			if (containsProperty(defaultValue))
				defaultValue = resolveProperties(defaultValue, type);
		}
		else
		{
			// Malformed expressions are logged and yield an empty string, never null.
			defaultValue = "";
			Logging.log.severe("Invalid generate default expression: " + expression);
		}
		
		return defaultValue;
	}
	
	
	/**
	 * Assumes index 0 holds '(' and returns the index of its matching ')', or 0 if it is never
	 * closed. For example, "(a(b))c" returns 5.
	 */
	private static int findMatchingParenthesis(String expression)
	{
		int pos = 0;
		int matchCount = 1;
		String expChar = null;
		
		for (int i = 1; i < expression.length() && pos == 0; i++)
		{
			expChar = expression.substring(i, i + 1);
			
			if (expChar.equals("("))
				matchCount = matchCount + 1;
			else if (expChar.equals(")"))
				matchCount = matchCount - 1;
			
			if (matchCount == 0)
				pos = i;
		}
		
		return pos;
	}
	
	
	/**
	 * Splits a rule into a flat list of RuleClauses. Leaf text inside a top-level pair of
	 * parentheses becomes "stringN". A group that holds further groups becomes "clauseN", parsed
	 * recursively. Text between one group's ')' and the next '(' becomes "operatorN".
	 */
	private static LinkedList parseRuleClause(String clause)
	{
		LinkedList clauses = new LinkedList();
		
		int stringCount = 0;
		int clauseCount = 0;
		int operatorCount = 0;
		
		// Text with no '(' at all is a single leaf. For example, "@flag@" becomes one string
		// clause.
		int openParenPos = clause.indexOf("(");
		
		if (openParenPos > -1)
		{
			String subClause = null;
			boolean moreClauses = true;
			int startParenPos = 0;
			int openParenCount = 0;
			int closeParenPos = clause.indexOf(")");
			int closeParenCount = 0;
			int ignoreClausePos;
			
			while (moreClauses)
			{
				// Handles whichever of the next '(' and next ')' comes first. Opens are counted,
				// and the first open of a group records where the group starts.
				if (openParenPos < closeParenPos && openParenPos > -1)
				{
					openParenCount = openParenCount + 1;
					
					if (openParenCount == 1)
						startParenPos = openParenPos;
					
					openParenPos = clause.indexOf("(", openParenPos + 1);
				}
				else if (closeParenPos > -1)
				{
					closeParenCount = closeParenCount + 1;
					
					// A group closes when its close count reaches its open count. Then "(@a@ == x)
					// and ((@b@ == y) or (@c@ == z))" yields string1, operator1 "and", and a
					// clause1 list of string1, operator1 "or", string2.
					if (closeParenCount == openParenCount)
					{
						subClause = clause.substring(startParenPos + 1, closeParenPos);
						
						//check for contains and containsall
						//results in clauses to be ignored
						ignoreClausePos = subClause.indexOf(" contains ");
						// The parenthesized list on the right of contains or containsall adds one
						// pair of parentheses that is not a nested group. Each such operator
						// removes one pair from both counts. " not contains " also matches here.
						while (ignoreClausePos > -1)
						{
							openParenCount = openParenCount - 1;
							closeParenCount = closeParenCount - 1;
							
							ignoreClausePos = subClause.indexOf(" contains ", ignoreClausePos + 1);
						}
						
						ignoreClausePos = subClause.indexOf(" containsall ");
						while (ignoreClausePos > -1)
						{
							openParenCount = openParenCount - 1;
							closeParenCount = closeParenCount - 1;
							
							ignoreClausePos = subClause.indexOf(" containsall ", ignoreClausePos + 1);
						}
						
						// More than one remaining open means the group held subgroups, so its
						// inner text is parsed into its own list with counters starting again at
						// 1.
						if (openParenCount > 1)
						{
							//nested clause found
							clauseCount = clauseCount + 1;
							clauses.add(new RuleClauses(RULE_CLAUSE + clauseCount, parseRuleClause(subClause)));
						}
						else
						{
							//a single clause found.
							stringCount = stringCount + 1;
							clauses.add(new RuleClauses(RULE_STRING + stringCount, subClause));
						}
						
						openParenCount = 0;
						closeParenCount = 0;
						
						// An operator is recorded only when another group follows. Nothing is
						// added after the last group, because the next '(' is then -1.
						if (closeParenPos < openParenPos)
						{
							subClause = clause.substring(closeParenPos + 1, openParenPos).trim();

							operatorCount = operatorCount + 1;
							clauses.add(new RuleClauses(RULE_OPERATOR + operatorCount, subClause));
						}
					}
					
					closeParenPos = clause.indexOf(")", closeParenPos + 1);
				}
				else if (openParenPos == -1)
					moreClauses = false;
			}
		}
		else
		{
			//a single clause found.
			stringCount = stringCount + 1;
			clauses.add(new RuleClauses(RULE_STRING + stringCount, clause));
		}
		
		return clauses;
	}

	
	/**
	 * Evaluates the list left to right with no precedence between and/or. Each result combines
	 * with the running value under the most recent operator. Operator text other than "and" or
	 * "or" leaves the previous operator in force.
	 */
	private static boolean resolveClauses(LinkedList clauses, boolean initial, int type)
	{
		final String OPERATOR_OR              = "or";
		final String OPERATOR_AND             = "and";
		final String OPERATOR_CONTAINS        = " contains ";
		final String OPERATOR_NOT_CONTAINS    = " not contains ";
		final String OPERATOR_CONTAINSALL     = " containsall ";
		final String OPERATOR_NOT_CONTAINSALL = " not containsall ";
		// The leading space is part of the operator, so the right side starts right after "==".
		// For example, "@a@ == x" splits into "@a@" and "x".
		final String OPERATOR_EQUAL           = " ==";
		final String OPERATOR_NOT_EQUAL       = " !=";
		
		boolean valid = false;
		boolean clauseValid = false;
		boolean orOperator = false;
		boolean andOperator = false;
		
		RuleClauses clausesData = null;
		String clause = null;
		String leftSide = null;
		String rightSide = null;
		int operatorPos = 0;
		
		// Entries are dispatched by their type prefix: operator, leaf string or nested clause
		// list.
		for (int i = 0; i < clauses.size(); i++)
		{
			clausesData = (RuleClauses) clauses.get(i);
			
			if (clausesData.getType().indexOf(RULE_OPERATOR) > -1)
			{
				clause = (String) clausesData.getData();
								
				if (clause.equalsIgnoreCase(OPERATOR_OR))
				{
					orOperator = true;
					andOperator = false;
				}
				else if (clause.equalsIgnoreCase(OPERATOR_AND))
				{
					orOperator = false;
					andOperator = true;
				}
			}
			else if (clausesData.getType().indexOf(RULE_STRING) > -1)
			{
				//evaluating a clause can resolve properties and build the plan
				//or selected maps, so once an OR already has a true result the
				//clause is skipped.
				
				if ((andOperator == false && orOperator == false) ||
					andOperator == true ||
					(orOperator == true && valid == false))
				{
					// An AND does not skip its clause even when the running value is already
					// false. Only an OR that is already true skips it.
					clauseValid = false;
					// The whole clause is lowercased, so property names inside a rule are looked
					// up in lower case. Comparisons are case-insensitive anyway.
					clause = ((String) clausesData.getData()).toLowerCase(Locale.ENGLISH);
					
					// The operators are tried in this order because " not containsall " includes "
					// containsall " and " not contains " includes " contains ". Checking the plain
					// forms first would misread the negated ones.
					operatorPos = clause.indexOf(OPERATOR_NOT_CONTAINSALL);
					if (operatorPos > -1)
					{
						leftSide = getLeftSide(clause, operatorPos);
						rightSide = getRightSide(clause, operatorPos + OPERATOR_NOT_CONTAINSALL.length());
						
						//remove parenthesis
						rightSide = rightSide.substring(1, rightSide.length() - 1);
						
						// The right side loses its outer parentheses, so "(ab cd)" becomes "ab
						// cd". In the initial pass, a list still holding references counts as
						// true.
						if (initial && containsProperty(rightSide))
							clauseValid = true;
						else
						{
							// A left side that names none of the nine sets returns null, and the
							// clause stays false.
							HashMap hashMap = getCorrectHashMap(leftSide);
							
							if (hashMap != null)
							{
								if (containsProperty(rightSide))
									rightSide = resolveProperties(rightSide, type);
								
								// Codes are split on single spaces and each one is lowercased
								// before lookup, matching the lowercased keys in the sets.
								String[] prodCodes = rightSide.split(" ");
								
								int j = 0;
								// True as soon as any listed code is missing from the set.
								while (j < prodCodes.length && clauseValid == false)
								{
									clauseValid = !(hashMap.containsKey(prodCodes[j].toLowerCase(Locale.ENGLISH)));
									j++;
								}
							}
						}
					}
					
					if (operatorPos == -1)
					{
						// Only reached when no negated containsall was found.
						operatorPos = clause.indexOf(OPERATOR_CONTAINSALL);
						if (operatorPos > -1)
						{
							leftSide = getLeftSide(clause, operatorPos);
							rightSide = getRightSide(clause, operatorPos + OPERATOR_CONTAINSALL.length());
							
							//remove parenthesis
							rightSide = rightSide.substring(1, rightSide.length() - 1);
							
							if (initial && containsProperty(rightSide))
								clauseValid = true;
							else
							{
								HashMap hashMap = getCorrectHashMap(leftSide);
								
								if (hashMap != null)
								{
									if (containsProperty(rightSide))
										rightSide = resolveProperties(rightSide,type);
									
									String[] prodCodes = rightSide.split(" ");
									
									// Starts true and turns false at the first code that is
									// missing, so every code must be present. For example, "ab cd"
									// against {ab} is false.
									clauseValid = true;
									for (int j = 0; j < prodCodes.length && clauseValid == true; j++)
									{
										if (hashMap.containsKey(prodCodes[j].toLowerCase(Locale.ENGLISH)) == false)
											clauseValid = false;
									}
								}
							}
						}
					}
					
					if (operatorPos == -1)
					{
						// Checked before the plain contains, which it includes.
						operatorPos = clause.indexOf(OPERATOR_NOT_CONTAINS);
						if (operatorPos > -1)
						{
							leftSide = getLeftSide(clause, operatorPos);
							rightSide = getRightSide(clause, operatorPos + OPERATOR_NOT_CONTAINS.length());
							
							//remove parenthesis
							rightSide = rightSide.substring(1, rightSide.length() - 1);
							
							if (initial && containsProperty(rightSide))
								clauseValid = true;
							else
							{
								HashMap hashMap = getCorrectHashMap(leftSide);
								
								if (hashMap != null)
								{
									if (containsProperty(rightSide))
										rightSide = resolveProperties(rightSide, type);
									
									String[] prodCodes = rightSide.split(" ");
									
									// Starts true and turns false at the first code that is
									// present, so none of the codes may be in the set.
									clauseValid = true;
									for (int j = 0; j < prodCodes.length && clauseValid == true; j++)
									{
										if (hashMap.containsKey(prodCodes[j].toLowerCase(Locale.ENGLISH)) == true)
											clauseValid = false;
									}
								}
							}
						}
					}
					
					if (operatorPos == -1)
					{
						// Plain membership test for at least one code.
						operatorPos = clause.indexOf(OPERATOR_CONTAINS);
						if (operatorPos > -1)
						{
							leftSide = getLeftSide(clause, operatorPos);
							rightSide = getRightSide(clause, operatorPos + OPERATOR_CONTAINS.length());
							
							//remove parenthesis
							rightSide = rightSide.substring(1, rightSide.length() - 1);
							
							if (initial && containsProperty(rightSide))
								clauseValid = true;
							else
							{
								HashMap hashMap = getCorrectHashMap(leftSide);
								
								if (hashMap != null)
								{
									if (containsProperty(rightSide))
										rightSide = resolveProperties(rightSide, type);
									
									String[] prodCodes = rightSide.split(" ");
									
									// True as soon as any listed code is present in the set.
									int j = 0;
									while (j < prodCodes.length && clauseValid == false)
									{
										clauseValid = hashMap.containsKey(prodCodes[j].toLowerCase(Locale.ENGLISH));
										j++;
									}
								}
							}
						}
					}
					
					if (operatorPos == -1)
					{
						// Equality compares the two trimmed sides after resolving any references
						// in either side.
						operatorPos = clause.indexOf(OPERATOR_EQUAL);
						if (operatorPos > -1)
						{
							leftSide = getLeftSide(clause, operatorPos);
							rightSide = getRightSide(clause, operatorPos + OPERATOR_EQUAL.length());
							
							// In the initial pass, a reference on either side makes the clause
							// true without lookup, for both == and !=.
							if (initial && (containsProperty(leftSide) || containsProperty(rightSide)))
								clauseValid = true;
							else
							{
								if (containsProperty(leftSide))
									leftSide = resolveProperties(leftSide, type);
								
								if (containsProperty(rightSide))
									rightSide = resolveProperties(rightSide, type);
								
								// Compared case-insensitively. For example, "@a@ == x" with a = X
								// is true.
								clauseValid = leftSide.equalsIgnoreCase(rightSide);
							}
						}
					}
					
					if (operatorPos == -1)
					{
						// Inequality is the negation of the same case-insensitive comparison.
						operatorPos = clause.indexOf(OPERATOR_NOT_EQUAL);
						if (operatorPos > -1)
						{
							leftSide = getLeftSide(clause, operatorPos);
							rightSide = getRightSide(clause, operatorPos + OPERATOR_NOT_EQUAL.length());
							
							if (initial && (containsProperty(leftSide) || containsProperty(rightSide)))
								clauseValid = true;
							else
							{
								if (containsProperty(leftSide))
									leftSide = resolveProperties(leftSide, type);
								
								if (containsProperty(rightSide))
									rightSide = resolveProperties(rightSide, type);
								
								clauseValid = !leftSide.equalsIgnoreCase(rightSide);
							}
						}
					}
					
					// A clause with no recognized operator is resolved and must come out as
					// exactly "true" to count. Any other text, including unresolved references,
					// leaves it false.
					if (operatorPos == -1 && containsProperty(clause))
						clause = resolveProperties(clause, type);
					
					if (operatorPos == -1 && clause.equals(CONSTANT_TRUE))
						clauseValid = true;
					
					if (operatorPos == -1 && clause.equals(CONSTANT_FALSE))
						clauseValid = false;
					
					// With no operator seen yet, the clause result replaces the running value
					// instead of combining with it.
					if (orOperator)
						valid = valid || clauseValid;
					else if (andOperator)
						valid = valid && clauseValid;
					else
						valid = clauseValid;
				}
			}
			else if (clausesData.getType().indexOf(RULE_CLAUSE) > -1)
			{
				// Nested lists are always evaluated, even when an OR is already true, and they use
				// the same initial and type settings.
				clauseValid = resolveClauses((LinkedList) clausesData.getData(), initial, type);
				
				if (orOperator)
					valid = valid || clauseValid;
				else if (andOperator)
					valid = valid && clauseValid;
				else
					valid = clauseValid;
			}
		}
		
		return valid;
	}

	
	/**
	 * Operand text before the operator, trimmed.
	 */
	private static String getLeftSide(String clause, int operatorPos)
	{
		String leftSide = clause.substring(0, operatorPos).trim();
		
		return leftSide;
	}
	
	/**
	 * Operand text from the given index to the end, trimmed. Callers pass the index just past the
	 * operator.
	 */
	private static String getRightSide(String clause, int operatorPos)
	{
		String rightSide = clause.substring(operatorPos).trim();
		
		return rightSide;
	}
	
	/**
	 * Maps the exact lowercased left-side name to its set and builds that set on first use.
	 */
	private static HashMap getCorrectHashMap(String leftSide)
	{
		HashMap correctHash = null;
		
		if (leftSide.equals(CONSTANT_SELECTED_ALL))
			correctHash = getSelectedAll();
		else if (leftSide.equals(CONSTANT_SELECTED_DEPLOY))
			correctHash = getSelectedDeploy();
		else if (leftSide.equals(CONSTANT_SELECTED_CONFIG))
			correctHash = getSelectedConfig();
		else if (leftSide.equals(CONSTANT_MACHINE_ALL))
			correctHash = getMachineAll();
		else if (leftSide.equals(CONSTANT_MACHINE_DEPLOY))
			correctHash = getMachineDeploy();
		else if (leftSide.equals(CONSTANT_MACHINE_CONFIG))
			correctHash = getMachineConfig();
		else if (leftSide.equals(CONSTANT_PLAN_ALL))
			correctHash = getPlanAll();
		else if (leftSide.equals(CONSTANT_PLAN_DEPLOY))
			correctHash = getPlanDeploy();
		else if (leftSide.equals(CONSTANT_PLAN_CONFIG))
			correctHash = getPlanConfig();
		
		return correctHash;
	}
	
	/**
	 * Union of g_planInstalls and g_planConfigs, lowercased. If both are null on first use, an
	 * empty set is cached until resetPlanData.
	 */
	private static HashMap getSelectedAll()
	{
		if (m_selectedAll == null)
		{
			m_selectedAll = new HashMap();
			
			if (Globals.g_planInstalls != null)
			{
				for (int i = 0; i < Globals.g_planInstalls.length; i++)
					m_selectedAll.put(Globals.g_planInstalls[i].toLowerCase(Locale.ENGLISH), null);
			}
			
			if (Globals.g_planConfigs != null)
			{
				for (int i = 0; i < Globals.g_planConfigs.length; i++)
					m_selectedAll.put(Globals.g_planConfigs[i].toLowerCase(Locale.ENGLISH), null);
			}
		}
			
		return m_selectedAll;
	}
		
	/**
	 * Only the entries of g_planInstalls.
	 */
	private static HashMap getSelectedDeploy()
	{
		if (m_selectedDeploy == null)
		{
			m_selectedDeploy = new HashMap();
			
			if (Globals.g_planInstalls != null)
			{
				for (int i = 0; i < Globals.g_planInstalls.length; i++)
					m_selectedDeploy.put(Globals.g_planInstalls[i].toLowerCase(Locale.ENGLISH), null);
			}
		}
			
		return m_selectedDeploy;
	}
		
	/**
	 * Only the entries of g_planConfigs.
	 */
	private static HashMap getSelectedConfig()
	{
		if (m_selectedConfig == null)
		{
			m_selectedConfig = new HashMap();
			
			if (Globals.g_planConfigs != null)
			{
				for (int i = 0; i < Globals.g_planConfigs.length; i++)
					m_selectedConfig.put(Globals.g_planConfigs[i].toLowerCase(Locale.ENGLISH), null);
			}
		}
			
		return m_selectedConfig;
	}	
	
	/**
	 * Deployed and configured component ids of g_machine together. If g_machine is null on first
	 * use, the set stays empty until reset.
	 */
	private static HashMap getMachineAll()
	{
		if (m_machineAll == null)
		{
			m_machineAll = new HashMap();
			
			if (Globals.g_machine != null)
			{
				String[] components = Globals.g_machine.getDeployedComponentIds();
				
				for (int i = 0; i < components.length; i++)
					m_machineAll.put(components[i].toLowerCase(Locale.ENGLISH), null);
				
				components = Globals.g_machine.getConfiguredComponentIds();
				
				for (int i = 0; i < components.length; i++)
					m_machineAll.put(components[i].toLowerCase(Locale.ENGLISH), null);
			}
		}
			
		return m_machineAll;
	}
	
	/**
	 * Deployed component ids of g_machine only.
	 */
	private static HashMap getMachineDeploy()
	{
		if (m_machineDeploy == null)
		{
			m_machineDeploy = new HashMap();
			
			if (Globals.g_machine != null)
			{
				String[] components = Globals.g_machine.getDeployedComponentIds();
				
				for (int i = 0; i < components.length; i++)
					m_machineDeploy.put(components[i].toLowerCase(Locale.ENGLISH), null);
			}
		}
			
		return m_machineDeploy;
	}
	
	/**
	 * Configured component ids of g_machine only.
	 */
	private static HashMap getMachineConfig()
	{
		if (m_machineConfig == null)
		{
			m_machineConfig = new HashMap();
			
			if (Globals.g_machine != null)
			{
				String[] components = Globals.g_machine.getConfiguredComponentIds();
				
				for (int i = 0; i < components.length; i++)
					m_machineConfig.put(components[i].toLowerCase(Locale.ENGLISH), null);
			}
		}
			
		return m_machineConfig;
	}	

	
	/**
	 * Deployed and configured ids gathered across every machine in g_plan, so an id appears once
	 * however many machines have it.
	 */
	private static HashMap getPlanAll()
	{
		if (m_planAll == null)
		{
			m_planAll = new HashMap();
			
			if (Globals.g_plan != null)
			{
				Plan.Machine[] machines = Globals.g_plan.getMachines();
				
				String[] components = null;
				
				for (int i = 0; i < machines.length; i++)
				{
					components = machines[i].getDeployedComponentIds();
					
					for (int j = 0; j < components.length; j++)
						m_planAll.put(components[j].toLowerCase(Locale.ENGLISH), null);
					
					components = machines[i].getConfiguredComponentIds();
					
					for (int j = 0; j < components.length; j++)
						m_planAll.put(components[j].toLowerCase(Locale.ENGLISH), null);
				}
			}
		}
			
		return m_planAll;
	}
	
	/**
	 * Deployed ids across every machine in g_plan.
	 */
	private static HashMap getPlanDeploy()
	{
		if (m_planDeploy == null)
		{
			m_planDeploy = new HashMap();
			
			if (Globals.g_plan != null)
			{
				Plan.Machine[] machines = Globals.g_plan.getMachines();
				
				String[] components = null;
				
				for (int i = 0; i < machines.length; i++)
				{
					components = machines[i].getDeployedComponentIds();
					
					for (int j = 0; j < components.length; j++)
						m_planDeploy.put(components[j].toLowerCase(Locale.ENGLISH), null);
				}
			}
		}
			
		return m_planDeploy;
	}
	
	/**
	 * Configured ids across every machine in g_plan.
	 */
	private static HashMap getPlanConfig()
	{
		if (m_planConfig == null)
		{
			m_planConfig = new HashMap();
			
			if (Globals.g_plan != null)
			{
				Plan.Machine[] machines = Globals.g_plan.getMachines();
				
				String[] components = null;
				
				for (int i = 0; i < machines.length; i++)
				{
					components = machines[i].getConfiguredComponentIds();
					
					for (int j = 0; j < components.length; j++)
						m_planConfig.put(components[j].toLowerCase(Locale.ENGLISH), null);
				}
			}
		}
			
		return m_planConfig;
	}	
	
	
	
	//
	//local class for objects to represent a rule and its clauses.
	//
	private static class RuleClauses
	{
		/**
		 * m_type is a RULE_ prefix plus counter. m_data is the clause or operator text for string
		 * and operator entries, and a LinkedList of RuleClauses for clause entries.
		 */
		private String m_type = null;
		private Object m_data = null;
		
		public RuleClauses(String type, Object data)
		{
			m_type = type;
			m_data = data;
		}
		
		public String getType()
		{
			return m_type;
		}
		
		public Object getData()
		{
			return m_data;
		}
	}
}
