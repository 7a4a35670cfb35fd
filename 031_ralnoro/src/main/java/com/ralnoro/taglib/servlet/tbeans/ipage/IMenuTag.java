/*
 * Builds a menu object from tag attributes and nested child tags, then either writes it to the
 * page or hands it up to an enclosing menu tag. doStartTag records the wrapped IMenu of an
 * enclosing IMenuTag and sets a default wrapped class before passing control to the base tag.
 * applyAttributes copies each non-null attribute onto the wrapped IMenu, creates fresh bodyURLs
 * and bodyDescriptions vectors, and resolves the two list models. Nested IMenuTag or ITextTag
 * children append to those vectors through getBodyDescriptions and getBodyURLs in their own
 * doEndTag, so the parent's applyAttributes must have run before a child ends. doEndTag merges the
 * collected items into the models, then renders the menu or registers it with its parent.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.IMenu;

import java.util.Vector;

import javax.servlet.jsp.JspException;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ListModel;

public class IMenuTag extends BaseIPageTag
{

// This identifier is "IMenuTag.".
	public static final String RB_KEY = "IMenuTag.";

	/**
	 * The wrapped IMenu, read again from getWrappedObject in applyAttributes and doEndTag.
	 */
	private IMenu menu;
	/**
	 * Set in doStartTag only when the enclosing tag is an IMenuTag; null marks a top-level menu,
	 * which makes doEndTag render rather than register with a parent.
	 */
	private IMenu parentIMenu;
	private String preMenuText;
	private String postMenuText;
	private String URLFormat;
	private String moreURL;
	private String moreLabel;
	/**
	 * Boxed so that null can mean the attribute was not given; applyAttributes forwards only
	 * non-null values to the menu.
	 */
	private Integer startIndex;
	private Integer endIndex;
	private Integer maxItemsDisplayed;

	/**
	 * Names of context attributes looked up through searchContext, used only when no direct model
	 * object is set; an empty name counts as unset.
	 */
	private String model;
	private String URLModel;

	/**
	 * Filled by nested child tags in matching order: bodyURLs gets each child's component object
	 * and bodyDescriptions gets its label.
	 */
	private Vector bodyURLs;
	private Vector bodyDescriptions;

	/**
	 * A direct model object takes precedence over the named lookup.
	 */
	private ListModel modelObject;
	private ListModel mdl; // our copy of the models
	private ListModel URLModelObject;
	private ListModel urlmdl;

