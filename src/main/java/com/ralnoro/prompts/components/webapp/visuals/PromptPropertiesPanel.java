package com.ralnoro.prompts.components.webapp.visuals;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.prompts.PromptComponentModelInterface;
import com.ralnoro.prompts.PromptGroupPanelModelInterface;
import com.ralnoro.prompts.PromptPropertiesPanelModelInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.servlet.tbeans.BaseTransformation;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

/**
 * Web prompt properties panel: writes the groups and prompts of a panel model as HTML controls,
 * followed by a script object <code>window[id + "_Obj"]</code> that the page uses to check the
 * required prompts, reset the values to their defaults and carry the values into the form that
 * follows the panel when it is submitted. The groups get the ids <code>id + "_PG" + n</code>,
 * the root group being <code>_PG0</code>.
 */
public class PromptPropertiesPanel extends BaseTransformation {

    /** kind of objects asked from a group model: its components and subgroup models */
    private static final int COMPONENTS_AND_GROUPS = 1;

    private final PromptPropertiesPanelModelInterface model;
    private boolean showRootGroup;
    private HttpActionProvider actionProvider;
    private boolean applyOnFocus;
    private boolean applyButtonVisible = true;
    private boolean autoSize;
    private String ajaxControllerURL;

    /** number of groups written so far by {@link #write(PrintWriter)} */
    private int groupCount;

    public PromptPropertiesPanel(PromptPropertiesPanelModelInterface model) {
        this.model = model;
    }

    public PromptPropertiesPanelModelInterface getModel() {
        return model;
    }

    /** When true the root group is framed with its label like the other groups. */
    public void setShowRootGroup(boolean showRootGroup) {
        this.showRootGroup = showRootGroup;
    }

