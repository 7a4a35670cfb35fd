/*
 * Builds a downloadable zip of a rendered report. exportReport first calls exportReportToDisk,
 * which uses a separate export model to write one HTML file per page into a working folder and to
 * copy in the images those pages reference. It then zips that folder under a files prefix and adds
 * a generated table of contents, a spreadsheet (.xls) driver, an optional .doc driver and an HTML
 * frameset driver. The archive is built in a temporary file and copied to the caller's stream only
 * if every step succeeded. _results and _images hold state between these steps, so
 * exportReportToDisk must run before any of the create* methods.
 */
package com.ralnoro.apps.citation.model.report;

import com.ralnoro.apps.citation.model.user.MultiSessionManager;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.FileCleanup;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.ResourceManager;
import com.ralnoro.apps.citation.webreport.RendererException;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Exports a rendered report as a zip archive of HTML pages together with a table of contents
 * and HTML, Excel and (optionally) Word driver files.
 */
final class ReportExporter
{
    /**
     * Declares UTF-8 in every generated page, matching the encoding that getUTF8Writer normally
     * uses, so the bytes and the declared charset agree.
     */
    private static final String _UTF8_META_DIRECTIVE = "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"></meta>"; //$NON-NLS-1$

    /**
     * Used only by writeLn, so the driver files end lines with the separator of the platform the
     * export ran on.
     */
    private static final String _EOL = System.getProperty("line.separator"); //$NON-NLS-1$

    private static final String _EXPORT_PREFIX = "sasExport"; //$NON-NLS-1$

    private static final String _HTML_DRIVER_NAME = _EXPORT_PREFIX + ".html"; //$NON-NLS-1$

    /**
     * The trailing slash lets this serve directly as a zip path prefix, so "toc.html" becomes the
     * entry "sasExport_files/toc.html".
     */
    private static final String _FILES_FOLDER = _EXPORT_PREFIX + "_files/"; //$NON-NLS-1$

    private static final String _TOC_NAME = _FILES_FOLDER + "toc.html"; //$NON-NLS-1$

    private static final String _XLS_DRIVER_NAME = _EXPORT_PREFIX + ".xls"; //$NON-NLS-1$

    private static final String _CAN_NOT_CREATE_IMAGES_FOLDER = "wrs.model.report.can.not.create.images.folder.txt"; //$NON-NLS-1$

    /**
     * Returned through getSessionScopeManager, and supplies the log, localization and error
     * parameters.
     */
    private SessionScopeManager _sessionScopeManager;

    /**
     * The display model; it is the source from which the export model is made, and its ROM and URL
     * go into every RendererException raised here.
     */
    private RenderedReportModel _renderer;

    /**
     * Set by exportReportToDisk to a results object rooted at the working folder; createTOC and
     * the driver builders iterate its pages, so they need that call first.
     */
    private ExportResults _results;

    /**
     * Names of images referenced by exported pages, collected by exportPage and resolved by
     * processImages.
     */
    private Set<String> _images;

    /**
     * Null until the first image must be copied; createImagesFolder sets it, so the folder is
     * created at most once per exporter.
     */
    private File _imagesFolder;

    /**
     * Used by processImage to find images under "web" on the class path.
     */
    private ClassLoader _classLoader;

    /**
     * Decides which sections are renderable, so the export covers the same sections the display
     * does.
     */
    private RenderingImpl _renderingImpl;

    ReportExporter(SessionScopeManager sessionScopeManager, RenderedReportModel renderer, RenderingImpl renderingImpl)
    {
        _sessionScopeManager = sessionScopeManager;
        _renderer = renderer;
        _results = null;
        _images = null;
        _imagesFolder = null;
        _classLoader = getClass().getClassLoader();
        _renderingImpl = renderingImpl;
    }

