package com.ralnoro.ssn;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * One volume (a disk of an order, named by its volume serial number) as held in the depot's media
 * data folder, file &lt;volser&gt;.xml:
 *
 * <pre>
 * &lt;volser id="V0001" volnum="1" type="dvd"&gt;
 *   &lt;name lang="en"&gt;Software Disk 1&lt;/name&gt;
 *   &lt;order id="09ABCD"/&gt;
 *   &lt;product spssku="base__94170__wx6" productpath="products/base__94170__wx6"
 *            datapath="product_data/base__94170__wx6"/&gt;
 * &lt;/volser&gt;
 * </pre>
 *
 * Paths are relative to the depot root. The products listed can be changed and the file written
 * back (write).
 */
public class VolserData
{
    private final File file;
    private final Document doc;
    private final Element root;

    /**
     * Reads the volume file.
     *
     * @param file path of the &lt;volser&gt;.xml file
     * @throws FileNotFoundException when the file is missing
     * @throws IOException when it cannot be read or is not a volume file
     */
    public VolserData(String file) throws IOException
    {
        this.file = new File(file);
        // Checking isFile first gives FileNotFoundException both for a missing path and for a
        // folder, instead of a parse error.
        if (!this.file.isFile())
        {
            throw new FileNotFoundException(file);
        }
        doc = OrderData.parse(this.file);
        root = doc.getDocumentElement();
        // A missing attribute reads as "" in DOM. This check therefore guarantees that getVolser
        // is never empty.
        if (!"volser".equals(root.getTagName()) || root.getAttribute("id").length() == 0)
        {
            throw new IOException(file + ": not a volume file (no <volser id=...>)");
        }
    }

    /** The volume serial number. */
    public String getVolser()
    {
        return root.getAttribute("id");
    }

    /** The volume's number within its media set ("1" for the first disk). */
    public String getVolnum()
    {
        // This is "" when the file has no volnum attribute.
        return root.getAttribute("volnum");
    }

    /** The media type of the volume ("dvd", "cd", "esd"), lower case. */
    public String getType()
    {
        // Locale.ENGLISH keeps the lower-casing independent of the default locale, where for
        // example Turkish rules change the letter I.
        return root.getAttribute("type").toLowerCase(Locale.ENGLISH);
    }

    /** The volume's label in language lang, else its first label; null when it has none. */
    public String getName(String lang)
    {
        return OrderData.localized(root, "name", lang);
    }

    /** The orders this volume belongs to. */
    public String[] getOrders()
    {
        return OrderData.attributes(root, "order", "id");
    }

    /** Whether the volume belongs to order. */
    public boolean inOrder(String order)
    {
        String[] orders = getOrders();
        for (int i = 0; i < orders.length; i++)
        {
            // A null order never matches, because equals(null) is false.
            if (orders[i].equals(order))
            {
                return true;
            }
        }
        return false;
    }

    /** The SPS SKUs of the products on this volume, in file order. */
    public String[] getSpsSkus()
    {
        return OrderData.attributes(root, "product", "spssku");
    }

    /** The folder of the product's data (relative to the depot root); null when not on this volume. */
    public String getDataPath(String spsSku)
    {
        Element product = getProduct(spsSku);
        return product == null ? null : product.getAttribute("datapath");
    }

    /** The folder of the product's files (relative to the depot root); null when not on this volume. */
    public String getProductPath(String spsSku)
    {
        Element product = getProduct(spsSku);
        return product == null ? null : product.getAttribute("productpath");
    }

    /** Lists a product on this volume; false when it is listed already. */
    public boolean addProduct(String spsSku, String productPath, String dataPath)
    {
        // Refusing duplicates keeps at most one product element per SKU. getProduct and
        // removeProduct rely on this and act on the first match only.
        if (spsSku == null || getProduct(spsSku) != null)
        {
            return false;
        }
        Element product = doc.createElement("product");
        product.setAttribute("spssku", spsSku);
        // Null paths are stored as "". For a listed product the getters then return "", and null
        // keeps meaning "not on this volume".
        product.setAttribute("productpath", productPath == null ? "" : productPath);
        product.setAttribute("datapath", dataPath == null ? "" : dataPath);
        // The product is appended last, so getSpsSkus lists it last. Changes stay in memory until
        // write.
        root.appendChild(product);
        return true;
    }

    /** Takes a product off this volume; false when it was not listed. */
    public boolean removeProduct(String spsSku)
    {
        Element product = getProduct(spsSku);
        if (product == null)
        {
            return false;
        }
        root.removeChild(product);
        return true;
    }

    /** Changes a listed product's data folder; false when the product is not listed. */
    public boolean setDataPath(String spsSku, String path)
    {
        return setPath(spsSku, "datapath", path);
    }

    /** Changes a listed product's folder; false when the product is not listed. */
    public boolean setProductPath(String spsSku, String path)
    {
        return setPath(spsSku, "productpath", path);
    }

    /** Writes the volume back to its file; whether that worked. */
    public boolean write()
    {
        return OrderData.write(doc, file);
    }

    private boolean setPath(String spsSku, String attribute, String path)
    {
        Element product = getProduct(spsSku);
        // A null path is refused here, while addProduct stores "" for it.
        if (product == null || path == null)
        {
            return false;
        }
        product.setAttribute(attribute, path);
        return true;
    }

    private Element getProduct(String spsSku)
    {
        if (spsSku != null)
        {
            List products = OrderData.children(root, "product");
            for (int i = 0; i < products.size(); i++)
            {
                Element product = (Element)products.get(i);
                // DOM returns "" for a missing attribute, so an empty spsSku matches a product
                // element that has no spssku.
                if (spsSku.equals(product.getAttribute("spssku")))
                {
                    return product;
                }
            }
        }
        return null;
    }
}
