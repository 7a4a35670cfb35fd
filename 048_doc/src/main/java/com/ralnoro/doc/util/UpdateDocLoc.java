/*
 * Rewrites a web archive in place so that its web.xml and three container permission files point
 * at a documentation directory given on the command line. main parses the arguments into fields
 * and opens the archive. It then runs four Updater passes, each of which reads a template entry
 * (the entry name plus ".ori"), replaces $DOC_LOCATION$ line by line and leaves the result in a
 * temp file held in a field. updateWarFile then copies every archive entry into a temp archive,
 * swapping in those temp files, deletes the original and copies the temp archive back to the
 * original path. Each step runs only if the one before it succeeded.
 */
package com.ralnoro.doc.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Utility class for updating the DOCLOC in the web.xml and policy files of the war file.
 *
 */
public class UpdateDocLoc
{
    private String docloc_parm = "-docloc";
    /**
     * Doc location as a file URI string ending in a slash, used by WebXmlUpdater; docLocFile keeps
     * the same location as a path for PolicyUpdater.
     */
    private String docLoc = null;
    private File docLocFile = null;

    private final String warfile_parm = "-war";
    private String warfileLoc = null;
    private ZipFile zipFile = null;
    private File warFile = null;
    private File tmpWarFile = null;
    /**
     * Temp outputs of the Updater passes, kept here until createTempWarFile copies each one into
     * the new archive and deletes it.
     */
    private File tmpWebXmlFile = null;
    private File tmpTomcatPolicyFile = null;
    private File tmpWeblogicPolicyFile = null;
    private File tmpWebspherePolicyFile = null;
    private HashMap warEntries = null;
    private String container_parm = "-container";
    /**
     * Set by -container; it is only compared against websphereName when the archive is rebuilt.
     */
    private String container = null;
    private String fileSep = null;

    public static final String webXmlPath = "WEB-INF/";
    public static final String webXmlEntryName = "WEB-INF/web.xml";
    public static final String commonsLoggingEntryName = "WEB-INF/lib/commons-logging.jar";
    public static final String tomcatPolicyEntryName = "WEB-INF/sasdoc.tomcat.permissions";
    public static final String weblogicPolicyEntryName = "WEB-INF/sasdoc.weblogic.permissions";
    public static final String webspherePolicyEntryName = "WEB-INF/sasdoc.websphere.permissions";

    public static final String websphereName = "WebSphere";

    /**
     * UpdateDocLoc entry point
     * 
     * @param args  command-line arguments
     */
    public static void main(String []args)
    {
        // With any of these options nothing is updated; just report success and exit
        List argList = Arrays.asList(args);
        // Any of these three flags ends the run at once: it prints the success message and exits
        // with status 0 without opening the archive or reading any other argument.
        if (argList.contains("-w") || argList.contains("-overwrite") || argList.contains("-val"))
        {
            System.out.println("UpdateDocLoc completed successfully");

            System.exit(0);
        }

        UpdateDocLoc updatedocloc = new UpdateDocLoc();
        // gather and validate command-line args
        updatedocloc.init(args);

        updatedocloc.setWarFile();

        // The && chain stops at the first step that returns false, so the archive is rewritten
        // only after web.xml and all three policy files have been produced. The order matters
        // because updateWarFile reads the temp files that these four calls leave in fields.
        if (updatedocloc.updateWebXmlFile() &&
                updatedocloc.updateTomcatPolicyFile() &&
                updatedocloc.updateWeblogicPolicyFile() &&
                updatedocloc.updateWebspherePolicyFile() &&
                updatedocloc.updateWarFile())
        {
            System.out.println("UpdateDocLoc completed successfully");

            System.exit(0);
        }
        else
        {
            System.err.println("UpdateDocLoc terminated abnormally");

            System.exit(1);
        }
    }

