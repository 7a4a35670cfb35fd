package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AbstractPrompt;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.DisplayAdapter;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.SecurityAdapter;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.storage.editableproperties.PropertyList;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;
import com.ralnoro.text.Message;
import com.ralnoro.util.UsageVersion;
import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>Superclass for all Metadata objects.</p>
 *
 */
public class Metadata extends UnicastRemoteObject implements
        PublicObjectInterface, MetadataInterface, Serializable {

    /**
     * Processor implementations registered for this object,
     * keyed by the name of the remote interface they implement.
     */
    protected Map _actionInterfaces = new HashMap();

    /**
     * Flag which corresponds to the Type of this subclass.
     */
    protected int _repositoryFlag;

    /**
     * Reference to the Metadata object inside of the repository, 
     * with a type specific to the repository it was instatiated from.
     */
    protected Object _repositoryObject;

    /**
     * Reference to the Repository or RepositoryInterface 
     * that was the source of the RepositoryObject for this Metadata instance.
     */
    protected RepositoryInterface _repository;

    /**
     * True only if this Metadata item has a compatible UsageVersion
     * with the OMR libraries.
     */
    protected boolean _isCompatible = false;
    /**
     * True only if this Metadata item has a read compatible UsageVersion
     * with the OMR libraries.
     */
    protected boolean _isReadCompatible = false;


    public void setUsingPrototype(MetadataInterface prototype) throws
            ServiceException, RemoteException {

        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                Root proto = (Root) prototype.getRepositoryEntity();
                // Only flag 2 is handled. Any other flag leaves the object unchanged, and
                // MdException is not caught here.
                root.setUsingPrototype(proto);
                break;
            default:
                break;
        }
    }

    public List getUsedByPrototypes() throws ServiceException, RemoteException {

        checkPulse(true);
        List results = null;

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                try {
                    List protList = root.getUsedByPrototypes();
                    if (protList.size() == 0) {
                        // An empty result is the shared immutable empty list and must not be
                        // modified by callers. Flags other than 2 return null.
                        results = Collections.EMPTY_LIST;
                        break;
                    }
                    results = new ArrayList(protList.size());
                    Iterator it = protList.iterator();
                    Object o;
                    while (it.hasNext()) {
                        o = it.next();
                        results.add(_repository.factoryProcess(o));
                    }
                } catch (MdException ex) {
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }

        return results;
    }

    public void addUsedByPrototype(MetadataInterface prototyped) throws
            ServiceException, RemoteException {
        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                try {
                    Root proto = (Root) prototyped.getRepositoryEntity();
                    // Changes go straight into the live association list of the repository object.
                    root.getUsedByPrototypes().add(proto);
                } catch (MdException ex) {
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }
    }

    public void removeUsedByPrototype(MetadataInterface prototyped) throws
            ServiceException, RemoteException {
        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                try {
                    Root proto = (Root) prototyped.getRepositoryEntity();
                    // Removal matches on the repository entity behind the argument.
                    root.getUsedByPrototypes().remove(proto);
                } catch (MdException ex) {
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }
    }


    public List getPrompts() throws ServiceException, RemoteException {
        checkPulse(true);

        // Stays null when the flag is not 2.
        List result = null;

        switch (_repositoryFlag) {
            case 2:

                Root root = (Root) _repositoryObject;
                List promptList;

                try {
					promptList = root.getPrompts();
					if (promptList.size() == 0) {
					    result = Collections.EMPTY_LIST;
					    break;
					}
					result = new ArrayList(promptList.size());

					Object o;
					for (Iterator it = promptList.iterator(); it.hasNext();) {
					    o = it.next();
						result.add(_repository.factoryProcess(o));
					}
				} catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
				        // The retry re-enters the method from the top, including checkPulse. It
				        // repeats for as long as each attempt fails with a connection-like error
				        // and reconnect itself does not throw.
				        return getPrompts();
				    }
					throw new ServiceException(ex, ex.getMessage());
				}
				break;
            default:
                break;
        }

        return result;
    }

    public void setPrompts(List prompts) throws ServiceException, RemoteException {
        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                List promptList;

                try {
					promptList = root.getPrompts();
                    // The live list is cleared before the new prompts are added. A retry after
                    // reconnect therefore clears again and rebuilds, rather than appending to what
                    // the first attempt added.
                    promptList.clear();

					for (Iterator it = prompts.iterator(); it.hasNext();) {
						BaseOMRPromptInterface next = (BaseOMRPromptInterface) it.next();
						// Every element must be a BaseOMRPromptInterface whose entity is an
						// AbstractPrompt, or the cast throws after the list has already been
						// cleared.
						AbstractPrompt prompt = (AbstractPrompt) next.getRepositoryEntity();
                        promptList.add(prompt);
					}
				} catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
                        setPrompts(prompts);
                        return;
                    }
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }
    }

    public void addPrompt(BaseOMRPromptInterface prompt) throws
            ServiceException, RemoteException {
        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                List promptList;

                try {
                    promptList = root.getPrompts();
                    promptList.add(prompt.getRepositoryEntity());
                } catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
                        addPrompt(prompt);
                        return;
                    }
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }
    }

    public void removePrompt(BaseOMRPromptInterface prompt) throws
            ServiceException, RemoteException {
        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                List promptList;

                try {
                    promptList = root.getPrompts();
                    // Removal matches on the prompt's repository entity. A prompt not in the list
                    // leaves it unchanged.
                    promptList.remove(prompt.getRepositoryEntity());
                } catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
                        removePrompt(prompt);
                        return;
                    }
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }
    }

    public BaseOMRPromptInterface getPrompt() throws ServiceException, 
        RemoteException {
        checkPulse(true);

        BaseOMRPromptInterface result = null;

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                List promptList;

                try {
					promptList = root.getPrompts();
					if (promptList.size() == 0) {
					    result = null;
					    break;
					}

                    // Only the first prompt is returned. It is null when there are none or the
                    // flag is not 2.
                    result = (BaseOMRPromptInterface) _repository.factoryProcess(promptList.get(0));
				} catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
				        return getPrompt();
				    }
					throw new ServiceException(ex, ex.getMessage());
				}
				break;
            default:
                break;
        }

        return result;
    }

    public void setPrompt(BaseOMRPromptInterface prompt) throws
            ServiceException, RemoteException {
        checkPulse(true);

		// Public prompts are rejected before the prompt list is touched, so a rejected call
		// changes nothing.
		if (prompt.isPublic()) {
			throw new ServiceException(RB.getStringResource("Metadata.invalidsharedprompt.ex.txt"));
		}

        switch (_repositoryFlag) {
            case 2:
                Root root = (Root) _repositoryObject;
                List promptList;

                try {
					promptList = root.getPrompts();
                    // Replaces every existing prompt with this single one.
                    promptList.clear();
					AbstractPrompt cprompt = (AbstractPrompt) prompt.getRepositoryEntity();
                    promptList.add(cprompt);
                } catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
                        setPrompt(prompt);
                        return;
                    }
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }
    }


    /**
     * Add an implementation for a remote interface.
     * @param interfaceClassName name of the remote interface to support
     * @param actionInterface implementation of that interface
     */
    public void addProcessorInterface(String interfaceClassName,
                                      ProcessorInterface actionInterface) throws
            ServiceException {
        checkPulse(true);

        // A later registration under the same name replaces the earlier one.
        _actionInterfaces.put(interfaceClassName, actionInterface);
    }

    /**
     * Returns the requested interface or <code>null</code> if the 
     * interface is not supported.
     * @param interfaceClassName name of the remote interface requested
     * @return implementation of interfaceClassName;
     *         or <code>null</code> if the interface is not supported.
     */
    public ProcessorInterface getProcessorInterface(String interfaceClassName) throws
            ServiceException, RemoteException {
        checkPulse(true);

        ProcessorInterface returnValue = null;
        ProcessorInterface foundInterface = null;

        Object action = _actionInterfaces.get(interfaceClassName);

        if (action instanceof ProcessorInterface) {
            foundInterface = (ProcessorInterface) action;
            returnValue = foundInterface;
        }

        // A registered processor always takes precedence. The display and security adapters below
        // are only built when nothing is registered under that name.
        if (returnValue != null) {return returnValue;}

        if (com.ralnoro.services.information.publicobject.DisplayProcessorInterface.class.getName().equals(
                interfaceClassName)) {
            // The adapter is created on first request and registered, so later calls return the
            // same instance. Any other unregistered name yields null.
            returnValue = new DisplayAdapter(this);
            addProcessorInterface(com.ralnoro.services.information.publicobject.DisplayProcessorInterface.class.getName(),
                                  returnValue);
        }
        if (com.ralnoro.services.information.publicobject.SecurityProcessorInterface.class.getName().equals(
                interfaceClassName)) {
            returnValue = new SecurityAdapter(this);
            addProcessorInterface(com.ralnoro.services.information.publicobject.SecurityProcessorInterface.class.getName(),
                                  returnValue);
        }

        return returnValue;
    }



    /**
     * 
     * @return repository id identifying this object
     * @throws ServiceException
     * @throws RemoteException
     */
    public String getIdentifier() throws ServiceException, RemoteException {
        // Same value as getReposId.
        return getReposId();
    }

    /**
     * 
     * @return container where this object resides, or <code>null</code> if there is none.
     * @throws ServiceException
     * @throws RemoteException
     */
    public PublicObjectContainerInterface getContainer() throws
            ServiceException, RemoteException {
        // Not Implemented.
        return null;
    }

    /**
     * description of the type of object this is, nothing more, nothing less.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
        checkPulse(true);

        String type = null;
        switch (_repositoryFlag) {
            case 2:
                try {

                    // A ClassCastException here, or on the server cast below, makes the method
                    // return null rather than fail.
                    PrimaryType root = (PrimaryType) _repositoryObject;
                    type = root.getPublicType();
					if (type == null) {
						// Without a public type this leaves the switch and returns null.
						break;
					} else {
						MetadataServerInterface svr = (MetadataServerInterface) _repository.getServer();
						TypeDescriptorInterface tdi = svr.getTypeDescriptor(type);

						return tdi;
					}
				} catch (ClassCastException ex) {
					return null;
                }
            default:
                break;
        }

        return null;
    }


    /**
     * 
     * @return URI associated with this object.
     * @throws ServiceException
     */
    public URI getObjectURI() throws ServiceException {
        // Not implemented
        return null;
    }

    /**
     * Returns the responsibilities (identity and role) assigned to this object.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
        List results = null;

        checkPulse(true);

        switch (_repositoryFlag) {
            case 2:
                try {
					Root root = (Root) _repositoryObject;
					List parties = root.getResponsibleParties();

					if (parties.size() > 0) {
						// One Responsibility is produced per person in each party. For example, a
						// party with three persons yields three entries sharing one role. Parties
						// with no persons add nothing, so the list can still come back empty.
						results = new ArrayList(parties.size());
						for (Iterator it = parties.iterator(); it.hasNext();) {
							ResponsibleParty rsp = (ResponsibleParty) it.next();
							String role = rsp.getRole();
							List identsList = rsp.getPersons();
							for (Iterator idIt = identsList.iterator(); idIt.hasNext();) {

								IdentityInterface ident = (IdentityInterface) _repository.factoryProcess(idIt.next());
								Responsibility r = new Responsibility(ident, role);
								results.add(r);

							}

						}
					} else {
						results = Collections.EMPTY_LIST;
					}
				} catch (MdException ex) {
    				// if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
				        // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
				        return getResponsibleParties();
				    }
					throw new ServiceException(ex, ex.getMessage());
				}
				break;
            case 3:
                // Flag 3 always yields an empty list. Flags other than 2 and 3 return null.
                results = Collections.EMPTY_LIST;
                break;
            default:
                break;
        }

        return results;
    }


    /**
     * Assign a identity to this object, in a particular role. The object 
     * <code>newResponsibility</code> encapsulates both an Identity and a Role.
     */
    public void addResponsibleParty(Responsibility newResponsibility) throws ServiceException, RemoteException {

        checkPulse(true);

        String role = newResponsibility.getRole();
        IdentityInterface identity = newResponsibility.getPerson();

        switch (_repositoryFlag) {
            case 2:
                try {
                        Root root = (Root) _repositoryObject;
                        List parties = root.getResponsibleParties();

                        if (parties.size() > 0) {
                            for (Iterator it = parties.iterator(); it.hasNext();) {
                                ResponsibleParty rsp = (ResponsibleParty) it.next();
                                String therole = rsp.getRole();
                                // Roles are matched ignoring case. The identity joins the first
                                // matching party, and returning here skips creating a second party
                                // for the same role.
                                if (therole.equalsIgnoreCase(role)) {
                                    List identsList = rsp.getPersons();
                                    identsList.add(identity.getRepositoryEntity());
                                    return;
                                }
                            }
                        }

                        // create a responsible party for this role
                        OMIRepositoryInterface ori = (OMIRepositoryInterface)_repository;
                        // No party holds this role yet, so one is created, named after the role,
                        // and attached to this object's parties.
                        ResponsibleParty party=(ResponsibleParty)ori.createMetadata(role,"ResponsibleParty");
                        party.setRole(role);
                        party.getPersons().add(identity.getRepositoryEntity());
                        parties.add(party);
                } catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
                        addResponsibleParty(newResponsibility);
                        return;
				    }
                    throw new ServiceException(ex, ex.getMessage());
                }
                break;
            default:
                break;
        }

    } // end addResponsibleParty()


    /**
     * Interrupts the assignment of this ( or more than one ) identity to this object in a particular role
     */
    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {

        checkPulse(true);

        String role = responsibility.getRole();
        Identity midentity;
        IdentityInterface identity = responsibility.getPerson();

        switch (_repositoryFlag) {
            case 2:
                try {
					Root root = (Root) _repositoryObject;
					List parties = root.getResponsibleParties();

					if (parties.size() > 0) {
						ResponsibleParty rsp;
						midentity = (Identity) identity.getRepositoryEntity();
						for (Iterator it = parties.iterator(); it.hasNext();) {
							rsp = (ResponsibleParty) it.next();
							String therole = rsp.getRole();
							if (therole.equalsIgnoreCase(role)) {
								List identsList = rsp.getPersons();
								// if it's the only identity, delete the party; otherwise remove the identity
								if (identsList.contains(midentity)) {
									// Only the first party whose role matches, ignoring case, is
									// examined. If the identity is the last person in it, the
									// whole party is deleted. Otherwise only the identity is
									// removed. If the identity is absent, nothing changes.
									if (identsList.size() == 1) {
										rsp.delete();
                                        // Breaks out of the party loop, not the switch. Deleting
                                        // the party removes the role assignment entirely, so the
                                        // sole identity does not also need removing from its
                                        // persons list.
                                        break;
									} else {
									    identsList.remove(midentity);
									}
								}
								break;
							}

						}
					}
				} catch (MdException ex) {
				    // if it smells like a connection exception, try to reconnect
				    if (isConnectionException(ex)) {
					    // there's no harm in trying to reconnect.
				        _repository.getServer().reconnect(); // if we can't, we still fail
                        removeResponsibleParty(responsibility);
                        return;
				    }
					throw new ServiceException(ex, ex.getMessage());
				}

				break;
            default:
                break;
        }
    }


    /**
     * Whether this metadata object can be written to the
     * repository specified by it's repository reference.
     * @return
     * @throws RemoteException
     */
    public boolean isCompatible() throws RemoteException {
        return _isCompatible;
    }

    /**
     * Whether this metadata object's usage version is compatible
     * for reading only.
     * @return
     * @throws RemoteException
     */
    public boolean isReadCompatible() throws RemoteException {
        return _isReadCompatible;
    }

    /**
     * Returns the current usage version declared for this metadata
     * item.
     * @return
     * @throws RemoteException
     */
    public UsageVersion getUsageVersion() throws RemoteException {
        UsageVersion result = null;

        switch (_repositoryFlag) {
            case 2:
                // Only flag 2 has a usage version. Other flags return null.
                result = UsageVersion.decode(((Root) _repositoryObject).getUsageVersion());
                break;
            default:
                break;
        }


        return result;
    }

   /**
     * Sets whether this metadata object can be written to the
     * repository specified by its repository reference.
     */
    protected void setCompatibility(UsageVersion oldestVersion, UsageVersion currentVersion) throws RemoteException {
        // Assumes the repository object is a Root whatever the flag.
        UsageVersion theversion = UsageVersion.decode(((Root) _repositoryObject).getUsageVersion());
        // An undecodable usage version leaves both compatibility flags at their earlier values,
        // false unless set before.
        if (theversion == null)
            return;
        _isCompatible = theversion.isCompatible(oldestVersion, currentVersion);
        _isReadCompatible = theversion.isReadCompatible(oldestVersion, currentVersion);
    }


    /**
     * Returns <code>true</code> if the exception is probably the result of a 
     * connection failure: the exception message contains 'EOFException',
     * 'SocketException' or 'connection abort', or there is an IOException
     * in the cause chain. This is not fool proof.
     * @param ex
     * @return <code>true</code> if ex is probably the result of a connection failure.
     */
    protected boolean isConnectionException(Throwable ex) {
        String mexMessage = ex.getMessage();

        // The message is only tested when non-null. Either a matching substring or an IOException
        // anywhere in the cause chain is enough.
        if ((mexMessage != null) && (mexMessage.indexOf("EOFException") > -1 || mexMessage.indexOf("SocketException") > -1 || mexMessage.indexOf("connection abort") > -1 )
                || ioExceptionInChain(ex)) {
            return true;
        } else {
            return false;
        }

    }

