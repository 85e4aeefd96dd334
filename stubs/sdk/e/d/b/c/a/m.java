// Stand-in for Google Mobile Ads' load error (obfuscated name); the message is in field b.
package e.d.b.c.a;

public class m extends a {
    public m(int code, String message) {
        super(code, message);
    }
}
