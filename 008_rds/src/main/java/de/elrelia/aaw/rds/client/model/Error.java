package de.elrelia.aaw.rds.client.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable error description with default texts and per-channel overrides; the channel list
 * starts empty, never null, after construction.
 */
public class Error implements Serializable {

    private static final long serialVersionUID = -428658498490535266L;

    private String defaultAdviceText = null;
    private String errorCode = null;
    private String defaultDisplayText = null;
    private String errorName = null;

    private List<ChannelError> channelError = null;

    public Error() {
        channelError = new ArrayList<ChannelError>();
    }

    public List<ChannelError> getChannelError() {
        return channelError;
    }

    public void setChannelError(List<ChannelError> channelError) {
        // Clears the current list, if set and not the one passed in, before swapping in the new one,
        // so a caller still holding the old list sees it emptied; passing null leaves the field null afterwards.
        if (this.channelError != null && this.channelError != channelError) {
            this.channelError.clear();
        }
        this.channelError = channelError;
    }

    public String getDefaultDisplayText() {
        return defaultDisplayText;
    }

    public void setDefaultDisplayText(String defaultDisplayText) {
        this.defaultDisplayText = defaultDisplayText;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getDefaultAdviceText() {
        return defaultAdviceText;
    }

    public void setDefaultAdviceText(String defaultAdviceText) {
        this.defaultAdviceText = defaultAdviceText;
    }

    public String getErrorName() {
        return errorName;
    }

    public void setErrorName(String errorName) {
        this.errorName = errorName;
    }
}
