/*
 * A dialog that can be modal in either of two ways: through AWT's own modality, or through a
 * scheme in which the calling thread waits on the READY monitor while a ModalDispatchThread runs.
 * The static flags _inApplet and _cantUseSASModal choose the mode, and the constructors,
 * setVisible, dispose and setModal all branch on them the same way. In the second mode, showing
 * the dialog may park the AWT event thread and start a dispatch thread. Hiding or disposing calls
 * fireReadySignal to wake every waiter and then stops that thread. Title changes are also
 * published as "text" changes.
 */
package com.ralnoro.awt;

import com.ralnoro.ComponentInterfaceSupport;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.IDEDnDManager;
import com.ralnoro.lang.StringDataInterface;
import com.ralnoro.security.SecuritySupport;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.security.PrivilegedAction;

/**
* A partial implementation of the <I>Dialog</I> JSAG interface.
*/
public class Dialog extends DialogContainerComponent implements java.awt.event.WindowListener, StringDataInterface {
	/**
	 * When true, a WINDOW_CLOSING event hides the dialog through setVisible(false).
	 */
	protected boolean autoDispose = true;
	/**
	 * The requested modality, kept apart from AWT's flag, which stays false whenever the
	 * READY-monitor mode is in use.
	 */
	protected boolean _modal;
	protected static boolean _inApplet;
	protected static boolean _cantUseSASModal;
	/**
	 * Counts setVisible calls so that show and hide know whether to route through setVisible;
	 * processWindowEvent resets it to zero on closing or closed.
	 */
	protected transient int setVisibleCalled;
	protected transient ModalDispatchThread t;
	/**
	 * Used only as a monitor: waitForReadySignal waits on it and fireReadySignal wakes all threads
	 * waiting on it.
	 */
	protected final		Object					READY = new java.io.Serializable() {};
	static final long serialVersionUID = -706008273117437473L;

    /**
     * True only when neither static flag forces AWT's own modality.
     */
    public static boolean isSASModalEnabled() {
        return !_inApplet && !_cantUseSASModal;
    }

    public static void setSASModalEnabled(boolean nonAWTModal) {
        _inApplet = !nonAWTModal;
    }
	
	public static final String RB_KEY = "Dialog.";
	static {
		SecurityManager sm = System.getSecurityManager();
		
		try {
			if (sm != null)
				sm.checkPermission(new java.awt.AWTPermission("accessEventQueue"));
		} catch (Throwable t) {
			_inApplet = true;
		}
                _inApplet = true;

	    // Set when the vendor check reports Microsoft or the version does not start with "1.1";
	    // for example, "1.8.0" makes it true, which forces the AWT path.
	    _cantUseSASModal = com.ralnoro.util.Util.JVMVendorIsMicrosoft() ||
			!System.getProperty("java.version").startsWith("1.1"); 

	}
		

    public static int getDefaultWidth() {
        return defaultWidth;
    }

    public static synchronized void setDefaultWidth(int newDefaultWidth) {
        defaultWidth = newDefaultWidth;
    }

    public static int getDefaultHeight() {
        return defaultHeight;
    }

    public static synchronized void setDefaultHeight(int newDefaultHeight) {
        defaultHeight = newDefaultHeight;
    }

	static int defaultWidth = 100;
	static int defaultHeight = 30;

