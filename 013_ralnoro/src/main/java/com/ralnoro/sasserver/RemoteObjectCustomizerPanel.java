package com.ralnoro.sasserver;

import com.ralnoro.RunningObjectTable;
import com.ralnoro.awt.util.Util;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.rmi.Connection;
import com.ralnoro.rmi.ConnectionUtility;
import com.ralnoro.rmi.RemoteBaseClient;
import com.ralnoro.rmi.RemoteDesignTimeBaseClient;
import com.ralnoro.rmi.Rocf;
import com.ralnoro.security.SecuritySupport;
import com.ralnoro.text.Message;
import com.ralnoro.util.ThreadedCommand;
import com.ralnoro.visuals.CommandProgress;
import com.ralnoro.visuals.CustomizerPanel;
import com.ralnoro.visuals.MessageBox;

import java.awt.Dialog;

/**
 * Base customizer panel for beans backed by remote objects. Manages the
 * connection, the class factory and the remote objects created while
 * customizing.
 */
public abstract class RemoteObjectCustomizerPanel extends
		CustomizerPanel {
	protected boolean isConnectionDesignTimeActive;

	protected Connection connection;

	private Connection realConnection;

	protected Rocf rocf;

	protected ConnectionUtility connectionUtility;

	protected OrderedCollection remoteObjects;

	protected boolean dialogAsynchronous;

	private transient boolean designTimeObject;

	private boolean wasCancelled;

	private boolean exceptionThrown;

	protected OrderedCollection dialogDisposeList;

	/**
	 * Remote objects and dialogs are created lazily and only released by disposeRemoteObjects.
	 */
	public RemoteObjectCustomizerPanel(String tabName) {
		super(tabName);
	}

	/**
	 * Adds a dialog to the dispose list.
	 * 
	 * @param dialog
	 *            dialog to be added to the dispose list
	 */
	protected void registerDialog(RemoteObjectSelectorDialog dialog) {
		// The list is created on first registration; a null dialog still creates the list but is
		// not added.
		if (dialogDisposeList == null)
			dialogDisposeList = new OrderedCollection();
		if (dialog != null)
			dialogDisposeList.add(dialog);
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

	/**
	 * Determines whether this class is being used design time.
	 * 
	 * @return true if used at design time, otherwise false
	 */
	protected boolean isDesignTimeObject() {
		return designTimeObject;
	}

	/**
	 * Sets up the connection object.
	 * 
	 * @param rbc
	 */
	protected void initializeConnection(RemoteBaseClient rbc) {
		// Design-time clients look up their anchoring connection first
		designTimeObject = rbc instanceof RemoteDesignTimeBaseClient;
		realConnection = designTimeObject ? getConnection(rbc) : null;
		// Falls back to the client's own context when no anchoring connection is found or the
		// client is not design time.
		if (realConnection == null)
			realConnection = rbc._RemoteObject_getContext();
		if (realConnection != null) {
			this.isConnectionDesignTimeActive = realConnection
					.isDesignTimeActive();
			// The previous working copy is stopped before being replaced so repeated setObject
			// calls do not leave copies running.
			if (connection != null)
				connection.stop();

			// The panel works on a clone so stopping or failing it never disturbs the bean's own
			// connection.
			connection = (Connection) realConnection.clone();
		} else {
			if (connection == null)
				;
		}
	}

	/**
	 * Gets the Connection object that is related to rbc
	 * 
	 * @param rbc
	 * @return the related Connection, or null if none is found
	 */
	public static final Connection getConnection(RemoteBaseClient rbc) {
		// Figure out the Connection. If it's a frame then find the
		// anchoring Connection
		String contextName = rbc.getContextName();
		if (contextName != null) {
			// A dotted context name is already fully qualified and is looked up directly.
			if (contextName.indexOf('.') != -1)
				return (Connection) RunningObjectTable
						.lookupComponent(contextName);
			String thisComp = RunningObjectTable.lookupComponentName(rbc);
			if (thisComp != null) {
				// Qualifies the context name with the frame prefix of this component's name, e.g.
				// "Frame1.conn" from "Frame1.rbc" and "conn". The name is assumed to contain a
				// dot; without one, substring throws.
				String frame = thisComp.substring(0, thisComp.indexOf('.'));
				return (Connection) RunningObjectTable
						.lookupComponent(frame + '.' + contextName);
			}
		}

		return null;
	}

	/**
	 * Creates a new Rocf object if rocf is null.
	 */
	protected void createRocf() {
		if (rocf == null) {
			rocf = new Rocf();
			// The event fires only when the factory is first created, so listeners see null
			// replaced by the new factory once.
			firePropertyChange("rocf", null, rocf); // $NON-NLS-1$
		}
	}

    /**
     * Creates any remote objects needed by derived customizer panels.
     * By default, only a connect to a remote object is done in this
     * method.
     *
     * @throws Exception
     */
	protected void createRemoteObjects() throws Exception {
		initializeConnectionInfo();
	}


    /**
     * Creates any alternate thread remote objects needed by derived customizer panels.
     * By default, only a connect to a remote object is done in this
     * method.
     *
     * @throws Exception
     */
	protected void createAlternateRemoteObjects() throws Exception {
		initializeConnectionInfo();
	}

	/**
	 * Initializes connection information
	 * 
	 * @throws Exception
	 */
	private void initializeConnectionInfo() throws Exception {
		createRocf();

		// Clones again when an earlier failed connect cleared the working copy; realConnection
		// must be set by then or this throws.
		if (connection == null)
			connection = (Connection) realConnection.clone();

		try {
			rocf.connect(connection);
		} catch (Exception e) {
			// clear the connection so the next attempt clones a fresh one
			connection = null;
			throw e;
		}
	}

    /**
     * Disposes all remote objects added to <code>remoteObjects</code>, the
     * registered dialogs and the <code>rocf</code> class factory.
     */
	protected void disposeRemoteObjects() {
		if (remoteObjects != null) {
			int cnt = remoteObjects.count();
			for (int i = 0; i < cnt; i++) {
				RemoteBaseClient rbc = (RemoteBaseClient) remoteObjects.get(i);
				// Every element is cast to RemoteBaseClient; registerRemoteBaseClient only ever
				// adds that type.
				rbc.stop();
			}
		}
		if (dialogDisposeList != null) {
			int cnt = dialogDisposeList.count();
			for (int i = 0; i < cnt; i++) {
				Dialog dlg = (Dialog) dialogDisposeList.get(i);
				dlg.dispose();
			}
		}
		// The factory is stopped last, after the clients it created.
		if (rocf != null)
			rocf.stop();
	
	}

	/**
	 * Stops an individual remote object and removes it from the list of remote object
	 * @param remoteObject
	 */
	protected void disposeRemoteObject(Object remoteObject) {
		if (remoteObject instanceof RemoteBaseClient) {
			// Objects that were never registered are ignored, so calling this twice is harmless.
			if (remoteObjects != null && remoteObjects.contains(remoteObject)) {
				RemoteBaseClient rbc = (RemoteBaseClient) remoteObject;
				rbc.stop();
				remoteObjects.remove(remoteObject);
			}
		}

	}

    protected void connectionThreadEnding() {
    }

    
    protected void connectionAlternateThreadEnding() {
    }

    /**
	 * This thread is a wrapper for createRemoteObjects, run either
	 * synchronously or asynchronously based on dialogAsynchronous
	 */
	protected void runConnectionThread() {
		if (dialogAsynchronous)
			runAsynchronously();
		else
			runSynchronously();
	}

    /**
     * This thread is a wrapper for createAlternateRemoteObjects, run either
     * synchronously or asynchronously based on dialogAsynchronous.
     */
    protected void runAlternateConnectionThread() {
        if (dialogAsynchronous)
            runAlternateAsynchronously();
        else
            runAlternateSynchronously();
    }

    private void runAsynchronously() {
        // The connect runs on a thread from SecuritySupport so the caller returns at once; the
        // ending hook then runs on that thread.
        SecuritySupport.securitySupport.createThread(
			new Runnable() {
				public void run() {
					runSynchronously();
				}
			}).start();
    }

    private void runSynchronously() {
        runThread(false);
        connectionThreadEnding();
    }

    
    private void runAlternateAsynchronously() {
        SecuritySupport.securitySupport.createThread(
            new Runnable() {
                public void run() {
                	runAlternateSynchronously();
                }
            }).start();
    }

    private void runAlternateSynchronously() {
        runThread(true);
        connectionAlternateThreadEnding();
    }
    
    private void runThread(boolean alternate) {
        try {
            wasCancelled = false;
            exceptionThrown = false;

            if (connection == null)
                connection = (Connection) realConnection.clone();

            // Prompt the user for user-id/password, or defer it
            if (!connection.isDeferUserInfoUntilRuntime()
                && !connection.isDeferApplicationUserInfoUntilRuntime()) {
                CommandProgress.executeAsynchronously(
                    new Connect(alternate),
                    null,
                    RB.getStringResource("progressDialogTitle.txt"), //$NON-NLS-1$
                    Message.format(
                        RB.getStringResource("progressDialogText.txt"), //$NON-NLS-1$
                        realConnection.getHost()),
                    this,
                    this);
            } else {
                if (alternate) {
                    createAlternateRemoteObjects();
                } else {
                    createRemoteObjects();
                }
                connection.showLoginDialog();
            }
        }
        catch (Exception e) {
            // Cancellation is detected by reference equality with the resource string, so only an
            // exception carrying that exact String instance counts as cancelled.
            wasCancelled =
                e.getMessage()
                    == com.ralnoro.visuals.RB.getStringResource(
                        "CommandProgress.cancelMessage.txt"); //$NON-NLS-1$
            if (!wasCancelled) {
                showException(e);
            }
        }
    }

	/**
	 * Returns whether the user cancelled the dialog.
	 * 
	 * @return true is the connect query was cancelled, otherwise false
	 */
	public boolean wasCancelled() {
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

    public void customizerClosing() {
        disposeRemoteObjects();
        // Remote objects are released before the superclass closes the panel.
        super.customizerClosing();
    }

    public void setObject(Object bean) {
        super.setObject(bean);

        if (bean instanceof RemoteBaseClient) {
            initializeConnection((RemoteBaseClient) bean);
        }
    }

    /**
     * Displays an exception that occurred while processing in a message box.
     * 
     * @param e
     */
    private void showException(Exception e) {
        // Sets the flag before the modal box blocks so wasExceptionThrown is already true.
        exceptionThrown = true;
        e.printStackTrace();
        MessageBox mb =
            new MessageBox(
                Util.getParentFrame(this),
                RB.getStringResource("exceptionDialogTitle.txt"), //$NON-NLS-1$
                true,
                Message.format(
                    RB.getStringResource("exceptionDialogText.txt"), //$NON-NLS-1$
                    e.getMessage()),
                1,
                1,
                2);
        mb.centerOver(this);
        mb.setVisible(true);
    }
    
    /**
     * Command run under the progress dialog; interrupt is called when the user cancels it.
     */
    class Connect implements ThreadedCommand {
        boolean _alternate;
        public Connect(boolean alternate) {
            _alternate = alternate;
        }
        public void execute(Object parameter) {
            if( connectionUtility == null )
                connectionUtility = new ConnectionUtility(this);
            connectionUtility.setBusy(true);           
            try {
                if (_alternate) {
                    createAlternateRemoteObjects();    
                } else {
                    createRemoteObjects();
                }
            } catch (Exception e) {
                showException(e);
                // If an exception is thrown while the user is logging in,
                // make sure to dispose of the remote objects (rocf/connection)
                // so that they can start over.
                disposeRemoteObjects();
            }

            // Reached after failures too, because the exception is caught above.
            connectionUtility.setBusy(false);
        }
        public void interrupt() {
            // Sets the panel's flag, not a local copy, so wasCancelled reports the interruption.
            wasCancelled = true;
            disposeRemoteObjects();
        }
    }
}
