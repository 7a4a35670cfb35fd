package com.ralnoro.apps.citation.model.report;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.prompts.rom.RomBasedPromptServices;
import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryInterface;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReportDescription;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.ROMUtils;
import com.ralnoro.apps.citation.model.rom2.WRSReportUtil;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.ThreadRegisteringLock;
import com.ralnoro.apps.citation.util.ByteArrayPoolManager;
import com.ralnoro.apps.citation.util.CachingIOStream;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSReportHintsInterface;
import com.ralnoro.apps.citation.view.beans.reportmanagement.WRSSectionNavigationInterface;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.AdapterFactoryHelper;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.DefaultPromptedResourceState;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptComponentUtil;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedResourceState;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.PromptedSessionItemInterface;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.SASPromptSession;
import com.ralnoro.apps.citation.view.tbeans.model.prompts.secondgen.WRSGroupPanelModelInterface;
import com.ralnoro.apps.citation.webreport.ControllerInterface;
import com.ralnoro.apps.citation.webreport.ExportController;
import com.ralnoro.apps.citation.webreport.PromptInterface;
import com.ralnoro.apps.citation.webreport.RendererException;
import com.ralnoro.apps.citation.webreport.TOCInterface;
import com.ralnoro.report.models.PageSetup;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.View;
import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.render.models.navigation.PageLocatorInterface;
import com.ralnoro.report.render.view.RenderingContextInterface;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

/**
 * It supports a rendering interface for a report that is unique per user.
 */

abstract class RenderingImpl implements RenderingInterface
{
    /* ------------------------- Inner classes -------------------------- */
    private final class SectionNavigation implements
    WRSSectionNavigationInterface 
    {
        private int _currentSection = 0;
    
        public int getCurrentSection() 
        {
          ThreadRegisteringLock lock = getReportRenderingLock();
          try
          {
            synchronized(lock)
            {
              return _currentSection;
            } // sync
          }
          finally
          {
            lock.deregisterMe();
          } // finally
        } // getCurrentSection
    
        public void setCurrentSection(int i) 
        {
          ThreadRegisteringLock lock = getReportRenderingLock();
    
          try
          {
            synchronized(lock)
            {
              _currentSection = i;
            } // sync
          }
          finally
          {
            lock.deregisterMe();
          } // finally
        } // setCurrentSection
    
        public boolean setCurrentSection(String sectionIdentifier) 
        {
          boolean rval = false;
          String error = null;
    
          try
          {
            // Need to synchronize, since changing section changes
            // the navigation.
            ThreadRegisteringLock lock = getReportRenderingLock();

            try
            {
              synchronized(lock)
              {
                // Every method here takes the same session lock, and a thread that already holds a
                // monitor may take it again, so nesting one locked call inside another does not
                // deadlock.
                String[] sectionIdentifiers = getSectionIdentifiers(); // OK to call sync'd function here.
                // The loop does not stop at the first match, so if two identifiers are equal, the
                // last index that matches is kept.
                for (int i = 0; i < sectionIdentifiers.length; i += 1)
                {
                  // The element is the receiver of equals, so a null sectionIdentifier matches
                  // nothing and returns false. A null element in the array would throw here.
                  if (sectionIdentifiers[i].equals(sectionIdentifier)) // equals handles null fine here.
                  {
                    _currentSection = i;
                    rval = true;
                  } // for = the section
                } // for...sections
              } // sync
            }
            finally
            {
              lock.deregisterMe();
            } // finally

            // The error message is built after the lock is released, so formatting and logging
            // never run while the lock is held.
            if (false == rval)
            {
              L10N l10n = L10N.getL10N(getSessionScopeManager());
              error = l10n.processFormat
                  ("wrs.model.report.naverror.nosuchsection.fmt.txt",
                   sectionIdentifier);
            } // if error
          }
          catch (RendererException rex)
          {
            L10N l10n = L10N.getL10N(getSessionScopeManager());
            error = l10n.processFormat
                ("wrs.model.report.naverror.sectionerror.fmt.txt",
                 sectionIdentifier, rex);
          } // catch

          if (rval)
          {
            // This reads _currentSection outside the lock, so the logged index may already have
            // changed if another thread navigated in between.
            getLog().log
                (10000,
                 "successfully navigated to section "+ _currentSection,
                 " (=", sectionIdentifier, ")");
          }
          else
          { // !rval
            getLog().log(30000, error);
          } // else !rval

          return rval;
        } // setCurrentSection

        int getUnsynchronizedCurrentSection() 
        {
          return _currentSection;
        } // getUnsynchronizedCurrentSection

    } // SectionNavigation


    /* --------------------- Instance variables ------------------------- */
    private final static String _RENDERING_ERROR =
        "wrs.webreport.unexpected.report.rendering.error.txt";
    
   /**
    * Message if the report has no content.
    */
   private final static String _REPORT_HAS_NO_CONTENT =
       "wrs.webreport.report.has.no.content.txt";
   
   private final static String _REPORT_IS_NOT_PRINTABLE =
       "wrs.webreport.printing.error.txt";

  /**
   * The session scope manager that represents the session
   * owning this text bean; our context manager for the user's session.
   */
  private SessionScopeManager _scopeManager;

  /**
   *  Log to use.
   */
  private Log _logger;
  
  /**
   * The name of the report used.
   */
  private String _name;

  /**
   * Whether this rendering has been closed.
   */
  private boolean _closed;

  /**
   * Representer of state and methods that query or set
   * current section in section navigation.   
   */
  private SectionNavigation _sectionNavigation;

  /**
   * There can be several SectionStatus instances,
   * each associated with a particular section.
   */
  private List<SectionStatus> _sectionStatusList;

  /**
   * Currently set report hints instance.
   * It is set on models when
   * it is received from the view bean.
   */
  private WRSReportHintsInterface _reportHints;

  /**
   * Keeps track of the state of the session's prompted resources.
   */
  private PromptedResourceState _promptStateTracker;

  /* ---------------------- Constructor ---------------- */

  /**
   * Create a new render-able session instance.
   */
  RenderingImpl (final SessionScopeManager manager)
  {
    _scopeManager = manager;
    _closed = false;
    _logger = manager.getLog(this);
    _name = "";
    _sectionStatusList = new LinkedList<SectionStatus>();
    _sectionNavigation = new SectionNavigation();
    _promptStateTracker = new DefaultPromptedResourceState();
  } // RenderingImpl

  /* --------------------------------- greedy searches -------------------------- */

  /**
   * The current section index that is in the section navigator of the
   * rendered report model.
   * <strong>Do not use unless you have already
   * acquired an appropriate lock on the report rendering!</strong>.
   */
  final int getCurrentSectionIndex()
      throws RendererException
  {
    // No lock is taken here. Callers such as getPageNames and updateSectionNavigation already hold
    // it.
    return getRenderedReportModel().getCurrentSectionIndex();
  } // getCurrentSectionIndex

  final SessionScopeManager getSessionScopeManager()
  {
    return _scopeManager;
  } // getSessionScopeManager

  final Log getLog()
  {
    return _logger;
  } // getLog

  /**
   * Should only be called once.
   */
  final void setReportName (final String name)
  {
    // A null name is ignored, so the previous name, empty at first, is kept.
    if (null != name)
      _name = name;
  }

  /* ----------------------- Rendering section ---------------------- */

