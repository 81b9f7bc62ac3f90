// Stand-in for androidx.lifecycle's ViewModelStore: the view models kept for one screen, by key.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    final Map<String, ViewModel> models = new HashMap<>();
}
