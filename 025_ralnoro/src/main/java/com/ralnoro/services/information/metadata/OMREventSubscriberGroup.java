package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.text.Message;

/** This class represents a repository event subscriber group object
* as of version 1.0.
* This class serves as the interface to an ITGroup
* or a similar object from the meta repository model,
* through the static
* factory method in <code>MetadataFactory</code>.
* <p>
* This class is a server side class
*
* @see com.ralnoro.services.information.metadata.MetadataFactory
* @see com.ralnoro.services.information.metadata.MetadataUtil
* @see com.ralnoro.metadata.remote.ITGroup
*/
public class OMREventSubscriberGroup extends OMRGroup implements EventSubscriberGroupInterface, java.io.Serializable
{
    /**
     * Generated serial version ID <code>serialVersionUID</code> 
     */
    private static final long serialVersionUID = 6904763377954312826L;

	/** Default constructor.
     * <p>
     */
    public OMREventSubscriberGroup()
    throws java.rmi.RemoteException
    {
        super();
    }

    public OMREventSubscriberGroup(com.ralnoro.metadata.remote.Group o)
    throws java.rmi.RemoteException
    {
        super(o);
    }

    public OMREventSubscriberGroup(com.ralnoro.metadata.remote.impl.GroupImpl o)
    throws java.rmi.RemoteException
    {
        super(o);
    }

    public OMREventSubscriberGroup(com.ralnoro.metadata.remote.impl.GroupImpl_Stub o)
    throws java.rmi.RemoteException
    {
        super(o);
    }

    public OMREventSubscriberGroup(    RepositoryInterface repos,
                            String              name,
                            FolderInterface     parent
                          )
                          throws java.rmi.RemoteException
    {
        super(repos, name, parent);
        // set public type for the Group object created by the super constructor above
        com.ralnoro.metadata.remote.Group g = (com.ralnoro.metadata.remote.Group)_repositoryObject;
        // Overrides the public type set by OMRGroup, so the group is recognised as an event
        // subscriber group.
        g.setPublicType("SubscriberGroup.Event");
    }

    /** Get engine name
    * <p>
    */
    public String getType() throws java.rmi.RemoteException
    {
        return "SubscriberGroup.Event";
    }
    
    /**
     * Adds an object to the group. Subscriber group should only accept
     * objects that are of type EventSubscriberInterface or EventSubscriberGroupInterface
     * 
     * @param m the object to add to the group
     * @param ordered whether the object is added to the ordered members
     * 
     * @exception ServiceException a general services exception is thrown if the object
     *            is neither an event subscriber nor an event subscriber group.
     */
    protected void add(MetadataInterface m, boolean ordered)
    throws ServiceException, java.rmi.RemoteException
    {
        // Only event subscribers and event subscriber groups may be members. Anything else raises
        // a ServiceException whose message names EventSubscriberInterface.
        if ((m instanceof EventSubscriberInterface) || (m instanceof EventSubscriberGroupInterface))
        {
            super.add(m, ordered);
        }
        else
            throw new ServiceException(Message.format(RB.getResources(), "OMREventSubscriberGroup.groupInvType.ex.fmt.txt", 
                                                       ((eventSubscriberInterfaceClass == null) ? 
                                                       (eventSubscriberInterfaceClass = loadClass("com.ralnoro.services.information.metadata.EventSubscriberInterface")) :
                                                              eventSubscriberInterfaceClass).getName()));
    }
     
    /**
     * Same lazy class loader as in OMREventSubscriber, used here only to build the error message.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

    static Class eventSubscriberInterfaceClass;
}
