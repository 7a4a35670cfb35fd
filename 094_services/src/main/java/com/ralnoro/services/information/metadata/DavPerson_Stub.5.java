/*
 * Client-side proxy for a remote object that acts as a person, folder, public object and metadata
 * item. Every method packs its arguments into an Object array, or passes null when there are none.
 * It hands that array, a static reflected Method and a fixed long to the inherited remote
 * reference's invoke, then casts or unboxes the reply. Apart from those static Method fields and
 * the inherited reference, nothing is stored, so calls may come in any order and each one is a
 * single round trip. All methods share one exception policy: runtime, remote and declared service
 * exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException, so callers only ever see the declared types.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.util.UsageVersion;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.List;

// Remote call stubs: each method forwards its call through the remote reference
// and converts the returned value.
public final class DavPerson_Stub extends RemoteStub
    implements PersonInterface, FolderInterface, PublicObjectInterface,
               MetadataInterface, Remote {

    /**
     * Each static Method field stands for one remote operation, and only the stub method of the
     * same name passes it to invoke. Pairing a method with another method's field would run a
     * different operation on the server while the local cast expects the wrong result type.
     */
    private static Method $method_getPhoneNumbers_108;
    private static Method $method_getPreviousVersionNames_109;
    private static Method $method_getPrimaryPropertyGroup_110;
    private static Method $method_getProcessorInterface_111;
    private static Method $method_getPrompt_112;
    private static Method $method_getPrompts_113;
    private static Method $method_getPropertyBag_114;
    private static Method $method_getPropertySets_115;
    private static Method $method_getPublicTypeItem_116;
    private static Method $method_getRemarksList_117;
    private static Method $method_getReposId_118;
    private static Method $method_getReposKey_119;
    private static Method $method_getRepository_120;
    private static Method $method_getRepositoryEntity_121;
    private static Method $method_getRepositoryName_122;
    private static Method $method_getResponsibleParties_123;
    /**
     * The field used by getState, whose boxed int reply is unboxed on return.
     */
    private static Method $method_getState_124;
    private static Method $method_getSubfolder_125;
    private static Method $method_getSubfolders_126;
    private static Method $method_getSubscribers_127;
    private static Method $method_getTitle_128;
    private static Method $method_getTotalNumberOfItems_129;
    private static Method $method_getTrackingId_130;
    private static Method $method_getType_131;
    private static Method $method_getTypeDescriptor_132;
    private static Method $method_getUsageVersion_133;
    private static Method $method_getUsedByPrototypes_134;
    private static Method $method_getUserIds_135;
    private static Method $method_getUsingPrototype_136;
    private static Method $method_getVersion_137;
    private static Method $method_hasDuplicate_138;
    private static Method $method_hasDuplicateSubfolder_139;
    /**
     * The field used by insertChild, the only void operation here, whose reply is ignored.
     */
    private static Method $method_insertChild_140;
    private static Method $method_isAuthorized_141;
    private static Method $method_isCompatible_142;
    private static Method $method_isDeleted_143;
    private static Method $method_isDestroyed_144;

    /**
     * Sends no arguments and returns the reply as a raw List. The element types are not checked
     * here, so a mismatch shows up only when the caller reads an element.
     */
    public List getPhoneNumbers() throws ServiceException, RemoteException {
	try {
	    // The last argument is the long hash that RemoteRef.invoke uses to pick the operation on
	    // the remote side. It must stay paired with this Method field, or the server resolves a
	    // different call than the one cast for here.
	    Object $result = ref.invoke(this, $method_getPhoneNumbers_108,
					null,
					5274731401074433581L);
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
     * Same round trip as getPhoneNumbers with its own Method field and hash; the raw List comes
     * back uncast beyond List.
     */
    public List getPreviousVersionNames() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPreviousVersionNames_109,
					null,
					7204703858847556635L);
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
     * Returns the reply cast to PropertyGroupInterface. A null reply passes the cast and reaches
     * the caller as null.
     */
    public PropertyGroupInterface getPrimaryPropertyGroup() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_110,
					null,
					2631389917080472673L);
	    return ((PropertyGroupInterface) $result);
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
     * The single String goes in a one-element array. A null argument is placed in the array
     * unchanged, so how null is treated is decided entirely on the remote side.
     */
    public ProcessorInterface getProcessorInterface(String $param_String_1) throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getProcessorInterface_111,
					new Object[] {$param_String_1},
					-7455685152787409860L);
	    // A reply of any other type fails this cast with ClassCastException, which the first catch
	    // rethrows unwrapped.
	    return ((ProcessorInterface) $result);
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
     * No-argument call whose reply is cast to BaseOMRPromptInterface.
     */
    public BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPrompt_112,
					null,
					-8198014781657294358L);
	    return ((BaseOMRPromptInterface) $result);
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
     * Returns the remote list as a raw List with no local checks.
     */
    public List getPrompts() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPrompts_113,
					null,
					-1197915598759181214L);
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
     * No-argument call whose reply is cast to PropertyBagInterface.
     */
    public PropertyBagInterface getPropertyBag() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPropertyBag_114,
					null,
					-8497447935041176273L);
	    return ((PropertyBagInterface) $result);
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

    public List getPropertySets() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPropertySets_115,
					null,
					-8924469251878218100L);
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
     * The two Strings travel in array order, so swapping them in the array swaps them on the
     * server as well. Example: ("a", "b") arrives as first "a", second "b".
     */
    public MetadataInterface getPublicTypeItem(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getPublicTypeItem_116,
					new Object[] {$param_String_1, $param_String_2},
					6173041766268927150L);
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
     * No-argument call returning a raw List, with the same exception policy as the other list
     * getters.
     */
    public List getRemarksList() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getRemarksList_117,
					null,
					-2226885436011130726L);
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
     * Declares only RemoteException, so there is no ServiceException clause. If invoke raised a
     * ServiceException here, the final clause would deliver it wrapped in UnexpectedException.
     */
    public String getReposId() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getReposId_118,
					null,
					-6821354962582609225L);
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
     * Unlike getReposId, this method declares ServiceException and therefore passes it through
     * unwrapped.
     */
    public String getReposKey() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getReposKey_119,
					null,
					-129831054376263649L);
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
     * Like getReposId, this declares only RemoteException, so any other checked failure arrives as
     * UnexpectedException.
     */
    public RepositoryInterface getRepository() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getRepository_120,
					null,
					-111660984176700213L);
	    return ((RepositoryInterface) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * The cast to Object cannot fail, so any reply, including null, is returned unchanged.
     */
    public Object getRepositoryEntity() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getRepositoryEntity_121,
					null,
					7600504658432399519L);
	    return ((Object) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Declares only RemoteException; the String cast is the only local check on the reply.
     */
    public String getRepositoryName() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getRepositoryName_122,
					null,
					-3871187540895422399L);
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
     * No-argument call returning a raw List.
     */
    public List getResponsibleParties() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getResponsibleParties_123,
					null,
					-2103850685834747036L);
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
     * The int reply arrives boxed as an Integer. A null reply makes intValue throw
     * NullPointerException inside the try, and the RuntimeException clause rethrows it unwrapped
     * instead of returning a default.
     */
    public int getState() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getState_124,
					null,
					905183520575560769L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Sends the String in a one-element array and casts the reply to FolderInterface. A null reply
     * is returned as null.
     */
    public FolderInterface getSubfolder(String $param_String_1) throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getSubfolder_125,
					new Object[] {$param_String_1},
					311806701885225692L);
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
     * No-argument call returning a raw List.
     */
    public List getSubfolders() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getSubfolders_126,
					null,
					-137746283044323391L);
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
     * No-argument call returning a raw List.
     */
    public List getSubscribers() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getSubscribers_127,
					null,
					3482493201581561468L);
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
     * No-argument call whose reply is cast to String; ServiceException is passed through.
     */
    public String getTitle() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getTitle_128,
					null,
					-177104979743084081L);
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
     * Unboxes the reply like getState, but this method declares ServiceException, so a service
     * failure reaches the caller with its own type instead of wrapped.
     */
    public int getTotalNumberOfItems() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getTotalNumberOfItems_129,
					null,
					-7302201203350212350L);
	    return ((Integer) $result).intValue();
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
     * Unboxes an Integer reply. Only RemoteException is declared, so a ServiceException would
     * arrive wrapped in UnexpectedException.
     */
    public int getTrackingId() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getTrackingId_130,
					null,
					-525969323502907592L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Declares only RemoteException and returns the reply cast to String.
     */
    public String getType() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getType_131,
					null,
					6339767745089472097L);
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
     * No-argument call whose reply is cast to TypeDescriptorInterface; ServiceException is passed
     * through.
     */
    public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getTypeDescriptor_132,
					null,
					-976193137741915495L);
	    return ((TypeDescriptorInterface) $result);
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
     * Returns the reply cast to UsageVersion. Only RemoteException is declared, so any other
     * checked failure becomes UnexpectedException.
     */
    public UsageVersion getUsageVersion() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getUsageVersion_133,
					null,
					2479627007455517193L);
	    return ((UsageVersion) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * No-argument call returning a raw List.
     */
    public List getUsedByPrototypes() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getUsedByPrototypes_134,
					null,
					-871703469105856936L);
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
     * No-argument call returning a raw List.
     */
    public List getUserIds() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getUserIds_135,
					null,
					3840188382546579918L);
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
     * No-argument call whose reply is cast to MetadataInterface.
     */
    public MetadataInterface getUsingPrototype() throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getUsingPrototype_136,
					null,
					5007665736335369826L);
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
     * Takes one String and casts the reply to MetadataInterface. A null reply is returned as null
     * rather than raising an error here.
     */
    public MetadataInterface getVersion(String $param_String_1) throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_getVersion_137,
					new Object[] {$param_String_1},
					-7387317183264214761L);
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
     * The two Strings travel in array order, and the Boolean reply is unboxed. A null reply throws
     * NullPointerException rather than yielding false.
     */
    public boolean hasDuplicate(String $param_String_1, String $param_String_2) throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_hasDuplicate_138,
					new Object[] {$param_String_1, $param_String_2},
					-2389882877093995115L);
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
     * One String goes in a one-element array. Unboxing a null Boolean reply throws
     * NullPointerException, which is rethrown unchanged.
     */
    public boolean hasDuplicateSubfolder(String $param_String_1) throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_hasDuplicateSubfolder_139,
					new Object[] {$param_String_1},
					-5634004295841982079L);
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
     * Returns nothing, so the reply from invoke is discarded. The call still waits for the remote
     * side to finish or fail, and failures follow the same policy as the getters.
     */
    public void insertChild(PublicObjectInterface $param_PublicObjectInterface_1, int $param_int_2) throws ServiceException, RemoteException {
	try {
	    // The array holds only objects, so the int is boxed with new Integer. It sits after the
	    // child object in the array, matching the parameter order. Example: (child, 3) is sent as
	    // {child, Integer 3}.
	    ref.invoke(this, $method_insertChild_140,
					new Object[] {$param_PublicObjectInterface_1, new Integer($param_int_2)},
					-1596181210257402746L);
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
     * Sends one String and unboxes the Boolean reply. ServiceException is declared and passes
     * through.
     */
    public boolean isAuthorized(String $param_String_1) throws ServiceException, RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isAuthorized_141,
					new Object[] {$param_String_1},
					-7458754144697034750L);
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
     * No-argument call that unboxes a Boolean reply. Only RemoteException is declared, so a
     * ServiceException would be wrapped.
     */
    public boolean isCompatible() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isCompatible_142,
					null,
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
     * Same shape as isCompatible, with its own Method field and hash. A null reply fails with
     * NullPointerException.
     */
    public boolean isDeleted() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isDeleted_143,
					null,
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
     * Same shape as isDeleted. The result depends only on the remote object's reply; nothing is
     * cached locally between calls.
     */
    public boolean isDestroyed() throws RemoteException {
	try {
	    Object $result = ref.invoke(this, $method_isDestroyed_144,
					null,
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
}
