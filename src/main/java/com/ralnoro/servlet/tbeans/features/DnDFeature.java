package com.ralnoro.servlet.tbeans.features;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

/**
 * Drag and drop on a rendered component. The feature writes a script object named
 * <code>&lt;component id&gt;_dnd</code> that tells the page's drag and drop code what the
 * component's elements may be dragged as (the type), which types it takes as drops, the names of
 * the page functions that decide on and handle a drop, and the URL the drop is posted to.
 */
public abstract class DnDFeature
{
    protected final BaseTransformation component;

    private String type;
    private String[] acceptedTypes;
    /**
     * Drag and drop both start enabled and are written as script booleans.
     */
    private boolean dragEnabled = true;
    private boolean dropEnabled = true;
    private String dropHandler;
    private String acceptsFunction;
    private String initializeElementFunction;
    private String actionURL;

    /**
     * The component is held for good; its id is read again at each write.
     */
    protected DnDFeature(BaseTransformation component)
    {
        this.component = component;
    }

    /** @param type what the component's elements are dragged as */
    public void setType(String type)
    {
        this.type = type;
    }

    /** @param acceptedTypes the drag types the component takes as drops */
    public void setAcceptedTypes(String[] acceptedTypes)
    {
        this.acceptedTypes = acceptedTypes;
    }

    public void setDragEnabled(boolean dragEnabled)
    {
        this.dragEnabled = dragEnabled;
    }

    public void setDropEnabled(boolean dropEnabled)
    {
        this.dropEnabled = dropEnabled;
    }

    /** @param dropHandler name of the page function called with a drop */
    public void setDropHandler(String dropHandler)
    {
        this.dropHandler = dropHandler;
    }

    /** @param acceptsFunction name of the page function that decides whether a drop is taken */
    public void setAcceptsFunction(String acceptsFunction)
    {
        this.acceptsFunction = acceptsFunction;
    }

    /** @param initializeElementFunction name of the page function run on each draggable element */
    public void setInitializeElementFunction(String initializeElementFunction)
    {
        this.initializeElementFunction = initializeElementFunction;
    }

    /** @param actionURL where a drop is sent; the drop's parameters are appended to it */
    public void setActionURL(String actionURL)
    {
        this.actionURL = actionURL;
    }

    /** @return what kind of component this is, e.g. "table" */
    protected abstract String getKind();

    /** Lets a subclass add its own properties, each written as ", name: value". */
    protected void writeProperties(StringBuffer sb)
    {
    }

    /**
     * Writes the feature's script object for the component.
     *
     * @param request the request being answered
     */
    public void write(HttpServletRequest request, PrintWriter out) throws IOException
    {
        StringBuffer sb = new StringBuffer();
        String id = component.getId();
        sb.append("<script type=\"text/javascript\">\n");
        // The id names the variable and is also quoted as its value, e.g. id t1 gives var t1_dnd =
        // { id: "t1"
        sb.append("var ").append(id).append("_dnd = { id: ").append(quote(id));
        sb.append(", kind: ").append(quote(getKind()));
        sb.append(", type: ").append(quote(type));
        sb.append(", acceptedTypes: ").append(array(acceptedTypes));
        sb.append(", dragEnabled: ").append(dragEnabled);
        sb.append(", dropEnabled: ").append(dropEnabled);
        sb.append(", dropHandler: ").append(quote(dropHandler));
        sb.append(", accepts: ").append(quote(acceptsFunction));
        sb.append(", initializeElement: ").append(quote(initializeElementFunction));
        sb.append(", actionURL: ").append(quote(actionURL));
        // Subclass properties land after actionURL and before the closing brace, so each must
        // start with a comma.
        writeProperties(sb);
        sb.append(" };\n</script>");
        out.println(sb.toString());
    }

    /** A script string literal, or null. */
    protected static String quote(String s)
    {
        // An unset property becomes the script literal null, not an empty string.
        return s == null ? "null" : "\"" + Strings.escapeForJavaScript(s) + "\"";
    }

    /** A script array of string literals, or null. */
    protected static String array(String[] values)
    {
        // A null array is written as null; an empty one as [].
        if (values == null) {
            return "null";
        }
        StringBuffer sb = new StringBuffer("[");
        // Each element goes through quote, e.g. {"row", null} gives ["row", null].
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(quote(values[i]));
        }
        return sb.append("]").toString();
    }
}
