/*
 * When run, fetches the channel message for SDKService.agent through GetDataImpl and stores it in
 * the static SDKService.channelMsg field.
 */
package com.evvofen.sdk;

import com.evvofen.sdk.util.GetDataImpl;

class ChannelMsgRunnable implements Runnable {
        final SDKService service;

        ChannelMsgRunnable(SDKService sdkService) {
            this.service = sdkService;
        }

        public void run() {
            SDKService.channelMsg = GetDataImpl.getInstance(SDKService.context)
                    .getChannelMsg(SDKService.agent);
        }
    }
