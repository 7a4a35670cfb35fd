package com.ralnoro.ssn;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * The DeploymentData class manages the interface to all the deploy data for the
 * wizard and provides an API to extract this data.
 *
 * This class delegates primary responsibility to one or more
 * OrderData instances that provide an interface to the data resident in
 * the order XML files.
 *
 * @see OrderData
 */
public class DeploymentData
{
    /** This is the resource bundle that this class uses to get messages. */
    protected static SSNResource bundle =
            new SSNResource(DeploymentData.class);

    /** This contains the list of all the SPSSKU entries that have been loaded
     *  from the order.xml data. This list is build up as orders are added to
     *  the DeploymentData class.
     */
    protected SpsSkuList spsSkuList;
    /** This contains the list of all the MEDIACODE entries that have been
     *  loaded from the order.xml data. This list is build up as orders are
     *  added to the DeploymentData class.
     */
    protected VolserList mediaCodeList;
    /** This contains the list of all the SETORDER entries that have been loaded
     *  from the order.xml data. This list is build up as orders are added to
     *  the DeploymentData class.
     */
    protected OrderList orderList;

    /** This is the media root from which the order directory will be
     *  interpreted and from which product data will be loaded from.
     */
    private File mediaRoot;

    /** This contains the directory name where all order files
     *  reside. This directory is relative to the mediaRoot.
     */
    private String orderDir;
    /** This contains the directory name where all product data resides.
     *  This directory is relative to the mediaRoot.
     */
    private String mediaDir;
    /** This indicates whether or not file list data should be loaded when
     *  product data is loaded.
     */
    private boolean loadFileListData;


    /**
     * Constructs a DeploymentData instance from a media root path string.
     *
     * @param mediaRoot contains the path relative to which all the product
     *  data will be interpreted.
     */
    public DeploymentData(String mediaRoot)
    {
        this(new File(mediaRoot));
    }


    /**
     * Constructs a DeploymentData instance from a media root file.
     *
     * @param mediaRoot contains the path relative to which all the product
     *  data will be interpreted.
     */
    public DeploymentData(File mediaRoot)
    {
        this.mediaRoot = mediaRoot;

        orderDir = "order_data";
        mediaDir = "media_data";
        loadFileListData = true;
        // clear() must run after the fields are set so that the three lists exist before any load.
        // Calling clear() later discards all loaded orders, volsers and spsskus.
        clear();
    }


    /**
     * This routine clears all of the data from the data containers.
     */
    public void clear()
    {
        spsSkuList = new SpsSkuList();
        mediaCodeList = new VolserList();
        orderList = new OrderList();
    }


