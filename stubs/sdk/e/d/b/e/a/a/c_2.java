// Stand-in for the Play in-app update options (obfuscated name): the update type.
package e.d.b.e.a.a;

public class c_2 {
    final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 c(int updateType) {
        return new c_2(updateType);
    }
}
