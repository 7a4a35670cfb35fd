package com.ralnoro.services.information;

import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.Utils;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 *  A <code>Filter</code> is similar to a SQL column, or a LDAP fetch filter.
 *  It has a key, which is used to look up the "column". It has a relational operator,
 *  such as "=", or "Contains", or "Starts_With". It has a value, which is used as the right operand
 *  for the relational operator. It also has a type, which specifies the objects to look for,
 *  such as "keyword", or "sasvalue".
 * <p>
 *  Filters have been extended to support LDAP specific functions: base and scope. When performing
 *  LDAP searches, you must specify a place in the tree to look from; this is set with
 *  the base method. This can be any DN root.
 */
public class Filter implements FilterInterface, Serializable {

	/**
	 * These are only initial capacities. The protocol list and option map still grow as entries
	 * are added.
	 */
	private static final int PROTOCOL_LIST_INIT = 1;
	private static final int OPTION_MAP_INIT = 4;
	
	/**
	 * This fixed value keeps existing serialized Filters readable while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 3266825809530256139L;

    // The aggregation component. This is the component that all top level
    // filtering components are ANDed to. By default, type is ANDed to the filters. 
    // And, any filter comparison is also ANDed to the filters. 
    // However, it is possible to override that by changing the aggregation
    protected FilterComponent _component;

    /**
     *  The types of objects to search for.
     */
    private String _type;

    /**
     *  A filter may specify a name, and will be used to look for the name of an object.
     */
    private String _name = null;

    /*
     *  OMR Specific *******************************************************************
     */

    // The OMR template to be used.
    private String _template;

    // The name of the OMR option to be used.
    private String _option;

    // The identifier of the repository to search in.
    private String _reposid;

    /*
     *  LDAP Specific ******************************************************************
     */

    // The DN at which to start the graph search.
    private String _base;
    
    /*
     *  WebDAV Specific ******************************************************************
     */

    // The WebDAV URI at which to start the search.
    private String _DAVbase;

    /*
     *  RDBMS Specific ******************************************************************
     */

    // The relational table to search.
    private String _rdbmsTable;

    // The LDAP search scope.
    private int _scope;

    private int _DAVscope;

    private int _flags;
    
    /*
     *  Registry services search specific ***********************************************
     */
    
    // Search options keyed by name
    private Map _options = new HashMap(OPTION_MAP_INIT);

    private List _protocols = new ArrayList(PROTOCOL_LIST_INIT);

    private static final int STRINGBUFFER_INIT = 64;

    private String _searchString = null;

    /**
     *  Creates a null filter object.
     */
    public Filter() {

        _type = null;
        _name = null;
        _component = null;

        // Initialize OMR stuff.
        _template = null;
        _option = null;
        _reposid = null;

        // Initialize LDAP stuff.
        _base = null;
        _DAVbase = null;
        // -1 marks the LDAP and DAV scopes as unset. getJCRXPathString treats an unset DAV scope
        // as scope one, and the DAV basic search treats it as depth infinity.
        _scope = -1;
        _DAVscope = -1;
        _flags = 0;
    }

    /**
     *  Creates a filter object with a specified <code>FilterComponent</code>
     **/
    public Filter(String key, int relation, String value) {
        this();
        // The filter starts with one term. No type, name or scope is set.
        _component = new FilterComponent(key, relation, value);
    }

    /**
     *  Returns the string version of this filter.
     *
     *  @return filterObject The <code>Filter</code> object in String type representing 
     *		this filter.
     **/
    public String getFilterString() {
        // An absent component renders as "". Any result shorter than two characters is treated as
        // empty, leaving only the type term.
        String compFilter = component2String(_component);

        if (_type != null) {
            // We have a type in the filter.
            // So, add the type to the filter.
            if (compFilter.length() < 2)
                return "(" + "type=" + _type + ")";

            return "(" + "type=" + _type + ")" + " AND " + compFilter;
        }
        return compFilter;
    }

    private String component2String(FilterComponent component) {
        String key;
        int relation, aggregator;
        boolean first = true;
        StringBuffer buffer;
        String value;

        buffer = new StringBuffer(STRINGBUFFER_INIT);
        if (component == null)
            return buffer.toString();

        key  = component.getKey();
        relation = component.getRelation();
        value = component.getValue();
        aggregator = component.getAggregation();
        Iterator it = component.getComponents();

        // A null key will result in a null result.
        if (key == null && !it.hasNext())
            return buffer.toString();

        if (key != null) {
            buffer.append("(" + key);

            // An unrecognised relation appends no operator, so the key and value are run together.
            switch (relation) {
                case FilterComponent.EQUALS:
                    buffer.append(" = ");
                    break;

                case FilterComponent.CONTAINS:
                    buffer.append(" "+ RB.getStringResource("Filter.contains.txt") +" ");
                    break;

                case FilterComponent.STARTS_WITH:
                    buffer.append(" = ");
                    break;

                case FilterComponent.ENDS_WITH:
                    // ENDS_WITH is shown as = *value, and STARTS_WITH as = value* by the star
                    // appended below.
                    buffer.append(" = *");
                    break;
            }

            buffer.append(value);

            // Handle special cases.
            if ((relation == FilterComponent.STARTS_WITH))
                buffer.append("*");

            buffer.append(")");
            first = false;
        }

        // Now walk the components.
        while (it.hasNext()) {
            if (!first) {
                // We need to put in the aggregation stuff.
                if (aggregator == FilterComponent.AND)
                    buffer.append(" AND ");
                else
                    buffer.append(" OR ");
            }
            FilterComponent subcom = (FilterComponent)it.next();
            buffer.append(component2String(subcom));
            first = false;
        }

        return buffer.toString();
    }

    /**
     *  Returns the string version of this filter.
     *
     *  @return filterObject The String representing this filter.
     **/
    public String toString() {
        return getFilterString();
    }

    /**
     *  Sets the <code>FilterComponent</code> for the filter.
     **/
    public void setFilterComponent(FilterComponent component) {
        _component = component;
    }

    /**
     *  Returns the <code>FilterComponent</code> for the filter.
     **/
    public FilterComponent getFilterComponent() {

        return _component;
    }

    /**
     *  Sets the <code>Filter</code> type.
     **/
    public void setType(String type) {
        _type = type;
        return;
    }

    /**
     *  Returns the <code>Filter</code> type.
     **/
    public String getType() {
        return _type;
    }

    public String getOMRType() {
        return getType();
    }

    public String getLDAPType() {
        return getType();
    }

    public String getDAVType() {
        return getType();
    }
    
    public String getJCRType() {
        return getType();
    }

    /**
     *  Sets the <code>Filter</code> name.
     **/
    public void setName(String name) {
        _name = name;
        return;
    }

