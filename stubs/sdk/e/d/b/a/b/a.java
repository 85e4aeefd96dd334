// Stand-in for Google's native-templates style (obfuscated name); the defaults are used.
package e.d.b.a.b;

public class a {
}
