package com.ralnoro.servlet.tbeans.tableview.rpf.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.tableview.TableCellContentsRenderer;
import com.ralnoro.servlet.tbeans.tableview.html.CellContentsLabelRenderer;
import com.ralnoro.servlet.util.ComponentPropertyManager;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * This is a special rendering class for render the cell contents of a table cell when the cell
 * must display left, right and replacement contents. This renderer can also render the left or
 * right components separately when the table cell has the Excel friendly style flag set.
 */
public class CompositeCellContentsRenderer extends CellContentsLabelRenderer {
    public static final int RENDER_LEFT = 1;
    public static final int RENDER_RIGHT = 2;
    public static final int RENDER_REPLACEMENT = 3;
    public static final int RENDER_ALL = 4;

    private BaseTransformation leftComponent_;
    private BaseTransformation rightComponent_;
    private BaseTransformation replacementComponent_;
    private int positionToRender = RENDER_REPLACEMENT;


    /**
     * Sets the position before writing, so the position stays in effect for later calls to
     * write(out) until it is changed or reset() runs.
     */
    public void write(PrintWriter out, int renderPosition) throws IOException {
        setRenderPosition(renderPosition);
        write(out);
    }

    /**
     * Renders the component that should appear in the table cell. If this component
     * has been created to be excel style then only part of the component should 
     * render. This is controlled by a render position.
     * 
     */
    public void write(PrintWriter out) throws IOException {
        // Each single position writes its component once and then drops it, so a second write at
        // the same position writes the spacer image instead. A position value outside 1 to 4
        // writes nothing.
        if (this.positionToRender == RENDER_LEFT) {
            writeComponent(out, this.leftComponent_);
            this.leftComponent_ = null;
        } else if (this.positionToRender == RENDER_REPLACEMENT) {
            if (this.replacementComponent_ != null) {
                writeComponent(out, this.replacementComponent_);
            } else {
                // With no replacement component the cell's own label contents are written, so the
                // cell keeps its default text.
                super.write(out);
            }
            this.replacementComponent_ = null;
        } else if (this.positionToRender == RENDER_RIGHT) {
            writeComponent(out, this.rightComponent_);
            this.rightComponent_ = null;
        }

        // RENDER_ALL writes left, middle and right in that order and then clears all three
        // components.
        if (this.positionToRender == RENDER_ALL) {
            writeComponent(out, this.leftComponent_);

            if (replacementComponent_ != null) {
                writeComponent(out, this.replacementComponent_);
            } else {
                super.write(out);
            }
            writeComponent(out, this.rightComponent_);

            this.replacementComponent_ = null;
            this.leftComponent_ = null;
            this.rightComponent_ = null;
        }
    }

    /**
     * The component to render depends on the position to render.
     * 
     * @param renderPosition
     *        the position of the actual component that will be rendered.
     * 
     */
    public void setRenderPosition(int renderPosition) {
        this.positionToRender = renderPosition;
    }

    public int getRenderPosition() {
        return this.positionToRender;
    }

    /**
     * Writes the given component, or a spacer image when there is no component.
     * 
     * @param out
     *        the stream to write the component
     * @param template
     *        the template to write
     */
    public void writeComponent(PrintWriter out, BaseTransformation template) throws IOException {
        // A null component writes a spacer image so the side slot still takes up room in the cell.
        if (template != null) {
            if (template instanceof TableCellContentsRenderer) {
                TableCellContentsRenderer renderer = (TableCellContentsRenderer) template;
                // Actions and the table view are passed to the child renderer here because it
                // writes through its own renderer state and does not inherit this renderer's.
                renderer.setActions(getActions());
                renderer.setTableView(getTableView());
            }
            // This runs before write so that an image path is made absolute before it is written.
            absoluteImageURL(template);
            template.setLocale(getLocale());
            template.setRequest(getRequest());
            template.setResponse(getResponse());
            template.write(out);
        } else {
            out.println("<img src=\""
                    + ComponentPropertyManager.getInstance(getRequest()).getImageLocation() + "spacer.gif\">");
        }
    }

    /**
     * Set the renderer to the initial state so it can be reused.
     */
    public void reset() {
        setLeftComponent(null);
        setReplacementComponent(null);
        setRightComponent(null);
        // The position returns to RENDER_REPLACEMENT, which is the starting value of the field.
        setRenderPosition(RENDER_REPLACEMENT);

    }

    /**
     * Return the current component depending on the information within the render position.
     */
    public BaseTransformation getCurrentComponent() {
        // RENDER_ALL has no single current component, so this returns null for it.
        BaseTransformation component = null;
        if (this.positionToRender == RENDER_LEFT) {
            component = getLeftComponent();
        } else if (this.positionToRender == RENDER_REPLACEMENT) {
            component = getReplacementComponent();
        } else if (this.positionToRender == RENDER_RIGHT) {
            component = getRightComponent();
        }
        return component;
    }
    
    /**
     * Gets the right component of this cell.
     * 
     * @return the right component.
     */
    public BaseTransformation getRightComponent() {
        return rightComponent_;
    }

    /**
     * Sets the right component for this cell
     * 
     * @param right
     *            the right component.
     */
    public void setRightComponent(BaseTransformation right) {
        rightComponent_ = right;
    }

    /**
     * Gets the left component for this cell.
     * 
     * @return the left component.
     */
    public BaseTransformation getLeftComponent() {
        return leftComponent_;
    }

    /**
     * Set the left component for this cell
     * 
     * @param left
     *            the left component.
     */
    public void setLeftComponent(BaseTransformation left) {
        leftComponent_ = left;
    }

    /**
     * Gets the replacement component for this cell.
     * 
     * @return the replacement component.
     */
    public BaseTransformation getReplacementComponent() {
        return replacementComponent_;
    }

    /**
     * Sets the replacement component for this cell. It will replace any default contents that exist
     * for this cell.
     * 
     * @param replacement
     *            the replacement component.
     */
    public void setReplacementComponent(BaseTransformation replacement) {
        replacementComponent_ = replacement;
    }

    /*
     * check the base transformation for the ImageAction file name and change it to absolute path if
     * necessary.
     */
    private void absoluteImageURL(BaseTransformation basetran) {
        if (basetran instanceof ImageAction) {
            String imgFile = ((ImageAction) basetran).getImage();
            // Without a request the server and context cannot be known, so the image path is left
            // as it is.
            if (getRequest() == null) {
                return;
            }
            // a path from the server's root ("/...") is already absolute
            if (imgFile.indexOf("http:") == -1 && imgFile.indexOf("https:") == -1 && !imgFile.startsWith("/")) {
                // absolute path
                imgFile = (new StringBuffer()).append(getRequest().getScheme()).append("://").append(
                        getRequest().getServerName()).append(":").append(getRequest().getServerPort()).append(
                        getRequest().getContextPath()).append("/").append(imgFile).toString();
                ((ImageAction) basetran).setImage(imgFile);
            }

        }
    }
}
