package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Client-side RMI stub: every method forwards to the remote object through the inherited remote
 * reference and returns the unmarshalled result. The class is final and holds no state of its own
 * beyond the shared Method handles, so it can be passed between clients and marshalled as a remote
 * reference.
 */
public final class OMRConfigurationTextStore_Stub
  extends RemoteStub
  implements ConfigurationXMLTextStoreInterface, TextStoreInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * Each Method handle names the remote method for ref.invoke and must match the declaring
   * interface's signature. The numeric suffixes only keep the field names distinct. Each handle is
   * paired with a fixed hash in its call, and the two have to change together if a remote
   * signature changes.
   */
  private static Method $method_getPrompts_77;
  private static Method $method_getPropertyBag_78;
  private static Method $method_getPropertySets_79;
  private static Method $method_getRemarksList_80;
  private static Method $method_getReposId_81;
  private static Method $method_getReposKey_82;
  private static Method $method_getRepository_83;
  private static Method $method_getRepositoryEntity_84;
  private static Method $method_getRepositoryName_85;
  private static Method $method_getResponsibleParties_86;
  private static Method $method_getSelectionRange_87;
  private static Method $method_getState_88;
  private static Method $method_getStringLengthMaximum_89;
  private static Method $method_getStringLengthMinimum_90;
  private static Method $method_getStringLengthRange_91;
  private static Method $method_getText_92;
  private static Method $method_getTextRole_93;
  private static Method $method_getTextType_94;
  private static Method $method_getTrackingId_95;
  private static Method $method_getType_96;
  private static Method $method_getTypeDescriptor_97;
  private static Method $method_getUsageVersion_98;
  private static Method $method_getUsedByPrototypes_99;
  private static Method $method_getUsingPrototype_100;
  private static Method $method_getVersion_101;
  private static Method $method_hasUniqueTextLabels_102;
  private static Method $method_isAuthorized_103;
  private static Method $method_isCompatible_104;
  private static Method $method_isDeleted_105;
  private static Method $method_isDestroyed_106;
  private static Method $method_isEnumerationOthersAllowed_107;
  private static Method $method_isEnumerationOthersAllowedSet_108;
  private static Method $method_isIntegerRangeIncrementSet_109;
  private static Method $method_isIntegerRangeMaximumSet_110;
  private static Method $method_isIntegerRangeMinimumSet_111;
  private static Method $method_isLoggingEnabled_112;
  private static Method $method_isNumericRangeIncrementSet_113;
  private static Method $method_isNumericRangeMaximumExclusive_114;
  private static Method $method_isNumericRangeMaximumSet_115;
  private static Method $method_isNumericRangeMinimumExclusive_116;

  
  public List getPrompts()
    throws ServiceException, RemoteException
  {
    try
    {
      // The long argument is the method hash the remote reference sends so the server can pick the
      // method without the Method object. Passing null as the argument array marks a call with no
      // parameters. The result comes back as a plain Object and is cast here. If the server
      // returns a different type, the ClassCastException is a RuntimeException and reaches the
      // caller through the first catch unchanged.
      Object $object = ref.invoke(this, $method_getPrompts_77, null, -1197915598759181214L);
      // The catch order matters. RuntimeException is caught first so unchecked failures pass
      // through as they are, not wrapped. RemoteException and ServiceException are then rethrown
      // because they are declared. Only some other checked exception, which this signature cannot
      // declare, is wrapped in UnexpectedException.
      return (List)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getPropertyBag_78, null, -8497447935041176273L);
      return (PropertyBagInterface)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public List getPropertySets() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getPropertySets_79, null, -8924469251878218100L);
      return (List)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public List getRemarksList() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getRemarksList_80, null, -2226885436011130726L);
      return (List)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * This method declares only RemoteException. With no ServiceException clause here, a checked
   * ServiceException raised remotely would end up in the final catch and reach the caller as
   * UnexpectedException rather than as itself. The same holds for every method below that omits
   * ServiceException.
   */
  public String getReposId() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getReposId_81, null, -6821354962582609225L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public String getReposKey() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getReposKey_82, null, -129831054376263649L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public RepositoryInterface getRepository() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getRepository_83, null, -111660984176700213L);
      return (RepositoryInterface)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public Object getRepositoryEntity() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getRepositoryEntity_84, null, 7600504658432399519L);
      // No cast is applied, so any serializable result, including null, is returned as received.
      return $object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public String getRepositoryName() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getRepositoryName_85, null, -3871187540895422399L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public List getResponsibleParties() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getResponsibleParties_86, null, -2103850685834747036L);
      return (List)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public Map getSelectionRange() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getSelectionRange_87, null, -2091027129073884112L);
      return (Map)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * A primitive result travels boxed. It is cast to Integer and unboxed, so a null reply would
   * fail here with NullPointerException and reach the caller through the RuntimeException catch.
   */
  public int getState() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getState_88, null, 905183520575560769L);
      // Unboxing only works if the server side returns an Integer. A Long or Short would raise
      // ClassCastException instead of being widened.
      return ((Integer)$object).intValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * The same boxed-Integer rule applies to every int-returning method in this class.
   */
  public int getStringLengthMaximum() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getStringLengthMaximum_89, null, 3487538253383398692L);
      return ((Integer)$object).intValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public int getStringLengthMinimum() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getStringLengthMinimum_90, null, -2327812015312490644L);
      return ((Integer)$object).intValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public Map getStringLengthRange() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getStringLengthRange_91, null, -7143233785206263091L);
      return (Map)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public String getText() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getText_92, null, 4826668838603334852L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public String getTextRole() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getTextRole_93, null, 6002285327210231772L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public String getTextType() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getTextType_94, null, 4217142188423948446L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public int getTrackingId() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getTrackingId_95, null, -525969323502907592L);
      return ((Integer)$object).intValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public String getType() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getType_96, null, 6339767745089472097L);
      return (String)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getTypeDescriptor_97, null, -976193137741915495L);
      return (TypeDescriptorInterface)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public UsageVersion getUsageVersion() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getUsageVersion_98, null, 2479627007455517193L);
      return (UsageVersion)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public List getUsedByPrototypes() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getUsedByPrototypes_99, null, -871703469105856936L);
      return (List)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_getUsingPrototype_100, null, 5007665736335369826L);
      return (MetadataInterface)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * The String argument may be null. It is marshalled as given, with no check on this side.
   */
  public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
    try {
      // A single argument is wrapped in an Object array of length one. Its position must match the
      // parameter order of the Method handle, and null is sent as is.
      Object $object = ref.invoke(this, $method_getVersion_101, new Object[] { $param_String_1 }, -7387317183264214761L);
      return (MetadataInterface)$object; } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * The Locale argument is marshalled by value. The remote side sees a copy, so no change it makes
   * reaches this caller.
   */
  public boolean hasUniqueTextLabels(Locale $param_Locale_1) throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_hasUniqueTextLabels_102, new Object[] { $param_Locale_1 }, 281633501146637502L);
      // The boolean result arrives as a Boolean and is unboxed. A null reply throws
      // NullPointerException here instead of being read as false.
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * The permission string is sent as is. Any interpretation of it, and any ServiceException for an
   * unknown value, comes from the remote implementation.
   */
  public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isAuthorized_103, new Object[] { $param_String_1 }, -7458754144697034750L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public boolean isCompatible() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isCompatible_104, null, 4396838762240044315L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public boolean isDeleted() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isDeleted_105, null, 8099807911319441201L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public boolean isDestroyed() throws RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isDestroyed_106, null, -1148092397092838689L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public boolean isEnumerationOthersAllowed() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isEnumerationOthersAllowed_107, null, 8507844439416889609L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public boolean isEnumerationOthersAllowedSet() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isEnumerationOthersAllowedSet_108, null, -5380304283630049775L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * The ...Set queries are separate remote calls from reading the value they guard. A caller that
   * checks a flag and then reads the value makes two round trips and can see state that changed
   * between them.
   */
  public boolean isIntegerRangeIncrementSet() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isIntegerRangeIncrementSet_109, null, 3725922547521270447L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public boolean isIntegerRangeMaximumSet() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isIntegerRangeMaximumSet_110, null, -4368600888105821027L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public boolean isIntegerRangeMinimumSet() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isIntegerRangeMinimumSet_111, null, 45498136653714728L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Combines a primitive and an object argument, and declares only RemoteException.
   */
  public boolean isLoggingEnabled(int $param_int_1, String $param_String_2) throws RemoteException {
    try {
      // The int is boxed because invoke only takes Object elements. The array order has to stay
      // int first, then String, to line up with the parameter list of the Method handle. For
      // example, isLoggingEnabled(3, "x") sends the array {Integer 3, "x"}.
      Object $object = ref.invoke(this, $method_isLoggingEnabled_112, new Object[] { new Integer($param_int_1), $param_String_2 }, 2969419144513885340L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public boolean isNumericRangeIncrementSet() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isNumericRangeIncrementSet_113, null, 580207642565986652L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  /**
   * Like the other range queries, each call costs one network round trip. Results are not cached
   * in the stub, so repeated calls query the server every time.
   */
  public boolean isNumericRangeMaximumExclusive() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isNumericRangeMaximumExclusive_114, null, 4915861490929856788L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public boolean isNumericRangeMaximumSet() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isNumericRangeMaximumSet_115, null, -7936471320710508683L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
  
  public boolean isNumericRangeMinimumExclusive() throws ServiceException, RemoteException {
    try {
      Object $object = ref.invoke(this, $method_isNumericRangeMinimumExclusive_116, null, 7971635155837160486L);
      return ((Boolean)$object).booleanValue(); } catch (RuntimeException $ex) { throw $ex;
    } catch (RemoteException $ex) { throw $ex;
    } catch (ServiceException $ex) { throw $ex;
    } catch (Exception $ex) { throw new UnexpectedException("undeclared checked exception", $ex); }
  }
}
