package com.selrenex.box.bean;

import com.selrenex.box.inface.XMPPCallback;

/**
 * An XMPP answer an activity hands to its fragment: the callback's state and the answer's JSON
 * text.
 */
public class ActToFraXMPPDataBean {
    private final XMPPCallback.CallbackState state;
    private final String params;

    public ActToFraXMPPDataBean(XMPPCallback.CallbackState state, String params) {
        this.state = state;
        this.params = params;
    }

    public XMPPCallback.CallbackState getState() {
        return state;
    }

    public String getParams() {
        return params;
    }
}
