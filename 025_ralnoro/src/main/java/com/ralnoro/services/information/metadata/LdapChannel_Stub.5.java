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
import java.util.Comparator;
import java.util.List;

// RMI stub: each method forwards the call through the remote reference, identified by the method's hash.
public final class LdapChannel_Stub extends RemoteStub implements ChannelInterface, FolderInterface, PublicObjectInterface, MetadataInterface, Remote {

    public boolean isEventSubscription(EventSubscriberInterface subscriber) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isEventSubscription_123, new Object[] { subscriber }, -6505679804285159017L);
            return ((Boolean) result).booleanValue();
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

    public boolean isGroupContentSubscription(ContentSubscriberInterface subscriber) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isGroupContentSubscription_124, new Object[] { subscriber }, -8699146938164123048L);
            return ((Boolean) result).booleanValue();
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

    public boolean isGroupEventSubscription(EventSubscriberInterface subscriber) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isGroupEventSubscription_125, new Object[] { subscriber }, 2955144085788711333L);
            return ((Boolean) result).booleanValue();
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

    public boolean isItemNameUnique(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isItemNameUnique_126, new Object[] { item }, -3120174108419834345L);
            return ((Boolean) result).booleanValue();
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

    public boolean isLoggingEnabled(int level, String name) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isLoggingEnabled_127, new Object[] { new Integer(level), name }, 2969419144513885340L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isObjectAlive() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isObjectAlive_128, (Object[]) null, 8154455009868232890L);
            return ((Boolean) result).booleanValue();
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

    public boolean isPublishAuthorized() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isPublishAuthorized_129, (Object[]) null, 3686183217374018288L);
            return ((Boolean) result).booleanValue();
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

    public boolean isReadCompatible() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isReadCompatible_130, (Object[]) null, -5239268838906397000L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void logMessage(int level, String source, String message, Throwable throwable) throws RemoteException {
        try {
            this.ref.invoke(this, $method_logMessage_131, new Object[] { new Integer(level), source, message, throwable }, 906756488655417102L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_makeSubfolder_132, new Object[] { name }, -1592719522784438389L);
            return (FolderInterface) result;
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

    public FolderInterface makeSubfolder(String name, String description) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_makeSubfolder_133, new Object[] { name, description }, 9205646082851431090L);
            return (FolderInterface) result;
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

    public String mapNameToFilesystem(int type, String name, String path) throws IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapNameToFilesystem_134, new Object[] { new Integer(type), name, path }, -2603739859729675193L);
            return (String) result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String mapUrlToFilesystem(int type, String url, String path) throws ServiceException, IllegalArgumentException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_mapUrlToFilesystem_135, new Object[] { new Integer(type), url, path }, 6144668774629123352L);
            return (String) result;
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

    public boolean moveMembersOnOverflow() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_moveMembersOnOverflow_136, (Object[]) null, -3017997695512880933L);
            return ((Boolean) result).booleanValue();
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

    public void moveTo(FolderInterface folder) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_moveTo_137, new Object[] { folder }, 7580459055171175779L);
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

    public PublicObjectInterface newChild(String name, String type) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newChild_138, new Object[] { name, type }, -8642708394687445570L);
            return (PublicObjectInterface) result;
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

    public Object newServiceObject() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_newServiceObject_139, (Object[]) null, -1437652691020425890L);
            return result;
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

    public List packageList() throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_packageList_140, (Object[]) null, 4236418880892766158L);
            return (List) result;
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

    public List packageList(Comparator comparator) throws ServiceException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_packageList_141, new Object[] { comparator }, -4356496960190852307L);
            return (List) result;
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

    public void refresh() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_refresh_142, (Object[]) null, -1839555486148286050L);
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

    public void removeAccessControl(AccessControlEntryInterface entry) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeAccessControl_143, new Object[] { entry }, -1862049023385373997L);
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

    public void removeChild(PublicObjectInterface child) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeChild_144, new Object[] { child }, -8864067691836523255L);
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

    public void removeContentSubscriber(ContentSubscriberInterface subscriber) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeContentSubscriber_145, new Object[] { subscriber }, 2853911432486870054L);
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

    public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeDocument_146, new Object[] { document }, -626157738803042824L);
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

    public void removeEventSubscriber(EventSubscriberInterface subscriber) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeEventSubscriber_147, new Object[] { subscriber }, 2704090678193403650L);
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

    public void removeExtension(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeExtension_148, new Object[] { name }, -2243322018182452874L);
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

    public void removeGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeGroup_149, new Object[] { group }, -3683212088916611931L);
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

    public void removeImplementor(SoftwareComponentInterface component) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeImplementor_150, new Object[] { component }, -4242807329324674108L);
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

    public void removeItem(MetadataInterface item) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeItem_151, new Object[] { item }, 6453807741325920756L);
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

    public void removeKeyword(String keyword) throws RemoteException {
        try {
            this.ref.invoke(this, $method_removeKeyword_152, new Object[] { keyword }, -2945422562335956220L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void removeObjectProperty(PropertyInterface property) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeObjectProperty_153, new Object[] { property }, 8562020026125038827L);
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

    public void removePermissions(List permissions, List principals) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePermissions_154, new Object[] { permissions, principals }, -1430451686368349931L);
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

    public void removePrompt(BaseOMRPromptInterface prompt) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePrompt_155, new Object[] { prompt }, 4878571439251676625L);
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

    public void removePropertySet(PropertySetInterface propertySet) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removePropertySet_156, new Object[] { propertySet }, -1762761268643204279L);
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

    public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeResponsibleParty_157, new Object[] { responsibility }, 4830765569045425021L);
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

    public void removeSubfolder(String name) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSubfolder_158, new Object[] { name }, -740700155480035133L);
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

    public void removeSubscriberGroup(GroupInterface group) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeSubscriberGroup_159, new Object[] { group }, 7525136799713053458L);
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

    public void removeUsedByPrototype(MetadataInterface prototype) throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_removeUsedByPrototype_160, new Object[] { prototype }, -4720865520760467769L);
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

    public void rollback() throws ServiceException, RemoteException {
        try {
            this.ref.invoke(this, $method_rollback_161, (Object[]) null, -2202008398766919932L);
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

    private static Method $method_isEventSubscription_123;

    private static Method $method_isGroupContentSubscription_124;

    private static Method $method_isGroupEventSubscription_125;

    private static Method $method_isItemNameUnique_126;

    private static Method $method_isLoggingEnabled_127;

    private static Method $method_isObjectAlive_128;

    private static Method $method_isPublishAuthorized_129;

    private static Method $method_isReadCompatible_130;

    private static Method $method_logMessage_131;

    private static Method $method_makeSubfolder_132;

    private static Method $method_makeSubfolder_133;

    private static Method $method_mapNameToFilesystem_134;

    private static Method $method_mapUrlToFilesystem_135;

    private static Method $method_moveMembersOnOverflow_136;

    private static Method $method_moveTo_137;

    private static Method $method_newChild_138;

    private static Method $method_newServiceObject_139;

    private static Method $method_packageList_140;

    private static Method $method_packageList_141;

    private static Method $method_refresh_142;

    private static Method $method_removeAccessControl_143;

    private static Method $method_removeChild_144;

    private static Method $method_removeContentSubscriber_145;

    private static Method $method_removeDocument_146;

    private static Method $method_removeEventSubscriber_147;

    private static Method $method_removeExtension_148;

    private static Method $method_removeGroup_149;

    private static Method $method_removeImplementor_150;

    private static Method $method_removeItem_151;

    private static Method $method_removeKeyword_152;

    private static Method $method_removeObjectProperty_153;

    private static Method $method_removePermissions_154;

    private static Method $method_removePrompt_155;

    private static Method $method_removePropertySet_156;

    private static Method $method_removeResponsibleParty_157;

    private static Method $method_removeSubfolder_158;

    private static Method $method_removeSubscriberGroup_159;

    private static Method $method_removeUsedByPrototype_160;

    private static Method $method_rollback_161;

}
