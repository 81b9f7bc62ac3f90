// Stand-in for AppCompatActivity (generated name g.g_2): a plain Activity with its lifecycle registry d; also starts the process lifecycle's tracking.
package g;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

public class g_2 extends Activity {
    public final LifecycleRegistry d = new LifecycleRegistry();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProcessLifecycleOwner.a(getApplication());
    }
}
