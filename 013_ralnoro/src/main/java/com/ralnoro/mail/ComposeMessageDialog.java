/*
 * Builds a mail compose dialog around a ComposeMessageForm, with a command toolbar, the form and a
 * status bar. setDefaultValues creates and lays out these parts, then installs a composite error
 * handler built on the status bar and on the dialog, and shares it with the form. Toolbar buttons
 * send their action command to doCommand, which runs the matching Command from the form's command
 * list against the form. Message and factory access is delegated to the form, and the form's
 * message-related property changes are re-fired from the dialog so the dialog's own listeners see
 * them.
 */
package com.ralnoro.mail;

import com.ralnoro.awt.Container;
import com.ralnoro.awt.Dialog;
import com.ralnoro.collection.AssociationListInterface;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.models.StatusStringData;
import com.ralnoro.util.Command;
import com.ralnoro.util.errorhandlers.CompositeErrorHandler;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;
import com.ralnoro.util.errorhandlers.MessageBoxErrorHandler;
import com.ralnoro.util.errorhandlers.StringDataErrorHandler;
import com.ralnoro.util.errorhandlers.SupportsErrorHandlerInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.LabelView;
import com.ralnoro.visuals.PushButton;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.mail.Message;
import javax.mail.MessagingException;

public class ComposeMessageDialog
    extends
        Dialog
    implements
        ActionListener,
                PropertyChangeListener,
                MessageDataInterface
{
	static final long serialVersionUID = -6170550546049108110L;

	/**
	 * Created in createComponents; every method that delegates to it assumes that step has run.
	 */
	protected ComposeMessageForm composeMsgForm;
        protected com.ralnoro.awt.Container cmdToolbar;
        /**
         * The LabelView from newStatusBar, held through its text interface; getStatus and
         * setStatus have no effect until it exists.
         */
        protected StringDataInterface statusBar;


        /**
         * ComposeMessageDialog
         * @param parent Frame
         */
        public ComposeMessageDialog(Frame parent)
        {
                // Builds nothing itself; the components come from setDefaultValues.
                super(parent);
        }
        /**
         * ComposeMessageDialog
         * @param parent Frame
         * @param title String
         */
        public ComposeMessageDialog(Frame parent, String title)
        {
                super(parent, title);
        }
        /**
         * ComposeMessageDialog
         * @param parent Frame
         * @param title String
         * @param modal boolean
         */
        public ComposeMessageDialog(Frame parent, String title, boolean modal)
        {
                super(parent, title, modal);
        }
        /**
         * newComposeMessageForm
         * @return ComposeMessageForm
         */
        protected ComposeMessageForm newComposeMessageForm()
        {
                // Being protected, this can be overridden to supply a different form before
                // createComponents wires it up.
                return new ComposeMessageForm();
        }
        /**
         * newCommandToolbar
         * @return Container
         */
        protected com.ralnoro.awt.Container newCommandToolbar()
        {
                // The returned container becomes cmdToolbar, which actionPerformed compares with
                // each button's parent; wrapping the buttons in another container would make their
                // clicks be ignored.
                com.ralnoro.awt.Container cmdContainer =
                        new com.ralnoro.awt.Container();
                cmdContainer.setLayout(
                        new AutoSizingGridLayout(
                                1,0,0,0, true, false, false));
                // Sets a 3-pixel top inset and no other margins.
                cmdContainer.setInsets(new Insets(3,0,0,0));

                PushButton btn1 = new PushButton();
                PushButton btn2 = new PushButton();
                PushButton btn3 = new PushButton();

                String btn1Text = RB.getStringResource("ComposeMessageDialog.sendButton.txt");
                String btn2Text = RB.getStringResource("ComposeMessageDialog.addAttachmentButton.txt");
                String btn3Text = RB.getStringResource("ComposeMessageDialog.optionsButton.txt");

                btn1.setText(btn1Text);
                // Action commands double as keys into the form's command list; a name with no
                // entry there makes doCommand return false, and nothing happens.
                btn1.setActionCommand("SEND_MESSAGE");
                btn1.addActionListener(this);

                btn2.setText(btn2Text);
                btn2.setActionCommand("ADD_ATTACHMENT");
                btn2.addActionListener(this);

                btn3.setText(btn3Text);
                btn3.setActionCommand("CONFIGURE_OPTIONS");
                btn3.addActionListener(this);

                cmdContainer.add(btn1);
                cmdContainer.add(btn2);
                cmdContainer.add(btn3);

                return cmdContainer;
        }
        /**
         * newStatusBar
         * @return StringDataInterface
         */
        protected StringDataInterface newStatusBar()
        {
                StatusStringData stringData =
                        new StatusStringData(" ");
                // The view itself is returned, so the same object is the component added in
                // layoutComponents and the text target of getStatus and setStatus.
                LabelView labelView = new LabelView();
                labelView.setModelInterface(stringData);
                return labelView;
        }
        /**
         * createComponents
         */
        protected void createComponents()
        {
                composeMsgForm = newComposeMessageForm();
                cmdToolbar = newCommandToolbar();
                statusBar = newStatusBar();

                // Lets propertyChange repack the dialog and forward message changes that come from
                // the form.
                composeMsgForm.addPropertyChangeListener(this);
        }
        /**
         * layoutComponents
         */
        protected void layoutComponents()
        {
                AutoSizingGridLayout layout =
                        new AutoSizingGridLayout(
                                0,1,0,3, true, true, true);
                layout.setRemainderRow(2);
                setLayout(layout);
                add(cmdToolbar);
                add(composeMsgForm);
                // statusBar is typed as StringDataInterface, and this cast relies on it being the
                // LabelView component from newStatusBar; an override of newStatusBar that returns
                // a non-Component makes it throw ClassCastException.
                add((Component)statusBar);
        }
        /**
         * getComposeMessageForm
         * @return ComposeMessageForm
         */
        public ComposeMessageForm getComposeMessageForm()
        {
                return composeMsgForm;
        }
        /**
         * getCommandToolbar
         * @return java.awt.Container
         */
        public java.awt.Container getCommandToolbar()
        {
                return cmdToolbar;
        }
        /**
         * resetMessageForm
         */
        public void resetMessageForm()
        {
                // Delegates to the form, so createComponents must have run.
                composeMsgForm.resetMessageForm();
        }
        /**
         * setDefaultValues
         */
        @Override
        public void setDefaultValues()
        {
                super.setDefaultValues();

                // The components must exist before layoutComponents adds them and before the error
                // handler is built on statusBar and handed to composeMsgForm.
                createComponents();
                layoutComponents();

                // INITIALIZE THE ERROR HANDLER
                StringDataErrorHandler sDataErrorHandler =
                        new StringDataErrorHandler(statusBar);
                MessageBoxErrorHandler mBoxErrorHandler =
                        new MessageBoxErrorHandler(this);
                CompositeErrorHandler compositeErrorHandler =
                        new CompositeErrorHandler(sDataErrorHandler,
                                                  mBoxErrorHandler);
                setErrorHandler(compositeErrorHandler);

        }
        /**
         * setErrorHandler
         * @param errorHandler ErrorHandlerInterface
         */
        public void setErrorHandler(ErrorHandlerInterface errorHandler)
        {
                // Also passes the handler to the form, so composeMsgForm must already exist when
                // this is called.
                super.setErrorHandler(errorHandler);
                composeMsgForm.setErrorHandler(errorHandler);
        }
        /**
         * getCommandList
         * @return AssociationListInterface
         */
        public AssociationListInterface getCommandList()
        {
                // The dialog has no commands of its own; doCommand resolves names only through
                // this list supplied by the form.
                return composeMsgForm.getCommandList();
        }
        /**
         * propertyChange
         * @param event PropertyChangeEvent
         */
        public void propertyChange(PropertyChangeEvent event)
        {
                Object     eSource = event.getSource();
                String     propName = event.getPropertyName();

                // Only events from the form are handled; a null property name, which
                // PropertyChangeEvent uses when several properties changed, is ignored.
                if (eSource==composeMsgForm &&
                    propName!=null)
                {
                        // PACK THE WINDOW WHEN THE ATTACHMENT LIST VISIBILITY CHANGES
                        if (propName.equals("attachmentListVisible"))
                        {
                                // Repacks so the dialog's size is recomputed after the attachment
                                // list appears or disappears.
                                pack();
                        }
                        // PROPAGATE CHANGE OF MESSAGE OBJECT
                        else if (propName.equals("message") ||
                                 propName.equals("messageFactory"))
                        {
                                // Re-fires with the same name and the same old and new values, so
                                // listeners registered on the dialog see the form's message and
                                // factory changes.
                                firePropertyChange(propName,
                                                   event.getOldValue(),
                                                   event.getNewValue());
                        }
                }
        }
        /**
         * doCommand
         * @param cmdName String
         * @return boolean
         */
        public boolean doCommand(String cmdName)
        {
                // Returns false without running anything for a null or unknown name. The entry
                // found is cast to Command, so the list must hold only Command values.
                AssociationListInterface cmdList = getCommandList();
                if (cmdName!=null &&
                    cmdList.containsKey(cmdName))
                {
                        Command command =
                                (Command)cmdList.get(cmdName);
                        // The dialog's current handler is injected before every run, so a command
                        // reports errors through whichever handler was set last.
                        if (command instanceof SupportsErrorHandlerInterface)
                        {
                                ((SupportsErrorHandlerInterface)command)
                                        .setErrorHandler(
                                                getErrorHandler());
                        }
                        command.execute(composeMsgForm);
                        // MAKE SURE THAT ATTACHMENT LIST IS VISIBLE IF THERE ARE ATTACHMENTS
                        if (cmdName.equals("ADD_ATTACHMENT") &&
                            (composeMsgForm.getAttachmentCount()>0))
                        {
                                composeMsgForm.setAttachmentListVisible(true);
                        }
                        return true;
                }
                return false;
        }
        /**
         * actionPerformed
         * @param event ActionEvent
         */
        public void actionPerformed(ActionEvent event)
        {
                Object eSource = event.getSource();

                // Only events from direct children of the toolbar become commands; other sources
                // are ignored.
                if (eSource instanceof Component &&
                    ((Component)eSource).getParent()==cmdToolbar)
                {
                        doCommand(event.getActionCommand());
                }
        }
        /**
         * getMessage
         * @return Message
         */
        public Message getMessage()
                throws MessagingException
        {
                // Delegated to the form, as are the other message and factory methods below.
                return composeMsgForm.getMessage();
        }
        /**
         * setMessage
         * @param msg Message
         */
        public void setMessage(Message msg)
                throws MessagingException
        {
                composeMsgForm.setMessage(msg);
        }
        /**
         * messageChanged
         */
        public void messageChanged()
                throws MessagingException
        {
                composeMsgForm.messageChanged();
        }
        /**
         * getMessageFactory
         * @return MessageFactoryInterface
         */
        public MessageFactoryInterface getMessageFactory()
        {
                return composeMsgForm.getMessageFactory();
        }
        /**
         * setMessageFactory
         * @param msgFactory MessageFactoryInterface
         */
        public void setMessageFactory(MessageFactoryInterface msgFactory)
        {
                composeMsgForm.setMessageFactory(msgFactory);
        }
        /**
         * getStatus
         * @return String
         */
        public String getStatus()
        {
                // Returns null until createComponents has built the status bar, and setStatus
                // likewise does nothing before then.
                if (statusBar!=null)
                {
                        return statusBar.getText();
                }
                return null;
        }
        /**
         * setStatus
         * @param status String
         */
        public void setStatus(String status)
        {
                if (statusBar!=null)
                {
                        statusBar.setText(status);
                }
        }
}