  /**
   * Gets the rendered report model instance.
   *
   * @return  The rendered report model instance.
   * @throws RendererException  This will be thrown if there is no
   *          model for the report
   *          or if an unsubscribed generator is found.
   */
  protected abstract RenderedReportModel getRenderedReportModel ()
      throws RendererException;
  // getRenderedReportModel

  /**
   * Closes the rendered report model.
   * If there is a problem with termination, the error
   * is logged.
   */
  public void close()
  {
    try
    {
      // This runs without the rendering lock and without checkIfClosed, so calling close twice
      // asks the model to close twice.
      getRenderedReportModel().closeRenderedReportModel(getRendererState());
      _closed = true;
    }
    catch (RendererException rex)
    {
      getLog().log(30000, rex);
    } // catch
  }

  /**
   * Exports the report to the given stream.
   *
   * @param out  The export target.
   * @param type  The export controller; not used by this implementation.
   * @see  com.ralnoro.apps.citation.webreport.ExportController
   */
  public final void exportReport
      (final OutputStream out,
       final ExportController type)
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          // The export is done while the lock is held, so no other thread can navigate the model
          // while the exporter is writing it.
          new ReportExporter(getSessionScopeManager(), getRenderedReportModel(),
              this).exportReport(out);
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // exportReport

  /**
   * Gets the number of the current page, which is
   * the page number in the
   * currently active section.
   *
   * @return The current page number
   */
  public final int getCurrentPageNumber()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          return getRenderedReportModel().getCurrentPageNumber();
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // getCurrentPageNumber
  