	public static ExtendedBeanInfo getExtendedBeanInfo() {
		// Each entry is one property: an array of name/value pairs whose first pair names the
		// property, with the rest marking it hidden, expert, described or defaulted.
		String[][][] propertyMetadata = {
				{ { "Name", "name" },
				{ "Description", RB.getStringResource("name.pd.txt") },
				{ "Expert", "true" } },
				{ { "Name", "modal" },
				{ "Short description", RB.getStringResource(RB_KEY, "modal.spd.txt") },
				{ "Description", RB.getStringResource(RB_KEY, "modal.pd.txt") } },
				{ { "Name", "resizable" },
				{ "Short description",
				RB.getStringResource(RB_KEY, "resizable.spd.txt") },
				{ "Description", RB.getStringResource(RB_KEY, "resizable.pd.txt") } },
				{ { "Name", "text" }, { "Hidden", "true" } },
				{ { "Name", "transparent" }, { "Hidden", "true" } },
				{ { "Name", "title" },
				{ "Short description", RB.getStringResource(RB_KEY, "title.spd.txt") },
				{ "Description", RB.getStringResource(RB_KEY, "title.pd.txt") } },
				{ { "Name", "defaultWidth" }, { "Default value", "" + 100 },
				{ "Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultWidth.pd.txt") } },
				{ { "Name", "defaultHeight" }, { "Default value", "" + 30 },
				{ "Description", com.ralnoro.RB.getStringResource("VisualInterface.defaultHeight.pd.txt") } }
		};

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
	}
	
	

	public Dialog(java.awt.Frame parent) {
		super(parent);
		initializeComponent();
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	}

	public Dialog(java.awt.Frame parent, String title, boolean modal) {
		// AWT is told the dialog is modal only when AWT modality is in use; otherwise it gets
		// false, and _modal carries the real request to setVisible.
		super(parent, title, (_inApplet || _cantUseSASModal) ? modal : false);
		_modal = modal;
		initializeComponent();
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	}
	
	public Dialog(java.awt.Frame parent, String title) {
		super(parent, title);
		initializeComponent();
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	}

	

	public void dispose() {

		// In the READY-monitor mode, waiters are released before the window goes and the dispatch
		// thread is stopped afterwards.
		if (_inApplet || _cantUseSASModal)
			super.dispose();
		else {
			this.fireReadySignal();
			super.dispose();
			stopDispatchThread();
		}
	}

	

	public void setVisible(boolean b) {
		this.setVisible( b, true );
	}

	public void setVisible(boolean b, boolean doBlock) {
		setVisibleCalled++;

		// Non-modal dialogs and AWT-modal mode take the plain path; drag-and-drop on a parent
		// Frame is suspended around the show and resumed after super.setVisible returns.
		if ((!_modal) || _inApplet || _cantUseSASModal) {
			boolean suspend = false;
			java.awt.Component parent = null;
			final boolean modal = isModal();
			parent = getParent();
			if (b && modal && parent instanceof java.awt.Frame) {
				suspend = true;
				IDEDnDManager.suspend((java.awt.Frame) parent);
			}

			super.setVisible(b);
			if (suspend) 
				IDEDnDManager.resume((java.awt.Frame) parent);
			return;
		}
		if (b && _modal) {
			Thread currentThread = Thread.currentThread();
			// The event thread is recognised only by its name containing "AWT-EventQueue".
			boolean inDispatchThread = currentThread.getName().indexOf(
					"AWT-EventQueue") >= 0;
			if (!inDispatchThread) {
				// Blocks the event dispatch thread until the dialog signals it is ready
				class EventDispatchThreadBlocker extends java.awt.Button {
					Object waiter = new Object();
					boolean done;

					public EventDispatchThreadBlocker() {
						// Enabling every event mask makes processEvent receive the posted
						// ActionEvent even though no listener is registered.
						enableEvents(0xffffffff);
					}

					protected void processEvent(java.awt.AWTEvent e) {
						done = true;
						// This call parks the event thread on READY until fireReadySignal runs.
						Dialog.this.waitForReadySignal();
					}
				}

				EventDispatchThreadBlocker edtb = new EventDispatchThreadBlocker();

				java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
						new ActionEvent(edtb, ActionEvent.ACTION_PERFORMED,
								"abc"));

				// Polls every 10 ms until the event thread has reached the blocker, so the
				// dispatch thread started below is the only one dispatching; interrupts are
				// ignored.
				while (!edtb.done)
					try {
						Thread.sleep(10);
					} catch (InterruptedException ie) {
					}

			} else if (currentThread instanceof ModalDispatchThread)
				((ModalDispatchThread) currentThread).addChildWindow(this);

			this.newDispatchThread();
			boolean suspend = false;
			java.awt.Component parent = null;
			final boolean modal = isModal();
			parent = getParent();
			if (modal && parent instanceof java.awt.Frame) {
				suspend = true;
				IDEDnDManager.suspend((java.awt.Frame) parent);
			}

			super.setVisible(b);
			if (suspend) 
				IDEDnDManager.resume((java.awt.Frame) parent);

			// With doBlock true, the caller stays here until hide or dispose fires READY.
			waitTilReady(doBlock);
		}

		// Hiding a shown modal dialog fires READY first, releasing the caller and any parked event
		// thread, then hides the window and stops the dispatch thread.
		if (isVisible() && (!b) && _modal) {
			fireReadySignal();
			super.setVisible(false);
			stopDispatchThread();
		}

	}
	
	public void show() {
		// The first show goes through setVisible so the modal logic runs; later calls use the
		// inherited show directly.
		if (setVisibleCalled == 0)
			setVisible(true);
		else
			super.show();
	}

	public void hide() {
		// hide goes through setVisible only when setVisible has been called exactly once.
		if (setVisibleCalled == 1)
			setVisible(false);
		else
			super.hide();
	}

	
	protected void processWindowEvent(java.awt.event.WindowEvent e) {
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING
				|| e.getID() == WindowEvent.WINDOW_CLOSED)
			setVisibleCalled = 0;


		if ((e.getID() == WindowEvent.WINDOW_CLOSING) && autoDispose )
			setVisible(false);

	}

	public void waitForReadySignal() {
		synchronized (this.READY) {
			try {
				this.READY.wait();
			} catch (InterruptedException ie) {
			}
		}
	}

	protected void fireReadySignal() {
		synchronized (this.READY) {
			this.READY.notifyAll();
		}
	}

	protected void stopDispatchThread() {
		if (t != null) {
			t.stopDispatching();
			t = null;
		}
	}

	/**
	 * The thread is created inside doThreadPrivileged and started right away; t keeps it so
	 * stopDispatchThread can end it.
	 */
	protected void newDispatchThread() {
		t = (ModalDispatchThread) SecuritySupport.securitySupport.doThreadPrivileged(
				new PrivilegedAction() {
					public Object run() {
						return new ModalDispatchThread(Dialog.this);
					}
				});

		t.start();
	}

	protected void waitTilReady(boolean doBlock) {
		if (doBlock)
			this.waitForReadySignal();
	}

	public String getText() {
		return this.getTitle();
	}

	public void setModal(boolean b) {
		// Change is detected against AWT's isModal, and AWT's flag is updated only when AWT
		// modality is in use.
		if (this.isModal() != b) {

		if (_inApplet || _cantUseSASModal)
			super.setModal(b);

		this._modal = b;
		ComponentInterfaceSupport.firePropertyChange(this, "modal", b);
		}
	}

	public void setResizable(boolean resizable) {
		if (super.isResizable() != resizable) {
			super.setResizable(resizable);
			ComponentInterfaceSupport.firePropertyChange(this, "resizable", resizable);
		}
	}

	public void setText(String text) {
		this.setTitle(text);
	}

	public void setTitle(String text) {
		// Null becomes "", so a null title and an empty title count as equal, and both "title" and
		// "text" change events fire with the old and new strings.
		if (text == null)
			text = "";
		String oldTitle = this.getTitle();
		if (oldTitle == null || !oldTitle.equals(text)) {
			super.setTitle(text);
			firePropertyChange("title", oldTitle, text);
			firePropertyChange("text", oldTitle, text);
		}
	}

	
	public void windowOpened(WindowEvent e) {
	}

	public void windowClosing(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowDeactivated(WindowEvent e) {
	}

	
	
	public void center(){
		com.ralnoro.awt.util.Util.center(this);		
	}

	public void centerOver(java.awt.Component component){
		com.ralnoro.awt.util.Util.centerOver(this, component);
	}

	public void centerOverWindow( java.awt.Component component) {
		com.ralnoro.awt.util.Util.centerOverWindow(this, component);
	}

	
    public boolean getAutoDispose() {
        return autoDispose;
    }

    public void setAutoDispose(boolean autoDispose) {
        if (this.autoDispose != autoDispose) {
            this.autoDispose = autoDispose;
            ComponentInterfaceSupport.firePropertyChange(this, "autoDispose", autoDispose);
        }
	}

}
