/*
 * Serializable bean that carries, for one channel, the text to display for an error and its advice
 * text; every field starts null, and the accessors only read or overwrite it without any checks.
 */
package de.elrelia.aaw.rds.client.model;

import java.io.Serializable;

public class ChannelError implements Serializable {

    private static final long serialVersionUID = 562698175195623082L;

    private String displayText = null;
    private String adviceText = null;

    private String channel = null;

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAdviceText() {
        return this.adviceText;
    }

    public void setAdviceText(String adviceText) {
        this.adviceText = adviceText;
    }

    public String getDisplayText() {
        return this.displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }
}
