/*
 * Renders a collapsible HTML region whose title label and expand, collapse, toggle and remove
 * buttons are child components built in the constructor and wired to client-side JavaScript calls
 * in setDefaults. When save state is 1, write emits a hidden iframe and form carrying the fields
 * that servletInvocationMethod reads, and that method records the expanded flag and width in a
 * session map keyed by component id. The next write reads that map before calling setDefaults, so
 * restored state shapes the button images and scripts. After the template is written, an inline
 * script applies the initial state, and cleanUpResources clears the template entries.
 */
package com.ralnoro.servlet.tbeans.html;

import com.ralnoro.servlet.tbeans.BaseExpandCollapse;
import com.ralnoro.servlet.tbeans.ComplexStyleInterface;
import com.ralnoro.servlet.tbeans.ImmutableStyleInfo;
import com.ralnoro.servlet.tbeans.StyleMap;
import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.util.BaseUtil;
import com.ralnoro.servlet.util.JavaScriptIncludeHandler;
import com.ralnoro.util.MapWithDefaults;
import com.ralnoro.util.Util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class ExpandCollapse extends BaseExpandCollapse implements ExpandCollapseStyleKeysInterface, ComplexStyleInterface {
    /**
     * Session attribute key for the expanded-state map; servletInvocationMethod and write use the
     * same text as a literal, so all three must stay identical.
     */
    public static final String EXPANDED_MAP = "sas_ExpandCollapse_EXPANDED_MAP";
    /**
     * Per-instance StyleMap built over DEFAULT_STYLE_MAP and returned by getStyleMap.
     */
    private MapWithDefaults styleMap;
    /**
     * Shared by every instance and filled only once, by setupDefaultStyleMap.
     */
    private static final HashMap DEFAULT_STYLE_MAP;
    private static final ImmutableStyleInfo expandCollapseContainerStyle;
    private static final ImmutableStyleInfo expandCollapseButtonsStyle;
    private static final ImmutableStyleInfo expandCollapseButtonsTableStyle;
    private static final ImmutableStyleInfo expandCollapseDivStyle;
    private static final ImmutableStyleInfo expandCollapseSeparatorStyle;
    private static final ImmutableStyleInfo expandCollapseTitleStyle;
    /**
     * The three script strings are rebuilt by setDefaults on each write and reused by write's
     * closing inline script, so they only hold current values after setDefaults has run.
     */
    private String toggleString;
    private String hideString;
    private String showString;
    /**
     * Width for the template; only values above zero reach the WIDTH entry.
     */
    private int width;
    /**
     * Script text placed before each generated call, followed by "; ", while postExpandCollapse is
     * appended with no separator.
     */
    private String preExpandCollapse;
    private String postExpandCollapse;

    public ExpandCollapse() {
        this(Util.getName("expCol"));
    }

    /**
     * Child ids are derived from this id by suffix, so id "box" yields "box_title", "box_ecb",
     * "box_eb", "box_cb" and "box_rb", which the generated scripts pass to the JavaScript
     * functions.
     */
    public ExpandCollapse(String id) {
        this.setId(id);
        this.setStyleClassPrefix("");
        this.setTemplateFileName("ExpandCollapse.html");
        this.setExpandImageDefault("maximize_default.gif");
        this.setExpandImageDisabled("maximize_inactive.gif");
        this.setCollapseImageDefault("minimize_default.gif");
        this.setCollapseImageDisabled("minimize_inactive.gif");
        this.setRemoveImageDefault("Delete.gif");
        // Runs before the StyleMap is built so the shared defaults are filled before this instance
        // wraps them.
        setupDefaultStyleMap();
        this.styleMap = new StyleMap(DEFAULT_STYLE_MAP);
        Label titleLabel = new Label();
        titleLabel.setId(this.getId() + "_title");
        this.setComponent("TITLE_LABEL", titleLabel);
        Button expColButton = new Button();
        expColButton.setId(this.getId() + "_ecb");
        this.setComponent("EXPCOL_BUTTON", expColButton);
        Button expButton = new Button();
        expButton.setId(this.getId() + "_eb");
        this.setComponent("EXP_BUTTON", expButton);
        Button colButton = new Button();
        colButton.setId(this.getId() + "_cb");
        this.setComponent("COL_BUTTON", colButton);
        Button removeButton = new Button();
        removeButton.setId(this.getId() + "_rb");
        this.setComponent("REMOVE_BUTTON", removeButton);
        // -1 keeps WIDTH out of the template dictionary until a positive width is set or restored
        // from the session.
        this.setAutoWidth(-1);
    }

    /**
     * Reads compName, expandValue and compName_width from the request; for compName "box",
     * expandValue "true" and box_width "300", the map gains "box" to "true" and "box_width" to
     * "300".
     */
    public static void servletInvocationMethod(HttpServletRequest req, HttpServletResponse res) {
        HttpSession session = req.getSession();
        Object expandedO = session.getAttribute("sas_ExpandCollapse_EXPANDED_MAP");
        if (expandedO == null) {
            // A first request in a session starts a fresh map, which setAttribute below attaches
            // to the session.
            expandedO = new HashMap();
        }

        Map expanded = (Map)expandedO;
        expanded.put(req.getParameter("compName"), req.getParameter("expandValue"));
        String width = req.getParameter(req.getParameter("compName") + "_width");
        if (width != null && width.length() > 0) {
            // rejects a non-numeric width before it is stored
            Integer.parseInt(width);
            expanded.put(req.getParameter("compName") + "_width", width);
        }

        // Stores the map even when it already existed, so a newly created map is attached and the
        // session sees the update.
        session.setAttribute("sas_ExpandCollapse_EXPANDED_MAP", expanded);
    }

    public Map getStyleMap() {
        return this.styleMap;
    }

    /**
     * Synchronized with a size check so concurrent constructors fill the shared map once rather
     * than racing on it.
     */
    private static synchronized void setupDefaultStyleMap() {
        if (DEFAULT_STYLE_MAP.size() == 0) {
            DEFAULT_STYLE_MAP.put("CONTAINER_STYLE", expandCollapseContainerStyle);
            DEFAULT_STYLE_MAP.put("BUTTONS_TABLE_STYLE", expandCollapseButtonsTableStyle);
            DEFAULT_STYLE_MAP.put("BUTTONS_STYLE", expandCollapseButtonsStyle);
            DEFAULT_STYLE_MAP.put("DIV_STYLE", expandCollapseDivStyle);
            DEFAULT_STYLE_MAP.put("SEPARATOR_STYLE", expandCollapseSeparatorStyle);
            DEFAULT_STYLE_MAP.put("TITLE_STYLE", expandCollapseTitleStyle);
        }

    }

    /**
     * Must run after write restores saved state, because the button images and scripts it builds
     * depend on isExpanded and the current ids and image paths.
     */
    protected void setDefaults() {
        Label titleLabel = (Label)this.getComponent("TITLE_LABEL");
        String title = this.getTitle();
        // A null or empty title leaves the label's existing text unchanged.
        if (title != null && title.length() > 0) {
            titleLabel.setText(title);
        }

        String preExpandCollapse = this.getPreExpandCollapse();
        String postExpandCollapse = this.getPostExpandCollapse();
        Button expButton;
        Button colButton;
        // Single-button mode hides the separate expand and collapse buttons and drives everything
        // through EXPCOL_BUTTON's toggle call.
        if (this.isSingleButton()) {
            ((Button)this.getComponent("EXP_BUTTON")).setVisible(false);
            ((Button)this.getComponent("COL_BUTTON")).setVisible(false);
            expButton = (Button)this.getComponent("EXPCOL_BUTTON");
            expButton.setButtonType(3);
            expButton.setStyleClassPrefix("sas_ExpandCollapse");
            this.toggleString = "";
            if (preExpandCollapse != null) {
                this.toggleString = this.toggleString + preExpandCollapse + "; ";
            }

            // For id "box", image location "/img/" and save state 1 this yields
            // sas_ExpandCollapse_toggleDiv('box', 'box_ecb', '/img/minimize_default.gif',
            // '/img/maximize_default.gif', '1',true); wrapped by the pre and post snippets.
            this.toggleString = this.toggleString + "sas_ExpandCollapse_toggleDiv('" + this.getId() + "', '" + expButton.getId() + "', '" + this.getImageLocation() + this.getCollapseImageDefault() + "', '" + this.getImageLocation() + this.getExpandImageDefault() + "', '" + this.getSaveState() + "',true);";
            if (postExpandCollapse != null) {
                this.toggleString = this.toggleString + postExpandCollapse;
            }

            expButton.setOnClick(this.toggleString);
            // The image shows the action the click will take: the collapse image while expanded,
            // the expand image while collapsed.
            if (this.isExpanded()) {
                expButton.setImage(this.getImageLocation() + this.getCollapseImageDefault());
            } else {
                expButton.setImage(this.getImageLocation() + this.getExpandImageDefault());
            }
        } else {
            ((Button)this.getComponent("EXPCOL_BUTTON")).setVisible(false);
            expButton = (Button)this.getComponent("EXP_BUTTON");
            expButton.setImage(this.getImageLocation() + this.getExpandImageDefault());
            expButton.setDisabledImage(this.getImageLocation() + this.getExpandImageDisabled());
            expButton.setButtonType(3);
            expButton.setStyleClassPrefix("sas_ExpandCollapse");
            colButton = (Button)this.getComponent("COL_BUTTON");
            colButton.setImage(this.getImageLocation() + this.getCollapseImageDefault());
            colButton.setDisabledImage(this.getImageLocation() + this.getCollapseImageDisabled());
            colButton.setButtonType(3);
            colButton.setStyleClassPrefix("sas_ExpandCollapse");
            this.showString = "";
            if (preExpandCollapse != null) {
                this.showString = this.showString + preExpandCollapse + "; ";
            }

            // Passes the collapse button's normal image and the expand button's disabled image,
            // while hideString below passes the opposite pair.
            this.showString = this.showString + "sas_ExpandCollapse_showDiv('" + this.getId() + "', '" + expButton.getId() + "', '" + colButton.getId() + "', '" + colButton.getImage() + "', '" + expButton.getDisabledImage() + "', '" + this.getSaveState() + "');";
            if (postExpandCollapse != null) {
                this.showString = this.showString + postExpandCollapse;
            }

            expButton.setOnClick(this.showString);
            this.hideString = "";
            if (preExpandCollapse != null) {
                this.hideString = this.hideString + preExpandCollapse + "; ";
            }

            this.hideString = this.hideString + "sas_ExpandCollapse_hideDiv('" + this.getId() + "', '" + expButton.getId() + "', '" + colButton.getId() + "', '" + colButton.getDisabledImage() + "', '" + expButton.getImage() + "', '" + this.getSaveState() + "');";
            if (postExpandCollapse != null) {
                this.hideString = this.hideString + postExpandCollapse;
            }

            colButton.setOnClick(this.hideString);
        }

        if (!this.isRemoveButtonVisible()) {
            ((Button)this.getComponent("REMOVE_BUTTON")).setVisible(false);
        } else {
            // The colButton variable is reused here for the remove button.
            colButton = (Button)this.getComponent("REMOVE_BUTTON");
            colButton.setImage(this.getImageLocation() + this.getRemoveImageDefault());
            colButton.setStyleClassPrefix("sas_ExpandCollapse");
        }

        // The dictionary supplies DIV_ID, CONTENT and WIDTH to the template and is created on
        // first use.
        HashMap templateDictionary = this.getTemplateDictionary();
        if (templateDictionary == null) {
            templateDictionary = new HashMap(2);
            this.setTemplateDictionary(templateDictionary);
        }

        templateDictionary.put("DIV_ID", this.getId());
        // Plain content takes precedence; contentBean is used only when content is null.
        if (this.content != null) {
            templateDictionary.put("CONTENT", this.content);
        } else {
            templateDictionary.put("CONTENT", this.contentBean);
        }

        // Since cleanUpResources sets WIDTH to null after each write, a width of zero or below
        // leaves it null for this render.
        if (this.getAutoWidth() > 0) {
            templateDictionary.put("WIDTH", this.getAutoWidth() + "");
        }

    }

    /**
     * Sets the entries to null instead of removing them so the content is not kept referenced
     * after rendering.
     */
    public void cleanUpResources() {
        super.cleanUpResources();
        Map templateDictionary = this.getTemplateDictionary();
        if (templateDictionary != null) {
            templateDictionary.put("DIV_ID", null);
            templateDictionary.put("CONTENT", null);
            templateDictionary.put("WIDTH", null);
        }

    }

    public void write(PrintWriter out) throws IOException {
        // An invisible component writes nothing and only clears its template entries.
        if (!this.isVisible()) {
            this.cleanUpResources();
        } else {
            super.write(out);
            HttpServletRequest req = this.getRequest();
            // Session state is restored only on this path, so without save state 1 and a request
            // the expanded flag and width keep their set values.
            if (this.getSaveState() == 1 && req != null) {
                String frameName = this.getId() + "_ECIFrame";
                HtmlUtil.writeHiddenIFrame(out, frameName, this.getRequest());
                out.println();
                Form form = new Form();
                form.setResponse(this.getResponse());
                form.setRequest(req);
                form.setName(this.getId() + "_ECForm");
                form.setId(form.getName());
                form.setAction(req.getContextPath() + "/MethodInvocationServlet");
                form.setTarget(frameName);
                form.writeHeader(out);
                out.println("<input type=hidden name=\"CLASS_PARAMETER\" value=\"com.ralnoro.servlet.tbeans.html.ExpandCollapse\">");
                out.println("<input type=hidden name=\"compName\" value=\"" + this.getId() + "\">");
                out.println("<input type=hidden name=\"expandValue\" value=\"\">");
                // The width field starts at "0"; if it is posted unchanged, the restored width is
                // 0, which setDefaults does not emit as WIDTH.
                out.println("<input type=hidden name=\"" + this.getId() + "_width\" value=\"0\">");
                out.println("<input type=hidden name=\"sas_charEncoding\" value=\"" + BaseUtil.getOutputCharacterEncoding(this.getRequest()) + "\">");
                form.writeFooter(out);
                HttpSession session = req.getSession();
                if (session != null) {
                    Object expandedO = session.getAttribute("sas_ExpandCollapse_EXPANDED_MAP");
                    if (expandedO != null) {
                        Map expanded = (Map)expandedO;
                        Object expandedValue = expanded.get(this.getId());
                        String width = (String)expanded.get(this.getId() + "_width");
                        if (width != null && width.length() > 0) {
                            // Values stored by servletInvocationMethod have already passed
                            // Integer.parseInt, so this parse matches that check.
                            this.setAutoWidth(Integer.parseInt(width));
                        }

                        if (expandedValue != null) {
                            // Boolean.valueOf gives true only for "true" in any letter case; any
                            // other stored text collapses the region.
                            this.setExpanded(Boolean.valueOf((String)expandedValue));
                        }
                    }
                }
            }

            // Called after the session restore so the scripts and images reflect the saved state.
            this.setDefaults();
            String tagProlog = this.getTagProlog();
            if (tagProlog != null) {
                out.write(tagProlog);
            }

            // The template is written only when a template or template file name is set.
            if (this.getTemplate() != null || this.getTemplateFileName() != null) {
                this.writeTemplate(this, null, out);
            }

            // Emits the script include registered for this class in the static block.
            JavaScriptIncludeHandler.writeIncludes(out, ExpandCollapse.class, req);
            // The tagProlog variable is reused to hold the epilog.
            tagProlog = this.getTagEpilog();
            if (tagProlog != null) {
                out.write(tagProlog);
            }

            out.println("<script type=\"text/javascript\">");
            out.println("<!--");
            // In single-button mode an expanded region is shown directly, and a collapsed one
            // calls toggleDiv with false as its last argument where the onclick uses true;
            // otherwise the full showString or hideString runs, including the pre and post
            // snippets.
            if (this.isSingleButton()) {
                if (this.isExpanded()) {
                    out.println("document.getElementById('" + this.getId() + "').style.display = 'block';");
                } else {
                    Button expButton = (Button)this.getComponent("EXPCOL_BUTTON");
                    out.println("sas_ExpandCollapse_toggleDiv('" + this.getId() + "', '" + expButton.getId() + "', '" + this.getImageLocation() + this.getCollapseImageDefault() + "', '" + this.getImageLocation() + this.getExpandImageDefault() + "', '" + this.getSaveState() + "',false);");
                }
            } else if (this.isExpanded()) {
                out.println(this.showString);
            } else {
                out.println(this.hideString);
            }

            out.println("-->");
            out.println("</script>");
            this.cleanUpResources();
        }
    }

    /**
     * Values of zero or below keep WIDTH out of the template dictionary.
     */
    public void setAutoWidth(int width) {
        this.width = width;
    }

    public int getAutoWidth() {
        return this.width;
    }

    public String getPostExpandCollapse() {
        return this.postExpandCollapse;
    }

    public void setPostExpandCollapse(String postExpandCollapse) {
        this.postExpandCollapse = postExpandCollapse;
    }

    public String getPreExpandCollapse() {
        return this.preExpandCollapse;
    }

    public void setPreExpandCollapse(String preExpandCollapse) {
        this.preExpandCollapse = preExpandCollapse;
    }

    static {
        // Initial capacity 5 while setupDefaultStyleMap adds six entries; the HashMap grows as
        // needed.
        DEFAULT_STYLE_MAP = new HashMap(5);
        expandCollapseContainerStyle = new ImmutableStyleInfo("sas_ExpandCollapseContainerStyle");
        expandCollapseButtonsStyle = new ImmutableStyleInfo("sas_ExpandCollapseButtonsStyle");
        expandCollapseButtonsTableStyle = new ImmutableStyleInfo("sas_ExpandCollapseButtonsTableStyle");
        expandCollapseDivStyle = new ImmutableStyleInfo("sas_ExpandCollapseDivStyle");
        expandCollapseSeparatorStyle = new ImmutableStyleInfo("sas_ExpandCollapseSeparatorStyle");
        expandCollapseTitleStyle = new ImmutableStyleInfo("sas_ExpandCollapseTitleStyle");
        // Registers the script file that writeIncludes emits for this class.
        JavaScriptIncludeHandler.addMapping(ExpandCollapse.class, "sas_ExpandCollapse.js");
    }
}
