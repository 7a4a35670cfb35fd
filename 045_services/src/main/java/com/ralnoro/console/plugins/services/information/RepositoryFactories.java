/*
 * Holds the repository protocols offered by the information service configuration, mirrors them in
 * a Swing combo box model, and tracks the currently chosen protocol. setInitObject seeds the list
 * with four fixed reserved protocols followed by the configured ones, after dropping configured
 * entries that reuse a reserved name. The add and remove methods change the list and the combo
 * model together, and removeProtocol also updates the configuration and notifies Observable
 * listeners. The repository group and factory queries read straight from the configuration object,
 * so they need a non-null configuration.
 */
package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FactoryType;
import com.ralnoro.services.information.InformationServiceInitObject;
import com.ralnoro.services.information.RepositoryGroup;
import com.ralnoro.services.information.RepositoryProtocol;
import com.ralnoro.util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;

/**
 * This class defines the repositories and the factory list each of them contains.
 */
public final class RepositoryFactories extends Observable 
{    
    /**
     * The current protocol: set to the first list entry on init, replaced by addRepository, and
     * cleared by removeProtocol when its entry is removed.
     */
    private RepositoryProtocol _repositoryProtocol;
    
    private static final String[] RESERVED_PROTOCOLS = 
    {  
        "omi", "dav", "ldap", "hib"
    };
    
    /**
     * Shared constant instances in the same order as RESERVED_PROTOCOLS; getRepository returns
     * these exact objects for the reserved names.
     */
    private static final RepositoryProtocol[] RESERVED_REPOSITORYPROTOCOLS = 
    {  
        new RepositoryProtocol( RESERVED_PROTOCOLS[ 0], "com.ralnoro.services.information.OMIRepository"),
        new RepositoryProtocol( RESERVED_PROTOCOLS[ 1], "com.ralnoro.services.information.DAVRepository"),
        new RepositoryProtocol( RESERVED_PROTOCOLS[ 2], "com.ralnoro.services.information.LdapRepository"),
        new RepositoryProtocol( RESERVED_PROTOCOLS[ 3], "com.ralnoro.services.information.hibernate.HibRepository")
    };
    
    private final List _repositories = new ArrayList(5);
    
    private DefaultComboBoxModel _repositoryComboBoxModel;
    InformationServiceInitObject _serviceConfig;

    public RepositoryFactories()
    {
        // With no configuration the list stays empty and no protocol is selected.
        setInitObject(null);
    }

    public RepositoryFactories( InformationServiceInitObject serviceConfig)
    {
        setInitObject(serviceConfig);
    }

    public void setInitObject( InformationServiceInitObject serviceConfig)
    {
        _serviceConfig = serviceConfig;
        if( _serviceConfig != null)
        {
            // Copying into a HashSet lets reserved entries be purged without touching the
            // configuration's collection, and any duplicates collapse by RepositoryProtocol
            // equality. The set's iteration order decides the order of the configured entries
            // below.
            Set repositoryProtocolSet = new HashSet(_serviceConfig.getRepositoryProtocols());
            
            purgeReservedProtocols( repositoryProtocolSet);

            // The reserved protocols come first, in the fixed order omi, dav, ldap, hib, ahead of
            // any configured protocol; all entries are appended to whatever the list already
            // holds.
            _repositories.add( RESERVED_REPOSITORYPROTOCOLS[0]);
            _repositories.add( RESERVED_REPOSITORYPROTOCOLS[1]);
            _repositories.add( RESERVED_REPOSITORYPROTOCOLS[2]);
            _repositories.add( RESERVED_REPOSITORYPROTOCOLS[3]);
           
            Iterator reposIt = repositoryProtocolSet.iterator();
            while( reposIt.hasNext())
            {
                _repositories.add( (RepositoryProtocol)reposIt.next());
            }
        }
        
        // The combo model gets its own copy of the array, so later changes must be made to both it
        // and _repositories. DefaultComboBoxModel also selects its first element when it is built
        // from a non-empty array.
        _repositoryComboBoxModel = new DefaultComboBoxModel(_repositories.toArray());
        
        // setRepository only records the current protocol and does not touch the combo selection.
        if( _repositories.size() > 0)
        {
            setRepository( (RepositoryProtocol)_repositories.get(0));
        }
    }
    
