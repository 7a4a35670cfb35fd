package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
*  Wallpaper is a Part which outlines a display style for a background
*  image.
*
*/

public class Wallpaper extends Part implements ImageDataInterface
{
//------------------------------------------------------------------------------
// Protected

    protected int _display=CENTER;
    /**
     * _image carries the image state that is saved; _backgroundImage is a transient render cache
     * that is rebuilt on paint.
     */
    protected SerialImage _image;
    protected transient Image _backgroundImage;

//------------------------------------------------------------------------------
// Public

    /** Tile value for _display */

    public static final int TILE=0;

    /** Center value for _display */

    public static final int CENTER=1;

    /** Stretch value for _display */

    public static final int STRETCH=2;

//------------------------------------------------------------------------------
// Constructors

    
    /** 
    *  Create an instance of Wallpaper; this is used to support
    *  the construction of exemplar objects.
    * 
    *  This method produces an instance of a Wallpaper specialisation.
    */

    public Wallpaper()
    {
    }

    /** 
    *  Create an instance of Wallpaper that draws the wallpaper using the
    *  method indicated.
    * 
    *  This method produces an instance of a Wallpaper specialisation.
    *
    *  @param display The display method employed.
    *  @see #TILE
    *  @see #CENTER
    *  @see #STRETCH
    */

    public Wallpaper(int display)
    {
        this();
        _display = display;
    }

    /** 
    *  Create an instance of Wallpaper that draws the wallpaper using the
    *  method indicated and the specified image.
    * 
    *  This method produces an instance of a Wallpaper specialisation.
    *
    *  @param image The image to use.
    *  @param display The display method employed.
    *  @see #TILE
    *  @see #CENTER
    *  @see #STRETCH
    */

    public Wallpaper(Image image,int display)
    {
        this(display);
        setImage(image);
    }

    /** 
    *  Create an instance of Wallpaper that draws the wallpaper using the
    *  method indicated and the specified image file indicated as a URL.
    * 
    *  This method produces an instance of a Wallpaper specialisation.
    *
    *  @param url The image url to use.
    *  @param display The display method employed.
    *  @see #TILE
    *  @see #CENTER
    *  @see #STRETCH
    */

    public Wallpaper(URL url,int display)
    {
        this(display);
        setImage(url);
    }

    /** 
    *  Create an instance of Wallpaper that draws the wallpaper using the
    *  method indicated and the specified image file.
    * 
    *  This method produces an instance of a Wallpaper specialisation.
    *
    *  @param filename The image file to use.
    *  @param display The display method employed.
    *  @see #TILE
    *  @see #CENTER
    *  @see #STRETCH
    */

    public Wallpaper(String filename,int display)
    {
        this(display);
        setImage(filename);
    }

//------------------------------------------------------------------------------
// Methods

    /**
    *  Paint the region using the wallpaper.
    *
    *  @param component The component where drawing can occur.
    *  @param g The graphics stream to use.
    *  @param x The left edge of the region to render.
    *  @param y The top edge of the region to render.
    *  @param width The width of the region to render.
    *  @param height The height of the region to render.
    */

    public void paint(Component component,Graphics g,int x,int y,int width,int height)
    {
        setBounds(x,y,width,height);
        super.paint(component,g,x,y,width,height);
    }

    /**
    *  Paints the wallpaper image using the current display style.
    */

    protected void paintView(Graphics g)
    {
        Image                image;
        int                   display;
        Component      parent;

        image = getImage();
        display = getDisplay();
        parent = getParent();

        if (image == null || parent == null) return;

        if (display == CENTER)
        {
            // centered images are drawn directly, without caching

            centerImage(g,image);
        }
        else
        {
            // render into an off-screen image of the component,
            // reusing the cached one when its size still fits

            _backgroundImage = getBackgroundImage(g);
            if (_backgroundImage == null)
            {
                // The buffer is first filled with the parent's background so areas the image does
                // not cover, such as the gaps past the last tile, are not left undefined.
                _backgroundImage = createBackgroundImage();
                Graphics canvas = _backgroundImage.getGraphics();
                canvas.translate(-(this.x + getInsets().left),-(this.y + getInsets().top));
                canvas.setColor(parent.getBackground());
                DrawingSupport.fillRect(canvas,this);

                switch (display)
                {
                    case TILE:
                    {
                        tileImage(canvas,image);
                        break;
                    }
                    case STRETCH:
                    {
                        stretchImage(canvas,image);
                        break;
                    }
                    default:
                    {
                        // unknown display style; draw nothing

                        _backgroundImage = null;

                        break;
                    }
                }

                canvas.dispose();
            }

            // The buffer is drawn at this part's bounds, inside the insets.
            if (_backgroundImage != null) g.drawImage(_backgroundImage,this.x + getInsets().left,this.y + getInsets().top,parent);
        }
    }

 

//------------------------------------------------------------------------------
// Image drawing

