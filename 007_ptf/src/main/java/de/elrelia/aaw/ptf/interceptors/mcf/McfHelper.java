/*
 * Derives names for tracing and request context from incoming JMS messages or from MCF2 objects
 * about to be sent. The two message methods read the same two string properties, the PTF
 * request-name header written by MessagePropertyInjector and the SBUS service name, but prefer
 * them in opposite order. The object method unwraps a ServiceObjectEndpoint or ServiceRequestJaxb
 * payload and names the class of a JAXBElement's value. Every method is static, keeps no state and
 * falls back to "unknown".
 */
package de.elrelia.aaw.ptf.interceptors.mcf;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.xml.bind.JAXBElement;

import net.elrelia.mcf2.model.ServiceObjectEndpoint;
import net.elrelia.mcf2.model.impl.ServiceRequestJaxb;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class McfHelper {

    private static final Log LOGGER = LogFactory.getLog(McfRequestReplyWorkerContextInterceptor.class);
    private static final String HEADER_SBUS_SERVICENAME = "SBUS_Servicename";

    /**
     * The PTF header wins: with PTF_RequestName "A" and SBUS_Servicename "B" the result is "A",
     * and with neither set it is "unknown".
     */
    public static String getRequestNameFromMessage(Message message) {
        String requestName = "unknown";

        String headerRequestName = null;
        String serviceName = null;
        try {
            headerRequestName = message.getStringProperty(MessagePropertyInjector.HEADER_REQUEST_NAME);
            serviceName = message.getStringProperty(HEADER_SBUS_SERVICENAME);
        } catch (JMSException e) {
            LOGGER.info("Can not read properties from message", e);
        }

        if (headerRequestName != null) {
            requestName = headerRequestName;
        } else if (serviceName != null) {
            requestName = serviceName;
        }
        return requestName;
    }

    /**
     * Same reads as above with the preference reversed, so with "A" and "B" set the result is "B".
     */
    public static String getServiceNameFromMessage(Message message) {
        String requestName = "unknown";

        String headerRequestName = null;
        String serviceName = null;
        try {
            headerRequestName = message.getStringProperty(MessagePropertyInjector.HEADER_REQUEST_NAME);
            serviceName = message.getStringProperty(HEADER_SBUS_SERVICENAME);
        } catch (JMSException e) {
            LOGGER.info("Can not read properties from message", e);
        }

        if (serviceName != null) {
            requestName = serviceName;
        } else if (headerRequestName != null) {
            requestName = headerRequestName;
        }
        return requestName;
    }

    /**
     * To get the request name from a object we assume that it is a ServiceObjectEndpoint,
     * a ServiceRequestJaxb or a JAXBElement transfered with MCF2.
     *
     * @param objectToSend the object to send via JMS
     * @return the simple class name of the payload or "unknown"
     */
    public static String getRequestNameFromObject(Object objectToSend) {
        String requestName = null;

        if (objectToSend != null) {
            if (objectToSend instanceof ServiceObjectEndpoint) {
                ServiceObjectEndpoint<?> serviceObject = (ServiceObjectEndpoint<?>) objectToSend;
                // A wrapper whose payload is null is kept as is, fails the JAXBElement check below
                // and yields "unknown".
                if (serviceObject.getPayload() != null) {
                    objectToSend = serviceObject.getPayload();
                }
            } else if (objectToSend instanceof ServiceRequestJaxb) {
                ServiceRequestJaxb serviceObject = (ServiceRequestJaxb) objectToSend;
                if (serviceObject.getPayload() != null) {
                    objectToSend = serviceObject.getPayload();
                }
            }

            // After unwrapping, only a JAXBElement gives a name; for example, one wrapping an
            // OrderRequest value gives "OrderRequest", while a plain String gives "unknown".
            if (objectToSend instanceof JAXBElement) {
                JAXBElement<?> element = (JAXBElement<?>) objectToSend;
                if (element.getValue() != null) {
                    requestName = element.getValue().getClass().getSimpleName();
                }
            }
        }

        return requestName == null ? "unknown" : requestName;
    }
}