    /**
     *  Returns the <code>Filter</code> NAME.
     **/
    public String getName() {
        return _name;
    }

    /**
     *  Returns the XMLSelect search string for the filter.
     **/
    public String getXMLSelectString() {
        // An explicit search string that is not blank wins outright, and the filter components and
        // name are ignored. The _component field is never touched on this path.
        if (_searchString != null && _searchString.trim().length() > 0) {
            return _searchString;
        }

        String componentFilter;
        FilterComponent compy = _component;
	
        // Until every return below, _component temporarily holds a Name=_name term with the
        // caller's component ANDed beneath it. component2Select reads the tree only through its
        // argument, but the original is put back from compy on each exit. Any new return path must
        // restore it too.
        if (_name != null) {
            // name came in on the fly
            FilterComponent nameComp;
            nameComp = new FilterComponent ("Name", FilterComponent.EQUALS,
                                            _name);
            if (compy != null) {
                // we need to AND the expression
                nameComp.addComponent (compy);
                nameComp.setAggregation (FilterComponent.AND);
            }
            _component = nameComp;
        }

        StringBuffer buffer = new StringBuffer(STRINGBUFFER_INIT);

        // This point is reached with a null component only when both _name and the original
        // component were null, so nothing needs restoring.
        if (_component == null)
            return "";

        // "UNSUPPORTED" comes up from any nested component whose relation has no XMLSelect
        // operator. The whole filter is then reported unsupported rather than partially
        // translated.
        if((componentFilter = component2Select (_component)).
           equals ("UNSUPPORTED")) {
            _component = compy;
            return "UNSUPPORTED";
        } else if (componentFilter.length() == 0) {
            _component = compy;
            return "";
        } else {
            componentFilter = componentFilter.trim();
        }

        // The output wraps the predicate as an XMLSelect element. For example, a single EQUALS on
        // key Name with value abc gives <XMLSelect Search="*[@Name='abc']" /> followed by a
        // newline.
        buffer.append ("<XMLSelect Search=\"*[");

        // Add the XML query.
        buffer.append (componentFilter);

        buffer.append ("]\" />\n");

        _component = compy;

        return buffer.toString();
    }

    /**
     *  Returns the search attribute of the XMLSelect string, for example
     *  <code>Search="*[@Name='abc']"</code>, to be put on an association element of an OMR
     *  template. Empty (or "UNSUPPORTED") as getXMLSelectString is.
     **/
    public String getOMRSearchString() {
        String select = getXMLSelectString().trim();
        if (select.startsWith("<XMLSelect ") && select.endsWith("/>")) {
            select = select.substring("<XMLSelect ".length(), select.length() - 2).trim();
        }
        return select;
    }

    // This is vast overkill.  Aggregation is bogus, but so be it.  This should
    // work in most cases
    protected String component2Select(FilterComponent component) {
        String key, value;
        int relation, aggregation;
        boolean first = true;
        Iterator subcom;
        StringBuffer buffer;
        boolean doParens = false;

        // get out the easy one
        if (component == null)
            return "";

        buffer = new StringBuffer(STRINGBUFFER_INIT);

        key = component.getKey();
        value = component.getValue();
        // The value goes through XMLUtil.normalize before being placed between single quotes in
        // the XMLSelect attribute.
        value = XMLUtil.normalize (value);

        // get the list of sub-components, if any
        if ((subcom = component.getComponents()) != null && 
            subcom.hasNext()) {
            doParens = true;
        }
        Iterator paths = component.getAssociationPathComponents();
        if (paths.hasNext()) {
            doParens = true;
        }

        relation = component.getRelation();
        aggregation = component.getAggregation();

        // Reached only when the iterator is null. A null key with an empty but non-null iterator
        // falls through and yields "".
        if (key == null && subcom == null)
            return "";

        if (doParens)
            buffer.append (" (");


        // A key with a null value emits no term. Only the children, if any, are rendered.
        if (key != null && value != null) {
            // this is a normal, non aggregation component
            switch (relation) {
                case FilterComponent.EQUALS:
                    buffer.append (" @" + key + "='" + value + '\'');
                    break;
                case FilterComponent.CONTAINS:
                    buffer.append (" @" + key + " ? '" + value + '\'');
                    break;
                case FilterComponent.STARTS_WITH:
                    buffer.append (" @" + key + " =: '" + value + '\'');
                    break;
                case FilterComponent.LT:
                    buffer.append (" @" + key + " LT '" + value + '\'');
                    break;
                case FilterComponent.LE:
                    buffer.append (" @" + key + " LE '" + value + '\'');
                    break;
                case FilterComponent.GT:
                    buffer.append (" @" + key + " GT '" + value + '\'');
                    break;
                case FilterComponent.GE:
                    buffer.append (" @" + key + " GE '" + value + '\'');
                    break;
                case FilterComponent.NOTEQUALS:
                    buffer.append (" @" + key + " NE '" + value + '\'');
                    break;
                default:
                    // An unknown relation aborts this whole subtree with "UNSUPPORTED". The loop
                    // below appends a child's result as is, so the marker can also end up embedded
                    // inside a larger string.
                    return "UNSUPPORTED";
            }
            first = false;
        }
	
        // now, process all of the sub-components
        while (subcom.hasNext()) {
            FilterComponent comp;
            if (!first) {
                // need to put in the aggregation stuff
                if (aggregation == FilterComponent.AND)
                    buffer.append (" and" );
                else
                    buffer.append (" or");
            }
            comp = (FilterComponent) subcom.next();
            buffer.append (component2Select (comp));
            first = false;
        }

        // then the criteria on associated objects, as Association/Type[criteria]
        while (paths.hasNext()) {
            AssociationPathComponent path = (AssociationPathComponent) paths.next();
            if (!first) {
                if (aggregation == FilterComponent.AND)
                    buffer.append (" and" );
                else
                    buffer.append (" or");
            }
            String criteria = component2Select (path.getAttributeCriteria()).trim();
            buffer.append (" " + path.getAssociation() + "/" + path.getAssociatedType());
            if (criteria.length() > 0)
                buffer.append ("[" + criteria + "]");
            first = false;
        }

        if (doParens)
            buffer.append (")");

        return buffer.toString();
    }

