/*
 * Builds one chart category from a DOM element, reading its name, localized display name and icon,
 * then collecting its chart types. The icon is read as a class resource relative to the wizard
 * component and turned into an image by that component's Toolkit. Each numbered "ChartType" child
 * names a WizardEntry class, which is instantiated reflectively and initialized with the element,
 * the wizard's data and the bundle. An entry is kept only if it reports canLoad, and the result is
 * fixed once the constructor returns.
 */
package com.ralnoro.graphics.tools.wizard;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.w3c.dom.Element;

public class ChartCategory {
	private String 		name = null;
	private String 		displayName = null;
	private String		iconName = null;
	private ImageIcon	icon = null;
	private WizardEntry[]		entries = null;

	public ChartCategory(Element catRoot, ResourceBundle rb, GraphWizard wizard) {
		this.name = catRoot.getAttribute("name");	
		this.displayName = GraphWizard.GRS(rb,catRoot.getAttribute("displayNameKey"),name);
		
		this.iconName = catRoot.getAttribute("icon");
		
		// If the resource is missing or unreadable, icon stays null and the category list shows
		// text only.
		Image i = getImage(wizard, iconName);
		if(i!=null){
			icon = new ImageIcon(i);
		}
		
		Vector v = new Vector();
		
		Element chart = null;
		int index = 1;
		// Children are requested by a 1-based index that is post-incremented (1, 2, 3…), until the
		// helper returns null.
		while((chart =GraphWizard.getChildWithTagName("ChartType",catRoot,index++))!=null){
			
			String entryClass = chart.getAttribute("entry");
			// DOM getAttribute returns an empty string for an absent attribute, so the length
			// check is what skips ChartType elements with no entry class.
			if(entryClass==null||entryClass.length()==0) continue;
			WizardEntry entry = loadEntry(entryClass);
			if(entry==null) continue;
			entry.init(chart, wizard.getData(), rb);
			// Only entries that report canLoad after init are kept, so a category can end up with
			// an empty array, which ChartTypePage then leaves out of the list.
			if(entry.canLoad()) v.addElement(entry);
		}
		
		entries = new WizardEntry[v.size()];
		v.copyInto(entries);
		
	}
	/**
	 * Loads an image resource relative to the class of the given component.
	 */
	 static Image getImage(Component comp, String name) {
		String s;
		InputStream is;
		ByteArrayOutputStream baos;
		int c;
		Toolkit tk;

		if ((comp == null) || (name == null)) {
		    return null;
		}
		
		s = name;

		// if querying from JAR file, prepend path with "/"
		if (!s.startsWith("/") && !s.startsWith("http:") && !s.startsWith("file:")) {
		    s = "/" + s;
		}	
		// For example, "images\bar.gif" becomes "/images/bar.gif", so it resolves from the
		// classpath root rather than from the component class's package.
		s = s.replace('\\', '/');

		if ((is = comp.getClass().getResourceAsStream(s)) == null) {
		    return null;
		}

		if ( (baos = new ByteArrayOutputStream()) == null) {
		    return null;
		}
		
		try{
			while ( (c = is.read()) >= 0) baos.write(c);
			if ( (tk = comp.getToolkit()) == null) return null;
			return tk.createImage(baos.toByteArray());
		}
		catch(IOException ioe){
			ioe.printStackTrace();
			return null;
		}

	    }
	/**
	 * Creates the class through its no-argument constructor and returns null on any exception or
	 * when the object is not a WizardEntry, so the constructor skips it.
	 */
	private WizardEntry loadEntry(String classname){
		WizardEntry rc = null;
		try{
			Class c = Class.forName(classname);
			Object o = c.newInstance();
			// The WizardEntry Class object is looked up once and then cached in the static field.
			Class jc = (wizardEntryClass == null) ? (wizardEntryClass = loadClass("com.ralnoro.graphics.tools.wizard.WizardEntry")) : wizardEntryClass;
			if(jc.isInstance(o)){
				rc = (WizardEntry)o;	
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}	
		return rc;
	}
	/**
	 * @return Returns the displayName.
	 */
	public String getDisplayName() {
		return displayName;
	}
	/**
	 * @return Returns the icon.
	 */
	public ImageIcon getIcon() {
		return icon;
	}
	/**
	 * @return Returns the iconName.
	 */
	public String getIconName() {
		return iconName;
	}
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @return Returns the entries.
	 */
	public WizardEntry[] getEntries() {
		return entries;
	}
	static Class wizardEntryClass;
	/**
	 * Turns ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the original
	 * exception as its cause.
	 */
	static Class loadClass(String className) {

	    try {
	        return Class.forName(className);
	    } catch(ClassNotFoundException e) {
	        throw (NoClassDefFoundError)
	            new NoClassDefFoundError().initCause(e);
	    }
	}
}
