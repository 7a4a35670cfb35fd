package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.plugins.AbstractNode;
import com.ralnoro.metadata.remote.Email;
import com.ralnoro.metadata.remote.ITSubscriber;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.MdStoreUtil;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.AbstractNodeAction;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

/**
 * This class implements a SubscriberAction that contains utility methods for
 * adding entries to a Subscriber folder.
 */
public abstract class AbstractNewSubscriberAction
   extends AbstractNodeAction
{
   /**
    * Required to quell warning "Serializable class needs serialVersionUID"
    */
   private static final long serialVersionUID = 3256999960653476912L;
   private WAWizardDialog _wizard; // Wizard used to add a new Subscriber
   /**
    * MetadataInterface representing the new Subscriber, "in progress" during wizard run.
    */
   private SubscriberInterface _subscriber;
   /**
    * This is the Subscriber being copied if this is an instance of a duplicate
    * action
    */
   private SubscriberInterface _subscriberToCopy;
   private RepositoryInterface _repository;
   private String _repositoryId;
   private FolderInterface _subscriberFolder;
   private InformationServiceInterface _infoService;
   private String _infoSmartObjectType;
   /**
    * Server version 9.20.
    */
   private static final int SERVER_VERSION_920 = 9200;

   /**
    * Creates a NewSubscriberAction.  Subclasses should implement a constructor
    * that calls this one.
    * 
    * @param node The Subscribers node on which this action is performed.
    * 
    * @param actionName the <code>String</code> name of the action
    *
    * @param actionMnemonic the <code>int</code> keyboard mnemonic from
    *             <b> java.awt.event.KeyEvent</b> for this action
    *
    * @param actionDescription the <code>String</code> description for this
    *             action
    *
    * @param actionIcon the <code>Icon</code> icon for this action
    *
    * @param infoSmartObjectType The smart object type of the new Subcriber
    * object to be created
    * 
    * @param infoService the InformationService object to use in instantiating a
    *             new subscriber.
    * 
    * @param repository the <code>OMI Repository</code> in which to create the
    *             new subscriber.
    * 
    * @param subscriberFolder the <code>FolderInterface</code> of the
    *             Subscribers folder in the repository
    */
   public AbstractNewSubscriberAction(NodeAbstractSubscribers node,
                                      String actionName, int actionMnemonic,
                                      String actionDescription, Icon actionIcon,
                                      String infoSmartObjectType,
                                      InformationServiceInterface infoService,
                                      RepositoryInterface repository,
                                      FolderInterface subscriberFolder)
      throws IllegalArgumentException
   {
      // The node and the action's name, mnemonic, description and icon are passed to the
      // superclass before any of the checks below run.
      super(node, actionName, actionMnemonic, actionDescription, actionIcon);
      // The setters run in this order, so a null smart object type is reported before a null
      // service, repository or folder, and the first failure stops construction.
      setSmartObjectType(infoSmartObjectType);
      setInformationService(infoService);
      setRepository(repository);
      setFolder(subscriberFolder);
   }

   /**
    * Creates a NewSubscriberAction that functions as a duplicate action if
    * subscriberToCopy is not null.  Subclasses should implement a constructor
    * that calls this one.
    * 
    * @param node The Subscribers node on which this action is performed.
    * 
    * @param actionName the <code>String</code> name of the action
    *
    * @param actionMnemonic the <code>int</code> keyboard mnemonic from
    *             <b> java.awt.event.KeyEvent</b> for this action
    *
    * @param actionDescription the <code>String</code> description for this
    *             action
    *
    * @param actionIcon the <code>Icon</code> icon for this action
    *
    * @param infoSmartObjectType The smart object type of the new Subcriber
    * object to be created
    * 
    * @param infoService the InformationService object to use in instantiating a
    *             new subscriber.
    * 
    * @param repository the <code>OMI Repository</code> in which to create the
    *             new subscriber.
    * 
    * @param repositoryId the repository id of repository in which to create the
    *             new subscriber.
    * 
    * @param subscriberFolder the <code>FolderInterface</code> of the
    *             Subscribers folder in the repository
    * 
    * @param subscriberToCopy the <code>SubscriberInterface</code> this is being
    * copied
    * 
    * @throws IllegalArgumentException If a required parameter is null.
    */
   public AbstractNewSubscriberAction(NodeAbstractSubscribers node,
                                      String actionName, int actionMnemonic,
                                      String actionDescription, Icon actionIcon,
                                      String infoSmartObjectType,
                                      InformationServiceInterface infoService,
                                      RepositoryInterface repository,
                                      String repositoryId,
                                      FolderInterface subscriberFolder,
                                      SubscriberInterface subscriberToCopy)
      throws IllegalArgumentException
   {
      // Delegating reuses the same null checks. The repositoryId argument is never stored, so
      // _repositoryId comes only from setRepository.
      this(node, actionName, actionMnemonic, actionDescription, actionIcon,
            infoSmartObjectType, infoService, repository, subscriberFolder);
      // A null value here leaves the action as a plain "new" action. A non-null value makes
      // getSubscriber copy this subscriber's metadata into the new one.
      _subscriberToCopy = subscriberToCopy;
   }

   /**
    * Must be implemented by extending classes.
    * 
    * @return WAWizardDialog
    * 
    * @throws MdException
    */
   protected abstract WAWizardDialog getWizardDialog()
      throws MdException;

   /**
    * To be implemented by extending classes.  It handles setting any
    * properties that are specific to any extending class when an instance of
    * that class has this action performed and it is a duplicate type of
    * Subscriber action.  E.g., setting the FTP URL on an FTPSubscriber.  Only
    * designed to be called from copyMetadata.
    * 
    * @param subscriberFrom Subscriber that is the original Subscriber, from
    * which to copy.
    * @param subscriberTo Subscriber to which to copy metadata.
    * @throws ServiceException
    */
   protected void copySubscriberMetadata(SubscriberInterface subscriberFrom,
                                         SubscriberInterface subscriberTo)
      throws ServiceException
   {
      // Do nothing, method is meant to be implemented by extending classes
   }

   /**
    * Sets the SmartObjectType.
    * 
    * @param s SubscriberType.
    * 
    * @throws IllegalArgumentException If SubscriberType is null.
    */
   private final void setSmartObjectType(String s)
      throws IllegalArgumentException
   {
      // The smart object type is passed to newMetadataInFolder on every call to getSubscriber, so
      // it is required up front.
      if (s == null)
      {
         throw new IllegalArgumentException(
            RB.getStringResource(
                  "NewSubscriberAction.smartObjectTypeRequired.ex.txt")); //$NON-NLS-1$
      }

      _infoSmartObjectType = s;
   }

   /**
    * @param infoService The Information Service used to instantiate a subscriber.
    * 
    * @throws IllegalArgumentException If infoService is null.
    */
   private final void setInformationService(InformationServiceInterface infoService)
      throws IllegalArgumentException
   {
      if (infoService == null)
      {
         throw new IllegalArgumentException(
            RB.getStringResource(
                  "NewSubscriberAction.informationServiceRequired.ex.txt")); //$NON-NLS-1$
      }

      _infoService = infoService;
   }

   /**
    * @return The FolderInterface in which to create the new Subscriber.
    */
   protected final FolderInterface getFolder()
   {
      return _subscriberFolder;
   }

   /**
    * @param subFolder FolderInterface in which to create the new Subscriber.
    * 
    * @throws IllegalArgumentException If subFolder is null.
    */
   private final void setFolder(FolderInterface subFolder)
      throws IllegalArgumentException
   {
      if (subFolder == null)
      {
         throw new IllegalArgumentException(
            RB.getStringResource(
                  "NewSubscriberAction.folderRequired.ex.txt")); //$NON-NLS-1$
      }

      _subscriberFolder = subFolder;
   }

   /**
    * Return the new subscriber to be created.
    * 
    * @return The new Subscriber to be created.
    * 
    * @throws ServiceException
    */
   protected final SubscriberInterface getSubscriber()
   throws ServiceException
   {
      // Locking on this keeps two callers from each creating a metadata object while _subscriber
      // is still null.
      synchronized(this)
      {
         //New a remote exception to be thrown.
         ServiceException se = null;

         try
         {
            // Creation is lazy: the object is made once per run and reused until run() clears
            // _subscriber in its finally block.
            if (_subscriber == null)
            {
               // Generates a new metadata object. 
               MetadataInterface mo =
                  _infoService.newMetadataInFolder(_subscriberFolder,
                                                    _repository,
                                                    _infoSmartObjectType,
                                                    Names.generateName(0));
               // If the service returns something that is not a SubscriberInterface, _subscriber
               // stays null and null is returned without an exception.
               if (mo instanceof SubscriberInterface)
               {
                  SubscriberInterface s = (SubscriberInterface)mo;
                  // If the subscriber is being copied or cloned then copy its
                  // attributes to the new one.
                  if (_subscriberToCopy != null)
                  {
                     // A copy failure does not stop creation. The user is shown a message and the
                     // new subscriber is kept with whatever was copied before the failure.
                     try
                     {
                        copyMetadata(_subscriberToCopy, s);
                     }
                     catch (ServiceException e)
                     {
                        String msg = Message.format(RB.getResources(),
                           "NewSubscriberAction.unableToCopySubscriber.ex.fmt.txt", //$NON-NLS-1$
                           new Object[] {e.getMessage()});
                        MessageUtil.displayMessage(msg, 2);
                     }
                  }

                  // _subscriber is assigned only after copying, so other callers never see a
                  // half-copied object through this field.
                  _subscriber = s;
               }
            }
         }
         // Possible, but unlikely, that there will be no service (e.g., lost network connection)
         catch (IllegalArgumentException iae)
         {
            // Only IllegalArgumentException and RemoteException are wrapped. Any other runtime
            // exception from the service passes through unchanged.
            se = new ServiceException(iae);
         }
         // Possible, but unlikely, that a remote exception is thrown.
         catch (RemoteException re)
         {
            se = new ServiceException(re);
         }
         finally
         {
            // Throwing from finally sends both wrapped failures out through one path, after
            // _subscriber has been left unchanged.
            if (se != null)
            {
               throw se;
            }
         }
      }

      return _subscriber;
   }

   /**
    * Copies the Subscriber metadata from the source Subscriber to the 
    * destination Subscriber.
    * 
    * @param subscriberFrom Source subscriber.
    * @param subscriberTo Destination subscriber.
    * @throws ServiceException
    */
   private final void copyMetadata(SubscriberInterface subscriberFrom,
                                   SubscriberInterface subscriberTo)
   throws ServiceException
   {
      // copy the metadata that is common to all subscribers
      copyCommonMetadata(subscriberFrom, subscriberTo);

      // Each subscriber type should place its specific attributes copy
      // processing in its implementation of copySubscriberMetadata().
      copySubscriberMetadata(subscriberFrom, subscriberTo);
   }

   /**
    * Copies metadata common to all Subscriber types.
    * 
    * @param subscriberFrom Bean representing the Subscriber that is being 
    *             copied.
    * @param subscriberTo Bean representing the Subscriber that will contain the
    *             copied metadata.
    * @throws ServiceException If a MdException or RemoteException is encountered.
    */
   private final void copyCommonMetadata(SubscriberInterface subscriberFrom,
                                         SubscriberInterface subscriberTo)
      throws ServiceException
   {
      try
      {
         // If either subscriber is null, or either repository entity is not an ITSubscriber,
         // nothing is copied and no error is raised.
         if (subscriberFrom != null && subscriberTo != null)
         {
            // Get the repository object.
            Object cMetadataFrom = subscriberFrom.getRepositoryEntity();
            Object cMetadataTo = subscriberTo.getRepositoryEntity();

            if (cMetadataFrom instanceof ITSubscriber
               && cMetadataTo instanceof ITSubscriber)
            {
               //Cast the object from repository to ITSubscriber.
               ITSubscriber mcsFrom = (ITSubscriber)cMetadataFrom;
               //Cast the object from repository to ITSubscriber.
               ITSubscriber mcsTo = (ITSubscriber)cMetadataTo;
               // Copy the attributes from one managed object to another.
               MdStoreUtil.copyObjectAttributes(mcsFrom, mcsTo);

               // Set the Person on the new subscriber. The person may be
               // null.
               subscriberTo.setPerson(subscriberFrom.getPerson());

               //Copy the properties from the old Subscriber to the new one.
               Iterator iter = mcsFrom.getProperties().iterator();

               Object obj = null;
               Property prop = null;
               Property cProp = null;
               PropertyType pType = null;
               PropertyType cPType = null;
               // The store of the target subscriber creates the new Property and PropertyType
               // objects, so the copies are built in the same store as the new subscriber.
               final MdStore store = mcsTo.getObjectStore();
               // If the store is not an MdObjectStore, a null object store is passed to the
               // factory.
               MdObjectStore objStore =
                  (store instanceof MdObjectStore) ? (MdObjectStore)store : null;
               final MdFactory factory = store.getFactory();
               List list = mcsTo.getProperties();
               while (iter.hasNext())
               {
                  obj = iter.next();
                  if (obj instanceof Property)
                  {
                     prop = (Property)obj;
                     // Each property gets a new object with the source's repository ID instead of
                     // a shared reference, so the new subscriber owns its own property copies.
                     cProp = (Property)factory.
                                 createComplexMetadataObject(objStore,
                                                             null,
                                                             "",
                                                             "Property",
                                                             prop.getRepositoryID());
                     //Copy the attributes from one manage object to another.
                     MdStoreUtil.copyObjectAttributes(prop, cProp);
                     // The owning type is copied as well, so each copied property points at its
                     // own PropertyType copy and not the source's.
                     pType = prop.getOwningType();
                     cPType = (PropertyType) factory.
                                 createComplexMetadataObject(objStore,
                                                             null,
                                                             "",
                                                             "PropertyType",
                                                             pType.getRepositoryID());
                     //Copy the attributes from one manage object to another.
                     MdStoreUtil.copyObjectAttributes(pType, cPType);
                     cProp.setOwningType(cPType);
                     // This line also associates the property type with the
                     // Subscriber.
                     list.add(cProp);
                  }
               }

               //Copy the Groups from the old Subscriber to the new one.
               iter = mcsFrom.getGroups().iterator();
               // Groups and subscribed channels are added by reference, not copied, so both
               // subscribers end up linked to the same objects.
               list = mcsTo.getGroups();
               while (iter.hasNext())
               {
                  obj = iter.next();
                  list.add(obj);
               }


               //Copy the Subscriber Channels from the old Subscriber to
               //the new one.
               iter = mcsFrom.getSubscribedChannels().iterator();
               list = mcsTo.getSubscribedChannels();
                  while (iter.hasNext())
               {
                  obj = iter.next();
                  list.add(obj);
               }

               // Copy the content destination for the subscriber 
               ContentDestination contD = subscriberFrom.getContentDestination();
               // The content destination is copied only when both the destination and its base
               // path directory are present; otherwise it is left unset.
               if(contD != null)
               {
                  DirectoryInterface dir = contD.getBasePathDirectory();
                  if(dir != null)
                     subscriberTo.setContentDestination(dir, contD.getPath());
               }
            }
         }
      }
      catch (MdException me)
      {
         // Wrap any MdException in a ServiceException.
         throw new ServiceException(me);
      }
      catch (RemoteException re)
      {
         throw new ServiceException(re);
      }
   }

   /**
    * Gets the RepositoryInterface.
    * 
    * @return The RepositoryInterface of the OMI Repository in which to create
    *   the new Subscriber.
    */
   protected final RepositoryInterface getRepository()
   {
      return _repository;
   }

   /**
    * @return the repository id of the repository in which to create the new Subscriber.
    */
   protected final String getRepositoryId()
   {
      return _repositoryId;
   }

   /**
    * Sets the RepositoryInterface.
    * 
    * @param repository RepositoryInterface.
    * 
    * @throws IllegalArgumentException If repository is null.
    */
   private final void setRepository(RepositoryInterface repository)
      throws IllegalArgumentException
   {
      if (repository == null)
      {
         throw new IllegalArgumentException(
            RB.getStringResource(
                  "NewSubscriberAction.repositoryRequired.ex.txt")); //$NON-NLS-1$
      }

      _repository = repository;

      // set the _repositoryId
      try
      {
         // For a repository that is not an OMI repository, or when the call fails remotely,
         // _repositoryId becomes null and construction still succeeds.
         _repositoryId =
            ((OMIRepositoryInterface)repository).getDefaultRepositoryId();
      }
      catch (ClassCastException cce)
      {
         _repositoryId = null;
      }
      catch (RemoteException e)
      {
         _repositoryId = null;
      }
   }

   /**
    * Called when the "New Subscriber" action is performed.  It creates a
    *   MetadataInterface for the new Subscriber and then presents a Wizard that
    *   edits this subscriber's properties.  If the finishAction or closeAction
    *   of the wizard is invoked then the new Subscriber is added to the
    *   Subscribers folder.  If the cancelAction of the wizard is invoked, then
    *   the new Subscriber is deleted.
    */
   public final void run()
   {
      // Holds the MetadataInterface for the new Subscriber
      SubscriberInterface subscriber = null;
      // The Subscriber name
      String subscriberName = null;
      // Will be set to true if the subscriber is disposed of.
      boolean isWizardStoreDisposed = false;
      // Exceptions thrown here
      Exception exception = null;

      // Flow: get or create the subscriber, show the wizard, then on cancel delete the subscriber
      // or on finish add it to the tree. The finally block always resets this state.
      try
      {
         // Retrieves a new MetadataInterface for the actionsSubscriber.
         subscriber = getSubscriber();
         // Get the name of the Subscriber, it may be deleted in the finally clause.
         subscriberName = (subscriber != null) ? subscriber.getName() : null;

         // The wizard is built and shown only when none exists yet, so an existing _wizard is only
         // checked for its return value.
         if (_wizard == null)
         {
            // Gets the view.
            if (getView() == null)
            {
               // The wizard could not be created and the user has been told, so the new
               // Subscriber is deleted as on cancel.
               if (subscriber != null)
               {
                  subscriber.delete();
               }
               return;
            }

            if (!_wizard.isVisible())
            {
               // Shows the wizard.
               _wizard.show();
            }
         }

         // A return value of 2 means the wizard was cancelled.
         if (_wizard.getReturnValue() == 2)
         {
            // On cancel the wizard's store is treated as already disposed, so finally does not
            // call doDisposeOfStore on it.
            isWizardStoreDisposed = Boolean.TRUE.booleanValue();
            // The user has cancelled the action. Delete the Subscriber.
            if (subscriber != null)
            {
               subscriber.delete();
            }
         }
         else if (subscriber != null)
         {
            // Get the repository ID of the subscriber.
            String reposId = subscriber.getReposId();
            // The subscriber joins the tree only if its repository ID has no '$'. Otherwise it is
            // neither added nor deleted.
            if (reposId != null && reposId.indexOf('$') == -1)
            {
               // Finished the wizard, add the Subscriber to the tree
                  // and the folder.
                  // Adds the newly created subscriber to the tree.
               AbstractNode node = getNode();
               // If the node is not a NodeAbstractSubscribers, the subscriber that was just
               // created is deleted again, so no orphan is left behind.
               try
               {
                  ((NodeAbstractSubscribers)node).addSubscriber(subscriber);
               }
               catch (ClassCastException e)
               {
                  // This node is not an AbstractSubscribers or does not have any
                  // plug-in ancestor.
                  subscriber.delete();
               }
            }
         }
      }
      catch (ServiceException se)
      {
         exception = se;
      }
      catch (RemoteException re)
      {
         // Catch any remote exception that may occur during the process.
         exception = re;
      }
      finally
      {
         // Clearing both fields means the next run() creates a fresh subscriber and wizard, even
         // after a failure.
         _subscriber = null;
         if (! isWizardStoreDisposed && _wizard != null)
         {
            // Cleanup the Wizard view panels.
            _wizard.doDisposeOfStore();
         }
         _wizard = null;

         // Errors are reported here, after cleanup. The message includes the subscriber's name
         // once it is known.
         if (exception != null)
         {
            String exMesg = null;
            if (subscriberName == null)
            {
               exMesg = Message.format(RB.getResources(),
                      "NewSubscriberAction.new.ex.fmt.txt",
                      new Object[] {exception.getLocalizedMessage()});
            }
            else
            {
               exMesg = Message.format(RB.getResources(),
                                "NewSubscriberAction.newName.ex.fmt.txt",
                                new Object[] {subscriberName, exception.getLocalizedMessage()});
            }
            MessageUtil.displayMessage(exMesg, 0);
         }
      }
   }

   /**
    * Gets the view for this action.
    * 
    * @return The view for this action.
    */
   public final Component getView()
   {
      try
      {
         // An existing wizard is reused. If creation fails, the user sees a message and null is
         // returned.
         if (_wizard == null)
            _wizard = getWizardDialog();
      }
      catch (MdException me)
      {
         _wizard = null;
         MessageUtil.displayMessage(
            RB.getStringResource(
               "NewSubscriberAction.unableToPresentWizardMsg.txt"), //$NON-NLS-1$
            RB.getStringResource(
               "NewSubscriberAction.unableToPresentWizardTitle.txt")); //$NON-NLS-1$
      }
      return _wizard;
   }
   
   /**
    * Copy the email address from one Subscriber to the other.
    * @param subFrom
    * @param subTo
    * @throws ServiceException
    */
   protected void copyEmailAddresses(ITSubscriber subFrom, ITSubscriber subTo)
   throws ServiceException
   {
      Exception theEx = null;
      try
      {
         Email email;
         // Get the repository
         OMIRepositoryInterface repository = (OMIRepositoryInterface)getRepository();
         // Get the Email object.
         email = subFrom.getSubscriberEmail();
         if (email != null)
         {
            // Servers at version 9200 or later accept the source Email object directly. Older
            // servers get a separate copy built in the source's store.
            if (repository.getOMRVersion() >= SERVER_VERSION_920)
            {
               subTo.setSubscriberEmail(email);
            }
            else
            {
               // Need to create a complex metadata object for email so that
               // the definingStore getter works.
               final MdStore store = subFrom.getObjectStore();
               final MdObjectStore objStore =
                  (store instanceof MdObjectStore) ? (MdObjectStore)store : null;
               final MdFactory factory = store.getFactory();
               final String type = "Email"; //$NON-NLS-1$

               final Email copyEmail =
                  (Email)factory.createComplexMetadataObject(objStore,
                                                             null,
                                                             "",
                                                             type,
                                                             email.getRepositoryID());
               // copy the attributes of the existing email to the new
               // complex object.
               MdStoreUtil.copyObjectAttributes(email, copyEmail);
               // Now set the object copyEmail on the target Subscriber.
               subTo.setSubscriberEmail(copyEmail);
            }
         }
      }
      catch (RemoteException e)
      {
         theEx = e;
      }
      catch (MdException e)
      {
         theEx = e;
      }
      finally
      {
         // Both RemoteException and MdException are wrapped in a ServiceException with a localized
         // message, which is thrown from finally.
         if (theEx != null)
         {
            String s = RB.getStringResource("NewSubscriberAction.copyEmailAddresses.ex.txt");
            throw new ServiceException(theEx, s);
         }
      }
   }
}
