// Listener of a load-more on a refresh layout.
package t4;

public interface e_2 {
    void onLoadMore(r4.e_2 refreshLayout);
}
