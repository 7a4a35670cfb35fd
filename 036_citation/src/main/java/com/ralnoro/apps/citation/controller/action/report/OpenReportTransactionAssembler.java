/*
 * Builds the links, Struts forwards, action attributes and HTML instruction page bytes that open a
 * report in the viewer, linked viewer or builder. Public entry points either return fixed relative
 * action paths, make them absolute through AppServerInfo, or pass an OpenReportRequest to one of
 * two private builders. Those builders choose an action path from the target context and from
 * whether report parameters exist. They then add the report location as rsRID, an optional section
 * as rsTS and one pair per parameter value, URL-encoding them when a response is given. A static
 * set of action names, filled once at class load from constants and a property, lets incoming
 * requests be recognised as report-viewing links; no other state is kept between calls.
 */
package com.ralnoro.apps.citation.controller.action.report;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.CommonUtils;
import com.ralnoro.apps.citation.util.PropertyHelper;
import com.ralnoro.apps.citation.util.servlet.ServletUtils;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReportManager;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.AppServerInfo;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.OpenReportRequest;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.ReportParameter;
import com.ralnoro.apps.citation.view.beans.reportmanagement.openrequest.ReportParameters;
import com.ralnoro.apps.citation.view.tbeans.html.BaseCompositeLayout;
import com.ralnoro.apps.citation.view.tbeans.html.HTMLDocumentContent;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForward;

/**
 * Static-only helper: the private constructor prevents instances, and the only state is the
 * constant action names plus the action-name set built at class load.
 */
public class OpenReportTransactionAssembler {

    /**
     * Target contexts passed to the private link builders; their switch maps each one to a viewer,
     * linked-viewer or builder action, and any unknown value falls back to the plain viewer.
     */
    private static final int TARGET_REPORT_CONTEXT_VIEWER = 0;
    private static final int TARGET_REPORT_CONTEXT_LINKED_VIEWER = 1;
    private static final int TARGET_REPORT_CONTEXT_BUILDER = 2;

    /**
     * Query and field names used for the report location and the optional target section in every
     * link, form field and action attribute produced here.
     */
    private static final String _LINK_PARM_REPORT_ID = "rsRID";
    private static final String _LINK_PARM_TARGET_SECTION = "rsTS";

    /**
     * Action paths either carry no query or end with a partial rsAM= query; the link builder
     * inspects the '?' position to decide whether to add '?', '&' or nothing before the report id.
     */
    private static final String _LAUNCHER_WIZARD_LINK_PREFIX = "openRW.do?rsAM=";
    private static final String _LAUNCHER_VIEWER_LINKED_REPORT = "openLinkedRV.do";
    private static final String _LAUNCHER_VIEWER_LINKED_REPORT_PARMS = "openLinkedRVParms.do";
    private static final String _LAUNCHER_VIEWER_REPORT_URL = "openRVUrl.do";
    private static final String _LAUNCHER_LEGACY_VIEWER_REPORT_URL = "urlReportViewer.do";
    private static final String _LAUNCHER_VIEWER_LINK_PREFIX_ACTION_ONLY = "openRV.do";
    private static final String _LAUNCHER_VIEWER_LINK_PREFIX = _LAUNCHER_VIEWER_LINK_PREFIX_ACTION_ONLY
            + "?rsAM=";
    /**
     * Resolves to openRV.do?rsAM=pUrl; chosen for viewer links when report parameters are present,
     * and also used as the instruction page's form action.
     */
    private static final String _LAUNCHER_VIEWER_PARM_REPORT_URL = _LAUNCHER_VIEWER_LINK_PREFIX
            + "pUrl";

    private static final String _LAUNCHER_BUILDER_REPORT_URL = "openRBUrl.do";

