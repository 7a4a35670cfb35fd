/*
 * Holds a dotted version as a list of Integers, parsed from a string or from a JDOM element named
 * "version". It can increment its last part, compare numerically part by part, and write itself
 * back out as a JDOM element or an XML string. Parsing checks each dot-separated token against
 * digits, while isValid matches the whole string against dotted_num_pat, so the two can disagree
 * on stray dots.
 */
package com.ralnoro.workflow.engine.mediation;

import com.ralnoro.workflow.engine.WorkflowNamespaces;
import com.ralnoro.workflow.util.AssertionException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jdom.Element;

/*
 * A process version: whole numbers separated by dots, e.g. "1.2.3".
 */
public class ProcessVersion implements Comparable, Serializable {
	private static final long serialVersionUID = -4529318631900562982L;
	
	static final String ERR1="Process version string ";
	static final String ERR2=" contains an illegal character. ";
	static final String ERR3="is empty. ";
	static final String ERR4="Version strings must be whole numbers separated by dots, e.g. 3.14.1.5.9";
	static final String ERR5="Expecting element with name \"version\"";
	
	protected static final Pattern	digits = Pattern.compile("[0-9]+");
	
	protected static final Pattern	dotted_num_pat = Pattern.compile("[0-9]+(\\.[0-9]+)*");
	
	
	/**
	 * One Integer per dotted part, in order; for example "1.2.3" holds [1, 2, 3].
	 */
	protected ArrayList version_nums;
	
	
	public ProcessVersion(String s) throws IllegalArgumentException {
		
		version_nums = new ArrayList();

		try{
			parseStringVersion(s);
		}catch(IllegalArgumentException iae){
			throw iae;
		}
	}

	public ProcessVersion(ProcessVersion pv) {
		version_nums = new ArrayList(pv.version_nums);//elements are immutable Integers, so a shallow copy suffices.
	}
	
	public ProcessVersion(Element element) throws IllegalArgumentException, AssertionException {
		String name=element.getName();
		// Only the local name is checked, not the namespace; getTextTrim strips surrounding
		// whitespace before parsing.
		if(name.equals("version")) {
			String s=element.getTextTrim();
			
			version_nums = new ArrayList();

			try{
				parseStringVersion(s);
			}catch(IllegalArgumentException iae){
				throw iae;
			}
		}else{
			throw new AssertionException(ERR5);
		}
	}
	

	private void parseStringVersion(String s) throws IllegalArgumentException {
		
		// A null string throws NullPointerException here.
		if(s.equals(""))
			throw new IllegalArgumentException(ERR1+ERR3+ERR4);
		
		// StringTokenizer skips empty tokens, so "1..2" parses as [1, 2], a leading or trailing
		// dot is ignored, and "." yields an empty list.
		StringTokenizer st=new StringTokenizer(s,".");
		while(st.hasMoreTokens()){
		
			String tok=st.nextToken();
			
			Matcher m=digits.matcher(tok);
			if(!m.matches())
				throw new IllegalArgumentException(ERR1 + "\"" + s + "\"" + ERR2 + ERR4);
			// Integer.parseInt throws NumberFormatException, itself an IllegalArgumentException,
			// for digit runs too large for an int.
			version_nums.add(new Integer(Integer.parseInt(tok)));
		
		}			
	}

	/*
	 * Increments the last number of the version.
	 */
	public void increment(){
		
		// Requires at least one part; an empty list makes get(-1) throw.
		int l=version_nums.size()-1;
		int last=((Integer)version_nums.get(l)).intValue();
		
		version_nums.set(l,new Integer(last+1));
			
	}
		
	public static boolean isValid(String s){
		Matcher m=dotted_num_pat.matcher(s);
		return m.matches();
	}
	
	@Override
	public String toString() {
		StringBuffer sb=new StringBuffer("");
		int sz=version_nums.size();
		for(int i=0;i<sz;i++){
			sb.append(version_nums.get(i));
			if(i < sz - 1)
				sb.append(".");
		}
		
			
		return sb.toString();
	}

	/**
	 * Missing trailing parts count as 0, so "1.2" equals "1.2.0". Comparing "1.2" with "1.10",
	 * index 1 gives 2 < 10, so the result is -1.
	 */
	public int compareTo(Object obj) {
		ArrayList v1=version_nums;
		ArrayList v2=((ProcessVersion)obj).version_nums;
		int sz1=v1.size();
		int sz2=v2.size();

		int sz=sz1 >= sz2 ? sz1 : sz2;//take the longer
		
		for(int i=0;i<sz;i++){
			int ve1= i < sz1 ? ((Integer)v1.get(i)).intValue() : 0;
			int ve2= i < sz2 ? ((Integer)v2.get(i)).intValue() : 0;
			
			if(ve1 != ve2)
				return ve1 < ve2 ? -1 : 1;			
		}
		
		//if it gets to this, they are the same
		return 0;
	}

	public Element toElement() {
		// Builds an element named "version" in the common workflow namespace, with the dotted text
		// as its content.
		Element verElement = new Element("version", WorkflowNamespaces.SASWORKFLOW_COMMON);
		verElement.addContent(this.toString());
		return verElement;	
	}
	
	public String toElementString() {
		// Gives the same content as toElement, written by hand with the sas_workflow_common prefix
		// and its namespace declaration.
		String xmlns = WorkflowNamespaces.getXmlns("sas_workflow_common");
		StringBuffer buf = new StringBuffer();
		buf.append("<sas_workflow_common:version ");
		buf.append(xmlns);
		buf.append(">");
		buf.append(toString());
		buf.append("</sas_workflow_common:version>");
		return buf.toString();
	}
	
}
