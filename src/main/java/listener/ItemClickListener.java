// Item click listener of the app's lists.
package listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, Object item, int position);
}
