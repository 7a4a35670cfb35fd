package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.plugins.publish.AbstractPublishNode;
import com.ralnoro.services.plugins.publish.ActionList;
import com.ralnoro.services.plugins.publish.GeneralPropertyView;
import com.ralnoro.services.plugins.publish.MetadataGeneralDetails;
import com.ralnoro.services.plugins.publish.PublicationFrameworkPlugin;
import com.ralnoro.services.plugins.publish.PublishingElement;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class extends <code>PublishingElement</code> and represents a group
 * of one or more subscribers. Subclasses supply the duplicate action, the
 * subscription property tab and the help topics.
 *
 */
public abstract class SubscriberGroupElement extends PublishingElement {

	/**
	 * This constructor implements all of the functionality found in <code>PublishingElement</code>
	 * by passing all of the parameters to the super class and does nothing more.
	 *
	 * @param subscriberGroup	The group represented by this object.
	 * @param parentNode	The parent node of this element.
	 */
	public SubscriberGroupElement(GroupInterface subscriberGroup, AbstractPublishNode parentNode) {
		super(subscriberGroup, parentNode);
	}

	/**
	 * This method implements the abstract method declared in the parent class and
	 * returns the icon to represent this object.
	 *
	 * @param	size	The requested icon size. This is used in a pass-through
	 * operation and is passed to another method. Please see
	 * <code>Group.getIcon(int,boolean)</code> for valid constraints and
	 * behavior.
	 *
	 * @see	Group#getIcon(int,boolean)
	 */
	public Icon getIcon( int size ) {
		return Group.getIcon( size, false );
	}

	/**
	 * This method implements the abstract method defined in the parent class to
	 * return the action(s) associated with this element where it appears on the
	 * identity manager tree. Please see the base class for details.
	 *
	 * @param actionList	Any previous actions that have been accumulated for
	 * this element. This object will be added to the list and then returned.
	 */
	protected final ActionList getActions(ActionList actionList, boolean isContextMenu) {
		// A null list is replaced by a new one, so callers always get a list back.
		ActionList actionList_ = ( actionList == null ) ? new ActionList( 2 ) : actionList;
		Logger logger = null;

		// Without write privilege no actions are added and the list comes back unchanged.
		if( hasWritePrivilege() ) {
			Exception exception = null;

			try {
				GroupInterface group = (GroupInterface)getMetadata();

				if( group != null ) {
					// The logger is only made once metadata is known to be non-null; an exception
					// thrown before that point is dropped without logging.
					logger = LogManager.getLogger( SubscriberGroupElement.class );
					NewSubscriberGroupAction newSubscriberAction = getDuplicateAction();

					if( newSubscriberAction != null ) {
						actionList_.add( newSubscriberAction );
						if (isContextMenu)
						{
							// In a context menu a null entry follows each action, splitting the
							// menu into groups.
							actionList_.add(null);
						}
					}

					DeleteGroupAction deleteGroupAction = getDeleteAction();

					if( deleteGroupAction != null ) {
						actionList_.add( deleteGroupAction );
						if (isContextMenu)
						{
							actionList_.add(null);
						}
					}
				}

			} catch( IllegalArgumentException iae ) {
				exception = iae;
			} catch( ClassCastException cce ) {
				exception = cce;
			} finally {
				if( exception != null && logger != null ) {
					logger.error( RB.getStringResource( "SubscriberGroupElement.unableToGetActions.ex.txt" ), exception );
				}
			}
		}

		return actionList_;
	}

	/**
	 * This method is used to create and return an action that is associated
	 * with deleting the group associated with this element.
	 *
	 * @return	A new <code>DeleteGroupAction</code> for this element.
	 */
	protected DeleteGroupAction getDeleteAction() {
		return new DeleteGroupAction( this );
	}