    final void exportReport(OutputStream stream) throws RendererException
    {
        // Set by any failing step, including closing the zip; the finally block copies the
        // temporary zip to the caller only while it is still false.
        boolean failed = false;
        // build the zip in a temporary file first, then copy it into the stream.
        File tmpZip = FileCleanup.getInstance().newTemporaryFile();
        OutputStream fileStream;
        try
        {
            fileStream = new FileOutputStream(tmpZip);
        }
        catch (FileNotFoundException fileException)
        {
            getLog().log(30000, fileException);
            // Nothing is written to the stream and no exception is raised here; the failure is
            // only logged.
            return;
        }
        ZipOutputStream zipStream = new ZipOutputStream(fileStream);
        try
        {
            // Must come first: it fills _results and the working folder that every later step
            // reads.
            exportReportToDisk();
            File topDir = _results.getLocation();
            // The page files and the images folder become entries under sasExport_files/, next to
            // toc.html added below.
            addDirectoryToZip(zipStream, topDir, _FILES_FOLDER);
            File toc = createTOC();
            addFileToZip(zipStream, _TOC_NAME, toc);
            File xls = createXLSDriver();
            addFileToZip(zipStream, _XLS_DRIVER_NAME, xls);
            // the Word driver is only written when enabled by property.
            if(PropertyHelper.getPropertyAsBool("wrs.enable.export2doc", false)){
            	File doc = createDOCDriver();
            	addFileToZip(zipStream, _EXPORT_PREFIX +".doc", doc);
            }
            File html = createHTMLDriver();
            addFileToZip(zipStream, _HTML_DRIVER_NAME, html);
        }
        catch (RendererException e)
        {
            failed = true;
            // Rethrown unchanged; the finally block still closes the zip and skips the copy.
            throw e;
        }
        catch (OutOfMemoryError e)
        {
            failed = true;
            // handleOutOfMemoryError always throws, so this catch also ends in a
            // RendererException.
            handleOutOfMemoryError(e);
        }
        catch (Throwable t)
        {
            failed = true;
            // Any other failure, checked or not, is wrapped in a RendererException built from the
            // display model's ROM and URL.
            throw new RendererException(t,
                    3,
                    null,
                    new RendererException.RendererExceptionParams(getSessionScopeManager(),
                            _renderer.getRom(),
                            _renderer.getUrl()));
        }
        finally
        {
            try
            {
                // Closing writes the zip's central directory; a failure here marks the export
                // failed, so a partial archive never reaches the caller.
                zipStream.close();
            }
            catch (OutOfMemoryError e)
            {
                failed = true;
                handleOutOfMemoryError(e);
            }
            catch (Throwable e)
            {
                failed = true;
                getLog().log(30000, "error closing stream", e); //$NON-NLS-1$
            }
            // if we get here and we didn't fail, copy tmp file to what was passed in.
            if(!failed){
                try
                {
                    getLog().log(20000, "Exported report written to ", tmpZip); //$NON-NLS-1$
                    FileInputStream input = new FileInputStream(tmpZip);
                    // Copies the finished temporary zip into the caller's stream.
                    CommonUtils.copyAndCloseOutput(input, stream);
                }
                catch (OutOfMemoryError e)
                {
                    handleOutOfMemoryError(e);
                }
                catch (Throwable t)
                {
                    throw new RendererException(t,
                            3,
                            null,
                            new RendererException.RendererExceptionParams(getSessionScopeManager(),
                                    _renderer.getRom(),
                                    _renderer.getUrl()));
                }
            }else{
                getLog().log(30000, "Report could not be exported");
            }
        }
    }

    /**
     * Reclaims memory across sessions before rethrowing, so callers see a RendererException
     * instead of the Error.
     */
    private void handleOutOfMemoryError(OutOfMemoryError e) throws RendererException
    {
        //Perform emergency cleanup in the current session.
        MultiSessionManager.instance().doEmergencyMemoryReclamation(1, e);
        throw new RendererException(e,
                3,
                null,
                new RendererException.RendererExceptionParams(getSessionScopeManager(),
                        _renderer.getRom(),
                        _renderer.getUrl()));
    }

    private Log getLog()
    {
        // Resolves the log through the session scope on each call, keyed on this exporter.
        return getSessionScopeManager().getLog(this);
    }

