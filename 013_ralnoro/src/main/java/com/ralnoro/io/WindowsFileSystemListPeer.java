/*
 * Native bridge that fetches the Windows drive list as one string and splits it into an
 * OrderedCollection of names. The class initializer loads a native library whose resource key is
 * the JVM vendor name with whitespace removed. It does so only when the OS name, compared in upper
 * case, contains the Windows marker.
 */
package com.ralnoro.io;

import com.ralnoro.PublicClonable;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.util.Strings;

import java.util.StringTokenizer;

 class WindowsFileSystemListPeer implements PublicClonable {

    private OrderedCollection oc;
    private static String RB_KEY = "WindowsFileSystemListPeer.";

    static {
        String os = System.getProperty("os.name");
        String vendor = Strings.removeWhitespace(System.getProperty("java.vendor"));

        if (os.toUpperCase().indexOf(RB.getStringResource("win.txt").toUpperCase()) >= 0) {
            System.loadLibrary(RB.getStringResource(RB_KEY, vendor));
        }
    }

    public WindowsFileSystemListPeer() {
    }

    public WindowsFileSystemListPeer(String rootNode) {
    }
    
    public Object clone() throws CloneNotSupportedException  {
		WindowsFileSystemListPeer newData = (WindowsFileSystemListPeer) super.clone();
		newData.oc = (OrderedCollection)this.oc.clone();
		return newData;
	}

    public native String driveStrings();

    /**
     * Calls FileSystem.setErrorMode before the native query. Spaces, commas and semicolons all
     * separate names, and runs of them yield no empty entries, so "C:,D:; E:" gives three names. A
     * null string gives an empty collection, never null.
     */
    public synchronized OrderedCollection fillList() {
        FileSystem.setErrorMode();
        OrderedCollection oc = new OrderedCollection();
        String ds = driveStrings();
        if (ds != null) {
            StringTokenizer st = new StringTokenizer(ds, " ,;");
            for (; st.hasMoreElements(); oc.add((String) st.nextElement())) {
                ;
            }
        }
        return oc;
    }
}
