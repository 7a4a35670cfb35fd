package com.ralnoro.ssn;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.zip.ZipArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;

/**
 * Unpacks a product archive: a .zip, or a gzipped tar (.tgz, .tar.gz). Entries that would land
 * outside the target folder are refused.
 */
public class Unzip {

    private Unzip() {
    }

    private static ArchiveInputStream open(File archive) throws IOException {
        InputStream in = new BufferedInputStream(new FileInputStream(archive));
        String name = archive.getName().toLowerCase();
        if (name.endsWith(".tgz") || name.endsWith(".tar.gz")) {
            // The suffix is compared in lower case, so ".TGZ" counts as well. Any other name is
            // read as a zip.
            return new TarArchiveInputStream(new GzipCompressorInputStream(in));
        }
        return new ZipArchiveInputStream(in);
    }

    /** Unpacks the archive at path archive into destDir (see getAll(File, String)). */
    public static void getAll(String archive, String destDir) throws IOException {
        getAll(new File(archive), destDir);
    }

    /** Unpacks every entry of archive into destDir (made when missing). */
    public static void getAll(File archive, String destDir) throws IOException {
        // The folder is made canonical so the containment check below compares resolved paths on
        // both sides. Both ".." parts and symbolic links are resolved.
        File dest = new File(destDir).getCanonicalFile();
        dest.mkdirs();
        ArchiveInputStream in = open(archive);
        try {
            ArchiveEntry entry;
            byte[] buf = new byte[65536];
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(dest, entry.getName()).getCanonicalFile();
                // The separator is appended so a sibling folder sharing the prefix does not pass
                // (for example "/out2" against "/out"). An entry that resolves to the folder
                // itself, such as "./", is let through.
                if (!target.getPath().startsWith(dest.getPath() + File.separator) && !target.equals(dest)) {
                    throw new IOException("Archive entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent folders are made here because an archive may hold a file's entry without
                // separate entries for its folders.
                target.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(target);
                try {
                    int n;
                    // The stream reads only the current entry's data and ends it with -1, so this
                    // loop copies exactly one entry.
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                finally {
                    out.close();
                }
            }
        }
        finally {
            in.close();
        }
    }

    /**
     * Where the entry named fileName (in any folder of archive) lands when the archive is unpacked
     * into baseDir; null when the archive has no such entry.
     */
    public static String getEntryPath(File archive, String fileName, String baseDir) throws IOException {
        ArchiveInputStream in = open(archive);
        try {
            ArchiveEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                String name = entry.getName();
                // Only the last name part is compared, so the first match in archive order wins,
                // whatever folder it is in.
                if (!entry.isDirectory() && new File(name).getName().equals(fileName)) {
                    // The path is built from the entry name as it stands. It is not made canonical
                    // as in getAll.
                    return new File(baseDir, name).getPath();
                }
            }
            return null;
        }
        finally {
            in.close();
        }
    }
}
