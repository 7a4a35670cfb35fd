package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The carriage controls of a run of listing lines, one per line.
 */
public class CarriageControlsType implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<CarriageControlEnum> carriageControl = new ArrayList<CarriageControlEnum>();

	/**
	 * @return the live list, never null
	 */
	public List<CarriageControlEnum> getCarriageControl() {
		return carriageControl;
	}

	public void setCarriageControl(List<CarriageControlEnum> carriageControl) {
		// Null is replaced by an empty list, so the getter never returns null. Any other list is
		// kept itself, not copied.
		this.carriageControl = carriageControl == null ? new ArrayList<CarriageControlEnum>() : carriageControl;
	}
}
