/*
 * Stand-in for a type of the messaging framework (mcf2), which no registry serves.
 * Written from the project's callers: only the members they call.
 */
package net.elrelia.mcf2.model;

/**
 * How a service that takes XML (JAXB) payloads is reached.
 */
public class ServiceConfigXml implements ServiceConfig {

    private String serviceName;
    private String queueName;
    private String contextPath;

    /** The name the service is called by, sent in the SBUS_Servicename header. */
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /** The JMS queue the service listens on. */
    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    /** The JAXB context path of the request and reply payloads. */
    public String getContextPath() {
        return contextPath;
    }

    public void setContextPath(String contextPath) {
        this.contextPath = contextPath;
    }
}
