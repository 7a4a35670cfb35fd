package com.ralnoro.ssn;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;

/**
 * The configure properties of a deployment ("configuration.properties" in the temporary
 * location): the values the configuration scripts read. The wizard sets its own (setSDWProperty,
 * owned by Globals.OWNER_SDWROOT); values still holding "@token@" references are resolved by
 * PropertyRules. Each script gets a file of its own with only the properties it refers to
 * (saveProductList).
 */
public class ConfigureData extends SavedProperties {

    /** The name of the configure properties file. */
    public static final String FILE_NAME = "configuration.properties";

    /** The configure data kept in directory dir. */
    public ConfigureData(String dir) {
        // The path is made absolute and stored by the superclass first, so read works on the same
        // file that save later writes.
        super(new File(dir, FILE_NAME).getAbsolutePath());
        read(new File(getFilePath()));
    }

    /** The host name of this machine: the one found at start-up, else the one the network gives. */
    public static String getHostName() {
        // The fully qualified name from start-up comes before the short one. The network lookup
        // runs only when neither was found, and "localhost" is used when this host's name cannot
        // be resolved.
        if (Globals.g_fqHostName != null) {
            return Globals.g_fqHostName;
        }
        if (Globals.g_hostName != null) {
            return Globals.g_hostName;
        }
        try {
            return InetAddress.getLocalHost().getCanonicalHostName();
        }
        catch (UnknownHostException e) {
            return "localhost";
        }
    }

    /** All the properties, by name. */
    public Properties getProperties() {
        return m_props;
    }

    /** Sets a property the wizard itself owns (Globals.g_propertyOwners records the owner). */
    public void setSDWProperty(String name, String value) {
        setProperty(name, value);
        // When there is no owners table, the value is still set but no owner is recorded.
        if (Globals.g_propertyOwners != null) {
            Globals.g_propertyOwners.put(name, Globals.OWNER_SDWROOT);
        }
    }

    /**
     * Gives each property that has a default (Globals.g_configDefaults) but no value yet its
     * default, with the property references in it resolved.
     */
    public void calculateProperties() {
        if (Globals.g_configDefaults == null) {
            return;
        }
        for (Enumeration e = Globals.g_configDefaults.getNames(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            // Values already present, from the file or set by the wizard, are kept. Defaults only
            // fill gaps, so a second run changes nothing for names already filled.
            if (m_props.getProperty(name) != null) {
                continue;
            }
            String value = Globals.g_configDefaults.getDefault(name, null);
            // Resolution runs only for defaults holding a reference; plain defaults are copied as
            // they are.
            if (value != null && PropertyRules.containsProperty(value)) {
                value = PropertyRules.resolveProperties(value, 0);
            }
            if (value != null) {
                m_props.setProperty(name, value);
            }
        }
    }

    /** Writes the properties to their file; whether it worked. */
    public boolean save() {
        return write(getFilePath(), false, null, false);
    }

    /** Writes the properties to their file without the unresolved tokens; whether it worked. */
    public boolean saveWithoutTokens() {
        return write(getFilePath(), false, null, true);
    }

    /** Writes a copy without the passwords (Globals.g_configPasswords) to path; whether it worked. */
    public boolean saveWithoutPasswords(String path) {
        return write(path, true, Globals.g_configPasswords, false);
    }

    /**
     * Writes the properties the configuration script of product prodCode uses, to destFile (or,
     * when null, "prodcode.configuration.properties" in the temporary location): those named as
     * "${name}" in the files of antSrcDir and those of the product ("prodcode." names), without
     * unresolved tokens and, when withoutPasswords, without passwords; prodName is the product's
     * "prodcode.legal.name" when the data has none. Returns the path written, or null when it could not be written.
     */
    public String saveProductList(String prodCode, String prodName, String antSrcDir, String destFile,
                                  boolean withoutPasswords) {
        // Locale.ENGLISH keeps the file name and the "code." prefix independent of the default
        // locale. For example, "ABC" becomes "abc" and the file "abc.configuration.properties".
        String code = prodCode.toLowerCase(Locale.ENGLISH);
        if (destFile == null) {
            // Without a temporary location, the product file goes beside this configure file.
            String dir = Globals.g_tempLocation != null ? Globals.g_tempLocation : new File(getFilePath()).getParent();
            destFile = new File(dir, code + "." + FILE_NAME).getAbsolutePath();
        }
        StringBuffer scripts = new StringBuffer();
        // A missing or unlistable antSrcDir gives no script text, so only the product's own
        // "code." names are kept. Subfolders are not searched.
        File[] files = antSrcDir == null ? null : new File(antSrcDir).listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isFile()) {
                readInto(files[i], scripts);
            }
        }
        Properties out = new Properties();
        for (Enumeration e = m_props.propertyNames(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            String value = m_props.getProperty(name);
            // Tokens and, when asked, passwords are dropped even when a script refers to them.
            if (isToken(value) || (withoutPasswords && isPassword(name, Globals.g_configPasswords))) {
                continue;
            }
            // The prefix is matched case-insensitively on the name, but the "${name}" reference
            // must match exactly. For code "abc", "ABC.port" is kept, and so is "db.host" when a
            // script holds "${db.host}".
            if (name.toLowerCase(Locale.ENGLISH).startsWith(code + ".")
                    || scripts.indexOf("${" + name + "}") >= 0) {
                out.setProperty(name, value);
            }
        }
        // The legal name is always written; a value in the data wins over prodName.
        out.setProperty(code + ".legal.name", m_props.getProperty(code + ".legal.name", prodName));
        return store(out, destFile) ? destFile : null;
    }

    /**
     * Appends every line of file to text, each ended by '\n', in the default charset. A read error
     * is logged and stops only this file; the text read before the error stays.
     */
    private static void readInto(File file, StringBuffer text) {
        try {
            BufferedReader in = new BufferedReader(new FileReader(file));
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    text.append(line).append('\n');
                }
            }
            finally {
                in.close();
            }
        }
        catch (IOException e) {
            log("Could not read " + file + ": " + e);
        }
    }
}