    /**
     * Resets _results and _images so a repeated call starts fresh, renders every page through a
     * separate export model, then resolves the images the pages refer to. The export model is
     * closed in finally whether or not export succeeds.
     */
    private void exportReportToDisk() throws RendererException, IOException
    {
        _results = null;
        _images = null;
        ImageServerInterface imageServer = new ExportImageServer(getSessionScopeManager());
        RenderedReportModel exportRenderer = null;
        try
        {
            // get a new renderer so that we only affect it
            exportRenderer = RenderingFactory.makeReportModelForExport(getSessionScopeManager(),
                    _renderer,
                    imageServer);
            // The image server's directory doubles as the results location, which is the folder
            // later zipped under the files prefix.
            File folder = imageServer.getDirectory();
            _results = new ExportResults(folder);
            _images = new HashSet<String>();
            // the export process should only be able to "see" the same pages and sections as the display process
            boolean[] sectionOKToRun = _renderingImpl.determineWhichSectionsAreRenderable();
            int sectionCount = sectionOKToRun.length;
            SectionTableOfContents[] toc = new SectionTableOfContents[sectionCount];
            // The TOC is limited to renderable sections before any section is visited.
            exportRenderer.initializeTOC(sectionOKToRun, getRendererState(exportRenderer));

            int section = 0;
            int literalPage = 0;
            int[] pagesPerSection = new int[sectionOKToRun.length];

            // First pass: visit each section's current page to record its table of contents and
            // its page count before any page is written.
            for (int index = 0; index < sectionCount; index++)
            {
                exportRenderer.goToCurrentPageOfSection(index, getRendererState(exportRenderer));
                toc[index] = exportRenderer.getTOC(getRendererState(exportRenderer));
                pagesPerSection[index] = exportRenderer.getPageNames(getRendererState(exportRenderer)).length;
            }
            // build unique page names from the table of contents.
            String[] entryNames = processTOC(toc);
            int pageCount = entryNames.length;
            // The page index is global across sections, while section and literalPage track the
            // position inside the current section.
            for (int page = 0; page < pageCount; page++)
            {
                exportRenderer.goToPage(section, literalPage, getRendererState(exportRenderer));
                // The global page number names the file, and the TOC-derived entry name labels it.
                exportPage(exportRenderer, section, page, entryNames[page], sectionOKToRun[section]);
                literalPage++;
                // After the last page of a section, move to page 0 of the next. With
                // pagesPerSection {2, 1}, global pages 0, 1, 2 map to (0,0), (0,1), (1,0).
                if (literalPage == pagesPerSection[section])
                {
                    section++;
                    literalPage = 0;
                }
            }
            processImages(folder);
        }
        finally
        {
            // The export model may be null if makeReportModelForExport failed, in which case there
            // is nothing to close.
            if (null != exportRenderer)
            {
                exportRenderer.closeRenderedReportModel(getRendererState(exportRenderer));
            }
        }
    }

    /**
     * Makes the names unique by appending a number to names that were already used.
     * @param names
     */
    private static List<String> fixNames(List<String> names)
    {
        // Holds every name emitted so far, including generated "(n)" variants, so a generated name
        // is never reused either.
        Set<String> uniqueNames = new HashSet<String>();
        List<String> correctedNames = new ArrayList<String>();
        String name;
        // Output keeps input order and size whenever a free variant is found. For [A, B, A, A] it
        // yields A, B, A(2), A(3).
        for (String s : names)
        {
            name = s;
            if (!uniqueNames.contains(name))
            {
                correctedNames.add(name);
                uniqueNames.add(name);
            }
            else
            {
                // Tries suffixes (2), (3) and so on. The bound is the count of names taken before
                // this one, which is enough when every earlier name is a variant of this one.
                int uniqueNameCount = uniqueNames.size();
                for (int k = 0; k < uniqueNameCount; k++)
                {
                    // try to make something unique
                    String trialName = createPossibleName(name, k);
                    if (!uniqueNames.contains(trialName))
                    {
                        correctedNames.add(trialName);
                        uniqueNames.add(trialName);
                        break;
                    }
                }
            }
        }
        return correctedNames;
    }

