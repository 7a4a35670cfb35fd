/*
 * Answers lexical and naming questions for the parser from an integer tool type and language type.
 * Each support method is a predicate over these two fields, and some of them also read the two
 * flags that MIRParser sets. compareNames builds on getCollationMode. The reserved-keyword checks
 * look up static sets keyed by language type.
 */
package MITI.expression.analyzer.engine;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MIRParserOptions 
{
	private int toolType;
	private int langType;

	/**
	 * These fields are package-private and are set directly by MIRParser after construction. The
	 * field is ORed into supportDoubleQuoteString(), so setting it can only add support, never
	 * remove it.
	 */
	boolean supportDoubleQuoteString;
	boolean isOperation;
	
	public MIRParserOptions(int toolType, int langType)
	{
		this.toolType = toolType;
		this.langType = langType;
	}
	
	public int getToolType()
	{
		return toolType;
	}
	
	void setToolType(int toolType)
	{
		this.toolType = toolType;
	}

	public int getLangType()
	{
		return langType;
	}
	
	void setLangType(int langType)
	{
		this.langType = langType;
	}
	
	public boolean supportPoundDate()
	{
		return  langType == 12;
	}

	public boolean supportQuoteString()
	{
		return true;
	}
	
	public boolean supportBackslashEscaping()
	{
		return toolType == 4 || 
			   langType == 10 || 
			   langType == 11 || 
			   langType == 20 ||
			   langType == 7; 
	}
	
	public boolean supportDoubleQuoteString()
	{
		return langType == 7 ||
			  (langType == 9 && (toolType == 16 || toolType == 25)) ||
			  supportDoubleQuoteString;
	}
	
	public boolean supportDoubleDotOperator()
	{
		return langType == 1 ||
			   langType == 5 ||
			   langType == 21;
	}
	
	public boolean supportDoubleQuoteName()
	{
		return true;
	}		

	/**
	 * Returns false for the listed language types, and also when both the language type and the
	 * tool type are 0.
	 */
	public boolean supportSquareBracketName()
	{
		return langType != 1 && 
			   langType != 5 &&
			   langType != 21 && 
			   langType != 16 && 
			   langType != 11 &&
			   !(langType == 0 && toolType == 0);
	}
	
	public boolean supportEscapeStringConstants()
	{
		return langType == 5 ||
			   langType == 21;	   
	}
	
	public boolean supportAtOperator()
	{
		return langType != 2;
	}
	
	public boolean supportNestedStarComments()
	{
		return langType == 2;
	}
			
	public boolean supportVariableBlockScope()
	{
		return langType != 2;
	}	
	
	public boolean supportVariableAssignmentThroughSelectInto()
	{
		// Language types 5 and 21 count only when isOperation is set.
		return langType == 1 ||
			   langType == 4 || 
			   ((langType == 5 || langType == 21) && isOperation);
	}

	public boolean supportNamedParameters()
	{
		return langType != 9 || toolType != 22;
	}
		
	public boolean supportSetVarDecl()
	{
		return langType == 20;
	}
	
	public CollationMode getCollationMode()
	{
		// Language type 0 depends on the tool type: tool 0 gives CaseInsensitive and any other
		// tool gives QuotedCaseSensitive. Unlisted language types fall to CaseInsensitive, the
		// same result as 2, 4 and 10.
		switch (langType)
		{
		case 0:
			return toolType == 0 ? CollationMode.CaseInsensitive : CollationMode.QuotedCaseSensitive;
		
		case 1:
		case 3:
		case 5:
		case 20:
		case 21:
			return CollationMode.QuotedCaseSensitive;
		
		case 7:
		case 8:
		case 9:
			return CollationMode.CaseSensitive;
			
		case 2:
		case 4:
		case 10:
			return CollationMode.CaseInsensitive;
			
		default:
			return CollationMode.CaseInsensitive;
		}
	}
	
	public boolean supportPackages()
	{
		return langType == 1;
	}

	/**
	 * The index is zero-based, so for language type 5 or 21 index 0 gives "$1". Every other
	 * language type gets null.
	 */
	public String getParameterAlias(int paramIndex)
	{
		return (langType == 5 ||
		        langType == 21) ? "$" + String.valueOf(paramIndex + 1) : null;
	}

	/**
	 * Under QuotedCaseSensitive, quoting either name forces an exact match. For example, quoted
	 * "Emp" against unquoted "EMP" gives false, while the same two names both unquoted give true.
	 */
	public boolean compareNames(String name1, boolean quoted1, String name2, boolean quoted2)
	{
		CollationMode collationMode = getCollationMode();
		if (collationMode == CollationMode.CaseSensitive)
		{
			return name1.equals(name2);
		}
		else if (collationMode == CollationMode.QuotedCaseSensitive)
		{
			if (quoted1 || quoted2)
			{
				return name1.equals(name2);
			}
			else
			{
				return name1.equalsIgnoreCase(name2);
			}
		}
		else
		{
			return name1.equalsIgnoreCase(name2);
		}
	}

	/**
	 * These static maps are shared by all instances. Only language type 1 has entries, so for any
	 * other type get returns null and nothing is reserved.
	 */
	private static Map<Integer, Set<String> > reservedFeatureKeywords = new HashMap<Integer, Set<String>>();
	private static Map<Integer, Set<String> > reservedClassifierKeywords = new HashMap<Integer, Set<String>>();
	
	static 
	{
		reservedFeatureKeywords.put(1, new HashSet<String>(Arrays.asList(new String[] {"FIRST","LAST", "COUNT"})));
		reservedClassifierKeywords.put(1, new HashSet<String>(Arrays.asList(new String[] {"PLS_INTEGER"})));
	}
		
	public boolean isReservedFeatureKeyword(String token)
	{
		if (token == null)
		{
			return false;
		}
		else
		{
			Set<String> reservedList = reservedFeatureKeywords.get(langType);
			// The token is upper-cased, as in the classifier check, so "first" is reserved.
			return reservedList != null && reservedList.contains(token.toUpperCase());
		}
	}

	public boolean isReservedClassifierKeyword(String token)
	{
		if (token == null)
		{
			return false;
		}
		else
		{
			Set<String> reservedList = reservedClassifierKeywords.get(langType);
			return reservedList != null && reservedList.contains(token.toUpperCase());
		}
	}
}
