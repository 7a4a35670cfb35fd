package com.ralnoro.ssn;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * One software order of a depot, read from &lt;order dir&gt;/&lt;order&gt;/order.xml:
 *
 * <pre>
 * &lt;order id="09ABCD" mediatype="dvd" encoding="UTF-8" planning="false" standalone="false"&gt;
 *   &lt;description lang="en"&gt;Basic package&lt;/description&gt;
 *   &lt;volser id="V0001"/&gt;                       (its volumes: &lt;media dir&gt;/V0001.xml, see VolserData)
 *   &lt;setnumid id="70012345" type="sas" version="9.4" revision="940"/&gt;
 *   &lt;spssku id="..." prodcode="base" ...&gt; ... &lt;/spssku&gt;   (see SpsSkuData)
 *   &lt;maintenance prodcode="base" version="9.4" platform="wx6" language="en"&gt;SPS SKU&lt;/maintenance&gt;
 *   &lt;mva base="SPS SKU" alt="SPS SKU"/&gt;          (alternate SKUs of a product)
 *   &lt;silentsas spssku="..." allow="true" size="123456"/&gt;
 *   &lt;extended user="..." time="yyyyMMddHHmmss"&gt;&lt;description&gt;..&lt;/description&gt;&lt;note&gt;..&lt;/note&gt;&lt;/extended&gt;
 * &lt;/order&gt;
 * </pre>
 *
 * Loading an order also loads its volumes and SPS SKUs into the DeploymentData it is read for
 * (the first loaded entry of an id is kept there).
 */
public class OrderData
{
    private File file;
    private final Document doc;
    private final Element root;
    /**
     * Null when the order is read on its own. Then nothing is loaded and getVolsers(type) returns
     * an empty array.
     */
    private final DeploymentData deployment;

    /**
     * Reads an order and adds its volumes and SPS SKUs to deployment.
     *
     * @throws FileNotFoundException when the order file or one of its volume files is missing
     * @throws IOException when a file cannot be read or is not an order file
     */
    public OrderData(String file, DeploymentData deployment) throws IOException
    {
        this.file = new File(file);
        this.deployment = deployment;
        if (!this.file.isFile())
        {
            throw new FileNotFoundException(file);
        }
        doc = parse(this.file);
        root = doc.getDocumentElement();
        // The root must be <order> with a non-empty id. Anything else is rejected before the
        // deployment data is touched.
        if (!"order".equals(root.getTagName()) || getOrder() == null)
        {
            throw new IOException(file + ": not an order file (no <order id=...>)");
        }
        // With a null deployment the order is only parsed.
        if (deployment != null)
        {
            load();
        }
    }

    /**
     * Used by clone: takes a document already built, without reading a file or loading anything.
     */
    private OrderData(File file, Document doc, DeploymentData deployment)
    {
        this.file = file;
        this.doc = doc;
        this.root = doc.getDocumentElement();
        this.deployment = deployment;
    }

    /* Loads the order's volumes and SPS SKUs into the deployment data. */
    private void load() throws IOException
    {
        String[] volsers = getVolsers();
        for (int i = 0; i < volsers.length; i++)
        {
            // A volume the deployment already knows is kept. A new one is read from the media
            // folder as <volser>.xml, e.g. V0001.xml.
            if (deployment.getVolser(volsers[i]) == null)
            {
                deployment.mediaCodeList.add(new VolserData(
                        deployment.getMediaDir() + File.separator + volsers[i] + ".xml"));
            }
        }
        List skus = children(root, "spssku");
        for (int i = 0; i < skus.size(); i++)
        {
            SpsSkuData data = new SpsSkuData((Element)skus.get(i));
            // The first loaded SKU of an id wins. A repeat only adds this order's volumes to the
            // entry already held.
            if (deployment.getSpsSku(data.getSpsSku()) == null)
            {
                deployment.spsSkuList.add(data);
                for (int v = 0; v < volsers.length; v++)
                {
                    // Relies on the loop above having added every volume of this order to the
                    // deployment.
                    VolserData volser = deployment.getVolser(volsers[v]);
                    if (volser.getDataPath(data.getSpsSku()) != null)
                    {
                        data.addVolser(volsers[v]);
                        // The file list is loaded once, from the first of this order's volumes
                        // that holds the SKU, and only when the deployment asks for file lists.
                        if (deployment.getLoadFileLists() && data.getVolsers().length == 1)
                        {
                            data.loadFileList(deployment.getMediaRoot(), volser.getDataPath(data.getSpsSku()),
                                              volser.getProductPath(data.getSpsSku()));
                        }
                    }
                }
            }
            else
            {
                SpsSkuData known = deployment.getSpsSku(data.getSpsSku());
                for (int v = 0; v < volsers.length; v++)
                {
                    if (deployment.getVolser(volsers[v]).getDataPath(data.getSpsSku()) != null)
                    {
                        known.addVolser(volsers[v]);
                    }
                }
            }
        }
    }

