package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.plugins.publish.subscriber.Group;
import com.ralnoro.services.plugins.publish.subscriber.NewSubscriberGroupAction;
import com.ralnoro.services.plugins.publish.subscriber.NodeAbstractSubscribers;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;

import javax.swing.Icon;

/**
 * This class extends the NewSubscriberGroupAction class to allow users to create new
 * content subscriber groups.
 */
public class NewGroupSubscriptionAction extends NewSubscriberGroupAction {
  /**
   * Generated serialVersionUID
   */
  private static final long serialVersionUID = 3256442516797667380L;
  /**
   * Resolved once per class load; the copy label, tooltip and the shared icon are kept apart from
   * the "new" ones.
   */
  private static String _actionName = null;
  private static int _actionMnemonic = 0;
  private static Icon _actionIcon = null;
  private static String _actionNameCopy = null;
  private static int _actionMnemonicCopy = 0;
  private static String _actionDescriptionCopy = null;
  private final ConsoleInterface _console;

  static {
    String labelWithMnemonic =
        RB.getStringResource("NewGroupSubscriptionAction.name.txt");
    _actionName = Util.getLabelWithoutMnemonic(labelWithMnemonic);

    // The mnemonic stays 0 when the label has no mnemonic marker.
    if (Util.getDisplayedMnemonicIndex(labelWithMnemonic) > -1) {
      _actionMnemonic = Util.getDisplayedMnemonic(labelWithMnemonic);
    }

    labelWithMnemonic =
        RB.getStringResource("NewGroupSubscriptionAction.nameCopy.txt");
    _actionNameCopy = Util.getLabelWithoutMnemonic(labelWithMnemonic);

    if (Util.getDisplayedMnemonicIndex(labelWithMnemonic) > -1) {
      _actionMnemonicCopy = Util.getDisplayedMnemonic(labelWithMnemonic);
    }

    _actionDescriptionCopy =
        RB.getStringResource("NewGroupSubscriptionAction.tooltipCopy.txt");

    // The same 16-pixel icon serves both the new and the copy constructors.
    _actionIcon = Group.getIcon(16, true);
  }

  /**
   * Creates a <code>NewGroupSubscriptionAction</code> object.
   *
   * @param folder Folder to store Subscribers in.
   * @param repository Entity repository.
   * @param parentNode An action node in the Content Subscriber folder.
   * @param console The console plugin associated with this action.
   * @throws IllegalArgumentException Illegal use of a repository passed in as an argument.
   */
  public NewGroupSubscriptionAction(FolderInterface folder,
      RepositoryInterface repository, NodeAbstractSubscribers parentNode, ConsoleInterface console)
      throws IllegalArgumentException {
    super(parentNode, _actionName, _actionMnemonic,
        RB.getStringResource("NewGroupSubscriptionAction.tooltip.txt"), _actionIcon, repository, folder);
    _console = console;
  }

  /**
   * Creates a <code>NewGroupSubscriptionAction</code> object.
   *
   * @param folder Folder to store Subscribers in.
   * @param repository Entity repository.
   * @param parentNode An action node in the Content Subscribers folder.
   * @param console The console plugin associated with this action.
   * @param group The source group for copying.
   * @throws IllegalArgumentException Illegal use of a repository passed in as an argument.
   */
  public NewGroupSubscriptionAction(FolderInterface folder,
      RepositoryInterface repository, NodeAbstractSubscribers parentNode, ConsoleInterface console,
      GroupInterface group)
      throws IllegalArgumentException {
    // Passing the source group puts the base class into copy mode.
    super(parentNode, _actionNameCopy, _actionMnemonicCopy,
        _actionDescriptionCopy, _actionIcon, repository, folder, group);
    _console = console;
  }

  @Override
  protected String getObjectType() {
    // Object type string handed to the base class to tell content subscriber groups from other
    // subscriber groups.
    return "SubscriberGroup.Content";
  }

  /**
   * Returns the subscriber group wizard dialog.
   */
  @Override
  protected final WAWizardDialog getWizardDialog() throws ServiceException {
    WAWizardDialog wizardDlg = null;

    try {
      GroupInterface group = getSubscriberGroup();

      // A null group yields a null dialog rather than an exception, so callers must handle a null
      // return.
      if (group != null) {
        wizardDlg = new GroupSubscriptionWizard(Workspace.getWorkspace(),
            group, getRepository(), getFolder(), _console);
      }

    } catch (IllegalArgumentException e) {
      throw new ServiceException(e);
    }

    return wizardDlg;
  }
}