    protected String component2JCRXPath(FilterComponent component) {
    	String key, value;
    	int relation, aggregation;
    	boolean first = true;
    	Iterator subcom;
    	StringBuffer buffer;

    	// get out the easy one
    	if (component == null)
    		return "";

    	buffer = new StringBuffer(STRINGBUFFER_INIT);

    	key = component.getKey();
    	value = component.getValue();
    	// Values are normalized for XML and then have single quotes doubled. For example, O'Brien
    	// becomes O''Brien, so it can sit inside the '...' literals below.
    	value = XMLUtil.normalize (value);
    	value = doubleQuoteChar(value, '\'');

    	// get the list of sub-components, if any
    	subcom = component.getComponents();
    	relation = component.getRelation();
    	aggregation = component.getAggregation();
    	
    	if (key == null && subcom == null)
    		return "";

    	if ( key != null && value != null) {
    		// this is a normal, non aggregation component
    		switch (relation) {
    		case FilterComponent.EQUALS:
    			buffer.append("@" + key + "='" + value + '\'');
    			break;
    		case FilterComponent.CONTAINS:
    			buffer.append("jcr:like(@" + key + ", " + "'%" + value + "%')");
    			break;
    		case FilterComponent.STARTS_WITH:
    			buffer.append("jcr:like(@" + key + ", " + "'%" + value + "')");
    			break;
    		case FilterComponent.ENDS_WITH:
    			buffer.append("jcr:like(@" + key + ", " + "'" + value + "%')");
    			break;
    		case FilterComponent.LT:
    			// These comparison cases re-read the raw key and value, so the normalized value
    			// computed above is not used for LT, LE, GT and GE. Only the quote doubling is
    			// applied here.
    			buffer.append("@" + component.getKey());
    			buffer.append(" < '");
    			buffer.append(doubleQuoteChar(component.getValue(), '\''));
    			buffer.append("'");
    			break;
    		case FilterComponent.LE:
    			buffer.append("@" + component.getKey());
    			buffer.append(" <= '");
    			buffer.append(doubleQuoteChar(component.getValue(), '\''));
    			buffer.append("'");
    			break;
    		case FilterComponent.GT:
    			buffer.append("@" + component.getKey());
    			buffer.append(" > '");
    			buffer.append(doubleQuoteChar(component.getValue(), '\''));
    			buffer.append("'");
    			break;
    		case FilterComponent.GE:
    			buffer.append("@" + component.getKey());
    			buffer.append(" >= '");
    			buffer.append(doubleQuoteChar(component.getValue(), '\''));
    			buffer.append("'");
    			break;
    		case FilterComponent.PATH_CONTAINS:
    			// this is a hack.  we're saying that a path-contains with an empty key
    			// means that we should look for the string in the text directly
    			// within the root node
    			if (key != null && !key.equals("")) {
    				buffer.append("jcr:contains" + "(@" + key + ", '" + value + "')");
    			} else {
    				buffer.append("jcr:contains" + "(., '" + value + "')");
    			}
    			
    			break;
    		default:
    			return "UNSUPPORTED";
    		}

    		first = false;
    	}

    	// now, process all of the sub-components
    	while (subcom.hasNext()) {
    		FilterComponent comp;
    		if (!first) {
    			// need to put in the aggregation stuff
    			if (aggregation == FilterComponent.AND)
    				buffer.append (" and " );
    			else
    				buffer.append (" or ");
    		}
    		comp = (FilterComponent) subcom.next();
    		buffer.append(component2JCRXPath(comp));
    		first = false;
    	}

		// Only OR groups are parenthesised, so they bind correctly when nested inside an AND. For
		// example, OR of a=1 and b=2 gives (@a='1' or @b='2').
		if ( aggregation == FilterComponent.OR ) {
			buffer.insert(0, '(');
			buffer.append(')');
		}
    	
    	return buffer.toString();
    }
    
    /**
     *  Returns the XPath version of the filter.
     *  @return xpathString
     **/
    public String getXPathString() {

        return "";
    }

    /**
     *  Returns the JCR XPath version of the filter.
     *  @return xpathString
     **/
    public String getJCRXPathString() {
    	FilterComponent compy = _component;
    	String componentFilter;

    	// As in getXMLSelectString, _name is temporarily folded in as an ANDed Name term, and
    	// _component is restored from compy before returning.
    	if (_name != null) {
    		// name came in on the fly
    		FilterComponent nameComp = new FilterComponent ("Name", FilterComponent.EQUALS, _name);
    		if (compy != null) {
    			// we need to AND the expression
    			nameComp.addComponent (compy);
    			nameComp.setAggregation (FilterComponent.AND);
    		}
    		_component = nameComp;
    	}

    	StringBuffer buffer = new StringBuffer(STRINGBUFFER_INIT);

    	if ( _component != null ) {
    		componentFilter = component2JCRXPath(_component).trim();
    	} else {
    		componentFilter = "";
    	}
    	
    	String path = getDAVBase();
    	String type = getJCRType();
        int scope = getDAVScope();

        // An unset scope defaults to scope one
        if (scope == -1) 
        	scope = FilterInterface.DAV_SCOPE_ONE;
        
    	// This branch runs only when the type is exactly "". A null type takes the else branch,
    	// where the type checks guard against null.
    	if ("".equals(type)) {
    		type = type.toLowerCase();

    		buffer.append("/jcr:root");
    		switch (scope) {
    		case FilterInterface.DAV_SCOPE_ZERO:
    			if (type != null && type.length() > 0 ) {
    				// TODO add support for type within scope operations
    			}
    			break;
    		case FilterInterface.DAV_SCOPE_ONE:
    			buffer.append(path);
    			buffer.append("/*");
    			break;
    		case FilterInterface.DAV_SCOPE_INFINITY:
    			buffer.append(path);
    			buffer.append("//*");
    			break;
    		}
    	} else {
    		buffer.append("/jcr:root");

    		// With base /a/b and type t, SCOPE_ONE gives /jcr:root/a/b/element(*,t), and
    		// SCOPE_INFINITY gives /jcr:root/a/b//element(*,t). Any predicate is then appended in
    		// square brackets.
    		switch (scope) {
    		case FilterInterface.DAV_SCOPE_ZERO:
    			if (type != null && type.length() > 0 ) {
    				// lastIndexOf returns -1 for a path with no slash. The name is then the whole
    				// path, but substring(0, -1) on the next line throws.
    				String name = path.substring(path.lastIndexOf("/")+1);
    				buffer.append("element(" + name + "," + type + ")");
    				buffer.append(path.substring(0, path.lastIndexOf("/")));
    				buffer.append("/");
    			} else {
    				buffer.append(path);
    			}
    			break;
    		case FilterInterface.DAV_SCOPE_ONE:
    			buffer.append(path);
    			buffer.append('/');
    			if (type != null && type.length() > 0 ) {
    				buffer.append("element(*," + type + ")");
    			} else {
    				buffer.append("element()");
    			}
    			break;
    		case FilterInterface.DAV_SCOPE_INFINITY:
    			buffer.append(path);
    			buffer.append("//");
    			if (type != null && type.length() > 0 ) {
    				buffer.append("element(*," + type + ")");
    			} else {
    				buffer.append("element()");
    			}
    			break;
    		}

    	}

    	if (componentFilter != null && componentFilter.length() > 0) {
    		buffer.append("[" + componentFilter + "]");
    	}
    	_component = compy;

    	return buffer.toString();
    }    
    
