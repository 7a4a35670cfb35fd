package com.ralnoro.storage.simplesqlmodel;

import com.ralnoro.util.Strings;
import com.ralnoro.util.xmlpersist.AttributesProvider;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.AbstractPersistence;

import java.util.Map;
import java.util.prefs.BackingStoreException;

import org.w3c.dom.Element;

/**
 * Holds information about a column in a SQLExpression.
 */
public class ColumnInfo extends AbstractPersistence implements OperandInterface {
    /**
     * Not final, so this can be reassigned at runtime.
     */
    public static String DEFAULT_FORMAT = "-Default-";
	public static final String SORT_ASCENDING = "ASCENDING";
	public static final String SORT_DESCENDING = "DESCENDING";

	/**
	 * Empty defaults keep getNameWithFormat from hitting a null name after the no-argument
	 * constructor.
	 */
	private String name = "";
	private String sortOrder = "";
	private String format = "";

	private boolean needQuoting;
	
	public ColumnInfo(String name, String sortOrder, String format) {
		super();
		// setName runs first so that it can turn on quoting.
		setName(name);
		this.sortOrder = sortOrder;
		this.format = format;
	}
	
	public ColumnInfo(String name, String sortOrder) {
	    this(name, sortOrder, "");
	}
	
	public ColumnInfo(String name) {
	    this(name, "", "");
	}
	
	public ColumnInfo() {
	}

	public String getDefinitionElementName() {
	    return "ColumnInfo";
	}
	
	private String getNameWithQuotes() {
		// The 3 extra chars are for the opening quote and the closing quote and n.
		StringBuffer nameWithQuote = new StringBuffer(name.length() + 3);
		nameWithQuote.append("'");
		nameWithQuote.append(name);
		// Writes a quoted name literal. For example, my col becomes 'my col'n.
		nameWithQuote.append("'n");
		getLogger().debug("getNameWithQuotes() is:", nameWithQuote.toString());
		return nameWithQuote.toString();
	}
	
	public String getNameWithFormat() {
	    // A null, empty or blank format returns the bare or quoted name with no put() wrapper.
	    if(null == format || format == "" || format.length() == 0 || format.trim().length() == 0) {
	        return needQuoting?getNameWithQuotes():name;
	    }
	    
		StringBuffer nameWithFormat = new StringBuffer(name.length() + 20);
		// For example, name x with format 8.2 gives put(x, 8.2).
		nameWithFormat.append("put(");
		if (needQuoting) {
			nameWithFormat.append(getNameWithQuotes());
		} else {
			nameWithFormat.append(name);
		}
		nameWithFormat.append(", ");
		nameWithFormat.append(format);
		nameWithFormat.append(")");
		getLogger().debug("getNameWithFormat() is:", nameWithFormat.toString());
		return nameWithFormat.toString();
	}

	/**
	 * Set whether this column name should be output as a quoted name literal
	 */
	public void setNeedQuoting(boolean needQuotes) {
		// A false value is overridden below when the name needs quoting or contains a space.
		needQuoting = needQuotes;
		
		// Additional test for a name with space(s) which must be quoted
		if(null != name && nameContainsSpace(name)) {
		    needQuoting = true;
		}
	}
	
	/**
	 * Returns true if the name needs quoting or contains a space char.
	 *
	 * @param name
	 *          The name to check.
	 * @return true if name needs quoting or contains a space char.
	 */
	private boolean nameContainsSpace(String name) {
		// Only the final fall-through uses result, which stays false.
		boolean result = false;
		if(name == null) {
			return false;
		}
		else if(Strings.needsQuoting(name)) {
			return true;
		}
		else {
			int length = name.length();
			for (int i = 0; i < length; i++) {
				char c = name.charAt(i);
				if(Character.isSpaceChar(c)) {
					return true;
				}
			}
		}
		return result;
	}	
	
	/**
	 * Is this column name output as a quoted name literal
	 */
	public boolean needQuoting() {
		return needQuoting;
	}

	/**
	 * Gets the name.
	 * @return Returns a String
	 */
	public String getName() {
		return name;
	}
	/**
	 * Sets the name.
	 * @param name The name to set
	 */
	public void setName(String name) {
		this.name = name;
		
		//check to see if it needs to be quoted
		if( Strings.needsQuoting(name) ) {
		    this.needQuoting = true;
		}
	}

	/**
	 * Gets the sortOrder.
	 * @return Returns a String
	 */
	public String getSortOrder() {
		return sortOrder;
	}
	/**
	 * Sets the sortOrder.
	 * @param sortOrder The sortOrder to set
	 */
	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * Gets the format.
	 * @return Returns a String
	 */
	public String getFormat() {
		return format;
	}

	/**
	 * Sets the format.
	 * @param format The format to set
	 */
	public void setFormat(String format) {
		this.format = format;
	}
	
	/**
	 * @see com.ralnoro.storage.simplesqlmodel.OperandInterface#getOperandAsString(java.util.Map)
	 */
	public String getOperandAsString(Map context) {
		return getNameWithFormat();
	}
	
    public void consumeAttributes(AttributesProvider provider) {
        super.consumeAttributes(provider);

        // Format is read before the name, and setName may turn on quoting. The quoting flag itself
        // is never persisted.
        String format = provider.consumeAttr("format");
        if (null != format) {
        	setFormat(format);
        }
        
        String name = provider.consumeAttr("name");
        if (null != name) {
        	setName(name);
        }
        
        String sort = provider.consumeAttr("sortOrder");
        if (null != sort) {
        	setSortOrder(sort);
        }
        
        getLogger().debug("Ran consumeAttributes().");
    }

    protected void writeDefinition(Element element, PromptsWritingContext writingContext) throws BackingStoreException {
        super.writeDefinition(element, writingContext);
        getLogger().debug("Writing definition.");

        // Empty strings are written as missing attributes, which consumeAttributes then skips and
        // leaves at their defaults.
        XmlUtil.setAttrWithEmptyAsNull(element, "format", getFormat());
        XmlUtil.setAttrWithEmptyAsNull(element, "name", getName());
        XmlUtil.setAttrWithEmptyAsNull(element, "sortOrder", getSortOrder());
    }
}
