package com.ralnoro.svcs.security.audit.server;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.type.server.TypeAttributeFormatter;

/**
 * The Auditor interface provides services to generate information that will be used to create
 * AuditEntry objects.
 *
 */
public interface Auditor
{
	/**
	 * Generate a composite of audit information for a given action defined on a SAS Web Facilities Object e.g. Directory. By default, this method calls the <code>ToString()</code> method of
	 * an Attribute of an object and places it in an <code>AuditLog</code>.
	 *
	 * @param action	the action carried out on the object, corresponding to one of the AuditConstants.ACTION constants.
	 * @param o1		an Object which will be added as as a detail to the AuditInfo object
	 * @param o2 		an Object which will be added as as a detail to the AuditInfo object
	 * @return An AuditInfo instance. The location, name, who and when fields are initialized; detail is set only if o1 and o2 are not equal.
	 */
	public AuditInfo generateAuditInfoWithDetails(String action, Identifiable o1, Identifiable o2);

	/**
	 * Generate a composite of audit information for a given action defined on a SAS Web Facilities Object e.g. Directory. A TypeAttributeFormatter can be passed to allow for specific formatting of Identifiable
	 * Attributes so that only the relevant changed Attributes logged. For example, a Directory's children might be formatted so that only their names are retrieved rather than <code>ToString()</code>, which
	 * can sometimes return the entire state of the Directory.
	 *
	 * @param action the action carried out on the object, corresponding to one of the AuditConstants.ACTION constants.
	 * @param o1 an Object which will be added as as a detail to the AuditInfo object
	 * @param o2 an Object which will be added as as a detail to the AuditInfo object
	 * @param typeAttributeFormatter a TypeAttributeFormatter used to format custom changes for Attributes.
	 * @return An AuditInfo instance. The location, name, who and when fields are initialized; detail is set only if o1 and o2 are not equal.
	 */
	public AuditInfo generateAuditInfoWithDetails(String action, Identifiable o1, Identifiable o2, TypeAttributeFormatter typeAttributeFormatter);

	/**
	 * Generate a composite of audit information for a given action defined on a SAS Web Facilities Object e.g. Directory. By default, this method calls the <code>ToString()</code> method of
	 * an Attribute of an object and places it in an <code>AuditLog</code>.
	 *
	 * @param action	the action carried out on the object, corresponding to one of the AuditConstants.ACTION constants.
	 * @param o1		an Object which will be added as as a detail to the AuditInfo object
	 * @param o2 		an Object which will be added as as a detail to the AuditInfo object
	 * @return An AuditInfo instance. The location, name, who and when fields are initialized; detail is set only if o1 and o2 are not equal.
	 */
	public AuditInfo generateAuditInfoWithDetails(String action, String location, String name, Identifiable o1, Identifiable o2);

	/**
	 * Generate a composite of audit information for a given action defined on a SAS Web Facilities Object e.g. Directory. A TypeAttributeFormatter can be passed to allow for specific formatting of Identifiable
	 * Attributes so that only the relevant changed Attributes logged. For example, a Directory's children might be formatted so that only their names are retrieved rather than <code>ToString()</code>, which
	 * can sometimes return the entire state of the Directory.
	 *
	 * @param action the action carried out on the object, corresponding to one of the AuditConstants.ACTION constants.
	 * @param o1 an Object which will be added as as a detail to the AuditInfo object
	 * @param o2 an Object which will be added as as a detail to the AuditInfo object
	 * @param typeAttributeFormatter a TypeAttributeFormatter used to format custom changes for Attributes.
	 * @return An AuditInfo instance. The location, name, who and when fields are initialized; detail is set only if o1 and o2 are not equal.
	 */
	public AuditInfo generateAuditInfoWithDetails(String action, String location, String name, Identifiable o1, Identifiable o2, TypeAttributeFormatter typeAttributeFormatter);

}
