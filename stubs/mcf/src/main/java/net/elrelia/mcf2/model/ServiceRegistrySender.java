/*
 * Stand-in for a type of the messaging framework (mcf2), which no registry serves.
 * Written from the project's callers: only the members they call.
 */
package net.elrelia.mcf2.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The sender's registry of services: resolves a service name ("name,version") to its config.
 */
public class ServiceRegistrySender {

    private Map<String, ServiceConfig> services = new HashMap<String, ServiceConfig>();

    public ServiceConfig getService(String serviceName) {
        ServiceConfig config = services.get(serviceName);
        if (config == null) {
            throw new IllegalArgumentException("Unknown service " + serviceName);
        }
        return config;
    }

    public void setServices(Map<String, ServiceConfig> services) {
        this.services = services;
    }
}
