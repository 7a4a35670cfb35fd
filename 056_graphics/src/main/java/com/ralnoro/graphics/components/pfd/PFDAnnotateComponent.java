/*
 * Hosts an annotation layer for a PFDView as a Swing component. createInstance asks
 * createAnnotationObject for an annotation object, which is made by reflection and already has the
 * view; the private constructor then hands this component to it and routes this component's mouse
 * and mouse-motion events to it. Painting and hit-testing are delegated to that object, and
 * dispose unregisters the listeners and disposes it.
 */
package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDAnnotateInterface;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class PFDAnnotateComponent extends JComponent
{
    private PFDAnnotateInterface pfdAnno;
    private PFDView view;

    private PFDAnnotateComponent (PFDAnnotateInterface anno, PFDView view)
    {
        this.pfdAnno = anno;
        this.view = view;
        // The view is already set by createAnnotationObject, so giving the object its container
        // here lets it finish its setup.
        anno.setAnnotateComponent (this);
        addMouseListener (anno);
        addMouseMotionListener (anno);
    }

    public void dispose ()
    {
        if (pfdAnno!=null) {
            removeMouseListener (pfdAnno);
            removeMouseMotionListener (pfdAnno);
            pfdAnno.dispose ();
            pfdAnno = null;
        }
    }

    public static PFDAnnotateComponent createInstance (PFDView view)
    {
        PFDAnnotateInterface anno = createAnnotationObject (view);
        if (anno==null)
            return null;

        return new PFDAnnotateComponent (anno, view);
    }

    public static PFDAnnotateInterface createAnnotationObject (PFDView view) 
    {
        // confirm that we can load the classes that are required to
        // make an annotation object

        Class cls = null;
        try {
            // Loading the annotation and style classes up front makes a missing class yield a null
            // result instead of a failure later.
            Class.forName ("com.ralnoro.graphics.sganno.Annotate");
            Class.forName ("com.ralnoro.graphics.styles.Style");
            cls = Class.forName ("com.ralnoro.graphics.components.pfd.PFDAnnotate");
        }
        catch (ClassNotFoundException e) {
            return null;
        }
        if (cls==null)
            return null;

        PFDAnnotateInterface rc = null;
        try {
            // This uses the public no-argument constructor, so the view has to be attached
            // afterwards.
            rc = (PFDAnnotateInterface)cls.newInstance ();
        }
        catch (InstantiationException e) {
            return null;
        }
        catch (IllegalAccessException e) {
            return null;
        }
        if (rc!=null) {
            rc.setView (view);
        }
        return rc;
    }


    public PFDAnnotateInterface getPFDAnnotate ()
    {
        return pfdAnno;
    }

    protected void paintComponent (Graphics g)
    {
        super.paintComponent (g);
        pfdAnno.draw ((Graphics2D)g);
    }

    public boolean contains (int x, int y)
    {
        // Swing sends mouse events only to components whose contains returns true. Any mouse mode
        // other than 0 makes this component transparent to the mouse, so the view underneath gets
        // the input.
        if (view.getMouseMode()!=0) {
            return false;
         }
        // Outside select mode every point counts as a hit, so the active drawing tool receives all
        // clicks. In select mode, only points over an annotation element count.
        if (pfdAnno.isInSelectMode ()==false) {
            return true;
        }
        return pfdAnno.contains (x, y);
    }
    
    public Rectangle getAnnotateBounds ()
    {
        return pfdAnno.getAnnotateBounds ();
    }
}
