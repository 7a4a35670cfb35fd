package com.ralnoro.ssn;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Element;

/**
 * One product release of an order (an SPS SKU), a &lt;spssku&gt; element of order.xml:
 *
 * <pre>
 * &lt;spssku id="base__94170__wx6" prodcode="base" time="20130604120000" status="ga" language="en"
 *         maintenance="false" installable="true" selectable="true" sequence="10"
 *         maintlevel="M1" lastportdate="2013" release="9.4" datasize="1200" productsize="900000"&gt;
 *   &lt;displayname lang="en"&gt;Base&lt;/displayname&gt;
 *   &lt;displayver lang="en"&gt;9.4&lt;/displayver&gt;
 *   &lt;customerver lang="en"&gt;9.4 M1&lt;/customerver&gt;
 *   &lt;sku platform="wx6"&gt;...&lt;/sku&gt;                 (see SkuData)
 * &lt;/spssku&gt;
 * </pre>
 *
 * status "prep" marks a pre-production release. The files of the release are listed in the file
 * filelist.txt of its data folder, a line each, "data:" or "product:" and the path relative to the
 * data or product folder; a release without that file (an older one) has its folders' files listed
 * instead, and writeFileList writes the list for it.
 */
public class SpsSkuData
{
    /** The name of the file list in a release's data folder. */
    static final String FILE_LIST = "filelist.txt";

    private final Element element;
    /**
     * Filled by addVolser without duplicates, in the order first added.
     */
    private final List volsers = new ArrayList();
    /**
     * Empty, never null, until loadFileList runs.
     */
    private String[] dataFiles = new String[0];
    private String[] productFiles = new String[0];
    private boolean fileListFound = false;

    SpsSkuData(Element element)
    {
        this.element = element;
    }

    public String getSpsSku()
    {
        return element.getAttribute("id");
    }

    /** The product code, lower case. */
    public String getProdCode()
    {
        // Locale.ENGLISH keeps the lowering the same whatever the default locale; a Turkish locale
        // would turn "I" into a dotless i.
        return element.getAttribute("prodcode").toLowerCase(Locale.ENGLISH);
    }

    /** The release's status ("ga", "prep" for pre-production). */
    public String getStatus()
    {
        return element.getAttribute("status");
    }

    /** The language the release is for ("en", "ne" for language-neutral, ...). */
    public String getLanguage()
    {
        return element.getAttribute("language");
    }

    public boolean isMaintenance()
    {
        // Only "true" in any case; a missing attribute means not maintenance, unlike installable
        // and selectable.
        return "true".equalsIgnoreCase(element.getAttribute("maintenance"));
    }

    /** Whether the release can be installed; true unless the order says "false". */
    public boolean isInstallable()
    {
        // A missing attribute reads as "", so it counts as installable.
        return !"false".equalsIgnoreCase(element.getAttribute("installable"));
    }

    /** Whether the release is offered for choosing; true unless the order says "false". */
    public boolean isSelectable()
    {
        return !"false".equalsIgnoreCase(element.getAttribute("selectable"));
    }

    public String getSequenceNum()
    {
        return element.getAttribute("sequence");
    }

    public String getMaintLevel()
    {
        return element.getAttribute("maintlevel");
    }

    public String getLastPortDate()
    {
        return element.getAttribute("lastportdate");
    }

    public String getSASRelease()
    {
        return element.getAttribute("release");
    }

    /** Bytes of the release's data, as text. */
    public String getDataSize()
    {
        return element.getAttribute("datasize");
    }

    /** Bytes of the release's product files, as text. */
    public String getProductSize()
    {
        return element.getAttribute("productsize");
    }

    /** The build time (yyyyMMddHHmmss) as a number of milliseconds; 0 when missing or malformed. */
    public long getTimeAsLong()
    {
        // The ParsePosition form gives null on failure instead of throwing. The text is read in
        // the default time zone, so the number differs between zones. The format is lenient, so
        // out-of-range fields roll over, and text after the 14 digits is ignored.
        Date date = new SimpleDateFormat("yyyyMMddHHmmss").parse(element.getAttribute("time"), new ParsePosition(0));
        return date == null ? 0 : date.getTime();
    }

    /** The display name in lang (else the first given); null when none is given. */
    public String getDisplayName(String lang)
    {
        return OrderData.localized(element, "displayname", lang);
    }

    /** The display version in lang (else the first given); null when none is given. */
    public String getDisplayVer(String lang)
    {
        return OrderData.localized(element, "displayver", lang);
    }

    /** The version as shown to customers in lang (else the first given); null when none is given. */
    public String getCustomerVer(String lang)
    {
        return OrderData.localized(element, "customerver", lang);
    }

    /** The builds of the release, one per platform. */
    public SkuData[] getSkus()
    {
        // New SkuData objects on each call, in document order.
        List list = OrderData.children(element, "sku");
        SkuData[] skus = new SkuData[list.size()];
        for (int i = 0; i < skus.length; i++)
        {
            skus[i] = new SkuData((Element)list.get(i));
        }
        return skus;
    }

    /** The build for platform; null when the release has none. */
    public SkuData getSku(String platform)
    {
        SkuData[] skus = getSkus();
        for (int i = 0; i < skus.length; i++)
        {
            // The first build whose platform matches ignoring case.
            if (skus[i].getPlatform().equalsIgnoreCase(platform))
            {
                return skus[i];
            }
        }
        return null;
    }

    /** The languages the build for platform holds; none when there is no such build. */
    public String[] getLanguages(String platform)
    {
        SkuData sku = getSku(platform);
        return sku == null ? new String[0] : sku.getLanguages();
    }

