// The refresh layout that the refresh and load-more listeners hear from: a SmartRefreshLayout with the classic header and footer.
package r4;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class e_2 extends SmartRefreshLayout {
    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getRefreshHeader() == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (getRefreshFooter() == null) setRefreshFooter(new ClassicsFooter(getContext()));
    }
}
