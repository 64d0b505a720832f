/*
 * Stand-in for a type of the messaging framework (mcf2), which no registry serves.
 * Written from the project's callers: only the members they call.
 */
package net.elrelia.mcf2.model;

/**
 * How a service that takes XML (JAXB) payloads is reached.
 */
public class ServiceConfigXml implements ServiceConfig {
}
