/*
 * Stand-in for a type of the messaging framework (mcf2), which no registry serves.
 * Written from the project's callers: only the members they call.
 */
package net.elrelia.mcf2.model.impl;

import javax.xml.bind.JAXBElement;

import net.elrelia.mcf2.model.ServiceConfigXml;
import net.elrelia.mcf2.model.ServiceRequest;

/**
 * A request whose payload is a JAXB element, for a service that takes XML.
 */
public class ServiceRequestJaxb implements ServiceRequest<JAXBElement<?>> {

    private final JAXBElement<?> payload;
    private final ServiceConfigXml serviceConfig;
    private Integer priority;
    private Long timeToLive;

    public ServiceRequestJaxb(JAXBElement<?> payload, ServiceConfigXml serviceConfig) {
        this.payload = payload;
        this.serviceConfig = serviceConfig;
    }

    public JAXBElement<?> getPayload() {
        return payload;
    }

    public ServiceConfigXml getServiceConfig() {
        return serviceConfig;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Long getTimeToLive() {
        return timeToLive;
    }

    public void setTimeToLive(Long timeToLive) {
        this.timeToLive = timeToLive;
    }
}