    public InformationServiceInitObject getInitObject()
    {
        return _serviceConfig;
    }
    
    /**
     * Compares the protocol against each reserved name with Strings.equal and stops at the first
     * match; a null protocol is never reserved.
     */
    static boolean isReservedProtocol( String protocol)
    {
        boolean isReserved = false;
        int numReservedProtocols = RESERVED_PROTOCOLS != null ? RESERVED_PROTOCOLS.length : 0;

        if( protocol != null)
        {
            String reservedProtocol = null;

            for( int i = 0; i < numReservedProtocols; i++)
            {
                reservedProtocol = RESERVED_PROTOCOLS[i];
                if( Strings.equal( protocol, reservedProtocol, false, false))
                {
                    isReserved = true;
                    break;
                }
            }
        }
        
        return isReserved;
    }

    public DefaultComboBoxModel getRepositoryComboBoxModel()
    {
        return _repositoryComboBoxModel;
    }
    
    public List getRepositories()
    {
        return _repositories;
    }
    
    /**
     * Removes from the set, through its iterator, every entry whose protocol equals a reserved
     * name ignoring case. For example, a configured DAV entry is dropped, so only the built-in dav
     * instance is listed.
     */
    private static void purgeReservedProtocols(Set repositoryProtocols)
    {
        if( repositoryProtocols != null)
        {
            int numReservedProtocols = RESERVED_PROTOCOLS != null ? RESERVED_PROTOCOLS.length : 0;

            String reservedProtocol = null;
            RepositoryProtocol repositoryProtocol = null;
            for( int i = 0; i < numReservedProtocols; i++)
            {
                reservedProtocol = RESERVED_PROTOCOLS[i];
                for( final Iterator iter = repositoryProtocols.iterator(); iter.hasNext();)
                {
                    repositoryProtocol = (RepositoryProtocol)iter.next();
                    if( reservedProtocol.equalsIgnoreCase( repositoryProtocol.getProtocol()))
                    {
                        iter.remove();
                    }
                }
            }

        }
    }
    
    /**
     * Removes the protocol's entry from both the combo model and the list. For a non-reserved
     * name, getRepository builds a new object, so the removal finds the stored entry through
     * RepositoryProtocol equality. If the removed entry was the combo's selection, the first
     * remaining element becomes selected. The combo must have a selected item, because its
     * protocol is read.
     */
    public void removeRepository(String protocol)
    {
        if( protocol != null)
        {
            RepositoryProtocol repository = getRepository( protocol);
            if( repository != null)
            {
                boolean isRemovingSelItem =
                    repository.getProtocol().equals( ((RepositoryProtocol)_repositoryComboBoxModel.getSelectedItem()).getProtocol());
                _repositoryComboBoxModel.removeElement( repository);
                _repositories.remove( repository);
                
                if( isRemovingSelItem && (_repositoryComboBoxModel.getSize() > 0))
                {
                    _repositoryComboBoxModel.setSelectedItem( _repositoryComboBoxModel.getElementAt(0));
                }
            }
        }
    }
    
    /**
     * Returns the group mapped to the name in the configuration's repositoryGroups map, or null
     * when no group is mapped.
     */
    RepositoryGroup getRepositoryGroup( String repositoryGroupName)
    {
        RepositoryGroup repositoryGroup = null;
        
        final Object value = _serviceConfig.repositoryGroups.get( repositoryGroupName);
        if( value != null)
        {
            repositoryGroup = (RepositoryGroup)value;
        }
                
        return repositoryGroup;
    }
    
    void removeRepositoryGroup(String repositoryGroupName)
    {
        _serviceConfig.repositoryGroups.remove( repositoryGroupName);
    }

    void removeRepositoryGroups( String[] repositoryGroupNames)
    {
        Map groupMap = _serviceConfig.repositoryGroups;

        int numNames = repositoryGroupNames.length;
        for( int i = 0; i < numNames; i++)
        {
            groupMap.remove( repositoryGroupNames[i]);
        }
    }

