package com.ralnoro.workspace.visuals.pfd;

import com.ralnoro.graphics.components.pfd.PFDDrawablePrimitive;
import com.ralnoro.workspace.WAdminResource;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Represents WsPFDTableIconNode graphical elements.
 */
public class
WsPFDTableIconNode extends WsPFDIconNode
{
    private static final long serialVersionUID = 1L;

    /**
     * Compared only as a type string by nothing shown here; the view flag is tracked in m_bView
     * instead.
     */
    private static final String VIEW_TYPE = "View";
    
    // Table icons
    private static final Icon PHYSICALTABLEICON;
    private static final Icon PHYSICALTABLEVIEWICON;
    private static final Icon EXTERNALTABLEICON;
    private static final Icon WORKTABLEICON;
    private static final Icon WORKTABLEVIEWICON;

    static {
        // Icons are resolved once per class load and shared by every node; a type with no icon
        // leaves its field null.
        PHYSICALTABLEICON    = WAdminResource.getTypeIcon("PhysicalTable", true);
        PHYSICALTABLEVIEWICON= WAdminResource.getTypeIcon("PhysicalTableView", true);
        EXTERNALTABLEICON    = WAdminResource.getTypeIcon("ExternalTable", true);
        WORKTABLEICON     = WAdminResource.getTypeIcon("WorkTable", true);
        WORKTABLEVIEWICON = WAdminResource.getTypeIcon("WorkTableView", true);
    }

    private static final Color BORDERCOLOR = new Color(252, 181, 38);
    private static final Color FILLCOLOR = new Color(254, 222, 158);
    
    private static final Color WORKTABLE_BORDERCOLOR = new Color(20, 161, 20); 
    private static final Color WORKTABLE_FILLCOLOR = new Color(191, 232, 191);
    
    private String m_sType;
    private String m_sName;
    private String m_sFQID;
    private boolean m_bView; // True if it is a view.

    /**
     * Only PhysicalTable and WorkTable have view variants; ExternalTable ignores isView, and any
     * other type yields a null icon. A null sType throws NullPointerException.
     */
    protected
    static Icon getIcon(String sType, boolean isView)
    {
        // Determine the appropriate icon for the type of object this represents.
        if (sType.equals("PhysicalTable")) {
            return isView ? PHYSICALTABLEVIEWICON : PHYSICALTABLEICON;
        } else if (sType.equals("ExternalTable")) {
            return EXTERNALTABLEICON;
        } else if (sType.equals("WorkTable")) {
            return isView ? WORKTABLEVIEWICON : WORKTABLEICON;
        }
        return null;
    }

    public
    WsPFDTableIconNode()
    {
        // Empty name and FQID, so setName and setFQID compare against "" rather than null.
        this("", "PhysicalTable", "");
    }

    public
    WsPFDTableIconNode(String sName, String sType, String sFQID)
    {
        this(sName, sType, sFQID, false);
    }
    
    public
    WsPFDTableIconNode(String sName, String sType, String sFQID, boolean isView)
    {
        // getIcon runs before the fields are set, so it must depend only on its arguments;
        // updateColors afterwards reads m_sType, which is set by then.
        super(DEFAULT_LOCATION, DEFAULT_SIZE, 5, getIcon(sType, isView), sName);

        m_sName = sName;
        m_sType = sType;
        m_sFQID = sFQID;
        m_bView = isView;
        // Without this call the node would keep the base class colors until a later update.
        updateColors();
    }

    protected void
    initialize()
    {
        super.initialize();

        // Make the border a little thicker.
        getDrawable().getPen().setLineWidth(3.0F);
    }

    /**
     * Only WorkTable gets the green scheme; every other type, including unknown ones, gets the
     * orange one.
     */
    protected void
    updateColors()
    {
        PFDDrawablePrimitive draw = getDrawable();
        if(m_sType.equals("WorkTable")) {
        	draw.getPen().setColor(WORKTABLE_BORDERCOLOR);
        	draw.getBrush().setColor(WORKTABLE_FILLCOLOR);
        } else {
        	draw.getPen().setColor(BORDERCOLOR);
        	draw.getBrush().setColor(FILLCOLOR);
        }
    }

    /**
     * A null sName throws NullPointerException only once m_sName is itself null; otherwise equals
     * returns false and null is stored.
     */
    public void
    setName(String sName)
    {
        // Test to see if we are not changing the name.
        if(m_sName.equals(sName)) {
            return;
        }

        // Delegate the name change to the label.
        m_sName = sName;
        getLabel().setText(m_sName);
    }

    public String
    getName()
    {
        return m_sName;
    }

    public void
    setType(String sType)
    {
        // Test to see if we are not changing the type.
        if(m_sType.equals(sType)) {
            return;
        }

        // Update the icon to match the node type.
        m_sType = sType;
        // The cast fails with ClassCastException if the type icon is not an ImageIcon. Colors are
        // not refreshed here, so changing to or from WorkTable keeps the old pen and brush colors.
        setIconImage((ImageIcon)getIcon(m_sType, m_bView));
    }

    public String
    getType()
    {
        return m_sType;
    }
    
    public void
    setView(boolean bView)
    {
        // Test to see if we are not changing the view state.
        if(m_bView == bView) {
            return;
        }

        // Update the icon to match the node type.
        m_bView = bView;
        setIconImage((ImageIcon)getIcon(m_sType, m_bView));
    }

    public boolean 
    isView() 
    {
        return m_bView;
    }

    /**
     * Only stores the value; no display element shows the FQID.
     */
    public void
    setFQID(String sFQID)
    {
        // Test to see if we are not changing the FQID.
        if(m_sFQID.equals(sFQID)) {
            return;
        }
        m_sFQID = sFQID;
    }

    public String
    getFQID()
    {
        return m_sFQID;
    }
}
