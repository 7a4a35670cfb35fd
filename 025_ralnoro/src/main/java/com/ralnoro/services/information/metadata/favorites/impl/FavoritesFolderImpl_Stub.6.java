package com.ralnoro.services.information.metadata.favorites.impl;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.EmbeddedObjectInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.SoftwareComponentInterface;
import com.ralnoro.services.information.metadata.TextStoreInterface;
import com.ralnoro.services.information.metadata.favorites.FavoritesContainer;
import com.ralnoro.services.information.metadata.favorites.FavoritesFolder;
import com.ralnoro.services.information.metadata.favorites.FavoritesGroup;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

// Remote stub for the favorites folder. Each method invokes the remote
// reference and converts the result or passes on any exception it raises.
public final class FavoritesFolderImpl_Stub
    extends RemoteStub
    implements FavoritesFolder, EmbeddedObjectInterface, FavoritesContainer,
        PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Each Method field identifies one remote operation for ref.invoke. None is assigned in the
   * lines here, so every field must be set before any stub call, or invoke receives a null Method.
   */
  private static Method $method_getUsingPrototype_102;
  private static Method $method_getVersion_103;
  private static Method $method_hasDuplicateFavoritesGroup_104;
  private static Method $method_insertFavorite_105;
  private static Method $method_insertFavoritesGroup_106;
  private static Method $method_isAuthorized_107;
  private static Method $method_isCompatible_108;
  private static Method $method_isDeleted_109;
  private static Method $method_isDestroyed_110;
  private static Method $method_isEmpty_111;
  private static Method $method_isLoggingEnabled_112;
  private static Method $method_isObjectAlive_113;
  private static Method $method_isReadCompatible_114;
  private static Method $method_logMessage_115;
  private static Method $method_mapNameToFilesystem_116;
  private static Method $method_mapUrlToFilesystem_117;
  private static Method $method_moveFavorite_118;
  private static Method $method_moveTo_119;
  private static Method $method_newChild_120;
  private static Method $method_newServiceObject_121;
  private static Method $method_refresh_122;
  private static Method $method_removeAccessControl_123;
  private static Method $method_removeAll_124;
  private static Method $method_removeAllFavorites_125;
  private static Method $method_removeAllFavoritesGroups_126;
  private static Method $method_removeDocument_127;
  private static Method $method_removeExtension_128;
  private static Method $method_removeFavorite_129;
  private static Method $method_removeFavoritesGroup_130;
  private static Method $method_removeGroup_131;
  private static Method $method_removeImplementor_132;
  private static Method $method_removeKeyword_133;
  private static Method $method_removeNoteTextStore_134;

  /**
   * Takes no arguments, so null is passed in place of an argument array. The long constant is the
   * method hash the server uses to match this call, and it has to equal the hash computed for the
   * remote interface method's signature.
   */
  public MetadataInterface getUsingPrototype()
      throws ServiceException, RemoteException
  {
    try {
      // The reply arrives as a plain Object and is cast to the declared return type. A reply of
      // another type fails here with ClassCastException, and that passes straight through the
      // RuntimeException catch.
      Object object = ref.invoke(this, $method_getUsingPrototype_102, null,
          5007665736335369826L);
      return (MetadataInterface) object;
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
   * The single argument travels in a one-element Object array, so the order of array entries must
   * match the remote method's parameter order.
   */
  public MetadataInterface getVersion(String version)
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_getVersion_103, new Object[] {version},
          -7387317183264214761L);
      return (MetadataInterface) object;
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
   * A boolean reply comes back boxed as Boolean and is unboxed here. A null reply would throw
   * NullPointerException at the unboxing call.
   */
  public boolean hasDuplicateFavoritesGroup(String name)
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_hasDuplicateFavoritesGroup_104,
          new Object[] {name}, 3856376061274191038L);
      return ((Boolean) object).booleanValue();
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
   * The int index is boxed into an Integer because invoke only accepts Object arguments. The
   * favorite comes first and the index second, matching the declared parameter order.
   */
  public void insertFavorite(MetadataInterface favorite, int index)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_insertFavorite_105, new Object[] {favorite,
          new Integer(index)}, 94221751409591783L);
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
   * Same shape as insertFavorite, but with its own Method field and hash. Swapping either one
   * would send the call to the wrong remote method or fail the hash match.
   */
  public void insertFavoritesGroup(FavoritesGroup favorite, int index)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_insertFavoritesGroup_106, new Object[] {favorite,
          new Integer(index)}, 89847629612298781L);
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

  public boolean isAuthorized(String accessMode)
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isAuthorized_107,
          new Object[] {accessMode}, -7458754144697034750L);
      return ((Boolean) object).booleanValue();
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
   * This method declares only RemoteException, so it has no ServiceException catch. A
   * ServiceException arriving from the server would fall into the Exception catch and come out
   * wrapped in UnexpectedException.
   */
  public boolean isCompatible()
      throws RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isCompatible_108, null,
          4396838762240044315L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDeleted()
      throws RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isDeleted_109, null,
          8099807911319441201L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isDestroyed()
      throws RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isDestroyed_110, null,
          -1148092397092838689L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isEmpty()
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isEmpty_111, null,
          9136275027625107786L);
      return ((Boolean) object).booleanValue();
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
   * The level is boxed to an Integer ahead of loggerName to keep the parameter order. Only
   * RemoteException is declared, so any other checked failure is wrapped in UnexpectedException.
   */
  public boolean isLoggingEnabled(int level, String loggerName)
      throws RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isLoggingEnabled_112, new Object[] {
          new Integer(level), loggerName}, 2969419144513885340L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Returns nothing, so the result of invoke is ignored. The Throwable argument is sent as one of
   * the call arguments along with the level, logger name and message.
   */
  public void logMessage(int level, String loggerName, String message, Throwable throwable)
      throws RemoteException
  {
    try {
      ref.invoke(this, $method_logMessage_115, new Object[] {new Integer(level), loggerName,
          message, throwable}, 906756488655417102L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public boolean isObjectAlive()
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isObjectAlive_113, null,
          8154455009868232890L);
      return ((Boolean) object).booleanValue();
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

  public boolean isReadCompatible()
      throws RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_isReadCompatible_114, null,
          -5239268838906397000L);
      return ((Boolean) object).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * IllegalArgumentException is an unchecked exception, so the RuntimeException catch rethrows it
   * unchanged even though the throws clause also lists it.
   */
  public String mapNameToFilesystem(int nameType, String filesystem, String name)
      throws IllegalArgumentException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_mapNameToFilesystem_116, new Object[] {
          new Integer(nameType), filesystem, name}, -2603739859729675193L);
      return (String) object;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Unlike mapNameToFilesystem, this method declares ServiceException, so that exception is
   * rethrown as-is instead of being wrapped.
   */
  public String mapUrlToFilesystem(int nameType, String filesystem, String name)
      throws ServiceException, IllegalArgumentException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_mapUrlToFilesystem_117, new Object[] {
          new Integer(nameType), filesystem, name}, 6144668774629123352L);
      return (String) object;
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
   * The argument layout matches insertFavorite, favorite then boxed index. Only the Method field
   * and the hash tell the two calls apart.
   */
  public void moveFavorite(MetadataInterface favorite, int index)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_moveFavorite_118, new Object[] {favorite,
          new Integer(index)}, 4589033744875569129L);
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

  public void moveTo(FolderInterface folder)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_moveTo_119, new Object[] {folder}, 7580459055171175779L);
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

  public PublicObjectInterface newChild(String publicType, String typeName)
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_newChild_120, new Object[] {
          publicType, typeName}, -8642708394687445570L);
      return (PublicObjectInterface) object;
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
   * The cast to Object adds nothing. The result is returned exactly as invoke produced it,
   * including null.
   */
  public Object newServiceObject()
      throws ServiceException, RemoteException
  {
    try {
      Object object = ref.invoke(this, $method_newServiceObject_121, null,
          -1437652691020425890L);
      return (Object) object;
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
   * Takes no arguments and returns nothing. Failures still reach the caller through the same catch
   * chain.
   */
  public void refresh()
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_refresh_122, null, -1839555486148286050L);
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

  public void removeAccessControl(AccessControlEntryInterface ace)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeAccessControl_123, new Object[] {ace},
          -1862049023385373997L);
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

  public void removeAll()
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeAll_124, null, -8769766718210093917L);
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

  public void removeAllFavorites()
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeAllFavorites_125, null, -4190441310913945429L);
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

  public void removeAllFavoritesGroups()
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeAllFavoritesGroups_126, null,
          8426061373580969865L);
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

  public void removeDocument(DocumentInterface document)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeDocument_127, new Object[] {document},
          -626157738803042824L);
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

  public void removeExtension(String fileExtension)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeExtension_128, new Object[] {fileExtension},
          -2243322018182452874L);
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

  public void removeFavorite(MetadataInterface favorite)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeFavorite_129, new Object[] {favorite},
          -2399622973741904734L);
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

  public void removeFavoritesGroup(FavoritesGroup group)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeFavoritesGroup_130, new Object[] {group},
          7731983498596472418L);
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

  public void removeGroup(GroupInterface group)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeGroup_131, new Object[] {group},
          -3683212088916611931L);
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

  public void removeImplementor(SoftwareComponentInterface component)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeImplementor_132, new Object[] {component},
          -4242807329324674108L);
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
   * Declares only RemoteException, so a ServiceException from the server reaches the caller
   * wrapped in UnexpectedException rather than as itself.
   */
  public void removeKeyword(String keyword)
      throws RemoteException
  {
    try {
      ref.invoke(this, $method_removeKeyword_133, new Object[] {keyword},
          -2945422562335956220L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void removeNoteTextStore(TextStoreInterface textStore)
      throws ServiceException, RemoteException
  {
    try {
      ref.invoke(this, $method_removeNoteTextStore_134, new Object[] {textStore},
          7667713811179607676L);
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
