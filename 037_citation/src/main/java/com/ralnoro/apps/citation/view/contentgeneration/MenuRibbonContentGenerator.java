/*
 * Builds the report pages' menu bar and decides which toolbar buttons appear. createFileMenu
 * returns a MainMenu for the caller to render. The Edit, View, Insert, Data and viewer File
 * builders write their menu straight to the JSP writer, and the show*ToolButton methods return a
 * client-side handler, or null to hide the button. Most methods first read the same session state:
 * the SessionScopeManager, the current OpenReport (which may be null) and the report session mode,
 * where 0 sets the edit flag and 1 the view flag. A prompt page request is folded into view mode
 * in several methods. User capabilities mostly decide whether an item is added at all, report
 * state decides whether it is disabled, and each item's action is a JavaScript call string.
 */
package com.ralnoro.apps.citation.view.contentgeneration;

import com.ralnoro.apps.citation.controller.action.report.OpenReportTransactionAssembler;
import com.ralnoro.apps.citation.controller.action.report.ReportControllerAction;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.ReportStyleManager;
import com.ralnoro.apps.citation.model.user.ReportHistory;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.WRSChallengeCallbackHandler;
import com.ralnoro.apps.citation.model.wip.CommentManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.PagePropertyBean;
import com.ralnoro.apps.citation.view.beans.reportbuilder.ReportBuilderFormBean;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.OpenReportRequest;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.report.models.Scheme;
import com.ralnoro.servlet.tbeans.menus.model.PopupMenuItem;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Provides static methods that build the menu bar content (File, Edit, View,
 * Insert and Data menus) and decide which toolbar buttons are shown, based on
 * the current open report, the report session mode and the user's
 * capabilities.
 * <P>
 * The <code>createFileMenu</code> call returns an instance of MainMenu; the
 * other menu methods write their menu directly to the given writer.
 */
public class MenuRibbonContentGenerator {    

	/** The name of the file menu button. */
	public static final String		FILE_BUTTON_NAME	   = "citationFileButton";

	/**
	 * Returns true when the report's URL is an information map, stored process, cube or table; a
	 * report with no URL counts as not adapted. The File menu and the Save toolbar button give
	 * adapted reports the same action as Save As instead of saving in place.
	 */
	private static boolean _isAdaptedReport(OpenReport report) {
		CitationUrl url = report.getUrl();
		if(url==null)
			return false;
		
		return url.isInformationMap() || url.isStoredProcess() || url.isCube() || url.isTable();
	}

	/**
	 * Assumes the caller has already checked that the user may save. It needs a current open
	 * report, and then enables saving in edit mode (0), in view mode (1) or on a prompt page. Any
	 * other mode value on a non-prompt page leaves Save and Save As disabled.
	 */
	private static boolean _isSaveActionsEnabledAssumingUserCapability(final HttpServletRequest request) {
		final SessionScopeManager sessionManager = SessionScopeManager.getSessionScopeManager(request);

		final OpenReport openReport = OpenReportManager.getCurrentOpenReport(sessionManager);
		if(openReport==null)
			return false;

		final int reportSessionMode = OpenReportManager.getReportSessionMode(sessionManager);
       final boolean bIsViewReport = (1 == reportSessionMode);
       final boolean bIsEditReport = (0 == reportSessionMode);
       final boolean saveEnabled= bIsEditReport || bIsViewReport || ViewUtils.isPromptPageRequest(request);

		return saveEnabled;

	}

	/** 
	 * Creates the File menu with all items available to the user, enabling
	 * or disabling each item according to the current report and mode.
	 * @param request the page request.
	 * @param response the page response.
	 * @return the File menu.
	 */		
	public static MainMenu createFileMenu( HttpServletRequest request, HttpServletResponse response) {
		// openReport is null when no report is open, so the report-derived flags below keep their
		// false defaults in that case.
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
		OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);
		boolean bHasBeenSaved = false;
		boolean bIsAdaptedReport   = false;
		boolean bIsStoredProcess   = false;
		if ( null != openReport ) {
			bHasBeenSaved = openReport.hasBeenSaved();
			bIsAdaptedReport   = _isAdaptedReport(openReport);
			// A stored process counts as usable for Schedule and Email even when it has never been
			// saved, through the bHasBeenSaved || bIsStoredProcess tests below.
			bIsStoredProcess   = (openReport.getUrl()!=null) && openReport.getUrl().isStoredProcess();
		}
		// Both mode flags require an open report, so with no report neither is set and every item
		// that depends only on them is disabled.
		boolean bIsViewReport = null != openReport && 1 == reportSessionMode;
       boolean bIsEditReport = null != openReport && 0 == reportSessionMode;
       boolean bIsPrompting  = ViewUtils.isPromptPageRequest(request);

       // A prompt page is treated like view mode.
       if ( bIsPrompting ) {
          bIsViewReport = true;
          bIsEditReport = false;
       }

       // These user rights gate whole groups of items, while the report flags above only toggle an
       // added item's disabled state.
       boolean bIsViewReportAllowed  = ViewUtils.isViewReportAllowed(request);
       boolean bIsCreateReportAllowed = ViewUtils.isCreateReportAllowed(request);
       boolean bIsChooseReportAllowed = ViewUtils.isChooseReportAllowed(request);
       
       // Manage Files is enabled only when the session's current page number is 1; on any other
       // page the item is still shown but disabled.
       boolean showManage = (smgr.getCurrentPage() == 1);
       // The challenge handler is used without a null check, so this method expects the session to
       // supply one.
       WRSChallengeCallbackHandler handler = smgr.getChallengeHandler();
       boolean showManagePasswords = handler.shouldPresentPasswordMaintenance();

       // Scheduling needs the right, no prompt page, and a report that has been saved or is a
       // stored process. Example: an unsaved new layout in edit mode gives false, so Schedule and
       // Distribute appear but are disabled.
       boolean bIsScheduleReportAllowed  = ViewUtils.isScheduleReportAllowed(request) &&
          (!bIsPrompting) && (bHasBeenSaved || bIsStoredProcess);

       boolean bIsPropertiesAllowed  = (bIsViewReport || bIsEditReport) &&
          (!bIsPrompting);

       boolean bIsPageSetupAllowed  = (bIsViewReportAllowed) &&
          (bIsViewReport || bIsEditReport);

       boolean bIsPrintAllowed       = (bIsViewReportAllowed) &&
          (bIsViewReport && !bIsPrompting);

       boolean bIsCloseAllowed = (bIsViewReport || bIsEditReport);

       boolean bIsEmailAllowed  = (bIsViewReportAllowed) &&
          (bIsViewReport && !bIsPrompting) && (bHasBeenSaved || bIsStoredProcess);

       boolean bIsMakeCommentsAllowed = CommentManager.allowed(smgr);
       // Comments additionally require a report that has been saved, so a freshly created report
       // cannot take comments even in edit mode.
       boolean bIsMakeCommentsEnabled = bIsMakeCommentsAllowed && (bIsViewReport || bIsEditReport) &&
          (!bIsPrompting) && (bHasBeenSaved);

       boolean bIsExportAllowed = (bIsViewReportAllowed) &&
          (bIsViewReport && !bIsPrompting);
       
       // Items are appended in on-screen order from here on, and each group ends with its own
       // separator.
       MainMenu fileMenu = new MainMenu(request, response, "Plain", FILE_BUTTON_NAME, "menubar.file.txt", null);
        
       // These two values are reused for every item, so each one must be set before its add call
       // or the item would inherit the previous item's action or state.
       String itemAction = null;
       boolean itemDisabled = false;
       
       if ( bIsCreateReportAllowed ) {
       	// The New item has an empty action; it only opens the cascade holding the blank layout,
       	// wizard and template choices.
       	itemAction = "";
       	PopupMenuItem newItem = fileMenu.addJavascriptMenuItem("menubar.file.new.txt", itemAction, false);
     		ArrayList newCascade = fileMenu.addCascade(newItem);
     		
           // The handler suffix follows the state: with no open report the Confirmed variant is
           // used, in edit mode the Presubmit variant, and otherwise the plain one. Open, Open
           // Recent and the New and Open toolbar buttons follow the same pattern.
           itemAction = ( null == openReport ? "cwNewReportConfirmed()" :
           	(bIsEditReport ? "cwNewReportPresubmit()" : "cwNewReport()" ) );
           fileMenu.addJavascriptCascadeItem(newCascade, 
        			   ThemeUtils.getImageFileNameAndSubFolders(smgr, "wrs_New_Report"),
        			   "menubar.file.new.layout.txt", itemAction, false);

           // A separator item is built by hand and added to the cascade list itself, dividing the
           // blank layout entry from the wizard and template entries.
           PopupMenuItem menuItemSeparator = new PopupMenuItem();
           menuItemSeparator.setSeparator(true);
           newCascade.add(menuItemSeparator);

           itemAction = ( null == openReport ? "cwNewWizardReportConfirmed()" :
           	(bIsEditReport ? "cwNewWizardReportPresubmit()" : "cwNewWizardReport()" ) );
           fileMenu.addJavascriptCascadeItem(newCascade, 
        		   "menubar.file.new.wizard.txt", itemAction, false);

           // With no open report the template choice opens its dialog directly instead of a
           // Confirmed variant.
           itemAction = ( null == openReport ? "openNewFromTemplateDialog()" :
           	(bIsEditReport ? "cwNewFromTemplatePresubmit()" : "cwNewFromTemplate()" ) );
           fileMenu.addJavascriptCascadeItem(newCascade, 
        		   "menubar.file.new.template.txt", itemAction, false);
        }
       
