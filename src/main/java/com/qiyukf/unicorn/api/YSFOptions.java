/*
 * Public mutable fields that start as null until the host sets them; CustomURLSpan reads
 * onMessageItemClickListener on every link tap.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.unicorn.api.event.UnicornEventBase;

/** SDK options: UI customisation, the host's event handlers and its link listener. */
public class YSFOptions {
    public UICustomization uiCustomization;
    public SDKEvents sdkEvents;
    public OnMessageItemClickListener onMessageItemClickListener;

    public static class SDKEvents {
        public EventProcessFactory eventProcessFactory;
    }

    public interface EventProcessFactory {
        /**
         * Maps an event type number to the host's handler for that type.
         */
        UnicornEventBase eventOf(int eventType);
    }

    public interface OnMessageItemClickListener {
        void onURLClicked(Context context, String url);
    }
}
