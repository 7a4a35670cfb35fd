/*
 * Builds the request URL for one graph of an indicator and tracks the rendering request made from
 * it. makeUrl chooses among three sources: a published channel entry, a configured URL rebased
 * onto the dashboard root with SSO data appended, or a PDV handler URL that carries size, SSO and
 * a long query string from getPdvParams describing series metadata and each data point's values.
 * makeGraphAsynch sends that URL through the PdvManager singleton and keeps the returned status.
 * Once a status is held, getUrl, getImageMapMarkup and getOutputType read from it instead of
 * rebuilding. getGraphId stays null until getPdvParams has run.
 */
package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.DashboardUtil;
import com.ralnoro.bi.dashboard.common.ExtendedAttribute;
import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.context.DashboardServices;
import com.ralnoro.bi.dashboard.link.Hyperlink;
import com.ralnoro.bi.dashboard.model.DataValue;
import com.ralnoro.bi.dashboard.model.ModelMetaData;
import com.ralnoro.bi.dashboard.param.DashboardParamSet;
import com.ralnoro.bi.dashboard.pdv.AxisFormat;
import com.ralnoro.bi.dashboard.pdv.PdvCall;
import com.ralnoro.bi.dashboard.pdv.PdvHandlerConfig;
import com.ralnoro.bi.dashboard.pdv.PdvManager;
import com.ralnoro.bi.dashboard.pdv.PdvRequestStatus;
import com.ralnoro.bi.dashboard.pdv.PdvResponse;
import com.ralnoro.bi.dashboard.range.GaugeInfo;
import com.ralnoro.bi.dashboard.range.Interval;
import com.ralnoro.services.publish.EntryInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
This class represents an InfoGraph
*/
@SuppressWarnings("unchecked")

public class InfoGraph {
	
	/**
	 * Stores context, config and indicator only; the param set and data point stay null, and with
	 * no request status getUrl builds the URL afresh on each call.
	 */
	public InfoGraph(DashboardContext ctx, InfoGraphConfig config, Indicator indicator) {
		this.ctx = ctx;
		this.config = config;
		this.indicator = indicator;
	}
	
	/**
	 * Same as the three-argument form, and also keeps the param set and a single classified data
	 * point.
	 */
	public InfoGraph(DashboardContext ctx, InfoGraphConfig config, Indicator indicator, DashboardParamSet paramSet, ClassifiedDataPoint cDP) {
		this(ctx, config, indicator);
		this.paramSet = paramSet;
		this.cDP = cDP;
	}

	/**
	 * Builds the URL with no sort gauge, issues an asynchronous request and keeps its status, then
	 * stores the PdvCall in the HTTP session under the call key taken from that status. If makeUrl
	 * returns null, no request is made and any earlier status is kept. Every Throwable is logged
	 * and swallowed, so callers can only tell what happened from whether a status was set.
	 */
	public void makeGraphAsynch() {
		try {
			String url = makeUrl(null);
			if (url==null) {
				return;
			}
	
			PdvCall pdvCall = new PdvCall(url);
			if (ctx!=null) {
				pdvCall.setLocale(ctx.getLocale());
			}
			PdvManager pdvMgr = PdvManager.getInstance();
			pdvRequestStatus = pdvMgr.issueAsynchPdvRequest(pdvCall);
			
			if (ctx != null) {
				HttpServletRequest req = ctx.getHttpServletRequest();
				if (req!=null) {
					// Passing true creates a session if none exists, so the call can be stored
					// even on a user's first request.
					HttpSession session = req.getSession(true); // Allow session creation
					session.setAttribute(pdvRequestStatus.getCallKey(), pdvCall);

				}
			}
		}
		catch(Throwable t) {
			logger.error(t);
		}


	}
	
	public String getGraphId() {
		return uniqueGraphId;
	}
	
	/**
	 * Returns false when there is no config or the flag is null or false.
	 */
	public boolean canMakeGraphAsynch() {
		if (config==null) {
			return false;
		}
		Boolean b = config.getCanLoadPdvAsync();
		return (b==Boolean.TRUE);
	}
	
	
	/**
	 * Returns the COLUMN_GROUP_BY property from the config, or null without a config; getPdvParams
	 * sends this value as _pdv_col_groupby and looks up its field name.
	 */
	public String getColumnGroupBy() {
		return ((config!=null)? config.getGroupByProperty("COLUMN_GROUP_BY") : null);
	}
	
	/**
	 * Same as the column getter, for ROW_GROUP_BY.
	 */
	public String getRowGroupBy() {
		return ((config!=null)? config.getGroupByProperty("ROW_GROUP_BY") : null);
	}
	
