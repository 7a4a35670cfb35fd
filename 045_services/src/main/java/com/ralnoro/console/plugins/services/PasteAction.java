package com.ralnoro.console.plugins.services;

import com.ralnoro.console.utils.MnemonicModel;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;

import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

/**
 * The action that pastes service registry instances to a group.
 *
 */

public final class PasteAction extends AbstractAction
{
    private static final long serialVersionUID = 3258131357984043826L;
    /**
     * These fields are transient, so a deserialized action has both null and actionPerformed does
     * nothing.
     */
    private transient NodeGroup _nodeGroup;
    private transient Transferable _transferable;
    private LoggerInterface _logger;

    /**
     * Creates a new action. The symbolic name, description, icon and keyboard
     * shortcut are set. This is a private constructor needed only by the
     * other constructors, which do their own argument checking.
     * 
     * @param logger a logger necessary to perform the paste
     * 
     * 
     */
    private PasteAction (LoggerInterface logger)
    {
        super ();
        // The logger may be null; failures are then only shown to the user, not logged.
        _logger = logger;

        // the action's texts are looked up under the visuals package's action class
        WAdminResource res = new WAdminResource (loadClass ("com.ralnoro.console.visuals.PasteAction"));
        MnemonicModel.setActionTextAndMnemonic (this,
                                                res.getString ("Common.PasteAction.Name.txt"),
                                                res.getString ("Common.PasteAction.ShortDescription.txt"),
                                                Resources.getImageIcon (res.getString ("Common.PasteAction.Icon.image"), 16));
        // Ctrl+V is bound as the accelerator.
        putValue (AbstractAction.ACCELERATOR_KEY, KeyStroke.getKeyStroke (KeyEvent.VK_V, InputEvent.CTRL_MASK));
    }

    /**
     * Creates a new service paste action. The symbolic name, description, icon
     * and keyboard shortcut are set.
     * 
     * @param serviceTransferable the DeployedComponentTransferable
     * @param logger a logger necessary to perform the paste
     * 
     * 
     */
    private PasteAction (DeployedComponentTransferable serviceTransferable,
                         LoggerInterface logger)
    {
        this (logger);
        // This constructor is private and only reached through the public one, which goes on to
        // require a group as well.
        if (serviceTransferable == null)
        {
            throw new IllegalArgumentException (RB.getStringResource ("PasteAction.specifyServiceTransferable.ex.txt"));
        }
        _transferable = serviceTransferable;
    }

    /**
     * Creates a new service paste action. The symbolic name, description, icon
     * and keyboard shortcut are set.
     * 
     * @param serviceTransferable the DeployedComponentTransferable
     * @param logger a logger necessary to perform the paste
     * @param nodeGroup the group to which the object(s) are pasted.
     * 
     * 
     */
    public PasteAction (DeployedComponentTransferable serviceTransferable,
                        LoggerInterface logger,
                        NodeGroup nodeGroup)
    {
        this (serviceTransferable,
              logger);
        if (nodeGroup == null)
        {
            throw new IllegalArgumentException (RB.getStringResource ("PasteAction.specifyGroup.ex.txt"));
        }
        _nodeGroup = nodeGroup;
    }

    /**
     * Pastes service registry instances to a group.
     * 
     * @param e action event
     * 
     * 
     */
    public void actionPerformed (ActionEvent e)
    {
        Exception exception = null;
        try
        {
            // This check only matters for a deserialized instance, because the constructors reject
            // both nulls.
            if (_nodeGroup != null && _transferable != null)
            {
                // The field is declared as Transferable but holds a DeployedComponentTransferable
                // from the constructor; a ClassCastException here is reported like any other paste
                // failure.
                DeployedComponentTransferable.transfer ((DeployedComponentTransferable)_transferable,
                                                        _nodeGroup);
            }
        }
        catch (ClassCastException ce)
        {
            exception = ce;
        }
        catch (MdException md)
        {
            exception = md;
        }
        catch (IllegalArgumentException je)
        {
            exception = je;
        }
        finally
        {
            if (exception != null)
            {
                String txt = exception.getLocalizedMessage ();
                // A null message becomes an empty string so the format call always has a value for
                // its argument.
                if (txt == null)
                {
                    txt = "";
                }
                String message = Message.format (RB.getResources (), 
                                                 "PasteAction.paste.ex.fmt.txt", 
                                                 txt);
                if (_logger != null)
                {
                    _logger.error (message,
                                   exception);
                }
                MessageUtil.displayMessage (message,
                                            0);
            }
        }

    }

    private static Class loadClass (String className)
    {
        try
        {
            return Class.forName (className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)new NoClassDefFoundError ().initCause (e);
        }
    }

}
