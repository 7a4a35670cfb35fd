package com.ralnoro.ep.sascoder.rest.representations;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The licence set-up the compute server reports for a session: the site, when the licence
 * expires, the grace and warning periods that follow (in days, and the times they end), and one
 * slot per product. Times are milliseconds since the epoch. A new instance has no site, no slots
 * and every time at 0, so it licenses nothing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SetInit {

	private String siteName;
	private String siteNum;
	/**
	 * Milliseconds since the epoch; 0 on a new instance.
	 */
	private long expiration;
	/**
	 * grace and warn are counts of days. warningPeriod and finalExpiration are the times those
	 * periods end.
	 */
	private int grace;
	private int warn;
	private long warningPeriod;
	private long finalExpiration;
	private List<SetInitSlot> slots = new ArrayList<SetInitSlot>();

	public String getSiteName() { return siteName; }
	public void setSiteName(String siteName) { this.siteName = siteName; }
	public String getSiteNum() { return siteNum; }
	public void setSiteNum(String siteNum) { this.siteNum = siteNum; }
	public long getExpiration() { return expiration; }
	public void setExpiration(long expiration) { this.expiration = expiration; }
	public int getGrace() { return grace; }
	public void setGrace(int grace) { this.grace = grace; }
	public int getWarn() { return warn; }
	public void setWarn(int warn) { this.warn = warn; }
	/** When the grace period ends and the warning period begins. */
	public long getWarningPeriod() { return warningPeriod; }
	public void setWarningPeriod(long warningPeriod) { this.warningPeriod = warningPeriod; }
	/** When the warning period ends: past it nothing runs. */
	public long getFinalExpiration() { return finalExpiration; }
	public void setFinalExpiration(long finalExpiration) { this.finalExpiration = finalExpiration; }
	public List<SetInitSlot> getSlots() { return slots; }
	/**
	 * Null becomes an empty list, so getSlot can loop without a null check.
	 */
	public void setSlots(List<SetInitSlot> slots) { this.slots = slots == null ? new ArrayList<SetInitSlot>() : slots; }

	/** The slot of the product with this number (case and surrounding blanks ignored), or null. */
	public SetInitSlot getSlot(String productNumber) {
		if (productNumber == null)
			return null;
		// The wanted number is trimmed once, and each slot's number is trimmed when compared. For
		// example, " abc " matches slot "ABC".
		String wanted = productNumber.trim();
		for (SetInitSlot slot : slots) {
			// Slots without a number never match; when numbers repeat, the first match wins.
			if (slot.getProductNumber() != null && slot.getProductNumber().trim().equalsIgnoreCase(wanted))
				return slot;
		}
		return null;
	}
}