	/**
	 * Once a response has arrived, the response decides: iframe display gives the HTML type and
	 * anything else gives the image type. Without a status or a response, the configured output
	 * type's text is returned.
	 */
	public String getOutputType() {
		if (pdvRequestStatus!=null) {
			
			PdvResponse response = pdvRequestStatus.getPdvResponse();
			if (response!=null) {
				
				boolean displayInIframe = response.displayInIframe();
				if (displayInIframe) {   
					return "INFO_GRAPH_OUTPUT_TYPE_HTML";
				}
				else {
					return "INFO_GRAPH_OUTPUT_TYPE_IMAGE";
				}
			}
		}
		return config.getOutputType().getText();
	}
	
	/**
	 * Delegates to the indicator; a null width means makeUrl adds no _pdv_width parameter.
	 */
	public Integer getWidth() {
		return (indicator.getWidth());
	}
	
	/**
	 * Delegates to the indicator; a null height means makeUrl adds no _pdv_height parameter.
	 */
	public Integer getHeight() {
		return (indicator.getHeight());
	}
	
	/**
	 getUrl
	 Returns retrieved url
	 @return -- the url in string format
	*/
	public String getUrl() {return getUrl(null);}
	
	/**
	 getImageMapMarkup
	 Returns retrieved map
	 @return -- the image map markup
	*/

	public String getImageMapMarkup() {
	
		// A status other than 1 returns null, so markup is only read once the request reports that
		// state. With no status at all, null is returned and nothing is built.
		if (pdvRequestStatus!=null) {
			int status = pdvRequestStatus.getStatus();
			if (status != 1) {
				return null;
			}
			
			PdvResponse pdvResponse = pdvRequestStatus.getPdvResponse();
			if (pdvResponse!=null) {
				String map = pdvResponse.getImageMapMarkup();
				
				return(map);
			}
		}
		return null;
	}
	
	/**
	 getUrl
	 Returns retrieved url
	 @param sortGaugeId -- the gauge id used for sorting
	 @return -- the url in string format 
	*/
	public String getUrl(String sortGaugeId) {
		// With a request status, sortGaugeId is ignored: the call's recorded URL is returned only
		// when status is 1, and null otherwise. Without a status, the URL is rebuilt, which may
		// also set uniqueGraphId as a side effect.
		String url;
		if (pdvRequestStatus!=null) {
			int status = pdvRequestStatus.getStatus();
			if (status != 1) {
				return null;
			}
			
			url = pdvRequestStatus.getCallUrl();
			return(url);
		}
		
		url = makeUrl(sortGaugeId);
		return(url);
			
	}
	
