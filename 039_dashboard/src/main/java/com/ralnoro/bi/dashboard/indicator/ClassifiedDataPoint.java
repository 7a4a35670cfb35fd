/*
 * Wraps a DataPoint together with an ordered list of GaugeInfo objects and answers display
 * questions from both. The constructor indexes that list by gauge id and by property id. It then
 * gives each GaugeInfo its own LinkParamResolverImpl bound to this wrapper, plus a back-reference
 * to it. Label, colour, image, message, code and hyperlink getters read from the GaugeInfo at
 * index 0, which is treated as primary. Id, group, value, property and comparison calls pass
 * straight through to the wrapped DataPoint.
 */
package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.Logger;
import com.ralnoro.bi.dashboard.common.ReturnHyperlink;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.link.Hyperlink;
import com.ralnoro.bi.dashboard.link.HyperlinkTemplate;
import com.ralnoro.bi.dashboard.link.LinkParamResolverImpl;
import com.ralnoro.bi.dashboard.link.LinkResolver;
import com.ralnoro.bi.dashboard.model.CompareNotPossibleException;
import com.ralnoro.bi.dashboard.model.DataPoint;
import com.ralnoro.bi.dashboard.model.TypedValue;
import com.ralnoro.bi.dashboard.param.TypedParamResolver;
import com.ralnoro.bi.dashboard.pdv.SasGraphicsUtil;
import com.ralnoro.bi.dashboard.range.GaugeInfo;
import com.ralnoro.text.SASFormat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ClassifiedDataPoint implements Classifiable, com.ralnoro.bi.dashboard.model.DataPoint {

	private static Logger logger = Logger.getLogger(ClassifiedDataPoint.class);
	
	/**
	 * Every pass-through method dereferences this point, so it must be non-null.
	 */
	private DataPoint dp;
	/**
	 * Holds the caller's list by reference, not a copy; its order decides which entry is primary.
	 */
	private ArrayList gaugeInfoList;
	/**
	 * Both maps are built once in the constructor. When two entries share a gauge id or property
	 * id, the later one in the list wins, while the list keeps both. Entries with a null id are
	 * left out of the map.
	 */
	private HashMap gaugeInfosByGaugeId;
	private HashMap gaugeInfosByPropId;
	private DashboardContext ctx;
	private LinkResolver linkResolver = null;

	public ClassifiedDataPoint(DataPoint dp, ArrayList gaugeInfos, Indicator indicator, DashboardContext ctx, LinkResolver linkResolver) {
		gaugeInfosByGaugeId = new HashMap();
		gaugeInfosByPropId = new HashMap();
		this.dp = dp;
		this.ctx = ctx;
		this.linkResolver = linkResolver;
		// gaugeInfos must be non-null, because the maps are built by iterating it directly.
		makeGaugeInfoMaps(gaugeInfos);
		// Each GaugeInfo in the list has its LinkResolver set to the given one
		// Each GaugeInfo needs a TypedParamResolver as well
		setLinkResolvers(gaugeInfos, indicator, ctx, linkResolver);
	}
	
	public LinkResolver getLinkResolver() {
		return linkResolver; // may be null
	}
	
	public HyperlinkTemplate getHyperlinkTemplate() {
		GaugeInfo gI = getPrimaryGaugeInfo();
		HyperlinkTemplate hT = gI != null ? gI.getHyperlinkTemplate() : null;
		return hT;
	}

	public Hyperlink getHyperlink() {
		GaugeInfo gI = getPrimaryGaugeInfo();
		// Each call builds a fresh ReturnHyperlink and has the primary GaugeInfo resolve the link
		// again, so getHyperlinkUrl and getHyperlinkTarget each trigger their own resolution.
		return gI != null ? gI.getHyperlink(ctx, new ReturnHyperlink(ctx)) : null;
	}

	public String getHyperlinkUrl() {
		Hyperlink link = getHyperlink();
		return link != null ? link.getUrl() : null;
	}

	public String getHyperlinkTarget() {
		Hyperlink link = getHyperlink();
		return link != null ? link.getTarget() : null;
	}

	public String getValueLabel() {
		TypedValue tV = getPrimaryProperty();
		return tV != null ? tV.getValueLabel() : null;
	}

	public String getNameLabel() {
		TypedValue tV = getPrimaryProperty();
		return tV != null ? tV.getNameLabel() : null;
	}
	
	public List getPropertyIds() {
		return dp.getPropertyIds();
	}
	
	public String getMessage() {
		GaugeInfo gI = getPrimaryGaugeInfo();
		return gI != null ? gI.getMessage() : null; 
	}

	public String getValueLabelColor() {
		GaugeInfo gI = getPrimaryGaugeInfo();
		return gI != null ? gI.getTextColor() : null;
	}

	public String getPropertyLabel(String key) {
		TypedValue prop = (TypedValue)dp.getProperty(key);
		return prop != null ? prop.getValueLabel() : null;
	}

	public String getPropertyNameLabel(String key) {
		TypedValue prop = (TypedValue)dp.getProperty(key);
		return prop != null ? prop.getNameLabel() : null;
	}

	public GaugeInfo getPrimaryGaugeInfo() {
		return getGaugeInfo(0);
	}
	
	/**
	 * Returns null instead of throwing when indx is out of range. With two entries, indices 0 and
	 * 1 return them, while -1 and 2 both return null.
	 */
	public GaugeInfo getGaugeInfo(int indx) {
		if (gaugeInfoList != null && gaugeInfoList.size() > indx && indx >= 0) {
			return (GaugeInfo)gaugeInfoList.get(indx);
		}
		
		return null;
	}

	public GaugeInfo getGaugeInfoByProperty(String key) {
		return (GaugeInfo)gaugeInfosByPropId.get(key);
	}
	
	public GaugeInfo getGaugeInfoByGaugeId(String key) {
		logger.debug("getting gauge info, dp: " + dp + ", key: " + key);
		return (GaugeInfo)gaugeInfosByGaugeId.get(key);
	}
	
	//--- passthrough methods to underlying DataPoint -------------------------
	public String getId() {
		return dp.getId();
	}
	
	public String getGroup() { 
		return dp.getGroup();
	}
	
	public TypedValue getValue() {
		return dp.getValue();
	}
	
	/**
	 * Prefers the property named by the primary GaugeInfo and falls back to the point's own value.
	 * Example: if gauge 0 names property "target" and the point has it, that TypedValue is
	 * returned; with no GaugeInfos, or with "target" absent, getValue() is returned.
	 */
	public TypedValue getPrimaryProperty() {
		GaugeInfo gI = getGaugeInfo(0);
		if (gI == null) return getValue();
		TypedValue tV = getProperty(gI.getPropId());
		return tV != null ? tV : getValue();
	}

	public String getValueAsString() {
		return dp.getValueAsString();
	}

	public String getImageUrl() {
		GaugeInfo gI = getPrimaryGaugeInfo();
		return gI != null ? gI.getImage() : null;
	}

	public String getPrimaryClassificationCode() {
		GaugeInfo gI = getPrimaryGaugeInfo();
		return gI != null ? gI.getCode() : null;
	}
	
	public TypedValue getProperty(String name) {
		return dp.getProperty(name);
	}
	
	public String getPropertyValueLabel(String id) {
		TypedValue prop = getProperty(id);
		return prop != null ? prop.getValueLabel() : null;
	}
	
	public String getFormattedValueLabel(String id, String format) {
		TypedValue prop = getProperty(id);
		if (prop == null) { return null;}

		// The raw value is formatted only when it parses as a double. A null or non-numeric
		// value falls back to the value label.
		String value = prop.getValueObjectAsString();

		// The format string is normalised and then looked up for the context's locale, so ctx must
		// be non-null here. Example: a raw value "12.5" is parsed to 12.5 and formatted, while
		// "n/a" fails Double.valueOf and the label is returned.
		format = SasGraphicsUtil.validateFormatString(format);		
		 
		SASFormat sasformat=SASFormat.getInstance(format, ctx.getLocale());
		if (sasformat != null && value != null) {
			try {
				return sasformat.format(Double.valueOf(value));
			} catch (NumberFormatException e) {
				// not numeric, fall back to the value label
			}
		}
		// no usable format, fall back to the value label
		return prop.getValueLabel();
	}
	
	public String getHyperlinkUrl(String propId) {
		return dp.getHyperlinkUrl(propId);
	}
	
	public List getMappedPropertyIds() {
		return dp.getMappedPropertyIds();
	}
	
	public int compareTo(Object o) throws CompareNotPossibleException {
		return dp.compareTo(o);
	}
	
	public int comparePropertyTo(String name, Object o) throws CompareNotPossibleException {
		return dp.comparePropertyTo(name, o);
	}
	
	public GaugeInfo modifyGaugeInfo(GaugeInfo gI) {
		return dp.modifyGaugeInfo(gI);
	}
	//--- internal methods ---------------------------------------------------
	private void setLinkResolvers(List gIs, Indicator indicator, DashboardContext ctx, LinkResolver linkResolver) {
		if (gIs == null) return;
		
		Iterator itor = gIs.iterator();
		while (itor.hasNext()) {
			GaugeInfo gI = (GaugeInfo)itor.next();
			// Each GaugeInfo gets its own parameter resolver bound to this point, the gauge and
			// the indicator, but all share the same LinkResolver, which may be null.
			TypedParamResolver pR = new LinkParamResolverImpl(this,gI, indicator, ctx);
			gI.setLinkResolver(linkResolver, pR);
			gI.setClassifiedDataPoint(this);
		}
	}
	
	private void makeGaugeInfoMaps(ArrayList newGaugeInfos) {
		// Because the list is stored without copying, later changes to it alter what getGaugeInfo
		// returns without updating the two maps.
		gaugeInfoList = newGaugeInfos;
		Iterator itor = gaugeInfoList.iterator();
		while(itor.hasNext()) {
			GaugeInfo gI = (GaugeInfo) itor.next();
			String gaugeId = gI.getGaugeId();
			String propId = gI.getPropId();
			if (gaugeId != null) {
				gaugeInfosByGaugeId.put(gaugeId, gI);
			}
			if (propId != null) {
				gaugeInfosByPropId.put(propId, gI);
			}
		}
	}

	public long getDataPointSize() {
		return dp.getDataPointSize();
	}

	@Override
	public boolean equals(Object o) {
		throw new IllegalStateException("Equals method for ClassifiedDataPoint is not yet implemented");
	}
}
