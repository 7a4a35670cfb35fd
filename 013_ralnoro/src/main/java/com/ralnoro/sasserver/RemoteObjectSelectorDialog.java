package com.ralnoro.sasserver;

import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.swing.visuals.CommandProgress;
import com.ralnoro.swing.visuals.ProgressDialog;
import com.ralnoro.text.Message;
import com.ralnoro.util.ThreadedCommand;
import com.ralnoro.visuals.MessageBox;
import com.ralnoro.visuals.OkCancelHelpDialog;

import java.awt.Component;
import java.awt.Frame;

/**
 * Base dialog for selecting remote objects. Connects a class factory to the
 * given connection when initialized and disposes the remote objects it
 * created when closed.
 */
public
abstract
class RemoteObjectSelectorDialog
    extends OkCancelHelpDialog
{
    protected Connection     connection;
        
    protected Rocf   	     rocf;                 

    protected Component      owner;         

    protected OrderedCollection remoteObjects;

    private boolean          customRocf;

    private boolean          wasCancelled;

    private boolean          exceptionThrown;
    
    private boolean          cloneConnection;

    public RemoteObjectSelectorDialog(Frame owner, Component component,
        Connection connection, Rocf rocf, String title)
    {
        this(owner, component, connection, true, rocf, title);
    }
    
    /**
     * With cloneConnection false the caller's connection is used as is and is not stopped on
     * dispose.
     */
    public RemoteObjectSelectorDialog(Frame owner, Component component,
	    Connection connection, boolean cloneConnection, Rocf rocf, String title)
    {
        super(owner);
        setTitle(title);
        this.rocf = rocf;
        this.connection = cloneConnection ? (Connection) connection.clone() : connection;
        this.cloneConnection = cloneConnection;
        this.owner = component;
        // A factory passed in is owned by the caller and is never stopped here.
        this.customRocf = rocf != null;
        
    }

    /**
     * Adds a RemoteBaseClient to the remote objects list.
     * 
     * @param rbc
     *            a RemoteBaseClient
     */
    protected void registerRemoteBaseClient(RemoteBaseClient rbc) {
        if (remoteObjects == null)
            remoteObjects = new OrderedCollection();
        if (rbc != null)
            remoteObjects.add(rbc);
    }
    
    public void initialize()
    {
        super.initialize();

        // The defer flags are read before the try so the catch can choose how to recover.
        boolean deferUserInfo = connection.isDeferUserInfoUntilRuntime();
        boolean deferApplUserInfo = connection.isDeferApplicationUserInfoUntilRuntime();
        try
        {
            exceptionThrown = false;
            wasCancelled = false;

            // Prompt the user for user-id/password, or defer it

            if (!deferUserInfo && !deferApplUserInfo) {
                CommandProgress.executeAsynchronously(
                    new Connect(),
                    null,
                    RB.getStringResource("progressDialogTitle.txt"), //$NON-NLS-1$
                    Message.format(
                        RB.getStringResource("progressDialogText.txt"), //$NON-NLS-1$
                        connection.getHost()),
                    this,
                    owner);
            }
            else
            {
                createRemoteObjects();
            }
        }
        catch (Exception e)
        {
            if(!deferUserInfo && !deferApplUserInfo)
            {
               // Matches the cancel message by reference, as in the customizer panel.
               wasCancelled =
                    e.getMessage()
                        == com.ralnoro.visuals.RB.getStringResource(
                            "CommandProgress.cancelMessage.txt"); //$NON-NLS-1$
                if (!wasCancelled)
                {
                    showException(e);
                }
            } else {
                // On the direct path no command cleans up, so partial objects are released here.
                disposeRemoteObjects();
                showException(e);
            }
        }
    }

    /**
     *  Disposes of any class factory and assocated resources.
     */
    public void dispose()
    {
        disposeRemoteObjects();

        super.dispose();
    }

    protected void disposeRemoteObjects()
    {
        // Closes any open progress dialog so a cancel or failure does not leave it showing.
        ProgressDialog progressDialog = CommandProgress.getProgressDialog();

        if (progressDialog != null)
            progressDialog.dispose();

        if (remoteObjects != null)
        {
            int cnt = remoteObjects.count();  
            for (int i = 0; i < cnt; i++)
            {
                RemoteBaseClient rbc = (RemoteBaseClient) remoteObjects.get(i);
                // Null entries are skipped, although registration never adds them.
                if (rbc != null)
                    rbc.stop();
            }
        }
        // Only a connection this dialog cloned is stopped; a shared one stays open.
        if( cloneConnection )
            connection.stop();

        // rocf is still null if no connect was attempted
        if (!customRocf && rocf != null)
            rocf.stop();
    }

    /**
     * Returns whether the user cancelled the dialog.
     */
    public boolean wasCancelled()
    {
        return wasCancelled;
    }

    /**
     * Determines if an exception was thrown during initialization.
     * 
     * @return true if an exception was thrown during initialization
     */
    public boolean wasExceptionThrown() {
        return exceptionThrown;
    }

    public void setVisible(boolean newValue)
    {
        // Once the connect was cancelled or failed, showing the dialog is suppressed.
        if (!wasCancelled && !exceptionThrown)
            super.setVisible(newValue);
    }

    /**
     * Creates up a class factory by connecting. This method is where a client
     * typically creates remote objects.
     */
    protected void createRemoteObjects() throws Exception
    {
        // A factory is created only when none was given, so customRocf stays accurate.
        if (rocf == null)
            rocf = new Rocf(owner);
        rocf.connect(connection);
    }

    /**
     * Displays an exception that occurred on the client or on the server.
     */
    private void showException(Exception e)
    {
        exceptionThrown = true;

        e.printStackTrace();
        MessageBox mb =
            new MessageBox(
                Util.getParentFrame(owner),
                RB.getStringResource("exceptionDialogTitle.txt"), //$NON-NLS-1$
                true,
                Message.format(
                    RB.getStringResource("exceptionDialogText.txt"), //$NON-NLS-1$
                    e.getMessage()),
                1,
                1,
                2);
        mb.centerOver(owner);
        mb.setVisible(true);
    }

    class Connect implements ThreadedCommand
    {  
        public Connect()
        {
        }
        public void execute(Object parameter)
        {
            try
            {
                createRemoteObjects();
            }
            catch (Exception e)
            {
                // If an exception is thrown while the user is logging in,
                // make sure to dispose of the remote objects (rocf/connection)
                // so that they can start over.

                disposeRemoteObjects();
                // Cleanup runs before the modal error box so the user can start over.
                showException(e);
            }
        }
        public void interrupt()
        {
            disposeRemoteObjects();
        }
    }
}