    private static String createPossibleName(String name, int k)
    {
        // Numbering starts at 2, so the first duplicate of "Sales" becomes "Sales(2)".
        String index = String.valueOf(k + 2);
        StringBuffer trialNameBuffer = new StringBuffer(name.length() + 2 + index.length());
        trialNameBuffer.append(name).append("(").append(index).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
        return trialNameBuffer.toString();
    }

    /**
     * This method returns the names of all the pages in the document. If there's only one section and one page, then 
     * we can use the section, else we need to pull in the page names.
     * 
     * @param toc
     * @return
     */
    private static String[] processTOC(SectionTableOfContents[] toc)
    {
        // Section labels are used as-is only in the single-section, single-page case below.
        String[] sectionNames = new String[toc.length];
        for (int index = 0; index < toc.length; index++)
        {
            sectionNames[index] = toc[index].getLabel();
        }
        List<String> names = new ArrayList<String>();
        // if only one section, and that section only has one page, then don't get the page names.
        boolean useSectionName = sectionNames.length == 1 && toc[0].getNumberPages() == 1;
        if (useSectionName)
        {
            return sectionNames;
        }
        // Otherwise there is one name per page, built from each page's TOC entry and its
        // ancestors, then made unique by fixNames.
        for (int index = 0; index < toc.length; index++)
        {
            int pageCount = toc[index].getNumberPages();
            for (int j = 0; j < pageCount; j++)
            {
                TOCEntry entry = toc[index].getTOCEntry(j);
                addTOCEntries(names, entry);
            }
        }
        List<String> fixedNames = fixNames(names);
        return fixedNames.toArray(new String[fixedNames.size()]);
    }

    /**
     * Builds one display name per TOC entry by walking up the parent chain to the root and joining
     * the names root-first.
     */
    private static void addTOCEntries(List<String> names, TOCEntry entry)
    {
        TOCEntry currentEntry = entry;
        List<String> entryNames = new LinkedList<String>();
        String name;
        entryNames.add(currentEntry.getName());
        while (null != currentEntry.getParent())
        {
            currentEntry = currentEntry.getParent();
            // Inserting at the front keeps the list ordered root to leaf while walking upward.
            entryNames.add(0, currentEntry.getName());
        }
        // join the names from the root entry down to this entry.
        String prefix = null;
        int count = entryNames.size() - 1;
        for (int k = 0; k < count; k++)
        {
            // Each name in turn is folded into the prefix. With names Sales, a blank name, and
            // East, the result is "Sales; East".
            prefix = createNameFragment(prefix, entryNames.get(k));
        }
        name = createNameFragment(prefix, entryNames.get(count));
        names.add(name);
    }

    /**
     * Joins two name parts with "; ", dropping a part that is empty or whitespace, so blank levels
     * add no stray separators.
     */
    private static String createNameFragment(String part1, String part2)
    {
        if (CommonUtils.isEmptyOrWhiteSpace(part1))
        {
            return part2;
        }
        if (CommonUtils.isEmptyOrWhiteSpace(part2))
        {
            return part1;
        }
        StringBuffer buffer = new StringBuffer(part1.length() + 2 + part2.length());
        buffer.append(part1).append("; ").append(part2); //$NON-NLS-1$
        return buffer.toString();
    }

    private void processImages(File folder)
    {
        // Nothing to do if no page referenced an image.
        if (CommonUtils.isEmpty(_images))
        {
            return;
        }
        for (String s : _images)
        {
            String imageName = s;
            // Only images not already written into the export folder are fetched.
            if (!new File(folder, imageName).exists())
            {
                processImage(folder, imageName);
            }
        }
    }

    /**
     * Copies an image into the export folder, looking it up under the web folder on the class path
     * or through the resource manager.
     * @param folder 
     * @param imageName
     */
    private void processImage(File folder, String imageName)
    {
        // The lookup path is "web/<imageName>" on the class path.
        File resource = new File(new File("web"), imageName); //$NON-NLS-1$
        String path = resource.getPath();
        // File.getPath uses the platform separator, while class-path resource names need '/', so
        // "web\icons\a.png" becomes "web/icons/a.png".
        path = path.replace('\\', '/');
        InputStream imageStream = _classLoader.getResourceAsStream(path);
        if (null == imageStream)
        {
            imageStream = ResourceManager.openStream(imageName);
        }
        // An image found neither on the class path nor through ResourceManager is skipped without
        // a log entry.
        if (null != imageStream)
        {
            copyFileToImages(folder, resource, imageStream);
        }
    }

