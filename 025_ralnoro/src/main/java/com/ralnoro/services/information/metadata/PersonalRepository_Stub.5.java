package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

// Remote stub methods that forward calls to the server, and the method handles they use.
public final class PersonalRepository_Stub extends RemoteStub implements PersonalRepositoryInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {
    private static Method $method_getUsedByPrototypes_105;
    private static Method $method_getUsingPrototype_106;
    private static Method $method_getVersion_107;
    private static Method $method_hasDuplicate_108;
    private static Method $method_hasDuplicateSubfolder_109;
    private static Method $method_isAuthorized_110;
    private static Method $method_isCompatible_111;
    private static Method $method_isDeleted_112;
    private static Method $method_isDestroyed_113;
    private static Method $method_isEmpty_114;
    private static Method $method_isItemNameUnique_115;
    private static Method $method_isLoggingEnabled_116;
    private static Method $method_isObjectAlive_117;
    private static Method $method_isReadCompatible_118;
    private static Method $method_logMessage_119;
    private static Method $method_makeSubfolder_120;
    private static Method $method_makeSubfolder_121;
    private static Method $method_mapNameToFilesystem_122;
    private static Method $method_mapUrlToFilesystem_123;
    private static Method $method_moveMembersOnOverflow_124;
    private static Method $method_moveTo_125;
    private static Method $method_newChild_126;
    private static Method $method_newServiceObject_127;
    private static Method $method_refresh_128;
    private static Method $method_registerApplication_129;
    private static Method $method_removeAccessControl_130;
    private static Method $method_removeChild_131;
    private static Method $method_removeDocument_132;
    private static Method $method_removeExtension_133;
    private static Method $method_removeGroup_134;
    private static Method $method_removeImplementor_135;
    private static Method $method_removeItem_136;
    private static Method $method_removeKeyword_137;
    private static Method $method_removeObjectProperty_138;
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public List getUsedByPrototypes()
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsedByPrototypes_105,
                                        null, -871703469105856936L);
            return ((List) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public MetadataInterface getUsingPrototype()
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUsingPrototype_106,
                                        null, 5007665736335369826L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public MetadataInterface getVersion(String version)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVersion_107,
                                        new Object[] {
                                            version
                                        }, -7387317183264214761L);
            return ((MetadataInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean hasDuplicate(String uri, String id)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicate_108,
                                        new Object[] {
                                            uri, id
                                        }, -2389882877093995115L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean hasDuplicateSubfolder(String subfolderName)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_109,
                                        new Object[] {
                                            subfolderName
                                        }, -5634004295841982079L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isAuthorized(String permission)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isAuthorized_110,
                                        new Object[] {
                                            permission
                                        }, -7458754144697034750L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isCompatible()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCompatible_111, null,
                                        4396838762240044315L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isDeleted()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDeleted_112, null,
                                        8099807911319441201L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isDestroyed()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDestroyed_113, null,
                                        -1148092397092838689L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isEmpty()
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isEmpty_114, null,
                                        9136275027625107786L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isItemNameUnique(MetadataInterface item)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isItemNameUnique_115,
                                        new Object[] {
                                            item
                                        }, -3120174108419834345L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isLoggingEnabled(int level, String category)
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isLoggingEnabled_116,
                                        new Object[] {
                                            new Integer(level), category
                                        }, 2969419144513885340L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isObjectAlive()
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isObjectAlive_117, null,
                                        8154455009868232890L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean isReadCompatible()
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isReadCompatible_118, null,
                                        -5239268838906397000L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void logMessage(int level, String message, String category,
                           Throwable exc)
            throws RemoteException {
        try {
            ref.invoke(this, $method_logMessage_119, new Object[] {
                new Integer(level), message, category, exc
            }, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public FolderInterface makeSubfolder(String name)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_makeSubfolder_120,
                                        new Object[] {
                                            name
                                        }, -1592719522784438389L);
            return ((FolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public FolderInterface makeSubfolder(String subfolderName, String id)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_makeSubfolder_121,
                                        new Object[] {
                                            subfolderName, id
                                        }, 9205646082851431090L);
            return ((FolderInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public String mapNameToFilesystem(int format, String server, String name)
            throws IllegalArgumentException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_mapNameToFilesystem_122,
                                        new Object[] {
                                            new Integer(format), server, name
                                        }, -2603739859729675193L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public String mapUrlToFilesystem(int format, String server, String url)
            throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_mapUrlToFilesystem_123,
                                        new Object[] {
                                            new Integer(format), server, url
                                        }, 6144668774629123352L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean moveMembersOnOverflow()
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_moveMembersOnOverflow_124,
                                        null, -3017997695512880933L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void moveTo(FolderInterface folder)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_125, new Object[] {
                folder
            }, 7580459055171175779L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public PublicObjectInterface newChild(String type, String name)
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_newChild_126, new Object[] {
                type, name
            }, -8642708394687445570L);
            return ((PublicObjectInterface) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public Object newServiceObject()
            throws ServiceException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_newServiceObject_127, null,
                                        -1437652691020425890L);
            return $result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void refresh()
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_128, null, -1839555486148286050L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public boolean registerApplication(String name, String description)
            throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_registerApplication_129,
                                        new Object[] {
                                            name, description
                                        }, 7343690014340081589L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeAccessControl(AccessControlEntryInterface entry)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_130, new Object[] {
                entry
            }, -1862049023385373997L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeChild(PublicObjectInterface child)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeChild_131, new Object[] {
                child
            }, -8864067691836523255L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeDocument(DocumentInterface document)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_132, new Object[] {
                document
            }, -626157738803042824L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeExtension(String extension)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_133, new Object[] {
                extension
            }, -2243322018182452874L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeGroup(GroupInterface group)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_134, new Object[] {
                group
            }, -3683212088916611931L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeImplementor(SoftwareComponentInterface implementor)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_135, new Object[] {
                implementor
            }, -4242807329324674108L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeItem(MetadataInterface item)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeItem_136, new Object[] {
                item
            }, 6453807741325920756L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeKeyword(String keyword)
            throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_137, new Object[] {
                keyword
            }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * {@inheritDoc}
     * 
     * Makes a remote call.
     */
    public void removeObjectProperty(PropertyInterface property)
            throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeObjectProperty_138, new Object[] {
                property
            }, 8562020026125038827L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
}
