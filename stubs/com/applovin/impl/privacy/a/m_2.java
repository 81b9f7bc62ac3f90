// Stand-in for the Facebook SDK's rule file step of its on-device model (merged under the name
// com.applovin.impl.privacy.a.m_2); builds nothing.
package com.applovin.impl.privacy.a;

import java.io.File;

public class m_2 implements f5.i_2.a_2 {

    public m_2(g5.f_2.b_2 handler, g5.b_2 model) {
    }

    @Override
    public void a(File file) {
    }
}