    /** The recommended versions of this (third-party) product on platform, best first. */
    public String[] getQueries(String platform)
    {
        SkuData sku = getSku(platform);
        return sku == null ? new String[0] : sku.getQueries();
    }

    /**
     * How well version of this (third-party) product suits platform: ThirdParty.LEVEL_RECOMMENDED
     * for a recommended version, the level the build gives it otherwise, ThirdParty.LEVEL_INVALID
     * when the build does not name it.
     */
    public int getLevelAsInt(String version, String platform)
    {
        SkuData sku = getSku(platform);
        if (sku == null || version == null)
        {
            return ThirdParty.LEVEL_INVALID;
        }
        String[] queries = sku.getQueries();
        // Recommended is checked first and exactly, so a version listed both as a query and with a
        // level is LEVEL_RECOMMENDED.
        for (int i = 0; i < queries.length; i++)
        {
            if (queries[i].equals(version))
            {
                return ThirdParty.LEVEL_RECOMMENDED;
            }
        }
        String level = sku.getLevel(version);
        try
        {
            // The level is returned as the build gives it. A level that is not a number is
            // LEVEL_INVALID.
            return level == null ? ThirdParty.LEVEL_INVALID : Integer.parseInt(level);
        }
        catch (NumberFormatException e)
        {
            return ThirdParty.LEVEL_INVALID;
        }
    }

    /** Installed bytes of the build for platform with languages langs; 0 when there is no such build. */
    public long getInstalledSize(String platform, String[] langs)
    {
        SkuData sku = getSku(platform);
        return sku == null ? 0 : sku.getInstalledSize(langs);
    }

    /** The volumes that hold the release. */
    public String[] getVolsers()
    {
        return (String[])volsers.toArray(new String[0]);
    }

    void addVolser(String volser)
    {
        // Compared with equals, so the same volser added twice is kept once.
        if (!volsers.contains(volser))
        {
            volsers.add(volser);
        }
    }

    /** The data files (relative to the data folder). */
    public String[] getDataFiles()
    {
        // The array itself, not a copy.
        return dataFiles;
    }

    /** The product files (relative to the product folder). */
    public String[] getProductFiles()
    {
        return productFiles;
    }

    /** Whether the release came with a file list (else its folders' files were listed). */
    public boolean isFileListFound()
    {
        return fileListFound;
    }

    /** Writes the release's file list into folder path; whether that worked. */
    public boolean writeFileList(String path)
    {
        File file = new File(path, FILE_LIST);
        file.getParentFile().mkdirs();
        try
        {
            // UTF-8, the charset loadFileList reads with.
            PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
            try
            {
                // Data lines come first, then product lines, with the prefixes loadFileList looks
                // for.
                for (int i = 0; i < dataFiles.length; i++)
                {
                    out.println("data:" + dataFiles[i]);
                }
                for (int i = 0; i < productFiles.length; i++)
                {
                    out.println("product:" + productFiles[i]);
                }
            }
            finally
            {
                out.close();
            }
            // PrintWriter hides write errors. checkError after close reports them, including the
            // last flush.
            return !out.checkError();
        }
        catch (IOException e)
        {
            // The failure is logged and gives false; nothing is thrown.
            Logging.log.warning(file + ": " + e.getMessage());
            return false;
        }
    }

    /* Reads the file list from root/dataPath, or lists the files of the data and product folders. */
    void loadFileList(String root, String dataPath, String productPath)
    {
        // The list lives in the data folder, root/dataPath.
        File list = new File(new File(root, dataPath), FILE_LIST);
        List data = new ArrayList();
        List product = new ArrayList();
        if (list.isFile())
        {
            try
            {
                BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(list), "UTF-8"));
                try
                {
                    String line;
                    while ((line = in.readLine()) != null)
                    {
                        // The prefixes are case-sensitive; other lines are ignored.
                        if (line.startsWith("data:"))
                        {
                            // 5 is the length of "data:" and 8 of "product:", so only the path is
                            // kept.
                            data.add(line.substring(5));
                        }
                        else if (line.startsWith("product:"))
                        {
                            product.add(line.substring(8));
                        }
                    }
                }
                finally
                {
                    in.close();
                }
                // Set only after the whole file is read; a read error leaves it false and the
                // folders are listed instead.
                fileListFound = true;
            }
            catch (IOException e)
            {
                Logging.log.info(list + ": " + e.getMessage());
            }
        }
        if (!fileListFound)
        {
            // Drops anything a failed read had already added.
            data.clear();
            product.clear();
            listFiles(new File(root, dataPath), "", data);
            // A product kept in the depot root (".") shares it with everything else: not listed.
            if (productPath != null && productPath.length() > 0 && !".".equals(productPath))
            {
                listFiles(new File(root, productPath), "", product);
            }
        }
        dataFiles = (String[])data.toArray(new String[0]);
        productFiles = (String[])product.toArray(new String[0]);
    }

    private static void listFiles(File dir, String prefix, List into)
    {
        String[] names = dir.list();
        // list gives null for a missing, unreadable or non-folder path; nothing is added.
        if (names == null)
        {
            return;
        }
        for (int i = 0; i < names.length; i++)
        {
            File file = new File(dir, names[i]);
            if (file.isDirectory())
            {
                // Paths use "/" whatever the platform, e.g. "sub/a.txt". Their order follows the
                // file system.
                listFiles(file, prefix + names[i] + "/", into);
            }
            else
            {
                into.add(prefix + names[i]);
            }
        }
    }
}
