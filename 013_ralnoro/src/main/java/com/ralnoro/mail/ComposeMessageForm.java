package com.ralnoro.mail;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.ModelInterface;
import com.ralnoro.ViewInterface;
import com.ralnoro.awt.Container;
import com.ralnoro.awt.Dialog;
import com.ralnoro.awt.ListBox;
import com.ralnoro.awt.Panel;
import com.ralnoro.awt.TextArea;
import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.AssociationListInterface;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.mail.commands.AddAttachmentCommand;
import com.ralnoro.mail.commands.ConfigureCommand;
import com.ralnoro.mail.commands.EditAttachmentCommand;
import com.ralnoro.mail.commands.RemoveAttachmentCommand;
import com.ralnoro.mail.commands.SendMessageCommand;
import com.ralnoro.mail.commands.ShowAttachmentListCommand;
import com.ralnoro.mail.commands.ViewAttachmentCommand;
import com.ralnoro.util.Command;
import com.ralnoro.util.CommandManager;
import com.ralnoro.util.ContextCommandsConsumerInterface;
import com.ralnoro.util.ContextCommandsInterface;
import com.ralnoro.util.MenuSeparatorCommand;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.MessageBoxErrorHandler;
import com.ralnoro.util.errorhandlers.SupportsErrorHandlerInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.BaseBorder;
import com.ralnoro.visuals.ButtonPanel;
import com.ralnoro.visuals.OkCancelHelpDialog;
import com.ralnoro.visuals.PushButton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.PopupMenu;
import java.awt.TextComponent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.Message.RecipientType;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;

/**
 * The ComposeMessageForm class implements a form that can be used to read,
 * compose, send and save a mail message. It follows the (Model) View interface pattern, and
 * separates Data from the (View) Presentation of that data. The base class for the model, or
 * data access, is the MessageFactoryInterface.
 */