    /**
     *  Returns the OpenMDR template for the filter.
     **/
    public String getOMRTemplate() {
        return _template;
    }

    /**
     *  Sets the OpenMDR template for the filter.
     *  @param template The identifier of the new template. For instance,
     * 		SBSDescriptionTemplate
     **/
    public void setOMRTemplate(String template) {
        _template = template;
    }

    /**
     *  Returns the name of the search option to call.
     **/
    public String getOMROption() {
        return _option;
    }

    /**
     *  Sets the name of the search option to call.
     **/
    public void setOMROption(String newOption) {
        _option = newOption;
    }

    /**
     *  Sets the search flags for OMR.
     **/
    public void setOMRFlags(int newFlags) {
        _flags = newFlags;
    }

    /**
     *  Gets the search flags for OMR.
     **/
    public int getOMRFlags() {
        return _flags;
    }

    /**
     *  Returns the repository ID whose Information Catalog is to be searched/walked.
     **/
    public String getOMRRepository() {
        return _reposid;
    }

    /**
     *  Sets the repository ID whose Information Catalog is to be searched/walked.
     *  This may be the ID of the current repository, or that of another repository
     *  whose id is known to the current repository.
     *  @param reposid The identifier of the repository.
     **/
    public void setOMRRepository(String reposid) {
        _reposid = reposid;
    }

    /**
     *  Returns the LDAP search string for the filter.
     *
     *  @return filterObject The String representing this filter in LDAP form,
     * 		or "" if the resulting filter is too short to be meaningful.
     **/
    public String getLdapString() {
        // Build the proper LDAP filter; the type maps to LDAP object classes.

        String compFilter, type;
        StringBuffer buffer;

        buffer = new StringBuffer(STRINGBUFFER_INIT);
        compFilter = component2LDAP(_component);

        if (_type != null) {
            // We have a type in the filter.
            // So, add the type to the filter.
            StringBuffer typeBuffer;
            typeBuffer = new StringBuffer(STRINGBUFFER_INIT);

            // A component string of length 0 or 1 counts as absent. Only a real component triggers
            // the outer (& ... ) that ANDs the type with it.
            if (compFilter.length() > 1)
                buffer.append("(&");

            type = getLDAPType();

            // A type not starting with "sas" is matched under three object class spellings. For
            // example, type user gives
            // (|(objectclass=user)(objectclass=sasuser)(objectclass=sas-user)). A type already
            // starting with "sas" is matched only as given.
            typeBuffer.append("(" + "objectclass=" + type + ")");
            if(!type.startsWith("sas")){
                typeBuffer.append("(objectclass=" + "sas" + type + ")");
                if(!type.startsWith("sas-"))
                    typeBuffer.append("(objectclass=" + "sas-" + type + ")");
                buffer.append("(|");
                buffer.append(typeBuffer.toString());
                buffer.append(")");
            }
            else{
                buffer.append(typeBuffer.toString());
            }

            if ( compFilter.length() > 1 ) {
                buffer.append( compFilter );
                buffer.append(")");
            }
        }
        else {
            buffer.append(compFilter);
        }

        // Anything shorter than 3 characters cannot be a complete "(x)" term, so an empty or
        // degenerate filter returns "".
        if (buffer.length() < 3)
            return "";

        return buffer.toString();
    }

    private String component2LDAP(FilterComponent component) {
        String key, value,aggPre="", aggPost="";
        int relation,aggregation, compCount=0;
        StringBuffer buffer,result;
        Iterator itor;

        if (component == null)
            return "";

        buffer = new StringBuffer(STRINGBUFFER_INIT);

        key  = component.getKey();
        value = component.getValue();
        relation = component.getRelation();
        aggregation = component.getAggregation();
        itor = component.getComponents();
        // Values are escaped before the switch adds its own '*' wildcards. A '*' inside the value
        // is not escaped, so it still acts as a wildcard.
        value = escapeLdapValue(value);

        // A null key will result in a null result.
        if (key == null && !itor.hasNext())
            return "";

        if (key != null) {
            compCount++;
            buffer.append('(' + key + '=' );

            // An unrecognised relation leaves "(key=)", which matches only an empty value.
            switch (relation) {
                case FilterComponent.EQUALS:
                    buffer.append(value);
                    break;

                case FilterComponent.CONTAINS:
                    buffer.append('*' + value + '*');
                    break;

                case FilterComponent.STARTS_WITH:
                    buffer.append(value + '*');
                    break;

                case FilterComponent.ENDS_WITH:
                    buffer.append('*' + value);
                    break;
            }

            buffer.append(')');
        }

        while(itor.hasNext()){
            compCount++;
            FilterComponent comp = (FilterComponent) itor.next();
            buffer.append(component2LDAP(comp));
        }

        // Only two or more terms are wrapped. Aggregation 0 is taken as AND and any other value as
        // OR. A single term is returned unwrapped.
        if(compCount > 1){
            if(aggregation==0){
                aggPre="(&(";
                aggPost="))";
            }
            else{
                aggPre="(|(";
                aggPost="))";
            }
        }

        result = new StringBuffer(STRINGBUFFER_INIT);
        result.append(aggPre);
        result.append(buffer.toString());
        result.append(aggPost);
        return result.toString();
    }

