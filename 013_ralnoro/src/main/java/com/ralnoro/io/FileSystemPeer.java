/*
 * Abstract contract that each platform file-system peer fills in: access checks, type and device
 * queries, the root directory, tree node labels, child listing and permission changes.
 */
package com.ralnoro.io;

import com.ralnoro.collection.OrderedCollection;

abstract class  FileSystemPeer {
	abstract boolean canRead();
	abstract boolean canWrite();
	abstract String getFileSystemType();
	abstract boolean isValid();
	abstract String getDeviceType();
	abstract File getRootDirectory();
	abstract String getNodeType();
	abstract String getNodeText();
	abstract OrderedCollection getChildren();
	abstract boolean chmod( File path, int mode);
}
