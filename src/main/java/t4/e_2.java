// Load-more listener of the list screens.
package t4;

public interface e_2 {
    void onLoadMore(r4.e_2 refreshLayout);
}
