package com.ralnoro.ssn;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * The default values of the configuration prompts of the products, gathered into
 * Globals.g_configDefaults.
 *
 * A product's defaults are kept in the "configure" folder of its data folder in the depot
 * (product_data/&lt;SPS SKU&gt;/configure): defaults.properties, then, on top of it,
 * defaults_&lt;language&gt;.properties, and, when a migration is selected (Globals.g_migrate),
 * defaults_migrate.properties. The configuration wizard's own defaults (product code "cfgwizard")
 * hold the lists that apply to every product, such as cfgwizard.sdm.exclude.list: the properties
 * that are not handed from the whole configuration to a product's script.
 *
 * The int argument the callers pass (0) is not used by these files.
 */
public class DynamicDialogs
{
    /**
     * Loads the defaults of the products to configure (Globals.g_planConfigs) of the current order
     * again, after a choice that changes them (such as migration).
     */
    public static void loadConfigDialogs()
    {
        // Defaults already loaded are kept. Files read now overwrite names they share, so a reload
        // layers on top.
        if (Globals.g_configDefaults == null)
        {
            Globals.g_configDefaults = new ConfigureDefaults();
        }
        // The wizard's own defaults load first, so a product file that defines the same name wins.
        loadProductDefaults("cfgwizard", null, Language.gs_SelectedLanguage, 0);
        for (int i = 0; Globals.g_planConfigs != null && i < Globals.g_planConfigs.length; i++)
        {
            // Every product to configure is taken from the current order.
            loadProductDefaults(Globals.g_order, Globals.g_planConfigs[i], null, Language.gs_SelectedLanguage, 0);
        }
    }

    /**
     * Loads the defaults of products (null: the selected instances, Globals.g_instances), each
     * for the order it comes from (its instance's order, else the current order).
     */
    public static void loadDialogDefaults(ProductData[] products, int level)
    {
        if (products == null)
        {
            products = Globals.g_instances;
        }
        if (Globals.g_configDefaults == null)
        {
            Globals.g_configDefaults = new ConfigureDefaults();
        }
        for (int i = 0; products != null && i < products.length; i++)
        {
            // The instance's own order takes precedence over the current order.
            String order = products[i].getInstanceData() != null ? products[i].getInstanceData().getOrder() : null;
            loadProductDefaults(order != null ? order : Globals.g_order, products[i].getProdCode(), null,
                                Language.gs_SelectedLanguage, level);
        }
    }

    /**
     * Loads the defaults of product code in its newest release in the depot; dir, when not null, is
     * the folder of its defaults files. Returns whether any file was read.
     */
    public static boolean loadProductDefaults(String code, String dir, String language, int level)
    {
        if (dir == null)
        {
            dir = configureDir(getNewestSpsSku(code));
        }
        return load(dir, language);
    }

    /**
     * Loads the defaults of product code as ordered in order; dir, when not null, is the folder of
     * its defaults files. Returns whether any file was read.
     */
    public static boolean loadProductDefaults(String order, String code, String dir, String language, int level)
    {
        if (dir == null)
        {
            SpsSkuData sps = null;
            // When the order is unknown, the product is not in it, or its SPS SKU is not found,
            // the newest release of the code is used.
            if (order != null && Globals.g_deploymentData != null && Globals.g_deploymentData.getOrder(order) != null)
            {
                ProductData product = Globals.g_deploymentData.getProduct(order, code);
                if (product != null)
                {
                    sps = Globals.g_deploymentData.getSpsSku(product.getSpsSku());
                }
            }
            dir = configureDir(sps != null ? sps : getNewestSpsSku(code));
        }
        return load(dir, language);
    }

    /** The names (keys and values alike) listed in the default cfgwizard.sdm.exclude.list. */
    public static HashMap getSDMExcludeList()
    {
        HashMap list = new HashMap();
        if (Globals.g_configDefaults != null)
        {
            // Names are separated by blanks, commas or tabs. A missing list gives "" and so an
            // empty map.
            StringTokenizer names = new StringTokenizer(
                    Globals.g_configDefaults.getDefault("cfgwizard.sdm.exclude.list", ""), " ,\t");
            while (names.hasMoreTokens())
            {
                String name = names.nextToken();
                // Key and value are the same name; the map serves only for lookup.
                list.put(name, name);
            }
        }
        return list;
    }

    private static SpsSkuData getNewestSpsSku(String code)
    {
        return Globals.g_deploymentData == null ? null : Globals.g_deploymentData.getNewestSpsSku(code, null);
    }

    /* The configure folder of the release's data folder (on the first volume that holds it). */
    private static String configureDir(SpsSkuData sps)
    {
        // A release with no volume has no data folder; load then reads nothing and returns false.
        if (sps == null || sps.getVolsers().length == 0)
        {
            return null;
        }
        // Only the first volume listed is consulted.
        VolserData volser = Globals.g_deploymentData.getVolser(sps.getVolsers()[0]);
        String dataPath = volser == null ? null : volser.getDataPath(sps.getSpsSku());
        if (dataPath == null)
        {
            return null;
        }
        return new File(new File(Globals.g_deploymentData.getMediaRoot(), dataPath), "configure").getPath();
    }

    private static boolean load(String dir, String language)
    {
        if (dir == null)
        {
            return false;
        }
        if (Globals.g_configDefaults == null)
        {
            Globals.g_configDefaults = new ConfigureDefaults();
        }
        // Later files overwrite earlier ones name by name. If "port=1" is in defaults.properties
        // and "port=2" is in defaults_migrate.properties, the result is 2 when migrating.
        boolean read = read(new File(dir, "defaults.properties"));
        if (language != null && language.length() > 0)
        {
            // Using |= rather than || means every file is read even after an earlier one was.
            read |= read(new File(dir, "defaults_" + language + ".properties"));
        }
        if (Globals.g_migrate)
        {
            read |= read(new File(dir, "defaults_migrate.properties"));
        }
        return read;
    }

    private static boolean read(File file)
    {
        // A missing file is not an error; it only adds nothing.
        if (!file.isFile())
        {
            return false;
        }
        Properties props = new Properties();
        try
        {
            InputStream in = new FileInputStream(file);
            try
            {
                // Loading into a separate Properties object means a failed read applies none of
                // its values.
                props.load(in);
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            Logging.log.info("Could not read " + file + ": " + e.getMessage());
            return false;
        }
        for (Enumeration e = props.propertyNames(); e.hasMoreElements();)
        {
            String name = (String)e.nextElement();
            // Each value replaces any default of the same name loaded before.
            Globals.g_configDefaults.setDefault(name, props.getProperty(name));
        }
        return true;
    }
}
