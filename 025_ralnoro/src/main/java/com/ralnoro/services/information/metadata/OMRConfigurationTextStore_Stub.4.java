package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.security.PermissionInterface;

import java.lang.reflect.Method;
import java.net.URI;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Remote stub methods that forward calls for enumerations, ranges, names, paths, permissions
// and prompts to the server through the inherited remote reference, with the reflective
// Method handles they use.
public final class OMRConfigurationTextStore_Stub extends RemoteStub
  implements ConfigurationXMLTextStoreInterface, TextStoreInterface, PublicObjectInterface,
	 MetadataInterface, Remote
{

  /**
   * Each Method handle must refer to the interface method with the same name and parameter types
   * as its stub method. The numeric suffix keeps the two overloads of a name apart, for example 39
   * and 40 for getEnumerationTextLabels.
   */
  private static Method $method_getEnumerationItems_38;
  private static Method $method_getEnumerationTextLabels_39;
  /**
   * Overload taking a Locale, kept separate from the no-argument handle above.
   */
  private static Method $method_getEnumerationTextLabels_40;
  private static Method $method_getEnumerationValues_41;
  private static Method $method_getEnumerationValuesLabelsMap_42;  
  private static Method $method_getExtensions_43;
  private static Method $method_getGUID_44;
  private static Method $method_getGroups_45;
  private static Method $method_getIdentifier_46;
  private static Method $method_getIdentities_47;
  private static Method $method_getImplementors_48;
  private static Method $method_getIntegerRange_49;
  private static Method $method_getIntegerRangeIncrement_50;
  private static Method $method_getIntegerRangeMaximum_51;
  private static Method $method_getIntegerRangeMinimum_52;
  private static Method $method_getKeywords_53;
  private static Method $method_getLockedBy_54;
  private static Method $method_getModifyDate_55;
  private static Method $method_getName_56;
  private static Method $method_getNumericRange_57;
  private static Method $method_getNumericRangeIncrement_58;
  private static Method $method_getNumericRangeMaximum_59;
  private static Method $method_getNumericRangeMinimum_60;
  
  private static Method $method_getObjectProperties_61;
  private static Method $method_getObjectURI_62;
  private static Method $method_getParent_63;
  private static Method $method_getParentPath_64;
  private static Method $method_getParents_65;
  private static Method $method_getPath_66;
  /**
   * Overload taking a String path argument, kept separate from the no-argument handle above.
   */
  private static Method $method_getPathUrl_67;
  private static Method $method_getPathUrl_68;
  private static Method $method_getPaths_69;
  
  private static Method $method_getPermission_70;
  private static Method $method_getPermissions_71;
  /**
   * Overload taking an identity and a String array, kept separate from the single-argument handle
   * above.
   */
  private static Method $method_getPermissions_72;
  private static Method $method_getPreviousVersionNames_73;
  private static Method $method_getPrimaryPropertyGroup_74;
  
  private static Method $method_getProcessorInterface_75;
  private static Method $method_getPrompt_76;

  /**
   * A null argument array is passed because the remote method takes no parameters.
   */
  public List getEnumerationItems()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long argument is the hash the RMI runtime uses to identify the remote method, so it
      // must stay paired with the Method handle passed beside it. Changing either one alone sends
      // the call to the wrong method or makes the server reject it.
      Object localObject = this.ref.invoke(this, $method_getEnumerationItems_38, null, 702660380452836629L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      // RuntimeException is caught first so unchecked failures, including a ClassCastException
      // from the cast above, pass through unchanged instead of being wrapped by the final catch.
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      // This catch is reached only by a checked exception that the signature does not declare. It
      // is wrapped so the method can still satisfy its throws clause.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getEnumerationTextLabels() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getEnumerationTextLabels_39, null, -7996794971271840101L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      // RemoteException is caught before the general Exception catch so transport failures keep
      // their own type; if the order were reversed, the more specific catches could never be
      // reached.
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      // ServiceException comes next so errors raised by the service reach callers as declared
      // instead of being wrapped.
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The locale is sent as the only element of the argument array, in parameter order. A null
   * locale is sent as is; what it means is decided on the server.
   */
  public List getEnumerationTextLabels(Locale paramLocale) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getEnumerationTextLabels_40, new Object[] { paramLocale }, 8058472587169396177L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getEnumerationValues() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getEnumerationValues_41, null, -4135930142742062249L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The result is cast to Map. A null reply returns null, and any other type throws
   * ClassCastException.
   */
  public Map getEnumerationValuesLabelsMap(Locale paramLocale) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getEnumerationValuesLabelsMap_42, new Object[] { paramLocale }, 5872814895142373550L);
      return (Map) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
  public List getExtensions() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getExtensions_43, null, -6484744825045916060L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * This method declares only RemoteException, so a ServiceException raised on the server arrives
   * at the final catch and is wrapped in UnexpectedException.
   */
  public String getGUID() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getGUID_44, null, 3260985488095191836L);
      return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  public List getGroups() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getGroups_45, null, -563451600141922064L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getIdentifier() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getIdentifier_46, null, -8978735495292764410L);
      return (String) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getIdentities() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getIdentities_47, null, 3284329200960785564L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getImplementors() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getImplementors_48, null, -1342738320897971246L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Map getIntegerRange() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getIntegerRange_49, null, -1778766940903903669L);
      return (Map) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public int getIntegerRangeIncrement() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getIntegerRangeIncrement_50, null, -3238953288677476795L);
      // Unboxing assumes the server returns a non-null Integer. A null result throws
      // NullPointerException and any other type throws ClassCastException, and both pass through
      // the RuntimeException catch.
      return ((Integer) localObject).intValue();
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public int getIntegerRangeMaximum() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getIntegerRangeMaximum_51, null, -8693960117836250335L);
      // Same unboxing rule as the increment: a null or non-Integer result surfaces as an unchecked
      // exception, not as a default value.
      return ((Integer) localObject).intValue();
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public int getIntegerRangeMinimum() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getIntegerRangeMinimum_52, null, 2066727941000191219L);
      // Same unboxing rule as the other integer range getters.
      return ((Integer) localObject).intValue();
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Like getGUID, this declares only RemoteException, so any checked failure other than a remote
   * one comes back as UnexpectedException.
   */
  public List getKeywords() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getKeywords_53, null, -232382517811083357L);
      return (List)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }

  public String getLockedBy() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getLockedBy_54, null, 5286113507560349541L);
      return (String) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The Date is passed in serialized form, so changing it locally does not change the server's
   * value.
   */
  public Date getModifyDate() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getModifyDate_55, null, -6340275859991883193L);
      return (Date)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  /**
   * Like getGUID, this declares only RemoteException, so server-side checked exceptions are
   * wrapped rather than rethrown as their own type.
   */
  public String getName() throws RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getName_56, null, 6317137956467216454L);
      return (String)localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  public Map getNumericRange() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getNumericRange_57, null, 6417285211487056009L);
      return (Map) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Unlike the integer variants, this returns the boxed Number, so a null reply reaches the caller
   * as null instead of failing.
   */
  public Number getNumericRangeIncrement() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getNumericRangeIncrement_58, null, -8838758346583441337L);
      return (Number) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Number getNumericRangeMaximum() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getNumericRangeMaximum_59, null, -3510306064918547864L);
      return (Number) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Number getNumericRangeMinimum() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getNumericRangeMinimum_60, null, 4346498084514693701L);
      return (Number) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getObjectProperties() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getObjectProperties_61, null, 3790727268128200946L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The URI reply is cast directly; a null reply returns null.
   */
  public URI getObjectURI() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getObjectURI_62, null, -3389451203774971578L);
      return (URI) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The parent folder is cast to FolderInterface; a null reply returns null, for example when
   * there is no parent.
   */
  public FolderInterface getParent() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getParent_63, null, -2900055588143422843L);
      return (FolderInterface) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The path string is passed unchanged to the server, null included.
   */
  public String getParentPath(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getParentPath_64, new Object[] { paramString }, 7561765735949755548L);
      return (String) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getParents() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getParents_65, null, -571488120429575443L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public String getPath(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPath_66, new Object[] { paramString }, -7796083542636641799L);
      return (String) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * IllegalStateException is unchecked, so when it comes from the server it is rethrown by the
   * RuntimeException catch and never wrapped.
   */
  public PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPathUrl_67, null, -5852690016123371910L);
      return (PathUrl) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The argument is wrapped as the only element of the array. The hash differs from the
   * no-argument overload, so the two cannot be swapped.
   */
  public PathUrl getPathUrl(String paramString) throws ServiceException, IllegalStateException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPathUrl_68, new Object[] { paramString }, 1313704443948581275L);
      return (PathUrl) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getPaths(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPaths_69, new Object[] { paramString }, 4691299650759510396L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * Arguments go in declaration order, identity first and then permission. Swapping them breaks
   * the match with the remote signature.
   */
  public PermissionInterface getPermission(IdentityInterface paramIdentityInterface, PermissionInterface paramPermissionInterface) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPermission_70, new Object[] { paramIdentityInterface, paramPermissionInterface }, -3552837499407280324L);
      return (PermissionInterface) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The single identity is passed as the only argument. Null goes through to the server without a
   * local check.
   */
  public List getPermissions(IdentityInterface paramIdentityInterface) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPermissions_71, new Object[] { paramIdentityInterface }, -1111078348527248939L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The String array is sent as one element of the argument array, not spread out, so the remote
   * side receives two parameters.
   */
  public List getPermissions(IdentityInterface paramIdentityInterface, String[] paramArrayOfString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPermissions_72, new Object[] { paramIdentityInterface, paramArrayOfString }, 2644692351012011472L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public List getPreviousVersionNames() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPreviousVersionNames_73, null, 7204703858847556635L);
      return (List) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPrimaryPropertyGroup_74, null, 2631389917080472673L);
      return (PropertyGroupInterface) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The string argument is forwarded unchanged; no local check is made for a null or empty value.
   */
  public ProcessorInterface getProcessorInterface(String paramString) throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getProcessorInterface_75, new Object[] { paramString }, -7455685152787409860L);
      return (ProcessorInterface) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  /**
   * The result is cast to the prompt interface. A reply of another type throws ClassCastException,
   * which passes through unwrapped.
   */
  public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
    try {
      Object localObject = this.ref.invoke(this, $method_getPrompt_76, null, -8198014781657294358L);
      return (BaseOMRPromptInterface) localObject;
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    } catch (ServiceException localServiceException) {
      throw localServiceException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException); 
    }
  }

}
