package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for the root folder. Every method sends its call through the inherited remote
 * reference and returns the remote result cast to the declared type. The class holds no
 * per-instance state of its own, so each call is a separate round trip.
 */
public final class OMRServerRootFolder_Stub extends RemoteStub implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
  /**
   * One Method handle per remote operation, shared by all instances. Each handle is passed
   * together with its own hash in the matching method. The trailing numbers only keep overloads
   * apart.
   */
  private static Method $method_deleteAttributes_34;
  private static Method $method_deleteItem_35;
  private static Method $method_deleteSubfolder_36;
  private static Method $method_destroy_37;
  private static Method $method_getAccessControls_38;
  private static Method $method_getAttribute_39;
  private static Method $method_getAttributes_40;
  private static Method $method_getChildren_41;
  private static Method $method_getChildren_42;
  private static Method $method_getClassIdentifier_43;
  private static Method $method_getContainer_44;
  private static Method $method_getContentCreateDate_45;
  private static Method $method_getContentInfo_46;
  private static Method $method_getContentModifyDate_47;
  private static Method $method_getCreateDate_48;
  private static Method $method_getDependentComponents_49;
  private static Method $method_getDependsOnComponents_50;
  private static Method $method_getDeployedComponents_51;
  private static Method $method_getDescription_52;
  private static Method $method_getDocuments_53;
  private static Method $method_getEntityKey_54;
  private static Method $method_getEntityURL_55;
  private static Method $method_getExtensions_56;
  private static Method $method_getFolderType_57;
  private static Method $method_getGUID_58;
  private static Method $method_getGroups_59;
  private static Method $method_getIdentifier_60;
  private static Method $method_getIdentities_61;
  private static Method $method_getImplementors_62;
  private static Method $method_getItem_63;
  private static Method $method_getItemByClass_64;
  private static Method $method_getItemByType_65;
  private static Method $method_getItemSublist_66;
  private static Method $method_getItemSublist_67;
  private static Method $method_getItems_68;
  private static Method $method_getItemsByClass_69;
  private static Method $method_getItemsByType_70;

  public void deleteAttributes(List attributes)
    throws ServiceException, RemoteException
  {
    try
    {
      // The long is the hash the remote side uses to choose which method to run. It and the Method
      // handle must describe the same signature, or the call reaches a different method or is
      // rejected remotely. Arguments go in the array in declared parameter order.
      this.ref.invoke(this, $method_deleteAttributes_34, new Object[] { attributes }, 5911159917882062437L);
    }
    catch (RuntimeException e)
    {
      // Runtime exceptions are rethrown unchanged, and they are caught ahead of the generic
      // Exception branch so they are never wrapped. This includes a ClassCastException from
      // casting a result.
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
      // Only checked exceptions this method does not declare get here. They are wrapped in
      // UnexpectedException, a RemoteException subclass, so callers see only the declared types.
      // This branch must stay last, or it would catch the narrower exceptions above and wrap them
      // too.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public void deleteItem(MetadataInterface item)
    throws ServiceException, RemoteException
  {
    try
    {
      // The item reference is passed as an argument. How it is matched on the remote side depends
      // on that side, not on this proxy.
      this.ref.invoke(this, $method_deleteItem_35, new Object[] { item }, -237655255180519283L);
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

  public void deleteSubfolder(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_deleteSubfolder_36, new Object[] { name }, 6688590737044009946L);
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

  public void destroy()
    throws RemoteException
  {
    try
    {
      // Calls with no parameters pass null instead of an empty argument array.
      this.ref.invoke(this, $method_destroy_37, null, 6818594404755407126L);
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
      // destroy does not declare ServiceException. A ServiceException raised remotely therefore
      // ends up here and reaches the caller wrapped in UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getAccessControls()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAccessControls_38, null, 2025869076689622458L);
      // A null result casts without error and is returned as null. A result of another type throws
      // ClassCastException, which the RuntimeException branch rethrows as is.
      return (List)result;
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

  public String getAttribute(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAttribute_39, new Object[] { name }, 2963675235010960570L);
      return (String)result;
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

  public Map getAttributes()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAttributes_40, null, 763275660637133954L);
      return (Map)result;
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

  public List getChildren()
    throws ServiceException, RemoteException
  {
    try
    {
      // This getChildren overload and the filtered one below differ only in Method field and hash.
      // Swapping either pair sends the unfiltered call to the filtered overload, or the reverse.
      Object result = this.ref.invoke(this, $method_getChildren_41, null, -959599642688700452L);
      return (List)result;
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

  public List getChildren(String filter)
    throws ServiceException, RemoteException
  {
    try
    {
      // The filter is forwarded as given, null included. Any check on it happens on the remote
      // side.
      Object result = this.ref.invoke(this, $method_getChildren_42, new Object[] { filter }, -7516628806672210400L);
      return (List)result;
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

  public String getClassIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getClassIdentifier_43, null, 2381119033144444742L);
      return (String)result;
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

  public PublicObjectContainerInterface getContainer()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getContainer_44, null, 3548151657593238510L);
      return (PublicObjectContainerInterface)result;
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

  public Date getContentCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getContentCreateDate_45, null, -6786159478504750201L);
      return (Date)result;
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

  public ContentInfo getContentInfo()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getContentInfo_46, null, 8273143324107921735L);
      return (ContentInfo)result;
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

  public Date getContentModifyDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getContentModifyDate_47, null, -2539239537873965391L);
      return (Date)result;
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

  public Date getCreateDate()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getCreateDate_48, null, 8951706297049082161L);
      return (Date)result;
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

  public List getDependentComponents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDependentComponents_49, null, 7391413370171725106L);
      return (List)result;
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

  public List getDependsOnComponents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDependsOnComponents_50, null, -1770242910670577985L);
      return (List)result;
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

  public List getDeployedComponents()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDeployedComponents_51, null, 6904141106751051626L);
      return (List)result;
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

  public String getDescription()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDescription_52, null, 6422245352532609268L);
      return (String)result;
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
      // getDescription declares only RemoteException, so a ServiceException from the remote side
      // is wrapped in UnexpectedException here rather than passed through.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getDocuments()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getDocuments_53, null, 9220837545405194418L);
      return (List)result;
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

  public String getEntityKey()
    throws ServiceException, IllegalStateException, RemoteException
  {
    try
    {
      // IllegalStateException in the throws clause is unchecked. It comes back through the
      // RuntimeException branch unchanged, so no separate catch is needed.
      Object result = this.ref.invoke(this, $method_getEntityKey_54, null, -4451258846044427579L);
      return (String)result;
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

  public String getEntityURL()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getEntityURL_55, null, -7922427105319074282L);
      return (String)result;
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

  public List getExtensions()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getExtensions_56, null, -6484744825045916060L);
      return (List)result;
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

  public String getFolderType()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getFolderType_57, null, 82485119353721794L);
      return (String)result;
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

  public String getGUID()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGUID_58, null, 3260985488095191836L);
      return (String)result;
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
      // getGUID declares only RemoteException, so a ServiceException from the remote side is
      // wrapped in UnexpectedException here rather than passed through.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  public List getGroups()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getGroups_59, null, -563451600141922064L);
      return (List)result;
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

  public String getIdentifier()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentifier_60, null, -8978735495292764410L);
      return (String)result;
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

  public List getIdentities()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getIdentities_61, null, 3284329200960785564L);
      return (List)result;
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

  public List getImplementors()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getImplementors_62, null, -1342738320897971246L);
      return (List)result;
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

  public MetadataInterface getItem(String name)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItem_63, new Object[] { name }, 4163538316302492373L);
      return (MetadataInterface)result;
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

  public MetadataInterface getItemByClass(String name, Class itemClass)
    throws ServiceException, RemoteException
  {
    try
    {
      // The Class object is sent as an argument value along with the name, in that order.
      Object result = this.ref.invoke(this, $method_getItemByClass_64, new Object[] { name, itemClass }, 1826641818706392452L);
      return (MetadataInterface)result;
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

  public MetadataInterface getItemByType(String name, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemByType_65, new Object[] { name, type }, -3051022734743352874L);
      return (MetadataInterface)result;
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

  public List getItemSublist(int start, int count)
    throws ServiceException, RemoteException
  {
    try
    {
      // The primitives are boxed because invoke takes an Object array. start and count are not
      // range-checked here, so negative or oversized values reach the remote side unchanged.
      Object result = this.ref.invoke(this, $method_getItemSublist_66, new Object[] { new Integer(start), new Integer(count) }, -7077934152128504106L);
      return (List)result;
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

  public List getItemSublist(int start, int count, String type)
    throws ServiceException, RemoteException
  {
    try
    {
      // Same as the two-argument overload, with type appended as the third element. Keeping this
      // element order is required for the remote side to unpack the arguments.
      Object result = this.ref.invoke(this, $method_getItemSublist_67, new Object[] { new Integer(start), new Integer(count), type }, 2883209696978963991L);
      return (List)result;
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

  public List getItems()
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItems_68, null, -5479756850677035350L);
      return (List)result;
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

  public List getItemsByClass(Class itemClass)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemsByClass_69, new Object[] { itemClass }, -8715157264329806954L);
      return (List)result;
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

  public List getItemsByType(String type)
    throws ServiceException, RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getItemsByType_70, new Object[] { type }, 6864106479745156699L);
      return (List)result;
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