    /**
     * Copies the image stream into the images folder and closes the stream.
     * @param folder 
     * @param resource
     * @param imageStream
     */
    private void copyFileToImages(File folder, File resource, InputStream imageStream)
    {
        OutputStream output = null;
        try
        {
            if (null == _imagesFolder)
            {
                // Created on first use only; a failure to create it throws FileNotFoundException,
                // which is logged below, and the image is skipped.
                createImagesFolder(folder);
            }
            // Only the last path segment is kept, so "icons/a.png" is stored as images/a.png.
            File imageFile = new File(_imagesFolder, resource.getName());
            output = new FileOutputStream(imageFile);
        }
        catch (IOException e)
        {
            getLog().log(30000, e);
            return;
        }
        finally
        {
            if (null != output)
            {
                try
                {
                    // The copy closes the output; the input is closed separately below.
                    CommonUtils.copyAndCloseOutput(imageStream, output);
                }
                catch (IOException e)
                {
                    getLog().log(30000, e);
                }
            }
            try
            {
                // Runs on every path, including the early return, so the image input stream is
                // always closed.
                imageStream.close();
            }
            catch (IOException e)
            {
                getLog().log(30000, e);
            }
        }
    }

    private void createImagesFolder(File folder) throws FileNotFoundException
    {
        _imagesFolder = new File(folder, "images"); //$NON-NLS-1$
        // An existing images directory is reused. mkdir creates a single level, so the export
        // folder must already exist.
        if (!_imagesFolder.isDirectory())
        {
            if (!_imagesFolder.mkdir())
            {
                getLog().log(30000, getL10NString(_CAN_NOT_CREATE_IMAGES_FOLDER));
                throw new FileNotFoundException(_imagesFolder.toString());
            }
        }
    }

    /**
     * Adds the files under dir with the given entry prefix, recursing through addFileToZip;
     * directories get no entry of their own.
     */
    private void addDirectoryToZip(ZipOutputStream zipStream, File dir, String path) throws IOException
    {
        File[] fileList = dir.listFiles();
        int numFiles = fileList.length;
        String fileName;
        for (int i = 0; i < numFiles; i++)
        {
            File fileToAdd = fileList[i];
            fileName = fileToAdd.getName();
            addFileToZip(zipStream, path, fileToAdd, fileName);
        }
    }

    private void addFileToZip(ZipOutputStream zipStream, String path, File fileToAdd, String fileName)
            throws IOException
    {
        // A subdirectory extends the prefix, so "charts/x.png" under "sasExport_files/" becomes
        // "sasExport_files/charts/x.png".
        if (fileToAdd.isDirectory())
        {
            StringBuffer buffer = new StringBuffer(path.length() + fileName.length() + 1);
            String newPath = buffer.append(path).append(fileName).append("/").toString(); //$NON-NLS-1$
            addDirectoryToZip(zipStream, fileToAdd, newPath);
        }
        else
        {
            StringBuffer buffer = new StringBuffer(path.length() + fileName.length());
            String entryName = buffer.append(path).append(fileName).toString();
            addFileToZip(zipStream, entryName, fileToAdd);
        }
    }