    private static final String _LAUNCHER_BUILDER_LINK_PREFIX = "openRB.do?rsAM=";
    private static final String _LAUNCHER_BUILDER_PARM_REPORT_URL = _LAUNCHER_BUILDER_LINK_PREFIX
            + "pUrl";
    private static final String _LAUNCHER_BUILDER_CURRENT_REPORT = "openRBCurrent.do";
    private static final String _LAUNCHER_BUILDER_BLANK_REPORT = "openRBNew.do";
    private static final String _LAUNCHER_VIEWER_CURRENT_REPORT = _LAUNCHER_VIEWER_LINK_PREFIX
            + "curr";

    private static final String _LAUNCHER_VIEWER_PREV_REPORT = _LAUNCHER_VIEWER_LINK_PREFIX
            + "prev";

    private static final String _LAUNCHER_WIZARD_BLANK_REPORT = _LAUNCHER_WIZARD_LINK_PREFIX
            + "new";

    /**
     * Action names (the last path segment, without query) that count as opening a report for
     * viewing; read by isOpenReportForViewingRequest and never changed after class load.
     */
    private static final Set _emailLinkActions;

    static {
        Set emailLinkActions = new HashSet();
        emailLinkActions.add(_LAUNCHER_VIEWER_REPORT_URL);
        emailLinkActions.add(_LAUNCHER_VIEWER_LINKED_REPORT_PARMS);
        emailLinkActions.add(_LAUNCHER_VIEWER_LINKED_REPORT);
        emailLinkActions.add(_LAUNCHER_VIEWER_LINK_PREFIX_ACTION_ONLY);
        emailLinkActions.add(_LAUNCHER_LEGACY_VIEWER_REPORT_URL);
        // Extra action names come from a comma-delimited property, so more names can be recognised
        // without changing this list; duplicates collapse in the set.
        String[] extraEmailLinks = PropertyHelper
                .getCommaDelimitedProperty("wrs.openReportTransactionAssembler.extraEmailActions");
        if (CommonUtils.isNotEmpty(extraEmailLinks)) {
            for (String link : extraEmailLinks) {
                emailLinkActions.add(link);
            }
        }
        _emailLinkActions = emailLinkActions;
    }

    private OpenReportTransactionAssembler() {
    }

    /**
     * Creates a link that will open the current report in the same mode as it is open currently
     * (viewer or builder).
     * 
     * @return web link
     */
    public static String createLinkToOpenCurrentReportInCurrentMode(HttpServletRequest request) {
        // The session's report mode decides the target: 0 selects the builder and 1 the viewer,
        // and both return absolute links built from a fresh AppServerInfo.
        SessionScopeManager smgr = SessionScopeManager.getSessionScopeManager(request);
        int openMode = OpenReportManager.getReportSessionMode(smgr);
        if (openMode == 0) {
            return createLinkToOpenCurrentReportInBuilder(request);
        } else if (openMode == 1) {
            return createLinkToOpenCurrentReportInViewer(request);
        } else {
            // Any other mode value, such as when no report is open in the session, is reported as
            // an exception instead of a guessed link.
            throw new IllegalStateException("Current mode of current report could not be determined."
                    + " A report may not be open currently.");
        }
    }

    /**
     * The result is absolute when the request carries AppServerInfo and relative otherwise, and it
     * is passed through encodeURL when the response is an HttpServletResponse.
     */
    public static String createLinkToOpenReportInBuilder(OpenReportRequest reportURL,
            ServletResponse response) {
        String rval = _createOpenReportLinkForContext(reportURL, TARGET_REPORT_CONTEXT_BUILDER,
                response);
        return rval;
    }

    /**
     * Relative action path only; callers that need a full link use the overload taking the
     * request.
     */
    public static final String createLinkToOpenCurrentReportInBuilder() {
        return _LAUNCHER_BUILDER_CURRENT_REPORT;
    }

    public static final String createLinkToOpenNewReportInBuilder() {
        return _LAUNCHER_BUILDER_BLANK_REPORT;
    }

    /**
     * The request argument is not read; the absolute form comes from AppServerInfo, and an empty
     * string is returned when that URL cannot be built.
     */
    public static final String createLinkToOpenCurrentReportInBuilder(HttpServletRequest request) {
        AppServerInfo appServerInfo = AppServerInfo.newAppServerInfo();
        String relativeUrl = createLinkToOpenCurrentReportInBuilder();
        String rval = _toAbsoluteUrlIgnoreException(appServerInfo, relativeUrl);
        return rval;
    }