/**
 * initialize
 */

	protected void initialize(boolean resetAll)
	{
		super.initialize(resetAll);

		// A full reset clears the attributes; the per-use state below is cleared on every call
		// regardless.
		if (resetAll)
		{
			this.preMenuText = null;
			this.postMenuText = null;
			this.URLFormat = null;
			this.moreURL = null;
			this.moreLabel = null;
			this.startIndex = null;
			this.endIndex = null;
			this.maxItemsDisplayed = null;
			this.model = null;
			this.modelObject = null;
			this.URLModelObject = null;
		}

		this.mdl = null;
		this.urlmdl = null;
		this.bodyURLs = null;
		this.bodyDescriptions = null;
		this.menu = null;
		this.parentIMenu = null;
	}

	/**
	 * set preMenuText
	 * @param preMenuText String
	 */

	public void setPreMenuText(String preMenuText)
	{
		this.preMenuText = preMenuText;
	}

	/**
	 * get preMenuText
	 * @return String
	 */
	public String getPreMenuText()
	{
		return this.preMenuText;
	}

	/**
	 * set postMenuText
	 * @param postMenuText String
	 */
	public void setPostMenuText(String postMenuText)
	{
		this.postMenuText = postMenuText;
	}

	/**
	 * get postMenuText
	 * @return String
	 */
	public String getPostMenuText()
	{
		return this.postMenuText;
	}

	/**
	 * set URLFormat
	 * @param URLFormat String
	 */
	public void setURLFormat(String URLFormat)
	{
		this.URLFormat = URLFormat;
	}

	/**
	 * get URLFormat
	 * @return String
	 */
	public String getURLFormat()
	{
		return this.URLFormat;
	}

	/**
	 * set startIndex
	 * @param startIndex int
	 */
	public void setStartIndex(int startIndex)
	{
		this.startIndex = new Integer(startIndex);
	}

	/**
	 * get startIndex
	 * @return int
	 */
	public int getStartIndex()
	{
		return this.startIndex;
	}

	/**
	 * set endIndex
	 * @param endIndex int
	 */
	public void setEndIndex(int endIndex)
	{
		this.endIndex = new Integer(endIndex);
	}

	/**
	 * get endIndex
	 * @return int
	 */
	public int getEndIndex()
	{
		return endIndex;
	}

	/**
	 * set maxItemsDisplayed
	 * @param maxItemsDisplayed int
	 */
	public void setMaxItemsDisplayed(int maxItemsDisplayed)
	{
		this.maxItemsDisplayed = new Integer(maxItemsDisplayed);
	}

	/**
	 * get maxItemsDisplayed
	 * @return int
	 */
	public int getMaxItemsDisplayed()
	{
		return maxItemsDisplayed.intValue();
	}

	/**
	 * set model
	 * @param model String
	 */
	public void setModel(String model)
	{
		this.model = model;
	}

	/**
	 * get model
	 * @return String
	 */
	public String getModel()
	{
		return model;
	}

	/**
	 * set URLModel
	 * @param URLModel String
	 */
	public void setURLModel(String URLModel)
	{
		this.URLModel = URLModel;
	}

	/**
	 * get URLModel
	 * @return String
	 */
	public String getURLModel()
	{
		return URLModel;
	}

	/**
	 * set moreURL
	 * @param moreURL String
	 */
	public void setMoreURL(String moreURL)
	{
		this.moreURL = moreURL;
	}

	/**
	 * get moreURL
	 * @return String
	 */
	public String getmoreURL()
	{
		return moreURL;
	}

	/**
	 * get bodyURLs
	 * @return Vector
	 */
	public Vector getBodyURLs()
	{
		return this.bodyURLs;
	}

	/**
	 * get bodyDescriptions
	 * @return Vector
	 */
	public Vector getBodyDescriptions()
	{
		return this.bodyDescriptions;
	}

	/**
	 * doStartTag
	 * @return int
	 * @exception JspException
	 */
	public int doStartTag() throws JspException
	{

		// An enclosing IMenuTag makes this a submenu, any other enclosing tag is rejected with
		// IllegalStateException, and no parent at all means a top-level menu.
		if (getParent() instanceof IMenuTag)
		{
			parentIMenu = (IMenu) ( (IMenuTag) getParent()).getWrappedObject();
		}
		else
		{
			if (getParent() != null)
			{
				throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
			}
		}

		if (getWrappedClassName() == null)
		{
			// With no configured class, the base tag is told to create an IMenu.
			setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.IMenu");
		}
		return super.doStartTag();
	}

	/**
	 * applyAttributes
	 * @exception JspException
	 */
	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();

		menu = (IMenu) getWrappedObject();

		// New vectors on each use, so child items collected here start from empty lists.
		bodyURLs = new Vector();
		bodyDescriptions = new Vector();

		if (preMenuText != null)
		{
			menu.setPreMenuText(preMenuText);
		}
		if (postMenuText != null)
		{
			menu.setPostMenuText(postMenuText);
		}
		if (URLFormat != null)
		{
			menu.setURLFormat(URLFormat);
		}
		if (moreURL != null)
		{
			menu.setMoreURL(moreURL);
		}
		if (moreLabel != null)
		{
			menu.setMoreLabel(moreLabel);
		}
		if (startIndex != null)
		{
			menu.setStartIndex(startIndex.intValue());
		}
		if (endIndex != null)
		{
			menu.setEndIndex(endIndex.intValue());
		}
		if (maxItemsDisplayed != null)
		{
			menu.setMaxItemsDisplayed(maxItemsDisplayed.intValue());
		}

		// Resolution order is the direct object first, then the named context attribute; if both
		// are absent, mdl stays null and doEndTag falls back further.
		mdl = modelObject;
		if (mdl == null)
		{
			if ( (model != null) && (model.length() > 0))
			{
				mdl = (ListModel) searchContext(model);
				validate(mdl, model);
			}
		}

		urlmdl = URLModelObject; // get direct object if set
		if (urlmdl == null)
		{
			if ( (URLModel != null) && (URLModel.length() > 0))
			{
				urlmdl = (ListModel) searchContext(URLModel);
				validate(urlmdl, URLModel);
			}
		}
	}

	/**
	 * doEndTag.
	 * @return int
	 * @exception javax.servlet.jsp.JspException
	 */
	public int doEndTag() throws JspException
	{

		menu = (IMenu) getWrappedObject();

		try
		{
			// Models are merged only when attributes are applied; otherwise the menu is written or
			// registered as it is.
			if (getApplyAttributes())
			{

				menu = (IMenu) getWrappedObject();
				// Fallback order is the model already on the IMenu, then an empty
				// DefaultListModel, so after these four checks neither mdl nor urlmdl is null.
				if (mdl == null)
				{
					mdl = menu.getModel(); //they could have put it in wrapped class

				}
				if (urlmdl == null)
				{
					urlmdl = menu.getURLModel();
				}

				if (mdl == null)
				{
					mdl = new DefaultListModel();
				}

				if (urlmdl == null)
				{
					urlmdl = new DefaultListModel();
				}

				// Child items can be appended only to a DefaultListModel or a
				// DefaultComboBoxModel; any other ListModel with pending items raises
				// IllegalArgumentException, which is rethrown below as JspException. For example,
				// two nested submenus append two IMenu objects after whatever entries the URL
				// model already held.
				if (!bodyURLs.isEmpty())
				{
					if ( (urlmdl instanceof DefaultListModel))
					{
						for (int i = 0; i < bodyURLs.size(); i++)
						{
							( (DefaultListModel) urlmdl).addElement(bodyURLs.elementAt(i));
						}
					}
					else
					{
						if ( (urlmdl instanceof DefaultComboBoxModel))
						{
							for (int i = 0; i < bodyURLs.size(); i++)
							{
								( (DefaultComboBoxModel) urlmdl).addElement(bodyURLs.elementAt(i));
							}
						}
						else
						{
							throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "modelWarning.txt", getLocale()));
						}
					}
				}

				// Labels go into the description model under the same type rule, keeping each
				// label at the same index as its object in the URL model.
				if (!bodyDescriptions.isEmpty())
				{
					if ( (mdl instanceof DefaultListModel))
					{
						for (int i = 0; i < bodyDescriptions.size(); i++)
						{
							( (DefaultListModel) mdl).addElement(bodyDescriptions.elementAt(i));
						}
					}
					else
					{
						if ( (mdl instanceof DefaultComboBoxModel))
						{
							for (int i = 0; i < bodyDescriptions.size(); i++)
							{
								( (DefaultComboBoxModel) mdl).addElement(bodyDescriptions.elementAt(i));
							}
						}
						else
						{
							throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "modelWarning.txt", getLocale()));
						}
					}
				}

				// The description model is always set, but the URL model only when it has entries,
				// so an empty fallback model is never passed to setURLModel.
				menu.setModel(mdl);
				if (urlmdl.getSize() > 0)
				{
					menu.setURLModel(urlmdl);
				}
			}
		}
		catch (Exception e)
		{
			// Any failure, including the model-type rejection, surfaces as a JspException that
			// carries only the exception's toString text.
			throw new JspException(e.toString());
		}

		// A top-level menu writes itself to the page when rendering is on; a submenu instead adds
		// its label and itself to the parent's vectors.
		if (parentIMenu == null)
		{
			if (getRender())
			{
				try
				{
					menu.write(pageContext.getOut());
				}
				catch (Exception e)
				{
					throw new JspException(e.toString());
				}
			}
		}
		else
		{
			Vector bodyDescriptions = ( (IMenuTag) getParent()).getBodyDescriptions();
			Vector bodyURLs = ( (IMenuTag) getParent()).getBodyURLs();

			// The title is the entry label, and the name is used instead when the title is null or
			// empty.
			if ( (menu.getTitle() != null) && (menu.getTitle().length() > 0))
			{
				bodyDescriptions.add(menu.getTitle());
			}
			else
			{
				bodyDescriptions.add(menu.getName());
			}

			// The IMenu object itself becomes the URL entry, at the same index as its label.
			bodyURLs.add( (Object) menu);
		}
		return EVAL_PAGE;
	}

}