       if ( bIsChooseReportAllowed) {
       	// Inside this branch bIsChooseReportAllowed is true, so Open is added enabled; the branch
       	// condition is what decides whether Open is present at all.
       	itemDisabled = !bIsChooseReportAllowed;

        itemAction = (null == openReport ? "cwOpenExistingReportConfirmed()" : 
          	(bIsEditReport ? "cwOpenExistingReportPresubmit()" : "cwOpenExistingReport()" ));
         fileMenu.addJavascriptMenuItem(ThemeUtils.getImageFileNameAndSubFolders(smgr, "wrs_Open"), 
        		 ThemeUtils.getImageFileNameAndSubFolders(smgr, "wrs_OpenDisabled"), "menubar.file.open.txt", itemAction, itemDisabled);

        // Open Recent is built right after Open so it appears beneath it; the returned script, or
        // null when that cascade is disabled, is stored on the menu.
        String mruJavascript = createOpenRecentCascade(request, response, fileMenu);
        fileMenu.setMostRecentlyUsedReportJavascript(mruJavascript);
        
        // Close lives in the same choose-report group and is enabled whenever a report is open in
        // edit or view mode, or a prompt page forces view mode.
        itemAction = (bIsEditReport ? "cwMenuBarCloseReportPresubmit()" : "cwMenuBarCloseReport()" );
        itemDisabled = !bIsCloseAllowed;
        fileMenu.addJavascriptMenuItem("menubar.file.close.txt", itemAction, itemDisabled);
        fileMenu.addSeparatorMenuItem();
       }
       
        // The Save group appears only for users who may save. Whether it is enabled comes from the
        // helper, independent of the saved and adapted state that picks the action.
        if ( ViewUtils.canUserSaveReports(request)) {
		    final boolean saveEnabled = _isSaveActionsEnabledAssumingUserCapability(request);
		    
      	   // A report that has been saved and is not adapted saves in place; otherwise Save uses
      	   // the Save As action. Example: a saved report in view mode gets cwMenuBarSaveInPlace(),
      	   // while an unsaved one in edit mode gets WrsEdit.menu.saveReport().
      	   if ( bHasBeenSaved && !bIsAdaptedReport) {
        	   itemAction = ( bIsEditReport ? "cwSaveReportInPlacePresubmit()" : "cwMenuBarSaveInPlace()" );
           }
           else {
        	   itemAction = (bIsEditReport ? "WrsEdit.menu.saveReport()" : "cwViewerMenuBarSaveReport()" );
           }
           fileMenu.addJavascriptMenuItem(ThemeUtils.getImageFileNameAndSubFolders(smgr, "wrs_Save"), 
        		   ThemeUtils.getImageFileNameAndSubFolders(smgr, "wrs_Save_Disabled"), "menubar.file.save.txt", itemAction, !saveEnabled);

           itemAction = (bIsEditReport ? "WrsEdit.menu.saveReport()" : "cwViewerMenuBarSaveReport()" );
           fileMenu.addJavascriptMenuItem("menubar.file.saveas.txt", itemAction, !saveEnabled);
           fileMenu.addSeparatorMenuItem();
        }

       // The Export item exists only with the export capability, and it is enabled only in view
       // mode, off a prompt page, with the view right.
       if (smgr.getCapabilities().isExportReportAllowed()) {
           itemDisabled = !bIsExportAllowed;
           itemAction = "cwMenuBarExport()";
           fileMenu.addJavascriptMenuItem(ThemeUtils.getImageFileNameAndSubFolders(smgr, "Export_Table"), 
        		   ThemeUtils.getImageFileNameAndSubFolders(smgr, "Export_Table_Disabled"), "menubar.file.export.txt", itemAction, itemDisabled);
           fileMenu.addSeparatorMenuItem();
       }
               
       // needSeparator groups Email, Schedule and Distribute so that one separator follows
       // whichever of them were added, and none follows when the group is empty.
       boolean needSeparator = false;
        
       if ( smgr.getCapabilities().isEMailAllowed() ) {
      	 itemDisabled = !bIsEmailAllowed;
           itemAction = "cwMenuBarEmail()";
           fileMenu.addJavascriptMenuItem("menubar.file.email.txt", itemAction, itemDisabled);
           needSeparator = true;
       }

       if ( ViewUtils.isScheduleReportAllowed(request) ) {
      	  itemDisabled = !bIsScheduleReportAllowed;
      	  // Stored processes get their own scheduling handler, and the Distribute item below is
      	  // always disabled for them.
      	  itemAction = (bIsStoredProcess?"cwMenuBarScheduleStoredProcess()":"cwMenuBarScheduleReport()");
           fileMenu.addJavascriptMenuItem("menubar.file.schedule.txt", itemAction, itemDisabled);		        
           needSeparator = true;

           if ( ViewUtils.isBurstingAllowed(request) ) {
              // Distribute is offered only when bursting is also allowed, and it is enabled only
              // when scheduling is enabled and the report is not a stored process.
              itemDisabled = !bIsScheduleReportAllowed || bIsStoredProcess;
              itemAction = "cwMenuBarDistributeReport()";

              fileMenu.addJavascriptMenuItem("menubar.file.distribute.txt", itemAction, itemDisabled);		        
              needSeparator = true;
           }
                	
        }
        if ( needSeparator )
      	  fileMenu.addSeparatorMenuItem();
        
        if ( bIsMakeCommentsAllowed ) {
      	  itemDisabled = !bIsMakeCommentsEnabled;
      	  itemAction = "cwOpenCommentManagerDialog()";

           fileMenu.addJavascriptMenuItem("menubar.file.make.comments.txt", itemAction, itemDisabled);		        
           fileMenu.addSeparatorMenuItem();
        }

        // Page Setup and Print share the print capability but have separate enable rules: Print
        // also needs view mode with no prompt, while Page Setup accepts edit mode too.
        if ( smgr.getCapabilities().isPrintAllowed() ) {
      	   itemDisabled = !bIsPageSetupAllowed;
      	   itemAction = "cwMenuBarPageSetup()";
           fileMenu.addJavascriptMenuItem("menubar.file.pagesetup.txt", itemAction, itemDisabled);
           itemDisabled = !bIsPrintAllowed;
           itemAction = "cwPrintReport(null)";
           fileMenu.addJavascriptMenuItem(ThemeUtils.getImageFileNameAndSubFolders(smgr, "Print"), 
        		   ThemeUtils.getImageFileNameAndSubFolders(smgr, "Print_Disabled"), "menubar.file.print.txt", itemAction, itemDisabled);
           fileMenu.addSeparatorMenuItem();
        }
       
       if ( bIsChooseReportAllowed) {
     	   // Manage Files appears with the choose-report right and is enabled only on page 1, as
     	   // computed above.
     	   itemDisabled = !showManage;
           itemAction = "checkStateAndGoToManage(null)";
           fileMenu.addJavascriptMenuItem("menubar.file.manage.files.txt", itemAction, itemDisabled);
	   }

       if ( showManagePasswords ) {
           itemAction = "cwMenuBarManagePasswords()";
           fileMenu.addJavascriptMenuItem("menubar.file.manage.passwords.txt", itemAction, false);
       }

       // One separator closes the manage group when either Manage Files or Manage Passwords was
       // added.
       if ( bIsChooseReportAllowed || showManagePasswords ) {
           fileMenu.addSeparatorMenuItem();
       }

     	 // Properties is always added, with no capability check; it is enabled in edit or view
     	 // mode off a prompt page, and its dialog follows the edit flag.
     	 itemDisabled = !bIsPropertiesAllowed;
      	 itemAction = (bIsEditReport ? "cwOpenBuilderReportPropertiesDialog();" : "cwOpenViewerReportPropertiesDialog();" );
         fileMenu.addJavascriptMenuItem("menubar.file.properties.txt", itemAction, itemDisabled);

