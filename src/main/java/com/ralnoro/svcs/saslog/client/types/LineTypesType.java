package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The line types of a run of log or listing lines, one per line.
 */
public class LineTypesType implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<LineTypeEnum> lineType = new ArrayList<LineTypeEnum>();

	/**
	 * @return the live list, never null
	 */
	public List<LineTypeEnum> getLineType() {
		return lineType;
	}

	public void setLineType(List<LineTypeEnum> lineType) {
		// Null becomes an empty list, so getLineType never returns null. A given list is kept
		// itself, not copied.
		this.lineType = lineType == null ? new ArrayList<LineTypeEnum>() : lineType;
	}
}