    public void setActionProvider(HttpActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    public HttpActionProvider getActionProvider() {
        return actionProvider;
    }

    /** When true a control's value is carried into the form as soon as the control loses focus. */
    public void setApplyOnFocus(boolean applyOnFocus) {
        this.applyOnFocus = applyOnFocus;
    }

    /** When false the panel writes no Apply button of its own. */
    public void setApplyButtonVisible(boolean applyButtonVisible) {
        this.applyButtonVisible = applyButtonVisible;
    }

    /** When true the panel takes the width of its content instead of a fixed width. */
    public void setAutoSize(boolean autoSize) {
        this.autoSize = autoSize;
    }

    /** URL the page script posts prompt requests to; written on the panel as data-ajaxurl. */
    public void setAJAXControllerURL(String url) {
        this.ajaxControllerURL = url;
    }

    public void write(PrintWriter out) throws IOException {
        String id = getId();
        // Reset on every write so group ids restart at _PG0. The page script's resetToDefault
        // finds groups by these ids.
        groupCount = 0;
        // getId() is called again for group and control ids, so they match only while it returns
        // the same value.
        out.print("<div id=\"" + html(id) + "\" class=\"promptPanel\"");
        out.print(autoSize ? " style=\"display:inline-block\"" : " style=\"width:100%\"");
        if (ajaxControllerURL != null)
            out.print(" data-ajaxurl=\"" + html(ajaxControllerURL) + "\"");
        out.println(">");
        PromptGroupPanelModelInterface root = model == null ? null : model.getRootGroupModel();
        if (root != null)
            writeGroup(out, root, true);
        if (applyButtonVisible)
            out.println("<input type=\"button\" class=\"button\" value=\"Apply\" onclick=\"window['"
                    + js(id + "_Obj") + "'].apply();\" />");
        out.println("</div>");
        // The script follows the closed panel, so getElementById finds the panel when the inline
        // script runs.
        writeScript(out, id);
        out.flush();
    }

    private void writeGroup(PrintWriter out, PromptGroupPanelModelInterface group, boolean isRoot) {
        // Ids are numbered depth-first as groups are met. Example: a root with subgroups A
        // (holding A1) and B gives A _PG1, A1 _PG2, B _PG3.
        String gid = getId() + "_PG" + (groupCount++);
        // Only the root can be unframed. A hidden group is never framed, whatever this gives.
        boolean framed = !isRoot || showRootGroup;
        String label = group.getLabel();
        if (group.isHiddenGroup())
            out.println("<div id=\"" + html(gid) + "\" style=\"display:none\">");
        else if (framed)
            out.println("<fieldset id=\"" + html(gid) + "\" class=\"promptGroup\">"
                    + (label == null || label.length() == 0 ? "" : "<legend>" + html(label) + "</legend>"));
        else
            out.println("<div id=\"" + html(gid) + "\">");
        // Objects that are neither a component model nor a group model are skipped.
        List objects = group.getObjects(COMPONENTS_AND_GROUPS);
        for (Iterator it = objects.iterator(); it.hasNext();) {
            Object o = it.next();
            if (o instanceof PromptComponentModelInterface)
                writeComponent(out, (PromptComponentModelInterface) o);
            else if (o instanceof PromptGroupPanelModelInterface)
                writeGroup(out, (PromptGroupPanelModelInterface) o, false);
        }
        // Uses the same test as the opening tag: fieldset only when framed and not hidden.
        out.println(!group.isHiddenGroup() && framed ? "</fieldset>" : "</div>");
    }

    /** Writes one prompt as a labelled text control holding its value; hidden prompts are left out. */
    private void writeComponent(PrintWriter out, PromptComponentModelInterface component) {
        PromptDefinitionInterface pd = component.getPromptDefinition();
        // Because no control is written, a hidden prompt's value is never copied into the form by
        // the script.
        if (pd == null || pd.isHidden())
            return;
        String name = pd.getPromptName();
        // The panel's locale wins; the component's locale is used only when the panel has none.
        String label = pd.getPromptLabel(getLocale() != null ? getLocale() : component.getLocale());
        if (label == null)
            label = name;
        // Two prompts with the same name in one panel would share this id.
        String cid = getId() + "_" + name;
        String value = component.getPromptValueAsString();
        out.print("<div class=\"prompt\"><label for=\"" + html(cid) + "\">" + html(label)
                + (pd.isRequired() ? " *" : "") + "</label> ");
        out.print("<input type=\"text\" id=\"" + html(cid) + "\" data-prompt=\"" + html(name)
                + "\" data-label=\"" + html(label) + "\"");
        // With no value attribute the control's defaultValue is empty, so resetToDefault clears
        // it.
        if (value != null)
            out.print(" value=\"" + html(value) + "\"");
        if (pd.isRequired())
            out.print(" data-required=\"true\"");
        // Fixed prompts are readonly but are still copied into the form.
        if (pd.isFixed())
            out.print(" readonly=\"readonly\"");
        if (applyOnFocus)
            out.print(" onblur=\"window['" + js(getId() + "_Obj") + "']._copy();\"");
        out.println(" /></div>");
    }

    private void writeScript(PrintWriter out, String id) {
        // form() picks the first form after the panel in the document (compareDocumentPosition bit
        // 4, following). _copy overwrites the form element named after each prompt, or adds a
        // hidden input when there is none. With no following form, _copy does nothing and apply
        // does not submit. The validation and error methods always report none, and
        // getRequiredPromptsWithoutValues passes the callback the labels of empty required
        // controls.
        out.println("<script type=\"text/javascript\">/*<![CDATA[*/\n(function(){\n"
            + "var p=document.getElementById(\"" + js(id) + "\");\n"
            + "function ins(n){return n.querySelectorAll(\"input[data-prompt]\");}\n"
            + "function form(){var f=document.forms;for(var i=0;i<f.length;i++)"
            + "if(p.compareDocumentPosition(f[i])&4)return f[i];return null;}\n"
            + "var o={_post:null,\n"
            + "isValidationFailed:function(){return false;},\n"
            + "hasPendingPrompt:function(){return false;},\n"
            + "setPostPromptAjaxActionFunction:function(f){this._post=f;},\n"
            + "updatePendingPrompt:function(){this._copy();if(this._post)this._post(null);},\n"
            + "isInError:function(){return false;},\n"
            + "resetError:function(){},\n"
            + "getRequiredPromptsWithoutValues:function(cb){var m=[],e=ins(p);"
            + "for(var i=0;i<e.length;i++)if(e[i].getAttribute(\"data-required\")&&!e[i].value)"
            + "m.push(e[i].getAttribute(\"data-label\"));this._copy();cb(m);},\n"
            + "resetToDefault:function(g){var e=ins(document.getElementById(g));"
            + "for(var i=0;i<e.length;i++)e[i].value=e[i].defaultValue;this._copy();},\n"
            + "_copy:function(){var f=form();if(!f)return;var e=ins(p);for(var i=0;i<e.length;i++){"
            + "var n=e[i].getAttribute(\"data-prompt\"),h=f.elements[n];"
            + "if(!h){h=document.createElement(\"input\");h.type=\"hidden\";h.name=n;f.appendChild(h);}"
            + "h.value=e[i].value;}},\n"
            + "apply:function(){var f=form();this._copy();if(f)f.submit();}};\n"
            + "window[\"" + js(id + "_Obj") + "\"]=o;\n})();\n/*]]>*/</script>");
    }

    /**
     * Both quote kinds are escaped, so the result fits text and single- or double-quoted
     * attributes. Null gives an empty string.
     */
    private static String html(String s) {
        if (s == null)
            return "";
        StringBuilder sb = new StringBuilder(s.length() + 8);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '&': sb.append("&amp;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String js(String s) {
        if (s == null)
            return "";
        StringBuilder sb = new StringBuilder(s.length() + 8);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '"' || c == '\'' || c == '\\' || c == '<' || c == '>' || c == '&'
                    || c == '/' || c == '\u2028' || c == '\u2029')
                sb.append(String.format("\\u%04x", (int) c));
            else
                sb.append(c);
        }
        return sb.toString();
    }
}