        return fileMenu;
    }

	
	/**
	 * Creates the "open recent" cascade of the File menu. Returns the script
	 * that declares the links of the recently used items, or null if the
	 * cascade is disabled.
	 * @param request the page request.
	 * @param response the page response.
	 * @param fileMenu the File menu to add the cascade to.
	 */	
	public static String createOpenRecentCascade(HttpServletRequest request, HttpServletResponse response, MainMenu fileMenu) {

		// Recomputes the same mode and prompt rules as createFileMenu rather than receiving them,
		// so the two methods must be kept in step.
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
		OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);

      boolean bIsViewReport = null != openReport && 1 == reportSessionMode;
      boolean bIsEditReport = null != openReport && 0 == reportSessionMode;
      boolean bIsPrompting  = ViewUtils.isPromptPageRequest(request);
      
      // A prompt page is treated like view mode.
      if ( bIsPrompting )
      {
      	bIsViewReport = true;
      	bIsEditReport = false;
      }
            
      boolean bIsViewReportAllowed  = ViewUtils.isViewReportAllowed(request);

      // The Open Recent item has an empty action because it only opens its cascade; without the
      // view right it starts disabled and the history is never read.
      String itemAction = "";
      boolean itemDisabled = !bIsViewReportAllowed;

      ReportHistory reportHistory = null;
      CitationUrl[] recentReportUrls = null;
      String[] recentReports = null;
      CitationUrl[] recentNonReportUrls = null;
      String[] recentNonReports = null;
      String mruJavascript = null;

      StringBuffer linkDeclarations = null;
     	int linkArrayIndex = 0;
     	
      // Without the view right these arrays stay null. The code below relies on itemDisabled then
      // being true, so the block that reads them is skipped.
      if (bIsViewReportAllowed) {
      	reportHistory = smgr.getReportHistory();
      	// Each URL array is read by the same index as its matching name array from ViewUtils, so
      	// the two lists of each kind must line up entry by entry.
      	recentReportUrls = reportHistory.getReportHistory(ReportHistory.REPORT_HISTORY_DISPLAY_SIZE);
      	recentReports = ViewUtils.getMostRecentlyOpenedReports(smgr);
      	recentNonReportUrls = reportHistory.getReportHistoryOtherTypes(ReportHistory.REPORT_HISTORY_DISPLAY_SIZE);
      	recentNonReports = ViewUtils.getMostRecentlyOpenedNonReports(smgr);
      	// The cascade is disabled only when both the report URL list and the non-report name list
      	// are empty.
      	itemDisabled = ( recentReportUrls.length <= 0 && recentNonReports.length <= 0 );
      }
        
      // Create the new "recent" item
      PopupMenuItem newItem = fileMenu.addJavascriptMenuItem("menubar.file.open.recent.txt", itemAction, itemDisabled);
   		ArrayList recentCascade = fileMenu.addCascade(newItem);

      if ( !itemDisabled ) {

     	   // Builds one script element that fills the client array cwRecentlyUsedLinks; each menu
     	   // item refers to its link by position instead of embedding the URL in its click
     	   // handler. The array is sized for reports only, but JavaScript arrays grow on
     	   // assignment, so the non-report slots written later still work.
     	   linkDeclarations = new StringBuffer(1150);
      	linkDeclarations.append("\n<script type=\"text/javascript\">/*<![CDATA[*/\n");
      	linkDeclarations.append("var cwRecentlyUsedLinks = new Array(");
      	linkDeclarations.append(recentReportUrls.length).append(");\n");

      	String imageDir = ThemeUtils.getImageDir(request);
			String imagePathName = null;

			// Write the Report Urls, and Report names
      	if ( recentReportUrls.length > 0 ) {
      		
      		// linkArrayIndex advances only for entries that are written, so entries with blank
      		// URLs leave no gaps in the client array, while the label number uses the list index.
      		// Example: if the second of three entries is blank, the items read "1 A" and "3 C" and
      		// use slots 0 and 1.
      		for ( int index = 0; index < recentReportUrls.length; index++ ) {

      			if ( !CommonUtils.isEmptyOrWhiteSpace(recentReportUrls[index].toUrlStr()) ) {

      				OpenReportRequest reportUrl = new OpenReportRequest(recentReportUrls[index]);
      				// Convert the report url to a command to open the report in the viewer
      				String reportLink = OpenReportTransactionAssembler.createLinkToOpenReportInViewer(reportUrl, response);

      				linkDeclarations.append("cwRecentlyUsedLinks[" + linkArrayIndex + "] = '");
      				// The link sits inside a single-quoted JavaScript literal within a script
      				// element, so it is escaped before being appended.
      				linkDeclarations.append(escapeJavaScriptString(reportLink));
      				linkDeclarations.append("';\n");

      				String reportName = recentReports[index];
      				reportName = new StringBuffer(64).append(index+1).append(" ").append(reportName).toString();

      				// Edit mode uses the Presubmit opener, view mode (including prompt pages) the
      				// plain opener, and otherwise the Confirmed variant. Example: slot 2 in view
      				// mode gives cwOpenRecentlyUsedReport(2).
      				itemAction = (bIsEditReport ?
      						"cwOpenRecentlyUsedReportPresubmit(" :
      							(bIsViewReport ? "cwOpenRecentlyUsedReport(" : "cwRecentlySelectedLinkConfirmed("));

      				itemAction = new StringBuffer(128).append(itemAction).append(linkArrayIndex).append(")").toString();
      				
     				// The icon is chosen per URL type and prefixed with the theme's image
     				// directory.
     				imagePathName = imageDir + ViewUtils.getRepositoryIcon(smgr, recentReportUrls[index]);

     				fileMenu.addRawJavascriptCascadeItem(recentCascade, 
     						imagePathName, reportName, itemAction, false);

     				linkArrayIndex++;
        		}
        	}

          // Add in the separators between reports and non-reports 
          if ( recentNonReports.length > 0 ) {
             // This separator is added only when at least one report was listed and non-reports
             // follow, because it sits inside the report block.
             fileMenu.addCascadeSeparatorMenuItem(recentCascade);
          }
   		}

			// Write the Non-ReportUrls, Non-Report names
      	if ( recentNonReports.length > 0 ) {
      		
      		// Non-report labels restart at 1, since they are numbered by this loop's own index.
      		for ( int index = 0; index < recentNonReports.length; index++ ) {

      			if ( !CommonUtils.isEmptyOrWhiteSpace(recentNonReportUrls[index].toUrlStr()) ) {

      				String nonReportLink = "";
      				// PDF files are opened directly from their url
      				if (recentNonReportUrls[index].isPDF()) {
      					// PDF entries store their raw URL and open through cwOpenViewPDF. Every
      					// other type goes through the same viewer link and three-way opener choice
      					// as reports.
      					nonReportLink = recentNonReportUrls[index].toUrlStr();

      					linkDeclarations.append("cwRecentlyUsedLinks[" + linkArrayIndex + "] = '");
      					linkDeclarations.append(escapeJavaScriptString(nonReportLink));
      					linkDeclarations.append("';\n");


      					itemAction = "cwOpenViewPDF(";
     					itemAction = new StringBuffer(128).append(itemAction).append(linkArrayIndex).append(")").toString();
     					linkArrayIndex++;
      				}
      				else {
      					OpenReportRequest nonReportUrl = new OpenReportRequest(recentNonReportUrls[index]);
      					// Convert the non report url to a command to open the report in the viewer
      					nonReportLink = OpenReportTransactionAssembler.createLinkToOpenReportInViewer(nonReportUrl, response);

      					linkDeclarations.append("cwRecentlyUsedLinks[" + linkArrayIndex + "] = '");
      					linkDeclarations.append(escapeJavaScriptString(nonReportLink));
      					linkDeclarations.append("';\n");


      					itemAction = (bIsEditReport ?
      							"cwOpenRecentlyUsedReportPresubmit(" :
      								(bIsViewReport ? "cwOpenRecentlyUsedReport(" : "cwRecentlySelectedLinkConfirmed("));

      					itemAction = new StringBuffer(128).append(itemAction).append(linkArrayIndex).append(")").toString();
      					
      					linkArrayIndex++;
      				}

      				// Label numbering here also follows the list index, so blank entries skipped
      				// above leave gaps in the numbers but not in the array slots.
      				String nonReportName = recentNonReports[index];
      				nonReportName = new StringBuffer(64).append(index+1).append(" ").append(nonReportName).toString();
					
     				imagePathName = imageDir + ViewUtils.getRepositoryIcon(smgr, recentNonReportUrls[index]);

     				fileMenu.addRawJavascriptCascadeItem(recentCascade, 
     						imagePathName, nonReportName, itemAction, false);
        	   }
     		}
   		}

       	// Closes the script element opened above; the text is returned only when the cascade is
       	// enabled, otherwise mruJavascript stays null.
       	linkDeclarations.append("\n/*]]>*/</script>\n");
      	mruJavascript = linkDeclarations.toString();

    }
       return mruJavascript;
   }
		
    
	/**
	 * Writes the Edit menu. In view mode only the copy section item is
	 * offered, and the menu is omitted if copying sections is not allowed.
	 * In edit mode the section, template, header/footer, selection and
	 * change-type items are added.
	 */
	public static void createEditMenu(PageContext pageContext, JspWriter out)
			throws Exception {

		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
		OpenReport openReport = OpenReportManager
				.getCurrentOpenReport(smgr);
      CitationSection currentSection = null;
      boolean bIsEditReport = null != openReport && 0 == reportSessionMode;
      boolean bIsViewReport = null != openReport && 1 == reportSessionMode;
      // This flag is true only for a batch report open in view mode; the conditional keeps isBatch
      // from being called when no report is open.
      boolean isViewModeBatchReport = bIsViewReport && openReport != null ? openReport.isBatch() : false;
      // The section model is read only when the report allows model access; otherwise
      // currentSection stays null and copying is not allowed.
      if (openReport != null && openReport.canAccessReportModel()) {
      	currentSection = openReport.getCurrentCitationSection();
      }
      // Only sections whose application name is exactly WebReportStudio can be copied; a null
      // section counts as not created there.
      boolean isWRSCreatedSection = (currentSection == null) ? false : "WebReportStudio".equals(currentSection.getApplicationName());
      boolean isCopySectionAllowed = ViewUtils.isCopySectionAllowed(request) && !isViewModeBatchReport && isWRSCreatedSection;
      // In view mode the menu exists only to offer Copy Section, so nothing is written when that
      // is not allowed. With no open report neither mode flag is set, so this check passes and an
      // empty Edit menu is written.
      boolean editMenuNotVisible = bIsViewReport && !isCopySectionAllowed;
      
      if ( editMenuNotVisible ) {
     	 // no edit capabilities in this case
   		 return;
   	  }
      
      // A missing report or an empty label list gives a section count of 0, which disables Delete
      // and Reorder.
      String[] sectionLabels = null == openReport ? new String[0] : openReport.getSectionLabels();
		int sectionCount = CommonUtils.isEmpty(sectionLabels) ? 0 : sectionLabels.length;

      MainMenu editMenu = new MainMenu(pageContext, "Plain", "citationEditButton", "menubar.edit.txt", null);
      
      String itemAction = null;
      boolean itemDisabled = false;

      if ( bIsViewReport && isCopySectionAllowed ) {
       	// Inside this branch bIsViewReport is true, so Copy Section is added enabled.
       	itemDisabled = !bIsViewReport;
          itemAction = "WrsEdit.dialog.copySection()";
          editMenu.addJavascriptMenuItem("menubar.edit.sections.cascade.copy.txt", itemAction, itemDisabled);		   
       }
        
		if ( bIsEditReport ) {
			
      	itemAction = "";
      	PopupMenuItem sectionsItem = editMenu.addJavascriptMenuItem("menubar.edit.sections.txt", itemAction, false);
      	ArrayList sectionsCascade = editMenu.addCascade(sectionsItem);
      	// Delete and Reorder need at least two sections; inside this edit-only block bIsEditReport
      	// is true, so the section count alone decides. Example: one section gives sectionCount 1,
      	// and both items are disabled.
      	itemDisabled = ( sectionCount <= 1 );
      	itemDisabled = itemDisabled || !bIsEditReport;
         itemAction = "cwBuilderDeleteCurrentSection()";
         editMenu.addJavascriptCascadeItem(sectionsCascade, "menubar.edit.sections.cascade.delete.txt", itemAction, itemDisabled);		   

         itemDisabled = !bIsEditReport;
         itemAction = "WrsEdit.renameSection()";
         editMenu.addJavascriptCascadeItem(sectionsCascade, "menubar.edit.sections.cascade.rename.txt", itemAction, itemDisabled);		   

         if (isCopySectionAllowed) {
        	 itemDisabled = !bIsEditReport;
        	 itemAction = "WrsEdit.copySection()";
        	 editMenu.addJavascriptCascadeItem(sectionsCascade, "menubar.edit.sections.cascade.copy.txt", itemAction, itemDisabled);		        	 
         }

         itemDisabled = ( sectionCount <= 1 );
         itemDisabled = itemDisabled || !bIsEditReport;
         itemAction = "WrsEdit.reorderSections()";
         editMenu.addJavascriptCascadeItem(sectionsCascade, "menubar.edit.sections.cascade.reorder.txt", itemAction, itemDisabled);

         // Check if the current Report Section allows templates to be applied
         ReportBuilderFormBean reportBuilderForm = getReportBuilderFormBean(request);
         // A template can be applied only to an editable section that is neither a stored process
         // section nor detail data.
         boolean canApplyTemplate = null != reportBuilderForm && reportBuilderForm.isSectionEditable() 
         	&& !(reportBuilderForm.isCurrentSectionStoredProcess())
				&& !(reportBuilderForm.isDetailData());
         
         itemAction = "WrsEdit.applyTemplate()";
         itemDisabled = !canApplyTemplate;
         editMenu.addJavascriptMenuItem("menubar.edit.template.txt", itemAction, itemDisabled);

         editMenu.addSeparatorMenuItem();
         
         itemAction = "WrsEdit.header()";
         itemDisabled = !bIsEditReport || null == reportBuilderForm || !reportBuilderForm.isSectionEditable();
         editMenu.addJavascriptMenuItem("menubar.edit.header.txt", itemAction, itemDisabled);
         
         itemAction = "WrsEdit.footer()";
         itemDisabled = !bIsEditReport || null == reportBuilderForm || !reportBuilderForm.isSectionEditable();
         editMenu.addJavascriptMenuItem("menubar.edit.footer.txt", itemAction, itemDisabled);

         editMenu.addSeparatorMenuItem();
         
         String handle = "";
         
         // Delete is enabled only when the form reports a non-empty selection string for the
         // layout.
         boolean hasLayoutElementSelection = null != reportBuilderForm && reportBuilderForm.getLayoutSelectedElements().length() > 0;
         itemAction = "WrsEdit.layout.deleteSelection()";
         handle = "editDeleteSelection";
         itemDisabled = !(bIsEditReport) || !hasLayoutElementSelection;
         PopupMenuItem deleteSelectionItem = editMenu.addJavascriptMenuItem("menubar.edit.delete.txt", itemAction, itemDisabled);
         deleteSelectionItem.setHandle(handle);

         itemAction = "";
         handle = "editChangeTableToMenuItem";
         // The Change Table and Change Graph parents are added already disabled and none of their
         // radio items is checked, while the radio items themselves are enabled.
         PopupMenuItem changeTableItem = editMenu.addJavascriptMenuItem("menubar.edit.change.table.txt", itemAction, true);
         changeTableItem.setHandle(handle);
         ArrayList changeTableCascade = editMenu.addCascade(changeTableItem);
         
         handle = "editChangeTableToListMenuItem";
         itemAction = "cwMenuBarTableToListPresubmit()";
         itemDisabled = false;
         // The raw radio variant takes display text rather than a message key, so the label is
         // resolved through PagePropertyBean first.
         PopupMenuItem changeTableToList = editMenu.addRawJavascriptCascadeRadioItem(handle, changeTableCascade, false, 
        		 PagePropertyBean.getMessage(pageContext, "menubar.edit.change.table.cascade.list.txt"), itemAction, itemDisabled);
         changeTableToList.setHandle(handle);

         handle = "editChangeTableToCrosstabMenuItem";                  
         itemAction = "cwMenuBarTableToCrosstabPresubmit()";
   		   itemDisabled = false;
         PopupMenuItem changeTableToCrosstab = editMenu.addRawJavascriptCascadeRadioItem(handle, changeTableCascade, false, 
        		 PagePropertyBean.getMessage(pageContext,"menubar.edit.change.table.cascade.crosstab.txt"), itemAction, itemDisabled);
   		   changeTableToCrosstab.setHandle(handle);
                  
         itemAction = "";
         handle = "editChangeGraphToMenuItem";
         PopupMenuItem changeGraphItem = editMenu.addJavascriptMenuItem("menubar.edit.change.graph.txt", itemAction, true);
         ArrayList changeGraphCascade = editMenu.addCascade(changeGraphItem);
         changeGraphItem.setHandle(handle);
         
         handle = "editChangeGraphToBarMenuItem";
         itemAction = "cwMenuBarGraphToBarPresubmit()";
   		   itemDisabled = false;
         PopupMenuItem changeGraphToBar = editMenu.addRawJavascriptCascadeRadioItem(handle, changeGraphCascade, false, 
        		 PagePropertyBean.getMessage(pageContext, "menubar.edit.change.graph.cascade.bar.txt"), itemAction, itemDisabled);
   		   changeGraphToBar.setHandle(handle);
                  
         handle = "editChangeGraphToPieMenuItem";         
         itemAction = "cwMenuBarGraphToPiePresubmit()";
   		   itemDisabled = false;
         PopupMenuItem changeGraphToPie = editMenu.addRawJavascriptCascadeRadioItem(handle, changeGraphCascade, false, 
        		 PagePropertyBean.getMessage(pageContext, "menubar.edit.change.graph.cascade.pie.txt"), itemAction, itemDisabled);
   		   changeGraphToPie.setHandle(handle);
                  
         handle = "editChangeGraphToLineMenuItem";         
         itemAction = "cwMenuBarGraphToLinePresubmit()";
   		   itemDisabled = false;
         PopupMenuItem changeGraphToLine = editMenu.addRawJavascriptCascadeRadioItem(handle, changeGraphCascade, false, 
        		 PagePropertyBean.getMessage(pageContext, "menubar.edit.change.graph.cascade.line.txt"), itemAction, itemDisabled);
   		   changeGraphToLine.setHandle(handle);
                  
         handle = "editChangeGraphToBarLineMenuItem";         
         itemAction = "cwMenuBarGraphToBarLinePresubmit()";
   		   itemDisabled = false;
         PopupMenuItem changeGraphToBarLine = editMenu.addRawJavascriptCascadeRadioItem(handle, changeGraphCascade, false, 
        		 PagePropertyBean.getMessage(pageContext, "menubar.edit.change.graph.cascade.barline.txt"), itemAction, itemDisabled);
   		   changeGraphToBarLine.setHandle(handle);                  

         handle = "editChangeGraphToProgressiveBarMenuItem";         
         itemAction = "cwMenuBarGraphToProgressiveBarPresubmit()";
   		   itemDisabled = false;
         PopupMenuItem changeGraphToProgressiveBar = editMenu.addRawJavascriptCascadeRadioItem(handle, changeGraphCascade, false, 
        		 PagePropertyBean.getMessage(pageContext, "menubar.edit.change.graph.cascade.progressivebar.txt"), itemAction, itemDisabled);
   		   changeGraphToProgressiveBar.setHandle(handle);                  

   		   handle = "editChangeGraphToScatterMenuItem";         
   		   itemAction = "cwMenuBarGraphToScatterPresubmit()";
   		   itemDisabled = false;
   		   PopupMenuItem changeGraphToScatter = editMenu.addRawJavascriptCascadeRadioItem(handle, changeGraphCascade, false, 
        		   PagePropertyBean.getMessage(pageContext, "menubar.edit.change.graph.cascade.scatter.txt"), itemAction, itemDisabled);
   		   changeGraphToScatter.setHandle(handle);           

   		   handle = "editChangeGraphToBubbleMenuItem";         
   		   itemAction = "cwMenuBarGraphToBubblePresubmit()";
   		   itemDisabled = false;
   		   PopupMenuItem changeGraphToBubble = editMenu.addRawJavascriptCascadeRadioItem(handle, changeGraphCascade, false, 
        		   PagePropertyBean.getMessage(pageContext, "menubar.edit.change.graph.cascade.bubble.txt"), itemAction, itemDisabled);
   		   changeGraphToBubble.setHandle(handle);           

         editMenu.addSeparatorMenuItem();      

         handle = "editPropertiesMenuItem";         
         itemAction = "cwUnimplemented()";
         itemDisabled = true;
         PopupMenuItem prop = editMenu.addJavascriptMenuItem("element.context.properties.txt", itemAction, itemDisabled);
         prop.setHandle(handle);

		 }

       // The menu is written in edit mode, or in view mode when copying is allowed; the early
       // return above is the only path that writes nothing.
       editMenu.write(out);

	}

	/**
	 * Writes the View menu with the section navigation, the applied filters
	 * and side pane toggles, and the report style selection.
	 */
	public static void createViewMenu(PageContext pageContext, JspWriter out)
			throws IOException {

		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);
		CitationReport citationReport = null;
		
		String currentStyleID = null;
		// openReport is dereferenced here without a check, so this method requires a current open
		// report.
		int currentSectionIndex = openReport.getCurrentSection();
		boolean canAccessReportModel = openReport.canAccessReportModel();
		boolean canDetermineCurrentStyle = true;
		
		String[] sectionLabels = openReport.getSectionLabels();
		int sectionCount = CommonUtils.isEmpty(sectionLabels) ? 0 : sectionLabels.length;
		
		boolean foundCustomStyle = true;
		String[] styleIDs = null;
		String currentReportStyle = "";     	 // default if no current style supplied
		
		// Any failure while reading the style clears canDetermineCurrentStyle, which later
		// disables the theme item.
		if(canAccessReportModel){    	 
       	 try{	    	 
       		 citationReport = openReport.getCitationReport();
       		 ReportStyleManager styleManager = citationReport.getStyleManager();
       		 currentStyleID  = styleManager.getStyleSchemeIdentifier();
       		 
	   	     // Prefer the scheme's label over its identifier
	        String reportStyleLabelNotName = Scheme.getEffectiveLabelFromSchemeName(currentStyleID, smgr.getLocale());    		 
	   		 if ( reportStyleLabelNotName != null )
	   		    currentReportStyle = reportStyleLabelNotName;
	   		 else
	   		 	currentReportStyle = currentStyleID;

	   		 // foundCustomStyle starts true and is cleared when the current style matches one of
	   		 // the offered IDs, ignoring case. A true value therefore means the report uses a
	   		 // style that is not in the list. Example: current "Blue" with list ["Red","blue"]
	   		 // clears it at index 1.
	   		 styleIDs = ViewUtils.getStyleIDArray(smgr, openReport);
	   		if (styleIDs != null && currentReportStyle != null) {
	   			for (int iStyle = 0; iStyle < styleIDs.length; iStyle++) {
	   				if (currentReportStyle.equalsIgnoreCase(styleIDs[iStyle])) {
	   					foundCustomStyle = false;
	   					break;
	   				}
	   				
	   			}
	   		}

       	 } catch (Exception e) {
        	  canDetermineCurrentStyle = false;	    	   	
          }
       }
		MainMenu viewMenu = new MainMenu(pageContext, "Plain", "citationViewButton", "menubar.view.txt", null);

		String handle = null;
		String itemAction = null;
		boolean itemDisabled = false;
		boolean itemChecked = false;

		itemAction = "";
		PopupMenuItem sectionsItem = viewMenu.addJavascriptMenuItem("menubar.view.section.txt", itemAction, false);
		sectionsItem.setHandle("viewReportSection");
		ArrayList sectionCascade = viewMenu.addCascade(sectionsItem);

		// One radio item per section, checked for the current one; with a single section the lone
		// item is disabled since there is nothing to switch to.
		for (int iSection = 0; iSection < sectionCount; iSection++) {
			handle = "viewSection_" + String.valueOf(iSection);
			itemChecked = currentSectionIndex == iSection;
			itemAction = "changeSectionFromViewMenu(" + iSection + ");";
			if (sectionCount > 1)
				itemDisabled = false;
			else
				itemDisabled = true;

			viewMenu.addRawJavascriptCascadeRadioItem(handle, sectionCascade, itemChecked,
					sectionLabels[iSection], itemAction, itemDisabled);			        	  
		}

		viewMenu.addSeparatorMenuItem();

		if (canAccessReportModel) {			
			handle = "viewAppliedFiltersMenuItem";
			itemChecked = false;
			
			try {
				// If reading the filter setting fails, canAccessReportModel is cleared, which also
				// disables the theme item below; the checkbox is still added, unchecked.
				itemChecked = openReport.getCitationReport().getStyleManager().isFilterInfoVisibleForViewElements();
			} 
			catch (Exception e) {
				canAccessReportModel = false;
			}
		
			// The action passes the opposite of the current state, so a checked box calls
			// appliedFiltersFromViewMenu(false).
			itemAction = "appliedFiltersFromViewMenu(" + !itemChecked + ")";
			itemDisabled = false;
			viewMenu.addJavascriptCheckboxItem(handle, itemChecked, 
					"menubar.view.filters.checkbox.txt", itemAction, itemDisabled);
		}		

		handle = "viewDataPanelMenuItem";
		boolean sidePaneOpen = smgr.getReportViewPrefs().isLeftPanelOpen();
		itemChecked = sidePaneOpen;
		itemAction = "toggleSidePaneFromViewMenu();";
		viewMenu.addJavascriptCheckboxItem(handle, itemChecked, 
				"menubar.view.leftpanel.checkbox.txt", itemAction, itemDisabled);
		viewMenu.addSeparatorMenuItem();


		itemAction = "";
		PopupMenuItem themeItem = viewMenu.addJavascriptMenuItem("menubar.view.theme.txt", itemAction, false);
		themeItem.setHandle("viewReportStyle");
		
		if(canAccessReportModel && canDetermineCurrentStyle){	
			// Create Style Submenu			
			if(styleIDs == null) {
				// do nothing if no styles			
			}
			else { 	
				ArrayList themeCascade = viewMenu.addCascade(themeItem);
				// Determine Checked item
				for (int iStyle = 0; iStyle < styleIDs.length; iStyle++) {
					handle = "viewReportStyle_" + String.valueOf(iStyle);
					// The matching style is checked; when no style matched, the first entry is
					// checked instead. Example: a custom style with list ["Red","Blue"] checks
					// "Red".
					if (currentReportStyle != null
							&& currentReportStyle
							.equalsIgnoreCase(styleIDs[iStyle]))
						itemChecked = true;
					else if (foundCustomStyle && iStyle == 0)
						itemChecked = true;
					else
						itemChecked = false;
					
					// The style ID is URL-encoded before it goes into the quoted JavaScript
					// argument; the custom-style flag is passed as a third argument only when the
					// current style was not in the list.
					if (foundCustomStyle) {
						itemAction = "newReportStyleFromViewMenu(" + iStyle
								+ ", '" + URLEncoder.encode(styleIDs[iStyle], "UTF-8") + "', '"
								+ foundCustomStyle + "')";
					} else {
						itemAction = "newReportStyleFromViewMenu(" + iStyle
								+ ", '" + URLEncoder.encode(styleIDs[iStyle], "UTF-8") + "')";
					}
					
					itemDisabled = false;
					viewMenu.addRawJavascriptCascadeRadioItem(handle, themeCascade, itemChecked, 
							styleIDs[iStyle], itemAction, itemDisabled);	        	 
				}	     	 		
			}
		}
		else{
			// The theme item is disabled when the model cannot be read or the style could not be
			// determined; when there are no style IDs it stays enabled but has no cascade.
			themeItem.setDisabled(true);
		}

		viewMenu.write(out);
	}


	/**
	 * Writes the Insert menu. The menu is only written in edit mode; its
	 * items depend on the current section (OLAP, synchronized, editable)
	 * and the report builder form.
	 */
	public static void createInsertMenu(PageContext pageContext, JspWriter out)
			throws IOException {

		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
		OpenReport openReport = OpenReportManager
				.getCurrentOpenReport(smgr);
      boolean bIsEditReport = null != openReport && 0 == reportSessionMode;
      
      // The report builder form is taken from the session in edit mode
      ReportBuilderFormBean reportBuilderForm = null;
		boolean isOLAP = false;
		boolean isSynchronized = false;
		boolean allowGEOMaps = false;
		boolean crosstabAllowed = false;
		boolean isDetailData = false;
		boolean isSectionEditable = false;

		// Section and form details are read only in edit mode. An exception resets only isOLAP, so
		// flags set before the failure keep their values.
		if ( null != openReport && 0 == reportSessionMode) {    	 
       	 try{	    	
       		CitationSection section = openReport.getCurrentCitationSection();
       		if (section != null) {
       			isOLAP = section.isOLAP();
       			isSynchronized = section.isSynchronized();
       		}
				reportBuilderForm = (ReportBuilderFormBean) request
						.getSession().getAttribute("reportBuilderForm");
				if (null != reportBuilderForm) {
					allowGEOMaps = reportBuilderForm.isSectionAllowsGeomaps();
					crosstabAllowed = reportBuilderForm.isCrossTabAllowed();
					isDetailData = reportBuilderForm.isDetailData();
					isSectionEditable = reportBuilderForm.isSectionEditable();
				}
       	} catch (Exception e) {       	 	
      	 	isOLAP = false;	    	   	
       	}
		}
      
		// Outside edit mode nothing is written; the Insert menu exists only for editing.
		if ( bIsEditReport ) {

   		MainMenu insertMenu = new MainMenu(pageContext, "Plain", "citationInsertButton", "menubar.insert.txt", null);

			String itemAction = null;
			boolean itemDisabled = false;

			itemAction = "WrsEdit.newSection()";
			itemDisabled = !(bIsEditReport);
			insertMenu.addJavascriptMenuItem("menubar.insert.section.txt", itemAction, itemDisabled);		        

   			insertMenu.addSeparatorMenuItem();
		        
   			// List is disabled for OLAP sections
   			
   			itemAction = "cwAddTable(); cwAbsorbEvent(event);";
   			// A list cannot be inserted into an OLAP section, and every insert item also needs an
   			// editable section.
   			itemDisabled = !(bIsEditReport) || isOLAP || !isSectionEditable;
   			insertMenu.addJavascriptMenuItem("menubar.insert.list.txt", itemAction, itemDisabled);		        
		        
			itemAction = "cwAddCrossTab(); cwAbsorbEvent(event);";
			itemDisabled = !(bIsEditReport) || !crosstabAllowed || !isSectionEditable;
			insertMenu.addJavascriptMenuItem("menubar.insert.crosstab.txt", itemAction, itemDisabled);
		        
   			itemAction = "";
   			itemDisabled = !(bIsEditReport) || !isSectionEditable;
   			PopupMenuItem graphItem = insertMenu.addJavascriptMenuItem("menubar.insert.graph.txt", itemAction, itemDisabled);
   			
   			ArrayList graphCascade = insertMenu.addCascade(graphItem);
		        
   			itemAction = "cwAddGraph(); cwAbsorbEvent(event);";
   			// Detail data disables bar, line, bar-line, progressive bar, pie and tile graphs, but
   			// scatter, bubble and the geographic map are governed by other flags.
   			itemDisabled = !(bIsEditReport) || isDetailData || !isSectionEditable;
   			insertMenu.addJavascriptCascadeItem(graphCascade, 
   					"menubar.insert.graph.cascade.bar.txt", itemAction, itemDisabled);		        
		        
   			itemAction = "cwAddLineGraph(); cwAbsorbEvent(event);";
   			itemDisabled = !(bIsEditReport) || isDetailData || !isSectionEditable;
   			insertMenu.addJavascriptCascadeItem(graphCascade, 
   					"menubar.insert.graph.cascade.line.txt", itemAction, itemDisabled);		        

   			itemAction = "cwAddBarLineGraph(); cwAbsorbEvent(event);";
   			itemDisabled = !(bIsEditReport) || isDetailData || !isSectionEditable;
   			insertMenu.addJavascriptCascadeItem(graphCascade, 
   					"menubar.insert.graph.cascade.barline.txt", itemAction, itemDisabled);		        

   			itemAction = "cwAddProgressiveGraph(); cwAbsorbEvent(event);";
   			itemDisabled = !(bIsEditReport) || isDetailData || !isSectionEditable;
   			insertMenu.addJavascriptCascadeItem(graphCascade, 
   					"menubar.insert.graph.cascade.progressivebar.txt", itemAction, itemDisabled);		        

   			itemAction = "cwAddScatterGraph(); cwAbsorbEvent(event);";
   			itemDisabled = !(bIsEditReport) || !isSectionEditable;
   			insertMenu.addJavascriptCascadeItem(graphCascade, 
   					"menubar.insert.graph.cascade.scatter.txt", itemAction, itemDisabled);
           
   			itemAction = "cwAddBubble(); cwAbsorbEvent(event);";
   			itemDisabled = !(bIsEditReport) || !isSectionEditable;
   			insertMenu.addJavascriptCascadeItem(graphCascade, 
   					"menubar.insert.graph.cascade.bubble.txt", itemAction, itemDisabled);
                                        
   			itemAction = "cwAddPieGraph(); cwAbsorbEvent(event);";
   			itemDisabled = !(bIsEditReport) || isDetailData || !isSectionEditable;
   			insertMenu.addJavascriptCascadeItem(graphCascade, 
   					"menubar.insert.graph.cascade.pie.txt", itemAction, itemDisabled);		        
   
   			itemAction = "cwAddTile(); cwAbsorbEvent(event);";
   			itemDisabled = !(bIsEditReport) || isDetailData || !isSectionEditable;
   			insertMenu.addJavascriptCascadeItem(graphCascade, 
   					"menubar.insert.graph.cascade.tile.txt", itemAction, itemDisabled);
        
   			itemAction = "cwAddESRIMap(); cwAbsorbEvent(event);";
   			// The geographic map needs the section to allow it, as reported by the form bean.
   			itemDisabled = !(bIsEditReport) || !(allowGEOMaps) || !isSectionEditable;
   			insertMenu.addJavascriptCascadeItem(graphCascade, 
   					"menubar.insert.graph.cascade.geomap.txt", itemAction, itemDisabled);		        
		        
   			itemAction = "cwAddText(); cwAbsorbEvent(event);";
   			itemDisabled = !(bIsEditReport) || !isSectionEditable;
   			insertMenu.addJavascriptMenuItem("menubar.insert.text.txt", itemAction, itemDisabled);		        

   			itemAction = "cwAddImage(); cwAbsorbEvent(event);";
   			itemDisabled = !(bIsEditReport) || !isSectionEditable;
   			insertMenu.addJavascriptMenuItem("menubar.insert.image.txt", itemAction, itemDisabled);		        

   			itemAction = "cwAddProcessContainer(); cwAbsorbEvent(event);";
   			// Stored process containers cannot be inserted into synchronized sections.
   			itemDisabled = !(bIsEditReport) || isSynchronized || !isSectionEditable;
   			insertMenu.addJavascriptMenuItem("menubar.insert.stored.process.txt", itemAction, itemDisabled);		     
   			insertMenu.write(out);

		}

	}

	/**
	 * Writes the Data menu. View mode offers refreshing and selecting data;
	 * edit mode adds the data, filter, synchronization and group break items.
	 * The menu is omitted in view mode if neither refreshing nor selecting
	 * data is allowed.
	 */
	public static void createDataMenu(PageContext pageContext, JspWriter out)
   	throws Exception {
   	
   	HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
    SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
    int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
    OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);
	boolean bIsViewReport = null != openReport && 1 == reportSessionMode;
    boolean bIsEditReport = null != openReport && 0 == reportSessionMode;

    int selectedDataItemCount = 0;
    CitationSection currentSection = null;
    boolean bEditSectionFiltersAllowed = bIsEditReport;
    // With no form bean and no open report, the helper's null dereference lands in its catch
    // block, and the section is treated as not editable.
    boolean isSectionEditable = isCurrentSectionEditable(request, openReport);
    // The synchronize checkbox can change state only if the current section can move into or out
    // of synchronization.
    boolean canSectionModeChange = openReport != null && (openReport.canSectionBeSynchronized(openReport.getCurrentSection()) || openReport.canSectionBeUnsynchronized(openReport.getCurrentSection()));
    boolean isBatch = openReport != null ? openReport.isBatch() : false;
    
	// A view-mode user with neither the refresh nor the select-data right gets no Data menu at
	// all.
	if ( bIsViewReport && !smgr.getCapabilities().isRefreshDataAllowed() && !smgr.getCapabilities().isSelectDataInViewAllowed()) {
      // no data capabilities in this case
		return;
	}
    	
    ReportBuilderFormBean reportBuilderForm = null;
	if ( bIsEditReport ) {
		reportBuilderForm = getReportBuilderFormBean(request);
		if (null != reportBuilderForm) {
			selectedDataItemCount = reportBuilderForm.getSelectedDataItemCount();
			currentSection = reportBuilderForm.getCurrentSection();
		}
	}
	
	// section filters can only be edited if the current section allows it
	if (bEditSectionFiltersAllowed) {
		bEditSectionFiltersAllowed = ViewUtils.canEditFilters(currentSection);
	}
	
   MainMenu dataMenu = new MainMenu(pageContext, "Plain", "citationDataButton", "menubar.data.txt", null);

   String handle = null;
   String itemAction = null;
   boolean itemDisabled = false;
   boolean addSeparator = false;

   if ( bIsViewReport && smgr.getCapabilities().isRefreshDataAllowed() ) {
   	
   	  // Refresh calls the report control with a server-built link, and it is offered only in view
   	  // mode with the refresh right.
   	  itemAction = new StringBuffer()
    	.append("g_reportControl.refreshWindow('")
    	.append(ReportControllerAction.createRefreshReportDataLink())
    	.append("')")
    	.toString();
      dataMenu.addJavascriptMenuItem("menubar.data.refresh.txt", itemAction, false);		        
      addSeparator = true;
   }
    
   if ( ViewUtils.isCreateReportAllowed(request) || ViewUtils.isSelectDataInViewAllowed(request)) {
   	  // The separator goes in only when Refresh was added, so Select Data never follows a leading
   	  // separator.
   	  if (addSeparator) {
   	  	dataMenu.addSeparatorMenuItem();
   	  	addSeparator = false;
   	  }
      
      /*
         note: select data is disabled if the section is not editable regardless of where in the app the action
         is being called from
       */
      itemDisabled = !(bIsEditReport || bIsViewReport) 
              || !isSectionEditable 
              || (bIsViewReport && (!smgr.getCapabilities().isSelectDataInViewAllowed()))
              || (bIsViewReport && isBatch);
      itemAction = ( (bIsEditReport) ? "WrsEdit.selectData()" : "WrsEdit.dialog.selectData()");
      dataMenu.addJavascriptMenuItem("menubar.data.select.txt", itemAction, itemDisabled);		        
   }
      
   if ( bIsEditReport ) {
      if ( smgr.getCapabilities().isAggregateOrDetailAllowed() ) {
      	itemAction = "cwUnimplemented()";
      	itemDisabled = true;
      	// Aggregation is enabled only with at least one selected data item and a non-OLAP form;
      	// otherwise it keeps the cwUnimplemented placeholder action.
      	if ( bIsEditReport && selectedDataItemCount > 0 && null != reportBuilderForm && !reportBuilderForm.isOLAP() ) {
 	         itemDisabled = false;
          itemAction = "WrsEdit.aggregationDetail();";
      	}
         dataMenu.addJavascriptMenuItem("menubar.data.aggregate.txt", itemAction, itemDisabled);		        
      }
      
      itemAction = "cwUnimplemented()";
      itemDisabled = true;
      PopupMenuItem dataFormatMenuItem = dataMenu.addJavascriptMenuItem("menubar.edit.format.txt", itemAction, itemDisabled);
      dataFormatMenuItem.setHandle("dataFormatMenuItem");		     
      
      itemAction = "cwUnimplemented()";
      itemDisabled = true;
      if ( bIsEditReport && selectedDataItemCount > 0 ) {
   	     itemDisabled = false;
         itemAction = "WrsEdit.previewData();";
      }
	  dataMenu.addJavascriptMenuItem("menubar.data.preview.data.txt", itemAction, itemDisabled);		        
	        
      dataMenu.addSeparatorMenuItem();
      itemAction = "WrsEdit.globalFilters()";
   	itemDisabled = !bEditSectionFiltersAllowed;
      dataMenu.addJavascriptMenuItem("menubar.data.section.filters.txt", itemAction, itemDisabled);		        
    }

	// The empty-data checkbox appears only with the right, model access and an OLAP current
	// section; in view mode a separator is added before it.
	if (ViewUtils.isSuppressEmptyOlapDataControlAllowed(request) && openReport != null && openReport.canAccessReportModel() && openReport.isOLAPSection(openReport.getCurrentSection())) {
		if (bIsViewReport) {
			dataMenu.addSeparatorMenuItem();
		}
		
		itemDisabled = !(bIsEditReport || bIsViewReport) || isBatch;
		
		handle = "dataEmptyDataMenuItem";
		CitationSection currentCitationSection = null;
		try {
			currentCitationSection = openReport.getCurrentCitationSection();
		} catch (Exception e) {
			//ignore.
		}
		// A section that cannot be read shows as unchecked; the action passes the opposite of the
		// shown state.
		boolean showEmptyData = currentCitationSection == null ? false : !currentCitationSection.isEmptyDataExcluded();
		itemAction = "showEmptyDataFromDataMenu(" + !showEmptyData + ")";
		dataMenu.addJavascriptCheckboxItem(handle, showEmptyData, 
				"menubar.data.empty.data.checkbox.txt", itemAction, itemDisabled);
	}
   
   // This block uses openReport directly, which is non-null here because the edit flag requires a
   // report.
   if ( bIsEditReport ) {
      int sectionIndex = openReport.getCurrentSection();
   	boolean isSyncedSection = openReport.isSectionSynchronized(sectionIndex);
   	handle = "dataSynchronizedMenuItem";
   	itemDisabled = !(bIsEditReport) || isSectionEditable == false || canSectionModeChange == false;
   	itemAction = "cwDataSynchronizeObjects(" + !isSyncedSection + ")";
      dataMenu.addJavascriptCheckboxItem(handle, isSyncedSection, 
      		"menubar.data.synchronized.checkbox.txt", itemAction, itemDisabled);		     

      // insert separator
      dataMenu.addSeparatorMenuItem();

      itemAction = "WrsEdit.groupBreaks();";
      // Group break editing is decided by DataUtils from the form's current section, which is null
      // when there is no form bean.
      itemDisabled = !(bIsEditReport) || !DataUtils.isGroupBreakEditingEnabled(currentSection);
      dataMenu.addJavascriptMenuItem("menubar.data.groupbreaks.txt", itemAction, itemDisabled);		        

      dataMenu.addSeparatorMenuItem();
          
      if ( ViewUtils.isCreateReportAllowed(request) ) {

         // Assign Data, Totals, Filter/Rank, Conditional Highlighting and Report Linking are added
         // disabled, each with a handle that names it.
         handle = "dataAssignDataMenuItem";
         itemAction = "cwAssignData()";
         itemDisabled = true;
         PopupMenuItem mi = dataMenu.addJavascriptMenuItem("menubar.data.assign.txt", itemAction, itemDisabled);		        
         mi.setHandle( handle );
      }

      handle = "dataTotalsMenuItem";
      itemAction = "cwDataTotals()";
      itemDisabled = true;
      PopupMenuItem miT = dataMenu.addJavascriptMenuItem("menubar.data.totals.txt", itemAction, itemDisabled);
      miT.setHandle( handle );

      handle = "dataFilterRankMenuItem";
      itemAction = "cwFilterRank()";
      itemDisabled = true;
      PopupMenuItem miF = dataMenu.addJavascriptMenuItem("menubar.data.filter.rank.txt", itemAction, itemDisabled);
      miF.setHandle( handle );

      handle = "dataConditionalHighlightingMenuItem";
      itemAction = "cwConditionalHighlighting()";
      itemDisabled = true;
      PopupMenuItem miCH = dataMenu.addJavascriptMenuItem("menubar.data.conditional.highlighting.txt", itemAction, itemDisabled);
      miCH.setHandle( handle );

      if ( smgr.getCapabilities().isReportLinkingAllowed() ) {
         handle = "dataReportLinkingMenuItem";
         itemAction = "cwReportLinking()";
         itemDisabled = true;
         PopupMenuItem miRL = dataMenu.addJavascriptMenuItem("menubar.data.report.linking.txt", itemAction, itemDisabled);
         miRL.setHandle( handle );
      }
   }
   
   // Every path except the early view-mode return writes the Data menu, even one with only a few
   // items.
   dataMenu.write(out);
       
}

    
	  /**
	   * Writes the File menu for the Web Report Viewer, offering page setup,
	   * print and properties.
	   */
		public static void createWRViewerFileMenu(PageContext pageContext, JspWriter out)
				throws IOException {

			HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
			Log logger = ViewUtils.getPageLogger(request, null);
	        boolean bIsPrompting = ViewUtils.isPromptPageRequest(request);
	        boolean bIsInViewer      = ViewUtils.isInViewerProduct(request);
	        
	        boolean bIsViewReportAllowed = ViewUtils.isViewReportAllowed(request);

	        boolean bIsPropertiesAllowed  = (bIsViewReportAllowed) &&
	        	(!bIsPrompting);
	        boolean bIsPrintAllowed       = (bIsViewReportAllowed) &&
	        	(!bIsPrompting);
	        // Page Setup needs only the view right, while Print and Properties also need a
	        // non-prompt page.
	        boolean bIsPageSetupAllowed  = (bIsViewReportAllowed);

	        // Use outside the viewer is logged at level 40000, but the menu is still built and
	        // written.
	        if ( !bIsInViewer ) {
	           logger.log(40000, "Unexpected use of WRV report menu when not in Viewer.\n");
	        }

	      MainMenu wrvFileMenu = new MainMenu(pageContext, "Plain", "citationFileButton", "menubar.file.txt", null);
	        
	        String itemAction = null;
	        boolean itemDisabled = false;

	        // The viewer File menu opens with a separator before its print group.
	        wrvFileMenu.addSeparatorMenuItem();

	        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
	        if ( smgr.getCapabilities().isPrintAllowed() ) {
	     	  itemDisabled = !bIsPageSetupAllowed;
	      	  itemAction = "cwMenuBarPageSetup()";
	           wrvFileMenu.addJavascriptMenuItem("menubar.file.pagesetup.txt", itemAction, itemDisabled);
	           itemDisabled = !bIsPrintAllowed;
	           itemAction = "cwPrintReport(null)";
	           wrvFileMenu.addJavascriptMenuItem("menubar.file.print.txt", itemAction, itemDisabled);
	           wrvFileMenu.addSeparatorMenuItem();
			}

	        itemDisabled = !bIsPropertiesAllowed;
	      	 itemAction = "cwOpenViewerReportPropertiesDialog();";
	         wrvFileMenu.addJavascriptMenuItem("menubar.file.properties.txt", itemAction, itemDisabled);

	      wrvFileMenu.write(out);

       
		}
    
	
	/**
	 * Determine whether to show the New Report toolbar button. 
	 * @param request the page request
	 * @return the javascript function to call, or null if the button is not shown
	 */	
	public static String showNewToolButton( HttpServletRequest request ) {

		// Returns a bare function name, without parentheses, unlike the menu item actions.
		String showIt	= null;
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
		OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);

      boolean bIsEditReport = null != openReport && 0 == reportSessionMode;

      boolean bIsPrompting = ViewUtils.isPromptPageRequest(request);

      // A prompt page clears the edit flag, so the Presubmit variant is never returned there.
      if ( bIsPrompting ) 
   	  bIsEditReport = false;
      
      boolean bIsCreateReportAllowed = ViewUtils.isCreateReportAllowed(request);

      if ( bIsCreateReportAllowed ) 
   	   showIt =  ( null == openReport ? "cwNewReportConfirmed" : (bIsEditReport ? "cwNewReportPresubmit" : "cwNewReport" ) );


		return showIt;
	}
	
	/**
	 * Determine whether to show the Open Report toolbar button. 
	 * @param request the page request
	 * @return the javascript function to call, or null if the button is not shown
	 */	
	public static String showOpenToolButton( HttpServletRequest request ) {
		String showIt	= null;
        boolean bIsChooseReportAllowed = ViewUtils.isChooseReportAllowed(request);

        // The session is read only when choosing reports is allowed; otherwise the result is null
        // without touching the session.
        if ( bIsChooseReportAllowed ) {
           
           SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
           int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
           OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);

           boolean bIsEditReport = null != openReport && 0 == reportSessionMode;

           boolean bIsPrompting = ViewUtils.isPromptPageRequest(request);
           if ( bIsPrompting ) 
  	        bIsEditReport = false;

           showIt =  (null == openReport ? "cwOpenExistingReportConfirmed" : 
           	(bIsEditReport ? "cwOpenExistingReportPresubmit" : "cwOpenExistingReport" ));
           
          
		 }

		return showIt;
	}
	
	/**
	 * Determine whether to show the Save Report toolbar button. 
	 * @param request the page request
	 * @return the javascript function to call, or null if the button is not shown
	 */	
	public static String showSaveToolButton( HttpServletRequest request ) {

		String showIt	      = null;
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);
		
		// Applies the same rules as the File menu's Save item, but a disabled save hides the
		// button by returning null.
		if(openReport != null){

           int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);

           boolean bIsEditReport = 0 == reportSessionMode;

           boolean bIsPrompting = ViewUtils.isPromptPageRequest(request);
           if ( bIsPrompting ) 
  	        bIsEditReport = false;

           if ( ViewUtils.canUserSaveReports(request) ) {
		       final boolean saveEnabled = _isSaveActionsEnabledAssumingUserCapability(request);

		       if ( saveEnabled ) {
						if ( openReport.hasBeenSaved() && !_isAdaptedReport(openReport) ) {
							showIt = (bIsEditReport ? "cwSaveReportInPlacePresubmit" : "cwMenuBarSaveInPlace");
						} else {
							showIt = (bIsEditReport ? "WrsEdit.menu.saveReport" : "cwViewerMenuBarSaveReport");
						}
		       }
        	}
		}

		return showIt;
	}

	/**
	 * Determine whether to show the Print Report toolbar button. 
	 * @param request the page request
	 * @return the javascript handler, or null if the button is not shown
	 */	
	public static String showPrintToolButton( HttpServletRequest request ) {

		String showIt	      = null;
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
		OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);
       boolean bIsViewReport = null != openReport && 1 == reportSessionMode;
        boolean bIsPrompting  = ViewUtils.isPromptPageRequest(request);
        boolean bIsViewReportAllowed  = ViewUtils.isViewReportAllowed(request);
        boolean bIsPrintAllowed       = (bIsViewReportAllowed) &&
        	(bIsViewReport && !bIsPrompting);

        // Returns complete function text taking node and evt, unlike the bare names from the New,
        // Open and Save buttons.
        if ( bIsPrintAllowed ) 
       	 showIt =  "function(node,evt){ cwPrintReport(null); }";

		return showIt;
	}

	/**
	 * Determine whether to show the Export Report toolbar button. 
	 * @param request the page request
	 * @return the javascript handler, or null if the button is not shown
	 */	
	public static String showExportToolButton( HttpServletRequest request ) {

		String showIt	      = null;
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
		OpenReport openReport = OpenReportManager.getCurrentOpenReport(smgr);
		final boolean isExportAllowed = smgr.getCapabilities().isExportReportAllowed();

		boolean bIsViewReport = null != openReport && 1 == reportSessionMode;

		// Only the export capability and view mode are checked here; the view right and prompt
		// state play no part.
		if ( bIsViewReport && isExportAllowed ) {
			showIt = "function(evt){ cwMenuBarExport(); }";
		}

		return showIt;
	}
	
   private static String escapeJavaScriptString( String value ) {
		if ( value == null )
			return null;
		StringBuffer sb = new StringBuffer(value.length() + 16);
		for ( int i = 0; i < value.length(); i++ ) {
			char c = value.charAt(i);
			switch ( c ) {
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"':  sb.append("\\\""); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '<':  sb.append("\\u003C"); break;
				case '>':  sb.append("\\u003E"); break;
				default:
					if ( c < 0x20 || c == '\u2028' || c == '\u2029' ) {
						String hex = Integer.toHexString(c);
						sb.append("\\u");
						for ( int p = hex.length(); p < 4; p++ )
							sb.append('0');
						sb.append(hex);
					} else {
						sb.append(c);
					}
			}
		}
		return sb.toString();
   }

   /**
    * Returns the session's report builder form only in edit mode, judged by the mode alone, so it
    * may return a form even when no report is open; otherwise it returns null.
    */
   private static ReportBuilderFormBean getReportBuilderFormBean( HttpServletRequest request ) {
		
		ReportBuilderFormBean reportBuilderForm = null;
		SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
		int reportSessionMode = OpenReportManager.getReportSessionMode(smgr);
		boolean bIsEditReport = 0 == reportSessionMode;

		if ( bIsEditReport ) {
			reportBuilderForm = (ReportBuilderFormBean)request.getSession().getAttribute("reportBuilderForm");
		}

		return reportBuilderForm;
   }
   
   /**
    * The form bean takes precedence; without one, the report model decides, and a null current
    * section counts as editable. Any exception, including a null openReport, makes the result
    * false and is logged.
    */
   private static boolean isCurrentSectionEditable( HttpServletRequest request, OpenReport openReport ) {

		boolean isEditable = false;
		ReportBuilderFormBean reportBuilderForm = getReportBuilderFormBean(request);
		Log logger = ViewUtils.getPageLogger(request, null);
		
		try {
      	 if ( null != reportBuilderForm ) {
      		isEditable = reportBuilderForm.isSectionEditable();
      	 }
      	 else if (openReport.canAccessReportModel()) {
      		CitationSection currentSection = openReport.getCurrentCitationSection();
		 		isEditable = (currentSection == null ? true : currentSection.isEditable());
      	 }
		}
		catch (Exception e)
		{
			// If the current section cannot be retrieved, treat it as not editable.
			isEditable = false;
			logger.log(40000, "isCurrentSectionEditable: Unable to retrieve current section. Returning false.\n");
		}
		return isEditable;
   }
    
}
