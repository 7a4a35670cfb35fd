package com.ralnoro.solutions.app.util;

/**
 * The delegate that supplies the work performed by a
 * <code>SwingWorker</code>.
 */
public interface SwingWorkerInterface {
	/**
	 * Invoke the construction instance code.
	 * @return A result instance.
	 */
	Object construct() ;
	Object get() ;
	/**
	 * Indicate that we finished processing. This is invoked
	 * after the work for the <code>construct</code> method has completed.
	 * @see AbstractSwingWorker#finished
	 * @see #construct
	 */
	void finished() ;
}
