/*
 * A JavaScript tree node that adds a description and two style class names to the parameters given
 * to the client-side "sas_DataItemNode" constructor, which is drawn by "sas_DataItemRenderer".
 * Default styles come from a shared map that is filled once and installed as the default map of
 * each instance's style map.
 */
package com.ralnoro.servlet.tbeans.dataselectors.html;

import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleInfo;
import com.ralnoro.servlet.tbeans.models.JavaScriptNode;
import com.ralnoro.util.MapWithDefaults;

import java.util.HashMap;
import java.util.Map;

/**
 * @exclude
 */
public class DataItemNode extends JavaScriptNode 
	implements DataSelectorListBoxViewStyleKeysInterface
{

    //Instance Data
    String description;
	Map params = null;

	//style info
	private static final HashMap defaultStyleMap = new HashMap();

	private static final ImmutableStyleInfo _nodeTextStyle = new ImmutableStyleInfo("dataItemNodeText");
	private static final ImmutableStyleInfo _nodeDescriptionStyle = new ImmutableStyleInfo("dataItemNodeDescription");

	/**
	 * Synchronized so the shared map is filled only once, even when the first nodes are built
	 * concurrently.
	 */
	private static synchronized void setupDefaultStyleMap()
	{
		if (defaultStyleMap.size() == 0) {

			defaultStyleMap.put("DATAITEM_NODE_TEXT", _nodeTextStyle);
			defaultStyleMap.put("DATAITEM_NODE_DESCRIPTION", _nodeDescriptionStyle);
		}
	}

	/**
	 * Constructor.
	 */
	public DataItemNode()
	{
		super();

		this.setNodeConstructorName("sas_DataItemNode");
		this.setRenderNodeFunctionName("sas_DataItemRenderer");
		setupDefaultStyleMap();
		((MapWithDefaults)getStyleMap()).setDefaultMap(defaultStyleMap);
	}

    public void setDescription(String s) {
		description = s;
	}

    public String getDescription() {
        return description;
    }

    /**
     * Adds the description and both style class ids to the parent's parameter map. The result is
     * also kept in the params field.
     */
    public Map getNodeConstructorParameters()
    {
        params = super.getNodeConstructorParameters();
		params.put("description", getDescription());
		params.put("nodeTextStyle", getNodeTextStyle());
		params.put("nodeDescriptionStyle", getNodeDescriptionStyle());
        return params;
    }

	public String getNodeTextStyle() {
		return ((StyleInfo)getStyleMap().get("DATAITEM_NODE_TEXT")).getClassid();
	}

	public String getNodeDescriptionStyle() {
		return ((StyleInfo)getStyleMap().get("DATAITEM_NODE_DESCRIPTION")).getClassid();
	}

	/**
	 * Sets the class id on the StyleInfo that the style map returns for the key.
	 */
	public void setNodeTextStyle(String styleClass) {
		((StyleInfo)getStyleMap().get("DATAITEM_NODE_TEXT")).setClassid(styleClass);
	}

	public void setNodeDescriptionStyle(String styleClass) {
		((StyleInfo)getStyleMap().get("DATAITEM_NODE_DESCRIPTION")).setClassid(styleClass);
	}
}
