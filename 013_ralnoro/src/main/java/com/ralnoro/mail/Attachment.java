/*
 * Wraps one mail attachment, built from an activation DataHandler, from a DataSource, or from raw
 * content with a type and name. When a data source is present, the content type comes from it, and
 * so does the name unless one was set explicitly; otherwise the stored fields answer. Editor and
 * viewer components are found lazily through the activation command lookup for the edit and view
 * verbs, and are cached once a Component bean is found.
 */
package com.ralnoro.mail;

import com.ralnoro.text.Message;

import java.awt.Component;
import java.io.IOException;

import javax.activation.CommandInfo;
import javax.activation.DataHandler;
import javax.activation.DataSource;

public class Attachment
{
        /**
         * Set only by the raw-content constructor or by a DataHandler that has no data source;
         * otherwise it stays null.
         */
        private Object content;
        private String contentType;
        private String name;
        private DataSource dataSource;
        private DataHandler dataHandler;
        /**
         * Filled by the first successful getEditor call and reused afterwards; getViewer does the
         * same with viewComponent.
         */
        private Component editComponent;
        private Component viewComponent;

        /**
         * Attachment
         * @param dh DataHandler
         */
        public Attachment(DataHandler dh, String attachmentName)
        {
                dataHandler = dh;
                dataSource = dh.getDataSource();
                // Only a handler without a data source copies type, content and name here; when a
                // source is present, attachmentName is dropped and the getters read from the
                // source.
                if (dataSource==null)
                {
                        contentType = dataHandler.getContentType();
                        try
                        {
                                // An IOException leaves content null instead of failing the
                                // constructor.
                                content = dataHandler.getContent();
                        }
                        catch (IOException e)
                        {
                        }
                        name = attachmentName;
                }
        }
        /**
         * Attachment
         * @param ds DataSource
         */
        public Attachment(DataSource ds)
        {
                // Leaves content, type and name null; getContentType and getName read them from
                // the source.
                dataSource = ds;
        }
        /**
         * Attachment
         * @param content Object
         * @param type String
         */
        public Attachment(Object content,
                          String type,
                          String name)
        {
                this.content = content;
                this.contentType = type;
                this.name = name;
        }
        @Override
        public String toString()
        {
                // Fills the formatted message through getName and getContentType, so it follows
                // the same fallbacks as those getters.
                Message msg =
                        new Message(RB.getResources(),
                                    "Attachment.attachmentToString.txt",
                                     getName(),
                                     getContentType());
                return msg.toString();
        }
        /**
         * getContent
         * @return Object
         */
        public Object getContent()
        {
                return content;
        }
        /**
         * getContentType
         * @return String
         */
        public String getContentType()
        {
                // The data source wins over the stored type, so an attachment built from a
                // DataHandler that has a source reports the source's type.
                if (dataSource!=null)
                {
                        return dataSource.getContentType();
                }
                return contentType;
        }
        /**
         * getDataHandler
         * @return DataHandler
         */
        public DataHandler getDataHandler()
        {
                return dataHandler;
        }
        /**
         * getDataSource
         * @return DataSource
         */
        public DataSource getDataSource()
        {
                return dataSource;
        }
        /**
         * getName
         * @return String
         */
        public String getName()
        {
                // Lookup order is the explicit name, then the source's name, then a resource
                // default. For example, Attachment(ds) where ds names itself a.txt returns a.txt,
                // until setName("b") makes it return b.
                if (name != null)
                {
                        return name;
                }
                if (dataSource != null)
                {
                        return dataSource.getName();
                }
                return RB.getStringResource("Attachment.attachmentName.txt");
        }
        /**
         * setName
         * @param attachmentName String
         */
        public void setName(String attachmentName)
        {
                name = attachmentName;
        }
        /**
         * getEditor
         * @return Component
         */
        public Component getEditor()
        {
                // Nothing is cached when the lookup fails or the bean is not a Component, so each
                // later call repeats the lookup.
                if (editComponent==null)
                {
                        DataHandler dh = dataHandler;
                        if (dh==null && dataSource!=null )
                        {
                                // A temporary handler wraps the source here; it is not stored in
                                // dataHandler.
                                dh = new DataHandler(dataSource);
                        }
                        if (dh!=null)
                        {
                                try
                                {
                                        CommandInfo editCommand =
                                                dh.getCommand("edit");
                                        Object bean =
                                                dh.getBean(editCommand);
                                        if (bean!=null && bean instanceof Component)
                                        {
                                                editComponent = (Component)bean;
                                        }
                                }
                                catch (Exception e)
                                {
                                        // Any failure in the command or bean lookup returns null
                                        // without reporting it.
                                        editComponent = null;
                                }
                        }
                }
                return editComponent;
        }
        /**
         * getViewer
         * @return Component
         */
        public Component getViewer()
        {
                // Same steps as getEditor, using the view verb and its own cache.
                if (viewComponent==null)
                {
                        DataHandler dh = dataHandler;
                        if (dh==null && dataSource!=null )
                        {
                                dh = new DataHandler(dataSource);
                        }
                        if (dh!=null)
                        {
                                try
                                {
                                        CommandInfo viewCommand =
                                                dh.getCommand("view");
                                        Object bean =
                                                dh.getBean(viewCommand);
                                        if (bean!=null && bean instanceof Component)
                                        {
                                                viewComponent = (Component)bean;
                                        }
                                }
                                catch (Exception e)
                                {
                                        viewComponent = null;
                                }
                        }
                }
                return viewComponent;
        }
}
