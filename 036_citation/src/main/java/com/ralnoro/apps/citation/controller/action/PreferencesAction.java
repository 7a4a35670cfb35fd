package com.ralnoro.apps.citation.controller.action;

import com.ralnoro.apps.citation.model.repository.adapter.CitationRepositoryException;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.repository.adapter.ReposRootsInfo;
import com.ralnoro.apps.citation.model.repository.adapter.ReposRootsManager;
import com.ralnoro.apps.citation.model.repository.adapter.Server;
import com.ralnoro.apps.citation.model.repository.browsemetadata.BrowseMetadataFilterInterface;
import com.ralnoro.apps.citation.model.rom2.ReportStyleManager;
import com.ralnoro.apps.citation.model.rom2.WRSReportUtil;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.model.user.UserHistory;
import com.ralnoro.apps.citation.model.user.UserPreferences;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.TimeZoneHelper;
import com.ralnoro.apps.citation.util.TimeZoneShortAndLongNameComparator;
import com.ralnoro.apps.citation.view.beans.PreferencesFormBean;
import com.ralnoro.apps.citation.view.tbeans.model.tree.AbstractFileNode;
import com.ralnoro.apps.citation.view.tbeans.model.tree.BrowseMetadataFolderNode;
import com.ralnoro.apps.citation.view.tbeans.model.tree.TreeUtil;
import com.ralnoro.apps.citation.view.util.ThemeUtils;
import com.ralnoro.apps.citation.view.util.ViewUtils;
import com.ralnoro.servlet.tbeans.html.TreeView;
import com.ralnoro.servlet.tbeans.html.TreeViewFull;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public final class PreferencesAction extends CitationDialogAction {

    public static final String APPLY_CMD_TYPE       = "APPLY_CMD_TYPE";
    public static final String APPLY_CMD_DO_NOTHING = "DO_NOTHING";
    public static final String APPLY_CMD_SHOW_ALL   = "SHOW_ALL";
    public static final String APPLY_CMD_CHANGE_TIMEZONE = "CHANGE_TIMEZONE";
    public static final String APPLY_CMD_TREEVIEW   = "APPLY_CMD_TREEVIEW";
    public static final String APPLY_CMD_TREEVIEW_ID= "APPLY_CMD_TREEVIEW_ID";

    /**
     * Handles request to open dialog.
     *
     */
    @Override
    public ActionForward openDialog(
            ActionMapping mapping,
            ActionForm form,
            ActionErrors errors,
            Log logger,
            HttpServletRequest request,
            HttpServletResponse response,
            int index
            ) throws IOException, ServletException {

        ViewUtils.deactivateHttpCacheForThisPage(request, response);

        // setup
        SessionScopeManager     sessionScopeManager = null;
        UserHistory             history             = null;
        UserPreferences         prefs               = null;
        PreferencesFormBean     preferencesForm     = null;

        // initialize local vars
        sessionScopeManager = SessionScopeManager.getSessionScopeManager(request);
        history  = sessionScopeManager.getUserHistory();
        prefs    = sessionScopeManager.getUserPreferences();

        // get the forms associated with this dialog
        preferencesForm = new PreferencesFormBean();
        preferencesForm.setSessionScopeManager(sessionScopeManager);

        /* REPORT LOCATIONS FORM */

        //
        // Open report mode information.
        // Does the preference indicate explicit or last used directory?
        //
        Object openReportMode = history.getPreferredDirCode( 100);
        // Only the "shared" code means an explicit open folder. Any other code, including null, is
        // shown as last used.
        if( "shared".equals(openReportMode)) {
            // explicit
            preferencesForm.setDefaultLocationType(0, "LOCATION_TYPE_EXPLICIT");
            preferencesForm.setReportsOpenFolder(
                history.getPreferredDir(100)
            );
        } else {
            // last used
            preferencesForm.setDefaultLocationType(0, "LOCATION_TYPE_LAST_USED");
        }

        // whether a site-wide default save folder can be offered as an option
        preferencesForm.setLocationTypeSiteDefaultForCreateSupported(
            UserHistory.isSiteWideSaveDirInUse()
        );

        //
        // Save report mode information.
        // Does the preference indicate explicit, site default, or last used directory?
        //
        Object saveReportMode = history.getPreferredDirCode( 101);
        // "shared" means an explicit folder, "siteDefaultDir" means the site default, and anything
        // else falls back to last used. closeDialog writes these same codes back.
        if( "shared".equals(saveReportMode)) {
            // explicit
            preferencesForm.setDefaultLocationType(
                1,
                "LOCATION_TYPE_EXPLICIT"
            );
            preferencesForm.setReportsSaveFolder(
                history.getPreferredDir( 101)
            );
        } else if( "siteDefaultDir".equals(saveReportMode)) {
            // site default
            preferencesForm.setDefaultLocationType(
                1,
                "LOCATION_TYPE_SITE_DEFAULT"
            );
        } else {
            // last used
            preferencesForm.setDefaultLocationType(
                1,
                "LOCATION_TYPE_LAST_USED"
            );
        }

        // If one tree fails to build, the rest of the form is still filled in, and the user sees a
        // single global error.
        try {

            // open folder treeview
            TreeView openFolderTreeView = preferencesForm.getOpenFolderTreeView();
            // A tree that already exists is kept, and only its expansion and selection are
            // refreshed.
            if( openFolderTreeView == null) {
                // needs to be created
                createFolderTreeView(
                    sessionScopeManager,
                    logger,
                    preferencesForm,
                    0
                );
            } else {
                // treeview already was created
                // expand tree to the selected folder
                expandToSelectedFolder(
                    openFolderTreeView,
                    preferencesForm.getSelectedFolderCitationUrl(0)
                );
            }

            // save folder tree view
            TreeView saveFolderTreeView = preferencesForm.getSaveFolderTreeView();
            if( saveFolderTreeView == null) {
                // needs to be created
                createFolderTreeView(
                    sessionScopeManager,
                    logger,
                    preferencesForm,
                    1
                );
            } else {
                // tree view already was created
                // expand tree to the selected folder
                expandToSelectedFolder(
                    saveFolderTreeView,
                    preferencesForm.getSelectedFolderCitationUrl(1)
                );
            }

            // data source tree view
            TreeView infoMapFolderTreeView = preferencesForm.getInfoMapFolderTreeView();
            if (infoMapFolderTreeView == null) {
                // needs to be created
                createInfoMapTreeView(
                    sessionScopeManager,
                    logger,
                    prefs,
                    preferencesForm
                );
            } else {
                // treeview already was created
                // use the currently selected data source if there is one,
                // otherwise the default maps folder
                String dataSource = preferencesForm.getDataSource();
                // An empty selection falls back to the default maps folder, so there is always a
                // node to expand towards.
                if( CommonUtils.isEmpty(dataSource)) {
                    dataSource = getDefaultMapsFolder(
                        sessionScopeManager
                    );
                }

                // expand tree nodes towards the default/selected node path
                CitationUrl dataSourceUrl = new CitationUrl(dataSource);
                expandToSelectedFolder(
                    infoMapFolderTreeView,
                    new CitationUrl(dataSourceUrl)
                );
            }

        } catch( Exception exc) {

            // add generic error message
            errors.add(
                ActionErrors.GLOBAL_MESSAGE,
                new ActionMessage("error.save.folderAccessFailure.txt")
            );
            // log proper message
            logger.log(
                40000,
                "Failed to populate all preferences treeviews\n",
                exc
            );
        }


        /* GENERAL FORM */
        preferencesForm.setStartUpInViewer(
            prefs.isOpenLastReportViewedAtLogon()
        );
        String styleName = prefs.getStyleName();
        // A blank or whitespace-only style name is replaced with the default style. A null name
        // here would throw.
        if( styleName.trim().length() == 0) {
            styleName = WRSReportUtil.DEFAULT_STYLE;
        }
        preferencesForm.setStyleList(
            ReportStyleManager.getDefaultStyleSchemeIdentifiers(
                sessionScopeManager.getLocale()
            )
        );
        preferencesForm.setReportStyle(styleName);

        // database and data library information
        if (CommonUtils.isEmpty(prefs.getDataSourcePreferred())) {
            preferencesForm.setDataSourceChoice("LOCATION_TYPE_LAST_USED");
        } else {
            preferencesForm.setDataSourceChoice("LOCATION_TYPE_EXPLICIT");
        }


        preferencesForm.setDataSource(
            prefs.getDataSourceForCreateReport()
        );


        /* HEADER/FOOTER FORM */
        preferencesForm.setHeaderBanner(
            prefs.getHeaderBanner()
        );
        preferencesForm.setHeaderText(
            prefs.getHeaderText()
        );
        preferencesForm.setIncludeHeaderDate(
            prefs.isHeaderDataLastRefreshedDate()
        );
        preferencesForm.setFooterBanner(
            prefs.getFooterBanner()
        );
        preferencesForm.setFooterText(
            prefs.getFooterText()
        );
        preferencesForm.setIncludeFooterDate(
            prefs.isFooterDataLastRefreshedDate()
        );

        /* PRINT FORM */
        preferencesForm.setSaveReportType(
            Integer.toString( prefs.getSaveTypePreferred())
        );

        /* TIMEZONE  FORM  */

        preferencesForm.setTimeZoneID( sessionScopeManager.getUserPreferences().getTimeZoneID() );
        // This must run after setTimeZoneID, because getTimeZoneInfo reads the ID from the form.
        getTimeZoneInfo( sessionScopeManager, preferencesForm);

        preferencesForm.setOrientation(
            prefs.getPageOrientation()
        );
        preferencesForm.setPaperSize(
            prefs.getPaperSize()
        );
        preferencesForm.setPrintArea(
            prefs.getTablePrintVisible()
        );
        preferencesForm.setPrintOrder(
            prefs.getTablePrintDirection()
        );
        preferencesForm.setStartTableOnSeparatePage(
            prefs.isStartTableOnNewPage()
        );
        preferencesForm.setShrinkGraphsToFitPage(
            prefs.isGraphShrinkToFit()
        );
        preferencesForm.setStartGraphsOnNewPage(
            prefs.isStartGraphOnNewPage()
        );

        // The dialog always opens on the report locations tab.
        preferencesForm.setActiveTab("reportLocationsTab");


        // publish the form bean on the session
        logger.log(20000, preferencesForm.toString());
        // The bean is stored under the mapping's name so later requests of this dialog find it;
        // closeDialog removes it again.
        request.getSession().setAttribute(
            mapping.getName(),
            preferencesForm
        );

        return mapping.getInputForward();
    }

    /**
     * Applies the dialog changes
     *
     */
    @Override
    public ActionForward applyDialog(
            ActionMapping mapping,
            ActionForm form,
            ActionErrors errors,
            Log logger,
            HttpServletRequest request,
            HttpServletResponse response
            ) throws IOException, ServletException {

        logger.log (10000, "ENTERING applyDialog()....");

        ViewUtils.deactivateHttpCacheForThisPage(request, response);

        // initialize the form
        PreferencesFormBean preferencesForm = (PreferencesFormBean)form;
        SessionScopeManager sessionScopeManager = SessionScopeManager.getSessionScopeManager(request);
        // issue paint function based on the contents of the command type
        String command = request.getParameter(APPLY_CMD_TYPE);
        if (APPLY_CMD_TREEVIEW.equals(command)) {
                // client/ajax request to expand a particular tree

                // delegate to the TreeView's servlet handling,
                // synchronized on the preferences action-form bean to
                // prevent other threads from modifying the bean while serving
                // the treeview request
                synchronized (preferencesForm) {
                    String treeViewId = request.getParameter( APPLY_CMD_TREEVIEW_ID);
                    // With no tree id there is nothing to render, and the request still ends with
                    // a null forward and an empty response.
                    if (treeViewId != null) {
                        // The id is the one put into the remote script form when the tree was
                        // built, so an id no tree registered yields a null tree here.
                        TreeView expandedTreeView =
                            (TreeView)preferencesForm.getTreeViewMap().get(treeViewId);
                        TreeView.servletInvocationMethod(
                            request,
                            response,
                            expandedTreeView
                        );
                    }
                }
                // A null forward tells the framework that the response is already written, so no
                // page is rendered after the tree markup.
                return null;

        } else if (APPLY_CMD_SHOW_ALL.equals(command)) {
            if (logger.willLog(20000)) {
                logger.log (20000, "processing CMD -->", command);
            }
            // The SHOW_ALL and CHANGE_TIMEZONE branches write an HTML select fragment straight to
            // the response, and then return a null forward below.
            response.setContentType("text/plain;charset=UTF-8");
            PrintWriter out = response.getWriter();
            try {
                out.flush();
                // This rebuilds the choice list from the form's current ID and show-all flag
                // before it is rendered.
                getTimeZoneInfo( sessionScopeManager, preferencesForm );
                TimeZoneHelper.ShortAndLong uniqueChoicesForUser[] = preferencesForm.getUniqueChoicesForUser();
                StringBuffer buffer = new StringBuffer();
                buffer.append("<select name=\"userTimeZoneLongName\" " +
                              "id=\"userTimeZoneLongName\" " +
                              "style=\"width:425px;\" " +
                              "class=\"dropdown\" "  +
                              "onChange='javascript:onTimeZoneChange()'>");
                String formTimeZoneLongName = preferencesForm.getUserTimeZoneLongName();
                if (uniqueChoicesForUser !=null && uniqueChoicesForUser.length > 0 ) {
                    String choiceSelected = "";
                    for (int i=0; i<uniqueChoicesForUser.length; i++ ) {
                        TimeZoneHelper.ShortAndLong shortAndLong = uniqueChoicesForUser[i];
                        String longName = shortAndLong.getLongName();
                        String gmtAndLongName = shortAndLong.getGmtAndLongName();
                        // The option whose long name equals the form's current long name is
                        // preselected. If none match, the browser picks the first option.
                        if (longName.equals(formTimeZoneLongName)) {
                            choiceSelected = "selected";
                        } else {
                            choiceSelected = "";
                        }
                        // Names are HTML-encoded because they are placed inside an attribute and
                        // element text.
                        buffer.append("<option "+ choiceSelected + " value=\"" +
                                      CommonUtils.htmlEncodeForDisplay(longName) +
                                      "\" class=\"dropdown\">" +
                                      CommonUtils.htmlEncodeForDisplay(gmtAndLongName) +
                                      "</option>");
                    }
                }
                buffer.append("</select>");
                out.write( buffer.toString() );
                out.flush();
            } finally {
                if( out != null) {
                    out.close();
                }
            }
        } else if (APPLY_CMD_CHANGE_TIMEZONE.equals(command)) {
            if (logger.willLog(20000)) {
                logger.log (20000, "processing CMD -->", command);
            }
            TimeZoneHelper tzHelper = new TimeZoneHelper(sessionScopeManager.getLocale(), new Date());
            String longName = preferencesForm.getUserTimeZoneLongName();
            // Every zone whose long name matches the chosen long name becomes a candidate, so the
            // user can pick the exact zone ID in the second list.
            TimeZone candidateZones[] = tzHelper.getAllTimeZonesMatchingName(TimeZone.LONG, longName, true);
            preferencesForm.setCandidateZones(candidateZones);
            response.setContentType("text/plain;charset=UTF-8");
            PrintWriter out = response.getWriter();
            try {
                out.flush();
                StringBuilder buffer = new StringBuilder();
                buffer.append("<select name=\"timeZoneID\" " +
                              "id=\"timeZoneID\" " +
                              "style=\"width:425px;\" " +
                              "class=\"dropdown\">");
                String timeZoneID = preferencesForm.getTimeZoneID();
                if (candidateZones !=null && candidateZones.length > 0 ) {
                    String choiceSelected = "";
                    for (int i=0; i< candidateZones.length; i++ ) {
                        TimeZone aTimeZone = candidateZones[i];
                        String aTimeZoneID = aTimeZone.getID();
                        // The form's current zone ID is preselected when it is among the
                        // candidates.
                        if (aTimeZoneID.equals(timeZoneID)) {
                            choiceSelected = "selected";
                        } else {
                            choiceSelected = "";
                        }
                        buffer.append("<option "+ choiceSelected + " value=\"" +
                                      CommonUtils.htmlEncodeForDisplay(aTimeZoneID) +
                                      "\" class=\"dropdown\">" +
                                      CommonUtils.htmlEncodeForDisplay (tzHelper.tzToGMTHoursAndIDName(aTimeZone)) +
                                      "</option>");
                    }
                }
                buffer.append("</select>");
                out.write( buffer.toString() );
                out.flush();
            } finally {
                if( out != null) {
                    out.close();
                }
            }


        }

        // keep the tabs view on TimeZone tab
        preferencesForm.setActiveTab("timeZoneTab");

        logger.log (10000, "EXITING applyDialog()....");

        // the response was already written for these commands
        if (APPLY_CMD_SHOW_ALL.equals(command) || APPLY_CMD_CHANGE_TIMEZONE.equals(command)) {
            return null;
        }

        return new ActionForward(mapping.findForward("refreshTimeZone"));
    }

    /**
     * Handles dialog close event.
     *
     */
    @Override
    public ActionForward closeDialog(
            ActionMapping mapping,
            ActionForm form,
            ActionErrors errors,
            Log logger,
            HttpServletRequest request,
            HttpServletResponse response,
            int index
            ) throws IOException, ServletException {

        // setup
        HttpSession             session             = null;
        PreferencesFormBean     preferencesForm     = null;
        UserHistory             history             = null;
        UserPreferences         prefs               = null;
        SessionScopeManager     sessionScopeManager = null;

        // initialize local vars
        preferencesForm     = (PreferencesFormBean)form;
        session             = request.getSession();
        sessionScopeManager = SessionScopeManager.getSessionScopeManager(request);
        history             = sessionScopeManager.getUserHistory();
        prefs               = sessionScopeManager.getUserPreferences();

        //
        // perform updates to the user's prefs and history
        //
        String openReportLocationType = preferencesForm.getDefaultLocationType(0);
        // Anything other than explicit is saved as "lastDir2" with no folder.
        if ("LOCATION_TYPE_EXPLICIT".equals( openReportLocationType)) {
            // explicit
            CitationUrl openFolder = preferencesForm.getSelectedFolderCitationUrl(0);
            history.setPreferredDirCodeAndDir(
                100,
                "shared",
                openFolder
            );
        } else {
            // last used
            history.setPreferredDirCodeAndDir(
                100,
                "lastDir2",
                null
            );
        }

        String saveReportLocationType = preferencesForm.getDefaultLocationType(1);
        if ("LOCATION_TYPE_EXPLICIT".equals( saveReportLocationType)) {
            // explicit
            CitationUrl saveFolder = preferencesForm.getSelectedFolderCitationUrl(1);
            history.setPreferredDirCodeAndDir(
                101,
                "shared",
                saveFolder
            );
        } else if ( "LOCATION_TYPE_SITE_DEFAULT".equals(saveReportLocationType)) {
            history.setPreferredDirCodeAndDir(
                101,
                "siteDefaultDir",
                null
            );
        } else {
            // last used
            history.setPreferredDirCodeAndDir(
                101,
                "lastDir2",
                null
            );
        }
        prefs.setOpenLastReportViewedAtLogon(
            preferencesForm.isStartUpInViewer()
        );
        prefs.setStyleName(
            preferencesForm.getReportStyle()
        );
        // Only an explicit choice keeps the data source. Otherwise it is cleared to null, which
        // openDialog reads back as last used.
        if ("LOCATION_TYPE_EXPLICIT".equals(preferencesForm.getDataSourceChoice())) {
            prefs.setDataSourcePreferred(
                preferencesForm.getDataSource()
            );
        } else {
            prefs.setDataSourcePreferred(
                null
            );
        }


        prefs.setHeaderBanner(
            preferencesForm.getHeaderBanner()
        );
        prefs.setHeaderText(
            preferencesForm.getHeaderText()
        );
        prefs.setHeaderDataLastRefreshedDate(
            preferencesForm.isIncludeHeaderDate()
        );
        prefs.setFooterBanner(
            preferencesForm.getFooterBanner()
        );
        prefs.setFooterText(
            preferencesForm.getFooterText()
        );
        prefs.setFooterDataLastRefreshedDate(
            preferencesForm.isIncludeFooterDate()
        );
        // The save type is held as a string in the form, so a non-numeric value throws
        // NumberFormatException here.
        prefs.setSaveTypePreferred(
            Integer.parseInt( preferencesForm.getSaveReportType())
        );
        prefs.setPageOrientation(
            preferencesForm.getOrientation()
        );
        prefs.setPaperSize(
            preferencesForm.getPaperSize()
        );
        prefs.setTablePrintVisible(
            preferencesForm.getPrintArea()
        );
        prefs.setTablePrintDirection(
            preferencesForm.getPrintOrder()
        );
        prefs.setStartTableOnNewPage(
            preferencesForm.getStartTableOnSeparatePage()
        );
        prefs.setGraphShrinkToFit(
            preferencesForm.getShrinkGraphsToFitPage()
        );
        prefs.setStartGraphOnNewPage(
            preferencesForm.getStartGraphsOnNewPage()
        );

        // The time zone ID must be set on the preferences before the session time zone is derived
        // from it.
        prefs.setTimeZoneID(
             preferencesForm.getTimeZoneID()
        );
        // TimeZone.getTimeZone returns GMT for an ID it does not know.
        sessionScopeManager.setTimeZone(TimeZone.getTimeZone(prefs.getTimeZoneID()));

        // save, as implied by removing the form bean from session below
        prefs.saveAnyChanges();

        // reset to tabbed view
        preferencesForm.setActiveTab("reportLocationsTab");

        // display post dialog bean
        logger.log(20000, preferencesForm.toString());

        // stop using the preferences form as a global variable
        session.removeAttribute(mapping.getName());

        return mapping.getInputForward();
    }

    private void createFolderTreeView(
            SessionScopeManager smgr,
            Log     logger,
            PreferencesFormBean preferencesForm,
            int     folderType
            )
    {
        TreeView folderTreeView = null;

        try {

            // determine the URL that we will select, set as default url if none provided
            String selectedFolder = preferencesForm.getSelectedFolderUrl(folderType);
            if (CommonUtils.isEmpty(selectedFolder)) {
                // use default folder url
                selectedFolder = getDefaultFolder(smgr);
            }
            CitationUrl selectedFolderUrl = new CitationUrl(selectedFolder);

            // create a server rooted treemodel, for only folders, using the
            // appropriate treeFilter for the tree type(s)
            TreeModel folderTreeModel =
                createRootedTreeModel(
                    smgr,
                    logger,
                    ReposRootsManager.REPOS_TYPE_FOLDERS_ONLY
                );

            // the open and save treeviews need distinct names
            String treeViewName = "";
            // Only 0 means the open tree; any other folder type builds the save tree.
            if( folderType == 0) {
                treeViewName = "preferencesOpenFoldersTreeView";
            } else {
                treeViewName = "preferencesSaveFoldersTreeView";
            }

            // init the treeview
            folderTreeView = new TreeView( treeViewName);
            // The double cast through Object lets the script form be narrowed to the full tree
            // view's form type, which the declared return type would not allow directly.
            TreeViewFull.RemoteScriptForm rsForm = (TreeViewFull.RemoteScriptForm) (Object) folderTreeView.getRemoteScriptForm();
            rsForm.addParm("dialogCommand", "applyDialog");
            rsForm.addParm( APPLY_CMD_TYPE, APPLY_CMD_TREEVIEW);
            // Each tree sends back its own id, so one apply command can serve the open, save and
            // data source trees.
            rsForm.addParm( APPLY_CMD_TREEVIEW_ID, folderTreeView.getId());
            // The tree must get its loading mode before its model, because expandToSelectedFolder
            // below walks the model that was just set.
            folderTreeView.setNodeLoading(2);
            folderTreeView.setModel( folderTreeModel);
            // Expansion comes after setModel, since expandToSelectedFolder reads the root from the
            // tree's model.
            expandToSelectedFolder( folderTreeView, selectedFolderUrl);
            folderTreeView.setStyleClassPrefix("preferences_");
            folderTreeView.setImageLocation(
                ThemeUtils.getImageDir( smgr)
            );
            folderTreeView.setUsingURLLinks(false);
            folderTreeView.setSelectionMode( 2);
            folderTreeView.setPreExpandNodeFunctionName("preferencesTreeViewPreExpandNode");
            folderTreeView.setPostExpandNodeFunctionName("preferencesTreeViewPostExpandNode");
            folderTreeView.setRenderUsingDivs(true);

            // add the treeview to the preferences bean
            if( folderType == 0) {
                preferencesForm.setOpenFolderTreeView(folderTreeView);
            } else {
                preferencesForm.setSaveFolderTreeView(folderTreeView);
            }

        } catch( Exception e) {
            logger.log(
                40000,
                "Failed to create the open/save folder treeview on the preferences dialog.\n",
                e
            );
        }
    }

    /**
     * Populates the tree down to the given folder, selects it and marks
     * the nodes on its path as expanded.
     */
    private static void expandToSelectedFolder(
            TreeView folderTreeView,
            CitationUrl selectedFolderUrl
            ) throws Exception
    {
        // With no tree or no URL there is nothing to expand, and this returns without doing
        // anything.
        if ((folderTreeView == null) || (selectedFolderUrl == null)) return;

        // get nodes for the root node and selected folder URL
        TreeModel folderTreeModel =
            folderTreeView.getModel();
        BrowseMetadataFolderNode rootNode =
            (BrowseMetadataFolderNode)folderTreeModel.getRoot();

        // Children are loaded remotely, so every node on the path has to be populated first, or
        // findNodeByUrl cannot reach the selected folder.
        ensureNodePopulatedToPath( rootNode, selectedFolderUrl.toUrlStr());

        AbstractFileNode selectedFolderNode =
            rootNode.findNodeByUrl(selectedFolderUrl);

        // determine if given selected url is in treemodel
        if (selectedFolderNode != null) {
            // set the node selected
            folderTreeView.setSelectedNode(selectedFolderNode);
            // mark all intervening nodes as expanded
            if (selectedFolderNode != null) {
                // Marking the path as expanded makes the selected folder visible when the tree is
                // first drawn.
                TreeUtil.markNodesInPathAsExpanded(selectedFolderNode);
            }
        }
    }

    /**
     * Creates the data source treeview and adds it to the preferences form.
     */
    private static void createInfoMapTreeView(
            SessionScopeManager smgr,
            Log     logger,
            UserPreferences prefs,
            PreferencesFormBean preferencesForm
            )
    {
        TreeView infoMapTreeView = null;

        try {

            // determine the URL that we will select
            String dataSource = prefs.getDataSourcePreferred();
            // The order of fallback is: the preferred data source, then the one used last for a
            // new report, then the default maps folder.
            if (CommonUtils.isEmpty(dataSource)) {
                dataSource = prefs.getDataSourceForCreateReport();
                if (CommonUtils.isEmpty(dataSource)) {
                    // fall back to the default maps folder
                    dataSource = getDefaultMapsFolder(smgr);
                }
            }

            CitationUrl dataSourceUrl = new CitationUrl(dataSource);

            // create a server rooted treemodel, using the appropriate
            // treeFilter for the repository type(s)
            TreeModel infoMapTreeModel =
                createRootedTreeModel(
                    smgr,
                    logger,
                    ReposRootsManager.REPOS_TYPE_INFO_MAP
                );

            // initialize the treeview
            infoMapTreeView = new TreeView("preferencesInfoMapFoldersTreeView");
            TreeViewFull.RemoteScriptForm rsForm = (TreeViewFull.RemoteScriptForm) (Object) infoMapTreeView.getRemoteScriptForm();
            rsForm.addParm("dialogCommand", "applyDialog");
            rsForm.addParm( APPLY_CMD_TYPE, APPLY_CMD_TREEVIEW);
            rsForm.addParm( APPLY_CMD_TREEVIEW_ID, infoMapTreeView.getId());
            infoMapTreeView.setNodeLoading(2);
            infoMapTreeView.setModel( infoMapTreeModel);
            // Expansion must follow setModel, for the same reason as in the folder tree.
            expandToSelectedFolder( infoMapTreeView, dataSourceUrl);
            infoMapTreeView.setStyleClassPrefix("preferences_");
            infoMapTreeView.setImageLocation(
                ThemeUtils.getImageDir( smgr)
            );
            infoMapTreeView.setUsingURLLinks(false);
            infoMapTreeView.setSelectionMode( 2);
            // Only the data source tree gets a pre-select hook; the folder trees do not set one.
            infoMapTreeView.setPreSelectNodeFunctionName(
                "preferencesDataSourceTreeViewPreSelectNode"
            );
            infoMapTreeView.setPreExpandNodeFunctionName(
                "preferencesTreeViewPreExpandNode"
            );
            infoMapTreeView.setPostExpandNodeFunctionName(
                "preferencesTreeViewPostExpandNode"
            );
            infoMapTreeView.setRenderUsingDivs(true);

            // add the treeview to the preferences bean
            preferencesForm.setInfoMapFolderTreeView(infoMapTreeView);

        } catch( Exception e) {

            // log proper message
            logger.log(
                40000,
                "Failed to create the data source treeview on the preferences dialog.\n",
                e
            );
        }
    }

    /**
     * Creates a tree model rooted at the server's root folder, filtered
     * for the given repository use case.
     */
    private static TreeModel createRootedTreeModel(
            SessionScopeManager smgr,
            Log   logger,
            ReposRootsManager.ReposTypes useCase
            ) throws CitationRepositoryException
    {
        // initialize local vars
        Server server = Server.getServer(smgr);

        // create the tree model
        CitationUrl rootFolderUrl = server.getRootFolderUrl();

        // generate the tree filter
        ReposRootsManager reposRootsManager =
            ReposRootsManager.getReposRootsManager(smgr);
        ReposRootsInfo reposRootsInfo =
            reposRootsManager.getReposRootsInfo(useCase);
        BrowseMetadataFilterInterface typesFilter = reposRootsInfo.getMidtierFilter();

        // The root is built with the repository-type filter, so the tree lists only what that use
        // case allows.
        BrowseMetadataFolderNode rootNode =
            new BrowseMetadataFolderNode(
                rootFolderUrl,
                smgr,
                true,
                typesFilter
                );
        DefaultTreeModel treeModel = new DefaultTreeModel(rootNode);

        return treeModel;
    }

    /**
     * Iterates down the tree to ensure that all remote metadata nodes in the given tree
     * model are populated all the way down to the target node representing the given target
     * path.
     *
     * @param rootNode  the root node which is the root of the tree model
     * @param pathUrl   the target node whose path is supposed to be populated
     *
     */
    public static void ensureNodePopulatedToPath(
            BrowseMetadataFolderNode rootNode,
            String pathUrl
            ) throws Exception
    {
        CitationUrl rootMapsUrl = rootNode.getFileUrl();

        CitationUrl selectedNodeUrl = new CitationUrl(pathUrl);

        // determine if the selected node url is a descendent of the given root node
        if (selectedNodeUrl.isDescendentOf(rootMapsUrl)) {

            // ensure the tree nodes down to the selected node file are populated with their children
            // ensureNodePathPopulated( pathElements ) operates relative to the root nodes path
            // so get the root node path elements as a benchmark
            String[] rootPathEls       = rootMapsUrl.getPathElements();
            String[] targetPathEls     = selectedNodeUrl.getPathElements();

            // This is the depth of the target below the root. For example, a root with 2 path
            // elements and a target with 5 gives 3 elements to populate.
            int targetPathFromRootSize = targetPathEls.length - rootPathEls.length;

            // determine if a valid target path was identified
            if (targetPathFromRootSize > 0) {

                // install the target path relative to the root node
                String[] pathFromRoot = new String[targetPathFromRootSize];
                // Only the path elements below the root are copied, because
                // ensureNodePathPopulated works relative to the root node.
                System.arraycopy(
                    // copy from
                    targetPathEls,
                    // position starting from in target path
                    rootPathEls.length,
                    // copy to
                    pathFromRoot,
                    0,
                    // count
                    targetPathFromRootSize
                );
                // ensure that the nodes in the root-relative path of the target are populated
                rootNode.ensureNodePathPopulated(pathFromRoot);
            }
        }
    }

    /**
     * Gets the default maps folder from the root node of the info map repository
     *
     * @param smgr
     * @return
     */
    private static String getDefaultMapsFolder(
            SessionScopeManager smgr
            ) throws CitationRepositoryException
    {
        // get the repos roots info for the INFO_MAP browse type
        ReposRootsManager reposRootsManager =
            ReposRootsManager.getReposRootsManager(smgr);
        ReposRootsInfo reposRootsInfo =
            reposRootsManager.getReposRootsInfo(
                ReposRootsManager.REPOS_TYPE_INFO_MAP
            );

        // return the url from the repos roots info
        CitationUrl mapsCitationUrl = reposRootsInfo.getCurrentOrDefaultUrl();
        return mapsCitationUrl.toUrlStr();
    }

    /**
     * Gets the default folder from the root node of the plain, basic metadata repository
     *
     * @param smgr
     * @return
     */
    private static String getDefaultFolder(
            SessionScopeManager smgr
            ) throws CitationRepositoryException
    {
        // get the repos roots info for the FOLDER browse type
        ReposRootsManager reposRootsManager = ReposRootsManager.getReposRootsManager(smgr);
        ReposRootsInfo reposRootsInfo = reposRootsManager.getReposRootsInfo(ReposRootsManager.REPOS_TYPE_FOLDERS_ONLY);

        // return the url from the repos roots info
        CitationUrl folderCitationUrl = reposRootsInfo.getCurrentOrDefaultUrl();
        return folderCitationUrl.toUrlStr();
    }

    /**
     * This fills the form's zone choices, candidate zones and long name, based on the form's zone
     * ID or, when that is empty, on the session time zone.
     */
    private void getTimeZoneInfo( SessionScopeManager sessionScopeManager, PreferencesFormBean preferencesForm) {
        TimeZoneHelper tzHelper = new TimeZoneHelper(sessionScopeManager.getLocale(), new Date());
        TimeZone userTimeZone = null;
        TimeZone timeZoneArray[] = null;
        String timeZoneID = preferencesForm.getTimeZoneID();
        // With no ID on the form, the list holds the zones that share the session zone's offset.
        if (timeZoneID == null || timeZoneID.length() == 0) {
            userTimeZone = sessionScopeManager.getTimeZone();
            timeZoneArray = tzHelper.allTimeZonesAtOffset(userTimeZone);
        } else {
            userTimeZone = tzHelper.getTimeZone(timeZoneID);
            // The ID is replaced by the one the helper resolved, so the offset lookup uses that
            // ID.
            timeZoneID =userTimeZone.getID();
            timeZoneArray = tzHelper.allTimeZonesAtOffset(timeZoneID);
        }

        // The show-all flag replaces the offset-filtered list with every zone.
        if (preferencesForm.getShowAll()) {
            timeZoneArray = tzHelper.getAllTimeZones();
        }

        String userTimeZoneLongName = tzHelper.toLongName(userTimeZone);
        TimeZoneHelper.ShortAndLong uniqueChoicesForUser[] = tzHelper.toUniqueShortAndLongName( timeZoneArray, true );
        // The candidates are all zones with the user's long name, which feeds the second, ID-level
        // dropdown.
        TimeZone candidateZones[] = tzHelper.getAllTimeZonesMatchingName(TimeZone.LONG, userTimeZoneLongName, true);

        // sort by long name
        TimeZoneShortAndLongNameComparator shortAndLongComparator =
            new TimeZoneShortAndLongNameComparator(sessionScopeManager.getLocale());
        // The choices are sorted for the session locale, so the dropdown order follows the user's
        // language.
        Arrays.sort(uniqueChoicesForUser, shortAndLongComparator);

        preferencesForm.setUniqueChoicesForUser(uniqueChoicesForUser);
        preferencesForm.setCandidateZones(candidateZones);
        preferencesForm.setUserTimeZoneLongName( userTimeZoneLongName );
    }
}
