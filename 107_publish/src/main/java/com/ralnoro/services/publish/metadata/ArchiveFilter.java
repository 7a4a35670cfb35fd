/*
 * Renders an archive search from a name, keywords and an owning channel, either as an XMLSelect
 * query or as an LDAP filter. getXMLSelectString builds the XML form and adds a Templates block
 * when the channel is backed by CMetadata. getLdapBase and getLdapString build the LDAP form, but
 * only for channels whose repository entity is an LdapEntity. getLdapString builds a temporary
 * filter component, has the inherited builder render it and then restores the original.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.KeywordFilter;

import java.rmi.RemoteException;
import java.util.Iterator;

public class ArchiveFilter
    extends KeywordFilter
{
  private String _name;
  private ChannelInterface _channel;

  public ArchiveFilter()
  {
    super();
    setType("Archive");
    _name = null;
    _channel = null;
  }

  public ArchiveFilter(String keyword, int aggregation, String type)
  {
    super(keyword, aggregation, type);
    setType("Archive");
    _name = null;
    _channel = null;
  }

  public String getOMRType()
  {
    return "ArchiveFile";
  }
  
  public String getLDAPType()
  {
    return "sasarchive";
  }
  
  public String getName()
  {
    return _name;
  }
  
  public void setName(String name)
  {
    _name = name;
  }
  
  public ChannelInterface getChannel()
  {
    return _channel;
  }

  public void setChannel(ChannelInterface channel)
  {
    _channel = channel;
  }

  public String getXMLSelectString()
  {
    boolean first = true;
    StringBuffer xmlSelect = new StringBuffer();
    // With neither a name nor keywords, only the channel can narrow the search, and the else
    // branch handles that case.
    if (_name != null || _keywords.size() > 0) {
      xmlSelect.append("<XMLSelect Search=\"*");
      if (_name != null) {
        xmlSelect.append("[@Name=\'").append(_name).append("\']");
      }
      if (_keywords.size() > 0) {
        xmlSelect.append("[Keywords/*[");
        for (Iterator i = _keywords.iterator(); i.hasNext();) {
          if (!first) {
            xmlSelect.append(" OR ");
          }
          first = false;
          xmlSelect.append("@Name=\'").append((String)i.next()).append("\'");
        }
        xmlSelect.append(" ]]");
      }
      xmlSelect.append("\" />\n");
      if (_channel != null) {
        try {
          // If the repository entity cannot be fetched, the exception is swallowed and the
          // Templates block is left out, leaving only the select line.
          if (_channel.getRepositoryEntity() instanceof CMetadata) {
            CMetadata ldapEntity = null;
            String channelName;
            String ERROR = "RemoteException";
            try {
              channelName = _channel.getName();
            } catch (RemoteException re) {
              // A failed name lookup puts the literal text RemoteException into the query instead
              // of aborting it.
              channelName = ERROR;
            }
            xmlSelect.append("<Templates>\n");
            xmlSelect.append("  <ArchiveFile Id=\"\" Name=\"\">\n");
            xmlSelect.append("    <OwningChannel search=\"@Name=\'");
            xmlSelect.append(channelName).append("\'\" />\n");
            xmlSelect.append("  </ArchiveFile>\n");
            xmlSelect.append("  <Channel id=\"\" Name=\"\" />\n");
            xmlSelect.append("</Templates>\n");
          }
        } catch (RemoteException re) {}
      }
    } else {
      if (_channel != null) {
        try {
          if (_channel.getRepositoryEntity() instanceof CMetadata) {
            CMetadata ldapEntity = null;
            String channelName = null;
            String ERROR = "RemoteException";
            try {
              channelName = _channel.getName();
            } catch (RemoteException re) {
              channelName = ERROR;
            }
            // Matches archives whose OwningChannel has the channel's name; with no channel at all
            // the result is an empty string.
            xmlSelect.append("<XMLSelect Search=\"*[OwningChannel/*[@Name=\'");
            xmlSelect.append(channelName).append("\']]\" />\n");
          }
        } catch (RemoteException re) {}
      }
    }
    return xmlSelect.toString();
  }
  
  public String getLdapBase()
  {
    // Only an LDAP-backed channel supplies its repository id as the search base; a RemoteException
    // or any other entity type falls back to the inherited base.
    if (_channel != null) {
       try {
         if (_channel.getRepositoryEntity() instanceof com.ralnoro.services.information.metadata.ldap.LdapEntity) {
           try {
            return _channel.getReposId();
           } catch (RemoteException re) {}
         }
       } catch (RemoteException re) {}
    } 
    return super.getLdapBase();
  }

  public String getLdapString()
  {
    FilterComponent origFilter    = _component;
    FilterComponent base          = new FilterComponent();
    FilterComponent keywordFilter = null;

    if (_channel != null) {
       try {
         // A channel that is not LDAP-backed, or a failed check of it, returns a fixed filter
         // string instead of one built from the name and keywords.
         if (!(_channel.getRepositoryEntity() instanceof com.ralnoro.services.information.metadata.ldap.LdapEntity)) {
           return new String("objectclass=sas-zigibijigit");
         }
       } catch (java.rmi.RemoteException re) {
         return new String("objectclass=RemoteException");
       }
    }
    
    if (_name != null) {
      base.setFilter("sasarchivecn",0,_name);
    }
  
    if (_keywords.size() > 0) {
      keywordFilter = new FilterComponent();
      Iterator i = _keywords.iterator();
      while (i.hasNext()) {
         keywordFilter.addComponent(new FilterComponent("saskeyword",0,(String)i.next()));
      }
      // The keyword components are grouped with aggregation 1, and that group is then joined with
      // the name and any existing component under aggregation 0.
      keywordFilter.setAggregation(1);
    }
    
    if (keywordFilter != null) {
      base.addComponent(keywordFilter);
      base.setAggregation(0);
    }
  
    if (origFilter != null) {
      base.addComponent(origFilter);
      base.setAggregation(0);
    }
    // The built component replaces _component only while the inherited getLdapString renders it;
    // putting the original back keeps repeated calls from nesting one filter inside another.
    setFilterComponent(base);
    
    String filterString = super.getLdapString();
    setFilterComponent(origFilter);
    
    return filterString;
  }
}