    /**
     * This routine loads all of the data from the order data directory
     * associated with this deployment.
     */
    public void loadOrders()
    {
        // identify all the order directories
        String[] files = new File(mediaRoot, orderDir).list();
        // list() returns null when the order directory is missing or unreadable, and then nothing
        // is loaded. Every entry in the directory is treated as an order id, including plain
        // files.
        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                loadOrder(files[i]);
            }
        }
    }


    /**
     * This routine loads a particular order from its order.xml file.
     *
     * @param order contains the order number for which all the data is to
     *  be loaded.
     */
    public void loadOrder(String order)
    {
        if (order != null)
        {
            // The path is order directory, then order id, then order.xml, all under the absolute
            // media root. An order that fails to load is logged and skipped, and the remaining
            // orders still load.
            String file = getMediaRoot() + File.separator + orderDir +
                    File.separator + order + File.separator + "order.xml";
            try
            {
                // If this order id is already present, the new data is silently dropped and the
                // first load wins.
                orderList.add(new OrderData(file, this));
            }
            catch(FileNotFoundException ex)
            {
                Logging.log.info("Order XML File Not Found: " + file);
                Logging.log.info(ex.getMessage());
            }
            catch(IOException ex)
            {
                Logging.log.info("Error Reading Order XML File: " + file);
                Logging.log.info(ex.getMessage());
            }
            catch(Exception ex)
            {
                Logging.log.info("Error Parsing Order XML File: " + file);
                Logging.log.info(ex.getMessage());
            }
        }
    }


    /**
     * This is used to clone an existing order under a new order ID.
     *
     * @param source The source order to clone
     * @param target The target order id of the clone.
     */
    public void cloneOrder(String source, String target)
    {
        OrderData sourceOrder = getOrder(source);
        if (sourceOrder != null)
        {
            // If the target id already exists, the clone is silently not added.
            orderList.add(sourceOrder.clone(target));
        }
    }


    /**
     * By default, this class loads all file list data explicitly found in
     * product data.  This data can be big, and in cases where it is not
     * needed, this routine can be set to false to not load this data.
     *
     * @param load Indicates whether or not file list data should be loaded
     *  when product data is loaded.
     */
    public void setLoadFileLists(boolean load)
    {
        loadFileListData = load;
    }


    /**
     * This sets the orders directory.  The order directory is relative to
     * the passed in deployment root.
     *
     * @param dir The order directory name.
     */
    public void setOrderDir(String dir)
    {
        // Changing this directory affects only later loads and path lookups. Orders that are
        // already loaded stay as they are.
        orderDir = dir;
    }


    /**
     * This sets the media directory.  The media directory is relative to
     * the passed in deployment root.
     *
     * @param dir The media directory name.
     */
    public void setMediaDir(String dir)
    {
        mediaDir = dir;
    }


    /**
     * Indicates whether or not file list data should be loaded when product
     * data is loaded.
     *
     * @return True if file list data should be loaded when product data is
     *  loaded.  False otherwise.
     */
    public boolean getLoadFileLists()
    {
        return loadFileListData;
    }


    /**
     * This retrieves the root media path from which all orders and their
     * associated data will be interpreted.
     *
     * @return A string representing the root path from which orders and their
     *  data will be interpreted.
     */
    public String getMediaRoot()
    {
        return mediaRoot.getAbsolutePath();
    }


    /**
     * This is a helper routine to return the order directory relative to
     * the deployment media root.
     *
     * @return A string representing the path from which all the order files
     *  reside.
     */
    public String getOrderDir()
    {
        return getOrderDir(getMediaRoot());
    }


    /**
     * This is a helper routine to return the order directory relative to
     * an alternative media root path.
     *
     * @param altRoot An alternative root path from which the order should
     *  be interpreted.
     *
     * @return A string representing the path from which all the order files
     *  reside.
     */
    public String getOrderDir(String altRoot)
    {
        return altRoot + File.separator + orderDir;
    }


    /**
     * This is a helper routine to return the media directory relative to
     * the deployment media root.
     *
     * @return A string representing the path from which all the media files
     *  reside.
     */
    public String getMediaDir()
    {
        return getMediaDir(getMediaRoot());
    }


    /**
     * This is a helper routine to return the media directory relative to
     * an alternative media root path.
     *
     * @param altRoot An alternative root path from which the order data will
     *  be interpreted.
     *
     * @return A string representing the path from which all the media files
     *  reside.
     */
    public String getMediaDir(String altRoot)
    {
        return altRoot + File.separator + mediaDir;
    }


    /**
     * This is a helper routine to retrieve a particular order given the
     * order number.
     *
     * @param order contains the order number for which the method should
     *  return the data.
     *
     * @return A instance of the OrderData class representing the order
     *  number passed in, null if there is no such order.
     */
    public OrderData getOrder(String order)
    {
        return orderList.get(order);
    }


    /**
     * This is a helper routine to retrieve the list of order numbers
     * associated with this deployment.
     *
     * @return An array of OrderData objects representing the orders associated
     *  with this deployment, sorted by order number.
     */
    public OrderData[] getOrders()
    {
        // the first step here is to retrieve all orders
        OrderData[] orderData = orderList.getAll();

        // now use a simple bubble sort to sort the orders
        for (int i = orderData.length - 1; i > 0; i--)
        {
            for (int j = 0; j < i; j++)
            {
                // Orders are sorted by order string in ascending natural string order, so "10"
                // sorts before "9". Because the bubble sort only swaps when one element is
                // strictly greater, it is stable, and duplicate order ids cannot occur.
                if (orderData[j].getOrder().compareTo(orderData[j + 1].getOrder()) > 0)
                {
                    OrderData temp = orderData[j];
                    orderData[j] = orderData[j + 1];
                    orderData[j + 1] = temp;
                }
            }
        }

        return orderData;
    }


    /**
     * This is a helper routine to retrieve the total number of orders
     * associated with this deployment.
     *
     * @return The number of orders associated with this deployment.
     */
    public int getOrderCount()
    {
        return orderList.getCount();
    }


    /**
     * This is a helper routine to retrieve a particular volser given the
     * volser name.
     *
     * @param volser contains the volser name for which the method should
     *  return the data.
     *
     * @return A instance of the VolserData class representing the volser
     *  name passed in, null if there is no such volser.
     */
    public VolserData getVolser(String volser)
    {
        return mediaCodeList.get(volser);
    }


    /**
     * This is a helper routine to retrieve the list of volser names
     * associated with this deployment.
     *
     * @return An array of VolserData objects representing the volsers
     *  associated with this deployment.
     */
    public VolserData[] getVolsers()
    {
        return mediaCodeList.getAll();
    }


    /**
     * This is a helper routine to retrieve the total number of volsers
     * associated with this deployment.
     *
     * @return The number of volsers associated with this deployment.
     */
    public int getVolserCount()
    {
        return mediaCodeList.getCount();
    }


    /**
     * This is a helper routine to retrieve a particular spssku given the
     * spssku name.
     *
     * @param spsSku contains the spssku name for which the method should
     *  return the data.
     *
     * @return A instance of the SpsSkuData class representing the spssku
     *  name passed in, null if there is no such spssku.
     */
    public SpsSkuData getSpsSku(String spsSku)
    {
        return spsSkuList.get(spsSku);
    }


    /**
     * This is a helper routine to retrieve the list of spssku names
     * associated with this deployment.
     *
     * @return An array of SpsSkuData objects representing the spsskus
     *  associated with this deployment.
     */
    public SpsSkuData[] getSpsSkus()
    {
        return spsSkuList.getAll();
    }


    /**
     * This is a helper routine to retrieve a particular spssku given the
     * order, prod code and platform information.
     *
     * @param order contains the order number of the sps sku that is to be
     *  retrieved.
     * @param code contains the product code of the sps sku that is to be
     *  returned.
     * @param platform contains the platform of the sps sku that is to be
     *  returned.
     *
     * @return A instance of the SpsSkuData class representing the parameters
     *  passed in, null if there is no such spssku.
     */
    public SpsSkuData getSpsSkuByProdCode(String order, String code, String platform)
    {
        // An unknown order gives null here, and the next line then throws NullPointerException.
        OrderData orderData = orderList.get(order);
        String[] volsers = orderData.getVolsers(orderData.getMediaType());
        SpsSkuData spsSkuData = null;
        SkuData sku = null;
        // Both loops stop as soon as a matching product code has a sku for the platform. If
        // nothing matches, spsSkuData still holds the last one examined, so it is cleared below.
        for (int i = 0; sku == null && i < volsers.length; i++)
        {
            VolserData volserData = mediaCodeList.get(volsers[i]);
            String[] spsSkus = volserData.getSpsSkus();
            for (int j = 0; sku == null && j < spsSkus.length; j++)
            {
                spsSkuData = spsSkuList.get(spsSkus[j]);
                if (spsSkuData.getProdCode().equals(code))
                {
                    sku = spsSkuData.getSku(platform);
                }
            }
        }
        if (sku == null)
        {
            // This discards the last examined entry so that only a real match is returned.
            spsSkuData = null;
        }

        return spsSkuData;
    }


    /**
     * This is a helper routine to retrieve all spsskus given the
     * product code and platform information.
     *
     * @param code contains the product code for the spssku that is to be
     *  retrieved.
     * @param platform contains the platform for the spssku that is to be
     *  retrieved, or null for any platform.
     *
     * @return A array of instances of the SpsSkuData class representing
     *  all the sps skus represented by the product code and platform.
     */
    public SpsSkuData[] getSpsSkusByProdCode(String code, String platform)
    {
        Vector list = new Vector();
        // The code is lowercased before the exact-equals comparison, so this matches only if
        // stored product codes are lowercase.
        code = code.toLowerCase(Locale.ENGLISH);
        SpsSkuData[] spsSkuData = getSpsSkus();
        for (int i = 0; i < spsSkuData.length; i++)
        {
            // A null platform accepts any platform. Otherwise the spssku must have a sku for that
            // platform.
            if (spsSkuData[i].getProdCode().equals(code) &&
                (platform == null || spsSkuData[i].getSku(platform) != null))
            {
                list.add(spsSkuData[i]);
            }
        }

        return (SpsSkuData[])list.toArray(new SpsSkuData[0]);
    }


    /**
     * This is a helper routine to retrieve a particular spssku given the
     * product code and platform information. If there is more than one,
     * this method will return the newest.
     *
     * @param code contains the product code for the spssku that is to be
     *  retrieved.
     * @param platform contains the platform for the spssku that is to be
     *  retrieved.
     *
     * @return A instance of the SpsSkuData class representing the parameters
     *  passed in, null if there is no such spssku.
     */
    public SpsSkuData getNewestSpsSku(String code, String platform)
    {
        SpsSkuData retVal = null;
        SpsSkuData[] spsSkuData = getSpsSkusByProdCode(code, platform);
        for (int i = 0; i < spsSkuData.length; i++)
        {
            if (retVal == null)
            {
                retVal = spsSkuData[i];
            }
            else
            {
                // Only a strictly newer time replaces the current choice, so among equal times the
                // first in hashtable order wins, and that order is not defined.
                if (spsSkuData[i].getTimeAsLong() > retVal.getTimeAsLong())
                {
                    retVal = spsSkuData[i];
                }
            }
        }

        return retVal;
    }


    /**
     * This is a helper routine to retrieve the total number of spsskus
     * associated with this deployment.
     *
     * @return The number of spsskus associated with this deployment.
     */
    public int getSpsSkuCount()
    {
        return spsSkuList.getCount();
    }


    /**
     * This is a helper class to encapsulate a hashtable of the various orders
     * loaded from the order data.
     */
    public class OrderList
    {
        /**
         * This contains a hashtable of order data elements keyed by order
         * number.
         */
        private Hashtable orderHash;


        /**
         * This is the only constructor for the OrderList class
         */
        public OrderList()
        {
            orderHash = new Hashtable();
        }


        /**
         * This is a helper routine to add an OrderData instance to this
         * OrderList.  Only if the order ID does not exist in the OrderList
         * will the passed in OrderData instance be added.
         *
         * @param data is the OrderData instance to be added to the Order list.
         *
         * @return True if the OrderData instance was added successfully to
         *  the OrderList.  False otherwise.
         */
        public boolean add(OrderData data)
        {
            boolean added = false;
            if (data != null)
            {
                String order = data.getOrder();
                // Duplicate and null ids are rejected, so the first entry added for an id is kept.
                if (order != null && !orderHash.containsKey(order))
                {
                    orderHash.put(order, data);
                    added = true;
                }
            }
            return added;
        }


        /**
         * This is a helper routine to return the number of order data elements
         * currently in the OrderList.
         *
         * @return An integer value representing the total number of OrderData
         *  instances currently in the OrderList instance.
         */
        public int getCount()
        {
            return orderHash.size();
        }


        /**
         * This is a helper routine to retrieve a particular order data element
         * from the OrderList given an order ID.
         *
         * @param order is the order ID of the OrderData instance that is to
         *  be returned.
         *
         * @return A OrderData instance associated with the order ID passed in.
         *  If there is no such member the method will return NULL.
         */
        public OrderData get(String order)
            throws NullPointerException
        {
            // Hashtable rejects a null key with NullPointerException.
            return (OrderData)orderHash.get(order);
        }


        /**
         * This is a helper routine to retrieve all the OrderData instances
         * associated with this OrderList.
         *
         * @return An array of OrderData instances containing all the order
         *  data instances currently associated with this OrderList.
         */
        public OrderData[] getAll()
        {
            OrderData[] array = new OrderData[getCount()];
            int index = 0;
            for (Enumeration e = orderHash.elements(); e.hasMoreElements();)
            {
                // Elements come out in hashtable order, which is not defined; getOrders sorts the
                // result.
                array[index++] = (OrderData)e.nextElement();
            }

            return array;
        }
    }


    /**
     * This is a helper class to encapsulate a hashtable of the various volsers
     * loaded from the order data.
     */
    public class VolserList
    {
        /**
         * This contains a hashtable of volser data elements keyed by volser
         * name.
         */
        private Hashtable volserHash;


        /**
         * This is the only constructor for the VolserList class
         */
        public VolserList()
        {
            volserHash = new Hashtable();
        }


        /**
         * This is a helper routine to add a VolserData instance to this
         * VolserList.  Only if the volser does not exist in the VolserList
         * will the passed in VolserData instance be added.
         *
         * @param data is the VolserData instance to be added to the volser list.
         *
         * @return True if the VolserData instance was added successfully to
         *  the VolserList.  False otherwise.
         */
        public boolean add(VolserData data)
        {
            boolean added = false;
            if (data != null)
            {
                String volser = data.getVolser();
                if (volser != null && !volserHash.containsKey(volser))
                {
                    volserHash.put(volser, data);
                    added = true;
                }
            }
            return added;
        }


        /**
         * This is a helper routine to remove a VolserData instance from this
         * VolserList.  Only if the VolserData instance exists in the VolserList.
         *
         * @param data is the VolserData instance to be removed from the list.
         *
         * @return True if the VolserData instance was successfully removed from
         *  the VolserList.  False otherwise.
         */
        public boolean remove(VolserData data)
        {
            boolean removed = false;
            if (data != null)
            {
                removed = remove(data.getVolser());
            }
            return removed;
        }

        /**
         * This is a helper routine to remove a VolserData given its id from this
         * VolserList.
         *
         * @param volser The ID of the volser to be removed from the VolserList.
         *
         * @return True if the VolserData instance was successfully removed from
         *  the VolserList.  False otherwise.
         */
        public boolean remove(String volser)
        {
            boolean removed = false;
            // Removing an id that is absent or null returns false and leaves the table unchanged.
            if (volser != null && volserHash.containsKey(volser))
            {
                volserHash.remove(volser);
                removed = true;
            }
            return removed;
        }


        /**
         * This is a helper routine to return the number of volser data elements
         * currently in the VolserList.
         *
         * @return An integer value representing the total number of VolserData
         *  instances currently in the VolserList instance.
         */
        public int getCount()
        {
            return volserHash.size();
        }


        /**
         * This is a helper routine to retrieve a particular volser data element
         * from the VolserList given a volser ID.
         *
         * @param volser is the volser ID of the VolserData instance that is to
         *  be returned.
         *
         * @return A VolserData instance associated with the volser ID passed in.
         *  If there is no such member the method will return NULL.
         */
        public VolserData get(String volser)
            throws NullPointerException
        {
            return (VolserData)volserHash.get(volser);
        }


        /**
         * This is a helper routine to retrieve all the VolserData instances
         * associated with this VolserList.
         *
         * @return An array of VolserData instances containing all the volser
         *  data instances currently associated with this VolserList.
         */
        public VolserData[] getAll()
        {
            VolserData[] array = new VolserData[getCount()];
            int index = 0;
            for (Enumeration e = volserHash.elements(); e.hasMoreElements();)
            {
                array[index++] = (VolserData)e.nextElement();
            }

            return array;
        }
    }


    /**
     * This is a helper class to encapsulate a hashtable of the various sps
     * skus loaded from the order data.
     */
    public class SpsSkuList
    {
        /**
         * This contains a hashtable of sps sku data elements keyed by sps sku
         * name.
         */
        private Hashtable spsSkuHash;


        /**
         * This is the only constructor for the SpsSkuList class
         */
        public SpsSkuList()
        {
            spsSkuHash = new Hashtable();
        }


        /**
         * This is a helper routine to add a SpsSkuData instance to this
         * SpsSkuList.  Only if the sps sku does not exist in the SpsSkuList
         * will the passed in SpsSkuData instance be added.
         *
         * @param data is the SpsSkuData instance to be added to the sps sku list.
         *
         * @return True if the SpsSkuData instance was added successfully to
         *  the SpsSkuList.  False otherwise.
         */
        public boolean add(SpsSkuData data)
        {
            boolean added = false;
            if (data != null)
            {
                String spsSku = data.getSpsSku();
                if (spsSku != null && !spsSkuHash.containsKey(spsSku))
                {
                    spsSkuHash.put(spsSku, data);
                    added = true;
                }
            }
            return added;
        }

        /**
         * This is a helper routine to remove a SpsSkuData instance from this
         * SpsSkuList.
         *
         * @param data is the SpsSkuData instance to be removed.
         *
         * @return True if the SpsSkuData instance was successfully removed from
         *  the SpsSkuList.  False otherwise.
         */
        public boolean remove(SpsSkuData data)
        {
            boolean removed = false;
            if (data != null)
                removed = remove(data.getSpsSku());
            return removed;
        }

        /**
         * This is a helper routine to remove a SpsSkuData instance from this
         * SpsSkuList given its id.
         *
         * @param spsSku the ID of the SpsSkuData instance to remove.
         *
         * @return True if the SpsSkuData instance was successfully removed from
         *  the SpsSkuList.  False otherwise.
         */
        public boolean remove(String spsSku)
        {
            boolean removed = false;
            // Removing an id that is absent or null returns false.
            if (spsSku != null && spsSkuHash.containsKey(spsSku))
            {
                spsSkuHash.remove(spsSku);
                removed = true;
            }
            return removed;
        }


        /**
         * This is a helper routine to return the number of sps sku data
         * elements currently in the SpsSkuList.
         *
         * @return An integer value representing the total number of SpsSkuData
         *  instances currently in the SpsSkuList instance.
         */
        public int getCount()
        {
            return spsSkuHash.size();
        }


        /**
         * This is a helper routine to retrieve a particular sps sku data element
         * from the SpsSkuList given a sps sku ID.
         *
         * @param spsSku is the sps sku ID of the SpsSkuData instance that is to
         *  be returned.
         *
         * @return A SpsSkuData instance associated with the sps sku ID passed in.
         *  If there is no such member the method will return NULL.
         */
        public SpsSkuData get(String spsSku)
            throws NullPointerException
        {
            return (SpsSkuData)spsSkuHash.get(spsSku);
        }


        /**
         * This is a helper routine to retrieve all the SpsSkuData instances
         * associated with this SpsSkuList.
         *
         * @return An array of SpsSkuData instances containing all the sps sku
         *  data instances currently associated with this SpsSkuList.
         */
        public SpsSkuData[] getAll()
        {
            SpsSkuData[] array = new SpsSkuData[getCount()];
            int index = 0;
            for (Enumeration e = spsSkuHash.elements(); e.hasMoreElements();)
            {
                array[index++] = (SpsSkuData)e.nextElement();
            }

            return array;
        }
    }


    /**
     * This routine returns the product data directory that represents the base
     * product location for the product code and order that are passed in,
     * on the local platform.
     *
     * @param order contains the order number from which the product code
     *  will be referenced.
     * @param code contains the product code for which the base product
     *  directory should be returned.
     * @param firstDisk indicates whether the caller would like the first disk
     *  of the order
     *
     * @return A string representing the base product directory for the product
     *  code, order and platform that was passed in.
     */
    public String getProductDataDir(String order, String code, boolean firstDisk)
    {
        return getProductDataDir(order, code, Utils.getOS_Suffix(), firstDisk);
    }


    /**
     * This routine returns the product data directory that represents the base
     * product location for the product code, order and platform that is
     * passed in.
     *
     * @param order contains the order number from which the product code
     *  will be referenced.
     * @param code contains the product code for which the base product
     *  directory should be returned.
     * @param platform contains the platform for which the base product
     *  directory should be returned.
     * @param firstDisk indicates whether the caller would like the first disk
     *  of the order
     *
     * @return A string representing the base product directory for the product
     *  code, order and platform that was passed in.
     */
    public String getProductDataDir(String order, String code, String platform, boolean firstDisk)
    {
        String dir = null;
        ProductData product = getProduct(order, code, platform);
        if (product != null)
        {
            dir = getSpsSkuDataDir(order, product.getSpsSku(), firstDisk);
        }
        return dir;
    }


    /**
     * This routine returns the product data directory that represents the base
     * product location for the sps sku and order that are passed in.
     *
     * @param order contains the order number from which the sps sku will be
     *  referenced.
     * @param spsSku contains the sps sku for which the base product
     *  directory should be returned.
     * @param firstDisk indicates whether the caller would like the first disk
     *  of the order
     *
     * @return A string representing the base product directory for the sps sku
     *  and order that was passed in.
     */
    public String getSpsSkuDataDir(String order, String spsSku, boolean firstDisk)
    {
        String dir = null;
        OrderData orderData = orderList.get(order);
        if (orderData != null)
        {
            // set up some holders for values
            String dataPath = null;
            String name = null;
            String volser = null;

            // loop through all the volumes until we find an entry for the
            // sps sku
            String[] volsers = orderData.getVolsers(orderData.getMediaType());
            // The search stops at the first volume that has a data path for the spssku, so an
            // earlier volume wins over later ones.
            for (int i = 0; dataPath == null && i < volsers.length; i++)
            {
                VolserData volserData = mediaCodeList.get(volsers[i]);
                dataPath = volserData.getDataPath(spsSku);

                // if we're looking for the first disk and this is the first
                // disk, or we have found the data path and the caller does not
                // want the first disk, then remember this volume.
                if ((i == 0 && firstDisk) || (dataPath != null && !firstDisk))
                {
                    name = volserData.getName("en");
                    volser = volserData.getVolser();
                }
            }

            if (dataPath != null)
            {
                // The startup location is searched when the first disk is wanted, and the current
                // disk location otherwise. The name and volser passed are those remembered by the
                // loop above, and they may be null when neither condition held for the matching
                // volume.
                dir = Globals.g_kit.diskSearch( Globals.g_wizard.getFrame(),
                         ( firstDisk ? Globals.g_startupLocation : Globals.g_currentDiskLocation ),
                        name,
                        volser);

                if (dir != null)
                {
                    // The data path is resolved against the directory the disk search returned. If
                    // the search returns null, the method returns null.
                    dir = new File(dir, dataPath).getAbsolutePath();
                }
            }
        }

        return dir;
    }


    /**
     * This routine returns the product directory that represents the product
     * location for the product code and order that are passed in, on the
     * local platform.
     *
     * @param order contains the order number from which the product code
     *  will be referenced.
     * @param code contains the product code for which the product
     *  directory should be returned.
     * @param relative indicates whether the method should return the data
     *  relative to the path in raw form or derived form.
     *
     * @return A string representing the product directory for the product
     *  code, order and platform that was passed in.
     */
    public String getProductDir(String order, String code, boolean relative)
    {
        return getProductDir(order, code, Utils.getOS_Suffix(), relative);
    }

    /**
     * This routine returns the product directory that represents the product
     * location for the product code, order and platform that are passed in.
     *
     * @param order contains the order number from which the product code
     *  will be referenced.
     * @param code contains the product code for which the product
     *  directory should be returned.
     * @param platform contains the platform for which the product
     *  directory should be returned.
     * @param relative indicates whether the method should return the data
     *  relative to the path in raw form or derived form.
     *
     * @return A string representing the product directory for the product
     *  code, order and platform that was passed in.
     */
    public String getProductDir(String order, String code, String platform, boolean relative)
    {
        String dir = null;
        ProductData product = getProduct(order, code, platform);
        if (product != null)
        {
            dir = getSpsSkuProductDir(order, product.getSpsSku(), relative);
        }
        return dir;
    }


    /**
     * This routine returns the product directory that represents the product
     * location for the sps sku and order that are passed in.
     *
     * @param order contains the order number from which the sps sku will be
     *  referenced.
     * @param spsSku contains the sps sku for which the base product
     *  directory should be returned.
     * @param relative indicates whether the method should return the data
     *  relative to the path in raw form or derived form.
     *
     * @return A string representing the product directory for the sps sku
     *  and order that was passed in.
     */
    public String getSpsSkuProductDir(String order, String spsSku, boolean relative)
    {
        String dir = null;
        OrderData orderData = orderList.get(order);
        if (orderData != null)
        {
            // set up some holders for values
            String prodPath = null;
            String name = null;
            String volser = null;

            // loop through all the volumes until we find an entry for the
            // sps sku
            String[] volsers = orderData.getVolsers(orderData.getMediaType());
            // The search stops at the first volume that has a product path for the spssku.
            for (int i = 0; prodPath == null && i < volsers.length; i++)
            {
                VolserData volserData = mediaCodeList.get(volsers[i]);
                prodPath = volserData.getProductPath(spsSku);

                // Volume identity is needed only for the disk search made in the non-relative
                // case.
                if (!relative && prodPath != null)
                {
                    name = volserData.getName("en");
                    volser = volserData.getVolser();
                }
            }

            if (prodPath != null)
            {
                if (relative)
                {
                    dir = prodPath;
                }
                else
                {
                    dir = Globals.g_kit.diskSearch( Globals.g_wizard.getFrame(),
                            Globals.g_currentDiskLocation,
                            name,
                            volser);
                    if (dir != null)
                    {
                        // A forward slash joins the disk location and the product path, unlike the
                        // File.separator used elsewhere.
                        dir = new File(dir + "/" + prodPath).getAbsolutePath();
                    }
                }
            }
        }

        return dir;
    }


    /**
     * This is a helper routine to retrieve an array of product data given the
     * required product codes, limited to products that prompt.
     *
     * @param order contains the order number of the products that are to be
     *  retrieved.
     * @param codes contains the product codes for the products to be returned.
     *
     * @return An array of ProductData instances that match the specifications
     *  passed in by the code parameters.
     */
    public ProductData[] getThirdParty(String order, String[] codes)
    {
        Vector list = new Vector();
        for (int i = 0; i < codes.length; i++)
        {
            ProductData product = getProduct(order, codes[i]);
            if (product != null && product.getPrompt())
            {
                list.add(product);
            }
        }

        return (ProductData[])list.toArray(new ProductData[0]);
    }


    /**
     * This is a helper routine to retrieve an array of product data given the
     * required product codes.  This data will contain
     * scaled-down product objects that contain only the information required
     * to configure automatically configured products.
     *
     * @param order contains the order number of the products that are to be
     *  retrieved.
     * @param codes contains the product codes for the products to be returned.
     *
     * @return An array of ProductData instances that match the specifications
     *  passed in by the code parameters.
     */
    public ProductData[] getConfigured(String order, String[] codes)
    {
        Vector list = new Vector();
        for (int i = 0; i < codes.length; i++)
        {
            ProductData product = getProduct(order, codes[i]);
            if (product != null)
            {
                // This builds a reduced product record that keeps only the code, spssku, name and
                // sequence number. The remaining fields are fixed defaults.
                list.add(new ProductData(product.getProdCode(),
                                         product.getSpsSku(),
                                         null,
                                         null,
                                         null,
                                         null,
                                         null,
                                         null,
                                         product.getProdName(),
                                         2,
                                         0,
                                         2,
                                         true,
                                         null,
                                         null,
                                         null,
                                         null,
                                         null,
                                         false,
                                         false,
                                         true,
                                         false,
                                         null,
                                         null,
                                         product.getSequenceNum()));
            }
        }

        return (ProductData[])list.toArray(new ProductData[0]);
    }


    /**
     * This is a helper routine to retrieve an array of product data for all
     * products that can possibly be returned from getProduct.  This includes
     * products for the current platform, and other pseudo-products.
     *
     * @param order contains the order number of the products that are to be
     *  retrieved.
     *
     * @return An array of ProductData instances that represent all known
     *  products for this deployment.
     */
    public ProductData[] getAllProducts(String order)
    {
        // Results are keyed by product code, so a later put with the same code replaces an earlier
        // one.
        Hashtable hash = new Hashtable();
        ProductData[] products = getProdsForPlat(order, Utils.getOS_Suffix());

        for (int i = 0; i < products.length; i++)
        {
            hash.put(products[i].getProdCode(), products[i]);
        }

        OrderData orderData = orderList.get(order);
        String[] volsers = orderData.getVolsers(orderData.getMediaType());
        for (int i = 0; i < volsers.length; i++)
        {
            VolserData volserData = mediaCodeList.get(volsers[i]);
            String[] spsSkus = volserData.getSpsSkus();
            for (int j = 0; j < spsSkus.length; j++)
            {
                SpsSkuData spsSkuData = spsSkuList.get(spsSkus[j]);

                // figure out if we've added any entry for this product
                if (!hash.containsKey(spsSkuData.getProdCode()))
                {
                    hash.put(spsSkuData.getProdCode(),
                             new ProductData(spsSkuData.getProdCode(),
                                             spsSkuData.getSpsSku(),
                                             null,
                                             getDisplayVer(spsSkuData),
                                             getCustomerVer(spsSkuData),
                                             spsSkuData.getMaintLevel(),
                                             spsSkuData.getLastPortDate(),
                                             spsSkuData.getSASRelease(),
                                             getDisplayName(spsSkuData),
                                             spsSkuData.isInstallable() ? 1 : 2,
                                             0,
                                             2,
                                             false,
                                             null,
                                             null,
                                             null,
                                             null,
                                             null,
                                             false,
                                             false,
                                             true,
                                             false,
                                             null,
                                             null,
                                             0));
                }
            }
        }

        return (ProductData[])hash.values().toArray(new ProductData[0]);
    }


     /**
     * This is a helper routine to retrieve an array of product data given the
     * required product codes, limited to products that do not prompt.
     *
     * @param order contains the order number of the products that are to be
     *  retrieved.
     * @param codes contains the product codes for the products to be returned.
     *
     * @return An array of ProductData instances that match the specifications
     *  passed in by the code parameters.
     */
    public ProductData[] getProducts(String order, String[] codes)
    {
        Vector list = new Vector();
        for (int i = 0; i < codes.length; i++)
        {
            ProductData product;

            // The sasinstall product is looked up on the platform given by
            // Globals.g_sasinstallPlat, if set, not by the current OS.
            if (codes[i].equalsIgnoreCase("sasinstall") &&
                Globals.g_sasinstallPlat != null)
            {
                product = getProduct(order, "sasinstall", Globals.g_sasinstallPlat);
            }
            else
            {
               product = getProduct(order, codes[i]);
            }
            // Products that prompt are excluded, as are products whose chaining reference is the
            // empty string. The interactive or silent form of the reference is chosen according to
            // Globals.g_installSilently.
            if (product != null && !product.getPrompt() &&
                ! "".equals( product.getChainingRef( !Globals.g_installSilently ) ))
            {
                list.add(product);
            }
        }

        return (ProductData[])list.toArray(new ProductData[0]);
    }


    /**
     * This is a helper routine to retrieve the maintenance items for a
     * product code and platform.
     *
     * @param order contains the order number of the maintenance items that are
     *  to be retrieved.
     * @param code contains the product code for the maintenance items to be
     *  returned.
     * @param platform contains the platform for the product codes for the
     *  maintenance items that are to be returned.
     *
     * @return An array of ProductData instances that match the specifications
     *  passed in by the code parameters.
     */
    public ProductData[] getMaintenance(String order, String code, String platform)
    {
        Vector maintenance = new Vector();

        ProductData product = getProduct(order, code, platform);
        if (product != null)
        {
            // getOrder(order) is dereferenced directly, so a product found for an order is assumed
            // to exist in the order list.
            String[] maintSpsSkus = getOrder(order).getMaintenance(product.getProdCode(), product.getProdVersion(), platform);

            // Empty maintenance lists skip the volume scan, and an empty array is returned.
            if (maintSpsSkus.length > 0)
            {
                OrderData orderData = orderList.get(order);
                String[] volsers = orderData.getVolsers(orderData.getMediaType());
                for (int i = 0; i < volsers.length; i++)
                {
                    VolserData volserData = mediaCodeList.get(volsers[i]);
                    String[] spsSkus = volserData.getSpsSkus();
                    for (int j = 0; j < spsSkus.length; j++)
                    {
                        SpsSkuData spsSkuData = spsSkuList.get(spsSkus[j]);

                        // make sure its a maintenance SPSSKU
                        if (spsSkuData.isMaintenance())
                        {
                            // One spssku can be added more than once if it appears on several
                            // volumes.
                            for (int k = 0; k < maintSpsSkus.length; k++)
                            {
                                // make sure its one of the maintenance SPSSKUs
                                // associated with this product on the target
                                // platform
                                if (spsSkuData.getSpsSku().equals(maintSpsSkus[k]))
                                {
                                    SkuData sku = spsSkuData.getSku(platform);
                                    if (sku != null)
                                    {
                                        maintenance.add(
                                         new ProductData(
                                             spsSkuData.getProdCode(),
                                             spsSkuData.getSpsSku(),
                                             platform,
                                             getDisplayVer(spsSkuData),
                                             getCustomerVer(spsSkuData),
                                             spsSkuData.getMaintLevel(),
                                             spsSkuData.getLastPortDate(),
                                             spsSkuData.getSASRelease(),
                                             getDisplayName(spsSkuData),
                                             1,
                                             getStatus(spsSkuData),
                                             getSelectableType(sku),
                                             "true".equalsIgnoreCase(sku.getMiscValue("is_config")),
                                             getInstallTypeCmd(orderData, spsSkuData, volserData, sku, "interactive"),
                                             getInstallTypeCmd(orderData, spsSkuData, volserData, sku, "silent"),
                                             getInstallTypeCmd(orderData, spsSkuData, volserData, sku, "index"),
                                             getInstallTypeArgs(orderData, spsSkuData, sku, "interactive"),
                                             getInstallTypeArgs(orderData, spsSkuData, sku, "silent"),
                                             "true".equalsIgnoreCase(sku.getMiscValue("use_sasinstall")),
                                             "true".equalsIgnoreCase(sku.getMiscValue("use_srw")),
                                             "true".equalsIgnoreCase(sku.getMiscValue("use_jre")),
                                             sku.getInstallType("prompt") != null,
                                             volserData.getVolser(),
                                             volserData.getName("en"),
                                             getSequenceNumber(spsSkuData, volserData)));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        return (ProductData[])maintenance.toArray(new ProductData[0]);
    }


    /**
     * This is a helper routine to retrieve the maintenance item for a
     * product code, platform and language.
     *
     * @param order contains the order number of the maintenance items that are
     *  to be retrieved.
     * @param code contains the product code for the maintenance items to be
     *  returned.
     * @param platform contains the platform for the product codes for the
     *  maintenance items that are to be returned.
     * @param language contains the language for the maintenance items that are
     *  to be returned.
     *
     * @return A ProductData instance that matches the specifications
     *  passed in, or null if there is none.
     */
    public ProductData getMaintenance(String order, String code, String platform, String language)
    {
        ProductData maintenance = null;

        ProductData product = getProduct(order, code, platform);
        if (product != null)
        {
            String maintSpsSku = getOrder(order).getMaintenance(product.getProdCode(), product.getProdVersion(), platform, language);

            if (maintSpsSku != null)
            {
                OrderData orderData = orderList.get(order);
                String[] volsers = orderData.getVolsers(orderData.getMediaType());
                // Both loops stop at the first spssku that matches the single maintenance entry
                // and also has a sku for the platform.
                for (int i = 0; maintenance == null && i < volsers.length; i++)
                {
                    VolserData volserData = mediaCodeList.get(volsers[i]);
                    String[] spsSkus = volserData.getSpsSkus();
                    for (int j = 0; maintenance == null && j < spsSkus.length; j++)
                    {
                        SpsSkuData spsSkuData = spsSkuList.get(spsSkus[j]);

                        // make sure its a maintenance SPSSKU
                        if (spsSkuData.isMaintenance())
                        {
                            // make sure its the maintenance SPSSKU
                            // associated with this product on the target
                            // platform
                            if (maintSpsSku.equals(spsSkus[j]))
                            {
                                SkuData sku = spsSkuData.getSku(platform);
                                if (sku != null)
                                {
                                    maintenance =
                                        new ProductData(
                                            spsSkuData.getProdCode(),
                                            spsSkuData.getSpsSku(),
                                            platform,
                                            getDisplayVer(spsSkuData),
                                            getCustomerVer(spsSkuData),
                                            spsSkuData.getMaintLevel(),
                                            spsSkuData.getLastPortDate(),
                                            spsSkuData.getSASRelease(),
                                            getDisplayName(spsSkuData),
                                            1,
                                            getStatus(spsSkuData),
                                            getSelectableType(sku),
                                            "true".equalsIgnoreCase(sku.getMiscValue("is_config")),
                                            getInstallTypeCmd(orderData, spsSkuData, volserData, sku, "interactive"),
                                            getInstallTypeCmd(orderData, spsSkuData, volserData, sku, "silent"),
                                            getInstallTypeCmd(orderData, spsSkuData, volserData, sku, "index"),
                                            getInstallTypeArgs(orderData, spsSkuData, sku, "interactive"),
                                            getInstallTypeArgs(orderData, spsSkuData, sku, "silent"),
                                            "true".equalsIgnoreCase(sku.getMiscValue("use_sasinstall")),
                                            "true".equalsIgnoreCase(sku.getMiscValue("use_srw")),
                                            "true".equalsIgnoreCase(sku.getMiscValue("use_jre")),
                                            sku.getInstallType("prompt") != null,
                                            volserData.getVolser(),
                                            volserData.getName("en"),
                                            getSequenceNumber(spsSkuData, volserData));
                                }
                            }
                        }
                    }
                }
            }
        }


        return maintenance;
    }


    /**
     * This is a helper routine to retrieve a particular product data element
     * given the product code and the local platform information.
     *
     * @param order contains the order number of the product that is to be
     *  retrieved.
     * @param code contains the product code of the product that is to be
     *  returned.
     *
     * @return A ProductData instance associated with the product code passed
     *  in and the current local platform.  If there is no such member, the
     *  method will return NULL.
     */
    public ProductData getProduct(String order, String code)
    {
        return getProduct(order, code, Utils.getOS_Suffix());
    }


    /**
     * This is a helper routine to retrieve a particular product data element
     * given the product code and platform information.
     *
     * @param order contains the order number of the product that is to be
     *  retrieved.
     * @param code contains the product code of the product that is to be
     *  returned.
     * @param platform contains the platform of the product that is to be
     *  returned.
     *
     * @return A ProductData instance associated with the product code and
     *  platform passed in.  If there is no such member, the method
     *  will return NULL.
     */
    public ProductData getProduct(String order, String code, String platform)
    {
        ProductData product = null;
        ProductData[] products = getProdsForPlat(order, platform);
        // The first product whose code matches, ignoring case, wins. Products come before
        // maintenance entries, in volume order.
        for (int i = 0; product == null && i < products.length; i++)
        {
            if (products[i].getProdCode().equalsIgnoreCase(code))
            {
                product = products[i];
            }
        }

        return product;
    }


    /**
     * This is a helper routine to get all the products defined on the
     * specified platform.
     *
     * @param order The order number to get the product data from.
     * @param platform The platform to get the products from.
     *
     * @return An array of all the ProductData instances defined for the
     *  specified platform.
     */
    public ProductData[] getProdsForPlat(String order, String platform)
    {
        Vector productList = new Vector();
        Vector maintenanceList = new Vector();

        OrderData orderData = orderList.get(order);
        // Unknown orders give null here, and the next line then throws NullPointerException. The
        // same holds for the other volume scans that do not check the order.
        String[] volsers = orderData.getVolsers(orderData.getMediaType());
        for (int i = 0; i < volsers.length; i++)
        {

            // Every volser and spssku listed by an order is assumed to be loaded, because a
            // missing one gives null and then an exception.
            VolserData volserData = mediaCodeList.get(volsers[i]);
            String[] spsSkus = volserData.getSpsSkus();
            for (int j = 0; j < spsSkus.length; j++)
            {
                Vector list;
                SpsSkuData spsSkuData = spsSkuList.get(spsSkus[j]);
                if (spsSkuData.isMaintenance())
                {
                    list = maintenanceList;
                }
                else
                {
                    list = productList;
                }

                // Only spsskus that have a sku for the requested platform become products.
                SkuData sku = spsSkuData.getSku(platform);
                if (sku != null)
                {
                    list.add(
                        new ProductData(
                            spsSkuData.getProdCode(),
                            spsSkuData.getSpsSku(),
                            platform,
                            getDisplayVer(spsSkuData),
                            getCustomerVer(spsSkuData),
                            spsSkuData.getMaintLevel(),
                            spsSkuData.getLastPortDate(),
                            spsSkuData.getSASRelease(),
                            getDisplayName(spsSkuData),
                            1,
                            getStatus(spsSkuData),
                            getSelectableType(sku),
                            "true".equalsIgnoreCase(sku.getMiscValue("is_config")),
                            getInstallTypeCmd(orderData, spsSkuData, volserData, sku, "interactive"),
                            getInstallTypeCmd(orderData, spsSkuData, volserData, sku, "silent"),
                            getInstallTypeCmd(orderData, spsSkuData, volserData, sku, "index"),
                            getInstallTypeArgs(orderData, spsSkuData, sku, "interactive"),
                            getInstallTypeArgs(orderData, spsSkuData, sku, "silent"),
                            "true".equalsIgnoreCase(sku.getMiscValue("use_sasinstall")),
                            "true".equalsIgnoreCase(sku.getMiscValue("use_srw")),
                            "true".equalsIgnoreCase(sku.getMiscValue("use_jre")),
                            sku.getInstallType("prompt") != null,
                            volserData.getVolser(),
                            volserData.getName("en"),
                            getSequenceNumber(spsSkuData, volserData)));
                }
            }
        }

        // add maintenance entries whose product code and version are not
        // already present in the product list
        for (Enumeration e = maintenanceList.elements(); e.hasMoreElements();)
        {
            ProductData maintData = (ProductData)e.nextElement();
            // The inner loop adds a maintenance entry only when it reaches the last product
            // without a code and version match. If the product list is empty the loop body never
            // runs, so no maintenance entry is added at all. Setting maintData to null on a match
            // also ends the inner loop early.
            for (Enumeration e2 = productList.elements(); maintData != null && e2.hasMoreElements();)
            {
                ProductData prodData = (ProductData)e2.nextElement();

                if (maintData.getProdCode().equals(prodData.getProdCode()) &&
                    maintData.getProdVersion().equals(prodData.getProdVersion()))
                {
                    // A matching product code and version suppresses this maintenance entry,
                    // because the regular product already represents it.
                    maintData = null;
                }
                else if (!e2.hasMoreElements())
                {
                    // The entry is appended while the enumeration is still running. This is
                    // reached only after hasMoreElements has returned false, so the appended
                    // element is not visited again by this inner loop. Later maintenance entries
                    // do compare against it.
                    productList.add(maintData);
                }
            }
        }

        return (ProductData[])productList.toArray(new ProductData[0]);
    }


     /**
     * This is a helper routine to retrieve all installable and selectable
     * products on the volsers of the order's media type.
     *
     * @param order contains the order number of the products that are
     *  to be retrieved.
     *
     * @return An array of ProductData instances for the installable products
     *  of the order.
     */
    public ProductData[] getInstallableProducts(String order)
    {
        Vector productList = new Vector();
        Vector maintenanceList = new Vector();

        OrderData orderData = orderList.get(order);
        String[] volsers = orderData.getVolsers();
        for (int i = 0; i < volsers.length; i++)
        {

            VolserData volserData = mediaCodeList.get(volsers[i]);

            // Only look at the volsers for the order media type.
            if (orderData.getMediaType().equals(volserData.getType())) {
                String[] spsSkus = volserData.getSpsSkus();
                for (int j = 0; j < spsSkus.length; j++)
                {
                    SpsSkuData spsSkuData = spsSkuList.get(spsSkus[j]);
                    Vector list;

                    // A null check guards spsskus named by a volser but not loaded into the list;
                    // the other lookups dereference such an entry without this check.
                    if (spsSkuData != null) {
                        if (spsSkuData.isMaintenance())
                        {
                            list = maintenanceList;
                        }
                        else
                        {
                            list = productList;
                        }

                        if (spsSkuData.isInstallable()) {
                            if (spsSkuData.isSelectable()) {

                                    list.add(
                                        new ProductData(
                                            spsSkuData.getProdCode(),
                                            spsSkuData.getSpsSku(),
                                            null,
                                            getDisplayVer(spsSkuData),
                                            getCustomerVer(spsSkuData),
                                            spsSkuData.getMaintLevel(),
                                            spsSkuData.getLastPortDate(),
                                            spsSkuData.getSASRelease(),
                                            getDisplayName(spsSkuData),
                                            1,
                                            getStatus(spsSkuData),
                                            1,
                                            false,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            false,
                                            false,
                                            true,
                                            false,
                                            volserData.getVolser(),
                                            volserData.getName("en"),
                                            0));
                            }
                        }
                    }

                }
            }
        }

        // add maintenance entries whose product code and version are not
        // already present in the product list
        for (Enumeration e = maintenanceList.elements(); e.hasMoreElements();)
        {
            ProductData maintData = (ProductData)e.nextElement();


            // The same merge rule as in getProdsForPlat applies: an empty product list means no
            // maintenance entries are returned.
            for (Enumeration e2 = productList.elements(); maintData != null && e2.hasMoreElements();)
            {
                ProductData prodData = (ProductData)e2.nextElement();

                if (maintData.getProdCode().equals(prodData.getProdCode()) &&
                    maintData.getProdVersion().equals(prodData.getProdVersion()))
                {
                    maintData = null;
                }
                else if (!e2.hasMoreElements())
                {
                    // The entry is appended only after the last product has been checked without a
                    // match.
                    productList.add(maintData);
                }
            }
        }


        return (ProductData[])productList.toArray(new ProductData[0]);
    }


    /**
     * This method contains logic used to calculate a products status.
     *
     * @param spsSkuData The data associated with this product.
     *
     * @return An integer representing the status: 1 for preproduction,
     *  0 otherwise.
     *
     * @see ProductData
     */
    private int getStatus(SpsSkuData spsSkuData)
    {
        int retVal = 0;

        // figure out the displayed status level
        String value = spsSkuData.getStatus();
        // Only the exact status "prep" counts as preproduction.
        if ("prep".equals(value))  // Prep release
        {
            retVal = 1;
        }

        return retVal;
    }


    /**
     * This method contains logic used to calculate a products selectable
     * status.
     *
     * @param skuData The data associated with this product.
     *
     * @return An integer representing the selected type.
     *
     * @see ProductData
     */
    private int getSelectableType(SkuData skuData)
    {
        int retVal = 1;

        // figure out the selectable value
        String value = skuData.getMiscValue("selectable").toLowerCase(Locale.ENGLISH);
        if ("false".equals(value)) // false means not selectable
        {
            retVal = 2;
        }
        else if ("standalone".equals(value))  // standalone means selectable automatically
        {
            retVal = 3;
        }

        return retVal;
    }


    /**
     * This is a helper method for retrieving the install type command.
     *
     * @param orderData The data associated with the order for this product.
     * @param spsSkuData The data associated with this product.
     * @param volserData The data associated with the volser for this product.
     * @param skuData The data for this particular spssku entry.
     * @param type This contains the type of install type for which the command
     *  is being retrieved.
     *
     * @return A string representing the install type specified cmd element of the
     *  given install type, prefixed with the product path.
     */
    private String getInstallTypeCmd(OrderData orderData, SpsSkuData spsSkuData, VolserData volserData, SkuData skuData, String type)
    {
        String retVal = getInstallTypeMiscValue(orderData, spsSkuData, skuData, type, "cmd");
        // An empty command is returned unchanged, so no product-path prefix is added when no
        // command exists.
        if (retVal.length() > 0)
        {
            retVal = volserData.getProductPath(spsSkuData.getSpsSku()) + File.separator + retVal;
        }

        return retVal;
    }


    /**
     * This is a helper method for retrieving the arguments to the install
     * types and their values.
     *
     * @param orderData The data associated with the order for this product.
     * @param spsSkuData The data associated with this product.
     * @param skuData The data for this particular spssku entry.
     * @param type This contains the type of install type for which the arguments
     *  are being retrieved.
     *
     * @return A string representing the install type specified arguments element
     *  of the given install type.
     */
    private String getInstallTypeArgs(OrderData orderData, SpsSkuData spsSkuData, SkuData skuData, String type)
    {
        return getInstallTypeMiscValue(orderData, spsSkuData, skuData, type, "args");
    }


    /**
     * This is a helper method for retrieving an install type misc value.
     *
     * @param orderData The data associated with the order for this product.
     * @param spsSkuData The data associated with this product.
     * @param skuData The data for this particular spssku entry.
     * @param type This contains the type of install type for which the value is
     *  going to be retrieved.
     * @param value The name of the misc value to retrieve.
     *
     * @return A string representing the specified misc value of the given
     *  install type, or an empty string if it is not allowed or not present.
     */
    private String getInstallTypeMiscValue(OrderData orderData, SpsSkuData spsSkuData, SkuData skuData, String type, String value)
    {
        String retVal = "";
        boolean allow = true;
        // The silent install type is gated per product. For sasinstall it depends on the order
        // allowing silent installation of this spssku, and for sysreqwizard on
        // Globals.g_quietMode. All other types and products are always allowed.
        if ("sasinstall".equals(spsSkuData.getProdCode()))
        {
           if ("silent".equals(type))
           {
              allow = orderData.allowSilentSAS(spsSkuData.getSpsSku());
           }
        }
        else if ("sysreqwizard".equals(spsSkuData.getProdCode()))
        {
            if ("silent".equals(type))
            {
                allow = Globals.g_quietMode;
            }
        }

        if (allow)
        {
            SkuData.InstallTypeData typeData = skuData.getInstallType(type);
            if (typeData != null)
            {
                // A value from an install type that exists is returned as given. This value must
                // not be null, because callers take its length.
                retVal = typeData.getMiscValue(value);
            }
        }

        return retVal;
    }


    /**
     * This is the method used to get display name of the product.  It
     * will handle constructing a proper name when necessary, marking
     * preproduction products through the resource bundle.
     *
     * @param spsSkuData The data associated with this product.
     *
     * @return A string containing the display name of this sps sku data.
     */
    private String getDisplayName(SpsSkuData spsSkuData)
    {
        String name = spsSkuData.getDisplayName("en");

        // A product with no English display name gets a placeholder that shows its code.
        if (name == null) // no display name
        {
            name = "UNKNOWN PRODUCT (" + spsSkuData.getProdCode() + ")";
        }

        // if there is a status value for preproduction, indicate this in the string
        if (getStatus(spsSkuData) == 1)
        {
            // Preproduction names are rewritten through a bundle message that takes the base name
            // as its argument.
            name = bundle.messageString("DeploymentData.PreProduction.txt", name);
        }

        return name;
    }


    /**
     * This method is used to get a displayable version of the sps sku version.
     *
     * @param spsSkuData The data associated with this product.
     *
     * @return A display version of this sps sku data.
     *
     * @see DeploymentData#getCustomerVer
     */
    private String getDisplayVer(SpsSkuData spsSkuData)
    {
        String version = spsSkuData.getDisplayVer("en");

        if (version == null) // no display version
        {
            version = "UNKNOWN VERSION";
        }

        return version;
    }


      /**
     * This method is used to get a customer version of the sps sku version.
     *
     * @param spsSkuData The data associated with this product.
     *
     * @return A customer version of this sps sku data.
     *
     * @see DeploymentData#getDisplayVer
     */
    private String getCustomerVer(SpsSkuData spsSkuData)
    {
        String version = spsSkuData.getCustomerVer("en");

        return version;
    }


    /**
     * This method is used compute a subsequence number based on the sps
     * sku sequence and volser position.  These two values represent the
     * ordinal position of the spssku in the order.
     *
     * @param spsSku The data associated with the given spssku.
     * @param volser The data associated with the volser for which the
     *  spssku is being indexed.
     *
     * @return A value representing the sequence number for the given values.
     */
    private long getSequenceNumber(SpsSkuData spsSku, VolserData volser)
    {
        long retVal = 0;


        // the first portion is the sps sku position as read from the XML data
        try
        {
            // The integer sequence is shifted three decimal places and the volser number added, so
            // spssku order dominates and volume order breaks ties. For example, sequence "12" on
            // volume "3" gives 12 * 1000 + 3 = 12003. A sequence that does not parse as a number
            // becomes 100000, which sorts such entries after ordinary sequences. A volume number
            // of 1000 or more would spill into the sequence part.
            retVal = Long.parseLong(spsSku.getSequenceNum().trim());
        }
        catch(NumberFormatException e)
        {
            // Unparseable sequence numbers fall back to 100000, which becomes 100000000 after the
            // shift, placing these entries after numbered ones.
            retVal = 100000;
        }

        // multiply it by 1000 and add the volser offset to provide the
        // subsequence number.
        retVal *= 1000;
        try
        {
            // compute the positional number of the volser
            long tempVal = Long.parseLong(volser.getVolnum());
            // A volume number that does not parse adds nothing, so the result is then a multiple
            // of 1000.
            retVal += tempVal;
        }
        catch(NumberFormatException e)
        {
            // don't add anything.
        }

        return retVal;
    }
}
