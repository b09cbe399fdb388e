// Stand-in for Firebase Cloud Messaging's message: the delivered extras, with the parsed notification and data map cached by their reader.
package pushmessage;

import android.os.Bundle;

import collection.Map;
import pushnotification.MessageNotification;

public final class RemoteMessage {
    public final Bundle bundle;
    public MessageNotification notification;
    public Map data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
