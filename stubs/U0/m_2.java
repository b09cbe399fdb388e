// Stand-in for Play Billing's product of a query; the stand-in Play Store answers with these as the details.
package U0;

public final class m_2 {
    public final String a;
    public final String b;

    public m_2(l_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
