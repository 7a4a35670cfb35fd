/*
 * Holds one directive's description, keywords, parameters and access flags. Its string setters
 * trim their input, and most of them turn null into "", so a field is null only until its setter
 * is first called. validate() checks that the fields filled in suit the directive's type.
 * toString() renders every field for display, and is the only reader of the parameter list shown
 * here.
 */
package com.ralnoro.svcs.directives.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * A directive.
 * 
 */
public class Directive implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * setType lowercases its input, so " URL " is stored as "url" and matches URL_TYPE; validate
	 * checks only the url and ref types, so a directive of HREF_TYPE always passes.
	 */
	static public final String URL_TYPE = "url";
	static public final String REF_TYPE = "ref";
	static public final String HREF_TYPE = "href";

	private String name;
	private String description;
	private String type;
	private String actual;
	private String appName;
	private String owningComponent;
	private String uri;
	private String href;

	private List<DirectiveParameter> parameters;

	private List<String> keywords;

	
	/**
	 * Set either directly or from a "y"-style flag string through the String overload of
	 * setUtilityAdd.
	 */
	private boolean utilityAdd;

	/**
	 * Is this directive available "publically".
	 */
	private boolean isPublic;
	
	/**
	 * Can this directive be used as the launch directive.
	 */
	private boolean isLogonTarget;

	/**
	 * Is this directive available only for administrative users.
	 */
	private boolean isAdmin;

	/**
	 * Every String field stays null here until its setter runs, and toString prints such a field
	 * as "<empty>".
	 */
	public Directive()
	{
		super();
	}

	public Directive(String name)
	{
		super();
		this.setName(name);
	}

	public String getName()
	{
		return this.name;
	}

	public void setName(String name)
	{
		// trimToEmpty strips surrounding whitespace and maps null to "", so "  Foo " is stored as
		// "Foo" and setName(null) stores "".
		this.name = StringUtils.trimToEmpty(name);
	}

	public String getDescription()
	{
		return this.description;
	}

	public void setDescription(String description)
	{
		this.description = StringUtils.trimToEmpty(description);
	}

	public String getType()
	{
		return this.type;
	}

	public void setType(String type)
	{
		// Trimming happens before lowercasing, and a null argument becomes "", so " Ref\t" is
		// stored as "ref".
		this.type = StringUtils.trimToEmpty(type).toLowerCase();
	}

	public String getActual()
	{
		return this.actual;
	}

	public void setActual(String actual)
	{
		this.actual = StringUtils.trimToEmpty(actual);
	}

	public String getAppName()
	{
		return this.appName;
	}

	public void setAppName(String appName)
	{
		this.appName = StringUtils.trimToEmpty(appName);
	}

	public String getHref()
	{
		return this.href;
	}

	public void setHref(String href)
	{
		this.href = StringUtils.trimToEmpty(href);
	}

	public String getUri()
	{
		return this.uri;
	}

	public void setUri(String uri)
	{
		this.uri = StringUtils.trimToEmpty(uri);
	}

	public List<DirectiveParameter> getParameters()
	{
		return this.parameters;
	}

	public void setParameters(List<DirectiveParameter> parameters)
	{
		// The list is stored as given, so later changes the caller makes to it appear in this
		// directive.
		this.parameters = parameters;
	}

	public List<String> getKeywords()
	{
		return this.keywords;
	}

	public void setKeywords(List<String> keywords)
	{
		this.keywords = keywords;
	}

	/**
	 * Creates the list on first use and appends without checking, so the same keyword can be
	 * stored twice.
	 */
	public void addKeyword(String keyword)
	{
		if (null == this.keywords)
			this.keywords = new ArrayList<String>();
		this.keywords.add(keyword);
	}

	public boolean hasKeyword(String keyword)
	{
		if (null == this.keywords)
			return false;
		// Matches by String.equals, so the check is case-sensitive: a stored "Sales" does not
		// match "sales".
		return this.keywords.contains(keyword);
	}

	public boolean isUtilityAdd()
	{
		return utilityAdd;
	}

	public void setUtilityAdd(boolean utilityAdd)
	{
		this.utilityAdd = utilityAdd;
	}

	/**
	 * The flag is cleared first, so only "y" or "Y" after trimming sets it; null, "" and "yes" all
	 * leave it false.
	 */
	public void setUtilityAdd(String utilityAdd)
	{
		this.utilityAdd = false;
		utilityAdd = StringUtils.trimToNull(utilityAdd);
		if (null == utilityAdd)
			return;
		if ("y".equalsIgnoreCase(utilityAdd))
		{
			this.utilityAdd = true;
		}
	}

	public String getOwningComponent() 
	{
		return owningComponent;
	}

	public void setOwningComponent(String owningComponent) 
	{
		// Unlike the other string setters, this one stores the value untrimmed and keeps null as
		// null.
		this.owningComponent = owningComponent;
	}


	/**
	 * @return the isPublic
	 */
	public boolean isPublic()
	{
		return this.isPublic;
	}

	/**
	 * @param isPublic the isPublic to set
	 */
	public void setPublic(boolean isPublic)
	{
		this.isPublic = isPublic;
	}

	/**
	 * @return the isLogonTarget
	 */
	public boolean isLogonTarget()
	{
		return this.isLogonTarget;
	}

	/**
	 * @param isLogonTarget the isLogonTarget to set
	 */
	public void setLogonTarget(boolean isLogonTarget)
	{
		this.isLogonTarget = isLogonTarget;
	}

	/**
	 * @return the isAdmin
	 */
	public boolean isAdmin()
	{
		return this.isAdmin;
	}

	/**
	 * @param isAdmin the isAdmin to set
	 */
	public void setAdmin(boolean isAdmin)
	{
		this.isAdmin = isAdmin;
	}

	/**
	 * A url directive needs a non-empty uri and an empty actual. A ref directive needs a non-empty
	 * actual, with appName and uri both empty. For example, type "ref" with actual "Foo" and uri
	 * "x" returns false.
	 */
	public boolean validate()
	{
		boolean valid = true;

		String t = this.getType();
		// Any type other than url or ref is always valid. Because the setters store "" and not
		// null, a field that is empty or was never set counts as absent.
		if (URL_TYPE.equals(t))
		{
			if (StringUtils.isNotEmpty(this.getActual()))
				valid = false;
			if (StringUtils.isEmpty(this.getUri()))
				valid = false;
		}
		else if (REF_TYPE.equals(t))
		{
			if (StringUtils.isNotEmpty(this.getAppName()) || StringUtils.isNotEmpty(this.getUri()))
				valid = false;
			if (StringUtils.isEmpty(this.getActual()))
				valid = false;
		}
		return valid;
	}

	public String toString()
	{
		// Groups fields onto lines separated by '\n'. A field that is still null shows "<empty>",
		// while a field set to "" shows nothing after its '='.
		StringBuffer sb = new StringBuffer();

		sb.append("Directive: Name=");
		String s = this.getName();
		if (null != s)
			sb.append(s);
		else
			sb.append("<empty>");

		sb.append("\nDescription=");
		s = this.getDescription();
		if (null != s)
			sb.append(s);
		else
			sb.append("<empty>");

		/*
		 * Keywords
		 */
		sb.append("\nKeywords=");
		List<String> l = this.getKeywords();
		if (null != l)
		{
			// The counter puts ", " before every keyword except the first, and a trailing ", "
			// follows the list, so ["a","b"] yields "Keywords=a, b, Type=...".
			int ctr = 0;
			for (Iterator<String> i = this.keywords.iterator(); i.hasNext();)
			{
				if (++ctr > 1)
					sb.append(", ");
				String kw = i.next();
				sb.append(kw);
			}
			sb.append(", ");
		}
		else
			sb.append("<empty>, ");

		sb.append("Type=");
		s = this.getType();
		if (null != s)
			sb.append(s);
		else
			sb.append("<empty>");

		// additional ones for public, logon target, admin directive
		sb.append("\nPublic=").append(this.isPublic()).append(", ");
		sb.append("LogonTarget=").append(this.isLogonTarget()).append(", ");
		sb.append("Admin=").append(this.isAdmin());

		sb.append("\nActual=");
		s = this.getActual();
		if (null != s)
			sb.append(s).append(", ");
		else
			sb.append("<empty>, ");

		sb.append("AppName=");
		s = this.getAppName();
		if (null != s)
			sb.append(s);
		else
			sb.append("<empty>");

		sb.append("\nUri=");
		s = this.getUri();
		if (null != s)
			sb.append(s).append(", ");
		else
			sb.append("<empty>, ");

		sb.append("Href=");
		s = this.getHref();
		if (null != s)
			sb.append(s);
		else
			sb.append("<empty>");

		// The Parameters section appears only when a list has been set, with each entry on its own
		// line, rendered by DirectiveParameter.toString.
		List<DirectiveParameter> p = this.getParameters();
		if (null != p)
		{
			sb.append("\nParameters:\n");
			int cnt = 0;
			for (Iterator<DirectiveParameter> i = p.iterator(); i.hasNext();)
			{
				if (cnt++ > 0)
					sb.append('\n');
				DirectiveParameter dp = i.next();
				sb.append(dp.toString());
			}
		}
		return sb.toString();
	}
}