/**
 * Traverses the cause chain to see if there is a java.io.IOException any where in it.
 * @param ex 
 * @return true if there is an IOException.
 */
private boolean ioExceptionInChain(Throwable ex) {
    Throwable t;
    while (ex!=null) {
        if (ex instanceof IOException ) return true; 
        t = ex.getCause();
        // A throwable whose cause is itself would loop forever, so the walk stops there.
        if (t!=ex)
            ex = t;
        else
            break;
    }
    return false; 
}



    /**
     * Returns a new <code>PropertyList</code> holding the default
     * localizable properties of this object.
     * @return list with the Name and Description properties
     * @throws UnexpectedLocalizationException
     */
    protected PropertyList getDefaultLocalizableProperties() {
        PropertyList list = new PropertyList();
        try {
	        list.addProperty( "Name", getName() );
	        list.addProperty( "Description", getDescription() );
        } catch (RemoteException e) {
            // RemoteException is rethrown unchecked, so this method declares no checked exception.
            throw new UnexpectedLocalizationException(e);
        }	
        return list;
    }

    /**
     * Sets the default localizable properties' values contained in the
     * specified <code>PropertyMap</code> on this object
     * @param map
     * @throws UnexpectedLocalizationException
     */
    protected void setDefaultLocalizableProperties(PropertyMap map) {
        try {
            // Only keys present in the map are applied. Absent keys leave the current value, and
            // Name is set before Description.
            if ( map.containsProperty("Name") )
	            setName(map.getProperty("Name"));
            if ( map.containsProperty("Description") )
	        	setDescription(map.getProperty("Description"));
        } catch (Exception e) {
            // Any failure, including a checked one, is rethrown as the unchecked localization
            // exception.
            throw new UnexpectedLocalizationException(e);
        }
    }

    /**
     * Checks to see if the Metadata object behind this Metadata 
     * <code>Proxy</code> still exists in the repository.
     * @return <code>true</code> if the object exists.
     * @throws com.ralnoro.services.ServiceException
     * @throws RemoteException
     */
    public boolean isObjectAlive() throws ServiceException, RemoteException {
        Filter filter;
        RepositoryInterface ri = _repository;
        String fqid;
        switch ( _repositoryFlag ) {
            case 2:
                int count = 0;
                fqid = getReposId(); //  take the repos ID
                // Without a repository id there is nothing to look up, so the object is treated as
                // gone.
                if ( fqid == null ) return false;

                // Ids containing ".$" are reported alive without asking the server.
                if (fqid!=null && fqid.indexOf(".$")>-1 ) {
                    return true;
                } 
                OMIRepositoryInterface omirepos = (OMIRepositoryInterface)_repository;
                filter = new IdFilter(fqid);
                String type = ((Root)_repositoryObject).getCMetadataType();
                filter.setType(type);
                // The object counts as alive when a lookup by both id and type finds at least one
                // match.
                count = omirepos.getCountNoSecurity(filter,"");
                return count > 0;
            default:
                try {
					// For other flags, a non-null browse result means alive. A ServiceException or
					// a null result both give false.
					BrowseMetadataInterface bmi = ri.browseFetch(getEntityKey(), null);
                    if (bmi != null) return true;
                }   catch (ServiceException ex) {
						return false;
                }
        }
        return false;
    }

    protected void validateNameAndFolder(FolderInterface targetFolder) throws ServiceException, RemoteException {
        validateNameAndFolder(targetFolder,null);
    }

   /**
    * When updating an existing Metadata object which has been renamed, validate the name.  
    * Rename the object if necessary.  Re-write the associated object to the repository.
    * @param targetFolder <code>FolderInterface</code> where this object should be----may be null.
    * @throws ServiceException
    * @throws RemoteException
    */
    protected void validateNameAndFolder(FolderInterface targetFolder, MetadataNameConstraint constraint) throws ServiceException, RemoteException {
        String oldName = this.getName();
        String validName = oldName;
        // you're already in targetFolder; don't move
        if (targetFolder!=null && targetFolder.equals(this.getParent())) {
            targetFolder = null;
        }
        // With a null folder, the name is validated where the object currently is.
        validName = FolderUtil.makeValidObjectName(targetFolder, this,constraint);

        boolean updateFlag = false;

        if (!oldName.equals(validName)) {
            String oldPath;
            String type;
            // The old path and type are captured before renaming, so the log message shows where
            // the object was.
            PathUrl oldPathUrl = this.getPathUrl();
            if (oldPathUrl != null) {
                oldPath = oldPathUrl.getDisplayPath();
                type = oldPathUrl.getType();
            } else {
                oldPath = this.getName();
                type = this.getType();
            }

            if (targetFolder != null) {
                Root cm = (Root)this._repositoryObject;
                AssociationList parents;
                try {
                    // Existing folder links are cleared before the move so the object ends up in
                    // the target folder only. A failure is logged, and the rename and move still
                    // go ahead.
                    parents = cm.getTrees();
                    parents.clear();
                } catch (MdException ex) {
                    logMessage(30000, RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                        "com.ralnoro.services.information.metadata.Metadata", ex);
                } 
            }

            this.setName(validName);
            if (targetFolder!=null) {
                // The name is set before the move, so the object arrives in the target folder
                // under its validated name.
                this.moveTo(targetFolder);
                logMessage(30000, Message.format(RB.getResources(),"Metadata.RenameMoveObject.fmt.txt", type, oldPath, targetFolder.getPathUrl().getDisplayPath()+"/"+validName ));
            } else {
                logMessage(30000, Message.format(RB.getResources(),"Metadata.RenameObject.fmt.txt", type, oldPath, validName));
            }
            updateFlag = true;
        } else if (targetFolder!=null) {
            PathUrl oldPathUrl = this.getPathUrl();
            String type;
            if (oldPathUrl != null) {
                type = oldPathUrl.getType();
            } else {
                type = this.getType();
            }
            // Name unchanged, so this is a plain move, logged with the old name and the target
            // folder's path.
            this.moveTo(targetFolder);
            logMessage(20000, Message.format(RB.getResources(),"Metadata.MoveObject.fmt.txt", type, oldName, targetFolder.getPathUrl().getDisplayPath() ));
            updateFlag = true;
        }

        // The object is written back only if it was renamed or moved.
        if (updateFlag) {
            this.update();
        
        }
    }
}
