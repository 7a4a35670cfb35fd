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
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * Internal implementation of report export.
*/
final class ReportExporter
{
   /**
    * Internal constructor.
    * @param sessionScopeManager the session scope manager.
    * @param renderer the renderer for the report.
    * @param renderingImpl the rendering interface for the report.
    */
   ReportExporter(SessionScopeManager sessionScopeManager, RenderedReportModel renderer, 
               RenderingImpl renderingImpl)
   {
      _sessionScopeManager = sessionScopeManager;
      _renderer = renderer;
      _results = null;
      _images = null;
      _imagesFolder = null;
      _classLoader = getClass().getClassLoader();
      _renderingImpl = renderingImpl;
   }

   /**
    * Exports the report as well as the style set to the given OutputStream as a Zip archive.
    * @param stream - the stream to which the output should be written.
    * @exception RendererException if a problem occurs creating the report.
    */
   final void exportReport(OutputStream stream) throws RendererException
   {
      // The whole archive is built in a temporary file first. The caller's stream only receives
      // bytes once every entry has been written and the zip has closed cleanly, so a failure never
      // sends a partial archive.
      File tmpZip = FileCleanup.getInstance().newTemporaryFile();
      OutputStream fileStream = null;
      try
      {
         fileStream = new FileOutputStream(tmpZip);
      }
      catch (FileNotFoundException e)
      {
         // If the temporary file cannot be opened, the error is only logged. The method returns
         // without throwing, and nothing is written to the caller's stream.
         getLog().log(30000, e);
         return;
      }
      ZipOutputStream zipStream = new ZipOutputStream(fileStream);
   
      boolean failed = false;
      try
      {
         // This must run first. It fills _results and _images, and the TOC and driver files below
         // read from them.
         exportReportToDisk();
         
         File topDir = _results.getLocation();
         // Rendered pages go under the sasExport_files/ prefix. The TOC and driver files link to
         // them by that relative path.
         addDirectoryToZip(zipStream, topDir, _FILES_FOLDER);

         File toc = createTOC();
         addFileToZip(zipStream, _TOC_NAME, toc);

         File xls = createXLSDriver();
         addFileToZip(zipStream, _XLS_DRIVER_NAME, xls);

         if (PropertyHelper.getPropertyAsBool("wrs.enable.export2doc", false))
         {
            File doc = createDOCDriver();
            addFileToZip(zipStream, "sasExport.doc", doc);
         }

         File html = createHTMLDriver();
         addFileToZip(zipStream, _HTML_DRIVER_NAME, html);
      }
      catch (RendererException re)
      {
         failed = true;
         //re-throw the original renderer exception;
         throw re;
      }
      catch (OutOfMemoryError oome) 
      {
         failed = true;
         // handleOutOfMemoryError always throws, so the finally block then runs while the
         // RendererException propagates.
         handleOutOfMemoryError(oome);
      }
      catch (Throwable t)
      {
         failed = true;
         throw new RendererException(t, 3, null, 
            new RendererException.RendererExceptionParams(getSessionScopeManager(), _renderer.getRom(), _renderer.getUrl()));
      }
      finally
      {
         try
         {
            // The zip must be closed before copying, so that its central directory is written to
            // the temporary file.
            zipStream.close();   
         }
         catch (OutOfMemoryError oome) 
         {
            failed = true;
            handleOutOfMemoryError(oome);
         }
         catch (Throwable t)
         {
            failed = true;
            getLog().log(30000, "error closing stream", t);
         }

         // The archive is copied out only when no step failed, including the close.
         if (!failed)
         {
            try
            {
               getLog().log(20000, "Exported report written to ", tmpZip);
               InputStream in = new FileInputStream(tmpZip);
               CommonUtils.copyAndCloseOutput(in, stream);
            }
            catch (OutOfMemoryError oome) 
            {
               handleOutOfMemoryError(oome);
            }
            catch (Throwable t)
            {
               throw new RendererException(t, 3, null, 
                  new RendererException.RendererExceptionParams(getSessionScopeManager(), _renderer.getRom(), _renderer.getUrl()));
            }
         }
         else
         {
            getLog().log(30000, "Report could not be exported");
         }
      }
   }

   private void handleOutOfMemoryError(OutOfMemoryError oome) throws RendererException
   {
      // Memory reclamation is requested before the error is wrapped and rethrown as a
      // RendererException.
      MultiSessionManager.instance().doEmergencyMemoryReclamation(1, oome);
      throw new RendererException(oome, 3, null, 
         new RendererException.RendererExceptionParams(getSessionScopeManager(), _renderer.getRom(), _renderer.getUrl()));
   }
   
