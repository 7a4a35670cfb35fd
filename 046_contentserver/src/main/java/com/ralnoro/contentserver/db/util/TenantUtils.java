/*
 * Builds the parameter array for tenant-scoped SQL: a copy of the given parameters with the
 * current tenant id appended last as an Integer. A null input gives a one-element array holding
 * just the id.
 */
package com.ralnoro.contentserver.db.util;

import com.ralnoro.framework.commons.holders.TenantHolder;

public class TenantUtils {
	public static Object[] addTenant(Object[] keys) {
		Object[] keys2;
		
		if (keys == null) {
			keys2 = new Object[1];
			keys2[0] = new Integer(TenantHolder.get().getId());
		}
		else {		
			keys2 = new Object[keys.length + 1];
			System.arraycopy(keys, 0, keys2, 0, keys.length);
			keys2[keys.length] = new Integer(TenantHolder.get().getId());
		}
		return keys2;
	}
}
