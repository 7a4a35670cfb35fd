/*
 * Holds one node of a file tree sent to REST clients: name, URI, parent URI, directory and
 * mainframe data set flags, size, dates, display type and icon, plus an optional list of child
 * nodes. Two setters do more than store: setting the name decodes prefixed encoded values, and
 * setting the URI derives the data set flags. Two orderings are given. Both first group by the
 * directory flag and then compare upper-cased names; the natural ordering uses String.compareTo,
 * while getComparator uses a locale-aware collator.
 */
package com.ralnoro.ep.sascoder.rest.representations;

import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.nls.collator.SASStringComparator;
import com.ralnoro.util.SasPasswordString;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

public class TreeObject implements Comparable<TreeObject> {
	
	private boolean stub = false;
	
	public boolean isStub() {
		return stub;
	}

	public void setStub(boolean stub) {
		this.stub = stub;
	}
	private String id = null;
	private String name = null;
    private Boolean isDirectory = false;
	private String uri = null;
    private String uriParent = null;
	/**
	 * Stays null until setChildren is called; haveChildren is kept separately and is not derived
	 * from this list.
	 */
	private ArrayList<TreeObject> children = null;
	private Boolean haveChildren = false;
    private long modifiedDate;
    private String originalModifiedDateString;
    private String size = null;
    private Boolean root = false;
    private Boolean editable = true;
    private String type = "";
    private String icon = "";
	public  String getIcon() {
		return icon;
	}
	public  void setIcon(String icon) {
		this.icon = icon;
	}
	public  String getType() {
		return type;
	}
	public  void setType(String type) {
		this.type = type;
	}
	public  Boolean getEditable() {
		return editable;
	}
	public  void setEditable(Boolean editable) {
		this.editable = editable;
	}
	public  Boolean getRoot() {
		return root;
	}
	public  void setRoot(Boolean root) {
		this.root = root;
	}
	public  String getId() {
		return id;
	}
	public  void setId(String id) {
		this.id = id;
	}
	public  String getName() {
		return name;
	}
	
	public  void setName(String name) {
		// A null name makes startsWith throw, and the catch then lets null be stored; if decoding
		// fails, the encoded value is stored unchanged.
		try{
			// encoded names are decoded before being stored
			if(name.startsWith("{SAS001}"))
				name=SasPasswordString.decode(name);
			}
		catch(Exception ignore)
		{
			
		}
		
		this.name = name;
	}
	
	@Override
	public String toString(){
		// Both orderings compare this upper-cased form, so names that differ only in case compare
		// as equal.
		return name.toUpperCase();
	}
	public  Boolean getIsDirectory() {
		return isDirectory;
	}
	public  void setIsDirectory(Boolean isDirectory) {
		this.isDirectory = isDirectory;
	}
	private Boolean isPartitionedDatasetMember = false;
	private Boolean isPDS = false;
	
	public  Boolean getIsPartitionedDatasetMember() {
		return isPartitionedDatasetMember;
	}
	public  void setIsPartitionedDatasetMember(Boolean isPartitionedDatasetMember) {
		this.isPartitionedDatasetMember = isPartitionedDatasetMember;
	}
	public Boolean getIsPDS() {
		return isPDS;
	}
	public void setIsPDS(Boolean isPDS) {
		this.isPDS = isPDS;
	}
	public  String getUri() {
		return uri;
	}
	public  void setUri(String uri) {
		// Only URIs starting with MVS: set a flag: "MVS:A.B" has no parenthesis and marks a data
		// set, while "MVS:A.B(M)" marks a member. These flags are only ever set to true here and
		// are never cleared by a later URI.
		if (uri != null && uri.indexOf("MVS:") == 0) {
			if (uri.indexOf("(") == -1 && uri.indexOf(")") == -1) {
				setIsPDS(true);
			} else {
				setIsPartitionedDatasetMember(true);
			}
		}
		this.uri = uri;
	}
	public  ArrayList<TreeObject> getChildren() {
		return children;
	}
	public  void setChildren(ArrayList<TreeObject> children) {
		this.children = children;
	}
	public  Boolean getHaveChildren() {
		return haveChildren;
	}
	public  void setHaveChildren(Boolean haveChildren) {
		this.haveChildren = haveChildren;
	}
	public  long getModifiedDate() {
		return modifiedDate;
	}
	public  void setModifiedDate(long aModifiedDate) {
		this.modifiedDate = aModifiedDate;
	}
	public  String getOriginalModifiedDateString() {
		return originalModifiedDateString;
	}
	public  void setOriginalModifiedDateString(String originalModifiedDateString) {
		this.originalModifiedDateString = originalModifiedDateString;
	}
	public  String getSize() {
		return size;
	}
	public  void setSize(String aSize) {
		this.size = aSize;
	}
	
	public  String getUriParent() {
		return uriParent;
	}
	public  void setUriParent(String aUriParent) {
		this.uriParent = aUriParent;
	}
	
	public static Comparator<TreeObject> getComparator(Locale locale){
		final SASStringComparator sc = SASCollatorFactory.createCollator(locale);		
		Comparator<TreeObject> comp = new Comparator<TreeObject>() {			
			@Override
			public int compare(TreeObject treeObj1, TreeObject treeObj2) {
				int value = 0;
				// Boolean false sorts before true, so this comparator puts files before
				// directories; equal flags fall through to the collator on the upper-cased names.
				value = treeObj1.isDirectory.compareTo(treeObj2.isDirectory);
		        if ( value == 0) {
		            String name1 = treeObj1.toString();
		            String name2 = treeObj2.toString();
		            return sc.compare(name1, name2);  
		        } else {
		            return value;  
		        }  
			}
		};
		return comp;
	}

	@Override
	public int compareTo(TreeObject o) {
		TreeObject tr = o;
		int value = 0;
	    // The operands are swapped relative to getComparator: with this a directory and o a file,
	    // false.compareTo(true) gives -1, so here directories come first.
	    value = tr.isDirectory.compareTo(this.isDirectory);
	        if ( value == 0) {
	            return this.toString().compareTo(o.toString());  
	        } else {
	            return value;  
	        }  
	}	


}
