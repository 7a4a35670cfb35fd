package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.metadata.remote.ITContentSubscriber;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MessageQueueInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.plugins.publish.subscriber.AbstractNewSubscriberAction;
import com.ralnoro.services.plugins.publish.subscriber.NodeAbstractSubscribers;
import com.ralnoro.services.plugins.publish.subscriber.Subscriber;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.Iterator;

/**
 * An action to create a new content subscriber.
 */
public class NewContentSubscriberAction extends AbstractNewSubscriberAction {
  private static final long serialVersionUID = 3256999960653476912L;

  /**
   * Labels and mnemonics are resolved once per class load from the resource bundle, so every
   * instance shares them and a locale change after loading is not picked up.
   */
  private static String _actionName = null;
  /**
   * Stays 0 when the label carries no mnemonic marker, which leaves the action without a keyboard
   * mnemonic.
   */
  private static int _actionMnemonic = 0;
  private static String _actionNameCopy = null;
  private static int _actionMnemonicCopy = 0;
  /**
   * Transient because the console is not serialized with the action; after deserialization this
   * field is null.
   */
  private final transient ConsoleInterface _console;

  static {
    String actionName = RB.getStringResource("NewContentSubscriberAction.name.txt");
    _actionName = Util.getLabelWithoutMnemonic(actionName);
    int index = Util.getDisplayedMnemonicIndex(actionName);
    // A negative index means the label has no mnemonic marker, so the default of 0 is kept.
    if (index > -1) {
      _actionMnemonic = Util.getDisplayedMnemonic(actionName);
    }

    // The copy variant gets its own label and mnemonic so that "New" and "Copy" entries can sit in
    // one menu without clashing.
    actionName = RB.getStringResource("NewContentSubscriberAction.nameCopy.txt");
    _actionNameCopy = Util.getLabelWithoutMnemonic(actionName);
    index = Util.getDisplayedMnemonicIndex(actionName);
    if (index > -1) {
      _actionMnemonicCopy = Util.getDisplayedMnemonic(actionName);
    }
  }

  /**
   * Constructs a new content subscriber action object.
   *
   * @param informationSvc the UAP Information Service
   * @param repository Entity repository
   * @param folder Folder to store Subscribers in.
   * @param node An action node in the Content Subscriber folder.
   * @param console The console plugin associated with this action.
   * @throws IllegalArgumentException when an invalid repository is specified
   */
  public NewContentSubscriberAction(final InformationServiceInterface informationSvc,
      final RepositoryInterface repository, final FolderInterface folder,
      final NodeAbstractSubscribers node, ConsoleInterface console)
      throws IllegalArgumentException {

    // The "ContentSubscriber" type string and the folder are passed to the base class, which uses
    // them when the new subscriber is created.
    super(node, // The folder with the New action.
        _actionName, _actionMnemonic,
        RB.getStringResource("NewContentSubscriberAction.actionTooltip.txt"),
        Subscriber.getIcon(16, true), // The small icon.
        "ContentSubscriber",
        informationSvc, repository, folder);

    _console = console;
  }

  /**
   * Constructs a new content subscriber action.
   *
   * @param informationSvc the UAP Information Service
   * @param repository Entity repository
   * @param repositoryId the content subscriber repository ID
   * @param folder Folder to store Subscribers in
   * @param node An action node in the Content Subscribers folder.
   * @param console The console plugin associated with this action
   * @param contentSubscriber the content subscriber to be copied
   * @throws IllegalArgumentException when an invalid repository is specified
   */
  public NewContentSubscriberAction(final InformationServiceInterface informationSvc,
      final RepositoryInterface repository, String repositoryId, final FolderInterface folder,
      final NodeAbstractSubscribers node, ConsoleInterface console,
      ContentSubscriberInterface contentSubscriber) throws IllegalArgumentException {
    // This overload passes the source subscriber and its repository ID, so the base class works in
    // copy mode and later calls copySubscriberMetadata.
    super(node, // The folder with the New action.
        _actionNameCopy, _actionMnemonicCopy,
        RB.getStringResource("NewContentSubscriberAction.actionTooltipCopy.txt"),
        Subscriber.getIcon(16, true), // The small icon.
        "ContentSubscriber",
        informationSvc, repository, repositoryId, folder, contentSubscriber);

    _console = console;
  }