    public static final String createLinkToOpenNewReportInWizard() {
        return _LAUNCHER_WIZARD_BLANK_REPORT;
    }

    public static String createLinkToOpenPreviousLinkChainReportInViewer() {
        return _LAUNCHER_VIEWER_PREV_REPORT;
    }

    /**
     * Pairs the location with a fresh AppServerInfo, so the resulting viewer link is absolute
     * rather than relative.
     */
    static String createDistributableReportViewerLink(CitationUrl reportLocation,
            HttpServletRequest request, HttpServletResponse response) {
        AppServerInfo appServerInfo = AppServerInfo.newAppServerInfo();
        OpenReportRequest openReportRequest = new OpenReportRequest(appServerInfo, reportLocation);
        String rval = createLinkToOpenReportInViewer(openReportRequest, response);
        return rval;
    }

    public static String createLinkToOpenReportInViewer(OpenReportRequest openRequest,
            ServletResponse response) {
        String rval = _createOpenReportLinkForContext(openRequest,
                TARGET_REPORT_CONTEXT_VIEWER, response);
        return rval;
    }

    /**
     * Linked-viewer context: picks openLinkedRVParms.do when the request has report parameters and
     * openLinkedRV.do otherwise.
     */
    public static String createLinkToOpenLinkedReportInViewer(OpenReportRequest openRequest,
            ServletResponse response) {
        String rval = _createOpenReportLinkForContext(openRequest,
                TARGET_REPORT_CONTEXT_LINKED_VIEWER, response);
        return rval;
    }

    /**
     * Fills an HttpAction instead of returning a string: the base URL becomes the action's URL
     * base, and the report id, section and parameters become constant attributes of the action.
     */
    public static void prepareActionToOpenLinkedReportInViewer(HttpAction httpAction,
            OpenReportRequest openRequest, ServletResponse response) {
        _prepareOpenReportLinkForContext(openRequest, TARGET_REPORT_CONTEXT_LINKED_VIEWER,
                response, httpAction);
    }

    /**
     * Same as {@link #createLinkToOpenReportInViewer(OpenReportRequest, ServletResponse)}, but
     * return an ActionForward.
     * 
     * @param reportUrl
     * @param response
     * @return ActionForward transfer control to open the given report in the viewer
     */
    public static ActionForward createActionForwardToOpenReportInViewer(CitationUrl reportUrl,
            HttpServletResponse response) {
        // Null is rejected up front because the response is what turns on URL encoding of the
        // report location and the session encoding of the final link.
        if (response == null) {
            throw new IllegalArgumentException("Response parameter must be non-null");
        }
        OpenReportRequest rURL = new OpenReportRequest(reportUrl);
        String webLink = createLinkToOpenReportInViewer(rURL, response);
        // The link, absolute or relative as computed, becomes a redirect forward.
        return ServletUtils.makeRedirectForward(webLink);
    }

    /**
     * Returns the link to open the current report in the report viewer.
     * 
     * @return web link
     */
    public static final String createLinkToOpenCurrentReportInViewer() {
        return _LAUNCHER_VIEWER_CURRENT_REPORT;
    }

    /**
     * Returns the absolute link to open the current report in the report viewer.
     * 
     * @return web link
     */
    public static final String createLinkToOpenCurrentReportInViewer(HttpServletRequest request) {
        AppServerInfo appServerInfo = AppServerInfo.newAppServerInfo();
        String relativeUrl = createLinkToOpenCurrentReportInViewer();
        String rval = _toAbsoluteUrlIgnoreException(appServerInfo, relativeUrl);
        return rval;
    }

