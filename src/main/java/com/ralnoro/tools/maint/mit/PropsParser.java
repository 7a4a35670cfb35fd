package com.ralnoro.tools.maint.mit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a settings file of "key=value" lines: in INI form ("[section]" headers, ';' or '#'
 * comments) or, without sections, as plain properties under the section "". Section and key
 * names are matched without regard to case; values are trimmed.
 */
public class PropsParser {

    private final boolean _ini;
    private final Map<String, Map<String, String>> _sections = new HashMap<String, Map<String, String>>();

    /** ini: whether "[section]" lines start sections. */
    public PropsParser(boolean ini) {
        _ini = ini;
    }

    /** Reads file in encoding (the platform's when null), adding to what was read before. */
    public void load(File file, String encoding) throws IOException {
        // A null encoding takes the platform default, so a file written in any other encoding
        // needs its encoding named.
        BufferedReader in = new BufferedReader(encoding == null
            ? new InputStreamReader(new FileInputStream(file))
            : new InputStreamReader(new FileInputStream(file), encoding));
        try {
            String section = "";
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                // A comment must start the trimmed line; a ';' or '#' later in a line stays part
                // of the value.
                if (line.length() == 0 || line.startsWith(";") || line.startsWith("#")) {
                    continue;
                }
                // With ini off, a bracketed line is read as a key=value line like any other.
                if (_ini && line.startsWith("[") && line.endsWith("]")) {
                    section = line.substring(1, line.length() - 1).trim();
                    continue;
                }
                int eq = line.indexOf('=');
                // eq is -1 when there is no '=' and 0 when the key is empty; both lines are
                // dropped.
                if (eq <= 0) {
                    continue;
                }
                // Keys are lowered here and in getINIValue. A later line with the same key, in any
                // case, overwrites the earlier one, across load calls too.
                values(section, true).put(line.substring(0, eq).trim().toLowerCase(),
                        line.substring(eq + 1).trim());
            }
        }
        finally {
            in.close();
        }
    }

    private Map<String, String> values(String section, boolean create) {
        // Without ini every section, asked or read, is "", and a null section also means "".
        // Section names are lowered like keys.
        String name = (_ini && section != null ? section : "").toLowerCase();
        Map<String, String> values = _sections.get(name);
        if (values == null && create) {
            values = new HashMap<String, String>();
            _sections.put(name, values);
        }
        return values;
    }

    /** The value of key in section; defaultValue when either is missing. */
    public String getINIValue(String section, String key, String defaultValue) {
        Map<String, String> values = values(section, false);
        String value = values == null ? null : values.get(key.toLowerCase());
        return value != null ? value : defaultValue;
    }
}
