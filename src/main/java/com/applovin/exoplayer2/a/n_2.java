/*
 * Combines two event-forwarding callbacks with a screen-switching ad completion handler.
 * onComplete reads b as a Qualification_Selection_Activity and c as an Intent, so it is valid only
 * on instances built with that pair. invoke instead reads b and c according to the kind code.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.an;
import com.synelix.update.random.Activity.Qualification_Selection_Activity;

import j7.l_2;

import ads.AdCallback;

public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2, l_2.a_2, AdCallback {
    public final int a;
    public final Object b;
    public final Object c;

    public n_2(Object obj, int kind, Object obj2) {
        this.a = kind;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void onComplete() {
        Qualification_Selection_Activity activity = (Qualification_Selection_Activity) this.b;
        Intent intent = (Intent) this.c;
        // The next screen is started before finish, so the current activity closes only after the
        // new one has been requested.
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 2 calls j then m; any kind other than 0, 1 or 2 leaves the switch and calls t.
        switch (this.a) {
            case 0:
                a_2.v((b_2.a_2) this.b, (an.a_2) this.c, (b_2) obj);
                return;
            case 1:
                a_2.W((b_2.a_2) this.b, (ac_2) this.c, (b_2) obj);
                return;
            case 2:
                u5.m_2 listener = (u5.m_2) obj;
                listener.j();
                listener.m();
                return;
        }
        ((u5.m_2) obj).t();
    }
}
