// Stand-in for the Play in-app update library's failure listener (obfuscated name).
package e.d.b.e.a.h;

public interface a {
    void b(Exception exception);
}
