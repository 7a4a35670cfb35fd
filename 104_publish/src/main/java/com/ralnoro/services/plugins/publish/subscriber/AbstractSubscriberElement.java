package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.ActionList;
import com.ralnoro.services.plugins.publish.GeneralPropertyView;
import com.ralnoro.services.plugins.publish.MetadataGeneralDetails;
import com.ralnoro.services.plugins.publish.PublicationFrameworkPlugin;
import com.ralnoro.services.plugins.publish.PublishingElement;
import com.ralnoro.services.plugins.publish.ValidateMetadataInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import org.apache.logging.log4j.LogManager;

/**
 * Serves as the base for the common functionality of the publishing elements
 * that represent a subscriber within a Content Server repository.
 */
public abstract class AbstractSubscriberElement extends PublishingElement
{
   /**
    * Constructor.
    * <p>
    * Requires a subscriber on which to operate.
    * </p>
    * 
    * @param subscriber Subscriber to be updated
    * @param parentNode Subscribers node containing this element
    */
   public AbstractSubscriberElement(SubscriberInterface subscriber,
                            NodeAbstractSubscribers parentNode)
   {
      super(subscriber, parentNode);
   }

   /**
    * Icon for this element
    *
    * @param sizeInPixels size of the icon (size x size)
    *
    * @return An icon for this element
    */
   public Icon getIcon(int sizeInPixels)
   {
      return Subscriber.getIcon(sizeInPixels, false);
   }

   /**
    * Returns a list of actions specific to this element.
    *
    * @param newInvalidActions An action list to fill in or <tt>null</tt> to create a new one
    *
    * @param forContextMenu <tt>true</tt> if the action list is to be used to create a context menu; <tt>false</tt> otherwise
    * @return The available actions
    */
   protected final ActionList getActions(ActionList newInvalidActions,
                           boolean forContextMenu)
{
   // A supplied list is added to, not replaced. A null list is replaced with a new one of initial
   // capacity 2.
   ActionList actions = 
      (newInvalidActions == null) ? new ActionList(2) : newInvalidActions;
   
   SubscriberInterface subscriber = (SubscriberInterface)getMetadata();
   MetadataInterface parent = getParentNode().getMetadata();
   // Actions are offered only when the user may write both the subscriber and its parent folder.
   // Otherwise the list is returned unchanged.
   if (isAuthorized(subscriber, "WriteMetadata")) {
      if (isAuthorized(parent, "WriteMetadata"))
      {
         Exception exception = null;
         try // to add all applicable actions
         {
            AbstractNewSubscriberAction duplicateAction = getDuplicateAction();
            if (duplicateAction != null)
            {
               actions.add(duplicateAction);
               // In a context menu, a null entry is added after each action, separating the
               // entries.
               if (forContextMenu)
               {
                  actions.add(null);
               }
            }
            actions.add(new DeleteSubscriberAction(this));
            if (forContextMenu)
            {
               actions.add(null);
            }
         }
         catch (MdException me)
         {
            exception = me;
         }
         catch (IllegalArgumentException iae)
         {
            exception = iae;
         }
         catch (java.lang.IllegalStateException e) 
         {
            // Do nothing specific to repository or remote exception here and
            // log for debugging.
            exception = e;
         }
         catch (java.lang.ClassCastException cce)  
         {
            // Do nothing specific to repository or remote exception here and
            // log for debugging.
            exception = cce;
         }
         finally
         {
            // Failures are only logged. Any actions added before the failure stay in the returned
            // list.
            if(exception != null) {
               LogManager.getLogger(AbstractSubscriberElement.class).error(RB.getStringResource("SubscriberElement.unableToGetActions.ex.txt"), exception);
            }
         }
      }
   }
      
      // Return the actions.
      return actions;      
   }