    private File createTOC() throws IOException
    {
        // Writes the table of contents to a separate temporary file that is added to the zip as
        // sasExport_files/toc.html.
        File outputFile = FileCleanup.getInstance().newTemporaryFile(0);
        BufferedWriter out = getUTF8Writer(new FileOutputStream(outputFile));
        try
        {
            out.write("<html><head>"); //$NON-NLS-1$
            out.write(_UTF8_META_DIRECTIVE);
            out.write("</head><body>"); //$NON-NLS-1$
            out.write("<ol>"); //$NON-NLS-1$
            // One list item per exported page, in the order the pages were added to _results.
            for (Iterator iter = _results.getPages().iterator(); iter.hasNext();)
            {
                PageResult page = (PageResult) iter.next();
                out.write("<li><a href=\""); //$NON-NLS-1$
                // The href is the bare page file name because toc.html sits in the same folder as
                // the pages.
                out.write(page.getPageLocation().getName());
                // Each link opens in the frame named "contents" from the frameset driver.
                out.write("\" target=\"contents\">"); //$NON-NLS-1$
                // Page names come from report labels, so they are HTML-escaped before being
                // written as link text.
                out.write(StringEscapeUtils.escapeHtml(page.getPageName()));
                out.write("</a></li>"); //$NON-NLS-1$
            }
            out.write("</ol>"); //$NON-NLS-1$
            out.write("</body></html>"); //$NON-NLS-1$
        }
        finally
        {
            out.close();
        }
        return outputFile;
    }

    private File createHTMLDriver() throws IOException
    {
        File outputFile = FileCleanup.getInstance().newTemporaryFile(0);
        BufferedWriter out = getUTF8Writer(new FileOutputStream(outputFile));
        try
        {
            out.write("<html xmlns:x=\"urn:schemas-microsoft-com:office:excel\">"); //$NON-NLS-1$
            out.write("<head>"); //$NON-NLS-1$
            out.write(_UTF8_META_DIRECTIVE);
            out.write("</head>"); //$NON-NLS-1$
            // Two columns: 15% for the TOC frame, the rest for the page frame.
            out.write("<frameset cols=\"15%,1*\">"); //$NON-NLS-1$
            out.write("<frame name=\"TOC\" src=\""); //$NON-NLS-1$
            // Paths include the files folder because the driver sits at the top of the archive.
            out.write(_FILES_FOLDER);
            out.write("toc.html\">"); //$NON-NLS-1$
            // The contents frame shows the first exported page and is left out when there are no
            // pages.
            if (!_results.getPages().isEmpty())
            {
                PageResult page = (PageResult) _results.getPages().iterator().next();
                out.write("<frame name=\"contents\" src=\""); //$NON-NLS-1$
                out.write(_FILES_FOLDER);
                out.write(page.getPageLocation().getName());
                out.write("\">"); //$NON-NLS-1$
            }
            out.write("</frameset>"); //$NON-NLS-1$
            out.write("</html>"); //$NON-NLS-1$
        }
        finally
        {
            out.close();
        }
        return outputFile;
    }

    /**
     * Builds a spreadsheet workbook frameset with one worksheet per exported page, each pointing
     * at its page file.
     */
    private File createXLSDriver() throws IOException
    {
        File outputFile = FileCleanup.getInstance().newTemporaryFile(0);
        BufferedWriter out = getUTF8Writer(new FileOutputStream(outputFile));
        try
        {
            writeLn(out,
                    "<html xmlns:x=\"urn:schemas-microsoft-com:office:excel\" xmlns=\"http://www.w3.org/TR/REC-html40\">"); //$NON-NLS-1$
            writeLn(out, "<head>"); //$NON-NLS-1$
            writeLn(out, "<meta name=\"Excel Workbook Frameset\"></meta>"); //$NON-NLS-1$
            writeLn(out, _UTF8_META_DIRECTIVE);
            writeLn(out, "<meta name=\"ProgId\" content=\"Excel.Sheet\"></meta>"); //$NON-NLS-1$
            writeLn(out, "<meta name=\"Generator\" content=\"Microsoft Excel 9\"></meta>"); //$NON-NLS-1$
            writeLn(out, "<title>SAS Export</title>"); //$NON-NLS-1$
            writeLn(out, "<xml>"); //$NON-NLS-1$
            writeLn(out, "<x:ExcelWorkbook>"); //$NON-NLS-1$
            writeLn(out, "<x:ExcelWorksheets>"); //$NON-NLS-1$
            for (Iterator iter = _results.getPages().iterator(); iter.hasNext();)
            {
                PageResult page = (PageResult) iter.next();
                writeLn(out, "<x:ExcelWorksheet>"); //$NON-NLS-1$
                out.write("<x:Name>"); //$NON-NLS-1$
                // Worksheet names are escaped for XML, not HTML, because they sit inside the <xml>
                // block.
                out.write(StringEscapeUtils.escapeXml(page.getPageName()));
                writeLn(out, "</x:Name>"); //$NON-NLS-1$
                // The HRef is relative to the driver at the archive root, so it goes through the
                // files folder.
                out.write("<x:WorksheetSource HRef=\"./"); //$NON-NLS-1$
                out.write(_FILES_FOLDER);
                out.write(page.getPageLocation().getName());
                writeLn(out, "\"/>"); //$NON-NLS-1$
                writeLn(out, "</x:ExcelWorksheet>"); //$NON-NLS-1$
            }
            writeLn(out, "</x:ExcelWorksheets>"); //$NON-NLS-1$
            writeLn(out, "</x:ExcelWorkbook>"); //$NON-NLS-1$
            writeLn(out, "</xml>"); //$NON-NLS-1$
            writeLn(out, "</head>"); //$NON-NLS-1$
            writeLn(out, "</html>"); //$NON-NLS-1$
        }
        finally
        {
            out.close();
        }
        return outputFile;
    }