    /**
     * Maps the new name to the same group object and then drops the old name; the group itself is
     * not modified.
     */
    void renameRepositoryGroup( String repositoryGroupOldName, String repositoryGroupNewName)
    {
        Map groupMap = _serviceConfig.repositoryGroups;
        
        Object group = groupMap.get( repositoryGroupOldName);
    
        groupMap.put( repositoryGroupNewName, group);
        groupMap.remove( repositoryGroupOldName);
    }

    /**
     * The configuration is changed first, so a ServiceException from it leaves the local list
     * untouched.
     */
    void removeProtocol(String protocol)
        throws ServiceException
    {
        if( protocol != null)
        {
            _serviceConfig.removeProtocol( protocol);
            
            // Iterating over an array snapshot lets entries be removed from _repositories inside
            // the loop without disturbing the iteration. Matching here is exact and
            // case-sensitive.
            final Object[] repositories = _repositories.toArray();
            RepositoryProtocol repository = null;
            final int numRepos = repositories.length;

            for( int i = 0; i < numRepos; i++)
            {
                repository = (RepositoryProtocol)repositories[i];
                if( protocol.equals( repository.getProtocol()))
                {
                    _repositories.remove( repository);
                    _repositoryComboBoxModel.removeElement( repository);
                    
                    // The current protocol is cleared if it was removed, so getRepository()
                    // returns null until another protocol is set.
                    if( _repositoryProtocol != null && _repositoryProtocol.equals( repository))
                    {
                        _repositoryProtocol = null;
                    }
                }
            }
            
            // Observable delivers notifications only after setChanged, and observers receive the
            // removed protocol string as the argument.
            setChanged();
            notifyObservers( protocol);
        }
    }

    /**
     * Reserved names match ignoring case and return the shared constant. Any other name is looked
     * up in the configuration, and a new RepositoryProtocol is built from it on each call. Returns
     * null when the configuration lacks the protocol or its class name.
     */
    public RepositoryProtocol getRepository(String protocol)
    {
        if( "ldap".equalsIgnoreCase( protocol))
        {
            return RESERVED_REPOSITORYPROTOCOLS[ 2];
        }
        else if( "omi".equalsIgnoreCase( protocol))
        {
            return RESERVED_REPOSITORYPROTOCOLS[ 0];
        }
        else if( "dav".equalsIgnoreCase( protocol))
        {
            return RESERVED_REPOSITORYPROTOCOLS[ 1];
        }
        else if( "hib".equalsIgnoreCase( protocol))
        {
            return RESERVED_REPOSITORYPROTOCOLS[ 3];
        }
        else
        {
            RepositoryProtocol repositoryProtocol =
                _serviceConfig.getRepositoryProtocol(protocol);

            if( repositoryProtocol != null)
            {
                String className = repositoryProtocol.getClassName();
                if( className != null)
                {
                    return new RepositoryProtocol( protocol, className);
                }
            }
        }
        
        return null;
    }
    
    public RepositoryProtocol getRepository()
    {
        return _repositoryProtocol;
    }
    
    void setRepository(RepositoryProtocol repositoryProtocol)
    {
        _repositoryProtocol = repositoryProtocol;
    }
    
    /**
     * Makes the protocol current, appends it to the list and the combo model, and selects it in
     * the combo; adding an entry that is already present lists it again.
     */
    void addRepository( RepositoryProtocol repositoryProtocol)
    {
        setRepository( repositoryProtocol);
        _repositories.add( repositoryProtocol);
        _repositoryComboBoxModel.addElement( repositoryProtocol);
        _repositoryComboBoxModel.setSelectedItem( repositoryProtocol);
    }
    
    /**
     * Maps each factory type for the protocol to its factory action set; when two types share a
     * key, the one that comes later in the set's iteration order wins.
     */
    public Map getFactories( String protocol)
    {
        final Set factoryTypes = _serviceConfig.getFactoryTypesForProtocol( protocol);
        final Map map = new HashMap( factoryTypes.size());
        FactoryType factoryType = null;
        
        for( final Iterator iter = factoryTypes.iterator(); iter.hasNext();)
        {
            factoryType = (FactoryType)iter.next();
            map.put( factoryType.getType(), factoryType.getFactoryActionSet());
        }
        
        return map;
    }
}
