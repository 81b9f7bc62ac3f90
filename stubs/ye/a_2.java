// Stand-in for the no-internet dialog's properties (generated name ye.a_2).
package ye;

public final class a_2 {
    /** Cancelable. */
    public boolean a;
    /** Told when the network is back. */
    public ue.a_2 b;
    /** Offline title and message. */
    public String c;
    public String d;
    /** Show the "turn on" line (f) with the Wi-Fi (g) and mobile data (h) buttons. */
    public boolean e;
    public String f;
    public String g;
    public String h;
    /** Airplane-mode title, message, "turn off" line and button. */
    public String i;
    public String j;
    public String k;
    public String l;
    /** Use the airplane-mode texts while airplane mode is on. */
    public boolean m;
}
