/*
 * Consumers enter the shared list in getFilterInstance, leave it one at a time when their image
 * ends in imageComplete, and are detached from the producer and forgotten all together in
 * removeConsumers.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.collection.OrderedCollection;

import java.awt.image.ImageConsumer;
import java.awt.image.ImageFilter;
import java.awt.image.ImageProducer;
import java.util.Enumeration;

/**
 * An image filter that passes the pixels on unchanged and records each
 * consumer it hands out a filter instance for, so that ImageView can detach
 * them all from a producer when it discards an image.
 */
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
        // The default instance is a shallow clone with its consumer set to ic, so it shares this
        // consumerList, and its imageComplete works on the same list.
        return super.getFilterInstance(ic);
    }

    /**
     * Removes from the producer each recorded consumer it still holds, then
     * forgets all recorded consumers.
     */
    public void removeConsumers(ImageProducer ip)
    {
        for (Enumeration consumers = consumerList.getItems(); consumers.hasMoreElements(); )
        {
            ImageConsumer c = (ImageConsumer) consumers.nextElement();
            if (ip.isConsumer(c))
            {
                ip.removeConsumer(c);
            }
        }
        consumerList.removeAll();
    }

    public void imageComplete(int status)
    {
        super.imageComplete(status);
        // Any status but SINGLEFRAMEDONE is final (static image done, error or abort), so this
        // instance's consumer stops being tracked; after a single frame, more frames may follow.
        if (status != SINGLEFRAMEDONE)
            consumerList.removeAll(consumer);
    }
}
