package com.ralnoro.ssn;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The build of a product (SPS SKU) for one platform, a &lt;sku&gt; element of its &lt;spssku&gt; in
 * order.xml:
 *
 * <pre>
 * &lt;sku platform="wx6"&gt;
 *   &lt;misc name="selectable"&gt;true&lt;/misc&gt;          (also is_config, use_sasinstall, use_srw, use_jre)
 *   &lt;installtype type="interactive"&gt;             (also silent, index, prompt)
 *     &lt;misc name="cmd"&gt;setup.exe&lt;/misc&gt;&lt;misc name="args"&gt;-wait&lt;/misc&gt;
 *   &lt;/installtype&gt;
 *   &lt;language&gt;en&lt;/language&gt;                      (languages the build holds)
 *   &lt;query&gt;1.6.0_24&lt;/query&gt;                       (recommended versions, best first)
 *   &lt;level version="1.5.0_12"&gt;1&lt;/level&gt;           (support level of another version)
 *   &lt;size&gt;1000&lt;/size&gt;&lt;size lang="fr"&gt;50&lt;/size&gt;    (installed bytes: base, and per language)
 * &lt;/sku&gt;
 * </pre>
 */
public class SkuData
{
    private final Element element;

    /**
     * Made by SpsSkuData.getSkus for each <sku> element.
     */
    SkuData(Element element)
    {
        this.element = element;
    }

    /** The platform suffix of this build ("wx6", "lax", ...). */
    public String getPlatform()
    {
        // A DOM Element gives "" for a missing attribute, so a build without one matches no
        // platform.
        return element.getAttribute("platform");
    }

    /** The value of setting name; "" when not set. */
    public String getMiscValue(String name)
    {
        return miscValue(element, name);
    }

    /** How to run an install of type type ("interactive", "silent", "index", "prompt"); null when the build has none. */
    public InstallTypeData getInstallType(String type)
    {
        List types = OrderData.children(element, "installtype");
        for (int i = 0; i < types.size(); i++)
        {
            Element installType = (Element)types.get(i);
            // The type matches ignoring case, and the first matching <installtype> wins.
            if (installType.getAttribute("type").equalsIgnoreCase(type))
            {
                return new InstallTypeData(installType);
            }
        }
        return null;
    }

    String[] getLanguages()
    {
        return texts("language");
    }

    String[] getQueries()
    {
        return texts("query");
    }

    /** The level given for version, or null. */
    String getLevel(String version)
    {
        List levels = OrderData.children(element, "level");
        for (int i = 0; i < levels.size(); i++)
        {
            Element level = (Element)levels.get(i);
            // The version must match exactly, case included, unlike the type above.
            if (level.getAttribute("version").equals(version))
            {
                return OrderData.text(level);
            }
        }
        return null;
    }

    /** Installed bytes: the base size plus the size of each language of langs. */
    long getInstalledSize(String[] langs)
    {
        long total = 0;
        List sizes = OrderData.children(element, "size");
        for (int i = 0; i < sizes.size(); i++)
        {
            Element size = (Element)sizes.get(i);
            String lang = size.getAttribute("lang");
            // A <size> without lang is the base and always counts. With langs {"fr"}, the sizes
            // 1000 and lang="fr" 50 give 1050; null langs give the base only.
            boolean counted = lang.length() == 0;
            for (int j = 0; !counted && langs != null && j < langs.length; j++)
            {
                counted = lang.equalsIgnoreCase(langs[j]);
            }
            if (counted)
            {
                try
                {
                    // A size that is not a number adds nothing, and the rest are still summed.
                    total += Long.parseLong(OrderData.text(size));
                }
                catch (NumberFormatException e)
                {
                }
            }
        }
        return total;
    }

    private String[] texts(String tag)
    {
        List list = OrderData.children(element, tag);
        List values = new ArrayList();
        for (int i = 0; i < list.size(); i++)
        {
            values.add(OrderData.text((Element)list.get(i)));
        }
        // Kept in document order, so queries stay best first.
        return (String[])values.toArray(new String[0]);
    }

    /**
     * Shared with InstallTypeData. The first <misc> whose name matches ignoring case wins.
     */
    static String miscValue(Element parent, String name)
    {
        List misc = OrderData.children(parent, "misc");
        for (int i = 0; i < misc.size(); i++)
        {
            Element value = (Element)misc.get(i);
            if (value.getAttribute("name").equalsIgnoreCase(name))
            {
                return OrderData.text(value);
            }
        }
        return "";
    }

    /** One way to run the build's install: its settings (cmd, args). */
    public class InstallTypeData
    {
        private final Element installType;

        InstallTypeData(Element installType)
        {
            this.installType = installType;
        }

        /** The value of setting name; "" when not set. */
        public String getMiscValue(String name)
        {
            return miscValue(installType, name);
        }
    }
}
