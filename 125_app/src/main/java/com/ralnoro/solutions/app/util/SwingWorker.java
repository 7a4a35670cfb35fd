package com.ralnoro.solutions.app.util;

import com.ralnoro.solutions.app.visuals.ProgressIndicatorDialog;

import java.awt.EventQueue;

/**
 * Runs a SwingWorkerInterface delegate through AbstractSwingWorker, optionally showing a
 * ProgressIndicatorDialog while the work runs.
 */
public class SwingWorker extends AbstractSwingWorker {
	private SwingWorkerInterface _delegate ;
	private ProgressIndicatorDialog _progressDialog ;
	private boolean _usingProgressDialog ;

	public SwingWorker() {
		this(null,null) ;
	}

	public SwingWorker(
		SwingWorkerInterface swingWorkerDelegate,
		ProgressIndicatorDialog progressDialog) {
		_delegate = swingWorkerDelegate ;
		_progressDialog = progressDialog ;
	}

	/**
	 * Compute the value to be returned by the <code>get</code> method.
	 * This method does its work in this order:
	 *
	 * <ol>
	 * <li>The delegate instance construct method is invoked, saving
	 * its return value.
	 * <li>A check is made to determine if a ProgressIndicatorDialog has
	 * been associated with this instance.
	 * <li>If a dialog has been associated with this instance, then
	 * its <code>closeStatusDialog</code> method is invoked to remove
	 * it from the display. See the <code>newWorkerThread</code> and
	 * <code>workerThreadStarted</code> methods for details on when
	 * this dialog is configured and displayed.
	 * </ol>
	 */
	public Object construct() {
		try {
			// The dialog is closed in finally so it is dismissed even when the delegate throws.
			return _delegate.construct() ;
		} finally {
			if(_progressDialog != null)
				_progressDialog.closeStatusDialog() ;
		}
	} 

	/**
	 * Invoked to indicate that the worker thread has finished. This
	 * instance's <code>finished</code> method is invoked as follows:
	 * <ol>
	 * <li>The superclass <code>finished</code> method is invoked to
	 * perform the operations within its implementation.
	 * <li>The delegate's <code>finished</code> method is invoked to
	 * allow the instance to perform any interesting operations.
	 * </ol>
	 */
	public void finished() {
		super.finished() ;
		_delegate.finished() ;
	}

	/**
	 * Create a new worker thread. If this instance is associated
	 * with a <code>ProgressIndicatorDialog</code> instance and the
	 * current thread is not the event dispatching thread, the dialog
	 * is dropped and no worker thread is created. Otherwise, the parent
	 * implementation is invoked to create the worker thread.
	 */
	protected Thread newWorkerThread(Runnable doConstruct) {
		// Clearing the dialog here also switches workerThreadStarted and workerThreadEnding back
		// to their no-dialog paths.
		if(_progressDialog != null && !EventQueue.isDispatchThread()) {
			_progressDialog = null ;
			return null ;
		}
		return super.newWorkerThread(doConstruct) ;
	}

	/**
	 * Start the worker thread. The parent class invokes this
	 * method immediately after having started the worker
	 * thread. If an associated <code>ProgressIndicatorDialog</code>
	 * instance exists, we will invoke the <code>show</code> method on
	 * that instance and invoke the <code>finished</code> method
	 * on this instance.
	 */
	protected void workerThreadStarted(Thread thread) {
		if(_progressDialog != null) {
			// finished runs right after show returns and not when the worker ends.
			// workerThreadEnding therefore skips the superclass call while a dialog is set, so
			// finished is not invoked twice.
			_progressDialog.show(thread) ;
			finished() ;
		}
	}

	/**
	 * Indicate that the worker thread is about to end. If no
	 * <code>ProgressIndicatorDialog</code> was configured, then
	 * the superclass implementation of this method is called to
	 * handle any finishing operations. If a
	 * <code>ProgressIndicatorDialog</code> was configured, this
	 * instance's <code>finished</code> method has already been
	 * invoked by <code>workerThreadStarted</code>, so nothing is done.
	 */
	protected void workerThreadEnding(Runnable worker) {
		if(_progressDialog == null)
			super.workerThreadEnding(worker) ;
	}
}
