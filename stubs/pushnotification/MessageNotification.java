// Stand-in for Firebase Cloud Messaging's notification payload: the title and body of a message.
package pushnotification;

import notificationparams.NotificationParser;

public final class MessageNotification {
    public final String title;
    public final String body;

    public MessageNotification(NotificationParser parser) {
        this.title = parser.getString("title");
        this.body = parser.getString("body");
    }
}