	/**
	 * This method implements the abstract method from the parent object and
	 * returns the list of property tabs associated with this type of object.
	 * Please see the base class for details.
	 *
	 * @exception	MdException	Thrown if any exception/error occurs that prevents
	 * this method from succeeding.
	 *
	 * @see com.ralnoro.services.plugins.publish.PublishingElement#getPropertyTabsForElement()
	 * @see MetadataGeneralDetails
	 * @see #getGroupSubscriptionPropertyTab(GroupInterface, FolderInterface)
	 * @see GroupOwnerPropertyTab
	 */
	public final List getPropertyTabsForElement() throws MdException {
		List propertyTabs = new ArrayList( 3 );
		// The parent node must be a NodeAbstractSubscribers whose plugin is a
		// PublicationFrameworkPlugin; these casts run outside the try block, so a failure there
		// escapes unwrapped.
		NodeAbstractSubscribers parentNode = (NodeAbstractSubscribers)getParentNode();
		PublicationFrameworkPlugin plugin = (PublicationFrameworkPlugin)parentNode.getPlugin();
		Logger logger = LogManager.getLogger( SubscriberGroupElement.class );
		Icon icon = Group.getIcon( 48, false );

		Exception exception = null;
		ChildRepositoryInterface childRepos = null;

		try {
			GroupInterface group = (GroupInterface) getMetadata();
			FolderInterface parentFolder = (FolderInterface)parentNode.getMetadata();
			OMIRepositoryInterface contextRepos = (OMIRepositoryInterface)parentNode.getRepository();

			// With no repository, no tabs are built and an empty list is returned.
			if( contextRepos != null ) {
				Exception exceptionRefresh = null;

				try {
					// A failed refresh is only logged; the tabs are still built from the child
					// repository.
					group.refresh();
				} catch( ServiceException se ) {
					exceptionRefresh = se;
				} catch( RemoteException re ) {
					exceptionRefresh = re;
				} finally {
					if( exceptionRefresh != null && logger != null ) {
						logger.error( RB.getStringResource( "SubscriberGroupElement.refresh.ex.txt" ), exceptionRefresh );
					}
				}

				// Tabs edit copies fetched through a child repository, not the shared objects, so
				// edits stay apart from the tree until that repository commits.
				childRepos = contextRepos.newChild();
				GroupInterface tempGroup = (GroupInterface)childRepos.fetch( group.getReposKey() );
				FolderInterface tempParentFolder = (FolderInterface)childRepos.fetch( parentFolder.getReposKey() );
				MetadataGeneralDetails nameDescription = new MetadataGeneralDetails( tempGroup );
				GeneralPropertyView generalPropertyTab = new GeneralPropertyView( nameDescription, 1, icon, new ValidateGroup( tempParentFolder ) );
				generalPropertyTab.setHelpTopic( getHelpTopicGeneral() );

				WAPropertyTab subscriberPropertyTab = getGroupSubscriptionPropertyTab( tempGroup, tempParentFolder );

				GroupOwnerPropertyTab groupOwnerTab = new GroupOwnerPropertyTab( tempGroup, childRepos, plugin.getConsole(), 1 );
				groupOwnerTab.setHelpTopic( getHelpTopicOwner() );

				// Tab order is general, subscription, then owner.
				propertyTabs.add( generalPropertyTab );
				propertyTabs.add( subscriberPropertyTab );
				propertyTabs.add( groupOwnerTab );
			}
		} catch( ClassCastException cce ) {
			exception = cce;
		} catch( IllegalArgumentException iae ) {
			exception = iae;
		} catch( IllegalStateException ise ) {
			exception = ise;
		} catch( ServiceException se ) {
			exception = se;
		} catch( RemoteException re ) {
			exception = re;
		} finally {
			// The child repository is closed only on failure; on success the owner tab holds it
			// open.
			if( exception != null ) {
				if( childRepos != null ) {
					try {
						childRepos.close();
					} catch( RemoteException re ) {
						Workspace.handleRemoteException(re);
					}
				}

				// Every caught failure is rethrown wrapped in one MdException.
				throw new MdException( exception );
			}
		}

		return propertyTabs;
	}