    private static final void writeLn(BufferedWriter out, String s) throws IOException
    {
        out.write(s);
        out.write(_EOL);
    }
    
    /**
     * Builds the optional .doc frameset, which shows toc.html beside the first exported page.
     */
    private File createDOCDriver() throws IOException
    {
        File outputFile = FileCleanup.getInstance().newTemporaryFile(0);
        BufferedWriter out = getUTF8Writer(new FileOutputStream(outputFile));
        try 
        {
        	// Stays empty when there are no pages, which leaves the contents frame pointing at the
        	// files folder itself.
        	String pageName = "";
        	if (!_results.getPages().isEmpty())
        	{
        		PageResult page = (PageResult) _results.getPages().iterator().next();
        		pageName = page.getPageLocation().getName();
        	}
        	writeLn(out, "<html xmlns:o=\"urn:schemas-microsoft-com:office:office\"");
        	writeLn(out, "xmlns:w=\"urn:schemas-microsoft-com:office:word\"");
        	writeLn(out, "xmlns=\"http://www.w3.org/TR/REC-html40\">");
        	writeLn(out, "<head>");
        	writeLn(out, _UTF8_META_DIRECTIVE);
        	writeLn(out, "<meta name=\"ProgId\" content=\"Word.Document\"></meta>");
        	writeLn(out, "<meta name=\"Generator\" content=\"Microsoft Word 10\"></meta>");
        	writeLn(out, "<meta name=\"Originator\" content=\"Microsoft Word 10\"></meta>");
        	writeLn(out, "</head>");
        	writeLn(out, "<frameset cols=\"15%,1*\">");
        	out.write(" <frame name=TOC src=\"");
			out.write(_FILES_FOLDER);
			writeLn(out, "toc.html\">");
        	out.write(" <frame name=contents src=\"");
			out.write(_FILES_FOLDER);
			out.write(pageName);
			writeLn(out, "\">");
        	writeLn(out, "</frameset>");
        	writeLn(out, "</html>");
        }
        finally
        {
            out.close();
        }
        return outputFile;
    }

    /**
     * The entry name is the full path inside the archive; each call writes exactly one entry and
     * closes it.
     */
    private static void addFileToZip(ZipOutputStream zos, String entryName, File fileToAdd) throws IOException
    {
        ZipEntry zipEntry = new ZipEntry(entryName);
        zos.putNextEntry(zipEntry);
        // copy the file's contents into the entry.
        CommonUtils.copy(new BufferedInputStream(new FileInputStream(fileToAdd)), zos);
        zos.closeEntry();
    }