	/**
	 makeUrl
	 Constructs the URL for the graph
	 @param sortGaugeId -- the gauge id used for sorting
	 @return -- the string version of URL
	*/
	public String makeUrl(String sortGaugeId) {
		// Stays null when there is no config, when the channel lookup finds nothing, or when an
		// exception is caught and logged.
		String url = null;
		if (config!=null) {
			String sourceType = config.getSourceType();
			try {
				// Channel source: the published object found by channel and lookup name is cast to
				// EntryInterface, and its URL is used as is.
				if ("channel".equals(sourceType)) {
					String channel = config.getChannel();
					String name = config.getLookupName();
	                
	                DashboardServices svcs = DashboardServices.getInstance();
	                EntryInterface entry = (EntryInterface) svcs.getPublishedObject(ctx, channel, name, null);
	                if (entry != null) {
	                	url = entry.getURL();
	                	// Only the first "/#" is replaced, so ".../#/a/#/b" becomes
	                	// ".../%23/a/#/b".
	                	if (url != null) {
							// Replace the anchor(#) character with encoded character(%23)
							url = url.replaceFirst("/#", "/%23");
	                	}

	                }
				} else {
					// Configured-URL source: the config URL is rebased and returned straight away.
					// Size and PDV parameters are never appended on this path.
					if (config.getAppendPdvParams() !=Boolean.TRUE.booleanValue()) {
						url = config.getUrl();	

						// Rebase relative urls onto the dashboard root
				    	if (url != null) {
							// Worked cases with a root of "/r/": "/BIDashboard/x" and "/x" both
							// become "/r/x"; "r/x" gains a leading slash and becomes "/r/x"; a
							// plain "x" becomes "/r/x". URLs that start with "http" or with the
							// root are left unchanged.
							if (url.startsWith("/BIDashboard/")) {
								url = ctx.getDashboardRoot() + url.substring("/BIDashboard/".length());
							} else if (!url.startsWith("http") && !url.startsWith(ctx.getDashboardRoot())) {
								
								if (url.startsWith("/")) {
									url = ctx.getDashboardRoot() + url.substring(1);
								} else if (url.startsWith(ctx.getDashboardRoot().substring(1))) {
									url = "/" + url;
								} else {
							    	url = ctx.getDashboardRoot() +  url;
								} 
								   
						    }     	
				    	}


				    	
						// SSO and credentials are added only when the URL has a "?" and contains
						// "SBIP". "&" is added first unless the URL already ends with it, so
						// "/r/p?SBIP=1" becomes "/r/p?SBIP=1&" followed by the SSO string and then
						// the credentials.
						if (url!=null&&url.length()>0&&url.indexOf("?")!=-1&&url.indexOf("SBIP")!=-1) {
							// Append SSO parameters and login credentials after the configured params
							String ssoStr = DashboardUtil.getSsoParamString(ctx);
							String credStr = DashboardUtil.getLoginCredentials(ctx);
							url = (url.endsWith("&")?url:url+"&")+ssoStr+credStr;
						}
						
						return(url);
						
					} else {
						// PDV source: the layout depends on the handler id and the async flag.
						// With async, the URL starts "&_pdv_handler=H&" followed by the configured
						// URL and "&". Without async, the configured URL plus "&" comes first, or
						// "pdv?" when there is none, so handler H and no URL give
						// "pdv?&_pdv_handler=H&".
						url = "";
						String pdvHandlerId = config.getPdvHandlerConfig().getId();
						if (pdvHandlerId != null) {
							if (config.getCanLoadPdvAsync() == Boolean.TRUE.booleanValue()) {
								url += ("&_pdv_handler=" + pdvHandlerId + "&");
								String configedUrl = config.getUrl();
								if (configedUrl != null) {
									url += (configedUrl+"&");
								}
							} else {
								String configedUrl = config.getUrl();
								if (configedUrl != null) {
									url = (configedUrl+"&");
								} 
								url = ((url.length() == 0) ? "pdv?" : url) + "&_pdv_handler=" + pdvHandlerId + "&";
							}
						}else {
							// With no handler id, the configured URL is followed by "&" so the
							// parameters appended below form new query fields.
							url = config.getUrl()+"&";
						}
						// Every field appended below ends in "&", so each next field can be
						// concatenated directly.
						String ssoStr = DashboardUtil.getSsoParamString(ctx);
						url+=ssoStr;
						Integer widthI = indicator.getWidth();

						if (widthI!=null) {
							
							url += ("_pdv_width="+widthI.intValue()+"&");
						}

						Integer heightI = indicator.getHeight();
						
						if (heightI!=null) {
							url += ("_pdv_height="+heightI.intValue()+"&");
						}
						// The data-point parameters go last, after the size fields; building them
						// also sets uniqueGraphId.
						if (config.getAppendPdvParams() == Boolean.TRUE.booleanValue()) {
				            url += getPdvParams(sortGaugeId);
						}
			            
						// Only the /BIDashboard/ prefix is rebased on this path; the other
						// relative forms handled in the configured-URL branch are left as they
						// are.
						if (url.startsWith("/BIDashboard/")) {
							url = ctx.getDashboardRoot() + url.substring("/BIDashboard/".length());
						}
					}
				}

			}
			catch(Exception e) {
				logger.error(e);
			}
		}
		
		return(url);
	}
	
