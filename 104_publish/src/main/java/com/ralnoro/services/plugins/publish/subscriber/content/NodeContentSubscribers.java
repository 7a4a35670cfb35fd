package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.console.plugins.CustomTableColumnInterface;
import com.ralnoro.console.plugins.PluginNavigationInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.ChildRepositoryInterface;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ContentSubscriberFilter;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.ActionList;
import com.ralnoro.services.plugins.publish.FolderGeneralDetails;
import com.ralnoro.services.plugins.publish.GeneralPropertyView;
import com.ralnoro.services.plugins.publish.subscriber.AbstractSubscriberElement;
import com.ralnoro.services.plugins.publish.subscriber.DeleteSubscribersAction;
import com.ralnoro.services.plugins.publish.subscriber.NodeAbstractSubscribers;
import com.ralnoro.services.plugins.publish.subscriber.SubscriberDescTableColumn;
import com.ralnoro.services.plugins.publish.subscriber.SubscriberGroupElement;
import com.ralnoro.services.plugins.publish.subscriber.SubscriberIconTableColumn;
import com.ralnoro.services.plugins.publish.subscriber.SubscriberNameTableColumn;
import com.ralnoro.services.publish.DirectoryHierarchy;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class encapsulates an organize Package Subscribers folder.
 *
 */
public final class NodeContentSubscribers extends NodeAbstractSubscribers {
  /**
   * Resolved when the class loads and reused for every progress dialog.
   */
  private static final String PROGRESS_TITLE =
      RB.getStringResource("NodeContentSubscribers.progressDialogTitle.txt");

  private static final String PROGRESS_MESSAGE =
      RB.getStringResource("NodeContentSubscribers.progressDialogMessage.txt");

  /**
   * Creates an object representation of an organize folder.
   *
   * @param plugin the parent plugin
   * @param repository repository containing the package subscribers folder
   * @param directoryHierarchy the directory hierarchy
   * @throws MdException
   */
  public NodeContentSubscribers(PluginNavigationInterface plugin, RepositoryInterface repository,
      DirectoryHierarchy directoryHierarchy) throws MdException {

    // The string array lists the metadata types this node handles: groups, trees and content
    // subscribers.
    super(plugin, DirectoryHierarchy.getLocalizedFolderName("Content Subscribers"), // Folder name
        RB.getStringResource("NodeContentSubscribers.description.txt"), // Folder
        // description
        repository, directoryHierarchy, new String[] {"Group", "Tree", "ITContentSubscriber"});

    setMetadata(directoryHierarchy.getFolderPackageSubscribers());
  }

  @Override
  public List getContextMenuActions() {
    return getActions(true);
  }

  @Override
  public List getToolBarActions() {
    return getActions(false);
  }

  /**
   * Gets the list of actions for this node item.
   *
   * @param isContextMenu true if a context menu is requested; false if a toolbar is requested
   * @return a list of actions
   */
  protected ActionList getActions(boolean isContextMenu) {
    // Without write-member privilege an empty action list is returned, so neither menu nor toolbar
    // offers any action.
    boolean hasWritePrivilege = hasWriteMemberPrivilege();

    Logger logger = LogManager.getLogger(NodeContentSubscribers.class);

    // The initial capacity of 3 covers the toolbar case of new, new group and delete.
    ActionList actions = new ActionList(3);

    if (hasWritePrivilege) {
      RepositoryInterface repository = getRepository();
      FolderInterface subscriberFolder = getFolder();
      ConsoleInterface console = getPlugin().getConsole();

      try {
        InformationServiceInterface infoSvc = CorePlatformServices.getInformationService();

        actions.add(new NewContentSubscriberAction(infoSvc, repository, // The primary repository.
            subscriberFolder, // The parent folder.
            this, // The parent folder node.
            console));

        NewGroupSubscriptionAction newGroupSubscriptionAction = //
            new NewGroupSubscriptionAction(subscriberFolder, repository, this, console);

        actions.add(newGroupSubscriptionAction);

        // Separators, added as null entries, appear only in the context menu; the toolbar gets
        // plain actions.
        if (isContextMenu) {
          actions.add(null); // Add a separator.
        }

        int resultCount = getItemCount();

        // Delete is offered only when the folder has at least one item.
        if (resultCount > 0) {
          actions.add(new DeleteSubscribersAction(this));

          if (isContextMenu) {
            actions.add(null); // Add a separator.
          }
        }

      } catch (IllegalArgumentException e) {
        // A bad repository or folder is reported to the user and logged, and whatever actions were
        // added before the failure are still returned.
        String msg = Message.format(RB.getResources(),
            "NodeContentSubscribers.getActions.ex.fmt.txt",
            e.getLocalizedMessage());
        if (logger != null) {
          logger.error(msg, e);
        }
        MessageUtil.displayMessage(msg, 0);
      }
    }

    return actions;
  }

