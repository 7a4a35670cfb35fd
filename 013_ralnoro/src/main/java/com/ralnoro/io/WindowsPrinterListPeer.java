/*
 * Reads installed printer names once per instance through a native method, and fillList hands back
 * that same array every time. The native library is loaded only when the OS name contains the text
 * of the win.txt resource, and the library name is looked up by vendor.
 */
package com.ralnoro.io;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.Strings;

class WindowsPrinterListPeer
    implements
        PublicClonable
{
        /**
         * Field initializers run before the constructor body, so the native call happens here, and
         * the constructor then swaps a null result for an empty array.
         */
        private String[] printerList = printerObjects();

        private static String RB_KEY = "WindowsPrinterListPeer.";
        static
        {
                String os = System.getProperty("os.name");
                String vendor = Strings.removeWhitespace(System.getProperty("java.vendor"));
                // DO NOT LOAD THE SHARED LIBRARY IF THE OS IS NOT WINDOWS
                if (os.toUpperCase().indexOf(RB.getStringResource("win.txt").toUpperCase()) >= 0)
                {
                      System.loadLibrary(RB.getStringResource(RB_KEY,vendor));
                }
        }

        protected WindowsPrinterListPeer()
        {
                super();
                if (printerList == null)
                {
                        printerList = new String[0];
                }
        }
        @Override
        public Object clone() throws CloneNotSupportedException
        {
                WindowsPrinterListPeer newData = (WindowsPrinterListPeer) super.clone();
                return newData;
        }
        public native String[] printerObjects();
        public synchronized String[] fillList()
        {
                return printerList;
        }
}
