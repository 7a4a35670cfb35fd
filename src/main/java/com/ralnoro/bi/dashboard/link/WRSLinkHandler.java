package com.ralnoro.bi.dashboard.link;

/**
 * Links from a dashboard to a report. The link goes through {@link DashboardWRSServlet}, which
 * reads these request parameters: the report (its repository path or key), and the prompt values
 * as maxparams (their count) and param<i>i</i>, val<i>i</i>, type<i>i</i> (s: string, n: number,
 * d: date) for each.
 */
public class WRSLinkHandler
{
    /** The request parameter naming the report: its repository path, or its key. */
    public static final String REPORTNAME = "reportName";
}