    /** The order number. */
    public String getOrder()
    {
        String id = root.getAttribute("id");
        // An empty or absent id reads as null, which the constructor rejects.
        return id.length() == 0 ? null : id;
    }

    /** The order's media type ("dvd", "cd", "esd"), lower case. */
    public String getMediaType()
    {
        // A missing attribute gives "", not null.
        return root.getAttribute("mediatype").toLowerCase(Locale.ENGLISH);
    }

    /** Changes the media type (written by write); false for null. */
    public boolean setMediaType(String type)
    {
        if (type == null)
        {
            return false;
        }
        root.setAttribute("mediatype", type.toLowerCase(Locale.ENGLISH));
        return true;
    }

    /** The character encoding the order's software is set up for; UTF-8 when the order names none. */
    public String getEncoding()
    {
        String encoding = root.getAttribute("encoding");
        return encoding.length() == 0 ? "UTF-8" : encoding;
    }

    /** Whether this is a planning order (its installs follow a deployment plan). */
    public boolean isPlanning()
    {
        // Only "true" in any case counts; an absent attribute or any other value is false.
        return "true".equalsIgnoreCase(root.getAttribute("planning"));
    }

    /** Whether this order must stand alone in its depot (no other orders may be added). */
    public boolean isStandAlone()
    {
        return "true".equalsIgnoreCase(root.getAttribute("standalone"));
    }

    /** The description in lang as changed in the depot (extended data), else as ordered. */
    public String getDescription(String lang)
    {
        Element extended = child(root, "extended");
        // An extended description applies in every language; lang is used only for the ordered
        // one.
        if (extended != null && child(extended, "description") != null)
        {
            return text(child(extended, "description"));
        }
        return getOriginalDescription(lang);
    }

    /** The description in lang as ordered (else the first one); "" when there is none. */
    public String getOriginalDescription(String lang)
    {
        String description = localized(root, "description", lang);
        return description == null ? "" : description;
    }

    /** All the order's volumes. */
    public String[] getVolsers()
    {
        return attributes(root, "volser", "id");
    }

    /** The order's volumes of media type type (those not loaded are left out). */
    public String[] getVolsers(String type)
    {
        String[] all = getVolsers();
        List list = new ArrayList();
        for (int i = 0; i < all.length; i++)
        {
            // Volumes not loaded into the deployment, or all of them when there is no deployment,
            // are left out rather than reported.
            VolserData volser = deployment == null ? null : deployment.getVolser(all[i]);
            if (volser != null && volser.getType().equalsIgnoreCase(type))
            {
                list.add(all[i]);
            }
        }
        return (String[])list.toArray(new String[0]);
    }

    /** The installation data (SID) numbers of the order. */
    public String[] getSetnumids()
    {
        return attributes(root, "setnumid", "id");
    }

    /** The kind of installation data setnumid is for ("sas", "jmp", "spds"); null when unknown. */
    public String getSidType(String setnumid)
    {
        return setnumidValue(setnumid, "type");
    }