	/**
	 * This method returns the type of metadata object this object represents.
	 * Please see the parent class for details.
	 *
	 * @see com.ralnoro.services.plugins.publish.PublishingElement#getMetadataType()
	 */
	protected final String getMetadataType() {
		return "Group";
	}

	/**
	 * This abstract method should return an action to duplicate this object.
	 * The duplicated object should be saved separated from the original and
	 * contain all data from the original except the object's reposkey/unique
	 * id.
	 *
	 * @return	A new action that represents an action to duplicate this object.
	 * Generally, this will be a concrete implementation of the
	 * <code>NewSubscriberGroupAction</code>.
	 *
	 * @see	NewSubscriberGroupAction
	 */
	protected abstract NewSubscriberGroupAction getDuplicateAction();

	/**
	 * This abstract method should return the custom property tab associated
	 * with groups of this type.
	 *
	 * @param	subscriberGroup	This group object that was referenced within
	 * this object. The only reason this parameter is required is due to the
	 * fact that the method can be called in a thread that is different than the
	 * one that created this object. For that reason the group object can become
	 * invalid.
	 * @param	contextFolder	This folder object that was referenced within
	 * this object. The only reason this parameter is required is due to the
	 * fact that the method can be called in a thread that is different than the
	 * one that created this object. For that reason the folder object can become
	 * invalid.
	 *
	 * @return	The custom property tab that is to be displayed to the user.
	 *
	 * @see #getPropertyTabsForElement()
	 */
	protected abstract WAPropertyTab getGroupSubscriptionPropertyTab( GroupInterface subscriberGroup, FolderInterface contextFolder );

	/**
	 * This abstract method should be used to return the help context string
	 * that is associated with the general property tab for this object.
	 *
	 * @return	The string used to identify the correct help page to display.
	 *
	 * @see	#getPropertyTabsForElement()
	 */
	protected abstract String getHelpTopicGeneral();

	/**
	 * This abstract method should be used to return the help context string
	 * that is associated with the group owner property tab for this object.
	 *
	 * @return	The string used to identify the correct help page to display.
	 *
	 * @see	#getPropertyTabsForElement()
	 */
	protected abstract String getHelpTopicOwner();

	/**
	 * This overridden method returns the node associated with this element.
	 * If no node has been set, the parent node is returned instead.
	 *
	 * @return	The node representing this object, or the parent node if no
	 * node has been set.
	 *
	 * @see com.ralnoro.console.plugins.ElementInterface#getNode()
	 * @see #getParentNode()
	 */
	public final NodeInterface getNode() {
		// An element with no node of its own answers with its parent node.
		if (null == _node) {
			return _parentNode;
		}
        return _node;
	}

	/**
	 * This method implements the abstract method from the interface and provides
	 * all of the property tabs that can be associated with this object type.
	 * Please see the interface for details.
	 *
	 * @see com.ralnoro.console.plugins.ElementInterface#getPropertyTabs()
	 */
	public List getPropertyTabs() {
		List propertyTabs = null;
		Exception exception = null;

		try {
			propertyTabs = getPropertyTabsForElement();
		} catch( IllegalStateException ise ) {
			exception = ise;
		} catch( MdException mde ) {
			exception = mde;
		} finally {
			if( exception != null ) {
				LogManager.getLogger( SubscriberGroupElement.class ).error( Message.format( RB.getResources(), "Error.getPropertyTabs.ex.fmt.txt", this.getName() ), exception );
				// A failure is both logged and shown to the user, and an empty list is returned in
				// its place.
				MessageUtil.displayMessage( exception.getLocalizedMessage(), 0 );
			}
		}

		if( propertyTabs == null ) {
			propertyTabs = new ArrayList( 0 );
		}

		return propertyTabs;
	}

}
