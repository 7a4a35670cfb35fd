/*
 * Describes one documentation set: a named directory for a language that holds topic pages either
 * as loose files or inside a jar named after the set, plus index and filter text files. Static
 * helpers turn directory names into set names by stripping the help extension, and search the
 * language subdirectory of each path entry for sets. Instance lookups try the loose file in the
 * directory first and only then the jar, so a loose file wins over a jar entry of the same name. A
 * new set starts as ADDING and moves among five int status constants.
 */
package com.ralnoro.doc.model;

import com.ralnoro.doc.util.DocFinder;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class Docset implements Serializable {
    /**
     * Status values are contiguous from 0 to 4; setInstallStatus relies on that range check.
     */
    public static final int INSTALLED = 0;
    public static final int REMOVING = 1;
    public static final int OVERWRITING = 2;
    public static final int ADDING = 3;
    public static final int MODIFIED = 4;
    
    public static final String indexFileName = "index.txt";
    public static final String filterFileName = "filter.txt";

    /**
     * Read once when the class loads; the non-VMS branch of dirToName strips exactly
     * HELP_EXT_LENGTH characters from the end of a name.
     */
    private static final String HELP_EXT = DocFinder.getHelpExtension();
    private static final int HELP_EXT_LENGTH = HELP_EXT.length();

    private String name;
    private String directory;
    private int installStatus;
    private String lang;

    public Docset(String name, String directory, String lang) {
        this.name = name;
        this.directory = directory;
        this.lang = lang;
        this.installStatus = ADDING;
    }

    public String getDirectory() {
        return directory;
    }

    public String getName() {
        return name;
    }

    public String getLang() {
        return lang;
    }

    public int getInstallStatus() {
        return this.installStatus;
    }

    public void setInstallStatus(int installStatus) throws IllegalArgumentException {
        // Anything outside 0..4, such as -1 or 5, throws, so the field always holds one of the
        // five constants.
        if (installStatus < INSTALLED || installStatus > MODIFIED)
            throw new IllegalArgumentException();

        this.installStatus = installStatus;
    }

    public Index getIndex() {
        // Either file may be absent; getContent then gives null, and Index treats a null index
        // source as no items and a null filter source as no terms.
        return new Index(getContent(indexFileName), getContent(filterFileName), lang);
    }

    public static String dirToName(File dir) {
        return dirToName(dir.getName());
    }

    /**
     * Returns the set name for a directory or file name, or null when the name has no recognised
     * help suffix.
     */
    public static String dirToName(String dir) {
        int nameStart;
        String name;

        // vms
        if (DocFinder.getHelpExtension() == "_hlp") {
            // The name starts after the last '/', or after the last ']' only when no slash exists;
            // for example "[docs.en]guide_hlp.dir" gives "guide_hlp.dir", which the "_hlp.dir"
            // check turns into "guide".
            nameStart = dir.lastIndexOf('/');
            if (nameStart == -1)
                nameStart = dir.lastIndexOf(']');

            if (nameStart == -1)
                name = dir;
            else
                name = dir.substring(nameStart + 1);

            final String hlpExtn = ".hlp";
            if (name.endsWith(hlpExtn)) {
                return name.substring(0, name.length() - hlpExtn.length());
            }

            final String vmsDirExtn = "_hlp.dir";
            if (name.endsWith(vmsDirExtn)) {
                return name.substring(0, name.length() - vmsDirExtn.length());
            }

            final String bareExtn = "_hlp";
            if (name.endsWith(bareExtn)) {
                return name.substring(0, name.length() - bareExtn.length());
            }

            return null;
        } else {
            // Only '/' counts as a separator here; a final segment "guide" followed by the help
            // extension yields "guide", and a segment without that extension yields null.
            nameStart = dir.lastIndexOf('/');

            if (nameStart != -1)
                name = dir.substring(nameStart + 1);
            else
                name = dir;

            if (!name.endsWith(HELP_EXT))
                return null;

            return name.substring(0, name.length() - HELP_EXT_LENGTH);
        }
    }

    public static File findDirectory(String[] inputPath, String name, String lang) {
        // Checks <path>/<lang>/<name + help extension> for each path entry in order, so earlier
        // entries take precedence; null means no entry had such a directory.
        String dirName = new StringBuffer().append(name).append(DocFinder.getHelpExtension()).toString();
        String fileSeparator = System.getProperty("file.separator");

        for (int i = 0; i < inputPath.length; i++) {
            File directory = new File(inputPath[i].concat(fileSeparator).concat(lang), dirName);
            if (directory.exists() && directory.isDirectory())
                return directory;
        }

        return null;
    }

    public static String[] getAllDocsetsInPath(String[] inputPaths, String lang) {
        String fileSeparator = System.getProperty("file.separator");
        Vector docSets = new Vector();

        File f = null;
        File[] fArray = null;
        String fileName = null;

        // A null path array is treated as empty and gives an empty result.
        int numPaths = (inputPaths == null) ? 0 : inputPaths.length;

        for (int j = 0; j < numPaths; j++) {
            f = new File(inputPaths[j].concat(fileSeparator).concat(lang));
            // listFiles returns null when the language subdirectory is missing, so that path entry
            // adds nothing.
            fArray = f.listFiles();
            if (fArray != null) {
                for (int i = 0; i < fArray.length; i++) {
                    fileName = dirToName(fArray[i]);
                    // A set found under several paths is listed once, in first-seen order; names
                    // that dirToName rejects come back null and are dropped.
                    if (!(docSets.contains(fileName))) {
                        if (fileName != null) {
                            docSets.add(fileName);
                        }
                    }
                }
            }
        }

        return (String[])docSets.toArray(new String[0]);
    }

    public Topic[] getInstalledTopics() throws IOException {
        Hashtable topics = new Hashtable();

        // First add all the loose topics.
        File[] looseTopics = (new File(directory)).listFiles(new FileFilter() {
            public boolean accept(File file) {
                // Only regular files whose names map to a topic id count, which leaves out
                // subdirectories and the index, keywords and toc pages.
                return file.isFile() && getTopicId(file.getName()) != null;
            }
        });

        // listFiles returns null if the directory is missing, in which case this loop is
        // skipped.
        for (int i = 0; looseTopics != null && i < looseTopics.length; ++i) {
            String id = getTopicId(looseTopics[i].getName());
            topics.put(id, new Topic(id, looseTopics[i], lang));
        }

        // Then add entries from the jar file if there are any that aren't
        // already loose topics in the directory.
        File jar = getJarFile();
        if (jar.exists()) {
            // Each jar-based Topic receives this JarFile to read its entry from.
            JarFile jarFile = new JarFile(jar);

            Enumeration entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = (JarEntry)entries.nextElement();
                String id = getTopicId(entry.getName());
                if (id != null && !topics.containsKey(id))
                    topics.put(id, new Topic(id, jarFile, entry, lang));
            }
        }

        // The array order follows Hashtable iteration and is unspecified.
        return (Topic[])topics.values().toArray(new Topic[0]);
    }

    public File getJarFile() {
        // The jar lives inside the set directory and takes the set name, e.g. name "guide" gives
        // guide.jar there.
        return new File(directory, name + ".jar");
    }

    private String getTopicId(String filename) {
        // Names containing '/' are jar entries in subfolders and are ignored, so only top-level
        // pages become topics; e.g. "Intro.HTM" gives "intro", "toc.htm" and "a/b.htm" give null.
        if (filename.indexOf('/') != -1)
            return null;

        // Locale.ENGLISH keeps lowercasing independent of the default locale.
        String name = filename.toLowerCase(Locale.ENGLISH);
        if (!name.endsWith(".htm"))
            return null;

        name = name.substring(0, name.length() - 4);
        // Skip the index, keywords and toc pages
        if ("index".equals(name) || "keywords".equals(name) || "toc".equals(name))
            return null;

        return name;
    }

    public Topic getTopic(String topicId) {
        // The id is used unchanged to build the file and entry name, with no lowercasing as
        // getTopicId applies.
        String topicFilename = topicId + ".htm";

        // Find loose topic...
        File topicFile = new File(directory, topicFilename);
        if (topicFile.exists())
            return new Topic(topicId, topicFile, lang);

        // Try jar file...
        try {
            // A missing or unreadable jar throws IOException, which is swallowed so the lookup
            // just returns null.
            JarFile jar = new JarFile(getJarFile());
            JarEntry entry = jar.getJarEntry(topicFilename);
            if (entry != null)
                return new Topic(topicId, jar, entry, lang);
        }
        catch (IOException ioe) {}

        return null;
    }

    public DocsetContent getContent(String filename) {
        // Find loose topic...
        File file = new File(directory, filename);
        if (file.exists())
            return new DocsetContent(file, lang);

        // Try jar file...
        try {
            JarFile jar = new JarFile(getJarFile());
            JarEntry entry = jar.getJarEntry(filename);
            if (entry != null)
                return new DocsetContent(jar, entry, lang);
        }
        catch (IOException ioe) {}

        return null;
    }
}