  @Override
  protected String getProgressDialogTitle() {
    return PROGRESS_TITLE;
  }

  @Override
  protected String getProgressDialogMessage() {
    return PROGRESS_MESSAGE;
  }

  /**
   * Gets the list of tabs for this node item.
   *
   * @return a list of PropertyViewTab objects
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public List getPropertyTabs() {
    List list = new ArrayList(1);

    Logger logger = LogManager.getLogger(NodeContentSubscribers.class);

    Exception exception = null;
    ChildRepositoryInterface childRepository = null;

    try {
      FolderInterface folder = getFolder();

      // Throws ClassCastException if the repository is not an OMI repository, which is then
      // reported to the user.
      OMIRepositoryInterface repository = (OMIRepositoryInterface) getRepository();

      if (repository != null) {
        setMetadataObject();

        // A child repository is used so the folder is fetched fresh; it is closed only when an
        // error occurs, and on success it stays open.
        childRepository = repository.newChild();
        FolderInterface newFolder = (FolderInterface) childRepository.fetch(folder.getReposKey());

        FolderGeneralDetails nameDescription = new FolderGeneralDetails(newFolder, getNodeName(),
            getNodeDescription(), true);

        GeneralPropertyView generalView =
            new GeneralPropertyView(nameDescription, 1, getIcon(48));

        // The general tab is shown read-only for this system folder.
        generalView.setEditable(false, false);

        generalView.setHelpProduct(HelpKeys.get("p.publish.help"));
        generalView.setHelpTopic(HelpKeys.get("t.subscribers_general.help"));

        list.add(generalView);
      }

    } catch (ClassCastException e) {
      exception = e;
    } catch (ServiceException e) {
      exception = e;
    } catch (IllegalArgumentException e) {
      exception = e;
    } catch (IllegalStateException e) {
      exception = e;
    } catch (MdException e) {
      exception = e;
    } catch (RemoteException e) {
      exception = e;
    } finally {
      // Any failure leaves the list empty, closes the child repository if one was opened, and
      // shows the message rather than throwing.
      if (exception != null) {
        if (childRepository != null) {
          try {
            childRepository.close();
          } catch (RemoteException re) {
            if (logger != null) {
              logger.error(RB.getStringResource("NodeContentSubscribers.closeRepository.ex.log"),
                  re);
            }
          }
        }

        MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
      }
    }

    return list;
  }

  /**
   * Gets the filter for this node item.
   *
   * @return The filter
   */
  @Override
  protected FilterInterface getFilter() {
    // Get the content subscribers repository entities.
    return new ContentSubscriberFilter();
  }

  /**
   * Gets the folder for this node item.
   *
   * @return the folder
   */
  @Override
  protected FolderInterface getFolder() {
    DirectoryHierarchy directoryHierarchy = getDirectoryHierarchy();

    // Null when there is no directory hierarchy; callers that dereference the folder must allow
    // for this.
    return directoryHierarchy == null ? null : directoryHierarchy.getFolderPackageSubscribers();
  }

  /**
   * Creates a content subscriber element for the input subscriber object.
   *
   * @param subscriber the subscriber object
   * @return the content subscriber element
   */
  @Override
  public AbstractSubscriberElement newSubscriber(SubscriberInterface subscriber) {
    AbstractSubscriberElement element = null;

    try {
      // A non-content subscriber is turned into IllegalArgumentException so callers see an
      // argument error rather than a cast error.
      element = new ContentSubscriberElement((ContentSubscriberInterface) subscriber, this);
    } catch (ClassCastException e) {
      throw new IllegalArgumentException(e.getLocalizedMessage());
    }
    return element;
  }

  /**
   * Creates a content subscriber group element for the input subscriber group object.
   *
   * @param subscriberGroup the subscriber group object
   * @return the content subscriber group element
   */
  @Override
  public SubscriberGroupElement newSubscriberGroup(GroupInterface subscriberGroup) {
    return new ContentSubscriberGroupElement(subscriberGroup, this);
  }

  /**
   * Creates the column models to be used by the content subscribers table
   *
   * @return an array of CustomTableColumnInterface objects
   */
  @Override
  protected CustomTableColumnInterface[] createColumnModels() {
    // Column order is icon, name, description, and all three share the node's item list.
    return new CustomTableColumnInterface[] {new SubscriberIconTableColumn(this, _itemList),
        new SubscriberNameTableColumn(this, _itemList),
        new SubscriberDescTableColumn(this, _itemList)};
  }
}
