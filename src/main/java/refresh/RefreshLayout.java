// The refresh layout of the lists whose listeners take a refresh.RefreshLayout.
package refresh;

import android.content.Context;
import android.util.AttributeSet;

public class RefreshLayout extends r4.e_2 {
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