	/**
	 * Builds the PDV query string in three parts: graph-level fields (title, graph id, axis
	 * formats, gauge ranges and targets, group-bys, extended attributes); metadata declarations,
	 * repeated _pdv_ds_metaname groups in a fixed column order; and then, per data point, numbered
	 * _pdv_ds{n}_ values in that same order. Any exception is logged, and the string built up to
	 * that point is returned.
	 */
	private String getPdvParams(String sortGaugeId) {	
		String pdvParamStr = "";
	     try{
            

            PdvManager pdvMgr = PdvManager.getInstance();
            // The handler config is found by the location stored in the InfoGraph config; a
            // missing handler config leaves the gauge list null, which skips both the gauge loop
            // and gauge classification.
            PdvHandlerConfig pdvConfig = pdvMgr.getPdvHandlerConfig(config.getPdvHandlerConfigLocation());
            List gaugeIdList = null;
            if (pdvConfig!=null) {
                gaugeIdList = pdvConfig.getGaugeRoleList();
            }
            String gaugeId = null;
            
            // The first gauge role's gauge id decides which classification (range code and
            // interval index) is attached to every data point's values below.
            if (gaugeIdList !=null && gaugeIdList.size()>0){
            	GraphGaugeRole someGaugeRole = (GraphGaugeRole) gaugeIdList.get(0);
	            	if (someGaugeRole!=null) {
	            		gaugeId = someGaugeRole.getGaugeId();
	            	}
            }
        	
            GaugeView gV = indicator.getGaugeView(gaugeId);
            GaugeView sortGV = indicator.getGaugeView(sortGaugeId);
            sortGV = (sortGV!=null?sortGV:gV);
            
            List dpList = null;
            
            dpList = indicator.getOrderedDataPoints();
          	
            Integer widthI = indicator.getWidth();
            Integer heightI = indicator.getHeight();
            String title = getTitle();
        	pdvParamStr += ("_pdv_title=" + DashboardUtil.urlEncodeUtf8(title)+"&");
        	
        	// get uniqueGraphId
        	String portletId = ctx.getPortletId();
			// For example, portlet "p1", indicator key "k" and info graph id "g" give "p1.k.g",
			// which is kept in the field for getGraphId and sent encoded as _pdv_graph_id.
			String indicatorId = indicator.getIndicatorLocation().getKey();
			String infoGraphId = config.getId();
			uniqueGraphId = portletId + "." + indicatorId + "." + infoGraphId;
			pdvParamStr += ("_pdv_graph_id=" + DashboardUtil.urlEncodeUtf8(uniqueGraphId)+"&");
		
			List<AxisFormat> formatList = config.getAxisFormats();
			if (formatList !=null) {
				
				// Each axis format adds an id field and then its value field, in list order, so
				// the pairs line up by position.
				Iterator formatAxisItor = formatList.iterator();
				while (formatAxisItor.hasNext()) {
					AxisFormat axisFormat = (AxisFormat) formatAxisItor.next();
					String id = axisFormat.getId();
					String format = axisFormat.getFormat();

					pdvParamStr += ("_pdv_axis_format_id="+ DashboardUtil.urlEncodeUtf8(id) +"&");
					pdvParamStr += ("_pdv_axis_format_value="+ DashboardUtil.urlEncodeUtf8(format) +"&");
				}
			}
			
			List<String> gaugeViewTargetIds = new ArrayList<String>();
            // Each gauge role gets a 1-based position, so the second role's range parameters are
            // built with index 2.
            for (int gVIndx=0; ((gaugeIdList!=null) && (gVIndx<gaugeIdList.size())); gVIndx++) {
            	GraphGaugeRole gaugeRole = (GraphGaugeRole) gaugeIdList.get(gVIndx);
            	String someGaugeId = gaugeRole.getGaugeId();
            	GaugeView someGV = indicator.getGaugeView(someGaugeId);
            	
             	String pdvRangeStr = indicator.getPdvRangeParamString(someGV,null,gVIndx+1);
            	if (pdvRangeStr !=null) {
            		pdvParamStr += pdvRangeStr;
            	}

            	// A range target is sent only for roles with no alias, and a blank alias counts as
            	// none. The collected target ids later become extra series, both in the metadata
            	// and in each point's values.
            	if (gaugeRole.getAliasProperty() == null || gaugeRole.getAliasProperty().trim().length() == 0) {
	            	String someRangeTarget = indicator.getRangeTarget(someGV);
	            	if (someRangeTarget !=null) {
	            		pdvParamStr += "_pdv_gv_id=";
	            		pdvParamStr += DashboardUtil.urlEncodeUtf8(someGaugeId);
	            		pdvParamStr += "&";
	            		pdvParamStr += "_pdv_gv_target_id=";
	            		pdvParamStr += DashboardUtil.urlEncodeUtf8(someRangeTarget);
	            		pdvParamStr += "&";
	            		gaugeViewTargetIds.add(someRangeTarget);
	            	}
            	}
            }

	        String columnGroupBy = getColumnGroupBy();
	        String rowGroupBy = getRowGroupBy();
	        ModelMetaData mMD = indicator.getModelMetaData();
	          
	        // A null field name for a group-by later suppresses both its metadata declaration and
	        // its per-point value. The raw group-by ids are still sent just below.
	        String columnGroupByField = mMD.getPropertyMetaName(columnGroupBy);
	        String rowGroupByField = mMD.getPropertyMetaName(rowGroupBy);
          
	        pdvParamStr += ("_pdv_col_groupby="+DashboardUtil.urlEncodeUtf8(columnGroupBy)+"&");
	        pdvParamStr += ("_pdv_row_groupby="+DashboardUtil.urlEncodeUtf8(rowGroupBy)+"&");
       
	        List<ExtendedAttribute> extendedAttributes = config.getExtendedAttributes();
	        if (extendedAttributes !=null) {

	        	Iterator itor = extendedAttributes.iterator();
	        	while (itor.hasNext()) {
	        		ExtendedAttribute extendedAttribute = (ExtendedAttribute) itor.next();
	        		if (extendedAttribute.getId() != null) {

		        		pdvParamStr += ("_pdv_ext_attribute_id=" + DashboardUtil.urlEncodeUtf8(extendedAttribute.getId())+"&");
		        		pdvParamStr += ("_pdv_ext_attribute_value=" + DashboardUtil.urlEncodeUtf8(extendedAttribute.getValue())+"&");
	        		}
	        	}
	        }
          	
	        List mappedProperties = mMD.getMappedPropertyIds();
	        
			List<GraphDataSeriesRole> dataSeriesProps = config.getDataSeriesSourceRoleProperties();
	        List<GraphDataSeriesRole> categoryProps = config.getCategorySourceRoleProperties();
	        // With both the series and category lists null, nothing in this block is sent,
	        // including the _link and _link_target declarations.
	        if ((dataSeriesProps !=null) || (categoryProps !=null)) {
	        	Iterator itor = null;
	        	if (dataSeriesProps !=null) {
	        		itor = dataSeriesProps.iterator();
	        		while (itor.hasNext()) {
	        			// Roles with a null property id are skipped. Format and type are looked up
	        			// before that check, and each kept role declares its metaname, id, name
	        			// and label field names, role, format and type.
	        			GraphDataSeriesRole dataSeriesRole = (GraphDataSeriesRole) itor.next();
	            		String propRole = dataSeriesRole.getId();
	                    String propId = dataSeriesRole.getDataSeriesProperty();
	                    String propDataFormat = mMD.getPropertyFormat(propId);
	                    String propType = mMD.getPropertyType(propId);
	                    if (propId != null) {
	                    	String propMetaName = mMD.getPropertyMetaName(propId);
			                String metaNameForName = mMD.getPropertyMetaNameForNameField(propId);
			                String metaNameForLabel = mMD.getPropertyMetaNameForLabelField(propId);
		
			            	pdvParamStr += ("_pdv_ds_metaname=" + DashboardUtil.urlEncodeUtf8(propMetaName)+"&");
			                pdvParamStr += ("_pdv_ds_metaname_id=" + DashboardUtil.urlEncodeUtf8(propId)+"&");
			                pdvParamStr += ("_pdv_ds_metaname_for_name=" + DashboardUtil.urlEncodeUtf8(metaNameForName)+"&");
			                pdvParamStr += ("_pdv_ds_metaname_for_label=" + DashboardUtil.urlEncodeUtf8(metaNameForLabel)+"&");
		
		
		                    pdvParamStr += ("_pdv_ds_role="+DashboardUtil.urlEncodeUtf8(propRole)+"&");
		                    pdvParamStr += ("_pdv_ds_format="+DashboardUtil.urlEncodeUtf8(propDataFormat)+"&");
		                    pdvParamStr += ("_pdv_ds_datatype="+DashboardUtil.urlEncodeUtf8(propType)+"&");
	                    }
	        		}
	        	}
	        	
	        	// Categories are declared after data series, in the same order the per-point loop
	        	// numbers their values.
	        	if (categoryProps !=null) {
		        	itor = categoryProps.iterator();
		        	while (itor.hasNext()) {
		        		GraphDataSeriesRole categoryRole = (GraphDataSeriesRole) itor.next();
		        		String propRole = categoryRole.getId();
		                String propId = categoryRole.getDataSeriesProperty();
		                String propDataFormat = mMD.getPropertyFormat(propId);
		                String propType = mMD.getPropertyType(propId);
		                if (propId != null) {
		                	String propMetaName = mMD.getPropertyMetaName(propId);
		                    String metaNameForName = mMD.getPropertyMetaNameForNameField(propId);
		                    String metaNameForLabel = mMD.getPropertyMetaNameForLabelField(propId);
		
		                    pdvParamStr += ("_pdv_ds_metaname=" + DashboardUtil.urlEncodeUtf8(propMetaName)+"&");
		                    pdvParamStr += ("_pdv_ds_metaname_id=" + DashboardUtil.urlEncodeUtf8(propId)+"&");
		                    pdvParamStr += ("_pdv_ds_metaname_for_name=" + DashboardUtil.urlEncodeUtf8(metaNameForName)+"&");
		                    pdvParamStr += ("_pdv_ds_metaname_for_label=" + DashboardUtil.urlEncodeUtf8(metaNameForLabel)+"&");
		
		                    pdvParamStr += ("_pdv_ds_role="+DashboardUtil.urlEncodeUtf8(propRole)+"&");
		                    pdvParamStr += ("_pdv_ds_format="+DashboardUtil.urlEncodeUtf8(propDataFormat)+"&");
		                    pdvParamStr += ("_pdv_ds_datatype="+DashboardUtil.urlEncodeUtf8(propType)+"&");
	                    }
		
		        	}
	        	}
	        	// Gauge targets are declared with metaname, id, format and type only, with no role
	        	// or name and label fields.
	        	if (gaugeViewTargetIds !=null) {
	        		Iterator iterator = gaugeViewTargetIds.iterator();
	        		while (iterator.hasNext()) {
	        			String gaugeViewTargetId = (String) iterator.next();
	        			if (gaugeViewTargetId !=null) {
		        			String propMetaName = mMD.getPropertyMetaName(gaugeViewTargetId);
		        			String propDataFormat = mMD.getPropertyFormat(gaugeViewTargetId);
		        			String propType = mMD.getPropertyType(gaugeViewTargetId);
		        			pdvParamStr += "_pdv_ds_metaname=";
		        			pdvParamStr += DashboardUtil.urlEncodeUtf8(propMetaName);
		        			pdvParamStr += "&";
		        			pdvParamStr += "_pdv_ds_metaname_id=";
		        			pdvParamStr += DashboardUtil.urlEncodeUtf8(gaugeViewTargetId);
		        			pdvParamStr += "&";
		        			pdvParamStr += "_pdv_ds_format=";
		        			pdvParamStr += DashboardUtil.urlEncodeUtf8(propDataFormat);
		        			pdvParamStr += "&";
		        			pdvParamStr += "_pdv_ds_datatype=";
		        			pdvParamStr += DashboardUtil.urlEncodeUtf8(propType);
		        			pdvParamStr += "&";
	        			}

	        		}
	        	}
	        	
	        	// The group-by metadata uses the field name from the model as the metaname and the
	        	// raw group-by property as the id.
	        	if (columnGroupByField != null) {
	        		String propDataFormat = mMD.getPropertyFormat(columnGroupBy);
	        		String propType = mMD.getPropertyType(columnGroupBy);
	        		
	            	pdvParamStr += ("_pdv_ds_metaname=" + DashboardUtil.urlEncodeUtf8(columnGroupByField)+"&");
			        pdvParamStr += ("_pdv_ds_metaname_id=" + DashboardUtil.urlEncodeUtf8(columnGroupBy)+"&");
			        pdvParamStr += ("_pdv_ds_format="+DashboardUtil.urlEncodeUtf8(propDataFormat)+"&");
			        pdvParamStr += ("_pdv_ds_datatype="+DashboardUtil.urlEncodeUtf8(propType)+"&");
	        	}
	        	
	        	if (rowGroupByField != null) {
	        		String propDataFormat = mMD.getPropertyFormat(rowGroupBy);
	        		String propType = mMD.getPropertyType(rowGroupBy);
	        		
	            	pdvParamStr += ("_pdv_ds_metaname=" + DashboardUtil.urlEncodeUtf8(rowGroupByField)+"&");
			        pdvParamStr += ("_pdv_ds_metaname_id=" + DashboardUtil.urlEncodeUtf8(rowGroupBy)+"&");
			        pdvParamStr += ("_pdv_ds_format="+DashboardUtil.urlEncodeUtf8(propDataFormat)+"&");
			        pdvParamStr += ("_pdv_ds_datatype="+DashboardUtil.urlEncodeUtf8(propType)+"&");
	        	}
	        	
	            // The two link columns are declared last, matching the last positions used for
	            // link values in each point.
	            pdvParamStr += ("_pdv_ds_metaname=_link&");
			    pdvParamStr += ("_pdv_ds_metaname_id=_link&");
	            pdvParamStr += ("_pdv_ds_metaname=_link_target&");
			    pdvParamStr += ("_pdv_ds_metaname_id=_link_target&");
	        }
          
	        // For each point, propsIndx restarts at 1, so every point reuses the keys _pdv_ds1_,
	        // _pdv_ds2_ and so on. Values follow the declaration order: series, categories,
	        // targets, column group-by, row group-by, link, link target. For example, two series,
	        // one category and a link with a target use indices 1 and 2 for the series, 3 for the
	        // category, 4 for the link and 5 for the target.
	        int i=0;
	        if (dpList !=null) {
	        	for (i=0; i< dpList.size(); i++) {
		            ClassifiedDataPoint cDP = (ClassifiedDataPoint) dpList.get(i);
		            if (cDP!=null) {
		
		                // Without gauge info for the first gauge, the range code stays null (sent
		                // as an empty value) and the interval index stays 0.
		                GaugeInfo gI = (GaugeInfo) cDP.getGaugeInfoByGaugeId(gaugeId);
		                Interval interval = null;
		                String rangeCode = null;
		                int intervalIndx = 0;
			            if (gI!=null) {
			            	intervalIndx = gI.getIntervalIndex();
			                interval = gI.getInterval();
			            	rangeCode = ((interval!=null)?interval.getClassificationCode():null);
			            }
			             
			            int propsIndx = 1;
			            if (dataSeriesProps !=null) {
				            for (int secI=0; secI<dataSeriesProps.size(); secI++) {
				              
				            	GraphDataSeriesRole dataSeriesRole = (GraphDataSeriesRole)dataSeriesProps.get(secI);
				            	String propId = dataSeriesRole.getDataSeriesProperty();
				            	if (propId != null) {
				            		DataValue dataSeriesDV = cDP.getProperty(propId);	            
					            	// Series and category values use the four-argument form, which
					            	// also sends _pdv_ds{n}_rangeindex; targets and group-bys
					            	// below use the form without it.
					            	String dataSeriesParamStr = makePdvParamString(dataSeriesDV, rangeCode,intervalIndx,propsIndx);
					            	if (dataSeriesParamStr!=null) {
					            		pdvParamStr += dataSeriesParamStr;
					            		propsIndx++;
					            	}
				            	}		                
				            }
			            }
		                
			            if (categoryProps !=null) {
				            for (int secI=0; secI<categoryProps.size(); secI++) {
				              
				            	GraphDataSeriesRole categoryRole = (GraphDataSeriesRole)categoryProps.get(secI);
				            	String propId = categoryRole.getDataSeriesProperty();
				            	if (propId != null) {
				            		DataValue dataSeriesDV = cDP.getProperty(propId);	            
					            	String dataSeriesParamStr = makePdvParamString(dataSeriesDV, rangeCode,intervalIndx,propsIndx);
					            	if (dataSeriesParamStr!=null) {
					            		pdvParamStr += dataSeriesParamStr;
					            		propsIndx++;
					            	}
				            	}		                
				            }
			            }
			            
			            if (gaugeViewTargetIds !=null) {
				            for (int secI=0; secI<gaugeViewTargetIds.size(); secI++) {
				            	String gaugeViewTargetId = (String) gaugeViewTargetIds.get(secI);
				            	
				            	if (gaugeViewTargetId != null) {
				            		DataValue dataSeriesDV = cDP.getProperty(gaugeViewTargetId);	            
					            	// The builder never returns null, so each target with a
					            	// non-null id takes one index position, even when the point
					            	// has no value for it.
					            	String dataSeriesParamStr = makePdvParamString(dataSeriesDV, rangeCode, propsIndx);
					            	if (dataSeriesParamStr!=null) {
					            		pdvParamStr += dataSeriesParamStr;
					            		propsIndx++;
					            	}
				            	}
				            }		                
			            }
		            

	
		            if (columnGroupByField != null) {
		            	DataValue dataSeriesDV = cDP.getProperty(getColumnGroupBy());	            
		            	String dataSeriesParamStr = makePdvParamString(dataSeriesDV, rangeCode, propsIndx);
		            	if (dataSeriesParamStr!=null) {
		            		pdvParamStr += dataSeriesParamStr;
		            		propsIndx++;
		            	}  		
		            }
      
		            if (rowGroupByField != null) {
		            	DataValue dataSeriesDV = cDP.getProperty(getRowGroupBy());	            
		            	String dataSeriesParamStr = makePdvParamString(dataSeriesDV, rangeCode, propsIndx);
		            	if (dataSeriesParamStr!=null) {
		            		pdvParamStr += dataSeriesParamStr;
		            		propsIndx++;
		            	}  		
		            }
		            
			        // The link URL is sent as its own value, name and label, with no range code.
			        // The target is sent only when a URL exists, so a target alone adds nothing.
			        Hyperlink link = cDP.getHyperlink();
			        if (link!=null) {
			        	String linkStr = link.getUrl();
			        	String linkTarget = link.getTarget();
			        	if (linkStr != null) {
			            	String linkParamStr = makePdvParamString("_link",linkStr,linkStr,null,propsIndx);
			            	if (linkParamStr!=null) {
			            		pdvParamStr += linkParamStr;
			            		propsIndx++;
			            	}  	
			            	if (linkTarget != null) {
				            	String linkTargetParamStr = makePdvParamString("_link_target",linkTarget,linkTarget,null,propsIndx);
				            	if (linkTargetParamStr!=null) {
				            		pdvParamStr += linkTargetParamStr;
				            		propsIndx++;
				            	}  			            		
			            	}
			        	}
			        }
		            

		        }
	        }
        }
        
        }
        catch(Exception e) {
        	logger.error(e);
        	
        }
        return(pdvParamStr);
	}
	