    /**
     * Create an open report link based on target context
     * 
     * @param openRequest
     * @param targetContext
     * @return String representation of URL
     */
    private static String _createOpenReportLinkForContext(OpenReportRequest openRequest,
            int targetContext, ServletResponse response) {
        // The shared builder appends into this buffer; only the finished string goes to encodeURL,
        // so any session encoding is applied once to the full link.
        StringBuilder linkBuffer = new StringBuilder();
        _prepareOpenReportLinkForContext(openRequest, targetContext, response, linkBuffer);
        String rval = linkBuffer.toString();
        if (response instanceof HttpServletResponse) {
            rval = ((HttpServletResponse) response).encodeURL(rval);
        }
        return rval;
    }

    public static boolean isOpenReportForViewingRequest(HttpServletRequest request) {
        boolean rval = false;
        try {
            // Only the last path segment is compared, so /ctx/openRVUrl.do gives openRVUrl.do;
            // getRequestURI excludes the query, so openRV.do?rsAM=pUrl matches through the bare
            // openRV.do entry.
            String uri = request.getRequestURI();
            String action = uri.substring(uri.lastIndexOf("/") + 1);
            rval = _emailLinkActions.contains(action);
        } catch (RuntimeException e) {
            SessionScopeManager.getSessionScopeManager(request)
                    .getLog(OpenReportManagerAction.class)
                    .log(20000, e);
        }
        return rval;
    }

