package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.util.XMLUtil;

import java.util.Iterator;

/**
 * A ChannelFilter is used to search a metadata repository. The search can be narrowed
 * by setting the name, the keywords and the subscriber of the channels to return.
 */
public class ChannelFilter extends KeywordFilter {
	
	private static final long serialVersionUID = 5332742585854247340L;
	
	private String _name;
	private String _subject;
	private String _subscriber;
	
	private static final int SELECTBUFFER_INIT = 128;
	
	/**
	 * Narrows the search to channel objects; name, subject and subscriber start unset.
	 */
	public ChannelFilter(){
		super();
		_name = null;
		_subject = null;
		_subscriber = null;
		setType(ChannelInterface.SMART_OBJECT_TYPE);
	}

	public ChannelFilter(String name, int comparitor, String exp) {
		super ( name , comparitor , exp );
		setType(ChannelInterface.SMART_OBJECT_TYPE);
		// _subject is left at its default null here.
		_name = null;
		_subscriber = null;
	}
	
	@Override
	public String getOMRType() {
		return "ITChannel";
	}
	
	@Override
	public String getLDAPType() {
		return "saschannel";
	}
	
	public String getName ( ) {
		return _name;
	}

	public void setName ( String newName ) {
		_name = newName;
	}
	
	public String getSubject ( ) {
		return _subject;
	}

	public void setSubject ( String newSubject ) {
		_subject = newSubject;
	}
	
	public String getSubscriber ( ) {
		return _subscriber;
	}

	public void setSubscriber ( String newSubscriber ) {
		_subscriber = newSubscriber;
	}
	
	public String getXMLSelectString ( ){
		
		// Bail out if the filter component can't be expressed as a select
		String name2Select = component2Select(_component);
		// The marker is passed on unchanged, so callers must test for it before using the result
		// as a select.
		if ( "UNSUPPORTED".equals(name2Select) ) {
			return name2Select;
		}
		
		StringBuffer ch = new StringBuffer ( SELECTBUFFER_INIT );
		if ( _name != null || _subscriber != null || _keywords.size() > 0 || name2Select.length() > 0 ) {
            ch.append ( "<XMLSelect Search=\"*" );
            if ( _name != null ) {
                // A component predicate is joined to the name test with "and" inside one bracket.
                ch.append("[@Name=" + "'" + XMLUtil.normalize(_name) + "'")
            	  .append((name2Select.length() > 0) ? (" and " + name2Select) : "")
            	  .append("]");
            } else {
                if (name2Select.length() > 0) {
                    ch.append("[" + name2Select + "]");
                }
            }
            if (_subscriber != null) {
                ch.append("[ChannelSubscriptions/*[@Name='" + XMLUtil.normalize(_subscriber) + "']]");
            }
            if ( _keywords.size ( ) > 0 ) {
                ch.append ( "[" + "Keywords/*[" );
                Iterator iter = _keywords.iterator();
                boolean first = true;
                while (iter.hasNext()) {
                    String keyword = (String) iter.next();
                    if (!first) ch.append(" OR ");
                    ch.append("@Name='" + XMLUtil.normalize(keyword) + "'");
                    first = false;
                }
                ch.append(" ]" + "]");
            }
            ch.append ( "\""
    	    		+ " />"
    	    		+ "\n" );
        }
        return ch.toString ( );
	}
	
	/**
	 * Constructs and returns a ldap filter string from the component tree.
	 * 
	 * @see KeywordFilter#getLdapString()
	 */
	@Override
	public String getLdapString() {
		FilterComponent oldFilterComponent = _component;
		// Construct a 'name' component to append to the filter component tree.
		FilterComponent name2Filter = new FilterComponent();
		FilterComponent keywords2Filter = null;
		
		if (_name != null) {
			name2Filter.setFilter("saschannelcn", 0, _name);
		}
		if (_keywords.size() > 0) {
			keywords2Filter = new FilterComponent();
			Iterator iter = _keywords.iterator();
			while ( iter.hasNext() ) {
				String k = (String)iter.next();
				keywords2Filter.addComponent( new FilterComponent("saskeyword", 0, k) );
			}
			// Keywords are alternatives, so they are combined with aggregation 1 (any may match).
			keywords2Filter.setAggregation(1);
		}
		
		if (keywords2Filter != null) {
			// Keywords are combined with the channel name
			name2Filter.addComponent(keywords2Filter);
			name2Filter.setAggregation(0);
		}
		
		// A 'name' criterion replaces the name filter; any other criterion is
		//   added to the "name2Filter" to complete the tree.
		if (oldFilterComponent != null) {
			// A "name" component overrides _name, keeping the component's relation and value.
			if (oldFilterComponent.getKey().equalsIgnoreCase("name")) {
				name2Filter.setFilter("saschannelcn", oldFilterComponent.getRelation(), 
						oldFilterComponent.getValue());
			} else {
				name2Filter.addComponent(oldFilterComponent);
				name2Filter.setAggregation(0);
			}
		}
		setFilterComponent(name2Filter);
		String filter = super.getLdapString();
		// Restores the original component even when it was a name criterion that was folded into
		// the tree.
		setFilterComponent(oldFilterComponent);
		return filter;
		
	}
}
