package com.ralnoro.svcs.content.depot.client;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Carries how a check-in assigns its version and the comment stored with it.
 */
public class DepotCheckinSpecification implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Determines the method of assigning a version to the checked-in item.
	 * 
	 * <table border="1" cellspacing="0" cellpadding="5">
	 * <tr>
	 * <td><code>MAJOR</code></td>
	 * <td>A numerical increment that replaces the previous version (e.g., 2.2
	 * becomes 3.0):</td>
	 * </tr>
	 * <tr>
	 * <td><code>MINOR</code></td>
	 * <td>A non-numerical addition to the version number (e.g., newer versions
	 * of 2.2a, 2.2b, 2.2c, and 2.2d, appear as 2.2a.2, 2.2a.3, 2.2a.4, and
	 * 2.2a.5, etc.):</td>
	 * </tr>
	 * <tr>
	 * <td><code>CUSTOM</code></td>
	 * <td>A user-defined version that does not fit the <var>major</var> or
	 * <var>minor</var> model (e.g., when developing a new version, the
	 * name/number can appear as β)</td>
	 * </tr>
	 * </table>
	 * 
	 * <p>
	 * To assign a <var>custom</var> version name, use the constructor
	 * {@link #DepotCheckinSpecification(String, String)}, which sets the
	 * {@code VersionType} to {@code CUSTOM}.
	 * </p>
	 */
	public enum VersionType {
		MAJOR, MINOR, CUSTOM
	}

	private VersionType versionType;
	private String customVersion;
	private String comment;

	/**
	 * Defaults to a MAJOR version with no custom version and no comment.
	 */
	public DepotCheckinSpecification() {
		this.versionType = VersionType.MAJOR;
		this.customVersion = null;
		this.comment = null;
	}

	/**
	 * The {@code VersionType} {@code MAJOR} is assigned by default.
	 * 
	 * @param comment
	 *            The comment associated with the new version. The comment
	 *            string should be null if no comment is specified.
	 */
	public DepotCheckinSpecification(String comment) {
		this.versionType = VersionType.MAJOR;
		this.customVersion = null;
		this.comment = comment;
	}

	/**
	 * @param versionType
	 *            A {@code VersionType} whose value is {@code MAJOR} or {@code MINOR}.
	 */
	public DepotCheckinSpecification(VersionType versionType) {
		// Passing CUSTOM here leaves customVersion null; use the (String, String) constructor to
		// supply one.
		this.versionType = versionType;
		this.customVersion = null;
		this.comment = null;
	}

	/**
	 * @param versionType
	 *            A {@code VersionType} whose value is {@code MAJOR} or {@code MINOR}.
	 * @param comment
	 *            The comment associated with the new version. The comment
	 *            string should be null if no comment is specified.
	 */
	public DepotCheckinSpecification(VersionType versionType, String comment) {
		this.versionType = versionType;
		this.customVersion = null;
		this.comment = comment;
	}

	/**
	 * Always sets CUSTOM, so this is the only constructor that records a custom version name.
	 */
	public DepotCheckinSpecification(String customVersion, String comment) {
		this.versionType = VersionType.CUSTOM;
		this.customVersion = customVersion;
		this.comment = comment;
	}

	public VersionType getVersionType() {
		return versionType;
	}

	/**
	 * Changing the type does not clear customVersion, so an earlier custom name stays stored after
	 * a switch to MAJOR or MINOR.
	 */
	public void setVersionType(final VersionType versionType) {
		this.versionType = versionType;
	}

	public String getCustomVersion() {
		return customVersion;
	}

	public void setCustomVersion(final String customVersion) {
		this.customVersion = customVersion;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(final String comment) {
		this.comment = comment;
	}

	@Override
	public String toString() {
		final ToStringBuilder sb = new ToStringBuilder(this,
				ToStringStyle.SHORT_PREFIX_STYLE);
		// Prefixes the Object identity string, so two equal specifications still print
		// differently.
		sb.appendSuper(super.toString());
		sb.append("versionType", versionType);
		// customVersion only means something for CUSTOM, so it is left out of the text for the
		// other types.
		if (versionType == VersionType.CUSTOM) {
			sb.append("customVersion", customVersion);
		}
		sb.append("comment", comment);
		return sb.toString();
	}

}