    /** 
    *  This method checks for an image to draw.  It determines if there is an existing
    *  image and if it can be reused; if so it returns the image, if not it returns null
    *  indicating another backing store should be created.
    * 
    */

    protected Image getBackgroundImage(Graphics g)
    {
        Component   parent = getParent();

        if (_backgroundImage != null && parent != null)
        {
            // the cached image is only reusable if it still matches
            // the size inside the insets

            Dimension windowSize = getSize();
            Insets insets = getInsets();
            windowSize.width -= insets.left + insets.right;
            windowSize.height -= insets.top + insets.bottom;
    
            Dimension rgnSize = DrawingSupport.getImageSize(g,_backgroundImage,parent);
            // The cache is reused only when its size equals the component size less the insets, so
            // any resize or inset change forces a fresh buffer on the next paint.
            return( (rgnSize.equals(windowSize)) ? _backgroundImage : null);
        }

        return(null);
    }

    /** 
    *  This method creates an image for use as an off-screen image buffer
    *  sized to the area inside the insets.
    */

    protected Image createBackgroundImage()
    {
        Component   parent;
        Image             rtnValue;

        parent = getParent();
        if (parent != null)
        {
            Dimension size = getSize();
            Insets insets = getInsets();

            size.width -= insets.left + insets.right;
            size.height -= insets.top + insets.bottom;

            rtnValue = parent.createImage(size.width,size.height);
        }
        else
        {
            rtnValue = null;
        }

        return(rtnValue);

    }

    /**
    *  Tile the image by drawing it until you hit an edge of the
    *  View to be drawn.
    */

    protected void tileImage(Graphics g,Image image)
    {
        Component   parent;
        int                   x;
        int                   y;
        int                   width;
        int                   height;

        parent = getParent();
 
        // fetch the actual geometry

        Dimension size = getSize();
        Insets insets = getInsets();
 
        x = this.x + insets.left;
        y = this.y + insets.top;
        width = size.width - (insets.left + insets.right);
        height = size.height - (insets.top + insets.bottom);

        if (parent != null)
        {
            int                  hCols;
            int                  vRows;
            Dimension  imageSize;
   
            imageSize = DrawingSupport.getImageSize(g,image,parent);
   
            // One extra column and row are added so a partial tile reaches the far edge; for
            // example a width of 100 with 30-pixel tiles gives 100/30+1 = 4 columns covering 120
            // pixels.
            hCols = (width / imageSize.width) + 1;
            vRows = (height / imageSize.height) + 1;
   
            for (int i=0; i < hCols; i++)
            {
                for (int j=0; j < vRows; j++)
                {
                    g.drawImage(image,x,y,parent);
                    y += imageSize.height;
                }

                x += imageSize.width;
                // y is reset to the top inset at the start of every column, because the inner loop
                // has advanced it past the bottom.
                y = this.y + insets.top;
            }
        }
    }

    /**
    *  Center the image within the View to be drawn.
    */

    protected void centerImage(Graphics g,Image image)
    {
        Insets         insets;
        Dimension  size;
        Component   parent;
 
        // fetch the actual geometry

        size = getSize();
        insets = getInsets();
 
        parent = getParent();
        if (parent != null)
        {
            Dimension   imageSize;
            int             x;
            int             y;
   
            imageSize = DrawingSupport.getImageSize(g,image,parent);

            // center the image

            x = this.x + insets.left
                     + ((size.width - imageSize.width) /2);
            y = this.y + insets.top
                     + ((size.height - imageSize.height)/2);

            g.drawImage(image,x,y,parent);
        }
    }

    /**
    *  Stretch the image to span between the margins.
    */

    protected void stretchImage(Graphics g,Image image)
    {
        Insets         insets;
        Dimension  size;
        Component   parent;
 
        // fetch the actual geometry

        size = getSize();
        insets = getInsets();
 
        parent = getParent();
        if (parent != null)
        {
            int             x;
            int             y;

            x = this.x + insets.left;
            y = this.y + insets.top;
            // The draw size is the component size less the insets, so the image is scaled to
            // exactly fill the inner area whatever its aspect ratio.
            g.drawImage(image,x,y,size.width - (insets.left + insets.right)
                                                  ,size.height - (insets.top + insets.bottom)
                                                  ,parent);
        }
    }

//------------------------------------------------------------------------------
// Display style

    /** 
    *  Set the style of display for the wallpaper.
    *
    *  @param display The style of display.
    *  @see #TILE
    *  @see #CENTER
    *  @see #STRETCH
    */

    public void setDisplay(int display)
    {
        // Any value other than TILE, STRETCH or CENTER is coerced to CENTER, so setDisplay never
        // stores an unknown style, although the int constructor assigns _display directly and can.
        switch (display)
        {
            case TILE:
            case STRETCH:
            case CENTER:
                break;
            default:
                display=CENTER;
                break;
        }
        // Changing the style throws away the cached off-screen image, because that image was
        // rendered in the old style; setting the same style again keeps the cache.
        if (_display!=display) { _backgroundImage=null; _display=display; }
    }

