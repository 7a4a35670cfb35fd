package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

/**
 * Client-side RMI stub for a remote favorites container: every call is forwarded through the
 * inherited remote reference, so each method blocks on a network round trip and can fail with
 * RemoteException even when the server-side logic would succeed.
 */
public final class AbstractFavoritesContainer_Stub
    extends RemoteStub
    implements FavoritesContainer, PublicObjectInterface, MetadataInterface, Remote
{

    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
        try {
            // The long passed to invoke is the method hash the server uses to pick which method to
            // dispatch; it must match the hash of the same signature on the remote object, or the
            // call fails on the server side rather than here.
            Object result = ref.invoke(this, $method_getUsingPrototype_101, null, 5007665736335369826L);
            // A null reply passes through the cast unchanged, so callers still need their own null
            // check; a reply of the wrong type fails here with ClassCastException, which the
            // RuntimeException branch rethrows.
            return (com.ralnoro.services.information.metadata.MetadataInterface) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            // Any checked exception the interface does not declare is wrapped in
            // UnexpectedException, a RemoteException subclass, so callers only ever have to handle
            // the declared types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public MetadataInterface getVersion(String version) throws ServiceException, RemoteException {
        try {
            // Arguments go over the wire in declaration order inside an Object array; the order
            // must match the remote signature the hash refers to.
            Object result = ref.invoke(this, $method_getVersion_102, new Object[] {
                    version
                }, -7387317183264214761L);
            return (com.ralnoro.services.information.metadata.MetadataInterface) result;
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

    public boolean hasDuplicateFavoritesGroup(String folderName) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_hasDuplicateFavoritesGroup_103, new Object[] {
                    folderName
                }, 3856376061274191038L);
            // Primitive results come back boxed; the cast assumes the remote side always returns a
            // non-null Boolean, and a null reply here would cause a NullPointerException.
            return ((Boolean) result).booleanValue();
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

    public void insertFavorite(MetadataInterface object, int index) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_insertFavorite_104, new Object[] {
                    object, new Integer(index)
                }, 94221751409591783L);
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

    public void insertFavoritesGroup(FavoritesGroup favoritesGroup, int index) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_insertFavoritesGroup_105, new Object[] {
                    favoritesGroup, new Integer(index)
                }, 89847629612298781L);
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

    public boolean isAuthorized(String permission) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isAuthorized_106, new Object[] {
                    permission
                }, -7458754144697034750L);
            return ((Boolean) result).booleanValue();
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
     * This method declares only RemoteException, so there is no ServiceException branch; any
     * ServiceException that reached it would fall to the last catch and be wrapped as
     * UnexpectedException.
     */
    public boolean isCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isCompatible_107, null, 4396838762240044315L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeleted() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeleted_108, null, 8099807911319441201L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDestroyed() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDestroyed_109, null, -1148092397092838689L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isEmpty() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isEmpty_110, null, 9136275027625107786L);
            return ((Boolean) result).booleanValue();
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
     * The severity is boxed before being sent, so asking whether logging is enabled costs a remote
     * round trip on every call; callers that check this often pay that price each time.
     */
    public boolean isLoggingEnabled(int severity, String component) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isLoggingEnabled_111, new Object[] {
                    new Integer(severity), component
                }, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_isObjectAlive_112, null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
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

    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isReadCompatible_113, null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Throwable travels as an argument, so it must be serializable on both ends, or the call
     * fails while arguments are being marshalled.
     */
    public void logMessage(int severity, String component, String message, Throwable throwable) throws RemoteException {
        try {
            ref.invoke(this, $method_logMessage_114, new Object[] {
                    new Integer(severity), component, message, throwable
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
     * IllegalArgumentException is unchecked, so it passes through the RuntimeException branch
     * unchanged rather than being wrapped.
     */
    public String mapNameToFilesystem(int cntxt, String ent, String ext) throws IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapNameToFilesystem_115, new Object[] {
                    new Integer(cntxt), ent, ext
                }, -2603739859729675193L);
            return (java.lang.String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both ServiceException and IllegalArgumentException reach the caller as they were thrown;
     * only other checked exceptions are wrapped.
     */
    public String mapUrlToFilesystem(int cntxt, String url, String fileExtension) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_116, new Object[] {
                    new Integer(cntxt), url, fileExtension
                }, 6144668774629123352L);
            return (java.lang.String) result;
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
     * Index handling for the move is decided entirely by the remote implementation; nothing in
     * this stub checks the range before sending.
     */
    public void moveFavorite(MetadataInterface favoritesItem, int index) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveFavorite_117, new Object[] {
                    favoritesItem, new Integer(index)
                }, 4589033744875569129L);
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

    public void moveTo(FolderInterface parentFolder) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_moveTo_118, new Object[] {
                    parentFolder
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
     * The returned child is whatever the remote side sends back, cast to PublicObjectInterface;
     * the cast is the only check the stub does.
     */
    public PublicObjectInterface newChild(String keyword, String metadataType) throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newChild_119, new Object[] {
                    keyword, metadataType
                }, -8642708394687445570L);
            return (com.ralnoro.services.information.publicobject.PublicObjectInterface) result;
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
     * The cast to Object cannot fail, so only transport and declared exceptions can come out of
     * this call.
     */
    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = ref.invoke(this, $method_newServiceObject_120, null, -1437652691020425890L);
            return (java.lang.Object) result;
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
     * Calls that return nothing still wait for the remote call to finish, so an exception raised
     * on the server reaches the caller here.
     */
    public void refresh() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_refresh_121, null, -1839555486148286050L);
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

    public void removeAccessControl(AccessControlEntryInterface accessEntry) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAccessControl_122, new Object[] {
                    accessEntry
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

    public void removeAll() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAll_123, null, -8769766718210093917L);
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

    public void removeAllFavorites() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAllFavorites_124, null, -4190441310913945429L);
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

    public void removeAllFavoritesGroups() throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeAllFavoritesGroups_125, null, 8426061373580969865L);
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

    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeDocument_126, new Object[] {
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

    public void removeExtension(String extension) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeExtension_127, new Object[] {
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

    public void removeFavorite(MetadataInterface object) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeFavorite_128, new Object[] {
                    object
                }, -2399622973741904734L);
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

    public void removeFavoritesGroup(FavoritesGroup favoritesGroup) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeFavoritesGroup_129, new Object[] {
                    favoritesGroup
                }, 7731983498596472418L);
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

    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeGroup_130, new Object[] {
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

    public void removeImplementor(SoftwareComponentInterface softwareComponent) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeImplementor_131, new Object[] {
                    softwareComponent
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
     * Only RemoteException is declared, so any other checked exception from the server comes back
     * wrapped as UnexpectedException.
     */
    public void removeKeyword(String keyword) throws RemoteException {
        try {
            ref.invoke(this, $method_removeKeyword_132, new Object[] {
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

    public void removeNoteTextStore(TextStoreInterface textStore) throws ServiceException, RemoteException {
        try {
            ref.invoke(this, $method_removeNoteTextStore_133, new Object[] {
                    textStore
                }, 7667713811179607676L);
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
     * These Method handles identify each remote operation when passed to invoke; if one is still
     * null when its method is called, it is passed to invoke as null.
     */
    private static Method $method_getUsingPrototype_101;
    private static Method $method_getVersion_102;
    private static Method $method_hasDuplicateFavoritesGroup_103;
    private static Method $method_insertFavorite_104;
    private static Method $method_insertFavoritesGroup_105;
    private static Method $method_isAuthorized_106;
    private static Method $method_isCompatible_107;
    private static Method $method_isDeleted_108;
    private static Method $method_isDestroyed_109;
    private static Method $method_isEmpty_110;
    private static Method $method_isLoggingEnabled_111;
    private static Method $method_isObjectAlive_112;
    private static Method $method_isReadCompatible_113;
    private static Method $method_logMessage_114;
    private static Method $method_mapNameToFilesystem_115;
    private static Method $method_mapUrlToFilesystem_116;
    private static Method $method_moveFavorite_117;
    private static Method $method_moveTo_118;
    private static Method $method_newChild_119;
    private static Method $method_newServiceObject_120;
    private static Method $method_refresh_121;
    private static Method $method_removeAccessControl_122;
    private static Method $method_removeAll_123;
    private static Method $method_removeAllFavorites_124;
    private static Method $method_removeAllFavoritesGroups_125;
    private static Method $method_removeDocument_126;
    private static Method $method_removeExtension_127;
    private static Method $method_removeFavorite_128;
    private static Method $method_removeFavoritesGroup_129;
    private static Method $method_removeGroup_130;
    private static Method $method_removeImplementor_131;
    private static Method $method_removeKeyword_132;
    private static Method $method_removeNoteTextStore_133;
}
