// Stand-in for the Play in-app update library's success listener (obfuscated name).
package e.d.b.e.a.h;

public interface b {
    void a(Object result);
}