    /** 
    *  Return the display style employed by the wallpaper.
    *
    *  @return The style of display in effect.
    *  @see #TILE
    *  @see #CENTER
    *  @see #STRETCH
    */

    public int getDisplay()
    {
        return(_display);
    }

//------------------------------------------------------------------------------
// Image management

    /** 
    *  Returns the image used by the wallpaper.
    *
    *  @return The image in effect.
    */

    public synchronized Image getImage()
    {
        return( (_image == null) ? null : _image.getImage());
    }


    /**
     * These package-private overloads use the current parent as the component to wait on; when
     * there is no parent the image is not waited for.
     */
    void setImage(Image image)
    {
        setImage(image,getParent());
    }

    void setImage(URL url)
    {
        setImage(url,getParent());
    }

    void setImage(String filename)
    {
        setImage(filename,getParent());
    }

    /** 
    *  Set the image drawn by the wallpaper.
    *
    *  @param image The image to use.
    *  @param component The component used to wait for the image to load.
    */

    public synchronized void setImage(Image image,Component component)
    {
        SerialImage serialImage;

        if (component != null)
        {
            MediaTracker media = new MediaTracker(component);

            media.addImage(image,0);
            try
            {
                // Blocking until the image has loaded lets the size queries during painting see
                // real dimensions; an interruption or load error is ignored and the image is
                // stored anyway.
                media.waitForAll();
            }
            catch (Exception e)
            {
            }
        }

        serialImage = new SerialImage(image,component);

        if (_image == null)
        {
            _image = serialImage;
            _backgroundImage = null;
        }
        else if (!serialImage.getImage().equals(_image.getImage()))
        {
            _image = serialImage;
            _backgroundImage = null;
        }
    }

    /** 
    *  Set the image drawn by the wallpaper.
    *
    *  @param url The image url to use.
    *  @param component The component for which this image will be prepared.
    */

    public void setImage(URL url,Component component)
    {
        SerialImage serialImage;

        serialImage = new SerialImage(url,component);

        if (_image == null)
        {
            _image = serialImage;
            _backgroundImage = null;
        }
        else if (!serialImage.getImage().equals(_image.getImage()))
        {
            _image = serialImage;
            _backgroundImage = null;
        }
    }

    /** 
    *  Set the image drawn by the wallpaper.
    *
    *  @param filename The image file to use.
    *  @param component The component for which this image will be prepared.
    */

    public void setImage(String filename,Component component)
    {
        SerialImage serialImage;

        serialImage = new SerialImage(filename,component);

        if (_image == null)
        {
            _image = serialImage;
            _backgroundImage = null;
        }
        else if (!serialImage.getImage().equals(_image.getImage()))
        {
            _image = serialImage;
            _backgroundImage = null;
        }
    }


    /** 
    *  Set the image drawn by the wallpaper.
    *
    *  @param imagedata The image data to use.
    *  @param component The component for which this image will be prepared.
    */

    public void setImage(byte[] imagedata,Component component)
    {
        Image image;
        image = Toolkit.getDefaultToolkit().createImage(imagedata);
        setImage(image,component);
    }

    /** 
    *  Set the image drawn by the wallpaper.
    *
    *  @param imagedata The stream to read the image data from.
    *  @param component The component for which this image will be prepared.
    */

    public void setImage(InputStream imagedata,Component component)
    {
        byte[]                      bytes;
        ByteArrayOutputStream baos;
        BufferedInputStream    bis;

        baos = new ByteArrayOutputStream();
        bis = new BufferedInputStream(imagedata);

        try
        {
           int bytesToRead;
           int bytesRead;
           bytesToRead = bis.available();
           bytesToRead = (bytesToRead == 0) ? 1 : bytesToRead;
           bytes = new byte[bytesToRead];
           // Each read asks for what available() reports, or one byte when it reports zero, so
           // reading carries on until end of stream even when no estimate is given.
           while ((bytesRead = bis.read(bytes,0,bytesToRead)) != -1)
           {
              baos.write(bytes,0,bytesRead);
              bytesToRead = bis.available();
              bytesToRead = (bytesToRead == 0) ? 1 : bytesToRead;
              bytes = new byte[bytesToRead];
           }
           bis.close();
           baos.close();
        }
        catch (Exception ex)
        {
        }

        // On a read error the bytes gathered so far are still passed on, possibly an empty array.
        bytes = baos.toByteArray();
        setImage(bytes,component);
    }

    /** 
    *  Return the original location of the image used by the wallpaper.
    *
    *  @return The image location, or null if there is no image.
    */

    public Object getImageLocation()
    {
        try
        {
            // A missing image shows up as a NullPointerException here, which is turned into a null
            // result.
            return( _image.getImageLocation());
        }
        catch (NullPointerException npE)
        {
            return(null);
        }
    }

}