   private Log getLog()
   {
      return getSessionScopeManager().getLog(this);
   }

   /**
    * Exports the report as well as the style to the image server's folder.
    * @exception RendererException if a problem occurs.
    * @see #exportReport
    */
   private void exportReportToDisk() throws RendererException, IOException
   {
      //start over for this renderer
      _results = null;
      _images = null;

      //create a different image server
      ImageServerInterface imageServer = new ExportImageServer(getSessionScopeManager());
      
      RenderedReportModel exportRenderer = null;
      
      try
      {
         // A separate report model is rendered against its own export image server. This keeps its
         // page navigation off the interactive renderer, and its images land in the export folder.
         exportRenderer = RenderingFactory.makeReportModelForExport(getSessionScopeManager(), 
                 _renderer, imageServer);
         
         // Use the image server's location for the initial page results
         File folder = imageServer.getDirectory();
         _results = new ExportResults(folder);
   
         _images = new HashSet<String>();
         
         boolean[] sectionOKToRun = _renderingImpl.determineWhichSectionsAreRenderable();
         
         int sectionCount = sectionOKToRun.length;
         
         SectionTableOfContents[] toc = new SectionTableOfContents[sectionCount];
         
         //initialize the table of contents
         exportRenderer.initializeTOC(sectionOKToRun, getRendererState(exportRenderer) );
         
         // Page counts are read after moving to each section, so each count reflects that
         // section's current state.
         int[] pagesPerSection = new int[sectionOKToRun.length];
         
         //gather pages per section for use later
         for (int index = 0;index<sectionCount;index++)
         {
            //get to us so that we will see correct count
            exportRenderer.goToCurrentPageOfSection(index, getRendererState(exportRenderer) );
         
            //get the toc info too
            toc[index] = exportRenderer.getTOC(getRendererState(exportRenderer) );
            
            //store off pages for later
            pagesPerSection[index] = exportRenderer.getPageNames(getRendererState(exportRenderer) ).length;
         }
         
         //process
         String[] entryNames = processTOC(toc);
         
         // The page count comes from the TOC entries, not from the sum of pagesPerSection. The
         // loop below assumes these two totals agree.
         int pageCount = entryNames.length;
   
         /**
          * sectionIndex  -  current section 0-based index
          * i  -  used to export each page one at a time to the proper folders. This is the global index.
          * pagesIndex - index into current section
          */
         int sectionIndex = 0;
         int pagesIndex = 0; 
         
         //loop over sections and pages
         for (int i = 0; i < pageCount; i++)
         {            
            
            //goto page
            exportRenderer.goToPage(sectionIndex,pagesIndex,getRendererState(exportRenderer));
                        
            // Pages are exported in global order, so entry i of entryNames names page i.
            // sectionIndex and pagesIndex must step in the same order that pagesPerSection was
            // counted, or pages get paired with the wrong section and title.
            exportPage(exportRenderer,sectionIndex,i, entryNames[i], sectionOKToRun[sectionIndex]);
            
            //increment page index
            pagesIndex++;
            
            //we are done with this section    
            if (pagesIndex == pagesPerSection[sectionIndex])
            {
              //start next section
              sectionIndex++;         
              //start at section index 0
              pagesIndex = 0;
            }
         }
         // Copy the images to the directory
         processImages(folder);
      }
      finally
      {
        //make sure close is called to clean up this copy
        if (null != exportRenderer)
        {
           // The export copy is always closed. A failure while closing is only logged, so it does
           // not hide the original exception.
           try
           {
              exportRenderer.closeRenderedReportModel(getRendererState(exportRenderer));
           }
           catch (Exception e)
           {
              getLog().log(30000, "Caught exception while closing exported report", e); 
           }
        }
      }
   }
   