    /** The release the installation data setnumid must be at least; null when unknown. */
    public String getSidVersion(String setnumid)
    {
        return setnumidValue(setnumid, "version");
    }

    /** The revision the installation data setnumid must be at least; null when unknown. */
    public String getSidRevision(String setnumid)
    {
        return setnumidValue(setnumid, "revision");
    }

    /**
     * The SPS SKUs of the maintenance for product code at version on platform (entries without
     * platform are for every platform), of any language.
     */
    public String[] getMaintenance(String code, String version, String platform)
    {
        List list = new ArrayList();
        List entries = children(root, "maintenance");
        for (int i = 0; i < entries.size(); i++)
        {
            Element entry = (Element)entries.get(i);
            if (isMaintenanceFor(entry, code, version, platform))
            {
                // Entries of every language are listed, so one product may give several SKUs.
                list.add(text(entry));
            }
        }
        return (String[])list.toArray(new String[0]);
    }

    /** The SPS SKU of the maintenance for product code at version on platform in language; null when none. */
    public String getMaintenance(String code, String version, String platform, String language)
    {
        List entries = children(root, "maintenance");
        for (int i = 0; i < entries.size(); i++)
        {
            Element entry = (Element)entries.get(i);
            // The first match in document order wins. Language compares case-insensitively;
            // version must match exactly.
            if (isMaintenanceFor(entry, code, version, platform) &&
                entry.getAttribute("language").equalsIgnoreCase(language))
            {
                return text(entry);
            }
        }
        return null;
    }

    /** The alternate SPS SKUs (other languages or builds) of the product spsSku. */
    public String[] getMVAAltSkus(String spsSku)
    {
        List list = new ArrayList();
        List entries = children(root, "mva");
        for (int i = 0; i < entries.size(); i++)
        {
            Element entry = (Element)entries.get(i);
            // base must match exactly, case included. An entry without alt adds "".
            if (entry.getAttribute("base").equals(spsSku))
            {
                list.add(entry.getAttribute("alt"));
            }
        }
        return (String[])list.toArray(new String[0]);
    }

    /** Whether spsSku may be installed silently by the installer; true unless the order says allow="false". */
    public boolean allowSilentSAS(String spsSku)
    {
        Element entry = silentSAS(spsSku);
        // No silentsas entry means allowed, and so does any allow value other than "false".
        return entry == null || !"false".equalsIgnoreCase(entry.getAttribute("allow"));
    }

    /** The bytes a silent install of spsSku takes; 0 when the order does not say. */
    public long getSilentSASSize(String spsSku)
    {
        Element entry = silentSAS(spsSku);
        if (entry != null)
        {
            try
            {
                // A missing or non-numeric size gives 0, the same as no entry.
                return Long.parseLong(entry.getAttribute("size").trim());
            }
            catch (NumberFormatException e)
            {
            }
        }
        return 0;
    }

    /** The data the depot adds to the order (description, note, who added it and when). */
    public ExtendedOrderData getExtendedData()
    {
        return new ExtendedOrderData(this, root);
    }

    /** A copy of this order under order number order, kept beside it (order.xml in its own folder); not written. */
    public OrderData clone(String order)
    {
        // A deep copy, so changing the copy's id or media type leaves this order untouched.
        Document copy = (Document)doc.cloneNode(true);
        copy.getDocumentElement().setAttribute("id", order);
        // The order folder's parent holds every order. For example, <orders>/09ABCD/order.xml
        // cloned as 09ABCE becomes <orders>/09ABCE/order.xml.
        File copyFile = new File(new File(file.getParentFile().getParentFile(), order), file.getName());
        // Shares the deployment but does not load volumes or SKUs again.
        return new OrderData(copyFile, copy, deployment);
    }

    /** Writes the order back to its order.xml; whether that worked. */
    public boolean write()
    {
        return write(doc, file);
    }