	/**
	 * Appends the interval index to the common fields; for example, index 3 and interval 2 end
	 * with "_pdv_ds3_rangeindex=2&".
	 */
	private String makePdvParamString(DataValue dV, String rangeCode, int intervalIndx, int indx) {
		String str = makePdvParamString(dV, rangeCode, indx);
		str += "_pdv_ds" + indx+"_rangeindex="+intervalIndx+"&";
		return(str);
	}
	
	/**
	 * Takes the name label and the value as a string. STRING values use the value itself as the
	 * label, and other types use the value label. A null DataValue gives empty name, value and
	 * label fields.
	 */
	private String makePdvParamString(DataValue dV, String rangeCode, int indx) {
		String nameStr = null;
		String valStr = null;
		String labelStr = null;
		if (dV!=null) {
    		nameStr = dV.getNameLabel();
    		valStr = dV.getValueObjectAsString();
    		if ("STRING".equals(dV.getType())) {
    			labelStr = valStr;
    		} else {
    			labelStr = dV.getValueLabel();
    		}
        }
		return(makePdvParamString(nameStr,valStr,labelStr,rangeCode,indx));
	}
					
	/**
	 * Nulls become empty strings first, so all four keys are always emitted and the result is
	 * never null. Value, name and label are trimmed, but the range code is not. For example, index
	 * 2, value " 42 ", name "Sales", label "42" and code "HI" give
	 * "_pdv_ds2_val=42&_pdv_ds2_name=Sales&_pdv_ds2_label=42&_pdv_ds2_rangecode=HI&", when the
	 * encoder leaves these plain words unchanged.
	 */
	private String makePdvParamString(String nameStr, String valStr, String labelStr, String rangeCode, int indx) {
		String paramStr = "";
        nameStr = (nameStr==null?"":nameStr);
        valStr = (valStr==null?"":valStr);
		labelStr = (labelStr==null?"":labelStr);
		rangeCode = (rangeCode==null?"":rangeCode);

		
		if (valStr!=null) {
			valStr = valStr.trim();
            paramStr += ("_pdv_ds"+indx+"_val="+DashboardUtil.urlEncodeUtf8(valStr)+"&");
        }
        if (nameStr!=null) {
        	nameStr = nameStr.trim();
        	paramStr += ("_pdv_ds"+indx+"_name="+DashboardUtil.urlEncodeUtf8(nameStr)+"&");
        }
        if (labelStr!=null) {
            labelStr = labelStr.trim();
            paramStr += ("_pdv_ds"+indx+"_label="+DashboardUtil.urlEncodeUtf8(labelStr)+"&");
        }
        if (rangeCode!=null) {
            paramStr += ("_pdv_ds"+indx+"_rangecode="+DashboardUtil.urlEncodeUtf8(rangeCode)+"&");
		}
		return(paramStr);
	}
	