    /**
     * Create the link, targeting it based on the targetContext input, and append it to the
     * given buffer.
     * 
     * @param openRequest
     * @param targetContext
     */
    private static void _prepareOpenReportLinkForContext(OpenReportRequest openRequest,
            int targetContext, ServletResponse response, StringBuilder out) {
        // Works in two passes: first the action path and a capacity estimate, then the relative
        // part, which is finally prefixed with the server URL if that URL can be built.
        AppServerInfo appServerInfo = openRequest.getAppServerInfo();
        // open report parms are used if present to determine which strategy URL to invoke,
        // the absence will case a different URL to be invoked if the parm mapping is absent, to streamline
        // the link slightly
        ReportParameters reportParms = openRequest.getReportParameters();

        boolean isReportParmsPresent = reportParms != null;
        CitationUrl reportLocation = openRequest.getReportLocation();
        String reportUrlValue = reportLocation.toUrlStr();
        // Report location and section are URL-encoded as UTF-8 only when a response is supplied;
        // with a null response they go into the query unchanged.
        reportUrlValue = encodeBestEffort(reportUrlValue, response);

        String targetSectionValue = openRequest.getTargetSectionIdentifier();
        targetSectionValue = encodeBestEffort(targetSectionValue, response);
        String actionPath;

        // Report parameters switch each context to its parameter-aware action: the builder with
        // parameters gives openRB.do?rsAM=pUrl, and without them openRBUrl.do.
        switch (targetContext) {
        case TARGET_REPORT_CONTEXT_LINKED_VIEWER:
            actionPath = isReportParmsPresent ? _LAUNCHER_VIEWER_LINKED_REPORT_PARMS
                    : _LAUNCHER_VIEWER_LINKED_REPORT;
            break;
        case TARGET_REPORT_CONTEXT_BUILDER:
            actionPath = isReportParmsPresent ? _LAUNCHER_BUILDER_PARM_REPORT_URL
                    : _LAUNCHER_BUILDER_REPORT_URL;
            break;
        case TARGET_REPORT_CONTEXT_VIEWER:
        default:
            actionPath = isReportParmsPresent ? _LAUNCHER_VIEWER_PARM_REPORT_URL
                    : _LAUNCHER_VIEWER_REPORT_URL;
            break;
        }

        // Capacity estimate only, to limit StringBuilder growth; the 2 covers the separator and
        // '='. For openRVUrl.do (12 characters), rsRID (5) and a 40-character location it starts
        // at 59.
        int len = actionPath.length() + _LINK_PARM_REPORT_ID.length() + reportUrlValue.length() + 2;

        if (openRequest.getAppServerInfo() != null) {
            // http path + host + port angle bracket, ampersand, etc.
            len = len + 45;
        }
        // The estimate grows for each optional part: the section pair here, 45 characters when
        // server info exists, and 1000 when any parameter query follows.
        if (targetSectionValue != null) {
            len = len + _LINK_PARM_TARGET_SECTION.length() + targetSectionValue.length() + 2;
        }
        if (isReportParmsPresent) {
            // a respectable length for a query suffix
            len = len + 1000;
        }

        StringBuilder linkBuffer = new StringBuilder(len);

        if (appServerInfo != null) {
            try {
                String outSuffix = appServerInfo.getApplicationPath();
                if (outSuffix != null) {
                    if (!outSuffix.endsWith("/")) {
                        linkBuffer.append("/");
                    }
                }
            } catch (MalformedURLException me) {
                SessionScopeManager.getLogWOSession(OpenReportManagerAction.class).log(
                        40000, me);
            }
        }
        linkBuffer.append(actionPath);

        // depending on the prefix, we need either
        // 1) append ? 2) append & 3) nothing (its already there)
        int qMarkPosInPrefix = actionPath.indexOf("?");

        // openRVUrl.do has no '?', so '?' is added; openRV.do?rsAM=pUrl has its '?' at index 9,
        // not the last index, so '&' is added before rsRID.
        if (qMarkPosInPrefix == -1) {
            linkBuffer.append("?");
        } else if (qMarkPosInPrefix != actionPath.length() - 1) {
            linkBuffer.append("&");
        }
        linkBuffer.append(_LINK_PARM_REPORT_ID).append("=").append(reportUrlValue);

        // A null section stays null through encodeBestEffort, so no rsTS pair appears when the
        // request has no target section.
        if (targetSectionValue != null) {
            linkBuffer.append("&").append(_LINK_PARM_TARGET_SECTION).append("=")
                    .append(targetSectionValue);
        }
        if (isReportParmsPresent) {
            // Each value of a parameter becomes its own id=value pair, so a parameter with values
            // A and B adds &id=A&id=B, and a parameter with no values adds nothing.
            Iterator rpItor = reportParms.getParameters().iterator();

            while (rpItor.hasNext()) {
                ReportParameter reportParm = (ReportParameter) rpItor.next();
                String parmId = reportParm.getId();
                String encodedParmId = encodeBestEffort(parmId, response);
                String[] parmValue = new String[reportParm.getValues().size()];
                reportParm.getValues().toArray(parmValue);

                for (int pvIndex = 0; pvIndex < parmValue.length; pvIndex++) {
                    linkBuffer.append("&").append(encodedParmId).append("=")
                            .append(encodeBestEffort(parmValue[pvIndex], response));
                }
            }
        }

        // When the server URL can be built, the whole link is absolute and the method returns
        // early; on MalformedURLException the failure is logged and the relative link is written
        // instead.
        if (appServerInfo != null) {
            try {
                URL url = appServerInfo.getUrl();
                String outSuffix = url.toExternalForm() + linkBuffer.toString();
                out.append(outSuffix);
                return;
            } catch (MalformedURLException me) {
                SessionScopeManager.getLogWOSession(OpenReportManagerAction.class).log(
                        40000, me);
            }
        }
        out.append(linkBuffer);
    }

    /**
     * Wraps _toAbsoluteUrl for callers that take no checked exception: failures are logged and
     * yield an empty string, so callers must accept an empty link.
     */
    private static String _toAbsoluteUrlIgnoreException(AppServerInfo appServerInfo,
            String linkSuffix) {
        try {
            return _toAbsoluteUrl(appServerInfo, linkSuffix);
        } catch (MalformedURLException me) {
            SessionScopeManager.getLogWOSession(OpenReportManagerAction.class).log(
                    40000, me);
            return "";
        }
    }