    /**
     * Each character is escaped in a single pass, so a backslash added here is never escaped
     * again. For example, a(b\c becomes a\28b\5cc. Null is returned unchanged.
     */
    private static String escapeLdapValue(String value) {
        if (value == null)
            return value;
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\5c"); break;
                case '(': sb.append("\\28"); break;
                case ')': sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String doubleQuoteChar(String value, char quote) {
        // When no quote is present, the same string is returned, and null passes through.
        // Otherwise each quote is doubled, so it's → it''s when the quote is '.
        if (value == null || value.indexOf(quote) < 0)
            return value;
        StringBuffer sb = new StringBuffer(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            sb.append(c);
            if (c == quote)
                sb.append(c);
        }
        return sb.toString();
    }

    /**
     *  Returns the relative DN ldap_base.
     * 
     *  @return ldap_base The DN at which to start the search.
     **/
    public String getLdapBase() {

        return _base;
    }

    /**
     *  Sets the base DN for the LDAP search.
     *  @param dstring String containing the LDAP search base.
     **/
    public void setLdapBase(String dstring) {
        _base = dstring;
    }
    
    /**
     *  Returns the base dav URI.
     *
     *  @return the base URI, or "" if none has been set
     **/
    public String getDAVBase() {
        // Never returns null. Callers test for "" to mean no base.
        return _DAVbase==null ? "" : _DAVbase;
    }
    
    /**
     *  Sets the base dav URI.
     *  @param dstring indicates the starting URI. For example,
     *  http://webdav.example/IntRoot/someresource starts a search at 
     *  that location.
     *  You may use a relative URI, such as:
     *  <br/>
     *  /IntRoot/someresource
     **/
     
    public void setDAVBase(String dstring) {
        _DAVbase = dstring;
    }

    /**
     *  Returns the LDAP search scope.
     *
     *  @return scope The LDAP search scope
     **/
    public int getLdapScope() {

        return _scope;
    }

    /**
     *  Sets the scope of the LDAP search to be made.
     *
     *  @param scope The LDAP search scope
     **/
    public void setLdapScope(int scope) {
        _scope = scope;
    }

    /**
     *  Sets the relational table.
     *  @param table The table.
     **/
    public void setRdbmsTable( String table ) {
        _rdbmsTable = table;
    }

    /**
     *  Returns the relational table.
     **/
    public String getRdbmsTable() {
        return _rdbmsTable;
    }

    /**
     *  Sets the scope of the DAV search to be made.
     *
     *  @param scope The DAV search scope
     **/
    public void setDAVScope(int scope) {
        _DAVscope = scope;
    }

    /**
     *  Returns the DAV search scope.
     *
     *  @return scope The DAV search scope
     **/
    public int getDAVScope() {
        return _DAVscope;
    }

    /**
     *  Returns a String filter in BasicSearch form, suitable for WebDAV search.
     *
     *  @return filterObject The String representing this filter in BasicSearch form
     **/
    public String getDAVBasicSearchString() {
        StringBuffer searchString;
        String compFilter, type;

        searchString = new StringBuffer(STRINGBUFFER_INIT);

        searchString.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        searchString.append("<d:searchrequest xmlns:d=\"DAV:\"><d:basicsearch>");
        searchString.append("<d:select><d:allprop/></d:select>");
        searchString.append("<d:from><d:scope><d:href>");
        URL url = null;
        URI uri = null;
        String base = getDAVBase();
        try {
        // An absolute base is parsed as a URL and rebuilt from protocol, authority and path only,
        // so any query or fragment is dropped. toASCIIString then percent-encodes characters such
        // as spaces. If parsing fails, the stack trace is printed and the raw base is used
        // unchanged.
        if (base.indexOf("://") > -1) {
            try {
                url = new URL(base);
            }
            catch(MalformedURLException mue){
                mue.printStackTrace();
            }
            if (url != null)
                uri = new URI(url.getProtocol(), url.getAuthority(), url.getPath(), null, null);
        }
        else
            uri = new URI(null,null,base,null);
        }
        catch (URISyntaxException use) {
            use.printStackTrace();
        }
        if (uri != null) base=uri.toASCIIString();
        // An empty base searches from "/".
        if ((base != null) && (base.length() > 0)) {
            searchString.append(base);
        } else {
            searchString.append("/");
        }
        searchString.append("</d:href><d:depth>");
        int scope = getDAVScope();
        // Scope 0 maps to depth 0 and 1 maps to depth 1. Both 2 and every other value, including
        // the unset -1, map to depth infinity.
        switch (scope) {
            case 0:
                searchString.append("0");
                break;
            case 1:
                searchString.append("1");
                break;
            case 2:
                searchString.append("infinity");
                break;
            default:
                searchString.append("infinity");
        }
        searchString.append("</d:depth></d:scope></d:from>");
        compFilter = components2DAVBasic(_component);
        type = getDAVType();

        // A where clause is written when there is a type or a component string longer than one
        // character. The same condition closes it at the end, so the tags always pair.
        if (compFilter.length() > 1 || type != null)
            searchString.append("<d:where>");

        // setup aggregation if Type is already set
        if (type != null) {
            if (compFilter.length() > 1)
                searchString.append("<d:and>");

            // A type such as a|b becomes an OR of sas:type equality tests. indexOf(...) > 0 means
            // a type starting with '|' is not split and is compared as one literal.
            if (type.indexOf('|') > 0) {
                searchString.append("<d:or>");
                StringTokenizer st = new StringTokenizer(type, "|");
                while (st.hasMoreTokens()) {
                    String _type = st.nextToken();
                    searchString.append("<d:eq><d:prop>");
                    searchString.append("<sas:type xmlns:sas=\"http://www.ralnoro.com/rnd/itech/WebDAV\"/>");
                    searchString.append("</d:prop><d:literal>");
                    searchString.append(Utils.CDATA(_type));
                    searchString.append("</d:literal></d:eq>");
                }
                searchString.append("</d:or>");
            } else {
                searchString.append("<d:eq><d:prop>");
                searchString.append("<sas:type xmlns:sas=\"http://www.ralnoro.com/rnd/itech/WebDAV\"/>");
                searchString.append("</d:prop><d:literal>");
                searchString.append(Utils.CDATA(type));
                searchString.append("</d:literal></d:eq>");
            }
            if (compFilter.length() > 1) {
                searchString.append(compFilter);
                searchString.append("</d:and>");
            }
        } else {
            searchString.append(compFilter);
        }

        if (compFilter.length() > 1 || type != null)
            searchString.append("</d:where>");

        searchString.append("</d:basicsearch></d:searchrequest>");

        return searchString.toString();
    }

    private String components2DAVBasic (FilterComponent component) {
        /* BNF for the WebDAV search grammar

         Expr	-->	OpExpr | ListExpr
         OpExpr	-->	EqExpr | LtExpr | LteExpr | GtExpr | GteExpr | LikeExpr | ContainsExpr
         | IsCollectionExpr | IsDefinedExpr
         | NotIsCollectionExpr | NotIsDefinedExpr | AndExpr | OrExpr | NotExpr
         EqExpr	-->	"<eq>" PropExpr LiteralExpr "</eq>"
         LtExpr	-->	"<lt>" PropExpr LiteralExpr "</lt>"
         LteExpr	-->	"<lte>" PropExpr LiteralExpr "</lte>"
         GtExpr	-->	"<gt>" PropExpr LiteralExpr "</gt>"
         GteExpr	-->	"<gte>" PropExpr LiteralExpr "</gte>"
         LikeExpr-->	"<like>" PropExpr LiteralExpr "</like>"
         ContainsExpr --> "<contains>" LiteralExpr "</contains>"
         IsCollectionExpr -->	"<iscollection/>"
         IsDefinedExpr-->	"<is-defined>" PropExpr "</is-defined>"
         NotIsCollectionExpr -->	"<not><iscollection/></not>"
         NotIsDefinedExpr-->	"<not><is-defined>" PropExpr "</is-defined></not>"
         AndExpr -->	"<and>" Expr Expr [Expr]* "</and>"
         OrExpr	-->	"<or>" Expr Expr [Expr]* "</or>"
         NotExpr	-->	"<not>" Expr "</not>"
         ListExpr-->	PropExpr | LiteralExpr
         PropExpr-->	"<prop>" XMLProp "</prop>"
         LiteralExpr	-->	"<literal>" xmlchar* "</literal>" */
        if (component == null)
            return "";

        StringBuffer searchString = new StringBuffer(STRINGBUFFER_INIT);

        Iterator subcomponents = component.getComponents();

        // A component with children contributes its own key term, when that term is non-empty,
        // plus each child's result. The AND or OR element is added only when more than one premise
        // results, because the grammar below requires at least two operands.
        if (subcomponents.hasNext()) {
            if (component.getAggregation() == FilterComponent.AND) {
                StringBuffer pString = new StringBuffer(STRINGBUFFER_INIT);
                String p;
                int nPremise = 0;
                Iterator components;

                // This call is component2DAVBasic, without the s. It renders only the node's own
                // term, so the recursion on line 1108 does not loop.
                if ((p = component2DAVBasic(component)).length() > 0) {
                    nPremise++;
                    pString.append(p);
                }

                components = component.getComponents();
                while(components.hasNext()) {
                    if ((p = components2DAVBasic((FilterComponent) components.next())).length() > 0) {
                        nPremise++;
                        pString.append(p);
                    }
                }
                if (nPremise > 1)
                    searchString.append("<d:and>");
                searchString.append(pString);
                if (nPremise > 1)
                    searchString.append("</d:and>");
            } else if (component.getAggregation() == FilterComponent.OR) {
                StringBuffer pString = new StringBuffer(STRINGBUFFER_INIT);
                String p;
                int nPremise = 0;
                Iterator components;

                if ((p = component2DAVBasic(component)).length() > 0) {
                    nPremise++;
                    pString.append(p);
                }

                components = component.getComponents();
                while(components.hasNext()) {
                    if ((p = components2DAVBasic((FilterComponent) components.next())).length() > 0) {
                        nPremise++;
                        pString.append(p);
                    }
                }
                if (nPremise > 1)
                    searchString.append("<d:or>");
                searchString.append(pString);
                if (nPremise > 1)
                    searchString.append("</d:or>");
            }
        } else {
            searchString.append(component2DAVBasic(component));
        }

        return searchString.toString();
    }

    private String component2DAVBasic(FilterComponent component) {
        if (component == null)
            return "";

        // A component without a key is aggregation-only and contributes nothing here. Its children
        // are handled by components2DAVBasic.
        if (component.getKey() == null)
            return "";

        // Comparisons get casesensitive="0" unless the 0x200 flag is set.
        boolean caseless = (_flags & SearchOption.SEARCH_CASE_INSENSE) == 0;
        String caselessString = " casesensitive=\"0\"";

        StringBuffer searchString;

        searchString = new StringBuffer();

        // get type of criterion
        int relation = component.getRelation();

        switch (relation) {
            case FilterComponent.EQUALS:
               searchString.append("<d:eq"+
                            ((caseless) ? caselessString : "") + '>');
                searchString.append("<d:prop>" +
                                             nsQualifiedXML(component.getKey()) +
                                             "</d:prop>");
                searchString.append("<d:literal>" +
                                             Utils.CDATA(component.getValue())+
                                             "</d:literal>");
                searchString.append("</d:eq>");
                break;
            case FilterComponent.CONTAINS:
                searchString.append("<d:like"+
                                    ((caseless) ? caselessString : "") + '>');
                searchString.append("<d:prop>" + 
                              nsQualifiedXML(component.getKey()) +
                                    "</d:prop>");
                String value = component.getValue();
                // An empty, blank or "*" value becomes the single pattern %, which matches
                // anything.
                if (value == null || value.trim().length() == 0 || value.trim().equals("*")) {
                    searchString.append("<d:literal>"+Utils.CDATA("%")+"</d:literal>");
                }
                else {
                    searchString.append("<d:literal>" +
                                        Utils.CDATA('%' + component.getValue() +
                                             '%')+"</d:literal>");
                }
                searchString.append("</d:like>");
                break;
            case FilterComponent.STARTS_WITH:
                searchString.append("<d:like"+
                                   ((caseless) ? caselessString : "") + '>');
                searchString.append("<d:prop>" + 
                              nsQualifiedXML(component.getKey()) + 
                                    "</d:prop>");
                // STARTS_WITH produces value% and ENDS_WITH produces %value, using the DAV like
                // wildcard.
                searchString.append("<d:literal>" + 
                                    Utils.CDATA(component.getValue() +
                                             '%') + "</d:literal>");
                searchString.append("</d:like>");
                break;
            case FilterComponent.ENDS_WITH:
                searchString.append("<d:like"+
                                      ((caseless) ? caselessString : "") + '>');
                searchString.append("<d:prop>" + 
                              nsQualifiedXML(component.getKey()) +
                                        "</d:prop>");
                searchString.append("<d:literal>" + 
                                        Utils.CDATA('%' +
                                              component.getValue()) + 
                                                       "</d:literal>");
                searchString.append("</d:like>");
                break;
            case FilterComponent.DEFINED:
                searchString.append(genIsDefined(component.getKey()));
                break;
            case FilterComponent.UNDEFINED:
                searchString.append("<d:not>" + genIsDefined(component.getKey()) +
                                             "</d:not>");
                break;
            case FilterComponent.LT:
                searchString.append("<d:lt"+
                                    ((caseless) ? caselessString : "") + '>');
                searchString.append("<d:prop>" +
                                          nsQualifiedXML(component.getKey()) +
                                     "</d:prop>");
                searchString.append("<d:literal>" +
                                          Utils.CDATA(component.getValue()) +
                                     "</d:literal>");
                searchString.append("</d:lt>");
                break;
            case FilterComponent.LE:
                searchString.append("<d:lte"+
                                    ((caseless) ? caselessString : "") + '>');
                searchString.append("<d:prop>" + 
                                           nsQualifiedXML(component.getKey()) +
                                     "</d:prop>" );
                searchString.append("<d:literal>" +
                                          Utils.CDATA(component.getValue()) +
                                          "</d:literal>" );
                searchString.append("</d:lte>");
                break;
            case FilterComponent.GT:
                searchString.append("<d:gt"+
                                        ((caseless) ? caselessString : "") +
                                        '>');
                searchString.append("<d:prop>" + 
                                           nsQualifiedXML(component.getKey()) +
                                            "</d:prop>" );
                searchString.append("<d:literal>" + 
                                           Utils.CDATA(component.getValue()) + 
                                    "</d:literal>" );
                searchString.append("</d:gt>");
                break;
            case FilterComponent.GE:
                searchString.append("<d:gte"+
                                        ((caseless) ? caselessString : "") + 
                                            '>');
                searchString.append("<d:prop>" + 
                                          nsQualifiedXML(component.getKey()) +
                                           "</d:prop>" );
                searchString.append("<d:literal>" + 
                                           Utils.CDATA(component.getValue()) + 
                                           "</d:literal>" );
                searchString.append("</d:gte>");
                break;
            case FilterComponent.PATH_CONTAINS:
                searchString.append("<d:contains>" + 
                                           Utils.CDATA(component.getValue()) + 
                                           "</d:contains>");
                break;
            case FilterComponent.NOTEQUALS:
            default:
                // The "UNSUPPORTED" marker is non-empty, so components2DAVBasic counts it as a
                // premise and embeds it in the output.
                return "UNSUPPORTED";

        }
        return searchString.toString();
    }

    private String genIsDefined(String elName) {
        // assume that any element whose name is iscollection or is-collection
        // is used as a boolean element
        if (elName.equals("d:iscollection")
            || elName.equals("d:is-collection")) {
            return nsQualifiedXML(elName);
        }
        StringBuffer element = new StringBuffer();
        element.append("<d:is-defined><d:prop>");
        element.append(nsQualifiedXML(elName));
        element.append("</d:prop></d:is-defined>");
        return element.toString();
    }

    private String nsQualifiedXML(String elName) {
        // The key "name", in any case, maps to DAV displayname.
        if (elName.equalsIgnoreCase("name")) {
            return "<d:displayname/>";
        }
        // split out the namespace from the element name (if there is any)
        String ns = "";
        int ptr2 = elName.indexOf('}');
        if (ptr2 > 0) {
            int ptr1 = elName.indexOf('{');
            ns = elName.substring(ptr1 + 1, ptr2);
            elName = elName.substring(ptr2 + 1);
        }

        // if there were any curly brace namespace delimiters, then build
        // an element that uses a throw-away prefix to identify the namespace
        if (ns.length() > 0) {
            // this is a bit of a hack for correctly formatting the DAV:
            // namespace
            if ("DAV:".equals(ns)) {
                // The DAV: namespace reuses the d prefix declared on searchrequest instead of
                // declaring a new one.
                return "<d:" + elName + "/>";
            }
            return "<ns0:" + elName + " xmlns:ns0=\"" + ns + "\"/>";
        }
        // there was no namespace URI specified and it was specified using
        // curly brace syntax, set an explicit empty default on the element
        if (ptr2 > 0) {
            // A key of the form {}foo gives <foo xmlns=""/>, which explicitly places the element
            // in no namespace.
            return "<" + elName + " xmlns=\"\"/>";
        }
        // no namespace at all
        return "<" + elName + "/>";
    }

    /**
     *  Returns a String filter in SQL form, suitable for WebDAV search.
     * 	@return filterObject The String representing this filter in SQL form
     **/
    public String getDAVSQLString() {
        StringBuffer searchString;
        String compFilter, type;

        searchString = new StringBuffer(STRINGBUFFER_INIT);

        searchString.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        searchString.append("<d:searchrequest xmlns:d=\"DAV:\"><d:sql>");
        searchString.append("SELECT \"DAV:resourcetype\" ");
        String DAVBase;

        DAVBase = getDAVBase();
        searchString.append("FROM SCOPE(");

        // With no base, the clause is an empty FROM SCOPE(). Only DAV_SCOPE_INFINITY selects deep
        // traversal; every other scope, including unset, is shallow.
        if ((DAVBase != null) && (DAVBase.length() > 0)) {
            searchString.append("'");
            if (getDAVScope() == DAV_SCOPE_INFINITY) {
                searchString.append("DEEP TRAVERSAL OF \"");
            } else {
                searchString.append("SHALLOW TRAVERSAL OF \"");
            }   
            searchString.append(DAVBase);
            searchString.append("\"'");
        }
        searchString.append(")");
        compFilter = components2DAVSQL(_component);
        String sn;
        type = getDAVType();

        if (compFilter.length() > 1 || type != null)
            searchString.append(" WHERE ");

        // setup aggregation if Type is already set
        if (type != null) {
            sn = "http://www.ralnoro.com/rnd/itech/WebDAV";

            if (type.indexOf('|') > 0) {
                searchString.append("(");
                StringTokenizer st = new StringTokenizer(type, "|");
                boolean atTheBeginning = true;
                while (st.hasMoreTokens()) {
                    String _type = st.nextToken();
                    if (!atTheBeginning) {
                        searchString.append(" OR ");
                    }
                    else {atTheBeginning = false;}
                    // Each type token becomes a quoted SQL string with embedded single quotes
                    // doubled. For example, a|b gives ("…#type" = 'a' OR "…#type" = 'b').
                    searchString.append('"' + sn + "#type\" = '" + doubleQuoteChar(_type, '\'') + '\'');
                }
                searchString.append(")");
            } else {

                searchString.append('"' + sn + "#type\" = '" + doubleQuoteChar(type, '\'') + '\'');
            }
            // The component clause is ANDed after the type only when it is longer than one
            // character, matching the test that emitted WHERE.
            if (compFilter.length() > 1) {
                searchString.append(" AND ");
                searchString.append(compFilter);
            }
        } else {
            searchString.append(compFilter);
        }

        searchString.append("</d:sql></d:searchrequest>");

        return searchString.toString();
    }

    private String components2DAVSQL (FilterComponent component) {
        if (component == null)
            return "";

        StringBuffer searchString =
            new StringBuffer(component2DAVSQL (component));

        Iterator subcomponents = component.getComponents();

        if (subcomponents.hasNext()) {
            if (component.getAggregation() == FilterComponent.AND) {
                while (subcomponents.hasNext()) {
                    // A separator is added only when something precedes it. A keyless node
                    // therefore starts directly with its first child, with no leading AND or OR.
                    if (searchString.length() > 0 ) {
                        searchString.append(" AND ");
                    }
                    searchString.append (components2DAVSQL
                                         ((FilterComponent)
                                          subcomponents.next()));
                }
            } else if (component.getAggregation() == FilterComponent.OR) {
                while (subcomponents.hasNext()) {
                    if (searchString.length() > 0 ) {
                        searchString.append(" OR ");
                    }
                    searchString.append (components2DAVSQL
                                         ((FilterComponent)
                                          subcomponents.next()));
                }
            }
        }
        // Only OR groups that actually joined two terms are parenthesised, so they keep their
        // grouping when nested inside an AND.
        if (component.getAggregation() == FilterComponent.OR && searchString.indexOf(" OR ") > 0) {
            return new StringBuffer().append('(').append(searchString.toString()).append(')').toString();
        }
        return searchString.toString();
    }

    private String component2DAVSQL(FilterComponent component) {
        if (component == null)
            return "";

        if (component.getKey() == null)
            return "";

        StringBuffer searchString;

        searchString = new StringBuffer(STRINGBUFFER_INIT);

        // get type of criterion
        int relation = component.getRelation();

        switch (relation) {
            case FilterComponent.EQUALS:
            searchString.append('"' + nsQualified(component.getKey()) +
                                '"');
            searchString.append(" = '");
            searchString.append(doubleQuoteChar(component.getValue(), '\''));
            searchString.append("'");

            break;
            case FilterComponent.CONTAINS:
            searchString.append('"' + nsQualified(component.getKey()) +
                                '"');
            searchString.append(" LIKE '");
            searchString.append('%' + doubleQuoteChar(component.getValue(), '\'') + '%');
            searchString.append("'");
            break;
            case FilterComponent.STARTS_WITH:
            searchString.append('"' + nsQualified(component.getKey()) +
                                '"');
            searchString.append(" LIKE '");
            // STARTS_WITH yields %value and ENDS_WITH yields value%. Single quotes in the value
            // are doubled for the SQL literal.
            searchString.append('%' + doubleQuoteChar(component.getValue(), '\''));
            searchString.append("'");
            break;
            case FilterComponent.ENDS_WITH:
            searchString.append('"' + nsQualified(component.getKey()) +
                                '"');
            searchString.append(" LIKE '");
            searchString.append(doubleQuoteChar(component.getValue(), '\'') + '%');
            searchString.append("'");
            break;
            case FilterComponent.DEFINED:
            // The is-collection key is matched case-insensitively and translated to a boolean test
            // on DAV:iscollection. Other keys are emitted unquoted, without the double quotes used
            // by comparisons.
            if ( component.getKey().equalsIgnoreCase("{DAV:}is-collection") ) {
                searchString.append( "\"DAV:iscollection\" = true" );
            } else {
                searchString.append( nsQualified(component.getKey()) ) ;
            }
            break;
            case FilterComponent.UNDEFINED:
            if ( component.getKey().equalsIgnoreCase("{DAV:}is-collection") ) {
                searchString.append( "\"DAV:iscollection\" = false" );
            } else {
                searchString.append("NOT " + nsQualified(component.getKey()));
            }
            break;
            case FilterComponent.LT:
            searchString.append('"' + nsQualified(component.getKey()) +
                                '"');
            searchString.append(" < '");
            searchString.append( doubleQuoteChar(component.getValue(), '\'') );
            searchString.append("'");
            break;
            case FilterComponent.LE:
            searchString.append('"' + nsQualified(component.getKey()) +
                                '"');
            searchString.append(" <= '");
            searchString.append( doubleQuoteChar(component.getValue(), '\'') );
            searchString.append("'");
            break;
            case FilterComponent.GT:
            searchString.append('"' + nsQualified(component.getKey()) +
                                '"');
            searchString.append(" > '");
            searchString.append( doubleQuoteChar(component.getValue(), '\'') );
            searchString.append("'");
            break;
            case FilterComponent.GE:
            searchString.append('"' + nsQualified(component.getKey()) +
                                '"');
            searchString.append(" >= '");
            searchString.append( doubleQuoteChar(component.getValue(), '\'') );
            searchString.append("'");
            break;
            case FilterComponent.PATH_CONTAINS:
            // The content search doubles double quotes, because here the value sits inside "...".
            searchString.append("CONTAINS \"" +
                                doubleQuoteChar(component.getValue(), '"') + '"');
            break;
            // An unknown relation, including NOTEQUALS, yields "". The caller then skips it rather
            // than failing.
            default:
            break;
        }
        return searchString.toString();
    }

    private String nsQualified(String elName) {
        if (elName.equalsIgnoreCase("name")) {
            return "DAV:displayname";
        }
        String ns = "";
        int ptr2 = elName.indexOf('}');
        if (ptr2 > 0) {
            int ptr1 = elName.indexOf('{');
            ns = elName.substring(ptr1 + 1, ptr2);
            ns = ns.trim();
            elName = elName.substring(ptr2 + 1);
            elName = elName.trim();
        }
        if (ns.length() > 0) {
            if (ns.startsWith("urn")) {
                if (ns.endsWith(":")) {
                    return new StringBuffer().append(ns).append(elName).toString();
                } else {
                    return new StringBuffer().append(ns).append("#").append(elName).toString();
                }
            } else {
                if ((ns.endsWith("/")) || (ns.endsWith(":"))) {
                    return new StringBuffer().append(ns).append(elName).toString();
                } else {
                    return new StringBuffer().append(ns).append("/").append(elName).toString();
                }
            }
        }
        return elName;
    }

    /**
     *  Adds a registry protocol to the search list.
     *
     *  @param protocol the registry protocol.
     **/
    public void addProtocol (String protocol) {
        _protocols.add (protocol);
        return;
    }

    /**
     *  Removes the specified registry protocol from the search list.
     *
     *  @param protocol the registry protocol.  This must match the current
     *				contents of the list exactly.
     **/
    public void removeProtocol (String protocol) {
        _protocols.remove (protocol);
        return;
    }

    /**
     *  Adds the given registry protocols to the search list.
     *
     *  @param protocols a list of registry protocols.
     **/
    public void setProtocols (List protocols) {
        // The given protocols are appended, not used as a replacement, so earlier entries stay in
        // the list.
        _protocols.addAll (protocols);
        return;
    }
	
    /**
     *  Returns the list of registry protocols.
     **/
    public List getProtocols () {

        // The internal list itself is returned, so changes the caller makes to it alter this
        // filter's protocols.
        return _protocols;
    }

    /**
     *  Set the provided search string for performing a search. The given
     *  protocol becomes the only protocol in the search list.
     *
     *  @param protocol the registry protocol.
     *  @param searchString the search string in the proper format and grammar
     *  for performing a search.
     **/
    public void setExplicitSearchString (String protocol, String searchString)
    {
        // The list is cleared first so the explicit string is searched against this single
        // protocol only.
        _protocols.clear();
        _protocols.add( protocol );
        _searchString = searchString;
    }

    /**
     *  Get the search string for performing a search.
     *
     *  @return a search string or null if one has not been set.
     **/
    public String getExplicitSearchString ()
    {
        return _searchString;
    }

    /**
     *  Add another search option to the list of options for the search.
     *
     *  @param name the name of the option.
     *  @param option the option value
     **/
    public void addSearchOption (String name, Object option) {
        _options.put (name, option);
        return;
    }
	
    /**
     *  Removes the specified search option from the search list.
     *
     *  @param name the name of the option.
     **/
    public void removeSearchOption (String name) {
        _options.remove (name);
        return;
    }
	
    /**
     *  Returns the search options.
     **/
    public Map getSearchOptions () {

        // The internal map itself is returned, not a copy.
        return _options;
    }
    
}