    /**
     * Writes one exported page: the rendered style and content of the page, or a message
     * when its section can not be rendered.
     */
    private void exportPage(RenderedReportModel exportRenderer, int section, int page, String pageName, boolean sectionIsOK)
            throws RendererException, IOException
    {
        // Files are named by global page number, so page 3 becomes "Page3.html" and pages from
        // different sections never collide.
        String filename = makeExportedPageFilename(page);
        File file = new File(_results.getLocation(), filename);
        CachingIOStream style = null;
        CachingIOStream content = null;
        try
        {
            // An unrenderable section yields a placeholder page; its style and content are never
            // requested.
            if (sectionIsOK)
            {
                style = exportRenderer.getRenderedStyle();
                content = exportRenderer.getRenderedContent();
            }
            BufferedWriter output = getUTF8Writer(new FileOutputStream(file));
            output.write("<html xmlns:x=\"urn:schemas-microsoft-com:office:excel\">"); //$NON-NLS-1$
            output.write("<head>"); //$NON-NLS-1$
            output.write(_UTF8_META_DIRECTIVE);
            output.write("<meta name=\"ProgId\" content=\"Excel.Sheet\"></meta>"); //$NON-NLS-1$
            output.write("<meta name=\"Generator\" content=\"Microsoft Excel 9\"></meta>"); //$NON-NLS-1$
            output.write("</head>"); //$NON-NLS-1$
            if (sectionIsOK)
            {
                if (style != null)
                {
                    CommonUtils.copy(style.getReader(), output);
                }
                if (content != null)
                {
                    CommonUtils.copy(content.getReader(), output);
                }
            }
            else
            {
                output.write("<body>");
                // The section label is HTML-escaped before it goes into the localized message,
                // since the message is written as markup.
                String message = getL10N().processFormat("wrs.model.report.export.unexported.page.fmt.txt", StringEscapeUtils.escapeHtml(exportRenderer
                        .getSectionLabels(getRendererState(exportRenderer))[section]));
                output.write(message);
                output.write("</body>");
            }
            output.write("</html>"); //$NON-NLS-1$
            output.close();
            // The page is registered only after its file is complete, and its images are added to
            // the set that processImages resolves.
            PageResult pageResult = new PageResult(getSessionScopeManager(), file, pageName);
            _results.addPageResult(pageResult);
            _images.addAll(pageResult.getImages());
        }
        finally
        {
            // The cached style and content release their temporary resources even when writing the
            // page fails.
            if (null != style)
            {
                style.disposeTempResources();
            }
            if (null != content)
            {
                content.disposeTempResources();
            }
        }
    }

    private RendererState getRendererState(RenderedReportModel exportRenderer)
    {
        // Fetched from the model's content provider on every call instead of cached, so each call
        // sees the provider's current state.
        return exportRenderer.getContentProvider().getRendererState();
    }

    private static String makeExportedPageFilename(int page)
    {
        //In order to create unique names, we really need to use the global page number.
        String filenamePrefix = "Page"; //$NON-NLS-1$
        String filenameExtension = ".html"; //$NON-NLS-1$
        // Uses the global page index, not the index within a section.
        String filenameDescriminator = String.valueOf(page);
        StringBuffer buffer = new StringBuffer(filenamePrefix.length() + filenameDescriminator.length()
                + filenameExtension.length());
        buffer.append(filenamePrefix).append(filenameDescriminator).append(filenameExtension);
        return buffer.toString();
    }

    private L10N getL10N()
    {
        return L10N.getL10N(getSessionScopeManager());
    }

    private String getL10NString(String key)
    {
        return getL10N().getString(key);
    }

    private SessionScopeManager getSessionScopeManager()
    {
        return _sessionScopeManager;
    }

    private BufferedWriter getUTF8Writer(OutputStream stream)
    {
        try
        {
            // Normally returns a UTF-8 writer, which matches _UTF8_META_DIRECTIVE.
            return new BufferedWriter(new OutputStreamWriter(stream, "UTF-8")); //$NON-NLS-1$
        }
        catch (UnsupportedEncodingException e)
        {
            // Logs the failure, then falls back to the platform default encoding, so the meta
            // directive may then not match the bytes written.
            getLog().log(40000, e);
            // fall back to the platform default encoding
            return new BufferedWriter(new OutputStreamWriter(stream));
        }
    }
}