   /**
    * Returns a set of property tabs that will be added to the "Properties"
    * dialog.
    * 
    * @return The property tabs associated with the element
    * @throws MdException 
    */
   public final List getPropertyTabsForElement()
      throws MdException
   {
      // Create a new list.
      List propertyTabs = new ArrayList(5);

      // The parent node must be a NodeAbstractSubscribers and its plugin a
      // PublicationFrameworkPlugin. Either cast failing here is outside the try, so it is not
      // turned into an MdException.
      NodeAbstractSubscribers node = (NodeAbstractSubscribers) getParentNode();
      PublicationFrameworkPlugin plugin = (PublicationFrameworkPlugin)node.getPlugin();
      // Create a "General" property tab, using the subscriber as the metadata
      MetadataGeneralDetails details;
      GeneralPropertyView genView;
      // Any cause of failure
      Exception exception = null;
      // Make sure that the child repository is closed.
      ChildRepositoryInterface childRepository = null;
      try
      {
         SubscriberInterface subscriber = (SubscriberInterface)getMetadata();
         RepositoryInterface repository = node.getRepository();
         FolderInterface parent = (FolderInterface)node.getMetadata();
         SubscriberInterface assocSubscriber = null;
         // Tabs are built only for OMI repositories. Any other repository yields an empty list.
         if (repository instanceof OMIRepositoryInterface)
         {
            // The subscriber is refreshed before it is fetched into a child repository, so the
            // tabs edit current metadata in isolation from the main store.
            subscriber.refresh();
            // Edit the subscriber through a child repository.
            childRepository = repository.newChild();
            assocSubscriber = (SubscriberInterface) childRepository.fetch(subscriber.getReposKey());
            details = new MetadataGeneralDetails(assocSubscriber);
            genView = new GeneralPropertyView(details,
                                                1,
                                                Subscriber
                                                .getIcon(
                                                   48,
                                                   false),
                                                getValidatorForGeneralTab(parent));
            genView.setHelpTopic(HelpKeys.get("t.subscriber_general.help")); //$NON-NLS-1$
            propertyTabs.add(genView);

            // Add the person property view.
            MdStore store = getMetadataObject().getObjectStore();
            PersonPropertyTab ppt = new PersonPropertyTab(store, assocSubscriber, plugin.getConsole(), 1);
            ppt.setHelpTopic(HelpKeys.get("t.subscriber_person.help"));
            propertyTabs.add(ppt);
   
            // For each plugin subscriber type, add property tabs specific to that subscriber type.
            addSubscriberPropertyTabs(propertyTabs, assocSubscriber, store);
         }
      }
      // Catch all, any one of these can happen.
      catch (ServiceException se) {exception = se;}
      catch (RemoteException re) {exception = re;}
      catch (java.lang.IllegalArgumentException e) {exception = e;}
      // Do nothing specific to repository or remote exception here and
      // log for debugging.
      catch (java.lang.IllegalStateException e)
      {
         exception = e;
      }
      catch (java.lang.ClassCastException cce) {exception = cce;}
      finally
      {
         if (exception != null)
         {
            // The child repository is closed only on failure. On success it stays open for the
            // tabs that use assocSubscriber.
            if (childRepository != null)
            {
               try
               {
                  childRepository.close();
               }
               catch (RemoteException re1)
               {
                  Workspace.handleRemoteException(re1);
               }
            }
            throw new MdException(exception);
         }
      }   
      return propertyTabs;
   }

   /**
    * Must be implemented by extending classes.
    * 
    * @return AbstractNewSubscriberAction
    * 
    * @throws MdException
    */
   protected abstract AbstractNewSubscriberAction getDuplicateAction()
      throws MdException;

   /**
    * Must be implemented by extending classes.
    * 
    * @return ValidateMetadataInterface
    */
   protected abstract ValidateMetadataInterface getValidatorForGeneralTab(FolderInterface parent);
   
   /**
    * Must be implemented by extending classes.
    * 
    * Add any subscriber type-specific property tabs from the actual plugin implementation.
    * 
    * @param propertyTabs
    * @param assocSubscriber
    * @param store 
    * @throws MdException 
    */
   protected abstract void addSubscriberPropertyTabs(List propertyTabs, 
      SubscriberInterface assocSubscriber, MdStore store) throws MdException;

   public final NodeInterface getNode()
   {
      // Falls back to the parent node while this element has no node of its own.
      if (null == _node)
      {
         return _parentNode;
      }
      else {
         return _node;
      }
   }
   
   /**
    * List of property tabs to display in the frameworks property window.  This
    * list is automatically assigned the getPropertyTabs() of the current 
    * IConsoleNode.
    *
    * @return Optional List of IPropertyTab objects
    */
   public List getPropertyTabs() {
	      // Any cause of failure
	      Exception exception = null;
	      List propertyTabs = null;
	      try
	      {
	    	// Get the list of property tabs.  This can throw an java.lang.IllegalStateException.
	         propertyTabs = getPropertyTabsForElement();
	      }
	      catch (java.lang.IllegalStateException e) 
	      {
	         exception = e;
	      }
	      catch (MdException mde) {
	         exception = mde;
	      }
	      finally
	      {
	         if (exception != null)
	         {
	            LogManager.getLogger(AbstractSubscriberElement.class).error(Message.format(RB.getResources(),
	                                "Error.getPropertyTabs.ex.fmt.txt",
	                                new Object[] {getName()}), 
	                                exception);
	            // A failure is logged and shown to the user, and then an empty list is returned
	            // instead of throwing.
	            MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
	         }
	      }
	      // A null result is replaced with an empty list, so callers never receive null.
	      if (propertyTabs == null)
	      {
	    	 // Never return null.
	         propertyTabs = new ArrayList(0);
	      }
      return propertyTabs;
   }
}
