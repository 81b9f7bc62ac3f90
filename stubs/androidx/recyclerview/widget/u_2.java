// Stand-in for RecyclerView's snap helper under its generated name (androidx.recyclerview.widget.u_2): a(view) attaches the real LinearSnapHelper.
package androidx.recyclerview.widget;

public class u_2 extends LinearSnapHelper {
    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
