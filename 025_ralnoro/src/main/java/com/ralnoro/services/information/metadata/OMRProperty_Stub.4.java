package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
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

/**
 * Remote stub methods that forward property and metadata lookups to the server,
 * along with the reflective Method handles those forwards use.
 */
public final class OMRProperty_Stub extends RemoteStub implements PropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote {

  /**
   * Each handle stands for one remote interface method and is passed to ref.invoke to name the
   * call. The handles are static, so every stub instance shares them, and each must hold its
   * Method before any stub method runs.
   */
  private static Method $method_getDelimiter_40;
  private static Method $method_getDescription_41;
  private static Method $method_getDocuments_42;
  private static Method $method_getEditors_43;
  private static Method $method_getEntityKey_44;
  private static Method $method_getEntityURL_45;
  private static Method $method_getExtensions_46;
  private static Method $method_getGUID_47;
  private static Method $method_getGroups_48;
  private static Method $method_getIdentifier_49;
  private static Method $method_getIdentities_50;
  private static Method $method_getImplementors_51;
  private static Method $method_getIsExpert_52;
  private static Method $method_getIsLinked_53;
  private static Method $method_getIsRequired_54;
  private static Method $method_getIsUpdateable_55;
  private static Method $method_getIsVisible_56;
  private static Method $method_getKey_57;
  private static Method $method_getKeywords_58;
  private static Method $method_getLockedBy_59;
  private static Method $method_getModifyDate_60;
  private static Method $method_getName_61;
  private static Method $method_getObjectProperties_62;
  private static Method $method_getObjectURI_63;
  private static Method $method_getParent_64;
  private static Method $method_getParentPath_65;
  private static Method $method_getParents_66;
  private static Method $method_getPath_67;
  /**
   * The two getPathUrl overloads need separate handles, because a Method names one exact parameter
   * list. 68 is the no-argument form and 69 takes a String.
   */
  private static Method $method_getPathUrl_68;
  private static Method $method_getPathUrl_69;
  private static Method $method_getPaths_70;
  /**
   * The two getPermissions overloads likewise keep separate handles: 72 takes only an identity,
   * and 73 also takes a String array.
   */
  private static Method $method_getPermission_71;
  private static Method $method_getPermissions_72;
  private static Method $method_getPermissions_73;
  private static Method $method_getPreviousVersionNames_74;
  private static Method $method_getPrimaryPropertyGroup_75;
  private static Method $method_getProcessorInterface_76;
  private static Method $method_getPrompt_77;
  private static Method $method_getPrompts_78;
  private static Method $method_getPropertyBag_79;
  private static Method $method_getPropertySets_80;
  private static Method $method_getRemarksList_81;
  private static Method $method_getReposId_82;
  /**
   * Fetches the delimiter from the remote object. The catch order below is the rule every method
   * in this stub follows. Runtime exceptions and RemoteException are rethrown as they are.
   * Declared checked exceptions are rethrown as they are. Any other checked exception is wrapped
   * in UnexpectedException, because the method cannot declare it.
   */
  public String getDelimiter()
    throws ServiceException, RemoteException  {
    try {
      // A null argument array marks a call with no parameters. The long passed last identifies the
      // method to the server and must match the server's value for this exact signature. If it is
      // changed, the call no longer reaches this method.
      Object $result = ref.invoke(this, $method_getDelimiter_40, null, 5232843705422326196L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      // Only exceptions that fall through every earlier catch get here, so they are checked
      // exceptions the signature does not declare.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Only RemoteException is declared here, so a ServiceException raised remotely does not reach
   * the caller as itself. It falls into the last catch and arrives wrapped in UnexpectedException.
   */
  public String getDescription()
    throws RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getDescription_41, null, 6422245352532609268L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      // With no ServiceException catch in this method, the generic catch below is the only path
      // for any other checked exception.
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  /**
   * Returns the list exactly as the call delivered it. Its element type is not checked here, so a
   * wrong element surfaces later, at the caller's cast.
   */
  public List getDocuments()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getDocuments_42, null, 9220837545405194418L);
      return ((List) ($result));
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
  public List getEditors()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getEditors_43, null, 7338678148316508836L);
      return ((List) ($result));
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
   * IllegalStateException is declared but is unchecked, so the first catch rethrows it unchanged.
   * It needs no handler of its own.
   */
  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getEntityKey_44, null, -4451258846044427579L);
      return ((String) ($result));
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
  public String getEntityURL()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getEntityURL_45, null, -7922427105319074282L);
      return ((String) ($result));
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
  public List getExtensions()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getExtensions_46, null, -6484744825045916060L);
      return ((List) ($result));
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
   * Like getDescription, this declares only RemoteException, so a remote ServiceException reaches
   * the caller wrapped in UnexpectedException.
   */
  public String getGUID()
    throws RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getGUID_47, null, 3260985488095191836L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  public List getGroups()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getGroups_48, null, -563451600141922064L);
      return ((List) ($result));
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
  public String getIdentifier()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIdentifier_49, null, -8978735495292764410L);
      return ((String) ($result));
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
  public List getIdentities()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIdentities_50, null, 3284329200960785564L);
      return ((List) ($result));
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
  public List getImplementors()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getImplementors_51, null, -1342738320897971246L);
      return ((List) ($result));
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
   * The result is unboxed from Boolean. If the call returns null, booleanValue throws
   * NullPointerException. That exception is a RuntimeException, so the first catch passes it to
   * the caller unwrapped.
   */
  public boolean getIsExpert()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIsExpert_52, null, 7356003032644247277L);
      // A non-Boolean result fails here with ClassCastException, which also escapes through the
      // RuntimeException catch.
      return (((Boolean) ($result)).booleanValue());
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
   * Same unboxing rule as getIsExpert: a null result becomes NullPointerException, not false.
   */
  public boolean getIsLinked()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIsLinked_53, null, 4311944369218215718L);
      return (((Boolean) ($result)).booleanValue());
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
   * Same unboxing rule as getIsExpert: a null result becomes NullPointerException, not false.
   */
  public boolean getIsRequired()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIsRequired_54, null, -4945954396276219838L);
      return (((Boolean) ($result)).booleanValue());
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
   * Same unboxing rule as getIsExpert: a null result becomes NullPointerException, not false.
   */
  public boolean getIsUpdateable()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIsUpdateable_55, null, -8957820154636506666L);
      return (((Boolean) ($result)).booleanValue());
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
   * Same unboxing rule as getIsExpert: a null result becomes NullPointerException, not false.
   */
  public boolean getIsVisible()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getIsVisible_56, null, 772606944072838266L);
      return (((Boolean) ($result)).booleanValue());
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
  public String getKey()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getKey_57, null, -2120189679580693355L);
      return ((String) ($result));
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
   * Declares only RemoteException, so any remote ServiceException arrives wrapped in
   * UnexpectedException.
   */
  public List getKeywords()
    throws RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getKeywords_58, null, -232382517811083357L);
      return ((List) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  public String getLockedBy()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getLockedBy_59, null, 5286113507560349541L);
      return ((String) ($result));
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
   * The Date is whatever object the call returns. This stub does not check it for null.
   */
  public Date getModifyDate()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getModifyDate_60, null, -6340275859991883193L);
      return ((Date) ($result));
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
   * Declares only RemoteException, so any remote ServiceException arrives wrapped in
   * UnexpectedException.
   */
  public String getName()
    throws RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getName_61, null, 6317137956467216454L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  public List getObjectProperties()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getObjectProperties_62, null, 3790727268128200946L);
      return ((List) ($result));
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
  public URI getObjectURI()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getObjectURI_63, null, -3389451203774971578L);
      return ((URI) ($result));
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
  public FolderInterface getParent()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getParent_64, null, -2900055588143422843L);
      return ((FolderInterface) ($result));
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
   * The single String argument travels as the only element of the argument array. A null argument
   * is passed on as a null element, and the stub does not check it.
   */
  public String getParentPath(String param_String_1)
    throws ServiceException, RemoteException  {
    try {
      // The order of elements in the array must match the parameter order of the reflected method.
      Object $result = ref.invoke(this, $method_getParentPath_65, new java.lang.Object[] {param_String_1}, 7561765735949755548L);
      return ((String) ($result));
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
  public List getParents()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getParents_66, null, -571488120429575443L);
      return ((List) ($result));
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
  public String getPath(String param_String_1)
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPath_67, new java.lang.Object[] {param_String_1}, -7796083542636641799L);
      return ((String) ($result));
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
   * No-argument overload of getPathUrl. It uses handle 68 and its own hash, so it is never
   * confused with the String overload.
   */
  public PathUrl getPathUrl()
    throws ServiceException, IllegalStateException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPathUrl_68, null, -5852690016123371910L);
      return ((PathUrl) ($result));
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
   * String overload of getPathUrl. Swapping its handle or its hash with the no-argument form would
   * send the call to the wrong remote method.
   */
  public PathUrl getPathUrl(String path)
    throws ServiceException, IllegalStateException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPathUrl_69, new java.lang.Object[] {path}, 1313704443948581275L);
      return ((PathUrl) ($result));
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
  public List getPaths(String param_String_1)
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPaths_70, new java.lang.Object[] {param_String_1}, 4691299650759510396L);
      return ((List) ($result));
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
   * Both arguments are passed in declared order: identity first, then permission. Reordering the
   * array would no longer match the reflected signature.
   */
  public PermissionInterface getPermission(IdentityInterface param_IdentityInterface_1, PermissionInterface param_PermissionInterface_2)
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPermission_71, new java.lang.Object[] {param_IdentityInterface_1, param_PermissionInterface_2}, -3552837499407280324L);
      return ((PermissionInterface) ($result));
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
   * Single-identity overload of getPermissions. It uses handle 72 and must keep that handle's
   * hash.
   */
  public List getPermissions(IdentityInterface param_IdentityInterface_1)
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPermissions_72, new java.lang.Object[] {param_IdentityInterface_1}, -1111078348527248939L);
      return ((List) ($result));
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
   * The String array goes in as one element of the argument array, not spread into separate
   * arguments. A null array is passed on as null.
   */
  public List getPermissions(IdentityInterface param_IdentityInterface_1, String[] param_arrayOf_String_2)
    throws ServiceException, RemoteException  {
    try {
      // Two elements, identity then array, in the same order as the parameters of handle 73.
      Object $result = ref.invoke(this, $method_getPermissions_73, new java.lang.Object[] {param_IdentityInterface_1, param_arrayOf_String_2}, 2644692351012011472L);
      return ((List) ($result));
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
  public List getPreviousVersionNames()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPreviousVersionNames_74, null, 7204703858847556635L);
      return ((List) ($result));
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
  public PropertyGroupInterface getPrimaryPropertyGroup()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_75, null, 2631389917080472673L);
      return ((PropertyGroupInterface) ($result));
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
   * The String argument is forwarded as given. Whether a null or unknown value is rejected is
   * decided on the remote side, and the caller sees that outcome as a ServiceException or a
   * runtime exception.
   */
  public ProcessorInterface getProcessorInterface(String param_String_1)
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getProcessorInterface_76, new java.lang.Object[] {param_String_1}, -7455685152787409860L);
      return ((ProcessorInterface) ($result));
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
  public BaseOMRPromptInterface getPrompt()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPrompt_77, null, -8198014781657294358L);
      return ((BaseOMRPromptInterface) ($result));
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
  public List getPrompts()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPrompts_78, null, -1197915598759181214L);
      return ((List) ($result));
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
  public PropertyBagInterface getPropertyBag()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPropertyBag_79, null, -8497447935041176273L);
      return ((PropertyBagInterface) ($result));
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
  public List getPropertySets()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getPropertySets_80, null, -8924469251878218100L);
      return ((List) ($result));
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
  public List getRemarksList()
    throws ServiceException, RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getRemarksList_81, null, -2226885436011130726L);
      return ((List) ($result));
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
   * Declares only RemoteException, so any remote ServiceException arrives wrapped in
   * UnexpectedException. This matches getName and getGUID.
   */
  public String getReposId()
    throws RemoteException  {
    try {
      Object $result = ref.invoke(this, $method_getReposId_82, null, -6821354962582609225L);
      return ((String) ($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