    /**
     * Joins protocol, host and port with the application path, normalised by forwardSlashes and
     * given a trailing slash, then the suffix; path ctx and suffix openRBCurrent.do give a file
     * part of ctx/openRBCurrent.do.
     */
    private static String _toAbsoluteUrl(AppServerInfo appServerInfo, String linkSuffix)
            throws MalformedURLException {
        StringBuilder linkTrailer = new StringBuilder();
        if (appServerInfo.getApplicationPath() != null) {
            String appPath = appServerInfo.getApplicationPath();
            appPath = CommonUtils.forwardSlashes(appPath);
            linkTrailer.append(appPath);
            if (!appPath.endsWith("/")) {
                linkTrailer.append("/");
            }
        }
        linkTrailer.append(linkSuffix);

        URL url = new URL(appServerInfo.getProtocol(), appServerInfo.getServerName(),
                appServerInfo.getPort(), linkTrailer.toString());

        return url.toExternalForm();
    }

    /**
     * Prepare the given action with the link, targeting it based on the targetContext input.
     * 
     * @param openRequest
     * @param targetContext
     */
    private static void _prepareOpenReportLinkForContext(OpenReportRequest openRequest,
            int targetContext, ServletResponse response, HttpAction out) {
        // Follows the string-building variant in path choice and encoding, but needs no capacity
        // estimate or '?' handling because the query values are carried as action attributes.
        AppServerInfo appServerInfo = openRequest.getAppServerInfo();
        // open report parms are used if present to determine which strategy URL to invoke,
        // the absence will case a different URL to be invoked if the parm mapping is absent, to
        // streamline
        // the link slightly
        ReportParameters reportParms = openRequest.getReportParameters();

        boolean isReportParmsPresent = reportParms != null;
        CitationUrl reportLocation = openRequest.getReportLocation();
        String reportUrlValue = reportLocation.toUrlStr();
        reportUrlValue = encodeBestEffort(reportUrlValue, response);

        String targetSectionValue = openRequest.getTargetSectionIdentifier();
        targetSectionValue = encodeBestEffort(targetSectionValue, response);
        String actionPath;

        switch (targetContext) {
        case TARGET_REPORT_CONTEXT_LINKED_VIEWER:
            actionPath = isReportParmsPresent ? _LAUNCHER_VIEWER_LINKED_REPORT_PARMS
                    : _LAUNCHER_VIEWER_LINKED_REPORT;
            break;
        case TARGET_REPORT_CONTEXT_BUILDER:
            actionPath = isReportParmsPresent ? _LAUNCHER_BUILDER_PARM_REPORT_URL
                    : _LAUNCHER_BUILDER_REPORT_URL;
            break;
        case TARGET_REPORT_CONTEXT_VIEWER:
        default:
            actionPath = isReportParmsPresent ? _LAUNCHER_VIEWER_PARM_REPORT_URL
                    : _LAUNCHER_VIEWER_REPORT_URL;
            break;
        }

        // The base starts with the server URL when it can be built; otherwise it holds just the
        // action path.
        StringBuilder baseUrlBuffer = null;

        if (appServerInfo != null) {
            try {
                URL url = appServerInfo.getUrl();
                String part1 = url.toExternalForm();
                // compute the maximum to avoid a reallocation
                baseUrlBuffer = new StringBuilder(part1.length() + 1 + actionPath.length());
                baseUrlBuffer.append(part1);
            } catch (MalformedURLException me) {
                SessionScopeManager.getLogWOSession(OpenReportManagerAction.class).log(
                        40000, me);
            }
        }
        if (baseUrlBuffer == null) {
            baseUrlBuffer = new StringBuilder(actionPath.length() + 1);
        }

        if (baseUrlBuffer.indexOf("/") != baseUrlBuffer.length() - 1) {
            baseUrlBuffer.append("/");
        }
        baseUrlBuffer.append(actionPath);

        // The base URL is set first, and the attributes that follow use the same rsRID and rsTS
        // names as the string links.
        out.setURLBase(baseUrlBuffer.toString());

        ActionUtil.assignConstantCustomAttribute(out, _LINK_PARM_REPORT_ID, reportUrlValue);

        if (targetSectionValue != null) {
            ActionUtil.assignConstantCustomAttribute(out, _LINK_PARM_TARGET_SECTION,
                    targetSectionValue);
        }
        if (isReportParmsPresent) {
            Iterator rpItor = reportParms.getParameters().iterator();

            while (rpItor.hasNext()) {
                ReportParameter reportParm = (ReportParameter) rpItor.next();
                String parmId = reportParm.getId();

                // Here the parameter id is not URL-encoded and the whole value list is passed as
                // one attribute, unlike the string variant, which writes one encoded pair per
                // value.
                ActionUtil.assignConstantCustomAttribute(out, parmId, reportParm.getValues());
            }
        }
    }

