// The refresh layout that the refresh and load-more listeners hear from.
package r4;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class e_2 extends SmartRefreshLayout {
    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
