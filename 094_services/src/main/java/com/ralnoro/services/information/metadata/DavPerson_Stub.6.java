/*
 * Forwards every call on a remote person/folder object to its server-side implementation through
 * the remote reference ref inherited from RemoteStub, so a client can use one object as any of the
 * interfaces it implements. Each method packs its arguments into an Object array, or passes null
 * when it has none, and boxes int arguments as Integer. It then hands that array, a static Method
 * field and a fixed long hash to ref.invoke, and casts the returned Object to its declared return
 * type, unwrapping Boolean for boolean methods. Exceptions follow one pattern: runtime and
 * declared checked exceptions reach the caller unchanged, and anything else is wrapped in
 * UnexpectedException. The static Method fields are shared by all instances and are read on every
 * call, so they must refer to the matching interface methods before the first call is made.
 */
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

/**
 * Implements PersonInterface, FolderInterface, PublicObjectInterface and MetadataInterface at
 * once, so the same stub can be passed wherever any of those types is expected; apart from the
 * inherited ref it keeps no instance state of its own.
 */
public final class DavPerson_Stub extends RemoteStub implements PersonInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote
{
  public boolean isEmpty()
    throws ServiceException, RemoteException
  {
    // The catch blocks below are ordered from specific to general on purpose, and every other
    // method repeats the same layering for the exceptions it declares.
    try
    {
      // No arguments, so the parameter array is null; the long is the method hash argument of
      // RemoteRef.invoke and must stay paired with this Method field, or the far side cannot match
      // the call to its operation.
      Object result = this.ref.invoke(this, $method_isEmpty_145, null, 9136275027625107786L);
      // The cast sits inside the try, so a null or non-Boolean result raises NullPointerException
      // or ClassCastException, which the RuntimeException catch passes on unchanged.
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      // Rethrown before the generic Exception catch below, which would otherwise wrap unchecked
      // exceptions in UnexpectedException.
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      // Carries both failures of the transport itself and RemoteExceptions thrown by the
      // server-side method, unchanged.
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      // ServiceException is declared by this method, so it passes straight through instead of
      // being wrapped.
      throw serviceException;
    }
    catch (Exception exception)
    {
      // UnexpectedException extends RemoteException, so a caller that already handles
      // RemoteException also sees these, with the original exception kept as the cause.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public boolean isItemNameUnique(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      // The item travels as the single element of the parameter array; its identity on the far
      // side depends on how RMI marshals it, not on this stub.
      Object result = this.ref.invoke(this, $method_isItemNameUnique_146, new Object[] { item }, -3120174108419834345L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      // Reached only by checked exceptions that are neither RemoteException nor ServiceException.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public boolean isLoggingEnabled(int level, String category)
    throws RemoteException
  {
    // Only RuntimeException and RemoteException are passed through here; every other exception
    // type that reaches the last catch, whatever the server threw, is wrapped.
    try
    {
      // The int level is boxed as Integer because the parameter array holds Objects; order level,
      // category must match the remote method's parameter order.
      Object result = this.ref.invoke(this, $method_isLoggingEnabled_147, new Object[] { new Integer(level), category }, 2969419144513885340L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public boolean isObjectAlive()
    throws ServiceException, RemoteException
  {
    try
    {
      // Same shape as isEmpty: no arguments, a Boolean result unwrapped to a primitive.
      Object result = this.ref.invoke(this, $method_isObjectAlive_148, null, 8154455009868232890L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public boolean isReadCompatible()
    throws RemoteException
  {
    try
    {
      // Declares only RemoteException, so a ServiceException-type failure from the far side cannot
      // pass through as itself and is wrapped by the last catch.
      Object result = this.ref.invoke(this, $method_isReadCompatible_149, null, -5239268838906397000L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void logMessage(int level, String category, String message, Throwable throwable)
    throws RemoteException
  {
    try
    {
      // The result of invoke is discarded because the method is void; the four arguments are sent
      // in the order level, category, message, throwable.
      this.ref.invoke(this, $method_logMessage_150, new Object[] { new Integer(level), category, message, throwable }, 906756488655417102L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      // For this method a checked exception other than RemoteException ends here, so a failed log
      // call always surfaces as a RemoteException subtype or a runtime exception.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public FolderInterface makeSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      // One-argument overload; it has its own Method field and hash, separate from the
      // two-argument overload below.
      Object result = this.ref.invoke(this, $method_makeSubfolder_151, new Object[] { name }, -1592719522784438389L);
      // A null result passes the cast and is returned as null; any other type fails with
      // ClassCastException inside the try.
      return ((FolderInterface)result);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public FolderInterface makeSubfolder(String name, String description)
    throws ServiceException, RemoteException
  {
    try
    {
      // The two-argument overload is told apart from the one-argument one only by its Method field
      // and hash, so swapping either pair would route the call to the wrong overload.
      Object result = this.ref.invoke(this, $method_makeSubfolder_152, new Object[] { name, description }, 9205646082851431090L);
      return ((FolderInterface)result);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public String mapNameToFilesystem(int kind, String name, String suffix)
    throws IllegalArgumentException, RemoteException
  {
    try
    {
      // Three arguments, with kind boxed as Integer; the array order kind, name, suffix has to
      // match the declared parameter order.
      Object result = this.ref.invoke(this, $method_mapNameToFilesystem_153, new Object[] { new Integer(kind), name, suffix }, -2603739859729675193L);
      return ((String)result);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public String mapUrlToFilesystem(int kind, String url, String suffix)
    throws ServiceException, IllegalArgumentException, RemoteException
  {
    try
    {
      // Like mapNameToFilesystem but with a url instead of a name, and ServiceException is
      // declared and passed through as well.
      Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_154, new Object[] { new Integer(kind), url, suffix }, 6144668774629123352L);
      return ((String)result);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public boolean moveMembersOnOverflow()
    throws ServiceException, RemoteException
  {
    try
    {
      // A boolean query with no arguments, handled exactly like isEmpty.
      Object result = this.ref.invoke(this, $method_moveMembersOnOverflow_155, null, -3017997695512880933L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void moveTo(FolderInterface folder)
    throws ServiceException, RemoteException
  {
    try
    {
      // Void call with one argument; it returns normally only when the remote invocation returns
      // without an exception.
      this.ref.invoke(this, $method_moveTo_156, new Object[] { folder }, 7580459055171175779L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public PublicObjectInterface newChild(String name, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      // Arguments are sent as name then type; the result is cast to PublicObjectInterface, so null
      // comes back as null.
      Object result = this.ref.invoke(this, $method_newChild_157, new Object[] { name, type }, -8642708394687445570L);
      return ((PublicObjectInterface)result);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public Object newServiceObject()
    throws ServiceException, RemoteException
  {
    try
    {
      // The result is returned without a cast, so the caller must check and cast it; null is
      // passed on as is.
      Object result = this.ref.invoke(this, $method_newServiceObject_158, null, -1437652691020425890L);
      return result;
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void refresh()
    throws ServiceException, RemoteException
  {
    try
    {
      // No arguments and no result; the call is useful only for its effect on the remote object.
      this.ref.invoke(this, $method_refresh_159, null, -1839555486148286050L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeAccessControl(AccessControlEntryInterface entry)
    throws ServiceException, RemoteException
  {
    try
    {
      // Each of the remove methods from here on sends its one argument in a one-element array and
      // ignores the result of invoke.
      this.ref.invoke(this, $method_removeAccessControl_160, new Object[] { entry }, -1862049023385373997L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeChild(PublicObjectInterface child)
    throws ServiceException, RemoteException
  {
    try
    {
      // The child is passed as a PublicObjectInterface exactly as the caller supplied it, null
      // included; this stub does no checking.
      this.ref.invoke(this, $method_removeChild_161, new Object[] { child }, -8864067691836523255L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeDocument(DocumentInterface document)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeDocument_162, new Object[] { document }, -626157738803042824L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeEmail(EmailInterface email)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeEmail_163, new Object[] { email }, -5820405952699894177L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeEmailAddress(String address)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeEmailAddress_164, new Object[] { address }, 7460171602834983761L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeExtension(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      // The extension is identified by its name string rather than by an object reference.
      this.ref.invoke(this, $method_removeExtension_165, new Object[] { name }, -2243322018182452874L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeGroup(GroupInterface group)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeGroup_166, new Object[] { group }, -3683212088916611931L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeImplementor(SoftwareComponentInterface component)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeImplementor_167, new Object[] { component }, -4242807329324674108L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeItem(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      // Removes by MetadataInterface, the same type isItemNameUnique takes, so both calls can
      // share one item reference.
      this.ref.invoke(this, $method_removeItem_168, new Object[] { item }, 6453807741325920756L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeKeyword(String keyword)
    throws RemoteException
  {
    // Declares only RemoteException, like isLoggingEnabled, so other checked exceptions from the
    // far side reach the caller wrapped.
    try
    {
      this.ref.invoke(this, $method_removeKeyword_169, new Object[] { keyword }, -2945422562335956220L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeLocation(LocationInterface location)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeLocation_170, new Object[] { location }, -6554743262377579165L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeLogin(LoginInterface login)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeLogin_171, new Object[] { login }, 4249024573810119817L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeNoteTextStore(TextStoreInterface textStore)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeNoteTextStore_172, new Object[] { textStore }, 7667713811179607676L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeObjectProperty(PropertyInterface property)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removeObjectProperty_173, new Object[] { property }, 8562020026125038827L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removePermissions(List identities, List permissions)
    throws ServiceException, RemoteException
  {
    try
    {
      // Both Lists are sent in one array in the order identities, permissions; their element types
      // are not checked on this side.
      this.ref.invoke(this, $method_removePermissions_174, new Object[] { identities, permissions }, -1430451686368349931L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removePhoneNumber(PhoneNumberInterface phoneNumber)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePhoneNumber_175, new Object[] { phoneNumber }, 9129976716771710634L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removePrompt(BaseOMRPromptInterface prompt)
    throws ServiceException, RemoteException
  {
    try
    {
      // The prompt type comes from the metadata.prompt package; it is marshalled like any other
      // argument.
      this.ref.invoke(this, $method_removePrompt_176, new Object[] { prompt }, 4878571439251676625L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removePropertySet(PropertySetInterface propertySet)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_removePropertySet_177, new Object[] { propertySet }, -1762761268643204279L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  public void removeResponsibleParty(Responsibility responsibility)
    throws ServiceException, RemoteException
  {
    try
    {
      // Responsibility comes from the publicobject package and is sent unchanged as the only
      // argument.
      this.ref.invoke(this, $method_removeResponsibleParty_178, new Object[] { responsibility }, 4830765569045425021L);
    }
    catch (RuntimeException runtimeException)
    {
      throw runtimeException;
    }
    catch (RemoteException remoteException)
    {
      throw remoteException;
    }
    catch (ServiceException serviceException)
    {
      throw serviceException;
    }
    catch (Exception exception)
    {
      // Last of the stub methods; like the others, it wraps only checked exceptions that it does
      // not declare.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }

  /**
   * Each static field is the Method that exactly one stub method passes to ref.invoke, next to its
   * own hash; they are class-wide, so every instance uses the same Method objects.
   */
  private static Method $method_isEmpty_145;
  private static Method $method_isItemNameUnique_146;
  private static Method $method_isLoggingEnabled_147;
  private static Method $method_isObjectAlive_148;
  private static Method $method_isReadCompatible_149;
  private static Method $method_logMessage_150;
  /**
   * makeSubfolder needs two fields, one per overload, because each overload is a separate remote
   * operation.
   */
  private static Method $method_makeSubfolder_151;
  private static Method $method_makeSubfolder_152;
  private static Method $method_mapNameToFilesystem_153;
  private static Method $method_mapUrlToFilesystem_154;
  private static Method $method_moveMembersOnOverflow_155;
  private static Method $method_moveTo_156;
  private static Method $method_newChild_157;
  private static Method $method_newServiceObject_158;
  private static Method $method_refresh_159;
  private static Method $method_removeAccessControl_160;
  private static Method $method_removeChild_161;
  private static Method $method_removeDocument_162;
  private static Method $method_removeEmail_163;
  private static Method $method_removeEmailAddress_164;
  private static Method $method_removeExtension_165;
  private static Method $method_removeGroup_166;
  private static Method $method_removeImplementor_167;
  private static Method $method_removeItem_168;
  private static Method $method_removeKeyword_169;
  private static Method $method_removeLocation_170;
  private static Method $method_removeLogin_171;
  private static Method $method_removeNoteTextStore_172;
  private static Method $method_removeObjectProperty_173;
  private static Method $method_removePermissions_174;
  private static Method $method_removePhoneNumber_175;
  private static Method $method_removePrompt_176;
  private static Method $method_removePropertySet_177;
  /**
   * Used by removeResponsibleParty; adding a stub method means adding its field here and setting
   * it like the others before first use.
   */
  private static Method $method_removeResponsibleParty_178;
}