  /**
   * Common implementation for ContentSubscriberInterface objects that copies the metadata from one
   * SubscriberInterface object to another.
   *
   * @param subscriberFrom the SubscriberInterface object that is being copied
   * @param subscriberTo the SubscriberInterface object that is to be copied to
   * @throws ServiceException
   */
  @Override
  protected final void copySubscriberMetadata(SubscriberInterface subscriberFrom,
      SubscriberInterface subscriberTo) throws ServiceException {
    // Failures are collected here and rethrown from the finally block so that RemoteException and
    // ClassCastException surface as one ServiceException with the same message.
    Exception exception = null;

    try {
      // If either subscriber is not a content subscriber, nothing is copied and no error is
      // raised.
      if (subscriberFrom instanceof ContentSubscriberInterface
          && subscriberTo instanceof ContentSubscriberInterface) {

        ContentSubscriberInterface contentSubscriberFrom = (ContentSubscriberInterface) subscriberFrom;
        ContentSubscriberInterface contentSubscriberTo = (ContentSubscriberInterface) subscriberTo;

        // okay to leave as object; it gets cast below
        Object cMetadataFrom = subscriberFrom.getRepositoryEntity();
        Object cMetadataTo = subscriberTo.getRepositoryEntity();

        // Email addresses are copied only when both repository entities are ITContentSubscriber;
        // otherwise this step, the queue and the filters are all skipped without an error.
        if (cMetadataFrom instanceof ITContentSubscriber
            && cMetadataTo instanceof ITContentSubscriber) {

          ITContentSubscriber itContentSubscriberFrom = (ITContentSubscriber) cMetadataFrom;
          ITContentSubscriber itContentSubscriberTo = (ITContentSubscriber) cMetadataTo;

          copyEmailAddresses(itContentSubscriberFrom, itContentSubscriberTo);

          MessageQueueInterface messageQueue = contentSubscriberFrom.getMessageQueue();
          // A null source queue leaves whatever queue the target already has instead of clearing
          // it.
          if (messageQueue != null) {
            contentSubscriberTo.setMessageQueue(messageQueue);
          }

          // Filters go last, after the queue, and any RemoteException from them arrives already
          // wrapped as a ServiceException.
          copyFilters(contentSubscriberFrom, contentSubscriberTo);
        }
      }

    } catch (RemoteException e) {
      exception = e;

    } catch (ClassCastException e) {
      exception = e;

    } finally {
      if (exception != null) {
        throw new ServiceException(exception,
            RB.getStringResource("NewContentSubscriberAction.copy.ex.txt"));
      }
    }
  }

  /**
   * Returns the wizard for creating a new content subscriber.
   *
   * @see com.ralnoro.services.plugins.publish.subscriber.AbstractNewSubscriberAction#getWizardDialog()
   */
  @Override
  protected final WAWizardDialog getWizardDialog() throws MdException {
    WAWizardDialog wizardDlg = null;
    // Every failure while building the wizard is rethrown as an MdException, as this method's
    // signature requires.
    Exception exception = null;

    try {
      SubscriberInterface subscriber = getSubscriber();

      // The cast fails with ClassCastException when the base class holds a subscriber that is not
      // a content subscriber.
      wizardDlg = new ContentSubscriberWizard(Workspace.getWorkspace(),
          (ContentSubscriberInterface) subscriber, getFolder(), _console);

    } catch (ClassCastException e) {
      exception = e;

    } catch (IllegalArgumentException e) {
      exception = e;

    } catch (ServiceException e) {
      exception = e;

    } finally {
      if (exception != null) {
        throw new MdException(exception);
      }
    }

    // Null is returned only if the constructor returns normally without assigning, which does not
    // happen here; any failure throws instead.
    return wizardDlg;
  }

  /**
   * Utility method to copy the filters to the copied content subscriber.
   *
   * @param contentSubscriberFrom the copied content subscriber
   * @param contentSubscriberTo the newly created content subscriber
   * @throws ServiceException
   */
  @SuppressWarnings("rawtypes")
  private void copyFilters(ContentSubscriberInterface contentSubscriberFrom,
      ContentSubscriberInterface contentSubscriberTo) throws ServiceException {
    try {
      // Each filter kind is copied element by element and cast to String; a non-String element
      // stops the copy with a ClassCastException partway through, leaving earlier filters already
      // added.
      Iterator itr = contentSubscriberFrom.nameValueInclusionFilters().iterator();
      while (itr.hasNext()) {
        contentSubscriberTo.addNameValueInclusionFilter((String) itr.next());
      }

      itr = contentSubscriberFrom.nameValueExclusionFilters().iterator();
      while (itr.hasNext()) {
        contentSubscriberTo.addNameValueExclusionFilter((String) itr.next());
      }

      itr = contentSubscriberFrom.entryInclusionFilters().iterator();
      while (itr.hasNext()) {
        contentSubscriberTo.addEntryInclusionFilter((String) itr.next());
      }

      itr = contentSubscriberFrom.entryExclusionFilters().iterator();
      while (itr.hasNext()) {
        contentSubscriberTo.addEntryExclusionFilter((String) itr.next());
      }

      itr = contentSubscriberFrom.fileMimeTypeInclusionFilters().iterator();
      while (itr.hasNext()) {
        contentSubscriberTo.addFileMimeTypeInclusionFilter((String) itr.next());
      }

      itr = contentSubscriberFrom.fileMimeTypeExclusionFilters().iterator();
      while (itr.hasNext()) {
        contentSubscriberTo.addFileMimeTypeExclusionFilter((String) itr.next());
      }
    } catch (RemoteException e) {
      throw new ServiceException(e, RB.getStringResource("NewContentSubscriberAction.copy.ex.txt"));
    }
  }

  /**
   * Returns the default name for a new content subscriber.
   */
  protected String getNewObjectName() {
    return RB.getStringResource("NewContentSubscriberAction.newSubscriberName.txt");
  }
}
