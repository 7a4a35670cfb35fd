/*
 * migrateContents reads the mode and the package directory, then hands off to export or
 * importPackage, and both of them move whole directory trees through copyTree. The manifest is the
 * only state the two directions share. Export writes the entry list, joined with the same ",,"
 * separator that splits the source list, together with every input property under a "source."
 * prefix; import reads back only the entry list. Every failure, from a missing property to an I/O
 * error, comes out as a ContentMigrationException, and trees copied before a failure stay where
 * they are.
 */
package com.ralnoro.apps.content.migration.core;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Moves directories of a configuration into and out of a content package (a directory), as the
 * backup server's handlers ask with properties:
 * <ul>
 * <li>{@code cmu.migration.mode}: "export" or "import";</li>
 * <li>{@code cmu.base.dir}: the configuration directory that relative source directories are
 * under;</li>
 * <li>{@code cmu.source.dirs} (export): the directories to export, separated by ",,", relative
 * to the base directory or absolute;</li>
 * <li>{@code cmu.package.dir}: the package directory;</li>
 * <li>{@code cmu.target.dir} (import): where the directories are restored (default: the base
 * directory).</li>
 * </ul>
 * An export copies each source directory into the package under its path relative to the base
 * directory (a directory outside the base goes under "external" with its absolute path) and
 * records the entries in the package's {@value #MANIFEST}. An import copies the recorded entries
 * back under the target directory, replacing files of the same name. Other properties (the
 * installation directories, the location of the migration configuration) are recorded in the
 * manifest on export and not otherwise used.
 */
public class ContentMigrationAdapter {

    /** The file in the package that lists its entries. */
    public static final String MANIFEST = "cmu-manifest.properties";

    /**
     * The same separator splits cmu.source.dirs and joins and splits the manifest's entries, so a
     * directory name containing ",," cannot be given.
     */
    private static final String SEPARATOR = ",,";

    /**
     * @throws ContentMigrationException if a property is missing or wrong, a source directory
     *         does not exist, the package has no manifest, or copying fails
     */
    public void migrateContents(Properties properties) throws ContentMigrationException {
        // The mode and package directory are checked before any mode-specific property, so a
        // missing mode is the error reported even when other properties are missing too.
        String mode = required(properties, "cmu.migration.mode");
        File packageDir = new File(required(properties, "cmu.package.dir"));
        if ("export".equals(mode)) {
            export(properties, packageDir);
        } else if ("import".equals(mode)) {
            importPackage(properties, packageDir);
        } else {
            throw new ContentMigrationException("Unknown migration mode " + mode + " (export or import)");
        }
    }