    /**
     * Parse command-line args and put the values into appropriate fields
     *
     * @param cmdLine command-line arguments
     */
    public void init(String[] cmdLine)
    {
        fileSep = System.getProperty("file.separator");
        // Every usage overload ends in System.exit(1), so none of the error branches in this
        // method return to the loop.
        if (cmdLine.length == 0)
            usage(System.err, "no command line arguments");

        for (int i = 0; i < cmdLine.length; i++)
        {
            if (cmdLine[i].compareTo(docloc_parm) == 0)
            {
                // Each option takes the next argument as its value; a missing value, or one that
                // starts with a dash, is rejected.
                i++;
                if (i >= cmdLine.length || cmdLine[i].startsWith("-"))
                    usage(System.err, "Usage: Invalid value for -docloc argument.  DOCLOC value must be a non-empty string.");
                else
                {

                    docLocFile = new File(cmdLine[i]);
                    if (!docLocFile.isAbsolute())
                        usage(System.err, "Usage: Invalid value for -docloc argument.  DOCLOC value must be an absolute path.");

                    // The path becomes a file URI, which already ends in a slash when the
                    // directory exists; otherwise a slash is appended below.
                    docLoc = docLocFile.toURI().toString();
                    
                    if (!docLoc.endsWith("/"))
                        docLoc = docLoc + "/" ;
                    
                    // Encoded spaces are turned back into literal spaces, so /opt/my doc ends up
                    // as file:/opt/my doc/ rather than file:/opt/my%20doc/.
                    docLoc = docLoc.replaceAll("%20", " ");
                }
            }
            else if (cmdLine[i].compareTo(warfile_parm) == 0)
            {
                i++;
                if (i >= cmdLine.length || cmdLine[i].startsWith("-"))
                    usage(System.err, "Usage: Invalid value for -war argument.  SASDoc.war file location must be a non-empty string.");
                else
                {
                    warfileLoc = cmdLine[i];
                }
            }
            else if (cmdLine[i].compareTo(container_parm) == 0)
            {
                i++;
                if (i >= cmdLine.length || cmdLine[i].startsWith("-"))
                    usage(System.err, "Usage: Invalid value for -container argument.  Container name should be a valid web server.");
                else
                {
                    container = cmdLine[i];
                }
            }
            else if (cmdLine[i].compareTo("-help") == 0)
                usage();
            else if (cmdLine[i].compareTo("-") == 0)
                usage(System.err, "Usage: One of the arguments was missing its value");
            else
                usage(System.err, "Invalid argument: " + cmdLine[i]);
        }

    }

    /**
     * Reads in WAR file and gets handle on its entries.
     */
    public void setWarFile()
    {
        try {
            warFile = new File (warfileLoc);
            // The archive stays open for the Updater passes and for createTempWarFile, which
            // closes it; a failure to open it ends the process with status 1.
            zipFile = new ZipFile(warFile);
        } catch (IOException ioe) {
            System.err.println("Error open SASDoc.war file: " + warfileLoc);
            ioe.printStackTrace();
            System.exit(1);
        }

    }

    /**
     * Base for one template-to-temp-file rewrite. As an inner class it reads the outer zipFile and
     * doc location fields, so init and setWarFile must have run first. update opens the reader and
     * writer and then calls _update, which each subclass implements to copy lines from reader to
     * writer.
     */
    public abstract class Updater
    {
        protected BufferedReader reader;
        protected BufferedWriter writer;
        protected String entryName;
        protected String tmpFilename;
        protected File tmpFile;
        protected boolean successful;
        public Updater(String entryName, String tmpFilename)
        {
            this.entryName = entryName;
            this.tmpFilename = tmpFilename;
        }

