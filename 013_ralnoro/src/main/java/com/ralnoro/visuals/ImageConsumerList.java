/*
 * Records the image consumers handed to this filter so they can later be detached from a producer
 * in one call. getFilterInstance stores each non-null consumer, removeConsumers unhooks every
 * stored consumer the given producer still holds and then empties the list, and imageComplete
 * drops a consumer once its image is finished.
 */
package com.ralnoro.visuals;

import com.ralnoro.collection.OrderedCollection;

import java.awt.image.ImageConsumer;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.util.Enumeration;

class ImageConsumerList extends ImageFilter
{
    public OrderedCollection consumerList = new OrderedCollection();
    
    public ImageConsumerList()
    {
    }

    public ImageFilter getFilterInstance(ImageConsumer ic)
    {
        if (ic != null)
            consumerList.add(ic);
        // The superclass returns a shallow clone bound to ic, so that clone shares this
        // consumerList.
        return super.getFilterInstance(ic);
    }

    public void removeConsumers(ImageProducer ip)
    {
        for(Enumeration consumers = consumerList.getItems();
            consumers.hasMoreElements();
            )
        {
            ImageConsumer c = (ImageConsumer)consumers.nextElement();
            if(ip.isConsumer(c))
            {
                ip.removeConsumer(c);
            }
        }
        consumerList.removeAll();
    }

    public void imageComplete(int status)
    {
        super.imageComplete(status);
        // When an image finishes (not just a frame of it), its consumer is forgotten after the
        // completion status has been passed on.
        if (status != SINGLEFRAMEDONE)
            consumerList.removeAll(consumer);
    }
}
