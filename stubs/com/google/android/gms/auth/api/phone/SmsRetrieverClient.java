// Stands in for play-services-auth-api-phone's SmsRetrieverClient: without the Play services app
// there is nobody to watch incoming SMS, so starting the consent listener succeeds and no
// SMS_RETRIEVED broadcast ever follows (a test may send one itself).
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    SmsRetrieverClient(Context context) {
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }
}
