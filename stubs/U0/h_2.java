// Stand-in for Play Billing's result: a response code and a message for the developer.
package U0;

public class h_2 {
    public final int responseCode;
    public final String debugMessage;

    public h_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
