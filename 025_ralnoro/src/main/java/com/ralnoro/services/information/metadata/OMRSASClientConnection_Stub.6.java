package com.ralnoro.services.information.metadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * Client-side RMI stub: every method forwards its arguments to the remote object through the
 * inherited RemoteRef and only rethrows or wraps what comes back, so no logic runs locally.
 */
public final class OMRSASClientConnection_Stub
  extends RemoteStub
  implements SASClientConnectionInterface, ConnectionInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * One reflective Method handle per remote operation; the numeric suffix follows the order of the
   * stub's method table and must stay paired with the matching hash passed to invoke.
   */
  private static Method $method_isAuthorized_104;
  private static Method $method_isCompatible_105;
  private static Method $method_isDeleted_106;
  private static Method $method_isDestroyed_107;
  private static Method $method_isLoggingEnabled_108;
  private static Method $method_isObjectAlive_109;
  private static Method $method_isReadCompatible_110;
  private static Method $method_logMessage_111;
  private static Method $method_mapNameToFilesystem_112;
  private static Method $method_mapUrlToFilesystem_113;
  private static Method $method_moveTo_114;
  private static Method $method_newServiceObject_115;
  private static Method $method_refresh_116;
  private static Method $method_removeAccessControl_117;
  private static Method $method_removeDocument_118;
  private static Method $method_removeExtension_119;
  private static Method $method_removeGroup_120;
  private static Method $method_removeImplementor_121;
  private static Method $method_removeKeyword_122;
  private static Method $method_removeLibrary_123;
  private static Method $method_removeNoteTextStore_124;
  private static Method $method_removeObjectProperty_125;
  private static Method $method_removePermissions_126;
  private static Method $method_removePrompt_127;
  private static Method $method_removePropertySet_128;
  private static Method $method_removeProvider_129;
  private static Method $method_removeResponsibleParty_130;
  private static Method $method_removeScriptFile_131;
  private static Method $method_removeUsedByPrototype_132;
  private static Method $method_rollback_133;
  private static Method $method_setApplicationProtocol_134;
  private static Method $method_setAttribute_135;
  private static Method $method_setAttributes_136;
  private static Method $method_setAuthenticationType_137;
  
  public boolean isAuthorized(String permission)
    throws ServiceException, RemoteException
  {
    try
    {
      // The long literal is the RMI method hash identifying this operation to the server; it must
      // match the server-side skeleton or dispatch fails, so it must not be edited independently
      // of the interface signature.
      Object result = this.ref.invoke(this, $method_isAuthorized_104, new Object[] { permission }, -7458754144697034750L);
      // A boolean result comes back boxed; the cast assumes the remote side returned a non-null
      // Boolean, otherwise unboxing throws a NullPointerException.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * No ServiceException is declared here, so a ServiceException from the remote side would reach
   * the final catch and arrive as UnexpectedException.
   */
  public boolean isCompatible()
    throws RemoteException
  {
    try
    {
      // A null argument array is passed for operations that take no parameters.
      Object result = this.ref.invoke(this, $method_isCompatible_105, null, 4396838762240044315L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public boolean isDeleted()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDeleted_106, null, 8099807911319441201L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public boolean isDestroyed()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDestroyed_107, null, -1148092397092838689L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public boolean isLoggingEnabled(int level, String loggerName)
    throws RemoteException
  {
    try
    {
      // The int primitive is boxed into an Integer because invoke takes an Object array; the
      // server unboxes it on arrival.
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_108, new Object[] { new Integer(level), loggerName }, 2969419144513885340L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public boolean isObjectAlive()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isObjectAlive_109, null, 8154455009868232890L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isReadCompatible_110, null, -5239268838906397000L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Fire-and-forget in shape only: the call still blocks until the remote side returns, and a null
   * throwable is passed through unchanged.
   */
  public void logMessage(int level, String loggerName, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      // The Throwable travels as a serialized argument, so it and its cause chain must be
      // serializable or the call fails with a marshalling RemoteException.
      this.ref.invoke(this, $method_logMessage_111, new Object[] { new Integer(level), loggerName, message, throwable }, 906756488655417102L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * IllegalArgumentException is unchecked and is reported through the RuntimeException branch, not
   * a separate catch.
   */
  public String mapNameToFilesystem(int type, String name, String context)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_112, new Object[] { new Integer(type), name, context }, -2603739859729675193L);
      // The cast to String accepts null, so a null result from the remote side is returned to the
      // caller as null.
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public String mapUrlToFilesystem(int type, String url, String context)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_113, new Object[] { new Integer(type), url, context }, 6144668774629123352L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The folder argument is marshalled to the server, so whatever it refers to must be serializable
   * or a remote reference.
   */
  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_moveTo_114, new Object[] { folder }, 7580459055171175779L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The result is returned without a cast, so its runtime type is whatever the remote side
   * produced.
   */
  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_newServiceObject_115, null, -1437652691020425890L);
      return result;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_refresh_116, null, -1839555486148286050L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeAccessControl(AccessControlEntryInterface entry)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeAccessControl_117, new Object[] { entry }, -1862049023385373997L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeDocument(DocumentInterface document)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_118, new Object[] { document }, -626157738803042824L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeExtension_119, new Object[] { name }, -2243322018182452874L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeGroup_120, new Object[] { group }, -3683212088916611931L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeImplementor(SoftwareComponentInterface component)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_121, new Object[] { component }, -4242807329324674108L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * This operation declares only RemoteException, so any ServiceException raised remotely surfaces
   * here wrapped as UnexpectedException.
   */
  public void removeKeyword(String keyword)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeKeyword_122, new Object[] { keyword }, -2945422562335956220L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeLibrary(SASLibraryInterface library)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeLibrary_123, new Object[] { library }, 5392890030237681790L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeNoteTextStore(TextStoreInterface textStore)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeNoteTextStore_124, new Object[] { textStore }, 7667713811179607676L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_125, new Object[] { property }, 8562020026125038827L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Both lists are serialized and sent as they are; their pairing and element types are checked
   * only by the remote implementation, not here.
   */
  public void removePermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePermissions_126, new Object[] { identities, permissions }, -1430451686368349931L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removePrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePrompt_127, new Object[] { prompt }, 4878571439251676625L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removePropertySet(PropertySetInterface propertySet)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_128, new Object[] { propertySet }, -1762761268643204279L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeProvider(ServerInterface server)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeProvider_129, new Object[] { server }, -5523855435669773434L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Responsibility is sent by value as a method argument, so local changes made to it after the
   * call do not reach the server.
   */
  public void removeResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeResponsibleParty_130, new Object[] { responsibility }, 4830765569045425021L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeScriptFile(FileInterface file)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeScriptFile_131, new Object[] { file }, 8051398912411026297L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void removeUsedByPrototype(MetadataInterface prototype)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeUsedByPrototype_132, new Object[] { prototype }, -4720865520760467769L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Like every operation here, rollback is a single remote call; a RemoteException leaves the
   * server-side outcome unknown to the caller.
   */
  public void rollback()
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_rollback_133, null, -2202008398766919932L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void setApplicationProtocol(String protocol)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setApplicationProtocol_134, new Object[] { protocol }, -3048648692106049794L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void setAttribute(String name, String value)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttribute_135, new Object[] { name, value }, -2458388572954640062L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The map is serialized in full, so its keys and values must be serializable for the call to be
   * sent.
   */
  public void setAttributes(Map attributes)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAttributes_136, new Object[] { attributes }, 8200640145628384533L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  public void setAuthenticationType(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setAuthenticationType_137, new Object[] { type }, 3304408105954973377L);
      return;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
