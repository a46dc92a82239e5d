// The app's pull-to-refresh container: a SmartRefreshLayout that hands its pulls to the app's listener types.
package refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshLayout extends SmartRefreshLayout implements r4.e_2 {
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    public void setListeners(t4.f_2 refresh, t4.e_2 loadMore) {
        setOnRefreshListener(layout -> {
            if (refresh != null) refresh.onRefresh(this);
        });
        setOnLoadMoreListener(layout -> {
            if (loadMore != null) loadMore.onLoadMore(this);
        });
    }

    public void setListeners(listener.OnRefreshListener refresh, listener.LoadMoreListener loadMore) {
        setOnRefreshListener(layout -> {
            if (refresh != null) refresh.onRefresh(this);
        });
        setOnLoadMoreListener(layout -> {
            if (loadMore != null) loadMore.onLoadMore(this);
        });
    }
}
