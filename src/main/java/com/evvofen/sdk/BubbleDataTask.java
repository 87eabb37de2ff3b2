/*
 * Fetches bubble data off the main thread each time the bubble receiver fires, and stores it in
 * BubbleManager.bubble when the response code is "1". The first fetch for a receiver passes "1" as
 * the last argument and clears that receiver's isFrist flag, so every later fetch passes "-1". The
 * flag lives on the receiver, not on the task.
 */
package com.evvofen.sdk;

import android.os.AsyncTask;

import com.evvofen.sdk.domain.ResponseInfo;
import com.evvofen.sdk.util.BubbleManager;
import com.evvofen.sdk.util.GetDataImpl;

class BubbleDataTask extends AsyncTask<Void, Void, ResponseInfo> {
        final SDKManager$BubbleReceiver receiver;

        BubbleDataTask(SDKManager$BubbleReceiver receiver) {
            this.receiver = receiver;
        }

        protected ResponseInfo doInBackground(Void... params) {

            ResponseInfo responseInfo;
            if (receiver.isFrist) {
                responseInfo = GetDataImpl.getInstance(
                        SDKManager.acontext).getBubbleData(
                        SDKService.user.loginname, SDKService.gameId, SDKService.agent, "1");
                receiver.isFrist = false;
            } else {
                responseInfo = GetDataImpl.getInstance(
                        SDKManager.acontext).getBubbleData(
                        SDKService.user.loginname, SDKService.gameId, SDKService.agent, "-1");
            }


            return responseInfo;
        }

        @Override
        protected void onPostExecute(ResponseInfo result) {
            super.onPostExecute(result);
            if (result != null) {
                // A null result or any code other than "1" leaves the previously stored bubble in
                // place.
                if ("1".equals(result.getCode())) {
                    BubbleManager.bubble = result;
                }
            }
        }

    }
