// Stand-in for Facebook's user settings (generated name x4.h0_2): nothing to load; codeless setup is off.
package x4;

public final class h0_2 {
    public static final h0_2 a = new h0_2();
    public static final Setting h = new Setting();

    public void e() {
    }

    public static final class Setting {
        public boolean a() {
            return false;
        }
    }
}
