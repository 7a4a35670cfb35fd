/*
 * Describes one printer. Native init code reports the printer's details through the protected
 * setters, which store text values and boxed Long numbers in a Properties table under fixed keys,
 * while the printer name and comment live in plain fields. A static table shared by all instances
 * maps the same keys to localized descriptions; it is rebuilt on each construction and whenever it
 * is found empty. The node text methods return the printer name, and the node type method returns
 * a fixed resource string.
 */
package com.ralnoro.io;

import com.ralnoro.PublicClonable;
import com.ralnoro.util.Strings;

import java.util.Hashtable;
import java.util.Properties;

class WindowsPrinterPeer
    implements
        PublicClonable
{
        private String printerName;
        private String comment;
        private Properties properties;
        /**
         * Shared by all instances. Each new peer replaces it, so anyone holding an earlier
         * reference keeps the old table.
         */
        private static Hashtable descriptionTable;

        private static String RB_KEY = "WindowsPrinterPeer.";
        /**
         * These keys index both properties and descriptionTable, so a new property needs its key
         * added in setPropertyDescription too.
         */
        private static String SERVERLABEL = "serverLabel";
        private static String PORTNAME = "portName";
        private static String DRIVERNAME  ="driverName";
        private static String LOCATION = "location";
        private static String PRIORITY = "priority";
        private static String STARTTIME = "startTime";
        private static String UNTILTIME = "untilTime";
        private static String STATUS = "status";
        private static String JOBCOUNT = "jobCount";

        static
        {
                String os = System.getProperty("os.name");
                String vendor = Strings.removeWhitespace(System.getProperty("java.vendor"));
                if (os.toUpperCase().indexOf(RB.getStringResource("win.txt").toUpperCase()) >= 0)
                {
                         System.loadLibrary(RB.getStringResource(RB_KEY,vendor));
                }
        }

        public WindowsPrinterPeer(String name)
        {
                // this is a name which can get the objects we need
                setPrinterName(name);
                // Must exist before init runs, since the setters it triggers write into this
                // table; with the two steps swapped every put would throw NullPointerException.
                properties = new Properties();
                // the native code fills the properties through the setters
                init(name);
                setPropertyDescription();
        }
        @Override
        public Object clone() throws CloneNotSupportedException
        {
                WindowsPrinterPeer newData = (WindowsPrinterPeer) super.clone();
                return newData;
        }
        private native void init(String name);
        private synchronized void setPrinterName(String name)
        {
                printerName = name;
        }
        protected synchronized void setServerLabel(String serverLabel)
        {
                // Properties is a Hashtable, so a null value passed in from the native code throws
                // NullPointerException here.
                properties.put(SERVERLABEL,serverLabel);
        }
        protected synchronized void setPortName(String portName)
        {
                properties.put(PORTNAME,portName);
        }
        protected synchronized void setDriverName(String driverName)
        {
                properties.put(DRIVERNAME,driverName);
        }
        /**
         * The comment is kept outside properties, so getProperties, getProperty and the
         * description table never include it.
         */
        protected synchronized void setComment(String desc)
        {
                comment = desc;
        }
        protected synchronized void setLocation(String location)
        {
                properties.put(LOCATION,location);
        }
        protected synchronized void setPriority(long p)
        {
                // Numbers are boxed as Long, and the long getters cast back to Long, so storing
                // anything else under these keys through getProperties makes those getters throw
                // ClassCastException.
                properties.put(PRIORITY,new Long(p));
        }
        protected synchronized void setStartTime(long sTime)
        {
                properties.put(STARTTIME,new Long(sTime));
        }
        protected synchronized void setUntilTime(long uTime)
        {
                properties.put(UNTILTIME,new Long(uTime));
        }
        protected synchronized void setStatus(long stat)
        {
                properties.put(STATUS,new Long(stat));
        }
        protected synchronized void setJobCount(long jobs)
        {
                properties.put(JOBCOUNT,new Long(jobs));
        }
        public String getPrinterName()
        {
                return printerName;
        }
        public String getServerLabel()
        {
                return (String)properties.get(SERVERLABEL);
        }
        public String getPortName()
        {
                return (String)properties.get(PORTNAME);
        }
        public String getDriverName()
        {
                return (String)properties.get(DRIVERNAME);
        }
        public String getComment()
        {
                return comment;
        }
        public String getLocation()
        {
                return (String)properties.get(LOCATION);
        }
        /**
         * Requires setPriority to have run: if init never set it, get returns null and unboxing
         * throws NullPointerException. The same holds for the other long getters.
         */
        public long getPriority()
        {
                return  ((Long)properties.get(PRIORITY)).longValue();
        }
        public long getStartTime()
        {
                return ((Long)properties.get(STARTTIME)).longValue();
        }
        public long getUntilTime()
        {
                return ((Long)properties.get(UNTILTIME)).longValue();
        }
        public long getStatus()
        {
                return ((Long)properties.get(STATUS)).longValue();
        }
        public long getJobCount()
        {
                return ((Long)properties.get(JOBCOUNT)).longValue();
        }
        /**
         * Returns the live table rather than a copy, so changes made through it show up in every
         * getter.
         */
        public Properties getProperties()
        {
                return properties;
        }
        private synchronized void setPropertyDescription()
        {
                // Builds a fresh table on every call, with one entry for each of the nine property
                // keys, taking the text from resources prefixed with RB_KEY.
                descriptionTable = new Hashtable();
                descriptionTable.put(DRIVERNAME,RB.getStringResource(RB_KEY,"driverName.txt"));
                descriptionTable.put(JOBCOUNT,RB.getStringResource(RB_KEY,"jobCount.txt"));
                descriptionTable.put(LOCATION,RB.getStringResource(RB_KEY,"location.txt"));
                descriptionTable.put(PORTNAME,RB.getStringResource(RB_KEY,"portName.txt"));
                descriptionTable.put(PRIORITY,RB.getStringResource(RB_KEY,"priority.txt"));
                descriptionTable.put(SERVERLABEL,RB.getStringResource(RB_KEY,"serverLabel.txt"));
                descriptionTable.put(STARTTIME,RB.getStringResource(RB_KEY,"startTime.txt"));
                descriptionTable.put(UNTILTIME,RB.getStringResource(RB_KEY,"untilTime.txt"));
                descriptionTable.put(STATUS,RB.getStringResource(RB_KEY,"status.txt"));
        }
        public Hashtable getPropertyDescription()
        {
                // Rebuilds only when no table exists or it was emptied, for example by a caller
                // clearing the returned Hashtable.
                if ( (descriptionTable == null) || (descriptionTable.isEmpty()) )
                {
                        setPropertyDescription();
                }
                return descriptionTable;
        }
        public Object getProperty(String name)
        {
                // Returns null for keys that were never set, and for the printer name and comment,
                // which are not stored here.
                return properties.get(name);
        }
        /**
         * getNodeExpandedText
         * @return String
         */
        public String getNodeExpandedText()
        {
                return printerName;
        }

        /**
         * Returns the text of the tree node.
         *
         * @return String
         */
        public String getNodeText()
        {
                return printerName;
        }
        /**
         * getNodeType
         * @return String
         */
        public String getNodeType()
        {
                // Returns the same resource text for every instance, whatever the printer.
                return RB.getStringResource(RB_KEY,"nodeType.txt");
        }
}
