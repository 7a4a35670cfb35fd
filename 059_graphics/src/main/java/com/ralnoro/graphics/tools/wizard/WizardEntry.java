package com.ralnoro.graphics.tools.wizard;

import java.awt.Component;
import java.awt.Image;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.JComponent;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class represents one graph, originated from the Wizard
 */

public abstract class WizardEntry {

	protected Component graph = null;

	protected boolean graphQueried = false;

	protected String[] pageList = null;

	protected Image image = null;

	protected Object source = null;

	protected Element chartElement = null;

	protected ResourceBundle rb = null;

	public WizardEntry() {
	}

	/**
	 * Null arguments keep earlier values, so init can be called again to refresh only some fields;
	 * chartElement must be non-null after this.
	 */
	public void init(Element entryDescription, Object data,
			ResourceBundle resource) {

		if (data != null)
			source = data;
		if (resource != null)
			rb = resource;
		if (entryDescription != null)
			chartElement = entryDescription;

		NodeList children = chartElement.getChildNodes();
		int num = children.getLength();
		Element pagelist = null;

		for (int i = 0; i < num; i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				Element e = (Element) child;
				// If several Pages elements exist, the last one wins.
				if (e.getTagName().equalsIgnoreCase("Pages")) {
					pagelist = e;
				}
			}
		}

		if (pagelist != null) {
			// A list of "A,B" gives ["A","B"]; tokens are not trimmed, so spaces stay part of the
			// page ids.
			StringTokenizer st = new StringTokenizer(pagelist
					.getAttribute("list"), ",");
			pageList = new String[st.countTokens()];
			for (int i = 0; i < pageList.length; i++)
				pageList[i] = st.nextToken();
		}
		// An empty list is stored as null so that getNextPage returns null.
		if (pageList != null && pageList.length == 0)
			pageList = null;
	}

	public void reset() {
		graph = null;
		graphQueried = false;
	}

	/**
	 * Determines if this class could be loaded
	 */
	public boolean canLoad() {
		if (chartElement == null)
			return false;
		
		String classname = chartElement.getAttribute("component");
		
		// getAttribute returns "" for a missing attribute, not null, so an absent component
		// reaches forName.
		if (classname == null)
			return false;
		try {
			Class.forName(classname);
			return true;
		} catch (NoClassDefFoundError ce) {
			return false;
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * Compute the graph if have not
	 */
	protected abstract void loadGraph();

	/**
	 * Get the ID of the next page relative to a specified current page
	 * 
	 * @param current
	 * @return ID of the page
	 */
	public String getNextPage(String current) {
		// The chart type page always leads to the first listed page; any other page leads to the
		// one after it. The last page or an unknown id gives null.
		if (current == null 
			|| pageList == null)
		    return null;
		if (current.equalsIgnoreCase(GraphWizard.CHART_TYPE_PAGE_ID))
			return pageList[0]; // first page
		for (int i = 0; i < pageList.length - 1; i++)
			if (pageList[i].equalsIgnoreCase(current))
				return pageList[i + 1];
		return null; // no more page (or unknown page)
	}

	/**
	 * Get the description
	 * 
	 * @return brief description of the graph, can be used as a status message
	 */
	public String getDescription() {
		String rc = "None";
		try {
			if (rb != null)
				rc = rb.getString(chartElement.getAttribute("displayNameKey"));
		} catch (MissingResourceException e) {
		}
		return rc;
	}

	/**
	 * Return the name of the entry.
	 * 
	 * @return name
	 */
	public String getName() {
		return chartElement.getAttribute("name");
	}

	public String getIconPath() {
		return chartElement.getAttribute("icon");
	}

	/**
	 * Returns the icon for this entry
	 */
	public Icon getIcon() {
		return null;
	}

	/**
	 * Gets the text used for an icon for this entry
	 */
	public String getIconText() {
		String rc = null;
		if (chartElement.hasAttribute("iconTextKey")) {
			try {
				if (rb != null)
					rc = rb.getString(chartElement.getAttribute("iconTextKey"));
			} catch (MissingResourceException e) {
			}
		}
		return rc;
	}

	public JComponent getGraph() {
		if (graph == null)
			loadGraph();
		if (graph instanceof JComponent) {
			graphQueried = true;
			return (JComponent) graph;
		}

		return null;
	}

	/**
	 * Sets the image used by this entry
	 * 
	 * @param i
	 */
	public void setImage(Image i) {
		image = i;
	}

	/**
	 * Returns the image for this entry
	 */
	public Image getImage() {
		return image;
	}

	/**
	 * Returns the image path for this entry
	 */
	public String getImagePath() {
		return chartElement.getAttribute("image");
	}

	/**
	 * Final action
	 */
	public void finish() {
		// do nothing
	}

	public Element getChartElement() {
		return chartElement;
	}

	public void dispose() {
		// do nothing
	}

	public ResourceBundle getRb() {
		return rb;
	}

	public Object getDataSource() {
		return source;
	}
}
