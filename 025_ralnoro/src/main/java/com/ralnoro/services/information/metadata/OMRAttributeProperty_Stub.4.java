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

// Holds the reflective Method handles and the remote method wrappers that forward calls
// through the inherited remote reference.
public final class OMRAttributeProperty_Stub extends RemoteStub
  implements AttributePropertyInterface, PrototypePropertyInterface, AbstractPropertyInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each static Method handle is passed unchanged to ref.invoke and names the remote operation
     * for that call. Overloaded methods such as getPathUrl and getPermissions each need their own
     * handle so the matching signature is chosen.
     */
    private static Method $method_getDocuments_40;
    private static Method $method_getEditors_41;
    private static Method $method_getEntityKey_42;
    private static Method $method_getEntityURL_43;
    private static Method $method_getExtensions_44;
    private static Method $method_getGUID_45;
    private static Method $method_getGroups_46;
    private static Method $method_getIdentifier_47;
    private static Method $method_getIdentities_48;
    private static Method $method_getImplementors_49;
    private static Method $method_getIsExpert_50;
    private static Method $method_getIsLinked_51;
    private static Method $method_getIsRequired_52;
    private static Method $method_getIsUpdateable_53;
    private static Method $method_getIsVisible_54;
    private static Method $method_getKeywords_55;
    private static Method $method_getLockedBy_56;
    private static Method $method_getModifyDate_57;
    private static Method $method_getName_58;
    private static Method $method_getObjectProperties_59;
    private static Method $method_getObjectURI_60;
    private static Method $method_getOwningPrototype_61;
    private static Method $method_getParent_62;
    private static Method $method_getParentPath_63;
    private static Method $method_getParents_64;
    private static Method $method_getPath_65;
    private static Method $method_getPathUrl_66;
    private static Method $method_getPathUrl_67;
    private static Method $method_getPaths_68;
    private static Method $method_getPermission_69;
    private static Method $method_getPermissions_70;
    private static Method $method_getPermissions_71;
    private static Method $method_getPreviousVersionNames_72;
    private static Method $method_getPrimaryPropertyGroup_73;
    private static Method $method_getProcessorInterface_74;
    private static Method $method_getPrompt_75;
    private static Method $method_getPrompts_76;
    private static Method $method_getPropertyBag_77;
    private static Method $method_getPropertyName_78;
    private static Method $method_getPropertyRole_79;
    private static Method $method_getPropertySets_80;
    private static Method $method_getRemarksList_81;

    /**
     * Returns the raw List from the remote call. The stub adds no filtering, copying or null
     * check, so an empty or null result reaches the caller as received.
     */
    public List getDocuments()
      throws ServiceException, RemoteException
    {
      try
      {
        // The long argument is the operation hash that RemoteRef.invoke uses to identify the
        // method. It must stay paired with this Method handle, and a mismatch would dispatch to
        // the wrong operation or fail. A null argument array marks a call with no parameters.
        Object $result = this.ref.invoke(this, $method_getDocuments_40, null, 9220837545405194418L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        // A RemoteException, for example a connection or marshalling failure, is rethrown as-is
        // because every method here declares it.
        throw e;
      } catch (ServiceException e) {
        // A ServiceException is declared by this interface method, so it is passed through rather
        // than wrapped.
        throw e;
      } catch (Exception e) {
        // Any other checked exception is not allowed by the method's throws clause. It is wrapped
        // in UnexpectedException, a RemoteException subclass, so the caller only ever sees
        // declared types, and the original stays reachable as the cause.
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    public List getEditors()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getEditors_41, null, 7338678148316508836L);
        return ((List)$result);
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

    public String getEntityKey()
      throws ServiceException, IllegalStateException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getEntityKey_42, null, -4451258846044427579L);
        return ((String)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getEntityURL_43, null, -7922427105319074282L);
        return ((String)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getExtensions_44, null, -6484744825045916060L);
        return ((List)$result);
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

    public String getGUID()
      throws RemoteException
    {
      // This method does not declare ServiceException, so there is no clause for it. A
      // ServiceException raised for this call falls into the Exception clause and arrives wrapped
      // in UnexpectedException.
      try
      {
        Object $result = this.ref.invoke(this, $method_getGUID_45, null, 3260985488095191836L);
        return ((String)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    public List getGroups()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getGroups_46, null, -563451600141922064L);
        return ((List)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIdentifier_47, null, -8978735495292764410L);
        return ((String)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIdentities_48, null, 3284329200960785564L);
        return ((List)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getImplementors_49, null, -1342738320897971246L);
        return ((List)$result);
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

    public boolean getIsExpert()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIsExpert_50, null, 7356003032644247277L);
        // The result comes back boxed. A null result would throw NullPointerException on unboxing,
        // and a non-Boolean result would throw ClassCastException. Both propagate through the
        // RuntimeException clause.
        return ((Boolean)$result).booleanValue();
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

    public boolean getIsLinked()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIsLinked_51, null, 4311944369218215718L);
        // Same unboxing rule as getIsExpert: null or a non-Boolean result surfaces as a runtime
        // exception, not as false.
        return ((Boolean)$result).booleanValue();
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

    public boolean getIsRequired()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIsRequired_52, null, -4945954396276219838L);
        return ((Boolean)$result).booleanValue();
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

    public boolean getIsUpdateable()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIsUpdateable_53, null, -8957820154636506666L);
        return ((Boolean)$result).booleanValue();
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

    public boolean getIsVisible()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getIsVisible_54, null, 772606944072838266L);
        return ((Boolean)$result).booleanValue();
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

    public List getKeywords()
      throws RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getKeywords_55, null, -232382517811083357L);
        return ((List)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    public String getLockedBy()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getLockedBy_56, null, 5286113507560349541L);
        return ((String)$result);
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

    public Date getModifyDate()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getModifyDate_57, null, -6340275859991883193L);
        return ((Date)$result);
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

    public String getName()
      throws RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getName_58, null, 6317137956467216454L);
        return ((String)$result);
      } catch (RuntimeException e) {
        throw e;
      } catch (RemoteException e) {
        throw e;
      } catch (Exception e) {
        throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    public List getObjectProperties()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getObjectProperties_59, null, 3790727268128200946L);
        return ((List)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getObjectURI_60, null, -3389451203774971578L);
        return ((URI)$result);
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

    public PrototypeInterface getOwningPrototype()
      throws ServiceException, RemoteException
    {
      try
      {
        // Follows the same pattern as the other getters: one invoke, one cast, and the shared
        // exception translation.
        Object $result = this.ref.invoke(this, $method_getOwningPrototype_61, null, -2163761470125317693L);
        // A null result passes through the reference cast unchanged, so callers must handle null
        // themselves. Only a result of another type fails, with ClassCastException.
        return ((PrototypeInterface)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getParent_62, null, -2900055588143422843L);
        return ((FolderInterface)$result);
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

    public String getParentPath(String value)
      throws ServiceException, RemoteException
    {
      try
      {
        // The argument array order must match the parameter order of the Method handle. Here the
        // one slot holds value, which may be null since it is not checked before sending.
        Object $result = this.ref.invoke(this, $method_getParentPath_63, new Object[] { value }, 7561765735949755548L);
        return ((String)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getParents_64, null, -571488120429575443L);
        return ((List)$result);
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

    public String getPath(String value)
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPath_65, new Object[] { value }, -7796083542636641799L);
        return ((String)$result);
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

    public PathUrl getPathUrl()
      throws ServiceException, IllegalStateException, RemoteException
    {
      try
      {
        // This overload passes a null argument array, while getPathUrl(String) below sends one
        // element. The two calls use different handles and hashes and must not be swapped.
        Object $result = this.ref.invoke(this, $method_getPathUrl_66, null, -5852690016123371910L);
        return ((PathUrl)$result);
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

    public PathUrl getPathUrl(String value)
      throws ServiceException, IllegalStateException, RemoteException
    {
      try
      {
        // This one-argument overload relies on its own handle and hash, separate from the
        // no-argument getPathUrl above.
        Object $result = this.ref.invoke(this, $method_getPathUrl_67, new Object[] { value }, 1313704443948581275L);
        return ((PathUrl)$result);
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

    public List getPaths(String value)
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPaths_68, new Object[] { value }, 4691299650759510396L);
        return ((List)$result);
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

    public PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission)
      throws ServiceException, RemoteException
    {
      try
      {
        // identity goes in slot 0 and permission in slot 1. Reordering them would hand the
        // arguments to the wrong parameters on the receiving side.
        Object $result = this.ref.invoke(this, $method_getPermission_69, new Object[] { identity, permission }, -3552837499407280324L);
        return ((PermissionInterface)$result);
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

    public List getPermissions(IdentityInterface identity)
      throws ServiceException, RemoteException
    {
      try
      {
        // The single-argument getPermissions has its own handle and hash, distinct from the
        // two-argument form below.
        Object $result = this.ref.invoke(this, $method_getPermissions_70, new Object[] { identity }, -1111078348527248939L);
        return ((List)$result);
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

    public List getPermissions(IdentityInterface identity, String[] names)
      throws ServiceException, RemoteException
    {
      try
      {
        // The whole names array travels as one argument in slot 1 after identity. It is sent as
        // given, with no check for null or empty here.
        Object $result = this.ref.invoke(this, $method_getPermissions_71, new Object[] { identity, names }, 2644692351012011472L);
        return ((List)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPreviousVersionNames_72, null, 7204703858847556635L);
        return ((List)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPrimaryPropertyGroup_73, null, 2631389917080472673L);
        return ((PropertyGroupInterface)$result);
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

    public ProcessorInterface getProcessorInterface(String value)
      throws ServiceException, RemoteException
    {
      try
      {
        // value is sent as the only argument, and the returned object is cast to
        // ProcessorInterface without further checks.
        Object $result = this.ref.invoke(this, $method_getProcessorInterface_74, new Object[] { value }, -7455685152787409860L);
        return ((ProcessorInterface)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPrompt_75, null, -8198014781657294358L);
        return ((BaseOMRPromptInterface)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPrompts_76, null, -1197915598759181214L);
        return ((List)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPropertyBag_77, null, -8497447935041176273L);
        return ((PropertyBagInterface)$result);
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

    public String getPropertyName()
      throws ServiceException, RemoteException
    {
      try
      {
        // The hash literal is just the identifier paired with this method's handle. Its size or
        // sign carries no other meaning, and it is used only in this call.
        Object $result = this.ref.invoke(this, $method_getPropertyName_78, null, 42407870720611579L);
        return ((String)$result);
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

    public String getPropertyRole()
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPropertyRole_79, null, 7017102414900356731L);
        return ((String)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        Object $result = this.ref.invoke(this, $method_getPropertySets_80, null, -8924469251878218100L);
        return ((List)$result);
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
      throws ServiceException, RemoteException
    {
      try
      {
        // Same translation rules as the other List getters: declared exceptions pass through, and
        // any other checked exception is wrapped.
        Object $result = this.ref.invoke(this, $method_getRemarksList_81, null, -2226885436011130726L);
        return ((List)$result);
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
