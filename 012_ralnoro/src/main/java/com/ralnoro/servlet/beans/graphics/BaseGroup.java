package com.ralnoro.servlet.beans.graphics;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.AxisStyle;
import com.ralnoro.graphics.chart.BarGeometryTypes;
import com.ralnoro.graphics.chart.Group;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.util.visualize.Blob;

import java.awt.Color;
import java.awt.Font;

/**
 * BaseGroup is a simple bean wrapper for com.ralnoro.graphics.chart.Group 
 *
 */
public abstract class BaseGroup extends BaseRowColumn {
	/**
	 * The Group object that is wrapped by the bean.
	 */
	Group group;

	/**
	 * BaseGroup Constructor
	 * @param obj the Group to wrap
	 */
	public BaseGroup( Object obj){
		// The super call passes obj up as graphObj. The cast below requires it to be a Group,
		// otherwise a ClassCastException is thrown.
		super( obj);
		group = ( Group) obj;
	}
	/**
	 * Return the beaninfo object that holds metadata about the
	 * com.ralnoro.servlet.beans.graphics.Group bean. This method
	 * is called by Visual Tool Management through reflection. It is not
	 * required for normal use of the JSP TagLibrary
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
	    // The bean metadata comes from the wrapped Group class rather than from this wrapper.
	    return Group.getExtendedBeanInfo();
	}
	/**
	 * @pbean.attribute name="groupVariable"
	 *			        required="false"
	 *			        type="com.ralnoro.graphics.chart.IndependentVariable"
	 *			        rtexprvalue="true"
	 *			        description="The group variable for this group."
	 * @template
	 */
	public IndependentVariable getGroupVariable() {
		// Every property below delegates to the wrapped Group, which holds all state. The wrapper
		// keeps no copies.
		return group.getGroupVariable();
	}

	public void setGroupVariable( IndependentVariable groupVariable) {
		group.setGroupVariable( groupVariable);
	}

	public void setForegroundColor( Color newColor) {
		// Only the Group receives the color, and the cached image is not repainted here.
		group.setForegroundColor( newColor);
	}

	public void setFont( Font newFont) {
		group.setFont( newFont);
	}

	/**
	 * @pbean.attribute  name="groupAxisStyle"
	 *			         hidden="true"
	 *			         type="com.ralnoro.graphics.chart.AxisStyle"
	 *					 required="false"
	 *			         rtexprvalue="false"
	 *			         description="The axis style for the group axis."
	 * @template
	 */
	public AxisStyle getGroupAxisStyle() {
		return group.getGroupAxisStyle();
	}

	public void setGroupAxisStyle( AxisStyle groupAxisStyle) {
		group.setGroupAxisStyle( groupAxisStyle);
	}

	/**
	 * @pbean.attribute  name="geometryType"
	 *					 required="false"
	 *			         type="com.ralnoro.graphics.chart.BarGeometryTypes"
	 *			         rtexprvalue="false"
	 *			         description="Geometry type used for this Group."
	 * @template
	 */
	public BarGeometryTypes getGeometryType() {
		return group.getGeometryType();
	}

	public void setGeometryType( BarGeometryTypes geometryType) {
		group.setGeometryType( geometryType);
	}

	/**
	 * @pbean.attribute  name="geometrySize"
	 *			         required="false"
	 *			         type="double"
	 *			         rtexprvalue="true"
	 *			         description="Size of the geometry as a percent of full size."
	 */
	public double getGeometrySize() {
		return group.getGeometrySize();
	}

	public void setGeometrySize( double geometrySize) {
		// According to its attribute description, the value is a percentage of full size. It is
		// used unless absoluteSize is true, in which case absoluteGeometrySize in pixels applies.
		group.setGeometrySize( geometrySize);
	}

	/**
	 * @pbean.attribute  name="absoluteSize"
	 *			         required="false"
	 *			         type="boolean"
	 *			         rtexprvalue="true"
	 *			         description="Indicates if the size is fixed or relative to the size of the group."
	 */
	public boolean isAbsoluteSize() {
		return group.isAbsoluteSize();
	}

	public void setAbsoluteSize( boolean fixed) {
		group.setAbsoluteSize( fixed);
	}

	/**
	 * @pbean.attribute  name="absoluteGeometrySize"
	 *			         required="false"
	 *			         type="int"
	 *			         rtexprvalue="true"
	 *			         description="Size of the geometry in pixels."
	 * @template
	 */
	public int getAbsoluteGeometrySize() {
		return group.getAbsoluteGeometrySize();
	}

	public void setAbsoluteGeometrySize( int geometrySize) {
		group.setAbsoluteGeometrySize( geometrySize);
	}
	
	/**
	 * @pbean.attribute type="java.lang.String"
	 *			        required="false"
	 *			        rtexprvalue="true"
	 *			        name="groupVariableName"
	 *			        description="The group variable name for the group variable."
	 * @template
	 */
	public String getGroupVariableName() {
		return group.getGroupVariableName();
	}

	public void setGroupVariableName( String name) {
		group.setGroupVariableName( name);
	}

	/**
	 * @pbean.attribute type="boolean"
	 *			        required="false"
	 *			        rtexprvalue="true"
	 *			        name="groupValueHotspotsEnabled"
	 *			        description="Defines whether Javascript events are enabled for group values."
	 */
	public void setGroupValueHotspotsEnabled( boolean newValue) {
		// The hotspots returned by getGroupValueHotspots depend on this flag.
		group.setGroupValueHotspotsEnabled( newValue);
	}

	public boolean isGroupValueHotspotsEnabled() {
		return group.isGroupValueHotspotsEnabled();
	}

	public Blob[] getGroupValueHotspots() {
		return group.getGroupValueHotspots();
	}
	/**
	 * @pbean.attribute type="boolean"
	 *			        required="false"
	 *			        rtexprvalue="true"
	 *			        name="elementHotspotsEnabled"
	 *			        description="If true, then the user can experience javascript events over the Chart elements."
	 */
	public void setElementHotspotsEnabled( boolean newValue) {
		group.setElementHotspotsEnabled( newValue);
	}

	public boolean isElementHotspotsEnabled() {
		return group.isElementHotspotsEnabled();
	}

	public Blob[] getElementHotspots() {
		return group.getElementHotspots();
	}
}
