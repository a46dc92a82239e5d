// The refresh layout of the app's lists: a SmartRefreshLayout with the classic header and footer.
package refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshLayout extends SmartRefreshLayout {
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getRefreshHeader() == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (getRefreshFooter() == null) setRefreshFooter(new ClassicsFooter(getContext()));
    }
}