  /**
   * Gets the page locator for the current page.
   * If there is any problem obtaining the current location,
   * this error is logged and null is returned.
   *
   * @return The current page locator, which identifies the current
   *         section and page,
   *         or null if the current page cannot be identified.
   * @see  PageLocatorInterface
   * @see  #lookupPageLocatorForPage(int, int)
   */
  public final PageLocatorInterface getCurrentPageLocator()
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          try
          {
            checkIfClosed();
            // Any RendererException, including the one thrown for a closed rendering, turns into a
            // logged null rather than a thrown error.
            return getRenderedReportModel().getCurrentPageLocator(getRendererState());
          }
          catch (RendererException rex)
          {
            getLog().log(30000, rex);
            return null;
          } // catch
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  }

  /**
   * Given valid page numbers, this returns the page locator for
   * the referenced page, or null if it cannot be obtained.
   *
   * @param sectionNumber  Section number (counting from zero) of the section.
   * @param pageNumber     Page number (counting from zero).
   * @return <code>PageLocatorInterface</code> instance representing page.
   * @see  PageLocatorInterface
   * @see  #getCurrentPageLocator()
   */
  public final PageLocatorInterface lookupPageLocatorForPage
      (final int sectionNumber,
       final int pageNumber)
  {
    try
    {
      final RendererState state = getRendererState();
      final RenderedReportModel model = getRenderedReportModel();
      return model.getTOC(state, sectionNumber).getPageLocator(pageNumber);
    }
    catch (RendererException rex)
    {
      getLog().log(30000, rex);
      return null;
    } // catch
  } // lookupPageLocatorForPage


  /* ------------------- Public methods --------------------------------- */

  /**
   * Gets the HTTP action provider of the rendered report model,
   * creating it if needed.
   *
   * @return  The HTTP action provider for this report.
   */
  public final HttpActionProvider getHttpActionProvider()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          return getRenderedReportModel().getOrCreateHttpActionProvider(getRendererState());
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // getHttpActionProvider


  /**
   * Returns page names for every page in the report.
   * Users should not depend on order of returned string array.
   * The underlying model does try to return the page names in the
   * table-of-contents order, but we don't guarantee this.
   *
   * @return  String array with page names for each page in the report.
   *          For example, "Description", "Sales by Region".
   * @see  #getSectionLabels()
   */
  public final String[] getPageNames()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          
          // Before doing extra work, see if we can emit a reasonable list of names
          boolean[] okToRunSection = determineWhichSectionsAreRenderable(); 
          for(boolean ok : okToRunSection) {
              if(!ok) {
                  throw new RendererException
                        (true,
                         17,
                         getLocalizedErrorMessage("wrs.model.report.cannot.enumerate.page.names.txt"),
                         new RendererException.RendererExceptionParams
                                 (getSessionScopeManager(),
                                  getSASReport(),
                                  getRenderedReportModel().getUrl()));
              }
          }
          
          
          // The original section and page are recorded before the loop, because the loop moves the
          // current position to visit each section.
          final int originalSection = getCurrentSectionIndex();
          final int originalPage = getCurrentPageNumber();
          final int sectionCount = getSectionCount();
  
          // We load the model that has page names for each section,
          // then put them in one-dimensional string array.
          final List<String> allPageNames = new ArrayList<String>();
          for (int i = 0; i < sectionCount; i += 1)
          {
            // The model only gives page names for the current section, so each section has to be
            // visited in turn. For example, 3 sections with 2, 1 and 4 pages give a flat array of
            // 7 names.
            goToCurrentPageOfSection(i);
            final String[] names =
                getRenderedReportModel().getPageNames(getRendererState());
            for (int j = 0; j < names.length; j += 1)
              allPageNames.add(names[j]);
          } // sectionCount
          
          // Restore navigation to the original section and pages.
          goToCurrentPageOfSection(originalSection);
          goToPage(originalPage);
  
          return allPageNames.toArray(new String[allPageNames.size()]);
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // getPageNames

  /**
   * Gets the number of pages in a specified section.
   * <p><strong>This is an expensive operation, since it has to do
   * considerable work.</strong></p>
   *
   * @param section  Zero-based section index in of the section whose page count is desired.
   * @throws RendererException  If the reading of report data failed
   *              or the specified numeric section index is out of bounds.
   */
  public final int getPageCount (int section)
      throws RendererException
  {
    int rval = 0;
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        // Save the original section for later restoration.
         int       sectionnum = getCurrentSectionIndex();
         int originalPageNum  = getCurrentPageNumber();

         goToCurrentPageOfSection(section);
         // getTraditionalTableOfContents takes the lock again. That is allowed because the same
         // thread already holds it.
         rval = (getTraditionalTableOfContents().getNumberPages());

         goToCurrentPageOfSection(sectionnum);
         goToPage(originalPageNum);
      } // synchronized
      
    }
    finally
    {
      lock.deregisterMe();
    } // finally
    return rval;
  } // getPageCount

  /**
   * Returns a PDF servlet output stream.
   *
   * @param helper  A PDF helper instance that serves as the guide
   *                for printing the report.
   * @param response  The HttpServletResponse instance that returns
   *                  the PDF stream back to the home system.
   * @return the PDF stream created by this API
   * @throws RendererException  If something goes wrong with
   *                            the pdf output, or a requested section
   *                            cannot be rendered.
   * @see  #getPDFHelper()
   */
  public final ServletOutputStream getPDFStream
      (final PDFHelper helper,
       final HttpServletResponse response)
      throws RendererException
  {
	  ThreadRegisteringLock lock = getReportRenderingLock();
	    
	  try
	  {
		  synchronized(lock)
		  {  
			  checkIfClosed();
			  // first, check if the printable request has valid data
		      // 1. If the first section requested is not renderable, throw exception.
		      // 2. If the last section requested is not renderable, throw exception.
			  if (!isBatchReport()){
				  boolean[] okToRunSection = determineWhichSectionsAreRenderable();
				  int firstSectionToPrint, lastSectionToPrint;
				  
				  // Exactly one print mode must be set on the helper; otherwise an
				  // IllegalStateException is thrown. The section bounds come from that mode and
				  // are inclusive.
				  if (helper.isPrintingCurrentPage()) {
					  firstSectionToPrint = lastSectionToPrint = getCurrentSectionIndex();
				  } else if (helper.isPrintingPageRange()) {
					  firstSectionToPrint = helper.getFirstPrintedSection();
					  lastSectionToPrint = helper.getLastPrintedSection();
				  } else if (helper.isPrintingEntireReport()) {
					  firstSectionToPrint = 0;
					  // An empty report has length 0, which gives last = -1. The check loop then
					  // runs no times.
					  lastSectionToPrint = okToRunSection.length - 1;
				  } else {
					  throw new IllegalStateException("pdfHelper is not properly initialized for printing!");
				  }
				  
				  // A page range that falls outside the section count causes an
				  // ArrayIndexOutOfBoundsException here instead of a RendererException.
				  for (int i = firstSectionToPrint; i <= lastSectionToPrint; i++){
					  if (!okToRunSection[i]){
						  // section "i" is not renderable. Need to throw exception.
						  throw new RendererException
								(true,
								 17,
								 getLocalizedErrorMessage("wrs.model.report.cannot.print.report.as.requested.txt"),
								 new RendererException.RendererExceptionParams(
										 getSessionScopeManager(),
										 getSASReport(),
										 getRenderedReportModel().getUrl()));
					  }
				  }
			  }//!isBatchReport()
			  
			  final PDFGenerator pdfGenerator =
		          new PDFGenerator(getSessionScopeManager(), getRenderedReportModel(), helper);
			  return pdfGenerator.getPDFStream(response);  
		  }//synchronized
	  }
	  finally
	  {
		  lock.deregisterMe();
	  } // finally
  } // getPDFStream


  /**
   * Creates a new PDF helper for this rendering.
   *
   * @return  The PDF helper.
   * @see  PDFHelper
   * @see  #getPDFStream(PDFHelper, HttpServletResponse)
   */
  public final PDFHelper getPDFHelper()
  {
    // Each call creates a new helper. Print settings are not shared between calls.
    return new PDFHelper(this);
  } // getPDFHelper

  /**
   * Gets the name of the report.  A practical example: "SALES".
   */
  public final String getReportName()
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        try
        {
          // On a closed rendering the error is only logged, and the last known name is still
          // returned.
          checkIfClosed();
        }
        catch(RendererException rex)
        {
          getLog().log(30000, rex);
        } // catch
        return _name;
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // getReportName

  /**
   * Returns the SAS report object model of the report.
   *
   * @return  The SAS report object model.
   * @exception RendererException  This results if the model is closed or not available.
   */
  public final SASReport getSASReport()
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        // Most public methods follow this pattern: take the lock, reject a closed rendering, then
        // delegate to the model, and release the lock in finally.
        checkIfClosed();
        return getRenderedReportModel().getRom();
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  }

  /**
   * Returns the section count of the report.
   *
   * @return  The section count.
   * @throws RendererException  This results if the model is closed or not available.
   */
  public final int getSectionCount()
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        return getRenderedReportModel().getSectionCount(getRendererState());
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // getSectionCount

  /**
   * Returns the section labels.
   *
   * @return String array with section label for each section in the report.
   * @see  #getPageNames()
   */
  public final String[] getSectionLabels()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          return getRenderedReportModel().getSectionLabels(getRendererState());
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } //getSectionLabels

  /**
   * Gets an array of unique section identifiers.
   * These identifiers can be used to move to a section.
   *
   * @return Array of all section identifiers
   */
  public final String[] getSectionIdentifiers()
     throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        return getRenderedReportModel().getSectionIdentifiers(getRendererState());
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } //getSectionIdentifiers


  /**
   * Gets the built-in helper class that allows manipulation of the
   * current section of the report.
   *
   * @return  The section navigator instance to navigate within this
   *          rendered report model.
   * @see     WRSSectionNavigationInterface
   */
  public final WRSSectionNavigationInterface getSectionNavigationInterface()
  {
    return _sectionNavigation;
  } // getSectionNavigationInterface

  /**
   * Unlocked read of the navigator's index, for callers that already hold the lock.
   */
  int getUnsynchronizedCurrentSectionIndex()
  {
    return _sectionNavigation.getUnsynchronizedCurrentSection();
  } // getUnsynchronizedCurrentSectionIndex

  /**
   * Gets the table of contents for the currently selected section.
   *
   * @return  Table of contents for the currently selected section.
   */
  public final SectionTableOfContents getTraditionalTableOfContents()
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        return getRenderedReportModel().getTOC(getRendererState());
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // getTraditionalTableOfContents

  /**
   * Lets the model know that the prompts have been updated.
   * Rebuilds the report navigation if there was one, and marks
   * the prompts of every section as having been run.
   */
  public final void promptsHaveBeenUpdated()
  throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        // For batch reports, we don't saved the prompt values, so this method cannot
        // operate. It should always be used on non-batch models during normal operation.
        if (isBatchReport())
        {
          return;
        }
        // Any existing navigation is discarded and rebuilt so that it reflects the new prompt
        // values. If the model has no navigation yet, none is created.
        final RenderedReportModel model = getRenderedReportModel();
        
        final boolean noReportNavigation = model.hasNoReportNavigation();
        if (!noReportNavigation)
          {
          model.clearReportNavigation();
          final RendererState state = getRendererState();
          model.getOrCreateReportNavigation(state);
        } // if not null
  
        // I think we have to rescan the section status of each relevant section.
        final int sectionCount = getSectionCount();
        for (int i = 0; i < sectionCount; i += 1)
        {
          final SectionStatus status = getOrCreateSectionStatus(i);
          status.setPromptsHaveBeenRun(true);
        } // for all sections
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  
  } // promptsHaveBeenUpdated

  /**
   * Returns a key unique to the report, namely the rendered report model,
   * or null if it cannot be obtained.
   */
  public final Object getUniqueKey()
  {
    Object rval = null;

    try
    {
      checkIfClosed();
      rval = getRenderedReportModel();
    }
    catch (RendererException rex)
    {
      getLog().log(30000, rex);
    } // catch

    return rval;
  } // getUniqueKey

  /* ----------------- Tricky section regarding page navigation -------------- */
  /**
   * Switches to the current page of the given section.
   *
   * @param sectionIndex  A zero-based index of the section in the report
   *                      whose current page is to be switched to.
   */
  public void goToCurrentPageOfSection(final int sectionIndex)
      throws RendererException, IndexOutOfBoundsException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        // goToCurrentPageOfSection will throw IndexOutOfBoundsException if needed.
        getRenderedReportModel().goToCurrentPageOfSection
              (sectionIndex,
               getRendererState());
        // After any move, the navigator is synchronized from the model so its index matches the
        // model's actual section.
        updateSectionNavigation();
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } //goToCurrentPageOfSection(int)

  /**
   * Switches to another page within the current section,
   * given a zero-based page number.
   *
   * @param pageIndex  A zero-based index of the page within the current section.
   */
  public final void goToPage(final int pageIndex)
      throws RendererException, IndexOutOfBoundsException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        // goToPage will throw IndexOutOfBoundsException if needed.
        getRenderedReportModel().goToPage
              (getCurrentSectionIndex(),
               pageIndex,
               getRendererState());
        // The model's current section is used as the target, so this only moves to a page inside
        // the current section.
        updateSectionNavigation();  // So if nothing has changed, you know it.
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // goToPage

  /**
   * Updates the internal state of <code>SectionNavigation</code>,
   * so as to match the current section identified by the
   * model, and also make sure that the so-called "status" of
   * navigated-to section is properly in-place.
   *
   * @see #goToCurrentPageOfSection
   * @see #getOrCreateSectionStatus(int)
   */
  private void updateSectionNavigation()
      throws RendererException
  {
    final int oldCurrentSection = _sectionNavigation.getCurrentSection();
    _sectionNavigation.setCurrentSection(getCurrentSectionIndex());
    final int newCurrentSection = _sectionNavigation.getCurrentSection();
    // A status is created only when the section changes. Sections reached by other paths get one
    // through getOrCreateSectionStatus.
    if (oldCurrentSection != newCurrentSection)
    {
      getOrCreateSectionStatus(newCurrentSection);
    } // old different from new
  } // updateSectionNavigation

  /* ------------------------------------------------- SectionStatus methods ---- */
  /**
   * Return the <code>SectionStatus</code> instance for one
   * section.  These are indexed by section index.
   * Missing instances up to the requested index are created in order.
   *
   * @param sectionIndex  The "logical" section index
   *                    in the range 0..{@link #getSectionCount}.
   * @see               #getSectionCount()
   */
  protected SectionStatus getOrCreateSectionStatus
      (final int sectionIndex)
      throws RendererException
  {
    // The list is indexed with get, which means walking the LinkedList, so each lookup costs time
    // proportional to the index.
    while (_sectionStatusList.size() <= sectionIndex)
    {
      final int nextIndex = _sectionStatusList.size();
      final SectionStatus status = newSectionStatus(nextIndex);
      _sectionStatusList.add(status);
    } // while

    final SectionStatus rval = _sectionStatusList.get(sectionIndex);
    return rval;
  } // getOrCreateSectionStatus

  /**
   * Creates a new section status for the section at the given index.
   */
  private SectionStatus newSectionStatus (final int index)
      throws RendererException
  {
    SectionStatus status = new SectionStatus(this, index, getSessionScopeManager(), getPromptStateTracker());
    return status;
  } // newSectionStatus

  /**
   * Makes the section status instances match the sections of the ROM,
   * and clears those whose sections have unprocessed rendering hints.
   */
  final void scrubAllSectionStatus()
  throws RendererException
  {
    // For batch reports, we don't saved the prompt values, so this method cannot
    // operate. It should always be used on non-batch models during normal operation.
    if (isBatchReport())
    {
      return;
    }
    final SASReport rom = getSASReport();
    final int romSectionCount = CitationReport.getSectionCount(rom);
    boolean rebuildSectionStatusList = true; // true for plan A.
    // The fast path: equal counts and identical Section objects, compared by reference, position
    // by position, keep the existing list.
    if (romSectionCount == _sectionStatusList.size())
    {
      rebuildSectionStatusList = false;
      final Iterator<SectionStatus> itor = _sectionStatusList.iterator();
      // The label lets break leave the loop as soon as one section does not match.
      ROMLOOP: for (int i = 0; i < romSectionCount; i += 1)
      {
        final Section section = CitationReport.getSection(rom, i);
        final SectionStatus status = itor.next();
        if (status.getROMSection() != section)
        {
          rebuildSectionStatusList = true;
          break ROMLOOP;
        } // if section actual is not the expected section
      } // sectionCount loop
    } // plan A - test that the section and section status are 1:1 and ==

    if (rebuildSectionStatusList)
    {
      // Reuse what we can from our prior section status and destroy the rest.
      // After the loop, the section status list needs to match the sections
      // in the rom.
      final List<SectionStatus> newStatusList = new LinkedList<SectionStatus>();
      for (int i = 0; i < romSectionCount; i += 1)
      {
        final Section section = CitationReport.getSection(rom, i);
        SectionStatus status =
            _findSectionStatus(section, _sectionStatusList);
        if (null == status)
        {
          // The new status gets the section's current index i.
          status = newSectionStatus(i);
        } // status not found
        else
        {
          // If we found status for an reused it, we take it out of the
          // _sectionStatusList, so it is not cleaned up; otherwise we
          // clean it up.
          _sectionStatusList.remove(status);
        }
        newStatusList.add(status);
      } // ROMSectionCount iteration

      // Note that _sectionStatusList may yet hold some elements.  These need
      // to be cleared.
      discardSectionStatus(_sectionStatusList);

      _sectionStatusList = newStatusList;
    } // rebuild section status list

    // If any relevant hints are present, we clear the section status
    // so prompts show up.
    final WRSReportHintsInterface hints = getReportHints();
    for (int i = 0; i < romSectionCount; i += 1)
    {
      final Section section = CitationReport.getSection(rom, i);
      // Clearing a status lets the section's prompts show again. This only happens when hints are
      // set.
      if (null != hints && hints.hasUnprocessedRenderingHintsConsideringDescendants(section))
      {
        // The index lines up with the ROM section because the list was just checked or rebuilt to
        // match it.
        final SectionStatus status = _sectionStatusList.get(i);
        status.clear();
      } // if relevant hint found
    } // iteration across sections

  } // scrubAllSectionStatus

  /**
   * Discards all section status instances presently
   * managed by this class.
   */
  final void discardAllSectionStatus()
  {
    discardSectionStatus(_sectionStatusList);
  } // discardAllSectionStatus

  /**
   * Closes all section status instances in the provided
   * collection and then clears the collection.
   */
  static final void discardSectionStatus
      (final Collection<SectionStatus> sectionStatusInstances)
  {
    // A null or empty collection is left as it is. Otherwise every status is closed before the
    // collection is cleared.
    if (CommonUtils.isNotEmpty(sectionStatusInstances))
    {
      final Iterator<SectionStatus> itor = sectionStatusInstances.iterator();
      while (itor.hasNext())
      {
        final SectionStatus status = itor.next();
        status.close();
      } // for
      sectionStatusInstances.clear();
    } // if not empty
  } // discardSectionStatus

  /**
   * Looks for the status that corresponds to the provided section
   * instance.
   */
  private static SectionStatus _findSectionStatus
      (final Section section, final List<SectionStatus> statusList)
  {
    // Returns the first status whose ROM section is this exact object, or null if there is none.
    if (CommonUtils.isEmpty(statusList)) return null;

    final Iterator<SectionStatus> itor = statusList.iterator();
    while (itor.hasNext())
    {
      final SectionStatus status = itor.next();
      if (status.getROMSection() == section)
      {
        return status;
      } // if found the object
    } // scanning loop

    return null;
  } // _findSectionStatus

  /* ------------------------------------ Batch-related ---------------------- */
  /**
   * Returns true if this is a batch report.
   *
   * @return Returns the true if this is a true batch mode report generation.
   * @exception RendererException  This results if the model is closed or not available.
   */
  public final boolean isBatchReport()
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        return getRenderedReportModel().isBatch();
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } //isBatchReport

  /**
   * Returns true if close has executed successfully on this
   * model, false otherwise.
   */
  public boolean isClosed()
  {
    return _closed;
  } // isClosed

  /* ------------------------------------------- tests section ----------- */
  /**
   * Returns true if this presently-opened report can be printed to PDF.
   *
   * @return  True if this report can be printed.
   */
  public final boolean isPrintableReport()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          return getRenderedReportModel().isPrintable(getRendererState());
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // isPrintableReport

  /**
   * Gets the base renderer state object associated with this model.
   * @throws RendererException  If we cannot get the model where the
   *        renderer state is stored.
   */
  protected final RendererState getRendererState ()
      throws RendererException
  {
    // No lock and no closed check. Callers are expected to hold the lock.
    return getRenderedReportModel().getContentProvider().getRendererState();
  } // getRendererState

  /**
   * Is a prompted report.
   *
   * @throws RendererException  If the model is closed or not available.
   */
  public final boolean isPromptedReport()
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        return getRenderedReportModel().isPromptedReport();
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // isPromptedReport


  /**
   * The report is deemed refreshable if its ROM has SAS process
   * elements, or if its data refresh policy is not "never".
   *
   * @see #isReportRefreshable()
   * @throws RendererException  If something goes wrong getting
   *                            status - such as the ROM is inaccessible.
   */
  public final boolean isRefreshable()
  throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          boolean rval = false;
      
          // This method skips checkIfClosed, but getSASReport still checks for a closed rendering.
          final SASReport rom = getSASReport();
          // A missing ROM counts as not refreshable. A ROM with no data element is also not
          // refreshable unless it has process elements.
          if (null != rom)
          {
            if (ROMUtils.hasSASProcessElements(rom))
            {
              rval = true;
            } // if we have wrs data or view - force true.
            else
            {
              Data data = rom.getData();
              if (null != data)
              {
                // Refresh policy value 2 is the one treated as never refreshing; any other policy
                // makes the report refreshable.
                rval = (data.getRefreshPolicy() != 2);
              } // if we have data
            } // no wrs data or view - fall through to lower algorithm
          } // if not null rom
      
          return rval;
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // isRefreshable

  /**
   * Asks the rendered report model whether the report is currently refreshable.
   *
   * @see #isRefreshable()
   */
  public final boolean isReportRefreshable()
  throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          return getRenderedReportModel().isReportRefreshable();
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // isReportRefreshable

  /**
   * Is the report a stored process?
   * @throws RendererException
   */
  public final boolean isStoredProcess()
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        return getRenderedReportModel().isStoredProcess();
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // isStoredProcess


  /**
   * Returns true for "special" reports.
   */
  protected final boolean isSpecialReport()
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        return getRenderedReportModel().isSpecialReport();
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // isSpecialReport


  /**
   * Returns true if the contents of this report is an information map.
   *
   * @see  RenderedReportModel#isInformationMap()
   */
  protected final boolean isInformationMap()
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        return getRenderedReportModel().isInformationMap();
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // isInformationMap


  /**
   * Return true if the report is a cube report.
   */
  protected final boolean isCube()
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        return getRenderedReportModel().isCube();
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // isCube


  /**
   * Returns true if the report is a table report.
   */
  protected final boolean isTable()
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        return getRenderedReportModel().isTable();
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // isTable


  /**
   * Return true if the rendered reported is data exploration.
   */
  protected final boolean isDataExploration()
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        return getRenderedReportModel().isDataExploration();
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // isDataExploration

  /**
   * Checks whether the report is a WRS report; errors are logged.
   * @return true if the report is a WRS report, false otherwise.
   */
  public final boolean isWRSReport()
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          boolean rval = false;
          try
          {
            rval = WRSReportUtil.isWRSReport(getSASReport());
          }
          catch(RendererException rex)
          {
            getLog().log(30000, rex);
          } // catch
          return rval;
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // isWRSReport

  /**
   * Refreshes the report data of the rendered report model and
   * then scrubs the section status.
   *
   * @see #scrubAllSectionStatus()
   */
  public void refreshReportData()
  throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        getRenderedReportModel().refreshReportData(getRendererState());
        scrubAllSectionStatus();
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // refreshReportData


  /* ---------------------------- generate content section ---------------------- */
  /**
   * Renders the content of the report.
   *
   * @see #renderContent(boolean)
   */
  public final CachingIOStream renderContent ()
      throws RendererException
  {
    return renderContent(/*forceProgressiveLoadingOff=*/false);
  }

  public final CachingIOStream renderContent(boolean forceProgressiveLoadingOff)
      throws RendererException {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          CachingIOStream rval = null;
          
          // JavaScript generation is turned off only when the caller asks and partial page refresh
          // is in use. The finally block turns it back on even if rendering throws.
          boolean temporarilyDisableJavaScriptGeneration = forceProgressiveLoadingOff && isPartialPageRefreshInUse();
          if (temporarilyDisableJavaScriptGeneration) {
              // JavaScript generation is switched off while the content is rendered.
              disableJavaScriptGeneration();
          }
          
          try {
              rval = getRenderedReportModel().getRenderedContent();
          } finally {
              if (temporarilyDisableJavaScriptGeneration) {
                  enableJavaScriptGeneration();
              }
          }
          return rval;
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  }


  /**
   * Return the generated style as a CachingIOStream.
   * With partial page refresh in use on a non-batch report, only a
   * script that requests the style block is written.
   *
   * @see #renderContent
   * @return the generated style.
   */
  public final CachingIOStream renderStyle()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          CachingIOStream rval = null;
          
          // With partial page refresh on a non-batch report, only a script stub is returned, and
          // the real style is fetched by a later call.
          if(isPartialPageRefreshInUse() && !isBatchReport()) {
              try {
                  rval = new CachingIOStream(ByteArrayPoolManager.MEDIUM);
                  Writer untyped = rval.getWriter();
                  
                      getLog().log(20000, "\nRendering style block shell for dojo callback: ");
                      
                      StringBuffer content = new StringBuffer();
                      content.append("\n<script type='text/javascript'>wrsViewGetInitialStyleBlock(); </script>");
                      
                      untyped.write(content.toString());
                      untyped.close();
                  
              }
              catch (RuntimeException e) {
                  // catch unchecked exceptions that can occur while
                  // writing data to content sink
                  getLog().log(40000, "Could not write style block Ajax callback to rendering context from adapter.");
              }
              catch (IOException e) {
                  getLog().log(40000, "Could not write style block Ajax callback to rendering context from adapter.");
              }
              
          }  else {
              rval = getRenderedReportModel().getRenderedStyle();
          }
          return rval;
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  }

  public void renderUpdatedStyle(RenderingContextInterface r)
  throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          getRenderedReportModel().getRenderedUpdatedStyle(r);
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  }
  
  protected boolean isPartialPageRefreshInUse()
  {
      return ReportUtil.isAjaxEnabled();
  }

  final void saveBatchReport
      (final CitationRepositoryInterface source,
       final ReportDescription description,
       final boolean saveAsBatch)
      throws RendererException
  {
    // No lock is taken here, so callers must already hold it.
    checkIfClosed();
    getRenderedReportModel().saveBatchReport
          (source, description, saveAsBatch);
  } // saveBatchReport

  /**
   * Tells the rendered report model whether its query connector may be closed.
   */
  public final void setCanCloseQueryConnector(final boolean state)
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
            checkIfClosed();
            getRenderedReportModel().setCanCloseQueryConnector(state);
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // setCanCloseQueryConnector

  /**
   * Performs the requested transformation of the business queries
   * in the given report object model.
   *
   * @param rom  The report object model whose queries are transformed.
   * @param type  The type of transformation.
   * @throws RendererException  If the model is closed.
   */
  public final void transformBusinessQueries
      (final SASReport rom, final int type)
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          getRenderedReportModel().transformBusinessQueries(rom, type);
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // transformBusinessQueries

  /**
   * Writes the report in PDF to the specified pathName.
   *
   * @param pathName PDF file name to write to
   * @param isForeignQueryConnector whether the query connector is a foreign one
   */
  public final void writePDFToFile
      (final String pathName,
       final boolean isForeignQueryConnector)
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        
        // for all section, check & see if prompts are all filled out
        // if not, then should throw an exception.
        // cannot write pdf to file
        boolean[] okToRunSection = determineWhichSectionsAreRenderable();
        for(boolean ok : okToRunSection) {
            if(!ok) {
                // at least one section has prompts which are not filled out.
                throw new RendererException
                       (true,
                        17,
                        getLocalizedErrorMessage("wrs.model.report.cannot.write.pdf.to.file.txt"),
                        new RendererException.RendererExceptionParams
                                (getSessionScopeManager(),
                                 getSASReport(),
                                 getRenderedReportModel().getUrl()));
            }
        }
        
        final PDFHelper helper = getPDFHelper();
        helper.prepareToPrintEntireReport();
        
        final PDFGenerator pdfGenerator =
            new PDFGenerator(getSessionScopeManager(), getRenderedReportModel(), helper);
        pdfGenerator.writePDFToFile(pathName, isForeignQueryConnector);
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // writePDFToFile


  /**
   * Refreshes the report data unless this is a batch report.
   *
   * @see #refreshReportData()
   */
  public final void forceDataRefresh()
      throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        // Batch reports are never refreshed here; the call does nothing for them.
        if (!isBatchReport())
          {
          refreshReportData();
        } // if not a batch report
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // forceDataRefresh

  /**
   * Gets the rendered content of the report as a string.
   *
   * @return  The generated html code.
   */
  public final String getContent()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          // The content is copied into a String, and the stream's temporary resources are released
          // in getOutput.
          return getOutput(renderContent());
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // getContent

  /**
   * Re-enables the Javascript generation.
   */
  private void enableJavaScriptGeneration()
      throws RendererException 
  {
      try {
          // The helper flag is set back to true in finally, even if the model call fails. This
          // mirrors the order in disableJavaScriptGeneration.
          getRenderedReportModel().enableJavaScriptGeneration(getRendererState());
      } finally {
          getAdapterFactoryHelper().setJavaScriptGeneration(true);
      }
  }

    /**
     * The session's adapter helper is created lazily and stored, so later calls in the session
     * reuse the same instance.
     */
    private AdapterFactoryHelper getAdapterFactoryHelper() {
        AdapterFactoryHelper helper = (AdapterFactoryHelper) getSessionScopeManager().getAdapterFactoryHelper();
        if (null == helper) {
            helper = new AdapterFactoryHelper();
            getSessionScopeManager().setAdapterFactoryHelper(helper);
        } // if
        return helper;
    }

  /**
   * Disables the Javascript generation.
   */
  private void disableJavaScriptGeneration() 
      throws RendererException 
  {
      // The helper flag is set first, so the session flag is already off before the model is told.
      getAdapterFactoryHelper().setJavaScriptGeneration(false);
      getRenderedReportModel().disableJavaScriptGeneration(getRendererState());
  }

  /**
   * Queries SASReport model to find out orientation of PDF output.
   */
  public final String getOrientation()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          String rval = null;
          final PageSetup ps = getPageSetup();
    
          if (null != ps)
              rval = ps.getOrientation();
    
          return rval;
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // getOrientation


  /**
   * Gets the empty string; pagination is not supported.
   *
   * @return  The empty string
   */
  public final String getPagination()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          // Always returns an empty string, but the call still fails on a closed rendering.
          return "";
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // getPagination


  /**
   * Gets the prompts in a report, or an empty array if the
   * report is not prompted.
   *
   * @return  A PromptInterface array.
   */
  public final PromptInterface[] getPrompts()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          // A report without prompts returns an empty array, never null.
          if (!isPromptedReport())
            return new PromptInterface[0];
    
          return PromptImpl.convert
              (RomBasedPromptServices.getPrompts
                    (getSASReport(), getSessionScopeManager()));
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // getPrompts

  /**
   * Gets a new prompt session for one section.
   * @return the prompt session instance.
   */
  SASPromptSession newPromptSessionForSection
      (final int sectionIndex)
      throws RendererException
  {
    // Assumes the lock is held. Creating a status for this index also creates any missing statuses
    // below it.
    checkIfClosed();
    
    SASPromptSession rval =
        getOrCreateSectionStatus(sectionIndex).newPromptSession();
    return rval;
  } // newPromptSessionForSection



  /**
   * Gets the prompt session instance for one section,
   * even if the underlying model is a batch model.
   * <strong>Remember to close your session after use.</strong>
   *
   * @return the prompt session instance, or null if the section
   *         cannot be found.
   */
  public SASPromptSession newPromptSessionForSectionEvenIfBatch
      (final int sectionIndex)
      throws RendererException
  {
    checkIfClosed();

    final SectionStatus sectionStatus = getOrCreateSectionStatus(sectionIndex);
    Section section = sectionStatus.getROMSection();
    // A batch status may have no ROM section, so the section is looked up in the ROM by index
    // instead.
    if ((null == section) && isBatchReport())
    {
      final SASReport rom = getSASReport();
      section = CitationReport.getSection(rom, sectionIndex);
    } // if replaced section

    if (null != section)
    {
      final SASPromptSession rval =
          sectionStatus.newPromptSession(section);
      return rval;
    } // if section != null
    else
      return null;
  } // newPromptSessionForSectionEvenIfBatch

  /**
   * Gets the interface of the report controller.
   *
   * @return  The report controller instance.
   */
  public final ControllerInterface getReportController()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          return new ControllerInterface ()
              {
                // no instance vars or ctor
              };
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
    } // getReportController


  /**
   * Gets the size of the report page.
   * For example, "8.5x11"
   *
   * @return  The size of the page as a simple string.
   */
  public final String getSize()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          String rval = null;
          final PageSetup ps = getPageSetup();
    
          if (null != ps)
            rval = ps.getSize();
    
          return rval;
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // getSize

  /**
   * Gets all the style definitions of the report. This is an expensive
   * operation.
   *
   * @return  The built-in style of the report as HTML/CSS.
   */
  public final String getStyle()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          return getOutput(renderStyle());
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // getStyle

  /**
   * Returns the style scheme name.
   */
  public final String getStyleSchemeName()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          final View view = getView();
          return null == view ? null : view.getStyleSchemeName();
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // getStyleSchemeName

  /**
   * Gets the table of contents for the report.
   * The returned value is a complete list of the sections and pages in the report.
   *
   * @return  Table of contents object for the report.
   */
  public final TOCInterface[] getTableOfContents()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          return getRenderedReportModel().getOrCreateReportNavigation(getRendererState()).getNewTableOfContents();
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // getTableOfContents

  /**
   * Goes to the page that is identified in the table of contents entry.
   * The viewer is repositioned to the entry's section first if needed,
   * then to the entry's page number.
   */
  public final void goToPage( final TOCInterface pageInterface )
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          // Entries are expected to be TOCEntryImpl instances.
          try
          {
            // Only TOCEntryImpl entries can be navigated. Any other type is turned into a
            // RendererException.
            final TOCEntryImpl page = (TOCEntryImpl) pageInterface;
            final int section = page.getPageLocator().getSectionIndex();
            // The section is switched only when it differs, so the current section's remembered
            // page is not moved for no reason.
            if (section != getCurrentSectionIndex())
            {
              goToCurrentPageOfSection(section);
            } // if
            goToPage(page.getPageNumber());
          }
          catch (ClassCastException ccex)
          {
            throw new RendererException
                        (ccex, 0, null,
                         new RendererException.RendererExceptionParams
                             (getSessionScopeManager()));
          } // catch
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // goToPage

  /**
   * True if the current session can be printed to PDF.
   *
   * @return true if this report can be print to a PDF file | false otherwise.
   */
  public final boolean isPrintable()
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          return isPrintableReport();
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // isPrintable

  /**
   * Writes PDF output of the whole report to the specified file.
   *
   * @param scaleToFit not used by this implementation
   * @param file PDF file to write to
   * @throws RendererException if the call fails for some reason
   */
  public final void printToFile(final boolean scaleToFit, File file)
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          if (!isPrintable())
            throw new RendererException
                  (false,
                   12,
                   getLocalizedErrorMessage(_REPORT_IS_NOT_PRINTABLE),
                   new RendererException.RendererExceptionParams
                         (getSessionScopeManager()));
            
          // -----------------Get the first page -----------------
          TOCInterface[] tableOfContents = getTableOfContents();
          // An empty table of contents means there is nothing to print, so the call fails with
          // code 12.
          if (tableOfContents.length == 0)
            throw new RendererException
                   (false,
                    12,
                    getLocalizedErrorMessage(_REPORT_HAS_NO_CONTENT),
                    new RendererException.RendererExceptionParams
                          (getSessionScopeManager()));

          TOCInterface firstPageTOC = tableOfContents[0];
          // The first page is found by following the first child down to a leaf.
          while (firstPageTOC.getEntries().length != 0)
            firstPageTOC = firstPageTOC.getEntries()[0];
  
          TOCInterface lastPageTOC = tableOfContents[tableOfContents.length - 1];
          // The last page is found by following the last child down to a leaf.
          while (lastPageTOC.getEntries().length != 0)
          {
            TOCInterface[] entries = lastPageTOC.getEntries();
            lastPageTOC = entries[entries.length - 1];
          }

          doPrintToFile(firstPageTOC, lastPageTOC, file);
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // printToFile

  /**
   * Writes PDF output to the specified file.
   *
   * @param scaleToFit passed on when the whole batch report is printed
   * @param file PDF file to write to
   * @param firstPage the first page to be written to PDF
   * @param lastPage the last page to be written to PDF
   * @throws RendererException if the call fails for some reason
   */
  public final void printToFile
        (final boolean scaleToFit,
         final File file,
         final TOCInterface firstPage,
         final TOCInterface lastPage)
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          if (isBatchReport())
          {
            // A batch report ignores the given page bounds and prints the whole report.
            printToFile(scaleToFit, file);
          } // if batch
          else
            {
            if (!isPrintable())
              throw new RendererException
                    (false,
                     12,
                     getLocalizedErrorMessage(_REPORT_IS_NOT_PRINTABLE),
                     new RendererException.RendererExceptionParams
                           (getSessionScopeManager()));
            doPrintToFile(firstPage, lastPage, file);
          }
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // printToFile

  /**
   * Forces a reset of the rendered report model and then scrubs
   * the section status.
   *
   * @see #refreshReportData()
   */
  public void refresh()
  throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          getRenderedReportModel().forceReset(getRendererState());
          scrubAllSectionStatus();
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // refresh

  /**
   * Sets a style scheme for the report.
   *
   * @param styleSchemeName (String): name of style scheme
   */
  public final void setStyleSchemeName (final String styleSchemeName)
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          checkIfClosed();
          final View view = getView();
          if (null != view)
          {
            view.setStyleSchemeName(styleSchemeName);
            // Clean out the rendered report model and rebuild,
            // so that the new view is taken into account.
            getRenderedReportModel().forceReset(getRendererState());
          } // if not null
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // setStyleSchemeName

  /**
   * Has the indicated section had its prompts run?
   *
   * @param sectionIndex  The index of the section in
   *          question.  The index is counted from zero.
   * @return  True if the indicated section has had its prompts run,
   *          or if this is a batch report; false otherwise.
   * @see #setPromptsHaveBeenProcessedOnSection ( int )
   */
  public final boolean promptsHaveBeenProcessedOnSection
      (final int sectionIndex)
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          // For batch reports this always returns true, and no status is created.
          if (isBatchReport())
          {
            // Batch reports are always treated as having had their prompts run.
            return true;
          } // if batch report
    
          final SectionStatus status = getOrCreateSectionStatus(sectionIndex);
          return status.havePromptsBeenRun();
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // promptsHaveBeenProcessedOnSection

  /**
   * Records the fact that prompt processing has occurred on the indicated
   * section.  Nothing is done for batch reports.
   *
   * @param sectionIndex  The index of the section in question.
   *                      The index is counted from zero.
   * @see #promptsHaveBeenProcessedOnSection(int)
   */
  public void setPromptsHaveBeenProcessedOnSection
      (final int sectionIndex)
      throws RendererException
  {
      ThreadRegisteringLock lock = getReportRenderingLock();
      
      try
      {
        synchronized(lock)
        {
          // For batch reports, we don't saved the prompt values, so this method cannot
          // operate. It should always be used on non-batch models during normal operation.
          if (isBatchReport())
          {
            return;
          }
          getOrCreateSectionStatus(sectionIndex).setPromptsHaveBeenRun(true);
        } // sync
      }
      finally
      {
        lock.deregisterMe();
      } // finally
  } // setPromptsHaveBeenProcessedOnSection



  /* ---------------------------------------- Protected methods ---------------- */
  final void checkIfClosed()
      throws RendererException
  {
    // Every public entry point checks this first. Error code 5 marks the use of a closed
    // rendering.
    if (_closed)
      throw new RendererException
            (false,
             5,
             null,
             new RendererException.RendererExceptionParams
                   (getSessionScopeManager()));
  } // checkIfClosed

  /**
   * Prints a report to a file.
   *
   * @param firstPage is the first page of the report
   * @param lastPage is the last page of the report
   * @param file is the file to print the report to.
   * @throws RendererException if something goes wrong.
   */
  private void doPrintToFile
      (final TOCInterface firstPage,
       final TOCInterface lastPage,
       final File file)
      throws RendererException
  {
    // Null arguments are wrapped in a RendererException, code 12, carrying a NullPointerException.
    if (null == firstPage || null == lastPage || null == file)
      throw new RendererException
            (new NullPointerException(),
             12, null,
             new RendererException.RendererExceptionParams
                   (getSessionScopeManager()));
    
    // The helper needs concrete TOCEntryImpl bounds, so other TOC implementations are rejected.
    if (!(firstPage instanceof TOCEntryImpl) || !(lastPage instanceof TOCEntryImpl))
      throw new RendererException
            (false, 0, null,
             new RendererException.RendererExceptionParams
                   (getSessionScopeManager()));
      
      final PDFHelper helper = getPDFHelper();
      helper.setFirstAndLastPages((TOCEntryImpl) firstPage, (TOCEntryImpl) lastPage);
      
      PDFGenerator pdfGenerator = new PDFGenerator(getSessionScopeManager(), getRenderedReportModel(), helper);
      pdfGenerator.writePDFToFile(file);
  } // doPrintToFile


  /**
   * Gets the localized message text for the given key.
   *
   * @param msgkey  the message key.
   */
  private String getLocalizedErrorMessage(final String msgkey)
  {
    L10N l10n = L10N.getL10N(getSessionScopeManager());
    String msgText = l10n.getString(msgkey);
    
    return msgText;
  } // getLocalizedErrorMessage

  /**
   * Used by getContent and getStyle.
   *
   * @param temp stream holds CSS and HTML
   * @return String contains CSS and HTML
   * @throws RendererException if one occurs (unlikely)
   */
  private String getOutput(final CachingIOStream temp) throws RendererException
  {
    // Copies the temp IO stream into a string writer
    StringWriter sw = new StringWriter();
    try
    {
      // The writer is closed in finally. Temporary resources are disposed only when the copy
      // succeeds, because a failed copy throws before the dispose.
      CommonUtils.copy(temp.getReader(), sw);
    }
    catch (IOException e)
    {
      throw new RendererException
            (e,
             2,
             getLocalizedErrorMessage(_RENDERING_ERROR),
             new RendererException.RendererExceptionParams
                   (getSessionScopeManager()));
    } // catch
    finally
    {
      try
      {
        sw.close();
      }
      catch (IOException ioex)
      {
        // Swallowed in favor of regular exception.
      } // catch
    } // finally
    String rval = sw.toString();
    temp.disposeTempResources();
    return rval;
  } // getOutput

  /**
   * Tries to get the page setup instance.  If either the
   * ROM or the view is missing, a null value is returned,
   * rather than an exception.
   */
  private PageSetup getPageSetup() throws RendererException
  {
    final View view = getView();
    return (null == view) ? null : view.getPageSetup();
  } // getPageSetup

  /**
   * Returns null if there is no ROM.
   */
  private View getView() throws RendererException
  {
    final SASReport rom = getSASReport();
    return (null == rom) ? null : rom.getView();
  } // getView

  /**
   * Lets the rendered report model know
   * about the currently-installed hints.
   */
  public void setReportHints(WRSReportHintsInterface rh)
  throws RendererException
  {
    ThreadRegisteringLock lock = getReportRenderingLock();
    
    try
    {
      synchronized(lock)
      {
        checkIfClosed();
        _reportHints = rh;
        if (null != rh)
        {
          getRenderedReportModel().setRenderingHints(rh);
        } // rendering hints applied
      } // sync
    }
    finally
    {
      lock.deregisterMe();
    } // finally
  } // setReportHints

  /**
   * The installed report hints pointer instance.
   */
  public final WRSReportHintsInterface getReportHints ()
  {
    return _reportHints;
  } // getReportHints

  /* ------------------------- Class section ------------------------------*/
  protected ThreadRegisteringLock getReportRenderingLock()
  {
    // The lock comes from the session, so all renderings in one session share a single lock.
    ThreadRegisteringLock lock = getSessionScopeManager().getLocks().getReportRenderingLock();
    return lock;
  } // getReportRenderingLock

  /**
   * Returns the tracker of the state of the session's prompted resources.
   *
   * @return the prompt resource status of this model.
   */
  public final PromptedResourceState getPromptStateTracker()
  {
    return _promptStateTracker;
  } // getPromptStateTracker

  /**
   * Replaces the prompt state tracker.
   */
  final void setPromptStateTracker
      (final PromptedResourceState state)
  {
    _promptStateTracker = state;
  } // setPromptStateTracker

  /**
   * Installs a new style class prefix on the renderer state.
   *  @param prefix  The style class prefix, a String instance with no
   *                 leading or trailing white space
   *  @throws RendererException  If the prefix is null or has leading or
   *          trailing white space, or the renderer state cannot be obtained.
   *  @see RendererState#setStyleClassPrefix(String)
   *  @see #getStyleClassPrefix()
   */
  public void setStyleClassPrefix (final String prefix)
  throws RendererException {
     validateStyleClassNamePrefix(prefix);
     getRendererState().setStyleClassPrefix(prefix);
  } // setStyleClassPrefix

  /**
   * For now, we make sure prefix is "tight" but not otherwise tested.
   */
  private void validateStyleClassNamePrefix
      (final String prefix)
      throws RendererException
  {
    // Accepts a non-null prefix with no leading or trailing whitespace. Everything else fails with
    // an IllegalArgumentException wrapped in a RendererException.
    if ((null != prefix) && prefix.equals(prefix.trim()))
    {
      return;
    } // if prefix is non-null and "tight"

    // The report and URL are looked up only to add context to the exception, so failures to get
    // them are ignored.
    SASReport rom = null;
    try
    {
      rom = getSASReport();
    }
    catch (RendererException rex)
    {
      // Swallowed.
    } // catch
    
    CitationUrl url = null;
    try
    {
      url = getRenderedReportModel().getUrl();
    }
    catch (RendererException rex)
    {
      // Swallowed.
    } // catch

    throw new RendererException
          (new IllegalArgumentException(prefix),
           0,
           null,
           new RendererException.RendererExceptionParams
                      (getSessionScopeManager(), rom, url));
  } // validateStyleClassNamePrefix

  /**
   * Gets the prefix used on all classes.
   *  @throws RendererException  If the renderer state cannot be obtained.
   *  @see RendererState#getStyleClassPrefix()
   *  @see #setStyleClassPrefix(String)
   */
  public String getStyleClassPrefix()
  throws RendererException 
  {
    return getRendererState().getStyleClassPrefix();
  } // getStyleClassPrefix 
    
  /**
   * One entry per section: false when some prompt group has a relevant prompt with no effective
   * value. A null prompt session counts as renderable. Assumes the lock is held.
   */
  boolean[] determineWhichSectionsAreRenderable() 
      throws RendererException 
  {
      int sectionCount = getSectionCount();
      boolean[] rval = new boolean[sectionCount];
      for(int s=0; s<sectionCount; s++) {
          boolean okToRenderSection = true;
          SASPromptSession currentSession = newPromptSessionForSection(s);
          
          if(currentSession != null)
          {
              int pic = currentSession.getPromptedItemCount();
              PromptedSessionItemInterface item;
              for(int i=0; i<pic; i++)
              {
                  item = currentSession.getPromptedItem(i);
                  WRSGroupPanelModelInterface gpm = item.getPromptGroup();

                  boolean recursiveFindOrphanedRequiredPrompt = false;
                  if(gpm != null)
                  {
                      boolean unansweredPrompts = PromptComponentUtil.hasRelevantPromptWithoutEffectiveValue(gpm, recursiveFindOrphanedRequiredPrompt);
                      if(unansweredPrompts)
                      {
                          okToRenderSection = false;
                          // This break only leaves the loop over prompt items; the session is
                          // still closed below.
                          break;
                      }
                  }
              }
              // If checking a prompt throws, this close is skipped.
              currentSession.close();
          }
          rval[s] = okToRenderSection;
      }    
      return rval;
  }//determineWhichSectionsAreRenderable
  
  /**
   * Returns the indexes of sections whose prompts have run, as comma-separated values, for example
   * "0,2". Returns null when none have run, and logs any exception and returns what was collected
   * before it.
   */
  protected String getPromptedSectionsAnsweredList() 
  {
      StringBuilder csv = new StringBuilder();
      try {
          int count = _sectionStatusList.size();
          for(int i=0; i<count; i++) {
              SectionStatus s = _sectionStatusList.get(i);
              if(s.havePromptsBeenRun()) {
                  csv.append(i).append(",");
              }
          }
      }catch(Exception e) {
          this.getLog().log(30000, e);
      }
      
      String rval = null;
      int len = csv.length();
      if(len>0) {
          csv.setLength(len-1); // trim last comma
          rval = csv.toString();
      }
      return rval;
  }
  
}
