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
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Client-side proxy for a root folder on a remote server. Each method forwards its call through
 * the inherited remote reference "ref" and does no local work, so behaviour, validation and state
 * live on the server. Every call may fail with RemoteException as well as whatever the interface
 * declares.
 */
public final class OMRServerRootFolder_Stub
    extends RemoteStub
    implements RootFolderInterface, SoftwareComponentInterface, PublicObjectInterface, MetadataInterface, Remote
{
    /**
     * Each Method field is passed to ref.invoke together with a long method hash. The pair must
     * describe the same remote signature the server exports. Renaming a method or changing its
     * parameter types without updating both breaks dispatch on the server side.
     */
    private static Method $method_mapUrlToFilesystem_144;
    private static Method $method_moveMembersOnOverflow_145;
    private static Method $method_moveTo_146;
    private static Method $method_newChild_147;
    private static Method $method_newServiceObject_148;
    private static Method $method_refresh_149;
    private static Method $method_removeAccessControl_150;
    private static Method $method_removeChild_151;
    private static Method $method_removeDeployedComponent_152;
    private static Method $method_removeDocument_153;
    private static Method $method_removeExtension_154;
    private static Method $method_removeGroup_155;
    private static Method $method_removeImplementor_156;
    private static Method $method_removeItem_157;
    private static Method $method_removeKeyword_158;
    private static Method $method_removeObjectProperty_159;
    private static Method $method_removePermissions_160;
    private static Method $method_removePrompt_161;
    private static Method $method_removePropertyGroup_162;
    private static Method $method_removePropertySet_163;
    private static Method $method_removeResponsibleParty_164;
    private static Method $method_removeSoftwareGroup_165;
    private static Method $method_removeSoftwareTree_166;
    private static Method $method_removeSubfolder_167;
    private static Method $method_removeUsedByPrototype_168;
    private static Method $method_rollback_169;
    private static Method $method_setAttribute_170;
    private static Method $method_setAttributes_171;
    private static Method $method_setClassIdentifier_172;
    private static Method $method_setContentCreateDate_173;
    private static Method $method_setContentModifyDate_174;
    private static Method $method_setDeleted_175;
    private static Method $method_setDeployedComponents_176;
    private static Method $method_setDescription_177;
    private static Method $method_setDocuments_178;

    /**
     * Arguments are marshalled by RMI. Serializable values arrive at the server as copies, so
     * server-side changes to them are not seen here.
     */
    public String mapUrlToFilesystem(int urlType, String url, String filesysRootPath)
        throws ServiceException, RemoteException, IllegalArgumentException
    {
        try
        {
            // The int is boxed because invoke takes an Object array. The long is the method hash
            // the server uses to choose the target method, not an argument.
            Object result = ref.invoke(this, $method_mapUrlToFilesystem_144,
                    new Object[]{ new Integer(urlType), url, filesysRootPath }, 6144668774629123352L);
            // A return of any other type fails this cast with ClassCastException, which the
            // RuntimeException clause rethrows unchanged.
            return (java.lang.String)result;
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            // This catch order matters. Runtime, remote and declared checked exceptions go back to
            // the caller as thrown. Any other checked exception is wrapped in UnexpectedException,
            // a RemoteException, so the method never throws a checked type it does not declare.
            // Moving this clause above the others would wrap everything.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Asks the server whether members are moved when a limit is exceeded. The answer comes back as
     * a Boolean and is unboxed on return, so a null reply would raise NullPointerException here.
     */
    public boolean moveMembersOnOverflow()
        throws ServiceException, RemoteException
    {
        try
        {
            // A null argument array is how a method with no parameters is invoked; nothing is
            // marshalled.
            Object result = ref.invoke(this, $method_moveMembersOnOverflow_145, null, -3017997695512880933L);
            return (java.lang.Boolean)result;
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The new parent is marshalled like any argument. An exported remote object travels as its
     * stub, and any other object must be serializable, or the call fails with a marshalling
     * RemoteException.
     */
    public void moveTo(FolderInterface newParent)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_moveTo_146,
                    new Object[]{ newParent }, 7580459055171175779L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns whatever the server creates for this name and class identifier. The result is cast
     * to the public object interface, so the returned object must implement it.
     */
    public PublicObjectInterface newChild(String name, String classIdentifier)
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_newChild_147,
                    new Object[]{ name, classIdentifier }, -8642708394687445570L);
            return (com.ralnoro.services.information.publicobject.PublicObjectInterface)result;
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is returned uncast. Callers must check its runtime type themselves.
     */
    public Object newServiceObject()
        throws ServiceException, RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_newServiceObject_148, null, -1437652691020425890L);
            return result;
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Runs entirely on the server. This proxy caches nothing, so there is no local state for the
     * call to refresh.
     */
    public void refresh()
        throws ServiceException, RemoteException
    {
        try
        {
            // As with every call here, a failure in transport or the server surfaces as
            // RemoteException. A ServiceException raised by the server comes back unchanged.
            ref.invoke(this, $method_refresh_149, null, -1839555486148286050L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeAccessControl(AccessControlEntryInterface accessControlEntry)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeAccessControl_150,
                    new Object[]{ accessControlEntry }, -1862049023385373997L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeChild(PublicObjectInterface object)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeChild_151,
                    new Object[]{ object }, -8864067691836523255L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeDeployedComponent(ServerInterface server)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeDeployedComponent_152,
                    new Object[]{ server }, 8238860805168966259L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeDocument(DocumentInterface document)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeDocument_153,
                    new Object[]{ document }, -626157738803042824L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeExtension(String extension)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeExtension_154,
                    new Object[]{ extension }, -2243322018182452874L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeGroup(GroupInterface group)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeGroup_155,
                    new Object[]{ group }, -3683212088916611931L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeImplementor(SoftwareComponentInterface implementor)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeImplementor_156,
                    new Object[]{ implementor }, -4242807329324674108L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeItem(MetadataInterface obj)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeItem_157,
                    new Object[]{ obj }, 6453807741325920756L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * This method declares no ServiceException. A checked ServiceException from the server
     * therefore reaches the caller wrapped in UnexpectedException.
     */
    public void removeKeyword(String keyword)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeKeyword_158,
                    new Object[]{ keyword }, -2945422562335956220L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (Exception e) {
            // This is the only path for checked exceptions other than RemoteException, since the
            // method does not declare ServiceException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeObjectProperty(PropertyInterface prop)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeObjectProperty_159,
                    new Object[]{ prop }, 8562020026125038827L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Both lists are marshalled whole, so their elements must be serializable or remote. Any later
     * change to the caller's lists is not seen by the server.
     */
    public void removePermissions(List usersOrGroups, List roles)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePermissions_160,
                    new Object[]{ usersOrGroups, roles }, -1430451686368349931L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePrompt(BaseOMRPromptInterface prompt)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePrompt_161,
                    new Object[]{ prompt }, 4878571439251676625L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePropertyGroup(PropertyGroupInterface propertyGroup)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePropertyGroup_162,
                    new Object[]{ propertyGroup }, -9052521469194929619L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removePropertySet(PropertySetInterface propertySet)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removePropertySet_163,
                    new Object[]{ propertySet }, -1762761268643204279L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The responsibility is sent by value or as a stub, depending on its runtime type, under the
     * same marshalling rules as the other arguments.
     */
    public void removeResponsibleParty(Responsibility responsibility)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeResponsibleParty_164,
                    new Object[]{ responsibility }, 4830765569045425021L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeSoftwareGroup(GroupInterface group)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeSoftwareGroup_165,
                    new Object[]{ group }, 2932659600268000428L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeSoftwareTree(FolderInterface tree)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeSoftwareTree_166,
                    new Object[]{ tree }, -9027839707925053533L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeSubfolder(String name)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeSubfolder_167,
                    new Object[]{ name }, -740700155480035133L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeUsedByPrototype(MetadataInterface object)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_removeUsedByPrototype_168,
                    new Object[]{ object }, -4720865520760467769L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each remote call is independent. Nothing in this proxy groups earlier calls, so which
     * changes are undone depends on the server object alone.
     */
    public void rollback()
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_rollback_169, null, -2202008398766919932L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Name and value are sent in this order. The server method hash fixes the parameter order, so
     * swapping them here would send them to the wrong parameters.
     */
    public void setAttribute(String name, String value)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAttribute_170,
                    new Object[]{ name, value }, -2458388572954640062L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The map is marshalled whole, so its keys and values must be serializable.
     */
    public void setAttributes(Map attributes)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAttributes_171,
                    new Object[]{ attributes }, 8200640145628384533L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setClassIdentifier(String classIdentifier)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setClassIdentifier_172,
                    new Object[]{ classIdentifier }, 3480987751651303767L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The date is marshalled as its own object. Changing the caller's Date object after this call
     * does not affect the server.
     */
    public void setContentCreateDate(Date contentCreateDate)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setContentCreateDate_173,
                    new Object[]{ contentCreateDate }, -3026614709938785542L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setContentModifyDate(Date contentModifyDate)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setContentModifyDate_174,
                    new Object[]{ contentModifyDate }, -5147168707197780719L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException. Any checked exception other than RemoteException from the
     * server is wrapped in UnexpectedException.
     */
    public void setDeleted()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDeleted_175, null, -5004225688189518098L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The list is sent whole. Its elements must be serializable or exported remote objects.
     */
    public void setDeployedComponents(List components)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDeployedComponents_176,
                    new Object[]{ components }, -2617392652768684636L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so a server-side ServiceException arrives wrapped in
     * UnexpectedException instead of as itself.
     */
    public void setDescription(String description)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDescription_177,
                    new Object[]{ description }, 1187524813690193809L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The documents list is marshalled with its elements. An element that is neither serializable
     * nor remote makes the call fail with a marshalling RemoteException before the server runs.
     */
    public void setDocuments(List documents)
        throws ServiceException, RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDocuments_178,
                    new Object[]{ documents }, 4887713659993296414L);
        }
        catch (RuntimeException e0) { throw e0; }
        catch (RemoteException e1) { throw e1; }
        catch (ServiceException e2) { throw e2; }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
