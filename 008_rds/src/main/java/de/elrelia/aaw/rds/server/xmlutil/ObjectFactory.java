/*
 * JAXB registry for UrlManager: it builds plain instances and wraps one in a JAXBElement named
 * urlManager with an empty namespace. JAXBContext.newInstance on this package name, as XmlUtil
 * does, locates it.
 */
package de.elrelia.aaw.rds.server.xmlutil;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{
    private final static QName _UrlManager = new QName("", "urlManager");

    public UrlManager createUrlManager()
    {
        return new UrlManager();
    }

    @XmlElementDecl(namespace = "", name = "urlManager")
    public JAXBElement<UrlManager> createUrlManager(final UrlManager value)
    {
        // A null scope makes the element a global declaration.
        return new JAXBElement<UrlManager>(_UrlManager, UrlManager.class, null, value);
    }

}
