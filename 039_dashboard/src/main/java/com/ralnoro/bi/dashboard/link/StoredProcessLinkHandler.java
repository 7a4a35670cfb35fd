package com.ralnoro.bi.dashboard.link;

import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.SpringApplicationContext;
import com.ralnoro.bi.dashboard.config.AppConfig;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.bi.dashboard.param.DashboardParam;
import com.ralnoro.bi.dashboard.param.TypedParamResolver;

import java.util.Iterator;
import java.util.List;

/**
 * The Stored Process Link Handler class.
 */
public class StoredProcessLinkHandler extends PortalItemLinkHandler {
	/** The start of the URL for stored processes */
	private final String doStr = "Director?_sasapp=Stored+Process+Web+App+9.3&_directive=STPRun&_program="; //$NON-NLS-1$
	private String spRootUrl = null;

	/** The link target */
	private String defaultTarget = "_blank"; //$NON-NLS-1$

	// begin LinkHandler methods

	/**
	 * Method to initialize the StoredProcessLinkHandler
	 * 
	 * @throws Exception
	 *             Exception used to indicate errors occurring during handler
	 *             initialization.
	 */
	public void init() throws Exception {
		AppConfig appConfig = (AppConfig) SpringApplicationContext
				.getBean("dashboardAppConfig");
		// The root gets a trailing slash so the Director path can be appended directly. If the
		// root is null, later URLs start with "null".
		spRootUrl = appConfig.getSASBIDashboardRoot();
		if (spRootUrl != null && !spRootUrl.endsWith("/"))
			spRootUrl = spRootUrl + "/";
	}

	/**
	 * Method to determine whether the Stored Process URL can receive parameters
	 * 
	 * @return true if the link supportsParameters; false otherwise. Stored
	 *         Process Links support parameters
	 */
	public boolean supportsParameters() {
		// Always true: stored process links accept parameters.
		return Boolean.TRUE.booleanValue();
	}

	/**
	 * Method to resolve the link.
	 */
	public Hyperlink resolveLink(HyperlinkTemplate template,
			TypedParamResolver paramResolver, String returnUrl,
			String returnUrlLabel, String returnUrlTooltip, DashboardContext ctx) {
		String urlTemplate = template.getUrlTemplate();
		if (urlTemplate == null)
			return null;

		// The link is returned only if the caller can read the metadata at the template path;
		// otherwise no link is produced.
		if (!hasAccess(ctx, urlTemplate, "ReadMetadata")) //$NON-NLS-1$
			return null;

		String url = resolveUrlTemplate(template, paramResolver, ctx);

		// Resolve a target; use default if null
		String target = template.getLinkTarget().getText();
		target = target != null ? target : defaultTarget;

		return new Hyperlink(url, target);
	}

	/** ***** End LinkHandler Implementation ***** */

	/**
	 * This method substitutes parameters into the UrlTemplate and appends app-
	 * related parameters to the Stored Process link URL.
	 * 
	 * @param template
	 *            , the HyperlinkTemplate used to create the resolved link.
	 * @param paramResolver
	 *            , the TypedParamResolver to use to resolve the parameters into
	 *            link parameters for the URL.
	 * @param ctx
	 *            , the dashboard context.
	 * @return the resolved URL string.
	 */
	private String resolveUrlTemplate(HyperlinkTemplate template,
			TypedParamResolver paramResolver, DashboardContext ctx) {
		String url = ""; //$NON-NLS-1$

		String reportCall = null;

		url = spRootUrl
				+ "Director?_sasapp=Stored+Process+Web+App+9.3&_directive=STPRun&_program=";
		reportCall = makeReportCall(template, paramResolver);
		url += reportCall;

		return url;
	}

	/**
	 * This method takes the Hyperlink template with its DashboardParam List and
	 * Stored Process URL and creates the text for the URL and the parameters
	 * sent to the stored process.
	 * 
	 * @param template
	 *            , The HyperlinkTemplate holding the Stored Process URL and
	 *            parameters.
	 * @param resolver
	 *            , The TypedParamResolver used to resolve parameter values.
	 * @return the string containing the text for the URL.
	 */
	String makeReportCall(HyperlinkTemplate template,
			TypedParamResolver resolver) {
		if (template == null)
			return null;

		// Add the stored process path

		StringBuffer reportCall = new StringBuffer(
				DashboardUtil.urlEncodeUtf8(template.getUrlTemplate()));
		reportCall.append("&");

		List<DashboardParam> params = template.getParams();
		if (params != null) {
			Iterator itor = params.iterator();
			while (itor.hasNext()) {
				DashboardParam param = (DashboardParam) itor.next();
				String paramName = param.getTargetName();
				// With no resolver, each parameter is still sent with an empty value.
				String paramVal = ""; //$NON-NLS-1$
				// Ensure we have a resolver
				if (resolver != null) {
					// Use the link parameter resolver to resolve all of our
					// parameters
					paramVal = resolver.resolveParameter(param);

					// The typed result is discarded and only the string value goes into the URL.
					resolver.resolveParameterAsTypedValue(param);

				}

				reportCall.append(DashboardUtil.urlEncodeUtf8(paramName));
				reportCall.append("=");
				reportCall.append(DashboardUtil.urlEncodeUtf8(paramVal));
				reportCall.append("&");
			} // end while

		} // end if

		return reportCall.toString();

	}

	public String getEditorPane(String type) {
		return null;
	}

	public List getLinkInfoList(DashboardContext ctx, String type) {
		DashboardServices dboardServices = DashboardServices.getInstance();
		return dboardServices.getStoredProcessLinks(ctx);
	}

}
