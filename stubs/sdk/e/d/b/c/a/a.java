// Stand-in for Google Mobile Ads' ad error (obfuscated name): a code and a message.
package e.d.b.c.a;

public class a {
    public final int a;
    public final String b;

    public a(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
