/*
 * Peer for a single Windows drive. The constructor normalizes the drive name and wraps it in a
 * File, which serves as the root and as the source of the node text. That File answers access and
 * existence checks. Drive and file-system type queries, permission changes and the error mode call
 * native code. That code comes from a library loaded when the class initializes, named by a
 * resource keyed on the JVM vendor.
 */
package com.ralnoro.io;

import com.ralnoro.PublicClonable;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.util.Strings;

 class WindowsFileSystemPeer extends FileSystemPeer implements PublicClonable {
	 
    protected String nodeText;
    protected File rootDirectory;
    private static String RB_KEY = "WindowsFileSystemPeer.";


    static {
        String vendor = Strings.removeWhitespace(System.getProperty("java.vendor"));
        System.loadLibrary(RB.getStringResource(RB_KEY, vendor));
    }

    /**
     * setErrorMode runs first, and the root is set before _setNodeText reads its path.
     */
    public WindowsFileSystemPeer(String driveName) {
        setErrorMode();
        _setRootDirectory(driveName);
        _setNodeText();
    }

	/**
	 * Leaves rootDirectory and nodeText null.
	 */
	public WindowsFileSystemPeer() {
	}

	/**
	 * A bare letter gets a colon, so C becomes C:, and one trailing separator is cut, so C:
	 * followed by a separator also becomes C:.
	 */
	private String validateRootDirectory(String driveName) {
        if (driveName.length() == 1 && !driveName.endsWith(":")) {
            driveName += ":";
        }
        if (driveName.endsWith(File.separator)) {
            driveName = driveName.substring(0, driveName.lastIndexOf(File.separator));
        }
        return driveName;
    }


	public Object clone() throws CloneNotSupportedException {
		WindowsFileSystemPeer newData = (WindowsFileSystemPeer) super.clone();
		newData.rootDirectory = (File)this.rootDirectory.clone();
		return newData;
	}

    public OrderedCollection getChildren() {
        OrderedCollection oc = new OrderedCollection();
        oc.addItems(rootDirectory.getItems());
        return oc;
    }

    public String getNodeText() {
        return nodeText;
    }

    public String getNodeType() {
        return "Drive";
    }

    /**
     * Normalizes twice. The second pass changes a name only if it still ends with a separator, so
     * a name with two trailing separators loses both.
     */
    private synchronized void _setRootDirectory(String driveName) {
        driveName = validateRootDirectory(driveName);
        rootDirectory = new File(validateRootDirectory(driveName));
    }

    public File getRootDirectory() {
        return rootDirectory;
    }

    protected synchronized void _setNodeText() {
        nodeText = rootDirectory.getPath();
    }

    /**
     * Same result as getDeviceType, taken from the native init.
     */
    public String getDriveType() {
        return getDeviceType();
    }

	public String getDeviceType() {
		return init();
	}
    public boolean isValid() {
        return rootDirectory.exists();
    }

    public boolean canRead() {
        return rootDirectory.canRead();
    }

    public boolean canWrite() {
        return rootDirectory.canWrite();
    }

    private native String init();
    public native String getFileSystemType();
    public static native void setErrorMode();
    public native boolean chmod( File path, int mode);

}
