package com.ralnoro.ssn;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A list of SPS SKUs read from a file (one a line, blank lines and '#' comments skipped): those a
 * depot is to leave out, or those already installed on the machine.
 */
public class DepotExclusions {

    /**
     * LinkedHashSet keeps the file order and drops repeated SKUs.
     */
    private final Set m_spsSkus = new LinkedHashSet();

    public DepotExclusions(File file) throws IOException {
        BufferedReader in = new BufferedReader(new FileReader(file));
        try {
            String line;
            while ((line = in.readLine()) != null) {
                // Surrounding blanks are ignored. contains must then match exactly, with the same
                // case.
                line = line.trim();
                // Only a line starting with '#' is a comment; a '#' later in a line stays part of
                // the SKU.
                if (line.length() > 0 && !line.startsWith("#")) {
                    m_spsSkus.add(line);
                }
            }
        }
        finally {
            in.close();
        }
    }

    /** The SPS SKUs, in file order. */
    public Enumeration elements() {
        return Collections.enumeration(m_spsSkus);
    }

    public boolean contains(String spsSku) {
        return m_spsSkus.contains(spsSku);
    }
}