    private boolean isMaintenanceFor(Element entry, String code, String version, String platform)
    {
        String entryPlatform = entry.getAttribute("platform");
        // Product code and platform compare case-insensitively and version exactly. An entry with
        // no platform matches every platform.
        return entry.getAttribute("prodcode").equalsIgnoreCase(code) &&
               entry.getAttribute("version").equals(version) &&
               (entryPlatform.length() == 0 || entryPlatform.equalsIgnoreCase(platform));
    }

    private Element silentSAS(String spsSku)
    {
        List entries = children(root, "silentsas");
        for (int i = 0; i < entries.size(); i++)
        {
            Element entry = (Element)entries.get(i);
            if (entry.getAttribute("spssku").equals(spsSku))
            {
                return entry;
            }
        }
        return null;
    }

    private String setnumidValue(String setnumid, String attribute)
    {
        List entries = children(root, "setnumid");
        for (int i = 0; i < entries.size(); i++)
        {
            Element entry = (Element)entries.get(i);
            if (entry.getAttribute("id").equals(setnumid))
            {
                String value = entry.getAttribute(attribute);
                // An empty attribute reads as null, as does a setnumid the order does not list.
                return value.length() == 0 ? null : value;
            }
        }
        return null;
    }

    /* --- small XML helpers shared by the order data classes --- */

    static Document parse(File file) throws IOException
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Entity references are not expanded, and any DOCTYPE makes the parse fail. A parser
            // without this feature throws from setFeature, which surfaces as an IOException below.
            factory.setExpandEntityReferences(false);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return factory.newDocumentBuilder().parse(file);
        }
        catch (IOException e)
        {
            // IOExceptions pass through unchanged, so FileNotFoundException keeps its type. Parse
            // and configuration errors become an IOException naming the file.
            throw e;
        }
        catch (Exception e)
        {
            throw new IOException(file + ": " + e.getMessage());
        }
    }

    static boolean write(Document doc, File file)
    {
        try
        {
            // Creates the order's folder first, so a cloned order can be written to a folder not
            // yet there.
            if (file.getParentFile() != null)
            {
                file.getParentFile().mkdirs();
            }
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Replaces the file's content with UTF-8, indented XML.
            transformer.transform(new DOMSource(doc), new StreamResult(file));
            return true;
        }
        catch (Exception e)
        {
            // Failures are logged and reported as false, never thrown.
            Logging.log.warning(file + ": " + e.getMessage());
            return false;
        }
    }

    /** The child elements of parent named tag, in order. */
    static List children(Element parent, String tag)
    {
        List list = new ArrayList();
        // Only direct children, unlike getElementsByTagName, so a description inside extended is
        // not taken as the order's own description.
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if (node instanceof Element && tag.equals(((Element)node).getTagName()))
            {
                list.add(node);
            }
        }
        return list;
    }

    static Element child(Element parent, String tag)
    {
        List list = children(parent, tag);
        return list.isEmpty() ? null : (Element)list.get(0);
    }

    /** Attribute attribute of each child element tag of parent. */
    static String[] attributes(Element parent, String tag, String attribute)
    {
        List list = children(parent, tag);
        String[] values = new String[list.size()];
        for (int i = 0; i < values.length; i++)
        {
            // A child without the attribute gives "", not null.
            values[i] = ((Element)list.get(i)).getAttribute(attribute);
        }
        return values;
    }

    static String text(Element element)
    {
        // Returns all text inside the element, nested elements included, trimmed.
        return element == null ? null : element.getTextContent().trim();
    }

    /** The text of the child tag with lang="lang", else of the first child tag; null when none. */
    static String localized(Element parent, String tag, String lang)
    {
        List list = children(parent, tag);
        for (int i = 0; i < list.size(); i++)
        {
            Element element = (Element)list.get(i);
            if (element.getAttribute("lang").equalsIgnoreCase(lang))
            {
                return text(element);
            }
        }
        // With no match in lang, the first entry is used, whatever its language.
        return list.isEmpty() ? null : text((Element)list.get(0));
    }
}
