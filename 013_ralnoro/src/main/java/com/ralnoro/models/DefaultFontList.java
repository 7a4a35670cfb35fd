package com.ralnoro.models;

import com.ralnoro.awt.Font;
import com.ralnoro.beans.ExtendedBeanInfo;

import java.awt.AWTError;
import java.awt.Toolkit;

/**
 * This class creates a list of valid fonts for the platform it is invoked on. Fonts are
 * retrieved from the default Toolkit. If the Toolkit cannot be properly constructed an
 * empty FontList will be returned.
 * @see com.ralnoro.models.FontList
 */
public class DefaultFontList extends FontList implements TreeInterface
{
	static final long serialVersionUID = 4660744739528791907L;

	protected static final String RB_KEY = "DefaultFontList.";

	/**
	 * The toolkit is queried once per class load; every instance shares the same names.
	 */
	static
	{
		// Starts empty so that fontNames is never null, even when the toolkit fails.
		String fn[] = new String[0];

		try {
			Toolkit tk = Toolkit.getDefaultToolkit();
			fn = tk.getFontList();
		} catch (AWTError ae)
		{
			System.out.println(RB.getStringResource(RB_KEY, "notDefined.ex.txt"));
		}

		// Assigned here, before its declaration, which is allowed because the declaration has no
		// initializer to overwrite it.
		fontNames = fn;
	}

	private static String fontNames[];

	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		{
			String[][][] propertyMetadata = {
				{
					{"Name", "root"},
					{"Default value", "\"\""},
					{"Hidden", "true"},
					{"Description", RB.getStringResource(RB_KEY, "nameOfRoot.txt")}
				}
			};
			ExtendedBeanInfo ebi = new ExtendedBeanInfo();
			ebi.shortDescription = RB.getStringResource(RB_KEY, "description.pd.txt");
			ebi.propertyMetadata = propertyMetadata;
			return ebi;
		}	
	}
	//-------------------------------------------------------------------------


	public DefaultFontList()
	{
		for(int i=0; i<fontNames.length; i++)
		{
			// Each name becomes a plain (style 0), 12-point font.
			add(new com.ralnoro.awt.Font(fontNames[i], 0, 12));
		}
	}
	public Object clone() throws CloneNotSupportedException
	{
		DefaultFontList newData = (DefaultFontList)super.clone();
		return newData;
	}

	/**
	 * Retrieves the root NodeInterface.
	 *
	 * @return NodeInterface - the root NodeInterface object
	 */
	public synchronized NodeInterface getRoot()
	{
		// Sets the display name on each call, so getNodeText and getNodeType only show it after
		// getRoot has been called once.
		NODENAME = RB.getStringResource(RB_KEY, "nodeName.txt");
		return super.getRoot();
	}
}
