/*
 * Lets the user pick where published content goes, for either a channel or a subscriber: an HTTP
 * server (only WebDAV-enabled ones when the WebDAV flag is set), one of that server's base-path
 * directories, a relative path and, in WebDAV mode, a URL type. Each constructor checks its model
 * objects, then builds, lays out and wires the widgets. doDataExchange(false) fills the view from
 * the model once, through moveDataToView and initServerPanel, and doDataExchange(true) writes
 * changes back through moveDataToStore. Selecting a server fires the combo's item listener, which
 * calls setBasePath to refill the base-path combo, using the cached _contentDestination to
 * preselect. validateData checks the selections before a save.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.information.metadata.ContentSubscriberInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.HttpServerFilter;
import com.ralnoro.services.information.metadata.HttpServerInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.information.metadata.SubscriberInterface;
import com.ralnoro.services.smc.util.ComponentFocusRequester;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.mgmt.visuals.ServerWizard;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.apache.commons.lang.StringUtils;

/**
 * Implements the internal validation interface so a caller can check the selections with
 * validateDataInternal(false) without showing any message or moving focus.
 */
public class ServerPanel 
            extends WAPanel
            implements InternalDataValidationInterface {

   /** relative path to sasfolders library. */
   public static final String SAS_CONTENT_SERVER_SASFOLDERS_BASEPATH = "/SASContentServer/repository/default/sasfolders"; //$NON-NLS-1$
   
   private static final long serialVersionUID = 6035935814456405546L;
   /**
    * Passed to setMaxCharacters in initialize, so the relative path field accepts at most 60
    * characters.
    */
   private static final int MAX_LENGTH_RELATIVE_PATH = 60;
   
   /**
    * Localized display text for a URL type; getWebDAVURLTypeCodeFromUI maps it to the stored code
    * "collection" or "parent" by case-insensitive comparison, and initializeWebDAVUI maps a stored
    * code back to this text.
    */
   public static final String WEBDAV_URLTYPE_COLLECTION = RB.getStringResource("ServerPanel.webDAVURLTypeCollection.txt"); //$NON-NLS-1$
   public static final String WEBDAV_URLTYPE_PARENT = RB.getStringResource("ServerPanel.webDAVURLTypeParent.txt"); //$NON-NLS-1$

   // components
   private JButton _newHTTPServerBtn;
   /**
    * Holds only ServerWrapper items, which are cast back in the item listener and in
    * initServerPanel; it is left package-private rather than private.
    */
   final WAComboBox _serverCombo = new WAComboBox();
   /**
    * Holds only DirectoryWrapper items for the currently selected server, refilled by setBasePath
    * every time a server is selected.
    */
   private final WAComboBox _basePathCombo = new WAComboBox();
   private final WATextField _relativePathText = new WATextField();
   /**
    * Filled with the two URL-type labels in initialize, but only laid out, read and validated when
    * _isWebDAVServer is true.
    */
   private final WAComboBox _webdavURLTypeCombo = new WAComboBox();
   
   // models
   private boolean _isViewPopulated;
   /**
    * Exactly one of _channel and _subscriber is set, depending on which constructor ran; the other
    * stays null, and every model access checks which one is present.
    */
   private ChannelInterface _channel;
   private SubscriberInterface _subscriber;
   private RepositoryInterface _repository;
   /**
    * Only used to open the server wizard for a new HTTP server.
    */
   String _repositoryId;
   private final boolean _isWebDAVServer;
   /**
    * Read from the model in initServerPanel; setBasePath uses its base-path directory both to
    * preselect an entry and to let the fixed folders base path stay selectable.
    */
   private ContentDestination _contentDestination;

   /**
    * Creates the panel for a channel.
    * 
    * @param repository the <code>RepositoryInterface</code>.
    * @param repositoryId The repository id (for the server wizard).
    * @param isWebDAVServer If <code>true</code> get and present only WebDAV-enabled servers; otherwise return all HTTP servers.
    * @param channel The channel.
    * @throws IllegalArgumentException If the repository or the channel is null.
    */
   public ServerPanel(final RepositoryInterface repository, final String repositoryId, final boolean isWebDAVServer, final ChannelInterface channel)
   throws IllegalArgumentException
   {
      super();
      
      // The setters throw IllegalArgumentException before any widget exists, so no panel is built
      // without a repository and a channel.
      setRepository(repository);
      setChannel(channel);

      // properties
      _isWebDAVServer = isWebDAVServer;
      _repositoryId = repositoryId;

      // view
      initialize();
      // initialize must come first: it creates the new-server button that layoutWidgets adds and
      // addListeners registers a listener on, and both would fail on a null button.
      layoutWidgets();
      addListeners();
   }

   /**
    * Creates the panel for a subscriber.
    * 
    * @param repository the <code>RepositoryInterface</code>.
    * @param repositoryId The repository id (for the server wizard).
    * @param isWebDAVServer If <code>true</code>, get and present only WebDAV-enabled servers; otherwise return all HTTP servers.
    * @param subscriber The subscriber.
    * @throws IllegalArgumentException If the repository or the subscriber is null.
    */
   public ServerPanel(
      final RepositoryInterface repository,
      final String repositoryId,
      final boolean isWebDAVServer,
      final SubscriberInterface subscriber)
   throws IllegalArgumentException
   {
      super();

      setRepository(repository);
      // Same order as the channel constructor; here only _subscriber is set and _channel stays
      // null.
      setSubscriber(subscriber);

      // properties
      _isWebDAVServer = isWebDAVServer;
      _repositoryId = repositoryId;

      // view
      initialize();
      layoutWidgets();
      addListeners();
   }
   
   private final void setRepository(final RepositoryInterface repository)
   throws IllegalArgumentException
   {
      if (repository == null) {
         throw new IllegalArgumentException(RB.getStringResource("ServerPanel.repositoryRequired.ex.txt")); //$NON-NLS-1$
      }

      _repository = repository;
   }

   private final void setChannel(final ChannelInterface channel)
   throws IllegalArgumentException
   {
      if (channel == null) {
         throw new IllegalArgumentException(RB.getStringResource("ServerPanel.channelRequired.ex.txt")); //$NON-NLS-1$
      }

      _channel = channel;
   }

   private final void setSubscriber(final SubscriberInterface subscriber)
   throws IllegalArgumentException
   {
      if (subscriber == null) {
         throw new IllegalArgumentException(RB.getStringResource("ServerPanel.subscriberRequired.ex.txt")); //$NON-NLS-1$
      }

      _subscriber = subscriber;
   }

   
   /**
    * The flag picks the direction: true saves the widgets into the channel or subscriber, false
    * loads the view. The method returns true whenever it returns; failures arrive as MdException.
    */
   public boolean doDataExchange(final boolean isSaveToModel)
   throws MdException
   {
      if (isSaveToModel) {
         moveDataToStore();
      } else {
         moveDataToView();
      }
      
      return true;
   }

   /**
    * Only sets the store-populated flag; no model data is loaded here, since the view reads the
    * model directly in initServerPanel.
    */
   public void populateStore()
   throws MdException
   {
      if (!isStorePopulated()) {
         setStorePopulated(true);
      }
   }

   @Override
   public void moveDataToStore()
   throws MdException
   {
      // Nothing is written unless a listened widget reported a change. The flag is cleared only
      // after every write succeeded, so after a failure the next save tries again.
      if (hasDataChanged()) {
         Exception ex = null;        
         // The three failure types are collected into ex and rethrown from finally as a single
         // MdException, so callers handle one exception type.
         try {
            if (_isWebDAVServer) {
               // Yields "" when the combo text matches neither label; that empty code is then
               // written to the model as is.
               final String webDAVURLTypeCode = getWebDAVURLTypeCodeFromUI(); 
               if (_channel != null) {
                  _channel.setDavUrlType(webDAVURLTypeCode);
               }
               // Subscribers that are not content subscribers have no URL type, so they are
               // skipped.
               if (_subscriber instanceof ContentSubscriberInterface) {
                  // defensive check for the correct subscriber type
                  ((ContentSubscriberInterface)_subscriber).setDavUrlType(webDAVURLTypeCode);
               }
            }
            
            // The cast holds because setBasePath only adds DirectoryWrapper items; an empty combo
            // gives null, which is passed on as a null base directory.
            final DirectoryWrapper directoryWrapper = (DirectoryWrapper)_basePathCombo.getSelectedItem();
            final DirectoryInterface baseDirectory = (directoryWrapper == null) ? null : directoryWrapper.getDirectory();
            
            // the path could be null
            String relativeDirectoryPath = _relativePathText.getText();
            // Surrounding spaces are dropped, so "  reports/q1 " is stored as "reports/q1"; a null
            // text stays null.
            relativeDirectoryPath = (relativeDirectoryPath != null) ? relativeDirectoryPath.trim() : null;
            if (_channel != null) {
               _channel.setContentDestination(baseDirectory, relativeDirectoryPath);
            }
            if (_subscriber != null) {
               _subscriber.setContentDestination(baseDirectory, relativeDirectoryPath);
            }
         } catch (final ServiceException e) {
            ex = e;
         } catch (final RemoteException e) {
            ex = e;
         } catch (final IllegalArgumentException e) {
            ex = e;
         } finally {
            if (ex != null) {
               throw new MdException(ex);
            }
         }
         
         setDataChanged(false);
      }
   }

   /**
    * For example, a selected item equal to WEBDAV_URLTYPE_PARENT, ignoring case, returns "parent";
    * a null selection returns "".
    */
   private final String getWebDAVURLTypeCodeFromUI() {
      String webDAVURLTypeCode = ""; //$NON-NLS-1$
      final String webDAVURLType = (String)_webdavURLTypeCombo.getSelectedItem();
      if (WEBDAV_URLTYPE_COLLECTION.equalsIgnoreCase(webDAVURLType)) {
         webDAVURLTypeCode = "collection"; //$NON-NLS-1$
      } else if (WEBDAV_URLTYPE_PARENT.equalsIgnoreCase(webDAVURLType)){
         webDAVURLTypeCode = "parent"; //$NON-NLS-1$
      }
      return webDAVURLTypeCode;
   }

   @Override
   public void moveDataToView()
   throws MdException
   {
      // The view is built only on the first call; later calls leave the widgets alone, so the
      // user's unsaved edits are not overwritten by model values.
      populateStore();
      if (!_isViewPopulated) {
         _isViewPopulated = true;
         initServerPanel();
      }
   }

   @Override
   public boolean validateData()
   {
      // Public entry point that always shows the warning and moves focus on failure.
      return validateDataInternal(true);
   }

   @Override
   public boolean validateDataInternal(boolean isWarningNotificationEnabled)
   {
      // Checks run in order and the first failure wins: no server, then no base path, then, in
      // WebDAV mode only, no URL type.
      boolean isValid = true;
      String msg = null;
      Component component = null;

      if (_serverCombo.getSelectedItem() == null) {
         isValid = false;
         msg = RB.getStringResource("ServerPanel.validServer.ex.txt"); //$NON-NLS-1$
         component = _serverCombo;
      } else if (_basePathCombo.getSelectedIndex() == -1) {
         isValid = false;
         msg = RB.getStringResource("ServerPanel.validServerBasePath.ex.txt"); //$NON-NLS-1$
         component = _basePathCombo;
      } else if (_isWebDAVServer && _webdavURLTypeCombo.getSelectedIndex() == -1) {
         isValid = false;
         msg = RB.getStringResource("ServerPanel.validWebDAVURLType.ex.txt"); //$NON-NLS-1$
         component = _basePathCombo;
      }
      
      if (!isValid && isWarningNotificationEnabled) {
         if (msg != null) {
            MessageUtil.displayMessage(msg, 2);
         }
         if (component != null) {
            // A ComponentFocusRequester is created for the component tied to the first failed
            // check.
            new ComponentFocusRequester(component);
         }
      }
      return isValid;
   }

   /**
    * @throws MdException
    */
   private void initServerPanel()
   throws MdException
   {
      // Locks the panel while the model is read and the combos are refilled.
      synchronized (this)
      {
         try {
            // initialization data
            String path = ""; //$NON-NLS-1$
            // the server could be null
            ServerInterface server = null;
            
            // clear the cached content destination
            _contentDestination = null;
            boolean isDavOrHttpSubscriber = false;
            if (_channel != null) {
                _contentDestination = _channel.getContentDestination();
            } else if (_subscriber != null) {
                _contentDestination = _subscriber.getContentDestination();
                // trimToNull turns a blank transport into null, which matches neither "webdav" nor
                // "http".
                final String deliveryTransportCode = StringUtils.trimToNull(_subscriber.getDeliveryTransport());
                // check whether the Subscriber refers to a "webdav" or "http" Transport 
                if ("webdav".equals(deliveryTransportCode) || "http".equals(deliveryTransportCode)) { //$NON-NLS-1$ //$NON-NLS-2$
                   isDavOrHttpSubscriber = true;
                }
            }
            
            if (_contentDestination != null) {
               // can throw IllegalArgumentException or ServiceException
               path = _contentDestination.getPath();
               // can return null
               server = _contentDestination.getServer();
               
               // If the server specified in ContentDestination is null, but it is WebDAV or HTTP 
               // then use the base path DataPackage directly, instead of trying to find a Server object to be a parent
               if ((null == server) && isDavOrHttpSubscriber) {
                  EventQueue.invokeLater(new ErrorMissingBasePathDialogRunnable());
                  final DirectoryInterface basePathDir = _contentDestination.getBasePathDirectory();
                  if (null != basePathDir) {
                     // can throw IllegalArgumentException or ServiceException
                     path = basePathDir.getFilePath();
                  }
               }
            } else if (isDavOrHttpSubscriber) {
               // WebDAV/HTTP Transport subscription without a content destination: display an error message
               EventQueue.invokeLater(new ErrorMissingBasePathDialogRunnable());
            }
            // path stays "" when there is no content destination.
            _relativePathText.setText(path);

            // load the HTTPServers 
            loadHTTPServers();
            
            // add the server(s) to the combo box
            boolean isComboServerSet = false;
            final int itemCount = _serverCombo.getItemCount();
            // With no servers listed, a message is shown and nothing is selected, so validateData
            // will later fail on the server check.
            if (itemCount == 0) {
               // display a message
               MessageUtil.displayMessage(
                  (_isWebDAVServer) ? RB.getStringResource("ServerPanel.noWebDAVEnabledServers.ex.txt") : RB.getStringResource("ServerPanel.noServers.ex.txt"), //$NON-NLS-1$ //$NON-NLS-2$
                  2);
            } else if (server != null) {
               final String serverReposID = server.getReposId();
               final String serverName = server.getName();

               // should the destination server exist
               ServerWrapper serverWrapper;
               ServerInterface si;
               // Servers are matched by repository id; selecting the match fires the item
               // listener, which fills the base paths through setBasePath.
               for (int i=0; i<itemCount; i++) {
                  serverWrapper = (ServerWrapper)_serverCombo.getItemAt(i);
                  si = serverWrapper.getServer();
                  if (si.getReposId().equals(server.getReposId())) {
                     _serverCombo.setSelectedIndex(i);
                     isComboServerSet = true;
                     break;
                  }
               }

               // display a warning message
               if (serverReposID != null && !isComboServerSet) {
                  EventQueue.invokeLater(new ErrorDialogRunnable(serverName));
               }
            }

            // if the default is not set, set it to the first item
            if (!isComboServerSet && (server == null) && (_serverCombo.getItemCount() > 0)) {
               _serverCombo.setSelectedIndex(0);
               // The default selection is not yet in the model, so it is marked as changed;
               // otherwise moveDataToStore would skip writing it.
               setDataChanged(true);
            }

            // WebDAV enabled server
            if (_isWebDAVServer) {
               initializeWebDAVUI();
            }

            // listen for data changes (to fire DataChangeEvent)
            listenForDataChangesTo(_serverCombo);
            listenForDataChangesTo(_basePathCombo);
            listenForDataChangesTo(_relativePathText);
         } catch (RemoteException e) {
            throw new MdException(e);
         } catch (ServiceException e) {
            throw new MdException(e);
         }
      }
   }

   private void initializeWebDAVUI()
   throws MdException
   {
      // Codes are compared ignoring case; an empty or unknown code leaves whatever item the combo
      // already shows.
      final String webDAVURLTypeCode = getWebDAVURLTypeCodeFromMetadata();
      // set the combo box selection based on the channel/subscriber configuration
      if ("parent".equalsIgnoreCase(webDAVURLTypeCode)) { //$NON-NLS-1$
         _webdavURLTypeCombo.setSelectedItem(WEBDAV_URLTYPE_PARENT);
      } else if ("collection".equalsIgnoreCase(webDAVURLTypeCode)) { //$NON-NLS-1$
         _webdavURLTypeCombo.setSelectedItem(WEBDAV_URLTYPE_COLLECTION);
      }

      // listen for data changes (to fire DataChangeEvent)
      listenForDataChangesTo(_webdavURLTypeCombo);
   }

   /**
    * Loads HTTP servers.
    */
   final void loadHTTPServers() {
      // Failures here are shown to the user rather than thrown, so the combo may be left partly
      // filled.
      Exception ex = null;

      try {
         if (_serverCombo != null) {
            // clear the combo
            _serverCombo.removeAllItems();
            
            // filter for servers
            final FilterInterface filter = new HttpServerFilter();
            
            // servers' data members
            List dataPackages=null;
            HttpServerInterface hsi=null;
            DirectoryInterface di=null;
            Object o=null;
            boolean isWebDAVServer = _isWebDAVServer;

            // search the repository
            final Iterator iter = _repository.search(filter).iterator();
            
            // look for HttpServerInterface objects
            while (iter.hasNext()) {
               o = iter.next();

               if (o instanceof HttpServerInterface) {
                  hsi = (HttpServerInterface)o;
                  // loop through the data packages for a base path directory
                  dataPackages = hsi.getDataPackages();
                  final Iterator iterDataPackages = dataPackages.iterator();
                  // A server is added at its first qualifying directory and the loop then breaks,
                  // so each server appears at most once. In HTTP mode the first directory
                  // qualifies; in WebDAV mode the first WebDAV-enabled one does.
                  while (iterDataPackages.hasNext()) {
                     o = iterDataPackages.next();

                     if (o instanceof DirectoryInterface) {
                        // refresh the directory in order to check the
                        // WebDAV-enable flag
                        di = (DirectoryInterface)o;
                        di.refresh();

                        // determine whether it is WebDAV-enabled
                        if (isWebDAVServer && !di.isDavEnabled()) {
                           continue;
                        }

                        // remember the server
                        _serverCombo.addItem(new ServerWrapper(hsi));
                        break;
                     }
                  }
               }
            }
         }
      } catch (IllegalArgumentException e) {
         ex = e;
      } catch (RemoteException e) {
         ex = e;
      } catch (ServiceException e) {
         ex = e;
      } finally {
         if (ex != null) {
            MessageUtil.displayMessage(ex.getLocalizedMessage(), 0);
         }
      }
   }

   // can throw MdException
   private final String getWebDAVURLTypeCodeFromMetadata()
   throws MdException
   {
      // Stays "" when neither a channel nor a content subscriber is present.
      String webDAVURLTypeCode = ""; //$NON-NLS-1$
      try {
         if (_channel != null) {
            webDAVURLTypeCode = _channel.getDavUrlType();
         } else if (_subscriber instanceof ContentSubscriberInterface) {
            // defensive check for the correct subscriber type
            webDAVURLTypeCode = ((ContentSubscriberInterface)_subscriber).getDavUrlType();
         }  
      } catch (final RemoteException e) {
         throw new MdException(e);
      } catch (final ServiceException e) {
         throw new MdException(e);
      }
      return webDAVURLTypeCode;
   }
   
   public void initialize() {
      // help
      this.setHelpProduct(HelpKeys.get("p.publish.help")); //$NON-NLS-1$
      this.setHelpTopic(HelpKeys.get("t.server.help")); //$NON-NLS-1$

      // tool tips
      _serverCombo.setToolTipText(RB.getStringResource("ServerPanel.tooltipServers.txt")); //$NON-NLS-1$
      _basePathCombo.setToolTipText(RB.getStringResource("ServerPanel.tooltipBasePath.txt")); //$NON-NLS-1$
      _relativePathText.setMaxCharacters(MAX_LENGTH_RELATIVE_PATH);
      _relativePathText.setToolTipText(RB.getStringResource("ServerPanel.tooltipRelativePath.txt")); //$NON-NLS-1$

      // WebDAV URL Type 
      _webdavURLTypeCombo.addItem(WEBDAV_URLTYPE_PARENT); // default
      _webdavURLTypeCombo.addItem(WEBDAV_URLTYPE_COLLECTION);
      _webdavURLTypeCombo.setToolTipText(RB.getStringResource("ServerPanel.tooltipWebDAVURLType.txt")); //$NON-NLS-1$
      
      // buttons
      String labelWithMnemonic = RB.getStringResource("ServerPanel.newServer.label.txt"); //$NON-NLS-1$
      // The resource text carries a mnemonic marker; the button shows the text without it, and the
      // mnemonic is set only when an index above -1 is found.
      _newHTTPServerBtn = new JButton(Util.getLabelWithoutMnemonic(labelWithMnemonic));
      _newHTTPServerBtn.setToolTipText(RB.getStringResource("ServerPanel.newServer.tooltip.txt")); //$NON-NLS-1$
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1) {
         _newHTTPServerBtn.setMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
         _newHTTPServerBtn.setDisplayedMnemonicIndex(mnemonicIndex);
      }
   }

   private void addListeners()
   {
      // update the base paths when a server is selected
      _serverCombo.addItemListener(
         new ItemListener() {
            @Override
            public void itemStateChanged(final ItemEvent itemEvent)            
            {
               // Only SELECTED events are handled; the matching DESELECTED event of the previous
               // item is ignored, so base paths are refilled once per change.
               switch (itemEvent.getStateChange()) {
                  case ItemEvent.SELECTED:
                     final ServerWrapper serverWrapper = (ServerWrapper)_serverCombo.getSelectedItem();
                     if (serverWrapper != null) {
                        setBasePath(serverWrapper.getServer());
                     }
                     break;
               }
            }
         }
      );

      // new server button
      _newHTTPServerBtn.addActionListener(
         new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent)
            {
               try {  
                  // open a new server wizard
                  final Workspace workspace = Workspace.getWorkspace();
                  final String title = RB.getStringResource("ServerPanel.newHTTPServer.title.txt"); //$NON-NLS-1$
                  // The wizard is opened for this repository with the fixed type id; the server
                  // list is reloaded after show() returns.
                  final ServerWizard workspaceServerWizard = new ServerWizard(workspace, _repositoryId, title, "DAC0D7F0-10DA-11D6-8816-AA0004006D06"); //$NON-NLS-1$
                  workspaceServerWizard.show();
                  
                  // reload the servers
                  loadHTTPServers();
               } catch (final IllegalArgumentException e) {
                  // Only IllegalArgumentException is caught; it is shown as a message.
                  MessageUtil.displayMessage((e.getLocalizedMessage()), 0);
               }
            }
         }
      );
   }

   /**
    * Rebuilds the base-path combo from the given server's data packages, and leaves it empty for a
    * null server.
    */
   void setBasePath(final ServerInterface server) {
      try {
         // clear the combo
         _basePathCombo.removeAllItems();
         
         // if the default is not set, set it to the first item
         boolean isSelectionSet = false;

         if (server != null) {
            // server data
            Object o=null;
            DirectoryInterface directory=null;
            DirectoryWrapper directoryWrapper=null;
            boolean isWebDAVServer = _isWebDAVServer;
            final Iterator iter = server.getDataPackages().iterator();
            
            while (iter.hasNext()) {
               o = iter.next();

               // find the directory
               if (o instanceof DirectoryInterface) {
                  directory = (DirectoryInterface)o;

                  // determine whether it is WebDAV-enabled
                  if (isWebDAVServer && !directory.isDavEnabled()) {
                     continue;
                  }

                  // CAVEAT: base path directory cannot be the default Content Server path (at least for new subscription)
                  if (directory.getAbsolutePath().startsWith(SAS_CONTENT_SERVER_SASFOLDERS_BASEPATH)) {
                     final DirectoryInterface selectedDir = (_contentDestination != null) ?
                           _contentDestination.getBasePathDirectory() : null;
                     if ((selectedDir == null) || (!selectedDir.getReposId().equals(directory.getReposId()))) {
                        continue; // even though this is possible it can never be selected now
                     }
                     EventQueue.invokeLater(
                        new ErrorBasePathDialogRunnable(server.getName(), directory.getAbsolutePath())
                     );
                  }

                  // remember the directory
                  directoryWrapper = new DirectoryWrapper(directory);
                  _basePathCombo.addItem(directoryWrapper);

                  // should the destination directory exist
                  final DirectoryInterface baseDirectory = (_contentDestination != null) ?
                        _contentDestination.getBasePathDirectory() : null;

                  // The destination's base directory is matched by repository id and selected as
                  // soon as it is added.
                  if (baseDirectory != null &&
                      Strings.equal(baseDirectory.getReposId(), directory.getReposId(), false, false))
                  {
                     _basePathCombo.setSelectedItem(directoryWrapper);
                     isSelectionSet = true;
                  }
               }
            }

            // if the default is not set, set it to the first item
            if (!isSelectionSet && _basePathCombo.getItemCount() > 0) {
               _basePathCombo.setSelectedIndex(0);
            }
         }
      } catch (final ServiceException e) {
         MessageUtil.displayMessage((e.getLocalizedMessage()), 0);
      } catch (final RemoteException e) {
         MessageUtil.displayMessage((e.getLocalizedMessage()), 0);
      }
   }

   /**
    * Uses a grid: labels in column 0, fields in column 1 with horizontal weight 1.0, and the
    * new-server button in column 2 of row 0. Rows 0 to 2 hold server, base path and relative path,
    * and row 3 holds the URL type in WebDAV mode only.
    */
   public void layoutWidgets() {
      this.setLayout(new GridBagLayout());

      // The border title tells WebDAV mode apart from plain HTTP mode.
      String borderTitle = (_isWebDAVServer) ?
         RB.getStringResource("ServerPanel.webdav.border.label.txt") : //$NON-NLS-1$
         RB.getStringResource("ServerPanel.http.border.label.txt"); //$NON-NLS-1$
      this.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), borderTitle));

      // server
      String labelWithMnemonic = RB.getStringResource("ServerPanel.server.label.txt"); //$NON-NLS-1$
      JLabel serverLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
      int mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1) {
         serverLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
         serverLabel.setDisplayedMnemonicIndex(mnemonicIndex);
         serverLabel.setLabelFor(_serverCombo);
      }
      this.add(serverLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
      this.add(_serverCombo, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
      this.add(_newHTTPServerBtn, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));

      // base path
      labelWithMnemonic = RB.getStringResource("ServerPanel.basePath.label.txt"); //$NON-NLS-1$
      JLabel basePathLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
      mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1) {
         basePathLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
         basePathLabel.setDisplayedMnemonicIndex(mnemonicIndex);
         basePathLabel.setLabelFor(_basePathCombo);
      }
      this.add(basePathLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
      this.add(_basePathCombo, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

      // relative path
      labelWithMnemonic = RB.getStringResource("ServerPanel.relativePath.label.txt"); //$NON-NLS-1$
      JLabel relativePathLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
      mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
      if (mnemonicIndex > -1) {
         relativePathLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
         relativePathLabel.setDisplayedMnemonicIndex(mnemonicIndex);
         relativePathLabel.setLabelFor(_relativePathText);
      }
      this.add(relativePathLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
      this.add(_relativePathText, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

      // WebDAV URL Type
      if (_isWebDAVServer) {
         labelWithMnemonic = RB.getStringResource("ServerPanel.URLType.label.txt"); //$NON-NLS-1$
         JLabel webdavURLTypeLabel = new JLabel(Util.getLabelWithoutMnemonic(labelWithMnemonic));
         mnemonicIndex = Util.getDisplayedMnemonicIndex(labelWithMnemonic);
         if (mnemonicIndex > -1) {
            webdavURLTypeLabel.setDisplayedMnemonic(Util.getDisplayedMnemonic(labelWithMnemonic));
            webdavURLTypeLabel.setDisplayedMnemonicIndex(mnemonicIndex);
            webdavURLTypeLabel.setLabelFor(_webdavURLTypeCombo);
         }
         this.add(webdavURLTypeLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
         // Fill NONE keeps the URL-type combo at its preferred width instead of stretching it like
         // the other fields.
         this.add(_webdavURLTypeCombo, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
      }

      // A gridwidth of 0 is GridBagConstraints.REMAINDER; with weights 1.0 this empty filler takes
      // all spare space and keeps the rows pinned to the top-left.
      this.add(new JPanel(), new GridBagConstraints(0, 4, 0, 1, 1.0, 1.0,
               GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
   }

   /**
    * Combo item whose toString provides the server name shown in the list; a remote failure shows
    * a message and displays "".
    */
   private final static class ServerWrapper
   {
      ServerInterface _si;
      
      ServerWrapper(final ServerInterface server) {
         _si = server;
      }
      
      public ServerInterface getServer() {
         return _si;
      }
      
      @Override
      public String toString() {
         String name = ""; //$NON-NLS-1$
         try {
            name = _si.getName();
         } catch (RemoteException e) {
            MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
         }
         return name;
      }
   }

   /**
    * Combo item that displays the directory's file path; on a service or remote failure a message
    * is shown and "" is displayed.
    */
   private final static class DirectoryWrapper
   {
      DirectoryInterface _di;
      
      DirectoryWrapper(final DirectoryInterface directory) {
         _di = directory;
      }
      
      public DirectoryInterface getDirectory() {
         return _di;
      }
      
      @Override
      public String toString() {
         String name = ""; //$NON-NLS-1$
         Exception exception = null; 
         try {
            name = _di.getFilePath();
         } catch (final ServiceException e) {
            exception = e;
         } catch (final RemoteException e) {
            exception = e;
         } finally {
            if (exception != null) {
               MessageUtil.displayMessage(exception.getLocalizedMessage(), 0);
            }
         }
         
         return name;
      }
   }
   
   /**
    * Queued with EventQueue.invokeLater by initServerPanel, so the warning opens on the event
    * thread after the panel has been filled.
    */
   private final static class ErrorDialogRunnable implements Runnable {

      private final String _serverName;
      
      ErrorDialogRunnable(final String serverName) {
         _serverName = serverName;
      }
      @Override
      public void run()
      {
         // The localized format gets the stored server name, which may be null when the server had
         // none.
         MessageUtil.displayMessage(
            Message.format(RB.getResources(), "ServerPanel.webDAVServerNoLongerValid.ex.fmt.txt", _serverName), //$NON-NLS-1$
            2);
      }
   }
}
