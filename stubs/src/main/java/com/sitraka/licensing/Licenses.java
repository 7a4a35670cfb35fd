/*
 * Stands in for Licenses of the chart vendor's licensing library (com.sitraka.licensing), which
 * the chart's licence check (com.klg.jclass.chart.Redir) reads: the licences of a licence file,
 * read as properties, one licence after another. None of them is ever valid (see
 * LicenseProperties).
 */
package com.sitraka.licensing;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The licences of a licence file. The file is read as properties; a line holding only
 * {@code ---} separates one licence from the next.
 */
public class Licenses {

    private final List licenses = new ArrayList();

    /**
     * @param url the licence file
     * @throws IOException if it cannot be read
     */
    public Licenses(URL url) throws IOException {
        InputStream in = url.openStream();
        StringBuilder text = new StringBuilder();
        try {
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                text.append(new String(buf, 0, n, "ISO-8859-1"));
            }
        } finally {
            in.close();
        }
        for (String block : text.toString().split("(?m)^---\\s*$")) {
            if (block.trim().length() == 0) {
                continue;
            }
            LicenseProperties license = new LicenseProperties();
            license.load(new java.io.StringReader(block));
            licenses.add(license);
        }
    }

    /** @return the licences (LicenseProperties), in file order */
    public Iterator iterator() {
        return Collections.unmodifiableList(licenses).iterator();
    }
}