public class ComposeMessageForm extends com.ralnoro.awt.Container implements
    MessageDataInterface, StringDataInterface, 
    ContextCommandsConsumerInterface, ContextCommandsInterface
{
  static final long serialVersionUID = -7096868272342604886L;  

  /**
   * Indicates if the form is editable or read-only.
   */
  protected boolean editable;

/**
 * Specifies the displayer for the mail message's header.
 */
protected HeaderFormInterface headerForm;

/**
 * Specifies the component that will display the message body.
 */
protected StringDataInterface textContent;

/**
 * Specifies the component that will display the message attachment list.
 */
protected ViewInterface attachmentListViewer;

/**
 * Specifies the container used for attachment editing & viewing.
 */
protected java.awt.Container attachmentViewerContainer;

/**
 * The mail message being read/edited.
 */
protected Message message;

/**
 * The access/data provider object to mail.
 */ 
protected MessageFactoryInterface messageFactory;

/**
 * Collection containing attachment list.
 */
protected OrderedCollectionInterface attachmentList;

/**
 * The default data access/data provider class.
 */
protected ModelInterface defaultModel;

  /**
   * The menu for the header.
   */
  protected PopupMenu headerMenu;
  protected PopupTrigger headerPopupListener;
  
  /**
   * The menu for the attachment list.
   */
  protected PopupMenu attachmentMenu;
  protected PopupTrigger attachmentPopupListener;
  
public static final String CONFIGURE_OPTIONS    = "CONFIGURE_OPTIONS";
public static final String SHOW_ATTACHMENT_LIST = "SHOW_ATTACHMENT_LIST";
public static final String HIDE_ATTACHMENT_LIST = "HIDE_ATTACHMENT_LIST";
public static final String SEND_MESSAGE         = "SEND_MESSAGE";
/*
 * The following options can be presented
 * as the context changes.
 */
public static final String ADD_ATTACHMENT       = "ADD_ATTACHMENT";
public static final String REMOVE_ATTACHMENT    = "REMOVE_ATTACHMENT";
public static final String EDIT_ATTACHMENT      = "EDIT_ATTACHMENT";
public static final String VIEW_ATTACHMENT      = "VIEW_ATTACHMENT";
/*
 * Used to separate logically different options.
 */
public static final String SEPARATOR            = "SEPARATOR";

    /**
     * The association list that contains the Command objects used in the context menus.
     * It is created on first use.
     */  
    protected transient AssociationListInterface commandList;
    
    
    /**
     *  Keeps track of all and any context command producers. This field is
     *  transient so it is /not/ serialized.
     */
    protected transient CommandManager commandManager;
    
     // Names of the required interfaces.
     private static String[] requiredInterfacesString = {"com.ralnoro.mail.MessageFactoryInterface"};
    
    /**
     * Return the command list.
     */
    public AssociationListInterface getCommandList()
    {
        if (commandList == null)
           commandList = newCommandList();
        
        return commandList;
    }

    
    /**
     * Return the command manager, creating it if needed.
     */
    private CommandManager getCommandManager()
    {
        if (commandManager == null)
           commandManager = new CommandManager();

        return commandManager;
    }

public Command[] getContextCommands(Object context, int x, int y) {
	AssociationListInterface cmdList = getCommandList();
	if(context == headerForm && cmdList != null) {
		// Header menu layout: send, separator, configure, separator, then show or hide the
		// attachment list to match its current visibility.
		Command cmds[] = new Command[5];
		cmds[0] = (Command) cmdList.get(SEND_MESSAGE);
		cmds[1] = (Command) cmdList.get(SEPARATOR);
		cmds[2] = (Command) cmdList.get(CONFIGURE_OPTIONS);
		cmds[3] = (Command) cmdList.get(SEPARATOR);
		if(isAttachmentListVisible()) {
			cmds[4] = (Command) cmdList.get(HIDE_ATTACHMENT_LIST);
		} else {
			cmds[4] = (Command) cmdList.get(SHOW_ATTACHMENT_LIST);
		}
		return cmds;
	} else if(context == attachmentList && cmdList != null) {
		// The menu follows the list selection, not the x/y arguments. With no selection only Add
		// and Hide are offered.
		Object subContext = getCurrentSelectedAttachment();
		Command cmds[] = null;
		if(subContext == null) {
			cmds = new Command[3];
			cmds[0] = (Command) cmdList.get(ADD_ATTACHMENT);
			cmds[1] = (Command) cmdList.get(SEPARATOR);
			cmds[2] = (Command) cmdList.get(HIDE_ATTACHMENT_LIST);
			return cmds;
		} else if(subContext instanceof Attachment) {
			Attachment attachment = (Attachment)subContext;
			java.awt.Container attachmentContainer = getAttachmentContainer();
			// While the shared attachment dialog is showing, Edit and View are left out so a
			// second modal editor cannot be opened over it.
			if(attachmentContainer.isVisible()) {
				cmds = new Command[4];
				cmds[0] = (Command) cmdList.get(ADD_ATTACHMENT);
				cmds[1] = (Command) cmdList.get(REMOVE_ATTACHMENT);
				cmds[2] = (Command) cmdList.get(SEPARATOR);
				cmds[3] = (Command) cmdList.get(HIDE_ATTACHMENT_LIST);
				com.ralnoro.text.Message msg = new com.ralnoro.text.Message(RB.getResources(),
					"ComposeMessageForm.removeAttachment.txt", attachment.toString());
				cmds[1].setText(msg.toString());
				return cmds;
			}
			/*
			 * Edit and view commands are only offered when the attachment
			 * provides an editor or a viewer.
			 */
			Component editor = attachment.getEditor();
			Component viewer = attachment.getViewer();
			// Full menu: add, edit, view, remove, separator, hide. That is 6 entries, reduced by
			// one for each missing editor or viewer, so the array is exactly filled.
			int cmdCount = 6;
			if(editor == null)
				cmdCount--;
			if(viewer == null)
				cmdCount--;
			int index = 0;
			cmds = new Command[cmdCount];
			cmds[index++] = (Command) cmdList.get(ADD_ATTACHMENT);
			Command editCmd = (Command)cmdList.get(EDIT_ATTACHMENT);
			Command viewCmd = (Command)cmdList.get(VIEW_ATTACHMENT);
			if(editor != null)
				cmds[index++] = editCmd;
			if(viewer != null)
				cmds[index++] = viewCmd;

			Command removeCmd = (Command) cmdList.get(REMOVE_ATTACHMENT);
			cmds[index++] = removeCmd;
			cmds[index++] = (Command) cmdList.get(SEPARATOR);
			cmds[index++] = (Command) cmdList.get(HIDE_ATTACHMENT_LIST);
			com.ralnoro.text.Message editMsg = new com.ralnoro.text.Message(RB.getResources(),
				"ComposeMessageForm.editAttachment.txt", attachment.toString());
			com.ralnoro.text.Message viewMsg = new com.ralnoro.text.Message(RB.getResources(),
				"ComposeMessageForm.viewAttachment.txt", attachment.toString());
			com.ralnoro.text.Message removeMsg = new com.ralnoro.text.Message(RB.getResources(),
				"ComposeMessageForm.removeAttachment.txt", attachment.toString());
			// Command objects are shared from the command list, so their text and container are
			// reset for the current attachment on every request.
			editCmd.setText(editMsg.toString());
			viewCmd.setText(viewMsg.toString());
			if(editCmd instanceof EditAttachmentCommand)
				((EditAttachmentCommand)editCmd).setContainer(attachmentContainer);
			if(viewCmd instanceof ViewAttachmentCommand)
				((ViewAttachmentCommand)viewCmd).setContainer(attachmentContainer);
			removeCmd.setText(removeMsg.toString());
			return cmds;
		}
	}
	// The return value is unused; the call only makes sure the manager exists.
	getCommandManager();
	return CommandManager.getEmptyCommandArray();
}

public ContextCommandsInterface[] getContextCommandsProducers() {
	return getCommandManager().getContextCommandsProducers();
}

public void addContextCommandsProducer( ContextCommandsInterface producer) {
	getCommandManager().addContextCommandsProducer(producer);
}

public void removeContextCommandsProducer( ContextCommandsInterface producer) {
	getCommandManager().removeContextCommandsProducer(producer);
}

public java.awt.Container getAttachmentContainer() {
	// Created on first use as a modal dialog. A hidden Frame is used as the owner when the form
	// has no frame ancestor.
	if(attachmentViewerContainer == null) { 
		Frame parentFrame = Util.getParentFrame(this);
		if(parentFrame == null)
			parentFrame = new Frame();
		attachmentViewerContainer = new Dialog(parentFrame);
		((Dialog)attachmentViewerContainer).setModal(true);
		Util.centerOver((Dialog)attachmentViewerContainer, this);
	}
	return attachmentViewerContainer;
}

public void setAttachmentContainer(java.awt.Container viewerContainer) {
	if(attachmentViewerContainer != viewerContainer) {
		java.awt.Container oldContainer = attachmentViewerContainer;
		attachmentViewerContainer = viewerContainer;
		firePropertyChange("attachmentContainer", oldContainer,
			attachmentViewerContainer); 
	}
}


  /**
   * Create and return the header form component.
   */
  protected HeaderFormInterface newHeaderForm()
  {
    return new HeaderForm();
  }

/**
 * Create and return the text content component.
 */
protected StringDataInterface newTextContent()
{
  TextArea textArea = new TextArea(24, 80);
  return textArea;
}

/**
 * Create and return the attachment list viewer component.
 */
protected ViewInterface newAttachmentListViewer()
{
  // The list starts hidden. The layout ignores invisible components, so it takes no space until it
  // is shown.
  ListBox listBox = new ListBox(3);
  listBox.setVisible(false);
  return listBox;
}

/**
 * Create and return the attachment list.
 */
protected OrderedCollectionInterface newAttachmentList()
{
  OrderedCollection orderedCollection = new OrderedCollection();
  orderedCollection.initialize();
  return orderedCollection;
}

/**
 * Create and return the command list.
 */
protected AssociationListInterface newCommandList()
{
    Frame parentFrame = Util.getParentFrame(this);
    if(parentFrame == null)
        parentFrame = new Frame();
    String configuration = RB.getStringResource("ComposeMessageForm.configureMailForm.dialogTitle.txt");
    OkCancelHelpDialog configurationDialog = new OkCancelHelpDialog(parentFrame, configuration);
    configurationDialog.setModal(true);
    configurationDialog.setResizable(false);
	ButtonPanel       btnPanel = configurationDialog.getButtonPanel();
	AutoSizingGridLayout btnLayout = new com.ralnoro.visuals.AutoSizingGridLayout(1,2,0,0);
	btnPanel.setLayout(btnLayout);
	btnLayout.setIgnoreSizeOfNonVisibleComponents(true);
	btnPanel.setInsets(new java.awt.Insets(5,5,5,5));
	PushButton closeBtn   = (PushButton)btnPanel.getButtonFromActionCommand(OkCancelHelpDialog.CLOSE);
	PushButton cancelBtn  = (PushButton)btnPanel.getButtonFromActionCommand(OkCancelHelpDialog.CANCEL);
	PushButton helpBtn    = (PushButton)btnPanel.getButtonFromActionCommand(OkCancelHelpDialog.HELP);
	closeBtn.setPreferredSize(new Dimension(PushButton.getDefaultWidth(), PushButton.getDefaultHeight()));
	// The buttons are taken out and rebuilt so that a hidden Cancel comes before Close in the
	// one-row, two-column grid. Because hidden components are ignored in sizing, only Close takes
	// space.
	btnPanel.removeButton(helpBtn);
	btnPanel.removeButton(cancelBtn);
	btnPanel.remove(closeBtn);
	btnPanel.addButton(OkCancelHelpDialog.CANCEL, OkCancelHelpDialog.CANCEL);
	cancelBtn = (PushButton)btnPanel.getButtonFromActionCommand(OkCancelHelpDialog.CANCEL);
	btnPanel.add(closeBtn);
	cancelBtn.setVisible(false);
	configurationDialog.remove(btnPanel);
	Panel bottomPanel = new Panel();
	bottomPanel.setLayout(new BorderLayout());
	bottomPanel.add(btnPanel, BorderLayout.EAST);
	configurationDialog.add(bottomPanel);
	Util.centerOver(configurationDialog, this);
    
	Properties props = null;
    MessageFactoryInterface messageFactory = getMessageFactory();
    if(messageFactory != null)
    	props = messageFactory.getSessionProperties();
    
    ConfigureCommand        configUser = new ConfigureCommand(configurationDialog, this);
    MenuSeparatorCommand    separatorCommand = MenuSeparatorCommand.instance();
    ShowAttachmentListCommand        showAttachmentList = new ShowAttachmentListCommand(this, true);
    ShowAttachmentListCommand        hideAttachmentList = new ShowAttachmentListCommand(this, false);
    SendMessageCommand      sendMessage = new SendMessageCommand();
    // The attachment commands keep the current attachmentList reference, so the list must exist
    // before the command list is first built.
    AddAttachmentCommand    addAttachment = new AddAttachmentCommand(this, attachmentList);
    EditAttachmentCommand   editAttachment = new EditAttachmentCommand();
    ViewAttachmentCommand   viewAttachment = new ViewAttachmentCommand();
    RemoveAttachmentCommand removeAttachment = new RemoveAttachmentCommand(this, attachmentList);
    
    // Add the commands to the list.
    AssociationList cmdList = new AssociationList();
    cmdList.set(ComposeMessageForm.CONFIGURE_OPTIONS, configUser);
    cmdList.set(ComposeMessageForm.SEPARATOR, separatorCommand);
    cmdList.set(ComposeMessageForm.SHOW_ATTACHMENT_LIST, showAttachmentList);
    cmdList.set(ComposeMessageForm.HIDE_ATTACHMENT_LIST, hideAttachmentList);
    cmdList.set(ComposeMessageForm.SEND_MESSAGE, sendMessage);
    cmdList.set(ComposeMessageForm.ADD_ATTACHMENT, addAttachment);
    cmdList.set(ComposeMessageForm.EDIT_ATTACHMENT, editAttachment);
    cmdList.set(ComposeMessageForm.VIEW_ATTACHMENT, viewAttachment);
    cmdList.set(ComposeMessageForm.REMOVE_ATTACHMENT, removeAttachment);
    return cmdList;
}

  /**
   * Create the needed components.
   */
  protected void createComponents()
  {
    // attachmentList must be created before the viewer, which uses it as its model, and before any
    // commands that hold it.
    editable = true;

    attachmentList = newAttachmentList();
    headerForm = newHeaderForm();
    textContent = newTextContent();
    attachmentListViewer = newAttachmentListViewer();
    attachmentListViewer.setModelInterface((ModelInterface) attachmentList);
    
    //
    // Create a menu for the attachment list.
    //
    attachmentMenu = new PopupMenu();
    // The popup menus are added to this container so they have a parent when shown from the header
    // or list components.
    add(attachmentMenu);
    attachmentPopupListener = new PopupTrigger(attachmentMenu, this);
    attachmentPopupListener.addPropertyChangeListener(this);
    ((Component)attachmentListViewer).addMouseListener(attachmentPopupListener);
    
    //
    // Create a menu for the header form.
    //
    headerMenu = new PopupMenu();
    add(headerMenu);
    headerPopupListener = new PopupTrigger(headerMenu, this);
    headerPopupListener.addPropertyChangeListener(this);
    ((Component)headerForm).addMouseListener(headerPopupListener);

    //
    // Add ourselves to the list of context command producers
    //
    addContextCommandsProducer(this);
    
    // Create a default model.
    defaultModel = new MimeMessageFactory();
    // A default MimeMessageFactory model is set, so the form can build messages without any
    // outside wiring.
    setModelInterface(defaultModel);

    // Set up a default error handler.
    MessageBoxErrorHandler mBoxErrorHandler = new MessageBoxErrorHandler(this);
    // This must come after headerForm is created, because setErrorHandler passes the handler on to
    // the header form.
    setErrorHandler(mBoxErrorHandler);  
}


  /**
   * Layout the components.
   */
  protected void layoutComponents()
  {
	AutoSizingGridLayout layout = new AutoSizingGridLayout(
		0, 1, 0, 3, true, true, true);
	layout.setIgnoreSizeOfNonVisibleComponents(true);
	// Row 2, the attachment list, takes whatever height is left over.
	layout.setRemainderRow(2);
    setLayout(layout);
    add( (Component) headerForm );
    add( (Component) textContent );
    add( (Component) attachmentListViewer );
}

  /**
   * <p>
   * The error handler property.
   * </p>
   *
   * <p>
   * Sets the error handler for this form and its header form.
   * </p>
   * @param errorHandler The new value for the property
   */
  public void setErrorHandler(ErrorHandlerInterface errorHandler)
  {
    super.setErrorHandler(errorHandler);
    headerForm.setErrorHandler(errorHandler);
  }

  /**
   * Determine and return the currently selected attachment.
   * @return The currently selected attachment.
   */
  protected Attachment getCurrentSelectedAttachment()
  {
    Attachment currentAttachment = null;
    // A selected index of -1 means no selection. Otherwise the index is used directly as the
    // position in attachmentList, so the viewer must show the list in its own order.
    int index = ((ListBox)attachmentListViewer).getSelectedIndex();
    if (index != -1)
    {
      currentAttachment = (Attachment)attachmentList.get(index);
    }
    return currentAttachment;
  }

  public void propertyChange(PropertyChangeEvent e)
  {
    super.propertyChange(e);

    /* The name of the changed property. */
    String changedProperty = e.getPropertyName();

    /* The source of the event. */
    Object eSource = e.getSource();

    //
    // Rebuild the attachment list menu.
    //
    if (eSource == attachmentPopupListener) {
    	
        Attachment currentAttachment = getCurrentSelectedAttachment();
        Command cmds[] = getCommandManager().getContextCommands(attachmentList, -1, -1);
        
        for (int i = 0; cmds != null && i < cmds.length; i++) {
           // Commands are given this form's current error handler on every rebuild, so a changed
           // handler is picked up.
           if ( cmds[i] instanceof SupportsErrorHandlerInterface ) {
              ((SupportsErrorHandlerInterface) cmds[i]).setErrorHandler( getErrorHandler() );
           }
        }
        attachmentMenu.removeAll();
        CommandManager.addCommands(attachmentMenu, cmds, currentAttachment);
     // Rebuild the header menu.
    } else if (eSource == headerPopupListener) {
    	
        Command cmds[] = getCommandManager().getContextCommands(headerForm, -1, -1);

        for (int i = 0; cmds != null && i < cmds.length; i++) {
           if ( cmds[i] instanceof SupportsErrorHandlerInterface ) {
              ((SupportsErrorHandlerInterface) cmds[i]).setErrorHandler( getErrorHandler() );
           }
        }
        headerMenu.removeAll();
        CommandManager.addCommands(headerMenu, cmds, this);
    }
}

  /**
   * <p>
   * Initializes the default values, then creates and lays out
   * the components of the form.
   * </p>
   *
   * @see com.ralnoro.ComponentInterface
   */
  public void setDefaultValues()
  {
    super.setDefaultValues();
    createComponents();
    layoutComponents();
  }

/**
 * Return a vector containing the names of all required or "wired" interfaces.
 */
public java.util.Vector getRequiredInterfaces()
{
  java.util.Vector requiredInterfaces = new java.util.Vector(1);
  // The whole name array is added as a single element, so the vector holds one String[] rather
  // than the names themselves.
  requiredInterfaces.addElement(requiredInterfacesString);
  return requiredInterfaces;
}

/**
 * Return the header form component.
 */
public HeaderFormInterface getHeaderForm()
{
  return headerForm;
}

/**
 * Return the access/data provider object to mail.
 * @return The mail access/data provider object to mail.
 */
public MessageFactoryInterface getMessageFactory()
{
  return messageFactory;
}

/**
 * Set the access/data provider object to mail.
 * @param msgFactory The mail access/data provider object to set.
 */
public void setMessageFactory(MessageFactoryInterface msgFactory)
{
  if (messageFactory != msgFactory)
  {
    MessageFactoryInterface oldFactory = messageFactory;
    messageFactory = msgFactory;
    firePropertyChange("messageFactory", oldFactory, messageFactory);
  }
}

/**
 * Return the mail message.
 * @return The mail message.
 * @exception javax.mail.MessagingException Thrown by JavaMail.
 */
public Message getMessage()
  throws MessagingException
{
  // First, read the message from the form if the message is not null.
  if (message != null)
  {
    readHeaderForm(message);
    readContent(message);
  }
  return message;
}

/**
 * Set the mail message.
 * @param msg The mail message to set.
 * @exception javax.mail.MessagingException Thrown by JavaMail.
 */
public void setMessage(Message msg)
  throws MessagingException
{
  if (message != msg)
  {
    Message oldMessage = message;
    message = msg;
    // The new message is displayed before listeners hear about the change, so they see the form
    // already filled.
    messageChanged();
    firePropertyChange("message", oldMessage, message);
  }
}

/**
 * Inform this object that the message has changed.
 * The latest information will be read from the message and displayed.
 * @exception javax.mail.MessagingException Thrown by JavaMail.
 */
public void messageChanged()
  throws MessagingException
{
  // If the message is null, do nothing.
  if (message == null)
    return;

  // IOException goes to the error handler, and nothing is reported if no handler is set. A
  // MessagingException still reaches the caller.
  try
  {
    writeHeaderForm(message);
    writeContent(message);
  }
  catch (java.io.IOException ioe )
  {
    ErrorHandlerInterface errHandler = getErrorHandler();
    if (errHandler != null)
    {
      com.ralnoro.text.Message errMsg = new com.ralnoro.text.Message(
        RB.getResources(), "ComposeMessageForm.messageChanged.IOException.ex.txt", ioe );
      errHandler.handleError(this, errMsg, "messageChanged");
    }
  }
}

/**
 * Send a message. Use the current message if there is one, or build the message its generated
 * from the form information.
 * @param save If true, the generated message will be kept as the message of this form.
 * This parameter has no affect on the behavior of this method if there is a message.
 * @return True if the message was sent successfully.
 * @exception javax.mail.MessagingException Thrown by JavaMail.
 */
public boolean sendMessage(boolean save)
  throws MessagingException
{
  // getMessage first copies the form into an existing message, so the send includes the user's
  // latest edits.
  Message msg = getMessage();

  // If message was null, build a message. If needed, set the message property
  if (msg == null)
  {
    msg = buildMessage();
    // With save false, the built message is used only for this one send, and the form keeps a null
    // message.
    if (save)
      message = msg;
  }

  // Send the message, if it has been specified.
  if (msg != null)
  {
    msg.setSentDate(new java.util.Date());
    Transport.send(msg);
    return true;
  }
  else
  {
    return false;
  }
}

/**
 * Save a message. If there is no message yet, one is built from the form and saved.
 * @exception javax.mail.MessagingException Thrown by JavaMail.
 */
public void saveMessage()
  throws MessagingException
{
  Message msg = getMessage();

  // If message was null, build a message and set the message property.
  if (msg == null)
  {
    msg = buildMessage();
    message = msg;
    // The old value passed is null because this branch runs only when no message was set.
    firePropertyChange("message", null, message);
  }
}

/**
 * Build a new message from the message factory and text content.
 * @return A message built from the message factory and text content.
 * @exception javax.mail.MessagingException Thrown by JavaMail.
 */
public Message buildMessage()
  throws MessagingException
{
  // The form must have a mail factory.
  if (messageFactory == null)
    return null;

  // Make sure that the required properties have been set. If they have not,
  // open the server options dialog.

    Properties props = messageFactory.getSessionProperties();
    // Missing or empty session properties open the server dialog first. If the dialog is
    // cancelled, null is returned and no message is built or sent.
    if ( props == null || props.isEmpty() ) {

        boolean cancelled = configureServer();
        if (cancelled)
           return null;
    } else {

        // The required properties are there, but there can be authentication ones
        // as well. 

        String authenticatorRequired = props.getProperty("mail.authenticator.required");
        Authenticator authenticator = messageFactory.getAuthenticator();

        // An authenticator is installed only when the properties ask for one as exactly the string
        // "true" and none is set yet, so an existing authenticator is kept.
        if ( authenticatorRequired != null && authenticatorRequired.equals("true") && authenticator == null ) {
            messageFactory.setAuthenticator( newAuthenticator() );
        }
        // A host is still required when other properties exist. Without one, a MessagingException
        // is thrown instead of sending to an unknown server.
        if (props.getProperty("mail.host") == null) {
           throw new MessagingException( RB.getStringResource("ComposeMessageForm.serverMissing.txt") );
        }
    }

  // Build a message. If the MessageFactory cannot build message, throw an exception.
  Session session = messageFactory.getSession();

  String errMsg = RB.getStringResource("ComposeMessageForm.messageCreationFailed.txt");

  Message msg = messageFactory.newMessage(session);
  if (msg == null) 
    throw new MessagingException(errMsg);

  //Set the recipients, from, subject etc from header.
  readHeaderForm(msg);

  // Add attachments and set the message text
  readContent(msg);
  return msg;
}


  /**
   * Create an authenticator that prompts for the user information.
   */
  protected javax.mail.Authenticator newAuthenticator() {

     // Must create a new authenticator that will prompt the person for the
     // username/password information.
     Frame parentFrame = Util.getParentFrame(this);
     if (parentFrame == null)
        parentFrame = new Frame();
     return new UserInfoAuthenticator(parentFrame);
  }


  /**
   * Configure the server options.
   * @return True if the dialog was cancelled.
   */
  protected boolean configureServer()
  {
        /* Open the server options dialog. */
        Frame parentFrame = Util.getParentFrame(this);
        if(parentFrame == null)
            parentFrame = new Frame();
        String configuration = RB.getStringResource("ComposeMessageForm.serverOptionsDialog.dialogTitle.txt");
        OkCancelHelpDialog configurationDialog = new OkCancelHelpDialog(parentFrame, configuration);
        
        //
        // Get to some of the buttons of the dialog, so the need to update
        // their enable status can be controlled.
        //
        ButtonPanel       btnPanel = configurationDialog.getButtonPanel();
        PushButton closeBtn   = (PushButton)btnPanel.getButtonFromActionCommand(OkCancelHelpDialog.CLOSE);
        PushButton cancelBtn  = (PushButton)btnPanel.getButtonFromActionCommand(OkCancelHelpDialog.CANCEL);
        PushButton helpBtn    = (PushButton)btnPanel.getButtonFromActionCommand(OkCancelHelpDialog.HELP);
        btnPanel.removeButton(helpBtn);
        closeBtn.setEnabled(false);
        
        //
        // Create a server options folder and set this form as its object.
        //
        ServerOptionsFolder   serverOptionsFolder = new ServerOptionsFolder();
        serverOptionsFolder.setObject( this );
        
        //
        // Add the serverOptionsFolder to the dialog.
        //
        Panel   mainPanel = configurationDialog.getMainPanel();
        mainPanel.setInsets( new Insets(5, 5, 5, 5) );
        mainPanel.setLayout( new AutoSizingGridLayout(1,1,0,0,true, true, true) );
        BaseBorder  border = (BaseBorder)mainPanel.getBorder();
        border.setSidesPainted( 8 );
        border.setStyle( 3 );
        border.setLightSource( 10 );
        mainPanel.add( serverOptionsFolder );
        
        //
        // Make the dialog modal, show it.
        //
        configurationDialog.setModal(true);
        // The dialog is packed before the validator is attached. Close stays disabled until a
        // non-empty server host is entered.
        configurationDialog.pack();
        
        new ServerValidator(serverOptionsFolder, closeBtn);
        Util.centerOver(configurationDialog, this);
        configurationDialog.setVisible(true);
        
        // setVisible blocks because the dialog is modal, so wasCancelled reflects what the user
        // chose.
        return configurationDialog.wasCancelled();
  }

  
  /**
   * A class to validate what the server panel has in it. The
   * class enables the close button only when the server name has
   * been inputted.
   */
   class ServerValidator implements PropertyChangeListener {
       
        ServerOptionsFolder     serverOptionsFolder;
        PushButton              closeBtn;
       
        
        /**
         * The only constructor for this class.
         */
        public ServerValidator(ServerOptionsFolder  folder,  PushButton btn) {
            serverOptionsFolder = folder;
            serverOptionsFolder.addPropertyChangeListener(this);
            closeBtn = btn;
        }
        
        // 
        // Look for the server host property to be set, then activate
        // the close button.
        //
        public void propertyChange(PropertyChangeEvent   event) {
            
            String  propName = event.getPropertyName();        
            Object  source = event.getSource();
            
            if ( source == serverOptionsFolder && propName != null &&
                    propName.equals( "serverHost" ) ) {
                
                String  newValue = (String)event.getNewValue();
                if ( newValue != null && newValue.length() > 0 )
                    closeBtn.setEnabled(true);
                else
                    closeBtn.setEnabled(false);
            }
        }
    
    };

  /**
   * Reset the message form to the original state.
   */
  public void resetMessageForm()
  {
    resetHeaderForm();
    resetContent();
  }

  /**
   * Reset the message form header to the original state.
   */
  public void resetHeaderForm()
  {
    headerForm.resetHeaderForm();
}

/**
 * Reset the message content to the original state.
 */
public void resetContent()
{
  if (attachmentList != null)
  {
    attachmentList.removeAll();
  }
  textContent.setText("");
}

/**
 * Read the information from the header form into the mail message.
 * @param msg The mail message to hold the header information.
 * @exception javax.mail.MessagingException Thrown by JavaMail.
 */
protected void readHeaderForm(Message msg) throws MessagingException
{
  /* Get all the form values. */
  
     Address[] toAddresses = headerForm.getRecipients(RecipientType.TO);
     Address[] ccAddresses = headerForm.getRecipients(RecipientType.CC);
     Address[] bccAddresses = headerForm.getRecipients(RecipientType.BCC);
     Address[] fromAddresses = headerForm.getFrom();
     Address[] replyToAddresses = headerForm.getReplyTo();

     String subject = headerForm.getSubject();
     Flags flags = headerForm.getFlags();

  /* Set the form data into the JavaMail object. */
  
    if (toAddresses != null) msg.setRecipients(RecipientType.TO, toAddresses);
    if (ccAddresses != null) msg.setRecipients(RecipientType.CC, ccAddresses);
    if (bccAddresses != null) msg.setRecipients(RecipientType.BCC, bccAddresses);
    if (replyToAddresses != null) msg.setReplyTo(replyToAddresses);

  //  Set the from address. If there are several, then the first address is used for the from
  //  address and the other ones are added as additional from addresses.

	    if (fromAddresses != null && fromAddresses.length > 0)
	    {
	      // JavaMail takes a single primary sender. Any further form addresses are appended with
	      // addFrom. For example, 3 addresses give one setFrom and 2 added senders.
	      msg.setFrom(fromAddresses[0]);
	
	      int addressCount = fromAddresses.length;
	      if (addressCount > 1)
	      {
	        addressCount--;
	        Address[] addresses = new Address[addressCount];
	        for (int i = 0; i < addressCount; ++i)
	        {
	          addresses[i] = fromAddresses[i + 1];
	        }
	
	        msg.addFrom(addresses);
	      }
	    }
	    
	    if (subject != null) msg.setSubject(subject);
	    // The flags read from the header form are written back into the header form, not into msg.
	    if (flags != null) headerForm.setFlags(flags, true);
}

/**
 * Read the information from the message content into the mail message.
 * @param msg The mail message to hold the header information.
 * @exception javax.mail.MessagingException Thrown by JavaMail.
 */
protected void readContent(Message msg) throws MessagingException
{
  // Set the content of the message. Use one part if just text, use mulitpart if two or more
  // parts. The message text should be the first part, and the other parts should be the
  // attachments.
  int attachmentCount = attachmentList.count();
  // The message shape follows the attachment count. With zero attachments it is a single
  // text/plain body. With one attachment and no text, the attachment itself becomes the whole
  // message. In every other case it is a multipart whose first part is the text when there is any.
  if (attachmentCount > 0)
  {
    // Get the text content and create a bodyPart for it.
    String txtContent = getText();
    Multipart multipartMsg = messageFactory.newMultipart();
    BodyPart firstPart = messageFactory.newBodyPart();
    firstPart.setContent( txtContent, "text/plain" );
    // The text body part is always built, but it is added only when the text is non-empty. An
    // empty or null text therefore adds no blank leading part, and writeContent will then treat
    // part 0 as an attachment.
    boolean noText = false;

    // If the text is non-null and non-empty, then add the text as a body part to 
    // the multipart message.
    if ( txtContent != null && txtContent.length() > 0) {
       multipartMsg.addBodyPart(firstPart);
    } else {
      noText = true;
    }

    // Add 0 - N attachment body parts to the multipart. If there is no text, and
    // only 1 attachment, then just use the attachment itself.
    if ( noText && attachmentCount == 1 )
    {
      Attachment attachment = (Attachment)attachmentList.get(0);
      DataSource dataSource = attachment.getDataSource();
      Object content = attachment.getContent();
      String type = attachment.getContentType();
      DataHandler dataHandler = attachment.getDataHandler();
      // Each attachment's data comes from the first source present: its DataHandler, then a bare
      // DataSource when there is no content, then its content and type. If none is present,
      // nothing is set.
      if(dataHandler != null)
      {
	    msg.setDataHandler(dataHandler);
        msg.setFileName(dataHandler.getName());
      } else if (content == null && dataSource != null) {
	    DataHandler dh = new DataHandler(dataSource);
	    msg.setDataHandler(dh);
        msg.setFileName(dataSource.getName());
      } else if (content != null)
      {
	    msg.setContent(content, type);
      }
      
    }
    else
    {
      for (int i = 0; i < attachmentCount; ++i)
      {
        BodyPart bdpart = messageFactory.newBodyPart();
        // Each part is marked as an attachment disposition so that receivers do not display it
        // inline as the body.
        bdpart.setDisposition(BodyPart.ATTACHMENT);
        Attachment attachment = (Attachment)attachmentList.get(i);
        DataSource dataSource = attachment.getDataSource();
        Object content = attachment.getContent();
        String type = attachment.getContentType();
        DataHandler dataHandler = attachment.getDataHandler();
        if(dataHandler != null)
        {
	      bdpart.setDataHandler(dataHandler);
          bdpart.setFileName(dataHandler.getName());
        } else if (content == null && dataSource != null) {
   	      DataHandler dh = new DataHandler(dataSource);
	      bdpart.setDataHandler(dh);
          bdpart.setFileName(dataSource.getName());
        } else if (content != null)
        {
 	      bdpart.setContent(content, type);
        }
        multipartMsg.addBodyPart(bdpart);
      }
      // setContent runs only after every part has been added, so the message never holds a partly
      // filled multipart.
      msg.setContent(multipartMsg);
    }
  }
  else
  {
    msg.setContent(getText(), "text/plain");
  }
}

/**
 * Write the information from the mail message into the header form.
 * @param msg The mail message holding the information to display.
 * @exception javax.mail.MessagingException Thrown by JavaMail.
 */
protected void writeHeaderForm(Message msg) throws MessagingException
{
  /* Get all the Message values. */

     Address[] toAddresses = msg.getRecipients(RecipientType.TO);
     Address[] ccAddresses = msg.getRecipients(RecipientType.CC);
     Address[] bccAddresses = msg.getRecipients(RecipientType.BCC);
     Address[] fromAddresses = msg.getFrom();
     Address[] replyToAddresses = msg.getReplyTo();

     String subject = msg.getSubject();
     Flags flags = msg.getFlags();

  /* Set the message data into the header form. */

    if (toAddresses != null) headerForm.setRecipients(RecipientType.TO, toAddresses);
    if (ccAddresses != null) headerForm.setRecipients(RecipientType.CC, ccAddresses);
    if (bccAddresses != null) headerForm.setRecipients(RecipientType.BCC, bccAddresses);
    if (replyToAddresses != null) headerForm.setReplyTo(replyToAddresses);
	if (fromAddresses != null) headerForm.setAddresses(HeaderFields.FROM, fromAddresses);

    // Subject and flags are set even when null, which clears the previous values. Address fields
    // are updated only when non-null, so old values remain when the message has none.
    headerForm.setSubject(subject);
    headerForm.setFlags(flags, true);
}

/**
 * Write the information from the mail message into the message content.
 * @param msg The mail message holding the information to display.
 * @exception javax.mail.MessagingException Thrown by JavaMail.
 * @exception java.io.IOException Thrown by JavaMail.
 */
protected void writeContent(Message msg)
  throws MessagingException, IOException
{
  // By default, delete both the textContent and all attachments.
  textContent.setText("");
  // The form is emptied before parsing, so content from a previous message never merges with the
  // new one.
  attachmentList.removeAll();

  // Then, parse for the contents.
  Object content;
  // Only the content type string decides how the message is split: "multipart" is checked before
  // "text", so a type such as multipart/alternative goes down the multipart branch and is never
  // shown as plain text.
  String type = msg.getContentType();
  /*
   *  Multipart messages are treated as text plus attachments: a first text
   *  part becomes the message text, every other part becomes an attachment.
   *  Alternative text parts are not distinguished from attachments.
   */
  if (type.indexOf("multipart") != -1)
  {
    content = msg.getContent();
    if (content instanceof Multipart)
    {
      Multipart multipartMsg = (Multipart)content;
      // Part 0 is read without checking the count, so a multipart with no parts fails here. A
      // first part becomes the body text only when its type contains "text" and its content is
      // non-null. Otherwise startIndex drops to 0 so that part is kept as an attachment.
      BodyPart firstPart = multipartMsg.getBodyPart(0);
      type = firstPart.getContentType();
      int startIndex = 1;
      content = firstPart.getContent();
      if ((type.indexOf("text") != -1) && (content != null))
      {
        textContent.setText(content.toString());
      }
      else
      {
        startIndex = 0;
      }

      // Go through the rest of the message and add each part as an attachment.
      for (int i = startIndex; i < multipartMsg.getCount(); ++i)
      {
        BodyPart bdpart = multipartMsg.getBodyPart(i);
        // Attachment names use the part index. If part 0 was the text, the first attachment is
        // numbered 1; if it was not, numbering starts at 0.
        com.ralnoro.text.Message attachmentName = new com.ralnoro.text.Message(
          RB.getResources(), "ComposeMessageForm.attachmentName.txt", new Integer(i));
        Attachment attachment = new Attachment(bdpart.getDataHandler(), attachmentName.toString());
        addAttachment(attachment);
      }
    }
  }
  else if (type.indexOf("text") != -1)
  {
    content = msg.getContent();
    if (content != null)
    {
      textContent.setText(content.toString());
    }
  }
  else
  {
    // Make this into an attachment.
    com.ralnoro.text.Message attachmentName = new com.ralnoro.text.Message(
      RB.getResources(), "ComposeMessageForm.attachmentName.txt", new Integer(1));
    Attachment attachment = new Attachment(msg.getDataHandler(), attachmentName.toString());
    addAttachment(attachment);
  }
}

  /**
   * Refreshes this object.
   *
   * @param model The model notifying this object of a change.
   */
  public void refresh(ModelInterface model)
  {
    // There has been a change in the model. Handle it accurately.
    if (model instanceof MessageFactoryInterface)
    {
      setMessageFactory( (MessageFactoryInterface) model );
    }
  }

/**
 * StringDataInterface method.
 * @return The message text.
 */
public String getText()
{
  return textContent.getText();
}

/**
 * StringDataInterface method.
 * @param text The new message text.
 */
public void setText(String text)
{
  textContent.setText(text);
}

/**
 * MessageDataInterface method.
 * @return True if the message can be edited, false if the message is read-only.
 */
public boolean isMessageEditable()
{
  return editable;
}

/**
 * MessageDataInterface method.
 * @param e True if the message can be edited, false if the message is read-only.
 */
public void setMessageEditable(boolean e)
{
  if (e != editable)
  {
    editable = e;
    // Only a java.awt TextComponent can be switched between editable and read-only here. Other
    // content components keep their state.
    if(textContent instanceof TextComponent)
      ((TextComponent)textContent).setEditable(editable);
    // Disabling the attachment menu blocks add, edit and remove while the form is read-only.
    attachmentMenu.setEnabled(editable);
    HeaderFields headerField = HeaderFields.getFirst();
    for (int i=0; i < headerField.count(); ++i, headerField = headerField.getNext())
    {
      headerForm.setHeaderFieldEditable(headerField, editable);
    }
    ComponentInterfaceSupport.firePropertyChange(this, "messageEditable", editable);
  }
}

/**
 * MessageDataInterface method.
 * @return True if the attachmentListViewer is visible, false otherwise.
 */
public boolean isAttachmentListVisible()
{
  return ((Component)attachmentListViewer).isVisible();
}

/**
 * MessageDataInterface method.
 * @param v True to make the attachmentListViewer visible, or false to make it invisible.
 */
public void setAttachmentListVisible(boolean v)
{
	// Revalidation is needed, because the dimensions have changed, if in a panel.
	boolean visible = ((Component)attachmentListViewer).isVisible();
	((Component)attachmentListViewer).setVisible(v);
	// The form is revalidated even when visibility did not change. The event is fired only when it
	// did.
	invalidate();
	validate();

	if(visible != v)
	{
		ComponentInterfaceSupport.firePropertyChange(this, "attachmentListVisible",
			((Component)attachmentListViewer).isVisible());
	}
}

/**
 * MessageDataInterface method.
 * @return The ordered collection of attachments.
 */
public OrderedCollectionInterface getAttachmentList()
{
  return attachmentList;
}

/**
 * MessageDataInterface method.
 * @return An enumeration of all the attachments.
 */
public Enumeration getAttachments()
{
  return attachmentList.getItems(0, -1);
}

/**
 * MessageDataInterface method.
 * @return The number of attachments.
 */
public int getAttachmentCount()
{
  return attachmentList.count();
}

/**
 * MessageDataInterface method.
 * @param dataSource Data source for the new attachment.
 */
public void addAttachment(DataSource dataSource)
{
  Attachment attachment = new Attachment(dataSource);
  attachmentList.add(attachment);
}

/**
 * MessageDataInterface method.
 * @param content The content of the new attachment.
 * @param contentType The content type of the new attachment.
 * @param fileName The file name of the new attachment.
 */
public void addAttachment(Object content, String contentType, String fileName)
{
  Attachment attachment = new Attachment(content, contentType, fileName);
  attachmentList.add(attachment);
}

/**
 * MessageDataInterface method.
 * @param attachment The new attachment.
 */
public void addAttachment(Attachment attachment)
{
  attachmentList.add(attachment);
}

/**
 * MessageDataInterface method.
 * @param dataSource The data source of the attachment.
 */
public void removeAttachment(DataSource dataSource)
{
  Enumeration attachmentsEnum = attachmentList.getItems();
  int index = -1;
  boolean attachmentFound = false;
  // Only the first match is removed. The index counts the enumerated items, so it stays equal to
  // the position used by removeAt.
  while (attachmentsEnum.hasMoreElements() && !attachmentFound)
  {
    ++index;
    Attachment attachment = (Attachment)attachmentsEnum.nextElement();

    if ( com.ralnoro.util.Util.equal( attachment.getDataSource(), dataSource ) )
      attachmentFound = true;
  }

  if (attachmentFound)
  {
    attachmentList.removeAt(index);
  }
}

/**
 * MessageDataInterface method.
 * @param name The name of the attachment.
 */
public void removeAttachment(String name)
{
  Enumeration attachmentsEnum = attachmentList.getItems();
  int index = -1;
  boolean attachmentFound = false;
  while (attachmentsEnum.hasMoreElements() && !attachmentFound)
  {
    ++index;
    Attachment attachment = (Attachment)attachmentsEnum.nextElement();
    if ( com.ralnoro.util.Util.equal( attachment.getName(), name ) )
      attachmentFound = true;
  }

  if (attachmentFound)
  {
    attachmentList.removeAt(index);
  }
}

/**
 * MessageDataInterface method.
 * @param attachment The attachment to remove.
 */
public void removeAttachment(Attachment attachment)
{
  attachmentList.remove(attachment);
}


  /**
   * Read the object from the object input stream and restore the listeners
   * and the context command producer registration.
   */
  private void readObject(java.io.ObjectInputStream s)
     throws ClassNotFoundException, java.io.IOException
  {
    // Listener registrations are not restored from the stream, so they must be added again. The
    // popup listener fields must have been serialized and cannot be null here.
    s.defaultReadObject();
    // Needed operations: Set the listeners properly.
    attachmentPopupListener.addPropertyChangeListener(this);
    headerPopupListener.addPropertyChangeListener(this);
    addContextCommandsProducer(this);
  }
}
