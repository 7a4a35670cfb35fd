/*
 * Holds HTML text and a table model describing a selected annotation; computeDetails does nothing,
 * and equality and hashing use the HTML alone, so details differing only in table data compare
 * equal.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gtk.SelectDetail;

import javax.swing.table.TableModel;

public class AnnotationSelectDetail extends SelectDetail
{		
	/**
	 * Starts empty so equals and hashCode work before setHtml is called.
	 */
	private String html = "";
	private TableModel annotationData = null;
	
	public TableModel getAnnotationData()
	{
		return annotationData;
	}
	
	public void setAnnotationData(TableModel annotationData)
	{
		this.annotationData = annotationData;
	}
	
	public String getHtml()
	{
		return html;
	}
	
	public void setHtml(String html)
	{
		this.html = html;
	}
		
	public AnnotationSelectDetail()
	{
		super();
	}
	
	
	public void computeDetails()
	{	
	}
	
	/**
	 * Equality uses the HTML text only; hashCode uses it too.
	 */
	public boolean equals(Object o)
	{
		if ((o instanceof AnnotationSelectDetail) == false)
			return false;
		AnnotationSelectDetail asd = (AnnotationSelectDetail)o;	
		return (html.equals(asd.getHtml()));
	}
	
	public int hashCode()
	{
		return html.hashCode();
	}
	
}
