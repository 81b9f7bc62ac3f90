/*
 * An error callback that discards the error, so a failed request has no effect on its own.
 */
package app.events;

import f3.q;
import f3.u_2;

public final class EmptyErrorListener implements q.a_2 {
   @Override
   public final void a(u_2 error) {
   }
}
