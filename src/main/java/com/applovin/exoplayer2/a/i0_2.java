/*
 * Serves as several callbacks picked by the interface method called, with b holding a different
 * type for each. The main path, a(File), loads a weights file into named float tensors, renames
 * them through g5.b_2.m and builds a g5.b_2 model from them. It then hands each handler's rule
 * file to a callback, downloading the file first when it is missing and a URL is given. Any parse
 * failure leaves no model, so no handler callback is created.
 */
package com.applovin.exoplayer2.a;

import com.applovin.impl.sdk.utils.q;
import com.synelix.update.random.Activity.Fake_Calling_Activity;

import f5.i_2;

import j7.l_2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import t5.m0_2;

public final class i0_2 implements com.applovin.exoplayer2.l.p_2.a_2, o.a_2, i_2.a_2, l_2.a_2, t5.u_2.e_2, ads.AdCallback {
  public final int a;
  public final Object b;

  public i0_2(Object obj, int kind) {
    this.a = kind;
    this.b = obj;
  }

  @Override
  public final void a(File file) {
    List<g5.f_2.b_2> list = (List<g5.f_2.b_2>) this.b;
    HashMap<String, g5.a_2> weights = null;
    if (!o5.a_2.b(g5.h_2.class)) {
      try {
        InputStream inputStream = new FileInputStream(file);
        // available() on a freshly opened file stream is taken as the whole file length, and
        // readFully reads exactly that many bytes.
        int length = inputStream.available();
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        byte[] bytes = new byte[length];
        dataInputStream.readFully(bytes);
        dataInputStream.close();
        // A little-endian header length, a JSON header of tensor shapes, then the float data.
        if (length >= 4) {
          ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
          headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
          int headerLength = headerBuffer.getInt();
          // Tensor data starts right after the header; a header length of 20 puts the first tensor
          // at byte 24.
          int position = headerLength + 4;
          if (length >= position) {
            JSONObject header = new JSONObject(new String(bytes, 4, headerLength, ud.a_2.b));
            JSONArray names = header.names();
            int count = names.length();
            String[] keys = new String[count];
            for (int i = 0; i < count; i++) {
              keys[i] = names.getString(i);
            }
            // Sorting fixes the order in which tensors are read, so the file must store tensor
            // data in ascending name order for the offsets to line up.
            if (count > 1) {
              Arrays.sort(keys);
            }
            HashMap<String, g5.a_2> parsed = new HashMap<>();
            boolean complete = true;
            for (String key : keys) {
              if (key == null) {
                continue;
              }
              JSONArray shapeArray = header.getJSONArray(key);
              int[] shape = new int[shapeArray.length()];
              // The element count is the product of the shape: shape [2, 3] gives 6 floats, so 24
              // bytes, and the next tensor starts 24 bytes later.
              int size = 1;
              for (int i = 0; i < shape.length; i++) {
                shape[i] = shapeArray.getInt(i);
                size *= shape[i];
              }
              int byteCount = size * 4;
              int end = position + byteCount;
              // One tensor running past the end discards every tensor parsed so far, not just the
              // last one.
              if (end > length) {
                complete = false;
                break;
              }
              ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, position, byteCount);
              dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
              g5.a_2 tensor = new g5.a_2(shape);
              dataBuffer.asFloatBuffer().get(tensor.c, 0, size);
              parsed.put(key, tensor);
              position = end;
            }
            if (complete) {
              weights = parsed;
            }
          }
        }
      } catch (Exception e) {
        // An unreadable file yields no weights.
      } catch (Throwable th) {
        o5.a_2.a(g5.h_2.class, th);
      }
    }
    HashMap<String, g5.a_2> renamed = null;
    if (weights != null) {
      renamed = new HashMap<>();
      Map<String, String> nameMapping = null;
      if (!o5.a_2.b(g5.b_2.class)) {
        try {
          nameMapping = g5.b_2.m;
        } catch (Throwable th) {
          o5.a_2.a(g5.b_2.class, th);
        }
      }
      for (Map.Entry<String, g5.a_2> entry : weights.entrySet()) {
        String name = entry.getKey();
        // Names absent from the mapping keep their key; a name mapped to null drops the whole
        // renamed map, so no model is built.
        if (nameMapping.containsKey(entry.getKey())) {
          name = nameMapping.get(entry.getKey());
          if (name == null) {
            renamed = null;
            break;
          }
        }
        renamed.put(name, entry.getValue());
      }
    }
    g5.b_2 model = null;
    if (renamed != null) {
      try {
        model = new g5.b_2(renamed);
      } catch (Exception e) {
        model = null;
      }
    }
    if (model != null) {
      for (g5.f_2.b_2 handler : list) {
        // For a handler whose a is "sample" and whose d is 1, the rule file is named
        // "sample_1_rule" under g5.h_2.a().
        String ruleFileName = handler.a + "_" + handler.d + "_rule";
        com.applovin.impl.privacy.a.m_2 callback = new com.applovin.impl.privacy.a.m_2(handler, model);
        File ruleFile = new File(g5.h_2.a(), ruleFileName);
        String ruleUrl = handler.c;
        // Without a URL the callback still gets the file object, even when no such file exists.
        if (ruleUrl == null || ruleFile.exists()) {
          callback.a(ruleFile);
        } else {
          new i_2(ruleUrl, ruleFile, callback).execute(new String[0]);
        }
      }
    }
  }

  @Override
  public final Object apply_2(Object obj) {
    com.applovin.impl.sdk.ad.e_2 ad = (com.applovin.impl.sdk.ad.e_2) this.b;
    return com.applovin.impl.sdk.ad.e_2.O(ad, (q) obj);
  }

  @Override
  public final void onComplete() {
    ((Fake_Calling_Activity) this.b).endCall();
  }

  @Override
  public final void invoke(Object obj) {
    // Kind 0 is the event-time path; every other kind reads the holder's e field and passes it to
    // x on the listener.
    switch (this.a) {
      case 0:
        a_2.q((b_2.a_2) this.b, (b_2) obj);
        return;
      default:
        t5.k0_2 holder = (t5.k0_2) this.b;
        ((m0_2.b_2) obj).x(holder.e);
        return;
    }
  }
}
