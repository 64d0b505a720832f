/*
 * Stand-in for the messaging framework's (mcf2) JMS sender, which no registry serves.
 * Sends the request as XML over JMS and waits for the reply on a temporary queue.
 */
package net.elrelia.mcf2.sender;

import java.io.StringReader;
import java.io.StringWriter;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.xml.bind.JAXBContext;

import net.elrelia.mcf2.model.ServiceConfigXml;
import net.elrelia.mcf2.model.ServiceRequest;
import net.elrelia.mcf2.model.ServiceResponse;
import net.elrelia.mcf2.model.impl.ServiceRequestJaxb;

/**
 * Marshals the JAXB payload into a TextMessage with the SBUS_Servicename header, sends it to the
 * service's queue and unmarshals the reply.
 */
public class JmsMessageSender implements MessageSender {

    public static final String HEADER_SERVICENAME = "SBUS_Servicename";

    private ConnectionFactory connectionFactory;

    public void setConnectionFactory(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    @SuppressWarnings("unchecked")
    public <T> ServiceResponse<T> sendSyncRequest(ServiceRequest<T> request, Long timeout) throws Exception {
        ServiceRequestJaxb jaxbRequest = (ServiceRequestJaxb) request;
        ServiceConfigXml config = jaxbRequest.getServiceConfig();
        JAXBContext context = JAXBContext.newInstance(config.getContextPath());
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(jaxbRequest.getPayload(), xml);

        Connection connection = connectionFactory.createConnection();
        try {
            connection.start();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            TextMessage message = session.createTextMessage(xml.toString());
            message.setStringProperty(HEADER_SERVICENAME, config.getServiceName());
            Queue replyQueue = session.createTemporaryQueue();
            message.setJMSReplyTo(replyQueue);
            int priority = jaxbRequest.getPriority() == null ? Message.DEFAULT_PRIORITY : jaxbRequest.getPriority();
            long timeToLive = jaxbRequest.getTimeToLive() == null ? Message.DEFAULT_TIME_TO_LIVE : jaxbRequest.getTimeToLive();
            session.createProducer(session.createQueue(config.getQueueName()))
                    .send(message, DeliveryMode.NON_PERSISTENT, priority, timeToLive);

            Message reply = session.createConsumer(replyQueue).receive(timeout == null ? 0 : timeout);
            if (reply == null) {
                return null;
            }
            final T payload = (T) context.createUnmarshaller().unmarshal(new StringReader(((TextMessage) reply).getText()));
            return new ServiceResponse<T>() {
                public T getPayload() {
                    return payload;
                }
            };
        } finally {
            connection.close();
        }
    }
}