    /**
     * Renders the wrs_OpenReportInstructions template into an HTML page whose form posts the
     * report id, optional section and parameter values to the viewer's parameter action, and
     * returns the page as bytes.
     */
    public static byte[] prepareOpenReportInstructionFile(OpenReportRequest openRequest,
            HttpServletRequest request) throws IOException {
        final String _OPEN_REPORT_INSTRUCTION_FILE_FORM_ACTION = _LAUNCHER_VIEWER_PARM_REPORT_URL;

        CitationUrl reportLocation = openRequest.getReportLocation();

        String reportNameNoExtension = reportLocation.getFileNameWOExtension();

        BaseCompositeLayout docComponent = new BaseCompositeLayout();

        docComponent.setTemplateKey("wrs_OpenReportInstructions");
        docComponent.setRequest(request);

        String docTitle = reportNameNoExtension;

        HTMLDocumentContent titleContent = new HTMLDocumentContent();
        // The title is the report file name without its extension, HTML-encoded because it is
        // inserted as page text.
        titleContent.setContent(CommonUtils.htmlEncodeForDisplay(docTitle));
        docComponent.setComponent("TITLE", titleContent);

        // Only MalformedURLException is caught here, so openRequest must carry non-null
        // AppServerInfo; when the URL cannot be built, the FORM_ACTION component is simply left
        // unset.
        try {
            AppServerInfo appServerInfo = openRequest.getAppServerInfo();
            StringBuilder actionEpilog = new StringBuilder();
            if (appServerInfo.getApplicationPath() != null) {
                String appPath = appServerInfo.getApplicationPath();
                appPath = CommonUtils.forwardSlashes(appPath);
                actionEpilog.append(appPath);
                if (!appPath.endsWith("/")) {
                    actionEpilog.append("/");
                }
            }
            actionEpilog.append(_OPEN_REPORT_INSTRUCTION_FILE_FORM_ACTION);

            // The form action is always absolute and always the viewer parameter action
            // openRV.do?rsAM=pUrl.
            URL url = new URL(appServerInfo.getProtocol(), appServerInfo.getServerName(),
                    appServerInfo.getPort(), actionEpilog.toString());
            String formAction = url.toExternalForm();

            HTMLDocumentContent formActionContent = new HTMLDocumentContent();
            formActionContent.setContent(formAction);
            docComponent.setComponent("FORM_ACTION", formActionContent);
        } catch (MalformedURLException me) {
            SessionScopeManager.getLogWOSession(OpenReportManagerAction.class).log(
                    40000, me);
        }

        String reportIdStr = reportLocation.toUrlStr();
        // Unlike the links, form values are HTML-encoded rather than URL-encoded, because they sit
        // inside an attribute of a hidden input.
        String reportIdMarkup = _toHiddenFieldMarkup(_LINK_PARM_REPORT_ID,
                CommonUtils.htmlEncode(reportIdStr));
        HTMLDocumentContent reportIdContent = new HTMLDocumentContent();
        reportIdContent.setContent(reportIdMarkup);
        docComponent.setComponent("REPORT_ID_FIELD", reportIdContent);

        String sectionId = openRequest.getTargetSectionIdentifier();
        // A null or empty section produces no SECTION_ID_FIELD component at all.
        if (CommonUtils.isNotEmpty(sectionId)) {
            String sectionIdMarkup = _toHiddenFieldMarkup(_LINK_PARM_TARGET_SECTION,
                    CommonUtils.htmlEncode(sectionId));
            HTMLDocumentContent sectionIdContent = new HTMLDocumentContent();
            sectionIdContent.setContent(sectionIdMarkup);
            docComponent.setComponent("SECTION_ID_FIELD", sectionIdContent);
        }

        ReportParameters parmMappings = openRequest.getReportParameters();
        if (parmMappings != null) {
            // An empty mapping set is treated like no mappings, and the PARAMETER_MAPPINGS
            // component is not set.
            if (parmMappings.isEmpty()) {
                // skip
            } else {
                List mappingList = parmMappings.getParameters();
                // Capacity guess of about 100 characters per mapping; the builder still grows as
                // needed.
                StringBuilder allParmMarkup = new StringBuilder(mappingList.size() * 100);
                Iterator mItor = mappingList.iterator();
                while (mItor.hasNext()) {
                    ReportParameter reportParm = (ReportParameter) mItor.next();
                    String parmId = reportParm.getId();
                    String encodedParmId = CommonUtils.htmlEncode(parmId);
                    String[] parmValue = new String[reportParm.getValues().size()];
                    reportParm.getValues().toArray(parmValue);

                    for (int pvIndex = 0; pvIndex < parmValue.length; pvIndex++) {
                        String singleParmValue = parmValue[pvIndex];
                        // The request's character encoding is read for each value, and UTF-8 is
                        // used when the request has none.
                        String encoding = request.getCharacterEncoding();
                        if (encoding == null) {
                            encoding = "UTF-8";
                        }

                        // A value that embeds value="..." has only its quoted text URL-encoded:
                        // leftIndex skips the six characters of value= plus the opening quote. For
                        // x value="a b" the middle a b becomes a+b, giving x value="a+b".
                        int valueIndex = singleParmValue.indexOf("value=");
                        int leftIndex = valueIndex + 7;
                        // Without value= text, rightIndex is -1 and the value is kept whole; the
                        // same holds when no closing quote follows.
                        int rightIndex = valueIndex < 0 ? -1
                                : singleParmValue.indexOf("\"", leftIndex);

                        String wholeString = singleParmValue;
                        if (rightIndex >= 0) {
                            String leftString = singleParmValue.substring(0, leftIndex);
                            String middleString = singleParmValue.substring(leftIndex, rightIndex);
                            String rightString = singleParmValue.substring(rightIndex);
                            wholeString = leftString + URLEncoder.encode(middleString,
                                    encoding) + rightString;
                        }

                        // Each value gets its own hidden input under the same name, and inputs are
                        // separated by newlines, so a two-valued parameter yields two inputs.
                        String parmMarkup = _toHiddenFieldMarkup(encodedParmId,
                                CommonUtils.htmlEncode(wholeString));
                        if (allParmMarkup.length() > 0) {
                            allParmMarkup.append("\n");
                        }
                        allParmMarkup.append(parmMarkup);
                    }
                }

                HTMLDocumentContent parmContent = new HTMLDocumentContent();
                parmContent.setContent(allParmMarkup.toString());
                docComponent.setComponent("PARAMETER_MAPPINGS", parmContent);
            }
        }
        StringWriter docWriter = new StringWriter();
        docComponent.write(docWriter);

        // getBytes with no argument encodes the page in the platform default charset.
        return docWriter.toString().getBytes();
    }

    /**
     * Does no escaping itself; callers pass an already HTML-encoded name and value. The output has
     * the form <input type="hidden" name="rsRID" value="..."/>.
     */
    private static String _toHiddenFieldMarkup(String fieldName, String value) {
        StringBuilder out = new StringBuilder("<input type=\"hidden\" name=\"").append(fieldName)
                .append("\" value=\"").append(value).append("\"/>");
        return out.toString();
    }

    /**
     * Null passes through as null, so optional values like the section stay absent. With a
     * response, the text is URL-encoded as UTF-8, so a b becomes a+b; without a response it is
     * returned unchanged.
     */
    private static String encodeBestEffort(String textToEncode, ServletResponse response) {
        if (textToEncode == null) {
            return textToEncode;
        } else if (response != null) {
            try {
                return URLEncoder.encode(textToEncode, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return textToEncode;
            }
        }
        return textToEncode;
    }
}