   /**
    * Method to ensure that file names provided are unique. This is kind of a heavy weight solution 
    * for the problem because we throw out most of the list. Is there a better way to do this?
    * @param initialList a list containing names that might not be unique. Must not 
    * be <code>null</code>.
    * @return a list where all names are unique.
    */
   private static List<String> fixNames(List<String> initialList)
   {
      int uniqueNameCount = 0;
      Set<String> uniqueNames = new HashSet<String>();
      List<String> correctedNames = new ArrayList<String>();
      for (String name : initialList)
      {
         if (!uniqueNames.contains(name))
         {
            correctedNames.add(name);
            uniqueNames.add(name);
         }
         else
         {
            // The size is sampled before the new name is added. There are n names already and k
            // runs 0..n-1, so the suffixes (2) to (n+1) are tried and at least one is free. For
            // example, "A","A","A" becomes "A","A(2)","A(3)".
            uniqueNameCount = uniqueNames.size();
            for (int k = 0; k < uniqueNameCount; k++)
            {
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
   
   /**
    * Create the name for a repeated name using a counter and some brackets.
    * @param name the name. Must not be <code>null</code>.
    * @param k the offset. Must be non-negative.
    * @return the updated name. Never <code>null</code>.
    */
   private static String createPossibleName(String name, int k)
   {
      // Check number of digits needed.
      String index = String.valueOf(k + 2);
      StringBuilder trialNameBuffer = new StringBuilder(name.length() + 2 + index.length());
      trialNameBuffer.append(name).append("(").append(index).append(")");
      return trialNameBuffer.toString();
   }

   /**
    * Create table of contents entries for a set of section TOCs.
    * @param toc the list of section TOCs. Must not be <code>null</code>.
    * @return a list of unique titles for all entries in the TOCs. Never <code>null</code>.
    */
   private static String[] processTOC(SectionTableOfContents[] toc)
   {
      // Build a list of corrected lists
      String[] sectionNames = new String[toc.length];
      for (int index = 0; index < toc.length; index++)
      {
         sectionNames[index] = toc[index].getLabel();
      }
      List<String> names = new ArrayList<String>();
      
      // If there is one section TOC and only one page in the TOC
      boolean useSectionName = sectionNames.length == 1 && toc[0].getNumberPages() == 1;
      
      // With a single section holding a single page, the section label is returned unchanged. It
      // is not passed through fixNames, because one name cannot collide.
      if (useSectionName)
      {      
         // Then the best TOC entry is the section name
         return sectionNames;
      }
      else 
      {
         // Loop over the section TOCs and extract all of the TOC entries
         // Add the simple names to an array
         // Loop over the sections and extract the TOC for each section
         for (SectionTableOfContents aToc : toc)
         {
            int pageCount = aToc.getNumberPages();
            for (int j = 0; j < pageCount; j++)
            {
               TOCEntry entry = aToc.getTOCEntry(j);
               addTOCEntries(names, entry);
            }
         }
         List<String> fixedNames = fixNames(names);
         return fixedNames.toArray(new String[fixedNames.size()]);
      }
   }
   
   /**
    * Walk up the tree to create TOC names.
    * @param names the list of names. Must not be <code>null</code>.
    * @param entry the TOC entry. Must not be <code>null</code>.
    */
   private static void addTOCEntries(List<String> names, TOCEntry entry)
   {
      TOCEntry currentEntry = entry;
      List<String> entryNames = new LinkedList<String>();
      entryNames.add(currentEntry.getName());
      // This walks to the root and inserts each parent at the front, so the list runs root first
      // and the given entry last.
      while (null != currentEntry.getParent())
      {
         currentEntry = currentEntry.getParent();
         entryNames.add(0, currentEntry.getName());
      }
      String prefix = null;
      // All names except the last become the prefix, and the last is appended after it. For
      // example, root "Report", child "East", leaf "Q1" give "Report; East; Q1".
      int count = entryNames.size() - 1;
      for (int k = 0; k < count; k++)
      {
         prefix = createNameFragment(prefix, entryNames.get(k));
      }
      names.add(createNameFragment(prefix, entryNames.get(count)));
   }
   
   /**
    * Chain an entry to its parents.
    * @param part1 the start of the name fragment. May be <code>null</code>.
    * @param part2 the next element in the name fragment. Must not be <code>null</code>.
    * @return the updated name fragment.
    */
   private static String createNameFragment(String part1, String part2)
   {
      // Blank parts are dropped instead of joined, so an empty parent label never leaves a stray
      // "; " separator.
      if (CommonUtils.isEmptyOrWhiteSpace(part1))
      {
         return part2;
      }
      else if (CommonUtils.isEmptyOrWhiteSpace(part2))
      {
         return part1;
      }
      else
      {
         StringBuilder buffer = new StringBuilder(part1.length() + 2 + part2.length());
         buffer.append(part1).append("; ").append(part2);
         return buffer.toString();
      }
   }
   
   /**
    * A method to copy images to the export folder. Images not already in the folder
    * are looked up first under the web folder in the classpath, then through the resource manager.
    */
   private void processImages(File folder)
   {
      // When no page referenced an image, there is nothing to copy and the images folder is never
      // created.
      if (CommonUtils.isEmpty(_images))
      {
         return;
      }
      
      for (String imageName : _images)
      {
         File imageFile = new File(folder, imageName);
         // Images the export image server already wrote into the folder are skipped. Only the
         // missing ones are searched for.
         if (!imageFile.exists())
         {
            processImage(folder, imageName);
         }
      }
   }
   
   /**
    * Attempt to copy the image file.
    * @param folder the output folder. Must not be <code>null</code>.
    * @param imageName the name of the image. Must not be <code>null</code> or empty.
    */
   private void processImage(File folder, String imageName)
   {
      File resource = new File(new File("web"), imageName);
      String path = resource.getPath();
      // All paths use '/' as a file separator, and do not have a leading '/'. 
      // replace any '\' with '/' because that is the convention, even on a
      // Windows platform
      path = path.replace('\\', '/');
      InputStream imageStream = _classLoader.getResourceAsStream(path);
      if (null == imageStream)
      {
         // This lookup uses the bare image name, not the "web/" path.
         imageStream = ResourceManager.openStream(imageName);
      }
      if (null != imageStream)
      {
         copyFileToImages(folder, resource, imageStream);
      }
   }
   
   /**
    * Actually copy the image.
    * @param folder the output folder. Must not be <code>null</code>.
    * @param resource the abstract path name for the output file. Must not be <code>null</code>.
    * @param imageStream the image stream. Must not be <code>null</code>.
    */
   private void copyFileToImages(File folder, File resource, InputStream imageStream)
   {
      OutputStream output = null;
      try
      {
         // The images folder is created lazily, on the first image that actually needs copying.
         if (null == _imagesFolder)
         {
            createImagesFolder(folder);
         }
         // Only the last path component is kept, so images from different subfolders that share a
         // file name overwrite each other in images/.
         File imageFile = new File(_imagesFolder, resource.getName());
         output = new FileOutputStream(imageFile);
      }
      catch (IOException ioe)
      {
         getLog().log(30000, ioe); 
      }
      finally
      {
         // output stays null when the folder or file could not be created. The image is then
         // skipped, but its input stream is still closed below.
         if (null != output)
         {
            try
            {
               CommonUtils.copyAndCloseOutput(imageStream, output);
            }
            catch (IOException ioe)
            {
               getLog().log(30000, ioe);
            }
         }
         try
         {
            imageStream.close();
         }
         catch (IOException ioe)
         {
            getLog().log(30000, ioe);
         }
      }
   }
   
   /**
    * Create the images folder if it does not exist already.
    * @param folder the folder in which to exists. Must not be <code>null</code>.
    * @throws FileNotFoundException if the new folder could not be created.
    */
   private void createImagesFolder(File folder)
      throws FileNotFoundException
   {
      _imagesFolder = new File(folder, "images");
      if (!_imagesFolder.isDirectory())
      {
         // A directory that already exists is accepted. Only a failed mkdir is treated as an
         // error.
         if (!_imagesFolder.mkdir())
         {
            getLog().log(30000, getL10NString(_CAN_NOT_CREATE_IMAGES_FOLDER));
            throw new FileNotFoundException(_imagesFolder.toString());
         }
      }
   }

   private void addDirectoryToZip(ZipOutputStream zipStream, File dir, String path) throws IOException
   {
      File[] fileList = dir.listFiles();
      for (File fileToAdd : fileList)
      {
         String fileName = fileToAdd.getName();
         addFileToZip(zipStream, path, fileToAdd, fileName);
      }
   }

   private void addFileToZip(ZipOutputStream zipStream, String path, File fileToAdd, String fileName)
      throws IOException
   {
      if (fileToAdd.isDirectory())
      {
         // Directory entries end with "/", so nested files keep their relative path inside the
         // archive, e.g. "sasExport_files/images/x.gif".
         StringBuilder buffer = new StringBuilder(path.length() + fileName.length() + 1);
         buffer.append(path).append(fileName).append("/");
         String newPath = buffer.toString();
         addDirectoryToZip(zipStream, fileToAdd, newPath);
      }
      else
      {
         StringBuilder buffer = new StringBuilder(path.length() + fileName.length());
         String entryName = buffer.append(path).append(fileName).toString();
         addFileToZip(zipStream, entryName, fileToAdd);
      }
   }

   private File createTOC() throws IOException
   {
      File outputFile = FileCleanup.getInstance().newTemporaryFile(0);
      BufferedWriter out = getUTF8Writer(new FileOutputStream(outputFile));
      try
      {
         out.write("<html><head>");
         out.write(_UTF8_META_DIRECTIVE);
         out.write("</head><body>");
         out.write("<ol>");
         // Page names are written as escaped text, so markup characters in a name show as typed.
         for (PageResult page : (List<PageResult>) _results.getPages())
         {
            out.write("<li><a href=\"");
            out.write(page.getPageLocation().getName());
            out.write("\" target=\"contents\">");
            out.write(StringEscapeUtils.escapeHtml(page.getPageName()));
            out.write("</a></li>");
         }
         out.write("</ol>");
         out.write("</body></html>");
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
         out.write("<html xmlns:x=\"urn:schemas-microsoft-com:office:excel\"><head>");
         out.write(_UTF8_META_DIRECTIVE);
         out.write("</head><frameset cols=\"15%,1*\">");
         out.write("<frame name=\"TOC\" src=\"");
         out.write(_FILES_FOLDER);
         out.write("toc.html\">");
         // When there are no pages, the frameset holds only the TOC frame.
         if (!_results.getPages().isEmpty())
         {
            PageResult page = (PageResult) _results.getPages().iterator().next();
            out.write("<frame name=\"contents\" src=\"");
            out.write(_FILES_FOLDER);
            out.write(page.getPageLocation().getName());
            out.write("\">");
         }
         out.write("</frameset></html>");
      }
      finally
      {
         out.close();
      }
      return outputFile;
   }

   private File createXLSDriver() throws IOException
   {
      File outputFile = FileCleanup.getInstance().newTemporaryFile(0);
      BufferedWriter out = getUTF8Writer(new FileOutputStream(outputFile));
      try
      {
         writeLn(out,
            "<html xmlns:x=\"urn:schemas-microsoft-com:office:excel\" xmlns=\"http://www.w3.org/TR/REC-html40\">");
         writeLn(out, "<head>");
         writeLn(out, "<meta name=\"Excel Workbook Frameset\"></meta>");
         writeLn(out, _UTF8_META_DIRECTIVE);
         writeLn(out, "<meta name=\"ProgId\" content=\"Excel.Sheet\"></meta>");
         writeLn(out, "<meta name=\"Generator\" content=\"Microsoft Excel 9\"></meta>");
         writeLn(out, "<title>SAS Export</title>");
         writeLn(out, "<xml>");
         writeLn(out, "<x:ExcelWorkbook>");
         writeLn(out, "<x:ExcelWorksheets>");
         // The workbook lists one worksheet per exported page, in the order pages were added to
         // the results.
         for (PageResult page : (List<PageResult>) _results.getPages())
         {
            writeLn(out, "<x:ExcelWorksheet>");
            out.write("<x:Name>");
            out.write(StringEscapeUtils.escapeXml(page.getPageName()));
            writeLn(out, "</x:Name>");
            out.write("<x:WorksheetSource HRef=\"./");
            out.write(_FILES_FOLDER);
            out.write(page.getPageLocation().getName());
            writeLn(out, "\"/>");
            writeLn(out, "</x:ExcelWorksheet>");
         }
         writeLn(out, "</x:ExcelWorksheets>");
         writeLn(out, "</x:ExcelWorkbook>");
         writeLn(out, "</xml>");
         writeLn(out, "</head>");
         writeLn(out, "</html>");
      }
      finally
      {
         out.close();
      }
      return outputFile;
   }

   private static void writeLn(BufferedWriter out, String s) throws IOException
   {
      out.write(s);
      out.write(_EOL);
   }

   private File createDOCDriver() throws IOException
   {
      File outputFile = FileCleanup.getInstance().newTemporaryFile(0);
      BufferedWriter out = getUTF8Writer(new FileOutputStream(outputFile));
      try
      {
         // With no pages, the contents frame points at the bare files folder.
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

   private static void addFileToZip(ZipOutputStream zos, String entryName, File fileToAdd) throws IOException
   {
      ZipEntry zipEntry = new ZipEntry(entryName);
      zos.putNextEntry(zipEntry);
      CommonUtils.copy(new BufferedInputStream(new FileInputStream(fileToAdd)), zos);
      zos.closeEntry();
   }

   /**
    * Exports the page to the directory previously set.
    * @param exportRenderer the renderer used for the export.
    * @param sectionIndex the 0-based index of the section holding the page.
    * @param pageIndex the global 0-based index of the page.
    * @param pageName The name of the page for use with the page result.
    * @param sectionIsOK if <code>false</code> this section could not be rendered we should output a bogus unexported page.
    * @exception RendererException if a problem occurs exporting the page.
    */
   private void exportPage(RenderedReportModel exportRenderer, int sectionIndex, int pageIndex, String pageName, boolean sectionIsOK)
      throws RendererException, IOException
   {
      // The file name uses the global page index, so it is unique across all sections, e.g. page 3
      // becomes "Page3.html".
      String filename = makeExportedPageFilename(pageIndex);
      File file = new File(_results.getLocation(), filename);
      CachingIOStream style = null;
      CachingIOStream content = null;
      try
      {
         // Unrenderable sections never ask the renderer for output. They get a localized
         // placeholder body built from the section label.
         if (sectionIsOK)
         {
            style = exportRenderer.getRenderedStyle();
            content = exportRenderer.getRenderedContent();
         }
         BufferedWriter output = getUTF8Writer(new FileOutputStream(file));
         output.write("<html xmlns:x=\"urn:schemas-microsoft-com:office:excel\">");
         output.write("<head>");
         output.write(_UTF8_META_DIRECTIVE);
         output.write("<meta name=\"ProgId\" content=\"Excel.Sheet\"></meta>");
         output.write("<meta name=\"Generator\" content=\"Microsoft Excel 9\"></meta>");
         output.write("</head>");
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
         // no rendered page, just output an unexported page message.
         else
         {
            output.write("<body>");
            String message = getL10N().processFormat("wrs.model.report.export.unexported.page.fmt.txt",
               StringEscapeUtils.escapeHtml(exportRenderer.getSectionLabels(getRendererState(exportRenderer)) [sectionIndex]));
            output.write(message);
            output.write("</body>");
         }
         output.write("</html>");
         output.close();
         PageResult pageResult = new PageResult(getSessionScopeManager(), file, pageName);
         _results.addPageResult(pageResult);
         // Image names are collected from each page so that processImages can copy any missing
         // images afterwards.
         _images.addAll(pageResult.getImages());
      }
      finally
      {
         // Temporary resources of the cached streams are released even when writing the page
         // fails.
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
     return exportRenderer.getContentProvider().getRendererState();
   }
 
    
   /**
    * @param page the page to be exported.
    * @return a file name for the page.
    */
   private static String makeExportedPageFilename(int page)
   {
      String filenamePrefix = "Page";
      String filenameExtension = ".html";
      String filenameDescriminator = String.valueOf(page);
      StringBuilder buffer = new StringBuilder(filenamePrefix.length() + filenameDescriminator.length() + filenameExtension.length());
      buffer.append(filenamePrefix).append(filenameDescriminator);
      buffer.append(filenameExtension);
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
         // UTF-8 is requested so that the output matches the charset declared in
         // _UTF8_META_DIRECTIVE. If that charset is unavailable, the platform default is used
         // instead.
         return new BufferedWriter(new OutputStreamWriter(stream, "UTF-8"));
      }
      catch (UnsupportedEncodingException e)
      {
         getLog().log(40000, e);
         return new BufferedWriter(new OutputStreamWriter(stream));
      }
   }

   private static final String _UTF8_META_DIRECTIVE = "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"></meta>";
   /**
    * Line endings follow the platform that produces the export.
    */
   private static final String _EOL = System.getProperty("line.separator");
   private static final String _EXPORT_PREFIX = "sasExport";
   private static final String _HTML_DRIVER_NAME = _EXPORT_PREFIX + ".html";
   private static final String _FILES_FOLDER = _EXPORT_PREFIX + "_files/";
   private static final String _TOC_NAME = _FILES_FOLDER + "toc.html";
   private static final String _XLS_DRIVER_NAME = _EXPORT_PREFIX + ".xls";
   private static final String _CAN_NOT_CREATE_IMAGES_FOLDER = "wrs.model.report.can.not.create.images.folder.txt";

   private SessionScopeManager _sessionScopeManager;
   private RenderedReportModel _renderer;
   private ExportResults _results;
   private Set<String> _images;
   private File _imagesFolder;
   private ClassLoader _classLoader;
   private RenderingImpl _renderingImpl;

}