        public void update()
        {
            try {
                // The temp file is created before the template is read, so getTmpFile can return a
                // file even when successful is false.
                tmpFile = File.createTempFile(tmpFilename, "tmp");
                // The rewrite reads the entry with a .ori suffix, for example WEB-INF/web.xml.ori
                // for WEB-INF/web.xml. The template is therefore copied into the new archive
                // unchanged and can be read again on a later run.
                ZipEntry entry = zipFile.getEntry(entryName + ".ori");
                reader = new BufferedReader (new InputStreamReader(zipFile.getInputStream(entry)));
                writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmpFile)));
                _update();
                // Closing the writer flushes the buffered output, and successful is set only after
                // that, so a failed flush counts as a failure.
                writer.close();
                successful = true;
            } catch (IOException ioe) {
                System.err.println("Failed to update " + tmpFilename + " file");
                ioe.printStackTrace();
                successful = false;
            } catch (SecurityException se) {
                System.err.println("Failed to create temp " + tmpFilename + " file");
                se.printStackTrace();
                successful = false;
            }
        }

        public abstract void _update() throws IOException;

        public File getTmpFile()
        {
            return tmpFile;
        }

        public boolean wasSuccessful()
        {
            return successful;
        }
    }
    public final class PolicyUpdater extends Updater
    {
        public PolicyUpdater(String entryName, String tmpFilename)
        {
           super(entryName, tmpFilename);
        }

        public void _update() throws IOException
        {
            String line;
            // Match the platform's file separator so each one in the doc location
            // path can be replaced with ${/}.
            String separatorRegex = null;
            
            // On Windows the separator is a backslash, which must be escaped before it can be used
            // as a regex.
            if (File.separatorChar == '\\')
                separatorRegex = "\\\\";
            else
                separatorRegex = File.separator;
            
            // Two rounds of replacement escaping apply here. This line turns each separator into
            // \${/} and puts a doubled backslash before each whitespace character, and the later
            // matcher.replaceAll strips one level. For /opt/my doc the policy line ends up with
            // ${/}opt${/}my\ doc, using the policy-file notation for the platform separator; for
            // C:\doc on Windows it ends up with C:${/}doc.
            String docLocReplacementValue = docLocFile.getPath().replaceAll(separatorRegex,"\\\\\\${/}").replaceAll("\\s","\\\\\\\\ ");
            Pattern pattern = Pattern.compile("\\$DOC_LOCATION\\$");
            // One matcher is reset for each line instead of being built anew. Every occurrence on
            // a line is replaced, and newLine writes the platform line ending.
            Matcher matcher = pattern.matcher("");
            while ((line = reader.readLine()) != null)
            {
                matcher.reset(line);
                writer.write(matcher.replaceAll(docLocReplacementValue));
                writer.newLine();
            }
        }
    }
    public final class WebXmlUpdater extends Updater
    {
        public WebXmlUpdater(String entryName, String tmpFilename)
        {
            super(entryName, tmpFilename);
        }

        public void _update() throws IOException
        {
            String line;
            Pattern docLocPattern = Pattern.compile("\\$DOC_LOCATION\\$");
            while ((line = reader.readLine()) != null)
            {
                Matcher matcher = docLocPattern.matcher(line);
                // docLoc is inserted as the URI string built in init, not the plain path that
                // PolicyUpdater uses.
                writer.write(matcher.replaceAll(docLoc));
                writer.newLine();
            }
        }
    }

    private boolean updateTomcatPolicyFile()
    {
        // Each of these helpers runs one Updater and stores its temp file in a field even when the
        // update failed; createTempWarFile later reads these fields.
        Updater updater = new PolicyUpdater(tomcatPolicyEntryName, "tomcat.policy");
        updater.update();
        tmpTomcatPolicyFile = updater.getTmpFile();
        return updater.wasSuccessful();
    }

    private boolean updateWeblogicPolicyFile()
    {
        Updater updater = new PolicyUpdater(weblogicPolicyEntryName, "weblogic.policy");
        updater.update();
        tmpWeblogicPolicyFile = updater.getTmpFile();
        return updater.wasSuccessful();
    }

    private boolean updateWebspherePolicyFile()
    {
        Updater updater = new PolicyUpdater(webspherePolicyEntryName, "websphere.policy");
        updater.update();
        tmpWebspherePolicyFile = updater.getTmpFile();
        return updater.wasSuccessful();
    }

    /**
     * Update the web.xml file with the supplied doc location, writes the 
     * updated web.xml file to the tmpWebXmlFile object.
     */
    private boolean updateWebXmlFile()
    {
        Updater updater = new WebXmlUpdater(webXmlEntryName, "web.xml");
        updater.update();
        tmpWebXmlFile = updater.getTmpFile();
        return updater.wasSuccessful();
    }

    /**
     * Make needed updates to the war file.
     */
    private boolean updateWarFile ()
    {
        System.out.println("Updating " + warFile.getPath());
        // The original archive is deleted only after the full temp copy exists, and the new one is
        // written only after that delete succeeds. If deletion fails, the temp archive is left on
        // disk.
        if (createTempWarFile() && deleteOrigWarFile() && createNewWarFile()) {
            System.out.println("Successfully updated: " + warFile.getPath());
            return true;
        }
        return false;
    }

    /**
     * Writes the contents of one temp file as a new entry under targetEntryName and then deletes
     * the temp file, so each temp file is gone once it has been copied.
     */
    private void addTempFileToWar(File tmpFile, String targetEntryName, ZipOutputStream zos) throws IOException, SecurityException
    {
        zos.putNextEntry(new ZipEntry(targetEntryName));
        FileInputStream fis = new FileInputStream(tmpFile);
        byte[] buffer = new byte[4096];
        int read;
        while ((read = fis.read(buffer)) != -1)
            zos.write(buffer, 0, read);
        fis.close();
        tmpFile.delete();
        zos.closeEntry();
        zos.flush();
    }

    /**
     * Create temp SASDoc.war file and add war file entries to it.
     */
    private boolean createTempWarFile() {
        try {
            tmpWarFile = File.createTempFile("SASDoc.war", ".tmp");
            System.out.println("created temp war file: " + tmpWarFile.getName());
            ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(tmpWarFile));
            Enumeration e = zipFile.entries();
            System.out.println("Adding entries to temp war file");
            while (e.hasMoreElements()) {
                ZipEntry entry = (ZipEntry)e.nextElement();
                // The four rewritten entries take their content from the temp files. A name is
                // matched here only if that entry exists in the original archive, so a temp file
                // whose entry is absent is never added.
                if (entry.getName().equals(webXmlEntryName)) {
                    addTempFileToWar(tmpWebXmlFile, webXmlEntryName, zos);
                    continue;
                }
                else if (entry.getName().equals(tomcatPolicyEntryName)) {
                    addTempFileToWar(tmpTomcatPolicyFile, tomcatPolicyEntryName, zos);
                    continue;
                }
                else if (entry.getName().equals(weblogicPolicyEntryName)) {
                    addTempFileToWar(tmpWeblogicPolicyFile, weblogicPolicyEntryName, zos);
                    continue;
                }
                else if (entry.getName().equals(webspherePolicyEntryName)) {
                    addTempFileToWar(tmpWebspherePolicyFile, webspherePolicyEntryName, zos);
                    continue;
                }

                // Every other entry, including the .ori templates, is copied byte for byte; only
                // the name is carried over from the source ZipEntry.
                InputStream bis = zipFile.getInputStream(entry);
                zos.putNextEntry(new ZipEntry(entry.getName()));
                byte[] buffer = new byte[4096];
                int read;
                while ((read = bis.read(buffer)) != -1)
                    zos.write(buffer, 0, read);

                zos.closeEntry();
                zos.flush();
            }

            zos.close();
            // The source archive is closed here, before deleteOrigWarFile removes that file.
            zipFile.close();
            System.out.println("Finished copying war entries to temp file.");

            return true;
        } catch (IOException ioe) {
            System.err.println("Failed to copy war entries to temp file");
            ioe.printStackTrace();
            return false;
        } catch ( SecurityException se) {
            System.err.println("Failed to create temp SASDoc.war file");
            se.printStackTrace();
            return false;
        }
    }

    /**Delete the original war file.
    */
    private boolean deleteOrigWarFile() {
        System.out.println("Deleting: " + warFile.getPath());

        // File.delete reports failure by returning false rather than by throwing.
        if (!warFile.delete()) {
            System.err.println("Error deleting: " + warFile.getPath());
            return false;
        }
        return true;
    }

    /**
     * Recreate the war file from the temp war file, leaving out
     * commons-logging.jar for a WebSphere container.
     */
    private boolean createNewWarFile ()
    {
        try {
            // Reads the temp archive back and writes it to the original path, which
            // deleteOrigWarFile has just freed.
            ZipFile newZipFile = new ZipFile (tmpWarFile);

            ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(warFile));
            Enumeration e = newZipFile.entries();
            System.out.println("Adding entries to new war file");
            while (e.hasMoreElements()) {
                ZipEntry entry = (ZipEntry)e.nextElement();
                String entry_name = entry.getName();
                // A null container is checked first. The commons-logging jar is dropped only when
                // the container name matches WebSphere ignoring case, for example with -container
                // websphere.
                if (container != null && entry_name.equalsIgnoreCase(commonsLoggingEntryName) &&
                        container.equalsIgnoreCase(websphereName))
                {
                    System.out.println("Removing commons-logging.jar file for WebSphere container");
                    continue;
                }
                InputStream bis = newZipFile.getInputStream(entry);
                zos.putNextEntry(new ZipEntry(entry.getName()));
                byte[] buffer = new byte[4096];
                int read;
                while ((read = bis.read(buffer)) != -1)
                    zos.write(buffer, 0, read);

                zos.closeEntry();
                zos.flush();
            }

            zos.close();
            newZipFile.close();
            System.out.println("Finished copying war entries to new war file.");
            System.out.println("Deleting temp war file.");
            // The temp archive is removed only after the copy completes; on an IOException it
            // stays on disk.
            tmpWarFile.delete();
            return true;
        } catch (IOException ioe) {
            System.err.println("Failed to copy war entries to new war file");
            ioe.printStackTrace();
            return false;
        }
    }

    /**
     * sends the given error string and the usage to the given print stream.
     * If stream is null, system err is used.
     */
    private void usage(PrintStream stream, String error)
    {
        // Every usage variant ends at System.exit(1) in usage(PrintStream), so a call to any of
        // them never returns.
        if (stream == null) stream = new PrintStream(System.err, true);
        stream.println(error);
        usage(stream);
    }

    /**
     * sends the usage to System err
     */
    private void usage()
    {
        // -help also ends with exit status 1, the same as an argument error.
        usage(System.err);
    }

    /**
     * sends the usage to the given print stream and exits.
     * If stream is null, system err is used.
     */
    private void usage(PrintStream stream)
    {
        if (stream == null) stream = new PrintStream(System.err, true);
        stream.println("");
        stream.println("/----- Command-Line Arguments -----/");
        stream.println(docloc_parm +" "+"This argument specifies the value of the DOCLOC parameter. It should be an absolute path to the directory where the documentation is installed.  REQUIRED");
        stream.println("-war This argument specifies the location of the war file to update.  REQUIRED");
        stream.println(container_parm +" "+"This argument specifies the web container.  OPTIONAL");
        stream.println("/----------------------------------/");

        System.exit(1);
    }
}
