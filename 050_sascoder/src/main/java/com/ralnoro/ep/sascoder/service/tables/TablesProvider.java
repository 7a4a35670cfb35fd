/*
 * Declares four table and column metadata lookups keyed by a session id. The servlet request and
 * response are passed in so that an implementation can check the caller's session cookie and
 * report failures through response headers and status rather than by throwing.
 */
package com.ralnoro.ep.sascoder.service.tables;

import com.ralnoro.ep.sascoder.rest.representations.Table;

import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface TablesProvider {

	public HashMap<String,Object> getTables(final String uuid,HttpServletRequest nativeRequest, HttpServletResponse response);

	public List<Table> getTablesLib(final String uuid,String libname, HttpServletRequest nativeRequest, HttpServletResponse response);

	public Table getTablesMeta(final String uuid,String libname,String tableName,String returnExtendedAttributes, String getViewColumnCount, HttpServletRequest nativeRequest, HttpServletResponse response);

	public Object getColumnsMeta(final String uuid,String columnId,String returnExtendedAttributes, HttpServletRequest nativeRequest, HttpServletResponse response);

}
