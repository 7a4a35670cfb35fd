package com.ralnoro.services.connection;

import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.ThreadPool;

/**
 * ConnectionResources defines methods for requesting the
 * environmental resources on behalf of the Kernel.
 *
 *  
 */

public
interface ConnectionResources extends java.io.Serializable {

	/**
	 * The selection hub and thread pool that the kernel uses for its connections.
	 */
	public SelectionHub getSelectionHub();
	public ThreadPool getThreadPool();

}