    private void export(Properties properties, File packageDir) throws ContentMigrationException {
        File base = new File(required(properties, "cmu.base.dir"));
        String dirs = required(properties, "cmu.source.dirs");
        Properties manifest = new Properties();
        // Every input property is copied into the manifest as source.<name>; for example,
        // cmu.base.dir=/opt/app becomes source.cmu.base.dir=/opt/app. Import never reads these
        // keys back.
        for (String key : properties.stringPropertyNames()) {
            if (properties.getProperty(key) != null) {
                manifest.setProperty("source." + key, properties.getProperty(key));
            }
        }
        List<String> entries = new ArrayList<String>();
        for (String dir : dirs.split(SEPARATOR)) {
            String d = dir.trim();
            // Blank pieces, such as those left by a trailing ",," or by ",, ,,", are skipped.
            if (d.isEmpty()) {
                continue;
            }
            // A relative name is resolved against the base directory, and an absolute name is used
            // as given.
            File source = new File(d).isAbsolute() ? new File(d) : new File(base, d);
            if (!source.isDirectory()) {
                throw new ContentMigrationException("The directory to export does not exist: " + source);
            }
            String entry = new File(d).isAbsolute()
                    ? "external/" + source.getAbsolutePath().replace(':', '_').replace('\\', '/').replaceFirst("^/+", "")
                    : d.replace('\\', '/');
            // Each tree is copied before the next source is checked, so a missing later directory
            // fails after earlier trees were copied and before the manifest is written.
            copyTree(source.toPath(), new File(packageDir, entry).toPath());
            entries.add(entry);
        }
        manifest.setProperty("entries", join(entries));
        try {
            // The package directory is created here as well, which covers an export whose source
            // list was all blank and copied nothing.
            Files.createDirectories(packageDir.toPath());
            // The manifest is written only after every tree has been copied.
            OutputStream out = Files.newOutputStream(new File(packageDir, MANIFEST).toPath());
            try {
                manifest.store(out, "Content package");
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new ContentMigrationException("Could not write the package manifest in " + packageDir, e);
        }
    }

    private void importPackage(Properties properties, File packageDir) throws ContentMigrationException {
        String targetName = properties.getProperty("cmu.target.dir");
        // An empty cmu.target.dir counts as unset and falls back to the base directory, which is
        // then required.
        File target = new File(targetName != null && !targetName.isEmpty() ? targetName
                : required(properties, "cmu.base.dir"));
        File manifestFile = new File(packageDir, MANIFEST);
        if (!manifestFile.isFile()) {
            throw new ContentMigrationException("Not a content package (no " + MANIFEST + "): " + packageDir);
        }
        Properties manifest = new Properties();
        try {
            InputStream in = Files.newInputStream(manifestFile.toPath());
            try {
                manifest.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new ContentMigrationException("Could not read " + manifestFile, e);
        }
        // A manifest without entries gives an empty list, and empty pieces are skipped, so such a
        // package imports nothing.
        for (String entry : manifest.getProperty("entries", "").split(SEPARATOR)) {
            if (entry.isEmpty()) {
                continue;
            }
            // External entries are refused, not restored to their original absolute paths. The
            // import stops at the first one, after the entries before it were already copied.
            if (entry.startsWith("external/")) {
                throw new ContentMigrationException("The package entry " + entry
                        + " was exported from outside the base directory and cannot be restored under " + target);
            }
            // Both paths are made absolute and normalized before they are compared, so an entry
            // such as ../other resolves outside the target and is refused.
            Path destination = new File(target, entry).toPath().toAbsolutePath().normalize();
            if (!destination.startsWith(target.toPath().toAbsolutePath().normalize())) {
                throw new ContentMigrationException("The package entry " + entry
                        + " cannot be restored outside " + target);
            }
            copyTree(new File(packageDir, entry).toPath(), destination);
        }
    }

    private static void copyTree(final Path from, final Path to) throws ContentMigrationException {
        try {
            // walkFileTree visits a directory before its contents, so each destination directory
            // exists before any file is copied into it.
            Files.walkFileTree(from, new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
                    // The relative part is resolved as a string, so the source and destination
                    // paths need not come from the same file system provider.
                    Files.createDirectories(to.resolve(from.relativize(dir).toString()));
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                    // Existing files are overwritten and attributes such as the modification time
                    // are copied. Files that exist at the destination but not in the source are
                    // left as they are.
                    Files.copy(file, to.resolve(from.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING,
                            StandardCopyOption.COPY_ATTRIBUTES);
                    return FileVisitResult.CONTINUE;
                }
            });
        } catch (IOException e) {
            throw new ContentMigrationException("Could not copy " + from + " to " + to, e);
        }
    }

    private static String required(Properties properties, String name) throws ContentMigrationException {
        String value = properties.getProperty(name);
        // An empty value counts as missing.
        if (value == null || value.isEmpty()) {
            throw new ContentMigrationException("The property " + name + " is required");
        }
        return value;
    }

    private static String join(List<String> entries) {
        StringBuilder sb = new StringBuilder();
        for (String e : entries) {
            // Entries are joined with ",," between them and none at the ends, so [conf, data]
            // becomes conf,,data.
            if (sb.length() > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(e);
        }
        return sb.toString();
    }
}
