/*
 * Supplies the request name and request id for a context interceptor around a queue-handler call
 * whose first argument is the object to send. The name comes from McfHelper. The id is a prefix
 * built from the system, computer and instance ids, then the name, the delimiter and a generated
 * id. The setters must run before the first id is built, because the prefix is cached on first use
 * and later changes are not reflected in it.
 */
package de.elrelia.aaw.ptf.interceptors.mcf;

import de.elrelia.aaw.ptf.interceptors.ctx.BaseContextInterceptor;
import de.elrelia.aaw.ptf.interceptors.ctx.Context;

import org.aopalliance.intercept.MethodInvocation;

public class McfQueueHandlerContextInterceptor extends BaseContextInterceptor {

    String systemId = "notConfiguredSystemId";
    String instanceId = "notConfiguredInstanceId";
    String computerId = "notConfiguredComputerId";

    String delimiter = "_";

    private String prefix;

    /**
     * With the defaults this gives
     * "notConfiguredSystemId_notConfiguredComputerId_notConfiguredInstanceId_"; the computer id
     * comes before the instance id.
     */
    private String getPrefix() {
        if (prefix == null) {
            StringBuffer buff = new StringBuffer();
            buff.append(systemId).append(delimiter).append(computerId).append(delimiter).append(instanceId).append(delimiter);
            prefix = buff.toString();
        }
        return prefix;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getComputerId() {
        return computerId;
    }

    public void setComputerId(String computerName) {
        this.computerId = computerName;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    @Override
    protected String getRequestNameFromInvocation(MethodInvocation methodInvocation) {
        // The invocation needs at least one argument, or the array access throws.
        return McfHelper.getRequestNameFromObject(methodInvocation.getArguments()[0]);
    }

    @Override
    protected String getRequestIdFromInvocation(MethodInvocation methodInvocation) {
        StringBuffer buff = new StringBuffer();
        // With prefix "S_C_I_" and name "OrderRequest" the id is "S_C_I_OrderRequest_" plus a
        // generated id.
        buff.append(getPrefix()).append(getRequestNameFromInvocation(methodInvocation)).append(delimiter).append(Context.generateRequestId());
        return buff.toString();
    }
}