	/**
	 * Uses the config name, or "." when the name is null. The group is put in front, separated by
	 * a space, only when both groupBy and group are non-null, so group "East" and name "Sales"
	 * give "East Sales".
	 */
	public String getTitle() {
        String title = config.getName();
        if (title!=null) {
        	if (groupBy!=null) {
        		if (group!=null) {
                	title = group+" "+title;
        		}
    		}
        }
        else {
        	title = ".";
        }
		return(title);
	}
    

	/**
	 * The configuration that drives URL source, handler, formats and series roles; most methods
	 * dereference it.
	 */
	private InfoGraphConfig config = null;
	private Indicator indicator = null;
	private ClassifiedDataPoint cDP = null;
	/**
	 * Supplies the locale, HTTP request, dashboard root and portlet id used in building and
	 * sending the URL.
	 */
	private DashboardContext ctx = null;
	private DashboardParamSet paramSet = null;
	private GaugeInfo gI = null;
	private String groupBy = null;
	private String group = null;
	/**
	 * Set only by makeGraphAsynch; while it is non-null, URL, image map and output type are read
	 * from the request instead of being built.
	 */
	private PdvRequestStatus pdvRequestStatus = null;
	/**
	 * Set by getPdvParams as portlet id, indicator key and info graph id joined by dots; null
	 * until then.
	 */
	private String uniqueGraphId = null;
	/**
	 * One logger is shared by all instances; caught exceptions are logged here and not rethrown.
	 */
	private static Logger logger = Logger.getLogger(InfoGraph.class);

}
