/*
 * Swing action that pastes a copied channel or folder into a target tree node, either a channels
 * node or a folder node. The private constructors set the shared label, icon and Ctrl+V
 * accelerator and reject a null transferable. Each public constructor pairs one transferable type
 * with one target type, so exactly one target field is set. actionPerformed picks the static
 * transfer method for that pairing and turns the expected failures into a logged error and a
 * dialog.
 */
package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.console.utils.MnemonicModel;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Event;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PasteAction extends AbstractAction
{
    private static final long serialVersionUID  = 3617289017452934709L;
    /**
     * Exactly one of these two targets is non-null after a public constructor, and which one it is
     * decides the transfer overload used.
     */
    private NodeChannels      _nodeChannels     = null;
    private NodeFolder        _nodeFolder       = null;
    /**
     * Transient, so a deserialized action has a null transferable, matches no branch in
     * actionPerformed and does nothing.
     */
    private transient Transferable  _transferable;

    /**
     * Label, description and icon come from the console's generic paste action resources, so this
     * action looks the same as the other paste actions that use those resources.
     */
    private PasteAction()
    {
        WAdminResource rb = new WAdminResource(com.ralnoro.console.visuals.PasteAction.class);
        MnemonicModel.setActionTextAndMnemonic(
                this,
                rb.getString("Common.PasteAction.Name.txt"), 
                rb.getString("Common.PasteAction.ShortDescription.txt"), 
                Resources.getImageIcon(rb.getString("Common.PasteAction.Icon.image"), 16));

        putValue(
            AbstractAction.ACCELERATOR_KEY,
            KeyStroke.getKeyStroke(KeyEvent.VK_V, Event.CTRL_MASK));
    }

    private PasteAction(ChannelTransferable transferable)
    {
        this();

        // This check runs before the node check in the public constructors, so a call with both
        // arguments null reports the missing transferable.
        if (transferable == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("PasteAction.specifyChannelTransferable.ex.txt"));
        }
        _transferable = transferable;
    }


    private PasteAction(FolderTransferable transferable)
    {
        this();

        if (transferable == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("PasteAction.specifyFolderTransferable.ex.txt"));
        }
        _transferable = transferable;
    }


    public PasteAction(
        ChannelTransferable transferable,
        NodeFolder node)
    {
        this(transferable);

        if (node == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("PasteAction.specifyNode.ex.txt"));
        }
        _nodeFolder = node;
    }

    public PasteAction(
        FolderTransferable transferable,
        NodeFolder node)
    {
        this(transferable);

        if (node == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("PasteAction.specifyNode.ex.txt"));
        }
        _nodeFolder = node;
    }    

    public PasteAction(
        ChannelTransferable transferable,
        NodeChannels node)
    {
        this(transferable);

        if (node == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("PasteAction.specifyNode.ex.txt"));
        }
        _nodeChannels = node;
    }


    public PasteAction(
        FolderTransferable transferable,
        NodeChannels node)
    {
        this(transferable);

        if (node == null)
        {
            throw new IllegalArgumentException(RB.getStringResource("PasteAction.specifyNode.ex.txt"));
        }
        _nodeChannels = node;
    }

    @Override
    public void actionPerformed(ActionEvent ae)
    {
        // Only the three caught exception types are reported here; any other exception leaves the
        // method with ex still null, so the finally block shows nothing.
        Exception ex = null;

        try
        {
            // The target decides the outer branch and the runtime type of the transferable the
            // inner one; for example, a FolderTransferable with a NodeFolder target calls
            // FolderTransferable.transfer with that folder.
            if (_nodeChannels != null)
            {
                if (_transferable instanceof ChannelTransferable)
                {
                    ChannelTransferable.transfer((ChannelTransferable)_transferable, _nodeChannels);
                }
                else if (_transferable instanceof FolderTransferable)
                {
                    FolderTransferable.transfer((FolderTransferable)_transferable, _nodeChannels);
                }
            }
            else if (_nodeFolder != null)
            {
                if (_transferable instanceof ChannelTransferable)
                {
                    ChannelTransferable.transfer((ChannelTransferable)_transferable, _nodeFolder);
                }
                else if (_transferable instanceof FolderTransferable)
                {
                    FolderTransferable.transfer((FolderTransferable)_transferable, _nodeFolder);
                }
            }
        }
        catch (ServiceException e)
        {
            ex = e;
        }
        catch (ClassCastException e)
        {
            ex = e;
        }
        catch (IllegalArgumentException e)
        {
            ex = e;
        }
        finally
        {
            if (ex != null)
            {
                // The exception's localized message is inserted into the resource pattern, and the
                // same text goes to the log with the stack trace and to an error dialog.
                String message =
                    Message.format(
                        RB.getResources(),
                        "PasteAction.paste.ex.fmt.txt",
                        new Object[]
                        { ex.getLocalizedMessage() });

                Logger logger = LogManager.getLogger(this.getClass());
                logger.error(message, ex);

                MessageUtil.displayMessage(message, JOptionPane.ERROR_MESSAGE);
            }
        }
    }
}
